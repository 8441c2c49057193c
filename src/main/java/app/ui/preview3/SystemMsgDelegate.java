/*
 * Holds a SystemMsgAdapter as a ClickTarget implementation; it adds no behavior of its own.
 */
package app.ui.preview3;

import com.dratalio.evnelia.zlocksix.module.ui.adapter.SystemMsgAdapter;

import app.net.client.ClickTarget;

public class SystemMsgDelegate  implements ClickTarget {

    public final SystemMsgAdapter adapter;
    public SystemMsgDelegate(SystemMsgAdapter adapter) {
        this.adapter = adapter;
    }
}
