/*
 * Turns the "list" array of a JSON object into FeedItems, in array order. A missing or non-array
 * "list" yields an empty list; malformed JSON or a non-object element throws JSONException.
 */
package com.dravizo.qiaotalk.mvp.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's answer holding a "list" of users.
 */
public class FeedResponse {
    public List<FeedItem> list = new ArrayList<>();

    public FeedResponse(String json) throws JSONException {
        JSONArray array = new JSONObject(json).optJSONArray("list");
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(new FeedItem(array.getJSONObject(i)));
        }
    }
}
