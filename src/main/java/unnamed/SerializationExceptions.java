package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** R8 throw outlines of the generated serializers: an element index the descriptor does not have. */
public final class SerializationExceptions {
    private SerializationExceptions() {
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
