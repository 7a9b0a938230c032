/*
 * Returns the one shared LoginResponse serializer instance; the class keeps no state of its own.
 */
package net.zallato.vpn.core;

import kotlinx.serialization.KSerializer;

/**
 * Serializer lookup for {@link LoginResponse}.
 */
public final class LoginResponseCompanion {

   public final KSerializer serializer() {
      return LoginResponse.$serializer.INSTANCE;
   }

}
