/*
 * Edits a weekly schedule made of one day of the week, a start and end time of day, and a random
 * dispatch flag. initPanel reads the day bitmap, the begin and end hour and minute, and the random
 * flag from the schedule into the controls. saveData parses the two read-only time fields back,
 * clamps the end time and writes everything with type 4. The clock buttons open a modal time
 * picker whose result replaces the field text and the matching minutes-of-day value. Any change
 * flags the owning admin page or dialog as modified.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.zenworks.common.ui.NSlider;
import com.novell.application.zenworks.common.ui.StartTimeControl;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

final public class SchedulerInnerWeeklyPanel extends JPanel implements ActionListener {

  private Component frame;

  private Schedule schedule;

  private ScheduleAdminPage adminPage;

  private ScheduleDialog scheduleDlg;

  /**
   * All seven day buttons are added to this one group, so at most one day is selected at a time.
   */
  private ButtonGroup group;
  private JToggleButton sunBC;
  private JToggleButton monBC;
  private JToggleButton tueBC;
  private JToggleButton wedBC;
  private JToggleButton thuBC;
  private JToggleButton friBC;
  private JToggleButton satBC;
  private JCheckBox randomCB;

  private JTextField startTimeTF;
  private JTextField endTimeTF;
  private JButton startTimeButton;
  private JButton endTimeButton;

  private StartTimeControl startTimeControl;
  /**
   * currentStartTime and currentEndTime hold minutes since midnight; they seed the pickers and are
   * updated only when a picker returns a change.
   */
  private int currentStartTime;

  private StartTimeControl endTimeControl;
  private int currentEndTime;

  public SchedulerInnerWeeklyPanel(Schedule schedule, ScheduleAdminPage adminPage) {
    super(new BorderLayout(0, 15));
    this.schedule = schedule;
    this.adminPage = adminPage;
    this.scheduleDlg = null;
    frame = adminPage.getComponent();

    layoutControls();
  }

  public SchedulerInnerWeeklyPanel(Schedule schedule, ScheduleDialog scheduleDlg) {
    super(new BorderLayout(0, 15));
    frame = scheduleDlg.getComponent();
    this.schedule = schedule;
    this.adminPage = null;
    this.scheduleDlg = scheduleDlg;

    layoutControls();

  }

  private void layoutControls() {
    // create components
    group = new ButtonGroup();
    group.add(sunBC = new JToggleButton(schedulepanel.getString("LABEL_SUN")));
    group.add(monBC = new JToggleButton(schedulepanel.getString("LABEL_MON")));
    group.add(tueBC = new JToggleButton(schedulepanel.getString("LABEL_TUE")));
    group.add(wedBC = new JToggleButton(schedulepanel.getString("LABEL_WED")));
    group.add(thuBC = new JToggleButton(schedulepanel.getString("LABEL_THU")));
    group.add(friBC = new JToggleButton(schedulepanel.getString("LABEL_FRI")));
    group.add(satBC = new JToggleButton(schedulepanel.getString("LABEL_SAT")));

    // The fields are read-only, so their text changes only through initPanel and the pickers;
    // saveData needs two digits on each side of the TIME_COLON separator.
    startTimeTF = new JTextField(" ", 10);
    endTimeTF = new JTextField(" ", 10);
    startTimeTF.setEditable(false);
    endTimeTF.setEditable(false);

    // Both clock buttons are held at 20 by 20 pixels by overriding their preferred and minimum
    // sizes.
    startTimeButton = new JButton(uicommon.getImageIcon("Clockup.gif")) {
      public Dimension getPreferredSize() {
        return new Dimension(20, 20);
      }

      public Dimension getMinimumSize() {
        return getPreferredSize();
      }
    };
    endTimeButton = new JButton(uicommon.getImageIcon("Clockup.gif")) {
      public Dimension getPreferredSize() {
        return new Dimension(20, 20);
      }

      public Dimension getMinimumSize() {
        return getPreferredSize();
      }
    };

    randomCB = new JCheckBox(schedulepanel.getString("LABEL_RANDOM_DISPATCH"));

    // panels
    // -- 1st row of panels
    JPanel dayPanel = new JPanel(new GridLayout(1, 7));
    dayPanel.add(sunBC);
    dayPanel.add(monBC);
    dayPanel.add(tueBC);
    dayPanel.add(wedBC);
    dayPanel.add(thuBC);
    dayPanel.add(friBC);
    dayPanel.add(satBC);

    JPanel upPanel = new JPanel(new BorderLayout(0, 5));
    upPanel.add(new JLabel(schedulepanel.getString("LABEL_SELECT_DAY")), BorderLayout.NORTH);
    upPanel.add(dayPanel, BorderLayout.SOUTH);

    // -- 2nd row of panels
    JPanel middlePanel = new JPanel(new BorderLayout(0, 5));
    JPanel startTimeDurationPanel = null;

    middlePanel.add(new JLabel(schedulepanel.getString("LABEL_START_POLICY")), BorderLayout.NORTH);

    // this is the start time and end time row
    startTimeDurationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    startTimeDurationPanel.add(new JLabel(schedulepanel.getString("LABEL_START_TIME")));

    JPanel startTimeDurationPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
    startTimeDurationPanel2.add(startTimeTF);
    startTimeDurationPanel2.add(startTimeButton);
    startTimeDurationPanel2.add(new JLabel(
        com.novell.application.zenworks.services.scheduler.ui.schedulepanel.getString("LABEL_END_TIME_DURATION")));
    startTimeDurationPanel2.add(endTimeTF);
    startTimeDurationPanel2.add(endTimeButton);
    startTimeDurationPanel.add(startTimeDurationPanel2);

    middlePanel.add(startTimeDurationPanel, BorderLayout.CENTER);

    // this is the Random row
    JPanel randomPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
    randomPanel.add(randomCB);
    middlePanel.add(randomPanel, BorderLayout.SOUTH);

    // overall layout
    JPanel realPanel = new JPanel(new BorderLayout(0, 10));

    realPanel.add(upPanel, BorderLayout.NORTH);
    realPanel.add(middlePanel, BorderLayout.CENTER);

    add(realPanel, BorderLayout.NORTH);

    // initPanel runs before any listener is attached, so loading the stored values cannot mark the
    // owner as modified.
    initPanel();

    sunBC.addActionListener(this);
    monBC.addActionListener(this);
    tueBC.addActionListener(this);
    wedBC.addActionListener(this);
    thuBC.addActionListener(this);
    friBC.addActionListener(this);
    satBC.addActionListener(this);
    startTimeButton.addActionListener(this);
    endTimeButton.addActionListener(this);
    randomCB.addActionListener(this);

  }// end layoutControls

  /**
   * A zero bitmap means no day is stored, so Monday is selected by default; otherwise bit 0 is
   * Sunday through bit 6 Saturday, and each button is set from its bit.
   */
  public void initPanel() {
    int daysBitmap = schedule.GetDaysBitmap();
    if (daysBitmap == 0) {
      monBC.setSelected(true);
    } else {
      sunBC.setSelected((daysBitmap & 1) == 1);
      monBC.setSelected((daysBitmap & 2) == 2);
      tueBC.setSelected((daysBitmap & 4) == 4);
      wedBC.setSelected((daysBitmap & 8) == 8);
      thuBC.setSelected((daysBitmap & 16) == 16);
      friBC.setSelected((daysBitmap & 32) == 32);
      satBC.setSelected((daysBitmap & 64) == 64);
    }

    // A begin time of 8:30 gives 8 * 60 + 30 = 510 minutes, which NSlider.minutesToStartTime turns
    // into the field text.
    currentStartTime = schedule.GetBeginHour() * 60 + schedule.GetBeginMinute();
    currentEndTime = schedule.GetEndHour() * 60 + schedule.GetEndMinute();

    startTimeTF.setText(NSlider.minutesToStartTime(currentStartTime));
    endTimeTF.setText(NSlider.minutesToStartTime(currentEndTime));

    randomCB.setSelected(schedule.GetRandomDispatchBoolean());
  }

  public void saveData() {
    int index = 0;
    int daysBitMap = 0;
    int endMinute = 0;
    int endHour = 0;
    int beginMinute = 0;
    int beginHour = 0;
    int advancedFlag = 0;

    // The else-if chain stops at the first selected day, which fits the group's single selection,
    // so daysBitMap gets one bit, such as 8 for Wednesday; with no day selected it stays 0.
    if (sunBC.isSelected()) {
      daysBitMap += 1;
    } else if (monBC.isSelected()) {
      daysBitMap += 2;
    } else if (tueBC.isSelected()) {
      daysBitMap += 4;
    } else if (wedBC.isSelected()) {
      daysBitMap += 8;
    } else if (thuBC.isSelected()) {
      daysBitMap += 16;
    } else if (friBC.isSelected()) {
      daysBitMap += 32;
    } else if (satBC.isSelected()) {
      daysBitMap += 64;
    }

    String startStr = new String(startTimeTF.getText());
    String endStr = new String(endTimeTF.getText());

    // get the start time from TF
    index = startStr.indexOf(schedulepanel.getString("TIME_COLON"));
    // If the separator sits at index 2, characters 0 and 1 are the hours and 3 and 4 the minutes;
    // a separator fewer than two characters from either end makes substring throw, and non-digits
    // make the Integer constructor throw NumberFormatException.
    String beginHoursStr = new String(startStr.substring(index - 2, index));
    String beginMinutesStr = new String(startStr.substring(index + 1, index + 3));
    Integer beginMinutes = new Integer(beginMinutesStr);
    Integer beginHours = new Integer(beginHoursStr);
    int beginMinutesInt = beginMinutes.intValue();
    int beginHoursInt = beginHours.intValue();

    // Save Start Time
    schedule.SetBeginMinute(beginMinutesInt);
    schedule.SetBeginHour(beginHoursInt);

    // get the end time from TF
    index = endStr.indexOf(schedulepanel.getString("TIME_COLON"));
    String endHoursStr = new String(endStr.substring(index - 2, index));
    String endMinutesStr = new String(endStr.substring(index + 1, index + 3));
    Integer endMinutes = new Integer(endMinutesStr);
    Integer endHours = new Integer(endHoursStr);
    int endMinutesInt = endMinutes.intValue();
    int endHoursInt = endHours.intValue();

    // Minutes of 60 or more carry into the hours, so 10 hours 75 minutes becomes 11 hours 15
    // minutes.
    endHoursInt += (endMinutesInt / 60);
    endMinutesInt = endMinutesInt % 60;

    // An end earlier than the start, or at hour 24 or later, is replaced by 23:59; a start of
    // 14:00 with an end of 13:30 saves an end of 23:59.
    if (endHoursInt < beginHoursInt || (endHoursInt == beginHoursInt && endMinutesInt < beginMinutesInt)
        || endHoursInt >= 24) {
      endHoursInt = 23;
      endMinutesInt = 59;
    }

    // Save End Time
    schedule.SetEndMinute(endMinutesInt);
    schedule.SetEndHour(endHoursInt);

    // The type and day bitmap are written after the times and overwrite whatever the schedule held
    // before.
    schedule.SetType(4);
    schedule.SetDaysBitmap(daysBitMap);

    schedule.SetRandomDispatch(randomCB.isSelected());
  }

  public void actionPerformed(ActionEvent e) {
    Object src = e.getSource();

    // Day buttons and the random box only flag the owner; saveData reads their state later.
    if (src == sunBC || src == monBC || src == tueBC || src == wedBC || src == thuBC || src == friBC || src == satBC
        || src == randomCB) {
      if (adminPage != null) {
        adminPage.setModified(true);
      } else if (scheduleDlg != null) {
        scheduleDlg.setModified(true);
      }
    } else if (src == startTimeButton) {
      // The picker is built as modal and seeded with currentStartTime, and its result is read
      // right after show() returns; the field and currentStartTime change only if the picker
      // reports a modification.
      startTimeControl = new StartTimeControl(frame, schedulepanel.getString("START_TIME_TITLE"), true, // modal
          currentStartTime, 0, 5);
      startTimeControl.show();

      fixFocus();

      if (startTimeControl.isModified()) {
        currentStartTime = startTimeControl.getStartTime();
        startTimeTF.setText(startTimeControl.getStartTimeString());
        if (adminPage != null) {
          adminPage.setModified(true);
        } else if (scheduleDlg != null) {
          scheduleDlg.setModified(true);
        }
      }
    } else if (src == endTimeButton) {
      // This follows the same flow as the start picker, but for the end time; its title key comes
      // from a different resource class and its last argument is 0 rather than 5.
      endTimeControl = new StartTimeControl(frame,
          com.novell.application.zenworks.services.scheduler.ui.schedulepanel.getString("END_TIME_TITLE"), true, // modal
          currentEndTime, 0, 0);
      endTimeControl.show();

      fixFocus();

      if (endTimeControl.isModified()) {
        currentEndTime = endTimeControl.getStartTime();
        endTimeTF.setText(endTimeControl.getStartTimeString());
        if (adminPage != null) {
          adminPage.setModified(true);
        } else if (scheduleDlg != null) {
          scheduleDlg.setModified(true);
        }
      }

    }

  }// end actionPerformed

  /**
   * Returns keyboard focus to the owner's component after a picker closes or a time control
   * changes.
   */
  private void fixFocus() {
    if (adminPage != null) {
      adminPage.getComponent().requestFocus();
    } else if (scheduleDlg != null) {
      scheduleDlg.getComponent().requestFocus();
    }
  }

} // end class SchedulerInnerWeeklyPanel
