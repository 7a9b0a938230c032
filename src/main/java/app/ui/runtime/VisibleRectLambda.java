/*
 * ScrollRequester's parent-rect lambda: the provider's rect moved into the requester's own
 * coordinates.
 */
package app.ui.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no rect itself, only what is needed to compute one on demand.
 */
public final class VisibleRectLambda extends Lambda implements Function0 {
    private final ScrollRequester owner;
    private final composeui.NodeCoordinator coordinates;
    private final Function0 provider;

    public VisibleRectLambda(ScrollRequester owner, composeui.NodeCoordinator coordinates, Function0 provider) {
        super(0);
        this.owner = owner;
        this.coordinates = coordinates;
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        // The rect is worked out anew on each call from the stored coordinates and provider, so a
        // responder that invokes this later gets the layout at that time.
        return ScrollRequester.computeVisibleRect(owner, coordinates, provider);
    }
}
