/*
 * Stand-in for Compose UI's inlined compositeKeyHash update of a new layout node.
 */
package composeui;

import composeruntime.Composer;

public final class NodeKeyUpdate {
    /** Sets the node's key hash; views carry no key, so only the setter runs. */
    public static void setCompositeKeyHash(int key, Composer composer, int value, PropertySetter setter) {
        setter.apply(composer.node(), value);
    }

    /** The compiler's outlined concatenation prefix + count + suffix. */
    public static String concat(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }
}
