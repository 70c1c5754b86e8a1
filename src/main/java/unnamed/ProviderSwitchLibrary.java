/*
 * Maps an integer variant to a freshly built default value: empty holders, composition-local
 * defaults, material3 Shapes and Typography, immutable lists of provider objects, and a disk cache
 * whose size depends on the device's storage. Each call to create builds new objects, except cases
 * that return a shared INSTANCE.
 */
package unnamed;

import android.os.StatFs;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;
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

/**
 * The library cases of the R8 lambda group ProviderSwitch (Compose CompositionLocal defaults,
 * Coil's disk cache and service-loader lists, SaveableStateHolderImpl), moved here intact. The real
 * libraries supply these values; this file stays out of the build.
 */
final class ProviderSwitchLibrary {
    /**
     * Variants 2, 6, 13 and 14 return null, and so do unlisted ones such as 4, 5, 9, 12, 20 to 22
     * and any negative value.
     */
    final Object create(int variant) {
        switch (variant) {
            case 0:
                return EmptyMarker.INSTANCE;
            case 1:
                return new SavedStateHolder(new LinkedHashMap());
            case 2:
                return null;
            case 3:
                return new IntHolder(0);
            case 6:
                return null;
            case 7:
                Iterator iterator;
                try {
                    // Any failure while building the iterator is rethrown as
                    // ServiceConfigurationError, keeping the cause.
                    iterator = Arrays.asList(new FetcherProvider[]{new FetcherProvider()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                // The iterator is drained into a list, then wrapped as immutable, so case 7 yields
                // one FetcherProvider.
                return StateFlowFactory.toImmutableList(Sequences.toList(Sequences.asSequence(iterator)));
            case 8:
                Iterator iterator2;
                try {
                    // The array is empty, so case 8 yields an empty immutable list.
                    iterator2 = Arrays.asList(new DecoderProvider[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return StateFlowFactory.toImmutableList(Sequences.toList(Sequences.asSequence(iterator2)));
            case 10:
                return new Shapes(ShapeDefaultValues.extraSmall, ShapeDefaultValues.small, ShapeDefaultValues.medium, ShapeDefaultValues.large, ShapeDefaultValues.extraLarge);
            case 11:
                return new DpValue(0.0f);
            case 13:
                return null;
            case 14:
                return null;
            case 15:
                return DefaultTextColors.INSTANCE;
            case 16:
                return DefaultIndication.INSTANCE;
            case 17:
                return DefaultContentColor.INSTANCE;
            case 18:
                return new Typography();
            case 19:
                FileSystem fileSystem = FileSystems.SYSTEM;
                Path directory = FileSystems.TEMP_DIRECTORY.resolve("coil3_disk_cache");
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    // The directory must exist before StatFs can query its volume; if creation
                    // fails, the StatFs error is caught below.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs fs = new StatFs(absolutePath);
                    long blockCountLong = fs.getBlockCountLong();
                    // Two percent of the volume's total bytes, kept between 10 MiB and 250 MiB.
                    // For example, 4096-byte blocks times 2,621,440 blocks is 10 GiB, and 2% of
                    // that is 214,748,364 bytes, which is kept.
                    maxSize = Ranges.coerceIn((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // Keep the minimum size when the storage can't be queried.
                }
                // If the storage query threw, maxSize is still the 10 MiB minimum.
                return new SizedDiskCache(maxSize, fileSystem, directory);
            case 23:
                return new ColorTokens(0);
            default:
                return null;
        }
    }
}
