/*
 * Shows a popup menu next to its invoker, placed below it if it fits on screen, else above it,
 * else to its right.
 */
package com.novell.application.zenworks.common.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JPopupMenu;

public class NPopupMenu extends JPopupMenu {

	public NPopupMenu( String lable ) {
		super( lable );
	}

	public NPopupMenu() {
		super();
	}
	
	public void show( Component invoker ) {
		Dimension invokerPerferredSize = invoker.getPreferredSize();
		
		if ( (invoker.getLocationOnScreen().y + invokerPerferredSize.height + getPreferredSize().height <= Toolkit.getDefaultToolkit().getScreenSize().height)) {
			super.show( invoker, 0, invokerPerferredSize.height );
		} else if ( invoker.getLocationOnScreen().y - getPreferredSize().height >= 0) {
			super.show( invoker, 0, -getPreferredSize().height );
		} else {
			// Neither fits, so the popup is shifted up by half the height difference to center it
			// beside the invoker.
			super.show( invoker, invokerPerferredSize.width, -(getPreferredSize().height - invokerPerferredSize.height)/2 );
		}
	}
}
