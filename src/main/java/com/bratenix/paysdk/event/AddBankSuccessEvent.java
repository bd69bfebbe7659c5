/*
 * Holds no data, so listeners can tell it apart only by its type.
 */
package com.bratenix.paysdk.event;

public class AddBankSuccessEvent {
    //添加银行卡成功
}
