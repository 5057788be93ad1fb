/*
 * Serializable holder of print-job choices: color, media size, orientation, duplex, and whether to
 * print a mail body. Media type and orientation start at LETTER and PORTRAIT; every boolean starts
 * false.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

public class PrintingOptions implements Serializable {

	private static final long serialVersionUID = 1L;
	private boolean color;
	private MediaType mediaType = MediaType.LETTER;
	/**
	 * orientation and landscapeMode are separate fields, so setting one never changes the other.
	 */
	private Orientation orientation = Orientation.PORTRAIT;
	private boolean duplex;
	private boolean printMailBody;
	private boolean landscapeMode;

	public boolean isColor() {
		return color;
	}

	public void setColor(boolean color) {
		this.color = color;
	}

	public MediaType getMediaType() {
		return mediaType;
	}

	public void setMediaType(MediaType mediaType) {
		this.mediaType = mediaType;
	}

	public Orientation getOrientation() {
		return orientation;
	}

	public void setOrientation(Orientation orientation) {
		this.orientation = orientation;
	}

	public boolean isDuplex() {
		return duplex;
	}

	public void setDuplex(boolean duplex) {
		this.duplex = duplex;
	}

	public boolean isPrintMailBody() {
		return printMailBody;
	}

	public void setPrintMailBody(boolean printMailBody) {
		this.printMailBody = printMailBody;
	}

	public boolean isLandscapeMode() {
		return landscapeMode;
	}

	public void setLandscapeMode(boolean landscapeMode) {
		this.landscapeMode = landscapeMode;
	}
}
