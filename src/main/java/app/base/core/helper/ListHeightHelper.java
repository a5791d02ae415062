/*
 * Computes a fixed pixel height for a ListView from its adapter's rows and writes it into the
 * list's layout params. It measures new row views from the adapter instead of reading the list's
 * own children, so it works before the list has drawn anything.
 */
package app.base.core.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView inside a scroll view shows only about one row. This sets its height to the sum of its
 * rows' measured heights plus the dividers between them, so every row shows.
 */
public class ListHeightHelper {

    /**
     * Call after the adapter is set. Rows are measured at the list's width, or unbounded before
     * the list has been laid out.
     */
    public static void setListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        // A width of 0 means the list has not been laid out yet, so rows are measured at their
        // natural width instead of the list's.
        int widthSpec = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A new row view is made for each position, because no recycled view is passed, so the
            // cost grows with the adapter's count.
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        if (adapter.getCount() > 0) {
            // Dividers sit only between rows: three rows of 40 px with a 2 px divider give 120 + 2
            // × 2 = 124 px, and an empty adapter leaves the height at 0.
            totalHeight += listView.getDividerHeight() * (adapter.getCount() - 1);
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        // Passing the params back through setLayoutParams makes the list lay itself out again at
        // the new height.
        listView.setLayoutParams(params);
    }
}
