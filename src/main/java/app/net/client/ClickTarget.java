/*
 * Marker interface with no methods; LinkSpan holds one and casts it to SystemMsgDelegate on click.
 */
package app.net.client;

public interface ClickTarget {}
