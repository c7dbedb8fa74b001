// Stand-in for the support library's Fragment, under the short names the code uses. It hands on
// to the framework's android.app.Fragment and routes the framework's callbacks to the short-named
// methods that a subclass overrides.
package android.support.v4.a;

import android.arch.lifecycle.LifecycleOwner;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h extends Fragment implements LifecycleOwner {

    /** The activity this fragment is added to. */
    public final i h() {
        return (i) getActivity();
    }

    public final Context g() {
        return getContext();
    }

    public final Resources i() {
        return getResources();
    }

    /** The root view that a(LayoutInflater, ViewGroup, Bundle) made, or null. */
    public final View o() {
        return getView();
    }

    public final void a(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    public final void a(Intent intent) {
        startActivity(intent);
    }

    /** Creates the view; none by default. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The activity is created and the view exists. */
    public void i(Bundle savedInstanceState) {
    }

    public void a(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** The view was destroyed. */
    public void r() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        i(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        a(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        r();
    }
}
