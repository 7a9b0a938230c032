/*
 * Reads the primary entry from primitiveSet.c and gets candidate lists by passing either a 5-byte
 * prefix or p1.b_2.a to primitiveSet.x. Both monitors are always p_2.a, and each call touches them
 * only through getClass. Encryption uses the primary alone; decryption walks the candidate lists
 * in order and returns the first success.
 */
package app.crypto;

import C1.m_2;

import f0.e_2;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import p1.k_2;

import w1.f;
import w1.g_2;
import w1.p_2;

/**
 * AEAD over a primitive set. Encryption uses the primary entry and prepends its identifier;
 * decryption first tries the entries matching the 5-byte ciphertext prefix, then the entries
 * registered under {@code p1.b_2.a} with the whole ciphertext.
 */
public final class TinkAeadWrapper implements p1.c_2 {
    public final m_2 primitiveSet;
    public final e_2 encryptionMonitor;
    public final e_2 decryptionMonitor;

    public TinkAeadWrapper(final m_2 primitiveSet) {
        this.primitiveSet = primitiveSet;
        // For a non-empty set a client is read from g_2.b.a, falling back to g_2.c when null, and
        // p_2.a is called on the set; the monitors are p_2.a either way.
        boolean empty = ((z1.a_2) primitiveSet.d).a.isEmpty();
        e_2 monitor = p_2.a;
        if (empty) {
            encryptionMonitor = monitor;
            decryptionMonitor = monitor;
        } else {
            f monitoringClient = (f) g_2.b.a.get();
            if (monitoringClient == null) {
                monitoringClient = g_2.c;
            }
            p_2.a(primitiveSet);
            monitoringClient.getClass();
            encryptionMonitor = monitor;
            decryptionMonitor = monitor;
        }
    }

    /**
     * Encrypts with the primary entry's p1.c_2 and hands the identifier copy and that ciphertext
     * to i0.c_2.o; grammarRoot is passed through unchanged.
     */
    @Override
    public final byte[] a(byte[] plaintext, byte[] grammarRoot) throws GeneralSecurityException {
        e_2 ctx = encryptionMonitor;
        m_2 primitiveSet = this.primitiveSet;
        try {
            // The identifier is copied so the entry's own array is never handed on; a null
            // identifier stays null.
            byte[] identifier = ((k_2) primitiveSet.c).c;
            byte[] result = i0.c_2.o(identifier == null ? null : Arrays.copyOf(identifier, identifier.length),
                    ((p1.c_2) ((k_2) primitiveSet.c).b).a(plaintext, grammarRoot));
            int prefixType = ((k_2) primitiveSet.c).f;

            ctx.getClass();
            return result;
        } catch (GeneralSecurityException e) {
            // Failures are rethrown unchanged; no other entry is tried on encryption.
            ctx.getClass();
            throw e;
        }
    }

    @Override
    public final byte[] b(final byte[] buffer, final byte[] errors) throws GeneralSecurityException {
        List<k_2> items;

        m_2 primitiveSet = this.primitiveSet;
        e_2 ctx = decryptionMonitor;

        // Five bytes or fewer cannot hold both a 5-byte prefix and a body, so only the p1.b_2.a
        // entries are tried, with the whole buffer. Example: a 5-byte buffer goes straight there,
        // while a 6-byte one yields prefix bytes 0 to 4 and a 1-byte ciphertext.
        if (buffer.length <= 5) {
            items = (List<k_2>) primitiveSet.x(p1.b_2.a);
        } else {
            byte[] prefix   = Arrays.copyOf(buffer, 5);
            byte[] ciphertext = Arrays.copyOfRange(buffer, 5, buffer.length);
            List<k_2> candidates  = (List<k_2>) primitiveSet.x(prefix);

            // The first candidate that decrypts wins, so list order decides which key is used;
            // each failure is logged and the next is tried.
            for (k_2 item : candidates) {
                try {
                    byte[] result = ((p1.c_2) item.b).b(ciphertext, errors);
                    ctx.getClass();
                    return result;
                } catch (GeneralSecurityException e) {
                    AeadKeyManager.logger.info(
                            "ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
            // After every prefixed candidate fails, the whole buffer, prefix included, is offered
            // to the p1.b_2.a entries.
            items = (List<k_2>) primitiveSet.x(p1.b_2.a);
        }

        // Failures here are dropped silently; if no entry succeeds, or both lists are empty, the
        // call ends with "decryption failed".
        for (k_2 item : items) {
            try {
                byte[] result = ((p1.c_2) item.b).b(buffer, errors);
                ctx.getClass();
                return result;
            } catch (GeneralSecurityException ignored) {
              
            }
        }
        ctx.getClass();
        throw new GeneralSecurityException("decryption failed");
    }
}
