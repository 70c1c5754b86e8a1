/*
 * Holds a platform name and a username as an immutable request body and converts it to and from
 * kotlinx.serialization formats through the nested $serializer singleton. Decoding reads elements
 * in whatever order the format supplies and records each one seen in a bitmask. It then passes
 * that mask to the mask-taking constructor, which requires platform and gives username an empty
 * default. Encoding writes platform every time, and writes username only when it is non-empty or
 * the format asks for defaults, so both directions use the same empty-string default.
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
public final class SocialHandleRequest {
    /**
     * Static entry point for callers that look up a serializer by type; it hands back the same
     * $serializer.INSTANCE each time.
     */
    public static final Companion Companion = new Companion();
    public final String platform;
    public final String username;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public SocialHandleRequest(int seen, String platform, String username) {
        // Bit 0 is platform, the only required element: a mask of 1 or 3 passes, while 2 (username
        // alone) or 0 fails.
        if (1 != (seen & 1)) {
            ThemeAccess.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Runs only if the call above returns; throwing null then raises a
            // NullPointerException, so the final fields are never assigned on this path.
            throw null;
        }
        this.platform = platform;
        // A clear bit 1 means username was absent from the input, so it gets the same empty
        // default that serialize leaves out.
        if ((seen & 2) == 0) {
            this.username = "";
        } else {
            this.username = username;
        }
    }

    public static final class Companion { public final KSerializer serializer() { return $serializer.INSTANCE; } }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SocialHandleRequest)) return false;
        SocialHandleRequest that = (SocialHandleRequest) other;
        if (!StringEquals.areEqual(this.platform, that.platform)) return false;
        if (!StringEquals.areEqual(this.username, that.username)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.platform.hashCode();
        result = result * 31 + this.username.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return UrlBuilder.join("SocialHandleRequest(platform=", this.platform, ", username=", this.username, ")");
    }

    public SocialHandleRequest(String platform, String username) {
        // Fails fast with a NullPointerException when platform is null; username is stored exactly
        // as passed.
        platform.getClass();
        this.platform = platform;
        this.username = username;
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        static {
            INSTANCE = new $serializer();
            // The order of addElement calls fixes the element indices: platform is 0 and username
            // is 1, and deserialize, serialize and childSerializers all rely on that.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.SocialHandleRequest", INSTANCE, 2);
            builder.addElement("platform", false);
            // Optional (true) here matches the constructor's default branch, while platform is
            // marked required (false).
            builder.addElement("username", true);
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
        @Override public final SocialHandleRequest deserialize(Decoder decoder) {
            String field1;
            String field2;
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            int bitmask = 0;
            boolean reading = true;
            field1 = null;
            field2 = null;
            while (reading) {
                // Elements may arrive in any order, and an index of -1 means the structure has
                // ended.
                int index = reader.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Index 0 is platform, although it is read into field2; the constructor
                        // call below passes field2 in the platform slot.
                        field2 = reader.decodeStringElement(desc, 0);
                        bitmask |= 1;
                        break;
                    case 1:
                        field1 = reader.decodeStringElement(desc, 1);
                        bitmask |= 2;
                        break;
                    default:
                        DecodeErrors.unknownIndex(index);
                        return null;
                }
            }
            reader.endStructure(desc);
            // With both elements present the mask is 3; with platform only it is 1, and username
            // falls back to "".
            return new SocialHandleRequest(bitmask, field2, field1);
        }
        public final void serialize(Encoder encoder, SocialHandleRequest value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            String v0 = value.platform;
            String v1 = value.username;
            writer.encodeStringElement(desc, 0, v0);
            // An empty username is skipped unless the format is set to encode defaults; decoding
            // restores "" through bit 1 being clear, so the value round-trips.
            if (writer.shouldEncodeElementDefault(desc, 1) || !StringEquals.areEqual(v1, "")) {
                writer.encodeStringElement(desc, 1, v1);
            }
            writer.endStructure(desc);
        }
        @Override public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for callers holding an Object; any value that is not a
            // SocialHandleRequest fails the cast with a ClassCastException.
            serialize(encoder, (SocialHandleRequest) value);
        }
    }
}
