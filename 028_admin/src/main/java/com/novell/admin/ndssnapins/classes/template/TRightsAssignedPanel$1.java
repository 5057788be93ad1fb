package com.novell.admin.ndssnapins.classes.template;

import java.awt.Component;
import java.awt.Dimension;

class TRightsAssignedPanel$1 extends TRightsAssignedPanel.PropertyPanel
{
	   private final TRightsAssignedPanel rightsPanel;
	   
	   public Dimension getPreferredSize()
	   {
	      // Width is fixed at 250 while height follows the list's current size, so the panel
	      // always lines up with the list; before layout that height may still be zero.
	      return new Dimension( 250, ((Component) this.rightsPanel.list).getSize().height );
	   }
	   
	   public Dimension getMinimumSize()
	   {
	      // Returning the preferred size keeps layouts from shrinking the panel below the list's
	      // height.
	      return getPreferredSize();
	   }
	   
	   TRightsAssignedPanel$1( TRightsAssignedPanel rightsAssignedPanel, TRightsAssignedPanel parent )
	   {
	   	  parent.super();
	      rightsPanel = rightsAssignedPanel;
	      init( rightsAssignedPanel );
	   }
	   
	   private final void init( TRightsAssignedPanel rightsAssignedPanel )
	   {
	   }
	}
