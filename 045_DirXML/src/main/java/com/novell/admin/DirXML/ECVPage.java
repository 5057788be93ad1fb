package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.dirxmlcommon.CommonDSUtil;
import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.dirxmlcommon.CommonXMLUtil;
import com.novell.admin.ns.AttributeDefinition;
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
import com.novell.nds.dirxml.engine.gcv.GCVException;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Page for editing Engine Control Values of a driver, one set per server of its driver set.
 */
public class ECVPage extends DirPropertyBookPage implements RuntimePlugin
{
	private AuthenticationBroker	m_broker = null;
	private NDSNamespace			m_ndsNamespace;
	private String          		m_treeName;
	private ObjectEntry     		m_treeOE;
	private ObjectEntry     		m_userOE;
	private boolean         		m_needToReadData = true;
	private int						m_uniqueID = 100;	// used for placing an id on the XML definition elements
	private Vector					m_ecvData = null;					// Vector of ECVData
	private String					m_selectedServerDN = null;
	private GCVException			m_gcvException = null;				// remember exception from a GCV edit
	private NDSNamespace			m_driverRestart_ndsNS;				// Used in apply() and release()
	private ObjectEntry				m_driverRestart_rootOE;				// Used in apply() and release()
	private String					m_driverRestart_flag;				// Used in apply() and release()
	private TaskContext				m_driverRestart_taskContext;		// Used in apply() and release()


	/* (non-Javadoc)
	 * @see com.novell.emframe.dev.DirPropertyBookPage#apply(com.novell.emframe.dev.TaskContext, java.util.Properties)
	 * Saves the ECV value back to the server
	 */
	public void apply(TaskContext taskContext, Properties pageProperties)
		throws PageException
	{
		try
		{
			// for each server with ECV data, save the data back in to the eDirectory attribute
			if ( m_ecvData != null && m_ecvData.size() > 0 )
			{
				// Reused for every server in m_ecvData; a failure on any server aborts the loop,
				// and servers after it are neither written nor marked original.
				ECVData ecvdata;

				for (int i=0, size=m_ecvData.size();i<size;i++)
				{
					ecvdata = (ECVData)m_ecvData.get(i);

					// if there was an exception reading the data from the server, don't try to write it out
					if ( ecvdata.getException() == null ) {
						ecvdata.saveECVDataServerDirected();
					}

					// The restart is queued per modified server, but the release fields are
					// overwritten each time, so release() restarts with whatever the last modified
					// server left there.
					if (ecvdata.hasECVDataBeenModified() &&
						CommonUtil.sToB(m_driverRestart_flag)) {
						// Queue a driver restart for this server in CommonPage.
						// Get the driver Object Entry.
						NSObject driverObj = getDirPropertyBook().getPrimaryTarget();
						ObjectEntry driverOE = driverObj.getObjectEntry();
						String driverType = driverOE.getObjectType().getName();

						// Tell release() to do necessary cleanup operations.
						m_driverRestart_taskContext = taskContext;
						m_driverRestart_rootOE = driverOE.getRoot();
						m_driverRestart_ndsNS = m_ndsNamespace;

						// Save a task for driver restart
						CommonUtil.cacheDriverRestart(m_driverRestart_taskContext, driverOE,
													  m_treeOE, m_driverRestart_ndsNS);
					}
					// Runs even when the write was skipped because of a read error, so the next
					// apply compares against the current document.
					ecvdata.updateOriginal();
				}
			}	// end if m_ecvData.size() > 0
		}	// end try block
		catch ( Exception ex )
		{
			// Every failure, including one from a single server's write, surfaces as one page
			// error with the exception text as detail.
			final String errstr = DirXMLStringUtil.getString(
							"DIRXML.JAVA.ERR_CANT_SAVE_ECV_HEADER",
							taskContext);

			throw new PageException(errstr, ex.toString());
		}

	}	// end apply


	/* (non-Javadoc)
	 * @see com.novell.emframe.dev.DirPropertyBookPage#release()
	 */
	public void release()
	{
		// Restart any drivers marked to be restarted because of apply()
		if ( (null != m_driverRestart_ndsNS) &&
			 (null != m_driverRestart_rootOE) &&
			 (null != m_driverRestart_taskContext) )
		{
			// Deferred to release() so the restart happens once after all pages have applied, not
			// inside the save loop.
			CommonUtil.restartCachedDrivers(m_driverRestart_taskContext,
											m_driverRestart_rootOE,
											m_driverRestart_ndsNS);
		}

		// Clean up any variables preserved for apply().
		m_driverRestart_ndsNS = null;
		m_driverRestart_rootOE = null;
		m_driverRestart_flag = null;
		m_driverRestart_taskContext = null;

		// The restart fields are cleared before the superclass release so a later apply starts
		// with no pending restart.
		super.release();
	}

	/* (non-Javadoc)
	 * @see com.novell.emframe.dev.DirPropertyBookPage#save(com.novell.emframe.dev.TaskContext, java.util.Properties)
	 * 1. Save the current value in to the in-memory copy of the ecv data
	 * 2. Set the selected server DN to show next load
	 */
	public void save(TaskContext taskContext, Properties pageProperties)	throws PageException
	{
		try
		{
			// clear the exception from before
			m_gcvException = null;

			// The restart flag is read on every save and stays null until one arrives; apply()
			// treats it through CommonUtil.sToB.
			HttpServletRequest req = taskContext.getHttpServletRequest();

			// DirXMLCommon_DriverRestart= <true|false>
			m_driverRestart_flag = req.getParameter("DirXMLCommon_DriverRestart");

			// first save the currently displayed server's value back under the selected server dn
			// DirXML.ECV.Selected.Server=<the currently selected server>
			if ( DirXMLUtil.hasString(m_selectedServerDN) )
			{
				// The form holds only the server shown last, so its edits must be stored under the
				// old selection before it changes.
				ECVData ecvdata = findECVDataForServer(m_selectedServerDN);

				// A server whose read failed keeps its empty placeholder document; form data for
				// it is ignored.
				if ( ecvdata != null && ecvdata.getException() == null )
				{
					// get the latest value from the form for this server and have
					// the in-memory data replaced with this new info
					String ecvdatastr = req.getParameter("DirXML.ECV.Data");
					// Parsing happens before validation, so the in-memory document is replaced
					// even when validateECVData then throws.
					Document doc = DirXMLUtil.parseXMLDocument(CommonXMLUtil.getEncodedBytes(ecvdatastr), taskContext);
					ecvdata.setECVDocument(doc);

					// validate the data for all ECVs
					DirXMLUtil.validateECVData(ecvdatastr);
				}
			}

			// now set the new selected server DN and the next loaded page
			// will use that info
			String newServerDN = req.getParameter("DirXML.ECV.Selected.Server");

			// An empty or missing selection keeps the previous server shown.
			if ( DirXMLUtil.hasString(newServerDN) )
			{
				m_selectedServerDN = newServerDN;
			}
		}
		catch (GCVException ex)
		{
			// The failing value name is kept in m_gcvException so the next show can point the page
			// at it.
			String elementName = ex.getValueName();
			String msg = DirXMLUtil.getECVErrorDesc( ex.getCode(), elementName, taskContext);

			m_gcvException = ex;
			String errstr = DirXMLStringUtil.getString("DIRXML.JAVA.ERR_ECV_INVALID_HEADER", taskContext);
			throw new PageException(errstr, msg);
		}
		catch ( Exception ex )
		{
			String errstr = DirXMLStringUtil.getString("DIRXML.JAVA.ERR_CANT_SAVE_ECV_HEADER", taskContext);

			throw new PageException(errstr, ex.toString());
		}
	}	// end save

	/* (non-Javadoc)
	 * @see com.novell.emframe.dev.DirPropertyBookPage#shouldShow(com.novell.admin.ns.NSObject, com.novell.emframe.dev.TaskContext)
	 */
	public boolean shouldShow(NSObject target, TaskContext taskContext)
	{
		return DirXMLUtil.shouldPageShow(target, taskContext);
	}

	/* (non-Javadoc)
	 * @see com.novell.emframe.dev.DirPropertyBookPage#show(com.novell.emframe.dev.TaskContext, java.util.Properties)
	 */
	public void show( TaskContext taskContext, Properties pageProperties)
		throws PageException
	{
		try
		{
			// Only initialize the namespace and user OE once
			if ( m_broker == null || m_userOE == null )
			{
				// set up the NDS namespace and instance vars, returns root of the tree
				m_broker = taskContext.getAuthenticationBroker();
				// Set up once per page instance, until the user entry has been found.
				m_treeOE = (ObjectEntry)m_broker.getAPIObject("NDSNamespace");
				if ( m_treeOE == null ) {
					String errstr = DirXMLStringUtil.getString("DIRXML.JAVA.ERR_INTERNAL_ERROR_HEADER", taskContext);
					throw new PageException(errstr, DirXMLStringUtil.getString("DIRXML.JAVA.ERR_CANT_GET_NAMESPACE", taskContext));
				}
				m_treeName = m_treeOE.getName();
				m_ndsNamespace = (NDSNamespace)m_treeOE.getNamespace();

				// get the userOE
				m_userOE = m_ndsNamespace.getAuthenticatedIdentity( m_treeOE );
				if ( m_userOE == null ) {
					String errstr = DirXMLStringUtil.getString("DIRXML.JAVA.ERR_INTERNAL_ERROR_HEADER", taskContext);
					throw new PageException(errstr, DirXMLStringUtil.getString("DIRXML.JAVA.ERR_CANT_GET_USER_OE", taskContext));
				}
			}


			// In order to show or not show buttons in the page, we need to calculate
			// whether or not the driver is currently running.
			NSObject driverObj = getDirPropertyBook().getPrimaryTarget();

			// Recomputed on every show because the driver may be started or stopped between loads.
			pageProperties.put("DirXMLCommon_DriverRunning",
					CommonUtil.bToS(CommonUtil.isDriverRunning(driverObj.getObjectEntry(),
											  m_ndsNamespace)));

			// read in the data from the server only the first time,
			// when we haven't read in anything yet
			if ( m_needToReadData )
			{
				// read in the data from all servers
				m_ecvData = readECVData(taskContext, driverObj);	// may throw PageException

				// set the selected server DN for the first time to the first entry in the list
				// of ECVData
				if ( m_ecvData != null && m_ecvData.size() > 0 ) {
					ECVData data = (ECVData)m_ecvData.get(0);
					m_selectedServerDN = data.getServerDN();
				}

				// Data is read once per page instance; later shows use the in-memory copies that
				// save() updates.
				m_needToReadData = false;
			}

			// Runs on every show, so the tmpId values in the page change from one load to the
			// next.
			addECVInfoToResponse(pageProperties, taskContext);

		}	// end try block
		catch ( PageException pex )
		{
			throw pex;
		}
		catch ( Exception ex )
		{
			final String exStr = ex.toString();
			String errstr = DirXMLStringUtil.getString("DIRXML.JAVA.ERR_INTERNAL_ERROR_HEADER", taskContext);
			throw new PageException(errstr, exStr);
		}
	}	// end show


	/**
	 * Build up the response info to send back to the page
	 *
	 * @param pageProperties
	 * @param taskContext
	 */
	private void addECVInfoToResponse(Properties pageProperties, TaskContext taskContext)
	{
		// add in the ECV data for the current server
		ECVData data = null;

		// Stays 0 when no servers were read, which the page receives as its server count.
		int numServers = 0;

		// add some info to the properties before the form gets written out
		if ( DirXMLUtil.hasString(m_selectedServerDN) )
		{
			pageProperties.put("DirXML.ECV.Selected.Server", m_selectedServerDN);

			// Null if the selected DN matches no entry; then no data property is set.
			data = findECVDataForServer(m_selectedServerDN);

			if ( data != null )
			{
				if ( data.getException() == null )
				{
					Document doc = data.getDocument();

					if ( doc != null )
					{
						// Never used.
						Object sb = null;

						// give every definition element an ID
						assignIDs(doc);

						// serialize it without the XML header
						// (ecvdatastr will be null if the serialize fails)
						String ecvdatastr = DirXMLUtil.serializeXMLDocument(doc, true);

						if (ecvdatastr != null)
							pageProperties.put("DirXML.ECV.Data", ecvdatastr);
					}
				}
				else
				{
					// Only the first slot is filled; it carries the read exception text into the
					// message.
					Object[] args = { null, null };	// empty filler
					args[0] = data.getException().toString();

					pageProperties.put("DirXML.ECV.Err.ReadData", DirXMLStringUtil.getFormattedString("ERR_ECV_READING_FROM_SERVER", args, taskContext));

					// set the data empty
					pageProperties.put("DirXML.ECV.Data", "");
				}
			}
		}

		// Add in the ECV Server Names and the total number of servers at the end
		if ( m_ecvData != null && m_ecvData.size() > 0 )
		{
			// Keys are zero based, e.g. three servers give ServerDN.0 to ServerDN.2 and
			// Num.Servers 3.
			numServers = m_ecvData.size();

			for ( int i = 0; i < numServers; i++ )
			{
				ECVData ecvdata = (ECVData)m_ecvData.get(i);
				String servername = ecvdata.getServerDN();
				pageProperties.put("DirXML.ECV.ServerDN." + Integer.toString(i), servername);
			}
		}

		// set the # of servers at the end
		pageProperties.put("DirXML.ECV.Num.Servers", Integer.toString(numServers));

		// if there was an exception during the last edit/save, pass the name of the
		// offending value on to the page
		if ( m_gcvException != null )
		{
			// Reported once: the exception is cleared after the first show that follows the failed
			// save.
			String name = m_gcvException.getValueName();
			if ( DirXMLUtil.hasString(name) )
				pageProperties.put("DirXML.ECV.Err.ECV.Name", name);

			// now clear the exception
			m_gcvException = null;
		}
	}	// end addECVInfoToResponse

	/**
	 * assignIDs sets a fresh tmpId attribute on every 'definition' element,
	 * taking the IDs from an ever increasing counter.
	 *
	 * @param doc DOM
	 */
	private void assignIDs(Document doc)
	{
		NodeList elist = doc.getElementsByTagName("definition");

		// loop through the definitions and give each one an ID
		for ( int i = 0; i < elist.getLength(); i++ )
		{
			Node n = elist.item(i);
			// getElementsByTagName returns elements only, so this check always passes.
			if ( n.getNodeType() == Node.ELEMENT_NODE )
			{
				Element e = (Element)n;

				// The counter is never reset, so IDs stay unique across reloads within this page
				// instance, e.g. two definitions shown twice get 100, 101, then 102, 103.
				e.setAttribute("tmpId", Integer.toString(m_uniqueID));
				// always bump the unique ID count
				m_uniqueID++;
			}
		}
	}	// end assignIDs


	/**
	 * Find the current ECV data for a given server from m_ecvData.
	 *
	 * @param servername
	 * @return null if server data not found
	 */
	private ECVData findECVDataForServer(String servername)
	{
		ECVData retval = null, data;

		if ( m_ecvData != null && m_ecvData.size() > 0 )
		{
			for ( int i = 0; i < m_ecvData.size(); i++ )
			{
				data = (ECVData)m_ecvData.get(i);
				// DNs are matched case-insensitively; the first match wins if two differ only in
				// case.
				if ( servername.equalsIgnoreCase(data.getServerDN()) )
				{
					retval = data;
					break;
				}
			}
		}

		return retval;
	}	// end findECVDataForServer

	/**
	 * Read in the ECV for every server of the driver's driver set.
	 *
	 * @param taskContext
	 * @param driverObject
	 * @return null if the list of servers could not be read
	 */
	private Vector readECVData(TaskContext taskContext, NSObject driverObject)
		throws PageException, SPIException, UnsupportedEncodingException
	{
		Vector retval = null;
		ECVData ecvdata;
		String servername;
		ValueComponent vcomp;

		// get the driver set from the driver
		ObjectEntry driverOE = driverObject.getObjectEntry();
		ObjectEntry parent = driverOE.getParent();

		Enumeration servers = DirXMLUtil.readListOfServersForDriverSet(parent);

		// Null is passed on to show(), which then leaves the selection and server list empty.
		if ( servers == null )
			return null;

		retval = new Vector(5);

		while ( servers.hasMoreElements() )
		{
			vcomp = (ValueComponent)servers.nextElement();
			servername = vcomp.toString();

			// The constructor never throws; a server whose read fails is still listed with its
			// exception stored.
			ecvdata = new ECVData(taskContext, servername, driverObject);

			retval.add(ecvdata);
		}

		return retval;
	}	// end readECVData


	/**
	 * ECVData holds the ECV of one server as a Document.
	 * saveECVDataServerDirected writes out the complete set of definitions to the
	 * eDirectory attribute.
	 */
	public class ECVData
	{
		private final static String m_emptyECVXML = "<configuration-values><definitions></definitions></configuration-values>";
		private String		m_serverDN;
		private ObjectEntry	m_serverOE;		// Server OE
		private ObjectEntry	m_objOE;		// Driver NSObject
		private NDSNamespace m_ns;
		private Document	m_doc;			// current document		- used so that the page does not have to parse the doc
		private Document	m_originalDoc;	// original document
		private Exception	m_exception;	// Exception on trying to read data from the server


		public ECVData (TaskContext taskContext, String serverDN, NSObject objOE)
		{
			try
			{
				m_serverDN = serverDN;
				m_objOE = objOE.getObjectEntry();
				// cast to the NDS namespace
				m_ns = (NDSNamespace)m_objOE.getNamespace();
				// Get the server object from its distinguished name
				m_serverOE = CommonDSUtil.getOEFromDN(m_ns, serverDN);
				// A read failure also sets m_exception inside readECVDataServerDirected; the catch
				// below sets the same exception.
				m_exception = null;

				// On a read error the placeholder document is built in finally but discarded when
				// the exception propagates, so m_doc stays null.
				m_doc = readECVDataServerDirected(taskContext, serverDN, objOE);
			}
			catch (Exception ex)
			{
				m_exception = ex;
			}

			// remember the original to compare in hasECVDataBeenModified()
			m_originalDoc = m_doc;
		}

		/**
		 * Return the stored DOM
		 * @return DOM doc
		 */
		public Document getDocument()
		{
			return m_doc;
		}


		/**
		 * getException returns the Exception if one was encountered constructing this
		 * object from the server.  getException will always return non-null after the
		 * constructor if there was an exception thrown.  After the constructor runs
		 * successfully, we will always have a Document stored.
		 *
		 * @return null if no exception, the exception otherwise
		 */
		public Exception getException()
		{
			return m_exception;
		}


		/**
		 * Return the server DN for this entry
		 * @return DN of server entry
		 */
		public String getServerDN()
		{
			return m_serverDN;
		}


		/**
		 * hasECVDataBeenModified returns true if the current document differs from
		 * the original one, false if not.
		 */
		public boolean hasECVDataBeenModified()
		{
			// serialize the documents before comparing them...if they are not the same,
			// they were modified

			// Need to remove the tmpId attribute from the original doc since
			// we don't save that out and not remove it from m_doc since
			// it is used by the client side page.
			removeTmpIdAttribute(m_originalDoc);

			// Both documents are serialized without the XML header so only the content is
			// compared.
			String str1 = DirXMLUtil.serializeXMLDocument(m_originalDoc, true);
			String str2 = DirXMLUtil.serializeXMLDocument(m_doc, true);

			// A null original document, left by a failed read, gives a null string here and
			// only matches another null string.
			if ( str1 == null ? str2 == null : str1.equals(str2) )
				return false;
			return true;
		}


		/**
		 * readECVDataServerDirected reads in the ECV value for a
		 * given server and returns it in a DOM.
		 *
		 * @param taskContext
		 * @param serverDN
		 * @param objOE
		 * @throws Exception
		 */
		private Document readECVDataServerDirected(TaskContext taskContext,
												   String serverDN, NSObject objOE)
			throws Exception
		{
			Document doc = null;

			try
			{
				ObjectEntry driverOE = objOE.getObjectEntry();
				Locale locale = taskContext.getBrowserLocale().getLocale();
				doc = CommonUtil.getEngineControlValues(driverOE, serverDN,
														m_treeName, locale);
			}
			catch ( Exception ex )
			{
				// save the exception for later
				m_exception = ex;
				// Rethrown so the constructor records the failure; unlike GCVData the read error
				// is not swallowed.
				throw ex;
			}
			finally
			{
				// return a document no matter what, even if an empty one
				if ( doc == null ) {
					// TODO: what if this fails too?
					doc = DirXMLUtil.parseXMLDocument(CommonXMLUtil.getEncodedBytes(m_emptyECVXML),
													  taskContext);
				}
			}

			return doc;
		}	// end readECVData


		/**
		 * saveECVData saves ECV data for a server directly to the server in the
		 * following eDirectory attribute:
		 * DirXML-EngineControlValues
		 *
		 * @throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException, UnsupportedEncodingException
		 */
		public void saveECVDataServerDirected()
			throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException, UnsupportedEncodingException
		{
			boolean needToAdd = false;

			// Details are read through the given server so the write targets that server's
			// replica.
			NSObject obj = m_ns.getDetails(m_objOE, m_serverOE );
			if ( obj == null )
				return;	// TODO: should not have been able to get here in the first place...

			NDSObjectAttribute objattr = (NDSObjectAttribute)obj.getAttribute("DirXML-EngineControlValues");
			if ( objattr == null )
			{
				// When the driver has no value yet, a new attribute is built from the schema and
				// only attached after it is filled.
				AttributeDefinition adef = m_ns.getSchemaDefinition(m_objOE).getAttributeDefinition("DirXML-EngineControlValues");
				objattr = new NDSObjectAttribute((NDSAttributeDefinition)adef);
				needToAdd = true;	// needs to get added later after being populated
			}

			// the tmpId attributes are only for the page and are not saved
			removeTmpIdAttribute(m_doc);

			String docstr = DirXMLUtil.serializeXMLDocument(m_doc, true);
			byte[] buf;
			if ( DirXMLUtil.hasString(docstr) )
			{
				buf = CommonXMLUtil.getEncodedBytes(docstr);
			}
			else
			{
				// An empty serialization writes the default empty configuration instead of
				// deleting the attribute.
				buf = CommonXMLUtil.getEncodedBytes(m_emptyECVXML);
			}

			if ( buf != null && buf.length > 0 )
			{
				// this clears out the old value as well
				DirXMLStreamFactory factory = new DirXMLStreamFactory(buf);
				ValueComponent vcomp = NDSSyntax.SYN_STREAM.createValueComponent(factory);

				// Replaces any previous value, so the attribute always holds exactly one stream.
				objattr.removeAllComponents();
				objattr.addComponent(vcomp);
				if ( needToAdd == true )
					obj.addAttribute(objattr);
			}
			else
			{
				// delete the attribute
				obj.deleteAttribute("DirXML-EngineControlValues");
			}

			// write the object back out with the new value
			m_ns.update(obj, m_serverOE);
		}	// end saveECVData

		/**
		 * setECVDocument replaces the local ECV Document.
		 * @param doc a Document with a root of <configuration-values>
		 */
		public void setECVDocument(Document doc)
		{
			m_doc = doc;
		}

		/**
		 * updateOriginal updates the stored original document for future comparison.
		 */
		public void updateOriginal()
		{
			// Both fields then point at the same Document, so later edits must replace m_doc
			// rather than change it in place for a difference to be seen.
			m_originalDoc = m_doc;
		}
	}	// end class ECVData


	/**
	 * removeTmpIdAttribute removes the tmpId attribute from all 'definition'
	 * elements.  A null doc is allowed and ignored.
	 *
	 * @param doc
	 *
	 */
	private void removeTmpIdAttribute(Document doc)
	{
		if ( doc == null )
			return;

		NodeList elist = doc.getElementsByTagName("definition");

		// loop through the definitions and remove their ID
		for ( int i = 0; i < elist.getLength(); i++ )
		{
			Node n = elist.item(i);
			if ( n.getNodeType() == Node.ELEMENT_NODE )
			{
				Element e = (Element)n;
				// Removing an attribute that is absent has no effect, so documents without tmpId
				// are fine.
				e.removeAttribute("tmpId");
			}
		}
	}	// end removeTmpIdAttribute
}	// end class ECVPage
