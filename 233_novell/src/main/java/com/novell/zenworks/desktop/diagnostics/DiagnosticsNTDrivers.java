/*
 * Holds one device driver's name and numeric state, and turns the state into a display string from
 * the resource bundle.
 */
package com.novell.zenworks.desktop.diagnostics;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

public class DiagnosticsNTDrivers{
  private String driverName;
  /**
   * Status defaults to 0, which is outside the 1 to 7 driver states, so a new object describes
   * itself as unknown until setStatus is called.
   */
  private int status;

  /**
   * Sets the driver name.
   */
	public void setDriverName(String driverName)
	{
	  this.driverName = driverName;
	}

  /**
	 * Sets the status.
	 */
	public void setStatus(int status)
	{
		this.status = status;
	}

	/**
	 * Return the driver name.
	 */
	public String getDriverName()
	{
		return this.driverName;
	}

	/**
	 * Returns the status.
	 */
   public int getStatus()
	 {
		 return this.status;
	 }/**
	 * Returns the status descritpion.
	 */
	 public String getStatusDescr()
	 {
		 // Each driver state from 1 to 7 maps to the same bundle key as the matching NT service
		 // state; paused uses the NTServicePending key, and any other value yields
		 // TableColumnUnknown.
		 switch( this.status )
		 {
			 case  DiagnosticsCommnConstants.DEVICE_DRIVER_STOPPED:  return Bundle.getStrValue("NTServiceStopped");
			 case  DiagnosticsCommnConstants.DEVICE_DRIVER_START_PENDING: return Bundle.getStrValue("NTServiceStartPending");
			 case  DiagnosticsCommnConstants.DEVICE_DRIVER_STOP_PENDING: return Bundle.getStrValue("NTServiceStopPending");
			 case  DiagnosticsCommnConstants.DEVICE_DRIVER_RUNNING: return Bundle.getStrValue("NTServiceRunning");
			 case  DiagnosticsCommnConstants.DEVICE_DRIVER_CONTINUE_PENDING: return Bundle.getStrValue("NTServiceContinueRunning");
			 case  DiagnosticsCommnConstants.DEVICE_DRIVER_PAUSE_PENDING: return Bundle.getStrValue("NTServicePausePending");
			 case  DiagnosticsCommnConstants.DEVICE_DRIVER_PAUSED: return Bundle.getStrValue("NTServicePending");
       default: return Bundle.getStrValue("TableColumnUnknown");
		 }

	}


}
