/*
 * Shows the store layout; onCreate only sets the content view.
 */
package cn.bradafen.mall.activity;

import android.os.Bundle;

import cn.bradafen.mall.R;

public class StoreActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_store);
	}
}
