/*
 * Graph for views attached directly to an activity, built from ActivityC. It has no modules and no
 * inject methods, and @ViewScoped instances are shared within one view.
 */
package com.braleno.listen;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class App_HiltComponents$ViewC implements ViewComponent, GeneratedComponent {
  public interface Builder extends ViewComponentBuilder {
  }
}
