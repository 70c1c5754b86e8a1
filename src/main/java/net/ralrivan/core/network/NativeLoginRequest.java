/*
 * Represents a native login request carrying an idToken and a deviceId, which are required, plus
 * integrityToken and inviteCode, which are optional and default to "". The nested serializer
 * records each decoded field as one bit of a four-bit mask. The mask constructor rejects input
 * missing either required field and fills absent optional ones with "". Encoding always writes the
 * two required fields and writes each optional one only when it is non-empty or defaults are
 * requested. The four-argument constructor is for direct use and applies no defaults.
 */
package net.ralrivan.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DecodingErrors;
import unnamed.EngagementUiUtils;
import unnamed.HashMath;
import kotlinx.serialization.Serializable;
import unnamed.SerializerMarker;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.ThemeAccess;
import unnamed.UrlBuilder;

@Serializable
public final class NativeLoginRequest {

    public static final Companion Companion = new Companion();
    public final String deviceId;
    public final String idToken;
    public final String integrityToken;
    public final String inviteCode;

    // Bits 0 and 1 of mask are required; missing optional fields default to "".
    public NativeLoginRequest(int mask, String idToken, String deviceId, String integrityToken, String inviteCode) {
        // Example: only idToken gives mask 1, and 1 & 3 is 1, not 3, so missingFields gets (1, 3,
        // descriptor). Both required fields give 3 & 3 == 3, and construction proceeds.
        if (3 != (mask & 3)) {
            ThemeAccess.missingFields(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.idToken = idToken;
        this.deviceId = deviceId;
        // Bit 2 stands for integrityToken and bit 3 for inviteCode; either one missing yields "".
        if ((mask & 4) == 0) {
            this.integrityToken = "";
        } else {
            this.integrityToken = integrityToken;
        }
        if ((mask & 8) == 0) {
            this.inviteCode = "";
        } else {
            this.inviteCode = inviteCode;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeLoginRequest)) {
            return false;
        }
        NativeLoginRequest nativeLoginRequest = (NativeLoginRequest) other;
        // Compares all four fields in declaration order; the first difference returns false.
        return StringEquals.areEqual(this.idToken, nativeLoginRequest.idToken) && StringEquals.areEqual(this.deviceId, nativeLoginRequest.deviceId) && StringEquals.areEqual(this.integrityToken, nativeLoginRequest.integrityToken) && StringEquals.areEqual(this.inviteCode, nativeLoginRequest.inviteCode);
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes in declaration order, with factor 31 passed to
        // HashMath.mix and inviteCode added last; it uses the same four fields as equals.
        return this.inviteCode.hashCode() + HashMath.mix(HashMath.mix(this.idToken.hashCode() * 31, 31, this.deviceId), 31, this.integrityToken);
    }

    @Override
    public final String toString() {
        // startBuilder takes the prefix and the first two fields; the remaining fields are
        // appended in order.
        StringBuilder builder = UrlBuilder.startBuilder("NativeLoginRequest(idToken=", this.idToken, ", deviceId=", this.deviceId, ", integrityToken=");
        builder.append(this.integrityToken);
        builder.append(", inviteCode=");
        builder.append(this.inviteCode);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stores every argument as given; no field is checked or given a default.
     */
    public NativeLoginRequest(String idToken, String deviceId, String integrityToken, String inviteCode) {
        this.idToken = idToken;
        this.deviceId = deviceId;
        this.integrityToken = integrityToken;
        this.inviteCode = inviteCode;
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared before the static block so the descriptor below receives a non-null reference.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor structDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.NativeLoginRequest", INSTANCE, 4);
            // The two false flags make idToken and deviceId required; that matches the 3 that the
            // mask constructor checks.
            structDescriptor.addElement("idToken", false);
            structDescriptor.addElement("deviceId", false);
            structDescriptor.addElement("integrityToken", true);
            structDescriptor.addElement("inviteCode", true);
            descriptor = structDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer kSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in index order from 0 to 3.
            return new KSerializer[]{kSerializer, kSerializer, kSerializer, kSerializer};
        }

        @Override
        public final NativeLoginRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structDecoder = decoder.beginStructure(serialDescriptor);
            String idToken = null;
            String deviceId = null;
            String integrityToken = null;
            String inviteCode = null;
            int mask = 0;
            boolean running = true;
            while (running) {
                int index = structDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    idToken = structDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    deviceId = structDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    integrityToken = structDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    // Any index other than 0 through 3 goes to DecodingErrors.unknownIndex; index
                    // 3 reads inviteCode.
                    if (index != 3) {
                        DecodingErrors.unknownIndex(index);
                        return null;
                    }
                    inviteCode = structDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                }
            }
            structDecoder.endStructure(serialDescriptor);
            // Passes the collected mask so the constructor can enforce the required fields and
            // fill in defaults.
            return new NativeLoginRequest(mask, idToken, deviceId, integrityToken, inviteCode);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, NativeLoginRequest value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structEncoder = encoder.beginStructure(serialDescriptor);
            String idToken = value.idToken;
            String inviteCode = value.inviteCode;
            String integrityToken = value.integrityToken;
            // Required fields are written with no default check, so they always appear in the
            // output.
            structEncoder.encodeStringElement(serialDescriptor, 0, idToken);
            structEncoder.encodeStringElement(serialDescriptor, 1, value.deviceId);
            // Example: with defaults off and integrityToken "", the element is left out; decoding
            // then leaves bit 2 clear, and the constructor restores "".
            if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !StringEquals.areEqual(integrityToken, "")) {
                structEncoder.encodeStringElement(serialDescriptor, 2, integrityToken);
            }
            // The same rule applies to inviteCode: it is written only when non-empty or when
            // defaults are requested.
            if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !StringEquals.areEqual(inviteCode, "")) {
                structEncoder.encodeStringElement(serialDescriptor, 3, inviteCode);
            }
            structEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; an argument of another class fails the cast.
            serialize(encoder, (NativeLoginRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared serializer singleton.
            return $serializer.INSTANCE;
        }
    }
}
