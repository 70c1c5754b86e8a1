package net.ralrivan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Objects;

import unnamed.ViewModelKeys;
import unnamed.DecorOverlayView;
import unnamed.EdgeToEdgeDelegate;
import unnamed.ViewModelArgs;
import unnamed.SystemBarStyles;
import unnamed.DefaultViewModelFactory;
import unnamed.SystemBarStyler;
import unnamed.ActivityViewModelFactory;
import unnamed.SystemBarStylerApi28;
import unnamed.BaseActivity;
import unnamed.ActivityCallback;
import unnamed.SystemBarStylerApi29;
import unnamed.ViewModelStore;
import unnamed.LayoutDefaults;
import unnamed.SystemBarStylerApi30;
import unnamed.KClassRef;
import unnamed.ContextListener;
import unnamed.SystemBarStylerApi35;
import unnamed.ProviderFactory;
import unnamed.FlowUtils;
import unnamed.DecorFrameRunnable;
import unnamed.RouteContent;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import unnamed.ComposeHost;
import unnamed.HolderViewModel;
import unnamed.CompanionHelper;
import unnamed.ErrorLogger;
import unnamed.ActivityLambda;
import unnamed.ContextHolder;
import unnamed.SystemBarStyle;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AuthResult;
import unnamed.CreationExtras;
import unnamed.ActivityEntryPoint;
import unnamed.Reflection;
import unnamed.ExtrasHolder;
import unnamed.Easing;
import unnamed.ActivityExtras;
import unnamed.PayoutViewModel;
import unnamed.ViewModelHolder;
import unnamed.LoadingState;
import unnamed.EntryPointMarker;
import unnamed.ViewModelProviderHelper;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import unnamed.ViewModelFactoryBuilder;
import unnamed.StateFlowFactory;
import unnamed.ComposableLambda;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.EdgeToEdgeDelegateApi31;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class MainActivity extends BaseActivity
    implements GeneratedComponentManager<Object> {

    public static final CompanionHelper Companion = new CompanionHelper();

    /**
     * Monitor used only for the double-checked creation of holder in getHolder.
     */
    public final Object lock = new Object();
    /**
     * Volatile so that a thread passing the unsynchronized null check in getHolder sees a fully
     * published holder.
     */
    public volatile ViewModelHolder holder;
    /**
     * Starts as null; each redirect matched by handleAuthIntent replaces its value with a new
     * AuthResult.
     */
    public final LoadingState authResult;
    public boolean initialized = false;
    public final ViewModelFactoryBuilder viewModelFactory;


    public MainActivity() {
        super();

        ContextListener contextListener = new ContextListener(this);
        addOnContextAvailableListener(contextListener);

        // The three lambdas differ only by index, and the mapping onto the builder is not in index
        // order: lambda 1 goes to h, lambda 0 to i and lambda 2 to j.
        ActivityLambda lambda0 = new ActivityLambda(this, 0);
        KClassRef kclass = Reflection.getOrCreateKotlinClass(PayoutViewModel.class);
        ActivityLambda lambda1 = new ActivityLambda(this, 1);
        ActivityLambda lambda2 = new ActivityLambda(this, 2);

        ViewModelFactoryBuilder builder = new ViewModelFactoryBuilder();
        builder.g = kclass;
        builder.h = lambda1;
        builder.i = lambda0;
        builder.j = lambda2;

        this.viewModelFactory = builder;
        // Stays null until handleAuthIntent publishes the first redirect.
        this.authResult = StateFlowFactory.MutableStateFlow(null);
    }

    @Override
    public Object generatedComponent() {
        // Goes through getHolder, so the first call here creates the holder.
        return this.getHolder().generatedComponent();
    }

    @Override
    public DefaultViewModelFactory getDefaultViewModelProviderFactory() {
        // The base factory is wrapped together with the keys and the a and b values of the entry
        // point found for this activity. requireNonNull throws NullPointerException at this point
        // if the base factory is null.
        DefaultViewModelFactory defaultFactory = super.getDefaultViewModelProviderFactory();
        ActivityEntryPoint entryPoint = (ActivityEntryPoint) FlowUtils.l(this, EntryPointMarker.class);
        ViewModelKeys keys = entryPoint.getViewModelKeys();
        ViewModelArgs args = new ViewModelArgs(entryPoint.a, entryPoint.b);
        ActivityViewModelFactory factory0 = new ActivityViewModelFactory(
            keys, Objects.requireNonNull(defaultFactory), args);
        return factory0;
    }

    /**
     * Double-checked locking. The outer check skips the lock once holder is set, and the inner
     * check under lock stops two threads that both saw null from each building a holder.
     */
    public final ViewModelHolder getHolder() {
        if (this.holder == null) {
            synchronized (this.lock) {
                if (this.holder == null) {
                    this.holder = new ViewModelHolder(this);
                }
            }
        }
        return this.holder;
    }

    public final void initViewModel(Bundle bundle0) {
        // The base onCreate runs first, before any ViewModel lookup below.
        super.onCreate(bundle0);
        ViewModelHolder holder0 = this.getHolder();
        ContextHolder holder1 = holder0.j;
        BaseActivity activity = holder1.g;
        MainActivity holderOwner = holder1.h;
        ProviderFactory provider0 = new ProviderFactory(0, holderOwner);
        ViewModelStore mStore = activity.D();
        ActivityExtras activityExtras = ActivityExtras.of(activity);
        // getClass() is called only to force a NullPointerException if the extras are null.
        activityExtras.getClass();
        ViewModelProviderHelper viewModelProvider = new ViewModelProviderHelper(
          mStore, provider0, activityExtras);
        KClassRef holderDelegateKClass = Reflection.getOrCreateKotlinClass(HolderViewModel.class);
        String holderDelegateClassName = holderDelegateKClass.getQualifiedName();
        if (holderDelegateClassName != null) {
            // Uses the ViewModelProvider default key format, so for a class named a.B the key is
            // androidx.lifecycle.ViewModelProvider.DefaultKey:a.B, and every call for the same
            // class yields the same key.
            String keyTxt = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + holderDelegateClassName;
            HolderViewModel vm0 = (HolderViewModel) viewModelProvider.D(holderDelegateKClass, keyTxt);
            ExtrasHolder vmExtras = vm0.c;
            holder0.k = vmExtras;

            // Extras are stored only while i is null. onDestroy sets it back to null, so the next
            // pass through here stores fresh extras.
            if (vmExtras.i == null) {
                CreationExtras extras = holder0.i.f();
                boolean result0 = vmExtras.h;
                // When h is false the extras are not stored and ErrorLogger.fail is called with
                // the message instead.
                if (result0) {
                    vmExtras.i = extras;
                }
                else {
                    ErrorLogger.fail("setExtras should only be called for an Activity that extends ComponentActivity");
                }
            }
        }
        else {
            // Reached when getQualifiedName returns null, which Kotlin does for local and
            // anonymous classes.
            String result = "Local and anonymous classes can not be ViewModels";
            ErrorLogger.illegalArgument(result);
        }
    }

    public final void handleAuthIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        if (data != null && Intrinsics.areEqual(data.getScheme(), "net.ralrivan") && Intrinsics.areEqual(data.getHost(), "auth")) {
            String query0 = data.getQueryParameter("code");
            if (query0 == null) {
                query0 = "";
            }
            String query1 = data.getQueryParameter("error");
            if (query1 == null) {
                query1 = "";
            }
            AuthResult authResult0 = new AuthResult(query0, query1);
            LoadingState state = this.authResult;
            state.getClass();
            state.setValue(authResult0);
            // Consume the redirect so it is not handled twice
            intent.setData(null);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        EdgeToEdgeDelegate delegate0;
        if (Build.VERSION.SDK_INT >= 31) {
            delegate0 = new EdgeToEdgeDelegateApi31(this);
        } else {
            delegate0 = new EdgeToEdgeDelegate(this);
        }

        // install() runs before super.onCreate inside initViewModel, and the callback is registered only
        // after it.
        delegate0.install();
        this.initViewModel(bundle);
        // The keep-on-screen condition is ActivityCallback with selector 9 on this activity.
        delegate0.setKeepOnScreenCondition(new ActivityCallback(9, this));
        Easing easing = new Easing(4);
        // style0 uses 0 for both values, while style1 uses the two SystemBarStyles constants; both
        // are handed to DecorFrameRunnable below.
        SystemBarStyle style0 = new SystemBarStyle(0, 0, easing);
        int scrimWithEnforcedContrast = SystemBarStyles.a;
        int scrim = SystemBarStyles.b;
        Easing easing2 = new Easing(4);
        SystemBarStyle style1 = new SystemBarStyle(scrimWithEnforcedContrast, scrim, easing2);

        View view0 = this.getWindow().getDecorView();
        view0.getClass();

        // The styler is picked once by API level and cached in the static SystemBarStyles.c. For
        // example, API 33 gets SystemBarStylerApi30, API 35 or higher gets SystemBarStylerApi35,
        // and later calls reuse the cached instance.
        SystemBarStyler impl = SystemBarStyles.c;
        if (impl == null) {
            int apiLevel = Build.VERSION.SDK_INT;
            if (apiLevel >= 35) {
                impl = new SystemBarStylerApi35();
            }
            else if (apiLevel >= 30) {
                impl = new SystemBarStylerApi30();
            }
            else if (apiLevel >= 29) {
                impl = new SystemBarStylerApi29();
            }
            else if (apiLevel >= 28) {
                impl = new SystemBarStylerApi28();
            }
            else {
                impl = new SystemBarStyler();
            }
            SystemBarStyles.c = impl;
        }

        DecorFrameRunnable runnable = new DecorFrameRunnable(impl, style0, style1, this, view0, 1);
        ViewGroup grp = (ViewGroup) view0;
        // The overlay view is added only if the decor view does not carry one yet
        boolean hasOverlay = false;
        // An existing overlay is recognized by its SystemBarStyler tag, the same tag given to the
        // new view below, so repeated onCreate calls on one decor view add at most one overlay.
        for (int j = 0; j < grp.getChildCount(); ++j) {
            View view1 = grp.getChildAt(j);
            // getChildAt returns null for an index out of range; that case is thrown as
            // IndexOutOfBoundsException.
            if (view1 == null) {
                throw new IndexOutOfBoundsException();
            }
            if (view1.getTag() instanceof SystemBarStyler) {
                hasOverlay = true;
                break;
            }
        }
        if (!hasOverlay) {
            Context ctx = grp.getContext();
            View view2 = new DecorOverlayView(runnable, ctx);
            view2.setTag(impl);
            // Visibility 8 is View.GONE, and with setWillNotDraw(true) the overlay takes no layout
            // space and draws nothing.
            view2.setVisibility(8);
            view2.setWillNotDraw(true);
            grp.addView(view2);
        }
        // The runnable is also run once directly, so both styles are applied during this onCreate.
        runnable.run();
        Window window0 = this.getWindow();
        window0.getClass();
        impl.adjustLayoutInDisplayCutoutMode(window0);

        Intent intent = this.getIntent();
        // route is null when there is no intent or no route extra, and it is passed to
        // RouteContent unchanged.
        String route = intent != null ? intent.getStringExtra("route") : null;
        // Handles a redirect that started the activity; redirects to a running instance arrive
        // through onNewIntent.
        this.handleAuthIntent(this.getIntent());
        RouteContent routeContent = new RouteContent(this, route, 0);
        ComposableLambda composable
            = new ComposableLambda(routeContent, true, 1523888761);
        
        ViewGroup.LayoutParams defaultParams = LayoutDefaults.a;
        // An existing ComposeHost that is the first child of android.R.id.content is reused, so
        // its content is replaced rather than a second host being added.
        View existingView = ((ViewGroup)this.getWindow().getDecorView()
            .findViewById(android.R.id.content)).getChildAt(0);
        ComposeHost newHost;
        if (!(existingView instanceof ComposeHost)) {
            newHost = null;
        }
        else {
            newHost = (ComposeHost)existingView;
        }
        if (newHost == null) {
            newHost = new ComposeHost(this);
            newHost.setParentCompositionContext(null);
            newHost.setContent(composable);
            Window window1 = this.getWindow();
            View view5 = window1.getDecorView();
            View view6 = view5;

            // Each owner tag is set on the decor view only when none is found, so an owner set
            // earlier is kept. This happens before setContentView, so the owners are in place when
            // the host is attached.
            if (ViewTreeLifecycleOwner.get(view6) == null) {
                view6.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(view6) == null) {
                view6.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(view6) == null) {
                view6.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            this.setContentView(newHost, defaultParams);
        }
        else {           
            // The reused host keeps its existing owners and only receives the new content.
            newHost.setParentCompositionContext(null);
            newHost.setContent(composable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // k is null when initViewModel never reached its assignment, for example when the
        // qualified name was null, so it is checked before i is cleared.
        ExtrasHolder holder = this.getHolder().k;
        if (holder != null) {
            holder.i = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // getClass() throws NullPointerException for a null intent before anything else runs.
        // setIntent makes later getIntent calls return this intent, whose data handleAuthIntent
        // then clears.
        intent.getClass();
        super.onNewIntent(intent);
        this.setIntent(intent);
        this.handleAuthIntent(intent);  
    }
}
