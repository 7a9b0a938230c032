/*
 * Holds a login reply made of an ok flag, an access token, a token type, an auth mode and an
 * AccountProfile, with a kotlinx.serialization serializer for it. Decoding gathers elements by
 * index, records each one in a bit set and passes that set to the single constructor. The
 * constructor requires access_token and profile, and fills ok, token type and auth mode with true,
 * bearer and subscription when they are absent. The nested profile is read and written through
 * AccountProfile's own serializer. Encoding drops elements equal to those defaults unless the
 * format asks for defaults, so the defaults in the constructor and in serialize must change
 * together.
 */
package net.zallato.vpn.core;

import app.security.FipsSupport;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResponse {
    public static final LoginResponseCompanion Companion = new LoginResponseCompanion();
    public final boolean ok;
    public final String accessToken;
    public final String tokenType;
    public final String authMode;
    public final AccountProfile profile;

    @Override
    public final int hashCode() {
        // Covers the same five fields as equals: ok, accessToken, tokenType and authMode are
        // folded through FipsSupport.hashMix and the profile hash is added last. It calls
        // profile.hashCode() directly, so it relies on profile being set; for decoded values, the
        // required bit 16 checked in the constructor ensures this.
        return this.profile.hashCode() + FipsSupport.hashMix(FipsSupport.hashMix(FipsSupport.hashMix(Boolean.hashCode(this.ok) * 31, 31, this.accessToken), 31, this.tokenType), 31, this.authMode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginResponse)) {
            return false;
        }
        LoginResponse loginResponse = (LoginResponse) other;
        if (this.ok == loginResponse.ok && Intrinsics.areEqual(this.accessToken, loginResponse.accessToken) && Intrinsics.areEqual(this.tokenType, loginResponse.tokenType) && Intrinsics.areEqual(this.authMode, loginResponse.authMode) && Intrinsics.areEqual(this.profile, loginResponse.profile)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "LoginResponse(ok=" + this.ok + ", accessToken=" + this.accessToken + ", tokenType=" + this.tokenType + ", authMode=" + this.authMode + ", profile=" + this.profile + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<LoginResponse> {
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
            // Index 4 delegates to AccountProfile.$serializer, so the profile's shape is defined
            // there, not here.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, AccountProfile.$serializer.INSTANCE};
        }

        @Override
        public LoginResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            boolean done = false;
            String accessToken = null;
            String tokenType = null;
            String authMode = null;
            AccountProfile profile = null;
            boolean ok = false;
            int seen = 0;
            while (!done) {
                int index = reader.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        ok = reader.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        accessToken = reader.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        tokenType = reader.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        authMode = reader.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The profile read so far, null the first time, is passed as the previous
                        // value to the nested serializer.
                        profile = reader.decodeSerializableElement(descriptor, 4, AccountProfile.$serializer.INSTANCE, profile);
                        seen |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(descriptor);
            // For input holding only access_token and profile, seen is 2 | 16 = 18, which passes the
            // required check and leaves the other three at their defaults.
            return new LoginResponse(seen, ok, accessToken, tokenType, authMode, profile);
        }

        @Override
        public void serialize(Encoder encoder, LoginResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Elements equal to their defaults are written only when the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !value.ok) {
                output.encodeBooleanElement(descriptor, 0, value.ok);
            }
            // accessToken and profile are always written, since decoding rejects input that lacks
            // them.
            output.encodeStringElement(descriptor, 1, value.accessToken);
            // A token type of bearer is omitted when defaults are off, and decoding puts bearer
            // back because bit 4 stays clear.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.tokenType, "bearer")) {
                output.encodeStringElement(descriptor, 2, value.tokenType);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.authMode, "subscription")) {
                output.encodeStringElement(descriptor, 3, value.authMode);
            }
            output.encodeSerializableElement(descriptor, 4, AccountProfile.$serializer.INSTANCE, value.profile);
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.zallato.vpn.core.LoginResponse", this_, 5);
            pluginGeneratedSerialDescriptor.addElement("ok", true);
            // false on access_token and profile makes them required, matching mask 18 in the
            // constructor; the other three are optional.
            pluginGeneratedSerialDescriptor.addElement("access_token", false);
            pluginGeneratedSerialDescriptor.addElement("token_type", true);
            pluginGeneratedSerialDescriptor.addElement("auth_mode", true);
            pluginGeneratedSerialDescriptor.addElement("profile", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    // Elements 1 and 4 (mask 18) are required; absent optional elements take their defaults.
    public LoginResponse(int seen1, boolean ok, String accessToken, String tokenType, String authMode, AccountProfile profile) {
        // Example: seen1 17 has ok and profile but no access_token, so 17 & 18 is 16 and
        // throwMissingFieldException fails the decode.
        if (18 != (seen1 & 18)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 18, $serializer.INSTANCE.getDescriptor());
        }
        if ((seen1 & 1) == 0) {
            this.ok = true;
        } else {
            this.ok = ok;
        }
        // accessToken and profile are assigned without a bit test, because the check above
        // guarantees both were read.
        this.accessToken = accessToken;
        if ((seen1 & 4) == 0) {
            this.tokenType = "bearer";
        } else {
            this.tokenType = tokenType;
        }
        if ((seen1 & 8) == 0) {
            this.authMode = "subscription";
        } else {
            this.authMode = authMode;
        }
        this.profile = profile;
    }
}
