package com.privodex.request;

import com.privodex.utils.RequestBaseEntity;

/**
 * 第一次银行卡绑定请求参数
 * @param userId 会员id
 * @param aftdeviceId 
 * @param deviceFinger
 * @param tractId 交易号
 * @param bankNo 银行代码
 * @param cardType 卡类型
 * @param cardNo 卡号
 * @param expired  过期时间，前2位是月，后2位是年
 * @param cvn2 cvn2码，客户输入
 * @param name 姓名
 * @param certNo 身份证
 * @param phone 
 * @param bankName 银行名称
 * @param pin 支付密码
 * @param smsCode 短信验证码
 * @param needSMS 
 * @param cacheId 缓存id
 *
 */
public class BindCardRequest extends RequestBaseEntity{

	/**
	 * uri and methodName go straight to RequestBaseEntity; this class adds only the bind
	 * parameters.
	 */
	public BindCardRequest(String uri, String methodName) {
		super(uri, methodName);
	}
	
	/*userId=&aftdeviceId=&deviceFinger=&tractId=&bankNo=&cardType=&cardNo=&expired=&cvn2=&name=
	 * &certNo=&phone=&bankName=&pin=&smsCode=&needSMS=&cacheId=
	 */
	private String userId,aftdeviceId,deviceFinger,tractId,bankNo,cardType,cardNo,expired,
						cvn2,name,certNo,phone,bankName,pin,smsCode,needSMS,cacheId;

	public void setAftdeviceId(String aftdeviceId) {
		this.aftdeviceId = aftdeviceId;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}

	public void setCacheId(String cacheId) {
		this.cacheId = cacheId;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	public void setCvn2(String cvn2) {
		this.cvn2 = cvn2;
	}

	public void setDeviceFinger(String deviceFinger) {
		this.deviceFinger = deviceFinger;
	}

	/**
	 * Four characters, month first then year, per the class comment.
	 */
	public void setExpired(String expired) {
		this.expired = expired;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Kept as a String here, while the card bind request below stores needSMS as a boolean.
	 */
	public void setNeedSMS(String needSMS) {
		this.needSMS = needSMS;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public void setSmsCode(String smsCode) {
		this.smsCode = smsCode;
	}

	public void setTractId(String tractId) {
		this.tractId = tractId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
}
