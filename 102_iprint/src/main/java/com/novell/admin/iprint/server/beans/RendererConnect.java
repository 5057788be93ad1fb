package com.novell.admin.iprint.server.beans;

import java.io.Serializable;
import java.util.List;

/**
 * <p>RendererConnect class.</p>
 */
public class RendererConnect implements Serializable {

	private static final long serialVersionUID = 1L;

	private HostAddress hostAddress;
	/**
	 * Stored and returned as the same list; a null list stays null.
	 */
	private List<PrinterDriver> printerDriver;
	/**
	 * A nullable Boolean, so null is distinct from false; check it before unboxing.
	 */
	private Boolean typeRemote;

	/**
	 * <p>Getter for the field <code>hostAddress</code>.</p>
	 *
	 * @return a {@link com.novell.admin.iprint.server.beans.HostAddress} object.
	 */
	public HostAddress getHostAddress() {
		return hostAddress;
	}

	/**
	 * <p>Setter for the field <code>hostAddress</code>.</p>
	 *
	 * @param hostAddress a {@link com.novell.admin.iprint.server.beans.HostAddress} object.
	 */
	public void setHostAddress(HostAddress hostAddress) {
		this.hostAddress = hostAddress;
	}

	/**
	 * <p>Getter for the field <code>printerDriver</code>.</p>
	 *
	 * @return a {@link java.util.List} object.
	 */
	public List<PrinterDriver> getPrinterDriver() {
		return printerDriver;
	}

	/**
	 * <p>Setter for the field <code>printerDriver</code>.</p>
	 *
	 * @param printerDriver a {@link java.util.List} object.
	 */
	public void setPrinterDriver(List<PrinterDriver> printerDriver) {
		this.printerDriver = printerDriver;
	}

	/**
	 * <p>Getter for the field <code>typeRemote</code>.</p>
	 *
	 * @return a {@link java.lang.Boolean} object.
	 */
	public Boolean getTypeRemote() {
		return typeRemote;
	}

	/**
	 * <p>Setter for the field <code>typeRemote</code>.</p>
	 *
	 * @param typeRemote a {@link java.lang.Boolean} object.
	 */
	public void setTypeRemote(Boolean typeRemote) {
		this.typeRemote = typeRemote;
	}
}
