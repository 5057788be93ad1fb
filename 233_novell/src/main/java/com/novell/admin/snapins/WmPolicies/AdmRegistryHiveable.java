package com.novell.admin.snapins.WmPolicies;

/**
 * An object whose state can be read from and written to a registry hive.
 */
public interface AdmRegistryHiveable {

	/**
	 * Read registry state from given local registry hive.
	 */
	void readHive( AdmRegistryKey hive );
	
	/**
	 * Write registry state to given local registry hive.
	 */
	void writeHive( AdmRegistryKey hive );

} // interface AdmRegistryHiveable
