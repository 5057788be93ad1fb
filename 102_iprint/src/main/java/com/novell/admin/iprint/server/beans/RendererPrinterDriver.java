/*
 * Jackson-bound name and URI of a driver. Unknown JSON properties are ignored, and unlike
 * PrinterDriver it defines no ordering.
 */
package com.novell.admin.iprint.server.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * A printer driver a renderer can use.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RendererPrinterDriver implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String uri;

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

}
