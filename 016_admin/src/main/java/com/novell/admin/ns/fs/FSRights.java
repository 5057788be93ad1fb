package com.novell.admin.ns.fs;

import com.novell.admin.ns.Rights;

/**
 * This interface stores a set of privileges
 *
 */

public interface FSRights extends Rights
{
	// get the privilege bits
	public int getPrivileges();
	
	// get supervisor privilege
	public boolean hasSupervisorRights();

	// set supervisor privilege
	public void setSupervisorRights(boolean setSet);

	// get modify privilege
	public boolean hasModifyRights ();

	// indication if modify privilege set in underlying bitmap
	public boolean hasModifyRightsSet ();

	// set modify privilege
	public void setModifyRights(boolean setSet);
	
	// indication if read privilege set or not
	public boolean hasReadRightsSet ();

	// set read privilege
	public void setReadRights(boolean setSet);

	// indication if write privilege set or not
	public boolean hasWriteRightsSet();
	
	// set write privilege
	public void setWriteRights(boolean setSet);

	// indication if delete privilege set or not
	public boolean hasDeleteRightsSet();
	
	// set delete privilege
	public void setDeleteRights(boolean setSet);

	// indication if add privileges set
	public boolean hasAddRightsSet();
	
	// set add privilege
	public void setAddRights(boolean setSet);

	// get search privilege
	public boolean hasSearchRights();
	
	// indication if search privilege set
	public boolean hasSearchRightsSet();
	
	// set search privilege
	public void setSearchRights(boolean setSet);
	
	// get ownership privilege
	public boolean hasOwnershipRights();
	
	// indication if ownership privilege set
	public boolean hasOwnershipRightsSet();
	
	// set ownership privilege
	public void setOwnershipRights(boolean setSet);
}
