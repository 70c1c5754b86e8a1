/*
 * Holds one social handle record of fourteen immutable properties: an id, platform and username, a
 * verified flag and time, a verification status with its challenge, expiry, proof URL, target URL,
 * label and instruction, and an optional profile score and metrics time. A nested
 * kotlinx.serialization serializer decodes elements in any order and sets one mask bit per element
 * read. It hands the mask to the sole constructor, which fills defaults into unread properties.
 * Encoding skips any property equal to that default unless the encoder requests defaults, so round
 * trips stay equal.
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
import unnamed.SerializationExceptions;
import kotlinx.serialization.Serializable;
import unnamed.Serializer;
import unnamed.StateFlowFactory;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SocialHandle {
    /**
     * Shared access point for callers that need this type's serializer; it holds no state of its
     * own.
     */
    public static final Companion Companion = new Companion();
    public final long id;
    public final String platform;
    public final String username;
    /**
     * Defaults to false. serialize writes it only when true unless defaults are requested, so a
     * false flag does not appear in default-skipping output.
     */
    public final boolean verified;
    public final String verifiedAt;
    /**
     * The only property whose default is a non-empty string, "unverified". The constructor and
     * serialize must use the same literal; otherwise a status omitted on write would read back as
     * a different value.
     */
    public final String verificationStatus;
    public final String verificationChallenge;
    public final String verificationExpiresAt;
    public final String verificationProofUrl;
    public final String verificationTargetUrl;
    public final String verificationTargetLabel;
    public final String verificationInstruction;
    /**
     * Boxed Integer that is null when absent. It is the only nullable property that is not a
     * string.
     */
    public final Integer profileScore;
    public final String metricsUpdatedAt;

    // Bit n of aSeen1 is set when the n-th property was read; unset properties get their defaults.
    public SocialHandle(int aSeen1, long aId, String aPlatform, String aUsername, boolean aVerified,
            String aVerifiedAt, String aVerificationStatus, String aVerificationChallenge,
            String aVerificationExpiresAt, String aVerificationProofUrl, String aVerificationTargetUrl,
            String aVerificationTargetLabel, String aVerificationInstruction, Integer aProfileScore,
            String aMetricsUpdatedAt) {
        // Bits run from 0x1 for id to 0x2000 for metricsUpdatedAt in descriptor order. For
        // example, a mask of 0x0E keeps platform, username and verified. It gives id 0,
        // verificationStatus "unverified", and null for the eight nullable strings and
        // profileScore.
        if((aSeen1 & 0x1) == 0) {
            this.id = 0;
        } else {
            this.id = aId;
        }

        // Callers setting 0x2, 0x4 or 0x20 must pass non-null strings, because hashCode calls
        // hashCode() on platform, username and verificationStatus without a null check;
        // deserialize sets these bits only after decodeStringElement returns.
        if((aSeen1 & 0x2) == 0) {
            this.platform = "";
        } else {
            this.platform = aPlatform;
        }

        if((aSeen1 & 0x4) == 0) {
            this.username = "";
        } else {
            this.username = aUsername;
        }

        if((aSeen1 & 0x8) == 0) {
            this.verified = false;
        } else {
            this.verified = aVerified;
        }

        if((aSeen1 & 0x10) == 0) {
            this.verifiedAt = null;
        } else {
            this.verifiedAt = aVerifiedAt;
        }

        // Unlike platform and username, an unread status becomes "unverified" rather than the
        // empty string.
        if((aSeen1 & 0x20) == 0) {
            this.verificationStatus = "unverified";
        } else {
            this.verificationStatus = aVerificationStatus;
        }

        if((aSeen1 & 0x40) == 0) {
            this.verificationChallenge = null;
        } else {
            this.verificationChallenge = aVerificationChallenge;
        }

        if((aSeen1 & 0x80) == 0) {
            this.verificationExpiresAt = null;
        } else {
            this.verificationExpiresAt = aVerificationExpiresAt;
        }

        if((aSeen1 & 0x100) == 0) {
            this.verificationProofUrl = null;
        } else {
            this.verificationProofUrl = aVerificationProofUrl;
        }

        if((aSeen1 & 0x200) == 0) {
            this.verificationTargetUrl = null;
        } else {
            this.verificationTargetUrl = aVerificationTargetUrl;
        }

        if((aSeen1 & 0x400) == 0) {
            this.verificationTargetLabel = null;
        } else {
            this.verificationTargetLabel = aVerificationTargetLabel;
        }

        if((aSeen1 & 0x800) == 0) {
            this.verificationInstruction = null;
        } else {
            this.verificationInstruction = aVerificationInstruction;
        }

        if((aSeen1 & 0x1000) == 0) {
            this.profileScore = null;
        } else {
            this.profileScore = aProfileScore;
        }

        // The last check returns early when its bit is clear, and the assignment after it covers
        // the set case; the outcome matches the if/else checks above.
        if((aSeen1 & 0x2000) == 0) {
            this.metricsUpdatedAt = null;
            return;
        }

        this.metricsUpdatedAt = aMetricsUpdatedAt;
    }

    /**
     * Compares all fourteen properties in declaration order and returns false at the first
     * mismatch. id and verified use !=, and every other property goes through
     * StringEquals.areEqual, including the boxed Integer profileScore.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SocialHandle)) {
            return false;
        }
        SocialHandle that = (SocialHandle) other;
        if(this.id != that.id) {
            return false;
        }
        if(!StringEquals.areEqual(this.platform, that.platform)) {
            return false;
        }
        if(!StringEquals.areEqual(this.username, that.username)) {
            return false;
        }
        if(this.verified != that.verified) {
            return false;
        }
        if(!StringEquals.areEqual(this.verifiedAt, that.verifiedAt)) {
            return false;
        }
        if(!StringEquals.areEqual(this.verificationStatus, that.verificationStatus)) {
            return false;
        }
        if(!StringEquals.areEqual(this.verificationChallenge, that.verificationChallenge)) {
            return false;
        }
        if(!StringEquals.areEqual(this.verificationExpiresAt, that.verificationExpiresAt)) {
            return false;
        }
        if(!StringEquals.areEqual(this.verificationProofUrl, that.verificationProofUrl)) {
            return false;
        }
        if(!StringEquals.areEqual(this.verificationTargetUrl, that.verificationTargetUrl)) {
            return false;
        }
        if(!StringEquals.areEqual(this.verificationTargetLabel, that.verificationTargetLabel)) {
            return false;
        }
        if(!StringEquals.areEqual(this.verificationInstruction, that.verificationInstruction)) {
            return false;
        }
        if(!StringEquals.areEqual(this.profileScore, that.profileScore)) {
            return false;
        }
        return StringEquals.areEqual(this.metricsUpdatedAt, that.metricsUpdatedAt);
    }

    /**
     * Multiply-by-31 chain in the same order equals uses, with each null property adding 0. A
     * handle with id 1 and all else at its defaults starts at Long.hashCode(1) = 1. Two empty
     * strings then take it to 31 and 961, and Boolean.hashCode(false) = 1237 gives 961 * 31 + 1237
     * = 31028 before verifiedAt.
     */
    @Override
    public int hashCode() {
        int h = Long.hashCode(this.id);
        h = h * 31 + this.platform.hashCode();
        h = h * 31 + this.username.hashCode();
        h = h * 31 + Boolean.hashCode(this.verified);
        h = h * 31 + (this.verifiedAt == null? 0: this.verifiedAt.hashCode());
        h = h * 31 + this.verificationStatus.hashCode();
        h = h * 31 + (this.verificationChallenge == null? 0: this.verificationChallenge.hashCode());
        h = h * 31 + (this.verificationExpiresAt == null? 0: this.verificationExpiresAt.hashCode());
        h = h * 31 + (this.verificationProofUrl == null? 0: this.verificationProofUrl.hashCode());
        h = h * 31 + (this.verificationTargetUrl == null? 0: this.verificationTargetUrl.hashCode());
        h = h * 31 + (this.verificationTargetLabel == null? 0: this.verificationTargetLabel.hashCode());
        h = h * 31 + (this.verificationInstruction == null? 0: this.verificationInstruction.hashCode());
        h = h * 31 + (this.profileScore == null? 0: this.profileScore.hashCode());
        return h * 31 + (this.metricsUpdatedAt == null? 0: this.metricsUpdatedAt.hashCode());
    }

    /**
     * Lists every property as name=value in declaration order, printing nulls as null and empty
     * strings as nothing, e.g. SocialHandle(id=1, platform=, username=, verified=false,
     * verifiedAt=null, verificationStatus=unverified, ...).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SocialHandle(id=");
        sb.append(this.id);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", verified=");
        sb.append(this.verified);
        sb.append(", verifiedAt=");
        sb.append(this.verifiedAt);
        sb.append(", verificationStatus=");
        sb.append(this.verificationStatus);
        sb.append(", verificationChallenge=");
        sb.append(this.verificationChallenge);
        sb.append(", verificationExpiresAt=");
        sb.append(this.verificationExpiresAt);
        sb.append(", verificationProofUrl=");
        sb.append(this.verificationProofUrl);
        sb.append(", verificationTargetUrl=");
        sb.append(this.verificationTargetUrl);
        sb.append(", verificationTargetLabel=");
        sb.append(this.verificationTargetLabel);
        sb.append(", verificationInstruction=");
        sb.append(this.verificationInstruction);
        sb.append(", profileScore=");
        sb.append(this.profileScore);
        sb.append(", metricsUpdatedAt=");
        sb.append(this.metricsUpdatedAt);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Singleton serializer for SocialHandle. The element indices 0 to 13 used by childSerializers,
     * deserialize and serialize must all follow the descriptor order fixed in the static block.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer kSerializer = new $serializer();
            INSTANCE = kSerializer;
            // The descriptor is built to expect fourteen elements, matching the fourteen
            // addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.ralrivan.core.model.SocialHandle", kSerializer, 14);
            // Every element is marked optional, so missing keys are accepted and the constructor
            // supplies defaults for them.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("platform", true);
            pluginGeneratedSerialDescriptor.addElement("username", true);
            pluginGeneratedSerialDescriptor.addElement("verified", true);
            pluginGeneratedSerialDescriptor.addElement("verifiedAt", true);
            pluginGeneratedSerialDescriptor.addElement("verificationStatus", true);
            pluginGeneratedSerialDescriptor.addElement("verificationChallenge", true);
            pluginGeneratedSerialDescriptor.addElement("verificationExpiresAt", true);
            pluginGeneratedSerialDescriptor.addElement("verificationProofUrl", true);
            pluginGeneratedSerialDescriptor.addElement("verificationTargetUrl", true);
            pluginGeneratedSerialDescriptor.addElement("verificationTargetLabel", true);
            pluginGeneratedSerialDescriptor.addElement("verificationInstruction", true);
            pluginGeneratedSerialDescriptor.addElement("profileScore", true);
            pluginGeneratedSerialDescriptor.addElement("metricsUpdatedAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element in descriptor index order: a long at 0, a boolean at
         * 3, and strings elsewhere. Positions 4 and 6 to 13 go through StateFlowFactory.nullable,
         * nine in all, matching the properties that may hold null, with profileScore at 12 built
         * on IntSerializer.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer stringSerializer = StateFlowFactory.nullable(StringSerializer.INSTANCE);
            KSerializer kSerializer = StateFlowFactory.nullable(StringSerializer.INSTANCE);
            KSerializer stringSerializer2 = StateFlowFactory.nullable(StringSerializer.INSTANCE);
            KSerializer stringSerializer3 = StateFlowFactory.nullable(StringSerializer.INSTANCE);
            KSerializer stringSerializer4 = StateFlowFactory.nullable(StringSerializer.INSTANCE);
            KSerializer stringSerializer5 = StateFlowFactory.nullable(StringSerializer.INSTANCE);
            KSerializer stringSerializer6 = StateFlowFactory.nullable(StringSerializer.INSTANCE);
            KSerializer kSerializer2 = StateFlowFactory.nullable(IntSerializer.INSTANCE);
            KSerializer stringSerializer7 = StateFlowFactory.nullable(StringSerializer.INSTANCE);
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer,
                    StringSerializer.INSTANCE, kSerializer, stringSerializer2, stringSerializer3,
                    stringSerializer4, stringSerializer5, stringSerializer6, kSerializer2, stringSerializer7};
        }

        /**
         * Reads elements until the decoder reports the end, gathering values in locals and bits in
         * seen, then builds the result through the mask constructor.
         */
        @Override
        public SocialHandle deserialize(Decoder decoder) {
            // Dereferences decoder so a null argument fails here with a NullPointerException
            // before beginStructure.
            decoder.getClass();
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // The locals are declared in a different order from the descriptor, which does not
            // matter: each is tied to its own case index below, and unread ones are discarded
            // because their bits stay clear.
            Integer profileScore = null;
            String verifiedAt = null;
            String metricsUpdatedAt = null;
            String verificationStatus = null;
            String verificationChallenge = null;
            String verificationExpiresAt = null;
            String verificationProofUrl = null;
            String verificationTargetUrl = null;
            String verificationTargetLabel = null;
            String verificationInstruction = null;
            long id = 0L;
            String platform = null;
            int seen = 0;
            boolean verified = false;
            String username = null;
            boolean reading = true;
            while(reading) {
                // Elements may arrive in any order. A repeated key overwrites the earlier value
                // and sets the same bit again.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    // -1 is CompositeDecoder.DECODE_DONE, the signal that no elements remain.
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        platform = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 0x2;
                        break;
                    }
                    case 2: {
                        username = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 0x4;
                        break;
                    }
                    case 3: {
                        verified = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                        seen |= 0x8;
                        break;
                    }
                    case 4: {
                        // The nullable path accepts an explicit null in the input, and the value
                        // read so far is passed in as the previous value.
                        verifiedAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE,
                                verifiedAt);
                        // 16 is the same bit as 0x10, the verifiedAt bit the constructor tests.
                        seen |= 16;
                        break;
                    }
                    case 5: {
                        verificationStatus = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        seen |= 0x20;
                        break;
                    }
                    case 6: {
                        verificationChallenge = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6,
                                StringSerializer.INSTANCE, verificationChallenge);
                        seen |= 0x40;
                        break;
                    }
                    case 7: {
                        verificationExpiresAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7,
                                StringSerializer.INSTANCE, verificationExpiresAt);
                        seen |= 0x80;
                        break;
                    }
                    case 8: {
                        verificationProofUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8,
                                StringSerializer.INSTANCE, verificationProofUrl);
                        seen |= 0x100;
                        break;
                    }
                    case 9: {
                        verificationTargetUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9,
                                StringSerializer.INSTANCE, verificationTargetUrl);
                        seen |= 0x200;
                        break;
                    }
                    case 10: {
                        verificationTargetLabel = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10,
                                StringSerializer.INSTANCE, verificationTargetLabel);
                        seen |= 0x400;
                        break;
                    }
                    case 11: {
                        verificationInstruction = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11,
                              StringSerializer.INSTANCE, verificationInstruction);
                        seen |= 0x800;
                        break;
                    }
                    // profileScore is read as a nullable Integer, so an explicit null and a
                    // missing key both leave it null.
                    case 12: {
                        profileScore = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12,
                                IntSerializer.INSTANCE, profileScore);
                        seen |= 0x1000;
                    }
                    break;
                    case 13: {
                        metricsUpdatedAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13,
                                StringSerializer.INSTANCE, metricsUpdatedAt);
                        seen |= 0x2000;
                    }
                    break;
                    // Any index outside 0 to 13 is handed to SerializationExceptions.unknownField.
                    default: {
                        SerializationExceptions.unknownField(index);
                        return null;
                    }
                }
            }

            // The structure is closed before the instance is built, once the loop has seen the end
            // marker.
            compositeDecoder.endStructure(serialDescriptor);
            return new SocialHandle(seen, id, platform, username, verified, verifiedAt, verificationStatus,
                    verificationChallenge, verificationExpiresAt, verificationProofUrl, verificationTargetUrl,
                    verificationTargetLabel, verificationInstruction, profileScore, metricsUpdatedAt);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        /**
         * Writes each element that differs from its constructor default, or every element when
         * shouldEncodeElementDefault returns true. For example, with defaults skipped, a handle
         * with only platform and username set writes elements 1 and 2 and nothing else.
         */
        public void serialize(Encoder encoder, SocialHandle self) {
            encoder.getClass();
            self.getClass();
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || self.id != 0L) {
                compositeEncoder.encodeLongElement(serialDescriptor, 0, self.id);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !StringEquals.areEqual(self.platform, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, self.platform);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !StringEquals.areEqual(self.username, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, self.username);
            }
            // A boolean's default is false, so only a true flag is written when defaults are
            // skipped.
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || self.verified) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 3, self.verified);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || self.verifiedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, self.verifiedAt);
            }
            // Compared against "unverified", the constructor's default, so an empty-string status
            // is written because it differs.
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !StringEquals.areEqual(self.verificationStatus, "unverified")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 5, self.verificationStatus);
            }
            // For this and the other nullable properties, only null counts as the default, so any
            // non-null string, even an empty one, is written.
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || self.verificationChallenge != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, self.verificationChallenge);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || self.verificationExpiresAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, self.verificationExpiresAt);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || self.verificationProofUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, self.verificationProofUrl);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || self.verificationTargetUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, self.verificationTargetUrl);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || self.verificationTargetLabel != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, self.verificationTargetLabel);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || self.verificationInstruction != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, self.verificationInstruction);
            }
            // Only null is skipped here, so a profileScore of 0 is still written.
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || self.profileScore != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, self.profileScore);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || self.metricsUpdatedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, self.metricsUpdatedAt);
            }

            // Closes the structure only after all fourteen element decisions have been made.
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * SocialHandle has no type parameters, so this returns
         * EngagementUiUtils.EMPTY_SERIALIZERS.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        // Untyped entry point that forwards to the typed serialize.
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SocialHandle) value);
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
