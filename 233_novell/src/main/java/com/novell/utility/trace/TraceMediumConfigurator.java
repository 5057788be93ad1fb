package com.novell.utility.trace;

import javax.swing.JComponent;

/**
 * This interface is used by the Tracer class so that it can configure media
 * without knowing what they are or how to configure them. Media that implement
 * this interface must contain specific logic to handle their own configuration.
 * Trace uses this information to integrate the media into the overall
 * configuration process.
 *
 */
public interface TraceMediumConfigurator
{
	/**
	 *	This method would allow a configuration GUI panel to be returned to	
	 *  Trace.java so that it can be added to the overall GUI.
	 *	The panel returned by this method should be capable of configuring its
	 * own medium.
	 *	This interface is just a TraceMedia panel and not a table.
	 */
	public JComponent getPanel();

	
	/**
	 *	This method would allow a medium to return certain information about
	 * itself to Trace.java.
	 *	The returned String should be parsable into a Properties file
	 *	using Properties.load(). When trace media do not need to be
	 * configured after they are instantiated then do not return a String,
	 * but rather return null.
	 */
	public String getConfigData();
	
	/**
	 *	This method would allow a object to retrieve the data from
	 * the properties file that was initiated.
	 *	The String should be parsable into a Properties file and will
	 * be loaded into the object at this point.
	 */
	public void setConfigData(String data);
	
	/**
	 *	This allows for the Configurator classes to	be synced up
	 * to a medium that was loaded from the
	 *	configuration process in Trace.java.
	 */
	public void setTraceMedia(TraceMedium newMedia);
}
