/*
 * Builds the app's object graph by hand from the Application. Most providers are DoubleCheck
 * providers, so each object is built on its first get() and then shared. The providers' lambdas
 * read the other fields only when they run, so the order of assignment in the constructor does not
 * matter as long as nothing calls get() during construction. Networking, storage and the
 * repositories chain together through these shared providers, and viewModels() builds ViewModels
 * from the shared repositories.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.credentials.CredentialManager;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import com.google.android.play.core.integrity.IntegrityManager;
import dagger.internal.DoubleCheck;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import net.ralrivan.core.database.RalrivanDatabase;
import net.ralrivan.sync.NotificationSyncWorker;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/**
 * The application's object graph (what Hilt generates as the singleton component), written by hand:
 * q builds the notification-sync worker, r is the sync controller, viewModels() the ViewModels.
 * The server is https://app.example/ unless the system property ralrivan.baseUrl names another
 * base URL (ending in '/'), read when the graph is created. Google sign-in uses the platform's services
 * unless the system property ralrivan.googleAccount is set: then the stand-in stubs/GoogleServices (on
 * the class path of the tests and the start command) with that account on the device (empty: none).
 */
public final class AppComponent extends ComponentHolder {
    public final Application application;
    /**
     * Unlike most fields here, q is not wrapped in DoubleCheck, so each get() returns a new
     * WorkerFactory.
     */
    public final Provider<androidx.work.WorkerFactory> q;
    public final Provider<NotificationSyncController> r;
    public final Provider<AuthEnvironment> environment;
    public final Provider<Json> json;
    public final Provider<SessionStore> sessionStore;
    public final Provider<ApiService> apiService;
    public final Provider<RequestRunner> requestRunner;
    public final Provider<Repository> repository;
    public final Provider<AuthRepository> authRepository;
    public final Provider<RemoteDataSource> remoteDataSource;
    public final Provider<LocalDataSource> localDataSource;
    public final Provider<SyncPolicy> syncPolicy;
    /** The server's OAuth client id that Google sign-in asks an ID token for. */
    static final String GOOGLE_CLIENT_ID = "ralrivan-server.apps.example";

    public AppComponent(Application application) {
        this.application = application;
        // The base URL property is read once, on the first get(); apiService builds Retrofit from
        // it.
        this.environment = DoubleCheck.provider(
            () -> new AuthEnvironment(System.getProperty("ralrivan.baseUrl", "https://app.example/")));
        // ignoreUnknownKeys lets responses carry fields the models lack without failing decoding;
        // Retrofit and the repositories share this one instance.
        this.json = DoubleCheck.provider(() -> JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        }));
        this.sessionStore = DoubleCheck.provider(() -> new SessionStore(application));
        // Every request goes through the session store's authorization interceptor, and bodies are
        // converted with the shared Json as application/json.
        this.apiService = DoubleCheck.provider(() -> new Retrofit.Builder()
            .baseUrl(environment.get().getBaseUrl())
            .client(new OkHttpClient.Builder().addInterceptor(sessionStore.get().getAuthorization()).build())
            .addConverterFactory(KotlinSerializationConverterFactory.create(json.get(), MediaType.get("application/json")))
            .build()
            .create(ApiService.class));
        // The Room database is opened inside this provider, so it is built once and only when the
        // request runner is first needed.
        this.requestRunner = DoubleCheck.provider(() -> new RequestRunner(
            Room.databaseBuilder(application, RalrivanDatabase.class, "ralrivan.db").build().payloadDao(),
            json.get(), Dispatchers.getIO()));
        this.repository = DoubleCheck.provider(() -> new Repository(apiService.get(), json.get(), requestRunner.get()));
        this.authRepository = DoubleCheck.provider(() -> new AuthRepository(
            new AuthApi(apiService.get(), json.get()), new DispatcherConfig(Dispatchers.getIO()), sessionStore.get(),
            new LocalPreferences(application), requestRunner.get(), environment.get()));
        this.remoteDataSource = DoubleCheck.provider(() -> new RemoteDataSource(application));
        this.localDataSource = DoubleCheck.provider(() -> new LocalDataSource(application));
        this.syncPolicy = DoubleCheck.provider(() -> new SyncPolicy(application));
        this.q = () -> new androidx.work.WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context context, String name, WorkerParameters parameters) {
                // The requested class name is not read; createWorker returns a
                // NotificationSyncWorker each time, built from the shared repository and data
                // sources.
                return new NotificationSyncWorker(context, parameters, repository.get(), remoteDataSource.get(),
                    localDataSource.get(), syncPolicy.get());
            }
        };
        this.r = DoubleCheck.provider(() -> new NotificationSyncController(application));
    }

    /**
     * The property is read on every call, so each new SignInViewModel sees its current value.
     * Without the property, the platform services are used. With it, a class is loaded by
     * reflection and one instance serves as both CredentialManager and IntegrityManager; an empty
     * account passes null to its constructor.
     */
    private static GoogleSignIn googleSignIn() {
        String account = System.getProperty("ralrivan.googleAccount");
        if (account == null) return new GoogleSignIn(GOOGLE_CLIENT_ID);
        try {
            Object services = Class.forName("net.ralrivan.stubs.GoogleServices").getConstructor(String.class)
                .newInstance(account.isEmpty() ? null : account);
            return new GoogleSignIn(GOOGLE_CLIENT_ID, context -> (CredentialManager) services, context -> (IntegrityManager) services);
        } catch (ReflectiveOperationException e) {
            // A missing class or constructor surfaces as IllegalStateException when the
            // SignInViewModel is being created.
            throw new IllegalStateException(e);
        }
    }

    /** The ViewModels the activity's factory builds, by class. */
    public Map<Class<?>, Provider<ViewModel>> viewModels() {
        // Each call builds a new map in insertion order. Each provider makes a new ViewModel on
        // every get(), while sharing the singleton repositories.
        Map<Class<?>, Provider<ViewModel>> map = new LinkedHashMap<>();
        map.put(PayoutViewModel.class, () -> new PayoutViewModel(repository.get(), authRepository.get()));
        map.put(SignInViewModel.class, () -> new SignInViewModel(authRepository.get(), application, googleSignIn()));
        map.put(PayoutFormViewModel.class, () -> new PayoutFormViewModel(repository.get()));
        map.put(ProfileViewModel.class, () -> new ProfileViewModel(authRepository.get(), remoteDataSource.get(), localDataSource.get()));
        map.put(PolicyActions.class, () -> new PolicyActions(repository.get(), authRepository.get()));
        map.put(DashboardViewModel.class, () -> new DashboardViewModel(repository.get(), authRepository.get()));
        map.put(AccessViewModel.class, () -> new AccessViewModel(repository.get(), authRepository.get()));
        map.put(RedeemViewModel.class, () -> new RedeemViewModel(authRepository.get()));
        map.put(ChallengeViewModel.class, () -> new ChallengeViewModel(repository.get()));
        map.put(InviteViewModel.class, () -> new InviteViewModel(repository.get()));
        map.put(ResourceHolder.class, () -> new ResourceHolder(repository.get(), authRepository.get()));
        map.put(SearchViewModel.class, () -> new SearchViewModel(repository.get()));
        map.put(DeletionState.class, () -> new DeletionState(repository.get(), authRepository.get()));
        map.put(EngagementCallbacks.class, () -> new EngagementCallbacks(repository.get(), authRepository.get()));
        return map;
    }
}
