/*
 * Jackson-bound on/off flag held as a boxed Boolean. A JSON body without status leaves it null,
 * which is distinct from true and false.
 */
package com.novell.admin.iprint.server.web.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * On/off state of telemetry.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TelemetryServiceStatus implements Serializable {
	private static final long serialVersionUID = 1L;

	private Boolean status;

	public Boolean getStatus() {
		return status;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

}
