/*
 * Checks the in-app web screen and two text screens. The web screen is opened by intents built
 * from the companion factory methods; each entry pairs an intent with the expected toolbar title
 * and the address the shadow WebView last loaded. The policy and agreement screens are checked for
 * their title, the start of their body text and that their back handlers finish them.
 */
package com.example.lucky_wheel_prototype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each web page entry opens the web screen with its title and page; the policy and agreement screens show their text. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    @Test
    public void eachWebPageEntryOpensTheWebScreenWithItsTitle() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        WebViewActivity.Companion pages = WebViewActivity.Companion;
        // Each row is {intent, expected title, expected loaded address}; a new page needs one more
        // row here.
        Object[][] entries = {
                {pages.aboutUs(context), "关于我们", "https://spinner.example/about-app/"},
                {pages.termsAndConditions(context), "条款和条件", "https://spinner.example/terms-conditions/"},
                {pages.privacyPolicy(context), "隐私政策", "https://spinner.example/privacy-policy/"},
                {pages.helpAndSupport(context), "帮助与客服", "https://spinner.example/contact-us/"},
        };
        for (Object[] entry : entries) {
            // The intent is passed at build time so the activity reads its extras during setup.
            WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, (Intent) entry[0]).setup().get();
            assertEquals(entry[1], activity.getSupportActionBar().getTitle().toString());
            // The Robolectric WebView shadow records the last URL passed to loadUrl without
            // fetching anything.
            assertEquals(entry[2], shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    @Test
    public void privacyPolicyAndUserAgreementShowTheirText() {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals("隐私政策", policy.getSupportActionBar().getTitle().toString());
        assertTrue(((TextView) policy.findViewById(R.id.policyText)).getText().toString().startsWith("幸运转盘隐私政策"));
        // The back handler is a static method taking the activity and a view; it is called with a
        // null view and the screen must then be finishing.
        PrivacyPolicyActivity.onBackClick(policy, null);
        assertTrue(policy.isFinishing());

        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();
        assertEquals("用户协议", agreement.getSupportActionBar().getTitle().toString());
        assertTrue(((TextView) agreement.findViewById(R.id.agreementText)).getText().toString().startsWith("幸运转盘用户协议"));
        UserAgreementActivity.onNavigationClick(agreement, null);
        assertTrue(agreement.isFinishing());
    }
}
