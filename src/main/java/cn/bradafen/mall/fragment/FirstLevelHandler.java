/*
 * Applies category results to YuFuMallClasses through message codes held as fields on the
 * fragment. A first-level success keeps the progress dialog open because it starts the
 * second-level load for its first entry; every other message closes it. Messages after the
 * fragment lost its activity are ignored.
 */
package cn.bradafen.mall.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.bradafen.mall.adapter.ClassFicationAdapter_Left;
import cn.bradafen.mall.adapter.ClassFicationAdapter_Right;
import cn.bradafen.mall.view.MyToast;

/**
 * Shows the category replies: the first level fills the left list and loads the children of its
 * first entry; the children fill the right list with every group expanded. Without a reply the
 * refresh text is shown; a server error shows its message.
 */
class FirstLevelHandler extends Handler {
	final YuFuMallClasses owner;

	FirstLevelHandler(YuFuMallClasses owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (owner.getActivity() == null) {
			return;
		}
		if (msg.what != owner.msgFirstLevelOk && owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			owner.progressDialog = null;
		}
		if (msg.what == owner.msgFirstLevelOk) {
			owner.refreshText.setVisibility(View.GONE);
			owner.topLayout.setVisibility(View.VISIBLE);
			owner.leftAdapter = new ClassFicationAdapter_Left(owner.getActivity(), owner.leftItems);
			owner.leftList.setAdapter(owner.leftAdapter);
			owner.leftLevelCount = owner.leftItems.size();
			// With no entries no second load follows to close the dialog, so it is closed here.
			if (owner.leftItems.isEmpty()) {
				if (owner.progressDialog != null) {
					owner.progressDialog.dismiss();
					owner.progressDialog = null;
				}
				return;
			}
			// Selects row 0 in both the field and the adapter before loading its children, so the
			// highlight matches the children shown.
			owner.selectedPosition = 0;
			owner.leftAdapter.setSelectedNum(0);
			owner.loadStepSelections(owner.leftItems.get(0).getId());
		} else if (msg.what == owner.msgSecondLevelOk) {
			// Clearing isFirstLoad marks that a second-level list has been shown at least once.
			owner.isFirstLoad = false;
			// The adapter is created once with the list's current width and later reused through
			// setData; before layout getWidth returns 0.
			if (owner.rightAdapter == null) {
				owner.rightAdapter = new ClassFicationAdapter_Right(owner.getActivity(), owner.rightItems,
						owner.groupList.getWidth(), 0);
				owner.groupList.setAdapter(owner.rightAdapter);
			} else {
				owner.rightAdapter.setData(owner.rightItems, owner.groupList.getWidth(), 0);
				owner.rightAdapter.notifyDataSetChanged();
			}
			for (int i = 0; i < owner.rightAdapter.getGroupCount(); i++) {
				owner.groupList.expandGroup(i);
			}
		} else if (msg.what == owner.msgFirstLevelEmpty) {
			owner.topLayout.setVisibility(View.GONE);
			owner.refreshText.setVisibility(View.VISIBLE);
		} else if (msg.what == owner.msgSecondLevelEmpty) {
			MyToast.makeText(owner.getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
		} else if (msg.what == owner.msgError) {
			MyToast.makeText(owner.getActivity(), String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
		}
	}
}
