/*
 * Gives callers the single AccountProfile serializer instance through serializer(), and holds no
 * state.
 */
package net.zallato.vpn.core;

import kotlinx.serialization.KSerializer;

/**
 * Serializer lookup for {@link AccountProfile}.
 */
public final class AccountProfileCompanion {

   public final KSerializer serializer() {
      return AccountProfile.$serializer.INSTANCE;
   }

}
