/*
 * Observer variant that receives each change as a ChangeEvent.
 */
package unnamed;

public interface ChangeHandler extends Observer {
    void handle(ChangeEvent event);
}
