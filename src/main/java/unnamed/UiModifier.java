/*
 * Lets code typed against UiModifier accept any Compose Modifier. of returns a modifier that
 * already is a UiModifier unchanged, and otherwise wraps it in Held. Held sends foldIn, foldOut,
 * any and all straight to the modifier it wraps. Two Held wrappers of equal modifiers are equal
 * and share the wrapped modifier's hash code, so wrapping the same modifier twice gives
 * interchangeable values.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A Modifier under the type name ChallengeContent declares; {@link #of} views any modifier as one
 * (it folds, tests and compares as the modifier it holds).
 */
public interface UiModifier extends Modifier {
    /**
     * A UiModifier is never wrapped again, so of(of(m)) returns the same object as of(m).
     */
    static UiModifier of(Modifier modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : new Held(modifier);
    }

    final class Held implements UiModifier {
        private final Modifier modifier;

        Held(Modifier modifier) {
            this.modifier = modifier;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return modifier.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return modifier.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return modifier.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) {
            return modifier.all(predicate);
        }

        @Override
        public boolean equals(Object other) {
            // Only another Held can be equal here, so a Held is never equal to a bare modifier
            // that is not a Held.
            return other instanceof Held && ((Held) other).modifier.equals(modifier);
        }

        @Override
        public int hashCode() {
            return modifier.hashCode();
        }
    }
}
