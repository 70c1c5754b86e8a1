/*
 * Builds the Hilt component lazily, gives WorkManager a worker factory, creates three notification
 * channels and schedules a periodic notification sync. initDependencies is guarded by initialized,
 * so its body runs once and fills workerFactory and notificationSync from the component. Both
 * getWorkManagerConfiguration and onCreate call it, so whichever runs first does that setup.
 * onCreate then enqueues NotificationSyncWorker under the name notification-sync with
 * ExistingWorkPolicy KEEP, limited to a connected network.
 */
package net.ralrivan;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.work.Configuration;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.ralrivan.sync.NotificationSyncWorker;

import unnamed.ComponentLazy;
import unnamed.WorkerFactory;
import unnamed.PeriodicWorkBuilder;
import androidx.work.ExistingWorkPolicy;
import unnamed.ComponentFactory;
import androidx.work.WorkRequest;
import unnamed.WorkSpec;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ContinuationEnqueuer;
import unnamed.NotificationSyncController;
import unnamed.NetworkRequestData;
import unnamed.SetUtils;
import unnamed.AppComponent;
import unnamed.WorkConstraints;
import unnamed.WorkManagerProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.work.NetworkType;
import unnamed.ApplicationCompanion;
import unnamed.ComponentHolder;
import kotlin.ranges.RangesKt;

public final class RalrivanApplication extends Application
    implements GeneratedComponentManager<Object>, Configuration.Provider {

    public static final ApplicationCompanion Companion = new ApplicationCompanion();

    public final ComponentLazy component;
    /**
     * Both this field and workerFactory stay null until initDependencies runs.
     */
    public NotificationSyncController notificationSync;
    public WorkerFactory workerFactory;
    public boolean initialized = false;


    public RalrivanApplication() {
        super();
        ComponentFactory factory = new ComponentFactory(10, this);
        this.component = new ComponentLazy(factory);
    }

    public final void initDependencies() {
        if (!this.initialized) {
            this.initialized = true;
            // From the component, q becomes the map value for the worker class name, and r.get()
            // supplies the sync controller.
            AppComponent appComponent = (AppComponent) (ComponentHolder) this.component.generatedComponent();
            // The map has exactly one entry, keyed by the fully qualified name of
            // NotificationSyncWorker.
            Map workerMap = Collections.singletonMap(
                "net.ralrivan.sync.NotificationSyncWorker", appComponent.q);
            this.workerFactory = new WorkerFactory(workerMap);
            this.notificationSync = (NotificationSyncController) appComponent.r.get();
        }
        super.onCreate();
    }

    @Override
    public Object generatedComponent() {
        return this.component.generatedComponent();
    }

    /** WorkManager is configured here, so that its workers are built by the application's worker factory. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Runs initDependencies first, so workerFactory is set even if WorkManager asks for
        // configuration before onCreate.
        initDependencies();
        return new Configuration.Builder().setWorkerFactory(this.workerFactory).build();
    }

    @Override
    public void onCreate() {
        initDependencies();
        NotificationManager manager
            = getSystemService(NotificationManager.class);
        // Channels are created only when the NotificationManager service exists. Importance 3 is
        // NotificationManager.IMPORTANCE_DEFAULT, used for work, and 4 is IMPORTANCE_HIGH, used
        // for money and account. Creating an existing channel id again only updates its name and
        // description, so repeating this on every launch adds no duplicates.
        if (manager != null) {
            NotificationChannel workChannel = new NotificationChannel(
                "work", "\u06a9\u0627\u0631\u0647\u0627\u06cc \u062a\u0627\u0632\u0647", 3);
            workChannel.setDescription("\u0648\u0642\u062a\u06cc \u062c\u0639\u0628\u0647\u0654 \u062a\u0627\u0632\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u06a9\u0627\u0631 \u06a9\u0631\u062f\u0646 \u0647\u0633\u062a.");
            manager.createNotificationChannel(workChannel);
            NotificationChannel channel = new NotificationChannel(
                "money", "\u0627\u0645\u062a\u06cc\u0627\u0632 \u0648 \u0628\u0631\u062f\u0627\u0634\u062a", 4);
            channel.setDescription("\u062a\u0623\u06cc\u06cc\u062f \u06a9\u0627\u0631\u060c \u0627\u0645\u062a\u06cc\u0627\u0632 \u062a\u0627\u0632\u0647 \u0648 \u0648\u0636\u0639\u06cc\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0631\u062f\u0627\u0634\u062a.");
            manager.createNotificationChannel(channel);
            NotificationChannel accountChannel = new NotificationChannel(
                "account", "\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc", 4);
            accountChannel.setDescription("\u0647\u0631\u0686\u0647 \u0628\u0647 \u0648\u0636\u0639\u06cc\u062a \u062d\u0633\u0627\u0628 \u0648 \u0642\u0648\u0627\u0646\u06cc\u0646 \u0645\u0631\u0628\u0648\u0637 \u0627\u0633\u062a.");
            manager.createNotificationChannel(accountChannel);
        }

        NotificationSyncController syncController = this.notificationSync;
        // Kotlin's throwUninitializedPropertyAccessException always throws, so the throw null line
        // after it is never reached.
        if (syncController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationSync");
            throw null;
        }

        // Fifteen minutes is 900000 ms, and this value is stored in h.
        long repeatInterval = TimeUnit.MINUTES.toMillis(15L);
        PeriodicWorkBuilder builder = new PeriodicWorkBuilder(NotificationSyncWorker.class, 1);
        WorkSpec spec = builder.b;

        int specDefault = WorkSpec.z;
        spec.h = repeatInterval;

        // Flex interval of five minutes, clamped to the repeat interval
        spec.i = RangesKt.coerceIn(repeatInterval, 300000L, repeatInterval);

        Object defaultData = NetworkRequestData.b;
        Set initialSet = new LinkedHashSet();
        NetworkRequestData networkData = new NetworkRequestData(null);
        Set contentSet = SetUtils.K0(initialSet);

        Object constraintsDefault = WorkConstraints.j;
        NetworkType type = NetworkType.CONNECTED;
        // Only the network type is set, to CONNECTED; the four flags are false and the two long
        // values are -1.
        WorkConstraints constraints = new WorkConstraints(
            networkData,
            type,   // networkType
            false, false, false, false,
            -1L, -1L,
            contentSet
        );

        spec.j = constraints;

        WorkRequest request = (WorkRequest) builder.build();

        WorkManagerProvider manager2 = WorkManagerProvider.getInstance(syncController.a);
        manager2.getClass();

        List requestList = Collections.singletonList(request);
        ExistingWorkPolicy policy = ExistingWorkPolicy.KEEP;
        String tag = "notification-sync";

        // Enqueues a one-request list. Under KEEP, unfinished work with the same name is left in
        // place and this request is dropped, so repeated launches do not stack syncs.
        new ContinuationEnqueuer(manager2, tag, policy, requestList, 0).enqueue();

    }
}
