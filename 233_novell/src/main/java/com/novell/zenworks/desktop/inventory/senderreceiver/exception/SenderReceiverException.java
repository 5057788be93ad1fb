/*
 * Carries a sender/receiver error as an error number plus display text. The module/type/code
 * constructors build a ZENStatusMessage, take its displayable message as the text and use the code
 * as the error number. They also keep the module, type, code and parameters, so changeModuleType
 * can rebuild the message for another module. Only the (String, int) constructor passes text to
 * the superclass, so callers should read getExceptionMessage or toString.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.exception;

import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusParameter;

public class SenderReceiverException extends java.lang.Exception  
{
	/**
	 * Equals the message code for every module/type/code constructor, n for the (String, int)
	 * constructor, and 0 for the no-argument one.
	 */
	private int errorNumber;
	private String exceptionMessage;
	/**
	 * Stays null for the no-argument and (String, int) constructors, so getZENStatusMessage
	 * returns null for them.
	 */
	private ZENStatusMessage ZENMessage;

	private int moduleType;
	private int messageType;
	private int messageCode;
	/**
	 * Null unless parameters were given; changeModuleType checks it to choose which
	 * ZENStatusMessage constructor to call.
	 */
	private ZENStatusParameter[] statusParameters;

	public SenderReceiverException()
	{
	}

	public SenderReceiverException(String msg, int n) 
	{
		super(msg);
		errorNumber = n;
		exceptionMessage = msg;
	}

	public SenderReceiverException(int module, int type, int code, ZENStatusParameter[] params)
	{
		ZENMessage = new ZENStatusMessage(module, type, code, params);
		errorNumber = code;
		exceptionMessage = ZENMessage.getDisplayableMessage();

		moduleType = module;
		messageType = type;
		messageCode = code;
		statusParameters = params;
	}

	public SenderReceiverException(int module, int type, int code)
	{
		ZENMessage = new ZENStatusMessage(module, type, code);
		errorNumber = code;
		exceptionMessage = ZENMessage.getDisplayableMessage();

		moduleType = module;
		messageType = type;
		messageCode = code;
	}

	/**
	 * Wraps the single string as the only status parameter. For example, code 320 with
	 * "logserver.example" gives a one-element parameter array.
	 */
	public SenderReceiverException(int module, int type, int code, String data)
	{
		ZENStatusParameter[] params = new ZENStatusParameter[1];
		params[0] = new ZENStatusParameter(data);
		ZENMessage = new ZENStatusMessage(module, type, code, params);
		errorNumber = code;
		exceptionMessage = ZENMessage.getDisplayableMessage();

		moduleType = module;
		messageType = type;
		messageCode = code;
		statusParameters = params;
	}

	public SenderReceiverException(int module, int type, int code, String data1, String data2)
	{
		ZENStatusParameter[] params = new ZENStatusParameter[2];
		params[0] = new ZENStatusParameter(data1);
		params[1] = new ZENStatusParameter(data2);
		ZENMessage = new ZENStatusMessage(module, type, code, params);
		errorNumber = code;
		exceptionMessage = ZENMessage.getDisplayableMessage();

		moduleType = module;
		messageType = type;
		messageCode = code;
		statusParameters = params;
	}

	public int getErrorNumber()
	{
		return errorNumber;
	}
    
	public String toString()
	{
		return exceptionMessage;
	}
 
	public String getExceptionMessage()
	{
		return exceptionMessage;
	}

	public ZENStatusMessage getZENStatusMessage()
	{
		return ZENMessage;
	}

	// This has to be changed when a new module is attempting to use this.
	public void changeModuleType(int module)
	{
		// Rebuilds the message with the new module but the stored type, code and parameters, then
		// refreshes the display text; errorNumber keeps the code.
		moduleType = module;
		ZENMessage = null;
		if (statusParameters != null)
			ZENMessage = new ZENStatusMessage(moduleType, messageType, messageCode, statusParameters);
		else
			ZENMessage = new ZENStatusMessage(moduleType, messageType, messageCode);
		exceptionMessage = ZENMessage.getDisplayableMessage();
	}


	/**
	 * Compares errorNumber with a fixed set: 312 to 316, 320, 321 and 325 give true, and anything
	 * else gives false. For example, 314 gives true and 305 gives false.
	 */
	public boolean isANetworkError()
	{
		switch(errorNumber)
		{
			case 312:
			case 313:
			case 314:
			case 315:
			case 316:
			case 320:
			case 321:
			case 325:
				return true;
			default:
				return false;
		}
	}	

	// Dummy main for testing
	public static void main(String[] args)
	{
		try
		{
			// The nested blocks build exceptions with zero, one and two parameters and print each
			// one's number and text, then print it through toString.
			throw new SenderReceiverException(2, 15, 314);
		}
		catch(SenderReceiverException e)
		{
			System.out.println(e.getErrorNumber() + " : " + e.getExceptionMessage());
			System.out.println(e);
		
			try
				{
					// The final displayable message will be obtained from ZENStatus.
					throw new SenderReceiverException(2, 15, 320, "logserver.example");
				}
			catch(SenderReceiverException exx)
				{
					System.out.println(exx.getErrorNumber() + " : " + exx.getExceptionMessage());
					System.out.println(exx);
		
					try
						{
							// Two replacements
							throw new SenderReceiverException(2, 15, 305, "abc.txt", "q:\\lmn");
						}
					catch(SenderReceiverException exxx)
						{
							System.out.println(exxx.getErrorNumber() + " : " + exxx.getExceptionMessage());
							System.out.println(exxx);
						}
				}
		}
	}
}
