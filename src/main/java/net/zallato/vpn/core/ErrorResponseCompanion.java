/*
 * Returns the one shared ErrorResponse serializer instance; the class keeps no state of its own.
 */
package net.zallato.vpn.core;

import kotlinx.serialization.KSerializer;

/**
 * Serializer lookup for {@link ErrorResponse}.
 */
public final class ErrorResponseCompanion {

   public final KSerializer serializer() {
      return ErrorResponse.$serializer.INSTANCE;
   }

}
