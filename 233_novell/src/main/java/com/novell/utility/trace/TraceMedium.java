package com.novell.utility.trace;

import java.util.Date;

/**
 * Implementations are built by class name, so each needs a public no-argument constructor.
 */
public interface TraceMedium
{
	/**
	 * Returns the name of this medium (e.g. CONSOLE, WINDOW or FILE).
	 */
	public String getMediumName();

	/**
	 * A way to set where on this medium the messages should go.
	 * File name or machine name.
	 */
	public void setTargetName(String i);
	
	/**
	 * Returns where on this medium the messages go.
	 */
	public String getTargetName();
	
	/**
	 * A way to set the calls class name, which will alter the mediums behavior.
	 * The mediums can alter their behavior and still present the same name.
	 */
	public void setClassInstanceName(String aClassName);

	/**
	 * Opens this medium for output.
	 */	
	public void open();

	/**
	 * Closes all of the handles being used by this medium.
	 */	
	public void close();
	
	/** 
	 * Enables or disables this Trace Medium.
	 * 
	 * @param on true to enable, false to disable.
	 */
	public void setEnabled(boolean on);

	/** 
	 * Is this Trace medium enabled?
	 */
	public boolean isEnabled();

	/**
	 * Sets the Maximum Output Level for this medium.
	 */
	public void setMaximumOutputLevel(FilterLevel level);

	/**
	 * Gets the Maximum Output Level set on this Trace Medium.
	 */
	public FilterLevel getMaximumOutputLevel();

	/**
	 * Returns the name of the configurator class for this medium.
	 */
	public String getConfiguratorClassName();
	
	/**
	 *	This is the method that will allow any trace levels to
	 * write out to the media.
	 * @param level the trace level of the message
	 * @param subsystem the subsystem calling
	 * @param instance the context or area within the code calling
	 * @param datetime when the call was made to log this message
	 * @param message the trace message itself
	 * @param throwMsg the stack trace of an accompanying exception, or null
	 */
	public void out(FilterLevel level, String subsystem, String instance, Date datetime, String message, String throwMsg);
	
	/**
	 * Medium names are matched against these without regard to case.
	 */
	public static final String CONSOLE = "CONSOLE";
	public static final String WINDOW = "WINDOW";
	public static final String FILE = "FILE";
	public static final String TABLE = "TABLE";
}
