/*
 * Carries one submission record of eighteen properties, most of them strings, as an immutable
 * value that kotlinx.serialization can read and write. The nested $serializer maps each property
 * to a fixed element index from 0 to 17. Decoding reads elements in any order and sets bit 1 << i
 * in an int mask for each index i seen; the mask-taking constructor then gives every unseen
 * property its default. The defaults are "task" for source, "" for the other six non-null strings,
 * 0 for id and both point counts, and null for taskId and the seven nullable strings. Encoding
 * leaves out any property equal to its default unless the encoder asks for defaults, so decoding
 * the output rebuilds an equal object, and Companion.serializer() returns the single $serializer.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.GeneratedSerializerMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class SubmissionRow {
    /**
     * Defaults to 0 when absent, and serialize omits 0, so a zero id and a missing id look the
     * same to a reader.
     */
    public final long id;
    /**
     * Nullable, unlike id; null is both its default and what an absent element decodes to.
     */
    public final Long taskId;
    /**
     * The only property whose default is neither empty nor zero: an absent source becomes "task",
     * and serialize omits a source equal to "task".
     */
    public final String source;
    public final String title;
    public final String platform;
    public final String type;
    public final String brandName;
    public final String targetUrl;
    public final String status;
    /**
     * proofUrl and proofText are independent nullable strings; either, both or neither may be set.
     */
    public final String proofUrl;
    public final String proofText;
    /**
     * points and promisedPoints are separate counts, both defaulting to 0; nothing in this class
     * relates one to the other.
     */
    public final long points;
    public final long promisedPoints;
    /**
     * Like the other nullable strings, this holds the raw decoded text; this class never parses
     * the time-named fields.
     */
    public final String claimExpiresAt;
    /**
     * Null by default; a row carries text here only when the input supplied it.
     */
    public final String rejectionReason;
    public final String claimedAt;
    public final String submittedAt;
    public final String reviewedAt;

    public static final Companion Companion = new Companion();

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31; each nullable field adds 0 when
        // null, while the non-null strings are hashed directly.
        int result = Long.hashCode(this.id);
        result = result * 31 + (this.taskId == null ? 0 : this.taskId.hashCode());
        result = result * 31 + this.source.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.platform.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.brandName.hashCode();
        result = result * 31 + this.targetUrl.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + (this.proofUrl == null ? 0 : this.proofUrl.hashCode());
        result = result * 31 + (this.proofText == null ? 0 : this.proofText.hashCode());
        result = result * 31 + Long.hashCode(this.points);
        result = result * 31 + Long.hashCode(this.promisedPoints);
        result = result * 31 + (this.claimExpiresAt == null ? 0 : this.claimExpiresAt.hashCode());
        result = result * 31 + (this.rejectionReason == null ? 0 : this.rejectionReason.hashCode());
        result = result * 31 + (this.claimedAt == null ? 0 : this.claimedAt.hashCode());
        result = result * 31 + (this.submittedAt == null ? 0 : this.submittedAt.hashCode());
        result = result * 31 + (this.reviewedAt == null ? 0 : this.reviewedAt.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Nulls print as the word null, so a missing proofUrl and one holding the text "null" look
        // alike in this output.
        return "SubmissionRow(id=" + this.id + ", taskId=" + this.taskId + ", source=" + this.source + ", title=" + this.title + ", platform=" + this.platform + ", type=" + this.type + ", brandName=" + this.brandName + ", targetUrl=" + this.targetUrl + ", status=" + this.status + ", proofUrl=" + this.proofUrl + ", proofText=" + this.proofText + ", points=" + this.points + ", promisedPoints=" + this.promisedPoints + ", claimExpiresAt=" + this.claimExpiresAt + ", rejectionReason=" + this.rejectionReason + ", claimedAt=" + this.claimedAt + ", submittedAt=" + this.submittedAt + ", reviewedAt=" + this.reviewedAt + ")";
    }

    // Bits of seen0 tell which properties were present; missing ones take their defaults.
    public SubmissionRow(int seen0, long id, Long taskId, String source, String title, String platform, String type, String brandName, String targetUrl, String status, String proofUrl, String proofText, long points, long promisedPoints, String claimExpiresAt, String rejectionReason, String claimedAt, String submittedAt, String reviewedAt) {
        // Bit i of seen0 guards property i in descriptor order. Example: input with only id,
        // status and points gives seen0 = 1 + 256 + 2048 = 2305, so source becomes "task", the
        // other strings "" or null, and promisedPoints 0.
        if ((seen0 & 1) == 0) {
            id = 0L;
        }

        this.id = id;
        if ((seen0 & 2) == 0) {
            taskId = null;
        }

        this.taskId = taskId;
        if ((seen0 & 4) == 0) {
            // Unlike every other string default this one is not empty, and serialize compares
            // against the same "task"; the two must change together or a round trip alters source.
            source = "task";
        }

        this.source = source;
        if ((seen0 & 8) == 0) {
            title = "";
        }

        this.title = title;
        if ((seen0 & 16) == 0) {
            platform = "";
        }

        this.platform = platform;
        if ((seen0 & 32) == 0) {
            type = "";
        }

        this.type = type;
        if ((seen0 & 64) == 0) {
            brandName = "";
        }

        this.brandName = brandName;
        if ((seen0 & 128) == 0) {
            targetUrl = "";
        }

        this.targetUrl = targetUrl;
        if ((seen0 & 256) == 0) {
            status = "";
        }

        this.status = status;
        if ((seen0 & 512) == 0) {
            proofUrl = null;
        }

        this.proofUrl = proofUrl;
        if ((seen0 & 1024) == 0) {
            proofText = null;
        }

        this.proofText = proofText;
        // points and promisedPoints use bits 2048 and 4096, for indexes 11 and 12.
        if ((seen0 & 2048) == 0) {
            points = 0L;
        }

        this.points = points;
        if ((seen0 & 4096) == 0) {
            promisedPoints = 0L;
        }

        this.promisedPoints = promisedPoints;
        if ((seen0 & 8192) == 0) {
            claimExpiresAt = null;
        }

        this.claimExpiresAt = claimExpiresAt;
        if ((seen0 & 16384) == 0) {
            rejectionReason = null;
        }

        this.rejectionReason = rejectionReason;
        if ((seen0 & 32768) == 0) {
            claimedAt = null;
        }

        this.claimedAt = claimedAt;
        if ((seen0 & 65536) == 0) {
            submittedAt = null;
        }

        this.submittedAt = submittedAt;
        // Bit 131072 is 1 << 17, the last of the 18 elements.
        if ((seen0 & 131072) == 0) {
            reviewedAt = null;
        }

        this.reviewedAt = reviewedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubmissionRow)) {
            return false;
        } else {
            SubmissionRow that = (SubmissionRow)other;
            // Compares in declaration order and stops at the first mismatch: primitives by value,
            // the rest with null-safe Intrinsics.areEqual, so two nulls count as equal.
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.taskId, that.taskId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.source, that.source)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.platform, that.platform)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.brandName, that.brandName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.targetUrl, that.targetUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.proofUrl, that.proofUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.proofText, that.proofText)) {
                return false;
            } else if (this.points != that.points) {
                return false;
            } else if (this.promisedPoints != that.promisedPoints) {
                return false;
            } else if (!Intrinsics.areEqual(this.claimExpiresAt, that.claimExpiresAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rejectionReason, that.rejectionReason)) {
                return false;
            } else if (!Intrinsics.areEqual(this.claimedAt, that.claimedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.submittedAt, that.submittedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reviewedAt, that.reviewedAt)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares all 18 elements as optional. The position of each addElement call is the
            // index used by childSerializers, deserialize, serialize and the constructor's bit
            // mask, so reordering here alone would send values to the wrong properties.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.SubmissionRow", INSTANCE, 18);
            serialDesc.addElement("id", true);
            serialDesc.addElement("taskId", true);
            serialDesc.addElement("source", true);
            serialDesc.addElement("title", true);
            serialDesc.addElement("platform", true);
            serialDesc.addElement("type", true);
            serialDesc.addElement("brandName", true);
            serialDesc.addElement("targetUrl", true);
            serialDesc.addElement("status", true);
            serialDesc.addElement("proofUrl", true);
            serialDesc.addElement("proofText", true);
            serialDesc.addElement("points", true);
            serialDesc.addElement("promisedPoints", true);
            serialDesc.addElement("claimExpiresAt", true);
            serialDesc.addElement("rejectionReason", true);
            serialDesc.addElement("claimedAt", true);
            serialDesc.addElement("submittedAt", true);
            serialDesc.addElement("reviewedAt", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entry i serves element i. The entries wrapped by BuiltinSerializersKt.getNullable sit
            // exactly at the nullable properties: 1, 9, 10 and 13–17.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Built once and placed only at index 1, for the nullable taskId.
            KSerializer nullableLong = BuiltinSerializersKt.getNullable(longSerializer);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, nullableLong, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), longSerializer, longSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SubmissionRow deserialize(Decoder decoder) {
            // Start values are placeholders; the constructor keeps a local only when its bit in
            // seen1 is set and otherwise substitutes the property default.
            long id = 0L;
            Long taskId = null;
            String source = null;
            String title = null;
            String platform = null;
            String type = null;
            String brandName = null;
            String targetUrl = null;
            String status = null;
            String proofUrl = null;
            String proofText = null;
            long points = 0L;
            long promisedPoints = 0L;
            String claimExpiresAt = null;
            String rejectionReason = null;
            String claimedAt = null;
            String submittedAt = null;
            String reviewedAt = null;
            // 18 elements need bits 0 to 17, the highest being 131072, so one int holds the whole
            // mask.
            int seen1 = 0;
            SerialDescriptor serialDesc = this.getDescriptor();
            // beginStructure must come before every element read; input is the only reader used
            // until endStructure.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean reading = true;

            while (reading) {
                // Elements may arrive in any order; -1 ends the loop, and a repeated index
                // overwrites the value read before.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeLongElement(serialDesc, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        // Nullable elements go through decodeNullableSerializableElement with
                        // LongSerializer or StringSerializer and the current local as previous
                        // value. An explicit null still sets the bit, and the constructor then
                        // keeps that null.
                        taskId = (Long)input.decodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, taskId);
                        seen1 |= 2;
                        break;
                    case 2:
                        // Non-null strings use decodeStringElement directly, so a present source,
                        // title or other such element never ends up null.
                        source = input.decodeStringElement(serialDesc, 2);
                        seen1 |= 4;
                        break;
                    case 3:
                        title = input.decodeStringElement(serialDesc, 3);
                        seen1 |= 8;
                        break;
                    case 4:
                        platform = input.decodeStringElement(serialDesc, 4);
                        seen1 |= 16;
                        break;
                    case 5:
                        type = input.decodeStringElement(serialDesc, 5);
                        seen1 |= 32;
                        break;
                    case 6:
                        brandName = input.decodeStringElement(serialDesc, 6);
                        seen1 |= 64;
                        break;
                    case 7:
                        targetUrl = input.decodeStringElement(serialDesc, 7);
                        seen1 |= 128;
                        break;
                    case 8:
                        status = input.decodeStringElement(serialDesc, 8);
                        seen1 |= 256;
                        break;
                    case 9:
                        // For proofUrl an explicit null and an absent element both leave null in
                        // the row, so readers of the row cannot tell the two apart.
                        proofUrl = (String)input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, proofUrl);
                        seen1 |= 512;
                        break;
                    case 10:
                        proofText = (String)input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, proofText);
                        seen1 |= 1024;
                        break;
                    case 11:
                        // Both point counts decode as plain longs; a missing one stays 0 through
                        // the constructor.
                        points = input.decodeLongElement(serialDesc, 11);
                        seen1 |= 2048;
                        break;
                    case 12:
                        promisedPoints = input.decodeLongElement(serialDesc, 12);
                        seen1 |= 4096;
                        break;
                    case 13:
                        claimExpiresAt = (String)input.decodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, claimExpiresAt);
                        seen1 |= 8192;
                        break;
                    case 14:
                        rejectionReason = (String)input.decodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, rejectionReason);
                        seen1 |= 16384;
                        break;
                    case 15:
                        claimedAt = (String)input.decodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, claimedAt);
                        seen1 |= 32768;
                        break;
                    case 16:
                        submittedAt = (String)input.decodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, submittedAt);
                        seen1 |= 65536;
                        break;
                    case 17:
                        reviewedAt = (String)input.decodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, reviewedAt);
                        seen1 |= 131072;
                        break;
                    // An index outside 0–17 throws UnknownFieldException, and deserialize ends there without
                    // reaching input.p.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure after the last element; only then is the row built from the
            // mask and locals.
            input.endStructure(serialDesc);
            // Argument order must match the constructor signature exactly, since most arguments
            // share the type String and a swap would still compile.
            return new SubmissionRow(seen1, id, taskId, source, title, platform, type, brandName, targetUrl, status, proofUrl, proofText, points, promisedPoints, claimExpiresAt, rejectionReason, claimedAt, submittedAt, reviewedAt);
        }

        public final void serialize(Encoder encoder, SubmissionRow value) {
            // Fields are copied in reverse order, but elements are still written in ascending
            // index order 0 to 17, matching the descriptor.
            String reviewedAt = value.reviewedAt;
            String submittedAt = value.submittedAt;
            String claimedAt = value.claimedAt;
            String rejectionReason = value.rejectionReason;
            String claimExpiresAt = value.claimExpiresAt;
            long promisedPoints = value.promisedPoints;
            long points = value.points;
            String proofText = value.proofText;
            String proofUrl = value.proofUrl;
            String status = value.status;
            String targetUrl = value.targetUrl;
            String brandName = value.brandName;
            String type = value.type;
            String platform = value.platform;
            String title = value.title;
            String source = value.source;
            Long taskId = value.taskId;
            long id = value.id;
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Each block writes its element if the encoder asks for defaults or the value differs
            // from the constructor default. Example: a row with id 7, status "done" and everything
            // else at defaults, in a format that omits defaults, writes just elements 0 and 8.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || id != 0L) {
                output.encodeLongElement(serialDesc, 0, id);
            }

            // Nullable elements are written through encodeNullableSerializableElement, which can
            // also carry a null when the encoder wants defaults written.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || taskId != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, taskId);
            }

            // Compared with "task", not "", mirroring the constructor default for source; an empty
            // source is therefore written.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(source, "task")) {
                output.encodeStringElement(serialDesc, 2, source);
            }

            // These six non-null strings, title through status at indexes 3 to 8, are skipped when
            // empty.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(title, "")) {
                output.encodeStringElement(serialDesc, 3, title);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(platform, "")) {
                output.encodeStringElement(serialDesc, 4, platform);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(type, "")) {
                output.encodeStringElement(serialDesc, 5, type);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(brandName, "")) {
                output.encodeStringElement(serialDesc, 6, brandName);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(targetUrl, "")) {
                output.encodeStringElement(serialDesc, 7, targetUrl);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(status, "")) {
                output.encodeStringElement(serialDesc, 8, status);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 9) || proofUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, proofUrl);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 10) || proofText != null) {
                output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, proofText);
            }

            // A points value of 0 is skipped and decodes back to 0; any nonzero value, negative
            // ones included, is written.
            if (output.shouldEncodeElementDefault(serialDesc, 11) || points != 0L) {
                output.encodeLongElement(serialDesc, 11, points);
            }

            // promisedPoints is judged on its own; a zero promisedPoints is skipped even when
            // points is written.
            if (output.shouldEncodeElementDefault(serialDesc, 12) || promisedPoints != 0L) {
                output.encodeLongElement(serialDesc, 12, promisedPoints);
            }

            // The remaining five nullable strings follow the same rule: written when non-null or
            // when defaults are requested.
            if (output.shouldEncodeElementDefault(serialDesc, 13) || claimExpiresAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, claimExpiresAt);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 14) || rejectionReason != null) {
                output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, rejectionReason);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 15) || claimedAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, claimedAt);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 16) || submittedAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, submittedAt);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 17) || reviewedAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, reviewedAt);
            }

            // Ends the structure opened above; required after the last element write.
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value that is not a SubmissionRow fails with ClassCastException.
            serialize(encoder, (SubmissionRow)value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Same instance on every call; $serializer holds only static state, so one instance
            // serves every caller.
            return $serializer.INSTANCE;
        }
    }
}
