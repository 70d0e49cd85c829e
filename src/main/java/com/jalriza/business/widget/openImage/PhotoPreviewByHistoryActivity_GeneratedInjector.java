package com.jalriza.business.widget.openImage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 注入`com.jalriza.business.view.PhotoPreviewByHistoryActivity`
 */
@OriginatingElement(
    topLevelClass = PhotoPreviewByHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhotoPreviewByHistoryActivity_GeneratedInjector {
  /**
   * Called once from Hilt_PhotoPreviewByHistoryActivity.inject() to fill PhotoPreviewByHistoryActivity's
   * injected members from the activity component.
   */
  void injectPhotoPreviewByHistoryActivity(PhotoPreviewByHistoryActivity photoPreviewByHistoryActivity);
}
