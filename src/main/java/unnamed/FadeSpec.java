/*
 * Value type holding a FiniteAnimationSpec with an alpha fixed at 0.0f. Equality, hash and text
 * form all follow the animation spec. The constant alpha never changes equality, because comparing
 * 0.0f with itself always returns 0.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class FadeSpec {
    public final FiniteAnimationSpec animationSpec;

    public FadeSpec(FiniteAnimationSpec animationSpec) {
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FadeSpec) {
                FadeSpec fadeSpec = (FadeSpec) obj;

                if (Float.compare(0.0f, 0.0f) == 0 && this.animationSpec.equals(fadeSpec.animationSpec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode(0.0f) is 0, so this term is 0 and the result equals
        // animationSpec.hashCode().
        int hashCode = Float.hashCode(0.0f) * 31;
        return this.animationSpec.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + 0.0f + ", animationSpec=" + this.animationSpec + ")";
    }
}
