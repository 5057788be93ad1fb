package com.novell.zenworks.desktop.inventory.api;

/**
Location of Interface: com.novell.zenworks.desktop.inventory.api.OracleDBErrorCodes
	
--- Interfaces members:
	ORACLE_NOT_INSTALLED	int	
	INVALID_USER_PASSWORD	int	
	DATABASE_NOT_AVAILABLE	int	
	SHUTDOWN_IN_PROGRESS	int	
	
	*/	
public interface OracleDBErrorCodes
{
	/**
	 * Zero is used here as a marker value rather than a code reported by Oracle.
	 */
	public static final int ORACLE_NOT_INSTALLED 	= 0;
	/**
	 * Oracle error numbers, compared with the vendor code reported by SQLException.
	 */
	public static final int INVALID_USER_PASSWORD 	= 1017;
	public static final int DATABASE_NOT_AVAILABLE 	= 1034;
	public static final int SHUTDOWN_IN_PROGRESS 	= 1090;
}
