/*
 * Serializable response bean that bundles the printer list with the global email flag and a server
 * code. All three are set independently; none is derived from the others.
 */
package com.novell.admin.iprint.server.web.beans;

import com.novell.admin.iprint.server.beans.Printer;
import java.io.Serializable;
import java.util.List;

/**
 * The printers and the global email setting.
 */
public class MobilePrinterList implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<Printer> printers;
	private boolean globalEmailEnabled;
	/**
	 * Primitive int, so it reads 0 until setServerCode runs.
	 */
	private int serverCode;

	public List<Printer> getPrinters() {
		return printers;
	}

	public void setPrinters(List<Printer> printers) {
		this.printers = printers;
	}

	public boolean isGlobalEmailEnabled() {
		return globalEmailEnabled;
	}

	public void setGlobalEmailEnabled(boolean globalEmailEnabled) {
		this.globalEmailEnabled = globalEmailEnabled;
	}

	public int getServerCode() {
		return serverCode;
	}

	public void setServerCode(int serverCode) {
		this.serverCode = serverCode;
	}

}
