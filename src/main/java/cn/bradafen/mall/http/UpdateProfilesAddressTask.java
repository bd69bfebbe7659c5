/*
 * Updates a saved shipping address in the background: listener.pre runs on the UI thread,
 * HttpsUtils.getUpdateProfilesAddress gets the twelve values on a worker thread, and its reply
 * goes to listener.post on the UI thread. The task only stores and forwards the values and checks
 * none of them.
 */
package cn.bradafen.mall.http;

import android.os.AsyncTask;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 修改收货地址: 后台请求, 结果交给 listener.post
 */
class UpdateProfilesAddressTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	private final String realName;
	private final String mobilePhone;
	private final String profilesAccountId;
	private final String addressId;
	private final String provinceName;
	private final String provinceId;
	private final String cityName;
	private final String cityId;
	private final String countyName;
	private final String countyId;
	private final String address;
	private final String certNo;
	private final TaskListener listener;

	/**
	 * Twelve String parameters in a row: a caller that swaps two of them, such as a name and its
	 * id, still compiles, so match the order exactly.
	 */
	UpdateProfilesAddressTask(String realName, String mobilePhone, String profilesAccountId, String addressId, String provinceName, String provinceId, String cityName, String cityId, String countyName, String countyId, String address, String certNo, TaskListener listener) {
		this.realName = realName;
		this.mobilePhone = mobilePhone;
		this.profilesAccountId = profilesAccountId;
		this.addressId = addressId;
		this.provinceName = provinceName;
		this.provinceId = provinceId;
		this.cityName = cityName;
		this.cityId = cityId;
		this.countyName = countyName;
		this.countyId = countyId;
		this.address = address;
		this.certNo = certNo;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.pre();
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// Same order as the constructor.
		return HttpsUtils.getUpdateProfilesAddress(realName, mobilePhone, profilesAccountId, addressId, provinceName,
				provinceId, cityName, cityId, countyName, countyId, address, certNo);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		listener.post(result);
	}
}
