/*
 * Part of the stand-in for the maker's JNDI provider (com.novell.service.nds.naming): turns an
 * RFC 1960 search filter ("(&(Object Class=User)(CN=j*))") into the directory client library's
 * search expression. The names _BaseClass and _RDN (also written BaseClass and Name) test an
 * entry's base class and its name; objectClass (LDAP's name) is Object Class. The directory client
 * stand-in's JClient also reads dynamic groups' member queries with it.
 */
package com.novell.service.nds.naming;

import com.novell.service.nds.NdsCaseIgnoreString;
import java.util.ArrayList;
import java.util.List;
import javax.naming.NamingException;
import javax.naming.directory.InvalidSearchFilterException;
import novell.jclient.JCCIstringValue;
import novell.jclient.JCClassnameValue;
import novell.jclient.JCContext;
import novell.jclient.JCException;
import novell.jclient.JCSearchExp;
import novell.jclient.JCSearchSubExp;
import novell.jclient.JCTimestamp;
import novell.jclient.JCValue;

public class FilterParser
{
	private final JCContext ctx;
	private final String filter;
	private int pos;

	public FilterParser(JCContext ctx, String filter)
	{
		this.ctx = ctx;
		this.filter = filter.trim();
	}

	public JCSearchExp parse() throws NamingException
	{
		// A filter that does not start with "(" is read as one bare item such as "CN=j*", which
		// RFC 1960 does not allow.
		JCSearchExp e = filter.startsWith("(") ? item() : simple(filter);
		if (pos < filter.length() && filter.startsWith("(")) throw new InvalidSearchFilterException(filter);
		return e;
	}

	private JCSearchExp item() throws NamingException
	{
		expect('(');
		JCSearchExp e;
		char c = filter.charAt(pos);
		if (c == '&' || c == '|' || c == '!') {
			pos++;
			List subs = new ArrayList();
			while (pos < filter.length() && filter.charAt(pos) == '(') subs.add(item());
			if (subs.isEmpty() || (c == '!' && subs.size() != 1)) throw new InvalidSearchFilterException(filter);
			JCSearchSubExp sub = new JCSearchSubExp((JCSearchExp[])subs.toArray(new JCSearchExp[subs.size()]));
			e = new JCSearchExp(c == '|' ? 1 : c == '&' ? 2 : 3, sub);
		}
		else {
			int depth = 0;
			int start = pos;
			while (pos < filter.length() && (filter.charAt(pos) != ')' || depth > 0)) {
				// A backslash skips the next character, so an escaped ")" stays inside the item;
				// the backslash itself is kept in the value passed on.
				if (filter.charAt(pos) == '\\') pos++;
				pos++;
			}
			e = simple(filter.substring(start, pos));
		}
		expect(')');
		return e;
	}

	private void expect(char c) throws InvalidSearchFilterException
	{
		if (pos >= filter.length() || filter.charAt(pos) != c) throw new InvalidSearchFilterException(filter);
		pos++;
	}

	private JCSearchExp simple(String item) throws NamingException
	{
		int eq = item.indexOf('=');
		if (eq <= 0) throw new InvalidSearchFilterException(item);
		int op = 7;
		String attr = item.substring(0, eq);
		char last = attr.charAt(attr.length() - 1);
		if (last == '~' || last == '>' || last == '<') {
			op = last == '~' ? 10 : last == '>' ? 8 : 9;
			attr = attr.substring(0, attr.length() - 1);
		}
		attr = attr.trim();
		String value = item.substring(eq + 1);
		if (attr.equalsIgnoreCase("BaseClass") || attr.equalsIgnoreCase("Name")) {
			// the browser's spelling: "(BaseClass = User)", "(Name = j*)"
			attr = attr.equalsIgnoreCase("Name") ? "_RDN" : "_BaseClass";
			value = value.trim();
		}
		if (attr.equalsIgnoreCase("objectClass")) attr = "Object Class";
		JCTimestamp ts = new JCTimestamp();
		if (attr.equalsIgnoreCase("_BaseClass")) return new JCSearchExp(new JCClassnameValue("", 17, 0, ts, value));
		if (attr.equalsIgnoreCase("_RDN")) return new JCSearchExp(new JCCIstringValue("", 16, 0, ts, value));
		// Only a lone "*" becomes a presence test; a value such as "j*" is passed on whole, not
		// split into the parts of an RFC 1960 substring filter.
		if (op == 7 && value.equals("*")) return new JCSearchExp(new JCCIstringValue(attr, 15, 0, ts, ""));
		JCValue v;
		try {
			v = Values.fromNds(attr, Values.syntaxOf(ctx, attr), new NdsCaseIgnoreString(value));
		} catch (JCException e) {
			throw NdsEntryContext.naming(e, attr);
		} catch (NamingException e) {
			v = new JCCIstringValue(attr, 0, 0, ts, value);
		} catch (RuntimeException e) {
			v = new JCCIstringValue(attr, 0, 0, ts, value);
		}
		v.operation = op;
		return new JCSearchExp(v);
	}
}
