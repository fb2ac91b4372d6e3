package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.await;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnetra.kidsmessenger.student.socialmedia.Phone;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.Ui;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordSwitchBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordVideoFragmentBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SwitchModelsBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter.PersonStoryAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.fragment.PersonalCenterFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.NominateBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.PondNominateAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.fragment.PondFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.fragment.PeopleRelationsFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.GroupMultiInviteeActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.PassOnActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.PickGameActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.SendVideoActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.SequelsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter.SwitchContentAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NominateInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ComposeRecordBtn;
import com.ralnetra.record.wrapper.RecordCameraView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.lang.reflect.Field;
import java.time.Duration;

/** Party videos and the player's rewatch list, relations panel and sequels. */
@RunWith(RobolectricTestRunner.class)
public class PartyVideoJobsTest {

    @Before
    public void setUp() throws Exception {
        Ui.device();
        // The account singleton outlives a test's application; start each test on this one's store.
        Field account = AccountManager.class.getDeclaredField("sInstance");
        account.setAccessible(true);
        account.set(null, null);
    }

    // The party list shows a party I was nominated for, and a tap opens it.
    @Test
    public void myPartyVideosListTheOnesIWasNominatedFor() throws Exception {
        Ui.logIn("5550401", "Ann");
        Phone bob = Phone.signIn("5550402", "Bob");
        String party = startParty(bob, Phone.logIn("5550401"));
        MultiplePVidActivity list = open(MultiplePVidActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MultiplePVidActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        await(() -> shows(rows, "NOMINATED YOU"));
        layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.head).performClick();
        Intent opened = Ui.nextStarted();
        assertEquals(GroupMultiInviteeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(party, opened.getStringExtra("proId"));
        assertEquals("initiate", opened.getStringExtra("completionStatus"));
    }

    // The pond's nominations row shows the party I was nominated for; "respond" opens it.
    @Test
    public void thePondListsMyNominationsAndOpensOne() throws Exception {
        Intent main = Ui.logIn("5550411", "Ann");
        Phone bob = Phone.signIn("5550412", "Bob");
        String party = startParty(bob, Phone.logIn("5550411"));
        MainActivity shell = open(MainActivity.class, main);
        tap(shell, R.id.linear_bar_home);
        PondFragment tab = (PondFragment) shell.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PondFragment).findFirst().orElseThrow();
        // the row sits below the stories and quick-add rows
        RecyclerView nominations = await(() -> {
            RecyclerView pond = tab.getView().findViewById(R.id.recycler_view);
            if (pond == null) {
                return null;
            }
            pond.scrollToPosition(tab.multiTypeAdapter.getItems().indexOf(tab.multiTypeAdapter.getItems().stream()
                    .filter(i -> i instanceof NominateBean).findFirst().orElse(null)));
            return nominations(pond);
        });
        layOut(nominations);
        nominations.getChildAt(0).findViewById(R.id.text_one).performClick();
        Intent opened = Ui.nextStarted();
        assertEquals(GroupMultiInviteeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(party, opened.getStringExtra("proId"));
        assertEquals(1, opened.getIntExtra("multiType", 0));
    }

    // The party shows my empty slot, which opens the recorder; my clip is recorded and sent, and once uploaded "send" adds it.
    @Test
    public void joiningAPartyAddsMyClip() throws Exception {
        Ui.logIn("5550421", "Ann");
        Phone ann = Phone.logIn("5550421");
        Phone bob = Phone.signIn("5550422", "Bob");
        String party = startParty(bob, ann);
        GroupMultiInviteeActivity screen = party(party, "initiate", bob);
        View mySlot = screen.findViewById(R.id.multi_two).findViewById(R.id.second_include);
        await(() -> "dance".contentEquals(((TextView) screen.findViewById(R.id.edit_group_photo)).getText()));
        Thread.sleep(1100);
        mySlot.findViewById(R.id.record_status).performClick();
        Intent record = Ui.nextStarted();
        assertEquals(GroupRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("groupInvitee2Channel", record.getStringExtra("channel"));

        GroupRecordActivity camera = open(GroupRecordActivity.class, record);
        ComposeRecordBtn button = camera.findViewById(R.id.compose_record_btn);
        Intent edit = recordOn(camera.findViewById(R.id.video_view), button, button);
        ShadowMediaMetadataRetriever.addFrame(edit.getStringExtra("path"), 0, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
        tap(open(SendVideoActivity.class, edit), R.id.send_to);
        // "send" answers "still uploading" until my clip is in, then adds it
        for (long end = System.nanoTime() + Ui.PATIENCE_MILLIS * 1_000_000; !screen.isFinishing() && System.nanoTime() < end; ) {
            tap(screen, R.id.img_send);
        }
        JsonObject info = bob.call("growAlong/v1/api/multiple/getGroupVideoInfo", "proId=" + party).getAsJsonObject();
        assertEquals(2, info.get("completedNum").getAsInt());
    }

    // On the record tab a game is picked on the 4-person page; on the 2-person page Ann picks another game with her
    // prompt, nominates Bob, records and passes the clip on; the party, with that game and prompt, is in Bob's nominations.
    @Test
    public void aPartyStartedOnTheRecordTabReachesItsNominee() throws Exception {
        Intent main = Ui.logIn("5550425", "Ann");
        Phone bob = Phone.signIn("5550426", "Bob");
        befriend(Phone.logIn("5550425"), bob);
        MainActivity shell = open(MainActivity.class, main);
        ViewPager2 pages = shell.findViewById(R.id.rv_switch_content);
        RecyclerView modes = (RecyclerView) pages.getChildAt(0);
        drag(pages, -2);
        SwitchModelsBinding four = DataBindingUtil.getBinding(modes.findViewHolderForAdapterPosition(2).itemView);
        pickGame(shell, four.imageThird, "sing along");
        drag(pages, 1);
        RecordSwitchBinding page = ((SwitchContentAdapter.SwitchContentTwoPartyViewHolder) modes
                .findViewHolderForAdapterPosition(1)).twoPartyLayoutBinding;
        pickGame(shell, page.deleteButton, "hop on one foot");
        page.previewLayout.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        pickerRow(picker, "Bob").performClick();
        picker.findViewById(R.id.send).performClick();

        RecordVideoFragmentBinding tab = DataBindingUtil.getBinding((View) pages.getParent());
        Intent passOn = recordOn(shell.findViewById(R.id.video_view), page.recordButton, tab.recordButton);
        tap(open(PassOnActivity.class, passOn), R.id.btn_pass_it_on);
        String party = await(() -> {
            JsonArray nominations = bob.call("growAlong/v1/api/multiple/getUserNominatedList", "").getAsJsonObject()
                    .getAsJsonArray("findRespVoList");
            return nominations.size() == 0 ? null : nominations.get(0).getAsJsonObject().get("proId").getAsString();
        });
        // the second card, its prompt and its uploaded picture, as Bob's party screen reads them
        JsonObject info = bob.call("growAlong/v1/api/multiple/getGroupVideoInfo", "proId=" + party).getAsJsonObject();
        assertEquals("Poster777", info.get("groupType").getAsString());
        assertEquals("hop on one foot", info.get("honestMsg").getAsString());
        assertTrue(info.get("gameSticker").getAsString().contains("gameSticker/"));
        // once the party is saved the pond tab shows
        await(() -> shell.getCurrentSelection() == 1);
    }

    // In the party of two's picker, a nominee who is also listed among my messages can be swapped for another friend
    @Test
    public void aNomineeListedTwiceInThePickerCanBeSwapped() throws Exception {
        Intent main = Ui.logIn("5550511", "Ann");
        Phone ann = Phone.logIn("5550511");
        Phone bob = Phone.signIn("5550512", "Bob");
        befriend(ann, bob);
        befriend(ann, Phone.signIn("5550513", "Cid"));
        // Bob's unseen video lists him among my messages as well as among my friends
        bob.sendVideo("sendType=self_vlog_pond");
        MainActivity shell = open(MainActivity.class, main);
        ViewPager2 pages = shell.findViewById(R.id.rv_switch_content);
        RecyclerView modes = (RecyclerView) pages.getChildAt(0);
        drag(pages, -1);
        RecordSwitchBinding page = ((SwitchContentAdapter.SwitchContentTwoPartyViewHolder) modes
                .findViewHolderForAdapterPosition(1)).twoPartyLayoutBinding;
        page.previewLayout.performClick();
        pickerRow(ShadowDialog.getLatestDialog(), "Bob").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.send).performClick();
        page.previewLayout.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        pickerRow(picker, "Bob").performClick();
        pickerRow(picker, "Cid").performClick();
        assertTrue(picker.findViewById(R.id.send).isEnabled());
    }

    /** The first row of a nominate picker's list that shows this name. */
    private static View pickerRow(Dialog picker, String name) throws InterruptedException {
        RecyclerView friends = picker.findViewById(R.id.recyclerView1);
        return await(() -> {
            layOut(friends);
            for (int i = 0; i < friends.getChildCount(); i++) {
                if (shows(friends.getChildAt(i), name)) {
                    return friends.getChildAt(i);
                }
            }
            return null;
        });
    }

    /** Taps a party page's game control; in the picker a finger drags to the next game, types the prompt and confirms. */
    private static void pickGame(MainActivity shell, View control, String prompt) throws Exception {
        control.performClick();
        Intent opened = Ui.nextStarted();
        PickGameActivity picker = open(PickGameActivity.class, opened);
        View games = picker.findViewById(R.id.dc_pick_game);
        EditText tip = picker.findViewById(R.id.et_pick_game_tip);
        String firstTip = tip.getText().toString();
        long t = SystemClock.uptimeMillis();
        games.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, 20, 0));
        for (int i = 1; i <= 10; i++) {
            games.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, 250 - 20 * i, 20, 0));
        }
        games.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 50, 20, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the next game shows with its own tip
        assertNotEquals(firstTip, tip.getText().toString());
        tip.setText(prompt);
        tap(picker, R.id.iv_confirm);
        // the card is uploaded, then the picker hands the game back to the record tab
        await(picker::isFinishing);
        shadowOf(shell).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the record tab's pages by this many pages (negative: on to the next). */
    private static void drag(ViewPager2 pages, int by) {
        for (int i = 0; i < Math.abs(by); i++) {
            pages.beginFakeDrag();
            pages.fakeDragBy(by < 0 ? -300 : 300);
            pages.endFakeDrag();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Records from this control on the screen's camera until the clip's longest; returns the next screen's intent. */
    private static Intent recordOn(RecordCameraView camera, View control, ComposeRecordBtn button) throws Exception {
        // The host has no GL surface: its GL thread is handed the surface and camera frames here.
        camera.queueEvent(() -> {
            camera.onSurfaceCreated(null, null);
            camera.onSurfaceChanged(null, 720, 1280);
        });
        Thread.sleep(600);
        control.performClick();
        await(button::isRecording);
        for (int i = 0; i < 3; i++) {
            camera.queueEvent(() -> camera.onDrawFrame(null));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        return await(Ui::startedActivity);
    }

    // A finished party is posted to the pond from the send sheet; the party list opens after.
    @Test
    public void aFinishedPartyIsPostedToThePond() throws Exception {
        Ui.logIn("5550431", "Ann");
        Phone ann = Phone.logIn("5550431");
        Phone bob = Phone.signIn("5550432", "Bob");
        String party = startParty(bob, ann);
        joinParty(ann, party);
        GroupMultiInviteeActivity screen = party(party, "videoComplete", bob);
        // the send icon shows from the start; the party's prompt shows once its slots are loaded
        await(() -> ((TextView) screen.findViewById(R.id.edit_group_photo)).length() > 0);
        tap(screen, R.id.img_send_to);
        DialogFragment sheet = await(() -> (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("SendToBottomSheetDialog"));
        Thread.sleep(1100);
        sheet.requireDialog().findViewById(R.id.send).performClick();
        Intent next = await(Ui::startedActivity);
        assertEquals(MultiplePVidActivity.class.getName(), next.getComponent().getClassName());
    }

    // Once every clip is in, the party moves below the list's title as ready to post, and the
    // pond's card turns from "respond" to "post".
    @Test
    public void aFinishedPartyIsListedAsReadyToPost() throws Exception {
        Ui.logIn("5550471", "Ann");
        Phone ann = Phone.logIn("5550471");
        Phone bob = Phone.signIn("5550472", "Bob");
        startParty(bob, ann);
        joinParty(ann, startParty(bob, ann));
        MultiplePVidActivity list = open(MultiplePVidActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MultiplePVidActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        await(() -> shows(rows, "READY TO POST"));
        // the open party, the title, the finished one, the footer
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals(PondNominateAdapter.TYPE_PARTY_VIDEO_RESPOND, nominationCard(ann, 1));
        assertEquals(PondNominateAdapter.TYPE_PARTY_VIDEO_POST, nominationCard(ann, 0));
    }

    // Flinging up opens the send sheet only on a finished party; an open one keeps its thumb instead of share.
    @Test
    public void flingingUpOpensTheSendSheetOnlyOnAFinishedParty() throws Exception {
        Ui.logIn("5550481", "Ann");
        Phone ann = Phone.logIn("5550481");
        Phone bob = Phone.signIn("5550482", "Bob");
        GroupMultiInviteeActivity open = party(startParty(bob, ann), "initiate", bob);
        await(() -> "dance".contentEquals(((TextView) open.findViewById(R.id.edit_group_photo)).getText()));
        assertEquals(View.GONE, open.findViewById(R.id.img_send_to).getVisibility());
        assertEquals(View.VISIBLE, open.findViewById(R.id.img_send).getVisibility());
        flingUp(open);
        assertNull(open.getSupportFragmentManager().findFragmentByTag("SendToBottomSheetDialog"));

        String done = startParty(bob, ann);
        joinParty(ann, done);
        GroupMultiInviteeActivity finished = party(done, "videoComplete", bob);
        await(() -> finished.findViewById(R.id.img_send_to).getVisibility() == View.VISIBLE);
        // a fling as soon as the finished party's answer is in opens the sheet
        assertNotNull(await(() -> {
            flingUp(finished);
            return finished.getSupportFragmentManager().findFragmentByTag("SendToBottomSheetDialog");
        }));
    }

    private static void flingUp(Activity screen) {
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, 1000, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 500, 500, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The card type the pond's nominations row gives the nomination at this position. */
    private static int nominationCard(Phone phone, int position) {
        NominateInfoBean card = new Gson().fromJson(phone.call("growAlong/v1/api/multiple/getUserNominatedList", "").getAsJsonObject()
                .getAsJsonArray("findRespVoList").get(position), NominateInfoBean.class);
        PondNominateAdapter cards = new PondNominateAdapter();
        cards.dataList.add(card);
        return cards.getItemViewType(0);
    }

    // Swiping up on a stranger's video opens the owner's relations panel; its add button sends a request.
    @Test
    public void theRelationsPanelShowsTheOwnerAndAddsThem() throws Exception {
        Intent main = Ui.logIn("5550441", "Ann");
        Phone bob = Phone.signIn("5550442", "Bob");
        SnapVideoMainActivity player = play(main, bob.sendVideo("sendType=self_vlog_pond"));
        player.onUpSwipe(900, 300);
        player.onSingleUp();
        View status = player.findViewById(R.id.iv_status);
        await(() -> "0".equals(status.getTag()));
        tap(player, R.id.friend);
        await(() -> !"0".equals(status.getTag()));
    }

    // The relations panel of a friend's video lists the owner and our two mutual friends.
    @Test
    public void theRelationsPanelListsTheOwnerAndOurMutualFriends() throws Exception {
        Intent main = Ui.logIn("5550491", "Ann");
        Phone ann = Phone.logIn("5550491");
        Phone bob = Phone.signIn("5550492", "Bob");
        befriend(ann, bob);
        for (Phone mutual : new Phone[] {Phone.signIn("5550493", "Cara"), Phone.signIn("5550494", "Dan")}) {
            befriend(ann, mutual);
            befriend(bob, mutual);
        }
        SnapVideoMainActivity player = play(main, bob.sendVideo("sendType=self_vlog_pond"));
        player.onUpSwipe(900, 300);
        player.onSingleUp();
        View panel = player.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PeopleRelationsFragment).findFirst().orElseThrow().getView();
        await(() -> shows(panel, "You have 2 mutual friends"));
        // the owner's row, the separator and the mutual friends' row
        assertEquals(3, ((RecyclerView) panel.findViewById(R.id.rv)).getChildCount());
    }

    // A tap on each of two sequels under a post plays that sequel.
    @Test
    public void tappingASequelPlaysIt() throws Exception {
        // the sequel pages measure the screen: activities get a display, as on a device
        System.setProperty("robolectric.createActivityContexts", "true");
        Intent main = Ui.logIn("5550495", "Ann");
        Phone bob = Phone.signIn("5550496", "Bob");
        String post = bob.sendVideo("sendType=self_vlog_pond&correlationType=SUPER&correlationSubVideoOff=ON");
        String first = bob.sendVideo("sendType=self_vlog_pond&correlationType=SUB&superVideoId=" + post);
        String second = bob.sendVideo("sendType=self_vlog_pond&correlationType=SUB&superVideoId=" + post);
        SnapVideoMainActivity player = play(main, post);
        RecyclerView strip = player.findViewById(R.id.rv_relation);
        await(() -> {
            layOut(player.getWindow().getDecorView());
            return strip.getChildCount() > 2;
        });
        // the newest sequel comes first
        String[] sequels = {second, first};
        for (int i = 0; i < sequels.length; i++) {
            String sequel = sequels[i];
            Thread.sleep(1100);
            strip.getChildAt(i).findViewById(R.id.root).performClick();
            await(() -> bob.call("growAlong/v1/api/video/getVideoPlayInfo", "videoId=" + sequel)
                    .getAsJsonObject().getAsJsonObject("videoInfo").get("lookSize").getAsInt() == 1);
        }
        System.clearProperty("robolectric.createActivityContexts");
    }

    /** Makes two phones friends: a request from one, accepted by the other. */
    private static void befriend(Phone a, Phone b) {
        a.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + b.id);
        b.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + a.id);
    }

    // Swiping up on my own video from my profile lists who watched it more than once.
    @Test
    public void theRewatchListShowsWhoWatchedMyVideoAgain() throws Exception {
        Intent main = Ui.logIn("5550461", "Ann");
        String video = Phone.logIn("5550461").sendVideo("sendType=self_vlog_pond");
        Phone bob = Phone.signIn("5550462", "Bob");
        for (int i = 0; i < 2; i++) {
            bob.call("frogVideoPond/api/v1/user/video/getUserVideoPlayInfo", "videoId=" + video);
        }
        MainActivity shell = open(MainActivity.class, main);
        tap(shell, R.id.linear_bar_personal);
        PersonalCenterFragment profile = (PersonalCenterFragment) shell.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof PersonalCenterFragment).findFirst().orElseThrow();
        RecyclerView grid = profile.getView().findViewById(R.id.recycler_view);
        PersonStoryAdapter tiles = (PersonStoryAdapter) grid.getAdapter();
        int tile = await(() -> tiles.dataList.stream().filter(v -> video.equals(v.getVideoId()))
                .findFirst().map(tiles.dataList::indexOf).orElse(null));
        Thread.sleep(1100);
        grid.scrollToPosition(tile);
        layOut(grid);
        grid.findViewHolderForAdapterPosition(tile).itemView.findViewById(R.id.frameLayout).performClick();
        SnapVideoMainActivity player = open(SnapVideoMainActivity.class, Ui.nextStarted());
        player.onUpSwipe(900, 300);
        player.onSingleUp();
        DialogFragment sheet = await(() -> (DialogFragment) player.getSupportFragmentManager()
                .findFragmentByTag("VideoRepeatedlyBottomSheetDialog"));
        await(() -> shows(sheet.requireDialog().getWindow().getDecorView(), "Bob"));
        // its close image closes it
        sheet.requireDialog().findViewById(R.id.img_two).performClick();
        await(() -> !sheet.isAdded());
    }

    // A sequel to my post is listed under my sequels; I can delete it from there.
    @Test
    public void sequelsToMyPostAreListedAndICanDeleteOne() throws Exception {
        Ui.logIn("5550451", "Ann");
        Phone ann = Phone.logIn("5550451");
        Phone bob = Phone.signIn("5550452", "Bob");
        String post = ann.sendVideo("sendType=self_vlog_pond");
        String sequel = bob.sendVideo("sendType=self_vlog_pond&correlationType=SUB&superVideoId=" + post);
        SequelsActivity sequels = open(SequelsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SequelsActivity.class));
        RecyclerView list = sequels.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        Thread.sleep(1100);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, ann.call("frogVideoPond/api/v1/user/video/getCorrelationSubVideoPageList", "videoId=" + post).getAsJsonObject()
                .getAsJsonArray("findRespVoList").size());
    }

    /** Opens the pond, taps this video and waits for the player to show its owner Bob. */
    private static SnapVideoMainActivity play(Intent main, String video) throws Exception {
        MainActivity shell = open(MainActivity.class, main);
        tap(shell, R.id.linear_bar_home);
        PondFragment pond = (PondFragment) shell.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PondFragment).findFirst().orElseThrow();
        StickerVideoBean row = await(() -> pond.pondDataList.stream().filter(v -> video.equals(v.getVideoId()))
                .findFirst().orElse(null));
        Thread.sleep(1100);
        RecyclerView list = pond.getView().findViewById(R.id.recycler_view);
        int position = pond.multiTypeAdapter.getItems().indexOf(row);
        list.scrollToPosition(position);
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SnapVideoMainActivity player = open(SnapVideoMainActivity.class, Ui.nextStarted());
        await(() -> shows(player.getWindow().getDecorView(), "Bob"));
        return player;
    }

    /** Opens a party's screen the way the party list does. */
    private static GroupMultiInviteeActivity party(String proId, String status, Phone sponsor) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupMultiInviteeActivity.class)
                .putExtra("proId", proId).putExtra("completionStatus", status).putExtra("sponsorUserId", sponsor.id)
                .putExtra("adapterPosition", -1).putExtra("multiType", 1);
        return open(GroupMultiInviteeActivity.class, intent);
    }

    /** The pond's nominations row once it holds a card, else null. */
    private static RecyclerView nominations(View root) {
        layOut(root);
        if (root instanceof RecyclerView && root.getId() == R.id.recycler_list
                && ((RecyclerView) root).getAdapter() != null && ((RecyclerView) root).getAdapter().getItemCount() > 0) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = nominations(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap past the fast-tap guard, which some screens widen to a second (ClickUtils.isFastClick(1000)). */
    private static void tap(Activity screen, int id) throws InterruptedException {
        Thread.sleep(1100);
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a visible text view under root shows this text. */
    private static boolean shows(View root, String text) {
        layOut(root);
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Starts a party of two with the sponsor's first clip, nominating friend; returns its proId. */
    private static String startParty(Phone sponsor, Phone friend) {
        sponsor.call("growAlong/v1/api/multiple/saveVideo", "videoId=" + sponsor.sendVideo("sendType=group_video")
                + "&friendUserIds=" + friend.id + "&honestMsg=dance&groupType=Poster1&videoGroupNum=2");
        return friend.call("growAlong/v1/api/multiple/getUserNominatedList", "").getAsJsonObject()
                .getAsJsonArray("findRespVoList").get(0).getAsJsonObject().get("proId").getAsString();
    }

    /** Sends the invitee's clip into a party it was nominated for. */
    private static void joinParty(Phone invitee, String proId) {
        invitee.call("growAlong/v1/api/multiple/saveVideo", "videoId=" + invitee.sendVideo("sendType=group_video")
                + "&type=invitee&proId=" + proId + "&groupType=kong&videoGroupNum=2");
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
