/*
 * All work runs once, in the static initializer, when the class first loads: it builds a primitive
 * class map for Aead, passes AeadKeyManager.INSTANCE to Registry.registerPrimitiveWrapper, and, if
 * the FIPS flag is unset at that moment, registers Tink's AES-GCM key manager with new keys allowed.
 */
package app.crypto;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.aead.AesGcmKeyManager;

import app.security.FipsState;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

/**
 * Registers {@link AeadKeyManager} and, unless FIPS mode was requested, the AEAD key type.
 */
public abstract class PrimitiveRegistration {
    public static final int FORMAT_VERSION;

    static {
        FORMAT_VERSION = 0;
        Class[] factories = {Aead.class};
	HashMap map = new HashMap();
	Class fValue = factories[0];
	// A second entry for the same primitive class stops class loading with
	// IllegalArgumentException.
	boolean containsKey = map.containsKey(fValue);
	Class aClass = fValue;
	if (containsKey) {
	    String canonicalName = aClass.getCanonicalName();
	    throw new IllegalArgumentException(("KeyTypeManager constructed with duplicate factories for primitive " + canonicalName));
	}
	map.put(aClass, fValue);

	Collections.unmodifiableMap(map);

	try {
	    Registry.registerPrimitiveWrapper(AeadKeyManager.INSTANCE);
	    // The flag is read only here, so setting it after this class has loaded changes nothing.
	    if (!FipsState.fipsEnabled.get()) {
	        AesGcmKeyManager.register(true);
	    }
	} catch (GeneralSecurityException e) {
	    // Wrapping makes class initialization fail; later uses of the class then get
	    // NoClassDefFoundError.
	    throw new ExceptionInInitializerError(e);
	}
    }
 
}
