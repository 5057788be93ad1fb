/*
 * Builds and prints time stamp values as three-integer lists of the NDS time stamp syntax, with
 * seconds at index 0 followed by two more integers. Unlike the tagged strategies it has no
 * encoding choice: lists always use one syntax and toString always writes the '#' form.
 * createValueComponent(Object) also reads Vectors and GSER strings.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.TimeStampFacade;

import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * 	Strategy class for the "Time Stamp" syntax.
 */
final	class	TimeStampStrategy
	extends		ListStrategy
{
	public	ValueComponent	createValueComponent()
	{
		ValueList	vl = new ValueList( LDAPSyntax.SYN_NDS_TIMESTAMP );

		// The current time in whole seconds since the epoch, so 5,500 ms becomes 5. If creating
		// that component throws, an empty integer takes its place.
		Long		seconds = new Long((new Date()).getTime()/1000L);
		try
		{
			vl.initList( LDAPSyntax.SYN_INTEGER.createValueComponent( seconds ));
		}
		catch( Exception e )
		{
			vl.initList( LDAPSyntax.SYN_INTEGER.createValueComponent());
		}
		vl.initList( LDAPSyntax.SYN_INTEGER.createValueComponent());
		vl.initList( LDAPSyntax.SYN_INTEGER.createValueComponent());

		return	vl;
	}

  public ValueComponent createValueComponent(Object value) throws ComponentCreationException {
      Number	n1 = null;
      Number	n2 = null;
      Number	n3 = null;

      ValueList vl = new ValueList(LDAPSyntax.SYN_NDS_TIMESTAMP);

      if (value instanceof Vector) {
	  Vector obj_vec = (Vector)value;
	  // A three-element Vector is read as Numbers in order, and the list is returned as soon as
	  // the third Number is seen. Non-Number elements are skipped, so with fewer than three
	  // Numbers the trailing fields stay null.
	  if(obj_vec.size() == 3) {
	      Enumeration e = obj_vec.elements();
	      while (e.hasMoreElements()) {
		  Object obj = e.nextElement();
		  if(obj instanceof Number) {
		      if(n1 == null)
			  n1 = (Number)obj;
		      else if(n2 == null)
			  n2 = (Number)obj;
		      else {
			  n3 = (Number)obj;
			  vl.initList(LDAPSyntax.SYN_INTEGER.
				      createValueComponent( n1 ));
			  vl.initList(LDAPSyntax.SYN_INTEGER.
				      createValueComponent( n2 ));
			  vl.initList(LDAPSyntax.SYN_INTEGER.
				      createValueComponent( n3 ));
			  return vl;
		      }
		  }
	      }
	      vl.initList(LDAPSyntax.SYN_INTEGER.createValueComponent( n1 ));
	      vl.initList(LDAPSyntax.SYN_INTEGER.createValueComponent( n2 ));
	      vl.initList(LDAPSyntax.SYN_INTEGER.createValueComponent( n3 ));
	      return vl;
	  }
	  else if(obj_vec.size() == 4) {

	      // A four-element Vector carries a generalized time string at index 0, converted to
	      // milliseconds and then divided down to seconds, and an Integer at index 3. The middle
	      // field is set to 0, and indexes 1 and 2 are not read.
	      n1 = new Long(DateValue.generalizedTimeToMs((String)obj_vec.get(0))/1000);
	      n2 = new Integer(0);
	      n3 = (Integer)obj_vec.get(3);

	  } else
	      throw new ComponentCreationException();

      } else if(value instanceof String) {

	  String str = (String)value;

	  if( str.charAt(0) == '{' ) {

	      GSERValue gval = new GSERValue( str );
	      // GSER gives the time in generalized time and the last field as changeCount, and the
	      // middle field becomes 0.
	      n1 = new Long(DateValue.generalizedTimeToMs((String)
						      gval.get("time"))/1000);
	      n2 = new Integer(0);
	      n3 = new Integer((String)gval.get( "changeCount" ));

	  } else {	// gser above else below

	      StringTokenizer st = new StringTokenizer((String)value, "#");
	      if(st.countTokens() != 3)
		throw new ComponentCreationException();

	      // The '#' form is seconds#replica#event, so "1000#2#3" gives 1000, 2 and 3, the same
	      // layout toString writes.
	      n1 = new Long(st.nextToken());
	      n2 = new Integer(st.nextToken());
	      n3 = new Integer(st.nextToken());

	  }	// gser above else here
      } else {
	throw new ComponentCreationException();
      }

      vl.initList(LDAPSyntax.SYN_INTEGER.createValueComponent( n1 ));
      vl.initList(LDAPSyntax.SYN_INTEGER.createValueComponent( n2 ));
      vl.initList(LDAPSyntax.SYN_INTEGER.createValueComponent( n3 ));

      return vl;
  }

	public	Object	createFacade( ValueComponent comp )
		throws 		IncompatibleComponentException
	{
		return	new TimeStampFacade( (ValueList)comp );
	}

  public String toString( ValueComponent vc ) {
      if( vc instanceof ValueList  ) {

	  ValueList vl = (ValueList)vc;
	  // timestampseconds#timestampreplica#eventid
	  return vl.getElementAt(0).toString() + "#" +
	      vl.getElementAt(1).toString() + "#" +
	      vl.getElementAt(2).toString();
      }

      return vc.toString();
  }
}

// end of TimeStampStrategy.java
