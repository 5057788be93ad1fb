/*
 * Edits a yearly schedule: a date picker chooses the month and day, two read-only fields show
 * start and end times that are changed through time dialogs, and a checkbox sets random dispatch.
 * layoutControls builds the widgets and then calls initPanel, which loads the values from the
 * Schedule. The listeners only mark the owning admin page or dialog as modified, and saveData
 * writes month, day, begin and end time and the random flag back into the Schedule. Each
 * constructor sets one of adminPage and scheduleDlg to null, and every notification checks
 * adminPage first. Times are held as minutes since midnight.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.application.zenworks.common.ui.NDateControl;
import com.novell.application.zenworks.common.ui.NSlider;
import com.novell.application.zenworks.common.ui.StartTimeControl;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class SchedulerInnerYearlyPanel extends JPanel
      implements ActionListener, TimeControlListener
{
   /**
    * Parent component for the date control and the time dialogs; it must be set before
    * layoutControls runs.
    */
   private Component frame;
   private Schedule schedule;
   private ScheduleAdminPage adminPage;
   private ScheduleDialog scheduleDlg;
   private NDateControl dateControl;
   private Calendar calendar;
   private JTextField startTimeTF;
   private JTextField endTimeTF;
   private JButton startTimeButton;
   private JButton endTimeButton;
   private StartTimeControl startTimeControl;
   /**
    * Minutes since midnight, so 14:30 is stored as 870; currentEndTime uses the same scale.
    */
   private int currentStartTime;
   private StartTimeControl endTimeControl;
   private int currentEndTime;

   private JCheckBox randomCB;

   /**
    * Constructor for use with an AdminPage
    */
   public SchedulerInnerYearlyPanel(Schedule schedule, ScheduleAdminPage adminPage)
   {
      super(new BorderLayout(0, 15));
      this.schedule = schedule;
      this.adminPage = adminPage;
      scheduleDlg = null;
      // The frame is taken from the owner before layoutControls, because NDateControl and
      // StartTimeControl are built with it.
      frame = adminPage.getComponent();
      layoutControls();
   }

   /**
    * Constructor for use with a ScheduleDialog
    */
   public SchedulerInnerYearlyPanel(Schedule schedule, ScheduleDialog scheduleDlg)
   {
      super(new BorderLayout(0, 15));
      // Assigned first for the same reason as in the other constructor: layoutControls needs
      // frame.
      frame = scheduleDlg.getComponent();
      this.schedule = schedule;
      adminPage = null;
      this.scheduleDlg = scheduleDlg;
      layoutControls();
   }


   private void layoutControls()
   {
      dateControl = new NDateControl(frame);
      startTimeTF = new JTextField(" ", 10);
      endTimeTF = new JTextField(" ", 10);

      startTimeTF.setEditable(false);
      endTimeTF.setEditable(false);


      // Preferred and minimum size are both fixed at 20x20, so layouts never shrink or stretch the
      // icon button.
      startTimeButton = new JButton(uicommon.getImageIcon("Clockup.gif"))
      {
         public Dimension getPreferredSize()
         {
            return new Dimension(20, 20);
         }

         public Dimension getMinimumSize()
         {
            return getPreferredSize();
         }
      };

      endTimeButton = new JButton(uicommon.getImageIcon("Clockup.gif"))
      {
         public Dimension getPreferredSize()
         {
            return new Dimension(20, 20);
         }

         public Dimension getMinimumSize()
         {
            return getPreferredSize();
         }
      };


      randomCB = new JCheckBox(schedulepanel.getString("LABEL_RANDOM_DISPATCH"));

      JPanel upPanel = new JPanel(new BorderLayout(0, 5));
      upPanel.add(new JLabel(schedulepanel.getString("LABEL_SELECT_DAY_OF_YEAR")), BorderLayout.NORTH);
      JPanel upLowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      upLowPanel.add(new JLabel(schedulepanel.getString("LABEL_DATE")));
      upLowPanel.add(dateControl);
      upPanel.add(upLowPanel, BorderLayout.SOUTH);

      JPanel middlePanel = new JPanel(new BorderLayout(0, 5));
      middlePanel.add(new JLabel(schedulepanel.getString("LABEL_START_POLICY")), BorderLayout.NORTH);
      JPanel startTimeDurationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      startTimeDurationPanel.add(new JLabel(schedulepanel.getString("LABEL_START_TIME")));
      JPanel startTimeDurationPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
      startTimeDurationPanel2.add(startTimeTF);
      startTimeDurationPanel2.add(startTimeButton);
      startTimeDurationPanel2.add(new JLabel(com.novell.application.zenworks.services.scheduler.ui.schedulepanel.getString("LABEL_END_TIME_DURATION")));
      startTimeDurationPanel2.add(endTimeTF);
      startTimeDurationPanel2.add(endTimeButton);
      startTimeDurationPanel.add(startTimeDurationPanel2);
      middlePanel.add(startTimeDurationPanel, BorderLayout.CENTER);
      JPanel randomPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
      randomPanel.add(randomCB);
      middlePanel.add(randomPanel, BorderLayout.SOUTH);

      JPanel realPanel = new JPanel(new BorderLayout(0, 10));
      realPanel.add(upPanel, BorderLayout.NORTH);
      realPanel.add(middlePanel, BorderLayout.CENTER);

      add(realPanel, BorderLayout.NORTH);


      // Listeners are registered only after initPanel has filled the controls, so loading the
      // initial values cannot reach the handlers and mark the owner modified.
      initPanel();

      dateControl.addTimeControlListener(this);
      startTimeButton.addActionListener(this);
      endTimeButton.addActionListener(this);
      randomCB.addActionListener(this);
   }

   public void initPanel()
   {
      // The calendar starts at the current date in the default zone; only month and day are
      // replaced, so year and time of day stay at now.
      calendar = Calendar.getInstance(TimeZone.getDefault());
      setCalendar(calendar, schedule.GetMonth(), schedule.GetDay());
      dateControl.setCalendar(calendar);

      // For example, begin 9:05 gives 9 * 60 + 5 = 545.
      currentStartTime = schedule.GetBeginHour() * 60 + schedule.GetBeginMinute();
      currentEndTime = schedule.GetEndHour() * 60 + schedule.GetEndMinute();
      startTimeTF.setText(NSlider.minutesToStartTime(currentStartTime));
      endTimeTF.setText(NSlider.minutesToStartTime(currentEndTime));

      // The dialogs are built here as well as on each button click, so saveData has controls to
      // read even if the user never opens them.
      startTimeControl = new StartTimeControl(frame, schedulepanel.getString("START_TIME_TITLE"), true,
                                              currentStartTime, 0, 5);
      endTimeControl = new StartTimeControl(frame, com.novell.application.zenworks.services.scheduler.ui.schedulepanel.getString("END_TIME_TITLE"), true,
                              currentEndTime, 0, 0);

      randomCB.setSelected(schedule.GetRandomDispatchBoolean());
   }

   /**
    * Maps a 1-based month (1 = January) to the 0-based Calendar constant, and any value outside
    * 1..12 becomes January. The day is set as given, so a lenient Calendar turns April 31 into May
    * 1.
    */
   static public void setCalendar(Calendar calendar, int month, int day)
   {
      int setMonthValue;
      switch (month)
      {
         case 1:
            setMonthValue = Calendar.JANUARY;
            break;
         case 2:
            setMonthValue = Calendar.FEBRUARY;
            break;
         case 3:
            setMonthValue = Calendar.MARCH;
            break;
         case 4:
            setMonthValue = Calendar.APRIL;
            break;
         case 5:
            setMonthValue = Calendar.MAY;
            break;
         case 6:
            setMonthValue = Calendar.JUNE;
            break;
         case 7:
            setMonthValue = Calendar.JULY;
            break;
         case 8:
            setMonthValue = Calendar.AUGUST;
            break;
         case 9:
            setMonthValue = Calendar.SEPTEMBER;
            break;
         case 10:
            setMonthValue = Calendar.OCTOBER;
            break;
         case 11:
            setMonthValue = Calendar.NOVEMBER;
            break;
         case 12:
            setMonthValue = Calendar.DECEMBER;
            break;
         default:
            setMonthValue = Calendar.JANUARY;
            break;
      }
      calendar.set(Calendar.MONTH, setMonthValue);
      calendar.set(Calendar.DAY_OF_MONTH, day);
   }

   public void actionPerformed(ActionEvent e)
   {
      Object src = e.getSource();

      // The checkbox state is read only in saveData; here a toggle only flags the owner as
      // modified.
      if (src == randomCB)
      {
         if (adminPage != null)
         {
            adminPage.setModified(true);
         }
         else if (scheduleDlg != null)
         {
            scheduleDlg.setModified(true);
         }
      }
      else if (src == startTimeButton)
      {
         // A new dialog is created on each click, seeded with the last accepted time, so a
         // cancelled edit leaves currentStartTime unchanged.
         startTimeControl = new StartTimeControl(frame, schedulepanel.getString("START_TIME_TITLE"),
               true, currentStartTime, 0, 5);
         startTimeControl.show();
         // Focus is returned to the owner's component once the dialog has been shown.
         fixFocus();
         // The time, the text field and the owner's modified flag change only when the dialog
         // reports an edit.
         if (startTimeControl.isModified())
         {
            currentStartTime = startTimeControl.getStartTime();
            startTimeTF.setText(startTimeControl.getStartTimeString());

            if (adminPage != null)
            {
               adminPage.setModified(true);
            }
            else if (scheduleDlg != null)
            {
               scheduleDlg.setModified(true);
            }
         }
      }
      else if (src == endTimeButton)
      {
         endTimeControl = new StartTimeControl(frame, com.novell.application.zenworks.services.scheduler.ui.schedulepanel.getString("END_TIME_TITLE"),
               true, currentEndTime, 0, 0); 
         endTimeControl.show();
         fixFocus();
         if (endTimeControl.isModified())
         {
            // The end dialog is also a StartTimeControl, so its getStartTime returns the chosen
            // end time in minutes.
            currentEndTime = endTimeControl.getStartTime();
            endTimeTF.setText(endTimeControl.getStartTimeString());

            if (adminPage != null)
            {
               adminPage.setModified(true);
            }
            else if (scheduleDlg != null)
            {
               scheduleDlg.setModified(true);
            }
         }
      }
   }

   public void timeControlChanged(TimeControlEvent e)
   {
      if (e.getSource() == dateControl)
      {
         fixFocus();
         // The control's modified flag is cleared after it is reported, so the next change is seen
         // as new.
         if (dateControl.isModified())
         {
            if (adminPage != null)
            {
               adminPage.setModified(true);
            }
            else if (scheduleDlg != null)
            {
               scheduleDlg.setModified(true);
            }
            dateControl.setModified(false);
         }
      }
   }

   public void saveData()
   {
      schedule.SetType(6);

      // Translates the picker's 0-based month back to 1..12, for example Calendar.MARCH (2)
      // becomes 3. Any other value becomes 1.
      Calendar newCalendar = dateControl.getCalendar();
      int setMonthValue;
      switch (newCalendar.get(Calendar.MONTH))
      {
         case Calendar.JANUARY:
            setMonthValue = 1;
            break;
         case Calendar.FEBRUARY:
            setMonthValue = 2;
            break;
         case Calendar.MARCH:
            setMonthValue = 3;
            break;
         case Calendar.APRIL:
            setMonthValue = 4;
            break;
         case Calendar.MAY:
            setMonthValue = 5;
            break;
         case Calendar.JUNE:
            setMonthValue = 6;
            break;
         case Calendar.JULY:
            setMonthValue = 7;
            break;
         case Calendar.AUGUST:
            setMonthValue = 8;
            break;
         case Calendar.SEPTEMBER:
            setMonthValue = 9;
            break;
         case Calendar.OCTOBER:
            setMonthValue = 10;
            break;
         case Calendar.NOVEMBER:
            setMonthValue = 11;
            break;
         case Calendar.DECEMBER:
            setMonthValue = 12;
            break;
         default:
            setMonthValue = 1;
            break;
      }
      schedule.SetMonth(setMonthValue);
      schedule.SetDay(newCalendar.get(Calendar.DAY_OF_MONTH));

      // Times are read from the dialog objects last created, not from currentStartTime and
      // currentEndTime. The two always agree, because a dialog's accepted value is copied into the
      // field.
      int newStartTime = startTimeControl.getStartTime();
      int newEndingTime = endTimeControl.getStartTime();
      // For example, 870 minutes gives begin hour 14 and minute 30.
      schedule.SetBeginHour(newStartTime / 60);
      schedule.SetBeginMinute(newStartTime % 60);

      //sanity check here
      int beginHoursInt = schedule.GetBeginHour();
      int beginMinutesInt = schedule.GetBeginMinute();
      int endMinutesInt = newEndingTime % 60;
      int endHoursInt = newEndingTime / 60;
      // An end time earlier than the begin time, or an hour of 24 or more, is clamped to 23:59.
      // Begin 14:30 with end 9:00 saves 14:30 to 23:59, while an end equal to the begin time is
      // kept.
      if (endHoursInt < beginHoursInt ||
          endHoursInt == beginHoursInt && endMinutesInt < beginMinutesInt ||
          endHoursInt >= 24)
      {
         endHoursInt = 23;
         endMinutesInt = 59;
      }
      schedule.SetEndHour(endHoursInt);
      schedule.SetEndMinute(endMinutesInt);
      schedule.SetRandomDispatch(randomCB.isSelected());
   }

   /**
    * Requests focus on whichever owner is set, checking adminPage first.
    */
   private void fixFocus()
   {
      if (adminPage != null)
      {
         adminPage.getComponent().requestFocus();
      }
      else if (scheduleDlg != null)
      {
         scheduleDlg.getComponent().requestFocus();
      }
   }
}
