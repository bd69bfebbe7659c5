/*
 * No-op adapter for TaskListenerInterface: every post overload and pre do nothing, and
 * doInBackground returns null. Subclasses override only the hooks they need.
 */
package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreResponceSingleEntity;
import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

import java.util.List;

public class TaskListener implements TaskListenerInterface {
	
	@Override
	public void pre() {
	}

	@Override
	public Object doInBackground() {
		return null;
	}
 
	@Override
	public void post(List result) {
	};

	@Override
	public void post(CardStoreResponceBaseEntity result) {
	};

	@Override
	public void post(CardStoreResponceSingleEntity result) {
	};

	@Override
	public void post(Object result) {
		
	}

	@Override
	public void post(Object[] result) {
		
	}

	@Override
	public void post(CardStoreResponceBaseEntity[] result) {
		
	}

}
