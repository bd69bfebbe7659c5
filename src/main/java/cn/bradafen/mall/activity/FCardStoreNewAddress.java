/*
 * Lets the user enter a new shipping address, or edit one passed in through the intent, and saves
 * it with a create or an update request. Province, city and county are chosen in turn. A tap calls
 * loadAreas with the parent id of the level above; the reply is stored per level and handed
 * through handler, which opens a pick dialog. The dialog click writes the chosen id and name and
 * resets the level below. The provinceChosen and cityChosen flags and the selected id fields
 * enforce that order. Saving reads the views, checks them and sends whichever request isAddingNew
 * selects.
 */
package cn.bradafen.mall.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.CardStoreGetSubOrdersShippingAreasResponse;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * @Description:
 * 
 *                 新增或修改收货地址
 * 
 */
public class FCardStoreNewAddress extends BaseActivity implements
		View.OnClickListener {

	private final String TAG = "FCardStoreNewAddress";

	/**
	 * Codes 1000 to 1003 tie area levels 1 to 4 in loadAreas to the matching dialog in handler.
	 */
	private final int msgCodeFirst = 1000;
	private final int msgCodeSecond = 1001;
	private final int msgCodeThird = 1002;
	private final int msgCodeFourth = 1003;
	private final int msgCodeFifth = 1004;
	private final int msgCodeSixth = 1005;
	private final int msgCodeSeventh = 1006;
	private final int msgCodeEighth = 1007;
	// 标题栏
	private ImageButton backButton;
	private TextView titleText;
	private TextView rightActionText;
	
	// 收货人名称
	private EditText realNameEdit;
	// 收货人号码
	private EditText mobilePhoneEdit;
	
	// 请选择省份
	TextView provinceText;
	// 请选择城市
	TextView cityText;
	
	// 请选择地区
	TextView countyText;
	// 详细地址
	private EditText detailAddressEdit;
	// 保存按钮
	private Button submitButton;
	
	// 查询省份列表用的父级ID
	private String provinceQueryId = "0";
	// 选中的省份ID
	String selectedProvinceId = "";
	// 选中的城市ID
	String selectedCityId = "";
	// 选中的地区ID
	String selectedDistrictId = "";
	
	/**
	 * Values sent on save; in edit mode they start from the intent extras, and the text fields are
	 * read again from the views on each save.
	 */
	private String realName = "";
	private String mobilePhone = "";
	private String profileAccountId = Constants.UserId;
	private String addressId = "0";
	String  provinceName = "";
	/**
	 * These ids are what the save request sends; in edit mode they keep the intent values until a
	 * new pick overwrites them.
	 */
	String provinceId = "";
	String cityName = "";
	String cityId = "";
	String countyName = "";
	String countyId = "";
	private String detailAddress = "";
	private String certNo = "";
	
	/**
	 * provinceChosen gates the city picker and cityChosen gates the county picker; both start
	 * false, so the province must be picked before the city or county can be changed.
	 */
	boolean cityChosen = false;
	boolean provinceChosen = false;
	
	/**
	 * Area lists per level, refilled by each loadAreas reply; a dialog's item index points into
	 * its level's list because both come from the same reply in the same order.
	 */
	public ArrayList<CardStoreGetSubOrdersShippingAreasResponse> mProvinceDatas= new ArrayList<CardStoreGetSubOrdersShippingAreasResponse>();

	public  ArrayList<CardStoreGetSubOrdersShippingAreasResponse> mCitisDatasMap = new ArrayList<CardStoreGetSubOrdersShippingAreasResponse>();

	public  ArrayList<CardStoreGetSubOrdersShippingAreasResponse> mDistrictDatasMap =new ArrayList<CardStoreGetSubOrdersShippingAreasResponse>();

	/**
	 * Receives replies for level 4 and for any level number other than 1 to 3.
	 */
	public  ArrayList<CardStoreGetSubOrdersShippingAreasResponse> mZipcodeDatasMap = new ArrayList<CardStoreGetSubOrdersShippingAreasResponse>();
	
	/**
	 * Chooses create or update on save; onCreate sets it from the addressManager extra.
	 */
	private boolean isAddingNew = true;

	private void initViews() {
		backButton = findViewById(R.id.title_back_btn);
		titleText = findViewById(R.id.title_text);
		rightActionText = findViewById(R.id.title_action_text);
		backButton.setOnClickListener(this);
		rightActionText.setVisibility(View.GONE);
		
		realNameEdit = findViewById(R.id.receiver_name_edit);
		mobilePhoneEdit = findViewById(R.id.phone_num_edit);
		
		provinceText = findViewById(R.id.province_text);
		cityText = findViewById(R.id.city_text);
		countyText = findViewById(R.id.county_text);
		provinceText.setOnClickListener(this);
		cityText.setOnClickListener(this);
		countyText.setOnClickListener(this);
		
		detailAddressEdit = findViewById(R.id.address_edit);
		
		submitButton = findViewById(R.id.submit_button);
		submitButton.setOnClickListener(this);
	}
	
	/**
	 * level picks the storage list and the dialog to open; id is the parent area id, and levelName
	 * is sent with it.
	 */
	private void loadAreas(final int level, String id,String levelName) {
		// One Message per call. Its what code is set inside the loop, so an empty reply leaves it
		// at 0 and handler opens nothing for it; the empty case below shows the no-data dialog
		// directly instead.
		final Message msg = new Message();
		
		YFHttp.doGetSubOrdersShippingAreas(new LoadRespCallBack<CardStoreResponceBaseEntity<CardStoreGetSubOrdersShippingAreasResponse>>() {

			@Override
			protected void setUI(CardStoreResponceBaseEntity<CardStoreGetSubOrdersShippingAreasResponse> r) {
				List<CardStoreGetSubOrdersShippingAreasResponse> list = new ArrayList<CardStoreGetSubOrdersShippingAreasResponse>();
				// A null or failed reply returns before anything is stored or sent, so no dialog
				// appears.
				if (null == r || r.getBackStatus() != CardStoreResponceBaseEntity.RESULT_TAG_OK) {
					return;
				}
				
				list = r.getData();
				ArrayList<CardStoreGetSubOrdersShippingAreasResponse> levelDatas = level == 1 ? mProvinceDatas : level == 2 ? mCitisDatasMap : level == 3 ? mDistrictDatasMap : mZipcodeDatasMap;
				levelDatas.clear();
				levelDatas.addAll(list);
				// Area names in reply order; three areas give a three-entry array.
				String[] str = new String[list.size()];
				int i = 0;
			
				for(CardStoreGetSubOrdersShippingAreasResponse r2 : list){
					switch (level) {
					case 1:
						msg.what = msgCodeFirst;
						break;
					case 2:
						msg.what = msgCodeSecond;
						break;
					case 3:
						msg.what = msgCodeThird;
						break;	
					case 4:
						msg.what = msgCodeFourth;
					break;	
					default:
						break;
					}
					str[i] = r2.getAreaName();
					i++;
				}
				
				// handler reads this field when the message arrives, so it must be set before
				// sendMessage.
				dialogItems = null;
				dialogItems = str;
				if(dialogItems.length == 0){
					showAreaDialog(level,"无数据",dialogItems);
				}
				handler.sendMessage(msg);
			}
		}, id,levelName);
	}

	String[] dialogItems = null;
	/**
	 * The dialogItems parameter shadows the field, and the click uses this captured array. Level 4
	 * has no case, so a pick there changes nothing.
	 */
	private void showAreaDialog(final int areaLevel, String msg,final String[] dialogItems){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(msg);
		builder.setCancelable(true);
			builder.setItems(dialogItems, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					switch (areaLevel) {
						case 1:
							// The chosen province becomes the parent id for the city lookup. The
							// city is cleared and marked as not chosen, so the county check fails
							// until a new city is picked.
							selectedProvinceId = provinceId = mProvinceDatas.get(which)
									.getAreaId();
							provinceText.setText(dialogItems[which]);
							provinceChosen = true;
							cityChosen = false;
							cityText.setText("");
							break;
						case 2:
							// A city pick clears the county text; countyId keeps its old value
							// until a county is picked.
							selectedCityId = cityId = mCitisDatasMap.get(which).getAreaId();
							cityText.setText(dialogItems[which]);
							countyText.setText("");
							cityChosen = true;
							break;
						case 3:
							selectedDistrictId = countyId = mDistrictDatasMap.get(which).getAreaId();
							countyText.setText(dialogItems[which]);
							break;
							
					}
				}
			});
		builder.create().show();

		
		
	}
	/**
	 * Created with the activity, so it runs on the main thread. It dismisses progressDialog if one
	 * is set, then opens the dialog for the level in the message code.
	 */
	Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
			switch (msg.what) {
				case msgCodeFirst:
					showAreaDialog(1,"",dialogItems);
					break;
				case msgCodeSecond:
					showAreaDialog(2,"",dialogItems);
					break;
				case msgCodeThird:
					showAreaDialog(3,"",dialogItems);
					break;
				case msgCodeFourth:
					showAreaDialog(4,"",dialogItems);
					break;
			}
		};
	};

	/***********创建收货地址******************************************************/
	private void createAddress(final String realName,
			String mobilePhone,String profileAccountId,String addressId,
			String provinceName,String provinceId,String cityName,String cityId,
			String countyName,String countyId,
			String detailAddress) {
		
				// A null reply is ignored and a non-OK reply does nothing; only an OK reply shows
				// the success toast and closes the screen.
				YFHttp.doCreateProfilesAddress(
					new LoadRespCallBack<CardStoreResponceBaseEntity>() {
						@Override
						protected void setUI(CardStoreResponceBaseEntity r) {
							
							if (null == r ) {
								return;
							} 
							
							if(r.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK){
								MyToast.makeText(FCardStoreNewAddress.this, "新增成功", Toast.LENGTH_SHORT).show();
								finish();
							}
						}
					}, realName, mobilePhone, profileAccountId, addressId, provinceName, provinceId, cityName, cityId, countyName, countyId, detailAddress);

	}
	/**************创建收货地址************************************************************/
	
	/***********更新收货地址******************************************************/
	private void updateAddress(final String realName,
			String mobilePhone,String profileAccountId,String addressId,
			String provinceName,String provinceId,String cityName,String cityId,
			String countyName,String countyId,
			String detailAddress,String certNo) {
		
				// A null or non-OK reply returns silently; only success shows a toast and closes
				// the screen.
				YFHttp.doUpdateProfilesAddress(
					new LoadRespCallBack<CardStoreResponceBaseEntity>() {
						@Override
						protected void setUI(CardStoreResponceBaseEntity r) {
							
							if (null == r || r.getBackStatus() != CardStoreResponceBaseEntity.RESULT_TAG_OK) {
								return;
							}
							
							MyToast.makeText(FCardStoreNewAddress.this, "更新成功", Toast.LENGTH_SHORT).show();
							finish();
						}
					}, realName, mobilePhone, profileAccountId, addressId, provinceName, provinceId, cityName, cityId, countyName, countyId, detailAddress,certNo);

	}
	/**************更新收货地址************************************************************/
	
	 public boolean isPhoneAvailable(String phone) {
	        // Requires 11 digits: a 1, a second digit of 3, 4, 5, 7 or 8 limited by the listed
	        // third digits, then eight more digits. An 11-digit string starting 13 passes, while
	        // one starting 16, or one of 10 digits, fails.
	        String expression = "^1(3[0-9]|4[57]|5[0-35-9]|8[0-9]|7[0678])\\d{8}$";
	        CharSequence inputStr = phone;
	        Pattern pattern = Pattern.compile(expression);
	        Matcher matcher = pattern.matcher(inputStr);
	        if (matcher.matches()) {
	        	return true;
	        } else {
	        	return false;
	        }
	    }
	 
	MyProgressDialog progressDialog = null;
	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back_btn:
			FCardStoreNewAddress.this.finish();
			Utils.overridePendingTransitionPro(FCardStoreNewAddress.this);
			break;
		// 请选择省份
		case R.id.province_text:
			// 先隐藏输入法
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// The soft keyboard is hidden before the area dialog opens.
			imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
			// An empty query id falls back to "0", the parent id used for the province level.
			if(TextUtils.isEmpty(provinceQueryId)){
				provinceQueryId = "0";
			}
			loadAreas(1, provinceQueryId, "1");
			break;
		// 请选择城市
		case R.id.city_text:
			// 先隐藏输入法
			InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm2.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
			// The city list needs a province picked in this session; a province id loaded from the
			// intent alone is not enough.
			if(TextUtils.isEmpty(selectedProvinceId) || !provinceChosen){
				MyToast.makeText(FCardStoreNewAddress.this, "请选择省份", Toast.LENGTH_SHORT).show();
				break;
			}
			loadAreas(2, selectedProvinceId, "2");
			break;
		// 请选择地区
		case R.id.county_text:
			// 先隐藏输入法
			InputMethodManager imm3 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm3.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
			// The county list needs both a province and a city picked in this session.
			if(TextUtils.isEmpty(selectedCityId) || !provinceChosen || !cityChosen){
				MyToast.makeText(FCardStoreNewAddress.this, "请选择省份和城市", Toast.LENGTH_SHORT).show();
				break;
			}
			loadAreas(3, selectedCityId, "3");
			break;

		// 保存
		case R.id.submit_button:
			// Each text is trimmed before checking, so input made only of spaces counts as empty.
			realName = realNameEdit.getText().toString().trim();
			mobilePhone = mobilePhoneEdit.getText().toString().trim();
			provinceName = provinceText.getText().toString().trim();
			cityName = cityText.getText().toString().trim();
			countyName = countyText.getText().toString().trim();
			detailAddress = detailAddressEdit.getText().toString().trim();
			// Checks run in order, and the first failure shows its toast and breaks, so one tap
			// shows at most one message.
			if(TextUtils.isEmpty(realName)){
				MyToast.makeText(FCardStoreNewAddress.this, "请输入收货人名称", Toast.LENGTH_SHORT).show();
				break;
			}
			if(TextUtils.isEmpty(mobilePhone)){
				MyToast.makeText(FCardStoreNewAddress.this, "请输入收货人手机号码", Toast.LENGTH_SHORT).show();
				break;
			}
			if(!isPhoneAvailable(mobilePhone)){ 
				MyToast.makeText(FCardStoreNewAddress.this, "手机号码不合法", Toast.LENGTH_SHORT).show();
				break;
			}
			if(TextUtils.isEmpty(provinceName)){
				MyToast.makeText(FCardStoreNewAddress.this, "请选择省份", Toast.LENGTH_SHORT).show();
				break;
			}
			if(TextUtils.isEmpty(cityName)){
				MyToast.makeText(FCardStoreNewAddress.this, "请选择城市", Toast.LENGTH_SHORT).show();
				break;
			}
			if(TextUtils.isEmpty(countyName)){
				MyToast.makeText(FCardStoreNewAddress.this, "请选择地区", Toast.LENGTH_SHORT).show();
				break;
			}
			if(TextUtils.isEmpty(detailAddress)){
				MyToast.makeText(FCardStoreNewAddress.this, "请输入详细收货地址", Toast.LENGTH_SHORT).show();
				break;
			}
			// Addresses shorter than 5 characters after trimming are rejected; 4 characters fail
			// and 5 pass.
			if(detailAddress.length() < 5){
				MyToast.makeText(FCardStoreNewAddress.this, "详细地址在5-40字之间", Toast.LENGTH_SHORT).show();
				break;
			}
			// Add mode sends addressId "0" unless it was changed; edit mode sends the intent's
			// addressId and certNo.
			if(isAddingNew){
				createAddress(realName, mobilePhone, profileAccountId, addressId, provinceName, provinceId, cityName, cityId, countyName, countyId, detailAddress);
				
			}else{
				updateAddress(realName, mobilePhone, profileAccountId, addressId, provinceName, provinceId, cityName, cityId, countyName, countyId, detailAddress, certNo);
			}
			// The entered texts are cleared right after the request is started. The request already
			// received the values as arguments, and the texts are read again from the views on the
			// next save.
			provinceQueryId = "0";
			realName = ""; 
			mobilePhone = ""; 
			provinceName = ""; 
			cityName = ""; 
			countyName = ""; 
			detailAddress = ""; 

			break;

		default:
			break;
		}
		
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(FCardStoreNewAddress.this);
		setContentView(R.layout.activity_add_receiver);
		initViews();
		
		// 从地址管理进来的
		if(getIntent().getBooleanExtra("addressManager", false)){
			// The addressManager extra selects add mode; otherwise every field is filled from the
			// a-prefixed extras.
			isAddingNew = true;
			titleText.setText("新增收货地址");
		}else{
			// A missing extra reads as null and is kept as given.
			realName = getIntent().getStringExtra("aRealName");
			mobilePhone = getIntent().getStringExtra("aMobilePhone");
			profileAccountId = getIntent().getStringExtra("aProfileAccountId");
			addressId = getIntent().getStringExtra("aId"); 
			provinceName = getIntent().getStringExtra("aProvinceName");
			provinceId = getIntent().getStringExtra("aProvinceId");
			cityName = getIntent().getStringExtra("aCityName");
			cityId = getIntent().getStringExtra("aCityId");
			countyName = getIntent().getStringExtra("aCountyName");
			countyId = getIntent().getStringExtra("aCountyId");
			detailAddress = getIntent().getStringExtra("aAddress");
			certNo = getIntent().getStringExtra("aCertNo");
			
			realNameEdit.setText(realName);
			mobilePhoneEdit.setText(mobilePhone);
			provinceText.setText(provinceName);
			cityText.setText(cityName);
			countyText.setText(countyName);
			detailAddressEdit.setText(detailAddress);
			
			isAddingNew = false;
			titleText.setText("修改收货地址");
			provinceQueryId = "0";
			// The selected ids are cleared so the city and county pickers need a fresh province
			// pick; provinceId, cityId and countyId keep the intent values for saving.
			selectedProvinceId = ""; 
			selectedCityId = "";
			selectedDistrictId = "";
		}
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen with the same transition as the title back button and consumes
		// the key.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			FCardStoreNewAddress.this.finish();
			Utils.overridePendingTransitionPro(FCardStoreNewAddress.this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
