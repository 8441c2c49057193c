/*
 * Keeps a final reference to the SystemMsgAdapter it was built with and serves as a ClickTarget.
 */
package app.ui.holder;

import com.dratalio.evnelia.zlockeight.module.ui.adapter.SystemMsgAdapter;

import app.net.api.ClickTarget;

public class SystemMsgHolder implements ClickTarget {

    public final SystemMsgAdapter adapter;

    public SystemMsgHolder(SystemMsgAdapter adapter) {
        this.adapter = adapter;
    }
}
