/*
 * Stand-in for Material3's MaterialThemeKt.MaterialTheme: provides the typography
 * (o1_2.a) to content; colours and shapes are plain values read where used.
 */
package D;

import G.p_2;

public final class G_2 {
    public static void a(o_2 colorScheme, float[] shapes, n1_2 typography, O.a_2 content, p_2 composer, int changed) {
        composer.U(-2127166334);
        composer.provide(o1_2.a, typography);
        content.invoke(composer, (changed >> 9) & 14);
        composer.s();
    }
}
