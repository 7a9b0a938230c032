/*
 * Returns the one shared LoginRequest serializer instance; the class keeps no state of its own.
 */
package net.zallato.vpn.core;

import kotlinx.serialization.KSerializer;

/**
 * Serializer lookup for {@link LoginRequest}.
 */
public final class LoginRequestCompanion {

   public final KSerializer serializer() {
      return LoginRequest.$serializer.INSTANCE;
   }

}
