package app.event;

/**
 * Posted when a call ends, so that the call screens close.
 */
public class CallEvent {
}
