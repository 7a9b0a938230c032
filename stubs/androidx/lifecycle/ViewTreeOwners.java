/* Stand-in for the view-tree owner helpers: the real ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner. */
package androidx.lifecycle;

import android.view.View;

public final class ViewTreeOwners {
    public static LifecycleOwner getLifecycleOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static ViewModelStoreOwner getViewModelStoreOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    public static void setLifecycleOwner(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
