/*
 * Holds a server's health summary (a score defaulting to 75, optional TCP latency and average
 * throughput, a DPI-suspect flag, a DPI blackhole rate and a sample count) and converts it to and
 * from a six-element serial form through the nested $serializer. Every element is optional:
 * deserialize collects a bit per element read, and the mask-taking constructor replaces each
 * missing one with the same default the no-argument constructor sets. serialize skips any field
 * equal to that default, so ServerHealth() writes no elements and reads back equal to itself.
 */
package net.zallato.vpn.core;

import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable: all six fields are final and set once in a constructor.
 */
public final class ServerHealth {
    public static final ServerHealthCompanion Companion = new ServerHealthCompanion();
    /**
     * null means no value was supplied; serialize omits it and deserialization restores null when
     * the element is absent.
     */
    public final Double avgThroughputKbps;
    public final boolean dpiSuspect;
    public final double dpiBlackholeRate;
    public final int sampleCount;
    public final int smartScore;
    public final Integer tcpLatencyMs;

    /**
     * Bit values follow element order: 1 smart_score, 2 tcp_latency_ms, 4 avg_throughput_kbps, 8
     * dpi_suspect, 16 dpi_blackhole_rate, 32 sample_count. Example: input holding only
     * sample_count gives mask 32, so smartScore becomes 75 even though deserialize passes its
     * local 0.
     */
    public ServerHealth(int seenMask, int smartScore, Integer tcpLatencyMs, Double avgThroughputKbps, boolean dpiSuspect, double dpiBlackholeRate, int sampleCount) {
        // Every field is optional; missing ones take their defaults.
        this.smartScore = (seenMask & 1) == 0 ? 75 : smartScore;
        if ((seenMask & 2) == 0) {
            this.tcpLatencyMs = null;
        } else {
            this.tcpLatencyMs = tcpLatencyMs;
        }
        if ((seenMask & 4) == 0) {
            this.avgThroughputKbps = null;
        } else {
            this.avgThroughputKbps = avgThroughputKbps;
        }
        if ((seenMask & 8) == 0) {
            this.dpiSuspect = false;
        } else {
            this.dpiSuspect = dpiSuspect;
        }
        if ((seenMask & 16) == 0) {
            this.dpiBlackholeRate = 0.0d;
        } else {
            this.dpiBlackholeRate = dpiBlackholeRate;
        }
        if ((seenMask & 32) == 0) {
            this.sampleCount = 0;
        } else {
            this.sampleCount = sampleCount;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the six fields with the multiply-by-31 step, using 0 for a null latency or
        // throughput; these are the same fields equals compares, so equal objects hash alike.
        int hashCode = Integer.hashCode(this.smartScore) * 31;
        Integer latency = this.tcpLatencyMs;
        int hashCode2 = (hashCode + (latency == null ? 0 : latency.hashCode())) * 31;
        Double throughput = this.avgThroughputKbps;
        return Integer.hashCode(this.sampleCount) + ((Double.hashCode(this.dpiBlackholeRate) + ((hashCode2 + (throughput != null ? throughput.hashCode() : 0)) * 31 + Boolean.hashCode(this.dpiSuspect)) * 31) * 31);
    }

    /**
     * Sets the same defaults the mask-taking constructor uses for missing elements, so this equals
     * a ServerHealth decoded from input with no elements.
     */
    public ServerHealth() {
        this.smartScore = 75;
        this.tcpLatencyMs = null;
        this.avgThroughputKbps = null;
        this.dpiSuspect = false;
        this.dpiBlackholeRate = 0.0d;
        this.sampleCount = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerHealth)) {
            return false;
        }
        ServerHealth other = (ServerHealth) obj;
        // dpiBlackholeRate is compared with Double.compare, matching Double.hashCode, so 0.0 and
        // -0.0 count as different and two NaN values as equal.
        if (this.smartScore != other.smartScore || !Intrinsics.areEqual(this.tcpLatencyMs, other.tcpLatencyMs) || !Intrinsics.areEqual(this.avgThroughputKbps, other.avgThroughputKbps) || this.dpiSuspect != other.dpiSuspect || Double.compare(this.dpiBlackholeRate, other.dpiBlackholeRate) != 0 || this.sampleCount != other.sampleCount) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ServerHealth(smartScore=");
        sb.append(this.smartScore);
        sb.append(", tcpLatencyMs=");
        sb.append(this.tcpLatencyMs);
        sb.append(", avgThroughputKbps=");
        sb.append(this.avgThroughputKbps);
        sb.append(", dpiSuspect=");
        sb.append(this.dpiSuspect);
        sb.append(", dpiBlackholeRate=");
        sb.append(this.dpiBlackholeRate);
        sb.append(", sampleCount=");
        sb.append(this.sampleCount);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $cachedDescriptor;
        public static final int $stable = 8;

        static {
            $serializer obj = new $serializer();
            INSTANCE = obj;
            // All six elements carry the true flag, in line with the mask-taking constructor,
            // which has no required bits and never rejects input for a missing element.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.zallato.vpn.core.ServerHealth", obj, 6);
            generatedDescriptor.addElement("smart_score", true);
            generatedDescriptor.addElement("tcp_latency_ms", true);
            generatedDescriptor.addElement("avg_throughput_kbps", true);
            generatedDescriptor.addElement("dpi_suspect", true);
            generatedDescriptor.addElement("dpi_blackhole_rate", true);
            generatedDescriptor.addElement("sample_count", true);
            $cachedDescriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $cachedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer nullableInt = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // Order matches element indices 0 to 5; slots 1 and 2 are the ones for the nullable
            // Integer and Double fields and go through getNullable.
            return new KSerializer[]{intSerializer, nullableInt, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer), BooleanSerializer.INSTANCE, doubleSerializer, intSerializer};
        }

        @Override
        public final ServerHealth deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Locals start at 0, false or null; the constructor ignores any local whose mask bit
            // is unset and uses the default instead, so these starting values never reach the
            // object.
            boolean running = true;
            int mask = 0;
            int smartScore = 0;
            boolean dpiSuspect = false;
            int sampleCount = 0;
            Double avgThroughputKbps = null;
            Integer tcpLatencyMs = null;
            double dpiBlackholeRate = 0.0d;
            while (running) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        smartScore = composite.decodeIntElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        tcpLatencyMs = composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, tcpLatencyMs);
                        mask |= 2;
                        break;
                    case 2:
                        avgThroughputKbps = composite.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, avgThroughputKbps);
                        mask |= 4;
                        break;
                    case 3:
                        dpiSuspect = composite.decodeBooleanElement(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        dpiBlackholeRate = composite.decodeDoubleElement(descriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        sampleCount = composite.decodeIntElement(descriptor, 5);
                        mask |= 32;
                        break;
                    // Any index outside -1 and 0 to 5 stops decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // Example: an empty input leaves mask 0 and yields an object equal to ServerHealth().
            return new ServerHealth(mask, smartScore, tcpLatencyMs, avgThroughputKbps, dpiSuspect, dpiBlackholeRate, sampleCount);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ServerHealth) value);
        }

        public final void serialize(Encoder encoder, ServerHealth value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Each field is written only when it differs from its default.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.smartScore != 75) {
                output.encodeIntElement(descriptor, 0, value.smartScore);
            }
            // A null latency is the default and is skipped; any present value, even 0, is written.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.tcpLatencyMs != null) {
                output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.tcpLatencyMs);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.avgThroughputKbps != null) {
                output.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, value.avgThroughputKbps);
            }
            // Being the default, false is written only when shouldEncodeElementDefault is true.
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.dpiSuspect) {
                output.encodeBooleanElement(descriptor, 3, value.dpiSuspect);
            }
            // Double.compare makes -0.0 and NaN differ from 0.0, so those values are written and
            // read back as themselves rather than dropped and restored as 0.0.
            if (output.shouldEncodeElementDefault(descriptor, 4) || Double.compare(value.dpiBlackholeRate, 0.0d) != 0) {
                // The double goes out in two calls, encodeInlineElement with the descriptor and
                // index 4, then encodeDouble with the value.
                Encoder element = output.encodeInlineElement(descriptor, 4);
                element.encodeDouble(value.dpiBlackholeRate);
            }
            // A count of 0 is skipped, and deserialization restores 0 from the default, so the
            // round trip keeps it.
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.sampleCount != 0) {
                output.encodeIntElement(descriptor, 5, value.sampleCount);
            }
            output.endStructure(descriptor);
        }
    }
}
