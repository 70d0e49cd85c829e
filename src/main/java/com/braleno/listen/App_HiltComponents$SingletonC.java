/*
 * Root of the app's Hilt graph: the one component here with no parent, whose children are the
 * retained-activity and service components. ApplicationContextModule needs the application context
 * when this component is built. The app object fills its own fields through injectApp.
 */
package com.braleno.listen;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

@Component(
  modules = {
    App_HiltComponents$ActivityRetainedCBuilderModule.class,
    App_HiltComponents$ServiceCBuilderModule.class,
    ApplicationContextModule.class,
    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
  }
)
public abstract class App_HiltComponents$SingletonC implements App_GeneratedInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    SingletonComponent,
    GeneratedComponent {
  // Declared by App_GeneratedInjector and called with the app object. It must finish before any
  // code reads the app's injected fields.
  @Override
  public abstract void injectApp(App app);
}
