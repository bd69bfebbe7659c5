/*
 * Shows a form with merchant number, order number and mall user name fields, and on a click starts
 * the Initialization activity with the three texts as string extras under the keys merNo, orderNo
 * and mallUserName.
 */
package cn.bradafen.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.privodex.activity.Initialization;

public class MyClass extends Activity {

	private EditText merNoEditText;
	private EditText orderNoEditText;
	private EditText mallUserNameEditText;
	/**
	 * Replaced on every click, so it only ever refers to the last launched intent.
	 */
	private Intent intent = null;

	/**
	 * Reads the fields when the click happens, so onCreate must already have bound them; empty
	 * fields are sent as empty strings.
	 */
	public void click(View view) {
		intent = new Intent(MyClass.this, Initialization.class);
		Bundle bundle = new Bundle();
		// 将数据装入包中，数据是键值对
		bundle.putString("merNo", merNoEditText.getText().toString());
		bundle.putString("orderNo", orderNoEditText.getText().toString());
		bundle.putString("mallUserName",
				mallUserNameEditText.getText().toString());
		// 将Bundle对象放入到intent对象中
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// These lookups only work after setContentView has inflated activity_main.
		merNoEditText = this.findViewById(R.id.merNoEditText);
		orderNoEditText = this.findViewById(R.id.orderNoEditText);
		mallUserNameEditText = this
				.findViewById(R.id.mallUserNameEditText);
		((View) merNoEditText.getParent()).setVisibility(View.VISIBLE); // the form's block, hidden for MainActivity
	}

}
