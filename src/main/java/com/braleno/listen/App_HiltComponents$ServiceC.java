/*
 * Per-service graph below SingletonC. It lists no modules and declares no inject methods, so a
 * service built through it draws its bindings from SingletonC.
 */
package com.braleno.listen;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ServiceScoped
public abstract class App_HiltComponents$ServiceC implements ServiceComponent, GeneratedComponent {
  public interface Builder extends ServiceComponentBuilder {
  }
}
