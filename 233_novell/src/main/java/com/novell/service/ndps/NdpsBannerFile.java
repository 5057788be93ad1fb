package com.novell.service.ndps;

/**
 *  An implementation of the BannerFile interface.  This class
 *  simulates the NDPS resource known as a Printer Banner Fle
 *
 */
public class NdpsBannerFile implements BannerFile 
{

	/**
	 * Loads the broker-side native library that backs the DPNativeRMS methods of this class.
	 */
	static 
	{
	    System.loadLibrary("DPNATBRK");
	}

   	/**
   	 * Banner language selectors passed as the language argument; 0 asks for all types.
   	 */
   	public static final int NWDP_RES_BANNER_ALL	= 0;
   	public static final int NWDP_RES_BANNER_PCL	= 1;
   	public static final int NWDP_RES_BANNER_PS	= 2;
   	public static final int NWDP_RES_BANNER_TXT	= 3;

	/**                                    
	 *  Indicates the type  of this resource, e.g. "Banner File"
	 */
	public String getType()
	{
		return "Banner File";
	}
	
	/**
	 *  Returns a human readable description of this resource.
	 */
	public String getDescription()
	{                                
		return "Printer Banner File for NDPS";
	}

	/**
	 *  The unique reference of this resource: its class name.
	 */
	public String getID()
	{
		// The ID is the runtime class name, so a subclass reports its own name rather than this
		// one.
		return this.getClass().getName();
	}


	/*
	 * This function obtains a list of Banner filenames supplied 
     * by the given Resource Management Service (RMS)
     * for the requested banner types.
     *
     * Parameters: 
     * 		manager  - ResourceManager
     * 		language - requested banner type.  Possible values :
     *              NWDP_RES_BANNER_ALL (0)
     *              NWDP_RES_BANNER_PCL (1)
     *              NWDP_RES_BANNER_PS (2)
     *              NWDP_RES_BANNER_TXT(3)
	 **/
	public native ResourceInfo[] DPNativeRMSGetList(ResourceManager manager, int language);
	/**
	 * Thin wrapper over the native list call; any NDPSException comes from the native side.
	 */
	public ResourceInfo[] getList(ResourceManager manager, int lang) throws NDPSException
	{
		return DPNativeRMSGetList(manager, lang);
	};

	/**
	 *  Add the resource held in the given local file.
	 **/
	public native int DPNativeRMSAddResource(ResourceManager manager, String localFile);
	public void add(ResourceManager manager, String localFile) throws NDPSException
	{
		// The int result of the native add is ignored, so failure shows only as a thrown
		// NDPSException.
		DPNativeRMSAddResource(manager, localFile);
	}

	/**
	 * This function obtains a list of local resource names supplied
     * by the given local Resource Management Service (RMS).
     * 
     * Parameters:
     * 	  manager	-  the RMS
     * 	  language  -  the requested banner type
     *    resPath   -  the path in the RMS for the resource
	 **/
	public native ResourceInfo[] DPNativeRMSGetLocalList(ResourceManager manager, String resPath, int language);
	/**
	 * The Java argument order is (language, resPath) but the native order is (resPath, language);
	 * keep the swap when editing.
	 */
	public ResourceInfo[] getList(ResourceManager manager, int language, String resPath) throws NDPSException
	{
		return DPNativeRMSGetLocalList(manager, resPath, language);
	}	

	/*
	 * This function obtains a list of local resource names supplied
     * by the given local Resource Management Service (RMS).
     * 
     * Parameters:
     * 	  manager	-  the RMS
     * 	  resPath  -  the path in the RMS for the resource
	 * 
	 * This version defaults language to 0.
	 */
	public ResourceInfo[] getList(ResourceManager manager, String resPath) throws NDPSException
	{
		// Language 0 is NWDP_RES_BANNER_ALL, so this overload lists every banner type under
		// resPath.
		return DPNativeRMSGetLocalList(manager, resPath, 0);
	}


	/*
	 * This function obtains a list of  resource names supplied
     * by the  Resource Management Service (RMS) for all banner types.
	 */
	public ResourceInfo[] getList(ResourceManager manager) throws NDPSException
	{
		// Language 0 is NWDP_RES_BANNER_ALL.
		return DPNativeRMSGetList(manager, 0);
	};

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

}
