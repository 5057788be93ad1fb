/*
 * A panel with an On/Off radio pair that sets the global stack-trace flag in TracerFactory as soon
 * as either button is clicked. refreshSettings copies the flag back into the buttons. Neither
 * button is selected until refreshSettings is called, so callers should call it before showing the
 * panel.
 */
package com.novell.utility.trace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class GeneralPanel extends JPanel
{

   JRadioButton onButton;
   JRadioButton offButton;

   GeneralPanel()
      {
      JLabel stackTraceStatus = new JLabel("Stack Trace Status: ");
      onButton = new JRadioButton("On");
      offButton = new JRadioButton("Off");
      ButtonGroup bGroup = new ButtonGroup();
      bGroup.add(onButton);
      bGroup.add(offButton);
      onButton.addActionListener(
	    new ActionListener()
	       {
	       public void actionPerformed(ActionEvent e)
		  {
		  TracerFactory.setStackTraceStatus(true);
		  }
	       }
			);
      offButton.addActionListener(
	    new ActionListener()
	       {
	       public void actionPerformed(ActionEvent e)
		  {
		  TracerFactory.setStackTraceStatus(false);
		  }
	       }
			);
      add(stackTraceStatus);
      add(onButton);
      add(offButton);
      }

   void refreshSettings()
      {
      // setSelected does not fire action events, so syncing the buttons here never writes the flag
      // back to TracerFactory.
      boolean status = TracerFactory.getStackTraceStatus();
      onButton.setSelected(status);
      offButton.setSelected(!status);
      }
}
