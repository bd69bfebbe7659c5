/*
 * Callback contract with three methods, each receiving one Bundle of arguments.
 */
package com.bratenix.card.sdk.observer;

import android.os.Bundle;

public interface ScanListener {
    void startLinePurchaseCard(Bundle bundle);

    void startWalletPay(Bundle bundle);

    void startFKRecharge(Bundle bundle);
}
