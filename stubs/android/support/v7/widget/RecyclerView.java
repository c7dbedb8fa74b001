// Stand-in for the support library's RecyclerView. The framework's ListView shows, scrolls and
// reuses the rows; the adapter makes the view holders and binds them, and each holder knows the
// position it was last bound to.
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
    public void setLayoutManager(LayoutManager layoutManager) {
    }

    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter.rows);
    }

    /** How the rows are placed. */
    public abstract static class LayoutManager {
    }

    /** getItemCount() rows, each shown by a holder that onCreateViewHolder makes and onBindViewHolder binds. */
    public abstract static class Adapter {
        private final BaseAdapter rows = new BaseAdapter() {
            @Override
            public int getCount() {
                return getItemCount();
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
                ViewHolder holder = convertView == null ? null : (ViewHolder) convertView.getTag();
                if (holder == null) {
                    holder = onCreateViewHolder(parent, 0);
                    holder.itemView.setTag(holder);
                }
                holder.position = position;
                onBindViewHolder(holder, position);
                return holder.itemView;
            }
        };

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /** The item at position was removed: the list binds its rows again, each to its new position. */
        public final void notifyItemRemoved(int position) {
            // Every row is bound again without animation, while the library shifts only the later
            // rows and animates the removal.
            rows.notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        private int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The row's position now: the list binds its rows again whenever the items change. */
        public final int getAdapterPosition() {
            // Until the list lays out again, this is the old position, while the library applies a
            // pending removal at once, shifting later rows and giving -1 for the removed one.
            return position;
        }
    }
}
