/*
 * Exposes printer administration operations to a GWT browser client as remote calls, with a Spring
 * request mapping handing each HTTP request to GWT's servlet dispatch. Most methods forward
 * directly to the injected management or license service and return its result unchanged. The
 * class adds its own logic in three places: a local email-format check, a translation of renderer
 * connection failures into typed error codes, and a printer import that reads an agent host from a
 * properties file, fetches XML from it over HTTP, parses the reply into Printer objects and
 * creates each one. Servlet initialisation must run through setServletConfig before any call can
 * be dispatched.
 */
package com.novell.admin.iprint.server.rpc.controllers;

import com.google.gwt.user.server.rpc.jakarta.RemoteServiceServlet;
import com.novell.admin.iprint.client.rpc.exceptions.RpcException;
import com.novell.admin.iprint.client.services.IprintRpcService;
import com.novell.admin.iprint.server.beans.BackupConfiguration;
import com.novell.admin.iprint.server.beans.BadgeReleaseInfo;
import com.novell.admin.iprint.server.beans.DriverException;
import com.novell.admin.iprint.server.beans.DriverStoreException;
import com.novell.admin.iprint.server.beans.EmailAuthenticationException;
import com.novell.admin.iprint.server.beans.EmailSettings;
import com.novell.admin.iprint.server.beans.EnableMobileLicenseClock;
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
import com.novell.admin.iprint.server.beans.RendererException.RendererError;
import com.novell.admin.iprint.server.beans.RendererInfo;
import com.novell.admin.iprint.server.beans.Response;
import com.novell.admin.iprint.server.beans.RestOperationsException;
import com.novell.admin.iprint.server.beans.ServiceStatus;
import com.novell.admin.iprint.server.beans.WalkupPrinterException;
import com.novell.admin.iprint.server.rpc.utils.RpcUtils;
import com.novell.admin.iprint.server.services.impl.CredentialStoreServiceImpl;
import com.novell.admin.iprint.server.services.impl.IprintLicenseServiceImpl;
import com.novell.admin.iprint.server.services.impl.IprintManagementServiceImpl;
import com.novell.admin.iprint.server.utils.Utils;
import com.novell.admin.iprint.server.web.beans.MobilePrinterList;

import jakarta.servlet.ServletConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.validator.routines.EmailValidator;
import org.apache.hc.client5.http.ClientProtocolException;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClientBuilder;
import org.apache.hc.core5.http.ClassicHttpResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.ServletConfigAware;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Acts both as a Spring bean, so its fields are injected, and as a GWT RemoteServiceServlet, so
 * its interface methods are invoked reflectively from decoded RPC payloads.
 */
@Controller
public class IprintRpcServiceImpl extends RemoteServiceServlet implements ServletConfigAware, IprintRpcService {

   private static final long serialVersionUID = 1L;

   /**
    * Only getDocument writes to this logger, and only at debug level when XML parsing fails.
    */
   private Logger logger = LoggerFactory.getLogger(IprintRpcServiceImpl.class);

   /**
    * Target of nearly every delegated call; it is field-injected, so it stays null until Spring
    * has wired the bean.
    */
   @Autowired
   IprintManagementServiceImpl iprintService;

   @Autowired
   CredentialStoreServiceImpl credentialStoreService;

   @Autowired
   MessageSource messageSource;

   /**
    * Used only by the license calls: evaluation info, feature list and starting the mobility
    * clock.
    */
   @Autowired
   IprintLicenseServiceImpl iprintLicenseService;


   /**
    * Spring routes this path to the method, and super.service runs GWT's dispatch, which decodes
    * the payload, invokes the matching interface method on this instance and writes the encoded
    * reply.
    */
   @RequestMapping(value = "/iprintconfig/iprintRpcService", method={RequestMethod.GET, RequestMethod.POST})
   @Override
   protected void service(
             final HttpServletRequest request,
             final HttpServletResponse response)
             throws ServletException, IOException {
       super.service(request, response);
    }


    /**
     * GWT calls this when a dispatched method throws something the RPC layer cannot send back as a
     * declared exception. It needs the thread-bound request and response, so it only works inside
     * an active dispatch.
     */
    @Override
    protected void doUnexpectedFailure(final Throwable throwable) {
        RpcUtils.doUnexpectedFailure(getServletContext(),
                                     getThreadLocalRequest(),
                                     getThreadLocalResponse(),
                                     throwable);
    }

    /**
     * Spring calls this after creating the bean, and the servlet init it runs is what makes
     * getServletContext usable later, for example in doUnexpectedFailure. A failing init is
     * rethrown unchecked as RpcException, so the error surfaces while the bean is being set up.
     */
    @Override
    public void setServletConfig(final ServletConfig servletConfig) {
        try {
        	super.init(servletConfig);
       }
        catch (Exception ex) {
            throw new RpcException(ex);
       }
   }

    @Override
    public List<Printer> getPrinters() throws RpcException {
        return iprintService.getPrinters();
    }
    
    @Override
    public PrinterDTO getPrinterInformation(String printerName,boolean fetchDrivers) throws RpcException {
    	return iprintService.getPrinterInformation(printerName, fetchDrivers);
    }
   
    /**
     * Builds one reply from two separate service reads, so the client gets the global email flag
     * and the printer list in a single round trip. The reads are not atomic, and a change between
     * them is not detected.
     */
    @Override
    public MobilePrinterList getPrintersAndEmailSettingInfo() throws RpcException {
    	boolean  globalEmailEnabled = iprintService.isGlobalEmailEnabled();
    	List<Printer> printers = iprintService.getPrinters();
    	MobilePrinterList mobilePrinterList = new MobilePrinterList();
    	mobilePrinterList.setGlobalEmailEnabled(globalEmailEnabled);
    	mobilePrinterList.setPrinters(printers);
        return mobilePrinterList;
    	
    }

    
   @Override
   public List<OperationStatusDTO> enableAirPrint(List<Printer> printerList)
         throws RpcException {
       return iprintService.enableAirPrint(printerList);
    }

    @Override
    public void disableAirPrint(List<Printer> printerList) throws RpcException {
        iprintService.disableAirPrint(printerList);
    }

    @Override
    public void enableMobile(List<Printer> printerList) throws RpcException {
        iprintService.enableMobile(printerList);
    }

    @Override
    public void disableMobile(List<Printer> printerList)
            throws RpcException {
        iprintService.disableMobile(printerList);
    }

    @Override
    public void setEmailAbility(
            List<Printer> printer,
            boolean enableEmailAbility) {
        iprintService.setEmailAbility(printer, enableEmailAbility);
    }

    @Override
    public List<Renderer> getRenderers() {
        return iprintService.getRenderers();
    }

    @Override
    public EmailSettings getPrivateEmailSettings(Printer printer)  {       
	    return iprintService.getEmailSettings(printer);	   
	}
	
    @Override
    public void updatePrivateEmailSettings(Printer printer,
	   						EmailSettings emailSettings) {
	   iprintService.updateEmailSettings(printer, emailSettings);
	 }

    /**
     * Checks only the address format locally; no mail server is contacted despite the exception's
     * name. Passing true lets the validator accept local addresses. A null address fails the
     * validator, does not end with ".local", and so throws as well.
     */
    @Override
    public void validatePrivateEmailSettings(
            Printer printerInfo,
            EmailSettings emailSettings) throws EmailAuthenticationException {
        String emailAddress = emailSettings.getEmailAddress();
        EmailValidator emailValidator = EmailValidator.getInstance(true);
        if(!emailValidator.isValid(emailAddress)) {
			// ".local" domains are accepted when they validate with a host suffix appended
			if(StringUtils.endsWith(emailAddress, ".local")) {
			      String updatedAddress = emailAddress + "host"; 
			      if(!emailValidator.isValid(updatedAddress))
			    	  throw new EmailAuthenticationException();
		    } else {
		    	throw new EmailAuthenticationException();
		    }
		}
    }

    @Override
    public boolean isValidDnsName(String dnsName) {
        return iprintService.isValidDnsName(dnsName);
    }
    
	/**
	 * Only RestOperationsException is translated; any other exception thrown by the service,
	 * including DriverStoreException, propagates unchanged. The branches test the wrapped cause,
	 * not the outer exception.
	 */
	@Override
	public RendererInfo connectToRenderer(RendererConnect rendererConnect)
			throws RendererException, DriverStoreException {
	
		RendererInfo rendererInfo = null;
		try {
					rendererInfo = iprintService.connectToRenderer(rendererConnect);
		}catch(RestOperationsException e) {
			// A refused connection or unreachable route arrives as a SocketException subtype, so
			// every such case maps to UNREACHABLE_HOST.
			if (e.getCause() instanceof SocketException) {
				throw new RendererException(e.getMessage(), e.getCause(), RendererError.UNREACHABLE_HOST);
		        
		    }
			else if (e.getCause() instanceof SSLPeerUnverifiedException) {
		        throw new RendererException(e.getMessage(), e.getCause(), RendererError.CLIENT_CERT_INVALID_OR_EXPIRED);		        
			}
			else if (e.getCause() instanceof SSLHandshakeException) {
				throw new RendererException(e.getMessage(), e.getCause(), RendererError.RENDERER_CERT_NOT_FOUND_IN_KEY_STORE);
			}
			else if (e.getCause() instanceof SSLException) {
		        throw new RendererException(e.getMessage(), e.getCause(), RendererError.SSL_COMMUNICATION_FAILED);
		    }
			else if(e.getMessage().equals("RENDERER_NON_SECURE")) {
				throw new RendererException(e.getMessage(), e.getCause(), RendererError.RENDERER_NON_SECURE);
			}
			else {
		        throw new RendererException(e.getMessage(), e.getCause(), RendererError.GENERIC_ERROR);
		    }
		}
		
		return rendererInfo;
	}

	@Override
	public String activateRenderer(HostAddress hostAddress, boolean activate) {
		return iprintService.activateRenderer(hostAddress, activate);
	}

	
	@Override
	public String deleteRenderer(HostAddress hostAddress) {
		return iprintService.deleteRenderer(hostAddress);
	}

	/**
	 * Returns one Response per outcome rather than throwing: a single error entry when the agent
	 * call, XML parse or file read fails, otherwise one entry per printer in document order.
	 * Responses gathered before a failure stay in the list.
	 */
	@Override
	public List<Response> importWindowServerPrinters(ImportServerInfo serverInfo) throws RpcException {
		
		List<Response> responseList = new ArrayList<Response>();
	    File file = new File("/tmp/ws-agent.properties");
	    Properties prop = new Properties(); 
	    InputStream	inputStream = null;
	    try {
	    	inputStream = new FileInputStream(file);
			prop.load(inputStream);
			String wsAgent = prop.getProperty("server");

			// Each query value is percent-encoded separately, so characters such as '&' or spaces
			// in credentials cannot split or alter the query string.
			Response wsResponse = callRestService("http://" + wsAgent + "/iprintclient/noauth/getprinterdetails?username=" + encodeQueryValue(serverInfo.getAdminDN()) + "&password=" + encodeQueryValue(serverInfo.getAdminPassword()) + "&server_address=" + encodeQueryValue(serverInfo.getServerAddress()));
			
			// callRestService reports 200 only when the whole body was read, so any other status
			// is returned to the client as the sole entry.
			if (wsResponse.getHttpStatus() != 200) {
				responseList.add(wsResponse);
				return responseList;
			}

			Document document = getDocument(wsResponse.getMessage());
			if (document == null) {
				Response response = new Response(400, "Windows server returned an empty document", 1001);
				responseList.add(response);
				return responseList;
			}
			List<Printer> printerList = getPrinters(document);
			if (printerList != null) {
				for (Printer p: printerList) {
					// Printers are created one by one, and a failing create produces its own
					// Response without stopping the rest.
					Response response = iprintService.createPrinter(p);
					responseList.add(response);
				}
			}
		} catch (FileNotFoundException ex) {
			Response response = new Response(400, "ws-agent.properties is not found.", 1003);
			responseList.add(response);
		} catch (IOException ie) {
			Response response = new Response(400, "IO Exception processing the properties file", 1002);
			responseList.add(response);
		} finally {
			// Runs on every path, including the early returns above, so the properties stream is
			// released whichever branch is taken.
			Utils.closeIOClosable(inputStream);
		}
		return responseList;
	}
	
	/**
	 * String.valueOf turns a null into the text "null" before encoding, and spaces become '+'; for
	 * example "a b&c" encodes as "a+b%26c".
	 */
	private static String encodeQueryValue(String value) {
		return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
	}

	/**
	 * Every transport failure is caught inside, so the method returns a Response instead of
	 * throwing: a non-200 HTTP status passes through with its reason phrase and code 1004, an I/O
	 * or protocol error becomes 500 with code 1000, and success becomes 200 carrying the body
	 * text.
	 */
	private Response callRestService(String url) throws IOException  {
		StringBuilder output = new StringBuilder();
		try {
			CloseableHttpClient httpClient = HttpClientBuilder.create().build();

			HttpGet getRequest = new HttpGet(url);
			
			ClassicHttpResponse response = httpClient.executeOpen(null, getRequest, null);
			if (response.getCode() != 200) {
				return new Response(response.getCode(), response.getReasonPhrase(), 1004);
			}
			// Lines are appended with no separator between them, so "<a>" followed by "</a>"
			// becomes "<a></a>"; that suits XML markup but drops the line breaks inside text
			// content.
			BufferedReader br = new BufferedReader(new InputStreamReader((response.getEntity().getContent())));
			int ind = 0;
			String str;
			System.out.println("Output from Server .... \n");
			
			while ((str = br.readLine()) != null) {
				output.append(str);
			}
			httpClient.close();

		} catch(ClientProtocolException e) {
			return new Response(500, e.getMessage(), 1000);
		} catch(IOException e) {
			return new Response(500, e.getMessage(), 1000);
		}
		return new Response(200, output.toString(), 200);
	}


	/**
	 * Returns null on any parse or configuration failure, after a debug log entry, and the import
	 * turns that null into a 400 response with code 1001. The body is encoded as UTF-8 bytes
	 * before parsing, so the parser reads from memory only.
	 */
	private Document getDocument(String printersXml) throws IOException {
		InputStream is =  new ByteArrayInputStream(printersXml.getBytes(StandardCharsets.UTF_8)); 
		try {
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			// Reject DOCTYPE declarations to prevent external entity resolution
			dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			// Entity references are left as reference nodes rather than being replaced by their
			// text.
			dbFactory.setExpandEntityReferences(false);

			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();

			Document document = dBuilder.parse(is);
			return document;
		} catch (IOException ioe) {
			logger.debug("IOException - while reading the file in getDocument(");

		} catch (SAXException saxe) {
			logger.debug("SAXException - while reading the file in getDocument(");
		} catch (ParserConfigurationException pce) {
			logger.debug("ParserConfigurationException - while reading the file in getDocument(");
		} finally {
			is.close();
		}
		return null;
	}

	/**
	 * Looks for the first Printers element among the root's descendants, so a root that is itself
	 * named Printers is not matched and yields an empty list. Every imported printer is marked
	 * mobile-enabled, taking its name and address from the first name and ip_address descendants
	 * of its element.
	 */
	private List<Printer>  getPrinters(Document document) {
		
		
		List<Printer> printerList = new ArrayList<Printer>();
		Element printersElement = getElement(document.getDocumentElement(), "Printers");
		if (printersElement != null) {
			// getElementsByTagName searches all descendants, so Printer elements nested at any
			// depth under Printers are collected in document order.
			NodeList nodeList = printersElement.getElementsByTagName("Printer");
			if ((nodeList != null) && (nodeList.getLength() > 0)) {
				for (int i=0; i < nodeList.getLength(); i++) {
					Element printerElement = (Element) nodeList.item(i);
					Printer printer = new Printer();
					printer.setMobileEnabled(true);
					printer.setName(getElement(printerElement, "name").getTextContent());
					printer.setPrinterIpAddress(getElement(printerElement, "ip_address").getTextContent());
					printerList.add(printer);
				}
			}
		}
		return printerList;
	}

	   
	public String getAirPrintStatus() throws RpcException {
			return iprintService.getAirPrintStatus();
		}

	@Override
	public String setAirPrintStatus(ServiceStatus serviceStatus) throws RpcException {
		return iprintService.setAirPrintStatus(serviceStatus);
	}

	/**
	 * Returns the first descendant in document order with the given tag, or null when none exists;
	 * the parent element itself is never matched.
	 */
	private Element getElement(Element parentElement, String tagName)  {
		NodeList nodeList = parentElement.getElementsByTagName(tagName);
		if ((nodeList != null) && (nodeList.getLength() > 0)) {
			return (Element) nodeList.item(0);
		}
		return null;
	}

	@Override
	public boolean isGlobalRenderersStatusSecure()  {
		return iprintService.isGlobalRenderersStatusSecure();
	}

	@Override
	public List<String> verifyAndchangeGlobalRenderersSecureStatus(boolean secure)  {
		return iprintService.verifyAndchangeGlobalRenderersSecureStatus(secure);
	}


	@Override
	public Map<String, List<PrinterDriver>> getDriverInformation() throws RpcException, DriverException {
		return iprintService.getDriverInformation();
	}

	@Override
	public OperationStatusDTO  createWalkupPrinter(Printer walkupPrinter) throws WalkupPrinterException  {
		return iprintService.createWalkupPrinter(walkupPrinter);		
	}


	public List<Printer> getWalkupPrinterList() throws RpcException {
		return  iprintService.getWalkupPrinterList();
	}

	@Override
	public void mobileEnableWalkupPrinters(List<Printer> printerList) throws RpcException {
		iprintService.mobileEnableWalkupPrinters(printerList);
		
	}

	@Override
	public void mobileDisableWalkupPrinters(List<Printer> printerList) throws RpcException {
		iprintService.mobileDisableWalkupPrinters(printerList);	
		
	}

	@Override
	public OperationStatusDTO[] deleteWalkupPrinters(List<Printer> printerList) throws RpcException {
		return iprintService.deleteWalkupPrinters(printerList);
	}

	/**
	 * The Boolean is passed through unchanged, so a null from the client reaches the service as
	 * null.
	 */
	@Override
	public void saveBackupConfiguration(Boolean includeDrivers) throws RpcException {
		iprintService.saveBackupConfiguration(includeDrivers);
	}
	
	@Override
	public BackupConfiguration getBackupConfiguration() throws RpcException {
		return iprintService.getBackupConfiguration();
	}

	@Override
	public BackupConfiguration getDiskSpaceRequired() throws RpcException {
		return iprintService.getDiskSpaceRequired();
	}

	/**
	 * Forwards the same includeDrivers flag as saveBackupConfiguration, but asks the service to
	 * produce the backup rather than only store the setting.
	 */
	@Override
	public void generateBackup(Boolean includeDrivers) throws RpcException {
		iprintService.generateBackup(includeDrivers);
		
	}

	@Override
	public BackupConfiguration getBackupConfigurationStatusInfo() throws RpcException {
		return iprintService.getBackupConfigurationStatusInfo();
	}
	
	@Override
	public Printer getPrinterByName(String printerName,Boolean fetchDrivers){
		return iprintService.getPrinterByName(printerName,fetchDrivers);
	}
		
	@Override
	public OperationStatusDTO savePrinter(Printer sourcePrinter,Printer updatedPrinter) {
		return iprintService.savePrinter(sourcePrinter,updatedPrinter);
	}

	@Override
	public PsmSettingsDTO getPsmSettings() {
		return iprintService.getPsmSettings();
	}

	@Override
	public Boolean savePsmSettings(PsmSettingsDTO psmSettings) {
		return iprintService.savePsmSettings(psmSettings);
	}
	
	@Override
	public ProductEvaluationInfo getLicenseInfo() {
		ProductEvaluationInfo evaluationInfo = iprintLicenseService.getEvaluationLicenseInfo();
		return evaluationInfo;
	}

	/**
	 * Always sends a clock object with the enable flag set to true; no call here stops or pauses
	 * the mobility clock.
	 */
	@Override
	public void enableMobilityClock() {
		EnableMobileLicenseClock enableObj =  new EnableMobileLicenseClock();
		enableObj.setEnableClock(true);
		iprintLicenseService.startMobilityClock(enableObj);
		
	}
	
	@Override
	public BadgeReleaseInfo getBadgeReleaseSettings() {
		return iprintService.getBadgeReleaseSettings();
	}

	@Override
	public Boolean saveBadgeReleaseSettings(BadgeReleaseInfo badgeReleaseInfo) {
		return iprintService.saveBadgeReleaseSettings(badgeReleaseInfo);
	}

	@Override
	public String getLicenseFeatures() {
		return iprintLicenseService.getLicenseFeatures();
	}
	
	@Override
	public Set<String> getAllPrintersTags() {
		return iprintService.getAllPrintersTags();
	}
	
	// Force delete methods
	@Override
	public String forceDeleteOfRenderer(Renderer proxyRendererConfig) {
		return iprintService.forceDeleteOfRenderer(proxyRendererConfig);
	}
}
