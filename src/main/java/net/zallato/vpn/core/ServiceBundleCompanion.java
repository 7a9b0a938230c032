/*
 * Returns the one shared ServiceBundle serializer instance; the class keeps no state of its own.
 */
package net.zallato.vpn.core;

import kotlinx.serialization.KSerializer;

/**
 * Serializer lookup for {@link ServiceBundle}.
 */
public final class ServiceBundleCompanion {

   public final KSerializer serializer() {
      return ServiceBundle.$serializer.INSTANCE;
   }

}
