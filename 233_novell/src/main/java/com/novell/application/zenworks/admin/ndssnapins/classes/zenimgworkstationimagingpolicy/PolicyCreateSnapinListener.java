/*
 * Listens for "Create NS Object" events from the console shell. When the created object's class is
 * zenimgWorkstationPolicy or zenimgServerPolicy (compared ignoring case), it calls
 * Workstation.addReadRights and addWriteRights with the new entry as both entry arguments.
 * initSnapin registers the listener and shutdownSnapin removes it and clears shell, so events are
 * handled only between those calls.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.ns.NSObjectEvent;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.zenworks.admin.ndssnapins.classes.workstation.Workstation;

public class PolicyCreateSnapinListener implements ServiceSnapin,
		SnapinListener {
	private Shell shell;

	public String getSnapinDescription() {
		return "Description";
	}

	public String getSnapinName() {
		return "Snapin Name";
	}

	public boolean initSnapin(InitSnapinInfo info) {
		shell = info.getShell();
		String flag[] = { "Create NS Object" };
		shell.addSnapinListener(this, flag);
		return true;
	}

	public void shutdownSnapin() {
		shell.removeSnapinListener(this);
		shell = null;
	}

	public void snapinListener(SnapinEvent evt) {
		// Every delivered event is cast to NSObjectEvent; an event of another type raises
		// ClassCastException here.
		NSObjectEvent event = (NSObjectEvent) evt;
		String eventType = event.getEvent();

		ObjectEntry oldEntry = event.getObjectEntry();
		if (oldEntry != null) {
			String className = oldEntry.getObjectType().getName();
			if ((className.equalsIgnoreCase("zenimgWorkstationPolicy") || className
					.equalsIgnoreCase("zenimgServerPolicy"))
					&& eventType.equalsIgnoreCase("Create NS Object"))
				onNotifyAdd(event);
		}
	}

	private void onNotifyAdd(NSObjectEvent evt) {
		Workstation.addReadRights(shell, evt.getObjectEntry(), evt
				.getObjectEntry());
		Workstation.addWriteRights(shell, evt.getObjectEntry(), evt
				.getObjectEntry());
	}
}
