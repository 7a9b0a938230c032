/*
 * Stands in for the Compose runtime's Snapshot: f is its read observer.
 */
package Q;

public abstract class Snapshot {
    public abstract R1.c_2 f();
}
