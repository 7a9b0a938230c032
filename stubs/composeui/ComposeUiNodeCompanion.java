/*
 * Stand-in for Compose UI's ComposeUiNode.Companion: the node factory and property setters, reached
 * by the UI files both as methods and as fields.
 */
package composeui;

public final class ComposeUiNodeCompanion {
    public static final NodeConstructor Constructor = new NodeConstructor();
    public static final PropertySetter SetMeasurePolicy = new PropertySetter(PropertySetter.POLICY);
    public static final PropertySetter SetModifier = new PropertySetter(PropertySetter.MODIFIER);
    public static final PropertySetter SetResolvedCompositionLocals = new PropertySetter(PropertySetter.LOCALS);
    public static final PropertySetter SetCompositeKeyHash = new PropertySetter(PropertySetter.KEY);

    public static NodeConstructor getConstructor() {
        return Constructor;
    }

    public static PropertySetter getSetMeasurePolicy() {
        return SetMeasurePolicy;
    }

    public static PropertySetter getSetModifier() {
        return SetModifier;
    }

    public static PropertySetter getSetResolvedCompositionLocals() {
        return SetResolvedCompositionLocals;
    }

    public static PropertySetter getSetCompositeKeyHash() {
        return SetCompositeKeyHash;
    }
}
