/*
 * Radio button that carries a fixed integer ID given at construction, read back through getID.
 */
package com.novell.application.zenworks.nal.common.ui;

import javax.swing.JRadioButton;

class RadioButtonPanelButton
   extends JRadioButton
{
   private int m_id;

   public RadioButtonPanelButton(String label, int id)
   {
      super(label);
      m_id = id;
   }

   public int getID()
   {
      return m_id;
   }
}
