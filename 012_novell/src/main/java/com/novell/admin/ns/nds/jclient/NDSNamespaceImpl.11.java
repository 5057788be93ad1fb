package com.novell.admin.ns.nds.jclient;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.ns.FSComparator;
import com.novell.admin.ns.NSFileNamespace;
import com.novell.admin.ns.NSFileObject;
import com.novell.admin.ns.NSFileRights;
import com.novell.admin.ns.NSFileTrustee;
import com.novell.admin.ns.NScache;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectEntry;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import novell.jclient.JCContext;
import novell.jclient.JCException;
import novell.jclient.JCNetworkAddress;
import novell.jclient.JCReadFilter;
import novell.jclient.JCReferral;
import novell.jclient.JCTimestamp;
import novell.jclient.JCValue;
import novell.jclient.JClient;
import novell.jclient.NWFile;
import novell.jclient.NWFileRestriction;
import novell.jclient.NWFileScanTrusteePathsCB;
import novell.jclient.NWFileSearchCB;
import novell.jclient.NWFileSearchInfo;
import novell.jclient.NWFileTrusteeCB;

public final class NDSNamespaceImpl implements NDSNamespace, NSFileNamespace
{
	// file system support
	private HashMap fileSystemContextHashMap = new HashMap();
	private SimpleSPIException nsSpiException = new SimpleSPIException("com.novell.admin.ns.NSResourceBundle");
	private static Class AJClientClass = null;
	private static Method JClientMethod = null;
	NScache cache = NScache.getInstance();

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

			NWFile.delete(fs_ctx, fsVolumeNameWColon + fileNameBackslashed,(short) searchAttr);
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
			nsfoa = (NSFileObject[])((NSFileObject[])fsarrlist.toArray(nsfoa));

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
				nsftrusteearr = (NSFileTrustee[])((NSFileTrustee[])tarrlist.toArray(nsftrusteearr));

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

	class ScanTrusteePathsCallback implements NWFileScanTrusteePathsCB
	{
		private ArrayList m_trusteeFileList = new ArrayList();

		public ScanTrusteePathsCallback()
		{
		}

		public int scanTrusteePathsCallback(JCContext context, String trusteeDN,
			String path, short trusteeRights)
		{
			int colonOff = path.indexOf(':');
			String fileName = path.substring(colonOff + 1);
			NSFileObjectImpl nsfo = new NSFileObjectImpl(fileName, 0);
			m_trusteeFileList.add(nsfo);
			return 0;
		}

		public ArrayList getTrusteesPaths()
		{
			return m_trusteeFileList;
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
				SPIException spie = resolveSPIException(jce, "getAttributesPresent");
				throw spie;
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
}
