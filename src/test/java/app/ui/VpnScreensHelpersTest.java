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
        I.MutableVector starts = new I.MutableVector(new Object[] {new t.Interval(0), new t.Interval(5), new t.Interval(12), null}, 3);
        assertArrayEquals(new int[] {0, 0, 1, 2, 2}, IntStream.of(0, 4, 7, 12, 20).map(p -> VpnScreens.binarySearchKey(p, starts)).toArray());

        ExtractedText text = VpnScreens.toExtractedText(new F0.TextFieldValue(new z0.AnnotatedString("ab\ncd"), (4L << 32) | 1L));
        assertEquals("ab\ncd", text.text);
        assertEquals(List.of(1, 4, -1, 5, 0), List.of(text.selectionStart, text.selectionEnd, text.partialStartOffset, text.partialEndOffset, text.flags));
        assertEquals(ExtractedText.FLAG_SINGLE_LINE, VpnScreens.toExtractedText(new F0.TextFieldValue(new z0.AnnotatedString("abc"), 0L)).flags);
    }

    @Test
    public void cachedStyleReusedOnlyForEqualInputs() {
        z0.TextStyle style = new z0.TextStyle(0xFF112233L, 12L, null);
        E0.FontFamilyResolver fonts = new E0.FontFamilyResolver();
        z.MinLinesConstrainer first = VpnScreens.rememberCachedStyle(null, L0.LayoutDirection.Ltr, style, new L0.DensityImpl(2f, 1f), fonts);
        assertSame(first, VpnScreens.rememberCachedStyle(null, L0.LayoutDirection.Ltr, style, new L0.DensityImpl(2f, 1.5f), fonts));
        z.MinLinesConstrainer denser = VpnScreens.rememberCachedStyle(first, L0.LayoutDirection.Ltr, style, new L0.DensityImpl(3f, 1f), fonts);
        assertNotSame(first, denser);
        assertSame(first, VpnScreens.rememberCachedStyle(first, L0.LayoutDirection.Ltr, new z0.TextStyle(0xFF112233L, 12L, null), new L0.DensityImpl(2f, 1f), fonts));
    }

    @Test
    public void scaffoldRendersOnlyLoadedContent() {
        ContentHolder holder = new ContentHolder(new ContentValue() { });
        int[] actions = new int[1];
        G.SnapshotMutableState gestures = new G.SnapshotMutableState(true);
        LinearLayout root = new LinearLayout(RuntimeEnvironment.getApplication());
        new G.Composer(root, (composer, changed) -> {
            VpnScreens.ScreenScaffold(holder, () -> actions[0]++, new A.ContentConfig(), S.ModifierCompanion.Empty, (Boolean) gestures.getValue(), new O.ComposableLambda((c, ch) -> Unit.INSTANCE), (G.Composer) composer, 0);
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
        t.LazyLayoutPinnedItemList pinned = new t.LazyLayoutPinnedItemList();
        t.LazyLayoutPinnableItem parent = new t.LazyLayoutPinnableItem("list", pinned);
        Object[] seen = new Object[1];
        O.ComposableLambda content = new O.ComposableLambda((c, ch) -> {
            seen[0] = ((G.Composer) c).consume(o0.PinnableContainerKt.LocalPinnableContainer);
            return Unit.INSTANCE;
        });
        new G.Composer(new LinearLayout(RuntimeEnvironment.getApplication()), (composer, changed) -> {
            G.RuntimeKt.CompositionLocalProvider(o0.PinnableContainerKt.LocalPinnableContainer.provides(parent), new O.ComposableLambda((c, ch) -> {
                VpnScreens.BindStateHolder("row", 3, pinned, content, (G.Composer) c, 0);
                return Unit.INSTANCE;
            }), (G.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        t.LazyLayoutPinnableItem item = (t.LazyLayoutPinnableItem) seen[0];
        assertEquals(3, item.index.getIntValue());
    }
}
