package utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Money, names and URL parameters as the screens show them.
 */
public final class MoneyFormat {
    /** Two decimals: 123.45f gives "123.45". */
    public static String formatMoney(float money) {
        return String.format(Locale.US, "%.2f", money);
    }

    /** The nickname, with the alias in parentheses when there is one: "Nick(Al)". */
    public static String formatName(String nickname, String alias) {
        return DensityUtils.isEmpty(alias) ? nickname : nickname + "(" + alias + ")";
    }

    /** The query parameter key of url, or defaultValue when the url or the parameter is missing. */
    public static String getUrlParam(Context context, String url, String key, String defaultValue) {
        String value = TextUtils.isEmpty(url) ? null : Uri.parse(url).getQueryParameter(key);
        return value == null ? defaultValue : value;
    }
}
