/*
 * Implements SpanActionListener and keeps the SystemMsgAdapter passed to its constructor in a
 * final field.
 */
package app.preview.holder;

import com.dratalio.evnelia.zlockthree.module.ui.adapter.SystemMsgAdapter;

import app.chat.model.SpanActionListener;

public class SystemMsgHolder implements SpanActionListener {
    public final SystemMsgAdapter adapter;

    public SystemMsgHolder(SystemMsgAdapter systemMsgAdapter) {
        this.adapter = systemMsgAdapter;
    }
}
