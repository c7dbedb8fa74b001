// Stand-in for the support library's Fragment. A framework fragment (its host) runs its lifecycle:
// getSupportFragmentManager() adds the host to the activity, and the host hands the framework's
// callbacks on to this fragment, which reaches its activity, context, view and resources through
// the host.
package android.support.v4.app;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment implements LifecycleOwner {
    /**
     * Each fragment owns a framework fragment as its host, while the library's Fragment is a plain
     * class that its own FragmentManager drives.
     */
    final Host host = new Host(this);

    /** The activity this fragment is added to. */
    public final FragmentActivity getActivity() {
        return (FragmentActivity) host.getActivity();
    }

    public Context getContext() {
        return host.getContext();
    }

    public final Resources getResources() {
        return host.getResources();
    }

    /** The root view that onCreateView made, or null. */
    public View getView() {
        return host.getView();
    }

    public final void requestPermissions(String[] permissions, int requestCode) {
        host.requestPermissions(permissions, requestCode);
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    /** Creates the view; none by default. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The activity is created and the view exists. */
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** The view was destroyed. */
    public void onDestroyView() {
    }

    /** The framework fragment that the activity holds for a Fragment. */
    public static final class Host extends android.app.Fragment {
        private final Fragment fragment;

        Host(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return fragment.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            fragment.onActivityCreated(savedInstanceState);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Only these four callbacks reach the fragment; onCreate, onStart, onResume and the
            // others that the library's Fragment receives are not passed on.
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            fragment.onDestroyView();
        }
    }
}
