/*
 * Implements PopupHelper.PopupOwner with an empty body, adding no members.
 */
package app.ui.rankcallback;

import app.ui.base.PopupHelper;

public class RankCallbackStub implements PopupHelper.PopupOwner {
}
