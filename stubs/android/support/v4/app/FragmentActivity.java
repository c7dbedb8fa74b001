// Stand-in for the support library's FragmentActivity: the framework's Activity, whose fragment
// manager holds the hosts of the support fragments.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        // A new wrapper is made on each call, while the library returns one manager.
        return new FragmentManager(getFragmentManager());
    }
}
