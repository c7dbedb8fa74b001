// Stand-in for the support library's ContextCompat, under the short names the code uses; hands on
// to the framework's permission check.
package android.support.v4.content;

import android.content.Context;
import android.os.Process;

public final class a_2 {
    private a_2() {
    }

    /** 0 (PERMISSION_GRANTED) when this process holds the permission, else -1 (PERMISSION_DENIED). */
    public static int b(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
