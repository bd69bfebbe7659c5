/*
 * No fields or methods, so only its type carries meaning.
 */
package com.bratenix.paysdk.event;

public class PaySuccessEvent {
    //支付成功
}
