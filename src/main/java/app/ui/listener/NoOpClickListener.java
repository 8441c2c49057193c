package app.ui.listener;

import app.chat.client.six.base.ItemListFragment;

/**
 * 点击触发的空方法
 */
public class NoOpClickListener implements ItemListFragment.ItemClickListener {
}
