// Stand-in for the support library's LinearLayoutManager: the ListView under the RecyclerView
// stand-in places the rows in one vertical list, so nothing of this is read.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    /**
     * Both arguments are ignored, so reverseLayout has no effect.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
