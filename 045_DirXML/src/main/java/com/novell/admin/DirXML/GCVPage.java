package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.dirxmlcommon.CommonXMLUtil;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.TaskContext;
import com.novell.nds.dirxml.engine.gcv.GCVException;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * class that manages the Set GLOBAL Config Values page of Properties Book
 */
public class GCVPage extends DirPropertyBookPage implements RuntimePlugin
{
	private AuthenticationBroker m_broker = null;
	private NDSNamespace m_ndsNamespace;

	private ObjectEntry m_treeOE;

	private ObjectEntry m_userOE;

	/** Indicates whether GCV data needs to be read from LDAP server */
	private boolean m_needToReadData = true;

	/** Used to assign unique ids to nodes in the XML document */
	private int m_uniqueID = 100;

	/** Used to store GCV data objects */
	private Vector m_gcvData = null;

	/** DN of the server currently selected */
	private String m_selectedServerDN = null;

	/** GCVException thrown from a previous call */
	private GCVException m_gcvException = null;

	// variables that need to be saved across calls to save and apply
	private NDSNamespace m_driverRestart_ndsNS;
	private ObjectEntry m_driverRestart_rootOE;
	private String m_driverRestart_flag;
	private TaskContext m_driverRestart_taskContext;




	//------------------------------------------------------------------------
    //
    // Overridden from DirPropertyBookPage
    //
	//------------------------------------------------------------------------

	/**
	 * Applies modifications, if any, to GCV data to the LDAP server
	 *
     * @param context TaskContext
     * @param params Properties passed along from any previous task.
	 *
	 * @throws PageException if an error occurs when saving GCV data to the directory.
	 */
	public void apply(TaskContext context, Properties params) throws PageException
	{
		// Any failure from any server stops the loop and surfaces as one PageException; servers
		// later in the list are neither saved nor marked original.
		try
		{
			if ((m_gcvData != null) && (m_gcvData.size() > 0))
			{
                int numServers = m_gcvData.size();
                for (int i = 0; i < numServers; i++)
                {
					GCVData nextGCVData = (GCVData)m_gcvData.get(i);
					// A server whose GCV data could not be read is never saved, but its restart
					// check and updateOriginal still run.
					if (null == nextGCVData.getException())
					{
						// The tmpId attributes come from assignIDs during show and must be removed
						// before saving, so they are not written to the directory.
						removeTmpIdAttribute(nextGCVData.getDocument());
						// save the GCV data now, server directed
						nextGCVData.saveGCVDataServerDirected();
					}
					// restart the driver only if some change has been made to GCV
					if ((nextGCVData.hasGCVDataBeenModified()) &&
						(CommonUtil.sToB(m_driverRestart_flag)))
					{
						// The driver entry and namespace are kept in fields so that release can
						// restart the cached drivers after all pages have applied.
						ObjectEntry driverOE = (this.getDirPropertyBook().getPrimaryTarget()).getObjectEntry();
						// restart the driver for this server
						m_driverRestart_taskContext = context;
						m_driverRestart_rootOE = driverOE.getRoot();
						m_driverRestart_ndsNS = m_ndsNamespace;

						CommonUtil.cacheDriverRestart(m_driverRestart_taskContext,
                                driverOE, m_treeOE, m_driverRestart_ndsNS);
					}
					// This runs after the modified check, so a restart is only considered for
					// changes made since the last apply.
					nextGCVData.updateOriginal();
                }
			}
		} catch (Exception e)
		{
			String errMsg = DirXMLStringUtil.getString(
                    "DIRXML.JAVA.ERR_CANT_SAVE_GCV_HEADER",
                    context);//TaskContext is always set
			String reason = e.toString();
			throw new PageException(errMsg, reason);
		}

	}

	/**
	 * Called when the Properties Book will not be used again by the user. It is
	 * a last chance for cleanup before this Page object is released.
	 */
	public void release()
	{
		// Drivers are restarted only if apply cached at least one restart; otherwise these fields
		// are still null.
		if (null != m_driverRestart_ndsNS && null != m_driverRestart_rootOE
				&& null != m_driverRestart_taskContext)
		{
			CommonUtil.restartCachedDrivers(m_driverRestart_taskContext,
					m_driverRestart_rootOE, m_driverRestart_ndsNS);
		}

		m_driverRestart_ndsNS = null;
		m_driverRestart_rootOE = null;
		m_driverRestart_flag = null;
		m_driverRestart_taskContext = null;

		//Now remove any cached data for this page
		if ((m_gcvData != null) && (m_gcvData.size() > 0))
		{
			// Removing these cache keys makes a later property book read fresh GCV data instead of
			// the GCVData objects edited here.
			final Hashtable cache = this.getDirPropertyBook().getCache();
            int numServers = m_gcvData.size();
            for (int i = 0; i < numServers; i++)
            {
 				GCVData nextGCVData = (GCVData)m_gcvData.get(i);
				String serverDN = nextGCVData.getServerDN();
				// This key must match the one readGCVData builds, "driver:" followed by the server
				// name.
				String key = "driver:" + serverDN;
				cache.remove(key);
            }
		}

		super.release();
	}

	/**
	 * Reads any changes made by user to GCV data in Set GLOBAL Config Values page
	 * of Properties Book before Apply is invoked so that those changes can be saved.
	 *
	 * @param context TaskContext
	 * @param params Properties passed along from any previous task.
	 *
	 * @throws PageException if an error occurs when parsing and storing GCV data entered in
	 * HTML text area
	 */
	public void save(TaskContext context, Properties params) throws PageException
	{
		try
		{
			// An earlier validation error is cleared so show reports only the error from this
			// save.
			m_gcvException = null;
			HttpServletRequest request = context.getHttpServletRequest();

			// The flag is captured on every save because apply reads it later; a missing parameter
			// leaves it null.
			m_driverRestart_flag = request.getParameter("DirXMLCommon_DriverRestart");


			// read XML updated in the previously selected server's HTML textarea
			// and update data for that server
			if (DirXMLUtil.hasString(m_selectedServerDN))
			{
				// Textarea content belongs to the server that was shown before, so it is stored
				// before the selected server changes below.
				GCVData gcvData = findGCVDataForServer(m_selectedServerDN);
				if ((gcvData != null) && (gcvData.getException() == null))
				{
					String newXML = request.getParameter("DirXML.GCV.Data");
					Document doc = DirXMLUtil.parseXMLDocument(
							CommonXMLUtil.getEncodedBytes(newXML),context);
					// The parsed document is stored before validation, so data that fails
					// validation still replaces the server's document.
					gcvData.setGCVDocument(doc);

					// server side validation
					DirXMLUtil.validateGCVData(newXML);
				}
			}

			// read the selected server from drop down list and update m_selectedServerDN
			// so that the proper server XML is shown the next time Show() is invoked
			String newServerDN = request.getParameter("DirXML.GCV.Selected.Server");
			// If the dropdown parameter is empty, the previous selection is kept.
			if (DirXMLUtil.hasString(newServerDN))
			{
				m_selectedServerDN = newServerDN;
			}
		} catch (GCVException e)
		{
			String gcvName = e.getValueName();
			String reason = DirXMLUtil.getGCVErrorDesc(e.getCode(), gcvName,context);
			// The exception is kept so that addGCVInfoToResponse can pass the failing value name
			// to the page and then clear it.
			m_gcvException = e; // will be propagated back to the UI via show

			//use translation similar to apply-errors
			String errMsg = DirXMLStringUtil.getString(
                    "DIRXML.JAVA.ERR_GCV_INVALID_HEADER",
                    context);//TaskContext is always set
			throw new PageException(errMsg, reason);

		} catch (Exception e)
		{
			//use translation similar to apply-errors
			String errMsg = DirXMLStringUtil.getString(
                    "DIRXML.JAVA.ERR_CANT_SAVE_GCV_HEADER",
                    context);//TaskContext is always set
			String reason = e.toString();
			throw new PageException(errMsg,reason);
		}
	}

	/**
	 * This method tells the console to show (or not show) this page depending on
	 * whether the snapin object corresponding to this page is an instance of driver object
	 *
	 * @param snapinObject the snapin object displayed in the console
	 * @param context TaskContext
	 *
	 * @return boolean true if page should be shown
	 */
	public boolean shouldShow(NSObject snapinObject, TaskContext context)
	{
	    return DirXMLUtil.shouldPageShow(snapinObject, context);
	}

	/**
	 * Reads GCV data from LDAP directory and formats the data for user display.  This method
	 * generates the data needed to build the user interface.
	 *
	 * @param context TaskContext
	 * @param params Properties to be passed along to the Util .jsp
	 *
	 * @throws PageException if an error occurs when reading GCV data from the directory.
	 */
	public void show(TaskContext context, Properties params) throws PageException
	{
		try
		{
			// one time initialization
			if (null == m_broker)
			{
				m_broker = context.getAuthenticationBroker();

				// The tree entry and namespace are looked up once per page instance; m_broker
				// being non-null marks initialization as done.
				m_treeOE = (ObjectEntry)m_broker.getAPIObject("NDSNamespace");
				if (m_treeOE == null)
				{
					String errMsg =
						DirXMLStringUtil.getString(
                            "DIRXML.JAVA.ERR_INTERNAL_ERROR_HEADER",
                            context);//TaskContext is always set
					String reason =
						DirXMLStringUtil.getString(
                            "DIRXML.JAVA.ERR_CANT_GET_NAMESPACE",
                            context);//TaskContext is always set
					throw new PageException(errMsg, reason);
				}
                m_ndsNamespace = (NDSNamespace)m_treeOE.getNamespace();

				m_userOE = m_ndsNamespace.getAuthenticatedIdentity(m_treeOE);
				if (m_userOE == null)
				{
					String errMsg =
						DirXMLStringUtil.getString(
                            "DIRXML.JAVA.ERR_INTERNAL_ERROR_HEADER",
                            context);//TaskContext is always set
					String reason =
						DirXMLStringUtil.getString("DIRXML.JAVA.ERR_CANT_GET_USER_OE",
                            context);//TaskContext is always set
					throw new PageException(errMsg, reason);
				}
			}
			// get the object being edited
			NSObject snapinObject = this.getDirPropertyBook().getPrimaryTarget();
			ObjectEntry driverOE = snapinObject.getObjectEntry();

            // put the driver running status
            params.put("DirXMLCommon_DriverRunning", CommonUtil.bToS(
                    CommonUtil.isDriverRunning(driverOE,
                            m_ndsNamespace) ));

            //only want to read data if we are showing the page for the first time
            if (m_needToReadData)
            {
                // Data is read only once so that unsaved edits held in the cached GCVData objects
                // survive later show calls.
                m_gcvData = readGCVData(context,snapinObject);
                // automatically select the first server from the list
                if ((m_gcvData != null) && (m_gcvData.size() > 0))
                {
					// A null or empty server list leaves m_selectedServerDN unset, and no XML is
					// added to the response.
					m_selectedServerDN = ((GCVData)m_gcvData.get(0)).getServerDN();
                }
                m_needToReadData = false;
            }

            addGCVInfoToResponse(context, params, driverOE);

		} catch (PageException fe)
		{
			// A PageException is rethrown as it is so its message is not wrapped again by the
			// generic handler below.
			throw fe;
		} catch (Exception e)
		{
			String reason = e.toString();
			String errMsg =
				DirXMLStringUtil.getString(
                    "DIRXML.JAVA.ERR_INTERNAL_ERROR_HEADER",
                    context);//TaskContext is always set
			throw new PageException(errMsg, reason);
		}
	}

	//------------------------------------------------------------------------
    //
    // Helpers
    //
	//------------------------------------------------------------------------

	/**
	 * Adds all GCV information needed to render the user interface to the Properties
	 * instance passed along to the .jsp page.
	 *
	 * @param context TaskContext
	 * @param params Properties to be passed along to the Util .jsp
	 * @param driverOE ObjectEntry representing the driver
	 */
	private void addGCVInfoToResponse(TaskContext context, Properties params,
										ObjectEntry driverOE)
	{
        // store the object type
        params.put("DirXML.Object.Type", driverOE.getObjectType().getName());

		// This stays 0 when no servers were read, and the page receives "0" as the server count.
		int numServers = 0;
        // store the XML of the selected server and the corresponding DN
        if (DirXMLUtil.hasString(m_selectedServerDN))
        {
			GCVData firstServerGCVData = findGCVDataForServer(m_selectedServerDN);

			if (firstServerGCVData != null)
			{
				if (firstServerGCVData.getException() == null)
				{
					params.put("DirXML.GCV.Selected.Server",m_selectedServerDN);

					// assign unique numeric ids to the objects in the XML
					// this is needed to display conflicts in definitions and headers
					Document doc = firstServerGCVData.getDocument();
					if (doc != null)
					{
						// IDs are assigned on every show; m_uniqueID is never reset, so values
						// keep rising, for example 100, 101, 102, then 103 and up on the next
						// show.
						assignIDs(doc);
						String xmlRepresentation = DirXMLUtil.serializeXMLDocument(doc, true);
						if (xmlRepresentation != null)
						{
							params.put("DirXML.GCV.Data",xmlRepresentation);
						}
					}
				} else
				{
					Object params2[] = new Object[2];
					params2[0] = firstServerGCVData.getException().toString();
					// The message is formatted with one argument, the read exception, and the
					// second array slot stays null.
					params.put("DirXML.GCV.Err.ReadData",
                            DirXMLStringUtil.getFormattedString(
                                    "DirXML.JAVA.ERR_GCV_READING_FROM_SERVER",
                                    params2, context));//TaskContext is always set
					// set empty XML data for the selected server to avoid
					// loading saved XML
					params.put("DirXML.GCV.Data","");
				}
			}
        }

        // store the list of servers using the index
        if ((m_gcvData != null) && (m_gcvData.size() > 0))
        {
            // Servers are published as DirXML.GCV.ServerDN.0 and onward in list order, so index 0
            // is the server selected by default.
            numServers = m_gcvData.size();
            for (int i = 0; i < numServers; i++)
            {
 				GCVData nextGCVData = (GCVData)m_gcvData.get(i);
				String serverDN = nextGCVData.getServerDN();
				// store DirXML.GCV.ServerDN.0,DirXML.GCV.ServerDN.1 etc
                params.put("DirXML.GCV.ServerDN." + Integer.toString(i),serverDN);
            }
        }

        // store the number of servers

        params.put("DirXML.GCV.Num.Servers",Integer.toString(numServers));

        if (m_gcvException != null)
        {
            String gcvName = m_gcvException.getValueName();
            if (DirXMLUtil.hasString(gcvName))
            {
                params.put("DirXML.GCV.Err.GCV.Name",gcvName);
            }
            // The error is shown once and then cleared, so the next render does not repeat it.
            m_gcvException = null;
        }
    }

	/**
	 * Assigns unique IDs to the GCV header and definition entries. These IDs are used
	 * to associate GCV definition or header with a potential conflicting header or
	 * definition so that a warning can be shown to the user about the possible conflict
	 * and also for enable/disable check boxes.
	 *
	 * @param doc XML document with definition and header entries
	 */
	private void assignIDs(Document doc)
	{
		NodeList defNodes = doc.getElementsByTagName("definition");
		// Definitions are numbered first and headers after, from the same counter, so no
		// definition and header share a tmpId.
		for (int i = 0; i < defNodes.getLength();i++)
		{
			Node nextVal = defNodes.item(i);
			if (nextVal.getNodeType() == Node.ELEMENT_NODE)
			{
				Element nextValElement = (Element)nextVal;
				nextValElement.setAttribute("tmpId",Integer.toString(m_uniqueID));
				m_uniqueID++;
			}
		}
		NodeList headerNodes = doc.getElementsByTagName("header");
		for (int i = 0;i < headerNodes.getLength();i++)
		{
			Node nextVal = headerNodes.item(i);
			if (nextVal.getNodeType() == Node.ELEMENT_NODE)
			{
				Element nextValElement = (Element)nextVal;
				nextValElement.setAttribute("tmpId",Integer.toString(m_uniqueID));
				m_uniqueID++;
			}
		}
	}

	/**
	 * Returns the GCVData for the given server DN.
	 *
	 * @param serverDN DN of the server
	 * @return GCVData for the given server DN or null if not found
	 */

	private GCVData findGCVDataForServer(String serverDN)
	{
		if ((m_gcvData != null) && (m_gcvData.size() > 0))
		{
			for (int i = 0; i < m_gcvData.size();i++)
			{
				GCVData nextVal = (GCVData)m_gcvData.get(i);
				// DNs are compared ignoring case, and the first match wins if the list has
				// duplicates.
				if (serverDN.equalsIgnoreCase(nextVal.getServerDN()))
				{
					return nextVal;
				}
			}

		}
		return null;
	}

	/**
	 * Reads GCV data for all the servers from the directory. The GCV data in the directory is
	 * read into a GCVData object for each server, reusing cached objects where present.
	 * The list of GCV data objects are returned.
	 *
	 * @param context TaskContext
	 * @param snapinObject NSObject representing the driver or driver set
	 *
	 * @return Vector of GCVData objects
	 */
	private Vector readGCVData(TaskContext context, NSObject snapinObject)
		throws PageException,SPIException,java.io.UnsupportedEncodingException
	{
		Vector gcvData = null;
		ObjectEntry snapinOE = snapinObject.getObjectEntry();
		ObjectEntry driverSetObjectEntry = null;
		// When a driver is edited its parent driver set supplies the server list; otherwise the
		// object itself is treated as the driver set.
		if (snapinOE.getObjectType().getName().equalsIgnoreCase("DirXML-Driver"))
		{
			driverSetObjectEntry = snapinOE.getParent();
		} else
		{
			driverSetObjectEntry = snapinOE;
		}
        Enumeration serverValues = DirXMLUtil.readListOfServersForDriverSet(
                        driverSetObjectEntry);
		// When no server list exists the method returns null rather than an empty Vector, and
		// callers check for both.
		if (serverValues != null)
		{
			gcvData = new Vector(5);
			while (serverValues.hasMoreElements())
            {
				//check the cache
				final Hashtable cache = this.getDirPropertyBook().getCache();

				String serverName = ((ValueComponent)serverValues.nextElement()).toString();
				final String key = "driver:"+ serverName;
				GCVData nextGCVData = (GCVData)cache.get(key);
                // Cached GCVData is reused so that data already loaded for a server is not read
                // again within this property book.
                if(nextGCVData == null)
                {
                    nextGCVData = new GCVData(context,serverName,snapinObject);
                    cache.put(key,nextGCVData);
                }
				if (nextGCVData != null)
                {
					gcvData.add(nextGCVData);
                }
			}
		}
		return gcvData;
	}

	/**
	 *
	 * Remove the "tmpId" attributes added to the both definition and header elements
     * of the parsed XML document.
	 *
	 * @param doc Parsed XML document
	 */
	private void removeTmpIdAttribute(Document doc)
	{
		// Every tmpId added by assignIDs is removed, including those on elements parsed back from
		// the textarea.
		NodeList defNodes = doc.getElementsByTagName("definition");
		for (int i = 0;i < defNodes.getLength(); i++)
		{
			Node nextDef = defNodes.item(i);
			if (nextDef.getNodeType() == Node.ELEMENT_NODE)
			{
				Element defElement = (Element)nextDef;
				defElement.removeAttribute("tmpId");
			}
		}
		NodeList headerNodes = doc.getElementsByTagName("header");
		for (int i = 0;i < headerNodes.getLength();i++)
		{
			Node nextHeader = headerNodes.item(i);
			if (nextHeader.getNodeType() == Node.ELEMENT_NODE)
			{
				Element headerElement = (Element)nextHeader;
				headerElement.removeAttribute("tmpId");
			}
		}
	}
}
