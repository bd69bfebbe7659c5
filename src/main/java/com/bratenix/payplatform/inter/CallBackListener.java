/*
 * Defines the two outcomes an asynchronous request reports: response text or the exception.
 */
package com.bratenix.payplatform.inter;

/**
 * Http接口回调
 */
public interface CallBackListener {

    void onFinish(String response);

    void onError(Exception e);

}
