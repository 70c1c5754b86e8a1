/*
 * Holds a challenge sponsor's four strings and converts them to and from a kotlinx.serialization
 * structure through the nested $serializer. deserialize reads whichever elements are present,
 * noting each in a bit mask, and the masked constructor makes every absent one an empty string.
 * serialize omits empty strings unless the format asks for defaults, so what is left out decodes
 * back to the same empty value.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UrlBuilder;

/**
 * Serializable challenge sponsor model; every field defaults to an empty string.
 */
@Serializable
public final class ChallengeSponsor {

    public final String name;
    public final String handle;
    public final String url;
    public final String logo;

    /** Fields whose bit is not set in {@code mask} take their default value. */
    public ChallengeSponsor(int mask, String name, String handle, String url, String logo) {
        // Bits 1, 2, 4 and 8 select name, handle, url and logo. Example: mask 5 (1 plus 4) keeps
        // name and url, and handle and logo become empty.
        this.name = (mask & 1) == 0 ? "" : name;
        this.handle = (mask & 2) == 0 ? "" : handle;
        this.url = (mask & 4) == 0 ? "" : url;
        this.logo = (mask & 8) == 0 ? "" : logo;
    }

    public static final Companion Companion = new Companion();

    @Override
    public final String toString() {
        // The first three parts go through UrlBuilder.builderOf, then logo and the closing
        // parenthesis are appended.
        return UrlBuilder.builderOf("ChallengeSponsor(name=", this.name, ", handle=", this.handle, ", url=").append(this.url).append(", logo=").append(this.logo)
                .append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Folds name, handle and url with multiplier 31 and adds logo's hash; every string is
        // dereferenced directly, so all four are expected to be non-null, as the constructor
        // defaults and decoded strings make them.
        int result = HashMath.mixString(HashMath.mixString(this.name.hashCode() * 31, 31, this.handle), 31, this.url);
        return this.logo.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChallengeSponsor)) {
            return false;
        }
        ChallengeSponsor otherChallengeSponsor = ((ChallengeSponsor) other);
        // Fields are compared in declaration order and the first mismatch returns false; the same
        // four fields feed hashCode.
        if (!StringEquals.areEqual(this.name, otherChallengeSponsor.name)) {
            return false;
        }
        if (!StringEquals.areEqual(this.handle, otherChallengeSponsor.handle)) {
            return false;
        }
        if (!StringEquals.areEqual(this.url, otherChallengeSponsor.url)) {
            return false;
        }
        if (!StringEquals.areEqual(this.logo, otherChallengeSponsor.logo)) {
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
        public final ChallengeSponsor deserialize(Decoder decoder) {
            boolean reading = true;
            int mask = 0;
            // The chained assignments start all four locals as the empty string, the constructor's
            // default.
            String name = "";
            String handle = name;
            String url = handle;
            String logo = url;
            CompositeDecoder compositeDecoder = decoder.beginStructure(this.descriptor);
            while (reading) {
                // Any element order is accepted, absent elements keep their empty start and clear
                // bit, and -1 ends the loop.
                int index = compositeDecoder.decodeElementIndex(this.descriptor);
                switch (index) {
                    case 0:
                        name = compositeDecoder.decodeStringElement(this.descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        handle = compositeDecoder.decodeStringElement(this.descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        url = compositeDecoder.decodeStringElement(this.descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        logo = compositeDecoder.decodeStringElement(this.descriptor, 3);
                        mask |= 8;
                        break;
                    case -1:
                        reading = false;
                        break;
                    default:
                        // Indexes outside 0 to 3 go to DecodeErrors.unknownIndex; null is returned
                        // only if that call returns normally.
                        DecodeErrors.unknownIndex(index);
                        return null;
                }
            }
            // Closes the structure opened by beginStructure before the sponsor is built.
            compositeDecoder.endStructure(this.descriptor);
            return new ChallengeSponsor(mask, name, handle, url, logo);
        }

        public final void serialize(Encoder encoder, ChallengeSponsor value) {
            ChallengeSponsor challengeSponsor = value;
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Each string is written when it is not empty or when the format requests defaults.
            // Example: an empty handle is skipped under a format that omits defaults, and decoding
            // restores it as empty because bit 2 stays clear.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !StringEquals.areEqual(challengeSponsor.name, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, challengeSponsor.name);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !StringEquals.areEqual(challengeSponsor.handle, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, challengeSponsor.handle);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !StringEquals.areEqual(challengeSponsor.url, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, challengeSponsor.url);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !StringEquals.areEqual(challengeSponsor.logo, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 3, challengeSponsor.logo);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (ChallengeSponsor) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in the descriptor's index order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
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
         * Initialized before the static block so the descriptor is built with a non-null instance;
         * reordering them would pass null.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.ChallengeSponsor", INSTANCE, 4);
            // The call order sets indices 0 to 3 used by both directions; true marks each element
            // optional, so partial input decodes with empty defaults.
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("handle", true);
            pluginDescriptor.addElement("url", true);
            pluginDescriptor.addElement("logo", true);
            descriptor = pluginDescriptor;
        }
    }
}
