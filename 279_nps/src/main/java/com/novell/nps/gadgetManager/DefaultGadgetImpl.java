/*
 * Builds gadget instances for assignments by loading the configured class by name and preparing it
 * for use. The public createGadgetInstance picks the class and init arguments, falling back to
 * system settings for three reserved DNs when the assignment names no class. The private static
 * createGadgetInstance then loads and constructs the class, wrapping MTask objects in an
 * MTaskWrapper. The new instance is given its assignment, session, a locale chosen by setupLocale,
 * an ID and its init arguments, then listens for the core configuration actions. Failures while
 * loading or constructing the class are logged, some also posted as portal events, and yield null.
 */
package com.novell.nps.gadgetManager;

import com.novell.emframe.dev.MTask;
import com.novell.emframe.fw.MTaskWrapper;
import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.configManager.GadgetAssignment;
import com.novell.nps.configManager.GadgetConfig;
import com.novell.nps.debug.Debug;
import com.novell.nps.event.GadgetCreateFailureClassNotFoundEvent;
import com.novell.nps.event.GadgetCreateFailureIllegalAccessEvent;
import com.novell.nps.event.GadgetCreateFailureInstantiationEvent;
import com.novell.nps.event.PortalEventManager;
import com.novell.nps.i18n.ResourceFileMap;
import com.novell.nps.sessionManager.PortalSession;

import java.util.Collection;
import java.util.Locale;

/**
 * {@link DefaultGadgetImpl} implements the Gadget interface by providing a
 * GadgetInstance based on the assignment's configuration.
 * 
 */

public class DefaultGadgetImpl implements Gadget
{
	/**
	 * Initialize with the specified GadgetConfig object.
	 * 
	 * @param gadgetConfig
	 *            the GadgetConfig object for this Gadget.
	 * 
	 */
	public void init(GadgetConfig gadgetConfig)
	{
		// Do nothing, a subclass would store the supplied configuration or use
		// it to instantiate other supporting objects.
	}

	/**
	 * Return the DN associated with the Gadget.
	 * 
	 * @return a string with the DN associated with the gadget.
	 */
	public String getGadgetDN()
	{
		return theGadgetDN;
	}

	public void setGadgetDN(String gadgetDN)
	{
		theGadgetDN = gadgetDN;
	}

	/**
	 * Create a new Gadget Instance based on the specified assignment
	 * configuration.
	 * 
	 * @param gadgetAssign
	 *            an instance of GadgetAssignment
	 * @return a GadgetInstance object for the given GadgetAssignment
	 */
	public GadgetInstance createGadgetInstance(GadgetAssignment gadgetAssign, PortalSession session)
	{
		GadgetInstance gadgetInstance = null;
		String gadgetInstanceClass = gadgetAssign.getGadgetInstanceClass();
		String[] gadgetInstanceArgs = gadgetAssign.getGadgetInstanceArgs();
		String dn = gadgetAssign.getGadgetDN();
		// This applies only when the assignment names no class. The three reserved DNs read the
		// class from ConfigManager with a built-in default; two take their init arguments from the
		// matching Args setting, while ObjectScheme keeps the assignment's arguments. Any other DN
		// re-reads the assignment's own values, so the class stays null and no instance is made.
		if (null == gadgetInstanceClass)
		{
			if (dn != null)
			{
				if (dn.equals("System.GadgetManagerMainPageGadgetInstanceClass"))
				{
					gadgetInstanceClass = ConfigManager.getSingleSetting("System.GadgetManagerMainPageGadgetInstanceClass",
							"com.novell.emframe.fw.Startup");
					gadgetInstanceArgs = ConfigManager.getSetting("System.GadgetManagerMainPageGadgetInstanceArgs");
				}
				else if (dn.equals("System.GadgetManagerInheritableAreaGadgetInstanceClass"))
				{
					gadgetInstanceClass = ConfigManager.getSingleSetting("System.GadgetManagerInheritableAreaGadgetInstanceClass",
							"com.novell.nps.gadgetManager.InheritableAreaGadget");
					gadgetInstanceArgs = ConfigManager.getSetting("System.GadgetManagerInheritableAreaGadgetInstanceArgs");
				}
				else if (dn.equals("System.ObjectSchemeGadgetInstanceClass"))
				{
					gadgetInstanceClass = ConfigManager.getSingleSetting("System.ObjectSchemeGadgetInstanceClass",
							"com.novell.nps.gadgetManager.ObjectSchemeGadget");
					gadgetInstanceArgs = gadgetAssign.getGadgetInstanceArgs();
				}
				else
				{
					gadgetInstanceClass = gadgetAssign.getGadgetInstanceClass();
					gadgetInstanceArgs = gadgetAssign.getGadgetInstanceArgs();
				}
			}
			else
			{
				gadgetInstanceClass = gadgetAssign.getGadgetInstanceClass();
				gadgetInstanceArgs = gadgetAssign.getGadgetInstanceArgs();
			}
		}
		// With no class name the method returns null without logging or posting an event.
		if (null != gadgetInstanceClass)
		{
			try
			{
				gadgetInstance = createGadgetInstance(gadgetInstanceClass);
				if (gadgetInstance != null)
				{
					// setSession must come before setupLocale, which reads the session's locales,
					// and the ID is set before init runs.
					gadgetInstance.setGadgetAssignment(gadgetAssign);
					gadgetInstance.setSession(session);
					setupLocale(gadgetInstance);
					String gadgetInstanceID = GadgetManager.createGadgetInstanceID(gadgetInstance, session);
					gadgetInstance.setGadgetInstanceID(gadgetInstanceID);

					gadgetInstance.init(gadgetInstanceArgs);

					// Let the GadgetInstance receive core Configurable commands
					gadgetInstance.addActionListener(gadgetInstance, "Configurable");
					// These registrations follow init, so they are added on top of any listeners
					// init registers.
					gadgetInstance.addActionListener(gadgetInstance, "ShowUserConfig");
					gadgetInstance.addActionListener(gadgetInstance, "UserConfigComplete");
				}
			}
			catch (ClassNotFoundException e)
			{
				// Class-loading, instantiation and access failures each log and post a matching
				// failure event carrying the DN. Other exceptions, including a ClassCastException
				// for a class that is not a GadgetInstance, and errors are only logged.
				Debug.log(1, "DefaultGadgetImpl", e.getLocalizedMessage());
				PortalEventManager.postEvent(new GadgetCreateFailureClassNotFoundEvent(dn));
			}
			catch (InstantiationException e)
			{
				Debug.log(1, "DefaultGadgetImpl", e.getLocalizedMessage());
				PortalEventManager.postEvent(new GadgetCreateFailureInstantiationEvent(dn));
			}
			catch (IllegalAccessException e)
			{
				Debug.log(1, "DefaultGadgetImpl", e.getLocalizedMessage());
				PortalEventManager.postEvent(new GadgetCreateFailureIllegalAccessEvent(dn));
			}
			catch (Exception e)
			{
				Debug.log("DefaultGadgetImpl", 1, e);
			}
			// log anything else, including errors
			catch (Throwable e)
			{
				Debug.log("DefaultGadgetImpl", 1, e);
			}
		}
		return gadgetInstance;
	}

	private void setupLocale(GadgetInstance gadgetInstance)
	{
		boolean bLocaleSet = false;
		if (gadgetInstance != null)
		{
			PortalSession session = gadgetInstance.getSession();
			if (session != null)
			{
				Locale[] userLocales = session.getLocales();
				if ((userLocales != null) && (userLocales.length > 0))
				{
					ResourceFileMap rfm = null;

					rfm = GadgetManager.getGadgetResourceFileMap(gadgetInstance);
					if (rfm == null)
						rfm = GadgetManager.getSystemResourceFileMap();

					if (rfm != null)
					{
						Collection availableLocales = rfm.getAvailableLocales();

						// Walks the user's locales in preference order against the locales of the
						// gadget's resource map, or of the system map when the gadget has none. A
						// missing locale that has a country is retried by language alone; for
						// example, with [fr_CA, de] and only fr available, fr is selected before
						// de is tried.
						for (int i = 0; i < userLocales.length; i++)
						{
							if (availableLocales.contains(userLocales[i]))
							{
								gadgetInstance.setLocale(userLocales[i]);
								bLocaleSet = true;
								break;
							}
							else
							{
								String countryStr = userLocales[i].getCountry();
								if ((countryStr != null) && (countryStr.length() > 0))
								{
									Locale tempLocale = new Locale(userLocales[i].getLanguage(), "");
									if (availableLocales.contains(tempLocale))
									{
										gadgetInstance.setLocale(tempLocale);
										bLocaleSet = true;
										break;
									}
								}
							}
						} // end of for: loop through the userLocales
					} // end of if: rfm != null
				} // end of if: userLocales != null
			} // end of if: session != null
		} // end of if : gadgetInstance != null
		// If nothing matched, or the session, its locales or both maps were missing, the instance
		// gets plain English (en).
		if (bLocaleSet == false)
		{
			gadgetInstance.setLocale(new Locale("en", ""));
		}
	}

	private static GadgetInstance createGadgetInstance(String gadgetInstanceClass) throws ClassNotFoundException, InstantiationException,
			IllegalAccessException
	{
		Class newClass = null;
		try
		{
			// Loaded through this class's class loader; the rethrown exception keeps only the
			// class name as its message.
			newClass = DefaultGadgetImpl.class.getClassLoader().loadClass(gadgetInstanceClass);
		}
		catch (ClassNotFoundException ex)
		{
			throw new ClassNotFoundException(gadgetInstanceClass);
		}
		// newInstance needs an accessible no-argument constructor. MTask objects are then wrapped;
		// anything else is cast, and a class that is neither fails with ClassCastException.
		Object object = newClass.newInstance();
		if (object instanceof MTask)
		{
			return new MTaskWrapper((MTask) object);
		}
		else
		{
			return (GadgetInstance) object;
		}
	}

	// /////////////////////////////////////////////////////////////////////////////
	// Private Data
	// /////////////////////////////////////////////////////////////////////////////

	private String theGadgetDN = null;

}
