/*
 * Holds the per-request state of a script panel. It keeps the servlet request, task context and
 * request properties, and the directory entries that are resolved through the task's
 * authentication broker. When a property book page is given, it also holds that page's target
 * object and, optionally, an XML attribute of that object parsed into a Document. Errors are not
 * thrown. They are recorded in the request properties under Script.Error.* keys, and
 * errorToException turns them back into an exception and clears them. The pushInputLists methods
 * publish lookup lists into the request properties, refresh rebinds the object to a new request,
 * and release drops its references.
 */
package com.novell.admin.dirxmlscript;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.gadgetManager.BaseGadgetInstance;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * 
 * The ScriptPanelInfo object encapsulates data about the script panel.
 * 
 *  
 * 
 */
public class ScriptPanelInfo
{
	/*
	 * 
	 * Data
	 * 
	 */
	
	// API objects
	public AuthenticationBroker	m_authBroker;
	/**
	 * Set only at construction; refresh leaves it unchanged.
	 */
	public BaseGadgetInstance	m_baseGadgetInstance;
	/**
	 * Null when built without a property book page; refresh replaces it only when given a non-null
	 * page.
	 */
	public DirPropertyBookPage	m_pBookPage;
	
	// XML objects
	public Document				m_pBookObjectDocument;

	// objects from the "this" pointer of a Java portlet.
	public HttpServletRequest	m_httpRequest;

	// Namespace
	public NDSNamespace			m_ndsNS;

	// "DirectoryAbstractions" in the old java snap-ins
	public NSObject				m_pBookObjectNSO;	// pBookPage.GetDirPropertiesBook().getPrimaryTarget()
	public ObjectEntry			m_userOE;			// authBroker.getAPIObj( "NDSNamespace" ).getAuthenticatedIdentity()
	public ObjectEntry			m_treeOE;			// authBroker.getAPIObj( "NDSNamespace" )
	/**
	 * Passed to the attribute and class list lookups in pushAttributes and pushClasses.
	 */
	public ObjectEntry			m_rootOE;			// authBroker.getAPIObj( "NDSNamespace" ).getAuthenticatedIdentity().getRoot()
	public ObjectEntry			m_pBookObjectOE;	// pBookPage.GetDirPropertiesBook().getPrimaryTarget().getObjectEntry()

	// Java portlet objects
	public Properties			m_requestProperties;
	/**
	 * When built through buildPanelInfo, this comes from the task context's eMFrame config
	 * properties.
	 */
	public Properties			m_providerProperties;
	public TaskContext			m_taskContext;
	
	// other data
	public boolean				m_returningToOSAnchor;
	/**
	 * When null or empty, no XML document is loaded into m_pBookObjectDocument.
	 */
	public String				m_xmlAttrName; 
	public String				m_pBookObjectName;	// name of the PBook object
	public String				m_pBookObjectDN;	// DN of the PBook object

	/*
	 * 
	 * Construction
	 * 
	 */

	public ScriptPanelInfo(
		BaseGadgetInstance baseGadgetInstance,
		HttpServletRequest httpRequest,
		TaskContext taskContext,
		Properties requestProperties,
		Properties providerProperties,
		DirPropertyBookPage pBookPage,
		String xmlAttrName) throws ScriptException, IOException, SPIException
	{
		super();
		// Every lookup happens here, so a broker or directory failure makes construction throw.
		initializeDataMembers( baseGadgetInstance, httpRequest, taskContext, requestProperties, providerProperties, pBookPage, xmlAttrName );
	}

	// store the object entry to the history list
	public void addHistory( ObjectEntry oe )
	{
		// History is recorded only when a task context is present; otherwise the call does
		// nothing.
		if ( null != m_taskContext ) m_taskContext.addToHistory( oe );
	}

	// store the path string to the history list
	public void addHistory( String pageLabel, String sPath )
	{
		if ( null != m_taskContext ) m_taskContext.addToHistory( pageLabel, sPath );
	}
	
	public static ScriptPanelInfo	buildPanelInfo(
		BaseGadgetInstance baseGadgetInstance,
		TaskContext taskContext,
		Properties requestProperties) throws ScriptException, IOException, SPIException
	{
		// With no page and no attribute name, only the user, tree and root entries are resolved.
		return buildPanelInfo( baseGadgetInstance, taskContext, requestProperties, (DirPropertyBookPage) null, (String) null );
	}

	public static ScriptPanelInfo	buildPanelInfo(
		BaseGadgetInstance baseGadgetInstance,
		TaskContext taskContext,
		Properties requestProperties,
		DirPropertyBookPage pBookPage ) throws ScriptException, IOException, SPIException
	{
		return buildPanelInfo( baseGadgetInstance, taskContext, requestProperties, pBookPage, (String) null );
	}

	public static ScriptPanelInfo	buildPanelInfo(
		BaseGadgetInstance baseGadgetInstance,
		TaskContext taskContext,
		Properties requestProperties,
		DirPropertyBookPage pBookPage,
		String xmlAttrName) throws ScriptException, IOException, SPIException
	{
		// The request and provider properties are read from taskContext, so a null taskContext
		// fails here with a NullPointerException.
		return new ScriptPanelInfo( baseGadgetInstance, taskContext.getHttpServletRequest(), taskContext, requestProperties, taskContext.geteMFrameConfigProperties(), pBookPage, xmlAttrName );
	}

	/*
	 * 
	 * Other methods
	 * 
	 */

	public void clearError()
	{
		if ( null != m_requestProperties )
		{
			// The patch count and patch entries are left as they are; errorSet reports false once
			// the status is "NoError", so they are ignored.
			m_requestProperties.put( "Script.Error.Status", "NoError" );
			m_requestProperties.put( "Script.Error.ErrorMsgID", "" );
		}
		clearErrorWidget();
	}

	public void clearErrorWidget()
	{
		if ( null != m_requestProperties ) m_requestProperties.put( "Script.Error.Widget", "");
	}


	// clear out the panel info.
	public void clearPanelInfo()
	{
		// Only the name, the DN and the four entries are cleared; the document, the target
		// NSObject and the namespace stay set.
		m_pBookObjectName = null;		
		m_pBookObjectDN = null;		
		m_userOE = null;
		m_treeOE = null;
		m_rootOE = null;
		m_pBookObjectOE = null;
	}

	public void debugAssert( boolean bTest, String errMsgID )
	{
		// Records the error on a failed test instead of throwing, so the caller must check
		// errorSet.
		if ( !bTest ) setError( errMsgID );
	}

	public boolean	errorSet()
	{
		if ( null == m_requestProperties ) return false;
		String	errString = (String) m_requestProperties.get( "Script.Error.Status" );
		// Only a status equal to "Error", ignoring case, counts; "NoError", empty or missing
		// values return false.
		return CommonUtil.hasString( errString ) && errString.equalsIgnoreCase( "Error" );
	}

	public ScriptException errorToException()
	{
		ScriptException e = null;
		if ( errorSet() )
		{
			String	sErrID = (String) m_requestProperties.get( "Script.Error.ErrorMsgID" );
			// Uses 0 as the fallback when no usable count is stored.
			int iPatches = CommonUtil.safeSToI( (String) m_requestProperties.get( "Script.Error.Patches" ), 0 );
			String[] patches = new String[ iPatches ];

			for ( int i = 0; i < iPatches; i++ )
			{
				patches[ i ] = (String) m_requestProperties.get( "Script.Error.Patch." + String.valueOf( i ) );
			}
			// Clearing before the exception is built consumes the error, so a second call returns
			// null.
			clearError();
			// For example, with ErrorMsgID "X", Patches "2", Patch.0 "a" and Patch.1 "b", the
			// formatted string for X is built with {"a","b"}; with 0 patches the plain string for
			// X is looked up.
			e = new ScriptException( ( 0 == iPatches ) ? ScriptStrings.getString( sErrID, m_taskContext ) : ScriptStrings.getFormattedString( sErrID, patches, m_taskContext ), m_taskContext);
		}
		return e;
	}

	public void exceptionToError( Throwable e )
	{
		if ( e instanceof ScriptException ) 
		{
			// The body of a ScriptException becomes the single patch of the raw-exception message.
			setError( "Script.Error.RawException", new String[] { ( (ScriptException) e ).getBody() } );
		}
		else
		{
			// Other throwables are mapped to a message key, with their toString() as the only
			// patch.
			setError( ScriptStrings.mapThrowableToKey( e ), new String[] { e.toString() } );
		}
	}

	public String	passAlong( String sName )
	{
		// Uses the same name for the request parameter and the property key.
		return passAlong( sName, sName );
	}

	public String	passAlong( String sSrcName, String sDstName )
	{
		String retStr = null;
		if ( null != m_httpRequest && null != m_requestProperties )
		{
			// The return is null when the parameter is absent, but the property gets "", so
			// callers can still tell absence from an empty value.
			retStr = m_httpRequest.getParameter( sSrcName );
			m_requestProperties.put( sDstName, null == retStr ? "" : retStr );
		}
		return retStr;
	}

	public void pushAttributes()
	{
		ArrayList al = null;
		try
		{
			// Any failure gives an empty list, so a Count of "0" is still published.
			al = CommonUtil.getAttrALFromOE( m_rootOE );
		}
		catch ( Throwable e )
		{
			al = new ArrayList();
		}
		pushAL( al, "CommonAttributes." );
	}

	public void pushInputLists()
	{
		// A null array is passed to the local-variable lookup.
		pushInputLists( (Node[]) null );
	}

	public void pushInputLists( Node node )
	{
		pushInputLists( new Node[] { node } );
	}

	public void pushInputLists( Node[] aNodes )
	{
		// Each push writes under its own prefix, and a failed lookup yields an empty list, so
		// later pushes still run. pushAL writes without a null check, so m_requestProperties must
		// be set.
		pushAttributes();
		pushClasses();
		pushEntitlements();
		pushGVars();
		pushLVars( aNodes );
		pushNamedPasswords();
	}

	public void refresh( TaskContext taskContext, Properties requestProperties, DirPropertyBookPage pBookPage ) throws ScriptException
	{
		try
		{
			// Repeats the lookups of initializeDataMembers against the new task context.
			m_httpRequest = taskContext.getHttpServletRequest();
			m_taskContext = taskContext;
			m_requestProperties = requestProperties;
			m_providerProperties = taskContext.geteMFrameConfigProperties();
			// Must follow the assignment of m_httpRequest, because returningToOSAnchor reads that
			// field.
			m_returningToOSAnchor = returningToOSAnchor();

			m_authBroker = taskContext.getAuthenticationBroker();
			m_treeOE = (ObjectEntry) m_authBroker.getAPIObject( "NDSNamespace" );
			m_ndsNS = (NDSNamespace) ( m_treeOE.getNamespace() );
			m_userOE = m_ndsNS.getAuthenticatedIdentity( m_treeOE );
			m_rootOE = m_userOE.getRoot();

			if ( null != pBookPage )
			{
				m_pBookPage = pBookPage;
				m_pBookObjectNSO = m_pBookPage.getDirPropertyBook().getPrimaryTarget();
				m_pBookObjectOE = m_pBookObjectNSO.getObjectEntry();
				m_pBookObjectDN = ScriptDSUtil.getDNFromOE( m_pBookObjectOE );
				m_pBookObjectName = ScriptDSUtil.getNameFromOE( m_pBookObjectOE );
				// Unlike construction, a document that is already loaded is kept, and a null
				// result here is not treated as an error.
				if ( ( null == m_pBookObjectDocument ) && CommonUtil.hasString( m_xmlAttrName ) ) m_pBookObjectDocument = ScriptDSUtil.getXMLFromAttribute( this, m_pBookObjectNSO, m_xmlAttrName );
			}
		}
		catch ( Throwable e )
		{
			// ScriptExceptions pass through unchanged; any other failure is wrapped with a message
			// built from its mapped key and its toString().
			throw ( e instanceof ScriptException ) ? (ScriptException) e : new ScriptException( ScriptStrings.getFormattedString( ScriptStrings.mapThrowableToKey( e ), new Object[] { e.toString() }, m_taskContext ), m_taskContext );
		}
	}

	public void release()
	{
		// After this call, any method that dereferences these fields fails with a
		// NullPointerException until refresh rebinds them.
		m_authBroker = null;
		m_baseGadgetInstance = null;
		m_pBookPage = null;
		m_pBookObjectDocument = null;
		m_httpRequest = null;
		m_ndsNS = null;
		m_pBookObjectNSO = null;
		m_userOE = null;
		m_treeOE = null;
		m_rootOE = null;
		m_pBookObjectOE = null;
		m_requestProperties = null;
		m_providerProperties = null;
		m_xmlAttrName = null;	
		m_pBookObjectName = null;		
		m_pBookObjectDN = null;		
		m_taskContext = null;
	}

	// set the error but don't throw an exception
	public void setError( String errMsgID )
	{
		// A null patch array stores a Patches count of "0".
		setError( errMsgID, (String[]) null );
	}

	public void setError( String errMsgID, String s )
	{
		setError( errMsgID, new String[] { s } );
	}

	// set the error but don't throw an exception
	public void setError( String errMsgID, String[] aPatches )
	{
		// The widget is cleared on every call, including calls that clear the error.
		clearErrorWidget();
	
		// A null or empty id clears the error instead of setting one.
		if ( !CommonUtil.hasString( errMsgID ) ) 
		{
			clearError();
			return;
		}
	
		if ( null != m_requestProperties )
		{
			// For example, setError("Id", {"a", null}) stores ErrorMsgID=Id, Status=Error,
			// Patches=2, Patch.0=a and Patch.1="".
			int iPatches = ( null == aPatches ) ? 0 : aPatches.length;
			m_requestProperties.put( "Script.Error.ErrorMsgID", errMsgID );
			m_requestProperties.put( "Script.Error.Status", "Error" );
			m_requestProperties.put( "Script.Error.Patches", Integer.toString( iPatches ) );
			for ( int i = 0; i < iPatches; i++)
			{
				String s = aPatches[ i ];
				// Null patches become "" because a Properties table rejects null values.
				if ( null == s ) s = "";
				m_requestProperties.put( "Script.Error.Patch." + Integer.toString( i ), s );
			}
		}
	}

	public void setErrorWidget( String sErrWidget )
	{
		// The widget is recorded only while an error is set; errorSet also returns false when the
		// properties are null.
		if ( errorSet() ) m_requestProperties.put( "Script.Error.Widget", CommonUtil.hasString( sErrWidget ) ? sErrWidget : "" );
	}

	// set an exception to be sent back as an eMFrame exception
	public static void	setGenErrException( TaskContext taskContext, Properties requestProperties, Throwable e )
	{
		// Static, so callers can report failures even when no panel info could be built.
		requestProperties.put( "error", "dev.genErr" );
		eMFrameUtils.setErrorMessage( e, taskContext );
	}

	// set an exception to be sent back as an eMFrame exception
	public static void	setGenErrException( TaskContext taskContext, Properties requestProperties, String sErrKey )
	{
		setGenErrException( taskContext, requestProperties, new ScriptException( ScriptStrings.getString( sErrKey, taskContext ), taskContext ) );
	}

	// set a parameter on the servlet request
	public void	writeServletRequest( String key, String value )
	{
		writeServletRequest( m_httpRequest, key, value );
	}

	public static void	writeServletRequest( HttpServletRequest request, String key, String value )
	{
		// The request must be an I18NServletRequest; any other type throws ClassCastException.
		if ( null != request ) ( (I18NServletRequest) request ).setParameter( key, value );
	}

	/*
	 * 
	 * Other private methods
	 * 
	 */
	
	private void	initializeDataMembers(
		BaseGadgetInstance baseGadgetInstance,
		HttpServletRequest httpRequest,
		TaskContext taskContext,
		Properties requestProperties,
		Properties providerProperties,
		DirPropertyBookPage pBookPage,
		String xmlAttrName) throws ScriptException, IOException, SPIException
	{
		m_baseGadgetInstance = baseGadgetInstance;
		m_httpRequest = httpRequest;
		m_taskContext = taskContext;
		m_requestProperties = requestProperties;
		m_providerProperties = providerProperties;
		m_pBookPage = pBookPage;
		m_xmlAttrName = xmlAttrName;
		// Must follow the assignment of m_httpRequest, because returningToOSAnchor reads it.
		m_returningToOSAnchor = returningToOSAnchor();

		// The chain runs broker, then tree entry, then namespace, then authenticated user, then
		// root; each step needs the one before it.
		m_authBroker = taskContext.getAuthenticationBroker();
		m_treeOE = (ObjectEntry) m_authBroker.getAPIObject( "NDSNamespace" );
		m_ndsNS = (NDSNamespace) ( m_treeOE.getNamespace() );
		m_userOE = m_ndsNS.getAuthenticatedIdentity( m_treeOE );
		m_rootOE = m_userOE.getRoot();

		if ( null != m_pBookPage )
		{
			m_pBookObjectNSO = m_pBookPage.getDirPropertyBook().getPrimaryTarget();
			m_pBookObjectOE = m_pBookObjectNSO.getObjectEntry();
			m_pBookObjectDN = ScriptDSUtil.getDNFromOE( m_pBookObjectOE );
			m_pBookObjectName = ScriptDSUtil.getNameFromOE( m_pBookObjectOE );
				
			if ( CommonUtil.hasString( m_xmlAttrName ) )
			{
				m_pBookObjectDocument = ScriptDSUtil.getXMLFromAttribute( this, m_pBookObjectNSO, m_xmlAttrName );
				// At construction, a requested attribute that yields no XML is an error.
				if ( null == m_pBookObjectDocument ) throw new ScriptException( ScriptStrings.getString( "Script.Java.PANEL_NO_XML", m_taskContext ), m_taskContext );
			}
		}
	}

	private void	pushClasses()
	{
		ArrayList al = null;
		try
		{
			al = CommonUtil.getClassALFromOE( m_rootOE );
		}
		catch ( Throwable e )
		{
			al = new ArrayList();
		}
		pushAL( al, "CommonClasses.");
	}

	private void	pushAL( ArrayList al, String prefix )
	{
		int iCount = al.size();
		// For example, a list {"a","b"} with prefix "CommonClasses." stores CommonClasses.Count=2,
		// CommonClasses.0=a and CommonClasses.1=b. Entries must be Strings.
		m_requestProperties.put( prefix + "Count", String.valueOf( iCount ) );
		for ( int i = 0; i < iCount; i++ ) m_requestProperties.put( prefix + String.valueOf( i ), (String) al.get( i ) );
	}

	private void	pushEntitlements()
	{
		ArrayList al = null;
		try
		{
			// Uses the page target entry, which is null when no page was given; any failure leaves
			// the list empty.
			al = ScriptDSUtil.getEntitlementALFromOE( this, m_pBookObjectOE );
		}
		catch ( Throwable e )
		{
			al = new ArrayList();
		}
		pushAL( al, "CommonEntitlements.");
	}

	private void	pushGVars()
	{
		ArrayList al = null;
		try
		{
			al = ScriptDSUtil.getGVarALFromOE( this, m_pBookObjectOE );
		}
		catch ( Throwable e )
		{
			al = new ArrayList();
		}
		pushAL( al, "CommonGVars.");
	}

	private void	pushLVars( Node[] aNodes )
	{
		ArrayList al = null;
		try
		{
			// aNodes may be null, or a one-element array from pushInputLists(Node).
			al = ScriptDSUtil.getLVarALFromOE( this, m_pBookObjectOE, aNodes );
		}
		catch ( Throwable e )
		{
			al = new ArrayList();
		}
		pushAL( al, "CommonLVars.");
	}

	private void	pushNamedPasswords()
	{
		ArrayList al = null;
		try
		{
			al = ScriptDSUtil.getNamedPasswordALFromOE( this, m_pBookObjectOE );
		}
		catch ( Throwable e )
		{
			al = new ArrayList();
		}
		pushAL( al, "CommonNamedPasswords.");
	}

	/*
	 * 
	 * Utility methods
	 * 
	 */

	private boolean	returningToOSAnchor()
	{
		boolean bReturning = ( null != m_httpRequest );
		if ( bReturning )
		{
			String str = m_httpRequest.getParameter( "OS.ReturningToAnchor" );
			// Returns true only when a request exists and OS.ReturningToAnchor equals "true",
			// ignoring case.
			bReturning = CommonUtil.hasString( str ) && ( str.equalsIgnoreCase( "true" ) );
		}
		return bReturning;
	}

}
