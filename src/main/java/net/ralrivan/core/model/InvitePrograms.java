/*
 * Holds two nested program values, tag and code, and carries the kotlinx.serialization serializer
 * that writes and reads them as a two-element structure. On the way out, $serializer.serialize
 * skips either element that equals a freshly built default unless the format asks for defaults. On
 * the way in, $serializer.deserialize records in a bit mask which elements arrived and hands that
 * mask to the masked constructor, so absent elements become new default programs. Equality,
 * hashing and the text form all cover exactly tag and code.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerialExceptions;
import unnamed.StringEquals;
import unnamed.GeneratedSerializerMarker;

@Serializable
public final class InvitePrograms {

    public static final Companion Companion = new Companion();

    public final TagProgram tag;

    public final CodeProgram code;

    // Bits in seen mark the decoded elements; missing ones get their defaults.
    public InvitePrograms(int seen, TagProgram program, CodeProgram code) {
        // Bit 1 stands for element 0 (tag) and bit 2 for element 1 (code); with seen = 2 the tag
        // argument is ignored and a new TagProgram is used, while code is kept.
        this.tag = ((seen & 1) == 0) ? new TagProgram() : program;
        if ((seen & 2) == 0) {
            this.code = new CodeProgram();
        } else {
            this.code = code;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InvitePrograms)) {
            return false;
        }
        InvitePrograms programs = (InvitePrograms) o;
        if (!StringEquals.areEqualString(this.tag, programs.tag)) {
            return false;
        }
        if (!StringEquals.areEqualString(this.code, programs.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Tag is weighted by 31 and code is added, using the same two fields as equals, so equal
        // instances get equal hashes; overflow wraps as normal int arithmetic.
        return this.code.hashCode() + (this.tag.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InvitePrograms(tag=" + this.tag + ", code=" + this.code + ")";
    }

    /**
     * These defaults reappear in the masked constructor and in the skip checks in serialize, so
     * all three places must change together.
     */
    public InvitePrograms() {
        TagProgram program = new TagProgram();
        CodeProgram program2 = new CodeProgram();
        this.tag = program;
        this.code = program2;
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Names and order fix the indexes used by deserialize and serialize (tag 0, code 1);
            // true marks each element optional, which is why input may omit either.
            PluginGeneratedSerialDescriptor pluginDescriptor =
                    new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.InvitePrograms", INSTANCE, 2);
            pluginDescriptor.addElement("tag", true);
            pluginDescriptor.addElement("code", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{TagProgram.$serializer.INSTANCE, CodeProgram.$serializer.INSTANCE};
        }

        @Override
        public final InvitePrograms deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            boolean decoding = true;
            TagProgram tag = null;
            CodeProgram code = null;
            while (decoding) {
                // Indexes may arrive in any order; -1 (CompositeDecoder.DECODE_DONE) ends the
                // loop, and any index other than 0 or 1 goes to
                // SerialExceptions.throwUnknownIndex.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        SerialExceptions.throwUnknownIndex(decodeElementIndex);
                        return null;
                    }
                    // The previous code value is passed in, so a repeated element is decoded with
                    // the earlier result available; the bit is set again either way.
                    code = (CodeProgram) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, CodeProgram.$serializer.INSTANCE, code);
                    seen |= 2;
                } else {
                    tag = (TagProgram) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, TagProgram.$serializer.INSTANCE, tag);
                    seen |= 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Locals left null for unseen elements never reach the fields, because the constructor
            // substitutes defaults when their bit is clear.
            return new InvitePrograms(seen, tag, code);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, InvitePrograms self) {
            // Calling getClass throws NullPointerException on a null encoder or value before any
            // output starts.
            encoder.getClass();
            self.getClass();
            InvitePrograms programs = self;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // With defaults off and both fields at their defaults, an empty structure is written,
            // and decoding it gives seen = 0 and an equal instance.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !StringEquals.areEqualString(programs.tag, new TagProgram())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, TagProgram.$serializer.INSTANCE, programs.tag);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !StringEquals.areEqualString(programs.code, new CodeProgram())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, CodeProgram.$serializer.INSTANCE, programs.code);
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
            serialize(encoder, (InvitePrograms) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
