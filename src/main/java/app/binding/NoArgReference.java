/*
 * Bound reference to a no-argument VpnViewModel method; kind 7 is refreshManifest, kind 8 logout.
 */
package app.binding;

import S1.h_2;

import app.vpn.session.VpnViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoArgReference extends h_2 implements Function0 {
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
