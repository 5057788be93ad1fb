package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespaceFactory;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthBrokerAuthenticator;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthBrokerReport;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.ManagementServiceSet;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Extension of the base AuthBrokerAuthenticator that handles login and logout.
 */
public class NDSNamespaceAuthenticator extends AuthBrokerAuthenticator
{
    /**
     * Filled in once by init(). Nothing else in this class reads it.
     */
    private static Class AdminNamespaceFactoryClass = null;

    // Maximum number of characters for distinguished names
    private static final int MAX_DN_CHARS = 256;
    
    private static String NDSNS_PROTOCOLID = "NDSNamespace";

    /**
     * Get the NDS Tree name from a TreeAddressID.ABRep treeAddresesID strings are stored in the APIOBject element of an
     * AuthBrokerReport returned by an NDSNamespaceAuthenticator.login() call.
     * 
     * This method will check to see if the treeAddressID.ABRep string represents a Secure NCP trees. If so, that tree
     * name will be returned, else a regular NDS tree name will be returned.
     * 
     * @param treeAddressID the ID for the Tree
     * @return the tree name
     */
    public static String getTreeNameFromID(String treeAddressID)
    {
        try
        {
            return AdminNamespaceFactory.getNDSTreeNameFromID(treeAddressID);
        }
        catch (SPIException spie)
        {
            D.log("Unable to determine tree name for " + treeAddressID + " (" + spie.toString() + ")\n", 1);
            return null;
        }
    }

    /**
     * Given the treeAddressID, get the server address against which the currently logged-in user is authenticated.
     * 
     * @param treeAddressID a String representing an NDS Tree connection, produced by an
     *        NDSNamespacAuthenticator.Login(), provided by the AuthBrokerReport 
     * @return A String representing the connected address, (either an IP address or DNS name)
     */
    public static String getConnectedAddressFromID(String treeAddressID)
    {
        try
        {
            return AdminNamespaceFactory.getNDSConnectedAddressFromID(treeAddressID);
        }
        catch (SPIException spie)
        {
            D.log("Unable to determine connected address for " + treeAddressID + " (" + spie.toString() + ")\n",
                    1);
            return null;
        }
    }

    /**
     * Get the server this initial object was obtained from. This address can be used to do NCP calls against this
     * server, or any eDir Replica on this server. Defaults to null.
     * 
     * @param nsOE Initial ObjectEntry for this tree
     * @return A String representing the initial connection address, (either an IP address or DNS name), or null.
     */
    public static String getDefaultIPAddress(ObjectEntry nsOE)
    {
        NDSNamespace ndsns = (NDSNamespace) nsOE.getNamespace();
        try
        {
            return ndsns.getDefaultIpAddress(nsOE);
        }
        catch (SPIException spie)
        {
            D.log("Unable to determine connection address for " + nsOE.getFullName() + " (" + spie.toString() + ")\n",
                    1);
            return null;
        }
    }

    /**
     * Initialize the static members of this class.
     * 
     * @return true if initialization is successful. False otherwise.
     */

    public static boolean init()
    {

        // load the namespace factory class once
        if (AdminNamespaceFactoryClass == null)
        {
            AdminNamespaceFactoryClass = AdminNamespaceFactory.class;
        }
        return true;
    }

    /**
     * Handle Login for NDSNamespace type of Authentications.
     * 
     * @return an AuthBrokerReport holding the initial ObjectEntry after authentication
     * @throws AuthBrokerException
     */
    @Override
    public Object login(String name, String password, String accessDomain, ManagementServiceSet manageSS)
            throws AuthBrokerException
    {
        // verify name length
        if (name.length() > MAX_DN_CHARS)
        {
            String message = eMFrameUtils.getLocalizedString("FwResources",
                    "eMFrameConsts.RES_AUTHENTICATE_INVALID_DN", manageSS.getLocale());
            if (message == null)
                message = "";

            throw new AuthBrokerException(message);
        }

        NDSNamespace ndsns = null;

        try
        {
            // A failure to create the namespace or to set up the secure NCP trees surfaces as an
            // AuthBrokerException.
            ndsns = (NDSNamespace) AdminNamespaceFactory.createAdminNamespace(2);

            SystemConfig sc = new SystemConfig();
            
            // An empty setting skips the secure NCP setup entirely.
            String secureNCPTrees = sc.getSetting("Security.SecureNCP.TreeList", "");
            if (secureNCPTrees.length() > 0)
            {
                String[] secureNCPTreeListArr = parseSecureNCPTreeList(secureNCPTrees);
                AdminNamespaceFactory.initializeSecureNCPTrees(true, ndsns, secureNCPTreeListArr);
            }
        }
        catch (SPIException spie)
        {
            throw new AuthBrokerException(spie);
        }

        // get NDS namespace version (ex: 1.3.6.1) and compare to expected version
        String nfoundNSVersion = ndsns.getNamespaceVersion();
        String expectedNSVersion = "1.3.6.1";

        if (!expectedNSVersion.equals(nfoundNSVersion))
        {
            String message = eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.RES_INVALID_NSVERSION",
                    manageSS.getLocale());
            message = eMFrameUtils.formatMessage(message, new String[] { expectedNSVersion, nfoundNSVersion });
            throw new AuthBrokerException(message);
        }

        // Prepare to authenticate
        int abrep_type = 1;
        Object abrep_userData = null;
        AuthBrokerException abrep_aeInst = null;
        ObjectEntry abrep_oeTree = null;

        try
        {
            // If user has a preference set to use only master replicas, then
            // set the namespace access confidence to master replicas
            String forceMaster = (String) manageSS.getAttribute("forceMaster");
            // The comparison ignores case. Only the value "true" forces access to master replicas.
            if (forceMaster != null && forceMaster.equalsIgnoreCase("true"))
            {
                D.log("All eDirectory access being forced to master replicas.", 1);
                ndsns.setAccessConfidence(2);
            }

            try
            {
                ndsns.authenticate(name, accessDomain, password);
            }
            catch (SPIException spe)
            {
	            // If we got a grace login warning exception, then proceed with a warning report.
	            // Otherwise, rethrow the exception.

	            if ((spe instanceof UniqueSPIException)
	                    && ((UniqueSPIException) spe).getErrorCode() == -223)
	            {
	                abrep_type = 3;
	                abrep_userData = new Integer(((UniqueSPIException) spe).getErrorCode());
	                String sMsg2 = eMFrameUtils.getLocalizedString("FwResources",
	                		"Authenticate.Warn.GraceLogin", manageSS.getLocale());
					// The message body joins the directory's own message and the localized
					// grace-login text, separated by a blank line. The title is formatted with the
					// error code.
					String sMsg =  ((UniqueSPIException) spe).getMessage() + "\n\n" + sMsg2;
                    int iErrCode = ((UniqueSPIException) spe).getErrorCode();
                    String sErrCode = String.valueOf(iErrCode);
                    String[] sArgs = new String[1];
                    sArgs[0] = sErrCode;
                    String sTitle = eMFrameUtils.getLocalizedString("DevResources",
                    		"GeneralMsg.NDSWarning", manageSS.getLocale());
                    sTitle = eMFrameUtils.formatMessage(sTitle, sArgs);
	                abrep_aeInst = new AuthBrokerException(sTitle, sMsg);
	            }
	            else
	            {
	                throw spe;
	            }
            }

            ObjectEntry[] ioes = ndsns.getInitialObjectEntries();
            // Only the first initial object entry is used as the tree object in the report.
            if (ioes.length <= 0)
            {
                String message = eMFrameUtils.getLocalizedString("FwResources",
                        "eMFrameConsts.RES_AUTHENTICATE_NOTREE", manageSS.getLocale());
                if (message == null)
                    message = "";

                throw new AuthBrokerException(message);
            }
            else
            {
                abrep_oeTree = ioes[0];
            }

            // The report's login object is the tree ObjectEntry. logout() casts it back to that
            // type.
            return new AuthBrokerReport(abrep_type, NDSNS_PROTOCOLID, 
                    abrep_oeTree, abrep_userData, abrep_aeInst);

        }
        catch (Exception e)
        {
            // Every failure, including the localized AuthBrokerExceptions thrown above, is wrapped
            // in a new AuthBrokerException.
            throw new AuthBrokerException(e);
        }

    }

    /**
     * Handle Logut for NDSNamespace type of Authentications.
     */
    @Override
    public void logout(Object in_apiObject)
    {
        try
        {
            Object apiObject;

            // Accepts either the report returned by login() or the tree ObjectEntry it holds.
            if (in_apiObject instanceof AuthBrokerReport)
            {
                apiObject = ((AuthBrokerReport) in_apiObject).getLoginAPIObject();
            }
            else
            {
                apiObject = in_apiObject;
            }

            ObjectEntry oeTree = (ObjectEntry) apiObject;

            NDSNamespace namespace = (NDSNamespace) oeTree.getNamespace();
            ObjectEntry userOE = namespace.getAuthenticatedIdentity(oeTree);

            // This runs only if an authenticated user is found. Every error is logged and never
            // thrown, so logout cannot fail for the caller.
            if (namespace != null && userOE != null)
            {
                try
                {
                    namespace.unAuthenticate(userOE, "");
                    D.log("NDSNamespaceAuthenticator::Logout successful for: " + userOE.getFullName());
                }
                catch (SPIException e)
                {
                    D.log("Failed UnAuthentication: error=" + e.toString() + ": " + userOE.getFullName(), 1);
                    D.log(e);
                    return;
                }
            }
        }
        catch (Exception e)
        {
            D.log(e);
        }

        return;
    }

    public static void destroy()
    {

    }
    
    /**
     * Utility for parsing a string of comma or white-space separated list of Secure NCP tree names
     * into a String array.
     * 
     * @param inSecureNCPTreeListStr String containing comma or space separated list of Secure NCP tree
     * names.
     * @return String[] of Secure NCP tree names
     */
    private String[] parseSecureNCPTreeList(String inSecureNCPTreeListStr)
    {
        ArrayList tTreeList = new ArrayList();
        // Commas and any whitespace both act as separators, and runs of them produce no empty
        // names. For example, "A, B  C" gives [A, B, C].
        StringTokenizer st = new StringTokenizer(inSecureNCPTreeListStr, ", \t\n\r\f");
        while (st.hasMoreTokens()) 
        {
            String secureNCPTreename = st.nextToken();
            tTreeList.add(secureNCPTreename);
        }

        // convert tTreeList ArrayList to String[]
        String[] secureNCPTreeArr = new String[tTreeList.size()];
        secureNCPTreeArr = (String[]) tTreeList.toArray(secureNCPTreeArr);
        
        return secureNCPTreeArr;
    }
}
