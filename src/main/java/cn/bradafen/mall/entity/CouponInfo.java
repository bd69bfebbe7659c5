/*
 * Holds a coupon's type, name, reach and worth as text; each starts as "", so the getters return
 * an empty string rather than null until a setter stores null.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class CouponInfo implements Serializable{
	private String type = "";
	 private String name = "";
	 private String reach = "";
	 private String worth = "";
	public String getName() {
		return name;
	}
	
	public String getReach() {
		return reach;
	}
	public String getType() {
		return type;
	}
	public String getWorth() {
		return worth;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setReach(String reach) {
		this.reach = reach;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setWorth(String worth) {
		this.worth = worth;
	}
	@Override
	public String toString() {
		return "CouponInfo [type=" + type + ", name=" + name + ", reach="
				+ reach + ", worth=" + worth + "]";
	}
	
}
