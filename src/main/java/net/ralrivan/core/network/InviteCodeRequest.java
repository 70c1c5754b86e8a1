/*
 * Wraps one required code string for an invite-code request and supplies its kotlinx.serialization
 * serializer. The serializer reads whatever elements the input contains and sets bit 0 of a mask
 * when code appears. The mask constructor then checks that bit before it stores the value. On
 * output, code is written every time. Companion.serializer returns the same $serializer.INSTANCE
 * to every caller.
 */
package net.ralrivan.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DecodingErrors;
import unnamed.EngagementUiUtils;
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
public final class InviteCodeRequest {

    public static final Companion Companion = new Companion();
    public final String code;

    // Bit 0 of mask must be set: code is a required field.
    public InviteCodeRequest(String code, int mask) {
        // Example: an input with code sets mask to 1, and 1 & 1 == 1, so the check passes. Without
        // code, the mask stays 0 and construction goes to missingFields instead.
        if (1 != (mask & 1)) {
            ThemeAccess.missingFields(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof InviteCodeRequest) && StringEquals.areEqual(this.code, ((InviteCodeRequest) other).code);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since the hash uses code alone.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return UrlBuilder.concat("InviteCodeRequest(code=", this.code, ")");
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Assigned before the static block runs, so the descriptor below holds a real serializer
         * reference.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor structDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.InviteCodeRequest", INSTANCE, 1);
            // The element is not optional, which ties it to the mask check in the constructor.
            structDescriptor.addElement("code", false);
            descriptor = structDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final InviteCodeRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structDecoder = decoder.beginStructure(serialDescriptor);
            boolean running = true;
            int mask = 0;
            String code = null;
            while (running) {
                int index = structDecoder.decodeElementIndex(serialDescriptor);
                // A return of -1 ends the loop; 0 is the only index this class defines.
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    code = structDecoder.decodeStringElement(serialDescriptor, 0);
                    mask = 1;
                } else {
                    DecodingErrors.unknownIndex(index);
                    return null;
                }
            }
            structDecoder.endStructure(serialDescriptor);
            // Even when code was never read, construction still goes through the mask constructor,
            // which rejects the missing field.
            return new InviteCodeRequest(code, mask);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, InviteCodeRequest value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structEncoder = encoder.beginStructure(serialDescriptor);
            // There is no default to compare against, so code is always encoded.
            structEncoder.encodeStringElement(serialDescriptor, 0, value.code);
            structEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and forwards to the typed serialize; a wrong type raises ClassCastException.
            serialize(encoder, (InviteCodeRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always the same instance, so callers can cache or compare it freely.
            return $serializer.INSTANCE;
        }
    }
}
