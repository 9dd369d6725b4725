package com.dravizo.qiaotalk.mvp.bean;

import org.json.JSONObject;

/**
 * A user as the profile screen gets it: the user's fields plus the alias the viewer gave.
 */
public class FeedItem extends UserBean {
    public String alias;

    public FeedItem(JSONObject object) {
        super(object.toString());
        alias = object.optString("alias");
    }
}
