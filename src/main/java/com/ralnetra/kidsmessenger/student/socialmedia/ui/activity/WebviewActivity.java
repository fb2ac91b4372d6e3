/*
 * Shows the page from the "url" extra in a WebView with JavaScript and DOM storage turned on,
 * caching off and zoom disabled. The WebViewClient blocks one exact URL with a toast, the
 * WebChromeClient turns script alerts into native dialogs, and this activity is exposed to page
 * scripts under the name android. Back presses walk back through the page history before they
 * leave the screen, and the WebView is destroyed along with the activity.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.nortenia.util.util.GALogger;

public class WebviewActivity extends BaseActivity{
    private static final String TAG = WebviewActivity.class.getSimpleName();
    private WebView webView;

    private String intentUrl;
    private final WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only this exact string matches: a different scheme or a missing trailing slash lets
            // the URL through to the default handling, which loads it in this WebView.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(WebviewActivity.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;//表示我已经处理过了
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }
    };
    private final WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Returning true tells WebView the alert is handled, so its own dialog is not shown.
            // result.confirm() lets the script continue at once, while the native dialog stays up
            // until the user taps confirm, because it cannot be cancelled.
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message)
                    .setPositiveButton(getResources().getString(R.string.confirm), null);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            result.confirm();
            return true;
        }
    };

    public static void startThis(String linkUrl, Context context) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", linkUrl);
        context.startActivity(intent);
    }

    /**
     * The body is the same as the Context overload; Java picks this one for arguments typed as
     * FragmentActivity.
     */
    public static void startThis(String linkUrl, FragmentActivity context) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", linkUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView(View view) {
        GALogger.d(TAG, "onCreateBaseView  init    ");
        intentUrl = getIntent().getStringExtra("url");

        webView = findViewById(R.id.webview);

        // If the url is missing or empty, nothing is loaded and the page stays blank.
        if (!TextUtils.isEmpty(intentUrl)) {
            webView.loadUrl(intentUrl);
        }
        // On API 17 and later, page scripts can call only the methods marked @JavascriptInterface,
        // here getClient, through window.android.
        webView.addJavascriptInterface(this, "android");
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置缩放功能；
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying releases the WebView's resources, and setting the field to null drops the
        // activity's reference to it.
        webView.destroy();
        webView = null;
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, back goes to the previous page; otherwise the key goes to
        // the default handling.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Page scripts call this as android.getClient(data); the body does nothing with the data.
     */
    @JavascriptInterface
    public void getClient(String data) {
    }
}
