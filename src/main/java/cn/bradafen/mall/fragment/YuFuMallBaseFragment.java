/*
 * Maps the Fragment lifecycle onto three hooks. onCreateView returns init's view,
 * onActivityCreated calls initData after super, and setMenuVisibility stores the flag, shows or
 * hides the root view, and calls initResume when needed.
 */
package cn.bradafen.mall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the four main tabs. init builds the view, initData loads once the activity exists, and
 * initResume runs whenever the tab becomes the shown one (menuVisible) while resumed.
 */
public abstract class YuFuMallBaseFragment extends Fragment {
	/** The hosting activity, for subclasses that set it in init. */
	protected Context context;
	/** Whether this tab is the one shown. */
	protected boolean menuVisible;

	public abstract View init();

	public abstract void initData();

	public abstract void initResume();

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		// init runs every time the view is created, so a recreated view builds everything again.
		return init();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
	}

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
		// The flag is stored even while no view exists yet, so subclasses can read it later in
		// init or initData.
		this.menuVisible = menuVisible;
		if (getView() != null) getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE); // only the shown tab shows in mall_main_layout
		// isResumed keeps initResume from running when visibility changes before the fragment is
		// resumed. In that case only the flag and the view's visibility change.
		if (menuVisible && isResumed()) {
			initResume();
		}
	}
}
