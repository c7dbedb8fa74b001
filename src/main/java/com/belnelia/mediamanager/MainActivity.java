package com.belnelia.mediamanager;

import android.os.Bundle;
import android.support.v4.a.i;

import com.belnelia.mediamanager.files.FilesFragment;

/**
 * The launcher activity: it shows FilesFragment.
 */
public final class MainActivity extends i {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new FilesFragment()).commit();
        }
    }
}
