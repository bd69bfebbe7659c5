/*
 * Empty class; its type is the whole message it carries.
 */
package com.bratenix.paysdk.event;

public class AddFuCardSuccessEvent {
    //绑定福卡成功
}
