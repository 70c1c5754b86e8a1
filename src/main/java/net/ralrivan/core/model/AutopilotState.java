/*
 * Holds three switches, on, member and platform, and converts them to and from
 * kotlinx.serialization formats through the nested $serializer. on defaults to false and the other
 * two to true. Decoding sets a mask bit for each element it reads, and the masked constructor
 * fills in the defaults for the rest. Encoding leaves out on when it is false and member or
 * platform when they are true, unless the format asks for defaults. The no-argument constructor
 * gives the same state as decoding an empty structure.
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
public final class AutopilotState {

    public static final Companion Companion = new Companion();

    public final boolean member;

    public final boolean on;

    public final boolean platform;

    // Bit n of presentMask is set when element n was read; missing elements take their defaults.
    public AutopilotState(int presentMask, boolean on, boolean member, boolean platform) {
        // Example: mask 1 keeps the passed on and sets member and platform to true; mask 0 gives
        // on false, member true and platform true.
        this.on = (presentMask & 1) == 0 ? false : on;
        if ((presentMask & 2) == 0) {
            this.member = true;
        } else {
            this.member = member;
        }
        if ((presentMask & 4) == 0) {
            this.platform = true;
            return;
        }
        this.platform = platform;
    }

    /**
     * Matches the masked constructor with mask 0: on false, both other switches true.
     */
    public AutopilotState() {
        this.on = false;
        this.member = true;
        this.platform = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AutopilotState))
            return false;
        AutopilotState that = (AutopilotState) other;
        if (this.on != that.on)
            return false;
        if (this.member != that.member)
            return false;
        if (this.platform != that.platform)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the default state (false,
        // true, true) hashes to (1237*31+1231)*31+1231 = 1228149.
        int combined = Boolean.hashCode(this.on);
        combined = combined * 31 + Boolean.hashCode(this.member);
        combined = combined * 31 + Boolean.hashCode(this.platform);
        return combined;
    }

    @Override
    public final String toString() {
        String concatenated = "AutopilotState(on=";
        concatenated = concatenated + this.on + ", member=" + this.member + ", platform=" + this.platform;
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
            // All three elements are booleans, at index 0 on, 1 member and 2 platform.
            BooleanSerializer boolSer = BooleanSerializer.INSTANCE;
            KSerializer[] children = new KSerializer[3];
            children[0] = boolSer;
            children[1] = boolSer;
            children[2] = boolSer;
            return children;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final AutopilotState deserialize(Decoder decoder) {
            // The locals start false, yet a member or platform that was not read still ends up
            // true, because its mask bit stays clear and the constructor applies the default.
            int fieldMask = 0;
            boolean on = false;
            boolean member = false;
            boolean platform = false;
            CompositeDecoder cd = decoder.beginStructure(descriptor);
            boolean reading = true;
            while (reading) {
                // -1 (CompositeDecoder.DECODE_DONE) ends the loop; elements may arrive in any
                // order, and a repeated one overwrites the earlier value.
                int index = cd.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        on = cd.decodeBooleanElement(descriptor, 0);
                        fieldMask |= 1;
                    }
                    else if (index == 1) {
                        member = cd.decodeBooleanElement(descriptor, 1);
                        fieldMask |= 2;
                    }
                    else if (index == 2) {
                        platform = cd.decodeBooleanElement(descriptor, 2);
                        fieldMask |= 4;
                    }
                    else {
                        // An index outside 0..2 is handed to SerializationUtils.throwUnknownIndex.
                        SerializationUtils.throwUnknownIndex(index);
                        return null;
                    }
                }
                else {
                    reading = false;
                }
            }
            cd.endStructure(descriptor);
            return new AutopilotState(fieldMask, on, member, platform);
        }

        public final void serialize(Encoder encoder, AutopilotState value) {
            AutopilotState obj = value;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder ce = encoder.beginStructure(descriptor);
            // Elements holding their default are written only when the format asks for defaults.
            if (ce.shouldEncodeElementDefault(descriptor, 0) || obj.on) {
                ce.encodeBooleanElement(descriptor, 0, obj.on);
            }
            // member and platform default to true, so the test is reversed here: with defaults off
            // only a false value is written, and an omitted one decodes back as true.
            if (ce.shouldEncodeElementDefault(descriptor, 1) || !obj.member) {
                ce.encodeBooleanElement(descriptor, 1, obj.member);
            }
            if (ce.shouldEncodeElementDefault(descriptor, 2) || !obj.platform) {
                ce.encodeBooleanElement(descriptor, 2, obj.platform);
            }
            ce.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (AutopilotState) value);
        }
        static {
            // Each element is marked optional, which lets any of the three be missing from the
            // input; the order of the calls fixes indices 0 to 2.
            PluginGeneratedSerialDescriptor pa = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.AutopilotState", INSTANCE, 3);
            pa.addElement("on", true);
            pa.addElement("member", true);
            pa.addElement("platform", true);
            descriptor = pa;
        }

    }

    public static final class Companion {

        public Companion() {}

        public final KSerializer<AutopilotState> serializer() {
            // Always hands back the single shared serializer instance.
            return $serializer.INSTANCE;
        }

    }
}
