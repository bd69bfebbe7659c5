/*
 * A bottom-tab button that inflates an icon, a name label and a count badge into itself, then lets
 * callers restyle it for the selected state and show or hide the badge. Every constructor stores
 * the context and inflates before returning, so both setters can rely on the child views being
 * present.
 */
package cn.bradafen.mall.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.bradafen.mall.R;

/**
 * 自定义的按钮,用于底部button切换,可显示数量角标
 * 
 */
public class RadioButtonShopCar extends LinearLayout {

	private ImageView radiobutton_imageview;
	private TextView radiobutton_name;
	private TextView radiobutton_number;
	/**
	 * Kept so initView can inflate with it; each constructor assigns it before calling initView.
	 */
	private Context context;

	public RadioButtonShopCar(Context context) {
		super(context, null);
		this.context = context;
		initView();
	}

	public RadioButtonShopCar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	@SuppressLint("NewApi")
	public RadioButtonShopCar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView();
	}

	/**
	 * Inflates with this as the root, so the icon, name and badge become children of this layout.
	 */
	private void initView() {
		View view = View.inflate(context, R.layout.radiobuttonshopcar, this);
		radiobutton_imageview = view.findViewById(R.id.radiobutton_imageview);
		radiobutton_name = view.findViewById(R.id.radiobutton_name);
		radiobutton_number = view.findViewById(R.id.radiobutton_number);
	}

	/**
	 * selected 表示选中
	 * 
	 * @param selected 是否选中
	 */
	public void setIsClick(boolean selected) {
		// Selected gives blue text with the b drawable, unselected gives black text with the a
		// drawable.
		if (selected) {
			radiobutton_name.setTextColor(getResources().getColor(R.color.blue));
			radiobutton_imageview.setBackgroundResource(R.drawable.ic_launcher_b);
		} else {
			radiobutton_name.setTextColor(getResources().getColor(R.color.black));
			radiobutton_imageview.setBackgroundResource(R.drawable.ic_launcher_a);
		}
	}

	public void setTextCount(int count) {
		// Zero or negative hides the badge with GONE, so it takes no space; for example, 0 hides
		// it, while 5 shows "5".
		if (count <= 0) {
			radiobutton_number.setVisibility(View.GONE);
		} else {
			radiobutton_number.setVisibility(View.VISIBLE);
			radiobutton_number.setText(count + "");
		}
	}

	public interface OnCheckedChangeListener {
		void onCheckedChanged(RadioGroup group, int checkedId);
	}

}
