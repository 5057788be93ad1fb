/*
 * Sends Basic-authenticated HTTP GET, PUT, DELETE and POST requests to a REST endpoint and returns
 * the response body as one string. Each call builds the URL from the static scheme, the given host
 * and the path. It percent-encodes the URL, sets Content-Type and Authorization headers, and opens
 * a fresh TLS client from getHttpClientAllowAll. Only status 200 is accepted. The scheme, default
 * host and port are static fields shared by every caller, so a setter affects all later requests.
 * Any failure reaches the caller as a RestOperationsException.
 */
package com.novell.admin.iprint.server.rest.utils;

import com.novell.admin.iprint.server.beans.RestOperationsException;
import com.novell.admin.iprint.server.constants.GlobalConstants;
import com.novell.admin.iprint.server.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.net.ssl.SSLContext;

import org.apache.commons.io.Charsets;
import org.apache.hc.client5.http.auth.UsernamePasswordCredentials;
import org.apache.hc.client5.http.classic.methods.HttpDelete;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.classic.methods.HttpPut;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManagerBuilder;
import org.apache.hc.client5.http.io.HttpClientConnectionManager;
import org.apache.hc.client5.http.ssl.DefaultClientTlsStrategy;
import org.apache.hc.client5.http.ssl.HttpsSupport;
import org.apache.hc.core5.http.ClassicHttpResponse;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.io.entity.StringEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.util.UriUtils;

public class RestUtil 
{
	/**
	 * These static defaults are shared across threads and callers. buildRestEndPoint reads
	 * transportScheme on each call, and the one-argument overload reads licenseServerIP.
	 */
	private static String transportScheme = "https";
	private static String licenseServerIP = "localhost";
	/**
	 * Each request method passes this value to getHttpClientAllowAll.
	 */
	private static int port = 443;
	
	static Logger		logger						= LoggerFactory.getLogger(RestUtil.class);
	/**
	 * Joins user and password with a colon and Base64-encodes the bytes. For example, user "admin"
	 * and password "pw" give "admin:pw", which becomes "Basic YWRtaW46cHc=".
	 */
	private static String getBasicAuthHeader(UsernamePasswordCredentials credentials) 
	{
		String valueToEncode = credentials.getUserName() + ":" + String.valueOf(credentials.getUserPassword());
		return "Basic " + Base64.getEncoder().encodeToString(valueToEncode.getBytes());
	}

	/**
	 * Only JSON or XML content types are accepted, and the chosen type is sent as the Content-Type
	 * header. A null contentType throws at the equals call, and the generic catch wraps that.
	 */
	public static String processGetRequest(String restEndPoint,
			String ipAddress, 
			UsernamePasswordCredentials credentials, 
			ContentType contentType) throws RestOperationsException
	{
		StringBuilder responseBuilder = new StringBuilder();
		HttpGet request = null;
		String result = null;
		CloseableHttpClient httpClient = null;
		ClassicHttpResponse  response = null;
		try 
		{
			request =  new HttpGet(UriUtils.encodePath(buildRestEndPoint(restEndPoint, ipAddress),  StandardCharsets.UTF_8.name()));
			if(contentType.equals(ContentType.APPLICATION_JSON))
			{
				request.addHeader("Content-Type", ContentType.APPLICATION_JSON.getMimeType());
			}
			else if(contentType.equals(ContentType.APPLICATION_XML))
			{
				request.addHeader("Content-Type", ContentType.APPLICATION_XML.getMimeType());
			}
			else
			{
				// A plain Exception is used so that it lands in the second catch and reaches the
				// caller as a RestOperationsException with the message "Bad Request".
				throw new Exception("Bad Request");
			}
			request.addHeader("Authorization", getBasicAuthHeader(credentials));
			
			httpClient = getHttpClientAllowAll(getPort());
			// With a null target host, the client takes the target from the request URI. The
			// returned response stays open until the finally block.
			response = httpClient.executeOpen(null, request, null);
			
			int responseResult = response.getCode();
			// Any code other than 200 counts as failure, including other 2xx codes such as 204.
			// The exception message is the reason phrase, for example "Not Found" for 404.
			if(responseResult != 200)
			{
				httpClient.close();
				logger.error("Failed HTTP error" + response.getCode());
	        	throw new RestOperationsException(response.getReasonPhrase());
			}
			
	        // readLine strips line terminators, so a body of "a\nb" is returned as "ab".
	        BufferedReader reader
	          = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
	        while ((result = reader.readLine()) != null) 
	        {
	        	responseBuilder.append(result);
	        }
	        httpClient.close();
		} 
		catch(RestOperationsException e)
		{
			logger.error(e.getMessage());
			logger.error(e.getStackTrace().toString());
			throw new RestOperationsException(e.getMessage(),e);
		}
		catch (Exception e) 
		{
			logger.error(e.getMessage());
			logger.error(e.getStackTrace().toString());
			throw new RestOperationsException(e.getMessage(),e);
		}
		finally
		{
			// Runs on success and on every failure, so the response and client always reach
			// Utils.closeIOClosable, even after the explicit close on a non-200 status.
			Utils.closeIOClosable(response);
			Utils.closeIOClosable(httpClient);
		}
		logger.debug("HTTP GET Response recieved " + responseBuilder.toString());
		return responseBuilder.toString();
	}
	
	/**
	 * Follows the same steps and status rule as processGetRequest, but also sends requestBody as
	 * the request entity.
	 */
	public static String processPutRequest(String restEndPoint,
			String ipAddress, 
			String requestBody,
			UsernamePasswordCredentials credentials, 
			ContentType contentType) throws RestOperationsException
	{
		logger.debug("Sending HTTP PUT request to " + restEndPoint);
		StringBuilder responseBuilder = new StringBuilder();
		HttpPut request = null;
		String result = null;
		CloseableHttpClient httpClient = null;
		ClassicHttpResponse  response = null;
		try 
		{
			request =  new HttpPut( 
					UriUtils.encodePath(buildRestEndPoint(restEndPoint, ipAddress),  StandardCharsets.UTF_8.name()));
			// The body is encoded as UTF-8 whatever contentType says.
			StringEntity input = new StringEntity(requestBody,Charsets.UTF_8);
			
			if(contentType.equals(ContentType.APPLICATION_JSON))
			{
				request.addHeader("Content-Type", ContentType.APPLICATION_JSON.getMimeType());
			}
			else if(contentType.equals(ContentType.APPLICATION_XML))
			{
				request.addHeader("Content-Type", ContentType.APPLICATION_XML.getMimeType());
			}
			else
			{
				throw new Exception("Bad Request");
			}
			request.addHeader("Authorization", getBasicAuthHeader(credentials));
			request.setEntity(input);
			
			httpClient = getHttpClientAllowAll(getPort());
			response = httpClient.executeOpen(null, request, null);
			
			int responseResult = response.getCode();
			if(responseResult != 200)
			{
				httpClient.close();
				logger.error("Failed HTTP error" + response.getCode());
	        	throw new RestOperationsException(response.getReasonPhrase());
			}
			
	        BufferedReader reader
	          = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
	        while ((result = reader.readLine()) != null) 
	        {
	        	responseBuilder.append(result);
	        }
	        httpClient.close();
		}
		catch(RestOperationsException e)
		{
			logger.error(e.getMessage());
			logger.error(e.getStackTrace().toString());
			throw new RestOperationsException(e.getMessage(),e);
		}
		catch (Exception e) 
		{
			logger.error(e.getMessage());
			logger.error(e.getStackTrace().toString());
			throw new RestOperationsException(e.getMessage(),e);
		}
		finally
		{
			Utils.closeIOClosable(response);
			Utils.closeIOClosable(httpClient);
		}
		logger.debug("HTTP PUT Response recieved " + responseBuilder.toString());
		return responseBuilder.toString();
	}
	
	/**
	 * The same flow as processPutRequest, with requestBody attached to the DELETE request itself.
	 */
	public static String processDeleteRequest(String restEndPoint,
			String ipAddress, 
			String requestBody,
			UsernamePasswordCredentials credentials, 
			ContentType contentType) throws RestOperationsException
	{
		logger.debug("Sending HTTP DELETE request to " + restEndPoint);
		StringBuilder responseBuilder = new StringBuilder();
		HttpDelete request = null;
		String result = null;
		CloseableHttpClient httpClient = null;
		ClassicHttpResponse  response = null;
		try 
		{
			request =  new HttpDelete(
					UriUtils.encodePath(buildRestEndPoint(restEndPoint, ipAddress),  StandardCharsets.UTF_8.name()));
			// The body is encoded as UTF-8 and is only attached after the headers have passed the
			// content-type check.
			StringEntity input = new StringEntity(requestBody,StandardCharsets.UTF_8);
			
			if(contentType.equals(ContentType.APPLICATION_JSON))
			{
				request.addHeader("Content-Type", ContentType.APPLICATION_JSON.getMimeType());
			}
			else if(contentType.equals(ContentType.APPLICATION_XML))
			{
				request.addHeader("Content-Type", ContentType.APPLICATION_XML.getMimeType());
			}
			else
			{
				throw new Exception("Bad Request");
			}
			request.addHeader("Authorization", getBasicAuthHeader(credentials));
			request.setEntity(input);

			httpClient = getHttpClientAllowAll(getPort());
			response = httpClient.executeOpen(null, request, null);
			
			int responseResult = response.getCode();
			if(responseResult != 200)
			{
				httpClient.close();
				logger.error("Failed HTTP error" + response.getCode());
	        	throw new RestOperationsException(response.getReasonPhrase());
			}
			
	        BufferedReader reader
	          = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
	        while ((result = reader.readLine()) != null) 
	        {
	        	responseBuilder.append(result);
	        }
	        httpClient.close();
		}
		catch(RestOperationsException e)
		{
			logger.error(e.getMessage());
			logger.error(e.getStackTrace().toString());
			throw new RestOperationsException(e.getMessage(),e);
		}
		catch (Exception e) 
		{
			logger.error(e.getMessage());
			logger.error(e.getStackTrace().toString());
			throw new RestOperationsException(e.getMessage(),e);
		}
		finally
		{
			Utils.closeIOClosable(response);
			Utils.closeIOClosable(httpClient);
		}
		logger.debug("HTTP DELETE Response recieved " + responseBuilder.toString());
		return responseBuilder.toString();
	}
	
	/**
	 * Unlike the other three methods, this one also accepts TEXT_PLAIN and reports a 403 status
	 * with its code appended. It writes no debug log of the response.
	 */
	public static String processPostRequest(String restEndPoint,
			String ipAddress, 
			String requestBody,
			UsernamePasswordCredentials credentials, 
			ContentType contentType) throws RestOperationsException
	{
		StringBuilder responseBuilder = new StringBuilder();
		HttpPost request = null;
		String result = null;
		CloseableHttpClient httpClient = null;
		ClassicHttpResponse  response = null;
		try 
		{
			request =  new HttpPost(
					UriUtils.encodePath(buildRestEndPoint(restEndPoint, ipAddress),  StandardCharsets.UTF_8.name()));
			StringEntity input = new StringEntity(requestBody,Charsets.UTF_8);
			if(contentType.equals(ContentType.APPLICATION_JSON))
			{
				request.addHeader("Content-Type", ContentType.APPLICATION_JSON.getMimeType());
			}
			else if(contentType.equals(ContentType.APPLICATION_XML))
			{
				request.addHeader("Content-Type", ContentType.APPLICATION_XML.getMimeType());
			}
			else if(contentType.equals(ContentType.TEXT_PLAIN))
			{
				request.addHeader("Content-Type", ContentType.TEXT_PLAIN.getMimeType());
			}
			else
			{
				throw new Exception("Bad Request");
			}
			request.addHeader("Authorization", getBasicAuthHeader(credentials));
			request.setEntity(input);

			httpClient = getHttpClientAllowAll(getPort());
			response = httpClient.executeOpen(null, request, null);
			
			int responseResult = response.getCode();
			if(responseResult != 200)
			{
				// A 403 with reason "Forbidden" produces the message "Forbidden403". Every other
				// non-200 code carries only the reason phrase.
				if(responseResult == 403)
				{
					httpClient.close();
					logger.error("Failed HTTP error" + response.getCode());
					throw new RestOperationsException(response.getReasonPhrase() + response.getCode());
				}
				
				httpClient.close();
				logger.error("Failed HTTP error" + response.getCode());
				throw new RestOperationsException(response.getReasonPhrase());
			}
			
	        BufferedReader reader
	          = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
	        while ((result = reader.readLine()) != null) 
	        {
	        	responseBuilder.append(result);
	        }
	        httpClient.close();
		}
		catch(RestOperationsException e)
		{
			logger.error(e.getMessage());
			logger.error(e.getStackTrace().toString());
			throw new RestOperationsException(e.getMessage(),e);
		}
		catch (Exception e) 
		{
			logger.error(e.getMessage());
			logger.error(e.getStackTrace().toString());
			throw new RestOperationsException(e.getMessage(),e);
		}
		finally
		{
			Utils.closeIOClosable(response);
			Utils.closeIOClosable(httpClient);
		}
		return responseBuilder.toString();
	}

	/**
	 * Get CloseableHttpClient that allows All the connection.
	 * Server certificates and host names are verified using the platform defaults.
	 */
	private static CloseableHttpClient getHttpClientAllowAll(int port)
	{
	   // Builds a client whose TLS handshakes are limited to the configured protocol list.
	   try 
	   {
	           // Initialising with null arguments makes JSSE use its default key managers, trust
	           // managers and SecureRandom.
	           SSLContext context = SSLContext.getInstance("TLS");

	       context.init(null, null, null);
	       // The null cipher-suite and buffer-mode arguments leave those settings to the library
	       // defaults.
	       DefaultClientTlsStrategy tlsSocketStrategy = new DefaultClientTlsStrategy(context,
	    		   GlobalConstants.TLS_PROTOCOLS_ENABLED,
	    		   null,
	    		   null,
	    		   HttpsSupport.getDefaultHostnameVerifier());
	       
	       // A new connection pool is built for each call, and each request method closes its
	       // client, so connections are not reused from one request to the next.
	       HttpClientConnectionManager connectionManager = PoolingHttpClientConnectionManagerBuilder.create()
	    		   .setTlsSocketStrategy(tlsSocketStrategy)
	    		   .build();
	       CloseableHttpClient httpClient = HttpClients.custom()
	                .setConnectionManager(connectionManager)
	                .build();

	       return httpClient;
		}
		catch (Throwable ex) 
		{
				logger.error(ex.getMessage());
				logger.error(ex.toString());
				return HttpClients.createDefault();
 		}
	  }
	
	private CloseableHttpClient getHttpClient(int port)
	{
	   return null;
	  }

	public static String getTransportScheme()
	{
		return transportScheme;
	}

	/**
	 * This changes the scheme for every later URL built by any caller.
	 */
	public static void setTransportScheme(String transportScheme)
	{
		RestUtil.transportScheme = transportScheme;
	}

	public static String getLicenseServerIP()
	{
		return licenseServerIP;
	}

	/**
	 * This changes the host used by the one-argument buildRestEndPoint for all callers.
	 */
	public static void setLicenseServerIP(String licenseServerIP)
	{
		RestUtil.licenseServerIP = licenseServerIP;
	}

	public static int getPort()
	{
		return port;
	}

	/**
	 * The new value takes effect from the next request on, since each request reads it through
	 * getPort.
	 */
	public static void setPort(int port)
	{
		RestUtil.port = port;
	}

	
	public static String buildRestEndPoint(String restEndPoint)
	{
		return buildRestEndPoint(restEndPoint,  licenseServerIP);
	}
	
	public static String buildRestEndPoint(String  restEndPoint, String hostAddress)
	{
		return getTransportScheme() + "://" + hostAddress + restEndPoint;
	}

}
