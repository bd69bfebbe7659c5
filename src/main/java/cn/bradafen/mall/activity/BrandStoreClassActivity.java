/*
 * Shows the brand store class layout and adds no behavior beyond BaseActivity.
 */
package cn.bradafen.mall.activity;

import android.os.Bundle;

import cn.bradafen.mall.R;

public class BrandStoreClassActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_brand_store_class);
	}
}
