/*
 * Lets the user pick the event that triggers a schedule from a combo box filled by an
 * EventTypePackage, and shows the chosen event's description below it. initPanel clears and
 * refills the combo and selects the schedule's current event, looked up by integer event type for
 * old-style schedules and by string event ID otherwise, falling back to the package's default
 * event and then to the first item. Selection changes update the description and mark the owning
 * admin page or dialog modified. saveData maps the selected display string back to its key and
 * writes it into the schedule.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class SchedulerInnerEventPanel extends JPanel implements ItemListener
{
	private Component frame;
	
	// Schedule tracks schedule's data
	private Schedule schedule;

    private ScheduleAdminPage adminPage;
    
    private ScheduleDialog scheduleDlg;

	private JComboBox    eventTypeCB;
	private NWrapLabel    descriptionCL;

	/**
	 * Source of event names, descriptions and the key for each name; when it is null or empty,
	 * initPanel leaves the combo empty.
	 */
	private EventTypePackage eventPackage;

    public SchedulerInnerEventPanel( Schedule s, ScheduleAdminPage p, EventTypePackage pack )
	{
        super( new BorderLayout( 0,15 ) );

		schedule = s;

        adminPage = p;
        
        scheduleDlg = null;

		eventPackage = pack;

		frame = p.getComponent();

		layoutControls();
    }
    
    public SchedulerInnerEventPanel( Schedule s, ScheduleDialog d, EventTypePackage pack )
	{
        super( new BorderLayout( 0,15 ) );

		frame = d.getComponent();

		schedule = s;

        adminPage = null;
        
        scheduleDlg = d;

		eventPackage = pack;

		layoutControls();
    }
    
    private void layoutControls()
	{
		eventTypeCB = new JComboBox();
		// Heavyweight popup so it is not hidden behind heavyweight components
		eventTypeCB.setLightWeightPopupEnabled( false );
		
		descriptionCL      = new NWrapLabel( " ", true );
		NTitledPanel descriptionPanel = new NTitledPanel( schedulepanel.getString( "LABEL_DESCRIPTON_TITLE" ), 
							                            new BorderLayout() );
		descriptionPanel.add( descriptionCL );
												
		JPanel subRealPanel = new JPanel( new BorderLayout( 0, 10 ) );
		subRealPanel.add( new JLabel( schedulepanel.getString( "LABEL_RUN_WHEN_EVENT" ) ), "North" );
		subRealPanel.add( eventTypeCB, "South" );
		
		JPanel realPanel = new JPanel( new BorderLayout( 0, 10 ) );
		realPanel.add( subRealPanel, "North" );
		realPanel.add( descriptionPanel, "Center" );

		add( realPanel, "Center" );

		// Called once at the end of layout; initPanel attaches the item listener itself, so none
		// is added here.
		initPanel();
    }

	/**
	 * Removing the item listener first means clearing, refilling and selecting do not reach
	 * itemStateChanged or mark the owner modified; it is added back as the last step. The loop
	 * removes item 0 repeatedly until the combo is empty.
	 */
	public void initPanel()
	{
		//init the content of these components who use eventPackage
		eventTypeCB.removeItemListener( this );
		
		if ( eventTypeCB.getItemCount() > 0 )
		{
			int itemCount = eventTypeCB.getItemCount();
			for ( int i = 0; i < itemCount & 0 < eventTypeCB.getItemCount(); i++ )
				eventTypeCB.removeItemAt( 0 );
		}
		
		// Every branch below ends with an item selected and its description shown: the schedule's
		// own event if the package has its key, else the default event if that key is present,
		// else index 0.
		if ( eventPackage != null && eventPackage.size() > 0 )
		{
			String[] events = eventPackage.getAllEvent();
			for ( int i = 0; i < events.length; i++ )
				eventTypeCB.addItem( events[i] );

			if ( eventPackage.isOldSchedule() )
			{
				int scheduleEventType = schedule.GetEventType();
				// An event type of 0 is treated as unset and goes straight to the default-event
				// fallback.
				if ( scheduleEventType == 0 )
				{
					Object defaultEvent = eventPackage.getDefaultEvent();
					if ( defaultEvent != null )
					{
						if ( eventPackage.containsKey( defaultEvent ) )
						{
							eventTypeCB.setSelectedItem( eventPackage.getEvent( defaultEvent ) );
							descriptionCL.setText( eventPackage.getEventDescription( defaultEvent ) );
						}
						else
						{
							eventTypeCB.setSelectedIndex( 0 );
							descriptionCL.setText( eventPackage.getEventDescriptionAccordingToIndex( 0 ) );
						}
					}
					else
					{
						eventTypeCB.setSelectedIndex( 0 );
						descriptionCL.setText( eventPackage.getEventDescriptionAccordingToIndex( 0 ) );
					}
				}//Unknown event
				else
				{
					// The integer type is boxed so it can be looked up as a package key, just as
					// the event ID string is looked up further down.
					Integer eventKey = new Integer( scheduleEventType );
					if ( eventPackage.containsKey( eventKey ) )
					{
						eventTypeCB.setSelectedItem( eventPackage.getEvent( eventKey ) );
						descriptionCL.setText( eventPackage.getEventDescription( eventKey ) );
					}
					else
					{
						Object defaultEvent = eventPackage.getDefaultEvent();
						if ( defaultEvent != null )
						{
							if ( eventPackage.containsKey( defaultEvent ) )
							{
								eventTypeCB.setSelectedItem( eventPackage.getEvent( defaultEvent ) );
								descriptionCL.setText( eventPackage.getEventDescription( defaultEvent ) );
							}
							else
							{
								eventTypeCB.setSelectedIndex( 0 );
								descriptionCL.setText( eventPackage.getEventDescriptionAccordingToIndex( 0 ) );
							}
						}
						else
						{
							eventTypeCB.setSelectedIndex( 0 );
							descriptionCL.setText( eventPackage.getEventDescriptionAccordingToIndex( 0 ) );
						}
					}
				}//Known event
			}
			else
			{
				String eventID = schedule.GetEventID();
				// An empty event ID is treated as unset, as event type 0 is for old schedules.
				if ( eventID.equalsIgnoreCase( "" ) )
				{
					Object defaultEvent = eventPackage.getDefaultEvent();
					if ( defaultEvent != null )
					{
						if ( eventPackage.containsKey( defaultEvent ) )
						{
							eventTypeCB.setSelectedItem( eventPackage.getEvent( defaultEvent ) );
							descriptionCL.setText( eventPackage.getEventDescription( defaultEvent ) );
						}
						else
						{
							eventTypeCB.setSelectedIndex( 0 );
							descriptionCL.setText( eventPackage.getEventDescriptionAccordingToIndex( 0 ) );
						}
					}
					else
					{
						eventTypeCB.setSelectedIndex( 0 );
						descriptionCL.setText( eventPackage.getEventDescriptionAccordingToIndex( 0 ) );
					}
				}//Empty ID		
				else
				{
					if ( eventPackage.containsKey( eventID ) )
					{
						eventTypeCB.setSelectedItem( eventPackage.getEvent( eventID ) );
						descriptionCL.setText( eventPackage.getEventDescription( eventID ) );
					}
					// must display something
					else
					{
						Object defaultEvent = eventPackage.getDefaultEvent();
						if ( defaultEvent != null )
						{
							if ( eventPackage.containsKey( defaultEvent ) )
							{
								eventTypeCB.setSelectedItem( eventPackage.getEvent( defaultEvent ) );
								descriptionCL.setText( eventPackage.getEventDescription( defaultEvent ) );
							}
							else
							{
								eventTypeCB.setSelectedIndex( 0 );
								descriptionCL.setText( eventPackage.getEventDescriptionAccordingToIndex( 0 ) );
							}
						}
						else
						{
							eventTypeCB.setSelectedIndex( 0 );
							descriptionCL.setText( eventPackage.getEventDescriptionAccordingToIndex( 0 ) );
						}
					}
				}//Unknown or known ID
			}
		}

		eventTypeCB.addItemListener( this );
	}
	
	/**
	 * JComboBox sends one event for the deselected item and one for the newly selected item, so
	 * this may run twice per change; both runs set the same description and modified flag.
	 */
	public void itemStateChanged( ItemEvent e )
	{
		if ( e.getSource() == eventTypeCB )
		{
			if ( eventPackage != null )
			{
				// The description is fetched by combo index, which relies on initPanel having
				// added the items in getAllEvent order.
				descriptionCL.setText( eventPackage.getEventDescriptionAccordingToIndex( eventTypeCB.getSelectedIndex() ) );
			}

            if ( adminPage != null )
                adminPage.setModified( true );
            else if ( scheduleDlg != null )
                scheduleDlg.setModified( true );            
		}
	}
		
	/**
	 * Sets type 1 and stores the key of the selected name: cast to Integer and saved as the event
	 * type for old schedules, cast to String and saved as the event ID otherwise. It needs a
	 * non-null package and a selected item.
	 */
	public void saveData()
	{
		schedule.SetType( 1 );
		if ( eventPackage.isOldSchedule() )
			schedule.SetEventType( ((Integer)eventPackage.getKey( (String)eventTypeCB.getSelectedItem() )).intValue() );
		else
			schedule.SetEventID( (String)eventPackage.getKey( (String)eventTypeCB.getSelectedItem() ) );
	}
	
    /**
     * Returns keyboard focus to the owner's component, trying the admin page before the dialog.
     */
    private void fixFocus()
    {
        if ( adminPage != null )
            adminPage.getComponent().requestFocus();
        else if ( scheduleDlg != null )
            scheduleDlg.getComponent().requestFocus();
    } 
}
