/*
 * Reads the primary entry from primitiveSet.getPrimary() and gets candidate lists by passing either
 * a 5-byte prefix or CryptoFormat.RAW_PREFIX to primitiveSet.getPrimitive. Both monitors are always
 * MonitoringUtil.DO_NOTHING_LOGGER, and each call touches them
 * only through getClass. Encryption uses the primary alone; decryption walks the candidate lists
 * in order and returns the first success.
 */
package app.crypto;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.CryptoFormat;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveSet.Entry;
import com.google.crypto.tink.internal.MonitoringUtil;
import com.google.crypto.tink.internal.MutableMonitoringRegistry;
import com.google.crypto.tink.monitoring.MonitoringClient;
import com.google.crypto.tink.monitoring.MonitoringClient.Logger;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

/**
 * AEAD over a primitive set. Encryption uses the primary entry and prepends its identifier;
 * decryption first tries the entries matching the 5-byte ciphertext prefix, then the entries
 * registered under {@link CryptoFormat#RAW_PREFIX} with the whole ciphertext.
 */
public final class TinkAeadWrapper implements Aead {
    public final PrimitiveSet primitiveSet;
    public final Logger encryptionMonitor;
    public final Logger decryptionMonitor;

    public TinkAeadWrapper(final PrimitiveSet primitiveSet) {
        this.primitiveSet = primitiveSet;
        // For a set with annotations the global monitoring client is read and the keyset info is
        // taken from the set; the monitors are the do-nothing logger either way.
        boolean empty = !primitiveSet.hasAnnotations();
        Logger monitor = MonitoringUtil.DO_NOTHING_LOGGER;
        if (empty) {
            encryptionMonitor = monitor;
            decryptionMonitor = monitor;
        } else {
            MonitoringClient monitoringClient = MutableMonitoringRegistry.globalInstance().getMonitoringClient();
            MonitoringUtil.getMonitoringKeysetInfo(primitiveSet);
            monitoringClient.getClass();
            encryptionMonitor = monitor;
            decryptionMonitor = monitor;
        }
    }

    /**
     * Encrypts with the primary entry's Aead and hands the identifier copy and that ciphertext
     * to Bytes.concat; associatedData is passed through unchanged.
     */
    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        Logger monitor = encryptionMonitor;
        PrimitiveSet primitiveSet = this.primitiveSet;
        try {
            // The identifier is copied so the entry's own array is never handed on; a null
            // identifier stays null.
            byte[] identifier = primitiveSet.getPrimary().getIdentifier();
            byte[] result = Bytes.concat(identifier == null ? null : Arrays.copyOf(identifier, identifier.length),
                    ((Aead) primitiveSet.getPrimary().getPrimitive()).encrypt(plaintext, associatedData));

            monitor.getClass();
            return result;
        } catch (GeneralSecurityException e) {
            // Failures are rethrown unchanged; no other entry is tried on encryption.
            monitor.getClass();
            throw e;
        }
    }

    @Override
    public final byte[] decrypt(final byte[] buffer, final byte[] associatedData) throws GeneralSecurityException {
        List<Entry> items;

        PrimitiveSet primitiveSet = this.primitiveSet;
        Logger monitor = decryptionMonitor;

        // Five bytes or fewer cannot hold both a 5-byte prefix and a body, so only the raw
        // entries are tried, with the whole buffer. Example: a 5-byte buffer goes straight there,
        // while a 6-byte one yields prefix bytes 0 to 4 and a 1-byte ciphertext.
        if (buffer.length <= 5) {
            items = (List<Entry>) primitiveSet.getRawPrimitives();
        } else {
            byte[] prefix   = Arrays.copyOf(buffer, 5);
            byte[] ciphertext = Arrays.copyOfRange(buffer, 5, buffer.length);
            List<Entry> candidates  = (List<Entry>) primitiveSet.getPrimitive(prefix);

            // The first candidate that decrypts wins, so list order decides which key is used;
            // each failure is logged and the next is tried.
            for (Entry item : candidates) {
                try {
                    byte[] result = ((Aead) item.getPrimitive()).decrypt(ciphertext, associatedData);
                    monitor.getClass();
                    return result;
                } catch (GeneralSecurityException e) {
                    AeadKeyManager.logger.info(
                            "ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
            // After every prefixed candidate fails, the whole buffer, prefix included, is offered
            // to the raw entries.
            items = (List<Entry>) primitiveSet.getRawPrimitives();
        }

        // Failures here are dropped silently; if no entry succeeds, or both lists are empty, the
        // call ends with "decryption failed".
        for (Entry item : items) {
            try {
                byte[] result = ((Aead) item.getPrimitive()).decrypt(buffer, associatedData);
                monitor.getClass();
                return result;
            } catch (GeneralSecurityException ignored) {
              
            }
        }
        monitor.getClass();
        throw new GeneralSecurityException("decryption failed");
    }
}
