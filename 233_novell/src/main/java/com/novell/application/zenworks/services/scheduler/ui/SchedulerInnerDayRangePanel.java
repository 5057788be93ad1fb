package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.DurationControl;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.application.zenworks.common.ui.NSlider;
import com.novell.application.zenworks.common.ui.StartTimeControl;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

/**
 * ScheduleInnerDayRangePanel.  This panel allows for the selection of multiple
 * days (e.g. Monday, Tuesday, Wednesday) to be grouped together and scheduled
 * to run during a "scheduled" period.
 *
*/
public final class SchedulerInnerDayRangePanel extends SchedulerInnerPanel
    implements ActionListener, IntegerSpinnerListener
{
  // control section
  private JToggleButton  sunBC;        // sunday toggle
  private JToggleButton  monBC;        // monday toggle
  private JToggleButton  tueBC;        // tuesday toggle
  private JToggleButton  wedBC;        // wednesday toggle
  private JToggleButton  thuBC;        // thursday toggle
  private JToggleButton  friBC;        // friday toggle
  private JToggleButton  satBC;        // saturday toggle

  private JCheckBox      repeatCB;     // repeat checkbox
  private JCheckBox      randomCB;     // random scheduler checkbox

  private JTextField     startTimeTF;  // text field with start time
  private JTextField     durationTF;   // text field with the duration of dispatch

  private JButton        startTimeButton;
  private JButton        durationButton;

  // instance of start time control
  private StartTimeControl startTimeControl;

  // final start time value, in minutes
  private int            currentStartTime;

  // instance of duration control
  private DurationControl durationControl;

  // duration and repeat spinner controls
  private int              currentDuration;   // final duration value, in minutes
  private IntegerSpinner   hours;     // hour
  private IntegerSpinner   minutes;   // minutes
  private IntegerSpinner   seconds;   // seconds

/**
 * Constructor referencing:
 *
 *<ul>
 *<li><code>schedulePanel</code> - parent panel</li>
 *<li><code>schedule</code> - instance of underlying schedule</li>
 *<li><code>flags</code> - flag data to indicate special settings for panel</li>
 *</ul>
 *
 * @param frame The instance of the parent frame.
 * @param schedule Schedule to initialze.
 * @param flags Policy flags
 * @param schedulerPanel Base schedule panel
 */
  public SchedulerInnerDayRangePanel( Frame frame,
                                      Schedule schedule,
                                      Integer flags,
                                      SchedulerPanel schedulerPanel )
  {
    super( frame,schedule, flags );

    setLayout(  new BorderLayout(0,15)  );

    // layout the controls here
    layoutControls();
  }

/**
 * Layout controls that appear on this panel.
 */
  private void layoutControls()
  {
    // day control
    sunBC = new JToggleButton( schedulepanel.getString("LABEL_SUN") );
    monBC = new JToggleButton( schedulepanel.getString("LABEL_MON") );
    tueBC = new JToggleButton( schedulepanel.getString("LABEL_TUE") );
    wedBC = new JToggleButton( schedulepanel.getString("LABEL_WED") );
    thuBC = new JToggleButton( schedulepanel.getString("LABEL_THU") );
    friBC = new JToggleButton( schedulepanel.getString("LABEL_FRI") );
    satBC = new JToggleButton( schedulepanel.getString("LABEL_SAT") );

    // create the start time and duration text fields
    startTimeTF  = new JTextField(" ",10);
    durationTF   = new JTextField(" ",10);

    // create the buttons
    startTimeButton = new JButton( uicommon.getImageIcon("Clockup.gif") ){
      // Fixed 20 by 20 size keeps the icon buttons square; the minimum size returns the same so
      // layouts cannot shrink them.
      public Dimension getPreferredSize(){
        return new Dimension(20,20);
      }
      public Dimension getMinimumSize(){
        return getPreferredSize();
      }
    };

    durationButton = new JButton( uicommon.getImageIcon("Duration.gif") ){
      public Dimension getPreferredSize(){
        return new Dimension(20,20);
      }
      public Dimension getMinimumSize(){
        return getPreferredSize();
      }
    };

    // random dispatch
    randomCB = new JCheckBox( schedulepanel.getString("LABEL_RANDOM_DISPATCH") );
    // if the hide rand dis flag has been set, don't show the check box
    if( hideRandomDispatch() ){
      randomCB.setVisible(false);
    }

    // repeat checkbox
    repeatCB = new JCheckBox( schedulepanel.getString("LABEL_REPEAT_ACTION") );

    // repeat interval spinners
    hours      = new IntegerSpinner("0",3,0L,23L);
    minutes    = new IntegerSpinner("0",3,0L,59L);
    seconds    = new IntegerSpinner("0",3,0L,59L);

    if( hideRepeats() ){
      repeatCB.setVisible(false);
      hours.setVisible(false);
      minutes.setVisible(false);
      seconds.setVisible(false);
    }

    // layout controls
    JPanel dayPanel = new JPanel( new GridLayout(1,7) );
    dayPanel.add(  sunBC  );
    dayPanel.add(  monBC  );
    dayPanel.add(  tueBC  );
    dayPanel.add(  wedBC  );
    dayPanel.add(  thuBC  );
    dayPanel.add(  friBC  );
    dayPanel.add(  satBC  );

    JPanel upPanel = new JPanel( new BorderLayout(0,5) );
    upPanel.add(  new JLabel( schedulepanel.getString("LABEL_SELECT_DAY") ),BorderLayout.NORTH  );
    upPanel.add(  dayPanel, BorderLayout.SOUTH  );

    JPanel middlePanel = new JPanel( new BorderLayout(0,5) );
    middlePanel.add(  new JLabel( schedulepanel.getString("LABEL_START_POLICY") ),BorderLayout.NORTH  );

    JPanel startTimeDurationPanel = new JPanel( new FlowLayout(FlowLayout.LEFT,0,0) );
    startTimeDurationPanel.add(  new JLabel( schedulepanel.getString("LABEL_START_TIME") )  );
    // add the time field and spin button together
    JPanel startTimeDurationPanel2 = new JPanel( new FlowLayout(FlowLayout.LEFT,10,0) );
    startTimeDurationPanel2.add(  startTimeTF  );
    startTimeDurationPanel2.add( startTimeButton );

    startTimeDurationPanel2.add(  new JLabel( schedulepanel.getString("LABEL_DURATION") )  );
    // add the duration field and dpin button together
    startTimeDurationPanel2.add(  durationTF  );
    startTimeDurationPanel2.add( durationButton );

    startTimeDurationPanel.add( startTimeDurationPanel2 );
    middlePanel.add(  startTimeDurationPanel, BorderLayout.CENTER  );

    // layout randim checkbox
    JPanel randomPanel = new JPanel(  new FlowLayout( FlowLayout.CENTER,0,0 )  );
    randomPanel.add(  randomCB  );
    middlePanel.add(  randomPanel, BorderLayout.SOUTH );

    JPanel lowPanel = new JPanel( new FlowLayout(FlowLayout.LEFT,0,0) );
    lowPanel.add(  repeatCB  );
    JPanel lowRightPanel = new JPanel(  new FlowLayout(FlowLayout.LEFT,10,0)  );
    // hours
    JPanel hourPanel = new JPanel(  new FlowLayout()  );
    hourPanel.add(hours);

    // if not hiding repeats, add lavel
    if( !hideRepeats() ){
      hourPanel.add( new JLabel( schedulepanel.getString("LABEL_HOURS") )  );
    }

    lowRightPanel.add(  hourPanel );

    // minutes
    JPanel minutePanel = new JPanel(  new FlowLayout()  );
    minutePanel.add(    minutes);

    // if not hiding repeats, add lavel
    if( !hideRepeats() ){
      minutePanel.add( new JLabel( schedulepanel.getString("LABEL_MINUTES") )  );
    }

    lowRightPanel.add(  minutePanel );

    // seconds
    JPanel secondPanel = new JPanel(  new FlowLayout()  );
    secondPanel.add(    seconds);

    // if not hiding repeats, add lavel
    if( !hideRepeats() ){
      secondPanel.add( new JLabel( schedulepanel.getString("LABEL_SECONDS") )  );
    }

    lowRightPanel.add(  secondPanel );

    lowPanel.add(  lowRightPanel  );

    JPanel realPanel = new JPanel( new BorderLayout(0,10)  );
    realPanel.add(  upPanel, BorderLayout.NORTH  );
    realPanel.add(  middlePanel, BorderLayout.CENTER  );
    realPanel.add(  lowPanel, BorderLayout.SOUTH  );

    add( realPanel, BorderLayout.NORTH );

    // initialize the controls from the schedule
    initPanel();

    // listeners
    sunBC.addActionListener( this );
    monBC.addActionListener( this );
    tueBC.addActionListener( this );
    wedBC.addActionListener( this );
    thuBC.addActionListener( this );
    friBC.addActionListener( this );
    satBC.addActionListener( this );

    startTimeButton.addActionListener( this );
    durationButton.addActionListener( this );
    randomCB.addActionListener( this );
    repeatCB.addActionListener( this );

    hours.addIntegerSpinnerListener(  this  );
    minutes.addIntegerSpinnerListener(  this  );
    seconds.addIntegerSpinnerListener(  this  );
  }

/**
 * Initialize this panel's controls with the contents of the
 * <code>schedule</code> associated with this instance.
 */
  public void initPanel()
  {
    // set day(s)
    int daysBitmap = m_schedule.getDaysBitmap();
    // An empty bitmap preselects Monday through Friday, so saving without touching the days stores
    // 0x3E rather than 0.
    if( daysBitmap == 0 ){
      // set monday - friday if there is no value
      monBC.setSelected(true);
      tueBC.setSelected(true);
      wedBC.setSelected(true);
      thuBC.setSelected(true);
      friBC.setSelected(true);
    }
    else{
      // one bit per day, Sunday in the lowest bit through Saturday
      sunBC.setSelected(  (daysBitmap & 1)    == 1 );
      monBC.setSelected(  (daysBitmap & 2)    == 2 );
      tueBC.setSelected(  (daysBitmap & 4)    == 4 );
      wedBC.setSelected(  (daysBitmap & 8)    == 8 );
      thuBC.setSelected(  (daysBitmap & 0x10) == 0x10 );
      friBC.setSelected(  (daysBitmap & 0x20) == 0x20 );
      satBC.setSelected(  (daysBitmap & 0x40) == 0x40 );
    }

    // set start time
    currentStartTime = (m_schedule.getBeginHour() * 60) + m_schedule.getBeginMinute();

    // set duration
    int endingTime = (m_schedule.getEndHour() * 60) + m_schedule.getEndMinute();
    // if ending time is less than start time, the assume that zero duration
    // has been chosen.
    currentDuration =  ( endingTime < currentStartTime ? 0 : endingTime - currentStartTime );

    // set the text fields
    startTimeTF.setText( NSlider.minutesToStartTime( currentStartTime ) );
    durationTF.setText(  NSlider.minutesToDuration( currentDuration )  );

    // set repeats
    hours.setIntValue(m_schedule.getRepeatHours());
    minutes.setIntValue(m_schedule.getRepeatMinutes());
    seconds.setIntValue(m_schedule.getRepeatSeconds());

    // check for repeats option
    if (m_schedule.getRepeats()){
      repeatCB.setSelected(true);
    }
    else{
      repeatCB.setSelected(false);
    }

    // set random scheduling option
    randomCB.setSelected( m_schedule.getRandomDispatch() );

    // update the state of the controls
    updateButtonStates();
  }

/**
 * Saves the data in the panel to the instance of <code>Schedule</code>
 * associated with this panel.
 * @param isGMT <code>true</code> if the start and end time should be set so
 * that times are gmt based, <code>false</code> for local time
 */
  public void saveData( boolean isGMT )
  {
    // day
    int index = 0;
    int daysBitMap = 0;
    int repeatHours = 0;
    int repeatMinutes = 0;
    int repeatSeconds = 0;
    int repeats = 0;
    int endMinute = 0;
    int endHour = 0;
    int beginMinute = 0;
    int beginHour = 0;
    int advancedFlag = 0;

    // construct a week day bit mask
    if( sunBC.isSelected() ) daysBitMap |= 1;
    if( monBC.isSelected() ) daysBitMap |= 2;
    if( tueBC.isSelected() ) daysBitMap |= 4;
    if( wedBC.isSelected() ) daysBitMap |= 8;
    if( thuBC.isSelected() ) daysBitMap |= 0x10;
    if( friBC.isSelected() ) daysBitMap |= 0x20;
    if( satBC.isSelected() ) daysBitMap |= 0x40;

    // add start and end times - extract the values from the panel
    // strings
    String startStr = new String( startTimeTF.getText() );
    String durationStr = new String( durationTF.getText() );

      //Calculate end time from duration time.
      //End time will be the start time plus the duration time.
      //For example, if the start time is at 3:00 and you want
      //it to run every day for two hours, this panel will display
      //the Start Time as 3:00, and Duration as 2:00.  The end time
      //will be 5:00, which is the start time plus the 2 hours of
      //duration.

    index = startStr.indexOf( schedulepanel.getString("TIME_COLON")  );
    // The two characters before the separator and the two after it are read as hours and minutes,
    // so the text must be zero-padded like "03:00"; a separator missing or near either end makes
    // substring throw.
    String beginHoursStr = new String( startStr.substring( index - 2, index ) );
    String beginMinutesStr = new String( startStr.substring( index + 1, index + 3 ) );
    Integer beginMinutes = new Integer( beginMinutesStr );
    Integer beginHours = new Integer( beginHoursStr );
    beginMinute = beginMinutes.intValue();
    beginHour = beginHours.intValue();
    m_schedule.setBeginMinute( beginMinute );
    m_schedule.setBeginHour( beginHour );

    index = durationStr.indexOf( schedulepanel.getString("TIME_COLON") );
    String endHoursStr = new String( durationStr.substring( index - 2, index ) );
    String endMinutesStr = new String( durationStr.substring( index + 1, index + 3 ) );
    Integer endMinutes = new Integer( endMinutesStr );
    Integer endHours = new Integer( endHoursStr );
    endMinute = endMinutes.intValue();
    endHour = endHours.intValue();

    // Hours and minutes are added field by field without carrying, so a 3:45 start with a 0:30
    // duration stores end hour 3 and end minute 75, and a 23:00 start with a 2:00 duration stores
    // end hour 25.
    endMinute += beginMinute;
    endHour += beginHour;

    m_schedule.setEndMinute( endMinute );
    m_schedule.setEndHour( endHour );

    // add repeat items
    m_schedule.setRepeatHours( hours.getIntValue() );
    m_schedule.setRepeatMinutes( minutes.getIntValue() );
    m_schedule.setRepeatSeconds( seconds.getIntValue() );
    m_schedule.setRepeats( repeatCB.isSelected() );

    // set the ctype
    m_schedule.setType( 15 );

    // set the day bitmap
    m_schedule.setDaysBitmap(  daysBitMap  );

    // set the random dispatch option
    m_schedule.setRandomDispatch( randomCB.isSelected() );

    // set whether times are GMT or local
    m_schedule.setIsGMT( (isGMT
                                ? ScheduleData.RELATIVE_TO_GMT
                                : ScheduleData.RELATIVE_TO_LOCAL) );
  }

/**
 * Handles actions fired from components within this panel.  If the source of
 * the event originated from any of the toggle buttons then the listeners
 * are notified.
 *
 * @param e Instance of <code>ActionEvent</code>
 */
  public void actionPerformed(ActionEvent e){
    Object src = e.getSource();
    if( src == sunBC || src == monBC || src == tueBC
        || src == wedBC  || src == thuBC || src == friBC
        || src == satBC  || src == randomCB )
    {
      notifyListeners(this);
    }
    // if button happeded to be the button that toggeld the "repeat" check box
    else if( src == repeatCB ){
      // Spinners follow the repeat box on each toggle, and listeners learn of the change after the
      // enable state is set.
      updateButtonStates();
      notifyListeners( this );
    }
    // prsed the "Star Time" button
    else if( src == startTimeButton ){
      // dislay the start time controo and retrieve the start time
      startTimeControl = new StartTimeControl( m_parentFrame,
                                               schedulepanel.getString("START_TIME_TITLE"),
                                               true,
                                               currentStartTime,
                                               0,
                                               5 );

      // show the control
      startTimeControl.show();
      // Runs after the modal dialog closes; the time is only taken when the dialog reports a
      // change, so cancelling leaves the field and currentStartTime as they were.
      fixFocus();

      // if the user didn't cancel out of the dialog then retrieve the start time
      if( startTimeControl.isModified() ){

        // get the start ime
        currentStartTime =  startTimeControl.getStartTime();
        // set into panel
        startTimeTF.setText( startTimeControl.getStartTimeString()  );

        // notify listeners that something in here has changed
        notifyListeners( this );
      }
    }
    // pressed "Duration" button
    else if( src == durationButton ){
      // dislay the duration control and retrieve the duration
      durationControl = new DurationControl( m_parentFrame,
                                             schedulepanel.getString("DURATION_TITLE"),
                                             // modal
                                             true,
                                             // inital duration
                                             currentDuration,
                                             5,
                                             1 );

      // show the dialog
      durationControl.show();
      fixFocus();

      // if the user didn't cancel from the dialog then get the duration
      if( durationControl.isModified() ){

        // get the duration
        currentDuration =  durationControl.getDuration();

        durationTF.setText(  durationControl.getDurationString()  );

        // notify listeners that something in here has changed
        notifyListeners( this );
      }
    }
  }

/**
 * Implements <code>IntegerSpinnerListener</code> interface.  Triggered when the
 * <code>IntegerSpinner</code> spinner changes.
 */
  public void integerSpinnerChanged(IntegerSpinnerEvent e)
  {
    Object src = e.getSource();
    if( src == hours || src == minutes || src == seconds ){
      notifyListeners(this);
    }
  }

/**
 * Enables or disables the hour, minute, and second spinners based upon
 * the state of the <code>repeatCB</code> check box.
 */
  private void updateButtonStates()
  {
    if (!repeatCB.isSelected() ){
      hours.setEnabled( false );
      minutes.setEnabled( false );
      seconds.setEnabled( false );
    }
    else{
      hours.setEnabled( true );
      minutes.setEnabled( true );
      seconds.setEnabled( true );
    }
  }

/**
 * Return schedule type for this panel.
 * @return Schedule type.
 */
  public int getScheduleType(){
    return 15;
  }

}
