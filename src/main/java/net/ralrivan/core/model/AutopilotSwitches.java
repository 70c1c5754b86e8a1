/*
 * Holds the member and platform switches, both defaulting to true, and converts them to and from
 * kotlinx.serialization formats through the nested $serializer. Decoding records the elements it
 * read in a two-bit mask, which the masked constructor uses to fill in true for missing ones.
 * Encoding writes a switch only when it is false or when the format asks for defaults. A second
 * constructor takes both values directly and handles no defaults.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import unnamed.SerializationUtils;
import unnamed.SerializerMarker;

@Serializable
public final class AutopilotSwitches {

    public static final Companion Companion = new Companion();

    public final boolean member;

    public final boolean platform;

    // Bit n of presentMask is set when element n was read; missing elements take their defaults.
    public AutopilotSwitches(int presentMask, boolean member, boolean platform) {
        // Example: mask 2 keeps the passed platform and sets member to true; mask 0 sets both to
        // true whatever arguments arrive.
        if ((presentMask & 1) == 0) {
            this.member = true;
        } else {
            this.member = member;
        }
        if ((presentMask & 2) == 0) {
            this.platform = true;
            return;
        }
        this.platform = platform;
    }

    /**
     * Sets both fields from the arguments exactly as given; unlike the masked constructor, it
     * applies no defaults.
     */
    public AutopilotSwitches(boolean member, boolean platform) {
        this.member = member;
        this.platform = platform;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AutopilotSwitches))
            return false;
        AutopilotSwitches that = (AutopilotSwitches) other;
        if (this.member != that.member)
            return false;
        if (this.platform != that.platform)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: member true and platform false give 1231*31+1237 = 39398.
        int combined = Boolean.hashCode(this.member);
        combined = combined * 31 + Boolean.hashCode(this.platform);
        return combined;
    }

    @Override
    public final String toString() {
        String concatenated = "AutopilotSwitches(member=";
        concatenated = concatenated + this.member + ", platform=" + this.platform;
        concatenated = concatenated + ")";
        return concatenated;
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 is member and index 1 platform, both using the boolean serializer.
            BooleanSerializer boolSer = BooleanSerializer.INSTANCE;
            KSerializer[] children = new KSerializer[2];
            children[0] = boolSer;
            children[1] = boolSer;
            return children;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final AutopilotSwitches deserialize(Decoder decoder) {
            // Bit 1 marks member and bit 2 platform; the false starting values count only when
            // their bit is set.
            int fieldMask = 0;
            boolean member = false;
            boolean platform = false;
            CompositeDecoder cd = decoder.beginStructure(descriptor);
            boolean reading = true;
            while (reading) {
                // -1 (CompositeDecoder.DECODE_DONE) ends the loop; the two elements may arrive in
                // either order.
                int index = cd.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        member = cd.decodeBooleanElement(descriptor, 0);
                        fieldMask |= 1;
                    }
                    else if (index == 1) {
                        platform = cd.decodeBooleanElement(descriptor, 1);
                        fieldMask |= 2;
                    }
                    else {
                        // An index other than 0 or 1 is handed to
                        // SerializationUtils.throwUnknownIndex.
                        SerializationUtils.throwUnknownIndex(index);
                        return null;
                    }
                }
                else {
                    reading = false;
                }
            }
            cd.endStructure(descriptor);
            return new AutopilotSwitches(fieldMask, member, platform);
        }

        public final void serialize(Encoder encoder, AutopilotSwitches value) {
            AutopilotSwitches obj = value;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder ce = encoder.beginStructure(descriptor);
            // Elements holding their default are written only when the format asks for defaults.
            if (ce.shouldEncodeElementDefault(descriptor, 0) || !obj.member) {
                // Example with defaults off: member true and platform false write only platform;
                // decoding that input gives mask 2 and restores member as true.
                ce.encodeBooleanElement(descriptor, 0, obj.member);
            }
            if (ce.shouldEncodeElementDefault(descriptor, 1) || !obj.platform) {
                ce.encodeBooleanElement(descriptor, 1, obj.platform);
            }
            ce.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (AutopilotSwitches) value);
        }
        static {
            // Two optional elements, member at index 0 and platform at index 1, matching the order
            // used by childSerializers, deserialize and serialize.
            PluginGeneratedSerialDescriptor pa = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.AutopilotSwitches", INSTANCE, 2);
            pa.addElement("member", true);
            pa.addElement("platform", true);
            descriptor = pa;
        }

    }

    public static final class Companion {

        public Companion() {}

        public final KSerializer<AutopilotSwitches> serializer() {
            // Always hands back the single shared serializer instance.
            return $serializer.INSTANCE;
        }

    }
}
