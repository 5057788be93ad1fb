package com.novell.zenworks.desktop.diagnostics;

/**
* This class stores network drive information. This class provides methods to
* store and retrieve network drive related information.
*/

public class NetworkDriveInfo
{

	/**
	 * All fields keep Java defaults until set: the letter is the null character, strings are null
	 * and counts are zero, so readers cannot tell an unset value from a real zero.
	 */
	private char 
		driveLetter;
	/**
	 * Getters hand back exactly what was stored; no null check or trimming is done here.
	 */
	private String
		drivePath;
	private String
		nameSpace;
	private String
		effRights;
	private int
		longNameLen;
	/**
	 * Sector size, sectors per cluster and cluster counts are stored separately, so a capacity
	 * must be derived by the caller. For example, 512 bytes per sector times 8 sectors per cluster
	 * gives 4096 bytes per cluster.
	 */
	private int
		sectorSize;
	private int
		sectorsPerCluster;
	/**
	 * Multiplying these int values together can overflow, so widen to long before computing byte
	 * totals. For example, 4096 bytes per cluster times 1,000,000 clusters already exceeds the int
	 * range.
	 */
	private int
		totalClusters;
	private int
		freeClusters;

	/**
	* Method to set the drive Letter of the network drive.
	* @param char
	*/
	public void setDriveLetter(char driveLetter)
	{
		this.driveLetter = driveLetter;
	}

	/**
	* Method to store the network drive path in the class.
	* @param String
	*/
	public void setDrivePath(String drivePath)
	{
		this.drivePath = drivePath;
	}

	/**
	* Method to store the network drive name space in the class.
	* @param String
	*/
	public void setNameSpace(String nameSpace)
	{
		this.nameSpace = nameSpace;
	}

	/**
	* Method to store the effective rights of the network drive in the class.
	* @param String
	*/
	public void setEffRights(String effRights)
	{
		this.effRights = effRights;
	}

	/**
	* Method to store the long name length of the network drive in the class.
	* @param int
	*/
	public void setLongNameLen(int longNameLen)
	{
		this.longNameLen = longNameLen;
	}
	/**
	* Method to store the sector size of the network drive in the class.
	* @param int
	*/
	public void setSectorSize(int sectorSize)
	{
		this.sectorSize = sectorSize;
	}

	/**
	* Method to store the number of sectors per cluster of the network drive in the class.
	* @param int
	*/
	public void setSectorsPerCluster(int sectorsPerCluster)
	{
		this.sectorsPerCluster = sectorsPerCluster;
	}

	/**
	* Method to store the total number of clusters of the network drive in the class.
	* @param int
	*/
	public void setTotalClusters(int totalClusters)
	{
		this.totalClusters = totalClusters;
	}

	/**
	* Method to store the free cluster count of the network drive in the class.
	* @param int
	*/
	public void setFreeClusters(int freeClusters)
	{
		this.freeClusters = freeClusters;
	}

	/**
	* Method to get the network drive letter from this class.
	* @returns char
	*/
	public char getDriveLetter()
	{
		return driveLetter;
	}

	/**
	* Method to get the network drive path from this class.
	* @returns String
	*/
	public String getDrivePath()
	{
		return drivePath;
	}

	/**
	* Method to get the name space information of the network drive from this class.
	* @returns String
	*/
	public String getNameSpace()
	{
		return nameSpace;
	}

	/**
	* Method to get the effective rights information of the network drive from this class.
	* @returns String
	*/
	public String getEffRights()
	{
		return effRights;
	}

	/**
	* Method to get the long name length of the network drive from this class.
	* @returns int
	*/
	public int getLongNameLen()
	{
		return longNameLen;
	}

	/**
	* Method to get the sector size of the network drive from this class.
	* @returns int
	*/	
	public int getSectorSize()
	{
		return sectorSize;
	}

	/**
	* Method to get the number of sectors per cluster of the network drive from this class.
	* @returns int
	*/
	public int getSectorsPerCluster()
	{
		return sectorsPerCluster;
	}

	/**
	* Method to get the total number of clusters of the network drive from this class.
	* @returns int
	*/
	public int getTotalClusters()
	{
		return totalClusters;
	}

	/**
	* Method to get the number of free clusters of the network drive from this class.
	* @returns int
	*/
	public int getFreeClusters()
	{
		return freeClusters;
	}
}
