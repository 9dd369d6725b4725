/*
 * Shows a message whose body text comes from a TruthChatAttachment's value and whose flag list
 * becomes a column of tappable answer rows. bindContentView styles the bubble by direction through
 * layoutDirection, then rebuilds the answer container with one inflated row per answer. A tap on a
 * row sends that row's text to the adapter's event listener through onTruthWordsAnswerClick.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lbb.yiliao.R;
import com.dravizo.qiaotalk.widget.CustumShapeBgTextView;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.emoji.MoonUtil;
import com.netease.nim.uikit.session.extension.TruthChatAttachment;

import java.util.List;

public class MsgViewHolderTruthWords extends MsgViewHolderBase {

    private TextView bodyTextView;
    private LinearLayout answerContainer;
    /**
     * Created on the first bind and reused by later binds of this holder.
     */
    private LayoutInflater layoutInflater ;
    private FrameLayout flAnswer;

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_truthwords;
    }

    @Override
    protected void inflateContentView() {
        answerContainer = (LinearLayout) findViewById(R.id.ll_answercontainer);
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
        flAnswer = (FrameLayout) findViewById(R.id.fl_answer);
    }

    @Override
    protected void bindContentView() {
        layoutDirection();
        if(layoutInflater == null){
            layoutInflater = LayoutInflater.from(context);
        }
        // Received messages get black body text, sent ones white.
        int color = isReceivedMessage() ? Color.BLACK : Color.WHITE;
        bodyTextView.setTextColor(color);
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);
        // An attachment that is not a TruthChatAttachment makes the cast throw; a null attachment
        // leaves the body text and the answer frame as the last bind set them.
        TruthChatAttachment attachment = (TruthChatAttachment)message.getAttachment();
        if(attachment != null){
            String question = attachment.getValue();
            MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, question, ImageSpan.ALIGN_BOTTOM);
            List<String> answer = attachment.getFlag();
            int left = ScreenUtil.dip2px(10);
            int right = ScreenUtil.dip2px(10);
            int top = ScreenUtil.dip2px(5);
            int bottom = ScreenUtil.dip2px(5);
            // top and bottom are not reset between iterations, so a value set for one answer
            // carries into the next. Each answer gets its own LayoutParams: with three answers
            // the margins come out as (10, 5), (5, 5) and (5, 10) dp. A single answer gets 10 dp
            // on both sides.
            if(answer != null && answer.size()>0){
                flAnswer.setVisibility(View.VISIBLE);
                // Holders are reused, so rows from an earlier bind are removed first; without this
                // they would pile up.
                answerContainer.removeAllViews();
                Log.d("testcontainer_","testcontainer_remove_" + position);
                for(int i=0;i<answer.size();i++){
                    // Inflating with a null root drops the row's own layout parameters, so
                    // explicit full-width, 40 dp LinearLayout params are set below.
                    CustumShapeBgTextView textView = (CustumShapeBgTextView) layoutInflater.inflate(R.layout.item_truthanswer, null);
                    textView.setText(answer.get(i));
                    if(answer.size() == 1){
                        top = ScreenUtil.dip2px(10);
                        bottom = ScreenUtil.dip2px(10);
                    }else{
                        if(i == answer.size()-1){
                            bottom = ScreenUtil.dip2px(10);
                        }else if(i == 0){
                            top = ScreenUtil.dip2px(10);
                        }else{
                            top = ScreenUtil.dip2px(5);
                        }
                    }
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(40));
                    linearLayoutParams.setMargins(left,top,right,bottom);
                    textView.setLayoutParams(linearLayoutParams);
                    // A final copy of i, read by the click listener when the row is tapped.
                    final int answerPosition = i;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With no event listener on the adapter, a tap does nothing.
                            if(getAdapter().getEventListener() != null){
                                getAdapter().getEventListener().onTruthWordsAnswerClick(answer.get(answerPosition));
                            }
                        }
                    });
                    answerContainer.addView(textView);
                    // Asks the container's parents not to intercept touch events; this runs once
                    // per added row.
                    answerContainer.requestDisallowInterceptTouchEvent(true);
                    Log.d("testcontainer_","testcontainer_add_" + position);
                }
            }else{
                // The frame is hidden, but the container keeps whatever rows it already held.
                flAnswer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 根据消息发送发接收方，设置不同的布局
     */
    private void layoutDirection() {
        // Received messages get the left selector with the wider 15 dp padding on the left; sent
        // ones get the right selector with it on the right.
        TextView textView = (TextView) findViewById(R.id.nim_message_item_text_body);
        // 调整布局
        if (isReceivedMessage()) {
            textView.setBackgroundResource(R.drawable.nim_message_item_left_selector);
            textView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8),
                    ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
        } else {
            textView.setBackgroundResource(R.drawable.nim_message_item_right_selector);
            textView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8),
                    ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }
    }
    /**
     * Both background hooks return 0; the selectors go on the body text view itself in
     * layoutDirection.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
