package com.novell.admin.ndssnapins.classes.template;

import javax.swing.JButton;

class TRightsAssignedPanel$3 extends JButton
{
      private final TRightsAssignedPanel.ActionPanel actionPanel;
      
      /**
       * Returning false means this button never becomes the root pane's default, so Enter does not
       * trigger it.
       */
      public boolean isDefaultCapable()
      {
         return false;
      }
      
      TRightsAssignedPanel$3( TRightsAssignedPanel.ActionPanel panel )
      {
         this.actionPanel = panel;
         init( panel );
      }
      
      private final void init( TRightsAssignedPanel.ActionPanel panel )
      {
      }
   }
