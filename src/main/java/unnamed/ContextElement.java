/*
 * Single coroutine context element that pairs a ContextKey with an ElementValue. fold applies the
 * function once, to the initial value and this element. get, minusKey and plus hand the work to
 * ContextHelpers using this element and the argument.
 */
package unnamed;

public final class ContextElement implements CoroutineContextElement {
    public final ElementValue element;
    public final ContextKey key;

    @Override
    public final Dispatcher minusKey(ContextKey contextKey) {
        return ContextHelpers.minusKey(this, contextKey);
    }

    public ContextElement(ContextKey contextKey, ElementValue elementValue) {
        this.key = contextKey;
        this.element = elementValue;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final Object fold(Function2 function2, Object obj) {
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContextElement get(ContextKey contextKey) {
        return ContextHelpers.get(this, contextKey);
    }

    @Override
    public final Dispatcher plus(Dispatcher dispatcher) {
        return ContextHelpers.plus(this, dispatcher);
    }
}
