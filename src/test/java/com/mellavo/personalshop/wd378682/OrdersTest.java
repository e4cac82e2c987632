/*
 * Covers the order list reached from the home screen, its per-state count badges and tabs, and an
 * order's detail for each state along with what its main button does: paying, cancelling,
 * reminding the shop, confirming receipt and the appraise notice. The helpers chain: myOrders
 * opens the list from home, showTab waits for the first load and then switches tab, and openOrder
 * opens a tab's first row. waitForBadges reads the badges in BADGES order, where an empty string
 * means the badge must be invisible. Actions change order state on the server, so a fresh myOrders
 * afterwards shows their effect in the counts.
 */
package com.mellavo.personalshop.wd378682;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.activity.LoginActivity_;
import com.mellavo.personalshop.wd378682.activity.MainActivity_;
import com.mellavo.personalshop.wd378682.activity.OrderDetailActivity_;
import com.mellavo.personalshop.wd378682.activity.OrderListActivity_;
import com.mellavo.personalshop.wd378682.activity.PayActivity_;
import com.mellavo.personalshop.wd378682.activity.ProductActivity_;
import com.mellavo.personalshop.wd378682.activity.WebActivity;
import com.mellavo.personalshop.wd378682.model.UserOrder;
import com.mellavo.personalshop.wd378682.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopapi.ShopApiServer;

/** My orders, an order's detail and its actions, and paying. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends ShopTestSupport {

    /**
     * The order here fixes the meaning of each argument to waitForBadges: to pay, to send, to
     * take, to appraise, complete.
     */
    private static final int[] BADGES = {R.id.order_pay_num, R.id.order_send_num, R.id.order_take_num,
            R.id.order_appraise_num, R.id.order_complate_num};

    private static OrderListActivity_ myOrders() {
        MainActivity_ main = start(MainActivity_.class, null);
        main.findViewById(R.id.my_order).performClick();
        return next(main, OrderListActivity_.class);
    }

    private static ListView showTab(OrderListActivity_ orders, int tab, int count) {
        ListView list = orders.findViewById(R.id.order_list);
        // Waiting for the first load before tapping the tab means the count checked next comes
        // from the chosen tab.
        waitFor(() -> list.getAdapter().getCount() > 0);
        orders.findViewById(tab).performClick();
        waitFor(() -> list.getAdapter().getCount() == count);
        return list;
    }

    private static OrderDetailActivity_ openOrder(int tab, int count) {
        OrderListActivity_ orders = myOrders();
        showTab(orders, tab, count).performItemClick(null, 0, 0);
        return next(orders, OrderDetailActivity_.class);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * An empty count expects INVISIBLE rather than GONE; any other count expects a visible badge
     * showing that exact text.
     */
    private static void waitForBadges(OrderListActivity_ orders, String... counts) {
        for (int i = 0; i < BADGES.length; i++) {
            TextView badge = orders.findViewById(BADGES[i]);
            String count = counts[i];
            waitFor(() -> count.isEmpty() ? badge.getVisibility() == View.INVISIBLE
                    : badge.getVisibility() == View.VISIBLE && count.equals(text(badge)));
        }
    }

    @Test
    public void myOrdersCountsEachStateAndListsItsOrders() {
        logInSeedUser();
        OrderListActivity_ orders = myOrders();
        // The seed user has two unpaid orders and one in each other state, and the first load
        // lists two rows.
        waitForBadges(orders, "2", "1", "1", "1", "1");
        ListView list = orders.findViewById(R.id.order_list);
        waitFor(() -> list.getAdapter().getCount() == 2);

        View row = list.getAdapter().getView(0, null, list);
        assertEquals("小梅果铺", text(row.findViewById(R.id.order_shop_name)));
        assertEquals("红富士苹果", text(row.findViewById(R.id.order_pro_name)));
        assertEquals("5斤装", text(row.findViewById(R.id.order_pro_type)));
        assertEquals("x3", text(row.findViewById(R.id.order_pro_count)));

        // The to-take tab holds one order; tapping it passes that order as the "userOrder" extra,
        // whose id must be 9004.
        showTab(orders, R.id.order_will_take, 1);
        assertTrue(orders.findViewById(R.id.order_will_take).isSelected());
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(9004, ((UserOrder) detail.getSerializableExtra("userOrder")).id);
    }

    @Test
    public void myOrdersNeedsALogInAndHidesEmptyStates() {
        OrderListActivity_ orders = myOrders();
        // A logged-out user is sent to log-in first.
        next(orders, LoginActivity_.class);

        LoginActivity_ login = logIn("13900139000", "654321");
        // The list is reopened only after log-in has finished, so it loads as the second account,
        // which has a single unpaid order and no others.
        waitFor(login::isFinishing);
        waitForBadges(myOrders(), "1", "", "", "", "");
    }

    @Test
    public void unpaidOrderShowsItsSumsPaysAndCancels() {
        logInSeedUser();
        OrderDetailActivity_ detail = openOrder(R.id.order_will_pay, 2);
        assertEquals("待付款", text(detail.findViewById(R.id.order_status)));
        assertEquals("收货人：王小梅", text(detail.findViewById(R.id.pay_link_name)));
        assertEquals("电话：13800138000", text(detail.findViewById(R.id.pay_link_phone)));
        assertEquals("地址：杭州市滨江区江南大道100号", text(detail.findViewById(R.id.pay_link_addr)));
        assertEquals("共3件商品", text(detail.findViewById(R.id.pay_pro_count)));
        assertEquals(2, ((ListView) detail.findViewById(R.id.pay_pro_list)).getAdapter().getCount());
        assertEquals("￥：8.0", text(detail.findViewById(R.id.post_price)));
        assertEquals("5.0元店铺优惠", text(detail.findViewById(R.id.cash_price)));
        // An unpaid order hides both the back and the delivery rows.
        assertEquals(View.GONE, detail.findViewById(R.id.back_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.delivery_layout).getVisibility());
        assertEquals("￥：45.0", text(detail.findViewById(R.id.show_total_money)));

        // For an unpaid order the main button opens payment, titled with the order number and
        // loading a link that carries the order id and the stored session id.
        detail.findViewById(R.id.pay).performClick();
        PayActivity_ pay = next(detail, PayActivity_.class);
        assertEquals("WD20261215009001", text(pay.findViewById(R.id.tv_head_title)));
        assertEquals("https://www.storefront.example/MemberPay_payMethod?m=true&orderId=9001&sessionId="
                        + PreferenceUtil.readStringValue(pay, "preference_key_session_id"),
                shadowOf((WebView) pay.findViewById(R.id.webview)).getLastLoadedUrl());

        // The cancel control in the header shows for an unpaid order; the awaiting-shipment test
        // below expects it hidden there.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.head_right).getVisibility());
        detail.findViewById(R.id.head_right).performClick();
        waitForToast("订单已取消！");
        assertTrue(detail.isFinishing());
        // Cancelling removes one unpaid order, so its badge falls from 2 to 1 while the others
        // stay at 1.
        waitForBadges(myOrders(), "1", "1", "1", "1", "1");
    }

    @Test
    public void awaitingShipmentRemindsTheShop() {
        logInSeedUser();
        OrderDetailActivity_ detail = openOrder(R.id.order_will_send, 1);
        assertEquals("待发货", text(detail.findViewById(R.id.order_status)));
        assertEquals(View.GONE, detail.findViewById(R.id.head_right).getVisibility());
        detail.findViewById(R.id.pay).performClick();
        waitForToast("已向卖家发送提醒信息，请您耐心等待！");
        // The reminder for order 9003 is the first one the server recorded.
        assertEquals(9003L, (long) ShopApiServer.reminders().get(0));
    }

    @Test
    public void shippedOrderShowsTrackingAndConfirmsReceipt() {
        logInSeedUser();
        OrderDetailActivity_ detail = openOrder(R.id.order_will_take, 1);
        assertEquals("顺丰速运", text(detail.findViewById(R.id.order_delivery)));
        assertEquals("SF1234567890", text(detail.findViewById(R.id.order_logisticsNo)));
        detail.findViewById(R.id.order_check).performClick();
        // Opening tracking happens asynchronously, so the test waits for a started activity before
        // taking it with next.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        WebActivity tracking = next(detail, WebActivity.class);
        assertEquals("查看物流", text(tracking.findViewById(R.id.tv_head_title)));
        assertEquals("http://m.kuaidi100.com/index_all.html?type=shunfeng&postid=SF1234567890",
                shadowOf((WebView) tracking.findViewById(R.id.webview)).getLastLoadedUrl());

        ((ListView) detail.findViewById(R.id.pay_pro_list)).performItemClick(null, 1, 0);
        // Tapping the second product row opens that product's page, also asynchronously.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ProductActivity_ product = next(detail, ProductActivity_.class);
        assertEquals("蓝莓果干", text(product.findViewById(R.id.tv_head_title)));

        detail.findViewById(R.id.pay).performClick();
        waitForToast("操作成功！");
        OrderListActivity_ orders = myOrders();
        // Confirming receipt moves the order from to-take to to-appraise, so the to-take badge is
        // hidden and to-appraise rises from 1 to 2.
        waitForBadges(orders, "2", "1", "", "2", "1");
    }

    @Test
    public void orderToAppraiseIsNotYetOffered() {
        logInSeedUser();
        OrderDetailActivity_ detail = openOrder(R.id.order_will_appraise, 1);
        assertEquals("待评价", text(detail.findViewById(R.id.order_status)));
        assertEquals("￥：4.0", text(detail.findViewById(R.id.back_price)));
        detail.findViewById(R.id.pay).performClick();
        // This toast is read at once with no wait, because the tap shows it directly instead of
        // after a request.
        assertEquals("功能正在开发中，敬请期待！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
