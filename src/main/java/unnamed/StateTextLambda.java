/*
 * A composable content block that shows one of two fixed labels, chosen by whether the sign-in
 * state's invite-code field is open; it never reads the scope argument or kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The invite-code toggle's label: it reads whether the field is open. */
public final class StateTextLambda implements Function3 {
    private final State uiState;
    private final int kind;

    public StateTextLambda(State uiState, int kind) {
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // changed & 17 equals 16 only when the 16 bit is set and force bit 1 is clear, so a
        // changed of 16 lets the composer skip, while 17 or 0 runs the body.
        if (composer.shouldExecute((((Integer) changed) & 17) != 16, ((Integer) changed) & 1)) {
            // Reads uiState on each run, so toggling inviteCodeVisible swaps the label at the next
            // recomposition.
            String label = ((SignInUiState) uiState.getValue()).inviteCodeVisible ? "\u0628\u062f\u0648\u0646 \u06a9\u062f \u062f\u0639\u0648\u062a"
                    : "\u06a9\u062f \u062f\u0639\u0648\u062a \u062f\u0627\u0631\u0645";
            // The defaults mask 262142 has bits 1 to 17 set, so every argument after the label
            // takes its default.
            TextLayout.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, (androidx.compose.ui.text.TextStyle) null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
