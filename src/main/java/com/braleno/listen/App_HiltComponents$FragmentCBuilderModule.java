/*
 * Makes FragmentC a child of ActivityC, which lists this module, and exposes FragmentC's builder
 * as Hilt's FragmentComponentBuilder.
 */
package com.braleno.listen;

import dagger.Binds;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
  subcomponents = App_HiltComponents$FragmentC.class
)
@DisableInstallInCheck
interface App_HiltComponents$FragmentCBuilderModule {
  @Binds
  FragmentComponentBuilder bind(App_HiltComponents$FragmentC.FragmentBuilder b);
}
