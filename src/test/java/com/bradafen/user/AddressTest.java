package com.bradafen.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import android.widget.CompoundButton;
import cn.bradafen.mall.TestApp;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradafen.common.model.AddressBean;
import com.bradafen.user.activity.AddAddressActivity;
import com.bradafen.user.activity.AddressListActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** /user/AddressManager -> add an address with the city selector; the code's own checks refuse gaps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AddressTest {
    private AddressListActivity list;

    @Before
    public void open() throws Exception {
        TestApp.serve();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TestApp.login(host);
        ARouter.getInstance().build("/user/AddressManager").navigation(host);
        list = Kit.next(host, AddressListActivity.class);
        Kit.waitFor(() -> list.mAdapter.getData().size() == 1);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void addedDefaultAddressIsListedFirst() {
        list.findViewById(R.id.ll_btn_add).performClick();
        AddAddressActivity add = Kit.next(list, AddAddressActivity.class);
        ((TextView) add.findViewById(R.id.et_user_name)).setText("李四");
        ((TextView) add.findViewById(R.id.et_user_mobile)).setText("13900000002");
        ((TextView) add.findViewById(R.id.et_address_detail)).setText("张江路 2 号");
        ((CompoundButton) add.findViewById(R.id.switch_default)).setChecked(true);
        add.findViewById(R.id.tv_user_address).performClick();
        Kit.tapRowInDialog("上海市");
        Kit.tapRowInDialog("上海市");
        Kit.tapRowInDialog("浦东新区");
        assertEquals("上海市上海市浦东新区", Kit.text(add, R.id.tv_user_address));
        add.findViewById(R.id.tv_submit).performClick();
        Kit.waitFor(() -> list.mAdapter.getData().size() == 2);
        AddressBean first = list.mAdapter.getData().get(0);
        assertEquals("李四", first.getContacts());
        assertEquals("310115", first.getThirdCode());
        assertEquals(1, first.getIfDefault());
        assertEquals(0, list.mAdapter.getData().get(1).getIfDefault());
    }

    @Test
    public void missingRegionIsRefused() {
        list.findViewById(R.id.ll_btn_add).performClick();
        AddAddressActivity add = Kit.next(list, AddAddressActivity.class);
        ((TextView) add.findViewById(R.id.et_user_name)).setText("李四");
        ((TextView) add.findViewById(R.id.et_user_mobile)).setText("13900000002");
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择地址", Kit.toast());
    }
}
