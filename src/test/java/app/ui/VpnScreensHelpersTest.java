package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.ExtractedText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.stream.IntStream;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VpnScreensHelpersTest {
    @Test
    public void intervalSearchAndExtractedText() {
        I.d_2 starts = new I.d_2(new Object[] {new t.h_2(0), new t.h_2(5), new t.h_2(12), null}, 3);
        assertArrayEquals(new int[] {0, 0, 1, 2, 2}, IntStream.of(0, 4, 7, 12, 20).map(p -> VpnScreens.binarySearchKey(p, starts)).toArray());

        ExtractedText text = VpnScreens.toExtractedText(new F0.A_2(new z0.AnnotatedString("ab\ncd"), (4L << 32) | 1L));
        assertEquals("ab\ncd", text.text);
        assertEquals(List.of(1, 4, -1, 5, 0), List.of(text.selectionStart, text.selectionEnd, text.partialStartOffset, text.partialEndOffset, text.flags));
        assertEquals(ExtractedText.FLAG_SINGLE_LINE, VpnScreens.toExtractedText(new F0.A_2(new z0.AnnotatedString("abc"), 0L)).flags);
    }

    @Test
    public void cachedStyleReusedOnlyForEqualInputs() {
        z0.H_2 style = new z0.H_2(0xFF112233L, 12L, null);
        E0.n_2 fonts = new E0.n_2();
        z.b_2 first = VpnScreens.rememberCachedStyle(null, L0.k_2.Ltr, style, new L0.c_2(2f, 1f), fonts);
        assertSame(first, VpnScreens.rememberCachedStyle(null, L0.k_2.Ltr, style, new L0.c_2(2f, 1.5f), fonts));
        z.b_2 denser = VpnScreens.rememberCachedStyle(first, L0.k_2.Ltr, style, new L0.c_2(3f, 1f), fonts);
        assertNotSame(first, denser);
        assertSame(first, VpnScreens.rememberCachedStyle(first, L0.k_2.Ltr, new z0.H_2(0xFF112233L, 12L, null), new L0.c_2(2f, 1f), fonts));
    }

    @Test
    public void scaffoldRendersOnlyLoadedContent() {
        ContentHolder holder = new ContentHolder(new ContentValue() { });
        int[] actions = new int[1];
        G.d0_2 gestures = new G.d0_2(true);
        LinearLayout root = new LinearLayout(RuntimeEnvironment.getApplication());
        new G.p_2(root, (composer, changed) -> {
            VpnScreens.ScreenScaffold(holder, () -> actions[0]++, new A.y_2(), S.l_2.a, (Boolean) gestures.getValue(), new O.a_2((c, ch) -> Unit.INSTANCE), (G.p_2) composer, 0);
            return Unit.INSTANCE;
        });
        ViewGroup box = (ViewGroup) root.getChildAt(0);
        assertEquals(0, box.getChildCount());
        holder.state.setValue(new LoadedContent(List.of("Germany", "Japan")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Japan", ((TextView) box.getChildAt(1)).getText().toString());
        box.getChildAt(0).performClick();
        assertEquals(1, actions[0]);
        assertNotNull(shadowOf(box).getOnTouchListener());
        gestures.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(box).getOnTouchListener());
    }

    @Test
    public void boundItemTakesItsIndex() {
        t.x_2 pinned = new t.x_2();
        t.w_2 parent = new t.w_2("list", pinned);
        Object[] seen = new Object[1];
        O.a_2 content = new O.a_2((c, ch) -> {
            seen[0] = ((G.p_2) c).k(o0.L_2.a);
            return Unit.INSTANCE;
        });
        new G.p_2(new LinearLayout(RuntimeEnvironment.getApplication()), (composer, changed) -> {
            G.d_2.a(o0.L_2.a.a(parent), new O.a_2((c, ch) -> {
                VpnScreens.BindStateHolder("row", 3, pinned, content, (G.p_2) c, 0);
                return Unit.INSTANCE;
            }), (G.p_2) composer, 0);
            return Unit.INSTANCE;
        });
        t.w_2 item = (t.w_2) seen[0];
        assertEquals(3, item.c.h());
    }
}
