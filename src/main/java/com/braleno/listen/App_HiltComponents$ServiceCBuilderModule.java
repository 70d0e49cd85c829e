/*
 * Makes ServiceC a child of SingletonC, which lists this module, and exposes ServiceC's builder as
 * ServiceComponentBuilder.
 */
package com.braleno.listen;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
  subcomponents = App_HiltComponents$ServiceC.class
)
@DisableInstallInCheck
interface App_HiltComponents$ServiceCBuilderModule {
  @Binds
  ServiceComponentBuilder bind(App_HiltComponents$ServiceC.Builder b);
}
