/*
 * Updates the payment-card label of the BankPopPay pay-info popup on the handler's thread when a
 * message with arg1 of 0 arrives and a token is selected. The label reads bankName followed by the
 * CardNoUtils.subCardNoFour result in parentheses.
 */
package com.bratenix.paltform.credit.sdk.poppay;

import android.os.Handler;
import android.os.Message;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.bratenix.paltform.credit.sdk.utils.CardNoUtils;

@NBSInstrumented
class BankPopHandler extends Handler {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    final BankPopPay owner;

    BankPopHandler(BankPopPay owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        NBSRunnableInstrumentation.preRunMethod(this);
        super.handleMessage(msg);
        // The bank list click sends arg1 0 after setting selectedToken; a null token leaves the
        // label unchanged.
        if (msg.arg1 == 0 && owner.selectedToken != null) {
            String accountNoTail = CardNoUtils.subCardNoFour(owner.selectedToken.accountNo);
            owner.payBankText.setText(owner.selectedToken.bankName + "(" + accountNoTail + ")");
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
