package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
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
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.xml.dom.DocumentFactory;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Task that copies per-server driver settings (GCVs, named passwords, authentication info, startup
 * option, shim parameters) from one server to another for the driver named by the last
 * "InvokeDialog" request.
 */
public class CopyPerReplicaData extends Task
{
	public CopyPerReplicaData()
	{
		return;
	}

	/**
	 * Session state is cached in fields once authentication succeeds; later calls reuse it, and
	 * a failed authentication check is tried again on the next call.
	 */
	public boolean execute(TaskContext taskContext, Properties p)
	{
		HttpServletRequest request = taskContext.getHttpServletRequest();

		try
		{
			// Initialize the class once.
			if(m_broker == null || m_rootOE == null)
			{
				m_broker = taskContext.getAuthenticationBroker();
	
				// A null tree entry means no authenticated session, so the task stops with false
				// before reading any request parameter.
				m_treeOE = (ObjectEntry)m_broker.getAPIObject("NDSNamespace");
	
				// Make sure we are Authenticated.
				if (m_treeOE != null)
				{
					m_treeName = m_treeOE.getName();
	
					m_ndsNamespace = (NDSNamespace)m_treeOE.getNamespace();
					
					m_userOE = m_ndsNamespace.getAuthenticatedIdentity(m_treeOE);
					
					// Make sure we are Authenticated.
					if (m_userOE != null)
					{
						m_rootOE = m_userOE.getRoot();
					}
					else
					{
						return false;
					}
				}
				else
				{
					return false;
				}
			}
		}
		catch(SPIException e)
		{
            Object[] arguments = new Object[] {null, null};
            arguments[0] = e.toString();

			// Only the first message argument is filled in; the second stays null.
			DirXMLUtil.setErrorMsg(p, "DIRXML.JAVA.ERR_TITLE_INITIALIZING_PLUGIN", "DIRXML.JAVA.ERR_EXCEPTION", arguments, taskContext);
			return false;
		}

		try
		{
			String action = request.getParameter("DirXML.action");

			// A request without "DirXML.action" gives a null action; the resulting exception is
			// caught below and the task still returns true.
			if(action.equalsIgnoreCase("InvokeDialog"))
			{
				handleInvokeDialogRequest(taskContext, request, p);
			}
			else if(action.equalsIgnoreCase("CopyPerReplicaData"))
			{
				// This relies on m_driverDN and m_driverOE set by an earlier "InvokeDialog"
				// request on the same instance.
				handleCopyDataRequest(taskContext, request, p);
			}
			else
			{
				System.out.println("---> In CopyPerReplicaData:execute(), unknown action: " + action);
			}
		}
		catch(Exception e)
		{
			System.out.println("---> In CopyPerReplicaData:execute(), unhandled exception: " + e.toString());
		}

		return true;
	}

	/**
	** This method needs to be implemented for a Task which is invoked from a
	** RemoteAgent page on the client side. This is how the Task can
	** decide to proceed(or not) with the request.
	**/
	public static void shouldRun(HttpServletRequest request, String bookID) throws Exception
	{
		DirXMLUtil.shouldTaskRun(request, bookID);
		return;
	}

	/**
	** This routine will copy the authentication settings (cache limit,
	** authentication ID and authentication context).
	**/
	private void copyAuthenticationInfo(String fromServerDN, String toServerDN)
		throws NamespaceException, SPIException, IOException, SnapinVetoException, ComponentCreationException
	{
		// Get the "CacheLimit".
		int val = DirXMLUtil.getCacheLimit(m_driverDN, fromServerDN, m_treeName, m_rootOE, m_ndsNamespace);

		// Set the "CacheLimit".
		DirXMLUtil.setCacheLimit(val, m_driverDN, toServerDN, m_treeName, m_rootOE, m_ndsNamespace);

		// Get the "authID".
		String authID = DirXMLUtil.getAuthID(m_driverDN, fromServerDN, m_treeName, m_rootOE, m_ndsNamespace);

		// Set the "authID".
		DirXMLUtil.setAuthID(authID, m_driverDN, toServerDN, m_treeName, m_rootOE, m_ndsNamespace);

		// Get the "authContext".
		String authContext = DirXMLUtil.getAuthContext(m_driverDN, fromServerDN, m_treeName, m_rootOE, m_ndsNamespace);

		// Set the "authContext".
		DirXMLUtil.setAuthContext(authContext, m_driverDN, toServerDN, m_treeName, m_rootOE, m_ndsNamespace);

		return;
	}

	/**
	** This routine will copy the shim configuration information.
	**/
	private void copyDriverParameters(String fromServerDN, String toServerDN)
		throws IOException, ComponentCreationException, NamespaceException, SPIException, SnapinVetoException
	{
		// Get the shim configuration information.
		byte[] config = DirXMLUtil.getShimConfigInfoFromServer(m_driverDN, fromServerDN, m_treeName, m_rootOE, m_ndsNamespace);

		// Set the shim configuration information.
		DirXMLUtil.setShimConfigInfoFromServer(m_driverDN, toServerDN, m_treeName, m_rootOE, m_ndsNamespace, config);

		return;
	}

	/**
	** This routine will copy the GCV data.
	**/
	private void copyGCVData(String fromServerDN, String toServerDN)
		throws SPIException, NamespaceException, UnsupportedEncodingException, PageException, ComponentCreationException, IOException, SnapinVetoException
	{
		boolean added = false;
		// The GCV document is read from the source server's view of the driver object, not from
		// the driver's own attribute.
		Document GCVDoc = CommonUtil.getXMLFromAttributeServerDirected(m_driverOE, fromServerDN, "DirXML-ConfigValues").m_xmlDocument;
		ObjectEntry serverOE = CommonUtil.getOEFromDN(m_ndsNamespace, toServerDN);
		// Details are fetched as seen through the driver, so the destination server object carries
		// the driver's per-server values.
		NSObject serverObj = m_ndsNamespace.getDetails(m_driverOE, serverOE);
		
		// If we weren't able to get the object then return
		if (serverObj == null) 
		{
			return;
		}

		NDSObjectAttribute GCVAttr = (NDSObjectAttribute)serverObj.getAttribute("DirXML-ConfigValues");
		NDSAttributeDefinition attr = null;

		// If there is no GCV then create the definition and attribute and add it to the server object
		if (GCVAttr == null)
		{
			// The attribute definition comes from the driver's schema so a new attribute can be
			// built when the destination has no GCVs yet.
			attr = (NDSAttributeDefinition)m_ndsNamespace.getSchemaDefinition(m_driverOE).getAttributeDefinition("DirXML-ConfigValues");
			GCVAttr = new NDSObjectAttribute(attr);
			added = true;
		}

		String gcvData = DirXMLUtil.serializeXMLDocument(GCVDoc, true);

		byte[] bytesToWrite;

		// An empty source GCV set is written as the minimal empty configuration document rather
		// than deleting the destination value.
		if (DirXMLUtil.hasString(gcvData))
		{
			bytesToWrite = CommonXMLUtil.getEncodedBytes(gcvData);
		}
		else
		{
			bytesToWrite = CommonXMLUtil.getEncodedBytes(m_emptyGCVXML);
		}

		if((null != bytesToWrite) && (bytesToWrite.length > 0))
		{
			DirXMLStreamFactory fact = new DirXMLStreamFactory(bytesToWrite);

			// Attempt to write the stream to the attribute.
			ValueComponent comp = NDSSyntax.SYN_STREAM.createValueComponent(fact);
			// Existing values are replaced, not merged, so the destination ends up with exactly
			// the source's GCVs.
			GCVAttr.removeAllComponents();
			GCVAttr.addComponent(comp);

			// Only a newly built attribute is attached; an existing one was already changed in
			// place.
			if (added == true)
			{
				serverObj.addAttribute(GCVAttr);
			}
		}
		else
		{
			serverObj.deleteAttribute("DirXML-ConfigValues");
		}

		// Nothing is written to the directory until this update call.
		m_ndsNamespace.update(serverObj, serverOE);

		return;
	}

	/**
	** This routine will copy the named passwords.
	**/
	private void copyNamedPasswords(String fromServerDN, String toServerDN)
		throws SPIException, IOException
	{
		// Get the list of passwords
		NamedPassword[] netPass = CommonUtil.getListOfNamedPasswords(m_treeName, fromServerDN, m_driverDN, m_ndsNamespace);

		// With no source passwords, every destination password is removed so both servers match;
		// otherwise passwords are set one by one and destination-only names are kept.
		if(netPass != null && netPass.length > 0)
		{
			for(int i = 0; i < netPass.length; i++)
			{
				CommonUtil.setNamedPassword(m_treeName, toServerDN, m_driverDN, m_ndsNamespace, netPass[i]);
			}
		}
		else
		{
			CommonUtil.removeAllNamedPasswords(m_treeName, toServerDN, m_driverDN, m_ndsNamespace);
		}
		
		return;
	}

	/**
	** This routine will copy the DriverStartOption.
	**/
	private void copyStartupOption(String fromServerDN, String toServerDN)
		throws NamespaceException, SPIException, IOException
	{
		int startOption = DirXMLUtil.getDriverStartOption(m_driverDN, fromServerDN, m_treeName, m_rootOE, m_ndsNamespace);
		// The flag passed here is forwarded to the helper unchanged.
		DirXMLUtil.setStartupOption(startOption, true, m_driverDN, toServerDN, m_treeName, m_rootOE, m_ndsNamespace);

		return;
	}

	/**
	 * This method handles the request to get the driver set servers.
	 */
	private boolean handleInvokeDialogRequest(TaskContext taskContext, HttpServletRequest request, Properties p)
		throws SPIException
	{
		// Get the driverDN
		m_driverDN = request.getParameter("DriverDN");

		// Get the driver object.
		m_driverOE = CommonUtil.getOEFromDN(m_ndsNamespace, m_driverDN);

		// The driver's parent is the driver set, whose servers fill the copy dialog.
		ObjectEntry driverSetOE = m_driverOE.getParent();
		Document serverList = DocumentFactory.newDocument();
		Element rootElement = serverList.createElement("server-list");
		
		Vector serverDNs = CommonDSUtil.getDriverSetServers(driverSetOE);
		int numServers = serverDNs.size();

		for(int i = 0; i < numServers; i++)
		{
			String serverDN = (String)serverDNs.get(i);
			Element serverElement = serverList.createElement("server");
			serverElement.setAttribute("dn", serverDN);
			rootElement.appendChild(serverElement);
		}

		serverList.appendChild(rootElement);
		// The dialog receives XML shaped as server-list/server[@dn].
		p.put("Server.Info", CommonXMLUtil.serializeXMLDocument(serverList, true));

		return true;
	}

	/**
	** Handles the request to copy the selected data from one server to another.
	**/
	private boolean handleCopyDataRequest(TaskContext taskContext, HttpServletRequest request, Properties p)
	{
		String err = null;

		try
		{
			String srcServerDN = request.getParameter("CopyFrom.Server.DN");
			String destServerDN = request.getParameter("CopyTo.Server.DN");

			// Get the data string.
			String dataString = request.getParameter("ToBe.Copied");

			// The data list arrives as XML with one "data" element per item, each naming what to
			// copy in its "name" attribute.
			byte[] dataInBytes = CommonXMLUtil.getEncodedBytes(dataString);

			Document dataDoc = DirXMLUtil.parseXMLDocument(dataInBytes, taskContext);

			NodeList children = dataDoc.getElementsByTagName("data");
			
			// Items run in document order, and the first exception stops the rest; items already
			// copied stay copied.
			for(int i = 0; i < children.getLength(); i++)
			{
				String name = ((Element)children.item(i)).getAttribute("name");

				if(name.equalsIgnoreCase("gcv"))
				{
					copyGCVData(srcServerDN, destServerDN);
				}
				else if(name.equalsIgnoreCase("namedPasswords"))
				{
					copyNamedPasswords(srcServerDN, destServerDN);
				}
				else if(name.equalsIgnoreCase("authenticationInfo"))
				{
					copyAuthenticationInfo(srcServerDN, destServerDN);
				}
				else if(name.equalsIgnoreCase("startupOption"))
				{
					copyStartupOption(srcServerDN, destServerDN);
				}
				else if(name.equalsIgnoreCase("driverParameters"))
				{
					copyDriverParameters(srcServerDN, destServerDN);
				}
				else
				{
					System.out.println("---> In handleCopyDataRequest(), unknown name: " + name);
				}
			}
		}
		catch(Exception e)
		{
            Object[] arguments = new Object[] {null, null};
            arguments[0] = e.toString();

			// An exception is reported through the "test" message key, with its text as the first
			// argument.
			err = DirXMLStringUtil.getFormattedString("test", arguments, taskContext);
		}

		if(DirXMLUtil.hasString(err))
		{
			p.put("DirXML.Err.Desc", err);
		}

		return true;
	}

	private NDSNamespace m_ndsNamespace;
	private ObjectEntry m_treeOE;
	private ObjectEntry m_rootOE;
	private ObjectEntry m_userOE;
	private ObjectEntry m_driverOE;

	private String m_treeName;
	private String m_driverDN;

	private AuthenticationBroker m_broker = null;

	/**
	 * Written when the source server has no GCV content.
	 */
	private static final String m_emptyGCVXML = "<configuration-values><definitions></definitions></configuration-values>";
}
