package com.novell.application.zenworks.nal.common.lib.aot;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;

import java.awt.Component;
import java.io.IOException;

import novell.jclient.JCException;
import novell.nal.ZenApp32;

public abstract class AotImportFuncs
{
	/**
	 * Native worker. The context handle it receives is created and freed by the public overloads.
	 */
	private int nwappCreateObjectAOT ( int nwCtx, String treeName, String contextName, String aotPathName, String iconPathName, Object p_ApplicationWindow) throws SPIException, ZenAppExceptions
	{
		try
		{
			return ZenApp32.createObjectAOT(nwCtx, treeName, contextName, aotPathName, iconPathName);
		}
		catch (JCException e)
		{
			throw new ZenAppExceptions(e.getMessage(), e.getErrorCode());
		}
		catch (IOException e)
		{
			throw new ZenAppExceptions(e.getMessage(), AotConstants.AE_ERR_OPEN_SOURCE_FILE);
		}
	}
	
	// Called to create the object in a container
	public int nwappCreateObjectAOT ( ObjectEntry container, String treeName, String contextName, String aotPathName, String iconPathName, Object p_ApplicationWindow) throws SPIException, ZenAppExceptions
	{
		// The tree and context names are taken from the container's full name.
		int nwCtx = ZenApp.nwappCreateContext(ZenApp.getTreeName(container.getFullName()), ZenApp.getContextName(container.getFullName()));
		
		// An empty path is turned into null before the native call. A null argument makes equals
		// throw NullPointerException here.
		if (aotPathName.equals("")) aotPathName = null;
		if (iconPathName.equals("")) iconPathName = null;
				
		// If the native call throws, the free call below is skipped and the context is not
		// released.
		int status = nwappCreateObjectAOT(nwCtx, treeName, contextName, aotPathName, iconPathName, p_ApplicationWindow);
		
		ZenApp.nwappFreeContext(nwCtx);
		
		return status;
	}
	
	// Called to create the object by a string literal of the container path
	public int nwappCreateObjectAOT ( String container, String treeName, String contextName, String aotPathName, String iconPathName, Object p_ApplicationWindow) throws ZenAppExceptions, SPIException
	{
		// This does the same as the ObjectEntry overload, but the tree and context names come from
		// the container string.
		int nwCtx = ZenApp.nwappCreateContext(ZenApp.getTreeName(container), ZenApp.getContextName(container));
		
		if (aotPathName.equals("")) aotPathName = null;
		if (iconPathName.equals("")) iconPathName = null;
		
		int status = nwappCreateObjectAOT(nwCtx, treeName, contextName, aotPathName, iconPathName, p_ApplicationWindow);
		
		ZenApp.nwappFreeContext(nwCtx);
		
		return status;
	}
    
    /**
	    Native callback
	    @param p_ApplicationWindow Parent of message dialogs to the user
	    @param objectName The name of the object being imported
	    @param statusNumber The status code received from the import
	    @param progress Progress based on an objects relation to the rest of the objects being imported
    */
    public abstract void callbackFunc(Component p_ApplicationWindow, String objectName, int statusNumber, int progress);
	
}
