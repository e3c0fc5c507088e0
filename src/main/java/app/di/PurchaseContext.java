/*
 * Holds the activity and the purchase manager for the activity-scoped providers, which either read
 * the activity or only null-check this context.
 */
package app.di;

import android.app.Activity;

import com.badlogic.gdx.pay.PurchaseManager;

public class PurchaseContext {

  public final PurchaseManager purchaseManager;
  public final Activity activity;

  public PurchaseContext(
      Activity activity,
      PurchaseManager purchaseManager) {
    this.activity = activity;
    this.purchaseManager = purchaseManager;
  }
}
