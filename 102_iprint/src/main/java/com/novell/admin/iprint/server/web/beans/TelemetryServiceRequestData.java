/*
 * Holds two primitive boolean flags, status and telemetryAgreement, so an unset flag reads false
 * rather than null; toString prints both values.
 */
package com.novell.admin.iprint.server.web.beans;

public class TelemetryServiceRequestData {

	boolean status;
	boolean telemetryAgreement;
	
	public boolean isStatus() {
		return status;
	}
	public void setStatus(boolean status) {
		this.status = status;
	}
	public boolean isTelemetryAgreement() {
		return telemetryAgreement;
	}
	public void setTelemetryAgreement(boolean telemetryAgreement) {
		this.telemetryAgreement = telemetryAgreement;
	}
	
	@Override
	public String toString() {
		return "TelemetryServiceRequestData [status=" + status + ", telemetryAgreement=" + telemetryAgreement + "]";
	}
	
	
}
