// Stand-in for the support library's RecyclerView, under the short names the code uses. The
// framework's ListView shows, scrolls and reuses the rows; the adapter (a_2) makes the view
// holders (w) and binds them, and each holder knows the position it was last bound to.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class RecyclerView extends ListView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** ListView lays its rows out in a vertical list, which is what the app's layout manager asks for. */
    public void setLayoutManager(h layoutManager) {
    }

    public void setAdapter(a_2 adapter) {
        super.setAdapter(adapter.rows);
    }

    /** The layout manager: how the rows are placed. */
    public abstract static class h {
    }

    /** The adapter: a() rows, each shown by a holder that a(ViewGroup, int) makes and a(w, int) binds. */
    public abstract static class a_2 {
        private final BaseAdapter rows = new BaseAdapter() {
            @Override
            public int getCount() {
                return a();
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                w holder = convertView == null ? null : (w) convertView.getTag();
                if (holder == null) {
                    holder = a(parent, 0);
                    holder.a_5.setTag(holder);
                }
                holder.position = position;
                a(holder, position);
                return holder.a_5;
            }
        };

        public abstract int a();

        public abstract w a(ViewGroup parent, int viewType);

        public abstract void a(w holder, int position);

        /** The item at position was removed: the list binds its rows again, each to its new position. */
        public final void c(int position) {
            rows.notifyDataSetChanged();
        }
    }

    /** The view holder: a_5 is the row's view. */
    public abstract static class w {
        public final View a_5;
        private int position = -1;

        public w(View itemView) {
            a_5 = itemView;
        }

        /** The row's position now: the list binds its rows again whenever the items change. */
        public final int e() {
            return position;
        }
    }
}
