/*
 * Drives another account's profile screen against a local ApiServer under Robolectric, covering
 * its photo grid, video list, gifts, score tags, image preview, player, sorting and report flow.
 * Before each test, start builds a new server and seeds the account amy with two photos, one
 * video, one gift and one score entry, and stop shuts the server down afterwards. openAmy logs in
 * through Screens, opens Amy's profile by user id and waits until all four adapters hold exactly
 * the seeded counts, so every test begins from a fully loaded screen. The assertions then read
 * adapters, bindings, started intents and what the server recorded.
 */
package com.dratalio.evnelia;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dratalio.evnelia.module.ui.activity.ImagePreviewActivity;
import com.dratalio.evnelia.module.ui.activity.MainActivity;
import com.dratalio.evnelia.module.ui.activity.PlayActivity;
import com.dratalio.evnelia.module.ui.activity.ReportActivity;
import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;
import com.dratalio.evnelia.module.ui.activity.VipGoodsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.model.rank.AccountInfo;
import app.model.rank.ContactBrief;
import app.model.rank.ItemBean;
import app.model.rank.ScoreInfo;
import cn.jzvd.Jzvd;
import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileMediaTest {

    /**
     * The server and both accounts are set anew in start before each test, and tests change them
     * before opening the profile.
     */
    ApiServer server;
    ApiServer.Account me;
    ApiServer.Account amy;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        me = server.addAccount("me", "secret", "Me", "US");
        amy = server.addAccount("amy", "x", "Amy", "US");
        // Photo 1 has the older timestamp and photo 2 the newer one, and the first test expects
        // the grid to begin with amy.photos.get(1), which puts the newest first.
        amy.photos.add(photo(1, "beach"));
        amy.photos.add(photo(2, "city"));
        // The video entry reuses AccountInfo: nickname carries the video address and avatarUrl its
        // cover image, and the player test compares the loaded URL with nickname.
        AccountInfo video = new AccountInfo();
        video.userId = 1;
        video.nickname = app.common.ApiConfig.getBaseUrl() + "/files/dance.mp4";
        video.avatarUrl = app.common.ApiConfig.getBaseUrl() + "/files/dance.png";
        amy.videos.add(video);
        // The gift's name, rank and score give the texts "Rose", "3" and "10" that the first test
        // looks for on the screen.
        ItemBean rose = new ItemBean();
        rose.name = "Rose";
        rose.rank = 3;
        rose.score = 10;
        amy.gifts.add(rose);
        ScoreInfo.ScoreItem kind = new ScoreInfo.ScoreItem();
        kind.subjectName = "Kind";
        kind.points = 12;
        // The rating is checked on the rating bar as 4.5 within 0.01, and the single entry gives
        // the tag list its one item, showing "Kind" and "12".
        amy.score.score = 4.5;
        amy.score.entries = List.of(kind);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Registers a labelled image under /files/NAME.png on the server and returns a photo whose
     * phone field holds the full address; for example, photo(3, "park") serves /files/park.png and
     * carries timestamp 3.
     */
    ContactBrief photo(long time, String name) throws Exception {
        String path = "/files/" + name + ".png";
        server.files.put(path, ApiServer.label(name));
        ContactBrief photo = new ContactBrief();
        photo.timestamp = time;
        photo.phone = app.common.ApiConfig.getBaseUrl() + path;
        return photo;
    }

    /**
     * The awaited counts of 2 photos, 1 video, 1 gift and 1 tag match the seed in start, so
     * changing the seed means changing this condition too, or the wait times out after ten
     * seconds.
     */
    SheDetailActivity openAmy() throws Exception {
        MainActivity main = Screens.login("me", "secret");
        // The profile is opened directly by Amy's user id rather than from a list, and
        // Screens.next builds the activity that main started.
        SheDetailActivity.start(main, amy.user.userId);
        SheDetailActivity profile = (SheDetailActivity) Screens.next(main);
        Screens.await(() -> profile.imageAdapter.getData().size() == 2 && profile.userAdapter.getData().size() == 1
                && profile.giftAdapter.getData().size() == 1 && profile.tagAdapter.getData().size() == 1);
        return profile;
    }

    @Test
    public void theProfileShowsHerPhotosVideosGiftsAndTags() throws Exception {
        SheDetailActivity profile = openAmy();
        assertTrue(Screens.texts(profile.binding.getRoot()).containsAll(List.of("Rose", "3", "10", "Kind", "12")));
        assertEquals(4.5f, profile.binding.ratingBar.getRating(), 0.01f);
        assertEquals(amy.photos.get(1).phone, profile.imageAdapter.getItem(0).phone);
    }

    /**
     * As a VIP the preview receives both photos, so the label counts 1/2 and follows the pager to
     * 2/2, and a tap on the photo view finishes the preview.
     */
    @Test
    public void aVipPagesThroughThePreviewAndATapClosesIt() throws Exception {
        me.vip = true;
        SheDetailActivity profile = openAmy();
        profile.binding.gridView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ImagePreviewActivity preview = (ImagePreviewActivity) Screens.next(profile);
        assertEquals("1/2", preview.binding.labelView.getText().toString());
        // Passing false changes the page without scrolling, so the label can be read at once.
        preview.binding.pager.setCurrentItem(1, false);
        assertEquals("2/2", preview.binding.labelView.getText().toString());
        preview.findViewById(R.id.photo_view).performClick();
        assertTrue(preview.isFinishing());
    }

    /**
     * Without VIP the preview is expected to hold only the tapped first photo, labelled 1/1, and a
     * tap on the second photo starts the VIP goods screen instead of a preview.
     */
    @Test
    public void aNonVipSeesOnlyTheFirstPhoto() throws Exception {
        SheDetailActivity profile = openAmy();
        profile.binding.gridView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("1/1", ((ImagePreviewActivity) Screens.next(profile)).binding.labelView.getText().toString());
        profile.binding.gridView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(VipGoodsListActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVideoOpensThePlayerOnItsAddress() throws Exception {
        SheDetailActivity profile = openAmy();
        profile.binding.listView.findViewHolderForAdapterPosition(0).itemView.performClick();
        PlayActivity player = (PlayActivity) Screens.next(profile);
        assertEquals(amy.videos.get(0).nickname, player.binding.videoPlayer.jzDataSource.getCurrentUrl());
        assertEquals(Jzvd.STATE_NORMAL, player.binding.videoPlayer.state);
    }

    @Test
    public void sortingLoadsTheListsAgainNewestFirst() throws Exception {
        SheDetailActivity profile = openAmy();
        // The new photo is added only after openAmy, whose wait needs exactly two photos; its
        // timestamp 3 is the largest, so after the time sort the grid holds three items with park
        // first.
        amy.photos.add(photo(3, "park"));
        profile.binding.timeText.performClick();
        Screens.await(() -> profile.imageAdapter.getData().size() == 3);
        assertTrue(profile.imageAdapter.getItem(0).phone.endsWith("/park.png"));
    }

    /**
     * Waits for the row because findViewHolderForAdapterPosition returns null until the reasons
     * list has laid out that position, then returns the row's view.
     */
    static View reason(ReportActivity report, int position) throws Exception {
        Screens.await(() -> report.binding.suggestionList.findViewHolderForAdapterPosition(position) != null);
        return report.binding.suggestionList.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aReportSendsOneReasonAndAPicture() throws Exception {
        SheDetailActivity profile = openAmy();
        profile.binding.moreImage.performClick();
        ReportActivity report = (ReportActivity) Screens.next(profile);
        // Selecting position 0 and then 2 checks single choice: the check mark leaves the first
        // row and shows on the third, and the server later records "Harassment" as the only
        // reason.
        reason(report, 0).performClick();
        reason(report, 2).performClick();
        assertEquals(View.GONE, reason(report, 0).findViewById(R.id.iv_report_check).getVisibility());
        assertEquals(View.VISIBLE, reason(report, 2).findViewById(R.id.iv_report_check).getVisibility());

        // The picture is written to a temporary file, the picker intent started for a result is
        // captured and answered with RESULT_OK and the file's URI, and the wait on imageFile lets
        // the activity take it in before sending.
        File picture = File.createTempFile("report", ".png");
        Files.write(picture.toPath(), ApiServer.label("proof"));
        report.binding.clearButton.performClick();
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screens.await(() -> report.imageFile != null);
        report.binding.inputField.setText("She asked for money");
        report.binding.emptyText.performClick();

        // The report is expected to finish after sending; removing the base URL from the stored
        // picture address gives the path under which the upload appears in server.files.
        Screens.await(report::isFinishing);
        assertEquals("Thank you, the report was sent", ShadowToast.getTextOfLatestToast());
        assertEquals("Harassment", server.reports.get(0).reason);
        assertEquals("She asked for money", server.reports.get(0).content);
        assertTrue(server.files.containsKey(server.reports.get(0).picture.substring(app.common.ApiConfig.getBaseUrl().length())));
    }
}
