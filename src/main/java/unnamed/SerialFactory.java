package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import net.ralrivan.core.model.InvitedMember;

/** R8 lambda group: the lazily built child serializers of the models, selected by id. */
public final class SerialFactory implements Function0<Object> {
    private final int id;

    public SerialFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (this.id) {
            case 29:
                return new ArrayListSerializer<>(InvitedMember.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer " + this.id);
        }
    }
}
