/*
 * Policy property page whose AdminPage hooks are left empty here: rights checks, layout and
 * readData do nothing and saveData reports success, while the owning PolicyPageSnapin reads and
 * saves the attribute adapters itself.
 */
package com.novell.admin.snapins.dtpref.common;

import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.PropertyBook;

public class PolicyPage extends AdminPage
{

	public PolicyPage(InitSnapinInfo init,
	                  PolicyPageSnapin pPolicySnapin,
	                  NSObject theNSObj) {
		super(init, pPolicySnapin, theNSObj);
	}

	public void checkRights() {
	}

	public void enableBasedOnRights() {
	}

	public void fixFocus() {

		super.fixFocus();
	}

	public String[] getHandledAttributeNames() {
		return null;
	}

	protected PropertyBook getPropertyBook() {
		return super.propertyBook;
	}

	public PolicyPageSnapin getSnapin() {
		// Narrows the inherited pageSnapin to PolicyPageSnapin; any other type stored there throws
		// ClassCastException.
		return (PolicyPageSnapin)super.pageSnapin;
	}

	public void layoutControls() {
	}

	protected void readData() {
	}

	public boolean saveData() {
		return true;
	}
}
