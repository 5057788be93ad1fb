/*
 * Stands in for the LDAP server of the directory server (the entry "LDAP Server - NW1.acme"): the
 * LDAP interface over the same in-memory Directory. The served LDAP SDK's listener (com.unboundid)
 * speaks the protocol; this handler maps its requests onto the Directory: a simple bind with an
 * entry's password, a search (base object, one level, subtree; filters matched by the SDK), a
 * modify (add, replace, remove values or the attribute) and a compare (userPassword with the entry's
 * password). An LDAP name is the directory name with its
 * types, in LDAP order ("cn=admin,o=acme" for CN=admin.O=acme); an attribute's LDAP name is its
 * directory name without spaces ("objectClass" for Object Class). It listens at the host and port of
 * the first ldap:// value of ldapInterfaces of the server's LDAP Server (ldap://127.0.0.1:10389 in
 * directory.txt), from the first use of the Directory in a process; when another process has that
 * port, at a free one, which that value then names.
 */
package novell.jclient;

import com.unboundid.ldap.listener.LDAPListener;
import com.unboundid.ldap.listener.LDAPListenerClientConnection;
import com.unboundid.ldap.listener.LDAPListenerConfig;
import com.unboundid.ldap.listener.LDAPListenerRequestHandler;
import com.unboundid.ldap.protocol.*;
import com.unboundid.ldap.sdk.Control;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.RDN;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.SearchScope;

import java.net.BindException;
import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class DirectoryLdap extends LDAPListenerRequestHandler
{
	private final Directory d;
	private final LDAPListenerClientConnection connection;
	private Directory.Entry identity; // the entry bound as; null: anonymous

	private DirectoryLdap(Directory d, LDAPListenerClientConnection connection)
	{
		this.d = d;
		this.connection = connection;
	}

	/** Starts listening at the LDAP server's ldap:// interface, if the data names one. */
	static void start(Directory d)
	{
		try {
			if (d.serverDN == null) return;
			List servers = d.lookup(d.serverDN).values("LDAP Server");
			if (servers.isEmpty()) return;
			Directory.Entry ldapServer = d.lookup(((JCDistnameValue)servers.get(0)).getDistname());
			List interfaces = ldapServer.values("ldapInterfaces");
			for (int i = 0; i < interfaces.size(); i++) {
				URI uri = new URI(interfaces.get(i).toString());
				if (!"ldap".equalsIgnoreCase(uri.getScheme())) continue;
				LDAPListenerConfig config = new LDAPListenerConfig(uri.getPort(), new DirectoryLdap(d, null));
				config.setListenAddress(InetAddress.getByName(uri.getHost()));
				LDAPListener listener = new LDAPListener(config);
				listener.setDaemon(true);
				try {
					listener.startListening();
				} catch (BindException e) {
					// the port is another process's directory's: this one listens at a free port, which its data names
					config.setListenPort(0);
					listener = new LDAPListener(config);
					listener.setDaemon(true);
					listener.startListening();
					interfaces.set(i, d.parseValue(d.attributeDef("ldapInterfaces"), "ldap://" + uri.getHost() + ":" + listener.getListenPort()));
				}
				return;
			}
		} catch (Exception e) {
			System.err.println("directory stand-in: no LDAP interface: " + e);
		}
	}

	public LDAPListenerRequestHandler newInstance(LDAPListenerClientConnection c)
	{
		return new DirectoryLdap(d, c);
	}

	/**
	 * Controls are ignored by every handler here, even critical ones; under the LDAP standard, a
	 * server that does not support a critical control answers unavailableCriticalExtension
	 * instead.
	 */
	public LDAPMessage processBindRequest(int id, BindRequestProtocolOp r, List<Control> controls)
	{
		ResultCode rc = ResultCode.INVALID_CREDENTIALS;
		try {
			synchronized (d) {
				if (r.getBindDN().length() == 0) {
					identity = null;
					rc = ResultCode.SUCCESS;
				}
				else if (r.getCredentialsType() == BindRequestProtocolOp.CRED_TYPE_SIMPLE) {
					Directory.Entry e = entry(r.getBindDN());
					String password = r.getSimplePassword().stringValue();
					if (password.length() > 0 && password.equals(e.password)) {
						identity = e;
						rc = ResultCode.SUCCESS;
					}
				}
			}
		} catch (LDAPException e) {
			// an unknown name is refused like a wrong password
		}
		return new LDAPMessage(id, new BindResponseProtocolOp(rc.intValue(), null, null, null, null));
	}

	public LDAPMessage processSearchRequest(int id, SearchRequestProtocolOp r, List<Control> controls)
	{
		// The request's size limit, time limit and types-only flag are not applied in this stub,
		// and results are not reduced by the bound identity's rights as an LDAP server's results
		// would be.
		try {
			List found = new ArrayList();
			synchronized (d) {
				if (r.getBaseDN().length() == 0 && r.getScope() == SearchScope.BASE) {
					// the root DSE
					Entry dse = new Entry("");
					dse.addAttribute("objectClass", "top");
					dse.addAttribute("supportedLDAPVersion", "3");
					for (Iterator it = d.root.children.iterator(); it.hasNext();) {
						dse.addAttribute("namingContexts", dn((Directory.Entry)it.next()));
					}
					if (r.getFilter().matchesEntry(dse)) found.add(dse);
				}
				else {
					Directory.Entry base = entry(r.getBaseDN());
					List scope = new ArrayList();
					if (r.getScope() != SearchScope.ONE && base != d.root) scope.add(base);
					if (r.getScope() != SearchScope.BASE) scope.addAll(d.scope(base, r.getScope() == SearchScope.ONE ? 1 : 2));
					for (Iterator it = scope.iterator(); it.hasNext();) {
						Entry e = ldapEntry((Directory.Entry)it.next());
						if (r.getFilter().matchesEntry(e)) found.add(selected(e, r.getAttributes()));
					}
				}
			}
			for (Iterator it = found.iterator(); it.hasNext();) {
				connection.sendSearchResultEntry(id, (Entry)it.next());
			}
			return new LDAPMessage(id, new SearchResultDoneProtocolOp(0, null, null, null));
		} catch (LDAPException e) {
			return new LDAPMessage(id, new SearchResultDoneProtocolOp(e.getResultCode().intValue(), null, e.getMessage(), null));
		}
	}

	public LDAPMessage processModifyRequest(int id, ModifyRequestProtocolOp r, List<Control> controls)
	{
		try {
			synchronized (d) {
				Directory.Entry e = entry(r.getDN());
				List items = new ArrayList();
				for (Iterator it = r.getModifications().iterator(); it.hasNext();) {
					Modification m = (Modification)it.next();
					JCAttributeDef def = attributeDef(m.getAttributeName());
					String[] values = m.getValues();
					int type = m.getModificationType().intValue(); // 0 add, 1 delete, 2 replace
					if (type == 2 || (type == 1 && values.length == 0)) {
						// replace clears the attribute first; delete without values removes it
						items.add(new JCCIstringValue(def.getName(), type == 2 ? 6 : 1, 0, null, ""));
					}
					for (int i = 0; i < values.length; i++) {
						JCValue v = d.parseValue(def, def.getSyntax() == 1 ? directoryName(values[i]) : values[i]);
						v.operation = type == 0 ? 2 : type == 1 ? 3 : 0; // add value, remove value, add if missing
						items.add(v);
					}
				}
				d.modify(e, identity, (JCValue[])items.toArray(new JCValue[items.size()]), true);
			}
			return new LDAPMessage(id, new ModifyResponseProtocolOp(0, null, null, null));
		} catch (LDAPException e) {
			return new LDAPMessage(id, new ModifyResponseProtocolOp(e.getResultCode().intValue(), null, e.getMessage(), null));
		} catch (JCException e) {
			int code = e.getErrorCode();
			ResultCode rc = code == Directory.ERR_NO_ACCESS ? ResultCode.INSUFFICIENT_ACCESS_RIGHTS
					: code == Directory.ERR_NO_SUCH_VALUE || code == Directory.ERR_NO_SUCH_ATTRIBUTE ? ResultCode.NO_SUCH_ATTRIBUTE
					: code == Directory.ERR_DUPLICATE_VALUE ? ResultCode.ATTRIBUTE_OR_VALUE_EXISTS : ResultCode.CONSTRAINT_VIOLATION;
			return new LDAPMessage(id, new ModifyResponseProtocolOp(rc.intValue(), null, e.getMessage(), null));
		}
	}

	public LDAPMessage processAddRequest(int id, AddRequestProtocolOp r, List<Control> controls)
	{
		// Adds are refused with result 53, unwilling to perform, in this stub, unlike the
		// directory's LDAP server, which creates entries.
		return new LDAPMessage(id, new AddResponseProtocolOp(53, null, "not served", null));
	}

	public LDAPMessage processCompareRequest(int id, CompareRequestProtocolOp r, List<Control> controls)
	{
		try {
			boolean matched;
			synchronized (d) {
				Directory.Entry e = entry(r.getDN());
				String value = r.getAssertionValue().stringValue();
				// userPassword is the entry's password; other attributes are compared with the entry's values
				matched = r.getAttributeName().equalsIgnoreCase("userPassword") ? value.equals(e.password)
						: ldapEntry(e).hasAttributeValue(r.getAttributeName(), value);
			}
			return new LDAPMessage(id, new CompareResponseProtocolOp((matched ? ResultCode.COMPARE_TRUE : ResultCode.COMPARE_FALSE).intValue(), null, null, null));
		} catch (LDAPException e) {
			return new LDAPMessage(id, new CompareResponseProtocolOp(e.getResultCode().intValue(), null, e.getMessage(), null));
		}
	}

	public LDAPMessage processDeleteRequest(int id, DeleteRequestProtocolOp r, List<Control> controls)
	{
		// Deletes are refused with result 53 here, while the directory's LDAP server removes
		// entries.
		return new LDAPMessage(id, new DeleteResponseProtocolOp(53, null, "not served", null));
	}

	public LDAPMessage processExtendedRequest(int id, ExtendedRequestProtocolOp r, List<Control> controls)
	{
		// Every extended operation, StartTLS among them, is refused with result 53 in this stub.
		return new LDAPMessage(id, new ExtendedResponseProtocolOp(53, null, "not served", null, null, null));
	}

	public LDAPMessage processModifyDNRequest(int id, ModifyDNRequestProtocolOp r, List<Control> controls)
	{
		// Renames and moves are refused with result 53 here, while the directory's LDAP server
		// performs them.
		return new LDAPMessage(id, new ModifyDNResponseProtocolOp(53, null, "not served", null));
	}

	/** "cn=admin,o=acme" gives "cn=admin.o=acme". */
	private static String directoryName(String ldapName) throws LDAPException
	{
		RDN[] rdns = new DN(ldapName).getRDNs();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < rdns.length; i++) {
			if (i > 0) sb.append('.');
			sb.append(rdns[i].getAttributeNames()[0]).append('=').append(Directory.escape(rdns[i].getAttributeValues()[0]));
		}
		return sb.toString();
	}

	private Directory.Entry entry(String ldapName) throws LDAPException
	{
		try {
			return d.lookup(directoryName(ldapName));
		} catch (JCException e) {
			throw new LDAPException(ResultCode.NO_SUCH_OBJECT, e.getMessage());
		}
	}

	private String dn(Directory.Entry e)
	{
		List rdns = new ArrayList();
		for (Directory.Entry x = e; x != null && x != d.root; x = x.parent) rdns.add(new RDN(x.rdnType.toLowerCase(), x.rdnValue));
		return new DN(rdns).toString();
	}

	private JCAttributeDef attributeDef(String ldapName) throws LDAPException
	{
		for (Iterator it = d.attributeDefs.values().iterator(); it.hasNext();) {
			JCAttributeDef def = (JCAttributeDef)it.next();
			if (def.getName().replace(" ", "").equalsIgnoreCase(ldapName)) return def;
		}
		throw new LDAPException(ResultCode.UNDEFINED_ATTRIBUTE_TYPE, "no such attribute: " + ldapName);
	}

	/** An entry with its attributes in LDAP form. */
	private Entry ldapEntry(Directory.Entry e)
	{
		Entry le = new Entry(dn(e));
		for (Iterator it = e.attrs.values().iterator(); it.hasNext();) {
			for (Iterator v = ((List)it.next()).iterator(); v.hasNext();) {
				JCValue value = (JCValue)v.next();
				String text = value.toString();
				if (value instanceof JCDistnameValue) {
					try {
						text = dn(d.lookup(text));
					} catch (JCException x) {
						// a name that names no entry is given as it is stored
					}
				}
				le.addAttribute(value.attributeName.replace(" ", ""), text);
			}
		}
		return le;
	}

	/** The entry with all its attributes, or with the ones asked for. */
	private static Entry selected(Entry e, List asked)
	{
		if (asked.isEmpty() || asked.contains("*")) return e;
		Entry s = new Entry(e.getDN());
		for (Iterator it = asked.iterator(); it.hasNext();) {
			com.unboundid.ldap.sdk.Attribute a = e.getAttribute((String)it.next());
			if (a != null) s.addAttribute(a);
		}
		return s;
	}
}
