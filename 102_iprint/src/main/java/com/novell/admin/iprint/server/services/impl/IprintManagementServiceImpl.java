/*
 * Implements the management console's administration service by turning console requests into
 * calls on IprintMobileServiceCommunicator, shell commands run through ProcessServiceImpl, entries
 * in CredentialStoreService, files under GlobalConstants.ROOT and HTTPS requests to the local
 * iprintauth service. Printer, renderer, e-mail and telemetry settings are mostly copied between
 * console beans and the communicator's DTOs. The injected ConnectedIP address is used to build ipp
 * URIs and server names. Backup, restore, licence, certificate and DNS work is done by scripts or
 * tools whose exit codes decide success, and backup progress reaches status callers through marker
 * files. The only state kept between calls is the cached telemetry agreement flag; everything else
 * is read again on each call.
 */
package com.novell.admin.iprint.server.services.impl;

import static com.novell.admin.iprint.server.utils.Utils.closeIOClosable;

import com.novell.admin.iprint.authentication.IPAddress;
import com.novell.admin.iprint.authentication.UserPassword;
import com.novell.admin.iprint.authentication.impl.ConnectedIP;
import com.novell.admin.iprint.authentication.impl.UserCredential;
import com.novell.admin.iprint.server.beans.AppCredentials;
import com.novell.admin.iprint.server.beans.AuthenticationFailureException;
import com.novell.admin.iprint.server.beans.AvahiPrinter;
import com.novell.admin.iprint.server.beans.BackupConfiguration;
import com.novell.admin.iprint.server.beans.BackupConfiguration.BACKUP_STATUS;
import com.novell.admin.iprint.server.beans.BackupConfiguration.BACKUP_TYPE;
import com.novell.admin.iprint.server.beans.BadgeReleaseInfo;
import com.novell.admin.iprint.server.beans.DriverStoreException;
import com.novell.admin.iprint.server.beans.DriverstoreInfo;
import com.novell.admin.iprint.server.beans.EmailAuthenticationException;
import com.novell.admin.iprint.server.beans.EmailSettings;
import com.novell.admin.iprint.server.beans.GeneralInfo;
import com.novell.admin.iprint.server.beans.HostAddress;
import com.novell.admin.iprint.server.beans.InitialConfigurationInfo;
import com.novell.admin.iprint.server.beans.LicenseInfo;
import com.novell.admin.iprint.server.beans.MobileServerConfigSettings;
import com.novell.admin.iprint.server.beans.OperationStatusDTO;
import com.novell.admin.iprint.server.beans.Orientation;
import com.novell.admin.iprint.server.beans.Printer;
import com.novell.admin.iprint.server.beans.PrinterDTO;
import com.novell.admin.iprint.server.beans.PrinterDriver;
import com.novell.admin.iprint.server.beans.PrinterRenameException;
import com.novell.admin.iprint.server.beans.PrinterTags;
import com.novell.admin.iprint.server.beans.PrintingOptions;
import com.novell.admin.iprint.server.beans.ProcessResults;
import com.novell.admin.iprint.server.beans.ProcessSettings;
import com.novell.admin.iprint.server.beans.PsmSettingsDTO;
import com.novell.admin.iprint.server.beans.Renderer;
import com.novell.admin.iprint.server.beans.RendererConnect;
import com.novell.admin.iprint.server.beans.RendererInfo;
import com.novell.admin.iprint.server.beans.RendererPrinterDriver;
import com.novell.admin.iprint.server.beans.RendererRegistrar;
import com.novell.admin.iprint.server.beans.Response;
import com.novell.admin.iprint.server.beans.RestOperationsException;
import com.novell.admin.iprint.server.beans.ServiceStatus;
import com.novell.admin.iprint.server.beans.UsageInfo;
import com.novell.admin.iprint.server.constants.GlobalConstants;
import com.novell.admin.iprint.server.proxy.Format;
import com.novell.admin.iprint.server.proxy.Platform;
import com.novell.admin.iprint.server.proxy.ProxyRenderer;
import com.novell.admin.iprint.server.proxy.ProxyRendererConfig;
import com.novell.admin.iprint.server.proxy.ProxyServerConfig;
import com.novell.admin.iprint.server.proxy.RendererFormats;
import com.novell.admin.iprint.server.services.AvahiPrinterManager;
import com.novell.admin.iprint.server.services.CredentialStoreService;
import com.novell.admin.iprint.server.services.IprintManagementService;
import com.novell.admin.iprint.server.services.IprintMobileServiceCommunicator;
import com.novell.admin.iprint.server.utils.IprintCommandUtils;
import com.novell.admin.iprint.server.utils.IprintUtils;
import com.novell.admin.iprint.server.utils.LicenseUtils;
import com.novell.admin.iprint.server.utils.RendererX509HostnameVerifer;
import com.novell.admin.iprint.server.utils.ThreadedProcessService;
import com.novell.admin.iprint.server.utils.UsageDataUtils;
import com.novell.admin.iprint.server.web.beans.NaafConfigInfo;
import com.novell.admin.iprint.server.web.beans.TelemetryServiceRequestData;
import com.novell.admin.iprint.server.web.beans.TelemetryServiceStatus;
import com.novell.service.iPrint.infrastructure.credStore.Credential;
import com.novell.service.iPrint.infrastructure.credStore.CredentialStore;
import com.novell.service.iPrint.infrastructure.objectStore.LDAPCertException;
import com.novell.service.iPrint.infrastructure.objectStore.ObjectStoreException;
import com.novell.service.iPrint.iprntman.Driver;
import com.novell.service.iPrint.iprntman.PrinterAgentInfoExt;
import com.novell.service.iPrint.shared.PrinterDriverInfo;
import com.novell.service.iPrint.shared.iPrintException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.configuration2.PropertiesConfiguration;
import org.apache.commons.configuration2.builder.FileBasedConfigurationBuilder;
import org.apache.commons.configuration2.builder.fluent.Parameters;
import org.apache.commons.configuration2.convert.DefaultListDelimiterHandler;
import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.hc.client5.http.HttpResponseException;
import org.apache.hc.client5.http.auth.AuthSchemeFactory;
import org.apache.hc.client5.http.auth.AuthScope;
import org.apache.hc.client5.http.auth.AuthenticationException;
import org.apache.hc.client5.http.auth.UsernamePasswordCredentials;
import org.apache.hc.client5.http.classic.methods.HttpDelete;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.classic.methods.HttpPut;
import org.apache.hc.client5.http.entity.UrlEncodedFormEntity;
import org.apache.hc.client5.http.impl.auth.BasicCredentialsProvider;
import org.apache.hc.client5.http.impl.auth.BasicSchemeFactory;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.client5.http.impl.classic.HttpClientBuilder;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManagerBuilder;
import org.apache.hc.client5.http.io.HttpClientConnectionManager;
import org.apache.hc.client5.http.ssl.DefaultClientTlsStrategy;
import org.apache.hc.client5.http.ssl.NoopHostnameVerifier;
import org.apache.hc.core5.http.ClassicHttpRequest;
import org.apache.hc.core5.http.ClassicHttpResponse;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.HttpHost;
import org.apache.hc.core5.http.HttpRequest;
import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.config.RegistryBuilder;
import org.apache.hc.core5.http.io.entity.StringEntity;
import org.apache.hc.core5.http.message.BasicNameValuePair;
import org.apache.hc.core5.ssl.SSLContexts;
import org.apache.hc.core5.ssl.TrustStrategy;
import org.jdom2.xpath.XPathFactory;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Component;

/**
 * Spring component named iprintService whose collaborators are all field-injected, so an instance
 * made with the constructor alone has null processService, mobileServiceCommunicator,
 * credentialStoreService and ipAddress, and nearly every method would fail on it.
 */
@Component(value = "iprintService")
public class IprintManagementServiceImpl implements IprintManagementService {
	public static final String USR_SBIN_TELEMETRY_UPLOADER = GlobalConstants.ROOT + "/usr/sbin/telemetry-uploader";
	private static final String USR_SBIN_TELEMETRY_LOGGER = GlobalConstants.ROOT + "/usr/sbin/telemetry-logger";
	public static final String OPT_NOVELL_IPRINTADMIN_BIN_SCHEDULE_TELEMETRY_SH = GlobalConstants.ROOT + "/opt/novell/iprintadmin/bin/schedule_telemetry.sh";
	//Filr settings
	private final String VASTORAGE_FILR_CONF_ATMS_TXT = GlobalConstants.ROOT + "/vastorage/filr/conf/atms.txt";
	/**
	 * Number of password attempts fixFilrAndRetry makes after restarting the service; with 5, the
	 * log counter runs from 1 to 5 and the loop stops early at the first HTTP 200.
	 */
	private final int FILR_PASSWORD_SETTING_RETRY_COUNT = 5;

	protected String hostname;

	private static final String CONFIGURED_FILE_PATH = GlobalConstants.ROOT + "/var/opt/novell/iprintmobile/configured";
	/**
	 * Mobile database file whose ownership startMobileDaemon resets before starting the service,
	 * and only when the file exists.
	 */
	private static final String MOBILE_CONFIG_FILE = GlobalConstants.ROOT + "/var/opt/novell/iprintmobile/iprintmobiledb.xml";
	private static final String LICENSE_FILE_DIR = GlobalConstants.ROOT + "/etc/va_config/licenseKeys";
	/**
	 * Properties file holding email_polling_interval in milliseconds, read and written by the two
	 * mobile server config settings methods.
	 */
	private static final String MOBILE_SERVICE_CONFIG_FILE = GlobalConstants.ROOT + "/etc/opt/novell/iprintmobile/conf/iprintmobile.conf";
	/**
	 * Properties file that getDriverstoreInfo reads with '|' as the list delimiter to decide
	 * between a local and a remote driver store.
	 */
	private static final String DRIVERSTORE_CONFIG_FILE = GlobalConstants.ROOT + "/etc/opt/novell/iprint/conf/idsd.conf";
	private static final String USAGE_DATA_FILE = "/tmp/audit_data_output.csv";
	private static final String LICENSE_FILE = GlobalConstants.ROOT + "/etc/va_config/licenseKeys/license.xml";
	/**
	 * Finished backup archive; its presence and modification time give SUCCESS and the last backup
	 * time in the status report, and getDiskSpaceRequired reports its size.
	 */
	private static final String BACKUP_FILE = GlobalConstants.ROOT + "/vastorage/backup/iprintconfig.zip";
	/**
	 * Path that generateBackup passes to backup.sh with -f; a copy left by an earlier run is
	 * deleted first, and an undeletable copy aborts the backup.
	 */
	private static final String BACKUP_TEMP_FILE = "/tmp/iprintconfig.zip";
	/**
	 * Marker that exists only while generateBackup is waiting on the script; status reports
	 * INPROGRESS while it is present, whatever other files exist.
	 */
	private static final String BACKUP_FILE_IN_PROGRESS = "/tmp/iprintconfig.zip-PROCESSING";
	/**
	 * Marker created when backup.sh exits nonzero; it outranks an existing archive in the status
	 * report until the next generateBackup deletes it.
	 */
	private static final String BACKUP_FILE_ERROR = "/tmp/iprintconfig.zip-ERROR";
	/**
	 * Marker whose mere presence makes the status report the backup type as AUTOMATIC rather than
	 * MANUAL.
	 */
	private static final String BACKUP_TYPE_FILE = GlobalConstants.ROOT + "/vastorage/backup/AUTOBACKUP-EXECUTED";
	/**
	 * Renderer port that connectToRenderer and editRenderer always write onto the caller's object,
	 * and that registerRenderer uses only when no port was given.
	 */
	private static final String RENDERER_PORT = "8443";
	private final String DATE_DISPLAY_FORMAT = "YYYY-MM-dd";
	private static final String VASTORAGE_BACKUP_FOLDER = GlobalConstants.ROOT + "/vastorage/backup/";
	/**
	 * Holds the include-drivers-auto line written by saveBackupConfiguration and parsed back by
	 * getBackupConfiguration.
	 */
	private static final String BACKUP_CONF = GlobalConstants.ROOT + "/vastorage/backup/backup.conf";
	/**
	 * Driver store tree whose total file size getDiskSpaceRequired reports in bytes.
	 */
	private static final String DRIVERSTORE_FOLDER = GlobalConstants.ROOT + "/var/opt/novell/iprint/resdir/";
	/**
	 * Server code put on the status that savePrinter returns when the rename step throws
	 * PrinterRenameException, so callers can tell a rename conflict from other failures.
	 */
	private static final int PRINTER_RENAME_ERROR_CODE = 5202;

	/**
	 * Cached telemetry agreement answer; it starts false and, once a true reply is stored, is
	 * never reset or asked for again during the life of this bean.
	 */
	private boolean adminPromptedForTelemetryAgreement;

	@Autowired
	ProcessServiceImpl processService;

	@Autowired
	IprintMobileServiceCommunicator mobileServiceCommunicator;

	@Autowired
	CredentialStoreService credentialStoreService;

	@Autowired
	AvahiPrinterManager avahiPrinterManager;

	/**
	 * This UserPassword object can be injected using Spring Annotations. This
	 * is to get the currently logged in administrator credentials.
	 */
	@Autowired
	UserPassword cred;

	/**
	 * This IPAddress object can be injected using Spring Annotations. This is
	 * to get the hostname/ipaddress of the IPrint Appliance
	 */
	@Autowired
	IPAddress ipAddress;

	private Logger logger = LoggerFactory.getLogger(IprintManagementServiceImpl.class);

	private XPathFactory xpath = XPathFactory.instance();

	private long printPsmFileLastModified;

	public IprintManagementServiceImpl () {
		this.adminPromptedForTelemetryAgreement = false;
	}

	/**
	 * Builds the console view of global settings from the communicator's ProxyServerConfig; when
	 * that config is null an empty GeneralInfo is returned with no e-mail, printing or mobile
	 * server settings. The stored e-mail password is never handed out, because only the
	 * hasPassword flag is set on the returned copy.
	 */
	@Override
	public GeneralInfo getGeneralInfo() {
		GeneralInfo generalInfo = new GeneralInfo();

		ProxyServerConfig serverConfig = mobileServiceCommunicator.getGlobalConfig();

		if (serverConfig != null) {
			generalInfo.setEmailEnabled(serverConfig.getEmailEnabled());

			EmailSettings dsEmailSettings = serverConfig.getEmailSettings();
			if (dsEmailSettings != null) {
				EmailSettings emailSettings = new EmailSettings();
				// Copies onto a fresh bean so that setting the password to null below changes only
				// the returned copy and leaves the object held in serverConfig alone.
				BeanUtils.copyProperties(dsEmailSettings, emailSettings);
				if(emailSettings.getPassword()!= null){
					emailSettings.setHasPassword(true);
					emailSettings.setPassword(null);
				}else{
					emailSettings.setHasPassword(false);
				}
				generalInfo.setEmailSettings(emailSettings);
			}

			// Read from the properties file on disk rather than from serverConfig, so an
			// unreadable file makes this getter throw RestOperationsException.
			generalInfo.setMobileServerConfigSettings(getMobileServerConfigSettings());

			PrintingOptions dsPrintingOptions = serverConfig.getGlobalPrintingOptions();

			if (dsPrintingOptions != null) {
				PrintingOptions printingOptions = IprintUtils.toPrintingOptions(dsPrintingOptions);
				generalInfo.setPrintingOptions(printingOptions);
			}
		}

		return generalInfo;
	}

	/**
	 * Reads the current global config, applies the submitted e-mail and printing settings to it,
	 * and writes the whole config back in one setGlobalConfig call. A null argument does nothing.
	 * Any exception raised in between reaches the caller as RestOperationsException wrapping the
	 * cause.
	 */
	@Override
	public void updateGeneralInfo(GeneralInfo generalInfo) {

		if (generalInfo != null) {
			ProxyServerConfig serverConfig = mobileServiceCommunicator.getGlobalConfig();
			try {

				boolean emailEnabled = generalInfo.isEmailEnabled();
				if (emailEnabled && generalInfo.getEmailSettings()!=null ) {

					EmailSettings emailSettings = generalInfo.getEmailSettings();
					if(emailSettings != null){
						byte[] passWd = emailSettings.getPassword();
						// A password that is present but blank means keep the stored one. It is
						// replaced by the configured password only when both addresses are
						// non-null and equal ignoring case, for example Admin@lab and admin@lab.
						// With a different address the blank value is saved as given; a null
						// password skips this step and is stored as null.
						if(passWd!=null){
							String passWord = new String(passWd);
							if(passWord == null || passWord.trim().isEmpty()){
								//check if the email address is same as already in the configuration
								EmailSettings configuredEmail = serverConfig.getEmailSettings();
								if(configuredEmail != null && emailSettings.getEmailAddress() != null &&
										configuredEmail.getEmailAddress()!=null &&
										emailSettings.getEmailAddress().equalsIgnoreCase(configuredEmail.getEmailAddress())){
									emailSettings.setPassword(configuredEmail.getPassword());
								}
							}
						}


						// The polling interval goes to the mobile service properties file here, so
						// it is saved only when e-mail is enabled and settings were sent; turning
						// e-mail off leaves that file untouched.
						updateMobileServerConfigSettings(generalInfo.getMobileServerConfigSettings());
						serverConfig.setEmailSettings(emailSettings);
					}
				}
				// The enabled flag is written even when no settings were sent, so false here turns
				// global e-mail off while the previously stored settings stay in the config.
				serverConfig.setEmailEnabled(emailEnabled);
				PrintingOptions printingOptions = generalInfo.getPrintingOptions();

				if (printingOptions != null) {
					// Options are copied field by field onto the stored object, so any option the
					// console does not send keeps its stored value.
					PrintingOptions dsPrintingOptions = serverConfig.getGlobalPrintingOptions();

					dsPrintingOptions.setColor(printingOptions.isColor());
					dsPrintingOptions.setDuplex(printingOptions.isDuplex());
					dsPrintingOptions
							.setPrintMailBody(printingOptions.isPrintMailBody());
					// Orientation becomes one boolean: LANDSCAPE gives true, and every other
					// value, including null, gives false.
					dsPrintingOptions
							.setLandscapeMode(printingOptions.getOrientation() == Orientation.LANDSCAPE);
					dsPrintingOptions.setMediaType(printingOptions.getMediaType());

					serverConfig.setGlobalPrintingOptions(dsPrintingOptions);
				}

				mobileServiceCommunicator.setGlobalConfig(serverConfig);
			} catch (Exception e) {
				throw new RestOperationsException("Unable to update iPrint general information.", e);
			}
		}
	}

	/**
	 * Only the database password is passed on, and the result is true only when
	 * configureMobilityServer reports success; a null argument or a false from the communicator
	 * both return false.
	 */
	@Override
	public boolean updateInitialConfigurationInfo(
			InitialConfigurationInfo initialCfgInfo)
					throws AuthenticationFailureException, RestOperationsException {
		if (initialCfgInfo != null) {
			// Only the database password is copied into a new configuration
			// info object before it is passed on.
			InitialConfigurationInfo configurationInfo = new InitialConfigurationInfo();
			configurationInfo.setDatabasePassword(initialCfgInfo
					.getDatabasePassword());

			boolean success = mobileServiceCommunicator
					.configureMobilityServer(configurationInfo);

			if (success) {
				return true;
			}
		}
		return false;
	}

	@Override
	public List<Printer> getPrinters() {
		return mobileServiceCommunicator.getNormalPrinters();
	}

	/**
	 * Copies the communicator's DTO onto a console Printer, taking the advertise flag from the
	 * DTO's mDNS flag. The driver map is rebuilt with the same keys and each value becomes the
	 * name of a new PrinterDriver, so {linux=DriverA} becomes linux mapped to a PrinterDriver
	 * named DriverA. A null driver map gives an empty map.
	 */
	@Override
	public Printer getPrinterByName(String printerName, Boolean includeDrivers) {
		// Precondition: the communicator must return a DTO for printerName, because its getters
		// are called below with no null check.
		PrinterDTO printerDTO = mobileServiceCommunicator.getPrinterDTOByName(printerName, includeDrivers);
		Printer printer = new Printer();
		printer.setName(printerDTO.getName());
		printer.setPrinterIpAddress(printerDTO.getIpAddress());
		printer.setAirPrintEnabled(printerDTO.ismDnsEnabled());
		printer.setAirPrintCapable(printerDTO.isAirPrintCapable());
		printer.setAssignedPrintersList(printerDTO.getAssignedPrintersList());
		printer.setDescription(printerDTO.getDescription());
		printer.setLocation(printerDTO.getLocation());
		printer.setWalkupEnabled(printerDTO.getWalkupEnabled());
		printer.setMobileEnabled(printerDTO.getMobileEnabled());
		printer.setEmailEnabled(printerDTO.isEmailEnabled());
		printer.setShowToPublic(printerDTO.getShowToPublic());
		printer.setEnableWebUpload(printerDTO.getEnableWebUpload());
		Map<String, PrinterDriver> printerDrivers = new HashMap<>();

		if (printerDTO.getDrivers() != null) {
			for (Entry<String, String> entry : printerDTO.getDrivers().entrySet()) {
				PrinterDriver driver = new PrinterDriver();
				driver.setName(entry.getValue());
				printerDrivers.put(entry.getKey(), driver);
			}
		}
		printer.setTags(printerDTO.getTags());
		printer.setDrivers(printerDrivers);
		printer.setPrimaryPrinter(printerDTO.getPrimaryPrinter());
		return printer;
	}

	/**
	 * Works out the current name, renames through the communicator, and lets
	 * PrinterRenameException through unchanged so callers such as savePrinter can tell a rename
	 * conflict from other failures, which are wrapped as RestOperationsException. If the
	 * communicator has no printer under the resolved name, nothing happens.
	 */
	@Override
	public void renamePrinter(Printer sourcePrinter, String targetPrinterName) throws PrinterRenameException {
		String sourcePrinterName = sourcePrinter.getName();
		String dn = sourcePrinter.getDn();
		// When a DN is given its CN value replaces the plain name; every comma-separated token is
		// scanned and the last one containing CN= wins, so CN=Lab1,OU=Print,O=Org gives Lab1. Only
		// the exact spellings CN= and cn= are matched.
		if (dn != null) {
			String []tokens = dn.split(",");
			for (String token: tokens) {
				if (token.contains("CN=") || token.contains("cn=")) {
					sourcePrinterName = token.substring(token.indexOf('=') + 1);
				}
			}
		}

		try {
			PrinterDTO printerDto = mobileServiceCommunicator.getPrinterByName(sourcePrinterName);
			if (printerDto!= null) {
				printerDto.setName(targetPrinterName);
				mobileServiceCommunicator.renamePrinter(sourcePrinterName, printerDto);

			}
		} catch (PrinterRenameException e) {
			throw e;
		} catch (Exception e) {
			throw new RestOperationsException("Unable to rename mobile service printer.", e);
		}
	}

	/**
	 * Stamps each printer in place with an ipp URI made from the connected appliance address as
	 * host and /ipp/ plus the printer name as path, sets the advertise flag, and sends the whole
	 * list in one updateAirprintAdvertising call. A null or empty list returns an empty status
	 * list without contacting the communicator.
	 */
	@Override
	public List<OperationStatusDTO> enableAirPrint(List<Printer> printers) {
		List<OperationStatusDTO> status = new ArrayList<>();
		if (printers != null && printers.size() > 0) {
			logger.debug("Enabling printers for AirPrint using hostname: "
					+ ((ConnectedIP) ipAddress).getIpAddress());

			// set the IPP uri of each printer
			for (Printer printer : printers) {

				String ippUri = String.format("ipp://%s/ipp/%s",((ConnectedIP) ipAddress).getIpAddress(), printer.getName());
				printer.setUri(ippUri);

				printer.setAirPrintEnabled(true);
			}

			status = mobileServiceCommunicator.updateAirprintAdvertising(printers);
		}
		return status;
	}

	/**
	 * Only the advertise flag is cleared; the URIs stay as the caller supplied them. Unlike
	 * enableAirPrint, the per-printer statuses from the communicator are discarded.
	 */
	@Override
	public void disableAirPrint(List<Printer> printers) {
		if (printers != null && printers.size() > 0) {
			for (Printer printer : printers) {
				printer.setAirPrintEnabled(false);
			}
			mobileServiceCommunicator.updateAirprintAdvertising(printers);
		}
	}

	/**
	 * Restarts the daemon through its rc script; a nonzero exit is only logged, so callers carry
	 * on as if the restart had worked.
	 */
	private void restartAvahiDaemon() {
		ProcessResults results = processService.exec("rcavahi-daemon restart");

		if (results.getReturnCode() != 0) {
			logger.error("rcavahi-daemon exited with return code: "
					+ results.getReturnCode());
		}
	}

	/**
	 * Stops the mobile service before a restore; a nonzero exit is logged rather than thrown, so
	 * the restore goes ahead even if the service did not stop.
	 */
	private void stopMobileDaemon() {
		ProcessResults results = processService.exec("rcnovell-iprint-mobile stop", 1000);

		if (results.getReturnCode() != 0) {
			logger.error("iprint-mobile service exited with return code: "
					+ results.getReturnCode());
		}
	}

	/**
	 * Used after a failed restore. The database file's ownership is reset first, and only if the
	 * file exists; the chown exit code is not checked, and a failed start is only logged.
	 */
	private void startMobileDaemon() {
		File file = new File(MOBILE_CONFIG_FILE);

		// reset the permission of the mobile config file
		if (file.exists()) {
			processService
					.exec("chown root:iprint /var/opt/novell/iprintmobile/iprintmobiledb.xml");
		}

		ProcessResults results = processService.exec("rcnovell-iprint-mobile start",
				1000);

		if (results.getReturnCode() != 0) {
			logger.error("iprint-mobile service exited with return code: "
					+ results.getReturnCode());
		}
	}

	/**
	 * Single-printer form used by createPrinter; it goes through the list version so both paths
	 * build the same ipp URI and mobile flag.
	 */
	private void enableMobile(Printer printer) {
		List<Printer> printerList = new ArrayList<>();

		printerList.add(printer);

		enableMobile(printerList);
	}

	/**
	 * Builds one partial DTO per printer carrying only the name, the ipp URI and mobileEnabled
	 * TRUE, then sends them all in one updatePrinters call. Fields not set here keep whatever
	 * PrinterDTO's constructor gives them. A null or empty list sends nothing, and any failure,
	 * including one from the communicator, becomes RestOperationsException.
	 */
	@Override
	public void enableMobile(List<Printer> printers) {

		try {
			List<PrinterDTO> dsPrinters = new ArrayList<>();

			if (printers != null) {
				for (Printer printer : printers) {
					String uri = String.format("ipp://%s/ipp/%s",
							((ConnectedIP) ipAddress).getIpAddress(),
							printer.getName());
					PrinterDTO dsPrinter = new PrinterDTO();
					dsPrinter.setName(printer.getName());
					dsPrinter.setUri(uri);
					dsPrinter.setMobileEnabled(Boolean.TRUE);
					try {
						dsPrinters.add(dsPrinter);
					} catch (Exception e) {
						logger.error("Failed adding printer: "
								+ printer.getName(), e);
					}
				}
				if (dsPrinters.size() > 0) {
					mobileServiceCommunicator.updatePrinters(dsPrinters);
				}
			}
		} catch (Exception e) {
			throw new RestOperationsException(
					"Unable to update printers information.", e);
		}
	}

	/**
	 * Unlike enableMobile, no URI is sent: each DTO carries only the name and mobileEnabled FALSE.
	 * Null or empty input sends nothing.
	 */
	@Override
	public void disableMobile(List<Printer> printers) {
		try {
			if (printers != null) {
				List<PrinterDTO> dsPrinters = new ArrayList<>();
				for (Printer printer : printers) {
					PrinterDTO dsPrinter = new PrinterDTO();
					dsPrinter.setName(printer.getName());
					dsPrinter.setMobileEnabled(Boolean.FALSE);

					dsPrinters.add(dsPrinter);
				}
				if (dsPrinters.size() > 0) {
					mobileServiceCommunicator.updatePrinters(dsPrinters);
				}
			}
		} catch (Exception e) {
			throw new RestOperationsException(
					"Unable to update printer information.", e);
		}
	}

	/**
	 * Same DTO shape as enableMobile, but it sets the e-mail flag instead, to the same value for
	 * every printer in the list.
	 */
	@Override
	public void setEmailAbility(List<Printer> printers, boolean enable) {
		try {
			if (printers != null) {
				List<PrinterDTO> dsPrinters = new ArrayList<>();
				for (Printer printer : printers) {
					String uri = String.format("ipp://%s/ipp/%s",
							((ConnectedIP) ipAddress).getIpAddress(),
							printer.getName());
					PrinterDTO dsPrinter = new PrinterDTO();
					dsPrinter.setName(printer.getName());
					dsPrinter.setUri(uri);
					dsPrinter.setEmailEnabled(enable);

					dsPrinters.add(dsPrinter);
				}
				if (dsPrinters.size() > 0) {
					mobileServiceCommunicator.updatePrinters(dsPrinters);
				}
			}
		} catch (Exception e) {
			throw new RestOperationsException(
					"Unable to update printers information", e);
		}
	}

	/**
	 * Makes the service files read by avahiPrinterManager match printersMap, whose keys must equal
	 * the file ids. Files whose id is not in the map are deleted. Matching files that isOutOfSync
	 * flags get the printer's location and security copied and are rewritten. The daemon is
	 * restarted at most once, after the loop, and only if something changed.
	 */
	protected void cleanupAirPrintServiceFiles(Map<String, Printer> printersMap) {
		boolean restartRequired = false;

		List<AvahiPrinter> avahiPrinters = avahiPrinterManager.readAvahiPrinters();

		for (AvahiPrinter avahiPrinter : avahiPrinters) {
			if (printersMap.containsKey(avahiPrinter.getId())) {
				Printer printer = printersMap.get(avahiPrinter.getId());
				// reset location and security
				if (isOutOfSync(avahiPrinter, printer)) {
					avahiPrinter.setLocation(printer.getLocation());
					avahiPrinter.setSecurityEnabled(printer.isSecurityEnabled());

					logger.debug("Updating avahi service file for printer: "
							+ avahiPrinter.getId());

					avahiPrinterManager.update(avahiPrinter);

					restartRequired = true;
				}
			} else {
				logger.debug("Removing avahi service file for printer: "
						+ avahiPrinter.getId());

				// Counts as a change only when delete reports true; the |= keeps an earlier true
				// from being replaced by a later false.
				restartRequired |= avahiPrinterManager.delete(avahiPrinter.getId());
			}

		}

		if (restartRequired) {
			restartAvahiDaemon();
		} else {
			logger.debug("No cleanup necessary in Avahi service files, skipping.");
		}

	}

	/**
	 * Returns true at the first difference among: file id versus printer name, advertised hostname
	 * versus the connected appliance address, location, and security flag. The string checks treat
	 * two nulls as equal. A null on either side returns false.
	 */
	private boolean isOutOfSync(AvahiPrinter avahiPrinter, Printer printer) {
		if (avahiPrinter != null && printer != null) {
			if (!StringUtils.equals(avahiPrinter.getId(), printer.getName())) {
				return true;
			}

			if (!StringUtils.equals(avahiPrinter.getHostname(),
					((ConnectedIP) ipAddress).getIpAddress())) {
				return true;
			}

			if (!StringUtils.equals(avahiPrinter.getLocation(),
					printer.getLocation())) {
				return true;
			}

			if (avahiPrinter.isSecurityEnabled() != printer.isSecurityEnabled()) {
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean isConfigured() {
		logger.debug("IsConfigured Called:");
		return mobileServiceCommunicator.isMobilityConfigured();
	}

	/**
	 * The Boolean is unboxed only after a null check, so a missing config and an unset flag both
	 * read as false.
	 */
	@Override
	public boolean isGlobalEmailEnabled() {
		ProxyServerConfig serverConfig = mobileServiceCommunicator.getGlobalConfig();

		if (serverConfig != null && serverConfig.getEmailEnabled() != null) {
			return serverConfig.getEmailEnabled();
		} else {
			return false;
		}
	}

	/**
	 * Creates the configured marker with touch, which also refreshes the timestamp of a marker
	 * that already exists; a nonzero exit throws RestOperationsException.
	 */
	@Override
	public void setConfigured(boolean configured) {
		ProcessResults results = processService
				.exec("/usr/bin/touch " + GlobalConstants.ROOT + "/var/opt/novell/iprintmobile/configured");

		if (results.getReturnCode() != 0) {
			throw new RestOperationsException(
					"setConfigured: Not able to create Configured file. return: "
							+ results.getReturnCode());
		}
	}

	/**
	 * Runs the backup script synchronously while a progress marker exists, so
	 * getBackupConfigurationStatusInfo can report INPROGRESS to other requests. Old temp, progress
	 * and error files are removed first, and any that cannot be deleted stops the call before the
	 * script starts. On a nonzero exit the error marker is created and RestOperationsException is
	 * thrown; on success no marker remains.
	 */
	@Override
	public void generateBackup(Boolean includeDrivers) throws RestOperationsException {

		File tempFile = new File(BACKUP_TEMP_FILE);
		File progressFile = new File(BACKUP_FILE_IN_PROGRESS);
		File errorFile = new File(BACKUP_FILE_ERROR);

		if ((tempFile.exists() && !tempFile.delete())) {
			throw new RestOperationsException("Cannot delete existing file: " + tempFile.getAbsolutePath());
		}
		if ((progressFile.exists() && !progressFile.delete())) {
			throw new RestOperationsException("Cannot delete existing file: " + progressFile.getAbsolutePath());
		}
		if ((errorFile.exists() && !errorFile.delete())) {
			throw new RestOperationsException("Cannot delete existing file: " + errorFile.getAbsolutePath());
		}
		//Create a progress file
		 try {
		 	progressFile.createNewFile();
		 } catch (IOException ie){
		 	throw new RestOperationsException("Cannot create progress file: " + progressFile.getAbsolutePath());
		 }
		 //After the creation of progress file, start the process
		AppCredentials edirCredentials = credentialStoreService.getCredentials(CredentialStoreService.UserType.EDIR);
		// includeDrivers must be non-null because the ternary unboxes it; true gives -d yes and
		// false gives -d no. The EDIR password is passed as the -p argument.
		String[] backupCmdLine = { "sh", GlobalConstants.ROOT + "/opt/novell/iprintmobile/bin/backup.sh", "-f", tempFile.getAbsolutePath(), "-p", edirCredentials.getPassword(), "-d", includeDrivers?"yes":"no" };
		ProcessSettings backupSettings = new ProcessSettings();
		backupSettings.setCmdLine(backupCmdLine);
		ProcessResults results = processService.exec(backupSettings);
		//After the complete of the process, delete the progress file
		progressFile.delete();

		if (results.getReturnCode() != 0) {
		    try {
                // The RestOperationsException thrown on the next line is not an IOException, so it
                // passes the catch below; that catch only handles a failure to create the error
                // marker.
                errorFile.createNewFile();
                throw new RestOperationsException("Error occurred during backup");
            } catch (IOException e){
                throw new RestOperationsException("Error occurred during backup: " + e.getMessage());
            }
		}
	}

	/**
	 * Builds the status from which files exist, in this order. The progress marker gives
	 * INPROGRESS and nothing else. The error marker gives ERROR with its own time, even when an
	 * older archive exists. The archive alone gives SUCCESS with its modification time. With none
	 * of the three, the status is NOTEXISTS. Backup type and archive existence are filled in only
	 * when no progress marker is present.
	 */
	@Override
	public BackupConfiguration getBackupConfigurationStatusInfo() {

		File file = new File(BACKUP_FILE);
		File fileProgress = new File(BACKUP_FILE_IN_PROGRESS);
		File errorFile = new File (BACKUP_FILE_ERROR);
		BackupConfiguration backupConfigInfo = new BackupConfiguration();
		if(file.exists() || fileProgress.exists() || errorFile.exists()) {

			if(fileProgress.exists()){
				logger.info("Progress file exists..setting status as INPROGRESS");
				backupConfigInfo.setStatus(BACKUP_STATUS.INPROGRESS);
			}else {

				if(errorFile.exists()) {
					logger.info("Error file exists..setting status as ERROR");
					logger.info("Getting Error file stamp");
					Long lastModifiedMillis = errorFile.lastModified();
					Date lastModifiedDate = new Date(lastModifiedMillis);
					SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss");
					String strDate = sdf.format(lastModifiedDate);
					backupConfigInfo.setLastBackupTime(strDate);
					backupConfigInfo.setStatus(BACKUP_STATUS.ERROR);
				} else if(file.exists()) {
					logger.info("Progress file exists..setting status as SUCCESS");
					// Getting the file created timestamp
					logger.info("Getting backup file stats");
					Long lastModifiedMillis = file.lastModified();
					Date lastModifiedDate = new Date(lastModifiedMillis);
					SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss");
					String strDate = sdf.format(lastModifiedDate);
					backupConfigInfo.setLastBackupTime(strDate);
					backupConfigInfo.setStatus(BACKUP_STATUS.SUCCESS);
				}
				// if the backup type file exists, then the backup looks to be in automatic mode
				File fileType = new File(BACKUP_TYPE_FILE);
				if (fileType.exists()) {
					logger.info("Backup Type is automatic");
					backupConfigInfo.setBackupType(BACKUP_TYPE.AUTOMATIC);
				} else {
					logger.info("Backup Type is manual");
					backupConfigInfo.setBackupType(BACKUP_TYPE.MANUAL);
				}
				if (file.exists()) {
				    logger.info("Backup file " + BACKUP_FILE + " exists");
				    backupConfigInfo.setBackupFileExists(true);
	            }
			}
		}else{
			logger.info("Progress file not exits..setting status as NOTEXISTS");
			backupConfigInfo.setStatus(BACKUP_STATUS.NOTEXISTS);
		}

		return backupConfigInfo;
	}

	/**
	 * Restores from an uploaded archive. The /sbin/rcfilr command, run with no arguments, must
	 * exit 0 before anything is touched; otherwise RestOperationsException is thrown and the
	 * mobile service keeps running. The mobile service is stopped before restore.sh runs and
	 * restarted here only if the script fails, so after a successful restore this method leaves it
	 * stopped.
	 */
	@Override
	public void readExportedConfigurationFromFile(String filePath, String password) throws RestOperationsException {

		logger.info("readExportedConfigurationFromFile() - filePath: " + filePath);

		ProcessResults results = processService.exec("/sbin/rcfilr");
		logger.info("rcfilr return: " + results.getReturnCode());

		if (results.getReturnCode() != 0) {
			logger.error("Error /sbin/rcfilr is not running!");
			throw new RestOperationsException(
					"Restore script exited with error code: " + results.getReturnCode());
		}

		// Stop the Mobile Service
		stopMobileDaemon();

		File tempFile = new File(filePath);
		logger.info("Calling restore.sh");
		// The password is passed to restore.sh as its -p argument, the same place generateBackup
		// puts the EDIR password.
		String[] restoreCmdLine = { "sh", GlobalConstants.ROOT + "/opt/novell/iprintmobile/bin/restore.sh", "-f",
				tempFile.getAbsolutePath(), "-p", password };
		ProcessSettings restoreSettings = new ProcessSettings();
		restoreSettings.setCmdLine(restoreCmdLine);
		results = processService.exec(restoreSettings);

		logger.info("restore.sh return: " + results.getReturnCode());
		if (results.getReturnCode() != 0) {
			logger.error("Error executing restore.sh script");
			//Start the Mobile service
			startMobileDaemon();
			throw new RestOperationsException("Restore script exited with error code: " + results.getReturnCode());
		}
	}

	/**
	 * Stores the automatic-backup driver choice as one include-drivers-auto line in backup.conf,
	 * creating the backup folder first if needed. Write failures are logged and swallowed, so the
	 * caller gets no error. includeDrivers must be non-null because the ternary unboxes it.
	 */
	@Override
	public void saveBackupConfiguration(Boolean includeDrivers) {
		logger.debug("saveBackupConfiguration- includeDrivers: " + includeDrivers);
		File backupFolder = new File(VASTORAGE_BACKUP_FOLDER);
		if (!backupFolder.exists()){
			logger.debug("Folder doesn't exists.. creating");
			backupFolder.mkdirs();
		}
		String configContent = String.format("include-drivers-auto=%s\n", includeDrivers?"yes":"no");
		try {
			Files.write(Paths.get(BACKUP_CONF), configContent.getBytes(), StandardOpenOption.CREATE);
		} catch(IOException ioe) {
			logger.error("Unable to write the configuration to file" + ioe.getStackTrace().toString());
		}
	}

	/**
	 * Reads backup.conf through cat and treats everything from the first '=' to the end as the
	 * value, so include-drivers-auto=yes gives =yes and true, while include-drivers-auto=no gives
	 * false. A missing file or a missing key leaves includeDrivers at the bean's default.
	 */
	@Override
	public BackupConfiguration getBackupConfiguration() {
		BackupConfiguration config = new BackupConfiguration();
		File backupFile = new File(BACKUP_CONF);
		if (backupFile.exists()) {
			ProcessResults results = processService.exec(String.format("cat '%s'", BACKUP_CONF));
			String configText = results.getOutput();
			if (configText.contains("include-drivers-auto=")) {
				String substr = configText.substring(configText.indexOf("="), configText.length());
				if (substr.contains("yes")){
					config.setIncludeDrivers(true);
				} else {
					config.setIncludeDrivers(false);
				}
			}
		}
		return config;
	}

	/**
	 * Reports, in bytes as File.length gives them, the size of the last backup archive and the
	 * total size of every regular file under the driver store folder; each is 0 when its path does
	 * not exist.
	 */
	@Override
	public BackupConfiguration getDiskSpaceRequired() {

		BackupConfiguration config = new BackupConfiguration();
		long backupFileSize = 0l;
		long driverStoreSize = 0l;
		File backupFile = new File(BACKUP_FILE);
		if (backupFile.exists()) {
			backupFileSize = backupFile.length();
		}
		logger.debug("backupFileSize: " + backupFileSize);
		File driverStoreFolder = new File(DRIVERSTORE_FOLDER);
		if (driverStoreFolder.exists()) {
			driverStoreSize = getFolderSize(driverStoreFolder);
		}
		logger.debug("driverStoreSize: " + driverStoreSize);
		config.setBackupFileSize(backupFileSize);
		config.setDriverStoreSize(driverStoreSize);
		return config;
	}

	/**
	 * Adds up file lengths depth first; a directory adds only the sizes of what it contains, never
	 * its own entry.
	 */
	private long getFolderSize(File folder) {
		long size = 0;
		for (File file : folder.listFiles()) {
			if (file.isFile())
				size += file.length();
			else
				size += getFolderSize(file);
		}
		return size;
	}

	@Override
	public List<Renderer> getRenderers() {
		return mobileServiceCommunicator.getMobileServerRenderers();
	}

	/**
	 * Returns a copy of the printer's e-mail settings without the password. hasPassword is set to
	 * true when a password is stored; otherwise it stays at the bean default. Null is returned
	 * when the printer or its settings are unknown to the communicator.
	 */
	@Override
	public EmailSettings getEmailSettings(Printer printer) {
		PrinterDTO printerDto = mobileServiceCommunicator.getPrinterByName(printer.getName());

		if (printerDto != null) {
			EmailSettings dsEmailSettings = printerDto.getEmailSettings();
			if (dsEmailSettings != null) {
				EmailSettings emailSettings = new EmailSettings();
				emailSettings.setEmailAddress(dsEmailSettings.getEmailAddress());
				if(dsEmailSettings.getPassword()!=null){
					emailSettings.setHasPassword(true);
				}

			    emailSettings.setIncomingMailServer(dsEmailSettings.getIncomingMailServer());
			    emailSettings.setIncomingMailServerPort(dsEmailSettings.getIncomingMailServerPort());
			    emailSettings.setOutgoingMailServer(dsEmailSettings.getOutgoingMailServer());
			    emailSettings.setOutgoingMailServerPort(dsEmailSettings.getOutgoingMailServerPort());
			    emailSettings.setUserName(dsEmailSettings.getUserName());
			    emailSettings.setEmailAccessMethod(dsEmailSettings.getEmailAccessMethod());
				emailSettings.setEnabled(dsEmailSettings.isEnabled());

				return emailSettings;
	        }
		}

		return null;
	}

	/**
	 * Sends one partial DTO carrying the printer name and a fresh EmailSettings. When the settings
	 * are disabled, only enabled false is sent and the other fields stay unset. Every exception is
	 * logged and swallowed, so a caller cannot tell whether the update reached the communicator.
	 */
	@Override
	public void updateEmailSettings(Printer printer, EmailSettings emailSettings) {
		try {
	        if (printer != null && emailSettings != null) {
	        	PrinterDTO printerDto = new PrinterDTO();

	        	printerDto.setName(printer.getName());

				byte[] password = null;

				EmailSettings dsEmailSettings = new EmailSettings();

				if (emailSettings.isEnabled()) {
					dsEmailSettings.setEnabled(true);
					printerDto.setEmailEnabled(true);

					if((emailSettings.getPassword() != null && !emailSettings.getPassword().equals("")) || !emailSettings.isHasPassword()){
						password = emailSettings.getPassword();
					}else if (printerDto != null) {
						//if the password is empty and has password attribute is true then we may be trying update
						password = dsEmailSettings.getPassword();
					}
					dsEmailSettings.setEmailAccessMethod(emailSettings
						.getEmailAccessMethod());
					dsEmailSettings.setEmailAddress(emailSettings.getEmailAddress());
					dsEmailSettings.setIncomingMailServer(emailSettings
						.getIncomingMailServer());
					dsEmailSettings.setIncomingMailServerPort(emailSettings
						.getIncomingMailServerPort());
					dsEmailSettings
						.setOutgoingMailServerPort(emailSettings.getOutgoingMailServerPort());
					dsEmailSettings.setOutgoingMailServer(emailSettings
						.getOutgoingMailServer());
					dsEmailSettings.setPassword(password);
					dsEmailSettings.setUserName(emailSettings.getUserName());
				} else {
					dsEmailSettings.setEnabled(false);
				}

				printerDto.setEmailSettings(dsEmailSettings);

				List<PrinterDTO> printerDtos = new ArrayList<>();

				printerDtos.add(printerDto);

				mobileServiceCommunicator.updatePrinters(printerDtos);

	        }
		} catch (Exception e) {
			logger.error("Exception in updating email settings " + e.getMessage());
		}

	}

	@Override
	public void authenticate(EmailSettings emailSettings)
			throws EmailAuthenticationException {
		authenticate(emailSettings, null);

	}

	@Override
	public void authenticate(EmailSettings emailSettings, Printer printer)
			throws EmailAuthenticationException {

	}

	/**
	 * Changes the password of the UserType.FILR account through its REST endpoint using the stored
	 * credentials, and only after success saves the new password with the old username and
	 * hostname. HTTP 500 leads to fixFilrAndRetry, 401 throws RestOperationsException, and any
	 * other code returns false. An IOException is printed and gives false; TLS and key store setup
	 * errors become RestOperationsException.
	 */
	private boolean setFilrAdminPassword(String newPassword){
		AppCredentials oldCreds = credentialStoreService.getCredentials(CredentialStoreService.UserType.FILR);
		boolean passwordSetForFilr = false;
		try {
			int httpCode = setFilrAdminPassword(oldCreds,newPassword);
			if(httpCode == 200){
				logger.info("Successfully set password to filr");
				passwordSetForFilr = true;
			}else if(httpCode == 500){
				logger.error("Internal server error in Filr, return code: " + httpCode + ". Trying to fix and retrying");
				passwordSetForFilr = fixFilrAndRetry(oldCreds, newPassword);
			}else if(httpCode == 401){
				logger.error("Invalid credentials for Filr, return code: " + httpCode );
				throw new RestOperationsException("Invalid credentials for Filr ");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException | CertificateException e) {
			throw new RestOperationsException("Unable to set password to filr: " + e.getMessage());
		}
		//Set the new filr credentials to Iprint filr web services
		if(passwordSetForFilr) {
			credentialStoreService.setUserCredentials(CredentialStoreService.UserType.FILR, new AppCredentials(oldCreds.getUsername(), newPassword, oldCreds.getHostname()));
		}
		return passwordSetForFilr;
	}
	/**
	 * Handles the HTTP 500 case only when atms.txt is missing. It creates the file empty with
	 * wwwrun and www ownership, restarts the service, waits 90 seconds, then retries the password
	 * call up to FILR_PASSWORD_SETTING_RETRY_COUNT times back to back, returning true at the first
	 * 200. If the file already exists, nothing changes and false is returned. The calling thread
	 * is blocked for at least 90 seconds.
	 */
	private boolean fixFilrAndRetry(AppCredentials oldCreds, String newPassword)
			throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException, IOException{
		File atmsFile = new File(VASTORAGE_FILR_CONF_ATMS_TXT);
		//Check if the atms.txt file exist?
		if(!atmsFile.exists()){
			logger.info("atms.txt file does not exist");
			//Resolution: Create atms.txt
			String createAtmsFileCommand ="/usr/bin/install  /dev/null -o wwwrun -g www " + VASTORAGE_FILR_CONF_ATMS_TXT;
			ProcessResults result = processService.exec(createAtmsFileCommand);
	        logger.debug(" creating atms file Result:" + result.getOutput() + " code "+ result.getReturnCode());
	        logger.warn("Restarting filr");
	        String filrRestartCommand = "/sbin/rcfilr restart";
	        result = processService.exec(filrRestartCommand);
	        //Sleep for 90 Seconds
	        try {
	        	logger.warn("wait for 90 seconds");
				// 90000 ms is the 90 seconds the log line announces; an interrupt during the wait
				// ends the whole retry as RestOperationsException.
				Thread.sleep(90000);
				  logger.debug("Woke up from sleep!");
				//Re-try password set for n times
				boolean passwprdSet = false;
				for(int retryCount = FILR_PASSWORD_SETTING_RETRY_COUNT; retryCount > 0; retryCount--){
					logger.info("Retrying setting filr password for : " + (FILR_PASSWORD_SETTING_RETRY_COUNT - retryCount + 1) + " time");
					int httpCode = setFilrAdminPassword(oldCreds,newPassword);
					if(httpCode == 200){
						logger.info("Successfully set password to filr");
						passwprdSet = true;
						break;
					}else{
						logger.error("Exception setting password, error return code: " + httpCode);
					}
				}
				return passwprdSet;
			} catch (InterruptedException | CertificateException e1) {
				throw new RestOperationsException("Sleep interrupted or certificate exception" + e1.getMessage());
			}

		}else{
			logger.error("atms.txt file exist; Something else is wrong");
		}
		return false;
	}
	/**
	 * Posts old_password and new_password as a URL-encoded form to port 8444 of the stored host
	 * and returns the raw HTTP status for the caller to interpret. Basic credentials for the old
	 * username and password are registered for that host. The status code is read from the
	 * response object after the client has been closed.
	 */
	private int setFilrAdminPassword(AppCredentials oldCredentials, String newPassword)
			throws IOException, KeyManagementException, NoSuchAlgorithmException, KeyStoreException, CertificateException
	{
		String filrSetPasswordUrl = "https://"+ oldCredentials.getHostname() +":8444/rest/users/1/password";
		HttpPost post = new HttpPost(filrSetPasswordUrl);
		HttpHost targetHost = new HttpHost(oldCredentials.getHostname());
		AuthScope authScope = new AuthScope(targetHost);
		BasicCredentialsProvider credsProvider = new BasicCredentialsProvider();
		credsProvider.setCredentials(authScope, new UsernamePasswordCredentials(oldCredentials.getUsername(), oldCredentials.getPassword().toCharArray()));
		post.addHeader("Content-Type",
				"application/x-www-form-urlencoded");
		List<NameValuePair> urlParameters = new ArrayList<NameValuePair>();
		urlParameters.add(new BasicNameValuePair("old_password",  oldCredentials.getPassword()));
		urlParameters.add(new BasicNameValuePair("new_password", newPassword));

		// Creating SSL Socket Factory
		TrustStrategy acceptingTrustStrategy = (certificates, authType) -> true;
		SSLContext sslContext = SSLContexts.custom().loadTrustMaterial(null, acceptingTrustStrategy)
												    .setProtocol("TLSv1.3")
													.build();
		DefaultClientTlsStrategy tlsSocketStrategy = new DefaultClientTlsStrategy(sslContext, GlobalConstants.TLS_PROTOCOLS_ENABLED, null, null, NoopHostnameVerifier.INSTANCE);
		HttpClientConnectionManager connMgr = PoolingHttpClientConnectionManagerBuilder.create()
																				   .setTlsSocketStrategy(tlsSocketStrategy)
																				   .build();
		CloseableHttpClient httpClient = HttpClients.custom()
																							.setConnectionManager(connMgr)
																							.setDefaultCredentialsProvider(credsProvider)
																							.build();

		// Creating Http Post and setting parameters
		HttpPost httpPost = new HttpPost(filrSetPasswordUrl);
		HttpEntity postParams = new UrlEncodedFormEntity(urlParameters);
		httpPost.setEntity(postParams);

		//Http response
		CloseableHttpResponse httpResponse = httpClient.execute(httpPost);
		httpClient.close();

		//200 OK
		//500 Internal server error
		//401 invalid credentials
		return httpResponse.getCode();


	}

	/**
	 * Parses every .xml file directly inside the licence directory with LicenseUtils and keeps one
	 * LicenseInfo, using the first parsed file to start the choice. Any read or parse failure
	 * stops the call with RestOperationsException naming the file. Before returning, the
	 * expiration field is replaced by the computed expiration date in DATE_DISPLAY_FORMAT, so a
	 * trial licence's day count becomes an actual date.
	 */
	@Override
	public LicenseInfo getLicenseInfo() {
		String filename = null;
		LicenseInfo licenseInfo = null;

		Collection<File> licenseFiles = FileUtils.listFiles(new File(LICENSE_FILE_DIR),
				new String[] { "xml" }, false);

		for (File licenseFile : licenseFiles) {
			LicenseInfo currentLicenseInfo = new LicenseInfo();
			try {
				filename = licenseFile.getCanonicalPath();
				File file = new File(filename);
				if (file.exists()) {
					currentLicenseInfo = LicenseUtils.parseLicenseInfo(FileUtils
							.readFileToString(file));
				}
			} catch (Exception e) {
				throw new RestOperationsException(
						"Unable to get license file info: " + filename, e);
			}

			if (licenseInfo == null) {
				licenseInfo = currentLicenseInfo;
			}else if(!currentLicenseInfo.getExpirationDate().contains("2025") && !licenseInfo.getEffectiveDate().contains("trial")){

			}
			else {
				LicenseInfo tmpLicenseInfo = licenseInfo;
				licenseInfo = currentLicenseInfo;
				currentLicenseInfo = tmpLicenseInfo;
			}
		}
		DateTime expirationDate =  getLicenseExpirationDate(licenseInfo);
		licenseInfo.setExpirationDate(getFormattedDate(expirationDate));
		return licenseInfo;
	}

	/**
	 * Formats with the Joda pattern YYYY-MM-dd, giving year, month and day separated by dashes.
	 */
	private String getFormattedDate(DateTime expirationDate) {
		DateTimeFormatter formatter = DateTimeFormat.forPattern(DATE_DISPLAY_FORMAT);
		return expirationDate.toString(formatter);
	}

	@Override
	public Response createPrinter(Printer printer) {
		// POST /iprint/api/printers creates any printer; its walkup flag tells the two kinds apart.
		OperationStatusDTO status = mobileServiceCommunicator.createWalkupPrinter(printer);
		// the POST carries no mobile setting: a printer created to be mobile is switched on as the Printers page does
		if (status.getHttpStatus() == 200 && printer.isMobileEnabled()) {
			enableMobile(printer);
		}
		// The Response is built from the creation status even when creation failed, and the
		// submitted name is attached so the console can match the reply to its request.
		Response response = new Response(status.getHttpStatus(), status.getStatusMessage(), status.getServerCode());
		response.setName(printer.getName());
		return response;
	}

	/**
	 * Accepts a name only if it resolves and the resolved address is not one of this machine's
	 * interface addresses; an unresolvable name gives false. The lookup can block on DNS.
	 */
	@Override
	public boolean isValidDnsName(String dnsName) {
		try {
			InetAddress ipaddress = InetAddress.getByName(dnsName);
			if (isLocalIpAddress(ipaddress) == false) {
				return true;
			}
			return false;
		} catch (UnknownHostException e) {
			return false;
		}
	}

	private boolean isLocalIpAddress(String address) {
		try {
			return isLocalIpAddress(InetAddress.getByName(address));
		} catch (UnknownHostException e) {
			return false;
		}

	}

	/**
	 * Walks every address of every local network interface and returns true at the first one whose
	 * InetAddress.toString() form equals the target's. Failures while listing interfaces become
	 * RestOperationsException.
	 */
	private boolean isLocalIpAddress(InetAddress ipaddress) {
		try {
			boolean match = false;
			Enumeration<NetworkInterface> localnets = NetworkInterface
					.getNetworkInterfaces();
			for (NetworkInterface netint : Collections.list(localnets)) {
				Enumeration<InetAddress> inetAddresses = netint
						.getInetAddresses();
				for (InetAddress inetAddress : Collections.list(inetAddresses)) {
					if (StringUtils.equals(ipaddress.toString(),
							inetAddress.toString())) {
						return true;
					}
				}
			}
			return match;
		} catch (Exception e) {
			throw new RestOperationsException("Error comparing local ipAddress",
					e);
		}
	}

	/**
	 * Loads the publishToDns.txt template from the classpath next to this class and runs one
	 * nsupdate per printer name. The first failing printer stops the loop, so the printers before
	 * it stay published. A null list does nothing.
	 */
	@Override
	public void publishToDns(final String dnsServer, final String zone,
			final List<String> printerNames, final String tSigKeyPath) {
		logger.debug("iPrintManagementService.publishToDns() called");
		if (printerNames != null) {
			InputStream resourceStream = null;
			try {
				resourceStream = this.getClass().getResourceAsStream("publishToDns.txt");
				String templateTxt = IOUtils.toString(resourceStream, StandardCharsets.UTF_8);
				for (String printerName : printerNames) {
					callNsupdate(dnsServer, zone, printerName, tSigKeyPath,
							templateTxt);
				}
			} catch (IOException e) {
				throw new RestOperationsException(
						"Unable to read publishToDns.txt as stream", e);
			} finally {
				closeIOClosable(resourceStream);
			}
		}
	}

	/**
	 * Same flow as publishToDns with the removeFromDns.txt template; names before a failing one
	 * have already been removed when the exception is thrown.
	 */
	@Override
	public void removeFromDns(final String dnsServer, final String zone,
			final List<String> printerNames, final String tSigKeyPath) {
		logger.debug("iPrintManagementService.removeFromDns() called");
		if (printerNames != null) {
			InputStream resourceStream = null;
			try {
				resourceStream = this.getClass().getResourceAsStream("removeFromDns.txt");
				String templateTxt = IOUtils.toString(resourceStream, StandardCharsets.UTF_8);
				for (String printerName : printerNames) {

					callNsupdate(dnsServer, zone, printerName, tSigKeyPath,
							templateTxt);
				}
			} catch (IOException e) {
				throw new RestOperationsException(
						"Unable to read removeFromDns.txt as stream", e);
			} finally {
				closeIOClosable(resourceStream);
			}
		}
	}

	/**
	 * Removes the PTR records
	 */
	@Override
	public void removePtrRecords(final String dnsServer, final String zone,
			 final String tSigKeyPath) {
		// Runs nsupdate once with the removePtrRecords.txt template and a null printer name;
		// StringUtils.replaceEachRepeatedly skips any pair whose replacement is null, so a
		// ${printerName} placeholder would stay in the text unchanged.
		logger.debug("iPrintManagementService.removePtrRecords() called");
			InputStream resourceStream = null;
			try {
				resourceStream = this.getClass().getResourceAsStream("removePtrRecords.txt");
				String templateTxt = IOUtils.toString(resourceStream, StandardCharsets.UTF_8);
				callNsupdate(dnsServer, zone, null, tSigKeyPath, templateTxt);
			} catch (IOException e) {
				throw new RestOperationsException(
						"Unable to read removePtrRecords.txt as stream", e);
			} finally {
				closeIOClosable(resourceStream);
			}
	}

	/**
	 * Fills the ${dnsServer}, ${zone}, ${printerName} and ${iPrintServer} placeholders, the last
	 * with the connected appliance address, and hands the text to processService together with the
	 * nsupdate -k command for the key file. A null key path or a nonzero exit throws
	 * RestOperationsException.
	 */
	private void callNsupdate(final String dnsServer, final String zone,
			final String printerName, final String tSigKeyPath,
			final String templateTxt) {
		logger.debug("iPrintManagementService.callNsupdate() called");
		if (tSigKeyPath != null) {
			String[] searchList = { "${dnsServer}", "${zone}", "${printerName}", "${iPrintServer}" };
			String[] replaceList = { dnsServer, zone, printerName, ((ConnectedIP) ipAddress).getIpAddress() };
			// Replacement repeats until the text stops changing, so a template
			// ${printerName}.${zone} with printer P1 and zone lab becomes P1.lab, and a value that
			// itself contains a placeholder is expanded too.
			String nsupdateTxt = StringUtils.replaceEachRepeatedly(
					templateTxt, searchList, replaceList);
			logger.debug("Calling nsupdate with the input text: " + nsupdateTxt);

			String cmdLine = "/usr/bin/nsupdate -k " + tSigKeyPath;
			ProcessResults results = processService.exec(cmdLine, nsupdateTxt);
			if (results.getReturnCode() != 0) {
				logger.error("nsupdate completed with exit code: "
						+ results.getReturnCode());
				throw new RestOperationsException(
						"nsupdate completed with exit code: "
								+ results.getReturnCode());
			}
			logger.debug("nsupdate call finished");
		} else {
			throw new RestOperationsException(
					"A valid TSIG key file must be supplied.");
		}
	}

	/**
	 * Queries the TXT record for the printer's _ipp._tcp name in the zone with dig, signed with
	 * the key file, and reports published only when the output contains ANSWER: 1, so zero or two
	 * answer records read as not published. A nonzero dig exit returns false; a null key path
	 * throws.
	 */
	@Override
	public boolean isPublishedToDns(final String dnsServer,
			final String zoneName, final String printerName,
			final String tSigKeyPath) {
		logger.debug("iPrintManagementService.isPublishedToDns() called");

		if (tSigKeyPath != null) {
			String cmdLine = String.format(
					"/usr/bin/dig @%s %s._ipp._tcp.%s txt -k %s", dnsServer,
					printerName, zoneName, tSigKeyPath);

			ProcessResults results = processService.exec(cmdLine);

			if (results.getReturnCode() != 0) {
				logger.error("dig completed with exit code: "
						+ results.getReturnCode());
				return false;
			}

			return StringUtils.contains(results.getOutput(), "ANSWER: 1,");
		} else {
			throw new RestOperationsException(
					"A valid TSIG key file must be supplied.");
		}
	}

	/**
	 * Reads email_polling_interval, stored in milliseconds, and returns it in seconds by integer
	 * division: 45000 gives 45, 1500 gives 1, and a missing key uses 30000, which gives 30.
	 */
	public MobileServerConfigSettings getMobileServerConfigSettings() {
		MobileServerConfigSettings msConfigSettings = new MobileServerConfigSettings();

		try {
			logger.debug("loading " + MOBILE_SERVICE_CONFIG_FILE);
			Parameters params = new Parameters();
			FileBasedConfigurationBuilder<PropertiesConfiguration> builder =
				new FileBasedConfigurationBuilder<>(PropertiesConfiguration.class)
					.configure(params.properties().setFile(new File(MOBILE_SERVICE_CONFIG_FILE)));

			PropertiesConfiguration config = builder.getConfiguration();

			// miliseconds in config file, need to convert from milliseconds to
			// seconds
			msConfigSettings.setPollingInterval(config.getLong("email_polling_interval", 30000) / 1000);
		} catch (ConfigurationException e) {
			throw new RestOperationsException(
					"Unable to obtain mobile server configuration settings", e);
		}

		return msConfigSettings;
	}

	/**
	 * Multiplies the model's seconds by 1000 before saving, the inverse of
	 * getMobileServerConfigSettings, so 45 is written as 45000. save() writes the whole loaded
	 * configuration back, so other keys keep their loaded values.
	 */
	public void updateMobileServerConfigSettings(
			MobileServerConfigSettings msConfigSettings) {
		try {
			logger.debug("loading " + MOBILE_SERVICE_CONFIG_FILE);
			Parameters params = new Parameters();
			FileBasedConfigurationBuilder<PropertiesConfiguration> builder =
				new FileBasedConfigurationBuilder<>(PropertiesConfiguration.class)
					.configure(params.properties().setFile(new File(MOBILE_SERVICE_CONFIG_FILE)));

			PropertiesConfiguration config = builder.getConfiguration();

			// seconds in model, need to convert from seconds to milliseconds
			config.setProperty("email_polling_interval", msConfigSettings.getPollingInterval() * 1000);
			logger.debug("Setting Mobile Server Config email polling interval: " + msConfigSettings.getPollingInterval());

			builder.save();
		} catch (ConfigurationException e) {
			throw new RestOperationsException(
					"Unable to set mobile server configuration settings", e);
		}
	}

	/**
	 * Decides between a local and a remote driver store by resolving IDSHostAddress and the
	 * connected appliance address to IP strings and comparing them ignoring case. Equal means
	 * local, and the remote fields are set to empty strings. Anything else reports remote, with
	 * server, object DN and password taken from the file. A failed lookup is only logged, and
	 * whatever values were obtained before it are compared.
	 */
	@Override
	public DriverstoreInfo getDriverstoreInfo() {
		DriverstoreInfo driverstoreInfo = new DriverstoreInfo();

		try {
			logger.debug("loading " + DRIVERSTORE_CONFIG_FILE);

			Parameters params = new Parameters();
			FileBasedConfigurationBuilder<PropertiesConfiguration> builder =
				new FileBasedConfigurationBuilder<>(PropertiesConfiguration.class)
					.configure(params.properties().setFile(new File(DRIVERSTORE_CONFIG_FILE))
				.setListDelimiterHandler(new DefaultListDelimiterHandler('|')));

			PropertiesConfiguration config = builder.getConfiguration();
			// Default DriverStore as Local , if driverStoreAddress is the same
			// as IPrintServer Address
			// Else as Remote
			String driverStoreAddress = config.getString("IDSHostAddress");
			String localHostAddress = null;
			try {
				driverStoreAddress=InetAddress.getByName(driverStoreAddress).getHostAddress();
			    localHostAddress = InetAddress.getByName(((ConnectedIP) ipAddress).getIpAddress()).getHostAddress();
			} catch (UnknownHostException e) {
				logger.debug("Could not get the ip address for", e);
			}

			if (StringUtils.equalsIgnoreCase(
					localHostAddress,
					driverStoreAddress)) {
				driverstoreInfo.setRemoteEnabled(false);
				driverstoreInfo.setRemoteServer("");
				driverstoreInfo.setRemoteUsername("");
				driverstoreInfo.setRemotePassword("");
			} else {
				driverstoreInfo.setRemoteEnabled(true);
				driverstoreInfo.setRemoteServer(config.getString("IDSHostAddress",
						""));
				driverstoreInfo.setRemoteUsername(config.getString(
						"IDSObjectDN", ""));
				driverstoreInfo.setRemotePassword(config.getString(
						"IDSObjectPasswd", ""));
			}

			return driverstoreInfo;
		} catch (ConfigurationException e) {
			throw new RestOperationsException(
					"Unable to obtain driver store configuration.", e);
		}
	}

	/**
	 * A null argument switches to a local driver store by running the config command with remote
	 * false. Otherwise the supplied credentials are checked first with
	 * checkDriverStoreCredentials, then the command runs with the requested remote flag, and exit
	 * code 7 counts as an authentication failure. Authentication failures reach the caller as a
	 * new AuthenticationFailureException built with no arguments; every other failure is wrapped
	 * in a further RestOperationsException.
	 */
	@Override
	public void updateDriverstoreInfo(DriverstoreInfo driverstoreInfo) throws AuthenticationFailureException {

		try {
			if (driverstoreInfo == null) {
				driverstoreInfo = new DriverstoreInfo();

				ProcessResults results = processService.exec(IprintCommandUtils.buildIprintMobileConfigDriverStoreCommand(false, driverstoreInfo));
				if (results.getReturnCode() != 0) {
					throw new RestOperationsException("config_remote_driver_store --local command exited with return code: " + results.getReturnCode());
				}

			} else {
				logger.debug("loading " + DRIVERSTORE_CONFIG_FILE);
				checkDriverStoreCredentials(false,driverstoreInfo.getRemoteServer(),driverstoreInfo.getRemoteUsername(),driverstoreInfo.getRemotePassword());
				ProcessResults results = processService.exec(IprintCommandUtils.buildIprintMobileConfigDriverStoreCommand(driverstoreInfo.isRemoteEnabled(), driverstoreInfo));
				if (results.getReturnCode() != 0) {

					if (results.getReturnCode() == 7) {
						logger.error("Authentication Failed");
						throw new  AuthenticationFailureException("Authentication Failed");
					}else{
						throw new RestOperationsException("config_remote_driver_store command exited with return code: " + results.getReturnCode());
					}
				}
			}

		} catch (AuthenticationFailureException e) {
			throw new  AuthenticationFailureException();
		} catch (Exception e) {
			throw new RestOperationsException("Unable update driver store info",
					e);
		}
	}

	/**
	 * Writes the uploaded bytes to a temporary .zip and hands it, together with processService, to
	 * a ThreadedProcessService that runs csv_printer_import.sh with the file path and the EDIR
	 * password. Missing EDIR credentials throw before anything is written, and this method does
	 * not delete the temp file.
	 */
	@Override
	public void readPrinterCSVConfigStream(byte[] bytes) {
		logger.debug("readPrinterCSVConfigStream");

		File tempFile = null;

		AppCredentials edirCredentials = credentialStoreService.getCredentials(CredentialStoreService.UserType.EDIR);
		
		if (edirCredentials == null) {
			throw new RestOperationsException("CVS printer upload edirCredentials is null");
		}

		try {
			tempFile = File.createTempFile("iprintPrinterConfig_", ".zip");

			InputStream inputStream = new ByteArrayInputStream(bytes);

			FileUtils.copyInputStreamToFile(inputStream, tempFile);

			ThreadedProcessService threadedProcessService = new ThreadedProcessService(
					processService, tempFile);
			threadedProcessService.exec(String.format(
					"sh " + GlobalConstants.ROOT + "/opt/novell/iprintmobile/bin/csv_printer_import.sh '%s' '%s'",
					tempFile.getAbsolutePath(), edirCredentials.getPassword()));

		} catch (IOException e) {
			throw new RestOperationsException(
					"Unable to printer configuration from input stream.", e);
		}
	}

	/**
	 * Checks an uploaded licence before installing it. The bytes go to a temporary .xml and are
	 * parsed with LicenseUtils, and a result with a null key UID is rejected as an invalid key.
	 * Only a parsed key is copied over license.xml, replacing the installed one. The temp file is
	 * deleted in every case, including rejection.
	 */
	@Override
	public void readLicenseFileStream(byte[] bytes) {
		logger.debug("readLicenseFileStream");

		File tempFile = null;

		AppCredentials edirCredentials = credentialStoreService.getCredentials(CredentialStoreService.UserType.EDIR);
		if (edirCredentials == null) {
			throw new RestOperationsException("License Key upload edirCredentials is null");
		}

		try {
			tempFile = File.createTempFile("TempLicenseKey", ".xml");
			InputStream inputStream = new ByteArrayInputStream(bytes);

			FileUtils.copyInputStreamToFile(inputStream, tempFile);

			File file = new File(tempFile.getCanonicalPath());
			if (file.exists()) {
				LicenseInfo currentLicenseInfo = LicenseUtils.parseLicenseInfo(FileUtils
						.readFileToString(file));
				if (currentLicenseInfo.getKeyUid() == null) {
					throw new RestOperationsException("Invalid license key.");
				}
			}
			FileUtils.copyFile(tempFile, new File(LICENSE_FILE));
		} catch (IOException e) {
			throw new RestOperationsException("Unable to install license key.", e);
		} finally {
			FileUtils.deleteQuietly(tempFile);
		}
	}

	/**
	 * Returns whole days from now until expiry, or -1 once expiry has passed. For a trial licence
	 * whose expiration field holds only digits, that number is a trial length added to the stored
	 * first-use date; otherwise the field is parsed as MM/dd/yyyy. An expiration string containing
	 * 2500 is always reported as 999999 days.
	 */
	@Override
	public long getLicenseDaysTilExpiration(LicenseInfo licenseInfo) {
		// Get expiration date from license file
		String expirationDate = licenseInfo.getExpirationDate();
		if (licenseInfo.getEffectiveDate().equalsIgnoreCase("trial") && NumberUtils.isDigits(licenseInfo.getExpirationDate())) {
			expirationDate = getTrialLicenseExpirationDate(licenseInfo);
		}

		DateTimeFormatter formatter = DateTimeFormat.forPattern("MM/dd/yyyy");
		// Days.daysBetween counts only complete days, so an expiry later today gives 0 and one a
		// day and a half ahead gives 1.
		long days = Days.daysBetween(new DateTime(), formatter.parseDateTime(expirationDate)).getDays();

		//set the licence days till expiry to 999999  if iPrint compliant for infinite days
		if (licenseInfo.getExpirationDate().contains("2500")){
			days = 999999l;
		}

		// Negative counts collapse to -1, so callers see a single value for any expired licence.
		return (days >= 0) ? days : -1;
	}

	/**
	 * The first trial check stores today's date, in MM/dd/yyyy, as the password of the
	 * UserType.LICENSE credential, and later calls read that date back, so the trial runs from
	 * first use rather than from the licence file. The trial length is then added: a stored day D
	 * and an expiration field of 60 give D plus 60 days in the same pattern. Non-trial licences
	 * return the field unchanged.
	 */
	private String getTrialLicenseExpirationDate(LicenseInfo licenseInfo) {
		final String TRIAL_DATE_FORMAT = "MM/dd/yyyy";
		// If trial, use installation date to figure trial days remaining
		if (licenseInfo.getEffectiveDate().equalsIgnoreCase("trial")) {
			AppCredentials creds = credentialStoreService.getCredentials(CredentialStoreService.UserType.LICENSE);
			// If no credentials set (first time)
			if (creds.getPassword() == null) {
				credentialStoreService.setUserCredentials(CredentialStoreService.UserType.LICENSE,
						new AppCredentials("license", new DateTime().toString(TRIAL_DATE_FORMAT), ((ConnectedIP) ipAddress).getIpAddress()));
				creds = credentialStoreService.getCredentials(CredentialStoreService.UserType.LICENSE);
			}

			logger.debug("License Expiration date: " + licenseInfo.getExpirationDate());
			DateTimeFormatter formatter = DateTimeFormat.forPattern(TRIAL_DATE_FORMAT);
			DateTime expirationDate = formatter.parseDateTime(creds.getPassword()).plusDays(Integer.valueOf(licenseInfo.getExpirationDate()));

			return expirationDate.toString(formatter);
		} else {
			return licenseInfo.getExpirationDate();
		}
	}

	/**
	 * Used to convert license expiring date to DateTime
	 * return non formatted DateTime
	 * @param licenseInfo license to read the expiration date from
	 * @return the expiration date
	 */
	private DateTime getLicenseExpirationDate(LicenseInfo licenseInfo){
		// Seeds the same LICENSE credential on first use as getTrialLicenseExpirationDate but
		// returns a DateTime. A non-trial expiration field must be in MM/dd/yyyy, otherwise
		// parseDateTime throws IllegalArgumentException.
		final String TRIAL_DATE_FORMAT = "MM/dd/yyyy";
		DateTimeFormatter formatter = DateTimeFormat.forPattern("MM/dd/yyyy");
		// If trial, use installation date to figure trial days remaining
		if (licenseInfo.getEffectiveDate().equalsIgnoreCase("trial")) {
			AppCredentials creds = credentialStoreService.getCredentials(CredentialStoreService.UserType.LICENSE);
			// If no credentials set (first time)
			if (creds.getPassword() == null) {
				credentialStoreService.setUserCredentials(CredentialStoreService.UserType.LICENSE,
						new AppCredentials("license", new DateTime().toString(TRIAL_DATE_FORMAT), ((ConnectedIP) ipAddress).getIpAddress()));
				creds = credentialStoreService.getCredentials(CredentialStoreService.UserType.LICENSE);
			}

			logger.debug("License Expiration date: " + licenseInfo.getExpirationDate());

			DateTime expirationDate = formatter.parseDateTime(creds.getPassword()).plusDays(Integer.valueOf(licenseInfo.getExpirationDate()));

			return expirationDate;
		} else {
			DateTime expirationDate = formatter.parseDateTime(licenseInfo.getExpirationDate());
			return expirationDate;
		}
	}

	/**
	 * Runs the audit script for the last 180 days, counting exit codes 0 and 2 as success, then
	 * parses the CSV at USAGE_DATA_FILE with UsageDataUtils. If that file is absent, an empty
	 * UsageInfo is returned; a parse failure throws RestOperationsException.
	 */
	@Override
	public UsageInfo getUsageInfo() {
		UsageInfo usageInfo = new UsageInfo();
		// Get the last 180 days  of metering data
		ProcessResults results = processService.exec(GlobalConstants.ROOT + "/opt/novell/iprintmobile/bin/get_audit_data.sh -d 180");

		// Returns 0 or 2 if successful, all other values are failure
		if (results.getReturnCode() != 0 && results.getReturnCode() != 2) {
			throw new RestOperationsException(
					"get_audit_data.sh exited with return code: " + results.getReturnCode());
		}

		File file = new File(USAGE_DATA_FILE);

		if (file.exists()) {
			try {
					usageInfo = UsageDataUtils.usageDataReader(USAGE_DATA_FILE);
			} catch (Exception e) {
				throw new RestOperationsException("Error parsing usage data file", e);
			}
		}

		return usageInfo;
	}

	/**
	 * An explicit typeRemote wins. Otherwise the renderer is remote whenever its host string
	 * differs from getLocalHostAddress(), an exact string comparison, so a hostname compared with
	 * the local IP string counts as remote.
	 */
	private boolean isRemoteRenderer(Boolean typeRemote, String hostNameRenderer){
		boolean isRemoteRenderer = false;

		if (typeRemote!= null) {
			isRemoteRenderer = typeRemote;
		} else {
			if (!StringUtils.equals(getLocalHostAddress(), hostNameRenderer)) {
				isRemoteRenderer = true;
			} else {
				isRemoteRenderer = false;
			}
		}
		return isRemoteRenderer;
	}

	/**
	 * Collects what the console needs to register a renderer. A remote renderer is queried through
	 * the communicator for its name, platform, installed and enabled formats, and the driver list
	 * for its platform. The local renderer reports fixed linux capabilities with only PDF tools
	 * shown and enabled. Errors on the remote path throw, while any exception on the local path is
	 * logged at info level and a partly filled RendererInfo is returned.
	 */
	@Override
    public RendererInfo connectToRenderer(RendererConnect rendererConnect)
			throws DriverStoreException {
    	    // should always be secure renderer port for remote renderer
		rendererConnect.getHostAddress().setPort(RENDERER_PORT);

		logger.debug("Connect to renderer" + rendererConnect.getHostAddress().getHostname() + ":" + rendererConnect.getHostAddress().getPort());
		logger.debug("hostname " + ((ConnectedIP) ipAddress).getIpAddress() + " " + rendererConnect.getHostAddress().getHostname());
        RendererInfo rendererInfo = new RendererInfo();
        if (isRemoteRenderer(rendererConnect.getTypeRemote(),rendererConnect.getHostAddress().getHostname())) {

        	try {
				// While the global secure flag is on, a remote renderer that is not secure is
				// refused with the fixed message RENDERER_NON_SECURE, which callers can match on.
				if (isGlobalRenderersStatusSecure() && !isRemoteRendererSecure(rendererConnect)) {
					throw new RestOperationsException("RENDERER_NON_SECURE");
				}
			} catch (UnknownHostException e1) {
				throw new RestOperationsException(e1.getCause());
			}

        	String serverDns = ((ConnectedIP) ipAddress).getIpAddress();
        	ProxyRenderer proxyRenderer = mobileServiceCommunicator.getRemoteRendererInfo(rendererConnect, serverDns);

        	String platform = getDriverPlatform(proxyRenderer.getPlatform());


        	List<RendererPrinterDriver> printerDrivers = mobileServiceCommunicator.getDriverInformationForRemoteRenderer(platform);

        	rendererInfo.setName(proxyRenderer.getRendererName());
			rendererInfo.setPlatform(platform);
			rendererInfo.setShowPdfFormats(proxyRenderer.getFormats().getPdftools().isInstalled());
			rendererInfo.setEnablePdfTools(proxyRenderer.getFormats().getPdftools().isEnabled());
			rendererInfo.setShowAdobe(proxyRenderer.getFormats().getAdobe().isInstalled());
			rendererInfo.setEnableAdobe(proxyRenderer.getFormats().getAdobe().isEnabled());
			// msWord, msExcel and msPowerpoint are shown as one option: it is shown if any of the
			// three is installed and enabled if any of the three is enabled.
			rendererInfo.setShowMsOfficeFormats(proxyRenderer.getFormats().getMsWord().isInstalled() || proxyRenderer.getFormats().getMsExcel().isInstalled() || proxyRenderer.getFormats().getMsPowerpoint().isInstalled());
			rendererInfo.setEnableMsOfficeFormats(proxyRenderer.getFormats().getMsWord().isEnabled() || proxyRenderer.getFormats().getMsExcel().isEnabled() || proxyRenderer.getFormats().getMsPowerpoint().isEnabled());
			rendererInfo.setPrinterDrivers(printerDrivers);

			if (proxyRenderer.getDefaultDriver() != null && !proxyRenderer.getDefaultDriver().isEmpty()) {
				try {
					String decoded = URLDecoder.decode(proxyRenderer.getDefaultDriver(), "UTF-8");
					proxyRenderer.setDefaultDriver(decoded.substring(StringUtils.ordinalIndexOf(decoded, "/", 5) + 1));
					rendererInfo.setDefaultDriver(proxyRenderer.getDefaultDriver());
				} catch (Exception e) {
					logger.error("Unable to decode defaultDriver");
					throw new RestOperationsException("Unable to decode defaultDriver" + proxyRenderer.getDefaultDriver());
				}
			}

			logger.debug("Get RendererInfo: RendererName=" + proxyRenderer.getRendererName());
			logger.debug("Get RendererInfo: RendererPlatform=" + platform);
			logger.debug("Get RendererInfo: defaultDriver=" + proxyRenderer.getDefaultDriver());
			logger.debug("Get RendererInfo: pdftools.installed=" + String.valueOf(proxyRenderer.getFormats().getPdftools().isInstalled()));
			logger.debug("Get RendererInfo: pdftools.enabled=" + String.valueOf(proxyRenderer.getFormats().getPdftools().isEnabled()));
			logger.debug("Get RendererInfo: adobe.installed=" + String.valueOf(proxyRenderer.getFormats().getAdobe().isInstalled()));
			logger.debug("Get RendererInfo: adobe.enabled=" + String.valueOf(proxyRenderer.getFormats().getAdobe().isEnabled()));
			logger.debug("Get RendererInfo: msWord.installed=" + String.valueOf(proxyRenderer.getFormats().getMsWord().isInstalled()));
			logger.debug("Get RendererInfo: msWord.enabled=" + String.valueOf(proxyRenderer.getFormats().getMsWord().isEnabled()));
			logger.debug("Get RendererInfo: MsExcel.installed=" + String.valueOf(proxyRenderer.getFormats().getMsExcel().isInstalled()));
			logger.debug("Get RendererInfo: MsExcel.enabled=" + String.valueOf(proxyRenderer.getFormats().getMsExcel().isEnabled()));
			logger.debug("Get RendererInfo: MsPowerpoint.installed=" + String.valueOf(proxyRenderer.getFormats().getMsPowerpoint().isInstalled()));
			logger.debug("Get RendererInfo: MsPowerpoint.enabled=" + String.valueOf(proxyRenderer.getFormats().getMsPowerpoint().isEnabled()));

		} else {
        	try {
            	ProxyRenderer proxyRenderer = mobileServiceCommunicator.getMobileServerLocalRenderer();
            	List<RendererPrinterDriver> printerDrivers = new ArrayList<>();

            	for (Entry<String, String> map : proxyRenderer.getDriverList().entrySet()) {
            		RendererPrinterDriver printerDriver = new RendererPrinterDriver();
					printerDriver.setName(map.getKey());
					printerDriver.setUri(map.getValue());
					printerDrivers.add(printerDriver);
				}

                rendererInfo.setName(proxyRenderer.getRendererName());
                rendererInfo.setPlatform("linux");
                rendererInfo.setShowPdfFormats(true);
                rendererInfo.setEnablePdfTools(true);
                rendererInfo.setShowAdobe(false);
                rendererInfo.setEnableAdobe(false);
                rendererInfo.setShowMsOfficeFormats(false);
                rendererInfo.setEnableMsOfficeFormats(false);
                rendererInfo.setPrinterDrivers(printerDrivers);
                try {
					String decoded = URLDecoder.decode(proxyRenderer.getDefaultDriver(), "UTF-8");
					// Only values containing ipp: are cut after the fifth slash; any other decoded
					// value is used unchanged as the default driver.
					if(StringUtils.containsIgnoreCase(decoded, "ipp:")) {
						proxyRenderer.setDefaultDriver(decoded.substring(StringUtils.ordinalIndexOf(decoded, "/", 5) + 1));
						rendererInfo.setDefaultDriver(proxyRenderer.getDefaultDriver());
					}
					else {
						rendererInfo.setDefaultDriver(decoded);
					}
				} catch (UnsupportedEncodingException e) {
						throw new RestOperationsException("Unable to decode defaultDriver" + proxyRenderer.getDefaultDriver());
				}
                logger.debug("Get RendererInfo: RendererName=" + proxyRenderer.getRendererName());
                logger.debug("Get RendererInfo: defaultDriver=" + proxyRenderer.getDefaultDriver());

            } catch (Exception e) {
            	logger.info(e.getMessage());
            }
        }

        return rendererInfo;
    }

	/**
	 * Maps the renderer's reported OS to the platform id used for driver lookup. Windows needs an
	 * architecture containing 64 and a version containing 6.1 (win764) or 6.2 or 6.3 (both
	 * win864); any other Windows combination throws. Names containing Linux or Mac, ignoring case,
	 * give linux or mac, and any other OS throws RestOperationsException.
	 */
	private String getDriverPlatform(Platform platform) {
		if (StringUtils.containsIgnoreCase(platform.getOsName(), "Windows")) {

			if (StringUtils.contains(platform.getOsVersion(), "6.1")
					&& StringUtils.contains(platform.getOsArch(), "64")) {
				return new String("win764");
			} else if (StringUtils.contains(platform.getOsVersion(), "6.2")
					&& StringUtils.contains(platform.getOsArch(), "64")) {
				return new String("win864");
			} else if (StringUtils.contains(platform.getOsVersion(), "6.3")
					&& StringUtils.contains(platform.getOsArch(), "64")) {
				return new String("win864");
			} else {
				logger.debug("supported windows platform detected:");
				logger.debug("OsArch:" + platform.getOsArch());
				logger.debug("OsName:" + platform.getOsName());
				logger.debug("OsServicePack:" + platform.getOsServicePack());
				logger.debug("OsVersion:" + platform.getOsVersion());

				throw new RestOperationsException("Unsupported windows platform detected:" + platform.getOsName());
			}


		} else if (StringUtils.containsIgnoreCase(platform.getOsName(), "Linux")) {
			return new String("linux");
		} else if (StringUtils.containsIgnoreCase(platform.getOsName(), "Mac")) {
			return new String("mac");
	    } else {
			logger.debug("Unsupported platform detected:");
			logger.debug("OsArch:" + platform.getOsArch());
			logger.debug("OsName:" + platform.getOsName());
			logger.debug("OsServicePack:" + platform.getOsServicePack());
			logger.debug("OsVersion:" + platform.getOsVersion());

			throw new RestOperationsException("Unable determine platform type:" + platform.getOsName());
		}
	}

    private List<PrinterDriver> getDriverStoreDrivers(String host, String platformId) throws DriverStoreException{
    	List<PrinterDriver> printerDrivers = new ArrayList<>();
    	try {
            		Driver driver = new Driver(host, platformId);
            		PrinterDriverInfo[] pdl = driver.list();

            		if (pdl != null) {
            			for (PrinterDriverInfo driverInfo : pdl) {
            				PrinterDriver printerDriver = new PrinterDriver();
                            printerDriver.setName(driverInfo.getDriverName());
                            printerDriver.setUri(driverInfo.getResourceURI());
                            printerDrivers.add(printerDriver);
                        }
            		}

            		return printerDrivers;
				} catch (iPrintException e) {
					logger.error("DriverStore is Down");
					throw new DriverStoreException("DriverStore is Down");
				} catch (Exception e) {
					throw new RestOperationsException("Caught general exception", e);
				}
    }

    private PrinterDriver getDriverStoreDriver(String hostName, String platformId, String driverName) throws DriverStoreException {
    	List<PrinterDriver> printerDrivers = getDriverStoreDrivers(hostName, platformId);
    	for(PrinterDriver pd: printerDrivers) {
    		if (pd.getName().equals(driverName)){
    			return pd;
    		}
    	}
    	throw new RestOperationsException("unable to find printer driver in list");
    }

    /**
     * Passes a ProxyRenderer that carries only the connected appliance address as its server DNS;
     * any failure is logged with its cause and rethrown as a RestOperationsException carrying only
     * the message.
     */
    @Override
	public String activateRenderer(HostAddress hostAddress, boolean activate) {

    	ProxyRenderer proxyRenderer = new ProxyRenderer();
        proxyRenderer.setServerDns(((ConnectedIP) ipAddress).getIpAddress());
        try {
            return mobileServiceCommunicator.activateRenderer(hostAddress, activate, proxyRenderer);
        } catch (Exception e) {
        	logger.error("Unable to activate renderer at: " + hostAddress, e);
            throw new RestOperationsException("Unable to activate renderer at: " + hostAddress);
        }
	}

	/**
	 * A null response from the communicator becomes an empty mutable set, so callers never get
	 * null.
	 */
	@Override
	public Set<String> getAllPrintersTags() {
		PrinterTags tags = mobileServiceCommunicator.getAllPrintersTags();
		if (tags != null) {
			return tags.getTags();
		}
		return new HashSet<>();
	}

	/**
	 * Sends the connected appliance address as the server DNS; failures are logged with their
	 * cause and rethrown as a RestOperationsException carrying only the message.
	 */
	@Override
	public String deleteRenderer(HostAddress hostAddress) {
    	String serverDns = ((ConnectedIP) ipAddress).getIpAddress();
		try {
            return mobileServiceCommunicator.deleteRenderer(hostAddress, serverDns);
        } catch (Exception e) {
        	logger.error("Unable to delete renderer at: " + hostAddress, e);
            throw new RestOperationsException("Unable to delete renderer at: " + hostAddress);
        }
	}

	/**
	 *
	 * @return credentials of the logged in user, or null if none
	 */
	private UsernamePasswordCredentials getLoggedInUserCredential() {
		// The injected UserPassword must be a UserCredential, because both the name and the
		// password are read through that cast.
		if (cred != null) {
			return new UsernamePasswordCredentials(((UserCredential) cred).getUserName(),((UserCredential) cred).getPassword().toCharArray());
		}
		return null;
	}

	/**
	 * Getting the authorization header from the userName and password
	 * @param credentials
	 * @return the basic authorization header value
	 */
	private String getBasicAuthHeader(final UsernamePasswordCredentials credentials) {
		// Joins user and password with a colon and encodes the result with standard Base64 using
		// the platform default charset, so admin and pw give admin:pw and the header Basic
		// YWRtaW46cHc=.
		String valueToEncode = credentials.getUserName() + ":" + String.valueOf(credentials.getUserPassword());
		return "Basic " + Base64.getEncoder().encodeToString(valueToEncode.getBytes());
	}

	/**
	 * Builds a fresh ProxyRenderer with all five Format objects created first, because the enabled
	 * flags below are set through getFormats() and need them present. The single msOffice flag
	 * drives msWord, msExcel and msPowerpoint together. A missing port is set to RENDERER_PORT on
	 * the caller's registrar object.
	 */
	@Override
	public void registerRenderer(RendererRegistrar rendererRegistrar) throws DriverStoreException {

		ProxyRenderer proxyRenderer = new ProxyRenderer();
		RendererFormats rendererFormats = new RendererFormats();
		Format msWord = new Format();
		Format msExcel = new Format();
		Format msPowerpoint = new Format();
		Format pdfTools = new Format();
		Format adobe = new Format();
		rendererFormats.setAdobe(adobe);
		rendererFormats.setPdftools(pdfTools);
		rendererFormats.setMsWord(msWord);
		rendererFormats.setMsExcel(msExcel);
		rendererFormats.setMsPowerpoint(msPowerpoint);
		proxyRenderer.setFormats(rendererFormats);

		 //defaults to secure renderer port not validated at UI defaulted here
		if(rendererRegistrar.getPort() == null) {
			rendererRegistrar.setPort(RENDERER_PORT);
		}

		proxyRenderer.setHostName(rendererRegistrar.getHostName());
		proxyRenderer.setRendererName(rendererRegistrar.getName());
		proxyRenderer.setServerDns(((ConnectedIP) ipAddress).getIpAddress());
		proxyRenderer.setDefaultDriver(rendererRegistrar.getDefaultDriverUri());
		proxyRenderer.getFormats().getPdftools().setEnabled(rendererRegistrar.isPdfToolsEnabled());
		proxyRenderer.getFormats().getAdobe().setEnabled(rendererRegistrar.isAdobeEnabled());
		proxyRenderer.getFormats().getMsExcel().setEnabled(rendererRegistrar.isMsOfficeFormatEnabled());
		proxyRenderer.getFormats().getMsWord().setEnabled(rendererRegistrar.isMsOfficeFormatEnabled());
		proxyRenderer.getFormats().getMsPowerpoint().setEnabled(rendererRegistrar.isMsOfficeFormatEnabled());
		
		logger.debug("Setting RendererConfig host " + rendererRegistrar.getHostName());
		logger.debug("Setting RendererConfig: defaultDriver=" + proxyRenderer.getDefaultDriver());
		logger.debug("Setting RendererConfig: name=" + proxyRenderer.getRendererName());
		logger.debug("Setting RendererConfig: pdftools.enabled= " + proxyRenderer.getFormats().getPdftools().isEnabled());
		logger.debug("Setting RendererConfig: adobe.enabled=" + proxyRenderer.getFormats().getAdobe().isEnabled());
		logger.debug("Setting RendererConfig: office.word.enabled=" + proxyRenderer.getFormats().getMsWord().isEnabled());
		logger.debug("Setting RendererConfig: office.powerpoint.enabled=" + proxyRenderer.getFormats().getMsPowerpoint().isEnabled());
		logger.debug("Setting RendererConfig: office.excel.enabled=" + proxyRenderer.getFormats().getMsExcel().isEnabled());
		mobileServiceCommunicator.registerRenderer(proxyRenderer);
	}

	/**
	 * Builds the same ProxyRenderer as registerRenderer, but always overwrites the registrar's
	 * port with RENDERER_PORT, and sends the change to the remote or local config call according
	 * to isRemoteRenderer.
	 */
	@Override
	public void editRenderer(RendererRegistrar rendererRegistrar) throws DriverStoreException {
		//defaults to secure renderer port not validated at UI defaulted here
		rendererRegistrar.setPort(RENDERER_PORT);
		ProxyRenderer proxyRenderer = new ProxyRenderer();
		RendererFormats rendererFormats = new RendererFormats();
		Format msWord = new Format();
		Format msExcel = new Format();
		Format msPowerpoint = new Format();
		Format pdfTools = new Format();
		Format adobe = new Format();
		rendererFormats.setAdobe(adobe);
		rendererFormats.setPdftools(pdfTools);
		rendererFormats.setMsWord(msWord);
		rendererFormats.setMsExcel(msExcel);
		rendererFormats.setMsPowerpoint(msPowerpoint);
		proxyRenderer.setFormats(rendererFormats);

		proxyRenderer.setHostName(rendererRegistrar.getHostName());
		proxyRenderer.setServerDns(((ConnectedIP) ipAddress).getIpAddress());
		proxyRenderer.setRendererName(rendererRegistrar.getName());
		proxyRenderer.setDefaultDriver(rendererRegistrar.getDefaultDriverUri());
		proxyRenderer.getFormats().getPdftools().setEnabled(rendererRegistrar.isPdfToolsEnabled());
		proxyRenderer.getFormats().getAdobe().setEnabled(rendererRegistrar.isAdobeEnabled());
		proxyRenderer.getFormats().getMsExcel().setEnabled(rendererRegistrar.isMsOfficeFormatEnabled());
		proxyRenderer.getFormats().getMsWord().setEnabled(rendererRegistrar.isMsOfficeFormatEnabled());
		proxyRenderer.getFormats().getMsPowerpoint().setEnabled(rendererRegistrar.isMsOfficeFormatEnabled());

		logger.debug("Changing RendererConfig host " + rendererRegistrar.getHostName());
		logger.debug("Changing RendererConfig: defaultDriver=" + proxyRenderer.getDefaultDriver());
		logger.debug("Changing RendererConfig: name=" + proxyRenderer.getRendererName());
		logger.debug("Changing RendererConfig: pdftools.enabled= " + proxyRenderer.getFormats().getPdftools().isEnabled());
		logger.debug("Changing RendererConfig: adobe.enabled=" + proxyRenderer.getFormats().getAdobe().isEnabled());
		logger.debug("Changing RendererConfig: office.word.enabled=" + proxyRenderer.getFormats().getMsWord().isEnabled());
		logger.debug("Changing RendererConfig: office.powerpoint.enabled=" + proxyRenderer.getFormats().getMsPowerpoint().isEnabled());
		logger.debug("Changing RendererConfig: office.excel.enabled=" + proxyRenderer.getFormats().getMsExcel().isEnabled());

		if (isRemoteRenderer(rendererRegistrar.getTypeRemote(),rendererRegistrar.getHostName())) {
			mobileServiceCommunicator.changeRemoteRendererConfig(proxyRenderer);
		} else {
			mobileServiceCommunicator.changeLocalRendererConfig(proxyRenderer);
		}
	}

	/**
	 * Resolves the connected appliance address to an IP string, handling the literal localhost
	 * through InetAddress.getLocalHost(); if the lookup fails, the unresolved string is returned
	 * as is.
	 */
	private String getLocalHostAddress() {

		String ipAdd = ((ConnectedIP) ipAddress).getIpAddress();
		try {
			if (ipAdd.equals("localhost")) {
				return InetAddress.getLocalHost().getHostAddress();
			} else {
			return InetAddress.getByName(ipAdd).getHostAddress();
			}
		} catch (UnknownHostException e) {
			return ((ConnectedIP) ipAddress).getIpAddress();
		}
	}

	/**
	 * Probes the driver store with the supplied address, user and password. It throws
	 * AuthenticationFailureException only when the probe exits 0 but its output contains
	 * Authentication failed or Conversion to FDN failed; a nonzero exit is only logged and treated
	 * as passing. If all three arguments are null, the probe is skipped. The iPrintman.keystore
	 * file in the user's home is deleted after the probe, and only when firsttimeConfiguration is
	 * true.
	 */
	private void checkDriverStoreCredentials(boolean firsttimeConfiguration, String driverStoreAddress, String driverStoreUserName, String driverStorePassword) throws AuthenticationFailureException {

		if (driverStoreAddress == null && driverStoreUserName == null && driverStorePassword == null) {
			return;
		}
		String iPrintmanKeyStore = System.getProperty("user.home") + System.getProperty("file.separator") + "iPrintman.keystore";
		File iPrintmanKeyStoreFile = new File(iPrintmanKeyStore);
		ProcessResults driverStoreStatus = processService.exec(IprintCommandUtils.buildiPrintmanCommandToCheckDriverStoreStatus(driverStoreAddress, driverStoreUserName, driverStorePassword));
		//Delete the keyStore on first time configuration
		if (firsttimeConfiguration && iPrintmanKeyStoreFile.exists()) {
			iPrintmanKeyStoreFile.delete();
		}

		if (driverStoreStatus.getReturnCode() != 0) {
			logger.error(" Driver Store : " + driverStoreAddress + "  credentials could not be verified ");
		} else if (driverStoreStatus.getOutput().contains("Authentication failed") || driverStoreStatus.getOutput().contains("Conversion to FDN failed")) {

			throw new  AuthenticationFailureException("Error -Authentication failed for driver store: " + driverStoreAddress + "  Please check the username/password and try again");



		}


	}


	/**
	 * Resolves the host and passes InetAddress.getHostName(), which performs a reverse lookup for
	 * an IP literal, so the communicator receives a host name when one is registered; an unknown
	 * host throws UnknownHostException.
	 */
	@Override
	public boolean isRemoteRendererSecure(RendererConnect rendererConnect) throws UnknownHostException {
		InetAddress inetAddress = null;
		inetAddress = InetAddress.getByName(rendererConnect.getHostAddress().getHostname());
		return mobileServiceCommunicator.isRemoteRendererSecure(inetAddress.getHostName());
	}

	@Override
	public boolean isGlobalRenderersStatusSecure() {
		logger.debug("isGlobalRenderersStatusSecure called ");
		return mobileServiceCommunicator.isGlobalRenderersStatusSecure();

	}

	@Override
	public void setGlobalRenderersStatusSecure(final boolean secure) {
		logger.debug("Setting setGlobalRenderersStatusSecure to " + secure);
		mobileServiceCommunicator.setGlobalRenderersStatusSecure(secure);
	}

	/**
	 * Turning secure mode on is refused while any renderer is not secure: the names of those
	 * renderers are returned and the flag stays unchanged. Otherwise the flag is set and an empty
	 * list comes back, which callers read as success. Turning secure mode off always sets the
	 * flag.
	 */
	@Override
	public List<String> verifyAndchangeGlobalRenderersSecureStatus(final boolean secure) {
		logger.debug("verifyAndchangeGlobalRenderersSecureStatus entering");
		List<String> nonSecureRenderers = new ArrayList<>();
		if (secure) {
			for (Renderer renderer : getRenderers()) {
				if (!renderer.getSecureServer()) {
					nonSecureRenderers.add(renderer.getRendererName());
				}
			}
			if (!nonSecureRenderers.isEmpty()) {
				return nonSecureRenderers;
			}
		}

		logger.debug("Setting setGlobalRenderersStatusSecure to " + secure);
		setGlobalRenderersStatusSecure(secure);

		logger.debug("nonSecureRenderers are : " + nonSecureRenderers);
		return nonSecureRenderers;
	}

	/**
	 * Used to get Printer Information based on Printer dn
	 *
	 * @param printerID
	 * @return Printer
	 */
	public Printer getPrinterInformation(String printerID) {
		// Returns null when the printer agent gives no info. Missing EDIR credentials or an
		// iPrintException become RestOperationsException. The credentials must be stored under the
		// connected appliance address before info() is called, because the printer object is
		// created with that same address.
		Printer printer = null;
		try {
			AppCredentials edirCredentials = credentialStoreService
					.getCredentials(CredentialStoreService.UserType.EDIR);
			if (edirCredentials == null) {
				logger.debug("Printer Info operation failed -\"e.getMessage()");
				

				throw new RestOperationsException(
						"Printer Info operation failed");
			}
			Credential creds = new Credential(
					((ConnectedIP) this.ipAddress).getIpAddress(), edirCredentials.getUsername(),
					edirCredentials.getPassword(), edirCredentials.getHostname());
			/* store the credentials key in the ipaddress and cred will be on each rest call*/
			CredentialStore.CREDENTIALSTORE.storeCredentials(creds);
			com.novell.service.iPrint.iprntman.Printer ipManPrinter = new com.novell.service.iPrint.iprntman.Printer(printerID,
					((ConnectedIP) this.ipAddress).getIpAddress());
			PrinterAgentInfoExt paInfo = null;
			paInfo = ipManPrinter.info();
			String ipAddress = null;
			if ( paInfo != null) {

				String gwLoadString = paInfo.getLoadString();
				if (gwLoadString != null) {
					// The agent load string is split on spaces, and the first token containing
					// HOSTADDRESS= supplies the address. substring(12) drops the 12 characters of
					// that prefix, so HOSTADDRESS=printer01 gives printer01 when the token begins
					// with it. With no such token, the address stays null.
					for (String property : gwLoadString.split(" ")) {
						if (property.indexOf("HOSTADDRESS=") != -1) {
							ipAddress =property.substring(12, property.length());
							break;
						}
					}
				}
				printer = new Printer(paInfo.getPrinterDN(), paInfo.getLocation(), paInfo.getDescription(), ipAddress);
			}



			return printer;

		} catch (iPrintException e) {
			logger.debug("Printer Info operation failed -\"e.getMessage()");
			throw new RestOperationsException("Printer Info operation failed" + e.getMessage());
		}

	}

	@Override
	public String getAirPrintStatus() {
		String status = mobileServiceCommunicator.getAirPrintStatus();
		return status;
	}

	@Override
	public String setAirPrintStatus(ServiceStatus status) {
		String state = mobileServiceCommunicator.setAirPrintStatus(status);
		return state;
	}

	/**
	 * Whatever the communicator returns for the connected appliance address is passed back
	 * unchanged; the empty map created first is always replaced.
	 */
	@Override
	public Map<String, List<PrinterDriver>> getDriverInformation() {
		Map<String, List<PrinterDriver>> driversMap = new HashMap<>();
		String remoteHost = ((ConnectedIP) ipAddress).getIpAddress();
		driversMap = mobileServiceCommunicator.getDriverInformation(false, remoteHost);
		return driversMap;
	}

	/**
	 * Sets the IPP uri of the walkup printer and creates it.
	 *
	 * @return the response after creating walkup printer
	 */
	@Override
	public OperationStatusDTO createWalkupPrinter(Printer walkupPrinter) {

		// The caller's printer is changed in place, with an ipp URI built the same way as in
		// enableAirPrint, before it is handed to the communicator.
		walkupPrinter.setUri("ipp://" + ((ConnectedIP) ipAddress).getIpAddress() + "/ipp/" + walkupPrinter.getName());

		return mobileServiceCommunicator.createWalkupPrinter(walkupPrinter);
	}

	@Override
	public List<Printer> getWalkupPrinterList() {
		return mobileServiceCommunicator.getWalkupPrinterList();
	}

	@Override
	public void mobileEnableWalkupPrinters(List<Printer> printers) {
		mobileServiceCommunicator.mobileEnableWalkupPrinters(printers);
	}

	@Override
	public void mobileDisableWalkupPrinters(List<Printer> printers) {
		mobileServiceCommunicator.mobileDisableWalkupPrinters(printers);
	}

	@Override
	public OperationStatusDTO[] deleteWalkupPrinters(List<Printer> printers) {
		return mobileServiceCommunicator.deleteWalkupPrinters(printers);
	}

    /**
	 * Updates the location and description of the printer in iPrint management
	 *
	 * @param sourcePrinter
	 * @param newName
	 * @param newLocation
	 * @param newDescription
	 * @throws iPrintException
	 * @throws LDAPCertException
	 * @throws ObjectStoreException
	 */
	private void updateLocationAndDescription(Printer sourcePrinter, String newName,
			String newLocation, String newDescription) throws iPrintException,
			LDAPCertException, ObjectStoreException {
		// A missing PSM host falls back to the connected appliance address and is written back to
		// sourcePrinter, because the credential key and the printer object below both read it from
		// there. An attribute is sent only when the new and current values are both non-null and
		// differ, and modify is skipped when nothing changed. The printer is addressed by the last
		// CN of its DN when a DN is given.
		String hostname = sourcePrinter.getPsmHostAddress();

		if ((hostname == null) || hostname.equals("")) {
			hostname = ((ConnectedIP) ipAddress).getIpAddress();
			sourcePrinter.setPsmHostAddress(((ConnectedIP) ipAddress).getIpAddress());
		}

		if (hostname == null) {
			throw new RestOperationsException(
					"updateLocationInfo hostname is null");
		}

		AppCredentials edirCredentials = credentialStoreService.getCredentials(CredentialStoreService.UserType.EDIR);
		if (edirCredentials == null) {
			throw new RestOperationsException(
					"updateLocationInfo edirCredentials is null");
		}
		Credential creds = new Credential(
				sourcePrinter.getPsmHostAddress(), edirCredentials.getUsername(),
				edirCredentials.getPassword(), edirCredentials.getHostname());
		/* store the credentials key in the ipaddress and cred will be on each rest call*/
		CredentialStore.CREDENTIALSTORE.storeCredentials(creds);

		String sourcePrinterName = sourcePrinter.getName();
		String dn = sourcePrinter.getDn();
		if (dn != null) {
			String [] tokens = dn.split(",");
			for (String token: tokens) {
				if (token.contains("CN=") || token.contains("cn=")) {
					sourcePrinterName = token.substring(token.indexOf('=') + 1);
				}
			}
		}

		HashMap<String, String> printerAttributesToModify = new HashMap<>();
		if ((newLocation != null && sourcePrinter.getLocation() != null && !(sourcePrinter
				.getLocation().equals(newLocation))))
			printerAttributesToModify.put("location", newLocation);
		if ((newDescription != null && sourcePrinter.getDescription() != null && !(sourcePrinter
				.getDescription().equals(newDescription))))
			printerAttributesToModify.put("description", newDescription);
		com.novell.service.iPrint.iprntman.Printer ipManPrinter = new com.novell.service.iPrint.iprntman.Printer(
				sourcePrinterName, sourcePrinter.getPsmHostAddress());

		if (!printerAttributesToModify.isEmpty()) {
			ipManPrinter.modify(printerAttributesToModify);
		}

	}

	/**
	 * Returns false with no changes when the communicator does not know printerName. Otherwise it
	 * updates location and description in the management store, then location, description and geo
	 * location on the mobile DTO, and finally renames when newName is non-empty and different. An
	 * exception at any step is logged and returns false, and the steps already done stay in place.
	 */
	@Override
	public boolean modifyPrinterInfo(String printerName, String newName,
                                     String deviceLocation, String geoLocation, String description, String printerDn,
                                     String psmHostAddress) {
		PrinterDTO printerDto = mobileServiceCommunicator.getPrinterByName(printerName);

		if (printerDto == null) {
			return false;
		}

		Printer printer = new Printer();
		printer.setName(printerName);
		printer.setDn(printerDn);
		printer.setPsmHostAddress(psmHostAddress);

		try {
			// update the new location/description in Iprint management
			updateLocationAndDescription(printer, newName, deviceLocation,
					description);

			printerDto.setLocation(deviceLocation);
			printerDto.setDescription(description);
			printerDto.setGeoLocation(geoLocation);

			ArrayList<PrinterDTO> printersList = new ArrayList<>();
			printersList.add(printerDto);
			mobileServiceCommunicator.updatePrinters(printersList);

			// we need to rename the printer
			if (newName!=null && !newName.isEmpty() && !printerName.equals(newName)) {
				renamePrinter(printer, newName);
			}

			return true;
		} catch (Exception e) {
			logger.warn("Error in updating location and description:"
					+ e.getMessage());
			return false;

		}

	}

	/**
	 * Saves under the source name first, then renames when the names differ ignoring case, so a
	 * change of case alone is saved but not renamed. A PrinterRenameException returns a new status
	 * with its message and server code PRINTER_RENAME_ERROR_CODE in place of the save status. Any
	 * other rename error returns a status holding only the message.
	 */
	@Override
	public OperationStatusDTO savePrinter(Printer sourcePrinter, Printer updatedPrinter) {
		OperationStatusDTO operationStatusDTO = mobileServiceCommunicator.savePrinter(sourcePrinter.getName(), updatedPrinter);
		if(sourcePrinter.getName() != null && !sourcePrinter.getName().equalsIgnoreCase(updatedPrinter.getName())){
			try {
				renamePrinter(sourcePrinter, updatedPrinter.getName());
			} catch (PrinterRenameException e) {
				logger.error("Error in Renaming the printer:" + sourcePrinter.getName() + " "+ e.getMessage());
				OperationStatusDTO PrinterExistsError = new OperationStatusDTO();
				PrinterExistsError.setStatusMessage(e.getMessage());
				PrinterExistsError.setServerCode(PRINTER_RENAME_ERROR_CODE);
				return PrinterExistsError;
			} catch (Exception e) {
				logger.error("Error in Renaming the printer:" + sourcePrinter.getName() + " "+ e.getMessage());
				OperationStatusDTO errorOperation = new OperationStatusDTO();
				errorOperation.setStatusMessage(e.getMessage());
				return errorOperation;
			}

		}
		return operationStatusDTO;
	}

	@Override
	public PsmSettingsDTO getPsmSettings() {

		return mobileServiceCommunicator.getPsmSettings();
	}

	@Override
	public Boolean savePsmSettings(PsmSettingsDTO settings) {
		final String WALK_UP_JOB_HOLD_DURATION_HOURS = "WalkUp Job Hold Duration (Minutes)";
		return mobileServiceCommunicator.savePsmSettings(settings);
	}


	/**
	 * Reads the day count that certman.sh prints for the server certificate. A nonzero exit
	 * returns Long.MAX_VALUE; output that is not a whole number returns null; output such as 42
	 * followed by a newline is trimmed and gives 42.
	 */
	@Override
	public Long getRemainingServerCertificateValidityInDays() {
		Long returnValue = Long.MAX_VALUE;
		String[] commandLineArgs = { "sh", GlobalConstants.ROOT + "/opt/novell/iprintmobile/bin/certman.sh", "-t", "cert", "-v" };
		ProcessSettings settings = new ProcessSettings();
		settings.setCmdLine(commandLineArgs);
		ProcessResults results = processService.exec(settings);
		if (results.getReturnCode() == 0) {
			try {
				returnValue = Long.valueOf(results.getOutput().trim());
			} catch (NumberFormatException e) {
				logger.error("Error in parsing server expiry days " + e.getMessage());
				returnValue = null;
			}
		} 
		return returnValue;
		
	}

	/**
	 * Same contract as the server certificate check, but with -t edir: Long.MAX_VALUE on a nonzero
	 * exit, null on unparsable output, otherwise the trimmed number.
	 */
	@Override
	public Long getRemainingEdirectoryCertificateValidityInDays() {
		Long returnValue = Long.MAX_VALUE;
		String[] commandLineArgs = { "sh", GlobalConstants.ROOT + "/opt/novell/iprintmobile/bin/certman.sh", "-t", "edir", "-v" };
		ProcessSettings settings = new ProcessSettings();
		settings.setCmdLine(commandLineArgs);
		ProcessResults results = processService.exec(settings);
		if (results.getReturnCode() == 0) {
			try {
				returnValue = Long.valueOf(results.getOutput().trim());
			} catch (NumberFormatException e) {
				logger.error("Error in parsing edir certificate validity days "+ e.getMessage());
				returnValue = null;
			}
		} 
		return returnValue;
	
	}

	/**
	 * Returns true only when certman.sh exits 0 for the edir regeneration; the script's output is
	 * not read.
	 */
	@Override
	public Boolean regenerateEdirectoryCertificate() {
		String[] commandLineArgs = { "sh", GlobalConstants.ROOT + "/opt/novell/iprintmobile/bin/certman.sh", "-t", "edir", "-r" };
		ProcessSettings settings = new ProcessSettings();
		settings.setCmdLine(commandLineArgs);
		ProcessResults results = processService.exec(settings);
		if (results.getReturnCode() == 0) {
			return true;
		}
		return false;
	
	}

	/**
	 * Runs certman.sh with -t cert -sgi and returns true only on exit 0; the output is not read.
	 */
	@Override
	public Boolean regenerateSelfSignedServerCertificates() {
		String[] commandLineArgs = { "sh", GlobalConstants.ROOT + "/opt/novell/iprintmobile/bin/certman.sh", "-t", "cert", "-sgi" };
		ProcessSettings settings = new ProcessSettings();
		settings.setCmdLine(commandLineArgs);
		ProcessResults results = processService.exec(settings);
		if (results.getReturnCode() == 0) {
			return true;
		}
		return false;
	
	}

	/**
	 * Runs the two rc restart commands, apache first and then jetty; each failure is only logged,
	 * so this returns normally even if neither service restarted.
	 */
	@Override
	public void restartServicesRequiredForSelfSignedCertificateToTakeEffect() {
		restartApacheService();
		restartJettyService();
	}
	
	/**
	 * Caches the answer once it is true. While the flag is false, every call asks the
	 * communicator, sending the current false value, and stores the reply. After a true reply no
	 * further calls are made. setTelemetryServiceStatus sends this same cached flag as the
	 * agreement.
	 */
	@Override
	public boolean isTelemetryServiceAgreementShown() {
		if (!adminPromptedForTelemetryAgreement) {
			TelemetryServiceStatus status = new TelemetryServiceStatus();
			status.setStatus(adminPromptedForTelemetryAgreement);
			adminPromptedForTelemetryAgreement = mobileServiceCommunicator.isTelemetryServiceAgreementShown(status);
			return adminPromptedForTelemetryAgreement;
		} else {
			return true;
		}
	}

	/**
	 * A null request returns false without contacting the communicator. Otherwise the
	 * communicator's result is returned, with the agreement flag taken from the cache that
	 * isTelemetryServiceAgreementShown fills, so it is false until that method has seen a true
	 * reply.
	 */
	@Override
	public boolean setTelemetryServiceStatus(Boolean enable) {
		if (enable == null) {
			return false;
		}
		TelemetryServiceRequestData data = new TelemetryServiceRequestData();
		data.setStatus(enable);
		data.setTelemetryAgreement(adminPromptedForTelemetryAgreement);
		boolean returnStatus = true;
		returnStatus = mobileServiceCommunicator.setTelemetryServiceStatus(data);
		return returnStatus;
		
	}

	@Override
	public boolean isTelemetryServiceEnabled() {
		return mobileServiceCommunicator.isTelemetryServiceEnabled();
	}
	
	/**
	 * Logs an event through the telemetry logger.
	 */
	@Override
	public void trackEvent(String eventName) {
		// Null or empty names are logged and ignored. A nonzero exit from telemetry-logger is also
		// only logged, so event tracking never fails the caller.
		if ((eventName == null) || (eventName.isEmpty())) {
			logger.error("Event name is null or empty");
			return;
		}
		String[] cmdLineArguments = { USR_SBIN_TELEMETRY_LOGGER, "-p", "-v", "-c", "Management Console", "event", "-d", eventName };
		ProcessSettings settings = new ProcessSettings();
		settings.setCmdLine(cmdLineArguments);
		ProcessResults results = processService.exec(settings);
		logger.info("telemetry logger - track event- output : " + results.getOutput());
		if (results.getReturnCode() != 0) {
			logger.error("ttelemetry logger - track event- return code: "
					+ results.getReturnCode() + "\n Output:" + results.getOutput());
		}
	}

	@Override
	public PrinterDTO getPrinterInformation(String printerName, boolean fetchDrivers) {
		return mobileServiceCommunicator.getPrinterDTOByName(printerName, fetchDrivers);
	}
	
	/**
	 * Track usage of IPrint service.
	 * <pre>
	 * telemetry-logger -p -v -c client metric -d apiCount:2 responseTimeInMilliseconds:10</pre>
	 * @param key metric name 
	 * @param value value in number
	 */
	private void trackMetric (String key, double value) {
		Map<String, Double> keyValMap = new HashMap<String, Double>();
		keyValMap.put(key, value);
		trackMetrics(keyValMap);
	}


	/**
	 * Track usage of IPrint service.
	 * <pre>
	 * telemetry-logger -p -v -c client metric -d apiCount:2 responseTimeInMilliseconds:10</pre>
	 * @param metricData metric names and their values
	 */
	private void trackMetrics (Map<String, Double> metricData) {
		if ((metricData == null) || (metricData.isEmpty())) {
			logger.error("No metric data to log");
			return;
		}
		String[] command = {USR_SBIN_TELEMETRY_LOGGER, "-p", "-v", "-c", "Management Console", "metric", "-d"};
		List<String> metrics = new ArrayList<String>();
		for (Entry<String, Double> mapEntry : metricData.entrySet()) {
			metrics.add (mapEntry.getKey() + ":" + mapEntry.getValue());
		}
		String[] cmdLineArguments = (String[])ArrayUtils.addAll(command, metrics.toArray());
		ProcessSettings settings = new ProcessSettings();
		settings.setCmdLine(cmdLineArguments);
		ProcessResults results = processService.exec(settings);
		logger.info("telemetry logger - track metric-output : " + results.getOutput());
		if (results.getReturnCode() != 0) {
			logger.error("telemetry logger - track metric - return code: "
					+ results.getReturnCode() + "\n Output:" + results.getOutput());
		}

	}

	private void restartApacheService() {
		ProcessResults results = processService
				.exec("/usr/sbin/rcapache2 restart");

		if (results.getReturnCode() != 0) {
			logger.error("rcapache2 restart exited with return code: "
					+ results.getReturnCode());
		} else {
			logger.info("restarted apache");
		}
	}
	
	private void restartJettyService() {
		logger.info("Restarting jetty");
		ProcessResults results = processService
				.exec("/usr/sbin/rcnovell-jetty restart");

		if (results.getReturnCode() != 0) {
			logger.error("rcnovell-jetty restart exited with return code: "
					+ results.getReturnCode());
		} else {
			logger.info("Jetty restarted");
		}
	}
	
	/**
	 * Builds a new client for calls to the local iprintauth service. The appliance key store
	 * supplies the client key, and a server certificate is accepted when either the appliance
	 * store or the JVM cacerts store accepts it, with the appliance store tried first. Host names
	 * are checked by RendererX509HostnameVerifer, and the context is TLSv1.3. Each call reopens
	 * both stores and returns a new client the caller must close. If loading fails, the stack
	 * trace is printed and a client with HttpClientBuilder defaults is returned.
	 */
	private CloseableHttpClient getHttpClient() {

		final String JVM_KEYSTORE_PATH = System.getProperty("java.home") + "/lib/security/cacerts";
		final String APPLIANCE_KEYSTORE_PATH = GlobalConstants.ROOT + "/etc/opt/novell/iprintmobile/certs/keystore";
		final String KEYSTORE_PASSWORD = "changeit";

		HttpClientBuilder builder = HttpClientBuilder.create();

		SSLContext context = null;
		KeyManager[] keyManager = null;
		X509TrustManager[] trustMgr = null;
		KeyStore jvmKeyStore = null;
		KeyStore applianceKeyStore = null;
		FileInputStream  jvmKeyStoreStream = null;
		FileInputStream  applianceKeyStoreStream = null;
		KeyManagerFactory applianceKeyManagerFactory = null;
		TrustManagerFactory applianceTrustManagerFactory = null;
		TrustManagerFactory jvmTrustManagerFactory = null;
		List<X509TrustManager> trustManagers = new ArrayList<X509TrustManager>();
		try {
			jvmKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			applianceKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			jvmKeyStoreStream = new FileInputStream(JVM_KEYSTORE_PATH);
			applianceKeyStoreStream = new FileInputStream(APPLIANCE_KEYSTORE_PATH);

			jvmKeyStore.load(jvmKeyStoreStream, KEYSTORE_PASSWORD.toCharArray());
			applianceKeyStore.load(applianceKeyStoreStream, KEYSTORE_PASSWORD.toCharArray());
			applianceKeyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			applianceKeyManagerFactory.init(applianceKeyStore, KEYSTORE_PASSWORD.toCharArray());
			keyManager = applianceKeyManagerFactory.getKeyManagers();
			applianceTrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			jvmTrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			applianceTrustManagerFactory.init(applianceKeyStore);
			jvmTrustManagerFactory.init(jvmKeyStore);

			for (TrustManager managers : applianceTrustManagerFactory.getTrustManagers()) {
				if (managers instanceof X509TrustManager) {
					trustManagers.add((X509TrustManager)managers);
				}
			}
			for (TrustManager managers : jvmTrustManagerFactory.getTrustManagers()) {
				if (managers instanceof X509TrustManager) {
					trustManagers.add((X509TrustManager)managers);
				}
			}
			// accepts a certificate if any of the appliance or JVM trust managers accepts it
			trustMgr = new X509TrustManager[] {
					new X509TrustManager() {
						// Concatenates the accepted issuers of every collected trust manager,
						// skipping managers that report none, so an empty array means neither
						// store had issuers.
						public X509Certificate[] getAcceptedIssuers() {

							List<X509Certificate> x509certificates = new ArrayList<X509Certificate>();
							for (X509TrustManager trustManager : trustManagers) {
								if (trustManager.getAcceptedIssuers() == null || trustManager.getAcceptedIssuers().length == 0) {
								} else {
									x509certificates.addAll(Arrays.asList(trustManager.getAcceptedIssuers()));
								}
							}
							return x509certificates.toArray(new X509Certificate[0]);
						 }

						// Returns at the first manager that accepts the chain, logging each
						// rejection on the way; it throws only when every manager has rejected it.
						public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
							for (X509TrustManager trustManager : trustManagers) {
								try {
									trustManager.checkServerTrusted(certificates, authType);
									return;
								} catch (CertificateException e) {
									logger.error("Exception occured in checkServerTrusted" + e.getMessage());
								}
							}
							throw new CertificateException();
						}

						// Same first-accept rule as checkServerTrusted, applied to client chains.
						public void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
							for (X509TrustManager trustManager : trustManagers) {
								try {
									trustManager.checkClientTrusted(certificates, authType);
									return;
								} catch (CertificateException e) {
									logger.error("Exception occured in checkClientTrusted" + e.getMessage());
								}
							}
							throw new CertificateException();
						}
				}};
			context = SSLContext.getInstance("TLSv1.3");
			context.init(keyManager, trustMgr, null);

			DefaultClientTlsStrategy tlsSocketStrategy = new DefaultClientTlsStrategy(context, GlobalConstants.TLS_PROTOCOLS_ENABLED, null, null,	new RendererX509HostnameVerifer());

			RegistryBuilder.<AuthSchemeFactory>create().register("Basic",BasicSchemeFactory.INSTANCE).build();

			HttpClientConnectionManager connectionManager = PoolingHttpClientConnectionManagerBuilder.create()
					.setTlsSocketStrategy(tlsSocketStrategy)
					.build();
			builder.setConnectionManager(connectionManager);
		} catch (KeyStoreException | NoSuchAlgorithmException | CertificateException |IOException | KeyManagementException | UnrecoverableKeyException e1) {
			e1.printStackTrace();
		} finally {
			// Both streams are closed in finally, whether or not the stores loaded.
			closeIOClosable(jvmKeyStoreStream);
			closeIOClosable(applianceKeyStoreStream);
		}
		return builder.build();
	}

	private UsernamePasswordCredentials getEdirUsernamePasswordCredentials() {
		AppCredentials userCredentials = credentialStoreService.getCredentials(CredentialStoreService.UserType.EDIR);
		if (userCredentials != null) {
			return new UsernamePasswordCredentials(userCredentials.getUsername(),userCredentials.getPassword().toCharArray());
		}
		return null;
	}

	private UsernamePasswordCredentials getFilrUsernamePasswordCredentials() {
		AppCredentials userCredentials = credentialStoreService.getCredentials(CredentialStoreService.UserType.FILR);
		if (userCredentials != null) {
			return new UsernamePasswordCredentials(userCredentials.getUsername(),userCredentials.getPassword().toCharArray());
		}
		return null;
	}

	/**
	 * Creates an https request to the iprintauth path on the connected appliance address, with a
	 * JSON content type, User-Agent MC and a Basic header for the logged-in console user. The URI
	 * is parsed once first, so a malformed url throws URISyntaxException before any request
	 * exists. The unchecked cast lets callers assign the result straight to the HttpGet, HttpPost,
	 * HttpPut or HttpDelete matching the method they pass.
	 */
	private <T extends HttpRequest> T getHttpRequest(String url, HttpMethod method)throws AuthenticationException, URISyntaxException {
		String resource = "https://" + ((ConnectedIP) ipAddress).getIpAddress() + "/iprintauth/" + url;
		// validates the resource syntax
		new URI(resource.toString());
		ClassicHttpRequest request = null;
		switch(method.name()) {
		case "GET":
			request = new HttpGet(resource);
			break;
		case "POST":
			request = new HttpPost(resource);
			break;
		case "PUT":
			request = new HttpPut(resource);
			break;
		case "DELETE":
			request = new HttpDelete(resource);
			break;
		default:
		    break;
		}
		logger.debug("getHttpRequest Verb:GET resource:" +  ((HttpRequest)request).getUri().toString());
		((HttpRequest)request).addHeader("Content-Type", "application/json");
		((HttpRequest)request).addHeader("User-Agent", "MC");
		((HttpRequest)request).addHeader("Authorization", getBasicAuthHeader(getLoggedInUserCredential()));
		return (T) (((HttpRequest)request));
	}

	/**
	 * Sends GET to user_sources and returns only the JSON array inside the reply: the text from
	 * the first '[' up to, but not including, the last character, so {"list":[{"id":1}]} becomes
	 * [{"id":1}]. HTTP 401 becomes RestOperationsException; any other code is read as a normal
	 * body.
	 */
	@Override
	public String getDirectoryServers() {

		try {

			CloseableHttpClient httpClient = getHttpClient();

			HttpGet getServersRequest = (HttpGet)getHttpRequest("user_sources",HttpMethod.GET);
			ClassicHttpResponse response = httpClient.executeOpen(null, getServersRequest,null) ;
			if (response.getCode() == 401) {
				logger.error("Caught unauthorized exception. " + response.getCode());
				throw new RestOperationsException("getDirectoryServers Failed : HTTP error code : 500");
			}

			String results = IOUtils.toString(response.getEntity().getContent());
			results = results.substring(results.indexOf("["), results.length()-1);
			httpClient.close();
			return results;
		} catch (RestOperationsException e) {
			throw e;
		}catch (Exception e) {
			throw new RestOperationsException(e);
		}
	}

	/**
	 * Posts the caller's JSON unchanged. The result carries the HTTP status, with 401 reported as
	 * 500, a null source as 400 without any request, and any exception as 500; the response body
	 * is not read.
	 */
	@Override
	public OperationStatusDTO addDirectoryServers(String source) {

		OperationStatusDTO returnStatus = new  OperationStatusDTO();
		if (source == null) {
			returnStatus.setHttpStatus(400);

		} else {
			try {

				CloseableHttpClient httpClient = getHttpClient();
				HttpPost  addServersRequest = (HttpPost)getHttpRequest("user_sources",HttpMethod.POST);
				addServersRequest.setEntity(new StringEntity(source,StandardCharsets.UTF_8));
				ClassicHttpResponse response = httpClient.executeOpen(null, addServersRequest,null);
				if (response.getCode() == 401) {
					logger.error("Caught unauthorized exception. " + response.getCode());
					returnStatus.setHttpStatus(500);
				} else {

					returnStatus.setHttpStatus(response.getCode());
				}
				httpClient.close();
			} catch (Exception e) {
				returnStatus.setHttpStatus(500);
			}
		}
		return returnStatus;
	}

	/**
	 * Returns the raw body for one user source. 401 and every failure surface as
	 * RestOperationsException; other status codes return their body unchecked.
	 */
	@Override
	public String getDirectoryServerById(String sourceId) {
		try {
			CloseableHttpClient httpClient = getHttpClient();

			HttpGet getServersRequest = (HttpGet)getHttpRequest("user_sources/" +sourceId,HttpMethod.GET);
			ClassicHttpResponse response = httpClient.executeOpen(null, getServersRequest,null) ;
			if (response.getCode() == 401) {
				logger.error("Caught unauthorized exception. " + response.getCode());
				throw new RestOperationsException("getDirectoryServerById Failed : HTTP error code : 500");
			}

			String results = IOUtils.toString(response.getEntity().getContent());

			httpClient.close();
			return results;
		} catch (Exception e) {
			throw new RestOperationsException(e);
		}
	}
	/**
	 * Triggers a sync and returns true for any status other than 401, without reading the body;
	 * 401 and errors throw RestOperationsException.
	 */
	@Override
	public boolean syncDirectoryServers() {

		try {
			CloseableHttpClient httpClient = getHttpClient();

			HttpPost getPostRequest = (HttpPost) getHttpRequest("user_sources/sync", HttpMethod.POST);


			ClassicHttpResponse response = httpClient.executeOpen(null, getPostRequest, null);

			if (response.getCode() == 401) {
				logger.error("Caught unauthorized exception. " + response.getCode());
				throw new RestOperationsException("syncDirectoryServers Failed : HTTP error code : 500");
			}

			return true;
		} catch (Exception e) {
			throw new RestOperationsException(e);
		}
	}
	/**
	 * Sends PUT with data for one source and returns both the status and the response body. 401 is
	 * mapped to 500, a null serverId gives 400 without any request, and exceptions give 500 with
	 * no message.
	 */
	@Override
	public OperationStatusDTO updateDirectoryServer(String serverId,String data) {

		OperationStatusDTO returnData = new OperationStatusDTO();
		if (serverId != null) {
			try {
				CloseableHttpClient httpClient = getHttpClient();

				HttpPut modifyServerRequest = (HttpPut)getHttpRequest("user_sources/"+ serverId,HttpMethod.PUT);
				modifyServerRequest.setEntity(new StringEntity(data, StandardCharsets.UTF_8));


				ClassicHttpResponse response = httpClient.executeOpen(null, modifyServerRequest,null) ;

				String results = IOUtils.toString(response.getEntity().getContent());
				int statusCode = response.getCode();
				if (statusCode == 401) {
					returnData.setHttpStatus(500);
				} else {
					returnData.setHttpStatus(statusCode);
				}
				returnData.setStatusMessage(results);
				httpClient.close();
			} catch (Exception e) {
				returnData.setHttpStatus(500);

			}
		} else {
			returnData.setHttpStatus(400);
		}
		return returnData;
	}
	/**
	 * Sends DELETE for one source. 401 and exceptions both give 500 with the exception's message;
	 * other status codes pass through unchanged.
	 */
	@Override
	public OperationStatusDTO deleteDirectoryServer(String serverId) {
		OperationStatusDTO returnData = new OperationStatusDTO();
		try {
			CloseableHttpClient httpClient = getHttpClient();

			HttpDelete getServersRequest = (HttpDelete)getHttpRequest("user_sources/" + serverId,HttpMethod.DELETE);


			ClassicHttpResponse response = httpClient.executeOpen(null, getServersRequest,null);
			if (response.getCode() == 401) {
				logger.error("Caught unauthorized exception. " + response.getCode());
				throw new RestOperationsException("deleteDirectoryServer Failed : HTTP error code : 500");
			}

			returnData.setHttpStatus(response.getCode());
			httpClient.close();
		} catch (Exception e) {
			returnData.setHttpStatus(500);
			returnData.setStatusMessage(e.getMessage());
		}
		return returnData;
	}
	/**
	 * Returns the sync configuration body as received; only 401 is treated as an HTTP failure.
	 */
	@Override
	public String getSyncConfiguration() {
		try {
			CloseableHttpClient httpClient = getHttpClient();

			HttpGet getServersRequest = (HttpGet)getHttpRequest("user_sources/sync_config",HttpMethod.GET);



			ClassicHttpResponse response = httpClient.executeOpen(null, getServersRequest,null);
			if (response.getCode() == 401) {
				logger.error("Caught unauthorized exception. " + response.getCode());
				throw new RestOperationsException("getSyncConfiguration Failed : HTTP error code : 500");
			}

			String results = IOUtils.toString(response.getEntity().getContent());

			httpClient.close();

			return results;
		} catch (Exception e) {
			throw new RestOperationsException(e);
		}
	}
	/**
	 * Sends the sync configuration with PUT; only 401 and transport errors count as failures, and
	 * other status codes return normally.
	 */
	@Override
	public void  setSyncConfiguration(String syncConfig) {
		try {
			CloseableHttpClient httpClient = getHttpClient();

			HttpPut putServerRequest = (HttpPut)getHttpRequest("user_sources/" + "sync_config", HttpMethod.PUT);
			putServerRequest.setEntity(new StringEntity(syncConfig, StandardCharsets.UTF_8));


			ClassicHttpResponse response = httpClient.executeOpen(null, putServerRequest,null);
			if (response.getCode() == 401) {
				logger.error("Caught unauthorized exception. " + response.getCode());
				throw new RestOperationsException("setSyncConfiguration Failed : HTTP error code : 500");
			}

			httpClient.close();
		} catch (Exception e) {
			throw new RestOperationsException(e);
		}
	}

	@Override
	public BadgeReleaseInfo getBadgeReleaseSettings() {
		return mobileServiceCommunicator.getBadgeReleaseSettings();
	}

	@Override
	public Boolean saveBadgeReleaseSettings(BadgeReleaseInfo releaseInfo) {
		return mobileServiceCommunicator.saveBadgeReleaseSettings(releaseInfo);
	}

	@Override
	public boolean loginToMServer(String userName, String password) {
		return mobileServiceCommunicator.loginToMServer(userName, password);
	}

	@Override
	public String getMobilityConfigurationStatus() throws RestOperationsException, Exception {

		String returnCode = null;

		returnCode = mobileServiceCommunicator.getMobilityConfigStatus();

		return returnCode;
	}

	@Override
	public String getPSMList() {
		return mobileServiceCommunicator.getPSMList();
	}

	/******************************Card Release Settings ***********************/
	@Override
	public String saveCardReleaseDetails(String source) {
		return mobileServiceCommunicator.saveCardReleaseDetails(source);
	}

	@Override
	public String getCardReleaseDetails() {
		return mobileServiceCommunicator.getCardReleaseDetails();
	}

	@Override
	public NaafConfigInfo getNaafConfigInfo() {
		return mobileServiceCommunicator.getNaafConfigInfo();
	}

	@Override
	public NaafConfigInfo saveNaafConfig(String configuration) {
		return mobileServiceCommunicator.saveNaafConfig(configuration);
	}

	@Override
	public NaafConfigInfo unregisterNaafConfig(String configuration) {
		return mobileServiceCommunicator.unregisterNaafConfig(configuration);
	}

	@Override
	public String getLicenseFeatureInfo() {
		return mobileServiceCommunicator.getLicenseFeatureInfo();
	}

	/**
	 * Wraps the renderer's id, host name and IP address in a one-element ProxyRendererConfig, the
	 * shape the communicator's forceDeleteOfRenderer accepts.
	 */
	@Override
	public String forceDeleteOfRenderer(Renderer renderer) {
		ProxyRenderer proxyRenderer = new ProxyRenderer();
		proxyRenderer.setRendererID(renderer.getRendererID());
		proxyRenderer.setHostName(renderer.getHostName());
		proxyRenderer.setIpAddress(renderer.getIpAddress());
		ProxyRenderer[] proxyRenderers = {proxyRenderer};
		ProxyRendererConfig proxyRendererConfig = new ProxyRendererConfig();
		proxyRendererConfig.setProxyRenderer(proxyRenderers);
		return mobileServiceCommunicator.forceDeleteOfRenderer(proxyRendererConfig);
	}

	/**
	 * Maps 401, 503, 500 and 404 to HttpResponseException with a reason, which the catch then
	 * wraps as RestOperationsException; any other status returns the body decoded as UTF-8.
	 */
	@Override
	public String getAadConfig() {
		try {
			CloseableHttpClient httpClient = getHttpClient();
			HttpGet getServersRequest = (HttpGet) getHttpRequest("aad/configuration", HttpMethod.GET);

			ClassicHttpResponse response = httpClient.executeOpen(null, getServersRequest, null);


			if (response.getCode() == 401) {
				logger.error("Caught unauthorized exception. " + response.getCode());
				throw new HttpResponseException(response.getCode(), "Unauthorized Exception");
			}
			if (response.getCode() == 503) {
				logger.error("iprintauth service down");
				throw new HttpResponseException(response.getCode(), "iPrint-auth service down");
			}
			if (response.getCode() == 500) {
				logger.error("Aad Service not configured.");
				throw new HttpResponseException(response.getCode(), "Aad Service not configured");
			}
			if (response.getCode() == 404) {
				logger.error("iprint-auth not present in this OES env");
				throw new HttpResponseException(response.getCode(), "iprint-auth not present in this OES env");
			}

			String results = IOUtils.toString(response.getEntity().getContent(), StandardCharsets.UTF_8);

			httpClient.close();
			return results;
		} catch (Exception e) {
        throw new RestOperationsException(e);
    }
	}

	/**
	 * Sends DELETE for one configuration id. 401 and exceptions both give 500 with the exception's
	 * message; other codes pass through.
	 */
	@Override
	public OperationStatusDTO deleteAadConfig(String configId) {
		OperationStatusDTO returnData = new OperationStatusDTO();
		try {
			CloseableHttpClient httpClient = getHttpClient();

			HttpDelete getServersRequest = (HttpDelete) getHttpRequest("aad/configuration/" + configId, HttpMethod.DELETE);
			ClassicHttpResponse response = httpClient.executeOpen(null, getServersRequest, null);
			if (response.getCode() == 401) {
				logger.error("Caught unauthorized exception. " + response.getCode());
				throw new RestOperationsException("deleteAadConfig Failed : HTTP error code : 500");
			}
			returnData.setHttpStatus(response.getCode());
			httpClient.close();
		} catch (Exception e) {
			returnData.setHttpStatus(500);
			returnData.setStatusMessage(e.getMessage());
		}
		return returnData;
	}

	/**
	 * Returns, and logs at info level, the body for one configuration; only 401 is treated as an
	 * HTTP failure.
	 */
	@Override
	public String getAadConfigById(String configId) {
		try {
			CloseableHttpClient httpClient = getHttpClient();
			HttpGet getServersRequest = (HttpGet) getHttpRequest("aad/configuration/" + configId, HttpMethod.GET);
			ClassicHttpResponse response = httpClient.executeOpen(null, getServersRequest, null);
			if (response.getCode() == 401) {
				logger.error("Caught unauthorized exception. " + response.getCode());
				throw new RestOperationsException("getAadConfigById Failed : HTTP error code : 500");
			}
			String results = IOUtils.toString(response.getEntity().getContent(), StandardCharsets.UTF_8);
			httpClient.close();
			logger.info("getAadConfigById Results: " + results);
			return results;
		} catch(Exception e){
			throw new RestOperationsException(e);
		}
	}

	/**
	 * Reads the body before looking at the status, so the caller receives the response text for
	 * every code; 401 is only logged, not thrown.
	 */
	@Override
	public String addAadConfig(String data) {
		String results = null;
		try {
			CloseableHttpClient httpClient = getHttpClient();
			HttpPost addServersRequest = (HttpPost) getHttpRequest("aad/configuration",HttpMethod.POST);
			addServersRequest.setEntity(new StringEntity(data, StandardCharsets.UTF_8));
			ClassicHttpResponse response = httpClient.executeOpen(null, addServersRequest,null);
			results = IOUtils.toString(response.getEntity().getContent(), StandardCharsets.UTF_8);
			if (response.getCode() == 401) {
				logger.error("Caught unauthorized exception. " + response.getCode());
			}
			httpClient.close();
		} catch(Exception e){
			logger.error(e.getMessage());
			throw new RestOperationsException(e);
		}
		return results;
	}

	/**
	 * Like addAadConfig, the body is read first, but HTTP 500 throws after the body is logged,
	 * while 401 is only logged.
	 */
	@Override
	public String updateAadConfig(String configId, String data) {
		String results = null;
		try {
			CloseableHttpClient httpClient = getHttpClient();
			HttpPut modifyServerRequest = (HttpPut) getHttpRequest("aad/configuration/" + configId, HttpMethod.PUT);
			modifyServerRequest.setEntity(new StringEntity(data, StandardCharsets.UTF_8));
			ClassicHttpResponse response = httpClient.executeOpen(null, modifyServerRequest, null);
			results = IOUtils.toString(response.getEntity().getContent(), StandardCharsets.UTF_8);
			if (response.getCode() == 401) {
				logger.error("Caught unauthorized exception. " + response.getCode());
			}
			if (response.getCode() == 500) {
				logger.error("Internal Server Error. " + results);
				throw new RestOperationsException("updateAadConfig Failed : HTTP error code : 500");
			}
			httpClient.close();
		} catch(Exception e) {
			throw new RestOperationsException(e);
		}
		return results;
	}

}
