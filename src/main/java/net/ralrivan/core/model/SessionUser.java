/*
 * Describes a user by email, name, role, a flagged boolean and a flag reason, with
 * kotlinx.serialization support. The nested $serializer reads elements in any order and sets one
 * bit per element in a five-bit mask. The constructor then defaults every element whose bit is
 * clear, and encoding skips elements still at their defaults. Role is the exception among the
 * defaults: it becomes "member" rather than the empty string. The constructor and serialize must
 * both use that same literal, or a skipped role would decode to a different value.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialExceptions;
import kotlinx.serialization.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SessionUser {
    public static final Companion Companion = new Companion();
    public final String email;
    public final String name;
    public final String role;
    public final boolean flagged;
    public final String flagReason;

    /**
     * Parameter order is not element order: flagReason comes before flagged here, while their mask
     * bits are 16 and 8, so callers must pass arguments positionally as listed. Example: seen = 3
     * keeps email and name and gives role "member", flagged false and flagReason "".
     */
    public SessionUser(int seen, String email, String name, String role, String flagReason, boolean flagged) {
        if ((seen & 1) == 0) {
            email = "";
        }
        this.email = email;
        if ((seen & 2) == 0) {
            name = "";
        }
        this.name = name;
        if ((seen & 4) == 0) {
            role = "member";
        }
        this.role = role;
        if ((seen & 8) == 0) {
            flagged = false;
        }
        this.flagged = flagged;
        if ((seen & 16) == 0) {
            flagReason = "";
        }
        this.flagReason = flagReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionUser o)) {
            return false;
        }
        // All five fields must match; the string fields go through StringEquals.areEqual.
        if (!StringEquals.areEqual(this.email, o.email)) {
            return false;
        }
        if (!StringEquals.areEqual(this.name, o.name)) {
            return false;
        }
        if (!StringEquals.areEqual(this.role, o.role)) {
            return false;
        }
        if (this.flagged != o.flagged) {
            return false;
        }
        if (!StringEquals.areEqual(this.flagReason, o.flagReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from email's hash times 31 and folds in name, role and flagged with multiplier 31
        // through the HashMath helpers; flagReason's hash is added last. It draws on the same
        // fields as equals, so equal users hash alike.
        int r1 = HashMath.addBooleanHash(HashMath.addStringHash(HashMath.addStringHash(this.email.hashCode() * 31, 31, this.name), 31, this.role), 31, this.flagged);
        int r2 = this.flagReason.hashCode();
        return r2 + r1;
    }

    @Override
    public final String toString() {
        String emailLabel = "SessionUser(email=";
        String nameLabel = ", name=";
        StringBuilder sb = StringBuilders.startWith(emailLabel, this.email, nameLabel, this.name, ", role=");
        sb.append(this.role);
        sb.append(", flagged=");
        sb.append(this.flagged);
        sb.append(", flagReason=");
        return StringBuilders.finish(sb, this.flagReason, ")");
    }

    /**
     * Reads and writes the fields by element index; a field holding its default value
     * is written only when the encoder asks for defaults.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Indices 0 to 4 (email, name, role, flagged, flagReason) match mask bits 1, 2, 4, 8
            // and 16; every element is optional.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.SessionUser", INSTANCE, 5);
            d.addElement("email", true);
            d.addElement("name", true);
            d.addElement("role", true);
            d.addElement("flagged", true);
            d.addElement("flagReason", true);
            descriptor = d;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Positions follow the indices, so the boolean serializer sits at position 3 for
            // flagged among four string serializers.
            return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SessionUser deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor);
            // The strings start null; any that the input lacks keeps a clear bit, and the
            // constructor replaces it with its default.
            String email = null;
            String name = null;
            String role = null;
            String flagReason = null;
            boolean flagged = false;
            boolean done = true;
            int bits = 0;
            while (done) {
                int index = c.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        done = false;
                        break;

                    case 0:
                        email = c.decodeStringElement(descriptor, 0);
                        bits |= 1;
                        break;

                    case 1:
                        name = c.decodeStringElement(descriptor, 1);
                        bits |= 2;
                        break;

                    case 2:
                        role = c.decodeStringElement(descriptor, 2);
                        bits |= 4;
                        break;

                    case 3:
                        flagged = c.decodeBooleanElement(descriptor, 3);
                        bits |= 8;
                        break;

                    case 4:
                        flagReason = c.decodeStringElement(descriptor, 4);
                        bits |= 16;
                        break;

                    default:
                        SerialExceptions.throwUnknownIndex(index);
                        return null;
                }
            }
            c.endStructure(descriptor);
            // Arguments follow the constructor's order, flagReason before flagged, not the
            // decoding order.
            return new SessionUser(bits, email, name, role, flagReason, flagged);
        }

        public final void serialize(Encoder encoder, SessionUser value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor);
            if (c.shouldEncodeElementDefault(descriptor, 0) || !StringEquals.areEqual(value.email, "")) {
                c.encodeStringElement(descriptor, 0, value.email);
            }
            if (c.shouldEncodeElementDefault(descriptor, 1) || !StringEquals.areEqual(value.name, "")) {
                c.encodeStringElement(descriptor, 1, value.name);
            }
            // Example: role "member" omits element 2, while role "" is written. Decoding then sets
            // bit 4 and keeps "" instead of falling back to "member".
            if (c.shouldEncodeElementDefault(descriptor, 2) || !StringEquals.areEqual(value.role, "member")) {
                c.encodeStringElement(descriptor, 2, value.role);
            }
            if (c.shouldEncodeElementDefault(descriptor, 3) || value.flagged) {
                c.encodeBooleanElement(descriptor, 3, value.flagged);
            }
            // flagReason is written independently of flagged, so a non-empty reason is kept even
            // when flagged is false.
            if (c.shouldEncodeElementDefault(descriptor, 4) || !StringEquals.areEqual(value.flagReason, "")) {
                c.encodeStringElement(descriptor, 4, value.flagReason);
            }
            c.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped GeneratedSerializer signature; any argument that is not a
            // SessionUser fails the cast.
            serialize(encoder, (SessionUser) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
