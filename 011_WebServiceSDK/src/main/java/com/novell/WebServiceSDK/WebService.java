package com.novell.WebServiceSDK;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.ResourceBundle;

import org.w3c.dom.Node;

/**
A class, representing a Web service, is used to establish a connection with the Web service. 
<P>
The application has to call disconnect() in order to close the Web service connection.

The following is sample code that illustrates how to set up and login to a service:
<P>
<code>
try                                                                   						 <BR>
{
    objService = new WebService();                          							 <BR>
    
    objService.connect("ws.host.example", "8082");                    						 <BR>
    
    objLogin = new WebServiceLogin();                                                    <BR>
    objLogin.setType(WebServiceLogin.BASIC_LOGIN);                                       <BR>
    objLogin.setCredentialOne( "joe" );                                                  <BR>
    objLogin.setCredentialTwo( "password" );                                        	 <BR>
    objService.login(objLogin);                                                          <BR>
}                                                                                        <BR>
catch ( WSException wse )                                                                <BR>
{                                                         								 <BR>
	System.out.println("Error in Login. Reason: " + wse.getReason());           		 <BR>
} 
</code>
 
@see WebServiceLogin

*/
public class WebService
{
    /**
     * Setting up resource bundle for using resource message catalog
     */
    public static ResourceBundle m_ResBundle =
            ResourceBundle.getBundle("com.novell.WebServiceSDK.msg.WebServiceSDK");

    /**
     * Replaced by setLanguage when languages are given, so every instance shares whichever bundles
     * were set last.
     */
    public static ResourceBundle m_HTTPBundle =
            ResourceBundle.getBundle("com.novell.WebServiceSDK.msg.HTTPMessages");

    private WSConnectionManager m_ConnMgr;

    private WSHttp m_HttpObject;

    private WSSoap m_SoapObject;

    private String m_LoginType;

    private String m_CredentialOne;

    private String m_CredentialTwo;

	private long m_publisherTimeout = -1;
	
	private Locale m_Locale;

    /**
    Creates and initializes an instance of WebService.
    */
    public WebService()
    {
        WSDebug.trace(4, "WS WebService()");

        m_ConnMgr = null;

        m_SoapObject = new WSSoap();
        m_HttpObject = new WSHttp();

        // These headers are set once and shared with every publisher and subscriber this instance
        // creates.
        m_HttpObject.setPost("/SOAP HTTP/1.0");
        m_HttpObject.setContentType("text/xml");
        m_HttpObject.setConnection("Keep-Alive");
        m_HttpObject.setUserAgent("eMBoxSDK");
        // Builds the default Accept-Language header before any connect. With null input the header
        // is the platform locale at q=0.2 followed by English at q=0.1, for example "fr-FR;q=0.2,
        // en;q=0.1".
        this.setLanguage(null);
        m_Locale = Locale.getDefault();
    }
    
    /**
    Set the default language to be used by this instance of WebeService.  By default, the SDK
    will use the Locale environment variable setting to determine what language to use.  By
    calling this method, you are overriding that setting.
    
	<BR><BR><B>IMPORTANT:</B> If this method is not called, the language will be set to
	the default of the platform this is executed on. If this method is called with
	<B>null</B> being passed in, only the platform default language and English
	are requested from the Web service.
    
    @param languages which contain a language and country code to be used.  Only the ISO
	language code should be passed in (en, fr, es, etc)
    */
    public void setLanguage(WSLanguage languages[])
    {
        StringBuffer languageString = new StringBuffer();
        boolean languageRequested = false;
        
        WSDebug.trace(4, "WS setLanguage()");
        
        // The message bundles follow only the first entry, so languages[0] must be non-null even
        // though later null entries are skipped.
        if (languages != null) {
	        m_ResBundle = ResourceBundle.getBundle("com.novell.WebServiceSDK.msg.WebServiceSDK",
	        							new Locale(languages[0].getLanguage(), languages[0].getCountry()));
	
	        m_HTTPBundle = ResourceBundle.getBundle("com.novell.WebServiceSDK.msg.HTTPMessages",
	        							new Locale(languages[0].getLanguage(), languages[0].getCountry()));
	
	        for (int i = 0; i < languages.length; i++) {
	            if (languages[i] != null) {
	                languageRequested = true;
	                // A null first entry with a non-null later entry still produces a leading ", "
	                // because the separator depends on the index, not on what was appended.
	                if (i != 0) {
	                    languageString.append(", ");
	                }
	                languageString.append(languages[i].getLanguage());
	                if (languages[i].getCountry() != null) {
	                    languageString.append("-" + languages[i].getCountry());
	                }
	                // Each requested language is written as code, optional "-country", then ";q="
	                // with its quality, e.g. "de-AT;q=0.9".
	                languageString.append(";q=" + languages[i].getQuality());
	            }
	        }
        }
        
        // Lets also add what the current environment variable says locale should be
        Locale envLocale = Locale.getDefault();
        
        // The platform locale and English are always appended after the requested languages, so
        // the server can fall back to them.
        if (languageRequested == true) {
            languageString.append(", ");
        }
        
        languageString.append(envLocale.getLanguage() + "-" + envLocale.getCountry() + ";" + "q=0.2");
        
        // If nothing else is specified, we should try to receive english
        languageString.append(", en;q=0.1");
        
        m_HttpObject.setAcceptLanguage(languageString.toString());
        
    }
    /**
    Connect to the Web service and set up a non-SSL connection. The host address and the port number 
    of the host server is given as parameters. Only on success can the application continue with a login.
    
    @param host The name of the host server or IP address. 
    @param port The port number of the host server.
    @return WSMessage An object that contains the Web service version information.
    @exception WSException Possible reasons include the following:
    <PRE>
    		IO_EXCEPTION_CODE: Error in connecting with the Web service.
		 	OUT_OF_MEMORY_CODE: Error in allocating memory.
			INVALID_COOKIE_ERROR_CODE: Error, invalid cookie setting.
			HOST_NOT_FOUND: The specified host server not found.

    	Values for these error codes can be obtained from WSException.
     </PRE>
    */
    public WSMessage connect(String host, String port)
            throws WSException
    {
        return this.connect(host, port, false);
    }

    /**
    Connect to the Web service and set up an optional SSL connection. The host address and the port number 
    of the host server is given as parameters. Only on success can the application continue with a login.
    
    @param host The name of the host server or IP address. 
    @param port The port number of the host server.
    @param useSSL True to use Secure Sockets Layer connection, and false otherwise.
    @return WSMessage an Object that contains the Web service version information.
    @exception WSException Reasons include the following.
    <PRE>
    	JSSE_EXCEPTION_CODE: Error in creating the SSL connection.
    	IO_EXCEPTION_CODE: Error in connecting with the Web service.
    	OUT_OF_MEMORY_CODE: Error in allocating memory.
    	INVALID_COOKIE_ERROR_CODE: Invalid cookie setting.
    	HOST_NOT_FOUND: The specified host server not found.
     </PRE>
    */
    public WSMessage connect(String host, String port,
            boolean useSSL) throws WSException
    {
    
        // Each connect creates a fresh connection manager; the previous one is replaced without
        // being closed here.
        m_ConnMgr = new WSConnectionManager(useSSL);
        // The publisher must be created after m_ConnMgr is set, since createPublisher rejects a
        // null manager.
        WSPublisher connectPub = this.createPublisher();

        ((InternalWSPublisher) connectPub).setEvent("novell.embox.connmgr.serverinfo");
        WSDebug.trace(4, "WS connect(" + host + "," + port + "," + useSSL + ")");
        m_ConnMgr.closeAllConnections();
        m_ConnMgr.setConnection(host, port);

        // The server-info event is sent immediately, so connect fails if the host cannot be
        // reached.
        return connectPub.publish();
    }

    /**
    Close a connection to a Web service if there is one. 
    */
    public void disconnect()
    {
        WSDebug.trace(4, "WS disconnect()");
        if (m_ConnMgr != null)
        {
            // Close the HTTP connection
            m_ConnMgr.closeAllConnections();
            // Clearing the manager makes later login, logout and create calls fail with the
            // notConnected message.
            m_ConnMgr = null;
        }
    }

    /**
    
    Log in to the Web service. You need a user name and a password. 
    
    @param credential The credentials needed to log in to the Web service. For basic login, two pieces of
    credential are needed: a user name and a password. For PKI, only one piece of credential
    is needed. For details, see <i>Sentinel Web Services Developer Guide.</i>
    @exception WSException Thrown for the following reasons:
    <PRE>
    	CONNECTION_CREATED_ERROR_CODE: Connection not created.
    	UNSUPPORTED_LOGIN_ERROR_CODE: Unsupported login type.
    	INVALID_USER_INPUT_ERROR_CODE: Invalid credentials are used for logging in.
    	INPUT_FILE_NOT_FOUND_ERROR_CODE: The specified certificate store not found.
	</PRE>
    */
    public void login(WebServiceLogin credential)
            throws WSException
    {
        if (m_ConnMgr == null)
        {
            throw new WSException(m_ResBundle.getString("notConnected"));
        }

        // A null type or credential from the login object makes these constructors throw
        // NullPointerException before any request is sent.
        m_LoginType = new String(credential.getType());
        m_CredentialOne = new String(credential.getCredentialOne());
        m_CredentialTwo = new String(credential.getCredentialTwo());

        try
        {
            WSDebug.trace(4, "WS login C1=" + m_CredentialOne + " Type="
                    + m_LoginType);

            // The HTTP authorization is set before publishing so the login request carries it; the
            // second credential is only sent through that header.
            m_HttpObject.setAuthorization(credential.getHttpAuth());

            WSPublisher loginPublisher = this.createPublisher();

            ((InternalWSPublisher) loginPublisher)
                    .setEvent("novell.embox.connmgr.login");

            ((InternalWSPublisher) loginPublisher)
                    .setParams("<params xmlns:CM=\"connmgr.dtd\">"
                            + "<CM:Type>" + m_LoginType + "</CM:Type>"
                            + "<CM:Param1>"
                            + new String(m_CredentialOne.getBytes("UTF-8"), "UTF-8") + "</CM:Param1>" + "</params>");

            loginPublisher.publish();
        }
        catch (UnsupportedEncodingException e)
        {
            // On failure the stored credentials and authorization header are cleared so later
            // requests do not reuse a rejected login.
            m_CredentialOne = null;
            m_CredentialTwo = null;
            m_HttpObject.setAuthorization((String) null);
            throw new WSException();
        }
        catch (WSException e)
        {
            m_CredentialOne = null;
            m_CredentialTwo = null;
            m_HttpObject.setAuthorization((String) null);
            throw e;
        }
    }

    /**
    Log out of the Web service, clear the credentials and the cookie, and close all connections.

    @exception WSException Exception thrown if the type of credential does not correspond 
    	to the type specified in the login method.
    */
    public void logout(WebServiceLogin credential)
            throws WSException
    {

        if (m_ConnMgr == null)
        {
            throw new WSException(m_ResBundle.getString("notConnected"));
        }

        WSDebug.trace(4, "WS logout Type=" + credential.getType());

        WSPublisher logoutPublisher = this.createPublisher();

        ((InternalWSPublisher) logoutPublisher)
                .setEvent("novell.embox.connmgr.logout");

        ((InternalWSPublisher) logoutPublisher)
                .setParams("<params xmlns:CM=\"connmgr.dtd\">"
                        + "<CM:Type>" + credential.getType() + "</CM:Type>"
                        + "</params>");
        // Credentials and the cookie are cleared only after the logout event is published; if
        // publishing throws, they and the connections remain.
        logoutPublisher.publish();
        
        m_CredentialOne = null;
        m_CredentialTwo = null;
        m_HttpObject.setAuthorization((String) null);
        m_HttpObject.setCookie((String) null);
        m_ConnMgr.closeAllConnections();
    }

    /**
    Create an instance of a Web service subscriber and initialize it with settings from this class instance. The subscriber
    instance, required to retrieve the data from the Web service, is needed only for secure event types.
    
    @return WSSubscriber An Object of Web service subscriber that matches the server type. The subscriber instance is
    	returned with set of server parameters defined in the WebService parent object. 
    	<P>
    	Other documented exceptions may be thrown by the above WebService methods, and
		can only be listed as WSException.
	 */
    public WSSubscriber createSubscriber() throws WSException
    {
        // The subscriber shares this instance's connection manager and HTTP and SOAP objects, so
        // header or cookie changes made here reach it.
        InternalWSSubscriber cSub = new InternalWSSubscriber();

        if (m_ConnMgr == null)
        {
            throw new WSException(m_ResBundle.getString("notConnected"));
        }

        WSDebug.trace(4, "WS createSubscriber()");
        cSub.setConnectionManager(m_ConnMgr);
        cSub.setHttpObject(m_HttpObject);
        cSub.setSoapObject(m_SoapObject);
        cSub.setWebService(this);
        return cSub;
    }
    
    /**
     * 
     * @param timeout the number of milliseconds the application will wait until the publisher times out.
     */
    public void setPublisherTimeout(long timeout)
    {
    	this.m_publisherTimeout = timeout;
    }

    /**
    Create an instance of a Web service publisher and initialize it with the setting from this parent object instance.
    
    @return WSPublisher An object of a Web service publisher that matches the server type. The publisher instance 
    	is returned with a set of server parameters defined in the WebService parent Object. 
    @exception WSException Thrown in these cases:
     <PRE>
    	NOT_CONNECTED_ERROR_CODE: Not connected to the Web service.
    	UNSUPPORTED_LOGIN_ERROR_CODE: Unsupported login type.
    	JSSE_EXCEPTION_CODE: Error in creating the SSL connection.
    	IO_EXCEPTION_CODE: Error in connecting with the Web Service.
    	OUT_OF_MEMORY_CODE: Error in allocating memory.

    Values for these error codes can be obtained from WSException.
	  </PRE>
    */
    public WSPublisher createPublisher()
            throws WSException
    {

        // All publishers share this instance's HTTP and SOAP objects, so authorization and cookies
        // set by login apply to them.
        InternalWSPublisher connMgr = new InternalWSPublisher();

        if (m_ConnMgr == null)
        {
            throw new WSException(m_ResBundle.getString("notConnected"));
        }

        WSDebug.trace(4, "WS createPublisher()");
        connMgr.setConnectionManager(m_ConnMgr);
        connMgr.setHttpObject(m_HttpObject);
        connMgr.setSoapObject(m_SoapObject);
        
        // -1 means no timeout has been set, and the publisher keeps its own default.
        if (this.m_publisherTimeout != -1) {
        	connMgr.setTimeout(this.m_publisherTimeout);
        }
        return connMgr;
    }

    /**
    Create an instance of a Web service publisher with the given event and input parameters.
    
    @param event The identifier of the event to be published. The identifier consists of the prefix, string, "novell", 
    and the name of the event, for example, "novell.embox.queryla". For a list of event names, refer to an event 
    category in the <i>Sentinel Web Services Developer Guide</i>.
    @param params The parameters required for the event. For these parameters to be valid, the application must refer to an event 
    category in the <i>Sentinel Web Services Developer Guide</i>.
    @return WSPublisher An Object of a Web service publisher.
    @exception WSException Thrown for a variety of reasons and includes these:
    	<BR>NOT_CONNECTED_ERROR_CODE: Not connected to the Web service.
    	<BR>UNSUPPORTED_LOGIN_ERROR_CODE
    	<BR>JSSE_EXCEPTION_CODE
    	<BR>IO_EXCEPTION_CODE: Error in connecting to the Web Service.
    	<BR>OUT_OF_MEMORY_CODE: Error in allocating memory.
    	<P>
    	Values for the error code can be obtained from WSException.
     */
    public WSPublisher createPublisher(String event, String params)
            throws WSException
    {
        InternalWSPublisher pInst;

        pInst = (InternalWSPublisher) this.createPublisher();

        pInst.setEvent(event);
        // A null params string leaves the publisher's parameters unset instead of passing null.
        if (params != null)
        {
            pInst.setParams(params);
        }
        return pInst;
    }

    /**
    Create an instance of a Web service publisher with the given events and input parameters.
    
    @param event The identifier of the event to be published. The identifier consists of the prefix, string, "novell", and
    the name of the event, for example, "novell.embox.queryla". For a list of event names, refer to an event category 
    in the <i>Sentinel Web Services Developer Guide</i>.
    @param params A DOM tree of the input parameters required for the event. If the
    parameters are for an event category, make sure all the information is present in this tree.
    @return WSPublisher An Object of Web service publisher.
    @exception WSException For a variety of reasons:
    <PRE>
    	NOT_CONNECTED_ERROR_CODE: Not connected to the Web service.
    	UNSUPPORTED_LOGIN_ERROR_CODE: Unsupported login type.
    	JSSE_EXCEPTION_CODE: Error in creating the SSL connection.
    	IO_EXCEPTION_CODE: Error in connecting to the Web service.
    	OUT_OF_MEMORY_CODE: Error in allocating memory.

    Values for the error code can be obtained from WSException.
     </PRE>
    */
    public WSPublisher createPublisher(String event, Node params)
            throws WSException
    {
        InternalWSPublisher pInst;

        pInst = (InternalWSPublisher) this.createPublisher();

        pInst.setEvent(event);
        // Unlike the String overload, params is passed through even when null.
        pInst.setParams(params);
        return pInst;
    }

}
