package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

/**
 * ex0: the composer under its R8 member names (ComposeContent). It wraps the composer that the
 * runtime hands the lambda and delegates every Composer member to it, so it passes on to any
 * composable as the Composer itself. S and T are fields: each short-named call refreshes them.
 */
public final class ex0 implements Composer {
    private final Composer c;

    /** getInserting(), as of the last short-named call (read after Z, startReusableNode). */
    public boolean S;

    /** getCompositeKeyHashCode() of the group the last short-named call left open. */
    public long T;

    private ex0(Composer composer) {
        c = composer;
        sync();
    }

    /** The runtime's composer (the lambda's second argument) under this view. */
    public static ex0 of(Object composer) {
        return composer instanceof ex0 ? (ex0) composer : new ex0((Composer) composer);
    }

    private void sync() {
        S = c.getInserting();
        T = c.getCompositeKeyHashCode();
    }

    /** shouldExecute, with its arguments as R8 ordered them. */
    public boolean O(int flags, boolean parametersChanged) {
        boolean execute = c.shouldExecute(parametersChanged, flags);
        sync();
        return execute;
    }

    public void R() {
        c.skipToGroupEnd();
        sync();
    }

    public <V> V j(CompositionLocal<V> local) {
        return c.consume(local);
    }

    public boolean f(Object value) {
        return c.changed(value);
    }

    public boolean g(boolean value) {
        return c.changed(value);
    }

    public boolean h(Object value) {
        return c.changedInstance(value);
    }

    public Object L() {
        return c.rememberedValue();
    }

    public void g0(Object value) {
        c.updateRememberedValue(value);
    }

    public void W(int key) {
        c.startReplaceGroup(key);
        sync();
    }

    /** p(true) closes a layout node, p(false) a replace group. */
    public void p(boolean node) {
        if (node) {
            c.endNode();
        } else {
            c.endReplaceGroup();
        }
        sync();
    }

    public void Z() {
        c.startReusableNode();
        sync();
    }

    public <N> void k(kotlin.jvm.functions.Function0<? extends N> factory) {
        c.createNode(factory);
    }

    public void j0() {
        c.useNode();
    }

    public LocalsMap l() {
        sync();
        return new LocalsMap(c.getCurrentCompositionLocalMap());
    }

    // Composer, delegated

    @Override public androidx.compose.runtime.Applier<?> getApplier() { return c.getApplier(); }
    @Override public boolean getInserting() { return c.getInserting(); }
    @Override public boolean getSkipping() { return c.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return c.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return c.getRecomposeScope(); }
    @Override public java.lang.Object getRecomposeScopeIdentity() { return c.getRecomposeScopeIdentity(); }
    @Override public long getCompositeKeyHashCode() { return c.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int a0) { c.startReplaceableGroup(a0); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int a0) { c.startReplaceGroup(a0); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); }
    @Override public void startMovableGroup(int a0, java.lang.Object a1) { c.startMovableGroup(a0, a1); }
    @Override public void endMovableGroup() { c.endMovableGroup(); }
    @Override public void startDefaults() { c.startDefaults(); }
    @Override public void endDefaults() { c.endDefaults(); }
    @Override public androidx.compose.runtime.Composer startRestartGroup(int a0) { return c.startRestartGroup(a0); }
    @Override public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() { return c.endRestartGroup(); }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> a0, java.lang.Object a1) { c.insertMovableContent(a0, a1); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> a0) { c.insertMovableContentReferences(a0); }
    @Override public void sourceInformation(java.lang.String a0) { c.sourceInformation(a0); }
    @Override public void sourceInformationMarkerStart(int a0, java.lang.String a1) { c.sourceInformationMarkerStart(a0, a1); }
    @Override public void sourceInformationMarkerEnd() { c.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean a0) { c.deactivateToEndGroup(a0); }
    @Override public void skipCurrentGroup() { c.skipCurrentGroup(); }
    @Override public void startNode() { c.startNode(); }
    @Override public void startReusableNode() { c.startReusableNode(); }
    @Override public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> a0) { c.createNode(a0); }
    @Override public void useNode() { c.useNode(); }
    @Override public void endNode() { c.endNode(); }
    @Override public void startReusableGroup(int a0, java.lang.Object a1) { c.startReusableGroup(a0, a1); }
    @Override public void endReusableGroup() { c.endReusableGroup(); }
    @Override public void disableReusing() { c.disableReusing(); }
    @Override public void enableReusing() { c.enableReusing(); }
    @Override public int getCurrentMarker() { return c.getCurrentMarker(); }
    @Override public void endToMarker(int a0) { c.endToMarker(a0); }
    @Override public <V, T> void apply(V a0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> a1) { c.apply(a0, a1); }
    @Override public java.lang.Object joinKey(java.lang.Object a0, java.lang.Object a1) { return c.joinKey(a0, a1); }
    @Override public java.lang.Object rememberedValue() { return c.rememberedValue(); }
    @Override public void updateRememberedValue(java.lang.Object a0) { c.updateRememberedValue(a0); }
    @Override public boolean changed(java.lang.Object a0) { return c.changed(a0); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope a0) { c.recordUsed(a0); }
    @Override public boolean shouldExecute(boolean a0, int a1) { return c.shouldExecute(a0, a1); }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> a0) { c.recordSideEffect(a0); }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return c.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> a0) { return c.consume(a0); }
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] a0) { c.startProviders(a0); }
    @Override public void endProviders() { c.endProviders(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> a0) { c.startProvider(a0); }
    @Override public void endProvider() { c.endProvider(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return c.getCompositionData(); }
    @Override public void collectParameterInformation() { c.collectParameterInformation(); }
    @Override public androidx.compose.runtime.CancellationHandle scheduleFrameEndCallback(kotlin.jvm.functions.Function0<kotlin.Unit> a0) { return c.scheduleFrameEndCallback(a0); }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { return c.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return c.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return c.getComposition(); }
    @Override public void disableSourceInformation() { c.disableSourceInformation(); }
    @Override public boolean changed(boolean a0) { return c.changed(a0); }
    @Override public boolean changed(char a0) { return c.changed(a0); }
    @Override public boolean changed(byte a0) { return c.changed(a0); }
    @Override public boolean changed(short a0) { return c.changed(a0); }
    @Override public boolean changed(int a0) { return c.changed(a0); }
    @Override public boolean changed(float a0) { return c.changed(a0); }
    @Override public boolean changed(long a0) { return c.changed(a0); }
    @Override public boolean changed(double a0) { return c.changed(a0); }
    @Override public boolean changedInstance(Object a0) { return c.changedInstance(a0); }

    /** consume, for a local under its R8 type name. */
    public Object j(LocalKey key) {
        return c.consume(key.local);
    }
}
