/*
 * Maps one campaign task and the member's submission state for it to and from
 * kotlinx.serialization structures, using the nested $serializer as the single codec. Decoding
 * gathers each element into a local and sets one bit of an int mask per element seen. The bitmask
 * constructor then replaces every element whose bit is clear with a fixed default. Encoding skips
 * any element that still equals that same default unless the encoder asks for defaults, so an
 * omitted element reads back as the value it had. Descriptor index, childSerializers slot,
 * deserialize case and mask bit all share one numbering from 0 to 23.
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
import unnamed.SerializationErrors;
import kotlinx.serialization.Serializable;
import unnamed.SerializerAnnotation;
import unnamed.StateFlowFactory;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A task inside a campaign, together with the member's submission state for it.
 */
@Serializable
public final class MemberTask {
    /**
     * Entry point for obtaining the codec: Companion.serializer() hands out the shared
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Serialized under the element name "id", not "taskId", as set at index 0 of the descriptor;
     * defaults to 0 when absent.
     */
    public final long taskId;
    public final String title;
    public final String description;
    public final String platform;
    public final String type;
    public final String targetUrl;
    /**
     * The three point counts are longs that default to 0 and are each written only when non-zero
     * or when defaults are requested.
     */
    public final long points;
    public final long bonusPoints;
    public final long promisedPoints;
    public final String verificationMethod;
    public final boolean requiresPublicProof;
    /**
     * The boxed Integer and Long fields use null as their default, so null here can mean either
     * that the element was missing or that it was sent as an explicit null; both decode to the
     * same value.
     */
    public final Integer maxSubmissions;

    public final Long submissionId;
    /**
     * Defaults to the literal "available" rather than an empty string, and serialize compares
     * against that same literal, so the two places must change together.
     */
    public final String submissionStatus;
    public final String handle;
    public final boolean handleVerified;

    public final Long campaignId;
    public final String campaignTitle;

    /**
     * Four nullable campaign counters, at indexes 18 to 21, each decoded and encoded
     * independently; nothing in this class relates them to one another or checks their ranges.
     */
    public final Integer campaignCapacity;
    public final Integer campaignTaken;
    public final Integer campaignRemaining;
    public final Integer campaignFillPercent;
    /**
     * Unlike the other booleans, this one defaults to true, so it is dropped from output when true
     * and written when false.
     */
    public final boolean followSatisfied;
    public final boolean eligible;

    // Each bit of seen marks a field that was present; absent fields take their defaults.
    public MemberTask(int seen, long taskId, String title, String description, String platform, String type, String targetUrl, long points, long bonusPoints, long promisedPoints, String verificationMethod, boolean requiresPublicProof, Integer maxSubmissions, Long submissionId, String submissionStatus, String handle, boolean handleVerified, Long campaignId, String campaignTitle, Integer campaignCapacity, Integer campaignTaken, Integer campaignRemaining, Integer campaignFillPercent, boolean followSatisfied, boolean eligible) {
        // Bit n of seen matches descriptor index n, so 1 is taskId and 8388608 (1 << 23) is
        // eligible. For example, seen = 3 keeps only taskId and title from the arguments;
        // description becomes "", submissionStatus "available" and followSatisfied true.
        if ((seen & 1) == 0) {
            this.taskId = 0;
        } else {
            this.taskId = taskId;
        }
        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((seen & 8) == 0) {
            this.platform = "";
        } else {
            this.platform = platform;
        }
        if ((seen & 16) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((seen & 32) == 0) {
            this.targetUrl = "";
        } else {
            this.targetUrl = targetUrl;
        }
        if ((seen & 64) == 0) {
            this.points = 0;
        } else {
            this.points = points;
        }
        if ((seen & 128) == 0) {
            this.bonusPoints = 0;
        } else {
            this.bonusPoints = bonusPoints;
        }
        if ((seen & 256) == 0) {
            this.promisedPoints = 0;
        } else {
            this.promisedPoints = promisedPoints;
        }
        if ((seen & 512) == 0) {
            this.verificationMethod = "";
        } else {
            this.verificationMethod = verificationMethod;
        }
        if ((seen & 1024) == 0) {
            this.requiresPublicProof = false;
        } else {
            this.requiresPublicProof = requiresPublicProof;
        }
        if ((seen & 2048) == 0) {
            this.maxSubmissions = null;
        } else {
            this.maxSubmissions = maxSubmissions;
        }
        if ((seen & 4096) == 0) {
            this.submissionId = null;
        } else {
            this.submissionId = submissionId;
        }
        if ((seen & 8192) == 0) {
            // This default must stay equal to the comparison literal in serialize, index 13, or a
            // round trip would change the value.
            this.submissionStatus = "available";
        } else {
            this.submissionStatus = submissionStatus;
        }
        if ((seen & 16384) == 0) {
            this.handle = null;
        } else {
            this.handle = handle;
        }
        if ((seen & 32768) == 0) {
            this.handleVerified = false;
        } else {
            this.handleVerified = handleVerified;
        }
        if ((seen & 65536) == 0) {
            this.campaignId = null;
        } else {
            this.campaignId = campaignId;
        }
        if ((seen & 131072) == 0) {
            this.campaignTitle = "";
        } else {
            this.campaignTitle = campaignTitle;
        }
        if ((seen & 262144) == 0) {
            this.campaignCapacity = null;
        } else {
            this.campaignCapacity = campaignCapacity;
        }
        if ((seen & 524288) == 0) {
            this.campaignTaken = null;
        } else {
            this.campaignTaken = campaignTaken;
        }
        if ((seen & 1048576) == 0) {
            this.campaignRemaining = null;
        } else {
            this.campaignRemaining = campaignRemaining;
        }
        if ((seen & 2097152) == 0) {
            this.campaignFillPercent = null;
        } else {
            this.campaignFillPercent = campaignFillPercent;
        }
        if ((seen & 4194304) == 0) {
            // A missing followSatisfied element yields true, matching the !value.followSatisfied
            // check in serialize that writes the flag only when it is false.
            this.followSatisfied = true;
        } else {
            this.followSatisfied = followSatisfied;
        }
        if ((seen & 8388608) == 0) {
            this.eligible = false;
        } else {
            this.eligible = eligible;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Value equality over all 24 fields in declaration order; the first mismatch returns
        // false, and a null argument or a different class fails the instanceof test.
        if (this == other) return true;
        if (!(other instanceof MemberTask)) return false;
        MemberTask task = (MemberTask) other;
        if (taskId != task.taskId) return false;
        if (!StringEquals.areEqual(title, task.title)) return false;
        if (!StringEquals.areEqual(description, task.description)) return false;
        if (!StringEquals.areEqual(platform, task.platform)) return false;
        if (!StringEquals.areEqual(type, task.type)) return false;
        if (!StringEquals.areEqual(targetUrl, task.targetUrl)) return false;
        if (points != task.points) return false;
        if (bonusPoints != task.bonusPoints) return false;
        if (promisedPoints != task.promisedPoints) return false;
        if (!StringEquals.areEqual(verificationMethod, task.verificationMethod)) return false;
        if (requiresPublicProof != task.requiresPublicProof) return false;
        // The nullable boxed numbers go through the same StringEquals.areEqual helper as the
        // strings, so two null values here compare as equal.
        if (!StringEquals.areEqual(maxSubmissions, task.maxSubmissions)) return false;
        if (!StringEquals.areEqual(submissionId, task.submissionId)) return false;
        if (!StringEquals.areEqual(submissionStatus, task.submissionStatus)) return false;
        if (!StringEquals.areEqual(handle, task.handle)) return false;
        if (handleVerified != task.handleVerified) return false;
        if (!StringEquals.areEqual(campaignId, task.campaignId)) return false;
        if (!StringEquals.areEqual(campaignTitle, task.campaignTitle)) return false;
        if (!StringEquals.areEqual(campaignCapacity, task.campaignCapacity)) return false;
        if (!StringEquals.areEqual(campaignTaken, task.campaignTaken)) return false;
        if (!StringEquals.areEqual(campaignRemaining, task.campaignRemaining)) return false;
        if (!StringEquals.areEqual(campaignFillPercent, task.campaignFillPercent)) return false;
        if (followSatisfied != task.followSatisfied) return false;
        if (eligible != task.eligible) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The first eleven fields, from taskId through requiresPublicProof, are folded in
        // declaration order with multiplier 31, starting from Long.hashCode(taskId) * 31. The
        // nested calls run innermost first, so title is mixed in before description.
        int baseHash = HashMath.combineBoolean(HashMath.combineString(HashMath.combineLong(HashMath.combineLong(HashMath.combineLong(HashMath.combineString(HashMath.combineString(HashMath.combineString(HashMath.combineString(HashMath.combineString(Long.hashCode(taskId) * 31, 31, title), 31, description), 31, platform), 31, type), 31, targetUrl), 31, points), 31, bonusPoints), 31, promisedPoints), 31, verificationMethod), 31, requiresPublicProof);
        // Each nullable boxed field adds 0 when null, otherwise its own hashCode, and the running
        // total is then multiplied by 31 before the next field is added.
        int maxSubmissionsHash = (baseHash + (maxSubmissions == null ? 0 : maxSubmissions.hashCode())) * 31;
        int statusHash = HashMath.combineString((maxSubmissionsHash + (submissionId == null ? 0 : submissionId.hashCode())) * 31, 31, submissionStatus);
        int handleHash = HashMath.combineBoolean((statusHash + (handle == null ? 0 : handle.hashCode())) * 31, 31, handleVerified);
        int campaignTitleHash = HashMath.combineString((handleHash + (campaignId == null ? 0 : campaignId.hashCode())) * 31, 31, campaignTitle);
        int capacityHash = (campaignTitleHash + (campaignCapacity == null ? 0 : campaignCapacity.hashCode())) * 31;
        int takenHash = (capacityHash + (campaignTaken == null ? 0 : campaignTaken.hashCode())) * 31;
        int remainingHash = (takenHash + (campaignRemaining == null ? 0 : campaignRemaining.hashCode())) * 31;
        // eligible is added last without a further multiplication by 31, which ends the chain.
        // Every field that equals compares also feeds this hash, so equal objects hash alike.
        return Boolean.hashCode(eligible) + HashMath.combineBoolean((remainingHash + (campaignFillPercent == null ? 0 : campaignFillPercent.hashCode())) * 31, 31, followSatisfied);
    }

    @Override
    public final String toString() {
        // The element tag prints as "id", matching the serial name rather than the field name.
        StringBuilder sb = new StringBuilder("MemberTask(id=");
        sb.append(taskId);
        sb.append(", title=");
        sb.append(title);
        HashMath.appendAll(sb, ", description=", description, ", platform=", platform);
        HashMath.appendAll(sb, ", type=", type, ", targetUrl=", targetUrl);
        sb.append(", points=");
        sb.append(points);
        sb.append(", bonusPoints=");
        sb.append(bonusPoints);
        sb.append(", promisedPoints=");
        sb.append(promisedPoints);
        sb.append(", verificationMethod=");
        sb.append(verificationMethod);
        sb.append(", requiresPublicProof=");
        sb.append(requiresPublicProof);
        sb.append(", maxSubmissions=");
        sb.append(maxSubmissions);
        sb.append(", submissionId=");
        sb.append(submissionId);
        sb.append(", submissionStatus=");
        // The ", submissionStatus=" label is appended just before this call, so the call's first
        // argument supplies the status value, followed by the handle label, the handle value and
        // the next label.
        HashMath.appendAll(sb, submissionStatus, ", handle=", handle, ", handleVerified=");
        sb.append(handleVerified);
        sb.append(", campaignId=");
        sb.append(campaignId);
        sb.append(", campaignTitle=");
        sb.append(campaignTitle);
        sb.append(", campaignCapacity=");
        sb.append(campaignCapacity);
        sb.append(", campaignTaken=");
        sb.append(campaignTaken);
        sb.append(", campaignRemaining=");
        sb.append(campaignRemaining);
        sb.append(", campaignFillPercent=");
        sb.append(campaignFillPercent);
        sb.append(", followSatisfied=");
        sb.append(followSatisfied);
        sb.append(", eligible=");
        sb.append(eligible);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Handles both directions: deserialize builds a MemberTask through the bitmask constructor,
     * and serialize writes it back out. The descriptor, childSerializers, the switch cases and the
     * mask bits must stay aligned index for index.
     */
    @SerializerAnnotation
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by every call, so element indexes are fixed
         * for the life of the class.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Declares 24 elements under the serial name of the class; adding a field means
            // raising this count and adding a matching element, serializer slot, decode case and
            // mask bit.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.MemberTask", INSTANCE, 24);
            // The second argument, true, marks each element optional, which is why a decoder may
            // omit any of them and the constructor's defaults take over.
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("description", true);
            serialDescriptor.addElement("platform", true);
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("targetUrl", true);
            serialDescriptor.addElement("points", true);
            serialDescriptor.addElement("bonusPoints", true);
            serialDescriptor.addElement("promisedPoints", true);
            serialDescriptor.addElement("verificationMethod", true);
            serialDescriptor.addElement("requiresPublicProof", true);
            serialDescriptor.addElement("maxSubmissions", true);
            serialDescriptor.addElement("submissionId", true);
            serialDescriptor.addElement("submissionStatus", true);
            serialDescriptor.addElement("handle", true);
            serialDescriptor.addElement("handleVerified", true);
            serialDescriptor.addElement("campaignId", true);
            serialDescriptor.addElement("campaignTitle", true);
            serialDescriptor.addElement("campaignCapacity", true);
            serialDescriptor.addElement("campaignTaken", true);
            serialDescriptor.addElement("campaignRemaining", true);
            serialDescriptor.addElement("campaignFillPercent", true);
            serialDescriptor.addElement("followSatisfied", true);
            serialDescriptor.addElement("eligible", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Indexes 11, 12, 14, 16 and 18 to 21 receive the result of StateFlowFactory.nullable,
            // matching the fields that deserialize reads with decodeNullableSerializableElement.
            KSerializer maxSubmissionsSerializer = StateFlowFactory.nullable(intSerializer);
            KSerializer submissionIdSerializer = StateFlowFactory.nullable(longSerializer);
            KSerializer handleSerializer = StateFlowFactory.nullable(stringSerializer);
            KSerializer campaignIdSerializer = StateFlowFactory.nullable(longSerializer);
            KSerializer campaignCapacitySerializer = StateFlowFactory.nullable(intSerializer);
            KSerializer campaignTakenSerializer = StateFlowFactory.nullable(intSerializer);
            KSerializer campaignRemainingSerializer = StateFlowFactory.nullable(intSerializer);
            KSerializer campaignFillPercentSerializer = StateFlowFactory.nullable(intSerializer);
            // Slot n must describe element n. For example, slot 13 is the plain string serializer
            // for submissionStatus, while slot 14 is the nullable one for handle.
            KSerializer[] serializers = new KSerializer[24];
            serializers[0] = longSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = longSerializer;
            serializers[7] = longSerializer;
            serializers[8] = longSerializer;
            serializers[9] = stringSerializer;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[10] = booleanSerializer;
            serializers[11] = maxSubmissionsSerializer;
            serializers[12] = submissionIdSerializer;
            serializers[13] = stringSerializer;
            serializers[14] = handleSerializer;
            serializers[15] = booleanSerializer;
            serializers[16] = campaignIdSerializer;
            serializers[17] = stringSerializer;
            serializers[18] = campaignCapacitySerializer;
            serializers[19] = campaignTakenSerializer;
            serializers[20] = campaignRemainingSerializer;
            serializers[21] = campaignFillPercentSerializer;
            serializers[22] = booleanSerializer;
            serializers[23] = booleanSerializer;
            return serializers;
        }

        @Override
        public final MemberTask deserialize(Decoder decoder) {
            // Reads elements in whatever order the decoder reports them, which is why the work is
            // driven by decodeElementIndex rather than by a fixed sequence.
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The starting values of these locals are never used for a missing element: the
            // constructor checks seen and substitutes its own default, so a null title here never
            // reaches the object.
            long points = 0L;
            long bonusPoints = 0L;
            long promisedPoints = 0L;
            long taskId = 0L;
            Integer campaignCapacity = null;
            Long campaignId = null;
            Integer campaignTaken = null;
            Integer maxSubmissions = null;
            String handle = null;
            Long submissionId = null;
            // Accumulates one bit per element actually decoded; a repeated element overwrites its
            // local and sets the same bit again.
            int seen = 0;
            Integer campaignRemaining = null;
            Integer campaignFillPercent = null;
            String title = null;
            String description = null;
            String platform = null;
            String type = null;
            String targetUrl = null;
            String verificationMethod = null;
            boolean requiresPublicProof = false;
            boolean reading = true;
            String submissionStatus = null;
            boolean handleVerified = false;
            String campaignTitle = null;
            boolean followSatisfied = false;
            boolean eligible = false;
            // Loops until the decoder returns -1, the end-of-structure marker. Each numbered case
            // stores its value and ORs in 1 << index.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        taskId = composite.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        description = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        platform = composite.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        type = composite.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        targetUrl = composite.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        points = composite.decodeLongElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        bonusPoints = composite.decodeLongElement(descriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        promisedPoints = composite.decodeLongElement(descriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        verificationMethod = composite.decodeStringElement(descriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        requiresPublicProof = composite.decodeBooleanElement(descriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        // The current local is passed as the previous value. On the first
                        // occurrence it is still null.
                        maxSubmissions = (Integer) composite.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, maxSubmissions);
                        seen |= 2048;
                        break;
                    case 12:
                        submissionId = (Long) composite.decodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, submissionId);
                        seen |= 4096;
                        break;
                    case 13:
                        submissionStatus = composite.decodeStringElement(descriptor, 13);
                        seen |= 8192;
                        break;
                    case 14:
                        handle = (String) composite.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, handle);
                        seen |= 16384;
                        break;
                    case 15:
                        handleVerified = composite.decodeBooleanElement(descriptor, 15);
                        seen |= 32768;
                        break;
                    case 16:
                        campaignId = (Long) composite.decodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, campaignId);
                        seen |= 65536;
                        break;
                    case 17:
                        campaignTitle = composite.decodeStringElement(descriptor, 17);
                        seen |= 131072;
                        break;
                    case 18:
                        campaignCapacity = (Integer) composite.decodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, campaignCapacity);
                        seen |= 262144;
                        break;
                    case 19:
                        campaignTaken = (Integer) composite.decodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, campaignTaken);
                        seen |= 524288;
                        break;
                    case 20:
                        campaignRemaining = (Integer) composite.decodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, campaignRemaining);
                        seen |= 1048576;
                        break;
                    case 21:
                        campaignFillPercent = (Integer) composite.decodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, campaignFillPercent);
                        seen |= 2097152;
                        break;
                    case 22:
                        followSatisfied = composite.decodeBooleanElement(descriptor, 22);
                        seen |= 4194304;
                        break;
                    case 23:
                        eligible = composite.decodeBooleanElement(descriptor, 23);
                        seen |= 8388608;
                        break;
                    default:
                        // Any index outside 0 to 23 is passed to
                        // SerializationErrors.throwUnknownField.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
            // Must run before the object is built so the decoder finishes the structure it opened
            // with beginStructure.
            composite.endStructure(descriptor);
            // Hands every local plus the mask to the constructor, which makes the final choice
            // between decoded value and default per field.
            return new MemberTask(seen, taskId, title, description, platform, type, targetUrl, points, bonusPoints, promisedPoints, verificationMethod, requiresPublicProof, maxSubmissions, submissionId, submissionStatus, handle, handleVerified, campaignId, campaignTitle, campaignCapacity, campaignTaken, campaignRemaining, campaignFillPercent, followSatisfied, eligible);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // Fields still holding their default value are written only when the encoder asks for defaults.
        public final void serialize(Encoder encoder, MemberTask value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Each element follows the same rule: write it if the encoder wants defaults, or if
            // the value differs from the constructor default for that index. For example, a task
            // whose only non-default field is taskId = 7 writes just the "id" element.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.taskId != 0L) {
                composite.encodeLongElement(descriptor, 0, value.taskId);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || !StringEquals.areEqual(value.title, "")) {
                composite.encodeStringElement(descriptor, 1, value.title);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || !StringEquals.areEqual(value.description, "")) {
                composite.encodeStringElement(descriptor, 2, value.description);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || !StringEquals.areEqual(value.platform, "")) {
                composite.encodeStringElement(descriptor, 3, value.platform);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || !StringEquals.areEqual(value.type, "")) {
                composite.encodeStringElement(descriptor, 4, value.type);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 5) || !StringEquals.areEqual(value.targetUrl, "")) {
                composite.encodeStringElement(descriptor, 5, value.targetUrl);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 6) || value.points != 0L) {
                composite.encodeLongElement(descriptor, 6, value.points);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 7) || value.bonusPoints != 0L) {
                composite.encodeLongElement(descriptor, 7, value.bonusPoints);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 8) || value.promisedPoints != 0L) {
                composite.encodeLongElement(descriptor, 8, value.promisedPoints);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 9) || !StringEquals.areEqual(value.verificationMethod, "")) {
                composite.encodeStringElement(descriptor, 9, value.verificationMethod);
            }
            // For a boolean that defaults to false, the value itself is the "differs from default"
            // test, so true is written and false is skipped.
            if (composite.shouldEncodeElementDefault(descriptor, 10) || value.requiresPublicProof) {
                composite.encodeBooleanElement(descriptor, 10, value.requiresPublicProof);
            }
            // Nullable fields are skipped when null unless defaults are requested, so an explicit
            // null only appears in output in that case.
            if (composite.shouldEncodeElementDefault(descriptor, 11) || value.maxSubmissions != null) {
                composite.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, value.maxSubmissions);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 12) || value.submissionId != null) {
                composite.encodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, value.submissionId);
            }
            // Compares against "available", the constructor's default for this index, not against
            // an empty string.
            if (composite.shouldEncodeElementDefault(descriptor, 13) || !StringEquals.areEqual(value.submissionStatus, "available")) {
                composite.encodeStringElement(descriptor, 13, value.submissionStatus);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 14) || value.handle != null) {
                composite.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, value.handle);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 15) || value.handleVerified) {
                composite.encodeBooleanElement(descriptor, 15, value.handleVerified);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 16) || value.campaignId != null) {
                composite.encodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, value.campaignId);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 17) || !StringEquals.areEqual(value.campaignTitle, "")) {
                composite.encodeStringElement(descriptor, 17, value.campaignTitle);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 18) || value.campaignCapacity != null) {
                composite.encodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, value.campaignCapacity);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 19) || value.campaignTaken != null) {
                composite.encodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, value.campaignTaken);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 20) || value.campaignRemaining != null) {
                composite.encodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, value.campaignRemaining);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 21) || value.campaignFillPercent != null) {
                composite.encodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, value.campaignFillPercent);
            }
            // The negated check reflects the true default: false is written, true is omitted and
            // restored by the constructor on decode.
            if (composite.shouldEncodeElementDefault(descriptor, 22) || !value.followSatisfied) {
                composite.encodeBooleanElement(descriptor, 22, value.followSatisfied);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 23) || value.eligible) {
                composite.encodeBooleanElement(descriptor, 23, value.eligible);
            }
            // Closes the structure opened by beginStructure; omitting this would leave the
            // encoder's output unfinished.
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // MemberTask has no type parameters, so this returns the shared
            // EngagementUiUtils.EMPTY_SERIALIZERS array.
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Generic entry point for the library; the cast routes to the typed overload and fails
            // with ClassCastException for any other type.
            serialize(encoder, (MemberTask) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared instance each time, so callers never construct a serializer
         * themselves.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
