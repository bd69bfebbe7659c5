/*
 * Maps member-service response codes to their descriptions, and getEnum looks up the constant for
 * a code string. The two MAC entries differ from the others: they carry an empty code and a type
 * name in desc, not a message.
 */
package cn.bradafen.mall.http;

import java.util.EnumSet;

public enum MemberRespCodeConst { 
	SUCCESS("0000000","成功"),
	MEMBER_LOGIN_FREEZE("0011001", "用户被冻结"),
	LOGIN_PWD_ERROR("0011002", "登录密码错误"),
	PHONE_NO_ERROR("0011003", "该手机号已注册"), 
	SMS_VERIFY_ERROR("0011004", "短信验证码错误"),
	AUTH_VERIFY_ERROR("0011005", "实名信息验证失败"),
	RESET_LOGING_PWD_ERROR("0011006", "重置密码失败"),
	EMAIL_VERIFY_ERROR("0011007", "email验证码错误"),
	MEMBER_INEXISTENCE("0011008", "会员不存在"),
	IMG_VERIFY_ERROR("0011009", "图片验证码错误"), 
	CERT_NO_ERROR("0011010", "证件号错误"),
	RESET_CONFIRM_PWD_ERROR("0011011", "两次密码输入不一致"),
	RESET_OLD_PWD_REPEAT("0011012", "新密码不可以是旧密码"),
	MEMBER_IS_AUTHED("0011013", "会员已经实名"),
	MEMBER_SERVICE_IS_ACTIVE("0011014", "会员服务已开通，不能重复开通"), 
	LOGIN_NO_BIND_PHONE("0012010", "未绑定手机"),
   //数据异常
   DATA_ERROR("0019001", "数据异常，请联系管理员"),
   //参数错误
   PARAM_ERROR("0019002", "参数错误"),
   //会话用户异常
   SESSION_USER_NULL("0019003", "用户会话异常"),
   //无资源访问权限
   NO_RESOURCE_ACCESS("0019004", "无资源访问权限"),
   //系统异常
   EXCEPTION("0019999", "系统异常"),
   //参数错误
   PARAMETERS_ERROR("0019998", "参数错误"),
   
   //mac生成 注册
   MAC_TYPE_REGISTER("","MAC_PSON_REGISTER"),
   //mac生成 绑定手机号
   MAC_TYPE_BING("","MAC_BING_MOBILE_NO");
   
    //成员变量的定义
    private final String code;
    /**
     * For the MAC entries this holds a type name rather than a user message.
     */
    private final String desc;
     
    //构造方法
    private MemberRespCodeConst(String code, String desc){
        this.code = code;
        this.desc = desc;
    }
     
    /**
     * Scans the constants in declaration order and returns the first match, or null. A null
     * argument never matches. "" returns MAC_TYPE_REGISTER, because it is declared before
     * MAC_TYPE_BING and both have empty codes.
     */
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
}
