/*
 * Shows the signed-in user's orders filtered by one of five status tabs, with a count badge over
 * each tab. On every resume it fetches the five counts one after another, each reply in
 * orderNumHandler filling one badge, advancing the shared status index and starting the next
 * request, and it reloads the list for the current orderStatus through orderHandler. Tapping a tab
 * in onClick moves the selection, resets to page 1, empties the list and requests it again. Both
 * handlers open the login screen when the server replies with the not-logged-in message.
 */
package com.mellavo.personalshop.wd378682.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.adapter.OrderAdapter;
import com.mellavo.personalshop.wd378682.api.APIHandler;
import com.mellavo.personalshop.wd378682.api.APITask;
import com.mellavo.personalshop.wd378682.api.request.OrderCountRequest;
import com.mellavo.personalshop.wd378682.api.request.UserOrderListRequest;
import com.mellavo.personalshop.wd378682.api.response.OrderCountResponse;
import com.mellavo.personalshop.wd378682.api.response.UserOrderListResponse;
import com.mellavo.personalshop.wd378682.config.GlobalConstant;
import com.mellavo.personalshop.wd378682.model.UserOrder;
import com.mellavo.personalshop.wd378682.utils.PreferenceUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

/**
 * 订单列表界面
 */
@EActivity(R.layout.activity_order)
public class OrderListActivity extends AbsListViewBaseActivity implements View.OnClickListener {

    @ViewById(R.id.head_back)
    ImageView ivBack;
    @ViewById(R.id.tv_head_title)
    TextView tvHeadTitle;
    @ViewById(R.id.order_list)
    ListView lvOrderList;

    /**
     * Backing list handed to the adapter; each reply is appended here, so it must be emptied
     * before a fresh request or rows would repeat.
     */
    private List<UserOrder> orderList = new ArrayList<UserOrder>();

    private OrderAdapter orderAdapter;
    private DisplayImageOptions options;

    /**
     * Parallel arrays: index i of imageIndexs and textIndexs belong to the same tab, and that
     * index equals the orderStatus value onClick sets for the tab (order_will_pay is 0 through
     * order_complate at 4).
     */
    private ImageView[] imageViews = new ImageView[5];
    private int[] imageIndexs = {R.id.order_will_pay, R.id.order_will_send, R.id.order_will_take, R.id.order_will_appraise, R.id.order_complate};
    private TextView[] textViews = new TextView[5];
    private int[] textIndexs = {R.id.order_pay_num, R.id.order_send_num, R.id.order_take_num, R.id.order_appraise_num, R.id.order_complate_num};

    /**
     * Status filter sent with the list request; onClick sets it to the tapped tab's index 0 to 4.
     */
    private int orderStatus = 0;
    /**
     * Only read in init, to choose between tab 3 and tab 4 when orderStatus is 3 or more.
     */
    private int iscommented = 0; // 是否评价 1表示已评价，0表示未评价
    private int pageNo = 1; // 页数
    /**
     * Cursor for the chained count requests: getUserOrderNum sends it as the filter and
     * orderNumHandler writes the reply into textViews[status] before incrementing, so it must not
     * change while a chain is running.
     */
    private int status = 0;

    @AfterViews
    void init() {
        tvHeadTitle.setText(getString(R.string.my_order));
        ivBack.setVisibility(View.VISIBLE);
        absListView = lvOrderList;

        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnLoading(R.drawable.ic_empty)
                .cacheInMemory(true)
                .cacheOnDisk(false)
                .build();

        // Looks up each tab icon and its count label from the id tables and routes icon clicks to
        // onClick.
        for (int i = 0; i < 5; i++) {
            imageViews[i] = aquery.id(imageIndexs[i]).getImageView();
            imageViews[i].setOnClickListener(this);
            textViews[i] = aquery.id(textIndexs[i]).getTextView();
        }

        // 根据订单状态选中对应的按钮
        if (orderStatus < 3) {
            imageViews[orderStatus].setSelected(true);
        } else {
            // For orderStatus 3 or more the tab depends on iscommented: 0 selects tab 3, anything
            // else tab 4. Both fields start at 0, so a fresh screen selects tab 0.
            if (iscommented == 0) {
                imageViews[3].setSelected(true);
            } else {
                imageViews[4].setSelected(true);
            }
        }

        orderAdapter = new OrderAdapter(this, options, imageLoader);
        lvOrderList.setAdapter(orderAdapter);
        checkLogin(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //每次获得焦点更新数量和列表
        status = 0;
        // All network work is skipped when the stored session id is the empty string.
        if (!"".equals(PreferenceUtil.readStringValue(context, GlobalConstant.PREFERENCE_KEY_SESSION_ID))) {
            // Restarts the count chain at status 0 and reloads the list; clearing first keeps the
            // reply from being appended to rows already shown.
            getUserOrderNum();
            orderList.clear();
            getOrderList();
        }
    }

    @Click(R.id.head_back)
    void back() {
        // Stops pending image loads before leaving the screen.
        imageLoader.stop();
        orderAdapter.clean();
        backButtonClicked(null);
    }

    @Click(R.id.head_login)
    void login() {
        loginAction(this);
    }

    @ItemClick(R.id.order_list)
    void orderItemClick(int position) {
        // Passes the tapped order to the detail screen as the "userOrder" extra, so UserOrder must
        // be Serializable or Parcelable for putExtra to accept it.
        UserOrder userOrder = orderAdapter.getItem(position);
        Intent detailIntent = new Intent(context, OrderDetailActivity_.class);
        detailIntent.putExtra("userOrder", userOrder);
        context.startActivity(detailIntent);
    }

    /**
     * Requests the count for a single status, the current value of status; orderNumHandler calls
     * this again until all five labels are filled.
     */
    private void getUserOrderNum() {
        OrderCountRequest orderCountRequest = new OrderCountRequest();
        orderCountRequest.userId = PreferenceUtil.readIntValue(context, GlobalConstant.PREFERENCE_KEY_USER_ID);
        orderCountRequest.sessionId = PreferenceUtil.readStringValue(context, GlobalConstant.PREFERENCE_KEY_SESSION_ID);
        orderCountRequest.orderStatus = status;
        APITask apiTask = new APITask(aquery, orderCountRequest, orderNumHandler);
        apiTask.start(context);
    }

    private APIHandler orderNumHandler = new APIHandler(context) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case APIHandler.OK:
                    OrderCountResponse orderCountResponse = (OrderCountResponse) msg.obj;
                    // A zero count hides the badge while keeping its space; any other number is
                    // shown as text, e.g. result 3 shows "3".
                    if (orderCountResponse.result != 0) {
                        textViews[status].setVisibility(View.VISIBLE);
                        textViews[status].setText(orderCountResponse.result + "");
                    } else {
                        textViews[status].setVisibility(View.INVISIBLE);
                    }
                    // Chains the next request, so the counts load one at a time for statuses 0 to
                    // 4; an error reply does not increment, which ends the chain and leaves later
                    // badges as they were.
                    status++;
                    if (status < 5) {
                        getUserOrderNum();
                    }
                    break;
                case APIHandler.ERROR:
                    // Only this exact server message opens the login screen; other errors get no
                    // screen-specific handling.
                    if ("对不起，您没有登陆".equals(msg.obj)) {
                        loginAction(OrderListActivity.this);
                    }
                    break;
                default:
                    break;
            }

            // Every message is passed on to the base handler after the screen-specific work.
            super.handleMessage(msg);
        }
    };

    /**
     * Shows the progress indicator, which orderHandler hides on any reply, then asks for page
     * pageNo of orders with the selected status.
     */
    private void getOrderList() {
        showProgress();
        UserOrderListRequest userOrderListRequest = new UserOrderListRequest();
        userOrderListRequest.userId = PreferenceUtil.readIntValue(context, GlobalConstant.PREFERENCE_KEY_USER_ID);
        userOrderListRequest.pageNo = pageNo;
        userOrderListRequest.orderStatus = orderStatus;
        userOrderListRequest.sessionId = PreferenceUtil.readStringValue(context, GlobalConstant.PREFERENCE_KEY_SESSION_ID);
        APITask apiTask = new APITask(aquery, userOrderListRequest, orderHandler);
        apiTask.start(context);
    }

    private APIHandler orderHandler = new APIHandler(context) {

        @Override
        public void handleMessage(Message msg) {
            cancelProgress();
            switch (msg.what) {
                case APIHandler.OK:
                    UserOrderListResponse userOrderListResponse = (UserOrderListResponse) msg.obj;
                    // Appends the page to orderList and rebinds the adapter to the whole list.
                    orderList.addAll(userOrderListResponse.result);
                    orderAdapter.setListData(orderList);
                    orderAdapter.notifyDataSetChanged();
                    orderAdapter.clean();
                    break;
                case APIHandler.ERROR:
                    if ("对不起，您没有登陆".equals(msg.obj)) {
                        loginAction(OrderListActivity.this);
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onClick(View v) {
        // Clears all five selections first so only the tapped tab ends up selected.
        for (int i = 0; i < 5; i++) {
            imageViews[i].setSelected(false);
        }
        switch (v.getId()) {
            case R.id.order_will_pay:
                imageViews[0].setSelected(true);
                orderStatus = 0;
                break;
            case R.id.order_will_send:
                imageViews[1].setSelected(true);
                orderStatus = 1;
                break;
            case R.id.order_will_take:
                imageViews[2].setSelected(true);
                orderStatus = 2;
                break;
            case R.id.order_will_appraise:
                imageViews[3].setSelected(true);
                orderStatus = 3;
                break;
            case R.id.order_complate:
                imageViews[4].setSelected(true);
                orderStatus = 4;
                break;
            default:
                break;
        }
        // Each tab change starts again at page 1 with an empty list; the count badges are not
        // reloaded here.
        pageNo = 1;
        orderList.removeAll(orderList);
        getOrderList();
    }
}
