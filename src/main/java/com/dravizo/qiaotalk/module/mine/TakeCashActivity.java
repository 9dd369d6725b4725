/*
 * Shows the withdraw layout and binds its views into the annotated fields through ButterKnife;
 * nothing else is done with them here.
 */
package com.dravizo.qiaotalk.module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravizo.qiaotalk.ABaseActivity;
import com.dravizo.qiaotalk.widget.TitleBar;
import com.lbb.yiliao.R;

/**
 * The withdraw screen of a host with a bank card.
 */
public class TakeCashActivity extends ABaseActivity {
    /**
     * Bound fields must not be private, since ButterKnife's binding assigns them directly.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.cash_amount)
    TextView cashAmount;
    @BindView(R.id.bank_icon)
    ImageView bankIcon;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.money_letter)
    TextView moneyLetter;
    @BindView(R.id.cash_submit)
    TextView cashSubmit;
    @BindView(R.id.edit_cash_amount)
    EditText editCashMoney;
    @BindView(R.id.bank_card_container)
    RelativeLayout bankCardContainer;
    @BindView(R.id.view_loading_enter_view)
    RelativeLayout loadingEnterView;

    /**
     * Starts this screen from any context, with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TakeCashActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_cash);
        // Binding must follow setContentView, since it looks views up in the content just set, and
        // an id missing from that layout throws.
        ButterKnife.bind(this);
    }
}
