/*
 * Stands in for the Windows client's Windows Installer library (the maker's native library behind
 * 233 nal.common.lib.msi.ZenMsiLib): this machine has no Windows Installer, so the service is not
 * installed, cannot be installed, and no installer database (.msi) can be opened.
 */
package novell.nal;

import java.io.IOException;

public class ZenMsi
{
	private ZenMsi()
	{
	}

	public static boolean isInstalled()
	{
		return false;
	}

	public static void installService(String path)
	{
		throw new SecurityException("the Windows Installer service cannot be installed on this system");
	}

	public static void openDatabase(String path) throws IOException
	{
		throw new IOException("no Windows Installer to open " + path + " on this system");
	}
}
