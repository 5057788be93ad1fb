package com.novell.admin.iprint.server.services;

import com.novell.admin.iprint.server.beans.EnableMobileLicenseClock;
import com.novell.admin.iprint.server.beans.LicenseInfo;
import com.novell.admin.iprint.server.beans.ProductEvaluationInfo;
import com.novell.admin.iprint.server.beans.RestOperationsException;

import java.util.List;

/**
 * License operations expressed in primitive inputs such as raw bytes, a type code and an id,
 * rather than the upload beans used by the server communicator.
 */
public interface IprintLicenseService {
	/**
	 * returns evaluation license info
	 * 
	 * @return
	 */
	public ProductEvaluationInfo getEvaluationLicenseInfo()
			throws RestOperationsException;

	/**
	 * either start or stop the mobile license clock
	 * 
	 * @param mobileLicenseClockSetting
	 */
	public void startMobilityClock(EnableMobileLicenseClock mobileLicenseClockSetting)
			throws RestOperationsException;

	/**
	 * upload the license file
	 * 
	 * @param licenseFileInBytes
	 * @param licenseType
	 * @return
	 */
	public String uploadLicenseFile(byte[] licenseFileInBytes, int licenseType)
			throws RestOperationsException;

	/**
	 * read all license info
	 * 
	 * @return
	 */
	public List<LicenseInfo> getLicenseInfo();

	/**
	 * delete license file
	 * 
	 * @param licenseId
	 * @return
	 */
	public String deleteLicenseFile(int licenseId)
			throws RestOperationsException;

	/**
	 * retrieve all features of the license
	 * 
	 * @return
	 */
	public String getLicenseFeatures();

	/**
	 * For Skipping or starting the mobile pop up status. 
	 * @param isMobileSeedingPopUpVisible
	 * @return
	 */
	public boolean setMobileSeedingPopupStatus(Boolean isMobileSeedingPopUpVisible);
}
