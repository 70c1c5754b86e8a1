/*
 * Holds one wallet snapshot: balance, points and toman figures, a payout account, and lists of
 * settlements, transactions and payouts. It converts that snapshot to and from any
 * kotlinx.serialization format. $serializer.deserialize reads the keys in whatever order the input
 * gives. It records which of the ten elements it saw in a bit mask and passes that mask to the
 * ten-field constructor, which gives absent fields their defaults. serialize does the reverse and
 * leaves out any element that still equals one of those defaults. The list serializers are shared
 * through lazySerializers, and its slots 6, 8 and 9 must line up with the descriptor's element
 * indexes.
 */
package net.ralrivan.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlin.collections.EmptyList;
import unnamed.EngagementUiUtils;
import unnamed.ExceptionUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.HashMath;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.ProviderSwitch;
import kotlinx.serialization.Serializable;
import unnamed.StringEquals;

/**
 * Instances do not change once built: every field is final and is set only by the bit-mask
 * constructor, so a changed wallet means a new object.
 */
@Serializable
public final class Wallet {
    /**
     * Entry point for looking up the serializer; Companion.serializer() hands back the single
     * $serializer.INSTANCE instead of building a new one.
     */
    public static final Companion Companion = new Companion();

    public final long balance;
    public final double cashValue;
    public final double pointValueToman;
    public final long earnedPoints;
    public final long settledPoints;
    public final double settledToman;
    /**
     * The list fields are raw Lists, so their element types come only from the serializers held in
     * lazySerializers.
     */
    public final List settlements;
    /**
     * When the payoutAccount key is absent, the constructor stores a new PayoutAccount() here
     * instead of null.
     */
    public final PayoutAccount payoutAccount;
    public final List transactions;
    public final List payouts;

    // Bits in seen mark the fields that were present; the others take their defaults.
    public Wallet(int seen, long balance, double cashValue, double pointValueToman,
            long earnedPoints, long settledPoints, double settledToman, List settlements,
            PayoutAccount payoutAccount, List transactions, List payouts) {
        // Bit i (value 1 << i) matches descriptor element i, and the argument for a clear bit is
        // ignored. For example, seen = 513 (1 | 512) keeps only balance and payouts and resets the
        // other eight fields to 0, 0.0, empty lists or a fresh PayoutAccount.
        if ((seen & 1) == 0) {
            this.balance = 0L;
        } else {
            this.balance = balance;
        }
        if ((seen & 2) == 0) {
            this.cashValue = 0.0D;
        } else {
            this.cashValue = cashValue;
        }
        if ((seen & 4) == 0) {
            this.pointValueToman = 0.0D;
        } else {
            this.pointValueToman = pointValueToman;
        }
        if ((seen & 8) == 0) {
            this.earnedPoints = 0L;
        } else {
            this.earnedPoints = earnedPoints;
        }
        if ((seen & 16) == 0) {
            this.settledPoints = 0L;
        } else {
            this.settledPoints = settledPoints;
        }
        if ((seen & 32) == 0) {
            this.settledToman = 0.0D;
        } else {
            this.settledToman = settledToman;
        }
        if ((seen & 64) == 0) {
            // EmptyList.INSTANCE is a single shared empty list, so every defaulted list field in
            // every wallet points at the same object.
            this.settlements = EmptyList.INSTANCE;
        } else {
            this.settlements = settlements;
        }
        if ((seen & 128) == 0) {
            // A new PayoutAccount is created for each wallet, so two defaulted wallets do not
            // share one account object.
            this.payoutAccount = new PayoutAccount();
        } else {
            this.payoutAccount = payoutAccount;
        }
        if ((seen & 256) == 0) {
            this.transactions = EmptyList.INSTANCE;
        } else {
            this.transactions = transactions;
        }
        if ((seen & 512) == 0) {
            this.payouts = EmptyList.INSTANCE;
        } else {
            this.payouts = payouts;
        }
    }

    public final static class Companion {
        public final KSerializer serializer() {
            return Wallet.$serializer.INSTANCE;
        }
    }

    // Serializers of the list fields, created on first use.
    public static final Lazy[] lazySerializers = new Lazy[] {
        null,
        null,
        null,
        null,
        null,
        null,
        StringEquals.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderSwitch(20)),
        null,
        StringEquals.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderSwitch(21)),
        StringEquals.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderSwitch(22))
    };

    @GeneratedSerializerMarker
    public final static class $serializer implements GeneratedSerializer {
        /**
         * This is declared before the static block, so INSTANCE is already set when the descriptor
         * is built with it as its owner.
         */
        public static final Wallet.$serializer INSTANCE = new $serializer();

        /**
         * Assigned once in the static block, and read by every encode and decode call.
         */
        private static final SerialDescriptor descriptor;

        /**
         * The constructor is private so that INSTANCE stays the only serializer object.
         */
        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = Wallet.lazySerializers;

            // The order follows descriptor elements 0 to 9. Slots 6, 8 and 9 force the lazy list
            // serializers on first call, and element 7 uses PayoutAccount's own serializer
            // directly.
            return new KSerializer[]{
            LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, (KSerializer) lazySerializers[6].getValue(), PayoutAccount.$serializer.INSTANCE, (KSerializer) lazySerializers[8].getValue(), (KSerializer) lazySerializers[9].getValue()
            };
        }

        @Override
        public final Wallet deserialize(Decoder decoder) {
            // Calling getClass() on a null decoder throws NullPointerException before any reading
            // starts.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] $childSerializers = Wallet.lazySerializers;
            // The number locals start at the same values as the constructor defaults. The list and
            // account locals start at null, and the constructor replaces those nulls only because
            // their bits stay clear when the key is absent.
            long localBalance = 0L;
            long localEarnedPoints = 0L;
            long localSettledPoints = 0L;
            double localCashValue = 0.0D;
            double localPointValueToman = 0.0D;
            double localSettledToman = 0.0D;
            List localSettlements = null;
            PayoutAccount localPayoutAccount = null;
            List localTransactions = null;
            List localPayouts = null;
            int localBitMask = 0;
            boolean localInputDone = false;
            // decodeElementIndex returns -1 once the object has no more elements. The switch
            // relies on the index alone, never on the order in which elements arrive.
            while (!localInputDone) {
                int localIndex = input.decodeElementIndex(descriptor);
                switch (localIndex) {
                    case -1:
                        localInputDone = true;
                        continue;
                    case 0:
                        localBalance = input.decodeLongElement(descriptor, 0);
                        // Each case sets the bit for its own index. A key that is present
                        // therefore keeps its decoded value, even when that value equals the
                        // default.
                        localBitMask |= 1;
                        continue;
                    case 1:
                        localCashValue = input.decodeDoubleElement(descriptor, 1);
                        localBitMask |= 2;
                        continue;
                    case 2:
                        localPointValueToman = input.decodeDoubleElement(descriptor, 2);
                        localBitMask |= 4;
                        continue;
                    case 3:
                        localEarnedPoints = input.decodeLongElement(descriptor, 3);
                        localBitMask |= 8;
                        continue;
                    case 4:
                        localSettledPoints = input.decodeLongElement(descriptor, 4);
                        localBitMask |= 16;
                        continue;
                    case 5:
                        localSettledToman = input.decodeDoubleElement(descriptor, 5);
                        localBitMask |= 32;
                        continue;
                    case 6:
                        // The list decoded so far is passed back in, so if key 6 shows up again
                        // the serializer gets the earlier list as its starting value.
                        localSettlements = (List) input.decodeSerializableElement(descriptor, 6, (KSerializer) $childSerializers[6].getValue(), localSettlements);
                        localBitMask |= 64;
                        continue;
                    case 7:
                        localPayoutAccount = (PayoutAccount) input.decodeSerializableElement(descriptor, 7, PayoutAccount.$serializer.INSTANCE, localPayoutAccount);
                        localBitMask |= 128;
                        continue;
                    case 8:
                        localTransactions = (List) input.decodeSerializableElement(descriptor, 8, (KSerializer) $childSerializers[8].getValue(), localTransactions);
                        localBitMask |= 256;
                        continue;
                    case 9:
                        localPayouts = (List) input.decodeSerializableElement(descriptor, 9, (KSerializer) $childSerializers[9].getValue(), localPayouts);
                        localBitMask |= 512;
                        continue;
                    // Any index outside 0 to 9 goes to ExceptionUtils.throwUnknownIndex, and no
                    // Wallet is built.
                    default:
                        ExceptionUtils.throwUnknownIndex(localIndex);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // Input that holds only cashValue and settledToman ends with localBitMask = 2 | 32 =
            // 34, so the other eight fields take constructor defaults.
            return new Wallet(localBitMask, localBalance, localCashValue, localPointValueToman, localEarnedPoints, localSettledPoints, localSettledToman, localSettlements, localPayoutAccount, localTransactions, localPayouts);
        }

        // Fields that still hold their default value are skipped unless the format asks for defaults.
        public final void serialize(Encoder encoder, Wallet value) {
            encoder.getClass();
            // A null wallet fails here, before beginStructure opens any output.
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = Wallet.lazySerializers;
            // A zero long is left out, but shouldEncodeElementDefault lets the format force it to
            // be written anyway.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.balance != 0L) {
                output.encodeLongElement(descriptor, 0, value.balance);
            }
            // Double.compare treats -0.0 and NaN as different from 0.0, so both are written, while
            // a plain 0.0 is skipped.
            if (output.shouldEncodeElementDefault(descriptor, 1) || Double.compare(value.cashValue, 0.0D) != 0) {
                output.encodeDoubleElement(descriptor, 1, value.cashValue);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || Double.compare(value.pointValueToman, 0.0D) != 0) {
                output.encodeDoubleElement(descriptor, 2, value.pointValueToman);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.earnedPoints != 0L) {
                output.encodeLongElement(descriptor, 3, value.earnedPoints);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.settledPoints != 0L) {
                output.encodeLongElement(descriptor, 4, value.settledPoints);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || Double.compare(value.settledToman, 0.0D) != 0) {
                output.encodeDoubleElement(descriptor, 5, value.settledToman);
            }
            // A list is skipped when StringEquals.areEqual finds it equal to the shared empty list
            // that the constructor uses as its default.
            if (output.shouldEncodeElementDefault(descriptor, 6) || !StringEquals.areEqual(value.settlements, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 6, (KSerializer) lazySerializers[6].getValue(), value.settlements);
            }
            // A new default PayoutAccount is built on every call just for this comparison. The
            // account is written only when it differs from that default or when the format asks
            // for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 7) || !StringEquals.areEqual(value.payoutAccount, new PayoutAccount())) {
                output.encodeSerializableElement(descriptor, 7, PayoutAccount.$serializer.INSTANCE, value.payoutAccount);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || !StringEquals.areEqual(value.transactions, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 8, (KSerializer) lazySerializers[8].getValue(), value.transactions);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || !StringEquals.areEqual(value.payouts, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 9, (KSerializer) lazySerializers[9].getValue(), value.payouts);
            }
            // Elements skipped above leave no entry in the output, and decoding restores them from
            // the constructor defaults.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Wallet) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The count 10 must equal the number of addElement calls. The order of those calls
            // fixes the element indexes that the switch, the bit mask and lazySerializers all use.
            PluginGeneratedSerialDescriptor localSerialDesc = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.Wallet", INSTANCE, 10);
            // The second argument marks each element as optional, so decoding accepts input that
            // lacks any of these keys.
            localSerialDesc.addElement("balance", true);
            localSerialDesc.addElement("cashValue", true);
            localSerialDesc.addElement("pointValueToman", true);
            localSerialDesc.addElement("earnedPoints", true);
            localSerialDesc.addElement("settledPoints", true);
            localSerialDesc.addElement("settledToman", true);
            localSerialDesc.addElement("settlements", true);
            localSerialDesc.addElement("payoutAccount", true);
            localSerialDesc.addElement("transactions", true);
            localSerialDesc.addElement("payouts", true);
            descriptor = localSerialDesc;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Wallet)) {
            return false;
        }
        Wallet wallet = (Wallet) o;
        return this.balance == wallet.balance && Double.compare(this.cashValue, wallet.cashValue) == 0 && Double.compare(this.pointValueToman, wallet.pointValueToman) == 0 && this.earnedPoints == wallet.earnedPoints && this.settledPoints == wallet.settledPoints && Double.compare(this.settledToman, wallet.settledToman) == 0 && StringEquals.areEqual(this.settlements, wallet.settlements) && StringEquals.areEqual(this.payoutAccount, wallet.payoutAccount) && StringEquals.areEqual(this.transactions, wallet.transactions) && StringEquals.areEqual(this.payouts, wallet.payouts);
    }

    @Override
    public final int hashCode() {
        int result = (Double.hashCode(this.cashValue) + Long.hashCode(this.balance) * 31) * 31;
        result = HashMath.combineLong(HashMath.combineLong((Double.hashCode(this.pointValueToman) + result) * 31, 31, this.earnedPoints), 31, this.settledPoints);
        result = (Double.hashCode(this.settledToman) + result) * 31;
        result = HashMath.combineList(this.settlements, result, 31);
        result = (this.payoutAccount.hashCode() + result) * 31;
        result = HashMath.combineList(this.transactions, result, 31);
        return this.payouts.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Wallet(balance=" + this.balance + ", cashValue=" + this.cashValue + ", pointValueToman=" + this.pointValueToman + ", earnedPoints=" + this.earnedPoints + ", settledPoints=" + this.settledPoints + ", settledToman=" + this.settledToman + ", settlements=" + this.settlements + ", payoutAccount=" + this.payoutAccount + ", transactions=" + this.transactions + ", payouts=" + this.payouts + ')';
    }
}
