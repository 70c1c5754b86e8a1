package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** R8 throw outlines of the generated serializers: an element index the descriptor does not have. */
public final class SerialExceptions {
    private SerialExceptions() {
    }

    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }
}
