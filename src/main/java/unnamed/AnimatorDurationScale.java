/*
 * Supplies an animation duration scale that follows the system animator duration scale setting.
 * For each context, one observing flow is built once and kept in the shared AnimatorCache.cache
 * under that cache's lock, so instances for the same context reuse it. The first successful
 * getDurationScale call copies the flow's current value into durationScale and launches a
 * coroutine on the recomposer scope with the flow and this element. Later calls only read
 * durationScale, so recomposer must be assigned before the scale is first read.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class AnimatorDurationScale implements DurationScaleElement {
    public final Context context;
    public CoroutineScope recomposer;
    public final FloatState durationScale;
    /**
     * Non-null once the update coroutine has been launched; while it is null, getDurationScale
     * repeats the set-up.
     */
    public Job durationScaleJob;

    public AnimatorDurationScale(Context context) {
        this.context = context;
        this.durationScale = new FloatState(1.0f);
    }

    @Override
    public final Dispatcher toDp(ContextKey continuationInterceptor) {
        return DensityHelper.toDp(this, continuationInterceptor);
    }

    /*
    Returns the system animator duration scale. The first call that finds the recomposer scope set
    starts a job that keeps the value updated; before that, 0 is returned.
    */

    @Override
    public final float getDurationScale() {
        FlowDispatcher flowDispatcher;
        if (this.durationScaleJob == null) {
            Context context = this.context;
            ScaleCache scaleCache = AnimatorCache.cache;
            // The lock keeps two callers for the same context from each building and caching a
            // separate flow.
            synchronized (scaleCache) {
                flowDispatcher = (FlowDispatcher) scaleCache.get(context);
                if (flowDispatcher == null) {
                    // Observe the setting and share its latest value per context
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    SignalChannel channel = ChannelFactory.create(-1, 6, null);
                    Handler handler = HandlerFactory.create(Looper.getMainLooper());
                    ScaleObserver observer = new ScaleObserver(channel, handler);
                    ScaleObservingBlock block = new ScaleObservingBlock(contentResolver, uriFor, observer, channel, context, null);
                    FlowAdapter flowAdapter = new FlowAdapter(1, block);
                    RootJob rootJob = ThemeAccess.defaultDispatcher();
                    PoolDispatcher defaultPool = ThreadPools.fallback;
                    Dispatcher scopeContext = DensityHelper.plus(rootJob, MainDispatcherHolder.main);
                    // The last argument reads the current setting, with 1.0 when the setting is
                    // absent, and is passed into the flow's creation alongside the observing
                    // block.
                    FlowDispatcher cachingFlow = FlowUtils.create(flowAdapter, new CoroutineScope(scopeContext), new DurationScaleFactory(), Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                    scaleCache.put(context, cachingFlow);
                    flowDispatcher = cachingFlow;
                }
            }
            float doubleValue = ((Number) flowDispatcher.getValue()).floatValue();
            this.durationScale.set(doubleValue);
            CoroutineScope recomposer = this.recomposer;
            // With no scope the job cannot start, so durationScaleJob stays null and a later call
            // retries the whole set-up after the value has been refreshed.
            if (recomposer == null) {
                ErrorLogger.fail("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0f;
            }
            this.durationScaleJob = CoroutineBuilders.launch(recomposer, null, null, new CoroutineLambda(flowDispatcher, this, null, 29), 3);
        }
        return this.durationScale.get();
    }

    @Override
    public final Dispatcher plus(Dispatcher other) {
        return DensityHelper.plus(this, other);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return DensityHelper.get(this, key);
    }

    /**
     * Folding over this single element applies the function once, to the initial value and this.
     */
    @Override
    public final Object fold(Function2 function2, Object obj) {
        return function2.invoke(obj, this);
    }
}
