package com.novell.admin.iprint.server.services.impl;

import com.novell.admin.iprint.server.beans.EnableMobileLicenseClock;
import com.novell.admin.iprint.server.beans.LicenseInfo;
import com.novell.admin.iprint.server.beans.LicenseUploadInfo;
import com.novell.admin.iprint.server.beans.ProductEvaluationInfo;
import com.novell.admin.iprint.server.beans.RestOperationsException;
import com.novell.admin.iprint.server.services.IprintLicenseServerCommunicator;
import com.novell.admin.iprint.server.services.IprintLicenseService;
import com.novell.admin.iprint.server.web.beans.LicensePopUpStatus;

import jakarta.xml.bind.DatatypeConverter;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Implements IprintLicenseService by delegating to IprintLicenseServerCommunicator.
 */
@Component("iprintLicenseService")
public class IprintLicenseServiceImpl implements IprintLicenseService {

	/**
	 * A thin layer over the communicator; the only work done here is building request beans.
	 */
	@Autowired
	IprintLicenseServerCommunicator  iprintLicenseServerCommunicator;

	private static Logger logger = LoggerFactory.getLogger(IprintLicenseServiceImpl.class);

	/**
	 * Gets information about evaluation license of iManager-iPrint plugin. This
	 * method simply calls the method
	 * 'getEvaluationLicenseInfo()', on IprintLicenseServerCommunicator and in turn
	 * that returns the corresponding <code>ProductEvaluationInfo</code> object.
	 * 
	 * @return ProductEvaluationInfo containing information about evaluation license.
	 * @throws RestOperationsException
	 *             when REST call fails.
	 */
	@Override
	public ProductEvaluationInfo getEvaluationLicenseInfo() throws RestOperationsException {
		// Any REST failure reaches the caller as RestOperationsException from the communicator.
		ProductEvaluationInfo evaluationInfo = iprintLicenseServerCommunicator.getEvaluationLicenseInfo();
		return evaluationInfo;
	}

	@Override
	public void startMobilityClock(EnableMobileLicenseClock clock) {
		iprintLicenseServerCommunicator.startMobilityClock(clock);

	}

	@Override
	public String uploadLicenseFile(byte[] fileData, int licenseIndex) throws RestOperationsException {
		LicenseUploadInfo licenseUploadInfo = new LicenseUploadInfo();
		licenseUploadInfo.setLicenseIndex(licenseIndex);
		// The license file bytes are sent as Base64 text inside the JSON body.
		licenseUploadInfo.setFileData(DatatypeConverter.printBase64Binary(fileData));
		// Returns "success" or "tempered" as produced by the communicator.
		return iprintLicenseServerCommunicator.uploadLicenseFile(licenseUploadInfo);
	}

	/*
	 * This method simply calling method 'getLicenseInfo()' on IprintLicenseServerCommunicator.
	 * and in turn that returns list of objects of LicenseInfo. 
	 * Here it is returning list of license objects.
	 */
	@Override
	public 	List<LicenseInfo>  getLicenseInfo() {
		return iprintLicenseServerCommunicator.getLicenseInfo();

	}

	@Override
	public String deleteLicenseFile(int licenseIndex) throws RestOperationsException {
		LicenseUploadInfo licenseUploadInfo = new LicenseUploadInfo();
		licenseUploadInfo.setLicenseIndex(licenseIndex);
		// Only the index identifies the license to delete; no file data is sent.
		return iprintLicenseServerCommunicator.deleteLicenseFile(licenseUploadInfo);
	}

	@Override
	public String  getLicenseFeatures(){
		return iprintLicenseServerCommunicator.getLicenseFeatures();
	}

	@Override
	public boolean setMobileSeedingPopupStatus(Boolean mobilePopupStatus )
	{
		LicensePopUpStatus licensePopup = new LicensePopUpStatus();
		// The flag always sent is TRUE; the mobilePopupStatus argument is not used.
		licensePopup.setMobilePopupStatus(Boolean.TRUE);
		// The result is false on any failure, and no exception is thrown.
		return iprintLicenseServerCommunicator.setMobileSeedingPopupStatus(licensePopup);
	}
}
