package com.bratenix.paysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;
import cn.bradafen.mall.TestApp;
import cn.passguard.PassGuardEdit;
import com.bratenix.core.utils.QSPermissionUtil;
import com.bratenix.core.view.CrEditText;
import com.bratenix.paysdk.act.PayAddBankInfoActivity;
import com.bratenix.paysdk.act.PayAddBankNoActivity;
import com.bratenix.paysdk.act.PayAddBankSmsActivity;
import com.bratenix.paysdk.act.PayBalancePayActivity;
import com.bratenix.paysdk.act.PayBankPayActivity;
import com.bratenix.scan.card.ScanCardAct;
import java.io.File;
import java.io.FileOutputStream;
import com.bratenix.paysdk.act.PayInitActivity;
import com.bratenix.paysdk.act.PaySelectPayActivity;
import com.bratenix.paysdk.request.PayInitBean;
import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/** Jobs: the cashier's PaySdk.with(act).init(bean).startPay() -> PayInitActivity -> PaySelectPayActivity and its pay options; balance pay (unpaid unless paid, pay password checked); adding a bank card from the bank-pay card list with the card-number scan. */
@RunWith(RobolectricTestRunner.class)
public class PayJobTest {
    static final String SESSION = "stub-session-10001";
    private Activity host;
    private String payNo;
    private String paid;

    @Before
    public void orderToPay() throws Exception {
        TestApp.serve();
        HttpsToStandIn.install();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        payNo = prePay(post("/order-api/order/creat", "{\"orderSkuResList\":[{\"skuId\":100201,\"num\":1}]}").getAsString());
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void startPayShowsThePayOptions() {
        select();
    }

    @Test
    public void balancePayIsUnpaidUntilThePaymentGoesThrough() throws Exception {
        PaySelectPayActivity select = select();
        select.findViewById(R.id.rl_balance_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请阅读并同意《裕福支付服务协议》和《用户隐私权政策》", toast());
        Thread.sleep(510);
        ((CheckBox) select.findViewById(R.id.pay_check)).setChecked(true);
        select.findViewById(R.id.rl_balance_pay).performClick();
        PayBalancePayActivity balance = TestApp.next(select, PayBalancePayActivity.class);
        assertEquals("¥68.00", ((TextView) balance.findViewById(R.id.yue_amount)).getText().toString());
        submit(balance, "123456", "支付未完成");
        submit(balance, "654321", "支付密码错误");
        StubServer.setPaid(true);
        submit(balance, "654321", "支付密码错误");
        assertNull(paid);
        submit(balance, "123456", null);
        TestApp.waitFor(() -> paid != null);
        assertTrue(balance.isFinishing());
    }

    @Test
    public void bankPayAddsACardReadFromItsPhoto() throws Exception {
        PaySelectPayActivity select = select();
        ((CheckBox) select.findViewById(R.id.pay_check)).setChecked(true);
        select.findViewById(R.id.rl_bank_pay).performClick();
        PayBankPayActivity bank = TestApp.next(select, PayBankPayActivity.class);
        bank.findViewById(R.id.select_bank_ly).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.add_bank_layout).performClick();
        PayAddBankNoActivity addNo = TestApp.next(bank, PayAddBankNoActivity.class);

        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        addNo.findViewById(R.id.scan_fuka_camera).performClick();
        ScanCardAct scan = TestApp.next(addNo, ScanCardAct.class);
        Intent camera = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).getNextStartedActivity();
        File photo = File.createTempFile("card", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(scan).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("result", photo.getPath()));
        TestApp.waitFor(scan::isFinishing);
        shadowOf(addNo).receiveResult(shadowOf(addNo).getNextStartedActivityForResult().intent, shadowOf(scan).getResultCode(),
                shadowOf(scan).getResultIntent());
        CrEditText cardNo = addNo.findViewById(R.id.card_no);
        assertEquals("6222020200000000001", cardNo.getDifferString());

        Thread.sleep(510); // PayUtils.isFastDoubleClick
        addNo.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(() -> shadowOf(addNo).peekNextStartedActivity() != null);
        PayAddBankInfoActivity info = TestApp.next(addNo, PayAddBankInfoActivity.class);
        TestApp.waitFor(() -> "110101199001011237".equals(((TextView) info.findViewById(R.id.confirm_id_no)).getText().toString()));
        ((TextView) info.findViewById(R.id.confirm_mobile)).setText("13800000002");
        Thread.sleep(510);
        info.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(() -> "预留手机号与银行卡不一致".equals(toast()));
        ((TextView) info.findViewById(R.id.confirm_mobile)).setText("13800000001");
        Thread.sleep(510);
        info.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        PayAddBankSmsActivity sms = TestApp.next(info, PayAddBankSmsActivity.class);
        ((TextView) sms.findViewById(R.id.bank_card_confirm_input_yzm)).setText("135790");
        Thread.sleep(510);
        sms.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(() -> "短信验证码错误".equals(toast()));
        ((TextView) sms.findViewById(R.id.bank_card_confirm_input_yzm)).setText("246810");
        Thread.sleep(510);
        sms.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(() -> "绑卡成功".equals(toast()));
        assertTrue(sms.isFinishing() && info.isFinishing() && addNo.isFinishing());
    }

    private void submit(PayBalancePayActivity balance, String password, String toast) throws Exception {
        ShadowToast.reset();
        Thread.sleep(510); // PayUtils.isFastDoubleClick
        PassGuardEdit edit = balance.findViewById(R.id.yue_pay_pw);
        edit.setText(password);
        TestApp.waitFor(() -> !edit.getSM2SM4Ciphertext().isEmpty()); // the keyboard key has come
        balance.findViewById(R.id.tv_submit).performClick();
        if (toast != null) {
            TestApp.waitFor(() -> toast.equals(toast()));
        }
    }

    /** The pay SDK's toasts carry their text in a custom view. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView text = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.yf_sdk_id_toast_text);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private PaySelectPayActivity select() {
        shadowOf(host.getApplication()).grantPermissions(QSPermissionUtil.PAY_PERMISSIONS);
        PayInitBean bean = new PayInitBean();
        bean.setMerNo("M000001");
        bean.setOrderNo(payNo);
        bean.setMallUserName("10001");
        bean.setPhone("13800000001");
        bean.setUserId("YF10001");
        bean.setSessionId(SESSION);
        PaySdk.with(host).init(bean).canSupportSm4(true).supportScanCard(true).isDebug(false).startPay(new PaySdk.PayCallback() {
            public void paySuccess(String result) { paid = result; }
            public void exit(String msg) { }
        });
        PayInitActivity init = TestApp.next(host, PayInitActivity.class);
        TestApp.waitFor(init::isFinishing);
        PaySelectPayActivity select = TestApp.next(init, PaySelectPayActivity.class);
        assertEquals(View.VISIBLE, select.findViewById(R.id.rl_balance_pay).getVisibility());
        assertEquals(View.VISIBLE, select.findViewById(R.id.rl_fu_card_pay).getVisibility());
        assertEquals(View.VISIBLE, select.findViewById(R.id.rl_bank_pay).getVisibility());
        TestApp.waitFor(() -> select.findViewById(R.id.rl_balance_pay).isEnabled()
                && "¥620.00".equals(((TextView) select.findViewById(R.id.tv_balance)).getText().toString()));
        return select;
    }

    /** Creates a pay order of the shop (as the confirm-order screen and the cashier do) and returns its pay number. */
    static String prePay(String orderNo) throws Exception {
        return post("/pay-api/pay/prePay", "{\"orderNo\":\"" + orderNo + "\",\"payChannelCode\":4}").getAsJsonObject().get("payOrderNo").getAsString();
    }

    static com.google.gson.JsonElement post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(StubServer.baseUrl() + path).header("sessionId", SESSION)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
        }
    }
}
