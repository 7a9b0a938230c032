/*
 * Stand-in for Compose UI's ComposeUiNode.Companion: the node factory and property setters, reached
 * by the UI files both as methods and as fields.
 */
package q0;

public final class i_2 {
    public static final n_2 b = new n_2();
    public static final h_2 e = new h_2(h_2.POLICY);
    public static final h_2 c = new h_2(h_2.MODIFIER);
    public static final h_2 d = new h_2(h_2.LOCALS);
    public static final h_2 f = new h_2(h_2.KEY);

    public static n_2 a() {
        return b;
    }

    public static h_2 c() {
        return e;
    }

    public static h_2 d() {
        return c;
    }

    public static h_2 e() {
        return d;
    }

    public static h_2 b() {
        return f;
    }
}
