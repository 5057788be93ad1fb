package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.server.beans.DataModelException;
import com.novell.admin.iprint.server.beans.LicensePageInfo;
import com.novell.admin.iprint.server.beans.RestOperationsException;
import com.novell.admin.iprint.server.services.IprintLicenseService;
import com.novell.admin.iprint.server.services.IprintManagementService;
import com.novell.admin.iprint.server.web.beans.LicensePopUpStatus;
import com.novell.admin.iprint.server.web.utils.ControllerUtils;

import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.validation.BindingResult;
import org.springframework.validation.ObjectError;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

/**
 * Controller class to handle interaction with License page
 *
 */
@Controller
public class LicensePageController extends BaseIprintController {

	/**
	 * Inject the service
	 */
	@Autowired
	IprintManagementService iprintService;
	
	/**
	 * Injects the license service
	 */
	@Autowired
	IprintLicenseService licenseService;

	/**
	 * Logger
	 */
	private Logger logger = LoggerFactory.getLogger(LicensePageController.class);

	/**
	 * Requesting for License page<br>
	 * Retrieve the license information and put it into the model.
	 * 
	 * @param modelMap
	 * @return Name of the jsp page to be called
	 */

	@RequestMapping(value = "/iprintconfig/license", method = RequestMethod.GET)
	public String licensePage(ModelMap modelMap) {
		// A failure to read the license info is only logged, so the page still renders, just
		// without the licenseInfo attribute.
		try {
			modelMap.put("licenseInfo", this.licenseService.getLicenseInfo());
		} catch (Exception e) {
			logger.error("error happened" + e);
		}
		return "LicensePage";
	}

	/**
	 * Service EndPoint is used to POST the Mobile popup status
	 * 
	 * @param licensePopUpStatus
	 * @return the resulting popup status
	 */
	@RequestMapping(value = "/iprintconfig/license/popup", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public LicensePopUpStatus setMobilePopupStatus(@RequestBody LicensePopUpStatus licensePopUpStatus) {
		// The response returns the status reported by the service, not the value that was sent, so
		// the client sees what was actually stored.
		boolean popupStatus = this.licenseService.setMobileSeedingPopupStatus(licensePopUpStatus.getMobilePopupStatus());
		LicensePopUpStatus pgStatus = new LicensePopUpStatus();
		pgStatus.setMobilePopupStatus(popupStatus);
		return pgStatus;
	}

	/**
	 * Post request for uploading or deleting the selected license file<br>
	 * If the delete button is clicked, delete uploaded license file. If upload
	 * button is clicked, upload the selected license file
	 * 
	 * @param licensePageInfo
	 * @param result
	 * @param response
	 * 
	 * @return redirect to the license page carrying the result
	 */
	@RequestMapping(value = "/iprintconfig/license", method = RequestMethod.POST)
	public String licensePagePost(@ModelAttribute("licensePageInfo") LicensePageInfo licensePageInfo,
			BindingResult result, HttpServletResponse response) {
		// The redirect at the end depends on both values: a delete that fails, an upload that
		// throws, or a binding error all keep deleteOrUpload false and lead to the failure
		// redirect.
		boolean deleteOrUpload = false;
		String licenseStatus = "failure";

		// The delete request wins over binding errors, so a delete still runs even if the uploaded
		// file part did not bind.
		if (licensePageInfo.getDelete() != null && licensePageInfo.getDelete().equals("true")) {
			try {
				// The license index picks which license file is removed; it is passed through
				// unchecked.
				iprintLicenseService.deleteLicenseFile(licensePageInfo.getLicenseIndex());
				deleteOrUpload = true;
				licenseStatus = "success";
			} catch (RestOperationsException | DataModelException e) {
				logger.debug("Unable to delete license file");
				deleteOrUpload = false;
			}
		} else if (result.hasErrors()) {
			for (ObjectError error : result.getAllErrors()) {
				logger.error("Error: " + error.getCode() + " - " + error.getDefaultMessage());
			}
			// The status is set to 400 here, but the method still returns the failure redirect.
			ControllerUtils.setResponseStatus(response, 400, "BindingResult error");
		} else {
			MultipartFile file = licensePageInfo.getLicenseFile();
			if (file == null) {
				logger.debug("File was not uploaded");
				// With no file part the status is 204, and the method still falls through to the
				// failure redirect.
				ControllerUtils.setResponseStatus(response, 204, "ERROR");
			} else {
				logger.debug("Uploaded file name: " + file.getOriginalFilename());
				logger.debug("Uploaded file size: " + file.getSize());
				try {
					byte[] bytesContent = file.getBytes();
					// The service's returned status string decides the redirect: "success",
					// "tempered", or anything else, which counts as failure.
					licenseStatus = iprintLicenseService.uploadLicenseFile(bytesContent,
							licensePageInfo.getLicenseIndex());
					deleteOrUpload = true;
				} catch (RestOperationsException e) {
					logger.debug("Invalid license file encountered");
					deleteOrUpload = false;
				} catch (IOException e) {
					logger.info("Unable to read content from LicenseKey file: " + file.getOriginalFilename(), e);
					deleteOrUpload = false;
				}
			}
		}

		// Each of the three outcomes maps to its own query flag on the license page, which the
		// page reads to show the result.
		if ((deleteOrUpload) && (licenseStatus.equals("success"))) {
			return "redirect:/iprintconfig/license?success=true";
		} else if ((deleteOrUpload) && licenseStatus.equals("tempered")) {
			return "redirect:/iprintconfig/license?filetempered=true";
		} else {
			return "redirect:/iprintconfig/license?failure=true";
		}
	}
}
