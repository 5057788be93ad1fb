/*
 * Stands in for the maker's schema extension tool (com.novell.utility.nds.schema.extend), over the
 * stand-in directory's schema: a schema file holds attribute and class lines in the stand-in
 * directory's own data format (stubs novell/jclient/directory.txt); those not yet in the schema are
 * defined, or with -reverse the classes and then the attributes are removed again.
 */
package com.novell.utility.nds.schema.extend;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.naming.NamingException;
import novell.jclient.JCAttributeDef;
import novell.jclient.JCClassDef;
import novell.jclient.JCContext;
import novell.jclient.JCException;
import novell.jclient.JClient;
import novell.nal.ZenApp32;

public class SchemaExtender
{
	/** Arguments: the tree, the schema file, and -reverse to remove what the file defines. */
	public static void main(String[] args) throws NamingException, IOException
	{
		boolean reverse = args.length > 2 && args[2].equalsIgnoreCase("-reverse");
		List lines = Files.readAllLines(new File(args[1]).toPath());
		if (reverse) Collections.reverse(lines);
		try {
			JCContext c = ZenApp32.open(args[0], "");
			try {
				for (int i = 0; i < lines.size(); i++) {
					String line = ((String)lines.get(i)).trim();
					int sp = line.indexOf(' ');
					if (line.length() == 0 || line.startsWith("#") || sp < 0) continue;
					String kind = line.substring(0, sp);
					String[] f = line.substring(sp + 1).split("\\|", -1);
					for (int j = 0; j < f.length; j++) f[j] = f[j].trim();
					boolean defined = defined(c, kind, f[0]);
					if (kind.equals("attribute") && reverse && defined) JClient.undefineAttribute(c, f[0]);
					else if (kind.equals("class") && reverse && defined) JClient.undefineClass(c, f[0]);
					else if (kind.equals("attribute") && !reverse && !defined) {
						JClient.defineAttribute(c, f[0], new JCAttributeDef(f[0], Long.decode(f[2]).longValue(), Integer.parseInt(f[1]),
								f.length > 3 ? Long.parseLong(f[3]) : 0, f.length > 4 ? Long.parseLong(f[4]) : 0, null));
					}
					else if (kind.equals("class") && !reverse && !defined) {
						JClient.defineClass(c, f[0], new JCClassDef(f[0], Long.decode(f[1]).longValue(), list(f, 2), list(f, 3), list(f, 4),
								list(f, 5), list(f, 6), null, null));
					}
					else if (!kind.equals("attribute") && !kind.equals("class")) throw new IOException("unknown schema line: " + line);
				}
			} finally {
				c.free();
			}
		} catch (JCException e) {
			NamingException x = new NamingException(e.getMessage());
			x.setRootCause(e);
			throw x;
		} catch (RuntimeException e) {
			throw new IOException("invalid schema file " + args[1] + ": " + e, e);
		}
	}

	private static boolean defined(JCContext c, String kind, String name)
	{
		try {
			if (kind.equals("class")) JClient.readClassDef(c, 1, new String[] { name });
			else JClient.readAttributeDef(c, 1, new String[] { name });
			return true;
		} catch (JCException e) {
			return false;
		}
	}

	private static String[] list(String[] f, int i)
	{
		List l = new ArrayList();
		if (i < f.length && f[i].length() > 0) {
			String[] parts = f[i].split(",");
			for (int j = 0; j < parts.length; j++) l.add(parts[j].trim());
		}
		return (String[])l.toArray(new String[l.size()]);
	}
}
