/*
 * Hilt_UserAddressListAct.inject casts the activity-scoped component to this interface and calls
 * it once to inject UserAddressListAct's members.
 */
package com.jalriza.store.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = UserAddressListAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserAddressListEntryPoint {
  void injectUserAddressListAct(UserAddressListAct unsafeCastedTarget);
}
