package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthBrokerEvent;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthBrokerListener;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.HistoryNode;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.config.ConfigException;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.config.UserConfig;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * Maintains a history of recently used directory entity names.
 *
 */
public class ObjectNameHistory implements AuthBrokerListener {

	/************************************************************************************
	Variables
	************************************************************************************/

	int max = 10;
	/**
	 * Oldest entries sit at the front and newest at the end, and readers walk from the end so the
	 * most recent come first. Each object type keeps at most max entries.
	 */
	ArrayList history = new ArrayList();

	// Components to save in directory
	DirUtils m_dirUtils = null;
	boolean persist = true;
	UserConfig m_uc = null;

	/**
	 * Initializes the history, performs maintenance, and attempts to retrieve
	 * persisted history entries.
	 *
	 * @param mc MContext
	 */
	public ObjectNameHistory(MContext mc) {
		// A missing or unparsable size leaves the default of 10. A parsed size is clamped to
		// 0..100, so "250" becomes 100 and "-3" becomes 0.
		SystemConfig sc = SystemConfig.getSystemConfig(mc);

		// Pull the size from the config object
		String s_historySize = sc.getSetting("Provider.eMFrame.History.size");

		// If we got something, try to get a number
		if (s_historySize != null) {
			try { max = Integer.parseInt(s_historySize); } catch (Exception e) { D.log(e); }
			max = Math.max(0, max); // Make sure its at least 0
			max = Math.min(100, max); // Lets not go above 100 shall we?
		}

		// Pull the persistence setting from the config object
		String s_historyPersistence = sc.getSetting("Provider.eMFrame.History.persistIneDir");

		// If we got something is it true or false?
		if (s_historyPersistence != null && !s_historyPersistence.equals("true")) {
			// Only an exact, case-sensitive "true" keeps persistence on, so "TRUE" or "yes" turns
			// it off. A missing setting leaves it on.
			persist = false;
		} else {
			persist = true;
		}

		// Get a couple things ready just in case we need them
		m_dirUtils = mc.getDirUtils();
		if (persist) {
			AuthenticationBroker ab = mc.getAuthenticationBroker();
			ObjectEntry oe = null;

			try {
				// Get the current objectEntry from the auth broker
				oe = (ObjectEntry)ab.getProtocolObject("AdminNamespace");
			} catch (AuthBrokerException e) { D.log(e); }
			// Without an entry there is no directory to use, so the history stays in memory only.
			if (oe == null) { persist = false; return; }
			String sTreeName = oe.getName();

			// An entry with no name falls back to the access domain of the matching namespace
			// kind. Any other namespace kind leaves the name empty.
			if (sTreeName == null || sTreeName.length() == 0) {
				AdminNamespace ns = oe.getAdminNamespace();

				if (ns instanceof LDAPNamespace) {
					sTreeName = ab.getAuthLdapAccessDomain();
				} else if (ns instanceof NDSNamespace) {
					sTreeName = ab.getAuthNdapAccessDomain();
				}

			}

			// Lets get the directory access ready and setup a listener
			m_uc = UserConfig.getUserConfig("fwHistory-" + sTreeName.toLowerCase(), mc);
			// The listener has to be registered before the history is used so that preLogoutEvent
			// can write it back. Reading here goes through add(), so stored entries are trimmed to
			// max per type as well.
			try {
				mc.getAuthenticationBroker().addAuthBrokerListener(this);
				// Because the session could have just started we probably need to read the history
				directoryRead(m_uc);
			} catch (AuthBrokerException abe) { D.log(abe); } catch (Exception e) { D.log(e); }
		}
	}

	/**
	 * Does nothing on login.
	 *
	 * @param abEvent AuthBrokerEvent
	 */
	@Override
	public void loginEvent(AuthBrokerEvent abEvent) {
	}

	/**
	 * Persists the history to the directory.
	 *
	 * @param abEvent AuthBrokerEvent
	 */
	@Override
	public void preLogoutEvent(AuthBrokerEvent abEvent) {
		// History is written only on logout. Changes made after that are not persisted unless
		// another logout event arrives.
		if (persist) { directoryWrite(m_uc); }
	}

	/**
	 * Adds an item to the history manually.
	 */
	public void add(String objectType, String objectName) {
		// A null objectType makes toLowerCase throw before the guard below runs. The catch logs
		// it, so a null type is silently dropped.
		try {
			// Make the object type lower case to protect against case sensitive
			objectType = objectType.toLowerCase();

			// Make sure we actually have something to add
			if (objectType != null && objectName != null && objectType.length() > 0 && objectName.length() > 0) {
				HistoryNode node = null;

				// Add the new object to the end of the list
				history.add(new HistoryNode(objectType, objectName));

				// Start the counter
				int typeCount = 0;

				// Check the list
				for (int i = history.size() - 1; i >= 0; i--) {
					// Get the node for this position
					node = (HistoryNode)history.get(i);

					// If its a match then increase the counter
					if (node.getObjectType().equals(objectType)) {
						// Walking newest to oldest, the new node is counted first. An older node
						// of the same type is removed if it has the same name, ignoring case, or
						// if max same-type nodes have already been counted. With max 10, an 11th
						// "user" entry pushes out the oldest one.
						if (typeCount == max || (i != history.size() - 1 && node.getObjectName().equalsIgnoreCase(objectName))) {
							// We found a match
							// If the current count matches the max configured size remove it
							// If its a self match that is applicable move the new to the top delete the old
							history.remove(i);
						} else {
							typeCount++;
						}
					}
				}
			} // End if the add request is legit
		} catch (Exception e) { D.log(e); }
	}

	/**
	 * Add an item to the history from the ObjectEntry.
	 */
	public void add(ObjectEntry entry) {
		try {
			D.assrt(entry != null, "entry==null");
			if (entry != null) {
				String name;
				// The "top" class is stored under the pseudo-type "[root]". getHistory tests node
				// types against "top", so its root branch never matches these nodes.
				if (entry.getObjectType().getName().equalsIgnoreCase("top")) {
					name = entry.getAdminNamespace().getUnrootedName(entry);
					add("[root]", name);
				} else {
					name = entry.getAdminNamespace().getUnrootedName(entry);
					add(entry.getObjectType().getName(), name);
				}
				// A partition root is recorded a second time under "[partitions]", so one add can
				// create two history nodes.
				if (ObjectFlags.isPartition(entry.getObjectFlags())) {
					add("[partitions]", name);
				}
			}
		} catch (Exception e) { D.log(e); }
	}

	public void remove(String objectName) {
		try {
			// Removal ignores case and type, so every node with this name is dropped from every
			// type.
			objectName = objectName.toLowerCase();

			HistoryNode node = null;

			// Check the list
			for (int i = history.size() - 1; i >= 0; i--) {
				// Get the node for this position
				node = (HistoryNode)history.get(i);

				// If the name matches then remove the node
				if (node.getObjectName().toLowerCase().equals(objectName)) {
					history.remove(i);
				}
			} // End of For Loop
		} catch (Exception e) { D.log(e); }
	}

	public void clear() {
		// Only the types present in memory are removed from the directory. This must run before
		// history.clear(), which empties the list it reads.
		if (persist) { directoryClear(m_uc); }

		history.clear();
	}

	/**
	 * Return a history of objects.
	 *
	 * @param origObjectTypes Object classes to look for.  May be null.
	 *
	 * @return a list of history list objects.
	 */
	public HistoryNode[] getHistory(String[] origObjectTypes) {

		// If the history list is empty there's really nothing we can do
		if (history.size() == 0) { return new HistoryNode[ 0 ]; }

		// Create an array of all the types we want to get and make them all lowercase so we have
		// something to work with that is case insensitive.
		String[] objectTypes = null;
		// Filters are lowercased for matching. Subclass lookup below still uses the original,
		// unlowered array, so null filters are replaced by "*" before that code is reached.
		if (origObjectTypes != null) {
			objectTypes = new String[origObjectTypes.length];
			for (int i=0; i<objectTypes.length; i++) { objectTypes[i] = origObjectTypes[ i ].toLowerCase(); }
		}

		// Check the array, if its null make an array of * so we know to return everything.
		if (objectTypes == null) { objectTypes = new String[] { "*" }; }

		// Create the array list that will be returned to the calling method
		ArrayList toReturn = new ArrayList();

		// Variables to be used
		int count = 0;
		// "[containers]" and "[non-partitions]" both let container-typed nodes skip the class
		// filter. "" counts as "*" only when it is the only filter.
		boolean containers = false;
		boolean all = false;
		boolean root = false;

		// A quick first pass to check the filters and see if we can find any special
		// return requests pre-specified.
		for (int i=0; i<objectTypes.length; i++) {
			// Check the array for uniqueness
			// " [containers] "
			if (objectTypes[i].equals("[containers]") || objectTypes[i].equals("[non-partitions]")) { containers = true;
			// " * "
			} else if (objectTypes[i].equals("*")) {
				all = true;
			// ""
			} else if (objectTypes[i].equals("") && objectTypes.length == 1) {
				all = true;
			// " [root] "
			} else if (objectTypes[i].equalsIgnoreCase("[root]")) {
				root = true;
			}
		}

		// Loop through the existing history
		for (int i = history.size() - 1; i >= 0 && count < max; i--) {

			// A set of object classes that have been checked, we don't want to check these twice
			Set checkedObjectClasses = new HashSet();

			// To keep apples to apples set the local HistoryNode object to the current node in the history list
			HistoryNode node = ((HistoryNode)history.get(i));

			// If its really not files or all you want then we have some checking to do

			// Start with a check to make sure its not a container
			if (!all && (!containers || !m_dirUtils.isContainer(node.getObjectType()))) {

				// If we get here then the current objectType is not a container, not root and not all
				// The objectType currently being considered is kept in node.getObjectType()

				// Now we check to see if the object type matches anything in our objectTypes filter
				// Loop through the filters to see if anything is a good match
				boolean found = false;

				// Loop through all the object types passed in as a filter
				for (int j=0; j<objectTypes.length; j++) {
					// Check the object class of the current node against whats in the filter
					// j is used to loop through the filters
					if (checkObjectClass(checkedObjectClasses, node.getObjectType(), objectTypes[j])) {
						toReturn.add(node);
						break;
					} else {  // Didn't check out so lets find the sub-classes and try them
						found = false;

						// The set of classes already checked is per node. A subclass already tried
						// against one filter is skipped for later filters, which avoids repeat
						// comparisons.
						ArrayList subclasses = m_dirUtils.getAllSubClasses(new String[] { origObjectTypes[j] });

						if (subclasses != null) {
							// Loop through all the subclasses
							for (int k=0; k<subclasses.size(); k++) {
								// Check the object class of the current node against whats in the filter
								if (checkObjectClass(checkedObjectClasses, node.getObjectType(), ((String)subclasses.get(k)).toLowerCase())) {
									toReturn.add(node);
									found = true;
									break;
								}
							}
						}

						if (found) { break; }
					}
				}
            } else {
				// If we get here then we know that the current objectType is either a file, partition
				// container, root, or all
				// A couple special cases that need to be checked before anything can be added

				// Check the node object type against [partitions] and if its a match skip it
				if (node.getObjectType().equals("[partitions]")) {
				// Lets see if its [root]
				} else if (node.getObjectType().equalsIgnoreCase("top")) {
					// If the root is requested add it to the return list
					if (root) { toReturn.add(node); }
				// Let's check to see if its an nds file or directory
				} else if (node.getObjectType().equalsIgnoreCase("file") || node.getObjectType().equalsIgnoreCase("directory")) {
					// Files and directories are not returned
				// Otherwise we have our object use which one of our selection criteria applies and
				// add it to the return list
				} else {
					// This branch also receives container nodes when containers is set.
					// "[partitions]" nodes are always left out here, and "file" and "directory"
					// nodes are never returned.
					toReturn.add(node);
				}

            }

		} // End History Loop

		// A little housekeeping to be sure the return array doesn't have more than the max
		// Return object in it.
		while (toReturn.size() > max) { toReturn.remove(toReturn.size() - 1); }

		// Remove any duplicate entries from the result array.
		// Its a fairly slow way of doing it but it gets the job done.  We start at the end
		// because thats the most applicable thing that could possibly exist and since we want to
		// be able to drop off duplicate entries the ones at the bottom are expendable
		// The loop stops at 1 because there is nothing before position 0 to check against
		for (int i=toReturn.size()-1; i>=1; i--) {
			// What object's name are we checking against?
			String nameToCheck = ((HistoryNode)toReturn.get(i)).getObjectName();

			// Now lets see if any of the earlier entries have the same name
			// Note that because we're starting at the end its possible that we don't check everything
			// but thats okay since the things we might not check are what they're checking against so
			// they'll only match themselves
			for (int j=i-1; j>=0; j--) {
				// "String s" saves us from call obj.getMethod() everytime in the if statement below
				String s = ((HistoryNode)toReturn.get(j)).getObjectName();

				// Check to see if each entry matches the name we're checking against and then
				// remove the later duplicate.
				if (s.equals(nameToCheck)) {
					toReturn.remove(i);
					break;
				}
			}
		}

		// Duplicates are removed by exact, case-sensitive name, keeping the earlier, more recent
		// occurrence. The result can therefore be shorter than max.
		return ( HistoryNode[] )toReturn.toArray(new HistoryNode[toReturn.size()]);
	}

	/**
	 * This returns true only the first time a given class is compared for a node. A repeated class
	 * returns false even if it equals the node type.
	 */
	private boolean checkObjectClass(Set checkedObjectClasses, String origObjectType, String objectTypeToCheck) {
		if (!checkedObjectClasses.contains(objectTypeToCheck)) {
			checkedObjectClasses.add(objectTypeToCheck);
			if (objectTypeToCheck.equals(origObjectType)) { return true; }
		}
		return false;
	}

	/************************************************************************************
	Directory Read/Write Code
	************************************************************************************/

	private void directoryRead(UserConfig uc) {
		String[] saTypes = uc.getSettingNames();
		String[] saNames = null;

		// Each setting name is an object type and each of its values is a name. The values are
		// re-added in stored order, so later values count as more recent.
		for (int i=0; saTypes != null && i<saTypes.length; i++) {
			saNames = uc.getSettings(saTypes[i]);

			for (int j=0; saNames != null && j<saNames.length; j++) {
				add(saTypes[i], saNames[j]);
			}
		}
	}

	/**
	 * Clears the persisted history from the directory
	 */
	private void directoryClear(UserConfig uc) {
		// A Hashtable is used only as a set of distinct types. Key and value are the same.
		Hashtable ht = new Hashtable();

		// Loop through the history list and save the nodes by their type
		Iterator i = history.iterator();
		HistoryNode node;
		while (i.hasNext()) {
			node = (HistoryNode)i.next();
			ht.put(node.getObjectType(), node.getObjectType());
		}

		Enumeration en = ht.keys();
		String sType = null;
		while (en.hasMoreElements()) {
			sType = (String)en.nextElement();

			try {
				uc.removeSetting(sType);
			} catch (ConfigException e) { D.log(e); }
		}

		// Now write the settings to the directory
		try {
			uc.writeSettings();
		} catch (ConfigException e) { D.log(e); }
	}

	/**
	 * Persists the history to the back-end directory
	 */
	private void directoryWrite(UserConfig uc) {
		Hashtable ht = new Hashtable();

		// Loop through the history list and save the nodes by their type
		Iterator i = history.iterator();
		HistoryNode node;
		Vector vTemp = null;
		while (i.hasNext()) {
			node = (HistoryNode)i.next();

			// Names are grouped per type in history order, oldest first. directoryRead re-adds
			// them in that order, which keeps recency after a round trip.
			vTemp = (Vector)ht.get(node.getObjectType());

			if (vTemp == null) {
				vTemp = new Vector();
				ht.put(node.getObjectType(), vTemp);
			}

			vTemp.add(node.getObjectName());
		}

		// Now lets write the hashtable to the directory as setting
		String sType = null;
		String[] saNames = null;
		Enumeration en = ht.keys();
		while (en.hasMoreElements()) {
			sType = (String)en.nextElement();
			vTemp = (Vector)ht.get(sType);
			saNames = new String[vTemp.size()];
			vTemp.toArray(saNames);

			try {
				uc.setSetting(sType, saNames);
			} catch (ConfigException e) { D.log(e); }
		}

		// Now write the settings to the directory
		try {
			uc.writeSettings();
		} catch (ConfigException e) { D.log(e); }
	} // End directoryWrite

} // End ObjectNameHistory Class
