/*
 * Shows a local document inside this frame through a TbsReaderView that fills it, created in the
 * constructor with this view as its callback. openFile puts the file path and a temp folder under
 * external storage into a Bundle. It asks the reader whether it can handle the file's extension
 * with preOpen, and opens the bundle only when that returns true. stop forwards onStop to the
 * reader.
 */
package com.bradafen.webview.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tencent.smtt.sdk.TbsReaderView;
import com.bradafen.webview.util.LogUtil;

public class FileReaderView extends FrameLayout implements TbsReaderView.ReaderCallback {
    private Context context;
    private TbsReaderView readerView; //文件显示的View

    public FileReaderView(Context context) {
        this(context,null,0);
    }

    public FileReaderView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FileReaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readerView = createReaderView(context);
        addView(readerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        this.context = context;
    }

    /**
     * 获取文件类型
     */
    private String getFileExtension(String path){
        // Returns the text after the last dot, so "/sdcard/report.pdf" gives "pdf". A null or
        // empty path, a path with no dot, or one ending in a dot ("report.") gives "".
        if (TextUtils.isEmpty(path)){
            return "";
        }
        // lastIndexOf returns -1 when there is no dot, which the next check turns into "".
        int i = path.lastIndexOf('.');
        if (i <= -1){
            return "";
        }else {
            return path.substring(i + 1);
        }
    }

    /**
     * Passing this as the ReaderCallback routes the reader's events to onCallBackAction.
     */
    private TbsReaderView createReaderView(Context context){
        return new TbsReaderView(context,this);
    }

    /**
     * 打开文件
     * @param path   文件路径
     */
    public void openFile(String path) {
        // A null or empty path is only logged; nothing is opened.
        if(!TextUtils.isEmpty(path)){
            try {
                // 构建加载文件所需要的参数
                Bundle bundle = new Bundle();
                // Both paths go to the reader in one Bundle under the keys "filePath" and
                // "tempPath".
                bundle.putString("filePath", path);
                bundle.putString("tempPath", Environment
                        .getExternalStorageDirectory() + "/"
                        + "TbsReaderTemp");
                // Creates the reader again if the field is null, so openFile always has a reader
                // to call.
                if(readerView==null){
                    readerView = createReaderView(context);
                }
                // When preOpen returns false, openFile is skipped and nothing is shown; any
                // exception here is caught and printed, so openFile never throws.
                boolean result = readerView.preOpen(getFileExtension(path), false);
                if (result) {
                    readerView.openFile(bundle);
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }else{
            LogUtil.log("TAG文件路径无效！");
        }

    }

    /**
     * Reader actions are received but ignored.
     */
    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {

    }

    /**
     * The null check lets stop be called at any time without failing.
     */
    public void stop(){
        if(readerView!=null){
            readerView.onStop();
        }
    }
}
