package com.ralnetra.kidsmessenger.student.socialmedia.wyyx;

import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.await;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NimStore;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.ralnetra.kidsmessenger.student.socialmedia.Phone;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.Screens;
import com.ralnetra.kidsmessenger.student.socialmedia.TestBackend;
import com.ralnetra.kidsmessenger.student.socialmedia.Ui;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.LoginByPhoneEditCodeActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.LoginByPhoneEditPhoneActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.NoSwimRingsTipDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.PhoneCode;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.preference.Preferences;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Chat: the chats tab, the 1:1 chat screen, and a gift sent from its picker. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void setUp() {
        Ui.device();
    }

    @Test
    public void twoAccountsExchangeATextAndAGift() throws Exception {
        // Ben logs in on his phone: IM takes the account the backend issued, decrypted, and keeps it.
        Ui.logIn("5550301", "Ben");
        String ben = NimStore.account();
        assertTrue(ben, ben.matches("frog_prod_[0-9]+"));
        assertEquals(ben, Preferences.getUserAccount());

        // Ann logs in on hers and opens the chats tab; Ben's text arrives.
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550302", "Ann"));
        String ann = NimStore.account();
        tap(shell, R.id.linear_bar_found);
        NimStore.getInstance().send(MessageBuilder.createTextMessage(ann, SessionTypeEnum.P2P, "hi Ann"), ben);
        RecyclerView chats = shell.findViewById(R.id.recycler_view);
        await(() -> texts(chats).contains("hi Ann"));
        assertEquals("1", unread(chats));
        Screens.show(shell);

        // A tap on the conversation opens the chat with Ben, his text in it.
        row(chats).performClick();
        P2PMessageActivity chat = open(P2PMessageActivity.class, Ui.nextStarted());
        RecyclerView list = chat.findViewById(R.id.messageListView);
        await(() -> texts(list).contains("hi Ann"));

        // Ann taps "Chat", types and sends a reply.
        tap(chat, R.id.tv_text_message);
        EditText edit = chat.findViewById(R.id.editTextMessage);
        assertTrue(edit.isShown());
        edit.setText("hello Ben");
        assertTrue(chat.findViewById(R.id.img_send).isShown());
        tap(chat, R.id.img_send);
        await(() -> texts(list).contains("hello Ben"));

        // Ann opens the gift picker; the first gift costs coins she hasn't got: the top-up opens.
        tap(chat, R.id.gift_button);
        DiscreteScrollView picker = chat.findViewById(R.id.forecast_city_picker);
        await(() -> {
            layout(picker);
            return picker.getChildCount() > 0;
        });
        picker.getChildAt(0).findViewById(R.id.container).performClick();
        Dialog topUp = await(ShadowDialog::getLatestDialog);
        assertTrue(topUp instanceof NoSwimRingsTipDialog);
        assertFalse(hasGift(list));
        topUp.dismiss();

        // She swipes to a free gift and taps it: the server takes it and the gift row shows.
        tap(chat, R.id.gift_button);
        await(() -> freeGift(picker)).performClick();
        await(() -> hasGift(list));
        Screens.show(chat);
        chat.finish();
        assertEquals("", unread(chats));

        // Ben logs in again: Ann's text and gift wait for him in his chats tab and in the chat.
        MainActivity bens = open(MainActivity.class, logInAgain("5550301"));
        tap(bens, R.id.linear_bar_found);
        // the tab loads the contacts a quarter second after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView benChats = bens.findViewById(R.id.recycler_view);
        await(() -> texts(benChats).contains("Ann\n"));
        assertEquals("2", unread(benChats));
        row(benChats).performClick();
        RecyclerView benList = open(P2PMessageActivity.class, Ui.nextStarted()).findViewById(R.id.messageListView);
        await(() -> texts(benList).contains("hello Ben") && hasGift(benList));
    }

    /** A free gift has no animation of its own; its animation screen closes again and leaves the chat usable. */
    @Test
    public void aFreeGiftsAnimationScreenClosesAgain() throws Exception {
        Phone ben = Phone.signIn("5550305", "Ben");
        Ui.logIn("5550306", "Ann");
        P2PMessageActivity chat = open(P2PMessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), P2PMessageActivity.class)
                .putExtra(P2PMessageActivity.EXTRA_ACCOUNT, "frog_prod_" + ben.id).putExtra(P2PMessageActivity.EXTRA_NICK, "Ben"));
        RecyclerView list = chat.findViewById(R.id.messageListView);
        tap(chat, R.id.gift_button);
        await(() -> freeGift(chat.findViewById(R.id.forecast_city_picker))).performClick();
        await(() -> hasGift(list));
        Dialog play = await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.animation_view) != null).findFirst().orElse(null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(play.isShowing());
    }

    /** Two friends write; the chat list names them, and a row opens the chat titled with the name. */
    @Test
    public void theChatListAndTheChatShowFriendsNames() throws Exception {
        Phone ben = Phone.signIn("5550311", "Ben");
        Phone cat = Phone.signIn("5550312", "Cat");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550313", "Ann"));
        tap(shell, R.id.linear_bar_found);
        NimStore.getInstance().send(MessageBuilder.createTextMessage(NimStore.account(), SessionTypeEnum.P2P, "hello"), "frog_prod_" + ben.id);
        NimStore.getInstance().send(MessageBuilder.createTextMessage(NimStore.account(), SessionTypeEnum.P2P, "hey"), "frog_prod_" + cat.id);
        RecyclerView chats = shell.findViewById(R.id.recycler_view);
        await(() -> texts(chats).contains("Ben\n") && texts(chats).contains("Cat\n"));
        Screens.show(shell);
        // the newest chat is on top
        row(chats).performClick();
        P2PMessageActivity chat = open(P2PMessageActivity.class, Ui.nextStarted());
        assertEquals("Cat", ((TextView) chat.findViewById(R.id.tv_name)).getText().toString());
    }

    /** A finger drags the chats list up past its end in small moves; the list takes it and keeps its chat. */
    @Test
    public void theChatListDragsPastItsEnd() throws Exception {
        Phone ben = Phone.signIn("5550321", "Ben");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550322", "Ann"));
        tap(shell, R.id.linear_bar_found);
        NimStore.getInstance().send(MessageBuilder.createTextMessage(NimStore.account(), SessionTypeEnum.P2P, "hello"), "frog_prod_" + ben.id);
        RecyclerView chats = shell.findViewById(R.id.recycler_view);
        await(() -> texts(chats).contains("Ben\n"));
        int[] at = new int[2];
        row(chats).getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        shell.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 20, at[1] + 20, 0));
        for (int i = 1; i <= 6; i++) {
            shell.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, at[0] + 20, at[1] + 20 - 15 * i, 0));
        }
        shell.dispatchTouchEvent(MotionEvent.obtain(t, t + 140, MotionEvent.ACTION_UP, at[0] + 20, at[1] - 70, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(texts(chats).contains("Ben\n"));
    }

    /** Ui.logIn for a number already registered: the phone screens only. */
    private static Intent logInAgain(String phone) throws Exception {
        Activity screen = open(LoginByPhoneEditPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginByPhoneEditPhoneActivity.class));
        ((EditText) screen.findViewById(R.id.et_phone_number)).setText(phone);
        tap(screen, R.id.img_login_go);
        Activity code = open(LoginByPhoneEditCodeActivity.class, await(Ui::startedActivity));
        ((PhoneCode) code.findViewById(R.id.pc_1)).getEt_code().setText(TestBackend.lastCode(phone));
        return await(Ui::startedActivity);
    }

    /** The first row of the chat list. */
    private static View row(RecyclerView chats) {
        layout(chats);
        return chats.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The unread count the first row shows, "" when none. */
    private static String unread(RecyclerView chats) {
        TextView count = row(chats).findViewById(R.id.unread_number_tip);
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    /** Swipes the gift picker through its gifts to one that costs nothing; null until it has gifts. */
    static View freeGift(DiscreteScrollView picker) {
        InfiniteScrollAdapter<?> gifts = (InfiniteScrollAdapter<?>) picker.getAdapter();
        for (int i = 0; gifts != null && i < gifts.getRealItemCount(); i++) {
            picker.scrollToPosition(gifts.getClosestPosition(i));
            layout(picker);
            for (int c = 0; c < picker.getChildCount(); c++) {
                View card = picker.getChildAt(c);
                if ("0".contentEquals(((TextView) card.findViewById(R.id.city_name)).getText())) {
                    return card.findViewById(R.id.container);
                }
            }
        }
        return null;
    }

    /** A tap a second after the last: the chat screen's buttons make the app's fast-tap guard a second long. */
    private static void tap(Activity activity, int id) throws InterruptedException {
        Thread.sleep(1000);
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out and collects the texts of its rows. */
    private static String texts(RecyclerView list) {
        layout(list);
        StringBuilder texts = new StringBuilder();
        collect(list, texts);
        return texts.toString();
    }

    private static boolean hasGift(RecyclerView list) {
        layout(list);
        return list.findViewById(R.id.nim_message_item_gift_body) != null;
    }

    /** Lays a view out again where the window placed it, so rows added since show. */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
