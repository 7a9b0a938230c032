/*
 * Returns the one shared ServerNode serializer instance; the class keeps no state of its own.
 */
package net.zallato.vpn.core;

import kotlinx.serialization.KSerializer;

/**
 * Serializer lookup for {@link ServerNode}.
 */
public final class ServerNodeCompanion {

   public final KSerializer serializer() {
      return ServerNode.$serializer.INSTANCE;
   }

}
