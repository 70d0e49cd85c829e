package id;

import com.jalriza.task.activity.IntegralRecordsAct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component that injects fields into a IntegralRecordsAct.
 */
@OriginatingElement(
    topLevelClass = IntegralRecordsAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IntegralRecordsEntryPoint {
  void injectIntegralRecordsAct(IntegralRecordsAct integralRecordsAct);
}
