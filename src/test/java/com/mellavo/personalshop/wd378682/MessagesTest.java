/*
 * Drives the messages screens: unread counts for the chat and notice entries, the chat web page,
 * the notice list and a notice's detail, and the read flag that opening one sets. It also checks
 * the redirect to log-in when no user is signed in. The main test builds screens through
 * ActivityControllers from the started intents instead of using next, so it can later pause and
 * resume them to make them reload their data.
 */
package com.mellavo.personalshop.wd378682;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.activity.ChatWithShop_;
import com.mellavo.personalshop.wd378682.activity.LoginActivity_;
import com.mellavo.personalshop.wd378682.activity.MainActivity_;
import com.mellavo.personalshop.wd378682.activity.SysMsgActivity_;
import com.mellavo.personalshop.wd378682.activity.SysMsgDetailsActivity_;
import com.mellavo.personalshop.wd378682.activity.UserMsgActivity_;
import com.mellavo.personalshop.wd378682.model.MsgBean;
import com.mellavo.personalshop.wd378682.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** My messages. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends ShopTestSupport {

    /**
     * This pops the next started intent, so each intent can be used only once.
     */
    private static Intent nextIntent(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void messagesShowUnreadCountsAndReadingOneMarksItRead() {
        // Before log-in, the chat screen loads no page at all.
        assertNull(shadowOf((WebView) start(ChatWithShop_.class, null).findViewById(R.id.webview)).getLastLoadedUrl());
        logInSeedUser();
        MainActivity_ main = start(MainActivity_.class, null);
        main.findViewById(R.id.shop_info).performClick();
        // The screen is built from the intent that main started, keeping the controller for pause
        // and resume later.
        ActivityController<UserMsgActivity_> msgs = Robolectric.buildActivity(UserMsgActivity_.class, nextIntent(main)).setup();
        TextView kefu = msgs.get().findViewById(R.id.msg_kefu_num);
        TextView weidian = msgs.get().findViewById(R.id.msg_weidian_num);
        // Both unread counts start at 2 for the seed user.
        waitFor(() -> "2".equals(text(kefu)) && "2".equals(text(weidian)));
        assertEquals(View.VISIBLE, weidian.getVisibility());

        msgs.get().findViewById(R.id.kefu_layout).performClick();
        ChatWithShop_ chat = next(msgs.get(), ChatWithShop_.class);
        // The chat link ends with the session id stored at log-in, so it is read back from
        // preferences rather than fixed.
        assertEquals("https://www.shop-platform.example/mobile/Im_chat?shopId=378682&plType=2&vid=7001&sessionId="
                        + PreferenceUtil.readStringValue(chat, "preference_key_session_id"),
                shadowOf((WebView) chat.findViewById(R.id.webview)).getLastLoadedUrl());

        msgs.get().findViewById(R.id.weidian_layout).performClick();
        ActivityController<SysMsgActivity_> list = Robolectric.buildActivity(SysMsgActivity_.class, nextIntent(msgs.get())).setup();
        ListView rows = list.get().findViewById(R.id.sys_msg_list);
        // The notice list holds three rows, and row 1 starts unread.
        waitFor(() -> rows.getAdapter().getCount() == 3);
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("您的订单已发货", text(row.findViewById(R.id.sys_msg_title)));
        assertEquals(R.drawable.weidian_msg_unread,
                shadowOf(((ImageView) row.findViewById(R.id.sys_msg_read_tag)).getDrawable()).getCreatedFromResId());

        // Opening a notice is what marks it read on the server; the list only shows the change
        // after a reload.
        rows.performItemClick(null, 1, 0);
        SysMsgDetailsActivity_ detail = next(list.get(), SysMsgDetailsActivity_.class);
        assertEquals("您的订单已发货", text(detail.findViewById(R.id.msg_details_title)));
        assertEquals("2026-12-13 16:05:00", text(detail.findViewById(R.id.msg_details_date)));

        // Each poll that still sees row 1 unread pauses and resumes the list to reload it, until
        // its readFlag turns "1".
        waitFor(() -> {
            if ("1".equals(((MsgBean) rows.getAdapter().getItem(1)).readFlag)) {
                return true;
            }
            list.pause().resume();
            return false;
        });
        // Resuming the messages screen reloads the counts, so the notice count falls from 2 to 1
        // while the chat count stays shown.
        msgs.pause().resume();
        waitFor(() -> "1".equals(text(weidian)));
        assertEquals(View.VISIBLE, kefu.getVisibility());
    }

    @Test
    public void messagesNeedALogIn() {
        MainActivity_ main = start(MainActivity_.class, null);
        main.findViewById(R.id.shop_info).performClick();
        UserMsgActivity_ msgs = next(main, UserMsgActivity_.class);
        // Without a user the messages screen forwards to log-in and leaves the notice count
        // hidden.
        next(msgs, LoginActivity_.class);
        assertTrue(msgs.findViewById(R.id.msg_weidian_num).getVisibility() == View.GONE);
    }
}
