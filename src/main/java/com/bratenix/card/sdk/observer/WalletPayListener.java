/*
 * Callback contract with one method that takes four strings and three ints.
 */
package com.bratenix.card.sdk.observer;

public interface WalletPayListener {
    void walletPay(String flowcardcode,String grossAmount,String reassign_amount,String merchant_name,int is_change,int integral,int auto_redeem);
}
