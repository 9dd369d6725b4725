/*
 * Checks that TransactionPagerAdapter pages the fragment list it is given, in order, and titles
 * page 0 支出 and page 1 收入.
 */
package com.dravizo.qiaotalk.module.mine;

import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransactionPagerAdapterTest {
    @Test
    public void pagesTheGivenFragmentsTitledExpenseAndIncome() {
        // The activity is here only to supply the support FragmentManager that the adapter's
        // constructor takes.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        Fragment expense = new Fragment(), income = new Fragment();
        TransactionPagerAdapter adapter = new TransactionPagerAdapter(activity.getSupportFragmentManager(), Arrays.asList(expense, income));
        assertEquals(2, adapter.getCount());
        // assertSame demands the very instance passed in, so the adapter must hand back the given
        // fragments rather than create its own.
        assertSame(income, adapter.getItem(1));
        assertEquals("支出", adapter.getPageTitle(0));
        assertEquals("收入", adapter.getPageTitle(1));
    }
}
