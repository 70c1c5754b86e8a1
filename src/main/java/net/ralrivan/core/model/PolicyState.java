/*
 * Holds whether a policy must be accepted and whether it has been, together with version data and
 * an optional nested PolicyDocument, as an immutable value with its own kotlinx.serialization
 * serializer. Writing leaves out fields at their defaults unless the format asks for defaults.
 * Reading collects a bit mask of the fields that arrived and hands it to the constructor, which
 * restores defaults for the fields that were missing. The nested document is read and written
 * through PolicyDocument's serializer, so its own omit-and-restore rules apply inside this
 * structure. Indices in the descriptor, childSerializers, deserialize, serialize and the
 * constructor's bits all refer to the same order.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;
import unnamed.SerializerUtils;
import unnamed.StringEquals;
import unnamed.UrlBuilder;

@Serializable
public final class PolicyState {
    /**
     * Static access point that returns the shared serializer singleton for this type.
     */
    public static final Companion Companion = new Companion();
    public final boolean accepted;
    /**
     * Nullable and null by default, so a state without a document is valid input and valid output.
     */
    public final PolicyDocument document;
    /**
     * Nullable Integer with a default of null; it is stored separately from the document's own
     * previousVersion field and is written on its own.
     */
    public final Integer previousVersion;
    public final boolean required;
    public final boolean updated;
    public final int version;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of seenFields is set when field n was read; missing fields get their defaults.
    public PolicyState(int seenFields, boolean required, int version, boolean accepted, boolean updated, Integer previousVersion, PolicyDocument document) {
        // Bits follow descriptor order: 0x01 required, 0x02 version, 0x04 accepted, 0x08 updated,
        // 0x10 previousVersion, 0x20 document. For example, seenFields 0x21 keeps required and
        // document and sets version to 0, accepted and updated to false and previousVersion to
        // null.
        if ((seenFields & 0x01) == 0) {
            this.required = false;
        } else {
            this.required = required;
        }
        if ((seenFields & 0x02) == 0) {
            this.version = 0;
        } else {
            this.version = version;
        }
        if ((seenFields & 0x04) == 0) {
            this.accepted = false;
        } else {
            this.accepted = accepted;
        }
        if ((seenFields & 0x08) == 0) {
            this.updated = false;
        } else {
            this.updated = updated;
        }
        if ((seenFields & 0x10) == 0) {
            this.previousVersion = null;
        } else {
            this.previousVersion = previousVersion;
        }
        if ((seenFields & 0x20) == 0) {
            // A missing document stays null rather than becoming an empty PolicyDocument, which
            // matches the null check serialize uses to decide whether to write it.
            this.document = null;
        } else {
            this.document = document;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PolicyState)) {
            return false;
        }
        PolicyState policyState = (PolicyState) other;
        // The four primitive fields are compared with ==; the Integer and the nested document go
        // through StringEquals.areEqual so that nulls are handled, and that comparison includes
        // the document's fields.
        return this.required == policyState.required && this.version == policyState.version && this.accepted == policyState.accepted && this.updated == policyState.updated && StringEquals.areEqual(this.previousVersion, policyState.previousVersion) && StringEquals.areEqual(this.document, policyState.document);
    }

    @Override
    public final int hashCode() {
        // Chains required, version, accepted and updated in the same order equals uses, passing 31
        // as the multiplier to each helper.
        int updatedHash = HashMath.hashBoolean(HashMath.hashBoolean(UrlBuilder.hashInt(this.version, Boolean.hashCode(this.required) * 31, 31), 31, this.accepted), 31, this.updated);
        Integer previousVersion = this.previousVersion;
        // A null previousVersion adds 0 before the multiply by 31, and a null document adds 0 in
        // the final step.
        int previousVersionHash = (updatedHash + (previousVersion == null ? 0 : previousVersion.hashCode())) * 31;
        PolicyDocument document = this.document;
        return previousVersionHash + (document != null ? document.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean required = this.required;
        int version = this.version;
        boolean accepted = this.accepted;
        boolean updated = this.updated;
        Integer previousVersion = this.previousVersion;
        PolicyDocument document = this.document;
        // The document part prints through PolicyDocument.toString, or as null when it is absent.
        return "PolicyState(required=" + required + ", version=" + version + ", accepted=" + accepted + ", updated=" + updated + ", previousVersion=" + previousVersion + ", document=" + document + ")";
    }

    @GeneratedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Six elements, each marked optional by the true passed to addElement, so any key may
            // be absent and still decode.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.PolicyState", INSTANCE, 6);
            serialDesc.addElement("required", true);
            serialDesc.addElement("version", true);
            serialDesc.addElement("accepted", true);
            serialDesc.addElement("updated", true);
            serialDesc.addElement("previousVersion", true);
            serialDesc.addElement("document", true);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer nullableInt = SerializerUtils.nullable(IntSerializer.INSTANCE);
            // The nested document uses PolicyDocument's shared serializer wrapped as nullable, at
            // index 5, which matches the position of document in the descriptor.
            KSerializer nullableDocument = SerializerUtils.nullable(PolicyDocument.$serializer.INSTANCE);
            return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullableInt, nullableDocument};
        }

        @Override
        public final PolicyState deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean reading = true;
            // Placeholders only; the fields that never arrive get their defaults from the
            // constructor's bit checks, not from these values.
            int seenFields = 0;
            boolean required = false;
            int version = 0;
            boolean accepted = false;
            boolean updated = false;
            Integer previousVersion = null;
            PolicyDocument document = null;
            while (reading) {
                // Elements may come in any order and -1 ends the loop; each case stores the value
                // and sets that field's bit.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        required = input.decodeBooleanElement(serialDesc, 0);
                        seenFields |= 0x01;
                        continue;
                    case 1:
                        version = input.decodeIntElement(serialDesc, 1);
                        seenFields |= 0x02;
                        continue;
                    case 2:
                        accepted = input.decodeBooleanElement(serialDesc, 2);
                        seenFields |= 0x04;
                        continue;
                    case 3:
                        updated = input.decodeBooleanElement(serialDesc, 3);
                        seenFields |= 0x08;
                        continue;
                    case 4:
                        previousVersion = (Integer) input.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, previousVersion);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        // Hands the nested structure to PolicyDocument's serializer, so a nested
                        // document with missing keys comes back with its own defaults; the value
                        // read so far is passed as the previous one.
                        document = (PolicyDocument) input.decodeNullableSerializableElement(serialDesc, 5, PolicyDocument.$serializer.INSTANCE, document);
                        seenFields |= 0x20;
                        continue;
                    default:
                        // Any index above 5 is handed to SerializationErrors.unknownField, and the
                        // method then returns null without calling endStructure.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
            input.endStructure(serialDesc);
            // Reached only after -1 ends the loop and endStructure has run.
            return new PolicyState(seenFields, required, version, accepted, updated, previousVersion, document);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PolicyState self) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Each boolean is written only when true or when the format asks for defaults. For
            // example, a state with only required set writes just "required", and decoding gives
            // seenFields 0x01, so the other fields get their defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.required) {
                output.encodeBooleanElement(serialDesc, 0, self.required);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.version != 0) {
                output.encodeIntElement(serialDesc, 1, self.version);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.accepted) {
                output.encodeBooleanElement(serialDesc, 2, self.accepted);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.updated) {
                output.encodeBooleanElement(serialDesc, 3, self.updated);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.previousVersion != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, self.previousVersion);
            }
            // A null document is left out unless defaults are requested; when present, its inner
            // fields follow PolicyDocument's own omit rules.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.document != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, PolicyDocument.$serializer.INSTANCE, self.document);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts and delegates to the typed overload; a value of
            // another type fails the cast with ClassCastException.
            serialize(encoder, (PolicyState) value);
        }
    }
}
