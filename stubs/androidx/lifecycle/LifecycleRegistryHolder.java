/*
 * Stand-in for the minified LifecycleRegistry: holds the real registry and mirrors its current
 * state in field c.
 */
package androidx.lifecycle;

public final class LifecycleRegistryHolder {
    public final LifecycleRegistry registry;
    public Lifecycle.State c;

    public LifecycleRegistryHolder(LifecycleOwner owner) {
        registry = new LifecycleRegistry(owner);
        c = registry.getCurrentState();
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        registry.handleLifecycleEvent(event);
        c = registry.getCurrentState();
    }
}
