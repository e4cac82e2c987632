/*
 * Shows one order passed in as the "userOrder" extra: receiver, shop, line items, fees, payable
 * total, logistics, and an action button that depends on status. init() fills every view once from
 * that order. The order status picks a drawable for the action button and stores the same resource
 * id as the button's tag; btnPayClick later switches on that tag to choose between paying,
 * reminding the seller and confirming receipt. Each network action runs its own APITask with a
 * dedicated APIHandler. The handlers show the outcome, open follow-up screens, and send the user
 * to loginAction on the exact not-logged-in error text.
 */
package com.mellavo.personalshop.wd378682.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.adapter.OrderDetailsAdapter;
import com.mellavo.personalshop.wd378682.api.APIHandler;
import com.mellavo.personalshop.wd378682.api.APITask;
import com.mellavo.personalshop.wd378682.api.request.AlertShopSendRequest;
import com.mellavo.personalshop.wd378682.api.request.GetDeliveryTypeRequest;
import com.mellavo.personalshop.wd378682.api.request.GetProductRequest;
import com.mellavo.personalshop.wd378682.api.request.OrderCancleRequest;
import com.mellavo.personalshop.wd378682.api.request.ReceiveOrderRequest;
import com.mellavo.personalshop.wd378682.api.response.GetDeliveryTypeResponse;
import com.mellavo.personalshop.wd378682.api.response.GetProductResponse;
import com.mellavo.personalshop.wd378682.config.GlobalConstant;
import com.mellavo.personalshop.wd378682.model.ContentInfo;
import com.mellavo.personalshop.wd378682.model.ProductInfo;
import com.mellavo.personalshop.wd378682.model.UserOrder;
import com.mellavo.personalshop.wd378682.utils.PreferenceUtil;
import com.mellavo.personalshop.wd378682.utils.SCToastUtil;
import com.mellavo.personalshop.wd378682.views.MyListView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_order_detail)
public class OrderDetailActivity extends BaseActivity {

  /**
   * init reads this without a null check, so the activity must be started with this extra set.
   */
  @Extra("userOrder") UserOrder userOrder;
  /**
   * 返回
   */
  @ViewById(R.id.head_back) ImageView btnBack;
  @ViewById(R.id.delivery_layout) LinearLayout delivery;
  @ViewById(R.id.logisticsNo_layout) LinearLayout logisticsNoLayout;
  @ViewById(R.id.post_layout) LinearLayout postLayout;
  @ViewById(R.id.cash_layout) LinearLayout cashLayout;
  @ViewById(R.id.back_layout) LinearLayout backLayout;
  @ViewById(R.id.head_right) TextView cancleOrder;
  /**
   * 待支付－》去支付，待发货－》提醒发货，待收货－》去收货， 待评价－》评价，完成－》无操作
   */
  @ViewById(R.id.pay) ImageView btnPay;
  /**
   * 订单状态
   */
  @ViewById(R.id.tv_head_title) TextView tvHeaderTitle;
  @ViewById(R.id.order_status) TextView tvOrderStatus;
  @ViewById(R.id.date_text) TextView tvDateText;
  @ViewById(R.id.order_date) TextView tvOrderDate;
  @ViewById(R.id.post_price) TextView tvPostPrice;
  @ViewById(R.id.cash_price) TextView tvCashPrice;
  @ViewById(R.id.back_price) TextView tvBackPrice;
  @ViewById(R.id.pay_money) TextView tvPayMoney;
  @ViewById(R.id.order_number) TextView tvOrderNumber;
  /**
   * 收货人信息
   */
  @ViewById(R.id.pay_link_name) TextView tvPayLinkName;
  @ViewById(R.id.pay_link_phone) TextView tvPayLinkPhone;
  @ViewById(R.id.pay_link_addr) TextView tvPayLinkAddr;
  /**
   * 商品信息
   */
  @ViewById(R.id.pay_shop_name) TextView tvPayShopName;
  @ViewById(R.id.pay_pro_count) TextView tvPayProCount;
  @ViewById(R.id.pay_pro_list) MyListView lvPatProList;
  @ViewById(R.id.show_total_money) TextView tvTotalMoney;

  /**
   * Created in init and used by proItemClick to map a tapped row back to its ContentInfo.
   */
  private OrderDetailsAdapter adapter;

  /**
   * Receives the product lookup from proItemClick and opens ProductActivity_ with a page URL built
   * from the returned product id, plus the product name.
   */
  private APIHandler mProHandler = new APIHandler(context) {
    @Override public void handleMessage(Message msg) {
      cancelProgress();
      switch (msg.what) {
        case APIHandler.OK:
          GetProductResponse response = (GetProductResponse) msg.obj;
          ProductInfo productInfo = response.result;
          Intent intent = new Intent(context, ProductActivity_.class);
          intent.putExtra(GlobalConstant.EXTRA_KEY_WEB_URL, "http://www.shop-platform.example/" + productInfo.id + ".html");
          intent.putExtra(GlobalConstant.EXTRA_KEY_WEB_NAME, productInfo.name);
          startActivity(intent);
          break;
        case APIHandler.ERROR:
          // Only this exact error string leads to the login screen; any other error just falls
          // through to the base handler.
          if ("对不起，您没有登陆".equals(msg.obj)) {
            loginAction(OrderDetailActivity.this);
          }
          break;
      }
      super.handleMessage(msg);
    }
  };

  /**
   * Result of getDeliveryType. The carrier code from the response and the order's logisticsNo are
   * combined into a tracking page URL, which is opened in WebActivity.
   */
  private APIHandler deliveryHandler = new APIHandler(context) {
    @Override public void handleMessage(Message msg) {
      cancelProgress();
      switch (msg.what) {
        case APIHandler.OK:
          GetDeliveryTypeResponse response = (GetDeliveryTypeResponse) msg.obj;
          Intent intent = new Intent(context, WebActivity.class);
          intent.putExtra(GlobalConstant.EXTRA_KEY_WEB_TITLE, "查看物流");
          intent.putExtra(GlobalConstant.EXTRA_KEY_WEB_URL,
              "http://m.kuaidi100.com/index_all.html?type=" + response.result.deliveryCorp.code +
                  "&postid=" + userOrder.logisticsNo);
          context.startActivity(intent);
          break;
        case APIHandler.ERROR:
          if ("对不起，您没有登陆".equals(msg.obj)) {
            loginAction(OrderDetailActivity.this);
          }
          break;
      }
      super.handleMessage(msg);
    }
  };

  /**
   * Unlike the other handlers, this one does not call cancelProgress, and cancleClicked never
   * shows progress either.
   */
  private APIHandler cancleHandler = new APIHandler(context) {
    @Override public void handleMessage(Message msg) {
      switch (msg.what) {
        case APIHandler.OK:
          SCToastUtil.showToast(context, "订单已取消！", SCToastUtil.TOAST_TYPE_MSG);
          // The screen closes after a successful cancel, because its views still show the status
          // taken from the extra.
          finish();
          break;
        case APIHandler.ERROR:
          if ("对不起，您没有登陆".equals(msg.obj)) {
            loginAction(OrderDetailActivity.this);
          }
          break;
      }
      super.handleMessage(msg);
    }
  };
  private APIHandler alertHandler = new APIHandler(context) {
    @Override public void handleMessage(Message msg) {
      cancelProgress();
      switch (msg.what) {
        case APIHandler.OK:
          SCToastUtil.showToast(context, "已向卖家发送提醒信息，请您耐心等待！", SCToastUtil.TOAST_TYPE_MSG);
          break;
        case APIHandler.ERROR:
          if ("对不起，您没有登陆".equals(msg.obj)) {
            loginAction(OrderDetailActivity.this);
          }
          break;
      }
      super.handleMessage(msg);
    }
  };
  /**
   * Handles the confirm-receipt result. On success the screen closes, just as it does for a
   * cancel.
   */
  private APIHandler receiveHandler = new APIHandler(context) {
    @Override public void handleMessage(Message msg) {
      cancelProgress();
      switch (msg.what) {
        case APIHandler.OK:
          SCToastUtil.showToast(context, "操作成功！", SCToastUtil.TOAST_TYPE_MSG);
          finish();
          break;
        case APIHandler.ERROR:
          if ("对不起，您没有登陆".equals(msg.obj)) {
            loginAction(OrderDetailActivity.this);
          }
          break;
      }
      super.handleMessage(msg);
    }
  };

  @AfterViews void init() {

    tvHeaderTitle.setText(getString(R.string.order_detail));
    btnBack.setVisibility(View.VISIBLE);

    tvPayLinkName.setText(getString(R.string.pay_link_name) + userOrder.userName);
    tvPayLinkPhone.setText(getString(R.string.pay_link_phone) + userOrder.userPhone);
    tvPayLinkAddr.setText(getString(R.string.pay_link_addr) + userOrder.userAddr);

    tvPayShopName.setText(userOrder.shopName);

    double showPrice;
    int num = 0;
    // The item count is the sum of carCount over all lines. For example, lines with counts 2 and 3
    // show 5.
    for (ContentInfo item : userOrder.contentInfos) {
      num = num + item.carCount;
    }

    tvPayProCount.setText(getString(R.string.pay_pro_count, num));
    // A transparent selector removes the press highlight from the product rows.
    lvPatProList.setSelector(new ColorDrawable(0));

    adapter = new OrderDetailsAdapter(this);
    adapter.setListData(userOrder.contentInfos);

    lvPatProList.setAdapter(adapter);

    // Each fee row is hidden when its amount is exactly 0 and filled otherwise. backMoney is only
    // displayed and plays no part in the total below.
    if (userOrder.postPay == 0) {
      postLayout.setVisibility(View.GONE);
    } else {
      tvPostPrice.setText("￥：" + userOrder.postPay);
    }

    if (userOrder.cardMoney == 0) {
      cashLayout.setVisibility(View.GONE);
    } else {
      tvCashPrice.setText(userOrder.cardMoney + "元店铺优惠");
    }

    if (userOrder.backMoney == 0) {
      backLayout.setVisibility(View.GONE);
    } else {
      tvBackPrice.setText("￥：" + userOrder.backMoney);
    }

    // The payable amount is goods plus postage minus the shop discount. For money 100, postPay 10
    // and cardMoney 5, this gives 105.0. The same value is shown again as the total at the end of
    // init.
    showPrice = userOrder.money + userOrder.postPay - userOrder.cardMoney;

    tvPayMoney.setText("￥：" + showPrice);
    tvOrderNumber.setText(userOrder.number);

    // This rebinds the field with a direct lookup of the same view id it was already injected
    // with.
    logisticsNoLayout = (LinearLayout) findViewById(R.id.logisticsNo_layout);

    // A deliveryTypeId of 0 means there is no delivery information. Otherwise the carrier, the
    // tracking number and an underlined link that starts getDeliveryType are filled through
    // aquery.
    if (userOrder.deliveryTypeId == 0) {
      delivery.setVisibility(View.GONE);
      logisticsNoLayout.setVisibility(View.GONE);
    } else {
      aquery.id(R.id.order_delivery).text(userOrder.express);
      aquery.id(R.id.order_logisticsNo).text(userOrder.logisticsNo);
      aquery.id(R.id.order_check)
          .text(Html.fromHtml("<u>查看物流</u>"))
          .clicked(new View.OnClickListener() {
            @Override public void onClick(View v) {
              getDeliveryType();
            }
          });
    }

    // The cancel action is hidden by default and shown only for status 0.
    cancleOrder.setVisibility(View.GONE);
    if (userOrder.orderStatus == 0) {
      // 待支付
      cancleOrder.setVisibility(View.VISIBLE);
      tvOrderStatus.setText("待付款");
      tvDateText.setText("下单时间：");
      tvOrderDate.setText(userOrder.date);
      btnPay.setBackgroundResource(R.drawable.will_pay);
      btnPay.setTag(R.drawable.will_pay);
      // Statuses 0 and 1 hide the delivery rows even when the order has a delivery type,
      // overriding the branch above.
      delivery.setVisibility(View.GONE);
      logisticsNoLayout.setVisibility(View.GONE);
    } else if (userOrder.orderStatus == 1) {
      // 待发货
      tvOrderStatus.setText("待发货");
      tvDateText.setText("下单时间：");
      tvOrderDate.setText(userOrder.date);
      btnPay.setBackgroundResource(R.drawable.will_send);
      btnPay.setTag(R.drawable.will_send);
      delivery.setVisibility(View.GONE);
      logisticsNoLayout.setVisibility(View.GONE);
    } else if (userOrder.orderStatus == 2) {
      // 待收货
      tvOrderStatus.setText("待收货");
      tvDateText.setText("发货时间：");
      tvOrderDate.setText(userOrder.senddate);
      btnPay.setBackgroundResource(R.drawable.will_take);
      btnPay.setTag(R.drawable.will_take);
    } else if (userOrder.orderStatus == 3) {
      // 待评价
      tvOrderStatus.setText("待评价");
      tvDateText.setText("确认收货时间：");
      tvOrderDate.setText(userOrder.receivedate);
      btnPay.setBackgroundResource(R.drawable.will_appraise);
      btnPay.setTag(R.drawable.will_appraise);
    } else if (userOrder.orderStatus == 4) {
      // Status 4 gets a tag that btnPayClick has no case for, so the button is shown but does
      // nothing. Statuses outside 0 to 4 leave the status text, date and button as they are in the
      // layout.
      tvOrderStatus.setText("完成");
      tvDateText.setText("确认收货时间：");
      tvOrderDate.setText(userOrder.receivedate);
      btnPay.setBackgroundResource(R.drawable.order_complate);
      btnPay.setTag(R.drawable.order_complate);
    }

    tvTotalMoney.setText("￥：" + showPrice);
  }

  @Click(R.id.head_back) void back() {
    backButtonClicked(null);
  }

  @Click(R.id.head_right) void cancleOrder() {
    cancleClicked();
  }

  @Click(R.id.pay) void btnPayClick(View v) {
    // The drawable id stored as the tag in init selects the action, so the tag and the background
    // always agree.
    switch ((int) v.getTag()) {
      case R.drawable.will_pay:
        // Payment opens PayActivity_ and passes the whole order under the same extra key this
        // screen reads.
        Intent intent = new Intent(context, PayActivity_.class);
        intent.putExtra("userOrder", userOrder);
        context.startActivity(intent);
        break;
      case R.drawable.will_send:
        showProgress();
        AlertShopSendRequest request = new AlertShopSendRequest();
        // Reminding the seller needs only the order id, and the result is reported by
        // alertHandler.
        request.orderId = userOrder.id;
        APITask alertTask = new APITask(aquery, request, alertHandler);
        alertTask.start(context);
        break;
      case R.drawable.will_take:
        showProgress();

        ReceiveOrderRequest receiveRequest = new ReceiveOrderRequest();
        // Confirming receipt sends both the order id and the order's user id.
        receiveRequest.id = userOrder.id;
        receiveRequest.userId = userOrder.userId;
        APITask receiveTask = new APITask(aquery, receiveRequest, receiveHandler);
        receiveTask.start(context);
        break;
      case R.drawable.will_appraise:
        // Appraisal only shows a "feature in development" toast and sends no request.
        SCToastUtil.showToast(context, "功能正在开发中，敬请期待！", SCToastUtil.TOAST_TYPE_MSG);
        break;
    }
  }

  @ItemClick(R.id.pay_pro_list) void proItemClick(int position) {
    // The position maps to the adapter's list, which is the order's contentInfos, and its id is
    // used to look up the product. No progress is shown before this request, while mProHandler
    // still calls cancelProgress.
    ContentInfo mContentInfo = adapter.getItem(position);
    GetProductRequest request = new GetProductRequest();
    request.id = mContentInfo.id;
    APITask task = new APITask(aquery, request, mProHandler);
    task.start(context);
  }

  private void getDeliveryType() {
    showProgress();
    GetDeliveryTypeRequest request = new GetDeliveryTypeRequest();
    // The order stores only the delivery type id, so the carrier code needed for the tracking link
    // is fetched from the server first.
    request.deliveryId = userOrder.deliveryTypeId;
    APITask task = new APITask(aquery, request, deliveryHandler);
    task.start(context);
  }

  public void cancleClicked() {
    OrderCancleRequest request = new OrderCancleRequest();
    request.userId = userOrder.userId;
    // The session id comes from preferences rather than from the order, so cancelling depends on
    // the current login.
    request.sessionId =
        PreferenceUtil.readStringValue(context, GlobalConstant.PREFERENCE_KEY_SESSION_ID);
    request.orderId = userOrder.id;
    APITask task = new APITask(aquery, request, cancleHandler);
    task.start(context);
  }
}
