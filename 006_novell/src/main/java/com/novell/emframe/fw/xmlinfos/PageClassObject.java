/*
 * Holds one property page of a module by its id, the only field the install XML reader sets; the
 * name stays empty until set.
 */
package com.novell.emframe.fw.xmlinfos;

import java.io.Serializable;

/**
 *    This object is to hold data for each property page of a module
 **/
public class PageClassObject implements Serializable
{
    private static final long serialVersionUID = 1;

    private String theName = "";

    public void setName( String name ) { theName = name; }

    public String getName() { return theName; }
}
