/*
 * Single shared instance that turns a PrimitiveSet into a new TinkAeadWrapper on each call to wrap,
 * while getPrimitiveClass and getInputPrimitiveClass both report Aead. Its logger is also used by TinkAeadWrapper when
 * a prefixed decryption fails.
 */
package app.crypto;

import java.util.logging.Logger;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;

/**
 * Wraps primitive sets of {@link Aead} primitives into {@link TinkAeadWrapper} instances.
 */
public final class AeadKeyManager implements PrimitiveWrapper {
  public static final AeadKeyManager INSTANCE = new AeadKeyManager();
  public static final Logger logger = Logger.getLogger(AeadKeyManager.class.getName());

  @Override
  public final Object wrap(PrimitiveSet primitiveSet) {
    return new TinkAeadWrapper(primitiveSet);
  }

  @Override
  public final Class getPrimitiveClass() {
    return Aead.class;
  }

  @Override
  public final Class getInputPrimitiveClass() {
    return Aead.class;
  }
}
