package id;

import com.jalriza.task.activity.CheckoutAct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component that injects fields into a CheckoutAct.
 */
@OriginatingElement(
    topLevelClass = CheckoutAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckoutEntryPoint {
  void injectCheckoutAct(CheckoutAct checkoutAct);
}
