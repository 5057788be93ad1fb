package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

/**This is a base class that contains finctions all of the shedule dilog pages have in common.
 */
public abstract class ScheduleAdminPage extends AdminPage
{
	/** 
	 * <code>oe</code> is the <code>com.novell.application.console.
	 * snapin.ObjectEntry</code> object for which this class store information. */
	protected ObjectEntry oe;	
	/**
	 * <code>ns</code> is the <code>com.novell.admin.ns.nds.NDSNamespace</code>
	 * object for which this class store information. */
	protected NDSNamespace ns;
	
	/**
	 * This is the constructor for the com.novell.application.zenworks.
	 * common.ui.schedulerpanel.ScheduleAdminPage class. 
	 * 
	 * @param snapinInfo com.novell.application.console.snapin.InitSnapinInfo 
	 * load all the information the snapin needs.
	 * @param sp com.novell.admin.common.snapins.AdminPageSnapin used 
	 * to get different information.
	 * @param object com.novell.admin.ns.NSObject whose object entry and
	 * namespace this page uses.
	 */
	public ScheduleAdminPage(InitSnapinInfo snapinInfo, AdminPageSnapin sp, NSObject object)
	{
		// The superclass must be built first; the fields below are filled only after it returns,
		// so code the superclass constructor runs sees oe and ns as null.
		super(snapinInfo, sp, object);
		// The object must be non-null and return an entry, or this throws a NullPointerException
		// before ns is set.
		oe = object.getObjectEntry();
		// The cast assumes the object lives in an NDS namespace; any other namespace type throws a
		// ClassCastException here.
		ns = (NDSNamespace)oe.getObjectType().getNamespace();
	}
	
	/**
	 * This method sets the modified attribute of the object. 
	 */
	public void setModified(boolean modified)
	{
		// Marks this page dirty (or clean) in the property book it belongs to, passing its own
		// snapin so the book knows which page changed.
		super.propertyBook.setModified(modified, super.pageSnapin);
	}
	
	/**
	 * Return com.novell.application.console.snapin.ObjectEntry
	 */
	public com.novell.application.console.snapin.ObjectEntry getObjectEntry()
	{
      return oe;
	}
	
	/**
	 * Return com.novell.admin.ns.nds.NDSNamespace
	 */
	public com.novell.admin.ns.nds.NDSNamespace getNameSpace()
	{
      return ns;
	}
	
	/**
	 * Return java.awt.Component
	 */
	public java.awt.Component getComponent()
	{
		// Returns the property book's component, not a component of this page itself.
		return super.propertyBook.getComponent();
	}
}
