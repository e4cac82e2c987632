/*
 * Exercises the ad gallery view, the API task with and without its stored-answer path, the JSON
 * list file helper and several list requests, with results checked against the data the test
 * server returns. Most checks go through call, which starts an APITask and collects every message
 * its handler receives. Answers arrive asynchronously, so the tests poll with waitFor from the
 * shared base class. The gallery test counts live threads whose names start with Timer- to see the
 * auto-play timer start and then end with the activity. Some tests write shared preferences or
 * read static managers, so their expectations follow the data that the requests fill in.
 */
package com.mellavo.personalshop.wd378682;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.mellavo.personalshop.wd378682.activity.LoginActivity_;
import com.mellavo.personalshop.wd378682.activity.WebActivity;
import com.mellavo.personalshop.wd378682.api.APIHandler;
import com.mellavo.personalshop.wd378682.api.APITask;
import com.mellavo.personalshop.wd378682.api.request.ApiRequestBase;
import com.mellavo.personalshop.wd378682.api.request.CruitMentInfoRequest;
import com.mellavo.personalshop.wd378682.api.request.NewProductRequest;
import com.mellavo.personalshop.wd378682.api.request.ProTopRequest;
import com.mellavo.personalshop.wd378682.api.request.RecommendProductRequest;
import com.mellavo.personalshop.wd378682.api.request.ShopInfoRequest;
import com.mellavo.personalshop.wd378682.api.request.SpreadInfoRequest;
import com.mellavo.personalshop.wd378682.api.request.SpreadRequest;
import com.mellavo.personalshop.wd378682.api.response.ListResponseBase;
import com.mellavo.personalshop.wd378682.data.CruitMentInfoManager;
import com.mellavo.personalshop.wd378682.data.ShopInfoManager;
import com.mellavo.personalshop.wd378682.model.BaseItem;
import com.mellavo.personalshop.wd378682.model.WeiGouAd;
import com.mellavo.personalshop.wd378682.model.SpreadInfo;
import com.mellavo.personalshop.wd378682.utils.PreferenceUtil;
import com.mellavo.personalshop.wd378682.utils.AutoAd;
import com.mellavo.personalshop.wd378682.utils.SCFileUtil;
import com.mellavo.personalshop.wd378682.utils.bitmap.ImageByUrl;
import com.mellavo.personalshop.wd378682.views.CMG_AD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The ad gallery, cached requests, stored lists and the other API calls. */
@RunWith(RobolectricTestRunner.class)
public class ControlsAndApiTest extends ShopTestSupport {

    @Test
    public void adGalleryKeepsItsDotsInStepAndAutoPlaysUntilDestroyed() {
        // setup() drives the activity to resumed, so it already has a content view that can host
        // the ad view at a fixed 360 by 200 size.
        ActivityController<LoginActivity_> controller = Robolectric.buildActivity(LoginActivity_.class).setup();
        CMG_AD ad = new CMG_AD(controller.get());
        ((ViewGroup) controller.get().findViewById(android.R.id.content)).addView(ad, 360, 200);
        // The dots are configured before any data is set; setting three banners then yields
        // exactly three dots, asserted below.
        ad.configRadioGroup(CMG_AD.BOTTOM, 4, R.drawable.shop_banner_circle_unpressed, 4, 10);
        ad.setDatas(Arrays.asList("banner1", "banner2", "banner3"));
        // The dot group is found by position as the ad's second child, so this depends on the
        // order in which CMG_AD adds its children.
        RadioGroup dots = (RadioGroup) ad.getChildAt(1);
        Gallery gallery = ad.self;
        assertEquals(3, dots.getChildCount());
        // After fresh data the first dot is the checked one.
        waitFor(() -> ((RadioButton) dots.getChildAt(0)).isChecked());

        // Gallery positions wrap around the data: with three banners, position 4 maps to dot 4 mod
        // 3 = 1, the second dot.
        ad.setSelection(4);
        waitFor(() -> ((RadioButton) dots.getChildAt(1)).isChecked());

        // The baseline is taken just before auto-play is turned on, so the +1 check ignores timers
        // left running by other code.
        long timers = timerThreads();
        ad.setAutoPlay(true);
        assertEquals(timers + 1, timerThreads());
        // One auto-play step moves from position 4 to 5, and 5 mod 3 = 2 checks the third dot,
        // which shows the dots follow timer-driven moves too.
        waitFor(() -> gallery.getSelectedItemPosition() == 5 && ((RadioButton) dots.getChildAt(2)).isChecked());

        // Empty data must clear both rows; the explicit measure and layout make the gallery
        // rebuild its laid-out children, because getChildCount only reflects views that are
        // currently laid out.
        ad.setDatas(Collections.emptyList());
        ad.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        ad.layout(0, 0, 360, 200);
        assertEquals(0, dots.getChildCount());
        assertEquals(0, gallery.getChildCount());

        // Only the activity lifecycle is driven here, so returning to the baseline count proves
        // that destroying the activity ends the auto-play timer thread.
        controller.pause().stop().destroy();
        waitFor(() -> timerThreads() == timers);
    }

    private static long timerThreads() {
        // java.util.Timer names its unnamed threads Timer-0, Timer-1 and so on, so counting by
        // that prefix counts timers across the whole JVM.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    /** Sends the request through APITask and gives the messages its handler got, in order. */
    private static List<Message> call(ApiRequestBase<?> request, boolean withCache, int messages) {
        // The handler appends from whichever thread delivers, while the caller blocks in waitFor
        // below until enough messages are present.
        List<Message> got = new ArrayList<>();
        Context context = RuntimeEnvironment.getApplication();
        APITask task = new APITask(new AQuery(context), request, new APIHandler() {
            @Override
            public void handleMessage(Message msg) {
                // The copy is kept because a Message handed to handleMessage is recycled by the
                // looper after dispatch, which would wipe what and obj.
                Message copy = Message.obtain(msg);
                // For a shop request, the OK payload is replaced by the shop name ShopInfoManager
                // holds at delivery time, so each message records which answer, stored or fresh,
                // the manager had just taken in.
                if (msg.what == APIHandler.OK && request instanceof ShopInfoRequest) {
                    copy.obj = ShopInfoManager.getShopInfo().name;
                }
                got.add(copy);
            }
        });
        // startWithCache may first deliver a stored answer before the network one, while start
        // only goes to the network.
        if (withCache) {
            task.startWithCache(context);
        } else {
            task.start(context);
        }
        // This returns as soon as at least the wanted number has arrived; later messages can still
        // be appended to the same list after return.
        waitFor(() -> got.size() >= messages);
        return got;
    }

    @Test
    public void cachedRequestShowsTheStoredAnswerThenTheFreshOne() {
        Context context = RuntimeEnvironment.getApplication();
        // The stored answer is seeded under the key the cached shop request reads, so the first
        // message should carry the old name and the second the name from the server.
        PreferenceUtil.saveStringValue(context, "smartService/getShop", "{\"code\":1,\"data\":{\"id\":378682,\"name\":\"旧店名\"}}");
        ShopInfoRequest request = new ShopInfoRequest();
        request.shopId = "378682";
        List<Message> got = call(request, true, 2);
        assertEquals("旧店名", got.get(0).obj);
        assertEquals("小梅果铺", got.get(1).obj);
        // The fresh answer overwrites the stored one under the same key.
        String stored = PreferenceUtil.readStringValue(context, "smartService/getShop");
        assertTrue(stored, stored.contains("小梅果铺"));
    }

    @Test
    public void withoutNetworkOrStoredAnswerTheHandlerGetsNetError() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to ConnectivityManager users.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ShopInfoRequest request = new ShopInfoRequest();
        request.shopId = "378682";
        // With no stored answer and no network, both the cached and the plain paths report a
        // single NET_ERROR.
        assertEquals(APIHandler.NET_ERROR, call(request, true, 1).get(0).what);
        assertEquals(APIHandler.NET_ERROR, call(request, false, 1).get(0).what);
    }

    @Test
    public void storedListReadsBackAndAMissingFileGivesNull() throws Exception {
        File file = File.createTempFile("list", ".dat");
        List<String> list = new ArrayList<>(Arrays.asList("{\"id\":1}", "{\"id\":2}"));
        // The round trip must keep both the order and the content of the strings.
        assertTrue(SCFileUtil.writeToFile(list, file.getPath()));
        assertEquals(list, SCFileUtil.getStoredJsonList(file.getPath()));
        assertTrue(file.delete());
        // Once the file is gone, reading gives null rather than an empty list.
        assertNull(SCFileUtil.getStoredJsonList(file.getPath()));
    }

    private static List<Long> ids(ApiRequestBase<?> request) {
        // Only the first message is used, and it must be OK before its result list is read as
        // BaseItem ids.
        Message msg = call(request, false, 1).get(0);
        assertEquals(APIHandler.OK, msg.what);
        List<Long> ids = new ArrayList<>();
        for (Object item : ((ListResponseBase<?>) msg.obj).result) {
            ids.add(((BaseItem) item).id);
        }
        return ids;
    }

    @Test
    public void otherApiCallsAnswerWithTheParsedResult() {
        CruitMentInfoRequest cruit = new CruitMentInfoRequest();
        cruit.shopId = "378682";
        assertEquals(APIHandler.OK, call(cruit, false, 1).get(0).what);
        // The recruitment answer is read back from the static manager that the request fills, not
        // from the message.
        assertEquals("店员", CruitMentInfoManager.getCruitMentInfo().position);
        assertEquals("4000-5000元/月", CruitMentInfoManager.getCruitMentInfo().salary);

        NewProductRequest newest = new NewProductRequest();
        newest.shopId = "378682";
        // The order of ids is the order the server gives, here newest first: 112 down to 107.
        assertEquals(Arrays.asList(112L, 111L, 110L, 109L, 108L, 107L), ids(newest));
        RecommendProductRequest recommended = new RecommendProductRequest();
        recommended.shopId = "378682";
        assertEquals(Arrays.asList(101L, 105L, 109L), ids(recommended));
        ProTopRequest top = new ProTopRequest();
        top.pageNo = 1;
        // Page 1 with size 3 must return exactly three items.
        top.pageSize = 3;
        assertEquals(Arrays.asList(101L, 108L, 103L), ids(top));

        SpreadRequest spreads = new SpreadRequest();
        // This request takes a numeric shopId, unlike the others, which take strings.
        spreads.shopId = 378682;
        assertEquals(Arrays.asList(71L, 72L), ids(spreads));
        SpreadInfoRequest spreadInfos = new SpreadInfoRequest();
        spreadInfos.shopId = "378682";
        Message msg = call(spreadInfos, false, 1).get(0);
        // The first parsed item is read as a SpreadInfo to check its content text.
        SpreadInfo first = (SpreadInfo) ((ListResponseBase<?>) msg.obj).result.get(0);
        assertEquals("年货节：坚果礼盒第二件半价", first.content);
    }

    @Test
    public void bannerImagesAreEachTheirOwnAndAFailedOneShowsThePlaceholder() throws Exception {
        LoginActivity_ activity = start(LoginActivity_.class, null);
        ViewPager pager = new ViewPager(activity);
        // banner9 fails to load, so page 1 exercises the failure path while page 0 loads normally.
        new AutoAd(activity, pager).adForStrs(Arrays.asList("banner1", "banner9"));
        // instantiateItem builds page 1 directly, without scrolling the pager to it.
        ImageView failed = ((View) pager.getAdapter().instantiateItem(pager, 1)).findViewById(R.id.imageview);
        // A failed image leaves no drawable, and the placeholder resource is set as the background
        // instead.
        assertNull(failed.getDrawable());
        assertEquals(R.drawable.ic_empty, shadowOf(failed.getBackground()).getCreatedFromResId());

        // Sixteen concurrent loads on eight threads alternate between two images, so even-indexed
        // futures must be 64 wide and odd ones 48; any result leaking between calls shows up as a
        // wrong width.
        ExecutorService pool = Executors.newFixedThreadPool(8);
        List<Future<Bitmap>> images = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            String id = i % 2 == 0 ? "logo" : "goods_red";
            images.add(pool.submit(() -> ImageByUrl.getImageByUrl(id)));
        }
        for (int i = 0; i < 16; i++) {
            assertEquals(i % 2 == 0 ? 64 : 48, images.get(i).get().getWidth());
        }
        pool.shutdown();
    }

    @Test
    public void tappingAnAdOpensItsTitleAndLink() {
        LoginActivity_ activity = start(LoginActivity_.class, null);
        ViewPager pager = new ViewPager(activity);
        WeiGouAd ad = new WeiGouAd();
        ad.title = "年货节";
        ad.outLink = "http://www.shopserver.example/spread/71";
        ad.smallImage = "banner1";
        // A single class-based ad yields one page, built at position 0.
        new AutoAd(activity, pager).adForClass(Collections.singletonList(ad));
        View page = (View) pager.getAdapter().instantiateItem(pager, 0);
        page.findViewById(R.id.imageview).performClick();
        WebActivity web = next(activity, WebActivity.class);
        assertEquals("年货节", ((TextView) web.findViewById(R.id.tv_head_title)).getText().toString());
        // The web screen shows the ad's title in its header and loads its outLink unchanged.
        assertEquals(ad.outLink, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
