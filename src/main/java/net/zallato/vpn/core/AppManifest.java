/*
 * Top-level manifest holding an ok flag, an app name, a generation time, an AccountProfile, a
 * SmartConnectPolicy and a list of service bundles, with a nested $serializer that reads and
 * writes it. Decoding collects elements by index and records each one in a bit mask. The mask
 * constructor then substitutes defaults for absent elements, including freshly built nested
 * objects. Encoding omits any element equal to its default unless the writer asks for defaults, so
 * the defaults in both constructors and in serialize must stay in step.
 */
package net.zallato.vpn.core;

import kotlin.collections.EmptyList;

import kotlinx.serialization.encoding.CompositeDecoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class AppManifest {
    public static final AppManifestCompanion Companion;
    /**
     * Indexed by element. Only index 5 is non-null, holding the list codec for ServiceBundle
     * items; the other elements get their serializers directly in childSerializers.
     */
    public static final KSerializer[] fieldSerializers;
    public final boolean ok;
    public final String appName;
    public final String generatedAt;
    public final AccountProfile profile;
    public final SmartConnectPolicy smartConnect;
    public final List<ServiceBundle> services;

    static {
        AppManifestCompanion appManifestCompanion = new AppManifestCompanion();
        Companion = appManifestCompanion;
        fieldSerializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer(ServiceBundle.$serializer.INSTANCE)};
    }

    /**
     * Bit i of seen marks element i as decoded, and a clear bit gives the default. For seen = 40
     * (bits 8 and 32), profile and services come from the arguments, while ok is true, appName and
     * generatedAt take their literal defaults, and smartConnect is a new default policy.
     */
    public AppManifest(int seen, boolean ok, String appName, String generatedAt, AccountProfile accountProfile, SmartConnectPolicy smartConnectPolicy, List services) {
        if ((seen & 1) == 0) {
            this.ok = true;
        } else {
            this.ok = ok;
        }
        if ((seen & 2) == 0) {
            this.appName = "Lumora";
        } else {
            this.appName = appName;
        }
        if ((seen & 4) == 0) {
            this.generatedAt = "";
        } else {
            this.generatedAt = generatedAt;
        }
        if ((seen & 8) == 0) {
            // Each manifest without a profile gets its own new AccountProfile, not a shared
            // instance.
            this.profile = new AccountProfile();
        } else {
            this.profile = accountProfile;
        }
        if ((seen & 16) == 0) {
            this.smartConnect = new SmartConnectPolicy();
        } else {
            this.smartConnect = smartConnectPolicy;
        }
        if ((seen & 32) == 0) {
            this.services = EmptyList.INSTANCE;
        } else {
            this.services = services;
        }
    }

    @Override
    public final int hashCode() {
        // Folds ok, appName and generatedAt through Hashes.mix with multiplier 31, then adds
        // profile, smartConnect and services, each step multiplied by 31. The result therefore
        // depends on the nested objects' own hashCode.
        return this.services.hashCode() + ((this.smartConnect.hashCode() + ((this.profile.hashCode() + app.security.FipsSupport.hashMix(app.security.FipsSupport.hashMix(Boolean.hashCode(this.ok) * 31, 31, this.appName), 31, this.generatedAt)) * 31)) * 31);
    }

    /**
     * Uses the same defaults as the mask constructor with no bits set; the two must be kept in
     * step.
     */
    public AppManifest() {
        AccountProfile accountProfile = new AccountProfile();
        SmartConnectPolicy smartConnectPolicy = new SmartConnectPolicy();
        List emptyServices = EmptyList.INSTANCE;
        this.ok = true;
        this.appName = "Lumora";
        this.generatedAt = "";
        this.profile = accountProfile;
        this.smartConnect = smartConnectPolicy;
        this.services = emptyServices;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppManifest)) {
            return false;
        }
        AppManifest appManifest = (AppManifest) obj;
        // Nested objects and the list go through Intrinsics.areEqual, so equality uses their own
        // equals.
        if (this.ok != appManifest.ok || !Intrinsics.areEqual(this.appName, appManifest.appName) || !Intrinsics.areEqual(this.generatedAt, appManifest.generatedAt) || !Intrinsics.areEqual(this.profile, appManifest.profile) || !Intrinsics.areEqual(this.smartConnect, appManifest.smartConnect) || !Intrinsics.areEqual(this.services, appManifest.services)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "AppManifest(ok=" + this.ok + ", appName=" + this.appName + ", generatedAt=" + this.generatedAt + ", profile=" + this.profile + ", smartConnect=" + this.smartConnect + ", services=" + this.services + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.zallato.vpn.core.AppManifest", INSTANCE, 6);
            generatedDescriptor.addElement("ok", true);
            generatedDescriptor.addElement("app_name", true);
            generatedDescriptor.addElement("generated_at", true);
            generatedDescriptor.addElement("profile", true);
            generatedDescriptor.addElement("smart_connect", true);
            generatedDescriptor.addElement("services", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots follow descriptor order: slots 1 and 2 are both strings, and slot 5 reuses the
            // shared list codec from fieldSerializers.
            KSerializer servicesSerializer = AppManifest.fieldSerializers[5];
            KSerializer[] serializers = new KSerializer[6];
            serializers[0] = BooleanSerializer.INSTANCE;
            serializers[2] = serializers[1] = StringSerializer.INSTANCE;
            serializers[3] = AccountProfile.$serializer.INSTANCE;
            serializers[4] = SmartConnectPolicy.$serializer.INSTANCE;
            serializers[5] = servicesSerializer;
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AppManifest) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final AppManifest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            KSerializer[] fieldSerializers = AppManifest.fieldSerializers;
            int seen = 0;
            // ok starts as false, but if element 0 is absent, mask 1 stays clear and the
            // constructor sets it to true instead.
            boolean ok = false;
            String appName = null;
            String generatedAt = null;
            AccountProfile profile = null;
            SmartConnectPolicy policy = null;
            List services = null;
            int reading = 1;
            while (reading != 0) {
                int index = reader.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        ok = reader.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        appName = reader.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        generatedAt = reader.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        // decodeSerializableElement gets the old value, which matters only when
                        // the element appears more than once.
                        profile = reader.decodeSerializableElement(descriptor, 3, AccountProfile.$serializer.INSTANCE, profile);
                        seen |= 8;
                        continue;
                    case 4:
                        policy = reader.decodeSerializableElement(descriptor, 4, SmartConnectPolicy.$serializer.INSTANCE, policy);
                        seen |= 16;
                        continue;
                    case 5:
                        services = reader.decodeSerializableElement(descriptor, 5, fieldSerializers[5], services);
                        seen |= 32;
                        continue;
                    default:
                        // An index outside 0 to 5 stops decoding with UnknownFieldException.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            reader.endStructure(descriptor);
            return new AppManifest(seen, ok, appName, generatedAt, profile, policy, services);
        }

        public final void serialize(Encoder encoder, AppManifest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(descriptor);
            boolean writeOk = writer.shouldEncodeElementDefault(descriptor, 0);
            boolean ok = value.ok;
            // ok defaults to true, so only false is written unless defaults are forced.
            if (writeOk || !ok) {
                writer.encodeBooleanElement(descriptor, 0, ok);
            }
            boolean writeAppName = writer.shouldEncodeElementDefault(descriptor, 1);
            String appName = value.appName;
            // appName is written only when it differs from the literal default that the
            // constructors use.
            if (writeAppName || !Intrinsics.areEqual(appName, "Lumora")) {
                writer.encodeStringElement(descriptor, 1, appName);
            }
            boolean writeGeneratedAt = writer.shouldEncodeElementDefault(descriptor, 2);
            String generatedAt = value.generatedAt;
            if (writeGeneratedAt || !Intrinsics.areEqual(generatedAt, "")) {
                writer.encodeStringElement(descriptor, 2, generatedAt);
            }
            boolean writeProfile = writer.shouldEncodeElementDefault(descriptor, 3);
            AccountProfile profile = value.profile;
            // A fresh default profile is built on each call and compared through
            // AccountProfile.equals, so a profile whose fields are all at their defaults is
            // omitted.
            if (writeProfile || !Intrinsics.areEqual(profile, new AccountProfile())) {
                writer.encodeSerializableElement(descriptor, 3, AccountProfile.$serializer.INSTANCE, profile);
            }
            boolean writeSmartConnect = writer.shouldEncodeElementDefault(descriptor, 4);
            SmartConnectPolicy smartConnect = value.smartConnect;
            // The policy is compared with Intrinsics.areEqual against a newly built default
            // SmartConnectPolicy.
            if (writeSmartConnect || !Intrinsics.areEqual(smartConnect, new SmartConnectPolicy())) {
                writer.encodeSerializableElement(descriptor, 4, SmartConnectPolicy.$serializer.INSTANCE, smartConnect);
            }
            boolean writeServices = writer.shouldEncodeElementDefault(descriptor, 5);
            List services = value.services;
            // The list is omitted only when it is Intrinsics.areEqual to EmptyList.INSTANCE.
            if (writeServices || !Intrinsics.areEqual(services, EmptyList.INSTANCE)) {
                writer.encodeSerializableElement(descriptor, 5, AppManifest.fieldSerializers[5], services);
            }
            // Closes the structure from encoder.beginStructure once all six elements are checked.
            writer.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
