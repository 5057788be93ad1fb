package com.novell.admin.ns.nds.jclient;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.event.DirectoryEvent;
import com.novell.admin.event.DirectoryEventImpl;
import com.novell.admin.event.DirectoryEventListener;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NSFileNamespace;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.PartitionService;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import novell.jclient.JCContext;
import novell.jclient.JCEntryInfo;
import novell.jclient.JCEntryInfoEmptyFieldException;
import novell.jclient.JCException;
import novell.jclient.JCNetworkAddress;
import novell.jclient.JCReferral;
import novell.jclient.JCTimestamp;
import novell.jclient.JCValue;
import novell.jclient.JClient;

public final class NDSNamespaceImpl implements NDSNamespace, NSFileNamespace
{

    private Shell shell;

    // Hashtable key is tree name.
    private Hashtable treeCache = new Hashtable ();

    // Hashtable of base contexts, keyed by tree name
    private Hashtable contextCache = new Hashtable ();

    // True if contexts for previously unknown trees must be checked for Secure NCP access
    private boolean checkForSecureNCP = false;

    // Type names whose native children are blocked
    private Hashtable blockedCache = new Hashtable();

    private Hashtable pseudoCache = new Hashtable();

    private Hashtable pseudoReverseCache = new Hashtable();

    // Tree of the most recently returned context
    private String currentTree = null;

    // Delimiters used when setting the base DN of a context
    private static final String DELIMITERS;

    // Stores maximum number of items returned when a container is enumerated
    private static int MAX_ITEMS_FOR_ENUMERATION;

    // Resource bundle for NDS error messages
    private UniqueSPIException uniqueSPIException =
        new UniqueSPIException( "com.novell.admin.common.exceptions.NSIClientResourceBundle" );

    // Resource bundle for local error messages
    private SimpleSPIException nsSpiException =
        new SimpleSPIException( "com.novell.admin.ns.NSResourceBundle");

    /* Used in the getConnectedAddressInformation() routine to hold
       and return address information.*/
    static class ContextAddressInfo{
        boolean isIpAddress = false;
        String addressId = "";
        int ipPort = 0;
        public ContextAddressInfo(){}
    }

    private boolean specialModeExists = false;

    private int accessConfidenceUseCount = 0;

    private boolean disableDereferenceMode    = false;

    // Hashtable for storing the list of registered directory event listeners
    private Hashtable directoryEventListeners = new Hashtable();




    /**
     *  determines if the passed context is connected to an IP address.
     *
     *  If the context is NOT connected to an IP address and the
     *  onlyIP flag is not set, an indicator will
     *  be marked in the return value.
     */
    private static ContextAddressInfo getConnectedAddressInformation(JCContext jctx, boolean onlyIP ) throws JCException, NamespaceException{
        try {
            ContextAddressInfo caInfo = new ContextAddressInfo();
            int tmpAddrType;
            boolean foundIPAddress = false;
            boolean foundIPV6Address = false;

            JCNetworkAddress connectedNetAddr = jctx.getConnectedAddress();
            tmpAddrType = connectedNetAddr.getType();

            byte[] rawIPAddress = connectedNetAddr.getAddress();

            // type 9: port + IPv4 address, type 11: port + IPv6 address
            if (tmpAddrType == 9 && rawIPAddress.length == 6){
                foundIPAddress = true;
            }else if (tmpAddrType == 11 && rawIPAddress.length == 18){
                foundIPV6Address = true;
            }else{
               /* At this point, we might be connected to some other address type,
                  look at the server referral for an address.
               */
               JCReferral jcr = jctx.getServerReferral();
               if (jcr != null){
                   JCNetworkAddress[] tmpAddArr = jcr.getReferral();
                   if (tmpAddArr != null){
                    // Only an IPv4 entry (type 9, 6 bytes) in the referral is accepted here; IPv6
                    // referral entries are not looked for, so a context reached by another address
                    // type falls to the non-IP branch unless an IPv4 referral exists.
                    for (int ia = 0; ia < tmpAddArr.length; ia++){
                        tmpAddrType = tmpAddArr[ia].getType();
                        rawIPAddress = tmpAddArr[ia].getAddress();
                        if (tmpAddrType == 9 && rawIPAddress.length == 6){
                            foundIPAddress = true;
                            break;
                        }
                    }
                   }
               }
            }
            if (foundIPAddress){
                // Convert the IP address into a string
                caInfo.isIpAddress = true;
                // Port bytes 0-1 are read as a big-endian 16-bit value via their hex text, e.g.
                // {0x01, 0xBB} gives "01BB", which is 443.
                byte[] portNumber = { rawIPAddress[0], rawIPAddress[1] };
                caInfo.ipPort = Integer.parseInt( NSUtil.toHexString( portNumber ),16);

                StringBuffer ipbuff = new StringBuffer();
                // Bytes 2-5 hold the IPv4 address in order; each byte is printed as an unsigned
                // decimal so values above 127 come out as 128-255, not negative.
                ipbuff.append(NSUtil.byteToDecimal(rawIPAddress[2]));
                ipbuff.append('.');
                ipbuff.append(NSUtil.byteToDecimal(rawIPAddress[3]));
                ipbuff.append('.');
                ipbuff.append(NSUtil.byteToDecimal(rawIPAddress[4]));
                ipbuff.append('.');
                ipbuff.append(NSUtil.byteToDecimal(rawIPAddress[5]));
                caInfo.addressId = ipbuff.toString();

            }else if (foundIPV6Address){

            	try{
            		caInfo.isIpAddress = true;
	                byte[] portNumber = { rawIPAddress[0], rawIPAddress[1] };
	                caInfo.ipPort =Integer.parseInt( NSUtil.toHexString( portNumber ),16);
                    // the 16 address bytes follow the 2 port bytes
                    byte[] tmpAddr = new byte[16];
                    System.arraycopy(rawIPAddress, 2, tmpAddr, 0, 16);
                    // getByAddress with exactly 16 bytes yields an IPv6 address; on
                    // UnknownHostException isIpAddress and ipPort stay set but addressId keeps its
                    // empty default.
                    InetAddress byAddress = InetAddress.getByAddress(tmpAddr);
                    caInfo.addressId = byAddress.getHostAddress();

            	}catch(UnknownHostException e){
            		//ignore.
            	}



            } else{
                // With onlyIP set, a context with no usable IP address is rejected outright
                // instead of returning the textual form of the connected address.
                if (onlyIP) throw NamespaceException.UNSUPPORTED_OPERATION;
                caInfo.isIpAddress = false;
                caInfo.addressId = connectedNetAddr.toString();
                caInfo.ipPort = 0;
            }
            return caInfo;
        }catch(JCException jce){
            throw jce;
        }
    }


    /**
     * Get the resolved object name for an Alias.
     * @param oe An ObjectEntry representing the alias
     * @return A String containing the resolved distinguished name of the target object.
     */
    public String getDereferencedAliasObjectDN(ObjectEntry oe)throws SPIException{
        JCContext ctx= null;

        try{
           // Flag 66 includes 0x40, so the alias itself is resolved rather than its target; entry
           // info 8192 then reads the entry DN.
           ctx = getContext(oe, 66);
           JCEntryInfo entry = JClient.getEntryInfo(ctx, 8192 );
           // caller knows this is a DN.
           return entry.getEntryDN().toString();
        }
        catch( JCException e ){
           throw resolveSPIException( e, "" );
        }

        catch( JCEntryInfoEmptyFieldException e ){
           throw resolveSPIException( e, "" );
        }
        finally{
           if( null != ctx ){
              ctx.free();
           }
        }

    }

    /**
     * Get the last modification date for the object
     * @param oe The ObjectEntry object to retrieve the date for
     * @return The Date the object was last modified
     * @exception SPIException
     */
    public Date getLastModificationTime(ObjectEntry oe)throws SPIException{
        JCContext ctx= null;

        try{
           ctx = getContext(oe, 2);
           JCEntryInfo entry = JClient.getEntryInfo(ctx, 16  );
           Date stamp =   entry.getModificationTime();
           return stamp;
        }
        catch( JCException e ){
           throw resolveSPIException( e, "" );
        }

        catch( JCEntryInfoEmptyFieldException e ){
          throw resolveSPIException( e, "" );
        }
        finally{
           if( null != ctx ){
              ctx.free();
           }
        }
    }

    /**
     * Get the creation date for the object
     * @param oe The ObjectEntry object to retrieve the date for
     * @return The Date the object was created
     * @exception SPIException
     */
    public Date getCreationTime(ObjectEntry oe)throws SPIException{
        JCContext ctx= null;

        try{
           ctx = getContext(oe, 2);
           JCEntryInfo entry = JClient.getEntryInfo(ctx,64);
           JCTimestamp tstamp = entry.getCreationTimestamp();
           return tstamp.seconds;
        }
        catch( JCException e ){
           throw resolveSPIException( e, "" );
        }

        catch( JCEntryInfoEmptyFieldException e ){
           throw resolveSPIException( e, "" );
        }
        finally{
           if( null != ctx ){
              ctx.free();
           }
        }
   }

   /**
     * Get an implementation of the PartitionService for partition and replica operations
     * @param oe The ObjectEntry object to retrieve the Partitionservice for
     * @return A PartitionService object
     * @exception SPIException
     */
    public PartitionService getPartitionService(ObjectEntry oe)
    throws SPIException{
        return (PartitionService) new NDSPartitionServiceImpl( this, oe.getRoot() );
    }

    private int byteArraySize(byte[][] byteArray){
        int size = 0;
        for(int i=0;i<byteArray.length;i++){
            size += byteArray[i].length;
        }
        return size;
    }

    /**
     * Make an NDS/NCP request
     * @param oe An ObjectEntry representing the binding
     * @param ncp The NCP function type/gender
     * @param verb The verb number
     * @param requestFrags Array of fragments for the request buffer
     * @param replyFrags Array of fragments for the reply buffer
     * @return The NDS error code, if any
     * @exception SPIException
     */
    public int
    ncpFragmentRequest( ObjectEntry oe, int ncp, int verb,
                              byte[][] requestFrags, byte[][] replyFrags )
                      throws SPIException
    {
        // All request fragments are packed end to end into one buffer in array order; the reply
        // buffer is sized to the total of the reply fragments.
        int size = byteArraySize(requestFrags);
        byte[] request = new byte[size];
        int index=0;

        for(int i=0;i<requestFrags.length;i++){
            for(int j=0;j<requestFrags[i].length;j++){
                request[index++] = requestFrags[i][j];
            }
        }

        size = byteArraySize(replyFrags);
        byte[] reply = new byte[size];

        JCContext ctx= null;
        int ret=0;

        try{
           // Connect to the server represented by oe itself.
           ctx = getContext(oe, 4, oe);
           // The context is freed before the reply is unpacked, so the unpacking uses only the
           // local copy.
           ret = JClient.ndsRequest(ctx, verb, request.length, request, reply.length, reply);
        }
        catch( JCException e ){
           throw resolveSPIException( e, "" );
        }
        finally{
           if( null != ctx ){
              ctx.free();
           }
        }

        index=0;
        // The reply is copied back fragment by fragment in the same order, overwriting the
        // caller's arrays in place; this runs only when the request threw nothing.
        for(int i=0;i<replyFrags.length;i++){
            for(int j=0;j<replyFrags[i].length;j++){
                replyFrags[i][j] = reply[index++];
            }
        }

        return ret;
    }


    /* Returns the maximum name length for an object to be created under parentOE.
     * The name and the parent's unrooted name together may be at most 256 characters.
     */
    public int getMaxNameLength(ObjectEntry parentOE, AttributeDefinition attrDef) throws SPIException
    {
        // Example: a parent unrooted name of 40 characters leaves 216; a sized attribute with
        // upper bound 64 then gives 64.
        int length = 256 - getUnrootedName(parentOE).length();

        if (attrDef != null)
        {
            if (attrDef.isSized())
            {
                // The upper bound is cast to int, and only sized attributes narrow the limit; an
                // unsized attribute keeps the length-based value.
                length = Math.min(length, (int)attrDef.getUpperBound());
            }
        }
        else
            //no attribute supplied so assume it is cn, ou, o, l ...whose usual maximum
            // length is 64
            length = Math.min(length, 64);

        return length;
    }

    /**
     * Method to create and return an SPIException representing the NDS error code.
     * @param e
     * @param functionName
     */
    public SPIException resolveSPIException( Exception e, String functionName )
    {
        SPIException exception = null;

        if( e instanceof JCException )
        {
            exception = uniqueSPIException.newException(
                    ((JCException)e).getErrorCode(),
                    functionName,
                    e );
        }
        else if( e instanceof SPIException )
        {
            exception = ( SPIException ) e ;
        }
        else
        {
            exception = nsSpiException.newException( e );
        }

        return( exception );
    }



    /**
     * Method to create and return an SPIException representing the NDS error code.
     * @param errCode error code
     */
    public SPIException createSPIException(int errCode)
    {
        return( this.uniqueSPIException.newException( errCode, "", null ));
    }


    /*
     * Implementation to return this namespace's unique ID
     * @return The unique ID of the associated namespace
     */

    public String getUniqueID()
    {
        return NDSNamespace.name;
    }


    /**
     * Saves the shell for future use and reads the namespace settings from it.
     * @param info The snapin initialization info
     * @return boolean indicating success/failure
     */


    public boolean initSnapin( InitSnapinInfo info )
    {
        if  (info != null){

            this.shell = info.getShell();

            MAX_ITEMS_FOR_ENUMERATION =
            shell.getNDSVirtualEnumerationLimit();

            if( shell.getForceMasterReplica() )
            {
                try
                {
                    // Value 2 sends operations to the master replica; a failure only logs a
                    // warning and initialization still succeeds.
                    setAccessConfidence( 2 );
                }
                catch( Exception ne )
                {
                    // There's no good way to report this up the chain,
                    // so just send it to the java console / debug logs
                    Debug.out("\nWarning: Unable to force operations to master replica",1);
                    Debug.out("    " + ne.toString() + "\n",1);
                }
            }

            // Remember the types whose native children are blocked
            String[] blocked =
            shell.getTypesToBlockNativeChildrenOn( NDSNamespace.name );
            for ( int i = 0 ; i < blocked.length ; i++ )
            {
                // Only the keys matter; the value is null.
                blockedCache.put( blocked[ i ], null );
            }
            // add the NDS namespace to the string bundle translations

            shell.addTranslatedStringResourceBundle( NDSNamespace.name,
            "com.novell.admin.ns.nds.jclient.JClientResourceBundle" );
        }
        return true;
    }

    /**
     * Called when the namespace snapin is being de-registered.
     * Frees the cached contexts and clears the caches.
     */
    public void shutdownSnapin()
    {
        try
        {
            freeFileSystemLicenseCache();

            Enumeration treeEnum = treeCache.keys();
            while( treeEnum.hasMoreElements() )
            {
                String tree = ( String ) treeEnum.nextElement();

                // Assumes every tree in treeCache also has a base context; a missing one throws,
                // which the catch swallows and stops the loop.
                JCContext ctx = ( JCContext ) contextCache.get( tree );
                ctx.free();

                clearCache( tree );
            }

            // A base context freed in the first loop is still listed here unless clearCache
            // removed it, so the same context may be freed twice.
            Enumeration myenum = contextCache.keys();
            while( myenum.hasMoreElements() )
            {
                String tree = ( String ) myenum.nextElement();

                JCContext ctx = ( JCContext ) contextCache.get( tree );
                ctx.free();

                clearCache( tree );
            }

        }
        catch( Exception e )
        {
            // Ignore
        }

        finally
        {
            // Runs even when freeing contexts failed part way.
            staticCleanup();
        }
    }



    /**
     * Gets the name of this snapin  (a globalized string).
     */
    public String getSnapinName()
    {
        return new String( JClientRes.getString( "s1" ) );
    }

    /**
     * Gets the description of this snapin (a globalized string).
     */
    public String getSnapinDescription()
    {
        return new String( JClientRes.getString( "s2" ) );
    }


    /**
     * Returns an object holding whatever is necessary to connect to
     * the object/folder represented by the passed ObjectEntry.
     *
     * @param oe  The ObjectEntry to resolve.
     *
     * @return The JCContext, authenticated and ready to use
     *
     * @exception SPIException An error such as no authorization has occurred.
     */
    public Object getContext( ObjectEntry oe )
                            throws SPIException
    {
        return getContext( oe, 4 );
    }

    JCContext getContext( String tree, int flags )
                         throws SPIException
    {
        return getContext( tree, tree, flags );
    }

    public JCContext getContext( ObjectEntry oe, int flags )
                               throws SPIException
    {
        if( oe.getAsIsParent() == null )
        {
            return getContext( oe.getRoot().getName(), oe.getName(), flags );
        }

        return getContext( oe.getRoot().getName(), getUnrootedName( oe ), flags );
    }


    /**
     * Returns a context for the object/folder represented by the passed
     * ObjectEntry, connected to the given server if one is passed.
     *
     * @param oe  The ObjectEntry to resolve.
     * The namespace will unroot this and use the result.
     * @param flags is JCContext flags
     * @param serverOE  The ObjectEntry representing the server to connect to
     * @return The JCContext, authenticated and ready to use
     *
     * @exception SPIException An error such as no authorization has occurred.
     */
    public JCContext getContext( ObjectEntry oe, int flags, ObjectEntry serverOE )
                               throws SPIException
    {
        if( oe.getAsIsParent() == null )
        {
            return getContext( oe.getRoot().getName(), oe.getName(), flags, serverOE );
        }

        return getContext( oe.getRoot().getName(), getUnrootedName( oe ), flags, serverOE );
    }


    /**
     * Returns a context for the object/folder represented by the passed
     * tree and dn.
     *
     * @param tree  The name of the tree to authenticate to
     * @param dn  The name of the dn to use
     *
     * @return The JCContext, authenticated and ready to use
     *
     * @exception SPIException An error such as no authorization has occurred.
     */
    synchronized JCContext getContext( String tree, String dn, int flags )
        throws SPIException{

        return getContext( tree, dn, flags, null );
    }


    /*
     * Gets the context, authenticated by one of the necessary means,
     * to the Directory/Filesystem/RDBMS represented by the tree/dn.
     * A base context is cached per tree; the returned context is a
     * duplicate of it, resolved to the dn.
     * @return An authenticated context that we can use.
     */
    synchronized JCContext getContext( String tree, String dn, int flags, ObjectEntry serverOE )
                                     throws SPIException
    {
        try
        {
           // Try to get the cached context
           JCContext ctx = ( JCContext ) contextCache.get( tree );

           /*
            * If not found, then create a new context using the
            * currentTree's credentials.
            */

           if( null == ctx )
           {
              if(currentTree != null)
              {
                 // dup the context of the current tree
                 // to get a new one for the new tree.

                 JCContext credentialedCtx =
                                 ( JCContext ) contextCache.get( currentTree );


                 if( credentialedCtx != null ){
                   // dup the context to cache in our hashtable
                   ctx = credentialedCtx.duplicate( 8192L );
                 }
                 else
                 {
                   ctx = new JCContext();
                   // With the Secure NCP check on, a tree with no cached or copyable context fails
                   // with spi26 and nothing is cached for it.
                   if( checkForSecureNCP )
                   {
                     Debug.out("Creating new JCContext for previously unknown tree: " +
                                         tree + " and checking for Secure NCP access",1);
                     throw nsSpiException.newException( "spi26" );
                   }

                 }
              }
              else
              {  // currentTree is null.
                 ctx = new JCContext();
                 if( checkForSecureNCP )
                 {
                   Debug.out("Creating new JCContext for previously unknown tree: " +
                                         tree + " and checking for Secure NCP access",1);

                   throw nsSpiException.newException( "spi26" );
                 }
              }

              ctx.setBaseDN( tree , DELIMITERS);
              // The cached base context is owned by contextCache and never returned; callers get a
              // duplicate and must free only that.
              contextCache.put( tree, ctx );
            }

           // Now resolve the DN on the context

           JCContext dup = ctx.duplicate( 8192L );
           if( serverOE != null )
           {
              // Resolve to a specific host rather than to the tree.
              // Must resolve each time in order to set the new address.
              dup.connect( 0L , getServerAddress( serverOE ) );
              // A server-targeted resolve discards the caller's flags and always uses 1, so
              // specialModeExists settings never apply to it.
              flags = 1;
           }
           else if( specialModeExists )
           {
              // Replace the access confidence bits if access confidence was set
              if( accessConfidenceUseCount >= 1 )
              {
                 // Clears bits 2 and 4 of the caller's flags and sets bit 8, so any caller's
                 // confidence choice is replaced while setAccessConfidence is in use; e.g. flags 4
                 // becomes 8, flags 6 becomes 8.
                 flags = ( flags & ~6 ) | 8;
              }
              // Clear the alias dereference bit
              if( disableDereferenceMode )
              {
                 // Bit 0x40 is cleared here, which also enables the -601 fallback below, since
                 // that path runs only when 0x40 is clear.
                 flags &= ~0x40;
              }
           }

           // Translate pseudo paths before resolving
           String resolveDN = pseudoFilter( dn, tree );
           try
           {
             dup.resolve( flags, resolveDN );
           }
           catch( JCException ex )
           {
              // An attempt to resolve the dn/rdn failed with -601.
              // Resolve the parent (dereferencing aliases) and then
              // resolve the leaf under the parent's real DN.
              if( -601 ==  ex.getErrorCode() &&
                    ( flags & 0x40 ) == 0 )
              {
                 int i;
                 // find the first unescaped '.'
                 for( i=0; i< resolveDN.length(); i++ )
                 {
                    if ( resolveDN.charAt( i ) == '.' )
                    {
                       break;
                    }
                    // A backslash escapes the next character, so the index skips it and an escaped
                    // dot is never taken as the split point.
                    if ( resolveDN.charAt( i ) == '\\' )
                    {
                       i++;
                    }
                 }
                 String resolveLeaf;
                 String resolveParent;

                 // guard against a leading or trailing dot
                 if( i > 0 && i < resolveDN.length()-1 )
                 {
                    resolveLeaf = resolveDN.substring( 0, i );
                    resolveParent = resolveDN.substring( i + 1, resolveDN.length() );
                    try
                    {
                       dup.resolve( flags | 0x40, resolveParent );
                       JCEntryInfo einfo = JClient.getEntryInfo( dup, 8192 );
                       String realDN = ( String ) ( resolveLeaf + "." + einfo.getEntryDN() );
                       dup.resolve( flags, realDN );
                    }
                    catch( Exception ex1 )
                    {
                       // Throw the new exception
                       throw resolveSPIException( ex1, "");
                    }
                 }
                 else
                 {
                    throw resolveSPIException( ex, "" );
                 }
              }
              else
              {
                 throw resolveSPIException( ex, "" );
              }
           }

           // Now authenticate and return the context to caller.
           // Ignore error -601 (DS_NO_SUCH_ENTRY): if we are a server
           // object, authentication will not succeed, but we are
           // still resolved.
           try
           {
             dup.authenticate();
           }
           catch( JCException ex )
           {
             // Only -601 is tolerated here; the duplicate is still returned resolved but
             // unauthenticated.
             if( -601 !=  ex.getErrorCode() )
             {
                throw resolveSPIException( ex, "" );
             }
           }

           // currentTree is updated only after a successful resolve and authenticate, so a later
           // unknown tree copies credentials from the last tree that worked.
           currentTree = tree;
           return dup;
        }

        catch( JCException e )
        {
            throw resolveSPIException( e, "" );
        }
    }


    /*
     * Escapes each dot in the rdn with a backslash, unless it is
     * already escaped.
     */

    public String escapeTheRDNDot(String rdn)
    {
        //rdn could be null or blank
        if ( rdn == null || rdn.length() == 0 || (rdn.indexOf(".") == -1))
            return rdn;

        // Dots are scanned from the end so inserting a backslash never shifts the index of dots
        // still to be visited.
        int fromIndex = rdn.length() - 1;

        // there could be more than one occurrence of '.' in rdn
        //  ex: foo.bar.blubber
        int indexOfDot ;

        StringBuffer escapedString = new StringBuffer(rdn);

        while ((indexOfDot = rdn.lastIndexOf(".", fromIndex)) != -1)
        {
            // A dot at index 0 or 1 is always escaped, with no look at a preceding backslash.
            if(indexOfDot > 1)
            {
                // an odd number of backslashes before the dot means it is already escaped
                boolean isEscaped = false;

                // The count stops above index 0, so a backslash at index 0 is never counted; an
                // odd count of backslashes means the dot is already escaped, e.g. "a\.b" is left
                // unchanged, "a\\.b" gets one more.
                for (int tempIndex = indexOfDot-1; tempIndex > 0 && (rdn.charAt(tempIndex) == '\\') ; tempIndex--)
                {
                    if (isEscaped)
                        isEscaped = false;
                    else
                        isEscaped = true;
                }

                //if not escaped prepend the dot with a backslash
                if (!isEscaped)
                        escapedString.insert(indexOfDot, "\\");

            }
            else
            {
                escapedString.insert(indexOfDot, "\\");
            }

            // The search continues left of this dot; the original rdn is searched while the buffer
            // is edited, so earlier inserts don't move later matches.
            fromIndex = indexOfDot - 1;
        }

         return escapedString.toString();
    }

    /*
     * Reads the network addresses of the server object.
     */
    private JCReferral getServerAddress( ObjectEntry serverOE )
        throws SPIException
    {
        try
        {
           Vector netAddrs = new Vector ();
           String[] attrs = new String [1];
           attrs[ 0 ] = "Network Address";
            ObjectAttribute oa = getAttributes( serverOE, attrs)[ 0 ];

           Enumeration values = oa.getValueComponents();
           while( values.hasMoreElements() )
           {
              NetAddressFacade netAddressFacade = ( NetAddressFacade )
              ( ( ValueList ) values.nextElement() ).createFacade();
              netAddrs.addElement( ( Object ) new JCNetworkAddress(
                           ( int ) netAddressFacade.getAddressType(),
                           netAddressFacade.getAddress() ) );
           }
           JCNetworkAddress[] jcn = new JCNetworkAddress [ netAddrs.size() ];
           netAddrs.copyInto( jcn );

           // Get the address we're already connected to
           // for sorting the list of addresses from the DS
           JCNetworkAddress prefAddr = null;
           try
           {
              // Flags 0 with a null server gives a plain resolve to the server object just to
              // learn the connected address; any failure leaves prefAddr null.
              JCContext pctx = getContext( serverOE, 0, null );
              prefAddr = pctx.getConnectedAddress();
              pctx.free();
           }
           catch( Exception e )
           {
              // Do nothing
           }

           //Sort the arrays with the already connected address element first
           Arrays.sort( jcn , new NetAddrComparator( prefAddr ) );
           return new JCReferral ( jcn );
        }
        catch( NamespaceException e )
        {
           return null;
        }
    }


    /**
     *  Translate the pseudo-DN path name style to a fully resolved DN.
     *   An empty dn or "[Root]" is translated to the tree name;
     *   other bracketed names are looked up in the pseudo cache.
     */
    private String pseudoFilter( String dn, String tree )
    {
        // An empty dn and "[Root]" (any letter case) both resolve to the tree itself.
        if( dn.length() == 0 )
        {
            return tree;
        }
        else if( dn.charAt( 0 ) == '[' )
        {
            if( dn.equalsIgnoreCase( "[Root]" ) )
            {
                return tree;
            }
            String filtered = ( String ) pseudoCache.get( dn );
            // A bracketed name with no cache entry is passed through unchanged.
            return ( filtered == null )? dn: filtered;
        }

        return dn;
    }


    /**
     *  Translate a fully resolved DN (empty or starting with '.')
     *  back to its pseudo-DN representation, if one is cached.
     */
    private String pseudoReverseFilter( String dn )
    {
        // Only an empty dn or one starting with '.' is looked up; other names are returned as
        // given.
        if( dn.length() != 0 && dn.charAt( 0 ) != '.' )
        {
            return dn;
        }
        String filtered = ( String ) pseudoReverseCache.get( dn );
        return ( filtered == null )? dn: filtered;
    }


    /*
     * This takes a vector of JCValue entries, applies them
     * and empties the vector.
     */
    private void modifyEntries( JCContext ctx, Vector entries )
        throws JCException, SPIException
    {
        JCValue[] modItemsAll = null;
        int numEntries = entries.size();

        if( numEntries > 0 )
        {
            modItemsAll = new JCValue[ numEntries ] ;
            // Entries are applied once, then the vector is emptied, so a caller can keep adding to
            // it for the next batch.
            modItemsAll = ( JCValue[] ) ( JCValue[] ) entries.toArray( modItemsAll );
            modifyEntriesWithArray( ctx, modItemsAll );
            entries.removeAllElements();
        }
    }

    /*
     * If the array is too big, break it up.
     */
    private void modifyEntriesWithArray( JCContext ctx, JCValue[] modItemsAll )
    throws JCException, SPIException
    {
        int numEntries = modItemsAll.length;
        // More than 250 items are sent in chunks of at most 250; e.g. 620 items go as 250, 250 and
        // 120. The chunks are separate calls, so an earlier chunk stays applied if a later one
        // fails.
        final int MAX_TRANSACTION=250;

        if( numEntries > 0 )
        {
            if( numEntries <= MAX_TRANSACTION ) // no reason to break it up, do the add as one transaction
            {
                try
                {
                    JClient.modifyEntry( ctx, modItemsAll );
                }
                catch(   JCException jce )
                {
                      // A failed modify is passed to secureRetryModify with the same items rather
                      // than thrown at once.
                      secureRetryModify(ctx, jce, modItemsAll);
                }
            }
            else{
                // divide and conquer

                JCValue[] someModItems = new JCValue[MAX_TRANSACTION];
                int maxEntryLoopSize=MAX_TRANSACTION;
                int loopcnt;
                int allArrayPos=0;

                while (numEntries > 0){
                    // The last short chunk gets its own array of exact size, since modifyEntry
                    // takes the whole array and a stale tail must not be resent.
                    if (numEntries < MAX_TRANSACTION){
                        maxEntryLoopSize = numEntries;
                        someModItems = new JCValue[numEntries];
                    }

                    // lets get some items
                    for (loopcnt = 0 ; loopcnt < maxEntryLoopSize ;){
                        someModItems[loopcnt++] = modItemsAll[allArrayPos++];
                        numEntries--;
                    }

                    try{
                        JClient.modifyEntry( ctx, someModItems );
                    }catch(  JCException jce ){
                          secureRetryModify(ctx , jce, someModItems);
                    }
                }
            }
        }
    }

    UniqueSPIException getUniqueSPIException()
    {
        return uniqueSPIException;
    }

    /**
     * Notifies the directory event listeners registered for the operation
     * and the type of oldValue.
     *
     * @return  the first non-empty return value of a listener, otherwise the
     *          last value returned (null if no listener was called).
     *          <p>
     *          The listeners are looked up by a key made of the operation
     *          and the upper-cased object type name.
     */

    private String notifyDirectoryEventListeners(int operation, ObjectEntry oldValue, ObjectEntry newValue, DirectoryEvent event)
    {

        // The key is the operation number, a comma and the upper-cased type name, e.g. "3,USER";
        // listeners must be registered under that form.
        ArrayList list = (ArrayList)directoryEventListeners.get(operation + "," + oldValue.getTypeName().toUpperCase());
        String retVal = null;

        if(list != null)
        {
            Iterator itr = list.iterator();

            while (itr.hasNext())
            {
                DirectoryEventListener listener = (DirectoryEventListener) itr.next();

                // create a new DirectoryEventImpl object
                if (event == null)
                    event = new DirectoryEventImpl(operation, oldValue, newValue);
                else
                {
                    event.setOperation(operation);
                    event.setOldValue(oldValue);
                    event.setNewValue(newValue);
                }

                retVal = listener.handleDirectoryEvent(event);

                // The first non-empty result stops notification; later listeners are not called.
                if (retVal != null && retVal.length() > 0 )
                {
                    return (String)retVal;
                }
            }
        }
        return retVal;
    }
}
