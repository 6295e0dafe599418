package com.lorronex.viewmodel;

import static com.lorronex.TestSupport.await;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.lorronex.TestSupport;
import com.lorronex.coremodel.utils.RxDataStoreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class PushViewModelTest {

    @Test
    public void vendorTokenIsRegisteredWithItsBrandAndWithoutItsPrefix() throws Exception {
        TestSupport.freshServer();
        RxDataStoreUtil.Companion.getRxDataStoreUtil().put("app_push_client_id", "cid-1");
        RxDataStoreUtil.Companion.getRxDataStoreUtil().put("app_push_token", "XM_token-9");
        PushViewModel viewModel = new PushViewModel(RuntimeEnvironment.getApplication());
        viewModel.sendPush();
        await(() -> Boolean.TRUE.equals(viewModel.onComplete.getValue()));

        JsonObject fields = ContentServer.records("brandPush").get(0).getAsJsonObject("fields");
        assertEquals("xiaomi", fields.get("brand").getAsString());
        assertEquals("token-9", fields.get("imei").getAsString());
        assertEquals("cid-1", fields.get("cid").getAsString());
    }
}
