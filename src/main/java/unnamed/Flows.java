package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DelayKt;

import net.ralrivan.core.model.DashboardSummary;

/** An R8-merged holder: kotlinx.coroutines calls in the form the hand-written coroutines make them, the composable-lambda factory and the dashboard's composables. */
public final class Flows {
    /** delay(millis). */
    public static Object delayFor(long millis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(millis, continuation);
    }

    private Flows() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposeLambdas.rememberLambda(key, block, composer);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposeLambdas.rememberLambda(key, block, composer);
    }

    /** The dashboard's body: the summary's figures and the balance; onOpenWork opens the work screen. */
    public static void dashboardContent(DashboardSummary summary, long balance, Function0 onOpenWork, Composer composer, int changed) {
        DashboardBodyKt.DashboardBody(summary, balance, onOpenWork, composer, changed);
    }

    /** The offline block: back, check the network again, restart from the splash screen. */
    public static void actionsContent(Function0 onBack, Function0 onRefresh, Function0 onRestart, Composer composer, int changed) {
        DashboardBodyKt.OfflineActions(onBack, onRefresh, onRestart, composer, changed);
    }

    /** A loading row (R8 swapped the arguments). */
    public static void show(int changed, Composer composer) {
        ComposeUiHelpers.LoadingLabel(null, null, composer, changed, 3);
    }
}
