package com.netease.nim.uikit.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lbb.yiliao.R;
import com.netease.nim.uikit.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Stand-in for the IM UI kit (never published to a registry): the base of the message view holders. The item
 * (nim_message_item) holds the content layout; a middle item spans the row with no bubble. */
public abstract class MsgViewHolderBase {
    protected View view;
    protected Context context;
    protected IMMessage message;
    protected int position;
    protected View.OnLongClickListener longClickListener;
    private MsgAdapter adapter;
    private FrameLayout contentContainer;

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected boolean isMiddleItem() {
        return false;
    }

    protected int leftBackground() {
        return R.drawable.nim_message_item_left_selector;
    }

    protected int rightBackground() {
        return R.drawable.nim_message_item_right_selector;
    }

    protected final View findViewById(int id) {
        return view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    public MsgAdapter getAdapter() {
        return adapter;
    }

    /** The message list's call: builds the item around the content layout once, then binds the message. */
    public View getView(Context context, MsgAdapter adapter, IMMessage message, int position) {
        if (view == null) {
            this.context = context;
            this.adapter = adapter;
            view = LayoutInflater.from(context).inflate(R.layout.nim_message_item, null);
            contentContainer = (FrameLayout) view.findViewById(R.id.message_item_content);
            LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
            inflateContentView();
        }
        this.message = message;
        this.position = position;
        boolean received = isReceivedMessage();
        ((LinearLayout) view).setGravity(isMiddleItem() ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);
        contentContainer.setBackgroundResource(isMiddleItem() ? 0 : received ? leftBackground() : rightBackground());
        bindContentView();
        return view;
    }
}
