/*
 * Implemented by ScrollRequester and RequestRectOnScreen, which act on coordinates and a
 * provider's rect.
 */
package app.ui.runtime;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

import composeui.NodeCoordinator;

public interface SuspendBlock {
    Object runWithContext(NodeCoordinator coords, Function0 provider, ContinuationImpl cont);
}
