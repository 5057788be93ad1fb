package com.novell.application.zenworks.nal.common.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JPopupMenu;

/**
 * Popup menu that positions itself relative to an owner component.
 */
public class NPopupMenu extends JPopupMenu{

   /**
	 * Creates a popup menu with the given title.
	 * @param name Title of the popup menu.
	 */
	public NPopupMenu(String name) {
		super(name);
	}
	public NPopupMenu() {
		     super();
        }
	/**
	 * Tries below the owner, then above it, then beside it, centred vertically; the checks use
	 * only the screen height, not the width.
	 */
	public void show(Component owner) {
			Dimension ownSz = owner.getPreferredSize();
		  // Fits below when the owner's bottom edge plus the menu height stays within the screen.
		  if (owner.getLocationOnScreen().y + ownSz.height + this.getPreferredSize().height <=
		      Toolkit.getDefaultToolkit().getScreenSize().height)
		      super.show(owner, 0, ownSz.height);   // below
		  else {
		   	// Fits above when the menu's top would not go past the screen top.
		   	if (owner.getLocationOnScreen().y - this.getPreferredSize().height >= 0)
		      	super.show(owner, 0, -this.getPreferredSize().height);  // above
		    else
		  	   super.show(owner, ownSz.width, 
				   				-(this.getPreferredSize().height-ownSz.height)/2);  // to the side
		  }

  }
}
