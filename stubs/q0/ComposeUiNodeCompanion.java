/*
 * Stand-in for Compose UI's ComposeUiNode.Companion: the node factory and property setters, reached
 * by the UI files both as methods and as fields.
 */
package q0;

public final class ComposeUiNodeCompanion {
    public static final NodeConstructor b = new NodeConstructor();
    public static final PropertySetter e = new PropertySetter(PropertySetter.POLICY);
    public static final PropertySetter c = new PropertySetter(PropertySetter.MODIFIER);
    public static final PropertySetter d = new PropertySetter(PropertySetter.LOCALS);
    public static final PropertySetter f = new PropertySetter(PropertySetter.KEY);

    public static NodeConstructor a() {
        return b;
    }

    public static PropertySetter c() {
        return e;
    }

    public static PropertySetter d() {
        return c;
    }

    public static PropertySetter e() {
        return d;
    }

    public static PropertySetter b() {
        return f;
    }
}
