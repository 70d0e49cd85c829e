package com.jalriza.store.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OrderListFragment.class
)
@GeneratedEntryPoint
public interface OrderListComponent {
  void injectOrderListFragment(OrderListFragment arg0);
}
