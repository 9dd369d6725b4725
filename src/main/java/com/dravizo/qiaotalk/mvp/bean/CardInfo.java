/*
 * Parses a bank card JSON string into cardHolder when constructed. Empty or null input leaves
 * cardHolder null, and so does malformed JSON, whose exception is only printed.
 */
package com.dravizo.qiaotalk.mvp.bean;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's bank card, read from the user's bankCard JSON.
 */
public class CardInfo implements cm.JsonParsable {
    public String cardHolder;

    public CardInfo(String json) {
        parser(json);
    }

    @Override
    public void parser(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                // optString gives an empty string, not null, when the key is absent.
                cardHolder = new JSONObject(json).optString("cardHolder");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
