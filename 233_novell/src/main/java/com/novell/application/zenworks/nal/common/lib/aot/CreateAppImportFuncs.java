/*
 * Concrete import class whose callbackFunc ignores its arguments and does nothing.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.awt.Component;

public class CreateAppImportFuncs extends AotImportFuncs
{
	public void callbackFunc(Component c, String sourceFile, int idfStartLine, int idfEndLine)
	{
	}
}
