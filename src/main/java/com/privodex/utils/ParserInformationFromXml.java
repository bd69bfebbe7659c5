/*
 * Holds the response string given to the constructor and nothing else.
 */
package com.privodex.utils;

public class ParserInformationFromXml {
	String getResponseXml;

	public ParserInformationFromXml(String getResponseXml) {
		super();
		this.getResponseXml = getResponseXml;
	}

}
