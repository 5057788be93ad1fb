/*
 * Stands in for the directory's import/convert/export utility (ice), the native program the web
 * console's import/export wizard runs: LDIF files to and from an LDAP server, over the JDK's LDAP client.
 */
package novell.ice;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * ice [-l log] [-e error file] -S handler [options] -D handler [options]: the source handler (LDIF: -f file;
 * LDAP: -s server -p port -d user DN -w password, -b base DN, -c base|one|sub, -F filter, -a attributes,
 * -o attributes left out) is read into the destination handler (LDIF: -f file; LDAP: -s -p -d -w). An option
 * takes its value in the same argument or the next one. Exit code 0 when every record was moved.
 */
public final class Ice
{
	private final Map source = new HashMap();
	private final Map dest = new HashMap();
	private PrintWriter log;
	private Writer errors;
	private int failures;

	public static void main(String[] args) throws IOException
	{
		System.exit(new Ice().run(args));
	}

	private int run(String[] args) throws IOException
	{
		Map global = new HashMap(), handler = global;
		for (int i = 0; i < args.length; i++) {
			if (!args[i].startsWith("-") || args[i].length() < 2) continue;
			char option = args[i].charAt(1);
			String value = args[i].length() > 2 ? args[i].substring(2) : (i + 1 < args.length && !args[i + 1].startsWith("-") ? args[++i] : "");
			if (option == 'S') handler = source;
			else if (option == 'D') handler = dest;
			handler.put(Character.valueOf(option), value);
		}
		String logFile = (String)global.get(Character.valueOf('l'));
		log = new PrintWriter(new OutputStreamWriter(System.out, StandardCharsets.UTF_8), true);
		PrintWriter logCopy = logFile == null ? null : new PrintWriter(new OutputStreamWriter(new FileOutputStream(logFile), StandardCharsets.UTF_8), true);
		String errorFile = (String)global.get(Character.valueOf('e'));
		errors = errorFile == null ? null : new OutputStreamWriter(new FileOutputStream(errorFile), StandardCharsets.UTF_8);
		try {
			List records = read();
			int written = write(records);
			message(logCopy, "Records processed: " + records.size() + ", written: " + written + ", failed: " + failures);
			return failures == 0 ? 0 : 1;
		}
		catch (Exception e) {
			message(logCopy, "Error: " + e);
			return 2;
		}
		finally {
			if (logCopy != null) logCopy.close();
			if (errors != null) errors.close();
		}
	}

	private void message(PrintWriter logCopy, String text)
	{
		log.println(text);
		if (logCopy != null) logCopy.println(text);
	}

	private static String option(Map handler, char option, String def)
	{
		String value = (String)handler.get(Character.valueOf(option));
		return value == null || value.length() == 0 ? def : value;
	}

	/** The records of the source: each a map of "dn", "changetype" and attribute name to list of values. */
	private List read() throws IOException, NamingException
	{
		String kind = option(source, 'S', "");
		if (kind.equalsIgnoreCase("LDIF")) return readLdif(option(source, 'f', ""));
		if (!kind.equalsIgnoreCase("LDAP")) throw new IOException("unsupported source handler " + kind);
		DirContext ctx = connect(source);
		try {
			SearchControls controls = new SearchControls();
			String scope = option(source, 'c', "sub");
			controls.setSearchScope(scope.equals("base") ? SearchControls.OBJECT_SCOPE
				: scope.equals("one") ? SearchControls.ONELEVEL_SCOPE : SearchControls.SUBTREE_SCOPE);
			String attrs = option(source, 'a', null);
			if (attrs != null) controls.setReturningAttributes(attrs.equals("1.1") ? new String[0] : attrs.split(","));
			List excluded = new ArrayList();
			for (String a : option(source, 'o', "").split(",")) if (a.length() > 0) excluded.add(a.toLowerCase());
			List records = new ArrayList();
			NamingEnumeration results = ctx.search(option(source, 'b', ""), option(source, 'F', "(objectclass=*)"), controls);
			while (results.hasMore()) {
				SearchResult result = (SearchResult)results.next();
				Map record = new HashMap();
				record.put("dn", result.getNameInNamespace());
				for (NamingEnumeration e = result.getAttributes().getAll(); e.hasMore();) {
					Attribute a = (Attribute)e.next();
					if (excluded.contains(a.getID().toLowerCase())) continue;
					List values = new ArrayList();
					for (NamingEnumeration v = a.getAll(); v.hasMore();) values.add(v.next());
					record.put(a.getID(), values);
				}
				records.add(record);
			}
			// parents before their children, so the file imports as it stands
			records.sort(Comparator.comparingInt(r -> ((String)((Map)r).get("dn")).split(",").length));
			return records;
		}
		finally {
			ctx.close();
		}
	}

	private int write(List records) throws IOException, NamingException
	{
		String kind = option(dest, 'D', "");
		if (kind.equalsIgnoreCase("LDIF")) {
			try (Writer out = new OutputStreamWriter(new FileOutputStream(option(dest, 'f', "")), StandardCharsets.UTF_8)) {
				out.write("version: 1\n");
				for (Object r : records) writeLdif(out, (Map)r);
			}
			return records.size();
		}
		if (!kind.equalsIgnoreCase("LDAP")) throw new IOException("unsupported destination handler " + kind);
		DirContext ctx = connect(dest);
		int written = 0;
		try {
			for (Object o : records) {
				Map record = (Map)o;
				String dn = (String)record.get("dn");
				try {
					String change = (String)record.get("changetype");
					if ("delete".equalsIgnoreCase(change)) ctx.destroySubcontext(dn);
					else if ("modify".equalsIgnoreCase(change)) ctx.modifyAttributes(dn, (ModificationItem[])((List)record.get("mods")).toArray(new ModificationItem[0]));
					else ctx.createSubcontext(dn, attributes(record)).close();
					written++;
				}
				catch (NamingException e) {
					failures++;
					log.println("Error on " + dn + ": " + e.getMessage());
					if (errors != null) {
						errors.write("# " + e.getMessage() + "\n");
						writeLdif(errors, record);
					}
				}
			}
		}
		finally {
			ctx.close();
		}
		return written;
	}

	private static DirContext connect(Map handler) throws NamingException
	{
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.PROVIDER_URL, "ldap://" + option(handler, 's', "localhost") + ":" + option(handler, 'p', "389"));
		String user = option(handler, 'd', null);
		if (user != null) {
			env.put(Context.SECURITY_AUTHENTICATION, "simple");
			env.put(Context.SECURITY_PRINCIPAL, user);
			env.put(Context.SECURITY_CREDENTIALS, option(handler, 'w', ""));
		}
		return new InitialDirContext(env);
	}

	private static Attributes attributes(Map record)
	{
		Attributes attrs = new BasicAttributes(true);
		for (Object o : record.entrySet()) {
			Map.Entry e = (Map.Entry)o;
			if (e.getKey().equals("dn") || e.getKey().equals("changetype") || e.getKey().equals("mods")) continue;
			Attribute a = new BasicAttribute((String)e.getKey());
			for (Object v : (List)e.getValue()) a.add(v);
			attrs.put(a);
		}
		return attrs;
	}

	private static void writeLdif(Writer out, Map record) throws IOException
	{
		out.write("\n" + line("dn", record.get("dn")));
		for (Object o : record.entrySet()) {
			Map.Entry e = (Map.Entry)o;
			if (e.getKey().equals("dn") || e.getKey().equals("changetype") || e.getKey().equals("mods")) continue;
			for (Object v : (List)e.getValue()) out.write(line((String)e.getKey(), v));
		}
	}

	/** "name: value", or "name:: base64" for binary values and text LDIF can't carry as it stands. */
	private static String line(String name, Object value)
	{
		byte[] bytes = value instanceof byte[] ? (byte[])value : String.valueOf(value).getBytes(StandardCharsets.UTF_8);
		boolean safe = !(value instanceof byte[]) && (bytes.length == 0 || (bytes[0] != ' ' && bytes[0] != ':' && bytes[0] != '<'));
		for (int i = 0; safe && i < bytes.length; i++) safe = bytes[i] > 31 && bytes[i] < 127;
		return safe ? name + ": " + value + "\n" : name + ":: " + Base64.getEncoder().encodeToString(bytes) + "\n";
	}

	private static List readLdif(String file) throws IOException
	{
		List records = new ArrayList(), lines = new ArrayList();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
			for (String s; (s = in.readLine()) != null;) {
				if (s.startsWith(" ") && !lines.isEmpty()) lines.set(lines.size() - 1, lines.get(lines.size() - 1) + s.substring(1));
				else lines.add(s);
			}
		}
		lines.add("");
		Map record = null;
		String op = null;
		for (Object o : lines) {
			String s = (String)o;
			if (s.length() == 0) {
				if (record != null) records.add(record);
				record = null;
				continue;
			}
			if (s.startsWith("#") || s.startsWith("version:")) continue;
			if (s.equals("-")) {
				op = null;
				continue;
			}
			int colon = s.indexOf(':');
			String name = s.substring(0, colon);
			Object value = s.startsWith("::", colon) ? Base64.getDecoder().decode(s.substring(colon + 2).trim()) : s.substring(colon + 1).trim();
			if (value instanceof byte[] && !name.equalsIgnoreCase("userPassword")) value = new String((byte[])value, StandardCharsets.UTF_8);
			if (record == null) {
				record = new HashMap();
				record.put("mods", new ArrayList());
			}
			if (name.equalsIgnoreCase("dn") || name.equalsIgnoreCase("changetype")) record.put(name.toLowerCase(), value);
			else if ("modify".equalsIgnoreCase((String)record.get("changetype")) && op == null) op = name + ":" + value;
			else if (op != null) {
				int mod = op.startsWith("add:") ? DirContext.ADD_ATTRIBUTE : op.startsWith("delete:") ? DirContext.REMOVE_ATTRIBUTE : DirContext.REPLACE_ATTRIBUTE;
				((List)record.get("mods")).add(new ModificationItem(mod, new BasicAttribute(name, value)));
			}
			else {
				List values = (List)record.get(name);
				if (values == null) record.put(name, values = new ArrayList());
				values.add(value);
			}
		}
		return records;
	}
}
