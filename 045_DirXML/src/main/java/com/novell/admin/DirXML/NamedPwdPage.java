package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.dirxmlcommon.CommonXMLUtil;
import com.novell.admin.dirxmlcommon.NamedPassword;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.TaskContext;
import com.novell.xml.dom.DocumentFactory;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Property page of driver object used to define NamedPassword(s) used by the driver
 */
public class NamedPwdPage extends DirPropertyBookPage implements RuntimePlugin
{
	//Broker to hold the user auth context
	private AuthenticationBroker m_broker = null;
	//Object of the current user
	private ObjectEntry m_userOE;
	//Object of the NDS Tree
	private ObjectEntry m_treeOE;
	//Name of the NDS Tree
	private String m_treeName;
	//Namespace of the NDS Tree
	private NDSNamespace m_ndsNamespace;

	//Property name constant used to get named password data in saved document
	private final static String m_namedPasswordPagePropName = "DirXML.NamedPassword.Data";
	//Flag indicating whether data on the page needs to be read from the directory
	private boolean m_needToReadData = true;
	//Used to generate unique IDs for the XML elements which need them
	private int m_uniqueID = 100;
	//XML document containing named password information
	private Document m_namedPasswordDoc = null;
	//Cached copy of the original document XML document which contains the named password Data
	//The other copy is what can be used to determine if this data has changed before saving
	private Document m_originalDoc = null;

	/**
	 * Used to write to the directory the changes made by the user on the page
	 * @throws [PageException] - if an error occurs while saving
	 */
	public void apply(TaskContext tc, java.util.Properties props) throws PageException
	{
		try
		{
			if (m_namedPasswordDoc != null)
			{
				// The restart is cached only when the flag from save is true and the document
				// differs from what was last read or applied; an unchanged page never restarts the
				// driver.
				if (hasNamedPasswordDataChanged() && CommonUtil.sToB(m_driverRestart_flag))
				{
					//Need to cache the driver that needs to be restarted on release
					ObjectEntry driverToRestart = getDirPropertyBook().getPrimaryTarget().getObjectEntry();
					// The result is discarded; this call only fails early if the driver entry has
					// no object type.
					driverToRestart.getObjectType().getName();
					m_driverRestart_taskContext = tc;
					m_driverRestart_rootOE = driverToRestart.getRoot();
					m_driverRestart_ndsNS = m_ndsNamespace;
					CommonUtil.cacheDriverRestart(m_driverRestart_taskContext,driverToRestart,m_treeOE,m_driverRestart_ndsNS); 
				}
				//Write each named password of every server element in the XML document
				NodeList nodeList = m_namedPasswordDoc.getElementsByTagName("server");
				// Every named password of every server is written on each apply, not only the ones
				// that changed; the flags on each element decide what each write does.
				for (int i = 0; i < nodeList.getLength(); i++)
				{
					Element elem = (Element) nodeList.item(i);
					String serverName = elem.getAttribute("dn");
					NodeList npList = elem.getElementsByTagName("named-password");
					for (int j = 0; j < npList.getLength(); j++)
					{
						Element npElem = (Element) npList.item(j);
						writeNamedPasswordDataToDirectory(npElem, serverName);
					}
				}
				//Reset the cached copy of the original doc so that future changes can be compared
				m_originalDoc = m_namedPasswordDoc;
				//Show what the directory now holds (added ones with their ids, removed ones gone)
				m_needToReadData = true;
			}
		}
		catch (Exception e)
		{
			String heading = DirXMLStringUtil.getString("DIRXML.JAVA.ERR_CANT_SAVE_NAMEDPWD_HEADER", tc);
			String message = e.toString();
			throw new PageException(heading, message);
		}
	}

	//Cached in apply so the driver can be restarted on release
	private NDSNamespace m_driverRestart_ndsNS;
	private ObjectEntry m_driverRestart_rootOE;
	private String m_driverRestart_flag;
	//Task context used to cache and restart the driver
	private TaskContext m_driverRestart_taskContext;
	//DN of the driver whose named passwords are shown
	private String m_driverDN = null;
	/**
	 * Restarts any driver cached for restart in apply, then clears the cached state.
	 */
	public void release()
	{
		// A restart runs only if apply cached one; release then clears the state, so a later
		// release does not restart the driver again.
		if (	null != m_driverRestart_ndsNS 
			&& null != m_driverRestart_rootOE 
			&& null != m_driverRestart_taskContext)
		{
			CommonUtil.restartCachedDrivers(
				m_driverRestart_taskContext, m_driverRestart_rootOE, m_driverRestart_ndsNS);	
		}
		m_driverRestart_ndsNS = null; 
		m_driverRestart_rootOE = null;
		m_driverRestart_flag = null;
		m_driverRestart_taskContext = null; 
		super.release();
	}

	/**
	 * Reads the named password data and the driver restart flag from the request
	 * when the user clicks on save
	 * @throws [PageException] - if an error occurs while saving
	 */
	public void save(TaskContext tc, java.util.Properties props) throws PageException
	{
		try
		{
			//Get the XML document containing the named password from the request
			HttpServletRequest httpRequest = tc.getHttpServletRequest();
			//Get the flag used for driver restart validation
			m_driverRestart_flag =
				httpRequest.getParameter("DirXMLCommon_DriverRestart");
			String docStr =
				httpRequest.getParameter(m_namedPasswordPagePropName);
			// The request parameter is parsed as the whole named password document; a missing
			// parameter or malformed XML ends in a PageException from the catch below.
			byte[] bytes = CommonXMLUtil.getEncodedBytes(docStr);
			m_namedPasswordDoc = DirXMLUtil.parseXMLDocument(bytes, tc);
		}
		catch (Exception e)
		{
			String heading = DirXMLStringUtil.getString("DIRXML.JAVA.ERR_CANT_SAVE_NAMEDPWD_HEADER", tc);
			String message = e.toString();
			throw new PageException(heading, message);
		}
	}

	public boolean shouldShow(NSObject target, TaskContext tc)
	{
		return DirXMLUtil.shouldPageShow(target, tc);
	}

	/**
	 * Shows a page to the user when prompted
	 * If it is the first time the page is shown to the user, we read and populate the page 
	 * with data from the directory
	 * @throws [PageException] - if an error occurs while displaying the page to the user
	 */
	public void show(TaskContext tc, java.util.Properties props) throws PageException
	{
		try
		{
			// Get the tree and the authenticated user on the first show
			if (m_broker == null || m_userOE == null)
			{
				m_broker = tc.getAuthenticationBroker();
				m_treeOE = (ObjectEntry) m_broker.getAPIObject("NDSNamespace");
				if (m_treeOE == null)
				{
					String heading =
						DirXMLStringUtil.getString("DIRXML.JAVA.ERR_INTERNAL_ERROR_HEADER", tc);
					String message =
						DirXMLStringUtil.getString("DIRXML.JAVA.ERR_CANT_GET_NAMESPACE", tc);
					throw new PageException(heading, message);
				}
				m_treeName = m_treeOE.getName();
				m_ndsNamespace = (NDSNamespace) m_treeOE.getNamespace();
				m_userOE = m_ndsNamespace.getAuthenticatedIdentity(m_treeOE);
				if (m_userOE == null)
				{
					String heading =
						DirXMLStringUtil.getString("DIRXML.JAVA.ERR_INTERNAL_ERROR_HEADER", tc);
					String message =
						DirXMLStringUtil.getString("DIRXML.JAVA.ERR_CANT_GET_USER_OE", tc);
					throw new PageException(heading, message);
				}
			}
			//Work out whether Driver is running really
			NSObject target = getDirPropertyBook().getPrimaryTarget();
			ObjectEntry driverObjectEntry = target.getObjectEntry();

			// The driver DN is refreshed on every show because readNamedPasswordData and
			// writeNamedPasswordDataToDirectory read it from this field.
			m_driverDN = CommonUtil.getDNFromOE(driverObjectEntry);
			//Give the page the driver running status
			props.put(
				"DirXMLCommon_DriverRunning",
				CommonUtil.bToS(
					CommonUtil.isDriverRunning(driverObjectEntry, m_ndsNamespace)));
			//If this is the first time of showing the page, initialize with data from 
			//the directory
			if (m_needToReadData)
			{	
				//Read in the named password data from the directory into XML doc
				m_namedPasswordDoc = readNamedPasswordData(tc, target);
				// Both fields share one document until save replaces m_namedPasswordDoc, which is
				// what hasNamedPasswordDataChanged compares.
				m_originalDoc = m_namedPasswordDoc;
				
				if(m_namedPasswordDoc!=null)
				{
					//Establish the first server in the list as the one used to show
					selectFirstServer(); 
				}
				//No need to read the data again until it is applied.
				m_needToReadData = false;
			}
			//Put the named password data into the response for the .jsp file
			addNamedPasswordInfoToResponse(props, tc, driverObjectEntry);
		}
		catch (PageException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			String message = e.toString();
			String heading = DirXMLStringUtil.getString("DIRXML.JAVA.ERR_INTERNAL_ERROR_HEADER", tc);
			throw new PageException(heading, message);
		}
	}

	/**
	 * The uniqueID is used to match up XML element with .jsp elements
	 * @param elem - XMLElement which needs an ID
	 */
	private void addIdToElement(Element elem)
	{
		// IDs keep growing across reads on this page instance, so servers and named passwords
		// never share an id; for example three servers take 100, 101 and 102, and their passwords
		// continue from 103.
		elem.setAttribute("id", Integer.toString(m_uniqueID));
		m_uniqueID++;
	}
	
	/**
	 * Puts the XML document containing the named password data into the properties
	 * that will be sent to the .jsp file
	 * @param props - Properties object to which the page information can be added
	 * @param tc - handle of the TaskContext
	 * @param driverOE - ObjectEntry of the driver
	 */
	private void addNamedPasswordInfoToResponse(
		java.util.Properties props,
		TaskContext tc,
		ObjectEntry driverOE)
	{
		if (m_namedPasswordDoc != null)
		{
			String docStr =
				CommonXMLUtil.serializeXMLDocument(m_namedPasswordDoc, true);
			props.put(m_namedPasswordPagePropName, docStr);
		}
		else 
		{
			System.out.println("In addNamedPasswordInfoToResponse(), m_namedPasswordDoc is null.");	
		} 
	}
	
	/**
	 * Compares the serialized forms of the original and the current named password documents
	 * @return true if original m_namedPasswordDoc has changed from the m_originalDoc
	 */
	private boolean hasNamedPasswordDataChanged()
	{
		// Both documents must be non-null here; apply calls this only after checking
		// m_namedPasswordDoc, and show sets m_originalDoc from the same read.
		String origDocStr = DirXMLUtil.serializeXMLDocument(m_originalDoc,true);
		String currentDocStr = DirXMLUtil.serializeXMLDocument(m_namedPasswordDoc, true);
		if (origDocStr.equals(currentDocStr))
			return false;
		else
			return true;
	}
	
	/**
	 * Reads the list of servers for an eDirectory driverset from the directory
	 * @param tc - handle of the TaskContext
	 * @param driverOE - ObjectEntry of the driver
	 * @param driverSet - XML element which is the parent of the list of servers
	 * @throws SPIException
	 */
	private void readListOfServers(
		TaskContext tc,
		ObjectEntry driverOE, 
		Element driverSet) throws SPIException
	{
		// Servers are read from the driver's parent, the driver set, so every server of the driver
		// set is listed even if it has no named passwords.
		Enumeration enumList = DirXMLUtil.readListOfServersForDriverSet(driverOE.getParent());
		if (enumList != null)
		{
			Document doc = driverSet.getOwnerDocument();
			while (enumList.hasMoreElements())
			{
				ValueComponent val = (ValueComponent) enumList.nextElement();
				String serverDN = val.toString(); 
				Element server = doc.createElement("server");
				server.setAttribute("dn", serverDN);
				addIdToElement(server);
				driverSet.appendChild(server);
			}
		}
	}
	
	/**Reads named password data from the directory and returns XML doc containing the data
	 * @param target
	 * @param tc - handle of TaskContext
	 * @throws SPIException
	 * @throws IOException
	 * @return Document - XML doc containing named password data from the directory
	 */
	private Document readNamedPasswordData(TaskContext tc, NSObject target)
		throws SPIException, IOException
	{
		//Used to read the list of servers for the driverset from the directory
		ObjectEntry driverOE = target.getObjectEntry();
		
		//Create top level XML document containing named password info
		final String m_nameOfTopTag = "named-password-data";
		Document namedPwdDoc = DocumentFactory.newDocument();
		Element namedPwdTop = namedPwdDoc.createElement(m_nameOfTopTag);
		namedPwdDoc.appendChild(namedPwdTop); 
		
		//Put the servers of the driverSet under the named-password-data tag
		readListOfServers(tc, driverOE, namedPwdTop);
		
		//Read the named password info per server for the driverset
		NodeList children = namedPwdDoc.getElementsByTagName("server");
		for (int i = 0; i < children.getLength(); i++)
		{
			Element elem = (Element) children.item(i);
			String serverDN = elem.getAttribute("dn");
				// A failure for one server becomes an error element under that server, so the
				// other servers still load.
				try
				{
					readNamedPasswordDataFromDriver(tc, this.m_driverDN, serverDN, elem);
				} catch (Exception ex)
				{
					Object[] args = { null, null };
					args[0] = ex.toString();
					String message = DirXMLStringUtil.getFormattedString("DirXML.NamedPwdPage.Err.ReadingData", args, tc);
					Element errorElement = namedPwdDoc.createElement("error");
					errorElement.appendChild(namedPwdDoc.createTextNode(message));
					elem.appendChild(errorElement);
				}
		}
		// nextId tells the page where generated ids continue, so elements added in the browser do
		// not reuse an existing id.
		namedPwdTop.setAttribute("nextId", Integer.toString(m_uniqueID));
		return namedPwdDoc;
	}
			
	/**
	 * Read named password info from the driver for a server
	 * @param tc - handle of TaskContext
	 * @param driverDN - DN of the driver for which we need to read the named passwords for
	 * @param serverDN - Server for which we need to read the named passwords for
	 * @param serverElement - parent of the XML elements which will be put under
	 * @throws SPIException
	 * @throws IOException
	 */
	private void readNamedPasswordDataFromDriver(
		TaskContext tc,
		String driverDN,
		String serverDN,
		Element serverElement)
		throws SPIException, IOException
	{
		//Read named password list of the driver on the server
		NamedPassword[] npList = CommonUtil.getListOfNamedPasswords(
							this.m_treeName, serverDN, driverDN,
							this.m_ndsNamespace);
		// The server id links each named password back to its server element when the page edits
		// the document.
		String serverId = serverElement.getAttribute("id");
		if (npList != null)
		{
			Document doc = serverElement.getOwnerDocument();
			for (int i = 0; i < npList.length; i++)
			{ 
				String name = npList[i].getName();
				String displayName = npList[i].getDisplayName();
				Element namedPasswordElement = doc.createElement("named-password");
				namedPasswordElement.setAttribute("name", name);
				namedPasswordElement.setAttribute("displayName", displayName);
				namedPasswordElement.setAttribute("serverId", serverId);
				addIdToElement(namedPasswordElement);
				serverElement.appendChild(namedPasswordElement);
			}
		}
	}

	private void selectFirstServer()
	{
		//Make show auto select the first server
		NodeList children = m_namedPasswordDoc.getElementsByTagName("server");
		// With no servers, nothing is selected.
		if (children.getLength() > 0)
		{
			Element first = (Element) children.item(0);
			first.setAttribute("selected", "true");
		}
	}

	/**
	 * Writes the named password data to the directory, specific to one server at a time
	 * @param element - XML element of the named-password which we want to write
	 * @param serverName - name of the server this named-password has to be written to
	 * @throws SPIException
	 * @throws UnsupportedEncodingException
	 * @throws IOException
	 */
	private void writeNamedPasswordDataToDirectory(Element element, String serverName)
		throws SPIException, UnsupportedEncodingException, IOException
	{
		//Get all the required parameters
		String name = element.getAttribute("name");
		String displayName = element.getAttribute("displayName");
		// Missing attributes come back as empty strings, so an element without "pwd" sets an empty
		// password rather than leaving the old one.
		String value = element.getAttribute("pwd");
		String isNew = element.getAttribute("new");
		String remove = element.getAttribute("remove");
		String rename = element.getAttribute("rename");
		String modifiedExisting = element.getAttribute("modifiedExisting");
		String originalName = element.getAttribute("originalName");

		//Remove only if this was ever written to the directory
		if (DirXMLUtil.hasString(remove) && remove.equalsIgnoreCase("true"))
		{
			// An element marked both new and removed was never written to the directory, so there
			// is nothing to clear.
			if (DirXMLUtil.hasString(isNew) && isNew.equalsIgnoreCase("true"))
			{
				return; //No need to do anything else!
			}
			CommonUtil.clearNamedPassword(this.m_treeName, serverName, this.m_driverDN,
												this.m_ndsNamespace, name);
			return;
		}

		//Create the object representing this new password
		NamedPassword namedPwd = new NamedPassword();
		namedPwd.setName(name);
		namedPwd.setDisplayName(displayName);
		namedPwd.setPwd(value);
		
		// New or modified entries are written under their current name; a rename flag is ignored
		// when either of these is also true.
		if ((DirXMLUtil.hasString(isNew) && isNew.equalsIgnoreCase("true"))
			|| (DirXMLUtil.hasString(modifiedExisting)
				&& modifiedExisting.equalsIgnoreCase("true")))
		{
			CommonUtil.setNamedPassword(this.m_treeName, serverName, this.m_driverDN,
												this.m_ndsNamespace, namedPwd);
		} else if (DirXMLUtil.hasString(rename)
			&& rename.equalsIgnoreCase("true"))
		{
			//Clear the original named password since it was renamed
			CommonUtil.clearNamedPassword(this.m_treeName, serverName, this.m_driverDN,
												this.m_ndsNamespace, originalName);
			CommonUtil.setNamedPassword(this.m_treeName, serverName, this.m_driverDN,
												this.m_ndsNamespace, namedPwd);
		}
	}
}
