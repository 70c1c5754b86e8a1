/*
 * Supplies kotlinx list serializers on demand. invoke picks one by the integer variant fixed at
 * construction and builds a new ArrayListSerializer around an element serializer on every call.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import net.ralrivan.core.model.BrandPost;
import net.ralrivan.core.model.ChallengeWinner;
import net.ralrivan.core.model.Payout;
import net.ralrivan.core.model.SearchMission;
import net.ralrivan.core.model.SearchMissionFeed;
import net.ralrivan.core.model.SettledChallenge;
import net.ralrivan.core.model.Settlement;
import net.ralrivan.core.model.TagProgram;
import net.ralrivan.core.model.Wallet;
import net.ralrivan.core.model.WalletTransaction;

public final class ProviderSwitch implements Function0 {
    /**
     * The case key read by invoke; it is set once and never changes.
     */
    public final int variant;

    public ProviderSwitch(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Variants 4 and 5 give lists of SearchMission and String, 9 gives ChallengeWinner, 12
        // gives BrandPost, and 20, 21 and 22 give Settlement, WalletTransaction and Payout.
        switch (variant) {
            case 4:
                SearchMissionFeed.Companion companion = SearchMissionFeed.Companion;
                return new ArrayListSerializer(SearchMission.$serializer.INSTANCE);
            case 5:
                SearchMissionFeed.Companion companion2 = SearchMissionFeed.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 9:
                SettledChallenge.Companion companion3 = SettledChallenge.Companion;
                return new ArrayListSerializer(ChallengeWinner.$serializer.INSTANCE);
            case 12:
                TagProgram.Companion companion4 = TagProgram.Companion;
                return new ArrayListSerializer(BrandPost.$serializer.INSTANCE);
            case 20:
                Wallet.Companion companion5 = Wallet.Companion;
                return new ArrayListSerializer(Settlement.$serializer.INSTANCE);
            case 21:
                Wallet.Companion companion6 = Wallet.Companion;
                return new ArrayListSerializer(WalletTransaction.$serializer.INSTANCE);
            case 22:
                Wallet.Companion companion7 = Wallet.Companion;
                return new ArrayListSerializer(Payout.$serializer.INSTANCE);
            default:
                // Any variant without a case throws IllegalStateException, so only the seven
                // listed keys are usable.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }

    public ProviderSwitch(int i, Object capture) {
        this.variant = i;
    }
}
