/*
 * Implements RankContract.Callback with no members of its own.
 */
package app.ui.listener2;

import app.lock.client.ten.base.RankContract;

public class EmptyListener implements RankContract.Callback {
}
