package app.vpn.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The three tunnel protocols a subscription can offer. key (also read as id) is the wire and
 * preference form ("v2ray", "openvpn", "cisco"); label and displayName are shown to the user.
 */
public enum Protocol {
    V2RAY("v2ray", "V2Ray"),
    OPENVPN("openvpn", "OpenVPN"),
    CISCO("cisco", "Cisco AnyConnect");

    public static final Companion Companion = new Companion();
    public final String key;
    public final String id;
    public final String label;
    public final String displayName;

    Protocol(String key, String label) {
        this.key = key;
        this.id = key;
        this.label = label;
        this.displayName = label;
    }

    /** Key or enum name to a protocol, ignoring case; null or unknown falls back to V2RAY. */
    public static Protocol parse(String raw) {
        for (Protocol p : values()) {
            if (p.key.equalsIgnoreCase(raw) || p.name().equalsIgnoreCase(raw)) {
                return p;
            }
        }
        return V2RAY;
    }

    public static final class Companion {
        private Companion() {
        }

        public KSerializer<Protocol> serializer() {
            return KeySerializer.INSTANCE;
        }
    }

    /** Encodes a protocol as its key string; an unknown key fails with the library's error. */
    static final class KeySerializer implements KSerializer<Protocol> {
        static final KeySerializer INSTANCE = new KeySerializer();
        private final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("app.vpn.model.Protocol", PrimitiveKind.STRING.INSTANCE);

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Protocol value) {
            encoder.encodeString(value.key);
        }

        @Override
        public Protocol deserialize(Decoder decoder) {
            String raw = decoder.decodeString();
            Protocol p = parse(raw);
            if (!p.key.equalsIgnoreCase(raw)) {
                throw new kotlinx.serialization.SerializationException("Unknown protocol: " + raw);
            }
            return p;
        }
    }
}
