/*
 * Draws a pull-to-refresh header whose layout holds a container with two animated views and a
 * status label. While the user drags and no refresh is running, onMoving scales the container with
 * the pull distance. onStateChanged sets the label and the isRefreshing flag that gates that
 * scaling. When the layout starts its animator, start() slides each view outward and then swings
 * it back and forth. onFinish, detaching from the window and any drag outside a refresh all cancel
 * those animations.
 */
package com.bradafen.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.bradafen.common.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * RefreshHeader
 * 使用xml定义header
 */
public class YufuRefreshAnimHeader extends SimpleComponent implements RefreshHeader {

    /**
     * The container scaled during a drag; the two views below it are the ones start() animates.
     */
    private RelativeLayout llAnim;
    private View loadingAnimLeft;
    private View loadingAnimRight;
    private TextView mTvRefreshStatus;
    /**
     * 是否正在刷新中
     */
    private boolean isRefreshing = false;
    /**
     * 上下文
     */
    Context mContext;

    /**
     * Delegates to the two-argument constructor, which inflates the layout; a header declared in
     * XML comes through that one directly.
     */
    public YufuRefreshAnimHeader(Context context) {
        this(context, null);
    }

    public YufuRefreshAnimHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's children to the header itself, so the
        // returned view is this header and the lookups below search its children.
        View view = inflater.inflate(R.layout.common_refresh_loading_anim, this);
        loadingAnimLeft = view.findViewById(R.id.loading_anim_left);
        loadingAnimRight = view.findViewById(R.id.loading_anim_right);
        llAnim = view.findViewById(R.id.ll_anim);
        mTvRefreshStatus = view.findViewById(R.id.refresh_status);
    }

    /**
     * Cancels any running animation before clearing it, so a view held by setFillAfter or an
     * endless loop goes back to its untransformed position.
     */
    private void stopAnima() {
        if (loadingAnimLeft.getAnimation() != null) {
            loadingAnimLeft.getAnimation().cancel();
        }
        if (loadingAnimRight.getAnimation() != null) {
            loadingAnimRight.getAnimation().cancel();
        }
        loadingAnimLeft.clearAnimation();
        loadingAnimRight.clearAnimation();
    }

    @NonNull
    @Override
    public View getView() {
        // Returns the header itself as the view the refresh layout places.
        return this;//真实的视图就是自己，不能进行替换
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endlessly repeating loops once the header leaves the window.
        stopAnima();
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        stop();
        // Reports no extra finish time once the animations are stopped.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        // isRefreshing is true only in the Refreshing state, so the scale freezes while a refresh
        // runs and follows the finger otherwise.
        if (!isRefreshing) {
            // Clears any leftover loop from an earlier refresh before the container is rescaled.
            stopAnima();
            // The first 50 pixels of pull show nothing; after that the scale grows until the pull
            // reaches 50 plus the header height. Example with height 200: offset 150 gives
            // progress 100 and ratio 0.5, and offset 300 gives progress 250, clamped to 200, so
            // the ratio is 1.
            float curProgress = offset < 50 ? 0 : offset - 50;
            float ratio = (curProgress > height ? height : curProgress) / (float) height;
            llAnim.setScaleX(ratio);
            llAnim.setScaleY(ratio);
            // Halving width and height with a shift puts the pivot at the centre, so the container
            // grows from its middle rather than its top-left corner.
            float centerX = llAnim.getWidth() >> 1;
            float centerY = llAnim.getHeight() >> 1;
            llAnim.setPivotX(centerX);
            llAnim.setPivotY(centerY);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        start();
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, RefreshState newState) {
        isRefreshing = newState == RefreshState.Refreshing;
        // States not listed here leave the label unchanged.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTvRefreshStatus.setText("下拉刷新");
                break;
            case Refreshing:
                mTvRefreshStatus.setText("刷新中");
                break;
            case ReleaseToRefresh:
                mTvRefreshStatus.setText("释放刷新");
                break;
            case RefreshFinish:
                mTvRefreshStatus.setText("刷新完成");
                break;
        }
    }

    /**
     * Values marked RELATIVE_TO_SELF are fractions of the view's own width, so -1 means one full
     * width to the left.
     */
    protected void start() {
        float leftFrom = loadingAnimLeft.getTranslationX();
        float leftTo = -1;
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, leftFrom,
                Animation.RELATIVE_TO_SELF, leftTo, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        // The 300 ms entry slide keeps its end position through setFillAfter until the loop takes
        // over.
        ta.setDuration(300);
        ta.setFillAfter(true);
        TranslateAnimation ta1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, loadingAnimLeft.getTranslationX() - 1,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        ta1.setDuration(600);
        // The repeat count is so large that the loop runs until stopAnima cancels it, and REVERSE
        // makes each 600 ms pass swing back the way it came.
        ta1.setRepeatCount(Integer.MAX_VALUE);
        ta1.setRepeatMode(Animation.REVERSE);
        // Starts the loop only when the entry slide ends, so the two never run on the left view at
        // once.
        ta.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loadingAnimLeft.startAnimation(ta1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        loadingAnimLeft.startAnimation(ta);


        // Mirrors the left view: a 300 ms slide to one width right, then a loop between one width
        // right and one width left.
        float rigntFrom = loadingAnimLeft.getTranslationX();
        float rightTo = 1;
        TranslateAnimation ta2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, rigntFrom,
                Animation.RELATIVE_TO_SELF, rightTo, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        ta2.setDuration(300);
        ta2.setFillAfter(true);
        TranslateAnimation ta3 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, loadingAnimRight.getTranslationX() + 1,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        ta3.setDuration(600);
        ta3.setRepeatCount(Integer.MAX_VALUE);
        ta3.setRepeatMode(Animation.REVERSE);
        // Chains the right view's loop after its entry slide, as on the left side.
        ta2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loadingAnimRight.startAnimation(ta3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        loadingAnimRight.startAnimation(ta2);
    }

    /**
     * Stops the animations through stopAnima, so onFinish leaves both views back at their
     * untransformed positions.
     */
    protected void stop() {
        stopAnima();
    }
}
