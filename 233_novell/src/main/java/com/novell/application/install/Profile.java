/*
 * Loads, edits and saves a tree of InstallObjectProxy objects kept as one Java-serialized
 * Hashtable in a file. Keys are upper-cased object names, and several objects with the same name
 * are kept as NAME, NAME#1, NAME#2 and so on. The constructor reads the table, swaps in custom
 * objects and binds objects that were parked while no table existed; read-write opens also raise
 * the root node's session number. Callers then use bindObject, unbindObject and the
 * findObjects/getObject lookups, and end with close (which saves in write modes) or abort. A
 * static list of open profiles, together with a per-profile thread marker set during reading and
 * writing, lets getProfile locate the profile that owns an object or that is currently being
 * streamed.
 */
package com.novell.application.install;

import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.PropertiesMsgFile;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/** 
   Profile holds the object tree.  This class allows an Application Module
   to manipulate the object tree.
 */
public class Profile {

    /**
     * Fully qualified class name that getTopOfTree passes to findObjects; Class.forName must be
     * able to load it, and subclasses count as root nodes because the filter uses isInstance.
     */
    private static final String ROOTNODE = "com.novell.application.install.RootNodeProxy";
    /**
     * Main table from upper-cased key to object. It is null after close or abort, and also after a
     * read-only open of a zero-length file; lookups then throw and bindObject falls back to
     * otherhash.
     */
    private Hashtable      hash;
    /**
     * Shallow key-to-object snapshot filled by makeAReferenceCopy; save(true) uses it to put the
     * original objects back after the clones are written.
     */
    private Hashtable      temphash;
    private Hashtable      temp2hash;
    /**
     * Objects passed to bindObject while hash was null and not yet marked as hashed; the
     * constructor binds them once the table is loaded, and close and abort discard them.
     */
    private Vector         otherhash;
    /**
     * Registry of open profiles, shared by every instance; it is set back to null when its last
     * entry is removed.
     */
    private static Vector  profileList;
    private ObjectOutputStream  out;   
    private ObjectInputStream   in;
    protected String        database;
    private InstallLog      log;

    /** Open Create Mode
	
	A new, empty database is created; an existing one is overwritten on save. */

    static public final int OPEN_CREATE     = 0x00000000; 

    /** Open Read Only Mode
	
    <P>The profile is opened for reading. The profile is never updated.*/

    static public final int OPEN_READ_ONLY  = 0x00000001;  

    /** Open Read Write Mode
	
	<P>The profile is read and can be updated and saved.*/

    static public final int OPEN_READ_WRITE = 0x00000002;
  
    /**
     * Copied from the root node when the profile is opened, and stamped on every object that
     * bindObject stores.
     */
    private int             sessionNumber;
    private Properties      transactionProperties;
    private InstallObjectProxy    rootNode;
    /**
     * Result of the last validate call; it stays true until validate has run.
     */
    private boolean         validated        = true;
	private int 			openMode			= Profile.OPEN_READ_ONLY;
	/**
	 * Holds the current thread only while this profile's table is being read or written, so
	 * getProfile(Thread) can find this profile from code that runs inside that stream call.
	 */
	private Thread			id;

    /**
      <P>Create a Profile for use with the Installation driver.
<P>Parameters:
databaseName: string specifying Profile name.
DatabaseMode: OPEN_CREATE, OPEN_READ_ONLY, OPEN_READ_WRITE 
@see com.novell.application.install.Driver Driver
@see Profile#close close
*/

    public Profile(String databaseName,int DatabaseMode) throws ProfileException {
		// Kept outside the ObjectInputStream so the file can still be closed when no object stream
		// was built around it.
		FilterInputStream bufferedIn;	

		try {

			this.openMode = DatabaseMode;
			this.database = databaseName;
		    File f;
			bufferedIn = null;

			//OPEN_READ_ONLY also needs a hashtable for in memory 
			//manipulation (for debugging)

			if (openMode == OPEN_READ_ONLY || openMode == OPEN_READ_WRITE) {
				// Both read modes need an existing file; the FileNotFoundException is wrapped into
				// a ProfileException by the catch below.
				f = new File(databaseName);
				if (f.exists() == false) {
					throw new FileNotFoundException("Database \"" + databaseName+ "\" does not exist!");				
				}
				bufferedIn = new BufferedInputStream(new FileInputStream(databaseName),16384);

				// A zero-length file counts as an empty profile. No ObjectInputStream is built for
				// it, because that constructor reads a stream header and would fail on empty
				// input.
				if(f.length() > 0L) {
					in = new ObjectInputStream(bufferedIn);
					// The profile is registered and marked with the current thread before
					// readObject, so objects being deserialized on this thread can reach it
					// through getProfile(Thread).
					if (profileList == null) {
				    	profileList = new Vector();
					}

					// record the thread id and profile so streams can find it

					profileList.addElement(this);
					id = Thread.currentThread();

					hash = (Hashtable)in.readObject();
					// Cleared straight away so that later thread lookups match only during an
					// actual read or write.
					id = null;
					// Must run after hash is assigned, because restoreCustomObjects walks hash and
					// replaces entries in it.
					restoreCustomObjects();

					// Any object that reached bindObject while hash was still null, for example
					// during the readObject above, was parked in otherhash and is bound into the
					// loaded table now.
					if (otherhash != null) {
						Enumeration   e = otherhash.elements();
						while (e.hasMoreElements()) {
							InstallObjectProxy obj = (InstallObjectProxy)e.nextElement();
							// An IpNNL is bound only when both its parent and its child are set;
							// any other parked object is always bound.
							if (obj instanceof IpNNL) {
								IpNNL ipNNL = (IpNNL)obj;
								if (ipNNL.getParent() != null){
									if (ipNNL.getChild() != null){
										bindObject(obj);
									}
								}
							} else {
								bindObject(obj);
							}
						}
					}
				}      
			}

			// Write modes release the input file here because save reopens the same path for
			// output. Read-only keeps the stream open until close.
			if (openMode == OPEN_READ_WRITE || openMode == OPEN_CREATE) {
				if (in != null) {
					in.close();
				} else {
					if (bufferedIn != null) {
						bufferedIn.close();
					}
				}
				
				// Create mode and a zero-length file both start with an empty table with an
				// initial capacity of 300.
				if (hash == null) {
					hash   = new Hashtable(300);
				}
				if (hash != null){
					// Takes a snapshot of the table as loaded.
					makeAReferenceCopy(hash);
				}
			}

			// Create mode and empty files skip the registration above, so the profile is
			// registered here. The contains check stops the read path from adding it a second
			// time.
			if (profileList == null) {
				profileList = new Vector();
			}
			if (profileList.contains(this) == false) {
				profileList.addElement(this);
			}

			InstallObjectProxy fo = getTopOfTree();
			// With no root node, for example in a new profile, sessionNumber stays 0 and no
			// session is counted.
			if (fo == null)return;
			sessionNumber = fo.getSessionNumber();
			
			// Each read-write open counts as a new session. For example, a root storing 3 leaves
			// both this profile and the root at 4, and every object bound afterwards is stamped
			// with 4.
			if (DatabaseMode == OPEN_READ_WRITE) {
				sessionNumber++;
				fo.setSessionNumber(sessionNumber);
			}
		} catch (Exception e) {
		    throw new ProfileException(e);
		} catch (Throwable e) {
			log = Driver.getInstance().getLogFile();
			log.writeLogFile(this,1,
							1,
							e);
			e.printStackTrace();
		}
	}

	/**
	 * Advances the key and element enumerations together to pair each key with its value, which
	 * depends on both walking the table in the same order. Only existing keys are overwritten, so
	 * the table's structure does not change.
	 */
	private void restoreCustomObjects() {
		Enumeration newObjs = hash.elements();
		Enumeration newKeys = hash.keys();

		while (newObjs.hasMoreElements()) {
			String key = (String)newKeys.nextElement();
			InstallObjectProxy newObj = (InstallObjectProxy)newObjs.nextElement();
			// Only entries that carry a custom class name are replaced. If restoring one fails,
			// the placeholder object stays under its key.
			if (newObj.getCustomName() != null) {
				InstallObjectProxy custom = restoreObject(newObj);
				if (custom != null) {
					// Marks the restored object as held in the table, which is the flag bindObject
					// checks when hash is null.
					custom.sethashstate(true);
					hash.put(key,custom);
				}
			}
		}
	}

	/**
	 * Rebuilds a custom subclass from the byte form stored in the placeholder and then copies the
	 * placeholder's attributes onto it. It returns null, after logging a message, when the class
	 * cannot be loaded or the bytes cannot be read.
	 */
	private InstallObjectProxy restoreObject (InstallObjectProxy install) {

		InstallObjectProxy custom = null;
		if (install.getCustomName() != null) {
			try {
				
				// Used only to check that the class exists; the result is discarded.
				Class.forName(install.getCustomName());		
			} catch (ClassNotFoundException e){
			    Object[] params = new Object[1];
			    PropertiesMsgFile msg = Driver.getInstance().getMsgFile();
			    params[0] = install.getCustomName();
			    String message = msg.getMessage("Profile.NoCustom",params);
				log = Driver.getInstance().getLogFile();
				log.writeLogFile(this,1,
							0,
							message);
			    return custom;
			}
			try {
				ByteArrayInputStream is = new ByteArrayInputStream(install.getCustomSerialized());
				ObjectInputStream oi = new ObjectInputStream(is);
				// The deserialized object must itself be an InstallObjectProxy; a failed cast is
				// caught by the handler below like any other read error.
				custom = (InstallObjectProxy) oi.readObject();
			} catch (Exception e) {
			    Object[] params = new Object[1];
			    PropertiesMsgFile msg = Driver.getInstance().getMsgFile();
			    params[0] = install.getCustomName();
			    String message = msg.getMessage("Profile.ErrorCustom",params);
				log = Driver.getInstance().getLogFile();
				log.writeLogFile(this,1,
							0,
							message);
			    return custom;
			}
			//Set the attributes
			custom.useCloneAttributes(install);
		}
		return custom;
	}

	/** <P>Get the name of the Profile. 
<P>Parameters:
none.
	*/
	public String getDatabaseName() {
		return (database);
	}

	/** <P>Close Profile. 
<P>Parameters:
none.
@see com.novell.application.install.Profile
	*/
	public void close()  throws ProfileException {
		// Closes without the clone-and-restore pass on save.
		close(false);
	}

	/** <P>
	Close Profile, saving it first if it was opened for writing. 
	<P>Parameters:
	updateDestinationLocations: passed on to save(boolean).
	@see com.novell.application.install.Profile
	*/
	public void close(boolean updateDestinationLocations)  throws ProfileException {

		try {
			// Read-only closes only drop the table and the input stream; the file is never
			// written.
			if (openMode == OPEN_READ_ONLY) {
				hash = null;
				if (in != null) {
		    	    in.close();
				}
			}  else if (openMode == OPEN_READ_WRITE || openMode == OPEN_CREATE) {
				// Write modes save before anything is released. If save throws, the profile keeps
				// its table and stays registered.
				save(updateDestinationLocations);
				hash = null;
			}

			if (profileList != null) {
		    	profileList.removeElement(this);
		    	// The registry is dropped when empty; the constructor recreates it on the next
		    	// open.
		    	if (profileList.size() == 0) {
					profileList = null;
	        	}
			}

			// cleanup any uncleared non-hash entries	
	    	if (otherhash == null)return;
			otherhash.removeAllElements();
			otherhash = null;

		} catch (Exception e) {
	    	throw new ProfileException(e);
		}
    }

	/** 
	Save Profile. 

To be used only for Open_Read_Write/Open_Create Profiles. Save a profile while still keeping it open.
	*/
	public void save() throws ProfileException {
		// Saves without the clone-and-restore pass.
		save(false);
	}

	/** 
	Save Profile while still open. 
	<P>Parameters:
	updateDestinationLocations: when true, the objects are written as their serial clones
	and the in-memory table is restored afterwards.

To be used only for Open_Read_Write/Open_Create Profiles. Save a profile while still keeping it open.
	*/
	public void save(boolean updateDestinationLocations)  throws ProfileException{

		try {
			// Read-only profiles return without writing and without error.
			if (openMode != OPEN_READ_WRITE && openMode != OPEN_CREATE)return;
			File f = new File(database);
			int sess = hash.size();
			// Snapshots the original objects and replaces every entry with its serialClone, so the
			// file holds the clones; restoreFromReferenceCopy afterwards puts the originals back
			// into the same table.
			if (updateDestinationLocations == true){
				makeAReferenceCopy(hash);	
				replaceCustomObjects();
			}
						
			FileOutputStream fileOut;
			if (f.exists()) {
				// Both branches open the path for output and overwrite any earlier contents.
				fileOut = new FileOutputStream(database);
			} else {
				fileOut = new FileOutputStream(f);
			}
			out = new ObjectOutputStream(fileOut);
			// Marks the writing thread, as the constructor does for reading, so objects being
			// serialized can find this profile through getProfile(Thread).
			id = Thread.currentThread();
			out.writeObject(hash);
			out.close();			
			id = null;
			if (updateDestinationLocations == true){
				restoreFromReferenceCopy(hash);
			}
		} catch (Exception e) {
	    	throw new ProfileException(e);
		}
	}

	/**
	 * Replaces each entry with its serialClone, starting with the root node. Only the root's plain
	 * upper-cased key is swapped in that first step; any NAME#n key is handled in the full pass
	 * that follows.
	 */
	private void replaceCustomObjects() {

		if (hash == null) {
			return;
		}
		try {
			InstallObjectProxy topObj = getTopOfTree();
			InstallObjectProxy newObj = topObj.serialClone();
			if (newObj != topObj){
				String key = topObj.getName().toUpperCase();
				Enumeration	e = hash.keys();
				while (e.hasMoreElements()) {
					String k1 = (String)e.nextElement();
					if (k1.equals(key))hash.put(k1,newObj);
				}
			}
		} catch (com.novell.application.install.ProfileException xx) {
			// A ProfileException from getTopOfTree, such as the one raised for several root nodes,
			// is printed and ignored, and the full clone pass still runs.
			System.out.println("Profile.replaceCustomObjects: ProfileException**********");
			xx.printStackTrace();
			}
		Enumeration	oldObjs = hash.elements();
		Enumeration	oldKeys = hash.keys();

		// Overwriting existing keys leaves the key/element pairing of the two enumerations intact.
		while (oldObjs.hasMoreElements()) {
			String key = (String)oldKeys.nextElement();
			InstallObjectProxy newObj = ((InstallObjectProxy)oldObjs.nextElement()).serialClone();
			hash.put(key,newObj);
		}

		// Prints every object after the swap when the driver's dump flag is set.
		if (Driver.getInstance().dump){
			printHashTable(hash);
		}
	}

   	/** 
	Abort use of Profile. 
	
	<P>Call if an error occurred that does not allow a save 
	*/
	public void abort() {
		// Drops the table without saving, so the file keeps whatever the last save wrote.
		this.hash = null;
		profileList.removeElement(this);
		if (profileList.size() == 0) {
			profileList = null;
		}
		if (otherhash != null) {
			// cleanup any uncleared non-hash entries	
			otherhash.removeAllElements();
			otherhash = null;
		}
	}

	public int getSessionNumber() {
		return sessionNumber;
	}

	/**
	 * Only a profile that is currently inside readObject in the constructor or writeObject in save
	 * has its id set, so outside those calls this returns null.
	 */
	static Profile getProfile(Thread id) throws ProfileException {
		if (profileList == null)return null;
		Enumeration e = profileList.elements();
		while (e.hasMoreElements()) {
			Profile p = (Profile)e.nextElement();
			if (p.id == id){
				return p;
			}
		}
		return null;
	}

	/**
	 * Looks for the profile whose table holds this exact instance, comparing by identity, under
	 * its plain name or any NAME#n key. The argument must be an InstallObjectProxy.
	 */
	static Profile getProfile(Object obj) throws ProfileException {
		if (profileList == null )return null;
		Enumeration e = profileList.elements();
		while (e.hasMoreElements()) {
			Profile p = (Profile)e.nextElement();
			Vector vec = vectorOfMatchingObjects(p.hash, obj);
			for (int i=0; i < vec.size(); i++) {
	    		String key = (String)vec.elementAt(i);
   	 			InstallObjectProxy o = (InstallObjectProxy)p.hash.get(key);
    			if (o == obj) {
					return p;
	    		}
			}
		}
		return null;
	}

	/**
	 * Calls dump on every object and then prints the table size.
	 */
	public void debugPrintHashTable() {
		printHashTable(hash);
    }

	private void printHashTable(Hashtable printTable){
		Enumeration oldObjs = printTable.elements();
		Enumeration oldKeys = printTable.keys();
	
		while (oldObjs.hasMoreElements()) {
			
			InstallObjectProxy obj = (InstallObjectProxy)oldObjs.nextElement();
			String val = (String)oldKeys.nextElement();
			obj.dump();
		}
		System.out.println("***************************************");
		System.out.println("Size of the hashtable is "+printTable.size());
	}

	/**
	 * Prints the name and class of each element, followed by the element count.
	 */
	private void printHashTable(Vector printTable){
		Enumeration oldObjs = printTable.elements();
		
		while (oldObjs.hasMoreElements()) {
			
			InstallObjectProxy obj = (InstallObjectProxy)oldObjs.nextElement();
			System.out.println("Name = "+obj.getName()+" class = "+obj.getClass());
		}
		System.out.println("***************************************");
		System.out.println("***************************************");
		System.out.println("***************************************");
		System.out.println("Size of the hashtable is "+printTable.size());
	}

    /**
     * Collects the keys that equal the upper-cased name of addObj, or that hold that name followed
     * by '#' at the name's length. For name "Foo", the keys "FOO" and "FOO#2" match but "FOOBAR"
     * does not. A null table gives an empty vector.
     */
    private static Vector vectorOfMatchingObjects(Hashtable hash, Object addObj) {
			
		String key = ((InstallObjectProxy)addObj).getName();
		key = key.toUpperCase();
		Vector returnVec = new Vector();
	    
		if (hash == null) {
			return returnVec;
		}
	    Enumeration e = hash.keys();
	    while (e.hasMoreElements()) {
			String elemKey = (String)e.nextElement();     
			int index = elemKey.indexOf(key,0);
			if (index != -1){
				if (elemKey.length() == key.length()){
					returnVec.addElement(elemKey);
				} else {
					if (elemKey.charAt(key.length()) == '#'){
						returnVec.addElement(elemKey);
					}
				}
			}
	    }
		return returnVec;
	}

    /** 
    Set the top of the tree. Use this method whenever you want to make a node tree module
    the top of the Profile tree. <P>Parameters:<BR>
    addObject: An instance of InstallObjectProxy class.
	@see com.novell.application.install.InstallObjectProxy InstallObjectProxy
    @see Profile#getTopOfTree getTopOfTree
    */
    public void  setTopOfTree(InstallObjectProxy addObject) throws ProfileException {
		
		// Accepts only RootNodeProxy instances and binds them like any other object. An existing
		// root is not replaced, so binding a second, different root makes getTopOfTree throw.
		try {
			if (hash != null) {
				if (addObject instanceof RootNodeProxy){
					bindObject(addObject);
				} else {
					throw new ProfileException(addObject.getName()+" is not an instance of RootNode class");				
				}
			} else {
				throw new ProfileException("Tree not initialized yet...");
			}
		} catch (Exception e) {
	    	throw new ProfileException(e);
		}
    }

    /** 
    Find the top of the tree. Use this method to get the tree.
    @see Profile#setTopOfTree setTopOfTree
    */
    public InstallObjectProxy getTopOfTree() throws ProfileException {
		InstallObjectProxy rootObject = null;
		if(hash != null) {
            // Collects every object that is an instance of the root class. The same instance seen
            // under several keys is accepted, two distinct roots throw, and none gives null.
            Enum nodeList = findObjects(ROOTNODE,null,null);
			while (nodeList.hasMoreElements()) {
				if (rootObject == null) {
					rootObject = (InstallObjectProxy) nodeList.nextElement();
				} else {
					InstallObjectProxy tmp = (InstallObjectProxy) nodeList.nextElement();
					if(tmp != rootObject) {
						throw new ProfileException("More than one RootNode Exists!");
					}
				}
			}
		} else {
			    System.out.println("Profile.getTopOfTree:sessionNumber="+sessionNumber+" database="+database+" openMode="+openMode);
				throw new ProfileException("Tree not initialized yet...");
		}
		return rootObject;
    }

    /**
    This method is used to bind a new object into the Profile. <P>Parameters:<BR>
    addObj: object to be added to persistent tree. 
	@see com.novell.application.install.InstallObjectProxy InstallObjectProxy
    */
    public void bindObject(Object addObject) throws ProfileException {
	    		
		// The argument must be an InstallObjectProxy. Its key is its name in upper case.
		InstallObjectProxy pos = (InstallObjectProxy)addObject;
		String key = pos.getName();
		key = key.toUpperCase();
		if (hash != null) {
			// With a table present, the object is always stamped with the current session number,
			// even if it is already bound.
			pos.setSessionNumber(sessionNumber);
			Vector vec = vectorOfMatchingObjects(hash, addObject);
			// With no key of that name, the object is stored under the plain upper-cased name.
			if (vec.size() == 0){
				pos.sethashstate(true);
				hash.put(key,addObject);
			} else {
				boolean isBound = false;
				// names exists with name so find if 
				// it is bound or not
				for (int i=0; i < vec.size(); i++) {
					String elemKey = (String)vec.elementAt(i);   
					InstallObjectProxy o1 = (InstallObjectProxy)hash.get(elemKey);
					// The instance is already stored under one of the matching keys, so it is not
					// stored again.
					if (o1 == addObject){
						isBound = true;
						break;
					}
				}
				//is no found in hash then rehash it
				if (!isBound){
					pos.sethashstate(true);
					// The same name is held by other objects, so this one is stored under a
					// suffixed or freed key.
					rehashwithnewName(key, vec, addObject, hash);
				}
			}
		} else {
			// With no table, an object not yet marked as hashed is parked until a table exists,
			// while one marked as hashed causes an exception.
			if (pos.gethashstate() == false){
				//since not added to hash add to vector
				//so that it can also be processed while unloading
				if (otherhash == null){
					otherhash = new Vector(25);
				}
				otherhash.addElement(pos);
			} else {
				throw new ProfileException("Hashtable has not been initialized");
			}
		}
    }

		
    /**
    This method is used to remove an object from the tree. Its hashtable entry is deleted. 
    <P>Parameters:<BR>
    obj: Object to remove from persistent tree.
	@see com.novell.application.install.InstallObjectProxy InstallObjectProxy
    @see Profile#deleteObject deleteObject
    */
    public void unbindObject(Object obj) throws ProfileException {

		// Removes only the first key found whose value is this exact instance and clears its
		// hashed flag. The remaining keys of the same name keep their suffixes and are not
		// renumbered.
		InstallObjectProxy newObj = null;
		String key = ((InstallObjectProxy)obj).getName();
		key = key.toUpperCase();
	    Vector otherobjects = vectorOfMatchingObjects(hash, obj);
		int i = 0;
		Enumeration e = hash.keys();
		while (e.hasMoreElements()) {
			String elemKey = (String)e.nextElement();   
			InstallObjectProxy o1 = (InstallObjectProxy)hash.get(elemKey);
			if (o1 == obj){
				hash.remove(elemKey);
				o1.sethashstate(false);
				break;
			}
		}
    }

    /**
    Deleting an object from the tree is not implemented; this does nothing.
	@see Profile#unbindObject unbindObject
    */
    public void deleteObject(Object obj) throws ProfileException {
	}

    /**
    Deleting an object from the tree is not implemented; this does nothing.
	@see Profile#unbindObject unbindObject
    */
    public void deleteObject(InstallObjectProxy obj) throws ProfileException {
   	}
	
	/**
	 * Picks a key from the keys already holding this name. If the plain name is free it is reused;
	 * otherwise the highest "#n" value plus one is used, or 1 when there is none. For example, FOO
	 * and FOO#2 give FOO#3, FOO alone gives FOO#1, and FOO#1 alone gives FOO.
	 */
	private void rehashwithnewName(String keyName, Vector knownHash,Object newObject, Hashtable hash) {

		String newName;
		String keySuffix = "1";
		boolean plainKeyPresent = false;
		int maxKeyWithSuffix = 0;
		
		String lastelement = (String) knownHash.lastElement();
	    Enumeration knownObj = knownHash.elements();
	    while (knownObj.hasMoreElements()) {
			String nodeKey = (String)knownObj.nextElement();
			int index;
			if ((index = nodeKey.indexOf('#')) != -1) {
					// A suffix that is not a number makes Integer.valueOf throw
					// NumberFormatException, which leaves bindObject unchecked.
					int val = (nodeKey.substring(index + 1) != null ? Integer.valueOf(nodeKey.substring(index + 1)).intValue() : 1);
					if (val > maxKeyWithSuffix){
						maxKeyWithSuffix = val;
					}
			} else {
					plainKeyPresent = true;
			}
	    }
		// the plain name is used while it is free, otherwise the next "#n" suffix
		if (!plainKeyPresent) {
			newName = keyName;
		} else {
			if (maxKeyWithSuffix > 0)keySuffix = Integer.toString((++maxKeyWithSuffix));
			newName = keyName + "#" + keySuffix;
		}
		hash.put(newName,newObject);
	}

	/**
	Asynchronous version of findObjects. For now just does
	a normal find using the same parameters.
	*/
	public Enum asyncFindObjects(String vendorClass, String attributeName, Object attributeValue)
		throws ProfileException
	{
		// Runs synchronously and returns the same result as findObjects.
		return findObjects(vendorClass, attributeName, attributeValue);
	}

	/** 
This method is used to return an InstallObjectProxy that matches the specified object 
in a persistent profile.<BR>
	<P>Parameters:<BR>
	otherTreeObjSpec: is in the form of a string, theoretically:<BR><P>
	"Vendor Name:Object Name"
	@see com.novell.application.install.InstallObjectProxy InstallObjectProxy
	@see com.novell.application.install.Profile#findObjects findObjects
	*/

	public   InstallObjectProxy getObject(String otherTreeObjSpec) throws ProfileException {
		return getObject(otherTreeObjSpec,false);
	}

	/** 
This method is used to return an InstallObjectProxy that matches the specified object 
in a persistent profile.<BR>
	<P>Parameters:<BR>
	otherTreeObjSpec: is in the form of a string, theoretically:<BR><P>
	"Vendor Name:Object Name"
	versionCheck: check the version of the object (Major:Minor.Revision)
	@see com.novell.application.install.InstallObjectProxy InstallObjectProxy
	@see com.novell.application.install.Profile#findObjects findObjects
    */
	 
	public   InstallObjectProxy getObject(String otherTreeObjSpec, boolean versionCheck) throws ProfileException {
  		// Returns null when nothing matches. The loop throws as soon as a second match appears.
  		InstallObjectProxy retval = null;
		
		Enum theObjects = findObjects(otherTreeObjSpec,versionCheck);
		
		while (theObjects.hasMoreElements()) {
			if (retval != null){
				throw new ProfileException("There is more than one object with name: "+
						otherTreeObjSpec);
			 }
			retval = (InstallObjectProxy)theObjects.nextElement();
		}
		return(retval);
	}
	 
	/** 
This method is used to return a collection of objects that matches to an object specification.<BR>
	<P>Parameters:<BR>
	otherTreeObjSpec: is in the form of a string, theoretically:<BR><P>
	"Vendor Name:Object Name"
	whereVersion: check the version of the object (Major:Minor.Revision)
	@see com.novell.application.install.InstallObjectProxy InstallObjectProxy
	@see com.novell.application.install.Profile#findObjects findObjects
	*/
	public Enum findObjects(String theObjectSpec,boolean whereVersion)
	throws ProfileException {

		//for comparing version numbers
		String vendorName = null;
		String nodeName;	
		int majorVersionNumber = 0;
		int minorVersionNumber = 0;
		int revisionNumber     = 0;
		EnumContainer retVector = new EnumContainer();

		// The object name is full path or only object name.
		boolean oneToken = false;
		// A spec without ':' is a plain name lookup and returns every object with that name from
		// any vendor.
		if (theObjectSpec.indexOf(":") == -1) {
			oneToken = true;
			nodeName = new String(theObjectSpec);
		} else {
			// For "Vendor:Node:4.1.2", the first two tokens give the vendor and node name. The
			// tokenizer then switches its delimiters to ':' and '.', which gives major 4, minor 1
			// and revision 2.
			StringTokenizer  st = new StringTokenizer(theObjectSpec,":");
			vendorName = new String(st.nextToken());
			nodeName = new String(st.nextToken());
	
			if (whereVersion) {
				try {
					majorVersionNumber = Integer.parseInt(st.nextToken(":."));
					minorVersionNumber = Integer.parseInt(st.nextToken());
					revisionNumber     = Integer.parseInt(st.nextToken());
				 } catch (Exception ex) {
				 	whereVersion = false;
				 	log = Driver.getInstance().getLogFile();
					log.writeLogFile(this,1,
							1,
							ex);
				 }
			}
		}

		// This is from InstallObjectProxy class or subclass of that class.
		Enum anotherTree = findObjects("com.novell.application.install.InstallObjectProxy",
									"name",
									nodeName);
		if (oneToken)return anotherTree;

		// Check the vendor name and version.
		while (anotherTree.hasMoreElements()){
			InstallObjectProxy anObject = (InstallObjectProxy)anotherTree.nextElement();
		
			// Vendor names are compared ignoring case, and version numbers must match exactly on
			// all three parts.
			if (anObject.getVendorName().equalsIgnoreCase(vendorName)) {
				if (whereVersion) {
					if ((anObject.getMajorVersion() != majorVersionNumber) ||
						(anObject.getMinorVersion() != minorVersionNumber) ||
						(anObject.getRevision()     != revisionNumber)) {
						continue;
					}
				} 
		 		retVector.insertElement(anObject);
			}
		}
		return retVector;
	}

    /**
    This method is used to return a collection of objects that match to an object specification.
@see Profile#getObject getObject
    @see com.novell.application.install.InstallObjectProxy InstallObjectProxy
    */
    public Enum findObjects(String classname, String attributeName, Object attributeValue)
	throws ProfileException {

		// Supports three kinds of query. A "name" attribute is matched against the keys in the
		// same way as vectorOfMatchingObjects, and classname is ignored in that case. Otherwise a
		// class filter runs with an optional attribute-equality test, and a null classname throws.
		EnumContainer retEle = new EnumContainer();
		Class ipclass;
		// This check is outside the try, so its exception is thrown directly rather than wrapped.
		if (hash == null){
			throw new ProfileException("Hashtable has not been initialized");		
		}
		try {
			Enumeration		theEnum = hash.elements();
			
			if (attributeName != null && attributeName.equals("name")){
				if (attributeValue == null){
					throw new ProfileException("The \"name\" attribute cannot have a NULL value!");					
				}

				// Names are compared in upper case through toString of the value, because keys are
				// stored upper-cased.
				String key = attributeValue.toString().toUpperCase();
			    Enumeration e = hash.keys();
			    while (e.hasMoreElements()) {
					String elemKey = (String)e.nextElement();   
					int index = elemKey.indexOf(key,0);
					if (index != -1){
						if (elemKey.length() == key.length()){
							InstallObjectProxy o = (InstallObjectProxy)hash.get(elemKey);
							if (o != null){
								retEle.insertElement(o);
							}
						} else {
							if (elemKey.charAt(key.length()) == '#'){
								InstallObjectProxy o = (InstallObjectProxy)hash.get(elemKey);
								if (o != null){
									retEle.insertElement(o);
								}
							}
						}
					}
				}
				return retEle;						
			} else if (classname != null) {
				try {
					ipclass = null;
					ipclass = Class.forName(classname);	
				} catch (ClassNotFoundException e){
			   		throw new ProfileException("Tried to find the class \"" + classname+
							"\", but it does not exist!");					
				}
				Vector retVec = new Vector();
				while (theEnum.hasMoreElements()) {
					Object newEle = theEnum.nextElement();
					// isInstance also accepts subclasses, so passing the InstallObjectProxy class
					// name selects every object.
					if (ipclass.isInstance(newEle)!= true)continue;
					retVec.addElement(newEle);
				}
				Enumeration retVecEnum = retVec.elements();
				while (retVecEnum.hasMoreElements()) {
					InstallObjectProxy o = (InstallObjectProxy)retVecEnum.nextElement();
					//see if no specfic attribute sought
					if (attributeName != null){
						Object a = o.getAttribute(attributeName);	
						// Values match when they are the same reference or equal, so a null value
						// matches objects whose attribute is null.
						if (attributeValue == a || (attributeValue != null && attributeValue.equals(a))) {
							retEle.insertElement(o);
						}
					} else {
						retEle.insertElement(o);
					}
				}
				return retEle;
			} else {
				throw new ProfileException("The class name cannot be null!");
			}
		} catch (Exception e) {
			// Every failure inside the try, including the ProfileExceptions thrown above, comes
			// out wrapped in a new ProfileException.
			throw new ProfileException(e);
		}
    }

    /**
    Storing the objects in persistent form is not implemented; this does nothing.
	*/

    public void   storeObjects() throws ProfileException {
    }

    /**
    Placing a checkpoint is not implemented; this does nothing.
	*/
  	public void   checkPoint() throws ProfileException {
    }

    /**
    Committing the current transaction is not implemented; this does nothing.
	*/
    public void   commit() throws ProfileException {
    }


    /**
    This method is used to delete existing object from persistent storage.
	<P>Parameters:<BR>
	obj: in InstallObjectProxy class or subclass of that class.
	@see com.novell.application.install.InstallObjectProxy InstallObjectProxy
    @see Profile#unbindObject unbindObject
    */
    public void objDelete(Object obj) throws ProfileException {
		// Same effect as unbindObject: only the table entry is removed.
		unbindObject(obj);
    }


    /**
    Dropping an object from the tree is not implemented; this does nothing.
    @see Profile#objDelete objDelete
    */
    public void   objDrop(Object obj) throws ProfileException {
   	}

	/**
    Did the last validate fail?
	@see com.novell.application.install.Profile#validate
    */
    public boolean validated() {
		// Returns the result of the last validate call, or true if validate has not run.
		return validated;
    }

    /**
    All objects that has been loaded into the Profile are verified to contain all of the information
    they require to perform their actions.
    All errors are written to the document passed as a parameter.
@see com.novell.application.install.InstallLog InstallLog
    @see Profile#validated validated
    */
    public void validate(InstallLog doc) throws ProfileException {

		InstallNodeProxy           droot;

		droot = null;
		// Reset first, so each run starts as a pass and any later failure clears it.
		validated = true;

		doc.writeLogFile(this,
				1,
				4,
				0,
				"Begin profile validation");

		// The root must be an InstallNodeProxy; this cast is outside the try below.
		droot = (InstallNodeProxy)getTopOfTree();
		if (droot != null) {
			try {
				// Returns the node where a loop was found, or null if there is none. Objects are
				// checked one by one only when the tree has no loop.
				InstallNodeProxy cyclic = droot.checkForLoop();
				if (cyclic == null) {
					Enum all = findObjects("com.novell.application.install.InstallObjectProxy", null, null);
					while (all.hasMoreElements()) {
			    		InstallObjectProxy o = (InstallObjectProxy)all.nextElement();
						// A failing object is logged but does not clear validated here; only the
						// statistics check at the end can do that.
						if (!o.dbValidate(doc)) {
				    		doc.writeLogFile(o,
							4,
							3,
							"Error validating object: " + o.getName());
						}
			    	}
				} else {
					doc.writeLogFile(this,
					1,
					4,
					3,
					"Profile is cyclic at node: " + cyclic);
					validated = false;
				}
			} catch (Exception ee){
				doc.writeLogFile(this,
					1,
					4,
					3,
					"Exception occurred during profile validation");
				doc.writeLogFile(this,
							4,
							3,
							ee);
				validated = false;
				// The exception is rethrown after logging, so the closing log entry is not
				// written.
				throw new ProfileException(ee);	
			}
		} else {
			doc.writeLogFile(this,
				1,
				4,
				3,
				"Root node not found");
			validated = false;
		}

		// Even when all the checks above pass, a positive doc.getStatistics(3) marks the profile
		// as not validated.
		if (validated && doc.getStatistics(3) > 0) {
		    validated = false;
		}

		doc.writeLogFile(this,
				1,
				4,
				0,
				"End profile validation");
	}

    /**
    This method is used to return the database name. No host name is kept with the
    database name.
    */

	public String toString() {

		// Returns the database path given to the constructor, or a fixed text when that is null.
		if(database == null) {
			return "Unknown database";
		} else {
			return database;
		}
	}

    /**
    This method is used to return the database version
	*/

	
	public static String getProfileVersionString() {

		// The string is a constant of the code and is not read from the profile file.
		String GVERSION = "NIS Record-Manager v1.0";

		return GVERSION;
	}
	
	/**
	 * Copies key/object pairs into temphash, clearing it first when it exists. temphash is created
	 * only when the source table has entries, so an empty table can leave it null.
	 */
	private void makeAReferenceCopy(Hashtable oldhash){
		
		if (temphash != null){
			temphash.clear();
		}
		Enumeration e = oldhash.keys();
		while (e.hasMoreElements()) {
			if (temphash == null){
				temphash = new Hashtable(oldhash.size()+1);
			}
			String key = (String)e.nextElement();   
			InstallObjectProxy o1 = (InstallObjectProxy)oldhash.get(key);
			temphash.put(key,o1);
		}
	}

	private void restoreFromReferenceCopy(Hashtable oldhash){

		// The table is emptied and refilled from the snapshot, so after this call it holds exactly
		// what was captured by the last makeAReferenceCopy.
		oldhash.clear();
		Enumeration e = temphash.keys();
		while (e.hasMoreElements()){
			String key = (String)e.nextElement();
			InstallObjectProxy o1 = (InstallObjectProxy)temphash.get(key);
			oldhash.put(key,o1);
		}
	}

	/**
	 * Prints how a table differs from a snapshot: keys present only in the snapshot are reported
	 * as removed, keys present only in the table as added, and then both sizes.
	 */
	private void printNotDeletedList(Hashtable table,Hashtable temptab){


		Enumeration te = temptab.keys();
		Enumeration e = table.keys();
		if (e != null && te != null){
			while (te.hasMoreElements()){
				String key = (String)te.nextElement();
				InstallObjectProxy oo = (InstallObjectProxy)table.get(key);
				InstallObjectProxy nn = (InstallObjectProxy)temptab.get(key);
				if (oo == null && nn != null){
					System.out.println("Object "+nn.getName()+" of class "+nn.getClass()+
							"with key "+key+" was  removed");
				}
			}
			System.out.println("*****************************************");
			System.out.println("*****************************************");
			System.out.println("*****************************************");
			System.out.println("*****************************************");
			System.out.println("Newly added items ");
			while (e.hasMoreElements()) {
				String key = (String)e.nextElement();   
				InstallObjectProxy o1 = (InstallObjectProxy)table.get(key);
				InstallObjectProxy nn1 = (InstallObjectProxy)temptab.get(key);
				if (nn1 == null){
					if (o1 != null){
					System.out.println("Object "+o1.getName()+" of class "+o1.getClass()+
							"with key "+key+" was added ");
					}
				}
			}
		}
		System.out.println("*****************************************");
		System.out.println("*****************************************");
		System.out.println("*****************************************");
		System.out.println("*****************************************");
		System.out.println("HashSize = "+table.size()+" TemphashSize = "+temptab.size());
	}

    /**
    This static method in the Profile class is used to return an Enumeration of objects 
    that matches the name String passed in in a profile.
    This allows the name passed in to be of the form Vendor:Object.
<P>Parameters: <BR>
profile : the profile to search in
name : the name string; allowed forms are <BR>
    Vendor:Object <BR>
    Object 
    version (or not) of the Object present <BR>
version : true if the name string contains in it version, false otherwise
*/
	static public Enum findPersistent(Profile profile, String name, boolean version) throws ProfileException {
		
		//for comparing version numbers
		String vendorName = null;
		// Parses the spec the same way as findObjects(String, boolean) but against the profile
		// passed in; a bad version turns the check off without logging.
		String nodeName;	
		int majorVersionNumber = 0;
		int minorVersionNumber = 0;
		int revisionNumber     = 0;
		EnumContainer retVector = new EnumContainer();

		// The object name is full path or only object name.
		boolean oneToken = false;
		if (name.indexOf(":") == -1) {
			oneToken = true;
			nodeName = new String(name);
		} else {
			StringTokenizer  st = new StringTokenizer(name,":");
			vendorName = new String(st.nextToken());
			nodeName = new String(st.nextToken());
	
			if (version) {
				try {
					majorVersionNumber = Integer.parseInt(st.nextToken(":."));
					minorVersionNumber = Integer.parseInt(st.nextToken());
					revisionNumber     = Integer.parseInt(st.nextToken());
				 } catch (Exception ex) {
				 	version = false;
				 }
			}
		}

		// This is from InstallObjectProxy class or subclass of that class.
		Enum anotherTree = profile.findObjects("com.novell.application.install.InstallObjectProxy",
										"name",
										nodeName);
		if (oneToken)return anotherTree;

		// Check the vendor name and version.
		while (anotherTree.hasMoreElements()){
			InstallObjectProxy anObject = (InstallObjectProxy)anotherTree.nextElement();
		
			if (anObject.getVendorName().equalsIgnoreCase(vendorName)) {
				if (version) {
					if ((anObject.getMajorVersion() != majorVersionNumber) ||
					    (anObject.getMinorVersion() != minorVersionNumber) ||
					    (anObject.getRevision()     != revisionNumber)) {
						continue;
					}
				} 
		 		retVector.insertElement(anObject);
			}
		}
		return retVector;
	}

    /** 
    This static method in the Profile class is used to return an InstallNodeProxy that matches 
    a specification.<BR>
	<P>Parameters:<BR>
	otherTreeObjSpec: is in the form of a string, theoretically:<BR><P>
	"Vendor Name:Object Name"
	@see com.novell.application.install.Profile#findPersistent findPersistent
    */
	static public InstallNodeProxy findNode(Profile profile, String otherTreeObjSpec)
		throws ProfileException 
	{
		// The version check is always requested. The result is the first matching
		// InstallNodeProxy, or null when none of the matches is a node.
		Enum en = Profile.findPersistent(profile,otherTreeObjSpec,true);
		while(en.hasMoreElements()){
			Object retobj = en.nextElement();
			if (retobj instanceof InstallNodeProxy){
				return (InstallNodeProxy)retobj;
			}
		}	
		return null;
	}

	 /** 
	This static method in the Profile class is used to return a Node Proxy object from a profile.<BR>
	<P>Parameters:<BR>
	profile : the profile to get an object out of it
	otherTreeObjSpec: the name of object in "Vendor Name:Object Name" format
	destinationName: the name of the destination in which the desired node sits
	session: the session number of the profile
        @see com.novell.application.install.InstallNodeProxy InstallNodeProxy
	@see com.novell.application.install.Profile#getObject getObject
	*/
	static public InstallNodeProxy findNode(Profile profile,
					String otherTreeObjSpec, 
					String destinationName, 
					int session) 
		throws ProfileException , InstallException 
	{
		// Checks the version by default.
		return findNode(profile,
						otherTreeObjSpec,
						destinationName,
						session,
						true);
	}

	/**
    This static method in the Profile class is used to return a Node Proxy object from a profile.<BR>
	<P>Parameters:<BR>
	profile : the profile to get an object out of it
	otherTreeObjSpec: the name of object in "Vendor Name:Object Name" format
	destinationName: the name of the destination in which the desired node sits
	session: (-1) to accept any session, otherwise the session number the destination must have.
	checkVersion: true if the name string contains a version number, false otherwise
	@see com.novell.application.install.InstallNodeProxy InstallNodeProxy
	@see com.novell.application.install.Profile#getObject getObject
	*/
	static public InstallNodeProxy findNode(Profile profile,
					String otherTreeObjSpec, 
					String destinationName, 
					int session, 
					boolean checkVersion) 
		throws ProfileException , InstallException 
	{

		// Walks the matching nodes in order. With no destination name the first node is returned.
		// Otherwise a node is returned when one of its destination locations has that ID name,
		// ignoring case, and either session is -1 or the location's session equals session. A node
		// with no locations is returned at once.
		InstallNodeProxy		  foundNode;
		int sess = session, nodeSess;

		foundNode = null;

		Enum nodes = profile.findPersistent(profile,
			otherTreeObjSpec,
			checkVersion);
    
		while (nodes.hasMoreElements()) {
			Object nextNode = nodes.nextElement();
			if (nextNode instanceof InstallNodeProxy) {
				foundNode = (InstallNodeProxy)nextNode;
				// no destination, so got correct node.
				if (destinationName == null) {
					return foundNode;
				}

				int nodeLocations = foundNode.getDestinationLocationCnt(true);
				// For destination "SYS" and session 4, a location named "sys" from session 3 does
				// not match, and the search moves on to the next location and then to the next
				// node.
				for (int j = 0; j < nodeLocations; j++) {
					InstallObjectProxy loc = foundNode.getDestinationLocation(j);
					nodeSess = loc.getSessionNumber();
					String destName = loc.getIDName();
					if (loc.getIDName().equalsIgnoreCase(destinationName)) {
						// all matching nodes in all sessions
						if (sess == -1) {
							return foundNode;
						}
						if (loc.getSessionNumber() == sess) {
							return foundNode;
						}
					// keep searching until we find a node w/ no location, or
					// the location or session specified.		
					}
				}
				// A node without destination locations is returned even though a destination was
				// requested, so such a node met earlier wins over a fully matching node found
				// later.
				if (nodeLocations == 0) {
					return foundNode;
				}
			}
		}

		return null;
	}
} // Profile
