/*
 * Holds nine values: a code and link, the nested InvitePrograms, two flags, a pending reason, an
 * optional InvitedBy record, an invited list and an earnedPoints total, plus their
 * kotlinx.serialization serializer. Decoding collects elements in any order into locals and a bit
 * mask; the masked constructor then replaces each element whose bit is clear with its default
 * (empty string, false, 0, null, empty list or a default InvitePrograms). Encoding writes an
 * element only when it differs from that same default or the format requests defaults, so a round
 * trip without defaults rebuilds an equal value. The list serializer lives in the lazily filled
 * fieldSerializers slot 7, which childSerializers, deserialize and serialize share.
 */
package net.ralrivan.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.EmptyList;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashMath;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerialExceptions;
import unnamed.SerialFactory;
import unnamed.StateFlowFactory;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UrlBuilder;
import unnamed.GeneratedSerializerMarker;

@Serializable
public final class InviteState {

    public static final Companion Companion = new Companion();
    /**
     * Has one slot per element, but only slot 7, for the invited list, holds a Lazy; the other
     * slots stay null, so readers must index only 7 unless the static block fills more.
     */
    public static final Lazy[] fieldSerializers;

    public final String code;

    public final String link;

    public final InvitePrograms programs;

    public final boolean signupComplete;

    public final String pendingReason;

    public final boolean canEnterCode;

    public final InvitedBy invitedBy;

    public final List invited;

    public final long earnedPoints;

    // Bits in seen mark the decoded elements; missing ones get their defaults.
    public InviteState(int seen, String code, String link, InvitePrograms programs, boolean signupComplete,
                       String pendingReason, boolean canEnterCode, InvitedBy invitedBy, List invited, long earnedPoints) {
        // Bit values double with element index: 1 code, 2 link, 4 programs, 8 signupComplete, 16
        // pendingReason, 32 canEnterCode, 64 invitedBy, 128 invited, 256 earnedPoints. For
        // example, seen = 129 keeps code and invited and resets the other seven.
        if ((seen & 1) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
        if ((seen & 2) == 0) {
            this.link = "";
        } else {
            this.link = link;
        }
        if ((seen & 4) == 0) {
            this.programs = new InvitePrograms();
        } else {
            this.programs = programs;
        }
        if ((seen & 8) == 0) {
            this.signupComplete = false;
        } else {
            this.signupComplete = signupComplete;
        }
        if ((seen & 16) == 0) {
            this.pendingReason = "";
        } else {
            this.pendingReason = pendingReason;
        }
        if ((seen & 32) == 0) {
            this.canEnterCode = false;
        } else {
            this.canEnterCode = canEnterCode;
        }
        if ((seen & 64) == 0) {
            // Unlike the other reference fields, invitedBy defaults to null rather than an empty
            // value, so callers must check it before use.
            this.invitedBy = null;
        } else {
            this.invitedBy = invitedBy;
        }
        // A missing list becomes EmptyList.INSTANCE, the same value serialize compares against
        // when deciding to skip element 7.
        this.invited = ((seen & 128) == 0) ? EmptyList.INSTANCE : invited;
        if ((seen & 256) == 0) {
            this.earnedPoints = 0L;
        } else {
            this.earnedPoints = earnedPoints;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InviteState)) {
            return false;
        }
        InviteState state = (InviteState) o;
        if (!StringEquals.areEqualString(this.code, state.code)) {
            return false;
        }
        if (!StringEquals.areEqualString(this.link, state.link)) {
            return false;
        }
        if (!StringEquals.areEqualString(this.programs, state.programs)) {
            return false;
        }
        if (this.signupComplete != state.signupComplete) {
            return false;
        }
        if (!StringEquals.areEqualString(this.pendingReason, state.pendingReason)) {
            return false;
        }
        if (this.canEnterCode != state.canEnterCode) {
            return false;
        }
        if (!StringEquals.areEqualString(this.invitedBy, state.invitedBy)) {
            return false;
        }
        if (!StringEquals.areEqualString(this.invited, state.invited)) {
            return false;
        }
        // Equality covers all nine fields in declaration order and stops at the first mismatch.
        return this.earnedPoints == state.earnedPoints;
    }

    @Override
    public final int hashCode() {
        // Folds all nine fields in declaration order through the HashMath helpers, passing 31 each
        // time. A null invitedBy contributes 0, while code and programs are dereferenced directly
        // and so must be non-null.
        return Long.hashCode(this.earnedPoints) + HashMath.mixList(this.invited,
                ((this.invitedBy == null ? 0 : this.invitedBy.hashCode())
                        + HashMath.mixBoolean(HashMath.mixString(HashMath.mixBoolean((this.programs.hashCode() + HashMath.mixString(this.code.hashCode() * 31, 31, this.link)) * 31, 31, this.signupComplete), 31, this.pendingReason), 31, this.canEnterCode))
                        * 31,
                31);
    }

    @Override
    public final String toString() {
        // The text form lists all nine fields in declaration order; the first pieces go through
        // UrlBuilder.startBuilder and the rest are appended.
        StringBuilder sb = UrlBuilder.startBuilder("InviteState(code=", this.code, ", link=", this.link, ", programs=");
        sb.append(this.programs);
        sb.append(", signupComplete=");
        sb.append(this.signupComplete);
        sb.append(", pendingReason=");
        sb.append(this.pendingReason);
        sb.append(", canEnterCode=");
        sb.append(this.canEnterCode);
        sb.append(", invitedBy=");
        sb.append(this.invitedBy);
        sb.append(", invited=");
        sb.append(this.invited);
        sb.append(", earnedPoints=");
        sb.append(this.earnedPoints);
        sb.append(")");
        return sb.toString();
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Names and order set the indexes 0 to 8 that deserialize, serialize and the
            // constructor's bit values rely on. true marks every element optional, so any subset
            // may be absent from input.
            PluginGeneratedSerialDescriptor pluginDescriptor =
                    new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.InviteState", INSTANCE, 9);
            pluginDescriptor.addElement("code", true);
            pluginDescriptor.addElement("link", true);
            pluginDescriptor.addElement("programs", true);
            pluginDescriptor.addElement("signupComplete", true);
            pluginDescriptor.addElement("pendingReason", true);
            pluginDescriptor.addElement("canEnterCode", true);
            pluginDescriptor.addElement("invitedBy", true);
            pluginDescriptor.addElement("invited", true);
            pluginDescriptor.addElement("earnedPoints", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = InviteState.fieldSerializers;
            Object[] serializers = new KSerializer[9];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = InvitePrograms.$serializer.INSTANCE;
            serializers[3] = BooleanSerializer.INSTANCE;
            serializers[4] = StringSerializer.INSTANCE;
            serializers[5] = BooleanSerializer.INSTANCE;
            // invitedBy is wrapped as nullable because the field may hold null.
            serializers[6] = StateFlowFactory.nullable(InvitedBy.$serializer.INSTANCE);
            // This is the same list serializer instance that deserialize and serialize take from
            // slot 7.
            serializers[7] = lazySerializers[7].getValue();
            serializers[8] = LongSerializer.INSTANCE;
            return (KSerializer[]) serializers;
        }

        @Override
        public final InviteState deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = fieldSerializers;
            String code = null;
            String link = null;
            InvitePrograms programs = null;
            String pendingReason = null;
            boolean canEnterCode = false;
            List list = null;
            InvitedBy invitedBy = null;
            int seen = 0;
            boolean signupComplete = false;
            long earnedPoints = 0;
            boolean decoding = true;
            // Each case stores its value and sets the bit for its index, and -1
            // (CompositeDecoder.DECODE_DONE) ends the loop. String, boolean and long elements are
            // read without the prior value, so a later duplicate simply overwrites the earlier
            // one.
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        code = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        link = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The earlier programs value is passed in, so a repeated element is
                        // decoded with it available.
                        programs = (InvitePrograms) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, InvitePrograms.$serializer.INSTANCE, programs);
                        seen |= 4;
                        break;
                    case 3:
                        signupComplete = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        pendingReason = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        canEnterCode = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        // The nullable decode accepts an explicit null; with bit 64 set the field
                        // then stays null, the same result as an absent element.
                        invitedBy = (InvitedBy) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, InvitedBy.$serializer.INSTANCE, invitedBy);
                        seen |= 64;
                        break;
                    case 7:
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), list);
                        seen |= 128;
                        break;
                    case 8:
                        earnedPoints = compositeDecoder.decodeLongElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    default:
                        // An index above 8 goes to SerialExceptions.throwUnknownIndex, and no
                        // InviteState is built.
                        SerialExceptions.throwUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Locals for unseen elements still hold their initial values here; the constructor
            // ignores them because their bits are clear.
            return new InviteState(seen, code, link, programs, signupComplete, pendingReason, canEnterCode, invitedBy, list, earnedPoints);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, InviteState self) {
            encoder.getClass();
            self.getClass();
            InviteState state = self;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = InviteState.fieldSerializers;
            // Every element follows the same rule: it is written if the format asks for defaults
            // or it differs from the constructor's default. With defaults off, a state with only
            // code = "AB" and earnedPoints = 5 writes elements 0 and 8; decoding that sets seen =
            // 257 and rebuilds an equal state.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !StringEquals.areEqualString(state.code, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, state.code);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !StringEquals.areEqualString(state.link, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, state.link);
            }
            // A new InvitePrograms is built for each comparison, so skipping depends on its
            // equals, not on identity.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !StringEquals.areEqualString(state.programs, new InvitePrograms())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 2, InvitePrograms.$serializer.INSTANCE, state.programs);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || state.signupComplete) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 3, state.signupComplete);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !StringEquals.areEqualString(state.pendingReason, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 4, state.pendingReason);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || state.canEnterCode) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 5, state.canEnterCode);
            }
            // A null invitedBy is left out unless defaults are requested, in which case an
            // explicit null is written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || state.invitedBy != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, InvitedBy.$serializer.INSTANCE, state.invitedBy);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !StringEquals.areEqualString(state.invited, EmptyList.INSTANCE)) {
                // This uses the same slot-7 serializer as decoding, so both directions agree on
                // the list format.
                compositeEncoder.encodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), state.invited);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || state.earnedPoints != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 8, state.earnedPoints);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point; an object of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (InviteState) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Runs once when the class loads. Slot 7 gets a Lazy made by StringEquals.createLazy from
        // the factory with LazyThreadSafetyMode.PUBLICATION, and the remaining eight slots stay
        // null.
        SerialFactory factory = new SerialFactory(29);
        fieldSerializers = new Lazy[]{
                null, null, null, null, null, null, null,
                StringEquals.createLazy(LazyThreadSafetyMode.PUBLICATION, factory),
                null
        };
    }
}
