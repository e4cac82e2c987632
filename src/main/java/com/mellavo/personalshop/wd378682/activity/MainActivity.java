/*
 * Runs the shop's home screen. On start it checks for an app update, loads the shop record and the
 * product count, and logs in again with saved credentials when a preference asks for it. Each
 * server call is an APITask whose result comes back to its own APIHandler field. That handler
 * fills a shared list (products, food types, spreads, cash dolls) and refreshes the adapter bound
 * to that list. The shop-record handler starts the type, first-page and spread requests, so
 * everything else waits on that reply. Product pages are appended as the user scrolls to the
 * bottom, and a double back press within two seconds ends the process.
 */
package com.mellavo.personalshop.wd378682.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.adapter.ProductAdapter;
import com.mellavo.personalshop.wd378682.adapter.ShopCashAdapter;
import com.mellavo.personalshop.wd378682.adapter.ShopTypeAdapter;
import com.mellavo.personalshop.wd378682.adapter.SpreadAdapter;
import com.mellavo.personalshop.wd378682.api.APIHandler;
import com.mellavo.personalshop.wd378682.api.APITask;
import com.mellavo.personalshop.wd378682.api.request.CheckVersionRequest;
import com.mellavo.personalshop.wd378682.api.request.GetFootTypeRequest;
import com.mellavo.personalshop.wd378682.api.request.GetShopCashDollRequest;
import com.mellavo.personalshop.wd378682.api.request.ProCountRequest;
import com.mellavo.personalshop.wd378682.api.request.ProFromTypeRequest;
import com.mellavo.personalshop.wd378682.api.request.ShopInfoRequest;
import com.mellavo.personalshop.wd378682.api.request.SpreadInfoRequest;
import com.mellavo.personalshop.wd378682.api.request.SpreadRequest;
import com.mellavo.personalshop.wd378682.api.request.TakeCashDollRequest;
import com.mellavo.personalshop.wd378682.api.response.GetFootTypeResponse;
import com.mellavo.personalshop.wd378682.api.response.GetShopCashDollResponse;
import com.mellavo.personalshop.wd378682.api.response.ProCountResponse;
import com.mellavo.personalshop.wd378682.api.response.ProFromTypeResponse;
import com.mellavo.personalshop.wd378682.api.response.SpreadInfoResponse;
import com.mellavo.personalshop.wd378682.api.response.SpreadResponse;
import com.mellavo.personalshop.wd378682.config.GlobalConstant;
import com.mellavo.personalshop.wd378682.data.ShopInfoManager;
import com.mellavo.personalshop.wd378682.data.VersionManager;
import com.mellavo.personalshop.wd378682.model.CashDoll;
import com.mellavo.personalshop.wd378682.model.FootType;
import com.mellavo.personalshop.wd378682.model.ProductInfo;
import com.mellavo.personalshop.wd378682.model.ShopInfo;
import com.mellavo.personalshop.wd378682.model.Spread;
import com.mellavo.personalshop.wd378682.utils.AutoAd;
import com.mellavo.personalshop.wd378682.utils.DialogCallback;
import com.mellavo.personalshop.wd378682.utils.PreferenceUtil;
import com.mellavo.personalshop.wd378682.utils.SCToastUtil;
import com.mellavo.personalshop.wd378682.views.ProductGridView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_shop_details)
public class MainActivity extends AbsListViewBaseActivity {

    @ViewById(R.id.shop_layout)
    LinearLayout linearLayout;
    @ViewById(R.id.shop_ads_add_pic)
    LinearLayout layout;
    @ViewById(R.id.shop_sv)
    ScrollView scrollView;
    @ViewById(R.id.shop_logo)
    ImageView ivLogo;
    @ViewById(R.id.shop_produce)
    ProductGridView gvProductGridView;
    @ViewById(R.id.tv_head_title)
    TextView tvHeaderTitle;
    @ViewById(R.id.head_login)
    Button tvHeaderLogin;
    @ViewById(R.id.shop_name)
    TextView tvShopName;
    @ViewById(R.id.shop_all_pro_count)
    TextView tvShopAllProCount;
    @ViewById(R.id.shop_info)
    ImageView ivShopInfo;
    @ViewById(R.id.shop_cash_card)
    ImageView ivShopCashCard;
    @ViewById(R.id.my_order)
    ImageView ivMyOrder;
    @ViewById(R.id.shop_pro_type)
    ImageView ivShopProType;
    @ViewById(R.id.shop_pro_type_gv)
    ProductGridView gvFootType;
    @ViewById(R.id.shop_introduction)
    ImageView ivShopIntroduction;
    @ViewById(R.id.shop_phone)
    ImageView ivShopPhone;
    /**
     * Binds the same view id as tvShopAllProCount, so both fields refer to one TextView.
     */
    @ViewById(R.id.shop_all_pro_count)
    TextView tvAllProCount;
    @ViewById(R.id.shop_ads)
    ViewPager bannerPager;

    /**
     * Created in init and stopped in onDestroy, so onDestroy relies on init having run.
     */
    private AutoAd autoAd;
    private ShopInfo shopInfo;
    private ProductAdapter adapter;
    /**
     * Holds every loaded page in order; proHandler appends each new page here and hands this same
     * list to the product adapter.
     */
    private List<ProductInfo> productInfos = new ArrayList<>();
    private ShopTypeAdapter typeAdapter;
    private List<FootType> footTypes = new ArrayList<>();

    /**
     * Sent with every product-page request. It stays at the long default of 0 until a type is
     * tapped, and that 0 is sent as is.
     */
    private long foodTypeId;
    /**
     * Address that createWebView loads into the given WebView.
     */
    private String mUrl;
    private SpreadAdapter spreadAdapter;
    /**
     * Filled by spreadHandler; SpreadPopupWindows shows whatever it holds at that moment and does
     * not fetch it again.
     */
    private List<Spread> spreads = new ArrayList<>();
    private ImageView spreadClose;
    private ListView spreadList;
    private ShopCashAdapter cashAdapter;
    /**
     * Emptied and refetched each time CashPopupWindows opens, then bound to cashAdapter by
     * cashHandler.
     */
    private List<CashDoll> cashDolls = new ArrayList<>();
    private ImageView cashClose;
    private ListView cashList;
    /**
     * Banner image URLs built from the shop's comma-separated image ids; mShopHandler appends to
     * this list on each successful shop response.
     */
    public List<String> adImageUrls = new ArrayList<>();
    /**
     * Set at the end of init; getLatitudeAndLongitude reads it and so must not run before init.
     */
    private LocationManager locMan;

    /**
     * Starts the version-check request before any adapter exists; the shop-info and count requests
     * come after the adapters are built, because their handlers write into adapter and
     * typeAdapter.
     */
    @AfterViews
    void init() {
        update();

        ViewGroup.LayoutParams para = bannerPager.getLayoutParams();
        para.width = W;
        // The banner keeps a 480:255 aspect ratio with integer division, so a W of 1080 gives a
        // height of 1080 * 255 / 480 = 573.
        para.height = W * 255 / 480;
        tvHeaderLogin.setVisibility(View.VISIBLE);

        bannerPager.setLayoutParams(para);
        autoAd = new AutoAd(context, bannerPager);

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheOnDisk(false)
                .showImageOnLoading(R.drawable.ic_empty)
                .cacheInMemory(true)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();

        absListView = gvProductGridView;
        // A ColorDrawable of color 0 is fully transparent, so tapping a product shows no
        // highlight.
        gvProductGridView.setSelector(new ColorDrawable(0));
        adapter = new ProductAdapter(context, aquery, imageLoader, options);
        gvProductGridView.setAdapter(adapter);
        gvProductGridView.setOnItemClickListener(onItemClickListener);

        // 滑到底部时加载下一页
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The ScrollView is at its bottom when its scroll offset equals content height
                // minus viewport height. With a content height of 3000 and a view height of 1200,
                // a release at scrollY 1800 loads the next page. Any other offset does nothing.
                if (event.getAction() == MotionEvent.ACTION_UP && scrollView.getScrollY() == linearLayout.getHeight() - scrollView.getHeight()) {
                    pageNo++;
                    getPros(pageNo);
                }
                // Returning false leaves the touch unconsumed, so the ScrollView still scrolls and
                // flings normally.
                return false;
            }
        });


        gvFootType.setSelector(new ColorDrawable(0));
        typeAdapter = new ShopTypeAdapter(context);
        gvFootType.setAdapter(typeAdapter);

        getShopInfoRequest();
        getProCount();

        // A stored exit flag of -1 triggers a silent login with the saved user name, password and
        // remember-password flag.
        if (PreferenceUtil.readIntValue(context, GlobalConstant.PREFERENCE_KEY_EXIT) == -1) {
            sendLoginRequest(PreferenceUtil.readStringValue(context, GlobalConstant.PREFERENCE_KEY_USER_NAME),
                    PreferenceUtil.readStringValue(context, GlobalConstant.PREFERENCE_KEY_PASSWORD),
                    PreferenceUtil.readIntValue(context, GlobalConstant.PREFERENCE_KEY_REMPSW),
                    true);
        }

        // requestFocus only succeeds in touch mode if the view is focusable in touch mode, so both
        // flags are set before the request.
        bannerPager.setFocusable(true);
        bannerPager.setFocusableInTouchMode(true);
        bannerPager.requestFocus();
        locMan = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

    }

    @ItemClick(R.id.shop_pro_type_gv)
    void onTypeItemClick(int position) {
        gvFootType.setVisibility(View.GONE);
        foodTypeId = footTypes.get(position).id;
        // Empties the shared product list, so proHandler appends page one of the chosen type to an
        // empty list instead of the previous type's pages.
        productInfos.removeAll(productInfos);
        // Resets the page counter that the scroll listener increments, so paging of the new type
        // continues from page two.
        pageNo = 1;
        getPros(pageNo);
    }

    @Click(R.id.shop_info)
    void clickShopInfo() {
        Intent intent = new Intent(this, UserMsgActivity_.class);
        startActivity(intent);
    }

    @Click(R.id.shop_cash_card)
    void clickShopCashCard(View v) {
        new CashPopupWindows(context, v);
    }

    @Click(R.id.my_order)
    void clickMyOrder() {
        Intent intent = new Intent(this, OrderListActivity_.class);
        startActivity(intent);
    }

    @Click(R.id.shop_pro_type)
    void clickShopProType() {
        if (gvFootType.getVisibility() == View.GONE) {
            gvFootType.setVisibility(View.VISIBLE);
        } else {
            gvFootType.setVisibility(View.GONE);
        }
    }

    @Click(R.id.shop_introduction)
    void clickShopIntroduction() {
        Intent intent = new Intent(context, ShopIntroActivity_.class);
        intent.putExtra("shopInfo", shopInfo);
        startActivity(intent);
    }

    @Click(R.id.shop_phone)
    void clickShopPhone() {
        // An empty session id means the user is not logged in, so the login screen opens instead
        // of the chat. Otherwise the chat page gets the shop id, user id and session id in its
        // query string.
        if (TextUtils.isEmpty(PreferenceUtil.readStringValue(context, GlobalConstant.PREFERENCE_KEY_SESSION_ID))) {
            Intent intent = new Intent(context, LoginActivity_.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra(GlobalConstant.EXTRA_KEY_WEB_TITLE, "客服消息");
            intent.putExtra(GlobalConstant.EXTRA_KEY_WEB_URL, "https://www.shop-portal.example/mobile/Im_chat?shopId="
                    + getString(R.string.shopId) + "&plType=2&vid="
                    + PreferenceUtil.readIntValue(context, GlobalConstant.PREFERENCE_KEY_USER_ID)
                    + "&sessionId="
                    + PreferenceUtil.readStringValue(context, GlobalConstant.PREFERENCE_KEY_SESSION_ID));
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the header button switches between login and exit after the
        // user returns from the login screen.
        if (!TextUtils.isEmpty(PreferenceUtil.readStringValue(context, GlobalConstant.PREFERENCE_KEY_SESSION_ID))) {
            tvHeaderLogin.setText(R.string.exit);
        } else {
            tvHeaderLogin.setText(R.string.btn_login);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the banner's auto-advance before the activity goes away.
        autoAd.stopRunnable();
        super.onDestroy();
    }

    private void update() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        CheckVersionRequest request = new CheckVersionRequest();
        // The shop id comes from a string resource and is parsed as a number here; a non-numeric
        // value would throw NumberFormatException.
        request.shopId = Long.parseLong(getString(R.string.shopId));
        // Sends the installed version name so the server can decide whether a newer build exists.
        request.versionName = packageInfo.versionName;
        APITask task = new APITask(aquery, request, versionHandler);
        task.start(context);
    }

    @Click(R.id.head_login)
    void login() {
        loginAction(this);
    }

    //检查版本更新
    private APIHandler versionHandler = new APIHandler(this) {
        @Override
        public void handleMessage(Message msg) {

            // Any OK result opens the update prompt; other message types fall through to the base
            // handler.
            switch (msg.what) {
                case APIHandler.OK: {
                    // Confirming opens the download address held by VersionManager; cancelling
                    // passes a null callback.
                    showAlertDialog("检查到新版本，是否更新", "确定", "取消", new DialogCallback() {

                        @Override
                        public void callback() {
                            sendUrl(VersionManager.getVersion().url);
                        }
                    }, null);
                }
                default:
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Asks for the shop's spreads; spreadHandler appends the results to the spreads list.
     */
    private void getSpread() {
        SpreadRequest request = new SpreadRequest();
        request.shopId = Long.valueOf(getResources().getString(R.string.shopId));
        APITask task = new APITask(aquery, request, spreadHandler);
        task.start(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void createWebView(WebView mWebView) {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Loading starts before the clients below are set, so the earliest callbacks of this load
        // may not reach them.
        mWebView.loadUrl(mUrl);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.indexOf(".apk") != -1) {
                    sendUrl(url);
                } else if (url.indexOf("tmast://") != -1) {
                    sendUrl(url);
                } else if (url.indexOf("tel:") != -1) {
                    sendTel(url);
                } else {
                    view.loadUrl(url);
                }
                // Returning true in every branch means the WebView never navigates by itself; each
                // URL takes exactly one of the routes above.
                return true;
            }

            public void onLoadResource(WebView view, String url) {
            }

            // On a load error the page is stopped and blanked, an error toast is shown, and the
            // whole activity finishes.
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {

                view.stopLoading();// 停止加载

                view.clearView();// 清除view
                SCToastUtil.showToast(context, "页面加载失败,请检查您的网络连接 !", SCToastUtil.TOAST_TYPE_ERROR);
                finish();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Progress reaching 100 hides the progress indicator shown by the base class.
                if (newProgress == 100) {
                    cancelProgress();
                }
            }
        });
    }

    /**
     * Full-screen popup listing spreads. Building it shows it at once, so constructing one is
     * enough to display it.
     */
    class SpreadPopupWindows extends PopupWindow implements View.OnClickListener {

        public SpreadPopupWindows(Context context, View parent) {
            //设置view
            View view = View.inflate(context, R.layout.spread_popupwindows, null);
            // Fades in the whole popup while the inner panel slides up from the bottom.
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_ins));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in_2));
            //设置宽和高
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            //设置背景，点击外边消失
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);

            showAtLocation(parent, Gravity.CENTER, 0, 0);
            // Inside this PopupWindow subclass, update() resolves to PopupWindow.update(), not
            // MainActivity.update(), so no version check runs here.
            update();
            spreadClose = (ImageView) view.findViewById(R.id.spread_close);
            spreadClose.setOnClickListener(this);
            spreadList = (ListView) view.findViewById(R.id.spread_list);
            spreadList.setSelector(new ColorDrawable(0));
            // The adapter is pointed at the activity's spreads list, so it shows only what
            // spreadHandler has already stored.
            spreadAdapter = new SpreadAdapter(context);
            spreadAdapter.setListData(spreads);
            spreadList.setAdapter(spreadAdapter);
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.spread_close:
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Full-screen popup listing cash dolls. Unlike the spread popup, it fetches its data fresh
     * every time it opens.
     */
    class CashPopupWindows extends PopupWindow implements View.OnClickListener {

        public CashPopupWindows(Context context, View parent) {
            //设置view
            View view = View.inflate(context, R.layout.cash_popupwindows, null);
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_ins));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in_2));
            //设置宽和高
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            //设置背景，点击外边消失
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);

            showAtLocation(parent, Gravity.CENTER, 0, 0);
            update();
            cashClose = (ImageView) view.findViewById(R.id.cash_close);
            cashClose.setOnClickListener(this);
            cashList = (ListView) view.findViewById(R.id.cash_list);
            cashList.setSelector(new ColorDrawable(0));
            // The adapter gets the activity rather than the popup's context.
            cashAdapter = new ShopCashAdapter(MainActivity.this);
            cashList.setAdapter(cashAdapter);
            // Clears the old entries before refetching so repeated openings do not duplicate rows;
            // cashHandler appends into this same list.
            cashDolls.removeAll(cashDolls);
            // Must run after cashAdapter is assigned above, because cashHandler writes into
            // cashAdapter when the reply arrives.
            getShopCash();
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cash_close:
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Handles the contact choices, each drawn from shopInfo, which is null until mShopHandler has
     * stored the shop record.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dismisses first, then dispatches on the id: button1 dials the phone number, button2
            // copies the QQ id and button3 copies the WeChat id.
            dismiss();
            switch (v.getId()) {
                case R.id.button1:
                    sendTel(shopInfo.phone);
                    break;
                case R.id.button2:
                    copy(shopInfo.qq, context);
                    break;
                case R.id.button3:
                    copy(shopInfo.weixin, context);
                    break;
            }
        }
    };

    /**
     * Appends each successful spread result to spreads without clearing it first.
     */
    private APIHandler spreadHandler = new APIHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case APIHandler.OK: {
                    SpreadResponse response = (SpreadResponse) msg.obj;
                    spreads.addAll(response.result);
                    break;
                }
                case APIHandler.ERROR:
                    // An error message equal to the server's "Sorry, you are not logged in" text
                    // starts the login action; other errors only reach the base handler.
                    if ("对不起，您没有登陆".equals(msg.obj)) {
                        login();
                    }
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Only back-key presses are consumed; every other key event goes to the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled = false;
        // exitTime starts at 0, so the first press always shows the toast. With a press at 10000
        // ms and another at 11500 ms, the gap of 1500 is within 2000, so the app exits. A second
        // press at 13000 ms would instead show the toast again and restart the window.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 连续点击一次
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // 连续点击两次 完成退出app操作
                finish();
                // Finishing alone would leave the process alive; System.exit ends it outright.
                System.exit(0);
            }
            handled = true;
        } else {
            handled = super.dispatchKeyEvent(event);
        }
        return handled;

    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ProductInfo productInfo = (ProductInfo) parent.getAdapter().getItem(position);

            Intent intent = new Intent(context, ProductActivity_.class);
            // The product page address combines the shop id resource with the tapped item's id,
            // and the product name is passed alongside as the screen title.
            intent.putExtra(GlobalConstant.EXTRA_KEY_WEB_URL, "http://www.shop-portal.example/" + getString(R.string.shopId) + "/item-" + productInfo.id + ".html");
            intent.putExtra(GlobalConstant.EXTRA_KEY_WEB_NAME, productInfo.name);
            startActivity(intent);
        }
    };

    /**
     * Time of the last back press that showed the exit toast.
     */
    private long exitTime = 0L;

    /**
     * Picks the best enabled provider for a fine, free, low-power fix without bearing or altitude.
     * If none is enabled, nothing is stored and no updates are requested.
     */
    public void getLatitudeAndLongitude() {
        Criteria criteria = new Criteria();
        //设置定位精确度 Criteria.ACCURACY_COARSE比较粗略，Criteria.ACCURACY_FINE则比较精细
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        //设置是否允许运营商收费
        criteria.setCostAllowed(false);
        //设置是否需要方位信息
        criteria.setBearingRequired(false);
        //设置是否需要海拔信息
        criteria.setAltitudeRequired(false);
        // 设置对电源的需求
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        // 按查询条件获取最佳定位方式
        String bestProvider = locMan.getBestProvider(criteria, true);
        // 获取位置信息
        Location location = null;
        if (bestProvider != null) {
            location = locMan.getLastKnownLocation(bestProvider);

            if (location == null) {
                // Falls back to the network provider's cached fix, asking up to 500 times and
                // stopping at the first non-null result.
                for (int i = 0; i < 500; i++) {
                    location = locMan.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        break;
                    }
                }
            }
            // Stores whatever fix was found; a null location stores nothing.
            getLocationInfo(location);

            // Asks for updates at most every 3000 ms with no minimum distance; each new fix
            // overwrites the stored coordinates.
            locMan.requestLocationUpdates(bestProvider, 3000, 0,
                    new LocationListener() {
                        public void onStatusChanged(String provider, int status, Bundle extras) {
                        }

                        public void onProviderEnabled(String provider) {
                        }

                        public void onProviderDisabled(String provider) {
                        }

                        public void onLocationChanged(Location location) {
                            getLocationInfo(location);
                        }
                    });
        }
    }

    /**
     * Saves longitude and latitude as strings under fixed preference keys so other screens can
     * read them.
     */
    private void getLocationInfo(Location location) {
        if (location != null) {
            PreferenceUtil.saveStringValue(context, "经度-longitude", "" + location.getLongitude());
            PreferenceUtil.saveStringValue(context, "纬度-latitude", "" + location.getLatitude());
            System.out.println("经度-longitude==" + location.getLongitude() + "/n纬度-latitude==" + location.getLatitude());
        }
    }

    private APIHandler takeHandler = new APIHandler(this) {

        @Override
        public void handleMessage(Message msg) {
            // Hides the progress indicator that takeCashDoll showed, whatever the outcome.
            cancelProgress();
            switch (msg.what) {
                case APIHandler.OK:
                    SCToastUtil.showToast(context, "领取成功", SCToastUtil.TOAST_TYPE_MSG);
                    break;
                case APIHandler.ERROR:
                    if ("对不起，您没有登陆".equals(msg.obj)) {
                        login();
                    }
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Claims one cash doll for the logged-in user, using the user id and session id stored in
     * preferences; takeHandler reports the result.
     */
    public void takeCashDoll(CashDoll item) {
        showProgress();
        TakeCashDollRequest request = new TakeCashDollRequest();
        request.userId = PreferenceUtil.readIntValue(context, GlobalConstant.PREFERENCE_KEY_USER_ID);
        request.dollId = item.id;
        request.sessionId = PreferenceUtil.readStringValue(context, GlobalConstant.PREFERENCE_KEY_SESSION_ID);

        APITask task = new APITask(aquery, request, takeHandler);
        task.start(context);
    }

    private APIHandler proCountHandler = new APIHandler(this) {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case APIHandler.OK: {
                    ProCountResponse proCountResponse = (ProCountResponse) msg.obj;
                    // Shows the server's total product count as plain text. This handler does not
                    // call super.handleMessage, so the base handler never sees these messages.
                    tvAllProCount.setText(String.valueOf(proCountResponse.result));
                    break;
                }

            }

        }

    };
    /**
     * Receives the shop-info reply and drives the rest of the start-up: header and logo, banner
     * images, then the type, first-page and spread requests.
     */
    private APIHandler mShopHandler = new APIHandler(this) {
        @Override
        public void handleMessage(Message msg) {

            cancelProgress();

            switch (msg.what) {
                case APIHandler.OK: {
                    // Caches the shop record in a field because footType and the contact buttons
                    // read it later.
                    shopInfo = ShopInfoManager.getShopInfo();
                    tvHeaderTitle.setText(ShopInfoManager.getShopInfo().name);
                    ivLogo.setImageBitmap(getImage(ShopInfoManager.getShopInfo().image));
                    tvShopName.setText(ShopInfoManager.getShopInfo().name);

                    // Empty ids and ids of "0" are skipped. For example, "12,0,,34" yields two
                    // banner URLs, for ids 12 and 34.
                    String[] imageIds = ShopInfoManager.getShopInfo().images.split(",");

                    for (String imageId : imageIds) {

                        if (!"0".equals(imageId) && !"".equals(imageId)) {
                            adImageUrls.add("http://www.image-host.example/service2/imgDownload?id=" + imageId); // 广告图里面的图片id
                        }
                    }

                    // The banner and its page indicator are set up only when at least one image
                    // URL exists.
                    if (adImageUrls.size() > 0) {
                        autoAd.adForStrs(adImageUrls);
                        autoAd.showCircle(layout);
                    }
                    // footType reads shopInfo.id, so it must run after shopInfo is assigned above.
                    footType();
                    getPros(1);
                    sendSpreadRequest();
                    break;
                }

            }

            super.handleMessage(msg);
        }

    };

    /**
     * Appends the returned food types and pushes them to the adapter only when the list is
     * non-empty.
     */
    private APIHandler typeHandler = new APIHandler(this) {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case APIHandler.OK: {
                    GetFootTypeResponse response = (GetFootTypeResponse) msg.obj;
                    footTypes.addAll(response.result);
                    if (footTypes.size() > 0) {
                        typeAdapter.setListData(footTypes);
                        typeAdapter.notifyDataSetChanged();
                    }
                    break;
                }
                case APIHandler.ERROR:
                    if ("对不起，您没有登陆".equals(msg.obj)) {
                        login();
                    }
                    break;

            }

            super.handleMessage(msg);
        }

    };

    /**
     * Current product page, shared by the scroll listener and the type picker; getPros takes the
     * page as a parameter that shadows this field.
     */
    private int pageNo = 1;
    /**
     * Appends each returned page to productInfos and refreshes the grid; it never removes entries,
     * so resetting is the caller's job.
     */
    private APIHandler proHandler = new APIHandler(this) {

        @Override
        public void handleMessage(Message msg) {
            cancelProgress();
            switch (msg.what) {
                case APIHandler.OK: {
                    ProFromTypeResponse response = (ProFromTypeResponse) msg.obj;
                    // An empty page adds nothing, but pageNo has already been incremented, so the
                    // next scroll requests the page after it.
                    productInfos.addAll(response.result);
                    adapter.setListData(productInfos);
                    adapter.notifyDataSetChanged();
                    break;
                }
                case APIHandler.ERROR:
                    if ("对不起，您没有登陆".equals(msg.obj)) {
                        login();
                    }
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Shows progress until mShopHandler cancels it.
     */
    private void getShopInfoRequest() {
        showProgress();
        ShopInfoRequest request = new ShopInfoRequest();
        request.shopId = getString(R.string.shopId);
        APITask task = new APITask(aquery, request, mShopHandler);
        task.start(context);
    }

    private void footType() {
        GetFootTypeRequest request = new GetFootTypeRequest();
        // Uses the numeric id from the loaded shop record, not the string resource the other
        // requests use.
        request.shopId = shopInfo.id;
        APITask task = new APITask(aquery, request, typeHandler);
        task.start(context);
    }

    private void getProCount() {
        ProCountRequest request = new ProCountRequest();
        // Parses the shop id as an Integer here, while the other requests parse it as a long.
        request.shopId = Integer.valueOf(getResources().getString(R.string.shopId));
        APITask task = new APITask(aquery, request, proCountHandler);
        task.start(context);
    }

    /**
     * Requests one page for the current foodTypeId and shows progress until proHandler cancels it.
     */
    public void getPros(int pageNo) {
        showProgress();
        ProFromTypeRequest request = new ProFromTypeRequest();
        request.shopId = Long.parseLong(getString(R.string.shopId));
        request.foodTypeId = foodTypeId;
        request.pageNo = pageNo;

        APITask task = new APITask(aquery, request, proHandler);
        task.start(context);
    }

    /**
     * Started only from mShopHandler, after the shop record is in place.
     */
    private void sendSpreadRequest() {
        showProgress();
        SpreadInfoRequest request = new SpreadInfoRequest();
        request.shopId = getString(R.string.shopId);
        APITask task = new APITask(aquery, request, mSpreadHandler);
        task.start(context);
    }

    private APIHandler mSpreadHandler = new APIHandler(this) {

        @Override
        public void handleMessage(Message msg) {
            // Hides the progress indicator that sendSpreadRequest showed.
            cancelProgress();
            switch (msg.what) {
                case APIHandler.OK: {
                    SpreadInfoResponse response = (SpreadInfoResponse) msg.obj;

                    if (response.result.size() != 0) {
                    }

                    break;
                }

            }

            super.handleMessage(msg);
        }

    };

    /**
     * Fetches the cash dolls shown by CashPopupWindows, without a progress indicator.
     */
    private void getShopCash() {
        GetShopCashDollRequest request = new GetShopCashDollRequest();
        request.shopId = Long.parseLong(getString(R.string.shopId));
        APITask task = new APITask(aquery, request, cashHandler);
        task.start(context);
    }

    /**
     * Appends the fetched cash dolls to the list the popup has just cleared and refreshes its
     * adapter.
     */
    private APIHandler cashHandler = new APIHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case APIHandler.OK: {
                    GetShopCashDollResponse response = (GetShopCashDollResponse) msg.obj;
                    cashDolls.addAll(response.result);
                    cashAdapter.setListData(cashDolls);
                    cashAdapter.notifyDataSetChanged();
                    break;
                }
                case APIHandler.ERROR:
                    if ("对不起，您没有登陆".equals(msg.obj)) {
                        login();
                    }
                    break;

            }

            super.handleMessage(msg);
        }
    };

}
