/*
 * Unlike androidx's RequestPermission, has no synchronous answer of true for a permission already
 * held.
 */
package contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.StandInResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Stand-in for androidx's ActivityResultContracts.RequestPermission: asks for one permission and
 * answers whether it was granted.
 */
public class PermissionRequestContract extends ActivityResultContract<String, Boolean> {
    @Override
    public Intent createIntent(Context context, String input) {
        return new Intent(StandInResultRegistry.ACTION_REQUEST_PERMISSIONS)
                .putExtra(StandInResultRegistry.EXTRA_PERMISSIONS, new String[] {input});
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return false;
        }
        int[] grantResults = intent.getIntArrayExtra(StandInResultRegistry.EXTRA_PERMISSION_GRANT_RESULTS);
        return grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
