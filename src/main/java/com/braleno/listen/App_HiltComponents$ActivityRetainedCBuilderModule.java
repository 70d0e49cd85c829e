/*
 * Makes ActivityRetainedC a child of the component that lists this module, and exposes
 * ActivityRetainedC's builder as Hilt's ActivityRetainedComponentBuilder.
 */
package com.braleno.listen;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
  subcomponents = App_HiltComponents$ActivityRetainedC.class
)
@DisableInstallInCheck
interface App_HiltComponents$ActivityRetainedCBuilderModule {
  @Binds
  ActivityRetainedComponentBuilder bind(App_HiltComponents$ActivityRetainedC.ActivityRetainedBuilder b);
}
