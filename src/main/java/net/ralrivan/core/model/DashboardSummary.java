/*
 * Carries a dashboard snapshot (a long balance, seven int counters and scores, and a weekly list)
 * and converts it to and from kotlinx.serialization formats. The nine properties map to element
 * indexes 0 to 8 in declaration order. deserialize ORs bit 1 << index into a mask for each element
 * it reads, and the mask-taking constructor replaces every unread property with zero or the empty
 * list. serialize writes a property only when it differs from that default or the format asks for
 * defaults. Only weekly takes its serializer from the shared $childSerializers array.
 */
package net.ralrivan.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.EmptyList;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializationUtils;
import unnamed.SerializerFactory;
import unnamed.SerializerMarker;
import unnamed.StringEquals;
import unnamed.UrlBuilder;

@Serializable
public final class DashboardSummary {
    public static final Companion Companion = new Companion();
    // Lazily created child serializers by property index; only weekly needs one.
    public static final Lazy[] $childSerializers;
    public final long balance;
    public final int approvedTasks;
    public final int pendingTasks;
    public final int availableTasks;
    public final int unreadNotifications;
    public final int verifiedHandles;
    public final int trustScore;
    public final int riskScore;
    /**
     * Raw List property whose elements are encoded and decoded only through the serializer held in
     * $childSerializers[8].
     */
    public final List weekly;

    static {
        // PUBLICATION mode is requested for the weekly slot; slots 0 to 7 stay null because
        // childSerializers, deserialize and serialize use LongSerializer and IntSerializer for
        // those indexes and read only index 8.
        SerializerFactory weeklyFactory = new SerializerFactory(13);
        $childSerializers = new Lazy[]{null, null, null, null, null, null, null, null,
                StringEquals.lazy(LazyThreadSafetyMode.PUBLICATION, weeklyFactory)};
    }

    // Bits of seenFields mark the properties that were read; missing ones take their defaults.
    public DashboardSummary(int seenFields, long balance, int approvedTasks, int pendingTasks, int availableTasks,
            int unreadNotifications, int verifiedHandles, int trustScore, int riskScore, List weekly) {
        // Example: a decode that read only balance and weekly passes seenFields 0x101 (257), so
        // those two keep the read values and the seven int fields become 0.
        this.balance = (seenFields & 1) == 0 ? 0L : balance;
        if ((seenFields & 2) == 0) {
            this.approvedTasks = 0;
        } else {
            this.approvedTasks = approvedTasks;
        }
        if ((seenFields & 4) == 0) {
            this.pendingTasks = 0;
        } else {
            this.pendingTasks = pendingTasks;
        }
        if ((seenFields & 8) == 0) {
            this.availableTasks = 0;
        } else {
            this.availableTasks = availableTasks;
        }
        if ((seenFields & 0x10) == 0) {
            this.unreadNotifications = 0;
        } else {
            this.unreadNotifications = unreadNotifications;
        }
        if ((seenFields & 0x20) == 0) {
            this.verifiedHandles = 0;
        } else {
            this.verifiedHandles = verifiedHandles;
        }
        if ((seenFields & 0x40) == 0) {
            this.trustScore = 0;
        } else {
            this.trustScore = trustScore;
        }
        if ((seenFields & 0x80) == 0) {
            this.riskScore = 0;
        } else {
            this.riskScore = riskScore;
        }
        // Without bit 0x100 weekly becomes EmptyList.INSTANCE rather than null, even though
        // deserialize starts its local at null.
        if ((seenFields & 0x100) == 0) {
            this.weekly = EmptyList.INSTANCE;
            return;
        }
        this.weekly = weekly;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DashboardSummary)) {
            return false;
        }
        DashboardSummary other = (DashboardSummary) o;
        // Fields are compared in declaration order and the first mismatch returns false; weekly
        // alone goes through StringEquals.areEqual.
        if (balance != other.balance) {
            return false;
        }
        if (approvedTasks != other.approvedTasks) {
            return false;
        }
        if (pendingTasks != other.pendingTasks) {
            return false;
        }
        if (availableTasks != other.availableTasks) {
            return false;
        }
        if (unreadNotifications != other.unreadNotifications) {
            return false;
        }
        if (verifiedHandles != other.verifiedHandles) {
            return false;
        }
        if (trustScore != other.trustScore) {
            return false;
        }
        if (riskScore != other.riskScore) {
            return false;
        }
        if (!StringEquals.areEqual(weekly, other.weekly)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the two halves of balance, so balance 100 gives 100 and times 31
        // gives 3100; each int field is then folded in by UrlBuilder.hashStep with factor 31, and
        // the weekly hash is added last.
        int result = Long.hashCode(balance) * 31;
        int hash = UrlBuilder.hashStep(approvedTasks, result, 31);
        int hash1 = UrlBuilder.hashStep(pendingTasks, hash, 31);
        int hash2 = UrlBuilder.hashStep(availableTasks, hash1, 31);
        int hash3 = UrlBuilder.hashStep(unreadNotifications, hash2, 31);
        int hash4 = UrlBuilder.hashStep(verifiedHandles, hash3, 31);
        int hash5 = UrlBuilder.hashStep(trustScore, hash4, 31);
        int hash6 = UrlBuilder.hashStep(riskScore, hash5, 31);
        return this.weekly.hashCode() + hash6;
    }

    @Override
    public final String toString() {
        // Prints every property in declaration order; the weekly part comes from the list's own
        // toString.
        return "DashboardSummary(balance=" + balance + ", approvedTasks=" + approvedTasks + ", pendingTasks="
                + pendingTasks + ", availableTasks=" + availableTasks + ", unreadNotifications=" + unreadNotifications
                + ", verifiedHandles=" + verifiedHandles + ", trustScore=" + trustScore + ", riskScore=" + riskScore
                + ", weekly=" + weekly + ")";
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor =
                    new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.DashboardSummary", INSTANCE, 9);
            generatedDescriptor.addElement("balance", true);
            generatedDescriptor.addElement("approvedTasks", true);
            generatedDescriptor.addElement("pendingTasks", true);
            generatedDescriptor.addElement("availableTasks", true);
            generatedDescriptor.addElement("unreadNotifications", true);
            generatedDescriptor.addElement("verifiedHandles", true);
            generatedDescriptor.addElement("trustScore", true);
            generatedDescriptor.addElement("riskScore", true);
            generatedDescriptor.addElement("weekly", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = DashboardSummary.$childSerializers;
            // The array is created as KSerializer[9], so the final cast succeeds even though the
            // local is typed Object[]; slot 8 forces the lazy weekly serializer.
            Object[] serializers = new KSerializer[9];
            serializers[0] = LongSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[1] = intSerializer;
            serializers[2] = intSerializer;
            serializers[3] = intSerializer;
            serializers[4] = intSerializer;
            serializers[5] = intSerializer;
            serializers[6] = intSerializer;
            serializers[7] = intSerializer;
            serializers[8] = lazySerializers[8].getValue();
            return (KSerializer[]) serializers;
        }

        @Override
        public final DashboardSummary deserialize(Decoder decoder) {
            // beginStructure and endStructure bracket the reads, and endStructure is reached only
            // after -1 ends the loop.
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Reads the same lazy weekly slot that childSerializers and serialize use, so decoding
            // and encoding of weekly share one serializer source.
            Lazy[] lazySerializers = DashboardSummary.$childSerializers;
            int seenFields = 0;
            int approvedTasks = 0;
            int pendingTasks = 0;
            int availableTasks = 0;
            int unreadNotifications = 0;
            int verifiedHandles = 0;
            int trustScore = 0;
            int riskScore = 0;
            long balance = 0L;
            List weekly = null;
            // The loop runs until decodeElementIndex returns -1; elements are taken in whatever
            // order the format reports, and a repeated primitive index overwrites the earlier
            // value.
            int reading = 1;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        balance = composite.decodeLongElement(descriptor, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        approvedTasks = composite.decodeIntElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        pendingTasks = composite.decodeIntElement(descriptor, 2);
                        seenFields |= 4;
                        continue;
                    case 3:
                        availableTasks = composite.decodeIntElement(descriptor, 3);
                        seenFields |= 8;
                        continue;
                    case 4:
                        unreadNotifications = composite.decodeIntElement(descriptor, 4);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        verifiedHandles = composite.decodeIntElement(descriptor, 5);
                        seenFields |= 0x20;
                        continue;
                    case 6:
                        trustScore = composite.decodeIntElement(descriptor, 6);
                        seenFields |= 0x40;
                        continue;
                    case 7:
                        riskScore = composite.decodeIntElement(descriptor, 7);
                        seenFields |= 0x80;
                        continue;
                    case 8:
                        // The list read so far, null on the first occurrence, is passed as the
                        // previousValue argument of decodeSerializableElement, and the returned
                        // list replaces it.
                        weekly = (List) composite.decodeSerializableElement(descriptor, 8, (KSerializer) lazySerializers[8].getValue(), weekly);
                        seenFields |= 0x100;
                        continue;
                    default:
                        // An index outside 0 to 8 goes to SerializationUtils.throwUnknownField and
                        // no summary is built.
                        SerializationUtils.throwUnknownField(index);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            // The argument order must match the constructor: seenFields first, then the nine
            // properties in element order.
            return new DashboardSummary(seenFields, balance, approvedTasks, pendingTasks, availableTasks,
                    unreadNotifications, verifiedHandles, trustScore, riskScore, weekly);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Every property is read into a local before beginStructure, and each is written with the
         * encode call for its type: long for index 0, int for 1 to 7, and the lazy serializer for
         * 8.
         */
        public final void serialize(Encoder encoder, DashboardSummary summary) {
            List weekly = summary.weekly;
            int riskScore = summary.riskScore;
            int trustScore = summary.trustScore;
            int verifiedHandles = summary.verifiedHandles;
            int unreadNotifications = summary.unreadNotifications;
            int availableTasks = summary.availableTasks;
            int pendingTasks = summary.pendingTasks;
            int approvedTasks = summary.approvedTasks;
            long balance = summary.balance;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = DashboardSummary.$childSerializers;
            // Default values are written only when the format asks for them.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || balance != 0L) {
                composite.encodeLongElement(descriptor, 0, balance);
            }
            // Example: approvedTasks 0 with a format that omits defaults writes nothing for index
            // 1; decoding leaves bit 2 clear and the constructor restores 0.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || approvedTasks != 0) {
                composite.encodeIntElement(descriptor, 1, approvedTasks);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || pendingTasks != 0) {
                composite.encodeIntElement(descriptor, 2, pendingTasks);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || availableTasks != 0) {
                composite.encodeIntElement(descriptor, 3, availableTasks);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || unreadNotifications != 0) {
                composite.encodeIntElement(descriptor, 4, unreadNotifications);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 5) || verifiedHandles != 0) {
                composite.encodeIntElement(descriptor, 5, verifiedHandles);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 6) || trustScore != 0) {
                composite.encodeIntElement(descriptor, 6, trustScore);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 7) || riskScore != 0) {
                composite.encodeIntElement(descriptor, 7, riskScore);
            }
            // weekly is skipped when StringEquals.areEqual reports it equal to EmptyList.INSTANCE,
            // the same value the constructor uses when the element is absent, so omission
            // round-trips to that list.
            if (composite.shouldEncodeElementDefault(descriptor, 8) || !StringEquals.areEqual(weekly, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 8, (KSerializer) lazySerializers[8].getValue(), weekly);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // DashboardSummary has no type parameters; the shared array from EngagementUiUtils is
            // returned.
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casting bridge for the untyped interface method; a value of another class raises
            // ClassCastException.
            serialize(encoder, (DashboardSummary) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer.INSTANCE, the entry point for encoding or decoding a
         * DashboardSummary.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
