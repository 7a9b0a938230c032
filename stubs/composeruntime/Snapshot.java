/*
 * Stands in for the Compose runtime's Snapshot: getReadObserver() gives its read observer.
 */
package composeruntime;

import kotlin.jvm.functions.Function1;

public abstract class Snapshot {
    public abstract Function1 getReadObserver();
}
