/*
 * Gives every screen one feedback path: after the subclass calls setLoadSir with its content view,
 * the show methods switch that view among the LoadSir pages, and showLoadingDialog and
 * dismissLoadingDialog manage one lazily built modal dialog that onDestroy closes. Before
 * setLoadSir the page-state methods do nothing.
 */
package com.bradafen.base.base;

import android.app.Dialog;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bradafen.base.loadsir.EmptyCallback;
import com.bradafen.base.loadsir.ErrorCallback;
import com.bradafen.base.loadsir.LoadingCallback;
import com.bradafen.base.loadsir.TimeoutCallback;
import com.bradafen.base.utils.ToastUtil;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.net.SocketTimeoutException;

/**
 * Activity base: toasts, a modal loading dialog, and the LoadSir page states (loading, content,
 * empty, error) over the view given to setLoadSir.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Null until setLoadSir; every page-state method checks it first.
     */
    protected LoadService<?> mLoadService;

    /**
     * Built on the first showLoadingDialog and reused for the activity's life.
     */
    private Dialog mLoadingDialog;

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
            // A SocketTimeoutException picks the timeout page; any other throwable, including
            // null, picks the generic error page.
            mLoadService.showCallback(throwable instanceof SocketTimeoutException
                    ? TimeoutCallback.class : ErrorCallback.class);
        }
    }

    public void showLoadingDialog() {
        // Skips showing while the activity is finishing, since its window is going away.
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        // A second call while the dialog is up leaves the single dialog as it is.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Draws the view through a hardware layer whose paint sets the colour saturation (0 = grey).
     */
    public void setLayerGrayType(View view, float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // Example: saturation 0 renders the view grey and 1 leaves its colours unchanged; the
        // layer's paint filters everything the view draws.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the activity goes, so it is not left on a destroyed window.
        dismissLoadingDialog();
        super.onDestroy();
    }
}
