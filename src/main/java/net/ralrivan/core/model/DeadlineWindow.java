/*
 * Holds an int min and max pair and converts it to and from kotlinx.serialization formats.
 * deserialize records each element read (index 0 min, index 1 max) in a bit mask, and the mask
 * constructor sets any unread bound to 0. The no-argument constructor gives the same all-zero
 * window. serialize omits a bound equal to 0 unless the format asks for defaults, and that omitted
 * bound decodes back to 0.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializationUtils;
import unnamed.SerializerMarker;

@Serializable
public final class DeadlineWindow {
    public static final Companion Companion = new Companion();
    public final int min;
    public final int max;

    // Bits of seenFields mark the properties that were read; missing ones take their defaults.
    public DeadlineWindow(int seenFields, int min, int max) {
        // Example: seenFields 2 means only max was read, so min becomes 0 and max keeps its value;
        // seenFields 0 matches the no-argument constructor.
        if ((seenFields & 1) == 0) {
            this.min = 0;
        } else {
            this.min = min;
        }
        if ((seenFields & 2) == 0) {
            this.max = 0;
            return;
        }
        this.max = max;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeadlineWindow)) {
            return false;
        }
        DeadlineWindow other = (DeadlineWindow) o;
        if (min != other.min) {
            return false;
        }
        return max == other.max;
    }

    @Override
    public final int hashCode() {
        // Example: min 2 and max 10 give 2 * 31 + 10 = 72.
        int result = Integer.hashCode(min) * 31;
        return Integer.hashCode(max) + result;
    }

    @Override
    public final String toString() {
        return "DeadlineWindow(min=" + min + ", max=" + max + ")";
    }

    /**
     * Produces the same state as a decode that read no elements, so equals treats the two as
     * equal.
     */
    public DeadlineWindow() {
        min = 0;
        max = 0;
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor =
                    new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.DeadlineWindow", INSTANCE, 2);
            // Both elements are optional, so an empty input structure decodes to min 0 and max 0.
            generatedDescriptor.addElement("min", true);
            generatedDescriptor.addElement("max", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // The chained assignment puts IntSerializer.INSTANCE in both slots, matching indexes 0
            // and 1.
            serializers[1] = serializers[0] = IntSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final DeadlineWindow deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int reading = 1;
            int seenFields = 0;
            int min = 0;
            int max = 0;
            // The loop ends when decodeElementIndex returns -1; min and max are kept as read, with
            // no ordering between them imposed here.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            max = composite.decodeIntElement(descriptor, 1);
                            seenFields |= 2;
                            continue;
                        }
                        // Any index besides 0 and 1 goes to SerializationUtils.throwUnknownField
                        // and no window is built.
                        SerializationUtils.throwUnknownField(index);
                        return null;
                    }
                    min = composite.decodeIntElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            return new DeadlineWindow(seenFields, min, max);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DeadlineWindow window) {
            int max = window.max;
            int min = window.min;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Default values are written only when the format asks for them.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || min != 0) {
                composite.encodeIntElement(descriptor, 0, min);
            }
            // A window with min 5 and max 0 writes only min when defaults are off; decoding then
            // sets max back to 0.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || max != 0) {
                composite.encodeIntElement(descriptor, 1, max);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // DeadlineWindow has no type parameters; the shared array from EngagementUiUtils is
            // returned.
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casting bridge for the untyped interface method; a value of another class raises
            // ClassCastException.
            serialize(encoder, (DeadlineWindow) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single $serializer.INSTANCE.
            return $serializer.INSTANCE;
        }
    }
}
