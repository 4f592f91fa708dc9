// Stand-in for androidx.viewbinding (not served by any registry): a small working replacement written from its callers.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/**
 * Lookups used by generated view-binding classes.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Like findViewById, but searches only below rootView (never rootView itself), so a root that
     * carries the id is not returned. A rootView that is not a ViewGroup has no children: null.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
