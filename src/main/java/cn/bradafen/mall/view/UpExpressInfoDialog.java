/*
 * A dialog for entering an express company and a waybill number, with its layout built in code
 * rather than inflated. It stacks a centred title, two text inputs and a red text "button" in a
 * vertical white panel. Tapping the button hands the two trimmed texts to the listener. The dialog
 * does not dismiss itself; the listener decides that.
 */
package cn.bradafen.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks for the express company and number of a returned parcel.
 */
public class UpExpressInfoDialog extends Dialog {

	public UpExpressInfoDialog(Context context, final OnConfirmListener listener) {
		super(context);
		// 16dp converted to pixels, so a density of 3 gives 48px of padding on every side.
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		root.setPadding(padding, padding, padding, padding);
		TextView title = new TextView(context);
		title.setText("填写物流信息");
		title.setTextSize(18);
		title.setTextColor(Color.BLACK);
		title.setGravity(Gravity.CENTER);
		final EditText companyEdit = new EditText(context);
		companyEdit.setHint("物流公司");
		final EditText numberEdit = new EditText(context);
		numberEdit.setHint("运单号");
		TextView confirm = new TextView(context);
		confirm.setText("提交");
		confirm.setGravity(Gravity.CENTER);
		confirm.setPadding(0, padding, 0, 0);
		confirm.setTextColor(Color.rgb(0xE6, 0x3A, 0x3A));
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Empty inputs arrive as empty strings, never null. The listener is called without
				// a null check, so it must be non-null.
				listener.onConfirm(companyEdit.getText().toString().trim(), numberEdit.getText().toString().trim());
			}
		});
		root.addView(title);
		root.addView(companyEdit);
		root.addView(numberEdit);
		root.addView(confirm);
		setContentView(root);
	}

	public interface OnConfirmListener {
		void onConfirm(String company, String expressNo);
	}
}
