/*
 * Robolectric tests of the card SDK's purchase flows, each entering through CardSdkRun.action with
 * an action code on the main activity that is opened before every test. The e-card tests share
 * eCardBuyScreen and orderTwoECardsOf100 to reach an order of 200.00. They then either stop at the
 * pay SDK, or set the StubServer to paid and follow the success, card password and binding
 * screens. The physical-card tests walk the buy, purchase type, info, delivery and pay way
 * screens, and after ordering check the order list and detail under action 100. Robolectric does
 * not hand a finished screen's result to its opener, so back and addAddress pass results and
 * restarts along by hand.
 */
package com.bratenix.card.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import cn.bradafen.mall.TestApp;
import com.bratenix.card.sdk.act.common.CardAllOrderAct;
import com.bratenix.card.sdk.act.common.CardInVioceAct;
import com.bratenix.card.sdk.act.common.CardMakeWayAct;
import com.bratenix.card.sdk.act.common.CardPayWayAct;
import com.bratenix.card.sdk.act.common.CardRemittanceAct;
import com.bratenix.card.sdk.act.dzk.buy.CardChoseCardAct;
import com.bratenix.card.sdk.act.dzk.buy.CardDzkMoneySelectAct;
import com.bratenix.card.sdk.act.dzk.order.CardDzkOrderListAct;
import com.bratenix.card.sdk.act.dzk.order.CardDzkPwdListActivity;
import com.bratenix.card.sdk.act.dzk.order.CardDzkSelectPwdAct;
import com.bratenix.card.sdk.act.dzk.order.CardDzkSuccessAct;
import com.bratenix.card.sdk.act.stk.buy.CardAddPersonAddressAct;
import com.bratenix.card.sdk.act.stk.buy.CardAddressListAct;
import com.bratenix.card.sdk.act.stk.buy.CardChooseCompanyAct;
import com.bratenix.card.sdk.act.stk.buy.CardPurchaseTypeAct;
import com.bratenix.card.sdk.act.stk.buy.CardRegisterCompanyAct;
import com.bratenix.card.sdk.act.stk.buy.CardStkInfoAct;
import com.bratenix.card.sdk.act.stk.buy.CardStkMoneySelectAct;
import com.bratenix.paysdk.act.PayInitActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/** Buying cards: e-cards (action 99) through the pay SDK, unpaid and paid; physical cards (action 98) up to the remittance. */
@RunWith(RobolectricTestRunner.class)
public class CardBuyTest {
    /**
     * The activity every action code is started from; CardSdkRun.main opens it again before each
     * test.
     */
    private Activity main;

    @Before
    public void open() throws Exception {
        main = CardSdkRun.main();
    }

    @After
    public void stop() {
        // JUnit runs this after every test, failed ones included, so each test's StubServer run is
        // stopped.
        StubServer.stop();
    }

    @Test
    public void twoECardsOf100MakeAn200OrderLeftUnpaid() {
        // bySms true sends the card passwords by SMS; this order is left at the pay SDK.
        CardDzkMoneySelectAct buy = orderTwoECardsOf100(true);
        PayInitActivity init = TestApp.next(buy, PayInitActivity.class);
        // PayInitActivity finishes itself once it has handed on; the screen it started is read
        // only after that.
        TestApp.waitFor(init::isFinishing);
        TestApp.next(init, com.bratenix.paysdk.act.PaySelectPayActivity.class); // the pay SDK's choice, left unpaid
        // Action 100 opens all orders, where the unpaid order must already be listed with 2 × 100
        // = 200.00 and the to-pay state.
        CardAllOrderAct all = CardSdkRun.action(main, 100, CardAllOrderAct.class);
        all.findViewById(R.id.virtual_order_layout).performClick();
        CardDzkOrderListAct orders = TestApp.next(all, CardDzkOrderListAct.class);
        CardSdkRun.waitShows(orders, "订单号：DZK5001");
        CardSdkRun.waitShows(orders, "¥200.00");
        CardSdkRun.waitShows(orders, "待支付");
    }

    @Test
    public void paidECardsShowTheirPasswordsAfterAnSmsCode() throws Exception {
        CardDzkMoneySelectAct buy = orderTwoECardsOf100(true);
        // Set before paying, so the balance payment is reported as paid and the success screen
        // follows.
        StubServer.setPaid(true);
        CardSdkRun.payWithBalance(buy);
        // The success screen starts asynchronously, so next is read only once an intent is there.
        TestApp.waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        CardDzkSuccessAct success = TestApp.next(buy, CardDzkSuccessAct.class);
        CardSdkRun.waitShows(success, "¥200.00");
        success.findViewById(R.id.fk_fanhuibtn).performClick();
        TestApp.waitFor(() -> shadowOf(success).peekNextStartedActivity() != null);
        // The toast asking for an identity check comes with the click that opens the password
        // check.
        assertEquals("请验证身份后查看卡密", TestApp.toast());
        CardDzkSelectPwdAct check = TestApp.next(success, CardDzkSelectPwdAct.class);
        ((TextView) check.findViewById(R.id.dzk_select_cardpwd_phone_yzm_et)).setText("000000");
        check.findViewById(R.id.dzk_select_pwd_btn).performClick();
        TestApp.waitFor(() -> CardSdkRun.shows(ShadowDialog.getLatestDialog(), "短信验证码错误"));
        ((TextView) check.findViewById(R.id.dzk_select_cardpwd_phone_yzm_et)).setText(StubServer.smsCode());
        check.findViewById(R.id.dzk_select_pwd_btn).performClick();
        TestApp.waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        CardDzkPwdListActivity cards = TestApp.next(check, CardDzkPwdListActivity.class);
        CardSdkRun.waitShows(cards, "卡号 866150010002");
        CardSdkRun.waitShows(cards, "卡密 PW50012");
        // getView with no recycled view builds the row anew from the adapter's current data, so
        // the row shows what the list holds now.
        View card = ((ListView) cards.findViewById(R.id.dzk_select_pwd_list)).getAdapter().getView(0, null, null);
        assertEquals("绑定到当前账号", ((TextView) card.findViewById(R.id.dzk_select_pwd_item_btn)).getText().toString()); // bought, not bound yet
        card.findViewById(R.id.dzk_select_pwd_item_btn).performClick();
        // The first dialog asks to confirm the binding; confirming it leads to BindCardDialog.
        CardSdkRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.bratenix.card.sdk.view.dialog.BindCardDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_cancel_tv).performClick(); // 继续绑定: the list reloads
        ListView list = cards.findViewById(R.id.dzk_select_pwd_list);
        // The row is rebuilt on every poll, so the wait ends once the reloaded data marks the
        // first card as bound.
        TestApp.waitFor(() -> "已绑定".equals(((TextView) list.getAdapter().getView(0, null, null).findViewById(R.id.dzk_select_pwd_item_btn)).getText().toString()));
        CardAllOrderAct all = CardSdkRun.action(main, 100, CardAllOrderAct.class);
        all.findViewById(R.id.virtual_order_layout).performClick();
        CardSdkRun.waitShows(TestApp.next(all, CardDzkOrderListAct.class), "已完成"); // paid in the list too
    }

    @Test
    public void paidECardsShowTheirPasswordsAfterThePayPassword() throws Exception {
        TestApp.httpsToStandIn(); // the password keyboard's key
        // bySms false: the card passwords come after the pay password instead.
        CardDzkMoneySelectAct buy = orderTwoECardsOf100(false);
        StubServer.setPaid(true);
        CardSdkRun.payWithBalance(buy);
        TestApp.waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        CardDzkSuccessAct success = TestApp.next(buy, CardDzkSuccessAct.class);
        success.findViewById(R.id.fk_fanhuibtn).performClick();
        TestApp.waitFor(() -> shadowOf(success).peekNextStartedActivity() != null);
        CardDzkSelectPwdAct check = TestApp.next(success, CardDzkSelectPwdAct.class);
        cn.passguard.PassGuardEdit pwd = check.findViewById(R.id.dzk_cardpwd_pwd_et);
        pwd.setText("123456");
        TestApp.waitFor(() -> !pwd.getSM2SM4Ciphertext().isEmpty());
        check.findViewById(R.id.dzk_select_pwd_btn).performClick();
        TestApp.waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        CardSdkRun.waitShows(TestApp.next(check, CardDzkPwdListActivity.class), "卡密 PW50012");
    }

    @Test
    public void eCardInvoiceNeedsAnEmail() {
        CardDzkMoneySelectAct buy = eCardBuyScreen();
        buy.findViewById(R.id.dzk_invoice_ll).performClick();
        CardInVioceAct invoice = TestApp.next(buy, CardInVioceAct.class);
        click(invoice.findViewById(R.id.select_invoice_grid), 2); // 电子发票
        ((TextView) invoice.findViewById(R.id.invoice_person_content_tv)).setText("张三");
        // Submitting with no email, and then with one that lacks an @, must each give its own
        // toast; only the full address lets the screen finish.
        invoice.findViewById(R.id.write_fapiao_btn).performClick();
        assertEquals("请输入电子邮箱地址", TestApp.toast());
        ((TextView) invoice.findViewById(R.id.invoice_email_et)).setText("zhangsan");
        invoice.findViewById(R.id.write_fapiao_btn).performClick();
        assertEquals("请输入正确的电子邮箱地址", TestApp.toast());
        ((TextView) invoice.findViewById(R.id.invoice_email_et)).setText("zhangsan@example.com");
        invoice.findViewById(R.id.write_fapiao_btn).performClick();
        TestApp.waitFor(invoice::isFinishing);
        // Hands the invoice screen's result back, so buy shows the kind of invoice chosen.
        back(buy, invoice);
        assertEquals("电子发票", ((TextView) buy.findViewById(R.id.dzk_invoice_tv)).getText().toString());
    }

    @Test
    public void companyInvoiceTitleFillsItsTaxNumber() {
        CardDzkMoneySelectAct buy = eCardBuyScreen();
        buy.findViewById(R.id.dzk_invoice_ll).performClick();
        CardInVioceAct invoice = TestApp.next(buy, CardInVioceAct.class);
        click(invoice.findViewById(R.id.select_invoice_grid), 2); // 电子发票
        ((RadioButton) invoice.findViewById(R.id.invoice_type_radio_company)).setChecked(true);
        ((TextView) invoice.findViewById(R.id.invoice_person_content_tv)).setText("示例科技有限"); // the companies by that name drop down
        // Typing a company title opens a drop-down of matching names, which is read as the
        // application's latest popup window.
        TestApp.waitFor(() -> shadowOf(main.getApplication()).getLatestPopupWindow() != null && shadowOf(main.getApplication()).getLatestPopupWindow().isShowing());
        android.widget.PopupWindow names = shadowOf(main.getApplication()).getLatestPopupWindow();
        androidx.recyclerview.widget.RecyclerView list = names.getContentView().findViewById(R.id.recyclerView);
        // The list fills after the popup shows, so the first holder is awaited before it is
        // clicked.
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking the first name fills in the tax number and completes the title to the full
        // company name.
        TestApp.waitFor(() -> "91110000MA01000001".equals(((TextView) invoice.findViewById(R.id.invoice_duty_et)).getText().toString()));
        assertEquals("示例科技有限公司", ((TextView) invoice.findViewById(R.id.invoice_person_content_tv)).getText().toString());
        ((TextView) invoice.findViewById(R.id.invoice_email_et)).setText("zhangsan@example.com");
        invoice.findViewById(R.id.write_fapiao_btn).performClick();
        TestApp.waitFor(invoice::isFinishing); // the title kept among the user's
        back(buy, invoice);
        buy.findViewById(R.id.dzk_invoice_ll).performClick();
        CardInVioceAct again = TestApp.next(buy, CardInVioceAct.class);
        TestApp.waitFor(() -> { // once the titles kept have come
            again.findViewById(R.id.invoice_person_content_tv).performClick();
            android.widget.PopupWindow latest = shadowOf(main.getApplication()).getLatestPopupWindow();
            return latest.isShowing() && latest.getContentView().findViewById(R.id.home_grid) != null; // not the names drop-down of the first visit
        });
        // The same popup is read again after the wait; it holds the titles kept for the user.
        GridView titles = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.home_grid);
        // One title: the one kept by this test's submit.
        assertEquals(1, titles.getAdapter().getCount());
        // The delete icon is clicked on a freshly built row; the delete answer arrives later,
        // hence the wait for its toast.
        titles.getAdapter().getView(0, null, titles).findViewById(R.id.invoice_title_imgv).performClick();
        TestApp.waitFor(() -> "删除成功".equals(TestApp.toast()));
    }

    /** Action 99 with the first card style: the e-card buy screen. */
    private CardDzkMoneySelectAct eCardBuyScreen() {
        // The style grid fills from the server, so it is awaited before item 0 is clicked with a
        // null view.
        CardChoseCardAct styles = CardSdkRun.action(main, 99, CardChoseCardAct.class);
        GridView grid = styles.findViewById(R.id.chose_card_listView);
        TestApp.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        grid.performItemClick(null, 0, 0);
        CardDzkMoneySelectAct buy = TestApp.next(styles, CardDzkMoneySelectAct.class);
        return buy;
    }

    /** Action 99: the first card style, two cards of a custom 100, passwords by SMS, agreed and ordered; returns the screen that opened the pay SDK. */
    private CardDzkMoneySelectAct orderTwoECardsOf100(boolean bySms) {
        CardDzkMoneySelectAct buy = eCardBuyScreen();
        // Tapping the amount opens the custom amount dialog, which is then read as the latest
        // dialog.
        buy.findViewById(R.id.dzk_cardmoney_tv).performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        ((TextView) pop.findViewById(R.id.dzk_custom_money_et)).setText("100");
        pop.findViewById(R.id.dzk_custom_money_sure_btn).performClick();
        // After the custom amount of 100, the two plus clicks must leave the total at 200.00, as
        // the next assert checks.
        buy.findViewById(R.id.dzk_jiahao_img).performClick();
        buy.findViewById(R.id.dzk_jiahao_img).performClick();
        assertEquals("¥200.00", ((TextView) buy.findViewById(R.id.yuding_money_tv)).getText().toString());
        // card passwords by SMS, else after the pay password (the screen's default)
        ((RadioButton) buy.findViewById(bySms ? R.id.select_type_phone_rb : R.id.select_type_pwd_rb)).setChecked(true);
        ((TextView) buy.findViewById(R.id.cardpwd_phone_et)).setText("13800000001");
        ((TextView) buy.findViewById(R.id.cardpwd_phone_yzm_et)).setText(StubServer.smsCode());
        // The first order click comes before the agreement box is ticked and must give only the
        // agreement toast; the second click, after ticking, starts the pay SDK.
        buy.findViewById(R.id.pay_select_btn).performClick();
        assertEquals("请阅读并同意《福卡章程》、《福卡服务协议》和《裕福支付服务协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) buy.findViewById(R.id.dianzika_cb)).setChecked(true);
        buy.findViewById(R.id.pay_select_btn).performClick();
        // The caller reads the started screen, so peek leaves the intent in place.
        TestApp.waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        return buy;
    }

    @Test
    public void physicalCardNeedsAType() {
        CardStkMoneySelectAct buy = CardSdkRun.action(main, 98, CardStkMoneySelectAct.class);
        // With no buyer type chosen, committing gives only a toast.
        buy.findViewById(R.id.buy_type_commit_btn).performClick();
        assertEquals("请选择购买类型", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void companyBuysPhysicalCardsDeliveredToANewAddress() {
        shadowOf(main.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        CardStkMoneySelectAct buy = CardSdkRun.action(main, 98, CardStkMoneySelectAct.class);
        ((RadioButton) buy.findViewById(R.id.buy_type_radio_company)).setChecked(true);
        ListView faces = buy.findViewById(R.id.buy_card_listview);
        // Row 7 is the 5000 face; 20 of them make 20 × 5000 = 100000.00, the total later shown on
        // the info screen, the remittance screen and the order.
        View row = faces.getAdapter().getView(7, null, faces); // 5000
        ((TextView) row.findViewById(R.id.item_wubaiyuan_count_ET)).setText("20");
        buy.findViewById(R.id.buy_type_commit_btn).performClick();
        CardPurchaseTypeAct type = TestApp.next(buy, CardPurchaseTypeAct.class);
        // The purchase type screen first shows the user's default company.
        CardSdkRun.waitShows(type, "示例科技有限公司");
        type.findViewById(R.id.company_reserve_name_click).performClick();
        CardChooseCompanyAct companies = TestApp.next(type, CardChooseCompanyAct.class);
        // Choosing row 1 swaps in the second company, and back hands that choice to type.
        click(companies.findViewById(R.id.choose_company_listview), 1);
        back(type, companies);
        CardSdkRun.waitShows(type, "示例贸易有限公司");
        type.findViewById(R.id.select_purchase_type_btn).performClick();
        // The info screen starts only after a server answer, so its intent is awaited.
        TestApp.waitFor(() -> shadowOf(type).peekNextStartedActivity() != null);
        CardStkInfoAct info = TestApp.next(type, CardStkInfoAct.class);
        CardSdkRun.waitShows(info, "示例贸易有限公司");
        CardSdkRun.waitShows(info, "¥100000.00");

        info.findViewById(R.id.distribution_RL).performClick();
        CardMakeWayAct way = TestApp.next(info, CardMakeWayAct.class);
        CardSdkRun.waitShows(way, "支持汇款、支票（仅限北京地区）"); // delivery regions loaded
        click(way.findViewById(R.id.select_makeway_grid), 1); // 送货上门
        CardSdkRun.waitShows(way, "支持汇款,支票,刷卡");
        way.findViewById(R.id.choose_way_btn).performClick();
        // Confirming home delivery before any address is picked gives the city toast.
        assertEquals("请选择收货城市", TestApp.toast());
        way.findViewById(R.id.choose_person_address).performClick();
        // The first address is added from the delivery screen itself and becomes the one shown.
        addAddress(way, "李四", "北京市北京市朝阳区", "建国路 9 号");
        CardSdkRun.waitShows(way, "北京市北京市朝阳区建国路 9 号");
        way.findViewById(R.id.select_person_address).performClick();
        CardAddressListAct list = TestApp.next(way, CardAddressListAct.class);
        // A second address is added from the list screen, which must then list two.
        list.findViewById(R.id.add_address_btn).performClick();
        addAddress(list, "王五", "北京市北京市海淀区", "中关村 1 号");
        ListView addresses = list.findViewById(R.id.address_listview);
        TestApp.waitFor(() -> addresses.getAdapter().getCount() == 2);
        addresses.getAdapter().getView(0, null, addresses).findViewById(R.id.person_address_delete_img).performClick(); // 李四's
        // After the delete, the one left is 王五's, and that row is picked.
        TestApp.waitFor(() -> addresses.getAdapter().getCount() == 1);
        addresses.getAdapter().getView(0, null, addresses).findViewById(R.id.address_item_layout).performClick();
        // The list's result carries the picked address back to the delivery screen.
        back(way, list);
        CardSdkRun.waitShows(way, "北京市北京市海淀区中关村 1 号");
        way.findViewById(R.id.choose_way_btn).performClick();
        // Confirming the way and handing back its result makes the info screen show home delivery.
        back(info, way);
        CardSdkRun.waitShows(info, "送货上门");

        info.findViewById(R.id.Pay_RL).performClick();
        CardPayWayAct pay = TestApp.next(info, CardPayWayAct.class);
        click(pay.findViewById(R.id.select_payway_grid), 0); // 汇款支付
        pay.findViewById(R.id.pay_way_btn).performClick();
        back(info, pay);
        CardSdkRun.waitShows(info, "汇款支付");
        ((CheckBox) info.findViewById(R.id.dianzika_cb)).setChecked(true);
        // Ordering with the agreement ticked opens the remittance screen with the full total.
        info.findViewById(R.id.pay_select_btn).performClick();
        TestApp.waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        CardSdkRun.waitShows(TestApp.next(info, CardRemittanceAct.class), "¥100000.00");
        // The order is then checked from action 100's physical order list: amount, face value,
        // count and address.
        com.bratenix.card.sdk.act.common.CardAllOrderAct all = CardSdkRun.action(main, 100, com.bratenix.card.sdk.act.common.CardAllOrderAct.class);
        all.findViewById(R.id.entity_order_layout).performClick();
        com.bratenix.card.sdk.act.stk.order.CardStkOrderListAct orders = TestApp.next(all, com.bratenix.card.sdk.act.stk.order.CardStkOrderListAct.class);
        CardSdkRun.waitShows(orders, "支付金额:100000.00元"); // the order just made
        ((androidx.recyclerview.widget.RecyclerView) orders.findViewById(R.id.ordermanager_mlist)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = TestApp.next(orders, com.bratenix.card.sdk.act.stk.order.CardStkOrderDetialAct.class);
        CardSdkRun.waitShows(detail, "卡面值5000.0元"); // its cards: 20 of 5000 yuan
        CardSdkRun.waitShows(detail, "¥100000.00");
        CardSdkRun.waitShows(detail, "收件人:\t王五"); // the address chosen
        CardSdkRun.waitShows(detail, "收件地址:\t北京市北京市海淀区中关村 1 号");
    }

    @Test
    public void personBuysPhysicalCardsWithTheIdOnFile() {
        shadowOf(main.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        CardStkMoneySelectAct buy = CardSdkRun.action(main, 98, CardStkMoneySelectAct.class);
        ((RadioButton) buy.findViewById(R.id.buy_type_radio_person)).setChecked(true);
        ListView faces = buy.findViewById(R.id.buy_card_listview);
        ((TextView) faces.getAdapter().getView(7, null, faces).findViewById(R.id.item_wubaiyuan_count_ET)).setText("1"); // 5000
        buy.findViewById(R.id.buy_type_commit_btn).performClick();
        CardPurchaseTypeAct type = TestApp.next(buy, CardPurchaseTypeAct.class);
        CardSdkRun.waitShows(type, "三");
        type.findViewById(R.id.select_purchase_type_btn).performClick();
        TestApp.waitFor(() -> shadowOf(type).peekNextStartedActivity() != null);
        CardStkInfoAct info = TestApp.next(type, CardStkInfoAct.class);
        CardSdkRun.waitShows(info, "¥5000.00");
        info.findViewById(R.id.distribution_RL).performClick(); // picked up in Beijing
        CardMakeWayAct way = TestApp.next(info, CardMakeWayAct.class);
        CardSdkRun.waitShows(way, "支持在线支付、汇款、刷卡"); // delivery regions loaded: pickup is the way
        way.findViewById(R.id.tihuochengshi).performClick();
        click(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_listview), 0); // 北京市
        ListView points = way.findViewById(R.id.makeway_mlist);
        // Picking the city loads its pickup points; exactly one is expected before its row is
        // selected.
        TestApp.waitFor(() -> points.getAdapter().getCount() == 1);
        points.getAdapter().getView(0, null, points).findViewById(R.id.zhang_rela).performClick();
        way.findViewById(R.id.choose_way_btn).performClick();
        back(info, way);
        CardSdkRun.waitShows(info, "到店自取");
        info.findViewById(R.id.Pay_RL).performClick();
        CardPayWayAct pay = TestApp.next(info, CardPayWayAct.class);
        // In this personal flow the remittance option sits at grid position 1.
        click(pay.findViewById(R.id.select_payway_grid), 1); // 汇款支付
        pay.findViewById(R.id.pay_way_btn).performClick();
        back(info, pay);
        ((CheckBox) info.findViewById(R.id.dianzika_cb)).setChecked(true);
        info.findViewById(R.id.pay_select_btn).performClick();
        // The order is placed once a next screen starts; the test does not open that screen and
        // goes on to the order list.
        TestApp.waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        CardAllOrderAct all = CardSdkRun.action(main, 100, CardAllOrderAct.class);
        all.findViewById(R.id.entity_order_layout).performClick();
        com.bratenix.card.sdk.act.stk.order.CardStkOrderListAct orders = TestApp.next(all, com.bratenix.card.sdk.act.stk.order.CardStkOrderListAct.class);
        CardSdkRun.waitShows(orders, "支付金额:5000.00元");
        ((androidx.recyclerview.widget.RecyclerView) orders.findViewById(R.id.ordermanager_mlist)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail must show the pickup point chosen above.
        CardSdkRun.waitShows(TestApp.next(orders, com.bratenix.card.sdk.act.stk.order.CardStkOrderDetialAct.class), "到店自提:北京福卡自提点");
    }

    @Test
    public void physicalCardsCountedWithThePlusButtonAreBought() {
        CardStkMoneySelectAct buy = CardSdkRun.action(main, 98, CardStkMoneySelectAct.class);
        ((RadioButton) buy.findViewById(R.id.buy_type_radio_person)).setChecked(true);
        ListView faces = buy.findViewById(R.id.buy_card_listview);
        // One plus click on the 5000 row counts one card; reaching the purchase type screen shows
        // the count was accepted.
        faces.getAdapter().getView(7, null, faces).findViewById(R.id.item_jiahao_IV).performClick(); // one of 5000
        buy.findViewById(R.id.buy_type_commit_btn).performClick();
        CardSdkRun.waitShows(TestApp.next(buy, CardPurchaseTypeAct.class), "三");
    }

    @Test
    public void aNewCompanyNeedsItsLicence() throws Exception {
        shadowOf(main.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        CardStkMoneySelectAct buy = CardSdkRun.action(main, 98, CardStkMoneySelectAct.class);
        ((RadioButton) buy.findViewById(R.id.buy_type_radio_company)).setChecked(true);
        ListView faces = buy.findViewById(R.id.buy_card_listview);
        ((TextView) faces.getAdapter().getView(7, null, faces).findViewById(R.id.item_wubaiyuan_count_ET)).setText("1");
        buy.findViewById(R.id.buy_type_commit_btn).performClick();
        CardPurchaseTypeAct type = TestApp.next(buy, CardPurchaseTypeAct.class);
        CardSdkRun.waitShows(type, "示例科技有限公司");
        type.findViewById(R.id.company_reserve_name_click).performClick();
        CardChooseCompanyAct companies = TestApp.next(type, CardChooseCompanyAct.class);
        companies.findViewById(R.id.choose_company_add).performClick();
        CardRegisterCompanyAct register = TestApp.next(companies, CardRegisterCompanyAct.class);
        TestApp.waitFor(() -> { // once the user's registration info is in
            // Each try clicks confirm again; the first toast asking for the company name ends the
            // wait.
            register.findViewById(R.id.gerenzc_queding).performClick();
            return "请输入企业名称".equals(TestApp.toast());
        });
        ((TextView) register.findViewById(R.id.qiyezc_name_ET)).setText("示例新公司");
        register.findViewById(R.id.gerenzc_queding).performClick();
        // With a name but no picture, the licence is asked for next.
        assertEquals("请上传营业执照", TestApp.toast());
        android.widget.ImageView licence = register.findViewById(R.id.gongsi_image);
        licence.performClick();
        // Choosing the camera option starts a screen for a result, whose intent is read below.
        CardSdkRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        // A real 320 × 200 PNG is written to a temp file, so the screen gets an image file it can
        // load and upload.
        java.io.File photo = java.io.File.createTempFile("licence", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(320, 200, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers that request as if it came back OK, with the photo's path in the result extra.
        shadowOf(register).receiveResult(shadowOf(register).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new android.content.Intent().putExtra("result", photo.getPath()));
        TestApp.waitFor(() -> licence.getDrawable() != null && shadowOf(licence.getDrawable()).getCreatedFromResId() != R.drawable.shangchuan_icon); // the picture uploaded, loaded from its address
        register.findViewById(R.id.gerenzc_queding).performClick();
        // With the licence in place, the validity period is the next field asked for.
        assertEquals("请选择营业执照有效期", TestApp.toast());
    }

    /** Adds an address through CardAddPersonAddressAct, which from opened, and returns to from. */
    private static void addAddress(Activity from, String name, String location, String detail) {
        // from has already started the add screen; this method only fills it in and submits it.
        CardAddPersonAddressAct add = TestApp.next(from, CardAddPersonAddressAct.class);
        ((TextView) add.findViewById(R.id.person_addaddress_name_et)).setText(name);
        ((TextView) add.findViewById(R.id.person_addaddress_phone_et)).setText("13800000002");
        ((TextView) add.findViewById(R.id.person_addaddress_location_et)).setText(location); // as the region picker sets it
        ((TextView) add.findViewById(R.id.person_addaddress_detial_et)).setText(detail);
        add.findViewById(R.id.person_addaddress_btn).performClick();
        // Waits until the save has finished the screen before from is touched.
        TestApp.waitFor(add::isFinishing);
        // Runs from's onRestart, as when coming back to the front, so that its views take up the
        // added address before the caller's waits.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(from);
    }

    private static void click(AdapterView<?> list, int position) {
        // The row view is built by the adapter for position, and position is also passed as the
        // id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Hands the result child finished with to parent's onActivityResult. */
    private static void back(Activity parent, Activity child) {
        // Robolectric does not deliver a finished child's result by itself, so the child's own
        // start intent, result code and data are handed over, and parent's onActivityResult sees
        // what child set.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }
}
