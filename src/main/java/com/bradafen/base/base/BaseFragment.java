/*
 * Gives fragments BaseActivity's feedback helpers, bound to the fragment's view: onViewCreated
 * calls initView, setLoadSir fills mLoadService for the page states, and the modal dialog is built
 * on the host activity, then closed and dropped in onDestroyView.
 */
package com.bradafen.base.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradafen.base.loadsir.EmptyCallback;
import com.bradafen.base.loadsir.ErrorCallback;
import com.bradafen.base.loadsir.LoadingCallback;
import com.bradafen.base.loadsir.TimeoutCallback;
import com.bradafen.base.utils.ToastUtil;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.net.SocketTimeoutException;

/**
 * Fragment base: initView runs once the view is created; toasts, a modal loading dialog and the
 * LoadSir page states over the view given to setLoadSir, as in BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Null until setLoadSir; the page-state methods do nothing while it is, and getMLoadService
     * hands it to other code.
     */
    protected LoadService<?> mLoadService;

    private Dialog mLoadingDialog;

    /**
     * Name of the page, for page statistics.
     */
    public abstract String getPageName();

    protected void initView() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, so initView can set up its views; it runs again whenever the
        // view is recreated.
        initView();
    }

    public LoadService<?> getMLoadService() {
        return mLoadService;
    }

    public void showToast(String msg) {
        ToastUtil.show(msg == null ? "" : msg);
    }

    /**
     * Wraps the view in LoadSir; tapping the error, empty or timeout page calls onReloadData.
     */
    public void setLoadSir(View view) {
        mLoadService = LoadSir.getDefault().register(view, v -> onReloadData());
    }

    protected void onReloadData() {
    }

    public void showLoading() {
        if (mLoadService != null) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }

    public void showContent() {
        if (mLoadService != null) {
            mLoadService.showSuccess();
        }
    }

    public void showEmpty() {
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }

    public void showError(Throwable throwable) {
        if (mLoadService != null) {
            // Timeouts get the timeout page; any other throwable, or null, gets the generic error
            // page.
            mLoadService.showCallback(throwable instanceof SocketTimeoutException
                    ? TimeoutCallback.class : ErrorCallback.class);
        }
    }

    public void showLoadingDialog() {
        // Returns when detached or when the host is finishing, because the dialog needs a live
        // activity as its context.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(requireActivity());
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        dismissLoadingDialog();
        // Clearing it means the next showLoadingDialog, on a new view, builds a fresh dialog
        // instead of reusing the one from the old view.
        mLoadingDialog = null;
        super.onDestroyView();
    }
}
