/*
 * Mutable pair of enabled and installed flags, both false until set. The two are independent and
 * never checked against each other.
 */
package com.novell.admin.iprint.server.proxy;

/**
 * A document format of a renderer.
 */
public class Format {
	private boolean enabled;
	private boolean installed;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isInstalled() {
		return installed;
	}

	public void setInstalled(boolean installed) {
		this.installed = installed;
	}

}
