/*
 * The activity-scoped Hilt component implements this interface, and the activity's base class
 * calls it once to inject CommentGoodsActivity's dependencies.
 */
package com.jalriza.store.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = CommentGoodsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommentGoodsEntryPoint {
  void injectCommentGoodsActivity(CommentGoodsActivity unsafeCastedTarget);
}
