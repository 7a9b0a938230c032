/* Stand-in for the minified view-tree owner helpers: the real ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner. */
package androidx.lifecycle;

import android.view.View;

public final class ViewTreeOwners {
    public static LifecycleOwner d(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static ViewModelStoreOwner e(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    public static void h(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
