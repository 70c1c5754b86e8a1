/*
 * Holds one step as a key, a title and a done flag, and converts it to and from any
 * kotlinx.serialization format through the nested $serializer. Decoding reads elements in whatever
 * order the format gives them, sets one bit per element read, and passes that mask to the
 * constructor. The constructor puts "" or false in every element that was not read. Encoding works
 * the other way: it leaves out any element still at that default unless the format asks for
 * defaults, so a round trip gives back the same value either way. The single serializer instance
 * is reached through Companion.serializer().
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import unnamed.SerializationUtils;
import unnamed.SerializerMarker;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AccessStep {

    /**
     * Static entry point through which callers obtain the serializer for this class.
     */
    public static final Companion Companion = new Companion();

    public final boolean done;

    public final String key;

    public final String title;

    // Bit n of presentMask is set when element n was read; missing elements take their defaults.
    public AccessStep(int presentMask, String key, String title, boolean done) {
        // Example: a mask of 5 (binary 101) keeps the passed key and done but sets title to ""
        // because bit 2 is clear; a mask of 0 yields key "", title "" and done false whatever
        // arguments arrive.
        if ((presentMask & 1) == 0) {
            this.key = "";
        } else {
            this.key = key;
        }
        if ((presentMask & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((presentMask & 4) == 0) {
            this.done = false;
            return;
        }
        this.done = done;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AccessStep))
            return false;
        AccessStep that = (AccessStep) other;
        // Two steps are equal only when key, title and done all match, which keeps equals
        // consistent with hashCode below.
        if (!StringEquals.areEqual(this.key, that.key))
            return false;
        if (!StringEquals.areEqual(this.title, that.title))
            return false;
        if (this.done != that.done)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three elements that equals compares, in declaration order with
        // multiplier 31, so equal steps hash alike.
        int combined = this.key.hashCode();
        combined = combined * 31 + this.title.hashCode();
        combined = combined * 31 + Boolean.hashCode(this.done);
        return combined;
    }

    @Override
    public final String toString() {
        String concatenated = "AccessStep(key=";
        // Example: key "a", title "B" and done true give AccessStep(key=a, title=B, done=true).
        concatenated = concatenated + this.key + ", title=" + this.title + ", done=" + this.done;
        concatenated = concatenated + ")";
        return concatenated;
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {

        /**
         * The private constructor makes this the only instance. This field is initialized before
         * the static block below runs, so the descriptor is built around a non-null serializer.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Each position in this array matches an element index in the descriptor: 0 key, 1
            // title, 2 done.
            StringSerializer strSer = StringSerializer.INSTANCE;
            KSerializer[] children = new KSerializer[3];
            children[0] = strSer;
            children[1] = strSer;
            children[2] = BooleanSerializer.INSTANCE;
            return children;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final AccessStep deserialize(Decoder decoder) {
            // Bit 1 marks key, 2 title and 4 done; only elements actually read set their bit, so
            // the starting null and false in these locals never reach the built object.
            int fieldMask = 0;
            String key = null;
            String title = null;
            boolean done = false;
            CompositeDecoder cd = decoder.beginStructure(descriptor);
            boolean reading = true;
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; the format may return
                // indices in any order and skip absent elements, and a repeated index overwrites
                // the earlier value.
                int index = cd.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        key = cd.decodeStringElement(descriptor, 0);
                        fieldMask |= 1;
                    }
                    else if (index == 1) {
                        title = cd.decodeStringElement(descriptor, 1);
                        fieldMask |= 2;
                    }
                    else if (index == 2) {
                        done = cd.decodeBooleanElement(descriptor, 2);
                        fieldMask |= 4;
                    }
                    else {
                        // Any index outside 0..2 goes to SerializationUtils.throwUnknownIndex
                        // instead of being matched to a field.
                        SerializationUtils.throwUnknownIndex(index);
                        return null;
                    }
                }
                else {
                    reading = false;
                }
            }
            // endStructure follows the last element read so the format can close the enclosing
            // structure before the object is built.
            cd.endStructure(descriptor);
            return new AccessStep(fieldMask, key, title, done);
        }

        public final void serialize(Encoder encoder, AccessStep value) {
            AccessStep obj = value;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder ce = encoder.beginStructure(descriptor);
            // Elements holding their default are written only when the format asks for defaults.
            if (ce.shouldEncodeElementDefault(descriptor, 0) || !StringEquals.areEqual(obj.key, "")) {
                ce.encodeStringElement(descriptor, 0, obj.key);
            }
            if (ce.shouldEncodeElementDefault(descriptor, 1) || !StringEquals.areEqual(obj.title, "")) {
                ce.encodeStringElement(descriptor, 1, obj.title);
            }
            // done is written when true or when defaults are requested; a false done is otherwise
            // left out and comes back as false through the constructor's default.
            if (ce.shouldEncodeElementDefault(descriptor, 2) || obj.done) {
                ce.encodeBooleanElement(descriptor, 2, obj.done);
            }
            ce.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (AccessStep) value);
        }
        static {
            // The element names are the keys the format uses. Passing true marks each element
            // optional, which lets decoding accept input that lacks any of them. The order of
            // these calls fixes indices 0 to 2 used throughout the serializer.
            PluginGeneratedSerialDescriptor pa = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.AccessStep", INSTANCE, 3);
            pa.addElement("key", true);
            pa.addElement("title", true);
            pa.addElement("done", true);
            descriptor = pa;
        }

    }

    public static final class Companion {

        public Companion() {}

        public final KSerializer<AccessStep> serializer() {
            // Returns the shared instance rather than building a new serializer each time.
            return $serializer.INSTANCE;
        }

    }
}
