/*
 * Converts tagged name values between two-element value lists, with the DN at index 0 and the
 * integer at 1, and external forms: a Vector, a '#' string or a GSER string starting with '{'. The
 * encoding given at construction selects the list syntax and the form toString writes. Parsing
 * works out the form from the input itself.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.BackLinkFacade;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 *	Strategy class for the "Tagged Name" syntax.
 */
final	class	TaggedNameStrategy
	extends		ListStrategy
{
  // 1 selects the LDAP '#' form, 2 the GSER form
  private int encoding;

  public TaggedNameStrategy( int encoding ) {
    this.encoding = encoding;
  }

	public	ValueComponent	createValueComponent()
	{
      ValueList vl;
      if( encoding == 1 )
	  vl = new ValueList( LDAPSyntax.SYN_TAGGED_NAME );
      else
	  vl = new ValueList( LDAPSyntax.SYN_NVDS_TAGGED_NAME );

	  vl.initList( LDAPSyntax.SYN_DN.createValueComponent());
	  vl.initList( LDAPSyntax.SYN_INTEGER.createValueComponent());

	  return	vl;
	}

  public ValueComponent createValueComponent(Object value) throws ComponentCreationException {

      Long taggedinteger = null;
      String taggeddn = null;
      ValueList vl;

      if(encoding == 1)
	  vl = new ValueList(LDAPSyntax.SYN_TAGGED_NAME);
      else
	  vl = new ValueList(LDAPSyntax.SYN_NVDS_TAGGED_NAME);

      if( value instanceof Vector) {

	  Vector complist = (Vector)value;

	  if(complist.size() != 2) {
	      throw new ComponentCreationException();
	  }

	  synchronized( complist ) {
	      Enumeration e = complist.elements();
	      while (e.hasMoreElements()) {
		  Object comp = e.nextElement();

		  // Components are matched by type, so the Vector may hold its Long and String in either
		  // order. Other element types leave a field null, and a second Long or String replaces
		  // the first.
		  if(comp instanceof Long)
		      taggedinteger = (Long)comp;
		  else if(comp instanceof String)
		      taggeddn = (String)comp;
	      }
	  }

      } else if(value instanceof String) {

          String str = (String)value;

	  if( str.charAt(0) == '{' ) {

		GSERValue gval = new GSERValue( str );
		taggedinteger = new Long( (String)gval.get( "type" ));
		taggeddn = (String)gval.get( "dn" );

	  } else {	// gser above else below

		/***
		* still fails where a name contains an escaped '#'
		***/
      		StringTokenizer st = new StringTokenizer(str, "#");

		// The '#' form puts the integer first, so "5#cn=a" gives integer 5 and DN "cn=a". An empty
		// part or a DN containing '#' changes the token count and is rejected.
		if(st.countTokens() != 2) {
		  throw new ComponentCreationException();
		}

		taggedinteger = new Long(st.nextToken());
		taggeddn = st.nextToken();

	  }	// gser above else here
      } else {
	throw new ComponentCreationException();
      }

      vl.initList( LDAPSyntax.SYN_DN.createValueComponent( taggeddn ));
      vl.initList( LDAPSyntax.SYN_INTEGER.createValueComponent( taggedinteger ));

      return vl;
  }

	public	Object	createFacade( ValueComponent comp )
		throws 		IncompatibleComponentException
	{
		return	new BackLinkFacade( (ValueList)comp );
	}

  public String	toString( ValueComponent vc ) {
      if(vc instanceof ValueList ) {

	  ValueList vl = (ValueList)vc;
	  // Encoding 1 writes integer#dn, the order the '#' branch parses, even though the list stores
	  // the DN first.
	  if(encoding != 2)
	      // taggedinteger#taggedname
	      return vl.getElementAt(1).toString()
		  + "#" + vl.getElementAt(0).toString();
	  else {
	      String taggeddn = vl.getElementAt(0).toString();
	      // Quotes in the DN are doubled for GSER, giving for example { type 5, dn "cn=a" }.
	      taggeddn = taggeddn.replaceAll("\"", "\"\"");
	      return "{ type " + vl.getElementAt(1)
		  + ", dn \"" + taggeddn + "\" }";
	  }
      }

      return vc.toString();
  }
}

// end of TaggedNameStrategy.java
