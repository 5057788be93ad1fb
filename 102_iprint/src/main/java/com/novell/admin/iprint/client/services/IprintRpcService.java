/*
 * Declares the synchronous contract of a GWT remote procedure service. The server implements these
 * methods, and the client reaches them only through the paired asynchronous interface, which GWT
 * checks against this one. The calls cover printer lists and per-printer feature switches, email
 * settings, renderers, imports, drivers, walk-up printers, backup, settings and licensing. Every
 * argument and return type crosses the wire, so each must be GWT serializable. Checked exceptions
 * declared here reach the client as the failure of the matching callback.
 */
package com.novell.admin.iprint.client.services;

import com.google.gwt.user.client.rpc.RemoteService;
import com.novell.admin.iprint.client.rpc.exceptions.RpcException;
import com.novell.admin.iprint.server.beans.BackupConfiguration;
import com.novell.admin.iprint.server.beans.BadgeReleaseInfo;
import com.novell.admin.iprint.server.beans.DriverException;
import com.novell.admin.iprint.server.beans.DriverStoreException;
import com.novell.admin.iprint.server.beans.EmailAuthenticationException;
import com.novell.admin.iprint.server.beans.EmailSettings;
import com.novell.admin.iprint.server.beans.HostAddress;
import com.novell.admin.iprint.server.beans.ImportServerInfo;
import com.novell.admin.iprint.server.beans.OperationStatusDTO;
import com.novell.admin.iprint.server.beans.Printer;
import com.novell.admin.iprint.server.beans.PrinterDTO;
import com.novell.admin.iprint.server.beans.PrinterDriver;
import com.novell.admin.iprint.server.beans.ProductEvaluationInfo;
import com.novell.admin.iprint.server.beans.PsmSettingsDTO;
import com.novell.admin.iprint.server.beans.Renderer;
import com.novell.admin.iprint.server.beans.RendererConnect;
import com.novell.admin.iprint.server.beans.RendererException;
import com.novell.admin.iprint.server.beans.RendererInfo;
import com.novell.admin.iprint.server.beans.Response;
import com.novell.admin.iprint.server.beans.ServiceStatus;
import com.novell.admin.iprint.server.beans.WalkupPrinterException;
import com.novell.admin.iprint.server.web.beans.MobilePrinterList;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extending RemoteService marks this interface for GWT RPC. Any method added, removed or retyped
 * here needs the same change in the asynchronous twin, or GWT rejects the pair.
 */
public interface IprintRpcService extends RemoteService {
	List<Printer> getPrinters() throws RpcException;

	MobilePrinterList getPrintersAndEmailSettingInfo() throws RpcException;

	/**
	 * Unlike getPrinters, this declares no checked exception, so the server cannot report an
	 * RpcException from it.
	 */
	List<Renderer> getRenderers();

	/**
	 * Enabling returns a list of status objects while the disable call below returns nothing, so
	 * only enabling hands the caller outcomes to show.
	 */
	List<OperationStatusDTO> enableAirPrint(List<Printer> printers)
			throws RpcException;

	void disableAirPrint(List<Printer> printers) throws RpcException;

	void enableMobile(List<Printer> printers) throws RpcException;

	void disableMobile(List<Printer> printers) throws RpcException;

	void setEmailAbility(List<Printer> printers, boolean enabled)
			throws RpcException;

	EmailSettings getPrivateEmailSettings(Printer printer);

	/**
	 * The only declared failure is EmailAuthenticationException, so a normal return is the sole
	 * success signal.
	 */
	void validatePrivateEmailSettings(Printer printer, EmailSettings settings)
			throws EmailAuthenticationException;

	void updatePrivateEmailSettings(Printer printer, EmailSettings settings);

	boolean isValidDnsName(String name);

	/**
	 * Connect to a renderer specified by connect information
	 */
	RendererInfo connectToRenderer(RendererConnect connectInfo)
			throws RendererException, DriverStoreException;
	
	String activateRenderer(HostAddress address, boolean overrideExisting);
	
	String deleteRenderer(HostAddress address);
	
	String forceDeleteOfRenderer(Renderer renderer);

	List<Response> importWindowServerPrinters(ImportServerInfo serverInfo)
			throws RpcException;

	boolean isGlobalRenderersStatusSecure();

	List<String> verifyAndchangeGlobalRenderersSecureStatus(
			boolean changeToSecure);

	/**
	 * The release-view flag is a primitive here, so null cannot be passed.
	 */
	PrinterDTO getPrinterInformation(String printerName, boolean forReleaseView) throws RpcException;

	/**
	 * The same flag is a boxed Boolean here, so callers may pass null; this contract does not say
	 * what the server does with it.
	 */
	Printer getPrinterByName(String printerName, Boolean forReleaseView);

	String getAirPrintStatus() throws RpcException;

	String setAirPrintStatus(ServiceStatus serviceStatus) throws RpcException;

	Map<String, List<PrinterDriver>> getDriverInformation()
			throws RpcException, DriverException;

	OperationStatusDTO createWalkupPrinter(Printer printer)
			throws WalkupPrinterException;

	List<Printer> getWalkupPrinterList() throws RpcException;

	void mobileEnableWalkupPrinters(List<Printer> printers)
			throws RpcException;

	void mobileDisableWalkupPrinters(List<Printer> printers)
			throws RpcException;

	/**
	 * The result is an array rather than a list, so the asynchronous callback must be typed with
	 * OperationStatusDTO[].
	 */
	OperationStatusDTO[] deleteWalkupPrinters(List<Printer> printers)
			throws RpcException;

	/**
	 * The Boolean is boxed, as in generateBackup, so null is a legal argument.
	 */
	void saveBackupConfiguration(Boolean forUpgrade);

	BackupConfiguration getBackupConfiguration();

	BackupConfiguration getDiskSpaceRequired();

	void generateBackup(Boolean forUpgrade);

	BackupConfiguration getBackupConfigurationStatusInfo();

	OperationStatusDTO savePrinter(Printer printer, Printer oldPrinter);

	PsmSettingsDTO getPsmSettings();

	Boolean savePsmSettings(PsmSettingsDTO psmSettings);

	ProductEvaluationInfo getLicenseInfo();

	void enableMobilityClock();

	String getLicenseFeatures();

	BadgeReleaseInfo getBadgeReleaseSettings();

	Boolean saveBadgeReleaseSettings(BadgeReleaseInfo info);
	
	Set<String> getAllPrintersTags();
}
