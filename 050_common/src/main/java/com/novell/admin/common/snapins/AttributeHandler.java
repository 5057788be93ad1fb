package com.novell.admin.common.snapins;

/**
 * A page snapin must implement this to take part in multi-object editing.
 */
public interface AttributeHandler 
{
	/**
	 * Returns the names of the attributes the page edits.
	 */
	public String[] getHandledAttributeNames(); 
}



/*
In order to support MOD, the PageSnapin implementation must
also implement AttributeHandler.  PageSnapins can also optionally
use the AdminPageSnapin as a super class, and then extend that
class.  This would save much work on your part,  AdminPageSnapin
handles all the intricacies of detecting a MOD call, getting details
, sending MOD details to the MODProgressDlg, then finally the
update.

getHandledAttributeNames() - (if not using AdminPageSnapin):
This method should return 
an array with the attributes that this snapin handles. 
*/
