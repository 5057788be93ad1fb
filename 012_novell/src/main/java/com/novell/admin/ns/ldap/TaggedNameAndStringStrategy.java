/*
 * Converts values of the tagged name and string syntax between three-element value lists and their
 * external forms: a Vector, a '#' string or a GSER string. Each list holds the integer at index 0,
 * the DN at 1 and the directory string at 2, and toString and isWithinBounds read it back by those
 * indexes. The encoding chosen at construction picks the list syntax and the form toString writes.
 * Parsing ignores it and detects GSER by a leading '{'.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.PathFacade;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * 	Strategy class for the "Tagged Name And String" syntax.
 */
final	class	TaggedNameAndStringStrategy
	extends		ListStrategy
{
  // 1 selects the LDAP '#' form, 2 the GSER form
  private int encoding;

  /**
   * Any value other than 1 makes created lists use the NVDS syntax, and any value other than 2
   * makes toString write the '#' form.
   */
  public TaggedNameAndStringStrategy( int encoding ) {
    this.encoding = encoding;
  }

	public	ValueComponent	createValueComponent()
	{
    ValueList vl;
    if(encoding == 1)
      vl = new ValueList( LDAPSyntax.SYN_TAGGED_NAME_AND_STRING);
    else
      vl = new ValueList( LDAPSyntax.SYN_NVDS_TAGGED_NAME_AND_STRING);

		vl.initList( LDAPSyntax.SYN_INTEGER.createValueComponent());
		vl.initList( LDAPSyntax.SYN_DN.createValueComponent());
		vl.initList( LDAPSyntax.SYN_DIRECTORY_STRING.createValueComponent());

		return	vl;
	}

  public ValueComponent createValueComponent(Object value) throws ComponentCreationException {

      Long taggedinteger = null;
      String taggeddn = null;
      String str = null;
      ValueList vl;

      if(encoding == 1)
	  vl = new ValueList(LDAPSyntax.SYN_TAGGED_NAME_AND_STRING);
      else
	  vl = new ValueList(LDAPSyntax.SYN_NVDS_TAGGED_NAME_AND_STRING);

      if( value instanceof Vector) {

	  Vector complist = (Vector)value;

	  if(complist.size() != 3) {
	      throw new ComponentCreationException();
	  }

	  synchronized( complist ) {
	      Enumeration e = complist.elements();
	      while (e.hasMoreElements()) {
		  Object comp = e.nextElement();

		  // Components are matched by type rather than position: the Long becomes the integer, the
		  // first String the DN and the second String the text, so the DN must come before the
		  // text. Elements of other types are skipped and leave their field null.
		  if(comp instanceof Long)
		      taggedinteger = (Long)comp;
		  else if(comp instanceof String) {
		      if(taggeddn == null)
			  taggeddn = (String)comp;
		      else
			  str = (String)comp;
		  }
	      }
	  }

      } else if(value instanceof String) {

	  String strval = (String)value;

	  if( strval.charAt(0) == '{' ) {

	      GSERValue gval = new GSERValue( strval );
	      taggedinteger = new Long((String)gval.get("type"));
	      taggeddn = (String)gval.get("dn");
	      str = (String)gval.get("value");

	  }
          else {	// gser above else below

	      /***
	      * still fails for a name that contains an escaped '#'
	      ***/
	      StringTokenizer st = new StringTokenizer(strval, "#");

	      // StringTokenizer drops the empty token before a leading '#', so "#5#text" yields only
	      // "5" and "text". The DN is set empty and the integer is read from the first token.
	      if(strval.charAt(0) == '#')
		taggeddn = "";
	      else {
		// Otherwise the form is dn#integer#string, so "cn=a#5#text" gives DN "cn=a", integer 5 and
		// string "text". A part containing '#' changes the token count and is rejected.
		if(st.countTokens() != 3) {
		  throw new ComponentCreationException();
		}
		taggeddn = st.nextToken();
	      }
	      taggedinteger = new Long(st.nextToken());
	      str = st.nextToken();
	  }	// gser above else here
      } else {
	throw new ComponentCreationException();
      }

      vl.initList( LDAPSyntax.SYN_INTEGER.createValueComponent( taggedinteger ));
      vl.initList( LDAPSyntax.SYN_DN.createValueComponent( taggeddn ));
      vl.initList( LDAPSyntax.SYN_DIRECTORY_STRING.createValueComponent( str ));

      return vl;
  }

	public	Object	createFacade( ValueComponent comp )
		throws 		IncompatibleComponentException
	{
		return	new PathFacade( (ValueList)comp );
	}

	public	boolean	isWithinBounds( 
		ValueComponent 	comp, 
		long 			lowerBound,
		long			upperBound )
	{
		// Only lists of the LDAP tagged name and string syntax pass these checks, and any other
		// list, including the NVDS variant, throws AdminError.
		if( comp instanceof ValueList == false)
		{
			throw new AdminError(
				1, getClass() );
		}

		ValueList vl = (ValueList)comp;
		if( vl.getSyntax() != LDAPSyntax.SYN_TAGGED_NAME_AND_STRING )
		{
			throw new AdminError(
				1, getClass() );
		}

		// Element 2 holds the string component.
		StringValue	v = (StringValue)vl.getElementAt(2);
		return	v.isWithinBounds( lowerBound, upperBound );
	}

	private static	final	int		WITHIN_BOUNDS = 1;

  public String	toString( ValueComponent vc ) {

      if(vc instanceof ValueList) {
	  ValueList vl = (ValueList)vc;
	  // Encoding 1 writes dn#integer#string, the same order the '#' branch parses, so the output
	  // reads back while no part contains '#'.
	  if(encoding != 2) {
	      // taggedname#taggedinteger#taggedstring
	      return vl.getElementAt(1)
		  + "#" + vl.getElementAt(0)
		  + "#" + vl.getElementAt(2);
	  }
	  else {
	      String taggeddn = vl.getElementAt(1).toString();
	      // Embedded quotes are doubled for GSER, so tag 5, DN cn=a and text x become { type 5, dn
	      // "cn=a", value "x" }.
	      taggeddn = taggeddn.replaceAll("\"", "\"\"");
	      String str = vl.getElementAt(2).toString();
	      str = str.replaceAll("\"", "\"\"");
	      return "{ type " + vl.getElementAt(0)
		  + ", dn \"" + taggeddn
		  + "\", value \"" + str + "\" }";
	  }
      }

      return vc.toString();
  }
}

// end of TaggedNameAndStringStrategy.java
