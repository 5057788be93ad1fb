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
import com.novell.admin.ns.NSObjectEvent;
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
import com.novell.nps.serviceProviders.ShellCommand;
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
import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.BackLinkFacade;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.EmailAddressFacade;
import com.novell.admin.ns.nds.FaxNumberFacade;
import com.novell.admin.ns.nds.HoldFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSClassFlags;
import com.novell.admin.ns.nds.NDSNCPExtension;
import com.novell.admin.ns.nds.NDSNamespaceException;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.admin.ns.nds.OctetListFacade;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.admin.ns.nds.PostalAddressFacade;
import com.novell.admin.ns.nds.ReplicaPointerFacade;
import com.novell.admin.ns.nds.TimeStampFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.admin.ns.nds.UnknownFacade;
import java.util.Date;
import novell.jclient.JCBacklinkValue;
import novell.jclient.JCBooleanValue;
import novell.jclient.JCCEstringValue;
import novell.jclient.JCCIlistValue;
import novell.jclient.JCCIstringValue;
import novell.jclient.JCClassnameValue;
import novell.jclient.JCCounterValue;
import novell.jclient.JCDistnameValue;
import novell.jclient.JCEmailValue;
import novell.jclient.JCExceptionReference;
import novell.jclient.JCFaxnumberValue;
import novell.jclient.JCHoldValue;
import novell.jclient.JCIntegerValue;
import novell.jclient.JCIntervalValue;
import novell.jclient.JCNUstringValue;
import novell.jclient.JCNetaddressValue;
import novell.jclient.JCNetworkAddress;
import novell.jclient.JCOctetlistValue;
import novell.jclient.JCOctetstringValue;
import novell.jclient.JCPRstringValue;
import novell.jclient.JCPathValue;
import novell.jclient.JCPostaladdressValue;
import novell.jclient.JCReadFilter;
import novell.jclient.JCReferral;
import novell.jclient.JCReplicapointerValue;
import novell.jclient.JCStreamValue;
import novell.jclient.JCTelnumberValue;
import novell.jclient.JCTimeValue;
import novell.jclient.JCTimestamp;
import novell.jclient.JCTimestampValue;
import novell.jclient.JCTypednameValue;
import novell.jclient.JCUnknownValue;
import com.novell.admin.ns.nds.NDSSchema;
import com.novell.application.console.snapin.DefaultIndexedObjectEntryEnumeration;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntryParentAndSimpleName;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.context.GetChildrenContext;
import java.util.Collection;
import java.util.Enumeration;
import java.util.ListIterator;
import novell.jclient.JCEntryInfo;
import novell.jclient.JCEntryInfoEmptyFieldException;
import com.novell.admin.event.DirectoryModifyEventImpl;
import com.novell.admin.ns.DefaultNSObject;
import com.novell.admin.ns.MODObject;
import com.novell.admin.ns.MOOManager;
import com.novell.admin.ns.MOOManagerCallBack;
import com.novell.admin.ns.MultiObjModificationCallBack;
import com.novell.admin.ns.ObjectOperation;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.nds.MultiObjModificationNamespaceImpl;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.ObjectEntryCollection;
import java.io.InputStream;
import java.util.Map;
import java.util.NoSuchElementException;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;
import com.novell.admin.common.security.ChangePassword;
import com.novell.admin.common.security.Login;
import com.novell.admin.common.security.SetPassword;
import novell.jclient.JCLong;
import com.novell.admin.event.DirectoryEvent;
import com.novell.admin.ns.PartitionService;
import com.novell.application.console.snapin.InitSnapinInfo;
import java.util.Arrays;
import java.util.Iterator;
import com.novell.admin.event.ModifiedAttributeDefinition;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.NSFileObject;
import com.novell.admin.ns.NSFileRights;
import com.novell.admin.ns.NSFileTrustee;
import novell.jclient.NWFile;
import novell.jclient.NWFileEntryInfo;
import novell.jclient.NWFileScanTrusteePathsCB;
import novell.jclient.NWFileTrustee;
import novell.jclient.NWFileVolumesOnServerCB;
import com.novell.admin.ns.FSComparator;
import java.util.Collections;
import java.util.Comparator;
import novell.jclient.NWFileRestriction;
import novell.jclient.NWFileSearchCB;
import novell.jclient.NWFileSearchInfo;
import novell.jclient.NWFileTrusteeCB;

/**
 * NDSNamespaceImpl.java
 * 
 * <p>The <code>NDSNamespaceImpl</code> class provides the access
 *	to the Directory Server by means of <code>JClient</code>.</p>
 * 
 */
public class NDSNamespaceImpl implements NDSNamespace, NSFileNamespace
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
    protected Hashtable blockedCache = new Hashtable();
    
    private Hashtable pseudoCache = new Hashtable();
    private Hashtable pseudoReverseCache = new Hashtable();
    private Hashtable defaultConnectionInfoCache = new Hashtable();
      
	private String currentTree = null;


	private NSObjectCache nsObjectLookupTable = new NSObjectCache();
	private ObjectType treeOT = new ObjectType("Top", this, true);
  
	protected Shell shell;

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
	protected static int MAX_ITEMS_FOR_ENUMERATION = DEFAULT_MAX_ITEMS_FOR_ENUMERATION;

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
						if ( attrVal.equals( simpleOEName ) || attrVal.equals( simpleOEName.replace( "\\.", "." ) ) ) {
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
			postNSObjectEvent( NSObjectEvent.VETO_DEL_EVENT, obj, null );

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
			postNSObjectEvent( NSObjectEvent.DEL_EVENT, obj, null );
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
			postNSObjectEvent( NSObjectEvent.VETO_MOVE_EVENT, fromObjEntry, childObjEntry );

			// Both contexts are freed in finally, including when only the first one was opened.
			toContext = getContext( newParent, 8 );
			fromContext = getContext( fromObjEntry, 8 );

			try{
				JClient.moveEntry( fromContext, toContext, 1L, fromObjEntry.getName( ) );
			}catch(JCException jce){
				secureRetryMoveEntry(fromContext,toContext,jce,1L,fromObjEntry.getName());
			}
			
			notifyDirectoryEventListeners( 18, fromObjEntry, childObjEntry, event );
			postNSObjectEvent( NSObjectEvent.MOVE_EVENT, fromObjEntry, childObjEntry );

			return childObjEntry;
		}
		catch ( SnapinVetoException v )
		{
			throw v;
		}
		catch ( Exception e )
		{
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
			postNSObjectEvent( NSObjectEvent.VETO_RENAME_EVENT, fromObjEntry, newObjEntry );


			ctx = getContext( fromObjEntry, 4 );
			try{
				// The flag passed as true is sent the same way on the secure retry.
				JClient.modifyRDN( ctx, newName, true );
			}catch(JCException jce){
				secureRetryModifyRDN(ctx,jce, newName,true);
			}
			
			notifyDirectoryEventListeners( 19, fromObjEntry, newObjEntry, event );
			postNSObjectEvent( NSObjectEvent.RENAME_EVENT, fromObjEntry, newObjEntry );

			return newObjEntry;
		}
		catch ( SnapinVetoException v )
		{
			throw v;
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
	
	public void removeDirectoryEventListener(DirectoryEventListener listener){
		Enumeration lists = directoryEventListeners.elements();
		while (lists.hasMoreElements())
			((ArrayList)lists.nextElement()).removeAll(Collections.singleton(listener));
	}	

	private ObjectAttribute[] getAttributesImpl(ObjectEntry obj, String[] attributes, int flags, AdminNamespaceExceptionReference aneRef, ObjectEntry serverOE) throws SPIException, NamespaceException {
		Vector ndsAttrs = new Vector();
		JCContext ctx = null;
		boolean useContextStaticValues = false;
		boolean doExceptionReference = false;

		// The reference is cleared first so a caller reusing it never sees an error from an
		// earlier call.
		if (null != aneRef) {
			aneRef.setAdminNamespaceException(null);
		}

		try {
			int resolveFlags = 66;

			// Flag 2 swaps resolve bit 2 for bit 4, flag 1 sets the context's static-value flag,
			// and flag 4 reports read errors through aneRef instead of throwing them; with flags 0
			// the base value 66 is used unchanged.
			if (0x00000000 != flags) {
				if ((2 == (flags & 2))) {
					resolveFlags &= (~2); //clear
					resolveFlags |= 4; //set
				}
				if ((1 == (flags & 1))) {
					useContextStaticValues = true;
				}
				if ((4 == (flags & 4))) {
					doExceptionReference = true;
				}
			}
			// The filter asks for the named attributes with a fresh, default timestamp.
			JCReadFilter filter = new JCReadFilter(false, new JCTimestamp(), attributes);

			ctx = getContext(obj, resolveFlags, serverOE);
			if (useContextStaticValues) {
				ctx.setFlags(536870912, 0);
			}

			JCValue[] values;

			if (doExceptionReference) {
				JCExceptionReference myjcerEx = new JCExceptionReference();
				values = JClient.readEntry(ctx, 1L, filter, myjcerEx);
				JCException jce = myjcerEx.getException();
				if (null != jce) {
					// The first failure gets one retry through secureRetryReadEntry; only an error
					// left in the reference after the retry is reported.
					values = secureRetryReadEntry(ctx, jce, 1L, filter, myjcerEx, values);

					jce = myjcerEx.getException();
					if (null != jce) {
						SPIException spie = resolveSPIException(jce, "getAttributesImpl");
						if (null == aneRef) {
							throw spie;
						} else {
							aneRef.setAdminNamespaceException(spie);
						}
					}
				}
			} else {
				try {
					values = JClient.readEntry(ctx, 1L, filter);
				} catch (JCException jce) {
					// When no exception reference is requested, the read failure is retried once;
					// if the retry throws, the outer handler below deals with it.
					values = secureRetryReadEntry(ctx, jce, 1L, filter, null, null);
				}
			}

			if (null != values) {
				int i = 0;
				while (i < values.length) {
					// The definition is looked up once per run from the first value's name and
					// reused for every value in the run, including the Integer 64 check and stream
					// factory below.
					NDSAttributeDefinition attrDef = (NDSAttributeDefinition)getSchema(obj).getAttributeDefinition(values[i].attributeName);
					Vector attrValues = new Vector();

					// Every case leaves i past the last value of its run and the default skips
					// exactly one value, so the outer loop always advances and cannot spin on an
					// unhandled syntax.
					switch (values[i].syntax) {
						case 0:
							do {
								attrValues.addElement(UnknownFacade.createValueList(values[i].attributeName, values[i].syntax, ((JCUnknownValue)values[i]).getData()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 1:
							do {
								String distName = ((JCDistnameValue)values[i]).getDistname();

								// make whacked nds distname right
								distName = pseudoReverseFilter(distName);

								attrValues.addElement(NDSSyntax.SYN_DIST_NAME.createValueComponent(distName));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 2:
							do {
								attrValues.addElement(NDSSyntax.SYN_CE_STRING.createValueComponent(((JCCEstringValue)values[i]).getString()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 3:
							do {
								attrValues.addElement(NDSSyntax.SYN_CI_STRING.createValueComponent(((JCCIstringValue)values[i]).getString()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 4:
							do {
								attrValues.addElement(NDSSyntax.SYN_PR_STRING.createValueComponent(((JCPRstringValue)values[i]).getString()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 5:
							do {
								attrValues.addElement(NDSSyntax.SYN_NU_STRING.createValueComponent(((JCNUstringValue)values[i]).getString()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 6:
							do {
								String[] strings = ((JCCIlistValue)values[i]).getStrings();
								attrValues.addElement(CaseIgnoreListFacade.createValueList(strings));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 7:
							do {
								attrValues.addElement(NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(((JCBooleanValue)values[i]).getState())));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 8:
							do {
								attrValues.addElement(NDSSyntax.SYN_INTEGER.createValueComponent(new Long(((JCIntegerValue)values[i]).getInteger())));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 9:
							do {
								// Syntax 9 carries raw octets for both octet strings and 64-bit
								// integers; only the schema's syntax name tells them apart.
								if (attrDef.getSyntax().getName().equals("Integer 64")) {
									attrValues.addElement(NDSSyntax.SYN_INTEGER_64.createValueComponent(((JCOctetstringValue)values[i]).getOctets()));
								} else {
									attrValues.addElement(NDSSyntax.SYN_OCTET_STRING.createValueComponent(((JCOctetstringValue)values[i]).getOctets()));
								}
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 10:
							do {
								attrValues.addElement(NDSSyntax.SYN_TEL_NUMBER.createValueComponent(((JCTelnumberValue)values[i]).getTelnumber()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 11:
							do {
								attrValues.addElement(FaxNumberFacade.createValueList(((JCFaxnumberValue)values[i]).getBitCount(), ((JCFaxnumberValue)values[i]).getTelephoneNumber()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 12:
							do {
								JCNetworkAddress netAddr = ((JCNetaddressValue)values[i]).getAddress();
								attrValues.addElement(NetAddressFacade.createValueList(netAddr.getType(), netAddr.getAddress()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 13:
							do {
								attrValues.addElement(OctetListFacade.createValueList(((JCOctetlistValue)values[i]).getOctetstrings()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 14:
							do {
								attrValues.addElement(EmailAddressFacade.createValueList(((JCEmailValue)values[i]).getType(), ((JCEmailValue)values[i]).getAddress()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 15:
							do {
								attrValues.addElement(PathFacade.createValueList(((JCPathValue)values[i]).getNameSpace(), ((JCPathValue)values[i]).getVolumeDN(), ((JCPathValue)values[i]).getVolumePath()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 16:
							do {
								try {
									//create a NetAddressFacade with the first JCNetworkAddress of the JCReferral
									JCReferral completeReferral = ((JCReplicapointerValue)values[i]).getReferral();
									// Only the first network address of the referral is kept; an
									// empty referral throws here and the value is skipped after
									// logging, while the loop still advances.
									JCNetworkAddress firstAddress = (completeReferral.getReferral())[0];
									ValueList naValueList = NetAddressFacade.createValueList(firstAddress.getType(), firstAddress.getAddress());
									NetAddressFacade tmpnetAddressFacade = new NetAddressFacade(naValueList);

									//construct the ReplicaPointerFacade
									attrValues.addElement(ReplicaPointerFacade.createValueList(((JCReplicapointerValue)values[i]).getServerDN(), ((JCReplicapointerValue)values[i]).getReplicaType(), ((JCReplicapointerValue)values[i]).getReplicaNumber(), 0, tmpnetAddressFacade));
								} catch (Exception ee) {
									Debug.out("Error getting SYNTAX_REPLICA_POINTER: " + ee.toString(), 1);
								}
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 17:
							do {
								// make the distname show right
								String trustee = ((JCAclValue)values[i]).getTrusteeDN();
								trustee = pseudoReverseFilter(trustee);

								attrValues.addElement(ObjectACLFacade.createValueList(((JCAclValue)values[i]).getAttributeName(), trustee, ((JCAclValue)values[i]).getPrivileges()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 18:
							do {
								String[] addresses = ((JCPostaladdressValue)values[i]).getAddresses();
								attrValues.addElement(PostalAddressFacade.createValueList(addresses));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 19:
							do {
								attrValues.addElement(TimeStampFacade.createValueList(((JCTimestampValue)values[i]).getSeconds(), ((JCTimestampValue)values[i]).getReplica(), ((JCTimestampValue)values[i]).getEventID()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 20:
							do {
								attrValues.addElement(NDSSyntax.SYN_CLASS_NAME.createValueComponent(((JCClassnameValue)values[i]).getClassname()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 21:
							do {
								Object o = newInputStreamFactory(obj, (JCStreamValue)values[i], attrDef, serverOE);
								attrValues.addElement(NDSSyntax.SYN_STREAM.createValueComponent(o));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 22:
							do {
								attrValues.addElement(NDSSyntax.SYN_COUNTER.createValueComponent(new Long(((JCCounterValue)values[i]).getCounter())));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 23:
							do {
								String backLinkDN_DN = ((JCBacklinkValue)values[i]).getServerDN();
								attrValues.addElement(BackLinkFacade.createValueList(backLinkDN_DN, ((JCBacklinkValue)values[i]).getRemoteID()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 24:
							do {
								// The server time is in seconds while Date takes milliseconds, so
								// 1,000,000,000 seconds becomes 1,000,000,000,000 ms.
								attrValues.addElement(NDSSyntax.SYN_TIME.createValueComponent(new Date(((JCTimeValue)values[i]).getTime() * 1000L)));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 25:
							do {
								String nameEntryDN = ((JCTypednameValue)values[i]).getEntryDN();

								// An empty entry DN is replaced by the tree name taken from the
								// object's root.
								if (nameEntryDN.equals("")) {
									nameEntryDN = obj.getRoot().getName();
								}

								attrValues.addElement(TypedNameFacade.createValueList(nameEntryDN, ((JCTypednameValue)values[i]).getLevel(), ((JCTypednameValue)values[i]).getInterval()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 26:
							do {
								attrValues.addElement(HoldFacade.createValueList(((JCHoldValue)values[i]).getEntryDN(), ((JCHoldValue)values[i]).getAmount()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 27:
							do {
								attrValues.addElement(NDSSyntax.SYN_INTERVAL.createValueComponent(new Long(((JCIntervalValue)values[i]).getInterval())));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						default:
							i++;
							break;
					}
					// A run that produced no values, such as replica pointers that all failed,
					// adds no attribute.
					if (attrValues.size() > 0) {
						ValueComponent[] vc = new ValueComponent[attrValues.size()];
						attrValues.copyInto(vc);
						ndsAttrs.addElement(new NDSObjectAttribute(attrDef, vc));
					}
				}
			}
		} catch (JCException jce) {
			// For error -603 a single null element is added, so the caller receives an array
			// holding null rather than an exception; any attributes gathered before the failure
			// stay in front of it.
			if (jce.getErrorCode() == -603) {
				ndsAttrs.addElement(null);
			} else {
				// With an exception reference, the error is reported through it and whatever was
				// collected so far is still returned; without one it is thrown.
				SPIException spie = resolveSPIException(jce, "getAttributesImpl");
				if (null == aneRef) {
					throw spie;
				} else {
					aneRef.setAdminNamespaceException(spie);
				}
			}
		} catch (ComponentCreationException cce) {
			// A value the syntax could not build ends the whole read with an AdminError rather
			// than an SPIException.
			throw new AdminError(3, this.getClass());
		} finally {
			// The context is freed on every path, including the thrown ones, since it is created
			// per call.
			if (null != ctx) {
				ctx.free();
			}
		}

		// The result has one element per attribute run, plus the null marker when -603 was hit.
		ObjectAttribute[] attrs = new ObjectAttribute[ndsAttrs.size()];
		ndsAttrs.copyInto(attrs);
		return attrs;
	}

	public void setAttribute(ObjectEntry obj, ObjectAttribute attribute) throws SPIException {
		// Both public setters pass mode 5 to the three-argument form.
		setAttribute(obj, attribute, 5);
	}

	public void setAttributes(ObjectEntry obj, ObjectAttribute[] attributes) throws SPIException {
		for (int i = 0; i < attributes.length; i++) {
			setAttribute(obj, attributes[i], 5);
		}
	}

	public void deleteAttributeValues(ObjectEntry obj, ObjectAttribute delAttr) throws SPIException {
		// Only the values carried by delAttr are converted with mode 7; if none convert, no
		// context is opened and nothing is sent.
		Vector attrDelJCValVector = convertToJCValue(delAttr, 7, obj.getRoot().getName());

		if (attrDelJCValVector.size() > 0) {
			JCContext ctx = null;
			try {
				ctx = getContext(obj, 68);
				modifyEntries(ctx, attrDelJCValVector);
			} catch (Exception x) {
				throw resolveSPIException(x,"");
			} finally {
				if (null != ctx) {
					ctx.free();
				}
			}
		}
	}

	/**
	 * Only the first converted value is compared; if conversion returns null the method reports
	 * false without contacting the server.
	 */
	public synchronized boolean compareAttribute(ObjectEntry obj, ObjectAttribute objAttr) throws NamespaceException, SPIException {
		boolean result = false;
		Vector attr = null;
		String treeName = obj.getRoot().getName();
		attr = convertToJCValue(objAttr, 0, treeName);
		if (null != attr) {
			JCContext ctx = null;
			try {
				ctx = getContext(obj, 66);
				result = JClient.compareAttribute(ctx,(JCValue)attr.firstElement());
			} catch (Exception x) {
				throw resolveSPIException(x,"");
			} finally {
				if (null != ctx) {
					ctx.free();
				}
			}
		}
		return result;
	}

	public AttributeDefinition getAttributeDefinition(ObjectEntry obj, String attrName) throws SPIException, NamespaceException {
		return getSchema(obj).getAttributeDefinition(attrName);
	}

	/**
	 * The content factory of a stream attribute's value.
	 */
	protected Object newInputStreamFactory(ObjectEntry obj, JCStreamValue value, AttributeDefinition attrDef, ObjectEntry serverOE) {
		return new NDSInputStreamFactoryImpl(obj, value, attrDef, serverOE);
	}

	public NDSNCPExtension getNCPExtension(String name, ObjectEntry serverOE) throws SPIException {
		return new NCPExtensionImpl(this, name, serverOE);
	}

	public com.novell.admin.ns.ClassDefinition getClassDefinition(com.novell.application.console.snapin.ObjectEntry obj, String className) throws com.novell.admin.common.exceptions.SPIException, com.novell.admin.ns.NamespaceException {
		return getSchema(obj).getClassDefinition(className);
	}

	public com.novell.admin.ns.SchemaDefinition getSchemaDefinition(com.novell.application.console.snapin.ObjectEntry obj) throws com.novell.admin.common.exceptions.SPIException {
		return getSchema(obj).getSchemaDefinition();
	}

	public com.novell.application.console.snapin.ObjectEntry createObjectEntry(com.novell.application.console.snapin.ObjectEntry parent, String child, String className) throws com.novell.admin.ns.NamespaceException, com.novell.admin.common.exceptions.SPIException {
		// A null or empty child name is rejected before anything else, including the tree-root
		// case.
		if (((child == null) || child.equals(""))) {
			throw NamespaceException.INVALID_NAME;
		}
		// With no parent and class Top, the entry becomes the tree root using the shared Top
		// object type and flags 6.
		if ((parent == null) && className.equalsIgnoreCase("Top")) {
			return new ObjectEntry(child, treeOT, null, 6L);
		}

		ObjectType ot = getObjectType(parent, className);
		NDSClassDefinition classDef = (NDSClassDefinition) getSchema(parent).getClassDefinition(className);
		// Alias objects skip the containment check; every other class must allow the parent's
		// class as a container.
		if (!className.equalsIgnoreCase("Alias") && !classDef.canBeContainedBy(parent.getObjectType().getName())) {
			throw NDSNamespaceException.BAD_CONTAINMENT;
		}

		int newObjectFlags = 0;
		NDSClassFlags flags = classDef.getClassFlags();
		// Class flag 1 makes the new entry carry object flag 4; otherwise it carries no flags.
		if (flags.isFlagSet(1)) {
			newObjectFlags = 4;
		}
		return new ObjectEntry(child, ot, parent, newObjectFlags);
	}

    /**
     * Takes one of two paths. File-system parents and '<' federated names go through a full entry
     * lookup. Plain directory names are checked by opening a context on the name. Error -601 and
     * error id "spi14" both mean "not there" and return false. Any other failure is rethrown.
     */
    public boolean doesExist(ObjectEntry parentEntry, String objStr) throws SPIException
    {
        // objStr must be non-empty here, because charAt(0) throws on an empty string.
        if (parentEntry.getObjectType().isFileSystem() || objStr.charAt(0) == '<')
        {
            try
            {
                getObjectEntry(parentEntry, objStr);
            }
            catch (SPIException e)
            {
                if (e instanceof UniqueSPIException &&
                    ((UniqueSPIException) e).getErrorCode() == -601)
                {
                    return false;
                }
                else if (e instanceof SimpleSPIException &&
                    ((SimpleSPIException) e).getErrorId() != null &&
                    ((SimpleSPIException) e).getErrorId().equals("spi14"))
                {
                    return false;
                }
                throw e;
            }
            return true;
        }

        JCContext ctx = null;

        try
        {
            // The name is built relative to the tree, child first. For example, "Bob" under
            // "Sales.Acme" becomes "Bob" + SEP_STRING + "Sales.Acme".
            StringBuffer name = new StringBuffer(objStr);

            /* If the parent of the OE is the root name of the tree, the
                  parent's name is not appended
                  */
            if (!isTreeEntryOnly(objStr) && !parentEntry.equals(parentEntry.getRoot()))
                name.append(SEP_STRING).append(getUnrootedName(parentEntry));
            // The context only confirms that the name resolves. It is freed in finally on every
            // path, including the false returns.
            ctx = getContext(parentEntry.getRoot().getName(), name.toString(), 2);
        }
        catch (SPIException e)
        {
            if (e instanceof UniqueSPIException &&
                ((UniqueSPIException) e).getErrorCode() == -601)
            {
                return false;
            }
            throw e;
        }
        finally
        {
            if (ctx != null)
                ctx.free();
        }
        return true;
    }

    /**
     * Resolves a full string that includes the tree. The tree entry is resolved first and then
     * acts as the parent. A name that is only a tree returns that tree entry.
     */
    public ObjectEntry getObjectEntry(String objEntryStr) throws SPIException
    {
        ObjectEntry parentEntry = getObjectEntry(null, getNameTree(objEntryStr));

        if (isTreeEntryOnly(objEntryStr))
            return parentEntry;

        // A leading '<' marks a name federated into the file system
        if (objEntryStr.charAt(0) == '<')
        {
            // Element [0] holds the directory part and element [1] holds the file-system part.
            // When [1] is null the name points at the directory object itself.
            String oeStrParts[] = parseFSFederatedParts(objEntryStr);
            String dirPartialName = getNameDN(oeStrParts[0]);
            ObjectEntry dirOE = getObjectEntry(parentEntry, dirPartialName);
            if (oeStrParts[1] != null)
                return getFSObjectEntryWithDirOE(dirOE, oeStrParts[1]);
            else
                return dirOE;
        }
        else
        {
            return getObjectEntry(parentEntry, getNameDN(objEntryStr));
        }
    }

    /**
     * With no parent, objEntryStr must be a bare tree name. A longer name is sent back through the
     * one-argument overload. Entries built this way are marked as not complex names, so a failure
     * is logged for them.
     */
    public ObjectEntry getObjectEntry(ObjectEntry parentEntry, String objEntryStr) throws SPIException
    {
        String treeName;
        boolean mayBeComplexName = true;
        String unrootedObjName;

        if (parentEntry == null)
        {
            treeName = getNameTree(objEntryStr);
            if (!treeName.equals(objEntryStr))
                return getObjectEntry(objEntryStr);
            unrootedObjName = treeName;
            mayBeComplexName = false;
        }
        else
        {
            // An empty relative name resolves to the parent itself.
            if (objEntryStr.length() <= 0)
                return parentEntry;

            // [Public] and [Root] are pseudo-objects. They get a synthetic "Top" type with zero
            // flags and are never looked up in the directory.
            if (objEntryStr.charAt(0) == '[' &&
                (objEntryStr.equals("[Public]") || objEntryStr.equals("[Root]")))
            {
                ObjectType ot = new ObjectType("Top", this, false);
                return new ObjectEntry(objEntryStr, ot, parentEntry, 0L);
            }

            if (parentEntry.getObjectType().isFileSystem())
                return getFSObjectEntryWithFSOE(parentEntry, objEntryStr);

            // A federated name with no file-system part falls through and is resolved as an
            // ordinary directory name.
            if (objEntryStr.charAt(0) == '<')
            {
                String oeNameParts[] = parseFSFederatedParts(objEntryStr);
                if (oeNameParts[1] != null)
                {
                    if (oeNameParts[0] == null)
                    {
                        return getFSObjectEntryWithDirOE(parentEntry, oeNameParts[1]);
                    }
                    else
                    {
                        ObjectEntry tmpDirOE = getObjectEntry(parentEntry, oeNameParts[0]);
                        return getFSObjectEntryWithDirOE(tmpDirOE, oeNameParts[1]);
                    }
                }
            }

            treeName = parentEntry.getRoot().getName();
            String parentUnrootedName = getUnrootedName(parentEntry);
            // An empty unrooted parent name means the parent is the tree root, so no ".parent"
            // suffix is added. For example, "Bob" under "Acme" gives "Acme.Bob"? No: it gives
            // "Bob", while under "Sales" it gives "Bob.Sales".
            if (parentUnrootedName.length() <= 0)
                unrootedObjName = objEntryStr;
            else
                unrootedObjName = new StringBuffer(objEntryStr).append('.').append(parentUnrootedName).toString();
        }

        JCContext ctx = null;

        try
        {
            ctx = getContext(treeName, unrootedObjName, 2, (ObjectEntry) null);

            // Dereferencing is turned off only when both flags are set. In that case the entry's
            // own base class is used. Otherwise the dereferenced base class is used, so aliases
            // report the type of their target.
            if (specialModeExists && disableDereferenceMode)
            {
                JCEntryInfo entry = JClient.getEntryInfo(ctx, 2060);

                ObjectType ot = getSchema(treeName).getObjectType(entry.getBaseClass());

                ObjectEntry oe = new ObjectEntry(objEntryStr, ot, parentEntry, entry.getEntryFlags(), mayBeComplexName);

                try
                {
                    // An entry with no subordinate count keeps the default of 0. The empty-field
                    // exception is swallowed here only. If any other field is empty, the outer
                    // handler maps it to spi14, which doesExist reads as "not found".
                    int subcount = entry.getSubordinateCount();		// If it doesn't have a subordinate count, use default of 0
                    oe.setSubordinateCount(subcount);
                }
                catch (JCEntryInfoEmptyFieldException e)
                {
                }

                return (oe);
            }
            else
            {
                JCEntryInfo entry = JClient.getEntryInfo(ctx, 131084);

                ObjectType ot = getSchema(treeName).getObjectType(entry.getDereferencedBaseClass());

                ObjectEntry oe = new ObjectEntry(objEntryStr, ot, parentEntry, entry.getEntryFlags(), mayBeComplexName);

                try
                {
                    int subcount = entry.getSubordinateCount();		// If it doesn't have a subordinate count, use default of 0
                    oe.setSubordinateCount(subcount);
                }
                catch (JCEntryInfoEmptyFieldException e)
                {
                }

                return (oe);
            }
        }
        catch (JCException e)
        {
            throw resolveSPIException(e, "");
        }
        catch (JCEntryInfoEmptyFieldException e)
        {
            throw nsSpiException.newException("spi14");
        }
        catch (SPIException e)
        {
            // Only bare tree lookups are logged. Complex-name failures are rethrown silently
            // because callers such as getParentAndSimpleName expect them and recover.
            if (!mayBeComplexName)
                Debug.out("\"" + unrootedObjName + "\": " + e.toString(), 1);
            throw e;
        }
        finally
        {
            if (ctx != null)
                ctx.free();
        }
    }

    /**
     *  Splits an object entry with a complex name into its parent and the
     *  simple name relative to that parent.
     *
     *@param  oe  an ObjectEntry object
     *@return     ObjectEntryParentAndSimpleName containing the parent OE and the name relative
     *      to that parent OE
     */
    public ObjectEntryParentAndSimpleName getParentAndSimpleName(ObjectEntry oe)
    {
        ObjectEntry newParentOE;
        String newSimpleName;

        newSimpleName = oe.getAsIsName();
        newParentOE = oe.getAsIsParent();

        if (oe.isComplexName())
        {
            String asIsContainerPartOfName = null;

            if (!oe.getObjectType().isFileSystem())
            {
                int dotPos;
                // The search starts at index 1, so a leading dot never splits the name. A dot
                // escaped with '\\' is skipped. For example, "a\\.b.c.d" splits into simple name
                // "a\\.b" and container "c.d".
                int firstchkPos = 1;
                while ((dotPos = newSimpleName.indexOf('.', firstchkPos)) > 0)
                {
                    try
                    {
                        if (newSimpleName.charAt(dotPos - 1) != '\\')
                        {
                            asIsContainerPartOfName = newSimpleName.substring(dotPos + 1);
                            newSimpleName = newSimpleName.substring(0, dotPos);
                            break;
                        }
                        firstchkPos = dotPos + 1;
                    }
                    catch (IndexOutOfBoundsException iobe)
                    {
                        break;
                    }
                }
            }
            else
            {
                int simpleNamePos;

                // Scans back to the last '\\', '/' or ':'. The text after it becomes the simple
                // name.
                for (simpleNamePos = newSimpleName.length() - 1; simpleNamePos >= 0; simpleNamePos--)
                {
                    if (newSimpleName.charAt(simpleNamePos) == '\\' ||
                        newSimpleName.charAt(simpleNamePos) == '/' ||
                        newSimpleName.charAt(simpleNamePos) == ':')
                        break;
                }

                // A name with no separator stays whole under its existing parent.
                if (simpleNamePos >= 0)
                {
                    StringBuffer fsObjName = new StringBuffer(30);
                    boolean newParentIsFileSystem = true;
                    // A directory parent needs the container path wrapped in <fs>...</fs> so that
                    // getObjectEntry treats it as federated.
                    if (!newParentOE.getObjectType().isFileSystem())
                    {
                        newParentIsFileSystem = false;
                        fsObjName.append("<fs>");
                    }

                    // A ':' separator is kept with the volume part, while a slash separator is
                    // dropped. For example, "VOL:dir/f" gives the container "VOL:dir" and the
                    // simple name "f", and "VOL:f" gives the container "VOL:".
                    if (newSimpleName.charAt(simpleNamePos) == ':')
                        fsObjName.append(newSimpleName.substring(0, simpleNamePos + 1));
                    else
                        fsObjName.append(newSimpleName.substring(0, simpleNamePos));

                    if (!newParentIsFileSystem)
                        fsObjName.append("</fs>");

                    asIsContainerPartOfName = fsObjName.toString();
                    newSimpleName = newSimpleName.substring(simpleNamePos + 1);
                }
            }

            if (asIsContainerPartOfName != null)
            {
                try
                {
                    newParentOE = getObjectEntry(newParentOE, asIsContainerPartOfName);
                }
                catch (SPIException spie)
                {
                    newSimpleName = oe.getAsIsName();
                    newParentOE = oe.getAsIsParent();

                    Debug.out("Warning: Unable to create parent OE for " + newSimpleName);
                    Debug.out("    " + spie.toString());
                }
            }
        }

        return new ObjectEntryParentAndSimpleName(newParentOE, newSimpleName);
    }

    /**
     *  Returns an object entry for each cached tree
     *
     *@return    An array of ObjectEntry objects representing the tree names
     *@exception  SPIException  Thrown by underlying implementation
     */
    public ObjectEntry[] getInitialObjectEntries() throws SPIException
    {
        // There is one entry per cached tree name. The order follows Hashtable key order and is
        // not sorted.
        Enumeration myenum = treeCache.keys();
        Vector vec = new Vector();
        while (myenum.hasMoreElements())
        {
            vec.addElement(getObjectEntry((String) myenum.nextElement()));
        }

        ObjectEntry oe[] = new ObjectEntry[vec.size()];
        vec.copyInto(oe);
        return oe;
    }

    public ObjectEntry[] getInitialObjectEntries(ObjectEntry oe, GetChildrenContext childrenCtx) throws SPIException
    {
        return getInitialObjectEntries();
    }

    /**
     * Tree-view requests list only container children. Other requests list all children.
     */
    public ObjectEntryEnumeration getChildren(ObjectEntry obj, GetChildrenContext childrenCtx) throws SPIException
    {
        if (childrenCtx.isForTree())
            return getChildContainers(obj, childrenCtx.getResultModifier());
        else
            return getChildren(obj, childrenCtx.getResultModifier());
    }

    public ObjectEntryEnumeration getChildren(ObjectEntry obj) throws SPIException
    {
        return getChildren(obj, (ResultModifier) null);
    }

    /**
     * Returns an empty enumeration for blocked container types. File-system entries are listed by
     * name filter. Volume and NCP Server entries expose their file system only when the
     * allow-browse bits are set: bit 1 for volumes and bit 2 for servers. Any other type throws
     * spi13.
     */
    public ObjectEntryEnumeration getChildren(ObjectEntry obj, ResultModifier modifiers) throws SPIException
    {
        ObjectType objType = obj.getObjectType();
        String namePattern = null;

        if (objType.isContainer() && !objType.isFileSystem())
        {
            if (((modifiers != null) && (modifiers.getBlockKey() == 1)) ||
                !blockedCache.containsKey(objType))
            {
                ObjectEntryEnumeration objEntryEnum = null;
                try
                {
                    //Is this OE's server a skads server ? If so, take us through the modified enumerator class 
                    //but do ensure that it is not a sub-containers only search

                    if (isSkadsServer(obj) && ((modifiers == null) || (!modifiers.isSubContainerSearch())))
                    {
                        objEntryEnum = new BrowserObjectEntryEnumerationImpl(obj, modifiers);
                        /* Check if a particular object selector performance setting for number of enumerable items exists,
				         * otherwise, just use the constant MAX_ITEMS_FOR_ENUMERATION
                         */
                        String maxItemsForEnumaration = getSystemConfig("OBJECTSELECTOR_MAX_ITEMS_FOR_ENUMERATION",
                            MAX_ITEMS_FOR_ENUMERATION + "");

                        // The configured value replaces the default only when it is present and
                        // non-empty. A value that is not numeric throws NumberFormatException,
                        // which the catch below turns into an SPIException.
                        int objectSelectorMaxItemsSize = MAX_ITEMS_FOR_ENUMERATION;

                        if ((null != maxItemsForEnumaration) && (!maxItemsForEnumaration.equals("")))
                            objectSelectorMaxItemsSize = Integer.parseInt(maxItemsForEnumaration);

                        Debug.out("objectSelectorMaxItemsSize : " + objectSelectorMaxItemsSize, 3);

                        //If we have few enough elements to fill in an indexed enumeration that will be filled in a batch
                        if (((BrowserObjectEntryEnumerationImpl) objEntryEnum).getCount() <
                            objectSelectorMaxItemsSize)
                        {
                            ObjectEntryEnumeration holdingObjEnum = objEntryEnum;

                            objEntryEnum = new DefaultIndexedObjectEntryEnumeration(holdingObjEnum, shell);
                            ((BrowserObjectEntryEnumerationImpl) holdingObjEnum).close();
                            holdingObjEnum = null;
                        }
                        else if (((BrowserObjectEntryEnumerationImpl) objEntryEnum).isPositionable())
                            objEntryEnum = new VirtualObjectEntryEnumerationImpl((BrowserObjectEntryEnumerationImpl) objEntryEnum);
                    }
                    else
                        objEntryEnum = new ChildObjectEntryEnumerationImpl(obj, modifiers, false);
                }
                catch (Exception x)
                {
                    throw resolveSPIException(x, "");
                }

                return objEntryEnum;
            }
            else
            {
                return new DefaultObjectEntryEnumeration();
            }
        }
        else if (objType.isFileSystem())
        {
            if (modifiers != null)
                namePattern = modifiers.getFilters()[0].getNameFilter();

            return getFSChildrenFromFSObjectEntry(obj, namePattern);
        }
        else
        {
            int allowFSFlag = (modifiers == null) ? 0 : modifiers.getAllowFileSystemBrowse();

            if (((allowFSFlag & 1) == 1) && (objType.getName().equalsIgnoreCase("Volume")))
            {
                return getFSChildrenFederatedFromVolume(obj);
            }
            else if (((allowFSFlag & 2) == 2) && (objType.getName().equalsIgnoreCase("NCP Server")))
            {
                return getFSChildrenFederatedFromServer(obj);
            }
        }

        throw nsSpiException.newException("spi13");
    }


    /**
     *  Returns an enumeration of the children of an object entry that are of a container type.
     *
     *@param  obj                    an object entry
     *@param  modifiers              a ResultModifier object that defines the contents of the
     *      ObjectEntryEnumeration
     *@return                        an ObjectEntryEnumeration
     *@exception  SPIException  thrown by DS
     */
    public ObjectEntryEnumeration getChildContainers(ObjectEntry obj, ResultModifier modifiers) throws SPIException
    {
        // Non-containers are rejected with spi13 before the blocked check is made.
        if (!obj.getObjectType().isContainer())
            throw nsSpiException.newException("spi13");

        if (((modifiers != null) && (modifiers.getBlockKey() == 1)) ||
            !blockedCache.containsKey(obj.getObjectType()))
        {
            ObjectEntryEnumeration objEntryEnum;

            objEntryEnum = new ChildObjectEntryEnumerationImpl(obj, modifiers, true);

            return objEntryEnum;
        }
        else
        {
            return new DefaultObjectEntryEnumeration();
        }
    }

    /**
     *  Gets the ObjectType for a class name from the schema of the object's tree.
     *
     *@param  obj                    an object entry in the tree
     *@param  className              name of the class
     *@return                        an ObjectType object
     *@exception  SPIException
     */
    public ObjectType getObjectType(ObjectEntry obj, String className) throws SPIException
    {
        return getSchema(obj.getRoot().getName()).getObjectType(className);
    }


    /**
     *  Gets multiple ObjectTypes in a single call. Each object type returned matches an objectFDN
     *  at the same array index. All FDNs are read in the tree of the object entry that is
     *  passed as an argument.
     *
     *@param  tree                   an object entry in the tree
     *@param  objectFDN              names of the objects
     *@return                        an array of ObjectType objects
     *@exception  SPIException
     */
    public ObjectType[] getObjectType(ObjectEntry tree, String objectFDN[]) throws SPIException
    {
        // Each FDN is read with its own context, which is freed and reset to null after every
        // element. The next iteration's finally then never frees a stale context. The first
        // failure aborts the whole call.
        String treeName = tree.getRoot().getName();
        NDSSchema schema = getSchema(treeName);
        ObjectType ot[] = new ObjectType[objectFDN.length];
        JCContext ctx = null;

        for (int i = 0; i < objectFDN.length; i++)
        {
            if (objectFDN[i].equals("[Public]") || objectFDN[i].equals("[Root]"))
            {
                ot[i] = new ObjectType("Top", this, false);
                continue;
            }

            try
            {
                ctx = getContext(treeName, objectFDN[i], 2);

                JCEntryInfo info = JClient.getEntryInfo(ctx, 2048);
                String baseClass = info.getBaseClass();
                ot[i] = schema.getObjectType(baseClass);
            }
            catch (JCEntryInfoEmptyFieldException e)
            {
                throw resolveSPIException(e, "");
            }
            catch (JCException e)
            {
                throw resolveSPIException(e, "");
            }
            finally
            {
                if (ctx != null)
                {
                    ctx.free();
                    ctx = null;
                }
            }
        }

        return ot;
    }

    /**
     *  Gets a list of ObjectTypes that define the format of the ObjectType.
     *  No checks are performed to confirm that this object actually exists.
     *
     *@param  obj  ObjectEntry for the ObjectType
     *@return      an array of ObjectType objects
     */
    public ObjectType[] getObjectTypes(ObjectEntry obj)
    {
        ObjectType objectTypes[] = null;

        try
        {
            NDSSchema schema = getSchema(obj.getRoot().getName());

            ClassDefinition classes[] =
                schema.getSchemaDefinition().getEffectiveClasses(obj.getObjectType().getName());
            objectTypes = new ObjectType[classes.length];

            for (int i = 0; i < classes.length; i++)
            {
                objectTypes[i] = schema.getObjectType(classes[i].getName());
            }
        }
        catch (SPIException e)
        {
        }

        return objectTypes;
    }

    public NSObject getDetails(ObjectEntry obj, ObjectEntry serverOE) throws SPIException
    {
        return getDetailsImpl(obj, serverOE);
    }

    /**
     *  Retrieves the details for a given Object.
     *
     *@param  obj             an ObjectEntry for the requested Object
     *@return                 an NSObject holding the object's attributes
     *@exception  SPIException
     */
    public NSObject getDetails(ObjectEntry obj) throws SPIException
    {
        return getDetailsImpl(obj, null);
    }

    public NSObject getDelayedAttibuteDetails(ObjectEntry objEntry, String[] delayedAttrStrings)
        throws SPIException
    {
        return getDelayedAttibuteDetails(objEntry, delayedAttrStrings, null);
    }

    /**
     * Reads every attribute of the object's class and its auxiliary classes, except the delayed
     * ones. The delayed attributes are reported only by name, and only when they hold values. A
     * null list means none are delayed.
     */
    public NSObject getDelayedAttibuteDetails(ObjectEntry objEntry, String[] delayedAttrStrings,
                                              ObjectEntry serverOE) throws SPIException
    {

        if (delayedAttrStrings == null)
            delayedAttrStrings = new String[0];

        try
        {
            ArrayList classDefList = new ArrayList(10);
            //add object's class first
            classDefList.add(getClassDefinition(objEntry, objEntry.getObjectType().getName()));
            //then read class and add all auxList
            ObjectAttribute tmpattrarr[] =
                getAttributesImpl(objEntry, new String[]{"Object Class"}, 0, null, serverOE);
            // A missing "Object Class" value means the entry cannot be described, so it is
            // reported as spi14.
            if (tmpattrarr.length == 0 || tmpattrarr[0] == null)
                throw nsSpiException.newException("spi14");

            Enumeration objClassVals = tmpattrarr[0].getValueComponents();
            while (objClassVals.hasMoreElements())
            {
                ClassDefinition tmpClassDef =
                    getClassDefinition(objEntry, objClassVals.nextElement().toString());
                // Only auxiliary classes are added. The base class was added first, and the other
                // Object Class values are its superclasses, which the walk does not add.
                if (tmpClassDef.isAuxiliary())
                    classDefList.add(tmpClassDef);
            }

            //then get all the attributes of all above mentioned classes but exclude the
            // delayed attributes
            HashMap attrToGetMap = new HashMap(100);
            ListIterator classdefIt = classDefList.listIterator();
            while (classdefIt.hasNext())
            {
                ClassDefinition tmpClassDef = (ClassDefinition) classdefIt.next();
                AttributeDefinition[] manAttrs = tmpClassDef.getMandatoryAttributes();
                AttributeDefinition[] optAttrs = tmpClassDef.getOptionalAttributes();

                for (int midx = 0; midx < manAttrs.length; midx++)
                {
                    boolean foundInDelayed = false;
                    String maName = manAttrs[midx].getName();
                    for (int delayidx = 0; delayidx < delayedAttrStrings.length; delayidx++)
                    {
                        if (maName.equalsIgnoreCase(delayedAttrStrings[delayidx]))
                        {
                            foundInDelayed = true;
                            break;
                        }
                    }
                    // if this attribute is not delayed, put it in the map
                    if (foundInDelayed == false)
                        attrToGetMap.put(maName.toLowerCase(), maName);
                }

                for (int oidx = 0; oidx < optAttrs.length; oidx++)
                {
                    boolean foundInDelayed = false;
                    String oaName = optAttrs[oidx].getName();
                    for (int delayidx = 0; delayidx < delayedAttrStrings.length; delayidx++)
                    {
                        if (oaName.equalsIgnoreCase(delayedAttrStrings[delayidx]))
                        {
                            foundInDelayed = true;
                            break;
                        }
                    }
                    if (foundInDelayed == false)
                        attrToGetMap.put(oaName.toLowerCase(), oaName);
                }
            }

            String[] attrToReadArr = new String[attrToGetMap.size()];
            Collection attrValCollection = attrToGetMap.values();
            // The attribute order follows HashMap iteration and is not the schema order.
            attrToReadArr = (String[]) attrValCollection.toArray(attrToReadArr);

            ObjectAttribute objAttrsRead[] =
                getAttributesImpl(objEntry, attrToReadArr, 0, null, serverOE);

            //Lets see which of the delayed attributes have values - in valuedDelayedAttrs
            String valuedDelayedAttrStrings[] = null;

            // Skips the presence query when nothing is delayed.
            if (delayedAttrStrings.length == 0)
                valuedDelayedAttrStrings = new String[0];
            else
                valuedDelayedAttrStrings = getAttributesPresent(objEntry, delayedAttrStrings);

            // No delayed Attributes present?
            if (valuedDelayedAttrStrings == null)
                valuedDelayedAttrStrings = new String[0];

            //result can contain null values, as getAttributesImpl masks errors
            Vector attributeVec = new Vector(objAttrsRead.length + valuedDelayedAttrStrings.length);

            // now combine the attributes read and the delayed attributes present
            for (int aridx = 0; aridx < objAttrsRead.length; aridx++)
            {
                if (objAttrsRead[aridx] != null) //ignore masked null value
                    attributeVec.addElement(objAttrsRead[aridx]);
            }

            for (int daidx = 0; daidx < valuedDelayedAttrStrings.length; daidx++)
            {
                // Delayed entries are added as name strings, not ObjectAttributes, so the vector
                // holds mixed types.
                if (valuedDelayedAttrStrings[daidx] != null) //ignore masked null value
                    attributeVec.addElement(valuedDelayedAttrStrings[daidx]);
            }

            // Null attributes were dropped above, because getAttributesImpl returns null in place
            // of attributes that failed to read.
            return new NDSObjectImpl(objEntry, attributeVec, 0);
        }
        catch (NamespaceException x)
        {
            throw resolveSPIException(x, "");
        }
    }

    /**
     *  Reads all attributes of the object and wraps the non-null ones in an NSObject
     */
    private NSObject getDetailsImpl(ObjectEntry obj, ObjectEntry serverOE) throws SPIException
    {
        try
        {
            // A null name list asks for all attributes. Null slots from masked read errors are
            // skipped below.
            ObjectAttribute attrs[] = getAttributes(obj, null, serverOE);
            Vector attributeVec = new Vector(attrs.length);
            for (int i = 0; i < attrs.length; i++)
            {
                if (attrs[i] != null)
                    attributeVec.addElement(attrs[i]);
            }

            return new NDSObjectImpl(obj, attributeVec, 0);
        }
        catch (NamespaceException e)
        {
            throw resolveSPIException(e, "");
        }
    }

  // Returns the cached details for the key, reading and caching them when absent
  public NSObject getDetails(ObjectEntry obj, Object key) throws SPIException {
    // Cached details are reused as long as the key is kept; freeDetails removes them.
    NSObject nsObject = nsObjectLookupTable.getDetails(key, obj);

    if (nsObject == null) {
      nsObject = getDetails(obj);
      nsObjectLookupTable.setDetails(key, nsObject);
    }

    return nsObject;
  }

  public void freeDetails(Object key, ObjectEntry obj) {
    nsObjectLookupTable.freeDetails(key, obj);
  }

  public void freeDetails(Object key) {
    nsObjectLookupTable.freeDetails(key);
  }

  public Rights getObjectEffectiveRights(ObjectEntry objForInquire, ObjectEntry trustee) throws SPIException {
    JCContext ctx = null;

    try {
      // The trustee is turned into a full, rooted name before the query, because rights are
      // checked against that distinguished name.
      String fullName = pseudoFilter(getUnrootedName(trustee), trustee.getRoot().getName());

      ctx = getContext(objForInquire, 66);

      long privileges = ctx.getEffectivePrivileges(fullName, "[Entry Rights]");

      return new NDSObjectRightsImpl(new JCAclValue(null, 0, 0L, null, null, fullName, privileges));
    } catch (JCException e) {
      throw resolveSPIException(e, "");
    } finally {
      if (ctx != null) {
        ctx.free();
      }
    }
  }

  public Rights getPropertyEffectiveRights(ObjectEntry objForInquire, ObjectEntry trustee, String attrName)
      throws SPIException {
    String[] attrs = new String[1];

    attrs[0] = attrName;

    return getPropertyEffectiveRights(objForInquire, trustee, attrs)[0];
  }

  public Rights[] getPropertyEffectiveRights(ObjectEntry objForInquire, ObjectEntry trustee, String[] attrNames)
      throws SPIException {
    JCContext ctx = null;

    try {
      final NDSPropertyRights rights[] = new NDSPropertyRights[attrNames.length];

      String fullName = pseudoFilter(getUnrootedName(trustee), trustee.getRoot().getName());

      ctx = getContext(objForInquire, 66);

      // An empty attribute list returns an empty array without querying. A null first name means
      // all attribute rights, and then only index 0 is filled.
      if (0 < attrNames.length) {
        if (null == attrNames[0]) {
          String attrName = new String("[All Attributes Rights]");
          long privileges = ctx.getEffectivePrivileges(fullName, attrName);

          rights[0] = new NDSPropertyRightsImpl(new JCAclValue(attrName, 0, 0L, null, attrName, fullName, privileges));
        } else if ((1 == attrNames.length) && (null != attrNames[0])
            && attrNames[0].equalsIgnoreCase("[All Attributes Rights]")) {
          long privileges = ctx.getEffectivePrivileges(fullName, attrNames[0]);

          rights[0] = new NDSPropertyRightsImpl(new JCAclValue(attrNames[0], 0, 0L, null, attrNames[0], fullName,
              privileges));
        } else {
          JCReadFilter attrFilter = new JCReadFilter(false, null, attrNames);

          attrFilter.privilegeDN = fullName;

          JCValue[] values = JClient.readEntry(ctx, 2L, attrFilter);

          // The entries of the result line up with the values the directory returned, not
          // necessarily with the order of attrNames; if fewer come back, the trailing slots stay
          // null.
          for (int i = 0; i < values.length; i++) {
            JCValue attrObj = values[i];

            rights[i] = new NDSPropertyRightsImpl(new JCAclValue(attrObj.attributeName, 0, 0L, null,
                                                                 attrObj.attributeName, fullName, attrObj.toNumber()));
          }
        }
      }

      return rights;
    } catch (JCException e) {
      throw resolveSPIException(e, "");
    } finally {
      if (ctx != null) {
        ctx.free();
      }
    }
  }

  public Map<String, NDSPropertyRights> getOrderedPropertyEffectiveRights(ObjectEntry objForInquire,
      ObjectEntry trustee, String[] attrNames) throws SPIException {
    JCContext ctx = null;

    try {
      final NDSPropertyRights rights[] = new NDSPropertyRights[attrNames.length];
      Map<String, NDSPropertyRights> attMap = new HashMap<String, NDSPropertyRights>();

      String fullName = pseudoFilter(getUnrootedName(trustee), trustee.getRoot().getName());

      ctx = getContext(objForInquire, 66);

      if (0 < attrNames.length) {
        if (null == attrNames[0]) {
          String attrName = new String("[All Attributes Rights]");
          long privileges = ctx.getEffectivePrivileges(fullName, attrName);

          rights[0] = new NDSPropertyRightsImpl(new JCAclValue(attrName, 0, 0L, null, attrName, fullName, privileges));
          attMap.put(attrName, rights[0]);
        } else if ((1 == attrNames.length) && (null != attrNames[0])
            && attrNames[0].equalsIgnoreCase("[All Attributes Rights]")) {
          long privileges = ctx.getEffectivePrivileges(fullName, attrNames[0]);

          rights[0] = new NDSPropertyRightsImpl(new JCAclValue(attrNames[0], 0, 0L, null, attrNames[0], fullName,
              privileges));
          attMap.put(attrNames[0], rights[0]);
        } else {
          JCReadFilter attrFilter = new JCReadFilter(false, null, attrNames);

          attrFilter.privilegeDN = fullName;

          JCValue[] values = JClient.readEntry(ctx, 2L, attrFilter);

          for (int i = 0; i < values.length; i++) {
            JCValue attrObj = values[i];

            rights[i] = new NDSPropertyRightsImpl(new JCAclValue(attrObj.attributeName, 0, 0L, null,
                                                                 attrObj.attributeName, fullName, attrObj.toNumber()));
            // Keys come from the names the directory returned, so callers look up rights by name
            // instead of by position.
            attMap.put(attrObj.attributeName, rights[i]);
          }
        }
      }

      return attMap;
    } catch (JCException e) {
      throw resolveSPIException(e, "");
    } finally {
      if (ctx != null) {
        ctx.free();
      }
    }
  }

  public void updateMOO(MOOManager MOOManagerObj, MOOManagerCallBack callBack) {
    updateMOOImpl(MOOManagerObj, callBack, null);
  }

  public void updateMOO(MOOManager MOOManagerObj, MOOManagerCallBack callBack, ObjectEntry serverObj) {
    updateMOOImpl(MOOManagerObj, callBack, serverObj);
  }

  private void updateMOOImpl(MOOManager MOOManagerObj, MOOManagerCallBack callBack, ObjectEntry serverObj) {
    int oeCnt = 0;

    int updateInterval = callBack.getUpdateInterval();

    ObjectEntry treeOE = MOOManagerObj.getTreeObjectEntry();

    String treeName = treeOE.getName();

    ObjectEntryEnumeration oeEenum = MOOManagerObj.getObjectEntryEnumeration();

    if (!oeEenum.hasMoreElements()) {
      callBack.finished(0);

      return;
    }

    ObjectOperation[] allOperations = MOOManagerObj.getAllObjectOperations();

    // This will store all the streams, if any, encountered while createOperationJCValues is being called
    ArrayList streamArrList = new ArrayList();
    JCValue[] allUpdateJCVals;

    try {
      allUpdateJCVals = createOperationJCValues(allOperations, streamArrList, treeName);
    } catch (SPIException ss) {
      callBack.handleException(ss, null);
      callBack.finished(0);
      return;
    }

    // If there are no updates, just exit
    if ((allUpdateJCVals == null) || (allUpdateJCVals.length == 0)) {
      callBack.finished(0);
      return;
    }

    while (oeEenum.hasMoreElements()) {
      ObjectEntry thisOE;

      try {
        thisOE = (ObjectEntry) oeEenum.nextElement();
      } catch (NoSuchElementException nsee) {
        break;
      }

      oeCnt++;
      DirectoryEventImpl event = new DirectoryEventImpl();
      String retVal;

      try {
        retVal = notifyDirectoryEventListeners(37, thisOE, null, event);

        if (retVal != null) {
          // A plain veto skips only this entry, without the completion notification; a veto that
          // applies to all ends the run at once, without calling finished.
          if ("VETO_RESPONSE_RESPONSE".equals(retVal)) {
            continue;
          } else if ("VETO_APPLY_ALL_RESPONSE".equals(retVal)) {
            return;
          }
        }

        // Get the context
        JCContext ctx = null;

        try {
          if (serverObj == null) {
            ctx = getContext(thisOE, 68);
          } else {
            ctx = getContext(thisOE, 68, serverObj);
          }

          modifyEntriesWithArray(ctx, allUpdateJCVals);

          // Modify all the stream values
          ListIterator lit = streamArrList.listIterator();

          while (lit.hasNext()) {
            ObjectAttribute streamObjAttr = (ObjectAttribute) lit.next();
            Enumeration streamValue = streamObjAttr.getValueComponents();

            // Only the first value component of each stream attribute is written.
            if (streamValue.hasMoreElements()) // modify only when there is some stream value
            {
              InputStream inStream = ((StreamValue) streamValue.nextElement()).getValue();

              // The buffer is sized by available(), and a single read fills it, so the whole
              // stream value is expected to be ready at once.
              byte sbuffer[] = new byte[inStream.available()];

              inStream.read(sbuffer);

              writeActualStreamBuffer(ctx, streamObjAttr.getName(), sbuffer);
            }
          }
        } catch (Exception x) {
          throw resolveSPIException(x, "");
        } finally {
          // Free the context
          if (ctx != null) {
            ctx.free();
          }
        }

        // Progress is reported every updateInterval processed entries, counted including vetoed or
        // failed ones, e.g. an interval of 10 reports at 10, 20, 30; an interval of 0 turns
        // progress reporting off, and a return of 1 from update stops the run early.
        if ((updateInterval != 0) && ((oeCnt % updateInterval) == 0)) {
          if (callBack.update(thisOE, oeCnt) == 1) {
            callBack.finished(oeCnt);

            return;
          }
        }
      }

      catch (Exception e) {
        if (callBack.handleException(e, thisOE) == 1) {
          callBack.finished(oeCnt);

          return;
        }
      }

      // The completion event is also sent for entries whose update failed, provided the callback
      // chose to continue.
      notifyDirectoryEventListeners(21, thisOE, null, event);
    }

    callBack.finished(oeCnt);
  }

  private JCValue[] createOperationJCValues(ObjectOperation[] operations, ArrayList streamArrList, String treeName)
      throws SPIException {
    JCValue[] retJCValues = null;
    ArrayList allAttrList = new ArrayList();

    for (int i = 0; i < operations.length; i++) {
      ObjectAttribute objAttr = operations[i].getObjectAttribute();

      // Mode 3 emits two groups of values for the same attribute, the 3 conversion and then the 5
      // conversion, and that order is kept in the list; mode 5 adds nothing, and an unknown mode
      // ends the conversion with an exception.
      switch (operations[i].getMode()) {
      case 1:

        Vector attrJCValVector = convertToJCValue(objAttr, 5, treeName);
        if (attrJCValVector.size() > 0) {
          allAttrList.addAll(attrJCValVector);

          // Stream attributes are noted apart because their content is written separately, after
          // the regular modification of each entry.
          if (objAttr.getAttributeDefinition().getSyntax() == NDSSyntax.SYN_STREAM) {
            streamArrList.add(objAttr);
          }
        }

        break;
      case 2:
        attrJCValVector = convertToJCValue(objAttr, 7, treeName);

        if (attrJCValVector.size() > 0) {
          allAttrList.addAll(attrJCValVector);
        }

        break;

      case 3:
        attrJCValVector = convertToJCValue(objAttr, 3, treeName);

        if (attrJCValVector.size() > 0) {
          allAttrList.addAll(attrJCValVector);
        }

        attrJCValVector = convertToJCValue(objAttr, 5, treeName);

        if (attrJCValVector.size() > 0) {
          allAttrList.addAll(attrJCValVector);

          if (objAttr.getAttributeDefinition().getSyntax() == NDSSyntax.SYN_STREAM) {
            streamArrList.add(objAttr);
          }
        }

        break;

      case 4:
        JCValue emptyJCValue = createEmptyJCValue(objAttr, 6);

        allAttrList.add(emptyJCValue);

        break;

      case 5:
        break;

      default:
        throw resolveSPIException(NamespaceException.UNSUPPORTED_OPERATION, "createOperationJCValues");
      }
    }

    // Pass ArrayList to a JCValue[], so that we have an array
    // containing all the JCValues that have to be processed
    if (allAttrList.size() > 0) {
      retJCValues = (JCValue[]) allAttrList.toArray(new JCValue[allAttrList.size()]);
    }

    // Returns null, not an empty array, when no operation produced a value; the caller treats both
    // the same way.
    return retJCValues;
  }

  public void update(NSObject obj, ObjectEntry serverOE) throws SPIException, SnapinVetoException {
    updateImpl(obj, serverOE);
  }

  public void update(NSObject obj) throws SPIException, SnapinVetoException {
    updateImpl(obj, null);
  }

  private void updateImpl(NSObject obj, ObjectEntry serverOE) throws SPIException, SnapinVetoException {
    boolean isNonAuxAttr = false;

    ObjectEntry oe = obj.getObjectEntry();
    ObjectAttribute[] nonAuxattr = null;
    ObjectAttribute[] auxAttr = null;
    ObjectAttribute[] modifiedAttr = null;
    Vector attributeVector = new Vector();

    // Inform all listeners about event
    DirectoryModifyEventImpl event = new DirectoryModifyEventImpl();

    String retVal = notifyDirectoryEventListeners(36, oe, null, obj, event);

    if ((retVal != null) && (retVal.length() > 0)) {
      throw new SnapinVetoException(retVal);
    }

    String[] addedAttributeNames = obj.getAddedAttributes();

    Hashtable auxClassAttribDefs = ((DefaultNSObject) obj).getAddedAttributeDefinitions();

    boolean hasAuxClassAdded = false;
    Vector mandAttribVec = new Vector();
    Vector optAttribVec = new Vector();
    nonAuxattr = new ObjectAttribute[addedAttributeNames.length];

    // Added attributes that are not part of an auxiliary class keep their position in nonAuxattr,
    // so slots for auxiliary names stay null; the clean-up below indexes it in the same way.
    for (int i = 0; i <= (addedAttributeNames.length - 1); i++) {
      if (auxClassAttribDefs.get(addedAttributeNames[i]) == null) {
        nonAuxattr[i] = obj.getAttribute(addedAttributeNames[i]);
        isNonAuxAttr = true;
      }
    }

    if (isNonAuxAttr) {
      setAttributeImpl(obj.getObjectEntry(), nonAuxattr, 2, serverOE, attributeVector);
    }

    for (int i = 0; i < addedAttributeNames.length; i++) {
      if (auxClassAttribDefs.get(addedAttributeNames[i]) != null) {
        hasAuxClassAdded = true;

        if (obj.isAttributeMandatory(addedAttributeNames[i]) == true) {
          mandAttribVec.addElement(addedAttributeNames[i]);
        } else {
          optAttribVec.addElement(addedAttributeNames[i]);
        }
      }
    }

    if (hasAuxClassAdded) {
      // Mandatory auxiliary attributes are set together with the class change; their stream
      // content is written separately, right after.
      setAuxAttribute(obj, mandAttribVec);

      for (int i = 0; i < mandAttribVec.size(); i++) {
        ObjectAttribute objAttr = obj.getAttribute("Object Class");

        objAttr = obj.getAttribute((String) mandAttribVec.elementAt(i));

        if ((objAttr != null) && (objAttr.getAttributeDefinition().getSyntax() == NDSSyntax.SYN_STREAM)) {
          addStreamValue(obj.getObjectEntry(), objAttr, 5, serverOE);
        }
      }
    }

    auxAttr = new ObjectAttribute[optAttribVec.size()];

    if (!optAttribVec.isEmpty()) {
      for (int i = 0; i < optAttribVec.size(); i++) {
        auxAttr[i] = obj.getAttribute((String) optAttribVec.elementAt(i));
      }
    }

    if (!optAttribVec.isEmpty()) {
      setAttributeImpl(obj.getObjectEntry(), auxAttr, 2, serverOE, attributeVector); // there is modification of few optional attributes..let
      // us merge all the attributes vector and pass them to
      // modifyAll
    }

    String[] modifiedAttributeNames = obj.getModifiedAttributes();

    modifiedAttr = new ObjectAttribute[modifiedAttributeNames.length];

    for (int i = 0; i < modifiedAttributeNames.length; i++) {
      modifiedAttr[i] = obj.getAttribute(modifiedAttributeNames[i]);
    }

    // Non-auxiliary added values, optional auxiliary values and modified values are all gathered
    // in attributeVector and sent in the single modifyAll call below.
    setAttributeImpl(obj.getObjectEntry(), modifiedAttr, 5, serverOE, attributeVector);

    // Messages for all the attributes, whether non aux, aux or modified, are applied together
    modifyAll(attributeVector, obj.getObjectEntry(), serverOE);

    // Local change tracking is cleared only after modifyAll returns, so a failed write leaves the
    // pending changes in place for a later retry.
    for (int i = 0; i < addedAttributeNames.length; i++) {
      if (auxClassAttribDefs.get(addedAttributeNames[i]) == null) {
        obj.clearAddedAttribute(addedAttributeNames[i]);
        nonAuxattr[i].clearAddedAttributeValues();
        nonAuxattr[i].clearDeletedAttributeValues();
        nonAuxattr[i].resetBeginningAttributeValues();
      }
    }

    if (!optAttribVec.isEmpty()) {
      for (int i = 0; i < optAttribVec.size(); i++) {
        obj.clearAddedAttribute((String) optAttribVec.elementAt(i));
        auxAttr[i].clearAddedAttributeValues();
        auxAttr[i].clearDeletedAttributeValues();
        auxAttr[i].resetBeginningAttributeValues();
      }
    }

    for (int i = 0; i < modifiedAttributeNames.length; i++) {
      modifiedAttr[i].clearDeletedAttributeValues();
      modifiedAttr[i].clearAddedAttributeValues();
      modifiedAttr[i].clearModifiedAttributeValues();

      // An attribute left without values after the modification is removed from the object as
      // well.
      if (modifiedAttr[i].getComponentCount() == 0) {
        try {
          obj.deleteAttribute(modifiedAttributeNames[i]);
          obj.clearDeletedAttribute(modifiedAttributeNames[i]);
        } catch (Exception x) {
          throw resolveSPIException(x, "");
        }
      }

      obj.clearModifiedAttribute(modifiedAttributeNames[i]);
      modifiedAttr[i].resetBeginningAttributeValues(); // this is to set the new value in beginning attr vector
    }

    // Processing the deleted attribute list
    String[] deletedAttributeNames = obj.getDeletedAttributes();

    // Deleted attributes are sent one by one after the combined modification.
    for (int i = 0; i < deletedAttributeNames.length; i++) {
      deleteAttributeImpl(obj.getObjectEntry(), deletedAttributeNames[i], serverOE);
      obj.clearDeletedAttribute(deletedAttributeNames[i]);
    }

    // Inform about completion of event
    notifyDirectoryEventListeners(20, oe, null, obj, event);
  }

  public MODObject getMODDetails(ObjectEntryCollection oeCollection, Object key) {
    MultiObjModificationNamespaceImpl modNamespace = new MultiObjModificationNamespaceImpl(this,
                                                                                           nsObjectLookupTable);
    return modNamespace.getMODDetails(oeCollection, key);
  }

  public void updateMultipleObjects(ObjectEntryCollection collection, MODObject referenceObj,
                                    MultiObjModificationCallBack callBack) {
    MultiObjModificationNamespaceImpl modNamespace = new MultiObjModificationNamespaceImpl(this,
                                                                                           nsObjectLookupTable);

    modNamespace.updateMultipleObjects(collection, referenceObj, callBack);
  }

  /**
   *  Returns the full distinguished name of the given entry object.
   *
   * @param obj  a reference to entry to get the distinguished name of
   * @return     the distinguished name, or the NDS root if the given object is the root
   *                         ObjectEntry.
   */
  public String getFullName(ObjectEntry obj) {
    String unrootedName = getUnrootedName(obj);

    // An empty unrooted name stands for the root entry itself, so no name is added in front of the
    // root name.
    if (unrootedName.equals("")) {
      return obj.getRoot().getName();
    } else {
      return unrootedName + obj.getRoot().getName();
    }
  }

   public String getFullyTypedName(ObjectEntry obj)
   {
      // Try JClient first
      JCContext ctx = null;
      try
      {
         ctx = getContext(obj, 2);
         // Set base DN & delimiters (required before calling resolve())
         ctx.setBaseDN(null, TYPEDNAMEDELIMITERS);

         JCEntryInfo entry = JClient.getEntryInfo(ctx, 8192);
         StringBuffer DNBuff = entry.getEntryDN();
         int begPos = 0;
         int endPos = DNBuff.length() - 1;

         // A leading dot marks a rooted name and is skipped in the result.
         if ( DNBuff.charAt(0) == '.')
         {
            begPos = 1;
         }
         // Find the last unescaped equals sign, it belongs to the last component
         while( endPos >= 0)
         {
            if ( DNBuff.charAt(endPos) == '=')
            {
               if ( endPos >= 1 && DNBuff.charAt(endPos-1) == '\\')
               {
                  // Move past escaped equals sign
                  endPos--;
               }
               else
               {
                  // We've found the determining equal sign
                  endPos--;
                  break;
               }
            }
            // Move closer to the beginning
            endPos--;
         }

         // Move back to the unescaped dot in front of the last component
         while ( endPos >= 0)
         {
            if ( DNBuff.charAt(endPos) == '.')
            {
               if ( endPos >= 1 && DNBuff.charAt(endPos-1) == '\\')
               {
                  // Move past escaped dot sign
                  endPos--;
               }
               else
               {
                  // We've found the determining un-escaped dot
                  break;
               }
            }
            endPos--; // move backwards through input string
         }
         //Return the new substring if we have determined valid positions
         String retStr = null;
         try
         {
	         // substring(begPos, endPos) ends before the dot in front of the last component; if no
	         // such dot exists, endPos is -1 and this throws, and the name is then built from the
	         // parent chain instead.
	         retStr = DNBuff.substring(begPos, endPos);
         }
         catch (Exception e)
         {
        	// non-fatal, we'll use our own code to determine the name
         }
         if (retStr != null && retStr.length() > 0)
         {
             return retStr;
         }
      }
      catch (SPIException e)
      {
         Debug.out("Exception getting fully typed name: " + e.toString(), 1);
      }
      catch (JCException e)
      {
         Debug.out("Exception getting fully typed name: " + e.toString(), 1);
      }
      catch (JCEntryInfoEmptyFieldException e)
      {
         Debug.out("Exception getting fully typed name: " + e.toString(), 1);
      }
      finally
      {
         if (ctx != null)
         {
            ctx.free();
         }
      }

      // Build the name from the object entries instead
      StringBuffer objName = new StringBuffer( 30);
      String[] namingAttribute = null;
      // The name is built leaf first as type=name components, stopping before the root entry, at the
      // first object from another namespace and at one of a class with no naming attribute (the
      // [Root] pseudo-object, which a link to the tree root reads back as: the root's name is empty).
      while (null != obj.getParent())
      {
         // stop at the first object that is not in this namespace
         if (obj.getObjectType().getNamespace() instanceof NDSNamespaceImpl)
         {
            try
            {
               namingAttribute = getNamingAttributesForObject(obj);
            }
            catch (Exception e)
            {
               Debug.out("Exception getNamingAttributesForObject: " + e.toString(), 1);
            }
            // If the naming attribute lookup failed, namingAttribute may be null or hold an
            // earlier object's value.
            if (namingAttribute.length == 0)
               break;
            objName.append(namingAttribute[0]).append(VALUE_STRING).append(obj.getName());
            if (( obj = obj.getParent()).getParent() != null)
               objName.append( SEP_STRING);
         }
         else
            break;
      }
      return objName.toString();
   }

   public String[] getNameComponents(ObjectEntry oe)
   {
      // Get the unrooted name first (without tree name)
      String objFDN = getUnrootedName(oe);

      // Chop the fully dotted name at unescaped dots
      Vector componentVec = new Vector();

      int len = objFDN.length();
      int begIndex = 0;
      boolean escaped = false;
      for (int i = 0; i < len; i++)
      {
    	  // A backslash escapes the next character, so an escaped dot does not split; "a\.b.c"
    	  // gives {"a\.b","c"}.
    	  if( escaped)
    		  escaped = false;
    	  else if (objFDN.charAt(i) == '\\')
    		  escaped = true;
    	  else if (objFDN.charAt(i) == '.')
    	     {
    	         componentVec.addElement(objFDN.substring(begIndex, i));
    	         begIndex = i+1;
    	     }
      }
      componentVec.addElement(objFDN.substring(begIndex,len));

      // Convert from vector to array and return
      String[] components = new String[componentVec.size()];
      componentVec.copyInto(components);
      return components;
   }

   public String getUnrootedName(ObjectEntry obj)
   {
	   // create the unrooted name of the object from its as-is names,
	   // leaving out the root-most entry.

	   StringBuffer objName = new StringBuffer(25);

	   if (obj.getObjectType().isFileSystem())
	   {
	      // Put wrapper around the file objects, they don't know their own types
	      StringBuffer fsObjBuf = new StringBuffer(30);
	      do {
	         String asIsName = obj.getAsIsName();
	         // Names ending in ':' are volumes and join the next part with no backslash, so "VOL:"
	         // and "dir" give "VOL:dir".
	         if (asIsName.charAt(asIsName.length() - 1) != ':' && fsObjBuf.length() > 0)
	            fsObjBuf.insert(0, asIsName + "\\");
	         else
	            fsObjBuf.insert(0, asIsName);

	         obj = obj.getAsIsParent();

	      } while(obj.getObjectType().isFileSystem());

	      // File system paths are wrapped in <fs> tags as the first component, ahead of the
	      // directory names.
	      objName.append("<fs>");
	      objName.append(fsObjBuf);
	      objName.append("</fs>");

	      objName.append(SEP_STRING);
	   }

	   while (null != obj.getAsIsParent())
	   {
		   // stop at the first object that is not in this namespace
		   if (obj.getObjectType().getNamespace() instanceof NDSNamespaceImpl)
		   {
			   objName.append(obj.getAsIsName());
			   if (( obj = obj.getAsIsParent()).getAsIsParent() != null)
				   objName.append( SEP_STRING);
		   }
		   else
			   break;
	   }

	   return objName.toString();
   }

   public synchronized void authenticate(String dn, String tree, String password)
                                            throws SPIException
   {
      String loginTreeNameCache = null;
      JCContext newctx = null;
      boolean connectedByIp = false;

      if (initException != null) // set when initialization failed
			throw resolveSPIException(initException, "Authenticate");

		 // Passwords longer than 127 characters are rejected before any connection is made; a null
		 // password is treated as empty.
		 if (password != null && (password.length() > 127))
		 {
				throw nsSpiException.newException("spi2");
		 }
      if (password == null)
         password = "";

      ServerAndIpInfo saiInfo = new ServerAndIpInfo();
      tree = checkForLocaleDirectory(tree);  
      
      try
      {
    	  if( isIPAddress(tree, saiInfo) || isLocalHostAddress(tree, saiInfo) )
    	  {
    		  // (when tree is a IP address, saiInfo.ipAddress is now set)

    		  connectedByIp = true;
    		  // Connect & get context from 'tree'
    		  int addrType = 9;  // The ipv4 tree connect value
    		  // A colon can only appear in an IPv6 literal, so it selects address type 11 in place
    		  // of IPv4 type 9.
    		  if (saiInfo.ipAddress.indexOf(':') >= 0)
    		  {
    			  addrType = 11;  // IPv6
    		  }
    		  JCNetworkAddress netAddr = new JCNetworkAddress(addrType, saiInfo.ipAddress, saiInfo.ipPort);
    		  newctx = new JCContext();
    		  try
    		  {
    			  newctx.connect( 0L, netAddr);
    		  }
    		  catch (JCException e)
    		  {
    			  // Retry with the other connect mode if the first one is not supported
    			  if( e.getErrorCode() != -625)
    				  throw e;
    			  newctx.connect( 4L, netAddr);
    			  newctx.ping();
    		  }
    		  // Passing null returns the name of the tree that we just connected to
    		  tree = newctx.getCompatInfo(null); // Get the tree name first
    		  if (checkForSecureNCP)
    		  {
    			  checkAndSetSecureNCP(newctx, tree);
    		  }
    		  // Make the tree name a useful one before using it as a map key
    		  tree = getNameTreeDotted( tree);   // Before any setting of base DN
    		  newctx.setBaseDN( tree, DELIMITERS);
    		  setupServerDNInfo( newctx, saiInfo);
    	  }
    	  else
    	  {
			// Keep the tree name as given for the address cache
			loginTreeNameCache = tree;
			// Make the tree name a useful one before using it as a map key
			tree = getNameTreeDotted( tree);   // Before any setting of base DN

		     newctx = new JCContext();
			if (checkForSecureNCP)
			{
				checkAndSetSecureNCP(newctx, loginTreeNameCache);
			}
		     newctx.setBaseDN( tree, DELIMITERS);
		}
        // Ask for case insensitive password authentication where the library supports it
         try 
         {
	       	// Failure here is only logged, because older libraries may not provide this call at
	       	// all; catching Throwable also covers a missing method.
	       	newctx.setFlagSetFlags(2, 288, 0);
         }
         catch (Throwable te)
         {
        	Debug.out("Currently installed eDir library versions do not support authentication with case insensitive passwords");
        	Debug.out("  Exception: "+te.toString()+"\n");
         }

      // So we don't get duplicaded tree names in our Context Cache
      if (treeCache.get(tree) != null || contextCache.get(tree) != null)
      {
         JCContext oldctx = (JCContext)contextCache.get(tree);

         oldctx.free();
         freeFileSystemLicenseCache();
         clearCache( tree);
      }

		SPIException spiToThrow = null;

		try
		{
			int authCtxFlags = 68;

			if (specialModeExists)
			{
				if (accessConfidenceUseCount >= 1)
				{
					// Flags start at 68; in special mode with a positive use count, bits 2 and 4
					// are cleared and bit 8 set, giving 76; turning off dereferencing then clears
					// 0x40, leaving 12.
					authCtxFlags &= ~6;
					authCtxFlags |= 8;
				}
				if (disableDereferenceMode)
				{
					authCtxFlags &= ~0x40;
				}
			}
			// An empty password with the [Public] DN is an anonymous login, and the server address
			// is cached once per given tree name.
			if (password.length() == 0 && dn.equalsIgnoreCase("[Public]"))  
			{
				// Anonymous login
				if (!connectedByIp)  // cache the server address found for this tree name
				{
					if( cache == null)
						cache = NScache.getInstance();
				   	if( cache.getObject( loginTreeNameCache) == null)
				   	{
						newctx.resolve( 2, "");

						String addressId = getIpAddressFromTreeName( newctx);
						if (addressId != null)
						{
				   			cache.addObject( loginTreeNameCache, addressId);
						}
				   	}

				}

   				try
   				{
   					newctx.login();
   				}
   				catch (JCException jce)
   				{
					secureRetryLogin( newctx, jce, null);
   				}
			}
			else
			{
				newctx.resolve(authCtxFlags, dn);

				// Do login here:
				try
				{
					newctx.login( password);
				}
				catch (JCException jce)
				{
					secureRetryLogin( newctx, jce, password);
				}
			}
		}
		// The context may not be resolvable, but the login can still
		// have succeeded.

		catch (JCException je)
		{
			// Error -6042 maps to its own message. Only error -223 lets the method go on, because
			// the login itself succeeded; that exception is thrown after the context has been
			// cached.
			if (je.getErrorCode() == -6042)
			{
				spiToThrow = nsSpiException.newException("spi24");
			}
			else
			{
				spiToThrow = resolveSPIException(je, "Authenticate");
			}
			if (je.getErrorCode() != -223)
				throw spiToThrow; // continue if authenticated okay
		}
		if (!connectedByIp)
		{
			setupServerIpInfo( newctx, saiInfo);
			setupServerDNInfo( newctx, saiInfo);
		}

		// Reset the context's connection; failures are ignored
	    try
		{
        	// A null address here resets the connection state, and any error from it is ignored.
        	newctx.connect( 0L, (JCNetworkAddress)null);
		}
		catch (JCException e)
		{
		}

				// The new context becomes the default for this tree; the cache maps are keyed by
				// the dotted tree name.
				currentTree = tree;  // we are now on this tree as our default
				contextCache.put(tree, newctx);
        defaultConnectionInfoCache.put( tree, saiInfo);
				treeCache.put(tree, "");

   			if( spiToThrow != null )
   				throw spiToThrow;
   		}
   		catch (JCException e)
		{
      		throw resolveSPIException(e, "Authenticate");    				
    	}
    }

	
	// Reads a setting through SystemConfig when that class is available
	private String getSystemConfig(String confKey, String defaultValue)
	{
	    String confPath = "";
	    // This is double-checked so the class lookup runs only once; when SystemConfig is missing,
	    // the method stays null and the default value is always returned.
	    if (firstWriteConf) // do once
	    {
	       synchronized (firstLockConfObject)
	       {
	          if (firstWriteConf)
	          {
	            try
	            {
	               iman_D = Class.forName("com.novell.emframe.dev.config.SystemConfig");
	               sysConfig_ReflectedMethod = iman_D.getMethod("getSetting", confKey.getClass(), defaultValue.getClass());
	            }
	            catch (Throwable te)
	            {
	               sysConfig_ReflectedMethod = null;
	            }
	            firstWriteConf = false;
	          }
	       }
	    }
	    if (sysConfig_ReflectedMethod != null && null != iman_D)
	    {
	       try
	       {
	         confPath = (String) sysConfig_ReflectedMethod.invoke(iman_D.newInstance(), confKey, defaultValue);
	       }
	       catch (Throwable te)
	       {
	          Debug.out("");
	       }
	    }
	    // A null or empty setting from SystemConfig falls back to the default value.
	    if (null != confPath && confPath.length() > 0)
	    {
	       return confPath;
	    }
	    return defaultValue;
	}


	private String checkForLocaleDirectory(String tree) 
	{

		String hostAddress = null;
		String command = null;
		String fileContent = null;
		int port = 524;

        // Only plain tree names are checked; when a local eDirectory serves the same tree, its
        // address replaces the tree name so the login connects by IP.
        if (isTreeName(tree))
		{
       	    try
			{
				String nsPlatform = NSUtil.getPlatform();
				if (nsPlatform.equalsIgnoreCase("windows"))
				{
					hostAddress = getLocalHostAddress();
					tree = matchLocaleDirWithLoginTree(tree, hostAddress, port);
					
				} else 
				{
					String IPAndPort = "";
					String instanceFilePath = getSystemConfig("EDir_Instance_File_Path", "/etc/opt/novell/eDirectory/conf/.edir/instances.0");//get the value from SystemConfig 
					Debug.out("instanceFilePath : " + instanceFilePath, 2);
					File file = new File(instanceFilePath);
					if (file.exists() && file.canRead()) 
					{
						fileContent = readeDirectoryInstanceContent(file);
						File confFile = new File(fileContent == null ? "" : fileContent);
						if (null != confFile && confFile.exists() && confFile.canRead()) 
						{
							try 
							{
								// Command to get IP address and Port from the configuration file
								command = "ndsconfig get n4u.server.interfaces --config-file '"
										+ fileContent.replace("'", "'\\''") + "' | grep n4u";
								Debug.out("command......... : " + command, 2);
								IPAndPort = runCommandReturnOutput(command);  
								
								//Read the file directly when ndsconfig gives no result
								if(null == IPAndPort) 
								{								
									IPAndPort = getValueForKey(fileContent, "n4u.server.interfaces") ;								
								}
								
								if (null != IPAndPort && IPAndPort.length() > 0) 
								{								    
								    String[] properties = new String[2];
								    //The result may come without the "key=" part
								    if (IPAndPort.contains("=")) 
								    {
                                        properties = IPAndPort.split("=");
                                    } else {
                                        properties[0] = "";
                                        properties[1] = IPAndPort;
                                    }
									String[] ipPorts = getIPAndPorts(properties);
									
										// getIPAndPorts yields address/port pairs, so more than
										// two entries means several interfaces; exactly two is one
										// "addr@port" pair and a single entry is a port on its
										// own.
										if (null != ipPorts && ipPorts.length > 2) //When more than one IP Present
										{											
										    String orginalTreeName = tree;											
											for (int i = 0; i < ipPorts.length; i++) {												
											    String s = ipPorts[i];
											    ++i;  
											    // Entries alternate address then port, so the loop
											    // steps two at a time; the first address whose local
											    // server reports the same tree name replaces the
											    // tree, and if none matches the original tree name
											    // is returned.
											    tree = matchLocaleDirWithLoginTree(tree, s, Integer.parseInt(ipPorts[i]));
											    if(orginalTreeName.equalsIgnoreCase(tree) == false) {
    											    return tree;
											    } 
	                                        }
											return tree;
								    } else if (null != ipPorts && ipPorts.length > 1) 
										{ // This is for only one interface present in the nds.conf file 
										
										    // A dot after the first character is taken as an IPv4
										    // address; otherwise the entry is not used as an
										    // address and the local host address is used instead.
										    if (ipPorts[0].indexOf(".") > 0) 
											{
                                                hostAddress = ipPorts[0];
                                            } 
										    else 
										    {
                                                hostAddress = getLocalHostAddress();												
                                            }
										    port = Integer.parseInt(ipPorts[1]);										    
										} 
									else if(null != ipPorts && ipPorts.length == 1) 
											{ // This is for only one port present in the nds.conf file 															
											 hostAddress = getLocalHostAddress();
											 port = Integer.parseInt(ipPorts[0]);
											}
										
										Debug.out("nds.conf file port value :" + port, 2);	
									tree = matchLocaleDirWithLoginTree(tree, hostAddress, port);	
										
								} else 
								{ //no interfaces found, use the local host on the default port
															
									hostAddress = getLocalHostAddress(); 
									port = 524;									
									tree = matchLocaleDirWithLoginTree(tree, hostAddress, port);
									
								}

							} catch (IOException e)
							{
								Debug.out("IOException......while executing command");
								
							}

						}
					}
					
				}

			}catch (UnknownHostException e)
		    {
		    	Debug.out("Exception while getting local Address......", 2);
		    } catch(NumberFormatException e2) {
		    	// Any non-numeric port from the configuration ends the lookup, and the tree name
		    	// is returned as it was passed in.
		    	Debug.out("Invalid Port : "+port, 2);			    	
		    }
	 	}

	return tree;
	}
	
	// Runs the command through sh and returns the first line of its output
	private String runCommandReturnOutput(String command) throws IOException  
	{		
		ShellCommand cmd = new ShellCommand("sh");
		cmd.feedInput(command);
		cmd.stdin.close();
		cmd.waitFor();
		if (cmd.exitValue() != 0) 
		{			 
		    Debug.out(command + " Command execution failed...");
		}
		String IPAndPort = cmd.stdout.readLine();
		return IPAndPort;
	}
	
	private String getValueForKey(String file, String key) {
       String value = null;  
       try {
           File f = new File(file);
           if (f.exists()) { 
               Properties pro = new Properties();
               FileInputStream in = new FileInputStream(f);
               pro.load(in);
               value = pro.getProperty(key); 
           }
       } catch (IOException e) {            
       }      
       return value;
   }
	
	
	// Returns the host address in place of the tree name when a local eDirectory
	// answers on that address and the address maps to the same tree name.
	private String matchLocaleDirWithLoginTree(String tree, String hostAddress, int port) 
	{		
		int addrType = 9;  // The ipv4 tree connect value
	    if (hostAddress.indexOf(':') >= 0)
	    {
	       addrType = 11;  // IPv6
	    }
	    JCNetworkAddress netAddrr = new JCNetworkAddress(addrType, hostAddress, port);							    	
		JCContext dummyctx = null;
		boolean isLocaleDirPresent = false;
		try
		{	
			dummyctx = new JCContext();
			if(null != netAddrr)
			{
				// This connect only probes whether a server answers; the context is always freed
				// in the finally block.
				dummyctx.connect(0L, netAddrr);
				isLocaleDirPresent = true;
				
			} else {				
				isLocaleDirPresent = false;			
			
			}
						
		} catch (JCException e) 
		{
			Debug.out("Local eDirectory connection failed....", 2);
			isLocaleDirPresent = false;			
		
		} finally 
		{			
			if (dummyctx != null)
			{
				dummyctx.free();
				
			}
		}
		// The tree name is looked up even when the connect failed, but it only replaces the tree
		// when the connect succeeded and the names match, ignoring case.
		String treeName = getTreeNameFromID(hostAddress);
		Debug.out("treeName : " + treeName + " get it from the hostAddress : " + hostAddress, 2);
		if(isLocaleDirPresent )
		{	//the tree name of the address must match the login tree
				if(tree.equalsIgnoreCase(treeName))
				{			
				tree = hostAddress;			
				}
		}
		return tree;
	}
	
	private String[] getIPAndPorts(String[] properties)
	{		
		String[] ipports = null;
		if(properties[1].contains(",")) //multiple IP
		{
			 String[] ipport = properties[1].split(",");
			 int k = 0;
             ipports = new String[ipport.length*2]; 
             for(int i = 0; i < ipport.length; i++) 
             {
                 String[] splitData = ipport[i].split("@");
                    ipports[k]=splitData[0]; 
                     ++k;
                    ipports[k]=splitData[1]; 
                     ++k;
             }                     
		}else 
		{ //when only single IP
           // A single "addr@port" gives two entries and a bare port gives one, which the caller
           // tells apart by array length.
           ipports = properties[1].split("@");
		} 
		return ipports;
	}
		
	private String getLocalHostAddress() throws UnknownHostException
	{
		String hostAddress;
		InetAddress ipAddress;
		ipAddress = InetAddress.getLocalHost();
		hostAddress = ipAddress.getHostAddress();
		return hostAddress;
	}	
	
	// Returns the first line of the file, "" on read errors
	private String readeDirectoryInstanceContent(File file)
	{
		FileInputStream fis = null;
		BufferedInputStream bis = null;
		DataInputStream dis = null;
		String fileContent = null;
		try
		{
			// Creating new file instance
			fis = new FileInputStream(file);
			// Creating new BufferedInputStrem by passing FileInputStream instance			
			bis = new BufferedInputStream(fis);
			dis = new DataInputStream(bis);
			if (dis.available() != 0) 
			{
				// Read the first line
				fileContent = dis.readLine(); 
			}
		} catch (FileNotFoundException e)
		{
			Debug.out(file + " File is not exist", 2);
			fileContent = "";
		} catch (IOException e)
		{			
			Debug.out(file + " File IOException ", 2);
			fileContent = "";
		} finally {
			try 
			{				
				fis.close();
				bis.close();
				dis.close();
			} catch (IOException e) 
			{
				Debug.out(" Not able to close the file streams connections ", 2);
			}
			
		}
		return fileContent;
		
	}

   private String getIpAddressFromTreeName( JCContext ctx)
   		throws JCException
   {
   	String addressId = null;  // for part of returning value
   	JCNetworkAddress netAddr = ctx.getConnectedAddress();

   	// bytes 2 to 5 hold the IPv4 address
	int 	aType 	= netAddr.getType();
	byte[] 	rawAddress 	= netAddr.getAddress();
   	if (aType == 9 && rawAddress.length == 6)
   	{
   		StringBuffer ipbuff = new StringBuffer();

	    ipbuff.append( NSUtil.byteToDecimal( rawAddress[2]));  ipbuff.append( '.');
	    ipbuff.append( NSUtil.byteToDecimal( rawAddress[3]));  ipbuff.append( '.');
	    ipbuff.append( NSUtil.byteToDecimal( rawAddress[4]));  ipbuff.append( '.');
	    ipbuff.append( NSUtil.byteToDecimal( rawAddress[5]));
	    addressId = ipbuff.toString();
   	}
   	else if (aType == 11 && rawAddress.length == 18)  // IPv6
   	{
   		  // bytes 2 to 17 hold the IPv6 address
   		  byte tmpAddr[] = new byte[16];
   		  System.arraycopy(rawAddress, 2, tmpAddr, 0, 16);
   		  InetAddress addr = null;
   		  try
   		  {
   		    addr = InetAddress.getByAddress(tmpAddr);
   		  }
   		  catch( UnknownHostException e1)
   		  {
   		  }
   		  addressId = addr.getHostAddress();
   	}
   	else
   	{
   		// In any case, create something to return that will hopefully be
   		// at least partially useful.
   		addressId = netAddr.toString();
   	}
   	return addressId;
   }

   private void secureRetryLogin( JCContext sctx, JCException jce, String pswd)
   		throws JCException, SPIException
   {
		// Error -6089 means the operation touched an encrypted attribute over an insecure channel.
		// It is retried once over secure NCP, and secure mode is cleared again afterwards; if the
		// retry throws, secure mode stays set.
		if (jce.getErrorCode() == -6089)
		{
			Debug.out("Login tried to access an Encrypted Attribute over an insecure channel. Trying secure");

			setSecureNCP( sctx);
			if (pswd == null)
				sctx.login();
			else
				sctx.login( pswd);

			// We do not want to keep the secure channel
			clearSecureNCP( sctx);
		}
		else  // let calling code handle anything else besides the secure channel error
		{
			throw jce;
		}
   }

   private void secureRetryModify( JCContext sctx, JCException jce, JCValue[] modItemsAll)
		throws JCException, SPIException
	{
		// This uses the same -6089 rule as secureRetryLogin, with the full modify list sent again
		// on the secure channel.
		if (jce.getErrorCode() == -6089)
		{
			Debug.out("Tried to modify an Encrypted Attribute over an insecure channel. Trying secure");

			setSecureNCP( sctx);
			JClient.modifyEntry( sctx, modItemsAll);
			// We do not want to keep the secure channel
			clearSecureNCP( sctx);
		}
		else  // let calling code handle anything else besides the secure channel error
		{
			throw jce;
		}
	}

   /**
    * Private class to hold ipAddress and exception return values
    */

   static class ServerAndIpInfo
   {
   	String ipAddress = null;  // Our connected server's IP address
   	int    ipPort 	 = 0;
   	SPIException ipSPIExcept = null;
   	String serverDN  = null;  // Our connected server's DN
   	SPIException dnSPIExcept = null;

   	// public default constructor for user of this class
   	public ServerAndIpInfo()
   	{
   	}
   }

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
      return internalGetTreeNameFromID( server );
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
      return internalGetTreeNameFromID( treeAddressID );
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

  static class ContextAddressInfo
  {
    boolean isIpAddress = false;
    String addressId = "";
    int ipPort = 0;

    public ContextAddressInfo()
    {
    }
  }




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
           return entry.getModificationTime();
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
        return new NDSPartitionServiceImpl( this, oe.getRoot() );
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
            // a naming error (spi1) or an unexpected one (spi6), with the exception's text
            exception = nsSpiException.newException( e instanceof NamespaceException ? "spi1" : "spi6", e.toString() );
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
                // Only the keys matter; the value is a placeholder.
                blockedCache.put( blocked[ i ], "" );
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
                       String realDN = resolveLeaf + "." + einfo.getEntryDN();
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
              netAddrs.addElement( new JCNetworkAddress(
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
            modItemsAll = ( JCValue[] ) entries.toArray( modItemsAll );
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

    /**
     * Tells the console's snap-ins of a deletion, move or rename of an entry, as the shell's
     * NSObjectEvents: a "Veto ..." event before the change, which a snap-in may veto, the event
     * itself after it.
     */
    private void postNSObjectEvent(String id, ObjectEntry oldValue, ObjectEntry newValue) throws SnapinVetoException
    {
        if (shell == null)
            return;
        NSObjectEvent event = new NSObjectEvent(this, id, oldValue, newValue);
        if (id.startsWith("Veto "))
            shell.postVetoableSnapinEvent(event);
        else
            shell.postSnapinEvent(event);
    }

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
                    return retVal;
                }
            }
        }
        return retVal;
    }
       
      /**
          * Notifies the listeners registered for the operation and object type.
          * Stops at the first listener that returns a non-empty string.
          * @return the first non-empty listener result, or the last result otherwise
       */
     
      private String notifyDirectoryEventListeners(int operation,
                                                   ObjectEntry oldValue,
                                                   ObjectEntry newValue,
                                                   NSObject obj,
                                                   DirectoryModifyEventImpl event){

          // Listeners are looked up by the key "operation,TYPENAME", where the type name is
          // upper-cased. A registration under a mixed-case type name would never match here. No
          // listeners for the key means the method returns null.
          ArrayList list = (ArrayList)directoryEventListeners.get(operation + "," +
                                                                  oldValue.getTypeName().toUpperCase());


          String retVal = null;
          if (list != null) {
              Iterator itr = list.iterator();

              while (itr.hasNext()){
                  DirectoryEventListener listener = ( DirectoryEventListener) itr.next();
                
                  //convert our ObjectAttributes to name value tables.
                  String[] modifiedAttributes = obj.getModifiedAttributes();
                  Hashtable modified = getAttributeValueTable(modifiedAttributes,
                                                              obj);
                  String[] addedAttributes = obj.getAddedAttributes();
                  Hashtable added = getAttributeValueTable(addedAttributes,
                                                           obj);
                  String[] deletedAttributes = obj.getDeletedAttributes();
                  Hashtable deleted = getAttributeValueTable(deletedAttributes,
                                                             obj);
                  ModifiedAttributeDefinition attributeDef =
                      new ModifiedAttributeDefinition(added,
                                                      modified,
                                                      deleted);
                  // A caller-supplied event is reused and overwritten in place. With several
                  // listeners, every listener sees the same event object, and its fields are reset
                  // before each call.
                  if (event == null) {
                      event = new DirectoryModifyEventImpl(operation,
                                                           oldValue,
                                                           newValue,
                                                           attributeDef);
                  }
                  else {
                      event.setOperation(operation);
                      event.setOldValue(oldValue);
                      event.setNewValue(newValue);
                      event.setModifiedAttributes(attributeDef);
                  }

                  retVal =
                      listener.handleDirectoryEvent(event);
                
                  // An empty string counts the same as null and does not stop the loop. So a later
                  // listener's null can replace an earlier empty result. The value returned is the
                  // last one seen.
                  if (retVal != null && retVal.length() > 0)
                      break;
              }
          }     
          return retVal;
      }

      private Hashtable getAttributeValueTable(String[] attributes,
                                               NSObject obj){
          Hashtable table = new Hashtable();
          ObjectAttribute attribute;

          // attributes must not be null, or this throws NullPointerException. An empty array gives
          // an empty table. A name whose getAttribute result is null would make Hashtable.put
          // throw.
          for (int i = 0; i < attributes.length; i++){
              attribute = obj.getAttribute(attributes[i]);
              table.put(attributes[i],attribute);
          }
          return table;

      }
      /*
              * Check if the name is a tree name only, i.e. it starts and ends with a dot
              */
      private boolean isTreeEntryOnly(String tree){
          // tree must be non-empty, or charAt(0) throws. A single "." counts as tree-only, because
          // its first and last character are the same dot.
          if (tree.charAt(0) == '.' &&
              tree.charAt(tree.length() -1) == '.')
              return true;
          return false;
      }
      /**
          * converts the tree name to dotted form ie. treename to
          * . treename . form
          */
      private String getNameTreeDotted(String treeName){
          StringBuffer strBuf;
          // Adds a leading and/or trailing dot as needed, for example "T" -> ".T.", ".T" -> ".T."
          // and "T." -> ".T.". An already dotted ".T." is returned as the same instance. Empty
          // input throws.
          if (treeName.charAt(0) != '.'){
              strBuf = new StringBuffer();
              strBuf.append('.');
              strBuf.append(treeName);
          }
          else{ // treename already starts with a dot
              if (treeName.charAt(treeName.length() -1) == '.')
                  return treeName;
              strBuf = new StringBuffer();
              strBuf.append(treeName);
          }

          if(treeName.charAt(treeName.length()-1) != '.' ){
              strBuf.append('.');
          }

          return strBuf.toString();
      }
      /**
          * Returns the fully qualified tree name of the given entry DN.
          *
          * @param fdn Fully qualified DN
          * @return String with the fully qualified tree name of the given entry DN or the current tree
          */
      private String getNameTree(String fdn) throws SPIException{
          // Tree-only names such as ".T." are returned unchanged here, since they are already
          // dotted.
          if (isTreeEntryOnly(fdn))
              return getNameTreeDotted(fdn);
       
          // An unescaped trailing dot marks a name that carries its tree. The tree is the last
          // dot-separated part, kept with both dots. For example "cn.ou.T." gives ".T.". A
          // trailing dot escaped with a backslash is treated as data, and the current tree is used
          // instead.
          if (fdn.length() > 1  && fdn.charAt(fdn.length() -1) == '.'){
              //check if the last char is escaped
              if (fdn.charAt(fdn.length() -2) != '\\'){
                  int end = fdn.length() -1;
                  // The search starts before the final dot. Without a second dot, for example
                  // "T.", no tree part can be split off, so currentTree is returned, and that may
                  // still be null.
                  int beg = fdn.lastIndexOf('.',end -1);
                  if(beg == -1)
                      return currentTree;
                  return fdn.substring(beg);
              }
          }
          return currentTree;
      }
       
      /**
          * Returns the entry distinguished name without the tree name.
          *
          * @param fdn Fully qualified DN
          * @return String  with the DN without the tree name or fdn in case of error
          */
      private String getNameDN(String fdn) throws SPIException{
          if(isTreeEntryOnly(fdn))//tree only searches
              return "";
       
          // This mirrors getNameTree. For example "cn.ou.T." gives "cn.ou", and tree-only names
          // give "". Names without an unescaped trailing dot are returned whole.
          if (fdn.length() > 1 && fdn.charAt(fdn.length() -1) == '.'){
              //check if the last char is escaped
              if (fdn.charAt(fdn.length() -2) != '\\'){
                  int end = fdn.length() -1;
                  int beg = fdn.lastIndexOf('.',end -1);
                  if(beg == -1)
                      return fdn;
                  return fdn.substring(0,beg);
              }
          }
          return fdn;
      }
       
      private NDSSchema getSchema(ObjectEntry obj)
          throws SPIException {
          // The schema is keyed by the root entry's name. It must match the tree strings used with
          // the String overload, or one tree gets two cached schemas.
          return getSchema(obj.getRoot().getName());
      }
       
      /**
          * Returns the cached NDS schema of the tree, creating and caching it
          * if it has not been loaded yet.
          * @return The NDSSchemaImpl object.
          */
       
      protected NDSSchema getSchema(String tree)
          throws SPIException {
           
          // This is an unsynchronized check-then-put. Two callers racing on the same tree may each
          // build an NDSSchemaImpl, and the last one put wins.
          NDSSchema schema = (NDSSchema)schemaCache.get(tree);
          if (schema == null)
          {
              schema = new NDSSchemaImpl(this, tree);
              schemaCache.put(tree, schema);
          }
          return schema;
      }
       
      /**
       * Returns null when no context has been cached for the tree. This lets callers tell "not
       * logged in" apart from a failure, which is thrown instead.
       */
      private String getAuthenticatedIdentity(String tree)
          throws SPIException{
          String userFDN = null;
          if (contextCache.get(tree) == null)
              return null;
           
          JCContext ctx = null;
          try{
              // The identity name is joined straight onto the tree string with no separator. This
              // forms an FDN only if the tree string is in dotted form.
              ctx = getContext(tree,2);
              StringBuffer userFullName = new StringBuffer(ctx.getIdentityName());
              userFullName.append(tree);
              userFDN = userFullName.toString();
          }
          catch(JCException e){
              throw resolveSPIException(e,"");
          }
          finally{
              // A context taken from getContext is always freed here, including when
              // getIdentityName throws.
              if (ctx != null)
                  ctx.free();
          }
          return userFDN;
      }
       
       
      /**
          * Helper method to convert an object attribute back to a Vector of JCValues.
          * @param objAttr The object attribute
          * @param mode How the attribute is to be processed, either add, remove, etc.
          * @param treeName The current tree
          * @return a Vector of JCValues
          */
      private Vector convertToJCValue(ObjectAttribute objAttr, int mode, String treeName) {
           
          Vector attr = new Vector();
          // 999 is not a syntax id from the directory. It is a local id for 64-bit integers, and
          // those values are sent as octet strings. The same number is used in createEmptyJCValue.
          final int INTEGER_64_SYNTAX_VALUE = 999;  //Otherwise we will have a naming conflict
           
          try {
              String attrName = objAttr.getAttributeDefinition().getName();
              Enumeration values = objAttr.getValueComponents();
              // Mode 3 reads the deleted components instead of the current values and is then sent
              // as mode 7. Every other mode passes the values through with the mode unchanged.
              if (mode == 3) {
                  values =
                      (new Vector(Arrays.asList(objAttr.getDeletedComponents()))).elements();
                  mode = 7;
              }
               
              // Syntax ids 16 and any unknown id fall through to default. They add nothing, so the
              // returned Vector is empty for them.
              switch (objAttr.getAttributeDefinition().getSyntax().getId()) {
                      
                  case 1:
                      String distName;
                      while (values.hasMoreElements()) {
                          distName =
                                  ((StringValue)values.nextElement()).getValue();
                          // DN values and ACL subjects are passed through pseudoFilter with the
                          // tree name before sending. Other string syntaxes are sent as they are.
                          distName = pseudoFilter(distName,treeName);
                          attr.addElement(new JCDistnameValue(attrName,
                                                              mode,
                                                              0,
                                                              new JCTimestamp(),
                                                              distName));
                      }

                      break;

                  case 3:

                      // The syntax must match the value class. A ClassCastException here is caught
                      // by the outer handler, which leaves attr holding only the values converted
                      // before the failure.
                      while (values.hasMoreElements()) {
                          attr.addElement(new JCCIstringValue(attrName,
                                                              mode,
                                                              0,
                                                              new JCTimestamp(),
                                                              ((StringValue)values.nextElement()).getValue()));

                      }
                      break;
                  case 2: 
                      while (values.hasMoreElements()) {
                          
                          attr.addElement(new JCCEstringValue(attrName,
                                                              mode,
                                                              0,
                                                              new JCTimestamp(),
                                                              ((StringValue)values.nextElement()).getValue()));

                      }
                      break;
                  case 4: 
                      while (values.hasMoreElements()) {
                          
                          attr.addElement(new JCPRstringValue(attrName, mode, 0, new JCTimestamp(), 
                              ((StringValue)values.nextElement()).getValue()));

                      }
                      break;
                  case 5: 
                      while (values.hasMoreElements()) {
                          
                          attr.addElement(new JCNUstringValue(attrName, mode, 0, new JCTimestamp(), 
                              ((StringValue)values.nextElement()).getValue()));

                      }
                      break;
                  case 6:
                      CaseIgnoreListFacade caseIgnoreListFacade;
                      while (values.hasMoreElements()) {
                          caseIgnoreListFacade =
                                  new CaseIgnoreListFacade((ValueList)values.nextElement());
                          attr.addElement(new JCCIlistValue(attrName,
                                                            mode,
                                                            0,
                                                            new JCTimestamp(),
                                                            caseIgnoreListFacade.getStrings()));

                      }
                      break;
                  case 7:

                      while (values.hasMoreElements()) {
                          attr.addElement(new JCBooleanValue(attrName,
                                                             mode,
                                                             0,
                                                             new JCTimestamp(),
                                                             ((BooleanValue)values.nextElement()).getValue()));

                      }

                      break;

                  case 8:

                      while (values.hasMoreElements()) {
                          attr.addElement(new JCIntegerValue(attrName,
                                                             mode,
                                                             0,
                                                             new JCTimestamp(),
                                                             ((LongValue)values.nextElement()).getValue()));

                      }

                      break;
                  case INTEGER_64_SYNTAX_VALUE: //We will use the octet string JClient object.

                      while (values.hasMoreElements()) {
                          attr.addElement(new JCOctetstringValue(attrName,
                                                                 mode,
                                                                 0,
                                                                 new JCTimestamp(),
                                                                 ((HexValue)values.nextElement()).getValue()));

                      }

                      break;
                  case 9:

                      while (values.hasMoreElements()) {
                          attr.addElement(new JCOctetstringValue(attrName,
                                                                 mode,
                                                                 0,
                                                                 new JCTimestamp(),
                                                                 ((HexValue)values.nextElement()).getValue()));

                      }

                      break;
                  case 10:
                      while (values.hasMoreElements()) {
                          attr.addElement(new JCTelnumberValue(attrName,
                                                               mode,
                                                               0,
                                                               new JCTimestamp(),
                                                               ((StringValue)values.nextElement()).getValue()));

                      }
                      break;
                  case 11:
                      FaxNumberFacade faxNumberFacade;
                      while (values.hasMoreElements()) {
                          faxNumberFacade =
                                  new FaxNumberFacade((ValueList)values.nextElement());
                          attr.addElement(new JCFaxnumberValue(attrName,
                                                               mode,
                                                               0,
                                                               new JCTimestamp(),
                                                               faxNumberFacade.getTeleNumber(),
                                                               0,
                                                               null));

                      }
                      break;
                  case 12:
                      NetAddressFacade netAddressFacade;
                      while (values.hasMoreElements()) {
                          netAddressFacade =
                                  new NetAddressFacade((ValueList)values.nextElement());
                          attr.addElement(new JCNetaddressValue(attrName,
                                                                mode,
                                                                0,
                                                                new JCTimestamp(),
                                                                new JCNetworkAddress((int)netAddressFacade.getAddressType(),
                                                                                     netAddressFacade.getAddress())));
                      }
                      break;
                  case 13:
                      OctetListFacade octetListFacade;
                      while (values.hasMoreElements()) {
                          octetListFacade =
                                  new OctetListFacade((ValueList)values.nextElement());
                          attr.addElement(new JCOctetlistValue(attrName,
                                                               mode,
                                                               0,
                                                               new JCTimestamp(),
                                                               octetListFacade.getOctets()));
                      }
                      break;
                  case 14:
                      EmailAddressFacade emailAddressFacade;
                      while (values.hasMoreElements()) {
                          emailAddressFacade =
                                  new EmailAddressFacade((ValueList)values.nextElement());
                          attr.addElement(new JCEmailValue(attrName,
                                                           mode,
                                                           0,
                                                           new JCTimestamp(),
                                                           emailAddressFacade.getAddress(),
                                                           (int)emailAddressFacade.getType()));
                      }
                      break;
                  case 15:
                      PathFacade pathFacade;
                      while (values.hasMoreElements()) {
                          pathFacade = new PathFacade((ValueList)values.nextElement());
                          attr.addElement(new JCPathValue(attrName,
                                                          mode,
                                                          0,
                                                          new JCTimestamp(),
                                                          pathFacade.getVolume(),
                                                          pathFacade.getPath(),
                                                          (int)pathFacade.getType()));
                      }
                      break;
                  case 18:
                      PostalAddressFacade postalAddressFacade;
                      while (values.hasMoreElements()) {
                          postalAddressFacade =
                                  new PostalAddressFacade((ValueList)values.nextElement());
                          attr.addElement(new JCPostaladdressValue(attrName,
                                                                   mode,
                                                                   0,
                                                                   new JCTimestamp(),
                                                                   postalAddressFacade.getLines()));
                      }
                      break;
                  case 19:
                      TimeStampFacade timeStampFacade;
                      while (values.hasMoreElements()) {
                          timeStampFacade =
                                  new TimeStampFacade((ValueList)values.nextElement());
                          attr.addElement(new JCTimestampValue(attrName,
                                                               mode,
                                                               0,
                                                               new JCTimestamp(),
                                                               timeStampFacade.getSeconds(),
                                                               timeStampFacade.getEvent(),
                                                               timeStampFacade.getReplica()));
                      }
                      break;
                  case 20:

                      while (values.hasMoreElements()) {
                          attr.addElement(new JCClassnameValue(attrName,
                                                               mode,
                                                               0,
                                                               new JCTimestamp(),
                                                               ((StringValue)values.nextElement()).getValue()));

                      }
                      break;
                  case 21:

                      while (values.hasMoreElements()) {
                      
                          // Stream values carry no data in the request. Each element is still
                          // consumed so that the loop moves forward.
                          attr.addElement(new JCStreamValue(attrName,
                                                            mode,
                                                            0,
                                                            new JCTimestamp()));
                          values.nextElement();
                      }
                      break;
                  case 22:

                      while (values.hasMoreElements()) {
                          attr.addElement(new JCCounterValue(attrName,
                                                             mode,
                                                             0,
                                                             new JCTimestamp(),
                                                             (int)(((LongValue)values.nextElement()).getValue())));

                      }
                      break;
                  case 23:
                      BackLinkFacade backLinkFacade;
                      while (values.hasMoreElements()) {
                          backLinkFacade =
                                  new BackLinkFacade((ValueList)values.nextElement());
                          attr.addElement(new JCBacklinkValue(attrName,
                                                              mode,
                                                              0,
                                                              new JCTimestamp(),
                                                              backLinkFacade.getRemoteId(),
                                                              backLinkFacade.getObjectName()));
                      }
                      break;
                  case 24:

                      while (values.hasMoreElements()) {
                          attr.addElement(new JCTimeValue(attrName,
                                                          mode,
                                                          0,
                                                          new JCTimestamp(),
                                                          ((DateValue)values.nextElement()).getValue().getTime() / 1000)); //Convert to JClient value in seconds
                      }
                      break;
                  case 25:
                      TypedNameFacade typedNameFacade;
                      while (values.hasMoreElements()) {
                          typedNameFacade =
                                  new TypedNameFacade((ValueList)values.nextElement());
                          attr.addElement(new JCTypednameValue(attrName,
                                                               mode,
                                                               0,
                                                               new JCTimestamp(),
                                                               typedNameFacade.getObject(),
                                                               (int)typedNameFacade.getLevel(),
                                                               (int)typedNameFacade.getInterval()));
                      }
                      break;
                  case 26: 
                      HoldFacade holdFacade;
                      while (values.hasMoreElements()) {
                          holdFacade = new HoldFacade((ValueList)values.nextElement());
                          attr.addElement(new JCHoldValue(attrName,
                                                          mode,
                                                          0,
                                                          new JCTimestamp(),
                                                          holdFacade.getAmount(),
                                                          holdFacade.getSubject()));
                      }
                      break;
                  case 27:
                      while (values.hasMoreElements()) {
                          attr.addElement(new JCIntervalValue(attrName,
                                                              mode,
                                                              0,
                                                              new JCTimestamp(),
                                                              (int)(((LongValue)values.nextElement()).getValue())));
                      }
                      break;             
                  case 17:
                      while (values.hasMoreElements()) {
                          ObjectACLFacade objectACLFacade;
                          objectACLFacade = new ObjectACLFacade((ValueList)values.nextElement());
                          String subject = pseudoFilter(objectACLFacade.getSubjectName(),treeName);
                          attr.addElement(new JCAclValue(attrName,
                                                         mode,
                                                         0,
                                                         new JCTimestamp(),
                                                         objectACLFacade.getProtectedAttrName(),
                                                         subject,
                                                         objectACLFacade.getPrivileges()));

                      }
                      break;

                  default:

                      break;
              }
          }
          catch(Exception e){
              e.printStackTrace();
          }
          return attr;
      }

      /**
          * Method to create an empty typed JCValue from the attribute's syntax.
          * @param objAttr The attribute
          * @param mode the mode
          * @return the empty JCValue, or null for an unsupported syntax
          */

      private JCValue createEmptyJCValue(ObjectAttribute objAttr,
                                         int mode) {

          JCValue value = null;
          // The ids here must stay the same as in the switch in convertToJCValue, including 999.
          // Any other id returns null, and its name and operation are left unset.
          switch (objAttr.getAttributeDefinition().getSyntax().getId()) {
              case 1:
                  value = new JCDistnameValue();
                  break;
              case 2: 
                  value = new JCCEstringValue();
                  break;
              case 3: 
                  value = new JCCIstringValue(); 
                  break;
              case 4: 
                  value = new JCPRstringValue(); 
                  break;
              case 5: 
                  value = new JCNUstringValue(); 
                  break;
              case 6: 
                  value = new JCCIlistValue(); 
                  break;
              case 7: 
                  value = new JCBooleanValue(); 
                  break;
              case 8: 
                  value = new JCIntegerValue(); 
                  break;
              case 9: 
                  value = new JCOctetstringValue(); 
                  break;
              case 10:
                  value = new JCTelnumberValue(); 
                  break;
              case 11: 
                  value = new JCFaxnumberValue(); 
                  break;
              case 12:
                  value = new JCNetaddressValue(); 
                  break;
              case 13: 
                  value = new JCOctetlistValue(); 
                  break;
              case 14:
                  value = new JCEmailValue(); 
                  break;
              case 15: 
                  value = new JCPathValue(); 
                  break;
              case 18:
                  value = new JCPostaladdressValue(); 
                  break;
              case 19:
                  value = new JCTimestampValue(); 
                  break;
              case 20: 
                  value = new JCClassnameValue(); 
                  break;
              case 21: 
                  value = new JCStreamValue(); 
                  break;
              case 22: 
                  value = new JCCounterValue(); 
                  break;
              case 23: 
                  value = new JCBacklinkValue(); 
                  break;
              case 24: 
                  value = new JCTimeValue(); 
                  break;
              case 25:
                  value = new JCTypednameValue(); 
                  break; 
              case 26:
                  value = new JCHoldValue(); 
                  break; 
              case 27: 
                  value = new JCIntervalValue(); 
                  break;                                                   
              case 17: 
                  value = new JCAclValue(); 
                  break;
              case 999: 
                  value = new JCOctetstringValue(); 
                  break;
              default:
                  value = null;
          }
          if (value != null){
              // attributeName and operation are set directly on the public fields, so the empty
              // value still names its attribute and the operation it belongs to.
              value.attributeName = objAttr.getAttributeDefinition().getName();   
              value.operation = mode;
          }
          return value;
      }

      /**
          * Method to add the auxiliary attribute.
          * @param obj The object to be modified
          * @param mandAttribVec mandatory attributes of the new class
          */

      private synchronized void setAuxAttribute(NSObject obj,
                                                Vector mandAttribVec) throws SPIException {
          String treeName = obj.getObjectEntry().getRoot().getName();
		
          Vector modItems = new Vector();
          ObjectAttribute objAttr = obj.getAttribute("Object Class");
          ObjectAttribute attrValToDelete = new ObjectAttribute(objAttr.getAttributeDefinition());
          ObjectAttribute attrValToAdd =    new ObjectAttribute(objAttr.getAttributeDefinition());
		
          // This splits the pending Object Class changes into additions and deletions. Only the
          // additions are sent, as mode 2. The pending deletions are dropped by the clearing
          // below.
          getModifiedAttributeValues(objAttr, attrValToAdd,attrValToDelete, false);
	
          if(attrValToAdd.getComponentCount() == 0) //nothing to add 
              return;

          modItems = convertToJCValue(attrValToAdd,2,treeName);

          // The local change state is cleared before the server call. If the modify then fails,
          // the pending changes on obj are already lost.
          objAttr.clearAddedAttributeValues();
          objAttr.clearDeletedAttributeValues();
          objAttr.resetBeginningAttributeValues();
          obj.clearModifiedAttribute(objAttr.getName());
		
          JCContext ctx = null;

          //Now get the Mandatory Attributes and fill up modItems and send modify call 
          for(int i = 0; i<mandAttribVec.size(); i++){
              // Every listed mandatory attribute must exist on obj. A null would throw in
              // convertToJCValue before its exception handler starts, so this method would fail
              // with a NullPointerException.
              objAttr = obj.getAttribute((String)mandAttribVec.elementAt(i));
		
              Vector mandAttr = null;
		
              mandAttr = convertToJCValue(objAttr,2,treeName);
              // The mandatory values are sent together with the class addition in a single modify.
              // This is because the server will not accept the new class without them.
              for(int j = 0; mandAttr != null && j<mandAttr.size(); j++)
                  modItems.addElement(mandAttr.elementAt(j));
		
              objAttr.clearAddedAttributeValues();
              objAttr.clearDeletedAttributeValues();
              objAttr.resetBeginningAttributeValues();
              obj.clearModifiedAttribute(objAttr.getName());
		 
          }
		
          //Lets  again call JClient Modify

          if (null != modItems) 
          {
			
              try {
                  // Any exception from the context lookup or the modify is turned into an
                  // SPIException. The context is freed either way.
                  ctx = getContext(obj.getObjectEntry(), 68);
                  modifyEntries(ctx, modItems);
              } catch (Exception x) {
                  throw resolveSPIException(x, "");
              }
              finally{
               
                  if (ctx != null)
                      ctx.free();
              }
          }
      }

      /*
            * 
            * Method to set the attribute.
            * @param obj The ObjectEntry object to be modified
            * @param objAttr The attribute to set
            * @param modifyMode
            */
      private void setAttribute(ObjectEntry obj,
                                ObjectAttribute objAttr,
                                int modifyMode) throws SPIException{
          // A null event is passed, so setAttributeImpl gets no event to reuse.
          setAttributeImpl(obj,objAttr,modifyMode,null);
      }

  private synchronized void setAttributeImpl(ObjectEntry obj, ObjectAttribute objAttr, int modifyMode, ObjectEntry serverOE) throws SPIException {
    Vector attr = null;
    String treeName = obj.getRoot().getName();

    // first find which values are to be added and which ones are to be removed
    if (modifyMode == 5) {
      ObjectAttribute attrValToDelete = new ObjectAttribute(objAttr.getAttributeDefinition());
      ObjectAttribute attrValToAdd = new ObjectAttribute(objAttr.getAttributeDefinition());

      // A modified value counts as both a deletion of its old value and an addition of its new
      // value.
      getModifiedAttributeValues(objAttr, attrValToAdd, attrValToDelete, false);

      // if no actual value modified then continue.
      if (attrValToDelete.getComponentCount() == 0 && attrValToAdd.getComponentCount() == 0)
        return;

      // processing deleted values
      if (attrValToDelete.getComponentCount() > 0) {
        // Stream deletes are done here only when nothing is added; if there are also additions,
        // addStreamValue with mode 5 clears the old stream instead.
        if (objAttr.getAttributeDefinition().getSyntax() == NDSSyntax.SYN_STREAM) {
          if (attrValToAdd.getComponentCount() == 0) {
              deleteStreamValue(obj, objAttr, serverOE);
          }
        }
        else
          attr = convertToJCValue(attrValToDelete, 7, treeName);
      }

      Vector addAttr = null;
      // processing added values
      if (attrValToAdd.getComponentCount() > 0) {
        if (objAttr.getAttributeDefinition().getSyntax() == NDSSyntax.SYN_STREAM) {
          // Mode 0 adds to an empty stream; mode 5 makes addStreamValue clear the existing stream
          // first, because old values are being replaced.
          if (attrValToDelete.getComponentCount() == 0)
            addStreamValue(obj, objAttr, 0, serverOE);
          else
            addStreamValue(obj, objAttr, 5, serverOE);
        }
        else {
          // Single-valued attributes use mode 5 so the new value replaces the old one;
          // multi-valued attributes use mode 2 to add alongside the existing values.
          if (objAttr.getAttributeDefinition().isSingleValued())
            addAttr = convertToJCValue(attrValToAdd, 5, treeName);
          else
            addAttr = convertToJCValue(attrValToAdd, 2, treeName);
        }
        // Added values go after the deletions, giving one ordered list of changes for the entry.
        if (null == attr)
          attr = addAttr;
        else if (null != addAttr) {
           for (int i = 0; i < addAttr.size(); i++)
             attr.addElement(addAttr.elementAt(i));
        }
      }
    }
    else if (objAttr.getAttributeDefinition().getSyntax() == NDSSyntax.SYN_STREAM)
      addStreamValue(obj, objAttr, 0, serverOE);
    else
      attr = convertToJCValue(objAttr, modifyMode, treeName);

    // attr stays null when only stream changes happened, because those were already written by the
    // stream helpers.
    if (null != attr) {
      JCContext ctx = null;
      try {
        // A null serverOE gets a context for the object alone; otherwise the context goes through
        // the given server entry.
        if(serverOE == null)
          ctx = getContext(obj, 68);
        else
          ctx = getContext(obj, 68, serverOE);
        modifyEntries(ctx, attr);
      }
      catch (Exception x) {
        throw resolveSPIException(x, "");
      }
      finally {
        // The context is freed on both success and failure.
        if (ctx != null)
          ctx.free();
      }
    }
  }

  private synchronized void deleteAttributeImpl(ObjectEntry obj, String attrName, ObjectEntry serverOE) throws SPIException {
    JCContext ctx = null;
    try {
      if(serverOE == null)
        ctx = getContext(obj, 68);
      else
        ctx = getContext(obj, 68, serverOE);
      try {
        JClient.removeAttribute(ctx, attrName);
      } catch(JCException jce) {
        // A failed removal goes once through secureRetryRemoveAttribute with the same context; any
        // exception it throws is turned into an SPIException.
        secureRetryRemoveAttribute(ctx, jce, attrName);
      }
    }
    catch (Exception x) {
      throw resolveSPIException(x, "");
    }
    finally {
      if (ctx != null)
        ctx.free();
    }
  }

  private void getModifiedAttributeValues(ObjectAttribute objAttr, ObjectAttribute attrAddValues, ObjectAttribute attrRemoveValues, boolean isNaming) {
    ObjectAttribute.ModifyValue[] modifiedValues = objAttr.getModifiedComponents();

    // For naming attributes, a modification whose old value equals the attribute's first beginning
    // value is dropped, so the current naming value is neither deleted nor re-added.
    if (isNaming) {
      Vector aVec = new Vector();
      for (int i = 0; i < modifiedValues.length; i++) {
        if (!modifiedValues[i].getOldValue().equals(objAttr.getBeginningComponents()[0]))
          aVec.addElement(modifiedValues[i]);
      }
      modifiedValues = new ObjectAttribute.ModifyValue[aVec.size()];
      aVec.copyInto(modifiedValues);
    }

    ValueComponent[] addValues = objAttr.getAddedComponents();
    Vector bVec = new Vector();
    for (int i = 0; i < addValues.length; i++)
      bVec.addElement(addValues[i]);
    for (int i = 0; i < modifiedValues.length; i++)
      bVec.addElement(modifiedValues[i].getNewValue());
    if (!bVec.isEmpty()) {
      addValues = new ValueComponent[bVec.size()];
      bVec.copyInto(addValues);
      // A NamespaceException from addComponents is ignored, so any values it rejects are left out
      // of the result with no signal.
      try {
        attrAddValues.addComponents(addValues);
      }catch (NamespaceException e) {
      }
    }

    ValueComponent[] removeValues = objAttr.getDeletedComponents();
    Vector cVec = new Vector();
    for (int i = 0; i < removeValues.length; i++)
      cVec.addElement(removeValues[i]);
    for (int i = 0; i < modifiedValues.length; i++)
      cVec.addElement(modifiedValues[i].getOldValue());
    if (!cVec.isEmpty()) {
      removeValues = new ValueComponent[cVec.size()];
      cVec.copyInto(removeValues);
      try {
        attrRemoveValues.addComponents(removeValues);
      }catch (NamespaceException e) {
      }
    }
  }

/**
 * Returns the names of the class's naming attributes, each listed once.
 */
private String[] getNamingAttributesForObject(ObjectEntry entry) throws SPIException, NamespaceException {
    Vector namingAttrVec = new Vector();
    ClassDefinition classDef = getClassDefinition(entry, entry.getObjectType().getName());
    AttributeDefinition[] namingAtributes = classDef.getNamingAttributes();
    for (int i = 0; i < namingAtributes.length; i++) {
      if (classDef.isAttributeMandatory(namingAtributes[i].getName()) && !namingAttrVec.contains(namingAtributes[i].getName())) {
        namingAttrVec.addElement(namingAtributes[i].getName());
      }
    }

    // If no naming attribute is mandatory, the entry's details are read, and a naming attribute is
    // used when its first value matches the entry name.
    if (namingAttrVec.isEmpty()) {
      NSObject nsobject = getDetails(entry);
      for (int i = 0; i < namingAtributes.length; i++) {
        if (!namingAttrVec.contains(namingAtributes[i].getName()))
        {
          ObjectAttribute namingAttr = nsobject.getAttribute(namingAtributes[i].getName());
          // Only the first value is checked; an attribute with no values would make nextElement
          // fail.
          if (namingAttr != null && namingAttr.getValueComponents().nextElement().toString().equals(entry.getName()))
            namingAttrVec.addElement(namingAtributes[i].getName());
        }
      }
    }

    String[] namingAttrs = new String[namingAttrVec.size()];
    namingAttrVec.copyInto(namingAttrs);
    return namingAttrs;
  }

  /**
   * Adds stream values to a stream attribute.
   *
   * @param oe Object to add a stream value.
   * @param objAttr ObjectAttribute having StreamValue values.
   * @param modifyMode mode used to add the stream; 5 clears the existing stream first.
   * @exception SPIException if add operations fails.
   */
  private void addStreamValue(ObjectEntry oe, ObjectAttribute objAttr, int modifyMode, ObjectEntry serverOE) throws SPIException {
    JCContext ctx = null;
    try {
      String attributeName = objAttr.getAttributeDefinition().getName();
      Enumeration valueSet = objAttr.getValueComponents();
      while (valueSet.hasMoreElements()) {
        StreamValue sValue = ((StreamValue) valueSet.nextElement());
        InputStream inStream = sValue.getValue();
        // available() sets the buffer size, and a single read() fills it, so the value's stream
        // must report its full length and return it in one read; otherwise the tail stays
        // zero-filled.
        byte[] buffer = new byte[inStream.available()];
        inStream.read(buffer);
        // A new context is taken for every stream value, but only the last is freed in finally;
        // each earlier one is still held when ctx is reassigned.
        if(serverOE == null)
          ctx = getContext(oe, 68);
        else
          ctx = getContext(oe, 68, serverOE);
        // Mode 5 sends a clear item (1) and an add item (0) in one modifyEntry call, so the old
        // stream is emptied before the new content is written.
        if(modifyMode == 5) {
          JCStreamValue clearValue = new JCStreamValue(attributeName, 1, 0L, new JCTimestamp());
          JCStreamValue streamValue = new JCStreamValue(attributeName, 0, 0L, new JCTimestamp());
          JCValue[] modItemArray = new JCValue[]{clearValue, streamValue};
          try {
            JClient.modifyEntry(ctx, modItemArray);
          } catch(JCException jce) {
            secureRetryModify(ctx, jce, modItemArray);
          }
        }
        else {
          JCStreamValue streamValue = new JCStreamValue(attributeName, modifyMode, 0L, new JCTimestamp());
          JCValue[] modItemArray = new JCValue[]{streamValue};
          try {
            JClient.modifyEntry(ctx, modItemArray);
          } catch(JCException jce) {
            secureRetryModify(ctx, jce, modItemArray);
          }
        }
        // The stream content is written only after modifyEntry has set up the stream attribute on
        // the entry.
        writeActualStreamBuffer(ctx, attributeName, buffer);
      }
    }
    catch (Exception x) {
      throw resolveSPIException(x, "");
    } finally {
      if (ctx != null)
        ctx.free();
    }
  }

  /**
   * Writes stream buffer in NDS using JClient API
   *
   * @param ctx the JCContext
   * @param attributeName the attribute Name of the stream attribute
   * @param buffer the byte buffer to be written in NDS
   * @exception JCException if the stream cannot be written.
   */
  private void writeActualStreamBuffer(JCContext ctx, String attributeName, byte[] buffer) throws JCException, SPIException {
    // open stream and write to it, retrying a few times on errors -128 and -255
    boolean updated = false;
    int lcount = 0;
    while(!updated) {
      try {
        try {
          // Each retry opens the stream again and writes the whole buffer again from offset 0, so
          // a partial write is overwritten, not appended to.
          JClient.openStream(ctx, attributeName, 2);
        } catch(JCException jce) {
          secureRetryOpenStream(ctx, jce, attributeName, 2);
        }
        try {
          JClient.writeStream(ctx, 0L, buffer.length, buffer);
        } catch(JCException jce) {
          secureRetryWriteStream(ctx, jce, 0L, buffer.length, buffer);
        }
        // updated is set before closeStream, so an error from closing that matches -128 or -255
        // ends the loop without a rewrite; any other close error is still rethrown.
        updated = true;
        try {
          JClient.closeStream(ctx);
        } catch(JCException jce) {
          secureRetryCloseStream(ctx, jce);
        }
      }
      catch (JCException jce) {
        int errorCode = jce.getErrorCode();
        // lcount++ is compared before it increments, so the check passes for lcount 0 through 7:
        // up to eight retries after the first try, with 300 ms sleeps (about 2.4 s in all), before
        // the error is rethrown.
        if((errorCode == -128 || errorCode == -255) && lcount++ <= 7) {
          try {
            Thread.sleep(300L);
          } catch(Exception e) { }
        } else {
          updated = true; // to break the while loop
          throw jce;
        }
      }
    }
  }
  
  private void deleteStreamValue(ObjectEntry oe, ObjectAttribute objAttr, ObjectEntry serverOE) throws SPIException {
    JCContext ctx = null;
    try {
      String attributeName = objAttr.getAttributeDefinition().getName();
      if(serverOE == null)
        ctx = getContext(oe, 68);
      else
        ctx = getContext(oe, 68, serverOE);
      JCStreamValue streamValue = new JCStreamValue(attributeName, 1, 0L, new JCTimestamp());
      JCValue[] modItemArray = new JCValue[]{streamValue};
      try {
        JClient.modifyEntry(ctx, modItemArray);
      } catch(JCException jce) {
        secureRetryModify(ctx, jce, modItemArray);
      }
    }
    catch (Exception x) {
      throw resolveSPIException(x, "");
    } finally {
      if (ctx != null)
        ctx.free();
    }
  }
  
  
  /**
   * Tests a name to see whether it is a tree name or an address. Anything
   * with a '.' or a bracketed address with a ':' is not a tree name.
   *
   * @param tree -
   *            The tree name to test.
   * @return true if the tree is a tree name, false if it is an address.
   */
  private static boolean isTreeName(String tree) {
    // a dot in the name means a DNS name or IP address, not a tree name
    if (tree.indexOf('.') >= 0)
      return false;
    // bracketed IPv6 address
    if (tree.indexOf('[') >=0 && tree.indexOf(']') >=0 && tree.indexOf(':') >= 0)
      return false;
    // default to true
    return true;
  }

  /**
   * Resolves an address and fills in its IP address and port.
   *
   * @param tree -
   *            The address to test
   * @return true if the address could be resolved
   */
  private static boolean isIPAddress(String tree, ServerAndIpInfo retSaiInfo) {
    // bracketed IPv6 address, optionally followed by ":port"
    if (tree.indexOf('[') >=0 && tree.indexOf(']') >=0 && tree.indexOf(':') >= 0) {
        try {
        // colonOff is 0 only when a colon comes right after ']', as in "[addr]:port".
        int colonOff = tree.substring(tree.indexOf(']')+1).indexOf(':');
        String treeAddress;
        if (colonOff == 0) {
            try {
                // treeAddress keeps the brackets, so "[addr]:8080" resolves "[addr]" on port 8080.
                colonOff = tree.indexOf(']')+1;
                treeAddress = tree.substring(0, colonOff);
                String portStr = tree.substring(colonOff + 1);
                // A trailing colon with no digits, as in "host:", falls back to port 524.
                if (portStr == null || portStr.length() < 1)
                    retSaiInfo.ipPort = 524;
                else 
                    retSaiInfo.ipPort = Integer.parseInt(portStr);
            }catch (IndexOutOfBoundsException iobe) {
                treeAddress = tree;
                retSaiInfo.ipPort = 524;
            }
        }
        else {
            treeAddress = tree;
            retSaiInfo.ipPort = 524;
        }
        // Resolution may do a DNS lookup; UnknownHostException makes the method return false.
        InetAddress na = InetAddress.getByName(treeAddress);
        retSaiInfo.ipAddress = na.getHostAddress();
        return true;
     } catch(UnknownHostException uhe) {
        return false;
     }
    }
    if (tree.indexOf('.') >= 0) {
      try {
        // The first colon splits host and port, so "host.example:600" gives host "host.example"
        // and port 600.
        int colonOff = tree.indexOf(':');
        String treeAddress;
        if (colonOff >= 0) {
          try {
            treeAddress = tree.substring(0, colonOff);
            String portStr = tree.substring(colonOff + 1);
            if (portStr == null || portStr.length() < 1)
                retSaiInfo.ipPort = 524;
            else 
                retSaiInfo.ipPort = Integer.parseInt(portStr);
          }catch (IndexOutOfBoundsException iobe) {
            treeAddress = tree;            
            retSaiInfo.ipPort = 524;
          }
        }
        else {
            treeAddress = tree;
            retSaiInfo.ipPort = 524;
        }
        InetAddress na = InetAddress.getByName(treeAddress);
        retSaiInfo.ipAddress = na.getHostAddress();
        return true;
      } catch (UnknownHostException uhe) {
        return false;
      }
    }
    // Names with neither brackets nor a dot are not handled as addresses here.
    return false;
  }

  /**
   * Resolves a localhost address and fills in its IP address and port.
   *
   * @param tree -
   *            The address to test
   * @return true if the address could be resolved
   */
  private static boolean isLocalHostAddress(String tree, ServerAndIpInfo retSaiInfo) {
    // Only the leading "localhost" is checked after trimming, but the untrimmed string is what
    // gets split and resolved.
    if (tree.trim().startsWith("localhost")) {
      try {
        int colonOff = tree.indexOf(':');
        String treeAddress;
        if (colonOff >= 0) {
          try {
            treeAddress = tree.substring(0, colonOff);
            String portStr = tree.substring(colonOff + 1);
            if (portStr == null || portStr.length() < 1)
                retSaiInfo.ipPort = 524;
            else 
                retSaiInfo.ipPort = Integer.parseInt(portStr);
          }catch (IndexOutOfBoundsException iobe) {
            treeAddress = tree;            
            retSaiInfo.ipPort = 524;
          }
        }
        else {
            treeAddress = tree;            
            retSaiInfo.ipPort = 524;
        }
        InetAddress na = InetAddress.getByName(treeAddress);
        retSaiInfo.ipAddress = na.getHostAddress();
        return true;
      } catch (UnknownHostException uhe) {
        return false;
      }
    }
    return false;
  }

  /**
   * Determine if a Feature is supported in an eDirectory Server.
   *
   * @param key
   *            The name of the feature. Like eDirectory, Class, Attribute
   *
   * @param param
   *            The parameter of the feature. One of the following can be used.
   * <UL>
   * <LI>For Class feature, the user can specify the Class Name.
   * <LI>For Attribute feature, the user can specify the Attribute Name.
   * </UL>
   *
   * @param oe
   *            The object in the tree whose schema is used. If this is null,
   *            the schema of the current tree is used.
   */
  public boolean isSupported(String key, Object param, ObjectEntry oe) throws NamespaceException, SPIException {
    SchemaDefinition schdef = null;

    // Checked before the schema lookup, so an empty key fails even when a schema exists.
    if ((key == null) || (key.length() == 0))
      throw NamespaceException.INVALID_NAME;

    // With no entry and no current tree, schdef stays null and INVALID_NAME is thrown.
    if (oe == null) {
      if (currentTree != null)
        schdef = getSchema(currentTree).getSchemaDefinition();
    }
    else
      schdef = getSchemaDefinition(oe);

    if (schdef == null)
      throw NamespaceException.INVALID_NAME;

    // These fixed keys are answered before param is checked, so they ignore it.
    if (key.equalsIgnoreCase("NVDS")) {
      return false;
    }

    if (key.equalsIgnoreCase("eDir")) {
      return true;
    }

    if (key.equalsIgnoreCase("eDirectory")) {
      return true;
    }

    // Class and attribute checks need a non-empty String param; anything else answers false.
    if (param instanceof String) {
      if (((String)param).length() == 0)
        return false;
    }
    else
      return false;

    String sparam = (String)param;

    // checks if a particular Class is supported.
    try {
      // A lookup exception is treated as not supported instead of being passed on.
      if (key.equalsIgnoreCase("Class")) {
        return (schdef.getClassDefinition(sparam) != null);
      }
    }
    catch (Exception e) {
      return false;
    }

    // checks if a particular Attribute is supported.
    try {
      if (key.equalsIgnoreCase("Attr") || key.equalsIgnoreCase("Attribute")) {
        return (schdef.getAttributeDefinition(sparam) != null);
      }
    }
    catch (Exception e) {
      return false;
    }

    return false;
  }

  /**
   * Convenience method to test for a feature without specifying an ObjectEntry.
   *
   * @param key
   *            The name of the feature. Like eDirectory, Class, Attribute
   *
   * @param param
   *            The parameter of the feature.
   */
  public boolean isSupported(String key, Object param) throws NamespaceException, SPIException {
    return this.isSupported(key, param, null);
  }

  /**
   * Convenience method to test if a feature without specifying a parameter or
   * an ObjectEntry
   *
   * @param key
   *            The name of the feature. Like eDirectory, Class, Attribute
   */
  public boolean isSupported(String key) throws NamespaceException, SPIException {
    return this.isSupported(key, null, null);
  }

  /**
     * Get's the current Access confidence.
     *
     * @return 2 if access confidence is required, otherwise 1.
     */
  public int getAccessConfidence() throws NamespaceException {
    // A nested count: each setting of 2 must be balanced by a setting of 1 before confidence goes
    // back to not required.
    if (accessConfidenceUseCount > 0)
      return 2;
    else
      return 1;
  }

  /**
     * Set's the current Access confidence.
     *
     * @param newConfidence
     *            1 (not required) or 2 (required).
     */
  public void setAccessConfidence(int newConfidence) throws NamespaceException, SPIException {
    if (newConfidence == 1) {
      /**
             * Decrement the use counter. If it reached to 0, go back to default mode and
             * mark special mode off.
             */
      if (accessConfidenceUseCount >= 1) {
        accessConfidenceUseCount--;
        // specialModeExists stays on while alias dereference is still disabled; it is cleared only
        // when both settings are back to default.
        if ((accessConfidenceUseCount <= 0) && (disableDereferenceMode == false)) {
          specialModeExists = false;
        }
      }
    }
    else if (newConfidence == 2) {
      accessConfidenceUseCount++;
      specialModeExists = true;
    }
    else
      throw NamespaceException.UNSUPPORTED_OPERATION;
  }

  /**
     * Gets whether aliases are dereferenced.
     *
     * @return 1 (always dereference alias) or 2 (don't dereference alias)
     */
  public int getAliasDereference() throws NamespaceException {
    if (disableDereferenceMode)
      return 2;
    else
      return 1;
  }

  /**
     * Sets whether aliases are dereferenced.
     *
     * @param newDereference
     *            1 (always dereference alias) or 2 (don't dereference alias)
     */
  public void setAliasDereference(int newDereference) throws NamespaceException {
    if (newDereference == 1) {
      disableDereferenceMode = false;
      // Turning dereference back on clears special mode only if no access confidence use is still
      // active.
      if (accessConfidenceUseCount <= 0) {
        specialModeExists = false;
      }
    }
    else if (newDereference == 2) {
      disableDereferenceMode = true;
      specialModeExists = true;
    }
    else
      throw NamespaceException.UNSUPPORTED_OPERATION;
  }

  public void freeObjectEntryEnumeration(ObjectEntryEnumeration oeEnum) throws SPIException {
    // Only the two known enumeration types are closed; other types are left as they are.
    if (oeEnum instanceof BrowserObjectEntryEnumerationImpl)
      ((BrowserObjectEntryEnumerationImpl)oeEnum).close();
    else if (oeEnum instanceof VirtualObjectEntryEnumerationImpl)
      ((VirtualObjectEntryEnumerationImpl)oeEnum).close();
    // This assignment only clears the parameter; the caller's reference is unchanged.
    oeEnum = null;
  }

  /**
   * Verifies whether the obtained object entry name is a file system object.
   *
   * <br>
   *
   * @param nameToCheck The obtained object entry from client.
   *
   * @return boolean true/false
   * @throws SPIException if verification failed
   */
  public boolean isFileSystemObject(String nameToCheck) throws SPIException {

    boolean isFSObject = false;

    // An empty name throws StringIndexOutOfBoundsException from charAt(0).
    if (nameToCheck.charAt(0) == '<' && nameToCheck.startsWith("<fs>") && nameToCheck.indexOf("</fs>") != -1) {
      isFSObject = true;
    }
    return isFSObject;
  }
  /**
   * Gets the file system and the directory component of an federated name.
   *
   * <br>
   * Name format is <code>&lt;fs&gt;file-system&lt;/fs&gt;directory-path</code> <br>
   * Example 1: <code>&lt;fs&gt;Nfs1&lt;/fs&gt;/eng/nds/dev</code> <br>
   * Example 2: <code>&lt;fs&gt;Nfs1&lt;/fs&gt;/eng/nds/dev/abc.txt</code>
   *
   * @param nameToParse fully qualified name
   *
   * @return the parsed parts of the name.
   */
  public String[] getFileSystemAndDirectoryElements(String nameToParse)
          throws SPIException {
    return parseFSFederatedParts(nameToParse);
  }

  /**
   * Gets the object entry for the object on the file system.
   *
   * @param DirectoryStr  directory name
   * @param FileSystemStr file system name
   *
   * @return  Directory object entry
   */
  public ObjectEntry getFileSystemObjectEntry(String DirectoryStr,
          String FileSystemStr)
          throws SPIException {
    StringBuffer fsObjName = new StringBuffer(60);
    fsObjName.append("<fs>");
    fsObjName.append(FileSystemStr);
    fsObjName.append("</fs>");
    // The built name is "<fs>" + file system + "</fs>" + SEP_STRING + directory.
    fsObjName.append(SEP_STRING);
    fsObjName.append(DirectoryStr);
    return getObjectEntry(fsObjName.toString());
  }

  /**
   * Finds the directory and file portion of an object entry.
   *
   * @param fobj ObjectEntry for directory or file
   *
   * @return two element object array with the first element
             being a ObjectEntry of directory and second element is
             a string of file name separated by '\'. If object fobj is
             pointing directory object the second element will be NULL.
   */
  private Object[] getDirOEAndFileName(ObjectEntry fobj)
          throws SPIException {

    StringBuffer fsObjBuf = new StringBuffer(30);
    ObjectEntry tobj = fobj;

    // Climbs through file-system parents, building the path from the leaf to the root, until it
    // reaches the first entry that is not a file system.
    while (tobj.getObjectType().isFileSystem()) {
      String asIsName = tobj.getAsIsName();
      char alastChar = asIsName.charAt(asIsName.length() - 1);
      // No backslash is added after a name ending in ':' (a volume root) or after the leaf, so
      // volume "VOL:", dir "a" and file "b" give "VOL:a\b".
      if (alastChar == ':' || fsObjBuf.length() <= 0)
        fsObjBuf.insert(0, asIsName);
      else
        fsObjBuf.insert(0, asIsName + '\\');
      tobj = tobj.getAsIsParent();
    }
    Object[] robja = new Object[2];
    robja[0] = tobj;

    // null means fobj is itself the first entry that is not a file system.
    if (fsObjBuf.length() <= 0)
      robja[1] = null;
    else
      robja[1] = fsObjBuf.toString();

    return robja;
  }

  private ObjectEntry getFSObjectEntryWithFSOE(ObjectEntry parentEntry, String objEntryStr)
          throws SPIException {
    String fullFileStr;

    Object[] dfna = getDirOEAndFileName(parentEntry);
    String parentFileName = (String)dfna[1];

    if (parentFileName == null) {
      fullFileStr = objEntryStr;
    }
    else {
      char prtDirLastCh = parentFileName.charAt(parentFileName.length() - 1);
      // A parent ending in ':' is a volume root, so the child is joined with no backslash.
      if (prtDirLastCh == ':') // this is the root dir case
        fullFileStr = parentFileName + objEntryStr;
      else
        fullFileStr = parentFileName + "\\" + objEntryStr;
    }

    return getFSObjectEntryWithDirOE((ObjectEntry)dfna[0], fullFileStr);
  }

	class ScanTrusteePathsCallback 
		implements NWFileScanTrusteePathsCB {

			private ArrayList m_trusteeFileList;

			public ScanTrusteePathsCallback(){
				m_trusteeFileList = new ArrayList();
			}

			/**
			 * Keeps only the text after the first colon. A path with no colon is kept whole,
			 * because indexOf gives -1 and substring(0) returns the full string. Each entry is
			 * created with type 0.
			 */
			public int scanTrusteePathsCallback(
					JCContext context,
					String trusteeDN,
					String path,
					short trusteeRights) {
				// Keep only the part of the path after the volume colon.
				int colonOff = path.indexOf((int)':');
				String fileName = path.substring(colonOff+1);
				NSFileObjectImpl nsfo = new NSFileObjectImpl(fileName,0);
				m_trusteeFileList.add(nsfo);
				return 0;
			}

			public ArrayList getTrusteesPaths() {
				return m_trusteeFileList;
			}
	}
	
	/**
	 * Return an ObjectEntry which represents a file system object.
	 */
	private ObjectEntry getFSObjectEntryWithDirOE(ObjectEntry dirOE, String fileObjEntryStr) 
	throws SPIException {
		String objTypeName = dirOE.getObjectType().getName();
		ObjectEntry retFSOE = null;
		String serverNameDN;
		String fsVolumeNameWColon;

		if (objTypeName.equalsIgnoreCase("Volume")) {
			String[] sarr = getServerDNAndVolId(dirOE);
			serverNameDN = sarr[0];
			fsVolumeNameWColon = sarr[1] + ":";
		}
		else if (objTypeName.equalsIgnoreCase("NCP Server")) {
			// For a server entry the volume comes from the file name, so fileObjEntryStr must hold
			// a colon.
			serverNameDN = getUnrootedName(dirOE);
			fsVolumeNameWColon = getVolumeNameWColon(fileObjEntryStr);
		}
		else {
			throw resolveSPIException(NamespaceException.UNSUPPORTED_OPERATION,"");
		}
	  
		String simpleServerNameDN = getSimpleServerNameFromServerDN(serverNameDN);
		String expectedfsSerVolName = "\\\\" + simpleServerNameDN + "\\" + fsVolumeNameWColon;
		// The entry name must begin with "\\server\VOL:" for this server and volume, otherwise
		// spi14 is thrown. An empty remainder is the volume root.
		if (fileObjEntryStr.startsWith(expectedfsSerVolName)) {
			int begidx = expectedfsSerVolName.length();
			String tmpDirFileName = fileObjEntryStr.substring(begidx);

			if (tmpDirFileName.length() <= 0) {
			// root directory of volume
				ObjectType fsVolObjType = getFSObjectType(1);
				int newObjectFlags = 4;
				retFSOE = new ObjectEntry(fileObjEntryStr,fsVolObjType,dirOE,newObjectFlags,false);
			}
			else {
				// ----------------------------------------------------------------------------
				// This is not a volume entry so it is either a directory or a file.
				// ----------------------------------------------------------------------------
				NSFileObject nsfo = newNSFileObject(tmpDirFileName);
				JCContext fs_ctx = getFileSystemContext(serverNameDN);
				// Asks the server for the type. Only types 2 and 1 become entries; type 3 or 0
				// falls to the default branch and throws.
				getNSFileObjectTypesWithFSContext(fs_ctx,fsVolumeNameWColon, new NSFileObject[]{nsfo});

				long newObjectFlags = 0;
				
				switch (nsfo.getType()) {
				case 2:
					ObjectType fsTypeDir = getFSObjectType(2);
					newObjectFlags = 4L;
					retFSOE = new ObjectEntry(fileObjEntryStr,fsTypeDir,dirOE,newObjectFlags,true);
					break;
				case 1:
					ObjectType fsTypeFile = getFSObjectType(3);
					if ( nsfo.isJunctionFile()) {
						// Flag 64 marks junction files, and directories get flag 4. The child
						// listing below uses the same mapping.
						newObjectFlags = 64L;
					}
					retFSOE = new ObjectEntry(fileObjEntryStr,fsTypeFile,dirOE,newObjectFlags,true);
					break;
				default:
					// cannot in this case tell whether it is a directory or file.
					throw nsSpiException.newException("spi14");
				}
			}
			return retFSOE;
		}
		throw nsSpiException.newException("spi14");
	}

	/*
	 * Return the volume token, with its colon, that ends at the first colon of fsDirName.
	 */
	private String getVolumeNameWColon(String fsDirName) 
	throws SPIException {
		int endidx = fsDirName.indexOf((int)':');
		int begidx = endidx;
		while(begidx >= 0 && fsDirName.charAt(begidx) != '\\') {
			begidx--;
		}
		// This also covers a missing colon, where endidx starts at -1.
		if (begidx <= -1) {
			throw nsSpiException.newException("spi14");
		}
		return fsDirName.substring(begidx+1,endidx+1);
	}

	/**
	 * Return an entry for each volume on the server, named \\server\volume:.
	 */
	private ObjectEntryEnumeration getFSChildrenFederatedFromServer(ObjectEntry serverOE) 
	throws SPIException {
		String[] volNames = getVolumesOnServer(serverOE);
		ObjectType fsVolObjType = getFSObjectType(1);
		int newObjectFlags = 4;

		DefaultIndexedObjectEntryEnumeration diOEEnum = new DefaultIndexedObjectEntryEnumeration(null,shell);

		String fsVolOEPrefix = "\\\\" + serverOE.getName() + "\\";

		for(int vi = 0; vi < volNames.length; vi++ ) {
			String fsVolOEName = fsVolOEPrefix + volNames[vi] + ":";
			ObjectEntry fsVolOE = new ObjectEntry(fsVolOEName,fsVolObjType,serverOE,newObjectFlags,false);
			diOEEnum.append(fsVolOE);
		}

		return diOEEnum;
	}

	/**
	 * Return the single root entry of the volume's file system.
	 */
	private ObjectEntryEnumeration getFSChildrenFederatedFromVolume(ObjectEntry volumeOE) 
	throws SPIException {
		ObjectType fsVolObjType = getFSObjectType(1);
		int newObjectFlags = 4;

		DefaultIndexedObjectEntryEnumeration diOEEnum = new DefaultIndexedObjectEntryEnumeration(null,shell);

		String[] sarr = getServerDNAndVolId(volumeOE);
		String fsVolOEName = "\\\\" + getSimpleServerNameFromServerDN(sarr[0]) + "\\" + sarr[1] + ":";
		ObjectEntry fsVolOE = new ObjectEntry(fsVolOEName,fsVolObjType,volumeOE,newObjectFlags,false);
		diOEEnum.append(fsVolOE);

		return diOEEnum;
	}

	private ObjectEntryEnumeration getFSChildrenFromFSObjectEntry(
			ObjectEntry fsOE,
			String namePattern) 
	throws SPIException {
		Object[] dfna = getDirOEAndFileName(fsOE);
		ObjectEntry federatedOE = (ObjectEntry)dfna[0];
		String parentFileName = (String)dfna[1];

		String simpleServerNameDN;
		JCContext fs_ctx;
		String fsVolumeNameWColon;

		// A Volume entry takes its server and volume from the object. A server entry takes the
		// volume from the file name's first colon, and its name is used as given.
		if (federatedOE.getObjectType().getName().equalsIgnoreCase("Volume")) {
			String[] sarr = getServerDNAndVolId(federatedOE);
			simpleServerNameDN = getSimpleServerNameFromServerDN(sarr[0]);
			fs_ctx = getFileSystemContext(sarr[0]);
			fsVolumeNameWColon = sarr[1] + ":";
		}
		else {
			simpleServerNameDN = federatedOE.getName();
			fs_ctx = getFileSystemContext(getUnrootedName(federatedOE));
			fsVolumeNameWColon = getVolumeNameWColon(parentFileName);
		}
		
		String actualfsSerVolName = "\\\\" + simpleServerNameDN + "\\" + fsVolumeNameWColon;

		// Assumes parentFileName begins with the "\\server\VOL:" prefix. The remainder is the path
		// within the volume and is empty for the root.
		String dirFileName = parentFileName.substring(actualfsSerVolName.length());

		NSFileObject parentnsfo = newNSFileObject(dirFileName);

		NSFileObject[] children_nsfoarr = 
					getNSFileChildrenWithFSContext(fs_ctx,fsVolumeNameWColon,parentnsfo,namePattern);

		DefaultIndexedObjectEntryEnumeration diOEEnum = new DefaultIndexedObjectEntryEnumeration(null,shell);

		for(int ii = 0; ii < children_nsfoarr.length; ii++ ) {
			NSFileObject tnsfo = children_nsfoarr[ii];
			// Children that are not type 2 are shown as files.
			String fullFileName = actualfsSerVolName + tnsfo.getName();
			int fileType = tnsfo.getType();
			long newObjectFlags = 0;
			ObjectType fileOT;
			if (fileType == 2 ) {
				fileOT = getFSObjectType(2);
				newObjectFlags = 4L;
			}
			else {
				fileOT = getFSObjectType(3);
				if ( tnsfo.isJunctionFile()) {
					newObjectFlags = 64L;
				}
			}
			ObjectEntry foe = new ObjectEntry(fullFileName,fileOT,federatedOE,newObjectFlags,true);
			diOEEnum.append(foe);
		}

		return diOEEnum;
	}

	/*
	 * Return the cached object type for a volume (1), directory (2) or file (3).
	 */
	private ObjectType getFSObjectType(int fsObjTypeId) {
		ObjectType retObjType;

		switch(fsObjTypeId) {
		case 1:
			if (fsVolumeObjectType == null) {
				fsVolumeObjectType = new ObjectType("Netware Volume",this,true,(ObjectType)null);
				fsVolumeObjectType.setIsFileSystem(true);
			}
			retObjType = fsVolumeObjectType;
			break;
		case 2:
			if (fsDirectoryObjectType == null) {
				fsDirectoryObjectType = new ObjectType("Directory",this,true,(ObjectType)null);
				fsDirectoryObjectType.setIsFileSystem(true);
			}
			retObjType = fsDirectoryObjectType;
			break;
		case 3:
			if (fsFileObjectType == null) {
				fsFileObjectType = new ObjectType("File",this,false,(ObjectType)null);
				fsFileObjectType.setIsFileSystem(true);
			}
			retObjType = fsFileObjectType;
			break;
		default:
			retObjType = new ObjectType("Unknown",this,false,(ObjectType)null);
			break;
		}
		
		return retObjType;
	}

	/**
	 * Splits "<fs>NAME</fs>?REST" into {REST, NAME}; the +1 skips one separator character after
	 * the closing tag. REST is null when nothing follows. Without a well-formed tag the whole
	 * input comes back in slot 0 and slot 1 is null.
	 */
	private String[] parseFSFederatedParts(String nameToParse) {
		String[] rStrArr = new String[2];
		if (nameToParse.startsWith("<fs>")) {
			int fnameStartIdx = "<fs>".length();
			int fnameEndIdx = nameToParse.indexOf("</fs>",fnameStartIdx);
			if (fnameEndIdx >= 0) {
				int parsePoint = fnameEndIdx+"</fs>".length()+1;
				if (parsePoint >= nameToParse.length()) {
					rStrArr[0] = null;
				}
				else {
					rStrArr[0] = nameToParse.substring(parsePoint);
				}
				rStrArr[1] = nameToParse.substring(fnameStartIdx,fnameEndIdx);
			}
			else {
				// error in name really
				rStrArr[0] = nameToParse;
				rStrArr[1] = null;
			}
		}
		else {
			rStrArr[0] = nameToParse;
			rStrArr[1] = null;
		}
		return rStrArr;
	}

	/**
	 * Returns the leading part of a server DN, up to the first unescaped dot. A backslash escapes
	 * the next character, so "SRV1.OU.ORG" gives "SRV1" and "A\.B.C" gives "A\.B". With no dot the
	 * whole string is returned.
	 */
	private String getSimpleServerNameFromServerDN(String fullServerName) {
		int dotidx = 0;
		int slen = fullServerName.length();
		while ( dotidx < slen && fullServerName.charAt(dotidx) != '.') {
			// 0x5c is a backslash; skip the character it escapes so an escaped dot does not end
			// the name.
			if (fullServerName.charAt(dotidx) == 0x5c) {
				dotidx++;	
			}
			dotidx++;	
		}
		return fullServerName.substring(0,dotidx);
	}

	public String[] getVolumesOnServer(ObjectEntry serverOE)
	throws SPIException{
		VolumesOnServerCallback volumesOnServerCB;
		try {
			JCContext fs_ctx = getFileSystemContext(getUnrootedName(serverOE));
			volumesOnServerCB = new VolumesOnServerCallback();
			NWFile.getVolumesOnServerToCB( fs_ctx, serverOE.getName(), volumesOnServerCB );
		}
		catch (JCException jce) {
			throw resolveSPIException(jce, "getVolumesOnServer");
		}
		ArrayList volarrlist = volumesOnServerCB.getVolumeNames();
		int vsfize = volarrlist.size();
		String[] vsfoa = new String[vsfize];
		// An empty list leaves the zero-length array as is.
		if (vsfize > 0) {
			vsfoa = (String[])volarrlist.toArray(vsfoa);
		}
		return vsfoa;
	}

	class VolumesOnServerCallback 
		implements NWFileVolumesOnServerCB {

			private ArrayList m_volumeNameList;

			public VolumesOnServerCallback(){
				m_volumeNameList = new ArrayList();
			}

			public int volumesOnServerCallback(
					JCContext context,
					String volumeName) {
				m_volumeNameList.add(volumeName);
				return 0;
			}

			public ArrayList getVolumeNames() {
				return m_volumeNameList;
			}
	}

	public NSFileObject newNSFileObject(String name)
	throws SPIException {
		return new NSFileObjectImpl(name,0);
	}
	
	public NSFileObject newNSFileObject(String name, int type)
	throws SPIException {
		return new NSFileObjectImpl(name,type);
	}

	public NSFileRights newNSFileRights(int fileRights)
	throws SPIException {
		NSFileRightsImpl nsfri = new NSFileRightsImpl();
		nsfri.setRights(fileRights);
		return nsfri;
	}

	public NSFileRights newNSFileRights(ObjectAttribute rightsAttr)
	throws SPIException {
		// A null attribute and a non-integer syntax both give spi20.
		if (rightsAttr == null) {
			throw nsSpiException.newException("spi20");
		}
		if (rightsAttr.getAttributeDefinition().getSyntax() != NDSSyntax.SYN_INTEGER) {
			throw nsSpiException.newException("spi20");
		}
		// Only the first value of the attribute is read. shortValue keeps its low 16 bits.
		Long rightsLongVal = ((LongValue)rightsAttr.getValueComponents().nextElement()).getLongValue();
		short rawRights = rightsLongVal.shortValue();
		NSFileRightsImpl nsfri = new NSFileRightsImpl();
		try {
			nsfri.setRawFileRights(rawRights);
		}
		catch (JCException jce) {
			throw resolveSPIException(jce, "newNSFileRights");
		}
		return nsfri;
	}

	public NSFileTrustee newNSFileTrustee(String trusteeName, NSFileRights fileRights)
	throws SPIException {
		return new NSFileTrusteeImpl(trusteeName,fileRights);
	}

	public NSFileObject[] getTrusteeNSFileList(ObjectEntry volumeOE, String trusteeName, boolean determineTrusteeRights, boolean determineFileType)
	throws SPIException{
		ScanTrusteePathsCallback scanTrusteeCB;
		try {
			String[] sarr = getServerDNAndVolId(volumeOE);
			String serverNameDN = sarr[0];
			String fsVolumeName = sarr[1];
			scanTrusteeCB = new ScanTrusteePathsCallback();
			JCContext fs_ctx = getFileSystemContext(serverNameDN);
			// This call gets the volume name without a colon, whereas the other file calls here
			// append one.
			NWFile.scanTrusteePathsCB( fs_ctx, fsVolumeName, trusteeName, scanTrusteeCB );
		}
		catch (JCException jce) {
			throw resolveSPIException(jce, "getTrusteeNSFileList");
		}
		ArrayList fsarrlist = scanTrusteeCB.getTrusteesPaths();
		int nsfize = fsarrlist.size();
		NSFileObject[] nsfoa = new NSFileObject[nsfize];
		if (nsfize > 0) {
			nsfoa = (NSFileObject[])fsarrlist.toArray(nsfoa);
		}
		// Both passes work on the array returned below, so the objects are filled in place.
		if (determineTrusteeRights) {
			for(int ii = 0; ii < nsfize; ii++) {
				this.getNSFileTrustee(volumeOE,nsfoa[ii],trusteeName);
			}
		}
		if (determineFileType) {
			this.getNSFileObjectTypes(volumeOE,nsfoa);
		}
		return nsfoa;
	}

	public void getNSFileObjectType(ObjectEntry oe, NSFileObject fileObject)
	throws SPIException{
		getNSFileObjectTypes(oe,new NSFileObject[]{fileObject});
	}

	public void getNSFileObjectTypes(ObjectEntry oe, NSFileObject[] nsfileobjectearr)
	throws SPIException {
		String[] sarr = getServerDNAndVolId(oe);
		JCContext fs_ctx = getFileSystemContext(sarr[0]);
		String fsVolumeNameWColon = sarr[1] + ":";
		getNSFileObjectTypesWithFSContext(fs_ctx,fsVolumeNameWColon,nsfileobjectearr);
	}

	/**
	 * Sets each object's type: 2 for a directory, 1 for a file, 3 when the server reports -255. An
	 * element that is not an NSFileObjectImpl stops the loop with spi22, and objects earlier in
	 * the array keep the types already set.
	 */
	private void getNSFileObjectTypesWithFSContext(
				JCContext fs_ctx,
				String fsVolumeNameWColon,
				NSFileObject[] nsfileobjectearr)
	throws SPIException {
		if (nsfileobjectearr == null) {
			throw nsSpiException.newException("spi22");
		}
		for(int ii = 0; ii < nsfileobjectearr.length; ii++ ) {
			if (!(nsfileobjectearr[ii] instanceof NSFileObjectImpl)) {
				throw nsSpiException.newException("spi22");
			}
			NSFileObjectImpl nsfoi = (NSFileObjectImpl)nsfileobjectearr[ii];
			String[] dirFileArr = nsfoi.getDirNameBaseNameBackslashed();
			try {
				// We expect a JCException to be thrown if we got passed something
				// which was not a file or a directory.
				NWFileEntryInfo fileei = NWFile.searchForEntry( fs_ctx, fsVolumeNameWColon + dirFileArr[0], dirFileArr[1], 4 );
				// Flag bit 4 in the search result marks a directory.
				if ((fileei.flags & 4) == 4) {
					nsfoi.setType(2);
				}
				else if ( nsfoi.getName().length() == 0) {
					nsfoi.setType(2);
				}
				else {
					nsfoi.setType(1);
					// Attribute bit 0x200000 marks a file as a junction.
					if ((fileei.attributes & 0x200000L ) == 2097152L) {
						nsfoi.setJunctionFile(true);
					}
				}
			}
			catch(JCException jce){
				// -255 means the entry is neither a file nor a directory; it is recorded as type 3
				// instead of failing.
				if (jce.getErrorCode()==-255) {
					nsfoi.setType(3);
				}
				else {
					throw resolveSPIException(jce, "getNSFileObjectTypes");
				}
			}
		}
	}

	public void addNSFileTrustee(ObjectEntry oe, NSFileObject fileObject, NSFileTrustee trusteeObject, int retryCount)
	throws SPIException{
		JCContext fs_ctx = null;
		String fileNameBackslashed = fileObject.getNameBackslashed();
		String trusteeName;
		NSFileRights fileRights;
		if (retryCount < 0) {
			retryCount = 0;
		}
		try {
			trusteeName = trusteeObject.getTrusteeName();
			fileRights = trusteeObject.getFileRights();
			// Raw rights can only be read from NSFileRightsImpl, so other implementations are
			// rejected with spi21.
			if (!(fileRights instanceof NSFileRightsImpl)) {
				throw nsSpiException.newException("spi21");
			}

			String[] sarr = getServerDNAndVolId(oe);
			String serverNameDN = sarr[0];
			String fsVolumeNameWColon = sarr[1] + ":";
			fs_ctx = getFileSystemContext(serverNameDN);
			NWFileTrustee[] trusteeArray = new NWFileTrustee[1];
			short rawRights = ((NSFileRightsImpl)fileRights).getRawFileRights();
			trusteeArray[0] = new NWFileTrustee( trusteeName, rawRights );
			// Retry after a pause while the server reports error -601.
			boolean completedTrustee = false;
			// Error -601 is retried up to retryCount more times with a 2 second pause, so there
			// are at most retryCount+1 attempts. A negative count was clamped to 0 above, which
			// means a single attempt.
			while (!completedTrustee) {
				try {
					NWFile.addTrustees( fs_ctx, fsVolumeNameWColon + fileNameBackslashed, (short)0, trusteeArray );
					completedTrustee = true;
				}
				catch (JCException jce) {
					if (jce.getErrorCode() == -601) {
						if (retryCount > 0) {
							retryCount--;
							try {
								Thread.sleep(2000);
							}
							catch(Exception e) {
								// ignored, the call is retried anyway
							}
						}
						else {
							// Rethrown here so the outer catch turns it into an SPIException.
							throw jce;
						}
					}
					else {
						throw jce;
					}
				}
			}
		}
		catch (JCException jce) {
			throw resolveSPIException(jce, "addNSFileTrustee");
		}
	}

	public void deleteNSFileTrustee(ObjectEntry oe,
			NSFileObject fileObject,
			String trusteeName)
	throws SPIException {
		JCContext fs_ctx = null;
		String fileNameBackslashed = fileObject.getNameBackslashed();

		try {
			String[] sarr = getServerDNAndVolId(oe);
			String serverNameDN = sarr[0];
			String fsVolumeNameWColon = sarr[1] + ":";
			fs_ctx = getFileSystemContext(serverNameDN);

			NWFileTrustee[] trusteeArray = new NWFileTrustee[1];
			trusteeArray[0] = new NWFileTrustee( trusteeName, (short)0 );
			NWFile.deleteTrustees( fs_ctx, fsVolumeNameWColon + fileNameBackslashed, trusteeArray );
		}
		catch (JCException jce) {
			throw resolveSPIException(jce, "deleteNSFileTrustee");
		}
	}

	/**
	 * create a new file or directory in the filesystem.
	 */
	public void createNSFileObject(ObjectEntry oe, NSFileObject fileObject)
	throws SPIException {
		JCContext fs_ctx = null;
		String fileNameBackslashed = fileObject.getNameBackslashed();

		int createAttr;
		short accessRights; // open rights.

		int fileType = fileObject.getType();

		// Type 1 creates a file with attribute 0x00. Type 2 uses attribute 0x10 to create a
		// directory. Any other type gives spi23 before the server is contacted.
		if (fileType == 1) {
			createAttr = 0x00;
			accessRights = 0x0003;
		}
		else if (fileType == 2) {
			createAttr = 0x10;
			accessRights = (short)0x00fb;
		}
		else {
			throw nsSpiException.newException("spi23");
		}
		try {
			String[] sarr = getServerDNAndVolId(oe);
			String serverNameDN = sarr[0];
			String fsVolumeNameWColon = sarr[1] + ":";
			fs_ctx = getFileSystemContext(serverNameDN);

			int fileHandle = NWFile.open( fs_ctx, fsVolumeNameWColon + fileNameBackslashed, (byte)8, (short) 0, createAttr, accessRights);
			// only the handle of a created file is closed.
			if (fileType == 1) {
				NWFile.close(fs_ctx,fileHandle);
			}
		}
		catch(JCException jce) {
			throw resolveSPIException(jce,"createNSFileObject");
		}
	}

	//
	// NSFileObjectImpl listing and related methods
	//

	public void deleteNSFileObject(ObjectEntry volumeOE, NSFileObject fileObject)
		throws SPIException
	{
		short searchAttr = -32768;

		try
		{
			// get server host name for volume object
			JCContext fs_ctx = null;
			String fileNameBackslashed = fileObject.getNameBackslashed();

			String[] sarr = getServerDNAndVolId(volumeOE);
			String serverNameDN = sarr[0];
			String fsVolumeNameWColon = sarr[1] + ":";

			fs_ctx = getFileSystemContext(serverNameDN);

			NWFile.delete(fs_ctx, fsVolumeNameWColon + fileNameBackslashed,searchAttr);
		}
		catch ( JCException jce )
		{
			throw resolveSPIException(jce, "deleteNSFileObject");
		}
	}

	public NSFileObject[] getNSFileChildren( ObjectEntry volumeOE, NSFileObject dirObject )
		throws SPIException
	{
		return getNSFileChildren( volumeOE, dirObject, null );
	}
	
	public NSFileObject[] getNSFileChildren( ObjectEntry volumeOE, NSFileObject dirObject, String namePattern )
		throws SPIException
	{
		String[] sarr = getServerDNAndVolId(volumeOE);
		JCContext fs_ctx = getFileSystemContext (sarr[0]);
		String fsVolumeNameWColon = sarr[1] + ":";

		return getNSFileChildrenWithFSContext(fs_ctx, fsVolumeNameWColon, dirObject, namePattern);
	}

	private NSFileObject[] getNSFileChildrenWithFSContext(JCContext fs_ctx, String fsVolumeNameWColon,
		NSFileObject dirObject, String namePattern)
			throws SPIException
	{
		if ((dirObject instanceof NSFileObjectImpl) == false)
			throw nsSpiException.newException("spi22");

		String dirNameBackslashed = dirObject.getNameBackslashed();

		// default to all entries if no pattern is supplied
		if (namePattern == null)
			namePattern = "*";

		FileSearchCallback fileSearchCB = null;

		try
		{
			// finally search directory for file system files and folders
			fileSearchCB = new FileSearchCallback(dirObject);
			String fullSearchName;
			if (dirNameBackslashed.length() == 0)
				fullSearchName = fsVolumeNameWColon + namePattern;
			else
				fullSearchName = fsVolumeNameWColon + dirNameBackslashed + "\\" + namePattern;

			NWFile.searchToCB(fs_ctx, fullSearchName,
				(short) -32768, fileSearchCB);
		}
		catch ( JCException jce )
		{
			throw resolveSPIException(jce, "getNSFileChildrenWithFSContext");
		}

		ArrayList fsarrlist = fileSearchCB.getNSFileObjects();

		// sort the file objects
		FSComparator fsComp = new FSComparator();
		Collections.sort(fsarrlist, fsComp);

		int nsfize = fsarrlist.size();
		NSFileObject[] nsfoa = new NSFileObject[nsfize];
		if (nsfize > 0)
			nsfoa = (NSFileObject[])fsarrlist.toArray(nsfoa);

		return nsfoa;
	}

	//
	// End NSFileObjectImpl listing and related methods
	//

	//
	// NSFileRightsImpl and related methods
	//

	public NSFileRights getTrusteeNSFileEffectiveRights(ObjectEntry volumeOE, String trusteeName, NSFileObject fileObject)
		throws SPIException
	{
		try
		{
			// get server host name for volume object
			String[] sarr = getServerDNAndVolId(volumeOE);
			String serverNameDN = sarr[0];
			String fsVolumeNameWColon = sarr[1] + ":";

			JCContext fs_ctx = getFileSystemContext(serverNameDN);
			String[] dirFileArr = fileObject.getDirNameBaseNameBackslashed();
			int rawEffectiveRights = NWFile.getObjectEffectiveRights(fs_ctx, trusteeName,
				fsVolumeNameWColon + dirFileArr[0], dirFileArr[1]);

			NSFileRightsImpl nsferi = new NSFileRightsImpl();
			nsferi.setRawFileRights((short)rawEffectiveRights);

			return nsferi;
		}
		catch ( JCException jce )
		{
			throw resolveSPIException(jce, "getTrusteeNSFileEffectiveRights");
		}
	}

	//
	// End NSFileRightsImpl and related methods
	//

	//
	// NSFileTrustee and related methods
	//

	public void getNSFileTrustees( ObjectEntry volumeOE, NSFileObject fileObject )
		throws SPIException
	{
		getNSFileTrustee( volumeOE, fileObject, null );
	}

	/**
	 * Method to get a list of all trustees or specific trustee on a file/dir object.
	 */
	public void getNSFileTrustee(ObjectEntry volumeOE, NSFileObject fileObject,
		String trusteeName)
			throws SPIException
	{
		if ((fileObject instanceof NSFileObjectImpl) == false)
			throw nsSpiException.newException("spi22");

		try
		{
			String[] sarr = getServerDNAndVolId(volumeOE);
			String serverNameDN = sarr[0];
			String fsVolumeNameWColon = sarr[1] + ":";

			TrusteeCallback trusteeCB = new TrusteeCallback();

			JCContext fs_ctx = getFileSystemContext(serverNameDN);
			NWFile.getTrusteesToCB(fs_ctx, fsVolumeNameWColon + fileObject.getNameBackslashed(), (short) 0, trusteeCB);

			ArrayList tarrlist = trusteeCB.getNSFileTrustees();

			int nstsize = tarrlist.size();
			NSFileTrustee[] nsftrusteearr = new NSFileTrustee[nstsize];
			if (nstsize > 0)
				nsftrusteearr = (NSFileTrustee[])tarrlist.toArray(nsftrusteearr);

			// finally narrow result if specific username provided
			if (trusteeName != null)
			{
				NSFileTrustee foundTrustee = null;
				for (int ii = 0; ii < nstsize; ii++)
				{
					if (nsftrusteearr[ii].getTrusteeName().equalsIgnoreCase(trusteeName))
					{
						foundTrustee = nsftrusteearr[ii];
						break;
					}
				}
				if (foundTrustee == null)
				{
					// trustee rights not set
					NSFileTrusteeImpl nsfti = new NSFileTrusteeImpl(trusteeName, null);
					nsftrusteearr = new NSFileTrustee[] { nsfti };
				}
				else
					nsftrusteearr = new NSFileTrustee[] { foundTrustee };
			}

			((NSFileObjectImpl) fileObject).setTrustees(nsftrusteearr);
		}
		catch ( JCException jce )
		{
			throw resolveSPIException( jce, "getNSFileTrustee" );
		}
	}

	/**
	 * Utility method to extract volume and server name from context info
	 */
	private String[] getServerDNAndVolId(
		ObjectEntry volumeOE)
			throws SPIException
	{
		try
		{
			String attrHostServer = "Host Server";
			String attrHostResource = "Host Resource Name";
			
			String[] attrs =
			{ attrHostServer, attrHostResource };
			ObjectAttribute[] volObjectAttrs = getAttributesImpl(volumeOE, attrs, 0, null, null);

			String serverNameDN = null;
			String volumeLocalId = null;
			for (int ii = 0; ii < volObjectAttrs.length; ii++)
			{
				ObjectAttribute oa = volObjectAttrs[ii];
				if (attrHostServer.equals(oa.getAttributeDefinition().getName()))
					serverNameDN = ((StringValue) oa.getValueComponents().nextElement()).getValue();
				else if (attrHostResource.equals(oa.getAttributeDefinition().getName()))
					volumeLocalId = ((StringValue) oa.getValueComponents().nextElement()).getValue();
			}

			if (serverNameDN == null || volumeLocalId == null)
			{
				throw resolveSPIException(NamespaceException.UNSUPPORTED_OPERATION, "");
			}

			String[] sarr = new String[2];
			sarr[0] = serverNameDN;
			sarr[1] = volumeLocalId;

			return sarr;
		}
		catch ( NamespaceException nse )
		{
			throw resolveSPIException( nse, "getServerDNAndVolId" );
		}
	}

	/**
	 * Utility method to synchronously fetch server context required for file system operating
	 */
	private JCContext getFileSystemContext(String serverNameDN) throws SPIException
	{
		JCContext fs_ctx = (JCContext) fileSystemContextHashMap.get(serverNameDN);
		if (fs_ctx == null)
		{
			ObjectEntry serverOE = getObjectEntry(serverNameDN);
			JCReferral serverAddress = getServerAddress(serverOE);

			fs_ctx = getContext(serverOE, 0);

			try
			{
				fs_ctx.setFlags(2, 0);
				fs_ctx.connect(0, serverAddress);
				fs_ctx.authenticate();
				fs_ctx.licenseConnection();

				fileSystemContextHashMap.put(serverNameDN, fs_ctx);
			}
			catch ( JCException e )
			{
				throw resolveSPIException(e, "getFileSystemContext");
			}
		}

		return fs_ctx;
	}

	/**
	 * Utility method to release all server connections created specifically for file system
	 */
	private void freeFileSystemLicenseCache()
	{
		if (fileSystemContextHashMap.size() > 0)
		{
			Collection licensedServerCollection = fileSystemContextHashMap.values();
			Iterator lsIterator = licensedServerCollection.iterator();
			
			while (lsIterator.hasNext())
			{
				JCContext lsctx = (JCContext) lsIterator.next();
				lsctx.free();
			}

			fileSystemContextHashMap.clear();
		}
	}

	//
	// End NSFileTrustee and related methods
	//

	/**
	 * Utility class to sort NetworkAddresses
	 */
	class NetAddrComparator implements Comparator
	{
		private byte[] prefAddr = null;

		NetAddrComparator(JCNetworkAddress pref)
		{
			if (pref != null)
				prefAddr = pref.getAddress();
		}

		public int compare(Object a, Object b)
		{
			int atype = ((JCNetworkAddress)a).getType();
			int btype = ((JCNetworkAddress)b).getType();
			if (atype == btype)
			{
				if (prefAddr != null)
				{
					if (addrComp(((JCNetworkAddress)a).getAddress(), prefAddr))
						return -1;
					else if (addrComp(((JCNetworkAddress)b).getAddress(), prefAddr))
						return 1;
					else if (((JCNetworkAddress)b).getAddress().equals(prefAddr))
						return 1;
				}
				return 0;
			}
			else if (atype == 9)
				return -1;
			else if (btype == 9)
				return 1;
			else if (atype == 11)
				return -1;
			else if (btype == 11)
				return 1;
			return 0;
		}

		private boolean addrComp(byte[] a, byte[] b)
		{
			if (a.length != b.length)
				return false;
			for (int i=0; i < a.length; i++)
				if (a[i] != b[i])
					return false;
			return true;
		}

		public boolean equals(Object a)
		{
			return a == this;
		}
	}

	class FileSearchCallback implements NWFileSearchCB
	{
		private ArrayList m_fileList = new ArrayList();
		private String parentDirWithSep;

		public FileSearchCallback(NSFileObject dirObject)
		{
			try {
				String dirName = dirObject.getNameBackslashed();
				if (dirName.length() == 0)
					parentDirWithSep = "";
				else
					parentDirWithSep = dirName + '\\';
			} catch (SPIException e) {
				parentDirWithSep = "?\\";
			}
		}

		public int searchCallback(JCContext context, NWFileSearchInfo searchInfo)
		{
			int fileType = 1;
			if ((searchInfo.flags & 4) == 4)
			{
				fileType = 2;
			}

			NSFileObjectImpl nsfoi = new NSFileObjectImpl((parentDirWithSep + searchInfo.name), fileType);
			if ((searchInfo.attributes & 0x200000) == 0x200000)
				nsfoi.setJunctionFile(true);
			m_fileList.add(nsfoi);
			return 0;
		}

		public ArrayList getNSFileObjects()
		{
			return m_fileList;
		}
	}

	class TrusteeCallback implements NWFileTrusteeCB
	{
		private ArrayList m_trusteeList = new ArrayList();

		public TrusteeCallback()
		{
		}

		public int trusteeCallback(JCContext context, int entryID,
			String trusteeDN, short trusteeRights)
		{
			try
			{
				NSFileRightsImpl nsfri = new NSFileRightsImpl();
				nsfri.setRawFileRights(trusteeRights);

				NSFileTrusteeImpl nsftrustee = new NSFileTrusteeImpl(trusteeDN, nsfri);
				m_trusteeList.add(nsftrustee);

				return 0;
			}
			catch ( JCException jce )
			{
				Debug.out("Error in trusteeCallback for: " + trusteeDN);
				Debug.out("    " + jce.toString());
				return jce.getErrorCode();
			}
		}

		public ArrayList getNSFileTrustees()
		{
			return m_trusteeList;
		}
	}

	public void setTrusteeRestriction(ObjectEntry volumeOE, ObjectEntry trusteeOE, int limit)
		throws SPIException
	{
		String fsVolumeName = null;

		try
		{
			String[] sarr = getServerDNAndVolId(volumeOE);
			String serverNameDN = sarr[0];
			fsVolumeName = sarr[1];

			JCContext context = getFileSystemContext(serverNameDN);
			NWFileRestriction[] restrictionList =
			{ new NWFileRestriction(getUnrootedName(trusteeOE),
				limit / 4, 0) };
			NWFile.addDiskSpaceRestrictions(context, fsVolumeName, restrictionList);
		}
		catch ( JCException e )
		{
			Debug.out("Error in setTrusteeRestriction for volume: " + getUnrootedName(volumeOE));
			Debug.out("FSVolumeName: " + fsVolumeName);
			Debug.out("TrusteeOE was: " + getUnrootedName(trusteeOE));
			Debug.out("Disk space limit was: " + limit + " 1K blocks");
			throw resolveSPIException(e, "setTrusteeRestriction");
		}
	}

	/**
	 * This internal helper method is the actual implementation of setAttributes.
	 */
	private synchronized Vector setAttributeImpl(ObjectEntry obj, ObjectAttribute[] objAttr,
		int modifyMode, ObjectEntry serverOE, Vector attVec) throws SPIException
	{
		Vector attr = null;
		String treeName = obj.getRoot().getName();
		for (int counter = 0; counter <= objAttr.length - 1; counter++)
		{
			if (modifyMode == 5)
			{

				ObjectAttribute attrValToDelete = new ObjectAttribute(objAttr[counter].getAttributeDefinition());
				ObjectAttribute attrValToAdd = new ObjectAttribute(objAttr[counter].getAttributeDefinition());

				getModifiedAttributeValues(objAttr[counter], attrValToAdd, attrValToDelete, false);

				if ((attrValToDelete.getComponentCount() == 0) && (attrValToAdd.getComponentCount() == 0))
					continue;

				if (attrValToDelete.getComponentCount() > 0)
				{
					if (objAttr[counter].getAttributeDefinition().getSyntax() == NDSSyntax.SYN_STREAM)
					{
						if (attrValToAdd.getComponentCount() == 0) // this is a delete operation
							deleteStreamValue(obj, objAttr[counter], serverOE);
					}
					else
					{
						attr = convertToJCValue(attrValToDelete, 7, treeName);
					}
				}

				if (attrValToAdd.getComponentCount() > 0)
				{
					Vector addAttr = null;
					if (objAttr[counter].getAttributeDefinition().getSyntax() == NDSSyntax.SYN_STREAM)
					{
						if (attrValToDelete.getComponentCount() == 0) // this is an add  operation
							addStreamValue(obj, objAttr[counter], 0, serverOE);
						else
							addStreamValue(obj, objAttr[counter], 5, serverOE);
					}
					else if (objAttr[counter].getAttributeDefinition().isSingleValued())
					{
						addAttr = convertToJCValue(attrValToAdd, 5, treeName);
					}
					else
					{
						addAttr = convertToJCValue(attrValToAdd, 2, treeName);
					}
					if (null == attr)
					{
						attr = addAttr;
					}
					else if (null != addAttr)
					{
						for (int i = 0; i < addAttr.size(); i=i+1)
							attr.addElement(addAttr.elementAt(i));
					}
				}
			} // end modify mode 5
			else
			{
				if (objAttr[counter] != null)
				{
					if (objAttr[counter].getAttributeDefinition().getSyntax() == NDSSyntax.SYN_STREAM)
					{
						addStreamValue(obj, objAttr[counter], 0, serverOE);
					}
					else
					{
						attr = convertToJCValue(objAttr[counter], modifyMode, treeName);
					}
				}
			}
			if ( attr != null )
			{
				for (int i = 0; i < attr.size(); i=i+1)
					attVec.addElement(attr.elementAt(i));
				attr.clear();
			}
		}
		return attVec;
	}

	/**
	 * This method will get a list of the attributes which are present for the specified
	 * objectEntry. This might be useful is some cases as opposed to doing a full read entry
	 * to get the actual values.
	 * @param useOE the objectEntry to work with.
	 * @param attributeNames non null valid attribute strings.
	 * @return A string array of attributes present for that objectEntry from list given,
	 * or null if none were read.
	 * @exception SPIException
	 */
	public String[] getAttributesPresent(ObjectEntry useOE, String[] attributeNames)
		throws SPIException
	{
		JCContext ctx;
		int resolveFlags = 66;
		String[] attrNames = null, attrbNames = null;
		JCValue[] values;
		JCReadFilter filter;

		attrbNames = attributeNames;

		filter = new JCReadFilter(false, new JCTimestamp(), attributeNames);

		ctx = this.getContext(useOE, resolveFlags, null);

		try
		{
			try
			{
				values = JClient.readEntry(ctx, 0, filter);
			}
			catch (JCException jce)
			{
				values = secureRetryReadEntry(ctx, jce, 0, filter, null, null);
			}
			if (values != null)
			{
				attrNames = new String[values.length];
				for (int i = 0; i < values.length; i++)
				{
					attrNames[i] = values[i].attributeName;
				}
			}
		}
		catch (JCException jce)
		{
			if (jce.getErrorCode() != -603)
			{
				throw resolveSPIException(jce, "getAttributesPresent");
			}
		}
		finally
		{
			if (ctx != null)
			{
				ctx.free();
			}
		}

		return attrNames;
	}

	/**
	 * Writes the collected attribute modifications to the object.
	 */
	private void modifyAll(Vector attr, ObjectEntry obj, ObjectEntry serverOE)
		throws SPIException
	{
	    if (null != attr)
	    {
		JCContext ctx = null;
		try
		{
			if(serverOE == null)
			{
				ctx = getContext(obj, 68);
			}
			else
			{
				ctx = getContext(obj, 68, serverOE);
			}
			modifyEntries(ctx, attr);
		}
		catch(Exception x)
		{
			throw resolveSPIException(x, "");
		}
		finally
		{
			if(ctx != null)
			{
				ctx.free();
			}
		}
	    }
	}
	
	/**
	 * Checks whether JClient declares a method with the given name and parameter types.
	 * @param methodName
	 * @param parameters
	 */
	public boolean getDefinedMethod( String methodName, Class  parameters[])
	{
		boolean isMethodDefined = false;
		
		AJClientClass = JClient.class;
				
		try 
		{	
			JClientMethod  = AJClientClass.getDeclaredMethod(methodName, parameters);
			if ((JClientMethod != null) && (JClientMethod.getName().equals(methodName)))
				isMethodDefined = true;
			else 
				isMethodDefined = false;
		} 
		catch (SecurityException e) 
		{
			isMethodDefined = false;
		} 
		catch (NoSuchMethodException e) 
		{
			isMethodDefined = false;
		}
		return isMethodDefined;
	}
	public NScache getLoginCache()
	{
		return cache;
	}
}//end class
