/*
 * Lets the user pick one of three gender values and saves the choice to the server. Each row sets
 * sexValue and shows only its own check mark. 1 goes with the male row, 2 with female and 0 with
 * unknown. The first selection comes from the stored Constants.UserSex. Save sends
 * Constants.UserId and the current sexValue through YFHttp.modifyUserSex, with a SexModifyCallback
 * that holds this activity.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.view.MyProgressDialog;

public class SetLoginGender extends BaseActivity implements View.OnClickListener {

	private ImageButton backButton;
	private TextView titleView;
	private TextView rightTextView;

	private RelativeLayout maleLayout;
	private RelativeLayout femaleLayout;
	private RelativeLayout unknownLayout;

	private ImageView maleCheck;
	private ImageView femaleCheck;
	private ImageView unknownCheck;

	private TextView saveButton;

	int groupNum;
	int childNum;
	/**
	 * Starts at 1 to match the male row. onCreate overrides it only for a stored 2 or 0. Any other
	 * stored value leaves 1 here but shows no check mark.
	 */
	int sexValue = 1;

	MyProgressDialog progressDialog = null;

	/**
	 * Each show method makes exactly one mark visible. INVISIBLE rather than GONE keeps the hidden
	 * marks' space, so the rows do not shift.
	 */
	private void showMaleChecked() {

		maleCheck.setVisibility(View.VISIBLE);
		femaleCheck.setVisibility(View.INVISIBLE);
		unknownCheck.setVisibility(View.INVISIBLE);

	}

	private void showFemaleChecked() {

		maleCheck.setVisibility(View.INVISIBLE);
		femaleCheck.setVisibility(View.VISIBLE);
		unknownCheck.setVisibility(View.INVISIBLE);
	}

	private void showUnknownChecked() {

		maleCheck.setVisibility(View.INVISIBLE);
		femaleCheck.setVisibility(View.INVISIBLE);
		unknownCheck.setVisibility(View.VISIBLE);
	}

	public void modifySex(String userId, int sex) {
		// The code is sent as text, e.g. 2 becomes "2".
		YFHttp.modifyUserSex(new SexModifyCallback(this), userId, String.valueOf(sex));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_title_back:
			finish();
			break;
		case R.id.sex_male_item_layout:
			sexValue = 1;
			showMaleChecked();
			break;
		case R.id.sex_female_item_layout:
			sexValue = 2;
			showFemaleChecked();
			break;
		case R.id.sex_unknown_item_layout:
			sexValue = 0;
			showUnknownChecked();
			break;
		case R.id.sex_save_btn:
			// Sends whatever is selected, even if it equals the stored value.
			modifySex(Constants.UserId, sexValue);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		GlobalActivity.putActivity(this);
		setContentView(R.layout.setlogingender_layout);

		Intent intent = getIntent();
		// Both fall back to -1 when the launching intent lacks the extra.
		groupNum = intent.getIntExtra("GROUP_NUM", -1);
		childNum = intent.getIntExtra("CHILD_NUM", -1);

		backButton = findViewById(R.id.layout_title_back);
		titleView = findViewById(R.id.title_tv);
		rightTextView = findViewById(R.id.title_right);

		rightTextView.setVisibility(View.GONE);
		titleView.setText("设置性别");
		backButton.setOnClickListener(this);

		maleLayout = findViewById(R.id.sex_male_item_layout);
		maleCheck = findViewById(R.id.sex_male_image);

		femaleLayout = findViewById(R.id.sex_female_item_layout);
		femaleCheck = findViewById(R.id.sex_female_image);

		unknownLayout = findViewById(R.id.sex_unknown_item_layout);
		unknownCheck = findViewById(R.id.sex_unknown_image);

		// Integer.valueOf parses the stored string. Case 1 needs no assignment because sexValue
		// already defaults to 1.
		switch (Integer.valueOf(Constants.UserSex)) {

		case 1:
			showMaleChecked();
			break;
		case 2:
			sexValue = 2;
			showFemaleChecked();
			break;
		case 0:
			sexValue = 0;
			showUnknownChecked();
			break;
		}

		saveButton = findViewById(R.id.sex_save_btn);

		// Listeners are attached only after the first check mark is set.
		maleLayout.setOnClickListener(this);
		femaleLayout.setOnClickListener(this);
		unknownLayout.setOnClickListener(this);
		saveButton.setOnClickListener(this);
	}

}
