/*
 * Covers the single-card list, which UserKit.mine reaches after login and whose tabs are switched
 * by their titles. UserKit.row finds a list row by the text it shows, and the tests act on buttons
 * inside that row. Binding by number and password, receiving a card, and binding an own unbound
 * card each raise the mine page's card count from 2 to 3, so that count is the shared proof that
 * the server changed. Giving and the wrong-password case check toasts and dialogs instead.
 */
package com.bradafen.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradafen.common.helper.CommonComponentClickHelper;
import com.bradafen.common.model.TargetAction;
import com.bradafen.main.activity.MainActivity;
import com.bradafen.user.activity.AddSingleCardActivity;
import com.bradafen.user.activity.DigitalCardTransDetailActivity;
import com.bradafen.user.activity.DigitalCardTransListActivity;
import com.bradafen.user.activity.GiveCardActivity;
import com.bradafen.user.activity.SingleCardActivity;
import com.bradafen.user.activity.SingleCardDetailActivity;
import cn.bradafen.mall.TestApp;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** My single cards (jobs 40, 41, 43): the list by tab, a card's detail and transactions, binding, giving and receiving a card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SingleCardTest {
    @Before
    public void serve() throws Exception {
        TestApp.serve();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void bindByNumberAndPasswordIsListed() {
        MainActivity main = UserKit.mine();
        main.findViewById(R.id.ll_single_card).performClick();
        SingleCardActivity cards = Kit.next(main, SingleCardActivity.class);
        // Card numbers are listed in groups of four digits, while the bind form takes them
        // unspaced.
        UserKit.row(cards, "8660 0000 0000 0001");
        cards.findViewById(R.id.ll_bind_card).performClick();
        AddSingleCardActivity add = Kit.next(cards, AddSingleCardActivity.class);
        ((TextView) add.findViewById(R.id.et_card_num)).setText("8660000000000003");
        ((TextView) add.findViewById(R.id.et_card_pwd)).setText("12345");
        add.findViewById(R.id.tv_submit).performClick();
        Kit.waitFor(add::isFinishing);
        assertEquals("添加成功", TestApp.toast());
        UserKit.row(cards, "8660 0000 0000 0003");
        // The mine page's count also follows the new bind, from 2 to 3.
        Kit.waitFor(() -> "3".equals(Kit.text(main, R.id.tv_single_card_value)));
    }

    @Test
    public void wrongCardPasswordOrNoPasswordIsRefused() {
        MainActivity main = UserKit.mine();
        ARouter.getInstance().build("/user/add_single_card").navigation();
        AddSingleCardActivity add = Kit.next(main, AddSingleCardActivity.class);
        ((TextView) add.findViewById(R.id.et_card_num)).setText("8660000000000003");
        add.findViewById(R.id.tv_submit).performClick();
        // With no password the form is refused locally, before any request.
        assertEquals("请输入密码", TestApp.toast());
        ((TextView) add.findViewById(R.id.et_card_pwd)).setText("54321");
        add.findViewById(R.id.tv_submit).performClick();
        // A wrong password comes back from the server as a dialog, and the form stays open.
        Kit.waitFor(() -> UserKit.dialogShows("卡号或密码错误"));
        assertFalse(add.isFinishing());
    }

    @Test
    public void detailShowsCardAndItsTransactions() {
        MainActivity main = UserKit.mine();
        // Action type 6 of a home component opens the card list, just as the mine page's card row
        // does.
        CommonComponentClickHelper.INSTANCE.homeComponentClick(new TargetAction(true, 6, "", "", 0), "", "");
        SingleCardActivity cards = Kit.next(main, SingleCardActivity.class);
        UserKit.row(cards, "8660 0000 0000 0001").performClick();
        SingleCardDetailActivity detail = Kit.next(cards, SingleCardDetailActivity.class);
        // The balance is shown with one decimal place here, but the transaction amounts below use
        // two.
        assertEquals("500.0", Kit.text(detail, R.id.tv_card_blance));
        assertEquals("使用有效期至2030.12.31", Kit.text(detail, R.id.tv_card_expiry_date));
        detail.findViewById(R.id.rl_trans).performClick();
        DigitalCardTransListActivity trans = Kit.next(detail, DigitalCardTransListActivity.class);
        // The first row labelled consumption opens its transaction detail.
        UserKit.row(trans, "消费").performClick();
        DigitalCardTransDetailActivity one = Kit.next(trans, DigitalCardTransDetailActivity.class);
        assertEquals("-89.00", Kit.text(one, R.id.tv_tran_amount));
        assertEquals("T20260101001", Kit.text(one, R.id.tv_order_no));
    }

    @Test
    public void giveUnboundCardToFriendMovesItToGiven() {
        MainActivity main = UserKit.mine();
        main.findViewById(R.id.ll_single_card).performClick();
        SingleCardActivity cards = Kit.next(main, SingleCardActivity.class);
        // Unbound cards are only offered to give or to bind on this tab.
        Kit.tap(cards, "未绑定");
        UserKit.row(cards, "8660 0000 0000 0004").findViewById(R.id.tv_give_card).performClick();
        GiveCardActivity give = Kit.next(cards, GiveCardActivity.class);
        ((TextView) give.findViewById(R.id.et_give_mobile)).setText("13900000002");
        ((TextView) give.findViewById(R.id.et_give_mobile_again)).setText("13900000003");
        give.findViewById(R.id.tv_submit).performClick();
        assertEquals("两次手机号输入不一致", TestApp.toast());
        ((TextView) give.findViewById(R.id.et_give_mobile_again)).setText("13900000002");
        give.findViewById(R.id.tv_submit).performClick();
        Kit.waitFor(() -> UserKit.dialogShows("转赠成功"));
        // The success dialog leads to a new card list, where the given card sits under the given
        // tab, labelled with the last four digits of the recipient's number.
        Kit.tapInDialog("查看卡列表");
        SingleCardActivity again = Kit.next(give, SingleCardActivity.class);
        Kit.tap(again, "已转赠");
        UserKit.row(again, "已赠予手机尾号0002的用户");
    }

    @Test
    public void cardGivenToTheUserIsReceivedIntoUsable() {
        MainActivity main = UserKit.mine();
        main.findViewById(R.id.ll_single_card).performClick();
        SingleCardActivity cards = Kit.next(main, SingleCardActivity.class);
        Kit.tap(cards, "未绑定");
        // A card someone else gave the user: receiving it binds it straight away.
        UserKit.row(cards, "手机尾号0008于2026-01-05 10:00:00转赠给您").findViewById(R.id.tv_receive_bind_card).performClick(); // 领取
        Kit.waitFor(() -> "绑定成功".equals(TestApp.toast()));
        Kit.waitFor(() -> "3".equals(Kit.text(main, R.id.tv_single_card_value)));
        // The received card is found on the usable tab by its expiry line.
        Kit.tap(cards, "可使用");
        UserKit.row(cards, "使用有效期至2031.09.30"); // the received card, 8660 0000 0000 0006
    }

    @Test
    public void ownUnboundCardBindsWithoutPassword() {
        MainActivity main = UserKit.mine();
        main.findViewById(R.id.ll_single_card).performClick();
        SingleCardActivity cards = Kit.next(main, SingleCardActivity.class);
        Kit.tap(cards, "未绑定");
        // An unbound card that is the user's own binds after a confirm dialog, with no password
        // asked.
        UserKit.row(cards, "8660 0000 0000 0004").findViewById(R.id.tv_bind_card).performClick();
        Kit.tapInDialog("确定绑卡");
        Kit.waitFor(() -> "添加成功".equals(TestApp.toast()));
        Kit.waitFor(() -> "3".equals(Kit.text(main, R.id.tv_single_card_value)));
    }
}
