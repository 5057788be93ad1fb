/*
 * Talks HTTP to the connected print server and to remote renderer hosts for the admin console,
 * turning console beans into JSON or XML requests and turning the replies back into beans.
 * Print-server calls target the address held by the injected ConnectedIP and carry a Basic header
 * built from the logged-in UserCredential. Most of them go through a client from
 * getHttpClientAllowAll, while a later group hands the same kind of call to RestUtil. Renderer
 * calls first decide secure mode, either by probing the renderer's discover resource or by
 * scanning the server's renderer list, then use HTTPS on 8443 with the keystore-backed
 * getHttpClient or plain HTTP on NON_SECURE_PORT. No state is kept between calls, and each direct
 * request builds its own client. Most failures surface as RestOperationsException, some helpers
 * return null or false instead, and a few throw DataModelException.
 */
package com.novell.admin.iprint.server.services.impl;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.novell.admin.iprint.authentication.IPAddress;
import com.novell.admin.iprint.authentication.UserPassword;
import com.novell.admin.iprint.authentication.impl.ConnectedIP;
import com.novell.admin.iprint.authentication.impl.UserCredential;
import com.novell.admin.iprint.server.beans.AppCredentials;
import com.novell.admin.iprint.server.beans.BadgeReleaseInfo;
import com.novell.admin.iprint.server.beans.DataModelException;
import com.novell.admin.iprint.server.beans.DriverDTO;
import com.novell.admin.iprint.server.beans.DriverException;
import com.novell.admin.iprint.server.beans.EmailSettings;
import com.novell.admin.iprint.server.beans.HostAddress;
import com.novell.admin.iprint.server.beans.InitialConfigurationInfo;
import com.novell.admin.iprint.server.beans.OperationStatusDTO;
import com.novell.admin.iprint.server.beans.Printer;
import com.novell.admin.iprint.server.beans.PrinterDTO;
import com.novell.admin.iprint.server.beans.PrinterDriver;
import com.novell.admin.iprint.server.beans.PrinterException;
import com.novell.admin.iprint.server.beans.PrinterListDto;
import com.novell.admin.iprint.server.beans.PrinterRenameException;
import com.novell.admin.iprint.server.beans.PrinterTags;
import com.novell.admin.iprint.server.beans.PsmSettingsDTO;
import com.novell.admin.iprint.server.beans.Renderer;
import com.novell.admin.iprint.server.beans.RendererConnect;
import com.novell.admin.iprint.server.beans.RendererPrinterDriver;
import com.novell.admin.iprint.server.beans.RestOperationsException;
import com.novell.admin.iprint.server.beans.ServiceStatus;
import com.novell.admin.iprint.server.beans.ServiceStatusDTO;
import com.novell.admin.iprint.server.beans.WalkupPrinterException;
import com.novell.admin.iprint.server.constants.GlobalConstants;
import com.novell.admin.iprint.server.proxy.ProxyRenderer;
import com.novell.admin.iprint.server.proxy.ProxyRendererConfig;
import com.novell.admin.iprint.server.proxy.ProxyServerConfig;
import com.novell.admin.iprint.server.rest.utils.RestUtil;
import com.novell.admin.iprint.server.rest.utils.Status;
import com.novell.admin.iprint.server.services.CredentialStoreService;
import com.novell.admin.iprint.server.services.IprintMobileServiceCommunicator;
import com.novell.admin.iprint.server.utils.IprintUtils;
import com.novell.admin.iprint.server.utils.NamespaceFilter;
import com.novell.admin.iprint.server.utils.RendererX509HostnameVerifer;
import com.novell.admin.iprint.server.utils.StringUtility;
import com.novell.admin.iprint.server.utils.Utils;
import com.novell.admin.iprint.server.utils.exceptions.ObjectParsingException;
import com.novell.admin.iprint.server.web.beans.MobilityStatus;
import com.novell.admin.iprint.server.web.beans.NaafConfigInfo;
import com.novell.admin.iprint.server.web.beans.TelemetryServiceRequestData;
import com.novell.admin.iprint.server.web.beans.TelemetryServiceStatus;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.Marshaller;
import jakarta.xml.bind.Unmarshaller;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.hc.client5.http.auth.UsernamePasswordCredentials;
import org.apache.hc.client5.http.classic.methods.HttpDelete;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.classic.methods.HttpPut;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClientBuilder;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManagerBuilder;
import org.apache.hc.client5.http.io.HttpClientConnectionManager;
import org.apache.hc.client5.http.ssl.DefaultClientTlsStrategy;
import org.apache.hc.client5.http.ssl.HttpsSupport;
import org.apache.hc.client5.http.ssl.NoopHostnameVerifier;
import org.apache.hc.core5.http.ClassicHttpResponse;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.HttpResponse;
import org.apache.hc.core5.http.io.entity.StringEntity;
import org.apache.hc.core5.ssl.SSLContexts;
import org.apache.hc.core5.ssl.TrustStrategy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.util.UriUtils;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * The class keeps no mutable state of its own. Every request reads the injected address and
 * credential holder at call time, so a change in those beans is picked up by the next call without
 * any reset here.
 */
@Service
public class IprintMobileServiceCommunicatorImpl implements IprintMobileServiceCommunicator{  
	private static final boolean useSSLCertificates = true;
	/**
	 * Trust store that ships with the running JVM. getHttpClient reads it as the second trust
	 * source, so renderers whose certificates chain to a public authority can still be accepted
	 * when the appliance store rejects them.
	 */
	private static final String JVM_KEYSTORE_PATH = System.getProperty("java.home") + "/lib/security/cacerts";
	/**
	 * Appliance keystore under GlobalConstants.ROOT. getHttpClient uses it both as the only source
	 * of the client key presented to secure renderers and as the first trust source consulted.
	 */
	private static final String APPLIANCE_KEYSTORE_PATH = GlobalConstants.ROOT + "/etc/opt/novell/iprintmobile/certs/keystore";               
	/**
	 * One password is used by getHttpClient to open both keystores and to unlock the key entries
	 * of the appliance keystore, so every one of them must accept this same value or the secure
	 * client falls back to defaults.
	 */
	private static final String KEYSTORE_PASSWORD = "changeit";
	/**
	 * Plain-HTTP port of a renderer that is not in secure mode. isRemoteRendererSecure probes the
	 * same port as a literal string, and secure renderer calls use 8443 instead.
	 */
	private static final int NON_SECURE_PORT = 8080;
	/**
	 * Value of OperationStatusDTO.getServerCode that renamePrinter turns into
	 * PrinterRenameException. Any other failing server code in a rename reply becomes a generic
	 * RestOperationsException.
	 */
	private static final int PRINTER_RENAME_ERROR_CODE = 5202;
	/**
	 * Driver type compared case-insensitively in both driver listings. Entries of this type are
	 * left out of every list those methods return, while entries with a null type are kept.
	 */
	private static final String MAC_DRIVER_PACKAGE_TYPE_DMG = "dmg";
	/**
	 * Relative path of the tag listing. getAllPrintersTags appends it directly after the server
	 * address, so it must keep its leading slash.
	 */
	private static final String PRINTER_TAGS = "/iprint/v2/tags";

	/**
	 * Read only by getRendererServiceUsernamePasswordCredentials. It is declared as the
	 * implementation class rather than the interface, so the injected bean must be of that class.
	 */
	@Autowired
	CredentialStoreServiceImpl credentialStore;
	
	/**
	 * Holds the logged-in admin's name and password. getLoggedInUserCredential casts it to
	 * UserCredential, so a holder of any other implementation fails with ClassCastException on the
	 * first server call.
	 */
	@Autowired
	UserPassword cred;
	
	/**
	 * Address of the connected print server. Every server call casts it to ConnectedIP and reads
	 * getIpAddress at request time, so the target always follows whatever that bean currently
	 * holds.
	 */
	@Autowired
	IPAddress ipAddress;

	Logger logger = LoggerFactory.getLogger(IprintMobileServiceCommunicatorImpl.class);

	/**
	 * Builds the Basic value by Base64-encoding the text user:password. For example, user admin
	 * and password pw give admin:pw, which encodes to YWRtaW46cHc= and yields Basic YWRtaW46cHc=.
	 * A null credentials argument throws NullPointerException, which the calling methods wrap in
	 * RestOperationsException.
	 */
	private String getBasicAuthHeader(UsernamePasswordCredentials credentials) {
		String valueToEncode = credentials.getUserName() + ":" + String.valueOf(credentials.getUserPassword());
		return "Basic " + Base64.getEncoder().encodeToString(valueToEncode.getBytes());
	}

	/**
	 * Sends the whole list in one PUT as JSON, omitting null fields. Only 207 Multi-Status counts
	 * as transport success. A null or empty list returns without any request.
	 */
	@Override
	public void updatePrinters(List<PrinterDTO> printers) {
		
		if (printers !=null && printers.size()>0) {
			int port = 443; 
			try {
				HttpPut request = new HttpPut("https://"+ ((ConnectedIP) ipAddress).getIpAddress() + "/iprint/api/printers");
				request.addHeader("Content-Type", "application/json");
				request.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
				OutputStream out = new ByteArrayOutputStream();
				ObjectMapper objectMapper = new ObjectMapper(); 
				objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
			    objectMapper.writeValue(out,printers);
				byte[] data = ((ByteArrayOutputStream) out).toByteArray();
				String json = new String(data);
				request.setEntity(new StringEntity(json,StandardCharsets.UTF_8));
				CloseableHttpClient httpClient =  getHttpClientAllowAll(443);
				// executeOpen hands back an open response without consuming it, so the entity
				// stream can still be read further down.
				ClassicHttpResponse response = httpClient.executeOpen(null, request,null);
				// The endpoint answers a batch with 207 and puts per-printer results in the body,
				// so even a plain 200 is treated as a failure here.
				if (response.getCode() != HttpStatus.MULTI_STATUS.value()) {
					throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());	
								
				}
				String results= IOUtils.toString(response.getEntity().getContent());
				// Per-item failures are detected by a plain substring test on the whole body. Any
				// occurrence of the characters 500 fails the call even though the overall status
				// was 207.
				if (results.contains("500")) {
					throw new RestOperationsException( "Update Printers request failed.");	
				}
				httpClient.close();
			}catch(RestOperationsException p) {
				// RestOperationsException is rethrown as is, so its message is not wrapped twice.
				// Any other exception, including JSON and I/O errors, is wrapped exactly once. The
				// same pattern recurs through most methods below.
				throw p;
			}catch (Exception e) {
				throw new RestOperationsException(e);
			}
		}		 		
	}

	/**
	 * Renames a printer with a PUT to the old name's path, sending the new PrinterDTO as the body.
	 * Success needs both a 207 transport status and an OperationStatusDTO in the body whose
	 * httpStatus is 200.
	 */
	@Override
	public void renamePrinter(String sourcePrinterName, PrinterDTO printer) throws PrinterRenameException  {		
		int port = 443;
		try {
			// encodePath escapes characters that are not allowed in a path but keeps slashes and
			// the scheme colon. For example, the old name My Printer becomes
			// .../printers/My%20Printer, while a slash inside a name would remain a path
			// separator.
			HttpPut request = new HttpPut(UriUtils.encodePath("https://"+ ((ConnectedIP) ipAddress).getIpAddress() + "/iprint/api/printers/" + sourcePrinterName, "UTF8"));			     
			request.addHeader("Content-Type", "application/json");
			request.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			ObjectMapper objectMapper = new ObjectMapper(); 
			objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL); 
	    	String json = objectMapper.writeValueAsString(printer); 
			request.setEntity(new StringEntity(json,StandardCharsets.UTF_8));
			CloseableHttpClient httpClient =  getHttpClientAllowAll(443);
			ClassicHttpResponse response = httpClient.executeOpen(null, request,null);
			if (response.getCode() != HttpStatus.MULTI_STATUS.value()) {
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());	
			}
			String results= IOUtils.toString(response.getEntity().getContent());
			 ObjectMapper responseMapper = new ObjectMapper(); 
			 responseMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false); 
			 // Unknown properties are ignored, so extra fields in the server's status object do
			 // not break parsing. This same mapper setting is used for every JSON reply in the
			 // class.
			 OperationStatusDTO operDTO = responseMapper.readValue(results.getBytes(), OperationStatusDTO.class) ; 
			 // A non-200 httpStatus inside the body is the real failure signal. The server code
			 // then chooses between the duplicate-name exception, which carries the requested new
			 // name, and a generic error that includes the server's message.
			 if ( operDTO.getHttpStatus() != HttpStatus.OK.value() ) {
				if (operDTO.getServerCode() == PRINTER_RENAME_ERROR_CODE) {
					throw new PrinterRenameException(printer.getName(),"Printer Already Exists");
				} else {
					throw new RestOperationsException( "Failed : HTTP error code : " + operDTO.getHttpStatus() + ". Message : " + operDTO.getStatusMessage());
				}
			 } 
			httpClient.close();
		} catch(PrinterRenameException p) {
			throw p;
		} catch(RestOperationsException p) {
			throw p;
		} catch (Exception e) {
			throw new RestOperationsException(e);
		}		
	}
	/**
	 * Lists every renderer known to the print server as XML, unmarshals it into
	 * ProxyRendererConfig and converts that with IprintUtils.ToRendererList.
	 * canRemoteRendererconnectInSecureMode calls this on every use, so each secure-mode check
	 * costs one round trip to the server.
	 */
	@Override
	public List<Renderer> getMobileServerRenderers() {

		int port =443;		
			try {
				  // The resource names :443 explicitly. Calls that omit the port reach the same
				  // place, because 443 is the HTTPS default.
				  String resource = ((ConnectedIP) ipAddress).getIpAddress() + ":" + Integer.toString(port) +  "/iprint/renderers";
        	      HttpGet getRequest = new HttpGet ("http://" +resource);
				  // useSSLCertificates is a constant true, so this branch always runs and the
				  // request always goes over HTTPS.
				  if (useSSLCertificates) { 
					  getRequest = new HttpGet ("https://" + resource);
				  }	
				  logger.debug("getMobileServerRenderers Verb:GET resource:" +getRequest.getUri().toString());
				  getRequest.addHeader("accept", "application/xml");
				  getRequest.addHeader("Content-Type", "application/xml");
				  getRequest.addHeader("User-Agent", "MC");
				  getRequest.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
				  CloseableHttpClient httpClient = getHttpClientAllowAll(443);
				  ClassicHttpResponse response = httpClient.executeOpen(null, getRequest,null);

				  if (response.getCode() != HttpStatus.OK.value()) {
					  throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());				  
				  }

				  String results = IOUtils.toString(response.getEntity().getContent());
				 
				  // A new JAXBContext is created per call from the root class only. JAXB also
				  // binds the classes that root refers to, so the nested renderer entries need no
				  // separate registration.
				  JAXBContext jaxbContext = JAXBContext.newInstance(ProxyRendererConfig.class);	
				  ProxyRendererConfig proxyRendererConfig = (ProxyRendererConfig) jaxbContext.createUnmarshaller().unmarshal(new StringReader(results));	

				  httpClient.close();
				  return IprintUtils.ToRendererList(proxyRendererConfig);

			}catch(RestOperationsException p) {
				throw p;
			}catch (Exception e) {
				throw new RestOperationsException(e);
			}											  
		}

	/**
	 * Reads the server's own renderer entry from the localRenderer resource and unmarshals it as a
	 * single ProxyRenderer. A non-200 status throws RestOperationsException.
	 */
	@Override
	public ProxyRenderer getMobileServerLocalRenderer() {
		
		int port = 443;
		
		try {

			String resource = ((ConnectedIP) ipAddress).getIpAddress() + ":/iprint/renderers/localRenderer";
			HttpGet getRequest = new HttpGet("https://" + resource);
			
			logger.debug("getMobileServerLocalRenderer Verb:GET resource:" + getRequest.getUri().toString());
			getRequest.addHeader("accept", "application/xml");
			getRequest.addHeader("Content-Type", "application/xml");
			getRequest.addHeader("User-Agent", "MC");
			getRequest.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));

			CloseableHttpClient httpClient = getHttpClientAllowAll(port);
			ClassicHttpResponse response = httpClient.executeOpen(null, getRequest,null);

			if (response.getCode() != HttpStatus.OK.value()) {
				throw new RestOperationsException("Failed : HTTP error code : " + response.getCode());
			}

			String results = IOUtils.toString(response.getEntity().getContent());

			JAXBContext jaxbContext = JAXBContext.newInstance(ProxyRenderer.class);
			ProxyRenderer proxyRenderer = (ProxyRenderer) jaxbContext.createUnmarshaller()
					.unmarshal(new StringReader(results));
			httpClient.close();
			return proxyRenderer;

		} catch (RestOperationsException p) {
			throw p;
		} catch (Exception e) {
			throw new RestOperationsException(e);
		}

	}
	
	
	/**
	 * Asks a remote renderer directly for its description, passing serverDns as a query value. A
	 * null rendererConnect returns an empty ProxyRenderer without any network call. Secure mode
	 * comes from the renderer's own discover answer through isRemoteRendererSecure, not from the
	 * server's renderer list that the activate, delete and config methods use.
	 */
	@Override
	public ProxyRenderer getRemoteRendererInfo(RendererConnect rendererConnect, String serverDns) {
		int secureport = 8443;
		int port = 443;
		boolean remoteRendererSecure = false;
		
		if ( rendererConnect != null ) {
   		    String resource = null;
			try {
				// The host name is resolved first so the discover probe can target the numeric
				// address. A name that does not resolve throws UnknownHostException, which reaches
				// the caller wrapped in RestOperationsException.
				InetAddress inetAddress = InetAddress.getByName(rendererConnect.getHostAddress().getHostname());
				remoteRendererSecure = this.isRemoteRendererSecure(inetAddress.getHostAddress());				
				// getHostName returns the name originally given when the address was looked up by
				// name. When a literal address was given, it performs a reverse lookup instead, so
				// the URL may then carry a different name.
				resource =  inetAddress.getHostName() + ":" + Integer.toString(NON_SECURE_PORT) + "/msr/renderer?serverDns=" +serverDns;
				HttpGet request = new HttpGet("http://" + resource);
				// Secure renderers are reached over HTTPS on 8443 and others over plain HTTP on
				// NON_SECURE_PORT. The scheme chosen here and the client chosen below must stay in
				// step.
				if (remoteRendererSecure) {
					resource =  inetAddress.getHostName() + ":" + Integer.toString(8443) + "/msr/renderer?serverDns=" +serverDns;
					request = new HttpGet("https://" + resource);																			
				}
				logger.debug("getRemoteRendererInfo Verb:GET resource:" +request.getUri().toString());
				request.addHeader("accept", "application/xml");
				request.addHeader("Content-Type", "application/xml");
				CloseableHttpClient httpClient = null;
                // The secure path uses the keystore-backed client, which presents the appliance
                // key. The other client is only ever given an http URL here, so its TLS settings
                // never come into play.
                if(remoteRendererSecure) {
                	httpClient = getHttpClient(8443);
                }else {
                	httpClient = getHttpClientAllowAllForRenderer(443);
                }				
				ClassicHttpResponse response = httpClient.executeOpen(null, request,null);
				// Renderer endpoints count both 200 and 202 as success, unlike most server calls,
				// which accept only 200 or 207.
				if (response.getCode() != HttpStatus.OK.value() && response.getCode() != HttpStatus.ACCEPTED.value() ) {
					throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
				}
				JAXBContext jaxbContext = JAXBContext.newInstance(ProxyRenderer.class);
				Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

				// The body is parsed through a SAX pipeline rather than handed straight to JAXB,
				// so that the parser features below and the namespace filter can be applied before
				// unmarshalling.
				SAXParserFactory parserFactory = SAXParserFactory.newInstance();
				// The response comes from a remote host, so external entities are not resolved
				parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		        SAXParser parser = parserFactory.newSAXParser();
		        XMLReader reader = parser.getXMLReader();
		        // NamespaceFilter sits as an XML filter over the parser, so every SAX event from
		        // the body passes through it before the unmarshaller sees it.
		        NamespaceFilter inFilter = new NamespaceFilter(null,false);
		        inFilter.setParent(reader);
		        InputSource is = new InputSource(response.getEntity().getContent());
		        SAXSource source = new SAXSource(inFilter, is);

				// Unmarshalling from the SAXSource drives the parser, so the entity stream is read
				// only at this point and only once.
				ProxyRenderer proxyRenderer = (ProxyRenderer) unmarshaller.unmarshal(source);
				httpClient.close();
				return proxyRenderer;  
				
			}catch (RestOperationsException p) {
				throw p;
			}catch(Exception e) {
				throw new RestOperationsException(e);
			}										
	}
		else {
			return new ProxyRenderer();
		}
		
	}

	/**
	 * Registers a renderer by POSTing its marshalled ProxyRenderer XML to that renderer's
	 * /msr/renderer endpoint. A null argument does nothing. As in getRemoteRendererInfo, secure
	 * mode comes from the discover probe.
	 */
	@Override
	public void registerRenderer(ProxyRenderer proxyRenderer) {
		int secureport = 8443;
		int port = 443;
		boolean remoteRendererSecure = false;
		
		String resource = null;
		if (proxyRenderer != null ) {
			try {
				// proxyRenderer.getHostName must resolve. The resolved numeric address is what
				// gets probed for secure mode, while the URL uses the host name.
				InetAddress inetAddress = InetAddress.getByName(proxyRenderer.getHostName());
				remoteRendererSecure = this.isRemoteRendererSecure(inetAddress.getHostAddress());
				if (remoteRendererSecure) {
					resource =  inetAddress.getHostName() + ":" + Integer.toString(8443) + "/msr/renderer";
				}else {
					resource = inetAddress.getHostName() + ":" + Integer.toString(NON_SECURE_PORT)  + "/msr/renderer";
				}
				HttpPost request = new HttpPost("http://" + resource);
				if (remoteRendererSecure) {
					request = new HttpPost("https://" + resource);																			
				}
				logger.debug("registerRenderer Verb:POST resource:" +request.getUri().toString());
				request.addHeader("accept", "application/xml");
				request.addHeader("Content-Type", "application/xml");
				// A new JAXB context and marshaller are built for each request, and the marshalled
				// XML becomes the UTF-8 request body.
				JAXBContext jaxbContext = JAXBContext.newInstance(ProxyRenderer.class);
				Marshaller marshaller = jaxbContext.createMarshaller();
				StringWriter sw = new StringWriter();
				marshaller.marshal(proxyRenderer, sw);
				request.setEntity(new StringEntity(sw.toString(),StandardCharsets.UTF_8));

				 CloseableHttpClient httpClient = null;
                 if(remoteRendererSecure) {
                 	httpClient = getHttpClient(8443);
                 }else {
                 	httpClient = getHttpClientAllowAllForRenderer(443);
                 }
				 ClassicHttpResponse response = httpClient.executeOpen(null, request,null);	            
				 if (response.getCode() != HttpStatus.OK.value() && response.getCode() != HttpStatus.ACCEPTED.value() ) {					
					throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
				 }
				 // The response body is read only to consume it, and its content is discarded. The
				 // same applies in the other renderer write calls below.
				 IOUtils.toString(response.getEntity().getContent());
				 httpClient.close(); 
							
			}catch (RestOperationsException p) {
				throw p;
			}catch(Exception e) {
				throw new RestOperationsException(e);
			}					
		}		
	}

	/**
	 * Starts a remote renderer with op=start when activate is true, or stops it with op=stop,
	 * using a PUT that carries the renderer's XML description. It always returns null. Secure mode
	 * comes from canRemoteRendererconnectInSecureMode, so it first fetches the server's renderer
	 * list, which needs a logged-in user. A renderer missing from that list, or listed under a
	 * name rather than this numeric address, is called over plain HTTP.
	 */
	@Override
	public String activateRenderer(HostAddress hostAddress, boolean activate, ProxyRenderer proxyRenderer) {

		int secureport = 8443;
		int port = 443;
		String resource = null;
		boolean remoteRendererSecure = false;
		try {
			// A null hostAddress throws NullPointerException here, and the caller receives it as
			// RestOperationsException.
			InetAddress inetAddress = InetAddress.getByName(hostAddress.getHostname());
			remoteRendererSecure = this.canRemoteRendererconnectInSecureMode(inetAddress.getHostAddress());
			if (activate) {				
				if (remoteRendererSecure) {
					resource = inetAddress.getHostName() + ":" + Integer.toString(8443) + "/msr/renderer?op=start";
				}else {
					resource = inetAddress.getHostName() + ":" + Integer.toString(NON_SECURE_PORT) + "/msr/renderer?op=start";
				}				
			} else {				
				if (remoteRendererSecure) {
					resource =  inetAddress.getHostName() + ":" + Integer.toString(8443) + "/msr/renderer?op=stop";
				}else {
					resource = inetAddress.getHostName() + ":" + Integer.toString(NON_SECURE_PORT) + "/msr/renderer?op=stop";
				}
			}		
			// The request starts as http and is swapped to https for secure renderers, so the same
			// resource text serves both schemes.
			HttpPut putRequest = new HttpPut("http://" + resource);
			
			if (remoteRendererSecure) {
				putRequest = new HttpPut("https://" + resource);																			
			}
			
			logger.debug("activateRenderer Verb:PUT resource:" +putRequest.getUri().toString());
			putRequest.addHeader("accept", "application/xml");
			putRequest.addHeader("Content-Type", "application/xml");
			JAXBContext jaxbContext = JAXBContext.newInstance(ProxyRenderer.class);
			Marshaller marshaller = jaxbContext.createMarshaller();
			StringWriter sw = new StringWriter();
			marshaller.marshal(proxyRenderer, sw);
			putRequest.setEntity(new StringEntity(sw.toString(),StandardCharsets.UTF_8));
			
	        CloseableHttpClient httpClient = null;
	        if(remoteRendererSecure) {
	            httpClient = getHttpClient(8443);
	        }else {
	           	httpClient = getHttpClientAllowAllForRenderer(443);
	        }
	        ClassicHttpResponse response = httpClient.executeOpen(null, putRequest,null);
			
			if (response.getCode() != HttpStatus.OK.value() && response.getCode() != HttpStatus.ACCEPTED.value() )
				 throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
			IOUtils.toString(response.getEntity().getContent());
            httpClient.close();		
		}catch (RestOperationsException p) {
			throw p;
		}	catch(Exception e) {
			throw new RestOperationsException(e);
		} 
		
		return null;
	}

	/**
	 * Removes this server's registration from a remote renderer with a DELETE that carries
	 * serverDns in the query. It always returns null. Secure mode is decided from the server's
	 * renderer list, as in activateRenderer.
	 */
	@Override
	public String deleteRenderer(HostAddress hostAddress,String serverDns) {
		
		int secureport = 8443;
		int port =443;
		boolean remoteRendererSecure = false;
		String resource = null;
		try {
			InetAddress inetAddress = InetAddress.getByName(hostAddress.getHostname());
			remoteRendererSecure = this.canRemoteRendererconnectInSecureMode(inetAddress.getHostAddress());
			if (remoteRendererSecure) {
				resource =   inetAddress.getHostName()
						+ ":" + Integer.toString(8443)+"/msr/renderer?serverDns="+serverDns;
			}else {
				resource = inetAddress.getHostName() 
						+ ":" + Integer.toString(NON_SECURE_PORT) + "/msr/renderer?serverDns="+serverDns;
			}
			
			HttpDelete request = null;
			if (remoteRendererSecure) {
				request = new HttpDelete("https://" + resource);																			
			}else {
				request = new HttpDelete("http://" + resource);
			}
			logger.debug("deleteRenderer Verb:DELETE resource:" +request.getUri().toString());
			request.addHeader("accept", "application/xml");
			request.addHeader("Content-Type", "application/xml");
			
			CloseableHttpClient httpClient = null;
			if(remoteRendererSecure) {
				httpClient = getHttpClient(8443);
			}else {
				httpClient = getHttpClientAllowAllForRenderer(443);
			}
			ClassicHttpResponse response = httpClient.executeOpen(null, request,null);
			if (response.getCode() != HttpStatus.OK.value() && response.getCode() != HttpStatus.ACCEPTED.value() )
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
			IOUtils.toString(response.getEntity().getContent());
			httpClient.close();
			
		} catch (RestOperationsException p) {
			throw p;
		} catch(Exception e) {
			throw new RestOperationsException(e);
		}
		return null;
	}

	
	
	/**
	 * Pushes an updated ProxyRenderer to the renderer itself with a PUT. A null argument does
	 * nothing. Because secure mode comes from the server's renderer list, the renderer must
	 * already be listed there as secure for the 8443 path to be used.
	 */
	@Override
	public void changeRemoteRendererConfig(ProxyRenderer proxyRenderer) {
		int secureport = 8443;
		int port = 443;
		boolean remoteRendererSecure = false;
		String resource = null;
		if (proxyRenderer != null ) {
			try {
				InetAddress inetAddress = InetAddress.getByName(proxyRenderer.getHostName());
				remoteRendererSecure = this.canRemoteRendererconnectInSecureMode(inetAddress.getHostAddress());
				if (remoteRendererSecure) {
					resource =  inetAddress.getHostName() + ":" + Integer.toString(8443) + "/msr/renderer";
				}else {
					resource = inetAddress.getHostName() + ":" + Integer.toString(NON_SECURE_PORT) + "/msr/renderer";
				}
				HttpPut request = new HttpPut("http://" + resource);
				if (remoteRendererSecure) {
					request = new HttpPut("https://" + resource); 																			
				}
				logger.debug("changeRemoteRendererConfig Verb:PUT resource:" +request.getUri().toString());
				request.addHeader("accept", "application/xml");
				request.addHeader("Content-Type", "application/xml");
				JAXBContext jaxbContext = JAXBContext.newInstance(ProxyRenderer.class);				
				Marshaller marshaller = jaxbContext.createMarshaller();
				StringWriter sw = new StringWriter();
				marshaller.marshal(proxyRenderer, sw);
				request.setEntity(new StringEntity(sw.toString(),StandardCharsets.UTF_8));

				CloseableHttpClient httpClient = null;
				if(remoteRendererSecure) {
					httpClient = getHttpClient(8443);
				}else {
					httpClient = getHttpClientAllowAllForRenderer(443);
				}
				ClassicHttpResponse response = httpClient.executeOpen(null, request,null);				
				if (response.getCode() != HttpStatus.OK.value() && response.getCode() != HttpStatus.ACCEPTED.value())
				{
					throw new RestOperationsException("Failed : HTTP error code : " + response.getCode());

				}
				IOUtils.toString(response.getEntity().getContent());
				httpClient.close();

			}  catch (RestOperationsException p) {
				throw p;
			}catch(Exception e) {
				throw new RestOperationsException(e);
			}
		}
	}


	/**
	 * Sends a ProxyRenderer to the print server's /iprint/renderers resource rather than to a
	 * renderer host, with the logged-in user's Basic header. A null argument does nothing, and 200
	 * or 202 count as success.
	 */
	@Override
	public void changeLocalRendererConfig(ProxyRenderer proxyRenderer) {
		String resource = ((ConnectedIP) ipAddress).getIpAddress() + ":/iprint/renderers";
		int port = 443;
		if (proxyRenderer != null) {
			try {
				HttpPut request = new HttpPut("https://" + resource);				
				logger.debug("changeLocalRendererConfig Verb:PUT Resource:" +request.getUri().toString());
				request.addHeader("accept", "application/xml");
				request.addHeader("Content-Type", "application/xml");
				request.addHeader("User-Agent", "MC");
				request.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));					
				JAXBContext jaxbContext = JAXBContext.newInstance(ProxyRenderer.class);
				Marshaller marshaller = jaxbContext.createMarshaller();
				StringWriter sw = new StringWriter();
				marshaller.marshal(proxyRenderer, sw);
				request.setEntity(new StringEntity(sw.toString(),StandardCharsets.UTF_8));

				CloseableHttpClient httpClient = getHttpClientAllowAll(443);
				ClassicHttpResponse response = httpClient.executeOpen(null, request,null);

				if (response.getCode() != HttpStatus.OK.value() && response.getCode() != HttpStatus.ACCEPTED.value())
				{
					throw new RestOperationsException("Failed : HTTP error code : " + response.getCode());

				}
				IOUtils.toString(response.getEntity().getContent());
				httpClient.close();

			} catch (RestOperationsException p) {
				throw p;
			} catch(Exception e) {
				throw new RestOperationsException(e);
			}	
		}		
	}

	/**
	 * Changes a password on the host named in oldCredentials through a form POST on port 8444.
	 * Nothing is sent unless both arguments are non-null. The request authenticates as the
	 * logged-in console user, and oldCredentials supplies only the host and the old password
	 * placed in the form.
	 */
	@Override
	public void setFilrUserCredentials(AppCredentials oldCredentials, String newPassword){		
		int port = 8444;		
		if (oldCredentials != null && newPassword != null) {		
			try {
				HttpPost request = new HttpPost("https://" + oldCredentials.getHostname() + ":" + port + "/rest/users/1/password");
				request.addHeader("accept", "application/xml");
				request.addHeader("Content-Type", "application/x-www-form-urlencoded");
				request.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));			
				// Both values are form-encoded so reserved characters survive. For example, p&ss
				// word becomes p%26ss+word, which the server decodes back to the same text.
				request.setEntity(new StringEntity("old_password=" + URLEncoder.encode(oldCredentials.getPassword(), "UTF-8") + "&new_password=" + URLEncoder.encode(newPassword, "UTF-8"),StandardCharsets.UTF_8));			
				CloseableHttpClient httpClient = getHttpClientAllowAll(port);
				// Unlike executeOpen, execute with a response handler releases the connection
				// itself once the handler returns. Only the status code of the returned response
				// is used afterwards, and the body is never read.
				HttpResponse response = httpClient.execute(request, responseObj -> responseObj);
				if (response.getCode() != HttpStatus.OK.value())
				{
					throw new RestOperationsException("Failed : HTTP error code : " + response.getCode());

				}
				httpClient.close();

			}catch(RestOperationsException p) {
				throw p;
			} 
			catch(Exception e) {
				throw new RestOperationsException(e);
			}	
		}
	}
	
	/**
	 * Dumps the server's local database file to the debug log. It does nothing unless debug
	 * logging is on, and a read failure is logged rather than thrown.
	 */
	private void printDataStoreXml(List<Printer> printers) {
		if (logger.isDebugEnabled())
		{
			try {
				logger.debug("*** Printing iprintmobiledb.xml ***");
				logger.debug(FileUtils.readFileToString(new File(GlobalConstants.ROOT + "/var/opt/novell/iprintmobile/iprintmobiledb.xml")));
				logger.debug("*** End printing iprintmobiledb.xml ***");
			} 
			catch (IOException e)
			{
				logger.debug("Unable to print contents of: /var/opt/novell/iprintmobile/iprintmobiledb.xml", e);
			}
		}
	}

	/**
	 * Asks the print server to back up its database and requires the reply to contain the text
	 * 5200. A reply without it throws RestOperationsException with an unable-to-add-printers
	 * message. Other failures are wrapped in a plain RuntimeException rather than
	 * RestOperationsException, so callers catching only the latter will not see them.
	 */
	@Override
	public void writeXml() {

		int port = 443;
		try {

			// backupDB=true is the only input, and the GET carries no body.
			HttpGet request = new HttpGet("https://" + ((ConnectedIP) ipAddress).getIpAddress() + "/PsmStatus/Misc?backupDB=true");
			request.addHeader("accept", "application/xml");
			request.addHeader("Content-Type", "application/xml");
			request.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));

			CloseableHttpClient httpClient = getHttpClientAllowAll(443);
			ClassicHttpResponse response = httpClient.executeOpen(null, request,null);

			if (response.getCode() != HttpStatus.OK.value()) {
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
			}
			String results= IOUtils.toString(response.getEntity().getContent());
			// The 5200 test is a substring search over the whole reply text, not a parsed field.
			if ( !results.contains("5200") ) {
				throw new RestOperationsException( "Unable to add printers");
			}
			httpClient.close();
		}  catch (RestOperationsException p) {
			throw p;
		}catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}


	/**
	 * Builds the client for every print-server call made directly in this class. It uses a TLS 1.3
	 * context, the protocol list from GlobalConstants.TLS_PROTOCOLS_ENABLED and the library's
	 * default hostname verifier. If building the TLS pieces throws, the error is printed and the
	 * builder is returned without a connection manager, so the client falls back to library
	 * defaults.
	 */
	private CloseableHttpClient getHttpClientAllowAll(int port ) {
	 final	HttpClientBuilder builder = HttpClientBuilder.create();
		try {
			// Server certificates and host names are verified using the platform defaults
			SSLContext context = SSLContexts.custom()
					.setProtocol("TLSv1.3")
					.build();

			DefaultClientTlsStrategy tlsSocketStrategy =  new DefaultClientTlsStrategy(context, GlobalConstants.TLS_PROTOCOLS_ENABLED, null, null, HttpsSupport.getDefaultHostnameVerifier());
			HttpClientConnectionManager connectionManager = PoolingHttpClientConnectionManagerBuilder.create()
					.setTlsSocketStrategy(tlsSocketStrategy)
					.build();
			builder.setConnectionManager(connectionManager);
		}  catch (Exception e) {
			e.printStackTrace();
		}
		return builder.build();
	}
	
	private CloseableHttpClient getHttpClientAllowAllForRenderer(int port ) {
		 final	HttpClientBuilder builder = HttpClientBuilder.create();
   		
			try {
				TrustStrategy acceptingTrustStrategy = new TrustStrategy(){
					public boolean isTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
						return true;
					}
				};

				SSLContext context = SSLContexts.custom()
						.loadTrustMaterial(null, acceptingTrustStrategy)
						.setProtocol("TLSv1.3")
						.build();
				context.init(null, new TrustManager[] { new X509TrustManager() {

					@Override
					public void checkClientTrusted(X509Certificate[] chain, String authType)
							throws CertificateException {
						//Purposely not doing any check in it
						}

					@Override
					public void checkServerTrusted(X509Certificate[] chain, String authType)
							throws CertificateException {
						//Purposely not doing any check in it


					}

					@Override
					public X509Certificate[] getAcceptedIssuers() {
						return null;
					}
				} }, null);
				DefaultClientTlsStrategy tlsSocketStrategy =  new DefaultClientTlsStrategy(context, GlobalConstants.TLS_PROTOCOLS_ENABLED, null, null, NoopHostnameVerifier.INSTANCE);
				final HttpClientConnectionManager connectionManager = PoolingHttpClientConnectionManagerBuilder.create()
						.setTlsSocketStrategy(tlsSocketStrategy)
						.build();
				builder.setConnectionManager(connectionManager);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
   		
       
		return builder.build();
	}
	
	/**
	 * Builds the client for secure renderer calls. It presents the key from the appliance keystore
	 * and accepts a server chain that either the appliance keystore or the JVM trust store trusts.
	 * The host name is checked by RendererX509HostnameVerifer. If a keystore cannot be opened or
	 * loaded, the error is printed and a client without these settings is returned, so the
	 * following call proceeds with library defaults.
	 */
	private CloseableHttpClient getHttpClient(int port) {
		
	 final	HttpClientBuilder builder = HttpClientBuilder.create();
		final SSLContext context;
        KeyManager[] keyManager = null;
        X509TrustManager[] trustMgr = null;
	    KeyStore jvmKeyStore = null;
	    KeyStore applianceKeyStore = null;
	    FileInputStream jvmKeyStoreStream = null;
	    FileInputStream applianceKeyStoreStream = null;
	    KeyManagerFactory applianceKeyManagerFactory = null;
	    TrustManagerFactory applianceTrustManagerFactory = null;
	    TrustManagerFactory jvmTrustManagerFactory = null;
	    List<X509TrustManager> trustManagers = new ArrayList<>();
		try {
			    // Both keystores use the platform default type, so the appliance file must be
			    // stored in that format.
			    jvmKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());  
			    applianceKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			    
			    // Both files must exist. A missing one raises FileNotFoundException, an
			    // IOException, which takes the catch branch and skips all TLS setup.
			    jvmKeyStoreStream = new FileInputStream(JVM_KEYSTORE_PATH);
			    applianceKeyStoreStream = new FileInputStream(APPLIANCE_KEYSTORE_PATH);

				 // load reads and checks each store with the shared password. A wrong password
				 // raises IOException and also takes the catch branch.
				 jvmKeyStore.load(jvmKeyStoreStream, KEYSTORE_PASSWORD.toCharArray());
			     applianceKeyStore.load(applianceKeyStoreStream, KEYSTORE_PASSWORD.toCharArray());

			     // Only the appliance keystore supplies key managers, so the client certificate
			     // presented to renderers always comes from it.
			     applianceKeyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
				 applianceKeyManagerFactory.init(applianceKeyStore,KEYSTORE_PASSWORD.toCharArray());
			     keyManager = applianceKeyManagerFactory.getKeyManagers();

		    	 applianceTrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				 jvmTrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		    	 applianceTrustManagerFactory.init(applianceKeyStore);
                 jvmTrustManagerFactory.init(jvmKeyStore);

		    	  // Appliance trust managers are added before the JVM ones, and the composite
		    	  // below tries them in this list order.
		    	  for (TrustManager managers: applianceTrustManagerFactory.getTrustManagers()) {					
		    		  if (managers instanceof X509TrustManager) {
		    			  trustManagers.add((X509TrustManager) managers);
		    		  }
		    		}
		    	  for (TrustManager managers: jvmTrustManagerFactory.getTrustManagers()) {					
		    		  if (managers instanceof X509TrustManager) {
		    			  trustManagers.add((X509TrustManager) managers);
		    		  }
		    		}
		    	 
		    	  // The composite is the only trust manager handed to the context, so it alone
		    	  // decides whether a renderer's certificate chain is accepted.
		    	  trustMgr = new X509TrustManager[] {new X509TrustManager() {

		    		    // Merges the issuers of every collected trust manager into one array,
		    		    // skipping managers that report null or none. Duplicates across the two
		    		    // stores are kept.
		    		    @Override
		    		    public X509Certificate[] getAcceptedIssuers() {
							List<X509Certificate> x509certificates = new ArrayList<>();
							for (X509TrustManager trustManager : trustManagers) {
								if (trustManager.getAcceptedIssuers() != null && trustManager.getAcceptedIssuers().length != 0) {
									x509certificates.addAll(Arrays.asList(trustManager.getAcceptedIssuers()));
								}
							}
						return x509certificates.toArray(new X509Certificate[x509certificates.size()]);
		    	    }

		    		    // Accepts the chain as soon as one collected manager accepts it and
		    		    // returns at once, logging each rejection along the way. For example, a
		    		    // chain signed by the appliance's own authority passes the first manager,
		    		    // while a chain from a public authority is rejected by the appliance
		    		    // manager, logged, and then accepted by the JVM manager. If every manager
		    		    // rejects it, or none was collected, a CertificateException without a
		    		    // message ends the handshake.
		    		    @Override
		    	    public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
						for (X509TrustManager trustManager : trustManagers) {
							try {
								trustManager.checkServerTrusted(chain, authType);
								return;

							} catch (CertificateException e) {
								logger.error("Exception occured in checkServerTrusted"+e.getMessage());
							}
						}
					throw new CertificateException();
				}

		    		    // Applies the same first-accept-in-list-order rule to client chains,
		    		    // logging each rejection and throwing CertificateException when none
		    		    // accepts.
		    		    @Override
		    		    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
							for (X509TrustManager trustManager : trustManagers) {
								try {
									trustManager.checkClientTrusted(chain, authType);
									return;

								} catch (CertificateException e) {
									logger.error("Exception occured in checkClientTrusted"+e.getMessage());
								}
							}
							throw new CertificateException();
						}
		    	}};

		    	 // create ssl context
                context = SSLContext.getInstance("TLSv1.3");
                // The context receives the appliance key managers and the single composite trust
                // manager. A null random source lets the platform choose its default.
                context.init(keyManager, trustMgr, null);
                // RendererX509HostnameVerifer replaces the library's default host-name check for
                // these connections.
                DefaultClientTlsStrategy tlsSocketStrategy =  new DefaultClientTlsStrategy(context, GlobalConstants.TLS_PROTOCOLS_ENABLED, null, null, new RendererX509HostnameVerifer());
                final HttpClientConnectionManager connectionManager = PoolingHttpClientConnectionManagerBuilder.create()
						.setTlsSocketStrategy(tlsSocketStrategy)
						.build();
                builder.setConnectionManager(connectionManager);

		} catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException  | KeyManagementException| UnrecoverableKeyException e) {
			e.printStackTrace();
		}   finally {
		   // Both streams are handed to Utils.closeIOClosable on every path, including when
		   // loading failed part way.
		   Utils.closeIOClosable(jvmKeyStoreStream);
		   Utils.closeIOClosable(applianceKeyStoreStream);
		}
		return builder.build();
	}


	/**
	 * Copies the current user name and password from the injected holder into a new credentials
	 * object. It returns null when no holder was injected, and getBasicAuthHeader then fails on
	 * that null.
	 */
	private UsernamePasswordCredentials getLoggedInUserCredential() {
		if (cred != null) {
			return new UsernamePasswordCredentials(((UserCredential) cred).getUserName(),((UserCredential) cred).getPassword().toCharArray());
		}
		return null;
	}

	/**
	 * Looks up the stored service-user credentials in the credential store and returns them as
	 * client credentials, or null when none are stored.
	 */
	private UsernamePasswordCredentials getRendererServiceUsernamePasswordCredentials() {
		AppCredentials userCredentials=null;

		userCredentials = credentialStore.getCredentials(CredentialStoreService.UserType.SERVICEUSER);

		if (userCredentials != null) {
			return new UsernamePasswordCredentials(userCredentials.getUsername(), userCredentials.getPassword().toCharArray());
		}
		return null;
	}

	/**
	 * Probes a renderer's /msr/discover resource over plain HTTP on port 8080 with a default
	 * client, then reads the text of the first string element in the reply. A null address returns
	 * false without any request. For example, an element holding true yields true, TRUE also
	 * yields true because parseBoolean ignores case, and yes yields false. A reply missing either
	 * tag throws RestOperationsException naming the renderer.
	 */
	@Override
	public boolean isRemoteRendererSecure(String rendererAddress) {		   
		    String port = "8080";
	        String result = null;
	        boolean secureStatus = false;
			if ( rendererAddress != null ) {
			   try {
				String resource = rendererAddress + ":" + port + "/msr/discover";
				HttpGet request = new HttpGet("http://" + resource);
				logger.debug("isRemoteRendererSecure Verb:GET resource:" +request.getUri().toString());
				request.addHeader("accept", "application/xml");
				request.addHeader("Content-Type", "application/xml");
				// The probe always uses http, so a default client with no TLS setup is enough, and
				// no credentials are sent.
				CloseableHttpClient httpClient = HttpClientBuilder.create().build();
				ClassicHttpResponse response = httpClient.executeOpen(null, request,null);
				if (response.getCode() != HttpStatus.OK.value() && response.getCode() != HttpStatus.ACCEPTED.value() ) {
					throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
				}
				// Lines are joined without separators. That has no effect on the tag search below,
				// because the search needs only the opening and closing markers.
				BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
				StringBuffer temp = new StringBuffer();
				String line = "";
				while ((line = bufferedReader.readLine()) != null) {
					temp.append(line);
				}
				result = temp.toString();
				// The substring runs from just after the opening tag to the first closing tag, so
				// the XML around the value is ignored.
				if ( result != null && !result.isEmpty() && result.indexOf("<string>") != -1 && result.indexOf("</string>") != -1 ) {
									logger.debug(result.toString());
				    result = result.substring(result.indexOf("<string>")+("<string>").length(), result.indexOf("</string>"));
				    secureStatus = Boolean.parseBoolean(result);
				}else {
					throw new RestOperationsException("Renderer: " + rendererAddress + ": did not return the secure Status");
				}
				httpClient.close();
			   }catch(RestOperationsException p) {
				   throw p;
			   }catch(Exception e) {
				   throw new RestOperationsException(e);
			   }
			}
		return secureStatus;
	}

	/**
	 * Reads the server's renderer configuration as XML into ProxyServerConfig and returns only its
	 * secureRenderers flag.
	 */
	@Override
	public boolean isGlobalRenderersStatusSecure() {
		int port =443;		
		try {
			  String resource = ((ConnectedIP) ipAddress).getIpAddress() + ":" + Integer.toString(port) +  "/iprint/config/renderer";
    	      HttpGet getRequest = new HttpGet ("http://" +resource);
			  if (useSSLCertificates) { 
				  getRequest = new HttpGet ("https://" + resource);
			  }	
			  logger.debug("isGlobalRenderersStatusSecure Verb:GET resource:" +getRequest.getUri().toString());
			  getRequest.addHeader("accept", "application/xml");
			  getRequest.addHeader("Content-Type", "application/xml");
			  getRequest.addHeader("User-Agent", "MC");
			  getRequest.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			  CloseableHttpClient httpClient = getHttpClientAllowAll(443);
			  ClassicHttpResponse response = httpClient.executeOpen(null, getRequest,null);

			  if (response.getCode() != HttpStatus.OK.value()) {
				  throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());				  
			  }

			  String results = IOUtils.toString(response.getEntity().getContent());
			 
			  JAXBContext jaxbContext = JAXBContext.newInstance(ProxyServerConfig.class);	
			  ProxyServerConfig proxyServerConfig = (ProxyServerConfig) jaxbContext.createUnmarshaller().unmarshal(new StringReader(results));	

			  httpClient.close();
			  return proxyServerConfig.getSecureRenderers();

		  } catch (RestOperationsException p) {
            throw p;

          }catch (Exception e) {
			throw new RestOperationsException(e);
		}
	}
		
	/**
	 * Sends a fresh ProxyServerConfig in which only secureRenderers comes from the caller. Every
	 * other field keeps the default of a new ProxyServerConfig. To send other settings as well,
	 * getGlobalConfig and setGlobalConfig carry the whole object.
	 */
	@Override
	public void setGlobalRenderersStatusSecure(boolean secure) {
		 int port = 443;
		 String resource = ((ConnectedIP) ipAddress).getIpAddress() + ":" + Integer.toString(port) +  "/iprint/config/renderer";
		 ProxyServerConfig proxyServerConfig = new ProxyServerConfig();
		 proxyServerConfig.setSecureRenderers(secure);
			try {
				HttpPut request = new HttpPut ("https://" + resource);
				logger.debug("setGlobalRenderersStatusSecure Verb:PUT Resource:" +request.getUri().toString());
				request.addHeader("accept", "application/xml");
				request.addHeader("Content-Type", "application/xml");
				request.addHeader("User-Agent", "MC");
				request.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));					
				JAXBContext jaxbContext = JAXBContext.newInstance(ProxyServerConfig.class);
				Marshaller marshaller = jaxbContext.createMarshaller();
				StringWriter sw = new StringWriter();
				marshaller.marshal(proxyServerConfig, sw);
				request.setEntity(new StringEntity(sw.toString(),StandardCharsets.UTF_8));

				CloseableHttpClient httpClient = getHttpClientAllowAll(443);
				HttpResponse response = httpClient.execute(request, responseObj -> responseObj);
				if (response.getCode() != HttpStatus.OK.value() && response.getCode() != HttpStatus.ACCEPTED.value())
				{
					throw new RestOperationsException("Failed : HTTP error code : " + response.getCode());

				}

				logger.debug("Global renderer secure PUT request success");
				httpClient.close();

			} catch (RestOperationsException p) {
				throw p;
			}catch(Exception e) {
				throw new RestOperationsException(e);
			}	
	 }
	
	/**
	 * Decides secure mode from the print server's renderer list rather than from the renderer
	 * itself. It returns true only when an entry's host name equals the given text exactly and
	 * that entry is marked secure. The callers pass the numeric address, so an entry stored under
	 * a host name never matches. Errors from fetching the list propagate unchanged.
	 */
	@Override
	public boolean canRemoteRendererconnectInSecureMode(String iPAddress) {
		boolean secureMode = false;	
		// Check whether the given address is in the renderer list with secure mode enabled
		logger.debug("iPAddress is :" + iPAddress);

		List<Renderer> renderers= getMobileServerRenderers();
		Iterator<Renderer> rendererItr = renderers.iterator();
		while (rendererItr.hasNext()) {
			Renderer renderer = rendererItr.next();
			// The first matching secure entry ends the loop. A matching entry that is not secure
			// is skipped, so a later entry with the same name that is marked secure can still
			// match.
			if ((renderer.getHostName().equals(iPAddress)) && renderer.getSecureServer() ){
				secureMode = true;
				break;
			}
		}
		return secureMode;
	}
	
	/**
	 * Copies the AirPrint-related fields of each Printer into a PrinterDTO and PUTs the list as
	 * JSON. Only 207 is accepted, and the per-printer results are returned unexamined, so the
	 * caller must inspect them. A null list throws NullPointerException, which is wrapped in
	 * RestOperationsException.
	 */
	@Override
	public List<OperationStatusDTO> updateAirprintAdvertising(List<Printer> printers){
		int port = 443; 
        		try {
				String resource = ((ConnectedIP) ipAddress).getIpAddress() + "/iprint/api/printers";
				HttpPut request = new HttpPut ("http://" + resource);
				if (useSSLCertificates) { 
					request = new HttpPut ("https://" + resource); 
				}
				logger.debug("enableDisableAirPrint Verb:GET resource:" + request.getUri().toString());
		        request.addHeader("accept", "application/json");
				request.addHeader("Content-Type", "application/json");
				request.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));

				CloseableHttpClient httpClient = null; 
				httpClient = getHttpClientAllowAll(443);
				
				List<PrinterDTO> printerDTOList = new ArrayList<>();
				// isAirPrintEnabled maps onto the DTO's mDnsEnabled field. getWalkupPrinterList
				// and getNormalPrinters apply the reverse mapping when they read printers back.
				for(Printer printer : printers) {
					PrinterDTO printerDTO = new PrinterDTO();
				    printerDTO.setName(printer.getName());
					printerDTO.setLocation(printer.getLocation()); 
					printerDTO.setDescription(printer.getDescription());
		            printerDTO.setmDnsEnabled(printer.isAirPrintEnabled());				   
					printerDTO.setSecure(printer.isSecurityEnabled());
					printerDTO.setEmailEnabled(printer.isEmailEnabled());
					printerDTO.setUri(printer.getUri());
					printerDTOList.add(printerDTO);
				}					
			 	ObjectMapper objectMapper = new ObjectMapper();
			 	objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
			 	String json = objectMapper.writeValueAsString(printerDTOList);
			 	request.setEntity(new StringEntity(json,StandardCharsets.UTF_8)); 	
			 	
				ClassicHttpResponse response = httpClient.executeOpen(null, request,null);
				if (response.getCode() != HttpStatus.MULTI_STATUS.value()) {
					throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
				}
				String results= IOUtils.toString(response.getEntity().getContent());
				ObjectMapper responseMapper = new ObjectMapper(); 
				responseMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
				// The TypeReference keeps the element type, so Jackson builds OperationStatusDTO
				// objects rather than generic maps.
				List<OperationStatusDTO> operDTOList = responseMapper.readValue(results.getBytes(), new TypeReference<List<OperationStatusDTO>>(){});
				httpClient.close();		
				return operDTOList;
        		}catch(RestOperationsException p) {
			       throw p;
			}catch (Exception e) {	
				throw new RestOperationsException(e);
		}
	}
	
	/**
	 * Returns the state text of the server's mdns service, parsed from its JSON ServiceStatusDTO.
	 * Any failure throws RestOperationsException.
	 */
	@Override
	public String getAirPrintStatus(){
		int port = 443; 
		String status = "";
        try {
        	String resource = ((ConnectedIP) ipAddress).getIpAddress() + "/iprint/services/mdns";
			HttpGet getRequest = new HttpGet ("http://" + resource);
			if (useSSLCertificates) { 
				getRequest = new HttpGet ("https://" + resource);
			}
			logger.debug("getAirPrintStatus Verb:GET resource:" + getRequest.getUri().toString());
			getRequest.addHeader("accept", "application/json");
			getRequest.addHeader("Content-Type","application/json");
			getRequest.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			
			CloseableHttpClient httpClient = null; 
			httpClient = getHttpClientAllowAll(443);
			ClassicHttpResponse response = httpClient.executeOpen(null, getRequest,null);
	
			if (response.getCode() != HttpStatus.OK.value()) {
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
			}
			String results= IOUtils.toString(response.getEntity().getContent());
			
			ObjectMapper responseMapper = new ObjectMapper();
			responseMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			ServiceStatusDTO statusDTO = responseMapper.readValue(results.getBytes(), ServiceStatusDTO.class);
			status = statusDTO.getState();
			httpClient.close();
	    }catch(RestOperationsException p) {
		   throw p;
		}catch (Exception e) {	
			throw new RestOperationsException(e);
		}  
		return status;
	}	
	
	/**
	 * Changes the mdns service state with a PUT whose op query value is the lower-cased toString
	 * of the requested status. It returns the state the server reports afterwards. A null status
	 * throws NullPointerException, which is wrapped in RestOperationsException.
	 */
	@Override
	public String setAirPrintStatus(ServiceStatus status) {

		int port = 443; 
		String state = "";
        try {
        	String resource = ((ConnectedIP) ipAddress).getIpAddress() + "/iprint/services/mdns?op="+ status.toString().toLowerCase();
			HttpPut request = new HttpPut("http://" + resource );
			if (useSSLCertificates) {
				request = new HttpPut ("https://" + resource );
			}
			logger.debug("setAirPrintStatus Verb:PUT resource:" + request.getUri().toString());
			request.addHeader("accept", "application/json");
			request.addHeader("Content-Type","application/json");
			request.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			
			CloseableHttpClient httpClient = null;  
			httpClient = getHttpClientAllowAll(443);
			
			ClassicHttpResponse response = httpClient.executeOpen(null, request,null);
			if (response.getCode() != HttpStatus.OK.value()) {
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
			}
			String results= IOUtils.toString(response.getEntity().getContent());
			
			ObjectMapper responseMapper = new ObjectMapper();
		    responseMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		    ServiceStatusDTO statusDTO = responseMapper.readValue(results.getBytes(), ServiceStatusDTO.class);
		    state = statusDTO.getState();
		    httpClient.close();
		
        } catch(RestOperationsException p) {
		    throw p;
		}catch (Exception e) {	
			throw new RestOperationsException(e);
		}   
        return state;
	}	
	
	/**
	 * Reads the whole server configuration from /iprint/config as XML into ProxyServerConfig. It
	 * is the read half of setGlobalConfig.
	 */
	@Override
	public ProxyServerConfig getGlobalConfig() {
		int port =443;		
		try {
			  String resource = ((ConnectedIP) ipAddress).getIpAddress() + ":" + Integer.toString(port) +  "/iprint/config";
    	      HttpGet getRequest = new HttpGet ("http://" +resource);
			  if (useSSLCertificates) { 
				  getRequest = new HttpGet ("https://" + resource);
			  }	
			  logger.debug("isGlobalRenderersStatusSecure Verb:GET resource:" +getRequest.getUri().toString());
			  getRequest.addHeader("accept", "application/xml");
			  getRequest.addHeader("Content-Type", "application/xml");
			  getRequest.addHeader("User-Agent", "MC");
			  getRequest.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			  CloseableHttpClient httpClient = null;
			  httpClient = getHttpClientAllowAll(443);
			  ClassicHttpResponse response = httpClient.executeOpen(null, getRequest,null);

			  if (response.getCode() != HttpStatus.OK.value()) {
				  throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());				  
			  }
			  String results = IOUtils.toString(response.getEntity().getContent());	 
			  JAXBContext jaxbContext = JAXBContext.newInstance(ProxyServerConfig.class);	
			  ProxyServerConfig proxyServerConfig = (ProxyServerConfig) jaxbContext.createUnmarshaller().unmarshal(new StringReader(results));	
			  httpClient.close();
			  
			  return proxyServerConfig;

		  } catch (RestOperationsException p) {
            throw p;

          }catch (Exception e) {			
			throw new RestOperationsException(e);
		}
		
	}

	/**
	 * Writes a full ProxyServerConfig back to the same resource as XML. 200 or 202 count as
	 * success, and the reply body is not read.
	 */
	@Override
	public void setGlobalConfig(ProxyServerConfig serverConfig ) {
		 int port = 443;
		 String resource = ((ConnectedIP) ipAddress).getIpAddress() + ":" + Integer.toString(port) +  "/iprint/config";
		 
		try {
			HttpPut request = new HttpPut ("https://" + resource);
			logger.debug("setGlobalRenderersStatusSecure Verb:PUT Resource:" +request.getUri().toString());
			request.addHeader("accept", "application/xml");
			request.addHeader("Content-Type", "application/xml");
			request.addHeader("User-Agent", "MC");
			request.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));					
			JAXBContext jaxbContext = JAXBContext.newInstance(ProxyServerConfig.class);
			Marshaller marshaller = jaxbContext.createMarshaller();
			StringWriter sw = new StringWriter();
			marshaller.marshal(serverConfig, sw);
			request.setEntity(new StringEntity(sw.toString(),StandardCharsets.UTF_8));
			CloseableHttpClient httpClient = getHttpClientAllowAll(443);
			HttpResponse response = httpClient.execute(request, responseObj -> responseObj);
			
			if (response.getCode() != HttpStatus.OK.value() && response.getCode() != HttpStatus.ACCEPTED.value())
			{
				throw new RestOperationsException("Failed : HTTP error code : " + response.getCode());
			}
			logger.debug("Global renderer secure PUT request success");
			httpClient.close();
		} catch (RestOperationsException p) {
			throw p;
		}catch(Exception e) {
			throw new RestOperationsException(e);
		}	
	}
	
	/**
	 * Returns one printer's JSON description as a PrinterDTO, ignoring unknown properties. Any
	 * non-200 status throws RestOperationsException.
	 */
	@Override
	public PrinterDTO getPrinterByName(String printerName) {
		int port = 443; 
		try {
			// The name is form-encoded and each + is then turned into %20, so spaces become
			// path-safe. Lab Printer becomes Lab%20Printer. A literal + was already encoded as %2B
			// before the replacement and survives, so A+B becomes A%2BB.
			String resource = ((ConnectedIP) ipAddress).getIpAddress() + ":" + Integer.toString(port)+ "/iprint/api/printers/" + URLEncoder.encode(printerName, "UTF-8").replace("+", "%20")  ;
			HttpGet getRequest = new HttpGet ("http://" +resource);
			if (useSSLCertificates) { 
				getRequest = new HttpGet ("https://" + resource);
			}
			getRequest.addHeader("Content-Type","application/json");
			getRequest.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			CloseableHttpClient httpClient = getHttpClientAllowAll(443);
			ClassicHttpResponse response = httpClient.executeOpen(null, getRequest,null);
			if (response.getCode() != HttpStatus.OK.value()) {
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
			}
			String results= IOUtils.toString(response.getEntity().getContent());
			ObjectMapper responseMapper = new ObjectMapper(); 
			responseMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			PrinterDTO printerDto = responseMapper.readValue(results.getBytes(), PrinterDTO.class);
			httpClient.close();
			return printerDto;		
	 } catch(RestOperationsException p) {
		 throw p;
	 } catch (Exception e) {	
		 throw new RestOperationsException(e);
	}
   }

	/**
	 * Performs the same lookup as getPrinterByName, but without an explicit port and with an
	 * optional includeDrivers=true query. Failures are handled the same way.
	 */
	@Override
	public PrinterDTO getPrinterDTOByName(String printerName, boolean includeDrivers) {
		int port = 443;
		try {
			// The optional query is appended after the encoded name, so it is not itself encoded.
			String resource = ((ConnectedIP) ipAddress).getIpAddress() + "/iprint/api/printers/" + URLEncoder.encode(printerName, "UTF-8").replace("+", "%20");
			if(includeDrivers) {
				resource += "?includeDrivers=true";
			}
			HttpGet getRequest = new HttpGet ("http://" +resource);
			if (useSSLCertificates) {
				getRequest = new HttpGet ("https://" + resource);
			}
			getRequest.addHeader("Content-Type","application/json");
			getRequest.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			CloseableHttpClient httpClient = getHttpClientAllowAll(443);
			ClassicHttpResponse response = httpClient.executeOpen(null, getRequest,null);
			if (response.getCode() != HttpStatus.OK.value()) {
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
			}
			String results= IOUtils.toString(response.getEntity().getContent());			 
			ObjectMapper responseMapper = new ObjectMapper();
			responseMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			PrinterDTO printerDto = responseMapper.readValue(results.getBytes(), PrinterDTO.class);
			httpClient.close();
			return printerDto;		
		} catch(RestOperationsException p) {
			throw p;
		} catch (Exception e) {
			throw new RestOperationsException(e);
		}
	}

	/**
	 * Reads every printer from the server as a PrinterListDto and flattens it to a list.
	 */
	@Override
	public List<PrinterDTO> getMobilePrinters() {
		int port = 443; 
		try {
			String resource = ((ConnectedIP) ipAddress).getIpAddress() + ":" + Integer.toString(port)+ "/iprint/api/printers";	     
			HttpGet getRequest = new HttpGet ("http://" +resource);
			if (useSSLCertificates) { 
				getRequest = new HttpGet ("https://" + resource);
			}
			getRequest.addHeader("Content-Type","application/json");
			getRequest.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			CloseableHttpClient httpClient = getHttpClientAllowAll(443);
			ClassicHttpResponse response = httpClient.executeOpen(null, getRequest,null);
			if (response.getCode() != HttpStatus.OK.value()) {
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
			}
			String results= IOUtils.toString(response.getEntity().getContent());
			 
			ObjectMapper responseMapper = new ObjectMapper(); 
			responseMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			PrinterListDto printerListDto = responseMapper.readValue(results.getBytes(), PrinterListDto.class);
			List<PrinterDTO> printerDtos = new ArrayList<>();
			PrinterDTO[] printerList = printerListDto.getPrinterList();
			// A missing or empty printer array yields an empty list rather than null, so callers
			// can iterate the result without a check.
			if(printerList != null && printerList.length != 0 ) {
			    printerDtos.addAll(Arrays.asList(printerList));
			}
			 
			httpClient.close();
			return printerDtos;		
		} catch(RestOperationsException p) {			
			throw p;
		} catch (Exception e) {	
			throw new RestOperationsException(e);
		}
	}

	/**
	 * Creates a walk-up printer with a JSON POST built from selected Printer fields. A null
	 * argument returns null without any request. Only 207 passes the transport check, and the
	 * parsed OperationStatusDTO is returned unchecked, so the caller must read its httpStatus to
	 * learn whether creation succeeded.
	 */
	@Override
	public OperationStatusDTO createWalkupPrinter(Printer walkupPrinter) {
		int port = 443; 
		String json= "";
		if ( walkupPrinter != null) {
		try {
			HttpPost request = new HttpPost("https://"+ ((ConnectedIP) ipAddress).getIpAddress() + "/iprint/api/printers");
			request.addHeader("accept", "application/json");
			request.addHeader("Content-Type", "application/json");
			request.addHeader("User-Agent", "MC");
			request.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			CloseableHttpClient httpClient =  getHttpClientAllowAll(443);
			
			// Only eight Printer fields reach the server: name, URI, description, IP address,
			// walk-up flag, assigned printers, primary printer and tags. Anything else set on the
			// Printer is not sent.
			PrinterDTO walkupPrinterDTO = new PrinterDTO();
			walkupPrinterDTO.setName(walkupPrinter.getName());
			walkupPrinterDTO.setUri(walkupPrinter.getUri());
			walkupPrinterDTO.setDescription(walkupPrinter.getDescription());
			walkupPrinterDTO.setIpAddress(walkupPrinter.getPrinterIpAddress());
			walkupPrinterDTO.setWalkupEnabled(walkupPrinter.isWalkupEnabled()); 
			walkupPrinterDTO.setAssignedPrintersList(walkupPrinter.getAssignedPrintersList());
			walkupPrinterDTO.setPrimaryPrinter(walkupPrinter.getPrimaryPrinter());	
			walkupPrinterDTO.setTags(walkupPrinter.getTags());
			ObjectMapper objectMapper = new ObjectMapper(); 
			objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
			json = objectMapper.writeValueAsString(walkupPrinterDTO);
			request.setEntity(new StringEntity(json,StandardCharsets.UTF_8));			
			ClassicHttpResponse response = httpClient.executeOpen(null, request,null);
			if (response.getCode() != HttpStatus.MULTI_STATUS.value()) {
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());			
			}
			String results= IOUtils.toString(response.getEntity().getContent());
			
			ObjectMapper responseMapper = new ObjectMapper(); 
			responseMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			OperationStatusDTO operDTO = responseMapper.readValue(results.getBytes(), OperationStatusDTO.class);					
			httpClient.close();			
			return operDTO;
			
		} catch (PrinterException  p) {
				// PrinterException passes through unwrapped, just like RestOperationsException
				// below.
				throw p;	
		} catch (RestOperationsException p) {			 
			throw p;		
		}catch(Exception e){
			throw new RestOperationsException(e);
		}		
	  }
	return null;
		
	}

	/**
	 * Reads the printers the server marks as walk-up (walkup=true) and maps each PrinterDTO to a
	 * Printer for the console. Unlike getMobilePrinters, it iterates the printer array without a
	 * null check, so a reply with no array throws and reaches the caller as
	 * RestOperationsException.
	 */
	@Override
	public List<Printer> getWalkupPrinterList() {
		int port = 443;
		try {
			String resource = ((ConnectedIP) ipAddress).getIpAddress() + ":" + Integer.toString(port) +  "/iprint/api/printers?walkup=true";
			HttpGet getRequest = new HttpGet ("http://" +resource);
			if (useSSLCertificates) { 
				getRequest = new HttpGet ("https://" + resource); 
			}

			logger.debug("getPrinters Verb:GET resource:" +getRequest.getUri().toString());
			getRequest.addHeader("accept", "application/json");
			getRequest.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			CloseableHttpClient httpClient = null;
			httpClient = getHttpClientAllowAll(443);
			ClassicHttpResponse response = httpClient.executeOpen(null, getRequest,null);
	
			if (response.getCode() != HttpStatus.OK.value()) {
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
			}
	
			String results = IOUtils.toString(response.getEntity().getContent());			
					
			ObjectMapper objectMapper = new ObjectMapper();
			objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			PrinterListDto printerListDto = objectMapper.readValue(results.getBytes(), PrinterListDto.class);
			PrinterDTO[] printerDTOs = printerListDto.getPrinterList();			
							
			List<Printer> printerList = new ArrayList<Printer>();
			String hostname="";			
			hostname = ((ConnectedIP) ipAddress).getIpAddress();
			logger.debug("getPrinters() hostname:" + hostname);

			for (PrinterDTO printerDTO : printerDTOs) {				
				Printer printer = new Printer();
				printer.setName(printerDTO.getName());
			    // The DN is built as CN= plus the name rather than read from the server. For
			    // example, Lab1 gives CN=Lab1.
			    printer.setDn("CN="+printerDTO.getName());
				printer.setPsmHostAddress(hostname);
				printer.setLocation(printerDTO.getLocation());
				printer.setDescription(printerDTO.getDescription());
				printer.setAirPrintEnabled(printerDTO.ismDnsEnabled());
				printer.setSecurityEnabled(printerDTO.getSecure());				
				printer.setMobileEnabled(printerDTO.getMobileEnabled());
				// A missing walkupEnabled value in the JSON is treated as false.
				printer.setWalkupEnabled((null != printerDTO.getWalkupEnabled()) ? printerDTO.getWalkupEnabled(): false);
				printer.setShowToPublic(printerDTO.getShowToPublic());
				printer.setEnableWebUpload(printerDTO.getEnableWebUpload());
				EmailSettings emailSettings = printerDTO.getEmailSettings();				
				// Private email is set only when the DTO has email settings. Otherwise the Printer
				// keeps its own default.
				if (emailSettings!=null) {
					printer.setPrivateEmail(emailSettings.isEnabled());
				}
				printerList.add(printer);
			}

			httpClient.close();
			return printerList;
		} 
		catch (RestOperationsException p) {
			throw p;
          }
		catch (Exception e) {		
			throw new RestOperationsException(e);
		}
	}

	/**
	 * Deletes printers by name with a DELETE whose JSON body lists one PrinterDTO per printer,
	 * each carrying only its name. It returns the status array from the 207 reply. A null or empty
	 * list returns null without a request, and individual failures are left in the returned array
	 * for the caller.
	 */
	@Override
	public OperationStatusDTO[] deleteWalkupPrinters(List<Printer> printers) {
		int port = 443; 
		String json= "";
		
		if ( printers != null && printers.size() > 0 ) {
		try {	
			// The DELETE carries a body, and the printers to delete are named only there, not in
			// the path.
			HttpDelete request = new HttpDelete("https://"+ ((ConnectedIP) ipAddress).getIpAddress() + "/iprint/api/printers" );			
			request.addHeader("accept", "application/json");
			request.addHeader("Content-Type", "application/json");
			request.addHeader("User-Agent", "MC");
			request.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			CloseableHttpClient httpClient =  getHttpClientAllowAll(443);
			List<PrinterDTO> printerDTO = new ArrayList<PrinterDTO>();
			for (Printer printer : printers) {
				PrinterDTO printerDTOValue = new PrinterDTO();
				printerDTOValue.setName(printer.getName());
				printerDTO.add(printerDTOValue);
			}
			
			ObjectMapper objectMapper = new ObjectMapper(); 
			objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
			json = objectMapper.writeValueAsString(printerDTO);
			request.setEntity(new StringEntity(json,StandardCharsets.UTF_8));
			ClassicHttpResponse response = httpClient.executeOpen(null, request,null);
			if (response.getCode() != HttpStatus.MULTI_STATUS.value()) {					
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());	
			}
			String results= IOUtils.toString(response.getEntity().getContent());
			ObjectMapper objectMapperResponse  = new ObjectMapper(); 			
			objectMapperResponse.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			// The reply is parsed as an array of OperationStatusDTO and returned as is.
			OperationStatusDTO[] operationStatusDTOs = objectMapperResponse.readValue(results.getBytes(), OperationStatusDTO[].class);
				
			String invalidPrinters = "";			
	
			httpClient.close();			
			return operationStatusDTOs;

		}catch( WalkupPrinterException p ) {
			throw p;
		} catch(RestOperationsException p) {
			throw p;
		}catch (Exception e){			
			throw new RestOperationsException(e);
		}				

		}
		return null;
	}

	/**
	 * Delegates to updatePrinter exactly as mobileDisableWalkupPrinters does, so the enabling is
	 * carried only by the flags the caller already set on each Printer. A null or empty list does
	 * nothing.
	 */
	@Override
	public void mobileEnableWalkupPrinters(List<Printer> printers) {

		if ( printers != null && printers.size() > 0 ) {
		try {			
			updatePrinter(printers);
 
		}    catch(RestOperationsException p) {
			throw p;
		}catch (Exception e) {			
			throw new RestOperationsException(e);
		}
		
		}
	}
	
	/**
	 * Identical to mobileEnableWalkupPrinters. The direction of the change is whatever
	 * isMobileEnabled holds on each Printer.
	 */
	@Override
	public void mobileDisableWalkupPrinters(List<Printer> printers) {

		if ( printers != null && printers.size() > 0 ) {
		try {						
			updatePrinter(printers);
						
			} catch(RestOperationsException p) {
				throw p;
			}catch (Exception e) {			
				throw new RestOperationsException(e);			
			}
		}
	}
	
	/**
	 * Fetches the drivers for one platform from the server, passing remoteHost as the ids query
	 * value. It flattens every list in the returned platform map into one sorted list without dmg
	 * packages. A 503 status becomes DriverException and any other non-200 status becomes
	 * RestOperationsException, so callers can tell the two apart.
	 */
	List<PrinterDriver> getRemoteDrivers( String remoteHost,String platform) 
	{
		int port =443; 
	    String driverName = "none"; 
		try {
			 HttpGet request = new HttpGet ("https://"+((ConnectedIP) ipAddress).getIpAddress()+ "/iprint/api/drivers?ids=" + remoteHost + "&platform=" + platform);
			 request.addHeader("accept", "application/json");
			 request.addHeader("Content-Type", "application/json");	
			 request.addHeader("User-Agent", "MC");
			 request.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			 CloseableHttpClient httpClient = getHttpClientAllowAll(443);
			 ClassicHttpResponse response = httpClient.executeOpen(null, request,null);
			 
			 if (response.getCode() == HttpStatus.SERVICE_UNAVAILABLE.value() ) {
				throw new DriverException( "Failed : HTTP error code : " + response.getCode());	 
			 } else if( response.getCode() != HttpStatus.OK.value() ) {
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());	 
			 }
			 
			 String results= IOUtils.toString(response.getEntity().getContent());
			 driverName= results;
			 
			 List<PrinterDriver>  driverList = new ArrayList<PrinterDriver>();
			 
			 // The body is parsed only when it is non-empty. An empty body skips parsing and
			 // returns the empty list.
			 if ( null != driverName && !driverName.isEmpty() ) {
				 ObjectMapper objectMapper = new ObjectMapper();
				 objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
				 Map<String,List<DriverDTO>> driverDTO = objectMapper.readValue(driverName, new TypeReference<HashMap<String,List<DriverDTO>>>(){});	
				
				 // The map keys are not examined here, so every platform in the reply goes into
				 // the one list.
				 Iterator it = driverDTO.entrySet().iterator();
			     while (it.hasNext()) {
			        Map.Entry pair = (Map.Entry)it.next();			        
			        List<DriverDTO> driverDto = (List) pair.getValue();
			        
			        for ( DriverDTO driver : driverDto) {
			        	// The dmg comparison ignores case, so DMG is dropped too. A null driver
			        	// type is kept.
			        	if ((driver.getDriverType() != null ) && (driver.getDriverType().equalsIgnoreCase(MAC_DRIVER_PACKAGE_TYPE_DMG )) ) {
			        		continue;
			        	} else {
				        	PrinterDriver printerDriver = new PrinterDriver();			            
				            printerDriver.setName(driver.getDriverName());
				            printerDriver.setUri(driver.getDriverURI());
				            printerDriver.setOsType(driver.getOsType());
				            printerDriver.setVersion(driver.getVersion());
				            printerDriver.setSize(driver.getSize());
							driverList.add(printerDriver);			    	 
			        	}			        	
			         }			       
			     }			
			     // Sorting uses PrinterDriver's natural order, so PrinterDriver must stay
			     // Comparable for both driver methods.
			     java.util.Collections.sort(driverList);
			 }		 
			  
			 httpClient.close();	 
			 return driverList;			 
		
		} catch (DriverException  p) {
			throw p;		
		} catch (RestOperationsException p) {			 
			throw p;		
		}catch(Exception e){
			throw new RestOperationsException(e);
		}	
	}
	
	/**
	 * Builds a map from short platform keys (linux, winxp, vista32, vista64, win732, win764,
	 * win832, win864 and mac) to sorted driver lists. With remoteEnabled it makes nine separate
	 * getRemoteDrivers calls, one per platform. Otherwise a single request returns all platforms,
	 * and the long platform ids are translated to the short keys.
	 */
	@Override
	public Map<String,List<PrinterDriver>> getDriverInformation( boolean remoteEnabled,String remoteHost) {
		int port =443; 
		String driverName = "none";
		Map<String,List<PrinterDriver>> driverInfo = new HashMap<String,List<PrinterDriver>> ();
		if ( remoteEnabled ) {
			try {				
				// The first DriverException aborts the whole map. A RestOperationsException from
				// any platform is caught by the generic branch and wrapped once more.
				driverInfo.put("linux", getRemoteDrivers(remoteHost,"driver_linux-2.4_x86-32_en"));
				driverInfo.put("winxp", getRemoteDrivers(remoteHost,"driver_windows-nt-5.1_x86-32_en"));
				driverInfo.put("vista32", getRemoteDrivers(remoteHost,"driver_windows-nt-6_x86-32_en"));
				driverInfo.put("vista64", getRemoteDrivers(remoteHost,"driver_windows-nt-6_x86-64_en"));
				driverInfo.put("win732", getRemoteDrivers(remoteHost,"driver_windows-nt-6.1_x86-32_en"));
				driverInfo.put("win764", getRemoteDrivers(remoteHost,"driver_windows-nt-6.1_x86-64_en"));
				driverInfo.put("win832", getRemoteDrivers(remoteHost,"driver_windows-nt-6.2_x86-32_en"));
				driverInfo.put("win864", getRemoteDrivers(remoteHost,"driver_windows-nt-6.2_x86-64_en"));
				driverInfo.put("mac", getRemoteDrivers(remoteHost,"driver_mac-os-x_noarch_en"));								
								
			} catch (DriverException  p) {
				throw p;
			}catch(Exception e){
				throw new RestOperationsException(e);
			}	
		} else {
			try {
				 HttpGet request = new HttpGet ("https://"+((ConnectedIP) ipAddress).getIpAddress()+"/iprint/api/drivers");
				 request.addHeader("accept", "application/json");
				 request.addHeader("Content-Type", "application/json");
				 request.addHeader("User-Agent", "MC");	
				 request.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
				 CloseableHttpClient httpClient = getHttpClientAllowAll(443);
				 ClassicHttpResponse response = httpClient.executeOpen(null, request,null);
				 
				 // Uses the same status split as getRemoteDrivers: 503 gives DriverException, and
				 // any other non-200 status gives RestOperationsException.
				 if (response.getCode() == HttpStatus.SERVICE_UNAVAILABLE.value() ) {
					throw new DriverException( "Failed : Driverexception HTTP error code : " + response.getCode());	 
				 } else if( response.getCode() != HttpStatus.OK.value() ) {
					 throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());	 
				 }
				 String results= IOUtils.toString(response.getEntity().getContent());			
				 driverName= results;	 
				 ObjectMapper objectMapper = new ObjectMapper();
				 objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
				 // The whole reply is one map from a long platform id to that platform's driver
				 // list.
				 Map<String,List<DriverDTO>> driverDTO = objectMapper.readValue(driverName, new TypeReference<HashMap<String,List<DriverDTO>>>(){});		 
				 
				 // Converts each platform's drivers, skipping dmg packages, and stores them sorted per platform
				 Iterator it = driverDTO.entrySet().iterator();
			     String emptyString = ""; 
			     while (it.hasNext()) {
			        Map.Entry pair = (Map.Entry)it.next();	
			        List<DriverDTO> driverDto = (List) pair.getValue();			        
			        // A fresh list per platform keeps each platform's drivers separate, unlike the
			        // single merged list in getRemoteDrivers.
			        List<PrinterDriver>  driverList = new ArrayList<PrinterDriver>();			      
			        for ( DriverDTO driver : driverDto) {
			        	if ((driver.getDriverType() != null ) && (driver.getDriverType().equalsIgnoreCase(MAC_DRIVER_PACKAGE_TYPE_DMG )) ) {
			        		continue;
			        	} else {
				        	PrinterDriver printerDriver = new PrinterDriver();			            
				            printerDriver.setName(driver.getDriverName());
				            printerDriver.setUri(driver.getDriverURI());
				            printerDriver.setOsType(driver.getOsType());
				            printerDriver.setVersion(driver.getVersion());
				            printerDriver.setSize(driver.getSize());
				            driverList.add(printerDriver);			    	 
			        	}			      	 
			       }		        
	        		   
			       // Each long platform id maps to exactly one short key. For example, drivers
			       // under driver_windows-nt-6.1_x86-64_en end up under win764. Ids not in this
			       // list are converted but dropped, and platforms missing from the reply get no
			       // key at all.
			       if( ((String) pair.getKey()).equals("driver_linux-2.4_x86-32_en")  ) {	        	
	        	      java.util.Collections.sort(driverList);
	        	      driverInfo.put("linux",driverList);
			       }		        
			        
			       if( ((String) pair.getKey()).equals("driver_windows-nt-5.1_x86-32_en")  ) {
			    	   java.util.Collections.sort(driverList);
			    	   driverInfo.put("winxp",driverList);
			       }	        
			        
			       if( ((String) pair.getKey()).equals("driver_windows-nt-6_x86-32_en")  ) {
			    	   java.util.Collections.sort(driverList);
			    	   driverInfo.put("vista32",driverList);
			       }	        
	     		    		
			       if( ((String) pair.getKey()).equals("driver_windows-nt-6_x86-64_en")  ) {
			    	   java.util.Collections.sort(driverList);
			    	   driverInfo.put("vista64",driverList);
			       }	     	
			       
			       if( ((String) pair.getKey()).equals("driver_windows-nt-6.1_x86-32_en")  ) {
			    	   java.util.Collections.sort(driverList);
			    	   driverInfo.put("win732",driverList);
			       }	     	
			       
			       if( ((String) pair.getKey()).equals("driver_windows-nt-6.1_x86-64_en")  ) {
			    	   java.util.Collections.sort(driverList);
			    	   driverInfo.put("win764",driverList);
			       }		       
			       
			       if( ((String) pair.getKey()).equals("driver_windows-nt-6.2_x86-32_en")  ) {
			    	   java.util.Collections.sort(driverList);
			    	   driverInfo.put("win832",driverList);
			       }	    	
			       
			       if( ((String) pair.getKey()).equals("driver_windows-nt-6.2_x86-64_en")  ) {
			    	   java.util.Collections.sort(driverList);
			    	   driverInfo.put("win864",driverList);
			       }		       
			       
			       if( ((String) pair.getKey()).equals("driver_mac-os-x_noarch_en")  ) {
			    	   java.util.Collections.sort(driverList);
			    	   driverInfo.put("mac",driverList);
			       }  	        
			    }   		 
				 httpClient.close();
			} catch (DriverException  p) {
				throw p;
			} catch(RestOperationsException p) {			 
				throw p;
			}catch(Exception e) {
				throw new RestOperationsException(e);
			}
		}
		return driverInfo;
	}
	
	/**
	 * Returns the name and URI of each driver for one platform from the server's full driver map.
	 * platform must be one of the short keys used by getDriverInformation, such as win764. A long
	 * id such as driver_windows-nt-6.1_x86-64_en matches nothing and gives an empty list.
	 */
	@Override
	public List<RendererPrinterDriver> getDriverInformationForRemoteRenderer(String platform) {
		String remoteHost = ((ConnectedIP) ipAddress).getIpAddress();
		List<RendererPrinterDriver> driverList = new ArrayList<>();
		try {			
			// remoteEnabled is false, so remoteHost is not sent and the server's own driver store
			// is read in a single request.
			Map<String,List<PrinterDriver>> driversMap = getDriverInformation(false,remoteHost);
			//If null or empty return empty driverList
			if(null != driversMap && !driversMap.isEmpty()) {				
				for(Map.Entry<String,List<PrinterDriver>> mEntry :  driversMap.entrySet()) {
					String key = mEntry.getKey();
					if(null != key && key.equals(platform)) {
						List<PrinterDriver> printerDriverList = mEntry.getValue();
						for (PrinterDriver pd : printerDriverList) {
							RendererPrinterDriver rendererPrinterDriver = new RendererPrinterDriver();
							rendererPrinterDriver.setName(pd.getName());
							rendererPrinterDriver.setUri(pd.getUri());
							driverList.add(rendererPrinterDriver);
						}
					}
				}
			}
		}
		catch(Exception e) {
			// Every failure, including DriverException, is logged and rewrapped as
			// RestOperationsException, so callers cannot tell a 503 apart here.
			logger.error(e.getMessage());
			throw new RestOperationsException(e);
		}
		return driverList;
	}
	
	/**
	 * Shared by the mobile enable and disable methods. It sends the name, URI and the mobile,
	 * web-upload and show-to-public flags of each Printer in one PUT, then returns the raw 207
	 * body without inspecting per-printer results. A null list throws NullPointerException, which
	 * is wrapped in RestOperationsException.
	 */
	public String updatePrinter(List<Printer> printers) {
		
		String json, results = null;
		int port = 443; 
        try {
			HttpPut request = new HttpPut("https://"+ ((ConnectedIP) ipAddress).getIpAddress() + "/iprint/api/printers");
			request.addHeader("accept", "application/json");
			request.addHeader("Content-Type", "application/json");	
			request.addHeader("User-Agent", "MC");	
			request.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			CloseableHttpClient httpClient = getHttpClientAllowAll(443);				
			List<PrinterDTO> printerDTOs = new ArrayList<PrinterDTO>();			
			for (Printer printer : printers) {				
				PrinterDTO printerDTO = new PrinterDTO();
				printerDTO.setName(printer.getName());
				printerDTO.setUri(printer.getUri());
				printerDTO.setMobileEnabled(printer.isMobileEnabled()); 
				printerDTO.setEnableWebUpload(printer.isEnableWebUpload());
				printerDTO.setShowToPublic(printer.isShowToPublic());
				printerDTOs.add(printerDTO);
			}
			// NON_NULL leaves out any DTO field that is still null after the copy above.
			ObjectMapper objectMapper = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL); 
			json = objectMapper.writeValueAsString(printerDTOs);
			request.setEntity(new StringEntity(json,StandardCharsets.UTF_8));
			ClassicHttpResponse response = httpClient.executeOpen(null, request,null);
			if (response.getCode() != HttpStatus.MULTI_STATUS.value() ) {
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
			}
			results=IOUtils.toString(response.getEntity().getContent());			
			httpClient.close();
			return results;		
		}  catch (RestOperationsException  p) {
			throw p;	
		}
		catch (Exception e) {	
			throw new RestOperationsException(e);
		} 
		
	}

	/**
	 * Reads non-walk-up printers (walkup=false) and maps them to Printer objects. It copies more
	 * fields than getWalkupPrinterList: printer IP, AirPrint capability and page URL, geo-location
	 * and the email flag. The printer array is iterated without a null check, so a reply without
	 * one ends in RestOperationsException.
	 */
	@Override
	public List<Printer> getNormalPrinters() { 
		int port = 443;
		try {
			String resource = ((ConnectedIP) ipAddress).getIpAddress() + ":" + Integer.toString(port) +  "/iprint/api/printers?walkup=false";
			HttpGet getRequest = new HttpGet ("http://" +resource);
			if (useSSLCertificates) { 
				getRequest = new HttpGet ("https://" + resource);
			}
			logger.debug("getPrinters Verb:GET resource:" +getRequest.getUri().toString());
			getRequest.addHeader("accept", "application/json");
			getRequest.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			CloseableHttpClient httpClient = getHttpClientAllowAll(443);
			ClassicHttpResponse response = httpClient.executeOpen(null, getRequest,null);
	
			if (response.getCode() != HttpStatus.OK.value()) {
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
			}
	
			String results = IOUtils.toString(response.getEntity().getContent());			
			ObjectMapper objectMapper = new ObjectMapper();
			objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
			objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			PrinterListDto printerListDto = objectMapper.readValue(results.getBytes(), PrinterListDto.class);
			PrinterDTO[] printerDTOs = printerListDto.getPrinterList();			
	
			List<Printer> printerList = new ArrayList<Printer>();
			String hostname="";
			
			hostname = ((ConnectedIP) ipAddress).getIpAddress();
			logger.debug("getPrinters() hostname:" + hostname);

			for (PrinterDTO printerDTO : printerDTOs) {
				
				Printer printer = new Printer();
				printer.setName(printerDTO.getName());
				printer.setDn("CN="+printerDTO.getName());
				printer.setPsmHostAddress(hostname);
				printer.setPrinterIpAddress(printerDTO.getIpAddress());
				printer.setLocation(printerDTO.getLocation());
				printer.setDescription(printerDTO.getDescription());
				printer.setAirPrintEnabled(printerDTO.ismDnsEnabled());
				printer.setAirPrintCapable(printerDTO.isAirPrintCapable());
				printer.setPrinterAirPrintPageUrl(printerDTO.getPrinterAirPrintPageUrl());
				printer.setSecurityEnabled(printerDTO.getSecure());
				printer.setMobileEnabled(printerDTO.getMobileEnabled());
				printer.setGeoLocation(printerDTO.getGeoLocation());
				printer.setWalkupEnabled((null != printerDTO.getWalkupEnabled())?printerDTO.getWalkupEnabled():false); 
				printer.setEnableWebUpload(printerDTO.getEnableWebUpload());
				printer.setShowToPublic(printerDTO.getShowToPublic());
				EmailSettings emailSettings = printerDTO.getEmailSettings();
				if(emailSettings!=null) {
					printer.setPrivateEmail(emailSettings.isEnabled());
				}
				printer.setEmailEnabled(printerDTO.isEmailEnabled());
				printerList.add(printer); 
			}

			httpClient.close();
			return printerList;
		} catch(RestOperationsException p) { 
			throw p;
        }catch (Exception e) {	
			throw new RestOperationsException(e);
		}
	}
	
	/**
	 * Updates one printer with a PUT to its encoded name and returns the parsed OperationStatusDTO
	 * without checking its httpStatus. A null updatedPrinter returns null without a request. The
	 * method also writes back into updatedPrinter: a null description, location or geo-location is
	 * replaced by an empty string on the caller's own object.
	 */
	@Override
	public OperationStatusDTO savePrinter(String printerName, Printer updatedPrinter) {
		OperationStatusDTO statusDTO;
		int port = 443; 
		if ( updatedPrinter != null) {
		try {
			HttpPut request = new HttpPut("https://"+ ((ConnectedIP) ipAddress).getIpAddress() + "/iprint/api/printers/" + URLEncoder.encode(printerName, "UTF-8").replace("+", "%20"));
			request.addHeader("accept", "application/json");
			request.addHeader("Content-Type", "application/json");
			request.addHeader("User-Agent", "MC");	
			request.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			CloseableHttpClient httpClient = getHttpClientAllowAll(443);
			
			PrinterDTO printerDTO = new PrinterDTO();
			printerDTO.setName(printerName);
			// An empty string is sent rather than null so the field survives the NON_NULL
			// serialization below, which would otherwise omit it.
			if(updatedPrinter.getDescription()==null) {
				updatedPrinter.setDescription("");
			}
			printerDTO.setDescription(updatedPrinter.getDescription());
			printerDTO.setMobileEnabled(updatedPrinter.isMobileEnabled()); 
			printerDTO.setmDnsEnabled(updatedPrinter.isAirPrintEnabled());
		    printerDTO.setAssignedPrintersList(updatedPrinter.getAssignedPrintersList());
			printerDTO.setPrimaryPrinter(updatedPrinter.getPrimaryPrinter());
			if(updatedPrinter.getLocation()==null) {
				updatedPrinter.setLocation("");
			}
			printerDTO.setLocation(updatedPrinter.getLocation());
			if(updatedPrinter.getGeoLocation()==null) {
				updatedPrinter.setGeoLocation("");
			}
			printerDTO.setGeoLocation(updatedPrinter.getGeoLocation());
			printerDTO.setEnableWebUpload(updatedPrinter.isEnableWebUpload());
			printerDTO.setShowToPublic(updatedPrinter.isShowToPublic());
			printerDTO.setEmailEnabled(updatedPrinter.isEmailEnabled());
			
			// Only each driver's name is sent, under the same key as on the Printer. For example,
			// a map from win764 to a driver named X becomes win764 mapped to the text X.
			if(updatedPrinter.getDrivers() != null) {
				Map<String,PrinterDriver> printerDriver = updatedPrinter.getDrivers();
				
				Iterator iterator = printerDriver.entrySet().iterator();
				Map<String,String> driversMap = new HashMap<String,String>();
				while (iterator.hasNext()) {
				    Map.Entry pair = (Map.Entry)iterator.next();								     
				    PrinterDriver driver = (PrinterDriver) pair.getValue(); 
				    String driverKey =  (String) pair.getKey();				  
				    String driverValue =  driver.getName(); 				
				    driversMap.put(driverKey, driverValue);
				}				 
				printerDTO.setDrivers(driversMap);
			}			
			// Tags are attached only when present, so NON_NULL keeps them out of the JSON
			// otherwise.
			if(updatedPrinter.getTags()!=null) {
				printerDTO.setTags(updatedPrinter.getTags());
			}
		 	ObjectMapper objectMapper = new ObjectMapper(); 
		 	objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);				 	
			request.setEntity(new StringEntity(objectMapper.writeValueAsString(printerDTO),StandardCharsets.UTF_8));
			ClassicHttpResponse response = httpClient.executeOpen(null, request,null);
			if (response.getCode() != HttpStatus.MULTI_STATUS.value()) {
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
			}
			String results= IOUtils.toString(response.getEntity().getContent());
			ObjectMapper responseMapper = new ObjectMapper(); 
			responseMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			statusDTO = responseMapper.readValue(results.getBytes(), OperationStatusDTO.class);			
			logger.warn("Return status "+statusDTO);
			httpClient.close();			
			return statusDTO;

		} catch (PrinterException  p) {
		     throw p;
		}catch (RestOperationsException  p) {
			 throw p;
		} 
		catch (Exception e) {
			throw new RestOperationsException(e);
		}  
	 }
		return null; 
	}

	/**
	 * Reads the server's settings as JSON into PsmSettingsDTO, ignoring unknown properties. The
	 * URL names port 443 explicitly.
	 */
	@Override
	public PsmSettingsDTO getPsmSettings() {
		int port = 443;
		try {   
			HttpGet getRequest = new HttpGet ("http://" + ((ConnectedIP) ipAddress).getIpAddress() + ":443/iprint/psm" );
			if (useSSLCertificates) { 
				getRequest = new HttpGet ("https://" + ((ConnectedIP) ipAddress).getIpAddress() + ":443/iprint/psm");
			}	
			getRequest.addHeader("Content-Type","application/json");																	 
			getRequest.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			CloseableHttpClient httpClient = getHttpClientAllowAll(443);
			ClassicHttpResponse response = httpClient.executeOpen(null, getRequest,null);
			if (response.getCode() != HttpStatus.OK.value()) {
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
			}
			String results= IOUtils.toString(response.getEntity().getContent());
			ObjectMapper responseMapper = new ObjectMapper(); 
			responseMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			
			PsmSettingsDTO psmSettingsDTO = responseMapper.readValue(results.getBytes(), PsmSettingsDTO.class);
			
			httpClient.close();
			return psmSettingsDTO;		
	 } catch(RestOperationsException p) {
		 throw p;
	 } catch (Exception e) {	
		 throw new RestOperationsException(e);
	}

	}

	/**
	 * Writes the settings with a JSON PUT. It returns TRUE on 200 and throws
	 * RestOperationsException otherwise, so it never returns FALSE.
	 */
	@Override
	public Boolean savePsmSettings(PsmSettingsDTO settings) {
		int port = 443; 
		 try {
			 HttpPut postRequest = new HttpPut ("http://" + ((ConnectedIP) ipAddress).getIpAddress() + ":443/iprint/psm" );
			 if (useSSLCertificates) { 
				 postRequest = new HttpPut ("https://" + ((ConnectedIP) ipAddress).getIpAddress() + ":443/iprint/psm");																			
			 }	
			 postRequest.addHeader("Content-Type","application/json");
			 postRequest.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			 CloseableHttpClient httpClient = getHttpClientAllowAll(443);
			
			 ObjectMapper objectMapper = new ObjectMapper(); 
			 objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
			 postRequest.setEntity(new StringEntity(objectMapper.writeValueAsString(settings),StandardCharsets.UTF_8));
			 HttpResponse response = httpClient.execute(postRequest, responseObj -> responseObj);
			 if (response.getCode() != HttpStatus.OK.value()) { 
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
			 }						
			 httpClient.close();
			return Boolean.TRUE;
	    } catch(RestOperationsException p) { 
			throw p;
	    } catch (Exception e) {	
			throw new RestOperationsException(e);
	   }
	}

	/**
	 * Reads the walk-up configuration as BadgeReleaseInfo. saveBadgeReleaseSettings writes the
	 * same object back to the same path.
	 */
	@Override
	public BadgeReleaseInfo getBadgeReleaseSettings() {
		int port = 443;
		try {   
			HttpGet getRequest = new HttpGet ("http://" + ((ConnectedIP) ipAddress).getIpAddress() + "/iprint/config/walkup" );
			if (useSSLCertificates) { 
				getRequest = new HttpGet ("https://" + ((ConnectedIP) ipAddress).getIpAddress() + "/iprint/config/walkup");
			}	
			getRequest.addHeader("accept", "application/json");	
			getRequest.addHeader("Content-Type","application/json");
			getRequest.addHeader("User-Agent", "MC");	
			getRequest.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			CloseableHttpClient httpClient = getHttpClientAllowAll(443);
			ClassicHttpResponse response = httpClient.executeOpen(null, getRequest,null);
			if (response.getCode() != HttpStatus.OK.value()) {
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
			}
			String results= IOUtils.toString(response.getEntity().getContent());
			ObjectMapper responseMapper = new ObjectMapper(); 
			responseMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);			
			BadgeReleaseInfo releaseInfo = responseMapper.readValue(results.getBytes(), BadgeReleaseInfo.class);			
			httpClient.close();
			return releaseInfo;		
	 } catch(RestOperationsException p) {
		 throw p;
	 } catch (Exception e) {	
		 throw new RestOperationsException(e);
	  }
	}
	
	/**
	 * Checks a user name and password by calling the psmadmin LDAP resource through RestUtil with
	 * those credentials, not the stored ones. It returns true only when the parsed Status has
	 * error code 0. A non-zero code gives false, and any exception is logged and also gives false.
	 */
	@Override
	public boolean loginToMServer(String userName, String password) {
		    
		try {
			    // toCharArray throws on a null password, and the catch below turns that into
			    // false.
			    String responseString= RestUtil.processGetRequest("/iprint/ldap/psmadmin",((ConnectedIP) this.ipAddress).getIpAddress(),new UsernamePasswordCredentials(userName,password.toCharArray()),ContentType.APPLICATION_JSON);		
				Status status = StringUtility.parseJsonStringToDTO(responseString, Status.class);				
				if (status.get_errorCode() != 0) {
					 return false;
				} 
		} catch (Exception e) {
			logger.error("Login Failed " + e.getMessage());
			return false;
		}
		 return true;
	}

	/**
	 * Returns false without contacting the server.
	 */
	@Override
	public boolean isMobilityConfigured() {
        return false; 	
	}
	
	/**
	 * Posts the configuration as JSON through RestUtil and returns true when no exception is
	 * thrown. The reply body is not read. Any failure, including JSON conversion, is logged and
	 * reported as false.
	 */
	@Override
	public boolean configureMobilityServer(InitialConfigurationInfo configurationInfo) {
				
		try {
			    String data = StringUtility.parseJsonDTOToString(configurationInfo);
			    RestUtil.processPostRequest("/iprint/config/mobility",((ConnectedIP) this.ipAddress).getIpAddress(),data,this.getLoggedInUserCredential(),ContentType.APPLICATION_JSON);
			    return true;
		} catch (Exception e) {
			logger.error("Login Failed " + e.getMessage());
			return false;
		}
		   
	}


	/**
	 * Returns TRUE on 200. Any other status or error throws RestOperationsException, so FALSE is
	 * never returned.
	 */
	@Override
	public Boolean saveBadgeReleaseSettings(BadgeReleaseInfo releaseInfo) {
		int port = 443;
		try {
			 HttpPut putRequest = new HttpPut ("http://" + ((ConnectedIP) ipAddress).getIpAddress() + "/iprint/config/walkup"  );
			 if (useSSLCertificates) { 
				 putRequest = new HttpPut ("https://" + ((ConnectedIP) ipAddress).getIpAddress() + "/iprint/config/walkup");																			
			 }	
			 putRequest.addHeader("accept", "application/json");	
			 putRequest.addHeader("Content-Type","application/json");
			 putRequest.addHeader("User-Agent", "MC");
			 putRequest.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			 CloseableHttpClient httpClient = getHttpClientAllowAll(443);
			
			 ObjectMapper objectMapper = new ObjectMapper(); 
			 objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
			 putRequest.setEntity(new StringEntity(objectMapper.writeValueAsString(releaseInfo),StandardCharsets.UTF_8));
			 HttpResponse response = httpClient.execute(putRequest, responseObj -> responseObj);
			 if (response.getCode() != HttpStatus.OK.value()) { 
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
			 }						
			 httpClient.close();
			return Boolean.TRUE;
	    } catch(RestOperationsException p) { 
			throw p;
	    } catch (Exception e) {	
			throw new RestOperationsException(e);
	   }
	}

	/**
	 * Returns the raw JSON of the oes user source without parsing it, leaving the caller to
	 * interpret it.
	 */
	@Override
	public String getCardReleaseDetails() {
		int port= 443;
		String results = null;
		try {	
			HttpGet getRequest= new HttpGet ("http://" + ((ConnectedIP) ipAddress).getIpAddress() + "/iprint/api/directory-service/user_sources/oes" );
			if (useSSLCertificates) { 
				getRequest = new HttpGet("https://" + ((ConnectedIP) ipAddress).getIpAddress() + "/iprint/api/directory-service/user_sources/oes");
			}	
			getRequest.addHeader("accept", "application/json");	
			getRequest.addHeader("Content-Type","application/json");
			getRequest.addHeader("User-Agent", "MC");
			getRequest.addHeader("Authorization",getBasicAuthHeader(this.getLoggedInUserCredential()));
			CloseableHttpClient httpClient = getHttpClientAllowAll(443);
			ClassicHttpResponse response = httpClient.executeOpen(null, getRequest,null);
			if (response.getCode() != HttpStatus.OK.value()) {
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
			}
			results= IOUtils.toString(response.getEntity().getContent());
			httpClient.close();
            return results; 	
		} catch(RestOperationsException p) {
			 throw p;
		 } catch (Exception e) {	 
			 throw new RestOperationsException(e);
		  }
	}

	/**
	 * Posts the caller's JSON text as is and returns the raw reply body.
	 */
	@Override
	public String saveCardReleaseDetails(String source) {
		int port= 443;
		String results = null;
		try {	
			HttpPost postRequest = new HttpPost ("http://" + ((ConnectedIP) ipAddress).getIpAddress() + "/iprint/api/directory-service/user_sources" );
			if (useSSLCertificates) { 
				postRequest = new HttpPost ("https://" + ((ConnectedIP) ipAddress).getIpAddress() + "/iprint/api/directory-service/user_sources");
			}	 
			postRequest.addHeader("accept", "application/json");	
			postRequest.addHeader("Content-Type","application/json");
			postRequest.addHeader("User-Agent", "MC");	
			postRequest.addHeader("Authorization", getBasicAuthHeader(this.getLoggedInUserCredential()));
			CloseableHttpClient httpClient = getHttpClientAllowAll(443);
			postRequest.setEntity(new StringEntity(source));
			ClassicHttpResponse response = httpClient.executeOpen(null, postRequest,null);
			// The body is read before the status check. On failure it is consumed, but only the
			// status code reaches the exception message.
			results= IOUtils.toString(response.getEntity().getContent());
			if (response.getCode() != HttpStatus.OK.value()) {
				throw new RestOperationsException( "Failed : HTTP error code : " + response.getCode());
			}
			httpClient.close();
            return results;			 	
		 } catch(RestOperationsException p) {
			 throw p;
		 } catch (Exception e) {	 
			 throw new RestOperationsException(e);
		  }
	}
	
	/**
	 * Reads the configuration through RestUtil and parses it into NaafConfigInfo. Any failure is
	 * logged at info level and null is returned, so callers must treat null as a read that did not
	 * succeed.
	 */
	@Override
	 public NaafConfigInfo getNaafConfigInfo() {
		try {
			     String responseString= RestUtil.processGetRequest("/iprint/naaf/configure",((ConnectedIP) this.ipAddress).getIpAddress(),this.getLoggedInUserCredential(),ContentType.APPLICATION_JSON);	 
			     NaafConfigInfo naafConfig = StringUtility.parseJsonStringToDTO(responseString, NaafConfigInfo.class);
			     return naafConfig;
			     
		} catch (Exception e) {
			logger.info(e.getStackTrace().toString());			
		}
		return null;
	}
	
	/**
	 * Sends the caller's configuration text to the register resource with a PUT and returns the
	 * server's answer parsed as NaafConfigInfo, or null on any failure.
	 */
	@Override
	public NaafConfigInfo saveNaafConfig(String configuration)	{
		try {			
		        String responseString= RestUtil.processPutRequest("/iprint/naaf/register",((ConnectedIP) this.ipAddress).getIpAddress(),configuration,this.getLoggedInUserCredential(),ContentType.APPLICATION_JSON);					    
			    NaafConfigInfo naafConfig = StringUtility.parseJsonStringToDTO(responseString, NaafConfigInfo.class);
			    return naafConfig;
		}catch (Exception e) {
			logger.info(e.getStackTrace().toString());
		}
		return null;
	}	
	
	
	/**
	 * Follows the same flow as saveNaafConfig against the unregister resource, also with a PUT and
	 * also returning null on any failure.
	 */
	@Override
	public NaafConfigInfo unregisterNaafConfig(String configuration)	{
		try { 
				String responseString= RestUtil.processPutRequest("/iprint/naaf/unregister",((ConnectedIP) this.ipAddress).getIpAddress(),configuration,this.getLoggedInUserCredential(),ContentType.APPLICATION_JSON);					    
				NaafConfigInfo naafConfig = StringUtility.parseJsonStringToDTO(responseString, NaafConfigInfo.class);
				return naafConfig;
		}catch (Exception e) {
			logger.info(e.getStackTrace().toString());
		}
		return null;	
	}
	
	/**
	 * Returns the raw license reply text. Unlike most methods here, failures become
	 * DataModelException carrying the original message and cause, and a RestOperationsException is
	 * logged separately from other errors.
	 */
	@Override
	public String getLicenseFeatureInfo() {
	try {
		    String responseString= RestUtil.processGetRequest("/iprint/license/license/" ,((ConnectedIP) this.ipAddress).getIpAddress(),this.getLoggedInUserCredential(), ContentType.APPLICATION_JSON);
		    return responseString;		
         } catch(RestOperationsException p) {
		     logger.error("Rest Exception Occured");
		     throw new DataModelException(p.getMessage(), p);
         }catch (Exception e) { 							
			 logger.error("LicensingException Occured");
			 throw new DataModelException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the configuration state as text. Errors are logged and rethrown unchanged, which is
	 * why the signature declares Exception.
	 */
	@Override
	public String getMobilityConfigStatus() throws RestOperationsException, Exception {	 
		try {     
		         String responseString= RestUtil.processGetRequest("/iprint/config/configurationstatus",((ConnectedIP) this.ipAddress).getIpAddress(),this.getLoggedInUserCredential(), ContentType.APPLICATION_JSON); 
		         MobilityStatus  status = StringUtility.parseJsonStringToDTO(responseString, MobilityStatus.class);
		         // A null state in the reply throws NullPointerException, which the generic branch
		         // logs and rethrows.
		         return status.getState().toString();
		         		
        } catch( RestOperationsException  p ) {
        	   logger.error("Unable to get Mobility Configuration Status " + p.getMessage());
        	   throw p;
         } catch (Exception e) {
           logger.error("Unable to get Mobility Configuration Status " + e.getMessage());
           throw e;
         }
	 }
	
	
	/**
	 * Returns the raw psminfo reply text, or null after logging when the request fails.
	 */
	@Override
	public String getPSMList() {
		try {			     
		         String responseString= RestUtil.processGetRequest("/iprint/psminfo",((ConnectedIP) this.ipAddress).getIpAddress(),this.getLoggedInUserCredential(), ContentType.APPLICATION_JSON); 		       
		         
		         return responseString;		         		
         } catch (Exception e) {
           logger.error("Unable to get Mobility Configuration Status " + e.getMessage());
           return null ;
         }		
	}

	/**
	 * Appends the argument's status value as the last path segment and returns the status the
	 * server echoes back. Every failure, whether parsing or transport, returns false, so a false
	 * result does not distinguish a negative answer from a failed call.
	 */
	@Override
	public boolean isTelemetryServiceAgreementShown(TelemetryServiceStatus status) {
		try {
		     String responseString= RestUtil.processGetRequest("/iprint/api/telemetry/agreementShown/" + status.getStatus(),((ConnectedIP) this.ipAddress).getIpAddress(),this.getLoggedInUserCredential(), ContentType.APPLICATION_JSON); 		       
		     TelemetryServiceStatus result = StringUtility.parseJsonStringToDTO(responseString, TelemetryServiceStatus.class);  		         
		     return result.getStatus();
		     
		     
		} catch(ObjectParsingException e) { 
			 logger.error(e.getMessage());		
			 return false;
		} catch (Exception f) {
		   logger.error(f.getMessage());
		   return false;
		}
	}

	/**
	 * Sends the request data as JSON with a PUT and returns the status from the reply. Like the
	 * other telemetry calls, it returns false on any failure.
	 */
	@Override
	public boolean setTelemetryServiceStatus(TelemetryServiceRequestData data) {
		try {
			 String requestdata=StringUtility.parseJsonDTOToString(data);
		     String responseString= RestUtil.processPutRequest("/iprint/api/telemetry/setTelemetry",((ConnectedIP) this.ipAddress).getIpAddress(),requestdata,this.getLoggedInUserCredential(),ContentType.APPLICATION_JSON); 		       
		     TelemetryServiceStatus result = StringUtility.parseJsonStringToDTO(responseString, TelemetryServiceStatus.class);  
		     return result.getStatus();  
		} catch(ObjectParsingException e) {
			 logger.error(e.getMessage());		 
			 return false;
		} catch (Exception f) {
		   logger.error(f.getMessage());
		   return false;
		}
	}

	/**
	 * Reads the enabled flag from the server. Any failure returns false.
	 */
	@Override
	public boolean isTelemetryServiceEnabled() {
		try {		     
			 String responseString = RestUtil.processGetRequest("/iprint/api/telemetry/telemetryserviceenabled" ,((ConnectedIP) this.ipAddress).getIpAddress(),this.getLoggedInUserCredential() , ContentType.APPLICATION_JSON);
			 TelemetryServiceStatus result = StringUtility.parseJsonStringToDTO(responseString, TelemetryServiceStatus.class);
			 return result.getStatus();						    					 
		} catch (Exception e) {
		   logger.error(e.getMessage());	
		   return false;
		}
	}
	
	/**
	 * Reads the tag list at PRINTER_TAGS as JSON into PrinterTags. Every failure, including a
	 * non-200 status, ends as DataModelException.
	 */
	@Override
	public PrinterTags getAllPrintersTags() {
		int port =443;		 
		try {
    	      HttpGet getRequest = new HttpGet ("http://" + ((ConnectedIP) ipAddress).getIpAddress() + PRINTER_TAGS);
			  if (useSSLCertificates) { 
				  getRequest = new HttpGet ("https://" + ((ConnectedIP) ipAddress).getIpAddress() + PRINTER_TAGS);
			  }	 
			  CloseableHttpClient httpClient = getHttpClientAllowAll(443);
			  ClassicHttpResponse response = httpClient.executeOpen(null, getRequest,null);

			  if (response.getCode() != HttpStatus.OK.value()) {
				  // This DataModelException is thrown inside the try, so the catch below wraps it
				  // in a second DataModelException.
				  throw new DataModelException( "Failed : HTTP error code : " + response.getCode());				  
			  }
	
			  String results = IOUtils.toString(response.getEntity().getContent());			 
			  logger.info("UnregisterNaafConfig Verb:PUT resource:" +results);			  
			  ObjectMapper responseMapper = new ObjectMapper(); 
			  responseMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);			  
			  PrinterTags tags = responseMapper.readValue(results.getBytes(), PrinterTags.class);			  
			  httpClient.close();			  
			  return tags;

		  
	      } catch (Exception e) {			
		      throw new DataModelException(e);
		}		
	}

	/**
	 * Asks the server to drop the renderers in the given config, using a DELETE with a JSON body
	 * sent through RestUtil, and returns the raw reply. Transport, JSON-conversion and any other
	 * errors are each logged with their own message and then rethrown as DataModelException.
	 */
	@Override
	public String forceDeleteOfRenderer(ProxyRendererConfig proxyRendererConfig) {	
			 try {				   
			       String response = RestUtil.processDeleteRequest("/iprint/renderer/remove",((ConnectedIP) this.ipAddress).getIpAddress(),StringUtility.parseJsonDTOToString(proxyRendererConfig),this.getLoggedInUserCredential(),ContentType.APPLICATION_JSON);					   
				   return response;
				
			}catch(RestOperationsException d) {
			 logger.error("Rest Exception Occured");
			 throw new DataModelException(d.getMessage(), d);
		     }catch(ObjectParsingException e) { 												
			 logger.error("Object parsing Exception Occured");
			 throw new DataModelException(e.getMessage(), e);
		     }catch(Exception n) {
			 logger.error("Exception Occured");
			 throw new DataModelException(n.getMessage(), n);
		     }
	
	}
}
