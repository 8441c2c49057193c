/*
 * Empty implementation of BaseScreen.Callback; it declares no members.
 */
package app.ui.rank.callback;

import app.ui.base.BaseScreen;

public class PlaceholderCallback implements BaseScreen.Callback {
}
