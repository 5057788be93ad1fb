/*
 * Gives the browser-side view of the remote service. GWT generates a proxy for these methods: each
 * call sends its request, returns at once, and later passes the result to the AsyncCallback given
 * last. Each method mirrors the synchronous method of the same name, and its callback is typed
 * with that method's return type, or Void where it returns void. Replies to separate calls can
 * arrive in any order, so a call that must follow another has to be started from the first
 * callback's onSuccess. Exceptions declared by the synchronous method arrive through onFailure.
 */
package com.novell.admin.iprint.client.services;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.novell.admin.iprint.server.beans.BackupConfiguration;
import com.novell.admin.iprint.server.beans.BadgeReleaseInfo;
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
import com.novell.admin.iprint.server.beans.RendererInfo;
import com.novell.admin.iprint.server.beans.Response;
import com.novell.admin.iprint.server.beans.ServiceStatus;
import com.novell.admin.iprint.server.web.beans.MobilePrinterList;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * GWT ties this to the synchronous interface through the Async suffix. Parameter names may differ;
 * only the order and types must match.
 */
public interface IprintRpcServiceAsync {

	/**
	 * onSuccess receives the list returned by the server's getPrinters. An RpcException thrown
	 * there lands in onFailure instead.
	 */
	void getPrinters(AsyncCallback<List<Printer>> callback);

	void getPrintersAndEmailSettingInfo(
			AsyncCallback<MobilePrinterList> callback);

	void getRenderers(AsyncCallback<List<Renderer>> callback);

	/**
	 * The callback type List<OperationStatusDTO> must equal the synchronous return type exactly,
	 * including its generics.
	 */
	void enableAirPrint(List<Printer> printers,
			AsyncCallback<List<OperationStatusDTO>> asyncCallback);

	/**
	 * A Void callback gets null in onSuccess, so the only information it carries is whether the
	 * call succeeded or failed.
	 */
	void disableAirPrint(List<Printer> printers, AsyncCallback<Void> asyncCallback);

	void enableMobile(List<Printer> printers, AsyncCallback<Void> asyncCallback);

	void disableMobile(List<Printer> printers, AsyncCallback<Void> asyncCallback);

	void setEmailAbility(List<Printer> printers, boolean enabled,
			AsyncCallback<Void> asyncCallback);

	void getPrivateEmailSettings(Printer printer,
			AsyncCallback<EmailSettings> callback);

	/**
	 * An EmailAuthenticationException from the server arrives in onFailure. onSuccess only means
	 * no exception was thrown.
	 */
	void validatePrivateEmailSettings(Printer printer, EmailSettings settings,
			AsyncCallback<Void> callback);

	void updatePrivateEmailSettings(Printer printer, EmailSettings settings,
			AsyncCallback<Void> callback);

	void isValidDnsName(String ipAddress, AsyncCallback<Boolean> callback);

	void connectToRenderer(RendererConnect connectInfo,
			AsyncCallback<RendererInfo> asyncCallBack);
	
	/**
	 * This boolean pairs by position with the synchronous overrideExisting flag, so the value
	 * passed here is the value the server receives.
	 */
	void activateRenderer(HostAddress address, boolean activate,
            AsyncCallback<String> asyncCallBack);
	
	void deleteRenderer(HostAddress address,
            AsyncCallback<String> asyncCallBack);
	
	void forceDeleteOfRenderer(Renderer renderer,
            AsyncCallback<String> asyncCallBack);

	void importWindowServerPrinters(ImportServerInfo serverInfo,
			AsyncCallback<List<Response>> callback);

	void isGlobalRenderersStatusSecure(AsyncCallback<Boolean> callback);

	void verifyAndchangeGlobalRenderersSecureStatus(boolean global,
			AsyncCallback<List<String>> callback);

	void getPrinterInformation(String printerName, boolean forReleaseView,
			AsyncCallback<PrinterDTO> callback);

	void getAirPrintStatus(AsyncCallback<String> asyncCallback);

	void setAirPrintStatus(ServiceStatus serviceStatus,
			AsyncCallback<String> asyncCallback);

	void getDriverInformation(
			AsyncCallback<Map<String, List<PrinterDriver>>> callback);

	void createWalkupPrinter(Printer printer,
			AsyncCallback<OperationStatusDTO> callback);

	void getWalkupPrinterList(AsyncCallback<List<Printer>> callback);

	void mobileEnableWalkupPrinters(List<Printer> printers,
			AsyncCallback<Void> asyncCallback);

	void mobileDisableWalkupPrinters(List<Printer> printers,
			AsyncCallback<Void> asyncCallback);

	/**
	 * The callback is typed with an array to match the synchronous deleteWalkupPrinters return
	 * type.
	 */
	void deleteWalkupPrinters(List<Printer> printers,
			AsyncCallback<OperationStatusDTO[]> asyncCallback);

	void saveBackupConfiguration(Boolean forUpgrade,
			AsyncCallback<Void> callback);

	void getBackupConfiguration(AsyncCallback<BackupConfiguration> callback);

	void getDiskSpaceRequired(AsyncCallback<BackupConfiguration> callback);

	void generateBackup(Boolean forUpgrade, AsyncCallback<Void> callback);

	void getBackupConfigurationStatusInfo(
			AsyncCallback<BackupConfiguration> callback);

	/**
	 * The boxed Boolean mirrors the synchronous signature, so null may be passed here too.
	 */
	void getPrinterByName(String printerName, Boolean forReleaseView,
			AsyncCallback<Printer> callback);

	void savePrinter(Printer printer, Printer oldPrinter,
			AsyncCallback<OperationStatusDTO> callback);

	void savePsmSettings(PsmSettingsDTO psmSettings,
			AsyncCallback<Boolean> callback);

	void getPsmSettings(AsyncCallback<PsmSettingsDTO> callback);

	void getLicenseInfo(AsyncCallback<ProductEvaluationInfo> callback);

	void enableMobilityClock(AsyncCallback<Void> callback);

	void getLicenseFeatures(AsyncCallback<String> callback);

	void getBadgeReleaseSettings(AsyncCallback<BadgeReleaseInfo> callback);

	void saveBadgeReleaseSettings(BadgeReleaseInfo info,
			AsyncCallback<Boolean> callback);

	void getAllPrintersTags(AsyncCallback<Set<String>> callback);
}
