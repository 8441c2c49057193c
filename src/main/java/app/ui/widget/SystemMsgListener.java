/*
 * Implements LinkTarget and holds the SystemMsgAdapter it was created with; storing that reference
 * is all this class defines.
 */
package app.ui.widget;

import com.dratalio.evnelia.module.ui.adapter.SystemMsgAdapter;

import app.net.service.LinkTarget;

public class SystemMsgListener implements LinkTarget {
    public final SystemMsgAdapter adapter;

    public SystemMsgListener(SystemMsgAdapter adapter) {
        this.adapter = adapter;
    }
}
