/*
 * Maps an error code to a message through ZenApp32.translateErrorCode, passing only the code; any
 * exception thrown yields null instead.
 */
package com.novell.application.zenworks.nal.common.lib;

import novell.nal.ZenApp32;

public class TranslateError
{
	public static String TranslateErrorCode(String xmlData, int code, int locale)
	{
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
	private static String NativeTranslateErrorCode(String xmlData, int code, int locale)
	{
		return ZenApp32.translateErrorCode(code);
	}
}
