/*
 * Holds a user's account profile and converts it to and from a structured format with snake_case
 * element keys. Every field has a default. The no-arg constructor sets all of them, and the mask
 * constructor applies them for any field whose bit is missing, which is how the nested $serializer
 * fills fields that are absent from the input. When writing, $serializer skips fields equal to
 * those defaults unless the writer asks for defaults. The defaults in both constructors and in
 * serialize must therefore change together, or a round trip would alter values.
 */
package net.zallato.vpn.core;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class AccountProfile {
    /**
     * Created once in the static initializer.
     */
    public static final AccountProfileCompanion Companion;
    public final String username;
    public final String status;
    public final Long dataLimitBytes;
    public final long usedTrafficBytes;
    public final Long remainingBytes;
    public final String expireAt;
    public final Integer daysLeft;
    public final String subscriptionUrl;
    public final String supportUrl;
    public final String announcement;

    static {
        AccountProfileCompanion accountProfileCompanion = new AccountProfileCompanion();
        Companion = accountProfileCompanion;
    }

    /**
     * Bit i of seen tells whether element i was read, in descriptor order from username (1) to
     * announcement (512), and a clear bit replaces the argument with the default. For seen = 5,
     * username and dataLimitBytes come from the arguments, status becomes "active", and the other
     * fields take their defaults even if non-null values were passed.
     */
    public AccountProfile(int seen, String username, String status, Long dataLimitBytes, long usedTrafficBytes, Long remainingBytes, String expireAt, Integer daysLeft, String subscriptionUrl, String supportUrl, String announcement) {
        if ((seen & 1) == 0) {
            this.username = "";
        } else {
            this.username = username;
        }
        if ((seen & 2) == 0) {
            this.status = "active";
        } else {
            this.status = status;
        }
        if ((seen & 4) == 0) {
            this.dataLimitBytes = null;
        } else {
            this.dataLimitBytes = dataLimitBytes;
        }
        if ((seen & 8) == 0) {
            this.usedTrafficBytes = 0L;
        } else {
            this.usedTrafficBytes = usedTrafficBytes;
        }
        if ((seen & 16) == 0) {
            this.remainingBytes = null;
        } else {
            this.remainingBytes = remainingBytes;
        }
        if ((seen & 32) == 0) {
            this.expireAt = null;
        } else {
            this.expireAt = expireAt;
        }
        if ((seen & 64) == 0) {
            this.daysLeft = null;
        } else {
            this.daysLeft = daysLeft;
        }
        if ((seen & 128) == 0) {
            this.subscriptionUrl = null;
        } else {
            this.subscriptionUrl = subscriptionUrl;
        }
        if ((seen & 256) == 0) {
            this.supportUrl = "";
        } else {
            this.supportUrl = supportUrl;
        }
        if ((seen & 512) == 0) {
            this.announcement = "";
        } else {
            this.announcement = announcement;
        }
    }

    @Override
    public final int hashCode() {
        // Standard fold with multiplier 31 over the fields in declaration order, using 0 for a
        // null nullable field. equals compares the same ten fields, so equal profiles hash equal.
        int iHashCode = ((((this.username.hashCode() * 31) + this.status.hashCode()) * 31) + (this.dataLimitBytes == null ? 0 : this.dataLimitBytes.hashCode())) * 31;
        long usedTraffic = this.usedTrafficBytes;
        // The long is folded to an int by xoring its high and low words: 4294967297 (2^32 + 1) xor
        // 1 gives 4294967296, whose int cast is 0.
        int iHashCode2 = (((((iHashCode + ((int) (usedTraffic ^ (usedTraffic >>> 32)))) * 31) + (this.remainingBytes == null ? 0 : this.remainingBytes.hashCode())) * 31) + (this.expireAt == null ? 0 : this.expireAt.hashCode())) * 31;
        Integer days = this.daysLeft;
        int iHashCode3 = (iHashCode2 + (days == null ? 0 : days.hashCode())) * 31;
        String url = this.subscriptionUrl;
        return ((((iHashCode3 + (url != null ? url.hashCode() : 0)) * 31) + this.supportUrl.hashCode()) * 31) + this.announcement.hashCode();
    }

    /**
     * Sets every field to the value the mask constructor uses when no bit is set. AppManifest
     * compares a profile against a fresh instance of this to decide whether to write it.
     */
    public AccountProfile() {
        this.username = "";
        this.status = "active";
        this.dataLimitBytes = null;
        this.usedTrafficBytes = 0L;
        this.remainingBytes = null;
        this.expireAt = null;
        this.daysLeft = null;
        this.subscriptionUrl = null;
        this.supportUrl = "";
        this.announcement = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountProfile)) {
            return false;
        }
        AccountProfile accountProfile = (AccountProfile) obj;
        // Intrinsics.areEqual compares the reference and nullable fields, but usedTrafficBytes is
        // compared as a primitive.
        if (!Intrinsics.areEqual(this.username, accountProfile.username) || !Intrinsics.areEqual(this.status, accountProfile.status) || !Intrinsics.areEqual(this.dataLimitBytes, accountProfile.dataLimitBytes) || this.usedTrafficBytes != accountProfile.usedTrafficBytes || !Intrinsics.areEqual(this.remainingBytes, accountProfile.remainingBytes) || !Intrinsics.areEqual(this.expireAt, accountProfile.expireAt) || !Intrinsics.areEqual(this.daysLeft, accountProfile.daysLeft) || !Intrinsics.areEqual(this.subscriptionUrl, accountProfile.subscriptionUrl) || !Intrinsics.areEqual(this.supportUrl, accountProfile.supportUrl) || !Intrinsics.areEqual(this.announcement, accountProfile.announcement)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "AccountProfile(username=" + this.username + ", status=" + this.status + ", dataLimitBytes=" + this.dataLimitBytes + ", usedTrafficBytes=" + this.usedTrafficBytes + ", remainingBytes=" + this.remainingBytes + ", expireAt=" + this.expireAt + ", daysLeft=" + this.daysLeft + ", subscriptionUrl=" + this.subscriptionUrl + ", supportUrl=" + this.supportUrl + ", announcement=" + this.announcement + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Ten elements, declared in the same order as the constructor parameters; each is
            // added with true as its second argument, and each has a default when absent.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.zallato.vpn.core.AccountProfile", INSTANCE, 10);
            generatedDescriptor.addElement("username", true);
            generatedDescriptor.addElement("status", true);
            generatedDescriptor.addElement("data_limit_bytes", true);
            generatedDescriptor.addElement("used_traffic_bytes", true);
            generatedDescriptor.addElement("remaining_bytes", true);
            generatedDescriptor.addElement("expire_at", true);
            generatedDescriptor.addElement("days_left", true);
            generatedDescriptor.addElement("subscription_url", true);
            generatedDescriptor.addElement("support_url", true);
            generatedDescriptor.addElement("announcement", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringCodec = StringSerializer.INSTANCE;
            LongSerializer longCodec = LongSerializer.INSTANCE;
            // One serializer per element index. The nullable fields get their codec wrapped by
            // getNullable, so index 3, used traffic, stays a plain long while indices 2
            // and 4 are nullable longs.
            return new KSerializer[]{stringCodec, stringCodec, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longCodec), longCodec, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longCodec), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringCodec), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringCodec), stringCodec, stringCodec};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge from the untyped interface method; an argument that is not an AccountProfile
            // fails the cast with ClassCastException.
            serialize(encoder, (AccountProfile) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final AccountProfile deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            // Locals start as null or 0 and reach the object only when their bit is set, so an
            // absent element never carries these placeholders into a field.
            Integer daysLeft = null;
            String username = null;
            String status = null;
            Long dataLimit = null;
            Long remaining = null;
            String expireAt = null;
            String supportUrl = null;
            String announcement = null;
            long usedTraffic = 0L;
            int seen = 0;
            int reading = 1;
            String subscriptionUrl = null;
            while (reading != 0) {
                // Elements may arrive in any order; decodeElementIndex returns -1 at the end of
                // the structure. A repeated element is read again, and the later value replaces
                // the earlier one, passed as the old value to decodeNullableSerializableElement.
                int index = reader.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        username = reader.decodeStringElement(descriptor, 0);
                        // Each case sets the bit for its own index, the same bit the constructor
                        // tests.
                        seen |= 1;
                        continue;
                    case 1:
                        status = reader.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        dataLimit = reader.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, dataLimit);
                        seen |= 4;
                        continue;
                    case 3:
                        usedTraffic = reader.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        remaining = reader.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, remaining);
                        seen |= 16;
                        continue;
                    case 5:
                        expireAt = reader.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, expireAt);
                        seen |= 32;
                        continue;
                    case 6:
                        daysLeft = reader.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, daysLeft);
                        seen |= 64;
                        continue;
                    case 7:
                        subscriptionUrl = reader.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, subscriptionUrl);
                        seen |= 128;
                        continue;
                    case 8:
                        supportUrl = reader.decodeStringElement(descriptor, 8);
                        seen |= 256;
                        continue;
                    case 9:
                        announcement = reader.decodeStringElement(descriptor, 9);
                        seen |= 512;
                        continue;
                    default:
                        // Any index outside 0 to 9 stops decoding with UnknownFieldException.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            // The reader is finished before the object is built, so if finishing fails no profile
            // is returned.
            reader.endStructure(descriptor);
            return new AccountProfile(seen, username, status, dataLimit, usedTraffic, remaining, expireAt, daysLeft, subscriptionUrl, supportUrl, announcement);
        }

        public final void serialize(Encoder encoder, AccountProfile value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(descriptor);
            // For each field, shouldEncodeElementDefault decides if defaults are written anyway;
            // otherwise the field is written only when it differs from its default. For example,
            // status "active" is omitted, and reading it back leaves mask 2 clear, so the
            // constructor restores "active".
            boolean writeUsername = writer.shouldEncodeElementDefault(descriptor, 0);
            String username = value.username;
            if (writeUsername || !Intrinsics.areEqual(username, "")) {
                writer.encodeStringElement(descriptor, 0, username);
            }
            boolean writeStatus = writer.shouldEncodeElementDefault(descriptor, 1);
            String status = value.status;
            if (writeStatus || !Intrinsics.areEqual(status, "active")) {
                writer.encodeStringElement(descriptor, 1, status);
            }
            boolean writeDataLimit = writer.shouldEncodeElementDefault(descriptor, 2);
            Long dataLimit = value.dataLimitBytes;
            // For nullable fields the default is null, so a null value is skipped unless defaults
            // are forced.
            if (writeDataLimit || dataLimit != null) {
                writer.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, dataLimit);
            }
            boolean writeUsedTraffic = writer.shouldEncodeElementDefault(descriptor, 3);
            long usedTraffic = value.usedTrafficBytes;
            if (writeUsedTraffic || usedTraffic != 0L) {
                // The long element goes through encodeInlineElement for index 3, then a plain
                // encodeLong, rather than as a single indexed call.
                Encoder element = writer.encodeInlineElement(descriptor, 3);
                element.encodeLong(usedTraffic);
            }
            boolean writeRemaining = writer.shouldEncodeElementDefault(descriptor, 4);
            Long remaining = value.remainingBytes;
            if (writeRemaining || remaining != null) {
                writer.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, remaining);
            }
            boolean writeExpireAt = writer.shouldEncodeElementDefault(descriptor, 5);
            String expireAt = value.expireAt;
            if (writeExpireAt || expireAt != null) {
                writer.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, expireAt);
            }
            boolean writeDaysLeft = writer.shouldEncodeElementDefault(descriptor, 6);
            Integer daysLeft = value.daysLeft;
            if (writeDaysLeft || daysLeft != null) {
                writer.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, daysLeft);
            }
            boolean writeSubscriptionUrl = writer.shouldEncodeElementDefault(descriptor, 7);
            String subscriptionUrl = value.subscriptionUrl;
            if (writeSubscriptionUrl || subscriptionUrl != null) {
                writer.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, subscriptionUrl);
            }
            boolean writeSupportUrl = writer.shouldEncodeElementDefault(descriptor, 8);
            String supportUrl = value.supportUrl;
            if (writeSupportUrl || !Intrinsics.areEqual(supportUrl, "")) {
                writer.encodeStringElement(descriptor, 8, supportUrl);
            }
            boolean writeAnnouncement = writer.shouldEncodeElementDefault(descriptor, 9);
            String announcement = value.announcement;
            if (writeAnnouncement || !Intrinsics.areEqual(announcement, "")) {
                writer.encodeStringElement(descriptor, 9, announcement);
            }
            // Closes the structure from encoder.beginStructure once all ten fields are checked.
            writer.endStructure(descriptor);
        }

        /**
         * Private, so INSTANCE is the only codec instance.
         */
        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
