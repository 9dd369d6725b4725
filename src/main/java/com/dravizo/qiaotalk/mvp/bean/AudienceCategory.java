/*
 * Holds a name and an integer type that can be set directly, read from a JSON object string, or
 * written to and rebuilt from an Android Parcel. The Parcel constructor reads the fields in the
 * order writeToParcel writes them, and CREATOR is how the platform calls it.
 */
package com.dravizo.qiaotalk.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AudienceCategory implements Parcelable, cm.JsonParsable {
    public String name;
    public int type = 0;

    public AudienceCategory(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * With null or empty input nothing is parsed, leaving name null and type 0.
     */
    public AudienceCategory(String json) {
        parser(json);
    }

    @Override
    public void parser(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                if (object != null) {
                    // getString and getInt throw when their key is missing, so parsing
                    // {"name":"a"} sets name to "a", then the exception is printed and type stays
                    // 0.
                    name = object.getString("name");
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
        dest.writeInt(this.type);
    }

    protected AudienceCategory(Parcel in) {
        this.name = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<AudienceCategory> CREATOR = new Parcelable.Creator<AudienceCategory>() {
        @Override
        public AudienceCategory createFromParcel(Parcel source) {
            return new AudienceCategory(source);
        }

        @Override
        public AudienceCategory[] newArray(int size) {
            return new AudienceCategory[size];
        }
    };
}
