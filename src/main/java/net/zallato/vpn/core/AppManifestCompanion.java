/*
 * Returns the one shared AppManifest serializer instance; the class keeps no state of its own.
 */
package net.zallato.vpn.core;

import kotlinx.serialization.KSerializer;

/**
 * Serializer lookup for {@link AppManifest}.
 */
public final class AppManifestCompanion {

   public final KSerializer serializer() {
      return AppManifest.$serializer.INSTANCE;
   }

}
