/*
 * Stand-in for the Compose runtime's recompose scope (ScopeUpdateScope): recompose receives the
 * lambda that re-runs a composable; the stand-in recomposes from the root and keeps it only for
 * reference.
 */
package composeruntime;

import kotlin.jvm.functions.Function2;

public final class ScopeUpdateScope {
    public Function2 recompose;
}
