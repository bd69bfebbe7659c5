/*
 * Builds a paged transaction query for one card between two dates on top of the shared terminal
 * fields. It sends itself through HttpsPost.doPost, keyed by its application code.
 * getQueryTransactions then turns the two-string reply into a result code and a payload.
 */
package cn.bradafen.mall.entity.recharge;

import cn.bradafen.mall.http.recharge.HttpsPost;

/**
 * 查询交易
 */
public class RequestQueryTransaction extends RequestBaseEntity {
	private String cardNumber;  //卡号
	private String startDate; // 开始日期
	private String endDate;   // 结束日期
	private String currentPage; //当前页
	private String pageSize; //页面大小
	
	public RequestQueryTransaction(String terminalPhysicalNo,String application,
			String cardNumber,String startDate, String endDate,String currentPage,String pageSize) {
		super(terminalPhysicalNo,application);
		this.cardNumber= cardNumber;
		this.startDate = startDate;
		this.endDate = endDate;
		this.currentPage = currentPage;
		this.pageSize = pageSize;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getCurrentPage() {
		return currentPage;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getPageSize() {
		return pageSize;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * Sends the query (on the caller's thread) and answers {code, text}: "1000" with the raw JSON
	 * reply, otherwise "4002" with the server's description; null when nothing came back.
	 */
	public String[] getQueryTransactions() {
		// The code reads index 1 as the reply body and index 0 as the fallback text, so it needs
		// an array of at least two non-null entries.
		String[] result = HttpsPost.doPost(application, this);
		// Only a body that starts with "{" after trimming counts as a reply. " {...}" yields
		// "1000" with the untrimmed body, while a non-JSON body such as an HTML page falls through
		// and is dropped.
		if (result[1].length() > 0 && result[1].trim().startsWith("{")) {
			return new String[] { "1000", result[1] };
		}
		// Example: an empty body with index 0 "timeout" gives {"4002","timeout"}.
		return result[0].length() > 0 ? new String[] { "4002", result[0] } : null;
	}
}
