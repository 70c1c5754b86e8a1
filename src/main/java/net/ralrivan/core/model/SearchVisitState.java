/*
 * Holds six values (an active flag, an optional Long mission id, three ints and a status string)
 * and converts them to and from kotlinx.serialization formats. The nested $serializer decodes
 * elements in whatever order the decoder reports them and sets one bit in a mask for each element
 * it sees. It then hands that mask to the constructor, which replaces every unseen field with its
 * default. Encoding leaves out fields still at those same defaults, so decoding that output
 * rebuilds an equal object.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialExceptions;
import kotlinx.serialization.Serializable;
import unnamed.Serializer;
import unnamed.StateFlowFactory;
import unnamed.StringBuilders;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SearchVisitState {
    public static final Companion Companion = new Companion();
    public final boolean active;
    public final Long missionId;
    public final int seconds;
    public final int requiredSeconds;
    public final int scroll;
    public final String status;

    /**
     * Bit values follow element order: 1 active, 2 missionId, 4 seconds, 8 requiredSeconds, 16
     * scroll, 32 status. A clear bit throws away the argument and stores the default instead.
     * Example: seen = 5 (bits 1 and 4) keeps active and seconds, and gives missionId null,
     * requiredSeconds 0, scroll 0 and status "" whatever was passed for them.
     */
    public SearchVisitState(int seen, boolean active, Long missionId, int seconds, int requiredSeconds, int scroll, String status) {
        if ((seen & 1) == 0) {
            active = false;
        }
        this.active = active;
        if ((seen & 2) == 0) {
            missionId = null;
        }
        this.missionId = missionId;
        if ((seen & 4) == 0) {
            seconds = 0;
        }
        this.seconds = seconds;
        if ((seen & 8) == 0) {
            requiredSeconds = 0;
        }
        this.requiredSeconds = requiredSeconds;
        if ((seen & 16) == 0) {
            scroll = 0;
        }
        this.scroll = scroll;
        if ((seen & 32) == 0) {
            status = "";
        }
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchVisitState)) return false;
        SearchVisitState o = (SearchVisitState) other;
        // Fields are checked in declaration order and the first mismatch returns false; missionId
        // is a boxed Long and status a String, so both go through StringEquals.areEqual rather
        // than a primitive comparison.
        if (this.active != o.active) return false;
        if (!StringEquals.areEqual(this.missionId, o.missionId)) return false;
        if (this.seconds != o.seconds) return false;
        if (this.requiredSeconds != o.requiredSeconds) return false;
        if (this.scroll != o.scroll) return false;
        if (!StringEquals.areEqual(this.status, o.status)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. It starts with active's hash
        // and adds missionId's hash, 0 when null. StringBuilders.addIntHash then folds in seconds,
        // requiredSeconds and scroll, and status's hash is added last with no further multiply. It
        // uses the same fields as equals.
        int result = Boolean.hashCode(this.active) * 31;
        Long missionId = this.missionId;
        result = (result + (missionId == null ? 0 : missionId.hashCode())) * 31;
        result = StringBuilders.addIntHash(this.seconds, result, 31);
        result = StringBuilders.addIntHash(this.requiredSeconds, result, 31);
        result = StringBuilders.addIntHash(this.scroll, result, 31);
        return this.status.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SearchVisitState(active=" + this.active + ", missionId=" + this.missionId + ", seconds=" + this.seconds
                + ", requiredSeconds=" + this.requiredSeconds + ", scroll=" + this.scroll + ", status=" + this.status + ")";
    }

    /**
     * Reads and writes the fields by element index; a field holding its default value
     * is written only when the encoder asks for defaults.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The six addElement calls fix indices 0 to 5 used by every element call below; the
            // true flag marks each element optional, so input may omit any of them. Reordering
            // elements means changing the indices, mask bits and childSerializers together.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.SearchVisitState", INSTANCE, 6);
            d.addElement("active", true);
            d.addElement("missionId", true);
            d.addElement("seconds", true);
            d.addElement("requiredSeconds", true);
            d.addElement("scroll", true);
            d.addElement("status", true);
            descriptor = d;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries must line up with the descriptor indices; missionId's serializer goes
            // through StateFlowFactory.nullable to match the nullable calls used for element 1.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StateFlowFactory.nullable(LongSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SearchVisitState deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor);
            boolean active = false;
            // done starts true and means keep reading; it turns false only when decodeElementIndex
            // returns -1, the library's end-of-structure value.
            boolean done = true;
            Long missionId = null;
            int seconds = 0;
            int requiredSeconds = 0;
            int scroll = 0;
            String status = null;
            int bits = 0;
            while (done) {
                int index = c.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        done = false;
                        continue;
                    case 0:
                        active = c.decodeBooleanElement(descriptor, 0);
                        bits |= 0x1;
                        continue;
                    case 1:
                        // The current missionId is passed as the previous value. An explicit null
                        // in the input still sets bit 0x2, so both an explicit null and a missing
                        // element end as null.
                        missionId = (Long) c.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, missionId);
                        bits |= 0x2;
                        continue;
                    case 2:
                        seconds = c.decodeIntElement(descriptor, 2);
                        bits |= 0x4;
                        continue;
                    case 3:
                        requiredSeconds = c.decodeIntElement(descriptor, 3);
                        bits |= 0x8;
                        continue;
                    case 4:
                        scroll = c.decodeIntElement(descriptor, 4);
                        bits |= 0x10;
                        continue;
                    case 5:
                        status = c.decodeStringElement(descriptor, 5);
                        bits |= 0x20;
                        continue;
                    // Any index outside 0 to 5 goes to SerialExceptions.throwUnknownIndex, and no
                    // object is built from the partial values.
                    default:
                        SerialExceptions.throwUnknownIndex(index);
                        return null;
                }
            }
            c.endStructure(descriptor);
            // Example: input holding only seconds = 30 leaves bits = 0x4, so the result has
            // seconds 30, active false, missionId null, the other ints 0 and status "".
            return new SearchVisitState(bits, active, missionId, seconds, requiredSeconds, scroll, status);
        }

        public final void serialize(Encoder encoder, SearchVisitState value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor);
            // Each test compares against the constructor's default, so an element that is skipped
            // decodes back to the same value. Example: a state whose only non-default field is
            // seconds = 30 writes just element 2.
            if (c.shouldEncodeElementDefault(descriptor, 0) || value.active) {
                c.encodeBooleanElement(descriptor, 0, value.active);
            }
            if (c.shouldEncodeElementDefault(descriptor, 1) || value.missionId != null) {
                c.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, value.missionId);
            }
            if (c.shouldEncodeElementDefault(descriptor, 2) || value.seconds != 0) {
                c.encodeIntElement(descriptor, 2, value.seconds);
            }
            if (c.shouldEncodeElementDefault(descriptor, 3) || value.requiredSeconds != 0) {
                c.encodeIntElement(descriptor, 3, value.requiredSeconds);
            }
            if (c.shouldEncodeElementDefault(descriptor, 4) || value.scroll != 0) {
                c.encodeIntElement(descriptor, 4, value.scroll);
            }
            if (c.shouldEncodeElementDefault(descriptor, 5) || !StringEquals.areEqual(value.status, "")) {
                c.encodeStringElement(descriptor, 5, value.status);
            }
            c.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no argument serializers to report.
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped GeneratedSerializer signature; any argument that is not a
            // SearchVisitState fails the cast with ClassCastException.
            serialize(encoder, (SearchVisitState) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
