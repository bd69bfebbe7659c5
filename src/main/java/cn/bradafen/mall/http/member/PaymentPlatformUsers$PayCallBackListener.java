package cn.bradafen.mall.http.member;

public interface PaymentPlatformUsers$PayCallBackListener {
	void onPayError(Exception e);

	void onPayFinish(String results);
}
