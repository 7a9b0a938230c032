/* Stand-in for the minified Lifecycle.State: names the real state MainActivity compares against. */
package androidx.lifecycle;

public final class LifecycleState {
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;
}
