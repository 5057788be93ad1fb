package com.novell.admin.ns.nds.jclient;
import com.novell.admin.common.exceptions.AdminNamespaceExceptionReference;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.exceptions.UnexpectedErrorException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.event.DirectoryEventImpl;
import com.novell.admin.event.DirectoryEventListener;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSFileNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NSObjectCache;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.NScache;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import novell.jclient.JCAclValue;
import novell.jclient.JCContext;
import novell.jclient.JCException;
import novell.jclient.JCValue;
import novell.jclient.JClient;

/**
 * NDSNamespaceImpl.java
 * 
 * <p>The <code>NDSNamespaceImpl</code> class provides the access
 *	to the Directory Server by means of <code>JClient</code>.</p>
 * 
 */
public final class NDSNamespaceImpl implements NDSNamespace, NSFileNamespace
{
	private static final String SPLIT_CONST_FOR_EDIR_IP_AND_PORT = "@";
	private static java.lang.Class JClientClass=null;
	private static java.lang.Exception initException = null;
	/**
	 * Native libraries are loaded and JClient is initialized once per class load. Any failure is
	 * stored in initException rather than thrown, so the class still loads. Each constructor that
	 * runs constructorInit then reports the failure.
	 */
	static
	{
		try
		{
			String nsPlatform = NSUtil.getPlatform();

			// NSUtil.getPlatform() must not return null here, or equals() fails. That failure is
			// caught as a Throwable and recorded as an init failure.
			if ( nsPlatform.equals("windows") ) {
				//ntls & nmas* libraries are needed only on Windows.On other platfoms
				//they are bundled with other libraries.
				System.loadLibrary( "ntls" );
				System.loadLibrary( "nmasmsg" );
				System.loadLibrary( "nmas" );
			}

			// bind to the class to make sure it gets loaded.
			setJClientInUse();
			JClient.initialize();
		}
		catch( Throwable t ) {
			initException = new Exception( "Unable to initialize JClient: "+t.toString(), t );
			Debug.out( initException.toString(), 1);
			Debug.out( "This could be because of NICI or native library issues\n", 1);
		}
	}

	NScache cache = NScache.getInstance();

	/**
	 * A static reference to JClient.class is kept so the class stays bound. The reference is set
	 * only if none is held yet.
	 */
	static public void setJClientInUse()
	{
		// keep a reference to JClient so that the class stays bound
		if (JClientClass == null) JClientClass = JClient.class;
	}
	/**
	 * This clears the binding and releases JClient. After this call the namespace cannot be used
	 * again until JClient is reinitialized.
	 */
	static public void staticCleanup()
	{
		JClientClass = null;
		JClient.cleanup();
	}

    private Hashtable treeCache 			= new Hashtable();
    private Hashtable contextCache 			= new Hashtable();
    private HashMap fileSystemContextHashMap 	= new HashMap();
    private HashMap secureNCPTreeHashMap 		= new HashMap();
  	private boolean checkForSecureNCP       = false;
  	
  	private Hashtable schemaCache = new Hashtable();

    private Hashtable whoamiCache = new Hashtable();
    private Hashtable serverInfoCache = new Hashtable();
    private Hashtable blockedCache = new Hashtable();
    
    private Hashtable pseudoCache = new Hashtable();
    private Hashtable pseudoReverseCache = new Hashtable();
    private Hashtable defaultConnectionInfoCache = new Hashtable();
      
	private String currentTree = null;


	private NSObjectCache nsObjectLookupTable = new NSObjectCache();
	private ObjectType treeOT = new ObjectType("Top", this, true);
  
	private Shell shell;

	/**
	 * The separator character used in the naming syntax. 
	 */
	private final static char SEP_CHAR = '.';
	private final static String SEP_STRING = new String(".");
	private final static String VALUE_STRING = new String("=");

	/**
	 * These are the delimiter tables for untyped names (leading '0') and typed names (leading
	 * '1'). Both end in a NUL character.
	 */
	private final static String DELIMITERS = 
		new String( new char[] { '0','0', SEP_CHAR, SEP_CHAR,
			'+', '=',
			'*', '\\', 0 });
	private final static String TYPEDNAMEDELIMITERS = 
		new String( new char[] { '1', '0', SEP_CHAR, SEP_CHAR,
			'+', '=',
			'*', '\\', 0 });

	private static final int DEFAULT_MAX_ITEMS_FOR_ENUMERATION = 1000;
	/**
	 * This is a mutable static, so every instance shares the same enumeration limit.
	 */
	private static int MAX_ITEMS_FOR_ENUMERATION = DEFAULT_MAX_ITEMS_FOR_ENUMERATION;

	private final static int MAX_NAME_LENGTH = 256;
	private final static int MODIFY_ENTRIES_SIZE = 250;
	private final static int CONTEXT_CTX_IGNORE_CONNECT_ERR = 0x02000;
	public final static long CONNECTION_FLAG_IGNORE_ADDR_CACHE = 0x4;

	public final static Class JCContext_CLASS = JCContext.class; // used to bind JCContext
	public final static Class JCACLVALUE_CLASS = JCAclValue[].class; // used to bind JCAclValue

	private UniqueSPIException uniqueSPIException = new UniqueSPIException("com.novell.admin.common.exceptions.NSIClientResourceBundle");
	private SimpleSPIException nsSpiException = new SimpleSPIException("com.novell.admin.ns.NSResourceBundle");

	private final static int COMPONENT_CREATION = 3;

	private boolean specialModeExists			= false;

	
	private final static int ACCESSCONFIDENCESETBITS = 8;
	private final static int ACCESSCONFIDENCECLEARBITS = 6;
	private int accessConfidenceUseCount = 0;

	private final static int DISABLEDEREFERENCECLEARBITS = 64;

	private boolean disableDereferenceMode = false;
	
	private final static int FS_TYPE_VOLUME 		= 1;
	private final static int FS_TYPE_DIRECTORY 		= 2;
	private final static int FS_TYPE_FILE 			= 3;

	private final static String FS_ID_VOLUME 		= "Netware Volume";
	private final static String FS_ID_DIRECTORY 	= "Directory";
	private final static String FS_ID_FILE 			= "File";
	private final static String FS_ID_UNKNOWN 		= "Unknown";

	private final static char FS_FEDERATED_TAGCHAR 	= '<';

	private final static String FS_FEDERATED_BEGINTAG = "<fs>";
	private final static String FS_FEDERATED_ENDTAG = "</fs>";

	private ObjectType fsVolumeObjectType = null;
	private ObjectType fsDirectoryObjectType = null;
	private ObjectType fsFileObjectType = null;

	/**
	 * A cache to keep track of application registered DirectoryEventListeners.
	 * Key is the operation and the upper-cased object type they want to listen to.
	 * Value is a ArrayList of listeners.
	 */
	private Hashtable directoryEventListeners = new Hashtable();

	/**
	 * These reflection handles are held statically and are shared by all instances.
	 */
	private static Class AJClientClass = null;
	private static Method JClientMethod = null;

	private static final String EDIR_INSTANCE_FILE_PATH = "/etc/opt/novell/eDirectory/conf/.edir/instances.0";

	/**
	 * This flag and its lock guard the first write of the configuration across all instances.
	 */
	private static boolean firstWriteConf = true;
	private static Object firstLockConfObject = new Object();
	private static Method sysConfig_ReflectedMethod = null;
	private static Class iman_D = null;

	private static final String WARNSECURENCP_LOGIN = "Login tried to access an Encrypted Attribute over an insecure channel. Trying secure";
	private static final String WARNSECURENCP_READ = "Tried to read an Encrypted Attribute over an insecure channel. Trying secure";
	private static final String WARNSECURENCP_CREATE = "Tried to create with an Encrypted Attribute over an insecure channel. Trying secure";
	private static final String WARNSECURENCP_MODIFY = "Tried to modify an Encrypted Attribute over an insecure channel. Trying secure";
	private static final String WARNSECURENCP_RENAME = "Tried to rename and object with an Encrypted Attribute over an insecure channel. Trying secure";
	private static final String WARNSECURENCP_MOVE = "Tried to move an object with an Encrypted Attribute over an insecure channel. Trying secure";
	private static final String WARNSECURENCP_DELETEATTR = "Tried to delete an Encrypted Attribute over an insecure channel. Trying secure";
	private static final String WARNSECURENCP_DELETEOBJ = "Tried to delete an object with an Encrypted Attribute over an insecure channel. Trying secure";
	private static final String WARNSECURENCP_OPENSTREAM = "Tried to open stream with an Encrypted Attribute over an insecure channel. Trying secure";
	private static final String WARNSECURENCP_CLOSESTREAM = "Tried to close stream with  an Encrypted Attribute over an insecure channel. Trying secure";
	private static final String WARNSECURENCP_READSTREAM = "Tried to read stream with  an Encrypted Attribute over an insecure channel. Trying secure";
	private static final String WARNSECURENCP_WRITESTREAM = "Tried to write stream with  an Encrypted Attribute over an insecure channel. Trying secure";

	/**
	 * Constructor.
	 */
	public NDSNamespaceImpl( )
	{
		// A failed init is only logged here, so an instance built with the default constructor may
		// exist while JClient is unusable.
		try
		{
			constructorInit( );
		}
		catch ( SPIException spie )
		{
			// initialization of JClient failed; report it
			Debug.out( "Using Default Constructor"+initException.toString(), 1);
		}
	}

	/**
	 * Constructor
	 * Takes a holder object, which is not used.
	 */
	public NDSNamespaceImpl( Object holder ) throws SPIException
	{
		// Unlike the default constructor, this one passes an init failure on to the caller.
		constructorInit( );
	}


	private void constructorInit( ) throws SPIException
	{
		// The pseudo caches are filled before the init check, so they are set even when
		// constructorInit then throws.
		setJClientInUse();
		//setup our pseudo caches
		pseudoCache.put( "[Public]", ".[Public]." );
		pseudoCache.put( "[This]", ".[This]." );
		pseudoCache.put( "[Inheritance Mask]", ".[Inheritance Mask]." );

		//reverse keys
		pseudoReverseCache.put("", "[Root]");
		pseudoReverseCache.put( ".[Public].", "[Public]" );
		pseudoReverseCache.put( ".[This].", "[This]" );
		pseudoReverseCache.put( ".[Inheritance Mask].", "[Inheritance Mask]" );

		
		if ( initException != null )
		{
			throw resolveSPIException(
				initException,
				"constructorInit" );
		}
	}

	public String getNamespaceVersion( )
	{
		return "1.3.6.1";
	}

	/**
	 * Create an object.
	 *
	 * <P>When this operation is invoked, the Namespace should create the NSObject
	 *  on the underlying store, if possible, as the user (ADMIN) specified in the parameter-block.
	 * If the creation is successful, the initial set of attributes should be read from the newly created
	 *  NSObject and the member-attribute impl objects in the NSObject should be created and initialialized.
	 *
	 * @precondition: obj.getObjectEntry( ).getObjectType( ) != null
	 * @param obj NSOBject that represents the object to create.
	 * @exception SPIException, NofStorage ; AlreadyExists ResultCode
	 * @throws SPIException, SnapinVetoException 
	 */
	public void create( NSObject obj )
		throws SPIException, SnapinVetoException 
	{
		//delegate the work
		create(obj, null);
	}

	/**
	 * Create an object.
	 *
	 * <P>When this operation is invoked, the Namespace should create the NSObject
	 *  on the underlying store, if possible, as the user (ADMIN) specified in the parameter-block.
	 * If the creation is successful, the initial set of attributes should be read from the newly created
	 *  NSObject and the member-attribute impl objects in the NSObject should be created and initialialized.
	 *
	 * @precondition: obj.getObjectEntry( ).getObjectType( ) != null
	 * @param obj NSOBject that represents the object to create.
	 * @param serverOE the ObjectEntry of the preferred server that holds the master replica.
	 * @exception SPIException, NofStorage ; AlreadyExists ResultCode
	 * @throws SPIException, SnapinVetoException 
	 */
	public void create( NSObject obj, ObjectEntry serverOE )
		throws SPIException, SnapinVetoException 
	{
		JCContext ctx = null;
		try
		{
			ObjectEntry oe = obj.getObjectEntry( );
			String simpleOEName = oe.getName( );
			String rdnName = simpleOEName;	
			String tree = oe.getRoot( ).getName( );
			DirectoryEventImpl event = new DirectoryEventImpl( );	
			// Listeners are notified before the create (32) and after it (16). Any non-empty
			// string returned before the create vetoes the operation, and nothing is written.
			String retVal = notifyDirectoryEventListeners( 32, oe, null, event );
			if ( retVal != null && retVal.length( ) > 0 ){
				throw new SnapinVetoException(retVal);
			}		

			//holds the values the entry is created with
			Vector attrs = new Vector( );
			//holds all the streams in this create
			Vector streamAttrs = new Vector( );

			// we need to check the attributes, and find the matching one
			// to use to name the entry
			String[] attrNames = obj.getAttributes( );
			boolean foundAnyNaming = false;
			boolean foundMandatoryNaming = false;
			String namingAttrName = null;
			ArrayList remainingAttrName = new ArrayList();//holds the unprocessed attribute names
			for(int j =0; j < attrNames.length; j++){
				remainingAttrName.add(attrNames[j]);
			}
			//first, check for the mandatory name attribute
			for ( int i = 0; i < attrNames.length; ++i ) {
				String attrNameToAdd = attrNames[i];//defaults to the current string
				
				// This name is removed before the naming check. After that, remainingAttrName
				// holds only the attributes not yet visited, which the "CN" look-ahead relies on.
				remainingAttrName.remove(attrNameToAdd);
				// check to see if it can be used as the naming attribute
				if ( !foundMandatoryNaming && obj.isNamedBy( attrNameToAdd ) ) {
					boolean isMand = obj.isAttributeMandatory( attrNameToAdd );
					// if we haven't found a naming attr yet, or we 
					// have (maybe) and this one is mandatory
					// (i.e. priority), check to see if the value matches
					if ( foundAnyNaming == false || isMand ) {
						// now, the problem with the naming attribute, is that
						// it is not necessarily 1-1 mapped to the name of the
						// entry. modifying this value in the property pages
						// will not rename the entry
						StringValue strVal = (StringValue) obj.getAttribute( attrNameToAdd ).getValueComponents( ).nextElement( );
						String attrVal = strVal.getValue( );
						// A naming attribute only names the entry when its value equals the entry
						// name. A mismatch leaves rdnName as the plain entry name.
						if ( attrVal.equals( simpleOEName ) ) {
							foundAnyNaming = true;
							if ( isMand ) {
								foundMandatoryNaming = true;
							}
							// The RDN takes the form attribute=value. For example, naming
							// attribute "CN" and entry name "jsmith" give "CN=jsmith".
							rdnName = new String(attrNameToAdd + VALUE_STRING + simpleOEName );
							
							//Because the current attribute already holds the naming info
							//we need not add it.
							//so swap in the previously chosen naming attribute (if any) so that it gets added instead
							String holdingName = namingAttrName;
							namingAttrName = attrNameToAdd;
							//a CN attribute still to come may take over the naming
							if (attrNameToAdd.equals("CN") == false && remainingAttrName.isEmpty() == false && remainingAttrName.contains("CN")) {
								foundMandatoryNaming = false;
							}
							// The naming attribute is left out of the attribute set because
							// rdnName already holds it. Any naming attribute chosen earlier is
							// swapped back in so it still gets added as an ordinary attribute. On
							// the first match holdingName is null, so nothing extra is added.
							attrNameToAdd = holdingName;
							
						}			            
					}
				}
				/*
					The following code does add ALL attributes EXCEPT the NAMING ATTRIBUTE into the attribute set;
					stream attributes are also kept to be written after the entry exists
					*/
				if ( attrNameToAdd != null ) {
					// Stream values are kept aside so they can be written after the entry exists.
					// They are also still passed through convertToJCValue for the create.
					if (obj.getAttribute(attrNameToAdd).getAttributeDefinition().getSyntax() == NDSSyntax.SYN_STREAM){
						streamAttrs.addElement( obj.getAttribute( attrNameToAdd ) );
					}
					Vector attr = convertToJCValue( obj.getAttribute(attrNameToAdd), 2, tree );
					for(int j =0; attr != null && j<attr.size(); j++) {
						attrs.addElement( attr.elementAt(j) );
					}
				}

			}//end of for names

			JCValue attrSet[] = new JCValue[attrs.size( )];
			attrs.copyInto( attrSet );

			if (serverOE == null){
				// The context is opened on the parent, because the new entry is created under it
				// by its RDN.
				ctx = getContext( oe.getParent( ), 68 );
			} else {
				ctx = getContext( oe.getParent( ), 68, serverOE );
			}
			try{
				JClient.createEntry( ctx, rdnName, attrSet );
			}catch(JCException jce){
				// A JCException from createEntry goes to secureRetryCreate. That method is
				// expected either to complete the create or to throw, and a throw ends up in
				// resolveSPIException.
				secureRetryCreate(ctx,jce,rdnName,attrSet);
			}


			// Streams are written only after createEntry succeeds, because addStreamValue needs
			// the entry to exist. They go to the same preferred server, if one was given.
			for(int j =0; streamAttrs != null && j<streamAttrs.size(); j++) {
				addStreamValue( oe,
					(ObjectAttribute)(streamAttrs.elementAt(j)), 
					5, 
					serverOE);
			}
			
			notifyDirectoryEventListeners( 16, oe, null, event );
		}
		catch ( JCException e )
		{
			throw resolveSPIException( e, "");
		}
		finally{
			// The context is always freed, whether the create succeeds, fails or is vetoed.
			if (ctx != null) {
				ctx.free( );
			}
		}
	}


	/**
	 * Delete an object.
	 *
	 * <P>When this operation is invoked, the Namespace should delete the NSObject
	 *  on the underlying store, if possible, as the user (ADMIN) specified in the parameter-block.
	 * If the deletion is successful,   NSObject should be marked as deleted (altered object-state)
	 *  and the member-attribute impl objects in the NSObject should be cleaned-up.
	 *
	 * @param obj object entry which specifies the object to delete.
	 * @throws SPIException, SnapinVetoException  ; NofStorage 
	 */
	public void delete( ObjectEntry obj )
		throws SPIException, SnapinVetoException
	{
		//workhorse method
		delete(obj, null);
	}

	/**
	 * Delete an object.
	 *
	 * <P>When this operation is invoked, the Namespace should delete the NSObject
	 *  on the underlying store, if possible, as the user (ADMIN) specified in the parameter-block.
	 * If the deletion is successful,   NSObject should be marked as deleted (altered object-state)
	 *  and the member-attribute impl objects in the NSObject should be cleaned-up.
	 *
	 * @param obj object entry which specifies the object to delete.
	 * @param serverOE the ObjectEntry of the preferred server that holds the master replica.
	 * @throws SPIException, SnapinVetoException  ; NofStorage 
	 */
	public void delete( ObjectEntry obj, ObjectEntry serverOE )
		throws SPIException, SnapinVetoException
	{
		JCContext ctx = null;
		try
		{
			DirectoryEventImpl event = new DirectoryEventImpl();
			// The veto check (33) runs before any context is opened, so a vetoed delete touches
			// nothing on the server.
			String retVal = notifyDirectoryEventListeners( 33, obj, null, event );
			if ( retVal != null && retVal.length( ) > 0 ){
				throw new SnapinVetoException(retVal);
			}			

			if (serverOE == null){ 
				ctx = getContext( obj, 4 );
			}else{
				ctx = getContext( obj, 4, serverOE );
			}
			
			try{
				JClient.removeEntry( ctx );
			}catch(JCException jce){
				// If removeEntry fails, the secure-channel retry is tried. The post-delete event
				// (17) fires only if neither call throws.
				secureRetryRemoveEntry(ctx,jce);
			}
			notifyDirectoryEventListeners( 17, obj, null, event );
		}
		catch ( JCException e )
		{
			throw resolveSPIException( e, "" );
		}	
		finally{
			if (ctx != null) {
				ctx.free( );
			}
		}
	}// end delete NSobject

	/**
	 * Move an object.
	 *
	 * <P>When this operation is invoked, the Namespace should move the object
	 *  on the underlying store, if possible, below the new parent.
	 *
	 * @param fromObjEntry ObjectEntry which specifies the object you need to move.
	 * @param newParent the new ObjectEntry that represents where you want to move to
	 * @return the ObjectEntry of the moved object.
	 * @throws SPIException, SnapinVetoException  ; NofStorage 
	 * @see ObjectEntry
	 */
	public ObjectEntry move( ObjectEntry fromObjEntry, ObjectEntry newParent)
		throws SPIException, SnapinVetoException
	{

		JCContext toContext = null;
		JCContext fromContext = null;

		try
		{
			// The target entry is built from the new parent and the old name before the move.
			// Listeners then receive both the source and the destination.
			ObjectEntry childObjEntry
				= createObjectEntry( newParent, fromObjEntry.getName( ), fromObjEntry.getObjectType( ).getName( ) );

			DirectoryEventImpl event = new DirectoryEventImpl( );
			String retVal = notifyDirectoryEventListeners( 34, fromObjEntry, childObjEntry, event );
			if ( retVal != null && retVal.length( ) > 0 ){
				throw new SnapinVetoException(retVal);
			}		

			// Both contexts are freed in finally, including when only the first one was opened.
			toContext = getContext( newParent, 8 );
			fromContext = getContext( fromObjEntry, 8 );

			try{
				JClient.moveEntry( fromContext, toContext, 1L, fromObjEntry.getName( ) );
			}catch(JCException jce){
				secureRetryMoveEntry(fromContext,toContext,jce,1L,fromObjEntry.getName());
			}
			
			notifyDirectoryEventListeners( 18, fromObjEntry, childObjEntry, event );

			return childObjEntry;
		}
		catch ( Exception e )
		{
			// Every exception, including a veto, goes through resolveSPIException here.
			throw resolveSPIException( e, "" );
		}
		finally{
			if (toContext != null) {
				toContext.free( );
			}
			if (fromContext != null) {
				fromContext.free( );
			}
		}
	}//end move method

	/**
	 * Renames the object. This is done following the policies of the underlying NDS object.
	 * 
	 * @param fromObjEntry the ObjectEntry of the object to rename.
	 * @param newName the new name of the object.
	 * @return the new ObjectEntry that will be resolved to the caller.
	 * @throws SPIException, SnapinVetoException  ; NofStorage 
	 * @see ObjectEntry
	 */
	public ObjectEntry rename( ObjectEntry fromObjEntry, String newName)
		throws SPIException, SnapinVetoException
	{
		JCContext ctx = null;

		try
		{			
			// The new entry reuses the old parent and type, so only the name changes.
			ObjectEntry newObjEntry = createObjectEntry( fromObjEntry.getParent( ), newName, fromObjEntry.getObjectType( ).getName( ) );

			DirectoryEventImpl event = new DirectoryEventImpl( );
			String retVal = notifyDirectoryEventListeners( 35, fromObjEntry, newObjEntry, event );
			if ( retVal != null && retVal.length( ) > 0 ){
				throw new SnapinVetoException(retVal);
			}			


			ctx = getContext( fromObjEntry, 4 );
			try{
				// The flag passed as true is sent the same way on the secure retry.
				JClient.modifyRDN( ctx, newName, true );
			}catch(JCException jce){
				secureRetryModifyRDN(ctx,jce, newName,true);
			}
			
			notifyDirectoryEventListeners( 19, fromObjEntry, newObjEntry, event );

			return newObjEntry;
		}
		catch ( Exception x )
		{
			throw resolveSPIException( x, "" );
		}
		finally{
			if (ctx != null) {
				ctx.free( );
			}
		}
	}// end rename object


	public NSObject createNSObject( ObjectEntry objEntry, Vector attributes, long rev ) 
		throws NamespaceException
	{
		// The revision argument is ignored, and the object is always validated.
		return createNSObject( objEntry, attributes, true );
	}

	/**
	 * Create an NSObject representation of an object which exists in the Directory.
	 *
	 * <P>When this operation is invoked, the Namespace should construct an instance
	 *  of the NSObject as specified by the ObjectType in the specified ObjectEntry
	 * and set its name component and type specifier attribute. The NSObject will be
	 *   the passed objEntry.
	 * The attributes parameter specifies the attributes which should be set on the
	 * newly created NSObject.
	 *
	 * @param objEntry objectEntry object which specifies the object type of NSObject you created.
	 * @param attributes vector of ObjectAttribute objects, these are used to set the corresponding value to
	 * the attribute.
	 * @param bValidate - whether the object should be validated before it is returned.
	 * @return class NSOject with the specified attributes set into it.
	 * @throws NamespaceException
	 */
	public NSObject createNSObject( ObjectEntry objEntry, Vector attributes, boolean bValidate )
		throws NamespaceException 
	{
		NDSObjectImpl newNSObject = new NDSObjectImpl( objEntry, attributes, 0 );
		ValueComponent[] objClassVals;
		NDSObjectAttribute objClassAttr;

		// If "Object Class" is missing, it is filled from the entry's object type. A schema
		// failure there is reported as a missing object class.
		if ( newNSObject.getAttribute( "Object Class" ) == null )
		{
			// The attribute object class was not specified . 
			// We are setting the attribute to the objectType.
			try
			{
				NDSSchemaDefinition schema
					= (NDSSchemaDefinition) getSchemaDefinition( objEntry );

				objClassVals = new ValueComponent[]
				{
					new StringValue(
						NDSSyntax.SYN_CLASS_NAME,
						objEntry.getObjectType( ).getName( ) ) 
				};

				objClassAttr
					= new NDSObjectAttribute(
						schema.getAttributeDefinition( "Object Class" ),
						objClassVals );

				newNSObject.initObjectClassAttribute( objClassAttr );
			}
			catch ( SPIException x )
			{
				throw NamespaceException.MISSING_OBJECT_CLASS_ATTRIBUTE;
			}
		}
		
		// Without validation, the object is returned once it has its object class.
		if (bValidate == false){
			return newNSObject;
		}

		//checking for mandatory attributes
		try
		{
			ClassDefinition classDef = getClassDefinition( objEntry, objEntry.getObjectType( ).getName( ) );
			AttributeDefinition[] mandatoryAttributes = classDef.getMandatoryAttributes( );
			String attrName;

			for ( int i = 0; i < mandatoryAttributes.length; ++i )
			{
				attrName = mandatoryAttributes[i].getName( );

				if ( newNSObject.getAttribute( attrName ) == null )
				{
					throw NamespaceException.MISSING_MANDATORY_ATTRIBUTE;
				}
			}

			// now check for naming attributes
			AttributeDefinition[] namingAttributes = classDef.getNamingAttributes( );

			// Validation passes if any single naming attribute is present. A class that defines no
			// naming attributes also passes.
			for ( int i = 0; i < namingAttributes.length; ++i )
			{
				attrName = namingAttributes[i].getName( );

				if ( newNSObject.getAttribute( attrName ) != null )
				{
					return newNSObject; // naming attribute found
				}
			}

			if ( namingAttributes.length == 0 )
			{
				return newNSObject;
			}

			throw NamespaceException.MISSING_NAMING_ATTRIBUTE;
		}
		catch ( SPIException x )
		{
			// Any schema failure during validation is reported as an unexpected error, and its
			// cause is lost.
			throw new UnexpectedErrorException( );
		}
	}//end create NSObject

	public NSObject createNSObject( ObjectEntry objEntry, Vector attributes )
		throws NamespaceException
	{
		return createNSObject(objEntry, attributes, true);
	}

	/**
	 * Create a shadow NSObject representation of an object which exists in the 
	 * Directory.
	 *
	 * <P>When this operation is invoked, the Namespace should construct a
	 * 	  shadow instance of the NSObject as specified by the ObjectType in
	 * 	  the specified ObjectEntry and set its name component and type specifier
	 * 	  attribute. The NSObject will be the passed objEntry.
	 *
	 * @param objEntry
	 * NsObject object which specifies the object type of NSObject you created.
	 *
	 * @return
	 * class NSOject
	 *
	 * @throws
	 * NamespaceException
	 */
	public NSObject createShadowNSObject( ObjectEntry objEntry )
		throws NamespaceException
	{
		// A shadow object starts with no attributes and is never validated.
		NDSObjectImpl newNSObject = new NDSObjectImpl( objEntry, null, 0 );
		newNSObject.setShadowSign(true);
		ValueComponent[] objClassVals;
		NDSObjectAttribute objClassAttr;

		if ( newNSObject.getAttribute( "Object Class" ) == null )
		{
			// The attribute object class was not specified . 
			// We are setting the attribute to the objectType.
			try
			{
				NDSSchemaDefinition schema
					= (NDSSchemaDefinition) getSchemaDefinition( objEntry );

				objClassVals = new ValueComponent[]
					{
						new StringValue(
							NDSSyntax.SYN_CLASS_NAME,
							objEntry.getObjectType( ).getName( ) ) };

				objClassAttr
					= new NDSObjectAttribute(
						schema.getAttributeDefinition( "Object Class" ),
						objClassVals );

				newNSObject.initObjectClassAttribute( objClassAttr );
			}
			catch ( SPIException x )
			{
				throw NamespaceException.MISSING_OBJECT_CLASS_ATTRIBUTE;
			}
		}

		return newNSObject;
	}

	/**
	 * Returns the <code>ObjectAttribute</code> of the named attribute of an object represented by
	 *  obj
	 *
	 * @param obj ObjectEntry data structure which uniquely identifies the object.
	 * @param attrStr the name of the attribute.
	 * @return the attribute, or null if none was returned.
	 * @throws SPIException: ; NofStorage
	 * ; InvalidAttribute; 
	 */
	public ObjectAttribute getAttribute( ObjectEntry obj, String attrStr )
		throws SPIException
	{
		try
		{
			// delegate the work
			String[] attrs = new String[]{ attrStr };
			ObjectAttribute[] attributes = getAttributes( obj, attrs );
			// An empty result gives null rather than an exception.
			if ( attributes.length > 0 )
			{
				return attributes[0];
			}
		}
		catch ( NamespaceException x )
		{
			throw resolveSPIException( x, "" );
		}

		return null;
	}// getAttribute

	/**
	 * Returns <code>ObjectAttribute</code> array for all the attributes of an object represented by
	 *  obj
	 *
	 * @param obj ObjectEntry data structure which uniquely identifies the object.
	 * @return arrayof ObjectAttributes which corresponds to all the attributes for this object.
	 * @throws SPIException: ; NofStorage
	 * ; InvalidAttribute; 
	 */
	public ObjectAttribute[] getAttributes( ObjectEntry obj )
		throws SPIException
	{
		try
		{
			// A null name list asks for every attribute of the object.
			return getAttributes( obj, null );
		}
		catch ( NamespaceException e )
		{
			throw resolveSPIException( e, "" );
		}
	}

	/**
	 * Returns an array of <code>ObjectAttribute</code>.
	 *
	 * 
	 * @param obj ObjectEntry data structure which uniquely identifies the object.
	 * @param attrStrings array of string which contain attributes you want to query. A null value will query all the attributes.
	 * @return array of ObjectAttribute array which corresponds to the attribute string.
	 * @throws SPIException: ; NofStorage
	 * ; InvalidAttribute;
	 */
	public ObjectAttribute[] getAttributes( ObjectEntry obj, String[] attrStrings )
		throws SPIException, NamespaceException
	{
		return getAttributesImpl( obj, attrStrings, 0, null, null );
	}

	/**
	 * Returns an array of <code>ObjectAttribute</code>.
	 *
	 * 
	 * @param obj ObjectEntry data structure which uniquely identifies the object.
	 * @param attrStrings array of string which contain attributes you want to query. A null value will query all the attributes.
	 * @param serverOE ObjectEntry data structure which uniquely identifies the preferred server which holds the master replica.
	 * @return array of ObjectAttribute array which corresponds to the attribute string.
	 * @throws SPIException: ; NofStorage
	 * ; InvalidAttribute;
	 */
	public ObjectAttribute[] getAttributes( ObjectEntry obj, String[] attrStrings, ObjectEntry serverOE )
		throws SPIException, NamespaceException
	{
		return getAttributesImpl( obj, attrStrings, 0, null, serverOE );
	}

	/**
	 * Returns an array of <code>ObjectAttribute</code>.
	 *
	 * 
	 * @param obj ObjectEntry data structure which uniquely identifies the object.
	 * @param attrStrings array of string which contain attributes you want to query. A null value will query all the attributes.
	 * @param serverOE ObjectEntry data structure which uniquely identifies the preferred server which holds the master replica.
	 * @return array of ObjectAttribute array which corresponds to the attribute string.
	 * @param getAttrFlags the connection flags for this query.
	 * @throws SPIException: ; NofStorage
	 * ; InvalidAttribute;
	 */
	public ObjectAttribute[] getAttributes( ObjectEntry obj,
											String[] attrStrings, 
											int getAttrFlags, 
											ObjectEntry serverOE )
		throws SPIException, NamespaceException
	{
		return getAttributesImpl( obj, attrStrings, getAttrFlags, null, serverOE );
	}

	/**
	 * Returns an array of <code>ObjectAttribute</code>.
	 *
	 * 
	 * @param obj ObjectEntry data structure which uniquely identifies the object.
	 * @param attrStrings array of string which contain attributes you want to query. A null value will query all the attributes.
	 * @param serverOE ObjectEntry data structure which uniquely identifies the preferred server which holds the master replica.
	 * @return array of ObjectAttribute array which corresponds to the attribute string.
	 * @param getAttrFlags the connection flags for this query.
	 * @throws SPIException: ; NofStorage
	 * ; InvalidAttribute;
	 */
	public ObjectAttribute[] getAttributes( ObjectEntry obj,
											String[] attrStrings, 
											int getAttrFlags, 
											AdminNamespaceExceptionReference aneRef, 
											ObjectEntry serverOE )
		throws SPIException, NamespaceException
	{
		return getAttributesImpl( obj, attrStrings, getAttrFlags, aneRef, serverOE );
	}

    public void addDirectoryEventListener(DirectoryEventListener listener, int operation, String objectType){
    	// The key is the operation plus the upper-cased type, for example 32 with "user" gives
    	// "32,USER". Looking up a type is therefore case-insensitive. The same listener can be
    	// registered twice and will then be notified twice.
    	ArrayList list = (ArrayList)directoryEventListeners.get(operation+","+objectType.toUpperCase());
    	if(list == null)
    		list = new ArrayList();
    	list.add(listener);
    	directoryEventListeners.put(operation+","+objectType.toUpperCase(), list);
    }

}//end class
