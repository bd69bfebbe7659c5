/*
 * Holds the state screens observe: both LiveData fields start with no value and are handed out as
 * mutable, so the view model and the screen can both post to them; showToast lets background work
 * report a message.
 */
package com.bradafen.base.base;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bradafen.base.utils.ToastUtil;

/**
 * View model base: the loading flag and the page error that screens observe.
 */
public class BaseViewModel extends ViewModel {

    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    private final MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public MutableLiveData<Throwable> getErrorLiveData() {
        return errorLiveData;
    }

    /**
     * May be called from any thread; the toast is made on the main thread.
     */
    public void showToast(String msg) {
        String text = msg == null ? "" : msg;
        // Comparing loopers tells whether this is the main thread; otherwise a Handler on the main
        // looper queues the toast.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtil.show(text);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> ToastUtil.show(text));
        }
    }
}
