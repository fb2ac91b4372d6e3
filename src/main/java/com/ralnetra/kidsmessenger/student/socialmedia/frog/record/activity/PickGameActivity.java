/*
 * Runs a horizontal, endlessly looping carousel of nine game cards, lets the user edit a prompt
 * line for the chosen card, and returns the choice to the caller through setResult.
 * initPickGameData builds the card list from three parallel resource arrays and a random tip drawn
 * from the matching prompt pool, and initView wraps that list in the carousel adapter. Scroll
 * callbacks swap the background and draw a fresh tip; the text watcher gates the confirm button
 * and holds the prompt to two lines. On confirm, every card but index 8 renders bottomContainer to
 * a bitmap, saves it to a cache file on an io thread, uploads it, and finishes with the remote
 * URL, local path and prompt text.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ScrollPageBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter.DcPickGameAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.PickGameBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload.FileUploadManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.VideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.SoftKeyBroadManager;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ScreenUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.media.ImageUtil;
import com.nortenia.util.util.GALogger;
import com.umeng.analytics.MobclickAgent;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Random;

/**
 * Acts as its own listener for carousel item changes and scroll state, prompt text edits, clicks
 * and soft keyboard open and close, so the handlers below share the fields of one instance.
 */
public class PickGameActivity extends BaseDBActivity<ScrollPageBinding>
    implements ViewClickHelper.Action1<View>, DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>, DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>, TextWatcher
        ,View.OnClickListener, SoftKeyBroadManager.SoftKeyboardStateListener {

    /**
     * Request code value exposed as a static field; nothing in this class reads it.
     */
    public static int PICK_GAME_REQUEST_CODE = 1001;
    /**
     * Card models indexed 0 to 8 by the carousel's real position; built once in initPickGameData
     * and read on confirm and upload success to get the group type.
     */
    private ArrayList<PickGameBean> pickGameBeans;
    /**
     * pics, thumbs and picsColor are parallel arrays of nine entries, one per carousel index, so
     * they must keep the same length and order; index 8 is the empty card, whose pic is a
     * transparent color resource.
     */
    private int[] pics = new int[]{R.mipmap.icon_gp_start_tiktok_bg,R.mipmap.icon_gp_start_game_bg,
        R.mipmap.icon_gp_start_opinion_bg,R.mipmap.icon_gp_start_never_bg,R.mipmap.icon_gp_start_would_bg,
        R.mipmap.icon_gp_start_tobe_bg,R.mipmap.icon_gp_start_duet_bg,R.mipmap.icon_gp_start_pick_bg,R.color.transparent};
    private int[] thumbs = new int[]{R.mipmap.icon_gp_start_05,R.mipmap.icon_gp_start_06,
        R.mipmap.icon_gp_start_07,R.mipmap.icon_gp_start_02,R.mipmap.icon_gp_start_00,R.mipmap.icon_gp_start_04,
        R.mipmap.icon_gp_start_03,R.mipmap.icon_gp_start_01,R.mipmap.icon_gp_start_null};
    /**
     * Also read directly by index in initView and onScrollEnd to paint rightContainer, so this
     * array must stay aligned with the carousel order.
     */
    private int[] picsColor = new int[]{R.mipmap.icon_gp_start_055_bg_color,R.mipmap.icon_gp_start_066_bg_color,
        R.mipmap.icon_gp_start_077_bg_color,R.mipmap.icon_gp_start_022_bg_color,R.mipmap.icon_gp_start_000_bg_color,
        R.mipmap.icon_gp_start_044_bg_color,R.mipmap.icon_gp_start_033_bg_color,R.mipmap.icon_gp_start_011_bg_color,
        R.mipmap.icon_gp_start_null_bg_color};

    /**
     * Wraps the card adapter so the carousel loops; getRealCurrentPosition maps the looping
     * position back to 0..8, and every lookup into pickGameBeans or picsColor goes through it.
     */
    private InfiniteScrollAdapter infiniteAdapter;
    /**
     * Read from the launching intent, defaulting to 0; only used on confirm to choose which
     * analytics event to send, and unrelated to the carousel position.
     */
    private int currentPosition;   // 1-2个人，2-4个人
    private VideoPresenter videoPresenter;

    /**
     * Prompt pool for carousel index 3 (group type Poster444); one entry is drawn uniformly at
     * random when that card is built and again each time the carousel settles on it.
     */
    private final String[] group_random = { // poster444
        "live one life that lasts 1,000 years or Live 10 lives that last 100 years each",
        "Be captured by the pirates at sea or Be captured by a wild tribe in the jungle",
        "Change the past or Be able to see into the future",
        "Live without internet in house of your dreams or Live in your current house",
        "Be able to control fire or Be able to control water",
        "Be able to control animals with your mind or Be able to control electronics with your mind",
        "Kiss a girl/a boy or Be kissed by a girl/a boy",
        "Sleep naked or Sleep with pjs",
        "Hear the good news first or Hear the bad news first",
        "Eat a live spider or Eat a live roach",
        "Sleep on your stomach or Sleep on your back",
        "Listen to older music or Listen to newer music",
        "Boost your intelligence by 5% or Boost your charisma by 5%",
        "Watch a comedy film or Watch a horror film",
        "Be a member of the Kardashian family or A member of the Obama family",
        "Never eat chicken again or Never eat hamburgers and pizza again",
        "Time travel to the past or Time travel to the future",
        "Fly or Have super strength",
        "Be ugly but rich or Be pretty but poor",
        "not be allowed to wash your hands for a month or your hair for a month?",
        "have to use a public toilet that is extremely dirty and dark or one that has a snake in it?",
        "live in an amusement park or a zoo?",
        "have hair that is always straight or hair that is super curly?",
        "be famous for being extremely intelligent or for being good looking?",
        "live in a home with no electricity or in a home with no running water?",
        "have one wish granted today or three wishes granted ten years from now?",
        "lose your sense of taste or your sense of smell?",
        "be the best player on a losing team or the worst player on a winning team?",
        "not use your computer for a month or not eat junk food for a month?",
        "be completely bald or covered from head to toe with hair?"
    };

    /**
     * Prompt pool for carousel index 4 (group type Poster111), drawn from at random in the same
     * way.
     */
    private final String[] group_random1 = { // poster111
        "Do a push up while a friend sits on your back",
        "Stand in your front yard, wave and say 'hi' to everyone you see",
        "Call your crush and explain the rules of Monopoly to him/her",
        "Eat a mouthful of crackers and then try to whistle",
        "Do 10 pushups",
        "Spill a glass of water on your head",
        "Do 20 sit ups",
        "Beatbox for 30 seconds",
        "Do an improvised dance",
        "Do a cartwheel",
        "Twerk for one minute",
        "Dance with no music for 30 seconds",
        "Spin around in circles for 30 seconds without stopping",
        "Do the hot sauce challenge",
        "Do a TikTok dance",
        "Do a makeup that transforms your look",
        "Sing one of your original songs",
        "Use and wear everything in one color",
        "Do a yoga pose",
        "Show your best tips and tricks for getting fit",
        "Show as much flexibility as you can",
        "Show your most cutest appearance",
        "Show your most sexiest appearance",
        "Shake your hair and get messy",
        "Stand on your head",
        "Give your pet orders and make him obey",
        "Make a dish using three ingredients or less",
        "Keep washing your hands for 15 seconds",
        "Act the way when you're most angry",
        "Touch the ceiling if you can"
    };

    /**
     * Prompt pool for carousel index 6 (group type Poster333), drawn from at random in the same
     * way.
     */
    private final String[] group_random2 = { //  poster333
        "Been allergic to something",
        "Binged an entire series in one day",
        "Ate cat/dog food",
        "Had a surprise party thrown for me",
        "Lied about my bad grades",
        "Wished I was the opposite sex",
        "Destroyed something out of anger",
        "Dyed my hair",
        "Sent a message to the wrong person",
        "Been on a date",
        "Dropped my phone into the toilet",
        "Deleted a post on social media because it didn't get enough likes",
        "Sang in the shower",
        "Lost my phone",
        "Did something and regretted it the following day",
        "Lied for a friend",
        "Cheated on a test",
        "Stolen money from my parents",
        "Bitten my nails",
        "Been in a relationship",
        "Pretended to have a boyfriend or girlfriend",
        "Been told 'I love you'",
        "Said a bad word",
        "Drank alcohol",
        "Kissed someone",
        "Googled myself",
        "Tried to guess someone's password",
        "Slept during class",
        "been scared of the dark",
        "farted in my bath",
        "slept all day",
        "stayed awake all night",
        "tried to act cool in school",
        "made silly faces at myself in a mirror",
        "peed in a swimming pool"
    };

    /**
     * Prompt pool for carousel index 7 (group type Poster222), drawn from at random in the same
     * way.
     */
    private final String[] group_random3 = { //  poster222
        "Sing with your friends",
        "Cosplay",
        "Do a chain story with your friends",
        "Dance",
        "Make a heart",
        "Sing like a celebrity",
        "Lines from a movie",
        "Self portrait",
        "Whistle",
        "Yoga"
    };

    /**
     * Prompt pool for carousel index 5 (group type Poster555), drawn from at random in the same
     * way.
     */
    private final String[] group_random4 = { // poster555
        "What's the worst day of your life?",
        "What's the strangest character trait you have?",
        "Have someone ever spread rumors about you?",
        "Have you ever played an 18+ game?",
        "What you like the most about your best friends?",
        "What do you think can ruin a relationship?",
        "Who's your celebrity crush?",
        "Spill the last secret someone told you",
        "Describe your most recent romantic encounter in detail.",
        "Who's the sexiest person here?",
        "Which is better:to love or to be loved?",
        "How long do you admire yourself in the mirror?",
        "When was the last time you cried? Why?",
        "What're you doing in the bathroom so long? ",
        "Could you be the one who stop a protest",
        "What is your favourite colour?",
        "What's the best food in the world?",
        "Have u done something and blamed it on someone else?",
        "Do you have a crush?",
        "Do you ever want to be a only child or have many siblings?",
        "Have you worn something that you didnt wear in ages?",
        "Do u think am pretty?",
        "What's the biggest lie you have ever told?",
        "What's the sexiest animal?",
        "Are you bored?",
        "How flexible can you be?",
        "What are you most talented at?",
        "Dare you try terrifying makeup?",
        "Have you ever lied to your parents?",
        "Dare you accept this dance challenge?"
    };

    /**
     * Prompt pool for carousel index 0 (group type Poster666); it also supplies the prompt shown
     * when the screen first opens.
     */
    private final String[] group_random5 = { // poster666
        "#hernameismargo",
        "#theycallmetiago",
        "#moneytoothpastechallenge",
        "#trynottokiss",
        "#coolestthinginthehouse",
        "#bussitchallenge",
        "#hairlinecheck",
        "#glowup",
        "#bugsbunnychallange",
        "#mixchallenge",
        "#accentchallenge",
        "#photocrop",
        "#schoolbathroom",
        "#richcheck",
        "#dancechallenge",
        "#makeupchallenge",
        "#satisfyingthings",
        "#storytime",
        "#challengeme",
        "#waistchallenge",
        "#friendshipgoals",
        "#sexychallenge",
        "#levelupchallenge",
        "#thesavagechallenge",
        "#getupchallenge",
        "#egirlsmakingup"
    };

    /**
     * Prompt pool for carousel index 1 (group type Poster777), drawn from at random in the same
     * way.
     */
    private final String[] group_random6 = { // poster777
        "You want to team up for a game tonight?",
        "Do your parents stop you from playing games at night?",
        "Do you like to play video games with boys or girls?",
        "Have you met someone you like or someone likes you in a game?",
        "The best music in Roblox",
        "The funniest moment in Roblox",
        "The best of the best survival game in Roblox",
        "Guys, how do you add a club in Roblox",
        "The Roblox Wizard Experience",
        "Recommend a Roblox game",
        "Abnormal ways to play Fortnite",
        "Your fav season in Fortnite",
        "Your Fortnite WTF Moment",
        "Anyone want to team up for Fortnite",
        "How many kills you can get in a whole lobby",
        "Talk about some types of war series buildings in Fortnite",
        "What do you think about Fortnite Chapter 2 - Season 7",
        "Ways to prank your friends in Minecraft",
        "Did you open the door to MOMO in Minecraft",
        "Talk about Build Hacks in Minecraft",
        "The best technology you've ever seen",
        "How long did you spend in Minecraft",
        "The BEST Secret Base in Minecraft",
        "Do you know TikTok Minecraft Compilation",
        "Hacks for being a spy in Among Us",
        "Hacks for finding the spy in Among Us",
        "What color you are in Among Us",
        "When you're the first one to get killed in Among Us",
        "Do you like vents in Among Us",
        "The best place to destroy in Among Us",
        "Fav map in Among Us",
        "What Call Of Duty level you are?",
        "Do you know some bonus at PVE?",
        "Who is your fav Call Of Duty streamer?"
    };

    /**
     * Prompt pool for carousel index 2 (group type Poster888), drawn from at random in the same
     * way.
     */
    private final String[] group_random7 = { // poster888
        "Do we really need exams",
        "Pick only two among sleep, social life and good grades",
        "Do you support single-gender education",
        "Something goes wrong",
        "Need someone to talk to",
        "Ask for advice from friends",
        "Have you dreamed of being a tiktoker or streamer",
        "Have you ever dated a weirdo",
        "Do tattoos or piercings give bad impression",
        "Does appearance affect personality",
        "Will virtual world replace our real life",
        "If your bestie is cheating on his/her partner",
        "Is it ok to not have a dream",
        "Who's your ideal anime gf/bf",
        "Share your glow up routine",
        "Is 'coming out' necessary",
        "Your story of first love",
        "Do you like pick-up lines",
        "Did your school adopt gender-neutral uniform",
        "What if you encounter a pervert online",
        "See someone being bullied",
        "If your friend spilled out your secret",
        "About identity abrasion",
        "Rate my outfit"
    };

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pick_game_layout;
    }

    @Override
    public void showLoading(){

    }

    @Override
    public void hideLoading(){

    }

    /**
     * Layout params of shadowLayout, kept from initView so onScrollEnd can rewrite its margins in
     * place without looking them up again.
     */
    private FrameLayout.LayoutParams slLP;
    /**
     * Real carousel index last reported by onCurrentItemChanged; onScrollEnd compares against it
     * so a scroll that lands back on the same card changes nothing.
     */
    private int prePosition;

    @Override
    protected void initView() {
        currentPosition = getIntent().getIntExtra("", 0);
        // Watches rightContainer for keyboard show and hide and forwards both to
        // onSoftKeyboardOpened and onSoftKeyboardClosed below.
        new SoftKeyBroadManager(mViewBinding.rightContainer).addSoftKeyboardStateListener(this);

        // Must run before the adapter is created on the next lines, because the adapter is given
        // pickGameBeans, which this call fills.
        initPickGameData();

        // Makes the left container one screen width plus 300dp tall; onSoftKeyboardOpened later
        // scrolls it using its bottom edge.
        mViewBinding.leftContainer.getLayoutParams().height = ScreenUtils.getScreenWidth(getContext())
            + ScreenUtils.dp2px(getContext(), 300);

        mViewBinding.rightContainer.getLayoutParams().height = ScreenUtils.dp2px(getContext(), 474);
        // Starts with card 0's background color because the carousel opens on index 0; onScrollEnd
        // replaces it on later moves.
        mViewBinding.rightContainer.setBackgroundResource(picsColor[0]);

        mViewBinding.scrollView.setOrientation(DSVOrientation.HORIZONTAL);
        // Both listeners feed the prePosition check: item changes store the settled index, and
        // scroll end acts only when that index differs.
        mViewBinding.scrollView.addOnItemChangedListener(this);
        mViewBinding.scrollView.addScrollStateChangeListener(this);

        infiniteAdapter = InfiniteScrollAdapter.wrap(new DcPickGameAdapter(pickGameBeans));
        mViewBinding.scrollView.setAdapter(infiniteAdapter);
        ScaleTransformer.Builder transformerBuilder = new ScaleTransformer.Builder();
        // Cards away from the center shrink toward half size as they scroll out.
        transformerBuilder.setMinScale(0.5f);
        mViewBinding.scrollView.setItemTransformer(transformerBuilder.build());

        //绑定点击事件
        ViewClickHelper.setOnClickListeners(this, mViewBinding.centerImage, mViewBinding.rightImage);
        // rightContainer and rootLayout route to onClick, where a tap on the root id or the tip id
        // hides the keyboard.
        mViewBinding.rightContainer.setOnClickListener(this);

        mViewBinding.rootLayout.setOnClickListener(this);

        TextChangedListener.StringWatcher(mViewBinding.searchInput);

        //绑定监听事件
        mViewBinding.searchInput.addTextChangedListener(this);

        // Empty listener that makes the loading overlay take taps, so views beneath it get no
        // clicks while an upload is running.
        mViewBinding.overlayContainer.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){

            }
        });

        slLP = (FrameLayout.LayoutParams) mViewBinding.shadowLayout.getLayoutParams();
    }

    /**
     * Builds one card per index of pics, taking the background color, picture and thumbnail from
     * the same index of the three parallel arrays, then attaching a group type and a random prompt
     * from that index's pool.
     */
    private void initPickGameData() {
        pickGameBeans = new ArrayList<>();
        PickGameBean pickGameBean = null;
        // Bound by pics.length (9), so thumbs and picsColor must hold at least as many entries or
        // this loop throws.
        for(int i=0;i<pics.length;i++) {
            pickGameBean = new PickGameBean().setBgColor(picsColor[i]).setPic(pics[i]).setThumb(thumbs[i]);
            switch (i) {
                case 0:
                    // Card 0 is the one shown first, so its prompt is also written into the input
                    // box; a new Random is made for each draw.
                    String tip666 = group_random5[new Random().nextInt(group_random5.length)];
                    pickGameBean.setTip(tip666).setGroupType("Poster666");
                    mViewBinding.searchInput.setText(tip666);
                    break;
                case 1:
                    pickGameBean.setGroupType("Poster777")
                        .setTip(group_random6[new Random().nextInt(group_random6.length)]);
                    break;
                case 2:
                    pickGameBean.setGroupType("Poster888")
                        .setTip(group_random7[new Random().nextInt(group_random7.length)]);
                    break;
                case 3:
                    pickGameBean.setGroupType("Poster444")
                        .setTip(group_random[new Random().nextInt(group_random.length)]);
                    break;
                case 4:
                    pickGameBean.setGroupType("Poster111")
                        .setTip(group_random1[new Random().nextInt(group_random1.length)]);
                    break;
                case 5:
                    pickGameBean.setGroupType("Poster555")
                        .setTip(group_random4[new Random().nextInt(group_random4.length)]);
                    break;
                case 6:
                    pickGameBean.setGroupType("Poster333")
                        .setTip(group_random2[new Random().nextInt(group_random2.length)]);
                    break;
                case 7:
                    pickGameBean.setGroupType("Poster222")
                        .setTip(group_random3[new Random().nextInt(group_random3.length)]);
                    break;
                // Index 8 is the empty card: group type "kong" and an empty prompt; the confirm
                // and text-watcher logic checks this index to skip the prompt and the upload.
                case 8:
                    pickGameBean.setGroupType("kong")
                        .setTip("");
                    break;
                default:
                    break;
            }
            pickGameBeans.add(pickGameBean);
        }
    }

    @Override
    protected void initData() {
        videoPresenter = new VideoPresenter();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:{
                // Hides the keyboard before finishing, then cancels the upload for the cached
                // image path if a confirm already produced one.
                if(isSoftShowing(this)) {
                    hideSoftInput();
                }
                if(!TextUtils.isEmpty(pickGamePath)) {
                    FileUploadManager.getINSTANCE().cancleUpload(pickGamePath);
                }
                finish();
            }
            break;
            case R.id.iv_confirm:{
                // Sends one analytics event when currentPosition is 1 and another when it is 2;
                // any other value sends none.
                if(currentPosition == 1) {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_shoot_2person_clickGameConfirmBtn");
                }else if(currentPosition == 2) {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_shoot_4person_clickGameConfirmBtn");
                }
                // Empty card: the result carries only the group type, with empty prompt and image
                // extras, and nothing is rendered or uploaded.
                if(infiniteAdapter.getRealCurrentPosition() == 8){
                    MobclickAgent.onEvent(getContext(), "umeng_frog_shoot_2or4person_pickGame_confirm_null");

                    PickGameBean pickGameBean = pickGameBeans.get(infiniteAdapter.getRealCurrentPosition());
                    Intent intent = new Intent();
                    intent.putExtra("groupType", pickGameBean.getGroupType());
                    intent.putExtra("honestMsg", "");
                    intent.putExtra("pick_game_pic", "");
                    intent.putExtra("pick_game_local_pic", "");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                  return;
                }else{//不为空
                    // Analytics events exist only for indexes 0, 1 and 2; the other prompt cards
                    // confirm without a per-card event.
                    if(infiniteAdapter.getRealCurrentPosition() == 0){
                        MobclickAgent.onEvent(getContext(), "umeng_frog_shoot_2or4person_pickGame_confirm_tiktok");
                    }else if(infiniteAdapter.getRealCurrentPosition() == 1){
                        MobclickAgent.onEvent(getContext(), "umeng_frog_shoot_2or4person_pickGame_confirm_game");
                    }else if(infiniteAdapter.getRealCurrentPosition() == 2){
                        MobclickAgent.onEvent(getContext(), "umeng_frog_shoot_2or4person_pickGame_confirm_opinion");
                    }
                    // Hides leftImage and shows the blocking overlay with the loading animation;
                    // onError and onUploadResult undo these same steps.
                    mViewBinding.searchInput.clearFocus();
                    mViewBinding.leftImage.setVisibility(View.GONE);
                    mViewBinding.overlayContainer.setVisibility(View.VISIBLE);
                    mViewBinding.centerContainer.setVisibility(View.VISIBLE);
                    mViewBinding.loadingView.playAnimation();
                    // Renders bottomContainer to a bitmap, saves it to a cache file in a nested
                    // observable, and hands the saved path to onNext; neither source calls
                    // onComplete.
                    Observable.create(new ObservableOnSubscribe<Bitmap>() {
                        @Override
                        public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                            Bitmap bitmap = ImageUtil.getBitmapFromView(mViewBinding.bottomContainer);
                            emitter.onNext(bitmap);
                        }
                    }).flatMap(new Function<Bitmap, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(Bitmap bitmap) throws Exception {
                            return Observable.create(new ObservableOnSubscribe<String>() {
                                @Override
                                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                    // Also stored in the pickGamePath field so the close button
                                    // can cancel the upload for this file.
                                    pickGamePath = ImageUtil.saveImageToCache(getContext(), bitmap);
                                    emitter.onNext(pickGamePath);
                                }
                            });
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d){
                            }

                            @Override
                            public void onError(Throwable e){
                                mViewBinding.overlayContainer.setVisibility(View.GONE);
                                mViewBinding.centerContainer.setVisibility(View.INVISIBLE);
                                mViewBinding.loadingView.cancelAnimation();
                                mViewBinding.loadingView.setProgress(0);
                                mViewBinding.leftImage.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onComplete(){
                            }

                            @Override
                            public void onNext(String path){
                                // Starts the upload; the overlay stays up until onUploadResult
                                // runs.
                                upLoadPickGamePic(path);
                            }
                        });
                }
            }
            break;
            // Only acts while the keyboard is showing, hiding it and removing focus so the cursor
            // leaves the prompt field.
            case R.id.root:
            case R.id.fl_tip:
            {
                if(isSoftShowing(this)) {
                    hideSoftInput();

                    mViewBinding.searchInput.clearFocus();
                }
            }
            break;

            case R.id.linear_temp_edit:
            {
                // Moves the cursor to the end of the existing prompt, makes the field focusable
                // and focused, then opens the keyboard for it.
                mViewBinding.searchInput.setSelection(mViewBinding.searchInput.getText().length());
                mViewBinding.searchInput.setFocusable(true);
                mViewBinding.searchInput.setFocusableInTouchMode(true);
                mViewBinding.searchInput.requestFocus();
                showSoftInput(mViewBinding.searchInput);
            }
            break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        GALogger.d("Jdoe", "infiniteAdapter.getRealCurrentPosition()="+infiniteAdapter.getRealCurrentPosition());
        // The confirm button is disabled only when a prompt card (0 to 7) has empty text; the
        // empty card at index 8 can always be confirmed.
        if(infiniteAdapter.getRealCurrentPosition() != 8 && TextUtils.isEmpty(s.toString())) {
            mViewBinding.rightImage.setImageResource(R.mipmap.icon_long_confirm_no_enable);
            mViewBinding.rightImage.setClickable(false);
            mViewBinding.rightImage.setEnabled(false);
        }else {
            mViewBinding.rightImage.setImageResource(R.mipmap.icon_long_confirm_enable);
            mViewBinding.rightImage.setClickable(true);
            mViewBinding.rightImage.setEnabled(true);
        }

        // Trims one character per pass once the text wraps past two lines; each setText call below
        // runs this watcher again, so trimming repeats while the reported line count stays above
        // two.
        if(mViewBinding.searchInput.getLineCount() > 2) {
            String editText = s.toString();
            String newEditText = "";

            int startPosition = mViewBinding.searchInput.getSelectionStart();
            int stopPosition = mViewBinding.searchInput.getSelectionEnd();

            // With a plain cursor inside the text, the character before it is removed: "abcd" with
            // the cursor at 2 becomes "acd"; with the cursor at the end (4) or a selection, the
            // last character goes instead, giving "abc".
            if((startPosition == stopPosition) && startPosition < editText.length() && startPosition >= 1) {
                newEditText = editText.substring(0, startPosition - 1) + editText.substring(startPosition);
            }else{
                newEditText = editText.substring(0, s.length()-1);
            }

            // Puts the cursor back at the end after each trim pass.
            mViewBinding.searchInput.setText(newEditText);
            mViewBinding.searchInput.setSelection(mViewBinding.searchInput.getText().length());  // 保持在末尾
        }
    }

    /**
     * Local path of the rendered card image; set only by the confirm flow, so close cancels an
     * upload only after a confirm.
     */
    private String pickGamePath;
    /**
     * Uploads the cached file and forwards the callback's outcome to onUploadResult; the parameter
     * shadows the field of the same name and here holds the path just stored in it.
     */
    private void upLoadPickGamePic(String pickGamePath) {
        FileUploadManager.getINSTANCE().uploadFile(pickGamePath, true, (success, remoteUrl, localPath) -> {
            onUploadResult(pickGamePath, success, remoteUrl, localPath);
        });
    }

    /**
     * Clears the loading overlay in every case, then either finishes with the result or lets the
     * user retry.
     */
    private void onUploadResult(String pickGamePath, boolean success, String remoteUrl, String localPath) {
        mViewBinding.overlayContainer.setVisibility(View.GONE);
        mViewBinding.centerContainer.setVisibility(View.INVISIBLE);
        mViewBinding.loadingView.cancelAnimation();
        mViewBinding.loadingView.setProgress(0);

        // The result carries the selected card's group type, the current prompt text (which may
        // differ from the card's stored tip after scrolling or editing), the remote URL and the
        // local file path.
        if(success){
            //上传大图成功
            PickGameBean pickGameBean = pickGameBeans.get(infiniteAdapter.getRealCurrentPosition());
            Intent intent = new Intent();
            intent.putExtra("groupType", pickGameBean.getGroupType());
            intent.putExtra("honestMsg", mViewBinding.searchInput.getText().toString());
            intent.putExtra("pick_game_pic", remoteUrl);
            intent.putExtra("pick_game_local_pic", pickGamePath);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }else{
            // Shows leftImage again; the overlay is already hidden above, so confirm can be tapped
            // again.
            mViewBinding.leftImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
            prePosition = infiniteAdapter.getRealCurrentPosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen view under a fixed screen name plus this class's simple name every time
        // the activity resumes.
        TrackEventUtil.getInstance().trackScreensByFirebase("PickGame_CameraStPage_CameraParty2", getClass().getSimpleName());
    }

    @Override
    public void onScroll(float scrollPosition, int currentPosition, int newPosition, RecyclerView.ViewHolder currentHolder,
                         RecyclerView.ViewHolder newCurrent) {
    }

    @Override
    public void onScrollStart(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
        //滚动选项卡的时候 关闭键盘的显示
        mViewBinding.searchInput.clearFocus();
    }

    @Override
    public void onScrollEnd(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
        int realCurrentPosition = infiniteAdapter.getRealCurrentPosition();
        // This comparison detects a change only if prePosition still holds the previous card when
        // this runs.
        if(prePosition == realCurrentPosition) {  //仍是之前的item 不再切换
            return;
        }

        // The overlay picture comes from the card model while the background reads picsColor
        // directly, both by the same real index.
        mViewBinding.overlayImage.setImageResource(pickGameBeans.get(realCurrentPosition).getPic());
        mViewBinding.rightContainer.setBackgroundResource(picsColor[realCurrentPosition]);

        //切换提醒的内容
        String color;
        // Uses the same index-to-pool mapping as initPickGameData, but draws anew, so going back
        // to a card usually shows a different prompt.
        switch (realCurrentPosition){
            case 0:
                color = group_random5[new Random().nextInt(group_random5.length)];

                // Writes into the shared params object from initView; cases 0 to 7 all set 50dp
                // left and right and 38dp top, and case 8 leaves them as they were.
                slLP.setMargins((int)getContext().getResources().getDimension(R.dimen.dp_50),
                    (int)getContext().getResources().getDimension(R.dimen.dp_38),
                    (int)getContext().getResources().getDimension(R.dimen.dp_50),0);

                //布局显示
                if(mViewBinding.bottomContainer.getVisibility() != View.VISIBLE) {
                    mViewBinding.bottomContainer.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                color = group_random6[new Random().nextInt(group_random6.length)];

                slLP.setMargins((int)getContext().getResources().getDimension(R.dimen.dp_50),
                    (int)getContext().getResources().getDimension(R.dimen.dp_38),
                    (int)getContext().getResources().getDimension(R.dimen.dp_50),0);
                //布局显示
                if(mViewBinding.bottomContainer.getVisibility() != View.VISIBLE) {
                    mViewBinding.bottomContainer.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                color = group_random7[new Random().nextInt(group_random7.length)];

                slLP.setMargins((int)getContext().getResources().getDimension(R.dimen.dp_50),
                    (int)getContext().getResources().getDimension(R.dimen.dp_38),
                    (int)getContext().getResources().getDimension(R.dimen.dp_50),0);
                //布局显示
                if(mViewBinding.bottomContainer.getVisibility() != View.VISIBLE) {
                    mViewBinding.bottomContainer.setVisibility(View.VISIBLE);
                }

                break;
            case 3:
                color = group_random[new Random().nextInt(group_random.length)];

                slLP.setMargins((int)getContext().getResources().getDimension(R.dimen.dp_50),
                    (int)getContext().getResources().getDimension(R.dimen.dp_38),
                    (int)getContext().getResources().getDimension(R.dimen.dp_50),0);
                //布局显示
                if(mViewBinding.bottomContainer.getVisibility() != View.VISIBLE) {
                    mViewBinding.bottomContainer.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                color = group_random1[new Random().nextInt(group_random1.length)];

                slLP.setMargins((int)getContext().getResources().getDimension(R.dimen.dp_50),
                    (int)getContext().getResources().getDimension(R.dimen.dp_38),
                    (int)getContext().getResources().getDimension(R.dimen.dp_50),0);
                //布局显示
                if(mViewBinding.bottomContainer.getVisibility() != View.VISIBLE) {
                    mViewBinding.bottomContainer.setVisibility(View.VISIBLE);
                }

                break;
            case 5:
                color = group_random4[new Random().nextInt(group_random4.length)];

                slLP.setMargins((int)getContext().getResources().getDimension(R.dimen.dp_50),
                    (int)getContext().getResources().getDimension(R.dimen.dp_38),
                    (int)getContext().getResources().getDimension(R.dimen.dp_50),0);
                //布局显示
                if(mViewBinding.bottomContainer.getVisibility() != View.VISIBLE) {
                    mViewBinding.bottomContainer.setVisibility(View.VISIBLE);
                }

                break;
            case 6:
                color = group_random2[new Random().nextInt(group_random2.length)];

                slLP.setMargins((int)getContext().getResources().getDimension(R.dimen.dp_50),
                    (int)getContext().getResources().getDimension(R.dimen.dp_38),
                    (int)getContext().getResources().getDimension(R.dimen.dp_50),0);
                //布局显示
                if(mViewBinding.bottomContainer.getVisibility() != View.VISIBLE) {
                    mViewBinding.bottomContainer.setVisibility(View.VISIBLE);
                }

                break;
            case 7:
                color = group_random3[new Random().nextInt(group_random3.length)];

                slLP.setMargins((int)getContext().getResources().getDimension(R.dimen.dp_50),
                    (int)getContext().getResources().getDimension(R.dimen.dp_38),
                    (int)getContext().getResources().getDimension(R.dimen.dp_50),0);

                //布局显示
                if(mViewBinding.bottomContainer.getVisibility() != View.VISIBLE) {
                    mViewBinding.bottomContainer.setVisibility(View.VISIBLE);
                }
                break;
            // The empty card hides the bottom panel with INVISIBLE, so it keeps its space;
            // scrolling back to any prompt card shows it again.
            case 8:
                color = "";

                //布局不显示
                mViewBinding.bottomContainer.setVisibility(View.INVISIBLE);
                break;
            default:
                color = "";
                break;
        }

        // Writing the prompt runs afterTextChanged, which re-enables confirm for the new card and
        // may shorten a prompt that wraps past two lines.
        mViewBinding.searchInput.setText(color);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // getCurrentFocus may be null; instanceof then fails inside isShouldHideInput, so
            // getWindowToken is reached only for a real EditText.
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        //必不可少，否则所有的组件都不会有TouchEvent了
        return super.dispatchTouchEvent(event);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns false for null or any view that is not an EditText, so focus on other views
        // never hides the keyboard.
        if (v instanceof EditText) {
            int[] location = { 0, 0 };
            v.getLocationInWindow(location);
            int left = location[0],
                top = location[1],
                bottom = top + v.getHeight(),
                right = left + v.getWidth();
            // Bounds are strict, so a touch exactly on the field's edge counts as outside and
            // hides the keyboard.
            if (event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom) {
                // 保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        int recyclerViewHeight = mViewBinding.leftContainer.getBottom() - keyboardHeight;

        mViewBinding.leftContainer.scrollTo(0, (recyclerViewHeight) /3);
        mViewBinding.searchInput.setCursorVisible(true);
    }

    @Override
    public void onSoftKeyboardClosed() {
        // Undoes the scroll from onSoftKeyboardOpened and hides the cursor until the keyboard
        // opens again.
        mViewBinding.leftContainer.scrollTo(0, 0);
        mViewBinding.searchInput.setCursorVisible(false);
    }
}
