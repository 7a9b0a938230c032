/*
 * Stands in for the Compose runtime's Snapshot: f is its read observer.
 */
package Q;

public abstract class i_2 {
    public abstract R1.c_2 f();
}
