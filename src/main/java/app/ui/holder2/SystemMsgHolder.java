/*
 * Holds a SystemMsgAdapter as a VipLinkListener and declares no methods of its own.
 */
package app.ui.holder2;

import com.dratalio.evnelia.zlockfive.module.ui.adapter.SystemMsgAdapter;

import app.net.manager.VipLinkListener;

public class SystemMsgHolder implements VipLinkListener {

    public final SystemMsgAdapter adapter;

    public SystemMsgHolder(SystemMsgAdapter systemMsgAdapter) {
        adapter = systemMsgAdapter;
    }
}
