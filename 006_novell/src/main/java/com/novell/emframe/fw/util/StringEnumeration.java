/*
 * Walks a list of strings in order through the Enumeration interface, using a cursor that only
 * moves forward. An array is copied into a new Vector, a given Vector is used directly, and a null
 * Vector becomes an empty one.
 */
package com.novell.emframe.fw.util;

import java.util.Enumeration;
import java.util.Vector;

public class StringEnumeration implements Enumeration
{
    Vector /* String */ m_parameters = null;
    int m_cursor = 0;

    public StringEnumeration( String [] arr )
    {
        m_parameters = new Vector();
        for( int i = 0; i < arr.length; i++ )
            m_parameters.addElement( arr[i] );
    }

    public StringEnumeration( Vector vector )
    {
        if( null == vector )
            m_parameters = new Vector();
        else
            m_parameters = vector;
    }

    public boolean hasMoreElements()
    {
        return( m_cursor < m_parameters.size() );
    }

    public Object nextElement()
    {
        String strElement = null;

        // Past the end this returns null rather than throwing NoSuchElementException.
        if( m_cursor < m_parameters.size() ){
            strElement = (String) m_parameters.elementAt( m_cursor );
            m_cursor++;
        }
        return strElement;
    }

    public String nextString()
    {
        return (String) nextElement();
    }

    public int getStringCount()
    {
        return m_parameters.size();
    }

} // End of StringEnumeration class
