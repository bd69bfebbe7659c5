/*
 * Checks the ETC top-up path. After login, the travel screen's card types load, the first type is
 * chosen, the agreement is ticked and a card number is typed. Submitting must then start the
 * payment activity with the merchant and order numbers from the server's answer.
 */
package cn.bradafen.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.entity.FuCardTravelHolder;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** Job 70 (ETC): an ETC card top-up with a valid card number is ordered and goes to the pay SDK for that order. */
@RunWith(RobolectricTestRunner.class)
public class EtcOrderTest {
    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void etcOrderGoesToPayment() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        // Built straight from an intent rather than through a tap in the store.
        FCardTravelActivity travel = Robolectric.buildActivity(FCardTravelActivity.class,
                new Intent(store, FCardTravelActivity.class)).setup().get();
        TestApp.waitFor(() -> travel.typeAdapter != null);
        // Creates and binds the first card type's holder by hand instead of relying on recycler
        // layout; clicking its content view chooses that type.
        RecyclerView.ViewHolder item = travel.typeAdapter.createViewHolder(travel.findViewById(R.id.etc_card_type_recycler), 0);
        travel.typeAdapter.bindViewHolder((FuCardTravelHolder) item, 0);
        item.itemView.findViewById(R.id.tv_fucard_travel_content).performClick();
        ((CheckBox) travel.findViewById(R.id.travel_agree_checkbox)).setChecked(true);
        ((TextView) travel.findViewById(R.id.etc_user_card_edit)).setText("1000123456789012345");
        travel.findViewById(R.id.confirm_submit).performClick();
        // Peeks without consuming until a started activity whose class name ends in Initialization
        // appears; the submit starts it only after the order request is answered.
        TestApp.waitFor(() -> {
            Intent next = shadowOf(travel).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("Initialization");
        });
        // getNextStartedActivity consumes the intent that the wait only peeked at.
        Intent pay = shadowOf(travel).getNextStartedActivity();
        assertEquals("M100001", pay.getStringExtra("merNo"));
        assertEquals("30001", pay.getStringExtra("orderNo"));
    }
}
