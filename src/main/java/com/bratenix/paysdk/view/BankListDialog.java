/*
 * Wraps a ListView of CardInfos in a dialog. The list it shows is the cards field, which init
 * replaces together with a new PayBankAdapter. Card taps, the close icon and the add-card row are
 * wired once in the constructor, and the tap handler always reads the current cards field, so it
 * follows later init calls. The selection is kept in the adapter, and setSelectBankPos changes it
 * there.
 */
package com.bratenix.paysdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import com.bratenix.paysdk.R;
import com.bratenix.paysdk.act.PayAddBankNoActivity;
import com.bratenix.paysdk.adapter.PayBankAdapter;
import com.bratenix.paysdk.response.entity.CardInfos;
import com.bratenix.paysdk.response.entity.PayParamInfo;
import com.bratenix.paysdk.utils.FaceAuthUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the user's bank cards. Picking a supported card marks it, reports it to the
 * callback and closes the sheet. "添加银行卡" first passes the face check (when one is needed) and
 * then opens the add-card screen with the order's pay parameters.
 */
public class BankListDialog extends Dialog {

    public interface BankBottomCallback {
        void selectBank(CardInfos cardInfos, int position);
    }

    private final Activity activity;
    private final BankBottomCallback callback;
    private final PayParamInfo payParamInfo;
    private final ListView listView;
    private PayBankAdapter adapter;
    private List<CardInfos> cards = new ArrayList<>();
    private FaceAuthUtils faceAuthUtils;

    public BankListDialog(Activity activity, BankBottomCallback callback, PayParamInfo payParamInfo) {
        super(activity, R.style.Core_Dialog_Style);
        this.activity = activity;
        this.callback = callback;
        this.payParamInfo = payParamInfo;
        View view = LayoutInflater.from(activity).inflate(R.layout.pay_dialog_bank_list, null);
        setContentView(view);
        listView = view.findViewById(R.id.bank_list_view);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.add_bank_layout).setOnClickListener(v -> addBankCard());
        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            // position indexes the current cards list, the same one the adapter was built from in
            // init.
            CardInfos card = cards.get(position);
            // A tap on an unsupported card is ignored entirely: no mark, no callback, and the
            // sheet stays open.
            if (card.getIsSupport() != 1) {
                return;
            }
            setSelectBankPos(position);
            if (this.callback != null) {
                this.callback.selectBank(card, position);
            }
            dismiss();
        });
        // Builds the adapter over an empty list, so the list view has an adapter before any caller
        // supplies cards.
        init(cards);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full screen width, with the height the content needs, pinned to the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Shows these cards; the first one is marked.
     */
    public void init(List<CardInfos> cardInfos) {
        // A null list becomes empty. A non-null list is kept as given, not copied, so later
        // changes the caller makes to it affect what taps read.
        cards = cardInfos == null ? new ArrayList<>() : cardInfos;
        adapter = new PayBankAdapter(activity, cards);
        listView.setAdapter(adapter);
    }

    /**
     * Marks the card at position; -1 marks none.
     */
    public void setSelectBankPos(int position) {
        if (adapter != null) {
            adapter.setSelectPos(position);
            adapter.notifyDataSetChanged();
        }
    }

    public void setFaceAuthUtils(FaceAuthUtils faceAuthUtils) {
        this.faceAuthUtils = faceAuthUtils;
    }

    private void addBankCard() {
        // The face check is consulted only on API 23 or later and only after setFaceAuthUtils.
        // When checkNeedFaceAuth returns true, the add-card screen is not opened and the sheet
        // stays up.
        if (faceAuthUtils != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && faceAuthUtils.checkNeedFaceAuth()) {
            return;
        }
        Intent intent = new Intent(activity, PayAddBankNoActivity.class);
        intent.putExtra("payParams", payParamInfo);
        activity.startActivity(intent);
        dismiss();
    }
}
