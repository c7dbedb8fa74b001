// Stand-in for the support library's FragmentActivity: the framework's Activity hosts the
// framework fragments that the Fragment stand-in (h) builds on.
package android.support.v4.a;

import android.app.Activity;

public class i extends Activity {
}
