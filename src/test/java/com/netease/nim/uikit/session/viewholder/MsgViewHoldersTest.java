/*
 * Checks the gift and truth-question view holders by binding IM messages under Robolectric and
 * reading the labels, colours, paddings and margins that result. Each holder is bound several
 * times while the test keeps reading the views from the first bind, so the holder is expected to
 * rebind that same view. The shared MsgAdapter carries the listener that answer clicks report to.
 */
package com.netease.nim.uikit.session.viewholder;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lbb.yiliao.R;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.extension.TruthChatAttachment;
import com.netease.nim.uikit.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MsgViewHoldersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MsgAdapter adapter = new MsgAdapter();

    /**
     * Every message is built with bob and Amy as its first two arguments: incoming gift text is
     * expected to show Amy as given, and outgoing text to show the cached name for bob.
     */
    private static IMMessage message(MsgDirectionEnum direct, Map<String, Object> extension, TruthChatAttachment attachment) {
        return new IMMessage("bob", "Amy", direct, extension, attachment);
    }

    @Test
    public void giftNamesTheSenderOrThePeerAndTheGift() {
        // Registers the display name Bob for account bob, which the outgoing gift label is
        // expected to show.
        NimUserInfoCache.getInstance().put("bob", "Bob", null, false);
        MsgViewHolderGift holder = new MsgViewHolderGift();
        View item = holder.getView(context, adapter, message(MsgDirectionEnum.In, Collections.singletonMap("name", "玫瑰"), null), 0);
        TextView label = (TextView) item.findViewById(R.id.message_item_notification_label);
        assertEquals("Amy 送给你一个 玫瑰", label.getText().toString());
        assertNull("a middle item has no bubble", item.findViewById(R.id.message_item_content).getBackground());
        // An empty extension still gives the outgoing sentence, ending in a space where the gift
        // name would go.
        holder.getView(context, adapter, message(MsgDirectionEnum.Out, new HashMap<>(), null), 1);
        assertEquals("你送给 Bob 一个 ", label.getText().toString());
        // A null extension is expected to blank the label entirely rather than leave the previous
        // text.
        holder.getView(context, adapter, message(MsgDirectionEnum.In, null, null), 2);
        assertEquals("", label.getText().toString());
    }

    @Test
    public void truthWordsShowTheQuestionAndOneViewAnAnswerWithItsOwnMargins() {
        List<String> clicked = new ArrayList<>();
        MsgViewHolderTruthWords holder = new MsgViewHolderTruthWords();
        View item = holder.getView(context, adapter, message(MsgDirectionEnum.In, null, new TruthChatAttachment("Q?", Arrays.asList("a", "b", "c"))), 0);
        TextView body = (TextView) item.findViewById(R.id.nim_message_item_text_body);
        LinearLayout answers = (LinearLayout) item.findViewById(R.id.ll_answercontainer);
        assertEquals("Q?", body.getText().toString());
        assertEquals(Color.BLACK, body.getCurrentTextColor());
        assertEquals(ScreenUtil.dip2px(15), body.getPaddingLeft());
        assertEquals(3, answers.getChildCount());
        // Expected top and bottom margins in dp for each answer: the first gets 10 on top, the
        // last gets 10 below, and every other edge gets 5.
        int[][] margins = {{10, 5}, {5, 5}, {5, 10}};
        for (int i = 0; i < 3; i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) answers.getChildAt(i).getLayoutParams();
            assertEquals(ScreenUtil.dip2px(margins[i][0]), params.topMargin);
            assertEquals(ScreenUtil.dip2px(margins[i][1]), params.bottomMargin);
        }
        // Clicking before any listener is set must not throw, and it records nothing.
        answers.getChildAt(1).performClick();
        // The method reference fills the listener's single method, onTruthWordsAnswerClick, so
        // each click appends the answer text.
        adapter.setEventListener(clicked::add);
        answers.getChildAt(1).performClick();
        assertEquals(Collections.singletonList("b"), clicked);

        holder.getView(context, adapter, message(MsgDirectionEnum.Out, null, new TruthChatAttachment("Q2", Collections.singletonList("only"))), 1);
        // Outgoing messages switch to white text and move the 15 dp padding to the right side.
        assertEquals(Color.WHITE, body.getCurrentTextColor());
        assertEquals(ScreenUtil.dip2px(15), body.getPaddingRight());
        assertEquals("rebinding replaces the answers", 1, answers.getChildCount());
        LinearLayout.LayoutParams single = (LinearLayout.LayoutParams) answers.getChildAt(0).getLayoutParams();
        // A lone answer is both first and last, so it takes 10 dp on both sides.
        assertEquals(ScreenUtil.dip2px(10), single.topMargin);
        assertEquals(ScreenUtil.dip2px(10), single.bottomMargin);

        // An empty answer list is expected to hide the whole answer frame.
        holder.getView(context, adapter, message(MsgDirectionEnum.In, null, new TruthChatAttachment("Q3", new ArrayList<>())), 2);
        assertEquals(View.GONE, item.findViewById(R.id.fl_answer).getVisibility());
    }
}
