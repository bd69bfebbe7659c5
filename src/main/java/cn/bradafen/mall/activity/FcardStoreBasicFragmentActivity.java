/*
 * Base for fragment activities. `onCreate` sets the layout returned by `getResId` and then calls
 * `init`. Subclasses may override `initData` and `doBack`, and `isInit` is a flag left to them.
 */
package cn.bradafen.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

public abstract class FcardStoreBasicFragmentActivity extends FragmentActivity{
	
	protected boolean isInit;
	
	protected abstract int getResId();
	
	protected abstract void init();
	
	/**
	 * An empty default that this base never calls; subclasses choose when to run it.
	 */
	protected void initData(){
		
	};
	
	protected void doBack() {
		finish();
	};
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getResId());
		init();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			doBack();
			break;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}
}
