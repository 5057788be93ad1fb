/*
 * Serializable class with no fields or behaviour beyond its version id.
 */
package com.novell.admin.iprint.server.beans.directoryService;

import java.io.Serializable;

public class DirectoryAttributeMap implements Serializable {
	private static final long serialVersionUID = 1L;
}
