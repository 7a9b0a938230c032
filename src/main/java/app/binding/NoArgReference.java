/*
 * Bound reference to a no-argument VpnViewModel method; kind 7 is refreshManifest, kind 8 logout.
 */
package app.binding;

import app.vpn.session.VpnViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NoArgReference extends FunctionReferenceImpl implements Function0 {
    /**
     * Chooses the method invoke calls; arity, owner, name and signature only describe it.
     */
    public final int kind;

    public NoArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        VpnViewModel viewModel = (VpnViewModel) this.receiver;
        if (kind == 7) {
            viewModel.refreshManifest();
        } else {
            viewModel.logout();
        }
        return Unit.INSTANCE;
    }
}
