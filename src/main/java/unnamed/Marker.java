package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

/** The LazyColumn item scope, as the challenge list's item lambdas (ChallengeLambda) receive it. */
public final class Marker {
    public final LazyItemScope scope;

    public Marker(LazyItemScope scope) {
        this.scope = scope;
    }
}
