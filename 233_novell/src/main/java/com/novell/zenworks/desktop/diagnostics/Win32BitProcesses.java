package com.novell.zenworks.desktop.diagnostics;

/**
* This class stores Win32 bit processes details. It provides methods
* to store and get the processes related information.
*/

public class Win32BitProcesses
{
	/**
	 * The image name size is stored separately from the image name and is never checked against
	 * the string's length, so the two can disagree.
	 */
	private short
		imageNameSize;
	private String
		imageName;
	/**
	 * The process IDs are long, so values above the signed 32-bit range still fit.
	 */
	private long
		processID;
	private long
		parentProcessID;
	/**
	 * The thread and usage counts are unchecked ints, and zero is also what an unset field reads
	 * as.
	 */
	private int
		numThreads;
	private int
		usageCount;

	/**
	* Method to store the imageNameSize value in this class.
	* @param short
	*/
	public void setImageNameSize(short imageNameSize)
	{
		this.imageNameSize = imageNameSize;
	}

	/**
	* Method to store the actual image name of the process in this
	* class.
	* @param String
	*/
	public void setImageName(String imageName)
	{
		this.imageName = imageName;
	}

	/**
	* Method to store the process ID of the process in this class.
	* @param long
	*/
	public void setProcessID(long processID)
	{
		this.processID = processID;
	}

	/**
	* Method to store the parent process ID of the process in this
	* class.
	* @param long
	*/
	public void setParentProcessID(long parentProcessID)
	{
		this.parentProcessID = parentProcessID;
	}

	/**
	* Method to store the number of threads associated with the process
	* in this class.
	* @param int
	*/
	public void setNumThreads(int numThreads)
	{
		this.numThreads = numThreads;
	}

	/**
	* Method to store the usage count associated with the process in
	* this class.
	* @param int
	*/
	public void setUsageCount(int usageCount)
	{
		this.usageCount = usageCount;
	}

	/**
	* Method to get the imageNameSize value from this class.
	* @returns short
	*/
	public short getImageNameSize()
	{
		return imageNameSize;
	}

	/**
	* Method to get the image name from this class.
	* @returns String
	*/
	public String getImageName()
	{
		return imageName;
	}

	/**
	* Method to get the process ID from this class.
	* @returns long
	*/
	public long getProcessID()
	{
		return processID;
	}

	/**
	* Method to get the parent process ID from this class.
	* @returns long
	*/
	public long getParentProcessID()
	{
		return parentProcessID;
	}

	/**
	* Method to get the number of threads associated with the process
	* from this class.
	* @returns int
	*/
	public int getNumThreads()
	{
		return numThreads;
	}

	/**
	* Method to get the usage count associated with the process
	* from this class.
	* @returns int
	*/
	public int getUsageCount()
	{
		return usageCount;
	}
}
