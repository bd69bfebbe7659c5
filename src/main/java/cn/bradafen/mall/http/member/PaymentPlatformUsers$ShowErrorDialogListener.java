package cn.bradafen.mall.http.member;

public interface PaymentPlatformUsers$ShowErrorDialogListener {
	public void onClick();
}
