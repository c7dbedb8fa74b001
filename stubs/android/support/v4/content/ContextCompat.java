// Stand-in for the support library's ContextCompat: hands on to the framework's permission check.
package android.support.v4.content;

import android.content.Context;
import android.os.Process;

public final class ContextCompat {
    private ContextCompat() {
    }

    /** 0 (PERMISSION_GRANTED) when this process holds the permission, else -1 (PERMISSION_DENIED). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
