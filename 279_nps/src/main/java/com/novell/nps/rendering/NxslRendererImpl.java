/*
 * Renders XML held in a string with the NXSL processor. It parses the XML with a shared parser,
 * takes a compiled Stylesheet from a static cache or builds one, and has that Stylesheet serialize
 * into the caller's stream. getStylesheet reads the Hashtable cache without a renderer lock.
 * constructStylesheet checks again under the instance lock before parsing and loading the XSL
 * file. When printTimes is on, applyStyleSheet starts a Timer, and each stage stores its lap in
 * times for logging through the message bundle.
 */
package com.novell.nps.rendering;

import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.debug.Debug;
import com.novell.nps.sessionManager.PortalSession;
import com.novell.xml.parser.SAXParserImpl;
import com.novell.xml.parser.XMLParser;
import com.novell.xsl.DefaultErrorHandler;
import com.novell.xsl.DefaultMessageHandler;
import com.novell.xsl.Stylesheet;
import com.novell.xsl.XSLException;
import com.novell.xsl.util.Timer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;

/**
 * Renders data using a stylesheet through the NXSL processor.  In addition to performing the actual transformation, 
 *	this class is responsible for managing the caching of stylesheets. 
 */
public class NxslRendererImpl implements Renderer
{
	/**
	 * TIMES_XSL_PARSE and TIMES_COMPILE are filled only inside constructStylesheet. On a cache hit
	 * they keep the zero set in applyStyleSheet and are reported as zero.
	 */
	private static final int TIMES_SOURCE_PARSE = 0;
	private static final int TIMES_XSL_PARSE = 1;
	private static final int TIMES_COMPILE = 2;
	private static final int TIMES_PROCESS = 3;
	private static final int TIMES_TOTAL = 4;
	private static final int TIMES_ARRAY_SIZE = 5;
	
	private static final String DONT_CACHE_STYLESHEETS = "System.renderer.DontCacheStylesheets";
	// defaults to false, cache stylesheets
	private boolean dontCacheStylesheets = false;

	// message keys
	private static final String STYLESHEET_REQUIRED = "e1";
	/**
	 * Message key for parse-error reports; its text comes from the bundle read by
	 * constructMessage.
	 */
	private static final String PARSE_ERRORS = "e2";

	/**
	 * Message keys for the timing report written at the end of applyStyleSheet.
	 */
	private static final String TIMER_HEADER = "tm1";
	private static final String TIMER_PARSE = "tm2";
	private static final String TIMER_COMPILE = "tm3";
	private static final String TIMER_PROCESS = "tm4";
	private static final String TIMER_TOTAL = "tm5";	
	
	// XML and XSL parsers
	private static XMLParser xmlParser = new SAXParserImpl();
	/**
	 * Separate parser for stylesheet files, so parsing XSL in constructStylesheet does not contend
	 * for the data parser locked in applyStyleSheet.
	 */
	private static XMLParser xmlStylesheetParser = new SAXParserImpl();

	/**
	* Reloads the stylesheet caching setting from the configuration.
	*/
	public void resetCacheStylesheets()
	{
		// load stylesheet configuration variable & set cache/parse details
		String dontCacheStylesheetsSetting = ConfigManager.getProperty(
								    DONT_CACHE_STYLESHEETS, "false");
 		// Only a case-insensitive "true" disables caching; here the value is read through
 		// ConfigManager.getProperty.
 		dontCacheStylesheets = "true".equalsIgnoreCase(dontCacheStylesheetsSetting);
	}





	/**
	 * timer is created only when printTimes is set, and every getLapTime call below is guarded by
	 * the same flag.
	 */
	long [] times = new long[TIMES_ARRAY_SIZE];			// time keeping
	Timer timer;
	boolean printTimes = true;
	/**
	 * Passed to Stylesheet.process; applyStyleSheet resets it to false on every call.
	 */
	boolean alreadyStripped = false;
		
	/**
	 * Setter for call to print timing information.  Invokers are encouraged to put this behind a 
	 *	Debug.log(Debug.DBG) clause.
	 */
	public  void setPrintTimes(boolean printTimes) {
		this.printTimes = printTimes;	
	}

	/**
	 * Clears out the stylesheet cache.
	 */
	public  void clearStylesheetCache(){
		// Hashtable.clear is synchronized itself, and it empties the cache shared by every
		// instance.
		stylesheets.clear();		
	}

	/**
	 * Loads a corresponding Stylesheet using the file location `xslFileRelPath' relative to the servlet context `servletContext'.
	 * If a Stylesheet has been previously loaded, it will be looked up by name in the Stylesheet cache and returned.  Otherwise,
	 * if the Stylesheet has not been loaded, it will be loaded.  If the Stylesheet name corresponds to an invalid stylesheet, an
	 * exception is thrown.  This is probably a runtime error.
	 * @param xslFileRelPath the name of the stylesheet
	 * @param servletContext the servlet context in which the widget is running.
	 * @exception  thrown when there is a configuration error (and no stylesheet can be loaded) or if there is an i/o error in the attempt
	 *	to read the specified stylesheet.
	 */
	public Stylesheet getStylesheet(String xslFileRelPath, String servletContext) 
	                                  		throws XSLException, IOException  {
		Stylesheet stylesheet;
		// Hashtable.get locks internally, so this fast path needs no renderer lock. A miss falls
		// to constructStylesheet, which checks the cache again, and with caching disabled every
		// call compiles.
		if(null == (stylesheet = (Stylesheet) stylesheets.get(xslFileRelPath)))
			stylesheet = constructStylesheet(xslFileRelPath, servletContext);
			
		return stylesheet;		
	}

	/**
	 * Reads the file indicated by servletContext relative addressing based on stylesheetRelPath, and renders it
	 * to the output stream out, using xmlBuffer as the XML character stream.
	 */
	public void applyStyleSheet(String xmlBuffer, String stylesheetRelPath, String servletContext,
									OutputStream out, PortalSession session, HttpServletRequest req ) {
		
		String stylesheetURI = servletContext + stylesheetRelPath;
		try {
			alreadyStripped = false;
		
			// reset timing information and start the timer
			if( printTimes ){
				for(int i=0; i<times.length; i++)
					times[i] = 0l;
				// A new Timer per call, so the lap and total times below cover only this request.
				timer = new Timer();
			}			
						
			// On a cache miss this also parses and compiles the XSL and records those two lap
			// times.
			Stylesheet stylesheet = getStylesheet(stylesheetRelPath, servletContext);
			StringReader xmlReader = new StringReader(xmlBuffer);

			// parse the XML data file
			Document xmlDoc;

			// parse this file w/ our xml parser			
			synchronized(xmlParser){
				// The parser is static and shared by all instances and threads, so parsing is
				// serialized on it.
				xmlDoc = xmlParser.parse(xmlReader);
			}
							
			if(printTimes)
				times[TIMES_SOURCE_PARSE] = timer.getLapTime();
				
			// Errors are reported to System.err, but rendering still goes on with whatever
			// document the parser returned.
			if( xmlParser.anyErrors() ){
				// report the parsing errors
				showError(PARSE_ERRORS, "XML Data Stream");
				xmlParser.reportErrorMsgs(System.err);
			}
			// Setting the output stream and processing must happen as one step. The cached
			// Stylesheet is shared, and another thread could otherwise redirect its output between
			// the two calls.
			synchronized(stylesheet) {
				stylesheet.setSerializerStream(out);
				// A malformed servletContext + stylesheetRelPath makes new URL throw
				// MalformedURLException, an IOException caught below.
				stylesheet.process(xmlDoc, new URL(stylesheetURI), alreadyStripped);
			}
			
			if(printTimes) {
				times[TIMES_PROCESS] = timer.getLapTime();
				// Total time since the Timer was created in this call.
				times[TIMES_TOTAL] = timer.getTotalTime();
	
		
				showMessage(TIMER_HEADER, null);
				// show various times		
				showMessage(TIMER_PARSE,
					 new String[]{timer.millisToString(times[TIMES_SOURCE_PARSE]), "XML data Stream"});			
				// This second TIMER_PARSE line reports the XSL parse, which is zero when the
				// stylesheet came from the cache.
				showMessage(TIMER_PARSE,
					 new String[]{timer.millisToString(times[TIMES_XSL_PARSE]), "XSL file: " + stylesheetURI });			
				showMessage(TIMER_COMPILE,
					 new String[]{timer.millisToString(times[TIMES_COMPILE])});			
				showMessage(TIMER_PROCESS,
					 new String[]{timer.millisToString(times[TIMES_PROCESS])});
				showMessage(TIMER_TOTAL,
					 new String[]{timer.millisToString(times[TIMES_TOTAL])});				
									
			}
			
		} catch( IOException e ) {
			// IO and XSL errors are logged at level 1 and not rethrown; the caller gets a normal
			// return with possibly partial output.
			Debug.log("Rendering IO Error:",1,e);
		} catch( XSLException e ) {
			Debug.log("Rendering XSL Error:",1,e);
		}
	}
	
	public void applyStyleSheet(Reader xml, Reader xsl, Writer out) {
	}	
		

	/**
	 * Static cache keyed by the relative stylesheet path alone; as a Hashtable, each single get,
	 * put or clear is synchronized.
	 */
	static Hashtable stylesheets = new Hashtable();
	
	/**
	 * Builds an XSL Stylesheet from the file xslFileRelPath in the supplied servletContext, and adds it to the list of stylesheets
	 * maintained by the renderer.
	 */
	private synchronized Stylesheet  constructStylesheet(String xslFileRelPath, String servletContext)  
									throws XSLException, IOException 
	{
		
		// once we've locked, check to make sure some other thread hasn't stuck
		// the stylesheet in the list
		Stylesheet stylesheet;
		// Checks the cache again under the instance lock, so a thread that waited does not compile
		// a stylesheet another thread already cached.
		if(null == (stylesheet = (Stylesheet) stylesheets.get(xslFileRelPath))) {
			// still null, do the compile
			
  			// Parse the stylesheet file
			Document xslDoc = xmlStylesheetParser.parse( servletContext + xslFileRelPath );
			
			// Needs the Timer created in applyStyleSheet whenever printTimes is set.
			if(printTimes)
				times[TIMES_XSL_PARSE] = timer.getLapTime();
				
			// Stylesheet parse errors go to System.out, unlike data errors, and building
			// continues.
			if( xmlStylesheetParser.anyErrors() ){
				// report the parsing errors
				showError(PARSE_ERRORS, xslFileRelPath);
				xmlStylesheetParser.reportErrorMsgs(System.out);
			}
  	
			// Establish Error Handler
		   	DefaultErrorHandler errorHandler = new DefaultErrorHandler();
  		  	errorHandler.setLogErrors(true);
  		  	errorHandler.setLogWarnings(true);

			// setup the MessageHandler
			DefaultMessageHandler messageHandler = new DefaultMessageHandler();

			//create the stylesheet
			stylesheet = new Stylesheet();
			stylesheet.setErrorHandler(errorHandler);
			stylesheet.setMessageHandler(messageHandler);
			
			// If parsing gave no document, the Stylesheet is returned with handlers set but
			// nothing loaded. It is not cached, so the next request reads the file again.
			if (xslDoc != null) {
				
				stylesheet.setBaseURI(servletContext + xslFileRelPath);
				stylesheet.load(xslDoc);
			
				// Only cache if we haven't got a setting to disable caching
				if (!dontCacheStylesheets) {
					stylesheets.put(xslFileRelPath,stylesheet);
				}
			}

			if(printTimes)
				times[TIMES_COMPILE] = timer.getLapTime();

					
		}
		return stylesheet;
	}
	/**
	 * Error messages go to System.err rather than Debug.log.
	 */
	public static void showError(String key) { System.err.println(constructMessage(key, null)); }
	public static void showError(String key, String parm0) {
		System.err.println(constructMessage(key, new String[]{parm0} ));
	}
	public static void showMessage(String key, Object [] parms){
		// Logs at level 3 under the fixed tag "Renderer".
		Debug.log("Renderer", 3, constructMessage(key, parms));
	}


	/**
	 * Construct an appropriately internationalized message from the given key
	 *	and parameter set.
	 * @param key The key of the message to format.  This can reference any item
	 *	in com.novell.xsl.nxsl_messages.properties
	 * @param parms An array of parameters to substitute in the message
	 * @return The constructed string.
	 */
	public static String constructMessage (String key, Object[] parms)
	{
		// A missing bundle throws from getBundle, outside the try; only a missing key is absorbed.
		ResourceBundle bundle =
			ResourceBundle.getBundle("com.novell.xsl.nxsl_messages");
		try {
			key = bundle.getString(key);
		} catch (MissingResourceException e) {
			// Unknown keys come back verbatim, with parms ignored.
			return key;
		}
		return (parms == null) ? key : MessageFormat.format(key, parms);
	}	
}; // NxslRendererImpl
