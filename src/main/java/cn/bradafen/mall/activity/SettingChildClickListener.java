/*
 * Maps a settings row to its editor screen and starts that screen for a result; the request code
 * tells the results apart when they come back.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import cn.bradafen.mall.utils.Utils;

/**
 * Opens the editor of a settings row: nickname (9990) and sex (9991) in the personal group, phone
 * (9992), mail (9993) and password (9994) in the account group. The row's group and child index
 * travel along so the result can update the row.
 */
class SettingChildClickListener implements ExpandableListView.OnChildClickListener {
	final FCardStoreSettingActivity owner;

	SettingChildClickListener(FCardStoreSettingActivity owner) {
		this.owner = owner;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		Class<?> target = null;
		int requestCode = 0;
		if (groupPosition == 0 && childPosition == 1) {
			target = SetLoginNickName.class;
			requestCode = 9990;
		} else if (groupPosition == 0 && childPosition == 2) {
			target = SetLoginGender.class;
			requestCode = 9991;
		} else if (groupPosition == 1 && childPosition == 0) {
			target = VerificationMobile.class;
			requestCode = 9992;
		} else if (groupPosition == 1 && childPosition == 1) {
			target = VerificationMail.class;
			requestCode = 9993;
		} else if (groupPosition == 1 && childPosition == 2) {
			target = ModifyPassword.class;
			requestCode = 9994;
		}
		// Unmapped rows, such as group 0 child 0, return false so the click is not consumed.
		if (target == null) {
			return false;
		}
		Intent intent = new Intent(owner, target);
		// Example: the mail row sends GROUP_NUM 1 and CHILD_NUM 1 with request code 9993.
		intent.putExtra("GROUP_NUM", groupPosition);
		intent.putExtra("CHILD_NUM", childPosition);
		owner.startActivityForResult(intent, requestCode);
		Utils.overridePendingTransitionNext(owner);
		return true;
	}
}
