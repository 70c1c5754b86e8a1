/*
 * Holds one user's profile as an immutable value and converts it to and from kotlinx.serialization
 * formats. The nested $serializer writes the fifteen properties as elements 0 to 14. It skips any
 * property equal to its default unless the encoder asks for defaults. It reads elements back in
 * any order and records in a bit mask which indices arrived. The mask goes to the second
 * constructor, which gives each missing property the same default the writer compared against, so
 * an omitted element comes back with its original value. The descriptor, childSerializers, the
 * serializers table and the mask bits all share one index order.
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
import unnamed.DecodeErrors;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlin.collections.EmptyList;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializersLambda;
import unnamed.StateFlowFactory;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable value type whose equality, hash and text form cover all fifteen fields; every field is
 * public and final, set once by one of the two constructors.
 */
@Serializable
public final class Profile {

    public final String email;

    public final String displayName;

    public final String role;

    public final boolean owner;

    public final boolean flagged;

    /**
     * Defaults to "" when absent from the input, independent of flagged, which defaults separately
     * to false.
     */
    public final String flagReason;

    public final int trustScore;

    public final int riskScore;

    /**
     * Raw List whose element serializer comes from serializers[8]; defaults to EmptyList.INSTANCE,
     * which is also the value serialize compares against to decide whether to omit it.
     */
    public final List socialHandles;

    public final long balance;

    public final double pointValueToman;

    public final double balanceToman;

    public final String referralCode;

    /**
     * Only nullable field: null when the element is absent, and the one field hashCode checks for
     * null before hashing.
     */
    public final InvitedBy invitedBy;

    /**
     * Defaults to AutopilotSwitches(true, true) rather than null, so a decoded Profile always has
     * a non-null value here unless the input itself supplies one.
     */
    public final AutopilotSwitches autopilot;

    /**
     * Plain constructor with no defaults: every argument is stored as given, including nulls,
     * which hashCode would then dereference for every reference field except invitedBy.
     */
    public Profile(String email, String displayName, String role, boolean owner, boolean flagged, String flagReason, int trustScore, int riskScore, List socialHandles, long balance, double pointValueToman, double balanceToman, String referralCode, InvitedBy invitedBy, AutopilotSwitches autopilot) {
        this.email = email;
        this.displayName = displayName;
        this.role = role;
        this.owner = owner;
        this.flagged = flagged;
        this.flagReason = flagReason;
        this.trustScore = trustScore;
        this.riskScore = riskScore;
        this.socialHandles = socialHandles;
        this.balance = balance;
        this.pointValueToman = pointValueToman;
        this.balanceToman = balanceToman;
        this.referralCode = referralCode;
        this.invitedBy = invitedBy;
        this.autopilot = autopilot;
    }

    // Used by the serializer: each bit of mask marks a field read from the input, the others get their defaults.
    public Profile(int mask, String email, String displayName, String role, boolean owner, boolean flagged, String flagReason, int trustScore, int riskScore, List socialHandles, long balance, double pointValueToman, double balanceToman, String referralCode, InvitedBy invitedBy, AutopilotSwitches autopilot) {
        // Bit n corresponds to element index n in the descriptor; for example, mask 0x5 (bits 0
        // and 2) keeps email and role from the arguments and sets displayName to "", owner to
        // false, and so on for each field.
        if ((mask & 1) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }
        if ((mask & 2) == 0) {
            this.displayName = "";
        } else {
            this.displayName = displayName;
        }
        if ((mask & 4) == 0) {
            // Default role is "member", not ""; serialize omits role only when it equals this same
            // string, so the two literals must change together.
            this.role = "member";
        } else {
            this.role = role;
        }
        if ((mask & 8) == 0) {
            this.owner = false;
        } else {
            this.owner = owner;
        }
        if ((mask & 0x10) == 0) {
            this.flagged = false;
        } else {
            this.flagged = flagged;
        }
        if ((mask & 0x20) == 0) {
            this.flagReason = "";
        } else {
            this.flagReason = flagReason;
        }
        if ((mask & 0x40) == 0) {
            this.trustScore = 0;
        } else {
            this.trustScore = trustScore;
        }
        if ((mask & 0x80) == 0) {
            this.riskScore = 0;
        } else {
            this.riskScore = riskScore;
        }
        if ((mask & 0x100) == 0) {
            // EmptyList.INSTANCE stands in for an absent list; the argument, possibly null from
            // the decoder, is ignored when bit 0x100 is clear.
            this.socialHandles = EmptyList.INSTANCE;
        } else {
            this.socialHandles = socialHandles;
        }
        if ((mask & 0x200) == 0) {
            this.balance = 0L;
        } else {
            this.balance = balance;
        }
        if ((mask & 0x400) == 0) {
            this.pointValueToman = 0.0;
        } else {
            this.pointValueToman = pointValueToman;
        }
        if ((mask & 0x800) == 0) {
            this.balanceToman = 0.0;
        } else {
            this.balanceToman = balanceToman;
        }
        if ((mask & 0x1000) == 0) {
            this.referralCode = "";
        } else {
            this.referralCode = referralCode;
        }
        this.invitedBy = (mask & 0x2000) == 0 ? null : invitedBy;
        // A fresh AutopilotSwitches(true, true) is built per instance; the serializer compares
        // against an equal new instance, so equality, not identity, keeps the omit rule
        // consistent.
        this.autopilot = (mask & 0x4000) == 0 ? new AutopilotSwitches(true, true) : autopilot;
    }

    //region Companion Declaration
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers reach it (Profile.serializer()). */
    public static KSerializer<Profile> serializer() {
        // Delegates to the companion so Java and Kotlin callers get the same singleton
        // $serializer.INSTANCE.
        return Companion.serializer();
    }

    public static final class Companion {

        /**
         * Returns the single $serializer instance created in its static initializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    //endregion

    //region Serializers
    public static final Lazy[] serializers = {
            null, null, null,
            null, null, null,
            null, null, StringEquals.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializersLambda(26)),
            null, null, null,
            null, null, null
    };
    //endregion

    @Override
    public final String toString() {
        return new StringBuilder().append("Profile(email=").append(this.email).append(", displayName=").append(this.displayName).append(", role=").append(this.role).append(", owner=").append(this.owner).append(", flagged=").append(this.flagged).append(", flagReason=").append(this.flagReason).append(", trustScore=").append(this.trustScore).append(", riskScore=").append(this.riskScore).append(", socialHandles=").append(this.socialHandles).append(", balance=").append(this.balance).append(", pointValueToman=").append(this.pointValueToman).append(", balanceToman=").append(this.balanceToman).append(", referralCode=").append(this.referralCode).append(", invitedBy=").append(this.invitedBy).append(", autopilot=").append(this.autopilot).append(')').toString();
    }

    /**
     * Combines the fields in declaration order with the usual multiply-by-31 scheme; a null
     * invitedBy contributes 0, and every other reference field is dereferenced directly.
     */
    @Override
    public final int hashCode() {
        int result = this.email.hashCode();
        result = result * 31 + this.displayName.hashCode();
        result = result * 31 + this.role.hashCode();
        result = result * 31 + Boolean.hashCode(this.owner);
        result = result * 31 + Boolean.hashCode(this.flagged);
        result = result * 31 + this.flagReason.hashCode();
        result = result * 31 + Integer.hashCode(this.trustScore);
        result = result * 31 + Integer.hashCode(this.riskScore);
        result = result * 31 + this.socialHandles.hashCode();
        result = result * 31 + Long.hashCode(this.balance);
        // Double.hashCode hashes the bit pattern, matching equals below, which uses
        // Double.compare, so 0.0 and -0.0 hash and compare as different values.
        result = result * 31 + Double.hashCode(this.pointValueToman);
        result = result * 31 + Double.hashCode(this.balanceToman);
        result = result * 31 + this.referralCode.hashCode();
        result = result * 31 + (this.invitedBy == null ? 0 : this.invitedBy.hashCode());
        result = result * 31 + this.autopilot.hashCode();
        return result;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch;
     * reference fields go through StringEquals.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Profile)) return false;
        Profile that = (Profile) other;
        if (!StringEquals.areEqual((Object) this.email, (Object) that.email)) return false;
        if (!StringEquals.areEqual((Object) this.displayName, (Object) that.displayName)) return false;
        if (!StringEquals.areEqual((Object) this.role, (Object) that.role)) return false;
        if (this.owner != that.owner) return false;
        if (this.flagged != that.flagged) return false;
        if (!StringEquals.areEqual((Object) this.flagReason, (Object) that.flagReason)) return false;
        if (this.trustScore != that.trustScore) return false;
        if (this.riskScore != that.riskScore) return false;
        if (!StringEquals.areEqual((Object) this.socialHandles, (Object) that.socialHandles)) return false;
        if (this.balance != that.balance) return false;
        // Double.compare rather than != makes NaN equal to NaN and 0.0 unequal to -0.0, keeping
        // equals consistent with hashCode.
        if (Double.compare(this.pointValueToman, that.pointValueToman) != 0) return false;
        if (Double.compare(this.balanceToman, that.balanceToman) != 0) return false;
        if (!StringEquals.areEqual((Object) this.referralCode, (Object) that.referralCode)) return false;
        if (!StringEquals.areEqual(this.invitedBy, that.invitedBy)) return false;
        return StringEquals.areEqual(this.autopilot, that.autopilot);
    }

    /**
     * Serializer for Profile; one shared stateless instance handles all encoding and decoding.
     */
    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {

        // region $serializer Declaration
        public static final $serializer INSTANCE;

        /**
         * Built once in the static block and returned by getDescriptor; its element indices drive
         * every encode and decode call below.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor receives this serializer, whose childSerializers it can consult.
            $serializer supportSerializer = new $serializer();
            INSTANCE = supportSerializer;
            // Fifteen matches the number of addElement calls below and the highest mask bit,
            // 0x4000 for index 14.
            PluginGeneratedSerialDescriptor description = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.Profile", (GeneratedSerializer) supportSerializer, 15);
            // The second argument marks the element as optional, so input lacking it decodes
            // without error and the field gets its default through the mask constructor.
            description.addElement("email", true);
            description.addElement("displayName", true);
            description.addElement("role", true);
            description.addElement("owner", true);
            description.addElement("flagged", true);
            description.addElement("flagReason", true);
            description.addElement("trustScore", true);
            description.addElement("riskScore", true);
            description.addElement("socialHandles", true);
            description.addElement("balance", true);
            description.addElement("pointValueToman", true);
            description.addElement("balanceToman", true);
            description.addElement("referralCode", true);
            description.addElement("invitedBy", true);
            description.addElement("autopilot", true);
            descriptor = (SerialDescriptor) description;
        }

        // endregion
        // region GeneratedSerializer Functions

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a Profile fails at the
            // cast.
            serialize(encoder, (Profile) value);
        }

        /**
         * Writes elements in index order. Each is written when the encoder's
         * shouldEncodeElementDefault asks for it or the value differs from the default used by the
         * mask constructor. For example, a profile with role "member" and balance 0 omits both
         * unless the format encodes defaults.
         */
        public final void serialize(Encoder encoder, Profile value) {
            SerialDescriptor serialDesc = this.getDescriptor();
            // Every element call below must target this output and end with endStructure, or the
            // format would leave the object unterminated.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !StringEquals.areEqual((Object) value.email, (Object) "")) {
                output.encodeStringElement(serialDesc, 0, value.email);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !StringEquals.areEqual((Object) value.displayName, (Object) "")) {
                output.encodeStringElement(serialDesc, 1, value.displayName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !StringEquals.areEqual((Object) value.role, (Object) "member")) {
                output.encodeStringElement(serialDesc, 2, value.role);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.owner) {
                output.encodeBooleanElement(serialDesc, 3, value.owner);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.flagged) {
                output.encodeBooleanElement(serialDesc, 4, value.flagged);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || !StringEquals.areEqual((Object) value.flagReason, (Object) "")) {
                output.encodeStringElement(serialDesc, 5, value.flagReason);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.trustScore != 0) {
                output.encodeIntElement(serialDesc, 6, value.trustScore);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || value.riskScore != 0) {
                output.encodeIntElement(serialDesc, 7, value.riskScore);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || !StringEquals.areEqual((Object) value.socialHandles, (Object) EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 8, (KSerializer) serializers[8].getValue(), value.socialHandles);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 9) || value.balance != 0L) {
                output.encodeLongElement(serialDesc, 9, value.balance);
            }
            // Double.compare against 0.0 means -0.0 counts as non-default and is written, while
            // exactly 0.0 is skipped.
            if (output.shouldEncodeElementDefault(serialDesc, 10) || Double.compare(value.pointValueToman, 0.0D) != 0) {
                output.encodeDoubleElement(serialDesc, 10, value.pointValueToman);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 11) || Double.compare(value.balanceToman, 0.0D) != 0) {
                output.encodeDoubleElement(serialDesc, 11, value.balanceToman);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 12) || !StringEquals.areEqual((Object) value.referralCode, (Object) "")) {
                output.encodeStringElement(serialDesc, 12, value.referralCode);
            }
            // Only null is treated as the default here, so any non-null invitedBy is written; with
            // defaults forced, a null is written through the nullable element call.
            if (output.shouldEncodeElementDefault(serialDesc, 13) || value.invitedBy != null) {
                output.encodeNullableSerializableElement(serialDesc, 13, InvitedBy.$serializer.INSTANCE, value.invitedBy);
            }
            // Compared by value against a newly built AutopilotSwitches(true, true), matching the
            // default set in the mask constructor.
            if (output.shouldEncodeElementDefault(serialDesc, 14) || !StringEquals.areEqual(value.autopilot, new AutopilotSwitches(true, true))) {
                output.encodeSerializableElement(serialDesc, 14, AutopilotSwitches.$serializer.INSTANCE, value.autopilot);
            }

            output.endStructure(serialDesc);
        }

        /**
         * Reads elements in whatever order the format yields them and builds the Profile through
         * the mask constructor. The null and zero locals are placeholders; any whose bit stays
         * clear is replaced by its declared default. For example, input containing only email and
         * balance yields mask 1 | 512 = 513.
         */
        @Override
        public final Profile deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // One bit per element index, set as each element is read; fifteen elements fit in the
            // low bits of one int.
            int bitMask0 = 0;
            String email = null;
            String displayName = null;
            String role = null;
            boolean owner = false;
            boolean flagged = false;
            String flagReason = null;
            int trustScore = 0;
            int riskScore = 0;
            List socialHandles = null;
            long balance = 0L;
            double pointValueToman = 0.0D;
            double balanceToman = 0.0D;
            String referralCode = null;
            InvitedBy invitedBy = null;
            AutopilotSwitches autopilot = null;
            boolean shouldDecodeNextElement = true;

            // Loops until decodeElementIndex returns -1, the kotlinx end-of-structure signal.
            while (shouldDecodeNextElement) {
                int elementIndex = input.decodeElementIndex(serialDesc);
                switch (elementIndex) {
                    case -1:
                        shouldDecodeNextElement = false;
                        break;
                    // A repeated element is decoded again; for primitives the later value wins,
                    // and its bit is simply set again.
                    case 0:
                        email = input.decodeStringElement(serialDesc, 0);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        displayName = input.decodeStringElement(serialDesc, 1);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        role = input.decodeStringElement(serialDesc, 2);
                        bitMask0 |= 4;
                        break;
                    case 3:
                        owner = input.decodeBooleanElement(serialDesc, 3);
                        bitMask0 |= 8;
                        break;
                    case 4:
                        flagged = input.decodeBooleanElement(serialDesc, 4);
                        bitMask0 |= 16;
                        break;
                    case 5:
                        flagReason = input.decodeStringElement(serialDesc, 5);
                        bitMask0 |= 32;
                        break;
                    case 6:
                        trustScore = input.decodeIntElement(serialDesc, 6);
                        bitMask0 |= 64;
                        break;
                    case 7:
                        riskScore = input.decodeIntElement(serialDesc, 7);
                        bitMask0 |= 128;
                        break;
                    case 8:
                        // The current socialHandles is passed as the previous value, letting the
                        // element serializer take a repeated element into account.
                        socialHandles = (List) input.decodeSerializableElement(serialDesc, 8, (KSerializer) serializers[8].getValue(), socialHandles);
                        bitMask0 |= 256;
                        break;
                    case 9:
                        balance = input.decodeLongElement(serialDesc, 9);
                        bitMask0 |= 512;
                        break;
                    case 10:
                        pointValueToman = input.decodeDoubleElement(serialDesc, 10);
                        bitMask0 |= 1024;
                        break;
                    case 11:
                        balanceToman = input.decodeDoubleElement(serialDesc, 11);
                        bitMask0 |= 2048;
                        break;
                    case 12:
                        referralCode = input.decodeStringElement(serialDesc, 12);
                        bitMask0 |= 4096;
                        break;
                    case 13:
                        // Passing the earlier invitedBy plays the same role for a repeated
                        // element; a decoded null still sets bit 8192, so the field stays null
                        // rather than being defaulted.
                        invitedBy = (InvitedBy) input.decodeNullableSerializableElement(serialDesc, 13, InvitedBy.$serializer.INSTANCE, invitedBy);
                        bitMask0 |= 8192;
                        break;
                    case 14:
                        autopilot = (AutopilotSwitches) input.decodeSerializableElement(serialDesc, 14, AutopilotSwitches.$serializer.INSTANCE, autopilot);
                        bitMask0 |= 16384;
                        break;
                    default:
                        // Any index other than -1 through 14 goes to DecodeErrors.unknownIndex,
                        // after which the method returns null without calling endStructure.
                        DecodeErrors.unknownIndex(elementIndex);
                        return null;
                }
            }

            // endStructure is called only after the loop ends normally, before the object is
            // constructed.
            input.endStructure(serialDesc);
            // Arguments follow the field order, and the mask tells the constructor which of them
            // came from the input.
            return new Profile(bitMask0, email, displayName, role, owner, flagged, flagReason, trustScore, riskScore, socialHandles, balance, pointValueToman, balanceToman, referralCode, invitedBy, autopilot);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return Profile.$serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Profile has no type parameters, so the table returned here is expected to be empty.
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        /**
         * Gives one serializer per element in descriptor index order; the socialHandles entry
         * comes from the same lazy serializers[8] that serialize and deserialize use.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // The invitedBy entry is wrapped by StateFlowFactory.nullable, matching the nullable
            // encode and decode calls used for index 13.
            KSerializer[] children = new KSerializer[] {
                    (KSerializer) StringSerializer.INSTANCE,
                    (KSerializer) StringSerializer.INSTANCE,
                    (KSerializer) StringSerializer.INSTANCE,
                    (KSerializer) BooleanSerializer.INSTANCE,
                    (KSerializer) BooleanSerializer.INSTANCE,
                    (KSerializer) StringSerializer.INSTANCE,
                    (KSerializer) IntSerializer.INSTANCE,
                    (KSerializer) IntSerializer.INSTANCE,
                    (KSerializer) serializers[8].getValue(),
                    (KSerializer) LongSerializer.INSTANCE,
                    (KSerializer) DoubleSerializer.INSTANCE,
                    (KSerializer) DoubleSerializer.INSTANCE,
                    (KSerializer) StringSerializer.INSTANCE,
                    (KSerializer) StateFlowFactory.nullable((KSerializer) InvitedBy.$serializer.INSTANCE),
                    (KSerializer) AutopilotSwitches.$serializer.INSTANCE
            };
            // A new array is built on every call from shared serializer instances.
            return children;
        }
        // endregion
    }
}
