/*
 * ScrollRequester's parent-rect lambda: the provider's rect moved into the requester's own
 * coordinates.
 */
package D;

import app.ui.runtime.ScrollRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class g0_2 extends Lambda implements Function0 {
    private final ScrollRequester owner;
    private final q0.b0_2 coordinates;
    private final Function0 provider;

    public g0_2(ScrollRequester owner, q0.b0_2 coordinates, Function0 provider) {
        super(0);
        this.owner = owner;
        this.coordinates = coordinates;
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        return ScrollRequester.computeVisibleRect(owner, coordinates, provider);
    }
}
