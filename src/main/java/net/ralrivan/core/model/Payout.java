/*
 * Holds one payout record as eleven immutable public fields and converts it to and from any
 * kotlinx.serialization format. Decoding runs through $serializer.deserialize, which takes
 * elements in whatever order the decoder reports them and records each one read as a bit in an int
 * mask. It hands the values and the mask to the masked constructor, which fills absent fields with
 * defaults. serialize skips a field equal to that same default unless the encoder asks for
 * defaults, so the defaults in the constructor and in serialize must stay identical for a record
 * to survive a round trip. The shared descriptor fixes the element names and their indexes 0 to
 * 10.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.GeneratedSerializerMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Equality and hashing compare all eleven fields, so two payouts with the same id but a different
 * status are unequal.
 */
@Serializable
public final class Payout {
    /**
     * Exposes the single $serializer instance through serializer().
     */
    public static final Companion Companion = new Companion();
    public final long id;
    public final long points;
    public final double amount;
    public final String method;
    public final String destination;
    public final String status;
    /**
     * reviewNote, reviewedAt and paidAt are the only nullable fields and default to null; the
     * other strings default to the empty string.
     */
    public final String reviewNote;
    public final String createdAt;
    public final String reviewedAt;
    public final String paidAt;
    public final boolean legacyAmbiguous;

    // Bit n of seen is set when field n was read; unset fields take their defaults.
    public Payout(int seen, long id, long points, double amount, String method, String destination, String status, String reviewNote, String createdAt, String reviewedAt, String paidAt, boolean legacyAmbiguous) {
        // Example: a decode that saw only id and status gives seen = 1 | 32 = 33, so id and status
        // keep their decoded values while points becomes 0, method "" and reviewNote null.
        if ((seen & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.points = 0;
        } else {
            this.points = points;
        }
        if ((seen & 4) == 0) {
            this.amount = 0.0d;
        } else {
            this.amount = amount;
        }
        if ((seen & 8) == 0) {
            this.method = "";
        } else {
            this.method = method;
        }
        if ((seen & 16) == 0) {
            this.destination = "";
        } else {
            this.destination = destination;
        }
        if ((seen & 32) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((seen & 64) == 0) {
            this.reviewNote = null;
        } else {
            this.reviewNote = reviewNote;
        }
        if ((seen & 128) == 0) {
            this.createdAt = "";
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 256) == 0) {
            this.reviewedAt = null;
        } else {
            this.reviewedAt = reviewedAt;
        }
        if ((seen & 512) == 0) {
            this.paidAt = null;
        } else {
            this.paidAt = paidAt;
        }
        // 1024 is 1 << 10, the last of the eleven element indexes, so only the low 11 bits of the
        // mask are used.
        this.legacyAmbiguous = (seen & 1024) == 0 ? false : legacyAmbiguous;
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in descriptor index order; indexes 6, 8 and 9 are wrapped
            // as nullable to match reviewNote, reviewedAt and paidAt, and the array must stay
            // aligned with the addElement calls.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer reviewNoteSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer reviewedAtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer paidAtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, reviewNoteSerializer, stringSerializer, reviewedAtSerializer, paidAtSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public final Payout deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Every local starts at a placeholder; the masked constructor discards any value whose
            // seen bit stays clear, so these null strings never reach a field for an absent
            // element.
            int seen = 0;
            boolean legacyAmbiguous = false;
            long id = 0L;
            long points = 0L;
            double amount = 0.0d;
            String reviewNote = null;
            String reviewedAt = null;
            String paidAt = null;
            String method = null;
            String destination = null;
            String status = null;
            String createdAt = null;
            boolean reading = true;
            while (reading) {
                // -1 means no elements remain. If a format reports an element twice, the later
                // value overwrites the earlier one and the same bit is set again.
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = beginStructure.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        points = beginStructure.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        amount = beginStructure.decodeDoubleElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        method = beginStructure.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        destination = beginStructure.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        status = beginStructure.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        // The current value is passed as the previous value; the decoded result,
                        // which may be null, replaces it.
                        reviewNote = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, reviewNote);
                        seen |= 64;
                        continue;
                    case 7:
                        createdAt = beginStructure.decodeStringElement(descriptor, 7);
                        seen |= 128;
                        continue;
                    case 8:
                        reviewedAt = (String) beginStructure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, reviewedAt);
                        seen |= 256;
                        continue;
                    case 9:
                        paidAt = (String) beginStructure.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, paidAt);
                        seen |= 512;
                        continue;
                    case 10:
                        legacyAmbiguous = beginStructure.decodeBooleanElement(descriptor, 10);
                        seen |= 1024;
                        continue;
                    // Any index outside 0..10 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed on the decoder before the object is built from the collected
            // values and mask.
            beginStructure.endStructure(descriptor);
            return new Payout(seen, id, points, amount, method, destination, status, reviewNote, createdAt, reviewedAt, paidAt, legacyAmbiguous);
        }

        public final void serialize(Encoder encoder, Payout payout) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            long id = payout.id;
            // Each element is written only if the encoder wants defaults or the value differs from
            // the constructor's default; for example, with a default Json, id 0 is left out and
            // decodes back to 0 because its bit stays clear.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || id != 0) {
                beginStructure.encodeLongElement(descriptor, 0, id);
            }
            long points = payout.points;
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || points != 0) {
                beginStructure.encodeLongElement(descriptor, 1, points);
            }
            double amount = payout.amount;
            // Double.compare treats -0.0 as different from 0.0, so an amount of -0.0 is still
            // written and keeps its sign after decoding.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || Double.compare(amount, 0.0d) != 0) {
                beginStructure.encodeDoubleElement(descriptor, 2, amount);
            }
            String method = payout.method;
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(method, "")) {
                beginStructure.encodeStringElement(descriptor, 3, method);
            }
            String destination = payout.destination;
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(destination, "")) {
                beginStructure.encodeStringElement(descriptor, 4, destination);
            }
            String status = payout.status;
            if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(status, "")) {
                beginStructure.encodeStringElement(descriptor, 5, status);
            }
            String reviewNote = payout.reviewNote;
            // Nullable elements are skipped when null, matching the null default in the
            // constructor, and otherwise written through the nullable-aware encoder call.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || reviewNote != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, reviewNote);
            }
            String createdAt = payout.createdAt;
            if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(createdAt, "")) {
                beginStructure.encodeStringElement(descriptor, 7, createdAt);
            }
            String reviewedAt = payout.reviewedAt;
            if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || reviewedAt != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, reviewedAt);
            }
            String paidAt = payout.paidAt;
            if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || paidAt != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, paidAt);
            }
            boolean legacyAmbiguous = payout.legacyAmbiguous;
            if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || legacyAmbiguous) {
                beginStructure.encodeBooleanElement(descriptor, 10, legacyAmbiguous);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Payout has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a Payout fails the cast
            // with ClassCastException.
            serialize(encoder, (Payout) value);
        }

        static {
            PluginGeneratedSerialDescriptor classDescriptor;
            // 11 is the element count. INSTANCE already exists here because its initialiser comes
            // before this block and static initialisers run in source order.
            classDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.Payout", INSTANCE, 11);
            // The true flag marks each element optional, so input lacking it still decodes and the
            // field takes its default; the order of these calls sets the indexes that deserialize,
            // serialize and childSerializers rely on.
            classDescriptor.addElement("id", true);
            classDescriptor.addElement("points", true);
            classDescriptor.addElement("amount", true);
            classDescriptor.addElement("method", true);
            classDescriptor.addElement("destination", true);
            classDescriptor.addElement("status", true);
            classDescriptor.addElement("reviewNote", true);
            classDescriptor.addElement("createdAt", true);
            classDescriptor.addElement("reviewedAt", true);
            classDescriptor.addElement("paidAt", true);
            classDescriptor.addElement("legacyAmbiguous", true);
            descriptor = classDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "Payout(id=" + this.id + ", points=" + this.points + ", amount=" + this.amount + ", method=" + this.method + ", destination=" + this.destination + ", status=" + this.status + ", reviewNote=" + this.reviewNote + ", createdAt=" + this.createdAt + ", reviewedAt=" + this.reviewedAt + ", paidAt=" + this.paidAt + ", legacyAmbiguous=" + this.legacyAmbiguous + ")";
    }

    @Override
    public final int hashCode() {
        // Folds every field in declaration order with multiplier 31; a null nullable field
        // contributes 0, and amount uses Double.hashCode so the hash agrees with the
        // Double.compare test in equals.
        int result = Long.hashCode(this.id);
        int result2 = (((((((((((result * 31) + Long.hashCode(this.points)) * 31) + Double.hashCode(this.amount)) * 31) + this.method.hashCode()) * 31) + this.destination.hashCode()) * 31) + this.status.hashCode()) * 31) + (this.reviewNote == null ? 0 : this.reviewNote.hashCode());
        return (((((((result2 * 31) + this.createdAt.hashCode()) * 31) + (this.reviewedAt == null ? 0 : this.reviewedAt.hashCode())) * 31) + (this.paidAt == null ? 0 : this.paidAt.hashCode())) * 31) + Boolean.hashCode(this.legacyAmbiguous);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise every field must match, strings
        // through null-tolerant Intrinsics.areEqual and amount through Double.compare, so two NaN
        // amounts count as equal and 0.0 and -0.0 do not.
        if (this != other) {
            if (!(other instanceof Payout)) {
                return false;
            }
            Payout payout = (Payout) other;
            if (this.id != payout.id || this.points != payout.points || Double.compare(this.amount, payout.amount) != 0 || !Intrinsics.areEqual(this.method, payout.method) || !Intrinsics.areEqual(this.destination, payout.destination) || !Intrinsics.areEqual(this.status, payout.status) || !Intrinsics.areEqual(this.reviewNote, payout.reviewNote) || !Intrinsics.areEqual(this.createdAt, payout.createdAt) || !Intrinsics.areEqual(this.reviewedAt, payout.reviewedAt) || !Intrinsics.areEqual(this.paidAt, payout.paidAt) || this.legacyAmbiguous != payout.legacyAmbiguous) {
                return false;
            }
        }
        return true;
    }
}
