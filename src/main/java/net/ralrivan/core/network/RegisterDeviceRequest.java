/*
 * Describes a device registration: a required token plus provider, platform, app version, device
 * model and locale, each of those five with a fixed default. It is converted to and from a
 * kotlinx.serialization format through the nested $serializer. Decoding records the elements it
 * receives in a six-bit mask, and the mask-taking constructor fails when bit 0 (the token) is
 * clear. That constructor fills every other unset field with its default. Encoding always writes
 * the token but drops any other field equal to its default unless the format asks for defaults,
 * comparing against the same literals. A four-argument constructor for direct use fixes platform
 * and locale to their defaults.
 */
package net.ralrivan.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashMath;
import unnamed.ObjectEquality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializationUtils;
import unnamed.SerializerDefaults;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SynthesizedDeclaration;
import unnamed.UrlBuilder;

@Serializable
public final class RegisterDeviceRequest {
    public static final Companion Companion = new Companion();
    public final String appVersion;
    public final String deviceModel;
    public final String locale;
    public final String platform;
    public final String provider;
    public final String token;

    // Only the token is required; the other fields fall back to their defaults when absent.
    public RegisterDeviceRequest(int seen, String token, String provider, String platform, String appVersion, String deviceModel, String locale) {
        // Only bit 0 is tested: a mask of 62 (everything but the token) still fails, while a mask
        // of 1 succeeds and yields provider fcm, platform android, empty appVersion and
        // deviceModel, and locale fa.
        if (1 != (seen & 1)) {
            EngagementUiUtils.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; the throw keeps this branch from falling
            // through to the field assignments.
            throw null;
        }
        this.token = token;
        if ((seen & 2) == 0) {
            // These default literals must stay identical to the ones serialize compares against;
            // if they diverge, a value equal to the old default would be dropped on encoding and
            // read back as the new one.
            this.provider = "fcm";
        } else {
            this.provider = provider;
        }
        if ((seen & 4) == 0) {
            this.platform = "android";
        } else {
            this.platform = platform;
        }
        if ((seen & 8) == 0) {
            this.appVersion = "";
        } else {
            this.appVersion = appVersion;
        }
        if ((seen & 16) == 0) {
            this.deviceModel = "";
        } else {
            this.deviceModel = deviceModel;
        }
        if ((seen & 32) == 0) {
            this.locale = "fa";
        } else {
            this.locale = locale;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RegisterDeviceRequest)) {
                return false;
            }
            RegisterDeviceRequest registerDeviceRequest = (RegisterDeviceRequest) obj;
            if (!ObjectEquality.areEqual(this.token, registerDeviceRequest.token) || !ObjectEquality.areEqual(this.provider, registerDeviceRequest.provider) || !ObjectEquality.areEqual(this.platform, registerDeviceRequest.platform) || !ObjectEquality.areEqual(this.appVersion, registerDeviceRequest.appVersion) || !ObjectEquality.areEqual(this.deviceModel, registerDeviceRequest.deviceModel) || !ObjectEquality.areEqual(this.locale, registerDeviceRequest.locale)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from 31 * token.hashCode(), folds provider through deviceModel in order via
        // nested HashMath.combineString calls, then adds locale's hash; all six fields feed both
        // this and equals.
        return this.locale.hashCode() + HashMath.combineString(HashMath.combineString(HashMath.combineString(HashMath.combineString(31 * this.token.hashCode(), 31, this.provider), 31, this.platform), 31, this.appVersion), 31, this.deviceModel);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text is built in three stages: UrlBuilder starts the buffer with the first fields,
        // HashMath.appendFields adds the middle ones, and the rest is appended directly before the
        // closing parenthesis.
        StringBuilder beginFields = UrlBuilder.beginFields("RegisterDeviceRequest(token=", this.token, ", provider=", this.provider, ", platform=");
        HashMath.appendFields(beginFields, this.platform, ", appVersion=", this.appVersion, ", deviceModel=");
        beginFields.append(this.deviceModel).append(", locale=").append(this.locale).append(")");
        return beginFields.toString();
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The token is the only element registered as required (false), and the five others
            // are optional (true); indices 0-5 match the switch cases below and the mask bits 1,
            // 2, 4, 8, 16 and 32.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.RegisterDeviceRequest", INSTANCE, 6);
            serialDescriptor.addElement("token", false);
            serialDescriptor.addElement("provider", true);
            serialDescriptor.addElement("platform", true);
            serialDescriptor.addElement("appVersion", true);
            serialDescriptor.addElement("deviceModel", true);
            serialDescriptor.addElement("locale", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final RegisterDeviceRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String token = null;
            String provider = null;
            String platform = null;
            String appVersion = null;
            String deviceModel = null;
            String locale = null;
            // Example: input holding only token and locale sets seen to 1 | 32 = 33, so the
            // constructor keeps both values and defaults the other four.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        token = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        provider = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        platform = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        appVersion = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        deviceModel = composite.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        locale = composite.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        // Indices beyond 5 are rejected; null is returned only if that call does
                        // not throw.
                        SerializationUtils.throwUnknownField(index);
                        return null;
                }
            }
            composite.endStructure(serialDescriptor);
            return new RegisterDeviceRequest(seen, token, provider, platform, appVersion, deviceModel, locale);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RegisterDeviceRequest value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            String token = value.token;
            String locale = value.locale;
            String deviceModel = value.deviceModel;
            String appVersion = value.appVersion;
            String platform = value.platform;
            String provider = value.provider;
            // The token has no default and is written unconditionally, since the decoding side
            // requires it.
            composite.encodeStringElement(serialDescriptor, 0, token);
            // Fields still holding their default value are skipped unless the format asks for defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !ObjectEquality.areEqual(provider, "fcm")) {
                composite.encodeStringElement(serialDescriptor, 1, provider);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !ObjectEquality.areEqual(platform, "android")) {
                composite.encodeStringElement(serialDescriptor, 2, platform);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || !ObjectEquality.areEqual(appVersion, "")) {
                composite.encodeStringElement(serialDescriptor, 3, appVersion);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || !ObjectEquality.areEqual(deviceModel, "")) {
                composite.encodeStringElement(serialDescriptor, 4, deviceModel);
            }
            // With default encoding off, an instance built by the four-argument constructor never
            // emits platform or locale, because those are always android and fa there.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || !ObjectEquality.areEqual(locale, "fa")) {
                composite.encodeStringElement(serialDescriptor, 5, locale);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerDefaults.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RegisterDeviceRequest) value);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Sets platform and locale to the same literals the mask constructor uses as defaults, so such
     * an instance equals a decoded one that omitted those two fields.
     */
    public RegisterDeviceRequest(String token, String provider, String appVersion, String deviceModel) {
        this.token = token;
        this.provider = provider;
        this.platform = "android";
        this.appVersion = appVersion;
        this.deviceModel = deviceModel;
        this.locale = "fa";
    }
}
