/*
 * Stands in for the identity-sync engine that runs the drivers on the directory server: it answers
 * the engine's directory request verbs (120 sets, 121 reads) that the web console's driver pages
 * send, from and into what the in-memory Directory holds. It runs no driver: starting a driver sets
 * its DirXML-State to running, stopping it sets it to stopped. Named passwords are kept in memory
 * per server and driver, as the engine keeps them out of the directory's readable attributes.
 */
package novell.jclient;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class IdentitySyncEngine
{
	static final int VERB_SET = 120;
	static final int VERB_GET = 121;

	// the request's command (its first int)
	private static final int DRIVER_STATE = 1;
	private static final int START_OPTION = 5;
	private static final int CACHE_LIMIT = 6;
	private static final int SHIM_PASSWORD = 9;
	private static final int LOG_EVENTS = 10;
	private static final int NAMED_PASSWORDS = 11;

	private static final int STATE_STOPPED = 0;
	private static final int STATE_RUNNING = 2;

	/** server name + driver name -> (named password name -> { display name, password }) */
	private static final Map namedPasswords = new HashMap();

	private IdentitySyncEngine()
	{
	}

	/** Answers one request sent to the server the context is resolved to; returns the reply's length. */
	static int request(JCContext ctx, int verb, byte[] request, int length, byte[] reply) throws JCException
	{
		Directory d = ctx.directory();
		Directory.Entry server = ctx.entry();
		Directory.Entry identity = ctx.getIdentity();
		ByteBuffer in = ByteBuffer.wrap(request, 0, length).order(ByteOrder.LITTLE_ENDIAN);
		ByteBuffer out = ByteBuffer.wrap(reply).order(ByteOrder.LITTLE_ENDIAN);
		try {
			int command = in.getInt();
			int flags = in.getInt();
			in.getInt(); // one typeless triple follows
			synchronized (d) {
				if (verb == VERB_SET && (command == DRIVER_STATE || command == START_OPTION || command == CACHE_LIMIT)) {
					int value = in.getInt();
					Directory.Entry driver = driver(d, string(in));
					if (command == DRIVER_STATE) {
						if (value != STATE_RUNNING && value != STATE_STOPPED) {
							throw new JCException(Directory.ERR_INVALID_REQUEST, "no such driver state: " + value);
						}
						if (value == STATE_RUNNING && number(driver, "DirXML-DriverStartOption", 1) == 0) {
							throw new JCException(Directory.ERR_INVALID_REQUEST, "the driver is disabled");
						}
						set(d, driver, identity, new JCIntegerValue("DirXML-State", 5, 0, d.stamp(), value));
					}
					else if (command == START_OPTION) {
						set(d, driver, identity, new JCIntegerValue("DirXML-DriverStartOption", 5, 0, d.stamp(), value));
					}
					else {
						set(d, driver, identity, new JCIntegerValue("DirXML-DriverCacheLimit", 5, 0, d.stamp(), value));
					}
				}
				else if (verb == VERB_SET && command == SHIM_PASSWORD) {
					Directory.Entry driver = driver(d, string(in));
					align(in);
					byte[] pwd = new byte[Math.max(0, in.getInt() - 1)];
					in.get(pwd);
					set(d, driver, identity, (flags & 1) != 0 || pwd.length == 0
							? (JCValue)new JCOctetstringValue("DirXML-ShimAuthPassword", 6, 0, d.stamp(), new byte[0])
							: new JCOctetstringValue("DirXML-ShimAuthPassword", 5, 0, d.stamp(), pwd));
				}
				else if (verb == VERB_SET && command == LOG_EVENTS) {
					Directory.Entry e = d.lookup(string(in));
					align(in);
					boolean fromParent = in.getInt() != 0;
					int n = fromParent ? 0 : in.getInt();
					JCValue[] items = new JCValue[n + 1];
					items[0] = new JCIntegerValue("DirXML-LogEvents", 6, 0, d.stamp(), 0);
					for (int i = 0; i < n; i++) {
						items[i + 1] = new JCIntegerValue("DirXML-LogEvents", 4, 0, d.stamp(), in.getInt());
					}
					d.modify(e, identity, items, true);
				}
				else if (command == NAMED_PASSWORDS) {
					Directory.Entry driver = driver(d, string(in));
					d.require(driver, identity, Directory.ENTRY_RIGHTS, Directory.ENTRY_SUPERVISOR);
					String key = d.name(server, true) + "|" + d.name(driver, true);
					Map passwords = (Map)namedPasswords.get(key);
					if (passwords == null) {
						passwords = new LinkedHashMap();
						namedPasswords.put(key, passwords);
					}
					if (verb == VERB_GET) {
						out.putInt(passwords.size());
						for (Iterator it = passwords.entrySet().iterator(); it.hasNext();) {
							Map.Entry np = (Map.Entry)it.next();
							put(out, (String)np.getKey());
							put(out, ((String[])np.getValue())[0]);
						}
					}
					else {
						align(in);
						String name = string(in);
						if ((flags & 1) != 0) {
							if (passwords.remove(name) == null) {
								throw new JCException(Directory.ERR_NO_SUCH_VALUE, "no such named password: " + name);
							}
						}
						else {
							align(in);
							String displayName = string(in);
							align(in);
							passwords.put(name, new String[] { displayName, string(in) });
						}
					}
				}
				else {
					throw new JCException(Directory.ERR_INVALID_REQUEST, "request " + command + " of verb " + verb + " is not served");
				}
			}
		} catch (RuntimeException x) {
			throw new JCException(Directory.ERR_INVALID_REQUEST, "malformed request: " + x);
		}
		return out.position();
	}

	/** The driver a request names; it must be a driver object. */
	private static Directory.Entry driver(Directory d, String dn) throws JCException
	{
		Directory.Entry e = d.lookup(dn);
		if (!"DirXML-Driver".equalsIgnoreCase(e.baseClass)) {
			throw new JCException(Directory.ERR_NO_SUCH_ENTRY, dn + " is not a driver");
		}
		return e;
	}

	private static long number(Directory.Entry e, String attr, long dflt)
	{
		List l = e.values(attr);
		return l.isEmpty() ? dflt : ((JCValue)l.get(0)).toNumber();
	}

	/** Writes one value (operation 5, overwrite) or clears the attribute (operation 6). */
	private static void set(Directory d, Directory.Entry e, Directory.Entry identity, JCValue v) throws JCException
	{
		d.modify(e, identity, new JCValue[] { v }, true);
	}

	/** A length-prefixed, zero-terminated UTF-16LE string. */
	private static String string(ByteBuffer in)
	{
		int bytes = in.getInt();
		char[] c = new char[Math.max(0, bytes / 2 - 1)];
		for (int i = 0; i < c.length; i++) c[i] = in.getChar();
		in.getChar();
		return new String(c);
	}

	private static void put(ByteBuffer out, String s)
	{
		out.putInt((s.length() + 1) * 2);
		for (int i = 0; i < s.length(); i++) out.putChar(s.charAt(i));
		out.putChar((char)0);
		align(out);
	}

	private static void align(ByteBuffer b)
	{
		b.position((b.position() + 3) & ~3);
	}
}
