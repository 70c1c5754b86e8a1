package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** R8 throw outlines of the generated serializers: an element index the descriptor does not have. */
public final class ElementIndexGuard {
    private ElementIndexGuard() {
    }

    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }
}
