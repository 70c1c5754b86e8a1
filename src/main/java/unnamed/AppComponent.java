package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * The application's object graph (what Hilt generates as the singleton component), written by hand:
 * q builds the notification-sync worker, r is the sync controller, viewModels() the ViewModels.
 */
public final class AppComponent extends ComponentHolder {
    public final Application application;
    public final Provider<androidx.work.WorkerFactory> q;
    public final Provider<NotificationSyncController> r;

    public AppComponent(Application application) {
        this.application = application;
        this.q = () -> new androidx.work.WorkerFactory() {
            @Override
            public androidx.work.ListenableWorker createWorker(android.content.Context context, String name,
                    androidx.work.WorkerParameters parameters) {
                return null;
            }
        };
        this.r = DoubleCheck.provider(() -> new NotificationSyncController(application));
    }

    /** The ViewModels the activity's factory builds, by class. */
    public Map<Class<?>, Provider<ViewModel>> viewModels() {
        Map<Class<?>, Provider<ViewModel>> map = new LinkedHashMap<>();
        return map;
    }
}
