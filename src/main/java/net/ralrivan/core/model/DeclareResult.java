/*
 * Holds a string status, a long point count and a string message, and converts them to and from
 * kotlinx.serialization formats. Element indexes are 0 status, 1 points and 2 message. deserialize
 * sets bit 1 << index for each element read, and the mask constructor fills unread strings with ""
 * and unread points with 0. The constructor takes points before the two strings, unlike the
 * element order, so callers must pass arguments in that order. serialize skips any property still
 * at its default unless the format asks for defaults.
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
import unnamed.SerializationUtils;
import unnamed.SerializerMarker;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UrlBuilder;

@Serializable
public final class DeclareResult {
    public static final Companion Companion = new Companion();
    public final String status;
    public final long points;
    public final String message;

    // Bits of seenFields mark the properties that were read; missing ones take their defaults.
    public DeclareResult(int seenFields, long points, String status, String message) {
        if ((seenFields & 1) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        // Example: seenFields 5 (bits 1 and 4) keeps status and message as read and sets points to
        // 0.
        this.points = (seenFields & 2) == 0 ? 0L : points;
        if ((seenFields & 4) == 0) {
            this.message = "";
            return;
        }
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeclareResult)) {
            return false;
        }
        DeclareResult other = (DeclareResult) o;
        // Strings are compared through StringEquals.areEqual and points by value; the first
        // mismatch returns false.
        if (!StringEquals.areEqual(status, other.status)) {
            return false;
        }
        if (points != other.points) {
            return false;
        }
        if (!StringEquals.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The status hash times 31 and points are combined by HashMath.mixLong with factor 31,
        // then the message hash is added; int arithmetic wraps.
        int result = HashMath.mixLong(this.status.hashCode() * 31, 31, points);
        return message.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The builder already holds status and points; UrlBuilder.appendAndBuild receives the
        // message label, the message and the closing parenthesis.
        return UrlBuilder.appendAndBuild(new StringBuilder("DeclareResult(status=").append(status).append(", points=")
                .append(points), ", message=", message, ")");
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor =
                    new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.DeclareResult", INSTANCE, 3);
            // All three elements are optional, so input may omit any of them.
            generatedDescriptor.addElement("status", true);
            generatedDescriptor.addElement("points", true);
            generatedDescriptor.addElement("message", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            // The assignment both fills slot 0 and keeps StringSerializer.INSTANCE for reuse in
            // slot 2; slot 1 gets LongSerializer for points.
            StringSerializer stringSerializer = (StringSerializer) (serializers[0] = StringSerializer.INSTANCE);
            serializers[1] = LongSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            return serializers;
        }

        @Override
        public final DeclareResult deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seenFields = 0;
            String status = null;
            String message = null;
            long points = 0L;
            int reading = 1;
            // Nested index checks map 0 to status, 1 to points and 2 to message; -1 ends the loop,
            // and a repeated index overwrites the earlier value.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                message = composite.decodeStringElement(descriptor, 2);
                                seenFields |= 4;
                                continue;
                            }
                            // Any other index goes to SerializationUtils.throwUnknownField and no
                            // result is built.
                            SerializationUtils.throwUnknownField(index);
                            return null;
                        }
                        points = composite.decodeLongElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    }
                    status = composite.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // points is passed before status and message to fit the constructor's parameter order.
            return new DeclareResult(seenFields, points, status, message);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DeclareResult result) {
            String message = result.message;
            long points = result.points;
            String status = result.status;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Default values are written only when the format asks for them.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !StringEquals.areEqual(status, "")) {
                composite.encodeStringElement(descriptor, 0, status);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || points != 0L) {
                composite.encodeLongElement(descriptor, 1, points);
            }
            // Example: a result with status "ok", points 0 and message "" writes only status when
            // defaults are off; decoding restores points 0 and message "".
            if (composite.shouldEncodeElementDefault(descriptor, 2) || !StringEquals.areEqual(message, "")) {
                composite.encodeStringElement(descriptor, 2, message);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // DeclareResult has no type parameters; the shared array from EngagementUiUtils is
            // returned.
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casting bridge; a value of another class raises ClassCastException.
            serialize(encoder, (DeclareResult) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single $serializer.INSTANCE used to encode or decode a DeclareResult.
            return $serializer.INSTANCE;
        }
    }
}
