package com.novell.zenworks.desktop.diagnostics;

/**
* This class stores Win32 bit Modules information.
*/
public class Win32BitModules
{
	/**
	 * This is a plain holder. Values are stored as given, with no range check on the size or the
	 * usage counts.
	 */
	private int
		moduleID;
	/**
	 * The global and process usage counts are independent fields. Nothing here keeps one no
	 * greater than the other.
	 */
	private int
		globalUsageCount;
	private int
		processUsageCount;
	private int
		moduleSize;
	private String
		moduleName;

	/**
	* Method to set the module ID of the 32 bit Module in the
	* corresponding class.
	* @param int
	*/
	public void setModuleID(int moduleID)
	{
		this.moduleID = moduleID;
	}
	
	/**
	* Method to set the global usage count of the 32 bit Module in the
	* corresponding class.
	* @param int
	*/
	public void setGlobalUsageCount(int globalUsageCount)
	{
		this.globalUsageCount = globalUsageCount;
	}
	
	/**
	* Method to set the process usage count of the 32 bit Module in the
	* corresponding class.
	* @param int
	*/
	public void setProcessUsageCount(int processUsageCount)
	{
		this.processUsageCount = processUsageCount;
	}
	
	/**
	* Method to set the module size of the 32 bit Module in the
	* corresponding class.
	* @param int
	*/
	public void setModuleSize(int moduleSize)
	{
		this.moduleSize = moduleSize;
	}

	/**
	* Method to set the module name of the 32 bit module in the corresponding class.
	* @param String
	*/
	public void setModuleName(String moduleName)
	{
		this.moduleName = moduleName;
	}
	
	/**
	* Method to get the module ID of the 32 bit Module from the
	* corresponding class.
	* @returns int
	*/
	public int getModuleID()
	{
		return moduleID;
	}
	
	/**
	* Method to get the global usage count of the 32 bit Module from
	* the corresponding class.
	* @returns int
	*/
	public int getGlobalUsageCount()
	{
		return globalUsageCount;
	}
	
	/**
	* Method to get the process usage count of the 32 bit Module from
	* the corresponding class.
	* @returns int
	*/
	public int getProcessUsageCount()
	{
		return processUsageCount;
	}
	
	/**
	* Method to get the module size of the 32 bit Module from the
	* corresponding class.
	* @returns int
	*/
	public int getModuleSize()
	{
		return moduleSize;
	}

	/**
	* Method to get the module name from this class.
	* @returns String.
	*/
	public String getModuleName()
	{
		return moduleName;
	}
}
