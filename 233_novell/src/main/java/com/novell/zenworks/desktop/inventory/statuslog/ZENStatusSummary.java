package com.novell.zenworks.desktop.inventory.statuslog;

/**
 * Gives the summary of the Scanner and Storer for any status file. This class
 * defines methods to check whether the Scanner and Storer are successful in
 * scanning. If the scan is not successful then the status log must contain an
 * error from Scanner and done scan should not be rolled up.
 */

public interface ZENStatusSummary 
{

	/**
	 * Checks whether the Scanner is completed successfully or not.
	 * 
	 * @return true if the Scanner is successful, false otherwise.
	 */

	boolean isScannerSuccessful();

	/**
	 * Checks whether the Storer is completed successfully or not.
	 * 
	 * @return true if the Storer is successful, false otherwise.
	 */
	boolean isStorerSuccessful();

}
