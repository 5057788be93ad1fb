/*
 * Builds the attribute and operator list that an advanced member query can offer. The constructor
 * maps each supported NDS syntax to an operator array. getInfo reads the schema and drops hidden,
 * "[Nothing]" and "[Anything]" definitions. getNameSyntaxPairs then keeps only the attributes
 * whose syntax has an operator entry. Each kept attribute is mapped to its LDAP name and added
 * with the operators for its syntax. The attribute-to-syntax table is an instance field that
 * getInfo fills and never clears, so entries from earlier calls on the same instance stay in it.
 */
package com.novell.emframe.base;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AdvSelTypeInfo;
import com.novell.emframe.dev.AdvSelTypeInfoCallback;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MappingObject;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.fw.FwConsts;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class DGMemberQueryCallback extends AdvSelTypeInfoCallback {

	// keyed by attribute name, value is the attribute's syntax
	private Hashtable m_attribSyntaxPairs = new Hashtable();

	// maps syntax to operator array
	private Hashtable m_syntaxOps = new Hashtable();

	/**
	 * Passed to the AdvSelTypeInfo constructor; applies to any attribute added with null
	 * operators.
	 */
	private static final String m_defaultOps[] = FwConsts.AS_NDS_defaultOps;

	// Integer-type attributes (Counter, Integer, Interval)
	private static final String m_integerOps[] = FwConsts.AS_NDS_integerOps;

	private static final String m_booleanOps[] = FwConsts.AS_NDS_booleanOps;

	/**
	 * This shared empty array is non-null, so string-like syntaxes still count as supported in
	 * getNameSyntaxPairs; getInfo later turns it into null.
	 */
	private static final String m_useDefaultOps[] = new String[0]; // length 0
	// ==> use default ops

	private static final String m_booleanValues[] = { "true", "false" };

	/**
	 * Only syntaxes registered here can reach the query list, because getNameSyntaxPairs drops
	 * every attribute whose syntax has no entry.
	 */
	public DGMemberQueryCallback() {
		// fill syntax-to-syntax-op relation table
		m_syntaxOps.put(NDSSyntax.SYN_CE_STRING, m_useDefaultOps);
		m_syntaxOps.put(NDSSyntax.SYN_CI_STRING, m_useDefaultOps);
		m_syntaxOps.put(NDSSyntax.SYN_CLASS_NAME, m_useDefaultOps);
		m_syntaxOps.put(NDSSyntax.SYN_DIST_NAME, m_useDefaultOps);
		m_syntaxOps.put(NDSSyntax.SYN_EMAIL_ADDRESS, m_useDefaultOps);
		m_syntaxOps.put(NDSSyntax.SYN_NU_STRING, m_useDefaultOps);
		m_syntaxOps.put(NDSSyntax.SYN_PR_STRING, m_useDefaultOps);
		m_syntaxOps.put(NDSSyntax.SYN_TEL_NUMBER, m_useDefaultOps);
		m_syntaxOps.put(NDSSyntax.SYN_COUNTER, m_integerOps);
		m_syntaxOps.put(NDSSyntax.SYN_INTEGER, m_integerOps);
		m_syntaxOps.put(NDSSyntax.SYN_INTERVAL, m_integerOps);
		m_syntaxOps.put(NDSSyntax.SYN_BOOLEAN, m_booleanOps);
	}

	/**
	 * Returns null, not a partial result, when the schema cannot be read.
	 */
	public AdvSelTypeInfo getInfo(TaskContext context, String types[],
			String auxTypes[]) {
		AdvSelTypeInfo typeInfo = new AdvSelTypeInfo(m_defaultOps);

		AttributeDefinition allAttrDefs[] = null;
		try {
			AuthenticationBroker broker = context.getAuthenticationBroker();
			ObjectEntry oeRoot = (ObjectEntry) broker
					.getAPIObject("NDSNamespace");

			NDSNamespace ns = (NDSNamespace) oeRoot.getNamespace();
			SchemaDefinition sd = ns.getSchemaDefinition(oeRoot);
			AttributeDefinition[] ads = sd.getAttributeDefinitions();
			
			Vector v = new Vector();
			// Pseudo-attributes "[Nothing]" and "[Anything]" are filtered by name alongside hidden
			// definitions.
			for (int i = 0; i < ads.length; i++) {
				if (!ads[i].isHidden() && 
					!ads[i].getName().equals("[Nothing]") &&
						!ads[i].getName().equals("[Anything]")) {
					v.add(ads[i]);
				}
			}
			
			// Copies the kept definitions into an array sized to the filtered count.
			allAttrDefs = new AttributeDefinition[v.size()];
			for (int i = 0; i < v.size(); i++) {
				allAttrDefs[i] = (AttributeDefinition) v.elementAt(i);
			}
		} catch (Exception e) {
			D.log("DGMemberQueryCallback.getInfo: exception getting schema class definitions. e = "
							+ e.toString());
			return null;
		}

		// build attrib syntax pair table
		getNameSyntaxPairs(allAttrDefs, m_attribSyntaxPairs);

		if (m_attribSyntaxPairs == null || m_syntaxOps == null) {
			return typeInfo;
		}
		
		String ndapAttribName = null;
		Syntax syntax = NDSSyntax.SYN_UNKNOWN;

		Enumeration myenum = m_attribSyntaxPairs.keys();
		MappingObject mappingObject = context.getDirUtils().getMappingObject();

		while (myenum.hasMoreElements()) {
			ndapAttribName = (String) myenum.nextElement();
			// Empty or null names are skipped before any lookup.
			if ((ndapAttribName == null) || (ndapAttribName.length() <= 0)) {
				continue;
			}

			syntax = (Syntax) m_attribSyntaxPairs.get(ndapAttribName);
			
			// Only the first returned LDAP name is used; an attribute with no LDAP mapping gets an
			// empty array and is skipped below.
			String ldapAttribName[] = mappingObject.NDSAttributeToLDAP(ndapAttribName);
			
			if ((syntax == null) || (ldapAttribName.length == 0)) {
				D.log("getInfo:  skipping attrib=" + ndapAttribName
						+ ". syntax is null...");
				continue;
			}

			String[] ops = (String[]) m_syntaxOps.get(syntax);

			// check for a no-attribute syntax
			if (ops != null && ops.length == 0) {
				ops = null; // null ==> use default ops
			}

			// Boolean attributes also get the fixed value choices "true" and "false".
			if (syntax == NDSSyntax.SYN_BOOLEAN) {
				typeInfo.addAttribute(ldapAttribName[0], ops, m_booleanValues);
			} else {
				typeInfo.addAttribute(ldapAttribName[0], ops);
			}
		}

		return typeInfo;
	}

	// cache all of NDS available attribute name/syntax pair info
	private void getNameSyntaxPairs(AttributeDefinition[] ad, Hashtable asp) {
		if (ad == null || asp == null) {
			return;
		}

		String attrib = null;
		Syntax syntax = NDSSyntax.SYN_UNKNOWN;
		for (int i = 0; i < ad.length; i++) {
			try {
				attrib = ad[i].getName();
				syntax = ad[i].getSyntax();
				// An Integer-syntax attribute is stored with its syntax and later gets
				// m_integerOps; an attribute whose syntax has no entry is never stored.
				if (syntax != null && m_syntaxOps.get(syntax) != null) {
					asp.put(attrib, syntax);
				}
			} catch (Exception e) {
				D.log("NDSTypeInfoCallback.getNameSyntaxPairs: exception getting attribute name/syntax. e = "
								+ e.toString());
			}
		}
	}

}
