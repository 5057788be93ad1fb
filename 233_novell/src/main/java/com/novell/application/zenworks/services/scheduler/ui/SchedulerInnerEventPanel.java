package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Title: Event Panel
 * Description: Used to create an event entry
 * 
 */
public final class SchedulerInnerEventPanel extends SchedulerInnerPanel 
  implements ItemListener, KeyListener 
{
  // controls
  private JComboBox    eventTypeCB;
  private JTextField   eventIDTF;
  private JLabel       eventIDL;
  private NWrapLabel    descriptionCL;
  private String m_eventID;

  private boolean userEnteredOwnEvent = false;

/**
 * Constructor to initialize panel.
 */
  public SchedulerInnerEventPanel( Frame frame,
                               Schedule schedule,
                               Integer flags,
                               SchedulerPanel schedulerPanel )
  {
    super( frame, schedule, flags );

    m_eventPackage = schedulerPanel.getEventPackage();
    // set initial border layout information
    setLayout(  new BorderLayout(0,15)  );

    // layout the controls
    layoutControls();
  }

/**
 * Layout controls that appear on this panel.
 */
  private void layoutControls()
  {
    // event type combo box and event ID field
    eventTypeCB   = new JComboBox();
    eventIDTF      = new JTextField();
    eventIDL   = new JLabel( schedulepanel.getString("EVENT_ID_LABEL") );
    eventTypeCB.setLightWeightPopupEnabled(false);
    

    // description, use a wrapping label in order to make it wrap
    descriptionCL       = new NWrapLabel(" ", true);
    
    NTitledPanel descriptionPanel = new NTitledPanel( schedulepanel.getString("LABEL_DESCRIPTON_TITLE"), new BorderLayout() );
    descriptionPanel.add(descriptionCL);

    // build up center section
    JPanel subRealPanel = new JPanel( new BorderLayout(0,10)  );
    
    JPanel eventIDPanel = new JPanel( new BorderLayout(0,10)  );
    eventIDPanel.add(eventIDL, BorderLayout.WEST );
    eventIDPanel.add(eventIDTF, BorderLayout.CENTER );

    subRealPanel.add(  new JLabel( schedulepanel.getString("LABEL_RUN_WHEN_EVENT") ), BorderLayout.NORTH );
    subRealPanel.add( eventTypeCB, BorderLayout.CENTER );
    subRealPanel.add( eventIDPanel, BorderLayout.SOUTH );
    
    JPanel realPanel = new JPanel( new BorderLayout(0,10)  );
    realPanel.add(subRealPanel, BorderLayout.NORTH);
    realPanel.add(descriptionPanel, BorderLayout.CENTER);
    add(  realPanel, BorderLayout.CENTER  );
    }

/**
 * Initialize this panel's controls with the contents of the
 * <code>schedule</code> associated with this instance.
 */
  public void initPanel()
  {
    if( m_eventPackage != null && m_eventPackage.size() >0 ){
      String[] events = m_eventPackage.getAllEvent();
      for (int i = 0; i < events.length; i++){
        eventTypeCB.addItem(events[i]);
      }
    }
    // set the controls to the proper value
    m_eventID = m_schedule.getEventID();
    // An empty event ID falls back to the package default, or to the first entry if there is no
    // default or it is unknown.
    if( m_eventID.equalsIgnoreCase("") ){
      // This branch calls m_eventPackage without the null check used above, so the package must be
      // present here.
      Object defaultEvent = m_eventPackage.getDefaultEvent();
      // the defaultEventID is not null
      if( defaultEvent != null )
      {
      
        if( m_eventPackage.containsKey( defaultEvent ) ){
          eventTypeCB.setSelectedItem( m_eventPackage.getEvent( defaultEvent ) );
          eventIDTF.setText( m_eventPackage.getEventIDAccordingToIndex( eventTypeCB.getSelectedIndex() ) );
          descriptionCL.setText( m_eventPackage.getEventDescription( defaultEvent ) );
          
        }
        // m_eventPackage does not contain the defaultEventID and m_eventID is ""
        else {
          eventTypeCB.setSelectedIndex(0);
          eventIDTF.setText( m_eventPackage.getEventIDAccordingToIndex( eventTypeCB.getSelectedIndex() ) );
          descriptionCL.setText( m_eventPackage.getEventDescriptionAccordingToIndex(0) );
        }
      }
      // the defaultEventID is null and the m_eventID is ""
      else{
        eventTypeCB.setSelectedIndex(0);
        eventIDTF.setText( m_eventPackage.getEventIDAccordingToIndex(0) );
        descriptionCL.setText( m_eventPackage.getEventDescriptionAccordingToIndex(0) );
      }
    }
    // m_eventID is not empty
    else 
    {

      if( m_eventPackage.containsKey( m_eventID ) ){// m_eventID is one of the registered directory events
        eventTypeCB.setSelectedItem( m_eventPackage.getEvent( m_eventID ) );
        eventIDTF.setText( m_eventID );
        descriptionCL.setText(  m_eventPackage.getEventDescription( m_eventID ) );
      
      }
      else if( m_eventPackage.containsKey( "customEventID" ) ){
        eventTypeCB.setSelectedItem( m_eventPackage.getEvent( "customEventID" ) );
        eventIDTF.setText( m_eventID );
        descriptionCL.setText(  m_eventPackage.getEventDescription( m_eventID ) );
      } else {
        
        Object defaultEvent = m_eventPackage.getDefaultEvent();
        // the defaultEventID is not null
        if( defaultEvent != null )
        {
        
          if( m_eventPackage.containsKey( defaultEvent ) ){
            eventTypeCB.setSelectedItem( m_eventPackage.getEvent( defaultEvent ) );
            eventIDTF.setText( m_eventID );
            descriptionCL.setText( m_eventPackage.getEventDescription( defaultEvent ) );
          }
          // m_eventPackage does not contain the defaultEventID
          else {
            eventTypeCB.setSelectedIndex(0);
            eventIDTF.setText( m_eventID );
            descriptionCL.setText( m_eventPackage.getEventDescriptionAccordingToIndex(0) );
          }
        }
        // the defaultEventID is null
        else{
          eventTypeCB.setSelectedIndex(0);
          eventIDTF.setText( m_eventID );
          descriptionCL.setText( m_eventPackage.getEventDescriptionAccordingToIndex(0) );
        }
      }
    }

    updateControls();

    // Listeners are attached only after the initial selection, so filling the combo box sends no
    // change notices; calling initPanel twice would add items and listeners again.
    eventTypeCB.addItemListener(this);
    eventIDTF.addKeyListener(this);
  }

/**
 * Called when the <code>eventTypeCB</code> combo box selection changes.
 * @param e <code>ItemEvent</code> instance
 */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource()== eventTypeCB){
      try{
        if( m_eventPackage != null ){
          updateControls();
        }

        // inform the container that something changed in the panel
        notifyListeners( this );
      } catch(ArrayIndexOutOfBoundsException e1) {System.out.println("Your EventTypePackage was create incorrectly--ArrayIndexOutOfBoundsException");}
    }
  }

/**
 * Saves the data in the panel to the instance of <code>Schedule</code>
 * associated with this panel.
 * @param isGMT <code>true</code> if the start and end time should be set so
 * that times are gmt based, <code>false</code> for local time
 */
  public void saveData( boolean isGMT )
  {
    // set the schedule type
    m_schedule.setType( 1 );

    // The selected display string is mapped back to its key; the literal "customEventID" key means
    // the user's typed ID is stored instead.
    String eID = ( String )m_eventPackage.getKey( (String)eventTypeCB.getSelectedItem() );
    if (eID.equalsIgnoreCase("customEventID")) {
      String custEventID =  eventIDTF.getText();
      m_schedule.setEventID( custEventID );
    }
    else
      m_schedule.setEventID( eID );

    // set whether times are GMT or local
    m_schedule.setIsGMT( (isGMT
                                ? ScheduleData.RELATIVE_TO_GMT
                                : ScheduleData.RELATIVE_TO_LOCAL) );

  }

  private void updateControls(){
    String selectedEventID = m_eventPackage.getEventIDAccordingToIndex( eventTypeCB.getSelectedIndex() );

    // Only the custom entry makes the ID field editable; any other entry shows its fixed ID
    // read-only.
    if ( selectedEventID.equalsIgnoreCase("customEventID")) //customeID
    {
      descriptionCL.setText(  m_eventPackage.getEventDescriptionAccordingToIndex( eventTypeCB.getSelectedIndex() ) );
      // A registered ID is cleared when switching to custom so the user starts with an empty
      // field, while an unregistered one is kept for editing.
      if( m_eventPackage.containsKey( m_eventID ) ) eventIDTF.setText( "" );
      else eventIDTF.setText( m_eventID );

      eventIDTF.setEnabled( true );
    }
    else{
      descriptionCL.setText(  m_eventPackage.getEventDescriptionAccordingToIndex( eventTypeCB.getSelectedIndex() ) );
      //not customeID
      eventIDTF.setText( selectedEventID );

      eventIDTF.setEnabled( false );
    }
  }

  public void keyPressed( KeyEvent e ){
    // Fires on each key press, before the typed character reaches the field.
    notifyListeners( this );
  }

  public  void  keyReleased(KeyEvent e){}

  public void   keyTyped(KeyEvent e){

  }

/**
 * Return schedule type for this panel.
 * @return Schedule type.
 */
  public int getScheduleType(){
    return 9;
  }
}
