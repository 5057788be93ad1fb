package com.novell.admin.iprint.server.beans;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Arrays;

/**
 * <p>PrinterListDto class.</p>
 */
public class PrinterListDto {
	
	/**
	 * Omits proxyServerHostname from JSON when it is null; printerList has no such rule and is
	 * written even when null.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private String proxyServerHostname;
	/**
	 * The array is stored and returned as the same instance, so edits by a caller change this
	 * object.
	 */
	private PrinterDTO[] printerList;

	/**
	 * <p>Getter for the field <code>proxyServerHostname</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getProxyServerHostname() {
		return proxyServerHostname;
	}

	/**
	 * <p>Setter for the field <code>proxyServerHostname</code>.</p>
	 *
	 * @param proxyServerHostname a {@link java.lang.String} object.
	 */
	public void setProxyServerHostname(String proxyServerHostname) {
		this.proxyServerHostname = proxyServerHostname;
	}

	/**
	 * <p>Getter for the field <code>printerList</code>.</p>
	 *
	 * @return an array of {@link com.novell.admin.iprint.server.beans.PrinterDTO} objects.
	 */
	public PrinterDTO[] getPrinterList() {
		return printerList;
	}

	/**
	 * <p>Setter for the field <code>printerList</code>.</p>
	 *
	 * @param printerList an array of {@link com.novell.admin.iprint.server.beans.PrinterDTO} objects.
	 */
	public void setPrinterList(PrinterDTO[] printerList) {
		this.printerList = printerList;
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		// Arrays.toString prints "null" for a null list and calls each PrinterDTO's toString
		// otherwise.
		return "PrinterListDto [proxyServerHostname=" + proxyServerHostname + ", printerList="
				+ Arrays.toString(printerList) + "]";
	}
	
	

}
