package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.cy0;
import unnamed.fl;
import unnamed.ig0;
import unnamed.kd0;
import unnamed.ma1;
import unnamed.nv2;
import unnamed.o33;
import unnamed.pa2;
import unnamed.rm1;
import unnamed.t33;
import unnamed.uy;
import unnamed.vk;
import unnamed.vt0;
import unnamed.wo1;

/**
 * Immutable record of one payout. Every property is optional in the encoded form. A missing
 * property takes the default set in the bitmask constructor. The serializer leaves out a value
 * equal to that default unless the first condition of its check holds.
 */
@nv2
public final class Payout {
    public static final Companion Companion = new Companion();
    public final long id;
    public final long points;
    public final double amount;
    public final String method;
    public final String destination;
    public final String status;
    public final String reviewNote;
    public final String createdAt;
    public final String reviewedAt;
    public final String paidAt;
    public final boolean legacyAmbiguous;

    // Bit n of seen is set when field n was read; unset fields take their defaults.
    public Payout(int seen, long id, long points, double amount, String method, String destination, String status, String reviewNote, String createdAt, String reviewedAt, String paidAt, boolean legacyAmbiguous) {
        // Example: seen = 5 (bits 0 and 2) keeps id and amount from the arguments. points becomes
        // 0, method, destination, status and createdAt become empty strings, and the three
        // nullable strings become null.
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
            // reviewNote, reviewedAt and paidAt default to null, while the other strings default
            // to empty. hashCode calls hashCode on method, destination, status and createdAt
            // without a null check, so those four must stay non-null.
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
        // Bit 10 (value 1024) belongs to the last of the 11 descriptor elements.
        this.legacyAmbiguous = (seen & 1024) == 0 ? false : legacyAmbiguous;
    }

    @kd0
    public static final class $serializer implements cy0 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries are in descriptor index order 0..10. Positions 6, 8 and 9 are the fields
            // whose default is null, and only they use the wrapped serializer.
            t33 stringSerializer = t33.a;
            KSerializer reviewNoteSerializer = wo1.y(stringSerializer);
            KSerializer reviewedAtSerializer = wo1.y(stringSerializer);
            KSerializer paidAtSerializer = wo1.y(stringSerializer);
            return new KSerializer[]{rm1.a, rm1.a, ig0.a, stringSerializer, stringSerializer, stringSerializer, reviewNoteSerializer, stringSerializer, reviewedAtSerializer, paidAtSerializer, vk.a};
        }

        @Override
        public final Payout deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            uy beginStructure = decoder.a(descriptor);
            // Each decoded index n sets bit 1 << n. A payload holding only id and status ends with
            // seen = 1 | 32 = 33.
            int seen = 0;
            boolean legacyAmbiguous = false;
            // These starting values are placeholders. The constructor replaces any field whose bit
            // stays clear with its default, so the null strings never reach the object.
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
                int index = beginStructure.n(descriptor);
                switch (index) {
                    // -1 ends the loop. Fields may arrive in any order. A repeated index
                    // overwrites the earlier value and sets the same bit again.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = beginStructure.o(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        points = beginStructure.o(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        amount = beginStructure.u(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        method = beginStructure.j(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        destination = beginStructure.j(descriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        status = beginStructure.j(descriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        reviewNote = (String) beginStructure.r(descriptor, 6, t33.a, reviewNote);
                        seen |= 64;
                        continue;
                    case 7:
                        createdAt = beginStructure.j(descriptor, 7);
                        seen |= 128;
                        continue;
                    case 8:
                        reviewedAt = (String) beginStructure.r(descriptor, 8, t33.a, reviewedAt);
                        seen |= 256;
                        continue;
                    case 9:
                        paidAt = (String) beginStructure.r(descriptor, 9, t33.a, paidAt);
                        seen |= 512;
                        continue;
                    case 10:
                        legacyAmbiguous = beginStructure.g(descriptor, 10);
                        seen |= 1024;
                        continue;
                    // Any index outside 0..10 takes this branch and yields no Payout.
                    default:
                        vt0.d(index);
                        return null;
                }
            }
            beginStructure.p(descriptor);
            return new Payout(seen, id, points, amount, method, destination, status, reviewNote, createdAt, reviewedAt, paidAt, legacyAmbiguous);
        }

        public final void serialize(Encoder encoder, Payout payout) {
            SerialDescriptor descriptor = $serializer.descriptor;
            o33 beginStructure = encoder.a(descriptor);
            long id = payout.id;
            // A field is written when it differs from the default the constructor would give it,
            // or when the first condition holds. The comparison values must match those defaults,
            // or a round trip would change the field.
            if (beginStructure.A(descriptor) || id != 0) {
                beginStructure.v(descriptor, 0, id);
            }
            long points = payout.points;
            if (beginStructure.A(descriptor) || points != 0) {
                beginStructure.v(descriptor, 1, points);
            }
            double amount = payout.amount;
            // Double.compare treats -0.0 as different from 0.0, so -0.0 is written and survives a
            // round trip. NaN also differs from 0.0 and is written.
            if (beginStructure.A(descriptor) || Double.compare(amount, 0.0d) != 0) {
                beginStructure.r(descriptor, 2, amount);
            }
            String method = payout.method;
            if (beginStructure.A(descriptor) || !ma1.n(method, "")) {
                beginStructure.y(descriptor, 3, method);
            }
            String destination = payout.destination;
            if (beginStructure.A(descriptor) || !ma1.n(destination, "")) {
                beginStructure.y(descriptor, 4, destination);
            }
            String status = payout.status;
            if (beginStructure.A(descriptor) || !ma1.n(status, "")) {
                beginStructure.y(descriptor, 5, status);
            }
            String reviewNote = payout.reviewNote;
            // The three nullable fields are skipped only when null, matching their null default.
            if (beginStructure.A(descriptor) || reviewNote != null) {
                beginStructure.w(descriptor, 6, t33.a, reviewNote);
            }
            String createdAt = payout.createdAt;
            if (beginStructure.A(descriptor) || !ma1.n(createdAt, "")) {
                beginStructure.y(descriptor, 7, createdAt);
            }
            String reviewedAt = payout.reviewedAt;
            if (beginStructure.A(descriptor) || reviewedAt != null) {
                beginStructure.w(descriptor, 8, t33.a, reviewedAt);
            }
            String paidAt = payout.paidAt;
            if (beginStructure.A(descriptor) || paidAt != null) {
                beginStructure.w(descriptor, 9, t33.a, paidAt);
            }
            boolean legacyAmbiguous = payout.legacyAmbiguous;
            if (beginStructure.A(descriptor) || legacyAmbiguous) {
                beginStructure.q(descriptor, 10, legacyAmbiguous);
            }
            beginStructure.z(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return fl.t;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Payout) value);
        }

        static {
            pa2 classDescriptor;
            // The count 11 must equal the number of names registered below. Registration order
            // fixes each name's index, which is also the switch case, the serialize index and the
            // bit in seen. Reordering names moves values between fields.
            classDescriptor = new pa2("net.ralrivan.core.model.Payout", INSTANCE, 11);
            classDescriptor.k("id", true);
            classDescriptor.k("points", true);
            classDescriptor.k("amount", true);
            classDescriptor.k("method", true);
            classDescriptor.k("destination", true);
            classDescriptor.k("status", true);
            classDescriptor.k("reviewNote", true);
            classDescriptor.k("createdAt", true);
            classDescriptor.k("reviewedAt", true);
            classDescriptor.k("paidAt", true);
            classDescriptor.k("legacyAmbiguous", true);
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
        // Combines fields in declaration order with factor 31, and each null nullable field adds
        // 0. This must stay consistent with equals.
        int result = Long.hashCode(this.id);
        int result2 = (((((((((((result * 31) + Long.hashCode(this.points)) * 31) + Double.hashCode(this.amount)) * 31) + this.method.hashCode()) * 31) + this.destination.hashCode()) * 31) + this.status.hashCode()) * 31) + (this.reviewNote == null ? 0 : this.reviewNote.hashCode());
        return (((((((result2 * 31) + this.createdAt.hashCode()) * 31) + (this.reviewedAt == null ? 0 : this.reviewedAt.hashCode())) * 31) + (this.paidAt == null ? 0 : this.paidAt.hashCode())) * 31) + Boolean.hashCode(this.legacyAmbiguous);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Payout)) {
                return false;
            }
            Payout payout = (Payout) other;
            // amount is compared with Double.compare, so two NaN amounts are equal and 0.0 differs
            // from -0.0, in line with Double.hashCode.
            if (this.id != payout.id || this.points != payout.points || Double.compare(this.amount, payout.amount) != 0 || !ma1.n(this.method, payout.method) || !ma1.n(this.destination, payout.destination) || !ma1.n(this.status, payout.status) || !ma1.n(this.reviewNote, payout.reviewNote) || !ma1.n(this.createdAt, payout.createdAt) || !ma1.n(this.reviewedAt, payout.reviewedAt) || !ma1.n(this.paidAt, payout.paidAt) || this.legacyAmbiguous != payout.legacyAmbiguous) {
                return false;
            }
        }
        return true;
    }
}
