/*
 * Answers FIPS questions from the shared flag in FipsState: isFipsDisabled negates it, while
 * isFipsCompliant consults Conscrypt only when the flag is set and otherwise reports true. The two
 * hash and string helpers share no state with the FIPS checks.
 */
package app.security;

import java.lang.reflect.Method;

// Things relating explicitly to FIPS-capable environments.
public abstract class FipsSupport {

  /** Return whether FIPS mode was not requested. */
  public static final boolean isFipsDisabled(int ignored) {
    // The argument is never read, so the result depends on the flag alone.
    return !FipsState.fipsEnabled.get();
  }

  /**
   * Return whether BoringCrypto reports that it is operating within a FIPS certification boundary.
   */
  public static final boolean isFipsCompliant(int ignored) {
    if (FipsState.fipsEnabled.get()) {
      Boolean isCompliant;
      try {
        // Looked up by reflection; any failure to find or call the method is logged and counted as
        // not compliant.
        Class<?> conscrypt = Class.forName("org.conscrypt.Conscrypt");
        Method method = conscrypt.getMethod("isBoringSslFIPSBuild");
        isCompliant = (Boolean) method.invoke(null);
      } catch (Exception ignore) {
        FipsState.logger.info(
            "Conscrypt is not available or does not support checking for FIPS build.");
        isCompliant = Boolean.FALSE;
      }
      return isCompliant;
    } else {
      // FIPS mode is not requested.
      return true;
    }
  }

  public static int hashMix(int hash, int next, String field) {
    // Example: hashMix(1, 2, "a") gives (97 + 1) * 2 = 196; int overflow wraps silently.
    return (field.hashCode() + hash) * next;
  }

  public static String concatParts(int hash, int next, String field, String value) {
    // Example: concatParts(3, 4, "x", "y") gives "x3y4".
    return field + hash + value + next;
  }
}
