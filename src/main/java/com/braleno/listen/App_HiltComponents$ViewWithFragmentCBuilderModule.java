/*
 * Makes ViewWithFragmentC a child of FragmentC and exposes ViewWithFragmentC's builder as Hilt's
 * ViewWithFragmentComponentBuilder.
 */
package com.braleno.listen;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
  subcomponents = App_HiltComponents$ViewWithFragmentC.class
)
@DisableInstallInCheck
interface App_HiltComponents$ViewWithFragmentCBuilderModule {
  @Binds
  ViewWithFragmentComponentBuilder bind(App_HiltComponents$ViewWithFragmentC.Builder b);
}
