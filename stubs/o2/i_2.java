/*
 * Stands in for Compose UI's TextStyle resolveDefaults: an unspecified colour becomes opaque black
 * and an unspecified size 14 sp; a style with both set comes back as it is.
 */
package o2;

import z0.H_2;

public final class i_2 {
    public static H_2 g(H_2 style, L0.k_2 layoutDirection) {
        if (style.color != 0L && style.fontSize != 0L) {
            return style;
        }
        return new H_2(style.color != 0L ? style.color : 0xFF000000L, style.fontSize != 0L ? style.fontSize : 14L, style.fontWeight);
    }
}
