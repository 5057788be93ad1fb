package com.novell.admin.iprint.server.services;

import com.novell.admin.iprint.server.beans.AuthenticationFailureException;
import com.novell.admin.iprint.server.beans.BackupConfiguration;
import com.novell.admin.iprint.server.beans.BadgeReleaseInfo;
import com.novell.admin.iprint.server.beans.DriverStoreException;
import com.novell.admin.iprint.server.beans.DriverstoreInfo;
import com.novell.admin.iprint.server.beans.EmailAuthenticationException;
import com.novell.admin.iprint.server.beans.EmailSettings;
import com.novell.admin.iprint.server.beans.GeneralInfo;
import com.novell.admin.iprint.server.beans.HostAddress;
import com.novell.admin.iprint.server.beans.InitialConfigurationInfo;
import com.novell.admin.iprint.server.beans.LicenseInfo;
import com.novell.admin.iprint.server.beans.OperationStatusDTO;
import com.novell.admin.iprint.server.beans.Printer;
import com.novell.admin.iprint.server.beans.PrinterDTO;
import com.novell.admin.iprint.server.beans.PrinterDriver;
import com.novell.admin.iprint.server.beans.PrinterRenameException;
import com.novell.admin.iprint.server.beans.PsmSettingsDTO;
import com.novell.admin.iprint.server.beans.Renderer;
import com.novell.admin.iprint.server.beans.RendererConnect;
import com.novell.admin.iprint.server.beans.RendererException;
import com.novell.admin.iprint.server.beans.RendererInfo;
import com.novell.admin.iprint.server.beans.RendererRegistrar;
import com.novell.admin.iprint.server.beans.Response;
import com.novell.admin.iprint.server.beans.RestOperationsException;
import com.novell.admin.iprint.server.beans.ServiceStatus;
import com.novell.admin.iprint.server.beans.UsageInfo;
import com.novell.admin.iprint.server.beans.WalkupPrinterException;
import com.novell.admin.iprint.server.web.beans.NaafConfigInfo;

import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This interface handles the details of the communication with Core PServer
 * backend
 * 
 */
public interface IprintManagementService {
	/**
	 * read the general info from backend, controller calls it and same will be
	 * used by UI. It will do the rpc call and retrieve the objects and move to
	 * GUI, which need not know about DTO or any backend communication
	 * 
	 * @return
	 */
	public GeneralInfo getGeneralInfo();

	/**
	 * update the configuration information in backend
	 * 
	 * @param generalInfo
	 */
	public void updateGeneralInfo(GeneralInfo generalInfo);

	/**
	 * update the initial configuration info
	 * 
	 * @param initialConfigInfo
	 * @return
	 */
	public boolean updateInitialConfigurationInfo(
			InitialConfigurationInfo initialConfigInfo)
			throws AuthenticationFailureException;

	/**
	 * get the list of printers from backend
	 * 
	 * @return
	 */
	public List<Printer> getPrinters();

	/**
	 * get the printer info data transfer object
	 * 
	 * @param printerName
	 * @param showDetails
	 * @return
	 */
	public Printer getPrinterByName(String printerName, Boolean showDetails);

	/**
	 * get renderers from backend
	 * 
	 * @return
	 */
	public List<Renderer> getRenderers();

	/**
	 * method for receiving the list of internal printer names which needed to
	 * be enabled as AirPrint
	 * 
	 * @param list
	 *            of internal printer names which will be enabled
	 */
	public List<OperationStatusDTO> enableAirPrint(List<Printer> list);

	/**
	 * method for receiving the list of internal printer names which needed to
	 * be disabled as AirPrint
	 * 
	 * @param list
	 *            of internal printer names which will be disabled
	 */
	public void disableAirPrint(List<Printer> list);

	/**
	 * method for enabling the mobile workflow on the set of printers
	 * 
	 * @param list
	 *            of internal printer names which will be enabled
	 */
	public void enableMobile(List<Printer> list);

	/**
	 * method for disabling the mobile enablement on the input set of printer
	 * list
	 * 
	 * @param list
	 */
	public void disableMobile(List<Printer> list);

	/**
	 * method for set the email capability on the list of printers
	 * 
	 * @param list
	 * @param enbiaable
	 */
	public void setEmailAbility(List<Printer> list, boolean enbiaable);

	/**
	 * Whether initial configuration has been completed; setConfigured changes this flag.
	 */
	public boolean isConfigured();

	/**
	 * Whether email printing is enabled globally, as opposed to per printer through
	 * setEmailAbility.
	 */
	public boolean isGlobalEmailEnabled();
	
	/**
	 * to set the system as configured
	 * 
	 * @param config
	 */
	public void setConfigured(boolean config);

	/**
	 * method for importing the complete configuration file
	 * 
	 * @param input
	 * @param password
	 */
	public void readExportedConfigurationFromFile(String input,
			String password);

	/**
	 * Email settings for one printer; updateEmailSettings writes them back for the same printer.
	 */
	public EmailSettings getEmailSettings(Printer printer);

	public void updateEmailSettings(Printer printer,
			EmailSettings settings);

	/**
	 * Updates the descriptive and connection fields of the named printer and returns whether the
	 * change succeeded.
	 */
	public boolean modifyPrinterInfo(String printerName, String newName,
			String deviceLocation, String geoLocation, String description,
			String printerDn, String psmHostAddress);

	/**
	 * authenticate given details with the email account
	 * 
	 * @param config
	 * @param printer
	 * @throws EmailAuthenticationException
	 */
	public void authenticate(EmailSettings config,
			Printer printer) throws EmailAuthenticationException;

	/**
	 * authenticate given details with the email account
	 * 
	 * @param config
	 * @throws EmailAuthenticationException
	 */
	public void authenticate(EmailSettings config)
			throws EmailAuthenticationException;

	/**
	 * get usage info
	 * 
	 * @return
	 */
	public UsageInfo getUsageInfo();

	/**
	 * check validity of DNS name
	 * 
	 * @param host
	 * @return
	 */
	public boolean isValidDnsName(String host);

	/**
	 * this will check and add records to publish the iPrint server using this
	 * name and IP
	 * 
	 * @param host
	 * @param hostname
	 * @param ipAddress
	 * @param domainName
	 */
	public void publishToDns(String host, String hostname,
			List<String> ipAddress, String domainName);

	/**
	 * this will go and check and remove published records
	 * 
	 * @param host
	 * @param hostname
	 * @param ptrRecords
	 * @param domain
	 */
	public void removeFromDns(String host, String hostname,
			List<String> ptrRecords, String domain);

	/**
	 * method for removing the PTR records which are published incorrectly from
	 * the DNS server
	 * 
	 * @param host
	 * @param hostname
	 * @param domain
	 */
	public void removePtrRecords(String host, String hostname, String domain);

	/**
	 * this method will check the best A record value of the DNS and see whether
	 * it is same as local server IP address, if same , return true, else false
	 * 
	 * @param dnsResolver
	 * @param hostname
	 * @param ipAddress
	 * @param domain
	 * @return
	 */
	public boolean isPublishedToDns(String dnsResolver, String hostname,
			String ipAddress, String domain);

	/**
	 * read driver store info from backend, including AppCredentials
	 * 
	 * @return
	 */
	public DriverstoreInfo getDriverstoreInfo();

	/**
	 * update the driver parameters
	 * 
	 * @param info
	 */
	public void updateDriverstoreInfo(DriverstoreInfo info)
			throws AuthenticationFailureException;

	/**
	 * rename the printer
	 * 
	 * @param printer
	 * @param newName
	 */
	public void renamePrinter(Printer printer, String newName)
			throws PrinterRenameException;

	/**
	 * given the bytes of the csv this will read the contents and convert
	 * the same into printer objects
	 * 
	 * @param inputBytes
	 */
	public void readPrinterCSVConfigStream(byte[] inputBytes);

	/**
	 * method to get the remaining number of days of the license
	 * 
	 * @param licenseInfo
	 *            license to check
	 * @return number of days remaining
	 */
	public long getLicenseDaysTilExpiration(LicenseInfo licenseInfo);

	/**
	 * method for connecting to a renderer. It will check with
	 * the backend and get the list of supported drivers and license
	 * 
	 * @param rendererConnect
	 * @return renderer info object containing details of supported architectures and drivers
	 */
	public RendererInfo connectToRenderer(RendererConnect rendererConnect)
			throws RendererException, DriverStoreException;

	/**
	 * method for registering the input renderer with the iPrint server
	 * 
	 * @param rendererRegistrar
	 */
	public void registerRenderer(RendererRegistrar rendererRegistrar)
			throws DriverStoreException;
	
	/**
	 * method for edit a renderer
	 * 
	 * @param rendererRegistrar
	 */
	public void editRenderer(RendererRegistrar rendererRegistrar)
			throws DriverStoreException;

	/**
	 * method for activating the renderer with the server, this will make status
	 * of this rendeder as 'Active' and associate it with existing printer
	 * definitions
	 * 
	 * @param hostAddress
	 * @param remoteSecured
	 * @return status value if rendered is activated and will be used at UI side
	 *         to make dynamic button corrections
	 */
	public String activateRenderer(HostAddress hostAddress,
			boolean remoteSecured);

	/**
	 * method for deleting a renderer from the list of available renderers
	 * 
	 * @param hostAddress
	 * @return status value
	 */
	public String deleteRenderer(HostAddress hostAddress);

	/**
	 * save the license file from the given bytes
	 * 
	 * @param licenseFile
	 */
	public void readLicenseFileStream(byte[] licenseFile);

	/**
	 * get all the license info
	 * 
	 * @return
	 */
	public LicenseInfo getLicenseInfo();

	/**
	 * Creates the printer and returns the backend response instead of throwing.
	 */
	public Response createPrinter(Printer printerInfo);

	/**
	 * Throws UnknownHostException when the renderer host named in the connect details cannot be
	 * resolved.
	 */
	public boolean isRemoteRendererSecure(RendererConnect connect)
			throws UnknownHostException;

	/**
	 * Global secure-mode flag for renderers, shared across all renderers.
	 */
	public boolean isGlobalRenderersStatusSecure();

	public void setGlobalRenderersStatusSecure(boolean secure);

	/**
	 * Changes the global secure flag after verifying the renderers and returns a list of strings
	 * for the caller to act on.
	 */
	public List<String> verifyAndchangeGlobalRenderersSecureStatus(
			boolean secure);
	
	/**
	 * Unlike getPrinterByName, this returns the PrinterDTO transfer form.
	 */
	public PrinterDTO getPrinterInformation(String printerName, boolean showDetails);
	
	/**
	 * Get AIR Print status 
	 * @return ON OFF STARTING STOPPING 
	 */
	String getAirPrintStatus();

	/**
	 * set AIR Print status, to start AIR Print privilege or stop the privilege
	 * @return ON OFF STARTING STOPPING 
	 */
	public String setAirPrintStatus(ServiceStatus status);
	
	/**
	 * get all driverinformation for platform architecture and OEM
	 * @return Map with list of Printer Drivers as values
	 */
	Map<String, List<PrinterDriver>> getDriverInformation();
	
	/**
	 * create walkup printer information
	 * @param walkupPrinter
	 * @return OPeration status object which will indicate the status of operation(walkup printer creation)
	 * @throws WalkupPrinterException 
	 */
	OperationStatusDTO createWalkupPrinter(Printer walkupPrinter) throws WalkupPrinterException;
	
	/**
	 * gets the list for Walup printers
	 * @return List<Printer>
	 */
	List<Printer> getWalkupPrinterList();
	
	/**
	 * Sets mobility enable status for all the Walkup printers
	 * @param printers indicates the list of printers
	 */
	void mobileEnableWalkupPrinters(List<Printer> printers);
	
	/**
	 * unSets mobility enable status for all the Walkup printers
	 * @param printers indicates the list of printers
	 */
	void mobileDisableWalkupPrinters(List<Printer> printers);
	
	/**
	 * deletes all the Walkup printers
	 * If deleting Operation fails for some of the printers for any reason, we still want
	 * other printer's operations should not be affected. So returns status of operation
	 * @param printers indicates the list of printers
	 * @return
	 */
	OperationStatusDTO[] deleteWalkupPrinters(List<Printer> printers);
	
	/**
	 * sets whether automated backup is enabled
	 * @param selected indicates that backup should happen or not
	 */
	void saveBackupConfiguration(Boolean selected); 
		
	/**
	 * gets the Autobackup setting 
	 * @return
	 */
	BackupConfiguration getBackupConfiguration(); 
	
	/**
	 * gets the disk space required for backup
	 * @return
	 */
	BackupConfiguration getDiskSpaceRequired();
	
	/**
	 * generates the backup of PServer configuration
	 * @param isUSBConnected
	 */
	void generateBackup(Boolean isUSBConnected);
	
	/**
	 * 
	 * @return information about whether a backup exists	
	 */
	BackupConfiguration getBackupConfigurationStatusInfo();
	
	/**
	 * saves the printer, called for Renaming walkup printer
	 * @param aPrinter
	 * @param originalPrinter
	 */
	public OperationStatusDTO savePrinter(Printer aPrinter, Printer originalPrinter);

	/**
	 * PSM settings from backend
	 * @return
	 */
	public PsmSettingsDTO getPsmSettings();
	
	/**
	 * method for setting PSM configuration
	 * @param psmSettingsInfo
	 */
	public Boolean savePsmSettings(PsmSettingsDTO psmSettingsInfo);

	/**
	 * get Remaining certificate validity of print server certificate , the one used in TLS and HTTPS
	 * 
	 * @return remaining validity in days
	 */
	public Long getRemainingServerCertificateValidityInDays();
	
	/**
	 * get remaining certificate validity of the eDirectory certificate
	 * 
	 * @return
	 */
	public Long getRemainingEdirectoryCertificateValidityInDays(); 
	
	/**
	 * re-generate edir certificate
	 * 
	 * @return
	 */
	public Boolean regenerateEdirectoryCertificate();
	
	/**
	 * re-generate Self Signed server certificate
	 * 
	 * @return
	 */
	public Boolean regenerateSelfSignedServerCertificates();

	/**
	 * restart services needed for self signed server certificates to take effect 
	 */
	public void restartServicesRequiredForSelfSignedCertificateToTakeEffect();
	
	/**
	 * to know whether to show or not the telemetry wizard.
	*/
	boolean isTelemetryServiceAgreementShown();
	
	/**
	 * to set the status of telemetry service as enabled or not
     * @param enable: true to enable the service and false to disable the service.
     * @return: true on sucessful operation, false otherwise 
	*/
	boolean setTelemetryServiceStatus(Boolean enable);

	/**
	 * to know if telemetry service is enabled or not
	 * 
	 * @return: true if telemetry service is enabled otherwise false and also false 
	 * if can't get the service status. 
	 */
	boolean isTelemetryServiceEnabled();
	
	/**
	 * to track the telemetry event
	 * @param data : event details in json format.
     *   
	 */
	void trackEvent(String data);
	
	/**
	 * To get Directory Server info to interact with eDir
	 * 
	 */
	public String getDirectoryServers();
	
	/**
	 * To get a Directory Server info of a specific server to interact with eDir,
	 * server chosen based on server Id
	 * @param serverId
	 * 
	 */
	public String getDirectoryServerById(String serverId);
	
	/**
	 * Update existing Directory servers
	 * @param serverId
	 * @param directoryServer
	 * 
	 */
	public OperationStatusDTO updateDirectoryServer(String serverId, String directoryServer);
	
	/**
	 * Delete a specific eDir server
	 */
	public OperationStatusDTO deleteDirectoryServer(String serverId);
	
	/**
	 * Add new eDir servers
	 * @param selectedDirectoryServer credentials
	 * @return Status of the operation
	 * 
	 * 
	 */
	public OperationStatusDTO addDirectoryServers(
			String selectedDirectoryServer);

	/**
	 * To synchronize store and eDir 
	 * 
	 */
	public boolean syncDirectoryServers();
	
	/**
	 * To know sync Configuration Between eDir and store  
	 * 
	 */
	public String getSyncConfiguration();
	
	/**
	 * Sets Sync Configuration Information 
	 * To set the interval time of synchronization between eDir and store
	 * @param millieseconds
	 * 
	 */
	public void setSyncConfiguration(String millieseconds);
	
	/**
	 * get the Badge Release Settings
	 */
	public BadgeReleaseInfo getBadgeReleaseSettings();
		
	/**
	 * save Badge Release Settings 
	 * @param badgeReleaseInfo
	 */
	public Boolean saveBadgeReleaseSettings(BadgeReleaseInfo badgeReleaseInfo); 

	/** 
	 * log in to the mobile server
	 */
	boolean loginToMServer(String hostname, String password);
	
	
	/**
	 * To check whether iprint configuration with mobile server success or not
	 * 
	 * */
	public String getMobilityConfigurationStatus() throws RestOperationsException, Exception;
	
	/**
	 * Returns the PSM list as a raw string for the caller to parse.
	 */
	public String getPSMList();
	
	/**
	 * This method saves the release details of the tags
	 * and returns the result from server.
	 * */
	public String saveCardReleaseDetails(String tags);
	
	/**
	 * This method returns release details from server
	 * of all the tags.
	 * 
	 * */
	public String getCardReleaseDetails();

	/**
	 * This method returns all the tags present in all the printers.
	 * */
	public Set<String> getAllPrintersTags();
	
	/**
	 * Get NAAF configuration enabled.
	 */
	public NaafConfigInfo getNaafConfigInfo();
	
	/**
	 * Register NAAF based on config Id provided
	 * @param id
	 * @return
	 */
	public NaafConfigInfo saveNaafConfig(String id);
	
	/**
	 * Unregister NAAF based on config Id provided
	 * @param id
	 * @return
	 */
	public NaafConfigInfo unregisterNaafConfig(String id);
	
	/**
	 * This method returns license feature info of whole product
	 * @return
	 */
	public String getLicenseFeatureInfo();
	
	/**
	 * force delete a renderer from the database
	 * @param renderer
	 * @return
	 */
	public String forceDeleteOfRenderer(Renderer renderer);

	/**
	 * Get Aad Config
	 */
	public String getAadConfig();
	
	/**
	 * Delete AAD Configuration
	 * 
	 */
	public OperationStatusDTO deleteAadConfig(String id);
	
	/**
	 * Get Aad Config
	 * @param id
	 */
	public String getAadConfigById(String id);
	
	/**
	 * Save AAD config
	 * 
	 */
	public String addAadConfig(String aadConfig);
	
	/**
	 * Update Aad Config
	 * 
	 * @param id
	 * @param aadConfig
	 * @return
	 */
	public String updateAadConfig(String id, String aadConfig);
	
	/**
	 * Error code used when a renderer cannot be reached in secure mode.
	 */
	public static final String RENDERER_NON_SECURE_ERROR = "RENDERER_NON_SECURE";
}
