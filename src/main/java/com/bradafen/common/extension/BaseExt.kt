/*
 * Wraps a ViewModel's suspend or Flow requests so that loading, toast and page-error signals go
 * out through BaseViewModel's loadingLiveData, errorLiveData and showToast, driven by the boolean
 * flags. request runs a single suspend call in viewModelScope, requestWithFlow collects a Flow
 * there, and requestAsLiveData hands the Flow to a LiveData instead.
 */
package com.bradafen.common.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bradafen.base.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 在viewModelScope中启动协程执行请求
 */
inline fun <T> BaseViewModel.request(
    crossinline request: suspend () -> T, //请求体
    crossinline success: (T) -> Unit, //成功回调
    crossinline error: (Throwable) -> Unit = {}, //失败回调
    showLoading: Boolean = false, //显示页面loading
    pageError: Boolean = false,//展示页面错误
    toastError: Boolean = true,//toast展示错误信息
) = viewModelScope.launch {
    // The loading flag is posted inside runCatching, so any exception from request() goes to
    // onFailure rather than escaping the launched coroutine.
    runCatching {
        if (showLoading) loadingLiveData.postValue(true)
        request()
    }.onSuccess {
        // Loading is hidden before success runs, so the success callback can show its own state
        // without this one overriding it.
        if (showLoading) loadingLiveData.postValue(false)
        success(it)
    }.onFailure {
        // The caller's error callback runs before loading is hidden and before the toast and page
        // error are posted.
        error(it)
        if (showLoading) loadingLiveData.postValue(false)
        if (toastError) showToast(it.msg)
        if (pageError) errorLiveData.postValue(it)
    }
}

/**
 * 请求转换为liveData
 */
fun <T> BaseViewModel.requestAsLiveData(
    request: () -> Flow<T>,//请求体
    error: (Throwable) -> Unit = {}, //失败回调
    showLoading: Boolean = false, //显示页面loading
    pageError: Boolean = false,//展示页面错误
    toastError: Boolean = true,//toast展示错误信息
):LiveData<T> = request()
    .onStart {
        // asLiveData starts collecting only once the LiveData has an active observer, so loading
        // shows then, not at call time.
        if(showLoading) loadingLiveData.postValue(true)
    }.catch {
        error(it)
        if(showLoading) loadingLiveData.postValue(false)
        if(toastError) showToast(it.msg)
        if (pageError) errorLiveData.postValue(it)
    }.onCompletion {
        // onCompletion runs on normal end, after a caught error, or on cancellation, so loading is
        // hidden in every case.
        if (showLoading) loadingLiveData.postValue(false)
    }.asLiveData()

/**
 * 在viewModelScope中收集请求返回的Flow
 */
fun <T> BaseViewModel.requestWithFlow(
    request: () -> Flow<T>,//请求体
    success: (T) -> Unit,//数据回调
    error: (Throwable) -> Unit = {},//失败回调
    showLoading: Boolean = false,//显示页面loading
    pageError: Boolean = false,//展示页面错误
    toastError: Boolean = true,//toast展示错误信息
) = viewModelScope.launch {
    request().onStart {
        if (showLoading) loadingLiveData.postValue(true)
    }.catch {
        error(it)
        if (showLoading) loadingLiveData.postValue(false)
        if (toastError) showToast(it.msg)
        if (pageError) errorLiveData.postValue(it)
    }.onCompletion {
        if (showLoading) loadingLiveData.postValue(false)
    }.collectLatest {
        // success is not a suspend function, so each value's callback runs through before
        // collectLatest can move to the next value.
        success(it)
    }
}
