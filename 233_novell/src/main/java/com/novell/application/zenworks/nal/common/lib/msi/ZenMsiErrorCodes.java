/*
 * Declares an empty class whose package-private constructor limits creation to this package.
 */
package com.novell.application.zenworks.nal.common.lib.msi;

public class ZenMsiErrorCodes
{

	ZenMsiErrorCodes()
	{
	}

}
