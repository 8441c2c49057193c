/*
 * Implements VipClickListener with no members of its own and keeps the SystemMsgAdapter it is
 * given.
 */
package app.preview.image;

import com.dratalio.evnelia.zlockfour.module.ui.adapter.SystemMsgAdapter;

import app.net.VipClickListener;

/**
 * 交互
 */
public class SystemMsgPresenter implements VipClickListener {
    public final SystemMsgAdapter adapter;

    public SystemMsgPresenter(SystemMsgAdapter adapter) {
        this.adapter = adapter;
    }
}
