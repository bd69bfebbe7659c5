/*
 * Pairs a StatusT header with a member Body, both read-only and null until filled, so check the
 * header before reading the body.
 */
package cn.bradafen.mall.entity.member;

import cn.bradafen.mall.entity.StatusT;

import java.io.Serializable;

/**
 * Reply of the account check in the find/modify password flows: the status header and the
 * member found for the account.
 */
public class NewFindPassIsHaveResponse implements Serializable {
	private StatusT header;
	private Body body;

	public StatusT getHeader() {
		return header;
	}

	public Body getBody() {
		return body;
	}

	/**
	 * The member; authStatus "2" means the real name has been verified.
	 */
	public static class Body implements Serializable {
		private String psonMemberId;
		private String name;
		/**
		 * idType is kept as raw text; its codes are not interpreted here.
		 */
		private String idType;
		private String phoneNo;
		private String email;
		private String authStatus;

		public String getPsonMemberId() {
			return psonMemberId;
		}

		public String getName() {
			return name;
		}

		public String getIdType() {
			return idType;
		}

		public String getPhoneNo() {
			return phoneNo;
		}

		public String getEmail() {
			return email;
		}

		/**
		 * Text, not a number: compare with "2".equals(getAuthStatus()) so a null status reads as
		 * unverified.
		 */
		public String getAuthStatus() {
			return authStatus;
		}
	}
}
