/*
 * Holds a long secondsLeft and an optional Long durationSeconds, and converts them to and from
 * kotlinx.serialization formats. deserialize sets bit 1 for secondsLeft and bit 2 for
 * durationSeconds as it reads each key. The constructor gives any absent field 0 or null.
 * serialize leaves out either element while it holds that default, so a default instance can be
 * written with no elements at all.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EngagementUiUtils;
import unnamed.ExceptionUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.StateFlowFactory;
import unnamed.StringEquals;

@Serializable
public final class WatchStarted {
    public static final Companion Companion = new Companion();

    public final long secondsLeft;
    /**
     * Null both by default and when decoded as null, and afterwards the two cases cannot be told
     * apart.
     */
    public final Long durationSeconds;

    // Bits in seen mark the fields that were present; the others take their defaults.
    public WatchStarted(int seen, long secondsLeft, Long durationSeconds) {
        // For input such as {"secondsLeft":30} seen is 1, so secondsLeft becomes 30 and
        // durationSeconds stays null.
        if ((seen & 1) == 0) {
            this.secondsLeft = 0L;
        } else {
            this.secondsLeft = secondsLeft;
        }
        if ((seen & 2) == 0) {
            this.durationSeconds = null;
        } else {
            this.durationSeconds = durationSeconds;
        }
    }

    public final static class Companion {
        public final KSerializer serializer() {
            return WatchStarted.$serializer.INSTANCE;
        }
    }

    @GeneratedSerializerMarker
    public final static class $serializer implements GeneratedSerializer {
        public static final WatchStarted.$serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order follows the two descriptor elements; the duration serializer is wrapped by
            // StateFlowFactory.nullable to match its nullable decode and encode calls.
            return new KSerializer[]{LongSerializer.INSTANCE, StateFlowFactory.nullable(LongSerializer.INSTANCE)};
        }

        @Override
        public final WatchStarted deserialize(Decoder decoder) {
            // A null decoder throws NullPointerException here, before any reading.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            long localSecondsLeft = 0L;
            boolean localInputDone = false;
            int localBitMask = 0;
            Long localDurationSeconds = null;
            while (!localInputDone) {
                // Loops until decodeElementIndex returns -1, and accepts the two keys in either
                // order.
                int localIndex = input.decodeElementIndex(descriptor);
                switch (localIndex) {
                    case -1:
                        localInputDone = true;
                        continue;
                    case 0:
                        localSecondsLeft = input.decodeLongElement(descriptor, 0);
                        localBitMask |= 1;
                        continue;
                    case 1:
                        // The duration read so far is passed back in as the starting value if key
                        // 1 repeats.
                        localDurationSeconds = (Long) input.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, localDurationSeconds);
                        localBitMask |= 2;
                        continue;
                    default:
                        // Any index other than 0 or 1 goes to ExceptionUtils.throwUnknownIndex,
                        // and nothing is built.
                        ExceptionUtils.throwUnknownIndex(localIndex);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // When both keys are present the mask is 1 | 2 = 3, and the constructor keeps both
            // decoded values.
            return new WatchStarted(localBitMask, localSecondsLeft, localDurationSeconds);
        }

        // Fields that still hold their default value are skipped unless the format asks for defaults.
        public final void serialize(Encoder encoder, WatchStarted value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A zero secondsLeft is left out unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.secondsLeft != 0L) {
                output.encodeLongElement(descriptor, 0, value.secondsLeft);
            }
            // A null duration is skipped in the same way; when defaults are forced, the null is
            // written explicitly.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.durationSeconds != null) {
                output.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, value.durationSeconds);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WatchStarted) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The count 2 must match the addElement calls, and both elements are marked optional
            // so either key may be missing.
            PluginGeneratedSerialDescriptor localSerialDesc = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.WatchStarted", INSTANCE, 2);
            localSerialDesc.addElement("secondsLeft", true);
            localSerialDesc.addElement("durationSeconds", true);
            descriptor = localSerialDesc;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WatchStarted)) {
            return false;
        }
        WatchStarted watchStarted = (WatchStarted) o;
        return this.secondsLeft == watchStarted.secondsLeft && StringEquals.areEqual(this.durationSeconds, watchStarted.durationSeconds);
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.secondsLeft) * 31) + (this.durationSeconds == null ? 0 : this.durationSeconds.hashCode());
    }

    @Override
    public final String toString() {
        return "WatchStarted(secondsLeft=" + this.secondsLeft + ", durationSeconds=" + this.durationSeconds + ')';
    }
}
