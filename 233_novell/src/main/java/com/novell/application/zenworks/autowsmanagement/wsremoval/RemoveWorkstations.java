/*
 * Deletes workstation objects whose last registration is older than a policy's day limit, with
 * each run started by tick. tick locks the policy, invalidates it and calls remove, which
 * authenticates as the policy, resets the per-run counters and checks whether today is a scheduled
 * day. A run walks each policy container, and optionally its subcontainers, comparing every
 * workstation's last registered time with the limit. Stale workstations are deleted from inventory
 * and then from the directory. A run stops at the session limit, at the computed end time, at the
 * first non-container DN or on a NamingException.
 */
package com.novell.application.zenworks.autowsmanagement.wsremoval;

import com.novell.application.zenworks.autowsmanagement.AutoWSRes;
import com.novell.application.zenworks.autowsmanagement.removalpolicy.WorkstationRemovalPolicy;
import com.novell.application.zenworks.autowsmanagement.util.EventLog;
import com.novell.application.zenworks.autowsmanagement.util.TimeOfDayTimer;
import com.novell.application.zenworks.autowsmanagement.util.Timed;
import com.novell.application.zenworks.services.database.RemoveWSFromInventoryUtil;
import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.NdsTime;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

/**
 * A class to remove workstations that have not been
 * registered in last n number of days (workstations not used).
 **/

public class RemoveWorkstations implements Timed {
    	static private TimeOfDayTimer removeWSTimer = null;
    	
    	private String treeName;
		private String serverDN;
		/**
		 * Counts the workstations deleted in the current run. remove resets it to zero, and the
		 * traversal checks it against sessionLimit.
		 */
		private int removalCount;
		/**
		 * The maximum number of deletions per run, read from the policy at the start of each run;
		 * -1 means there is no limit.
		 */
		private int sessionLimit = -1;
		private WorkstationRemovalPolicy removalPolicy;
		/**
		 * This field is static so that main can set it before the first tick. It lets one run skip
		 * the day check, and that run clears it before it starts removing.
		 */
		static private boolean forcedRemoval = false;

    	public RemoveWorkstations(String treeName, String serverDN) {
			this.treeName = treeName;
			this.serverDN = serverDN;
    	}

	public void setRemovalPolicy(WorkstationRemovalPolicy removalPolicy) {
		this.removalPolicy = removalPolicy;
	}

	/* converts specified number of days to milliseconds
	 * unless removefast is defined: this reduces days to seconds,
	 * so it's easy to test
	 */
	private static long daysToMilliseconds(int days) {
		// For 3 days this returns 259200000 ms. With removefast set it returns 3000, so a day
		// counts as one second.
		if (System.getProperty("removefast") == null)
			return days*24L*60L*60L*1000L;
		else
			return days*1000L; /* obviously not a real conversion to ms */
	}
	
	private static String dateStr(Date date) {
		DateFormat dateFormat = DateFormat.getDateTimeInstance();
		return dateFormat.format(date);
	}
	
	private void removeAccordingToSchedule(Calendar rightNow) {
		Calendar beginDate = removalPolicy.getBeginDate();
		Calendar beginTime = removalPolicy.getBeginTime();
		Calendar endTime = removalPolicy.getEndTime();
		int repeatInterval = removalPolicy.getRepeatInterval();
		
		if (beginDate == null ||
			beginTime == null ||
			endTime == null ||
			repeatInterval == -1)
			/* nothing to do until the schedule is set */
			return;

		// Counts whole days since the begin date, truncated. With a 7-day interval, a run happens
		// at 14 days (14 % 7 == 0) but not at 10.
		long daysSinceBeginDate =
				(rightNow.getTime().getTime() -
				beginDate.getTime().getTime()) / 86400000;

		// When forcedRemoval is set, short-circuiting skips both the begin-date check and the
		// interval check.
		if (!forcedRemoval && (daysSinceBeginDate<0 ||
				(daysSinceBeginDate%repeatInterval)!=0) )
			return;
	
		Calendar endDateAndTime = (Calendar)rightNow.clone();
	
		// Only the hours are used, not the minutes. A window from 22 to 6 gives -16, which becomes
		// 8 hours, and equal hours give 24. The deadline is counted from now, not from the begin
		// time.
		int duration = endTime.get(Calendar.HOUR_OF_DAY)
					- beginTime.get(Calendar.HOUR_OF_DAY);
		if (duration <= 0)
			duration += 24; /* long duration; operate all night */
		endDateAndTime.add(Calendar.HOUR_OF_DAY, duration);
		forcedRemoval = false;
		removeUnusedWorkstations(removalPolicy, endDateAndTime);
	}
	
	private void remove(Calendar rightNow) {
		if (removalPolicy == null)
			return;
		// The counters are reset only after authentication succeeds, so sessionLimit applies to
		// each run separately.
		if (removalPolicy.authenticateAsPolicy()) {
			removalCount = 0;
			sessionLimit = removalPolicy
					.getSessionLimit();
	
			removeAccordingToSchedule(rightNow);
			removalPolicy.unauthenticate();
		}
	}
	
	public void tick() {
		Calendar rightNow = Calendar.getInstance();
		EventLog.log(AutoWSRes.getString("CHECKING_REMOVAL_POLICY"),2);
	    if (removalPolicy == null) {
	    	return;
		}
	    // Every tick locks the same policy object, so two ticks on one policy cannot run at the
	    // same time.
	    synchronized (removalPolicy) {
	    	removalPolicy.invalidate();
	    	remove(rightNow);
		}
	}

	private void removeUnusedWorkstations(
				WorkstationRemovalPolicy removalPolicy,
				Calendar endTime) {

		EventLog.log(AutoWSRes.getString("STARTING_REMOVAL"),2);

		int unusedDays;
		boolean subcontainer;
		unusedDays = removalPolicy.getDays();
		subcontainer = removalPolicy.isSubcontainer();
		NamingEnumeration containerDNEnum =
			removalPolicy.getContainerDNEnum();
		if (containerDNEnum == null)
			return;
		try {
			while (containerDNEnum.hasMore() &&
				(sessionLimit==-1 || removalCount<sessionLimit) &&
				!Calendar.getInstance().after(endTime)) {
				String containerDN = ((NdsDistinguishedName)
					containerDNEnum.nextElement())
					.getDistinguishedName();
				boolean isContainer =
					NDSUtils.isContainer(treeName, containerDN);
				// A DN that is not a container ends the whole run, so any later containers in the
				// policy list are not processed.
				if (!isContainer) {
					return;
				}
				
				traverseContainers(treeName, containerDN,
						unusedDays, subcontainer, endTime);
			}
		} 
		catch (NamingException ne) {
			// A NamingException from any level of the traversal ends the run and is logged at
			// level 0.
			EventLog.log(ne.toString(),0);
		}
	}

	private void traverseContainers(
		String treeName,
		String containerDN,
		int unusedDays, 
		boolean includeSubcontainers,
		Calendar endTime)
		throws NamingException {
		EventLog.log(AutoWSRes.getString("CHECKING_CONTAINER_FOR_UNUSED")+containerDN,2);
		DirContext containerContext = 
		NDSUtils.CreateContext(containerDN, treeName);

		NamingEnumeration enumeration = 
			((NdsObject)containerContext).list(containerDN,
				"Workstation", "*");
				
		while (enumeration.hasMore()) {
			String wsName = ((NameClassPair)
				enumeration.nextElement()).getName();

			removeIfUnused(treeName,containerDN,
				wsName, unusedDays);
			// The limit is checked after each single deletion, so a run never removes more
			// workstations than sessionLimit.
			if (sessionLimit!=-1 && removalCount>=sessionLimit) {
				return;
			}
			// Running out of time returns from this level. The parent level checks the time again
			// before each further subcontainer.
			if (Calendar.getInstance().after(endTime)) {
				return; /* removal must end within specified interval */
			}
			
		}

		if (includeSubcontainers) {
			/* then process all subcontainers */
			enumeration = 
			     ((NdsObject)containerContext).list(containerDN, true);

			while (enumeration.hasMore() &&
				(sessionLimit==-1 || removalCount<sessionLimit) &&
				!Calendar.getInstance().after(endTime)) {

				String containerName = 
					((NameClassPair)enumeration.nextElement()).getName();
				// Child DNs are built child name first, in dotted form: "OU2" under "OU1.O"
				// becomes "OU2.OU1.O". The walk is depth-first and passes the same end time down
				// to each level.
				traverseContainers(treeName, containerName+"."
					+containerDN,unusedDays, includeSubcontainers, endTime);
			}
		}
	}

	private void removeIfUnused(String treeName,
		String containerDN,
		String wsName, 
		int unusedDays) throws NamingException {
		
		long lastRegTime = getLastRegTime(treeName, containerDN,wsName);
		long intervalUnused = daysToMilliseconds(unusedDays);
		long currentTime = System.currentTimeMillis();

		// With 30 unused days, a workstation last registered 31 days ago is deleted and one
		// registered 29 days ago is kept. Exactly 30 days is also kept, because the comparison is
		// strict.
		if (currentTime             /* now                      */
			-lastRegTime            /* minus time last registered */
			>intervalUnused) {      /* exceeds unused interval  */

			// The inventory record is removed before the directory object. If destroySubcontext
			// throws, removalCount is not incremented.
			RemoveWSFromInventoryUtil.removeWSFromInventory(wsName+"."+containerDN, treeName);
			DirContext containerContext = 
				NDSUtils.CreateContext(containerDN, treeName);
			containerContext.destroySubcontext(wsName);
			removalCount++;
			EventLog.log(AutoWSRes.getString("REMOVED_WORKSTATION")+wsName+"."+containerDN,1);
			
		}
	}

	private long getLastRegTime(
		String treeName,
		String containerDN,
		String wsName)
		throws NamingException {
	
		// The default is now, so a workstation whose attribute cannot be read looks freshly
		// registered and is not deleted.
		long time = System.currentTimeMillis();
		
		DirContext wsContext =
			 NDSUtils.CreateContext(containerDN, treeName);
		
		NamingEnumeration enumeration = 
			NDSUtils.ReadAttributeValues(wsContext, wsName,
				"WM:Last Registered Time");

		if (enumeration != null && enumeration.hasMore()) {
			time = ((NdsTime)enumeration.nextElement()).getTime();
			time *= 1000; /* changed to ms */
			new Date(time);
		}
		else {
			EventLog.log(AutoWSRes.getString("COULD_NOT_GET_LAST_REG_TIME")+wsName+"."+containerDN,1);
		}
		return time;
	}

	public static void main(String[] args) {
		// The program needs exactly two arguments, the tree name and the server DN; otherwise it
		// logs the usage and exits with -1.
		if (args.length != 2) {
			EventLog.log(AutoWSRes.getString("REMOVAL_USAGE"),1);			
			System.exit(-1);
		}
		String treeName = args[0];
		String serverDN = args[1];
			
		if (EventLog.getLogFileName() == null) {
			String osName = System.getProperty("os.name");
			if (osName != null) {
				osName = osName.toLowerCase();
				if (osName.indexOf("netware") != -1)
					EventLog.setLogFileName(
						"SYS:zenworks/zenwsrem.log");
				else if (osName.indexOf("windows nt") != -1)
					EventLog.setLogFileName(
						"C:\\zenwsrem.log");
			}
		}	
		
		RemoveWorkstations removeWSTimed =
				new RemoveWorkstations(treeName,serverDN);
		
		// The timer is built with this instance as its Timed target, and the policy then receives
		// the timer.
		removeWSTimer = new TimeOfDayTimer(removeWSTimed);
		WorkstationRemovalPolicy removalPolicy =
		    new WorkstationRemovalPolicy(treeName,serverDN,
			removeWSTimer);
		removeWSTimed.setRemovalPolicy(removalPolicy);

		/* to run a removal immediately after startup, set the
		 * system property removenow
		 */
		if (System.getProperty("removenow") != null) {
			// This forces the first run past the schedule-day check, and tick is called directly
			// at startup.
			forcedRemoval = true;
			removeWSTimed.tick();
		}
	}
}
