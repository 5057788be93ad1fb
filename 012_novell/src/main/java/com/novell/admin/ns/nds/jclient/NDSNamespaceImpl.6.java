package com.novell.admin.ns.nds.jclient;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.security.ChangePassword;
import com.novell.admin.common.security.Login;
import com.novell.admin.common.security.SetPassword;
import com.novell.admin.ns.NSFileNamespace;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import java.util.HashMap;
import java.util.Hashtable;
import novell.jclient.JCContext;
import novell.jclient.JCException;
import novell.jclient.JCExceptionReference;
import novell.jclient.JCLong;
import novell.jclient.JCNetworkAddress;
import novell.jclient.JCReadFilter;
import novell.jclient.JCValue;
import novell.jclient.JClient;

public final class NDSNamespaceImpl
  implements NDSNamespace, NSFileNamespace
{
  static private Exception initException = null;
  private Shell shell;

  private Hashtable treeCache = new Hashtable();
  private Hashtable contextCache = new Hashtable();
  /**
   * Trees that require secure NCP access, keyed by lower case tree name.
   */
  private HashMap secureNCPTreeHashMap = new HashMap();
  private boolean checkForSecureNCP = false;
  private Hashtable schemaCache = new Hashtable();
  private Hashtable whoamiCache = new Hashtable();
  private Hashtable defaultConnectionInfoCache = new Hashtable();
  private ObjectType treeOT = new ObjectType( "Top", this, true );
  private static final String SEP_STRING;
  private static final String DELIMITERS;
  private SimpleSPIException nsSpiException = new SimpleSPIException( "com.novell.admin.ns.NSResourceBundle" );

    /**
     * On error -6089 the read is repeated once with secure NCP on, then secure NCP is turned off
     * again. On any other error the original values are returned when a reference collects
     * per-value errors, otherwise the exception is rethrown.
     */
    private JCValue[] secureRetryReadEntry( JCContext sctx, JCException jce, long infoType, JCReadFilter attributeFilter, JCExceptionReference jceRef, JCValue[] origValues ) throws JCException, SPIException
      {
        if( jce.getErrorCode() == -6089 )
        {
          Debug.out( "Tried to read an Encrypted Attribute over an insecure channel. Trying secure" );
          setSecureNCP( sctx ); // get a secure connection
          JCValue [] retryValues;
          if( null != jceRef )
          {
            // The earlier failure stays in the reference unless it is cleared before the retry.
            jceRef.setException( null );
            retryValues =  JClient.readEntry( sctx, infoType, attributeFilter, jceRef );
          }
          else
          {
            retryValues =  JClient.readEntry( sctx, infoType, attributeFilter );
          }
          // If the retry throws, this line is skipped and the context keeps secure NCP on.
          clearSecureNCP( sctx );
          return retryValues;
        }
        else
        {
          if( null != jceRef )
          {
            return origValues;
          }
          throw jce;
        }
      }

    /**
     * Each secureRetry method repeats one JClient call once on error -6089 between setSecureNCP
     * and clearSecureNCP, and rethrows any other error unchanged. A failing retry leaves secure
     * NCP set.
     */
    private void secureRetryCreate( JCContext sctx, JCException jce, String rdnName, JCValue[] attrSet ) throws JCException, SPIException
      {
        if( jce.getErrorCode() == -6089 )
        {
          Debug.out( "Tried to create with an Encrypted Attribute over an insecure channel. Trying secure" );
          setSecureNCP( sctx ); // get a secure connection
          JClient.createEntry( sctx, rdnName, attrSet );
          clearSecureNCP( sctx );
        }
        else
        {
          throw jce;
        }
      }

  private void secureRetryRemoveEntry( JCContext sctx, JCException jce ) throws JCException, SPIException
  {
    if( jce.getErrorCode() == -6089 )
    {
      Debug.out( "Tried to delete an object with an Encrypted Attribute over an insecure channel. Trying secure" );
      setSecureNCP( sctx ); // get a secure connection
      JClient.removeEntry( sctx );
      clearSecureNCP( sctx );
    }
    else
    {
      throw jce;
    }
  }

  private void secureRetryRemoveAttribute( JCContext sctx, JCException jce, String attrName ) throws JCException, SPIException
  {
    if( jce.getErrorCode() == -6089 )
    {
      Debug.out( "Tried to delete an Encrypted Attribute over an insecure channel. Trying secure" );
      setSecureNCP( sctx ); // get a secure connection
      JClient.removeAttribute( sctx, attrName );
      clearSecureNCP( sctx );
    }
    else
    {
      throw jce;
    }
  }

  private void secureRetryModifyRDN( JCContext sctx, JCException jce, String newName, boolean deleteOld ) throws JCException, SPIException
  {
    if( jce.getErrorCode() == -6089 )
    {
    Debug.out( "Tried to rename and object with an Encrypted Attribute over an insecure channel. Trying secure" );
      setSecureNCP( sctx ); // get a secure connection
      JClient.modifyRDN( sctx, newName, deleteOld );
      clearSecureNCP( sctx );
    }
    else
    {
      throw jce;
    }
  }

  /**
   * Both contexts take part in the move, so both are made secure. They are cleared in the reverse
   * order.
   */
  private void secureRetryMoveEntry( JCContext sctxFrom, JCContext sctxTo, JCException jce, long flags, String newRDN ) throws JCException, SPIException
  {
    if( jce.getErrorCode() == -6089 )
    {
    Debug.out( "Tried to move an object with an Encrypted Attribute over an insecure channel. Trying secure" );
      setSecureNCP( sctxFrom ); // get a secure connection on sctxFrom
      setSecureNCP( sctxTo ); // get a secure connection on sctxTo
      JClient.moveEntry( sctxFrom, sctxTo, flags, newRDN );
      clearSecureNCP( sctxTo );
      clearSecureNCP( sctxFrom );
    }
    else
    {
      throw jce;
    }
  }

long secureRetryOpenStream( JCContext sctx, JCException jce, String attributeName, int streamMode ) throws JCException, SPIException
  {
    if( jce.getErrorCode() == -6089 )
    {
    Debug.out( "Tried to open stream with an Encrypted Attribute over an insecure channel. Trying secure" );
      setSecureNCP( sctx ); // get a secure connection
      long streamSize = JClient.openStream( sctx, attributeName, streamMode );
      clearSecureNCP( sctx );
      return streamSize;
    }
    else
    {
      throw jce;
    }
  }

  void secureRetryCloseStream( JCContext sctx, JCException jce ) throws JCException, SPIException
  {
    if( jce.getErrorCode() == -6089 )
    {
    Debug.out( "Tried to close stream with  an Encrypted Attribute over an insecure channel. Trying secure" );
      setSecureNCP( sctx ); // get a secure connection
      JClient.closeStream( sctx );
      clearSecureNCP( sctx );
    }
    else
    {
      throw jce;
    }
  }

  long secureRetryReadStream( JCContext sctx, JCException jce, long position, long sizeToRead, byte[] streamBuffer ) throws JCException, SPIException
  {
    if( jce.getErrorCode() == -6089 )
    {
      Debug.out( "Tried to read stream with  an Encrypted Attribute over an insecure channel. Trying secure" );
      setSecureNCP( sctx );
      long numBytesRead = JClient.readStream( sctx, position, sizeToRead, streamBuffer );
      clearSecureNCP( sctx );
      return numBytesRead;
    }
    else
    {
      throw jce;
    }
  }

  private long secureRetryWriteStream( JCContext sctx, JCException jce, long position, long sizeToWrite, byte[] streamBuffer ) throws JCException, SPIException
  {
    if( jce.getErrorCode() == -6089 )
    {
      Debug.out( "Tried to write stream with  an Encrypted Attribute over an insecure channel. Trying secure" );
      setSecureNCP( sctx );
      long numBytesWritten = JClient.writeStream( sctx, position, sizeToWrite, streamBuffer );
      clearSecureNCP( sctx );
      return numBytesWritten;
    }
    else
    {
      throw jce;
    }
  }

  /**
   * Secure NCP applies only when the flag is true. Otherwise an SPIException is thrown. A null
   * list changes nothing, and an empty list turns checking on without adding any tree. Calling it
   * again adds to the trees already stored.
   */
  public void initializeSecureNCPTrees( boolean IWillNotUseThisMethod, String[] treeList ) throws SPIException
  {
    // Check to see if ConsoleOne is telling us to use this method...
    if( IWillNotUseThisMethod == true )
    {
      if( treeList != null )
      {
        checkForSecureNCP = true;
        for( int tc = 0; tc < treeList.length; tc++ )
        {
          // Trees are keyed in lower case so the lookup in checkAndSetSecureNCP ignores case. The
          // value keeps the name as it was given.
          secureNCPTreeHashMap.put( treeList[ tc ].toLowerCase(), treeList[ tc ] );
          Debug.out( "Setting Tree: " + treeList[ tc ] + " for Secure NCP access" );
        }
      }
    }
    else
    {
            throw nsSpiException.newException( "spi26", "initializeSecureNCPTrees() cannot be called" );
    }
  }

  private void checkAndSetSecureNCP( JCContext sctx, String givenTree ) throws SPIException
  {
    // givenTree must not be null. Trees absent from the map leave the context as it is.
    if( secureNCPTreeHashMap.get( givenTree.toLowerCase() ) != null )
    {
      // Take care of whatever conditions must be met to allow a secure NCP session
      setSecureNCP( sctx );
    }
  }

  private void setSecureNCP( JCContext sctx ) throws SPIException
  {
    try
    {
      sctx.setSecurityInfo( 0, "" );
      sctx.setFlagSetFlags( 2, 64, 0 );
    }
    catch( Throwable e )
    {
      Throwable te = e;
      if( te instanceof JCException )
      {
        // The resolved error replaces the raw JClient one, and both cases end up wrapped as
        // "spi27".
        te = resolveSPIException( ( JCException )te, "checkAndSetSecureNCP" );
      }
      throw nsSpiException.newException( "spi27", te.toString() );
    }
  }

  private void clearSecureNCP( JCContext sctx ) throws SPIException
  {
    try
    {
      // Turns off only bit 64 of flag set 2, undoing setSecureNCP and leaving any other flags,
      // such as the Universal Password bit 32, as they were.
      sctx.setFlagSetFlags( 2, 0, 64 );
    }
    catch( Throwable e )
    {
      Throwable te = e;
      if( te instanceof JCException )
      {
        te = resolveSPIException( ( JCException )te, "checkAndSetSecureNCP" );
      }
            throw nsSpiException.newException( "spi27", te.toString() );
    }
  }
  
  /**
   * Clear all this information on unAuthenticate.
   * @param tree The tree to be used as the index to the cache
   */
  private void clearCache( String tree )
  {
    treeCache.remove( tree );
    whoamiCache.remove( tree );
    schemaCache.remove( tree );
    contextCache.remove( tree );
    defaultConnectionInfoCache.remove( tree );
  }
  
    /**
     * Fill in the IP address and port of the connection, or the error
     * that occurred while reading them.
     */
  private void setupServerIpInfo( JCContext ctx, ServerAndIpInfo saiInfo )
  {
    try
    {
      // Any failure is kept in ipSPIExcept instead of thrown, so getDefaultIpAddress and
      // getDefaultIpPort can rethrow it later.
      ContextAddressInfo cai = NDSNamespaceImpl.getConnectedAddressInformation( ctx, true );
      saiInfo.ipPort = cai.ipPort;
      saiInfo.ipAddress = cai.addressId;
    }
    catch( Exception ee )
    {
      saiInfo.ipSPIExcept = resolveSPIException( ee, "setupServerIpInfo" );
    }
  }
  private void setupServerDNInfo( JCContext ctx, ServerAndIpInfo saiInfo )
  {
    try
    {
      // A failure here is kept in dnSPIExcept and rethrown by getDefaultServerDN.
      String serverContext = ctx.getServerName();
      saiInfo.serverDN = serverContext;
    }
    catch( JCException je )
    {
      saiInfo.dnSPIExcept = resolveSPIException( je, "setupServerDNInfo" );
    }
  }

  /**
   * Reads only the cached connection info for the tree. A tree with no entry gives
   * UNSUPPORTED_OPERATION, and a stored address error is rethrown.
   */
  public String getDefaultIpAddress( ObjectEntry useOE ) throws SPIException
  {
    String tree = useOE.getRoot().getName();
    ServerAndIpInfo saiInfo = ( ServerAndIpInfo )defaultConnectionInfoCache.get( tree );
    if( saiInfo != null )
    {
      if( saiInfo.ipSPIExcept != null )
        throw saiInfo.ipSPIExcept;
      else
        return saiInfo.ipAddress;
    }
    throw resolveSPIException( NamespaceException.UNSUPPORTED_OPERATION, "" );
  }

  public int getDefaultIpPort( ObjectEntry useOE ) throws SPIException
  {
    String tree = useOE.getRoot().getName();
    ServerAndIpInfo saiInfo = ( ServerAndIpInfo )defaultConnectionInfoCache.get( tree );
    if( saiInfo != null )
    {
      if( saiInfo.ipSPIExcept != null )
        throw saiInfo.ipSPIExcept;
      else
        return saiInfo.ipPort;
    }
    throw resolveSPIException( NamespaceException.UNSUPPORTED_OPERATION, "" );
  }

  public String getDefaultServerDN( ObjectEntry useOE ) throws SPIException
  {
    String tree = useOE.getRoot().getName();
    ServerAndIpInfo saiInfo = ( ServerAndIpInfo )defaultConnectionInfoCache.get( tree );
    if( saiInfo != null )
    {
      if( saiInfo.dnSPIExcept != null )
        throw saiInfo.dnSPIExcept;
      else
        return saiInfo.serverDN;
    }
    throw resolveSPIException( NamespaceException.UNSUPPORTED_OPERATION, "" );
  }

  /**
   * Authenticate user.
   * <p>
   *
   * @param obj Object whose tree is offered for authentication.
   *
   * @exception SPIException An error occurred calling the underlying
   *  provider.
   */

  public void authenticate( ObjectEntry obj ) throws SPIException
  {
    // With no object or no root, the login dialog opens without a preselected tree.
    if ( obj == null || obj.getRoot() == null )
      new Login( shell, this, JClientRes.getString( "Login Tree Label" ), SEP_STRING );
    else
      new Login( shell, this, JClientRes.getString( "Login Tree Label" ), obj.getRoot().getName(), SEP_STRING );
  }

    public void authenticateServer( String serverName ) throws SPIException
    {

    }

  /**
  * Change password for the given object.
  * <p>
  * @param obj Object for which to change password.
  * @param oldPassword Old password.
  * @param newPassword New password.
  * @exception SPIException An error occurred calling the underlying
  *  provider.
  */
  public void changePassword( ObjectEntry obj, String oldPassword, String newPassword )
        throws SPIException
  {
    JCContext ctx = null;
    try
    {
      // getContext is called with 68 here, while the server checks use 2. The context is always
      // freed in the finally block.
      ctx = getContext( obj, 68 );
      // Also change the Universal Password where the library supports it
      try
      {
        // Bit 32 of flag set 2 also changes the Universal Password. An older library that rejects
        // it is only logged, and the plain password change still goes ahead.
        ctx.setFlagSetFlags( 2, 32, 0 );
      }
      catch( Throwable te )
      {
        Debug.out( "Currently installed eDir library versions do not support changing Universal Password" );
        Debug.out( "  Exception: " + te.toString() + "\n" );
      }
      ctx.changePassword( oldPassword, newPassword );
    }
    catch( JCException x )
    {
      // -6042 is reported as the resource "spi16" instead of the general resolved error.
      if ( x.getErrorCode() == -6042 )
        throw nsSpiException.newException( "spi16" );
      throw resolveSPIException( x, "changePassword" );
    }
    finally
    {
      if( ctx != null )
        ctx.free();
    }
  }

  /**
  * Change password for the given object using a user interface.
  * <p>
  * This method is for consoleOne "sitting on top" of this namespace
  * If this method is called, ConsoleOne expects the namespace to prompt
  * the user for the specific information it needs.
  * <p>
  * @param obj ObjectEntry object to set password on.
  * @exception SPIException An error occurred calling the underlying
  *  provider.
  */
  public void changePassword( ObjectEntry obj ) throws SPIException
  {
  	new ChangePassword( shell , this, obj );
  }

  /**
   * Return the identity of the user currently authenticated on the tree
   * of the given object.
   * @param obj Object whose tree identity is sought.
   * @return The identity of the user currently authenticated.
   * @exception SPIException An error occurred calling the underlying
   *  provider.
   */
  public ObjectEntry getAuthenticatedIdentity( ObjectEntry obj ) throws SPIException
  {
    String treeName = obj.getRoot().getName();
    ObjectEntry whoamiOE = ( ObjectEntry )whoamiCache.get( treeName );
    if ( whoamiOE == null )
    {
      String userFullName = getAuthenticatedIdentity( treeName );
      if ( userFullName != null )
      {
        whoamiOE = getObjectEntry( userFullName );
      }
      else
      {
        // No authenticated user, use [Public]
        ObjectEntry parentEntry = new ObjectEntry( treeName, treeOT, null, 6L );
        ObjectType childOt = new ObjectType( "", this, false );
        whoamiOE = new ObjectEntry( "[Public]", childOt, parentEntry, 0L );
      }

      whoamiCache.put( treeName, whoamiOE );
    }

    return whoamiOE;
  }

  /**
   * Set password into password store.
   * @param obj Object to set password on.
   * @param password Password to be set.
   * @exception SPIException An error occurred calling the underlying
   *  provider.
   */
  public void setPassword( ObjectEntry obj, String password )
        throws SPIException
  {
    JCContext ctx = null;
    try
    {
      ctx = getContext( obj, 68 );
      // Also set the Universal Password where the library supports it
      try
      {
        ctx.setFlagSetFlags( 2, 32, 0 );
      }
      catch( Throwable te )
      {
        Debug.out( "Currently installed eDir library versions do not support setting Universal Password" );
        Debug.out( "  Exception: " + te.toString() + "\n" );
      }

      // The password is set through generateKeyPair. As in changePassword, the Universal Password
      // bit 32 is set first where the library allows it.
      ctx.generateKeyPair( password );
    }
    catch( JCException x )
    {
      if ( x.getErrorCode() == -6042 )
        throw nsSpiException.newException( "spi16" );
      throw resolveSPIException( x, "setPassword" );
    }
    finally
    {
      if( ctx != null )
        ctx.free();
    }
  }

  /**
   * Set password into password store, using a user interface.
   *
   * <p>This method is for consoleOne "sitting on top" of this namespace
   * If this method is called, ConsoleOne expects the namespace to prompt
   * the user for the specific information it needs.
   * @param obj Object to set password on.
   * @exception SPIException An error occurred calling the underlying
   *  provider.
   */
  public void setPassword( ObjectEntry obj ) throws SPIException
  {
  	new SetPassword( shell , this, obj );
  }
  
  /**
   * Set password into password store.
   * @param obj Object to set password on.
   * @param showSetException Show the exception dialog if there is an error.
   * @exception SPIException An error occurred calling the underlying
   *  provider.
   */
  public void setPassword( ObjectEntry obj, boolean showSetException )
      throws SPIException
  {
    new SetPassword( shell, this, obj, showSetException );
  }

  /**
   * Destroy authentication state to NDS.
   * @param obj Object whose tree authentication is removed.
   * @param password Not used.
   * @exception SPIException An error occurred calling the underlying
   *  provider.
   */
  public void unAuthenticate( ObjectEntry obj, String password ) throws SPIException
  {
    unAuthenticate( obj );
  }

  /**
   * Destroy all authentication state relevant to this tree.
   * @param obj Object whose tree authentication state should be
   *  removed.
   * @exception SPIException An error occurred calling the underlying
   *  provider.
   */
  public synchronized void unAuthenticate( ObjectEntry obj ) throws SPIException
  {
    String tree = obj.getRoot().getName();
    // A tree with no cached context would make ctx null and throw here, before the caches are
    // cleared.
    JCContext ctx = ( JCContext )contextCache.get( tree );
    ctx.free();
    freeFileSystemLicenseCache();
    clearCache( tree );
  }

  /**
   * Answers whether the server is up and running.
   * @param serverOE Server to ping.
   * @return true if server is up and running, false otherwise.
   */
  public boolean isServerUp( ObjectEntry serverOE )
  {
    JCContext ctx = null;
    try
    {
      ctx = getContext( serverOE, 2 );
      // A connect failure or any other exception counts as server down, and the context is always
      // freed.
      ctx.connect( getUnrootedName( serverOE ) );

      // The server only counts as up if it belongs to the object's tree.
	  try 
      {
        String compatTreeName = ctx.getCompatInfo( null );
        // The server counts as up only if the tree it reports matches the object's root, ignoring
        // case. A different tree or an unreadable name returns false.
        String pingedTree = getNameTreeDotted( compatTreeName );
        if ( pingedTree.equalsIgnoreCase( serverOE.getRoot().getName() ) )
  		return true;
        else
        {
          Debug.out( "\nNote: \"" + serverOE.getName() + "\"", 1 );
          Debug.out( "  This server object is in tree \"" + serverOE.getRoot().getName() + "\"", 1 );
          Debug.out( "  However, the actual server was found in tree \"" + pingedTree + "\"", 1 );
          Debug.out( "  Therefore, for this scope, the server does not exist\n", 1 );
          return false;
        }
      }
      catch( Exception e )
      {
        Debug.out( "\nNote: \"" + serverOE.getName() + "\"", 1 );
        Debug.out( "  This server is up but cannot determine tree name.", 1 );
        Debug.out( "  Exception: " + e.toString() + "\n", 1 );
        return false; 
      }
    }
    catch( Exception e )
    {
      return false;
    }
    finally
    {
      if( ctx != null )
      	ctx.free();
    }
  }

  /**
   * Checks if this is a SKADS server
   * @param oe ObjectEntry of Server to be checked
   * @return True if SKADS Server, False otherwise
   * @exception SPIException An error occurred calling the underlying
   * provider.
   */
  public boolean isSkadsServer( ObjectEntry oe ) throws SPIException
  {
    JCContext ctx = null;
    try
    {
	ctx = getContext( oe, 2 );
    	JCLong buildNumber = new JCLong();
    	ctx.getCompatInfo( buildNumber );
    	// SKADS servers report build 800 or later
    	if ( buildNumber.longValue() >= 800 )
      {
        return true;
      }
      else
      {
        return false;
      }
    }
    catch( JCException e )
    {
      throw resolveSPIException( e, "" );
    }
    finally
    {
      if( ctx != null )
      	ctx.free();
    }
  }

  /**
   * Get the treename of the input serverdn
   */
  public String getTreeNameFromServer( String server ) throws SPIException
  {
    try
    {
      String treeName = internalGetTreeNameFromID( server );
      return treeName;
    }
    catch( Exception e )
    {
      throw resolveSPIException( e, "" );
    }
  }

	public static String getTreeNameFromID( String treeAddressID )
  {
  	// If it's dead, just leave
  	if ( initException != null )
    {
      Debug.out( "Unable to determine treename for " + treeAddressID +
      	" (" + initException.toString() + ")", 1 );
      return null;
    }

 		try
    {
      String treeName = internalGetTreeNameFromID( treeAddressID );
      return treeName;
    }
    catch( Exception jce )
    {
      Debug.out( "Unable to determine treename for " + treeAddressID +
      	" (" + jce.toString() + ")", 1 );
      //there was an error
      return null;
    }
  }

  //
  // Helper function for getTreeNameFromID()
  //
  private static String internalGetTreeNameFromID( String treeAddressID )
  throws Exception
  {
  	// If it's dead, just leave
  	if ( initException != null )
      throw initException;

		JCContext ctx = null;
    try
    {
      ctx = new JCContext();
      ServerAndIpInfo saiInfo = new ServerAndIpInfo();
      // isIPAddress fills saiInfo with the address and port when the ID is an address. Otherwise
      // the ID is resolved as a tree name.
      if( isIPAddress( treeAddressID, saiInfo ) )
      {
        // the tree address portion is an IP address or DNS name
        // tell jclient to look for the ip protocol type (a ':' means IPv6)
        int addrType;
        if ( saiInfo.ipAddress.indexOf( ':' ) >= 0 )
          addrType = 11;
        else
          addrType = 9;
        JCNetworkAddress netAddr =
          new JCNetworkAddress( addrType, saiInfo.ipAddress, saiInfo.ipPort );
        try
        {
          ctx.connect( 0L, netAddr );
        }
        catch( JCException e )
        {
          // On error -625 the connect is tried once more with flag 4. Any other error, or a second
          // failure, propagates.
          if ( e.getErrorCode() == -625 )
            ctx.connect( 4L, netAddr );
          else
            throw e;
        }
      }
      else
      {
        StringBuffer treeBuf = new StringBuffer();
        // Wraps the name in leading and trailing dots, for example "ACME" becomes ".ACME." and
        // ".ACME." is left as it is. An empty ID would throw in charAt.
        if ( treeAddressID.charAt( 0 ) != '.' )
          treeBuf.append( '.' );
        treeBuf.append( treeAddressID );
        if ( treeAddressID.charAt( treeAddressID.length() - 1 ) != '.' )
          treeBuf.append( '.' );
        String newTreeName = treeBuf.toString();
        ctx.setBaseDN( newTreeName, DELIMITERS );
        ctx.resolve( 2, "" );
      }
      // We are getting the treename.
      String compatTreeName = ctx.getCompatInfo( null );
      return compatTreeName;
    }
    catch( JCException jce )
    {
      // The exception is rethrown unchanged. The finally block still frees the context.
      throw jce;
    }
    finally
    {
      if( ctx != null )
      	ctx.free();
    }
  }
  /**
   * Get the IP Address from the given tree address
   */
	public static String getConnectedAddressFromID( String treeAddressID )
  {
  	// If it's dead, just leave
  	if ( initException != null )
    {
      Debug.out( "Unable to determine connection address for " + treeAddressID +
      	" (" + initException.toString() + ")", 1 );
      return null;
    }

		// Same connect steps as internalGetTreeNameFromID, but every failure is logged and gives
		// null instead of being thrown.
		JCContext ctx = null;
		try
    {
      ctx = new JCContext();
      ServerAndIpInfo saiInfo = new ServerAndIpInfo();
      if( isIPAddress( treeAddressID, saiInfo ) )
      {
        // the tree address portion is an IP address or DNS name
        // tell jclient to look for the ip protocol type (a ':' means IPv6)
        int addrType;
        if ( saiInfo.ipAddress.indexOf( ':' ) >= 0 )
          addrType = 11;
        else
          addrType = 9;
        JCNetworkAddress netAddr =
          new JCNetworkAddress( addrType, saiInfo.ipAddress, saiInfo.ipPort );
        try
        {
          ctx.connect( 0L, netAddr );
        }
        catch( JCException e )
        {
          if ( e.getErrorCode() == -625 )
            ctx.connect( 4L, netAddr );
          else
            throw e;
        }
      }
      else
      {
        StringBuffer treeBuf = new StringBuffer();
        if ( treeAddressID.charAt( 0 ) != '.' )
          treeBuf.append( '.' );
        treeBuf.append( treeAddressID );
        if ( treeAddressID.charAt( treeAddressID.length() - 1 ) != '.' )
          treeBuf.append( '.' );
        String newTreeName = treeBuf.toString();
        ctx.setBaseDN( newTreeName, DELIMITERS );
        ctx.resolve( 2, "" );
      }
      // We are getting the connected address.
      ContextAddressInfo cai = NDSNamespaceImpl.getConnectedAddressInformation( ctx, false );
      return cai.addressId;
    }
    catch( Exception ee )
    {
      Debug.out( "Unable to determine connection address for " + treeAddressID +
      	" (" + ee.toString() + ")", 1 );
      //there was an error
      return null;
    }
    finally
    {
      if( ctx != null )
      	ctx.free();
    }
  }

  /**
   * Holds either each value or the error that occurred while reading it, so a failure is reported
   * when the value is asked for rather than when it is filled in.
   */
  static class ServerAndIpInfo
  {
    String ipAddress = null;
    int ipPort = 0;
    SPIException ipSPIExcept = null;
    String serverDN = null;
    SPIException dnSPIExcept = null;

    public ServerAndIpInfo()
    {
    }
  }

  static class ContextAddressInfo
  {
    boolean isIpAddress = false;
    String addressId = "";
    int ipPort = 0;

    public ContextAddressInfo()
    {
    }
  }
}
