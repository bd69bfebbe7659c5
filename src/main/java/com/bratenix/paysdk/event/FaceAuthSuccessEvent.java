/*
 * Empty marker type with no state to read or set.
 */
package com.bratenix.paysdk.event;

public class FaceAuthSuccessEvent {
    //人脸认证成功
}
