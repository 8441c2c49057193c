/*
 * Implements ListenerHost.Listener while declaring no members, so it behaves exactly as the
 * interface itself supplies.
 */
package app.ui.callback;

import app.lock.lite.seven.base.ListenerHost;

public class NoOpListener implements ListenerHost.Listener {}
