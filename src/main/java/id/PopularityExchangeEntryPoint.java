package id;

import com.jalriza.task.activity.PopularityExchangeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component that injects fields into a PopularityExchangeActivity.
 */
@OriginatingElement(
    topLevelClass = PopularityExchangeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PopularityExchangeEntryPoint {
  void injectPopularityExchangeActivity(PopularityExchangeActivity popularityExchangeActivity);
}
