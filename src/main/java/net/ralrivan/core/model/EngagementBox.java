/*
 * Holds one engagement item as an immutable value with 29 serialized properties and ten alias
 * fields copied from them, and converts it to and from any kotlinx.serialization format. Decoding
 * runs through $serializer.deserialize, which reads elements by index, records each one read as a
 * bit in an int mask, and hands the mask to the constructor so missing properties get defaults.
 * Encoding runs the other way in serialize, writing a property only when it differs from that same
 * default or the format asks for defaults. Element indexes 0 to 28 tie together the descriptor,
 * childSerializers, CHILD_SERIALIZERS, both loops and the constructor's bit masks, so a property
 * added or moved must change in all of them together.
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
import unnamed.Exceptions;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashMath;
import unnamed.InitializerLambda;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.KotlinHelpers;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializerDefaults;
import unnamed.SerializerExtensions;
import unnamed.SerializerMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * An engagement opportunity: one of a brand's posts together with the actions the user can take on it.
 */
@Serializable
public final class EngagementBox {
    /**
     * Companion instance; callers reach the serializer through Companion.serializer() instead of
     * naming the nested $serializer class.
     */
    public static final Companion Companion = new Companion();

    // Lazily created serializers per property; only "actions" needs one.
    public static final Lazy[] CHILD_SERIALIZERS;

    /**
     * Defaults to 0 when the decoded input lacks it, and serialize omits it again while it is 0
     * unless the format asks for defaults.
     */
    public final long id;
    public final String brand;
    public final String brandName;
    public final String platform;
    public final String handle;
    public final String profileUrl;
    public final String permalink;
    public final String caption;
    public final String thumbnailUrl;
    public final String mediaType;
    public final String publishedAt;
    public final String language;
    /**
     * Null both when the element is absent and when the input carries an explicit null; null is
     * also the value that makes serialize skip it.
     */
    public final Long durationSeconds;
    public final boolean dismissed;
    /**
     * Raw List; its element serializer comes from CHILD_SERIALIZERS slot 14, and an absent list
     * becomes EmptyList.INSTANCE rather than null.
     */
    public final List actions;
    public final boolean archived;
    public final Long expiresIn;
    public final Long deadlineSeconds;
    public final boolean expired;
    public final boolean platformLocked;
    public final boolean followLocked;
    public final boolean bellLocked;
    public final boolean watchLocked;
    public final boolean scoreExempt;
    /**
     * Null when absent; one of five properties, with publishedAt, durationSeconds, expiresIn and
     * deadlineSeconds, whose serializer is wrapped as nullable.
     */
    public final BonusWindow bonus;
    /**
     * When the element is missing, a new AiCommentAllowance from its no-argument constructor takes
     * its place instead of null.
     */
    public final AiCommentAllowance aiComments;
    public final long availablePoints;
    public final boolean complete;
    /**
     * The only property read with decodeIntElement; defaults to 0.
     */
    public final int pendingCount;
    /** The box card's names (ComposeContent): the same values as thumbnailUrl, caption, brandName, handle,
     *  availablePoints, bonus, expiresIn, deadlineSeconds, permalink and dismissed. */
    public final String imageUrl, description, title, fallbackTitle, link;
    /**
     * Like the other aliases, it is set once in the constructor from its source field and is left
     * out of equals, hashCode, toString and the serializer, so it can only ever repeat
     * availablePoints.
     */
    public final long points;
    public final BonusWindow bonusWindow;
    /**
     * Copies of expiresIn and deadlineSeconds, so null carries the same meaning here: absent or
     * explicitly null in the input.
     */
    public final Long remainingSeconds, totalSeconds;
    public final boolean hidden;

    static {
        // Initializer that CHILD_SERIALIZERS slot 14 runs on first use to produce the serializer
        // for actions.
        InitializerLambda actionsInitializer = new InitializerLambda(16);
        // Positions match descriptor indexes, so actions sits at 14 and the other 28 slots stay
        // null because their serializers are singletons fetched directly. PUBLICATION mode may let
        // several threads run the initializer at once but only the first result is kept.
        CHILD_SERIALIZERS = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                KotlinHelpers.lazy(LazyThreadSafetyMode.PUBLICATION, actionsInitializer), null, null, null, null, null, null,
                null, null, null, null, null, null, null, null};
    }

    /**
     * Each bit of {@code seen} marks a property that was present; absent ones take their default.
     */
    public EngagementBox(int seen, long id, String brand, String brandName, String platform, String handle, String profileUrl, String permalink, String caption, String thumbnailUrl, String mediaType, String publishedAt, String language, Long durationSeconds, boolean dismissed, List actions, boolean archived, Long expiresIn, Long deadlineSeconds, boolean expired, boolean platformLocked, boolean followLocked, boolean bellLocked, boolean watchLocked, boolean scoreExempt, BonusWindow bonus, AiCommentAllowance aiComments, long availablePoints, boolean complete, int pendingCount) {
        // Each property tests its own bit, 1 shifted left by its descriptor index, so id uses bit
        // 0 and pendingCount bit 28. For example seen = 0x4005 keeps id, brandName and actions
        // from the arguments and gives every other property its default, so brand becomes an empty
        // string even though the deserializer passed null for it.
        this.id = (seen & 1) == 0 ? 0L : id;
        this.brand = (seen & 2) == 0 ? "" : brand;
        this.brandName = (seen & 4) == 0 ? "" : brandName;
        this.platform = (seen & 8) == 0 ? "" : platform;
        this.handle = (seen & 0x10) == 0 ? "" : handle;
        this.profileUrl = (seen & 0x20) == 0 ? "" : profileUrl;
        this.permalink = (seen & 0x40) == 0 ? "" : permalink;
        this.caption = (seen & 0x80) == 0 ? "" : caption;
        this.thumbnailUrl = (seen & 0x100) == 0 ? "" : thumbnailUrl;
        this.mediaType = (seen & 0x200) == 0 ? "" : mediaType;
        // Alone among the strings, publishedAt defaults to null instead of an empty string,
        // matching its nullable serializer and the null check in serialize.
        this.publishedAt = (seen & 0x400) == 0 ? null : publishedAt;
        this.language = (seen & 0x800) == 0 ? "" : language;
        this.durationSeconds = (seen & 0x1000) == 0 ? null : durationSeconds;
        this.dismissed = (seen & 0x2000) == 0 ? false : dismissed;
        // A present list is stored by reference; only the absent case swaps in EmptyList.INSTANCE,
        // the same object serialize compares against before writing the list.
        this.actions = (seen & 0x4000) == 0 ? EmptyList.INSTANCE : actions;
        this.archived = (seen & 0x8000) == 0 ? false : archived;
        this.expiresIn = (seen & 0x10000) == 0 ? null : expiresIn;
        this.deadlineSeconds = (seen & 0x20000) == 0 ? null : deadlineSeconds;
        this.expired = (seen & 0x40000) == 0 ? false : expired;
        this.platformLocked = (seen & 0x80000) == 0 ? false : platformLocked;
        this.followLocked = (seen & 0x100000) == 0 ? false : followLocked;
        this.bellLocked = (seen & 0x200000) == 0 ? false : bellLocked;
        this.watchLocked = (seen & 0x400000) == 0 ? false : watchLocked;
        this.scoreExempt = (seen & 0x800000) == 0 ? false : scoreExempt;
        this.bonus = (seen & 0x1000000) == 0 ? null : bonus;
        // Each missing aiComments gets its own new instance; serialize builds another default to
        // compare against, so that check relies on AiCommentAllowance equality, not identity.
        this.aiComments = (seen & 0x2000000) == 0 ? new AiCommentAllowance() : aiComments;
        this.availablePoints = (seen & 0x4000000) == 0 ? 0L : availablePoints;
        this.complete = (seen & 0x8000000) == 0 ? false : complete;
        this.pendingCount = (seen & 0x10000000) == 0 ? 0 : pendingCount;
        // Aliases read the this. fields after all defaults are applied; reading the constructor
        // parameters instead would copy nulls for absent strings.
        this.imageUrl = this.thumbnailUrl;
        this.description = this.caption;
        this.title = this.brandName;
        this.fallbackTitle = this.handle;
        this.link = this.permalink;
        this.points = this.availablePoints;
        this.bonusWindow = this.bonus;
        this.remainingSeconds = this.expiresIn;
        this.totalSeconds = this.deadlineSeconds;
        this.hidden = this.dismissed;
    }

    @Override
    public final String toString() {
        // Lists the 29 serialized properties in descriptor order; the alias fields are left out
        // because each repeats a listed value.
        return "EngagementBox(id=" + this.id + ", brand=" + this.brand + ", brandName=" + this.brandName + ", platform=" + this.platform + ", handle=" + this.handle + ", profileUrl=" + this.profileUrl + ", permalink=" + this.permalink + ", caption=" + this.caption + ", thumbnailUrl=" + this.thumbnailUrl + ", mediaType=" + this.mediaType + ", publishedAt=" + this.publishedAt + ", language=" + this.language + ", durationSeconds=" + this.durationSeconds + ", dismissed=" + this.dismissed + ", actions=" + this.actions + ", archived=" + this.archived + ", expiresIn=" + this.expiresIn + ", deadlineSeconds=" + this.deadlineSeconds + ", expired=" + this.expired + ", platformLocked=" + this.platformLocked + ", followLocked=" + this.followLocked + ", bellLocked=" + this.bellLocked + ", watchLocked=" + this.watchLocked + ", scoreExempt=" + this.scoreExempt + ", bonus=" + this.bonus + ", aiComments=" + this.aiComments + ", availablePoints=" + this.availablePoints + ", complete=" + this.complete + ", pendingCount=" + this.pendingCount + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the properties into one int in descriptor order with multiplier 31, starting from
        // the hash of id, so boxes equal under equals get the same hash.
        int result = HashMath.hashString(HashMath.hashString(HashMath.hashString(HashMath.hashString(HashMath.hashString(
                HashMath.hashString(HashMath.hashString(HashMath.hashString(HashMath.hashString(Long.hashCode(this.id) * 31,
                31, this.brand), 31, this.brandName), 31, this.platform), 31, this.handle), 31, this.profileUrl), 31,
                this.permalink), 31, this.caption), 31, this.thumbnailUrl), 31, this.mediaType);
        // Nullable fields are added by hand, contributing 0 when null, then multiplied by 31
        // before the next field is folded in.
        result = HashMath.hashString((result + (this.publishedAt == null ? 0 : this.publishedAt.hashCode())) * 31, 31,
                this.language);
        result = HashMath.hashBoolean((result + (this.durationSeconds == null ? 0 : this.durationSeconds.hashCode())) * 31,
                31, this.dismissed);
        // actions goes through the list helper with the running result passed after the list, then
        // archived is folded on top.
        result = HashMath.hashBoolean(HashMath.hashList(this.actions, result, 31), 31, this.archived);
        result = (result + (this.expiresIn == null ? 0 : this.expiresIn.hashCode())) * 31;
        result = HashMath.hashBoolean(HashMath.hashBoolean(HashMath.hashBoolean(HashMath.hashBoolean(HashMath.hashBoolean(
                HashMath.hashBoolean((result + (this.deadlineSeconds == null ? 0 : this.deadlineSeconds.hashCode())) * 31,
                31, this.expired), 31, this.platformLocked), 31, this.followLocked), 31, this.bellLocked), 31,
                this.watchLocked), 31, this.scoreExempt);
        // bonus counts as 0 when null; aiComments on the next line is hashed without a null check,
        // so hashCode requires it to be non-null.
        result = (result + (this.bonus != null ? this.bonus.hashCode() : 0)) * 31;
        result = HashMath.hashBoolean(HashMath.hashLong((this.aiComments.hashCode() + result) * 31, 31,
                this.availablePoints), 31, this.complete);
        // pendingCount is added last with no further multiply, ending the fold.
        return Integer.hashCode(this.pendingCount) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rejects null and other types; since the class is final, no subclass can make
        // the comparison asymmetric.
        if (!(other instanceof EngagementBox)) {
            return false;
        }
        EngagementBox otherBox = (EngagementBox) other;
        // Compares all 29 serialized properties, primitives with == and references through
        // KotlinHelpers.areEqual. Aliases need no check because each copies a compared field.
        return this.id == otherBox.id && KotlinHelpers.areEqual(this.brand, otherBox.brand) && KotlinHelpers.areEqual(this.brandName, otherBox.brandName) && KotlinHelpers.areEqual(this.platform, otherBox.platform) && KotlinHelpers.areEqual(this.handle, otherBox.handle) && KotlinHelpers.areEqual(this.profileUrl, otherBox.profileUrl) && KotlinHelpers.areEqual(this.permalink, otherBox.permalink) && KotlinHelpers.areEqual(this.caption, otherBox.caption) && KotlinHelpers.areEqual(this.thumbnailUrl, otherBox.thumbnailUrl) && KotlinHelpers.areEqual(this.mediaType, otherBox.mediaType) && KotlinHelpers.areEqual(this.publishedAt, otherBox.publishedAt) && KotlinHelpers.areEqual(this.language, otherBox.language) && KotlinHelpers.areEqual(this.durationSeconds, otherBox.durationSeconds) && this.dismissed == otherBox.dismissed && KotlinHelpers.areEqual(this.actions, otherBox.actions) && this.archived == otherBox.archived && KotlinHelpers.areEqual(this.expiresIn, otherBox.expiresIn) && KotlinHelpers.areEqual(this.deadlineSeconds, otherBox.deadlineSeconds) && this.expired == otherBox.expired && this.platformLocked == otherBox.platformLocked && this.followLocked == otherBox.followLocked && this.bellLocked == otherBox.bellLocked && this.watchLocked == otherBox.watchLocked && this.scoreExempt == otherBox.scoreExempt && KotlinHelpers.areEqual(this.bonus, otherBox.bonus) && KotlinHelpers.areEqual(this.aiComments, otherBox.aiComments) && this.availablePoints == otherBox.availablePoints && this.complete == otherBox.complete && this.pendingCount == otherBox.pendingCount;
    }

    /**
     * Stateless serializer for EngagementBox; its descriptor, childSerializers, deserialize and
     * serialize must all agree on element indexes.
     */
    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Sole instance; the private constructor prevents any other.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by every encode and decode call.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Serial name plus 29 element slots; the count must equal the number of addElement
            // calls that follow.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "net.ralrivan.core.model.EngagementBox", INSTANCE, 29);
            // Every element is added with the optional flag set, so input may omit it and decode
            // then leaves its bit clear in seen. Insertion order fixes the indexes 0 to 28 used
            // everywhere else.
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("brand", true);
            serialDescriptor.addElement("brandName", true);
            serialDescriptor.addElement("platform", true);
            serialDescriptor.addElement("handle", true);
            serialDescriptor.addElement("profileUrl", true);
            serialDescriptor.addElement("permalink", true);
            serialDescriptor.addElement("caption", true);
            serialDescriptor.addElement("thumbnailUrl", true);
            serialDescriptor.addElement("mediaType", true);
            serialDescriptor.addElement("publishedAt", true);
            serialDescriptor.addElement("language", true);
            serialDescriptor.addElement("durationSeconds", true);
            serialDescriptor.addElement("dismissed", true);
            serialDescriptor.addElement("actions", true);
            serialDescriptor.addElement("archived", true);
            serialDescriptor.addElement("expiresIn", true);
            serialDescriptor.addElement("deadlineSeconds", true);
            serialDescriptor.addElement("expired", true);
            serialDescriptor.addElement("platformLocked", true);
            serialDescriptor.addElement("followLocked", true);
            serialDescriptor.addElement("bellLocked", true);
            serialDescriptor.addElement("watchLocked", true);
            serialDescriptor.addElement("scoreExempt", true);
            serialDescriptor.addElement("bonus", true);
            serialDescriptor.addElement("aiComments", true);
            serialDescriptor.addElement("availablePoints", true);
            serialDescriptor.addElement("complete", true);
            // pendingCount takes index 28, the last slot and the highest bit the constructor
            // checks.
            serialDescriptor.addElement("pendingCount", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = EngagementBox.CHILD_SERIALIZERS;
            // Size 29 must match the descriptor's element count.
            KSerializer[] serializers = new KSerializer[29];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[0] = longSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = stringSerializer;
            serializers[8] = stringSerializer;
            serializers[9] = stringSerializer;
            // Index 10 is wrapped as nullable because publishedAt defaults to null; the same
            // wrapping applies at 12, 16, 17 and 24.
            serializers[10] = SerializerExtensions.nullable(stringSerializer);
            serializers[11] = stringSerializer;
            serializers[12] = SerializerExtensions.nullable(longSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[13] = booleanSerializer;
            // actions has no fixed singleton, so it comes from the lazy slot, built on first
            // access and reused after that.
            serializers[14] = (KSerializer) lazySerializers[14].getValue();
            serializers[15] = booleanSerializer;
            serializers[16] = SerializerExtensions.nullable(longSerializer);
            serializers[17] = SerializerExtensions.nullable(longSerializer);
            serializers[18] = booleanSerializer;
            serializers[19] = booleanSerializer;
            serializers[20] = booleanSerializer;
            serializers[21] = booleanSerializer;
            serializers[22] = booleanSerializer;
            serializers[23] = booleanSerializer;
            // bonus uses BonusWindow's serializer made nullable, while aiComments at 25 uses
            // AiCommentAllowance's without the wrapper.
            serializers[24] = SerializerExtensions.nullable(BonusWindow.$serializer.INSTANCE);
            serializers[25] = AiCommentAllowance.$serializer.INSTANCE;
            serializers[26] = longSerializer;
            serializers[27] = booleanSerializer;
            serializers[28] = IntSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final EngagementBox deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // beginStructure pairs with the endStructure call after the loop; the descriptor tells
            // the format which elements exist.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = EngagementBox.CHILD_SERIALIZERS;
            // Starts with no bits set; each case ORs in the bit for its index, so a repeated key
            // overwrites its local and sets the same bit again.
            int seen = 0;
            long id = 0L;
            // Placeholders for absent elements; the constructor discards them because their bits
            // stay clear.
            String brand = null;
            String brandName = null;
            String platform = null;
            String handle = null;
            String profileUrl = null;
            String permalink = null;
            String caption = null;
            String thumbnailUrl = null;
            String mediaType = null;
            String publishedAt = null;
            String language = null;
            Long durationSeconds = null;
            boolean dismissed = false;
            List actions = null;
            boolean archived = false;
            Long expiresIn = null;
            Long deadlineSeconds = null;
            boolean expired = false;
            boolean platformLocked = false;
            boolean followLocked = false;
            boolean bellLocked = false;
            boolean watchLocked = false;
            boolean scoreExempt = false;
            BonusWindow bonus = null;
            AiCommentAllowance aiComments = null;
            long availablePoints = 0L;
            boolean complete = false;
            int pendingCount = 0;
            // Cleared only by the -1 case; an unknown index leaves through the default case's
            // return instead.
            boolean reading = true;
            while (reading) {
                // Returns the index of the next element present in the input, or -1, the library's
                // DECODE_DONE, when the structure ends.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        brand = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        brandName = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        platform = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        handle = input.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        break;
                    case 5:
                        profileUrl = input.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        break;
                    case 6:
                        permalink = input.decodeStringElement(descriptor, 6);
                        seen |= 0x40;
                        break;
                    case 7:
                        caption = input.decodeStringElement(descriptor, 7);
                        seen |= 0x80;
                        break;
                    case 8:
                        thumbnailUrl = input.decodeStringElement(descriptor, 8);
                        seen |= 0x100;
                        break;
                    case 9:
                        mediaType = input.decodeStringElement(descriptor, 9);
                        seen |= 0x200;
                        break;
                    case 10:
                        // Nullable elements pass the current local as the previous value, as the
                        // library's decode API takes it; an explicit null in the input sets the
                        // bit but stores null, which equals the default anyway.
                        publishedAt = (String) input.decodeNullableSerializableElement(descriptor, 10,
                                StringSerializer.INSTANCE, publishedAt);
                        seen |= 0x400;
                        break;
                    case 11:
                        language = input.decodeStringElement(descriptor, 11);
                        seen |= 0x800;
                        break;
                    case 12:
                        durationSeconds = (Long) input.decodeNullableSerializableElement(descriptor, 12,
                                LongSerializer.INSTANCE, durationSeconds);
                        seen |= 0x1000;
                        break;
                    case 13:
                        dismissed = input.decodeBooleanElement(descriptor, 13);
                        seen |= 0x2000;
                        break;
                    // The list serializer is fetched from the lazy slot each time this case runs
                    // rather than kept in a local.
                    case 14:
                        actions = (List) input.decodeSerializableElement(descriptor, 14,
                                (KSerializer) lazySerializers[14].getValue(), actions);
                        seen |= 0x4000;
                        break;
                    case 15:
                        archived = input.decodeBooleanElement(descriptor, 15);
                        seen |= 0x8000;
                        break;
                    case 16:
                        expiresIn = (Long) input.decodeNullableSerializableElement(descriptor, 16,
                                LongSerializer.INSTANCE, expiresIn);
                        seen |= 0x10000;
                        break;
                    case 17:
                        deadlineSeconds = (Long) input.decodeNullableSerializableElement(descriptor, 17,
                                LongSerializer.INSTANCE, deadlineSeconds);
                        seen |= 0x20000;
                        break;
                    case 18:
                        expired = input.decodeBooleanElement(descriptor, 18);
                        seen |= 0x40000;
                        break;
                    case 19:
                        platformLocked = input.decodeBooleanElement(descriptor, 19);
                        seen |= 0x80000;
                        break;
                    case 20:
                        followLocked = input.decodeBooleanElement(descriptor, 20);
                        seen |= 0x100000;
                        break;
                    case 21:
                        bellLocked = input.decodeBooleanElement(descriptor, 21);
                        seen |= 0x200000;
                        break;
                    case 22:
                        watchLocked = input.decodeBooleanElement(descriptor, 22);
                        seen |= 0x400000;
                        break;
                    case 23:
                        scoreExempt = input.decodeBooleanElement(descriptor, 23);
                        seen |= 0x800000;
                        break;
                    case 24:
                        bonus = (BonusWindow) input.decodeNullableSerializableElement(descriptor, 24,
                                BonusWindow.$serializer.INSTANCE, bonus);
                        seen |= 0x1000000;
                        break;
                    case 25:
                        // Uses the non-nullable decode, so the input must carry an object for
                        // aiComments, not null.
                        aiComments = (AiCommentAllowance) input.decodeSerializableElement(descriptor, 25,
                                AiCommentAllowance.$serializer.INSTANCE, aiComments);
                        seen |= 0x2000000;
                        break;
                    case 26:
                        availablePoints = input.decodeLongElement(descriptor, 26);
                        seen |= 0x4000000;
                        break;
                    case 27:
                        complete = input.decodeBooleanElement(descriptor, 27);
                        seen |= 0x8000000;
                        break;
                    case 28:
                        pendingCount = input.decodeIntElement(descriptor, 28);
                        seen |= 0x10000000;
                        break;
                    // Any index outside 0 to 28 goes to Exceptions.throwUnknownField; the return
                    // after it ends the method without building a box.
                    default:
                        Exceptions.throwUnknownField(index);
                        return null;
                }
            }
            // Closes the structure opened before the loop; reached only after decodeElementIndex
            // has returned -1.
            input.endStructure(descriptor);
            // Argument order must match the constructor's parameters exactly; many share a type,
            // so a swapped pair would still compile and silently mix values.
            return new EngagementBox(seen, id, brand, brandName, platform, handle, profileUrl, permalink, caption,
                    thumbnailUrl, mediaType, publishedAt, language, durationSeconds, dismissed, actions, archived,
                    expiresIn, deadlineSeconds, expired, platformLocked, followLocked, bellLocked, watchLocked,
                    scoreExempt, bonus, aiComments, availablePoints, complete, pendingCount);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes each property whose value differs from the constructor default, or any property
         * for which the format's shouldEncodeElementDefault returns true, so skipped values come
         * back as those same defaults on decode.
         */
        public final void serialize(Encoder encoder, EngagementBox box) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = EngagementBox.CHILD_SERIALIZERS;
            // Properties still at their default value are skipped unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || box.id != 0L) {
                // Example: with a format that skips defaults, a box with id 0 writes no id
                // element, and decoding that output restores 0 through the clear bit.
                output.encodeLongElement(descriptor, 0, box.id);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || !KotlinHelpers.areEqual(box.brand, "")) {
                output.encodeStringElement(descriptor, 1, box.brand);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !KotlinHelpers.areEqual(box.brandName, "")) {
                output.encodeStringElement(descriptor, 2, box.brandName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || !KotlinHelpers.areEqual(box.platform, "")) {
                output.encodeStringElement(descriptor, 3, box.platform);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || !KotlinHelpers.areEqual(box.handle, "")) {
                output.encodeStringElement(descriptor, 4, box.handle);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || !KotlinHelpers.areEqual(box.profileUrl, "")) {
                output.encodeStringElement(descriptor, 5, box.profileUrl);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || !KotlinHelpers.areEqual(box.permalink, "")) {
                output.encodeStringElement(descriptor, 6, box.permalink);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || !KotlinHelpers.areEqual(box.caption, "")) {
                output.encodeStringElement(descriptor, 7, box.caption);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || !KotlinHelpers.areEqual(box.thumbnailUrl, "")) {
                output.encodeStringElement(descriptor, 8, box.thumbnailUrl);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || !KotlinHelpers.areEqual(box.mediaType, "")) {
                output.encodeStringElement(descriptor, 9, box.mediaType);
            }
            // Nullable properties are skipped when null, since null is their default; otherwise
            // they go through the nullable wrapper.
            if (output.shouldEncodeElementDefault(descriptor, 10) || box.publishedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, box.publishedAt);
            }
            if (output.shouldEncodeElementDefault(descriptor, 11) || !KotlinHelpers.areEqual(box.language, "")) {
                output.encodeStringElement(descriptor, 11, box.language);
            }
            if (output.shouldEncodeElementDefault(descriptor, 12) || box.durationSeconds != null) {
                output.encodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, box.durationSeconds);
            }
            if (output.shouldEncodeElementDefault(descriptor, 13) || box.dismissed) {
                output.encodeBooleanElement(descriptor, 13, box.dismissed);
            }
            // Compared with KotlinHelpers.areEqual against EmptyList.INSTANCE, the default the
            // constructor assigns when the list is absent.
            if (output.shouldEncodeElementDefault(descriptor, 14) || !KotlinHelpers.areEqual(box.actions, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 14, (KSerializer) lazySerializers[14].getValue(),
                        box.actions);
            }
            if (output.shouldEncodeElementDefault(descriptor, 15) || box.archived) {
                output.encodeBooleanElement(descriptor, 15, box.archived);
            }
            if (output.shouldEncodeElementDefault(descriptor, 16) || box.expiresIn != null) {
                output.encodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, box.expiresIn);
            }
            if (output.shouldEncodeElementDefault(descriptor, 17) || box.deadlineSeconds != null) {
                output.encodeNullableSerializableElement(descriptor, 17, LongSerializer.INSTANCE, box.deadlineSeconds);
            }
            if (output.shouldEncodeElementDefault(descriptor, 18) || box.expired) {
                output.encodeBooleanElement(descriptor, 18, box.expired);
            }
            if (output.shouldEncodeElementDefault(descriptor, 19) || box.platformLocked) {
                output.encodeBooleanElement(descriptor, 19, box.platformLocked);
            }
            if (output.shouldEncodeElementDefault(descriptor, 20) || box.followLocked) {
                output.encodeBooleanElement(descriptor, 20, box.followLocked);
            }
            if (output.shouldEncodeElementDefault(descriptor, 21) || box.bellLocked) {
                output.encodeBooleanElement(descriptor, 21, box.bellLocked);
            }
            if (output.shouldEncodeElementDefault(descriptor, 22) || box.watchLocked) {
                output.encodeBooleanElement(descriptor, 22, box.watchLocked);
            }
            if (output.shouldEncodeElementDefault(descriptor, 23) || box.scoreExempt) {
                output.encodeBooleanElement(descriptor, 23, box.scoreExempt);
            }
            if (output.shouldEncodeElementDefault(descriptor, 24) || box.bonus != null) {
                output.encodeNullableSerializableElement(descriptor, 24, BonusWindow.$serializer.INSTANCE, box.bonus);
            }
            // A new default AiCommentAllowance is built for this comparison, and the element is
            // written only when the box's value is not equal to it.
            if (output.shouldEncodeElementDefault(descriptor, 25)
                    || !KotlinHelpers.areEqual(box.aiComments, new AiCommentAllowance())) {
                output.encodeSerializableElement(descriptor, 25, AiCommentAllowance.$serializer.INSTANCE,
                        box.aiComments);
            }
            if (output.shouldEncodeElementDefault(descriptor, 26) || box.availablePoints != 0L) {
                output.encodeLongElement(descriptor, 26, box.availablePoints);
            }
            if (output.shouldEncodeElementDefault(descriptor, 27) || box.complete) {
                output.encodeBooleanElement(descriptor, 27, box.complete);
            }
            if (output.shouldEncodeElementDefault(descriptor, 28) || box.pendingCount != 0) {
                output.encodeIntElement(descriptor, 28, box.pendingCount);
            }
            // Closes the object begun at the top; every written element falls between these two
            // calls.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerDefaults.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EngagementBox) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance, the same object on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
