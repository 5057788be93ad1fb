package com.novell.application.zenworks.nal.common.lib;

public class TranslateError
{
	static
	{
		System.loadLibrary("zenapp32");
	}
	public static String TranslateErrorCode(String xmlData, int code, int locale)
	{
		// Null is returned when the native lookup throws.
		String msg = null;
		try
		{
			msg = NativeTranslateErrorCode(xmlData, code, locale);
		}
		catch (Exception e)
		{
		}
		return msg;
	}
	private native static String NativeTranslateErrorCode(String xmlData, int code, int locale);
}
