/*
 * A settings screen that shows three expandable groups: personal info, account security and about.
 * The rows are built from string arrays and from user values held in static Constants fields.
 * buildSettings makes FcardSetting groups of FcardSettingItem rows and keeps them in settings, and
 * the adapter shows them with every group expanded. Results from screens started with the request
 * codes 9990 to 9993 come back to onActivityResult. It updates both Constants and the row
 * addressed by the returned group and child indexes, then refreshes the list. Back, logout and
 * child clicks go to listener classes that are given this activity.
 */
package cn.bradafen.mall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.SettingExpandableAdapter;
import cn.bradafen.mall.entity.FcardSetting;
import cn.bradafen.mall.entity.FcardSettingItem;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.MemberUtils;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyToast;

import java.util.ArrayList;

public class FCardStoreSettingActivity extends BaseActivity {

    ImageButton backButton;
    TextView titleView, rightTitleView;
    Button logoutButton;

    ExpandableListView settingList;
    SettingExpandableAdapter settingAdapter;
    private ArrayList<FcardSetting> settings = null;

    String defaultCode = "33231";


    /**
     * Maps 0, 1 and 2 to string resources. Any other value returns null; for example, -1 (the
     * default when the SEX extra is missing) gives a null row status.
     */
    private String getSexText(int sex) {
        String sexText = null;
        switch (sex) {
            case 0:
                sexText = getResources().getString(R.string.personal_sex_unknown);
                break;
            case 1:
                sexText = getResources().getString(R.string.personal_sex_man);
                break;
            case 2:
                sexText = getResources().getString(R.string.personal_sex_women);
                break;
        }
        return sexText;
    }

    /**
     * Row text comes from the array entry, and the status depends on the index within each group.
     * Indexes with no case get an empty status.
     */
    private ArrayList<FcardSetting> buildSettings() {
        ArrayList<FcardSetting> settings = new ArrayList<FcardSetting>();
        // 个人信息
        String[] personals = getResources().getStringArray(R.array.fcard_title_personal);
        ArrayList<FcardSettingItem> personalItems = new ArrayList<FcardSettingItem>();
        String status = "";
        for (int i = 0; i < personals.length; i++) {
            String text = personals[i];
            status = "";
            switch (i) {
                case 1:
                    // The nickname row falls back to the login name when the nickname is empty.
                    status = Constants.NickName;
                    if (TextUtils.isEmpty(status))
                        status = Constants.LoginName;
                    break;
                case 2:
                    status = getSexText(Integer.valueOf(Constants.UserSex));
                    break;
            }
            personalItems.add(new FcardSettingItem(status, text));
        }
        settings.add(new FcardSetting(personalItems));

        // 账户安全
        String[] accounts = getResources().getStringArray(R.array.fcard_title_account);
        // Read with the same index as fcard_title_account, so this array needs at least as many
        // entries or the loop throws.
        String[] status_account = getResources().getStringArray(R.array.fcard_status_account);
        ArrayList<FcardSettingItem> accountItems = new ArrayList<FcardSettingItem>();
        for (int i = 0; i < accounts.length; i++) {
            String text = accounts[i];
            status = "";
            String message = status_account[i];
            switch (i) {
                case 0:
                    // With no phone, the row shows "未验证" and keeps the default message from the
                    // array. Otherwise it shows "更改", and the message becomes
                    // Utils.setVisiableStyle of the number.
                    if (TextUtils.isEmpty(Constants.UserTel)) {
                        status = "未验证";
                    } else {
                        status = "更改";
                        message = Utils.setVisiableStyle(Constants.UserTel);
                    }
                    break;
                case 1:
                    if (TextUtils.isEmpty(Constants.UserEmail)) {
                        status = "未验证";
                    } else {
                        status = "更改";
                        message = Utils.setVisiableStyle(Constants.UserEmail);
                    }
                    break;
                case 2:
                    status = "修改";
                    break;
            }
            // Account rows use the three-argument constructor, which carries a message; the other
            // groups pass only status and text.
            accountItems.add(new FcardSettingItem(message, status, text));
        }
        settings.add(new FcardSetting(accountItems));


        // 关于fCard
        String[] abouts = getResources().getStringArray(R.array.about_title_fcard);
        ArrayList<FcardSettingItem> aboutItems = new ArrayList<FcardSettingItem>();
        for (int i = 0; i < abouts.length; i++) {
            String text = abouts[i];
            status = "";
            switch (i) {
                case 0:
                    // Shows "V " followed by versionName from Utils.getVersionCode.
                    status = "V " + Utils.getVersionCode(FCardStoreSettingActivity.this).versionName;
                    break;
            }
            aboutItems.add(new FcardSettingItem(status, text));
        }
        settings.add(new FcardSetting(aboutItems));

        // Kept in a field so that onActivityResult can edit rows in place. The adapter receives
        // this same list, so those edits show after notifyDataSetChanged.
        this.settings = settings;
        return settings;
    }

    
    final void logout() {
        MemberUtils.clearUserData(this);
        MyToast.makeText(FCardStoreSettingActivity.this, "注销成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    public void initData() {
        backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(new SettingBackClickListener(this));

        rightTitleView = findViewById(R.id.right_top_title);
        rightTitleView.setVisibility(View.GONE);

        titleView = findViewById(R.id.left_top_title);
        titleView.setText(getString(R.string.myfcard_setting));

        logoutButton = findViewById(R.id.setting_logout_btn);
        logoutButton.setOnClickListener(new LogoutClickListener(this));

        settingList = findViewById(R.id.setting_items);
        settingAdapter = new SettingExpandableAdapter(FCardStoreSettingActivity.this,
                buildSettings());
        settingList.setAdapter(settingAdapter);

        // Expands every group so that all rows are visible without tapping.
        for (int i = 0, size = settingAdapter.getGroupCount(); i < size; i++) {
            settingList.expandGroup(i);
        }
        settingList.setOnChildClickListener(new SettingChildClickListener(this));
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. GROUP_NUM and CHILD_NUM default to -1, so the
        // returning screen must send both for the row lookups below.
        if (resultCode == RESULT_OK) {
            int groupNum = data.getIntExtra("GROUP_NUM", -1);
            int childNum = data.getIntExtra("CHILD_NUM", -1);
            switch (requestCode) {
                case 9990:
                    String nickName = data.getStringExtra("NICKNAME");
                    // String.valueOf on a missing extra stores the text "null" in Constants, while
                    // the row itself gets null.
                    Constants.NickName = String.valueOf(nickName);
                    settings.get(groupNum).get(childNum).setStatus(nickName);
                    break;
                case 9991:
                    int sex = data.getIntExtra("SEX", -1);
                    Constants.UserSex = String.valueOf(sex);
                    String sex_type = getSexText(sex);
                    settings.get(groupNum).get(childNum).setStatus(sex_type);
                    break;
                case 9992:
                    // The row is updated to "已验证" only when CHECKPHONE is present. Otherwise the
                    // method returns without a refresh.
                    if (data.hasExtra("CHECKPHONE")) {
                        Constants.UserTel = data.getStringExtra("CHECKPHONE");
                        String phoneNsd = Utils.setVisiableStyle(Constants.UserTel);
                        settings.get(groupNum).get(childNum).setStatus("已验证");
                        settings.get(groupNum).get(childNum).setMessage(phoneNsd);
                    } else return;
                    break;
                case 9993:
                    if (data.hasExtra("CHECKEMAIL")) {
                        Constants.UserEmail = data.getStringExtra("CHECKEMAIL");
                        String emailNsd = Utils.setVisiableStyle(Constants.UserEmail);
                        settings.get(groupNum).get(childNum).setStatus("已验证");
                        settings.get(groupNum).get(childNum).setMessage(emailNsd);
                    } else return;
                    break;
                // Returns early, so this code causes no refresh.
                case 9994:
                    return;
            }
            // Reached after any handled row edit, and also for request codes with no case.
            settingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalActivity.putActivity(this);
        setContentView(R.layout.person_info_setting);

        initData();
    }

}
