/* Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.get: the owner tagged on the view or a parent. */
package util;

import android.view.View;

public final class Utils {
    public static Object findSavedStateOwner(View view) {
        for (Object current = view; current instanceof View; current = ((View) current).getParent()) {
            Object owner = ((View) current).getTag(net.zallato.vpn.R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
