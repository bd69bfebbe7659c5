/*
 * Receives the outcome of an asynchronous POST: response body or error body.
 */
package cn.com.torleza.dfp;

/**
 * 接收异步响应的回调
 **/
interface ResponseCallback {

    void onSuccess(String responseBody);

    void onFailure(String errorBody);

}
