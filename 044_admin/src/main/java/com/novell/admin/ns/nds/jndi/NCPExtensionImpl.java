package com.novell.admin.ns.nds.jndi;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.nds.NDSNCPExtension;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.service.ncpext.NCPExtensionDirContext;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
* Represents a NetWare NCP extension on a server. Used to send NCP Extension
* requests.
*
*/
final class NCPExtensionImpl implements NDSNCPExtension
{
	/**
	* Send an NCP Extension request to the server
	* @param request The request data to be sent
	* @param ncpFragSize The NCP fragment size
	* @return response data
	* @exception com.novell.admin.common.exceptions.SPIException Thrown on all
	* namespace errors.
	*/
	public byte[] sendNCPRequest(byte[] request, int ncpFragSize)throws SPIException
	{
		try
		{
			// The fragment size is handed to the extension context unchanged; no range check is
			// made here.
			return ncpContext.send(request, ncpFragSize);
		}
		catch (Exception ne)
		{
			// Every failure, checked or unchecked, leaves as an SPIException built by the
			// namespace, so callers handle one exception type.
			throw namespace.resolveSPIException(ne, "");
		}
	}
	
  	/*===========================================================================
	* NCP Extension
	* This class implements methods defined in NDSNCPExtension.
  	*==========================================================================*/
	/**
	* NCP Extension name.
	* @return The name the NCP Extension was looked up by.
	*/
	public String getNCPExtensionName(){
		return name;
	}
	/**
	* Server object entry.
	* @return The server object entry for the NCP Extension.
	*/
	public ObjectEntry getNCPExtensionServerOE(){
		return serverOE;
	}

	//==========================================================================
	// Instance Variables.
	//==========================================================================
	private NCPExtensionDirContext ncpContext;
	private String name;
	private ObjectEntry serverOE;

	//Namespace Resource Bundle exceptions variables.
    private NDSNamespaceImpl namespace = null;
    private UniqueSPIException uniqueSPIException;
    private SimpleSPIException nsSpiException = new SimpleSPIException("com.novell.admin.ns.NSResourceBundle");

	//==========================================================================
	// Constructors.
	//==========================================================================
	/**
	* Looks up the named NCP Extension on the given server.
	* @param namespace namespace implementation class reference.
	* @param ncpExtension NCP Extension name.
	* @param ncpServerOE server object entry.
	* @exception com.novell.admin.common.exceptions.SPIException Thrown on all
	* namespace errors.
	*/

	NCPExtensionImpl(NDSNamespaceImpl namespace,
                     String ncpExtension,
                      ObjectEntry ncpServerOE) throws SPIException
	{
		this.namespace = namespace;
		this.name = ncpExtension;
		serverOE = ncpServerOE;
        // Taken from the namespace at construction, so this instance shares the namespace's
        // exception object.
        uniqueSPIException = namespace.getUniqueSPIException();

		try
		{
	        Hashtable env = new Hashtable();

			// This property defines the resource factory used for the JNDI
		        env.put(Context.INITIAL_CONTEXT_FACTORY,
			    "com.novell.service.nds.naming.NdsInitialContextFactory");
			// This property defines the server to connect to.
	        env.put( Context.PROVIDER_URL, namespace.getFullName(ncpServerOE));
			// Each instance opens its own initial context bound to the server named by its full
			// name.
			InitialContext initContext = new InitialContext(env);
			// Get the root context of the server.
			Context nwc = (Context) initContext.lookup("/");
			// Look up the NCP Extensions context and the named extension in it
			Context ncpc = (Context) nwc.lookup("NCPExtensions");
			// The lookup result is cast directly, so an entry of another type surfaces as a
			// ClassCastException, not an SPIException.
			ncpContext =  (NCPExtensionDirContext) ncpc.lookup(ncpExtension);
		}
		catch (NamingException ne)
		{
			// Only naming failures are translated; a failed cast escapes the constructor
			// unconverted.
			throw this.namespace.resolveSPIException(ne, "");
		}
	}
}
