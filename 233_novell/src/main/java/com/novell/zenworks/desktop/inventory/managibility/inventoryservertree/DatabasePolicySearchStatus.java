/*
 * Pairs a policy container name with its DatabaseInfo; both are set once in the constructor and
 * only read back through the getters.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

class DatabasePolicySearchStatus
{
	private String dbPolicyContainer; 
	private DatabaseInfo dbInfo;

	public DatabasePolicySearchStatus(String policyContainer,DatabaseInfo dbInfo)
	{
		this.dbPolicyContainer = policyContainer;
		this.dbInfo = dbInfo;
	}

	public String getDbPolicyContainer()
	{
		return dbPolicyContainer;
	}

	public DatabaseInfo getDbInfo()
	{
		return dbInfo;
	}
}
