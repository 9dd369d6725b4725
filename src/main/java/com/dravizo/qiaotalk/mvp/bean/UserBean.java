/*
 * Holds one user's profile, account, balance and media data as public fields with plain getters
 * and setters. The fields are filled either by parser from a JSON object string or by one of two
 * long constructors that each cover a different subset. A complete parse also derives balance from
 * role and leaves the four string arrays non-null, while the constructors take balance as given.
 * The class is Serializable with a fixed version id, and toString prints every instance field.
 */
package com.dravizo.qiaotalk.mvp.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Being Serializable means every instance field must stay serializable, which holds for the
 * primitives, String and String[] used here.
 */
public class UserBean implements cm.JsonParsable, Serializable{

    /**
     * Java serialization compares this id when reading, so changing it makes previously serialized
     * UserBean data fail to load with an InvalidClassException.
     */
    private static final long serialVersionUID = 10L;

    public String uid;
    public String mobile;
    public String nickname;
    public String accid;
    public int sex;
    public int status;
    public long birthday;
    public int vip;
    public String session;
    public String token;
    public String introduce;
    public String avatar;
    public int vip_score;
    public int callCount;//打电话次数
    public int answercount;//回答问题总数
    public int complaintcount;//被投诉总数
    public long showtime;//展示时间
    public long ctime;//创建时间
    public int last_login;//最后登录
    public int unit_price;//单价
    public int income;//收入
    public int expend;//支出
    public int role;//角色,1主播，2用户
    public String latitude;//纬度
    public String longitude;//经度
    public int age;//年龄
    public String location;//位置
    public String bankCard;//银行卡
    /**
     * Read as a double and narrowed to float, so this and anchor_balance keep only about seven
     * significant digits.
     */
    public float consumer_balance;//用户余额
    public float anchor_balance;//主播余额
    public int online;//主播在线
    /**
     * Not a JSON key: parser copies anchor_balance or consumer_balance into it by role, while the
     * setters of those two balances leave it unchanged, so it can fall out of step if they are set
     * later.
     */
    public float balance;
    public int disable;

    /**
     * Null until a complete parse or the first long constructor sets it; the second long
     * constructor and the no-arg one leave it null.
     */
    public String []album;
    public String thumbnail;//小视频缩略图
    public String smallVideo;//小视频路径
    public String smallVideoImg;//小视频图片路径
    public float distance;//距离
    /**
     * Read from its own JSON key, not from the album length, so it can differ from album.length.
     */
    public int albumUploadCount;
    public String[] albumThumb;

    public String[] tags; //主播特色标签
    /**
     * Only parser sets this: no constructor, getter or setter touches it.
     */
    public String[] verifyingAttrs;

    /**
     * Leaves numbers at 0 and strings and arrays null.
     */
    public UserBean(){}

    /**
     * Same as the no-arg constructor followed by parser, so null or empty input gives an
     * all-default bean.
     */
    public UserBean(String json){
            parser(json);
    }

    /**
     * Null or empty input leaves every field unchanged. A missing string key becomes "", a
     * missing number becomes 0 and a missing array becomes empty. Any exception stops parsing at
     * that point: fields already assigned keep their new values and the rest keep their old ones.
     * last_login, online and distance are never read here.
     */
    @Override
    public void parser(String json) {
        if (!TextUtils.isEmpty(json)){
            try {
                // Text that is not a JSON object makes this throw before any assignment, so a bad
                // string leaves the bean exactly as it was.
                JSONObject object = new JSONObject(json);
                uid = object.optString("uid");
                mobile = object.optString("mobile");
                nickname = object.optString("nickname");
                accid = object.optString("accid");
                sex = object.optInt("sex");
                status = object.optInt("status");
                birthday = object.optLong("birthday");
                vip = object.optInt("vip");
                session = object.optString("session");
                token = object.optString("token");
                introduce = object.optString("introduce");
                avatar = object.optString("avatar");
                vip_score = object.optInt("vip_score");
                callCount = object.optInt("callCount");
                answercount = object.optInt("answercount");
                complaintcount = object.optInt("complaintcount");
                showtime = object.optInt("showtime");
                ctime = object.optInt("ctime");
                expend = object.optInt("expend");
                role = object.optInt("role");
                latitude = object.optString("latitude");
                longitude = object.optString("longitude");
                age = object.optInt("age");
                location = object.optString("location");
                income = object.optInt("income");
                bankCard = object.optString("bankCard");
                unit_price = object.optInt("unit_price");
                // A missing or non-numeric balance key gives 0.
                anchor_balance = (float)object.optDouble("anchor_balance", 0);
                consumer_balance = (float)object.optDouble("consumer_balance", 0);
                disable = object.optInt("disable");
                thumbnail = object.optString("thumbnail");
                smallVideo = object.optString("smallVideo");
                smallVideoImg = object.optString("smallVideoImg");
                albumUploadCount = object.optInt("albumUploadCount");

                // optJSONArray returns null when "album" is absent or not an array, which is read
                // as an empty array. The same holds for the arrays below.
                JSONArray array = object.optJSONArray("album");
                if (array == null) array = new JSONArray();
                // If a getString call below throws, album has already been replaced, so it keeps
                // the elements read so far and null in the rest.
                album = new String[array.length()];

                for (int i = 0; i < array.length(); i++) {
                    album[i] = array.getString(i);
                }

                JSONArray thumbnailArray = object.optJSONArray("albumThumb");
                if (thumbnailArray == null) thumbnailArray = new JSONArray();
                // albumThumb is filled from its own key, separately from album, so the two arrays
                // need not have the same length.
                albumThumb = new String[thumbnailArray.length()];

                for (int i = 0; i < thumbnailArray.length(); i++) {
                    albumThumb[i] = thumbnailArray.getString(i);
                }

                // Role 1 takes anchor_balance and every other role takes consumer_balance. For
                // example, role 2 with consumer_balance 12.5 gives balance 12.5.
                if(role == 1){
                    balance = anchor_balance;
                }else {
                    balance = consumer_balance;
                }

                // The arrays from here on are parsed after balance is set, so a failure in them
                // still leaves balance matching the newly read role.
                JSONArray tagsArray = object.optJSONArray("tags");
                if (tagsArray == null) tagsArray = new JSONArray();
                tags = new String[tagsArray.length()];

                for (int i = 0; i < tagsArray.length(); i++) {
                    tags[i] = tagsArray.getString(i);
                }

                // optString does not throw for an in-range index, so this loop cannot end parsing
                // early.
                JSONArray authArray = object.optJSONArray("verifyingAttrs");
                if (authArray == null) authArray = new JSONArray();
                verifyingAttrs = new String[authArray.length()];
                for (int i = 0; i < authArray.length(); i++) {
                    verifyingAttrs[i] = authArray.optString(i);
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }



    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    /**
     * 0 gives an empty string, 1 gives 男, and every other value, such as 2 or -1, gives 女.
     */
    public String getSexStr() {
        return sex == 0 ? "" : sex == 1 ? "男" : "女";
    }

    public int getAlbumUploadCount() {
        return albumUploadCount;
    }

    /**
     * Does not touch album, so the count and the array stay independent.
     */
    public void setAlbumUploadCount(int albumUploadCount) {
        this.albumUploadCount = albumUploadCount;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getVip_score() {
        return vip_score;
    }

    public void setVip_score(int vip_score) {
        this.vip_score = vip_score;
    }

    public int getCallCount() {
        return callCount;
    }

    public void setCallCount(int callCount) {
        this.callCount = callCount;
    }

    public int getAnswercount() {
        return answercount;
    }

    public void setAnswercount(int answercount) {
        this.answercount = answercount;
    }

    public int getComplaintcount() {
        return complaintcount;
    }

    public void setComplaintcount(int complaintcount) {
        this.complaintcount = complaintcount;
    }

    public long getShowtime() {
        return showtime;
    }

    public void setShowtime(long showtime) {
        this.showtime = showtime;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public int getLast_login() {
        return last_login;
    }

    public void setLast_login(int last_login) {
        this.last_login = last_login;
    }

    public int getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(int unit_price) {
        this.unit_price = unit_price;
    }

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public int getExpend() {
        return expend;
    }

    public void setExpend(int expend) {
        this.expend = expend;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this bean; the same holds
     * for getAlbumThumb and getTags.
     */
    public String[] getAlbum() {
        return album;
    }

    /**
     * Stores the given array by reference, and albumUploadCount is not updated to match its
     * length.
     */
    public void setAlbum(String[] album) {
        this.album = album;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public float getConsumer_balance() {
        return consumer_balance;
    }

    public void setConsumer_balance(float consumer_balance) {
        this.consumer_balance = consumer_balance;
    }

    public float getAnchor_balance() {
        return anchor_balance;
    }

    public void setAnchor_balance(float anchor_balance) {
        this.anchor_balance = anchor_balance;
    }

    /**
     * Returns the stored value only; it is not recomputed from role, so a later setRole has no
     * effect on it until the next parse.
     */
    public float getBalance() {
        return balance;
    }

    /**
     * Sets balance directly without regard to role or the two source balances; a later parser call
     * overwrites it.
     */
    public void setBalance(float balance) {
        this.balance = balance;
    }

    public int getDisable() {
        return disable;
    }

    public void setDisable(int disable) {
        this.disable = disable;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getSmallVideo() {
        return smallVideo;
    }

    public void setSmallVideo(String smallVideo) {
        this.smallVideo = smallVideo;
    }

    public String getSmallVideoImg() {
        return smallVideoImg;
    }

    public void setSmallVideoImg(String smallVideoImg) {
        this.smallVideoImg = smallVideoImg;
    }


    /**
     * Static, so it needs no instance; it returns the same constant that serialization checks.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * parser never fills distance, so a bean made from JSON alone returns 0 here until setDistance
     * or the first long constructor sets it.
     */
    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String[] getAlbumThumb() {
        return albumThumb;
    }

    public void setAlbumThumb(String[] albumThumb) {
        this.albumThumb = albumThumb;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    /**
     * Sets the three arrays, distance and thumbnail, but not smallVideo, smallVideoImg,
     * albumUploadCount or verifyingAttrs, which stay null or 0.
     */
    public UserBean(String uid, String mobile, String nickname, String accid, int sex, int status, long birthday, int vip, String session, String token, String introduce, String avatar, int vip_score, int callCount, int answercount, int complaintcount, long showtime, long ctime, int last_login, int unit_price, int income, int expend, int role, String latitude, String longitude, int age, String location, String bankCard, float consumer_balance, float anchor_balance, int online, float balance, int disable, String thumbnail, float distance, String[] album, String[] albumThumb, String[] tags) {
        this.uid = uid;
        this.mobile = mobile;
        this.nickname = nickname;
        this.accid = accid;
        this.sex = sex;
        this.status = status;
        this.birthday = birthday;
        this.vip = vip;
        this.session = session;
        this.token = token;
        this.introduce = introduce;
        this.avatar = avatar;
        this.vip_score = vip_score;
        this.callCount = callCount;
        this.answercount = answercount;
        this.complaintcount = complaintcount;
        this.showtime = showtime;
        this.ctime = ctime;
        this.last_login = last_login;
        this.unit_price = unit_price;
        this.income = income;
        this.expend = expend;
        this.role = role;
        this.latitude = latitude;
        this.longitude = longitude;
        this.age = age;
        this.location = location;
        this.bankCard = bankCard;
        this.consumer_balance = consumer_balance;
        this.anchor_balance = anchor_balance;
        this.online = online;
        // Unlike parser, no role check happens here: passing role 1, anchor_balance 5 and balance
        // 0 leaves getBalance at 0.
        this.balance = balance;
        this.disable = disable;
        this.thumbnail = thumbnail;
        this.distance = distance;
        // The three arrays are kept by reference, so later changes to the caller's arrays show
        // through this bean.
        this.album = album;
        this.albumThumb = albumThumb;
        this.tags = tags;
    }

    /**
     * Sets smallVideo and smallVideoImg instead of the arrays, so album, albumThumb, tags and
     * verifyingAttrs stay null and distance and albumUploadCount stay 0; balance is again taken as
     * given.
     */
    public UserBean(String uid, String mobile, String nickname, String accid, int sex, int status, long birthday, int vip, String session, String token, String introduce, String avatar, int vip_score, int callCount, int answercount, int complaintcount, long showtime, long ctime, int last_login, int unit_price, int income, int expend, int role, String latitude, String longitude, int age, String location, String bankCard, float consumer_balance, float anchor_balance, int online, float balance, int disable, String thumbnail, String smallVideo, String smallVideoImg) {
        this.uid = uid;
        this.mobile = mobile;
        this.nickname = nickname;
        this.accid = accid;
        this.sex = sex;
        this.status = status;
        this.birthday = birthday;
        this.vip = vip;
        this.session = session;
        this.token = token;
        this.introduce = introduce;
        this.avatar = avatar;
        this.vip_score = vip_score;
        this.callCount = callCount;
        this.answercount = answercount;
        this.complaintcount = complaintcount;
        this.showtime = showtime;
        this.ctime = ctime;
        this.last_login = last_login;
        this.unit_price = unit_price;
        this.income = income;
        this.expend = expend;
        this.role = role;
        this.latitude = latitude;
        this.longitude = longitude;
        this.age = age;
        this.location = location;
        this.bankCard = bankCard;
        this.consumer_balance = consumer_balance;
        this.anchor_balance = anchor_balance;
        this.online = online;
        this.balance = balance;
        this.disable = disable;
        this.thumbnail = thumbnail;
        this.smallVideo = smallVideo;
        this.smallVideoImg = smallVideoImg;
    }


    @Override
    public String toString() {
        // Arrays.toString gives "null" for an unset array and "[a, b]" for a set one, so a bean
        // from the second long constructor prints album=null.
        return "UserBean{" +
                "uid='" + uid + '\'' +
                ", mobile='" + mobile + '\'' +
                ", nickname='" + nickname + '\'' +
                ", accid='" + accid + '\'' +
                ", sex=" + sex +
                ", status=" + status +
                ", birthday=" + birthday +
                ", vip=" + vip +
                ", session='" + session + '\'' +
                ", token='" + token + '\'' +
                ", introduce='" + introduce + '\'' +
                ", avatar='" + avatar + '\'' +
                ", vip_score=" + vip_score +
                ", callCount=" + callCount +
                ", answercount=" + answercount +
                ", complaintcount=" + complaintcount +
                ", showtime=" + showtime +
                ", ctime=" + ctime +
                ", last_login=" + last_login +
                ", unit_price=" + unit_price +
                ", income=" + income +
                ", expend=" + expend +
                ", role=" + role +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", age=" + age +
                ", location='" + location + '\'' +
                ", bankCard='" + bankCard + '\'' +
                ", consumer_balance=" + consumer_balance +
                ", anchor_balance=" + anchor_balance +
                ", online=" + online +
                ", balance=" + balance +
                ", disable=" + disable +
                ", thumbnail='" + thumbnail + '\'' +
                ", smallVideo='" + smallVideo + '\'' +
                ", smallVideoImg='" + smallVideoImg + '\'' +
                ", distance=" + distance +
                ", albumUploadCount=" + albumUploadCount +
                ", album=" + Arrays.toString(album) +
                ", albumThumb=" + Arrays.toString(albumThumb) +
                ", tags=" + Arrays.toString(tags) +
                ", verifyingAttrs=" + Arrays.toString(verifyingAttrs) +
                '}';
    }

}
