/*
 * Returns the one shared ProbeTelemetryPayload serializer instance from serializer(); the class
 * keeps no state of its own.
 */
package net.zallato.vpn.core;

import kotlinx.serialization.KSerializer;

/**
 * Serializer lookup for {@link ProbeTelemetryPayload}.
 */
public final class ProbeTelemetryPayloadCompanion {

   public final KSerializer serializer() {
      return ProbeTelemetryPayload.$serializer.INSTANCE;
   }

}
