/*
 * The app's text styles: title large, title medium and label medium in the scheme's light text
 * colour, body small in grey.
 */
package app.ui.theme;

import D.n1_2;

import E0.z_2;

import z0.H_2;

public final class TypeKt {
    public static final n1_2 typography = new n1_2(
        new H_2(0xFFE5E7EBL, 20L, z_2.j),
        new H_2(0xFFE5E7EBL, 16L, z_2.j),
        new H_2(0xFFE5E7EBL, 12L, null),
        new H_2(0xFF9CA3AFL, 12L, null)
    );
}
