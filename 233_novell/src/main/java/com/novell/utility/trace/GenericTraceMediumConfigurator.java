/*
 * Builds a one-tab Swing editor for any TraceMedium, with name and class fields, an On/Off pair
 * and a FilterLevelSelector on a "General" tab. Radio clicks and slider moves write straight into
 * the bound medium, while setTraceMedia and getPanel copy the medium's current state into the
 * controls. No configuration text is kept: getConfigData returns an empty string and setConfigData
 * ignores its input.
 */
package com.novell.utility.trace;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class GenericTraceMediumConfigurator implements TraceMediumConfigurator
   {
   /**
    * Set by setTraceMedia. With the no-argument constructor it stays null until then, and
    * getPanel, toString and every control listener dereference it.
    */
   TraceMedium theMedium;
   JPanel generalPanel;
   JTabbedPane theTabPane;
   JTextField name;
   JTextField className;
   JRadioButton onButton;
   JRadioButton offButton;
   FilterLevelSelector filterLevelSelector;

   GenericTraceMediumConfigurator()
      {
      setupConfigPanel();
      }

   GenericTraceMediumConfigurator(TraceMedium theMedium)
      {
      setupConfigPanel();
      // The controls must be built first, because setTraceMedia writes into name, className and
      // filterLevelSelector.
      setTraceMedia(theMedium);
      }

   private void setupConfigPanel()
      {
      generalPanel = new JPanel();
      theTabPane = new JTabbedPane();
      // Construct some controls for general panel
      JLabel lblName = new JLabel("Media Name");
      // name and className are filled from the medium, but nothing reads them back, so edits in
      // them never reach the medium.
      name = new JTextField();
      JLabel lblClassName = new JLabel("Class Name");
      className = new JTextField();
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
		  theMedium.setEnabled(true);
		  }
	       }
			);
      offButton.addActionListener(
	    new ActionListener()
	       {
	       public void actionPerformed(ActionEvent e)
		  {
		  theMedium.setEnabled(false);
		  }
	       }
			);

      JLabel lblFilter = new JLabel("Filter Level");
      filterLevelSelector = new FilterLevelSelector();
      // setFilterLevel in setTraceMedia also moves the slider. When the position changes, this
      // listener fires and sets the medium's level to the level at the new position.
      filterLevelSelector.addChangeListener(
	    new ChangeListener()
	       {
	       public void stateChanged(ChangeEvent e)
		  {
		  // The cast holds because FilterLevelSelector fires its events with itself as the source.
		  FilterLevelSelector source = (FilterLevelSelector)e.getSource();
		  theMedium.setMaximumOutputLevel(source.getFilterLevel());
		  }
	       }
					   );
      // Add controls to panels
      Container rowName = new JPanel();
      rowName.add(lblName);
      rowName.add(name);
      Container rowClassName = new JPanel();
      rowClassName.add(lblClassName);
      rowClassName.add(className);
      Container rowOnOff = new JPanel();
      rowOnOff.add(onButton);
      rowOnOff.add(offButton);
      Container rowFilterLevel = new JPanel();
      rowFilterLevel.add(lblFilter);
      rowFilterLevel.add(filterLevelSelector);
      generalPanel.add(rowName);
      generalPanel.add(rowClassName);
      generalPanel.add(rowOnOff);
      generalPanel.add(rowFilterLevel);
      generalPanel.setSize(30, 30);
      theTabPane.add("General", generalPanel);
      }

   public JComponent getPanel()
      {
      // The On/Off state is refreshed from the medium each time the panel is fetched, while the
      // filter level is set only in setTraceMedia.
      boolean state = theMedium.isEnabled();
      onButton.setSelected(state);
      offButton.setSelected(!state);
      return theTabPane;
      }

   public String getConfigData()
      {
      return "";
      }

   public void setConfigData(String data)
      {
      }

   public void setTraceMedia(TraceMedium traceMedium)
      {
      theMedium = traceMedium;
      name.setText(theMedium.getMediumName());
      className.setText(theMedium.getClass().getName());
      filterLevelSelector.setFilterLevel(theMedium.getMaximumOutputLevel());
      }

   public String toString()
      {
      // Shows the bound medium's name, so the configurator displays as its medium.
      return theMedium.getMediumName();
      }
   }
