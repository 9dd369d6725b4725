package co;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravizo.qiaotalk.mvp.bean.UserBean;

import utils.DensityUtils;

/**
 * The Mine tab's menu, built into container in place of any earlier one: one row a title, with its
 * icon, its index as tag and the listener given. menuTypes[i] is the gap above row i in dp: 0 none,
 * 1 a divider line, 18 a section gap.
 */
public class MineMenuView {
    public MineMenuView(Context context, LinearLayout container, String[] menuTitles, int[] menuIcons, int[] menuTypes, UserBean user, View.OnClickListener listener) {
        container.removeAllViews();
        for (int i = 0; i < menuTitles.length; i++) {
            if (menuTypes[i] > 0) {
                View gap = new View(context);
                gap.setBackgroundColor(menuTypes[i] == 1 ? 0xFFEEEEEE : 0x00000000);
                container.addView(gap, LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, menuTypes[i]));
            }
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(DensityUtils.dp2px(context, 15), 0, 0, 0);
            ImageView icon = new ImageView(context);
            icon.setImageResource(menuIcons[i]);
            row.addView(icon, DensityUtils.dp2px(context, 20), DensityUtils.dp2px(context, 20));
            TextView title = new TextView(context);
            title.setText(menuTitles[i]);
            title.setPadding(DensityUtils.dp2px(context, 10), 0, 0, 0);
            row.addView(title);
            row.setTag(i);
            row.setOnClickListener(listener);
            container.addView(row, LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 50));
        }
    }
}
