/*
 * Lists risk-control response codes with short desc tags. The static helpers test a server code
 * against them: isCodeError and isInterrupted each check one constant, and isEnum checks them all.
 */
package cn.bradafen.mall.http;

import java.util.EnumSet;

public enum RiskManagerRespCodeConst { 
	RISK1("0110002", "PS03"),
	RISK2("0110003", "PS04"),
	RISK3("0110004", "PS05"),
	RISK4("0110005", "PS06"),
	RISK5("0011022", "");
	
   //成员变量的定义
   private final String code;
   private final String desc;
    
   //构造方法
   private RiskManagerRespCodeConst(String code, String desc){
       this.code = code;
       this.desc = desc;
   }
    
   static public MemberRespCodeConst getEnum(String code){
       for (MemberRespCodeConst c : EnumSet.allOf(MemberRespCodeConst.class)) {
           if (c.getCode().equals(code)) {
              return c;
           }
       }
       return null;
   }
 
	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}
	
	/**
	 * True only for RISK5's code. A null code gives false, because the constant's code is the
	 * receiver of equals.
	 */
	public static boolean isCodeError(String code){
		return (RISK5.getCode()).equals(code) ? true : false;
	}
	
	/**
	 * Matches RISK4's code only.
	 */
	public static boolean isInterrupted(String code){
		return (RISK4.getCode()).equals(code) ? true : false;
	}
	
	/**
	 * Scans all five constants in declaration order and stops at the first equal code.
	 */
	public static boolean isEnum(String code){
		for (RiskManagerRespCodeConst c : EnumSet.allOf(RiskManagerRespCodeConst.class)) {
           if (c.getCode().equals(code)) {
              return true;
           }
       } 
		return false;
	}
}
