/*
 * Robolectric tests of screens opened from the Me tab: the level page, the who-saw-me list with
 * its blur for non-VIP accounts, system messages with a link, and the following, follower and
 * mutual lists with search. Each test first sets up accounts or data on the ApiServer, then calls
 * meTab(), which logs in again and stores the MainActivity in main for Screens.next. Because every
 * call to meTab() logs in again, a change such as me.vip = true between two calls shows on the
 * next one.
 */
package com.dratalio.evnelia;

import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratalio.evnelia.module.ui.activity.LevelActivity;
import com.dratalio.evnelia.module.ui.activity.MainActivity;
import com.dratalio.evnelia.module.ui.activity.MineAttentionActivity;
import com.dratalio.evnelia.module.ui.activity.SeeMeActivity;
import com.dratalio.evnelia.module.ui.activity.SystemMsgActivity;
import com.dratalio.evnelia.module.ui.activity.VipGoodsListActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.home.rank.AttentionSearchFragment;
import app.home.rank.MeFragment;
import app.model.AppConfig;
import app.model.rank.SessionInfo;
import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MeTwoTest {

    ApiServer server;
    ApiServer.Account me;
    MainActivity main;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        me = server.addAccount("me", "secret", "Me", "US");
    }

    @After
    public void stop() {
        server.stop();
    }

    MeFragment meTab() throws Exception {
        main = Screens.login("me", "secret");
        main.binding.tabLayout.getChildAt(3).performClick();
        return (MeFragment) main.tabFragments.get(3);
    }

    @Test
    public void theLevelPageShowsMyLevelAndItsRanges() throws Exception {
        me.level = 3;
        meTab().binding.itemFive.performClick();
        LevelActivity level = (LevelActivity) Screens.next(main);
        // The adapter holds one row more than ApiServer.LEVEL_DIAMONDS has entries.
        Screens.await(() -> level.levelAdapter.getData().size() == 1 + ApiServer.LEVEL_DIAMONDS.length);
        assertEquals("3", level.binding.labelOne.getText().toString());
        assertEquals(3, level.binding.progressArc.getProgress());
        // Row 3 is the row for level 3: its left text is the level and its right text reads From
        // 500.
        Screens.await(() -> level.binding.recyclerList.findViewHolderForAdapterPosition(3) != null);
        TextView left = level.binding.recyclerList.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.left_text);
        TextView right = level.binding.recyclerList.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.right_text);
        assertEquals("3", left.getText().toString());
        assertEquals("From 500", right.getText().toString());
    }

    @Test
    public void whoSawMeBlursTheFifthVisitorOnUnlessIAmVip() throws Exception {
        // Five visitors, each with an avatar file stored on the server, and each calls hostDetail
        // for me.
        for (int i = 0; i < 5; i++) {
            ApiServer.Account visitor = server.addAccount("v" + i, "secret", "V" + i, "US");
            visitor.user.avatar = app.common.ApiConfig.getBaseUrl() + ApiServer.FILES + "v" + i + ".png";
            server.files.put(ApiServer.FILES + "v" + i + ".png", ApiServer.label("v" + i));
            server.hostDetail(visitor, me.user.userId);
        }
        // The label is 360 pixels wide; the blurred load keeps it under 50.
        assertTrue(visitorWidth(3, 5) > 100);
        assertTrue(visitorWidth(4, 5) < 50);
        me.vip = true;
        // Once me is VIP, the fifth row's avatar loads at full width.
        assertTrue(visitorWidth(4, 5) > 100);
    }

    /**
     * Opens who-saw-me through a fresh login on each call, then waits for all visitors and for the
     * row's avatar to become a BitmapDrawable. It returns that bitmap's width; row 3 is the fourth
     * visitor and row 4 the fifth.
     */
    int visitorWidth(int row, int visitors) throws Exception {
        meTab().binding.itemSeven.performClick();
        SeeMeActivity seeMe = (SeeMeActivity) Screens.next(main);
        Screens.await(() -> seeMe.seeMeAdapter.getData().size() == visitors);
        Screens.await(() -> seeMe.binding.itemList.findViewHolderForAdapterPosition(row) != null
                && ((ImageView) seeMe.binding.itemList.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_see_me_avatar)).getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) ((ImageView) seeMe.binding.itemList.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_see_me_avatar)).getDrawable()).getBitmap().getWidth();
    }

    /** Native graphics measure the text, so a touch finds the link's letters. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void systemMessagesShowTheirDatesAndTheVipLinkOpensTheVipScreen() throws Exception {
        SessionInfo.SessionItem message = new SessionInfo.SessionItem();
        message.title = "Become <a href=\"vip\">VIP</a> today<br>";
        // endTime is parsed with the same pattern the date view is expected to show it in.
        message.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-01 10:30:00").getTime();
        server.systemMessages.add(message);
        meTab().binding.itemOne.performClick();
        SystemMsgActivity messages = (SystemMsgActivity) Screens.next(main);
        RecyclerView list = messages.findViewById(R.id.rv_system_msg);
        Screens.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2026-12-01 10:30:00", ((TextView) row.findViewById(R.id.tv_msg_date)).getText().toString());
        TextView content = row.findViewById(R.id.tv_content);
        // Only the text of the HTML title is shown, with its tags and the trailing <br> gone.
        assertEquals("Become VIP today", content.getText().toString());
        // A touch on the link's letters, where LinkMovementMethod finds the clicked span.
        Layout layout = content.getLayout();
        // "Become " has 7 letters, so VIP starts at index 7 and offset 8 falls on its middle
        // letter, away from the span's edges.
        int offset = content.getText().toString().indexOf("VIP") + 1;
        float x = content.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset);
        float y = content.getTotalPaddingTop() + (layout.getLineTop(0) + layout.getLineBottom(0)) / 2f;
        content.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        content.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Screens.next reads the activity that the link started from the messages screen.
        assertTrue(Screens.next(messages) instanceof VipGoodsListActivity);
    }

    @Test
    public void eachCountOpensItsFollowListAndTypingKeepsTheMatchingNames() throws Exception {
        ApiServer.Account anna = server.addAccount("anna", "secret", "Anna", "US");
        ApiServer.Account bella = server.addAccount("bella", "secret", "Bella", "US");
        ApiServer.Account carl = server.addAccount("carl", "secret", "Carl", "US");
        // me follows Anna and Bella, while Anna and Carl follow me, so Anna is the only follow in
        // both directions.
        me.following.add(anna.user.userId);
        me.following.add(bella.user.userId);
        anna.following.add(me.user.userId);
        carl.following.add(me.user.userId);
        MeFragment mine = meTab();
        // sectionOne, sectionTwo and sectionThree open the following, follower and mutual lists,
        // in that order.
        assertEquals(List.of("Anna", "Bella"), names(open(mine.binding.sectionOne)));
        assertEquals(List.of("Anna", "Carl"), names(open(mine.binding.sectionTwo)));
        assertEquals(List.of("Anna"), names(open(mine.binding.sectionThree)));

        AttentionSearchFragment following = open(mine.binding.sectionOne);
        // Mixed case still matches Bella alone, so the filter ignores case.
        following.binding.searchInput.setText("eLL");
        Screens.await(() -> following.adapter.getData().size() == 1);
        assertEquals(List.of("Bella"), names(following));
    }

    AttentionSearchFragment open(View count) throws Exception {
        count.performClick();
        MineAttentionActivity list = (MineAttentionActivity) Screens.next(main);
        AttentionSearchFragment search = (AttentionSearchFragment) list.getSupportFragmentManager().getFragments().get(0);
        // Waits until a filter exists and the adapter holds exactly its filteredItems list (the
        // same object, compared with ==), so names are read from the filtered data.
        Screens.await(() -> search.filter != null && search.adapter.getData() == search.filter.filteredItems);
        return search;
    }

    static List<String> names(AttentionSearchFragment list) {
        List<String> names = new ArrayList<>();
        for (AppConfig user : list.adapter.getData()) {
            names.add(user.nickname);
        }
        return names;
    }
}
