/*
 * Writes generated bytes to a uniquely named file in a temp directory under the web application's
 * WEB-INF directory, and records that file as downloadable. buildDownloadInfo has the nested
 * DLFileInfo choose the directory and the name. It then writes the contents, wraps the result in a
 * ScriptDownloadFileInfo and adds the slash-separated relative path to the session's
 * downloadable-files list. The instance later gives the full and relative paths and can delete the
 * file, after which both paths read as empty.
 */
package com.novell.admin.dirxmlscript;

import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.emframe.dev.TaskContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class ScriptDownloadFileInfo
{
	public String m_dlFileBase;
	public String m_dlFileExtension;
	public String m_dlFilePath_Full;
	public String m_dlFilePath_Relative;
	final private static String RELATIVE_PATH_DIR = "WEB-INF";

	public ScriptDownloadFileInfo(String dlFile, String dlFileExtension, String dlFilePath_Full, String dlFilePath_Relative)
	{
		initializeDataMembers(dlFile, dlFileExtension, dlFilePath_Full, dlFilePath_Relative);
	}

	/**
	 * The session cache must already hold a Vector under dev.DownloadableFiles; otherwise
	 * addElement throws NullPointerException after the file has already been written.
	 */
	static public ScriptDownloadFileInfo buildDownloadInfo(TaskContext TC, HttpServletRequest req, Properties requestProps, String dlFile, String dlFileExtension, byte[] fileContents ) throws IOException
	{
		DLFileInfo dlfi = new DLFileInfo(TC, req, requestProps, dlFile, dlFileExtension);
		FileOutputStream fos = new FileOutputStream(dlfi.m_file);
		fos.write(fileContents);
		fos.close();
		ScriptDownloadFileInfo ret;
		ret = new ScriptDownloadFileInfo(dlfi.m_dlFileBase,dlfi.m_dlFileExtension, dlfi.m_dlFilePath_Full
						, dlfi.m_dlFilePath_Relative);
		String DLFilePath = ret.getDownloadPath_Relative();
		// Forward slashes make the list entry the same on every platform, e.g.
		// WEB-INF\temp\policy.xml becomes WEB-INF/temp/policy.xml.
		DLFilePath = DLFilePath.replace(File.separatorChar, '/');
		Hashtable sess = TC.getSessionCache();
		Vector dlFiles = (Vector)sess.get("dev.DownloadableFiles");
		dlFiles.addElement(DLFilePath);
		return ret;
	}

	static private Hashtable m_sessionCache = null;

	static private Hashtable getSessionCache(TaskContext TC)
	{
		if(null != m_sessionCache)
			return m_sessionCache;
		if(null == TC)
			return null;
		m_sessionCache = TC.getSessionCache();
		return m_sessionCache;
	}

	public void deleteDLFile()
	{
		String filePath = getDownloadPath_Full();
		if(CommonUtil.hasString(filePath))
		{
			File dlFile = new File(filePath);
			if(dlFile.isFile() && dlFile.exists())
			{
				dlFile.delete();
				dlFile = null;
			}
			// Clearing the members makes both path getters return an empty string afterwards.
			initializeDataMembers(null, null, null, null);
		}
	}

	public String getDownloadPath_Full()
	{
		String path;
		// If either part is missing the result is an empty string rather than a partial path, and
		// deleteDLFile relies on that to skip deletion.
		if((!CommonUtil.hasString(m_dlFilePath_Full)) || (!CommonUtil.hasString(m_dlFileBase)))
			path = "";
		else
			path = m_dlFilePath_Full + File.separator + m_dlFileBase;
		return path;
	}

	public String getDownloadPath_Relative()
	{
		String path;
		if((!CommonUtil.hasString(m_dlFilePath_Relative)) || (!CommonUtil.hasString(m_dlFileBase)))
			path = "";
		else
			path =  m_dlFilePath_Relative + File.separator + m_dlFileBase;
		return path;
	}

	private static class DLFileInfo
	{
		public DLFileInfo(TaskContext TC, HttpServletRequest req, Properties requestProps, String dlFile, String dlFileExtension)
		{
			// Picks the first of temp, temp1, temp2 and so on that is not an existing plain file;
			// an existing directory is reused, so a plain file named temp moves the choice to
			// temp1.
			int i = 1;
			String prefix = "temp";
			String filePath;
			filePath = TC.getWebappHome().getAbsolutePath() + File.separator + RELATIVE_PATH_DIR + File.separator;
			File dir = new File(filePath + prefix);
			while(dir.exists() && (!dir.isDirectory()))
			{
				prefix = "temp" + Integer.toString(i);
				dir	= new File(filePath + prefix);
				i++;
			}
			if(!dir.isDirectory())
				dir.mkdirs();
			m_dlFile			= dlFile;
			m_dlFileExtension	= dlFileExtension;
			m_dlFilePath_Full	= dir.getAbsolutePath();
			// The relative path starts at the first occurrence of WEB-INF in the absolute path,
			// e.g. /srv/app/WEB-INF/temp gives WEB-INF/temp.
			m_dlFilePath_Relative	= m_dlFilePath_Full.substring(m_dlFilePath_Full.indexOf(RELATIVE_PATH_DIR));
			String suffix = "";
			i = 0;
			// Tries name.ext, then name~1.ext, name~2.ext and so on until nothing exists at that
			// path; for dlFile policy and extension xml, with policy.xml taken, the result is
			// policy~1.xml.
			while(true)
			{
				m_dlFileBase = m_dlFile + suffix;
				m_file = new File(m_dlFilePath_Full + File.separator + m_dlFileBase + "." + m_dlFileExtension);
				if(false == m_file.exists() && false == m_file.isDirectory())
					break;
				i++;
				suffix = "~" + String.valueOf(i);
			}
			// The extension is folded into m_dlFileBase here, which is why the outer class's path
			// getters append no extension.
			m_dlFileBase       = m_dlFileBase + "." + m_dlFileExtension;
		}
		public String m_dlFile;
		public String m_dlFileBase;
		public String m_dlFileExtension;
		public String m_dlFilePath_Full;
		public String m_dlFilePath_Relative;
		public File	 m_file;
	}

	private void initializeDataMembers(String dlFile, String dlFileExtension, String dlFilePath_Full, String dlFilePath_Relative)
	{
		m_dlFileBase		= dlFile;
		m_dlFileExtension	= dlFileExtension;
		m_dlFilePath_Full	= dlFilePath_Full;
		m_dlFilePath_Relative	= dlFilePath_Relative;
	}
}
