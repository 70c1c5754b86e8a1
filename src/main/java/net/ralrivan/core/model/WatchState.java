/*
 * Holds nine timing and points fields that are read from and written to kotlinx.serialization
 * formats, with value equality, hashing and a readable toString. The nested $serializer handles
 * both directions through one descriptor, and that descriptor's element order fixes the indices 0
 * to 8 used by childSerializers, serialize and deserialize. When writing, it skips any field still
 * at its default unless the format asks for defaults. When reading, it records in a bitmask which
 * indices arrived and passes that mask to the bitmask constructor, which restores the skipped
 * defaults. A value written and read back therefore compares equal.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashMath;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializerMarker;
import unnamed.StateFlowFactory;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldHelper;
import unnamed.UrlBuilder;

@Serializable
public final class WatchState {
    /**
     * Nullable; null is both its default and the value serialize leaves out.
     */
    public final Long durationSeconds;
    public final boolean started;
    public final long secondsLeft;
    /**
     * Nullable like durationSeconds, with the same null default and the same omission when null.
     */
    public final Long earlySecondsLeft;
    public final boolean earlyReachable;
    public final long earlyPoints;
    public final long latePoints;
    public final int earlyMinutes;
    /**
     * Defaults to the empty string rather than null; hashCode calls afterTip.hashCode() directly,
     * so it relies on a non-null value here.
     */
    public final String afterTip;
    public static final Companion Companion = new Companion();

    // Each bit of seen marks a property that was read; the others take their defaults.
    public WatchState(int seen, Long durationSeconds, boolean started, long secondsLeft, Long earlySecondsLeft, boolean earlyReachable, long earlyPoints, long latePoints, int earlyMinutes, String afterTip) {
        // Bit 1 belongs to durationSeconds; without it the field is null whatever was passed, so
        // the decoder's placeholder locals never reach the object.
        if ((seen & 1) == 0) {
            this.durationSeconds = null;
        } else {
            this.durationSeconds = durationSeconds;
        }
        if ((seen & 2) == 0) {
            this.started = false;
        } else {
            this.started = started;
        }
        // The remaining fields follow declaration order with bits 4, 8, 16, 32, 64, 128 and 256.
        // Example: a structure holding only secondsLeft=90 and afterTip="x" gives seen = 4 | 256 =
        // 260, so those two are kept and every other field takes its default.
        this.secondsLeft = (seen & 4) == 0 ? 0 : secondsLeft;
        this.earlySecondsLeft = (seen & 8) == 0 ? null : earlySecondsLeft;
        this.earlyReachable = (seen & 16) == 0 ? false : earlyReachable;
        this.earlyPoints = (seen & 32) == 0 ? 0 : earlyPoints;
        this.latePoints = (seen & 64) == 0 ? 0 : latePoints;
        this.earlyMinutes = (seen & 128) == 0 ? 0 : earlyMinutes;
        // The decoder starts afterTip at null, so this branch is what keeps the field non-null
        // when bit 256 is clear.
        this.afterTip = (seen & 256) == 0 ? "" : afterTip;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WatchState)) {
            return false;
        }
        WatchState watchState = (WatchState) object;
        // Compares all nine fields; the two nullable Longs and the string go through
        // StringEquals.areEqual, and primitives use ==.
        return StringEquals.areEqual(this.durationSeconds, watchState.durationSeconds)
            && this.started == watchState.started
            && this.secondsLeft == watchState.secondsLeft
            && StringEquals.areEqual(this.earlySecondsLeft, watchState.earlySecondsLeft)
            && this.earlyReachable == watchState.earlyReachable
            && this.earlyPoints == watchState.earlyPoints
            && this.latePoints == watchState.latePoints
            && this.earlyMinutes == watchState.earlyMinutes
            && StringEquals.areEqual(this.afterTip, watchState.afterTip);
    }

    @Override
    public final int hashCode() {
        Long duration = this.durationSeconds;
        // Folds the fields in declaration order with multiplier 31, and a null Long counts as 0;
        // any field added to equals must be folded in here too so that equal objects keep equal
        // hashes.
        int hashCode = (duration == null ? 0 : duration.hashCode()) * 31;
        int mixBoolean = HashMath.mixBoolean(hashCode, 31, this.started);
        int mixLong = HashMath.mixLong(mixBoolean, 31, this.secondsLeft);
        Long early = this.earlySecondsLeft;
        int earlyHash = early == null ? 0 : early.hashCode();
        // The tail mixes earlyReachable, earlyPoints and latePoints, then combines earlyMinutes
        // through UrlBuilder.combine, and adds afterTip's hash last without a further multiply.
        return this.afterTip.hashCode() + UrlBuilder.combine(this.earlyMinutes, HashMath.mixLong(HashMath.mixLong(HashMath.mixBoolean((mixLong + earlyHash) * 31, 31, this.earlyReachable), 31, this.earlyPoints), 31, this.latePoints), 31);
    }

    @Override
    public final String toString() {
        // Gives for example WatchState(durationSeconds=null, started=true, secondsLeft=30, ...); a
        // null Long is appended as the text null.
        StringBuilder sb = new StringBuilder("WatchState(durationSeconds=");
        sb.append(this.durationSeconds);
        sb.append(", started=");
        sb.append(this.started);
        sb.append(", secondsLeft=");
        sb.append(this.secondsLeft);
        sb.append(", earlySecondsLeft=");
        sb.append(this.earlySecondsLeft);
        sb.append(", earlyReachable=");
        sb.append(this.earlyReachable);
        sb.append(", earlyPoints=");
        sb.append(this.earlyPoints);
        sb.append(", latePoints=");
        sb.append(this.latePoints);
        sb.append(", earlyMinutes=");
        sb.append(this.earlyMinutes);
        sb.append(", afterTip=");
        sb.append(this.afterTip);
        sb.append(')');
        return sb.toString();
    }

    public static final class Companion {
        /**
         * Hands out the one shared $serializer.INSTANCE rather than a new serializer per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Assigned once in the static block below; every element index used in this class refers
         * to its order.
         */
        private static final SerialDescriptor descriptor;
        /**
         * Declared before the static block, so INSTANCE is already set when the block passes it to
         * the descriptor; moving it below the block would pass null.
         */
        public static final $serializer INSTANCE = new $serializer();

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.WatchState", $serializer.INSTANCE, 9);
            // The second argument marks each element optional, so input missing any of these names
            // still decodes, and the bitmask constructor fills the gap.
            pluginGeneratedSerialDescriptor.addElement("durationSeconds", true);
            pluginGeneratedSerialDescriptor.addElement("started", true);
            pluginGeneratedSerialDescriptor.addElement("secondsLeft", true);
            pluginGeneratedSerialDescriptor.addElement("earlySecondsLeft", true);
            pluginGeneratedSerialDescriptor.addElement("earlyReachable", true);
            pluginGeneratedSerialDescriptor.addElement("earlyPoints", true);
            pluginGeneratedSerialDescriptor.addElement("latePoints", true);
            pluginGeneratedSerialDescriptor.addElement("earlyMinutes", true);
            pluginGeneratedSerialDescriptor.addElement("afterTip", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Order must mirror the descriptor: the nullable Longs at indices 0 and 3 are wrapped
            // with StateFlowFactory.nullable, and the rest are plain serializers.
            return new KSerializer[]{StateFlowFactory.nullable(longSerializer), BooleanSerializer.INSTANCE, longSerializer, StateFlowFactory.nullable(longSerializer), BooleanSerializer.INSTANCE, longSerializer, longSerializer, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WatchState watchState) {
            // Calling getClass() on a null reference throws NullPointerException, so these two
            // calls reject null arguments before the structure is begun.
            encoder.getClass();
            watchState.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // shouldEncodeElementDefault lets the format force defaults out; otherwise each
            // element is written only when it differs from the default that the constructor would
            // restore.
            boolean encodeDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
            Long durationSeconds = watchState.durationSeconds;
            // Example: with defaults not forced, durationSeconds=null is left out, the decoder
            // never sets bit 1, and the constructor puts null back.
            boolean writeDuration = encodeDefault || durationSeconds != null;
            boolean started = watchState.started;
            if (writeDuration) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, durationSeconds);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || started) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 1, started);
            }
            long secondsLeft = watchState.secondsLeft;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || secondsLeft != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 2, secondsLeft);
            }
            Long earlySecondsLeft = watchState.earlySecondsLeft;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || earlySecondsLeft != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, earlySecondsLeft);
            }
            boolean earlyReachable = watchState.earlyReachable;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || earlyReachable) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 4, earlyReachable);
            }
            long earlyPoints = watchState.earlyPoints;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || earlyPoints != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 5, earlyPoints);
            }
            long latePoints = watchState.latePoints;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || latePoints != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 6, latePoints);
            }
            int earlyMinutes = watchState.earlyMinutes;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || earlyMinutes != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 7, earlyMinutes);
            }
            String afterTip = watchState.afterTip;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || !StringEquals.areEqual(afterTip, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 8, afterTip);
            }
            // Closes the structure opened by beginStructure; it must come after the last element
            // is written.
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not a WatchState fails
            // the cast with ClassCastException.
            serialize(encoder, (WatchState) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so it returns the shared EMPTY_SERIALIZERS array.
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public final WatchState deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // These locals are placeholders; seen decides which of them the constructor keeps.
            boolean earlyReachable = false;
            boolean reading = true;
            boolean started = false;
            int earlyMinutes = 0;
            Long earlySecondsLeft = null;
            Long durationSeconds = null;
            String afterTip = null;
            long secondsLeft = 0;
            long earlyPoints = 0;
            long latePoints = 0;
            int seen = 0;
            while (reading) {
                // Indices arrive in whatever order the input holds them, and -1 marks the end of
                // the structure; if an index comes twice, the later value wins.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value held so far is passed as the previous value of this nullable
                        // element.
                        durationSeconds = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, durationSeconds);
                        seen |= 1;
                        break;
                    case 1:
                        started = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        secondsLeft = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        earlySecondsLeft = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, earlySecondsLeft);
                        seen |= 8;
                        break;
                    case 4:
                        earlyReachable = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        earlyPoints = compositeDecoder.decodeLongElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        latePoints = compositeDecoder.decodeLongElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        earlyMinutes = compositeDecoder.decodeIntElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        afterTip = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    default:
                        // Any index outside 0 to 8 goes to UnknownFieldHelper.throwUnknownIndex;
                        // the return null after it is reached only if that call returns.
                        UnknownFieldHelper.throwUnknownIndex(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // endStructure runs before the object is built, and seen then tells the constructor
            // which of these locals to keep.
            return new WatchState(seen, durationSeconds, started, secondsLeft, earlySecondsLeft, earlyReachable, earlyPoints, latePoints, earlyMinutes, afterTip);
        }
    }
}
