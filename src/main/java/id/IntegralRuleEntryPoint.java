package id;

import com.jalriza.task.activity.IntegralRuleAct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component that injects fields into a IntegralRuleAct.
 */
@OriginatingElement(
    topLevelClass = IntegralRuleAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IntegralRuleEntryPoint {
  void injectIntegralRuleAct(IntegralRuleAct integralRuleAct);
}
