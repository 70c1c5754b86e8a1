package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** R8 throw outlines of the generated serializers: an element index the descriptor does not have. */
public final class vt0 {
    private vt0() {
    }

    public static void d(int index) {
        throw new UnknownFieldException(index);
    }
}
