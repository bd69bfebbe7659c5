package com.privodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import cn.bradafen.mall.MyClass;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import com.privodex.activity.FCardSinglePay;
import com.privodex.activity.Initialization;
import com.privodex.activity.PayAccount;
import com.privodex.activity.SelectPayWay;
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
 * start Initialization, which sends SDKInit to its https gateway (the stand-in, through its https
 * proxy); the answer leads to the pay choice, or the code's own error path.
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
        TextView text = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.yf_sdk_id_toast_text);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }

    @Test
    public void typedOrderReachesThePayChoice() {
        Initialization init = pay("M100001", "PAY20240001", "13800000001");
        Intent in = init.getIntent();
        assertEquals("M100001", in.getStringExtra("merNo"));
        assertEquals("PAY20240001", in.getStringExtra("orderNo"));
        assertEquals("13800000001", in.getStringExtra("mallUserName"));
        TestApp.waitFor(init::isFinishing);
        SelectPayWay choice = TestApp.next(init, SelectPayWay.class);
        android.content.SharedPreferences saved = choice.getSharedPreferences("data", 0);
        assertEquals("PC10001", saved.getString("personCustomId", null));
        assertEquals(8900, saved.getInt("amount", 0));
    }

    /** 福卡 single pay: the bound cards and the default card's balance, then paying is declined (unpaid). */
    @Test
    public void fukaPaymentShowsTheDefaultCardAndAmount() {
        Initialization init = pay("M100001", "PAY20240003", "13800000001");
        TestApp.waitFor(init::isFinishing);
        SelectPayWay choice = TestApp.next(init, SelectPayWay.class);
        choice.findViewById(R.id.fuka_single).performClick();
        TestApp.waitFor(() -> org.robolectric.Shadows.shadowOf(choice).peekNextStartedActivity() != null);
        FCardSinglePay fuka = TestApp.next(choice, FCardSinglePay.class);
        TextView balance = fuka.findViewById(R.id.defFuka_balance);
        TestApp.waitFor(() -> "500.00".equals(balance.getText().toString()));
        assertEquals("(****0001)", ((TextView) fuka.findViewById(R.id.defFuka_last_num)).getText().toString());
        assertEquals("￥89.00", ((TextView) fuka.findViewById(R.id.single_amount)).getText().toString());
    }

    /** A mall user without a pay account is sent to open one. */
    @Test
    public void userWithoutAccountIsSentToOpenOne() {
        Initialization init = pay("M100001", "PAY20240002", "buyer-new");
        TestApp.waitFor(init::isFinishing);
        TestApp.next(init, PayAccount.class);
    }

    /** The gateway refuses an empty order number: the code's error toast, then every SDK screen closes. */
    @Test
    public void emptyOrderNumberTakesTheCodesErrorPath() {
        Initialization init = pay("M100001", "", "13800000001");
        TestApp.waitFor(() -> toast() != null && toast().startsWith("系统异常，请稍后再试:5031002"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(init.isFinishing());
    }
}
