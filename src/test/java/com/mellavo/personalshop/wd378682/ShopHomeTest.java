/*
 * Checks the home screen against the server's seed data. One test waits for the product grid to
 * fill, then reads the shop header, banner, category grid and update prompt. The other destroys
 * the screen and checks that the banner no longer moves. ShopTestSupport's @Before resets the
 * server data and preferences before each test.
 */
package com.mellavo.personalshop.wd378682;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.activity.MainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest extends ShopTestSupport {

    @Test
    public void homeShowsTheShopFromTheServer() {
        MainActivity_ main = start(MainActivity_.class, null);
        TextView title = main.findViewById(R.id.tv_head_title);
        GridView products = main.findViewById(R.id.shop_produce);
        // Products arrive on another thread, so waitFor idles the main looper until the grid holds
        // 6 items; asserting any earlier would see an empty or missing adapter.
        waitFor(() -> products.getAdapter().getCount() == 6);
        assertEquals("小梅果铺", title.getText().toString());
        assertEquals("小梅果铺", ((TextView) main.findViewById(R.id.shop_name)).getText().toString());
        assertEquals("12", ((TextView) main.findViewById(R.id.shop_all_pro_count)).getText().toString());
        assertEquals(3, ((ViewPager) main.findViewById(R.id.shop_ads)).getAdapter().getCount());
        assertEquals(3, ((LinearLayout) main.findViewById(R.id.shop_ads_add_pic)).getChildCount());
        assertEquals(64, ((ImageView) main.findViewById(R.id.shop_logo)).getDrawable().getIntrinsicWidth());
        assertEquals(View.GONE, main.findViewById(R.id.shop_pro_type_gv).getVisibility());
        // The category grid starts hidden and fills later, so its 3 entries are waited for rather
        // than asserted at once.
        waitFor(() -> ((GridView) main.findViewById(R.id.shop_pro_type_gv)).getAdapter().getCount() == 3);

        confirm("检查到新版本，是否更新");
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://www.shopserver.example/download/shop-1.1.apk", download.getDataString());
    }

    @Test
    public void closingHomeStopsTheBannerAdvancing() {
        ActivityController<MainActivity_> home = Robolectric.buildActivity(MainActivity_.class).setup();
        ViewPager banner = home.get().findViewById(R.id.shop_ads);
        waitFor(() -> banner.getAdapter() != null);
        home.pause().stop().destroy();
        int page = banner.getCurrentItem();
        // Running five seconds of queued main-looper work would fire any pending auto-advance, so
        // an unchanged page shows that the advancing stopped with the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(page, banner.getCurrentItem());
    }
}
