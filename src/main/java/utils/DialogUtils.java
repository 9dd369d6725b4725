package utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Small dialogs.
 */
public final class DialogUtils {
    /** A tip with one button that closes it. */
    public static void showTip(Context context, String message) {
        new AlertDialog.Builder(context).setTitle("提示").setMessage(message).setPositiveButton("知道了", null).show();
    }
}
