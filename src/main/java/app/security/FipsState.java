/*
 * Holds the logger and the FIPS-requested flag read by FipsSupport and PrimitiveRegistration; the
 * flag starts false.
 */
package app.security;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

/** Things relating to FIPS state. */
public abstract class FipsState {
  public static final Logger logger = Logger.getLogger(FipsState.class.getName());

  /** Whether FIPS mode was requested. */
  public static final AtomicBoolean fipsEnabled = new AtomicBoolean(/* initialValue= */ false);
}
