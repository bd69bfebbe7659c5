/*
 * Holds the response of a paged transaction query: a result code and description, an application
 * code, the current page, the page count and a list of bill items. The nested item class also
 * keeps one static list shared by all its instances. Each item calls add() to append itself,
 * clear() empties the list before a new query, and getBillItems() returns null until something is
 * added. setDate and setTime together build the combined transaction date as "date time" when each
 * is called once, in either order.
 */
package cn.bradafen.mall.entity.recharge;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;

public class ResponseQueryTransaction implements Serializable {
	/**
	 * 返回参数: respCode 返回代码（0000表示成功，其他表示失败），respDesc 返回描述，
	 * application 应用事务码，currentPage 当前页，pageCount 总页数，billItems 交易明细
	 */
	private String respCode;
	private String respDesc;
	private String application;
	private int currentPage;
	private int pageCount;

	public static class Name_billItems {
		private String amount; // 金额
		private String refNo; // 商户流水号
		private String serialNo; // 批次号
		private String transType; // 交易类型(S:消费，R:退货，V:剔除，U:撤消，Q:签到，T:结算)
		private String transDate; // 交易时间
		private String merchantNo; // 商户号
		private String terminalPos; // POS编号
		private String terminalNo; // 终端号
		private String batchNo; // 流水号
		private String merchantName;
		private String timestamp;
		private String balance;
		private String time;
		private String description;

		/**
		 * Items parsed from the wallet's bill query, kept across pages in the order added.
		 */
		private static final ArrayList<Name_billItems> parsedItems = new ArrayList<Name_billItems>();

		/**
		 * Newest first, by timestamp text.
		 */
		public static final Comparator<Name_billItems> comparator = new Comparator<Name_billItems>() {
			@Override
			public int compare(Name_billItems a, Name_billItems b) {
				// Null timestamps compare as empty text, so in this newest-first order they sort
				// after any item that has a timestamp.
				String ta = a.timestamp == null ? "" : a.timestamp;
				String tb = b.timestamp == null ? "" : b.timestamp;
				// The arguments are swapped to give descending order. Comparing text matches time
				// order only when timestamps share one fixed-width format; for example "1015"
				// sorts before "0930".
				return tb.compareTo(ta);
			}
		};

		/** Appends this item to the parsed items. */
		public void add() {
			// The list is static and shared by every item, so items from earlier queries stay in
			// it until clear() is called.
			parsedItems.add(this);
		}

		/** Empties the parsed items, for a new query. */
		public static void clear() {
			parsedItems.clear();
		}

		/** The parsed items, or null while there are none. */
		public static ArrayList<Name_billItems> getBillItems() {
			// Returns the live shared list, not a copy, so a caller that sorts or edits the result
			// changes the stored items.
			return parsedItems.isEmpty() ? null : parsedItems;
		}

		public void setTimestamp(String timestamp) {
			this.timestamp = timestamp;
		}

		/** The bill query names the type in words; it is shown as the type. */
		public void setTransactionTypeName(String transactionTypeName) {
			this.transType = transactionTypeName;
		}

		public void setBalance(String balance) {
			this.balance = balance;
		}

		/** The bill query's credit amount is the amount shown. */
		public void setCreditAmount(String creditAmount) {
			this.amount = creditAmount;
		}

		public void setTime(String time) {
			this.time = time;
			// If setDate ran first with date "D", calling this with time "T" makes transDate "D
			// T". Otherwise transDate holds just the time until setDate puts the date in front of
			// it.
			this.transDate = (transDate == null ? "" : transDate + " ") + time;
		}

		public void setDate(String date) {
			// This mirrors setTime: when a time is already set, the date is placed before it, so
			// both call orders give "date time".
			this.transDate = time == null ? date : date + " " + time;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public String getAmount() {
			return amount;
		}

		public String getBatchNo() {
			return batchNo;
		}

		public String getMerchantName() {
			return merchantName;
		}

		public String getMerchantNo() {
			return merchantNo;
		}

		public String getRefNo() {
			return refNo;
		}

		public String getSerialNo() {
			return serialNo;
		}

		public String getTerminalNo() {
			return terminalNo;
		}

		public String getTerminalPos() {
			return terminalPos;
		}

		public String getTransDate() {
			return transDate;
		}

		public String getTransType() {
			return transType;
		}

		public void setAmount(String amount) {
			this.amount = amount;
		}

		public void setBatchNo(String batchNo) {
			this.batchNo = batchNo;
		}

		public void setMerchantName(String merchantName) {
			this.merchantName = merchantName;
		}

		public void setMerchantNo(String merchantNo) {
			this.merchantNo = merchantNo;
		}

		public void setRefNo(String refNo) {
			this.refNo = refNo;
		}

		public void setSerialNo(String serialNo) {
			this.serialNo = serialNo;
		}

		public void setTerminalNo(String terminalNo) {
			this.terminalNo = terminalNo;
		}

		public void setTerminalPos(String terminalPos) {
			this.terminalPos = terminalPos;
		}

		public void setTransDate(String transDate) {
			this.transDate = transDate;
		}

		public void setTransType(String transType) {
			this.transType = transType;
		}

	}

	/**
	 * This per-response list is separate from the static list inside the item class, and
	 * setBillItems replaces it as a whole.
	 */
	private ArrayList<Name_billItems> billItems = new ArrayList<ResponseQueryTransaction.Name_billItems>();

	public String getApplication() {
		return application;
	}

	public ArrayList<Name_billItems> getBillItems() {
		return billItems;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getPageCount() {
		return pageCount;
	}

	public String getRespCode() {
		return respCode;
	}

	public String getRespDesc() {
		return respDesc;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public void setBillItems(ArrayList<Name_billItems> billItems) {
		this.billItems = billItems;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}

	public void setRespDesc(String respDesc) {
		this.respDesc = respDesc;
	}

}
