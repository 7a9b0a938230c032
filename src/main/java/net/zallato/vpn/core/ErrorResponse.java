/*
 * Holds an error reply made of an ok flag, a message and a code, and maps it to and from any
 * kotlinx.serialization format through the nested $serializer. Decoding reads elements by index in
 * whatever order the format gives and records each one seen as a bit. It hands that bit set to the
 * constructor, which fills every missing element with its default. Encoding mirrors this by
 * skipping elements equal to those same defaults unless the format asks for defaults. The defaults
 * in the constructor and in serialize must therefore stay identical, or a round trip changes the
 * value. All three elements are optional, so an empty object decodes to ok false, the fixed
 * default message and code ERROR.
 */
package net.zallato.vpn.core;

import app.security.FipsSupport;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponse {
    public static final ErrorResponseCompanion Companion = new ErrorResponseCompanion();
    public final boolean ok;
    public final String error;
    public final String code;

    // Bit n of seen1 marks element n as present; absent elements take their defaults.
    public ErrorResponse(int seen1, String error, String code, boolean ok) {
        // Bit 1 is ok, bit 2 error and bit 4 code. With seen1 0 every field falls back, giving ok
        // false. With seen1 5, ok and code come from the arguments while error takes the fixed
        // default message.
        if ((seen1 & 1) == 0) {
            this.ok = false;
        } else {
            this.ok = ok;
        }
        if ((seen1 & 2) == 0) {
            // This literal must match the one compared in serialize; if they differ, a decoded
            // default would be written out again or a real value dropped.
            this.error = "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637";
        } else {
            this.error = error;
        }
        if ((seen1 & 4) == 0) {
            this.code = "ERROR";
        } else {
            this.code = code;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal responses hash alike; ok and error are
        // folded through FipsSupport.hashMix and the code hash is added last.
        return this.code.hashCode() + FipsSupport.hashMix(Boolean.hashCode(this.ok) * 31, 31, this.error);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) other;
        // Intrinsics.areEqual compares the strings while accepting null on either side.
        if (this.ok == errorResponse.ok && Intrinsics.areEqual(this.error, errorResponse.error) && Intrinsics.areEqual(this.code, errorResponse.code)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "ErrorResponse(ok=" + this.ok + ", error=" + this.error + ", code=" + this.code + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<ErrorResponse> {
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
            // The array order must match element indices 0 ok, 1 error and 2 code in the
            // descriptor.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public ErrorResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            boolean done = false;
            String error = null;
            String code = null;
            boolean ok = false;
            int seen = 0;
            while (!done) {
                // decodeElementIndex returns -1 once the structure has no more elements; each
                // other index sets its own bit in seen, so the constructor knows which values were
                // really read.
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
                        error = reader.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        code = reader.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        // An index outside 0 to 2 fails the whole decode instead of silently
                        // dropping data.
                        throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(descriptor);
            return new ErrorResponse(seen, error, code, ok);
        }

        @Override
        public void serialize(Encoder encoder, ErrorResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Elements equal to their defaults are written only when the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.ok) {
                output.encodeBooleanElement(descriptor, 0, value.ok);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.error, "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637")) {
                output.encodeStringElement(descriptor, 1, value.error);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.code, "ERROR")) {
                output.encodeStringElement(descriptor, 2, value.code);
            }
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
            // Element names and order here define the wire keys and the indices used by
            // deserialize, serialize and the constructor bits; true marks each element optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.zallato.vpn.core.ErrorResponse", this_, 3);
            pluginGeneratedSerialDescriptor.addElement("ok", true);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
