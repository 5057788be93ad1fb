package com.novell.admin.common.ui;

import java.awt.Dimension;

import javax.swing.JProgressBar;

/**
 * Simple extension of a <code>JProgressBar</code> used to afix a specific size
 * to the MOD progress bar.
*/
 class MODProgressBar extends JProgressBar
 {
	private final MODProgressDlg dlg;
 	public  Dimension getPreferredSize()
 	{
 		// Fixed at 300 by 25 pixels, whatever the layout would offer.
 		return new Dimension(300,25);
 	}
 	MODProgressBar(MODProgressDlg dlg)
 	{
 		this.dlg = dlg;
 	}
 }
