/*
 * Stand-in for Compose UI's inlined compositeKeyHash update of a new layout node.
 */
package A;

import G.p_2;
import q0.h_2;

public final class m_2 {
    /** Sets the node's key hash; views carry no key, so only the setter runs. */
    public static void n(int key, p_2 composer, int value, h_2 setter) {
        setter.a(composer.node(), value);
    }

    /** The compiler's outlined concatenation prefix + count + suffix. */
    public static String e(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }
}
