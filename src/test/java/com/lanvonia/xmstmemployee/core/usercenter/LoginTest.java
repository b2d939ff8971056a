/*
 * Covers password and SMS code login, password reset and the Mine tab, against the server started
 * once for the class. The SMS codes are read from what the server prints. For that, server() swaps
 * System.out for a stream that writes through to the real one and also appends to console; smsCode
 * searches console for the latest code printed for a phone, and consoleBack restores the original
 * stream. Dialogs are found among Robolectric's shown dialogs by the text they hold. Each test
 * starts logged out and closes its driver.
 */
package com.lanvonia.xmstmemployee.core.usercenter;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.explain.view.ExplainOverviewActivity;
import com.lanvonia.xmstmemployee.core.main.view.MainActivity;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.view.ResetPasswordActivity;
import com.lanvonia.xmstmemployee.core.usercenter.view.UserLoginActivity;
import com.lanvonia.xmstmemployee.core.usercenter.view.UserLoginCodeActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Login with password or SMS code, password reset, the Mine tab; against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** What the stand-in prints, where a person reads the SMS codes it issues. */
    private static final StringBuffer console = new StringBuffer();
    /**
     * The real System.out, kept so that output still reaches it and can be put back.
     */
    private static PrintStream out;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
        out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                // Single bytes go through the array path, so both the real stream and console
                // receive them.
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                out.write(b, off, len);
                // StringBuffer's methods are synchronized, so appends from any printing thread
                // arrive in order.
                console.append(new String(b, off, len, java.nio.charset.StandardCharsets.UTF_8));
            }
        }, true));
    }

    @AfterClass
    public static void consoleBack() {
        // Puts the real System.out back once the class is done.
        System.setOut(out);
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

    private static String smsCode(String phone) {
        // Finds every "[sms] <phone> code <six digits>" line and keeps the last one, so a phone
        // that was sent several codes gets the newest; it fails if there are none.
        Matcher m = Pattern.compile("\\[sms\\] " + phone + " code (\\d{6})").matcher(console);
        String code = null;
        while (m.find()) code = m.group(1);
        assertNotNull("no code issued to " + phone, code);
        return code;
    }

    private static String wrong(String code) {
        // Gives a six-digit code that always differs from the real one: 000000, or 111111 when the
        // real code is 000000.
        return code.equals("000000") ? "111111" : "000000";
    }

    private AppDriver passwordScreen() {
        // The launch screen is the phone number mode, and tv_login_type switches to account and
        // password.
        d = new AppDriver().launch().waitFor(1000);
        return d.click("tv_login_type");
    }

    private AppDriver logIn(String account, String password) {
        // In password mode, et_code holds the password.
        return passwordScreen().type("et_phone", account).type("et_code", password).click("btn_login");
    }

    /** The showing dialog holding the text, else null. */
    private static Dialog dialogWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing count, so a closed dialog with the same text is skipped.
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) return dialog;
        }
        return null;
    }

    private static String texts(View v) {
        // Depth first, with each TextView's text on its own line.
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    @Test
    public void passwordLoginStoresTheStaffMemberAndShowsMain() {
        logIn("admin", "123456");
        assertEquals(MainActivity.class, d.current().getClass());
        // The login is stored in the local LitePal database, and findFirst reads the stored row
        // back.
        UserInfo stored = DataSupport.findFirst(UserInfo.class);
        assertEquals("admin", stored.accountNo);
        assertEquals("10001", stored.userId);
        assertFalse(stored.token.isEmpty());
    }

    @Test
    public void loginRefusesEmptyInputABadPhoneAndAWrongPassword() {
        d = new AppDriver().launch().waitFor(1000);
        assertFalse(d.find("btn_login").isEnabled());
        // On the phone screen, a 5-digit number is refused with a toast.
        d.type("et_phone", "12345").click("btn_login");
        assertEquals("请输入正确的手机号码!", d.latestToast());

        d.click("tv_login_type").type("et_phone", "").type("et_code", "");
        assertFalse(d.find("btn_login").isEnabled());
        d.click("btn_login");
        // Missing fields are reported in order, account before password, and only then comes the
        // server's wrong-password answer.
        assertEquals("请输入账号", d.latestToast());
        d.type("et_phone", "admin").click("btn_login");
        assertEquals("请输入密码", d.latestToast());
        d.type("et_code", "654321").click("btn_login");
        assertEquals("账号或密码错误", d.latestToast());
        assertEquals(UserLoginActivity.class, d.current().getClass());
        assertFalse(UserInfo.getInstance().isLogIn());
        // an unknown account (code 1001) opens the account dialog rather than a toast
        d.type("et_phone", "nobody").type("et_code", "123456").click("btn_login");
        assertNotNull(dialogWith("账号不存在"));
    }

    @Test
    public void smsCodeLoginRefusesAWrongCodeThenLogsIn() {
        d = new AppDriver().launch().waitFor(1000);
        // A valid phone moves to the code screen and makes the server issue a code.
        d.type("et_phone", "13800000002").click("btn_login");
        assertEquals(UserLoginCodeActivity.class, d.current().getClass());
        String code = smsCode("13800000002");

        d.type("et_psd", wrong(code)).click("btn_login");
        assertEquals("验证码错误", d.latestToast());
        assertEquals(UserLoginCodeActivity.class, d.current().getClass());

        d.type("et_psd", code).click("btn_login");
        assertEquals(MainActivity.class, d.current().getClass());
        // SMS login stores the phone as mobileNo.
        assertEquals("13800000002", UserInfo.getInstance().mobileNo);
    }

    @Test
    public void resetFromLoginThenChangeBackFromTheMineTab() {
        passwordScreen().click("tv_forget_password");
        assertEquals(ResetPasswordActivity.class, d.current().getClass());
        d.type("et_user_mobile", "13800000003").click("tv_get_code");
        String code = smsCode("13800000003");
        d.type("et_password", "abc123").type("et_password_confirm", "abc124").type("et_code", code).click("btn_reset");
        // A mismatched confirmation is refused even with the right code.
        assertEquals("两次输入密码必须相同", d.latestToast());
        d.type("et_password_confirm", "abc123").type("et_code", wrong(code)).click("btn_reset");
        assertEquals("验证码错误", d.latestToast());
        d.type("et_code", code).click("btn_reset");
        // A successful reset returns to the login screen with a toast.
        assertEquals(UserLoginActivity.class, d.current().getClass());
        assertEquals("重置密码成功！", d.latestToast());

        // Account guest belongs to phone 13800000003, so its old password now fails and the new
        // one works.
        d.type("et_phone", "guest").type("et_code", "123456").click("btn_login");
        assertEquals("账号或密码错误", d.latestToast());
        d.type("et_code", "abc123").click("btn_login");
        assertEquals(MainActivity.class, d.current().getClass());

        // the Mine tab (guest has no report tab): the phone is the staff member's own, locked
        d.clickItem("vp_indicator", 1).click("tv_change_password");
        assertEquals(ResetPasswordActivity.class, d.current().getClass());
        assertEquals("13800000003", ((TextView) d.find("et_user_mobile")).getText().toString());
        assertFalse(d.find("et_user_mobile").isEnabled());
        d.click("tv_get_code");
        // Sets the password back to 123456, which the re-login below proves, so guest logs in as
        // before.
        d.type("et_password", "123456").type("et_password_confirm", "123456").type("et_code", smsCode("13800000003")).click("btn_reset");
        assertEquals(MainActivity.class, d.current().getClass());
        d.close();
        // Closing the driver and logging out gives a fresh launch for the re-login.
        UserInfo.getInstance().logOut();
        logIn("guest", "123456");
        assertEquals(MainActivity.class, d.current().getClass());
    }

    @Test
    public void mineTabShowsTheProfileChecksForUpdatesAndLogsOut() {
        // The remember tap comes before login so the account is kept, as checked after logout.
        passwordScreen().click("tv_remember_password").type("et_phone", "admin").type("et_code", "123456").click("btn_login");
        // An update dialog opens after login and is closed before the tabs are used.
        dialogWith("新增讲解服务统计").findViewById(R.id.iv_close).performClick();   // the update offered at start
        d.clickItem("vp_indicator", 2);
        String mine = d.texts();
        // The newline shows the name and the phone as adjacent texts.
        assertTrue(mine, mine.contains("林馆长\n13800000001") && mine.contains("澜屿文博集团") && mine.contains("馆务部"));

        // Checking for updates by hand brings the same dialog back.
        d.click("rel_version_update");
        assertNotNull(dialogWith("新增讲解服务统计"));
        dialogWith("新增讲解服务统计").findViewById(R.id.iv_close).performClick();

        d.click("tv_teach_explain_view");
        assertEquals(ExplainOverviewActivity.class, d.current().getClass());
        // finish and then settle return to Mine without a back press.
        d.current().finish();
        d.settle();

        d.click("tv_logout");
        // Logout asks for confirmation in a dialog.
        dialogWith("确定退出登录?").findViewById(R.id.btn_dialog_submit).performClick();
        d.settle();
        assertEquals(UserLoginActivity.class, d.current().getClass());
        assertFalse(UserInfo.getInstance().isLogIn());
        // the remembered account fills both login modes
        assertEquals("admin", ((TextView) d.find("et_phone")).getText().toString());
        d.click("tv_login_type");
        assertEquals("admin", ((TextView) d.find("et_phone")).getText().toString());
    }
}
