/*
 * Stands in for the JDK's Windows look and feel (com.sun.java.swing.plaf.windows.WindowsLookAndFeel),
 * which the JDK has only on Windows: the programs that set it by name (233's DTAuthenticateServer
 * stops when it cannot) get the cross-platform look and feel under its name.
 */
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Metal's isSupportedLookAndFeel is inherited, so this class counts as supported on every
 * platform, whereas the JDK's Windows look and feel is supported only on Windows.
 */
public class WindowsLookAndFeel extends MetalLookAndFeel
{
	public String getName()
	{
		return "Windows";
	}

	public String getID()
	{
		return "Windows";
	}

	public String getDescription()
	{
		return "The Windows look and feel, drawn as the cross-platform one";
	}
}
