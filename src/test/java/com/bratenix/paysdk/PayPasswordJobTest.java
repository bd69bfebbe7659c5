package com.bratenix.paysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.TextView;
import cn.bradafen.mall.TestApp;
import cn.passguard.PassGuardEdit;
import com.bratenix.core.dfp.DeviceUtil;
import com.bratenix.paysdk.act.PayCertNameActivity;
import com.bratenix.paysdk.act.PayFindPwdActivity;
import com.bratenix.paysdk.act.PaySetPayPwdActivity;
import com.bratenix.paysdk.request.PayInitBean;
import java.lang.reflect.Constructor;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/** Jobs: set the pay password (startOpenPay), find it again (startFindPwd), real name (startCertName), started as the card SDK starts them. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordJobTest {
    private Activity host;
    private boolean done;

    @Before
    public void serve() throws Exception {
        TestApp.serve();
        TestApp.httpsToStandIn();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    /** The bean OpenPayOrCert and CardManagerFragment build: the member's phone and wallet user id. */
    private PaySdkCreator sdk() {
        PayInitBean bean = new PayInitBean();
        bean.setPhone("13800000001");
        bean.setUserId("PC10001");
        return PaySdk.with(host).init(bean).canSupportSm4(true).isDebug(false).supportScanCard(true);
    }

    @Test
    public void setPayPasswordOpensPay() throws Exception {
        sdk().startOpenPay(new PaySdk.OpenPayCallback() {
            public void openPaySuccess() { done = true; }
            public void openPayExit() { }
        });
        PaySetPayPwdActivity set = TestApp.next(host, PaySetPayPwdActivity.class);
        type(set, R.id.set_account_pay_pw, "112233");
        type(set, R.id.confirm_account_pay_pw, "112234");
        set.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(() -> "两次输入的支付密码不一致".equals(TestApp.toast()));
        assertFalse(done);
        type(set, R.id.confirm_account_pay_pw, "112233");
        Thread.sleep(510); // PayUtils.isFastDoubleClick
        set.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(() -> done);
        assertTrue(set.isFinishing());
    }

    @Test
    public void findPayPasswordWithTheSmsCode() throws Exception {
        sdk().startFindPwd(() -> done = true);
        PayFindPwdActivity find = TestApp.next(host, PayFindPwdActivity.class);
        find.findViewById(R.id.find_get_yzm).performClick();
        type(find, R.id.find_pwd_input, "445566");
        type(find, R.id.confirm_new_pay_pw, "445566");
        ((TextView) find.findViewById(R.id.find_input_yzm)).setText("135790");
        find.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(() -> "短信验证码错误".equals(TestApp.toast()));
        ((TextView) find.findViewById(R.id.find_input_yzm)).setText("246810");
        find.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(() -> done);
        assertTrue(find.isFinishing());
    }

    @Test
    public void realNameIsCheckedAgainstTheIdNumber() throws Exception {
        sdk().startCertName(new PaySdk.CertNameCallback() {
            public void certNameSuccess() { done = true; }
            public void certNameExit() { }
        });
        PayCertNameActivity cert = TestApp.next(host, PayCertNameActivity.class);
        ((TextView) cert.findViewById(R.id.real_name)).setText("张三");
        ((TextView) cert.findViewById(R.id.identity_num)).setText("110101199001011234");
        cert.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(() -> "身份证信息有误".equals(TestApp.toast()));
        ((TextView) cert.findViewById(R.id.real_name)).setText("李四");
        ((TextView) cert.findViewById(R.id.identity_num)).setText("110101199001011237");
        cert.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(() -> "姓名与身份证号不一致".equals(TestApp.toast()));
        assertFalse(done);
        ((TextView) cert.findViewById(R.id.real_name)).setText("张三");
        cert.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(() -> done);
        assertTrue(cert.isFinishing());
    }

    /** The device fingerprint these requests carry reads the phone's base band. */
    @Test
    public void deviceFingerprintReadsTheBaseBand() throws Exception {
        Constructor<DeviceUtil> util = DeviceUtil.class.getDeclaredConstructor(Context.class);
        util.setAccessible(true);
        assertNotNull(util.newInstance(host).baseBand());
        Constructor<cn.com.renvitor.dfp.DeviceUtil> tokenUtil = cn.com.renvitor.dfp.DeviceUtil.class.getDeclaredConstructor(Context.class);
        tokenUtil.setAccessible(true);
        assertNotNull(tokenUtil.newInstance(host).baseBand()); // the device-token fingerprint's copy
    }

    /** Each permission asked about gets this app's own grant state; a package not installed has no list. */
    @Test
    public void permissionsAreCheckedOneByOne() {
        Map<?, ?> granted = DeviceUtil.getPermissionListValue(host, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
        assertEquals(true, granted.get(Manifest.permission.CAMERA));
        assertEquals(false, granted.get(Manifest.permission.RECORD_AUDIO));
        assertNull(DeviceUtil.getPermissionList(host, "no.such.app"));
        assertNull(cn.com.renvitor.dfp.DeviceUtil.getPermissionList(host, "no.such.app"));
    }

    /** A phone whose device id may not be read (no phone-state permission) is not taken for an emulator. */
    @Test
    public void phoneWithoutPhoneStatePermissionIsNoEmulator() {
        shadowOf(host.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        assertFalse(DeviceUtil.isEmulator(host));
    }

    private static void type(Activity screen, int id, String text) {
        PassGuardEdit edit = screen.findViewById(id);
        edit.setText(text);
        TestApp.waitFor(() -> !edit.getSM2SM4Ciphertext().isEmpty()); // the keyboard key has come
        ShadowToast.reset();
    }
}
