/*
 * Makes ActivityC a child of the component that lists this module, and exposes ActivityC's builder
 * under Hilt's generic ActivityComponentBuilder type.
 */
package com.braleno.listen;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
  subcomponents = App_HiltComponents$ActivityC.class
)
@DisableInstallInCheck
interface App_HiltComponents$ActivityCBuilderModule {
  @Binds
  ActivityComponentBuilder bind(App_HiltComponents$ActivityC.ActivityBuilder b);
}
