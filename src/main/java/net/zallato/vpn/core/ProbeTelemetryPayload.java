/*
 * Holds one probe result for a server and protocol, and converts it to and from a ten-element
 * serial form through the nested $serializer. deserialize reads elements in any order into locals
 * and marks each one seen as a bit in a mask. It then hands the mask to the mask-taking
 * constructor, which rejects input lacking a required element and fills network_type and isp_hint
 * with "unknown" and "" when absent. serialize writes the same elements by index and skips those
 * two when they hold exactly those defaults, so an omitted value reads back unchanged. equals,
 * hashCode and toString cover the same ten fields.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.UnknownFieldException;

import app.vpn.model.Protocol;

/**
 * Instances are immutable: every field is final and is set once by one of the two constructors.
 */
public final class ProbeTelemetryPayload {
    public static final ProbeTelemetryPayloadCompanion Companion = new ProbeTelemetryPayloadCompanion();
    /**
     * Indexed like the descriptor elements; only slot 1, the protocol, holds a serializer, and
     * childSerializers, deserialize and serialize all take the protocol serializer from this slot
     * while the other entries stay null.
     */
    public static final KSerializer[] SERIALIZERS = {null, Protocol.Companion.serializer(), null, null, null, null, null, null, null, null};
    public final String serverKey;
    public final Protocol protocol;
    public final String networkType;
    public final String ispHint;
    public final boolean connectedOk;
    public final boolean dataPassed;
    public final boolean dpiBlackhole;
    public final int ttfbMs;
    public final double throughputKbps;
    public final int bytesTransferred;

    /**
     * Builds a payload directly: serverKey, protocol and networkType pass checkNotNullParameter
     * before assignment, and ispHint is always set to "", so a payload built here carries no
     * ISP hint and serialize skips its isp_hint element unless shouldEncodeElementDefault is true.
     */
    public ProbeTelemetryPayload(String serverKey, Protocol protocol, String networkType, boolean connectedOk, boolean dataPassed, boolean dpiBlackhole, int ttfbMs, double throughputKbps, int bytesTransferred) {
        Intrinsics.checkNotNullParameter(serverKey, "serverKey");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        this.serverKey = serverKey;
        this.protocol = protocol;
        this.networkType = networkType;
        this.ispHint = "";
        this.connectedOk = connectedOk;
        this.dataPassed = dataPassed;
        this.dpiBlackhole = dpiBlackhole;
        this.ttfbMs = ttfbMs;
        this.throughputKbps = throughputKbps;
        this.bytesTransferred = bytesTransferred;
    }

    /**
     * Used by deserialize with the mask it built; bit values follow element order, so 1 is
     * server_key, 2 protocol, 4 network_type, 8 isp_hint and so on up to 512 for
     * bytes_transferred.
     */
    public ProbeTelemetryPayload(int seenMask, String serverKey, Protocol protocol, String networkType, String ispHint, boolean connectedOk, boolean dataPassed, boolean dpiBlackhole, int ttfbMs, double throughputKbps, int bytesTransferred) {
        // Every field except network_type and isp_hint is required.
        if (1011 != (seenMask & 1011)) {
            // 1011 is 1023 with bits 4 and 8 cleared. Example: input with every element but
            // isp_hint gives mask 1015, and 1015 & 1011 is 1011, so it passes; input lacking
            // protocol gives 1021, and 1021 & 1011 is 1009, so this branch runs.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1011, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.serverKey = serverKey;
        this.protocol = protocol;
        // This "unknown" must stay equal to the string serialize compares against, or an omitted
        // network_type would read back as a different value than the one that was skipped.
        if ((seenMask & 4) == 0) {
            this.networkType = "unknown";
        } else {
            this.networkType = networkType;
        }
        // An absent isp_hint becomes "", the same value serialize treats as the default and the
        // 9-argument constructor always stores.
        if ((seenMask & 8) == 0) {
            this.ispHint = "";
        } else {
            this.ispHint = ispHint;
        }
        this.connectedOk = connectedOk;
        this.dataPassed = dataPassed;
        this.dpiBlackhole = dpiBlackhole;
        this.ttfbMs = ttfbMs;
        this.throughputKbps = throughputKbps;
        this.bytesTransferred = bytesTransferred;
    }

    @Override
    public final int hashCode() {
        // Folds all ten fields in declaration order with the multiply-by-31 step, the same fields
        // equals compares, so equal payloads hash alike; Double.hashCode pairs with the
        // Double.compare in equals, under which two NaN values are equal and 0.0 differs from
        // -0.0.
        return Integer.hashCode(this.bytesTransferred) + ((Double.hashCode(this.throughputKbps) + ((((((app.security.FipsSupport.hashMix(app.security.FipsSupport.hashMix((this.protocol.hashCode() + (this.serverKey.hashCode() * 31)) * 31, 31, this.networkType), 31, this.ispHint) + Boolean.hashCode(this.connectedOk)) * 31 + Boolean.hashCode(this.dataPassed)) * 31 + Boolean.hashCode(this.dpiBlackhole)) * 31) + Integer.hashCode(this.ttfbMs)) * 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProbeTelemetryPayload)) {
            return false;
        }
        ProbeTelemetryPayload other = (ProbeTelemetryPayload) obj;
        if (!Intrinsics.areEqual(this.serverKey, other.serverKey) || this.protocol != other.protocol || !Intrinsics.areEqual(this.networkType, other.networkType) || !Intrinsics.areEqual(this.ispHint, other.ispHint) || this.connectedOk != other.connectedOk || this.dataPassed != other.dataPassed || this.dpiBlackhole != other.dpiBlackhole || this.ttfbMs != other.ttfbMs || Double.compare(this.throughputKbps, other.throughputKbps) != 0 || this.bytesTransferred != other.bytesTransferred) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProbeTelemetryPayload(serverKey=");
        sb.append(this.serverKey);
        sb.append(", protocol=");
        sb.append(this.protocol);
        sb.append(", networkType=");
        sb.append(this.networkType);
        sb.append(", ispHint=");
        sb.append(this.ispHint);
        sb.append(", connectedOk=");
        sb.append(this.connectedOk);
        sb.append(", dataPassed=");
        sb.append(this.dataPassed);
        sb.append(", dpiBlackhole=");
        sb.append(this.dpiBlackhole);
        sb.append(", ttfbMs=");
        sb.append(this.ttfbMs);
        sb.append(", throughputKbps=");
        sb.append(this.throughputKbps);
        sb.append(", bytesTransferred=");
        sb.append(this.bytesTransferred);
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
            // Ten elements indexed 0 to 9 in the order the deserialize switch and the serialize
            // calls use; the true flag is set exactly on network_type and isp_hint, the two
            // elements the mask check lets be absent.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.zallato.vpn.core.ProbeTelemetryPayload", obj, 10);
            generatedDescriptor.addElement("server_key", false);
            generatedDescriptor.addElement("protocol", false);
            generatedDescriptor.addElement("network_type", true);
            generatedDescriptor.addElement("isp_hint", true);
            generatedDescriptor.addElement("connected_ok", false);
            generatedDescriptor.addElement("data_passed", false);
            generatedDescriptor.addElement("dpi_blackhole", false);
            generatedDescriptor.addElement("ttfb_ms", false);
            generatedDescriptor.addElement("throughput_kbps", false);
            generatedDescriptor.addElement("bytes_transferred", false);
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
            KSerializer serializer = ProbeTelemetryPayload.SERIALIZERS[1];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Entries follow element order 0 to 9, so slot 1 must stay the protocol serializer and
            // the entries at 4, 5 and 6 must stay the ones shared by the three boolean fields.
            return new KSerializer[]{stringSerializer, serializer, stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer, IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final ProbeTelemetryPayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = ProbeTelemetryPayload.SERIALIZERS;
            String serverKey = null;
            Protocol protocol = null;
            String networkType = null;
            String ispHint = null;
            double throughputKbps = 0.0d;
            int bytesTransferred = 0;
            boolean dpiBlackhole = false;
            int ttfbMs = 0;
            boolean dataPassed = false;
            boolean connectedOk = false;
            boolean reading = true;
            // Each case ORs in 1 shifted left by its index, letting the constructor tell an absent
            // element from one decoded as false, zero or null.
            int mask = 0;
            // Elements may arrive in any order and the loop ends only on index -1; a repeated
            // index overwrites the earlier local and sets the same bit again.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        serverKey = composite.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        protocol = composite.decodeSerializableElement(descriptor, 1, serializers[1], protocol);
                        mask |= 2;
                        break;
                    case 2:
                        networkType = composite.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        ispHint = composite.decodeStringElement(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        connectedOk = composite.decodeBooleanElement(descriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        dataPassed = composite.decodeBooleanElement(descriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        dpiBlackhole = composite.decodeBooleanElement(descriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        ttfbMs = composite.decodeIntElement(descriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        throughputKbps = composite.decodeDoubleElement(descriptor, 8);
                        mask |= 256;
                        break;
                    case 9:
                        bytesTransferred = composite.decodeIntElement(descriptor, 9);
                        mask |= 512;
                        break;
                    // Any index but -1 and 0 to 9 throws UnknownFieldException instead of being
                    // skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // Locals for elements never read still hold their starting values, such as null for
            // serverKey or false for connectedOk; the constructor either rejects them through the
            // mask check or replaces network_type and isp_hint with defaults.
            return new ProbeTelemetryPayload(mask, serverKey, protocol, networkType, ispHint, connectedOk, dataPassed, dpiBlackhole, ttfbMs, throughputKbps, bytesTransferred);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ProbeTelemetryPayload) value);
        }

        public final void serialize(Encoder encoder, ProbeTelemetryPayload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // server_key and protocol are written unconditionally because the mask check in
            // deserialization requires both.
            output.encodeStringElement(descriptor, 0, value.serverKey);
            output.encodeSerializableElement(descriptor, 1, ProbeTelemetryPayload.SERIALIZERS[1], value.protocol);
            // Optional fields are written only when they differ from their defaults.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.networkType, "unknown")) {
                output.encodeStringElement(descriptor, 2, value.networkType);
            }
            // Payloads from the 9-argument constructor always hold "" here, so for them this
            // element is left out unless output.shouldEncodeElementDefault is true.
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.ispHint, "")) {
                output.encodeStringElement(descriptor, 3, value.ispHint);
            }
            // The remaining six elements are required by the mask check, so they are written every
            // time, at the indices the descriptor assigns.
            output.encodeBooleanElement(descriptor, 4, value.connectedOk);
            output.encodeBooleanElement(descriptor, 5, value.dataPassed);
            output.encodeBooleanElement(descriptor, 6, value.dpiBlackhole);
            output.encodeIntElement(descriptor, 7, value.ttfbMs);
            // throughput_kbps at index 8 is written in two calls, encodeInlineElement with
            // descriptor and index followed by encodeDouble with the value, unlike the single-call
            // writes around it.
            Encoder element = output.encodeInlineElement(descriptor, 8);
            element.encodeDouble(value.throughputKbps);
            output.encodeIntElement(descriptor, 9, value.bytesTransferred);
            output.endStructure(descriptor);
        }
    }
}
