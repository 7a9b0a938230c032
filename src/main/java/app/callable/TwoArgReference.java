/*
 * Bound reference to VpnViewModel.loginWithSubscription(url, code), taking two Strings.
 */
package app.callable;

import app.vpn.session.VpnViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TwoArgReference extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public TwoArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    // A non-String argument fails with ClassCastException before the view model is called.
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((VpnViewModel) this.receiver).loginWithSubscription((String) p1, (String) p2);
        return Unit.INSTANCE;
    }
}
