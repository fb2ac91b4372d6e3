package com.ralnetra.kidsmessenger.student.socialmedia.net;

import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.await;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnetra.backend.ImCipher;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.Ui;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BuyGiftsModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserAccBalanceModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.gsonconverter.FrogGsonConverterFactory;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.LoginByPhoneEditPhoneActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.LoginMainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Converter;

/** The response envelope: how the app's client reads a body and what each state.code leads to. */
@RunWith(RobolectricTestRunner.class)
public class ResponseEnvelopeTest {

    private static final int GIFT_BOMB = 9;

    @Before
    public void setUp() {
        Ui.device();
    }

    @Test
    public void sessionCodesSendTheUserBackToLogin() throws Exception {
        AccountManager.getInstance().logout();
        Activity host = host();
        SampleApplication.sysTime = 0;
        long asked = System.currentTimeMillis();

        // no token: the server answers 20004, and the envelope's time is kept even for a failure
        Answer<UserAccBalanceModel> answer = call(api().getUserAccBalance());
        assertEquals(20004, answer.failure.mCode);
        assertTrue(SampleApplication.sysTime >= asked);
        assertEquals(Collections.singletonList("Please log in again"), toasts(host));
        assertEquals(LoginMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(host.isFinishing());

        // 10003 and 20005 lead there too; 10003 is one of the codes handled without a toast
        int[] codes = {10003, 20005};
        List<?>[] shown = {Collections.emptyList(), Collections.singletonList("Session over")};
        for (int i = 0; i < codes.length; i++) {
            Activity screen = host();
            new Answer<BaseBean>().onFailure(new ModelException(codes[i], "Session over"));
            assertEquals(shown[i], toasts(screen));
            assertEquals(LoginMainActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void codesTheCallersHandleComeBackAsAnswers() throws Exception {
        Ui.logIn("5550301", "Erin");
        Activity host = host();
        SampleApplication.sysTime = 0;

        // 0: the data, with the stored token accepted and the server time kept
        Answer<UserAccBalanceModel> balance = call(api().getUserAccBalance());
        assertEquals(0, balance.model.state.code);
        assertTrue(balance.model.data != null && SampleApplication.sysTime > 0);

        // 30017 (too few coins) reaches onSuccess, where the gift dialog opens the top-up list
        Answer<BuyGiftsModel> tooDear = call(api().buyGifts(1000, GIFT_BOMB));
        assertEquals(30017, tooDear.model.state.code);
        assertNull(tooDear.failure);

        // through DefaultTransformer it is a failure, but one of the codes shown without a toast
        Answer<BuyGiftsModel.Result> unwrapped = new Answer<>();
        api().buyGifts(1000, GIFT_BOMB).<BaseBean<BuyGiftsModel.Result>>map(b -> b)
                .compose(new DefaultTransformer<>()).subscribe(unwrapped);
        await(() -> unwrapped.done);
        assertEquals(30017, unwrapped.failure.mCode);
        assertEquals(Collections.emptyList(), toasts(host));

        // any other code fails with the server's message shown, and the user stays
        Answer<BuyGiftsModel> none = call(api().buyGifts(0, GIFT_BOMB));
        assertEquals(40000, none.failure.mCode);
        assertEquals(Collections.singletonList("Choose how many to buy"), toasts(host));
        assertNull(Ui.startedActivity());
        assertFalse(host.isFinishing());
    }

    @Test
    public void converterOpensSealedDataAndRejectsBodiesItCannotRead() throws Exception {
        String data = "{\"buyFlag\":\"true\"}";
        BuyGiftsModel plain = convert("{\"state\":{\"code\":0,\"msg\":\"\"},\"data\":" + data + ",\"time\":5}");
        assertEquals("true", plain.data.getBuyFlag());
        assertEquals(5, plain.time);

        // fseLck 1: data is the AES text of the JSON, as the backend seals it
        BuyGiftsModel sealed = convert("{\"fseLck\":1,\"state\":{\"code\":30017,\"msg\":\"\"},\"data\":\""
                + ImCipher.encrypt(data) + "\"}");
        assertEquals("true", sealed.data.getBuyFlag());
        assertEquals(30017, sealed.state.code);

        // a page that is no JSON (a proxy's error page): -101; sealed data missing or not opening: -102
        assertRejected(-101, "<html><body>Bad gateway</body></html>");
        assertRejected(-102, "{\"fseLck\":1,\"state\":{\"code\":0,\"msg\":\"\"}}");
        assertRejected(-102, "{\"fseLck\":1,\"data\":\"" + ImCipher.encrypt(data).substring(4) + "\"}");
    }

    /** Records what the app's observer hands its subclass. */
    private static class Answer<T> extends ModelResultObserver<T> {
        T model;
        ModelException failure;
        boolean done;

        @Override
        public void onSuccess(T model, boolean isCache) {
            this.model = model;
            done = true;
        }

        @Override
        public void onFailure(ModelException modelException) {
            super.onFailure(modelException);
            failure = modelException;
            done = true;
        }
    }

    private static ApiServices api() {
        return BaseRetrofitClient.getInstance().create(ApiServices.class);
    }

    /** A request the way the app's screens make it: envelope check, error mapping, answer on the main thread. */
    private static <T extends BaseBean> Answer<T> call(Observable<T> request) throws InterruptedException {
        Answer<T> answer = new Answer<>();
        request.subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<T>())
                .onErrorResumeNext(new ModelExceptionMap<T>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer);
        await(() -> answer.done);
        return answer;
    }

    /** A plain screen on top, the one the answers are shown on; nothing else waiting to start. */
    private static Activity host() {
        while (Ui.startedActivity() != null) {
            // drop screens started before
        }
        return Robolectric.buildActivity(LoginByPhoneEditPhoneActivity.class).setup().get();
    }

    /** Texts of the error toasts shown over the screen. */
    private static List<String> toasts(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = screen.findViewById(android.R.id.content);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            TextView text = content.getChildAt(i).findViewById(R.id.tv_toast_msg);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    @SuppressWarnings("unchecked")
    private static BuyGiftsModel convert(String body) throws Exception {
        Converter<ResponseBody, BuyGiftsModel> converter = (Converter<ResponseBody, BuyGiftsModel>)
                FrogGsonConverterFactory.create().responseBodyConverter(BuyGiftsModel.class, new Annotation[0], null);
        return converter.convert(ResponseBody.create(MediaType.get("application/json"), body));
    }

    private static void assertRejected(int code, String body) throws Exception {
        try {
            convert(body);
            fail(body);
        } catch (ServerException e) {
            assertEquals(body, code, e.code);
        }
    }
}
