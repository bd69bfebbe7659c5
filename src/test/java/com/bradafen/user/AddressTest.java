/*
 * Robolectric tests of the address book, opened with ARouter at /user/AddressManager. They cover
 * adding a default address through the region dialogs, refusing a form with no region, making an
 * address the default by editing it, and deleting by long press. login() logs in from a blank
 * host. open(n) routes to the list and waits until its adapter holds n addresses; second() posts a
 * further, non-default address to the server when a test needs two. After each save or delete,
 * tests wait on mAdapter's data rather than reading it at once.
 */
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

/** /user/AddressManager -> add an address with the city selector (the code's own checks refuse gaps), edit one to default, delete one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AddressTest {
    private Activity host;
    private AddressListActivity list;

    @Before
    public void login() throws Exception {
        TestApp.serve();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        TestApp.login(host);
    }

    /** The address list once it shows n addresses. */
    private AddressListActivity open(int n) {
        ARouter.getInstance().build("/user/AddressManager").navigation(host);
        AddressListActivity a = Kit.next(host, AddressListActivity.class);
        // The user starts with one address (contact 张三), so open(1) is the fresh state and open(2)
        // follows second().
        Kit.waitFor(() -> a.mAdapter.getData().size() == n);
        return a;
    }

    /** Saves a second address (not default) on the stand-in. */
    private static void second() {
        // Posted straight to the save endpoint; ifDefault 0 leaves the existing address as the
        // default.
        Kit.post("/uc-api/uc/receive/address/save", "{\"contacts\":\"李四\",\"contactMobile\":\"13900000002\",\"firstCode\":\"310000\","
                + "\"firstName\":\"上海市\",\"thirdCode\":\"310115\",\"thirdName\":\"浦东新区\",\"detail\":\"张江路 2 号\",\"ifDefault\":0}");
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void addedDefaultAddressIsListedFirst() {
        list = open(1);
        list.findViewById(R.id.ll_btn_add).performClick();
        AddAddressActivity add = Kit.next(list, AddAddressActivity.class);
        ((TextView) add.findViewById(R.id.et_user_name)).setText("李四");
        ((TextView) add.findViewById(R.id.et_user_mobile)).setText("13900000002");
        ((TextView) add.findViewById(R.id.et_address_detail)).setText("张江路 2 号");
        ((CompoundButton) add.findViewById(R.id.switch_default)).setChecked(true);
        // The region is picked level by level in successive dialogs: province, city, district. The
        // municipality appears at both of the first two levels.
        add.findViewById(R.id.tv_user_address).performClick();
        Kit.tapRowInDialog("上海市");
        Kit.tapRowInDialog("上海市");
        Kit.tapRowInDialog("浦东新区");
        assertEquals("上海市上海市浦东新区", Kit.text(add, R.id.tv_user_address));
        add.findViewById(R.id.tv_submit).performClick();
        // Saving a new default puts it first and clears ifDefault on the other address.
        Kit.waitFor(() -> list.mAdapter.getData().size() == 2);
        AddressBean first = list.mAdapter.getData().get(0);
        assertEquals("李四", first.getContacts());
        assertEquals("310115", first.getThirdCode());
        assertEquals(1, first.getIfDefault());
        assertEquals(0, list.mAdapter.getData().get(1).getIfDefault());
    }

    @Test
    public void missingRegionIsRefused() {
        list = open(1);
        list.findViewById(R.id.ll_btn_add).performClick();
        AddAddressActivity add = Kit.next(list, AddAddressActivity.class);
        ((TextView) add.findViewById(R.id.et_user_name)).setText("李四");
        ((TextView) add.findViewById(R.id.et_user_mobile)).setText("13900000002");
        add.findViewById(R.id.tv_submit).performClick();
        // Without a region, submit stops with the choose-address toast.
        assertEquals("请选择地址", TestApp.toast());
    }

    @Test
    public void editedToDefaultKeepsItsRegion() {
        second();
        list = open(2);
        // The top row's id before the edit is compared with the top row's id after it, while the
        // list still holds two addresses.
        long id = list.mAdapter.getData().get(0).getId();
        UserKit.row(list, "张江路 2 号").findViewById(R.id.iv_edit_address).performClick();
        AddAddressActivity edit = Kit.next(list, AddAddressActivity.class);
        // The edit form shows the saved region as the first and third names joined.
        assertEquals("上海市浦东新区", Kit.text(edit, R.id.tv_user_address));
        ((TextView) edit.findViewById(R.id.et_address_detail)).setText("张江路 3 号");
        ((CompoundButton) edit.findViewById(R.id.switch_default)).setChecked(true);
        edit.findViewById(R.id.tv_submit).performClick();
        Kit.waitFor(() -> "张江路 3 号".equals(list.mAdapter.getData().get(0).getDetail()));
        assertEquals("更新成功", TestApp.toast());
        AddressBean first = list.mAdapter.getData().get(0);
        assertEquals(id, (long) first.getId());
        assertEquals("310115", first.getThirdCode());
        assertEquals(1, first.getIfDefault());
        assertEquals(2, list.mAdapter.getData().size());
        assertEquals(0, list.mAdapter.getData().get(1).getIfDefault());
    }

    @Test
    public void longPressDeletes() {
        second();
        list = open(2);
        // A long press asks for confirmation. After 确定 the posted address is gone and the original
        // 张三 remains.
        UserKit.row(list, "张江路 2 号").performLongClick();
        Kit.tapInDialog("确定");
        Kit.waitFor(() -> list.mAdapter.getData().size() == 1);
        assertEquals("删除成功", TestApp.toast());
        assertEquals("张三", list.mAdapter.getData().get(0).getContacts());
    }
}
