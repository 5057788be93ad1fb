package com.novell.application.zenworks.nal.common.lib.aot;

import com.novell.application.zenworks.nal.common.lib.exceptions.AEException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;

import java.awt.Component;
import java.io.IOException;

import novell.jclient.JCException;
import novell.nal.ZenApp32;

/**
 * The class containing native calls used to process AOT, AXT, and APP files.
 *
 */
public abstract class AotConversionFuncs
{
	/**
	 * These are the values callbackFunc returns to the native conversion code; any value other
	 * than CALLBACK_CONTINUE may stop the conversion.
	 */
	public static final int CALLBACK_CONTINUE	= 0;
	public static final int CALLBACK_HALT	= 1;
	
	/**
		This call converts a AOT source file into a AXT target file
		@param srcPathName The native path name for the AOT source file
		@param trgPathName The native path name for the desired AXT target file
		@param p_ApplicationWindow The parent window used for message dialogs that show up
	*/
	public int nwappConvertAOTtoAXT ( String srcPathName, String trgPathName, Component p_ApplicationWindow ) throws AEException
	{
		try
		{
			return ZenApp32.convertAOTtoAXT(srcPathName, trgPathName);
		}
		catch (JCException e)
		{
			throw new AEException(e.getMessage(), e.getErrorCode());
		}
		catch (IOException e)
		{
			throw new AEException(e.getMessage(), AEException.AE_ERR_OPEN_TARGET_FILE);
		}
	}

	/** 
		This call converts a AXT source file into a AOT target file
		@param srcPathName The native path name for the AXT source file
		@param trgPathName The native path name for the desired AOT target file
		@param p_ApplicationWindow The parent window used for message dialogs that show up
	*/
	public int nwappConvertAXTtoAOT ( String srcPathName, String trgPathName, Component p_ApplicationWindow ) throws AxtException, AxtSignatureException
	{
		try
		{
			return ZenApp32.convertAXTtoAOT(srcPathName, trgPathName);
		}
		catch (JCException e)
		{
			throw new AxtSignatureException(e.getErrorCode());
		}
		catch (IOException e)
		{
			throw new AxtSignatureException(AEException.AE_ERR_OPEN_TARGET_FILE);
		}
	}

	/**
		The callback function used by AE convert functions
		@param p_ApplicationWindow The parent window used for message dialogs that show up
		@param statusType Indicates what type of message we're returning information about
		@param errorID If this stores an error string, it'll show up in the p_ApplicationWindow
		@param tempFileUsed Indicates whether or not we're using a temporary text file to store conversion commands
		@return CALLBACK_CONTINUE to keep processing the conversion
	*/
	public abstract int callbackFunc ( Component p_ApplicationWindow, int statusType, int errorID, int tempFileUsed );

	/**
		Get temporary (for our processes) filename.
		@return the temporary file's name
	*/
	public static String getTempFileName ()
	{
		try
		{
			return ZenApp32.getTempFileName();
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}
}
