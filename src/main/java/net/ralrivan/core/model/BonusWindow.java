/*
 * Holds four long values of a bonus window and turns them to and from a kotlinx.serialization
 * structure through the nested $serializer. Decoding records in a bit mask which of the four
 * elements were present, and the masked constructor replaces each absent one with 0. Encoding
 * leaves out any element equal to 0 unless the format asks for defaults, so an omitted element
 * decodes back to the same 0. Each instance also copies the four values into a second set of
 * fields, which equals, hashCode, toString and the serializer never read.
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

/**
 * Serializable bonus window model; every field defaults to 0.
 */
@Serializable
public final class BonusWindow {

    public final long secondsLeft;
    public final long windowSeconds;
    public final long points;
    public final long latePoints;
    /** The box card's names (ComposeContent): secondsLeft, windowSeconds, points, latePoints. */
    public final long remainingSeconds, totalSeconds, bonusPoints, laterPoints;

    /** Fields whose bit is not set in {@code mask} take their default value. */
    public BonusWindow(int mask, long secondsLeft, long windowSeconds, long points, long latePoints) {
        // Bit 1 is secondsLeft, 2 windowSeconds, 4 points and 8 latePoints, matching descriptor
        // indices 0 to 3. Example: mask 4 with arguments 9, 60, 5, 1 gives 0, 0, 5, 0, because the
        // arguments for clear bits are dropped.
        this.secondsLeft = (mask & 1) == 0 ? 0L : secondsLeft;
        this.windowSeconds = (mask & 2) == 0 ? 0L : windowSeconds;
        this.points = (mask & 4) == 0 ? 0L : points;
        this.latePoints = (mask & 8) == 0 ? 0L : latePoints;
        // The mirror fields are copied from the already masked values, so they always equal the
        // primary fields and never the raw arguments.
        this.remainingSeconds = this.secondsLeft;
        this.totalSeconds = this.windowSeconds;
        this.bonusPoints = this.points;
        this.laterPoints = this.latePoints;
    }

    public static final Companion Companion = new Companion();

    @Override
    public final String toString() {
        return "BonusWindow(secondsLeft=" + this.secondsLeft + ", windowSeconds=" + this.windowSeconds + ", points=" + this.points + ", latePoints=" + this.latePoints + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields that equals compares, using multiplier 31, so adding a field
        // means changing both methods together.
        int result = HashMath.mixLong(HashMath.mixLong(Long.hashCode(this.secondsLeft) * 31, 31, this.windowSeconds), 31, this.points);
        return Long.hashCode(this.latePoints) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BonusWindow)) {
            return false;
        }
        BonusWindow otherBonusWindow = ((BonusWindow) other);
        if (this.secondsLeft != otherBonusWindow.secondsLeft) {
            return false;
        }
        if (this.windowSeconds != otherBonusWindow.windowSeconds) {
            return false;
        }
        if (this.points != otherBonusWindow.points) {
            return false;
        }
        if (this.latePoints != otherBonusWindow.latePoints) {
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
        public final BonusWindow deserialize(Decoder decoder) {
            // The locals start at the same 0 defaults the constructor would use, and the mask
            // starts empty; each decoded element sets its own bit.
            int mask = 0;
            boolean reading = true;
            long latePoints = 0L;
            long points = latePoints;
            long windowSeconds = points;
            long secondsLeft = windowSeconds;
            CompositeDecoder compositeDecoder = decoder.beginStructure(this.descriptor);
            while (reading) {
                // Elements may arrive in any order and any of them may be absent; -1 is the
                // library's signal that the structure is finished, and it ends the loop.
                int index = compositeDecoder.decodeElementIndex(this.descriptor);
                switch (index) {
                    case 0:
                        secondsLeft = compositeDecoder.decodeLongElement(this.descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        windowSeconds = compositeDecoder.decodeLongElement(this.descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        points = compositeDecoder.decodeLongElement(this.descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        latePoints = compositeDecoder.decodeLongElement(this.descriptor, 3);
                        mask |= 8;
                        break;
                    case -1:
                        reading = false;
                        break;
                    default:
                        // An index outside 0 to 3 is handed to DecodeErrors.unknownIndex; the null
                        // return is reached only if that call returns normally.
                        DecodeErrors.unknownIndex(index);
                        return null;
                }
            }
            // Closes the structure opened by beginStructure, after every element has been read and
            // before the object is built.
            compositeDecoder.endStructure(this.descriptor);
            return new BonusWindow(mask, secondsLeft, windowSeconds, points, latePoints);
        }

        public final void serialize(Encoder encoder, BonusWindow value) {
            BonusWindow bonusWindow = value;
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Writes the element when the format wants defaults or the value is not 0. Example:
            // secondsLeft 0 under a format that skips defaults is omitted, deserialize then leaves
            // bit 1 clear, and the constructor restores 0.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || bonusWindow.secondsLeft != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 0, bonusWindow.secondsLeft);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || bonusWindow.windowSeconds != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 1, bonusWindow.windowSeconds);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || bonusWindow.points != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 2, bonusWindow.points);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || bonusWindow.latePoints != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 3, bonusWindow.latePoints);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (BonusWindow) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // One serializer per element, in descriptor order; all four elements are longs.
            return new KSerializer[]{longSerializer, longSerializer, longSerializer, longSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The model has no type parameters, so it reports the shared empty array.
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        /**
         * Declared before the static block, so INSTANCE is already set when it is passed to the
         * descriptor; moving it below the block would pass null.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.BonusWindow", INSTANCE, 4);
            // Element order fixes the indices used in deserialize and serialize; true marks each
            // element optional, so input missing any of them still decodes.
            pluginDescriptor.addElement("secondsLeft", true);
            pluginDescriptor.addElement("windowSeconds", true);
            pluginDescriptor.addElement("points", true);
            pluginDescriptor.addElement("latePoints", true);
            descriptor = pluginDescriptor;
        }
    }
}
