package com.novell.zenworks.desktop.diagnostics;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

public class DiagnosticsCapturedQueues{

	private int deviceNo;
	private String deviceName;
	private int status;
	private String queueName;

    /**
      * 
	  * This is the default constructor.
	  * 
	*/

	public DiagnosticsCapturedQueues()
	{
	}


   /**
	 * This Constructor creates an DiagnosticsCapturedQueues object.
	 * It accepts the following parameters.
	 * @param deviceNumber  device number of the printer
	 * @param status queue status
	 * @param queueName queue name
	*/

	public DiagnosticsCapturedQueues(int deviceNumber,int status,String queueName)
	{
		// This constructor does not go through setDeviceNo, so deviceName stays null until
		// setDeviceNo or setDeviceName is called.
		this.deviceNo = deviceNumber;
		this.status = status;
		this.queueName = queueName;
	}


	/**
	 * This method sets the device no 
	 * @param deviceNumber  device number of the printer
	*/

	public void setDeviceNo(int deviceNumber)
	{
		deviceNo = deviceNumber;
		// Setting the number also rebuilds the display name as the bundle prefix followed by the
		// number, so device 2 becomes the prefix with "2" appended.
		setDeviceName(new String(new StringBuffer(String.valueOf(Bundle.getStrValue("PrintQueuesDeviceNamePrefix"))).append( deviceNumber ).toString() ));
	}

	/**
	 * This method sets the device name
	 * @param deviceName  device name
	*/

	public void setDeviceName(String deviceName)
	{
		this.deviceName = deviceName;

        System.out.println(new StringBuffer("dev name = ").append(deviceName).toString());
	}

	/**
	 * This method sets the status of the print queue
	 * @param status  print queue status
	 */

	public void setStatus(int status)
	{
		this.status = status;
	}

	/**
	 * This method sets the queue name
	 * @param queueName the queue name
	*/

	public void setQueueName(String queueName)
	{
		this.queueName = queueName;
	}
   
	/**
	 * This method is fetches the device no 
	 * @returns the device no of the printer
	 */

	public int getDeviceNo()
	{
		return deviceNo;
	}

    /**
	 * This method fetches the device name
	 * @returns the device name
	*/

	public String getDeviceName()
	{
		return deviceName;
	}

	/**
	 * This method fetches the status of the print queue
	 * @returns the status of the print queue
	*/
	
	public int getStatus()
	{
		return status;
	}


    /**
     *	This method returns the status description
	 * @return status description.
	*/
	public String getStatusDescription()
	{
		// Only PRINT_QUEUE_NOT_CAPTURED (0) reads as not captured; any other status value,
		// including unknown ones, is reported as captured.
		if (status == DiagnosticsCommnConstants.PRINT_QUEUE_NOT_CAPTURED)
		   return Bundle.getStrValue("PrintQueuesNotCaptured");
		else return Bundle.getStrValue("PrintQueuesCaptured");
	}

	/**
	 * This method fetches the queue name
	 * @returns the queue name
	 */

	public String getQueueName()
	{
        System.out.println("Here in getQueueName");
        // A null queue name is replaced by an empty string and kept, so later calls and toString
        // see the empty value rather than null.
        if(queueName == null)
           queueName = new String();
        return queueName;

	}

	public String toString()
	{
		// The labels are appended with no separators between fields, and queueName prints as
		// "null" if getQueueName has not run yet.
		return new String(new StringBuffer("Device No = ").append( deviceNo ).append("status = ").append(status).append("Queue Name = ").append(queueName).toString());
	}

}
