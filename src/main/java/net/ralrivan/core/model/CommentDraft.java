/*
 * Holds a comment text with an int count and converts it to and from any kotlinx.serialization
 * format. Decoding walks the element indexes the format reports, records each property read in a
 * bit mask, and passes the mask to the constructor. The constructor fills each absent property
 * with its default: the empty string or zero. Encoding skips a property that still holds its
 * default unless the format asks for defaults, so an omitted element decodes back to the same
 * value. Companion.serializer() returns the single $serializer.INSTANCE.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializationUtils;
import unnamed.SerializerMarker;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CommentDraft {
    public static final Companion Companion = new Companion();
    public final String draft;
    public final int remaining;

    // Bits of seenFields mark the properties that were read; missing ones take their defaults.
    public CommentDraft(int seenFields, int remaining, String draft) {
        // Bit 1 is set only after index 0 is decoded; for example seenFields 2 leaves draft as the
        // empty string even when a non-null draft argument is passed.
        this.draft = (seenFields & 1) == 0 ? "" : draft;
        if ((seenFields & 2) == 0) {
            this.remaining = 0;
            return;
        }
        this.remaining = remaining;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommentDraft)) {
            return false;
        }
        CommentDraft other = (CommentDraft) o;
        if (!StringEquals.areEqual(draft, other.draft)) {
            return false;
        }
        return remaining == other.remaining;
    }

    @Override
    public final int hashCode() {
        // Example: draft "a" (hash 97) and remaining 5 give 97 * 31 + 5 = 3012; the int arithmetic
        // wraps on overflow.
        int result = draft.hashCode() * 31;
        return Integer.hashCode(remaining) + result;
    }

    @Override
    public final String toString() {
        return "CommentDraft(draft=" + draft + ", remaining=" + remaining + ")";
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor =
                    new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.CommentDraft", INSTANCE, 2);
            generatedDescriptor.addElement("draft", true);
            generatedDescriptor.addElement("remaining", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final CommentDraft deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The loop ends when decodeElementIndex returns -1; a repeated index simply overwrites
            // the value read earlier.
            int reading = 1;
            int seenFields = 0;
            int remaining = 0;
            String draft = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            remaining = composite.decodeIntElement(descriptor, 1);
                            seenFields |= 2;
                            continue;
                        }
                        // Any index other than 0, 1 or -1 is handed to
                        // SerializationUtils.throwUnknownField and no object is built.
                        SerializationUtils.throwUnknownField(index);
                        return null;
                    }
                    draft = composite.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            return new CommentDraft(seenFields, remaining, draft);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CommentDraft commentDraft) {
            int remaining = commentDraft.remaining;
            String draft = commentDraft.draft;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Default values are written only when the format asks for them.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !StringEquals.areEqual(draft, "")) {
                composite.encodeStringElement(descriptor, 0, draft);
            }
            // With remaining 0 and a format that omits defaults, nothing is written for index 1;
            // decoding then leaves bit 2 clear and the constructor restores 0.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || remaining != 0) {
                composite.encodeIntElement(descriptor, 1, remaining);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts the untyped value, so passing anything other than a CommentDraft fails with
            // ClassCastException.
            serialize(encoder, (CommentDraft) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
