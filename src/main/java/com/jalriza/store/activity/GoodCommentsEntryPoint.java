/*
 * The activity's Hilt base class casts its activity-scoped component to this interface and calls
 * the method to inject GoodCommentsActivity's members.
 */
package com.jalriza.store.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = GoodCommentsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GoodCommentsEntryPoint {
  void injectGoodCommentsActivity(GoodCommentsActivity unsafeCastedTarget);
}
