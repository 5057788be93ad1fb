/*
 * Converts tagged string values between two-element value lists, with the integer tag at index 0
 * and the directory string at 1, and a Vector, '#' string or GSER string. The encoding passed at
 * construction chooses the list syntax and the form toString writes. Parsing detects GSER by a
 * leading '{' whatever the encoding.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.EmailAddressFacade;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 *	Strategy class for the "Tagged String" syntax.
 */
final	class	TaggedStringStrategy
	extends		ListStrategy
{
  // 1 selects the LDAP '#' form, 2 the GSER form
  private int encoding;

  public TaggedStringStrategy( int encoding ) {
    this.encoding = encoding;
  }

	public	ValueComponent	createValueComponent()
	{
      ValueList vl;
      if( encoding == 1 )
	  vl = new ValueList( LDAPSyntax.SYN_TAGGED_STRING );
      else
	  vl = new ValueList( LDAPSyntax.SYN_NVDS_TAGGED_STRING );

	  vl.initList( LDAPSyntax.SYN_INTEGER.createValueComponent());
	  vl.initList( LDAPSyntax.SYN_DIRECTORY_STRING.createValueComponent());

	  return	vl;
	}

  public ValueComponent createValueComponent(Object value) throws ComponentCreationException {

      ValueList vl;
      Long taggedinteger = null;
      String str = null;

      if( encoding == 1 )
	  vl = new ValueList( LDAPSyntax.SYN_TAGGED_STRING );
      else
	  vl = new ValueList( LDAPSyntax.SYN_NVDS_TAGGED_STRING );

      if( value instanceof Vector ) {

          Vector vc = (Vector)value;

  	  if( vc.size() != 2) {
	      throw new ComponentCreationException();
	  }

	  synchronized( vc ) {
	      Enumeration e = vc.elements();
	      while (e.hasMoreElements()) {
		  Object o = e.nextElement();

		  // Matching is by type: the Long becomes the tag and the String the text, in either
		  // order. Elements of other types leave their field null.
		  if(o instanceof Long) {
		      taggedinteger = (Long)o;
		  }
		  else if(o instanceof String)
		      str = (String)o;
	      }
	  }

      } else if(value instanceof String) {

	  String strval = (String)value;

	  // An empty input string fails here, with StringIndexOutOfBoundsException from charAt.
	  if( strval.charAt(0) == '{' ) {

		GSERValue gval = new GSERValue( strval );
		taggedinteger = new Long( (String)gval.get( "type" ));
		str = (String)gval.get( "value" );

	  } else {	// gser above else below

		// Expects integer#text, so "7#hello" gives tag 7 and text "hello". Text containing '#', or
		// an empty part, changes the token count and throws. new Long throws NumberFormatException
		// for a non-numeric tag.
		StringTokenizer st = new StringTokenizer((String)value, "#");

		if(st.countTokens() != 2) {
		  throw new ComponentCreationException();
		}

		taggedinteger = new Long(st.nextToken());
		str = st.nextToken();

	  }	// gser above else here
      } else {
	throw new ComponentCreationException();
      }

      vl.initList(LDAPSyntax.SYN_INTEGER.createValueComponent( taggedinteger ));
      vl.initList(LDAPSyntax.SYN_DIRECTORY_STRING.createValueComponent( str ));

      return vl;
  }

	public	Object	createFacade( ValueComponent comp )
		throws 		IncompatibleComponentException
	{
		return	new EmailAddressFacade( (ValueList)comp );
	}

  public String	toString( ValueComponent vc ) {
      if(vc instanceof ValueList ) {

	  ValueList vl = (ValueList)vc;
	  if(encoding != 2)
	      // taggedinteger#taggedstring
	      return vl.getElementAt(0).toString()
		  + "#" + vl.getElementAt(1).toString();
	  else {
	      // Embedded quotes are doubled, so the text say "x" with tag 7 is written as { type 7,
	      // value "say ""x""" }.
	      String str = vl.getElementAt(1).toString().replaceAll("\"", "\"\"");
	      return "{ type " + vl.getElementAt(0)
		  + ", value \"" + str + "\" }";
	  }

      }

      return vc.toString();
  }
}


// end of TaggedStringStrategy.java
