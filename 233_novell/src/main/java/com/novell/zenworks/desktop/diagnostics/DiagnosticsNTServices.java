/*
 * Holds one NT service's name and numeric state, and turns the state into a display string from
 * the resource bundle.
 */
package com.novell.zenworks.desktop.diagnostics;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

public class DiagnosticsNTServices{
  private String serviceName;
  /**
   * Status defaults to 0, outside the 1 to 7 service states, so until setStatus is called
   * getStatusDescr returns the unknown label.
   */
  private int status;

/**
	 * Sets the service name.
	 */
	public void setServiceName(String serviceName)
	{
	  this.serviceName = serviceName;
	}

  /**
	 * Sets the status.
	 */
	public void setStatus(int status)
	{
    this.status = status;
	}

  /**
	 * Returns the service name.
	 */
	public String getServiceName()
  {
    return this.serviceName;
	}

  /**
	 * Returns the status of the service.
	 */
	public int getStatus()
  {
    return this.status;
	}

	public String getStatusDescr()
	 {
		 // States 1 to 7 each map to one bundle key, for example 4 to NTServiceRunning; paused
		 // maps to the NTServicePending key and every other value to TableColumnUnknown.
		 switch( this.status )
		 {
			 case  DiagnosticsCommnConstants.NT_SERVICE_STOPPED:  return Bundle.getStrValue("NTServiceStopped");
			 case  DiagnosticsCommnConstants.NT_SERVICE_START_PENDING: return Bundle.getStrValue("NTServiceStartPending");
			 case  DiagnosticsCommnConstants.NT_SERVICE_STOP_PENDING: return Bundle.getStrValue("NTServiceStopPending");
			 case  DiagnosticsCommnConstants.NT_SERVICE_RUNNING: return Bundle.getStrValue("NTServiceRunning");
			 case  DiagnosticsCommnConstants.NT_SERVICE_CONTINUE_PENDING: return Bundle.getStrValue("NTServiceContinueRunning");
			 case  DiagnosticsCommnConstants.NT_SERVICE_PAUSE_PENDING: return Bundle.getStrValue("NTServicePausePending");
			 case  DiagnosticsCommnConstants.NT_SERVICE_PAUSED: return Bundle.getStrValue("NTServicePending");
       default: return Bundle.getStrValue("TableColumnUnknown");
		 }

	}

}
