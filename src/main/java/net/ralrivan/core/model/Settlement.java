/*
 * Holds one settlement record of ten immutable properties and carries its own
 * kotlinx.serialization serializer. Decoding reads elements in whatever order the format supplies
 * and records each one read as a bit in an int mask. It passes that mask to the sole constructor,
 * which fills a default into every unread property. Encoding runs the other way: unless the
 * encoder asks for defaults, it writes only properties that differ from those same defaults, so a
 * value written and read back comes out equal. The nested Companion hands out the single
 * serializer instance.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializationExceptions;
import kotlinx.serialization.Serializable;
import unnamed.Serializer;
import unnamed.StateFlowFactory;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Settlement {
    /**
     * Shared access point for callers that need this type's serializer; it holds no state of its
     * own.
     */
    public static final Companion Companion = new Companion();
    public final long id;
    public final long points;
    public final double amountToman;
    /**
     * The only nullable numeric property; null is both its constructor default and the value that
     * keeps it out of the output when defaults are skipped.
     */
    public final Double amountAed;
    public final double pointValueToman;
    public final String method;
    public final String note;
    public final String settledAt;
    /**
     * Defaults to null, while voidReason beside it defaults to the empty string, so the encoder
     * omits the two under different tests.
     */
    public final String voidedAt;
    public final String voidReason;

    // Bit n of aSeen1 is set when the n-th property was read; unset properties get their defaults.
    public Settlement(int aSeen1, long aId, long aPoints, double aAmountToman, Double aAmountAed,
            double aPointValueToman, String aMethod, String aNote, String aSettledAt, String aVoidedAt,
            String aVoidReason) {
        // The checks test one bit each in descriptor order, from 0x1 for id up to 0x200 for
        // voidReason. For example, a mask of 0x41 keeps only aId and aNote and gives points 0,
        // amountToman 0.0, amountAed null, method "" and voidedAt null.
        if((aSeen1 & 0x1) == 0) {
            this.id = 0;
        } else {
            this.id = aId;
        }

        if((aSeen1 & 0x2) == 0) {
            this.points = 0;
        } else {
            this.points = aPoints;
        }

        if((aSeen1 & 0x4) == 0) {
            this.amountToman = 0.0;
        } else {
            this.amountToman = aAmountToman;
        }

        if((aSeen1 & 0x8) == 0) {
            this.amountAed = null;
        } else {
            this.amountAed = aAmountAed;
        }

        if((aSeen1 & 0x10) == 0) {
            this.pointValueToman = 0.0;
        } else {
            this.pointValueToman = aPointValueToman;
        }

        // A set bit stores the argument as given. Callers setting 0x20, 0x40, 0x80 or 0x200 must
        // pass non-null strings, since hashCode calls hashCode() on these four properties without
        // a null check. deserialize meets this by setting each of those bits only after
        // decodeStringElement returns a string.
        if((aSeen1 & 0x20) == 0) {
            this.method = "";
        } else {
            this.method = aMethod;
        }

        if((aSeen1 & 0x40) == 0) {
            this.note = "";
        } else {
            this.note = aNote;
        }

        if((aSeen1 & 0x80) == 0) {
            this.settledAt = "";
        } else {
            this.settledAt = aSettledAt;
        }

        if((aSeen1 & 0x100) == 0) {
            this.voidedAt = null;
        } else {
            this.voidedAt = aVoidedAt;
        }

        if((aSeen1 & 0x200) == 0) {
            this.voidReason = "";
        } else {
            this.voidReason = aVoidReason;
        }
    }

    /**
     * Compares all ten properties in declaration order and returns false at the first difference.
     * The two primitive doubles go through Double.compare, so two NaN amounts count as equal while
     * 0.0 and -0.0 do not.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Settlement)) {
            return false;
        }
        Settlement that = (Settlement) other;
        if(this.id != that.id) {
            return false;
        }
        if(this.points != that.points) {
            return false;
        }
        if(Double.compare(this.amountToman, that.amountToman) != 0) {
            return false;
        }
        // amountAed is a boxed Double that may be null on either side, so it goes through
        // StringEquals.areEqual rather than Double.compare.
        if(!StringEquals.areEqual(this.amountAed, that.amountAed)) {
            return false;
        }
        if(Double.compare(this.pointValueToman, that.pointValueToman) != 0) {
            return false;
        }
        if(!StringEquals.areEqual(this.method, that.method)) {
            return false;
        }
        if(!StringEquals.areEqual(this.note, that.note)) {
            return false;
        }
        if(!StringEquals.areEqual(this.settledAt, that.settledAt)) {
            return false;
        }
        if(!StringEquals.areEqual(this.voidedAt, that.voidedAt)) {
            return false;
        }
        return StringEquals.areEqual(this.voidReason, that.voidReason);
    }

    @Override
    public int hashCode() {
        int h = Long.hashCode(this.id);
        h = h * 31 + Long.hashCode(this.points);
        h = h * 31 + Double.hashCode(this.amountToman);
        int h2 = h * 31 + (this.amountAed == null? 0: this.amountAed.hashCode());
        h2 = h2 * 31 + Double.hashCode(this.pointValueToman);
        h2 = h2 * 31 + this.method.hashCode();
        h2 = h2 * 31 + this.note.hashCode();
        h2 = h2 * 31 + this.settledAt.hashCode();
        h2 = h2 * 31 + (this.voidedAt == null? 0: this.voidedAt.hashCode());
        return h2 * 31 + this.voidReason.hashCode();
    }

    /**
     * Lists every property as name=value in declaration order, with null properties printed as the
     * word null, e.g. Settlement(id=7, points=120, ..., amountAed=null, ...).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Settlement(id=");
        sb.append(this.id);
        sb.append(", points=");
        sb.append(this.points);
        sb.append(", amountToman=");
        sb.append(this.amountToman);
        sb.append(", amountAed=");
        sb.append(this.amountAed);
        sb.append(", pointValueToman=");
        sb.append(this.pointValueToman);
        sb.append(", method=");
        sb.append(this.method);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", settledAt=");
        sb.append(this.settledAt);
        sb.append(", voidedAt=");
        sb.append(this.voidedAt);
        sb.append(", voidReason=");
        sb.append(this.voidReason);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Singleton serializer for Settlement. Its static block builds the descriptor once, and the
     * element indices 0 to 9 used by childSerializers, deserialize and serialize must all follow
     * this descriptor's order.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer kSerializer = new $serializer();
            INSTANCE = kSerializer;
            // The descriptor is built to expect ten elements, matching the ten addElement calls
            // that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "net.ralrivan.core.model.Settlement", kSerializer, 10);
            // The second argument marks each element optional, so the input may leave out any key
            // and the constructor's defaults fill it in.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("points", true);
            pluginGeneratedSerialDescriptor.addElement("amountToman", true);
            pluginGeneratedSerialDescriptor.addElement("amountAed", true);
            pluginGeneratedSerialDescriptor.addElement("pointValueToman", true);
            pluginGeneratedSerialDescriptor.addElement("method", true);
            pluginGeneratedSerialDescriptor.addElement("note", true);
            pluginGeneratedSerialDescriptor.addElement("settledAt", true);
            pluginGeneratedSerialDescriptor.addElement("voidedAt", true);
            pluginGeneratedSerialDescriptor.addElement("voidReason", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element in descriptor index order. Positions 3 and 8,
         * amountAed and voidedAt, are the two passed through StateFlowFactory.nullable, matching
         * the two properties that may hold null.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer kSerializer = StateFlowFactory.nullable(DoubleSerializer.INSTANCE);
            KSerializer stringSerializer = StateFlowFactory.nullable(StringSerializer.INSTANCE);
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE,
                    kSerializer, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE, stringSerializer, StringSerializer.INSTANCE};
        }

        /**
         * Reads elements until the decoder reports the end, gathering values in locals and bits in
         * seen, then builds the result through the mask constructor.
         */
        @Override
        public Settlement deserialize(Decoder decoder) {
            // Dereferences decoder so that a null argument fails here with a NullPointerException
            // before any structure is opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // These starting values matter only while unread, and an unread one is discarded
            // anyway because its bit in seen stays clear.
            long id = 0L;
            long points = 0L;
            boolean reading = true;
            int seen = 0;
            double amountToman = 0.0;
            double pointValueToman = 0.0;
            String method = null;
            Double amountAed = null;
            String note = null;
            String settledAt = null;
            String voidedAt = null;
            String voidReason = null;
            while(reading) {
                // Elements may arrive in any order. A repeated key overwrites the earlier value
                // and sets the same bit again.
                int firstIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(firstIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, the signal that no elements remain.
                    case -1: {
                        reading = false;
                    }
                    break;
                    case 0: {
                        id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                    break;
                    case 1: {
                        points = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        seen |= 0x2;
                    }
                    break;
                    case 2: {
                        amountToman = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
                        seen |= 0x4;
                    }
                    break;
                    case 3: {
                        // The nullable path accepts an explicit null in the input, and the value
                        // read so far is passed in as the previous value.
                        amountAed = (Double)compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor, 3, DoubleSerializer.INSTANCE, amountAed);
                        seen |= 0x8;
                    }
                    break;
                    case 4: {
                        pointValueToman = compositeDecoder.decodeDoubleElement(serialDescriptor, 4);
                        seen |= 0x10;
                    }
                    break;
                    case 5: {
                        method = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        seen |= 0x20;
                    }
                    break;
                    case 6: {
                        note = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                        seen |= 0x40;
                    }
                    break;
                    case 7: {
                        settledAt = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                        seen |= 0x80;
                    }
                    break;
                    case 8: {
                        voidedAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8,
                                StringSerializer.INSTANCE, voidedAt);
                        seen |= 0x100;
                    }
                    break;
                    case 9: {
                        voidReason = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                        seen |= 0x200;
                    }
                    break;
                    // Any index outside 0 to 9 is handed to SerializationExceptions.unknownField.
                    default: {
                        SerializationExceptions.unknownField(firstIndex);
                        return null;
                    }
                }
            }

            // The structure is closed before the instance is built, once the loop has seen the end
            // marker.
            compositeDecoder.endStructure(serialDescriptor);
            return new Settlement(seen, id, points, amountToman, amountAed, pointValueToman, method, note,
                    settledAt, voidedAt, voidReason);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        /**
         * Writes each element whose value differs from its constructor default, or every element
         * when shouldEncodeElementDefault returns true. For example, with defaults skipped, an
         * instance with only id 5 and a non-empty method writes elements 0 and 5 and nothing else.
         */
        public void serialize(Encoder encoder, Settlement self) {
            boolean encodeVoidReason = false;
            encoder.getClass();
            self.getClass();
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || self.id != 0L) {
                compositeEncoder.encodeLongElement(serialDescriptor, 0, self.id);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || self.points != 0L) {
                compositeEncoder.encodeLongElement(serialDescriptor, 1, self.points);
            }
            // Double.compare treats -0.0 as different from 0.0, so a negative-zero amount is still
            // written when defaults are skipped.
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || Double.compare(self.amountToman, 0.0) != 0) {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 2, self.amountToman);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || self.amountAed != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, self.amountAed);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || Double.compare(self.pointValueToman, 0.0) != 0) {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 4, self.pointValueToman);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !StringEquals.areEqual(self.method, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 5, self.method);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !StringEquals.areEqual(self.note, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 6, self.note);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !StringEquals.areEqual(self.settledAt, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 7, self.settledAt);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || self.voidedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, self.voidedAt);
            }
            // Same default test as the other string properties, routed through the
            // encodeVoidReason flag before element 9 is written.
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || !StringEquals.areEqual(self.voidReason, "")) {
                encodeVoidReason = true;
            }
            if(encodeVoidReason) {
                compositeEncoder.encodeStringElement(serialDescriptor, 9, self.voidReason);
            }

            // Closes the structure only after every element decision has been made.
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * Settlement has no type parameters, so this returns EngagementUiUtils.EMPTY_SERIALIZERS.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        // Untyped entry point that forwards to the typed serialize.
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Settlement) value);
        }
    }


    /**
     * Holds no state; serializer() returns the one shared $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
