/*
 * Holds four values, program, status, points and inviterHandle, plus the kotlinx.serialization
 * serializer that reads and writes them. deserialize gathers elements in any order, marking each
 * in a bit mask, and the masked constructor fills anything unmarked with an empty string or 0.
 * serialize writes only elements that differ from those defaults, unless the format asks for
 * defaults. InviteState holds this type through a nullable serializer, so a missing record there
 * is null rather than an instance with empty fields.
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
import unnamed.HashMath;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerialExceptions;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UrlBuilder;
import unnamed.GeneratedSerializerMarker;

@Serializable
public final class InvitedBy {

    public static final Companion Companion = new Companion();

    public final String program;

    public final String status;

    public final long points;

    public final String inviterHandle;

    // Bits in seen mark the decoded elements; missing ones get their defaults.
    public InvitedBy(int seen, long points, String program, String status, String inviterHandle) {
        // Bits 1, 2, 4 and 8 stand for program, status, points and inviterHandle. The parameter
        // list puts points ahead of program, so callers must pass values in that order, not
        // element order. With seen = 4, only points is kept and the three strings become empty.
        if ((seen & 1) == 0) {
            this.program = "";
        } else {
            this.program = program;
        }
        if ((seen & 2) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        // A missing points value becomes 0L, matching the skip check for element 2 in serialize.
        this.points = ((seen & 4) == 0) ? 0L : points;
        if ((seen & 8) == 0) {
            this.inviterHandle = "";
        } else {
            this.inviterHandle = inviterHandle;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InvitedBy)) {
            return false;
        }
        InvitedBy by = (InvitedBy) o;
        if (!StringEquals.areEqualString(this.program, by.program)) {
            return false;
        }
        if (!StringEquals.areEqualString(this.status, by.status)) {
            return false;
        }
        // points is compared by value, and the strings through StringEquals; all four fields must
        // match.
        if (this.points != by.points) {
            return false;
        }
        return StringEquals.areEqualString(this.inviterHandle, by.inviterHandle);
    }

    @Override
    public final int hashCode() {
        // Folds program, status, points and inviterHandle in that order through the HashMath
        // helpers with 31; program and inviterHandle are dereferenced directly and so must be
        // non-null.
        return this.inviterHandle.hashCode() + HashMath.mixLong(HashMath.mixString(this.program.hashCode() * 31, 31, this.status), 31, this.points);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, the first ones through UrlBuilder.startBuilder and
        // the rest appended.
        StringBuilder sb = UrlBuilder.startBuilder("InvitedBy(program=", this.program, ", status=", this.status, ", points=");
        sb.append(this.points);
        sb.append(", inviterHandle=");
        sb.append(this.inviterHandle);
        sb.append(")");
        return sb.toString();
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Names and order fix indexes 0 to 3 for deserialize and serialize, and the bit values
            // 1, 2, 4 and 8; true lets each element be absent from input.
            PluginGeneratedSerialDescriptor pluginDescriptor =
                    new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.InvitedBy", INSTANCE, 4);
            pluginDescriptor.addElement("program", true);
            pluginDescriptor.addElement("status", true);
            pluginDescriptor.addElement("points", true);
            pluginDescriptor.addElement("inviterHandle", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow element order, so index 2, points, uses LongSerializer.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final InvitedBy deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String program = null;
            String status = null;
            String inviterHandle = null;
            long points = 0;
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                // The nested checks dispatch on the index: -1 stops, 0 program, 1 status, 2
                // points, 3 inviterHandle, and anything else goes to
                // SerialExceptions.throwUnknownIndex. A repeated element overwrites the earlier
                // value.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex == 3) {
                                    inviterHandle = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                                    seen |= 8;
                                } else {
                                    SerialExceptions.throwUnknownIndex(decodeElementIndex);
                                    return null;
                                }
                            } else {
                                points = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                                seen |= 4;
                            }
                        } else {
                            status = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        program = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Arguments follow the constructor's order, with points second; locals for unseen
            // elements are ignored because their bits are clear.
            return new InvitedBy(seen, points, program, status, inviterHandle);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, InvitedBy self) {
            encoder.getClass();
            self.getClass();
            InvitedBy by = self;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // With defaults off, an InvitedBy with status = "sent" and points = 0 writes only
            // element 1. Decoding it gives seen = 2, restoring points 0 and an empty program and
            // handle, so the value compares equal.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !StringEquals.areEqualString(by.program, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, by.program);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !StringEquals.areEqualString(by.status, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, by.status);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || by.points != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 2, by.points);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !StringEquals.areEqualString(by.inviterHandle, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 3, by.inviterHandle);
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
            serialize(encoder, (InvitedBy) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
