/*
 * All work runs once, in the static initializer, when the class first loads: it builds a factory
 * map for p1.c_2, passes AeadKeyManager.INSTANCE to n_2.g, and, if the FIPS flag is unset at that
 * moment, passes an h_2 for F_2 to n_2.e.
 */
package app.crypto;

import B1.F_2;
import B1.s0;

import app.security.FipsState;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

import p1.n_2;

import q1.f;
import q1.h_2;

/**
 * Registers {@link AeadKeyManager} and, unless FIPS mode was requested, the AEAD key type.
 */
public abstract class PrimitiveRegistration {
    public static final int FORMAT_VERSION;

    static {
        FORMAT_VERSION = 0;
        f[] factories = {new f(p1.c_2.class, 9)};
	HashMap map = new HashMap();
	f fValue = factories[0];
	// A second factory for the same primitive class stops class loading with
	// IllegalArgumentException.
	boolean containsKey = map.containsKey(fValue.a);
	Class aClass = fValue.a;
	if (containsKey) {
	    String canonicalName = aClass.getCanonicalName();
	    throw new IllegalArgumentException(("KeyTypeManager constructed with duplicate factories for primitive " + canonicalName));
	}
	map.put(aClass, fValue);

	Class aClazz = factories[0].a;
	Collections.unmodifiableMap(map);

	int code = s0.CONFIG_NAME_FIELD_NUMBER;
	try {
	    n_2.g(AeadKeyManager.INSTANCE);
	    // The flag is read only here, so setting it after this class has loaded changes nothing.
	    if (!FipsState.fipsEnabled.get()) {
	        f[] kmfLast = {new f(p1.c_2.class, 9)};
	        n_2.e(new h_2(F_2.class, kmfLast, 8), true);
	    }
	} catch (GeneralSecurityException e) {
	    // Wrapping makes class initialization fail; later uses of the class then get
	    // NoClassDefFoundError.
	    throw new ExceptionInInitializerError(e);
	}
    }
 
}
