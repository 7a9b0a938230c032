/*
 * Calls helper functions of VpnScreens directly with hand-built compose objects, outside any
 * activity. Plain helpers are checked by their return values: a binary search over interval
 * starts, the ExtractedText made from a text field value, and reuse of a cached style object.
 * Composable helpers run inside a composeruntime.Composer built over a LinearLayout, and its
 * content lambda makes the call. The test then reads the views produced or a value captured
 * inside. Later changes go through mutable state, and idling the main looper lets the views catch
 * up.
 */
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
        // The vector's size is 3, so only the starts 0, 5 and 12 count, and the trailing null slot
        // lies past that size.
        composeruntime.MutableVector starts = new composeruntime.MutableVector(new Object[] {new composefoundation.Interval(0), new composefoundation.Interval(5), new composefoundation.Interval(12), null}, 3);
        // Each position maps to the last interval starting at or before it. 0 and 4 give 0. 7
        // gives 1, since 5 ≤ 7 < 12. 12 gives 2 on an exact hit, and 20, past the last start, also
        // gives 2.
        assertArrayEquals(new int[] {0, 0, 1, 2, 2}, IntStream.of(0, 4, 7, 12, 20).map(p -> VpnScreens.binarySearchKey(p, starts)).toArray());

        // The selection long packs 4 in its upper 32 bits and 1 in its lower; the expected start 1
        // and end 4 are read from that packing.
        ExtractedText text = VpnScreens.toExtractedText(new composeui.TextFieldValue(new composeui.AnnotatedString("ab\ncd"), (4L << 32) | 1L));
        assertEquals("ab\ncd", text.text);
        // The partial offsets span the whole text, from -1 to its length 5. Flags stay 0 because
        // the text holds a newline, while the text below without one gets FLAG_SINGLE_LINE.
        assertEquals(List.of(1, 4, -1, 5, 0), List.of(text.selectionStart, text.selectionEnd, text.partialStartOffset, text.partialEndOffset, text.flags));
        assertEquals(ExtractedText.FLAG_SINGLE_LINE, VpnScreens.toExtractedText(new composeui.TextFieldValue(new composeui.AnnotatedString("abc"), 0L)).flags);
    }

    @Test
    public void cachedStyleReusedOnlyForEqualInputs() {
        composeui.TextStyle style = new composeui.TextStyle(0xFF112233L, 12L, null);
        composeui.FontFamilyResolver fonts = new composeui.FontFamilyResolver();
        composefoundation.MinLinesConstrainer first = VpnScreens.rememberCachedStyle(null, composeui.LayoutDirection.Ltr, style, new composeui.DensityImpl(2f, 1f), fonts);
        // With equal direction, style and fonts, a density that differs only in its second value
        // returns the same instance, even with no previous instance passed.
        assertSame(first, VpnScreens.rememberCachedStyle(null, composeui.LayoutDirection.Ltr, style, new composeui.DensityImpl(2f, 1.5f), fonts));
        // A different first density value, 3 instead of 2, builds a new instance.
        composefoundation.MinLinesConstrainer denser = VpnScreens.rememberCachedStyle(first, composeui.LayoutDirection.Ltr, style, new composeui.DensityImpl(3f, 1f), fonts);
        assertNotSame(first, denser);
        // A separate but equal TextStyle still reuses the cached instance, so the inputs are
        // compared by equality, not identity.
        assertSame(first, VpnScreens.rememberCachedStyle(first, composeui.LayoutDirection.Ltr, new composeui.TextStyle(0xFF112233L, 12L, null), new composeui.DensityImpl(2f, 1f), fonts));
    }

    @Test
    public void scaffoldRendersOnlyLoadedContent() {
        ContentHolder holder = new ContentHolder(new ContentValue() { });
        // A one-element array lets the lambda count clicks, since Java lambdas may capture only
        // effectively final locals.
        int[] actions = new int[1];
        // The flag is held in snapshot state so that changing it recomposes the scaffold.
        composeruntime.SnapshotMutableState gestures = new composeruntime.SnapshotMutableState(true);
        LinearLayout root = new LinearLayout(RuntimeEnvironment.getApplication());
        new composeruntime.Composer(root, (composer, changed) -> {
            VpnScreens.ScreenScaffold(holder, () -> actions[0]++, new composeui.ContentConfig(), composeui.ModifierCompanion.Empty, (Boolean) gestures.getValue(), new composeruntime.ComposableLambda((c, ch) -> Unit.INSTANCE), (composeruntime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        ViewGroup box = (ViewGroup) root.getChildAt(0);
        // Before the content loads, the scaffold's box has no children.
        assertEquals(0, box.getChildCount());
        holder.state.setValue(new LoadedContent(List.of("Germany", "Japan")));
        shadowOf(Looper.getMainLooper()).idle();
        // After loading and idling, the box holds one view per name in list order, and clicking
        // the first one runs the action once.
        assertEquals("Japan", ((TextView) box.getChildAt(1)).getText().toString());
        box.getChildAt(0).performClick();
        assertEquals(1, actions[0]);
        assertNotNull(shadowOf(box).getOnTouchListener());
        // Turning gestures off removes the box's touch listener on the next recomposition.
        gestures.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(box).getOnTouchListener());
    }

    @Test
    public void boundItemTakesItsIndex() {
        composefoundation.LazyLayoutPinnedItemList pinned = new composefoundation.LazyLayoutPinnedItemList();
        composefoundation.LazyLayoutPinnableItem parent = new composefoundation.LazyLayoutPinnableItem("list", pinned);
        Object[] seen = new Object[1];
        // Records whichever pinnable container is current where the content runs.
        composeruntime.ComposableLambda content = new composeruntime.ComposableLambda((c, ch) -> {
            seen[0] = ((composeruntime.Composer) c).consume(composeui.PinnableContainerKt.LocalPinnableContainer);
            return Unit.INSTANCE;
        });
        new composeruntime.Composer(new LinearLayout(RuntimeEnvironment.getApplication()), (composer, changed) -> {
            composeruntime.RuntimeKt.CompositionLocalProvider(composeui.PinnableContainerKt.LocalPinnableContainer.provides(parent), new composeruntime.ComposableLambda((c, ch) -> {
                VpnScreens.BindStateHolder("row", 3, pinned, content, (composeruntime.Composer) c, 0);
                return Unit.INSTANCE;
            }), (composeruntime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // Inside BindStateHolder the content sees its own pinnable item rather than the provided
        // parent, carrying the index 3 that was passed in.
        composefoundation.LazyLayoutPinnableItem item = (composefoundation.LazyLayoutPinnableItem) seen[0];
        assertEquals(3, item.index.getIntValue());
    }
}
