/*
 * Graph for views inflated inside a fragment. It is a child of FragmentC, so it also sees fragment
 * bindings, and it uses the same @ViewScoped annotation as ViewC while being a separate component.
 */
package com.braleno.listen;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class App_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  public interface Builder extends ViewWithFragmentComponentBuilder {
  }
}
