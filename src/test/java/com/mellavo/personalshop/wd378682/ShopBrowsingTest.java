/*
 * Walks the home screen: the category grid toggle and filter, paging by releasing a touch at the
 * bottom of the scroll view, opening a product, the shop introduction with its clipboard copies,
 * the coupon popup, the chat icon and the double-back exit. loadedHome starts the home screen and
 * waits for the first page of six products, which most tests need before they tap anything. Coupon
 * tests find the popup through Robolectric's record of the latest popup window and tap the button
 * on a freshly built row view. The exit test swaps in a SecurityManager so that a call to
 * System.exit becomes an exception it can catch.
 */
package com.mellavo.personalshop.wd378682;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.activity.LoginActivity_;
import com.mellavo.personalshop.wd378682.activity.MainActivity_;
import com.mellavo.personalshop.wd378682.activity.ProductActivity_;
import com.mellavo.personalshop.wd378682.activity.ShopIntroActivity_;
import com.mellavo.personalshop.wd378682.activity.WebActivity;
import com.mellavo.personalshop.wd378682.model.ProductInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopapi.ShopApiServer;

/** Browsing the shop from its home screen. */
@RunWith(RobolectricTestRunner.class)
public class ShopBrowsingTest extends ShopTestSupport {

    private MainActivity_ loadedHome() {
        MainActivity_ main = start(MainActivity_.class, null);
        GridView products = main.findViewById(R.id.shop_produce);
        // The first page always holds six products.
        waitFor(() -> products.getAdapter().getCount() == 6);
        return main;
    }

    @Test
    public void categoryIconTogglesTheGridAndPickingOneListsItsProducts() {
        MainActivity_ main = loadedHome();
        GridView types = main.findViewById(R.id.shop_pro_type_gv);
        GridView products = main.findViewById(R.id.shop_produce);
        // Three categories load while the grid stays hidden; each tap on the category icon flips
        // its visibility.
        waitFor(() -> types.getAdapter().getCount() == 3);
        main.findViewById(R.id.shop_pro_type).performClick();
        assertEquals(View.VISIBLE, types.getVisibility());
        main.findViewById(R.id.shop_pro_type).performClick();
        assertEquals(View.GONE, types.getVisibility());

        main.findViewById(R.id.shop_pro_type).performClick();
        // Picking the second category hides the grid again and reloads the products as the four
        // items of that type.
        types.performItemClick(null, 1, 0);
        assertEquals(View.GONE, types.getVisibility());
        waitFor(() -> products.getAdapter().getCount() == 4);
        for (int i = 0; i < 4; i++) {
            assertEquals("零食", ((ProductInfo) products.getAdapter().getItem(i)).footTypeName);
        }
    }

    @Test
    public void releasingATouchAtTheBottomAppendsTheNextPage() {
        MainActivity_ main = loadedHome();
        ScrollView scroll = main.findViewById(R.id.shop_sv);
        GridView products = main.findViewById(R.id.shop_produce);
        // Scrolling only reaches a bottom once the content is taller than the scroll view.
        waitFor(() -> scroll.getChildAt(0).getHeight() > scroll.getHeight());
        // The largest scroll offset is the content height minus the view height, which puts the
        // bottom edge in view.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        // Paging fires on the touch release rather than on the scroll itself, and appends the next
        // six so the count goes from 6 to 12.
        touchUp(scroll);
        waitFor(() -> products.getAdapter().getCount() == 12);
        assertEquals("龙井绿茶", ((ProductInfo) products.getAdapter().getItem(11)).name);
    }

    private static void touchUp(View view) {
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP at 10,10 with no DOWN before it, which is all that the release check
        // needs here.
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0);
        view.dispatchTouchEvent(up);
        up.recycle();
    }

    @Test
    public void tappingAProductOpensItsPage() {
        MainActivity_ main = loadedHome();
        GridView products = main.findViewById(R.id.shop_produce);
        // The second product opens with its name as the header and its item page loaded.
        products.performItemClick(null, 1, 0);
        ProductActivity_ page = next(main, ProductActivity_.class);
        assertEquals("赣南脐橙", ((TextView) page.findViewById(R.id.tv_head_title)).getText().toString());
        assertEquals("http://www.shop-portal.example/378682/item-102.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void introductionShowsTheShopAndCopiesQqAndWeixin() {
        MainActivity_ main = loadedHome();
        main.findViewById(R.id.shop_introduction).performClick();
        ShopIntroActivity_ intro = next(main, ShopIntroActivity_.class);
        assertEquals("地址：杭州市西湖区文三路88号", text(intro.findViewById(R.id.intro_addr)));
        assertEquals("电话：0571-88886666", text(intro.findViewById(R.id.intro_phone)));
        assertEquals("QQ：12345678", text(intro.findViewById(R.id.intro_qq)));
        assertEquals("微信：xiaomei_guopu", text(intro.findViewById(R.id.intro_weixin)));

        ClipboardManager clipboard = (ClipboardManager) intro.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy puts only the bare value on the clipboard, without the label shown on screen,
        // and confirms with a toast.
        intro.findViewById(R.id.intro_qq).performClick();
        assertEquals("12345678", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("QQ号复制成功", ShadowToast.getTextOfLatestToast());
        intro.findViewById(R.id.intro_weixin).performClick();
        assertEquals("xiaomei_guopu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("微信号复制成功", ShadowToast.getTextOfLatestToast());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static ListView openCoupons(MainActivity_ main) {
        main.findViewById(R.id.shop_cash_card).performClick();
        // The popup is not part of the activity's view tree, so its list is found through the
        // latest popup window the application shadow saw.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.cash_list);
        waitFor(() -> list.getAdapter().getCount() == 2);
        return list;
    }

    private static void take(ListView coupons, int position) {
        // A new row view is built through getView and its button clicked, which relies on the
        // adapter attaching the click listener while binding.
        coupons.getAdapter().getView(position, null, coupons).findViewById(R.id.cash_get_iv).performClick();
    }

    @Test
    public void takingACouponWhileLoggedInSucceedsOnce() {
        logInSeedUser();
        MainActivity_ main = loadedHome();
        ListView coupons = openCoupons(main);
        View cell = coupons.getAdapter().getView(0, null, coupons);
        assertEquals("5元", text(cell.findViewById(R.id.cash_value)));
        assertEquals("30.0", text(cell.findViewById(R.id.cash_miniPay)));
        assertEquals("到期时间：2027-01-31", text(cell.findViewById(R.id.cash_due_date)));

        // The first take of coupon 0 succeeds and the second is refused; coupon 1 has none left.
        take(coupons, 0);
        waitForToast("领取成功");
        take(coupons, 0);
        waitForToast("您已经领取过该优惠券");
        take(coupons, 1);
        waitForToast("优惠券已领完");
    }

    @Test
    public void couponsOpenBeforeTheShopInfoArrives() {
        MainActivity_ main;
        // Both the start and the click happen while the lock is held, so the popup opens before
        // any shop info has arrived, and its list must still fill once answers flow.
        synchronized (ShopApiServer.class) { // the stand-in answers nothing until this ends
            main = start(MainActivity_.class, null);
            main.findViewById(R.id.shop_cash_card).performClick();
        }
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.cash_list);
        waitFor(() -> list.getAdapter().getCount() == 2);
    }

    @Test
    public void takingACouponLoggedOutLeadsToLogIn() {
        MainActivity_ main = loadedHome();
        take(openCoupons(main), 0);
        // Sending a logged-out user to log-in happens asynchronously, hence the wait before next.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        next(main, LoginActivity_.class);
    }

    @Test
    public void phoneIconOpensChatForTheLoggedInUserOnly() {
        MainActivity_ main = loadedHome();
        // The first tap happens logged out and goes to log-in; the same tap after logInSeedUser
        // starts the chat web page.
        main.findViewById(R.id.shop_phone).performClick();
        next(main, LoginActivity_.class);

        logInSeedUser();
        main.findViewById(R.id.shop_phone).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), chat.getComponent().getClassName());
        String url = chat.getStringExtra("extra_web_url");
        assertTrue(url, url.startsWith("https://www.shop-portal.example/mobile/Im_chat?shopId=378682&plType=2&vid=7001&sessionId="));
        // The chat intent is started by hand to check the header title and that the page loads
        // exactly the URL from the extra.
        WebActivity page = start(WebActivity.class, chat);
        assertEquals("客服消息", text(page.findViewById(R.id.tv_head_title)));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * SecurityManager is deprecated for removal in recent Java, hence the suppressed warning
     * below.
     */
    @Test
    @SuppressWarnings("removal")
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity_ main = loadedHome();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows a toast and leaves the activity running.
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());

        SecurityManager previous = System.getSecurityManager();
        // checkExit turns System.exit into an exception the test can catch; checkPermission allows
        // everything else, so setting and later restoring the manager still work.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            main.dispatchKeyEvent(back);
            // Reached only if the second back press did not call System.exit.
            fail("exit was not asked for");
        } catch (SecurityException expected) {
            // The exit is asked for with status 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // The previous manager comes back even on failure, so later tests run without this
            // one.
            System.setSecurityManager(previous);
        }
        // Besides exiting, the second press also finishes the activity.
        assertTrue(main.isFinishing());
    }
}
