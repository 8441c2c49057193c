/*
 * Implements VipLinkListener without declaring methods and only keeps the SystemMsgAdapter it is
 * built with.
 */
package app.ui.preview2;

import com.dratalio.evnelia.zlockseven.module.ui.adapter.SystemMsgAdapter;

import app.net.api2.VipLinkListener;

public class SystemMsgHolder implements VipLinkListener {
    public final SystemMsgAdapter adapter;

    public SystemMsgHolder(SystemMsgAdapter adapter) {
        this.adapter = adapter;
    }
}
