/*
 * Converts typed name values between three-element lists and a Vector, '#' string or GSER string.
 * Each list holds the DN at 0, followed by the level and interval integers. The encoding set at
 * construction picks the list syntax and the form toString writes. Parsing tells GSER apart by a
 * leading '{' whatever the encoding.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.TypedNameFacade;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * 	Strategy class for the "Typed Name" syntax.
 */
final	class	TypedNameStrategy
	extends		ListStrategy
{
  // 1 selects the LDAP '#' form, 2 the GSER form
  private int encoding;

  public TypedNameStrategy( int encoding ) {
    this.encoding = encoding;
  }

	public	ValueComponent	createValueComponent()
	{
      ValueList vl;
      if( encoding == 1 )
	  vl = new ValueList( LDAPSyntax.SYN_TYPED_NAME );
      else
	  vl = new ValueList( LDAPSyntax.SYN_NVDS_TYPED_NAME );

	  vl.initList( LDAPSyntax.SYN_DN.createValueComponent());
	  vl.initList( LDAPSyntax.SYN_INTEGER.createValueComponent());
	  vl.initList( LDAPSyntax.SYN_INTEGER.createValueComponent());

	  return	vl;
	}

  public ValueComponent createValueComponent(Object value) throws ComponentCreationException {

      String typeddn = null;
      Long typedlevel = null;
      Long typedinterval = null;
      ValueList vl;

      if(encoding == 1)
	  vl = new ValueList(LDAPSyntax.SYN_TYPED_NAME);
      else
	  vl = new ValueList(LDAPSyntax.SYN_NVDS_TYPED_NAME);

      if( value instanceof Vector) {

	  Vector complist = (Vector)value;

	  if(complist.size() != 3) {
	      throw new ComponentCreationException();
	  }

	  synchronized( complist ) {
	      Enumeration e = complist.elements();
	      while (e.hasMoreElements()) {
		  Object comp = e.nextElement();

		  if(comp instanceof String)
		      typeddn = (String)comp;
		  else if(comp instanceof Long) {
		      // The String becomes the DN wherever it sits, but the two Longs are told apart only
		      // by order: the first is the level and the second the interval.
		      if(typedlevel == null)
			  typedlevel = (Long)comp;
		      else
			  typedinterval = (Long)comp;
		  }
	      }
	  }

      } else if(value instanceof String) {

	  String str = (String)value;

	  if( str.charAt(0) == '{' ) {

	      GSERValue gval = new GSERValue( str );
	      typeddn = (String)gval.get( "dn" );
	      typedlevel = new Long((String)gval.get("level"));
	      typedinterval = new Long((String)gval.get("interval"));

	  } else {	// gser above else below

	    StringTokenizer st = new StringTokenizer((String)value, "#");

		// StringTokenizer drops the empty token before a leading '#', so "#1#60" yields "1" and
		// "60" and the DN is set empty. Otherwise "cn=a#1#60" gives DN "cn=a", level 1 and
		// interval 60. Too few tokens make nextToken throw NoSuchElementException.
		if(((String)value).charAt(0) == '#')
	  	typeddn = "";
	    else
	  	typeddn = st.nextToken();

	    typedlevel = new Long(st.nextToken());
	    typedinterval = new Long(st.nextToken());

	  }	// gser above else here
      } else {
	throw new ComponentCreationException();
      }

      vl.initList(LDAPSyntax.SYN_DN.createValueComponent( typeddn ));
      vl.initList(LDAPSyntax.SYN_INTEGER.createValueComponent( typedlevel ));
      vl.initList(LDAPSyntax.SYN_INTEGER.createValueComponent( typedinterval ));

      return vl;
  }

	public	Object	createFacade( ValueComponent comp )
		throws 		IncompatibleComponentException
	{
		return	new TypedNameFacade( (ValueList)comp );
	}

  public String	toString( ValueComponent vc ) {
      if(vc instanceof ValueList) {
	  ValueList vl = (ValueList)vc;
	  // Encoding 1 writes dn#level#interval, the order the '#' branch reads.
	  if(encoding != 2)
	      return vl.getElementAt(0)
		  + "#" + vl.getElementAt(1)
		  + "#" + vl.getElementAt(2);
	  else {
	      String typeddn = vl.getElementAt(0).toString();
	      // GSER output lists level and interval before the quoted DN, with quotes in the DN
	      // doubled, for example { level 1, interval 60, dn "cn=a" }.
	      typeddn = typeddn.replaceAll("\"", "\"\"");
	      return "{ level " + vl.getElementAt(1)
		  + ", interval " + vl.getElementAt(2)
		  + ", dn \"" + typeddn + "\" }";
	  }
      }

      return vc.toString();
  }
}

// end of TypedNameStrategy.java
