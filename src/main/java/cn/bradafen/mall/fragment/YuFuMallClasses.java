/*
 * Builds the all-categories screen, with a left list of first-level categories and a right
 * expandable list of second-level ones. initData requests the full selection set through YFHttp,
 * and loadStepSelections asks for the children of one parent id; both pass isFirstLoad and a
 * callback bound to this fragment. The build methods turn a response into a Message whose what is
 * one of the codes 1000 to 1004, and they store the data in leftItems or rightItems. handler is a
 * FirstLevelHandler bound to this fragment. Tapping the search text opens the search screen, and
 * tapping the refresh text reloads.
 */
package cn.bradafen.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.FCardStoreSearch;
import cn.bradafen.mall.adapter.ClassFicationAdapter_Left;
import cn.bradafen.mall.adapter.ClassFicationAdapter_Right;
import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.CardStoreSelectionItemResponce;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.view.MyProgressDialog;

import java.util.ArrayList;

public class YuFuMallClasses extends YuFuMallBaseFragment implements
		View.OnClickListener {
	private ImageButton backButton;
	private TextView titleText;
	private TextView searchText;
	private Intent intent;
	ListView leftList;
	int leftLevelCount;
	ExpandableListView groupList;
	ClassFicationAdapter_Left leftAdapter;
	ClassFicationAdapter_Right rightAdapter;
	ArrayList<CardStoreSelectionItemResponce> leftItems;
	ArrayList<CardStoreSelectionItemResponce> rightItems;
	LinearLayout topLayout;
	/**
	 * Message codes: 1000 and 1001 mean first-level or second-level data arrived, 1002 and 1003
	 * mean there was no response for that level, and 1004 carries the server's message in obj.
	 */
	final int msgFirstLevelOk = 1000;
	final int msgSecondLevelOk = 1001;
	final int msgFirstLevelEmpty = 1002;
	final int msgSecondLevelEmpty = 1003;
	final int msgError = 1004;

	int currentLevel = 0;

	LinearLayout leftLayout;
	boolean isFirstLoad = true;
	int selectedPosition = -1;

	MyProgressDialog progressDialog = null;

	/**
	 * Parent id for a top-level request; initData resets it to "0" each time.
	 */
	String parentId = "0";
	String stepId = "1";

	TextView refreshText;

	@Override
	public View init() {
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.classfication, null);

		topLayout = view.findViewById(R.id.classfication_layout);
		leftLayout = view
				.findViewById(R.id.classfication_layout_left);
		refreshText = view
				.findViewById(R.id.classfications_refresh_text);
		refreshText.setOnClickListener(this);
		backButton = view
				.findViewById(R.id.general_back_button);
		titleText = view
				.findViewById(R.id.general_title_text);
		searchText = view.findViewById(R.id.general_search_text);
		backButton.setVisibility(View.GONE);
		titleText.setText("全部分类");

		searchText.setOnClickListener(this);

		leftList = view.findViewById(R.id.classfication_listview_left);
		groupList = view.findViewById(R.id.classfication_layout_right);
		groupList.setOnGroupClickListener(new GroupClickListener(this));
		groupList.setOnChildClickListener(new ChildClickListener(this));

		leftList.setOnItemClickListener(new LeftItemClickListener(this));

		return view;
	}

	@Override
	public void initData() {
		// Reset so that a reload from the refresh text starts at the top level again.
		parentId = "0";
		loadAllSelections(parentId);
	}

	Handler handler = new FirstLevelHandler(this);

	@Override
	public void initResume() {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.general_search_text:
			intent = new Intent(getActivity(), FCardStoreSearch.class);
			startActivity(intent);

			break;
		case R.id.classfications_refresh_text :
			initData();
			break;

		default:
			break;
		}

	}
	

	private int lastSelectedPosition = -1;
	


	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();

	}
	
	
	
	/**
	 * A null response gives msgFirstLevelEmpty. A non-zero back status gives msgError with the
	 * server message in obj. Status 0 stores the list in leftItems and gives msgFirstLevelOk with
	 * no obj, so receivers read leftItems.
	 */
	Message buildFirstLevelMessage(CardStoreResponceBaseEntity baseEntity){
		Message msg = new Message();
		if (baseEntity == null
				|| baseEntity.getBackStatus() != 0) {
			if (baseEntity == null) {
				msg.what = msgFirstLevelEmpty;
			} else {
				msg.what = msgError;
				msg.obj = baseEntity.getMsg();
			}

			return msg;
		}

		leftItems = (ArrayList<CardStoreSelectionItemResponce>) baseEntity
				.getData();
		msg.what = msgFirstLevelOk;
		
		return msg;
	}
	
	
	/**
	 * Same rules as the first-level builder, but the data goes to rightItems and the codes are
	 * msgSecondLevelEmpty and msgSecondLevelOk; errors share msgError.
	 */
	Message buildSecondLevelMessage(CardStoreResponceBaseEntity baseEntity){
		Message msg = new Message();
		Bundle bundle = new Bundle();
		if (baseEntity == null
				|| baseEntity.getBackStatus() != 0) {
			if (baseEntity == null) {
				msg.what = msgSecondLevelEmpty;
			} else {
				msg.what = msgError;
				msg.obj = baseEntity.getMsg();
			}

			return msg;
		}

		rightItems = (ArrayList<CardStoreSelectionItemResponce>) baseEntity
				.getData();
		msg.what = msgSecondLevelOk;
		return msg;
	}
	
	private Boolean checkParams(String loginName, String loginPass) {
		return true;
	}
	
	
	private void loadAllSelections(String parentId){
		YFHttp.doGetAllSelections(new SecondLevelCallback(this), isFirstLoad);
	}
	
	/**
	 * Requests the selections under the given parent id; results go to a StepSelectionCallback
	 * bound to this fragment.
	 */
	void loadStepSelections(String parentId){
		YFHttp.doGetStepSelections(new StepSelectionCallback(this), parentId, isFirstLoad);
	}
	

}
