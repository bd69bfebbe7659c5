/*
 * Has no fields or methods, so only its class identifies it.
 */
package com.bratenix.paysdk.event;

public class CertSuccessEvent {
    //实名认证成功
}
