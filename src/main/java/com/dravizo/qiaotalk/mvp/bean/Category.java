/*
 * Holds a name, an image URL and an integer type, built directly, parsed from a JSON object
 * string, or carried through an Android Parcel. writeToParcel and the Parcel constructor must keep
 * the same field order, name, imageUrl, then type, or rebuilt objects get shifted values. CREATOR
 * is the entry the platform uses to rebuild instances.
 */
package com.dravizo.qiaotalk.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Category implements Parcelable, cm.JsonParsable {
    public String name;
    public String imageUrl;
    public int type = 0;

    /**
     * type keeps its default of 0 here.
     */
    public Category(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public Category(String name, String imageUrl, int type) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Null or empty input parses nothing, leaving both strings null and type 0.
     */
    public Category(String json) {
        parser(json);
    }

    @Override
    public void parser(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                if (object != null) {
                    // Keys are read in order and each getter throws when its key is missing: with
                    // name present but imageUrl absent, name is set, imageUrl and type keep their
                    // old values, and the exception is only printed.
                    name = object.getString("name");
                    imageUrl = object.getString("imageUrl");
                    type = object.getInt("type");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.type);
    }

    protected Category(Parcel in) {
        this.name = in.readString();
        this.imageUrl = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
