/*
 * Checks that the beans parse JSON both in their constructors and in parser. It expects a later
 * parse to replace every field it owns, and empty or null input to leave a bean untouched. It also
 * checks that categories come back intact from a Parcel.
 */
package com.dravizo.qiaotalk.mvp.bean;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeansTest {
    /**
     * The %d fills role, so one template covers the balance rule: role 1 takes anchor_balance
     * (300.5), while roles 2 and 0 take consumer_balance (12.5).
     */
    static final String USER = "{\"uid\":\"7\",\"nickname\":\"Ann\",\"sex\":2,\"birthday\":86400000000,\"role\":%d,"
            + "\"unit_price\":250,\"anchor_balance\":300.5,\"consumer_balance\":12.5,\"albumUploadCount\":2,"
            + "\"album\":[\"a1\",\"a2\"],\"albumThumb\":[\"t1\",\"t2\"],\"tags\":[\"x\"],\"verifyingAttrs\":[\"v\"]}";

    @Test
    public void userBeanParsesFieldsArraysAndBalanceByRole() {
        UserBean host = new UserBean(String.format(USER, 1));
        assertEquals("7", host.uid);
        assertEquals("Ann", host.nickname);
        // mobile is absent from the JSON and is expected as an empty string, not null.
        assertEquals("", host.mobile);
        // 86400000000 lies beyond the int range, so this checks that birthday is read as a long.
        assertEquals(86400000000L, host.birthday);
        assertEquals(250, host.unit_price);
        assertArrayEquals(new String[]{"a1", "a2"}, host.album);
        assertArrayEquals(new String[]{"t1", "t2"}, host.albumThumb);
        assertArrayEquals(new String[]{"x"}, host.tags);
        assertArrayEquals(new String[]{"v"}, host.verifyingAttrs);
        assertEquals(300.5f, host.balance, 0f);
        assertEquals(12.5f, new UserBean(String.format(USER, 2)).balance, 0f);
        assertEquals(12.5f, new UserBean(String.format(USER, 0)).balance, 0f);
    }

    @Test
    public void userBeanReadsMissingCountArraysAndBalancesAsEmpty() {
        UserBean bean = new UserBean(String.format(USER, 1));
        // A sparse object parsed into a filled bean: absent fields must reset to 0 or to empty
        // arrays, not keep the first parse's values.
        bean.parser("{\"uid\":\"8\",\"role\":2,\"consumer_balance\":1,\"album\":[\"z\"]}");
        assertEquals("8", bean.uid);
        assertEquals(0, bean.albumUploadCount);
        assertArrayEquals(new String[]{"z"}, bean.album);
        assertEquals(0, bean.albumThumb.length + bean.tags.length + bean.verifyingAttrs.length);
        assertEquals(1f, bean.balance, 0f);
        // Empty input is expected to change nothing, so uid stays 8.
        bean.parser("");
        assertEquals("8", bean.uid);
        // Role 1 with no anchor_balance yields 0 rather than the previous 1.
        bean.parser("{\"role\":1}");
        assertEquals(0f, bean.balance, 0f);
    }

    @Test
    public void categoriesParseAndSurviveAParcel() {
        Category category = new Category("{\"name\":\"n\",\"imageUrl\":\"u\",\"type\":3}");
        Parcel parcel = Parcel.obtain();
        category.writeToParcel(parcel, 0);
        // Rewinding is required before reading; otherwise createFromParcel would start at the end
        // of the written data.
        parcel.setDataPosition(0);
        Category back = Category.CREATOR.createFromParcel(parcel);
        assertEquals("n", back.name);
        assertEquals("u", back.imageUrl);
        assertEquals(3, back.type);
        // A null string, like the empty one given to audienceBack below, must leave the parsed
        // fields as they were.
        back.parser(null);
        assertEquals("u", back.imageUrl);

        AudienceCategory audience = new AudienceCategory("{\"name\":\"m\",\"type\":4}");
        parcel = Parcel.obtain();
        audience.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AudienceCategory audienceBack = AudienceCategory.CREATOR.createFromParcel(parcel);
        assertEquals("m", audienceBack.name);
        assertEquals(4, audienceBack.type);
        audienceBack.parser("");
        assertEquals("m", audienceBack.name);
    }
}
