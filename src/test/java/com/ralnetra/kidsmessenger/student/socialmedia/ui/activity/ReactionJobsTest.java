/*
 * Drives the app's reaction screens under Robolectric: video questions and answers, impressions,
 * thanks for likes and gifts, mentions and the topic page. In each test, other accounts are signed
 * in as Phone objects that call backend endpoints directly. Ann is logged into the app through
 * Ui.logIn, which gives a MainActivity shell. Each screen is started from that shell and reopened
 * from the intent that nextStarted returns, then its views are driven. Results are checked by
 * querying the backend as the account that should see them. The helpers at the end wait out tap
 * guards, lay lists out and confirm dialogs.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.await;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.click;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.nextStarted;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralnetra.kidsmessenger.student.socialmedia.Phone;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.Ui;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.IndexMsgItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.PostCardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.AttitudeActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.LikeListActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.MentionsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SubVideoMsgInfoBean;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Reacting to videos and people and the topic page against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ReactionJobsTest {

    /**
     * Responses from this list endpoint carry their rows in a findRespVoList array, which firstRow
     * and the size checks read.
     */
    private static final String QA = "growAlong/v1/api/videoQA/getVideoQAList";
    private static final String IMPRESSIONS = "growAlong/v1/api/impression/getImpressionMsgList";

    /**
     * Runs before every test, so no account state carries over from one test into the next.
     */
    @Before
    public void setUp() throws Exception {
        Ui.device();
        // each test is a fresh start: the account manager must read this test's application store
        Field account = AccountManager.class.getDeclaredField("sInstance");
        account.setAccessible(true);
        // Reflection sets a static field with a null target; the field is cleared before any test
        // code touches AccountManager.
        account.set(null, null);
    }

    /** A question typed on someone's video reaches the video's owner. */
    @Test
    public void aQuestionAskedOnAVideoReachesItsOwner() throws Exception {
        // Bob exists only on the backend; he never opens a screen, so his side is checked through
        // calls.
        Phone bob = Phone.signIn("5550901", "Bob");
        // QAFlag=true marks the video as one that takes questions; the returned id is what the
        // question must point at.
        String video = bob.sendVideo("sendType=self_vlog_pond&QAFlag=true");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550902", "Ann"));
        // startThis only asks the shell to start the screen; nextStarted then picks up that intent
        // so open can build the activity.
        AskQuestionActivity.startThis(shell, video, bob.id);
        AskQuestionActivity ask = open(AskQuestionActivity.class, nextStarted());
        ((EditText) ask.findViewById(R.id.et_phone_number)).setText("Where was this?");
        click(ask, R.id.img_login_go);
        // The screen finishing is the only visible sign that the send went through, so the backend
        // is queried only after it.
        await(ask::isFinishing);
        // Queried as Bob, the owner, so this passing shows the question was filed for him and not
        // for the asker.
        JsonObject q = firstRow(bob.call(QA, ""));
        assertEquals("Where was this?", q.get("questionContent").getAsString());
        assertEquals(video, q.get("videoId").getAsString());
    }

    /** The owner finds the question in the anonymous list and answers it. */
    @Test
    public void theOwnerAnswersAQuestionFromTheAnonymousList() throws Exception {
        Phone bob = Phone.signIn("5550911", "Bob");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550912", "Ann"));
        Phone ann = of(shell);
        String video = ann.sendVideo("sendType=self_vlog_pond&QAFlag=true");
        // The question is planted straight through the backend; %3F is the URL-encoded question
        // mark.
        bob.call("growAlong/v1/api/videoQA/saveVideoQA", "videoId=" + video + "&questionContent=Who filmed it%3F");
        AnonymousActivity.startThis(shell);
        AnonymousActivity list = open(AnonymousActivity.class, nextStarted());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The list holds one item besides its questions (3 for two questions in the next test), so
        // one question shows as more than one item.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
        // Position 0 is the question itself, whose reply button opens the answer screen.
        tapItem(rows, 0, R.id.tv_reply);
        AnswerQuestionActivity answer = open(AnswerQuestionActivity.class, nextStarted());
        ((EditText) answer.findViewById(R.id.et_phone_number)).setText("My sister");
        click(answer, R.id.img_login_go);
        await(answer::isFinishing);
        // Read back as Ann, the video's owner, whose list now carries the reply next to the
        // question.
        assertEquals("My sister", firstRow(ann.call(QA, "")).get("replyContent").getAsString());
    }

    /** One question deleted from the list and one reported from the answer screen are both gone. */
    @Test
    public void questionsAreDeletedFromTheListOrReportedFromTheAnswerScreen() throws Exception {
        Phone bob = Phone.signIn("5550913", "Bob");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550914", "Ann"));
        Phone ann = of(shell);
        String video = ann.sendVideo("sendType=self_vlog_pond&QAFlag=true");
        bob.call("growAlong/v1/api/videoQA/saveVideoQA", "videoId=" + video + "&questionContent=Rude");
        bob.call("growAlong/v1/api/videoQA/saveVideoQA", "videoId=" + video + "&questionContent=Ruder");
        AnonymousActivity.startThis(shell);
        AnonymousActivity list = open(AnonymousActivity.class, nextStarted());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        tapItem(rows, 0, R.id.img_del);
        // A null text confirms the delete dialog without typing anything into it.
        confirm(null);
        await(() -> rows.getAdapter().getItemCount() == 2);
        // Rude was saved before Ruder, and deleting the top row leaves Rude, so the list shows the
        // newest question first.
        assertEquals("Rude", firstRow(ann.call(QA, "")).get("questionContent").getAsString());

        tapItem(rows, 0, R.id.tv_reply);
        AnswerQuestionActivity answer = open(AnswerQuestionActivity.class, nextStarted());
        // The flag button reports the question; the dialog it opens takes a reason, typed in by
        // confirm.
        click(answer, R.id.img_flag);
        confirm("mean words");
        await(answer::isFinishing);
        // The reported question is gone from the owner's list too, leaving it empty.
        assertEquals(0, ann.call(QA, "").getAsJsonObject().getAsJsonArray("findRespVoList").size());
    }

    /** Two questions deleted one after the other on a slow network are both gone from the list. */
    @Test
    public void twoQuestionsDeletedBeforeTheFirstAnswerAreBothGone() throws Exception {
        Phone bob = Phone.signIn("5550915", "Bob");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550916", "Ann"));
        Phone ann = of(shell);
        String video = ann.sendVideo("sendType=self_vlog_pond&QAFlag=true");
        bob.call("growAlong/v1/api/videoQA/saveVideoQA", "videoId=" + video + "&questionContent=Rude");
        bob.call("growAlong/v1/api/videoQA/saveVideoQA", "videoId=" + video + "&questionContent=Ruder");
        AnonymousActivity.startThis(shell);
        AnonymousActivity list = open(AnonymousActivity.class, nextStarted());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // the second delete is sent before the first one's answer is back
        TestScheduler slow = new TestScheduler();
        // Every Schedulers.io() lookup now returns the TestScheduler, so work the deletes put on
        // it waits until triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(s -> slow);
        tapItem(rows, 0, R.id.img_del);
        confirm(null);
        // Position 1 is still the second question, because the first delete's result has not come
        // back to change the list.
        tapItem(rows, 1, R.id.img_del);
        confirm(null);
        // The handler is cleared before the queued work runs, so work scheduled later uses the
        // normal io scheduler again.
        RxJavaPlugins.setIoSchedulerHandler(null);
        // Both queued deletes and their results now run in the order they were sent.
        slow.triggerActions();
        // One item left means both questions went and only the extra item remains.
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(0, ann.call(QA, "").getAsJsonObject().getAsJsonArray("findRespVoList").size());
    }

    /** With nothing typed, the send button sends nothing and the screen stays. */
    @Test
    public void anEmptyQuestionIsNotSent() throws Exception {
        Phone bob = Phone.signIn("5550903", "Bob");
        String video = bob.sendVideo("sendType=self_vlog_pond&QAFlag=true");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550904", "Ann"));
        AskQuestionActivity.startThis(shell, video, bob.id);
        AskQuestionActivity ask = open(AskQuestionActivity.class, nextStarted());
        ((EditText) ask.findViewById(R.id.et_phone_number)).setText("   ");
        click(ask, R.id.img_login_go);
        // Nothing happens here that await could wait for, so a fixed pause and a drained main
        // looper give any send a chance to start.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The screen still being open shows the button refused the text.
        assertFalse(ask.isFinishing());
        assertEquals(0, bob.call(QA, "").getAsJsonObject().getAsJsonArray("findRespVoList").size());
    }

    /** An impression written on a friend's page is kept for that friend. */
    @Test
    public void anImpressionLeftOnAFriendIsKeptForThem() throws Exception {
        Phone bob = Phone.signIn("5550921", "Bob");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550922", "Ann"));
        Phone ann = of(shell);
        // Bob follows Ann and Ann confirms it, which makes the two of them friends before Ann
        // opens Bob's page.
        bob.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + ann.id);
        ann.call("growAlong/v1/api/friend/attentionConfirm", "friendUserId=" + bob.id);
        ImpressionOfYouActivity.startThis(shell, bob.id);
        ImpressionOfYouActivity page = open(ImpressionOfYouActivity.class, nextStarted());
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        // No await here: tapItem first sleeps and drains the looper, which lets the list fill.
        tapItem(rows, 0, R.id.linear_frog);
        ImpressionEditorialsActivity write = open(ImpressionEditorialsActivity.class, nextStarted());
        ((EditText) write.findViewById(R.id.edit_editorilas_confirm)).setText("Always kind");
        click(write, R.id.img_login_go);
        await(write::isFinishing);
        // Read as Bob, because the impression belongs to the friend it was written about.
        assertEquals("Always kind", firstRow(bob.call(IMPRESSIONS, "")).get("answerTxt").getAsString());
    }

    /** Impressions about me are listed, and one deleted from the list is gone. */
    @Test
    public void anImpressionAboutMeIsListedAndDeleted() throws Exception {
        Phone bob = Phone.signIn("5550931", "Bob");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550932", "Ann"));
        Phone ann = of(shell);
        // Bob writes an impression about Ann through the backend, so it should show on her page.
        bob.call("growAlong/v1/api/impression/saveImpressionMsg", "answerTxt=Funny&friendUserId=" + ann.id);
        ImpressionOfMeActivity.startThis(shell);
        ImpressionOfMeActivity page = open(ImpressionOfMeActivity.class, nextStarted());
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        // The impression sits at position 1; the wait also requires its delete button to be bound,
        // since tapItem clicks it.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2
                && row(rows, 1).findViewById(R.id.img_del) != null);
        tapItem(rows, 1, R.id.img_del);
        confirm(null);
        await(() -> rows.getAdapter().getItemCount() == 1);
        // Ann's list of impressions about her is empty once the row is deleted.
        assertEquals(0, ann.call(IMPRESSIONS, "").getAsJsonObject().getAsJsonArray("findRespVoList").size());
    }

    /** A like and a gift received are listed, and their senders are thanked. */
    @Test
    public void likesAndGiftsReceivedAreListedAndThanked() throws Exception {
        Phone bob = Phone.signIn("5550941", "Bob");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550942", "Ann"));
        Phone ann = of(shell);
        String video = ann.sendVideo("sendType=self_vlog_pond&");
        bob.call("growAlong/v1/api/video/addVideoLike", "videoId=" + video);
        // A free gift is chosen so Bob's sending does not depend on his coin balance.
        bob.call("growAlong/v1/api/gift/givingGiftsV2", "giftId=" + freeGift(bob) + "&videoId=" + video);

        LikeListActivity.startThis(shell);
        LikeListActivity likes = open(LikeListActivity.class, nextStarted());
        RecyclerView rows = likes.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The row's data binding gives direct access to its thank button.
        IndexMsgItemBinding like = DataBindingUtil.getBinding(row(rows, 0));
        like.textSecond.performClick();
        // Each thank adds one user_thank message to Bob's list, so the count goes 1 here and 2
        // after the gift's thank.
        await(() -> thanks(bob) == 1);

        AttitudeActivity.startThis(shell);
        AttitudeActivity gifts = open(AttitudeActivity.class, nextStarted());
        RecyclerView giftRows = gifts.findViewById(R.id.recyclerView);
        await(() -> giftRows.getAdapter() != null && giftRows.getAdapter().getItemCount() == 1);
        tapItem(giftRows, 0, R.id.tv_temp_thank);
        await(() -> thanks(bob) == 2);
    }

    /** A video that mentions me is listed on the mentions screen. */
    @Test
    public void aVideoMentioningMeIsListed() throws Exception {
        Phone bob = Phone.signIn("5550951", "Bob");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550952", "Ann"));
        Phone ann = of(shell);
        // The mention is a URL parameter holding a JSON array of user ids, here Ann's alone.
        String video = bob.sendVideo("sendType=self_vlog_pond&coordinateUserMention=" + "[{\"userId\":\"" + ann.id + "\"}]");
        // A second video without the mention, so a single listed item shows the screen filters by
        // mention.
        bob.sendVideo("sendType=self_vlog_pond&");
        MentionsActivity.startThis(shell);
        MentionsActivity page = open(MentionsActivity.class, nextStarted());
        RecyclerView rows = page.findViewById(R.id.recycler_view);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The adapter's backing items are read directly to check which video was listed.
        assertEquals(video, ((SubVideoMsgInfoBean) ((MultiTypeAdapter) rows.getAdapter()).getItems().get(0)).getVideoId());
        tapItem(rows, 0, R.id.relative_container);
        // A tap on the row opens the video player; await waits until that start is recorded.
        assertEquals(SnapVideoMainActivity.class.getName(), await(Ui::startedActivity).getComponent().getClassName());
    }

    /** The topic page shows the tag's header and only the videos with that tag. */
    @Test
    public void theTopicPageShowsTheTagAndItsVideos() throws Exception {
        Phone bob = Phone.signIn("5550961", "Bob");
        // %23 is the encoded '#', so this tag and the one passed to startThis below are the same.
        bob.sendVideo("sendType=self_vlog_pond&videoTag=%23skate");
        bob.sendVideo("sendType=self_vlog_pond&videoTag=%23skate");
        // A video under another tag that must stay off the skate page.
        bob.sendVideo("sendType=self_vlog_pond&videoTag=%23cats");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550962", "Ann"));
        TopicActivity.startThis(shell, "", "", "#skate");
        TopicActivity page = open(TopicActivity.class, nextStarted());
        RecyclerView rows = page.findViewById(R.id.rv);
        // Three items: the header and the two skate videos, while the cats video is left out.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // The header shows the tag without its '#'.
        assertEquals("skate", ((TextView) page.findViewById(R.id.tv_topic)).getText().toString());
        // Position 1 is the first video card, right after the header.
        PostCardBinding video = DataBindingUtil.getBinding(row(rows, 1));
        video.bottomFrame.performClick();
        // The click starts the player at once, so nextStarted is read without waiting.
        assertEquals(SnapVideoMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The user_thank messages this phone has received. */
    private static int thanks(Phone phone) {
        // The user_thank query answers with a total count in its toTalSize field, which stands for
        // how many thanks arrived.
        return phone.call("growAlong/v1/api/index/getIndexMsgRecListV2", "queryType=user_thank").getAsJsonObject()
                .get("toTalSize").getAsInt();
    }

    /** The id of a gift that costs nothing. */
    private static String freeGift(Phone phone) {
        // The first gift in the catalogue whose price reads "0" is used.
        for (JsonElement g : phone.call("growAlong/v1/api/gift/getGiftInfoList", "").getAsJsonObject()
                .getAsJsonArray("giftInfoList")) {
            if ("0".equals(g.getAsJsonObject().get("goldPriceValue").getAsString())) {
                return g.getAsJsonObject().get("id").getAsString();
            }
        }
        // Fails the test when the catalogue has no free gift, rather than sending a gift that
        // costs coins.
        throw new AssertionError("no free gift");
    }

    private static JsonObject firstRow(JsonElement list) {
        JsonArray rows = list.getAsJsonObject().getAsJsonArray("findRespVoList");
        // An empty list fails as an assertion here, not as an index error on the next line.
        assertTrue(rows.size() > 0);
        return rows.get(0).getAsJsonObject();
    }

    /** Confirms the dialog on top, with this text typed in first when given. */
    private static void confirm(String text) throws InterruptedException {
        // The newest dialog Robolectric recorded; the calling tap must have opened it just before.
        Dialog d = ShadowDialog.getLatestDialog();
        if (text != null) {
            ((EditText) d.findViewById(R.id.edit)).setText(text);
        }
        // Waits past the half-second window that ClickUtils.isFastClick() uses on its own, as
        // ClickUtilsTest checks.
        Thread.sleep(600);
        d.findViewById(R.id.btn_friend_ok).performClick();
        // Runs the work the confirm button posted to the main looper before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view with this id (0: the row itself) inside the list row at this position, after the
     * second that the lists' fast-tap guard (ClickUtils.isFastClick(1000)) may ask for.
     */
    private static void tapItem(RecyclerView list, int position, int id) throws InterruptedException {
        // 1100 ms clears the one-second guard with room to spare, and it also spaces out taps made
        // back to back.
        Thread.sleep(1100);
        View row = row(list, position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        // Lets the click's posted work, such as starting a screen or showing a dialog, finish
        // before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The account the app is logged in with. */
    private static Phone of(Activity app) {
        // Built from the app's stored user id and token, so its calls act as the logged-in user.
        return new Phone(AccountManager.getUserId(app), AccountManager.getToken(app));
    }

    /** The laid-out row at this position. */
    private static View row(RecyclerView list, int position) {
        // Measures the list at a fixed 1080 by 8000 px so that rows far down get bound;
        // findViewHolderForAdapterPosition returns null for any row not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
