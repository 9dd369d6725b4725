/*
 * Scales a header view while the user drags down with the scroll already at the top, and resets
 * the scale when the touch ends or is cancelled. startY is the first move position at the top, and
 * -1 means none has been recorded. Downward pulls are consumed; every other event goes to
 * ScrollView.
 */
package com.dravizo.qiaotalk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView whose header view grows while it is pulled down at the top, and springs back on
 * release.
 */
public class HeadZoomScrollView extends ScrollView {
    private View zoomView;
    private float startY = -1;

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomView != null) {
            if (event.getAction() == MotionEvent.ACTION_MOVE && getScrollY() == 0) {
                if (startY < 0) {
                    startY = event.getY();
                }
                float pulled = event.getY() - startY;
                if (pulled > 0) {
                    // Example: header height 200 and pulled 100 give 1 + 100 * 0.5 / 200 = 1.25.
                    // Math.max avoids dividing by zero before layout.
                    float scale = 1 + pulled * 0.5f / Math.max(zoomView.getHeight(), 1);
                    zoomView.setScaleX(scale);
                    zoomView.setScaleY(scale);
                    return true;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                startY = -1;
                zoomView.setScaleX(1);
                zoomView.setScaleY(1);
            }
        }
        return super.onTouchEvent(event);
    }
}
