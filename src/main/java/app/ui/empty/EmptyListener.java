/*
 * Implementation of ListContract.ItemListener that declares no members of its own.
 */
package app.ui.empty;

import app.client.feature.eight.base.ListContract;

public class EmptyListener implements ListContract.ItemListener {
}
