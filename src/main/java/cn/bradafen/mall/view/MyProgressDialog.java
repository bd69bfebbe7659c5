/*
 * Wraps an AlertDialog that shows a looping frame animation as a loading indicator. Although the
 * class extends FrameLayout, its content lives in the dialog's own window, not in this view. The
 * text-taking constructors build and show the dialog at once through initView, which runs
 * loading3. createDialog then hides it, so the caller decides when show() brings it up. dismiss()
 * cancels the dialog and drops it, after which show() and isShowing() find nothing and the
 * instance cannot be shown again.
 */
package cn.bradafen.mall.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bradafen.mall.R;

public class MyProgressDialog extends FrameLayout {
	/**
	 * Used to build the dialog and inflate its layout; loading3 does no work when this is null.
	 */
	private Context context;
	private boolean CanceledOnTouchOutside = false;// 点击外部不可取消进度条
	private boolean Cancelable = true;// 可按返回键取消进度条
	private TextView progress_dialog_textview;// 进度条显示文字
	private String textview_String;// 进度条显示文字内容
	private ImageView progress_dialog_imageview;
	/**
	 * Null until a text-taking constructor runs and null again after dismiss(); every public
	 * method checks it before use.
	 */
	private AlertDialog alertDialog;

	/**
	 * Sets only the context and builds no dialog, so show(), dismiss() and isShowing() do nothing
	 * on an instance made this way.
	 */
	public MyProgressDialog(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * hasOption only decides whether the Back key cancels the dialog; touching outside it keeps
	 * the default of not cancelling.
	 */
	public MyProgressDialog(Context context, String textview_String,
			boolean hasOption) {
		this(context);
		this.context = context;
		this.textview_String = textview_String;
		this.Cancelable = hasOption;
		initView();
	}

	public MyProgressDialog(Context context, String textview_String,
			boolean CanceledOnTouchOutside, boolean Cancelable) {
		this(context);
		this.context = context;
		this.textview_String = textview_String;
		this.CanceledOnTouchOutside = CanceledOnTouchOutside;
		this.Cancelable = Cancelable;
		initView();
	}

	/**
	 * 使用帧动画样式的进度条
	 */
	private void initView() {
		loading3();

	}
	/**
	 * 带旋转图标和文字的进度条
	 */
	private void loading1() {

		alertDialog = new AlertDialog.Builder(context).create();
		// The dialog is shown before its window content is replaced, because AlertDialog installs
		// its own layout when first shown and would overwrite an earlier setContentView.
		alertDialog.show();
		Window window = alertDialog.getWindow();
		// 设置布局
		window.setContentView(R.layout.lodingdialog);
		WindowManager.LayoutParams params = alertDialog.getWindow()
				.getAttributes();
		params.alpha = 1f;
		// Dims whatever lies behind the dialog to 60 percent.
		params.dimAmount = 0.6f;
		alertDialog.getWindow().setAttributes(params);
		// 点击dialog框外是否销毁dialog
		alertDialog.setCanceledOnTouchOutside(CanceledOnTouchOutside);
		// 按返回键是否销毁dialog
		alertDialog.setCancelable(Cancelable);
		alertDialog.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

		progress_dialog_imageview = window
				.findViewById(R.id.imgView_loading);
		progress_dialog_textview = window.findViewById(R.id.txt);

		Animation anim = AnimationUtils.loadAnimation(context, R.anim.rotate);

		progress_dialog_imageview.setAnimation(anim);
		progress_dialog_textview.setText(textview_String);

	}
	/**
	 * 帧动画进度条
	 */
	private void loading2(){


		alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		// 设置布局
		window.setContentView(R.layout.progress_anim);
		WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
		params.alpha = 1f;
		params.dimAmount = 0.1f;
		alertDialog.getWindow().setAttributes(params);
		// 点击dialog框外部是不是销毁dialog
		alertDialog.setCanceledOnTouchOutside(CanceledOnTouchOutside);
		// 返回键是否销毁dialog
		alertDialog.setCancelable(Cancelable);
		alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		// 获取动画控件
		ImageView progress_dialog_imageview = window.findViewById(R.id.progressBar_view);
		// The image view's background in this layout must be an AnimationDrawable, otherwise this
		// cast throws.
		AnimationDrawable animationDrawable = (AnimationDrawable) progress_dialog_imageview.getBackground();
		// 判断动画状态
		if (animationDrawable.isRunning()) {
			animationDrawable.stop();
		} else {
			animationDrawable.start();
		}
	
	
	}
	
	/**
	 * 以自定义布局显示的帧动画进度条
	 */
	private void loading3(){
		// With a null context nothing is built and alertDialog stays null, so the public methods
		// do nothing.
		if (context != null) {
			final View view = View
					.inflate(context, R.layout.progress_anim_item, null);

			alertDialog = new AlertDialog.Builder(context).create();
			// As in loading1, show() comes before setContentView so the custom view is not
			// replaced by the dialog's own layout.
			alertDialog.show();
			alertDialog.setContentView(view);
			// 点击dialog框外是否销毁dialog
			alertDialog.setCanceledOnTouchOutside(CanceledOnTouchOutside);
			// 按返回键是否销毁dialog
			alertDialog.setCancelable(Cancelable);

			RelativeLayout progress_anim_relativelayout = view
					.findViewById(R.id.progress_anim_relativelayout);
			progress_dialog_imageview = view
					.findViewById(R.id.progressBar_view);
			// 设置动画
			progress_dialog_imageview
					.setBackgroundResource(R.drawable.progress_animation);
			AnimationDrawable animationDrawable = (AnimationDrawable) progress_dialog_imageview
					.getBackground();
			if (animationDrawable.isRunning()) {
				animationDrawable.stop();
			} else {
				animationDrawable.start();
			}
		}
	}

	/**
	 * A progress dialog with the given text that is shown by show().
	 */
	public static MyProgressDialog createDialog(Context context, String text) {
		// Passing false means the Back key cannot cancel the dialog. The constructor has already
		// shown it, so it is hidden here until show() is called.
		MyProgressDialog dialog = new MyProgressDialog(context, text, false);
		if (dialog.alertDialog != null) {
			dialog.alertDialog.hide();
		}
		return dialog;
	}

	public boolean isShowing() {
		return alertDialog != null && alertDialog.isShowing();
	}

	/**
	 * 关闭dialog
	 */
	public void dismiss() {
		// A dialog that exists but is hidden, as after createDialog without show(), is not
		// cancelled here, because isShowing() is false for it.
		if (alertDialog != null && alertDialog.isShowing()) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}

	/**
	 * 显示dialog
	 * 
	 */
	public void show() {
		// Only a dialog that exists and is hidden gets shown, so repeated calls do not show it
		// twice.
		if (alertDialog != null && !alertDialog.isShowing()) {
			alertDialog.show();
		}
	}
}
