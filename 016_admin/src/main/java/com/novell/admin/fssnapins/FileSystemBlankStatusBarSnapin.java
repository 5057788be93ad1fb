/*
 * Status bar snapin that contributes an empty panel. Initialization always succeeds, shutdown does
 * nothing, and the name and description are read from the file system resource bundle when the
 * instance is built.
 */
package com.novell.admin.fssnapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.StatusBarSnapin;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JPanel;

public final class FileSystemBlankStatusBarSnapin implements StatusBarSnapin {
	private final String snapinName = FileSystem.getString("KEY_FS_DUMMY_STATUS_BAR_SNAPIN_NAME");
	private final String snapinDescription = FileSystem.getString("KEY_FS_DUMMY_STATUS_BAR_SNAPIN_DESC");

	public FileSystemBlankStatusBarSnapin() {
	}

	public boolean initSnapin(InitSnapinInfo initInfo) {
		return true;
	}

	public void shutdownSnapin() {
	}

	public String getSnapinName() {
		return snapinName;
	}

	public String getSnapinDescription() {
		return snapinDescription;
	}

	public Component getStatusBarItem() {
		JComponent showingComp = new JPanel();
		// Only the 25-pixel height matters for the bar; a new panel is created on each call.
		showingComp.setPreferredSize(new Dimension(1, 25));
		return showingComp;
	}
}
