/*
 * Shows one web page in a WebView under a toolbar, taking the URL and title from intent extras
 * written by the Companion factories. onCreate sets the layout, then runs initViews, setupWebView
 * and loadUrl in that order; any exception there shows a toast and finishes the activity. The back
 * key, the up arrow and the fallback navigation click all go through onBackPressed, which steps
 * back through page history before leaving.
 */
package com.example.lucky_wheel_prototype;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * WebView Activity for displaying web pages
 * 通用的网页显示页面
 */
public final class WebViewActivity extends AppCompatActivity {
    
    private static final String TAG = "WebViewActivity";
    
    // Intent extras
    private static final String EXTRA_URL = "extra_url";
    /**
     * Keys written by createIntent and read by initViews and loadUrl. Renaming one side alone
     * leaves the title at its fallback and the page blank.
     */
    private static final String EXTRA_TITLE = "extra_title";
    /**
     * Single instance that gives static-style access, as in
     * WebViewActivity.Companion.privacyPolicy(context).
     */
    public static final Companion Companion = new Companion();
    /**
     * Views are bound in initViews; setupWebView, loadUrl, onBackPressed and onDestroy use them
     * afterward.
     */
    private WebView webView;
    private ProgressBar progressBar;
    private Toolbar toolbar;
    
    /**
     * Intent factories; the private constructor leaves the static field as the only instance. Each
     * page has an online and a bundled-asset variant, except the network test, which is
     * asset-only.
     */
    public static final class Companion {
        
        private Companion() {
        }
        
        /**
         * Create intent to show web page
         * @param context Context
         * @param url URL to load
         * @param title Page title
         * @return Intent for WebViewActivity
         */
        public final Intent createIntent(Context context, String url, String title) {
            // A null url or title is stored as-is: initViews substitutes a default title, and
            // loadUrl refuses a null or empty url.
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_TITLE, title);
            return intent;
        }
        
        /**
         * Create intent for About Us page (online version)
         */
        public final Intent aboutUs(Context context) {
            return createIntent(context, 
                "https://spinner.example/about-app/", 
                "关于我们");
        }
        
        /**
         * Create intent for About Us page (local asset version)
         */
        public final Intent aboutUsLocal(Context context) {
            return createIntent(context, 
                "file:///android_asset/about_us.html", 
                "关于我们");
        }
        
        /**
         * Create intent for Terms and Conditions page (online version)
         */
        public final Intent termsAndConditions(Context context) {
            return createIntent(context, 
                "https://spinner.example/terms-conditions/", 
                "条款和条件");
        }
        
        /**
         * Create intent for Terms and Conditions page (local asset version)
         */
        public final Intent termsAndConditionsLocal(Context context) {
            return createIntent(context, 
                "file:///android_asset/terms_conditions.html", 
                "条款和条件");
        }
        
        /**
         * Create intent for Privacy Policy page (online version)
         */
        public final Intent privacyPolicy(Context context) {
            return createIntent(context, 
                "https://spinner.example/privacy-policy/", 
                "隐私政策");
        }
        
        /**
         * Create intent for Privacy Policy page (local asset version)
         */
        public final Intent privacyPolicyLocal(Context context) {
            return createIntent(context, 
                "file:///android_asset/privacy_policy.html", 
                "隐私政策");
        }
        
        /**
         * Create intent for Help and Support page (online version)
         */
        public final Intent helpAndSupport(Context context) {
            return createIntent(context, 
                "https://spinner.example/contact-us/", 
                "帮助与客服");
        }
        
        /**
         * Create intent for Help and Support page (local asset version)
         */
        public final Intent helpAndSupportLocal(Context context) {
            return createIntent(context, 
                "file:///android_asset/contact_us.html", 
                "帮助与客服");
        }
        
        /**
         * Create intent for Network Test page (local)
         */
        public final Intent networkTest(Context context) {
            return createIntent(context,
                    "file:///android_asset/network_test.html",
                    "网络测试");
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            Log.d(TAG, "WebViewActivity onCreate() 开始");
            
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_webview);
            
            // setupWebView needs the webView bound here, and its clients must be installed before
            // loadUrl so the first page's progress reaches the bar.
            initViews();
            setupWebView();
            loadUrl();
            
            Log.d(TAG, "WebViewActivity onCreate() 完成");
            
        } catch (Exception e) {
            Log.e(TAG, "WebViewActivity onCreate() 发生错误", e);
            Toast.makeText(this, "页面加载失败: " + e.getMessage(), Toast.LENGTH_LONG).show();
            finish();
        }
    }
    
    private void initViews() {
        Log.d(TAG, "initViews() 开始");
        
        // These ids must exist in activity_webview, because the later steps dereference webView
        // and progressBar.
        toolbar = findViewById(R.id.toolbar);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        
        // If installing the toolbar as the action bar throws, as AppCompat does when the theme
        // already supplies one, the catch sets the title and navigation click on the toolbar
        // directly.
        try {
            // Setup toolbar with null safety
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
            
            // Set title from intent
            String title = getIntent().getStringExtra(EXTRA_TITLE);
            // Only a missing extra gets the default title; an empty string is shown as given.
            if (title == null) {
                title = "网页";
            }
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(title);
            }
            
            Log.d(TAG, "initViews() 完成，标题: " + title);
        } catch (Exception e) {
            Log.e(TAG, "设置ActionBar失败", e);
            // 使用Toolbar替代ActionBar
            String title = getIntent().getStringExtra(EXTRA_TITLE);
            if (title == null) {
                title = "网页";
            }
            toolbar.setTitle(title);
            // Routing through onBackClick makes the navigation icon behave like the back key,
            // history included.
            toolbar.setNavigationOnClickListener(v -> onBackClick(this, v));
        }
    }
    
    private void setupWebView() {
        // JavaScript and DOM storage are on. Overview mode with a wide viewport opens wide pages
        // zoomed out to fit, and pinch zoom works while the on-screen zoom buttons stay hidden.
        WebSettings webSettings = webView.getSettings();
        
        // Enable JavaScript and other settings
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        
        // Set WebViewClient to handle page loading
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown at each page start and hidden at finish; in between, onProgressChanged
                // fills it.
                progressBar.setVisibility(View.VISIBLE);
                Log.d(TAG, "开始加载页面: " + url);
            }
            
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                Log.d(TAG, "页面加载完成: " + url);
            }
            
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.w(TAG, "页面加载错误: " + errorCode + " - " + description + ", URL: " + failingUrl);
                
                // One toast is shown per reported error.
                Toast.makeText(WebViewActivity.this, "网络连接失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
            
            // Returning false lets this WebView load the link itself; both branches do so, so
            // every link opens here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Allow loading of all URLs within the webview
                if (url != null && url.contains("spinner.example")) {
                    return false;
                }
                return false;
            }
        });
        
        // Set WebChromeClient for progress updates
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100, matching the bar's default maximum.
                progressBar.setProgress(newProgress);
            }
            
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Only calls super, so the toolbar keeps the title from the intent rather than the
                // page's own.
                super.onReceivedTitle(view, title);
            }
        });
    }
    
    private void loadUrl() {
        // A null or empty url leaves the WebView blank and shows a short toast; the activity stays
        // open.
        String url = getIntent().getStringExtra(EXTRA_URL);
        Log.d(TAG, "loadUrl() 准备加载: " + url);
        
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
            Log.d(TAG, "loadUrl() 已调用 webView.loadUrl()");
        } else {
            Log.w(TAG, "loadUrl() URL为空");
            Toast.makeText(this, "网址为空", Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Static, so a lambda or shared listener can call it with the activity passed in; it runs the
     * normal back handling.
     */
    public static void onBackClick(WebViewActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Walks page history first: after following two links, two back presses return to the
        // first page and a third leaves the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle back button in toolbar
        if (item.getItemId() == android.R.id.home) {
            // android.R.id.home is the up arrow enabled in initViews; returning true marks the
            // item as handled.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void onDestroy() {
        // Frees the WebView's resources before the activity's own teardown.
        webView.destroy();
        super.onDestroy();
    }
}
