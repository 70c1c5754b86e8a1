/*
 * Models a proof submission for a numeric task id, with an optional proof link and optional proof
 * text, and converts it to and from kotlinx.serialization formats through the nested $serializer
 * singleton. Decoding loops over elements in any order, sets one bit per element seen, and passes
 * the mask to a constructor that requires taskId. That constructor also fills an empty string for
 * any missing proofUrl or proofText. Encoding writes taskId every time and leaves out each string
 * that equals "" unless the format asks for defaults, which keeps both directions in agreement.
 */
package net.ralrivan.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DecodeErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashMath;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.Serializable;
import unnamed.SerializerMarker;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ThemeAccess;
import unnamed.UrlBuilder;

@Serializable
public final class SubmitProofRequest {
    /**
     * Shared handle for by-type serializer lookup; it always returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public final long taskId;
    public final String proofUrl;
    public final String proofText;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public SubmitProofRequest(int seen, long taskId, String proofUrl, String proofText) {
        // Only bit 0 (taskId) is required, so for example mask 1, 3, 5 or 7 passes, while 6 (both
        // strings, no id) fails.
        if (1 != (seen & 1)) {
            ThemeAccess.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Runs only if the call above returns; throwing null then raises a
            // NullPointerException, so no partly built object escapes.
            throw null;
        }
        this.taskId = taskId;
        // Bits 1 and 2 cover proofUrl and proofText on their own; mask 5, for instance, keeps
        // proofText and sets proofUrl to "".
        if ((seen & 2) == 0) {
            this.proofUrl = "";
        } else {
            this.proofUrl = proofUrl;
        }
        if ((seen & 4) == 0) {
            this.proofText = "";
        } else {
            this.proofText = proofText;
        }
    }

    public static final class Companion { public final KSerializer serializer() { return $serializer.INSTANCE; } }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubmitProofRequest)) return false;
        SubmitProofRequest that = (SubmitProofRequest) other;
        if (this.taskId != that.taskId) return false;
        if (!StringEquals.areEqual(this.proofUrl, that.proofUrl)) return false;
        if (!StringEquals.areEqual(this.proofText, that.proofText)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal requests produce equal
        // hashes.
        int result = HashMath.combine(Long.hashCode(this.taskId) * 31, 31, this.proofUrl);
        return this.proofText.hashCode() + result;
    }

    @Override
    public final String toString() {
        long v1 = this.taskId;
        String v2 = this.proofUrl;
        StringBuilder sb = new StringBuilder("SubmitProofRequest(taskId=").append(v1).append(", proofUrl=").append(v2);
        return UrlBuilder.appendAndBuild(sb, ", proofText=", this.proofText, ")");
    }

    public SubmitProofRequest(long taskId, String proofUrl, String proofText) {
        // Both strings are checked for null up front; taskId is a primitive and needs no check.
        proofUrl.getClass();
        proofText.getClass();
        this.taskId = taskId;
        this.proofUrl = proofUrl;
        this.proofText = proofText;
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        static {
            INSTANCE = new $serializer();
            // The addElement order fixes taskId at index 0, proofUrl at 1 and proofText at 2;
            // childSerializers and both codec directions follow that order.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.SubmitProofRequest", INSTANCE, 3);
            // taskId has no default and is marked required; the two strings are optional with the
            // empty default.
            builder.addElement("taskId", false);
            builder.addElement("proofUrl", true);
            builder.addElement("proofText", true);
            descriptor = builder;
        }
        private $serializer() {}
        @Override public final SerialDescriptor getDescriptor() { return descriptor; }
        @Override public KSerializer[] typeParametersSerializers() { return EngagementUiUtils.EMPTY_SERIALIZERS; }
        @Override public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = LongSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = StringSerializer.INSTANCE;
            return serializers;
        }
        @Override public final SubmitProofRequest deserialize(Decoder decoder) {
            String field3;
            long field0;
            String field2;
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            field3 = null;
            int bitmask = 0;
            // Starts at 0L only as a placeholder; if index 0 never arrives, bit 0 stays clear and
            // the constructor rejects the input instead of keeping 0.
            field0 = 0L;
            boolean reading = true;
            field2 = null;
            while (reading) {
                // -1 ends the loop; any index outside 0 to 2 falls through to the default branch.
                int index = reader.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        field0 = reader.decodeLongElement(desc, 0);
                        bitmask |= 1;
                        break;
                    case 1:
                        field2 = reader.decodeStringElement(desc, 1);
                        bitmask |= 2;
                        break;
                    case 2:
                        field3 = reader.decodeStringElement(desc, 2);
                        bitmask |= 4;
                        break;
                    default:
                        DecodeErrors.unknownIndex(index);
                        // Returns null after reporting the unknown index, so endStructure is not
                        // reached on this path.
                        return null;
                }
            }
            reader.endStructure(desc);
            // The field names do not follow the indices: field2 holds proofUrl (index 1) and
            // field3 holds proofText (index 2), in the constructor's argument order.
            return new SubmitProofRequest(bitmask, field0, field2, field3);
        }
        public final void serialize(Encoder encoder, SubmitProofRequest value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            long v0 = value.taskId;
            // v1 holds proofText and v2 holds proofUrl; the writes below pair each one with its
            // correct index.
            String v1 = value.proofText;
            String v2 = value.proofUrl;
            writer.encodeLongElement(desc, 0, v0);
            // Each optional string is written only when it differs from "" or the format wants
            // defaults; an empty proofUrl is therefore left out and later restored as "" by
            // decoding.
            if (writer.shouldEncodeElementDefault(desc, 1) || !StringEquals.areEqual(v2, "")) {
                writer.encodeStringElement(desc, 1, v2);
            }
            if (writer.shouldEncodeElementDefault(desc, 2) || !StringEquals.areEqual(v1, "")) {
                writer.encodeStringElement(desc, 2, v1);
            }
            writer.endStructure(desc);
        }
        @Override public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; a value of any other type fails the cast with a
            // ClassCastException.
            serialize(encoder, (SubmitProofRequest) value);
        }
    }
}
