/*
 * Cancels the dialog it is attached to; one stateless shared instance serves as the NO button of
 * FilesFragment's delete prompt.
 */
package com.belnelia.mediamanager.files;

import android.content.DialogInterface;

final class NoButtonListener implements DialogInterface.OnClickListener {

    public static final NoButtonListener instance = new NoButtonListener();

    NoButtonListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
