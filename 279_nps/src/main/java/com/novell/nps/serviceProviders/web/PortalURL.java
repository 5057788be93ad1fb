package com.novell.nps.serviceProviders.web;

import com.novell.nps.debug.Debug;
import com.novell.nps.serviceProviders.BadDomainCache;
import com.novell.nps.sessionManager.PortalSession;

import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.net.ssl.HttpsURLConnection;

/**
 * Opens URL connections on behalf of a portal session.  The session's request
 * headers and cookies are sent with each request, redirects are followed and
 * the cookies returned by the server are saved in the session.
 * <p>
 * URLs owned by a {@link URLProvider} (see SecretStoreConnection) are opened
 * through that provider.
 */

public class PortalURL
{
	//Associated URL object
	protected URL url = null;
	private PortalSession currentSession;

	private String gRequestType = null;
	private Set gParams = null;
	private String gLanguages = null;
	private String gTag = null;
	private static final String	DT = "PortalURL";

	static
	{
		// The hostname verifier is replaced for every HTTPS connection in the JVM as soon as the
		// class loads.
		HttpsURLConnection.setDefaultHostnameVerifier(new PortalHostnameVerifier());
		// Redirects are turned off here too: a connection takes this switch when it is created,
		// before setURLValues runs for it, so the first connection would follow them itself.
		HttpURLConnection.setFollowRedirects(false);
		try {
			URL tmpURL = new URL("http://127.0.0.1");
			HttpURLConnection openCon = (HttpURLConnection)tmpURL.openConnection();
			openCon.disconnect();
		}
		catch (Exception e) {
			//	Ignored; this connection is only created and discarded.
		}
	}
/**
 * Create a PortalURL connection object, but don't initialize anything.
 */
   	public PortalURL() {
   	}
/**
 * Creates a URL object from the String representation.
 *
 * @param	currentSession	The current session object
 * @param	spec	The string representation of the url being opened.
 *
 * @exception MalformedURLException If no protocol is specified.
 */
   	public PortalURL(PortalSession currentSession, String spec)
		throws java.io.IOException, com.novell.nps.serviceProviders.web.PortalURLException
	{
		this.currentSession = currentSession;
		url = new URL(fixup(spec));
   	}

/**
 * Appends a trailing slash when the spec has a host but no path after it.
 */
    
    private String fixup(String spec)
    {
    	int slash1 = spec.indexOf("//");
    	int slash2 = -1;
    	if (slash1 > 0)
    	{
    		slash2 = spec.indexOf("/", slash1+2);
    		if (slash2 == -1)
    		{
    			return new String(spec+"/");
    		}
    	}
    	return spec;
    }
/**
 * Creates a URL object from the String representation.
 *
 * @param	currentSession	The current session object
 * @param	tag	The session tag identifying which user PS is acting as.
 * @param	spec	The string representation of the url being opened.
 *
 * @exception MalformedURLException If no protocol is specified.
 */
   public PortalURL(PortalSession currentSession, String tag, String spec)
		throws java.io.IOException, com.novell.nps.serviceProviders.web.PortalURLException  {
		this.currentSession = currentSession;
		url = new URL(fixup(spec));
		gTag = tag;
   }

/**
 * Creates a URL from the given protocol, host, port and file.
 *
 * @param	currentSession	The current session object
 * @param	tag	The session tag identifying which user PS is acting as.
 * @param	protocol	The name of the protocol to use
 * @param	host	The name of the host
 * @param	port	The port number on the host
 * @param	file	The file
 *
 * @exception MalformedURLException If an unknown protocol is found.
 *
 */
   public PortalURL(PortalSession currentSession, String tag, String protocol, String host, int port, String file)
		throws java.io.IOException, com.novell.nps.serviceProviders.web.PortalURLException
	{
		this.currentSession = currentSession;
		url = new URL(protocol, host, port, file);
		gTag = tag;
   }

/**
 * Creates a URL from the given protocol, host and file.
 *
 * @param	currentSession	The current session object
 * @param	tag	The session tag identifying which user PS is acting as.
 * @param	protocol	The name of the protocol to use
 * @param	host	The name of the host
 * @param	file	The file
 *
 * @exception MalformedURLException If an unknown protocol is found.
 * */
   public PortalURL(PortalSession currentSession, String tag, String protocol, String host, String file)
		throws java.io.IOException, com.novell.nps.serviceProviders.web.PortalURLException
	{
		this.currentSession = currentSession;
		url = new URL(protocol, host, file);
		gTag = tag;
   }

   /**
    * Creates an absolute URL from a relative URL specified as a string in the specified context.
    *
    * @param	currentSession	The current session object
    * @param	tag	The session tag identifying which user PS is acting as.
    * @param	context	The context in which to parse the specification
    * @param	spec	The String to parse as a URL.
    *
    */

   public PortalURL(PortalSession currentSession, String tag, PortalURL context, String spec)
		throws java.io.IOException, com.novell.nps.serviceProviders.web.PortalURLException
	{
       this.currentSession = currentSession;
	   url = new URL(context.getRealURL(), fixup(spec));
       gTag = tag;
   }

/**
 * Gets the port number.
 *
 * @return  The port.
 */
   public int getPort()  {
	  return url.getPort();
   }

/**
 * Gets the protocol name of this URL (ie: http, https)
 *
 * @return  The protocol.
 */
   public String getProtocol()  {
	  return url.getProtocol();
   }

/**
 * Gets the host name
 *
 * @return  The host.
 */
   public String getHost()  {
	  return url.getHost();
   }


/**
 * Gets the file of this URL
 *
 * @return  The file.
 */
   public String getFile()  {
	  return url.getFile();
   }

/**
 * Gets the ref of this URL
 *
 * @return  The ref.
 */
   public String getRef()  {
	  return url.getRef();
   }

/**
 * Compares the underlying URL for equality with another object.
 *
 * @param   obj The object to compare against.
 * @return  true if the objects are the same; false otherwise.
 */
   public boolean equals(Object obj)  {
	  // Compares against the wrapped URL, so another PortalURL never equals this one; only a
	  // java.net.URL with the same value does.
	  return url.equals(obj);
   }


/**
 * Returns the hash code of the underlying URL.
 *
 * @return  a hash code for this URL.
 */
   public int hashCode()  {
	  return url.hashCode();
   }

/**
 * Compares two URLs, excluding the &quot;ref&quot; fields.
 *
 * @param   other   URL to compare against.
 * @return  true if they reference the same remote object; false
 *          otherwise.
 */
   public boolean sameFile(PortalURL other)  {
	  return url.sameFile(other.getRealURL());
   }

/**
 * Constructs a string representation of this URL.
 *
 * @return  a string representation of this object.
 */
   public String toString()  {
	  return url.toString();
   }

/**
 * Constructs a string representation of this URL.
 *
 * @return  a string representation of this object.
 */
   public String toExternalForm()  {
	  return url.toExternalForm();
   }

/**
 * Opens a POST connection to this URL with the given parameters.
 *
 * @return  a URLConnection linking to the resource pointed by this URL.
 * @exception java.io.IOException if an I/O exception occurs.
 */
	public URLConnection openPost(Properties parm)
		throws java.io.IOException, com.novell.nps.serviceProviders.web.PortalURLException
	{
		return openPost(parm, null);
	}

	public URLConnection openPost(Set parm)
		throws java.io.IOException, com.novell.nps.serviceProviders.web.PortalURLException
	{
		return openPost(parm, null);
	}

	public URLConnection openGet(Set parm)
		throws java.io.IOException, com.novell.nps.serviceProviders.web.PortalURLException
	{
		return openGet(parm, null);
	}

	public URLConnection openGet(Properties parm)
		throws java.io.IOException, com.novell.nps.serviceProviders.web.PortalURLException
	{
		return openGet(parm, null);
	}

	public URLConnection openPost(Properties parm, Properties propertyValues)
		throws java.io.IOException, com.novell.nps.serviceProviders.web.PortalURLException
	{
		return openPost(convertPropertiesToSet(parm), propertyValues);
	}

	public URLConnection openPost(Set parm, Properties propertyValues)
		throws java.io.IOException, com.novell.nps.serviceProviders.web.PortalURLException
	{
		gRequestType = "POST";
		gParams = parm;

		return openConnection(propertyValues, true);
	}

	public static String convertParam(String param)
		throws java.io.IOException
	{
		char currentChar = '\0';

		CharArrayWriter newString = new CharArrayWriter();

		if (param != null)  {
		    for (int i = 0; i < param.length(); i++)  {
		    	currentChar = param.charAt(i);
		    	// Only / : & ? = are escaped; spaces, '%' and other characters are written
		    	// unchanged.
		    	switch (currentChar)  {
		    		case '/':
		    			newString.write("%2F");
		    			break;

		    		case ':':
		    			newString.write("%3A");
		    			break;

		    		case '&':
		    			newString.write("%26");
		    			break;

		    		case '?':
		    			newString.write("%3F");
		    			break;

		    		case '=':
		    			newString.write("%3D");
		    			break;

		    		default:
		    			newString.write(currentChar);
		    			break;
		    	}
		    }
		}
		String theString = newString.toString();
		newString.flush();
		newString.close();
		return theString;
	}

	public URLConnection openGet(Set getProperties, Properties propertyValues)
		throws java.io.IOException, com.novell.nps.serviceProviders.web.PortalURLException
	{
		gRequestType = "GET";
		gParams = getProperties;

		// GET parameters are appended to the URL text. An '=' anywhere in the URL is taken as an
		// existing query, so '&' is used instead of '?'.
		StringBuffer urlStr = new StringBuffer(url.toString());

		if (getProperties != null) {
			if (urlStr.indexOf("=") == -1) {
				//No params present on the URL
				urlStr.append('?');
			}
			else {
				//Some params already present, add &
				urlStr.append('&');
			}
			urlStr.append(buildQueryString());

			// Replaces this object's URL, so calling openGet again appends the parameters a second
			// time.
			url = new URL(urlStr.toString());
		}
		return openConnection(propertyValues, true);
	}

	public URLConnection openGet(Properties parm, Properties propertyValues)
		throws java.io.IOException, com.novell.nps.serviceProviders.web.PortalURLException
	{
		return openGet(convertPropertiesToSet(parm), propertyValues);
	}

	public URLConnection openConnection()
		throws java.io.IOException, com.novell.nps.serviceProviders.web.PortalURLException
	{
		return openConnection(null, false);
	}

	public URLConnection openConnection(Properties propertyValues)
		throws java.io.IOException, com.novell.nps.serviceProviders.web.PortalURLException
	{
		return openConnection(propertyValues, false);
	}
	
	private HttpURLConnection getNewURLCon(Properties props) throws IOException
	{
		HttpURLConnection urlCon = (HttpURLConnection)url.openConnection();
		if (gRequestType != null)
		{
			urlCon.setRequestMethod(gRequestType);
		}
		setURLValues(urlCon, props);
		
		return urlCon;
	}

	private static boolean domainMatches(String host, String domain)
	{
		String h = host.toLowerCase();
		String d = domain.toLowerCase();
		if (d.startsWith("."))
		{
			d = d.substring(1);
		}
		if (h.equals(d))
		{
			return true;
		}
		return d.indexOf('.') > 0 && h.endsWith("." + d);
	}

	private static boolean hasCookiePair(String value)
	{
		int eq = value.indexOf("=");
		int semi = value.indexOf(";");
		return eq >= 0 && (semi < 0 || eq < semi);
	}
	
	/**
	 * requestKept is false for plain opens; this clears the method and parameters left by an
	 * earlier GET or POST, so the request does not reuse them.
	 */
	private URLConnection openConnection(Properties propertyValues, boolean requestKept)
		throws java.io.IOException, com.novell.nps.serviceProviders.web.PortalURLException
	{
		HttpURLConnection openCon = null;
		HttpURLConnection disconnectCon = null;
		String resp = null;
		int result = 0;
		int ind = 0;
		StringBuffer sb = null;

		//If this domain has already been put on the bad list don't try to connect
		if (BadDomainCache.isDomainBad(url.getHost()))
		{
			throw new PortalURLException(PortalURLException.SERVICE_UNAVAILABLE);
		}

		if (!requestKept)
		{
			gRequestType = null;
			gParams = null;
		}
		
		// A URLProvider that owns the URL wraps a connection built here. Post data is then written
		// to that base connection, and only when the provider returns a connection.
		URLProvider sscon = new SecretStoreConnection();
		if (sscon.doYouOwnThisURL(currentSession, url, gTag))
		{
			//If domain is in param list, then add any configuration info needed for that URL
			disconnectCon = getNewURLCon(propertyValues);
			openCon = (HttpURLConnection)sscon.getConnection(currentSession, disconnectCon, gTag);
			if (openCon != null)
			{
				attachPostInfo(disconnectCon); 
			}
		}
		
		if (openCon == null)
		{
			// If the provider declined, its prepared connection is dropped and a plain one is
			// opened in its place.
			if (disconnectCon != null)
			{
				disconnectCon.disconnect();
			}  
			
			openCon = getNewURLCon(propertyValues);
			attachPostInfo(openCon);
		}

		// Reading the status line sends the request. It is parsed by hand: skip to the first space
		// run and take three digits, so "HTTP/1.1 302 Found" gives 302. If parsing fails, result
		// stays 0, which later counts as an unknown failure.
		resp = openCon.getHeaderField(0);
		if (resp == null)  {
			result = openCon.getResponseCode();
		}
		else {
			try {
				ind = resp.indexOf(' ');
				while (resp.charAt(ind) == ' '){
					ind++;
				}
				result = Integer.parseInt(resp.substring(ind, ind + 3));
			}
			catch (Exception e)  {
				//An unparsable status line leaves the result at 0
			}
		}

		// -1 means the response was not valid HTTP and is passed through like 200; every other
		// status except 301, 302, 304 and 401 marks the host as bad.
		if (result != 200 && result != -1)  {
	    	switch (result)  {
		    	case 301:
		    	case 302:
					// Cookies are saved at every hop before moving on. After 20 redirects the chain
					// is reported as a failure, so a redirect loop ends.
					int redirects = 0;
					while (result == 302 || result == 301)  {
						if (++redirects > 20)  {
							throw new PortalURLException(PortalURLException.UNKNOWN_CONNECTION_FAILURE + " :" + String.valueOf(result));
						}
				    	updateCookieValues(openCon);
				    	String newURL = openCon.getHeaderField("Location");

						//---------------------------------------------------------------------
						// Check for the "Location:" header to see if it has a full URL or if
						// the new URL is relative to the same server.
						//---------------------------------------------------------------------
						if (newURL.length() >= 5 && newURL.substring(0, 4).equals("http"))  {
					   		url = new URL(newURL);
						}

						else if (newURL.substring(0, 1).equals("/") || newURL.substring(0, 1).equals("\\"))  {
	                    	// Absolute-path Location: the host and port of the current URL are kept.
	                    	// A bare "/" gives just protocol, host and port.
	                    	sb = new StringBuffer();
	                    	sb.append(url.getProtocol());
	                    	sb.append("://");
							sb.append(url.getAuthority());

						    if (newURL.length() > 1)
						    	sb.append(newURL);

						    url = new URL(sb.toString());
						}

						else  {
							// When the current URL has a ref, the new URL is built from the ref
							// text plus "/" plus the Location, with no protocol or host added.
							if (url.getRef() != null)  {
								sb = new StringBuffer();
                                sb.append(url.getRef());
                                sb.append("/");
                                sb.append(newURL);

								url = new URL(sb.toString());
							}

							else if (url.getFile() != null)  {
								//---------------------------------------------------------------------
								// Resolve the new URL against the directory of the current file
								//---------------------------------------------------------------------
								int index = url.getFile().lastIndexOf("/");

								if (index != -1)  {
	                                sb = new StringBuffer();
                                sb.append(url.getProtocol());
                                sb.append("://");
                                sb.append(url.getAuthority());
                                sb.append(url.getFile().substring(0, index));
                                sb.append("/");
                                sb.append(newURL);

									url = new URL(sb.toString());
								}

								else  {
                                	sb = new StringBuffer();
                                sb.append( url.getProtocol());
                                sb.append("://");
                                sb.append( url.getAuthority());
                                sb.append("/");
                                sb.append(newURL);

									url = new URL(sb.toString());
								}
							}
							
							else  {
                            	sb = new StringBuffer();
                            sb.append(url.getProtocol());
                            sb.append("://");
							sb.append(url.getAuthority());
                            sb.append("/");
                            sb.append(newURL);

								url = new URL(sb.toString());
							}
						}

						// Each redirect target is checked against the bad-domain list again,
						// before it is contacted.
						if (BadDomainCache.isDomainBad(url.getHost()))
						{
							throw new PortalURLException(PortalURLException.SERVICE_UNAVAILABLE);
						}

						//Could the new redirected url be one that requires a username/password??
						if (sscon.doYouOwnThisURL(currentSession, url, gTag))  {
							//If domain is in param list, then add any configuration info needed for that URL
							Debug.log(DT, 3, "Adding BASIC during Redirect");
							Debug.log(DT, 3, url.getHost() + url.getPath());
							
							disconnectCon = getNewURLCon(propertyValues);
							openCon = (HttpURLConnection)sscon.getConnection(currentSession, disconnectCon, gTag);
							if (openCon != null)
							{
								attachPostInfo(disconnectCon);
							}
							else
							{
								disconnectCon.disconnect();
								openCon = getNewURLCon(propertyValues);
								attachPostInfo(openCon);
							} 
						}
						else  {
							//If this url is not configured to use special headers, just open a
							//regular connection
							openCon = (HttpURLConnection)url.openConnection();
		            		setURLValues(openCon, propertyValues);
						}

	    				result = openCon.getResponseCode();
	    			}
	    			// A 401 at the end of a redirect chain is reported the same way as a direct
	    			// 401.
	    			if (result == 401)  {
						//------------------------------------------------
						// The redirect target requires authentication
						//-------------------------------------------------
						Debug.log(DT, 3, "Throwing 401");
						updateCookieValues(openCon);
					    throw new PortalURLException(PortalURLException.BASIC_REQUIRED);
					}
		    		break;

		    	case 401:
		    		//Here we need to create an exception and throw it back to be caught at
		    		//a higher level...
		    		updateCookieValues(openCon);
		    	    throw new PortalURLException(PortalURLException.BASIC_REQUIRED);

		    	case 304:
		    	    // Page not modified
		    	    updateCookieValues(openCon); // Save away the cookies
		    	    Debug.log(DT, 3, "Throwing 304");
		    	    throw new PortalURLException(PortalURLException.PAGE_NOT_MODIFIED);

		    	default:
				    // Special exception, just report that there is some
				    // error  while connecting
		    	    BadDomainCache.addBadDomain(url.getHost());
		    	    Debug.log(DT, 1, "Connect to " + url.getHost() + " failed: " +result);
		    	    throw new PortalURLException(PortalURLException.UNKNOWN_CONNECTION_FAILURE + " :" + String.valueOf(result));
		    }
		}

		if (openCon != null)  {
			updateCookieValues(openCon);
		}

		return openCon;
	}

/**
 * Opens a connection to this URL and returns an InputStream for reading from that connection.
 *
 * @return  an input stream for reading from the URL connection.
 * @exception java.io.IOException if an I/O exception occurs.
 */
   public InputStream openStream()
		throws java.io.IOException, com.novell.nps.serviceProviders.web.PortalURLException
   {
   		URLConnection openCon = openConnection();

	    if (openCon != null)  {
	    	return openCon.getInputStream();
		}
		else  {
	    	return null;
		}
   }

/**
 * Gets the contents of this URL. This method is a shortcut for getContent() method of URLConnection.
 *
 * @return     the contents of this URL.
 * @exception  java.io.IOException  if an I/O exception occurs.
 * @see        java.net.URLConnection#getContent()
 */
   public Object getContent()
		throws java.io.IOException, com.novell.nps.serviceProviders.web.PortalURLException
   {
	   return openConnection().getContent();
   }

	public URL getRealURL()
	{
		return url;
	}

/**
 * Sets the comma-separated language list sent in the Accept-Language header.
 */
	public void setLanguages(String theLanguages)
	{
		gLanguages = theLanguages;
	}

/**
 * Gets a vector of all unexpired cookies set for the URL's host and its parent domains
 * @return     a vector of cookies.
 */
   public java.util.Vector getCookies()  {
	   	java.util.Vector allURLCookies = new java.util.Vector();
	   	CookieEx tmpCookie = null;
	   	java.util.Date rightNow = new java.util.Date(System.currentTimeMillis());
	   	long rightNowGMT = rightNow.getTime();
	   	String curDomain = getHost();
	   	java.util.Vector urlCookies = getUrlCookies(curDomain);
	   	
	   	// Returns at once when the exact host has no cookies and has no parent domain to look in.
	   	if (urlCookies == null && curDomain.indexOf(".") < 0){
	   		return allURLCookies;
	   	}

		int startDot = 0;
		int endDot = 0;

		while (true)
		{
		   	if (urlCookies != null){
		   		Enumeration myenum = urlCookies.elements();
		
				while (myenum.hasMoreElements()){
				    tmpCookie = (CookieEx)myenum.nextElement();
		        	// Expiry values of 0 or below mean no expiry and are always kept; positive
		        	// values are epoch milliseconds compared with the current time.
		        	if (tmpCookie.getExpires() > 0 && rightNowGMT - tmpCookie.getExpires() > 0){
		        		Debug.log(DT, 3, "Cookie Expired");
		        	}
		        	else{
		        		allURLCookies.addElement(tmpCookie);
		        	}
				}
			}
            // Walks up the domain tree: "a.b.com" is looked up as "a.b.com", then ".b.com", then
            // ".com". A leading dot is skipped, so ".b.com" moves on to ".com", and the loop stops
            // when no further dot is left.
            startDot = curDomain.indexOf(".");
           
            if (startDot == 0) {
                startDot = curDomain.indexOf(".", 1);
            }
                        
            
            if (startDot == -1){
                return allURLCookies;
			}

		    endDot = curDomain.length();

			curDomain = curDomain.substring(startDot, endDot);
			urlCookies = getUrlCookies(curDomain);
		}
	}


	public void removeURLCookies(PortalSession curSession, PortalURL furl){
		if (curSession == null || furl == null){
			return;
		}

		String curDomain = furl.getHost();
		if(curDomain == null){
			return;
		}
		// Reads the cookie table from this object's session, not curSession. Only cookies stored
		// under the exact host are removed; those under parent domains stay.
		Hashtable allCookies = (Hashtable)currentSession.getAttribute("SESSION_COOKIES");
		
		if (allCookies != null)
		{
			allCookies.remove(curDomain);
		}

		return;
	}
				
	
/**
 * Save the appropriate cookies to the right session
 * @param curSession	PortalSession object of the current request session
 * @param curURL		URLConnection of the current request
 * @param curCookie		CookieEx object of the cookie to save
 */

   private void saveCookie(PortalSession curSession, URLConnection curURL, CookieEx curCookie)
   {
       if (Debug.isLoggable(3))
       {
           Debug.log(3, DT, " Saving Cookie: " + curCookie.getName());
           Debug.log(3, DT, "        Domain: " + curCookie.getDomain());
           Debug.log(3, DT, "       Expires: " + curCookie.getExpires());
           Debug.log(3, DT, "          Path: " + curCookie.getPath());
       }
	
   		String curDomain = null;
   		CookieEx tmpCookie = null;
	
	    curDomain = curCookie.getDomain();
	
	    if (curDomain == null)  {
            curDomain = url.getHost();
        }
	    else {
	
		    //---------------------------------------------------------------------
		    // If cookie domain is set we should check that it refers to part of
		    // the host server, otherwise the request might have been redirected
		    // to some other site and should not be set as a valid cookie in our
		    // application
		    //---------------------------------------------------------------------
	
			if (!domainMatches(curURL.getURL().getHost(), curDomain))  {
				return;
  	        }
	    }
	    Vector domainHash = getUrlCookies(curDomain);
	
	    if (domainHash != null)  {
	
	    	Enumeration myenum = domainHash.elements();
	
	        while (myenum.hasMoreElements()) {
	
	            tmpCookie = (CookieEx)myenum.nextElement();
	            Debug.log(DT, 3, "Comparing " + curCookie.getName() + " to " + tmpCookie.getName());
	            // A cookie is the same one when name and path match ignoring case; only value,
	            // comment and expiry are copied, so the stored domain and path never change on
	            // update.
	            if (curCookie.getName().equalsIgnoreCase(tmpCookie.getName()) && curCookie.getPath().equalsIgnoreCase(tmpCookie.getPath())) {
	                //--------------------------------------------------------------
	                // Save away the cookie attributes
	                //--------------------------------------------------------------
	                Debug.log(DT, 3, "Updating Cookie Attributes");
	                tmpCookie.setValue(curCookie.getValue());
	                tmpCookie.setComment(curCookie.getComment());
	                tmpCookie.setExpires(curCookie.getExpires());
	
	                return;
	            }
	
	        }
	    }
	    //---------------------------------------------------------------------
	    // If we got down to here it means that we could not find a cookie with
	    // same value so we just add the new one to the hash		
	    //---------------------------------------------------------------------
	    if (domainHash != null)  {
	        // The vector is the one held in the session table, so adding to it updates the session
	        // without another put.
	        domainHash.addElement(curCookie);
	    }
	    else  {
	        domainHash = new Vector();
	        domainHash.addElement(curCookie);
	
	        // The session table is created lazily on the first cookie saved for any domain.
	        Hashtable allURLCookies = (Hashtable)curSession.getAttribute("SESSION_COOKIES");
	        if (allURLCookies == null)  {
				allURLCookies = new Hashtable();
				curSession.setAttribute("SESSION_COOKIES", allURLCookies);
	        }

	        allURLCookies.put(curDomain, domainHash);
	    }
	}


	private java.util.Vector getUrlCookies(String curDomain)  {
		java.util.Vector domainHash = null;
		Hashtable allURLCookies = (Hashtable)currentSession.getAttribute("SESSION_COOKIES");

	    if (allURLCookies != null) {

	    	domainHash = (Vector)allURLCookies.get(curDomain);

	    	if (domainHash != null)  {
	            return domainHash;
	    	}
	    	
		    else  {
		        return null;
	    	}
	    }
	    else  {
	        return null;
	    }
	}

	/**
	 * Retrieves all cookies for all paths that match and sends them on this request
	 *
	 * @param curSession	PortalSession object of the current request session
	 * @param curURL		URLConnection of the current request
	 */

	private void addCookies(PortalSession curSession, URLConnection curURL)  {
		StringBuffer sbCookie = new StringBuffer();
		URL newURL = this.url;
		StringBuffer sb = null;

		String curDomain = newURL.getHost();
		java.util.Vector domainHash = getUrlCookies(curDomain);

		java.util.Date rightNow = new java.util.Date(System.currentTimeMillis());
		long rightNowGMT = rightNow.getTime();
		CookieEx tmpCookie = null;

		int startDot = 0;
		int endDot = 0;

  		boolean firstCookie = true;

		while (true)  {
			if (domainHash != null) {
			    Enumeration myenum = domainHash.elements();
	
			    while (myenum.hasMoreElements()) {
	                tmpCookie = (CookieEx)myenum.nextElement();

	                if (Debug.isLoggable(3))
	                {
	                    Debug.log(3, DT, "Testing :Cookie: " + tmpCookie.getName());
	                    Debug.log(3, DT, "        :Domain: " + tmpCookie.getDomain());
	                    Debug.log(3, DT, "        :Expires: " + tmpCookie.getExpires());
	                    Debug.log(3, DT, "        :Path: " + tmpCookie.getPath());
	                }

		            long lExpire = tmpCookie.getExpires();

		            // An expiry of -1 is a session cookie and is always sent; other values are
		            // sent only while not yet past. A cookie whose path is null, or appears in the
		            // request URL, is included.
		            if (lExpire == -1) {
		                if (tmpCookie.getPath() == null || curURL.getURL().toString().indexOf(tmpCookie.getPath()) >= 0) {
	                        sb = new StringBuffer();
	                        sb.append(tmpCookie.getName());
	                        sb.append("=");
	                        sb.append(tmpCookie.getValue());

	                        if (firstCookie){
	                            sbCookie.append(sb.toString());
				                firstCookie = false;
				            }
		                    else {
		                        sbCookie.append("; ");                        
		                        sbCookie.append(sb.toString());
				            }
		                }
		            }
		            else if (lExpire - rightNowGMT >= 0) {
	                    if (tmpCookie.getPath() == null || curURL.getURL().toString().indexOf(tmpCookie.getPath()) >= 0) {
                            sb = new StringBuffer();
                            sb.append(tmpCookie.getName());
                            sb.append("=");
                            sb.append(tmpCookie.getValue());
	                        
		                if (firstCookie){
                            sbCookie.append(sb.toString());
				             firstCookie = false;
				        }
		                else {
                            sbCookie.append("; ");                        
                            sbCookie.append(sb.toString());
				        }
		            }
	            }
		    }
        }

	    // Same parent-domain walk as in getCookies: each step drops the leading label, and cookies
	    // for every enclosing domain are added.
	    startDot = curDomain.indexOf(".");
        
        if (startDot == 0) {
            startDot = curDomain.indexOf(".", 1);
        }

        if (startDot == -1) {
            break;           
        }

        endDot = curDomain.length();

		curDomain = curDomain.substring(startDot, endDot);
		domainHash = getUrlCookies(curDomain);

	}

	// Cookies are joined as "name=value; name=value". The length > 1 check keeps an empty header
	// from being set.
	if ( sbCookie != null && sbCookie.length() > 1) {
        curURL.setRequestProperty("Cookie", sbCookie.toString());

        if (Debug.isLoggable(3))
        {
            Debug.log(3, DT, "Adding Cookies to PortalURL Request to " + curDomain.toString());
            Debug.log(DT, 3, "Cookies added");
        }
	}

	return;
}

   /**
    * Handles the conversion of the Properties object to a set.  It stores the properties like "ouch=yes"
    */
   private Set convertPropertiesToSet(Properties props)
   {
   		if (props == null)
   		{
   			return null;
   		}
   		Set returnSet = new HashSet();
   		Enumeration myenum = props.propertyNames();
   		String key = null;
   		String value = null;
   		while (myenum.hasMoreElements())
   		{
   			key = (String)myenum.nextElement();
   			value = props.getProperty(key);
   			// Each property becomes "key=value", the form buildQueryString splits on the first
   			// '='.
   			returnSet.add(key + '=' + value);
   		}
   		
   		return returnSet;
   }
/**
 * This method handles the adding of the headers, primarily Cookies, to the HttpURLConnection.
 */
	private void setURLValues(HttpURLConnection curURL, Properties props)  {

		// This is a static, JVM-wide switch. Redirects are turned off so openConnection can handle
		// them itself, saving the cookies of each hop and checking each new host.
		HttpURLConnection.setFollowRedirects(false);
		
	    // Order matters: the session's request headers go first, then Accept-Language, then
	    // Cookie, then the caller's props. A later setRequestProperty with the same name replaces
	    // an earlier one, so the caller's values win.
	    Properties headers = (Properties)currentSession.getAttribute("REQUEST_HEADER");
		
		if (headers != null)  {
			setProperties(curURL, headers);
	    }

		if (gLanguages != null)
		{
			curURL.setRequestProperty("Accept-Language", gLanguages);
		}

		// Add cookies
		addCookies(currentSession, curURL);
		
		if (props != null)  {
			setProperties(curURL, props);
		}
	}

	private void setProperties(HttpURLConnection curURL, Properties props)  {
		Enumeration myproperties = props.propertyNames();
		String curName = null;
		
		while (myproperties.hasMoreElements())  {
			curName = (String)myproperties.nextElement();

			curURL.setRequestProperty(curName, props.getProperty(curName));
		}
	}
		
	private void attachPostInfo(HttpURLConnection urlCon)
	{
		// The body is written only for POST. Opening the output stream sends the request, so all
		// headers must be set before this call.
		if (gRequestType != null && gRequestType.equals("POST")) {
				
            try {
				urlCon.setRequestMethod("POST");
            }
        	catch (Exception e) {
				Debug.log(DT, 1, e);
        	}
			// Keys are not encoded, only values. An empty parameter set sends no body.
			StringBuffer parmList = buildQueryString();
	        
			if (parmList.length() != 0)  {
				
				try  {
					urlCon.setDoOutput(true);
					
					DataOutputStream out = new DataOutputStream(urlCon.getOutputStream());
					// writeBytes keeps only the low byte of each char; this is enough here because
					// buildQueryString URL-encodes the values.
					out.writeBytes(parmList.toString());
					
					out.flush();
					out.close();
				}
				catch (IOException io)  {
					Debug.log(DT, 1, io);
				}
			}
		}
	}

	private void updateCookieValues(HttpURLConnection curURL) {

	    //---------------------------------------------------------------------
	    // Update Cookies
	    //---------------------------------------------------------------------
        int i = 0;
        String value = curURL.getHeaderField(i);
        String curName = curURL.getHeaderFieldKey(i);

	    int position = 0;
	    int start_position = 0;
	    int end_position = 0;

        while (value != null)  {
		    // Header index 0 is the status line, whose key is null; the null check skips it while
		    // the loop still walks every header until getHeaderField returns null.
		    if (curName != null && curName.equalsIgnoreCase("set-cookie") && hasCookiePair(value)) 	{ // Got cookie
	                    	
                Debug.log(3, DT, "Set-Cookie header received");

                end_position = value.indexOf(";");

                if (end_position < 0) {          		
			        end_position = value.length();
                }

                // The name runs up to the first '=' and the value up to the first ';'. A
                // Set-Cookie header with no '=' before the first ';' is not read as a cookie.
                CookieEx curCookie = new CookieEx(value.substring(0, value.indexOf("=")), value.substring(value.indexOf("=") + 1, end_position));

			    //---------------------------------------------------------------------
			    // Check to see if cookie_string includes domain value
			    //---------------------------------------------------------------------
			    position = value.indexOf("domain");

			    if (-1 == position) {
			    	position = value.indexOf("Domain");
			    }

			    // The test is position > 0, not >= 0, because the attribute can never start the
			    // header; the name=value pair always comes first. The search tries "domain", then
			    // "Domain", and matches anywhere, including inside the cookie value.
			    if (position > 0) {	   	 // Yes, we got a domain name

					start_position = value.indexOf("=", position);
					end_position = value.indexOf(";", position);

		    		if (end_position == -1) {		// Domain is the last attribute
		    		    end_position = value.length();
	                }

	                curCookie.setDomain(value.substring(start_position + 1, end_position));
				}					   // domain
	                
				//---------------------------------------------------------------------
			    // Check to see if cookie_string includes path value
			    //---------------------------------------------------------------------
	                
			    position = value.indexOf("path");

			    if (-1 == position) {
			    	position = value.indexOf("Path");
			    }

				if (position > 0) {			// Got path	
	                    
			        start_position = value.indexOf("=", position);
			        end_position = value.indexOf(";", position);

			    	if (end_position == -1) {	// Path is the last attribute
			    	    end_position = value.length();
			    	}
			    	curCookie.setPath(value.substring(start_position + 1, end_position));

					//---------------------------------------------------------------------
					// If the response contains no path, the default path is the current
					// directory of the resource.
					//---------------------------------------------------------------------
		        }
				else if (url.toString() != null && url.toString().indexOf("/") != url.toString().lastIndexOf("/"))
				{
					curCookie.setPath((url.toString()).substring(0, (url.toString()).lastIndexOf("/")));
				}
				else
				{
					// Reached only when the URL has a single slash at most, so no directory can be
					// cut from it.
					curCookie.setPath("/");
				}	
				//--------------------------------------------------------------
				// Extract expiration date if it exists
				//--------------------------------------------------------------
				position = value.indexOf("expires");
				if (-1 == position)
				{
					position = value.indexOf("Expires");
				}
				if (position > 0)
				{
					start_position = value.indexOf("=", position);		
					end_position = value.indexOf(";", position);

					if (end_position == -1)
					{
				    	end_position = value.length();
					}
	
					try
					{
                        // The pattern uses hh, a 1-12 hour field with no AM/PM marker, so hour
                        // 13-23 values depend on lenient parsing; a date that fails to parse is
                        // only logged and the cookie keeps its default expiry.
                        Date newDate = new SimpleDateFormat("EEEEEEEEE, dd-MMM-yyyy hh:mm:ss zzz").parse(value.substring(start_position + 1, end_position));
						curCookie.setExpires(newDate.getTime());

                        if (Debug.isLoggable(3))
                        {
                            Debug.log(3, DT, "Date: " + newDate.toString());
                        }
                    }
         			catch (Exception exc) 
         			{
                        Debug.log(DT, 3, exc);
                	}
				}
					
				//---------------------------------------------------------------------
			    // Add cookies
			    //---------------------------------------------------------------------
		    	saveCookie(currentSession, curURL, curCookie);    
		    }
            i++;
            value = curURL.getHeaderField(i);
            curName = curURL.getHeaderFieldKey(i);
	    }
	}	


/**
 * This method builds a parameter list string, used for all post operations.
 */
	private StringBuffer buildQueryString()  {
		int parseLocation;
    	StringBuffer sb = new StringBuffer();
		if (gParams != null)  {
			Iterator iter = gParams.iterator();
			Object iterValue;
			while(iter.hasNext()){
				iterValue = iter.next();
				if (iterValue instanceof String) {
					String loopStr = (String)iterValue;
					// Entries without '=' and entries that are not Strings are dropped. The '&'
					// separator depends on iter.hasNext(), so a skipped last entry leaves a
					// trailing '&'.
					parseLocation = loopStr.indexOf('=');
					if (parseLocation != -1) {
						sb.append(loopStr.substring(0, parseLocation));
						sb.append('=');
						try{
							sb.append(URLEncoder.encode(loopStr.substring(parseLocation+1,loopStr.length()),"UTF-8"));
							
						}
						catch(UnsupportedEncodingException e){
							// Fallback to the platform default encoding, used only if UTF-8 is
							// reported as unsupported.
							sb.append(URLEncoder.encode(loopStr.substring(parseLocation+1,loopStr.length())));
							Debug.log(DT, e);
						}
						if (iter.hasNext()){
							sb.append('&');
						}
					}
				}
			}
        }
		return sb;
	}
}
