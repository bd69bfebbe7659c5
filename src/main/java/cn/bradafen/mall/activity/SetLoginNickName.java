/*
 * Edits the user's nickname. initViews reads the intent extras, wires the title bar and save
 * button, and attaches a NickNameWatcher that holds this activity to the input. Save rejects an
 * empty field with a toast. Otherwise it sends Constants.UserId and the typed name through
 * YFHttp.modifyUserNickName, with a callback that also keeps the name.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.view.MyProgressDialog;

public class SetLoginNickName extends BaseActivity implements View.OnClickListener {

	ImageButton backButton;
	TextView rightTextView;
	TextView titleView;

	EditText nickNameInput;
	Button saveButton;

	int groupNum;
	int childNum;

	MyProgressDialog progressDialog = null;

	private void initViews() {
		Intent intent = getIntent();
		// Both default to -1 when the extra is missing.
		groupNum = intent.getIntExtra("GROUP_NUM", -1);
		childNum = intent.getIntExtra("CHILD_NUM", -1);

		backButton = findViewById(R.id.layout_title_back);
		backButton.setOnClickListener(this);
		rightTextView = findViewById(R.id.title_right);
		rightTextView.setVisibility(View.GONE);
		titleView = findViewById(R.id.title_tv);
		titleView.setText("修改昵称");

		nickNameInput = findViewById(R.id.nick_name_input);
		saveButton = findViewById(R.id.save_btn);

		saveButton.setOnClickListener(this);
		nickNameInput.addTextChangedListener(new NickNameWatcher(this));
	}

	private void modifyNickName(String userId, String nickName) {
		// The same name goes both to the server and into the callback, so the callback knows what
		// was submitted.
		YFHttp.modifyUserNickName(new NickNameModifyCallback(this, nickName), userId, nickName);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.save_btn:
			// The text is not trimmed: only a zero-length field is rejected, and any spaces are
			// sent as typed.
			String nickName = nickNameInput.getText().toString();
			if (TextUtils.isEmpty(nickName)) {
				Toast.makeText(this, getResources().getString(R.string.check_nick_name_empty), Toast.LENGTH_SHORT).show();
				return;
			}
			modifyNickName(Constants.UserId, nickName);
			break;
		case R.id.layout_title_back:
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.setlogincancellation_layout);
		initViews();
	}
}
