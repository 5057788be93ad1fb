/*
 * Part of the stand-in for the maker's JNDI provider (com.novell.service.nds.naming): turns the
 * directory client library's values (novell.jclient) into the provider's Nds* values and back,
 * by the attribute's syntax.
 */
package com.novell.service.nds.naming;

import com.novell.service.nds.NdsAttributeValue;
import com.novell.service.nds.NdsBoolean;
import com.novell.service.nds.NdsCaseExactString;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsClassName;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsEMailAddress;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsNetAddress;
import com.novell.service.nds.NdsObjectACL;
import com.novell.service.nds.NdsOctetList;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.nds.NdsPath;
import com.novell.service.nds.NdsStream;
import com.novell.service.nds.NdsString;
import com.novell.service.nds.NdsTime;
import com.novell.service.nds.NdsTypedName;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.InvalidAttributeValueException;
import javax.naming.directory.ModificationItem;
import novell.jclient.*;

final class Values
{
	private Values()
	{
	}

	/** Attributes from values; stream contents are read through the context when one is given. */
	static Attributes toAttributes(JCContext ctx, JCValue[] values) throws JCException, NamingException
	{
		BasicAttributes attrs = new BasicAttributes(true);
		for (int i = 0; values != null && i < values.length; i++) {
			Attribute a = attrs.get(values[i].attributeName);
			if (a == null) {
				a = new SyntaxAttribute(values[i].attributeName, values[i].syntax);
				attrs.put(a);
			}
			a.add(toNds(ctx, values[i]));
		}
		return attrs;
	}

	/** An attribute that knows its syntax, as the client's are: its syntax definition holds the syntax's "ID". */
	static class SyntaxAttribute extends BasicAttribute
	{
		private final int syntax;

		SyntaxAttribute(String id, int syntax)
		{
			super(id);
			this.syntax = syntax;
		}

		public javax.naming.directory.DirContext getAttributeSyntaxDefinition()
		{
			return new BaseDirContext(null) {
				public Attributes getAttributes(String name, String[] ids)
				{
					// The name and ids arguments are ignored. Any name and any ids give the one
					// "ID" attribute, whereas a JNDI DirContext would resolve the name and filter
					// by ids.
					return new BasicAttributes("ID", new NdsInteger(syntax), true);
				}
			};
		}
	}

	static Object toNds(JCContext ctx, JCValue v) throws JCException, NamingException
	{
		switch (v.syntax) {
			case 1: return new NdsDistinguishedName(((JCDistnameValue)v).getDistname());
			case 2: return new NdsCaseExactString(((JCCEstringValue)v).getString());
			case 3: return new NdsCaseIgnoreString(((JCCIstringValue)v).getString());
			case 4: return new NdsCaseIgnoreString(((JCPRstringValue)v).getString());
			case 5: return new NdsCaseIgnoreString(((JCNUstringValue)v).getString());
			case 7: return new NdsBoolean(((JCBooleanValue)v).getState());
			case 8: case 22: case 27: return new NdsInteger((int)v.toNumber());
			case 9: return new NdsOctetString(((JCOctetstringValue)v).getOctets());
			case 10: return new NdsCaseIgnoreString(((JCTelnumberValue)v).getTelnumber());
			case 12: {
				JCNetworkAddress a = ((JCNetaddressValue)v).getAddress();
				return new NdsNetAddress(a.getType(), a.getAddress());
			}
			case 13: return new NdsOctetList(((JCOctetlistValue)v).getOctetstrings());
			case 14: return new NdsEMailAddress(((JCEmailValue)v).getType(), ((JCEmailValue)v).getAddress());
			case 15: {
				JCPathValue p = (JCPathValue)v;
				return new NdsPath(p.getNameSpace(), p.getVolumeDN(), p.getVolumePath());
			}
			case 17: {
				JCAclValue a = (JCAclValue)v;
				return new NdsObjectACL(a.getAttributeName(), a.getTrusteeDN(), a.getPrivileges());
			}
			case 19: return new NdsInteger(((JCTimestampValue)v).getSeconds());
			case 20: return new NdsClassName(((JCClassnameValue)v).getClassname());
			case 21: return new NdsStream(new java.io.ByteArrayInputStream(ctx != null ? readStream(ctx, v.attributeName) : new byte[0]));
			case 24: return new NdsTime(((JCTimeValue)v).getTime());
			case 25: {
				JCTypednameValue t = (JCTypednameValue)v;
				return new NdsTypedName(t.getEntryDN(), t.getLevel(), t.getInterval());
			}
			default: return new NdsCaseIgnoreString(v.toString());
		}
	}

	private static byte[] readStream(JCContext ctx, String attr) throws JCException, NamingException
	{
		long size = JClient.openStream(ctx, attr, 1);
		try {
			byte[] buf = new byte[(int)size];
			for (long pos = 0; pos < size;) {
				byte[] part = new byte[(int)(size - pos)];
				long n = JClient.readStream(ctx, pos, part.length, part);
				if (n <= 0) break;
				System.arraycopy(part, 0, buf, (int)pos, (int)n);
				pos += n;
			}
			return buf;
		} finally {
			JClient.closeStream(ctx);
		}
	}

	static int syntaxOf(JCContext ctx, String attr) throws JCException
	{
		return JClient.readAttributeDef(ctx, 1, new String[] { attr })[0].getSyntax();
	}

	/** The values of attributes as changes of one kind (2 add, 3 remove). */
	static JCValue[] toJC(JCContext ctx, Attributes attrs, int op) throws JCException, NamingException
	{
		List l = new ArrayList();
		for (NamingEnumeration e = attrs.getAll(); e.hasMore();) {
			Attribute a = (Attribute)e.next();
			int syntax = syntaxOf(ctx, a.getID());
			for (int i = 0; i < a.size(); i++) {
				JCValue v = fromNds(a.getID(), syntax, a.get(i));
				v.operation = syntax == 21 ? 0 : op;
				l.add(v);
			}
		}
		return (JCValue[])l.toArray(new JCValue[l.size()]);
	}

	static JCValue clear(String attr)
	{
		return new JCUnknownValue(attr, 6, 0, null, null);
	}

	static JCValue remove(String attr)
	{
		return new JCUnknownValue(attr, 1, 0, null, null);
	}

	static JCValue fromNds(String attr, int syntax, Object o) throws NamingException
	{
		JCTimestamp ts = new JCTimestamp();
		String s = o instanceof NdsString ? ((NdsString)o).stringValue() : String.valueOf(o);
		try {
			switch (syntax) {
				case 1: return new JCDistnameValue(attr, 0, 0, ts, s);
				case 2: return new JCCEstringValue(attr, 0, 0, ts, s);
				case 3: return new JCCIstringValue(attr, 0, 0, ts, s);
				case 4: return new JCPRstringValue(attr, 0, 0, ts, s);
				case 5: return new JCNUstringValue(attr, 0, 0, ts, s);
				case 6: return new JCCIlistValue(attr, 0, 0, ts, s.split("\\$"));
				case 7: return new JCBooleanValue(attr, 0, 0, ts, o instanceof NdsBoolean ? ((NdsBoolean)o).booleanValue()
						: Boolean.valueOf(s).booleanValue());
				case 8: return new JCIntegerValue(attr, 0, 0, ts, number(o, s));
				case 9: return new JCOctetstringValue(attr, 0, 0, ts, o instanceof NdsOctetString ? ((NdsOctetString)o).getOctetString()
						: o instanceof byte[] ? (byte[])o : s.getBytes("UTF-8"));
				case 10: return new JCTelnumberValue(attr, 0, 0, ts, s);
				case 12: {
					NdsNetAddress a = (NdsNetAddress)o;
					return new JCNetaddressValue(attr, 0, 0, ts, new JCNetworkAddress((int)a.getType(), a.getAddress()));
				}
				case 13: return new JCOctetlistValue(attr, 0, 0, ts, ((NdsOctetList)o).getOctetList());
				case 14: {
					NdsEMailAddress m = (NdsEMailAddress)o;
					return new JCEmailValue(attr, 0, 0, ts, m.getAddress(), (int)m.getType());
				}
				case 15: {
					NdsPath p = (NdsPath)o;
					return new JCPathValue(attr, 0, 0, ts, p.getVolumeName(), p.getPath(), p.getNameSpaceType());
				}
				case 17: {
					NdsObjectACL a = (NdsObjectACL)o;
					return new JCAclValue(attr, 0, 0, ts, a.getProtectedAttrName(), a.getSubjectName(), a.getPrivileges());
				}
				case 18: return new JCPostaladdressValue(attr, 0, 0, ts, s.split("\\$"));
				case 20: return new JCClassnameValue(attr, 0, 0, ts, s);
				case 21: return new JCStreamValue(attr, 0, 0, ts);
				case 22: return new JCCounterValue(attr, 0, 0, ts, number(o, s));
				case 24: return new JCTimeValue(attr, 0, 0, ts, o instanceof NdsTime ? ((NdsTime)o).getTime() : number(o, s));
				case 25: {
					NdsTypedName t = (NdsTypedName)o;
					return new JCTypednameValue(attr, 0, 0, ts, t.getObjectName(), (int)t.getLevel(), (int)t.getInterval());
				}
				case 27: return new JCIntervalValue(attr, 0, 0, ts, number(o, s));
				default: throw new InvalidAttributeValueException("values of syntax " + syntax + " cannot be written: " + attr);
			}
		} catch (ClassCastException e) {
			throw new InvalidAttributeValueException("wrong value for " + attr + ": " + o);
		} catch (IOException e) {
			throw new InvalidAttributeValueException(e.toString());
		}
	}

	private static long number(Object o, String s)
	{
		return o instanceof Number ? ((Number)o).longValue() : Long.parseLong(s.trim());
	}

	/** Writes the contents of stream values once the attributes are in place. */
	static void writeStreams(JCContext ctx, ModificationItem[] mods) throws JCException, NamingException
	{
		for (int i = 0; i < mods.length; i++) {
			Attribute a = mods[i].getAttribute();
			if (mods[i].getModificationOp() == javax.naming.directory.DirContext.REMOVE_ATTRIBUTE || a.size() == 0
					|| !(a.get(0) instanceof NdsStream)) continue;
			try {
				InputStream in = ((NdsStream)a.get(0)).getInputStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
				byte[] data = out.toByteArray();
				JClient.openStream(ctx, a.getID(), 2);
				try {
					JClient.writeStream(ctx, 0, data.length, data);
				} finally {
					JClient.closeStream(ctx);
				}
			} catch (IOException e) {
				throw new InvalidAttributeValueException(e.toString());
			}
		}
	}
}
