/*
 * Concrete exporter whose callback always returns 0, the CALLBACK_CONTINUE value.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

public class CreateAppExportFuncs extends AppXport
{
    public int callbackFunc(int status, int progress, Object callbackContext)
    {
    	return 0;
	}
}
