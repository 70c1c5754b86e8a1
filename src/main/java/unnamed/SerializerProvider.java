/*
 * Builds, on invoke, the child serializer picked by the construction id. Ids 0, 2 and 3 give a
 * list of strings, 1 a map from string keys to SocialState, and 4 a list of AccessStep.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import net.ralrivan.core.model.AccessStep;
import net.ralrivan.core.model.SocialState;

/** R8 lambda group: the lazily built child serializers of the models, selected by id. */
public final class SerializerProvider implements Function0<Object> {
    private final int id;

    public SerializerProvider(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (this.id) {
            case 0:
            case 2:
            case 3:
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            case 1:
                // LinkedHashMapSerializer decodes into a LinkedHashMap, so entries keep their
                // encoded order.
                return new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, SocialState.$serializer.INSTANCE);
            case 4:
                return new ArrayListSerializer<>(AccessStep.$serializer.INSTANCE);
            // An unknown id fails only when invoked; for example, id 5 throws with "no serializer
            // 5".
            default:
                throw new IllegalStateException("no serializer " + this.id);
        }
    }
}
