package com.novell.emframe.fw;

import com.novell.emframe.dev.D;

/**
 * Four-part version number (major.minor.rev.build) that defaults to 0.0.0.0. Versions compare part
 * by part, from major down to build.
 */
public class VersionInfo
{
	private Integer m_major;
	private Integer m_minor;
	private Integer m_rev;
	private Integer m_build;
	
	//Constructor
	public VersionInfo()
	{
		m_major = new Integer(0);
		m_minor = new Integer(0);
		m_rev	= new Integer(0);
		m_build = new Integer(0);
	}
	
	//Constructor
	public VersionInfo(String versionString)
	{
		setVersionFromVersionString(versionString);
	}

	//Constructor
	public VersionInfo(Integer major, Integer minor, Integer rev, Integer build)
	{
		m_major = major;
		m_minor = minor;
		m_rev	= rev;
		m_build = build;
	}
	
	//Constructor
	public VersionInfo(Integer major, Integer minor, Integer rev)
	{
		m_major = major;
		m_minor = minor;
		m_rev	= rev;
		m_build = new Integer(0);
	}
	
	//Update the major version member
	public void setMajor(Integer major)
	{
		m_major = major;
	}
	
	//Retrieve the major version
	public Integer getMajor()
	{
		return m_major;
	}
	
	//Update the minor version member
	public void setMinor(Integer minor)
	{
		m_minor = minor;
	}
	
	//Retrieve the minor version
	public Integer getMinor()
	{
		return m_minor;
	}
	
	//Update the rev version member
	public void setRev(Integer rev)
	{
		m_rev = rev;
	}
	
	//Retrive the rev version
	public Integer getRev()
	{
		return m_rev;
	}
	
	//Update the build version member
	public void setBuild(Integer build)
	{
		m_build = build;
	}
	
	//Retrive the build version
	public Integer getBuild()
	{
		return m_build;
	}
	
	/*
	 * Compare the version passed to this instance
	 * 
	 * If: this instance > version passed, value > 0 is returned
	 *     this instance < version passed, value < 0 is returned
	 *     this instance = version passed, value = 0 is returned
	 */
	public int compareTo(VersionInfo version)
	{
		// Only the sign of the result is meaningful, because it comes straight from
		// Integer.compareTo on the first part that differs.
		int value = 0;
		
		//Compare Major version
		if ((value = m_major.compareTo( version.getMajor())) == 0)
		{
			//Compare Minor version
			if ((value = m_minor.compareTo( version.getMinor())) == 0)
			{
				//Compare Rev version
				if ((value = m_rev.compareTo( version.getRev())) == 0)
				{
					//Compare Build version
					value = m_build.compareTo( version.getBuild());
				}
			}
		}
		
		return value;
	}
	
	/*
	 * Validate the specified version string, and place any errors in
	 * the returned string 'validString'.
	 * If the version string is empty 0.0.0.0 will be set as the version
	 * If the version string has more than 4 values the first 4 values only will be used.
	 * 
	 */
	public String setVersionFromVersionString(String versionString) 
	{
		String originalVersionString = versionString;
		String validString = null;
		boolean truncated = false;
		
		//Initialized substrings
		String majorStr = "0";
		String minorStr = "0";
		String revStr   = "0";
		String buildStr = "0";
		
			//Validate the version string first
			if (versionString != null)
				{
				validString = validateVersionString(versionString);
				}
			
			if (validString == null)	
				{
				if( ( versionString != null)  && !(versionString).equals("") )
					{
					//Get the major version
					majorStr = versionString;
					
					if (versionString.indexOf(".") != -1)
						{
						//Start of the string....
						majorStr = versionString.substring(0, versionString.indexOf("."));
						versionString = versionString.substring(versionString.indexOf(".") + 1, versionString.length());
						//Get the minor version
						minorStr = versionString;
						if (versionString.indexOf(".") != -1)
							{
							minorStr = versionString.substring(0, versionString.indexOf("."));
							versionString = versionString.substring(versionString.indexOf(".") + 1, versionString.length());
							//Get the rev version
							revStr = versionString;
							if (versionString.indexOf(".") != -1)
								{
								revStr = versionString.substring(0, versionString.indexOf("."));
								versionString = versionString.substring(versionString.indexOf(".") + 1, versionString.length());
								//Get the build version
								buildStr = versionString;
								if (versionString.indexOf(".") != -1)
									{
									buildStr = versionString.substring(0, versionString.indexOf("."));
									}
								}
							}
						}
					} 
				
				//make sure that all values are at most 8 digits long, truncate and log a message
				//if they are longer (to fit in an int) 
				if (majorStr.length() > 8)
					{
					// Truncation keeps the leading digits: "123456789" becomes 12345678. At most
					// 99,999,999 remains, which fits an int.
					truncated = true;
					majorStr = majorStr.substring(0, 8);
					}
				
				if (minorStr.length() > 8)
					{
					truncated = true;
					minorStr = minorStr.substring(0, 8);
					}
				if (revStr.length() > 8)
					{
					truncated = true;
					revStr = revStr.substring(0, 8);
					}
				if (buildStr.length() > 8)
					{
					truncated = true;
					buildStr = buildStr.substring(0, 8);
					}
				}

		//Convert to integer, and place into members
		m_major = new Integer(majorStr.length() == 0 ? "0" : majorStr);
		m_minor = new Integer(minorStr.length() == 0 ? "0" : minorStr);
		m_rev = new Integer(revStr.length() == 0 ? "0" : revStr);
		m_build = new Integer(buildStr.length() == 0 ? "0" : buildStr);
		
		if(truncated)
			{
			D.log("WARNING: Truncating  Version: " + originalVersionString + " to " + getVersionString() + ".");
			}
		return validString;
	}
	
	/*
	 * Return the current version as a string value (dot delimited)
	 */
	public String getVersionString()
	{
		String version = m_major.toString() + "." +
		                 m_minor.toString() + "." +
		                 m_rev.toString();
		
		if (m_build.intValue() > 0)
		{
			//Need to add build version
			version += "." + m_build.toString();
		}
		
		return version;
	}
	
	/*
	 * Validate the version string to make sure all characters are valid
	 * characters...numbers and decimal point.
	 * Returns:
	 *  An error message if an invalid character was found, otherwise null
	 */
	public String validateVersionString(String versionString)
	{
		String validString = null;
		
		//Valid characters permitted in the string...
		String validChars = "0123456789.";
		
		// Positions are reported 1-based, so "1.a" gives "Invalid character[a] at position 3". An
		// empty string passes. A null string is not accepted here, so setVersionFromVersionString
		// checks for null before calling.
		for(int i=0 ; i<versionString.length() ; i++)
		{
			char c = versionString.charAt(i);
			if (validChars.indexOf( c) == -1)
			{
				validString = "Invalid character[" + c + "] at position " + (i+1);
				break;
			}
		}
		
		return validString;
	}
}
