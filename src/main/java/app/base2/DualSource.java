/*
 * Joins Source over T and Sink over R into one interface without adding methods of its own.
 */
package app.base2;

public interface DualSource<T, R> extends Source<T>, Sink<R> {}
