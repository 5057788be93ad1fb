/*
 * Sorts JDOM documents in ascending order of the integer in the root element's "order" child. The
 * id passed to the constructor is stored, but compare never reads it.
 */
package com.novell.emframe.fw;

import java.util.Comparator;

import org.jdom.Document;
import org.jdom.Element;

class OrderComparator implements Comparator
   {
   String primaryView = "";

   public OrderComparator(String id)
      {
      primaryView = id;
      }

   public boolean equals( Object obj2 )
      {
      return false;
      }

   public int compare(Object obj1, Object obj2)
      {
      Document d1 = (Document)obj1;
      Document d2 = (Document)obj2;
      Element rootEl1 = d1.getRootElement();
      Element rootEl2 = d2.getRootElement();
      // The text is trimmed before parsing; a missing or non-numeric "order" child makes the
      // Integer constructor throw NumberFormatException. For orders 2 and 5, compare returns -3,
      // so the first document sorts earlier.
      Integer order1 = new Integer( rootEl1.getChildTextTrim( "order" ) );
      Integer order2 = new Integer( rootEl2.getChildTextTrim( "order" ) );
      return ( order1.intValue() - order2.intValue() );
      }

   }
