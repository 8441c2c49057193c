/*
 * Keeps a reference to the SystemMsgAdapter it was created with and implements LinkClickHandler
 * with no methods of its own.
 */
package app.ui.preview4;

import com.dratalio.evnelia.zlockten.module.ui.adapter.SystemMsgAdapter;

import app.image2.LinkClickHandler;

public class SystemMsgHolder implements LinkClickHandler {
    public final SystemMsgAdapter adapter;

    public SystemMsgHolder(SystemMsgAdapter systemMsgAdapter) {
        this.adapter = systemMsgAdapter;
    }
}
