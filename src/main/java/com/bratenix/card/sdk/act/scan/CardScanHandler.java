/*
 * A Handler tied to the scan activity whose handleMessage adds nothing, so it only runs posted
 * Runnables, such as the delayed restart in cameraSpot.
 */
package com.bratenix.card.sdk.act.scan;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class CardScanHandler extends Handler {
    final CardScanAct activity;


    CardScanHandler(CardScanAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);


    }


}
