package com.novell.application.zenworks.nal.common.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * A vertical group of exclusive radio buttons whose value is the index of the selected option;
 * listeners get an event whose command is the button text.
 */
public class RadioButtonPanel
   extends JPanel
   implements ActionListener
{
   private int m_curIndex;
   private RadioButtonPanelButton[] m_buttons;
   private Vector m_listeners;

   /**
    * Flag to indicate whether the value has been modified.
    */
   private boolean m_isModified;

   /**
    * curSetting must be non-negative; with an empty options array this throws, because index 0 is
    * then outside the array as well.
    */
   public RadioButtonPanel(String title, String[] options, int curSetting)
   {
      super();

      ButtonGroup bg = new ButtonGroup();
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
      m_listeners = new Vector(5);
      m_isModified = false;

      m_buttons = new RadioButtonPanelButton[options.length];

      if (title != null)
      {
         setBorder(new TitledBorder(new EtchedBorder(), title));
      }

      for (int i=0; i< options.length; i++)
      {
         m_buttons[i] = new RadioButtonPanelButton(options[i], i);
         m_buttons[i].addActionListener(this);
         add(m_buttons[i]);
         bg.add(m_buttons[i]);
      }

      // make sure the selected button is within range
      if (curSetting >= options.length)
         curSetting = 0;

      // select the currently enabled item
      m_buttons[curSetting].setSelected(true);
      // Selecting a button in code fires no action event, so the starting choice does not set the
      // modified flag.
      m_curIndex = curSetting;
   }

   public void addActionListener(ActionListener listener)
   {
      m_listeners.addElement(listener);
   }

   public void removeActionListener(ActionListener listener)
   {
      m_listeners.removeElement(listener);
   }

   protected void notifyListeners(RadioButtonPanelButton buttonSource)
   {
      ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, buttonSource.getText());
      ActionListener listener;
      int i, size;
      // The size is read once, so a listener added or removed during dispatch can cause a skipped
      // listener or an index error.
      size = m_listeners.size();

      for (i = 0; i < size; i++)
      {
         listener = (ActionListener)m_listeners.elementAt(i);
         listener.actionPerformed(e);
      }
   }

   public void actionPerformed(ActionEvent e)
   {
      Object source = e.getSource();

      if (source instanceof RadioButtonPanelButton)
      {
         // Set on every click, even on the button that is already selected.
         m_isModified = true;

         // remember which item was selected
         m_curIndex = ((RadioButtonPanelButton)source).getID();

         notifyListeners(m_buttons[m_curIndex]);
      }
   }

   /**
    * Determine if the value of the radio button panel has changed.
    *
    * @return Returns <code>true</code> if the value has been modified, otherwise
    * <code>false</code>.
    */
   public boolean isModified()
   {
      return(m_isModified);
   }

   /**
    * Set the modified flag.
    *
    * @param modified <code>true</code> if the value has been modified, otherwise
    * <code>false</code>.
    */
   public void setModified(boolean modified)
   {
      m_isModified = modified;
   }

   /**
    * Returns the current setting.
    * @return index of the currently selected button.
    */
   public int getValue()
   {
      return m_curIndex;
   }

   /**
    * Negative values are not checked and throw; values past the end are ignored. Neither the
    * modified flag nor listeners are touched.
    */
   public void setValue(int value)
   {
      if (value < m_buttons.length)
      {
         m_buttons[value].setSelected(true);
         m_curIndex = value;
      }
   }
}
