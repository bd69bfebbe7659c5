/*
 * Builds dialogs in code. The Builder collects the title, message, button texts and listeners.
 * create or createWebViewDialog then wraps the message in a view, and build stacks the title,
 * content and buttons vertically. Settings are read only when a create method runs, so all setters
 * must be called first, and one builder can create several dialogs with the same settings.
 */
package cn.bradafen.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog with a title, a message (plain text, or HTML in a web view) and up to two buttons.
 * Each button runs its listener with the dialog and DialogInterface.BUTTON_POSITIVE/NEGATIVE.
 */
public class CustomDialog extends Dialog {

	public CustomDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private final Context context;
		private String title;
		private String message;
		private String positiveText;
		private String negativeText;
		private DialogInterface.OnClickListener positiveListener;
		private DialogInterface.OnClickListener negativeListener;

		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * The int overloads resolve string resources immediately, so the context must be usable
		 * when they are called.
		 */
		public Builder setTitle(int title) {
			this.title = context.getString(title);
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setMessage(int message) {
			this.message = context.getString(message);
			return this;
		}

		public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
			this.positiveText = text;
			this.positiveListener = listener;
			return this;
		}

		public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
			return setPositiveButton(context.getString(text), listener);
		}

		public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
			this.negativeText = text;
			this.negativeListener = listener;
			return this;
		}

		public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
			return setNegativeButton(context.getString(text), listener);
		}

		public CustomDialog create() {
			TextView messageView = new TextView(context);
			messageView.setText(message);
			messageView.setTextColor(Color.DKGRAY);
			return build(messageView);
		}

		/** The message is HTML, shown in a web view. */
		public CustomDialog createWebViewDialog() {
			WebView webView = new WebView(context);
			// A null message loads an empty page instead of failing.
			webView.loadDataWithBaseURL(null, message == null ? "" : message, "text/html", "utf-8", null);
			return build(webView);
		}

		private CustomDialog build(View content) {
			final CustomDialog dialog = new CustomDialog(context);
			// 16 dp converted to pixels; at density 2 this is 32 px.
			int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
			LinearLayout root = new LinearLayout(context);
			root.setOrientation(LinearLayout.VERTICAL);
			root.setBackgroundColor(Color.WHITE);
			root.setPadding(padding, padding, padding, padding);
			// Without a title, no title view is added and the content sits at the top.
			if (title != null) {
				TextView titleView = new TextView(context);
				titleView.setText(title);
				titleView.setTextSize(18);
				titleView.setTextColor(Color.BLACK);
				titleView.setGravity(Gravity.CENTER);
				root.addView(titleView);
			}
			root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			LinearLayout buttons = new LinearLayout(context);
			buttons.setGravity(Gravity.END);
			// Negative is added before positive, so with END gravity the positive button sits
			// rightmost.
			addButton(buttons, dialog, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
			addButton(buttons, dialog, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
			root.addView(buttons);
			dialog.setContentView(root);
			return dialog;
		}

		private void addButton(LinearLayout buttons, final CustomDialog dialog, String text,
				final DialogInterface.OnClickListener listener, final int which) {
			// A button whose text was never set is left out; with neither set, the dialog has no
			// buttons and only the back key closes it.
			if (text == null) {
				return;
			}
			TextView button = new TextView(context);
			int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
			button.setPadding(padding, padding, padding, padding);
			button.setText(text);
			button.setTextColor(Color.rgb(0xE6, 0x3A, 0x3A));
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// When a listener is set, the dialog is not dismissed here, so the listener
					// must call dismiss itself if the dialog should close.
					if (listener != null) {
						listener.onClick(dialog, which);
					} else {
						dialog.dismiss();
					}
				}
			});
			buttons.addView(button);
		}
	}
}
