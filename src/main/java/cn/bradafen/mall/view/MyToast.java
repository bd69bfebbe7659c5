/*
 * Builds, without showing, a Toast centred on screen whose view is an inflated custom layout
 * holding the given text; the caller sets the duration and must call show().
 */
package cn.bradafen.mall.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;

public class MyToast {
	
	public static Toast makeText(Context context, CharSequence text,int duration){
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
		View view = View.inflate(context, R.layout.toast_tis, null);
		TextView te = view.findViewById(R.id.toast_text);
		te.setText(text);
		toast.setView(view);
		toast.setDuration(duration);
		return toast;
		
	}

}
