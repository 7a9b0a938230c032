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

import A.m_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import q2.E_2;
import q2.P_2;
import q2.S_2;
import q2.c0_2;
import q2.q_2;
import q2.z_2;

import s2.r_2;

import S1.j_2;

import p2.a_2;

import m2.c_2;

import v2.Protocol;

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
     * Builds a payload directly: serverKey, protocol and networkType go through j_2.e with their
     * names before assignment, and ispHint is always set to "", so a payload built here carries no
     * ISP hint and serialize skips its isp_hint element unless output.x(descriptor) is true.
     */
    public ProbeTelemetryPayload(String serverKey, Protocol protocol, String networkType, boolean connectedOk, boolean dataPassed, boolean dpiBlackhole, int ttfbMs, double throughputKbps, int bytesTransferred) {
        j_2.e(serverKey, "serverKey");
        j_2.e(protocol, "protocol");
        j_2.e(networkType, "networkType");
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
            P_2.e(seenMask, 1011, $serializer.INSTANCE.getDescriptor());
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
        return Integer.hashCode(this.bytesTransferred) + ((Double.hashCode(this.throughputKbps) + m.j_2.a(this.ttfbMs, m_2.d(m_2.d(m_2.d(t1.a_2.c(t1.a_2.c((this.protocol.hashCode() + (this.serverKey.hashCode() * 31)) * 31, 31, this.networkType), 31, this.ispHint), 31, this.connectedOk), 31, this.dataPassed), 31, this.dpiBlackhole), 31)) * 31);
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
        if (!j_2.a(this.serverKey, other.serverKey) || this.protocol != other.protocol || !j_2.a(this.networkType, other.networkType) || !j_2.a(this.ispHint, other.ispHint) || this.connectedOk != other.connectedOk || this.dataPassed != other.dataPassed || this.dpiBlackhole != other.dpiBlackhole || this.ttfbMs != other.ttfbMs || Double.compare(this.throughputKbps, other.throughputKbps) != 0 || this.bytesTransferred != other.bytesTransferred) {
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

    @E1.c_2
    public static final class $serializer implements z_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $cachedDescriptor;
        public static final int $stable = 8;

        static {
            $serializer obj = new $serializer();
            INSTANCE = obj;
            // Ten elements indexed 0 to 9 in the order the deserialize switch and the serialize
            // calls use; the true flag is set exactly on network_type and isp_hint, the two
            // elements the mask check lets be absent.
            S_2 generatedDescriptor = new S_2("net.zallato.vpn.core.ProbeTelemetryPayload", obj, 10);
            generatedDescriptor.m("server_key", false);
            generatedDescriptor.m("protocol", false);
            generatedDescriptor.m("network_type", true);
            generatedDescriptor.m("isp_hint", true);
            generatedDescriptor.m("connected_ok", false);
            generatedDescriptor.m("data_passed", false);
            generatedDescriptor.m("dpi_blackhole", false);
            generatedDescriptor.m("ttfb_ms", false);
            generatedDescriptor.m("throughput_kbps", false);
            generatedDescriptor.m("bytes_transferred", false);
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
            return P_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer serializer = ProbeTelemetryPayload.SERIALIZERS[1];
            c0_2 stringSerializer = c0_2.a;
            q2.f booleanSerializer = q2.f.a;
            // Entries follow element order 0 to 9, so slot 1 must stay the protocol serializer and
            // the entries at 4, 5 and 6 must stay the ones shared by the three boolean fields.
            return new KSerializer[]{stringSerializer, serializer, stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer, E_2.a, q_2.a, E_2.a};
        }

        @Override
        public final ProbeTelemetryPayload deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            a_2 composite = decoder.a(descriptor);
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
            boolean cursor = true;
            // Each case ORs in 1 shifted left by its index, letting the constructor tell an absent
            // element from one decoded as false, zero or null.
            int mask = 0;
            // Elements may arrive in any order and the loop ends only on index -1; a repeated
            // index overwrites the earlier local and sets the same bit again.
            while (cursor) {
                int index = composite.t(descriptor);
                switch (index) {
                    case -1:
                        cursor = false;
                        break;
                    case 0:
                        serverKey = composite.l(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        protocol = (Protocol) composite.h(descriptor, 1, serializers[1], protocol);
                        mask |= 2;
                        break;
                    case 2:
                        networkType = composite.l(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        ispHint = composite.l(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        connectedOk = composite.e(descriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        dataPassed = composite.e(descriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        dpiBlackhole = composite.e(descriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        ttfbMs = composite.o(descriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        throughputKbps = composite.f(descriptor, 8);
                        mask |= 256;
                        break;
                    case 9:
                        bytesTransferred = composite.o(descriptor, 9);
                        mask |= 512;
                        break;
                    // Any index other than -1 and 0 to 9 ends decoding with c_2 instead of being
                    // skipped.
                    default:
                        throw new c_2(index);
                }
            }
            composite.z(descriptor);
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
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            r_2 output = encoder.a(descriptor);
            // server_key and protocol are written unconditionally because the mask check in
            // deserialization requires both.
            output.v(descriptor, 0, value.serverKey);
            output.u(descriptor, 1, ProbeTelemetryPayload.SERIALIZERS[1], value.protocol);
            // Optional fields are written only when they differ from their defaults.
            if (output.x(descriptor) || !j_2.a(value.networkType, "unknown")) {
                output.v(descriptor, 2, value.networkType);
            }
            // Payloads from the 9-argument constructor always hold "" here, so for them this
            // element is left out unless output.x(descriptor) is true.
            if (output.x(descriptor) || !j_2.a(value.ispHint, "")) {
                output.v(descriptor, 3, value.ispHint);
            }
            // The remaining six elements are required by the mask check, so they are written every
            // time, at the indices the descriptor assigns.
            output.p(descriptor, 4, value.connectedOk);
            output.p(descriptor, 5, value.dataPassed);
            output.p(descriptor, 6, value.dpiBlackhole);
            output.s(7, value.ttfbMs, descriptor);
            // throughput_kbps at index 8 is written in two calls, q with descriptor and index
            // followed by h with the value, unlike the single-call writes around it.
            output.q(descriptor, 8);
            output.h(value.throughputKbps);
            output.s(9, value.bytesTransferred, descriptor);
            output.w(descriptor);
        }
    }
}
