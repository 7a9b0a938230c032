/*
 * Icon contents of the connection screen's header buttons: a is refresh, b is logout. Each is a
 * composable body drawing one glyph in the accent colour.
 */
package app.connection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2 {
    public static final O.a_2 a = new O.a_2(new b_2("⟳"));
    public static final O.a_2 b = new O.a_2(new b_2("⎋"));
    public final String glyph;

    public b_2(String glyph) {
        this.glyph = glyph;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        D.m1_2.b(glyph, null, A2.a_2.b(), J2.d_2.A(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (G.p_2) p1, 0, 0, 65534);
        return Unit.INSTANCE;
    }
}
