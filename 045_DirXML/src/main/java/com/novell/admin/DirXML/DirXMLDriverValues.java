package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.TaskContext;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;

/**
 * Holds the driver values read from the directory for one driver object. Values shared by all
 * servers are kept here; values that differ per server are kept in one ServerSpecificDriverValues
 * per server, looked up by server DN.
 */
public class DirXMLDriverValues
{
	private NSObject  m_driverNSObj;
    private String    m_driverDN;
	private ObjectEntry                        m_driverOE;
	private ObjectEntry						   m_treeOE;
	private ObjectEntry 					   m_rootOE;
	private NDSNamespace       				   m_ndsNamespace;
	private TaskContext m_taskContext;

	// Values that are not server specific
	private String     m_moduleType;
	private String     m_moduleName;
	private String     m_driverObjPwd;

	// Values that are server specific
	//Vector of ServerSpecificDriverValues
	private Vector			 	m_serverSpecificValues;

public DirXMLDriverValues(NSObject driverNSObj,
						  ObjectEntry treeOE,
						  TaskContext taskContext)
{
	// Runs first so the server list exists before anything else is set; later assignments in this
	// constructor then override the defaults.
	initDataMembers();

    m_driverNSObj = driverNSObj;
	m_treeOE = treeOE;

	m_taskContext = taskContext;

	// The namespace, root and tree-relative name are all derived from this entry, so driverNSObj
	// must not be null.
	m_driverOE = m_driverNSObj.getObjectEntry();

	// Root ObjectEntry is used as parameter for other methods
	m_rootOE = m_driverOE.getRoot();

	// Get NDS Namespace
    m_ndsNamespace = (NDSNamespace)m_driverOE.getNamespace();

	// Cache the driver name
	m_driverDN = m_ndsNamespace.getUnrootedName( m_driverOE );
}


/**
 * Adds a server only if no entry with the same DN exists, so calling it twice for one DN keeps the
 * first entry. Building the entry reads that server's values from the directory at once.
 */
public void addServer(String value)
			 throws NamespaceException, SPIException, IOException, PageException
{
	//see if server is already there
	ServerSpecificDriverValues serverSpecificValues;
	// Lookup is by exact, case-sensitive string match on the DN.
	serverSpecificValues = findServerSpecificValues( value );
	if ( serverSpecificValues == null )
	{
		serverSpecificValues =
				new ServerSpecificDriverValues( value,
											  m_driverDN,
											  m_ndsNamespace,
											  m_treeOE,
											  m_rootOE,
											  m_taskContext );

		// New servers go at the end, so the index used by getServerDN follows the order in which
		// servers were added.
		m_serverSpecificValues.add( serverSpecificValues );
	}
}


// ---------------------------------------------------------------------------
// This method returns the ServerSpecificDriverValues for the specified server.
// ---------------------------------------------------------------------------
private ServerSpecificDriverValues findServerSpecificValues( String serverDN )
{
   ServerSpecificDriverValues returnObj = null;


   // The loop stops at the first match, so if the list ever held duplicates the earliest one wins.
   // A null serverDN throws once the list is non-empty.
   for (int i = 0; i < m_serverSpecificValues.size() && returnObj == null; i++)
   {
   	   ServerSpecificDriverValues currentObj;
   	   currentObj = (ServerSpecificDriverValues)m_serverSpecificValues.get(i);

       if ( serverDN.equals( currentObj.getServerDN() ) )
       {
       		returnObj = currentObj;
       }
   }

   return returnObj;
}

private ServerSpecificDriverValues findServerSpecificValues( int index )
{
	ServerSpecificDriverValues returnObj = null;

	// Only the upper bound is checked; a negative index reaches Vector.get and throws
	// ArrayIndexOutOfBoundsException instead of returning null.
	if ( index < m_serverSpecificValues.size() )
	{
		returnObj = (ServerSpecificDriverValues)m_serverSpecificValues.get( index );
	}

	return returnObj;
}


// ---------------------------------------------------------------------------
// This method returns the authentication context value for the specified
// server.
// ---------------------------------------------------------------------------
public String getAuthContext( String serverDN )
{
	String returnVal = null;

	ServerSpecificDriverValues serverSpecificValues;
	serverSpecificValues = findServerSpecificValues( serverDN );

	if ( serverSpecificValues != null )
		returnVal = serverSpecificValues.getAuthContext();

	return returnVal;
}


// ---------------------------------------------------------------------------
// This method returns the authentication id for the specified server.
// ---------------------------------------------------------------------------
public String getAuthId( String serverDN )
{
	String returnVal = null;

	ServerSpecificDriverValues serverSpecificValues;
	serverSpecificValues = findServerSpecificValues( serverDN );

	if ( serverSpecificValues != null )
		returnVal = serverSpecificValues.getAuthId();

	return returnVal;
}


// ---------------------------------------------------------------------------
// This method returns the authentication password for the specified server.
// ---------------------------------------------------------------------------
public String getAuthPwd( String serverDN )
{
	String returnVal = null;

	ServerSpecificDriverValues serverSpecificValues;
	serverSpecificValues = findServerSpecificValues( serverDN );

	if ( serverSpecificValues != null )
		returnVal = serverSpecificValues.getAuthPwd();

	return returnVal;
}


// ---------------------------------------------------------------------------
// This method returns the cache limit value for the specified server.
// ---------------------------------------------------------------------------
public int getCacheLimit( String serverDN )
{
	// An unknown server yields 0, which a caller cannot tell apart from a real cache limit of 0.
	int returnVal = 0;

	ServerSpecificDriverValues serverSpecificValues;
	serverSpecificValues = findServerSpecificValues( serverDN );

	if ( serverSpecificValues != null )
		returnVal = serverSpecificValues.getCacheLimit();

	return returnVal;
}



public String getDriverObjPwd()
{
	return m_driverObjPwd;
}


// ---------------------------------------------------------------------------
// This method returns the DirXML driver state value for the specified server.
// ---------------------------------------------------------------------------
public int getDriverState( String serverDN )
{
	// An unknown server yields 0 here as well, indistinguishable from a stored state of 0.
	int returnVal = 0;

	ServerSpecificDriverValues serverSpecificValues;
	serverSpecificValues = findServerSpecificValues( serverDN );

	if ( serverSpecificValues != null )
		returnVal = serverSpecificValues.getDriverState();

	return returnVal;
}


// ---------------------------------------------------------------------------
// This method returns the server specific error (exception) or null if no
// error occurred on the server.
// ---------------------------------------------------------------------------
public Exception getException( String serverDN )
{
	// Returns null both for an unknown server and for a server that loaded without error.
	ServerSpecificDriverValues serverSpecificValues;
	serverSpecificValues = findServerSpecificValues( serverDN );
	if ( serverSpecificValues != null )
		return( serverSpecificValues.getException() );

	return( null );
}


public String getModuleName()
{
	return m_moduleName;
}


public String getModuleType()
{
	return m_moduleType;
}


// ---------------------------------------------------------------------------
// This method returns the number of DirXML Servers referenced in this
// object.
// ---------------------------------------------------------------------------
public int getNumServers()
{
	return( m_serverSpecificValues.size() );
}


// ---------------------------------------------------------------------------
// This method returns the original start option value for the specified server.
// ---------------------------------------------------------------------------
public int getOriginalStartOption( String serverDN )
{
	// Defaults to 1 for an unknown server, the same default ServerSpecificDriverValues uses when
	// no start option is read.
	int returnVal = 1;

	ServerSpecificDriverValues serverSpecificValues;
	serverSpecificValues = findServerSpecificValues( serverDN );

	if ( serverSpecificValues != null )
		returnVal = serverSpecificValues.getOriginalStartOption();

	return returnVal;

}


// ---------------------------------------------------------------------------
//This method returns the remote params value for the specified server.
// ---------------------------------------------------------------------------
public String getRemoteParams( String serverDN )
{
	String returnVal = null;

	ServerSpecificDriverValues serverSpecificValues;
	serverSpecificValues = findServerSpecificValues( serverDN );
	if ( serverSpecificValues != null )
		returnVal = serverSpecificValues.getRemoteParams();

	return returnVal;
}


// ---------------------------------------------------------------------------
//This method returns the remote password value for the specified server.
// ---------------------------------------------------------------------------
public String getRemotePwd( String serverDN )
{
	String returnVal = null;

	ServerSpecificDriverValues serverSpecificValues;
	serverSpecificValues = findServerSpecificValues( serverDN );
	if ( serverSpecificValues != null )
		returnVal = serverSpecificValues.getRemotePwd();

	return returnVal;
}


// ---------------------------------------------------------------------------
//This method returns the remove pwd flag value. This value indicates whether
//to remove an existing driver password from the server.
// ---------------------------------------------------------------------------
public boolean getRemovePwd( String serverDN )
{
	boolean returnVal = false;

	ServerSpecificDriverValues serverSpecificValues;
	serverSpecificValues = findServerSpecificValues( serverDN );
	if ( serverSpecificValues != null )
		returnVal = serverSpecificValues.getRemovePwd();

	return returnVal;
}


// ---------------------------------------------------------------------------
//This method returns the "no resync when start option changes" flag
//for the specified server.
// ---------------------------------------------------------------------------
public boolean getResyncValue( String serverDN )
{
	boolean returnVal = false;

	ServerSpecificDriverValues serverSpecificValues;
	serverSpecificValues = findServerSpecificValues( serverDN );

	if ( serverSpecificValues != null )
		returnVal = serverSpecificValues.getResyncValue();

	return returnVal;
}


public String getServerDN( int index  )
{
	String returnVal = null;

	ServerSpecificDriverValues serverSpecificValues;
	serverSpecificValues = findServerSpecificValues( index );

	if ( serverSpecificValues != null )
		returnVal = serverSpecificValues.getServerDN();

	return returnVal;
}


// ---------------------------------------------------------------------------
// This method returns the shim config info value for the specified server.
// ---------------------------------------------------------------------------
public Document getShimConfigInfo( String serverDN )
{
	Document returnVal = null;

	ServerSpecificDriverValues serverSpecificValues;
	serverSpecificValues = findServerSpecificValues( serverDN );

	if ( serverSpecificValues != null )
		returnVal = serverSpecificValues.getShimConfigInfo();

	return returnVal;
}


// ---------------------------------------------------------------------------
// This method returns the driver start option value for the specified server.
// ---------------------------------------------------------------------------
public int getStartOption( String serverDN )
{
	// Same default of 1 as getOriginalStartOption, so an unknown server shows no start option
	// change.
	int returnVal = 1;

	ServerSpecificDriverValues serverSpecificValues;
	serverSpecificValues = findServerSpecificValues( serverDN );

	if ( serverSpecificValues != null )
		returnVal = serverSpecificValues.getStartOption();

	return returnVal;
}

// initialize the private data members
private void initDataMembers()
{
	m_moduleType = null;
	m_moduleName = null;
	m_driverObjPwd = null;
	m_serverSpecificValues = new Vector<ServerSpecificDriverValues>();
}


public void readDriverValues() throws SPIException,
						        NamespaceException,
								IOException,
								PageException
{
	// Module data is used only when exactly two entries come back: index 0 is the name and index 1
	// the type. Any other shape leaves both fields unchanged.
	String[] moduleInfo = DirXMLUtil.readDriverModuleData( m_driverNSObj );
	if ( moduleInfo != null && moduleInfo.length == 2 )
	{
		m_moduleType = moduleInfo[1];
		m_moduleName = moduleInfo[0];
	}

	Enumeration serverList = DirXMLUtil.readListOfServersForDriverSet(
						m_driverOE.getParent() );
	int driverBlockIndex = 0;

	if ( serverList != null )
	{
		// For each server found in the list of servers, read and store the
		// driver attributes for that server.
		while ( serverList.hasMoreElements() )
		{
			ValueComponent currentEntry = (ValueComponent)serverList.nextElement();
			// The server DN is the string form of each value component. An exception while reading
			// one server is caught inside its constructor, so one failing server does not stop the
			// loop.
			addServer( currentEntry.toString() );

			// Counted but not used further in this method.
			driverBlockIndex++;
		} // end while
	}
}


// Sets the original start option value of the specified server to its
// current start option value.
public void setOriginalStartOptionToCurrentValue( String serverDN )
{
	ServerSpecificDriverValues serverSpecificValues;
	serverSpecificValues = findServerSpecificValues( serverDN );
	if ( serverSpecificValues != null )
		serverSpecificValues.setOriginalStartOptionToCurrentValue();
}



public void updateNonServerSpecificValues( HttpServletRequest request )
{
	String fieldValue;

	// Each field is replaced only when its parameter is present. An empty string still overwrites;
	// an absent parameter keeps the current value.
	fieldValue = request.getParameter(
		"DirXML.Driver.Module.Type" );
	if ( fieldValue != null )
		m_moduleType = fieldValue;

	fieldValue = request.getParameter(
		"DirXML.Driver.Module.Name" );
	if ( fieldValue != null )
		m_moduleName = fieldValue;

	fieldValue = request.getParameter(
		"DirXML.Driver.Object.Pwd" );
	if ( fieldValue != null )
		m_driverObjPwd = fieldValue;
}


public void updateServerSpecificValues( String serverDN,
									    int idx,
								        TaskContext taskContext,
									    HttpServletRequest request )
										throws PageException
{
	// See if there already is an entry in the Vector for serverDN.
	ServerSpecificDriverValues serverSpecificValues;
	serverSpecificValues = findServerSpecificValues( serverDN );

	// At this point serverSpecificValues references the object for the
	// specified server, or null if there is none.
	if ( serverSpecificValues != null )
	{
		// Servers whose initial read failed are not updated from the request; updateValues makes
		// the same check.
		if ( serverSpecificValues.getException() == null )
		{
			serverSpecificValues.updateValues( idx, taskContext, request );
		}
	}
}


/**
 * Values for one server, read from the directory when the object is built. A failure during that
 * read is stored, not thrown, and then blocks later updates from request data.
 */
public class ServerSpecificDriverValues
{
	private String					 m_treeName;
	private NDSNamespace			 m_ndsNamespace;
	private ObjectEntry 			 m_rootOE;
	private TaskContext				 m_taskContext;
	private String     				 m_driverDN;
	private String     				 m_serverDN;
	private String     				 m_authId;
	private String     				 m_authContext;
	private int						 m_cacheLimit;
	private String     				 m_authPwd;
	private int						 m_startOption;
	private int						 m_originalStartOption;
	private boolean					 m_noResyncWhenStartOptionChanges;
	private String     				 m_remoteParams;
	private String     				 m_remotePwd;
	private boolean					 m_removeExistingPwd;
	private int						 m_driverState;
	private Document 				 m_xmlDoc;
	private Exception                m_serverSpecificException;


public ServerSpecificDriverValues( String serverDN,
						           String driverDN,
						           NDSNamespace ndsNamespace,
						           ObjectEntry treeOE,
						           ObjectEntry rootOE,
						           TaskContext taskContext)
						           throws NamespaceException,
						           SPIException,
								   IOException, PageException
{
	// Defaults are set before the try block, so any field not reached when an exception is thrown
	// keeps its default.
	initDataMembers();

	// Set fields
	m_serverDN = serverDN;
	m_driverDN  = driverDN;
	m_ndsNamespace = ndsNamespace;
	m_treeName = treeOE.getName();
	m_rootOE = rootOE;
	m_taskContext = taskContext;

	// Get Data
	try
	{

	   // Start option
	   m_startOption = DirXMLUtil.getDriverStartOption( m_driverDN,
													    m_serverDN,
													    m_treeName,
													    m_rootOE,
													    m_ndsNamespace );
	   // -1 from the read is replaced by the default start option 1.
	   if ( m_startOption == -1 )
	   {
		   m_startOption = 1;
	   }
	   // Keeps the value as read so a later change to the start option can be detected by
	   // comparing the two.
	   m_originalStartOption = m_startOption;
	   m_noResyncWhenStartOptionChanges = false;

	   // Auth id
	   m_authId = DirXMLUtil.getAuthID( m_driverDN,
			   							m_serverDN,
			   							m_treeName,
	 									m_rootOE,
	 									m_ndsNamespace );

	   // Auth context
	   String authContext = DirXMLUtil.getAuthContext( m_driverDN,
												 m_serverDN,
												 m_treeName,
												 m_rootOE,
												 m_ndsNamespace );
	   m_authContext = authContext;

	   if ( authContext != null )
	   {
		   	// Check for the presence of REMOTE( and get the info from inside
		   	// the parens; the REMOTE(...) part is removed from the auth
			// context.
		   	int remoteBegin = authContext.indexOf( "REMOTE(" );
			if ( remoteBegin != -1 )
			{
				// Searches for the first ')' after REMOTE(, so a ')' earlier in the string is
				// ignored.
				int remoteEnd = authContext.indexOf( ')', remoteBegin );
				if( remoteEnd != -1 )
				{
					// Reset the auth context
					m_authContext = "";
					// Example: "ctx REMOTE(a=1) tail" becomes auth context "ctx  tail" and remote
					// params "a=1".
					if ( remoteBegin > 0 )
						m_authContext =
							authContext.substring(0, remoteBegin );

   					// Remove REMOTE(...) info from auth context field
					if (remoteEnd < authContext.length() - 1)
						m_authContext =
						 	m_authContext + authContext.substring(
							  				remoteEnd+1, authContext.length() );

					// get the remote data
					remoteBegin = authContext.indexOf( '(', remoteBegin );
					// Steps past '(' so the params start at the first character inside the
					// parentheses.
					remoteBegin++;

					m_remoteParams = authContext.substring( remoteBegin, remoteEnd );
				}
				else
				{
				    // Without a closing ')' the auth context is kept unchanged and remote params
				    // stay null.
				    System.out.println( "Couldn't find the ending ) in REMOTE()" );
				}

			}
	   } // end if auth context exists

	   // Cache limit
	   m_cacheLimit = DirXMLUtil.getCacheLimit( m_driverDN,
											    m_serverDN,
											    m_treeName,
											    m_rootOE,
											    m_ndsNamespace );

	   // shim config info - a Document object
	   m_xmlDoc = null;
	   byte[] shimConfigInfo =
	   			DirXMLUtil.getShimConfigInfoFromServer(m_driverDN,
												   m_serverDN,
												   m_treeName,
												   m_rootOE,
												   m_ndsNamespace );

	   if ( shimConfigInfo != null )
	   {
	   		// Parsed only when the server returned data; otherwise the document stays null.
	   		m_xmlDoc = DirXMLUtil.parseXMLDocument(
	   			shimConfigInfo, m_taskContext );
	   }

		// Driver state
	   m_driverState = DirXMLUtil.getDriverStateFromServer(m_driverDN,
								   m_serverDN,
							       m_treeName,
								   m_rootOE,
								   m_ndsNamespace );
	} // end block that reads info from the server
	catch ( Exception e )
	{
		// Keeps the first failure. Fields already read before the failure keep their values and
		// the rest keep their defaults.
		m_serverSpecificException = e;
	}
}

//Accessor Methods

public String  getAuthContext( )
{
	return m_authContext;
}

public String  getAuthId()
{
	return m_authId;
}

public String  getAuthPwd()
{
	return m_authPwd;
}

public int getCacheLimit()
{
	return m_cacheLimit;
}


public int getDriverState()
{
	return m_driverState;
}


public Exception getException()
{
	return m_serverSpecificException;
}


public int getOriginalStartOption()
{
	return m_originalStartOption;
}


public String getRemoteParams()
{
	return m_remoteParams;
}


public String getRemotePwd()
{
	return m_remotePwd;
}


// ---------------------------------------------------------------------------
// This method returns the value of m_removeExistingPwd.
// ---------------------------------------------------------------------------
public boolean getRemovePwd()
{
	return m_removeExistingPwd;
}

public boolean getResyncValue()
{
	return m_noResyncWhenStartOptionChanges;
}

public String  getServerDN()
{
	return m_serverDN;
}


public Document getShimConfigInfo()
{
	return m_xmlDoc;
}


public int getStartOption()
{
	return m_startOption;
}

// initialize the private data members
private void initDataMembers()
{
	m_serverDN   = null;
	m_authId     = null;
	m_authContext= null;
	m_cacheLimit = 0;
	m_authPwd   = null;

	m_startOption = 1;
	// Starts equal to the start option so a new object reports no change.
	m_originalStartOption = m_startOption;
	m_noResyncWhenStartOptionChanges = false;

	m_remoteParams = null;
	m_remotePwd = null;
	m_removeExistingPwd = false;

	m_xmlDoc = null;
	m_serverSpecificException = null;
}


public void setOriginalStartOptionToCurrentValue()
{
	// Call after the current start option has been applied, so later comparisons detect only new
	// changes.
	m_originalStartOption = m_startOption;
}

  /**
   * This method updates the shim configuration xml document value.
   *
   * @param idx The index of the server for which the data applies.
   * @param taskContext The task context for parsing the xml document.
   * @param request The HttpServletRequest
   */
  private void updateShimConfigInfoValues( int                   idx,
                                           TaskContext 			taskContext,
                                           HttpServletRequest request )
   throws PageException
  {

    String xmlConfig = null;

    // Parameter names carry the server index, so idx must match the index used when the page was
    // built.
    String fieldValue = request.getParameter(
    	"DirXML.Server." + idx + ".ShimConfig.HaveNewXML" );

	// If a new shim config value is supplied, then get it from submitted
	// data. Otherwise, get the value for the current shim config field.
	if ( DirXMLUtil.hasString(fieldValue) &&
		 (fieldValue.equalsIgnoreCase( "true" ) ) )
	{
		// Get the new value.
	    xmlConfig = request.getParameter(
	    	"DirXML.Server." + idx + ".ShimConfig.NewXML" );
	}
	else
	{
		// Get the value of the current shim config field.
	    xmlConfig = request.getParameter(
	    	"DirXML.Server." + idx + ".ShimConfig.XML" );
	}

    // A missing or empty config clears the document instead of keeping the previous one.
    if(!DirXMLUtil.hasString(xmlConfig))
    {
        m_xmlDoc = null;
    }
    else
    {
        m_xmlDoc = DirXMLUtil.parseXMLDocument(xmlConfig, taskContext);
    }
  }


public void updateValues( int idx,
			    		  TaskContext taskContext,
						  HttpServletRequest request ) throws PageException
{
	// If an exception occurred, leave this object untouched.
	if ( getException() != null )
	{
		return;
	}

	String fieldValue;

	fieldValue = request.getParameter(
		"DirXML.Server." + idx + ".Driver.AuthId" );
	if ( fieldValue != null )
		m_authId = fieldValue;

	fieldValue = request.getParameter(
		"DirXML.Server." + idx + ".Driver.AuthContext" );
	if ( fieldValue != null )
		m_authContext = fieldValue;

	fieldValue = request.getParameter(
		"DirXML.Server." + idx + ".Driver.CacheLimit" );
	// Numeric fields change only for non-empty input. Non-numeric text is ignored and the
	// current value is kept.
	if ( DirXMLUtil.hasString( fieldValue ) )
	{
		try
		{
			m_cacheLimit = Integer.parseInt(fieldValue);
		}
		catch ( NumberFormatException e )
		{
		}
	}

	fieldValue = request.getParameter(
		"DirXML.Server." + idx + ".Driver.AuthPwd" );
	if ( fieldValue != null )
		m_authPwd = fieldValue;

	fieldValue = request.getParameter(
		"DirXML.Server." + idx + ".Driver.StartOption" );
	if ( DirXMLUtil.hasString( fieldValue ) )
	{
		try
		{
			m_startOption = Integer.parseInt(fieldValue);
		}
		catch ( NumberFormatException e )
		{
		}
	}

	fieldValue = request.getParameter(
		"DirXML.Server." + idx + ".Driver.NoResync" );
	if ( DirXMLUtil.hasString( fieldValue ) )
		m_noResyncWhenStartOptionChanges = (new Boolean(fieldValue)).booleanValue();

	fieldValue = request.getParameter(
		"DirXML.Server." + idx + ".Driver.Remote.Params" );
	if ( fieldValue != null )
		m_remoteParams = fieldValue;

	fieldValue = request.getParameter(
		"DirXML.Server." + idx + ".Driver.Remote.Pwd" );
	if ( fieldValue != null )
		m_remotePwd = fieldValue;

	fieldValue = request.getParameter(
		"DirXML.Server." + idx + ".Driver.RemovePwd" );
	if ( fieldValue != null )
	{
		// Unlike the NoResync flag this compare is case-sensitive, so "TRUE" clears the flag.
		if ( fieldValue.equals( "true" ) )
			m_removeExistingPwd = true;
		else
			m_removeExistingPwd = false;
	}

	// Runs last, so a parse failure in the shim config comes after every other field has been
	// updated.
	updateShimConfigInfoValues( idx, taskContext, request );
}
} // end ServerSpecificDriverValues
}
