/*
 * Robolectric tests that drive the account flows through real screens: login from the home header
 * and logout, the next start with and without a remembered password, login checks, sign-up checks,
 * and password recovery. They assert stored preferences, header texts and toasts. Messages from
 * server replies are awaited with waitForToast, while local field checks are read immediately.
 */
package com.mellavo.personalshop.wd378682;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.activity.LoginActivity_;
import com.mellavo.personalshop.wd378682.activity.MainActivity_;
import com.mellavo.personalshop.wd378682.activity.RegisterActivity_;
import com.mellavo.personalshop.wd378682.utils.PreferenceUtil;
import com.mellavo.personalshop.wd378682.views.FormTextField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in, log out, sign up and the forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ShopTestSupport {

    private static String session() {
        // Reads the stored session under its raw preference key; "" means logged out.
        return PreferenceUtil.readStringValue(RuntimeEnvironment.getApplication(), "preference_key_session_id");
    }

    private static MainActivity_ loadedHome() {
        MainActivity_ main = start(MainActivity_.class, null);
        // The home screen counts as loaded once its product grid has at least one item.
        waitFor(() -> ((GridView) main.findViewById(R.id.shop_produce)).getAdapter().getCount() > 0);
        return main;
    }

    @Test
    public void logInFromTheHeaderThenLogOut() {
        MainActivity_ main = loadedHome();
        Button header = main.findViewById(R.id.head_login);
        assertEquals("登录", header.getText().toString());
        header.performClick();
        LoginActivity_ login = next(main, LoginActivity_.class);
        ((EditText) login.findViewById(R.id.edit_account)).setText(SEED_USER);
        ((EditText) login.findViewById(R.id.edit_password)).setText(SEED_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        assertFalse(session().isEmpty());
        assertEquals(7001, PreferenceUtil.readIntValue(login, "preference_key_user_id"));
        // The password is stored only when rememberPassword is 1, so leaving the checkbox
        // untouched must produce that value.
        assertEquals(SEED_PASSWORD, PreferenceUtil.readStringValue(login, "preference_key_password"));

        // The test calls onResume directly so that the home screen rereads the session and
        // relabels its header.
        main.onResume();
        assertEquals("退出", header.getText().toString());
        header.performClick();
        // Confirming runs the loginAction callback, which clears the session and sets the header
        // back to 登录.
        confirm("确定退出登录？");
        assertEquals("登录", header.getText().toString());
        assertEquals("", session());

        // Opening home again after an explicit logout must not log in by itself.
        loadedHome();
        assertEquals("", session());
        // An empty session read back from the stored file is an equal string, not the same one.
        PreferenceUtil.saveStringValue(main, "preference_key_session_id", null);
        PreferenceUtil.saveStringValue(main, "preference_key_session_id", new String(""));
        // The header must still read 登录, which holds only if the check compares contents the way
        // "".equals does.
        main.onResume();
        assertEquals("登录", header.getText().toString());
    }

    @Test
    public void theNextStartLogsInByItself() {
        logInSeedUser();
        String first = session();
        MainActivity_ main = loadedHome();
        // After the seed login, starting home must replace the session with a new one and show 退出.
        waitFor(() -> !session().equals(first));
        assertEquals("退出", ((Button) main.findViewById(R.id.head_login)).getText().toString());
    }

    @Test
    public void withoutARememberedPasswordTheNextStartKeepsTheSession() {
        LoginActivity_ login = start(LoginActivity_.class, null);
        ((EditText) login.findViewById(R.id.edit_account)).setText(SEED_USER);
        ((EditText) login.findViewById(R.id.edit_password)).setText(SEED_PASSWORD);
        ((CheckBox) login.findViewById(R.id.checkbox_psw)).setChecked(false);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        String first = session();
        // Clears the earlier 登录成功 toast so that later reads see only toasts raised after home
        // starts.
        ShadowToast.reset();

        MainActivity_ main = loadedHome();
        long end = System.currentTimeMillis() + 1000;
        // Waits until the error toast appears or one second passes, whichever comes first; the
        // next line then requires that no error came.
        waitFor(() -> System.currentTimeMillis() > end || "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // Without a remembered password, the home start keeps the old session instead of logging
        // in again.
        assertEquals(first, session());
        Button header = main.findViewById(R.id.head_login);
        assertEquals("退出", header.getText().toString());
        header.performClick();
        confirm("确定退出登录？");
        login = start(LoginActivity_.class, null);
        // After logout the account name is prefilled, but the password field is empty.
        assertEquals(SEED_USER, ((EditText) login.findViewById(R.id.edit_account)).getText().toString());
        assertEquals("", ((EditText) login.findViewById(R.id.edit_password)).getText().toString());
    }

    @Test
    public void logInRefusesMissingFieldsAndWrongPasswords() {
        LoginActivity_ login = logIn("", "");
        // Local checks show their toast at once, so the latest toast is read without waiting; the
        // wrong password needs the server reply.
        assertEquals("请输入帐号", ShadowToast.getTextOfLatestToast());
        login = logIn(SEED_USER, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        login = logIn(SEED_USER, "wrong1");
        waitForToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        assertEquals("", session());
    }

    private static RegisterActivity_ signUpScreen() {
        LoginActivity_ login = start(LoginActivity_.class, null);
        login.findViewById(R.id.btn_register).performClick();
        return next(login, RegisterActivity_.class);
    }

    private static void fill(RegisterActivity_ register, String name, String password, String again) {
        ((FormTextField) register.findViewById(R.id.register_name)).setText(name);
        ((FormTextField) register.findViewById(R.id.register_password)).setText(password);
        ((FormTextField) register.findViewById(R.id.register_password_again)).setText(again);
        register.findViewById(R.id.register_btn).performClick();
    }

    @Test
    public void signUpRegistersAndLogsTheNewUserIn() {
        RegisterActivity_ register = signUpScreen();
        FormTextField password = register.findViewById(R.id.register_password);
        assertEquals("密码：", ((TextView) password.findViewById(R.id.form_field_title)).getText().toString());
        EditText passwordEdit = password.findViewById(R.id.form_field_edit);
        assertEquals("至少6位", passwordEdit.getHint().toString());
        // The password field's input type must include the password-variation bit, and the name
        // field must be exactly a phone field.
        assertTrue((passwordEdit.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0);
        EditText nameEdit = register.findViewById(R.id.register_name).findViewById(R.id.form_field_edit);
        assertEquals(InputType.TYPE_CLASS_PHONE, nameEdit.getInputType());

        fill(register, "13700137000", "abcdef", "abcdef");
        waitFor(register::isFinishing);
        // Registration finishes the screen and stores both a session and the new user's id.
        assertNotEquals("", session());
        assertEquals(7003, PreferenceUtil.readIntValue(register, "preference_key_user_id"));
    }

    @Test
    public void signUpChecksItsFieldsInOrderAndRefusesATakenNumber() {
        RegisterActivity_ register = signUpScreen();
        // Each row breaks one rule while every rule above it is met. The order of expected
        // messages therefore fixes the order of the checks: name, phone format, password, length
        // of 6, confirmation, match.
        String[][] cases = {
                {"", "abcdef", "abcdef", "请输入用户名"},
                {"23700137000", "abcdef", "abcdef", "请输入手机号"},
                {"13700137000", "", "", "请输入密码"},
                {"13700137000", "abc", "abc", "请输入至少6位数密码"},
                {"13700137000", "abcdef", "", "请确认密码"},
                {"13700137000", "abcdef", "abcdeg", "两次密码不一样"},
        };
        for (String[] c : cases) {
            fill(register, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // A valid form with the seed number is refused by the server, and the screen stays open.
        fill(register, SEED_USER, "abcdef", "abcdef");
        waitForToast("该手机号已注册");
        assertFalse(register.isFinishing());
    }

    @Test
    public void forgottenPasswordIsSentForAKnownAccountOnly() {
        LoginActivity_ login = start(LoginActivity_.class, null);
        EditText account = login.findViewById(R.id.edit_account);
        login.findViewById(R.id.btn_forgot_psw).performClick();
        // Each request first needs the 是否找回密码？ confirmation. With an empty account the refusal is
        // local and immediate.
        confirm("是否找回密码？");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());

        account.setText(SEED_USER);
        login.findViewById(R.id.btn_forgot_psw).performClick();
        confirm("是否找回密码？");
        waitForToast("已提交，密码将发送到您的注册手机 ！");

        // An unregistered number gets 该用户不存在 back from the server.
        account.setText("13600136000");
        login.findViewById(R.id.btn_forgot_psw).performClick();
        confirm("是否找回密码？");
        waitForToast("该用户不存在");
    }
}
