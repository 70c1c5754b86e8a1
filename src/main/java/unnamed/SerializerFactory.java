/*
 * Each instance builds, on invoke, a list serializer for one model type chosen by its construction
 * id. Id 9 gives invitees, 13 weekly points and 16 standings. Any other id fails with
 * IllegalStateException when invoked, not when constructed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import net.ralrivan.core.model.ChallengeInvitee;
import net.ralrivan.core.model.ChallengeStanding;
import net.ralrivan.core.model.EngagementBox;
import net.ralrivan.core.model.WeeklyPoint;

/** R8 lambda group: the lazily built child serializers of the models, selected by id. */
public final class SerializerFactory implements Function0<Object> {
    /**
     * Set once; invoke switches on it and builds a new serializer on every call.
     */
    private final int id;

    public SerializerFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (this.id) {
            case 9:
                return new ArrayListSerializer<>(ChallengeInvitee.$serializer.INSTANCE);
            case 13:
                return new ArrayListSerializer<>(WeeklyPoint.$serializer.INSTANCE);
            case 16:
                return new ArrayListSerializer<>(ChallengeStanding.$serializer.INSTANCE);
            case 17:
            // Ids 17 and 18 share this branch, and both yield an EngagementBox list serializer.
            case 18:
                return new ArrayListSerializer<>(EngagementBox.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer " + this.id);
        }
    }
}
