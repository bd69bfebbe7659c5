/*
 * Builds FCardTravelActivity straight from an Intent for a signed-in user and steps through its
 * submit checks in order: no type chosen, terms not accepted, then a card number refused. Each
 * step fixes only the previous complaint, so each toast read after a submit shows the next check
 * in the chain.
 */
package cn.bradafen.mall.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/** Job 70 (travel cards): the screen lists the ETC and other card faces apart; terms and card number are checked first. */
@RunWith(RobolectricTestRunner.class)
public class TravelCardTest {
    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void cardFacesListedAndRulesChecked() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        // Started with an Intent from the signed-in store; setup runs create, start and resume.
        FCardTravelActivity travel = Robolectric.buildActivity(FCardTravelActivity.class,
                new Intent(store, FCardTravelActivity.class)).setup().get();
        // typeAdapter is set when the card types arrive; amountAdapter is read right after without
        // a separate wait.
        TestApp.waitFor(() -> travel.typeAdapter != null);
        assertEquals(1, travel.typeAdapter.getItemCount());
        assertEquals(1, travel.amountAdapter.getItemCount());
        travel.findViewById(R.id.confirm_submit).performClick();
        assertEquals("请选择充值类型", ShadowToast.getTextOfLatestToast());
        androidx.recyclerview.widget.RecyclerView types = travel.findViewById(R.id.etc_card_type_recycler);
        // The RecyclerView is never laid out here, so the test creates and binds the first type's
        // holder itself to have a view to click.
        androidx.recyclerview.widget.RecyclerView.ViewHolder item = travel.typeAdapter.createViewHolder(types, 0);
        travel.typeAdapter.bindViewHolder((cn.bradafen.mall.entity.FuCardTravelHolder) item, 0);
        item.itemView.findViewById(R.id.tv_fucard_travel_content).performClick();
        travel.findViewById(R.id.confirm_submit).performClick();
        assertEquals("请同意通达条款", ShadowToast.getTextOfLatestToast());
        ((CheckBox) travel.findViewById(R.id.travel_agree_checkbox)).setChecked(true);
        ((TextView) travel.findViewById(R.id.etc_user_card_edit)).setText("2000123456789012345");
        // With a type chosen and the terms accepted, the 19-digit card number is what is refused.
        travel.findViewById(R.id.confirm_submit).performClick();
        assertEquals("请输入合法的用户加油卡卡号", ShadowToast.getTextOfLatestToast());
    }
}
