package com.novell.application.install.util;

import com.novell.application.install.CpDataNLM;
import com.novell.java.io.DataAccessable;
import com.novell.java.io.NInputStream;
import com.novell.java.io.NOutputStream;
import com.novell.service.file.nw.DirectoryEntryInformation;
import com.novell.service.file.nw.NetwareFile;
import com.novell.service.file.nw.NetwareVolume;
import com.novell.service.file.nw.VolumeInformation;
import com.novell.service.file.nw.naming.DirectoryDirContext;
import com.novell.service.file.nw.naming.FileDirContext;
import com.novell.service.file.nw.naming.FileSystemInitialDirContext;
import com.novell.service.file.nw.naming.VolumeDirContext;
import com.novell.service.nds.NdsClassName;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.naming.local.AliasDirContext;
import com.novell.service.nds.naming.local.CountryDirContext;
import com.novell.service.nds.naming.local.LocalityDirContext;
import com.novell.service.nds.naming.local.NCPServerDirContext;
import com.novell.service.nds.naming.local.NdsDirContext;
import com.novell.service.nds.naming.local.OrganizationDirContext;
import com.novell.service.nds.naming.local.OrganizationalRoleDirContext;
import com.novell.service.nds.naming.local.OrganizationalUnitDirContext;
import com.novell.service.nds.naming.local.PrinterDirContext;
import com.novell.service.nds.naming.local.TopDirContext;
import com.novell.service.nds.naming.local.UserDirContext;
import com.novell.service.nw.NetWareServersContext;
import com.novell.service.nw.NetWareTreesContext;
import com.novell.service.qms.naming.QueueDirContext;
import com.novell.service.server.ServerDirContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.ContextNotEmptyException;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

public class NSIFileLocationImpl extends FileLocationImpl
{
	/**
	 * These are selectors passed to getDiskSizeInformation, not sizes. Each one picks which volume
	 * figure is returned.
	 */
	public static final String JNDI_INITIAL_CONTEXT_KEY = Context.INITIAL_CONTEXT_FACTORY;
	public static final String DEFAULT_ROOT_INITIAL_CONTEXT_IMPL = "com.novell.service.nw.NetWareInitialContextFactory";
	public static final int CLUSTER_SIZE = 1;
	public static final int TOTAL_CLUSTERS = 2;
	public static final int FREE_CLUSTERS = 3;

        private final static String TYPE_DIRECTORY = "Directory";
        private final static String TYPE_FILE = "File";
        private final static String TYPE_ORGANIZATION = "Organization";
        private final static String TYPE_ORGANIZATIONAL_UNIT = "Organizational Unit";
        private final static String TYPE_NDS_DIR = "NDS Dir Context";
        private final static String TYPE_SERVER_CONTAINER = "Server Container";
        private final static String TYPE_SERVER = "Server";
        private final static String TYPE_TREE_CONTAINER = "Tree Container";
        private final static String TYPE_TREE = "Tree";
        private final static String TYPE_VOLUME = "Volume";
        private final static String TYPE_USER = "User";
        private final static String TYPE_ALIAS = "Alias";
        private final static String TYPE_PRINTER = "Printer";
        private final static String TYPE_QUEUE = "Queue";
        private final static String TYPE_UNKNOWN = "Unknown";
        private final static String TYPE_NAMESPACE = "Namespace";
        private final static String TYPE_COUNTRY = "Country";
        private final static String TYPE_LOCALITY = "Locality";
        private final static String TYPE_FILE_SYSTEM = "FileSystem";

	private final static String TREES = "Trees";
	private final static String SERVERS = "Servers";
	private final static String TREE = "TREE";
	private final static String SERVER = "SERVER";

	// These constants are used for indexing into the Vector returned by getDomainTypeAndName
	private final static int DOMAIN_NAME = 0;
	private final static int DOMAIN_TYPE = 1;

	// These constants are used for indexing into the Vector returned by gatherMetaData
	private final static int FILE_ATTRIBUTES = 0;
	private final static int MODIFY_DATE = 1;
	private final static int FILE_SIZE = 2;

	// These constants are used for indexing into the String[] returned by getVolumeNameAndPath
	private final static int VOLUME_PATH = 0;
	private final static int VOLUME_NAME = 1;

        /**
         * Bytes per sector. getDiskSizeInformation multiplies it by the sectors per block, so 8
         * sectors per block gives 4096 bytes per cluster.
         */
        private final static long SECTOR_SIZE = 512;

	// These constants are used for indexing into the String[] returned by getParentChildPath
	private final static int PARENT = 0;
	private final static int CHILD = 1;
	private final static int PARENT_CHILD_ARRAY_SIZE = 2;

	/**
	 * Filled by getVolumeInformation. serverName is only checked for paths under "Trees".
	 */
	class VolumeInfo
	{
		String volumeName;
		String serverName;
	}

	class PathInfo
	{
		String path;
		String fileName;
	}

	/**
	 * The cache entry records the path that was being listed when the entry was made. A lookup by
	 * name alone is only trusted when that path matches the current one.
	 */
	class NameClassInfo
	{
		String path;
		NameClassPair nameClassPair;
	}

	/**
	 * Walks the children of the current impl path. Each name it returns is also cached with its
	 * NameClassPair, so getType, isDirectory and append can skip a JNDI lookup.
	 */
	private class Enumerator implements Enumeration
	{
		private NamingEnumeration eNum;
		private Object enumobj;
                /**
                 * This is the name read ahead by hasMoreElements at tree level. nextElement hands
                 * it back until hasMoreElements reads the next one, so callers must call
                 * hasMoreElements before every nextElement.
                 */
                String mynextString;


		/**
		 * The JNDI listing happens here, once. A later change of the impl path does not change
		 * what this enumerator returns.
		 */
		public Enumerator() throws InstallException
		{
			eNum = getList(NSIFileLocationImpl.this.fileLocation.getImplPath());
		}

		public boolean hasMoreElements()
		{
			if (eNum == null)
			{
				return false;
			}

			if (eNum.hasMoreElements())
			{
                        	// enumobj is set by getList to the context being listed, so this
                        	// branch only runs when listing a file system root.
                        	if ((enumobj != null) && enumobj instanceof FileSystemInitialDirContext)
                        	{
                                	// we are enumerating tree level.
                                	// we don't want to return tree level special namespaces to install.
                                	// let's bypass them and consume them at this level.
                                	// we will keep passing back the one we pulled here.

                                	mynextString = null;
                                	// Name-space entries are skipped, for example "VOL+DOS" or
                                	// "VOL+LONG". The first other name stays in mynextString and
                                	// is reported as available.
                                	while (eNum.hasMoreElements() && (mynextString = (String)nextElement()) != null)
                                	{
                                        	if ((-1 == mynextString.indexOf("+DOS")) &&
                                            		(-1 == mynextString.indexOf("+LONG")) &&
                                            		(-1 == mynextString.indexOf("+MAC")) &&
                                            		(-1 == mynextString.indexOf("+NFS")))
                                        	{
                                                	return true;
                                        	}
                                        	else {
							mynextString = null;
						}
                                	}

                                	// if we get to the bottom of the enumerator without a string, we really are at the end
                                	return false;
                        	}

				return true;
			}
			else
			{
				return false;
			}
		}

		public Object nextElement()
		{

                	// At tree level the name was already consumed from eNum by hasMoreElements, so
                	// it must not be read again here.
                	if ((enumobj != null) && (enumobj instanceof FileSystemInitialDirContext) &&
                    		(mynextString != null))
                	{
                        	return mynextString;
                	}

			NameClassInfo nci = new NameClassInfo();
			try
			{
				// The cache key is the bare child name and the entry stores the listed path.
				// getNameClassCacheValue rejects the entry when the path differs.
				NameClassPair item = (NameClassPair) eNum.next();
				// place the path into the implementation specific field
				nci.path = NSIFileLocationImpl.this.fileLocation.getImplPath();
				nci.nameClassPair = item;
				NSIFileLocationImpl.this.setNameClassCacheValue(item.getName(), nci); 
				return item.getName();
			}
			catch (NamingException e)
			{
				NSIFileLocationImpl.this.processLog("NSIFileLocationImpl.nextElement:" + 
					"NamingException during list of context. Exception is: " + e);
			}

			// A failed read returns null rather than throwing, because Enumeration.nextElement
			// cannot throw checked exceptions.
			return null;
		}

		/**
		 * Resolves the path and lists its direct children. A path that does not resolve throws
		 * InstallException. An empty listing is only logged.
		 */
		private NamingEnumeration getList(String targetNds) throws InstallException
		{
			NamingEnumeration e = null;
			Context ctx = null;
                        Object tmpobj;

			tmpobj = resolvePath(targetNds);
			if (tmpobj == null)
			{
				NSIFileLocationImpl.this.processLog("NSIFileLocationImpl.getList:Path "
				+ targetNds + " was not resolved by JNDI.");
				throw new InstallException("Path "+targetNds+" was not resolved by JNDI.");
			}

			// For an NDS volume object the plain path gives the NDS entry. Only the path with a
			// trailing slash gives the file system root that can be listed.
			if((Context)tmpobj instanceof com.novell.service.nds.naming.local.VolumeDirContext)
			{
				// an NDS volume object has to be resolved with a trailing slash
				tmpobj = resolvePath(targetNds+"/");
				if (tmpobj == null)
				{
					processLog(null, "Path "+targetNds+" was not resolved by JNDI.");
					throw new InstallException(getFormattedMessage("NSIFileLocationImpl.JNDILookup",
						"Path %0 was not resolved by JNDI.", targetNds, null));
				}
			}

			ctx = (Context) tmpobj;

			try
			{
				e = ctx.list("");
				if(e==null || e.hasMoreElements()==false)
				{
					processLog(myGetMessage("NSIFileLocationImpl.enumNull"));
				}

				// hasMoreElements uses this to decide whether tree-level name-space filtering
				// applies.
				enumobj = tmpobj;
				return e;
			}
			catch (Exception ex)
			{
				processLog(myGetMessage("NSIFileLocationImpl.listException", ex.getMessage()));
				throw new InstallException(ex);
			}
		}
	} // end of Enumerator class

	private boolean pathChanged;
	private HashCache contextHash;
	private InstallLog log;
	private FileLocation fileLocation;
	private PropertiesMsgFile mf;
	private Context jndiContext;

        // global save of the current context
        private Object globalCurrentCtx;
	private String previousPath;

        // global save of the current name context
        private Object globalNameCurrentCtx;
	private String previousName;

	// This hashtable is a cache that remains valid for the life of the JVM
	private static HashCache domainHash = new HashCache(500);
	/**
	 * Keyed by child name only. list() replaces the whole cache, so only the most recent listing
	 * is ever consulted.
	 */
	private HashCache nameClassCache = new HashCache (2048);

	public NSIFileLocationImpl(FileLocation fileLocation)
	{
		super(fileLocation);
		pathChanged = true;
		contextHash = new HashCache (1024);
		this.fileLocation = fileLocation;
                log = (new ToolKit()).getLogFile();
		setToInitialContext();
	}

	/**
	 * Keys are stored upper-cased, so the lookup is case-insensitive. A null argument throws
	 * NullPointerException.
	 */
	public static boolean getDomain(String domainValue)
	{
		domainValue = domainValue.toUpperCase();

		// if this domain value doesn't exist, let caller know
		if (domainHash.get(domainValue) == null) {
			return false;
		}
		return true;
	}
	
	/**
	 * A domain that is missing from the list and a domain stored as "false" both give false.
	 */
	public static boolean getDomainValue(String domain)
	{
		domain = domain.toUpperCase();
		String value = (String) domainHash.get(domain);

		// don't know, give caller default return value
		if (value != null) {
			if (value.equalsIgnoreCase("true")) {
				return true;
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}

	// set a value
	public static void setDomain(String domainValue)
	{
		setDomain(domainValue, true);
	}

	// set a value
	public static void setDomain(String domainValue, boolean flag)
	{
		// remove this domain
		removeDomain(domainValue);

        	String value = null;

		if (flag) {
			value = "true";
		}
		else {
			value = "false";
		}

		// add this one into
		domainValue = domainValue.toUpperCase();
		domainHash.put(domainValue, value);
	}

	// remove a domain based on domain name
	public static void removeDomain(String domainValue)
	{
		domainValue = domainValue.toUpperCase();
		domainHash.remove(domainValue);
	}

	private Context getCtx(String path)
	{
		return (Context) contextHash.get(path);
	}

	public void setCtx(String path, Context ctx)
	{
		contextHash.put(path, ctx);
	}

        /**
         * Returns null unless the cached entry was made while listing the same path, compared
         * ignoring case.
         */
        private NameClassInfo getNameClassCacheValue (String name, String path)
        {
                NameClassInfo nci;
                if (name == null || path == null)
                {
                        return null;
                }
                nci = (NameClassInfo) nameClassCache.get(name);
                // the cached entry may belong to a different path,
                // so verify that its path matches the current one.
                if (nci == null)
                {
                        return null;
                }
                else if (nci.path.equalsIgnoreCase(path))
                {
                        return nci;
                }
                else
                {
                        return null;
                }
        }

        // to optimize the getType method, we keep a copy of the NameClassPair JNDI 
        // item. this comes in handy in isDirectory as well.
        private void setNameClassCacheValue (String name, NameClassInfo ncp)
        {
                nameClassCache.put (name, ncp);
        }

    // reset the initial FileLocation object
    public void reset(BitSet options) throws InstallException
    {
        domainHash = new HashCache(500);
        contextHash = new HashCache(1024);
        pathChanged = true;
        previousPath = null;
        globalCurrentCtx = null;
        globalNameCurrentCtx = null;
        previousName = null;
        setToInitialContext();
    }

    /**
     * Drops the cached contexts and the last resolved path and name, then makes a new initial
     * context. It is called after a successful login and before every lookup retry, so that
     * contexts made under old credentials are not reused.
     */
    private void resetLookupCache()
    {
        contextHash = new HashCache(1024);
        pathChanged = true;
        previousPath = null;
        globalCurrentCtx = null;
        globalNameCurrentCtx = null;
        previousName = null;
        setToInitialContext();
    }

    // returns an input stream to the file at the end of the path
    public InputStream getInputStream(String name) throws InstallException
    {
        NetwareFile ndsEntry = null;
        InputStream ret = null;
        Object ctx = null;
        NInputStream inputStream = null;
        Vector metaData = null;
        long fileSize = 0;
        Date modDate = null;
        BitSet streamAtts = null;
        Object n = null;

        // get the path sting from the FileLocation object
        String path = fileLocation.getImplPath();

        // resolve the current path context
        ctx = resolvePath(path);

        if (ctx == null)
        {
            return null;
        }

        if (name != null && !name.equals(""))
        {
            // the name is not null, try to get it from the context object
            // resolveName resolve name with the caching and retry mechanisms
            n = resolveName((Context)ctx, name, path);
            if (n == null)
            {
                // we did not get a file on the first try, try prepending a slash
                n = resolveName((Context)ctx, "/"+name, path);
                if (n == null)
                {
                    return null;
                }
            }
        }
        else
        {
            // the name was null, the resolved path points to a stream
            n = ctx;
        }

        if (!(n instanceof NetwareFile))
        {
            // we now know that the name pointed to something other than a stream
            return null;
        }

        // otherwise we have the stream cast is so that we can refer to it in
        // the rest of this method
        ndsEntry = (NetwareFile)n;

        // gather file meta data
        metaData = gatherMetaData(ndsEntry);

        if (metaData == null)
        {
            // most likely we got a null from an inner exception during
            // the gather meta data method call
            return null;
        }

        // if we made it this far then the stream exists and it is safe to
        // retreive all of the data elements associated with it.
        fileSize = ((Long)metaData.elementAt(NSIFileLocationImpl.FILE_SIZE)).longValue();

        modDate = (Date)metaData.elementAt(NSIFileLocationImpl.MODIFY_DATE);

        streamAtts = (BitSet)metaData.elementAt(NSIFileLocationImpl.FILE_ATTRIBUTES);

        // set meta data
        setStreamMetaData(modDate, buildFullPath(path, name), fileSize, streamAtts);

        try
        {
            // get input stream from netware object
            inputStream = new NInputStream((DataAccessable)ndsEntry);

            ret = inputStream;
        }
        catch (IOException ex)
        {
            processLog("NSIFileLocationImpl.getInputStream:IO exception: "+ex+
                " for "+name);
            ret = null;
        }

        // return value
        return ret;
    }

    // return an output stream for the sretrieved path and name object
    public OutputStream getOutputStream(String name) throws InstallException
    {
        String path = null;
        String streamName = null;
        String fullPath = null;
        Object ctx = null;
        NOutputStream outputStream = null;
	PathInfo pi;

        // use filelocation path data
        if (name != null && !name.equals(""))
        {
            streamName = name;
            path = fileLocation.getImplPath();

            fullPath = path+"/"+streamName;
        }
        else
        {
			// separate file name and path information
			pi = separatePathInformation(fileLocation.getImplPath());
			if (pi == null)
			{
				System.out.println("NSIFileLocationImpl.getOutputStream:Could not separate path information.");
				return null;
			}

			// name object was null, get path from file location object
			fullPath = fileLocation.getImplPath();
			streamName = pi.fileName;
			path = pi.path;
	}

        // get the path path cntext object
        ctx = resolvePath(path);
        if (ctx == null)
        {
		   System.out.println("NSI We could not resolve path: " + path);
           return null;
        }

        try
        {
			// try to create output stream. If we get class cast exception we *should*
			// be trying to get stream from hardware leaf context object
			try
			{
            	outputStream = new NOutputStream(streamName, (DataAccessable)ctx);
			}
			catch (ClassCastException e)
			{
				// try resolving path with trailing slash
				ctx = resolvePath(path+"/");
				if (ctx == null)
				{
					System.out.println("NSI We could not resolve path: " + path+"/");
					return null;
				}
				outputStream = new NOutputStream(streamName, (DataAccessable)ctx);
			}
           
            // set stream meta data
            setStreamMetaData(new Date(), fullPath, 0);

            return outputStream;
        }
        catch (Throwable t)
        {
            return null;
        }
    }

    /**
     * Splits on the last '/'. For example "a/b/c" gives path "a/b" and file "c". Null is returned
     * for empty input or input made only of slashes.
     */
    private PathInfo separatePathInformation(String path)
    {
        String str = null;        
        String filename = null;
        String pathname = null;

        if (path == null || path.equals(""))
        {
            return null;
        }

	// take the last token as the file name, the rest is the path
	StringTokenizer st = new StringTokenizer(path, "/");
	while (st.hasMoreTokens())
	{
		str = st.nextToken();
	}

	if (str == null)
	{
		return null;
	}

        filename = str;
        // The -1 drops the separator before the file name. lastIndexOf works because the last
        // token is the last thing in the string, apart from any trailing slashes.
        pathname = path.substring(0,path.lastIndexOf(str)-1);

	PathInfo pi = new PathInfo();
	pi.path = pathname;
	pi.fileName = filename;

	return pi;
    }

    // change the volume name for the information retreived from getVolumeInformation
    public void changeMediaPath(String mediaPath, String objectName) throws InstallException
    {
        String replacementName = null;
        String implPath = fileLocation.getImplPath();

        if (implPath == null || implPath.equals(""))
        {
            return;
        }

		VolumeInfo vi = new VolumeInfo();
		if (!getVolumeInformation(implPath, vi))
		{
            // did not find a volume name
            return;
		}

		// change the path
		if (implPath.startsWith(NSIFileLocationImpl.SERVERS))
		{
			replacementName = objectName;
		}
		else if (implPath.startsWith(NSIFileLocationImpl.TREES))
		{
			// check for FileSystem context
			if (implPath.indexOf("FileSystem") == -1)
			{
				// this is NOT a file system context
				replacementName = vi.serverName+"_"+objectName;
			}
			// else it is a FileSystem context
			else
			{
				replacementName = objectName;
			}
		}

        int cutIndex = implPath.indexOf(vi.volumeName);
        int cutLength = vi.volumeName.length();
        String newPath = implPath.substring(0, cutIndex) +
                                    replacementName +
                                    implPath.substring(cutIndex + cutLength);

        // set the new implpath
        fileLocation.setImplPath(newPath);
    }

    /**
     * Fills vi and returns false when no volume name can be found. Under "Trees" it also returns
     * false when no host server is found.
     */
    private boolean getVolumeInformation(String path, VolumeInfo vi)
    {
	String[] result = null;

	result = getVolumeNameAndPath(path);

	vi.volumeName = result[NSIFileLocationImpl.VOLUME_NAME];
	if (vi.volumeName == null || vi.volumeName.equals(""))
	{
		// no volume name
		return false;
	}

	vi.serverName = getServerName(result[NSIFileLocationImpl.VOLUME_PATH]);

	if (path.startsWith(NSIFileLocationImpl.TREES))
	{
		if (vi.serverName == null || vi.serverName.equals("") || vi.volumeName == null || vi.volumeName.equals(""))
		{
			return false;
		}
	}
	else
	{
		if (vi.volumeName == null || vi.volumeName.equals(""))
		{
			return false;
		}
	}
	return true;
    }

    // returns the volume name and the path to the volume for the given path
    private String[] getVolumeNameAndPath(String path)
    {
		String parsedPath = null;
		String serverPathName = null;
		String [] volumePathNameArray = null;
		StringTokenizer st = null;
		int index = 0;
		boolean flag = false;

		volumePathNameArray = new String[2];
		parsedPath = "";

		// check for servers
		if (path.startsWith(NSIFileLocationImpl.SERVERS))
		{
			// build tokenizer to parse through path
			st = new StringTokenizer(path, "/");

			while (index < 4)
			{
					if (st.hasMoreTokens())
					{
						serverPathName = st.nextToken();

						if (parsedPath.equals(""))
						{
							parsedPath += serverPathName;
						}
						else
						{
							parsedPath += "/" + serverPathName;
						}

						if (index == 3)
						{
							volumePathNameArray[VOLUME_NAME] = serverPathName;
							volumePathNameArray[VOLUME_PATH] = parsedPath;
						}
					}
					++index;
			}
		}
		else if (path.startsWith(NSIFileLocationImpl.TREES))
		{
			index = 0;
			flag = false;

			// check for filesystem
			if ((-1 != path.indexOf("FileSystem")))
			{
				// build tokenizer to parse through path
				st = new StringTokenizer(path, "/");
				while (st.hasMoreTokens())
				{
					serverPathName = st.nextToken();

					if (parsedPath.equals(""))
					{
						parsedPath += serverPathName;
					}
					else
					{
						parsedPath += "/" + serverPathName;
					}

					if (flag)
					{
						volumePathNameArray[VOLUME_NAME] = serverPathName;
						volumePathNameArray[VOLUME_PATH] = parsedPath;
						return volumePathNameArray;
					}

					if(serverPathName.equals("FileSystem"))
					{
						flag = true;
					}
				}
			}
			// check for hardware leaf context
			else
			{

				// build tokenizer to parse through path
				st = new StringTokenizer(path, "./");

				while (index < 3)
				{
						if (st.hasMoreTokens())
						{
							serverPathName = st.nextToken();

							if (parsedPath.equals(""))
							{
								parsedPath += serverPathName;
							}
							else
							{
								parsedPath += "/" + serverPathName;
							}

							if (index == 2)
							{
								volumePathNameArray[VOLUME_NAME] = serverPathName;
								volumePathNameArray[VOLUME_PATH] = parsedPath;

								if (st.hasMoreTokens())
								{
									// we must have hit the Hardware Leaf Context context
									// add the remaining tokens into the path
									volumePathNameArray[VOLUME_PATH] += "." +
											st.nextToken("/");
								}
							}
						}
						++index;
				}
			}
		}

	// return the result
	return volumePathNameArray;
    }

    // returns the host server name of the volume at the given path
    private String getServerName(String path)
    {
        String serverName = null;
        DirContext ctx = null;
        DirContext attCxt = null;
        Attributes atts = null;

        if (path.startsWith(NSIFileLocationImpl.SERVERS))
        {
            // if the path starts with "SERVERS" then there is no server context
            return "";
        }

        // this path is in the NDS tree, try to resolve the path
        ctx = (DirContext)resolvePath(path);

        if (ctx == null)
        {
            return "";
        }

        try
        {
            attCxt = ctx;

            atts = attCxt.getAttributes("");
            Attribute at = atts.get("Host Server");
            if (at == null)
            {
                return "";
            }
            NdsDistinguishedName ndsName = (NdsDistinguishedName) at.get();
            serverName = ndsName.getDistinguishedName().trim();
            if (-1 != serverName.indexOf("."))
            {
                serverName = serverName.substring(0, serverName.indexOf("."));
            }
        }
        catch (NamingException e)
        {
            processLog("NSIFileLocationImpl.getServerName:Naming exception: "+e);
            serverName = "";
        }

        return serverName;
    }

	// mounting media is not needed for this implementation
	public void mountMedia(String mediaPath, String mediaName) throws InstallException
	{
	}

        // get a clusterSize
        public long getClusterSizeInBytes() {
                String volPath = getVolumeFromName();
                return getDiskSizeInformation(volPath, NSIFileLocationImpl.CLUSTER_SIZE);
        }

	// return the total disk clusters for current path
	public long getTotalClusters() throws InstallException
	{
                String volPath = getVolumeFromName();
                return getDiskSizeInformation(volPath, NSIFileLocationImpl.TOTAL_CLUSTERS);
	}

	// return the free disk clusters for current path
	public long getFreeClusters() throws InstallException
	{
                String volPath = getVolumeFromName();
                return getDiskSizeInformation(volPath, NSIFileLocationImpl.FREE_CLUSTERS);
	}

        /**
         * Climbs toward the root until a file system or NDS volume context is found. Returns null
         * when a path does not resolve or when no parent is left.
         */
        private String getVolumeFromName()
        {
                String volPath = null;
                Object ctx = null;
                String implPath = fileLocation.getImplPath();

                if (implPath == null || implPath.equals(""))
                {
                        return null;
                }
                else
                {
                        // loop to find the volume
                        volPath = implPath;
                        while (true)
                        {
                                ctx = resolvePath(volPath);
                                if (ctx == null)
                                {
                                        volPath = null;
                                        break;
                                }

                                if (ctx instanceof VolumeDirContext ||
				    ctx instanceof com.novell.service.nds.naming.local.VolumeDirContext)
                                {
                                        // we found the volume path
                                        break;
                                }
                                else
                                {
                                        String [] parentChildPath = getParentChildPath(volPath);
                                        if (parentChildPath == null ||
                                                parentChildPath[0] == null ||
                                                parentChildPath[0].equals("") ||
                                                parentChildPath[1] == null ||
                                                parentChildPath[1].equals(""))
                                        {
                                                volPath = null;
                                                break;
                                        }

                                        volPath = parentChildPath[PARENT];
                                }
                        }
                        return volPath;
                }
        }

	/**
	 * Takes the first dotted part after an optional leading dot. For example ".U.O.R" gives "U". A
	 * name with no dot is returned whole.
	 */
	private String splitOffUserName(String contextPath)
	{
		if (contextPath == null)
		{
			return null;
		}
		String userName = contextPath;
		try
		{
			if (userName.startsWith("."))
			{
				userName = userName.substring(1);
			}
			int cutIndex = userName.indexOf(".");
			if (cutIndex == -1)
			{
				return userName;
			}
			userName = userName.substring(0, cutIndex);
		}
		catch (Exception e)
		{
		}
		return userName;
	}

	/**
	 * Takes everything after the first dotted part. For example ".U.O.R" gives "O.R". A name with
	 * no dot is returned whole, not as null.
	 */
	private String splitOffUserCntx(String contextPath)
	{
		if (contextPath == null)
		{
			return null;
		}
		String userCntx = null;
		String userName = contextPath;
		try
		{
			if (userName.startsWith("."))
			{
				userName = userName.substring(1);
			}
			int cutIndex = userName.indexOf(".");
			if (cutIndex == -1)
			{
				return userName;
			}
			userCntx = userName.substring(cutIndex+1);
		}
		catch (Exception e)
		{
		}
		return userCntx;
	}

	// returns true if the user authentication was successful, otherwise false.
	// cpdata is used when available, otherwise the file location data.
	public boolean authenticate() throws InstallException
	{
		String pPass = null;
		String pUN = null;
		String pUC = null;
		String dType = null;
		String dName = null;
		String pDA = "";
		String pDAT = "";
		boolean useCPData;

		String appServer = null;
		String appDT = null;

		AuthenticationSession as = new AuthenticationSession();

		// copy the file location data into the session
		setASData(as);

		// first, lets figure out what we're trying to login to from the path
		Vector v = getDomainTypeAndName();
		if (v != null)
		{
			appServer = (String)v.elementAt(DOMAIN_NAME);
			appDT = (String)v.elementAt(DOMAIN_TYPE);
		}
		
		// lets go through the login process
		try
		{
			waitForCpDataNlmToLoad();

			// load the class at runtime so that this still works on other platforms
			CpDataNLM cpd = (CpDataNLM)Class.forName("CPDataJV").newInstance();
			if (cpd != null)
			{
				pPass    = cpd.CPDataGet("cpdata1");
				String appUC = cpd.CPDataGet("cpdata2");
				String userName = cpd.CPDataGet("cpdata3");
				String appUN = null;
				String appCntx = null;

				// A user value that includes a context selects a tree login. Otherwise the plain
				// user name from cpdata3 is used for a server login.
				if (appUC != null && !appUC.equals(""))
				{
					appUN = splitOffUserName(appUC);
					appCntx = splitOffUserCntx(appUC);
				}

				dName   = cpd.CPDataGet("cpdata4");
				String appDat  = cpd.CPDataGet("cpdata5");
				String appDa   = cpd.CPDataGet("cpdata6");
				String appServ = cpd.CPDataGet("cpdata7");

				if (appServ == null)
					appServ="";
				
				if (dName == null)
					dName="";

				// verify the working context matches the server or wc found in the apppath
				if (appServer != null && !appServer.equals("") &&
					!appServer.equalsIgnoreCase(dName) &&
					!appServer.equalsIgnoreCase(appServ))
				{
					// working contexts don't match
					throw new Exception("Different domains.");
				}

				if (appUC != null && !appUC.equals(""))
				{
					pUN = appUN;
					pUC = appCntx;
					dType = TREE;
				}
				else
				{
					pUN = userName;
					pUC = null;
					dType = SERVER;
				}

                // we know we have all the data we need to use cpdata
                if ((pUN != null && !pUN.equals("")) && (dName != null && !dName.equals("")))
                {
                useCPData = true;

				// create appropriate address string
				if (appDat != null && !appDat.equals("") && appDa != null && !appDa.equals(""))
				{
					if (appDat.equalsIgnoreCase("IPX"))
					{
						// For IPX the stored address gets a fixed suffix appended. Other address
						// types are passed through unchanged.
						pDA = appDa + ":000000000001:0451";
					}
					else
					{
						pDA = appDa;
					}
					pDAT = appDat;
				}
                }
                else
                {
                useCPData = false;
                }
			}
			else
			{
				useCPData = false;
			}
                } catch (Throwable th)
                {
				useCPData = false;
                }

                if (!useCPData)
                {
			// we didn't have all the data to use cpdata, let's
			// go use the data in our properties
                        dType = null;
                        pUN = fileLocation.getUser();
                        pUC = fileLocation.getUserContext();
                        pPass = fileLocation.getPassword();

			// The fallback leaves dType null. The domain type is then taken from the path, further
			// down.
			if (appDT != null && !appDT.equals(""))
			{
				if (appDT.equals(SERVER))
				{
					dName = fileLocation.getServerName();
				}
				else
				{
					dName = fileLocation.getTree();
				}
			}

			pDA = fileLocation.getDomainAddress();
			pDAT = fileLocation.getDomainAddressType();
		}

		processLog("NSIFileLocationImpl.authenticate:Authenticating with User: "+pUN+
			", userContext: "+pUC+", domain type: "+dType+", domain name: "+dName+
			", domain address: "+pDA+", domain address type: "+pDAT+
			". UseCPData flag: "+useCPData);

		// A missing password is sent as an empty string, not as null.
		if (pPass == null)
		{
			// if no password was set, use an empty string
			pPass = "";
		}

		String serverName = null;
		if (appDT != null && !appDT.equals("") && appDT.equals(SERVER))
		{
			serverName = appServer;
		}

		// domain types: 0 = none, 1 = tree, 2 = server
		if (dType == null)
		{
			if (appDT != null && !appDT.equals(""))
			{
				if (appDT.equals(SERVER))
				{
					as.setDomainType(2);
					as.setServerName(appServer);
				}
				else
				{
					as.setDomainType(1);
					as.setTreeName(appServer);
					as.setServerName(serverName);
				}
			}
			else
			{
				as.setDomainType(0);
			}
		}
		else
		{
			if (dType.equals(TREE))
			{
				as.setDomainType(1);
				as.setTreeName(dName);
				as.setServerName(serverName);
			}
			else
			{
				as.setDomainType(2);
				as.setServerName(dName);
			}
		}
		
		as.setDomainAddress(pDA);
		as.setDomainAddressType(pDAT);
		as.setUserName(pUN);
		as.setUserContext(pUC);
		as.setPassword(pPass);
		as.setPromptFlag(false);
		as.setForceAuthentication(fileLocation.forceAuthentication());

		// After success the contexts are reset so later lookups use the new credentials. The
		// session's data is copied back into the file location whether or not the login succeeds.
		if (as.establishAuthentication())
		{
			// if there was a domain name in the path, we will add it into our domain list
			if (appServer != null && !appServer.equals(""))
			{
				setDomain(appServer);
			}

			resetLookupCache();

			setFileLocationData(as);

			return true;
		}

		setFileLocationData(as);
		return false;
	} // end of authenticate method

	private void setFileLocationData(AuthenticationSession as)
	{
		// set properties
		if (as != null && fileLocation != null)
		{
			fileLocation.setTree(as.getTreeName());
			fileLocation.setServer(as.getServerName());
			fileLocation.setDomainType(as.getDomainType());
			fileLocation.setDomainAddressType(as.getDomainAddressType());
			fileLocation.setDomainAddress(as.getDomainAddress());
			fileLocation.setUser(as.getUserName());
			fileLocation.setUserContext(as.getUserContext());
			fileLocation.setPassword(as.getPassword());
			fileLocation.setPromptFlag(as.promptFlag());
			fileLocation.setForceAuthentication(as.forceAuthentication());
			fileLocation.setLoginDescription(as.getLoginDescription());
			fileLocation.setAllowEditTreeName(as.allowEditTreeName());
			fileLocation.setAllowEditContext(as.allowEditContext());
			fileLocation.setAllowEditUserName(as.allowEditUserName());
			fileLocation.setAllowEditDomainType(as.allowEditDomainType());
			fileLocation.setAllowEditServerName(as.allowEditServerName());
		}
	}

	private void setASData(AuthenticationSession as)
	{
		if (as != null && fileLocation != null)
		{
			as.setTreeName(fileLocation.getTree());
			as.setServerName(fileLocation.getServer());
			as.setDomainType(fileLocation.getDomainType());
			as.setDomainAddressType(fileLocation.getDomainAddressType());
			as.setDomainAddress(fileLocation.getDomainAddress());
			as.setUserName(fileLocation.getUser());
			as.setUserContext(fileLocation.getUserContext());
			as.setPassword(fileLocation.getPassword());
			as.setPromptFlag(fileLocation.promptFlag());
			as.setForceAuthentication(fileLocation.forceAuthentication());
			as.setLoginDescription(fileLocation.getLoginDescription());
			as.setAllowEditTreeName(fileLocation.allowEditTreeName());
			as.setAllowEditContext(fileLocation.allowEditContext());
			as.setAllowEditUserName(fileLocation.allowEditUserName());
			as.setAllowEditDomainType(fileLocation.allowEditDomainType());
			as.setAllowEditServerName(fileLocation.allowEditServerName());
		}
	}

	/**
	 * Runs only when Util.getOStype() is 1. The load command is started but not waited for, and a
	 * failure to start it is ignored.
	 */
	private void waitForCpDataNlmToLoad()
	{
		// only needed on NetWare
		if (Util.getOStype() != 1)
			return;

		NINativeRoutines nm = new NINativeRoutines();
		if (nm.nativeIsNLMLoaded("cpdata.nlm"))
		{
			return;
		}
		else
		{
			// load the nlm
			try
			{
				Runtime.getRuntime().exec("load cpdata");
				return;
			}
			catch (Exception e)
			{
				// couldn't load nlm
				return;
			}
		}
    }
	
	// sets a date and/or time value associated with the current context at the
	// end  of the file location path
	public void setDateAndTime(String name, Date date) throws InstallException
	{
		// Does nothing when the name, date or path is empty or when the file cannot be resolved.
		// Write errors are logged, not thrown.
		Context ctx = null;
		NetwareFile ndsFile = null;
		String implPath = fileLocation.getImplPath();

		if (name != null && !name.equals(""))   // checked stream name
		{
			if (date == null)
			{
			   return;
			}
			else if (implPath == null || implPath.equals(""))
			{
				return;
			}
			// valid stream name and path object, now check the context
			else
			{
				ctx = (Context)resolvePath(implPath);
				if (ctx == null)
				{
					return;
				}
				ndsFile = (NetwareFile)resolveName(ctx, name, implPath);
				if (ndsFile == null)
				{
					// we did not find a file on the first try, try adding a slash
					ndsFile = (NetwareFile)resolveName(ctx, "/"+name, implPath);
					if (ndsFile == null)
					{
						// no luck
						return;
					}
				}
			}
		}
		else
		{
			return;
		}

		// convert the local date and time to proper time convention object
		Calendar calIn = Calendar.getInstance(TimeZone.getDefault());

		// set calendar to date
		calIn.setTime(date);

		// break up date and time values
		int year = calIn.get(Calendar.YEAR)-1900;
		int month = calIn.get(Calendar.MONTH);
		int day = calIn.get(Calendar.DATE);
		int hour = calIn.get(Calendar.HOUR_OF_DAY);
		int minute = calIn.get(Calendar.MINUTE);
		int seconds = calIn.get(Calendar.SECOND);

		// compute the DOS style date and time values
       	int fsDate = (((year - 80) << 9) | ((month + 1) << 5) | day);
       	int fsTime = ((hour << 11) | (minute << 5) | (seconds / 2));

		try
		{
			DirectoryEntryInformation dei = ndsFile.getDirectoryEntryInformation();

			// set mod date and time
			dei.setModifyMask(768);
			dei.setModifyTime(fsTime);
			dei.setModifyDate(fsDate);

			// set the directory entry values
        	ndsFile.setDirectoryEntryInformation(dei, 2);
		}
		catch (Exception e)
		{
			processLog("NSIFileLocationImpl.setDateAndTime:Exception while setting date and time. Exception is: "+ e);
			return;
		}
		return;
	}

	// gets the date and time value associated with the named stream at the
	// end  of the file location path
	public Date getDateAndTime(String name) throws InstallException
	{
		Context ctx = null;
		NetwareFile ndsFile = null;
		String implPath = fileLocation.getImplPath();

		if (name != null && !name.equals(""))   // checked stream name
		{
			 if (implPath == null || implPath.equals(""))
			 {
				return null;
			 }
			 // valid stream name and path object, now check the context
			 else
			 {
				 ctx = (Context)resolvePath(implPath);
				 if (ctx == null)
				 {
					return null;
				 }

				 ndsFile = (NetwareFile)resolveName(ctx, name, implPath);
				 if (ndsFile == null)
				 {
					 // we did not find a file on the first try, try adding a slash
					 ndsFile = (NetwareFile)resolveName(ctx, "/"+name, implPath);
					 if (ndsFile == null)
					 {
						 // no luck
						 return null;
					 }
				 }
			 }
		}
		else
		{
			return null;
		}

        // get the last modified date and time information from the directory entry information
        int modDATE = 0;
        int modTIME = 0;
		try
		{
			DirectoryEntryInformation info = ndsFile.getDirectoryEntryInformation();
			modDATE = info.getModifyDate();
			modTIME = info.getModifyTime();
		}
		catch (Exception e)
		{
			processLog("NSIFileLocationImpl.getDateAndTime:Exception: "+ e);
			return null;
		}

        // break the date and time values out of the DOS style values
        int year = (modDATE >> 9)+1980;
        // Month is stored 1-12 and Calendar expects 0-11, hence the month-1 below. For example
        // date 10863 gives 2001, month 3, day 15.
        int month = ((modDATE >> 5) & 0xF);
        int day = (modDATE & 0x1F);
        int hour = (modTIME >> 11);
        int minute = ((modTIME >> 5) & 0x3F);
        int seconds = ((modTIME & 0x1F) *2);

        // convert the local date and time to proper time convention object
        Calendar calIn = Calendar.getInstance(TimeZone.getDefault());

        // set calendar to date
        calIn.set(year, month-1, day, hour, minute, seconds);

        return calIn.getTime();
	}

    // get the size of the object at the end of the current path
    public long getStreamSize(String name) throws InstallException
    {
        Context ctx = null;
        NetwareFile ndsFile = null;
        long spAlloc = 0;
        String implPath = fileLocation.getImplPath();

        if (name != null && !name.equals(""))   // checked stream name
        {
            if (implPath == null || implPath.equals(""))
            {
                return 0;
            }

            // valid stream name and path object, now check the context
            else
            {
                ctx = (Context)resolvePath(implPath);
                if (ctx == null)
                {
                        return 0;
                }

                ndsFile = (NetwareFile)resolveName(ctx, name, implPath);
		if (ndsFile == null)
		{
			// we did not find a file on the first try, try adding a slash
			ndsFile = (NetwareFile)resolveName(ctx, "/"+name, implPath);
			if (ndsFile == null)
			{
				// no luck
				return 0;
			}
		}
            }
        }
        else
        {
	    return 0;
        }

        try
        {
            DirectoryEntryInformation de = ndsFile.getDirectoryEntryInformation();
            spAlloc = de.getSpaceAlloc();
        }
        catch (Exception e)
        {
            processLog("NSIFileLocationImpl.getStreamSize:Exception: "+e);
		}
        return spAlloc;
    }

    // set the stream attributes form the input
    public void setStreamAttributes(String streamName, BitSet attributes) throws InstallException
    {
        int atts = 0;
        NetwareFile ndsFile = null;
        Context ctx = null;

        String streamPath = fileLocation.getImplPath();

        if (streamName != null && !streamName.equals(""))   // checked stream name
        {
            if (streamPath == null || streamPath.equals(""))
            {
                return;
            }
            else if (attributes == null)
            {
                return;
            }

            // valid stream name and path object, now check the context
            else
            {
                ctx = (Context)resolvePath(streamPath);
				if (ctx == null)
				{
					return;
				}

                ndsFile = (NetwareFile)resolveName(ctx, streamName, streamPath);
				if (ndsFile == null)
				{
					// we did not find a file on the first try, try adding a slash
					ndsFile = (NetwareFile)resolveName(ctx, "/"+streamName, streamPath);
					if (ndsFile == null)
					{
						// no luck
						return;
					}
				}
            }
        }
        else
        {
			return;
        }

		// map the stream attribute bits onto the NetWare attribute flags
		if (attributes.get(1))
		{
                        atts &= ~0x40000;
		}
		else
		{
                        atts |= 0x40000;
		}

		if (attributes.get(2))
		{
                        atts |= 0x20;
		}
		else
		{
                        atts &= ~0x20;
		}

		if (attributes.get(3))
		{
                        atts |= 1;
		}
		else
		{
                        atts &= ~1;
		}

		if (attributes.get(4))
		{
                        atts &= ~1;
		}
		else
		{
                        atts |= 1;
		}

		if (attributes.get(5))
		{
                        atts |= 0x80;
		}
		else
		{
                        atts &= ~0x80;
		}

		try
		{
			DirectoryEntryInformation info = ndsFile.getDirectoryEntryInformation();
			info.setModifyMask(2);
			info.setAttributes((info.getAttributes() & ~(0x40000 | 0x20 | 1 | 0x80)) | atts);
                        ndsFile.setDirectoryEntryInformation(info, 2);
		}
		catch (Exception e)
		{
			processLog("Exception while setting stream attributes. Exception is: "+e);
			return;
		}
    }

    // return a set of stream attributes from the requested file system object
    public BitSet getStreamAttributes(String streamName) throws InstallException
    {
        int attributes = 0;
        NetwareFile ndsFile= null;
        Context ctx = null;
        BitSet attributeSet = null;
        String streamPath = fileLocation.getImplPath();

        if (streamName != null && !streamName.equals(""))   // checked stream name
        {
            if (streamPath == null || streamPath.equals(""))
            {
                return null;
            }
            // valid stream name and path object, now check the context
            else
            {
                ctx = (Context)resolvePath(streamPath);

				if (ctx == null)
				{
					return null;
				}

                ndsFile = (NetwareFile)resolveName(ctx, streamName, streamPath);
				if (ndsFile == null)
				{
					// we did not find a file on the first try, try adding a slash
					ndsFile = (NetwareFile)resolveName(ctx, "/"+streamName, streamPath);
					if (ndsFile == null)
					{
						// no luck
						return null;
					}
				}
            }
        }
        else
        {
	        return null;
        }

		try
		{
			DirectoryEntryInformation de = ndsFile.getDirectoryEntryInformation();
			attributes = de.getAttributes();
		}
		catch (Exception e)
		{
			processLog("(NSIFileLocationImpl.getStreamAttributes:Exception: "+e);
			return null;
		}

		// map the NetWare attribute flags onto the stream attribute bits
		attributeSet = new BitSet();

		if ((attributes & 0x40000) == 0)
		{
			attributeSet.set(1);
		}

		if ((attributes & 0x20) != 0)
		{
			attributeSet.set(2);
		}

		if ((attributes & 1) != 0)
		{
			attributeSet.set(3);
		}
		else
		{
			attributeSet.set(4);
		}

		if ((attributes & 0x80) != 0)
		{
			attributeSet.set(5);
		}

		if ((attributes & 0x10) != 0)
		{
			attributeSet.set(6);
		}

		// return the result
		return attributeSet;
    }

    // return a stream meta data object based on the retrieved path and the
    // columns values from the directory information
    public StreamMetaData getStreamMetaData(String streamName)
    {
        StreamMetaData streamData = null;
        String path = fileLocation.getImplPath();

        if (streamName != null && !streamName.equals(""))   // checked stream name
        {
            path = path + "/" + streamName;
        }

        streamData = searchListForStream (path);
        return streamData;
    } //end getStreamMetaData()

    /**
     * Returns [attributes BitSet, modify Date, Long space allocated], in that order, matching
     * FILE_ATTRIBUTES, MODIFY_DATE and FILE_SIZE. Returns null when the directory entry cannot be
     * read.
     */
    private Vector gatherMetaData(NetwareFile entry)
    {
        int fileAttributes = 0;
        int modDate = 0;
        int modTime = 0;
		Object obj = null;

        try
        {
            DirectoryEntryInformation info = entry.getDirectoryEntryInformation();
			fileAttributes = info.getAttributes();
			modDate = info.getModifyDate();
			modTime = info.getModifyTime();
			long spaceAlloc = info.getSpaceAlloc();
			obj = new Long(spaceAlloc);
        }
        catch (Exception e)
        {
			processLog("Exception while gathering meta data. Exception is: "+e);
			return null;
        }

		// map the NetWare attribute flags onto the stream attribute bits
		BitSet bs = new BitSet();

		if ((fileAttributes & 0x40000) == 0)
		{
			bs.set(1);
		}

		if ((fileAttributes & 0x20) != 0)
		{
			bs.set(2);
		}

		if ((fileAttributes & 1) != 0)
		{
			bs.set(3);
		}
		else
		{
			bs.set(4);
		}

		if ((fileAttributes & 0x80) != 0)
		{
			bs.set(5);
		}

		if ((fileAttributes & 0x10) != 0)
		{
			bs.set(6);
		}

        // break the date and time values out of the DOS style values
        int year = (modDate >> 9)+1980;
        int month = ((modDate >> 5) & 0xF);
        int day = (modDate & 0x1F);
        int hour = (modTime >> 11);
        int minute = ((modTime >> 5) & 0x3F);
        int seconds = ((modTime & 0x1F) *2);

        // convert the local date and time to proper time convention object
        Calendar calIn = Calendar.getInstance(TimeZone.getDefault());

        // set calendar to date
        calIn.set(year, month-1, day, hour, minute, seconds);

        Date dateTime = calIn.getTime();

		Vector v = new Vector();
		v.insertElementAt(bs, FILE_ATTRIBUTES);
		v.insertElementAt(dateTime, MODIFY_DATE);
		v.insertElementAt(obj, FILE_SIZE);
   		return v;
    }

    // checks whether the path points into a file system
    private boolean inFileSystem(String path)
    {
	if (path == null || path.equals(""))
	{
		return false;
	}
	if (path.equals(SERVERS) || path.equals(TREES))
	{
		return false;
	}

	StringTokenizer st = null;

	// check to see if we are in the servers or trees
	if (path.startsWith(SERVERS))
	{
		st = new StringTokenizer(path, "/");
	}
	else if (path.startsWith(TREES))
	{
		// we need to account for Hardware contexts which split trees into "."'s
		st = new StringTokenizer(path, "/.");
	}

	if (st.countTokens() < 4)
	{
		// fewer than four elements, this is not a file system directory
		return false;
	}
	return true;
    }

    // creates a DIRECTORY
    public boolean createDirectory(String name) throws InstallException
    {
        if (name == null || name.equals(""))
        {
            return false;
        }
		
		// if path is not in filesystem, then this object has already exists.
		String path = fileLocation.getImplPath();
		if (!inFileSystem(path))
		{
			return true;
		}

        DirContext context = null;
        BasicAttributes netFile = null;
        BasicAttribute entryInformation = null;

        try
        {
			context = (DirContext)resolvePath(path);
			if (context == null)
			{
				return false;
			}

			// build simple basicAttributes
			netFile = new BasicAttributes();

			// build simple attribute
			entryInformation = new BasicAttribute("Entry Information");

			// build simple attribute object with the subdirectory flag
			DirectoryEntryInformation info = new DirectoryEntryInformation();
			info.setAttributes(16);
			entryInformation.add(info);

			// build attribute list
			netFile.put(entryInformation);

            try
			{
				context.createSubcontext(name, netFile);

				return true;
			}
			catch (Exception e)
			{
				if (e instanceof NameAlreadyBoundException)
				{
					return true;
				}

				// it's possibe that we are creating a volume, in which case we need a preceeding
				// slash in the name

				context.createSubcontext("/"+name, netFile);

				return true;
			}
		}
		catch (Exception e)
		{
			if (e instanceof NameAlreadyBoundException)
				return true;
			else if (e instanceof NamingException)
			{
				System.out.println("NSIFileLocationImpl.createDirectory:NamingException. Exception is: "+e);
				return false;
			}
			return false;
		}
    }

    // creates a CONTAINER
    public boolean createContainer(String name, String type) throws InstallException
    {
        if (name == null || name.equals("") || type == null || type.equals(""))
        {
            return false;
        }

        DirContext context = null;
        BasicAttributes netFile = null;

		String path = fileLocation.getImplPath();

        try
        {
			context = (DirContext)resolvePath(path);
			if (context == null)
			{
				return false;
			}

			// build simple basicAttributes
			netFile = new BasicAttributes();

			System.out.println(type);

			// set the object class
	        if (type.equalsIgnoreCase("Organizational Unit"))
	        {
       	 		NdsClassName ndsEntry = new NdsClassName("Organizational Unit");
		    	netFile.put("Object Class", ndsEntry);
	        }
	        else if (type.equalsIgnoreCase("Organization"))
	        {
       	 		NdsClassName ndsEntry = new NdsClassName("Organization");
		    	netFile.put("Object Class", ndsEntry);
	        }
	        else if (type.equalsIgnoreCase("Country"))
	        {
       	 		NdsClassName ndsEntry = new NdsClassName("Country");
		    	netFile.put("Object Class", ndsEntry);
	        }
	        else if (type.equalsIgnoreCase("Locality"))
	        {
       	 		NdsClassName ndsEntry = new NdsClassName("Locality");
		    	netFile.put("Object Class", ndsEntry);
	        }
            
            try
			{
				context.createSubcontext(name, netFile);
			}
			catch (NoPermissionException e)
			{
				throw new InstallBadContextException("No permission");
			}
			
			return true;
        }
		catch (NamingException e)
		{
			if (e instanceof NameAlreadyBoundException)
			{
                return true;
			}
			return false;
		}
    }

    // delete a CONTAINER 
    public boolean deleteContainer() throws InstallException
    {
        // set vars
        DirContext context = null;
        Context parentContext = null;
        Object obj = null;
		String contextString = fileLocation.getImplPath();
		String relativeName = null;
		String myCtx = null;
		obj = resolvePath(contextString);

		if (obj == null)
		{
			return false;
		}
		else
		{
			context = (DirContext)obj;
			obj = null;
		}

        try
        {
			setToInitialContext();

			if (jndiContext != null)
			{
				// get distinguished name of current context
				String dn = ((NdsObject)context).getDistinguishedName();

				// ready to parse?
				StringTokenizer st = new StringTokenizer(dn, ".");

				// the first token is the name of the container itself
				if (st.hasMoreTokens())
				{
					dn= st.nextToken();
				}

				// the rest of the dn is the parent
				while (st.hasMoreTokens())
				{
					// copy over the current Relative Name
					if (relativeName == null)
					{
						relativeName = st.nextToken();
					}
					// else just add it
					else
					{
						relativeName += st.nextToken();
					}

					// add the delimiter
					if (st.hasMoreTokens())
					{
						relativeName += ".";
					}
				}

				// get the parent object
				myCtx = contextString.substring(0, contextString.lastIndexOf('/'));
				if (relativeName != null)
				{
					myCtx = myCtx+"/"+relativeName;
				}

				parentContext = (Context)jndiContext.lookup(myCtx);

				if (parentContext != null)
				{
  					System.out.println(dn);
                                        parentContext.destroySubcontext(dn);
				}

				return true;
			}
		}
		catch (ContextNotEmptyException e)
		{
			throw new InstallBadContextException("ContextNotEmpty");
		}
		catch (NamingException e)
		{
			processLog("NSIFileLocationImpl.unlink:Naming exception. Exception is: "+e);
		}
		return false;
    }

    // renames the stream, temporarily changing its attributes when needed
    public boolean rename(String streamName, String newStreamName) throws InstallException
    {
        // var declarations
		boolean compensate = false;
		BitSet orgAtt = null;
		BitSet tempAtt = null;
        String context = fileLocation.getImplPath();
        Context resContext = null;
        boolean retValue = false;

        if (streamName == null || streamName.equals("") || newStreamName == null || newStreamName.equals(""))
        {
            return retValue;
        }

        try
        {
			// resolve the current context
			resContext = (Context)resolvePath(context);
			if (resContext == null)
			{
				return false;
			}

			orgAtt = getStreamAttributes(streamName);
			// When the attributes cannot be read, orgAtt is null. The NullPointerException is
			// caught below and the rename returns false.
			if (!orgAtt.get(3) ||
				!orgAtt.get(1) ||
				!orgAtt.get(4))
			{
				compensate = true;
				tempAtt = new BitSet();
				tempAtt.set(3);
				tempAtt.set(4);
				tempAtt.set(1);
				tempAtt.set(2);

				setStreamAttributes(streamName, tempAtt);
			}

			// rename the stream
			resContext.rename(streamName, newStreamName);

			// if we had to setAttributes, set back to originals
			if (compensate)
			{
				setStreamAttributes(newStreamName, orgAtt);
			}

			retValue = true;
        }
        catch (Exception e)
        {
			if (compensate)
			{
				compensate = false;
				setStreamAttributes(streamName, orgAtt);
			}
            retValue = false;
        }
        return retValue;
    }

	// returns the server name for the current implpath
	public String getServerName() throws InstallException
	{

		String path = fileLocation.getImplPath();
		if (path == null || path.equals(""))
		{
			return null;
		}

		String serverName = null;
		String domainType = null;
		String domainName = null;
		Vector v = getDomainTypeAndName();

		if (v == null)
		{
			return null;
		}

		domainName = (String) v.elementAt(DOMAIN_NAME);
		domainType = (String) v.elementAt(DOMAIN_TYPE);

		if (domainType == null || domainType.equals(""))
		{
			return null;
		}
		else if (domainType.equals(SERVER))
		{
			serverName = domainName;
		}
		else
		{
			// get getVolumeNameAndPath
			String[] result = getVolumeNameAndPath(path);
			if (result == null)
			{
				return null;
			}

			String pathToServer = result[NSIFileLocationImpl.VOLUME_PATH];
			if (pathToServer == null || pathToServer.equals(""))
			{
				return null;
			}
			serverName =  getServerName(pathToServer);
			if (serverName == null || serverName.equals(""))
			{
				return null;
			}
		}
		return serverName;
	}

    // set the jndi container to the namespace root
    public void setPathToCurrentDirectory() throws ActionNotSupportedException
    {
        // this method is unsupported
        throwNotSupported("setPathToCurrentDirectory");
    }

	/**
	 * A cached listing entry is answered by class name alone. Otherwise the name is resolved and
	 * the result cached under path/name. A name that cannot be resolved throws InstallException
	 * rather than returning false.
	 */
	public boolean isDirectory(String name) throws InstallException
	{
        String path = fileLocation.getImplPath();

	// use the object cached by the list method
        NameClassInfo nci = getNameClassCacheValue (name, path);
	String nameValue = null;

        if (nci != null) {
            NameClassPair nameClassPair = nci.nameClassPair;
            if (nameClassPair != null) {
                nameValue = nameClassPair.getClassName();
                return isDirectoryType (nameValue);
            }
        }

	// The following code MUST be executed if the NameClassInfo
	// object is not in Cache.

        Context ctx = (Context)resolvePath(path);
        if (ctx == null)
        {
	    throw new InstallException("(NSIFileLocationImpl)isDirectory:Context was null on JNDI path Lookup.");
        }

        Context o = null;
        String lookupName = name;

        // names on an NDS volume object need a leading slash
        if (ctx instanceof com.novell.service.nds.naming.local.VolumeDirContext)
        {
            lookupName = "/" + name;
        }

        o = (Context)resolveName(ctx, lookupName, path);
        if (o == null)
	{
		// retry a leading slash based name without the slash
		if (lookupName.startsWith("/"))
		{
			o = (Context)resolveName(ctx, name, path);
		}

		if (o == null)
		{
            throw new InstallException("(NSIFileLocationImpl)isDirectory:Context was null on JNDI name Lookup.");
		}
        }

        // add the complete full path pointing to this object
        if (o instanceof FileDirContext)
        {
            // this is not a directory context, return false naming point to a file
            return false;
        }
        else if (o instanceof DirectoryDirContext ||
            o instanceof VolumeDirContext ||
            o instanceof OrganizationDirContext ||
            o instanceof OrganizationalUnitDirContext ||
            o instanceof TopDirContext ||
            o instanceof NetWareTreesContext ||
				o instanceof CountryDirContext  ||
				o instanceof NdsDirContext      ||
				o instanceof com.novell.service.nds.naming.local.VolumeDirContext ||
            o instanceof FileSystemInitialDirContext)
        {

            setCtx(path+"/"+name, o);

            // there is a directory context associated with this name, return true
            return true;
        }

        // if none of the above is true then it must not be a directory type context
        return false;

    }

        /**
         * The class names must match the context classes checked in isDirectory. A class missing
         * here is reported as not a directory.
         */
        private boolean isDirectoryType (String contextClass)
        {
                if (contextClass.equalsIgnoreCase("com.novell.service.file.nw.naming.DirectoryDirContext"))
                {
                        return true;
                }
                else if (contextClass.equalsIgnoreCase("com.novell.service.nds.naming.local.OrganizationDirContext"))
                {
                        return true;
                }
                else if (contextClass.equalsIgnoreCase("com.novell.service.nds.naming.local.OrganizationalUnitDirContext"))
                {
                        return true;
                }
                else if (contextClass.equalsIgnoreCase("com.novell.service.nw.NetWareTreesContext"))
                {
                        return true;
                }
                else if (contextClass.equalsIgnoreCase("com.novell.service.nds.naming.local.TopDirContext"))
                {
                        return true;
                }
                else if (contextClass.equalsIgnoreCase("com.novell.service.file.nw.naming.VolumeDirContext"))
                {
                        return true;
                }
		else if (contextClass.equalsIgnoreCase("com.novell.service.nds.naming.local.VolumeDirContext"))
		{
			return true;
		}
                else if (contextClass.equalsIgnoreCase("com.novell.service.nds.naming.local.CountryDirContext"))
                {
                        return true;
                }
		else if (contextClass.equalsIgnoreCase("com.novell.service.nds.naming.local.LocalityDirContext"))
		{
			return true;
		}
		else if (contextClass.equalsIgnoreCase("com.novell.service.nds.naming.local.NdsDirContext"))
		{
			return true;
		}
		else if (contextClass.equalsIgnoreCase("com.novell.service.server.ServerDirContext"))
		{
			return true;
		}
                else if (contextClass.equalsIgnoreCase("com.novell.service.file.nw.naming.FileSystemInitialDirContext"))
                {
                        return true;
                }
                else if (contextClass.equalsIgnoreCase("com.novell.service.nds.naming.NdsDirContext"))
                {
                        return true;
                }

                System.out.println("Filtering out class "+contextClass+" as false");
                return false;
	}

	// can we authenticate against the path
	public boolean isAuthenticatable() throws InstallException
	{
		String path = fileLocation.getImplPath();
		if (path == null || path.equals(""))
		{
			return false;
		}

		// make sure we are not a root path like /Servers or /Trees
		StringTokenizer st = new StringTokenizer(path, "/");

		// At least two '/' elements are needed, for example "Trees/T", so that a tree or server is
		// named.
		if (st.countTokens() < 2)
		{
			return false;
		}

		return true;
    }

	/**
	 * Returns [second path element, "TREE" or "SERVER"]. For example "Trees/T/O" gives
	 * ["T","TREE"]. Any path not starting with "Trees" is typed SERVER. Null is returned when
	 * there are fewer than two elements.
	 */
	private Vector getDomainTypeAndName()
	{
		String path = fileLocation.getImplPath();
		if (path == null)
		{
			return null;
		}

		// server context object
		String serverName = null;

		// set once the second path element was found
		boolean flag = false;
		int index = 0;

		// get the path name(last context) to parse
		StringTokenizer st = new StringTokenizer(path, "/");

		// try to get the second context element form the path.
		// servers and trees are second in the hierarchy behind / in the path
		while (index < 2)
		{
			if (st.hasMoreTokens())
			{
				serverName = st.nextToken();
				if (index == 1)
				{
					flag = true;
				}
			}
			++index;
		}

		// handel the return null case if we could not successfully parse the path
		if (!flag)
		{
			return null;
		}


		Vector v = new Vector(2);

		v.insertElementAt(serverName, DOMAIN_NAME);

		if (path.startsWith(TREES))
		{
			v.insertElementAt(TREE, DOMAIN_TYPE);
		}
		else
		{
			v.insertElementAt(SERVER, DOMAIN_TYPE);
		}

		return v;
	}

    //  no init required
    public void initialize() throws InstallException
    {
    }

    public Enumeration list() throws InstallException
    {
	// Starting a new listing discards the names cached by the previous one.
	nameClassCache = new HashCache(2048);
        return new Enumerator();
    }

    // returns an array list of all the DIRECTORY NAME elements 
    public String[] parse() throws InstallException
    {
        Vector parsedList = new Vector();

        // duplicate string of the implementation path
        String str = null;
        StringTokenizer st = null;

        // get the impl path object
        str = fileLocation.getImplPath();

        if (str == null || str.equals(""))
        {
            return null;
        }

        // check for /servers
        if (str.startsWith(NSIFileLocationImpl.SERVERS))
        {
            st = new StringTokenizer(str, "/");

        while (st.hasMoreTokens())
        {
            parsedList.addElement(st.nextToken());
        }
     }
     else
     {
		 // the first two elements are taken as they are, the third one is
		 // a dot separated NDS name whose parts are added in reverse order.

		 st = new StringTokenizer(str, "/");

		 int numOfTokens = st.countTokens();

		 // with fewer than three tokens there is no NDS name to dissect
		 if (numOfTokens < 3)
		 {
			for (int count=0; count<numOfTokens; count++)
			{
				parsedList.addElement(st.nextToken());
			}
		 }
		 else
		 {
			parsedList.addElement(st.nextToken());
			parsedList.addElement(st.nextToken());

			// last element is handled differently as it will
			// have to point to all the leaf context items
			StringTokenizer leafTokens = new StringTokenizer(st.nextToken(), ".");

			// create an array for back iteration
			String [] leafArray = null;
			int lCount = leafTokens.countTokens();

			leafArray = new String[lCount];

			for (int lCSaver=0; lCSaver < lCount; lCSaver++)
			{
				leafArray[lCSaver] = leafTokens.nextToken();
			}

			// these go in backwards
			for (int aGO=lCount-1; aGO>=0; aGO--)
			{
				parsedList.addElement(leafArray[aGO]);
			}

			// add any remaining path elements
			if (numOfTokens > 3)
			{
				for (int n = 3; n < numOfTokens; n++)
				{
					parsedList.addElement(st.nextToken());
				}
			}
         }
      }

      // convert parsed elements to string array
      String[] myreturnstring = new String [parsedList.size()];
      parsedList.copyInto(myreturnstring);
      return myreturnstring;
    }

   //appends a DIRECTORY NAME context element to the path object
    public void append(String name) throws InstallException
    {
        // duplicate string of path
        String str = null;

        str = name;

        // get the fileLocation path and impl objects
        String path = fileLocation.getImplPath();

        if (str == null || str.equals(""))
        {
            return;
        }

        if (path == null || path.equals(""))
        {
            // if the path was null, it just equals the name being appended
            fileLocation.setImplPath(str);

            return;
        }
		// Check to see if we are trying to append tree to trees
		else if (path.equals(TREES) || path.equals(TREES+"/") || path.startsWith(SERVERS))
        {
            // always iterpret /servers as a root
            str = doSimpleAppend(path, str);
            fileLocation.setImplPath(str);
            return;
        }

        StringTokenizer st = new StringTokenizer(path, "/");

        if (st.countTokens() > 3)
        {
            str = doSimpleAppend(path, name);
            fileLocation.setImplPath(str);
            return;
        }
        else if (isNameNdsType(str))
        {
            // we need to bloat the name tokens into their
            // dot seperated components before appending
            str = doComplexAppend(path, name);
            fileLocation.setImplPath(str);

            return;
        }
        else if (isNameFileSystemType(str))
        {
            str = doSimpleAppend(path, str);
            fileLocation.setImplPath(str);
            return;
        }

        // the type of the name is not known, try to resolve the appended path
	Object myObj = null;

	try
        {
		CompositeName cn = new CompositeName(path);
		cn.add(str);
		if (jndiContext == null)
		{
			setToInitialContext();
		}

		myObj = jndiContext.lookup(cn);
		fileLocation.setImplPath(cn.toString());

		return;
        }
	catch (Exception e1)
	{
		// try relative atomic name resolution. If that fails,
		// simply append the name.

		myObj = null;

		try
		{
			myObj = appendRelativeAtomic(path, str);
		}
		catch (Exception e5)
		{
			myObj = null;
		}

			if (myObj == null)
			{
				str = doSimpleAppend(path, name);
				fileLocation.setImplPath(str);
			}
			else
			{
				// we have a valid object here
				Object myRObj = resolvePath((String)myObj);

				if (myRObj == null)
				{
					// object was non esistant
					str = doSimpleAppend(path, name);
					fileLocation.setImplPath(str);
				}
				else
				{
					fileLocation.setImplPath((String)myObj);
				}
			}

			return;
		} // end CompositeName catch for tree appending
	} // end append method for Name's

    /**
     * Adds one '/' only when neither side already has one. For example "a" + "b" gives "a/b" and
     * "a/" + "b" gives "a/b".
     */
    private String doSimpleAppend(String path, String str)
    {
        // append the new file element to the current impl path
        if (!path.endsWith("/") && !str.startsWith("/"))
        {
           path += "/";
        }
        path += str;
        return path;
    }

    /**
     * For a three-element path, the new name goes in front of the dotted third element. For
     * example "Trees/T/O.R" + "X" gives "Trees/T/X.O.R". Other lengths get a plain join.
     */
    private String doComplexAppend(String path, String str)
    {
        String returnString = path;
        String trimmedPath = path;
        String tempString = "";
        StringTokenizer st = null;
        String nameElement = null;

        // strip off the trailing slash and add the object name
        if (trimmedPath.endsWith("/"))
        {
            trimmedPath = trimmedPath.substring(0, trimmedPath.length()-1);
        }

            st = new StringTokenizer (trimmedPath, "/");

        // check to see how many tokens are left, should be three
        if (st.countTokens() == 3)
        {
            returnString = st.nextToken();
            returnString += "/"+st.nextToken();
            returnString += "/";

            nameElement = st.nextToken();

            // now break down the nds name
            StringTokenizer nst = new StringTokenizer(nameElement, ".");

            int tokensLeft = nst.countTokens();

            // put the new name in front of the dot separated components
            for (int j=0; j < tokensLeft; j++)
            {
                if (j == 0)
                {
                returnString += str;
                }
                returnString += ".";
                tempString = nst.nextToken();

                returnString +=  tempString;
            }

            return returnString;
        }
        else
        {
            return doSimpleAppend(path, str);
        }
    }


	// determines if the authentication instance did, or does not support
	// the current path name
	public boolean isAuthenticated() throws InstallException
	{
		return isAuthenticated(false);
	}

	/**
	 * A true result copies the session data back into the file location. A false result leaves the
	 * file location unchanged.
	 */
	public boolean isAuthenticated(boolean force)
	throws InstallException
	{
			if (!isAuthenticatable())
			{
				processLog("NSIFileLocationImpl.isAuthenticated: returned false because isAuthenticatable is false.");
				return false;
			}

			Vector v = getDomainTypeAndName();
			if (v == null)
			{
				processLog("NSIFileLocationImpl.isAuthenticated: returned false because domainData is null.");
				return false;
			}

			String domain = (String) v.elementAt(DOMAIN_NAME);
			if (domain == null || domain.equals(""))
			{
				processLog("NSIFileLocationImpl.isAuthenticated: returned false because domain is null.");
				return false;
			}

			AuthenticationSession as = new AuthenticationSession();
			setASData(as);
			boolean ret = as.checkAuthentication(domain, force);

			if (ret)
			{
				setFileLocationData(as);
			}

			processLog("NSIFileLocationImpl.isAuthenticated: domain "
			+domain+" returned "+ret+".");

			return ret;
	}

	// get the platform specific path separator
	public char getPathSeparator() throws InstallException
	{
		return '/';
	}

    // remove the last element of the path
    public void remove() throws InstallException
    {
        String implPath = fileLocation.getImplPath();
        if (implPath == null)
        {
            fileLocation.setImplPath("");
            return;
        }
        else if (implPath.equals(""))
        {
            return;
        }


		// check for types of paths where we should handle things simply
        if (implPath.startsWith(SERVERS))
        {
            // simple removal
            fileLocation.setImplPath(doSimpleRemove(implPath));
        }
        else
        {
            fileLocation.setImplPath(doComplexRemove(implPath));
        }
    }

	/**
	 * Drops the last '/' element, ignoring one trailing slash. For example "Servers/S/V" gives
	 * "Servers/S". A path without an inner slash gives "".
	 */
	private String doSimpleRemove(String implPath)
	{
        String ret = "";

        // strip a trailing slash
        if (implPath.endsWith("/"))
        {
            implPath = implPath.substring(0, implPath.length()-1);
        }

        try
        {
            int lastInx = implPath.lastIndexOf("/");

            if (lastInx > 0)
            {
                ret = implPath.substring(0, lastInx);

                if (ret != null)
                {
                return ret;
                }
            }
            else
            {
                // return root since there are not more indexes
                return "";
            }
        }

        catch (StringIndexOutOfBoundsException e)
        {
        }

        return ret;
	}

	/**
	 * The reverse of doComplexAppend. For example "Trees/T/X.O.R" gives "Trees/T/O.R". A
	 * single-part third element, or any other length, falls back to doSimpleRemove.
	 */
	private String doComplexRemove(String implPath)
	{
        String returnString = implPath;
        String trimmedPath = implPath;
        String nameString = "";
        StringTokenizer st = null;

        // strip a trailing slash
        if (trimmedPath.endsWith("/"))
        {
            trimmedPath = trimmedPath.substring(0, trimmedPath.length()-1);
        }

        st = new StringTokenizer (trimmedPath, "/");

        // check the token count for complex or simple remove
        if (st.countTokens() == 3)
        {
            returnString = st.nextToken();
            returnString += "/"+st.nextToken();
            returnString += "/";

            nameString = st.nextToken();

            // now break down the nds name
            StringTokenizer nst = new StringTokenizer(nameString, ".");

            int tokensLeft = nst.countTokens();

            // a name with one component needs a simple remove
            if (tokensLeft == 0 || tokensLeft == 1)
            {
                return doSimpleRemove(implPath);
            }
            else
            {
                // drop the first dot separated component and keep the rest
                nst.nextToken();

                for (int j=1; j < tokensLeft; j++)
                {
                    if (j != 1)
                    {
                        returnString += ".";
                    }
                    returnString += nst.nextToken();
                }

                return returnString;
            }
        }
        else
        {
            return doSimpleRemove(implPath);
        }
	}


    // return the closest user container
    public String getNearestUserContainer()
    {
        Context ctx = null;
        String currentPath = null;
        String [] results = null;

        // get the impl path object
        currentPath = fileLocation.getImplPath();


        if (currentPath == null || currentPath.equals(""))
        {
            return null;
        }

        // loop for user container
        while (true)
        {
            // check to see if we have a user container
            ctx = (Context)resolvePath(currentPath);
            if (ctx == null)
            {
                currentPath = null;
                break;
            }

            if (ctx instanceof OrganizationDirContext ||
                    ctx instanceof OrganizationalUnitDirContext ||
                    ctx instanceof ServerDirContext)
            {
                break;
            }
            else
            {
                results = getParentChildPath(currentPath);
                if (results == null || results[PARENT] == null || results[PARENT].equals("") ||
                        results[CHILD] == null || results[CHILD].equals(""))
                {
                    currentPath = null;
                    break;
                }
                currentPath = results[PARENT];
            }
        }
        return currentPath;
    }

	//for debugging
	private void log(String s)
	{
		System.err.println(s);
	}

	// checks whether the cached class of the name belongs to the NDS naming classes
	private boolean isNameNdsType(String name)
	{
		NameClassInfo nci = getNameClassCacheValue(name, fileLocation.getImplPath());
		if (nci != null)
		{
			NameClassPair nameClassPair = nci.nameClassPair;
			if (nameClassPair != null)
			{
				String className = nameClassPair.getClassName();
				if (className != null && className.startsWith("com.novell.service.nds.naming"))
				{
					return true;
				}
			}
		}
		return false;
	}

	// checks whether the cached class of the name belongs to the file system naming classes
	private boolean isNameFileSystemType(String name)
	{
		NameClassInfo nci = getNameClassCacheValue(name, fileLocation.getImplPath());
		if (nci != null)
		{
			NameClassPair nameClassPair = nci.nameClassPair;
			if (nameClassPair != null)
			{
				String className = nameClassPair.getClassName();
				if (className != null && className.startsWith("com.novell.service.file.nw.naming"))
				{
					return true;
				}
			}
		}
		return false;
	}

		// return the type for the currently path refered object
	public String getType(String name) throws InstallException
	{
	        String implPath = fileLocation.getImplPath();

        	// first lets set up a simple case
        	if (implPath == null)
        	{
            		return TYPE_NAMESPACE;
        	}
        	else if (implPath.equals(NSIFileLocationImpl.TREES) && (name == null || name.equals("")))
        	{
            		return TYPE_TREE_CONTAINER;
        	}
        	else if (implPath.equals(NSIFileLocationImpl.TREES) && name != null && !name.equals(""))
        	{
            		return TYPE_TREE;
        	}
        	else if (implPath.equals(NSIFileLocationImpl.SERVERS) && name != null && !name.equals(""))
        	{
            		return TYPE_SERVER;
        	}
		else if (implPath.startsWith(NSIFileLocationImpl.TREES + "/"))
		{
			if ((name == null || name.equals("")))
			{
				StringTokenizer st = new StringTokenizer(implPath, "/");
				int count = 0;
				while (st.hasMoreTokens())
				{
					st.nextToken();
					++count;
				}
				if (count == 2)
				{
					// we are iterating across a Tree name
					return TYPE_TREE;
				}
			}
		}

		// use the NameClassPair cached by the list method, which is
		// cheaper than another JNDI lookup
        	NameClassInfo nci = getNameClassCacheValue (name, implPath);
		String className = null;

        	if (nci != null) {
            		NameClassPair nameClassPair = nci.nameClassPair;
			if (nameClassPair != null) {
				className = nameClassPair.getClassName();
	    			className = getContextType (className);
				if (!className.equals(TYPE_UNKNOWN) && !className.equals(TYPE_NDS_DIR)) {
					return className;
				}
			}
        	}

		Context obj = null;
		Context ctx = null;

        	ctx = (Context)resolvePath(implPath);
        	if (ctx == null)
        	{
            		return TYPE_UNKNOWN;
        	}

		if (name != null)
		{
			String lookupName = name;

			// names on an NDS volume object need a leading slash
			if (ctx instanceof com.novell.service.nds.naming.local.VolumeDirContext)
			{
				lookupName = "/" + name;
			}
			obj = (Context)resolveName(ctx, lookupName, implPath);
			if (obj == null)
			{
		    		if (lookupName.startsWith("/"))
		    		{
					obj = (Context)resolveName(ctx, name, implPath);
		    		}
		    		if (obj == null)
		    		{
					return TYPE_UNKNOWN;
		    		}
			}
		}
		else
		{
		    obj = ctx;
		}

		if (obj instanceof DirectoryDirContext)
		{
			return TYPE_DIRECTORY;
		}
		else if (obj instanceof FileDirContext)
		{
			return TYPE_FILE;
		}
		else if (obj instanceof OrganizationDirContext)
		{
			return TYPE_ORGANIZATION;
		}
		else if (obj instanceof OrganizationalUnitDirContext)
		{
			return TYPE_ORGANIZATIONAL_UNIT;
		}
		else if (obj instanceof NetWareServersContext)
		{
			return TYPE_SERVER_CONTAINER;
		}
		else if (obj instanceof NCPServerDirContext)
		{
			return TYPE_SERVER_CONTAINER;
		}
		else if (obj instanceof ServerDirContext)
		{
			return TYPE_SERVER;
		}
		else if (obj instanceof NetWareTreesContext)
		{
			return TYPE_TREE_CONTAINER;
		}
		else if (obj instanceof TopDirContext)
		{
			return TYPE_TREE;
		}
		else if (obj instanceof VolumeDirContext)
		{
			return TYPE_VOLUME;
		}
		else if (obj instanceof com.novell.service.nds.naming.local.VolumeDirContext)
		{
			return TYPE_VOLUME;
		}

		else if (obj instanceof UserDirContext)
		{
			return TYPE_USER;
		}
		else if (obj instanceof AliasDirContext)
		{
			return TYPE_ALIAS;
		}
		else if (obj instanceof PrinterDirContext)
		{
			return TYPE_PRINTER;
		}
		else if (obj instanceof QueueDirContext)
		{
			return TYPE_QUEUE;
		}
		else if (obj instanceof CountryDirContext)
		{
			return TYPE_COUNTRY;
		}
		else if (obj instanceof LocalityDirContext)
		{
			return TYPE_LOCALITY;
		}

		else if (obj instanceof OrganizationalRoleDirContext)
		{
			return TYPE_USER;
		}

		else if (obj instanceof NdsDirContext)
		{
			return TYPE_NDS_DIR;
		}
		else if (obj instanceof FileSystemInitialDirContext)
		{
			return TYPE_FILE_SYSTEM;
		}

		return TYPE_UNKNOWN;
    	}


    private String getContextType(String contextClass)
    {
        if (contextClass.equalsIgnoreCase("com.novell.service.file.nw.naming.DirectoryDirContext"))
        {
            return TYPE_DIRECTORY;
        }
        else if (contextClass.equalsIgnoreCase("com.novell.service.file.nw.naming.FileDirContext"))
        {
            return TYPE_FILE;
        }
        else if (contextClass.equalsIgnoreCase("com.novell.service.nds.naming.local.OrganizationDirContext"))
        {
            return TYPE_ORGANIZATION;
        }
        else if (contextClass.equalsIgnoreCase("com.novell.service.nds.naming.local.OrganizationalUnitDirContext"))
        {
            return TYPE_ORGANIZATIONAL_UNIT;
        }
        else if (contextClass.equalsIgnoreCase("com.novell.service.nw.NetWareServersContext"))
        {
            return TYPE_SERVER_CONTAINER;
        }
        else if (contextClass.equalsIgnoreCase("com.novell.service.nds.naming.local.NCPServerDirContext"))
        {
            return TYPE_SERVER_CONTAINER;
        }
		else if (contextClass.equalsIgnoreCase("com.novell.service.server.ServerDirContext"))
		{
			return TYPE_SERVER;
		}
        else if (contextClass.equalsIgnoreCase("com.novell.service.nw.NetWareTreesContext"))
        {
            return TYPE_TREE_CONTAINER;
        }
        else if (contextClass.equalsIgnoreCase("com.novell.service.nds.naming.local.TopDirContext"))
        {
            return TYPE_TREE;
        }
        else if (contextClass.equalsIgnoreCase("com.novell.service.file.nw.naming.VolumeDirContext"))
        {
            return TYPE_VOLUME;
        }
		else if (contextClass.equalsIgnoreCase("com.novell.service.nds.naming.local.VolumeDirContext"))
        {
            return TYPE_VOLUME;
        }
        else if (contextClass.equalsIgnoreCase("com.novell.service.nds.naming.local.UserDirContext"))
        {
            return TYPE_USER;
        }
        else if (contextClass.equalsIgnoreCase("com.novell.service.nds.naming.local.AliasDirContext"))
        {
            return TYPE_ALIAS;
        }
        else if (contextClass.equalsIgnoreCase("com.novell.service.nds.naming.local.PrinterDirContext"))
        {
            return TYPE_PRINTER;
        }
        else if (contextClass.equalsIgnoreCase("com.novell.service.qms.naming.QueueDirContext"))
        {
            return TYPE_QUEUE;
        }
        else if (contextClass.equalsIgnoreCase("com.novell.service.nds.naming.local.NdsDirContext"))
        {
            return TYPE_NDS_DIR;
        }

        return TYPE_UNKNOWN;
    }

	// gets the parent and child path tokens, returns null if the name was invalid
	public String[] getParentChildPath(String path)
	{
        	String childString = null;
        	Context parentContext = null;
        	String [] parentChildTokens = null;
        	NameParser nameParser = null;
        	Name childName = null;
        	Name parentName = null;
		Object orig = null;

		if (path == null || path.equals(""))
		{
			return null;
		}

        	try
        	{
             		CompositeName cn = new CompositeName(path);

             		childString = cn.get(cn.size() - 1).toString();

             		if (cn.size() > 1)
             		{
                		// there's a context before the name, resolve to get it
                		parentContext = (Context)resolvePath(cn.getPrefix(cn.size()-1).toString());
                		if (parentContext == null)
                		{
                    			return null;
                		}
             		}
             		else
             		{
                		// null path, get the initial context for the resolve
                		if (jndiContext == null)
                		{
                    			setToInitialContext();
                		}
                		parentContext = jndiContext;
             		}

			 // Get the orig object
			 try
			 {
				orig = parentContext.lookup(childString);
			 }
			 catch (NamingException e)
			 {
				orig = parentContext.lookup("/"+childString);
			 }

			nameParser = ((Context)orig).getNameParser("");

            		childName = nameParser.parse(cn.get(cn.size()-1));

            		//remove the trailing component from the CompositeName so it can be used as parent
            		cn.remove(cn.size()-1);

             		parentName = nameParser.parse(childName.toString());

             		parentChildTokens = new String[2];
             		parentChildTokens[CHILD] = parentName.get(parentName.size()-1);

             		if (parentName.size() > 1)
             		{
                		//only add the name back to the composite name if its name complex
                		parentName.remove(parentName.size()-1);
                		cn.add(parentName.toString());
             		}

             		parentChildTokens[PARENT] = cn.toString();
        	}
        	catch (NamingException ex)
        	{
            		processLog(myGetMessage("NSIFileLocationImpl.parentChildException", ex.getMessage()));
            		return null;
        	}
        	return parentChildTokens;
	}

    // unlink a file
    public void unlink(String name) throws InstallException
    {
        Context ctx = null;
        String implPath = fileLocation.getImplPath();

        if (implPath == null || implPath.equals(""))
        {
            return;
        }

        if (name == null||name.equals(""))
        {
            String [] childParentToken = getParentChildPath(implPath);
            if (childParentToken == null || childParentToken[PARENT] == null ||
                    childParentToken[CHILD] == null || childParentToken[PARENT].equals("") ||
                    childParentToken[CHILD].equals(""))
            {
                return;
            }
            implPath = childParentToken[PARENT];
            name = childParentToken[CHILD];
        }

        // now resolve the parent context
        ctx = (Context)resolvePath(implPath, false);
        if (ctx == null)
        {
            return;
        }

			try
			{
				ctx.destroySubcontext(name);
			}
			catch (Exception e)
			{
				// the destroy may have failed because of the file attributes,
				// make the file writable and try again

				BitSet attributes = new BitSet();
				attributes.set(3);
				attributes.set(4);
				attributes.set(1);
				attributes.set(2);

				try
				{
					// set correct attributes
					setStreamAttributes(name, attributes);

					// now attempt a destroy
					ctx.destroySubcontext(name);
				}
				catch (Exception ex)
				{
					// last try with a leading slash in the name
					try
					{
						ctx.destroySubcontext("/"+name);
					}
					catch (Exception e1)
					{
						processLog("NSIFileLocationImpl.unlink:Naming exception. Exception is: "+e1);
						return;
					}
				}
			}
	}

	public long getIOBlockSizeInBytes() throws ActionNotSupportedException
	{
		throwNotSupported("setPathToCurrentDirectory");
		return -1;
	}

    /**
     * One retry is made, and after that jndiContext stays null. Callers check for null before
     * using it.
     */
    private void setToInitialContext()
    {
	Hashtable env = new Hashtable();
	env.put(NSIFileLocationImpl.JNDI_INITIAL_CONTEXT_KEY, NSIFileLocationImpl.DEFAULT_ROOT_INITIAL_CONTEXT_IMPL);

        try
        {
            jndiContext = new InitialContext(env);
        }
        catch (Throwable e)
        {
            try
            {
                jndiContext = new InitialContext(env);
            }
            catch (Throwable e2)
            {
                jndiContext = null;
		processLog("NSIFileLocationImpl.setToInitialContext:Could not get an initial context. Exception is: "+e2);
                dumpException(e2);
            }
        }
    }

	/**
	 * The tree volume paths are resolved with a trailing slash to reach the NetwareVolume root.
	 * Returns -1 for an unresolved path, a non-volume context, unreadable information or an
	 * unknown selector.
	 */
	private long getDiskSizeInformation(String path, int sizeConstant)
	{
		Object tempObj = null;

		if (path == null || path.equals(""))
		{
			return -1;
		}

		// tree volume paths are resolved with a trailing slash
		if (path.startsWith(TREES) && !path.endsWith("/"))
		{
			path += "/";
		}

		// resolve to volume path
		tempObj = resolvePath(path);

		if (tempObj == null)
		{
			return -1;
		}

		if (!(tempObj instanceof NetwareVolume))
		{
			return -1;
		}

		NetwareVolume nwVol = (NetwareVolume) tempObj;
		VolumeInformation vi = null;
		try
		{
			vi = nwVol.getVolumeInformation();
		}
		catch (Exception e)
		{
			// report exception
			processLog("NSIFileLocationImpl.getDiskSizeInformation:Exception caught. Exception is: "+e);
		}

		if (vi == null)
		{
			return -1;
		}

		// get the sectors per block first as all of our requests require it
		int sectors = vi.getSectorsPerBlock();

		System.out.println("sectors per block are: "+sectors);

		// get total blocks
		int totalBlocks = vi.getTotalBlocks();

		System.out.println("total blocks are: "+totalBlocks);


		// get available blocks
		int availBlocks = vi.getAvailableBlocks();

		System.out.println("avail blocks are: "+availBlocks);


		if (sizeConstant == NSIFileLocationImpl.CLUSTER_SIZE)
		{
			// return cluster size in long
			return (NSIFileLocationImpl.SECTOR_SIZE*sectors);
		}
		else if (sizeConstant == NSIFileLocationImpl.TOTAL_CLUSTERS)
		{
			// return the total clusters
			return totalBlocks;
		}
		else if (sizeConstant == NSIFileLocationImpl.FREE_CLUSTERS)
		{
			return availBlocks;
		}
		return -1;
	}

	private void throwNotSupported(String action)
			throws ActionNotSupportedException
	{
		throw new ActionNotSupportedException(getFormattedMessage(
										"FileLocation.NotSupported",
										"Action \"%0\" not supported.",
										action,
										null));
	}


	private String getFormattedMessage(String msgID, String def, Object fillMe, Object filler)
	{
		Object[] msgArray = new Object[2];

		msgArray[0] = fillMe;
		msgArray[1] = filler;

                if (mf == null)
                {
                        mf = new PropertiesMsgFile();
                }

                return mf.getMessage(msgID, def, msgArray);
    	}


    /**
     * Looks str up relative to the parent path and merges it into the parent's last element using
     * the child's name parser. The prefix before that element is kept unchanged. Returns null when
     * the parent or child cannot be resolved.
     */
    private String appendRelativeAtomic(String parent, String str)
            throws NamingException
    {
        Name parentName = new CompositeName(parent);
        Context contextObject = (Context)resolvePath(parentName.toString());

        if (contextObject == null)
        {
            return null;
        }

        Name childName = null;
        Name childParentName = null;
        NameParser nameParser = null;
        Context childObject = (Context) contextObject.lookup(str);

        if (childObject == null)
        {
            return null;
        }

        nameParser = childObject.getNameParser("");

        // get the name components of the new object
        childName = nameParser.parse(str);

        Name prefixName = null;
        String parentAsStr = null;
        if (parentName.size() > 1)
        {
            // everything but the last element of the path
            prefixName = parentName.getPrefix(parentName.size() -1);

            // the last element of the path is combined with the new name
            parentAsStr = parentName.get(parentName.size() -1);
        }
        else
        {
            prefixName = new CompositeName();

            if (parentName.size() == 1)
            {
                parentAsStr = parentName.get(0);
            }
            else
            {
                parentAsStr = "";
            }
        }

        // parse the name to our current NameParser
        childParentName = nameParser.parse(parentAsStr);

        Name newName = new CompositeName();

        // append the old name to the new one
        childParentName.addAll(childName);

        newName.addAll(prefixName);
        newName.add(childParentName.toString());

        return newName.toString();
    }


   Object resolvePath(String pathObject)
   {
	 	return resolvePath(pathObject, true);
   }


   /**
    * A repeat of the previous path returns the cached context without a lookup, and pathResolved
    * records each path as it is checked. On failure the contexts are reset and the lookup is
    * retried once. If that fails too, the whole object is reset and null is returned.
    */
   Object resolvePath(String pathObject, boolean doRetry)
   {
        if (pathObject == null)
        {
            return null;
        }

        try
        {
            if ((globalCurrentCtx != null) && pathResolved(pathObject) )
            {
                pathChanged = false;
            }
            else
            {
                // we are here with a new path, rebind current context object
                // to the new ctx object refered to by the path
                pathChanged = true;

                // look for the context in the table
                globalCurrentCtx = getCtx(pathObject);

                if (globalCurrentCtx == null)
                {
					if (jndiContext == null)
                    {
                       setToInitialContext();
                    }
					globalCurrentCtx = null;

					if (jndiContext == null)
					{
            		   throw new Exception("NSIFileLocationImpl.resolvePath:Could not get a JNDI initial context.");
					}
                    globalCurrentCtx = jndiContext.lookup(pathObject);

					 if (globalCurrentCtx == null)
                                         {
					    processLog("NSIFileLocationImpl.resolvePath:Could not get a JNDI context for path: "+pathObject);
					    throw new Exception("NSIFileLocationImpl.resolvePath:Could not get a JNDI context for path: "+pathObject);

                                         }

                    setCtx(pathObject, (Context) globalCurrentCtx);

				} // end of try lookup

            }
        }
        // the lookup failed, possibly because credentials were lost;
        // reset the lookup cache and try once more
        catch (Exception e)
        {
            System.out.println("ResovePath:Checking to see if we are authenticated...");

            Vector v = getDomainTypeAndName();
            String domain = null;
            if (v != null)
            {
			    domain = (String) v.elementAt(DOMAIN_NAME);
				boolean auth = NSIAuthenticator.isAuthenticated(domain);
							    System.out.println("ResolvePath:Authentication state for "+domain+
					" is: "+auth);
            }
            else
            {
				System.out.println("ResolvePath:Could not get domain name.");
            }

            try
            {
        	resetLookupCache();
				if (jndiContext == null)
                {
                   processLog("NSIFileLocationImpl.resolvePath:RETRY LOOKUP FAILURE: "+pathObject+
                              " Could not get JNDI initial context.");
			       throw new Exception("NSIFileLocationImpl.resolvePath:RETRY Could not get a JNDI initial context.");
                }
                globalCurrentCtx = jndiContext.lookup(pathObject);
                setCtx(pathObject, (Context) globalCurrentCtx);

			}
			catch (Exception ex)
			{
                globalCurrentCtx = null;
                processLog("NSIFileLocationImpl.resolvePath:RETRY LOOKUP FAILURE: "+pathObject);
                try {
                    // Now we will reset the state of this object to clean slate
                    reset(new BitSet());
                }
                catch (Exception ex2) {}
			}
		}

      return globalCurrentCtx;
   }


   /**
    * A name that is not found gives null with no retry. Other errors reset the contexts, resolve
    * the path again and look the name up once more. The result is kept in globalNameCurrentCtx.
    */
   Object resolveName(Context ctx, String targetName, String path)
   {
		if (targetName == null)
		{
			return null;
		}

                try
                {
                    globalNameCurrentCtx = ctx.lookup(targetName);
                }
                catch (Exception e)
                {
                    if (e instanceof NameNotFoundException)
                    {
                        return null;
                    }
                    else
                    {
                    	// re-resolve the path context and look up the name again
                        try
                        {
                        	processLog("NSIFileLocationImpl.resolveName:CALLING RESET LOOKUP CACHE in resolve name. Name: "+targetName+
                        		" Path"+path);
                        	resetLookupCache();
						    if (jndiContext == null)
						    {
							   globalNameCurrentCtx = null;
							   System.out.println("NSIFileLocationImpl.resolveName:Could not get a JNDI initial context.");
							   throw new Exception("NSIFileLocationImpl.resolveName:Could not get a JNDI initial context.");
						    }
						    globalCurrentCtx = jndiContext.lookup(path);
                            setCtx(path, (Context) globalCurrentCtx);

                            if (globalCurrentCtx != null)
						    {
							 // this is where context changed, let's go after target
							 globalNameCurrentCtx = ((Context)globalCurrentCtx).lookup(targetName);
						    }

                        }
						catch (Exception ex)
						{
							    globalCurrentCtx = null;
								globalNameCurrentCtx = null;
								processLog("NSIFileLocationImpl.resolveName:RETRY LOOKUP FAILURE for name: "+targetName+
								" at path "+path+ " Exception is: "+ex);

                                 try {
									// Now we will reset the state of this object to clean slate
 			                                reset(new BitSet());
                                }
                                catch (Exception ex2) {}
						 }
 
                    }
                }
                
		return globalNameCurrentCtx;
    }
	 
    private boolean nameResolved(String ctxName)
    {
        if (ctxName == null || ctxName.equals(""))
        {
            return false;
        }

        if (previousName == null)
        {
            previousName = ctxName;
            return false;
        }

        boolean value = ctxName.equals(previousName);
        previousName = ctxName;
        return value;
    }

    /**
     * Each call replaces previousPath, so it answers whether this path equals the one given on the
     * previous call.
     */
    private boolean pathResolved(String ctxPath)
    {
        if (ctxPath == null || ctxPath.equals(""))
        {
            return false;
        }

        if (previousPath == null)
        {
            previousPath = ctxPath;
            return false;
        }

        boolean value = ctxPath.equals(previousPath);
        previousPath = ctxPath;
        return value;
    }

    private void throwInvalidPath(String pathName) throws InstallValidateException
    {
        throw new InstallValidateException(getFormattedMessage("FileLocation.InvalidPath", "Path %0 is invalid or not recognizable.",
                    pathName, null));
    }

    /**
     * Joins with a single '/'. A null name gives the path unchanged.
     */
    private String buildFullPath(String path, String name)
    {
        if (path == null)
        {
            return null;
        }
        else if (name == null)
        {
            return path;
        }

        String str = path;

        if (!path.endsWith("/"))
        {
            str += "/";
        }
        str += name;

        return str;
    }

	private void processLog (String msgID, String msg)
	{ 
		if (log == null)
		{
			log = (new ToolKit()).getLogFile();
		}

		Object obj[] = new Object[2];
		obj[0] = "";
		obj[1] = this.getClass().getName();
		log.writeLogFile(this, 1, 1, 3, msg);
	}

	protected void processLog (String msg)
	{
		if (log == null)
		{
			log = (new ToolKit()).getLogFile();
		}

		Object obj[] = new Object[2];
		obj[0] = "";
		obj[1] = this.getClass().getName();
		log.writeLogFile(this, 1, 1, 0, msg);
	}

	protected String myGetMessage(String key, String arg0, String arg1)
	{
		if (mf == null)
		{
			mf = new PropertiesMsgFile();
		}

		Object[] args = null;

		if (arg0 == null && arg1 == null)
		{
			return mf.getMessage(key);
		}
		else if (arg1 == null)
		{
			args = new Object[1];
			args[0] = arg0;
		}
		else
		{
			args = new Object[2];
			args[0] = arg0;
			args[1] = arg1;
		}

		return mf.getMessage(key, args);
	}

	protected String myGetMessage(String key, String arg0)
	{
		return myGetMessage(key, arg0, null);
	}

	protected String myGetMessage(String key)
	{
		return myGetMessage(key, null, null);
	}

	/**
	 * This is the same resolution as Enumerator.getList, except that list errors give null instead
	 * of throwing.
	 */
	private NamingEnumeration getElementList(String targetNds) throws InstallException
	{
		NamingEnumeration e = null;
		Context ctx = null;
			Object tmpobj;

			tmpobj = resolvePath(targetNds);
			if (tmpobj == null)
			{
			    processLog(null,
				"Path "+targetNds+" was not resolved by JNDI.");
				throw new InstallException("Path "+targetNds+" was not resolved by JNDI.");
			}

			if((Context)tmpobj instanceof com.novell.service.nds.naming.local.VolumeDirContext)
			{
				// an NDS volume object has to be resolved with a trailing slash
				tmpobj = resolvePath(targetNds+"/");
				if (tmpobj == null)
				{
					processLog(null, "NSIFileLocationImpl.getElementList:Path "+targetNds+" was not resolved by JNDI.");
					throw new InstallException(getFormattedMessage("NSIFileLocationImpl.JNDILookup",
					"Path %0 was not resolved by JNDI.", targetNds, null));
				}
			}

			ctx = (Context) tmpobj;

			try
			{
				e = ctx.list("");
				if(e==null || e.hasMoreElements()==false)
				{
					processLog(myGetMessage("NSIFileLocationImpl.enumNull"));
				}

			return e;
			}
			catch (Exception ex)
			{
				processLog(myGetMessage("NSIFileLocationImpl.listException", ex.getMessage()));
			}

				return null;
		}

	public static void dumpException(java.lang.Throwable t)
	{
		com.novell.application.install.util.Util.dumpException(t);
	}
} //end class
