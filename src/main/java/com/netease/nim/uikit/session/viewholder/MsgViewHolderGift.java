/*
 * Shows a gift message in the notification layout. bindContentView reads the gift name from the
 * message's remote extension and fills the label with a received or a sent format string, rendered
 * through Html.fromHtml.
 */
package com.netease.nim.uikit.session.viewholder;

import android.text.Html;
import android.widget.TextView;

import com.lbb.yiliao.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import java.util.Map;

/**
 * 通知或提示项布局
 */
public class MsgViewHolderGift extends MsgViewHolderBase {
    private TextView textView;


    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    protected void inflateContentView() {
        textView = view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    protected void bindContentView() {
        // Without a remote extension the label is cleared, so a reused row shows no earlier gift.
        Map<String, Object> map = message.getRemoteExtension();
        if (map != null) {
            String name;
            String nick = message.getFromNick();
            // A missing "name" key gives an empty string, so both format strings still get two
            // arguments.
            if (map.containsKey("name")) {
                name = (String) map.get("name");
            } else {
                name = "";
            }
            // Incoming gifts put the sender's nick first. Outgoing ones look up the user info for
            // the session id and use its name instead.
            if (message.getDirect() == MsgDirectionEnum.In) {
                String text = String.format(textView.getContext().getResources().getString(R.string.gift_message_string_receive), nick, name);
                textView.setText(Html.fromHtml(text));
            }else{
                String text = String.format(textView.getContext().getResources().getString(R.string.gift_message_string_send), NimUIKit.getUserInfoProvider().getUserInfo(message.getSessionId()).getName(), name);
                textView.setText(Html.fromHtml(text));
            }
        } else {
            textView.setText("");
        }

    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
