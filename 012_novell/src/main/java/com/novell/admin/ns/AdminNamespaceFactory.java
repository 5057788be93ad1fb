package com.novell.admin.ns;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.ns.ldap.jndi.LDAPNamespaceImpl;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.jclient.NDSNamespaceImpl;

/**
 * AdminNamespaceFactory provides access to the different implementations of
 * AdminNamespace classes. The following code fragment shows how to create a new
 * NDSNamespaceImpl using this factory.
 * 
 * <pre>
 * AdminNamespace l = AdminNamespaceFactory.createAdminNamespace(AdminNamespaceFactory.NDS_NAMESPACE);
 * </pre>
 * 
 * 
 * <STRONG>Calling this interface directly is considered an expert use of the
 * API.</STRONG>
 * If you want to use this interface directly instead of through the ConsoleUtil
 * API, the following module object context information must be set:
 * <UL COMPACT>
 * <LI>Module.UNIQUE_KEY = module unique key </LI>
 * <LI>Module.OBJECT_CONTEXT = class implementing this interface </LI>
 * <LI>Module.OBJECT_SERVICE = actual class that implements the AdminNamespace
 * interface. Usually a namespace object wrapper specific to ConsoleUtil. </LI>
 * </UL>
 * <P>
 * 
 * @see com.novell.admin.ns.nds.jclient.NDSNamespaceImpl
 */
public class AdminNamespaceFactory {

    // Unused variable
    private static Class NDSNamespaceImplClass = null;

    /**
     * Creates an LDAPNamespace
     */
    public static final int LDAP_NAMESPACE = 1;

    /**
     * Creates an NDSNamespace
     */
    public static final int NDS_NAMESPACE = 2;

    /**
     * Built lazily on first error and then shared; the checks that build it are not synchronized,
     * so two threads may each build one and only one is kept.
     */
    private static SimpleSPIException nsSpiException = null;

    /**
     * Creates an AdminNamespace instance of the requested type
     * 
     * @param NamespaceType An integer which specifies the type of AdminNamespace
     * to return.  Currently defined List of types are:  LDAP_NAMESPACE = 1 and NDS_NAMESPACE = 2
     * @throws SPIException thrown by AdminNamespace on an implementation specific error
     * @return an instance of AdminNamespace of the specified type
     */
    public static AdminNamespace createAdminNamespace(int NamespaceType)
        throws SPIException{

        // Every failure, including an unknown type, is turned into an SPIException by the catch
        // below, so callers only need to handle that one type.
        AdminNamespace ans;
        try {
            switch (NamespaceType) {
                case LDAP_NAMESPACE:
                    ans = new LDAPNamespaceImpl();
                    break;
                case NDS_NAMESPACE:
                    // Assigns the class literal only once; nothing in this class ever reads the
                    // field.
                    if (NDSNamespaceImplClass == null)
                        NDSNamespaceImplClass = NDSNamespaceImpl.class;

                    // The null argument is passed as is to the NDSNamespaceImpl constructor.
                    ans = new NDSNamespaceImpl(null);
                    break;
                default:
                    // Thrown only so the shared catch turns it into an "spi25" SPIException whose
                    // message is "Invalid type".
                    throw new Exception("Invalid type");
            }
        } catch (Throwable tex) {
            // Throwable is caught so that Errors such as a missing native library also reach
            // callers as an SPIException.
            throw resolveSPIException(tex);
        }

        return ans;
    }

    /**
     * This method returns the tree name associated with a unique NDS address id.
     * NDS uses address id's to uniquely distinguish and identify trees.
     * 
     * @param TreeAddressID a string containing the IP address of an NDS server
     * in the format that NDS expects (hex values).  For example, an NDS address with...
     *   <UL COMPACT>
     *   <LI>IP address: 192.168.1.10 </LI>
     *   <LI>IP port: 524</LI>
     *   </UL>
     * is represented internally by NDS (in Base64 format) as...
     *   <pre>
     *      AQAACAwBAKgf
     *   </pre>
     * @throws SPIException thrown by AdminNamespace on an implementation specific error
     * @return the Tree name associated with the supplied address
     */
    public static String getNDSTreeNameFromID(String TreeAddressID) throws SPIException {
        try {
            String rStr = null;
            if (NDSNamespaceImplClass == null)
                NDSNamespaceImplClass = NDSNamespaceImpl.class;

            // A null result is returned unchanged, with no exception.
            rStr = NDSNamespaceImpl.getTreeNameFromID(TreeAddressID);

            return rStr;
        } catch (Throwable tex) {
            throw resolveSPIException(tex);
        }
    }

    /**
     * This method returns the connected address associated with a unique NDS address id.
     * NDS uses address ids to uniquely distinguish and identify trees.  The Base64
     * address supplied may contain more than just one address (i.e. TCP socket,
     * IPX socket, TCP socket, etc.).  This method will only retrieve the connection
     * information corresponding to the address defined in the current networking
     * library.
     *
     * For example, if the supplied address is an AdminNamespace address containing
     * both UDP and TCP sockets, the following connection information can be
     * retrieved depending on the connection layer being used:
     *   <br><br>Connection layer <code>com.novell.admin.ns.nds.NDSBase.TCPIP</code> -- returns the following format of data
     *   <UL COMPACT>
     *   <LI>ns_ip_address:ns_port </LI>
     *   </UL>
     *   <br><br>Connection layer <code>com.novell.admin.ns.nds.NDSBase.IPX</code> -- returns the following format of data
     *   <UL COMPACT>
     *   <LI>ns_ipx_address </LI>
     *   </UL>
     *   <br>
     * @param TreeAddressID The NDS TreeAddressID.  Typically this is retrieved
     * using the method <code>Rootdse.getTreeAddrID()</code>
     * @throws SPIException thrown by AdminNamespace on an implementation specific error
     * @return The connected address as a String
     */
    public static String getNDSConnectedAddressFromID(String TreeAddressID)
        throws SPIException {

        try {
            if (NDSNamespaceImplClass == null)
                NDSNamespaceImplClass = NDSNamespaceImpl.class;

            return NDSNamespaceImpl.getConnectedAddressFromID(TreeAddressID);
        } catch (Throwable tex) {
            throw resolveSPIException(tex);
        }
    }

    /**
     * Allows NDS trees to be initialized before login kicks in.  NOTE: A
     * NamespaceException will be thrown if this call is used with already
     *  authenticated trees.  If you don't understand API flow,
     * let Novell provide this functionality from the login widget directly.
     * @param treeList an array of NDS tree names
     * @param test A dummy boolean to provide overloading and throw an exception
     * that prevents the use of this method outside of expert people.  HAVE FUN.
     * @param ns An AdminNamespace (typically an NDSNamespace) -- if this namespace is not
     * an NDSNamespace, then an SPIException will be thrown
     * @throws SPIException thrown by AdminNamespace on an implementation specific error
     */
    public static void initializeSecureNCPTrees(boolean test, NDSNamespace ns,
                                                String[] treeList) throws SPIException {

        // Only NDSNamespaceImpl supports this call; any other NDSNamespace, including null, gets
        // the "spi26" exception.
        if (ns instanceof NDSNamespaceImpl)
            ((NDSNamespaceImpl) ns).initializeSecureNCPTrees(test, treeList);
        else {
            if (nsSpiException == null)
                nsSpiException = new SimpleSPIException(
                    "com.novell.admin.ns.NSResourceBundle");
            // newException builds a new exception on every call, so the shared instance only acts
            // as a factory.
            throw nsSpiException.newException("spi26",
                                              "invalid namespace implementation");
        }
    }

    // Create SPIExceptions if necessary
    private static SPIException resolveSPIException(Throwable tex) {
        // Same lazy setup as in initializeSecureNCPTrees; both share the same resource bundle
        // name.
        if (nsSpiException == null)
            nsSpiException = new SimpleSPIException(
                "com.novell.admin.ns.NSResourceBundle");
        SPIException spie = null;

        // An SPIException is passed through unchanged so its code and message survive.
        if (tex instanceof SPIException)
            spie = (SPIException) tex;
        else
            spie = nsSpiException.newException("spi25",
                                               ((tex instanceof RuntimeException) || (tex instanceof Error))
                                                   ? tex.toString() : tex.getLocalizedMessage());

        return spie;
    }

}
