package com.novell.admin.snapins.dtpref.desktoppref;

import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.snapins.dtpref.common.PolicyPage;
import com.novell.admin.snapins.dtpref.common.PolicyPageSnapin;
import com.novell.admin.snapins.dtpref.desktoppref.ui.DesktopPrefPage;
import com.novell.admin.snapins.dtpref.dtpref;

public class DesktopPrefPolicyPageSnapin extends PolicyPageSnapin 
{

	/**
	 * Creates a PolicyPage
	 */
	public PolicyPage createPage()
	{
		// The page gets the snapin info, the snapin and the directory object it edits.
		return new DesktopPrefPage( this.info, this, this.nsObj);
	}

	/**
	 * <p>Returns an array of <CODE>String</CODE>s defining names of attributes
	 * managed by this snapin.</p>
	 *
	 * @return the names of attributes managed by this snapin
	 */
	public String[] getHandledAttributeNames()
	{
		// Returns null rather than a list of names; callers of this method have to handle that.
		return null;
	}
	
	/**
	 * Loads the attribute definitions into the AttributeAdapterList for
	 * this PolicyPage.
	 */
	protected void addAttributes()
	{
		// The adapter list is created here, and init fills it in using "DesktopPref" as its name
		// and the page's directory object.
		attributeAdapterList = new DesktopPrefAdapterList();
		attributeAdapterList.init("DesktopPref", (NDSObject) this.nsObj);
	}
	
	public void showHelp()
	{
		// Opens the help topic named "IDH_SETTINGS" in the current shell.
		dtpref.showHelp( this.shell, "IDH_SETTINGS" );
	}
	
	public void vcInit()
	{
	}
	
}
