/*
 * Holds the platform name for a skip-platform request and converts it to and from a
 * kotlinx.serialization format through the nested $serializer. Decoding tracks whether the
 * platform element was present and passes that flag to the constructor taking the platform and the
 * flag, which refuses input lacking it. Encoding always writes the platform. Callers building a
 * request in code use the single-argument constructor, which performs no presence check.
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
public final class SkipPlatformRequest {
    public static final Companion Companion = new Companion();
    public final String platform;

    // The platform is required; seen must have bit 0 set.
    public SkipPlatformRequest(String platform, int seen) {
        // Bit 0 is the only one tested; deserialize supplies 1 once the platform has been read and
        // 0 if the structure ended without it.
        if (1 == (seen & 1)) {
            this.platform = platform;
        } else {
            EngagementUiUtils.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; the throw stops the branch from completing
            // without the final field set.
            throw null;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality depends on the platform alone; null or another type fails the instanceof
            // test and returns false.
            return (obj instanceof SkipPlatformRequest) && ObjectEquality.areEqual(this.platform, ((SkipPlatformRequest) obj).platform);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The platform is dereferenced, so it must be non-null; hashing just this field matches
        // what equals compares.
        return this.platform.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return UrlBuilder.formatFields("SkipPlatformRequest(platform=", this.platform, ")");
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One required element (false flag) at index 0, matching the single case in
            // deserialize and the single bit in the mask.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.SkipPlatformRequest", INSTANCE, 1);
            serialDescriptor.addElement("platform", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SkipPlatformRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String platform = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        platform = composite.decodeStringElement(serialDescriptor, 0);
                        // Set rather than ORed since there is only one element; a repeated
                        // platform element overwrites the value and keeps seen at 1.
                        seen = 1;
                        break;
                    default:
                        // Any index other than 0 or -1 is rejected before a result is built.
                        SerializationUtils.throwUnknownField(index);
                        return null;
                }
            }
            composite.endStructure(serialDescriptor);
            // The platform comes first and the mask second, the same order as the constructor's
            // parameters.
            return new SkipPlatformRequest(platform, seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SkipPlatformRequest value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // No default test because the platform is required; every serialized form contains it.
            composite.encodeStringElement(serialDescriptor, 0, value.platform);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerDefaults.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SkipPlatformRequest) value);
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
     * Constructor for direct use; it does not go through the presence check that decoded instances
     * pass.
     */
    public SkipPlatformRequest(String platform) {
        this.platform = platform;
    }
}
