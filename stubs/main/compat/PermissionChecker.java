package compat;

import android.content.Context;
import android.os.Process;

/**
 * Stand-in for androidx's ContextCompat.checkSelfPermission: whether this app holds a permission
 * (PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED).
 */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
