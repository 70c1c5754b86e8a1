/*
 * Holds one policy text (id, version, title, body, publish time, update flag and prior version) as
 * an immutable value with equality, hashing and a text form, plus its kotlinx.serialization
 * serializer. The serializer omits fields that hold their default value unless the format asks for
 * defaults. On reading, it records which fields arrived in a bit mask and passes that mask to the
 * constructor, which puts each field's default back when its bit is clear. The descriptor's
 * element order fixes the indices used by deserialize, serialize, childSerializers and the
 * constructor's bits, so all four must change together.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.GeneratedDeclaration;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashMath;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;
import unnamed.SerializerUtils;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UrlBuilder;

@Serializable
public final class PolicyDocument {
    /**
     * Static access point that returns the shared serializer singleton, for callers that need this
     * type's KSerializer.
     */
    public static final Companion Companion = new Companion();

    /**
     * Serialized as element 0 under the name "id", not documentId, and toString shows it under
     * that name as well.
     */
    public final long documentId;
    public final boolean updated;
    public final String title;
    public final String body;
    /**
     * Nullable, with null as its default, so a null value is left out of the output unless the
     * format asks for defaults.
     */
    public final Integer previousVersion;
    public final String publishedAt;
    public final int version;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of seenFields is set when field n was read; missing fields get their defaults.
    public PolicyDocument(int seenFields, long documentId, int version, String title, String body, String publishedAt, boolean updated, Integer previousVersion) {
        // Bits follow descriptor index order, not parameter order: 0x01 id, 0x02 version, 0x04
        // title, 0x08 body, 0x10 publishedAt, 0x20 updated, 0x40 previousVersion. For example,
        // seenFields 0x05 keeps documentId and title and gives version 0, body "", publishedAt
        // null, updated false and previousVersion null.
        this.documentId = (seenFields & 0x01) == 0 ? 0L : documentId;
        if ((seenFields & 0x02) == 0) {
            this.version = 0;
        } else {
            this.version = version;
        }
        if ((seenFields & 0x04) == 0) {
            // A missing title becomes an empty string rather than null, which is the same value
            // serialize treats as the default and leaves out, so a round trip gives back "".
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seenFields & 0x08) == 0) {
            this.body = "";
        } else {
            this.body = body;
        }
        if ((seenFields & 0x10) == 0) {
            this.publishedAt = null;
        } else {
            this.publishedAt = publishedAt;
        }
        if ((seenFields & 0x20) == 0) {
            this.updated = false;
        } else {
            this.updated = updated;
        }
        if ((seenFields & 0x40) == 0) {
            this.previousVersion = null;
        } else {
            this.previousVersion = previousVersion;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PolicyDocument)) {
            return false;
        }
        PolicyDocument policyDocument = (PolicyDocument) other;
        // Compares all seven fields; title, body, publishedAt and the boxed previousVersion go
        // through StringEquals.areEqual rather than ==, because they are references and two of
        // them may be null.
        return this.documentId == policyDocument.documentId && this.version == policyDocument.version && StringEquals.areEqual(this.title, policyDocument.title) && StringEquals.areEqual(this.body, policyDocument.body) && StringEquals.areEqual(this.publishedAt, policyDocument.publishedAt) && this.updated == policyDocument.updated && StringEquals.areEqual(this.previousVersion, policyDocument.previousVersion);
    }

    @Override
    public final int hashCode() {
        // Builds the hash in the same field order that equals compares, passing 31 as the
        // multiplier to each helper, so objects that are equal also hash alike.
        int versionHash = UrlBuilder.hashInt(this.version, Long.hashCode(this.documentId) * 31, 31);
        int bodyHash = HashMath.hashString(HashMath.hashString(versionHash, 31, this.title), 31, this.body);
        String publishedAt = this.publishedAt;
        int updatedHash = HashMath.hashBoolean((bodyHash + (publishedAt == null ? 0 : publishedAt.hashCode())) * 31, 31, this.updated);
        Integer previousVersion = this.previousVersion;
        // A null previousVersion adds 0, just as a null publishedAt did in the previous step.
        return updatedHash + (previousVersion != null ? previousVersion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PolicyDocument(id=" + this.documentId + ", version=" + this.version + ", title=" + this.title + ", body=" + this.body + ", publishedAt=" + this.publishedAt + ", updated=" + this.updated + ", previousVersion=" + this.previousVersion + ")";
    }

    @GeneratedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The single shared instance, returned by Companion.serializer() and used by PolicyState
         * as the child serializer for its document element.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Seven elements; the true passed to each addElement marks it optional, so input that
            // lacks any key still decodes and that field takes its default.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.PolicyDocument", INSTANCE, 7);
            serialDesc.addElement("id", true);
            serialDesc.addElement("version", true);
            serialDesc.addElement("title", true);
            serialDesc.addElement("body", true);
            serialDesc.addElement("publishedAt", true);
            serialDesc.addElement("updated", true);
            serialDesc.addElement("previousVersion", true);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The array order must match the element indices; only publishedAt (4) and
            // previousVersion (6) are wrapped as nullable.
            KSerializer nullableString = SerializerUtils.nullable(StringSerializer.INSTANCE);
            KSerializer nullableInt = SerializerUtils.nullable(IntSerializer.INSTANCE);
            return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, nullableString, BooleanSerializer.INSTANCE, nullableInt};
        }

        @Override
        public final PolicyDocument deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // These locals are only placeholders for values that never arrive; the real defaults
            // come from the constructor, which reads the bits set below.
            int seenFields = 0;
            int version = 0;
            boolean updated = false;
            long documentId = 0L;
            Integer previousVersion = null;
            String title = null;
            String body = null;
            String publishedAt = null;
            boolean reading = true;
            while (reading) {
                // The format may supply elements in any order, and -1 means no more elements; each
                // case stores the value and sets that field's bit.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        documentId = input.decodeLongElement(serialDesc, 0);
                        seenFields |= 0x01;
                        continue;
                    case 1:
                        version = input.decodeIntElement(serialDesc, 1);
                        seenFields |= 0x02;
                        continue;
                    case 2:
                        title = input.decodeStringElement(serialDesc, 2);
                        seenFields |= 0x04;
                        continue;
                    case 3:
                        body = input.decodeStringElement(serialDesc, 3);
                        seenFields |= 0x08;
                        continue;
                    case 4:
                        // Passes the value held so far as the previous value, which matters only
                        // if the same element appears twice.
                        publishedAt = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, publishedAt);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        updated = input.decodeBooleanElement(serialDesc, 5);
                        seenFields |= 0x20;
                        continue;
                    case 6:
                        previousVersion = (Integer) input.decodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, previousVersion);
                        seenFields |= 0x40;
                        continue;
                    default:
                        // An index outside 0 to 6 is handed to SerializationErrors.unknownField,
                        // and the method then returns null without calling endStructure.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
            input.endStructure(serialDesc);
            // Called only after -1 ends the loop and endStructure has run, so every field without
            // its bit gets its default here.
            return new PolicyDocument(seenFields, documentId, version, title, body, publishedAt, updated, previousVersion);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PolicyDocument self) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Each element is written only when the format asks for defaults or the value differs
            // from its default. For example, documentId 0 with shouldEncodeElementDefault false
            // leaves "id" out; on reading, bit 0x01 stays clear and the constructor restores 0.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.documentId != 0L) {
                output.encodeLongElement(serialDesc, 0, self.documentId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.version != 0) {
                output.encodeIntElement(serialDesc, 1, self.version);
            }
            // title and body are compared with "" because the empty string is their default.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !StringEquals.areEqual(self.title, "")) {
                output.encodeStringElement(serialDesc, 2, self.title);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !StringEquals.areEqual(self.body, "")) {
                output.encodeStringElement(serialDesc, 3, self.body);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.publishedAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.publishedAt);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.updated) {
                output.encodeBooleanElement(serialDesc, 5, self.updated);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.previousVersion != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, self.previousVersion);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts and delegates to the typed overload; a value of
            // another type fails the cast with ClassCastException.
            serialize(encoder, (PolicyDocument) value);
        }
    }
}
