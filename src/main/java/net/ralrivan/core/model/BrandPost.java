/*
 * Holds a post's numeric id and three strings and maps them to and from a kotlinx.serialization
 * structure through the nested $serializer. deserialize collects the elements it finds along with
 * a bit mask of which were present, and the masked constructor fills the absent ones with 0 or the
 * empty string. serialize skips any element still at that default unless the format requests
 * defaults, so a skipped element is restored to the same value on the way back in.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DecodeErrors;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.HashMath;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializable post model: an id plus platform, label and url, which
 * default to 0 and empty strings.
 */
@Serializable
public final class BrandPost {

    public final long id;
    public final String platform;
    public final String label;
    public final String url;

    /** Fields whose bit is not set in {@code mask} take their default value. */
    public BrandPost(int mask, long id, String platform, String label, String url) {
        // Bits 1, 2, 4 and 8 correspond to id, platform, label and url. Example: mask 10 (2 plus
        // 8) keeps platform and url, while id becomes 0 and label the empty string.
        this.id = (mask & 1) == 0 ? 0L : id;
        this.platform = (mask & 2) == 0 ? "" : platform;
        this.label = (mask & 4) == 0 ? "" : label;
        this.url = (mask & 8) == 0 ? "" : url;
    }

    public static final Companion Companion = new Companion();

    @Override
    public final String toString() {
        // The id and platform parts are appended directly; label and url are added through
        // HashMath.appendPairs before the closing parenthesis.
        StringBuilder builder = new StringBuilder("BrandPost(id=");
        builder.append(this.id);
        builder.append(", platform=");
        builder.append(this.platform);
        HashMath.appendPairs(builder, ", label=", this.label, ", url=", this.url);
        return builder.append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Starts from the id's hash times 31, folds in platform and label, then adds url's own
        // hash; url is dereferenced directly, so these strings are expected to be non-null, as the
        // constructor defaults and decoded strings make them.
        int result = HashMath.mixString(HashMath.mixString(Long.hashCode(this.id) * 31, 31, this.platform), 31, this.label);
        return this.url.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrandPost)) {
            return false;
        }
        BrandPost otherBrandPost = ((BrandPost) other);
        // Fields are checked in declaration order and the first mismatch returns false; the same
        // four fields feed hashCode.
        if (this.id != otherBrandPost.id) {
            return false;
        }
        if (!StringEquals.areEqual(this.platform, otherBrandPost.platform)) {
            return false;
        }
        if (!StringEquals.areEqual(this.label, otherBrandPost.label)) {
            return false;
        }
        if (!StringEquals.areEqual(this.url, otherBrandPost.url)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        private $serializer() {
        }

        @Override
        public final BrandPost deserialize(Decoder decoder) {
            boolean reading = true;
            int mask = 0;
            // Locals start at the constructor's defaults; the chained assignments make platform,
            // label and url all start as the empty string.
            long id = 0L;
            String url = "";
            String label = url;
            String platform = label;
            CompositeDecoder compositeDecoder = decoder.beginStructure(this.descriptor);
            while (reading) {
                // Any element order is accepted and -1 ends the loop; each case sets the bit that
                // tells the constructor the decoded value is to be kept.
                int index = compositeDecoder.decodeElementIndex(this.descriptor);
                switch (index) {
                    case 0:
                        id = compositeDecoder.decodeLongElement(this.descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        platform = compositeDecoder.decodeStringElement(this.descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        label = compositeDecoder.decodeStringElement(this.descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        url = compositeDecoder.decodeStringElement(this.descriptor, 3);
                        mask |= 8;
                        break;
                    case -1:
                        reading = false;
                        break;
                    default:
                        // Unknown indexes go to DecodeErrors.unknownIndex, and null is returned
                        // only if that call returns.
                        DecodeErrors.unknownIndex(index);
                        return null;
                }
            }
            // The structure is closed before construction, matching the beginStructure call above.
            compositeDecoder.endStructure(this.descriptor);
            return new BrandPost(mask, id, platform, label, url);
        }

        public final void serialize(Encoder encoder, BrandPost value) {
            BrandPost brandPost = value;
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The id is written when nonzero or when the format wants defaults.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || brandPost.id != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 0, brandPost.id);
            }
            // Each string is compared with its empty default: an empty platform is omitted unless
            // defaults are requested, and on decoding its bit stays clear, so the constructor
            // gives back the same empty string.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !StringEquals.areEqual(brandPost.platform, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, brandPost.platform);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !StringEquals.areEqual(brandPost.label, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, brandPost.label);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !StringEquals.areEqual(brandPost.url, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 3, brandPost.url);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; casting any other type throws
            // ClassCastException.
            serialize(encoder, (BrandPost) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the descriptor: a long for index 0, the id, then three strings.
            return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        /**
         * Set before the static block runs, because the descriptor is built with this instance;
         * placing it after the block would pass null.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.BrandPost", INSTANCE, 4);
            // The order of these calls defines indices 0 to 3; true makes each element optional,
            // so partial input decodes with defaults.
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("platform", true);
            pluginDescriptor.addElement("label", true);
            pluginDescriptor.addElement("url", true);
            descriptor = pluginDescriptor;
        }
    }
}
