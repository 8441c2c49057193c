/*
 * Empty implementation of BaseDialog.Listener with no members of its own.
 */
package app.rank.stub;

import app.ui.common.BaseDialog;

public class RankListenerStub implements BaseDialog.Listener {
}
