/*
 * Carries a platform name and a proof URL for a verification submission and converts it to and
 * from kotlinx.serialization formats through the nested $serializer singleton. Unlike its sibling
 * request types, both elements are required. The decode loop must see both before the mask-taking
 * constructor accepts the result, and encoding writes both fields every time. No default values
 * apply, so the serialized form always has exactly two elements.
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
import kotlinx.serialization.Serializable;
import unnamed.SerializerMarker;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ThemeAccess;
import unnamed.UrlBuilder;

@Serializable
public final class VerificationSubmitRequest {
    /**
     * Static access point returning the shared $serializer.INSTANCE for by-type lookup.
     */
    public static final Companion Companion = new Companion();
    public final String platform;
    public final String proofUrl;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public VerificationSubmitRequest(int seen, String platform, String proofUrl) {
        // Both bits must be set: mask 3 passes, while 1 (no proofUrl), 2 (no platform) or 0 fails,
        // and the failing bits are reported against the descriptor.
        if (3 != (seen & 3)) {
            ThemeAccess.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Runs only if the call above returns; throwing null then raises a
            // NullPointerException, so the final fields are never set from incomplete input.
            throw null;
        }
        this.platform = platform;
        this.proofUrl = proofUrl;
    }

    public static final class Companion { public final KSerializer serializer() { return $serializer.INSTANCE; } }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerificationSubmitRequest)) return false;
        VerificationSubmitRequest that = (VerificationSubmitRequest) other;
        if (!StringEquals.areEqual(this.platform, that.platform)) return false;
        if (!StringEquals.areEqual(this.proofUrl, that.proofUrl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses 31 as the multiplier over the same two fields that equals compares.
        int result = this.platform.hashCode();
        result = result * 31 + this.proofUrl.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return UrlBuilder.join("VerificationSubmitRequest(platform=", this.platform, ", proofUrl=", this.proofUrl, ")");
    }

    public VerificationSubmitRequest(String platform, String proofUrl) {
        // Rejects a null platform with a NullPointerException; proofUrl is stored exactly as
        // passed.
        platform.getClass();
        this.platform = platform;
        this.proofUrl = proofUrl;
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        static {
            INSTANCE = new $serializer();
            // Two elements, platform at index 0 and proofUrl at index 1, and neither is optional.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.VerificationSubmitRequest", INSTANCE, 2);
            builder.addElement("platform", false);
            builder.addElement("proofUrl", false);
            descriptor = builder;
        }
        private $serializer() {}
        @Override public final SerialDescriptor getDescriptor() { return descriptor; }
        @Override public KSerializer[] typeParametersSerializers() { return EngagementUiUtils.EMPTY_SERIALIZERS; }
        @Override public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            return serializers;
        }
        @Override public final VerificationSubmitRequest deserialize(Decoder decoder) {
            String field0;
            String field1;
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            int bitmask = 0;
            boolean reading = true;
            field0 = null;
            field1 = null;
            while (reading) {
                // Elements may come in any order; -1 marks the end of the structure.
                int index = reader.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Index 0 is platform but is read into field1, and index 1 is read into
                        // field0; the constructor call below swaps them back into place.
                        field1 = reader.decodeStringElement(desc, 0);
                        bitmask |= 1;
                        break;
                    case 1:
                        field0 = reader.decodeStringElement(desc, 1);
                        bitmask |= 2;
                        break;
                    default:
                        // Returns null after reporting the unknown index, so endStructure is
                        // skipped on this path.
                        DecodeErrors.unknownIndex(index);
                        return null;
                }
            }
            reader.endStructure(desc);
            // If either element was missing, the mask is below 3 and the constructor reports the
            // missing fields.
            return new VerificationSubmitRequest(bitmask, field1, field0);
        }
        public final void serialize(Encoder encoder, VerificationSubmitRequest value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            String v0 = value.platform;
            String v1 = value.proofUrl;
            // There is no default check here, because neither element has a default value that
            // could be left out.
            writer.encodeStringElement(desc, 0, v0);
            writer.encodeStringElement(desc, 1, v1);
            writer.endStructure(desc);
        }
        @Override public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; any non-VerificationSubmitRequest value fails the cast with a
            // ClassCastException.
            serialize(encoder, (VerificationSubmitRequest) value);
        }
    }
}
