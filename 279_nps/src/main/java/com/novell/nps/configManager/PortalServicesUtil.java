package com.novell.nps.configManager;

import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/*
 * Keeps track of the public and authenticated public services registered for the portal,
 * both as registered and as a manual copy.
 */
class PortalServicesUtil 
{
	// HashMap to hold public services registered by the developers
	private HashMap m_hmRegisteredServices = new HashMap();	
	// HashMap to hold authenticated public services registered by the developers
	private HashMap m_hmAuthenticatedRegisteredServices = new HashMap();	
	// HashMap to hold public services registered manually
	private HashMap m_hmManualRegisteredServices = new HashMap();	
	// HashMap to hold authenticated public services registered manually
	private HashMap m_hmManualAuthenticatedRegisteredServices = new HashMap();	
	// The array of gadget assignments based on the priority with they were registered
	private Vector m_vServiceAssignments = null;	
	// The array of authenticated gadget assignments based on the priority with they were registered
	private Vector m_vAuthenticatedServiceAssignments = null;	
	// The last time anything was registered or removed 
	private long m_lServiceAssignmentsTimestamp = 0;
	// Hold the scheme with service assignments
	private Scheme m_servicesScheme = null;

	/**
	 * The scheme with the registered service assignments is not handed out; always returns null
	 */
	public Scheme getServiceAssignmentsScheme()
	{
		// Returns null even after setServiceAssignmentsScheme has stored a scheme.
		return null;
	}
	/**
	 * Create a scheme that will hold all the registered services.
	 * Initialize it with basic needed configuration data
	 *
	 */
	private Scheme createScheme(final long lSchemeId)
	{
		Scheme tempScheme = new Scheme();
		tempScheme.setFDN(ConfigManager.getPCOFDN());
		tempScheme.setObjectID(ConfigManager.getPCOID());
		tempScheme.setPortalID(ConfigManager.getPCOID());
		tempScheme.setSchemeID(lSchemeId);
		tempScheme.setSchemeType(1);
		ConfigData cd = new ConfigSettings();
		cd.setSetting("Scheme Type","3 Column");
		// Integer.MAX_VALUE puts this scheme last in the scheme drop-down.
		cd.setIntSetting("Scheme Priority",Integer.MAX_VALUE);//make sure it is at the end of the list in the scheme drop down
		// Name is object ID and scheme ID joined by a colon, for example object ID 12 and scheme
		// ID 3 give "12:3".
		cd.setSetting("ServiceName",tempScheme.getObjectID()+":"+tempScheme.getSchemeID());
		cd.setSetting("Name",tempScheme.getObjectID()+":"+tempScheme.getSchemeID());
		tempScheme.setSettings(cd);
		return tempScheme;

	}
	private void setupRegisteredServices(HashMap regServices, HashMap hmServices, HashMap hmSchemes, Scheme tempScheme)
	{
		if (regServices.size()==0)
			return;
		// Locks the source map while its values are walked, since the register and clear methods
		// change it under the same lock.
		synchronized(regServices)
		{
			Collection co = regServices.values();
			if (co!=null)
			{
				Iterator iter = co.iterator();
				GadgetAssignment tempGA = null;
				GadgetAssignment foundGA = null;
				while (iter.hasNext())
				{
					tempGA = (GadgetAssignment)iter.next();
					foundGA = (GadgetAssignment)hmServices.get(tempGA.getServiceName());
					// A lower priority number wins. An existing entry with an equal or lower
					// number is kept, so of two equal-priority services the first one seen stays.
					if (foundGA != null && (tempGA.getIntPriority() >= foundGA.getIntPriority()))
						continue;
					// With a scheme map, services are grouped per registration key. Without one,
					// every service shares the given scheme.
					if (hmSchemes != null)
						setSchemeForService(tempGA, tempScheme, hmSchemes);
					else
						tempGA.setScheme(tempScheme);
					hmServices.put(tempGA.getServiceName(), tempGA);
				}
			}
		}
	}
	/**
	 * Add in the services that are always required for the builtin services to work
	 * @param vRequired
	 * @param hmServices
	 * @param tempScheme
	 */
	private void addRequiredAssignments(Vector vRequired, HashMap hmServices, Scheme tempScheme)
	{
		GadgetAssignment requiredGA = null;
		Enumeration eRequired = vRequired.elements();
		while (eRequired.hasMoreElements())
		{
			requiredGA = (GadgetAssignment)eRequired.nextElement();
			// Required assignments always belong to the shared scheme, never to a per-key scheme.
			requiredGA.setScheme(tempScheme);
			String sReqName = requiredGA.getServiceName();
			GadgetAssignment tempGA = (GadgetAssignment)hmServices.get(sReqName);
			if (tempGA != null)
			{
				requiredGA.setGadgetConfig(tempGA.getGadgetConfig());
				requiredGA.setCustomAssignmentConfig(tempGA.getCustomAssignmentConfig());
			}
			// A required assignment always replaces any registered service of the same name,
			// whatever its priority. It only takes over the gadget and custom configuration of the
			// entry it replaces.
			hmServices.put(sReqName, requiredGA);
		}
	}
	/**
	 * Assign the provided scheme to this service
	 * <p><ul><li><b>tempGA</b> The service assignment that needs a scheme assigned to it
	 *	<li><b>tempScheme</b>
	 *	<li><b>hmSchemes</b>
	 *
	 */
	public void setSchemeForService( GadgetAssignment tempGA, Scheme tempScheme, HashMap hmSchemes)
	{
		if (tempGA.getRegistrationKey() == null)
		{
			// if there is no registration key this service is not tied to any
			// developer's registered services so store in the main services portal/scheme
			tempGA.setScheme(tempScheme);
			// getGadgetAssignments may return null for a new scheme, so a vector is created and
			// set back.
			Vector vAssignments = tempScheme.getGadgetAssignments();
			if (vAssignments == null)
				vAssignments = new Vector();
			vAssignments.add(tempGA);
			tempScheme.setGadgetAssignments(vAssignments);
		}
		else
		{
			// put developer's services in their own scheme based on their registration key 
			Scheme newScheme = (Scheme)hmSchemes.get(tempGA.getRegistrationKey());
			if (newScheme == null)
			{
				newScheme = new Scheme();
				newScheme.setFDN(ConfigManager.getPCOFDN());
				newScheme.setObjectID(ConfigManager.getPCOID());
				newScheme.setPortalID(ConfigManager.getPCOID());
				// The scheme ID comes from the registration key's hashCode, so two keys with equal
				// hash codes get the same scheme ID, though they are still kept as separate Scheme
				// objects in hmSchemes.
				newScheme.setSchemeID((tempGA.getRegistrationKey()).hashCode());
				newScheme.setSchemeType(1);
				// Later services with the same registration key find this scheme and are appended
				// to it.
				hmSchemes.put(tempGA.getRegistrationKey(), newScheme);
			}
			tempGA.setScheme(newScheme);
			Vector vAssignments = newScheme.getGadgetAssignments();
			if (vAssignments == null)
				vAssignments = new Vector();
			vAssignments.add(tempGA);
			newScheme.setGadgetAssignments(vAssignments);
		}

	}
	/**
	 * Set the scheme that will hold the service assignments
	 * <p><ul><li><b>tempScheme</b>
	 *
	 */
	public void setServiceAssignmentsScheme( Scheme tempScheme)
	{
		// keep the scheme for later to get the latest service assignments
		m_servicesScheme = tempScheme;
	}
	private void disallowCopyPrefs(Enumeration eServiceAssignments)
	{
		// mark every service assignment so its preferences cannot be copied
		GadgetAssignment tempGA = null;
		while (eServiceAssignments.hasMoreElements())
		{
			tempGA = (GadgetAssignment)eServiceAssignments.nextElement();
			ConfigData cd = tempGA.getGadgetConfig();
			// Services with no gadget config get a new one, so every assignment ends up with the
			// setting.
			if (cd == null)
				cd = new ConfigSettings();
			cd.setSetting("Allow Copying In Preferences","false");
			tempGA.setGadgetConfig(cd);
		}
	}
	/**
	 *Get the timestamp in milliseconds indicating when the service assignment list changed 
	 * <p>
	 * @return time stamp in milliseconds
	 */
	public long getServiceAssignmentsTimestamp()
	{
		return m_lServiceAssignmentsTimestamp;
	}
	/**
	 * Register a Public Service for use.
	 * An existing service of the same name is only replaced by one with a lower priority number.
	 *
	 * @param tempGA
	 * <p><ul><li><b>tempGA</b> a GadgetAssignment object for the server.
	 * The gadget object can have configuration information and info about how the location of the service 
	 * 
	 */

	public void registerPublicService(GadgetAssignment tempGA)
	{
		if (tempGA == null) 
			return;
		String sServiceName = tempGA.getServiceName();
		GadgetAssignment registeredGA = null;
		
		registeredGA = (GadgetAssignment)m_hmRegisteredServices.get(sServiceName);
		// The main map changes only for a new name or a lower priority number. The timestamp and
		// cached list are only reset in that case.
		if (registeredGA == null || (tempGA.getIntPriority() < registeredGA.getIntPriority()))
			synchronized (m_hmRegisteredServices)
				{m_hmRegisteredServices.put(sServiceName,tempGA); m_lServiceAssignmentsTimestamp = System.currentTimeMillis();m_vServiceAssignments = null;}
		// The manual copy is compared against its own entry, so it can end up holding a different
		// assignment than the main map.
		registeredGA = (GadgetAssignment)m_hmManualRegisteredServices.get(sServiceName);
		if (registeredGA == null || (tempGA.getIntPriority() < registeredGA.getIntPriority()))
			synchronized (m_hmManualRegisteredServices)
				{m_hmManualRegisteredServices.put(sServiceName,tempGA);}
	}
	/**
	 * It swaps in the new set of registered services.
	 * @param hmServices
	 */
	public void registerPublicServices(HashMap hmServices)
	{
		// A null or empty map leaves everything, including the timestamp, unchanged.
		if (hmServices == null || hmServices.size()== 0)
			return;
		HashMap hmNewPublicServices = null;
			synchronized(m_hmRegisteredServices)
			{
				// Build a new hashmap from the existing hashmap and new services
				hmNewPublicServices = (HashMap)m_hmRegisteredServices.clone();
				registerServices(hmNewPublicServices, hmServices);
		
				// Copy the new hashmap with cloned values from existing hashmap AND brand new hashmap
				m_hmRegisteredServices.clear();
				m_hmRegisteredServices.putAll(hmNewPublicServices);
				// The manual copy is made identical to the merged result, dropping any manual
				// entries that differ. Lock order here is registered map first, then the manual
				// map.
				synchronized(m_hmManualRegisteredServices)
				{
					m_hmManualRegisteredServices.clear();
					m_hmManualRegisteredServices.putAll(hmNewPublicServices);
				}
				// Clearing the cached assignment list forces it to be rebuilt from the maps, and
				// the new timestamp tells readers it changed.
				m_lServiceAssignmentsTimestamp = System.currentTimeMillis();
				m_vServiceAssignments = null;
			}
	}
/**
 * Merge the hashmap with the new services into the existing
 * We replace a matching service if the priority number of the new service is lower 
 * for equal priority default to not replacing
 * @param hmCurrentServices
 * @param hmNewServices
 */
	public void registerServices(HashMap hmCurrentServices, HashMap hmNewServices)
	{
		String sServiceName = null;
		GadgetAssignment tempGA = null;
		GadgetAssignment registeredGA = null;
		Set set = hmNewServices.keySet();
		if (set != null)
		{
			Iterator it = set.iterator();
			while (it.hasNext())
			{
				sServiceName = (String) it.next();
				tempGA = (GadgetAssignment) hmNewServices.get(sServiceName);
				if (tempGA != null)
				{
					// find service name in current list
					registeredGA = (GadgetAssignment)hmCurrentServices.get(sServiceName);
					// Equal priority numbers keep the current service. Null values in the new map
					// are skipped.
					if (registeredGA == null || (tempGA.getIntPriority() < registeredGA.getIntPriority()))
						hmCurrentServices.put(sServiceName, tempGA);
					continue;
				}
			}
		}
	}
	/**
	 * Returns a true if the service name is registered in the Public services list
	 * @param sServiceName
	 */
	public boolean isPublicServiceRegistered(String sServiceName)
	{
		if (sServiceName == null)
			return false;
		GadgetAssignment registeredGA = null;
		
		registeredGA = (GadgetAssignment)m_hmRegisteredServices.get(sServiceName);
		if (registeredGA != null)
			return true;
		return false;
	}
	/**
	 * Clear all the services with the given registration key.
	 */
	public void clearRegisteredPublicServices(String sKey)
	{
		synchronized(m_hmRegisteredServices)
		{
			clearServices(m_hmRegisteredServices, sKey);
				// After removal the manual copy is rebuilt to match the main map exactly.
				synchronized(m_hmManualRegisteredServices)
				{
					m_hmManualRegisteredServices.clear();
					m_hmManualRegisteredServices.putAll(m_hmRegisteredServices);
				}
				m_lServiceAssignmentsTimestamp = System.currentTimeMillis();
				m_vServiceAssignments = null;
			}
	}

	public void clearServices(HashMap hmServices, String sKey)
	{
		Vector vRemove = new Vector();
		String sServiceName = null;
		GadgetAssignment tempGA = null;
		String sRegistrationKey = null;
		Set set = hmServices.keySet();
		if (set != null)
		{
			Iterator it = set.iterator();
			while (it.hasNext())
			{
				sServiceName = (String) it.next();
				tempGA = (GadgetAssignment) hmServices.get(sServiceName);
				if (tempGA != null)
				{
					sRegistrationKey = tempGA.getRegistrationKey();
					// A null key removes only services that have no registration key. A non-null
					// key matches ignoring case, so "ABC" also clears "abc".
					if (sKey == null && sRegistrationKey == null)
						vRemove.add(sServiceName);
					else if (sKey != null && sRegistrationKey !=null && sKey.equalsIgnoreCase(sRegistrationKey))
							vRemove.add(sServiceName);
					continue;
				}
			}
			// Keys are removed only after the keySet walk ends, because removing from a HashMap
			// while iterating its keySet throws ConcurrentModificationException.
			Enumeration e = vRemove.elements();
			while (e.hasMoreElements())
			{
				sServiceName = (String) e.nextElement();
				hmServices.remove(sServiceName);
			}
		}
	}
	public void clearRegisteredPublicService(String sServiceName)
	{
		if (sServiceName == null)
			return;
		// The two maps are locked one after the other, not nested, so a reader can briefly see the
		// name gone from the manual copy but still in the main map.
		synchronized (m_hmManualRegisteredServices)
		{
			m_hmManualRegisteredServices.remove(sServiceName);
		}
		synchronized (m_hmRegisteredServices)
		{	
			m_hmRegisteredServices.remove(sServiceName);
			m_lServiceAssignmentsTimestamp = System.currentTimeMillis();
			m_vServiceAssignments = null;
		}
	}
	public void reregisterPublicServices(HashMap hmServices, String sKey)
	{
		synchronized(m_hmRegisteredServices)
		{
			// Works on a clone so the live map is replaced in one step under the lock. Services
			// with the key are dropped first, so the new set is not blocked by their old lower
			// priority numbers.
			HashMap hmExistingServices = (HashMap)m_hmRegisteredServices.clone();
			// Must run before registerServices, or old entries for this key could win the priority
			// compare and survive.
			clearServices(hmExistingServices,sKey);
			registerServices(hmExistingServices,hmServices);
			m_hmRegisteredServices.clear();
			m_hmRegisteredServices.putAll(hmExistingServices);
			synchronized(m_hmManualRegisteredServices)
			{
				m_hmManualRegisteredServices.clear();
				m_hmManualRegisteredServices.putAll(hmExistingServices);
			}
			m_lServiceAssignmentsTimestamp = System.currentTimeMillis();
			m_vServiceAssignments = null;
		}
	}
	/**
	 * Register a Authenticated Public Service for use.
	 * An existing service of the same name is only replaced by one with a lower priority number.
	 *
	 * @param tempGA
	 * <p><ul><li><b>tempGA</b> a GadgetAssignment object for the server.
	 * The gadget object can have configuration information and info about how the location of the service 
	 * 
	 */

	public void registerAuthenticatedPublicService(GadgetAssignment tempGA)
	{
		if (tempGA == null) 
			return;
		String sServiceName = tempGA.getServiceName();
		GadgetAssignment registeredGA = null;
		
		registeredGA = (GadgetAssignment)m_hmAuthenticatedRegisteredServices.get(sServiceName);
		// Same priority rule as registerPublicService. Only the authenticated cache is reset.
		if (registeredGA == null || (tempGA.getIntPriority() < registeredGA.getIntPriority()))
			synchronized (m_hmAuthenticatedRegisteredServices)
				{m_hmAuthenticatedRegisteredServices.put(sServiceName,tempGA); m_lServiceAssignmentsTimestamp = System.currentTimeMillis();m_vAuthenticatedServiceAssignments = null;}
		registeredGA = (GadgetAssignment)m_hmManualAuthenticatedRegisteredServices.get(sServiceName);
		if (registeredGA == null || (tempGA.getIntPriority() < registeredGA.getIntPriority()))
			synchronized (m_hmManualAuthenticatedRegisteredServices)
				{m_hmManualAuthenticatedRegisteredServices.put(sServiceName,tempGA); }
	}

	/**
	 * It swaps in the new set of registered authenticated public services.
	 * @param hmServices
	 */
	public void registerAuthenticatedPublicServices(HashMap hmServices)
	{
		if (hmServices == null || hmServices.size()== 0)
			return;
			
		HashMap hmNewAuthenticatedPublicServices = null;
		
		synchronized(m_hmAuthenticatedRegisteredServices)
		{
			// Clone, merge and refill keep the same map object under the lock, as in
			// registerPublicServices.
			hmNewAuthenticatedPublicServices = (HashMap)m_hmAuthenticatedRegisteredServices.clone();
			registerServices(hmNewAuthenticatedPublicServices, hmServices);
			m_hmAuthenticatedRegisteredServices.clear();
			m_hmAuthenticatedRegisteredServices.putAll(hmNewAuthenticatedPublicServices);

			synchronized(m_hmManualAuthenticatedRegisteredServices)
			{
				m_hmManualAuthenticatedRegisteredServices.clear();
				m_hmManualAuthenticatedRegisteredServices.putAll(hmNewAuthenticatedPublicServices);
			}
			m_lServiceAssignmentsTimestamp = System.currentTimeMillis();
			m_vAuthenticatedServiceAssignments = null;
		}
	}
	/**
	 * Returns a true if the service name is registered in the Authenticated Public services list
	 * @param sServiceName
	 */
	public boolean isAuthenticatedPublicServiceRegistered(String sServiceName)
	{
		if (sServiceName == null)
			return false;
		GadgetAssignment registeredGA = null;
		
		registeredGA = (GadgetAssignment)m_hmAuthenticatedRegisteredServices.get(sServiceName);
		if (registeredGA != null)
			return true;
		return false;
	}
	/**
	 * Clear all the services with the given registration key.
	 */
	public void clearRegisteredAuthenticatedPublicServices(String sKey)
	{
		synchronized(m_hmAuthenticatedRegisteredServices)
		{
			// Clears by registration key, then mirrors the result into the manual copy while both
			// locks are held.
			clearServices(m_hmAuthenticatedRegisteredServices, sKey);
				synchronized(m_hmManualAuthenticatedRegisteredServices)
				{
					m_hmManualAuthenticatedRegisteredServices.clear();
					m_hmManualAuthenticatedRegisteredServices.putAll(m_hmAuthenticatedRegisteredServices);
				}
				m_lServiceAssignmentsTimestamp = System.currentTimeMillis();
				m_vAuthenticatedServiceAssignments = null;
			}
	}
	public void clearRegisteredAuthenticatedPublicService(String sServiceName)
	{
		if (sServiceName == null)
			return;
		synchronized (m_hmManualAuthenticatedRegisteredServices)
		{
			m_hmManualAuthenticatedRegisteredServices.remove(sServiceName);
		}
		synchronized (m_hmAuthenticatedRegisteredServices)
		{	
			m_hmAuthenticatedRegisteredServices.remove(sServiceName);
			m_lServiceAssignmentsTimestamp = System.currentTimeMillis();
			m_vAuthenticatedServiceAssignments = null;
		}
	}
	/**
	 * Same as reregisterPublicServices, for the authenticated maps.
	 */
	public void reregisterAuthenticatedPublicServices(HashMap hmServices, String sKey)
	{
		synchronized(m_hmAuthenticatedRegisteredServices)
		{
			HashMap hmExistingServices = (HashMap)m_hmAuthenticatedRegisteredServices.clone();
			clearServices(hmExistingServices,sKey);
			registerServices(hmExistingServices,hmServices);
			m_hmAuthenticatedRegisteredServices.clear();
			m_hmAuthenticatedRegisteredServices.putAll(hmExistingServices);
			synchronized(m_hmManualAuthenticatedRegisteredServices)
			{
				m_hmManualAuthenticatedRegisteredServices.clear();
				m_hmManualAuthenticatedRegisteredServices.putAll(hmExistingServices);
			}
			m_lServiceAssignmentsTimestamp = System.currentTimeMillis();
			m_vAuthenticatedServiceAssignments = null;
		}
	}
	private void readRegisteredServices()
	{
		synchronized (m_hmRegisteredServices)
		{
			// Restores the main maps from the manual copies. The timestamp and cached lists are
			// not reset here.
			m_hmRegisteredServices.clear();
			m_hmRegisteredServices.putAll(m_hmManualRegisteredServices);
		}
		synchronized (m_hmAuthenticatedRegisteredServices)
		{
			m_hmAuthenticatedRegisteredServices.clear();
			m_hmAuthenticatedRegisteredServices.putAll(m_hmManualAuthenticatedRegisteredServices);
		}
	}
}
