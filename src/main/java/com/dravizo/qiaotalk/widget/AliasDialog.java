/*
 * A reusable prompt whose content and handlers change for each use. Callers call init(), set the
 * title, message, edit field and listeners, then show it. Each button runs its listener if one is
 * set, otherwise it dismisses the dialog, so a listener has to dismiss the dialog itself.
 * getInputText returns the edit text trimmed.
 */
package com.dravizo.qiaotalk.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lbb.yiliao.R;

/**
 * A prompt with a title, a message, an optional edit field and two buttons. One instance serves
 * several prompts: init() resets it before each.
 */
public class AliasDialog extends Dialog {
    private final TextView title;
    private final TextView message;
    private final EditText input;
    private final TextView cancel;
    private final TextView sure;
    private CancelClickListener cancelClickListener;
    private OnSureClickListener sureClickListener;

    public AliasDialog(Context context) {
        super(context);
        // The layout must be set before the findViewById calls below; otherwise they find nothing
        // and setOnClickListener throws.
        setContentView(R.layout.dialog_alias);
        title = findViewById(R.id.alias_title);
        message = findViewById(R.id.alias_message);
        input = findViewById(R.id.alias_edit);
        cancel = findViewById(R.id.alias_cancel);
        sure = findViewById(R.id.alias_sure);
        // Listeners are read when the click happens, so setting or clearing them after
        // construction applies to the next click.
        cancel.setOnClickListener(v -> {
            if (cancelClickListener != null) cancelClickListener.onEitdClick(v);
            else dismiss();
        });
        sure.setOnClickListener(v -> {
            if (sureClickListener != null) sureClickListener.OnSureClick(v);
            else dismiss();
        });
    }

    /** Back to a plain prompt: default title and buttons, no message, no edit field, no listeners. */
    public void init() {
        title.setText("提示");
        message.setText("");
        // Shown again because setContentVisibility may have hidden it during an earlier prompt.
        message.setVisibility(View.VISIBLE);
        // Cleared so that text typed in an earlier prompt does not come back through getInputText.
        input.setText("");
        input.setVisibility(View.GONE);
        setButtonText("取消", "确定");
        cancelClickListener = null;
        sureClickListener = null;
    }

    /**
     * display and showDialog both just call show().
     */
    public void display() {
        show();
    }

    public void showDialog() {
        show();
    }

    /**
     * Writes into the layout's title view rather than the window title.
     */
    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setMessage(CharSequence text) {
        message.setText(text);
    }

    public void setContentVisibility(int visibility) {
        message.setVisibility(visibility);
    }

    public void showEditText() {
        input.setVisibility(View.VISIBLE);
    }

    public String getInputText() {
        // Trimmed, so input made only of spaces gives "".
        return input.getText().toString().trim();
    }

    public void setButtonText(String cancelText, String sureText) {
        cancel.setText(cancelText);
        sure.setText(sureText);
    }

    public void setOnCancelClickListener(CancelClickListener listener) {
        cancelClickListener = listener;
    }

    public void setOnSureClickListener(OnSureClickListener listener) {
        sureClickListener = listener;
    }

    public interface CancelClickListener {
        void onEitdClick(View v);
    }

    public interface OnSureClickListener {
        void OnSureClick(View v);
    }
}
