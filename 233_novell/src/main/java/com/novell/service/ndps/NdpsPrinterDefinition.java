package com.novell.service.ndps;

/**
 *  An implementation of the PrinterDefinition interface.  This object
 *  represents the NDPS resource know as a Printer Definition File.
 */

public class NdpsPrinterDefinition implements PrinterDefinition
{

	/**
	 * Same native library as NdpsBannerFile; loading it twice in one class loader is harmless.
	 */
	static 
    {
        System.loadLibrary("DPNATBRK");
    }

	/**
	 *  Indicates the type  of this resource, e.g. "Printer Definition"
	 */
	public String getType()
	{                                      
		return "Printer Definition";
	}
	
	/**
	 *  Returns a human readable description of this resource.
	 */
	public String getDescription()
	{
		return "Novell NDPS Printer Definition Resource";
	}

	/**
	 *  The unique reference of this resource: its class name.
	 */
	public String getID()
	{
		// The ID is the runtime class name, so subclasses report their own name.
		return this.getClass().getName();
	}

	/*
	 *  This function obtains a list of Printer Definition File names
     *  supplied by the Resource Management Service (RMS).
     */
	public native ResourceInfo[] DPNativeRMSGetList(ResourceManager manager);
	public ResourceInfo[] getList(ResourceManager manager) throws NDPSException
	{
		return DPNativeRMSGetList(manager);
	}

	/**
	 * This function obtains a list of local resource names supplied
     * by the given local Resource Management Service (RMS).
     * 
     * Parameters:
     * 	  manager	-  the RMS
     * 	  resPath  -  the path in the RMS for the resource
	 */
	public native ResourceInfo[] DPNativeRMSGetLocalList(ResourceManager manager, String resPath);
	public ResourceInfo[] getList(ResourceManager manager, String resPath) throws NDPSException
	{                                                                    
		return DPNativeRMSGetLocalList(manager, resPath);
	}

	/**
	 *  Add the resource held in the given file.
	 */
	public native int DPNativeRMSAddResource(ResourceManager manager, String resPath);
	public void add(ResourceManager manager, String resPath) throws NDPSException
	{
		// The native int result is dropped; errors surface only as NDPSException.
		DPNativeRMSAddResource(manager, resPath);
	}

	/*	
	 * Not supported in Java.
	 */
	public void delete(ResourceManager manager, ResourceInfo resInfo) throws NDPSException
	{
		// Will not be supported
	}

	/* 
	 * Not supported in Java.
	 */
	public void get(ResourceManager manager, ResourceInfo resInfo, String dir) throws NDPSException
	{
		// Will not be supported		
	}

	/**
     *  return the default definition file names
     **/
	public native DefnFileInfo DPNativeRMSGetNPDFile(ResourceManager manager, ResourceInfo resInfo, String resDir);
	public DefnFileInfo getFileName(ResourceManager manager, ResourceInfo resName) throws NDPSException
	{
		// A null resDir tells the native call to use its default directory rather than a
		// caller-supplied one.
		return DPNativeRMSGetNPDFile(manager, resName, null);
	}

	
	/**
     *  return the definition file names for the given resource directory
	 */
	public DefnFileInfo getFileName(ResourceManager manager, ResourceInfo resName, String resDir) throws NDPSException
	{
		return DPNativeRMSGetNPDFile(manager, resName, resDir);
	}

}
