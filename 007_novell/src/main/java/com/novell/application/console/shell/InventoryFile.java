/*
 * Loads key/value pairs from a fixed file name in the given folder and answers one key. init must
 * be called before getUpdateMaster, and until then, or when the file is missing or unreadable, the
 * answer is null.
 */
package com.novell.application.console.shell;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The installation inventory in the application folder (inventory.properties). It names the
 * location updates are taken from (key UpdateMaster). A missing file means no inventory.
 */
class InventoryFile
{
	static final String FILE_NAME = "inventory.properties";

	private File m_file;
	private Properties m_props = new Properties();

	InventoryFile(String appDir)
	{
		m_file = new File(appDir, FILE_NAME);
	}

	void init()
	{
		if (!m_file.isFile())
		{
			D.out("No inventory file " + m_file);
			return;
		}
		try
		{
			InputStream in = new FileInputStream(m_file);
			try
			{
				m_props.load(in);
			}
			finally
			{
				// Closing in finally releases the file even when load throws. The IOException is
				// then logged by the outer catch, not rethrown.
				in.close();
			}
		}
		catch (IOException e)
		{
			D.reportException("IOException reading inventory file " + m_file + " - " + e, e);
		}
	}

	/**
	 * The update master location, or null.
	 */
	String getUpdateMaster()
	{
		return m_props.getProperty("UpdateMaster");
	}
}
