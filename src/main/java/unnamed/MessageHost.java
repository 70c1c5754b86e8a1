package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** material3's SnackbarHost(hostState, modifier) in compiled form; a null snackbar is the default one ($default bit 2). */
public final class MessageHost {
    private MessageHost() {
    }

    @SuppressWarnings("unchecked")
    public static void show(SnackbarHostState state, Modifier modifier, Object snackbar, Composer composer, int changed) {
        SnackbarHostKt.SnackbarHost(state, modifier, (Function3) snackbar, composer, changed, snackbar == null ? 4 : 0);
    }
}
