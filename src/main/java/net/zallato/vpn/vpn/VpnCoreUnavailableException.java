/*
 * Unchecked exception that carries a message; as an IllegalStateException subtype, existing
 * handlers for that type also catch it.
 */
package net.zallato.vpn.vpn;

import kotlin.jvm.internal.Intrinsics;

public final class VpnCoreUnavailableException extends IllegalStateException {
   public static final int $stable = 0;

   public VpnCoreUnavailableException(String message) {
      super(message);
      Intrinsics.checkNotNullParameter(message, "message");
   }
}
