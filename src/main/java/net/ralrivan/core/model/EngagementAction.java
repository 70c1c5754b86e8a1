/*
 * Holds one engagement action as an immutable record of 26 properties and pairs it with a
 * kotlinx.serialization serializer. Decoding reads elements by index into locals and sets one bit
 * per element in an int mask. The mask constructor then keeps decoded values and puts a fixed
 * default in place of every element whose bit is unset. Encoding skips an element when it equals
 * that same default, unless the format asks for defaults, so omitted elements come back unchanged
 * on decode. Element index, mask bit 1<<index, childSerializers slot and default value must stay
 * in step across the constructor, deserialize and serialize.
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
import unnamed.IntHash;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializationExceptions;
import kotlinx.serialization.Serializable;
import unnamed.SerializerGenerated;
import unnamed.StateFlowFactory;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every property is final and set once in the mask constructor below, so an instance cannot change
 * after deserialize or any other caller builds it.
 */
@Serializable
public final class EngagementAction {
    /**
     * Static holder that gives callers the serializer through
     * EngagementAction.Companion.serializer() without naming the nested $serializer class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Element 0 and mask bit 1; becomes 0 when absent from the input, and serialize leaves out a
     * value of 0 unless defaults are requested.
     */
    public final long id;
    public final String type;
    public final String title;
    public final String help;
    public final int position;
    public final long points;
    public final long maxPoints;
    public final String pointsLabel;
    public final String status;
    public final String reviewNote;
    public final String verification;
    public final String proofUrl;
    /**
     * declaredAt, reviewedAt, aiScore and watch are the nullable elements: each defaults to null
     * and goes through the nullable element calls when decoded and encoded.
     */
    public final String declaredAt;
    public final String reviewedAt;
    /**
     * Boxed so it can be null; equals compares it through StringEquals.equal, and hashCode maps
     * null to 0 before folding it in.
     */
    public final Integer aiScore;
    public final String aiReason;
    public final String aiImprovement;
    /**
     * The boolean flags all default to false, so serialize writes each one only when it is true or
     * when defaults are requested.
     */
    public final boolean needsProof;
    public final String proofHint;
    public final boolean autoTrusted;
    public final boolean autoChecked;
    public final boolean autopilot;
    public final boolean aiDraftAllowed;
    public final String aiDraft;
    public final String warning;
    public final WatchState watch;

    // Used by the serializer: each bit of seenFields marks a decoded property, missing ones get their defaults.
    public EngagementAction(int seenFields, long id, String type, String title,
            String help, int position, long points, long maxPoints, String pointsLabel, String status, String reviewNote,
            String verification, String proofUrl, String declaredAt, String reviewedAt, Integer aiScore, String aiReason,
            String aiImprovement, boolean needsProof, String proofHint, boolean autoTrusted, boolean autoChecked, boolean autopilot,
            boolean aiDraftAllowed, String aiDraft, String warning, WatchState watch
    ) {
        // Bit n of the mask is 1<<n for element n. For example, a mask of 257 (1 + 256) keeps the
        // id and status arguments and gives every other property its default, so type becomes ""
        // and aiScore becomes null.
        if ((seenFields & 1) == 0) {
            this.id = 0L;
        } else {
            // When the bit is set the argument is stored as given, with no further check of its
            // value.
            this.id = id;
        }

        if ((seenFields & 2) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }

        if ((seenFields & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }

        if ((seenFields & 8) == 0) {
            this.help = "";
        } else {
            this.help = help;
        }

        if ((seenFields & 16) == 0) {
            this.position = 0;
        } else {
            this.position = position;
        }

        if ((seenFields & 32) == 0) {
            this.points = 0L;
        } else {
            this.points = points;
        }

        if ((seenFields & 64) == 0) {
            this.maxPoints = 0L;
        } else {
            this.maxPoints = maxPoints;
        }

        if ((seenFields & 128) == 0) {
            this.pointsLabel = "";
        } else {
            this.pointsLabel = pointsLabel;
        }

        if ((seenFields & 256) == 0) {
            this.status = "todo";
        } else {
            this.status = status;
        }

        if ((seenFields & 512) == 0) {
            this.reviewNote = "";
        } else {
            this.reviewNote = reviewNote;
        }

        if ((seenFields & 1024) == 0) {
            this.verification = "";
        } else {
            this.verification = verification;
        }

        if ((seenFields & 2048) == 0) {
            this.proofUrl = "";
        } else {
            this.proofUrl = proofUrl;
        }

        // Bits 4096, 8192 and 16384 cover the three nullable elements 12 to 14; each one falls
        // back to null rather than to an empty string.
        if ((seenFields & 4096) == 0) {
            this.declaredAt = null;
        } else {
            this.declaredAt = declaredAt;
        }

        if ((seenFields & 8192) == 0) {
            this.reviewedAt = null;
        } else {
            this.reviewedAt = reviewedAt;
        }

        if ((seenFields & 16384) == 0) {
            this.aiScore = null;
        } else {
            this.aiScore = aiScore;
        }

        if ((seenFields & 32768) == 0) {
            this.aiReason = "";
        } else {
            this.aiReason = aiReason;
        }

        if ((seenFields & 65536) == 0) {
            this.aiImprovement = "";
        } else {
            this.aiImprovement = aiImprovement;
        }

        if ((seenFields & 131072) == 0) {
            this.needsProof = false;
        } else {
            this.needsProof = needsProof;
        }

        if ((seenFields & 262144) == 0) {
            this.proofHint = "";
        } else {
            this.proofHint = proofHint;
        }

        if ((seenFields & 524288) == 0) {
            this.autoTrusted = false;
        } else {
            this.autoTrusted = autoTrusted;
        }

        if ((seenFields & 1048576) == 0) {
            this.autoChecked = false;
        } else {
            this.autoChecked = autoChecked;
        }

        if ((seenFields & 2097152) == 0) {
            this.autopilot = false;
        } else {
            this.autopilot = autopilot;
        }

        if ((seenFields & 4194304) == 0) {
            this.aiDraftAllowed = false;
        } else {
            this.aiDraftAllowed = aiDraftAllowed;
        }

        if ((seenFields & 8388608) == 0) {
            this.aiDraft = "";
        } else {
            this.aiDraft = aiDraft;
        }

        if ((seenFields & 16777216) == 0) {
            this.warning = "";
        } else {
            this.warning = warning;
        }

        // 33554432 is 1<<25, the highest bit used, so all 26 elements fit in the low 26 bits of
        // the int mask.
        if ((seenFields & 33554432) == 0) {
            this.watch = null;
        } else {
            this.watch = watch;
        }

    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. Primitives use
     * != and reference fields use StringEquals.equal, including the Integer and WatchState fields.
     * A new field has to be added here and in hashCode together, or equal objects could hash
     * differently.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EngagementAction)) {
            return false;
        } else {
            EngagementAction action = (EngagementAction) other;
            // The id comparison comes first, so two actions with different ids return false
            // without checking any string field.
            if (this.id != action.id) {
                return false;
            } else if (!StringEquals.equal(this.type, action.type)) {
                return false;
            } else if (!StringEquals.equal(this.title, action.title)) {
                return false;
            } else if (!StringEquals.equal(this.help, action.help)) {
                return false;
            } else if (this.position != action.position) {
                return false;
            } else if (this.points != action.points) {
                return false;
            } else if (this.maxPoints != action.maxPoints) {
                return false;
            } else if (!StringEquals.equal(this.pointsLabel, action.pointsLabel)) {
                return false;
            } else if (!StringEquals.equal(this.status, action.status)) {
                return false;
            } else if (!StringEquals.equal(this.reviewNote, action.reviewNote)) {
                return false;
            } else if (!StringEquals.equal(this.verification, action.verification)) {
                return false;
            } else if (!StringEquals.equal(this.proofUrl, action.proofUrl)) {
                return false;
            } else if (!StringEquals.equal(this.declaredAt, action.declaredAt)) {
                return false;
            } else if (!StringEquals.equal(this.reviewedAt, action.reviewedAt)) {
                return false;
            } else if (!StringEquals.equal(this.aiScore, action.aiScore)) {
                return false;
            } else if (!StringEquals.equal(this.aiReason, action.aiReason)) {
                return false;
            } else if (!StringEquals.equal(this.aiImprovement, action.aiImprovement)) {
                return false;
            } else if (this.needsProof != action.needsProof) {
                return false;
            } else if (!StringEquals.equal(this.proofHint, action.proofHint)) {
                return false;
            } else if (this.autoTrusted != action.autoTrusted) {
                return false;
            } else if (this.autoChecked != action.autoChecked) {
                return false;
            } else if (this.autopilot != action.autopilot) {
                return false;
            } else if (this.aiDraftAllowed != action.aiDraftAllowed) {
                return false;
            } else if (!StringEquals.equal(this.aiDraft, action.aiDraft)) {
                return false;
            } else if (!StringEquals.equal(this.warning, action.warning)) {
                return false;
            } else if (!StringEquals.equal(this.watch, action.watch)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Long.hashCode xors the upper and lower 32 bits; for id 5 that is 5, and multiplying by
        // 31 gives 155 as the starting value for the next field.
        int result = Long.hashCode(this.id) * 31;
        // Folds type, title and help into the running value through HashMath.hashField with
        // multiplier 31. The nested calls read inside out, so type is folded first.
        int hash = HashMath.hashField(HashMath.hashField(HashMath.hashField(result, 31, this.type), 31, this.title), 31, this.help);
        // Continues the chain inside out: position through IntHash.hashInt, points and maxPoints
        // through hashLong, then pointsLabel, status, reviewNote, verification and proofUrl.
        result = HashMath.hashField(HashMath.hashField(HashMath.hashField(HashMath.hashField(HashMath.hashField(HashMath.hashLong(HashMath.hashLong(IntHash.hashInt(this.position, hash, 31), 31, this.points), 31, this.maxPoints), 31, this.pointsLabel), 31, this.status), 31, this.reviewNote), 31, this.verification), 31, this.proofUrl);
        int noHash = 0;
        String text = this.declaredAt;
        // A null declaredAt adds 0 instead of calling hashCode, which would fail on null.
        if (text == null) {
            hash = 0;
        } else {
            hash = text.hashCode();
        }

        // This is the same step the helpers take, done inline: add the field hash, then multiply
        // by 31 for the next field. For example, a result of 10 with a null field gives (10 + 0) *
        // 31 = 310.
        result = (result + hash) * 31;
        text = this.reviewedAt;
        if (text == null) {
            hash = 0;
        } else {
            hash = text.hashCode();
        }

        result = (result + hash) * 31;
        Integer score = this.aiScore;
        // noHash is 0, so a null aiScore adds nothing, just as the null strings above do.
        hash = noHash;
        if (score != null) {
            hash = score.hashCode();
        }

        result = HashMath.hashField((result + hash) * 31, 31, this.aiReason);
        // Read inside out, this folds aiImprovement, needsProof, proofHint, autoTrusted,
        // autoChecked, autopilot, aiDraftAllowed, aiDraft and warning in declaration order.
        result = HashMath.hashField(HashMath.hashField(HashMath.hashBoolean(HashMath.hashBoolean(HashMath.hashBoolean(HashMath.hashBoolean(HashMath.hashField(HashMath.hashBoolean(HashMath.hashField(result, 31, this.aiImprovement), 31, this.needsProof), 31, this.proofHint), 31, this.autoTrusted), 31, this.autoChecked), 31, this.autopilot), 31, this.aiDraftAllowed), 31, this.aiDraft), 31, this.warning);
        WatchState watchState = this.watch;
        if (watchState == null) {
            hash = 0;
        } else {
            hash = watchState.hashCode();
        }

        // watch is added last with no final multiply by 31, so every field that equals compares
        // has now been folded in.
        return result + hash;
    }

    @Override
    public final String toString() {
        // Builds the form EngagementAction(id=..., type=..., ...) with every property in
        // declaration order.
        StringBuilder builder = new StringBuilder("EngagementAction(id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        // Labels and values alternate across the direct appends and the HashMath.appendFields
        // calls. A label passed as the last argument of one call has its value appended on the
        // next line, so any new field must keep that pairing.
        HashMath.appendFields(builder, ", title=", this.title, ", help=", this.help);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", points=");
        builder.append(this.points);
        builder.append(", maxPoints=");
        builder.append(this.maxPoints);
        builder.append(", pointsLabel=");
        // The ", pointsLabel=" label was appended just above, so this call starts with its value
        // and ends with the next label, ", reviewNote=".
        HashMath.appendFields(builder, this.pointsLabel, ", status=", this.status, ", reviewNote=");
        HashMath.appendFields(builder, this.reviewNote, ", verification=", this.verification, ", proofUrl=");
        // This call ends with ", reviewedAt=", and that value is appended directly on the next
        // line.
        HashMath.appendFields(builder, this.proofUrl, ", declaredAt=", this.declaredAt, ", reviewedAt=");
        builder.append(this.reviewedAt);
        builder.append(", aiScore=");
        builder.append(this.aiScore);
        builder.append(", aiReason=");
        HashMath.appendFields(builder, this.aiReason, ", aiImprovement=", this.aiImprovement, ", needsProof=");
        builder.append(this.needsProof);
        builder.append(", proofHint=");
        builder.append(this.proofHint);
        builder.append(", autoTrusted=");
        builder.append(this.autoTrusted);
        builder.append(", autoChecked=");
        builder.append(this.autoChecked);
        builder.append(", autopilot=");
        builder.append(this.autopilot);
        builder.append(", aiDraftAllowed=");
        builder.append(this.aiDraftAllowed);
        builder.append(", aiDraft=");
        // aiDraft's label was appended just above; this call ends with ", watch=", whose value may
        // print as null.
        HashMath.appendFields(builder, this.aiDraft, ", warning=", this.warning, ", watch=");
        builder.append(this.watch);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stateless serializer held as the singleton INSTANCE; its descriptor is built once in the
     * static block and shared by every call.
     */
    @SerializerGenerated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the class's full name and the element count is 26. The order of
            // addElement calls fixes each element's index, which must match the switch cases in
            // deserialize and the mask bits in the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.EngagementAction", INSTANCE, 26);
            // The true flag marks each element optional in kotlinx.serialization, so an input
            // missing any key still decodes and the constructor supplies that element's default.
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("type", true);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("help", true);
            pluginDescriptor.addElement("position", true);
            pluginDescriptor.addElement("points", true);
            pluginDescriptor.addElement("maxPoints", true);
            pluginDescriptor.addElement("pointsLabel", true);
            pluginDescriptor.addElement("status", true);
            pluginDescriptor.addElement("reviewNote", true);
            pluginDescriptor.addElement("verification", true);
            pluginDescriptor.addElement("proofUrl", true);
            pluginDescriptor.addElement("declaredAt", true);
            pluginDescriptor.addElement("reviewedAt", true);
            pluginDescriptor.addElement("aiScore", true);
            pluginDescriptor.addElement("aiReason", true);
            pluginDescriptor.addElement("aiImprovement", true);
            pluginDescriptor.addElement("needsProof", true);
            pluginDescriptor.addElement("proofHint", true);
            pluginDescriptor.addElement("autoTrusted", true);
            pluginDescriptor.addElement("autoChecked", true);
            pluginDescriptor.addElement("autopilot", true);
            pluginDescriptor.addElement("aiDraftAllowed", true);
            pluginDescriptor.addElement("aiDraft", true);
            pluginDescriptor.addElement("warning", true);
            pluginDescriptor.addElement("watch", true);
            descriptor = pluginDescriptor;
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {
        }

        /**
         * Returns one serializer per element in descriptor order: long, string and int serializers
         * for the plain elements, and the StateFlowFactory.nullable wrapping only at slots 12, 13,
         * 14 and 25. Those four slots match the four elements that deserialize reads with
         * decodeNullableSerializableElement.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{
                    LongSerializer.INSTANCE,
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    intSerializer,
                    LongSerializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    StateFlowFactory.nullable((KSerializer) stringSerializer),
                    StateFlowFactory.nullable((KSerializer) stringSerializer),
                    StateFlowFactory.nullable((KSerializer) intSerializer),
                    stringSerializer,
                    stringSerializer,
                    BooleanSerializer.INSTANCE,
                    stringSerializer,
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    stringSerializer,
                    stringSerializer,
                    StateFlowFactory.nullable((KSerializer) WatchState.$serializer.INSTANCE)
            };
        }

        /**
         * Opens the structure, asks for element indexes until the decoder reports the end, stores
         * each value in a local and sets its mask bit, then closes the structure and builds the
         * object. The starting values of the locals do not matter for elements that never appear,
         * because the constructor ignores any argument whose bit is clear.
         */
        @Override
        public final EngagementAction deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            long id = 0L;
            long points = 0L;
            long maxPoints = 0L;
            String type = null;
            String aiDraft = null;
            String status = null;
            String aiImprovement = null;
            Integer aiScore = null;
            int position = 0;
            String aiReason = null;
            String reviewedAt = null;
            String title = null;
            String help = null;
            String pointsLabel = null;
            String reviewNote = null;
            String verification = null;
            String proofUrl = null;
            String declaredAt = null;
            boolean needsProof = false;
            String proofHint = null;
            boolean autoTrusted = false;
            boolean autoChecked = false;
            boolean autopilot = false;
            boolean aiDraftAllowed = false;
            String warning = null;
            WatchState watch = null;
            int seenFields = 0;
            boolean reading = true;

            while (true) {
                // If an index repeats, the later value overwrites the local and the bit simply
                // stays set.
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 is the end marker from decodeElementIndex in CompositeDecoder;
                        // clearing reading stops the inner loop so the code below closes the
                        // structure.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeLongElement(serialDescriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            type = input.decodeStringElement(serialDescriptor, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            title = input.decodeStringElement(serialDescriptor, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            help = input.decodeStringElement(serialDescriptor, 3);
                            seenFields |= 8;
                            break;
                        case 4:
                            position = input.decodeIntElement(serialDescriptor, 4);
                            seenFields |= 16;
                            break;
                        case 5:
                            points = input.decodeLongElement(serialDescriptor, 5);
                            seenFields |= 32;
                            break;
                        case 6:
                            maxPoints = input.decodeLongElement(serialDescriptor, 6);
                            seenFields |= 64;
                            break;
                        case 7:
                            pointsLabel = input.decodeStringElement(serialDescriptor, 7);
                            seenFields |= 128;
                            break;
                        case 8:
                            status = input.decodeStringElement(serialDescriptor, 8);
                            seenFields |= 256;
                            break;
                        case 9:
                            reviewNote = input.decodeStringElement(serialDescriptor, 9);
                            seenFields |= 512;
                            break;
                        case 10:
                            verification = input.decodeStringElement(serialDescriptor, 10);
                            seenFields |= 1024;
                            break;
                        case 11:
                            proofUrl = input.decodeStringElement(serialDescriptor, 11);
                            seenFields |= 2048;
                            break;
                        case 12:
                            // The current local value is passed as the previous value; on the
                            // first read it is null.
                            declaredAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, declaredAt);
                            seenFields |= 4096;
                            break;
                        case 13:
                            reviewedAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, reviewedAt);
                            seenFields |= 8192;
                            break;
                        case 14:
                            // aiScore is decoded as a nullable Integer, so an explicit null in the
                            // input is stored as null with its bit set.
                            aiScore = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, aiScore);
                            seenFields |= 16384;
                            break;
                        case 15:
                            aiReason = input.decodeStringElement(serialDescriptor, 15);
                            seenFields |= 32768;
                            break;
                        case 16:
                            aiImprovement = input.decodeStringElement(serialDescriptor, 16);
                            seenFields |= 65536;
                            break;
                        case 17:
                            needsProof = input.decodeBooleanElement(serialDescriptor, 17);
                            seenFields |= 131072;
                            break;
                        case 18:
                            proofHint = input.decodeStringElement(serialDescriptor, 18);
                            seenFields |= 262144;
                            break;
                        case 19:
                            autoTrusted = input.decodeBooleanElement(serialDescriptor, 19);
                            seenFields |= 524288;
                            break;
                        case 20:
                            autoChecked = input.decodeBooleanElement(serialDescriptor, 20);
                            seenFields |= 1048576;
                            break;
                        case 21:
                            autopilot = input.decodeBooleanElement(serialDescriptor, 21);
                            seenFields |= 2097152;
                            break;
                        case 22:
                            aiDraftAllowed = input.decodeBooleanElement(serialDescriptor, 22);
                            seenFields |= 4194304;
                            break;
                        case 23:
                            aiDraft = input.decodeStringElement(serialDescriptor, 23);
                            seenFields |= 8388608;
                            break;
                        case 24:
                            warning = input.decodeStringElement(serialDescriptor, 24);
                            seenFields |= 16777216;
                            break;
                        case 25:
                            // watch is decoded with WatchState's own generated serializer, wrapped
                            // in the nullable element call.
                            watch = (WatchState) input.decodeNullableSerializableElement(serialDescriptor, 25, WatchState.$serializer.INSTANCE, watch);
                            seenFields |= 33554432;
                            break;
                        // Any index outside 0..25 goes to SerializationExceptions.unknownField
                        // with that index.
                        default:
                            SerializationExceptions.unknownField(index);
                            return null;
                    }
                }

                // endStructure must run after the loop has consumed every element and before the
                // object is built, so the decoder finishes the structure first.
                input.endStructure(serialDescriptor);
                // The mask goes in first, so the constructor can choose between each decoded value
                // and its default.
                return new EngagementAction(seenFields, id, type, title, help, position, points, maxPoints, pointsLabel, status, reviewNote, verification, proofUrl, declaredAt, reviewedAt, aiScore, aiReason, aiImprovement, needsProof, proofHint, autoTrusted, autoChecked, autopilot, aiDraftAllowed, aiDraft, warning, watch);
            }
        }

        /**
         * Returns the shared static descriptor, the same object that deserialize and serialize
         * use.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, EngagementAction value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // An id of 0 is skipped unless defaults are requested; decoding the missing element
            // gives 0 again.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != 0L) {
                output.encodeLongElement(serialDescriptor, 0, value.id);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !StringEquals.equal(value.type, "")) {
                output.encodeStringElement(serialDescriptor, 1, value.type);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !StringEquals.equal(value.title, "")) {
                output.encodeStringElement(serialDescriptor, 2, value.title);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !StringEquals.equal(value.help, "")) {
                output.encodeStringElement(serialDescriptor, 3, value.help);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.position != 0) {
                output.encodeIntElement(serialDescriptor, 4, value.position);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.points != 0L) {
                output.encodeLongElement(serialDescriptor, 5, value.points);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.maxPoints != 0L) {
                output.encodeLongElement(serialDescriptor, 6, value.maxPoints);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || !StringEquals.equal(value.pointsLabel, "")) {
                output.encodeStringElement(serialDescriptor, 7, value.pointsLabel);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || !StringEquals.equal(value.status, "todo")) {
                output.encodeStringElement(serialDescriptor, 8, value.status);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || !StringEquals.equal(value.reviewNote, "")) {
                output.encodeStringElement(serialDescriptor, 9, value.reviewNote);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || !StringEquals.equal(value.verification, "")) {
                output.encodeStringElement(serialDescriptor, 10, value.verification);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || !StringEquals.equal(value.proofUrl, "")) {
                output.encodeStringElement(serialDescriptor, 11, value.proofUrl);
            }

            // A null nullable element is skipped unless defaults are requested; a non-null one is
            // written through encodeNullableSerializableElement with the string serializer.
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || value.declaredAt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, value.declaredAt);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 13) || value.reviewedAt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, value.reviewedAt);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 14) || value.aiScore != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, value.aiScore);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 15) || !StringEquals.equal(value.aiReason, "")) {
                output.encodeStringElement(serialDescriptor, 15, value.aiReason);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 16) || !StringEquals.equal(value.aiImprovement, "")) {
                output.encodeStringElement(serialDescriptor, 16, value.aiImprovement);
            }

            // A boolean is written only when true, since false is its default.
            if (output.shouldEncodeElementDefault(serialDescriptor, 17) || value.needsProof) {
                output.encodeBooleanElement(serialDescriptor, 17, value.needsProof);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 18) || !StringEquals.equal(value.proofHint, "")) {
                output.encodeStringElement(serialDescriptor, 18, value.proofHint);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 19) || value.autoTrusted) {
                output.encodeBooleanElement(serialDescriptor, 19, value.autoTrusted);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 20) || value.autoChecked) {
                output.encodeBooleanElement(serialDescriptor, 20, value.autoChecked);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 21) || value.autopilot) {
                output.encodeBooleanElement(serialDescriptor, 21, value.autopilot);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 22) || value.aiDraftAllowed) {
                output.encodeBooleanElement(serialDescriptor, 22, value.aiDraftAllowed);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 23) || !StringEquals.equal(value.aiDraft, "")) {
                output.encodeStringElement(serialDescriptor, 23, value.aiDraft);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 24) || !StringEquals.equal(value.warning, "")) {
                output.encodeStringElement(serialDescriptor, 24, value.warning);
            }

            // watch is written with WatchState's generated serializer, the same one deserialize
            // uses for element 25.
            if (output.shouldEncodeElementDefault(serialDescriptor, 25) || value.watch != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 25, WatchState.$serializer.INSTANCE, value.watch);
            }

            // Closes the structure opened by beginStructure once all 26 elements have been
            // considered.
            output.endStructure(serialDescriptor);
        }

        /**
         * EngagementAction declares no type parameters, so this returns the shared
         * EngagementUiUtils.EMPTY_SERIALIZERS constant.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        /**
         * Untyped bridge for the serializer interface; a value that is not an EngagementAction
         * fails the cast with ClassCastException before anything is encoded.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EngagementAction) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer.INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return EngagementAction.$serializer.INSTANCE;
        }
    }
}
