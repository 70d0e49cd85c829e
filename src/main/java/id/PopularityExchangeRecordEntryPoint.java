package id;

import com.jalriza.task.activity.PopularityExchangeRecordActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component that injects fields into a PopularityExchangeRecordActivity.
 */
@OriginatingElement(
    topLevelClass = PopularityExchangeRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PopularityExchangeRecordEntryPoint {
  void injectPopularityExchangeRecordActivity(PopularityExchangeRecordActivity popularityExchangeRecordActivity);
}
