/*
 * Holds an ordered list of touch event handlers. handleEvent offers an event to each handler and
 * reports whether any returned true. removeFinished drops the handlers whose controller state is
 * 0.
 */
package unnamed;

public class EventDispatcher {
    public final HandlerList handlers = new HandlerList(new EventHandler[16]);
    public final Pool pool = new Pool(10);

    public boolean handleEvent(TouchEvent touchEvent, TouchContext touchContext, SliderController sliderController, boolean z) {
        boolean z2 = false;
        HandlerList handlerList = this.handlers;
        Object[] objArr = handlerList.content;
        int i = handlerList.size;
        int i2 = 0;
        while (i2 < i) {
            // The handler is called before the || check, so every handler still runs after an
            // earlier one has returned true.
            boolean handle = ((EventHandler) objArr[i2]).handle(touchEvent, touchContext, sliderController, z) || z2;
            i2++;
            z2 = handle;
        }
        return z2;
    }

    public void removeFinished(SliderController sliderController) {
        HandlerList handlerList = this.handlers;
        int size = handlerList.size - 1;
        // Walks from the last index down to 0, so a removal does not shift any entries that have
        // not been visited yet.
        while (-1 < size) {
            if (((EventHandler) handlerList.content[size]).controller.state == 0) {
                handlerList.removeAt(size);
            }
            size--;
        }
    }
}
