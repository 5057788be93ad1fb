package com.novell.admin.ns.nds.jclient;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSFileNamespace;
import com.novell.admin.ns.NSFileObject;
import com.novell.admin.ns.NSFileRights;
import com.novell.admin.ns.NSFileTrustee;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.DefaultIndexedObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import java.util.ArrayList;
import novell.jclient.JCContext;
import novell.jclient.JCException;
import novell.jclient.NWFile;
import novell.jclient.NWFileEntryInfo;
import novell.jclient.NWFileScanTrusteePathsCB;
import novell.jclient.NWFileTrustee;
import novell.jclient.NWFileVolumesOnServerCB;

public final class NDSNamespaceImpl 
	implements NDSNamespace, NSFileNamespace {

	private Shell shell;
	private SimpleSPIException nsSpiException 
		= new SimpleSPIException("com.novell.admin.ns.NSResourceBundle");
	private ObjectType fsVolumeObjectType = null;
	private ObjectType fsDirectoryObjectType = null;
	private ObjectType fsFileObjectType = null;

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
				fsVolumeObjectType = new ObjectType("Netware Volume",this,true,null);
				fsVolumeObjectType.setIsFileSystem(true);
			}
			retObjType = fsVolumeObjectType;
			break;
		case 2:
			if (fsDirectoryObjectType == null) {
				fsDirectoryObjectType = new ObjectType("Directory",this,true,null);
				fsDirectoryObjectType.setIsFileSystem(true);
			}
			retObjType = fsDirectoryObjectType;
			break;
		case 3:
			if (fsFileObjectType == null) {
				fsFileObjectType = new ObjectType("File",this,false,null);
				fsFileObjectType.setIsFileSystem(true);
			}
			retObjType = fsFileObjectType;
			break;
		default:
			retObjType = new ObjectType("Unknown",this,false,null);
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
			vsfoa = (String[])(String[])volarrlist.toArray(vsfoa);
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
		NSFileObjectImpl nsfoi = new NSFileObjectImpl(name,0);
		return nsfoi;
	}
	
	public NSFileObject newNSFileObject(String name, int type)
	throws SPIException {
		NSFileObjectImpl nsfoi = new NSFileObjectImpl(name,type);
		return nsfoi;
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
		NSFileTrusteeImpl nsfti = new NSFileTrusteeImpl(trusteeName,fileRights);
		return nsfti;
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
			nsfoa = (NSFileObject[])(NSFileObject[])fsarrlist.toArray(nsfoa);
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

}
