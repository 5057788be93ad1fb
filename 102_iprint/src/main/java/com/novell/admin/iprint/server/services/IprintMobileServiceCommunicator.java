package com.novell.admin.iprint.server.services;

import com.novell.admin.iprint.server.beans.AppCredentials;
import com.novell.admin.iprint.server.beans.BadgeReleaseInfo;
import com.novell.admin.iprint.server.beans.HostAddress;
import com.novell.admin.iprint.server.beans.InitialConfigurationInfo;
import com.novell.admin.iprint.server.beans.OperationStatusDTO;
import com.novell.admin.iprint.server.beans.Printer;
import com.novell.admin.iprint.server.beans.PrinterDTO;
import com.novell.admin.iprint.server.beans.PrinterDriver;
import com.novell.admin.iprint.server.beans.PrinterRenameException;
import com.novell.admin.iprint.server.beans.PrinterTags;
import com.novell.admin.iprint.server.beans.PsmSettingsDTO;
import com.novell.admin.iprint.server.beans.Renderer;
import com.novell.admin.iprint.server.beans.RendererConnect;
import com.novell.admin.iprint.server.beans.RendererPrinterDriver;
import com.novell.admin.iprint.server.beans.RestOperationsException;
import com.novell.admin.iprint.server.beans.ServiceStatus;
import com.novell.admin.iprint.server.proxy.ProxyRenderer;
import com.novell.admin.iprint.server.proxy.ProxyRendererConfig;
import com.novell.admin.iprint.server.proxy.ProxyServerConfig;
import com.novell.admin.iprint.server.web.beans.NaafConfigInfo;
import com.novell.admin.iprint.server.web.beans.TelemetryServiceRequestData;
import com.novell.admin.iprint.server.web.beans.TelemetryServiceStatus;

import java.util.List;
import java.util.Map;

/**
 * this interface connects to sub-classes for filr authentication and for
 * managing printers
 * 
 *
 */
public interface IprintMobileServiceCommunicator {

	/**
	 * update the iprint mobile service info
	 * 
	 * @param printers
	 */
	public void updatePrinters(List<PrinterDTO> printers);

	/**
	 * retrieve a list of all filr printer
	 * 
	 * @return printers
	 */
	public List<PrinterDTO> getMobilePrinters();

	/**
	 * get the info of the printer
	 * 
	 * @param printerName
	 * @return
	 */
	public PrinterDTO getPrinterByName(String printerName);

	/**
	 * Same lookup as getPrinterByName, with showDetails controlling how much of the printer is
	 * filled in.
	 */
	public PrinterDTO getPrinterDTOByName(String printerName,
			boolean showDetails);

	/**
	 * rename the FILR printer
	 * 
	 * @param newName
	 * @param printer
	 */
	public void renamePrinter(String newName, PrinterDTO printer)
			throws PrinterRenameException;

	/**
	 * set the FILR user credentials, this is the service account for MHC
	 * services
	 * 
	 * @param credentials
	 * @param applianceName
	 */
	public void setFilrUserCredentials(AppCredentials credentials,
			String applianceName);

	/**
	 * Writes the current configuration out as XML.
	 */
	public void writeXml();

	/**
	 * get renderers from backend
	 * 
	 * @return
	 */
	public List<Renderer> getMobileServerRenderers();

	/**
	 * retrieves the renderer info from remote system
	 * 
	 * @param connect
	 * @param auth
	 * @return
	 */
	public ProxyRenderer getRemoteRendererInfo(RendererConnect connect,
			String auth);

	/**
	 * register the remote renderer info to MHC
	 * 
	 * @param renderer
	 */
	public void registerRenderer(ProxyRenderer renderer);

	/**
	 * activate a renderer with MHC
	 * 
	 * @param address
	 * @param remoteSecurity
	 * @param renderer
	 * @return
	 */
	public String activateRenderer(HostAddress address,
			boolean remoteSecurity, ProxyRenderer renderer);

	/**
	 * delete a renderer in iprint instance
	 * 
	 * @param host
	 * @param name
	 */
	public String deleteRenderer(HostAddress host, String name);

	/**
	 * change config of remote renderer
	 * 
	 * @param prxyRenderer
	 */
	public void changeRemoteRendererConfig(ProxyRenderer prxyRenderer);

	/**
	 * change config of local renderer
	 * 
	 * @param prxyRenderer
	 */
	public void changeLocalRendererConfig(ProxyRenderer prxyRenderer);

	/**
	 * get the MHC local renderer
	 * 
	 * @return
	 */
	public ProxyRenderer getMobileServerLocalRenderer();

	/**
	 * method to know the remote server support to be securely connect or not
	 * 
	 * @param remoteIP
	 * @return
	 */
	public boolean isRemoteRendererSecure(String remoteIP);

	/**
	 * get the global flag of renderer supporting secure mode
	 * 
	 * @return
	 */
	public boolean isGlobalRenderersStatusSecure();

	/**
	 * set the global flag for secure mode of renderer
	 * 
	 * @param enabled
	 */
	public void setGlobalRenderersStatusSecure(boolean enabled);

	/**
	 * method to check whether can communicate with remote server in secure mode
	 * 
	 * @param remoteHost
	 * @return
	 */
	public boolean canRemoteRendererconnectInSecureMode(String remoteHost);

	/**
	 * method for advertising the iPrint service as AirPrint
	 * 
	 * @param list
	 *            of internal printer names which will be advertised
	 */
	public List<OperationStatusDTO> updateAirprintAdvertising(
			List<Printer> list);

	/**
	 * method for scan status AirPrint
	 * 
	 */
	public String getAirPrintStatus();

	/**
	 * set AIR Print status
	 * 
	 * @param status
	 *            action on AIR Print status
	 */
	public String setAirPrintStatus(ServiceStatus status);
	
	/**
	 * Server-wide settings; setGlobalConfig replaces them as a whole.
	 */
	public ProxyServerConfig getGlobalConfig();

	/**
	 * set the global config for server wide settings
	 * 
	 * @param globalConfig
	 */
	public void setGlobalConfig(ProxyServerConfig globalConfig);

	/**
	 *  @return OPeration status object to represent the status of operation 
	 * create printer information
	 *
	 */
	OperationStatusDTO createWalkupPrinter(Printer walkupPrinter);

	/**
	 *  @return List<Printer>, gets the list of printrs of Walkup Type
	 */
	List<Printer> getWalkupPrinterList();
	
	/**
	 * deletes list of Walkup printers
	 * @param printers indicates the list of printer to delete
	 * @return
	 */
	OperationStatusDTO[] deleteWalkupPrinters(List<Printer> printers);

	/**
	 * enables Mobile for Walkup printers
	 * @param printers indicates the list of printers to enable Mobile
	 */
	void mobileEnableWalkupPrinters(List<Printer> printers);

	/**
	 * disables Mobile for Walkup printers
	 * @param printers indicates the list of printers
	 */
	void mobileDisableWalkupPrinters(List<Printer> printers);

	/**
	 * get list of raw drivers from backend
	 * @param createPrinterPDD boolean, this flag indicates the call from create window 
	 * or populate window
	 * @param host
	 * @return
	 */
	public Map<String, List<PrinterDriver>> getDriverInformation(boolean createPrinterPDD,  String host);

	/**
	 * Printers that are not walkup printers, which getWalkupPrinterList returns separately.
	 */
	public List<Printer> getNormalPrinters();
	
	/**
	 * saves the printer, called for Renaming walkup printer
	 * @param existingPrinterName
	 * @param aPrinter
	 */
	public OperationStatusDTO savePrinter(String existingPrinterName, Printer aPrinter );
	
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
	 * To configure mobile server with iprint
	 * 
	 * */
	public boolean configureMobilityServer(InitialConfigurationInfo info);
	
	/**
	 * To check whether iprint configuration with mobile server success or not
	 * 
	 * */
	public boolean isMobilityConfigured();
	
	/**
	 * Declares the broad Exception, so callers must handle any failure, not only REST errors.
	 */
	public String getMobilityConfigStatus() throws RestOperationsException, Exception;

	/**
	 * Returns the PSM list as a raw string, just as the management service exposes it.
	 */
	public String getPSMList();

	/**
	 * The status argument is used to decide whether the telemetry agreement has already been
	 * shown.
	 */
	public boolean isTelemetryServiceAgreementShown(TelemetryServiceStatus status);

	/**
	 * Returns whether the telemetry status change succeeded.
	 */
	public boolean setTelemetryServiceStatus(TelemetryServiceRequestData data);
	
	/**
	 * Whether telemetry is currently enabled on the mobile server.
	 */
	public boolean isTelemetryServiceEnabled();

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
	 * This method returns tags present in all the printers.
	 * */
	public PrinterTags getAllPrintersTags();
	
	/**
	 * Get NAAF configuration enabled.
	 */
	public NaafConfigInfo getNaafConfigInfo();
	
	/**
	 * Register NAAF based on config Id provided
	 * @param id
	 * @return NaafConfigInfo
	 */
	public NaafConfigInfo saveNaafConfig(String id);
	
	/**
	 * Unregister NAAF based on config Id provided
	 * @param id
	 * @return
	 */
	public NaafConfigInfo unregisterNaafConfig(String id);
	
	/**
	 * This method returns license feature info of
	 * whole product
	 * @return String
	 */
	public String getLicenseFeatureInfo();
	
	/**
	 * to remove a renderer from the database
	 * @param rendererToDelete
	 * @return
	 */
	public String forceDeleteOfRenderer(ProxyRendererConfig rendererToDelete);

	/**
	 * Get all the driver information for PDD creation
	 */
	public List<RendererPrinterDriver> getDriverInformationForRemoteRenderer(String spoolerIp);
}
