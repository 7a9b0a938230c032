/*
 * Stand-in for the Compose runtime's composer (ComposerImpl).
 *
 * How it works (extend it, do not change it):
 * - A pass runs the whole root block again (run()); getSkipping() is always false, so every body
 *   runs.
 * - Groups: startRestartGroup/startReplaceGroup/startReusableNode open a group,
 *   endRestartGroup()/endReplaceGroup()/end(false) close one, endNode()/end(true) close a node
 *   group. A group's path is its parent's path plus "/key:occurrence"; slots live per path.
 * - Slots: rememberedValue() returns the group's next slot or ComposerCompanion.Empty;
 *   updateRememberedValue(v) stores v in the slot rememberedValue() just read (or appends).
 *   changedInstance/changed use one slot each: changedInstance compares by identity, changed by
 *   equals. Groups not visited in a pass are dropped; a kotlinx Job in a dropped or replaced slot
 *   is cancelled.
 * - Nodes: getInserting()/inserting are always true, so createNode(factory) runs in every pass and
 *   reuses the view at the same position when it has the factory's class; endNode() re-adds the
 *   children only if they changed. Leaves (text, fields, buttons) go through emit().
 *   RuntimeKt.set(composer, setter, value) runs setter.apply(node(), value) on the open node.
 *   Every parent is a LinearLayout.
 * - State: a state write calls stateChanged(), which posts one run() of every live composer on
 *   the main looper. scope() is the coroutine scope of collectAsState and effects.
 * - Plain values: colours are ARGB longs (0 = unspecified), text sizes sp longs, sizes dp floats.
 */
package composeruntime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class Composer {
    private static final List<Composer> live = new CopyOnWriteArrayList<>();

    /** Compound key hash of the open group. */
    public int compoundKeyHash;
    /** Always inserting: node factories run in every pass. */
    public boolean inserting = true;

    private final LinearLayout root;
    private final Function2 block;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, ArrayList<Object>> slots = new HashMap<>();
    private final HashSet<String> visited = new HashSet<>();
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<Frame> frames = new ArrayList<>();
    private Map<CompositionLocal, Object> locals = new HashMap<>();
    private CoroutineScope scope;
    private boolean pending;

    private static final class Group {
        final String path;
        final ArrayList<Object> slots;
        final boolean node;
        final HashMap<Integer, Integer> seen = new HashMap<>();
        int cursor;
        boolean read;
        Map<CompositionLocal, Object> locals;

        Group(String path, ArrayList<Object> slots, boolean node) {
            this.path = path;
            this.slots = slots;
            this.node = node;
        }
    }

    private static final class Frame {
        final ViewGroup view;
        final ArrayList<View> children = new ArrayList<>();

        Frame(ViewGroup view) {
            this.view = view;
        }
    }

    /** Composes block(composer, 0) into root now and again after each state change. */
    public Composer(LinearLayout root, Function2 block) {
        this.root = root;
        this.block = block;
        live.add(this);
        run();
    }

    public static void stateChanged() {
        for (Composer composer : live) {
            composer.schedule();
        }
    }

    private void schedule() {
        if (!pending) {
            pending = true;
            handler.post(this::run);
        }
    }

    /** One pass: runs the block from the root and drops what it no longer visits. */
    public void run() {
        pending = false;
        if (!live.contains(this)) {
            return;
        }
        visited.clear();
        groups.clear();
        frames.clear();
        locals = new HashMap<>();
        frames.add(new Frame(root));
        push("", false);
        block.invoke(this, 0);
        pop();
        reconcile(frames.remove(0));
        for (String path : new ArrayList<>(slots.keySet())) {
            if (!visited.contains(path)) {
                for (Object value : slots.remove(path)) {
                    forget(value);
                }
            }
        }
    }

    public void dispose() {
        live.remove(this);
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    public Context context() {
        return root.getContext();
    }

    public CoroutineScope scope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        }
        return scope;
    }

    private static void forget(Object value) {
        if (value instanceof Job) {
            ((Job) value).cancel(null);
        }
    }

    private void push(String key, boolean node) {
        Group parent = groups.isEmpty() ? null : groups.get(groups.size() - 1);
        String path = key;
        if (parent != null) {
            int occurrence = parent.seen.merge(key.hashCode(), 1, Integer::sum);
            path = parent.path + "/" + key + ":" + occurrence;
        }
        ArrayList<Object> list = slots.computeIfAbsent(path, p -> new ArrayList<>());
        visited.add(path);
        Group group = new Group(path, list, node);
        group.locals = locals;
        groups.add(group);
        compoundKeyHash = path.hashCode();
    }

    private void pop() {
        Group group = groups.remove(groups.size() - 1);
        locals = group.locals;
        compoundKeyHash = groups.isEmpty() ? 0 : groups.get(groups.size() - 1).path.hashCode();
    }

    private Group group() {
        return groups.get(groups.size() - 1);
    }

    public Composer startRestartGroup(int key) {
        push(String.valueOf(key), false);
        return this;
    }

    /** The scope's recompose may hold a re-run lambda (unused: passes start at the root). */
    public ScopeUpdateScope endRestartGroup() {
        pop();
        return new ScopeUpdateScope();
    }

    public void startReplaceGroup(int key) {
        push(String.valueOf(key), false);
    }

    public void endReplaceGroup() {
        pop();
    }

    /** Closes a node group when isNode, else a plain group. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            pop();
        }
    }

    public Object rememberedValue() {
        Group group = group();
        group.read = group.cursor < group.slots.size();
        return group.read ? group.slots.get(group.cursor++) : ComposerCompanion.Empty;
    }

    public void updateRememberedValue(Object value) {
        Group group = group();
        if (group.read) {
            Object old = group.slots.set(group.cursor - 1, value);
            if (old != value) {
                forget(old);
            }
        } else {
            group.slots.add(group.cursor++, value);
        }
        group.read = false;
    }

    private boolean changed(Object value, boolean identity) {
        Object old = rememberedValue();
        boolean differ = old == ComposerCompanion.Empty || (identity ? old != value : !Objects.equals(old, value));
        if (differ) {
            updateRememberedValue(value);
        }
        return differ;
    }

    public boolean changedInstance(Object value) {
        return changed(value, true);
    }

    public boolean changed(Object value) {
        return changed(value, false);
    }

    public boolean changed(boolean value) {
        return changed(value, false);
    }

    public boolean changed(int value) {
        return changed(value, false);
    }

    /** Never: every pass runs every body. */
    public boolean getSkipping() {
        return false;
    }

    /** Not reached since getSkipping() is false. */
    public void skipToGroupEnd() {
    }

    public boolean getInserting() {
        return inserting;
    }

    public void startReusableNode() {
        push("125", true);
    }

    /** The view at this position when it has the factory's class, else a new one. */
    public void createNode(composeui.NodeConstructor factory) {
        View view = reuse(factory.type());
        if (view == null) {
            view = factory.create(context());
        }
        add(view);
        frames.add(new Frame((ViewGroup) view));
    }

    /** Not reached since getInserting() is true. */
    public void useNode() {
    }

    public void endNode() {
        reconcile(frames.remove(frames.size() - 1));
        pop();
    }

    /** The view of the open node. */
    public View node() {
        return frames.get(frames.size() - 1).view;
    }

    /** The view of type at the next child position of the open node, or null. */
    public View reuse(Class<?> type) {
        Frame frame = frames.get(frames.size() - 1);
        View old = frame.view.getChildAt(frame.children.size());
        return old != null && old.getClass() == type ? old : null;
    }

    /** Adds a leaf or node view as the next child of the open node. */
    public void emit(View view) {
        add(view);
    }

    private void add(View view) {
        if (!(view.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        frames.get(frames.size() - 1).children.add(view);
    }

    private static void reconcile(Frame frame) {
        ViewGroup view = frame.view;
        boolean same = view.getChildCount() == frame.children.size();
        for (int i = 0; same && i < frame.children.size(); i++) {
            same = view.getChildAt(i) == frame.children.get(i);
        }
        if (!same) {
            view.removeAllViews();
            for (View child : frame.children) {
                if (child.getParent() instanceof ViewGroup) {
                    ((ViewGroup) child.getParent()).removeView(child);
                }
                view.addView(child);
            }
        }
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return new CompositionLocalMap(locals);
    }

    /** getCurrentCompositionLocalMap's second form. */
    public CompositionLocalMap currentCompositionLocals() {
        return getCurrentCompositionLocalMap();
    }

    public Object consume(CompositionLocal local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
    }

    /** Provides value for local until the open group closes. */
    public void provide(CompositionLocal local, Object value) {
        locals = new HashMap<>(locals);
        locals.put(local, value);
    }
}
