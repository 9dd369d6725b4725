/*
 * Shows the stored user's expense and income as two pager pages, in that order. Each page is an
 * AmountFragment that keeps its amount in hundredths in its arguments and formats it as a decimal
 * when its view is made.
 */
package com.dravizo.qiaotalk.module.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravizo.qiaotalk.ABaseActivity;
import com.dravizo.qiaotalk.UserManager;
import com.dravizo.qiaotalk.mvp.bean.UserBean;
import com.lbb.yiliao.R;

import java.util.Arrays;

import utils.MoneyFormat;

/**
 * The user's funds: expense and income pages.
 */
public class FundExchangeActivity extends ABaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_exchange);
        // A stored user must exist here, since its fields are read without a check.
        UserBean user = UserManager.getInstance().getUser();
        ((ViewPager) findViewById(R.id.fund_pager)).setAdapter(new TransactionPagerAdapter(getSupportFragmentManager(),
                Arrays.<Fragment>asList(AmountFragment.of(user.expend), AmountFragment.of(user.income))));
    }

    /** One page: an amount held in hundredths. */
    public static class AmountFragment extends Fragment {
        static AmountFragment of(int hundredths) {
            AmountFragment fragment = new AmountFragment();
            Bundle args = new Bundle();
            // Arguments outlive fragment re-creation, which a plain field would not.
            args.putInt("amount", hundredths);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView amount = new TextView(getActivity());
            // Dividing by 100f gives the float amount, so an expend of 5600 becomes 56.0 before
            // MoneyFormat formats it.
            amount.setText(MoneyFormat.formatMoney(getArguments().getInt("amount") / 100f));
            return amount;
        }
    }
}
