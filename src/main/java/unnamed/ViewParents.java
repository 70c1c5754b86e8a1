package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.core.viewtree.ViewTree;

/** core-viewtree's parent lookup: the view's parent, or the disjoint parent set on it. */
public final class ViewParents {
    private ViewParents() {
    }

    public static ViewParent parentOf(View view) {
        return ViewTree.getParentOrViewTreeDisjointParent(view);
    }
}
