/*
 * Mutable holder of four operating-system strings: architecture, name, service pack and version.
 * All are free text and null until set. Nothing here parses or compares them, so any version
 * ordering is left to the caller.
 */
package com.novell.admin.iprint.server.proxy;

/**
 * Operating system of a renderer.
 */
public class Platform {
	private String osArch;
	private String osName;
	private String osServicePack;
	private String osVersion;

	public String getOsArch() {
		return osArch;
	}

	public void setOsArch(String osArch) {
		this.osArch = osArch;
	}

	public String getOsName() {
		return osName;
	}

	public void setOsName(String osName) {
		this.osName = osName;
	}

	public String getOsServicePack() {
		return osServicePack;
	}

	public void setOsServicePack(String osServicePack) {
		this.osServicePack = osServicePack;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

}
