package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for androidx's RecyclerView, which no registry reached here serves: the class with its
 * Context constructor. Every call the library makes on it is View's own.
 */
public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * Empty in this stub, unlike the real RecyclerView, which lays out its children through its
     * LayoutManager.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
