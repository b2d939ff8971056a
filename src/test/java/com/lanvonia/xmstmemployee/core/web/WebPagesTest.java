/*
 * Checks the web-view screens: which URL each one loads, how its back button and URL interception
 * behave, and what its JavaScript bridge returns. Robolectric's shadow web views fetch nothing, so
 * the tests read getLastLoadedUrl and fetch that URL themselves with HttpURLConnection from the
 * local server started once per class. A finished page load is simulated by calling the chrome
 * client's onProgressChanged with 100 and settling. Each test starts logged out and closes its
 * driver afterwards.
 */
package com.lanvonia.xmstmemployee.core.web;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.BuildConfig;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.view.UserLoginActivity;
import com.lanvonia.xmstmemployee.core.web.view.ThirdAppAccessWebActivity;
import com.lanvonia.xmstmemployee.core.web.view.WeChatPayWebViewActivity;
import com.lanvonia.xmstmemployee.core.web.view.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Portal pages, the WeChat H5 pay page, the third-party page with its JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    private AppDriver d;

    @Before
    public void loggedOut() {
        UserInfo.getInstance().logOut();
    }

    @After
    public void close() {
        if (d != null) d.close();
    }

    /** The page at url as this machine's stand-in serves it: "status body". */
    static String fetch(String url) throws Exception {
        // One connection serves both the status code and the body.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // For status 400 and above getInputStream throws, so the error stream is read instead and
        // the body is kept either way.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        // The \A delimiter makes the whole stream a single token, so next() returns the full body;
        // an empty body has no token and gives "".
        try (Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            // An unknown path therefore yields text starting "404 ", which is what the tests match
            // on.
            return c.getResponseCode() + " " + (s.hasNext() ? s.next() : "");
        }
    }

    static ShadowWebView web(AppDriver d, String id) {
        // Throws ClassCastException if id does not name a WebView.
        return shadowOf((WebView) d.find(id));
    }

    /** What the web view reports once its page is in: full progress. */
    static void pageLoaded(AppDriver d, String id) {
        WebView v = (WebView) d.find(id);
        // Only the progress callback is fired, at 100; the shadow loads no real page, so this
        // tells the screen its page is done.
        shadowOf(v).getWebChromeClient().onProgressChanged(v, 100);
        // Settling runs any UI work the callback posted before the caller asserts.
        d.settle();
    }

    private AppDriver logIn() {
        // Only logs in; each caller starts its own screen on the returned driver.
        AppDriver d = new AppDriver().logIn("admin", "123456");
        return d;
    }

    private Intent intent(Class<?> cls, String key, String value) {
        // Uses the application context and one string extra; callers chain further putExtra calls.
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, value);
    }

    @Test
    public void theLoginScreensUserAgreementOpensThePortalPageFromTheSettingAndBackLeavesIt() throws Exception {
        // Starts from the program's launch and waits a second so the login screen is up before its
        // link is tapped.
        d = new AppDriver().launch().waitFor(1000);
        // Taps link 0, the first link in tv_protocol's text.
        d.link("tv_protocol", 0);
        assertEquals(WebViewActivity.class, d.current().getClass());
        String url = web(d, "wb").getLastLoadedUrl();
        // Built from BuildConfig.BASE_URL, so the check follows whichever server the build points
        // at.
        assertEquals(BuildConfig.BASE_URL + "cloud-bus-web-tenant-v2/operate/userDealShowApp", url);
        // The first fetch result is the failure message; the other two fetches check status and
        // content.
        assertTrue(fetch(url), fetch(url).startsWith("200 ") && fetch(url).contains("用户协议"));
        pageLoaded(d, "wb");
        // The title only appears in the screen's text after the simulated page load above.
        assertTrue(d.texts().contains("用户协议"));
        d.click("iv_toolbar_left");
        assertEquals(UserLoginActivity.class, d.current().getClass());
    }

    @Test
    public void eachUrlTypeLoadsItsPageAndOnlyTheFaqWalksBackThroughItsHistory() throws Exception {
        d = new AppDriver();
        d.start(intent(WebViewActivity.class, "urlType", "orderNotice"));
        // The orderNotice type ignores any url extra and loads a fixed question detail, id 18.
        assertEquals(BuildConfig.BASE_URL + "cloud-bus-web-tenant-v2/operate/questionDetail?detailId=18", web(d, "wb").getLastLoadedUrl());
        assertTrue(fetch(web(d, "wb").getLastLoadedUrl()).contains("购票须知"));
        d.click("iv_toolbar_left");
        // Back on a screen started alone finishes it, leaving no current activity.
        assertNull(d.current());

        String ad = BuildConfig.BASE_URL + "cloud-bus-web-tenant-v2/operate/ticketHelpShow";
        // The advertising type loads the url extra as given and shows a right toolbar icon.
        d.start(intent(WebViewActivity.class, "urlType", "advertising").putExtra("url", ad));
        assertEquals(ad, web(d, "wb").getLastLoadedUrl());
        assertEquals(View.VISIBLE, d.find("iv_toolbar_right").getVisibility());
        d.click("iv_toolbar_left");

        d.start(intent(WebViewActivity.class, "urlType", "faq"));
        WebView wb = (WebView) d.find("wb");
        // Fakes page history: with a page to go back to, the faq screen calls goBack once and
        // stays open instead of finishing.
        shadowOf(wb).setCanGoBack(true);
        d.click("iv_toolbar_left");
        assertEquals(WebViewActivity.class, d.current().getClass());
        assertEquals(1, shadowOf(wb).getGoBackInvocations());
        // Confirms the server answers unknown paths with 404, so the 200 checks above mean
        // something.
        assertTrue(fetch(BuildConfig.BASE_URL + "cloud-bus-web-tenant-v2/operate/nothing").startsWith("404 "));
    }

    @Test
    public void thePayPageLoadsWithItsRefererAndHandsPaymentAppLinksToTheSystem() {
        d = new AppDriver();
        String pay = BuildConfig.BASE_URL + "pages/wxpay/h5?prepay_id=wx01";
        d.start(intent(WeChatPayWebViewActivity.class, "url", pay));
        ShadowWebView wb = web(d, "wb");
        assertEquals(pay + "&redirect_url=" + BuildConfig.BASE_URL.replace("://", "%3A%2F%2F"), wb.getLastLoadedUrl());
        // The page is loaded with BASE_URL as Referer, passed as an extra HTTP header.
        assertEquals(BuildConfig.BASE_URL, wb.getLastAdditionalHttpHeaders().get("Referer"));

        WebView view = (WebView) d.find("wb");
        // A payment-app scheme is intercepted (returns true) and handed to the system as an
        // activity whose data is the same URI.
        assertTrue(wb.getWebViewClient().shouldOverrideUrlLoading(view, "weixin://wap/pay?prepayid=wx01"));
        assertEquals("weixin://wap/pay?prepayid=wx01", shadowOf(d.app()).getNextStartedActivity().getDataString());
        assertTrue(wb.getWebViewClient().shouldOverrideUrlLoading(view, "alipays://platformapi/startApp"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(d.app()).getNextStartedActivity().getAction());
        // other schemes are swallowed; plain pages load in the view
        assertTrue(wb.getWebViewClient().shouldOverrideUrlLoading(view, "tel:10086"));
        // The start queue is empty, so nothing was launched for the tel link.
        assertNull(shadowOf(d.app()).getNextStartedActivity());
        // Returning false leaves ordinary http pages to load in the view.
        assertFalse(wb.getWebViewClient().shouldOverrideUrlLoading(view, BuildConfig.BASE_URL + "pages/wxpay/h5"));

        // Reporting the pay page as finished closes the screen, so after settling no activity is
        // current.
        wb.getWebViewClient().onPageFinished(view, pay);
        d.settle();
        assertNull(d.current());
    }

    @Test
    public void theGatewayNamesTheThirdPartyPageWhoseBridgeSharesAndWhichBackLeaves() throws Exception {
        d = logIn();
        // The gateway URL names the app and order; the screen resolves it to the real page in the
        // background.
        d.start(intent(ThirdAppAccessWebActivity.class, "url", BuildConfig.BASE_URL + "thirdAppGateway?appId=cashier&orderNo=T100"));
        // Polls at most 50 times at 100 ms until swipe_target has loaded a URL.
        for (int i = 0; i < 50 && web(d, "swipe_target").getLastLoadedUrl() == null; i++) d.waitFor(100);
        String url = web(d, "swipe_target").getLastLoadedUrl();
        // The resolved page carries channel, payType and orderNo, then a uid for the logged-in
        // user.
        assertTrue(url, url.startsWith(BuildConfig.BASE_URL + "pages/third-app/cashier?channel=1&payType=h5&orderNo=T100&uid="));
        assertTrue(fetch(url).contains("收银台"));

        // Calls the share method on the page's lanvonia bridge object; "1,4" shows the lin_wechat
        // and QR rows and hides lin_qq.
        d.js("lanvonia", "share", "{\"title\":\"收银台\",\"sharePlatform\":\"1,4\"}");
        assertEquals(View.VISIBLE, d.find("lin_wechat").getVisibility());
        assertEquals(View.VISIBLE, d.find("lin_qr_code").getVisibility());
        assertEquals(View.GONE, d.find("lin_qq").getVisibility());
        d.click("tv_share_cancel");
        // getDeviceTime returns a JSON string whose first field is time.
        assertTrue(((String) d.js("lanvonia", "getDeviceTime", null)).startsWith("{\"time\":"));

        d.back();
        assertFalse(d.current() instanceof ThirdAppAccessWebActivity);
    }

    @Test
    public void theGatewayOpensNothingForAnUnknownAppOrWithoutLogin() {
        d = logIn();
        d.start(intent(ThirdAppAccessWebActivity.class, "url", BuildConfig.BASE_URL + "thirdAppGateway?appId=nobody"));
        // Polls up to five seconds for the gateway's answer to appear as a toast.
        for (int i = 0; i < 50 && d.latestToast() == null; i++) d.waitFor(100);
        assertEquals("第三方应用不存在", d.latestToast());
        // For an unknown app the web view never loads a page.
        assertNull(web(d, "swipe_target").getLastLoadedUrl());
        d.close();
        // The session is cleared after the driver is closed, and the new driver never logs in.
        UserInfo.getInstance().logOut();
        d = new AppDriver();
        d.start(intent(ThirdAppAccessWebActivity.class, "url", BuildConfig.BASE_URL + "thirdAppGateway?appId=cashier"));
        assertNull(web(d, "swipe_target").getLastLoadedUrl());
    }
}
