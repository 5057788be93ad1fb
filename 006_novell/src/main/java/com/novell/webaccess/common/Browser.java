package com.novell.webaccess.common;

import com.novell.emframe.fw.FwAttr;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * A Browser object provides the developer with information about the browser in use and the operating system on
 * which that browser resides. Use the Browser class to determine what level of HTML should be output to the browser.
 * 
 * The browser object can only be created with the user's http-servlet request stream;
 */

public class Browser 
{

	/**
	 * Microsoft customer browser AGENT name string , not OS
	 */
	public static final String AGENT_MSIE = "MSIE";

	/**
	 * Netscape customer browser AGENT name string , not OS
	 */
	public static final String AGENT_NSN = "NSN";

	/**
	 * Mozilla customer browser AGENT name string , not OS
	 */
	public static final String AGENT_MOZILLA = "MOZILLA";
	
	/**
	 * PDA/WAP Browser string
	 */
	public static final String AGENT_UPBROWSER = "UP.BROWSER";
	public static final String AGENT_PROXINET = "PROXINET";
	public static final String AGENT_AVANTGO = "AVANTGO";
	public static final String AGENT_OPERA = "OPERA";

	/**
	 * Default AGENT name string , not OS
	 */
	public static final String AGENT_UNKNOWN = "UNKNOWN";

	/**
	 * Win16 OS name string , not AGENT
	 */
	private static final String OS_WIN16 = "Win16";

	/**
	 * Win95 OS name string , not AGENT
	 */
	private static final String OS_WIN95 = "Win95";

	/**
	 * Win98 OS name string , not AGENT
	 */
	private static final String OS_WIN98 = "Win98";

	/**
	 * WinNT OS name string , not AGENT
	 */
	private static final String OS_WINNT = "WinNT";

	/**
	 * Netware OS name string , not AGENT
	 */
	private static final String OS_NETWARE = "Netware";

	/**
	 * Macintosh OS name string , not AGENT
	 */
	private static final String OS_MAC = "Mac";

	/**
	 * Unix OS name string , not AGENT
	 */
	private static final String OS_UNIX = "Unix";

	/**
	 * WEBTV OS name string
	 */
	private static final String OS_WEBTV = "WebTV";
	
	/**
	 * OS/2 name string
	 */
	private static final String OS_OS2 = "OS2";
	
	/**
	 * Palm name string
	 */
	private static final String OS_PALM = "Palm";
	
	/**
	 * Default OS name string , not AGENT
	 */
	private static final String OS_UNKNOWN = "Unknown";

	/**
	 * The minimum MSIE major version required by the client.
	 */
	private static final int IE_MIN_MAJ = 6;

	/**
	 * The minimum MSIE minor version required by the client.
	 */
	private static final int IE_MIN_MINOR = 0;

	/** The minimum Mozilla major version required by the client. */
	private static final int MOZ_MIN_MAJ = 1;

	/** The minimum Mozilla minor version required by the client. */
	private static final int MOZ_MIN_MINOR = 7;

	/** The minimum Rendering Engine major version required by the client. */
	private static final int MOZ_MIN_MAJ_VERSION = 2;

	/** The minimum Rendering Engine version required by the client. */
	private static final int MOZ_MIN_VERSION = 1;

	/**
	 * Name of AGENT that currently companent is running on
	 */
	private String m_sName = null;

	/**
	 * Major version of AGENT that currently companent is running on
	 */
	private String m_sMajorVer = "0";

	/**
	 * Minor version of AGENT that currently companent is running on
	 */
	private String m_sMinorVer = "0";

	/**
	 * Name of OS that currently companent is running on
	 */
	private String m_sOS = "";

	/**
	 * Full string of AGENT that currently companent is running on
	 */
	private String m_sUserAgent = null;
	
	// Flag that gets set if this browser is supported by the client.
	private boolean m_bSupported = false;

	/**
	 * Browser constructor, requires the user's request information in the format of a string
	 * 
	 * @param sUserAgent -
	 *            String containing the header's HTTP "User-Agent" information
	 */
	private Browser(String sUserAgent) 
	{
		// A null User-Agent skips all detection, so the name and full string stay null, the OS
		// stays "", both versions stay "0" and the browser is unsupported.
		if (sUserAgent != null) 
		{
			m_sUserAgent = sUserAgent;
			// Name detection must run before OS detection, because AutoDetectOS reads m_sName for
			// the ProxiNet and AvantGo cases. Every branch of AutoDetectName sets m_sName, so it
			// is non-null by then.
			AutoDetectName(sUserAgent);
			AutoDetectOS(sUserAgent);
		}
	}
	
	/**
	 * Returns a version of this class for the current session  
	 * 
	 * @param req
	 *            An HttpServletRequest object for the client request
	 * @return A Browser object for the client request.  
	 */
	public static Browser getInstance(HttpServletRequest req) 
	{		
		// Creates a session if none exists, since the result is cached per session.
		HttpSession session = req.getSession();
		
		// The first request of a session decides the result. Later requests reuse the cached
		// object, and their User-Agent header is never read again.
		Browser browser = (Browser) FwAttr.getFwSessionAttribute("Browser", session);
		
		if (browser == null)
		{
			browser = new Browser(req.getHeader("User-Agent"));
			FwAttr.setFwSessionAttribute("Browser", browser, session);
		}
		
		return browser;
	}
	
	/**
	 * Returns a true or false depending on whether the client is supported.
	 * 
	 * @return boolean <code>true</code> if one of the supported browser, <code>false</code> otherwise.
	 */	
	public boolean isSupported() 
	{
		// Set true only by the "(compatible; MSIE", "rv:" and Safari branches of AutoDetectName.
		// Every other agent, including Opera and Netscape, reports false.
		return m_bSupported;
	}

	/**
	 * Return MajorVersion of the AGENT
	 * 
	 * @return String containing the MajorVersion of the AGENT
	 */
	public String getMajorVersion() 
	{
		return m_sMajorVer;
	}

	/**
	 * Return MajorVersion of the AGENT
	 * 
	 * @return Integer containing the MajorVersion of the AGENT, 0 if it is not a number
	 */
	public int getMajorVersionInt() 
	{
		int majVer = 0;

		try 
		{
			// An empty version string, or digits too large for an int, make parseInt throw, and 0
			// is returned.
			majVer = Integer.parseInt(m_sMajorVer);
		} 
		catch (Exception e) 
		{
		}

		return majVer;
	}

	/**
	 * Return MinorVersion of the AGENT
	 * 
	 * @return String containing the MinorVersion of the AGENT
	 */
	public String getMinorVersion() 
	{
		return m_sMinorVer;
	}

	/**
	 * Return MinorVersion of the AGENT
	 * 
	 * @return Integer containing the MinorVersion of the AGENT, 0 if it is not a number
	 */
	public int getMinorVersionInt() 
	{
		int minVer = 0;

		try 
		{
			// Same fallback as getMajorVersionInt: anything that does not parse gives 0.
			minVer = Integer.parseInt(m_sMinorVer);
		} 
		catch (Exception e) 
		{
		}

		return minVer;
	}

	/**
	 * Returns the full string of the user's AGENT info
	 * 
	 * @return String containing user's AGENT string
	 */
	public String getIdString() 
	{
		// Null when the request carried no User-Agent header.
		return m_sUserAgent;
	}

	/**
	 * Returns the name of the user's AGENT
	 * 
	 * @return String containing user's AGENT name
	 */
	public String getName() 
	{
		// Null when the request carried no User-Agent header, otherwise one of the AGENT_
		// constants.
		return m_sName;
	}

	/**
	 * Returns the name of the user's OS
	 * 
	 * @return String containing user's OS name
	 */
	public String getOS() 
	{
		return m_sOS;
	}

	/**
	 * Parses the user's request information and determines the name and version of the AGENT. The name of the AGENT
	 * is set to one of the following types: <blockquote>
	 * <ul>
	 * <li>UP.BROWSER
	 * <li>PROXINET
	 * <li>AVANTGO
	 * <li>OPERA
	 * <li>MSIE
	 * <li>NSN
	 * <li>MOZILLA
	 * <li>UNKNOWN
	 * </ul>
	 * </blockquote>
	 */
	private void AutoDetectName(String sUserAgent) 
	{
		/*
		 * Look for "MSIE" within the user string. There are several possible formats among which are:
		 * 
		 * "Mozilla/4.0 (compatible; MSIE 5.0; Windows 98; TUCOWS)", "Mozilla/4.0 (compatible; MSIE 5.0; Windows 95)",
		 * or "Microsoft Internet Explorer/4.0b1 (Windows 95)".
		 */

		if (sUserAgent.indexOf("UP.Browser") != -1) 
		{
			// The first matching branch wins, so the order of these tests decides the name. A
			// string containing both "Opera" and "(compatible; MSIE" is named OPERA and is never
			// marked supported.
			m_sName = AGENT_UPBROWSER;
		}
		else if (sUserAgent.indexOf("ProxiNet") != -1) 
		{
			m_sName = AGENT_PROXINET;
		}
		else if (sUserAgent.indexOf("AvantGo") != -1) 
		{
			m_sName = AGENT_AVANTGO;
		}			
		else if (sUserAgent.indexOf("Opera") != -1) 
		{
			m_sName = AGENT_OPERA;
			
			int iVerStart = sUserAgent.indexOf("Opera");
			iVerStart = iVerStart + "Opera".length();
			ExtractVersion(sUserAgent, iVerStart);
		}
		else if (sUserAgent.indexOf("(compatible; MSIE") != -1) 
		{	
			m_sName = AGENT_MSIE;

			// Extract the major and minor version components from the
			// pattern "(compatible; MSIE 5.0; ...".
			int iVerStart = sUserAgent.indexOf("(compatible; MSIE");
			iVerStart = iVerStart + "(compatible; MSIE".length();
			ExtractVersion(sUserAgent, iVerStart);
			
			// Determine whether this browser is supported by the client.
			int iMajor = getMajorVersionInt();
			int iMinor = getMinorVersionInt();
			
			// The minor version is never negative, so in practice this test is major >= 6. For
			// example, "MSIE 6.0" and "MSIE 7.0" are supported and "MSIE 5.5" is not.
			if (iMajor >= IE_MIN_MAJ && iMinor >= IE_MIN_MINOR)
			{
				m_bSupported = true;
			}
		}		
		else if (sUserAgent.indexOf("Microsoft Internet Explorer") != -1) 
		{	
			m_sName = AGENT_MSIE;

			// Extract the major and minor version components from the
			// pattern "Microsoft Internet Explorer/4.0".
			int iVerStart = sUserAgent.indexOf("Microsoft Internet Explorer");
			iVerStart = iVerStart + "Microsoft Internet Explorer".length();
			ExtractVersion(sUserAgent, iVerStart);
		}

		/*
		 * Look for "Mozilla" and "Netscape/" within the user string. The version is taken from the text following
		 * "Netscape/", e.g. "Netscape/2.0".
		 */
		else if ((sUserAgent.indexOf("Mozilla") != -1) && (sUserAgent.indexOf("Netscape/") != -1)) 
		{
			// Extract the major and minor version components from the
			// pattern 'Netscape/2.0' or 'Netscape/2.0b1'.
			m_sName = AGENT_NSN;
			// "Netscape6/" does not contain "Netscape/", so 6.x strings fall through to the next
			// branch.
			int iVerStart = sUserAgent.indexOf("Netscape/");
			iVerStart = iVerStart + "Netscape/".length();

			ExtractVersion(sUserAgent, iVerStart);
		}

		/*
		 * Look for "Mozilla" and "Netscape6/" within the user string. If Mozilla and Netscape6/ is present then the
		 * user is at Netscape browser version 6.x, e.g. "Netscape6/6.0.0.4".
		 * 
		 */
		else if ((sUserAgent.indexOf("Mozilla") != -1) && (sUserAgent.indexOf("Netscape6/") != -1)) 
		{
			// Extract the major and minor version components from the
			// pattern 'Netscape6/6.0'.
			m_sName = AGENT_NSN;
			int iVerStart = sUserAgent.indexOf("Netscape6/");
			iVerStart = iVerStart + "Netscape6/".length();

			ExtractVersion(sUserAgent, iVerStart);
		}

		/*
		 * Look for "Mozilla" and "Netscape" within the user string. This is checked after "Mozilla" and "Netscape/".
		 * 
		 */
		else if ((sUserAgent.indexOf("Mozilla") != -1) && (sUserAgent.indexOf("Netscape") != -1)) 
		{
			// Extract the major and minor version components from the
			// pattern 'Mozilla/4.0'.
			m_sName = AGENT_NSN;
			// This generic "Netscape" test must stay after the "Netscape/" and "Netscape6/" tests,
			// or it would catch them first and read the version from "Mozilla/".
			int iVerStart = sUserAgent.indexOf("Mozilla");
			iVerStart = iVerStart + "Mozilla".length();

			ExtractVersion(sUserAgent, iVerStart);
		}

		/*
		 * A user agent containing "Mozilla" and a '[' is treated as Netscape, with the version taken from the
		 * "Mozilla" part.
		 */
		else if ((sUserAgent.indexOf("Mozilla") != -1) && (sUserAgent.indexOf("[") != -1)) 
		{
			m_sName = AGENT_NSN;
			int iVerStart = sUserAgent.indexOf("Mozilla");
			iVerStart = iVerStart + "Mozilla".length();

			ExtractVersion(sUserAgent, iVerStart);
		}

		/*
		 * Another special case of Netscape where the user agent has Mozilla and "Netware" within the user string, e.g.
		 * "Mozilla/4.61 (Netware; ...)". A version of "1.0" is reported as major version 7.
		 */
		else if ((sUserAgent.indexOf("Mozilla") != -1) && (sUserAgent.indexOf("Netware") != -1)) 
		{
			// Extract the major and minor version components from the
			// pattern 'Mozilla/4.61 ...'
			m_sName = AGENT_NSN;
			int iVerStart = sUserAgent.indexOf("Mozilla");
			iVerStart = iVerStart + "Mozilla".length();
			ExtractVersion(sUserAgent, iVerStart);

			// A Netware agent that reports version 1.0 is given major version 7, and its minor
			// version stays "0".
			if (m_sMajorVer.equals("1") && m_sMinorVer.equals("0")) 
			{
				m_sMajorVer = "7";
			}
		}
		/*
		 * Mozilla 1.0 and above, version taken from "rv:"
		 */
		else if (sUserAgent.indexOf("Mozilla") != -1 && sUserAgent.indexOf("rv:") != -1) 
		{
			m_sName = AGENT_MOZILLA;
			int iVerStart = sUserAgent.indexOf("rv:");
			iVerStart = iVerStart + "rv:".length();
			ExtractVersion(sUserAgent, iVerStart);

			// Supported when major >= 2, or when major >= 1 and minor >= 7. For example, rv:1.7
			// and rv:2.0 pass, while rv:1.6 fails.
			if (getMajorVersionInt() >= MOZ_MIN_MAJ_VERSION || 
				(getMajorVersionInt() >= MOZ_MIN_MAJ 
					&& getMinorVersionInt() >= MOZ_MIN_MINOR))
			{
				m_bSupported = true;
			}
		}

		/*
		 * User agents with "Mozilla" and "Safari", version taken from "Version/"
		 */
		else if (sUserAgent.indexOf("Mozilla") != -1 && sUserAgent.indexOf("Safari") != -1) 
		{
			m_sName = AGENT_MOZILLA;

			// When "Version/" is absent, indexOf returns -1, so scanning starts at index 7 of the
			// string.
			int iVerStart = sUserAgent.indexOf("Version/");
			iVerStart = iVerStart + "Version/".length();
			ExtractVersion(sUserAgent, iVerStart);
			
			if (getMajorVersionInt() >= 1)
			{
				m_bSupported = true;
			}
		}

		/*
		 * User agents with "Safari" only, version taken from "Version/"
		 */
		else if (sUserAgent.indexOf("Safari") != -1) 
		{
			m_sName = AGENT_MOZILLA;

			int iVerStart = sUserAgent.indexOf("Version/");
			iVerStart = iVerStart + "Version/".length();
			ExtractVersion(sUserAgent, iVerStart);

			if (getMajorVersionInt() >= 1)
			{
				m_bSupported = true;
			}
		}

		/*
		 * Look for "Mozilla" within the user string. We came here because Mozilla has been found but none of the other
		 * Mozilla rules and not the MSIE have matched.
		 */
		else if (sUserAgent.indexOf("Mozilla") != -1) 
		{
			// This catch-all must stay last among the Mozilla tests, because every earlier Mozilla
			// branch also matches it.
			m_sName = AGENT_MOZILLA;
			// Extract the major and minor version components from the
			// pattern 'Mozilla/1.1'
			int iVerStart = sUserAgent.indexOf("Mozilla");
			iVerStart = iVerStart + "Mozilla".length();

			ExtractVersion(sUserAgent, iVerStart);
		} 
		else 
		{
			// Mark the name as UNKNOWN
			m_sName = AGENT_UNKNOWN;
		}
	}

	/**
	 * Extracts and sets the major and minor versions based on the given start location within the user's string
	 */
	private void ExtractVersion(String sUserAgent, int iVerStart) 
	{
		// Extract the major version by parsing the digits starting at the
		// first digit from iVerStart and ending at the next '.'.

		// Length of the user agent string
		int iLen = sUserAgent.length();

		// Advance iVerStart to the next digit if it not already on one
		while (iVerStart < iLen && !Character.isDigit(sUserAgent.charAt(iVerStart))) 
		{
			// This skips the separator, such as "/", " " or ":", between the token and the first
			// digit. If no digit follows, iVerStart ends at the string length.
			iVerStart++;
		}

		// The first digit is always taken, and the loop extends from the next character. If the
		// string ended with no digit, this yields an empty major version, which the int getters
		// read as 0.
		int iVerStop = Math.min(iVerStart + 1, iLen);

		// The loop stops at '.' or at any non-digit. For example, in "MSIE 5.5;" the major version
		// is "5" and iVerStop rests on the '.'.
		while (iVerStop < iLen && sUserAgent.charAt(iVerStop) != '.' && Character.isDigit(sUserAgent.charAt(iVerStop))) 
		{
			iVerStop++;
		}

		m_sMajorVer = sUserAgent.substring(iVerStart, iVerStop);

		// Bump iVerStart past the '.'
		iVerStart = iVerStop + 1;

		// Check for a period and a digit "N.N"
		if (iVerStop < iLen && sUserAgent.charAt(iVerStop) == '.' && iVerStart < iLen && Character.isDigit(sUserAgent.charAt(iVerStart))) 
		{
			// iVerStart points to the first digit after the '.'
			iVerStop = iVerStart + 1;
			// Only digits are taken, so "2.0b1" gives minor "0" and "4.61" gives minor "61".
			while (iVerStop < iLen && Character.isDigit(sUserAgent.charAt(iVerStop))) 
			{
				iVerStop++;
			}

			m_sMinorVer = sUserAgent.substring(iVerStart, iVerStop);
		} 
		else 
		{
			// No ".N" follows the major version, as in "Opera 9" or "rv:2)", so the minor version
			// is reset to "0". This also clears any value left from an earlier call.
			m_sMinorVer = "0";
		}
	}

	/**
	 * Parses the user's request information and determines the name of the OS. The name is stored in m_sOS.
	 */
	private void AutoDetectOS(String sUserAgent) 
	{
		/*- Examples:
				Mozilla/4.0 (compatible; MSIE 5.0; Windows 95)
				Mozilla/3.01 (Win16; I)
				Mozilla/4.0 (compatible; MSIE 4.01; Windows NT)
				Mozilla/4.5 [en] (WinNT; I)
		*/
		if ((sUserAgent.indexOf("Win16") != -1) || (sUserAgent.indexOf("Windows 3.1") != -1) 
			|| (sUserAgent.indexOf("16bit") != -1) || (sUserAgent.indexOf("Windows x86") != -1)) 
		{
			// The first match wins, so an agent carrying several platform tokens gets the earliest
			// one in this chain. "Windows x86" is counted here as Win16.
			m_sOS = OS_WIN16;
		} 
		else 
		if ((sUserAgent.indexOf("Win95") != -1) || (sUserAgent.indexOf("Windows 95") != -1)) 
		{
			m_sOS = OS_WIN95;
		} 
		else 
		if ((sUserAgent.indexOf("Win98") != -1) || (sUserAgent.indexOf("Windows 98") != -1)) 
		{
			m_sOS = OS_WIN98;
		} 
		else 
		if ((sUserAgent.indexOf("WinNT") != -1) || (sUserAgent.indexOf("Win32") != -1)
			|| (sUserAgent.indexOf("Windows NT") != -1)) 
		{
			// "Win32" is reported as WinNT.
			m_sOS = OS_WINNT;
		} 
		else 
		if ((sUserAgent.indexOf("Mac_") != -1) || (sUserAgent.indexOf("Macintosh") != -1)) 
		{
			m_sOS = OS_MAC;
		} 
		else 
		if (sUserAgent.indexOf("X11") != -1) 
		{
			m_sOS = OS_UNIX;
		} 
		else 
		if (sUserAgent.indexOf("Netware") != -1) 
		{
			m_sOS = OS_NETWARE;
		} 
		else 
		if (sUserAgent.indexOf("WebTV") != -1) 
		{
			m_sOS = OS_WEBTV;
		} 
		else 
		if (sUserAgent.indexOf("OS/2") != -1) 
		{
			m_sOS = OS_OS2;
		} 
		else 
		if (m_sName.equals(AGENT_PROXINET))
		{
			// These two agents are mapped to Palm only when no platform token above matched.
			m_sOS = OS_PALM;
		}
		else 
		if (m_sName.equals(AGENT_AVANTGO))
		{
			m_sOS = OS_PALM;
		}
		else
		{
			m_sOS = OS_UNKNOWN;
		}
	}
	
	
}
