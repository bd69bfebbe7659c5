/*
 * Stateless class whose meaning comes solely from its type.
 */
package com.bratenix.paysdk.event;

public class LiveNessNotCompleteEvent {
    //活体认证未完成
}
