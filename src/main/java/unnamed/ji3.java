package unnamed;

import kotlin.Unit;

/** kotlin.Unit under its obfuscated name: a is Unit.INSTANCE. */
public final class ji3 {
    public static final Unit a = Unit.INSTANCE;

    private ji3() {
    }
}
