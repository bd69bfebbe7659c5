/*
 * The first step of a travel card recharge. xUtils injects the annotated views and routes the
 * annotated clicks to OnClick. On create, the card types are fetched with YFHttp and handled by
 * TravelCardsCallback. selectedCard, which submit requires, is read here but never assigned in
 * this class's methods. Submit requires a chosen card, a ticked agreement and a 19-character
 * number that starts with "1000". For the configured ETC type it sends the order directly; any
 * other type opens FCardTravelRechargeSecondActivity with the card and the number.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.FuCardTravelAdapter;
import cn.bradafen.mall.entity.CardStoreTravelOrderRequest;
import cn.bradafen.mall.entity.CardStoreTravelResponce;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.view.CustomDialog;
import cn.bradafen.mall.view.MyProgressDialog;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class FCardTravelActivity extends BaseActivity {

    @ViewInject(R.id.left_top_title)
    TextView titleView;

    @ViewInject(R.id.right_top_title)
    TextView rightTitleView;

    @ViewInject(R.id.etc_user_card_edit)
    EditText cardNumberEdit;

    @ViewInject(R.id.confirm_submit)
    private TextView submitButton;

    @ViewInject(R.id.etc_card_type_recycler)
    RecyclerView typeRecycler;

    @ViewInject(R.id.etc_card_amount_recycler)
    RecyclerView amountRecycler;

    @ViewInject(R.id.travel_agree_checkbox)
    private CheckBox agreeCheckBox;

    FuCardTravelAdapter typeAdapter, amountAdapter;
    MyProgressDialog progressDialog;
    CardStoreTravelResponce selectedCard;
    private String cardNumber;


    /**
     * Message handling is done by TravelHandler, which holds this activity.
     */
    Handler handler = new TravelHandler(this);

    FuCardTravelAdapter.MyAdapterItemClickListener itemClickListener = new TravelItemClickListener(this);

    private void finishActivity(){
        finish();
    }


    /**
     * The order combines the selected card, the user id and phone from Constants, and the entered
     * card number. The reply goes to SendTravelOrderCallback.
     */
    private void submitOrder(String cardNumber) {
        CardStoreTravelOrderRequest orderRequest = new CardStoreTravelOrderRequest(selectedCard, Constants.UserId, Constants.UserTel, cardNumber);
        YFHttp.sendTravelOrder(orderRequest, new SendTravelOrderCallback(this));
    }


    private void initViews() {
        titleView.setText("通达出行");
        rightTitleView.setVisibility(View.GONE);
        // Color.parseColor throws on text it cannot parse, so this string resource must hold a
        // color value.
        submitButton.setBackgroundColor(Color.parseColor(getString(R.string.g28XColor)));

        // Both lists use three-column grids. Their adapters are not set in this method.
        GridLayoutManager typeLayoutManager = new GridLayoutManager(this, 3);
        typeRecycler.setLayoutManager(typeLayoutManager);
        GridLayoutManager amountLayoutManager = new GridLayoutManager(this, 3);
        amountRecycler.setLayoutManager(amountLayoutManager);

    }




    /**
     * Shows the given agreement text in a web-view dialog built by CustomDialog. The confirm
     * button is handled by AgreementConfirmListener.
     */
    final void showAgreementDialog(String agreementContent) {
        new CustomDialog.Builder(this)
                .setTitle(R.string.charging_agreement)
                .setMessage(agreementContent)
                .setPositiveButton(R.string.confirm, new AgreementConfirmListener(this)).createWebViewDialog().show();
    }


    private void loadTravelCards() {
        YFHttp.getTravelCards(new TravelCardsCallback(this));
    }


    private void loadArguments() {
        YFHttp.getArgumentData(new ArgumentDataCallback(this));
    }


    /**
     * Extra keys come from string resources. FCardTravelRechargeETCActivity reads the card and
     * number back with these same keys, using getSerializableExtra for the card.
     */
    private void openRechargeSecond() {
        Intent intent = new Intent(this, FCardTravelRechargeSecondActivity.class);
        intent.putExtra(getResources().getString(R.string.string_travel_card_seleted), selectedCard);
        intent.putExtra(this.getResources().getString(R.string.string_travel_card_number), cardNumber);
        startActivity(intent);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalActivity.putActivity(this);
        setContentView(R.layout.travel_cash_first);
        // Injection has to follow setContentView so the ids resolve, and initViews then uses the
        // injected fields.
        ViewUtils.inject(this);

        initViews();
        loadTravelCards();
    }


    /**
     * xUtils binds this handler to the four ids listed in the annotation.
     */
    @OnClick({R.id.back_btn, R.id.confirm_submit, R.id.prestore_setting_item, R.id.travel_agree_checkbox})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finishActivity();
                break;
            case R.id.confirm_submit:
                if(selectedCard == null){
                    Toast.makeText(FCardTravelActivity.this, "请选择充值类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!agreeCheckBox.isChecked()){
                    Toast.makeText(FCardTravelActivity.this, "请同意通达条款", Toast.LENGTH_SHORT).show();
                    return;
                }
                cardNumber = cardNumberEdit.getText().toString();
                int cardNumberSize = cardNumber.length();
                // The length test runs first, so substring only runs on 19-character input. For
                // example, "1000123456789012345" passes, while an 18-character number fails before
                // any substring is taken.
                if(cardNumberSize != 19 || !cardNumber.substring(0, 4).equals("1000")){
                    Toast.makeText(FCardTravelActivity.this, "请输入合法的用户加油卡卡号", Toast.LENGTH_SHORT).show();
                    return;
                }
                int type = selectedCard.getType();
                // The type is compared with an integer resource to choose between a direct order
                // and the second screen.
                if(type == getResources().getInteger(R.integer.string_fcard_travel_etc_card)){
                    if(!TextUtils.isEmpty(cardNumber))
                        submitOrder(cardNumber);
                    else
                        Toast.makeText(FCardTravelActivity.this, "请输入用户加油卡卡号", Toast.LENGTH_SHORT).show();
                }else{
                    openRechargeSecond();
                }

                break;
            case R.id.travel_agree_checkbox:
                // The submit button turns white only when a card is selected and the box is
                // ticked.
                if(selectedCard != null && agreeCheckBox.isChecked()){
                    submitButton.setBackgroundColor(Color.parseColor(getString(R.string.gwhitecolor)));
                }else
                    submitButton.setBackgroundColor(Color.parseColor(getString(2131165380)));
                break;
            case R.id.prestore_setting_item:
                // Fetches argument data; the result goes to ArgumentDataCallback.
                loadArguments();
                break;
        }
    }


}
