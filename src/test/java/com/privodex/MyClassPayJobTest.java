package com.privodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import cn.bradafen.mall.MyClass;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.com.torleza.dfp.DeviceUtil;
import cn.com.torleza.dfp.NewHttpUtil;
import com.privodex.activity.BankCardBin;
import com.privodex.activity.BankCardConfirm;
import com.privodex.activity.BankCardInfo;
import com.privodex.activity.BankQuickPay;
import com.privodex.activity.ConfirmRealName;
import com.privodex.activity.FCardCombinPay;
import com.privodex.activity.FCardInfo;
import com.privodex.activity.FCardSinglePay;
import com.privodex.activity.FindLoginPw;
import com.privodex.activity.FindPayPw;
import com.privodex.activity.Initialization;
import com.privodex.activity.LinkUser;
import com.privodex.activity.LinkUser2;
import com.privodex.activity.PayAccount;
import com.privodex.activity.SelectPayWay;
import com.privodex.activity.SetPayPw;
import com.privodex.entity.FukaCardInfo;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import stubs.server.StubServer;

/**
 * MyClass, the older pay SDK's launcher: the typed merchant number, order number and user name
 * start Initialization, which sends SDKInit to its https gateway (the stand-in, through its https
 * proxy); the answer leads to the pay choice, or the code's own error path. From the pay choice:
 * 福卡 single/combined pay, binding a 福卡 or a bank card, linking an account, resetting passwords.
 */
@RunWith(RobolectricTestRunner.class)
public class MyClassPayJobTest {
    /** The only 福卡 of a user who has none bound yet. */
    private static final String UNBOUND_CARD = "[{\"cardNo\": \"8660000000000005\", \"balance\": 10000, \"bound\": false, \"cvv\": \"123\"}]";
    private static long lastTap;

    @Before
    public void start() throws Exception {
        TestApp.serve();
    }

    @After
    public void stop() {
        // the SDK's requests still under way end in this test, not in the next one's start
        answered();
        StubServer.stop();
    }

    private Initialization pay(String merNo, String orderNo, String user) {
        MyClass launcher = Robolectric.buildActivity(MyClass.class).setup().get();
        type(launcher, R.id.merNoEditText, merNo);
        type(launcher, R.id.orderNoEditText, orderNo);
        type(launcher, R.id.mallUserNameEditText, user);
        launcher.findViewById(R.id.myclass_pay_btn).performClick();
        return TestApp.next(launcher, Initialization.class);
    }

    /** The pay choice of the registered user's order. */
    private SelectPayWay choice(String orderNo) {
        Initialization init = pay("M100001", orderNo, "13800000001");
        TestApp.waitFor(init::isFinishing);
        return TestApp.next(init, SelectPayWay.class);
    }

    /** The pay choice of a mall user without a pay account, after opening one on PayAccount. */
    private SelectPayWay newAccountChoice(String orderNo, String user) {
        Initialization init = pay("M100001", orderNo, user);
        TestApp.waitFor(init::isFinishing);
        PayAccount open = TestApp.next(init, PayAccount.class);
        type(open, R.id.set_account_pay_pw, "112233");
        type(open, R.id.confirm_account_pay_pw, "112233");
        answered();
        tap(open, R.id.pay_account_ok);
        return started(open, SelectPayWay.class);
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Clicks at least 500 ms after the previous click: the SDK ignores a quicker one (SDKUtils.isFastDoubleClick,
     * on the wall clock, which Robolectric does not shadow for app classes). A warm JVM answers fast enough for
     * two clicks of a test to fall within 500 ms, so waiting for the answer alone is not enough.
     */
    private static void tap(Activity screen, int id) {
        TestApp.waitFor(() -> System.currentTimeMillis() - lastTap > 600);
        screen.findViewById(id).performClick();
        lastTap = System.currentTimeMillis();
    }

    /**
     * Waits until the requests the SDK started so far are answered, e.g. the keyboard key, which no screen shows,
     * and the requests that their answers start in turn (福卡 pay's card list, then its default card's balance):
     * they run one at a time in order (AsyncTask.execute), so a marker queued after them runs once they are done and
     * their answers wait on the main looper. The answers are then run, and while there were any, the wait repeats.
     * (The shared thread pool itself may stay busy with other tests' work.)
     */
    private static void answered() {
        boolean more;
        do {
            CountDownLatch done = new CountDownLatch(1);
            AsyncTask.execute(done::countDown);
            try {
                assertTrue("the SDK's requests are not answered", done.await(30, TimeUnit.SECONDS));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            more = !Shadows.shadowOf(Looper.getMainLooper()).isIdle();
            ShadowLooper.idleMainLooper();
        } while (more);
    }

    /** The screen from starts once its request is answered. */
    private static <T extends Activity> T started(Activity from, Class<T> expected) {
        TestApp.waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return TestApp.next(from, expected);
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
    public void fukaPaymentShowsTheUnpaidAnswer() {
        SelectPayWay choice = choice("PAY20240003");
        tap(choice, R.id.fuka_single);
        FCardSinglePay fuka = started(choice, FCardSinglePay.class);
        TestApp.waitFor(() -> "500.00".equals(text(fuka, R.id.defFuka_balance)));
        assertEquals("(****0001)", text(fuka, R.id.defFuka_last_num));
        assertEquals("￥89.00", text(fuka, R.id.single_amount));
        type(fuka, R.id.fuka_single_pay_pw, "123456");
        tap(fuka, R.id.fuka_single_pay_ok);
        TestApp.waitFor(() -> "支付未成功，订单未支付".equals(TestApp.toast()));
        assertFalse(fuka.isFinishing());
    }

    /** A mall user without a pay account is sent to open one. */
    @Test
    public void userWithoutAccountIsSentToOpenOne() {
        Initialization init = pay("M100001", "PAY20240002", "buyer-new");
        TestApp.waitFor(init::isFinishing);
        TestApp.next(init, PayAccount.class);
        answered(); // its keyboard key request: answered in this test, not on a later test's screens
    }

    /** OK on the new account's passwords before the keyboard key has come: the key is asked for again, then OK opens the account. */
    @Test
    public void accountOkBeforeTheKeyboardKeyAsksForItAgain() {
        Initialization init = pay("M100001", "PAY20240002", "buyer-early");
        TestApp.waitFor(init::isFinishing);
        CountDownLatch hold = new CountDownLatch(1);
        AsyncTask.execute(() -> { // the SDK's requests run one at a time: the account screen's key request waits for this
            try {
                hold.await(10, TimeUnit.SECONDS); // not longer, should the test fail before it lets go
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        PayAccount open = TestApp.next(init, PayAccount.class);
        type(open, R.id.set_account_pay_pw, "112233");
        type(open, R.id.confirm_account_pay_pw, "112233");
        tap(open, R.id.pay_account_ok);
        assertEquals("系统异常，请稍后再试", TestApp.toast());
        hold.countDown();
        answered();
        tap(open, R.id.pay_account_ok);
        started(open, SelectPayWay.class);
    }

    /** An order whose amount is 0 ends with the code's query failure instead of the pay choice. */
    @Test
    public void orderOfNoAmountEndsWithTheQueryFailure() {
        StubServer.put("privodex", "{\"merNo\": \"M100001\", \"orders\": {\"PAY20240013\": 0}, \"keyBoardKey\": \"stub-keyboard-cipher\","
                + " \"realNameOrders\": []}");
        Initialization init = pay("M100001", "PAY20240013", "13800000001");
        TestApp.waitFor(() -> "订单查询失败".equals(TestApp.toast()));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(init.isFinishing());
        assertNull(Shadows.shadowOf(init).peekNextStartedActivity());
    }

    /** The gateway refuses an empty order number: the code's error toast, then every SDK screen closes. */
    @Test
    public void emptyOrderNumberTakesTheCodesErrorPath() {
        Initialization init = pay("M100001", "", "13800000001");
        TestApp.waitFor(() -> TestApp.toast() != null && TestApp.toast().startsWith("系统异常，请稍后再试:5031002"));
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(init.isFinishing());
    }

    /** A user without bound 福卡 binds one (number, cvv, pay password), then pays with it. */
    @Test
    public void userWithoutFukaBindsOneThenPays() {
        StubServer.put("cards", UNBOUND_CARD);
        SelectPayWay choice = choice("PAY20240004");
        tap(choice, R.id.fuka_single);
        FCardInfo info = started(choice, FCardInfo.class);
        answered(); // the keyboard key, which the pay password field needs
        type(info, R.id.fuka_num, "8660000000000005");
        type(info, R.id.fuka_cvv2, "123");
        type(info, R.id.fuka_pay_pw, "12345678");
        tap(info, R.id.fuka_info_ok);
        FCardSinglePay fuka = started(info, FCardSinglePay.class);
        assertTrue(info.isFinishing());
        TestApp.waitFor(() -> "100.00".equals(text(fuka, R.id.defFuka_balance)));
        assertEquals("(****0005)", text(fuka, R.id.defFuka_last_num));
    }

    /** 福卡 combined pay of an order that needs a real-name payer: the gateway asks for it, ConfirmRealName certifies. */
    @Test
    public void combinedPayAsksForRealNameAndConfirmsIt() {
        SelectPayWay choice = choice("PAY20240009");
        tap(choice, R.id.fuka_combine);
        FCardCombinPay combin = started(choice, FCardCombinPay.class);
        ListView list = combin.findViewById(R.id.fuka_combin_listview);
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0
                && ((FukaCardInfo) list.getAdapter().getItem(0)).getBalance() == 50000);
        list.performItemClick(null, 0, 0);
        type(combin, R.id.fuka_combin_pay_pw, "123456");
        tap(combin, R.id.fuka_combin_pay_ok);
        ConfirmRealName confirm = started(combin, ConfirmRealName.class);
        assertEquals("该订单需要实名认证", TestApp.toast());
        type(confirm, R.id.real_name, "张三");
        type(confirm, R.id.identity_num, "110101199001011237");
        tap(confirm, R.id.confirm_real_name_ok);
        TestApp.waitFor(confirm::isFinishing);
    }

    /** From 福卡 pay, a forgotten pay password is reset with the SMS code, back to paying. */
    @Test
    public void forgottenPayPasswordIsResetWithTheSmsCode() {
        SelectPayWay choice = choice("PAY20240005");
        tap(choice, R.id.fuka_single);
        FCardSinglePay fuka = started(choice, FCardSinglePay.class);
        tap(fuka, R.id.singlePay_find_pay_pw);
        FindPayPw find = TestApp.next(fuka, FindPayPw.class);
        tap(find, R.id.find_get_yzm);
        type(find, R.id.find_input_yzm, StubServer.smsCode());
        type(find, R.id.set_new_pay_pw, "654321");
        type(find, R.id.confirm_new_pay_pw, "654321");
        answered();
        tap(find, R.id.find_pay_pw_ok);
        started(find, FCardSinglePay.class);
        assertEquals("支付密码修改成功", TestApp.toast());
    }

    /** A user without a pay password is sent from 福卡 pay to set one (SetPayPw, SMS code), then pays with it. */
    @Test
    public void userWithoutPayPasswordSetsOneThenPays() {
        StubServer.put("user", "{\"mobile\": \"13800000001\", \"username\": \"13800000001\", \"payPassword\": \"\","
                + " \"smsCode\": \"246810\", \"personCustomId\": \"PC10001\", \"sessionId\": \"stub-session-10001\"}");
        SelectPayWay choice = choice("PAY20240011");
        tap(choice, R.id.fuka_single);
        SetPayPw set = started(choice, SetPayPw.class);
        tap(set, R.id.find_get_yzm);
        type(set, R.id.find_input_yzm, StubServer.smsCode());
        type(set, R.id.set_new_pay_pw, "112233");
        type(set, R.id.confirm_new_pay_pw, "112233");
        answered();
        tap(set, R.id.find_pay_pw_ok);
        FCardSinglePay fuka = started(set, FCardSinglePay.class);
        TestApp.waitFor(() -> "500.00".equals(text(fuka, R.id.defFuka_balance)));
        type(fuka, R.id.fuka_single_pay_pw, "112233");
        tap(fuka, R.id.fuka_single_pay_ok);
        TestApp.waitFor(() -> "支付未成功，订单未支付".equals(TestApp.toast()));
    }

    /** A new pay account links the registered one by its login (LinkUser). */
    @Test
    public void newAccountLinksTheRegisteredOne() {
        SelectPayWay choice = newAccountChoice("PAY20240006", "buyer-link");
        tap(choice, R.id.link_yf_user);
        LinkUser link = TestApp.next(choice, LinkUser.class);
        type(link, R.id.link_user_name, "13800000001");
        type(link, R.id.link_lg_pw, "abc12345");
        answered();
        tap(link, R.id.link_user_ok);
        TestApp.waitFor(link::isFinishing);
        assertEquals("关联成功", TestApp.toast());
        assertEquals("PC10001", link.getSharedPreferences("data", 0).getString("personCustomId", null));
    }

    /** LinkUser's forgotten login password: the account's mobile, the SMS code, a new password, back to linking. */
    @Test
    public void forgottenLoginPasswordIsResetWithTheSmsCode() {
        SelectPayWay choice = newAccountChoice("PAY20240007", "buyer-lost");
        tap(choice, R.id.link_yf_user);
        LinkUser link = TestApp.next(choice, LinkUser.class);
        tap(link, R.id.find_login_pw);
        FindLoginPw find = TestApp.next(link, FindLoginPw.class);
        type(find, R.id.find_lg_mobile, "13800000001");
        tap(find, R.id.find_lg_get_yzm);
        type(find, R.id.find_lg_input_yzm, StubServer.smsCode());
        type(find, R.id.set_new_lg_pw, "newpass99");
        type(find, R.id.confirm_new_lg_pw, "newpass99");
        answered();
        tap(find, R.id.find_lg_pw_ok);
        started(find, LinkUser.class);
        assertEquals("登录密码修改成功", TestApp.toast());
    }

    /**
     * A new account binding a 福卡 with the mobile of a registered account is sent to link that account
     * (LinkUser2): its pay password links it and binds the card, then paying goes on.
     */
    @Test
    public void fukaBoundWithARegisteredMobileLinksThatAccount() {
        StubServer.put("cards", UNBOUND_CARD);
        SelectPayWay choice = newAccountChoice("PAY20240010", "buyer-card");
        tap(choice, R.id.fuka_single);
        FCardInfo info = started(choice, FCardInfo.class);
        answered();
        type(info, R.id.fuka_num, "8660000000000005");
        type(info, R.id.fuka_cvv2, "123");
        type(info, R.id.fuka_pay_pw, "12345678");
        type(info, R.id.fuka_info_mobile, "13800000001");
        tap(info, R.id.fuka_info_get_yzm);
        type(info, R.id.fuka_info_input_yzm, StubServer.smsCode());
        tap(info, R.id.fuka_info_ok);
        LinkUser2 link = started(info, LinkUser2.class);
        assertEquals("8660000000000005", link.getIntent().getStringExtra("fukaNum"));
        type(link, R.id.link_user2_pw, "123456");
        answered();
        tap(link, R.id.link_user2_ok);
        FCardSinglePay fuka = started(link, FCardSinglePay.class);
        assertEquals("关联成功", TestApp.toast());
        TestApp.waitFor(() -> "(****0005)".equals(text(fuka, R.id.defFuka_last_num)));
    }

    /** The same for a bank card: LinkUser2 links the account, then the card's SMS step and quick pay go on. */
    @Test
    public void bankCardWithARegisteredMobileLinksThatAccount() {
        BankCardConfirm confirm = started(linkedBankCard("buyer-bank", "6222020200000000001", null), BankCardConfirm.class);
        type(confirm, R.id.bank_card_confirm_input_yzm, StubServer.smsCode());
        tap(confirm, R.id.bank_card_confirm_ok);
        BankQuickPay quick = started(confirm, BankQuickPay.class);
        TestApp.waitFor(() -> " (0001)".equals(text(quick, R.id.cardno)));
    }

    /** The same with a credit card: the CVN2 typed on BankCardInfo goes on through LinkUser2 to the card's SMS step. */
    @Test
    public void creditCardWithARegisteredMobileKeepsItsCvn2ThroughTheLink() {
        StubServer.put("bankCards", "[{\"cardNo\": \"6225880000000000002\", \"bankNo\": \"0308\", \"bankName\": \"招商银行\", \"cardType\": \"02\","
                + " \"phone\": \"13800000001\", \"sentFields\": \"01010011\", \"cvv\": \"123\"}]");
        started(linkedBankCard("buyer-credit", "6225880000000000002", "123"), BankCardConfirm.class);
    }

    /** A new account adds a bank card (its CVN2 typed when given) with a registered mobile and links that account on LinkUser2. */
    private LinkUser2 linkedBankCard(String user, String cardNo, String cvv2) {
        SelectPayWay choice = newAccountChoice("PAY20240012", user);
        tap(choice, R.id.bankpay);
        BankCardBin bin = started(choice, BankCardBin.class);
        type(bin, R.id.card_no, cardNo);
        tap(bin, R.id.card_ok);
        BankCardInfo info = started(bin, BankCardInfo.class);
        if (cvv2 != null) {
            type(info, R.id.cvv2, cvv2);
        }
        type(info, R.id.confirm_name, "张三");
        type(info, R.id.confirm_id_no, "110101199001011237");
        type(info, R.id.confirm_mobile, "13800000001");
        tap(info, R.id.btn_next);
        LinkUser2 link = started(info, LinkUser2.class);
        type(link, R.id.link_user2_pw, "123456");
        answered();
        tap(link, R.id.link_user2_ok);
        return link;
    }

    /** Bank card pay: a new card's number, holder and reserved mobile, the SMS code, then quick pay is declined (unpaid). */
    @Test
    public void newBankCardIsBoundThenQuickPayIsUnpaid() {
        SelectPayWay choice = choice("PAY20240008");
        tap(choice, R.id.bankpay);
        BankCardBin bin = started(choice, BankCardBin.class);
        type(bin, R.id.card_no, "6222020200000000001");
        tap(bin, R.id.card_ok);
        BankCardInfo info = started(bin, BankCardInfo.class);
        type(info, R.id.confirm_name, "张三");
        type(info, R.id.confirm_id_no, "110101199001011237");
        type(info, R.id.confirm_mobile, "13800000001");
        tap(info, R.id.btn_next);
        BankCardConfirm confirm = started(info, BankCardConfirm.class);
        type(confirm, R.id.bank_card_confirm_input_yzm, StubServer.smsCode());
        tap(confirm, R.id.bank_card_confirm_ok);
        BankQuickPay quick = started(confirm, BankQuickPay.class);
        TestApp.waitFor(() -> " (0001)".equals(text(quick, R.id.cardno)));
        assertEquals("工商银行", text(quick, R.id.bankname));
        answered();
        type(quick, R.id.pay_pwd, "123456");
        tap(quick, R.id.btn);
        TestApp.waitFor(() -> "支付未成功，订单未支付".equals(TestApp.toast()));
    }

    /** 福卡 combined pay: each card row shows that card's last four digits. */
    @Test
    public void combinedPayRowsShowEachCardsLastDigits() {
        SelectPayWay choice = choice("PAY20240003");
        tap(choice, R.id.fuka_combine);
        FCardCombinPay combin = started(choice, FCardCombinPay.class);
        ListView list = combin.findViewById(R.id.fuka_combin_listview);
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        assertEquals("0001", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.fuka_item_last_num)).getText().toString());
        assertEquals("0002", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.fuka_item_last_num)).getText().toString());
    }

    /** The pay screen's device-token update (https) leaves the JVM's https defaults as they were. */
    @Test
    public void deviceTokenUpdateKeepsTheJvmsHttpsDefaults() {
        SSLSocketFactory tls = HttpsURLConnection.getDefaultSSLSocketFactory();
        HostnameVerifier names = HttpsURLConnection.getDefaultHostnameVerifier();
        String[] log = new String[1];
        DeviceUtil.setLogListener(RuntimeEnvironment.getApplication(), text -> log[0] = text);
        DeviceUtil.updateToken(RuntimeEnvironment.getApplication());
        TestApp.waitFor(() -> log[0] != null);
        assertSame(tls, HttpsURLConnection.getDefaultSSLSocketFactory());
        assertSame(names, HttpsURLConnection.getDefaultHostnameVerifier());
    }

    /** The device-fingerprint code's other https form post leaves the JVM's https defaults as they were too. */
    @Test
    public void httpsFormPostKeepsTheJvmsHttpsDefaults() {
        SSLSocketFactory tls = HttpsURLConnection.getDefaultSSLSocketFactory();
        HostnameVerifier names = HttpsURLConnection.getDefaultHostnameVerifier();
        NewHttpUtil.PostHttps("https://dfp.example/dfp/device/token", new HashMap<>());
        assertSame(tls, HttpsURLConnection.getDefaultSSLSocketFactory());
        assertSame(names, HttpsURLConnection.getDefaultHostnameVerifier());
    }

    /** The device-fingerprint code's form post sends Chinese text whole, as UTF-8 like its https post. */
    @Test
    public void formPostSendsChineseTextWhole() throws Exception {
        byte[][] sent = new byte[1][];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> { sent[0] = ex.getRequestBody().readAllBytes(); ex.sendResponseHeaders(200, -1); ex.close(); });
        server.start();
        try {
            HashMap<String, String> form = new HashMap<>();
            form.put("name", "张三");
            assertEquals("", NewHttpUtil.post("http://127.0.0.1:" + server.getAddress().getPort() + "/", form));
        } finally {
            server.stop(0);
        }
        assertEquals("name=张三&", new String(sent[0], StandardCharsets.UTF_8));
    }
}
