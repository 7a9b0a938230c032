/*
 * Returns the SmartConnectPolicy.$serializer singleton, the same object that
 * SmartConnectPolicy.Companion exposes.
 */
package net.zallato.vpn.core;

import kotlinx.serialization.KSerializer;

/**
 * Serializer lookup for {@link SmartConnectPolicy}.
 */
public final class SmartConnectPolicyCompanion {

    public final KSerializer serializer() {
        return SmartConnectPolicy.$serializer.INSTANCE;
    }

}
