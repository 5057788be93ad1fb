package com.novell.admin.iprint.server.services;

import com.novell.admin.iprint.server.beans.EnableMobileLicenseClock;
import com.novell.admin.iprint.server.beans.LicenseInfo;
import com.novell.admin.iprint.server.beans.LicenseUploadInfo;
import com.novell.admin.iprint.server.beans.ProductEvaluationInfo;
import com.novell.admin.iprint.server.beans.RestOperationsException;
import com.novell.admin.iprint.server.web.beans.LicensePopUpStatus;

import java.util.List;

/**
 * Sends license operations to the license server; the methods that declare RestOperationsException
 * report REST failures through it.
 */
public interface IprintLicenseServerCommunicator {

	/**
	 * return evaluation license info
	 * 
	 * @return
	 */
	ProductEvaluationInfo getEvaluationLicenseInfo()
			throws RestOperationsException;

	/**
	 * enable or disable mobile license
	 * 
	 * @param mobileLicenseClockSetting
	 */
	void startMobilityClock(EnableMobileLicenseClock mobileLicenseClockSetting)
			throws RestOperationsException;

	/**
	 * upload the license passed in parameter
	 * 
	 * @param licenseUploadInfo
	 * @return
	 */
	String uploadLicenseFile(LicenseUploadInfo licenseUploadInfo)
			throws RestOperationsException;

	/**
	 * read all license info
	 * 
	 * @return
	 */
	List<LicenseInfo> getLicenseInfo();

	/**
	 * delete the license from server api call
	 * 
	 * @param licenseUploadInfo
	 * @return
	 */
	String deleteLicenseFile(LicenseUploadInfo licenseUploadInfo)
			throws RestOperationsException;

	/**
	 * get features of the installed licenses on boths servers
	 * 
	 * @return
	 */
	String getLicenseFeatures();
		
	/**
	 * For skipping or starting mobile popup license countdown. 
	 * @param licensePopUpStatus
	 * @return
	 */
	boolean setMobileSeedingPopupStatus(LicensePopUpStatus licensePopUpStatus);


}
