/*
 * Carries a label and a point count through kotlinx.serialization, with value equality, hashing
 * and toString. Its $serializer leaves out a field still at its default, "" or 0, unless the
 * format asks for defaults. On reading, it records which of the two fields arrived in a bitmask,
 * and the constructor uses that mask to restore the missing ones.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializerMarker;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldHelper;

@Serializable
public final class WeeklyPoint {
    public final String label;
    public final long points;
    public static final Companion Companion = new Companion();

    // Each bit of seen marks a property that was read; the others take their defaults.
    public WeeklyPoint(int seen, long points, String label) {
        this.label = (seen & 1) == 0 ? "" : label;
        this.points = (seen & 2) == 0 ? 0L : points;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WeeklyPoint)) {
            return false;
        }
        WeeklyPoint weeklyPoint = (WeeklyPoint) object;
        return StringEquals.areEqual(this.label, weeklyPoint.label)
            && this.points == weeklyPoint.points;
    }

    public final int hashCode() {
        // Example: label "A" hashes to 65, and 65 * 31 = 2015; points 5 gives Long.hashCode(5) =
        // 5, so the result is 2020.
        return Long.hashCode(this.points) + (this.label.hashCode() * 31);
    }

    public final String toString() {
        // Gives for example WeeklyPoint(label=Mon, points=12).
        return "WeeklyPoint(label=" + this.label + ", points=" + this.points + ')';
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        /**
         * Set before the static block runs, so the descriptor below receives a non-null
         * serializer.
         */
        public static final $serializer INSTANCE = new $serializer();

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.WeeklyPoint", $serializer.INSTANCE, 2);
            // label takes index 0 and points index 1; both are optional, so either may be absent
            // from the input.
            pluginGeneratedSerialDescriptor.addElement("label", true);
            pluginGeneratedSerialDescriptor.addElement("points", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor indices: the string first, then the long.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WeeklyPoint weeklyPoint) {
            encoder.getClass();
            weeklyPoint.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            String label = weeklyPoint.label;
            // label is written only when it is non-empty or the format forces defaults, and points
            // only when non-zero or forced.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !StringEquals.areEqual(label, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, label);
            }
            long points = weeklyPoint.points;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || points != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 1, points);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (WeeklyPoint) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public final WeeklyPoint deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // label starts as null but never stays that way, because without bit 1 the constructor
            // substitutes "".
            String label = null;
            long points = 0;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    label = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // Anything other than -1, 0 or 1 is passed to
                    // UnknownFieldHelper.throwUnknownIndex; the return null is reached only if
                    // that call returns.
                    if (index != 1) {
                        UnknownFieldHelper.throwUnknownIndex(index);
                        return null;
                    }
                    points = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // points is passed before label to match the constructor's parameter order.
            return new WeeklyPoint(seen, points, label);
        }
    }
}
