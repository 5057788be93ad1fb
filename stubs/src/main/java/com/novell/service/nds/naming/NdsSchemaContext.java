/*
 * Part of the stand-in for the maker's JNDI provider (com.novell.service.nds.naming): the schema
 * as a context. Its subcontexts "SC=Attributes" and "SC=Classes" hold the definitions, also
 * reached from the schema root as "<name>.attributes" and "<name>.classes"; creating, destroying
 * and modifying them defines, removes and changes schema items through the directory client
 * library (novell.jclient).
 */
package com.novell.service.nds.naming;

import com.novell.service.nds.NdsAttributeDefinition;
import com.novell.service.nds.NdsAttributeDefinitionInfo;
import com.novell.service.nds.NdsClassDefinition;
import com.novell.service.nds.NdsClassDefinitionInfo;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.nds.NdsString;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import novell.jclient.JCAttributeDef;
import novell.jclient.JCClassDef;
import novell.jclient.JCContext;
import novell.jclient.JCException;
import novell.jclient.JClient;

class NdsSchemaContext extends BaseDirContext
{
	private final JCContext session;
	private final String kind; // null: the schema root; "attributes" or "classes"

	NdsSchemaContext(JCContext session, String kind, Hashtable env)
	{
		super(env);
		this.session = session;
		this.kind = kind;
	}

	/** { kind, item } of a name; item null names a container. */
	private String[] split(String name) throws NamingException
	{
		String n = name.trim();
		if (n.length() == 0) return new String[] { kind, null };
		if (n.equalsIgnoreCase("SC=Attributes") || n.equalsIgnoreCase("attributes")) return new String[] { "attributes", null };
		if (n.equalsIgnoreCase("SC=Classes") || n.equalsIgnoreCase("classes")) return new String[] { "classes", null };
		int dot = n.lastIndexOf('.');
		if (dot > 0) {
			String tail = n.substring(dot + 1);
			if (tail.equalsIgnoreCase("attributes") || tail.equalsIgnoreCase("SC=Attributes")) return new String[] { "attributes", n.substring(0, dot) };
			if (tail.equalsIgnoreCase("classes") || tail.equalsIgnoreCase("SC=Classes")) return new String[] { "classes", n.substring(0, dot) };
		}
		if (kind == null) throw new NameNotFoundException(name);
		return new String[] { kind, n };
	}

	private JCContext ctx() throws NamingException
	{
		try {
			return session.duplicate(0);
		} catch (JCException e) {
			throw NdsEntryContext.naming(e, "schema");
		}
	}

	public Object lookup(String name) throws NamingException
	{
		String[] k = split(name);
		if (k[1] == null) return new NdsSchemaContext(session, k[0], env);
		JCContext c = ctx();
		try {
			if (k[0].equals("attributes")) return new AttributeDef(JClient.readAttributeDef(c, 1, new String[] { k[1] })[0]);
			return new ClassDef(JClient.readClassDef(c, 1, new String[] { k[1] })[0]);
		} catch (JCException e) {
			throw NdsEntryContext.naming(e, name);
		} finally {
			c.free();
		}
	}

	public NameParser getNameParser(String name) throws NamingException
	{
		return new NdsNameParser();
	}

	public NamingEnumeration listBindings(String name) throws NamingException
	{
		String[] k = split(name);
		Vector v = new Vector();
		JCContext c = ctx();
		try {
			if (k[0] == null) {
				v.add(new Binding("SC=Attributes", new NdsSchemaContext(session, "attributes", env)));
				v.add(new Binding("SC=Classes", new NdsSchemaContext(session, "classes", env)));
			}
			else if (k[0].equals("attributes")) {
				JCAttributeDef[] defs = JClient.readAttributeDef(c, 1, null);
				for (int i = 0; i < defs.length; i++) v.add(new Binding(defs[i].getName(), new AttributeDef(defs[i])));
			}
			else {
				JCClassDef[] defs = JClient.readClassDef(c, 1, null);
				for (int i = 0; i < defs.length; i++) v.add(new Binding(defs[i].getName(), new ClassDef(defs[i])));
			}
		} catch (JCException e) {
			throw NdsEntryContext.naming(e, name);
		} finally {
			c.free();
		}
		return new NdsEntryContext.Results(v);
	}

	public NamingEnumeration list(String name) throws NamingException
	{
		Vector v = new Vector();
		for (NamingEnumeration e = listBindings(name); e.hasMore();) {
			Binding b = (Binding)e.next();
			v.add(new javax.naming.NameClassPair(b.getName(), b.getClassName()));
		}
		return new NdsEntryContext.Results(v);
	}

	public DirContext createSubcontext(String name, Attributes attrs) throws NamingException
	{
		String[] k = split(name);
		if (k[1] == null) throw new javax.naming.NameAlreadyBoundException(name);
		JCContext c = ctx();
		try {
			if (k[0].equals("attributes")) {
				JCAttributeDef def = new JCAttributeDef(k[1], number(attrs, "Flags"), (int)number(attrs, "Syntax ID"),
						number(attrs, "Lower Limit"), number(attrs, "Upper Limit"), octets(attrs, "ASN1Name"));
				JClient.defineAttribute(c, k[1], def);
				return new AttributeDef(def);
			}
			JCClassDef def = new JCClassDef(k[1], number(attrs, "Flags"), strings(attrs, "Object Super Classes"),
					strings(attrs, "Object Containment Classes"), strings(attrs, "Object Naming Attributes"),
					strings(attrs, "Object Mandatory Attributes"), strings(attrs, "Object Optional Attributes"), null,
					octets(attrs, "ASN1Name"));
			JClient.defineClass(c, k[1], def);
			return new ClassDef(def);
		} catch (JCException e) {
			throw NdsEntryContext.naming(e, name);
		} finally {
			c.free();
		}
	}

	public void destroySubcontext(String name) throws NamingException
	{
		String[] k = split(name);
		JCContext c = ctx();
		try {
			if (k[0].equals("attributes")) JClient.undefineAttribute(c, k[1]);
			else JClient.undefineClass(c, k[1]);
		} catch (JCException e) {
			throw NdsEntryContext.naming(e, name);
		} finally {
			c.free();
		}
	}

	/** Adds optional attributes to a class or removes them ("Object Optional Attributes"). */
	public void modifyAttributes(String name, ModificationItem[] mods) throws NamingException
	{
		String[] k = split(name);
		if (!"classes".equals(k[0]) || k[1] == null) throw new javax.naming.OperationNotSupportedException(name);
		JCContext c = ctx();
		try {
			for (int i = 0; i < mods.length; i++) {
				Attribute a = mods[i].getAttribute();
				if (!a.getID().equalsIgnoreCase("Object Optional Attributes")) {
					throw new javax.naming.OperationNotSupportedException("only optional attributes can change: " + a.getID());
				}
				String[] names = strings(a);
				if (mods[i].getModificationOp() == DirContext.REMOVE_ATTRIBUTE) JClient.modifyClass(c, k[1], null, names, null, null);
				else JClient.modifyClass(c, k[1], names, null, null, null);
			}
		} catch (JCException e) {
			throw NdsEntryContext.naming(e, name);
		} finally {
			c.free();
		}
	}

	public void modifyAttributes(String name, int op, Attributes attrs) throws NamingException
	{
		List mods = new ArrayList();
		for (NamingEnumeration e = attrs.getAll(); e.hasMore();) mods.add(new ModificationItem(op, (Attribute)e.next()));
		modifyAttributes(name, (ModificationItem[])mods.toArray(new ModificationItem[mods.size()]));
	}

	private static long number(Attributes attrs, String id) throws NamingException
	{
		Attribute a = attrs.get(id);
		return a == null || a.size() == 0 ? 0 : ((Number)a.get()).longValue();
	}

	private static byte[] octets(Attributes attrs, String id) throws NamingException
	{
		Attribute a = attrs.get(id);
		return a == null || a.size() == 0 ? null : ((NdsOctetString)a.get()).getOctetString();
	}

	private static String[] strings(Attributes attrs, String id) throws NamingException
	{
		Attribute a = attrs.get(id);
		return a == null ? new String[0] : strings(a);
	}

	private static String[] strings(Attribute a) throws NamingException
	{
		String[] s = new String[a.size()];
		for (int i = 0; i < s.length; i++) {
			Object o = a.get(i);
			s[i] = o instanceof NdsString ? ((NdsString)o).stringValue() : String.valueOf(o);
		}
		return s;
	}

	private static Attribute strings(String id, String[] values)
	{
		Attribute a = new BasicAttribute(id);
		for (int i = 0; values != null && i < values.length; i++) a.add(new com.novell.service.nds.NdsDistinguishedName(values[i]));
		return a;
	}

	/** One attribute definition. */
	static class AttributeDef extends BaseDirContext implements NdsAttributeDefinition
	{
		private final JCAttributeDef def;

		AttributeDef(JCAttributeDef def)
		{
			super(null);
			this.def = def;
		}

		public NdsAttributeDefinitionInfo getAttributeInfo()
		{
			return new NdsAttributeDefinitionInfo(def.getSyntax(), (int)def.getConstraints(), def.getLowerLimit(),
					def.getUpperLimit(), def.getAsnOneID());
		}

		public Attributes getAttributes(String name, String[] ids) throws NamingException
		{
			// The name and ids arguments are ignored. Any name gives this definition's attributes,
			// and all of them come back, whereas a JNDI DirContext resolves the name and returns
			// only the attributes listed in ids.
			BasicAttributes attrs = new BasicAttributes(true);
			attrs.put("Flags", new NdsInteger((int)def.getConstraints()));
			attrs.put("Syntax ID", new NdsInteger(def.getSyntax()));
			attrs.put("Lower Limit", new NdsInteger((int)def.getLowerLimit()));
			attrs.put("Upper Limit", new NdsInteger((int)def.getUpperLimit()));
			if (def.getAsnOneID() != null) attrs.put("ASN1Name", new NdsOctetString(def.getAsnOneID()));
			return attrs;
		}

		public Attributes getAttributes(String name) throws NamingException
		{
			return getAttributes(name, null);
		}

		public String getNameInNamespace()
		{
			return def.getName();
		}
	}

	/** One class definition. */
	static class ClassDef extends BaseDirContext implements NdsClassDefinition
	{
		private final JCClassDef def;

		ClassDef(JCClassDef def)
		{
			super(null);
			this.def = def;
		}

		public NdsClassDefinitionInfo getClassInfo()
		{
			return new NdsClassDefinitionInfo((int)def.getCharacteristics(), def.getSuperClasses(), def.getContainmentClasses(),
					def.getNamingAttributes(), def.getMandatoryAttributes(), def.getOptionalAttributes(), def.getAsnOneID());
		}

		public Attributes getAttributes(String name, String[] ids) throws NamingException
		{
			// As in AttributeDef, the name and ids arguments are ignored. Every attribute of the
			// class definition comes back for any name, whereas JNDI returns only those listed in
			// ids.
			BasicAttributes attrs = new BasicAttributes(true);
			attrs.put("Flags", new NdsInteger((int)def.getCharacteristics()));
			attrs.put(strings("Object Super Classes", def.getSuperClasses()));
			attrs.put(strings("Object Containment Classes", def.getContainmentClasses()));
			attrs.put(strings("Object Naming Attributes", def.getNamingAttributes()));
			attrs.put(strings("Object Mandatory Attributes", def.getMandatoryAttributes()));
			attrs.put(strings("Object Optional Attributes", def.getOptionalAttributes()));
			if (def.getAsnOneID() != null) attrs.put("ASN1Name", new NdsOctetString(def.getAsnOneID()));
			return attrs;
		}

		public Attributes getAttributes(String name) throws NamingException
		{
			return getAttributes(name, null);
		}

		public String getNameInNamespace()
		{
			return def.getName();
		}
	}
}
