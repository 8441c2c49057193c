/*
 * A generic single-method listener that receives one event of type T.
 */
package app.event;

public interface EventListener<T> {
    void onEvent(T event);
}
