/*
 * Makes ViewC a child of ActivityC and exposes ViewC's builder as ViewComponentBuilder.
 */
package com.braleno.listen;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
  subcomponents = App_HiltComponents$ViewC.class
)
@DisableInstallInCheck
interface App_HiltComponents$ViewCBuilderModule {
  @Binds
  ViewComponentBuilder bind(App_HiltComponents$ViewC.Builder b);
}
