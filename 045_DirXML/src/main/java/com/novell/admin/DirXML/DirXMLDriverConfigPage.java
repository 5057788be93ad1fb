package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.dirxmlcommon.CommonDSUtil;
import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.dirxmlcommon.CommonXMLUtil;
import com.novell.admin.dirxmlcommon.NamedPassword;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.TaskContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DirXMLDriverConfigPage extends DirPropertyBookPage
										implements RuntimePlugin
{
	private AuthenticationBroker	m_broker = null;
	private String 					m_treeName;
	private ObjectEntry 			m_rootOE;
	private ObjectEntry  			m_treeOE;

	private DirXMLDriverValues		m_driverValues = null;

	// This field holds the next available unique value used to identify elements
	// of the shim configuration XML so that they can be referenced after the
	// administrator modifies them.  Numbering starts at 100.
	private int m_uniqueID = 100;

	// These fields hold the information needed to restart the driver.  If the value of
	// m_driverRestart_flag is recognized as true then apply() caches the driver for restart
	// and release() restarts it.
	private NDSNamespace	m_driverRestart_ndsNS;
	private ObjectEntry		m_driverRestart_rootOE;
	private String			m_driverRestart_flag;
	private TaskContext		m_driverRestart_taskContext;


	// ---------------------------------------------------------
	// Interface Component Implementation - methods
	// ---------------------------------------------------------


	public void apply(TaskContext context, Properties properties)
						throws PageException
	{
		String errStr = null;

		try {

			// Write the driver configuration data to the directory.

			writeDriverConfigToNDS( context );
		}
		catch (Exception e)
		{
			errStr = e.toString();
		}
		finally
		{
			if (DirXMLUtil.hasString(errStr))
			{
				Object[] errorString = new Object[] { errStr, null };
				String errHeader = DirXMLStringUtil.getString(
							 "DIRXML.JAVA.ERR_WRITE_DRIVER_CONFIG_HEADER",
							 context );
				String errDetails = DirXMLStringUtil.getFormattedString(
							 "DIRXML.JAVA.ERR_WRITE_DRIVER_CONFIG_DETAILS",
							 errorString,
							 context );

				throw new PageException( errHeader, errDetails );
			}
		}

		// Cache the driver for restart (if it's been flagged for restart).
		if (CommonUtil.sToB(m_driverRestart_flag))
		{
			try
			{
				// This code assumes that the primary target has already been set.

		    	NSObject primaryTarget;
				primaryTarget = getDirPropertyBook().getPrimaryTarget();
				ObjectEntry oe = primaryTarget.getObjectEntry();

		    	NDSNamespace treeNS = (NDSNamespace)oe.getObjectType().getNamespace();
		    	ObjectEntry treeOE = (ObjectEntry)context.getAuthenticationBroker().getAPIObject("NDSNamespace");

				// Store the current values in instance fields that are used later to restart
				// the driver in the release() method.
		    	m_driverRestart_taskContext = context;
		    	m_driverRestart_rootOE = oe.getRoot();
		    	m_driverRestart_ndsNS = treeNS;
				CommonUtil.cacheDriverRestart( m_driverRestart_taskContext, oe, treeOE, m_driverRestart_ndsNS );
			} catch (Throwable e) {
				PageException pe = (e instanceof PageException) ? (PageException)e
						: new PageException( DirXMLStringUtil.getString("DIRXML.JAVA.ERR_EXCEPTION_HEADER", context),
								DirXMLStringUtil.getFormattedString(
										"DIRXML.JAVA.ERR_XML_WRITE_DATA_DETAILS",
										new Object[] { e.toString() }, context ));
				throw pe;
			}
		}
	}


	/**
	 * Restarts the drivers that were cached for restart by apply(), clears the
	 * restart fields and removes the cached GCV data of this driver.
	 */
	public void release() {

		// All three fields are set together only by a successful restart caching in apply(), so a
		// partial set means nothing was cached.
		if ( (null != m_driverRestart_ndsNS)
			 && (null != m_driverRestart_rootOE)
			 && (null != m_driverRestart_taskContext) ) {
			CommonUtil.restartCachedDrivers( m_driverRestart_taskContext, m_driverRestart_rootOE, m_driverRestart_ndsNS );
		}

		// Clear the instance fields used to store the values that allow a driver to be restarted.
		m_driverRestart_ndsNS = null;
		m_driverRestart_rootOE = null;
		m_driverRestart_flag = null;
		m_driverRestart_taskContext = null;

		if (m_driverValues != null) {
			Hashtable driverCache = getDirPropertyBook().getCache();
			int i, numServers = m_driverValues.getNumServers();
			String serverDN;
			for (i = 0; i < numServers; i++) {
				serverDN = m_driverValues.getServerDN(i);
				driverCache.remove("driver:" + serverDN);
				driverCache.remove("driverset:" + serverDN);
			}
		}
		// The cache entries are removed before super.release() since getDirPropertyBook() is still
		// needed here.
		super.release();
	}


	public void save(TaskContext context, Properties properties)
						throws PageException
	{

		String errStr = null;

		try {

			// Get the request parameter data for the current driver configuration.

			HttpServletRequest request = context.getHttpServletRequest();

			m_driverRestart_flag = request.getParameter( "DirXMLCommon_DriverRestart" );

			String numServersStr = request.getParameter( "DirXML.NumServers" );

			int numServers = 0;

			if (DirXMLUtil.hasString(numServersStr))
			{
				// A non-numeric count throws NumberFormatException, which is reported as a save
				// error below.
				numServers = Integer.parseInt( numServersStr );
			}

			String tempId, serverDN;
			for (int i = 0; i < numServers; i++)
			{
				tempId = "DirXML.Server." + i + ".DN";

				serverDN = request.getParameter( tempId );

				if (DirXMLUtil.hasString(serverDN))
				{
					// Only update the data for the server if there wasn't a problem with it.
					if (m_driverValues.getException( serverDN ) == null) {
						m_driverValues.updateServerSpecificValues( serverDN, i, context, request );

						Document shim_configInfo = m_driverValues.getShimConfigInfo( serverDN );

						// Edited values must be pushed into the GCV data before fixupGcvReferences
						// turns the definitions back into references and their values are lost.
						updateGCVData( context, getDirPropertyBook().getPrimaryTarget(), shim_configInfo, serverDN );

						fixupGcvReferences( shim_configInfo );
					}
				}
			}

			m_driverValues.updateNonServerSpecificValues( request );

			updateNSObject();
		}
		catch (Exception e)
		{
			errStr = e.toString();
		}
		finally
		{
			if (DirXMLUtil.hasString(errStr))
			{
				Object[] errorString = new Object[] { errStr, null };
				String errHeader = DirXMLStringUtil.getString(
							 "DIRXML.JAVA.ERR_SAVE_DRIVER_CONFIG_HEADER",
							 context );
				String errDetails = DirXMLStringUtil.getFormattedString(
							 "DIRXML.JAVA.ERR_SAVE_DRIVER_CONFIG_DETAILS",
							 errorString,
							 context );

				throw new PageException( errHeader, errDetails );
			}
		}
	}


	public boolean shouldShow(NSObject object, TaskContext context) {
		return DirXMLUtil.shouldPageShow(object, context);
	}


	public void show(TaskContext context, Properties properties)
						throws PageException
	{

		String errStr = null;

		try {

			// Note:  This code assumes that the primary target has already been set.
			NSObject primaryTarget = getDirPropertyBook().getPrimaryTarget();
			ObjectEntry oe = primaryTarget.getObjectEntry();
			NDSNamespace treeNS;

			// The broker, tree and root entries are fetched once per page instance and reused on
			// later shows.
			if (m_broker == null || m_rootOE == null)
			{
				m_broker = context.getAuthenticationBroker();

				m_treeOE = (ObjectEntry)m_broker.getAPIObject( "NDSNamespace" );

				if (m_treeOE == null)
				{
					throw DirXMLException.newException(
									"DIRXML.JAVA.ERR_CANT_GET_NAMESPACE",
									context );
				}

				m_treeName = m_treeOE.getName();
				treeNS = (NDSNamespace)m_treeOE.getNamespace();

				// Also, grab the authenticated users OE for later use.
				ObjectEntry authIdOE = treeNS.getAuthenticatedIdentity( m_treeOE );

				if (authIdOE == null)
				{
					throw DirXMLException.newException(
									"DIRXML.JAVA.ERR_CANT_GET_USER_OE",
									context );
				}

				m_rootOE = authIdOE.getRoot();
			}
			else
			{
				treeNS = (NDSNamespace)m_treeOE.getNamespace();
			}


			// Check to see if the driver that is being examined is currently running.
			boolean isRunning = CommonUtil.isDriverRunning( oe, treeNS );

			String driverRunning = CommonUtil.bToS( isRunning );

			// Store the value in the properties so that the page can read it.
			properties.put( "DirXMLCommon_DriverRunning", driverRunning );


			// Read the driver configuration data (only if it hasn't already been read).

			if ( ( m_driverValues == null ) && ( primaryTarget != null ) )
			{
		    	m_driverValues = readDriverConfiguration( primaryTarget, context );
			}

			if ( m_driverValues != null )
			{
				// Grab the selected server DN so that it can be passed back to the page.
				String lastServerDN = getDirPropertyBook().getInitialParameter( "DirXML.Selected.Server.DN" );

				// While we're here we can go ahead and read all of the GCV data and store in the cache.
				addGCVRefData( context, primaryTarget );

				if (DirXMLUtil.hasString(lastServerDN))
				{
					properties.put( "DirXML.Selected.Server.DN", lastServerDN );
				}

				putDriverValuesIntoPropertiesObject( m_driverValues, properties, context );
			}

		}
		catch (Exception e)
		{
			errStr = e.toString();
			e.printStackTrace();
		}
		finally
		{
			if (DirXMLUtil.hasString(errStr))
			{
				Object[] errorString = new Object[] { errStr, null };
				String errHeader = DirXMLStringUtil.getString(
							 "DIRXML.JAVA.ERR_READ_DRIVER_CONFIG_HEADER",
							 context );
				String errDetails = DirXMLStringUtil.getFormattedString(
							 "DIRXML.JAVA.ERR_READ_DRIVER_CONFIG_DETAILS",
							 errorString,
							 context );

				throw new PageException( errHeader, errDetails );
			}
		}
	}

	// ---------------------------------------------------------
	// Private methods
	// ---------------------------------------------------------


	/**
	 * Copies the referenced GCV definitions into the shim configuration of every
	 * server whose data could be read.
	 */
	private void addGCVRefData(TaskContext context, NSObject primaryTarget)
							throws SPIException, PageException, UnsupportedEncodingException {

		if ( m_driverValues == null )
		{
			return;
		}

		int i, numServers = m_driverValues.getNumServers();
		String serverDN;

		for (i = 0; i < numServers; i++)
		{
			serverDN = m_driverValues.getServerDN( i );

			// Make sure that we only store data for a server if it didn't have any problems with it.
			if ((DirXMLUtil.hasString(serverDN)) && (m_driverValues.getException( serverDN ) == null) ) {
				addGCVRefData( context, m_driverValues.getShimConfigInfo( serverDN ), serverDN, primaryTarget );
			}
		}
	}


	/**
	 * Doesn't really add but it does copy the GCV data into the Document so that it's
	 * available for read/edit in the JSP pages.
	 * @param doc
	 * @param serverDN
	 */
	private void addGCVRefData(TaskContext context, Document doc, String serverDN, NSObject primaryTarget)
							throws SPIException, PageException, UnsupportedEncodingException {

		// Make sure that we don't store data for a server if something went wrong with it.
		if (m_driverValues.getException(serverDN) != null) {
			return;
		}

		if (doc == null) {
			return;
		}

		// Grab all of the element with the tag name "gcv-ref"
		NodeList nodeList = doc.getElementsByTagName( "gcv-ref" );

		// Only continue if there are any references.
		if (nodeList.getLength() > 0) {

			// If we got here it means that we have references to GCV definitions and we'll
			// need to populate them with the data that they reference.

			int i;
			Element gcv_ref, definition;
			String gcv_refName;

			// Read all of the GCV data associated with the driver and the driverset.
			GCVData driverGCV = readDriverGCVData( context, serverDN, primaryTarget );

			// Driverset GCV data is read from the parent of the driver object.
			NSObject parentNSO = CommonDSUtil.getParentNSOFromNSO( primaryTarget );

			GCVData driversetGCV = readDriverSetGCVData( context, serverDN, parentNSO );

			// Walk these refs looking for matching definitions
			for (i = 0; i < nodeList.getLength(); i++) {
				// Get a handle on the next gcv-ref element.
				gcv_ref = (Element)nodeList.item(i);

				// Grab the name of the GCV attribute
				gcv_refName = gcv_ref.getAttribute("name");

				// See if we can find a definition with the same name in the driver GCV data or the driverset GCV data.
				// We do the driver return one first (if it was found) and then we fall back to the driverset version.
				definition = driverGCV.findDefinitionElementByName(gcv_refName);
				if (definition == null) {
					definition = driversetGCV.findDefinitionElementByName(gcv_refName);
				}

				// If we found one then copy it into the document in place of the node that references it.

				if (definition != null) {
					// Obtain a copy of the definition element and it's content.
					definition = (Element)CommonXMLUtil.copyNode( doc, definition, true );

					// Remember what GCV data this definition represents.
					definition.setAttribute( "gcv-ref", gcv_refName );

					// Replace the gcv-ref with the definition that we found that was referenced by it.
					Element parent = (Element)gcv_ref.getParentNode();
					// The live NodeList from getElementsByTagName("gcv-ref") drops the replaced
					// element, so the index is stepped back to revisit the same position; without
					// it every second reference would be skipped.
					parent.replaceChild( definition, gcv_ref );

					// Since we removed the gcv-ref node from our nodeList we need to get the next available node.
					i--;
				}
			}
		}
	}


	/**
	 * Assigns id attributes to the GCV elements and to the elements of the shim
	 * specific configuration sections.
	 */
	private void assignIDs(Document doc) {

		// Assign ids to pull together all of the nodes need for GCV data.
		assignIDsToGCVElements( doc );

		// Assign ids to the nodes in the shim specific configuration info.
		Element shim_options = CommonXMLUtil.getChildElementByTagName( doc, "driver-options" );

		if (shim_options != null) {
			assignIDsToShimConfigElements( shim_options );
		}

		shim_options = CommonXMLUtil.getChildElementByTagName( doc, "subscriber-options" );

		if (shim_options != null) {
			assignIDsToShimConfigElements( shim_options );
		}

		shim_options = CommonXMLUtil.getChildElementByTagName( doc, "publisher-options" );

		if (shim_options != null) {
			assignIDsToShimConfigElements( shim_options );
		}
	}


	private void assignIDsToGCVElements(Document doc) {

		NodeList nodeList = doc.getElementsByTagName( "definition" );

		int i;
		Node node;
		for (i = 0; i < nodeList.getLength(); i++)
		{
			node = nodeList.item(i);
			if (node.getNodeType() == Element.ELEMENT_NODE) {
				((Element)node).setAttribute( "id", Integer.toString(m_uniqueID) );
				m_uniqueID++;
			}
		}
		nodeList = doc.getElementsByTagName( "header" );

		for (i = 0; i < nodeList.getLength(); i++)
		{
			node = nodeList.item(i);
			if (node.getNodeType() == Element.ELEMENT_NODE) {
				((Element)node).setAttribute( "id", Integer.toString(m_uniqueID) );
				m_uniqueID++;
			}
		}
	}


	private void assignIDsToShimConfigElements( Element options_node)
	{
		NodeList childNodes = options_node.getChildNodes();
		int i;
		Element element;
		Node childNode;
		for (i = 0; i < childNodes.getLength(); i++) {
			childNode = childNodes.item(i);
			if (childNode.getNodeType() == Node.ELEMENT_NODE) {
				element = (Element)childNode;
				// The counter still advances for configuration-values elements, so ids stay
				// aligned with each child element's position even though that element gets no id.
				if (!element.getTagName().equalsIgnoreCase("configuration-values")) {
					element.setAttribute( "id", Integer.toString(m_uniqueID) );
				}
				m_uniqueID++;
			}
		}
	}


	private void fixupGcvReferences( Document doc )
	{
		if (doc == null)
		{
			return;
		}

		// Grab all of the element with the tag name "definition"
		NodeList nodeList = doc.getElementsByTagName( "definition" );

		// Replace the definitions copied from GCV data with references to that data.

		int i;
		Element definition, parent;
		Element gcv_ref;

		String gcv_refName;

		for (i = 0; i < nodeList.getLength(); i++) {
			definition = (Element)nodeList.item(i);

			// Grab the name of the GCV attribute
			gcv_refName = definition.getAttribute("gcv-ref");

			if (CommonUtil.hasString(gcv_refName) ) {
				// Get a handle to the definition node's parent element (so the gcv_ref
				// node can replace it in the XML tree).
				parent = (Element)definition.getParentNode();

				// Create a new gcv-ref element for the definition.
				gcv_ref = doc.createElement( "gcv-ref" );

				// Copy the name of the gcv element being referenced by the definition to it.
				gcv_ref.setAttribute("name", gcv_refName);

				// Replace the definition element we're processing with the gcv_ref element
				// that was created to replace it.
				parent.replaceChild(gcv_ref, definition);

				// Since we removed the definition node from our nodeList we need to get the next
				// node that is in it's place, i.e. do one more i + ++ than the for loop already
				// gives us.
				i--;
			}

		}
	}


    // Collects the password-ref elements of the driver, subscriber and publisher options.
    private Vector getListOfPasswordRefElements( Document doc )
    {
        Vector nodeList = new Vector( 20, 20 );

        if (doc == null)
    	{
    		return nodeList;
    	}

    	getListOfPasswordRefElements( CommonXMLUtil.getChildElementByTagName(doc, "driver-options"), nodeList );

    	getListOfPasswordRefElements( CommonXMLUtil.getChildElementByTagName(doc, "subscriber-options"), nodeList );

    	getListOfPasswordRefElements( CommonXMLUtil.getChildElementByTagName(doc, "publisher-options"), nodeList );

    	return nodeList;
    }


    /**
     * Direct children of the options element are checked, and definition elements at any depth, so
     * a definition that is also a direct child is added twice.
     */
    private void getListOfPasswordRefElements( Element options_node, Vector nodeList )
	{
    	if (options_node == null)
    	{
    		return;
    	}

		// First we'll iterate the children of the current node looking for elements of the type
		// that we're interested in.
		String attrVal;
		Element element;
		NodeList children = options_node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {

			Node node = children.item(i);

			if (node.getNodeType() == Element.ELEMENT_NODE) {
				element = (Element)node;

				// Get the value of the attribute indicating the data type.
				attrVal = element.getAttribute("type");
				// See if we found something of interest to us.
				if (DirXMLUtil.hasString(attrVal) && attrVal.equalsIgnoreCase("password-ref")) {
					// Add the node to the list of nodes to be returned to the caller.
					nodeList.add(element);
				}
			}
		}

		// Now we get a list of all of the "definition" elements
		NodeList definitions = options_node.getElementsByTagName( "definition" );

		// Now we look at each one of them to see if they are of the type that we're interested in.
		for (int j = 0; j < definitions.getLength(); j++) {
			element = (Element)definitions.item(j);

			// Grab the value of the "type" attribute so that we can decide if this is the kind of element we're looking for.
			attrVal = (element).getAttribute("type");

			// If it's of the type that we're interested in add it to the list of nodes to be returned to the caller.
			if (DirXMLUtil.hasString(attrVal) && attrVal.equalsIgnoreCase("password-ref")) {
				// Add the node to the list of nodes to be returned to the caller.
				nodeList.add(element);
			}
		}
	}


	private void putDriverValuesIntoPropertiesObject( DirXMLDriverValues driverValues,
												  	  Properties properties,
												  	  TaskContext context)
	{

		// Set the config keys/values that are at the driver level.

		String moduleType = driverValues.getModuleType();

		if (DirXMLUtil.hasString(moduleType))
		{
			properties.put( "DirXML.Driver.Module.Type", moduleType );
		}

		String moduleName = driverValues.getModuleName();

		if (DirXMLUtil.hasString(moduleName))
		{
			properties.put( "DirXML.Driver.Module.Name", moduleName );
		}

		String driverObjPwd = driverValues.getDriverObjPwd();

		if (DirXMLUtil.hasString(driverObjPwd))
		{
			properties.put( "DirXML.Driver.Object.Pwd", driverObjPwd );
		}

		int numServers = driverValues.getNumServers();

		properties.put( "DirXML.NumServers", Integer.toString(numServers) );

		String serverDN;

		for (int i = 0; i < numServers; i++)
		{
			serverDN = driverValues.getServerDN(i);

			if (DirXMLUtil.hasString(serverDN))
			{
				properties.put( "DirXML.Server." + i +".DN", serverDN );
			}

			// Only populate the server values if there was no problem reading them.
			if (driverValues.getException( serverDN ) == null) {
				String authId = driverValues.getAuthId( serverDN );

				if (DirXMLUtil.hasString(authId))
				{
					properties.put(
							"DirXML.Server." + i +
							".Driver.AuthId", authId );
				}

				String authContext = driverValues.getAuthContext( serverDN );

				if (DirXMLUtil.hasString(authContext))
				{
					properties.put(
							"DirXML.Server." + i +
							".Driver.AuthContext", authContext );
				}

				String authPwd = driverValues.getAuthPwd( serverDN );

				if (DirXMLUtil.hasString(authPwd))
				{
					properties.put(
							"DirXML.Server." + i +
							".Driver.AuthPwd", authPwd );
				}

				int cacheLimit = driverValues.getCacheLimit( serverDN );

				properties.put(
						"DirXML.Server." + i +
						".Driver.CacheLimit", Integer.toString(cacheLimit) );

				// The current start option value.
				int startOption = driverValues.getStartOption( serverDN );

				properties.put(
						"DirXML.Server." + i +
						".Driver.StartOption", Integer.toString(startOption) );

				// This is the original value of the startOption field at the start of configuration
				// process.
				int originalStartOption = driverValues.getOriginalStartOption( serverDN );

				properties.put(
						"DirXML.Server." + i +
						".Driver.OriginalStartOption", Integer.toString(originalStartOption) );

				boolean resyncValueBool = driverValues.getResyncValue( serverDN );

				Boolean resyncValue = new Boolean( resyncValueBool );

				properties.put(
						"DirXML.Server." + i +
						".Driver.NoResync", resyncValue.toString() );

				String remoteDriverParams = driverValues.getRemoteParams( serverDN );

				if (DirXMLUtil.hasString(remoteDriverParams))
				{
					properties.put(
							"DirXML.Server." + i +
							".Driver.Remote.Params", remoteDriverParams );
				}

				String remoteDriverPwd = driverValues.getRemotePwd( serverDN );

				if (DirXMLUtil.hasString(remoteDriverPwd))
				{
					properties.put(
							"DirXML.Server." + i +
							".Driver.Remote.Pwd", remoteDriverPwd );
				}

				int driverState = driverValues.getDriverState( serverDN );

				properties.put(
						"DirXML.Server." + i +
						".Driver.State", Integer.toString(driverState) );

				boolean removePwdBool = driverValues.getRemovePwd( serverDN );

				Boolean removePwd = new Boolean( removePwdBool );

				properties.put(
						"DirXML.Server." + i +
						".Driver.RemovePwd", removePwd.toString() );

				// Serialize the shim configuration info so the page can get ahold of it.
				putShimConfigInfoIntoPropertiesObject( driverValues, i, properties, context );
			}
			else
			{
				// Servers that failed to read expose only the error text, and no configuration
				// values, to the page.
				String exceptionText = driverValues.getException( serverDN ).toString();
				properties.put(
						"DirXML.Server." + i +
						".Err.ReadData", exceptionText );
			}
		}
	}


	private void putShimConfigInfoIntoPropertiesObject( DirXMLDriverValues driverValues,
														int idx, // Number of this server.
														Properties properties,
														TaskContext context )
	{
		String serverDN = driverValues.getServerDN( idx );

		if (!DirXMLUtil.hasString(serverDN))
		{
			return;
		}

		Document shimConfigInfo = driverValues.getShimConfigInfo( serverDN );

		if (shimConfigInfo != null)
		{
			String xmlData = null;

			// Ids are assigned on the cached document itself each time it is shown, so m_uniqueID
			// keeps growing and ids never repeat within this page instance.
			assignIDs( shimConfigInfo );

			xmlData = DirXMLUtil.serializeXMLDocument( shimConfigInfo, true );

			if (xmlData != null)
			{
				properties.put( "DirXML.Server." + idx + ".ShimConfig.XML",
													   xmlData );
			}
		}
		else
		{
			// If the doc is null just put an empty string in instead.
			properties.put( "DirXML.Server." + idx + ".ShimConfig.XML", "" );
		}
	}


	private DirXMLDriverValues readDriverConfiguration( NSObject nsDriverObj, TaskContext context )
						throws 	SPIException,
								NamespaceException,
								IOException,
								PageException
	{
		DirXMLDriverValues driverValues =
							new DirXMLDriverValues ( nsDriverObj, m_treeOE, context );
		driverValues.readDriverValues();

		return driverValues;
	}


	private GCVData readDriverGCVData(TaskContext context, String serverDN, NSObject primaryTarget)
												throws SPIException, PageException, UnsupportedEncodingException {

		Hashtable driverCache = getDirPropertyBook().getCache();
		// The cache is shared across the property book; release() removes these "driver:" and
		// "driverset:" keys for every server.
		String key = "driver:" + serverDN;
		GCVData data = (GCVData)driverCache.get(key);
		if (data == null) {
			data = new GCVData(context, serverDN, primaryTarget);
			driverCache.put(key, data);
		}
		return data;
	}

	private GCVData readDriverSetGCVData(TaskContext context, String serverDN, NSObject primaryTarget)
												throws SPIException, PageException, UnsupportedEncodingException {

		Hashtable driverCache = getDirPropertyBook().getCache();
		String key = "driverset:" + serverDN;
		GCVData data = (GCVData)driverCache.get(key);
		if (data == null) {
			data = new GCVData(context, serverDN, primaryTarget);
			driverCache.put(key, data);
		}
		return data;
	}


    private void removeIDs(Document doc) {

		// Remove the assigned ids needed to pull together all of the nodes need for GCV data.
		removeIDsFromGCVElements( doc );

		// Remove the ids from the nodes in the shim specific configuration info.
		Element shim_options = CommonXMLUtil.getChildElementByTagName( doc, "driver-options" );

		if (shim_options != null) {
			removeIDsFromShimConfigElements( shim_options );
		}

		shim_options = CommonXMLUtil.getChildElementByTagName( doc, "subscriber-options" );

		if (shim_options != null) {
			removeIDsFromShimConfigElements( shim_options );
		}

		shim_options = CommonXMLUtil.getChildElementByTagName( doc, "publisher-options" );

		if (shim_options != null) {
			removeIDsFromShimConfigElements( shim_options );
		}
	}


	private void removeIDsFromGCVElements(Document doc) {
		NodeList nodeList = doc.getElementsByTagName( "definition" );

		int i;
		Node node;
		for (i = 0; i < nodeList.getLength(); i++)
		{
			node = nodeList.item(i);
			if (node.getNodeType() == Element.ELEMENT_NODE) {
				((Element)node).removeAttribute( "id" );
			}
		}
		nodeList = doc.getElementsByTagName( "header" );

		for (i = 0; i < nodeList.getLength(); i++)
		{
			node = nodeList.item(i);
			if (node.getNodeType() == Element.ELEMENT_NODE) {
				((Element)node).removeAttribute( "id" );
			}
		}
	}


	private void removeIDsFromShimConfigElements( Element options_node ) {

		NodeList children = options_node.getChildNodes();

		int i;
		Node childNode;
		for (i = 0; i < children.getLength(); i++) {
			childNode = children.item(i);
			if (childNode.getNodeType() == Element.ELEMENT_NODE) {
				((Element)childNode).removeAttribute( "id" );
			}
		}
	}


    private void removeNamedPasswordValuesFromDoc( Document doc )
    {
    	if ( doc == null )
    	{
    		return;
    	}

        Vector nodeList = getListOfPasswordRefElements( doc );

    	int i, size = nodeList.size();
    	for (i = 0; i < size; i++)
    	{
    		// Now I want to get all of the pwds-value tags out of these nodes since I
    		// don't want to serialize the data stored there.
    		CommonXMLUtil.removeChildNodes( (Element)nodeList.get(i), "pwd-value" );
    	}
    }


    private void updateGCVData( TaskContext context, NSObject primaryTarget, Document doc, String serverDN)
		throws SPIException,
			   PageException,
			   UnsupportedEncodingException,
			   NamespaceException,
			   ComponentCreationException,
			   SnapinVetoException
	{
		if ( doc == null )
		{
			return;
		}

		// Read all of the GCV data associated with the driver and the driverset.
		GCVData driverGCV = readDriverGCVData( context, serverDN, primaryTarget );

		NSObject parentNSO = CommonDSUtil.getParentNSOFromNSO( primaryTarget );

		GCVData driversetGCV = readDriverSetGCVData( context, serverDN, parentNSO );

		// Grab all of the element with the tag name "definition"
		NodeList nodeList = doc.getElementsByTagName( "definition" );


		Element definition;
		String gcv_refName;

		for (int i = 0; i < nodeList.getLength(); i++)
		{
			definition = (Element)nodeList.item(i);

			// Grab the name of the GCV attribute
			gcv_refName = definition.getAttribute("gcv-ref");

			if (CommonUtil.hasString(gcv_refName))
			{
				// Get the updated GCV value from the definition
				String gcvValue = GCVData.getGCVValue( definition );

				// Attempt to find a matching definition attribute in the driver GCV data first.
				Element matchingGCVAttribute = driverGCV.findDefinitionElementByName( gcv_refName );

				if (matchingGCVAttribute != null)
				{
					// If we found it, set the updated value on the GCV data.
					GCVData.setGCVValue( matchingGCVAttribute, gcvValue );
				}
				else
				{
					// If we didn't find it then look for a matching definition attribute in
					// the driversetGCV data.
					matchingGCVAttribute = driversetGCV.findDefinitionElementByName( gcv_refName );

					if (matchingGCVAttribute != null)
					{
						// If we found it, set the updated value on the GCV data.
						GCVData.setGCVValue( matchingGCVAttribute, gcvValue );
					}
				}
			}
		}
	}


    /**
     * Called by save() but has no body, so it changes nothing.
     */
    private void updateNSObject() throws NamespaceException, SnapinVetoException, SPIException, ComponentCreationException
    {
    }


	private void writeDriverConfigToNDS( TaskContext context )
										throws 	NamespaceException,
												IOException,
												SnapinVetoException,
												SPIException,
												ComponentCreationException,
												PageException
	{
		// Write the module data for this driver.
		writeDriverModuleDataToNDS();

		// Write the driver object password to the directory.
		writeDriverObjectPasswordToNDS();

		// Write the driver's authentication IDs, passwords, and context values
		// to the directory.
		writeDriverAuthenticationDataToNDS();

		// Write the driver's startup information to the directory.
		writeDriverStartupOptionToNDS();

		// Write all of the shim config information for this driver to the directory.
		writeDriverShimConfigInfoToNDS( context );

		return;
	}


	private void writeDriverAuthenticationDataToNDS()
						throws NamespaceException, IOException, SnapinVetoException,
							   SPIException, ComponentCreationException {

		if ( m_driverValues == null )
    	{
    		return;
    	}

		NSObject primaryTarget;

		primaryTarget = getDirPropertyBook().getPrimaryTarget();
		ObjectEntry oe = primaryTarget.getObjectEntry();
		NDSNamespace treeNS = (NDSNamespace)oe.getNamespace();
		String driverName = treeNS.getUnrootedName( oe );

		String moduleType = this.m_driverValues.getModuleType();

		// Process the authentication data for each of the servers (if any)
		int numServers = this.m_driverValues.getNumServers();
		String serverDN;

		for (int i = 0; i < numServers; i++)
		{
			// Grab the server DN for the current server.
			serverDN = m_driverValues.getServerDN(i);

			// Skip a server if we had problems with it when we initially read the driver data.
			if (m_driverValues.getException( serverDN ) == null) {

				// Get the authentication ID for the current server.
				String authId = m_driverValues.getAuthId( serverDN );

				if (authId != null) {

					DirXMLUtil.setAuthID( authId, driverName, serverDN, m_treeName, m_rootOE, treeNS );
				}

				// Get the authentication context for the current server.
				String authCtx;

				authCtx = m_driverValues.getAuthContext( serverDN );

				String authContextString = "";

				// A remote driver gets its remote parameters in front of the auth context.
				if (moduleType.equalsIgnoreCase("Remote"))
				{
					String remoteDriverParams = m_driverValues.getRemoteParams( serverDN );

					if (DirXMLUtil.hasString(remoteDriverParams))
					{
						// Example: remote params "host=a port=8090" and context "o=x" give
						// "REMOTE(host=a port=8090)o=x".
						authContextString = "REMOTE(" + remoteDriverParams + ")";
					}
				}

				if (DirXMLUtil.hasString(authCtx))
				{
					authContextString += authCtx;
				}

				// Store the (possibly updated) auth context for this driver
				// on the server.
				DirXMLUtil.setAuthContext( authContextString, driverName, serverDN, m_treeName, m_rootOE, treeNS );

				// Update the cache limit on the server.
				int cacheLimit = m_driverValues.getCacheLimit( serverDN );

				DirXMLUtil.setCacheLimit( cacheLimit, driverName, serverDN, m_treeName, m_rootOE, treeNS );

				String pwdStr = null;

				// If the user asked to remove the shim password, reset it.
				if (m_driverValues.getRemovePwd( serverDN ))
				{
					DirXMLUtil.resetShimAuthPassword( driverName, serverDN, m_treeName, m_rootOE, treeNS );
				}
				// Else update the value stored on the server with what was specified.
				else
				{
					// If Remote Driver password data has been specified then the shim
					// authentication password is appended to it.
					String remotePwd = null;

					remotePwd = m_driverValues.getRemotePwd( serverDN );

					if (DirXMLUtil.hasString(remotePwd))
					{
						// Example: remote password "r1" and shim password "s1" give
						// "REMOTE(r1)s1"; with only "s1" the value is "s1"; with neither nothing
						// is written.
						pwdStr = "REMOTE(" + remotePwd + ")";
					}

					// Get the shim authentication password specified by the JSP.
					String shimAuthPwd = m_driverValues.getAuthPwd( serverDN );

					if (DirXMLUtil.hasString(shimAuthPwd))
					{
						// If the password for the Remote Driver has been set then append
						// the shim authentication password to it.
						if (DirXMLUtil.hasString(pwdStr))
						{
							pwdStr += shimAuthPwd;
						}
						// Else only the shim authentication password is used.
						else
						{
							pwdStr = shimAuthPwd;
						}
					}

					if (pwdStr != null)
					{
						DirXMLUtil.setShimAuthPassword( pwdStr, driverName, serverDN, m_treeName, m_rootOE, treeNS );
					}
				}
			}
		}

	}


	private void writeDriverModuleDataToNDS() throws NamespaceException, SnapinVetoException,
													 SPIException, ComponentCreationException {

		if ( m_driverValues == null )
    	{
    		return;
    	}

		NSObject primaryTarget;

		primaryTarget = getDirPropertyBook().getPrimaryTarget();
		ObjectEntry oe = primaryTarget.getObjectEntry();
		NDSNamespace treeNS = (NDSNamespace)oe.getNamespace();

		if ( primaryTarget != null )
		{

			NDSAttributeDefinition ndsAttrDef = null;
			NDSObjectAttribute ndsObjAttr = null;
			String attrValues = null;

			// Get the module name specified by the UI element.
			attrValues = m_driverValues.getModuleName();

			// If they didn't specify a value then set it to an empty string.
			if (!DirXMLUtil.hasString(attrValues))
			{
				attrValues = "";
			}

			String moduleType = m_driverValues.getModuleType();

			// A remote driver is stored as a Java module with a fixed module name.
			if (moduleType.equalsIgnoreCase("Remote"))
			{
				// For a remote driver the entered module name is ignored and this fixed class name
				// is stored as the Java module.
				attrValues = "com.novell.nds.dirxml.remote.driver.DriverShimImpl";
			}

			// Now I need to get the value component for the driver module name so I
			// can stuff the value into the attribute already.
			ValueComponent valComp =
					NDSSyntax.SYN_CI_STRING.createValueComponent(attrValues);

			// Get rid of any module data stored on the object.
			primaryTarget.deleteAttribute( "DirXML-JavaModule" );
			primaryTarget.deleteAttribute( "DirXML-NativeModule" );

			treeNS.update( primaryTarget );

			if (moduleType.equalsIgnoreCase("Java") ||
				moduleType.equalsIgnoreCase("Remote"))
			{
				// Now get the attribute definition so I can go ahead and create the
				// attribute.
				ndsAttrDef = (NDSAttributeDefinition)
					treeNS.getAttributeDefinition(oe, "DirXML-JavaModule" );
			}
			else if (moduleType.equalsIgnoreCase("Native"))
			{
				// Now get the attribute definition so I can go ahead and create the
				// attribute.
				ndsAttrDef = (NDSAttributeDefinition)
				treeNS.getAttributeDefinition(oe,
												"DirXML-NativeModule" );
			}

			// An unknown module type leaves no module attribute at all, since both were deleted
			// above.
			if (ndsAttrDef != null)
			{
				// Now we're presumably ready to deal with adding the module name value to
				// the attribute.
				ndsObjAttr = new NDSObjectAttribute ( ndsAttrDef );
				ndsObjAttr.addComponent( valComp );

				// Now I need to add the attribute to the NSObject so I can call the update()
				// method to apply the changes to NDS.
				primaryTarget.addAttribute( ndsObjAttr );

				treeNS.update( primaryTarget );
			}
		}
	}


	private void writeDriverObjectPasswordToNDS() throws SPIException
	{
		if ( m_driverValues == null )
    	{
    		return;
    	}

		NSObject primaryTarget;

		primaryTarget = getDirPropertyBook().getPrimaryTarget();
		ObjectEntry oe = primaryTarget.getObjectEntry();
		NDSNamespace treeNS = (NDSNamespace)oe.getNamespace();

		// Get the password for the driver specified on the property page.
		String driverObjPwd = m_driverValues.getDriverObjPwd();

		if (DirXMLUtil.hasString(driverObjPwd))
		{
			treeNS.setPassword( oe, driverObjPwd );
		}
	}


	private void writeDriverShimConfigInfoToNDS( TaskContext context )	throws
								NamespaceException,
								SPIException,
								SnapinVetoException,
								ComponentCreationException,
								UnsupportedEncodingException,
								PageException,
								IOException {

		if ( m_driverValues == null )
    	{
    		return;
    	}

		NSObject primaryTarget;

		primaryTarget = getDirPropertyBook().getPrimaryTarget();
		ObjectEntry oe = primaryTarget.getObjectEntry();
		NDSNamespace treeNS = (NDSNamespace)oe.getNamespace();
		String driverName = treeNS.getUnrootedName( oe );

		// Get the number of servers so that we know how many sets of data we need to process.
		int numServers = this.m_driverValues.getNumServers();

		String serverDN;
		Document doc;
		byte[] xmlBytes;

		for (int i = 0; i < numServers; i++)
		{
			xmlBytes = null;

			// Grab the server DN for the current server.
			serverDN = m_driverValues.getServerDN(i);

			// Skip a server if we had problems with it when we initially read the driver data.
			if (m_driverValues.getException( serverDN ) == null) {

				// Get the XML related to the shim data that was associated with this server.
				doc = m_driverValues.getShimConfigInfo( serverDN );

				// If the XML is null then we'll pass a zero length byte array to the method
				// that's called to save it in the directory.
				if (doc != null) {

					// Work on a re-parsed copy so that the cached document keeps its ids
					// and password values.
					String docStr = DirXMLUtil.serializeXMLDocument( doc, true );

					// Serializing and re-parsing gives a separate document, so removing ids and
					// pwd-value data below leaves the cached shim configuration untouched for the
					// page.
					doc = DirXMLUtil.parseXMLDocument( CommonXMLUtil.getEncodedBytes( docStr ), context);

					// Ids are only page bookkeeping from assignIDs and must be stripped before the
					// XML is written to the server.
					removeIDs( doc );

					// Named passwords must be written while the pwd-value children still exist,
					// because removeNamedPasswordValuesFromDoc deletes them next.
					writeNamedPasswordsToDirectory( doc, serverDN );

					removeNamedPasswordValuesFromDoc( doc );

					writeGcvRefDataToDirectory( context, serverDN );


					// Write the (possibly) updated XML to the appropriate attribute on the server.
					ByteArrayOutputStream stream = CommonXMLUtil.writeXMLDocument(doc);

					if (stream != null) {
						xmlBytes = stream.toByteArray();
					}
				}
				else
				{
					// A server with no shim configuration document still gets an empty value
					// written, rather than being skipped.
					xmlBytes = new byte[0];
				}

				if (xmlBytes != null) {
					DirXMLUtil.setShimConfigInfoFromServer( driverName, serverDN, m_treeName, m_rootOE, treeNS, xmlBytes );

				}
			}
		}
	}


	private void writeDriverStartupOptionToNDS() throws NamespaceException, IOException, SPIException
	{
		if ( m_driverValues == null )
    	{
    		return;
    	}

		NSObject primaryTarget;

		primaryTarget = getDirPropertyBook().getPrimaryTarget();
		ObjectEntry oe = primaryTarget.getObjectEntry();
		NDSNamespace treeNS = (NDSNamespace)oe.getNamespace();
		String driverName = treeNS.getUnrootedName( oe );

		// Get the number of servers so that we know how many sets of data we need to process.
		int numServers = this.m_driverValues.getNumServers();

		String serverDN;
		boolean resyncValue;

		for (int i = 0; i < numServers; i++)
		{

			// Grab the server DN for the current server.
			serverDN = m_driverValues.getServerDN(i);

			// Skip a server if we had problems with it when we initially read the driver data.
			if (m_driverValues.getException( serverDN ) == null) {

				int startupValue = m_driverValues.getStartOption( serverDN );

				// Start options 3 and 4 are not written to the directory.
				if ((startupValue == 3) || (startupValue == 4))
				{
					continue;
				}


				resyncValue = m_driverValues.getResyncValue( serverDN );

				DirXMLUtil.setStartupOption(
						startupValue, resyncValue, driverName, serverDN, m_treeName, m_rootOE, treeNS);

				// Now update the original startup option to be equal to the start option so that
				// later changes of the value can be recognized.
				m_driverValues.setOriginalStartOptionToCurrentValue( serverDN );
			}
		}
	}


	private void writeGcvRefDataToDirectory( TaskContext context, String serverDN )
							throws SPIException, PageException, UnsupportedEncodingException,
									NamespaceException, ComponentCreationException, SnapinVetoException {

		// Save the cached driver GCV data, and the cached driverset GCV data if it was read
		// without problems.

		Hashtable driverCache = getDirPropertyBook().getCache();
		String key = "driver:" + serverDN;

		GCVData data = (GCVData)driverCache.get(key);
		if (data != null) {
			data.saveGCVDataServerDirected();
		}

		key = "driverset:" + serverDN;
		data = (GCVData)driverCache.get(key);
		// Driverset GCV data is saved only if it was read without an exception; driver GCV data is
		// saved whenever it is cached.
		if ((data != null) && (data.getException() == null)) {
			data.saveGCVDataServerDirected();
		}
	}


	private void writeNamedPasswordsToDirectory( Document doc, String serverDN )
							throws SPIException, UnsupportedEncodingException, IOException
	{
		if (doc == null)
		{
			return;
		}

		NSObject primaryTarget = getDirPropertyBook().getPrimaryTarget();
		ObjectEntry oe = primaryTarget.getObjectEntry();
		NDSNamespace treeNS = (NDSNamespace)oe.getNamespace();
		String driverName = treeNS.getUnrootedName( oe );

		Vector passwordRefsList = getListOfPasswordRefElements( doc );

		// Iterate the list of nodes and handle any Named Password values that we find
		// in there.
		int i, size = passwordRefsList.size();
		Element nodeData;
		for (i = 0; i < size; i++)
		{
			nodeData = (Element)passwordRefsList.get(i);

			writeNamedPasswordToDirectory( nodeData, serverDN, driverName, treeNS );
		}
	}


	private void writeNamedPasswordToDirectory( Element nodeData, String serverDN,
												String driverName,
												NDSNamespace treeNS )
					throws SPIException, UnsupportedEncodingException, IOException {

		if (nodeData == null)
		{
			return;
		}

		String namedPwd = null;
		Element temp = null;

		// If we're passed the definition node then we need to get the value from
		// an embedded "value" node.
		if (nodeData.getNodeName().equalsIgnoreCase("definition"))
		{
			temp = CommonXMLUtil.getChildElementByTagName( nodeData, "value" );

			if (temp != null)
			{
				namedPwd = DirXMLUtil.getTextNodeChild_Value( temp );
			}
		}
		else // otherwise, we can just get the data out of the passed in node.
		{
			namedPwd = DirXMLUtil.getTextNodeChild_Value( nodeData );
		}

		// The next thing we need to look for is the pwd value node.  It contains the updated
		// password value that was entered in the configuration page.
		temp =CommonXMLUtil.getChildElementByTagName( nodeData, "pwd-value" );

		// Only attemp to process the node if we found a "password" node and a "password data" node.
		if (DirXMLUtil.hasString(namedPwd) && (temp != null))
		{
			// Trimmed only after the emptiness check, so a name of only spaces passes the check
			// and becomes empty here.
			namedPwd = namedPwd.trim();

			// See if the user has removed the password.
			String removeFlag = temp.getAttribute("removePwd");

			if (DirXMLUtil.hasString(removeFlag) && (removeFlag.equalsIgnoreCase("true")))
			{
				try
				{
					// Remove the named password from the directory.
					CommonUtil.clearNamedPassword( m_treeName,
												   serverDN,
												   driverName,
												   treeNS,
												   namedPwd );
				}
				catch (UniqueSPIException e)
				{
					// Error code -602 is ignored; any other error is rethrown.
					if (e.getErrorCode() != -602)
					{
						throw e;
					}
				}
			}
			else
			{
				// If we get here then the value for the text node underneath the
				// pwd-value node will be the new password value for the named password.
				String pwdValueStr = DirXMLUtil.getTextNodeChild_Value( temp );

				if (DirXMLUtil.hasString(pwdValueStr))
				{
					// Create an instance of the NamedPassword class to encapsulate the named
					// password
					NamedPassword namedPassword =
							new NamedPassword( namedPwd, m_treeName, serverDN, driverName, treeNS );

					// Also, set the new password value on the named password object.
					namedPassword.setPwd( pwdValueStr );

					// Set/write the new/updated password to the directory.
					CommonUtil.setNamedPassword( m_treeName, serverDN, driverName, treeNS, namedPassword );
				}
			}
		}

		return;
	}
}
