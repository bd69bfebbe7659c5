/*
 * Shows one code full screen: a QR code or a barcode, chosen by the "tag" extra, with the text
 * taken from the matching extra. The image is drawn by QrCodeToImage at a size given in dp and
 * converted to pixels. The window is marked secure, and a tap on the root layout closes the
 * screen.
 */
package com.bratenix.card.sdk.act.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.utils.Dip2pxUtils;
import com.bratenix.card.sdk.utils.QrCodeToImage;

/**
 * 放大显示条形码或二维码。 会根据传递过来的值进行显示
 */
@NBSInstrumented
public class CardBigQrCodeAct extends CardBaseActivity {
    private ImageView qr_code_IV;
    private ImageView tiao_code_IV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_big_qrcode);
        // FLAG_SECURE keeps the displayed code out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        Intent intent = getIntent();
        String qr_code_or_tiao_code_str = intent.getStringExtra("tag");

        qr_code_IV = findViewById(R.id.qr_code_IV1);
        tiao_code_IV = findViewById(R.id.tiao_code_IV1);
        Bitmap image;
        // Only the exact tag "qr_code_str" selects the QR code; any other tag value draws a
        // barcode from the "tiao_code_str" extra. The unused view is hidden.
        if (qr_code_or_tiao_code_str.equals("qr_code_str")) {
            tiao_code_IV.setVisibility(View.GONE);
            String str = intent.getStringExtra("qr_code_str");
            // The QR code is square, 250 by 250 dp, converted to pixels for this device's density.
            image = QrCodeToImage.createImage(str, Dip2pxUtils.dip2px(this, 250), Dip2pxUtils.dip2px(this, 250));
            qr_code_IV.setImageBitmap(image);
        } else {
            qr_code_IV.setVisibility(View.GONE);
            String str = intent.getStringExtra("tiao_code_str");
            // The barcode is 400 by 90 dp, a wide strip.
            image = QrCodeToImage.creatBarcode(this, str, Dip2pxUtils.dip2px(this, 400), Dip2pxUtils.dip2px(this, 90), false, false, false);
            tiao_code_IV.setImageBitmap(image);
        }
        // Tapping anywhere on the root layout closes the screen, in either mode.
        findViewById(R.id.all_RL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
