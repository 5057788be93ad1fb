/*
 * Installs one source file under a different name: the node's single InstallFile child supplies
 * the source, and destinationFileName gives the new name. nodeAdd skips nodes not flagged for this
 * location or already installed there; otherwise it clones the source file into a new node, links
 * it to the parent, replaces any node already installed at the destination, and calls
 * nodeAddCustom to do the copy. The six file flags live in a transient BitSet that preWrite packs
 * into longFileFlags and postRead rebuilds around serialization. Attribute metadata adds two
 * entries after those of InstallContainer.
 */
package com.novell.application.install;

import com.novell.application.install.util.CopyEngine;
import com.novell.application.install.util.FileLocation;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.StreamMetaData;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Date;

public class RenameFile extends InstallContainer implements Serializable {
	static final long serialVersionUID = 2241466686161552049L;
	/**
	 * Bit positions in fileFlags, used by the set, unSet and query accessors below.
	 */
	private static final int USER_CONFIGURABLE 	= 0;
	private static final int DELETEABLE			= 1;
	private static final int MODIFIED			= 2;
	private static final int READABLE			= 3;
	private static final int WRITEABLE			= 4;
	private static final int SHAREABLE			= 5;
	
	/**
	 * Codes compared with the source file's getAttributeLocation in nodeAddCustom; SAME_AS_SOURCE
	 * and any other code fall to the branch that reads flags from the source stream.
	 */
	private static final int ABSOLUTE			= 0; 
	private static final int SAME_AS_SOURCE		= 1;  
	private static final int LOCATION_DEPENDENT	= 2;
	private static final int POSSIBLE_ATTRIBUTE_LOCATIONS	= 3; 
	
	private String destinationFileName;
	/**
	 * Transient, so default serialization skips it and leaves it null after reading until postRead
	 * rebuilds it; flag accessors must not run in between.
	 */
	private transient BitSet fileFlags = new BitSet();
	private long longFileFlags; // for proxy attribute persistence
	/**
	 * Shared by all instances and built once, on first use, by checkAndInitAttributeList.
	 */
	private static ClassInfo[] attributeList = null;
	
		
	private static void checkAndInitAttributeList()
		throws ClassNotFoundException 
	{
		if (attributeList == null) {
			BitSet fileFlags = null;
			fileFlags = new BitSet();
			fileFlags.set(READABLE);
			// The attribute list must be initialized.
			int attrCount = 2;
			attributeList = new ClassInfo[attrCount];
			int index = 0;
			attributeList[index++] = new ClassInfo("destinationFileName",
												   Class.forName("java.lang.String"),
											       null,null);
			attributeList[index++] = new ClassInfo("fileFlags",
												   Class.forName("java.util.BitSet"),
												   "USER_CONFIGURABLE,DELETEABLE,MODIFIED",
												   null);
		}
	}
	public int getAttrCount()
		throws ClassNotFoundException {
		checkAndInitAttributeList();
		// Example: if InstallContainer reports 5 attributes, this returns 7.
		return super.getAttrCount() + attributeList.length;
	}

	public ClassInfoProxy getAttrItem(int index)
		throws ClassNotFoundException {
		checkAndInitAttributeList();
		int superCount = super.getAttrCount();
		// With 5 inherited attributes, index 5 maps to destinationFileName, 6 to fileFlags, and 7
		// or more returns null.
		if (index < superCount) {
			return super.getAttrItem(index);
		} else if ((index - superCount) < attributeList.length) {
			return attributeList[index - superCount];
		} else {
			return null;
		}
	}  
	
	public void setAttribute(String key, Object value) {
		if (key.equals("destinationFileName")) {
			setDestinationFileName((String) value);
		} else if (key.equals("fileFlags")) {
			// Stores the given BitSet itself, so later changes the caller makes to it show in this
			// node's flags; a value of another type raises ClassCastException.
			fileFlags = (BitSet) value;
		} else { super.setAttribute(key,value); }
	}
	
	public Object getAttribute(String key) {
		if (key.equals("destinationFileName")) {
			return getDestinationFileName();
		} else if (key.equals("fileFlags")) {
			return fileFlags;
		} else { return super.getAttribute(key); }
	}

	public void postRead() {
		super.postRead();
		// Must run after deserialization and before any flag accessor.
		fileFlags = ClassInfo.convertLongToBitSet(longFileFlags);
	}

		public void preWrite() {
		super.preWrite();
		// Must run before the object is written, or the stored long would hold the flags of an
		// earlier preWrite.
		longFileFlags = ClassInfo.convertBitSetToLong(fileFlags);
	}

	
	// attribute accessors
	public String getDestinationFileName() { return destinationFileName; }
	
	public void setDestinationFileName(String destinationFileName) { this.destinationFileName = destinationFileName; }
	
	// flag accessors
	public void setUserConfigurable() { fileFlags.set(USER_CONFIGURABLE); }
	
	public void unSetUserConfigurable() { fileFlags.clear(USER_CONFIGURABLE); }
	
	public boolean userConfigurable() { return fileFlags.get(USER_CONFIGURABLE); }
	
	public void setDeleteable() { fileFlags.set(DELETEABLE); }
	
	public void unSetDeleteable() { fileFlags.clear(DELETEABLE); }
	
	public boolean deleteable() { return fileFlags.get(DELETEABLE); }
	
	public void setModified() { fileFlags.set(MODIFIED); }
	
	public void unSetModified() { fileFlags.clear(MODIFIED); }
	
	public boolean modified() { return fileFlags.get(MODIFIED); }
	
	public void setReadable() { fileFlags.set(READABLE); }
	
	public void unSetReadable() { fileFlags.clear(READABLE); }
	
	public boolean readable() { return fileFlags.get(READABLE); }
	
	public void setWriteable() { fileFlags.set(WRITEABLE); }
	
	public void unSetWriteable() { fileFlags.clear(WRITEABLE); }
	
	public boolean writeable() { return fileFlags.get(WRITEABLE); }
	
	public void setShareable() { fileFlags.set(SHAREABLE); }
	
	public void unSetShareable() { fileFlags.clear(SHAREABLE); }
	
	public boolean shareable() { return fileFlags.get(SHAREABLE); }
	
	public int nodeAdd( byte installFlags, InstallLocationProxy destLoc,
			InstallNodeProxy parentClone, InstallNodeProxy origParent,
			InstallNodeProxy[] newNode )
			throws ProfileException, InstallException {
		// The cast relies on the single InstallFile child that dbValidate checks for.
		InstallFile srcFile = (InstallFile) getChild( 0 );

		InstallNodeLocationPair findFile = null;

		try {
			// install only if the installFlag is set, and not installed
			if( !installFlag( destLoc ) || installed( destLoc ) ) {
				// beFixup is required if we are not installing this object
				beFixup( origParent, destLoc );
				// Returns 2 with no copy made and nothing placed in newNode.
				return 2;
			}

			// validate source file
			InstallLocationProxy location = srcFile.getSourceLocation( false );

			// A null source location is not validated.
			if( location != null )
				location.validate();
				
			InstallNodeProxy storedInstallObject;

			// newNode is a one-element out array; the clone stored there is the node handed back
			// to the caller and later given the installed profile.
			newNode[ 0 ] = storedInstallObject = (InstallNodeProxy)srcFile.clone();

			addRelationship( origParent, storedInstallObject, null );

			InstallLocationProxy[] installLoc = new InstallLocationProxy[1];

			// Fills installLoc[0] when it finds a location; that value is preferred below and is
			// also passed to nodeRemove.
			InstallNodeProxy destNode = getDestinationNode( destLoc, installLoc );

			if( getDestinationLocationCnt( false ) > 0 ) {
				InstallLocationProxy destLocation = null;

				if( installLoc[ 0 ] != null ) {
					destLocation = installLoc[ 0 ];
				} else {
					// Otherwise a clone of the first configured destination location is used.
					destLocation = (InstallLocationProxy) getDestinationLocation(0).clone();
				}
				storedInstallObject.setDestinationLocation( destLocation );
			}
			storedInstallObject.setName( getDisplayName() );
			// Marks this node installed for destLoc, so a second nodeAdd for the same location
			// takes the early return above.
			setInstalled( destLoc );

			if( destNode != null ) {
				findFile = new InstallNodeLocationPair( destNode,
						destLoc );
			}

			// replace an already installed node by the new one
			if( findFile != null ) {
				InstallNodeProxy findParentEnum;

				// Counts down from the last parent index. Each parent other than origParent is
				// moved to the new node; origParent only drops the old node, since addRelationship
				// above already linked it to the new one.
				for( int i = (int) findFile.node.getParentCnt() - 1; i >= 0; --i ) {
					findParentEnum = findFile.node.getParent( i );

					if( findParentEnum != origParent ) {
						//Unhook the old node from its other parents
						removeRelationship( findParentEnum, findFile.node );
						addRelationship( findParentEnum, storedInstallObject,
								null );
					} else {
						removeRelationship( findParentEnum, findFile.node );
					}
				}
				findFile.node.nodeRemove( installFlags, installLoc[ 0 ] );
				Driver.getInstance().getInstalledProfile().storeObjects();
			}
		} catch( CloneNotSupportedException ce ) {
			throw new ProfileException();
		}

		// do actual custom install of object
		int retCode = nodeAddCustom( destLoc );

		// The profile is set on the new node whatever code the copy returned, and that code is
		// passed back.
		newNode[ 0 ].setProfile( Driver.getInstance().getInstalledProfile() );
		return retCode;
	}

	//No need to validate the source location here; nodeAdd() has
	//already validated it.
	public int nodeAddCustom( InstallLocationProxy destLoc ) throws InstallException {
		// Copies the child's source file into destLoc under destinationFileName, with flags chosen
		// by the source file's attribute location.
		InstallFile srcFile = (InstallFile) getChild( 0 );

		CopyEngine copyEngine = new CopyEngine();
		String sourceFileName = srcFile.getSourceFileName();
		FileLocation source = srcFile.getSourceLocation( true ).getFileLocation();
		String destFileName = getDestinationFileName();
		FileLocation destDirectory = destLoc.getFileLocation();
		long lengthOfFile = srcFile.getFinalSize();
		InstallStatus status = Driver.getInstance().getStatus();

		srcFile.getFileAttributes( destLoc );

		// Default timestamp, replaced by the stream's own when the flags are read from the source.
		Date lastModifiedDate = srcFile.getDate();

		int attrLocation = srcFile.getAttributeLocation();
		BitSet fileFlags = null;

		if( attrLocation == LOCATION_DEPENDENT ) {
			fileFlags = destLoc.getFileAttributes();
		} else if( attrLocation == ABSOLUTE ) {
			fileFlags = this.fileFlags;
		} else {
			InputStream inputStream;
			StreamMetaData sourceMd;

			try {
				inputStream = source.getInputStream( sourceFileName );
				sourceMd = source.getStreamMetaData( sourceFileName );

				// Flags and date come from the source stream's metadata; the stream is opened and
				// closed only for that.
				fileFlags = sourceMd.getStreamAttributes();
				lastModifiedDate = sourceMd.getStreamDateAndTime();
				inputStream.close();
			} catch( IOException ioe ) {
				// On an IOException the node's own flags are used and the source file's date is
				// kept.
				fileFlags = this.fileFlags;
			}
		}

		// The copy engine also receives this node, and its int result is returned unchanged.
		return copyEngine.copy( source, destDirectory, sourceFileName, destFileName, lengthOfFile, status, lastModifiedDate, fileFlags, this );
	}
	
	private void doLog(InstallLog log, String key, String value) {
		PropertiesMsgFile messageFile = new PropertiesMsgFile();
		Object[] o = new Object[1];
		// The object ID name fills the %0 placeholder of the message.
		o[0] = getIDName();
		log.writeLogFile(this, 1, 
        	4,
        	3,
        	messageFile.getMessage(key, value, o));
	}	
	public boolean dbValidate(InstallLog installLog) {
	// Checks continue after a failure rather than returning early; of the checks in this method,
	// only the missing destination name writes a log line.
	boolean isValid = super.dbValidate( installLog );

		if( !checkForLocations( installLog ) ) {
			isValid = false;
		}

		if( (getDestinationFileName() == null) || (getDestinationFileName().equals( "" )) ) {
		doLog (installLog, "RenameFile.NoDestinationFileName", "Object ID %0 of class RenameFile has no destination file name.");
		isValid = false;
		}

		// The child count and type checks set the result without logging.
		if( getChildCnt() != 1 ) {
			isValid = false;
		} else {
			InstallNodeProxy child = getChild( 0 );

			if( !(child instanceof InstallFile) ) {
				isValid = false;
			}

			if( child.getChildCnt() != 0 ) {
				isValid = false;
			}
		}

		return isValid;
	}
		private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException, ProfileException {
		// Only default fields are read; fileFlags stays null until postRead.
		in.defaultReadObject();
	}
}
