/*
 * Checks that RxDataStoreUtil reads stored boolean, int, string and object values back by type,
 * that getInteger returns 0 once a key is deleted, and that getObject returns null for a key never
 * stored.
 */
package com.lorronex.coremodel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorronex.news.model.LoginModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxDataStoreUtilTest {

    @Test
    public void storedValuesReadBackByType() {
        RxDataStoreUtil store = RxDataStoreUtil.Companion.getRxDataStoreUtil();
        store.put("first_pop_service", true);
        store.put("showVersion", 167);
        store.put("font", "2");
        LoginModel login = new LoginModel();
        store.put("login", login);

        assertTrue(store.getBoolean("first_pop_service"));
        assertEquals(167, store.getInteger("showVersion"));
        // The string "2" reads back as the int 2 through getInteger.
        assertEquals(2, store.getInteger("font"));
        assertEquals(LoginModel.class, store.getObject("login", LoginModel.class).getClass());

        store.delete("showVersion");
        assertEquals(0, store.getInteger("showVersion"));
        assertNull(store.getObject("missing", LoginModel.class));
    }
}
