package com.dratalio.evnelia;

import android.widget.TextView;

import com.dratalio.evnelia.module.ui.activity.LevelActivity;
import com.dratalio.evnelia.module.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.rank.MeFragment;
import server.ApiServer;

import static org.junit.Assert.assertEquals;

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
        Screens.await(() -> level.levelAdapter.getData().size() == 1 + ApiServer.LEVEL_DIAMONDS.length);
        assertEquals("3", level.binding.labelOne.getText().toString());
        assertEquals(3, level.binding.progressArc.getProgress());
        Screens.await(() -> level.binding.recyclerList.findViewHolderForAdapterPosition(3) != null);
        TextView left = level.binding.recyclerList.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.left_text);
        TextView right = level.binding.recyclerList.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.right_text);
        assertEquals("3", left.getText().toString());
        assertEquals("From 500", right.getText().toString());
    }
}
