/*
 * Jackson-bound, serializable driver description whose natural order sorts drivers by name alone,
 * ignoring case.
 */
package com.novell.admin.iprint.server.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * A printer driver of the driver store.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PrinterDriver implements Serializable, Comparable<PrinterDriver> {
	private static final long serialVersionUID = 1L;

	private String name;
	private String uri;
	private String osType;
	private String version;
	/**
	 * Boxed Integer, so an absent size stays null rather than 0.
	 */
	private Integer size;

	public PrinterDriver() {
	}

	public PrinterDriver(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getOsType() {
		return osType;
	}

	public void setOsType(String osType) {
		this.osType = osType;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Integer getSize() {
		return size;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	@Override
	public int compareTo(PrinterDriver other) {
		return String.valueOf(name).compareToIgnoreCase(String.valueOf(other.name));
	}

}
