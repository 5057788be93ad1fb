/*
 * Serializable class with no fields or behaviour beyond its version id.
 */
package com.novell.admin.iprint.server.web.beans;

import java.io.Serializable;

public class PSMListOnTree implements Serializable {
	private static final long serialVersionUID = 1L;
}
