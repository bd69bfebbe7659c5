package com.bratenix.paysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import cn.bradafen.mall.TestApp;
import cn.passguard.PassGuardEdit;
import com.bratenix.core.utils.QSPermissionUtil;
import com.bradafen.webview.view.X5WebView;
import com.bratenix.core.view.CodeCountTextView;
import com.bratenix.core.view.CrEditText;
import com.bratenix.paysdk.adapter.PayBankAdapter;
import com.bratenix.paysdk.act.PayAddBankInfoActivity;
import com.bratenix.paysdk.act.PayAddBankNoActivity;
import com.bratenix.paysdk.act.PayAddBankSmsActivity;
import com.bratenix.paysdk.act.PayBalancePayActivity;
import com.bratenix.paysdk.act.PayBankPayActivity;
import com.bratenix.paysdk.act.PayFaceVerificationActivity;
import com.bratenix.paysdk.act.PayFuCardPayActivity;
import com.bratenix.scan.card.ScanCardAct;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import com.bratenix.paysdk.act.PayInitActivity;
import com.bratenix.paysdk.act.PayLivenessResultAct;
import com.bratenix.paysdk.act.PaySelectPayActivity;
import com.bratenix.paysdk.request.PayInitBean;
import com.bratenix.paysdk.response.UserManagerPayStatusRsp;
import com.bratenix.paysdk.response.entity.CardInfos;
import com.bratenix.paysdk.response.entity.PayParamInfo;
import com.bratenix.paysdk.utils.FaceAuthUtils;
import com.bratenix.paysdk.response.UserLiveNessRsp;
import com.bratenix.paysdk.view.FaceHintDialog;
import com.bratenix.paysdk.view.SmsCodeDialog;
import com.google.gson.Gson;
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

/** Jobs: the cashier's PaySdk.with(act).init(bean).startPay() -> PayInitActivity -> PaySelectPayActivity and its pay options; balance pay (unpaid unless paid, pay password checked); 福卡 pay; the face risk check (PayFaceVerificationActivity) and the face result screen; the SMS risk check of a large payment; adding a bank card from the bank-pay card list with the card-number scan, and paying with it. */
@RunWith(RobolectricTestRunner.class)
public class PayJobTest {
    static final String SESSION = "stub-session-10001";
    private Activity host;
    private String payNo;
    private String paid;

    @Before
    public void orderToPay() throws Exception {
        TestApp.serve();
        TestApp.httpsToStandIn();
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
        assertEquals("请阅读并同意《裕福支付服务协议》和《用户隐私权政策》", TestApp.toast());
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
        payNo = prePay(post("/order-api/order/creat", "{\"orderSkuResList\":[{\"skuId\":100201,\"num\":1}]}").getAsString());
        select("¥552.00"); // the next payment's balance: ¥68.00 less
    }

    @Test
    public void bankPayAddsACardReadFromItsPhotoAndPaysWithIt() throws Exception {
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
        TestApp.waitFor(() -> "预留手机号与银行卡不一致".equals(TestApp.toast()));
        ((TextView) info.findViewById(R.id.confirm_mobile)).setText("13800000001");
        Thread.sleep(510);
        info.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        PayAddBankSmsActivity sms = TestApp.next(info, PayAddBankSmsActivity.class);
        ((TextView) sms.findViewById(R.id.bank_card_confirm_input_yzm)).setText("135790");
        Thread.sleep(510);
        sms.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(() -> "短信验证码错误".equals(TestApp.toast()));
        ((TextView) sms.findViewById(R.id.bank_card_confirm_input_yzm)).setText("246810");
        Thread.sleep(510);
        sms.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(() -> "绑卡成功".equals(TestApp.toast()));
        assertTrue(sms.isFinishing() && info.isFinishing() && addNo.isFinishing());
        TextView chosen = bank.findViewById(R.id.bankname); // the bank-pay screen lists the card bound and picks it
        TestApp.waitFor(() -> "工商银行储蓄卡(0001)".equals(chosen.getText().toString()));
        PassGuardEdit password = bank.findViewById(R.id.pay_pwd); // then pays with it: unpaid until the payment goes through
        password.setText("123456");
        TestApp.waitFor(() -> !password.getSM2SM4Ciphertext().isEmpty() && bank.findViewById(R.id.tv_submit).isEnabled());
        ShadowToast.reset();
        Thread.sleep(510); // PayUtils.isFastDoubleClick
        bank.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(() -> "支付未完成".equals(TestApp.toast()));
        StubServer.setPaid(true);
        Thread.sleep(510); // PayUtils.isFastDoubleClick
        bank.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(() -> paid != null);
        assertTrue(bank.isFinishing());
    }

    @Test
    public void fuCardPayIsUnpaidUntilThePaymentGoesThrough() throws Exception {
        PaySelectPayActivity select = select();
        ((CheckBox) select.findViewById(R.id.pay_check)).setChecked(true);
        select.findViewById(R.id.rl_fu_card_pay).performClick();
        PayFuCardPayActivity fuCard = TestApp.next(select, PayFuCardPayActivity.class);
        assertEquals("¥68.00", ((TextView) fuCard.findViewById(R.id.combin_pay_amount)).getText().toString());
        TestApp.waitFor(() -> fuCard.findViewById(R.id.tv_submit).isEnabled() && !fuCard.payList.isEmpty()); // cards chosen
        fuCardPay(fuCard, "支付未完成");
        StubServer.setPaid(true);
        fuCardPay(fuCard, null);
        TestApp.waitFor(() -> paid != null);
        assertTrue(fuCard.isFinishing());
    }

    /** A user who has not passed the face check: the payment is held for it, and goes through when the face passes. */
    @Test
    public void aPaymentHeldForTheFaceCheckGoesThroughWhenTheFacePasses() throws Exception {
        StubServer.put("payFace", "{\"faceAuth\":0}");
        StubServer.setPaid(true);
        PaySelectPayActivity select = select();
        ((CheckBox) select.findViewById(R.id.pay_check)).setChecked(true);
        select.findViewById(R.id.rl_balance_pay).performClick();
        PayBalancePayActivity balance = TestApp.next(select, PayBalancePayActivity.class);
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        submit(balance, "123456", null);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof FaceHintDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirm_tv).performClick();
        TestApp.waitFor(() -> shadowOf(balance).peekNextStartedActivity() != null);
        PayFaceVerificationActivity face = TestApp.next(balance, PayFaceVerificationActivity.class);
        WebView page = (WebView) ((X5WebView) face.findViewById(R.id.webview)).getView();
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(StubServer.baseUrl() + "/liveness?"));
        assertNull(paid);
        ((PayFaceVerificationActivity.YufuJacaScriptInter) shadowOf(page).getJavascriptInterface("yufu")).liveNessResult(); // the page: check done
        assertTrue(face.isFinishing());
        TestApp.waitFor(() -> paid != null);
        assertTrue(balance.isFinishing());
    }

    /** A payment above the amount the risk check lets through without a code waits for the SMS code sent to the payer's phone. */
    @Test
    public void aLargePaymentGoesThroughWithTheRiskSmsCode() throws Exception {
        payNo = prePay(post("/order-api/order/creat", "{\"orderSkuResList\":[{\"skuId\":100401,\"num\":2}]}").getAsString()); // ¥598.00
        StubServer.setPaid(true);
        PaySelectPayActivity select = select();
        ((CheckBox) select.findViewById(R.id.pay_check)).setChecked(true);
        select.findViewById(R.id.rl_balance_pay).performClick();
        PayBalancePayActivity balance = TestApp.next(select, PayBalancePayActivity.class);
        submit(balance, "123456", null);
        TestApp.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SmsCodeDialog && d.isShowing()));
        android.app.Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SmsCodeDialog).findFirst().get();
        TestApp.waitFor(() -> ((CodeCountTextView) dialog.findViewById(R.id.pay_sms_send)).isCountDownStart()); // the code is sent
        TextView code = dialog.findViewById(R.id.pay_sms_et);
        code.setText("135790");
        TestApp.waitFor(() -> "短信验证码错误".equals(TestApp.toast()));
        assertNull(paid);
        code.setText("246810");
        TestApp.waitFor(() -> paid != null);
        assertTrue(balance.isFinishing());
    }

    /** The face result screen as FaceAuthUtils starts it after a face check of check type 1 (which no screen of the SDK asks for). */
    @Test
    public void aPassedFaceResultSendsThePayerOnToAddACard() {
        PaySelectPayActivity select = select();
        ((CheckBox) select.findViewById(R.id.pay_check)).setChecked(true);
        select.findViewById(R.id.rl_fu_card_pay).performClick();
        PayFuCardPayActivity fuCard = TestApp.next(select, PayFuCardPayActivity.class);
        UserLiveNessRsp passed = new UserLiveNessRsp();
        passed.setResult("1");
        PayLivenessResultAct result = Robolectric.buildActivity(PayLivenessResultAct.class, new Intent(fuCard, PayLivenessResultAct.class)
                .putExtra("userLiveNessUrlRsp", passed).putExtra("checkType", 1)).setup().get();
        assertEquals("人脸识别通过", ((TextView) result.findViewById(R.id.liveness_state)).getText().toString());
        result.findViewById(R.id.liveness_btn).performClick();
        assertTrue(result.isFinishing());
        TestApp.next(fuCard, PayAddBankNoActivity.class);
    }

    /** A failed face result of a payment's risk check (check type 2) reports no payment and leaves the pay screens open. */
    @Test
    public void aFailedFaceResultOfTheRiskCheckLeavesTheBankPaymentUnpaid() throws Exception {
        PaySelectPayActivity select = select();
        ((CheckBox) select.findViewById(R.id.pay_check)).setChecked(true);
        select.findViewById(R.id.rl_bank_pay).performClick();
        PayBankPayActivity bank = TestApp.next(select, PayBankPayActivity.class);
        Thread.sleep(510); // PayUtils.isFastDoubleClick
        select.findViewById(R.id.rl_balance_pay).performClick();
        PayBalancePayActivity balance = TestApp.next(select, PayBalancePayActivity.class);
        Thread.sleep(510);
        select.findViewById(R.id.rl_fu_card_pay).performClick();
        PayFuCardPayActivity fuCard = TestApp.next(select, PayFuCardPayActivity.class);
        UserLiveNessRsp failed = new UserLiveNessRsp();
        failed.setResult("0");
        PayLivenessResultAct result = Robolectric.buildActivity(PayLivenessResultAct.class, new Intent(bank, PayLivenessResultAct.class)
                .putExtra("userLiveNessUrlRsp", failed).putExtra("checkType", 2)).setup().get();
        result.findViewById(R.id.liveness_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bank.isFinishing());
        assertFalse(balance.isFinishing());
        assertFalse(fuCard.isFinishing());
    }

    /** A host's bank payment of another pay type (PayGenerat) held for the SMS risk check is reported paid once the right code is typed. */
    @Test
    public void aBankPaymentOfAnotherPayTypeGoesThroughWithTheRiskSmsCode() throws Exception {
        payNo = prePay(post("/order-api/order/creat", "{\"orderSkuResList\":[{\"skuId\":100401,\"num\":2}]}").getAsString()); // ¥598.00
        StubServer.setPaid(true);
        PaySelectPayActivity select = select();
        PayParamInfo params = new PayParamInfo();
        params.setOrderNo(payNo);
        params.setPayType("2");
        params.setAmount("59800");
        params.setMobileNum("13800000001");
        CardInfos card = new Gson().fromJson("{\"cardNo\":\"6222020200000000001\",\"bankName\":\"工商银行\",\"cardType\":\"P1\",\"isSupport\":1,\"transFields\":\"00000\"}", CardInfos.class);
        PayBankPayActivity bank = Robolectric.buildActivity(PayBankPayActivity.class, new Intent(select, PayBankPayActivity.class)
                .putExtra("payParams", params).putExtra("cardInfos", new ArrayList<>(List.of(card)))).setup().get();
        PassGuardEdit password = bank.findViewById(R.id.pay_pwd);
        password.setText("123456");
        TestApp.waitFor(() -> !password.getSM2SM4Ciphertext().isEmpty());
        Thread.sleep(510); // PayUtils.isFastDoubleClick
        bank.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SmsCodeDialog && d.isShowing()));
        android.app.Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SmsCodeDialog).findFirst().get();
        TestApp.waitFor(() -> ((CodeCountTextView) dialog.findViewById(R.id.pay_sms_send)).isCountDownStart());
        ((TextView) dialog.findViewById(R.id.pay_sms_et)).setText("246810");
        TestApp.waitFor(() -> paid != null);
        assertTrue(bank.isFinishing());
    }

    /** The bank-pay card list: a row reused for a supported card loses the grey of an unsupported one; the same list handed again keeps its cards. */
    @Test
    public void theBankCardListGreysOnlyUnsupportedCardsAndKeepsItsCards() {
        CardInfos unsupported = new CardInfos();
        unsupported.setCardNo("6222020200000000001");
        CardInfos supported = new CardInfos();
        supported.setCardNo("6222020200000000002");
        supported.setIsSupport(1);
        List<CardInfos> cards = new ArrayList<>(List.of(unsupported, supported));
        PayBankAdapter adapter = new PayBankAdapter(host, cards);
        ListView list = new ListView(host);
        View row = adapter.getView(0, null, list);
        assertTrue(row.getBackground() instanceof ColorDrawable); // grey
        assertNull(adapter.getView(1, row, list).getBackground());
        adapter.setBkList(cards);
        assertEquals(2, adapter.getCount());
    }

    /** The user's status asked for again with a callback while the stand-in is down: the callback hears of the failure. */
    @Test
    public void aFailedStatusQueryIsReportedToItsCallback() {
        FaceAuthUtils face = new FaceAuthUtils(select(), payNo);
        StubServer.stop();
        String[] failed = new String[1];
        face.getPayStatusInfo(true, new FaceAuthUtils.UserInfoCallBack() {
            @Override
            public void userInfo(UserManagerPayStatusRsp rsp) {
            }

            @Override
            public void onFailed(String code, String message) {
                failed[0] = code;
            }
        });
        TestApp.waitFor(() -> failed[0] != null);
    }

    private void fuCardPay(PayFuCardPayActivity fuCard, String toast) throws Exception {
        ShadowToast.reset();
        Thread.sleep(510); // PayUtils.isFastDoubleClick
        fuCard.findViewById(R.id.tv_submit).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        PassGuardEdit edit = dialog.findViewById(R.id.password_et_dialog);
        edit.setText("123456");
        TestApp.waitFor(() -> !edit.getSM2SM4Ciphertext().isEmpty()); // the keyboard key has come
        dialog.findViewById(R.id.common_dialog_confirm_tv).performClick();
        if (toast != null) {
            TestApp.waitFor(() -> toast.equals(TestApp.toast()));
        }
    }

    private void submit(PayBalancePayActivity balance, String password, String toast) throws Exception {
        ShadowToast.reset();
        Thread.sleep(510); // PayUtils.isFastDoubleClick
        PassGuardEdit edit = balance.findViewById(R.id.yue_pay_pw);
        edit.setText(password);
        TestApp.waitFor(() -> !edit.getSM2SM4Ciphertext().isEmpty()); // the keyboard key has come
        balance.findViewById(R.id.tv_submit).performClick();
        if (toast != null) {
            TestApp.waitFor(() -> toast.equals(TestApp.toast()));
        }
    }

    private PaySelectPayActivity select() {
        return select("¥620.00");
    }

    private PaySelectPayActivity select(String balance) {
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
                && balance.equals(((TextView) select.findViewById(R.id.tv_balance)).getText().toString()));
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
