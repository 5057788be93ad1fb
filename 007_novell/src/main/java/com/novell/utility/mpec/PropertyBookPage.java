/*
 * Links a property book page to its page snapin; the field is transient, so a deserialized page
 * returns null.
 */
package com.novell.utility.mpec;

import com.novell.application.console.snapin.PageSnapin;

import java.io.Serializable;

class PropertyBookPage extends PropertyBookNode implements Serializable
{
	
	private transient PageSnapin thePage = null;
	
	void setPageSnapin(PageSnapin page)
	{
		thePage = page;
	}

	PageSnapin getPageSnapin()
	{
		return thePage;
	}

	// Constructor
	PropertyBookPage(String id, String name)
	{
		super(id, name);
	}
}
