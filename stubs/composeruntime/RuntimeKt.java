/*
 * Stand-in for the Compose runtime's top-level functions (ComposablesKt, SnapshotStateKt, Updater,
 * EffectsKt, CompositionLocalKt) that the UI files call, in one class.
 */
package composeruntime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RuntimeKt {
    /** mutableStateOf(value, policy). */
    public static SnapshotMutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return new SnapshotMutableState(value);
    }

    /** Updater.set: applies setter to the open node. */
    public static void set(Composer composer, composeui.PropertySetter setter, Object value) {
        setter.apply(composer.node(), value);
    }

    /** currentCompositeKeyHash. */
    public static int getCurrentCompositeKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    /** LaunchedEffect(key1, key2, block): restarts block on the main looper when a key changes. */
    public static void LaunchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object job = composer.rememberedValue();
        if (changed || job == ComposerCompanion.Empty) {
            job = BuildersKt.launch(composer.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            composer.updateRememberedValue(job);
        }
    }

    /** CompositionLocalProvider(provided, content): content sees the value in a group of its own. */
    public static void CompositionLocalProvider(CompositionLocal.ProvidedValue provided, composeruntime.ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(-1350970552);
        composer.provide(provided.local, provided.value);
        content.invoke(composer, changed);
        composer.endReplaceGroup();
    }

    /**
     * DisposableEffect(key, effect): runs effect when key changes; the handle it returns is
     * disposed when key changes again or the call leaves the composition (its Job is cancelled).
     */
    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object job = composer.rememberedValue();
        if (changed || job == ComposerCompanion.Empty) {
            kotlinx.coroutines.DisposableHandle handle = (kotlinx.coroutines.DisposableHandle) effect.invoke(null);
            kotlinx.coroutines.Job holder = kotlinx.coroutines.JobKt.Job(null);
            holder.invokeOnCompletion(cause -> {
                handle.dispose();
                return kotlin.Unit.INSTANCE;
            });
            composer.updateRememberedValue(holder);
        }
    }
}
