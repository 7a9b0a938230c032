/*
 * Carries a login request with an optional subscription URL, username and password, a required
 * device id and model, and an app version, plus a kotlinx.serialization serializer for it. Two
 * constructors build it. In the caller constructor, a mask picks which optional arguments become
 * null and the app version is always 1.0.0. In the decoding constructor, a seen-bit set says which
 * elements were read, and a missing required element raises an error. The serializer decodes
 * elements in any order, tracks them in bits 1 through 32, and encodes the three optional strings
 * only when non-null or when the format asks for defaults.
 */
package net.zallato.vpn.core;

import app.security.FipsSupport;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class LoginRequest {
    public static final LoginRequestCompanion Companion = new LoginRequestCompanion();
    public final String subscriptionUrl;
    public final String username;
    public final String password;
    public final String deviceId;
    public final String deviceModel;
    public final String appVersion;

    // A set bit in mask replaces the matching argument with its default (null).
    public LoginRequest(int mask, String subscriptionUrl, String username, String password, String deviceId, String deviceModel) {
        // Only deviceId and deviceModel are checked here; the three optional strings may be null,
        // either passed directly or forced through the mask.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        // Example: mask 5 with all three strings given keeps only username, setting
        // subscriptionUrl and password to null.
        this.subscriptionUrl = (mask & 1) != 0 ? null : subscriptionUrl;
        this.username = (mask & 2) != 0 ? null : username;
        this.password = (mask & 4) != 0 ? null : password;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        // This constructor ignores any caller-side version and always stores 1.0.0, while the
        // decoding constructor keeps whatever app_version the input carried.
        this.appVersion = "1.0.0";
    }

    @Override
    public final int hashCode() {
        String url = this.subscriptionUrl;
        // The first three fields may be null and then count as 0; deviceId and deviceModel pass
        // through FipsSupport.hashMix and appVersion is added last, covering the same six fields
        // as equals.
        int urlHash = url == null ? 0 : url.hashCode();
        String username = this.username;
        int usernameHash = username == null ? 0 : username.hashCode();
        String password = this.password;
        return this.appVersion.hashCode() + FipsSupport.hashMix(FipsSupport.hashMix(((((urlHash * 31) + usernameHash) * 31) + (password == null ? 0 : password.hashCode())) * 31, 31, this.deviceId), 31, this.deviceModel);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginRequest)) {
            return false;
        }
        LoginRequest loginRequest = (LoginRequest) other;
        if (Intrinsics.areEqual(this.subscriptionUrl, loginRequest.subscriptionUrl) && Intrinsics.areEqual(this.username, loginRequest.username) && Intrinsics.areEqual(this.password, loginRequest.password) && Intrinsics.areEqual(this.deviceId, loginRequest.deviceId) && Intrinsics.areEqual(this.deviceModel, loginRequest.deviceModel) && Intrinsics.areEqual(this.appVersion, loginRequest.appVersion)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "LoginRequest(subscriptionUrl=" + this.subscriptionUrl + ", username=" + this.username + ", password=" + this.password + ", deviceId=" + this.deviceId + ", deviceModel=" + this.deviceModel + ", appVersion=" + this.appVersion + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<LoginRequest> {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index order matches the descriptor: the first three are nullable, then three plain
            // strings for device_id, device_model and app_version.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public LoginRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            boolean done = false;
            String subscriptionUrl = null;
            String username = null;
            String password = null;
            String deviceId = null;
            String deviceModel = null;
            String appVersion = null;
            int seen = 0;
            while (!done) {
                int index = reader.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        // The value read so far is passed as the previous value, so if the same
                        // key appears again the decoder is handed what was read before.
                        subscriptionUrl = reader.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, subscriptionUrl);
                        seen |= 1;
                        break;
                    case 1:
                        username = reader.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, username);
                        seen |= 2;
                        break;
                    case 2:
                        password = reader.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, password);
                        seen |= 4;
                        break;
                    case 3:
                        // Bits 8, 16 and 32 mark the required elements; together they make the 56
                        // that the decoding constructor checks.
                        deviceId = reader.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        deviceModel = reader.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        appVersion = reader.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        // An index outside 0 to 5 fails the whole decode.
                        throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(descriptor);
            // This calls the seven-argument decoding constructor; passing the bit set lets it
            // default the optional fields and reject input missing any required one.
            return new LoginRequest(seen, subscriptionUrl, username, password, deviceId, deviceModel, appVersion);
        }

        @Override
        public void serialize(Encoder encoder, LoginRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Null optional elements are written only when the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.subscriptionUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.subscriptionUrl);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.username != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.username);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.password != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.password);
            }
            // These three are written unconditionally because they are required on decode; leaving
            // one out would make the output unreadable by deserialize.
            output.encodeStringElement(descriptor, 3, value.deviceId);
            output.encodeStringElement(descriptor, 4, value.deviceModel);
            output.encodeStringElement(descriptor, 5, value.appVersion);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer this_ = new $serializer();
            INSTANCE = this_;
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.zallato.vpn.core.LoginRequest", this_, 6);
            // The snake_case names are the wire keys; true marks the first three optional and
            // false makes the last three required, matching mask 56.
            pluginGeneratedSerialDescriptor.addElement("subscription_url", true);
            pluginGeneratedSerialDescriptor.addElement("username", true);
            pluginGeneratedSerialDescriptor.addElement("password", true);
            pluginGeneratedSerialDescriptor.addElement("device_id", false);
            pluginGeneratedSerialDescriptor.addElement("device_model", false);
            pluginGeneratedSerialDescriptor.addElement("app_version", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    // Elements 3 to 5 (mask 56) are required.
    public LoginRequest(int seen1, String subscriptionUrl, String username, String password, String deviceId, String deviceModel, String appVersion) {
        // Example: seen1 24 has device_id and device_model but not app_version, so 24 & 56 is 24,
        // not 56, and throwMissingFieldException reports the missing element.
        if (56 != (seen1 & 56)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 56, $serializer.INSTANCE.getDescriptor());
        }
        if ((seen1 & 1) == 0) {
            this.subscriptionUrl = null;
        } else {
            this.subscriptionUrl = subscriptionUrl;
        }
        if ((seen1 & 2) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((seen1 & 4) == 0) {
            this.password = null;
        } else {
            this.password = password;
        }
        // These assignments need no bit test, since the check above guarantees all three were
        // decoded.
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.appVersion = appVersion;
    }
}
