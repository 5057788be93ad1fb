/*
 * Stands in for the directory client library's NWFile (novell.jclient): the file calls to a
 * server's volumes. A volume is a folder on this machine, below the folder named by the system
 * property jclient.fs.root (default: the folder jclient-volumes in java.io.tmpdir); its name is the
 * Host Resource Name of a Volume entry hosted by the server. Paths are "VOLUME:dir\file", their
 * names matched without regard to case. Trustee assignments, inherited rights filters, disk space
 * restrictions, the attributes, owners and dates the server keeps beside each file, and deleted
 * files (salvageable until purged) are kept in memory, per process.
 */
package novell.jclient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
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
	static final int ERR_NAME_IN_USE = -146;

	private static final int ALL_RIGHTS = 0x1fb;
	private static final int DIRECTORY_ATTRIBUTE = 0x10;
	private static final int IMMEDIATE_PURGE_ATTRIBUTE = 0x10000;
	private static final int BLOCK_SIZE = 4096;

	/** modifyEntryInfo: which parts of the entry information to set */
	public static final int MODIFY_ATTRIBUTES = 0x1;
	public static final int MODIFY_CREATED = 0x2;
	public static final int MODIFY_MODIFIED = 0x4;
	public static final int MODIFY_ACCESSED = 0x8;
	public static final int MODIFY_ARCHIVED = 0x10;
	public static final int MODIFY_INHERITED_RIGHTS = 0x20;
	public static final int MODIFY_SPACE_LIMIT = 0x40;

	/** upper-case path -> (lower-case typed trustee name -> rights) */
	private static final Map trustees = new HashMap();
	/** upper-case volume -> (lower-case typed trustee name -> NWFileRestriction) */
	private static final Map restrictions = new HashMap();
	/** upper-case path -> Info */
	private static final Map infos = new HashMap();
	/** Deleted, in the order of deletion */
	private static final List deleted = new ArrayList();
	private static int nextDeleted = 1;
	private static final Map openFiles = new HashMap();
	private static int nextHandle = 1;

	/** What the server keeps beside a file or directory. */
	private static final class Info
	{
		int attributes;
		int inheritedRights = ALL_RIGHTS;
		String owner, modifier, archiver; // lower-case typed names
		long created, accessed, archived;
		long spaceLimit = -1; // KB

		Info copy()
		{
			Info i = new Info();
			i.attributes = attributes;
			i.inheritedRights = inheritedRights;
			i.owner = owner;
			i.modifier = modifier;
			i.archiver = archiver;
			i.created = created;
			i.accessed = accessed;
			i.archived = archived;
			i.spaceLimit = spaceLimit;
			return i;
		}
	}

	/** A deleted file, kept until it is salvaged or purged. */
	private static final class Deleted
	{
		int id;
		String dir; // key of the directory it was in
		String name;
		byte[] data;
		long deletedAt, modified;
		String deletor;
		Info info;
	}

	private static final class OpenFile
	{
		File file;
		long position;
	}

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

	/** The key of the directory a path is in. */
	private static String parentKey(String path) throws JCException
	{
		String rest = relativeOf(path);
		int cut = rest.lastIndexOf('\\');
		return (volumeOf(path) + ":" + (cut < 0 ? "" : rest.substring(0, cut))).toUpperCase();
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
			File next = new File(f, parts[i]);
			String[] names = next.exists() ? null : f.list();
			for (int j = 0; names != null && j < names.length; j++) {
				if (names[j].equalsIgnoreCase(parts[i])) next = new File(f, names[j]);
			}
			f = next;
		}
		return f;
	}

	/** A key as the volume's folders spell it: "VOL:Dir\File". */
	private static String spelled(String key) throws JCException
	{
		File volume = new File(rootFolder(), volumeOf(key));
		String rest = file(key).getPath().substring(volume.getPath().length()).replace(File.separatorChar, '\\');
		return volumeOf(key) + ":" + (rest.startsWith("\\") ? rest.substring(1) : rest);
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
			// Listing also creates each volume's folder under the root folder when it is absent;
			// the library itself only reports the volumes the server hosts and changes nothing.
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

	private static Info info(String key)
	{
		synchronized (infos) {
			return (Info)infos.get(key);
		}
	}

	private static Info infoForUpdate(String key)
	{
		synchronized (infos) {
			Info i = (Info)infos.get(key);
			if (i == null) {
				i = new Info();
				infos.put(key, i);
			}
			return i;
		}
	}

	private static int attributesOf(File f, String key)
	{
		Info i = info(key);
		return (f.isDirectory() ? DIRECTORY_ATTRIBUTE : 0) | (i != null ? i.attributes & ~DIRECTORY_ATTRIBUTE : 0);
	}

	private static NWFileEntryInfo entryInfo(File f, String key)
	{
		return new NWFileEntryInfo(f.getName(), f.isDirectory() ? 4 : 0, attributesOf(f, key), f.length());
	}

	public static NWFileEntryInfo searchForEntry(JCContext ctx, String dirPath, String name, int searchAttributes)
			throws JCException
	{
		// The searchAttributes argument is ignored here, so any existing file or directory is
		// returned, hidden or system ones included; the library hands it to the server, which
		// matches only the kinds of entries the search attributes include.
		File f = file(join(dirPath, name));
		if (!f.exists()) throw new JCException(ERR_FAILURE, "no such file " + join(dirPath, name));
		return entryInfo(f, key(join(dirPath, name)));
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
			// As in searchForEntry, searchAttributes takes no part: every name the mask matches is
			// reported, hidden, system or directory alike, where the server leaves out the kinds
			// the search attributes do not include.
			if (mask.length() > 0 && !mask.equals("*.*") && !Directory.wildcard(mask, names[i])) continue;
			File f = new File(folder, names[i]);
			int rc = callback.searchCallback(ctx, new NWFileSearchInfo(names[i], f.isDirectory() ? 4 : 0,
					attributesOf(f, key(join(dir, names[i]))), f.length()));
			if (rc != 0) throw new JCException(rc, "stopped by the callback");
		}
	}

	/** The login's name as the trustee maps keep names, or null without a login. */
	private static String identityKey(JCContext ctx, Directory d)
	{
		return ctx.getIdentity() != null ? d.name(ctx.getIdentity(), true).toLowerCase() : null;
	}

	/** Creates (attribute 0x10: a directory) or opens a file; returns a handle, 0 for a directory. */
	public static int open(JCContext ctx, String path, byte searchAttributes, short nameSpace, int createAttributes,
			short accessRights) throws JCException
	{
		Directory d = ctx.directory();
		// searchAttributes, nameSpace and accessRights are ignored, and no call in this stub
		// checks the login's file system rights, so any context may create, read, write, rename or
		// delete; a real server grants a handle only the access requested and refuses what the
		// caller's effective rights do not allow.
		File f = file(path);
		if (f.getParentFile() == null || !f.getParentFile().isDirectory()) {
			throw new JCException(ERR_INVALID_PATH, "no such directory for " + path);
		}
		try {
			boolean created = !f.exists();
			if ((createAttributes & 0x10) != 0) {
				if (!f.isDirectory() && !f.mkdir()) throw new JCException(ERR_NO_ACCESS, "cannot create " + path);
			} else if (!f.exists() && !f.createNewFile()) {
				throw new JCException(ERR_NO_ACCESS, "cannot create " + path);
			}
			if (created) {
				Info i = infoForUpdate(key(path));
				i.owner = identityKey(ctx, d);
				i.created = System.currentTimeMillis();
			}
			if ((createAttributes & 0x10) != 0) return 0;
			synchronized (openFiles) {
				int handle = nextHandle++;
				OpenFile o = new OpenFile();
				o.file = f;
				openFiles.put(new Integer(handle), o);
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

	private static OpenFile openFile(int handle) throws JCException
	{
		synchronized (openFiles) {
			OpenFile o = (OpenFile)openFiles.get(new Integer(handle));
			if (o == null) throw new JCException(-136, "invalid file handle");
			return o;
		}
	}

	/** Reads from an open file at its position; -1 at its end. */
	public static int read(JCContext ctx, int handle, byte[] buffer, int offset, int length) throws JCException
	{
		OpenFile o = openFile(handle);
		try {
			RandomAccessFile raf = new RandomAccessFile(o.file, "r");
			try {
				raf.seek(o.position);
				int n = raf.read(buffer, offset, length);
				if (n > 0) o.position += n;
				return n;
			} finally {
				raf.close();
			}
		} catch (IOException e) {
			throw new JCException(ERR_NO_ACCESS, "cannot read " + o.file.getName() + ": " + e.getMessage());
		}
	}

	/** Writes to an open file at its position. */
	public static void write(JCContext ctx, int handle, byte[] buffer, int offset, int length) throws JCException
	{
		OpenFile o = openFile(handle);
		try {
			RandomAccessFile raf = new RandomAccessFile(o.file, "rw");
			try {
				raf.seek(o.position);
				// Disk space restrictions and directory space limits are stored but never
				// consulted on a write, so a file can grow past them; a real server refuses the
				// write once the owner's restriction or the directory's limit is reached.
				raf.write(buffer, offset, length);
				o.position += length;
			} finally {
				raf.close();
			}
		} catch (IOException e) {
			throw new JCException(ERR_NO_ACCESS, "cannot write " + o.file.getName() + ": " + e.getMessage());
		}
	}

	/** The key of every path at or below a key, replaced by the same path below another. */
	private static void rekey(Map m, String from, String to)
	{
		List moved = new ArrayList();
		for (Iterator it = m.entrySet().iterator(); it.hasNext();) {
			Map.Entry me = (Map.Entry)it.next();
			String k = (String)me.getKey();
			if (k.equals(from) || k.startsWith(from + "\\")) {
				moved.add(new Object[] { to + k.substring(from.length()), me.getValue() });
				it.remove();
			}
		}
		for (Iterator it = moved.iterator(); it.hasNext();) {
			Object[] p = (Object[])it.next();
			m.put(p[0], p[1]);
		}
	}

	/** Renames or moves a file or directory within its volume. */
	public static void rename(JCContext ctx, String path, String newPath) throws JCException
	{
		File f = file(path);
		File t = file(newPath);
		if (!f.exists()) throw new JCException(ERR_FAILURE, "no such file " + path);
		if (!volumeOf(path).equals(volumeOf(newPath))) throw new JCException(ERR_INVALID_PATH, "not on the same volume: " + newPath);
		if (t.exists() && !t.equals(f) && !key(path).equals(key(newPath))) throw new JCException(ERR_NAME_IN_USE, newPath + " exists");
		if (t.getParentFile() == null || !t.getParentFile().isDirectory()) throw new JCException(ERR_INVALID_PATH, "no such directory for " + newPath);
		if (!f.renameTo(new File(t.getParentFile(), new File(relativeOf(newPath).replace('\\', '/')).getName()))) {
			throw new JCException(ERR_NO_ACCESS, "cannot rename " + path);
		}
		synchronized (trustees) {
			rekey(trustees, key(path), key(newPath));
		}
		synchronized (infos) {
			rekey(infos, key(path), key(newPath));
		}
	}

	public static void delete(JCContext ctx, String path, short searchAttributes) throws JCException
	{
		Directory d = ctx.directory();
		File f = file(path);
		if (!f.exists()) throw new JCException(ERR_FAILURE, "no such file " + path);
		String[] inside = f.list();
		if (inside != null && inside.length > 0) throw new JCException(ERR_DIRECTORY_NOT_EMPTY, path + " is not empty");
		Info i = info(key(path));
		Deleted gone = null;
		if (f.isFile() && (i == null || (i.attributes & IMMEDIATE_PURGE_ATTRIBUTE) == 0)) {
			gone = new Deleted();
			gone.dir = parentKey(path);
			gone.name = f.getName();
			gone.data = readAll(f);
			gone.modified = f.lastModified();
			gone.deletedAt = System.currentTimeMillis();
			gone.deletor = identityKey(ctx, d);
			gone.info = i != null ? i.copy() : new Info();
		}
		if (!f.delete()) throw new JCException(ERR_NO_ACCESS, "cannot delete " + path);
		synchronized (trustees) {
			trustees.remove(key(path));
		}
		synchronized (infos) {
			infos.remove(key(path));
		}
		// A salvageable file stays here until purge is called or the process ends; a real server
		// also purges deleted files by itself when the volume needs the space.
		if (gone != null) {
			synchronized (deleted) {
				gone.id = nextDeleted++;
				deleted.add(gone);
			}
		}
	}

	private static byte[] readAll(File f) throws JCException
	{
		try {
			InputStream in = new FileInputStream(f);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
				return out.toByteArray();
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new JCException(ERR_NO_ACCESS, "cannot read " + f.getName() + ": " + e.getMessage());
		}
	}

	private static String nameOf(Directory d, JCContext ctx, String trusteeKey)
	{
		if (trusteeKey == null) return "";
		Directory.Entry e = lookupQuietly(d, trusteeKey);
		return e != null ? d.name(e, ctx.isTyped()) : trusteeKey;
	}

	private static String keyOf(Directory d, String trusteeName)
	{
		if (trusteeName == null || trusteeName.length() == 0) return null;
		Directory.Entry e = lookupQuietly(d, trusteeName);
		return e != null ? d.name(e, true).toLowerCase() : trusteeName;
	}

	/** The deleted files of a directory that can still be salvaged. */
	public static NWFileDeletedInfo[] scanDeletedFiles(JCContext ctx, String dirPath) throws JCException
	{
		Directory d = ctx.directory();
		if (!file(dirPath).isDirectory()) throw new JCException(ERR_FAILURE, "no such directory " + dirPath);
		String dir = key(dirPath);
		List found = new ArrayList();
		synchronized (deleted) {
			for (Iterator it = deleted.iterator(); it.hasNext();) {
				Deleted g = (Deleted)it.next();
				if (!g.dir.equals(dir)) continue;
				found.add(new NWFileDeletedInfo(g.id, g.name, g.data.length, g.info.attributes, g.info.created,
						g.modified, g.deletedAt, nameOf(d, ctx, g.info.owner), nameOf(d, ctx, g.deletor)));
			}
		}
		return (NWFileDeletedInfo[])found.toArray(new NWFileDeletedInfo[found.size()]);
	}

	private static Deleted takeDeleted(String dirPath, int id) throws JCException
	{
		String dir = key(dirPath);
		synchronized (deleted) {
			for (Iterator it = deleted.iterator(); it.hasNext();) {
				Deleted g = (Deleted)it.next();
				if (g.id == id && g.dir.equals(dir)) {
					it.remove();
					return g;
				}
			}
		}
		throw new JCException(ERR_FAILURE, "no such deleted file " + id + " in " + dirPath);
	}

	/** Restores a deleted file into its directory, under the name given. */
	public static void salvage(JCContext ctx, String dirPath, int id, String newName) throws JCException
	{
		File t = file(join(dirPath, newName));
		if (t.exists()) throw new JCException(ERR_NAME_IN_USE, join(dirPath, newName) + " exists");
		Deleted g = takeDeleted(dirPath, id);
		try {
			FileOutputStream out = new FileOutputStream(t);
			try {
				out.write(g.data);
			} finally {
				out.close();
			}
			t.setLastModified(g.modified);
		} catch (IOException e) {
			synchronized (deleted) {
				deleted.add(g);
			}
			throw new JCException(ERR_NO_ACCESS, "cannot salvage " + g.name + ": " + e.getMessage());
		}
		synchronized (infos) {
			infos.put(key(join(dirPath, newName)), g.info);
		}
	}

	/** Removes a deleted file for good. */
	public static void purge(JCContext ctx, String dirPath, int id) throws JCException
	{
		takeDeleted(dirPath, id);
	}

	/**
	 * A file's or directory's entry information: attributes, size, dates, owner, modifier and
	 * archiver (in the context's naming form), inherited rights filter and, for a directory, its
	 * space limit and the space its files use.
	 */
	public static NWFileEntryInfo getEntryInfo(JCContext ctx, String path) throws JCException
	{
		Directory d = ctx.directory();
		File f = file(path);
		if (!f.exists()) throw new JCException(ERR_FAILURE, "no such file " + path);
		NWFileEntryInfo e = entryInfo(f, key(path));
		Info i = info(key(path));
		if (i == null) i = new Info();
		e.created = i.created != 0 ? i.created : creationTime(f);
		e.modified = f.lastModified();
		e.accessed = i.accessed != 0 ? i.accessed : e.modified;
		e.archived = i.archived;
		e.owner = nameOf(d, ctx, i.owner);
		e.modifier = nameOf(d, ctx, i.modifier);
		e.archiver = nameOf(d, ctx, i.archiver);
		e.inheritedRights = i.inheritedRights;
		e.spaceLimit = i.spaceLimit;
		e.spaceInUse = f.isDirectory() ? (sizeBelow(f) + 1023) / 1024 : 0;
		return e;
	}

	private static long creationTime(File f)
	{
		try {
			return Files.readAttributes(f.toPath(), BasicFileAttributes.class).creationTime().toMillis();
		} catch (IOException e) {
			return f.lastModified();
		}
	}

	private static long sizeBelow(File f)
	{
		File[] inside = f.listFiles();
		long n = 0;
		for (int i = 0; inside != null && i < inside.length; i++) n += inside[i].isDirectory() ? sizeBelow(inside[i]) : inside[i].length();
		return n;
	}

	/** Sets the parts of a file's or directory's entry information that the mask names. */
	public static void modifyEntryInfo(JCContext ctx, String path, NWFileEntryInfo e, int mask) throws JCException
	{
		Directory d = ctx.directory();
		File f = file(path);
		if (!f.exists()) throw new JCException(ERR_FAILURE, "no such file " + path);
		synchronized (infos) {
			Info i = infoForUpdate(key(path));
			if ((mask & MODIFY_ATTRIBUTES) != 0) i.attributes = (int)e.attributes & ~DIRECTORY_ATTRIBUTE;
			if ((mask & MODIFY_CREATED) != 0) {
				i.created = e.created;
				i.owner = keyOf(d, e.owner);
			}
			if ((mask & MODIFY_MODIFIED) != 0) {
				f.setLastModified(e.modified);
				i.modifier = keyOf(d, e.modifier);
			}
			if ((mask & MODIFY_ACCESSED) != 0) i.accessed = e.accessed;
			if ((mask & MODIFY_ARCHIVED) != 0) {
				i.archived = e.archived;
				i.archiver = keyOf(d, e.archiver);
			}
			if ((mask & MODIFY_INHERITED_RIGHTS) != 0) i.inheritedRights = e.inheritedRights | 0x100;
			if ((mask & MODIFY_SPACE_LIMIT) != 0) i.spaceLimit = e.spaceLimit;
		}
	}

	/** A volume's size, free space, use and deleted files. */
	public static NWFileVolumeInfo getVolumeInfo(JCContext ctx, String volumeName) throws JCException
	{
		ctx.directory();
		File volume = new File(rootFolder(), volumeName.toUpperCase());
		if (!volume.isDirectory()) throw new JCException(ERR_VOLUME_DOES_NOT_EXIST, "no volume " + volumeName);
		NWFileVolumeInfo v = new NWFileVolumeInfo();
		v.name = volumeName.toUpperCase();
		v.blockSize = BLOCK_SIZE;
		try {
			FileStore store = Files.getFileStore(volume.toPath());
			v.totalBlocks = store.getTotalSpace() / BLOCK_SIZE;
			v.freeBlocks = store.getUsableSpace() / BLOCK_SIZE;
		} catch (IOException e) {
			throw new JCException(ERR_NO_ACCESS, "cannot read volume " + volumeName + ": " + e.getMessage());
		}
		long[] counts = new long[2];
		count(volume, counts);
		v.files = counts[0];
		v.directories = counts[1];
		v.modified = volume.lastModified();
		// the folders of this machine keep long names, which give DOS names too
		v.nameSpaces = new String[] { "DOS", "LONG" };
		String prefix = v.name + ":";
		synchronized (deleted) {
			for (Iterator it = deleted.iterator(); it.hasNext();) {
				Deleted g = (Deleted)it.next();
				if (!g.dir.startsWith(prefix)) continue;
				v.deletedFiles++;
				v.deletedBlocks += (g.data.length + BLOCK_SIZE - 1) / BLOCK_SIZE;
				if (v.oldestDeleted == 0 || g.deletedAt < v.oldestDeleted) v.oldestDeleted = g.deletedAt;
			}
		}
		return v;
	}

	private static void count(File dir, long[] counts)
	{
		File[] inside = dir.listFiles();
		for (int i = 0; inside != null && i < inside.length; i++) {
			if (inside[i].isDirectory()) {
				counts[1]++;
				count(inside[i], counts);
			} else {
				counts[0]++;
			}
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

	/** Every path of a volume a trustee is assigned to, as the volume's folders spell it. */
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
			int rc = callback.scanTrusteePathsCallback(ctx, trusteeName, spelled((String)p[0]), ((Short)p[1]).shortValue());
			if (rc != 0) throw new JCException(rc, "stopped by the callback");
		}
	}

	/**
	 * The rights a trustee has to a file: for each of its identities (itself, its containers, its
	 * security equivalences and groups) the nearest assignment on the path counts, less what the
	 * inherited rights filters of the directories and file below that assignment leave out (they
	 * never filter the supervisor right); supervisor rights to the server give all rights.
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
		// the path from the file up to its volume
		List chain = new ArrayList();
		for (String k = key(path);;) {
			chain.add(k);
			int cut = k.lastIndexOf('\\');
			if (cut > 0) k = k.substring(0, cut);
			else if (!k.endsWith(":")) k = k.substring(0, k.indexOf(':') + 1);
			else break;
		}
		int rights = 0;
		synchronized (trustees) {
			for (Iterator it = ids.iterator(); it.hasNext();) {
				String id = (String)it.next();
				for (int level = 0; level < chain.size(); level++) {
					Map m = (Map)trustees.get(chain.get(level));
					Short r = m != null ? (Short)m.get(id) : null;
					if (r == null) continue;
					int inherited = r.shortValue();
					for (int below = level - 1; below >= 0; below--) {
						Info i = info((String)chain.get(below));
						if (i != null) inherited &= i.inheritedRights | 0x100;
					}
					rights |= inherited;
					break;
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

	public static void deleteDiskSpaceRestrictions(JCContext ctx, String volumeName, NWFileRestriction[] list)
			throws JCException
	{
		Directory d = ctx.directory();
		synchronized (restrictions) {
			Map m = (Map)restrictions.get(volumeName.toUpperCase());
			for (int i = 0; i < list.length; i++) {
				if (m == null || m.remove(trusteeKey(d, list[i].trusteeDN)) == null) {
					throw new JCException(-254, "no restriction for " + list[i].trusteeDN + " on " + volumeName);
				}
			}
		}
	}

	/** The disk space restrictions of a volume, with the space (in 4 KB blocks) each trustee's files use. */
	public static NWFileRestriction[] getDiskSpaceRestrictions(JCContext ctx, String volumeName) throws JCException
	{
		Directory d = ctx.directory();
		List found = new ArrayList();
		synchronized (restrictions) {
			Map m = (Map)restrictions.get(volumeName.toUpperCase());
			if (m != null) found.addAll(m.entrySet());
		}
		NWFileRestriction[] list = new NWFileRestriction[found.size()];
		for (int i = 0; i < list.length; i++) {
			Map.Entry me = (Map.Entry)found.get(i);
			list[i] = new NWFileRestriction(nameOf(d, ctx, (String)me.getKey()),
					((NWFileRestriction)me.getValue()).restriction, getDiskSpaceInUse(ctx, volumeName, (String)me.getKey()));
		}
		return list;
	}

	/** The space, in 4 KB blocks, that the files a trustee owns take on a volume. */
	public static int getDiskSpaceInUse(JCContext ctx, String volumeName, String trusteeName) throws JCException
	{
		Directory d = ctx.directory();
		String who = trusteeKey(d, trusteeName);
		File volume = new File(rootFolder(), volumeName.toUpperCase());
		if (!volume.isDirectory()) throw new JCException(ERR_VOLUME_DOES_NOT_EXIST, "no volume " + volumeName);
		long bytes = 0;
		String prefix = volumeName.toUpperCase() + ":";
		synchronized (infos) {
			for (Iterator it = infos.entrySet().iterator(); it.hasNext();) {
				Map.Entry me = (Map.Entry)it.next();
				// Only paths with a recorded Info and a matching owner count. Such paths are files
				// created through open, restored through salvage, or given an owner through
				// modifyEntryInfo. Files put into the folders by other means count for nobody,
				// whereas a real server counts every file the trustee owns.
				if (!((String)me.getKey()).startsWith(prefix) || !who.equals(((Info)me.getValue()).owner)) continue;
				File f = file((String)me.getKey());
				if (f.isFile()) bytes += f.length();
			}
		}
		return (int)((bytes + BLOCK_SIZE - 1) / BLOCK_SIZE);
	}
}
