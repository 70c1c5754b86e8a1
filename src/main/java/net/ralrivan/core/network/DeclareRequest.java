/*
 * Holds one proofImage string for a network request and a kotlinx.serialization serializer for it.
 * The nested $serializer reads elements in any order and records which ones arrived in a bit mask.
 * It passes that mask to the two-argument constructor, so a missing proofImage becomes the empty
 * string. Encoding leaves proofImage out when it equals "", unless the format asks for defaults,
 * so a round trip keeps the value. Companion.serializer returns the single serializer instance.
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
import unnamed.UrlBuilder;

@Serializable
public final class DeclareRequest {

    public static final Companion Companion = new Companion();
    public final String proofImage;

    // Bit 0 of mask is set when proofImage was decoded; otherwise it defaults to "".
    public DeclareRequest(String proofImage, int mask) {
        if ((mask & 1) == 0) {
            this.proofImage = "";
        } else {
            this.proofImage = proofImage;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality and the hash both depend only on proofImage, so two requests with the same text
        // behave the same as map keys.
        return (other instanceof DeclareRequest) && StringEquals.areEqual(this.proofImage, ((DeclareRequest) other).proofImage);
    }

    @Override
    public final int hashCode() {
        return this.proofImage.hashCode();
    }

    @Override
    public final String toString() {
        return UrlBuilder.concat("DeclareRequest(proofImage=", this.proofImage, ")");
    }

    /**
     * Direct constructor for callers: it stores the argument as given and applies no default.
     */
    public DeclareRequest(String proofImage) {
        this.proofImage = proofImage;
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE is declared before the static block, so it is already assigned when the block
         * passes it to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor structDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.DeclareRequest", INSTANCE, 1);
            // Passing true marks the element optional, so input without proofImage still decodes
            // and the mask constructor supplies "".
            structDescriptor.addElement("proofImage", true);
            descriptor = structDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final DeclareRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structDecoder = decoder.beginStructure(serialDescriptor);
            boolean running = true;
            int mask = 0;
            String proofImage = null;
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once no elements
            // remain; index 0 is the only known element.
            while (running) {
                int index = structDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    proofImage = structDecoder.decodeStringElement(serialDescriptor, 0);
                    // Assigning 1 is enough because there is only one field; if proofImage
                    // repeats, the last value read wins.
                    mask = 1;
                } else {
                    DecodingErrors.unknownIndex(index);
                    return null;
                }
            }
            structDecoder.endStructure(serialDescriptor);
            return new DeclareRequest(proofImage, mask);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DeclareRequest value) {
            String proofImage = value.proofImage;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structEncoder = encoder.beginStructure(serialDescriptor);
            // Example: with defaults off and proofImage "", nothing is written; decoding that
            // output gives mask 0, and the constructor restores "".
            if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !StringEquals.areEqual(proofImage, "")) {
                structEncoder.encodeStringElement(serialDescriptor, 0, proofImage);
            }
            structEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        /**
         * Untyped entry point required by the interface; a value of another class fails the cast
         * with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeclareRequest) value);
        }
    }

    public static final class Companion {
        /**
         * Hands out the shared serializer rather than creating one per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
