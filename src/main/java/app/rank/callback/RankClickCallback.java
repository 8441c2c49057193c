/*
 * Implements ResultHost.ClickCallback with no members of its own.
 */
package app.rank.callback;

import app.base.ResultHost;

public class RankClickCallback implements ResultHost.ClickCallback {

}
