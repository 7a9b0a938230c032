/*
 * Stands in for Compose UI's DelegatableNode helpers: s is requireLayoutCoordinates, v requireView.
 */
package q0;

public final class f {
    public static b0_2 s(l_2 node) {
        S.n_2 attached = (S.n_2) node;
        if (!attached.p_3) {
            throw new IllegalStateException("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        return attached.coordinates;
    }

    public static android.view.View v(l_2 node) {
        S.n_2 attached = (S.n_2) node;
        if (!attached.p_3) {
            throw new IllegalStateException("Cannot get View because the Modifier node is not currently attached.");
        }
        return attached.view;
    }
}
