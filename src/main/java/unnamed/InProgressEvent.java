/*
 * Event state that wraps the latest Event. Equality needs exactly the same class and equal
 * latestEvent values. The hash is latestEvent's hash minus 31, and toString always reports
 * direction -1.
 */
package unnamed;

public final class InProgressEvent extends BaseEvent {
    public final Event latestEvent;

    public InProgressEvent(Event event) {
        this.latestEvent = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && InProgressEvent.class == obj.getClass()) {
                return StringEquals.areEqual(this.latestEvent, ((InProgressEvent) obj).latestEvent);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
