/*
 * An activity that only runs the base class setup and shows no layout.
 */
package cn.bradafen.mall.activity;

import android.os.Bundle;

public class FCardStoreShopActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
