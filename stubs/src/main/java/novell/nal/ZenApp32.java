/*
 * Stands in for zenapp32, the Windows client's application-object library (the maker's native
 * library behind 233 nal.common.lib.ZenApp, AotImportFuncs, AotConversionFuncs, ImageExportFuncs
 * and TranslateError). It works on the stand-in directory through the directory client library,
 * as the identity that the console logged in for the tree: contexts, GUIDs, rights over the
 * entries' ACLs and the volumes' trustees, inherited applications, and application object
 * templates (AOT, and AXT as their text form) read into new application objects.
 */
package novell.nal;

import com.novell.java.security.Authenticator;
import com.novell.java.security.Identity;
import com.novell.java.security.LoginException;
import com.novell.service.security.NdsPasswordIdentity;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.IntBinaryOperator;
import novell.jclient.JCAclValue;
import novell.jclient.JCContext;
import novell.jclient.JCEntryInfoEmptyFieldException;
import novell.jclient.JCException;
import novell.jclient.JCOctetstringValue;
import novell.jclient.JCReadFilter;
import novell.jclient.JCTypednameValue;
import novell.jclient.JCValue;
import novell.jclient.JClient;
import novell.jclient.NWFile;
import novell.jclient.NWFileTrustee;

public class ZenApp32
{
	static final String TYPELESS = new String(new char[] { '0', '0', '.', '.', '+', '=', '*', '\\', 0 });
	static final int ERR_NO_SUCH_ENTRY = -601;
	static final int ERR_NO_SUCH_ATTRIBUTE = -603;
	static final int ERR_FAILED_AUTHENTICATION = -669;

	// entry rights: browse; attribute rights: compare and read
	private static final int BROWSE = 1;
	private static final int COMPARE_READ = 3;
	// file system rights: read and file scan
	private static final short READ_FILE_SCAN = 0x1 | 0x8;

	private static final Map contexts = new HashMap();
	private static int nextContext = 1;

	private ZenApp32()
	{
	}

	/** The library's version: 1, the version with workstation associations and reporting. */
	public static int getZenVersion()
	{
		return 1;
	}

	/** The console's library folder, lib below the folder it runs in. */
	public static String getConsoleOneLibDir()
	{
		return new File(System.getProperty("user.dir"), "lib").getPath();
	}

	public static String createGUID()
	{
		return "{" + UUID.randomUUID().toString().toUpperCase() + "}";
	}

	// ---------------------------------------------------------------- contexts

	/** A directory context on an entry of the tree, by its handle. */
	public static synchronized int createContext(String tree, String dn) throws JCException
	{
		open(tree, dn).free();
		contexts.put(new Integer(nextContext), new String[] { tree, dn });
		return nextContext++;
	}

	public static synchronized void freeContext(int handle)
	{
		contexts.remove(new Integer(handle));
	}

	/** The tree and entry of a context handle. */
	static synchronized String[] context(int handle) throws JCException
	{
		String[] c = (String[])contexts.get(new Integer(handle));
		if (c == null) throw new JCException(-670, "no context " + handle);
		return c;
	}

	/**
	 * A context of the tree in typeless names, logged in as the identity logged in for the tree
	 * (the last one when there are several), resolved to the named entry.
	 */
	public static JCContext open(String tree, String dn) throws JCException
	{
		Identity[] ids = Authenticator.getIdentities();
		for (int i = ids.length - 1; i >= 0; i--) {
			if (ids[i] instanceof NdsPasswordIdentity
					&& (tree == null || tree.length() == 0 || tree.equalsIgnoreCase(((NdsPasswordIdentity)ids[i]).getTreeName()))) {
				JCContext c;
				try {
					c = ((NdsPasswordIdentity)ids[i]).open();
				} catch (LoginException e) {
					throw new JCException(ERR_FAILED_AUTHENTICATION, e.getMessage());
				}
				c.setBaseDN("." + ((NdsPasswordIdentity)ids[i]).getTreeName() + ".", TYPELESS);
				c.resolve(0, dn != null ? dn : "");
				return c;
			}
		}
		throw new JCException(ERR_FAILED_AUTHENTICATION, "not logged in to tree " + tree);
	}

	/** The values of an attribute of the context's entry; none when it has none. */
	static JCValue[] read(JCContext c, String attribute) throws JCException
	{
		try {
			return JClient.readEntry(c, 1, new JCReadFilter(false, null, new String[] { attribute }));
		} catch (JCException e) {
			if (e.getErrorCode() == ERR_NO_SUCH_ATTRIBUTE) return new JCValue[0];
			throw e;
		}
	}

	/** The typeless name of the entry a context is resolved to. */
	static String name(JCContext c) throws JCException
	{
		try {
			return JClient.getEntryInfo(c, 0x2000).getEntryDN().toString();
		} catch (JCEntryInfoEmptyFieldException e) {
			throw new JCException(ERR_NO_SUCH_ENTRY, e.getMessage());
		}
	}

	// ---------------------------------------------------------------- rights

	/** Adds rights for a trustee to an entry's ACL, to those it already has for the attribute. */
	public static void grantRights(String tree, String target, String attribute, String trustee, int rights) throws JCException
	{
		JCContext c = open(tree, target);
		try {
			String t = trusteeName(tree, trustee);
			List changes = new ArrayList();
			JCValue[] acl = read(c, "ACL");
			for (int i = 0; i < acl.length; i++) {
				JCAclValue v = (JCAclValue)acl[i];
				if (v.getAttributeName().equalsIgnoreCase(attribute) && v.getTrusteeDN().equalsIgnoreCase(t)) {
					rights |= (int)v.getPrivileges();
					changes.add(new JCAclValue("ACL", 3, 0, null, v.getAttributeName(), v.getTrusteeDN(), v.getPrivileges()));
				}
			}
			changes.add(new JCAclValue("ACL", 2, 0, null, attribute, t, rights));
			JClient.modifyEntry(c, (JCValue[])changes.toArray(new JCValue[changes.size()]));
		} finally {
			c.free();
		}
	}

	/** What a user of an application needs of its object: to browse it and read its attributes. */
	public static void grantAllRights(String tree, String target, String trustee) throws JCException
	{
		grantRights(tree, target, "[Entry Rights]", trustee, BROWSE);
		grantRights(tree, target, "[All Attributes Rights]", trustee, COMPARE_READ);
	}

	/** Removes every right a trustee has in an entry's ACL. */
	public static void revokeAllRights(String tree, String target, String trustee) throws JCException
	{
		JCContext c = open(tree, target);
		try {
			String t = trusteeName(tree, trustee);
			List changes = new ArrayList();
			JCValue[] acl = read(c, "ACL");
			for (int i = 0; i < acl.length; i++) {
				JCAclValue v = (JCAclValue)acl[i];
				if (v.getTrusteeDN().equalsIgnoreCase(t)) {
					changes.add(new JCAclValue("ACL", 3, 0, null, v.getAttributeName(), v.getTrusteeDN(), v.getPrivileges()));
				}
			}
			if (!changes.isEmpty()) JClient.modifyEntry(c, (JCValue[])changes.toArray(new JCValue[changes.size()]));
		} finally {
			c.free();
		}
	}

	private static String trusteeName(String tree, String trustee) throws JCException
	{
		JCContext c = open(tree, trustee);
		try {
			return name(c);
		} finally {
			c.free();
		}
	}

	/**
	 * Makes an object a trustee, with read and file scan, of a path on a server's volume, given
	 * as \\SERVER\VOLUME\path or VOLUME:path.
	 */
	public static void grantFSRights(String tree, String trustee, String path) throws JCException
	{
		String p = path.replace('/', '\\');
		if (p.startsWith("\\\\")) {
			String[] parts = p.substring(2).split("\\\\", 3);
			if (parts.length < 2) throw new JCException(-156, "invalid path " + path);
			p = parts[1] + ":" + (parts.length > 2 ? parts[2] : "");
		}
		JCContext c = open(tree, "");
		try {
			NWFile.addTrustees(c, p, (short)0, new NWFileTrustee[] { new NWFileTrustee(trusteeName(tree, trustee), READ_FILE_SCAN) });
		} finally {
			c.free();
		}
	}

	// ---------------------------------------------------------------- applications

	/**
	 * The applications an object gets from its own associations, its groups' and its containers'
	 * (nearest first): one row per association, the holder, the application and its flags.
	 */
	public static String[][] getInheritedApps(String tree, String dn) throws JCException
	{
		List holders = new ArrayList();
		JCContext c = open(tree, dn);
		try {
			String object = name(c);
			holders.add(object);
			JCValue[] groups = read(c, "Group Membership");
			for (int i = 0; i < groups.length; i++) holders.add(groups[i].toString());
			for (int dot = object.indexOf('.'); dot >= 0; dot = object.indexOf('.', dot + 1)) {
				holders.add(object.substring(dot + 1));
			}
		} finally {
			c.free();
		}
		List rows = new ArrayList();
		for (int i = 0; i < holders.size(); i++) {
			JCContext h = open(tree, (String)holders.get(i));
			try {
				JCValue[] apps = read(h, "App:Associations");
				for (int j = 0; j < apps.length; j++) {
					JCTypednameValue app = (JCTypednameValue)apps[j];
					rows.add(new String[] { (String)holders.get(i), app.getEntryDN(), String.valueOf(app.getLevel()) });
				}
			} finally {
				h.free();
			}
		}
		return (String[][])rows.toArray(new String[rows.size()][]);
	}

	/**
	 * Gives application objects distribution GUIDs: all the GUID of the first that has one
	 * (sync), or each a new one.
	 */
	public static void syncGUIDs(String tree, String[] apps, boolean sync) throws JCException
	{
		byte[] guid = null;
		for (int i = 0; sync && guid == null && i < apps.length; i++) {
			JCContext c = open(tree, apps[i]);
			try {
				JCValue[] v = read(c, "App:GUID");
				if (v.length > 0) guid = ((JCOctetstringValue)v[0]).getOctets();
			} finally {
				c.free();
			}
		}
		for (int i = 0; i < apps.length; i++) {
			byte[] g = guid != null ? guid : createGUID().getBytes();
			JCContext c = open(tree, apps[i]);
			try {
				JClient.modifyEntry(c, new JCValue[] { new JCOctetstringValue("App:GUID", 6, 0, null, null),
						new JCOctetstringValue("App:GUID", 2, 0, null, g) });
			} finally {
				c.free();
			}
		}
	}

	/**
	 * Creates an application object in the container of a context from a template, with the
	 * macros SOURCE_PATH and TARGET_PATH set to the given paths (unless null); returns 0.
	 */
	public static int createObjectAOT(int context, String name, String aotPath, String sourcePath, String targetPath)
			throws JCException, IOException
	{
		String[] c = context(context);
		return Aot.create(c[0], c[1], name, Aot.read(aotPath), sourcePath, targetPath);
	}

	/**
	 * Writes the image of an application: its template and the files it copies, into a .zmg
	 * archive or, for a folder, below it in a folder of its own. Returns the bytes written, or a
	 * negative error code; progress is reported with copied and total bytes.
	 */
	public static int imageApplication(int context, String appName, String path, IntBinaryOperator progress)
	{
		try {
			String[] c = context(context);
			return Aot.image(c[0], c[1], appName, path, progress);
		} catch (JCException e) {
			return e.getErrorCode();
		} catch (IOException e) {
			return Aot.OPEN_TARGET_FILE;
		}
	}

	/** A new name for a temporary file, without an extension. */
	public static String getTempFileName() throws IOException
	{
		File f = File.createTempFile("nal", "");
		f.delete();
		return f.getPath();
	}

	public static int convertAOTtoAXT(String aot, String axt) throws JCException, IOException
	{
		Aot.writeText(axt, Aot.read(aot));
		return 0;
	}

	public static int convertAXTtoAOT(String axt, String aot) throws JCException, IOException
	{
		Aot.write(aot, Aot.readText(axt));
		return 0;
	}

	/** The text of an error code of the library. */
	public static String translateErrorCode(int code)
	{
		return Aot.message(code);
	}
}
