package com.novell.application.zenworks.nal.common.lib;

import com.novell.application.console.snapin.ObjectEntry;

import java.awt.Component;

import novell.nal.ZenApp32;

abstract public class ImageExportFuncs
{
	// Cache modes understood by the native ImageApplication().
	public static final int APP_CACHE_LAUNCH = 1;
	
	public static final int APP_CACHE_INSTALL = 2;
	
	public static final int APP_CACHE_FOLDER = 3;
	
	/**
	 * Creates a context for the application object and hands it to the native ImageApplication().
	 * @param obj the application object to be imaged
	 * @param ImagePathArg passed on to the native call
	 * @param CacheModeArg passed on to the native call as the cache label
	 * @param ParentDialog the parent component
	 * @return the native result, or 0 if the native call could not be made
	 */
	public int ImageApplication(ObjectEntry obj, int ImagePathArg, String CacheModeArg, Component ParentDialog)
	{
		// Stays 0 when context creation or the native call throws; the exception is swallowed.
		int ret = 0;
		try
		{
			int appHandle=ZenApp.nwappCreateContext(obj); //create the nws handle
			// The public cache label is passed through, but the native cache mode is always
			// APP_CACHE_INSTALL here, never launch or folder.
			ret = ImageApplication(appHandle,obj.getName(),APP_CACHE_INSTALL,ImagePathArg,CacheModeArg,ParentDialog);
			// Skipped when the native call throws, so the context is only freed on the success
			// path.
			ZenApp.nwappFreeContext(appHandle);
		}
		catch(Exception e)
		{
		} 
		
		return ret;
	}
	
    private int ImageApplication(int appHandle, String AppName, int CacheMode, int ImagePathArg, String CacheLabel, Component ParentDialog)
    {
        return ZenApp32.imageApplication(appHandle, AppName, CacheLabel,
            (copied, total) -> callbackFunc(ParentDialog, CacheLabel, copied, total));
    }

    abstract public int callbackFunc(Component ParentDialog, String imagePath, int copiedBytes, int totalBytes);
	
}
