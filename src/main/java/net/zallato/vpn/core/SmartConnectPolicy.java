/*
 * Holds the smart-connect probe settings as an immutable value and converts them to and from
 * kotlinx.serialization form. The nested $serializer registers eight snake_case element names in a
 * fixed order. deserialize reads elements in whatever order the input gives, records each one it
 * reads as a bit in a mask, and hands the mask to the nine-argument constructor, which fills every
 * unread field with its default. serialize skips any field still at its default unless the output
 * requires it, so writing and reading back gives an equal object. The default values appear in
 * three places and must be changed together.
 */
package net.zallato.vpn.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

/** Smart-connect policy block. Every field has a default, so a payload with this object missing
 *  or partially filled still decodes. */
public final class SmartConnectPolicy {

    /**
     * Static entry point, so callers get the serializer as
     * SmartConnectPolicy.Companion.serializer() without naming the nested class.
     */
    public static final SmartConnectPolicyCompanion Companion = new SmartConnectPolicyCompanion();

    /** Whether smart connect is enabled. */
    public final boolean enabled;

    /** Probe URL; empty by default. */
    public final String probeUrl;

    /** Byte budget of the fast probe. */
    public final int fastProbeBytes;

    /** Byte budget of the deep probe. */
    public final int deepProbeBytes;

    /** Probe byte ceiling. */
    public final int maxProbeBytes;

    /** Minimum speed in kilobits per second. */
    public final int minSpeedKbps;

    /** Probe timeout in milliseconds. */
    public final int timeoutMs;

    /** Stall watchdog window in seconds. */
    public final int stallWatchdogSeconds;

    /** Creates a policy with every field at its default. */
    public SmartConnectPolicy() {
        // In larger units, 524288 bytes is 512 KiB, 2097152 is 2 MiB, 5242880 is 5 MiB, and 8000
        // ms is 8 seconds. serialize compares against these same constants and the mask
        // constructor restores them, so a change here must be made in all three places.
        this.enabled              = true;
        this.probeUrl             = "";
        this.fastProbeBytes       = 524288;
        this.deepProbeBytes       = 2097152;
        this.maxProbeBytes        = 5242880;
        this.minSpeedKbps         = 150;
        this.timeoutMs            = 8000;
        this.stallWatchdogSeconds = 12;
    }


    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        /**
         * The only instance: the constructor is private, and
         * SmartConnectPolicyCompanion.serializer() returns this object.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Each name's position sets its index: 0 for enabled through 7 for
            // stall_watchdog_seconds. The decode switch, the mask bit 1 << index and the
            // childSerializers slot all depend on that index, so reordering these lines would send
            // values to the wrong fields.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("net.zallato.vpn.core.SmartConnectPolicy", INSTANCE, 8);
            generated.addElement("enabled", true);
            generated.addElement("probe_url", true);
            generated.addElement("fast_probe_bytes", true);
            generated.addElement("deep_probe_bytes", true);
            generated.addElement("max_probe_bytes", true);
            generated.addElement("min_speed_kbps", true);
            generated.addElement("timeout_ms", true);
            generated.addElement("stall_watchdog_seconds", true);
            descriptor = generated;
        }


        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }


        @Override
        public final KSerializer[] childSerializers() {
            // Slot n must match element n of the descriptor: slot 0 for enabled, slot 1 for
            // probe_url, and one shared object for the six int elements in slots 2 to 7.
            KSerializer[] serializers = new KSerializer[8];
            serializers[0] = BooleanSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[2] = intSerializer;
            serializers[3] = intSerializer;
            serializers[4] = intSerializer;
            serializers[5] = intSerializer;
            serializers[6] = intSerializer;
            serializers[7] = intSerializer;
            return serializers;
        }


        @Override
        public final SmartConnectPolicy deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Bit n is set once element n has been read.
            int seen = 0;
            // These starting values are never kept for an unread element, because the mask
            // constructor replaces them. So when probe_url is absent, the null in probeUrl never
            // reaches the field.
            boolean enabled = false;
            int fastProbeBytes = 0;
            int deepProbeBytes = 0;
            int maxProbeBytes = 0;
            int minSpeedKbps = 0;
            int timeoutMs = 0;
            int stallWatchdogSeconds = 0;
            String probeUrl = null;
            boolean reading = true;

            while (reading) {
                // The loop keeps asking for the next element index until -1 ends it, so elements
                // may come in any order or be absent. An element seen twice overwrites the earlier
                // value and sets the same bit again.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        enabled = input.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        probeUrl = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        fastProbeBytes = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        deepProbeBytes = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        maxProbeBytes = input.decodeIntElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        minSpeedKbps = input.decodeIntElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        timeoutMs = input.decodeIntElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        stallWatchdogSeconds = input.decodeIntElement(descriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 stops decoding by throwing an exception built
                        // from that index.
                        throw new UnknownFieldException(index);
                }
            }

            // Called once after the loop, pairing with decoder.beginStructure. Example: input
            // holding only enabled and timeout_ms gives seen = 1 | 64 = 65, so those two values
            // are kept and the other six take their defaults.
            input.endStructure(descriptor);
            return new SmartConnectPolicy(seen, enabled, probeUrl, fastProbeBytes, deepProbeBytes, maxProbeBytes,
                    minSpeedKbps, timeoutMs, stallWatchdogSeconds);
        }


        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge: a value that is not a SmartConnectPolicy fails the cast with
            // ClassCastException before anything is written.
            serialize(encoder, (SmartConnectPolicy) value);
        }


        public final void serialize(Encoder encoder, SmartConnectPolicy value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A field at its default is only written when the output asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !value.enabled) {
                output.encodeBooleanElement(descriptor, 0, value.enabled);
            }

            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.probeUrl, "")) {
                output.encodeStringElement(descriptor, 1, value.probeUrl);
            }

            // Each int field follows the same rule with its own default. Because the mask
            // constructor restores exactly these defaults for a missing element, leaving them out
            // loses nothing on a round trip.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.fastProbeBytes != 524288) {
                output.encodeIntElement(descriptor, 2, value.fastProbeBytes);
            }

            if (output.shouldEncodeElementDefault(descriptor, 3) || value.deepProbeBytes != 2097152) {
                output.encodeIntElement(descriptor, 3, value.deepProbeBytes);
            }

            if (output.shouldEncodeElementDefault(descriptor, 4) || value.maxProbeBytes != 5242880) {
                output.encodeIntElement(descriptor, 4, value.maxProbeBytes);
            }

            if (output.shouldEncodeElementDefault(descriptor, 5) || value.minSpeedKbps != 150) {
                output.encodeIntElement(descriptor, 5, value.minSpeedKbps);
            }

            if (output.shouldEncodeElementDefault(descriptor, 6) || value.timeoutMs != 8000) {
                output.encodeIntElement(descriptor, 6, value.timeoutMs);
            }

            if (output.shouldEncodeElementDefault(descriptor, 7) || value.stallWatchdogSeconds != 12) {
                output.encodeIntElement(descriptor, 7, value.stallWatchdogSeconds);
            }

            // Called once after all eight elements have been considered in index order, pairing
            // with encoder.beginStructure(descriptor) above.
            output.endStructure(descriptor);
        }


        @Override
        public KSerializer[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }


        private $serializer() {}
    }


    /** Used by the deserializer: every field whose bit in {@code seen0} is clear takes its default. */
    public SmartConnectPolicy(int seen0, boolean enabled, String probeUrl, int fastProbeBytes, int deepProbeBytes,
            int maxProbeBytes, int minSpeedKbps, int timeoutMs, int stallWatchdogSeconds) {
        // Each bit test keeps the decoded argument only when its element was read; with seen0 = 0
        // the result matches the no-argument constructor. Example: seen0 = 6 sets bits 2 and 4, so
        // probeUrl and fastProbeBytes are kept and the rest default. Bits above 128 are never
        // tested.
        if((seen0 & 1) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }

        if((seen0 & 2) == 0) {
            this.probeUrl = "";
        } else {
            this.probeUrl = probeUrl;
        }

        if((seen0 & 4) == 0) {
            this.fastProbeBytes = 524288;
        } else {
            this.fastProbeBytes = fastProbeBytes;
        }

        if((seen0 & 8) == 0) {
            this.deepProbeBytes = 2097152;
        } else {
            this.deepProbeBytes = deepProbeBytes;
        }

        if((seen0 & 16) == 0) {
            this.maxProbeBytes = 5242880;
        } else {
            this.maxProbeBytes = maxProbeBytes;
        }

        if((seen0 & 32) == 0) {
            this.minSpeedKbps = 150;
        } else {
            this.minSpeedKbps = minSpeedKbps;
        }

        if((seen0 & 64) == 0) {
            this.timeoutMs = 8000;
        } else {
            this.timeoutMs = timeoutMs;
        }

        if((seen0 & 128) == 0) {
            this.stallWatchdogSeconds = 12;
        } else {
            this.stallWatchdogSeconds = stallWatchdogSeconds;
        }

    }


    @Override
    public final int hashCode() {
        // Folds in all eight fields, the same set that equals compares, starting from enabled and
        // adding stallWatchdogSeconds last.
        int result = app.security.FipsSupport.hashMix(Boolean.hashCode(this.enabled) * 31, 31, probeUrl);
        result = (result + Integer.hashCode(fastProbeBytes)) * 31;
        result = (result + Integer.hashCode(deepProbeBytes)) * 31;
        result = (result + Integer.hashCode(maxProbeBytes)) * 31;
        result = (result + Integer.hashCode(minSpeedKbps)) * 31;
        result = (result + Integer.hashCode(timeoutMs)) * 31;
        return Integer.hashCode(stallWatchdogSeconds) + result;
    }


    @Override
    public final boolean equals(Object o) {
        // Checks identity first, then type (instanceof is false for null), then compares fields in
        // declaration order, returning false at the first mismatch.
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmartConnectPolicy)) {
            return false;
        }
        SmartConnectPolicy policy = (SmartConnectPolicy) o;
        if (this.enabled != policy.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(probeUrl, policy.probeUrl)) {
            return false;
        }
        if (fastProbeBytes != policy.fastProbeBytes) {
            return false;
        }
        if (deepProbeBytes != policy.deepProbeBytes) {
            return false;
        }
        if (maxProbeBytes != policy.maxProbeBytes) {
            return false;
        }
        if (minSpeedKbps != policy.minSpeedKbps) {
            return false;
        }
        if (timeoutMs != policy.timeoutMs) {
            return false;
        }
        return stallWatchdogSeconds == policy.stallWatchdogSeconds;
    }


    @Override
    public final String toString() {
        // probeUrl is printed as is, so a null value appears as the text null.
        return "SmartConnectPolicy(enabled=" + enabled + ", probeUrl=" + probeUrl + ", fastProbeBytes=" + fastProbeBytes
                + ", deepProbeBytes=" + deepProbeBytes + ", maxProbeBytes=" + maxProbeBytes + ", minSpeedKbps="
                + minSpeedKbps + ", timeoutMs=" + timeoutMs + ", stallWatchdogSeconds=" + stallWatchdogSeconds + ")";
    }

}
