package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import net.ralrivan.core.model.EngagementAction;

/** R8 lambda group: the lazily built child serializers of the models, selected by id. */
public final class InitializerLambda implements Function0<Object> {
    private final int id;

    public InitializerLambda(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (this.id) {
            case 16:
                return new ArrayListSerializer<>(EngagementAction.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer " + this.id);
        }
    }
}
