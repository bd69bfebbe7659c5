/*
 * Bottom popup that shows a phone number and lets the user dial it. The constructor inflates the
 * card_popup_phone layout, wires both buttons and sets the window's size, focus, animation and
 * dimmed background. The number lives only as the text of btn_phonenum: settexts writes it, and
 * getText reads it back when dialing. Dialing checks the call-phone permission first and asks for
 * it when missing.
 */
package com.bratenix.card.sdk.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bratenix.card.sdk.R;
import com.bratenix.core.utils.QSPermissionUtil;

import java.util.List;

/**
 自定义popupWindow弹窗(拨打电话弹窗)
 */
public class TellPhonePopupWindow extends PopupWindow {

    /**
     * btn_phonenum shows the number and closes the popup when tapped; btn_phoneboda starts the
     * dial.
     */
    private Button btn_phonenum, btn_phoneboda;
    private final View mMenuView;
    Activity context;

    /**
     * @param context 上下文Activity
     */
    @SuppressLint("NewApi")
    public TellPhonePopupWindow(final Activity context) {
        super(context);
        this.context = context;
        //加载popwindow的布局文件
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout params are not applied; the popup sets
        // width and height itself below.
        mMenuView = inflater.inflate(R.layout.card_popup_phone, null);
        //获取popwindow布局文件里的控件
        btn_phonenum = mMenuView.findViewById(R.id.btn_phonenum);
        btn_phoneboda = mMenuView.findViewById(R.id.btn_phoneboda);
        //添加点击监听事件
        btn_phonenum.setOnClickListener(new View.OnClickListener() {

            //关闭界面
            @Override
            public void onClick(View v) {
                // Tapping the number only closes the window; dialing is left to btn_phoneboda.
                dismiss();
            }
        });
        btn_phoneboda.setOnClickListener(new View.OnClickListener() {
            //拨打电话
            @RequiresApi(api = Build.VERSION_CODES.S)
            @Override
            public void onClick(View v) {
                // When permission is already held, the dialer opens straight away. Otherwise the
                // request is made and callPhone runs only from the success callback; a refusal
                // shows a toast instead.
                String[] needPermission = QSPermissionUtil.CALL_PHONE;
                if (QSPermissionUtil.hasPermission(context, needPermission)) {
                    callPhone();
                } else {
                    QSPermissionUtil.requestPermission(context, new QSPermissionUtil.PermissionListener() {
                        @Override
                        public void onPermissionSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                            callPhone();
                        }

                        @Override
                        public void onPermissionFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                            Toast.makeText(context, "请前往设置打开电话权限,否则功能无法正常使用", Toast.LENGTH_LONG).show();
                        }
                    }, needPermission);
                }
                // This runs right after the check or the request, so the popup is closed before
                // any permission result comes back. callPhone later still reads the number from
                // the button's text.
                dismiss();
            }
        });
        //设置popupWindow的View
        this.setContentView(mMenuView);
        //设置popupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置popupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置popupWindow弹出窗体可点击
        this.setFocusable(true);
        //设置popupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.Card_AnimBottom);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        //设置popupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            // On finger-up, a touch above the top of pop_layout closes the popup. For example,
            // with pop_layout starting 400px down, a release at y=120 dismisses it. Returning true
            // consumes every touch on the root view, not just those that close it.
            public boolean onTouch(View v, MotionEvent event) {

                // getTop is measured from pop_layout's own parent, while event.getY is relative to
                // mMenuView.
                int height = mMenuView.findViewById(R.id.pop_layout)
                        .getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, so no call is placed without the
     * user.
     */
    private void callPhone() {
        Uri uri = Uri.parse("tel:" + getText());
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        context.startActivity(intent);
    }

    /**
     * @param string 设置电话号码按钮显示的文字
     */
    public void settexts(String string) {

        btn_phonenum.setText(string);
    }

    /**
     * @return 返回电话号码按钮显示的文字
     */
    public String getText() {
        return btn_phonenum.getText().toString();
    }

    public Button getBtn_phonenum() {
        return btn_phonenum;
    }

    /**
     * Swapping the button does not move the click listener or put the new button on screen, but
     * getText and settexts then use the new button.
     */
    public void setBtn_phonenum(Button btn_phonenum) {
        this.btn_phonenum = btn_phonenum;
    }

}
