/*
 * Application object templates for the stand-ins of the Windows client's libraries (ZenApp32,
 * ZSnapLib): an application object's attributes as the entries of an AOT file ("AOT FILE", then
 * entries of type, subtype and size, little-endian, as 233 nal.common.lib.aot reads them), their
 * AXT text form (a line per entry), and the object created back from them.
 */
package novell.nal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntBinaryOperator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import novell.jclient.JCCEstringValue;
import novell.jclient.JCCIstringValue;
import novell.jclient.JCClassnameValue;
import novell.jclient.JCContext;
import novell.jclient.JCException;
import novell.jclient.JCIntegerValue;
import novell.jclient.JCOctetstringValue;
import novell.jclient.JCValue;
import novell.jclient.JClient;

final class Aot
{
	static final int CORRUPT_FILE = -2;
	static final int OPEN_SOURCE_FILE = -10;
	static final int OPEN_TARGET_FILE = -11;

	private static final byte[] SIGNATURE = "AOT FILE".getBytes(StandardCharsets.US_ASCII);
	private static final String TEXT_SIGNATURE = "AXT_FILE";
	private static final int BASE_STR = 7, BASE_VAL = 8, BASE_DATA = 17, MACRO = 10;
	private static final int NAME = 1;
	private static final int DIST_ALWAYS = 0x1000;

	/** Attributes held as one entry of a type and subtype: strings, values and data. */
	private static final Object[][] PROPERTIES = {
		{ "App:Caption", new int[] { BASE_STR, 2 } }, { "App:Path", new int[] { BASE_STR, 3 } },
		{ "App:Description", new int[] { BASE_STR, 4 } }, { "App:Drive Mappings", new int[] { BASE_STR, 5 } },
		{ "App:Parameters", new int[] { BASE_STR, 7 } }, { "App:Printer Ports", new int[] { BASE_STR, 8 } },
		{ "App:Shutdown Script", new int[] { BASE_STR, 9 } }, { "App:Startup Script", new int[] { BASE_STR, 10 } },
		{ "App:Working Directory", new int[] { BASE_STR, 11 } }, { "App:Error Log Path", new int[] { BASE_STR, 12 } },
		{ "App:Version String", new int[] { BASE_STR, 13 } }, { "App:Monitor Module", new int[] { BASE_STR, 14 } },
		{ "App:Administrator Notes", new int[] { BASE_STR, 15 } },
		{ "App:Pre Distribution Script", new int[] { BASE_STR, 18 } },
		{ "App:Post Distribution Script", new int[] { BASE_STR, 19 } },
		{ "App:Flags", new int[] { BASE_VAL, 3 } }, { "App:Platform", new int[] { BASE_VAL, 4 } },
		{ "App:Icon Order", new int[] { BASE_VAL, 10 } }, { "App:Default Association Flags", new int[] { BASE_VAL, 11 } },
		{ "App:Reporting Events", new int[] { BASE_VAL, 14 } }, { "App:Reporting Output", new int[] { BASE_VAL, 15 } },
		{ "App:Icon", new int[] { BASE_DATA, 1 } }, { "App:Schedule", new int[] { BASE_DATA, 2 } },
		{ "App:Termination", new int[] { BASE_DATA, 6 } }, { "App:Pre Install Schedule", new int[] { BASE_DATA, 7 } },
	};

	/** Attributes holding entries of their own, by export flag and entry types. */
	private static final Object[][] SETTINGS = {
		{ "App:Macros", new Integer(0), new int[] { MACRO, 38 } },
		{ "App:Registry Settings", new Integer(0x02), new int[] { 5, 6 } },
		{ "App:INI Settings", new Integer(0x04), new int[] { 3, 4, 23 } },
		{ "App:Copy Files", new Integer(0x08), new int[] { 1, 2 } },
		{ "App:Text Files", new Integer(0x10), new int[] { 11, 12, 21 } },
		{ "App:Program Groups", new Integer(0x20), new int[] { 18, 19, 22 } },
		{ "App:Environment Settings", new Integer(0x40), new int[] { 24 } },
	};

	/** Entry types whose first field is their flags, which mark the entries distributed always. */
	private static final int[] FLAGGED = { 1, 2, 3, 5, 6, 19, 21, 22 };

	private Aot()
	{
	}

	/** One entry: its type, subtype and all its bytes, header included. */
	static final class Entry
	{
		final int type, subType;
		final byte[] bytes;

		Entry(byte[] bytes)
		{
			this.bytes = bytes;
			type = int32(bytes, 0);
			subType = int32(bytes, 4);
		}

		Entry(int type, int subType, byte[][] fields)
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			int size = 12;
			for (int i = 0; i < fields.length; i++) size += fields[i].length;
			write32(out, type);
			write32(out, subType);
			write32(out, size);
			for (int i = 0; i < fields.length; i++) out.write(fields[i], 0, fields[i].length);
			this.type = type;
			this.subType = subType;
			bytes = out.toByteArray();
		}

		/** The n-th length-prefixed field after the header, when the entry has only such fields. */
		byte[] field(int n, int skip)
		{
			int at = 12 + skip;
			for (int i = 0; i < n; i++) at += 4 + int32(bytes, at);
			int len = int32(bytes, at);
			byte[] b = new byte[len];
			System.arraycopy(bytes, at + 4, b, 0, len);
			return b;
		}
	}

	static int int32(byte[] b, int at)
	{
		return (b[at] & 0xff) | (b[at + 1] & 0xff) << 8 | (b[at + 2] & 0xff) << 16 | (b[at + 3] & 0xff) << 24;
	}

	static void write32(OutputStream out, int v)
	{
		try {
			out.write(new byte[] { (byte)v, (byte)(v >>> 8), (byte)(v >>> 16), (byte)(v >>> 24) });
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	static byte[] int32(int v)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		write32(out, v);
		return out.toByteArray();
	}

	static byte[] octets(byte[] value)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		write32(out, value.length);
		out.write(value, 0, value.length);
		return out.toByteArray();
	}

	// ---------------------------------------------------------------- files

	/** The entries of a template, or of a stream attribute's value, after its signature. */
	static List parse(byte[] data) throws JCException
	{
		List entries = new ArrayList();
		if (data.length < 8 || !new String(data, 0, 8, StandardCharsets.US_ASCII).equals("AOT FILE")) {
			throw new JCException(CORRUPT_FILE, "not an application object template");
		}
		for (int at = 8; at < data.length; ) {
			if (at + 12 > data.length) throw new JCException(CORRUPT_FILE, "entry header cut short");
			int size = int32(data, at + 8);
			if (size < 12 || at + size > data.length) throw new JCException(CORRUPT_FILE, "entry cut short");
			byte[] b = new byte[size];
			System.arraycopy(data, at, b, 0, size);
			entries.add(new Entry(b));
			at += size;
		}
		return entries;
	}

	static byte[] join(List entries)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(SIGNATURE, 0, SIGNATURE.length);
		for (Iterator it = entries.iterator(); it.hasNext();) {
			byte[] b = ((Entry)it.next()).bytes;
			out.write(b, 0, b.length);
		}
		return out.toByteArray();
	}

	static List read(String path) throws JCException, IOException
	{
		File f = new File(path);
		if (!f.isFile()) throw new JCException(OPEN_SOURCE_FILE, "no file " + path);
		return parse(Files.readAllBytes(f.toPath()));
	}

	static void write(String path, List entries) throws IOException
	{
		Files.write(new File(path).toPath(), join(entries));
	}

	/** The text form: a signature line, then per entry its type, subtype and the rest in hex. */
	static void writeText(String path, List entries) throws IOException
	{
		StringBuffer sb = new StringBuffer(TEXT_SIGNATURE).append("\r\n");
		for (Iterator it = entries.iterator(); it.hasNext();) {
			Entry e = (Entry)it.next();
			sb.append(e.type).append(' ').append(e.subType).append(' ');
			for (int i = 12; i < e.bytes.length; i++) sb.append(String.format("%02x", new Integer(e.bytes[i] & 0xff)));
			sb.append("\r\n");
		}
		Files.write(new File(path).toPath(), sb.toString().getBytes(StandardCharsets.US_ASCII));
	}

	static List readText(String path) throws JCException, IOException
	{
		File f = new File(path);
		if (!f.isFile()) throw new JCException(OPEN_SOURCE_FILE, "no file " + path);
		List lines = Files.readAllLines(f.toPath(), StandardCharsets.US_ASCII);
		if (lines.isEmpty() || !TEXT_SIGNATURE.equals(((String)lines.get(0)).trim())) {
			throw new JCException(CORRUPT_FILE, "not an application object text template");
		}
		List entries = new ArrayList();
		for (int i = 1; i < lines.size(); i++) {
			String[] parts = ((String)lines.get(i)).trim().split(" ");
			if (parts.length == 1 && parts[0].length() == 0) continue;
			try {
				String hex = parts.length > 2 ? parts[2] : "";
				byte[] rest = new byte[hex.length() / 2];
				for (int j = 0; j < rest.length; j++) rest[j] = (byte)Integer.parseInt(hex.substring(2 * j, 2 * j + 2), 16);
				entries.add(new Entry(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), new byte[][] { rest }));
			} catch (RuntimeException e) {
				throw new JCException(CORRUPT_FILE, "line " + (i + 1) + ": " + lines.get(i));
			}
		}
		return entries;
	}

	// ---------------------------------------------------------------- directory

	private static int syntax(JCContext c, String attribute) throws JCException
	{
		try {
			return JClient.readAttributeDef(c, 1, new String[] { attribute })[0].getSyntax();
		} catch (JCException e) {
			return 0;
		}
	}

	/** The content of a stream attribute, or null. */
	static byte[] stream(JCContext c, String attribute) throws JCException
	{
		long size;
		try {
			size = JClient.openStream(c, attribute, 1);
		} catch (JCException e) {
			if (e.getErrorCode() == ZenApp32.ERR_NO_SUCH_ATTRIBUTE) return null;
			throw e;
		}
		try {
			byte[] data = new byte[(int)size];
			for (int at = 0; at < size; ) {
				byte[] buffer = new byte[(int)Math.min(8192, size - at)];
				int n = (int)JClient.readStream(c, at, buffer.length, buffer);
				if (n <= 0) break;
				System.arraycopy(buffer, 0, data, at, n);
				at += n;
			}
			return data;
		} finally {
			JClient.closeStream(c);
		}
	}

	static void writeStream(JCContext c, String attribute, byte[] data) throws JCException
	{
		JClient.openStream(c, attribute, 2);
		try {
			JClient.writeStream(c, 0, data.length, data);
		} finally {
			JClient.closeStream(c);
		}
	}

	/** The values of an attribute as bytes: text, octets or a stream's content. */
	private static List bytes(JCContext c, String attribute) throws JCException
	{
		List values = new ArrayList();
		if (syntax(c, attribute) == 21) {
			byte[] s = stream(c, attribute);
			if (s != null) values.add(s);
			return values;
		}
		JCValue[] v = ZenApp32.read(c, attribute);
		for (int i = 0; i < v.length; i++) {
			values.add(v[i] instanceof JCOctetstringValue ? ((JCOctetstringValue)v[i]).getOctets() : v[i].toString().getBytes());
		}
		return values;
	}

	/**
	 * The entries of an application object for the groups of settings of the export flags (0x01
	 * its properties, 0x02 registry, 0x04 INI, 0x08 files, 0x10 text files, 0x20 icons and
	 * shortcuts, 0x40 environment); its name and macros always.
	 */
	static List export(String tree, String dn, int flags) throws JCException
	{
		List entries = new ArrayList();
		JCContext c = ZenApp32.open(tree, dn);
		try {
			String name = ZenApp32.name(c);
			int dot = name.indexOf('.');
			entries.add(new Entry(BASE_STR, NAME, new byte[][] { octets((dot < 0 ? name : name.substring(0, dot)).getBytes()) }));
			for (int i = 0; (flags & 0x01) != 0 && i < PROPERTIES.length; i++) {
				String attribute = (String)PROPERTIES[i][0];
				int[] kind = (int[])PROPERTIES[i][1];
				if (kind[0] == BASE_VAL) {
					JCValue[] v = ZenApp32.read(c, attribute);
					for (int j = 0; j < v.length; j++) entries.add(new Entry(BASE_VAL, kind[1], new byte[][] { int32((int)v[j].toNumber()) }));
					continue;
				}
				List values = bytes(c, attribute);
				for (int j = 0; j < values.size(); j++) entries.add(new Entry(kind[0], kind[1], new byte[][] { octets((byte[])values.get(j)) }));
			}
			for (int i = 0; i < SETTINGS.length; i++) {
				int flag = ((Integer)SETTINGS[i][1]).intValue();
				if (flag != 0 && (flags & flag) == 0) continue;
				String[] attributes = { (String)SETTINGS[i][0], SETTINGS[i][0] + " Always" };
				for (int j = 0; j < attributes.length; j++) {
					byte[] s = stream(c, attributes[j]);
					if (s != null && s.length > 8) entries.addAll(parse(s));
				}
			}
		} finally {
			c.free();
		}
		return entries;
	}

	/** Creates the application object of a template below a container. */
	static int create(String tree, String container, String name, List entries, String sourcePath, String targetPath)
			throws JCException
	{
		JCContext c = ZenApp32.open(tree, container);
		try {
			List values = new ArrayList();
			values.add(new JCClassnameValue("Object Class", 2, 0, null, "App:Application"));
			values.add(new JCOctetstringValue("App:GUID", 2, 0, null, ZenApp32.createGUID().getBytes()));
			Map streams = new LinkedHashMap();
			Map macros = new LinkedHashMap();
			for (Iterator it = entries.iterator(); it.hasNext();) {
				Entry e = (Entry)it.next();
				String attribute = null;
				for (int i = 0; i < PROPERTIES.length; i++) {
					int[] kind = (int[])PROPERTIES[i][1];
					if (kind[0] == e.type && kind[1] == e.subType) attribute = (String)PROPERTIES[i][0];
				}
				if (attribute != null) {
					int syntax = syntax(c, attribute);
					if (syntax == 21) streams.put(attribute, e.field(0, 0));
					else values.add(value(attribute, syntax, e.type == BASE_VAL ? null : e.field(0, 0), int32(e.bytes, 12)));
					continue;
				}
				if (e.type == MACRO) {
					macros.put(new String(e.field(0, 0)), e);
					continue;
				}
				for (int i = 0; i < SETTINGS.length; i++) {
					int[] types = (int[])SETTINGS[i][2];
					for (int j = 0; j < types.length; j++) {
						if (types[j] != e.type) continue;
						boolean always = false;
						for (int k = 0; k < FLAGGED.length; k++) {
							if (FLAGGED[k] == e.type && (int32(e.bytes, 12) & DIST_ALWAYS) != 0) always = true;
						}
						String a = SETTINGS[i][0] + (always ? " Always" : "");
						if (!streams.containsKey(a)) streams.put(a, new ArrayList());
						((List)streams.get(a)).add(e);
					}
				}
			}
			if (sourcePath != null) macros.put("SOURCE_PATH", new Entry(MACRO, 1, new byte[][] { octets("SOURCE_PATH".getBytes()), octets(sourcePath.getBytes()) }));
			if (targetPath != null) macros.put("TARGET_PATH", new Entry(MACRO, 1, new byte[][] { octets("TARGET_PATH".getBytes()), octets(targetPath.getBytes()) }));
			// the macros, then the prompted macros
			List all = new ArrayList(macros.values());
			if (streams.containsKey("App:Macros")) all.addAll((List)streams.get("App:Macros"));
			if (!all.isEmpty()) streams.put("App:Macros", all);
			JClient.createEntry(c, "CN=" + name, (JCValue[])values.toArray(new JCValue[values.size()]));
			c.resolve(0, "CN=" + name + "." + ZenApp32.name(c));
			for (Iterator it = streams.entrySet().iterator(); it.hasNext();) {
				Map.Entry s = (Map.Entry)it.next();
				writeStream(c, (String)s.getKey(), s.getValue() instanceof List ? join((List)s.getValue()) : (byte[])s.getValue());
			}
		} finally {
			c.free();
		}
		return 0;
	}

	/** A value of an attribute's syntax from a template entry's bytes or number. */
	private static JCValue value(String attribute, int syntax, byte[] bytes, int number) throws JCException
	{
		switch (syntax) {
			case 2: return new JCCEstringValue(attribute, 2, 0, null, new String(bytes));
			case 3: return new JCCIstringValue(attribute, 2, 0, null, new String(bytes));
			case 8: return new JCIntegerValue(attribute, 2, 0, null, number);
			case 9: return new JCOctetstringValue(attribute, 2, 0, null, bytes);
			default: throw new JCException(-613, "no template value for " + attribute);
		}
	}

	/**
	 * The image of an application: its template, and each file it copies whose source is a file
	 * of this machine, in a .zmg archive or a folder.
	 */
	static int image(String tree, String dn, String appName, String path, IntBinaryOperator progress) throws JCException, IOException
	{
		List entries = export(tree, dn, 0xFF);
		Map files = new LinkedHashMap();
		files.put(appName + ".aot", join(entries));
		Map macros = new LinkedHashMap();
		for (Iterator it = entries.iterator(); it.hasNext();) {
			Entry e = (Entry)it.next();
			if (e.type == MACRO) macros.put(new String(e.field(0, 0)).toUpperCase(), new String(e.field(1, 0)));
		}
		for (Iterator it = entries.iterator(); it.hasNext();) {
			Entry e = (Entry)it.next();
			if (e.type != 1 || e.subType != 1) continue;
			String source = new String(e.field(0, 4));
			for (Iterator m = macros.entrySet().iterator(); m.hasNext();) {
				Map.Entry macro = (Map.Entry)m.next();
				source = source.replace("%" + macro.getKey() + "%", (String)macro.getValue());
			}
			File f = new File(source.replace('\\', File.separatorChar));
			if (!f.isFile()) throw new JCException(OPEN_SOURCE_FILE, "no source file " + source);
			files.put(f.getName(), Files.readAllBytes(f.toPath()));
		}
		int total = 0;
		for (Iterator it = files.values().iterator(); it.hasNext();) total += ((byte[])it.next()).length;
		int copied = 0;
		File target = new File(path);
		if (path.toLowerCase().endsWith(".zmg")) {
			ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(target));
			try {
				for (Iterator it = files.entrySet().iterator(); it.hasNext();) {
					Map.Entry f = (Map.Entry)it.next();
					zip.putNextEntry(new ZipEntry((String)f.getKey()));
					zip.write((byte[])f.getValue());
					zip.closeEntry();
					copied += ((byte[])f.getValue()).length;
					if (progress != null) progress.applyAsInt(copied, total);
				}
			} finally {
				zip.close();
			}
			return (int)target.length();
		}
		File folder = new File(target, appName);
		if (!folder.isDirectory() && !folder.mkdirs()) throw new JCException(OPEN_TARGET_FILE, "cannot create " + folder);
		for (Iterator it = files.entrySet().iterator(); it.hasNext();) {
			Map.Entry f = (Map.Entry)it.next();
			Files.write(new File(folder, (String)f.getKey()).toPath(), (byte[])f.getValue());
			copied += ((byte[])f.getValue()).length;
			if (progress != null) progress.applyAsInt(copied, total);
		}
		return copied;
	}

	static String message(int code)
	{
		switch (code) {
			case 0: return "The call succeeded.";
			case CORRUPT_FILE: return "The application object template is corrupt.";
			case -3: return "An entry of the application object template is corrupt.";
			case OPEN_SOURCE_FILE: return "A source file could not be opened.";
			case OPEN_TARGET_FILE: return "The target file could not be opened.";
			case ZenApp32.ERR_NO_SUCH_ENTRY: return "The application object does not exist.";
			case ZenApp32.ERR_FAILED_AUTHENTICATION: return "Not logged in to the tree of the application object.";
			default: return "Error " + code + ".";
		}
	}
}
