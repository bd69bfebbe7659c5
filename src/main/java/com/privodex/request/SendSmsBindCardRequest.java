package com.privodex.request;

import com.privodex.utils.RequestBaseEntity;

/**
 * 获取绑定银行卡所需的验证码
 * @param aftdeviceId
 * @param bankNo 银行代码
 * @param cardType 卡类型 
 * @param cardNo 卡号  
 * @param expired 过期时间，前2位是月，后2位是年
 * @param cvn2 cvn2码，客户输入
 * @param name 姓名
 * @param certNo 身份证
 * @param phone 手机号
 * @param tractId 交易号
 * @param needSMS 
 * @param deviceFinger
 * 
 */
public class SendSmsBindCardRequest extends RequestBaseEntity{

	/**
	 * Same card fields as BindCardRequest without pin, smsCode, bankName or cacheId, since this
	 * step only asks for the code.
	 */
	private String aftdeviceId,bankNo,cardType,cardNo,expired,cvn2,
					name,certNo,phone,tractId,needSMS,deviceFinger,userId;
		
	public SendSmsBindCardRequest(String uri, String methodName) {
		super(uri, methodName);
	}

	public void setAftdeviceId(String aftdeviceId) {
		this.aftdeviceId = aftdeviceId;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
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

	public void setExpired(String expired) {
		this.expired = expired;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNeedSMS(String needSMS) {
		this.needSMS = needSMS;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setTractId(String tractId) {
		this.tractId = tractId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
