/*
 * Lets the user choose the event that triggers a schedule, either from the list in the parent
 * scheduler panel's event package or by typing an event ID. The constructor only builds the
 * controls and does not call initPanel, so initPanel must run before the panel shows the
 * schedule's values. initPanel fills the combo box, picks an entry that matches the stored ID and
 * only then attaches the listeners. Later combo changes go through itemStateChanged and
 * updateControls to refresh the description and ID field. saveData writes the selection back into
 * the schedule.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class SchedulerInnerEventPanel extends SchedulerInnerPanel
	implements ItemListener, KeyListener
{

	private JComboBox eventTypeCB;
	private JTextField eventIDTF;
	private JLabel eventIDL;
	private NWrapLabel descriptionCL;
	/**
	 * Event ID read from the schedule in initPanel; updateControls uses it to decide what the
	 * custom ID field shows.
	 */
	private String m_eventID;
	private boolean userEnteredOwnEvent=false;


	public SchedulerInnerEventPanel(Frame owner, Schedule sched, Integer nid, SchedulerPanel schedPanel)
	{
		super(owner, sched, nid);
		// The package comes from the parent panel and may be null, in which case only the ID text
		// field is used.
		m_eventPackage= schedPanel.getEventPackage();
		this.setLayout(new BorderLayout(0, 15));
		layoutControls();
	}
	

	private void layoutControls()
	{
		eventTypeCB= new JComboBox();
		eventIDTF=new JTextField();
		eventIDL= new JLabel(schedulepanel.getString("EVENT_ID_LABEL"));
		// A heavyweight popup is requested for the combo list.
		eventTypeCB.setLightWeightPopupEnabled(false);
		descriptionCL= new NWrapLabel(" ",true);
		Container descriptionJP= new NTitledPanel(schedulepanel.getString("LABEL_DESCRIPTON_TITLE"),new BorderLayout());
		descriptionJP.add(descriptionCL);

		Container panel2= new JPanel(new BorderLayout(0,10));
		
		Container panel3= new JPanel(new BorderLayout(0,10));

		panel3.add(eventIDL,BorderLayout.WEST);
		panel3.add(eventIDTF,BorderLayout.CENTER);
		panel2.add(new JLabel(schedulepanel.getString("LABEL_RUN_WHEN_EVENT")),BorderLayout.NORTH);
		panel2.add(eventTypeCB,BorderLayout.CENTER);
		panel2.add(panel3,BorderLayout.SOUTH);

		Container panel=new JPanel(new BorderLayout(0,10));
		panel.add(panel2,BorderLayout.NORTH);
		panel.add(descriptionJP,BorderLayout.CENTER);

		this.add(panel,BorderLayout.CENTER);

	}



	public void initPanel()
	{
		// fill the combo box with the available events
		if(m_eventPackage!=null && m_eventPackage.size()>0)
				{
					String [] stringArray=m_eventPackage.getAllEvent();

					for(int i=0;i<stringArray.length;i++)
					{
						eventTypeCB.addItem(stringArray[i]);
					}

				}

		// The stored ID is matched in order: an exact key, then the "customEventID" entry, then
		// the package default, then the first item.
		m_eventID = m_schedule.getEventID();
		if(m_eventPackage==null)
		{
			eventIDTF.setText(m_eventID);
			eventIDTF.addKeyListener(this);
			return;
		}
		// With no stored ID, the ID field shows the ID of whatever entry gets selected rather than
		// an empty string.
		if(m_eventID.equalsIgnoreCase(""))
		{
			Object key = m_eventPackage.getDefaultEvent();
			if(key!=null)
			{
				if(m_eventPackage.containsKey(key))
				{
					eventTypeCB.setSelectedItem(m_eventPackage.getEvent(key));
					eventIDTF.setText(m_eventPackage.getEventIDAccordingToIndex(eventTypeCB.getSelectedIndex()));
					descriptionCL.setText(m_eventPackage.getEventDescription(key));
				}
				else
				{
					eventTypeCB.setSelectedIndex(0);
					eventIDTF.setText(m_eventPackage.getEventIDAccordingToIndex(eventTypeCB.getSelectedIndex()));
					descriptionCL.setText(m_eventPackage.getEventDescriptionAccordingToIndex(0));
				}

			}
			else
			{
				eventTypeCB.setSelectedIndex(0);
				eventIDTF.setText(m_eventPackage.getEventIDAccordingToIndex(eventTypeCB.getSelectedIndex()));
				descriptionCL.setText(m_eventPackage.getEventDescriptionAccordingToIndex(0));
			}

		}
		else
		{

			if(m_eventPackage.containsKey(m_eventID))
			{
				eventTypeCB.setSelectedItem(m_eventPackage.getEvent(m_eventID));
				eventIDTF.setText(m_eventID);
				descriptionCL.setText(m_eventPackage.getEventDescription(m_eventID));
			}
			else if(m_eventPackage.containsKey("customEventID"))
			{
				eventTypeCB.setSelectedItem(m_eventPackage.getEvent("customEventID"));
				eventIDTF.setText(m_eventID);
				descriptionCL.setText(m_eventPackage.getEventDescription(m_eventID));
			}
			else
			{
				Object key = m_eventPackage.getDefaultEvent();
				if(key!=null)
				{
					if(m_eventPackage.containsKey(key))
					{
						eventTypeCB.setSelectedItem(m_eventPackage.getEvent(key));
						eventIDTF.setText(m_eventID);
						descriptionCL.setText(m_eventPackage.getEventDescription(key));
					}
					else
					{
						eventTypeCB.setSelectedIndex(0);
						eventIDTF.setText(m_eventID);
						descriptionCL.setText(m_eventPackage.getEventDescriptionAccordingToIndex(0));
					}
				}
				else
				{
					eventTypeCB.setSelectedIndex(0);
					eventIDTF.setText(m_eventID);
					descriptionCL.setText(m_eventPackage.getEventDescriptionAccordingToIndex(0));
				}
			}
		}

		// Listeners are added only after the initial selection, so loading the schedule does not
		// trigger itemStateChanged or notifyListeners.
		updateControls();

		eventTypeCB.addItemListener(this);
		eventIDTF.addKeyListener(this);
	}

	//ComboBox Listener
	public void itemStateChanged(ItemEvent e)
	{
		// A combo change fires one event for the deselected item and one for the selected item, so
		// this body runs twice per change.
		if(e.getSource()==eventTypeCB)
		{
			try
			{
				if(m_eventPackage!=null)
				{
					updateControls();
				}
				notifyListeners(this);

			}
			catch(ArrayIndexOutOfBoundsException ex)
			{
				// The package lookups by index can throw this when the package's event lists do
				// not line up with the combo items.
				System.out.println("Your EventTypePackage was create incorrectly--ArrayIndexOutOfBoundsException");
			}
		}

	}



	public void saveData()
	{
		m_schedule.setType(1);
		// Without an event package the ID field is the only control, and its text is stored.
		if(m_eventPackage==null)
		{
			m_schedule.setEventID(eventIDTF.getText());
			return;
		}
		// The combo holds display strings; getKey maps the selected one back to its event key,
		// which is then cast to String.
		Object key=m_eventPackage.getKey((String)eventTypeCB.getSelectedItem());
		if(((String)key).equalsIgnoreCase("customEventID"))
		{
			String txt= eventIDTF.getText();
			m_schedule.setEventID(txt);
		}
		else
		{
			m_schedule.setEventID((String)key);
		}
	}


	/**
	 * For the custom entry the ID field is enabled and is cleared when the stored ID is a known
	 * key, so a predefined ID is not offered as custom text. Any other entry shows its fixed ID in
	 * a disabled field.
	 */
	private void updateControls()
	{
		String str=m_eventPackage.getEventIDAccordingToIndex(eventTypeCB.getSelectedIndex());
		if(str.equalsIgnoreCase("customEventID")){
			descriptionCL.setText(m_eventPackage.getEventDescriptionAccordingToIndex(eventTypeCB.getSelectedIndex()));
			if(m_eventPackage.containsKey(m_eventID))
				eventIDTF.setText("");
			else
				eventIDTF.setText(m_eventID);
			eventIDTF.setEnabled(true);
		}
		else
		{
			descriptionCL.setText(m_eventPackage.getEventDescriptionAccordingToIndex(eventTypeCB.getSelectedIndex()));
			eventIDTF.setText(str);
			eventIDTF.setEnabled(false);
		}

	}


	/**
	 * Functions for KeyListener
	 */

	public void keyPressed(KeyEvent e)
	{
		// A key press arrives before the character is inserted, so listeners reading the field now
		// see the text without this keystroke.
		notifyListeners(this);
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}


	public int getScheduleType()
	{
		return 9;
	}


}
