/*
 * The servers a subscription offers for one protocol. The nested $serializer reads and writes it
 * with kotlinx.serialization: protocol is required, servers defaults to an empty list and is
 * written only when non-empty or when the format asks for defaults.
 */
package net.zallato.vpn.core;

import app.vpn.model.Protocol;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Equality and hashing cover both fields, and the two-argument constructor stores the list it is
 * given without checking it.
 */
public final class ServiceBundle {
    public static final ServiceBundleCompanion Companion = new ServiceBundleCompanion();
    /** Slot 0 the protocol serializer, slot 1 the list codec for ServerNode items. */
    public static final KSerializer[] fieldSerializers = {Protocol.Companion.serializer(), new ArrayListSerializer(ServerNode.$serializer.INSTANCE)};
    public final Protocol protocol;
    public final List<ServerNode> servers;

    public ServiceBundle(Protocol protocol, List<ServerNode> servers) {
        this.protocol = protocol;
        this.servers = servers;
    }

    /** Decoding constructor: bit 1 (protocol) is required, a clear bit 2 gives no servers. */
    public ServiceBundle(int seen, Protocol protocol, List<ServerNode> servers) {
        // The servers default is applied before the protocol check, so a missing protocol still
        // fails even when servers was read. For example, seen = 2 keeps the decoded list, then 2 &
        // 1 = 0 throws; seen = 1 swaps a null list for the empty list.
        this(protocol, (seen & 2) == 0 ? CollectionsKt.emptyList() : servers);
        if (1 != (seen & 1)) {
            // The expected mask 1 marks protocol as the only required field, and the descriptor
            // lets the exception name the missing element.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
        }
    }

    @Override
    public final int hashCode() {
        // Hash is servers.hashCode() + 31 * protocol.hashCode(). An enum's hash is the identity
        // hash, so the value can differ between runs and should not be stored.
        return this.servers.hashCode() + this.protocol.hashCode() * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceBundle)) {
            return false;
        }
        ServiceBundle bundle = (ServiceBundle) other;
        // Protocols are compared by reference, which is enough for enum constants. Servers are
        // compared with list equals, so the order of the nodes matters.
        return this.protocol == bundle.protocol && Intrinsics.areEqual(this.servers, bundle.servers);
    }

    @Override
    public final String toString() {
        return "ServiceBundle(protocol=" + this.protocol + ", servers=" + this.servers + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<ServiceBundle> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element indices set here (protocol 0, servers 1) must match the switch cases in
            // deserialize and the slots of fieldSerializers. The second argument to addElement
            // marks the element optional, so only servers may be absent.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("net.zallato.vpn.core.ServiceBundle", INSTANCE, 2);
            generated.addElement("protocol", false);
            generated.addElement("servers", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order follows the descriptor's element indices, which lets the plugin's
            // machinery pair each child serializer with its element.
            return new KSerializer[]{ServiceBundle.fieldSerializers[0], ServiceBundle.fieldSerializers[1]};
        }

        @Override
        public final ServiceBundle deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Protocol protocol = null;
            List<ServerNode> servers = null;
            // Bit 1 is set once protocol has been read and bit 2 once servers has been read. The
            // decoding constructor checks these bits.
            int seen = 0;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // An index of -1 means the format has no more elements in this structure.
                    case -1:
                        input.endStructure(descriptor);
                        return new ServiceBundle(seen, protocol, servers);
                    case 0:
                        protocol = input.decodeSerializableElement(descriptor, 0, ServiceBundle.fieldSerializers[0], protocol);
                        seen |= 1;
                        break;
                    case 1:
                        servers = (List<ServerNode>) input.decodeSerializableElement(descriptor, 1, ServiceBundle.fieldSerializers[1], servers);
                        seen |= 2;
                        break;
                    default:
                        // Any index outside the two declared elements is rejected instead of being
                        // skipped.
                        throw new UnknownFieldException(index);
                }
            }
        }

        @Override
        public final void serialize(Encoder encoder, ServiceBundle value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeSerializableElement(descriptor, 0, ServiceBundle.fieldSerializers[0], value.protocol);
            // If the list is empty and the format leaves out defaults, no servers key is written.
            // Reading it back leaves bit 2 clear, which restores the empty list, so the round trip
            // keeps equality.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !value.servers.isEmpty()) {
                output.encodeSerializableElement(descriptor, 1, ServiceBundle.fieldSerializers[1], value.servers);
            }
            output.endStructure(descriptor);
        }
    }
}
