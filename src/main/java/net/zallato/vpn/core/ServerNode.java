/*
 * One server of a service bundle: its id, display texts, host and port, protocol, priority, the
 * panel's health figures and a free-form payload object that each engine reads its own keys from
 * (uri, ovpn, username, password, mtu, dns, ...). The nested $serializer reads and writes it with
 * kotlinx.serialization: id, host, port and protocol are required, every other element takes its
 * default when absent and is written only when it differs from that default.
 */
package net.zallato.vpn.core;

import app.vpn.model.Protocol;

import java.util.Objects;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Fields follow the descriptor's element order 0 to 12; that order is shared by the decoding
 * constructor's seen bits, the deserializer's texts slots and fieldSerializers, so moving a field
 * means changing all four together.
 */
public final class ServerNode {
    public static final ServerNodeCompanion Companion = new ServerNodeCompanion();
    /** Slot 8 holds the protocol serializer; the other slots stay null. */
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, null, null, null, Protocol.Companion.serializer(), null, null, null, null};
    public final String id;
    public final String name;
    public final String label;
    public final String code;
    public final String location;
    public final String countryNameFa;
    public final String host;
    public final int port;
    public final Protocol protocol;
    public final int priority;
    public final String serverKey;
    public final ServerHealth health;
    public final JsonObject payload;

    /**
     * Stores every value as given, with no defaults or checks; only the decoding constructor fills
     * in defaults.
     */
    public ServerNode(String id, String name, String label, String code, String location, String countryNameFa, String host, int port, Protocol protocol, int priority, String serverKey, ServerHealth health, JsonObject payload) {
        this.id = id;
        this.name = name;
        this.label = label;
        this.code = code;
        this.location = location;
        this.countryNameFa = countryNameFa;
        this.host = host;
        this.port = port;
        this.protocol = protocol;
        this.priority = priority;
        this.serverKey = serverKey;
        this.health = health;
        this.payload = payload;
    }

    /**
     * Decoding constructor: bit i of seen marks element i as read. Bits 1, 64, 128 and 256 (id,
     * host, port, protocol; mask 449) are required; a clear optional bit gives that element's
     * default.
     */
    public ServerNode(int seen, String id, String name, String label, String code, String location, String countryNameFa, String host, int port, Protocol protocol, int priority, String serverKey, ServerHealth health, JsonObject payload) {
        // Defaults are applied from seen before the mask check; for a record with id, name, host,
        // port and protocol, seen is 1+2+64+128+256 = 451, and label (bit 4) is clear, so it
        // becomes "".
        this(id, (seen & 2) == 0 ? "" : name, (seen & 4) == 0 ? "" : label, (seen & 8) == 0 ? "" : code, (seen & 16) == 0 ? "" : location, (seen & 32) == 0 ? "" : countryNameFa, host, port, protocol, (seen & 512) == 0 ? 0 : priority, (seen & 1024) == 0 ? "" : serverKey, (seen & 2048) == 0 ? new ServerHealth() : health, (seen & 4096) == 0 ? emptyPayload() : payload);
        // The check runs after the fields are set because this(...) has to come first; missing
        // port gives seen 1+64+256 = 321, and 321 & 449 = 321, so the missing-field error is
        // thrown with both values and the descriptor.
        if (449 != (seen & 449)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 449, $serializer.INSTANCE.getDescriptor());
        }
    }

    /**
     * A new empty object each time, used both as the payload default and so getPayloadValue never
     * reads from null.
     */
    private static JsonObject emptyPayload() {
        return new JsonObject(MapsKt.emptyMap());
    }

    /** The payload value under key as plain text; "" when absent, null or not a primitive. */
    public final String getPayloadValue(String key) {
        JsonElement element = this.payload.get(key);
        // An object or array yields null and so ""; a JSON null has no content, and a number or
        // boolean comes back as its text, so {"mtu":1400} gives "1400".
        String value = element instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) element) : null;
        return value == null ? "" : value;
    }

    @Override
    public final int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal nodes get equal hashes.
        return Objects.hash(this.id, this.name, this.label, this.code, this.location, this.countryNameFa, this.host, this.port, this.protocol, this.priority, this.serverKey, this.health, this.payload);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerNode)) {
            return false;
        }
        ServerNode node = (ServerNode) other;
        // Ints and the enum are compared with ==, the other fields with null-safe equality;
        // payload and health count, so two nodes differing only in payload are unequal.
        return this.port == node.port && this.priority == node.priority && this.protocol == node.protocol && Intrinsics.areEqual(this.id, node.id) && Intrinsics.areEqual(this.name, node.name) && Intrinsics.areEqual(this.label, node.label) && Intrinsics.areEqual(this.code, node.code) && Intrinsics.areEqual(this.location, node.location) && Intrinsics.areEqual(this.countryNameFa, node.countryNameFa) && Intrinsics.areEqual(this.host, node.host) && Intrinsics.areEqual(this.serverKey, node.serverKey) && Intrinsics.areEqual(this.health, node.health) && Intrinsics.areEqual(this.payload, node.payload);
    }

    @Override
    public final String toString() {
        return "ServerNode(id=" + this.id + ", name=" + this.name + ", label=" + this.label + ", code=" + this.code + ", location=" + this.location + ", countryNameFa=" + this.countryNameFa + ", host=" + this.host + ", port=" + this.port + ", protocol=" + this.protocol + ", priority=" + this.priority + ", serverKey=" + this.serverKey + ", health=" + this.health + ", payload=" + this.payload + ")";
    }

    /**
     * A stateless singleton; Protocol's serializer is reached through fieldSerializers slot 8 in
     * both directions.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer<ServerNode> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The second argument of addElement marks an element optional; the false ones (0, 6,
            // 7, 8) are exactly the bits of mask 449.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("net.zallato.vpn.core.ServerNode", INSTANCE, 13);
            generated.addElement("id", false);
            generated.addElement("name", true);
            generated.addElement("label", true);
            generated.addElement("code", true);
            generated.addElement("location", true);
            // Wire names are snake_case where the field names are not, so the JSON keys are
            // country_name_fa and server_key.
            generated.addElement("country_name_fa", true);
            generated.addElement("host", false);
            generated.addElement("port", false);
            generated.addElement("protocol", false);
            generated.addElement("priority", true);
            generated.addElement("server_key", true);
            generated.addElement("health", true);
            generated.addElement("payload", true);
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
            // Serializers are listed per element index, in descriptor order; the protocol entry
            // comes from fieldSerializers so both paths use the key-string form.
            StringSerializer s = StringSerializer.INSTANCE;
            return new KSerializer[]{s, s, s, s, s, s, s, IntSerializer.INSTANCE, ServerNode.fieldSerializers[8], IntSerializer.INSTANCE, s, ServerHealth.$serializer.INSTANCE, JsonObjectSerializer.INSTANCE};
        }

        @Override
        public final ServerNode deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Sized 13 so a string element lands at its own index; slots 7, 8, 9, 11 and 12 are
            // never written.
            String[] texts = new String[13];
            int port = 0;
            int priority = 0;
            // Stays null if the element never appears; the constructor's mask check then rejects
            // the record, since protocol is required.
            Protocol protocol = null;
            ServerHealth health = null;
            JsonObject payload = null;
            int seen = 0;
            while (true) {
                // The end of the structure arrives as -1; any index outside 0 to 12 ends in
                // UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        input.endStructure(descriptor);
                        return new ServerNode(seen, texts[0], texts[1], texts[2], texts[3], texts[4], texts[5], texts[6], port, protocol, priority, texts[10], health, payload);
                    case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 10:
                        // Every string element shares one slot array indexed like the descriptor.
                        texts[index] = input.decodeStringElement(descriptor, index);
                        break;
                    case 7:
                        port = input.decodeIntElement(descriptor, 7);
                        break;
                    case 8:
                        // The earlier value is passed in, so a repeated protocol key is handled by
                        // the serializer; a repeated string key simply overwrites its slot.
                        protocol = input.decodeSerializableElement(descriptor, 8, ServerNode.fieldSerializers[8], protocol);
                        break;
                    case 9:
                        priority = input.decodeIntElement(descriptor, 9);
                        break;
                    case 11:
                        health = input.decodeSerializableElement(descriptor, 11, ServerHealth.$serializer.INSTANCE, health);
                        break;
                    case 12:
                        payload = input.decodeSerializableElement(descriptor, 12, JsonObjectSerializer.INSTANCE, payload);
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
                // Each read element sets its own bit, so port (index 7) adds 128; a repeated key
                // leaves seen unchanged.
                seen |= 1 << index;
            }
        }

        @Override
        public final void serialize(Encoder encoder, ServerNode value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Only the seven leading texts, whose array positions match element indices 0 to 6;
            // serverKey (element 10) is written separately below.
            String[] texts = {value.id, value.name, value.label, value.code, value.location, value.countryNameFa, value.host};
            for (int i = 0; i < texts.length; i++) {
                // id and host (0 and 6) are required; the optional texts are skipped when "".
                if (i == 0 || i == 6 || output.shouldEncodeElementDefault(descriptor, i) || !texts[i].isEmpty()) {
                    output.encodeStringElement(descriptor, i, texts[i]);
                }
            }
            // Port and protocol are required and are written every time.
            output.encodeIntElement(descriptor, 7, value.port);
            output.encodeSerializableElement(descriptor, 8, ServerNode.fieldSerializers[8], value.protocol);
            // A priority of 0 equals the decoding default and is left out unless the format asks
            // for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.priority != 0) {
                output.encodeIntElement(descriptor, 9, value.priority);
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || !value.serverKey.isEmpty()) {
                output.encodeStringElement(descriptor, 10, value.serverKey);
            }
            // Health is written only when it differs from a freshly built ServerHealth, the same
            // value decoding uses when health is absent.
            if (output.shouldEncodeElementDefault(descriptor, 11) || !Intrinsics.areEqual(value.health, new ServerHealth())) {
                output.encodeSerializableElement(descriptor, 11, ServerHealth.$serializer.INSTANCE, value.health);
            }
            // An empty payload is omitted, matching the empty-object default, so a round trip
            // gives back an equal node.
            if (output.shouldEncodeElementDefault(descriptor, 12) || !value.payload.isEmpty()) {
                output.encodeSerializableElement(descriptor, 12, JsonObjectSerializer.INSTANCE, value.payload);
            }
            output.endStructure(descriptor);
        }
    }
}
