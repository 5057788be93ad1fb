/*
 * Serializable class with no fields. ignoreUnknown lets Jackson read any JSON object into it while
 * discarding every property.
 */
package com.novell.admin.iprint.server.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * The features the licence enables, as the print service manager reports them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LicenseFeatures implements Serializable {
	private static final long serialVersionUID = 1L;


}
