/*
 * Hosts FilesFragment as the whole screen, filling the activity's content view.
 */
package com.belnelia.mediamanager;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnelia.mediamanager.files.FilesFragment;

/**
 * The launcher activity: it shows FilesFragment.
 */
public final class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the saved state, so it is added only on
        // a fresh start; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FilesFragment()).commit();
        }
    }
}
