/*
 * Base fragment that inflates the layout named by getRes, keeps the inflater's context for
 * subclasses, and hands the view to init before returning it.
 */
package cn.bradafen.mall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FuCardBasicFragment  extends Fragment{
	protected Context context;
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		
		context = inflater.getContext();
		View view = inflater.inflate(getRes(), null);
		init(view);
		return view;
	}
	
	public abstract int getRes();
	
	protected abstract void init(View view);
	
	/**
	 * Empty by default; subclasses override it to fetch their data.
	 */
	protected void initData(){};

}
