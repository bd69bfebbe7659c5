/*
 * Turns pages automatically: a background loop advances the pager one item every timeWait
 * milliseconds, and it pauses while the user drags. The loop waits on runningloc and posts a
 * message to handler, which moves to the next item on the handler's thread. A manual drag sets
 * isByHand, which parks the loop. When the drag settles, a TimeCountDownTask starts a countdown of
 * viewpagerCodingTime seconds, or restarts one already running. When the countdown ends,
 * RestartTask clears isByHand and wakes the loop. startPlay must be called for any of this to
 * begin, and stopPlay ends it.
 */
package com.example.MyTest;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.Semaphore;

public class CustomCircleViewPager extends ViewPager {
    private static final String tag = "CustomCircleViewPager";

    private static final String tagDebug = "CustomCircleDebug";
    private ScheduledExecutorService scheduledExecutorService;

    private SlideShowTask task;
    private boolean isAutoPlay = true;// 是否自动播放

    private long initialDelay = 3;

    private long period = 1;

    CustomCircleViewPagerHelper helper;

    /**
     * 正在运行自动轮播的状态值
     */
    private static final int status_run_slide = 1;
    /**
     * 最开始运行自动轮播的状态
     */
    private static final int status_init_slide = 0;

    /**
     * x1 records the X of the last ACTION_DOWN and x2 the X of the last ACTION_UP; x2 is reset to
     * 0 on each press, so 0 means no release has been seen yet.
     */
    private float x1; // 触屏点 X：横轴
    private float x2;

    private ScheduledFuture<?> runHandle;

    private int MAX_AVAILABLE = 1;
    private final Semaphore available = new Semaphore(MAX_AVAILABLE, true);

    /**
     * Set by a drag and cleared only by RestartTask; while it is true the slide loop waits on
     * runningloc without a timeout.
     */
    protected boolean isByHand;

    TimeCountDownTask timeTask;

    // 自动轮播的间隔，单位毫秒
    int timeWait = 2000;

    int viewpagerCodingTime = 3;

    /**
     * Loop condition of SlideShowTask; clearing it lets the thread exit after its current wait
     * returns.
     */
    boolean isRunning = true;

    /**
     * When false the loop keeps waiting but posts no page changes.
     */
    boolean isVisible = true;

    int yunxingNum = 1;
    int yunxingWaitNum = 1;
    int yunxingDoingNum = 1;

    /**
     * The page listener is installed here, so drag detection and the countdown work only for
     * pagers built through this constructor.
     */
    public CustomCircleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnPageChangeListener(new MyPageListener());
    }

    /**
     * 这个类可以释放await的线程去继续执行
     * 这个类只供倒计时结束后使用
     *
     */
    class RestartTask implements Runnable{

        @Override
        public void run() {
            // notify must hold runningloc's monitor, and isByHand is cleared under the same lock
            // so the woken loop sees false and takes the timed-wait branch.
            synchronized (runningloc) {
                isByHand = false;
                try {
                    runningloc.notify();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i(tag, "SlideShowTask开始notify，isByHand的值为" + isByHand);
            }
        }

    }

    /**
     * 这个定时任务类不会因为你点击viewpager而停止执行
     *
     */
    class TimeCountDownTask extends Thread{

        /**
         * Counts down once per second and is read and reset only under timeloc.
         */
        int remainingSeconds;

        boolean countingDown;

        TimeCountDownTask() {
            super();
            this.remainingSeconds = viewpagerCodingTime;
            countingDown = true;
        }

        public void doRestart(){
            new Thread(new RestartTask()).start();
        }

        public boolean isCountingDown(){
            return countingDown;
        }

        /**
         * Can run while run() is inside timeloc.wait, because wait releases the lock; the next
         * pass then counts from the full delay again.
         */
        public void reSet(){
            synchronized (timeloc) {
                remainingSeconds = viewpagerCodingTime;
                Log.i(tag, "在冷静时间内重置倒计时");
            }
        }

        @Override
        public void run() {
            // With viewpagerCodingTime 3 the loop logs 3, 2 and 1, waiting about one second after
            // each, and leaves when the count reaches 0, roughly three seconds after start.
            do {
                synchronized (timeloc) {
                    Log.i(tag, "当前距离恢复自动滑动还有" + remainingSeconds + "秒");
                    remainingSeconds--;

                    try {
                        timeloc.wait(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } while (remainingSeconds != 0);
            // The wake-up runs on its own thread, so this countdown thread ends right after, and
            // isAlive then reports it finished.
            doRestart();
        }

    }


    /**
     * 循环执行任务，如果没有被点击viewpager，就会执行下一页
     *
     */
    private class SlideShowTask implements Runnable {
        @Override
        public void run() {
            // task == this stops an older loop once startPlay has installed a newer task.
            while (isRunning && task == this) {
                synchronized (runningloc) {
                    // Manual mode: this thread sleeps until RestartTask notifies.
                    if (isByHand) {
                        try {
                            Log.i(tagDebug, "当前是第" + yunxingWaitNum++ + "次自动暂停");
                            runningloc.wait();
                            Log.i(tag, "SlideShowTask开始wait，isByHand的值为" + isByHand);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        try {
                            runningloc.wait(timeWait);
                        } catch (InterruptedException e2) {
                            e2.printStackTrace();
                        }

                        // The flag is checked again after the wait, because a drag may have begun
                        // while the thread was sleeping.
                        if ((!isByHand) && CustomCircleViewPager.this.getIsVisible()) {
                            Log.i(tagDebug, "当前是第" + yunxingDoingNum++ + "次自动轮播");
                            // Page changes must happen on the handler's thread, not this
                            // background one, so only a message is sent.
                            handler.sendEmptyMessage(status_run_slide);
                        }
                    }
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, so
     * doViewPagerNext runs there.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what){
                case 1://启动handler的status_run_slide
                    Log.i(tag, "SlideShowTask启动handler的status_run_slide");
                    doViewPagerNext();
                    break;
                default:
            }
        }
    };

    Object runningloc = new Object();
    Object timeloc = new Object();

    /**
     * Moves one item forward with animation and with no upper bound; wrapping back is left to the
     * adapter's page handling.
     */
    final void doViewPagerNext(){
        int currentItem = getCurrentItem();
        currentItem++;
        setCurrentItem(currentItem);
    }

    private class MyPageListener implements OnPageChangeListener {

        // viewPager滑动状态改变的时候调用该方法
        // 1、手指左右滑动的时候，state变为1；
        // 2、左右滑动结束之后，state变为2；
        // 3、惯性滑动结束之后，state变为0（自动执行的下一帧也在此列）；
        // 惯性滑动：手指快速滑动屏幕之后，手指抬起后屏幕继续滑动的滑动状态；
        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {

                case ViewPager.SCROLL_STATE_IDLE:// = 0;：无操作状态
                    Log.i(MyPageListener.class.getSimpleName(), "onPageScrollStateChanged当前状态为 ：无操作状态0");
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:// = 1;: 滑动状态。
                    isByHand = true;
                    Log.i(MyPageListener.class.getSimpleName(), "onPageScrollStateChanged当前状态为 ：滑动状态1");
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:// = 2;: 滑动结束状态。
                    //当且仅当通过手触发viewpager的时候，才会进入倒计时阶段
                    Log.i(tag, "当前处于惯性滑动状态");
                    // Settling also follows automatic page changes, so only a settle that follows
                    // a drag starts or resets the countdown.
                    if (isByHand) {
                        // 检测当前状态：
                        // 1，当前没有生产过timetask，第一次生成timetask
                        // 2，当前正处在倒计时阶段，不过要被重置
                        // 3，当前正处在倒计时结束阶段，要重新生产
                        if (timeTask == null) {
                            Log.i(tag, "当前第一次触发手动滑动viewpager，时间为" + System.currentTimeMillis());
                            timeTask = new TimeCountDownTask();
                            timeTask.start();
                        } else if (timeTask.isAlive()) {
                            Log.i(tag, "当前正处在倒计时阶段，时间为" + System.currentTimeMillis());
                            timeTask.reSet();
                        } else {
                            Log.i(tag, "当前正处在倒计时结束阶段，时间为" + System.currentTimeMillis());
                            timeTask = null;

                            timeTask = new TimeCountDownTask();
                            timeTask.start();
                        }
                    }
                    Log.i(MyPageListener.class.getSimpleName(), "onPageScrollStateChanged当前状态为 ：滑动结束状态2");
                    break;
            }
        }

        // 这个方法会在屏幕滚动过程中不断被调用。
        // 关于position：表示的是当前页面；
        // 关于positionOffset表示的是当前屏幕偏移的百分比；
        // 关于positionOffsetPixels表示的是当前屏幕滑动的像素；
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (positionOffset == 0) {
                Log.i(MyPageListener.class.getSimpleName(), "onPageScrolled当前状态为 ：占据去第" + position + "个界面\t比例为： "
                        + (1 - positionOffset) * 100 + "%\t相对偏移量positionOffsetPixels = " + positionOffsetPixels);
            } else {
                Log.i(MyPageListener.class.getSimpleName(), "onPageScrolled当前状态为 ：逐渐失去第" + position + "个界面\t失去比例为："
                        + "positionOffset = " + positionOffset * 100 + "%\t相对偏移量positionOffsetPixels = " + positionOffsetPixels);
            }

        }

        @Override
        public void onPageSelected(int position) {
            Log.i(MyPageListener.class.getSimpleName(), "onPageSelected当前状态为 ：选中第" + position + "个的状态");
            // helper is used without a null check, so it must be set before the first page is
            // selected.
            helper.onPageSelected(position);
        }
    }

    public interface CustomCircleViewPagerHelper{
        void onPageSelected(int position);
    }

    public void setCustomCircleViewPagerHelper(CustomCircleViewPagerHelper helper){
        this.helper = helper;
    }

    public void setIsAutoPlay(boolean isAutoPlay){
        this.isAutoPlay = isAutoPlay;
    }

    /**
     * 启动无限播放，启动之前必须手动调用此方法启动无限播放
     */
    public void startPlay(){
        // With auto-play turned off this call does nothing; no thread is started.
        if(isAutoPlay){
            if (isRunning && task != null) {
                return;
            }
            scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
            isRunning = true;
            task = new SlideShowTask();
            // A call while already playing does nothing. A slide thread left from before stopPlay
            // ends its loop once it sees it is no longer the current task.
            new Thread(task).start();
        }
    }

    public boolean getIsVisible(){
        return isVisible;
    }

    public void setIsVisible(boolean isVisible){
        this.isVisible = isVisible;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // 触屏事件，当前点X:
            case MotionEvent.ACTION_DOWN:
                x1 = ev.getX();
                x2 = 0;
                break;
            // 松屏事件，当前点X:
            case MotionEvent.ACTION_UP:
                x2 = ev.getX();
                break;
        }
        // Logs only when the finger moved more than 50 pixels: pressing at x1 = 300 and releasing
        // at x2 = 200 gives 100 and logs a left swipe. The event is always passed on.
        if (x2 != 0) {
            // 向左滑动
            if (x1 - x2 > 50) {
                Log.i("onTouchEvent", "向左滑" + "\tx1=" + x1 + "\t&\t" +
                        "x2=" + x2);
            }
            // 向右滑动
            else if (x2 - x1 > 50) {
                Log.i("onTouchEvent", "向右滑" + "\tx1=" + x1 + "\t&\t" +
                        "x2=" + x2);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Seconds become milliseconds, so 3 becomes 3000; zero or negative values are ignored and the
     * current interval stays.
     */
    public void setTimeWait(int second){
        if (second > 0) {
            // 秒转换为毫秒
            this.timeWait = second * 1000;
        }
    }

    public void setCodingTime(int second){
        this.viewpagerCodingTime = second;
    }

    /**
     * 这个是开始运行，步骤为进入VIEWPAGER，执行下一页viewpager，
     * 进入手动页面，VIEWPAGER停留，手动拨开动手页面（有一定延迟等待操作），返回VIEWPAGER，执行下一页viewpager，无限重复后两个步骤
     */
    public void startRunning(){
        startPlay();
    }

    /**
     * 这个是开始运行，步骤为进入VIEWPAGER，执行下一页viewpager，
     * 进入手动页面，VIEWPAGER停留，手动拨开动手页面（有一定延迟等待操作），返回VIEWPAGER，执行下一页viewpager，无限重复后两个步骤
     * @param waitTime viewpager停留的时间，单位秒
     */
    public void startRunning(int waitTime){
        setTimeWait(waitTime);
        startPlay();
    }

    /**
     * 这个是开始运行，步骤为进入VIEWPAGER，执行下一页viewpager，
     * 进入手动页面，VIEWPAGER停留，手动拨开动手页面（有一定延迟等待操作），返回VIEWPAGER，执行下一页viewpager，无限重复后两个步骤
     * @param waitTime viewpager停留的时间，单位秒
     * @param codingTime 手动滑动后恢复自动轮播的延迟时间，单位秒
     */
    public void startRunning(int waitTime,int codingTime){
        setTimeWait(waitTime);
        setCodingTime(codingTime);
        startPlay();
    }

    /**
     * 停止轮播图切换
     */
    public void stopPlay(){
        // Only the flag changes here; the loop thread exits after its current wait.
        isRunning = false;
    }
}
