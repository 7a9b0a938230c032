/*
 * Bound reference to VpnViewModel.loginWithCredentials(url, username, password), taking three
 * Strings.
 */
package app.reference;

import app.vpn.session.VpnViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Lets a three-argument function value call loginWithCredentials on the bound VpnViewModel; invoke
 * casts its arguments in order as url, username and password, then returns Unit.
 */
public final class ThreeArgReference extends FunctionReferenceImpl implements Function3 {
    public final int kind;

    public ThreeArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ((VpnViewModel) this.receiver).loginWithCredentials((String) p1, (String) p2, (String) p3);
        return Unit.INSTANCE;
    }
}
