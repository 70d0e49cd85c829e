package id;

import com.jalriza.task.activity.CashWithdrawalAct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component that injects fields into a CashWithdrawalAct.
 */
@OriginatingElement(
    topLevelClass = CashWithdrawalAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CashWithdrawalEntryPoint {
  void injectCashWithdrawalAct(CashWithdrawalAct cashWithdrawalAct);
}
