/*
 * Pairs a numeric id with a status string as an immutable value and reads and writes it through
 * kotlinx.serialization. Decoding in $serializer gathers whichever of the two elements arrive and
 * records each in a bit mask. The mask-taking constructor then defaults the others to 0 and "".
 * Encoding drops a property equal to its default unless the encoder asks for defaults, so either
 * way the pair round-trips. Companion.serializer() returns the shared $serializer.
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

@Serializable
public final class SubmissionResult {
    public final long id;
    public final String status;

    public static final Companion Companion = new Companion();

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits of id together; status is then mixed in
        // with factor 31, so equal objects hash alike.
        int result = Long.hashCode(this.id);
        result = result * 31 + this.status.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SubmissionResult(id=" + this.id + ", status=" + this.status + ")";
    }

    // Bits of seen0 tell which properties were present; missing ones take their defaults.
    public SubmissionResult(int seen0, long id, String status) {
        // Example: seen0 = 1 keeps the given id and sets status to ""; seen0 = 0 yields id 0 and
        // status "" whatever was passed.
        if ((seen0 & 1) == 0) {
            id = 0L;
        }

        this.id = id;
        if ((seen0 & 2) == 0) {
            status = "";
        }

        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubmissionResult)) {
            return false;
        } else {
            SubmissionResult that = (SubmissionResult)other;
            // id is compared as a primitive before status is checked with null-safe
            // Intrinsics.areEqual.
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, that.status)) {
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
            // Index 0 is id and index 1 is status in every method below; marking both optional
            // lets input omit either.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.SubmissionResult", INSTANCE, 2);
            serialDesc.addElement("id", true);
            serialDesc.addElement("status", true);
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
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SubmissionResult deserialize(Decoder decoder) {
            // Placeholders only: while its bit in seen1 stays clear, the constructor replaces a
            // local with its default.
            long id = 0L;
            int seen1 = 0;
            String status = null;
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean reading = true;

            while (reading) {
                // Indexes may come in any order and may repeat, with a later value replacing an
                // earlier one; -1 ends the loop.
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
                        status = input.decodeStringElement(serialDesc, 1);
                        seen1 |= 2;
                        break;
                    // Any other index throws UnknownFieldException and no object is returned. input.p is skipped
                    // on that path.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Must follow the loop: it closes the structure that beginStructure opened, before the
            // result is built.
            input.endStructure(serialDesc);
            return new SubmissionResult(seen1, id, status);
        }

        public final void serialize(Encoder encoder, SubmissionResult value) {
            String status = value.status;
            long id = value.id;
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // An id of 0 is left out unless defaults are requested, and decoding restores it as 0.
            // Example: id 42 with status "" writes only id; decoding sets seen1 = 1 and status
            // falls back to "".
            if (output.shouldEncodeElementDefault(serialDesc, 0) || id != 0L) {
                output.encodeLongElement(serialDesc, 0, id);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(status, "")) {
                output.encodeStringElement(serialDesc, 1, status);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of another type fails with
            // ClassCastException.
            serialize(encoder, (SubmissionResult)value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
