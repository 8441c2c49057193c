/*
 * Implements ChatListFragment.ChatListListener and holds the fragment it was created for.
 */
package app.home.rank;

public class OwnerRefListener implements ChatListFragment.ChatListListener {

    public OwnerRefListener(ChatListFragment owner) {
        this.owner = owner;
    }

    public final ChatListFragment owner;
}
