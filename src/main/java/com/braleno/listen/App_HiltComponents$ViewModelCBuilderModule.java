/*
 * Makes ViewModelC a child of ActivityRetainedC and exposes ViewModelC's builder as
 * ViewModelComponentBuilder for Hilt's factory.
 */
package com.braleno.listen;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
  subcomponents = App_HiltComponents$ViewModelC.class
)
@DisableInstallInCheck
interface App_HiltComponents$ViewModelCBuilderModule {
  @Binds
  ViewModelComponentBuilder bind(App_HiltComponents$ViewModelC.ViewModelBuilder b);
}
