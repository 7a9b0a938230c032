/*
 * Single shared instance that turns a C1.m_2 into a new TinkAeadWrapper on each call to b, while c
 * and a both report p1.c_2 as the primitive class. Its logger is also used by TinkAeadWrapper when
 * a prefixed decryption fails.
 */
package app.crypto;

import java.util.logging.Logger;

import p1.m_2;

/**
 * Wraps primitive sets of {@code p1.c_2} primitives into {@link TinkAeadWrapper} instances.
 */
public final class AeadKeyManager implements m_2 {
  public static final AeadKeyManager INSTANCE = new AeadKeyManager();
  public static final Logger logger = Logger.getLogger(AeadKeyManager.class.getName());

  @Override
  public final Object b(C1.m_2 serializedKey) {
    return new TinkAeadWrapper(serializedKey);
  }

  @Override
  public final Class c() {
    return p1.c_2.class;
  }

  @Override
  public final Class a() {
    return p1.c_2.class;
  }
}
