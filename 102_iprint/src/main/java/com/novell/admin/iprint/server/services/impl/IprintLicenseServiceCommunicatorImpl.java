/*
 * Forwards license operations to a license server over REST. Each public method builds a path
 * under /iprint/license/license, takes the host from the injected IPAddress cast to ConnectedIP,
 * and sends the logged-in user's name and password from the injected UserPassword cast to
 * UserCredential. Request bodies are DTOs turned into JSON by StringUtility, and JSON replies are
 * parsed back into DTOs the same way. Failures are logged, then rethrown wrapping the cause,
 * turned into a returned status string, or, for the popup call, reported as false.
 */
package com.novell.admin.iprint.server.services.impl;

import com.novell.admin.iprint.authentication.IPAddress;
import com.novell.admin.iprint.authentication.UserPassword;
import com.novell.admin.iprint.authentication.impl.ConnectedIP;
import com.novell.admin.iprint.authentication.impl.UserCredential;
import com.novell.admin.iprint.server.beans.AppCredentials;
import com.novell.admin.iprint.server.beans.DataModelException;
import com.novell.admin.iprint.server.beans.EnableMobileLicenseClock;
import com.novell.admin.iprint.server.beans.LicenseInfo;
import com.novell.admin.iprint.server.beans.LicenseInfoWrapper;
import com.novell.admin.iprint.server.beans.LicenseUploadInfo;
import com.novell.admin.iprint.server.beans.ProductEvaluationInfo;
import com.novell.admin.iprint.server.beans.RestOperationsException;
import com.novell.admin.iprint.server.rest.utils.RestUtil;
import com.novell.admin.iprint.server.services.CredentialStoreService;
import com.novell.admin.iprint.server.services.IprintLicenseServerCommunicator;
import com.novell.admin.iprint.server.utils.StringUtility;
import com.novell.admin.iprint.server.utils.exceptions.ObjectParsingException;
import com.novell.admin.iprint.server.web.beans.LicensePopUpStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.hc.client5.http.auth.UsernamePasswordCredentials;
import org.apache.hc.core5.http.ContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Implements IprintLicenseServerCommunicator by passing requests to the iPrint license server through REST calls.
 */
@Service
public  class  IprintLicenseServiceCommunicatorImpl  implements IprintLicenseServerCommunicator
{
	private static Logger logger = LoggerFactory.getLogger(IprintLicenseServiceCommunicatorImpl.class);

	
	@Autowired
	private CredentialStoreService credentialStoreService;
	
	/**
	 * Logged-in user's credentials; getLoggedInUserCredential casts this to UserCredential, so any
	 * other UserPassword implementation ends in a ClassCastException.
	 */
	@Autowired
	private UserPassword cred;
	
	/**
	 * Address of the license server; every request casts this to ConnectedIP to read the address
	 * it sends to.
	 */
	@Autowired
	private IPAddress ipAddress;
	
	
	/**
	 * Gets information about evaluation license of iManager-iPrint plugin
	 * 
	 * This method passes request to the iPrint License Server via REST communication and gets the information about 
	 * iPrint Evaluation License.
	 * 
	 * @return ProductEvaluationInfo containing information about evaluation information.
	 * @throws RestOperationsException when REST call fails.
	 */
	@Override
	public ProductEvaluationInfo getEvaluationLicenseInfo() throws RestOperationsException
	{
		ProductEvaluationInfo evalLicenseInfo=null;
		try {
				
				// The reply body must be JSON that maps onto ProductEvaluationInfo; a parse
				// failure takes the ObjectParsingException branch below.
				String responseString = RestUtil
						.processGetRequest("/iprint/license/license/expiry/",
										((ConnectedIP)ipAddress).getIpAddress(),getLoggedInUserCredential(),
										ContentType.APPLICATION_JSON);
				evalLicenseInfo = StringUtility
						.parseJsonStringToDTO(responseString,ProductEvaluationInfo.class);		

		} catch (RestOperationsException e) {
					logger.error("Rest Exception Occured");
					// The rethrow keeps the original message, so callers see the same text that
					// RestUtil produced, now wrapped one level deeper.
					throw new RestOperationsException(e.getMessage(), e);
		} 
		catch (ObjectParsingException e) {
					logger.error("Object Parsing Exception, Bad reply"+e.getCause());
					throw new RestOperationsException(e.getMessage(), e);
		}
		catch (Exception e) {
					logger.error("LicensingException Occured");
					throw new RestOperationsException(e.getMessage(), e);
		}
		return evalLicenseInfo;
	}
	
	/**
	 * Pass the startMobilityClock request to the license server through REST call
	 */
	@Override
	public void startMobilityClock(EnableMobileLicenseClock clock) throws RestOperationsException
	{
		try {
			
			// The clock DTO becomes the JSON body of the POST; nothing is read back from the
			// reply.
			String data =StringUtility.parseJsonDTOToString(clock);
			RestUtil.processPostRequest("/iprint/license/license/clock",
										((ConnectedIP)ipAddress).getIpAddress(), data,getLoggedInUserCredential(),
										ContentType.APPLICATION_JSON);
			

		} catch (RestOperationsException e) {
					logger.error("Rest Exception Occured");
					throw new RestOperationsException(e.getMessage(), e);
		} 
		catch (ObjectParsingException e) {
					logger.error("Object Parsing Exception, Bad reply"+e.getCause());
					throw new RestOperationsException(e.getMessage(), e);
		}
		catch (Exception e) {
					logger.error("LicensingException Occured");
					throw new RestOperationsException(e.getMessage(), e);
		}
	}
	
	/**
	 * Posts the license index and file data as JSON, returning "success" once the POST completes
	 * and "tempered" when a REST failure message contains 403; any other failure is rethrown as
	 * RestOperationsException.
	 */
	@Override
	public String uploadLicenseFile(LicenseUploadInfo licenseUploadInfo) throws RestOperationsException
	{
		try {
			
			String data =StringUtility.parseJsonDTOToString(licenseUploadInfo);
			RestUtil.processPostRequest("/iprint/license/license/upload",
										((ConnectedIP)ipAddress).getIpAddress(), data,getLoggedInUserCredential(),
										ContentType.APPLICATION_JSON);
			

		} catch (RestOperationsException e) {
					logger.error("Rest Exception Occured");
					logger.error("stack "+ e.getStackTrace().toString());
					// The check matches "403" anywhere in the message text, not a parsed status
					// code.
					if(e.getMessage().contains("403"))
						return "tempered";
					throw new RestOperationsException(e.getMessage(), e);
		} 

		catch (Exception e) {
					logger.error("LicensingException Occured");
					throw new RestOperationsException(e.getMessage(), e);
		}
		return "success";
		
	}
	
	/**
	 * Builds REST credentials from the EDIR entry held in the credential store, reading its
	 * username and password.
	 */
	private UsernamePasswordCredentials getEdirUsernamePasswordCredentials()
	{
		// Retrieve stored credentials
		AppCredentials userCredentials = credentialStoreService.getCredentials(CredentialStoreService.UserType.EDIR);

		// Build REST credentials object
		if (userCredentials != null) 
		{
			return new UsernamePasswordCredentials(userCredentials.getUsername(), userCredentials.getPassword().toCharArray());
		}
		
		return null;
	}
	
	/**
	 * Returns null when no UserPassword was injected, and that null is then handed to RestUtil as
	 * the request credentials.
	 */
	private UsernamePasswordCredentials getLoggedInUserCredential()
	{
	
		if(cred != null)
			return new UsernamePasswordCredentials(((UserCredential) cred).getUserName(),
					((UserCredential) cred).getPassword().toCharArray());
		
		return null;
		
	}
	
	/**This method will Return the list of license Which are uploaded on License server.*/
	@Override
	public 	List<LicenseInfo>  getLicenseInfo()
	{
		// Starts as an empty list so callers get an empty result when the reply parses to null; if
		// the wrapper's own list is null, that null replaces it and is returned.
		List<LicenseInfo> licenseList=new ArrayList<>();
		try {
			
				String responseString = RestUtil.processGetRequest("/iprint/license/license/info",
																((ConnectedIP)ipAddress).getIpAddress(),getLoggedInUserCredential(),
																ContentType.APPLICATION_JSON);
				
				LicenseInfoWrapper licenseInfoWrapper = StringUtility.parseJsonStringToDTO(responseString, LicenseInfoWrapper.class);
				if(licenseInfoWrapper != null) {
					licenseList = licenseInfoWrapper.getRawLicenses();
					if(licenseList != null) {
					for(int i=0; i < licenseList.size(); i++) {
						LicenseInfo info = licenseList.get(i);
						if(info == null) {							
							// After removing a null entry the index steps back, so the element
							// that shifted into this slot is checked next; for [a, null, b] the
							// null is removed at index 1 and b, now at index 1, is still
							// processed.
							licenseList.remove(i);
							i--;
						} else {
							String date = info.getExpirationDate();
							// The server's M/D/Y expiration date is rewritten for display, for
							// example 12/5/X becomes X-12-05.
							String reqiredDate = getLicensePageDateFormat(date);
							info.setExpirationDate(reqiredDate);
							// A missing or non-numeric day count throws NumberFormatException,
							// which the generic catch rethrows as RestOperationsException.
							int daysTillExpiration = Integer.parseInt(info.getDaysTillExpiration());
							// Near expiry covers 0 to 10 days inclusive: 10 gives true, while 11
							// or -1 give false.
							boolean nearingExpiry = daysTillExpiration >= 0 && daysTillExpiration < 11;
							info.setLicenseNearExpiry(nearingExpiry);
						}
					}
					}
				}
				
			}
		catch (RestOperationsException e) {
							logger.error("Rest Exception Occured");
							throw new RestOperationsException(e.getMessage(), e);
				} 
		catch (ObjectParsingException e) {
						logger.error("Object Parsing Exception, Bad reply"+e.getCause());
						throw new RestOperationsException(e.getMessage(), e);
				}
		catch (Exception e) {
						logger.error("LicensingException Occured");
						throw new RestOperationsException(e.getMessage(), e);
				}
	
		return licenseList;
	}
	
	@Override
	public String deleteLicenseFile(LicenseUploadInfo licenseUploadInfo) throws RestOperationsException
	{
		try {
			   // The license index travels as a decimal string argument of the DELETE request
			   // rather than in a JSON body.
			   RestUtil.processDeleteRequest("/iprint/license/license/delete",
			   									((ConnectedIP)ipAddress).getIpAddress(),Integer.toString(licenseUploadInfo.getLicenseIndex()),
								  						getLoggedInUserCredential(),
														ContentType.APPLICATION_JSON);
			

		} catch (RestOperationsException e) {
			logger.error("Rest Exception Occured");
			logger.error("stack "+ e.getStackTrace().toString());
			if(e.getMessage().contains("403"))
				return "tempered";
			// Unlike the other calls, delete failures are wrapped in DataModelException rather
			// than RestOperationsException.
			throw new DataModelException(e.getMessage(), e);
		} 

		catch (Exception e) {
			logger.error("LicensingException Occured");
			throw new DataModelException(e.getMessage(), e);
		}
		return "success";
	}
	
	/** Converts a M/D/YYYY date into YYYY-MM-DD. */
	private  String getLicensePageDateFormat(String date) {
		
		// The input needs at least three slash-separated parts; fewer throws
		// ArrayIndexOutOfBoundsException, which reaches the caller's generic catch. A month or day
		// above 9 is kept as written, and a smaller one gets a leading zero.
		String[] datesComponent = date.split("/");
		String reqiredDate = 	datesComponent[2]+"-"+
					  		(Integer.parseInt(datesComponent[0])>9? datesComponent[0]:"0"+datesComponent[0])+"-"
					  		+(Integer.parseInt(datesComponent[1]) >9? datesComponent[1]:"0"+datesComponent[1]);
		return reqiredDate;
	}

	@Override
	public String getLicenseFeatures(){
		try {
			String responseString = RestUtil.processGetRequest("/iprint/license/license/",
																	((ConnectedIP)ipAddress).getIpAddress(), getLoggedInUserCredential(),
																	ContentType.APPLICATION_JSON);
			// The reply is returned as the raw response string, without parsing.
			return responseString;
		} catch (RestOperationsException e) {
				logger.error("Rest Exception Occured");
				throw new RestOperationsException(e.getMessage(), e);
		} catch (Exception e) {
			logger.error("LicensingException Occured");
			throw new RestOperationsException(e.getMessage(), e);
		}
		
	}

		/**
		 * Returns true once the POST completes; every failure is only logged and reported as
		 * false, so this method never throws.
		 */
		@Override
	public boolean setMobileSeedingPopupStatus(LicensePopUpStatus mobilePopupStatus) {
		try {
			String data = StringUtility.parseJsonDTOToString(mobilePopupStatus);
			RestUtil.processPostRequest("/iprint/license/license/popup",
				((ConnectedIP)ipAddress).getIpAddress(),data,
				getLoggedInUserCredential(),ContentType.APPLICATION_JSON);
			return true;
		} catch (RestOperationsException e) {
			logger.error("Rest Exception Occured");
			return false;
		} 
		catch (ObjectParsingException e) {
			logger.error("Object Parsing Exception, Bad reply"+e.getCause());
			return false;
		}
		catch (Exception e) {
			logger.error("LicensingException Occured");
			return false;
		}
  	}
}
