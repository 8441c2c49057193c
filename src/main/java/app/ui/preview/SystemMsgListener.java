/*
 * Keeps the SystemMsgAdapter it is built with; no ClickHandler methods are defined here.
 */
package app.ui.preview;

import com.dratalio.evnelia.zlocknine.module.ui.adapter.SystemMsgAdapter;

import app.net.manager2.ClickHandler;

public class SystemMsgListener implements ClickHandler {
    public final SystemMsgAdapter adapter;

    public SystemMsgListener(SystemMsgAdapter adapter) {
        this.adapter = adapter;
    }
}
