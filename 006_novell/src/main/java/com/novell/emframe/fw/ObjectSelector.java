package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.BrowserObjectEntryEnumeration;
import com.novell.application.console.snapin.DefaultIndexedObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.authenticator.DirAuthenticator;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

public class ObjectSelector extends Task
{
    private final static long serialVersionUID = 1;

    /** Search command context ID parameter which identifies the search context */
	public final static String SEARCH_CMD_CONTEXTID		= "Search.ContextId";
	/** Search command information token parameter per command */
	public final static String SEARCH_CMD_TOKEN_PARAM	= "SearchToken";
    /** Movement command parameter */
    public final static String SEARCH_CMD_MOVEMENT      = "Movement";
	/** Search command name for the treename field */
	public final static String SEARCH_CMD_TREENAME		= "Search.TreeName";
    /** Search command name for the parent container */
    public final static String SEARCH_CMD_PARENTCONTAINER    = "Search.ParentContainer";
    /** Search command name for the pseudo objects set */
    public final static String SEARCH_CMD_PSEUDOOBJECTS      = "Search.PseudoObjects";
    /** Search command name that indicates whether or not to
     * display the search result set */
    public final static String SEARCH_CMD_SHOWRESULTSET = "Search.ShowResultSet";

	/** Initialize the search context */
	public final static String SEARCH_TOKEN_INIT		= "SearchTokenInit";
    /** Do the search */
    public final static String SEARCH_TOKEN_POST		= "SearchTokenPost";
    /** Update the search result set */
    public final static String SEARCH_TOKEN_UPDATE		= "SearchTokenUpdate";
    /** Select all */
    public final static String SEARCH_TOKEN_SELECT_ALL	= "SearchTokenSelectAll";
    /** Restart the search */
    public final static String SEARCH_TOKEN_RESTART		= "SearchTokenRestart";

	/** Value for movement next */
	public final static String SEARCH_MOVEMENT_NEXT = "Next";
	/** Value for movement prev */
	public final static String SEARCH_MOVEMENT_PREV = "Prev";

	/** The default number of result set entries to display per page */
	private final static int DEFAULT_ENTRIES_PER_PAGECOUNT = 14;
	/** The maximum number of result set entries to display per page */
	private final static int MAX_ENTRIES_PER_PAGECOUNT = 500;

	/** The current container */
	private String			m_strContainer;
	/** Is the current container valid */
	private boolean			m_bCurrentContextSelectable;
	/** Move to the next page */
	private boolean			m_bMovementNext;
	/** Move to the prior page */
	private boolean			m_bMovementPrev;
    /** The current name filter string for the search */
    private String			m_strNameFilter;
    /** The current type filter as an array of type names */
    private String[]		m_arStrTypeFilter;
    /** The current type filter string for the search */
    private String			m_strTypeFilter;
    /** The hash set of type names */
    private HashSet			m_hsTypeFilter;
    /** The hash set of type names that are aux classes */
    private HashSet			m_hsAuxTypeFilterEntries;
    /** The hash table map of type names to advanced select criteria */
    private Hashtable		m_hAdvSelCriterion;
    /** Search on startup */
    private boolean			m_bSearchOnStartup;
    /** Search the subcontainers vs just the immediate child objects */
    private boolean			m_bSearchSubContainers;
    /** Get aux classes */
    private boolean			m_bShowAuxClasses;
    /** Get the subclasses */
    private boolean			m_bShowSubClasses;
    /** Does the user want glue */
    private boolean			m_bShowGlue;
    /** Is [root] selectable */
    private boolean			m_bRootSelectable;
    /** Is [this] selectable */
    private boolean			m_bThisSelectable;
    /** Is [public] selectable */
    private boolean			m_bPublicSelectable;
    /** The mode of the browser (true is Browse, false is Search) */
    private boolean			m_bBrowseMode;
    /** If true, return all objects except matched types (as displayed in OS dialog type field).  */
    private boolean			m_bExcludeMode;
    /** If true, user would like to return all types (as displayed in OS dialog type field). */
    private boolean			m_bMatchAllTypes;
    /** If true, user would like to return all containers. */
    private boolean			m_bMatchAllContainers;
    /** If true, user would like to return all types that are non-containers.  Implies attrib filter of "Object Class"="leaf". */
    private boolean			m_bMatchLeafObjects;
    /** If true, user would like to return all non-partitioned containers. */
    private boolean			m_bMatchNonPartitionedContainers;
    /** If true, user would like to return all partitions (with or without defined schemas). */
    private boolean			m_bMatchAllPartitions;
    /** Is multi select allowed */
    private boolean			m_bMultiSelect;
    /** Do advanced criteria matching */
    private boolean			m_bAdvancedSelection;
	/** How many entries to display per page */
	private int				m_iMaxEntriesPerPage;
    /** The number of pseudo objects */
    private int				m_iNumPseudoObjects;
    /** The current search context to use */
    private String			m_strContextId;

    // Persistence of this state is not necessary.
    
    /** The task command token */
    private String			m_strCmdToken;
    /** The task context */
    private TaskContext		m_taskContext;
    /** The results string table */
    private Properties		m_resultStrings;
    /** The servlet request object */
    private HttpServletRequest m_req;
    /** The admin namespace of the tree that this search is occurring on */
    private AdminNamespace	m_namespace;
    private ObjectEntry	m_treeOE;
    /** The session cache associated with this search */
    private Hashtable		m_authContext;
    /* This is a high-level state dump of the OS class for debugging purposes. */
    private StringBuffer	m_dbgOSState;
    /* This is a low-level collection of the debug output for this page. */
	private StringBuffer m_dbgExecuteInfo;
    private String m_PostError;
    
    private boolean m_showSubordinateCount;

	/** Is a file directory something you match on */
	private boolean	m_bShowFileSystemDirectory;
	/** Is a file something you match on */
	private boolean	m_bShowFileSystemFile;
	/** Is a Netware Volume something you match on */
	private boolean	m_bShowFileSystemNetwareVolume;
	/** Can you browse volumes for file system objects */
	private boolean m_bFileSystemBrowseVolume;
	/** Should the volume object be shown for file system browsing */
	private boolean m_bShowVolumeObjectForFileSystem;

	/**
	 * Flags the request so that the task URL gets saved.
	 */
	public static void saveOSState(HttpServletRequest req, String mode)
	{
		String tmp = (String)req.getAttribute("SaveTaskURL");
		if (tmp == null || tmp.length() == 0)
			req.setAttribute("SaveTaskURL", "true");
	}

	/**
	 * Important OS parameters that should be preserved and restored when
	 * we return to the "anchor" or starting page.
	 */
	static final String[] m_osParms =
	{
		"OS.AnchorDocState",
		"OS.AdvancedSelection",
		"OS.AdvSelCriteria",
		"OS.AdvSelCriteriaCallBack",
		"OS.AuthName",
		"OS.CallBack",
		"OS.Container",
		"OS.Control",
		"OS.IconName",
		"OS.InitialContext",
		"OS.InitialCriterion",
		"OS.IsOSAllowed",
		"OS.Mode",
		"OS.MultiSelect",
		"OS.NameFilter",
		"OS.Results",
		"OS.ResultsPerPage",
		"OS.ReturningToAnchor",
		"OS.SearchSubContainers",
		"OS.SearchOnStartup",
		"OS.ShowSubClasses",
		"OS.TypeFilter",
		"OS.ShowSubordinateCount",
	};

	/**
	 * Hash set used for quick lookup of the OS specific parameters.
	 */
	static HashSet m_osParmsSet = new HashSet();
	static
	{
		for (int i=0; i<m_osParms.length; i++)
			m_osParmsSet.add(m_osParms[i].toLowerCase());
	}

	/**
	 * Returns true if the parm is one of the pre-defined keys in the m_osParms
	 * list.  False, otherwise.
	 */
	private boolean isOSSpecificParm(String parmName)
	{
		// Lookups ignore case because every stored name is lower-cased.
		return m_osParmsSet.contains(parmName.toLowerCase());
	}

	static boolean bIsDebugEnabled = D.isDebugEnabled();
	private void dOut(StringBuffer sb, String s)
	{
		if (bIsDebugEnabled)
			D.log("OS: "+s);

		// Each line is kept in the buffer even with debug off, so an error page can still show the
		// trace.
		sb.append(s).append("\n");
	}

	/**
	 * Gets the stack trace of the passed exception.
	 */
    private String getStackTrace(Throwable t)
    {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintWriter pw = new PrintWriter(bos);
		t.printStackTrace(pw);
		pw.close();
		return bos.toString();
    }

	/**
	 * Builds a query string from the HttpServletRequest object and returns it
	 * in human-readable format.
	 */
	private String buildQueryString(HttpServletRequest req)
	{
		StringBuffer buf = new StringBuffer();
		Enumeration names = req.getParameterNames();
		if (names != null)
		{
			ArrayList tmp = new ArrayList();
			String name=null;
			String[] values=null;
			while (names.hasMoreElements())
			{
				name = (String)names.nextElement();
				if (name != null && name.length() != 0)
				{
					values = req.getParameterValues(name);
					// Only the first value of each parameter is shown, and the sorting gives a
					// stable order for comparing traces.
					if (values.length > 0 && values[0] != null)
						tmp.add(name + "=" + values[0]);
				}
			}

			Collections.sort(tmp);

			boolean first = true;
			String param = null;
			for (int i=0; i<tmp.size(); i++)
			{
				param = (String)tmp.get(i);
				if (param != null && param.length() != 0)
				{
					buf.append("\n    ");
					if (first)
					{
						buf.append("?");
						first = false;
					}
					else
						buf.append("&");

					if (param.startsWith("OS.AnchorDocState"))
					{
						buf.append("OS.AnchorDocState=");
						int len = "OS.AnchorDocState".length();
						if (param.length() > len + 1)
						{
							param = param.substring(len+1);
							buf.append(formatAnchorDocState(param));
							buf.append("\n       Unformatted:  ");
							buf.append(param);
						}
					}
					else
						buf.append(param);
				}
			}
		}

		return buf.toString();
	}

	/**
	 * Splits the given string into an array of strings using the specified
	 * token as a separator for all substrings added to the array.
	 */
	private String[] split(String s, String ch)
	{
		ArrayList a = new ArrayList();
		int begin = 0;
		int end = 0;
		// Consecutive separators give empty strings, but a trailing separator gives no empty last
		// element, e.g. "a$$b$" gives "a", "", "b".
		while (begin < s.length() && (end = s.indexOf(ch, begin)) != -1)
		{
			a.add(s.substring(begin,end));
			begin = end+1;
		}

		if (begin < s.length())
			a.add(s.substring(begin));

		return (String[])a.toArray(new String[a.size()]);
	}

	/**
	 * Returns a human-friendly version of the the $ separated list of cgi
	 * parameters and their values strings that the OS uses to track the
	 * cached anchor document state.
	 */
	private String formatAnchorDocState(String param)
	{
		if (param == null || param.length() == 0)
			return "";

		StringBuffer docState = new StringBuffer();
		String[] p = split(param, "$");
		for (int i=0; i<p.length; i++)
		{
			docState.append("\n       $");
			docState.append("<"+p[i]+">");
		}

		return docState.toString();
	}

	/**
	 * @see com.novell.emframe.dev.Task#execute(TaskContext, Properties)
	 */
    @Override
    public boolean execute(TaskContext context, Properties resultStrings)
    {
    	D.log("--->>> ObjectSelector: entering execute....");
		m_dbgExecuteInfo = new StringBuffer(1024);
    	boolean bRet = false;
    	boolean bPostSuccess = false;

		try
		{
	    	if (context == null || resultStrings == null) {
	    		dOut(m_dbgExecuteInfo, "ERROR!  No TaskContext or Properties object found (context or resultString == null).");
	    		return bRet;
	    	}

	    	m_resultStrings = resultStrings;
			m_taskContext = context;
	
			// Make sure we're able to access the session cache.
	    	m_authContext = m_taskContext.getAuthenticator().getAuthContext();
	    	if (m_authContext == null) {
	    		dOut(m_dbgExecuteInfo, "ERROR!  No session cache could be found (m_sessionCache==null).");
	    		return false;		// FATAL - We've had an internal error.
		}

			String authName = context.getRequest().getParameter("OS.AuthName");
			AuthenticationBroker broker = 
				DirAuthenticator.getDirAuth(context).getAuthenticationBroker(authName);
			try {
				m_treeOE = (ObjectEntry)broker.getProtocolObject("AdminNamespace");				
			} catch(AuthBrokerException e) {
				D.log(e);
				m_treeOE = null;
			}
			if (m_treeOE == null) {
				dOut(m_dbgExecuteInfo, "ERROR!  Tree entry not found (m_treeOE==null).");
				return bRet;
			}
			m_namespace = m_treeOE.getAdminNamespace();
			if (m_namespace == null) {
				dOut(m_dbgExecuteInfo, "ERROR!  AdminNamespace not found (m_namespace==null).");
				return bRet;
			}
		String treeName = m_treeOE.getName();
		if (isStrValid(treeName) == false)
		    treeName = "[root]"; 
		    m_resultStrings.put(SEARCH_CMD_TREENAME, treeName);
	
	    	m_req = m_taskContext.getRequest();
	    	if (m_req == null) {
	    		dOut(m_dbgExecuteInfo, "ERROR!  HttpServletRequest not found (m_req==null).");
	    		return bRet;
	    	}
	
	    	m_dbgExecuteInfo.append("OS URL = "+m_req.
		    	getRequestURI()+buildQueryString(m_req) + "\n");
	
	    	dOut(m_dbgExecuteInfo, "Cache size on entrance = "+
		    	m_authContext.size());
	
			bRet = true;	// all is copacetic so far....
	
			// Always get our embedded object parameters during init or post.
			parseParameters();
	
			// The anchor must be saved before any command runs, because it captures the page that
			// the selector returns to.
			saveAnchorInfo();
	
			performInit();
	
			// Determine which search command to execute
			//
			if (m_strCmdToken.compareTo(SEARCH_TOKEN_RESTART) == 0)
				performRestart();
			else
			{
				if (m_strCmdToken.compareTo(SEARCH_TOKEN_POST)==0)
				{
                                        m_PostError=null;
					// A failed post sets both results false, so the error shown is the directory
					// search message rather than the internal error.
					bPostSuccess=bRet=performPost();
				}
				else if (m_strCmdToken.compareTo(SEARCH_TOKEN_UPDATE) == 0)
					performUpdate();
				else if (m_strCmdToken.compareTo(SEARCH_TOKEN_SELECT_ALL) == 0)
				{
					performSelectAll();
					ObjectSelectorFinish finishTask = new ObjectSelectorFinish();
					// Select all hands straight over to the finish task, and its result becomes
					// the result of this request.
					bRet = finishTask.execute(m_taskContext, m_resultStrings);
				}
			}
	
			return bRet;
		}
		finally
		{
			// When the early returns happen this line still runs, so it only reads m_authContext
			// when it has been set.
			dOut(m_dbgExecuteInfo, "Cache size on exit = " +
				((m_authContext != null) ? "" + m_authContext.size() : "unavailable"));

			D.log("<<<--- ObjectSelector: exiting execute.  returning " + bRet);
			if (bRet == false && m_resultStrings != null)
			{
				String errMsgTitle = null;
				String errMsgDesc = null;
				if (bPostSuccess==false)
				{
           errMsgTitle = eMFrameUtils.getLocalizedString("FwResources","OS.DirectorySearchErrorTitle",context);
           errMsgDesc = m_PostError;
				}
				else
				{
					errMsgTitle = eMFrameUtils.getLocalizedString("FwResources","OS.InternalErrorTitle",context);
					errMsgDesc = eMFrameUtils.getLocalizedString("FwResources","OS.InternalErrorDesc",context);
				}			
	      m_resultStrings.setProperty("GeneralMsg.suppressButtons","true");
	      eMFrameUtils.setMessage("error", errMsgTitle,
	                        errMsgDesc,
	                        null,
	                        eMFrameUtils.toDisplay(    "Object Selector state:"+
                                                  "\n\n" + m_dbgOSState +
                                                  "\n\nObject Selector debug trace:" +
                                                  "\n\n" + m_dbgExecuteInfo),
                        context);
			}

	    	// Request-scoped references are cleared so this long-lived object does not hold on to
	    	// the last request's context.
	    	m_resultStrings = null;
			m_taskContext = null;
    	}
    }

    private Anchor createAnchor()
    {
    	dOut(m_dbgExecuteInfo, "A new OS Anchor page has been encountered " +
	    	"(ie, it has a os button on it.)");

		// Before we create an anchor, remove the old OS.Anchor if there is one.
		// If we don't then the anchor document state will continue to stack up
		// down the same path everywhere we go, creating a linked list of anchor
		// documents cached in the session.
		//
		m_authContext.remove("OS.Anchor");

        String uri = (String)m_authContext.get("LastTaskURI");
		Hashtable queryParms = (Hashtable)m_authContext.get("LastTaskParams");
		if (queryParms == null)
			queryParms = new Hashtable();

		// Remove any of the OS specific parms, leaving us
		// with all the other ones that are not part of OS.
		//
		Enumeration e = queryParms.keys();
		// Selector parameters are left out so that returning to the anchor page does not reopen
		// the selector with old values.
		while (e.hasMoreElements())
		{
			String p = (String)e.nextElement();
			if (isOSSpecificParm(p))
				queryParms.remove(p);
		}

        Anchor osAnchor = new Anchor("OS.Anchor", uri, queryParms);
    	m_authContext.put("OS.Anchor", osAnchor);
    	if (D.isDebugEnabled())
		{
    		StringBuffer buf = new StringBuffer(1024);

    		buf.append("    ").append(uri);

			Enumeration pe = queryParms.keys();
			int i=0;
			while (pe.hasMoreElements())
			{
				String k = (String)pe.nextElement();
				String v = (String)queryParms.get(k);

				buf.append("\n").
					append("    ").
					append((i==0)?"?":"&").
					append(k).append("=").append(v);

				i++;
			}

			dOut(m_dbgExecuteInfo, "New OS Anchor created! Return URL = \n" +
				buf.toString());
    	}

    	return osAnchor;
    }

    /**
     * Save OS anchor document state information before we change the document
     * if it is not already saved.  This is done here because there are
     * several possible entry points into the OS.
     */
    private void saveAnchorInfo()
    {
		boolean bAnchorCreated = false;

		Anchor osAnchor = (Anchor)m_authContext.get("OS.Anchor");
		if (osAnchor == null)
		{
			osAnchor = createAnchor();
			bAnchorCreated = true;
		}
		else
		{	// Anchor object already created and saved off in cache...
			//
			// On an init command we keep the old anchor details which we just
			// extracted above, but reset the anchor state to uninitialized so
			// we can re-retrieve the latest embedded object values on our anchor.
			//
			if (m_strCmdToken.compareTo(ObjectSelector.SEARCH_TOKEN_INIT) == 0)
			{
				dOut(m_dbgExecuteInfo, "OSAnchor, unintializing aux info " +
					"(only url info remains)!");

				osAnchor.setInitialized(false);
			}
		}

		if (osAnchor.isInitialized() == false)
		{
	    	String osControl = m_req.getParameter("OS.Control");
	    	dOut(m_dbgExecuteInfo, "OSAnchor, osControl = "+osControl);
            osAnchor.setActionControl(osControl);

            String osCallBack = m_req.getParameter("OS.CallBack");
	    	dOut(m_dbgExecuteInfo, "OSAnchor, osCallBack = "+osCallBack);
			osAnchor.setCallBack(osCallBack);

			String osDocState = m_req.getParameter("OS.AnchorDocState");
			if (osDocState != null)
			{
		    	dOut(m_dbgExecuteInfo, "OSAnchor, osDocState = "+osDocState);
	            osAnchor.setDocState(osDocState);
			}
			else
			{
		    	dOut(m_dbgExecuteInfo, "OSAnchor, no osDocState param ... " +
			    	"assuming no state info to save.");
	            osAnchor.setDocState("");
			}

			String osCustomProcessing = m_req.getParameter(
				"OS.CustomProcessing");
			if (osCustomProcessing != null)
			{
				osCustomProcessing = osCustomProcessing.toLowerCase();
		    	dOut(m_dbgExecuteInfo, "OSAnchor, osCustomProcessing = "+
					osCustomProcessing);

                osAnchor.setCustomProcessing(osCustomProcessing);
			}
			else
			{
		    	dOut(m_dbgExecuteInfo, "OSAnchor, no CustomProcessing param " +
			    	"... assuming false.");

                osAnchor.setCustomProcessing("false");
			}

	    	String osUrlUniqueId = m_req.getParameter("OS.URLUniqueId");
	    	if (osUrlUniqueId != null)
		    	dOut(m_dbgExecuteInfo, "OSAnchor, osUrlUniqueId = "+
					osUrlUniqueId);

	    	osAnchor.setInitialized(true);

			if (bAnchorCreated)
		    	dOut(m_dbgExecuteInfo, "OSAnchor is fully initialized");
			else
		    	dOut(m_dbgExecuteInfo, "OSAnchor has been reinitialized");
    	}
    	else
	    	dOut(m_dbgExecuteInfo, "OSAnchor already initialized.");
    }

	private boolean isStrValid(String s)
	{
		return (s!=null && s.length()>0);
	}

    /**
     * Parse the HTTP header for useful parameters
     */
    private void parseParameters()
    {
    	String strTemp = null;
		m_strCmdToken = null;
		m_bMovementNext = false;
		m_bMovementPrev = false;
		m_strContextId = null;
    	m_bMultiSelect = false;
		m_iMaxEntriesPerPage = DEFAULT_ENTRIES_PER_PAGECOUNT;

		// Extract any parameters passed into this page from the message posted to us.
		// This includes embedded object values, command tokens, etc.
		//

        // Acquire the search context id
		m_strContextId = m_req.getParameter(SEARCH_CMD_CONTEXTID);
		if (isStrValid(m_strContextId) == false)
			m_strContextId = "";		// input parameter
		dOut(m_dbgExecuteInfo, SEARCH_CMD_CONTEXTID + "=" + m_strContextId);

    	// Determine which command to perform on this initialization
		m_strCmdToken = m_req.getParameter(SEARCH_CMD_TOKEN_PARAM);
		if (isStrValid(m_strCmdToken) == false)
			m_strCmdToken = SEARCH_TOKEN_INIT;
		dOut(m_dbgExecuteInfo, "SearchCmdToken = "+m_strCmdToken);

    	// get the user movement selection if we have command to move
		strTemp = m_req.getParameter(SEARCH_CMD_MOVEMENT);
		if (isStrValid(strTemp))
		{
			if (strTemp.compareTo(SEARCH_MOVEMENT_NEXT) == 0)
			{
				m_bMovementNext = true;
				m_bMovementPrev = false;
				dOut(m_dbgExecuteInfo, "Move NEXT command");
			}
			else if (strTemp.compareTo(SEARCH_MOVEMENT_PREV) == 0)
			{
				m_bMovementPrev = true;
		    	m_bMovementNext = false;
				dOut(m_dbgExecuteInfo, "Move PREV command");
			}
		}

        // Get the multiselect parameter
        strTemp = m_req.getParameter("OS.MultiSelect");
        if (isStrValid(strTemp) && strTemp.equalsIgnoreCase("true"))
		{
            m_bMultiSelect = true;
	    	dOut(m_dbgExecuteInfo, "OS.Multiselect = true");
        }
        else if (isStrValid(strTemp) && strTemp.equalsIgnoreCase("false"))
		{
            m_bMultiSelect = false;
	    	dOut(m_dbgExecuteInfo, "OS.Multiselect = false");
        }
		else
		{
            m_bMultiSelect = false;
	    	dOut(m_dbgExecuteInfo, "OS.Multiselect = defaulting to false");
		}

		// Get the maximum number of results per page. First priority is
		// whatever was passed on the URL.  Second priority is what was
		// found in the user preferences.  Third priority is the default.
		//
		strTemp = m_req.getParameter("OS.ResultsPerPage");
		if (isStrValid(strTemp) == false)
		{
			strTemp =
				m_taskContext.getPersistentData("OSPrefs",
					"OS.SSResultsPerPage");
		}

		if (isStrValid(strTemp))
		{
			try {
				m_iMaxEntriesPerPage = Integer.parseInt(strTemp);
			} catch (Exception e) {
				dOut(m_dbgExecuteInfo, "Can't parse OS.ResultsPerPage = <" +
					strTemp+">");
				dOut(m_dbgExecuteInfo, getStackTrace(e));

				strTemp = "";
			}
			// Out-of-range values are clamped to 1..500 and the clamped value is written back to
			// the page; an unparsable value keeps the default of 14 but is sent back empty.
			if (m_iMaxEntriesPerPage < 1)
			{
				m_iMaxEntriesPerPage = 1;
				strTemp = "1";
				dOut(m_dbgExecuteInfo, "OS.ResultsPerPage can't be < 1");
			}
			else if (m_iMaxEntriesPerPage > MAX_ENTRIES_PER_PAGECOUNT)
			{
				m_iMaxEntriesPerPage = MAX_ENTRIES_PER_PAGECOUNT;
				strTemp = "500";
				dOut(m_dbgExecuteInfo, "OS.ResultsPerPage can't be > 500");
			}
		}
		else
            strTemp = "";

        m_resultStrings.put("OS.ResultsPerPage", strTemp);
		dOut(m_dbgExecuteInfo, "OS.ResultsPerPage = <"+strTemp+">");

		// We do not read in the startup state of the task if it is a
		// SearchTokenUpdate command.  In this case, everything must be
		// assumed to already be set at the state it was set when we
		// executed the last command.
		//
		if (!m_strCmdToken.equalsIgnoreCase(SEARCH_TOKEN_UPDATE))
		{
	    	m_strContainer = null;
	    	m_bCurrentContextSelectable = false;
	    	m_strNameFilter = null;
	    	m_arStrTypeFilter = null;
	    	m_strTypeFilter = null;
	    	m_hsTypeFilter = new HashSet();
	    	m_hsAuxTypeFilterEntries = new HashSet();
	    	m_hAdvSelCriterion = new Hashtable();
			m_bSearchOnStartup = false;
			m_bSearchSubContainers = true;
			m_bShowAuxClasses = false;
            m_bShowSubClasses = true;
            m_bShowGlue = false;
			m_bRootSelectable = false;
			m_bThisSelectable = false;
			m_bPublicSelectable = false;
			m_bBrowseMode = true;
			m_bExcludeMode = false;
			m_bMatchAllTypes = false;
			m_bMatchAllContainers = false;
			m_bMatchLeafObjects = false;
			m_bMatchNonPartitionedContainers = false;
			m_bMatchAllPartitions = false;
			m_bAdvancedSelection = false;
			m_dbgOSState = new StringBuffer(1024);

			m_showSubordinateCount = true;

			// Read user file system parameters

			m_bShowFileSystemDirectory = false;
			m_bShowFileSystemFile = false;
			m_bShowFileSystemNetwareVolume = false;
			m_bFileSystemBrowseVolume = false;

			m_bShowVolumeObjectForFileSystem = true;
			
            // Get the advanced selection parameter
            strTemp = m_req.getParameter("OS.AdvancedSelection");
            if (isStrValid(strTemp) && strTemp.equalsIgnoreCase("true"))
			{
                m_bAdvancedSelection = true;
	    	    dOut(m_dbgOSState, "OS.AdvancedSelection = true");
            }
            else if (isStrValid(strTemp) && strTemp.equalsIgnoreCase("false"))
			{
                m_bAdvancedSelection = false;
	    	    dOut(m_dbgOSState, "OS.AdvancedSelection = false");
            }
	        else
			{
                m_bAdvancedSelection = false;
		    	dOut(m_dbgOSState, "OS.AdvancedSelection = defaulting to false");
			}

			// Determine starting container.  On init, first priority is the
			// initial context on the URL, then the always-used preference,
			// then the last cached container, then the starting preference.
			// After that comes the container param, and last the root.
			//
			dOut(m_dbgOSState, "Determining starting container/context...");
			// Only an init command walks the preference chain for the starting container; other
			// commands fall straight through to the OS.Container parameter.
			if (isStrValid(m_strCmdToken) &&
				!m_strCmdToken.equalsIgnoreCase(SEARCH_TOKEN_INIT))
			{
				dOut(m_dbgOSState, "    In "+m_strCmdToken+" state...");
			}
			else
			{
				dOut(m_dbgOSState, "    In Init state...");

				m_strContainer = m_req.getParameter("OS.InitialContext");
				if (isStrValid(m_strContainer))
				{
					dOut(m_dbgOSState, "    Using OS.InitialContext param = " +
						m_strContainer);
				}
				else
				{
					dOut(m_dbgOSState, "    No OS.InitialContext param.");

					m_strContainer =
						m_taskContext.getPersistentData("OSPrefs",
							"OS.AlwaysContext");

					if (isStrValid(m_strContainer))
					{
						dOut(m_dbgOSState, "    Using OS.AlwaysContext " +
							"param = " + m_strContainer);
					}
					else
					{
						dOut(m_dbgOSState, "    No OS.AlwaysContext pref.");

						m_strContainer =
							(String)m_taskContext.getAuthAttribute(
								"OS.LastContainer");

						if (isStrValid(m_strContainer))
						{
							dOut(m_dbgOSState, "    Using cached context = " +
								m_strContainer);
						}
						else
						{
							dOut(m_dbgOSState, "    No cached context.");

							m_strContainer =
								m_taskContext.getPersistentData("OSPrefs",
									"OS.StartingContext");

							if (isStrValid(m_strContainer))
							{
								dOut(m_dbgOSState, "    Using first-time " +
									"OS.StartingContext pref = " +
									m_strContainer);
							}
							else
							{
								dOut(m_dbgOSState, "    No first-time " +
									"OS.StartingContext preference...");
							}
						}
					}
				}
			}

			if (!isStrValid(m_strContainer))
			{
				// Use parm that we were passed if the container name was
				// not cached.  This was done because we may be directed
				// to open the OS in a new container before we have loaded
				// up the OS's most recent search criteria.
				//
				m_strContainer = m_req.getParameter("OS.Container");
				if (isStrValid(m_strContainer))
				{
					dOut(m_dbgOSState, "    Using OS.Container param = " +
						m_strContainer);
				}
				else
					dOut(m_dbgOSState, "    No OS.Container param.");
			}

			// Check to make sure the container used is a valid NamespaceEntry.  If it's
			// not, then drop it back to the tree name (ie, "[root]").
			if (isStrValid(m_strContainer) == false ||
				oeExists(m_strContainer)==false)
			{
				if (m_strContainer == null)
				{
					dOut(m_dbgOSState, "    The name of a valid context was " +
						"not found; defaulting to [root]");
				}
				m_strContainer = "[root]";
			}

			// At what mode should we start the browser?
			strTemp = m_req.getParameter( "OS.Mode" );
			if( isStrValid(strTemp) == false )
				strTemp = m_taskContext.getPersistentData("OSPrefs",
					"OS.StartupMode");

			if( isStrValid(strTemp) && strTemp.equalsIgnoreCase("Search") )
			{
				m_bBrowseMode = false;
				dOut(m_dbgOSState, "OS.Mode = Search");
			}
			else
			{
				m_bBrowseMode = true;
				dOut(m_dbgOSState, "OS.Mode = Browse");
			}

			// Acquire the name filter, default to wildcard
			m_strNameFilter = m_req.getParameter("OS.NameFilter");
			if (isStrValid(m_strNameFilter) == false)
				m_strNameFilter = "*";
			dOut(m_dbgOSState, "OS.NameFilter = " + m_strNameFilter);

			// Acquire the type filter, default to wildcard
			m_strTypeFilter = m_req.getParameter("OS.TypeFilter");
			// Reading the advanced filters first also fills m_hsTypeFilter, and decides whether an
			// empty OS.TypeFilter should fall back to "*".
			int numCrit = readAdvancedTypeFilters();
			if (isStrValid(m_strTypeFilter)==false && numCrit == 0)
			{
				m_strTypeFilter = "*";
			    dOut(m_dbgOSState, "No typeFilter found.  Defaulting to '" +
					m_strTypeFilter+"'");
			}

			// Remove any extra types (ie, all, etc) and acquire special
			// options (exclude, all container, etc...) in current filter
			ArrayList tf = splitTypeFilter(m_strTypeFilter, m_hAdvSelCriterion);
	
			// Simplify special ops filters
			tf = simplifySpecialOptions(tf);

			// Get selectable types if we're excluding certain types
			if (m_bExcludeMode)
				tf = doExcludeProcessing(tf);

			// Pre-present the filter on first pass only
			if (m_strCmdToken.compareTo(SEARCH_TOKEN_INIT) == 0)
				outputTypesInfoToPropertyObject(tf, m_hAdvSelCriterion);

	        // Build a hash set of the filter's types to help in object display
			String tp = null;
			for (int i=0; i<tf.size(); i++)
			{
	    		tp = (String)tf.get(i);
		    	if (isStrValid(tp) && !tp.equalsIgnoreCase("*"))
				{
					m_hsTypeFilter.add(tp);	
			    	if (m_taskContext.getDirUtils().isAuxClass(tp))
			    		m_hsAuxTypeFilterEntries.add(tp);
				}
			}

			for (int i=0; i<tf.size(); i++)
			{
				String type = (String) tf.get(i);
				// Picking a file system type forces browse mode and hides search, because those
				// entries are only reached by browsing into volumes.
				if (type.equalsIgnoreCase("Directory"))
					m_bShowFileSystemDirectory = true;
				else if (type.equalsIgnoreCase("File"))
					m_bShowFileSystemFile = true;
				else if (type.equalsIgnoreCase("Netware Volume"))
					m_bShowFileSystemNetwareVolume = true;
				else if (type.equalsIgnoreCase("Volume"))
					m_bShowVolumeObjectForFileSystem = false;
			}

			if (m_bShowFileSystemDirectory || m_bShowFileSystemFile || m_bShowFileSystemNetwareVolume)
			{
				m_bFileSystemBrowseVolume = true;
				m_resultStrings.put("OS.Simple.Browsing.Only", "true");
				m_bBrowseMode = true;
			}
			else
			{
				m_resultStrings.put("OS.Simple.Browsing.Only", "false");
			}

			// Volumes are added so the user can browse down to file system entries, unless
			// "Volume" was itself asked for as a type.
			if (m_bShowVolumeObjectForFileSystem)
			{
				if (m_bShowFileSystemDirectory || m_bShowFileSystemFile || m_bShowFileSystemNetwareVolume)
					tf.add("Volume");	
			}

			// While browsing the file system the last container is not cached, so a volume path
			// does not become the next starting context.
			if (m_bFileSystemBrowseVolume == false) {
				// Update and cache our current search context
				m_taskContext.setAuthAttribute("OS.LastContainer", m_strContainer);
				dOut(m_dbgOSState, "Starting container = " + m_strContainer +
					"; cached it!");
			}

			// Store the tf final version into string form
			m_arStrTypeFilter = new String[tf.size()];
			tf.toArray(m_arStrTypeFilter);

			// Determine if we need aux class information based on the input type string
			if (!m_hsAuxTypeFilterEntries.isEmpty())
				m_bShowAuxClasses = true;
	
			// Debug - Dump tree info
			dOut(m_dbgOSState, "OS.TypeFilter = " + m_strTypeFilter);
			dOut(m_dbgOSState, "m_bMatchAllTypes = " + m_bMatchAllTypes);
			dOut(m_dbgOSState, "m_bMatchAllContainers = " + m_bMatchAllContainers);
			dOut(m_dbgOSState, "m_bMatchLeafObjects = " + m_bMatchLeafObjects);
			dOut(m_dbgOSState, "m_bMatchNonPartitionedContainers = " + m_bMatchNonPartitionedContainers);
			dOut(m_dbgOSState, "m_bMatchAllPartitions = " + m_bMatchAllPartitions);
			dOut(m_dbgOSState, "m_bShowGlue = " + m_bShowGlue);
	
			// See if we need to limit our search to just the immediate container
			strTemp = m_req.getParameter("OS.SearchSubContainers");
			if (isStrValid(strTemp) && strTemp.equalsIgnoreCase("false"))
				m_bSearchSubContainers = false;
			dOut(m_dbgOSState, "OS.SearchSubContainers = " +
				m_bSearchSubContainers);
	
			// See if subclasses of the filtered types should be excluded
			strTemp = m_req.getParameter("OS.ShowSubClasses");
			if (isStrValid(strTemp) && strTemp.equalsIgnoreCase("false"))
				m_bShowSubClasses = false;
			dOut(m_dbgOSState, "OS.ShowSubClasses = " + m_bShowSubClasses);
	
			// Search on startup if the URL or the user preference asks for it
			strTemp = m_req.getParameter("OS.SearchOnStartup");
			if( isStrValid(strTemp) == false )
				strTemp = m_taskContext.getPersistentData("OSPrefs",
					"OS.StartupSearch");

			if( isStrValid(strTemp) && strTemp.equalsIgnoreCase("true") )
	    	{
                m_bSearchOnStartup = true;
	    	    dOut(m_dbgOSState, "OS.SearchOnStartup = true");
	        }
	        else if( isStrValid(strTemp) && strTemp.equalsIgnoreCase("false")  )
	    	{
                m_bSearchOnStartup = false;
	    	    dOut(m_dbgOSState, "OS.SearchOnStartup = false");
	        }
			else
			{
                m_bSearchOnStartup = false;
		        dOut(m_dbgOSState, "OS.SearchOnStartup = defaulting to false");
			}

			// Should we to show the subordinate counts in search result list
			strTemp = m_req.getParameter("OS.ShowSubordinateCount");
			if (isStrValid(strTemp) == false)
				 strTemp = m_taskContext.getPersistentData("OSPrefs", "OS.ShowSubordinateCount");
			
			// Only an explicit "false" turns the subordinate count off; missing or unknown values
			// leave it on.
			if( isStrValid(strTemp) && !strTemp.equalsIgnoreCase("true") )
			{
				if( strTemp.equalsIgnoreCase("false") )
				{
				    m_showSubordinateCount = false;
				    dOut(m_dbgOSState, "OS: OS.ShowSubordinateCount = false");
				}
				else
				{
				    m_showSubordinateCount = true;
				    dOut(m_dbgOSState, "OS: OS.ShowSubordinateCount = defaulting to true");
				}
			}
			else
			{
			    m_showSubordinateCount = true;
			    dOut(m_dbgOSState, "OS: OS.ShowSubordinateCount = true");
			}
		}	// end of read startup state parms just from url and stored prefs.
    }

    private boolean oeExists(String containerName) {
    	try {
    		return(m_namespace.doesExist(m_treeOE,containerName));
    	} catch (SPIException spie) {
    		return false;
    	}
    }
    
	/**
	 * Read in the filter information from the input parameter.  The type
	 * filter is stored in three parts:
	 * (1) param = OS.TypeFilter.cnt integer string representation of the
	 *     total number of entries this type filter has.
	 * (2) param = OS.TypeFilter.<number>.name string name repesenting an
	 *     entry to query for in the tree.
	 * (3) param = OS.TypeFilter.<number>.crit string repesenting an
	 *     advanced select criteria.
	 */
    private int readAdvancedTypeFilters()
    {
		String strTemp = m_req.getParameter("OS.TypeFilter.cnt");
		int numCrit = 0;
		if (isStrValid(strTemp))
		{
			try {
				numCrit = Integer.parseInt(strTemp);
			} catch (Exception e) {
				dOut(m_dbgOSState, "Can't parse OS.TypeFilter.cnt = <" +
					strTemp + ">");
				dOut(m_dbgOSState, getStackTrace(e));
			}
		}

	    if (numCrit > 0)
	    {
			String name = null;
			String crit = null;
			String prefix = "OS.TypeFilter.";
			String suffix = ".name";
			Enumeration paramNames = m_req.getParameterNames();
		    // Index parameters are checked for form and range, e.g. with cnt 2
		    // "OS.TypeFilter.1.name" is accepted, while "OS.TypeFilter.01.name" or
		    // "OS.TypeFilter.2.name" is skipped.
		    while (paramNames != null && paramNames.hasMoreElements())
		    {
				String paramName = (String)paramNames.nextElement();
				if (paramName == null ||
					paramName.length() <= prefix.length() + suffix.length() ||
					!paramName.startsWith(prefix) || !paramName.endsWith(suffix))
					continue;

				String idx = paramName.substring(prefix.length(),
					paramName.length() - suffix.length());
				int i;
				try {
					i = Integer.parseInt(idx);
				} catch (NumberFormatException nfe) {
					continue;
				}
				// Comparing with the canonical integer string rejects leading zeros and signs, so
				// one index cannot be read twice under two spellings.
				if (i < 0 || i >= numCrit || !idx.equals(Integer.toString(i)))
					continue;

				name = m_req.getParameter("OS.TypeFilter."+i+".name");
				crit = m_req.getParameter("OS.TypeFilter."+i+".crit");
				// An entry is used only when both its name and its criterion are non-empty.
				if (isStrValid(name) && isStrValid(crit))
				{
					m_hAdvSelCriterion.put(name, crit);
	            		m_hsTypeFilter.add(name);

	                	// Determine if we need aux class information based on the input type string.  
	                	if (m_taskContext.getDirUtils().isAuxClass(name))
		        			m_hsAuxTypeFilterEntries.add(name);
			
						dOut(m_dbgOSState, "Advanced selection for type["+i+"] = " +
							name + "  crit=" + crit);
				}
		    }
	    }

	    // The parsed count is returned even when no valid entries were found, so a non-zero count
	    // alone stops the type filter from defaulting to "*".
	    return numCrit;
	}

	/**
	 * If "all" or both "all containers" and "leaf objects" is set, then use
	 * the wildcard only.
	 */
	private ArrayList simplifySpecialOptions(ArrayList tf)
	{
		// Matching partitions and non-partitioned containers together is the same as matching all
		// containers.
		if (m_bMatchAllPartitions && m_bMatchNonPartitionedContainers == true)
			m_bMatchAllContainers = true;    // all containers includes all partitions and all non-partitioned containers

		// Once all containers match, the narrower container flags are cleared so they are not
		// shown or tested twice.
		if (m_bMatchAllContainers == true) {
			m_bMatchAllPartitions = false;
			m_bMatchNonPartitionedContainers = false;
		}

		// Everything, or all containers plus all leaf objects, collapses to the lone wildcard and
		// clears every special flag.
		if (m_bMatchAllTypes || 
				(m_bMatchLeafObjects && m_bMatchAllContainers) )
		{
			tf = new ArrayList();
			tf.add("*");
			m_bMatchAllTypes = true;
			m_bMatchAllContainers = false;
			m_bMatchAllPartitions = false;
			m_bMatchLeafObjects = false;
			m_bMatchNonPartitionedContainers = false;
		}

		return tf;
	}

	/**
	 * Determine which types DON'T belong in our typeFilter list.  This
	 * can be a slow process here, so possibly we need to streamline this
	 * later.
	 */
	private ArrayList doExcludeProcessing(ArrayList tf)
	{
		// Excluding all types leaves nothing; otherwise the named types are turned into the
		// selectable complement, and the list is kept as it was when that call returns null.
		if (m_bMatchAllTypes)
			tf = new ArrayList();
		else if (tf.size() > 0)
		{
			String tp = null;
			HashSet hsTmp = new HashSet();
			for (int i=0; i<tf.size(); i++)
			{
				tp = (String)tf.get(i);
				if (isStrValid(tp) && !tp.equalsIgnoreCase("*"))
					hsTmp.add(tp); 
			}

			String[] saTmp = m_taskContext.getDirUtils().getSelectableTypes(hsTmp);
			if (saTmp != null)
			{
				tf = new ArrayList();
				for (int i=0; i<saTmp.length; i++)
					tf.add(saTmp[i]);
			}
		}

		return tf;
	}

	/**
	 * Pre-present the filter on first pass only
	 */
	private void outputTypesInfoToPropertyObject(ArrayList tf, Hashtable hAdvSelCriterion)
	{
		// Advanced-criteria types are appended to tf itself, so the caller's list also grows;
		// parseParameters then goes on to use this longer list.
		if (!m_bMatchAllTypes)
		{
		        if (hAdvSelCriterion != null)
		        {
			        Enumeration advSelTypes = hAdvSelCriterion.keys();
			        if (advSelTypes != null)
			        {
			                while (advSelTypes.hasMoreElements())
				                tf.add(advSelTypes.nextElement());
			        }
		        }
		}

			ArrayList dtf = new ArrayList();
			if (m_bMatchAllTypes)
			{
				dtf.add(eMFrameUtils.getLocalizedString("FwResources", "OS.All", m_taskContext));
			}
			else
				m_taskContext.getDirUtils().createSortedTypeArrays(tf, dtf, m_taskContext);

			int cnt = 0;
			String name = null;
			String dname = null;
			String crit = null;
			for (int i=0; i<tf.size(); i++)
			{
			    name = (String)tf.get(i);
			    if (name != null && name.length() > 0)
			    {
					// dtf is read by the same index as tf, so createSortedTypeArrays must leave
					// the two lists parallel and in the same order.
					dname = (String)dtf.get(i);
					crit = (String)m_hAdvSelCriterion.get(name);

	    			m_resultStrings.put("OS.TypeFilter."+cnt+".name", name);
		    		m_resultStrings.put("OS.TypeFilter."+cnt+".displayname", dname);
		    		m_resultStrings.put("OS.TypeFilter."+cnt+".crit",
						(crit!=null && crit.length()!=0)?crit:"");

			    	cnt++;
				}
			}

			m_resultStrings.put("OS.TypeFilter.cnt", ""+cnt);

			// Fill out PsuedoTypeFilter as necessary
			ArrayList pt = new ArrayList();
			ArrayList dpt = new ArrayList();
			if (m_bMatchAllContainers)
			{
				pt.add("[containers]");
				dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OS.AllContainers",m_taskContext));
	        	}

	        	if (m_bMatchLeafObjects)
	        	{
	        		pt.add("[non-containers]");
	        		dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OS.AllLeafObjects",m_taskContext));
	        	}

	        	if (m_bMatchNonPartitionedContainers)
	    	    {
	    	    	pt.add("[non-partitions]");
	    	    	dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OS.NonPartitionedContainers",m_taskContext));
	    	    }

	    	    if (m_bMatchAllPartitions)
	    	    {
	    	    	pt.add("[partitions]");
	    	    	dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OS.AllPartitions",m_taskContext));
	    	    }

			if (m_bRootSelectable)
	    	    {
	    	    	pt.add("[root]");
	    	    	dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OS.Root",m_taskContext));
	    	    }

	    	    if (m_bThisSelectable)
	    	    {
	    	    	pt.add("[this]");
	    	    	dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OS.This",m_taskContext));
	    	    }

	    	    if (m_bPublicSelectable)
	    	    {
	    	    	pt.add("[public]");
	    	    	dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OS.Public",m_taskContext));
	    	    }

	    	    if (m_bShowGlue)
	    	    {
	    	    	pt.add("[glue]");
	    	    	dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OS.ShowGlue",m_taskContext));
	    	    }

			// sort the values by displayname
			eMFrameUtils.sortKeyValues(dpt,pt, m_taskContext);
			for (int i=0; i<pt.size(); i++)
			{
		    	m_resultStrings.put("OS.PseudoTypeFilter."+i+".name", pt.get(i));
	            m_resultStrings.put("OS.PseudoTypeFilter."+i+".displayname",
				dpt.get(i));
			}

			m_resultStrings.put("OS.PseudoTypeFilter.cnt", ""+pt.size());
	}

    /**
     * Initialize the page
     */
    private void performInit()
    {
    	dOut(m_dbgExecuteInfo, "   >performInit: Performing INIT...");

        m_resultStrings.put(SEARCH_CMD_SHOWRESULTSET, "false");

		// pass our search context as we generally always have one during
		// the session
        if( m_strContextId != null )
        	m_resultStrings.put(SEARCH_CMD_CONTEXTID, m_strContextId);

		if (m_bBrowseMode)
			m_resultStrings.put("OS.Mode", "Browse");
		else
			m_resultStrings.put("OS.Mode", "Search");

		// Determine the number of pseudo objects
        //
        m_iNumPseudoObjects = 0;
	// The pseudo object flags form a three-character string: R, T and P at positions 0 to 2 for
	// root, this and public, and "." where unset.
	StringBuffer pObjs = new StringBuffer("...");
        if( m_bRootSelectable )
        {
			pObjs.setCharAt(0, 'R');
            m_iNumPseudoObjects++;
        }
        if( m_bThisSelectable )
        {
			pObjs.setCharAt(1, 'T');
            m_iNumPseudoObjects++;
        }
        if( m_bPublicSelectable )
        {
			pObjs.setCharAt(2, 'P');
            m_iNumPseudoObjects++;
        }
	String po = pObjs.toString();
        m_resultStrings.put(SEARCH_CMD_PSEUDOOBJECTS, po);
    	dOut(m_dbgExecuteInfo, "    performInit: "+SEARCH_CMD_PSEUDOOBJECTS+" = <"+po+">");

	// The page values are sent on every command except update, which relies on the values already
	// held by the form.
	if( m_strCmdToken.compareTo(SEARCH_TOKEN_UPDATE) != 0 )
	{
	        // Pass the container we're searching from
	        m_resultStrings.put("OS.Container", m_strContainer);

	        // Pass the type filter
	        m_resultStrings.put("OS.TypeFilter", m_strTypeFilter);
	
	        // Pass the name filter
	        m_resultStrings.put("OS.NameFilter", m_strNameFilter);

		// Pass the search sub-mode flag as well
		if (m_bSearchSubContainers)
		m_resultStrings.put("OS.SearchSubContainers", "true");
		else
		m_resultStrings.put("OS.SearchSubContainers", "false");

		// Pass the show subclasses flag as well
		if (m_bShowSubClasses)
		m_resultStrings.put("OS.ShowSubClasses", "true");
		else
		m_resultStrings.put("OS.ShowSubClasses", "false");

		// Pass the search on startup flag as well
		if (m_bSearchOnStartup)
		m_resultStrings.put("OS.SearchOnStartup", "true");
		else
		m_resultStrings.put("OS.SearchOnStartup", "false");

		// Pass the advanced selection flag as well
		if (m_bAdvancedSelection)
			m_resultStrings.put("OS.AdvancedSelection", "true");
		else
			m_resultStrings.put("OS.AdvancedSelection", "false");
	}

    	dOut(m_dbgExecuteInfo, "   <performInit: Completed INIT...");
    }

    /**
     * Post a search request and select from the first set of entries found
     */
    private boolean performPost()
    {
    	dOut(m_dbgExecuteInfo, "   >performPost: Performing POST...");
		boolean bRet = true;

        // Drop the previous search context from the session cache
        if (m_strContextId != null && m_strContextId.length() > 0)
        {
			// The old context is dropped before a new one is created, so the session keeps only
			// one search result set per context id chain.
			m_authContext.remove(m_strContextId);
			dOut(m_dbgExecuteInfo, "    performPost: Removed from session " +
				"cache searchContext = " + m_strContextId);
        }

        // Create a new context and insert it into our context table
        SearchObjectContext searchContext = new SearchObjectContext(
			m_taskContext, m_treeOE, null);
        // The id comes from a static counter that is not synchronized and is shared by every
        // instance, so ids are unique only per running class.
        m_strContextId = getUniqueString();
        m_authContext.put(m_strContextId, searchContext);
	    dOut(m_dbgExecuteInfo, "    performPost: Cached "+
			SEARCH_CMD_CONTEXTID+" = " + m_strContextId);

        // Insert the new context id into the result string table
        m_resultStrings.put(SEARCH_CMD_CONTEXTID, m_strContextId);
	    dOut(m_dbgExecuteInfo, "    performPost: Put " + SEARCH_CMD_CONTEXTID+
			" = " + m_strContextId + " in property object.");

        ResultModifier rm = null;
        // Sort key 3 is used for subcontainer searches or non-NDS namespaces, and 0 for a
        // one-level NDS browse.
        int sortMode =
			(m_bSearchSubContainers || !(m_namespace instanceof NDSNamespace))
				?3:0;
        if( m_bAdvancedSelection )
        {
        	rm = new FilterResultModifier("AdvancedSearchModifier", sortMode,
				null, m_bSearchSubContainers);

            // Add every type filter to the result modifier
            Enumeration types = m_hAdvSelCriterion.keys();
            while( types.hasMoreElements() )
            {
                String typeName = (String)types.nextElement();
                String typeCrit = (String)m_hAdvSelCriterion.get(typeName);

	            ((FwDirUtils)m_taskContext.getDirUtils()).
            		addASXMLFilterInfoToRM((FilterResultModifier)rm,
					typeName, typeCrit, m_taskContext);
	    }
        }
        else
        {
        	rm = new ResultModifier("SearchModifier");
            rm.setSortByKey(sortMode);
            rm.setSubContainerSearch(m_bSearchSubContainers);
        }

        rm.setIncludeSubClasses(m_bShowSubClasses);
        rm.setIncludeAuxClasses(m_bShowAuxClasses);
        rm.setShowGlue( m_bShowGlue );
        rm.setSimpleAndOpAdvanced(false);

		if (m_bShowFileSystemDirectory || m_bShowFileSystemFile || m_bShowFileSystemNetwareVolume)
		{
			int allowFileSystemBrowse = 0;
			if (m_bFileSystemBrowseVolume)
				allowFileSystemBrowse |= 1;
			rm.setAllowFileSystemBrowse(allowFileSystemBrowse);
		}

		// This replaces the computed type array, so any exclude or type processing done earlier is
		// ignored for leaf browsing.
		boolean bOptimizedMatchAll =
			(m_bBrowseMode && m_bMatchLeafObjects);

		// When matching leaf objects in browse mode, the type filter can be
		// optimized to the wildcard.
		//
		if (bOptimizedMatchAll)
		{
			m_arStrTypeFilter = new String[1];
			m_arStrTypeFilter[0] = "*";
			dOut(m_dbgOSState,
				"    performPost: Matching leaf objects in browse mode; " +
				"optimizing type filter to '*'");
		}

		ResultModifierFilterEntry filterEntry = null;
        // Add the initial name and type filter, if there are any
		if (isStrValid(m_strNameFilter) &&
			(m_arStrTypeFilter != null && m_arStrTypeFilter.length > 0))
		{
			filterEntry = new ResultModifierFilterEntry(
				m_strNameFilter, m_arStrTypeFilter);

            rm.addFilter(filterEntry); 
		}

		// Because && binds tighter than ||, the extra container and leaf filters are added either
		// when the types are not matched all-or-optimized, or whenever a real name filter other
		// than "*" is given.
		if (!m_bMatchAllTypes &&
			!bOptimizedMatchAll ||
			(isStrValid(m_strNameFilter) && !m_strNameFilter.equals("*")))
		{
			if (m_bBrowseMode ||
				m_bMatchAllContainers ||
				m_bMatchNonPartitionedContainers ||
				m_bMatchAllPartitions)
			{
				HashSet hsTmp = null;
				// With a wildcard name, only container types tied to the chosen type filter are
				// asked for, while a specific name leaves hsTmp null.
				if (isStrValid(m_strNameFilter) && m_strNameFilter.equals("*"))
					hsTmp = m_hsTypeFilter;

				String[] c =
					m_taskContext.getDirUtils().getSelectableContainerTypes(hsTmp);
				if( c != null )
				{
					// In browse mode containers are always listed whatever the name filter is, so
					// they can still be navigated into; their selectability is decided later in
					// showChildEntries.
					String tmpNameFilter = m_bBrowseMode?"*":m_strNameFilter;
					filterEntry = new ResultModifierFilterEntry(tmpNameFilter, c);
					rm.addFilter(filterEntry); 
				}
			}

			if (m_bMatchLeafObjects)
			{
				String[] c =
					m_taskContext.getDirUtils().getSelectableLeafTypes(
						m_hsTypeFilter);
				if( c != null )
				{
					filterEntry = new ResultModifierFilterEntry(
						m_strNameFilter, c);
					rm.addFilter(filterEntry); 
				}
			}
		}

        searchContext.setModifier(rm);

		ObjectEntry oeContainer = null;
	    dOut(m_dbgExecuteInfo,
			"    performPost: Getting oe for m_strContainer = " +
			m_strContainer);

		// An empty name, "[root]" or the tree's own name all resolve to the tree entry without a
		// lookup.
		if (m_strContainer == null || m_strContainer.length() == 0 ||
			m_strContainer.equalsIgnoreCase("[root]") ||
			m_strContainer.equalsIgnoreCase(m_treeOE.getName())
			)
			oeContainer = m_treeOE;
		else
			try {
				// When the lookup fails oeContainer stays null, and that null becomes the post
				// error reported below.
				oeContainer = m_namespace.getObjectEntry(m_treeOE, m_strContainer);
			} catch (SPIException spie) {
			}

		// A Volume container can be browsed for file system entries even when the filter names no
		// file system types.
		if (m_bShowFileSystemDirectory == false
			&& m_bShowFileSystemFile == false
			&& m_bShowFileSystemNetwareVolume == false)
		{
			if (oeContainer != null)
			{
				ObjectType ot = oeContainer.getObjectType();
				if (ot.getName().equalsIgnoreCase("Volume"))
					rm.setAllowFileSystemBrowse(1);
			}
		}

		if (oeContainer != null)
		{
			searchContext.setContainer(oeContainer);
			dOut(m_dbgExecuteInfo, "    performPost: Set search context "+
				"Container oe = "+oeContainer);

			searchContext.setChildrenEnumeration(null);

	    	dOut(m_dbgExecuteInfo,
				"    performPost: Set result modifier for search = ");
	    		dumpRM(searchContext.getModifier());
		}

        ObjectEntryEnumeration oee2  =
			new DefaultIndexedObjectEntryEnumeration(null, null);
	    // getChildren is skipped when the container was not found or when the result modifier
	    // holds no filter at all; in that case an empty indexed enumeration is stored.
	    if( oeContainer == null )
	    {
            m_PostError=eMFrameUtils.getLocalizedString("FwResources","OS.DirectorySearchErrorDesc",m_taskContext) + " '" + m_strContainer + "'.";
            bRet=false;
	    }
	    else if (isValidRM(rm))
	    {
		    try {
				oee2 = m_namespace.getChildren(oeContainer, rm);

			if (oee2 == null) {
				dOut(m_dbgExecuteInfo,
					"    performPost: getChildren() returned null enum");
			}
			else {
				dOut(m_dbgExecuteInfo,
					"    performPost: getChildren() returned valid enum");
			}

				// If oee2 is not virtual, then create an indexed enumeration
				// from the unknown enumeration.
				//
			if (!(oee2 instanceof BrowserObjectEntryEnumeration))
			{
				dOut(m_dbgExecuteInfo,
					"    performPost: oeeChildren is not virtual. "+
						    " Create an indexed enumeration...");
 				ObjectEntryEnumeration indEnum =
					new DefaultIndexedObjectEntryEnumeration(oee2, null);
		    	oee2 = indEnum;
			}
            } catch (SPIException spie) {
	        	        m_PostError = spie.getMessage();
	    	    	dOut(m_dbgExecuteInfo,
				"    performPost: ERROR -- getObjectEntry or getChildren " +
				"failed, e = "+spie.toString());

				// The error path still stores an empty enumeration, so showSearchResults and later
				// updates always find an enumeration to work with.
				oee2 = new DefaultIndexedObjectEntryEnumeration(null, null);
                       bRet=false;
            }
	    }

        searchContext.setChildrenEnumeration(oee2);

        // Setup all our output parameters
        showSearchResults(searchContext, true);

    	dOut(m_dbgExecuteInfo, "   <performPost: Completed POST...");
                return bRet;
    }

    /**
     * Update the current page of search results
     */
    private void performUpdate()
    {
    	dOut(m_dbgExecuteInfo, "   >performUpdate: Performing UPDATE...");
        SearchObjectContext searchContext = null;

        if( m_strContextId != null && m_strContextId.length() != 0 )
            searchContext = (SearchObjectContext)m_authContext.get(m_strContextId);

        if( searchContext == null )
        {
	    	dOut(m_dbgExecuteInfo, "    performUpdate:  ERROR! " +
				"searchContext'" +
				m_strContextId + "'not found...");

            return;
        }

        // Move the search result window back to the prior page
        if( m_bMovementPrev )
        {
            ObjectEntryEnumeration oeeToMove = searchContext.getChildrenEnumeration();
            if( oeeToMove instanceof BrowserObjectEntryEnumeration )
            {
                BrowserObjectEntryEnumeration boee = (BrowserObjectEntryEnumeration)oeeToMove;
                // Stepping back one page means undoing the entries shown last time plus a full
                // page, e.g. 14 per page after a page that showed 11 moves left 25 positions.
                int iMoveNum = m_iMaxEntriesPerPage + searchContext.getLastMovementCount();

                int i = moveEnumerationLeft(boee, iMoveNum);
                // A full move-back can overshoot the start of the previous page, so the
                // enumeration is pushed forward again by the overhead lines that the page at that
                // position will show.
                if( i == iMoveNum )
                {
                    // This must use the same overhead rule as computeMaxNumToRetrieve, or the
                    // prev/next windows would drift apart.
                    iMoveNum = getNumOverheadLines(searchContext, atFirst(boee));
                    moveEnumerationRight(boee, iMoveNum);
                }
            }
        }

        showSearchResults(searchContext, false);

    	dOut(m_dbgExecuteInfo, "   <performUpdate: Completed UPDATE...");
    }

	/**
	 * Perform a select all by writing out a comma separated list of all the
	 * fully qualified object names (ie, dns).
	 */
    private void performSelectAll()
    {
    	dOut(m_dbgExecuteInfo, "   >performUpdate: Performing SELECTALL...");
        String results = "";
        SearchObjectContext searchContext = null;
        if( m_strContextId != null && m_strContextId.length() != 0 )
		{
            searchContext =
				(SearchObjectContext)m_authContext.get(m_strContextId);
        }

	// With no stored context or no browsable enumeration the result is an empty list.
	if (searchContext != null)
	{
        	ObjectEntryEnumeration oee = searchContext.getChildrenEnumeration();
        	if( oee instanceof BrowserObjectEntryEnumeration )
        	{
			BrowserObjectEntryEnumeration boee =
				(BrowserObjectEntryEnumeration)oee;
			try {
				// The list is built from the very first entry whatever page is showing; if
				// rewinding fails, OS.Results is not set at all.
				boee.moveFirst();
			}
			catch (SnapinException se)
			{
				return;
			}

			StringBuffer buf = new StringBuffer();
			ObjectEntry oe = null;
			String oeName = null;
			try {
					while ((oe = boee.next()) != null)
					{
						// Names are URL-encoded before joining, so commas inside names cannot be
						// mistaken for the separators.
						if (buf.length() > 0)
							buf.append(",");

							// URL-encode each name in the list
							oeName = m_namespace.getUnrootedName(oe);
							buf.append(eMFrameUtils.urlEncode(oeName, m_taskContext));
			}
			} catch (NoSuchElementException e) {
		}

			results = buf.toString();
        	}
	}

	I18NServletRequest req = (I18NServletRequest)m_req;
        req.setAttribute("OS.Results", results);

    	dOut(m_dbgExecuteInfo, "   <performUpdate: Completed SELECTALL...");
    }

    private void performRestart()
    {
    	dOut(m_dbgExecuteInfo, "   >performRestart: Performing RESTART...");
        // Drop the current search context from the session cache
        if (m_strContextId != null && m_strContextId.length() != 0)
        {
            SearchObjectContext searchContext = (SearchObjectContext)m_authContext.get(m_strContextId);
            if (searchContext != null)
                m_resultStrings.remove(SEARCH_CMD_CONTEXTID);

            m_authContext.remove(m_strContextId);
	    dOut(m_dbgExecuteInfo, "   performRestart: Removed from session "+
				   "cache searchContext = " + m_strContextId);
        }

        m_strContextId = null;

    	dOut(m_dbgExecuteInfo, "   <performRestart: Completed RESTART...");
    }

    /**
     * Handles setting externalized parameters.  Tells the template
     * whether it needs to draw the result list or not.
     */
    private void showSearchResults(SearchObjectContext searchContext,
		boolean bFirstHit)
    {
        BrowserObjectEntryEnumeration enumr =
			(BrowserObjectEntryEnumeration)searchContext.getChildrenEnumeration();
	
        if( enumr == null )
        {
			dOut(m_dbgExecuteInfo, "      showSearchResults: No results, " +
				"myenum = null...");

        	m_resultStrings.put(SEARCH_CMD_SHOWRESULTSET, "true");
    		m_resultStrings.put("Search.ResultList.Count", "0");

        	m_resultStrings.put("Search.PreviousElements", "false");
			m_resultStrings.put("Search.NextElements", "false");
		}
		else
		{
			ObjectEntry oeThisContainer = searchContext.getContainer();
			dOut(m_dbgExecuteInfo, "      showSearchResults: " +
				"Searching from = " + oeThisContainer);

			// State of the current container
			m_bCurrentContextSelectable = false;
			if (oeThisContainer != null)
			{
				m_resultStrings.put("OS.Container.Type",
					m_taskContext.getDirUtils().getObjectEntryImageName(oeThisContainer));
                m_bCurrentContextSelectable = isContainerSelectable(oeThisContainer);
                m_resultStrings.put("OS.Container.Selectable", m_bCurrentContextSelectable?"true":"false");
            }

			m_resultStrings.put(SEARCH_CMD_SHOWRESULTSET, "true");
	
			// Get the current iterator position
			boolean bAtFirstBeforeMove = true;
			// On the first hit the enumeration is fresh, so it counts as being at the first
			// element without probing it.
			if (!bFirstHit)
				bAtFirstBeforeMove = atFirst(enumr);	// get current first position
	
			// Update the display
			int iChildrenShown = showChildEntries(searchContext, bAtFirstBeforeMove);
			// The count stored here is what performUpdate adds to a page size when it moves back
			// one page.
			searchContext.setLastMovementCount(iChildrenShown);

			// Get the enumeration's current iterator position
			boolean bAtLastAfterMove = atLast(enumr);
			m_resultStrings.put("Search.PreviousElements", "false");
			m_resultStrings.put("Search.NextElements", "false");
			// Prev is offered only when this page did not start at the first element, and Next
			// only when the enumeration did not reach its end after this page was shown.
			if (!bAtFirstBeforeMove || !bAtLastAfterMove)
			{	// determine whether to use prev or next button per page
				if (bAtFirstBeforeMove && !bAtLastAfterMove)
					m_resultStrings.put("Search.NextElements", "true");
				else if (!bAtFirstBeforeMove && bAtLastAfterMove)
					m_resultStrings.put("Search.PreviousElements", "true");
				else if (!bAtFirstBeforeMove && !bAtLastAfterMove)
				{
					m_resultStrings.put("Search.PreviousElements", "true");
					m_resultStrings.put("Search.NextElements", "true");
				}
			}
		}
	
		dOut(m_dbgExecuteInfo, "      showSearchResults: Exiting...");
    }

    /**
     * Determine how many elements can be shown in the browser.  This depends
     * upon whether or not we're at the root an back one level.  The root and
     * pseudo objects occupy screen space.
     */
    private int computeMaxNumToRetrieve(SearchObjectContext searchContext,
		boolean bAtFirstBeforeMove)
    {
    	int overheadLines = getNumOverheadLines(searchContext,
				bAtFirstBeforeMove);

    	// Pages shrink by the overhead rows but never below one entry, e.g. 14 per page with 3
    	// overhead lines retrieves 11 children, while 20 overhead lines with 14 per page still
    	// retrieves 1.
    	return (overheadLines < m_iMaxEntriesPerPage)?(m_iMaxEntriesPerPage - overheadLines):1;
    }

    /**
     * Utility function to determine how much overhead is on the current
     * page in terms of top level text lines.  These include the pseudo
     * objects, the (back-one-level) object, and the current (container)
     * object.
     */
    private int getNumOverheadLines(SearchObjectContext searchContext,
		boolean bAtFirst)
    {
    	// The overhead count is only correct when m_bCurrentContextSelectable and
    	// m_iNumPseudoObjects have already been set for this request, because both feed the
    	// result.
    	int overheadLines = 0;
        if( m_bBrowseMode )
        {
            // A null parent container is treated as being at the root of the tree.
            boolean bAtRoot = searchContext.getParentContainer() == null;
            if( bAtFirst )
            {
                if( bAtRoot )
                    overheadLines = m_iNumPseudoObjects;
                else
                {
                    overheadLines = 1;
                    if( m_bCurrentContextSelectable )
                        overheadLines++;
                    overheadLines += m_iNumPseudoObjects;
                    // Inside a container the root pseudo object is not counted, so with all three
                    // pseudo objects selectable a selectable current container gives 1 + 1 + 3 - 1
                    // = 4 lines.
                    if( m_bRootSelectable )
                        overheadLines--;
                }
            }
            // Not at first 
            else
            {
                if( !bAtRoot )
                {
                    overheadLines = 1;
                    if( m_bCurrentContextSelectable )
                        overheadLines++;
                }
            }
        }
        else
        {
            if( bAtFirst )
                overheadLines = m_iNumPseudoObjects;
        }

        return overheadLines;
    }

    // Determine if we should show the current container or not
    //
    boolean showCurrentContainer(SearchObjectContext searchContext,
		boolean bAtFirst)
    {
    	boolean ret = false;
            if( m_bCurrentContextSelectable && m_bBrowseMode )
            {
                boolean bAtRoot = searchContext.getParentContainer() == null;
                if( bAtFirst )
                {
                    if( !bAtRoot )
                        ret = true;
                }
                else
                {
                    if( !bAtRoot )
                        ret = true;
                }
            }

            return ret;
    }

    /**
     * Display the child entries of the current container
     */
    public int showChildEntries(SearchObjectContext searchContext,
		boolean bAtFirstBeforeMove)
    {
        dOut(m_dbgExecuteInfo, "       showChildEntries: Entering...");
        int iMaxNumToRetrieve =
			computeMaxNumToRetrieve(searchContext, bAtFirstBeforeMove);

        // Fill out the parent header column
        if( m_bBrowseMode )
        {
            m_resultStrings.put(SEARCH_CMD_PARENTCONTAINER, searchContext.getParentContainerName());
        }

        int iCountShown = 0;
        int i = 0;
        ObjectEntryEnumeration oee = searchContext.getChildrenEnumeration();
        // test whether child enum exists or not... this should be fine since the
        // current context is valid; on null enum, only root and public will show.
        if( oee != null )
        {
            // Show the current container we're looking at
            if( showCurrentContainer(searchContext, bAtFirstBeforeMove) )
            {
                // Create the object data nugget
                ObjectEntry oe = searchContext.getContainer();
                String name = m_namespace.getUnrootedName(oe);
                String currLevel = eMFrameUtils.getLocalizedString("FwResources", "OS.Browser.CurrentLevel", m_taskContext);
                String typeDisplayName = m_taskContext.getDirUtils().getObjectTypeDisplayName(oe.getTypeName(), m_taskContext);
                String typeIconName = m_taskContext.getDirUtils().getObjectEntryImageName(oe);        
                int subcount = -1;
                if (m_showSubordinateCount)
                subcount = oe.getSubordinateCount();
                // The current container line always gets the container-unset, selectable attribute
                // string.
                outputDisplayInfo(i, name, currLevel, typeDisplayName, typeIconName, ".S....",subcount);

                // Increment index since we just added a line to page
                i++;
            }

            while (iCountShown < iMaxNumToRetrieve)
            {
                String oeName = null;
                String oeTypeName = null;
                String oeTypeDisplayName = null;
                String oeIconName = null;
                String oeDisplayName = null;
                ObjectEntry oe = null;
                ObjectType ot = null;
                int subcount = -1;
                try
                {
                    oe = oee.next();
                    if (oe == null)
                        break;

                    ot = oe.getObjectType();
                    // An entry with no object type is skipped, and since iCountShown is not bumped
                    // it does not use up a page slot.
                    if( ot == null )
                        continue;

                    oeTypeName = ot.getName();

                    // File entries are hidden unless files were asked for, and the tree root entry
                    // is never listed as a child.
                    if( (oeTypeName.equalsIgnoreCase("File") &&
                                !m_bShowFileSystemFile) ||
                            oeTypeName.equals("Tree Root") )
                        continue;


					oeName = m_namespace.getUnrootedName(oe);

                    if( m_bBrowseMode )
                        oeDisplayName = oe.getName();
					else
						oeDisplayName = oeName;

                    // Get the icon name for the object
                    oeIconName = m_taskContext.getDirUtils().getObjectEntryImageName(oe);

	                // Get the type display name
					oeTypeDisplayName = m_taskContext.getDirUtils().getObjectTypeDisplayName(oeTypeName, m_taskContext);

					// Create bit string for denoting additional display attributes
					// for the object, as a fixed length string.
			StringBuffer dAttribs = new StringBuffer(".S....");

		        long flags = oe.getObjectFlags();

	                boolean isContainer = ObjectFlags.isContainer(flags);
			boolean isPartition = ObjectFlags.isPartition(flags);
					boolean isAlias = ObjectFlags.isAlias(flags);
	                boolean isGlue = ObjectFlags.isGlue(flags);
					boolean isJunction = ObjectFlags.isJunctionFile(flags);

					if (isPartition)
						dAttribs.setCharAt(2, 'P');

					if (isContainer)
					{
						// we have a container... set the bit
						dAttribs.setCharAt(0, 'C');

						// In browse mode the OS always displays subcontainer
						// objects, but they are only selectable if their name
						// matches the filter.
						//
						boolean nameMatches = true;

						// Temporarily fill the name filter with the wildcard
						// if none was given.
						//
						if (isStrValid(m_strNameFilter) == false)
							m_strNameFilter = "*";

						if (m_bBrowseMode && m_strNameFilter.equals("*") == false)
						if (isStrValid(oeName))
							nameMatches = oeName.toLowerCase().matches(
								Pattern.quote(m_strNameFilter.toLowerCase()).replace("*", "\\E.*\\Q"));

						if (nameMatches == false)
							dAttribs.setCharAt(1, '.');
						else
						{
							// At this point, we've determined that it's a container
							// and the name matches (or it doesn't matter if we're in
							// browse mode).  Therefore, let's check if the displayed
							// type is selectable.
							//
							boolean bSelectable =
								(m_bMatchAllTypes ||
								 m_bMatchAllContainers ||
								(isGlue && m_bShowGlue) ||
								(isAlias && m_hsTypeFilter.contains("Alias")) ||
								isContainerSelectable(oe) ||
								isDirectorySelectable(oe) ||
								isNetwareVolumeSelectable(oe) );

							// if the container is not matched by type and not matchALLcontainer
							// then we must check to see if the object is a non partitioned object
							// or an all partitioned object
							if (!bSelectable)
							{
								if (m_bMatchNonPartitionedContainers ||
									m_bMatchAllPartitions)
								{
									// This clears the selectable mark on the wrong kind of
									// container: partitions when only non-partitions are wanted,
									// and non-partitions when only partitions are wanted.
									if (
										( (m_bMatchNonPartitionedContainers == true) && (isPartition == true) )

										||

										( (m_bMatchAllPartitions == true) && (isPartition == false) )
									   )
										dAttribs.setCharAt(1, '.');
								}
								else
								{
									dAttribs.setCharAt(1, '.');
								}
							}
						}
					}

					// Set the alias bit if it is an alias
					if (isAlias)
						dAttribs.setCharAt(3, 'A');

					// Set the glue bit if it is glue
					if (isGlue)
						dAttribs.setCharAt(4, 'G');

					// Set the junction bit if it is a junction
					if (isJunction)
						dAttribs.setCharAt(5, 'J');

					// Get the display attrib string
					String da = dAttribs.toString();

                    if (m_showSubordinateCount == true)
                        subcount = oe.getSubordinateCount();

                    // Output object data nugget to the result list
                    outputDisplayInfo(i, oeName, oeDisplayName, oeTypeDisplayName, oeIconName, da, subcount);
                    iCountShown++;
                    i++;
                }
                catch (NoSuchElementException nsee) {
                    break;
                }
            }
        }
        else
            dOut(m_dbgExecuteInfo, "       showChildEntries:  oee is null.");

        m_resultStrings.put("Search.ResultList.Count", Integer.toString(i));

    		dOut(m_dbgExecuteInfo, "       showChildEntries: Exiting.  Displayed " + iCountShown + " of " + m_iMaxEntriesPerPage + " entries...");

		return iCountShown;
    }

    /**
     * Outputs info about an object to the m_resultStrings property object.
     */
    private void outputDisplayInfo(int cnt, String oeName,
		String oeDisplayName, String oeTypeDisplayName, String oeIconName,
		String oeDisplayAttribs, int subcount)
    {
        m_resultStrings.put("Search.ResultList."+cnt+".Name", oeName);
        m_resultStrings.put("Search.ResultList."+cnt+".DisplayName", oeDisplayName);
        m_resultStrings.put("Search.ResultList."+cnt+".TypeName", oeTypeDisplayName);
        m_resultStrings.put("Search.ResultList."+cnt+".TypeIcon", oeIconName);
        m_resultStrings.put("Search.ResultList."+cnt+".DisplayAttributes", oeDisplayAttribs);
		String subcountString = "";
		// Zero or a negative count, including the -1 used when counts are off, is shown as an
		// empty string.
		if (subcount > 0)
			subcountString = "(" + subcount + ")";
		m_resultStrings.put("Search.ResultList."+cnt+".SubordinateCount", subcountString);
    }

	private boolean isDirectorySelectable(ObjectEntry oe)
	{
                String otName = oe.getObjectType().getName();

                if (oe != null && ObjectFlags.isContainer(oe.getObjectFlags()))
				if (otName.equalsIgnoreCase("Directory") && m_bShowFileSystemDirectory)
					return true;

		return false;
	}

	private boolean isNetwareVolumeSelectable(ObjectEntry oe)
	{
                String otName = oe.getObjectType().getName();

                if (oe != null && ObjectFlags.isContainer(oe.getObjectFlags()))
				if (otName.equalsIgnoreCase("Netware Volume") && m_bShowFileSystemNetwareVolume)
	                        return true;

		return false;
	}

    private boolean isContainerSelectable(ObjectEntry oe)
    {
        if( oe != null && ObjectFlags.isContainer(oe.getObjectFlags()) )
        {
            // If "all containers" is set then we're home free.
            if (m_bMatchAllTypes || m_bMatchAllContainers)
                return true;

            // Is this type included in our filter?  If it's not simply, then let's
            // check if subclasses are enabled and match the type against it's
            // object's subclasses.  Optimize failure / success cases to return
            // most of the time.
	    	boolean bSelectable = false;
		String matchedTypeFilterEntryName = null;
            String typeName = "";

			// Check the object's type
			ObjectType ot = oe.getObjectType();
			typeName = ot.getName();

			// check if user wants the typeName
			if (m_hsTypeFilter.contains(typeName)) {
				bSelectable = true;
				matchedTypeFilterEntryName = typeName;

			// check whether the user just filters all elements
			} else if (m_hsTypeFilter.contains("*")) {
				bSelectable = true;
				matchedTypeFilterEntryName = "*";
			}

			if (bSelectable == false && m_bShowSubClasses)
			{
			    String s = null;
                Iterator i = m_hsTypeFilter.iterator();
				// With subclasses on, the first filter type that the object's class derives from
				// is taken as the match, and its advanced criterion is then applied.
				while (bSelectable == false && i.hasNext())
				{
                    s = (String)i.next();
                    bSelectable = DirUtils.isOfType(ot, s, true);
			    	if (bSelectable)
					matchedTypeFilterEntryName = s;
				}
			}

                    // Still haven't found a match.  How about
                    // for aux class related matches?
			if (bSelectable == false && m_bShowAuxClasses)
			{
                    	String s = null;
			            Iterator i = m_hsAuxTypeFilterEntries.iterator();
                    	while (bSelectable==false && i.hasNext())
                    	{
                        	s = (String)i.next();
                        	bSelectable = m_taskContext.getDirUtils().isOfAuxClass(oe, s);
					// The matched entry is updated on every step, so when the loop ends without a
					// match it holds the last aux class that was tried.
					matchedTypeFilterEntryName = s;
                    	}
			}

		// A type match that has an advanced criterion is selectable only if the object also passes
		// that criterion.
		if (bSelectable  && m_hAdvSelCriterion != null)
		{
			String crit = (String)m_hAdvSelCriterion.get(matchedTypeFilterEntryName);
			if (crit != null)
			{
				 // Criterion has been defined, so let's match.
				bSelectable = isAdvCritMatch(oe, crit);
			}
        	}

            return bSelectable;
        }

        return false;
    }

    // Determine if this particular entry with advanced selection criteria matches
    //
    private boolean isAdvCritMatch(ObjectEntry oe, String criterion)
    {
        boolean bMatch = false;

	String objName = oe.getName();

	FilterResultModifier rm = 
		new FilterResultModifier("AdvCritMatchRM",
			0,
			null, false);

		String critType = ((FwDirUtils)m_taskContext.getDirUtils()).
		    getFirstTypeFromASXMLCriterion(criterion, m_taskContext);

		((FwDirUtils)m_taskContext.getDirUtils()).
			addASXMLFilterInfoToRM(rm, critType, criterion, m_taskContext);

			ResultModifierFilterEntry filterEntry = null;
		if (objName != null && objName.length() > 0)
        {
			// The name filter is the object's own name with no types, so the search of its parent
			// can return at most the object itself.
			filterEntry = new ResultModifierFilterEntry(objName, new String[0]);
            rm.addFilter(filterEntry); 
        }

	rm.setIncludeSubClasses(m_bShowSubClasses);
	rm.setIncludeAuxClasses(m_bShowAuxClasses);
        rm.setShowGlue( m_bShowGlue );
        rm.setSimpleAndOpAdvanced(true);

	try {
                // Search the object's parent to test the object for a criterion match.
				ObjectEntryEnumeration oee =
					m_namespace.getChildren(oe.getParent(), rm);
                // The object matches when the filtered search of its parent returns any entry; any
                // exception counts as no match.
                bMatch = oee.hasMoreElements();
	    } catch (Exception e) {
        }

        return bMatch;
    }

	/**
	 * Moves the BrowserObjectEntryEnumeration in the left direction.
	 */
    public int moveEnumerationLeft(BrowserObjectEntryEnumeration boee, int count)
    {
    	int iCount = 0;
        if( boee != null )
        {
            for( int i = 0; i < count; i++ )
            {
                try
				{
                    // Moving stops at the first element or on an error, and the number of steps
                    // actually taken is returned.
                    if (boee.previous() != null)
                        iCount++;
                    else
                        break;
                }
				catch (SnapinException se)
				{
            		break;
                }
				catch (NoSuchElementException nsee)
				{
            		break;
               }
            }
        }

        return iCount;
    }

	/**
	 * Moves the BrowserObjectEntryEnumeration in the right direction.
	 */
    public int moveEnumerationRight(BrowserObjectEntryEnumeration boee, int count)
    {
        int iCount = 0;
        if( boee != null )
        {
            for( int i = 0; i < count; i++ )
            {
                // Moving stops at the end of the enumeration, so the returned count can be less
                // than asked.
                if (boee.hasMoreElements() && boee.next() != null)
                    iCount++;
                else
                    break;
            }
        }

        return iCount;
    }

	/**
	 * Is the iterator currently at the first element in the BrowserObjectEntryEnumeration.
	 */
    public boolean atFirst(BrowserObjectEntryEnumeration boee)
    {
		if (boee == null)
			return true;

	        ObjectEntry prev;
			try
			{
				// This probes the position by stepping back, then steps forward again so the
				// caller's cursor is left where it was.
				prev = boee.previous();
				if (prev == null)
					return true;

		        // If previous() throws SnapinException the cursor is not restored and false is
		        // returned.
		        boee.next();	// now we are back where we started
			}
			catch (SnapinException e)
			{
			}
			catch (NoSuchElementException nsee)
			{
        	return true;
        }

		return false;
    }

	/**
	 * Is the iterator currently at the last element in the BrowserObjectEntryEnumeration.
	 */
    public boolean atLast(BrowserObjectEntryEnumeration boee)
    {
		if (boee == null)
			return true;

    	ObjectEntry next;
		try
		{
			// This is the mirror of atFirst: it steps forward and then back so the cursor is left
			// in place.
			next = boee.next();
			if (next == null)
				return true;

	        boee.previous();	// now we are back where we started
		}
		catch (SnapinException e)
		{
		}
		catch (NoSuchElementException nsee)
		{
        	return true;
        }
	
		return false;
    }

    static int uniqueStringCtr = 1;
    public static String getUniqueString()
    {
        return "fw.OS"+uniqueStringCtr++;
    }

    /**
     * Convert input string type list to array list
     */
	private ArrayList splitTypeFilter(String s, Hashtable hAdvSelCrit)
	{
		ArrayList a = new ArrayList();

		if (s == null)
			return a;

		char ch;
		StringBuffer val = new StringBuffer("");
		for (int i=0; i<s.length(); i++)
		{
			// In the type filter a single comma separates entries and ",," stands for one literal
			// comma, e.g. "a,,b,c" gives "a,b" and "c".
			if ( (ch = s.charAt(i)) != ',')
			    val.append(ch);
			else if (i + 1 < s.length() && s.charAt(i + 1) == ',')
			{
			    // a doubled comma stands for a literal comma
			    val.append(',');
			    i++;
			}
			else
			{
			    addToArrayList(a, val.toString(), hAdvSelCrit);
			    val.setLength(0);
			}
		}

		// The last entry has no comma after it, so it is added once the loop ends; an empty
		// remainder is dropped in addToArrayList.
		addToArrayList(a, val.toString(), hAdvSelCrit);

		return a;
	}

	private void addToArrayList(ArrayList a, String s, Hashtable h)
	{
		if (s != null)
		{
		    s = s.trim();
		    // Names that already carry an advanced criterion are skipped here, because they are
		    // added with their criterion elsewhere.
		    if (s.length() > 0 && h != null && h.get(s) == null)
		    {
			    if (s.equalsIgnoreCase("[root]"))
					m_bRootSelectable = true;
                else if (s.equalsIgnoreCase("[this]"))
					m_bThisSelectable = true;
                else if (s.equalsIgnoreCase("[public]"))
					m_bPublicSelectable = true;
	            else if (s.equals("*"))
					m_bMatchAllTypes = true;
                else if (s.equals("[exclude-types]"))
		    	    m_bExcludeMode = true;
	            else if (s.equalsIgnoreCase("[containers]"))
					m_bMatchAllContainers = true;
                else if (s.equalsIgnoreCase("[non-partitions]"))
		    	    m_bMatchNonPartitionedContainers = true;
	            else if (s.equalsIgnoreCase("[partitions]"))
				{
					m_bMatchAllPartitions = true;
				}
				else if (s.equalsIgnoreCase("[non-containers]"))
					m_bMatchLeafObjects = true;
                else if (s.equalsIgnoreCase("[glue]"))
					m_bShowGlue = true;
                else
                    a.add(s);
            }
        }
    }

    private boolean isValidRM(ResultModifier rm)
    {
	boolean bRet = false;
	if (rm != null)
	{
		ResultModifierFilterEntry[] rmfe = null;

		rmfe = rm.getFilters();
		if (rmfe != null && rmfe.length > 0)
			bRet = true;
		else if (rm instanceof FilterResultModifier)
		{
			FilterResultModifier.Filter[] rmfa =
				((FilterResultModifier)rm).getFRMFilters();

			if (rmfa != null && rmfa.length > 0)
				bRet = true;
		}

	}

	return bRet;
    }

    private void dumpRM(ResultModifier rm)
    {
        if (!D.isDebugEnabled())
		return;

    	if (rm != null)
	{
    		dOut(m_dbgExecuteInfo, rm.getDescriptiveName());
		dOut(m_dbgExecuteInfo, "      RM subcontainer search = " +
			rm.isSubContainerSearch());
		dOut(m_dbgExecuteInfo, "      RM matchAdvCrit = " +
			rm.getSimpleAndOpAdvanced());
		dOut(m_dbgExecuteInfo, "      RM showGlue = " + rm.getShowGlue());

		ResultModifierFilterEntry[] rmfe = null;

		// Dump simple filters if they were used...
		//
		rmfe = rm.getFilters();
		if (rmfe != null && rmfe.length > 0)
		{
			for (int i=0; i<rmfe.length; i++)
			{
				dOut(m_dbgExecuteInfo, "      RM FilterEntry[" + i + "]");
				dOut(m_dbgExecuteInfo, "         nameFilter = <" +
					rmfe[i].getNameFilter() + ">");

				String[] tf = rmfe[i].getTypeFilter();
				if (tf != null && tf.length > 0)
				{
					for (int j=0; j<tf.length; j++)
					{
						dOut(m_dbgExecuteInfo,
							"         typeFilter[" + j + "] = " + tf[j]);
					}
				}
			}
		}

		// Dump advanced criteria if they were used...
		//
		if (rm instanceof FilterResultModifier)
		{
			FilterResultModifier.Filter[] rmfa = null;
			FilterResultModifier.Filter f = null;

			rmfa = ((FilterResultModifier)rm).getFRMFilters();
			if (rmfa != null && rmfa.length > 0)
			{
				for (int i=0; i<rmfa.length; i++)
				{
					f = rmfa[i];
					dOut(m_dbgExecuteInfo, "      FRM Filter[" + i +
						"] type = " + f.getFilterTypeName());

					FilterResultModifier.Filter.FilterItemGroupPair [] figp = f.getFilterItemGroupPairs();
					if (figp != null && figp.length > 0)
					{
						for (int g=0; g<figp.length; g++)
						{
							dOut(m_dbgExecuteInfo, "         FRM FilterGroup["+g+"]  " +
								"<" + figp[g].getLogicalFilter()+">");

							FilterResultModifier.FilterItemGroup fig = figp[g].getFilterItemGroup();
							if (fig != null) {
								FilterResultModifier.FilterItemGroup.FilterItem[] fi = fig.getFilterItems();
								if (fi != null && fi.length > 0)
								{
									for (int r=0; r<fi.length; r++)
									{
										String crit =
											fi[r].getAttributeName() + " " +
		    				fi[r].getCompareFilter() + " " +
	    						fi[r].getAttributeValue() + "  " +
		    				"<" + fi[r].getLogicalFilter() + ">";

		    					dOut(m_dbgExecuteInfo,
		    						"            FRM criterion[" + r + "] => " + crit);
									}
								}
							}
						}
					}
				}
			}
		}
    	}
    }
}
