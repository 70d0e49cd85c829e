package id;

import com.jalriza.task.activity.WithdrawalRecordAct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component that injects fields into a WithdrawalRecordAct.
 */
@OriginatingElement(
    topLevelClass = WithdrawalRecordAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WithdrawalRecordEntryPoint {
  void injectWithdrawalRecordAct(WithdrawalRecordAct withdrawalRecordAct);
}
