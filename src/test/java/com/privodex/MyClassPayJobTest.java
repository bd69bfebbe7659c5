package com.privodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import cn.bradafen.mall.MyClass;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import com.privodex.activity.Initialization;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/**
 * MyClass, the older pay SDK's launcher: the typed merchant number, order number and user name
 * start Initialization, which sends SDKInit. Its gateway is an https host written in the call, which
 * the stand-in cannot take (it catches plain http only), so the code's own no-answer path runs.
 */
@RunWith(RobolectricTestRunner.class)
public class MyClassPayJobTest {

    @Before
    public void start() throws Exception {
        TestApp.serve();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private Initialization pay(String merNo, String orderNo, String user) {
        MyClass launcher = Robolectric.buildActivity(MyClass.class).setup().get();
        ((TextView) launcher.findViewById(R.id.merNoEditText)).setText(merNo);
        ((TextView) launcher.findViewById(R.id.orderNoEditText)).setText(orderNo);
        ((TextView) launcher.findViewById(R.id.mallUserNameEditText)).setText(user);
        launcher.findViewById(R.id.myclass_pay_btn).performClick();
        return TestApp.next(launcher, Initialization.class);
    }

    /** The latest toast's text, also of the SDK's own toast view (BaseActivity.showToast). */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) t.getView().findViewById(R.id.yf_sdk_id_toast_text)).getText().toString();
    }

    @Test
    public void typedOrderReachesInitialization() {
        Initialization init = pay("M100001", "PAY20240001", "13800000001");
        Intent in = init.getIntent();
        assertEquals("M100001", in.getStringExtra("merNo"));
        assertEquals("PAY20240001", in.getStringExtra("orderNo"));
        assertEquals("13800000001", in.getStringExtra("mallUserName"));
    }

    /** No answer to SDKInit (here: an empty order number too): a toast, then every SDK screen closes. */
    @Test
    public void noAnswerTakesTheCodesErrorPath() {
        Initialization init = pay("M100001", "", "13800000001");
        TestApp.waitFor(() -> "请求无响应，请稍后再试".equals(toast()));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(init.isFinishing());
    }
}
