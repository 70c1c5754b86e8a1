/*
 * Holds one wallet transaction: id, points, cash value, type, description, an optional reference
 * and a creation time string. It converts that transaction to and from kotlinx.serialization
 * formats. $serializer.deserialize records in a bit mask which of the eight elements it read and
 * passes the mask to the constructor. The constructor fills absent fields with defaults: 0 for
 * numbers, empty strings for type, description and createdAt, and null for referenceType and
 * referenceId. serialize mirrors this and leaves out elements that equal those defaults unless the
 * format asks for them. The descriptor built in the static block fixes the element order that the
 * switch, the mask bits and childSerializers follow.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EngagementUiUtils;
import unnamed.ExceptionUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.HashMath;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.StateFlowFactory;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UrlBuilder;

/**
 * Does not change once built; each field is final and is set only by the bit-mask constructor.
 */
@Serializable
public final class WalletTransaction {
    public static final Companion Companion = new Companion();

    public final long id;
    public final long points;
    public final double cashValue;
    public final String type;
    public final String description;
    public final String referenceType;
    /**
     * Boxed Long so that the value can be null, which is also its default.
     */
    public final Long referenceId;
    public final String createdAt;

    // Bits in seen mark the fields that were present; the others take their defaults.
    public WalletTransaction(int seen, long id, long points, double cashValue, String type,
            String description, String referenceType, Long referenceId, String createdAt) {
        // Bit i stands for element i. For example, seen = 139 (1 | 2 | 8 | 128) keeps id, points,
        // type and createdAt and gives the other four fields their defaults.
        if ((seen & 1) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.points = 0L;
        } else {
            this.points = points;
        }
        if ((seen & 4) == 0) {
            this.cashValue = 0.0D;
        } else {
            this.cashValue = cashValue;
        }
        if ((seen & 8) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((seen & 16) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        // Null is both the default and a value that can be decoded, so a referenceType given as
        // null and a missing one produce the same object.
        if ((seen & 32) == 0) {
            this.referenceType = null;
        } else {
            this.referenceType = referenceType;
        }
        if ((seen & 64) == 0) {
            this.referenceId = null;
        } else {
            this.referenceId = referenceId;
        }
        if ((seen & 128) == 0) {
            this.createdAt = "";
        } else {
            this.createdAt = createdAt;
        }
    }

    public final static class Companion {
        public final KSerializer serializer() {
            return WalletTransaction.$serializer.INSTANCE;
        }
    }

    @GeneratedSerializerMarker
    public final static class $serializer implements GeneratedSerializer {
        public static final WalletTransaction.$serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order follows elements 0 to 7. Elements 5 and 6 are wrapped by
            // StateFlowFactory.nullable, to match the nullable element calls used to decode and
            // encode them.
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StateFlowFactory.nullable(StringSerializer.INSTANCE), StateFlowFactory.nullable(LongSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public final WalletTransaction deserialize(Decoder decoder) {
            // Calling getClass() on a null decoder throws NullPointerException before
            // beginStructure runs.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int localBitMask = 0;
            long localId = 0L;
            long localPoints = 0L;
            double localCashValue = 0.0D;
            // The String locals start at null. For type, description and createdAt, the
            // constructor puts empty strings in place of null only when their bits stay clear.
            String localReferenceType = null;
            Long localReferenceId = null;
            String localType = null;
            String localDescription = null;
            String localCreatedAt = null;
            boolean localInputDone = false;
            while (!localInputDone) {
                // The value -1 means no more elements. Any other index is handled by its own case,
                // whatever order the elements come in.
                int localIndex = input.decodeElementIndex(descriptor);
                switch (localIndex) {
                    case -1:
                        localInputDone = true;
                        continue;
                    case 0:
                        localId = input.decodeLongElement(descriptor, 0);
                        localBitMask |= 1;
                        continue;
                    case 1:
                        localPoints = input.decodeLongElement(descriptor, 1);
                        localBitMask |= 2;
                        continue;
                    case 2:
                        localCashValue = input.decodeDoubleElement(descriptor, 2);
                        localBitMask |= 4;
                        continue;
                    case 3:
                        // type, description and createdAt are read with decodeStringElement, as
                        // plain strings, unlike the two reference fields.
                        localType = input.decodeStringElement(descriptor, 3);
                        localBitMask |= 8;
                        continue;
                    case 4:
                        localDescription = input.decodeStringElement(descriptor, 4);
                        localBitMask |= 16;
                        continue;
                    case 5:
                        // The value read so far is passed in as the starting value, for the case
                        // where key 5 repeats.
                        localReferenceType = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, localReferenceType);
                        localBitMask |= 32;
                        continue;
                    case 6:
                        localReferenceId = (Long) input.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, localReferenceId);
                        localBitMask |= 64;
                        continue;
                    case 7:
                        localCreatedAt = input.decodeStringElement(descriptor, 7);
                        localBitMask |= 128;
                        continue;
                    default:
                        // An index outside 0 to 7 goes to ExceptionUtils.throwUnknownIndex, and no
                        // transaction is built.
                        ExceptionUtils.throwUnknownIndex(localIndex);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // Input with only id and referenceId ends with localBitMask = 1 | 64 = 65, so the
            // other six fields take defaults.
            return new WalletTransaction(localBitMask, localId, localPoints, localCashValue, localType, localDescription, localReferenceType, localReferenceId, localCreatedAt);
        }

        // Fields that still hold their default value are skipped unless the format asks for defaults.
        public final void serialize(Encoder encoder, WalletTransaction value) {
            encoder.getClass();
            // A null transaction fails here, before any output is opened.
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) {
                output.encodeLongElement(descriptor, 0, value.id);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.points != 0L) {
                output.encodeLongElement(descriptor, 1, value.points);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || Double.compare(value.cashValue, 0.0D) != 0) {
                output.encodeDoubleElement(descriptor, 2, value.cashValue);
            }
            // Empty strings are skipped like the other defaults, so a transaction whose type is ""
            // is written without the type key.
            if (output.shouldEncodeElementDefault(descriptor, 3) || !StringEquals.areEqual(value.type, "")) {
                output.encodeStringElement(descriptor, 3, value.type);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || !StringEquals.areEqual(value.description, "")) {
                output.encodeStringElement(descriptor, 4, value.description);
            }
            // A null reference is left out unless the format forces defaults. When it is forced,
            // encodeNullableSerializableElement writes the null explicitly.
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.referenceType != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.referenceType);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.referenceId != null) {
                output.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, value.referenceId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || !StringEquals.areEqual(value.createdAt, "")) {
                output.encodeStringElement(descriptor, 7, value.createdAt);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WalletTransaction) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The count 8 must match the addElement calls below, and their order sets indexes 0 to
            // 7.
            PluginGeneratedSerialDescriptor localSerialDesc = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.WalletTransaction", INSTANCE, 8);
            // Every element is marked optional, so any subset of keys can be decoded.
            localSerialDesc.addElement("id", true);
            localSerialDesc.addElement("points", true);
            localSerialDesc.addElement("cashValue", true);
            localSerialDesc.addElement("type", true);
            localSerialDesc.addElement("description", true);
            localSerialDesc.addElement("referenceType", true);
            localSerialDesc.addElement("referenceId", true);
            localSerialDesc.addElement("createdAt", true);
            descriptor = localSerialDesc;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WalletTransaction)) {
            return false;
        }
        WalletTransaction walletTransaction = (WalletTransaction) o;
        return this.id == walletTransaction.id && this.points == walletTransaction.points && Double.compare(this.cashValue, walletTransaction.cashValue) == 0 && StringEquals.areEqual(this.type, walletTransaction.type) && StringEquals.areEqual(this.description, walletTransaction.description) && StringEquals.areEqual(this.referenceType, walletTransaction.referenceType) && StringEquals.areEqual(this.referenceId, walletTransaction.referenceId) && StringEquals.areEqual(this.createdAt, walletTransaction.createdAt);
    }

    @Override
    public final int hashCode() {
        int result = HashMath.combineLong(Long.hashCode(this.id) * 31, 31, this.points);
        result = HashMath.combineString(HashMath.combineString((Double.hashCode(this.cashValue) + result) * 31, 31, this.type), 31, this.description);
        result = (result + (this.referenceType == null ? 0 : this.referenceType.hashCode())) * 31;
        result = (result + (this.referenceId != null ? this.referenceId.hashCode() : 0)) * 31;
        return this.createdAt.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder nullable = new StringBuilder("WalletTransaction(id=");
        nullable.append(this.id);
        nullable.append(", points=");
        nullable.append(this.points);
        nullable.append(", cashValue=");
        nullable.append(this.cashValue);
        nullable.append(", type=");
        HashMath.appendFields(nullable, this.type, ", description=", this.description, ", referenceType=");
        return UrlBuilder.appendSuffix(nullable.append(this.referenceType).append(", referenceId=").append(this.referenceId).append(", createdAt="), this.createdAt, ")");
    }
}
