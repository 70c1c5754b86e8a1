/*
 * Wraps the single token of a revoke-device request and converts it to and from a
 * kotlinx.serialization format through the nested $serializer. Decoding notes whether the token
 * element appeared, and the constructor that takes the token and that flag rejects input without
 * it. Encoding always writes the token. The one-argument constructor is for building requests in
 * code and skips the presence check.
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
import unnamed.ObjectEquality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializationUtils;
import unnamed.SerializerDefaults;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SynthesizedDeclaration;
import unnamed.UrlBuilder;

@Serializable
public final class RevokeDeviceRequest {
    public static final Companion Companion = new Companion();
    public final String token;

    // The token is required; seen must have bit 0 set.
    public RevokeDeviceRequest(String token, int seen) {
        // deserialize passes 1 after reading the token and 0 if the structure ended without one; 0
        // leads to the error path below.
        if (1 == (seen & 1)) {
            this.token = token;
        } else {
            EngagementUiUtils.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throwing ends the branch so the final field
            // is assigned only on the success path.
            throw null;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality rests on the token alone; null or an object of another type fails the
            // instanceof test and yields false.
            return (obj instanceof RevokeDeviceRequest) && ObjectEquality.areEqual(this.token, ((RevokeDeviceRequest) obj).token);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The token is dereferenced, so it must be non-null here; hashing only the token keeps
        // this consistent with equals.
        return this.token.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return UrlBuilder.formatFields("RevokeDeviceRequest(token=", this.token, ")");
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // A single element registered with false, so it is required; its index 0 matches the
            // one switch case in deserialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.RevokeDeviceRequest", INSTANCE, 1);
            serialDescriptor.addElement("token", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final RevokeDeviceRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String token = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        token = composite.decodeStringElement(serialDescriptor, 0);
                        // Assigns rather than ORs the bit because only one element exists; a
                        // repeated token just overwrites the value and leaves seen at 1.
                        seen = 1;
                        break;
                    default:
                        // Any index other than 0 or the end marker -1 is rejected.
                        SerializationUtils.throwUnknownField(index);
                        return null;
                }
            }
            composite.endStructure(serialDescriptor);
            // Argument order is token first and mask second, unlike the mask-first constructors of
            // the request types with several fields.
            return new RevokeDeviceRequest(token, seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RevokeDeviceRequest value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Written without a default test because the element is required when decoding.
            composite.encodeStringElement(serialDescriptor, 0, value.token);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerDefaults.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RevokeDeviceRequest) value);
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
     * Constructor for direct use; it has no presence check, since there is no mask to test.
     */
    public RevokeDeviceRequest(String token) {
        this.token = token;
    }
}
