/*
 * Serves the object-selection view of a web console task. Each call to execute does one of two
 * things: it starts the view by listing the types the user may pick from, or it parses request
 * parameters and OVPrefs preferences into filter and mode fields and then runs the post, update or
 * restart command. A post builds a ResultModifier from those fields, asks the AdminNamespace for
 * the children of the chosen container, and caches the enumeration in a SearchObjectContext in the
 * session under a generated context id. Later update requests fetch that context by id and page
 * through the enumeration forward or back. Results go out as numbered keys in the result
 * Properties and, for the tree view, as a JSON array stored as a request attribute. All
 * per-request state lives in instance fields, so parseParameters must run before performInit and
 * the command methods.
 */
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
import com.novell.emframe.dev.XmlUtils;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Task that keeps its per-request state in instance fields. Its execute method drops only
 * m_resultStrings and m_taskContext in its finally block; every other field keeps its value until
 * it is next assigned.
 */
public class ObjectView extends Task {

	private static final long serialVersionUID = 1L;

	/**
	 * Request parameter; when its value is "true" in any case, execute runs only startOV and skips
	 * parameter parsing and the commands.
	 */
	public final static String 	OV_START_PARAM = "OV.Start";

	/**
	 * Request parameter naming the command. A missing or empty value means SEARCH_TOKEN_INIT, and
	 * the expected values are the SEARCH_TOKEN_* constants below.
	 */
	public final static String SEARCH_CMD_TOKEN_PARAM = "SearchToken";

	/**
	 * Key of both the request parameter and the result string that carry the session key under
	 * which a SearchObjectContext is cached.
	 */
	public final static String SEARCH_CMD_CONTEXTID = "Search.ContextId";
	public final static String SEARCH_CMD_PARENTCONTAINER = "Search.ParentContainer";
	public final static String SEARCH_CMD_TREENAME = "Search.TreeName";
	/**
	 * Result key for the three-character mask built in performInit, e.g. "R.P" when [root] and
	 * [public] are selectable.
	 */
	public final static String SEARCH_CMD_PSEUDOOBJECTS = "Search.PseudoObjects";
	/**
	 * Result key that performInit sets to "false" and showSearchResults sets to "true" once a page
	 * is produced.
	 */
	public final static String SEARCH_CMD_SHOWRESULTSET = "Search.ShowResultSet";
	/**
	 * Request parameter; Next or Prev sets the paging direction, and any other value keeps the
	 * forward direction.
	 */
	public final static String SEARCH_CMD_MOVEMENT = "Movement";

	public final static String SEARCH_MOVEMENT_NEXT = "Next";
	public final static String SEARCH_MOVEMENT_PREV = "Prev";

	/**
	 * execute dispatches only POST, UPDATE and RESTART. Any other token, INIT included, gets just
	 * the parameter parse and the performInit output.
	 */
	public final static String SEARCH_TOKEN_INIT = "SearchTokenInit";
	public final static String SEARCH_TOKEN_POST = "SearchTokenPost";
	public final static String SEARCH_TOKEN_UPDATE = "SearchTokenUpdate";
	public final static String SEARCH_TOKEN_SELECT_ALL = "SearchTokenSelectAll";
	public final static String SEARCH_TOKEN_RESTART = "SearchTokenRestart";

	/**
	 * Page size used when neither the OV.ResultsPerPage parameter nor the preference gives a
	 * parsable one; parsed values are clamped to 1 through MAX_ENTRIES_PER_PAGECOUNT.
	 */
	private final static int DEFAULT_ENTRIES_PER_PAGECOUNT = 100;
	private final static int MAX_ENTRIES_PER_PAGECOUNT = 500;

	/**
	 * Name of the container the search or browse starts from; "[root]", an empty value or the
	 * tree's own name all resolve to the tree root entry in performPost.
	 */
	private String 				m_strContainer;
	/**
	 * Set in showSearchResults from isContainerSelectable on the search container, and read by
	 * getNumOverheadLines and showCurrentContainer, so it must be set before the page is built.
	 */
	private boolean 			m_bCurrentContextSelectable;
	private boolean 			m_bMovementPrev;
	private String 				m_strNameFilter;
	/**
	 * Real type names, with pseudo types removed, used as the type list of the main
	 * ResultModifierFilterEntry in performPost.
	 */
	private String[]			m_arStrTypeFilter;
	/**
	 * Raw comma-separated type filter from the request, echoed back as OV.TypeFilter.
	 */
	private String				m_strTypeFilter;
	/**
	 * Type names from the plain filter and from advanced criteria, never "*"; used for container
	 * selectability and for the getSelectable*Types lookups.
	 */
	private HashSet				m_hsTypeFilter;
	/**
	 * Subset of the type names that DirUtils reports as auxiliary classes; a non-empty set turns
	 * on m_bShowAuxClasses.
	 */
	private HashSet				m_hsAuxTypeFilterEntries;
	/**
	 * Maps a type name to its advanced-selection criterion string read from OV.TypeFilter.N.crit.
	 */
	private Hashtable				m_hAdvSelCriterion;
	private String 				m_selectedType;

	private boolean				m_bSearchOnStartup;
	private boolean				m_bSearchSubContainers;
	private boolean				m_bShowAuxClasses;
	private boolean				m_bShowSubClasses;
	private boolean				m_bShowGlue;
	private boolean 			m_bRootSelectable;
	private boolean 			m_bThisSelectable;
	private boolean 			m_bPublicSelectable;
	private boolean 			m_bBrowseMode;
	private boolean 			m_bTreeMode;
	/**
	 * Set by the "[exclude-types]" pseudo type; the type list is then replaced by
	 * doExcludeProcessing.
	 */
	private boolean 			m_bExcludeMode;
	/**
	 * The five match flags are set by pseudo types in addToArrayList and then normalised by
	 * simplifySpecialOptions.
	 */
	private boolean				m_bMatchAllTypes;
	private boolean				m_bMatchAllContainers;
	private boolean				m_bMatchLeafObjects;
	private boolean				m_bMatchNonPartitionedContainers;
	private boolean				m_bMatchAllPartitions;
	private boolean				m_bMultiSelect;
	private boolean				m_bAdvancedSelection;

	/**
	 * Page size for this request, always between 1 and MAX_ENTRIES_PER_PAGECOUNT after
	 * parseParameters.
	 */
	private int					m_iMaxEntriesPerPage;
	/**
	 * Number of selectable pseudo objects ([root], [this], [public]), from 0 to 3; it sizes the
	 * overhead rows of the first page.
	 */
	private int					m_iNumPseudoObjects;

	/**
	 * Session attribute key of the cached SearchObjectContext. It is "" for dojo requests that
	 * send none, and it is replaced by a fresh value on each post.
	 */
	private String				m_strContextId;
	private String				m_strCmdToken;

	private TaskContext			m_taskContext;
	private Properties			m_resultStrings;
	private HttpServletRequest	m_req;
	private AdminNamespace	m_namespace;
	/**
	 * Tree root entry obtained from the authentication broker; container names are resolved
	 * relative to it.
	 */
	private ObjectEntry 		m_treeOE;

	/**
	 * Description shown in the error message when a post fails; when it is null, the message has
	 * no description.
	 */
	private String 				m_PostError;
	// Whether to display a count of child objects (ObjectEntry.getSubordinateCount()).
	private boolean 			m_showSubordinateCount;
	// Determines if the user is browsing the file system for directories and files.
	private boolean				m_bShowFileSystemDirectory;
	/**
	 * Both file-system flags are turned on by a Directory, File or "*" entry in the type list.
	 */
	private boolean				m_bShowFileSystemFile;
	/**
	 * True whenever either file-system flag is set; it enables bit 1 of the file-system browse
	 * value and stops the container from being stored as OS.LastContainer.
	 */
	private boolean				m_bFileSystemBrowseVolume;
	/**
	 * Cleared when the type list names Volume itself, so that no extra Volume entry is appended.
	 */
	private boolean				m_bShowVolumeObjectForFileSystem;

	/**
	 * True when the request has no context id and its action parameter is getChildren; such a
	 * request expands one tree node.
	 */
	private boolean				m_bDojoGetChildren;

	public ObjectView()
	{
		this.m_bDojoGetChildren = false;
	}

	/**
	 * Entry point for each request: checks its inputs, then either starts the view or parses and
	 * runs a command, and in the finally block shows an error message whenever the result is
	 * false.
	 */
	@Override
	public boolean execute (TaskContext context, Properties resultStrings)
	{
		// bRet is still false at each failed check below, so the finally block turns those returns
		// into an error message.
		boolean bRet = false;
		// Set only on the post path. While it is false, a failure is shown with the
		// directory-search title and m_PostError as its description.
		boolean bPostSuccess = false;

		D.log ("--->>> ObjectView: entering execute....");

		try
		{
			if (context == null || resultStrings == null)
			{
				D.log("OV: context or resultString == null");
				return bRet;
			}

			m_resultStrings = resultStrings;
			m_taskContext = context;
			AuthenticationBroker broker = context.getAuthenticationBroker();

			// The broker supplies the tree root entry; its admin namespace serves every lookup and
			// child enumeration in this run.
			m_treeOE = (ObjectEntry)broker.getProtocolObject("AdminNamespace");
			m_namespace = m_treeOE.getAdminNamespace();

			String treeName = m_treeOE.getName();
			// A null or empty tree name is published as "[root]".
			if (! isStrValid(treeName))
				treeName = "[root]";
			m_resultStrings.put(SEARCH_CMD_TREENAME, treeName);

			m_req = m_taskContext.getRequest();
			if ( m_req == null )
			{
				D.log("OV:  Http request == null");
				return bRet;
			}

			D.log ("OV: Cache size = " + context.getAuthenticator().getAuthContext().size());

			if ( m_namespace == null )
			{
				D.log ("OV:  AdminNamespace not found.");
				return bRet;
			}

			// Start
			String startParam = m_req.getParameter(OV_START_PARAM);
			// A start request only computes the type filter for the page and returns; no search
			// runs.
			if (startParam != null && startParam.equalsIgnoreCase("true"))
			{
				bRet = startOV();
				return bRet;
			}

			// Run
			bRet = true;

			// The order matters: parseParameters fills the fields that performInit copies into the
			// result strings and that the command methods read.
			parseParameters();

			performInit();

			// Token comparisons here are case sensitive, unlike the UPDATE test in
			// parseParameters.
			if (m_strCmdToken.compareTo(SEARCH_TOKEN_POST) == 0)
			{
				// Cleared so that a message left by an earlier post on this instance is not shown.
				m_PostError = null;
				bPostSuccess = performPost();

				bRet = bPostSuccess;
			}
			else
			if (m_strCmdToken.compareTo(SEARCH_TOKEN_UPDATE) == 0)
			{
				performUpdate();
			}
			else
			if (m_strCmdToken.compareTo(SEARCH_TOKEN_RESTART) == 0)
			{
				performRestart();
			}
		}
		catch (AuthBrokerException e)
		{
			// A broker failure leaves bRet false, so the finally block reports an error.
			D.log(e);
		}
		finally
		{
			D.log ("<<<--- OV: exiting execute, cache size = " + context.getAuthenticator().getAuthContext().size() + ", returning " + bRet);

			if (! bRet) {
				// display error message
				String errMsgTitle = null;
				String errMsgDesc = null;
				if (! bPostSuccess)
				{
					errMsgTitle = eMFrameUtils.getLocalizedString("FwResources", "OV.DirectorySearchErrorTitle", context);
					errMsgDesc = m_PostError;
				}
				else
				{
					errMsgTitle = eMFrameUtils.getLocalizedString("FwResources", "OV.InternalErrorTitle", context);
					errMsgDesc = eMFrameUtils.getLocalizedString("FwResources", "OV.InternalErrorDesc", context);
				}

				m_resultStrings.setProperty("GeneralMsg.suppressButtons", "true");
				eMFrameUtils.setMessage("error",errMsgTitle, errMsgDesc, context);
			}

			// Only these two fields are dropped after each run; m_req and the parsed fields keep
			// their values.
			m_resultStrings = null;
			m_taskContext = null;
		}

		return bRet;
	}

	/**
	 * Runs on OV.Start=true. After RoleList.getInstance it flags the hidden-tasks notice when
	 * needed and writes OV.TypeFilter as the comma-joined list of types the user may view. It
	 * returns false, with no type filter written, when that list is null or empty or when any step
	 * throws.
	 */
	public boolean startOV()
	{
		D.log("OV:   >startOV: Entering...");

		boolean bRet = false;
		ArrayList hiddenTasks = null;
		try
		{
			RoleList.getInstance( m_taskContext );

			hiddenTasks = ( ArrayList ) m_taskContext.getAuthAttribute
														("fw.HiddenTasks");
			// The notice is requested only when hidden tasks exist and the request does not
			// already carry OV.ShowHiddenTasksMessage.
			if ( hiddenTasks != null
						&& hiddenTasks.size() > 0
						&& m_req.getParameter("OV.ShowHiddenTasksMessage") == null )
			{
				m_resultStrings.put("OV.ShowHiddenTasksMessage", "true");
			}

			ArrayList types = FwUtils.getOVTypes( m_taskContext );
			if ( ( types == null) || ( types.size() < 1) )
			{
				D.log("OV:    startOV: ObjectView not available to this user.");
				return bRet;
			}

			m_strTypeFilter = null;
			// The list is joined through addType, e.g. types User and Group give "User,Group".
			for (int i = 0; i < types.size(); i++)
			{
				m_strTypeFilter = addType(m_strTypeFilter, (String) types.get(i));
			}
			D.log("OV:   <startOV: OV.TypeFilter = " + m_strTypeFilter);

			setPropObject(m_resultStrings, "OV.TypeFilter", m_strTypeFilter);

			bRet = true;
			return bRet;
		}
		catch (Exception e)
		{
			D.log("OV:    startOV: Exception encountered.");
			D.log(e);
			bRet = false;
			return bRet;
		}
		finally
		{
			D.log("OV:   <startOV: Completed... bRet=" + bRet);
		}

	}

	/**
	 * Stores "" for a null value because a Properties table rejects null values. Does nothing for
	 * a null Properties or an empty key.
	 */
	private void setPropObject(Properties p, String key, String value)
	{
		if (p != null)
		{
			if (key != null && key.length() > 0)
			{
				if (value == null)
					value = "";
				p.put(key, value);
			}
		}
	}

	/**
	 * Appends type to the comma-separated list s, using ",," as the separator when type itself
	 * starts with a comma. A null s counts as empty and a null type leaves s unchanged, so the
	 * result is never null.
	 */
	private String addType(String s, String type)
	{
		if (s == null)
			s = "";
		if (type != null)
		{
			if (s.length() > 0)
			{
				s += (type.charAt( 0 ) == ',')?",,":",";
			}
			s += type;
		}
		return s;
	}

	/**
	 * True only for a non-null, non-empty string; whitespace alone counts as valid.
	 */
	private boolean isStrValid(String s)
	{
		return (s != null && s.length() > 0);
	}

	/**
	 * Reads request parameters, falling back to OVPrefs persistent data, into the per-request
	 * fields. The context id, command token, movement, selection mode and page size are read on
	 * every call. The container, mode and filter fields are reset and reparsed only when the token
	 * is not UPDATE, so an update pages through the cached search with whatever those fields
	 * already hold.
	 */
	private void parseParameters()
	{
		String strTemp = null;

		m_strCmdToken = null;
		m_bMovementPrev = false;
		m_strContextId = null;
		m_bMultiSelect = false;
		m_bDojoGetChildren = false;

		m_iMaxEntriesPerPage = DEFAULT_ENTRIES_PER_PAGECOUNT;

		m_strContextId = m_req.getParameter(SEARCH_CMD_CONTEXTID);
		// If there is not a ContextId then this is from dojo and not the base
		// ObjectView.
		if( ! isStrValid(m_strContextId) )
		{
			// For a request without a context id, the id becomes "" and m_bDojoGetChildren records
			// whether the action is getChildren.
			String action = m_req.getParameter("action");
			m_bDojoGetChildren = "getChildren".equals(action);
			m_strContextId = "";
		}

		D.log("OV: " + SEARCH_CMD_CONTEXTID + "=" + m_strContextId);

//parse command type
		m_strCmdToken = m_req.getParameter(SEARCH_CMD_TOKEN_PARAM);
		// A missing token means an initial request.
		if (! isStrValid(m_strCmdToken) )
		{
			m_strCmdToken = SEARCH_TOKEN_INIT;
		}

		D.log("OV: SearchCmdToken = " + m_strCmdToken);

//parse MOVE commands
		strTemp = m_req.getParameter(SEARCH_CMD_MOVEMENT);
		if ( isStrValid(strTemp) )
		{
			if (strTemp.compareTo(SEARCH_MOVEMENT_NEXT) == 0)
			{
				m_bMovementPrev = false;
				D.log("OV: Move NEXT command");
			}
			else
			if (strTemp.compareTo(SEARCH_MOVEMENT_PREV) == 0)
			{
				m_bMovementPrev = true;
				D.log("OV: Move PREV command");
			}
		}
//parse MultiSelect parameter
		// Passed first as a parameter
		strTemp = m_req.getParameter("OV.MultiSelect");
		// If not passed check preferences
		if( ! isStrValid(strTemp) )
		{
			// The 'OV.SelectionMode' preference holds 'multiple' for multi-select;
			// any other value means single selection.
			D.log("OV: No selection mode param; checking preferences.");
			strTemp = m_taskContext.getPersistentData("OVPrefs", "OV.SelectionMode");
			if( isStrValid(strTemp) )
			{
				D.log("OV: Retrieved selection mode preference = "+strTemp);
				// The preference is converted to the same "true"/"false" form as the parameter, so
				// one test below handles both.
				strTemp = strTemp.equalsIgnoreCase("multiple") ? "true" : "false";
			}
			else
			{
				D.log("OV: No selection mode preference found.");
			}
		}

		// Only "true" in any case enables multi-select; "false", any other text and absence all
		// give single selection.
		if( (isStrValid(strTemp) ) && strTemp.equalsIgnoreCase("true") )
		{
			m_bMultiSelect = true;
			D.log("OV: OV.Multiselect = true");
		}
		else
		if( (isStrValid(strTemp) ) && strTemp.equalsIgnoreCase("false") )
		{
			m_bMultiSelect = false;
			D.log("OV: OV.Multiselect = false");
		}
		else
		{
			m_bMultiSelect = false;
			D.log("OV: OV.Multiselect = defaulting to false");
		}

		m_resultStrings.put("OV.MultiSelect", m_bMultiSelect ? "true" : "false");

//parse Results per page parameter
		//first parameter
		strTemp = m_req.getParameter("OV.ResultsPerPage");
		//next the prefs
		if( ! isStrValid(strTemp) )
		{
			// The page-size preference is kept per selection mode, e.g. OV.MSResultsPerPage when
			// multi-select is on and OV.SSResultsPerPage otherwise.
			strTemp = m_taskContext.getPersistentData("OVPrefs", "OV." +
			          (m_bMultiSelect ? "MS" : "SS") + "ResultsPerPage");
		}
		//validate number of results
		if( isStrValid(strTemp) )
		{
			try
			{
				// On a parse failure the count keeps the default of 100 and an empty string is
				// echoed back.
				m_iMaxEntriesPerPage = Integer.parseInt(strTemp);
			}
			catch (Exception e)
			{
				D.log("OV: Can't parse OV.ResultsPerPage = <"+strTemp+">");
				D.log(e);
				strTemp = "";
			}

			//enforce numerical limits on results per page
			if( m_iMaxEntriesPerPage < 1 )
			{
				m_iMaxEntriesPerPage = 1;
				strTemp = "1";
				D.log("OV: OV.ResultsPerPage can't be < 1");
			}
			else
			if( m_iMaxEntriesPerPage > MAX_ENTRIES_PER_PAGECOUNT )
			{
				m_iMaxEntriesPerPage = MAX_ENTRIES_PER_PAGECOUNT;
				strTemp = "" + MAX_ENTRIES_PER_PAGECOUNT;
				D.log("OV: OV.ResultsPerPage can't be > " + MAX_ENTRIES_PER_PAGECOUNT);
			}
		}
		else
		{
			strTemp = "";
		}

		// An empty value tells the page that no explicit size was given.
		m_resultStrings.put("OV.ResultsPerPage", strTemp);

		D.log("OV: OV.ResultsPerPage = <"+strTemp+">");

//parse OV_xxx parameters...
		if (! m_strCmdToken.equalsIgnoreCase(SEARCH_TOKEN_UPDATE) )
		{
			m_strContainer = null;
			m_bCurrentContextSelectable = false;
			m_strNameFilter = null;
			m_arStrTypeFilter = null;
			m_strTypeFilter = null;
			// New collections are created on each parse because readAdvancedTypeFilters and the
			// type loop below only add to them.
			m_hsTypeFilter = new HashSet();
			m_hsAuxTypeFilterEntries = new HashSet();
			m_hAdvSelCriterion = new Hashtable();
			m_selectedType = null;
			m_bSearchOnStartup = false;
			// Defaults: search subcontainers and include subclasses, browse in tree mode, and no
			// pseudo types.
			m_bSearchSubContainers = true;
			m_bShowAuxClasses = false;
			m_bShowSubClasses = true;
			m_bShowGlue = false;
			m_bRootSelectable = false;
			m_bThisSelectable = false;
			m_bPublicSelectable = false;
			m_bBrowseMode = true;
			m_bTreeMode = true;
			m_bExcludeMode = false;
			m_bMatchAllTypes = false;
			m_bMatchAllContainers = false;
			m_bMatchLeafObjects = false;
			m_bMatchNonPartitionedContainers = false;
			m_bMatchAllPartitions = false;
			m_bAdvancedSelection = false;

			// Set here so that the default values for the following
			// parameters are defined
			// * OV.ShowSubordinateCount, OV.ShowFileSystemDirectory,
			//   OV.ShowFileSystemFile,)

			m_showSubordinateCount = true;

			m_bShowFileSystemDirectory = false;
			m_bShowFileSystemFile = false;
			m_bFileSystemBrowseVolume = false;
			m_bShowVolumeObjectForFileSystem = true;

			// advanced selection
			strTemp = m_req.getParameter("OV.AdvancedSelection");
			if( (isStrValid(strTemp) ) && strTemp.equalsIgnoreCase("true") )
			{
				m_bAdvancedSelection = true;
				D.log("OV: OV.AdvancedSelection = true");
			}
			else
			if( (isStrValid(strTemp) ) && strTemp.equalsIgnoreCase("false") )
			{
				m_bAdvancedSelection = false;
				D.log("OV: OV.AdvancedSelection = false");
			}
			else
			{
				m_bAdvancedSelection = false;
				D.log("OV: OV.AdvancedSelection = defaulting to false");
			}

			// determine starting container/context
			D.log("OV: Determining starting container/context...");
			// On an initial request the container comes from the OV.InitialContext parameter, then
			// the OV.AlwaysContext preference, then the session's OV.LastContainer, then the
			// OV.StartingContext preference; the first non-empty one wins.
			if( (! isStrValid(m_strCmdToken) ) ||
					m_strCmdToken.equalsIgnoreCase(SEARCH_TOKEN_INIT) )
			{
				D.log("OV:    In Init state...");
				// first from params (has preference over start-up context)
				m_strContainer = m_req.getParameter("OV.InitialContext");
				if( isStrValid(m_strContainer) )
				{
					D.log("OV:    Using OV.InitialContext param = "+m_strContainer);
				}
				else
				{
					// From return to Always context setting
					D.log("OV:    No OV.InitialContext param.");
					// AlwaysContext is checked before LastContainer.
					m_strContainer = m_taskContext.getPersistentData("OVPrefs", "OV.AlwaysContext");
					if( isStrValid(m_strContainer) )
					{
						D.log("OV:    Using OV.AlwaysContext param = "+m_strContainer);
					}
					else
					{
						// From last container
						D.log("OV:    No OV.AlwaysContext pref.");
						m_strContainer = (String)m_taskContext.getAuthAttribute("OV.LastContainer");
						if( isStrValid(m_strContainer) )
						{
							D.log("OV:    Using cached context = "+m_strContainer);
						}
						else
						{
							// From the first-time starting context preference
							D.log("OV:    No cached context.");
							m_strContainer = m_taskContext.getPersistentData("OVPrefs", "OV.StartingContext");
							if( isStrValid(m_strContainer) )
							{
								D.log("OV:    Using first-time OV.StartingContext pref = "+m_strContainer);
							}
							else
							{
								D.log ("OV:    No first-time OV.StartingContext preference...");
							}
						}
					}
				}
			}
			else
			{
				// Other tokens skip the stored contexts and rely on the OV.Container parameter
				// below.
				D.log("OV:    In " + m_strCmdToken + " state...");
			}

			if( ! isStrValid(m_strContainer) )
			{
				// Fall back to the OV.Container parameter or, for a dojo tree
				// node expansion, to the node id sent in the request data.
				m_strContainer = m_req.getParameter("OV.Container");
				if (isStrValid(m_strContainer))
				{
					D.log("OV:    Using OV.Container param = "+m_strContainer);
				}
				else
				{
					D.log ("OV:    No OV.Container param. Check to see if we are getting dojo data");
					if(m_bDojoGetChildren)
					{
						D.log("OV:    Dojo getChildren = true");
						try
						{
							// The data parameter is JSON whose node.widgetId names the node being
							// expanded. A missing node or widgetId throws JSONException, which is
							// logged and leaves the container unset.
							JSONObject data = new JSONObject(m_req.getParameter("data"));
							JSONObject node = data.getJSONObject("node");
							String context = node.getString("widgetId");
							// If this is the rootTreeNode then set context to a
							// empty string so it will get replaced with the
							// value for [root].
							if ("rootTreeNode".equals(context))
							{
								context = "";
							}
							if (context != null && context.length() > 0)
							{
								// The widget id is passed through XmlUtils.xmlDecode before it is
								// used as a container name.
								m_strContainer = XmlUtils.xmlDecode(context);
								D.log("OV:    Using OV.Container from dojo request for getChildren = "+m_strContainer);
							}
							else if (context != null && context.length() == 0)
							{
								D.log("OV:    Using root for the context from the dojo request since it is the root node.");
								m_strContainer = "[root]"; // makeshift handle For root
							}
						}
						catch (JSONException e)
						{
							D.log(e);
						}
					}
				}
			}

			// Make sure the container name is valid.
			if (! isStrValid(m_strContainer) || ! oeExists(m_strContainer))
			{
				if (m_bDojoGetChildren)
				{
					D.log("OV:    The name of the context was not valid " +
						"aborting the request: "+m_strContainer,1);
				}
				else
				{
					// Without any container default to [root]; a container
					// given as 'root' also means [root].
					if (m_strContainer == null)
					{
						D.log ("OV:    The name of a valid context was not found; " +
					          "defaulting to [root]");
						m_strContainer = "[root]"; // makeshift handle For root
					}
					else if (m_strContainer.equals("root") )
					{
						D.log ("OV:    If user give 'root' ; defaulting to [root]");
						m_strContainer = "[root]"; // makeshift handle For root
					}
				}
			}

			// cache selected container unless it is a file system object
			try
			{
				// File-system entries (File, Directory, NetWare Volume) are not stored as
				// OV.LastContainer, so an initial request never reopens inside them; a failed
				// lookup just skips the caching.
				ObjectEntry oe = m_namespace.getObjectEntry(m_treeOE,m_strContainer);
				String objectType = oe.getObjectType().getName();
				if (! objectType.equalsIgnoreCase("File") &&
					! objectType.equalsIgnoreCase("Directory") &&
					! objectType.equalsIgnoreCase("NetWare Volume"))
				{
					m_taskContext.setAuthAttribute("OV.LastContainer", m_strContainer);
					D.log ("OV: Starting container = "+m_strContainer+"; cached it!");
				}
			}
			catch (Exception exc)
			{
				D.log(exc);
			}

			// determine browsing mode
			strTemp = m_req.getParameter("OV.Mode");
			if( ! isStrValid(strTemp) )
			{
				strTemp = m_taskContext.getPersistentData("OVPrefs", "OV.StartupMode");
			}
			if( (isStrValid(strTemp) ) && strTemp.equalsIgnoreCase("Search") )
			{
				m_bBrowseMode = false;
				D.log("OV: OV.Mode = Search");

				// Search mode never shows the tree.
				m_bTreeMode = false;
			}
			else
			{
				m_bBrowseMode = true;
				D.log("OV: OV.Mode = Browse");
				if ( "Tree".equalsIgnoreCase(strTemp) || strTemp == null )
				{
					m_bTreeMode = true;
					D.log("OV: OV.Mode = Tree");
				}
				else
				{
					m_bTreeMode = false;
					D.log("OV: OV.Mode = Browse");
				}
			}

			// get filter params
			m_strNameFilter = m_req.getParameter("OV.NameFilter");
			// An empty name filter means every name matches.
			if (! isStrValid(m_strNameFilter) )
			{
				m_strNameFilter = "*";
			}
			D.log("OV: OV.NameFilter = "+m_strNameFilter);

			m_strTypeFilter = m_req.getParameter("OV.TypeFilter");

			//check to see if there are advanced type filters
			int numCrit = readAdvancedTypeFilters();

			m_selectedType = m_req.getParameter("OV.SelectedType");
			// paranoia check
			if( m_selectedType == null )
			{
				m_selectedType = "";
			}

			// With neither a plain filter nor any criteria, everything matches; when criteria are
			// present, the first criterion's type becomes the selected type.
			if( (! isStrValid(m_strTypeFilter)) && (numCrit == 0) )
			{
				m_strTypeFilter = "*";
				D.log("OV: No typeFilter found.  Defaulting to '"+m_strTypeFilter+"'");
			}
			else
			if (numCrit > 0)
			{
				m_selectedType = m_req.getParameter("OV.TypeFilter.0.name");
			}

			m_resultStrings.put("OV.SelectedType", m_selectedType);

			D.log("OV: OV.SelectedType = "+m_selectedType);

			// Build the list of requested types.
			ArrayList tf = splitTypeFilter(m_strTypeFilter,
											m_hAdvSelCriterion);
			tf = simplifySpecialOptions(tf);
			// In exclude mode, the listed types are replaced by the array getSelectableTypes
			// returns for them.
			if (m_bExcludeMode)
			{
				tf = doExcludeProcessing(tf);
			}
			// Only the initial request publishes the type lists. outputTypesInfoToPropertyObject
			// appends to tf, so in match-all mode the list used below grows to every sorted class
			// plus File and Directory, and otherwise it gains each advanced-criterion type.
			if(m_strCmdToken.compareTo(SEARCH_TOKEN_INIT) == 0)
			{
				outputTypesInfoToPropertyObject(tf, m_hAdvSelCriterion);
			}

			String tp = null;
			// "*" is kept out of the type set so that set lookups only see real type names;
			// auxiliary classes are also tracked separately for isContainerSelectable.
			for (int i = 0; i < tf.size(); i++)
			{
				tp = (String) tf.get(i);
				if (isStrValid(tp))
				{
					if (! tp.equalsIgnoreCase("*"))
					{
						m_hsTypeFilter.add(tp);
						if (m_taskContext.getDirUtils().isAuxClass(tp))
							m_hsAuxTypeFilterEntries.add(tp);
					}
				}
			}

			// Check whether directories or files were requested; if so, Volume
			// objects are added to the type filter below.
			boolean addVolume = true;
			// E.g. tf = [Directory] sets the directory flag, which turns on volume browsing and
			// appends Volume. tf = [*] turns on both file flags but suppresses the extra Volume
			// entry.
			for (int i = 0; i < tf.size(); i++)
			{
				String type = (String)tf.get(i);
				if (type.equalsIgnoreCase("Directory"))
				{
					m_bShowFileSystemDirectory = true;
				}
				else if (type.equalsIgnoreCase("File"))
				{
					m_bShowFileSystemFile = true;
				}
				else if (type.equalsIgnoreCase("Volume"))
				{
					m_bShowVolumeObjectForFileSystem = false;
				}
				else if (type.equalsIgnoreCase("*"))
				{
					m_bShowFileSystemDirectory = true;
					m_bShowFileSystemFile = true;
					addVolume = false;
				}
			}
			//Final check to see if volume browsing needs to be set.
			if (m_bShowFileSystemDirectory || m_bShowFileSystemFile)
				m_bFileSystemBrowseVolume = true;

			//Add volume objects so the search can enter them to reach
			//directories and files.
			if (addVolume && m_bShowVolumeObjectForFileSystem)
				if (m_bShowFileSystemDirectory || m_bShowFileSystemFile)
					tf.add("Volume");

			// When browsing volumes the last container value is not saved.
			if (!m_bFileSystemBrowseVolume)
				m_taskContext.setAuthAttribute("OS.LastContainer", m_strContainer);

			// The final list, including any appended Volume, becomes the type array of the main
			// name filter.
			m_arStrTypeFilter = new String[ tf.size() ];
			tf.toArray(m_arStrTypeFilter);

			// Any auxiliary class in the filter turns on aux-class matching for both the search
			// and the selectability test.
			if (! m_hsAuxTypeFilterEntries.isEmpty())
				m_bShowAuxClasses = true;

			D.log("OV: OV.TypeFilter = "+m_strTypeFilter);
			D.log("OV: m_bMatchAllTypes = "+m_bMatchAllTypes );
			D.log("OV: m_bMatchAllContainers = "+m_bMatchAllContainers );
			D.log("OV: m_bMatchLeafObjects = "+m_bMatchLeafObjects );
			D.log("OV: m_bMatchNonPartitionedContainers = "+m_bMatchNonPartitionedContainers );
			D.log("OV: m_bMatchAllPartitions = "+m_bMatchAllPartitions );
			D.log("OV: m_bShowGlue = "+m_bShowGlue);

			// search subcontainers param
			strTemp = m_req.getParameter("OV.SearchSubContainers");
			// Only an explicit "false" changes these two defaults; any other value keeps them
			// true.
			if (isStrValid(strTemp) && strTemp.equalsIgnoreCase("false"))
			{
				m_bSearchSubContainers = false;
			}
			D.log("OV: OV.SearchSubContainers = "+m_bSearchSubContainers);

			// show subclasses param
			strTemp = m_req.getParameter("OV.ShowSubClasses");
			if (isStrValid(strTemp) && strTemp.equalsIgnoreCase("false"))
			{
				m_bShowSubClasses = false;
			}
			D.log("OV: OV.ShowSubClasses = "+m_bShowSubClasses);

			// search on startup
			strTemp = m_req.getParameter("OV.SearchOnStartup");
			// Read from the OV.SearchOnStartup parameter, else the OV.StartupSearch preference;
			// only "true" enables it.
			if (! isStrValid(strTemp) )
			{
				strTemp = m_taskContext.getPersistentData("OVPrefs", "OV.StartupSearch");
			}
			if( (isStrValid(strTemp) ) && strTemp.equalsIgnoreCase("true") )
			{
				m_bSearchOnStartup = true;
				D.log("OV: OV.SearchOnStartup = true");
			}
			else
			if( (isStrValid(strTemp) ) && strTemp.equalsIgnoreCase("false") )
			{
				m_bSearchOnStartup = false;
				D.log("OV: OV.SearchOnStartup = false");
			}
			else
			{
				m_bSearchOnStartup = false;
				D.log("OV: OV.SearchOnStartup = defaulting to false");
			}

			// Dojo tree requests list only the direct children.
			if (m_bDojoGetChildren)
			{
				m_bSearchSubContainers = false;
				m_bMatchLeafObjects = false;
			}

			// show subordinate count param
			strTemp = m_req.getParameter("OV.ShowSubordinateCount");
			if(! isStrValid(strTemp) )
			{
				strTemp = m_taskContext.getPersistentData("OVPrefs", "OV.ShowSubordinateCount");
			}
			// Here an absent value means true, unlike the flags above; only "false" hides the
			// counts.
			if( (! isStrValid(strTemp) ) || strTemp.equalsIgnoreCase("true") )
			{
				m_showSubordinateCount = true;
				D.log("OV: OV.ShowSubordinateCount = true");
			}
			else
			if( (isStrValid(strTemp) ) && strTemp.equalsIgnoreCase("false") )
			{
				m_showSubordinateCount = false;
				D.log("OV: OV.ShowSubordinateCount = false");
			}
			else
			{
				m_showSubordinateCount = true;
				D.log("OV: OV.ShowSubordinateCount = defaulting to true");
			}
		}
	}

	/*
	 * Test to see if the containerName actually exists.
	 */
	private boolean oeExists( String containerName )
	{
		try
		{
			return m_namespace.doesExist(m_treeOE, containerName );
		}
		catch ( SPIException e)
		{
			// Treat a failed lookup as not existing.
			return false;
		}
	}

	/**
	 * Reads criteria sent as OV.TypeFilter.cnt plus OV.TypeFilter.N.name and .crit pairs into
	 * m_hAdvSelCriterion and the type sets. It returns the declared count even when pairs are
	 * skipped or the loop is capped; an unparsable count gives 0.
	 */
	private int readAdvancedTypeFilters()
	{
		String strTemp = m_req.getParameter("OV.TypeFilter.cnt");
		int numCrit = 0;
		if (isStrValid(strTemp) )
		{
			try
			{
				numCrit = Integer.parseInt(strTemp);
			}
			catch (Exception e)
			{
				D.log("OV: Can't parse OV.TypeFilter.cnt = <"+strTemp+">");
				D.log(e);
			}
		}
		if (numCrit > 0)
		{
			String name = null;
			String crit = null;
			// Each criterion is sent as its own request parameters, so there
			// cannot be more of them than the request holds.
			int numParams = m_req.getParameterMap().size();
			for (int i = 0; i < numCrit && i < numParams; i++)
			{
				name = m_req.getParameter("OV.TypeFilter."+i+".name");
				crit = m_req.getParameter("OV.TypeFilter."+i+".crit");
				// A name without a criterion is ignored entirely, so it adds no type either.
				if (isStrValid(name) )
				{
					if (isStrValid(crit))
					{
						m_hAdvSelCriterion.put(name, crit);
						m_hsTypeFilter.add(name);
						if (m_taskContext.getDirUtils().isAuxClass(name))
							m_hsAuxTypeFilterEntries.add(name);
						D.log("OV: Advanced selection for type["+i+"] = "+name+"  crit="+crit);
					}
				}
			}
		}
		return numCrit;
	}

	/**
	 * Normalises the pseudo-type flags: both partition flags together mean all containers, all
	 * containers makes the partition flags redundant, and match-all (or leaves plus all
	 * containers) collapses the list to ["*"] with only m_bMatchAllTypes left set. E.g.
	 * [partitions],[non-partitions],[non-containers] ends as ["*"].
	 */
	private ArrayList simplifySpecialOptions(ArrayList tf)
	{
		if (m_bMatchAllPartitions && m_bMatchNonPartitionedContainers)
		{
			m_bMatchAllContainers = true;
		}
		if (m_bMatchAllContainers)
		{
			m_bMatchAllPartitions = false;
			m_bMatchNonPartitionedContainers = false;
		}
		if (m_bMatchAllTypes || (m_bMatchLeafObjects && m_bMatchAllContainers))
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
	 * With match-all, exclude mode leaves the list empty. Otherwise the named types are sent to
	 * getSelectableTypes and, when it returns an array, its entries replace the list; a null
	 * return or an empty list leaves the list unchanged.
	 */
	private ArrayList doExcludeProcessing(ArrayList tf)
	{
		if (m_bMatchAllTypes)
		{
			tf = new ArrayList();
		}
		else
		if (tf.size() > 0)
		{
			String tp = null;
			HashSet hsTmp = new HashSet();
			for (int i = 0; i < tf.size(); i++)
			{
				tp = (String) tf.get(i);
				if (isStrValid(tp) && ! tp.equalsIgnoreCase("*"))
					hsTmp.add(tp);
			}
			String[] saTmp = m_taskContext.getDirUtils().getSelectableTypes(hsTmp);
			if (saTmp != null)
			{
				tf = new ArrayList();
				for (int i = 0; i < saTmp.length; i++)
					tf.add(saTmp[i]);
			}
		}
		return tf;
	}

	/**
	 * Publishes the type list as OV.TypeFilter.N.name, displayname and crit entries, and the
	 * pseudo types as OV.PseudoTypeFilter.N entries, each group with a .cnt key. It appends to the
	 * caller's tf list.
	 */
	private void outputTypesInfoToPropertyObject(ArrayList tf, Hashtable hAdvSelCriterion)
	{
		if (m_bMatchAllTypes)
		{
			// List all classes plus the file system types
			String[] allTypes = m_taskContext.getDirUtils().getSortedClasses();
			for (int i = 0; i < allTypes.length; i++)
				tf.add(allTypes[i]);
			tf.add("File");
			tf.add("Directory");
		}
		else
		if (hAdvSelCriterion != null)
		{
			Enumeration advSelTypes = hAdvSelCriterion.keys();
			if (advSelTypes != null)
			{
				while (advSelTypes.hasMoreElements())
				{
					tf.add(advSelTypes.nextElement());
				}
			}
		}

		// The loop below reads dtf.get(i) as the display name of tf.get(i), so the two lists must
		// line up after this call.
		ArrayList dtf = new ArrayList();
		m_taskContext.getDirUtils().createSortedTypeArrays(tf, dtf, m_taskContext);

		int cnt = 0;
		String name = null;
		String dname = null;
		String crit = null;

		for (int i = 0; i < tf.size(); i++)
		{
			name = (String) tf.get(i);
			// Skipped entries (empty or "*") do not use up an index, so the published numbering
			// stays dense; e.g. [*, User] publishes User as entry 0.
			if ((name != null) && (name.length() > 0) && (! name.equals("*")) )
			{
				dname = (String) dtf.get(i);
				crit = (String) m_hAdvSelCriterion.get(name);

				m_resultStrings.put("OV.TypeFilter."+cnt+".name", name);
				m_resultStrings.put("OV.TypeFilter."+cnt+".displayname",dname);
				m_resultStrings.put("OV.TypeFilter."+cnt+".crit", ((crit != null) && (crit.length() != 0))?crit:"");
				cnt++;
			}
		}
		m_resultStrings.put("OV.TypeFilter.cnt", cnt+"");

		// Create pseudo tf properties
		ArrayList pt = new ArrayList();
		ArrayList dpt = new ArrayList();

		if (m_bMatchAllTypes)
		{
			pt.add("*");
			dpt.add(eMFrameUtils.getLocalizedString("FwResources","OV.All",m_taskContext));
		}

		if (m_bMatchAllContainers)
		{
			pt.add("[containers]");
			dpt.add(eMFrameUtils.getLocalizedString("FwResources","OV.AllContainers",m_taskContext));
		}

		if (m_bMatchLeafObjects)
		{
			pt.add("[non-containers]");
			dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OV.AllLeafObjects",m_taskContext));
		}

		if (m_bMatchNonPartitionedContainers)
		{
			pt.add("[non-partitions]");
			dpt.add(eMFrameUtils.getLocalizedString("FwResources","OV.NonPartitionedContainers",m_taskContext));
		}

		if (m_bMatchAllPartitions)
		{
			pt.add("[partitions]");
			dpt.add(eMFrameUtils.getLocalizedString("FwResources","OV.AllPartitions",m_taskContext));
		}

		if (m_bRootSelectable)
		{
			pt.add("[root]");
			dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OV.Root",m_taskContext));
		}

		if (m_bThisSelectable)
		{
			pt.add("[this]");
			dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OV.This",m_taskContext));
		}

		if (m_bPublicSelectable)
		{
			pt.add("[public]");
			dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OV.Public",m_taskContext));
		}

		if (m_bShowGlue)
		{
			pt.add("[glue]");
			dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OV.ShowGlue",m_taskContext));
		}

		// Names and display names are passed together to sortKeyValues before being numbered.
		eMFrameUtils.sortKeyValues(dpt, pt, m_taskContext);
		//  Store results in result strings
		for (int i = 0; i < pt.size(); i++)
		{
			m_resultStrings.put("OV.PseudoTypeFilter."+i+".name", pt.get(i));
			m_resultStrings.put("OV.PseudoTypeFilter."+i+".displayname", dpt.get(i));
		}
		m_resultStrings.put("OV.PseudoTypeFilter.cnt", ""+pt.size());
	}

	/**
	 * Writes the output common to every run: result set hidden, context id, mode and pseudo-object
	 * mask. On non-update tokens it also writes the container and filter values so that the page
	 * can send them back.
	 */
	private void performInit()
	{
		D.log("OV:   >performInit: Performing INIT...");

		m_resultStrings.put(SEARCH_CMD_SHOWRESULTSET, "false");

		if (m_strContextId != null)
		{
			m_resultStrings.put(SEARCH_CMD_CONTEXTID, m_strContextId);
		}

		if (m_bBrowseMode)
		{
			if (m_bTreeMode)
				m_resultStrings.put("OV.Mode","Tree");
			else
				m_resultStrings.put("OV.Mode","Browse");
		}
		else
		{
			m_resultStrings.put("OV.Mode","Search");
		}

		// Mask positions 0, 1 and 2 stand for [root], [this] and [public]. E.g. with only [this]
		// selectable the mask is ".T." and m_iNumPseudoObjects is 1.
		m_iNumPseudoObjects = 0;
		StringBuffer pObjs = new StringBuffer("...");
		if (m_bRootSelectable)
		{
			pObjs.setCharAt(0,'R');
			m_iNumPseudoObjects++;
		}
		if (m_bThisSelectable)
		{
			pObjs.setCharAt(1,'T');
			m_iNumPseudoObjects++;
		}
		if (m_bPublicSelectable)
		{
			pObjs.setCharAt(2,'P');
			m_iNumPseudoObjects++;
		}
		String po = pObjs.toString();
		m_resultStrings.put(SEARCH_CMD_PSEUDOOBJECTS,po);
		D.log("OV:    performInit: " + SEARCH_CMD_PSEUDOOBJECTS  + " = <"+po+">");

		// Update requests leave these keys out because their fields were not reparsed.
		if (m_strCmdToken.compareTo(SEARCH_TOKEN_UPDATE) != 0)
		{
			m_resultStrings.put("OV.Container", m_strContainer);
			setPropObject(m_resultStrings, "OV.TypeFilter", m_strTypeFilter);
			m_resultStrings.put("OV.NameFilter", m_strNameFilter);

			if (m_bSearchSubContainers)
				m_resultStrings.put("OV.SearchSubContainers", "true");
			else
				m_resultStrings.put("OV.SearchSubContainers", "false");

			if (m_bShowSubClasses)
				m_resultStrings.put("OV.ShowSubClasses", "true");
			else
				m_resultStrings.put("OV.ShowSubClasses", "false");

			if (m_bSearchOnStartup)
				m_resultStrings.put("OV.SearchOnStartup", "true");
			else
				m_resultStrings.put("OV.SearchOnStartup", "false");

			if (m_bAdvancedSelection)
				m_resultStrings.put("OV.AdvancedSelection", "true");
			else
				m_resultStrings.put("OV.AdvancedSelection", "false");
		}
		D.log("OV:   <performInit: Completed INIT...");
	}

	/**
	 * Builds and runs a new search: drops any previously cached context, caches a fresh
	 * SearchObjectContext under a new id, builds a ResultModifier from the parsed filters,
	 * resolves the container, fetches its children and shows the first page. It returns false,
	 * with m_PostError set, when the container cannot be resolved or getChildren throws. A
	 * modifier without any filter skips the query and shows an empty page without an error.
	 */
	private boolean performPost()
	{
		D.log("OV:   >performPost: Performing POST...");

		boolean bRet = true;

		// get rid of any old cached search objects
		if (m_strContextId != null && m_strContextId.length() > 0)
		{
			// remove the old object context
			m_taskContext.removeAuthAttribute(m_strContextId);
			D.log("OV:    performPost: Removed from session cache searchContext = "+m_strContextId);
		}

		SearchObjectContext searchContext = new SearchObjectContext(m_taskContext,
																	m_treeOE,
																	null);

		// cache this search object in case of 'update' calls
		m_strContextId = getUniqueString();
		m_taskContext.setAuthAttribute(m_strContextId, searchContext);

		D.log("OV:    performPost: Cached "+SEARCH_CMD_CONTEXTID+" = "+m_strContextId);

		// add key to result strings to be transferred to browser in response
		m_resultStrings.put(SEARCH_CMD_CONTEXTID, m_strContextId);
		D.log("OV:    performPost: Put "+SEARCH_CMD_CONTEXTID+
			" = "+m_strContextId+" in property object.");

		ResultModifier rm = null;
		// Single-level NDS searches are left unsorted (0); otherwise sort mode 3.
		int sortMode = (m_bSearchSubContainers || !(m_namespace instanceof NDSNamespace)) ?
			3 : 0;

		// Advanced selection uses a FilterResultModifier filled from each type's criterion; the
		// plain path sets the sort mode and subcontainer search through setters instead of the
		// constructor.
		if (m_bAdvancedSelection)
		{
			rm = new FilterResultModifier("AdvancedSearchModifier", sortMode, null /*Filter[]*/, m_bSearchSubContainers);

			// add XML info
			Enumeration types = m_hAdvSelCriterion.keys();
			while (types.hasMoreElements())
			{
				String typeName = (String ) types.nextElement();
				String typeCrit = (String) m_hAdvSelCriterion.get(typeName);
				((FwDirUtils)m_taskContext.getDirUtils()).addASXMLFilterInfoToRM(
				        	(FilterResultModifier)rm, typeName, typeCrit, m_taskContext);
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
		rm.setShowGlue(m_bShowGlue);

		// Bit 1 of the file-system browse value is set when volume browsing is on, which
		// parseParameters guarantees whenever either file flag is set.
		if (m_bShowFileSystemDirectory || m_bShowFileSystemFile)
		{
			int allowFileSystemBrowse = 0;
			if (m_bFileSystemBrowseVolume)
				allowFileSystemBrowse |= 1;
			rm.setAllowFileSystemBrowse(allowFileSystemBrowse);
		}

		// Browsing with [non-containers] replaces the type array with "*", so a single filter
		// fetches every type and selectability is decided per entry in showChildEntries.
		boolean bOptimizedMatchAll = (m_bBrowseMode && m_bMatchLeafObjects);
		if (bOptimizedMatchAll)
		{
			m_arStrTypeFilter = new String[]{"*"};
			D.log("OV:    performPost: Matching leaf objects in browse mode; optimizing type filter to '*'");
		}

		ResultModifierFilterEntry filterEntry = null;

		// The main filter pairs the name filter with the type array.
		if (isStrValid(m_strNameFilter) && m_arStrTypeFilter != null && m_arStrTypeFilter.length > 0)
		{
			filterEntry = new ResultModifierFilterEntry(m_strNameFilter, m_arStrTypeFilter);
			rm.addFilter(filterEntry);
		}

		// add container entries
		if ( (! (m_bMatchAllTypes || bOptimizedMatchAll)) ||
			 (isStrValid(m_strNameFilter) && ! m_strNameFilter.equals("*")) )
		{
			// In browse mode, containers are fetched with the name "*", and showChildEntries later
			// clears the selectable mark of those whose names do not match. In search mode,
			// containers must match the name filter.
			if ( m_bBrowseMode || m_bMatchAllContainers || m_bMatchNonPartitionedContainers || m_bMatchAllPartitions )
			{
				HashSet hsTmp = null;
				if (isStrValid(m_strNameFilter) && m_strNameFilter.equals("*"))
				{
					// Without a name filter, restrict the containers to the
					// requested types.
					hsTmp = m_hsTypeFilter;
				}

				String[] c = m_taskContext.getDirUtils().getSelectableContainerTypes(hsTmp);
				if (c != null)
				{
					String tmpNameFilter;
					if ( m_bBrowseMode )
						tmpNameFilter = "*";
					else
						tmpNameFilter = m_strNameFilter;
					filterEntry = new ResultModifierFilterEntry(tmpNameFilter, c);
					rm.addFilter(filterEntry);
				}
			}
			// Leaf types selectable for the type set are fetched under the real name filter.
			if (m_bMatchLeafObjects)
			{
				String[] c = m_taskContext.getDirUtils().getSelectableLeafTypes(m_hsTypeFilter);
				if (c != null)
				{
					filterEntry = new ResultModifierFilterEntry(m_strNameFilter, c);
					rm.addFilter(filterEntry);
				}
			}
		}

		searchContext.setModifier(rm);

		ObjectEntry oeContainer = null;

		D.log ("OV:    performPost: Getting oe for m_strContainer = "+m_strContainer);

		// An empty name, "[root]" in any case, or the tree's own name resolves to the tree root
		// without a lookup; a failed lookup leaves the container null, which is reported below.
		if (m_strContainer==null
			|| m_strContainer.length() == 0
			|| m_strContainer.equalsIgnoreCase("[root]")
			|| m_strContainer.equalsIgnoreCase(m_treeOE.getName()))
		{
			oeContainer = m_treeOE;
		}
		else
		{
			try
			{
				oeContainer = m_namespace.getObjectEntry(m_treeOE,m_strContainer);
			}
			catch (SPIException e) { }
		}

		//If the user is not browsing the file system and they are in a volume
		//then we should set the correct resultmodifier
		if (! m_bShowFileSystemDirectory && ! m_bShowFileSystemFile && oeContainer != null)
		{
			ObjectType ot = oeContainer.getObjectType();
			// A Volume container gets a file-system browse value of 1 even when no file types were
			// requested.
			if(ot.getName().equalsIgnoreCase("Volume"))
			{
				rm.setAllowFileSystemBrowse(1);
			}
		}

		searchContext.setContainer(oeContainer);

		D.log("OV:    performPost: Set search context Container oe = "+oeContainer);

		searchContext.setChildrenEnumeration(null); // nuke the initial enumeration

		D.log("OV:    performPost: Set result modifier for search = ");
		dumpRM(searchContext.getModifier());

		ObjectEntryEnumeration oee = null; // this gets replaced below
		// Starts as an empty indexed enumeration, so a failed or skipped query still leaves
		// something to cache and page over.
		DefaultIndexedObjectEntryEnumeration dioee = new DefaultIndexedObjectEntryEnumeration(null,null);
		ObjectEntryEnumeration oeeChildren = dioee;

		if (oeContainer == null)
		{
			m_PostError = eMFrameUtils.getLocalizedString("FwResources", "OV.DirectorySearchErrorDesc",m_taskContext) + " '" + m_strContainer + "'.";
			bRet = false;
		}
		else if( isValidRM(rm) )
		{
			try
			{
				oeeChildren = m_namespace.getChildren(oeContainer, rm);

				if (oeeChildren == null)
				{
					D.log("OV:    performPost: getChildren() returned null enum");
				}
				else
				{
					D.log("OV:    performPost: getChildren() returned valid enum");
				}

				// Other enumerations are wrapped in DefaultIndexedObjectEntryEnumeration, because
				// showSearchResults casts the cached enumeration to BrowserObjectEntryEnumeration
				// and paging back calls previous().
				if( ! (oeeChildren instanceof BrowserObjectEntryEnumeration) )
				{
					D.log("OV:    performPost: oeeChildren is not virtual.  Create an indexed enumeration...");
					dioee = new DefaultIndexedObjectEntryEnumeration(oeeChildren, null);
					oeeChildren = dioee;
				}
			}
			catch (SPIException spie)
			{
				m_PostError = spie.getMessage();
				D.log("OV:    performPost: ERROR -- getObjectEntry or getChildren failed, "+"e = "+spie.toString());
				// On failure, any partial result is replaced by an empty enumeration.
				dioee = new DefaultIndexedObjectEntryEnumeration(null, null);
				oeeChildren = dioee;
				bRet = false;
			}
		}
		oee = oeeChildren;

		searchContext.setChildrenEnumeration(oee);

		// true marks the first page, so showSearchResults does not probe the enumeration's start.
		showSearchResults(searchContext, true);

		D.log("OV:   <performPost: Completed POST...");
		return bRet;
	}

	/**
	 * Pages through the cached search: looks up the SearchObjectContext by the request's context
	 * id and shows the page from the enumeration's current position, rewinding it first for Prev.
	 * A missing context is only logged, and the result set stays hidden as performInit set it.
	 */
	private void performUpdate()
	{
		// m_strCmdToken = SEARCH_TOKEN_UPDATE

		D.log("OV:   >performUpdate: Performing UPDATE...");

		SearchObjectContext searchContext = null;

		if (m_strContextId != null && m_strContextId.length() != 0 )
		{
			searchContext = (SearchObjectContext) m_taskContext.getAuthAttribute(m_strContextId);
		}

		if (searchContext == null)
		{
			D.log("OV:    performUpdate:  ERROR! searchContext'"+ m_strContextId + "'not found...");
			return;
		}

		// if PREVIOUS movement, move enumeration back by one page plus the
		// entries shown last time
		if ( m_bMovementPrev )
		{
			ObjectEntryEnumeration oeeToMove = searchContext.getChildrenEnumeration();
			if (oeeToMove instanceof BrowserObjectEntryEnumeration)
			{
				// The enumeration sits after the page just shown. Rewinding the page size plus
				// last time's count overshoots the target page by its overhead rows, which the
				// forward move below takes back; e.g. 100 per page with 40 shown moves back 140.
				int iMoveNum = m_iMaxEntriesPerPage + searchContext.getLastMovementCount();
				int i = moveEnumerationLeft((BrowserObjectEntryEnumeration) oeeToMove, iMoveNum);
				// A shorter move means the start was reached, and the enumeration stays there.
				if (i == iMoveNum)
				{
					// after a full move back, step forward over the overhead lines
					iMoveNum = getNumOverheadLines(searchContext, atFirst((BrowserObjectEntryEnumeration) oeeToMove));
					moveEnumerationRight((BrowserObjectEntryEnumeration) oeeToMove, iMoveNum);
				}
			}
		}

		showSearchResults(searchContext, false);

		D.log("OV:   <performUpdate: Completed UPDATE...");
	}

	/**
	 * Drops the cached search for the request's context id from the session and clears the id. The
	 * context id that performInit put in the result strings is removed only when the context was
	 * still cached.
	 */
	private void performRestart()
	{
		D.log("OV:   >performRestart: Performing RESTART...");

		if (m_strContextId != null && m_strContextId.length() != 0)
		{
			SearchObjectContext searchContext = (SearchObjectContext) m_taskContext.getAuthAttribute(m_strContextId);

			if (searchContext != null)
			{
				m_resultStrings.remove(SEARCH_CMD_CONTEXTID);
			}
			m_taskContext.removeAuthAttribute(m_strContextId);
			D.log("OV:   performRestart: Removed from session cache searchContext = "+m_strContextId);
		}
		m_strContextId = null;

		D.log("OV:   <performRestart: Completed RESTART...");
	}

	/**
	 * Writes one page from the context's enumeration and sets the Previous and Next flags from its
	 * position before the page (taken as the start on a first hit) and after it. In tree mode the
	 * response is also routed to the JSON tree page.
	 */
	private void showSearchResults(SearchObjectContext searchContext, boolean bFirstHit)
	{
		BrowserObjectEntryEnumeration myenum = (BrowserObjectEntryEnumeration) searchContext.getChildrenEnumeration();

		// A null enumeration gives an empty result set with both paging flags off.
		if (myenum == null)
		{
			D.log("OV:      showSearchResults: No results, myenum = null...");
			m_resultStrings.put(SEARCH_CMD_SHOWRESULTSET, "true");
			m_resultStrings.put( "Search.ResultList.Count","0");
			m_resultStrings.put("Search.PreviousElements","false");
			m_resultStrings.put("Search.NextElements","false");
		}
		else
		{
			ObjectEntry oeThisContainer = searchContext.getContainer();
			D.log("OV:      showSearchResults: Searching from = "+oeThisContainer);

			m_bCurrentContextSelectable = false;

			if (oeThisContainer != null)
			{
				m_resultStrings.put("OV.Container.Type", m_taskContext.getDirUtils().getObjectEntryImageName(oeThisContainer));
				// Must be set before showChildEntries, which uses it to count overhead rows and to
				// decide whether the current-container row is shown.
				m_bCurrentContextSelectable = isContainerSelectable(oeThisContainer);
				m_resultStrings.put("OV.Container.Selectable", m_bCurrentContextSelectable ? "true" : "false");
			}
			m_resultStrings.put(SEARCH_CMD_SHOWRESULTSET,"true");

			boolean bAtFirstBeforeMove = true;
			boolean bAtLastAfterMove = true;

			if (! bFirstHit)
				bAtFirstBeforeMove = atFirst(myenum);

			int iChildrenShown = showChildEntries(searchContext,bAtFirstBeforeMove);
			searchContext.setLastMovementCount(iChildrenShown);

			bAtLastAfterMove = atLast(myenum);

			m_resultStrings.put("Search.PreviousElements","false");
			m_resultStrings.put("Search.NextElements","false");

			// E.g. a first page with entries left shows only Next, and a middle page shows both.
			if (bAtFirstBeforeMove && bAtLastAfterMove)
			{
				// everything fits on one page
			}
			else
			if (bAtFirstBeforeMove && ! bAtLastAfterMove)
			{
				m_resultStrings.put("Search.NextElements","true");
			}
			else
			if (! bAtFirstBeforeMove && bAtLastAfterMove)
			{
				m_resultStrings.put("Search.PreviousElements","true");
			}
			else
			if (! bAtFirstBeforeMove && ! bAtLastAfterMove)
			{
				m_resultStrings.put("Search.PreviousElements","true");
				m_resultStrings.put("Search.NextElements","true");
			}
		}
		// In tree mode the results go to the JSON tree page.
		if (m_bTreeMode)
		{
			setUIPage("fw/OV/TreeViewJSON.jsp");
		}
		D.log("OV:      showSearchResults: Exiting...");
	}

	/**
	 * Number of entries left on the page after the overhead rows, never below 1; e.g. page size
	 * 100 with 3 overhead rows gives 97, and page size 2 with 3 overhead rows gives 1.
	 */
	private int computeMaxNumToRetrieve(SearchObjectContext searchContext, boolean bAtFirstBeforeMove)
	{
		int overheadLines = getNumOverheadLines(searchContext, bAtFirstBeforeMove);
		return (overheadLines < m_iMaxEntriesPerPage) ? m_iMaxEntriesPerPage - overheadLines : 1;
	}

	/**
	 * Counts the rows a page shows before the enumeration entries. In browse mode on the first
	 * page, that is the pseudo objects at the root, or below the root one row plus one for a
	 * selectable container plus the pseudo objects minus [root]; e.g. [root] and [this] with a
	 * selectable container give 1+1+2-1 = 3. Later browse pages below the root count 1 or 2.
	 * Search mode counts pseudo objects on the first page only.
	 */
	private int getNumOverheadLines(SearchObjectContext searchContext, boolean bAtFirst)
	{
		int overheadLines = 0;
		if (m_bBrowseMode)
		{
			// A context with no parent container counts as being at the root.
			boolean bAtRoot = searchContext.getParentContainer() == null;

			// get overhead line count

			if (bAtFirst)
			{
				if (bAtRoot)
				{
					// if at root and first hit, show pseudo containers ONLY
					overheadLines = m_iNumPseudoObjects;
				}
				else
				{
					overheadLines = 1;
					if (m_bCurrentContextSelectable) overheadLines++;
					overheadLines += m_iNumPseudoObjects;

					// the root pseudo object is not shown below the root
					if (m_bRootSelectable)
						overheadLines--;
				}
			}
			else
			{
				if (! bAtRoot)
				{
					// on 'next' (and not at first)
					// show at least one line of overhead
					overheadLines = 1;

					// one more line if the current container is selectable
					if (m_bCurrentContextSelectable) overheadLines++;
				}
			}
		}
		else
		{
			// if first entry and there are any pseudo objects, show these guys
			if (bAtFirst)
			{
				overheadLines = m_iNumPseudoObjects;
			}
		}
		return overheadLines;
	}

	/**
	 * True only when browsing below the root with a selectable current container, on first and
	 * later pages alike.
	 */
	boolean showCurrentContainer(SearchObjectContext searchContext, boolean bAtFirst)
	{
		boolean ret = false;
		if (m_bCurrentContextSelectable && m_bBrowseMode)
		{
			boolean bAtRoot = (searchContext.getParentContainer() == null);
			if (bAtFirst)
			{
				if (! bAtRoot)
					ret = true;
			}
			else
			if (! bAtRoot)
				ret = true;
		}
		return ret;
	}

	/**
	 * Writes up to computeMaxNumToRetrieve entries from the context's enumeration as
	 * Search.ResultList.N result strings, preceded by a current-container row when
	 * showCurrentContainer allows it, and collects child containers as JSON tree nodes in the
	 * JSONTreeData request attribute. It returns how many enumeration entries were shown, which
	 * becomes the context's last movement count for paging back.
	 */
	public int showChildEntries(SearchObjectContext searchContext, boolean bAtFirstBeforeMove)
	{
		D.log("OV:       showChildEntries: Entering...");

		int iMaxNumToRetrieve;

	// number of entries that fit on the page after the overhead lines
		iMaxNumToRetrieve = computeMaxNumToRetrieve(searchContext, bAtFirstBeforeMove);

		if (m_bBrowseMode)
		{
			// Browse pages also get the parent container's name, for moving up a level.
			m_resultStrings.put("Search.ParentContainer",searchContext.getParentContainerName());
		}
		boolean nameMatches = true;

		int iCountShown = 0;
		int iDisplayCount = 0;
	// k is a count of items shown from the enumeration, used to return count to caller
		int k = 0;

	// show name of current container

		ObjectEntryEnumeration oee = searchContext.getChildrenEnumeration();

		if (oee != null)
		{
	// From session retrieve name of current container object
			if( showCurrentContainer(searchContext,bAtFirstBeforeMove) )
			{
				ObjectEntry oe = searchContext.getContainer();
				String name = m_namespace.getUnrootedName(oe);
				String currLevel = eMFrameUtils.getLocalizedString("FwResources", "OV.Browser.CurrentLevel",m_taskContext);

				String typeDisplayName = m_taskContext.getDirUtils().getObjectTypeDisplayName(oe.getTypeName(), m_taskContext);
				String typeIconName = m_taskContext.getDirUtils().getObjectEntryImageName(oe);

				// Get the subordinate count only if it is to be displayed
				int subcount = -1;
				if (m_showSubordinateCount)
				{
					subcount = oe.getSubordinateCount();
				}

				// The current-container row takes index 0 and is marked selectable.
				outputDisplayInfo(iCountShown, name,  // value == name for action
					currLevel,
					typeDisplayName,
					typeIconName,
					".S...", subcount);
				iCountShown++;
			}

			//Create the initial JSON Object and add it to the array that will
			//eventually become the children of the tree widget.
			JSONArray jsonArray = new JSONArray();

			// k bounds the page and counts only shown entries, so skipped entries are consumed
			// from the enumeration without counting.
			while (k < iMaxNumToRetrieve)
			{

			// From core retrieve the name, etc of each child
				String oeName = null;
				String oeTypeName = null;
				String oeTypeDisplayName = null;
				String oeIconName = null;
				String oeDisplayName= null;
				ObjectEntry oe = null;
				ObjectType ot = null;

				// Initialize the subordinate count; it is only read if
				// m_showSubordinateCount is set to true.
				int subcount = -1;

				try
				{
					// At the end, next() either returns null or throws NoSuchElementException;
					// both stop the loop.
					oe = oee.next();
					// if oe is not null
					if (oe != null)
					{
						ot = oe.getObjectType();

						// An entry without an object type is passed over without output and
						// without counting.
						if (ot != null)
						{
							oeTypeName = ot.getName();

							// skip files unless they are shown, and the tree root
							if (     ( oeTypeName.equalsIgnoreCase("File") && !m_bShowFileSystemFile )
									|| oeTypeName.equals("Tree Root") )
							{
								// skip ones of this type
								continue;
							}

							oeName = m_namespace.getUnrootedName(oe);

							m_resultStrings.put("Search.ResultList."+iCountShown+".Name", oeName);

							// Browse mode shows oe.getName(), while search mode shows the same
							// unrooted name used as the row's value.
							if (m_bBrowseMode)
							{
								oeDisplayName = oe.getName();
							}
							else
							{
								oeDisplayName = oeName;
							}

							oeIconName = m_taskContext.getDirUtils().getObjectEntryImageName(oe);

							oeTypeDisplayName = m_taskContext.getDirUtils().getObjectTypeDisplayName(oeTypeName, m_taskContext);

							// Display attributes, one character each ("." = not set):
							// 0 "C" = Container
							// 1 "S" = Selectable
							// 2 "P" = Partition
							// 3 "A" = Alias
							// 4 "G" = Glue
							// 5 "J" = JunctionFile

							StringBuffer dAttribs = new StringBuffer(".S....");

							long flags = oe.getObjectFlags();
							boolean isContainer = ObjectFlags.isContainer(flags);
							boolean isPartition = ObjectFlags.isPartition(flags);
							boolean isAlias = ObjectFlags.isAlias(flags);
							boolean isGlue = ObjectFlags.isGlue(flags);
							boolean isJunction = ObjectFlags.isJunctionFile(flags);

							if (isPartition)
							{
								dAttribs.setCharAt(2, 'P');
							}

							if (isContainer)
							{
								dAttribs.setCharAt(0, 'C');

								// does this match namefilter?
								nameMatches = true;
								// The name filter becomes a lower-cased regex with each * replaced
								// by .*; e.g. "Sales*" matches "sales-east" but not "west.sales".
								if (! isStrValid(m_strNameFilter) )
								{
									m_strNameFilter = "*";
								}
								if (m_bBrowseMode && ! m_strNameFilter.equals("*") && isStrValid(oeName) )
								{
									nameMatches = oeName.toLowerCase().matches
													(eMFrameUtils.replaceWith
														(m_strNameFilter, "*", ".*").toLowerCase());
								}

								if (! nameMatches)
								{
									dAttribs.setCharAt(1, '.');
								}
								else
								{

								// does this match selectability conditions?

									boolean bSelectable =
										m_bMatchAllTypes || m_bMatchAllContainers
											|| (isGlue && m_bShowGlue)
											|| (isAlias && m_hsTypeFilter.contains("Alias"))
											|| isContainerSelectable(oe)
											|| isDirectorySelectable(oe);
									// A container that is not otherwise selectable keeps S under
									// the partition flags unless it falls on the excluded side:
									// with [non-partitions] a partition loses it, and with
									// [partitions] a non-partition does. Without either flag the
									// container loses S.
									if (! bSelectable)
									{
										if (m_bMatchNonPartitionedContainers || m_bMatchAllPartitions)
										{
											if ( (m_bMatchNonPartitionedContainers && isPartition)
												|| (m_bMatchAllPartitions && ! isPartition) )
											{
												// clear selectability
												dAttribs.setCharAt(1, '.');
											}
										}
										else
										{
											// clear selectability
											dAttribs.setCharAt(1, '.');
										}
									}
								}
							}
							if (isAlias) dAttribs.setCharAt(3, 'A');
							if (isGlue) dAttribs.setCharAt(4, 'G');
							if (isJunction) dAttribs.setCharAt(5, 'J');

							String da = dAttribs.toString();

							if(m_showSubordinateCount)
								subcount = oe.getSubordinateCount();

							outputDisplayInfo(iCountShown,
									oeName,  // value == name for action
									oeDisplayName,   // name for display
									oeTypeDisplayName,
									oeIconName,
									da, subcount);

							// add child containers to the JSON tree data
							if (isContainer && ! oeName.equals(m_strContainer))
							{
								String title = oeDisplayName;
								// E.g. a container with 12 children gets the title "Sales (12)".
								if (m_showSubordinateCount && subcount>0)
									title = title + " (" + subcount + ")";
								JSONObject tempJSONObject = new JSONObject();
								try
								{
									tempJSONObject.put("widgetId", oeName);
									tempJSONObject.put("title", title );
									tempJSONObject.put("objectTypeDisplayName", oeTypeDisplayName );
									tempJSONObject.put("iconUrl", oeIconName);
									tempJSONObject.put("dispAttrs", dAttribs);
									tempJSONObject.put("isFolder", "true");
								}
								catch (JSONException e)
								{
									D.log(e);
								}
								jsonArray.put(tempJSONObject);
								iDisplayCount++;
							}
							iCountShown++;
							k++;
						} // end if (ot != null)
					} // end if oe not null
					else
					{
						break;
					}
				} // end try
				catch (NoSuchElementException nsee)
				{
					break;
				} // end catch

			} // end entry display while loop

		// more containers remain than fit on the page
		if (iDisplayCount >= iMaxNumToRetrieve)
		{
			JSONObject tempJSONObject = new JSONObject();
			try
			{
				tempJSONObject.put("widgetId", "specialMoreIndicator");
				tempJSONObject.put("title", eMFrameUtils.getLocalizedString(
						"FwResources", "OV.Tree.MoreTitle", m_taskContext) );
				tempJSONObject.put("objectTypeDisplayName", eMFrameUtils.getLocalizedString(
						"FwResources", "OV.Tree.MoreAltText", m_taskContext) );
				tempJSONObject.put("iconUrl", "../../../fw/images/16px_spacer.gif" );
				tempJSONObject.put("dispAttrs", (Object)null);
				tempJSONObject.put("isFolder", false);
			} catch (JSONException e)
			{
				D.log(e);
			}
			jsonArray.put(tempJSONObject);
		}

		String jsonTreeData = jsonArray.toString();
		// The tree data goes into the request rather than the result strings, for the page that
		// tree mode selects.
		m_req.setAttribute("JSONTreeData", jsonTreeData);

		}
		else
		{
			D.log("OV:       showChildEntries:  oee is null.");
		}

		// update count in result strings
		m_resultStrings.put("Search.ResultList.Count", Integer.toString(iCountShown));

		D.log("OV:       showChildEntries: Exiting.  Displayed "+k+" of "+m_iMaxEntriesPerPage+" entries...");

		return k;
	}

	/**
	 * Writes the six keys of row cnt. The subordinate count is shown as "(n)" only when it is
	 * positive, so -1 (not fetched) and 0 both give an empty string.
	 */
	private void outputDisplayInfo(int cnt, String oeName,
									String oeDisplayName,
									String oeTypeDisplayName,
									String oeIconName,
									String oeDisplayAttribs,
									int subcount)
	{
		m_resultStrings.put("Search.ResultList."+cnt+".Name", oeName);
		m_resultStrings.put("Search.ResultList."+cnt+".DisplayName", oeDisplayName);
		m_resultStrings.put("Search.ResultList."+cnt+".TypeName", oeTypeDisplayName);
		m_resultStrings.put("Search.ResultList."+cnt+".TypeIcon", oeIconName);
		m_resultStrings.put("Search.ResultList."+cnt+".DisplayAttributes", oeDisplayAttribs);
		String subcountString = "";
		if (subcount>0) subcountString="("+subcount+")";
		m_resultStrings.put("Search.ResultList."+cnt+".SubordinateCount", subcountString);
	}

	/**
	 * True only for a container entry of type Directory while directories are requested.
	 */
	private boolean isDirectorySelectable( ObjectEntry oe )
	{
		String otName = oe.getObjectType().getName();
		if ( oe != null &&
				ObjectFlags.isContainer( oe.getObjectFlags() ) &&
				otName.equalsIgnoreCase( "Directory" ) )
		{
			if ( m_bShowFileSystemDirectory )
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Decides whether a container entry matches the type filter. Every container matches under
	 * match-all or [containers]; otherwise the entry's exact type name is checked, then a subclass
	 * of any listed type if subclasses are shown, then an auxiliary class if aux classes are on. A
	 * match on a type that has an advanced criterion must also pass isAdvCritMatch. Non-containers
	 * return false.
	 */
	private boolean isContainerSelectable(ObjectEntry oe)
	{
		if (oe != null && ObjectFlags.isContainer(oe.getObjectFlags()) )
		{
			if (m_bMatchAllTypes || m_bMatchAllContainers)
				return true;
			else
			{
				boolean bSelectable = false;
				String matchedTypeFilterEntryName = null;
				String typeName = "";

				ObjectType ot = oe.getObjectType();
				typeName = ot.getName();
				if ( m_hsTypeFilter.contains( typeName ) )
				{
					bSelectable = true;
					matchedTypeFilterEntryName = typeName;
				}

				if (! bSelectable && m_bShowSubClasses)
				{
					String s = null;
					Iterator i = m_hsTypeFilter.iterator();
					// Set iteration order decides which matching type's criterion applies when
					// several types match.
					while (! bSelectable && i.hasNext())
					{
						s = (String) i.next();

						bSelectable = DirUtils.isOfType(ot, s, true);

						if (bSelectable)
							matchedTypeFilterEntryName = s;
					}
				}
				if (! bSelectable && m_bShowAuxClasses)
				{
					String s = null;
					Iterator i = m_hsAuxTypeFilterEntries.iterator();
					while (! bSelectable && i.hasNext())
					{
						s = (String) i.next();
						bSelectable = m_taskContext.getDirUtils().isOfAuxClass(oe,s);
						// The last entry tried is recorded even on a miss, but it is only used
						// after a match, and the loop stops at the first match.
						matchedTypeFilterEntryName = s;
					}
				}
				if (bSelectable && m_hAdvSelCriterion != null)
				{
					String crit = (String) m_hAdvSelCriterion.get(matchedTypeFilterEntryName);
					if (crit != null)
					{
						bSelectable = isAdvCritMatch(oe, crit);
					}
				}
				return bSelectable;
			}
		}

		return false;
	}

	/**
	 * Tests one entry against an advanced criterion by running a one-level query in the entry's
	 * parent, filtered by the criterion and by the entry's own name, and reporting whether
	 * anything came back. Any exception counts as no match.
	 */
	private boolean isAdvCritMatch(ObjectEntry oe, String criterion)
	{
		boolean bMatch = false;

		String objName = oe.getName();
		ResultModifier rm = new FilterResultModifier("AdvCritMatchRM",
												0,
												null,
												false);

		// The criterion's first type becomes the filter type for the query.
		String critType = ((FwDirUtils)m_taskContext.getDirUtils()).getFirstTypeFromASXMLCriterion
						(criterion, m_taskContext);
		((FwDirUtils)m_taskContext.getDirUtils()).addASXMLFilterInfoToRM(
				(FilterResultModifier)rm, critType, criterion, m_taskContext);

		ResultModifierFilterEntry filterEntry = null;
		if (objName != null && objName.length() > 0)
		{
			filterEntry = new ResultModifierFilterEntry(objName, new String[0]);
			rm.addFilter(filterEntry);
		}

		rm.setIncludeSubClasses(m_bShowSubClasses);
		rm.setIncludeAuxClasses(m_bShowAuxClasses);
		rm.setShowGlue(m_bShowGlue);
		rm.setSimpleAndOpAdvanced(true);

		try
		{
			ObjectEntryEnumeration oee = m_namespace.getChildren(oe.getParent(), rm);
			bMatch = oee.hasMoreElements();
		}
		catch (Exception e) {}

		return bMatch;
	}

	/**
	 * Steps the enumeration back up to count times and returns how many steps succeeded. A null
	 * entry, SnapinException or NoSuchElementException ends it early, which performUpdate reads as
	 * having reached the start.
	 */
	public int moveEnumerationLeft(BrowserObjectEntryEnumeration boee, int count)
	{
		int iCount = 0;
		ObjectEntry oe = null;
		if (boee != null)
		{
			for (int i = 0; i < count; i++)
			{
				try
				{
					oe = boee.previous();
					if (oe != null)
					{
						iCount++;
					}
					else
					{
						break;
					}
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
	 * Forward counterpart that checks hasMoreElements before each step and returns the number of
	 * steps taken.
	 */
	public int moveEnumerationRight(BrowserObjectEntryEnumeration boee, int count)
	{
		int iCount = 0;
		ObjectEntry oe = null;
		if (boee != null)
		{
			for (int i = 0; i < count; i++)
			{
				if (boee.hasMoreElements())
				{
					oe = boee.next();
					if (oe != null)
					{
						iCount++;
					}
					else
					{
						break;
					}
				}
				else
				{
					break;
				}
			}
		}
		return iCount;
	}

	/**
	 * Probes by stepping back and, when that yields an entry, stepping forward again so that the
	 * position is unchanged. A null entry, a null enumeration or NoSuchElementException means the
	 * start; a SnapinException is reported as not at the start.
	 */
	public boolean atFirst(BrowserObjectEntryEnumeration boee)
	{
		ObjectEntry oe = null;
		if (boee == null)
			return true;

		try
		{
			oe = boee.previous();
			if (oe == null)
			{
				return true;
			}
			else
			{
				boee.next(); // push enum back up one
			}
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
	 * Mirror of atFirst: steps forward and back again. A null entry, a null enumeration or
	 * NoSuchElementException means the end, and a SnapinException is reported as not at the end.
	 */
	public boolean atLast(BrowserObjectEntryEnumeration boee)
	{
		ObjectEntry oe = null;
		if (boee == null)
		{
			return true;
		}
		else
		{
			try
			{
				oe = boee.next();
				if (oe == null)
					return true;
				else
					boee.previous(); // push enum back down one
			}
			catch (SnapinException e)
			{
			}
			catch (NoSuchElementException nsee)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Shared by all instances and never reset, so ids keep growing for the life of the class.
	 */
	static int uniqueStringCtr = 1;
	public static String getUniqueString()
	{
		return "fw.OV"+(uniqueStringCtr++);
	}

	// Splits a comma separated type filter into a list of types; a doubled
	// comma stands for a literal comma. Pseudo types set the matching flags.
	private ArrayList splitTypeFilter(String s, Hashtable hAdvSelCrit)
	{
		ArrayList a = new ArrayList();
		if (s == null)
		{
			return a;
		}

		String value = null;
		StringBuffer val = new StringBuffer("");
		char ch;

		for (int i = 0; i < s.length(); i++)
		{
			ch = s.charAt(i);
			if ( ch != ',')
			{
				val.append(ch);
			}
			else
			{
				// E.g. "a,,b,c" splits into "a,b" and "c".
				if (i + 1 < s.length() && s.charAt(i+1) == ',')
				{
					val.append(',');
					i++;
				}
				else
				{
					value = val.toString();
					addToArrayList(a, value, hAdvSelCrit);

					val.setLength(0);
				}
			}
		}
		// The last piece is added after the loop, so a trailing comma adds an empty piece, which
		// addToArrayList drops.
		value = val.toString();
		addToArrayList(a, value, hAdvSelCrit);

		return a;
	}


	/**
	 * Trims each piece. Empty pieces and pieces that have an advanced criterion are dropped, and
	 * pseudo types set their flag instead of being added. "*" and "[exclude-types]" must match
	 * exactly, while the other pseudo types match in any case. A null table drops every piece.
	 */
	private void addToArrayList(ArrayList a, String s, Hashtable h)
	{
		if (s == null)
			return;

		s = s.trim();
		if ((s.length() > 0) && (h != null) && (h.get(s) == null))
		{
			if (s.equalsIgnoreCase("[root]"))
			{
				m_bRootSelectable = true;
			}
			else
			if (s.equalsIgnoreCase("[this]"))
			{
				m_bThisSelectable = true;
			}
			else
			if (s.equalsIgnoreCase("[public]"))
			{
				m_bPublicSelectable = true;
			}
			else
			if (s.equals("*"))
			{
				m_bMatchAllTypes = true;
			}
			else
			if (s.equals("[exclude-types]"))
			{
				m_bExcludeMode = true;
			}
			else
			if (s.equalsIgnoreCase("[containers]"))
			{
				m_bMatchAllContainers = true;
			}
			else
			if (s.equalsIgnoreCase("[non-partitions]"))
			{
				m_bMatchNonPartitionedContainers = true;
			}
			else
			if (s.equalsIgnoreCase("[partitions]"))
			{
				m_bMatchAllPartitions = true;
			}
			else
			if (s.equalsIgnoreCase("[non-containers]"))
			{
				m_bMatchLeafObjects = true;
			}
			else
			if (s.equalsIgnoreCase("[glue]"))
			{
				m_bShowGlue = true;
			}
			else
			{
				a.add(s);
			}
		}
	}

	/**
	 * True when the modifier has at least one filter entry or, for a FilterResultModifier, at
	 * least one advanced filter; otherwise performPost skips the query.
	 */
	private boolean isValidRM(ResultModifier rm)
	{
		boolean bRet = false;

		if (rm != null)
		{
			ResultModifierFilterEntry[] rmfe = rm.getFilters();
			if( (rmfe != null) && (rmfe.length > 0) )
				bRet = true;
			else
			if( rm instanceof FilterResultModifier )
			{
				FilterResultModifier.Filter[] rmfa = ((FilterResultModifier)rm).getFRMFilters();
				if( (rmfa != null) && (rmfa.length > 0) )
					bRet = true;
			}
		}

		return bRet;
	}

	/**
	 * Logs the modifier's settings, filter entries and advanced filter groups only when
	 * D.isDebugEnabled() is true, and changes nothing.
	 */
	private void dumpRM(ResultModifier rm)
	{
		if (! D.isDebugEnabled()) return;

		if (rm == null) return;

		D.log("OV: "+rm.getDescriptiveName());

		D.log("OV:      RM subcontainer search = "+rm.isSubContainerSearch());
		D.log("OV:      RM matchAdvCrit = "+rm.getSimpleAndOpAdvanced());
		D.log("OV:      RM showGlue = "+rm.getShowGlue());

		ResultModifierFilterEntry[] rmfe = rm.getFilters();
		if( (rmfe != null) && (rmfe.length > 0) )
		{
			for (int i = 0; i < rmfe.length; i++ )
			{
				D.log("OV:      RM FilterEntry["+i+"]");
				D.log("OV:         nameFilter = <"+rmfe[i].getNameFilter()+">");
				String[] tf = rmfe[i].getTypeFilter();
				if( (tf != null) && (tf.length > 0) )
				{
					for (int j = 0; j < tf.length; j++ )
					{
						D.log("OV:         typeFilter["+j+"] = "+tf[j]);
					}
				}
			}
		}
		if( rm instanceof FilterResultModifier )
		{
			FilterResultModifier.Filter[] rmfa = ((FilterResultModifier)rm).getFRMFilters();
			if( (rmfa != null) && (rmfa.length > 0) )
			{
				for (int i = 0; i < rmfa.length; i++ )
				{
					FilterResultModifier.Filter f = rmfa[i];
					D.log("OV:      FRM Filter["+i+"] type = "+f.getFilterTypeName());
					FilterResultModifier.Filter.FilterItemGroupPair[] figp = f.getFilterItemGroupPairs();
					if( (figp != null) && (figp.length > 0) )
					{
						for (int g = 0; g < figp.length;  g++ )
						{
							D.log("OV:         FRM FilterGroup["+g+"]  <"+figp[g].getLogicalFilter()+">");
							FilterResultModifier.FilterItemGroup fig = figp[g].getFilterItemGroup();
							if (fig != null)
							{
								FilterResultModifier.FilterItemGroup.FilterItem[] fi = fig.getFilterItems();
								if((fi != null) && (fi.length > 0) )
								{
									for (int r = 0; r < fi.length;  r++ )
									{
										String crit =
											fi[r].getAttributeName()
											+" "+fi[r].getCompareFilter()
											+" "+fi[r].getAttributeValue()
											+"  <"+fi[r].getLogicalFilter()+">";
										D.log("OV:            FRM criterion["+r+"] => "+crit);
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
