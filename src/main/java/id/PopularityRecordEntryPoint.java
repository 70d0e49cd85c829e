package id;

import com.jalriza.task.activity.PopularityRecordActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component that injects fields into a PopularityRecordActivity.
 */
@OriginatingElement(
    topLevelClass = PopularityRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PopularityRecordEntryPoint {
  void injectPopularityRecordActivity(PopularityRecordActivity popularityRecordActivity);
}
