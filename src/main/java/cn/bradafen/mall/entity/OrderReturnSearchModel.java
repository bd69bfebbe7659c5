/*
 * Carries the filter values for searching returns: order id, customer account id, status, type and
 * a begin/end time range. The only constructor takes all six values, so there is no empty
 * construction. The setters allow single criteria to be changed afterwards. No serialVersionUID is
 * declared, so serialization compatibility rests on the value the JVM computes from the class
 * structure.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class OrderReturnSearchModel implements Serializable{
    /**
     * The int criteria default to 0 and cannot be null, so a caller cannot tell "not filtered"
     * from an explicit 0 using these fields alone.
     */
    int roOrderId;                  //订单ID
    /**
     * These empty-string initializers run before the constructor body, which then assigns every
     * String field, so a null argument still ends up as null.
     */
    String roProfilesAccountId = "";//客户ID：客户账号ID
    String roReturnStatus = "";     //退款状态
    int roType;                     //退款类型
    String oBeginTime = "";         //开始时间
    String oEndTime = "";           //结束时间

    /**
     * The parameter order differs from the field order: both times come first and the type comes
     * last, so positional calls must follow this list.
     */
    public OrderReturnSearchModel(String oBeginTime, String oEndTime, int roOrderId, String roProfilesAccountId,
			String roReturnStatus, int roType) {
		super();
		this.oBeginTime = oBeginTime;
		this.oEndTime = oEndTime;
		this.roOrderId = roOrderId;
		this.roProfilesAccountId = roProfilesAccountId;
		this.roReturnStatus = roReturnStatus;
		this.roType = roType;
	}

	public int getRoOrderId() {
		return roOrderId;
	}

	public String getRoProfilesAccountId() {
		return roProfilesAccountId;
	}

	public String getRoReturnStatus() {
		return roReturnStatus;
	}

	public int getRoType() {
		return roType;
	}

	/**
	 * A lower-case letter after "get" makes the JavaBeans property name come out as "oBeginTime",
	 * matching the field exactly.
	 */
	public String getoBeginTime() {
		return oBeginTime;
	}

	public String getoEndTime() {
		return oEndTime;
	}

	public void setRoOrderId(int roOrderId) {
		this.roOrderId = roOrderId;
	}

	public void setRoProfilesAccountId(String roProfilesAccountId) {
		this.roProfilesAccountId = roProfilesAccountId;
	}

	public void setRoReturnStatus(String roReturnStatus) {
		this.roReturnStatus = roReturnStatus;
	}

	public void setRoType(int roType) {
		this.roType = roType;
	}

	public void setoBeginTime(String oBeginTime) {
		this.oBeginTime = oBeginTime;
	}

	public void setoEndTime(String oEndTime) {
		this.oEndTime = oEndTime;
	}
	
}
