/*
 * Returns the one shared ServerHealth serializer instance; the class keeps no state of its own.
 */
package net.zallato.vpn.core;

import kotlinx.serialization.KSerializer;

/**
 * Serializer lookup for {@link ServerHealth}.
 */
public final class ServerHealthCompanion {

   public final KSerializer serializer() {
      return ServerHealth.$serializer.INSTANCE;
   }

}
