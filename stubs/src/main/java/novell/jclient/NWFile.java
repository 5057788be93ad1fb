/*
 * Stands in for the directory client library's NWFile (novell.jclient): the file calls to a
 * server's volumes. A volume is a folder on this machine, below the folder named by the system
 * property jclient.fs.root (default: the folder jclient-volumes in java.io.tmpdir); its name is the
 * Host Resource Name of a Volume entry hosted by the server. Paths are "VOLUME:dir\file". Trustee
 * assignments and disk space restrictions are kept in memory, per process.
 */
package novell.jclient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NWFile
{
	static final String ROOT_PROPERTY = "jclient.fs.root";

	static final int ERR_FAILURE = -255; // no such file or directory
	static final int ERR_INVALID_PATH = -156;
	static final int ERR_VOLUME_DOES_NOT_EXIST = -152;
	static final int ERR_DIRECTORY_NOT_EMPTY = -160;
	static final int ERR_NO_ACCESS = -168;

	private static final int ALL_RIGHTS = 0x1fb;

	/** upper-case path -> (lower-case typed trustee name -> rights) */
	private static final Map trustees = new HashMap();
	/** upper-case volume -> (lower-case typed trustee name -> NWFileRestriction) */
	private static final Map restrictions = new HashMap();
	private static final Map openFiles = new HashMap();
	private static int nextHandle = 1;

	private NWFile()
	{
	}

	private static File rootFolder()
	{
		String root = System.getProperty(ROOT_PROPERTY);
		return root != null ? new File(root) : new File(System.getProperty("java.io.tmpdir"), "jclient-volumes");
	}

	private static String volumeOf(String path) throws JCException
	{
		int colon = path.indexOf(':');
		if (colon <= 0) throw new JCException(ERR_INVALID_PATH, "no volume in " + path);
		return path.substring(0, colon).toUpperCase();
	}

	private static String relativeOf(String path)
	{
		String rest = path.substring(path.indexOf(':') + 1).replace('/', '\\');
		while (rest.startsWith("\\")) rest = rest.substring(1);
		while (rest.endsWith("\\")) rest = rest.substring(0, rest.length() - 1);
		return rest;
	}

	/** The key of a path: "VOL:DIR\FILE". */
	private static String key(String path) throws JCException
	{
		return (volumeOf(path) + ":" + relativeOf(path)).toUpperCase();
	}

	private static File file(String path) throws JCException
	{
		File volume = new File(rootFolder(), volumeOf(path));
		if (!volume.isDirectory()) throw new JCException(ERR_VOLUME_DOES_NOT_EXIST, "no volume " + volumeOf(path));
		String rest = relativeOf(path);
		File f = volume;
		String[] parts = rest.length() == 0 ? new String[0] : rest.split("\\\\");
		for (int i = 0; i < parts.length; i++) {
			if (parts[i].length() == 0 || parts[i].equals(".") || parts[i].equals("..")) {
				throw new JCException(ERR_INVALID_PATH, "invalid path " + path);
			}
			f = new File(f, parts[i]);
		}
		return f;
	}

	private static String join(String dir, String name)
	{
		if (name == null || name.length() == 0) return dir;
		return dir.endsWith(":") || dir.endsWith("\\") ? dir + name : dir + "\\" + name;
	}

	/** The Volume entries hosted by a server, by their host resource (folder) names. */
	public static void getVolumesOnServerToCB(JCContext ctx, String serverName, NWFileVolumesOnServerCB callback)
			throws JCException
	{
		Directory d = ctx.directory();
		List names = new ArrayList();
		synchronized (d) {
			Directory.Entry server = d.serverDN != null ? d.lookup(d.serverDN) : null;
			if (server == null || !(server.rdnValue.equalsIgnoreCase(Directory.unescape(serverName))
					|| server == lookupQuietly(d, serverName))) {
				throw new JCException(Directory.ERR_NO_SUCH_ENTRY, "no such server: " + serverName);
			}
			for (Iterator it = d.scope(d.root, 2).iterator(); it.hasNext();) {
				Directory.Entry e = (Directory.Entry)it.next();
				if (!"Volume".equalsIgnoreCase(e.baseClass)) continue;
				List host = e.values("Host Server");
				List resource = e.values("Host Resource Name");
				if (host.isEmpty() || resource.isEmpty()) continue;
				if (lookupQuietly(d, ((JCDistnameValue)host.get(0)).getDistname()) != server) continue;
				names.add(resource.get(0).toString().toUpperCase());
			}
		}
		for (Iterator it = names.iterator(); it.hasNext();) {
			String name = (String)it.next();
			new File(rootFolder(), name).mkdirs();
			int rc = callback.volumesOnServerCallback(ctx, name);
			if (rc != 0) throw new JCException(rc, "stopped by the callback");
		}
	}

	private static Directory.Entry lookupQuietly(Directory d, String name)
	{
		try {
			return d.lookup(name);
		} catch (JCException e) {
			return null;
		}
	}

	private static NWFileEntryInfo entryInfo(File f)
	{
		return new NWFileEntryInfo(f.getName(), f.isDirectory() ? 4 : 0, f.isDirectory() ? 0x10 : 0, f.length());
	}

	public static NWFileEntryInfo searchForEntry(JCContext ctx, String dirPath, String name, int searchAttributes)
			throws JCException
	{
		File f = file(join(dirPath, name));
		if (!f.exists()) throw new JCException(ERR_FAILURE, "no such file " + join(dirPath, name));
		return entryInfo(f);
	}

	/** Lists the files and directories a pattern ("VOL:dir\*.txt") matches. */
	public static void searchToCB(JCContext ctx, String pattern, short searchAttributes, NWFileSearchCB callback)
			throws JCException
	{
		int slash = pattern.lastIndexOf('\\');
		int colon = pattern.indexOf(':');
		String dir = slash > colon ? pattern.substring(0, slash) : pattern.substring(0, colon + 1);
		String mask = slash > colon ? pattern.substring(slash + 1) : pattern.substring(colon + 1);
		File folder = file(dir);
		if (!folder.isDirectory()) throw new JCException(ERR_FAILURE, "no such directory " + dir);
		String[] names = folder.list();
		java.util.Arrays.sort(names);
		for (int i = 0; i < names.length; i++) {
			if (mask.length() > 0 && !mask.equals("*.*") && !Directory.wildcard(mask, names[i])) continue;
			File f = new File(folder, names[i]);
			int rc = callback.searchCallback(ctx, new NWFileSearchInfo(names[i], f.isDirectory() ? 4 : 0,
					f.isDirectory() ? 0x10 : 0, f.length()));
			if (rc != 0) throw new JCException(rc, "stopped by the callback");
		}
	}

	/** Creates (attribute 0x10: a directory) or opens a file; returns a handle, 0 for a directory. */
	public static int open(JCContext ctx, String path, byte searchAttributes, short nameSpace, int createAttributes,
			short accessRights) throws JCException
	{
		File f = file(path);
		if (f.getParentFile() == null || !f.getParentFile().isDirectory()) {
			throw new JCException(ERR_INVALID_PATH, "no such directory for " + path);
		}
		try {
			if ((createAttributes & 0x10) != 0) {
				if (!f.isDirectory() && !f.mkdir()) throw new JCException(ERR_NO_ACCESS, "cannot create " + path);
				return 0;
			}
			if (!f.exists() && !f.createNewFile()) throw new JCException(ERR_NO_ACCESS, "cannot create " + path);
			synchronized (openFiles) {
				int handle = nextHandle++;
				openFiles.put(new Integer(handle), f);
				return handle;
			}
		} catch (IOException e) {
			throw new JCException(ERR_NO_ACCESS, "cannot create " + path + ": " + e.getMessage());
		}
	}

	public static void close(JCContext ctx, int handle) throws JCException
	{
		synchronized (openFiles) {
			if (openFiles.remove(new Integer(handle)) == null) throw new JCException(-136, "invalid file handle");
		}
	}

	public static void delete(JCContext ctx, String path, short searchAttributes) throws JCException
	{
		File f = file(path);
		if (!f.exists()) throw new JCException(ERR_FAILURE, "no such file " + path);
		String[] inside = f.list();
		if (inside != null && inside.length > 0) throw new JCException(ERR_DIRECTORY_NOT_EMPTY, path + " is not empty");
		if (!f.delete()) throw new JCException(ERR_NO_ACCESS, "cannot delete " + path);
		synchronized (trustees) {
			trustees.remove(key(path));
		}
	}

	private static String trusteeKey(Directory d, String trustee) throws JCException
	{
		return d.name(d.lookup(trustee), true).toLowerCase();
	}

	public static void addTrustees(JCContext ctx, String path, short nameSpace, NWFileTrustee[] list) throws JCException
	{
		Directory d = ctx.directory();
		if (!file(path).exists()) throw new JCException(ERR_FAILURE, "no such file " + path);
		synchronized (trustees) {
			Map m = (Map)trustees.get(key(path));
			if (m == null) {
				m = new LinkedHashMap();
				trustees.put(key(path), m);
			}
			for (int i = 0; i < list.length; i++) {
				m.put(trusteeKey(d, list[i].trusteeDN), new Short(list[i].rights));
			}
		}
	}

	public static void deleteTrustees(JCContext ctx, String path, NWFileTrustee[] list) throws JCException
	{
		Directory d = ctx.directory();
		synchronized (trustees) {
			Map m = (Map)trustees.get(key(path));
			for (int i = 0; i < list.length; i++) {
				if (m == null || m.remove(trusteeKey(d, list[i].trusteeDN)) == null) {
					throw new JCException(-254, "no such trustee " + list[i].trusteeDN + " of " + path);
				}
			}
		}
	}

	public static void getTrusteesToCB(JCContext ctx, String path, short nameSpace, NWFileTrusteeCB callback)
			throws JCException
	{
		Directory d = ctx.directory();
		if (!file(path).exists()) throw new JCException(ERR_FAILURE, "no such file " + path);
		List found = new ArrayList();
		synchronized (trustees) {
			Map m = (Map)trustees.get(key(path));
			if (m != null) found.addAll(m.entrySet());
		}
		int id = 1;
		for (Iterator it = found.iterator(); it.hasNext();) {
			Map.Entry me = (Map.Entry)it.next();
			Directory.Entry e = lookupQuietly(d, (String)me.getKey());
			String name = e != null ? d.name(e, ctx.isTyped()) : (String)me.getKey();
			int rc = callback.trusteeCallback(ctx, id++, name, ((Short)me.getValue()).shortValue());
			if (rc != 0) throw new JCException(rc, "stopped by the callback");
		}
	}

	/** Every path of a volume a trustee is assigned to. */
	public static void scanTrusteePathsCB(JCContext ctx, String volumeName, String trusteeName,
			NWFileScanTrusteePathsCB callback) throws JCException
	{
		Directory d = ctx.directory();
		String who = trusteeKey(d, trusteeName);
		String prefix = volumeName.toUpperCase() + ":";
		List found = new ArrayList();
		synchronized (trustees) {
			for (Iterator it = trustees.entrySet().iterator(); it.hasNext();) {
				Map.Entry me = (Map.Entry)it.next();
				Short rights = (Short)((Map)me.getValue()).get(who);
				if (rights != null && ((String)me.getKey()).startsWith(prefix)) found.add(new Object[] { me.getKey(), rights });
			}
		}
		for (Iterator it = found.iterator(); it.hasNext();) {
			Object[] p = (Object[])it.next();
			int rc = callback.scanTrusteePathsCallback(ctx, trusteeName, (String)p[0], ((Short)p[1]).shortValue());
			if (rc != 0) throw new JCException(rc, "stopped by the callback");
		}
	}

	/**
	 * The rights a trustee has to a file: for each of its identities (itself, its containers, its
	 * security equivalences and groups) the nearest assignment on the path counts; supervisor
	 * rights to the server give all rights.
	 */
	public static int getObjectEffectiveRights(JCContext ctx, String trusteeName, String dirPath, String name)
			throws JCException
	{
		Directory d = ctx.directory();
		String path = join(dirPath, name);
		if (!file(path).exists()) throw new JCException(ERR_FAILURE, "no such file " + path);
		Directory.Entry trustee = d.lookup(trusteeName);
		synchronized (d) {
			if (d.serverDN != null
					&& (d.effectiveRights(d.lookup(d.serverDN), trustee, Directory.ENTRY_RIGHTS) & Directory.ENTRY_SUPERVISOR) != 0) {
				return ALL_RIGHTS;
			}
		}
		List ids = new ArrayList();
		for (Directory.Entry e = trustee; e != null && e != d.root; e = e.parent) ids.add(d.name(e, true).toLowerCase());
		String[] equivalences = { "Security Equals", "Group Membership" };
		for (int i = 0; i < equivalences.length; i++) {
			for (Iterator it = trustee.values(equivalences[i]).iterator(); it.hasNext();) {
				Directory.Entry e = lookupQuietly(d, ((JCDistnameValue)it.next()).getDistname());
				if (e != null) ids.add(d.name(e, true).toLowerCase());
			}
		}
		int rights = 0;
		synchronized (trustees) {
			for (Iterator it = ids.iterator(); it.hasNext();) {
				String id = (String)it.next();
				String k = key(path);
				while (true) {
					Map m = (Map)trustees.get(k);
					Short r = m != null ? (Short)m.get(id) : null;
					if (r != null) {
						rights |= r.shortValue();
						break;
					}
					int cut = k.lastIndexOf('\\');
					if (cut > 0) k = k.substring(0, cut);
					else if (!k.endsWith(":")) k = k.substring(0, k.indexOf(':') + 1);
					else break;
				}
			}
		}
		if ((rights & 0x100) != 0) rights = ALL_RIGHTS | 0x100;
		return rights;
	}

	public static void addDiskSpaceRestrictions(JCContext ctx, String volumeName, NWFileRestriction[] list)
			throws JCException
	{
		Directory d = ctx.directory();
		if (!new File(rootFolder(), volumeName.toUpperCase()).isDirectory()) {
			throw new JCException(ERR_VOLUME_DOES_NOT_EXIST, "no volume " + volumeName);
		}
		synchronized (restrictions) {
			Map m = (Map)restrictions.get(volumeName.toUpperCase());
			if (m == null) {
				m = new LinkedHashMap();
				restrictions.put(volumeName.toUpperCase(), m);
			}
			for (int i = 0; i < list.length; i++) m.put(trusteeKey(d, list[i].trusteeDN), list[i]);
		}
	}
}
