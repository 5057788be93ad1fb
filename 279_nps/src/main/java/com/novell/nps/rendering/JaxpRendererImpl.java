/*
 * Transforms XML held in a string with an XSLT stylesheet through the JAXP TransformerFactory and
 * writes the result to an output stream. It also keeps a static map from stylesheet path to a
 * TransformerPool built on compiled Templates. getTransformerPool checks that map under its lock
 * and, on a miss, calls constructTransformerPool, which checks again before compiling. With
 * caching on, two threads asking for the same path therefore end up sharing one cached pool.
 * dontCacheStylesheets decides whether new pools enter the map, and it changes only when
 * resetCacheStylesheets rereads the configuration.
 */
package com.novell.nps.rendering;

import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.debug.Debug;
import com.novell.nps.sessionManager.PortalSession;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Stack;

import javax.servlet.http.HttpServletRequest;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Renders data using a stylesheet through JAXP.  In addition to performing the actual transformation, 
 *	this class is responsible for managing the caching of stylesheets. 
 */
public class JaxpRendererImpl implements Renderer
{
	/**
	 * Slot indexes into the times array; TIMES_ARRAY_SIZE is one past the last index, so the array
	 * holds exactly these five slots.
	 */
	private static final int TIMES_SOURCE_PARSE = 0;
	private static final int TIMES_XSL_PARSE = 1;
	private static final int TIMES_COMPILE = 2;
	private static final int TIMES_PROCESS = 3;
	private static final int TIMES_TOTAL = 4;
	private static final int TIMES_ARRAY_SIZE = 5;
	
	/**
	 * Configuration key read by resetCacheStylesheets; it matches the key of the same name on
	 * Renderer.
	 */
	private static final String DONT_CACHE_STYLESHEETS = "System.renderer.DontCacheStylesheets";
	/**
	 * Tag passed to Debug.log for every message this class logs.
	 */
	private static final String DT = "JAXP-Renderer";
	
	// defaults to false, cache stylesheets
	private boolean dontCacheStylesheets = false;

	private static final String TIMER_HEADER = "tm1";
	private static final String TIMER_PARSE = "tm2";
	private static final String TIMER_COMPILE = "tm3";
	private static final String TIMER_PROCESS = "tm4";
	private static final String TIMER_TOTAL = "tm5";

	/**
	 * Reloads the stylesheet caching setting from the configuration.
	 */
	public void resetCacheStylesheets(){
		// load stylesheet configuration variable & set cache/parse details
		String dontCacheStylesheetsSetting = ConfigManager.getPortalSetting(
								    							DONT_CACHE_STYLESHEETS, "false");
 		// Only a case-insensitive "true" disables caching: "TRUE" turns it off, while "yes" or the
 		// "false" default leave it on. The flag is per instance, but the cache it governs is
 		// static.
 		dontCacheStylesheets = "true".equalsIgnoreCase(dontCacheStylesheetsSetting);

	}

	/**
	 * Per-instance timing slots indexed by the TIMES_ constants; applyStyleSheet zeroes them when
	 * printTimes is set.
	 */
	long [] times = new long[TIMES_ARRAY_SIZE];			// time keeping
	boolean printTimes = true;
		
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
		// Locks the shared map so clearing cannot interleave with a lookup or insert from another
		// thread; this empties the cache for every instance, since the map is static.
		synchronized (stylesheets) {
			stylesheets.clear();
		}
	}

	/**
	 * Loads a corresponding Stylesheet using the file location `xslFileRelPath' relative to the servlet context `servletContext'.
	 * If a Stylesheet has been previously loaded, it will be looked up by name in the Stylesheet cache and returned.  Otherwise,
	 * if the Stylesheet has not been loaded, it will be loaded.  If the Stylesheet name corresponds to an invalid stylesheet, an
	 * exception is thrown.  This is probably a runtime error.
	 * @param xslFileRelPath the name of the stylesheet
	 * @param servletContext the servlet context in which the widget is running.
	 * @return the transformer pool storing the stylesheet.
	 * @exception  thrown when there is a configuration error (and no stylesheet can be loaded) or if there is an i/o error in the attempt
	 *	to read the specified stylesheet.
	 */
	public TransformerPool getTransformerPool(String xslFileRelPath, String servletContext) 
	                                  		throws IOException, TransformerConfigurationException  {
		TransformerPool pool;
		// HashMap is not synchronized, so the lookup is done under the map's lock; the lock is
		// released before any compile so cache hits do not wait on a stylesheet build.
		synchronized (stylesheets) {
			pool = (TransformerPool) stylesheets.get(xslFileRelPath);
		}
		// On a miss, constructTransformerPool repeats the lookup under lock before compiling; with
		// caching disabled this branch is taken every time and each call compiles a new pool.
		if (null == pool)
			pool = constructTransformerPool(xslFileRelPath, servletContext);
		return pool;		
	}

	/**
	 * A pool of transformers corresponding to a stylesheet.  Access to transformers is not synchronized; invoking functions
	 * must manage concurrent access according to their needs and their underlying internal design.
	 */
	class TransformerPool {
		/**
		 * Idle transformers, handed out last-in first-out; java.util.Stack is a Vector, so each
		 * single push, pop or isEmpty call is synchronized.
		 */
		Stack pool;
		/**
		 * Count of transformers created by this pool, both idle and checked out.
		 */
		int total;
		int max;
		Templates templates;
		
		/**
		 * Creates initialSize transformers up front, so the first initialSize callers get one
		 * without building it; constructTransformerPool passes 10.
		 */
		TransformerPool(Templates templates, int initialSize, int maxSize)  throws TransformerConfigurationException{		
			pool = new Stack();
			this.templates = templates;
			max = maxSize;
			for	(int i=0; i<initialSize; i++){
				pool.push ( templates.newTransformer() );
				total++;
			}
		}

		Transformer getTransformer()  throws TransformerConfigurationException{
			Transformer trans = null;
			
			// Loops until a transformer is obtained: either an idle one is popped or a new one is
			// made from templates.
			while(null == trans) {
				// check for availability of a transformer
				if (!pool.isEmpty()){
					// isEmpty and pop are separate calls, so another thread can take the last
					// transformer in between; pop then throws EmptyStackException and the loop
					// retries, usually ending in the allocation branch.
					try {
						trans = (Transformer) pool.pop();
					} catch (EmptyStackException e){
						// another thread emptied the pool, try again
						continue;
					}
				}else{
					// pool is empty, allocate a new one
					trans = templates.newTransformer();
					total ++;
				}
			}
			
			return trans;
		}
		
		
		/**
		 * Puts the transformer back for a later getTransformer call to pop.
		 */
		void releaseTransformer(Transformer transformer){
			pool.push(transformer);
		}
	};

	/*
	 * Reads the file indicated by servletContext relative addressing based on stylesheetRelPath, and renders it
	 * to the output stream out, using xmlBuffer as the XML character stream.
	 */
	public void applyStyleSheet(String xmlBuffer, String stylesheetRelPath, String servletContext,
									OutputStream out, PortalSession session, HttpServletRequest req ) {
		
		String stylesheetURI = servletContext + stylesheetRelPath;
		try {
			// reset timing information
			if( printTimes ){
				// Zeroes every timing slot so numbers from an earlier request do not carry over.
				for(int i=0; i<times.length; i++)
					times[i] = 0l;
			}			
									
			// Compiles the stylesheet at servletContext + stylesheetRelPath on each call: "" plus
			// "/s/a.xsl" gives "/s/a.xsl". The string XML is then streamed through it straight
			// into out.
			StreamSource source = new StreamSource(servletContext + stylesheetRelPath);
			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer stylesheet = tf.newTransformer(source);
			StringReader xmlReader = new StringReader(xmlBuffer);
			StreamSource xmlSource = new StreamSource(xmlReader);
			StreamResult outResult = new StreamResult(out);
			stylesheet.transform(xmlSource, outResult);
		} catch( TransformerException e ) {
			// Transform and stylesheet errors are logged at level 1 and swallowed, so the caller
			// sees a normal return and out may hold partial output.
			Debug.log(DT, 1, e);
		}
	}
	
	public void applyStyleSheet(Reader xml, Reader xsl, Writer out) {
	}	
		
	/**
	 * Static cache keyed by the relative path alone and shared by all instances; every access
	 * locks the map itself.
	 */
	static HashMap stylesheets = new HashMap();
	/**
	 * Builds a transformer pool for the stylesheet file xslFileRelPath in the supplied servletContext, and adds it to the
	 * stylesheets maintained by the renderer unless caching is disabled.
	 */
	private synchronized TransformerPool  constructTransformerPool(String xslFileRelPath, String servletContext)  
									throws IOException, TransformerConfigurationException 
	{
		
		// once we've locked, check to make sure some other thread hasn't stuck
		// the transformer in the list
		TransformerPool pool;
		synchronized (stylesheets) {
		// Second lookup under the lock: if another thread cached this path while this one waited,
		// its pool is returned and nothing is compiled.
		if(null == (pool = (TransformerPool) stylesheets.get(xslFileRelPath))) {	
  			//Obtain the default factory.
			StreamSource source = new StreamSource(servletContext + xslFileRelPath);
			TransformerFactory tf = TransformerFactory.newInstance();
			// newTemplates parses and compiles the stylesheet once; every transformer in the pool
			// is made from these Templates.
			Templates templates = tf.newTemplates(source);
			// A cache miss thus costs one compile plus ten newTransformer calls.
			pool = new TransformerPool(templates, 10 /*initial*/, 20 /*max*/);
			// Only cache if we haven't got a setting to disable caching
			if (!dontCacheStylesheets) {
				stylesheets.put(xslFileRelPath,pool);
			}
		}
		}
		return pool;
	}

	public static void showMessage(String key, Object [] parms){
		// Looks up key in the message bundle and logs the result at level 3 under DT.
		Debug.log(DT, 3, constructMessage(key, parms));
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
		// getBundle sits outside the try, so a missing bundle throws MissingResourceException to
		// the caller; only a missing key is absorbed below.
		ResourceBundle bundle =
			ResourceBundle.getBundle("com.novell.xsl.nxsl_messages");
		try {
			key = bundle.getString(key);
		} catch (MissingResourceException e) {
			// A key absent from the bundle is returned as the message itself, unformatted, even
			// when parms were given.
			return key;
		}
		// With parms, MessageFormat replaces {0}, {1} and so on with parms[0], parms[1]; without
		// them the bundle text is returned as is.
		return (parms == null) ? key : MessageFormat.format(key, parms);
	}	
}; // JaxpRendererImpl
