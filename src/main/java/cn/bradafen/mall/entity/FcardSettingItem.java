/*
 * Plain holder for one settings row with no logic; title has no setter, so it is fixed at
 * construction.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

/**
 * One row of the settings list: its title, the status text on the right and an optional message
 * under the title.
 */
public class FcardSettingItem implements Serializable {
	private String message;
	private String status;
	private String title;

	/**
	 * Leaves message null, so a row built this way has no message until setMessage is called.
	 */
	public FcardSettingItem(String status, String title) {
		this.status = status;
		this.title = title;
	}

	public FcardSettingItem(String message, String status, String title) {
		this.message = message;
		this.status = status;
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTitle() {
		return title;
	}
}
