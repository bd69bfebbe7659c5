/*
 * Lets a caller receive the response as its own type. The unchecked cast means a wrong type
 * surfaces as a ClassCastException in the subclass's setUI.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;

/**
 * Hands the task's response, typed as the caller expects, to setUI on the main thread.
 */
abstract class LoadRespCallBack<T> extends TaskListener {

	protected abstract void setUI(T r);

	@Override
	@SuppressWarnings("unchecked")
	public void post(CardStoreResponceBaseEntity result) {
		setUI((T) result);
	}
}
