/*
 * Property page that edits a removal schedule stored as nine integer attributes on a directory
 * object: begin year, month and day, begin and end hour and minute, a repeat interval in days, and
 * a session limit. checkRights works out read and write rights on all nine attributes.
 * layoutControls builds the widgets and disables the spinners and check box when either right is
 * missing. readData loads the attributes once into the prev fields and calls populateControls to
 * show them. Edits in the dialogs, the date control, the spinners and the check box mark the page
 * modified. saveData gathers the widget values into the cur fields and writes all nine attributes
 * when any of them differs from its prev value.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.DurationControl;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.application.zenworks.common.ui.NDateControl;
import com.novell.application.zenworks.common.ui.NSlider;
import com.novell.application.zenworks.common.ui.StartTimeControl;
import com.novell.application.zenworks.common.ui.schedulerpanel.schedulepanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Listens to its own two buttons and limit check box, to the date control, and to all three
 * spinners; every listener path that records a change ends in propertyBook.setModified.
 */
public final class WSRemovalSchedulePanel extends AdminPage implements ActionListener, 
                TimeControlListener, IntegerSpinnerListener
{
   // Widgets declaration begin
   private ObjectEntry m_oe;
   /**
    * Namespace of the edited object, cast to NDSNamespace; the constructor throws
    * ClassCastException if the object's type belongs to any other namespace.
    */
   private NDSNamespace m_ns;
   /**
    * Owner handed to the date control and to both dialogs; the constructor always sets it to this
    * panel.
    */
   private Component frame;
   private NDateControl dateControl;
   private Calendar calendar;

   // Start time stuff
   private JTextField startTimeTF;
   private JTextField durationTF;
   private JButton startTimeButton;
   private JButton durationButton;
   private StartTimeControl startTimeControl;
   /**
    * Start time in minutes after midnight, so 9:30 is 570. It seeds the start time dialog on each
    * click and is used by saveData while that dialog has not been created yet.
    */
   private int currentStartTime;
   private DurationControl durationControl;
   /**
    * Minutes from start to end time, so 9:30 to 13:30 gives 240. It seeds the duration dialog and
    * is the fallback in saveData.
    */
   private int currentDuration;

   // Begin Year stuff
   private IntegerSpinner yearSpinner;

   // Repeat interval
   private IntegerSpinner repeatSpinner;

   // Limit stuff
   private JCheckBox limitCB;
   private IntegerSpinner limitSpinner;


   // Rights
   private Rights[] rights;
   /**
    * Set by checkRights; each flag is true only when the user has that right on every one of the
    * nine attributes. Both start false, so without checkRights the page stays read-only and
    * readData loads nothing.
    */
   private boolean canModified = false;
   private boolean canRead = false;

   /**
    * Guards readData so the attributes are loaded only once; saveData clears it so the next
    * readData reloads the stored values as the new baseline.
    */
   private boolean bRead = false;

   /**
    * Taken when the panel is built; it supplies the default year, month, day, hour and minute for
    * any attribute that is absent.
    */
   private Calendar currentCalendar = Calendar.getInstance(TimeZone.getDefault());

   // Attributes for year
   private int DEFAULT_YEAR = currentCalendar.get(Calendar.YEAR);
   /**
    * The year spinner runs from the current year to 10000 years later, shown in up to 5 digits.
    */
   private int MIN_YEAR = DEFAULT_YEAR;
   private int MAX_YEAR = DEFAULT_YEAR + 10000;
   private int DIGITS_YEAR = 5;
   private int prevBeginYear;
   private int curBeginYear;

   // Attributes for preferred begin date
   private int prevBeginMonth;
   /**
    * Months are Calendar.MONTH values and therefore zero-based, with January as 0. This holds both
    * for the default read in readData and for the value saveData takes from the date control.
    */
   private int curBeginMonth;
   private int prevBeginDay;
   private int curBeginDay;

   // Attributes for preferred begin time and end time
   private int prevBeginHour;
   private int curBeginHour;
   private int prevBeginMinute;
   private int curBeginMinute;

   // Default number of hours between begin hour and end hour
   private int DEFAULT_HOUR_OFFSET = 4;   

   /**
    * prev fields are assigned only in readData and cur fields only in saveData; an attribute write
    * happens only when some cur value differs from its prev value.
    */
   private int prevEndHour;
   private int curEndHour;
   private int prevEndMinute;
   private int curEndMinute;

   private int DEFAULT_REPEAT_INTERVAL = 7;
   private int MIN_REPEAT_INTERVAL = 1;
   private int MAX_REPEAT_INTERVAL = 365;
   private int DIGITS_REPEAT_INTERVAL = 3;
   private int prevRepeatInterval;
   private int curRepeatInterval;

   /**
    * A session limit of -1 means no limit. It is stored whenever the check box is cleared, and a
    * stored -1 leaves the check box cleared on load. MAX_SESSION_LIMIT holds the same -1 and is
    * the value populateControls compares against.
    */
   private int DEFAULT_SESSION_LIMIT = -1;
   private int MAX_SESSION_LIMIT = -1;
   /**
    * Range, digit count and initial value of the limit spinner. A policy with no limit still shows
    * 10000 in the spinner.
    */
   private int MIN_CONTROL_SESSION_LIMIT = 1;
   private int MAX_CONTROL_SESSION_LIMIT = 99999;
   private int DEFAULT_CONTROL_SESSION_LIMIT = 10000;
   private int DIGITS_SESSION_LIMIT = 5;
   private int prevSessionLimit;
   private int curSessionLimit;

   // Constructor

   public WSRemovalSchedulePanel(InitSnapinInfo snapinInfo,
      AdminPageSnapin snapin, NSObject obj)
   {
	   super(snapinInfo, snapin, obj);
      // The object entry and namespace are kept because checkRights needs both to look up the
      // effective rights of the authenticated identity.
      m_oe = this.nsObj.getObjectEntry();
      m_ns = (NDSNamespace)m_oe.getObjectType().getNamespace();
      frame = this;
   }

   public String[] getHandledAttributeNames()
   {
      // The order matters: checkRights indexes the returned rights by position, so rights[0]
      // belongs to zenwmSessionLimit and rights[8] to zenwmRepeatInterval. A new array is built on
      // each call.
      String[] attributes = new String[9];
      attributes[0] = "zenwmSessionLimit";
      attributes[1] = "zenwmBeginYear";
      attributes[2] = "zenwmBeginMonth";
      attributes[3] = "zenwmBeginDay";
      attributes[4] = "zenwmBeginHour";
      attributes[5] = "zenwmBeginMinute";
      attributes[6] = "zenwmEndHour";
      attributes[7] = "zenwmEndMinute";
      attributes[8] = "zenwmRepeatInterval";
      return attributes;
   }

   protected void checkRights()
   throws SPIException
   {
     AuthenticationNamespace authNamespace = m_ns;

     // Rights are checked for the identity that is authenticated against this object's namespace.
     ObjectEntry user = authNamespace.getAuthenticatedIdentity(m_oe);

     // Yields one Rights entry per name, in the same order as getHandledAttributeNames.
     rights = m_ns.getPropertyEffectiveRights(m_oe, user,
        getHandledAttributeNames());

     // If even one attribute lacks read rights, the whole page counts as unreadable, and readData
     // then skips loading and populating.
     canRead = rights[0].hasReadRights() && rights[1].hasReadRights() &&
        rights[2].hasReadRights() && rights[3].hasReadRights() &&
        rights[4].hasReadRights() && rights[5].hasReadRights() &&
        rights[6].hasReadRights() && rights[7].hasReadRights() &&
        rights[8].hasReadRights();

     canModified = rights[0].hasWriteRights() && rights[1].hasWriteRights() &&
        rights[2].hasWriteRights() && rights[3].hasWriteRights() &&
        rights[4].hasWriteRights() && rights[5].hasWriteRights() &&
        rights[6].hasWriteRights() && rights[7].hasWriteRights() &&
        rights[8].hasWriteRights();
   }


   // Override this method to provide a margin between the border
   //  and the contents of the page.
   public Insets getInsets()
   {
      // Adds a ten-pixel margin on every side between the page border and its contents.
      return new Insets(10, 10, 10, 10);
   }

   // This is where the components are laid out and added to the
   //  panel.
   protected void layoutControls()
   {
      // Everything is stacked in realPanel and placed in NORTH, so the content keeps its preferred
      // height instead of stretching to fill the page.
      setLayout(new BorderLayout(0, 10));

      dateControl = new NDateControl(frame);
      startTimeTF = new JTextField(" ", 10);
      durationTF = new JTextField(" ", 10);

      // Both icon buttons are fixed at 20 by 20 pixels. The minimum size returns the preferred
      // size so that layouts cannot shrink them.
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
      durationButton = new JButton(uicommon.getImageIcon("Duration.gif")) 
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


     // Both the initial value and the fallback value are the current year; populateControls later
     // replaces the shown value with the stored year.
     yearSpinner = new IntegerSpinner(DEFAULT_YEAR, DIGITS_YEAR, 
        MIN_YEAR, MAX_YEAR, DEFAULT_YEAR);
     yearSpinner.addIntegerSpinnerListener(this);
     JPanel yearLabelPanel = new JPanel(new GridLayout(0, 1, 5, 10));
     JLabel yearLabel = new JLabel("", SwingConstants.LEFT);
     yearLabel.setVerticalAlignment(SwingConstants.BOTTOM);
     yearLabelPanel.add(yearLabel);

     JPanel yearPanel = new JPanel(new BorderLayout());
     Loc.setText(yearLabel, yearSpinner, wsimportpolicy.getString("BEGIN_YEAR_LABEL"));
     yearPanel.add(yearSpinner, BorderLayout.WEST);

     JPanel yearMainPanel = new JPanel(new BorderLayout(5, 5));
     yearMainPanel.add(yearLabelPanel, BorderLayout.CENTER);
     yearMainPanel.add(yearPanel, BorderLayout.SOUTH);
     // Descriptive label

     JPanel yearAllPanel = new JPanel(new BorderLayout(5, 10));
     yearAllPanel.add(yearMainPanel, BorderLayout.CENTER);

     // The wrapping text area takes the page background and the label font, so it reads as a
     // multi-line description under the label.
     JTextArea yearLabelArea = new JTextArea(wsimportpolicy.getString("BEGIN_YEAR_DESCRIPTION_LABEL"));
     yearLabelArea.setLineWrap(true);
     yearLabelArea.setWrapStyleWord(true);
     yearLabelArea.setBackground(getBackground());
     yearLabelArea.setFont(yearLabel.getFont());
     yearAllPanel.add(yearLabelArea, BorderLayout.NORTH);

      // First row
      JPanel upPanel = new JPanel(new BorderLayout(0, 5));
      upPanel.add(yearAllPanel, BorderLayout.NORTH);
      upPanel.add(new JLabel(schedulepanel.getString("LABEL_SELECT_DAY_OF_YEAR")), 
         BorderLayout.CENTER);
      JPanel upLowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      upLowPanel.add(new JLabel(schedulepanel.getString("LABEL_DATE")));
      upLowPanel.add(dateControl);
      upPanel.add(upLowPanel, BorderLayout.SOUTH);

      // Second row
      // Start time and Duration
      JPanel middlePanel = new JPanel(new BorderLayout(0, 5));
      middlePanel.add(new JLabel(schedulepanel.getString("LABEL_START_POLICY")), BorderLayout.NORTH);
      JPanel startTimeDurationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      startTimeDurationPanel.add(new JLabel(schedulepanel.getString("LABEL_START_TIME")));
      
      JPanel startTimeDurationPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
      startTimeDurationPanel2.add(startTimeTF);
      startTimeDurationPanel2.add(startTimeButton);
      startTimeDurationPanel2.add(new JLabel(schedulepanel.getString("LABEL_DURATION")));
      startTimeDurationPanel2.add(durationTF);
      startTimeDurationPanel2.add(durationButton);
      startTimeDurationPanel.add(startTimeDurationPanel2);

     // The repeat interval spinner covers 1 to 365 days in up to 3 digits and starts at 7.
     repeatSpinner = new IntegerSpinner(DEFAULT_REPEAT_INTERVAL, 
        DIGITS_REPEAT_INTERVAL, MIN_REPEAT_INTERVAL, MAX_REPEAT_INTERVAL, DEFAULT_REPEAT_INTERVAL);
     repeatSpinner.addIntegerSpinnerListener(this);
     JPanel repeatLabelPanel = new JPanel(new GridLayout(0, 1, 5, 10));
     JLabel repeatLabel = new JLabel("", SwingConstants.LEFT);
     repeatLabel.setVerticalAlignment(SwingConstants.BOTTOM);
     repeatLabelPanel.add(repeatLabel);

     JPanel repeatPanel = new JPanel(new BorderLayout());
     Loc.setText(repeatLabel, repeatSpinner, wsimportpolicy.getString("REPEAT_INTERVAL_LABEL"));
     repeatPanel.add(repeatSpinner, BorderLayout.WEST);

     JPanel repeatMainPanel = new JPanel(new BorderLayout(5, 5));
     repeatMainPanel.add(repeatLabelPanel, BorderLayout.CENTER);
     repeatMainPanel.add(repeatPanel, BorderLayout.SOUTH);
     // Descriptive label

     JPanel repeatAllPanel = new JPanel(new BorderLayout(5, 10));
     repeatAllPanel.add(repeatMainPanel, BorderLayout.CENTER);

     JTextArea repeatLabelArea = new JTextArea(wsimportpolicy.getString("REPEAT_INTERVAL_DESCRIPTION_LABEL"));
     repeatLabelArea.setLineWrap(true);
     repeatLabelArea.setWrapStyleWord(true);
     repeatLabelArea.setBackground(getBackground());
     repeatLabelArea.setFont(repeatLabel.getFont());
     repeatAllPanel.add(repeatLabelArea, BorderLayout.SOUTH);

      // Add them in
      middlePanel.add(startTimeDurationPanel, BorderLayout.CENTER);
      middlePanel.add(repeatAllPanel, BorderLayout.SOUTH);

      // Third row
     limitCB = new JCheckBox();
     Loc.setText(limitCB, wsimportpolicy.getString("REMOVAL_LIMIT_CHECKBOX"));
     limitCB.setVerticalAlignment(SwingConstants.BOTTOM);
     limitCB.addActionListener(this);

     limitSpinner = new IntegerSpinner(DEFAULT_CONTROL_SESSION_LIMIT, 
        DIGITS_SESSION_LIMIT, MIN_CONTROL_SESSION_LIMIT, 
        MAX_CONTROL_SESSION_LIMIT, DEFAULT_CONTROL_SESSION_LIMIT);
     limitSpinner.addIntegerSpinnerListener(this);
     JPanel limitLabelPanel = new JPanel(new BorderLayout());
     JLabel limitLabel = new JLabel("", SwingConstants.LEFT);
     limitLabel.setVerticalAlignment(SwingConstants.BOTTOM);
     limitLabelPanel.add(limitCB, BorderLayout.CENTER);
     limitLabelPanel.add(limitLabel, BorderLayout.SOUTH);

     JPanel limitPanel = new JPanel(new BorderLayout());
     Loc.setText(limitLabel, limitSpinner, wsimportpolicy.getString("REMOVAL_LIMIT_LABEL"));
     limitPanel.add(limitSpinner, BorderLayout.WEST);

     JPanel limitMainPanel = new JPanel(new BorderLayout(5, 5));
     limitMainPanel.add(limitLabelPanel, BorderLayout.CENTER);
     limitMainPanel.add(limitPanel, BorderLayout.SOUTH);
     // Descriptive label

     JPanel limitAllPanel = new JPanel(new BorderLayout(5, 10));
     limitAllPanel.add(limitMainPanel, BorderLayout.CENTER);

     JTextArea limitLabelArea = new JTextArea(wsimportpolicy.getString("REMOVAL_LIMIT_DESCRIPTION_LABEL"));
     limitLabelArea.setLineWrap(true);
     limitLabelArea.setWrapStyleWord(true);
     limitLabelArea.setBackground(getBackground());
     limitLabelArea.setFont(limitLabel.getFont());
     limitAllPanel.add(limitLabelArea, BorderLayout.SOUTH);
      // Add all into the real panel
      JPanel realPanel = new JPanel(new BorderLayout(0, 10));
      realPanel.add(upPanel, BorderLayout.NORTH);
      realPanel.add(middlePanel, BorderLayout.CENTER);
      realPanel.add(limitAllPanel, BorderLayout.SOUTH);

      add(realPanel, BorderLayout.NORTH);

      // This relies on checkRights having run first. With either right missing, the spinners and
      // the check box are disabled.
      if (!canModified || !canRead)
      {
         // Disable the spinners and the limit check box
         yearSpinner.setEnabled(false);
         repeatSpinner.setEnabled(false);
         limitCB.setEnabled(false);
         limitSpinner.setEnabled(false);
      }
   }

   //Overriding this method to populate controls
   public void populateControls()
   {
      // Date info
      calendar = Calendar.getInstance(TimeZone.getDefault());
      // Only the month and day come from the stored values. The calendar keeps the current year,
      // because the year is edited in its own spinner.
      calendar.set(Calendar.MONTH, prevBeginMonth);
      calendar.set(Calendar.DAY_OF_MONTH, prevBeginDay);
      dateControl.setCalendar(calendar);

      yearSpinner.setIntValue(prevBeginYear);

      // Time info
      currentStartTime = prevBeginHour * 60 + prevBeginMinute;
      int endingTime = prevEndHour * 60 + prevEndMinute;
      currentDuration =  endingTime < currentStartTime ? 0 : endingTime - currentStartTime;

      startTimeTF.setText(NSlider.minutesToStartTime(currentStartTime));
      durationTF.setText(NSlider.minutesToDuration(currentDuration));

      // These dialogs are created here because saveData reads the start time and duration from
      // them. Before populateControls has run, saveData uses currentStartTime and currentDuration.
      startTimeControl = new StartTimeControl(frame, 
         schedulepanel.getString("START_TIME_TITLE"), true, 
         currentStartTime, 0, 5);
      durationControl = new DurationControl(frame, 
         schedulepanel.getString("DURATION_TITLE"), true, 
         currentDuration, 5, 1);

      // The date control and the two buttons get their listeners only here, so they respond only
      // after populateControls has run.
      dateControl.addTimeControlListener(this);
      startTimeButton.addActionListener(this);
      durationButton.addActionListener(this);

      // Repeat Interval
      repeatSpinner.setIntValue(prevRepeatInterval);
      
      // Control Limit
      int controlLimit = DEFAULT_CONTROL_SESSION_LIMIT;
      if (prevSessionLimit == MAX_SESSION_LIMIT)
      {
         limitCB.setSelected(false);
      }      
      else
      {
         limitCB.setSelected(true);
         controlLimit = prevSessionLimit;
      }
      limitSpinner.setIntValue(controlLimit);

      // Brings the limit spinner's enabled state into line with the check box that was just set.
      updateButtonStates();
   }

   // Reads the stored values and populates the controls.
   protected void readData()
   {
      // Only get them the first time.
      if (canRead && (!bRead))
      {
         // These defaults come from the moment the panel was built, not from the moment of
         // reading.
         final int DEFAULT_MONTH = currentCalendar.get(Calendar.MONTH);
         final int DEFAULT_DAY = currentCalendar.get(Calendar.DAY_OF_MONTH);

         final int DEFAULT_HOUR = currentCalendar.get(Calendar.HOUR_OF_DAY);
         final int DEFAULT_MINUTE = currentCalendar.get(Calendar.MINUTE);

         bRead = true;
         prevBeginYear = PolicyUtil.getIntValue(nsObj, "zenwmBeginYear", DEFAULT_YEAR);
         prevBeginMonth = PolicyUtil.getIntValue(nsObj, "zenwmBeginMonth", DEFAULT_MONTH);
         prevBeginDay = PolicyUtil.getIntValue(nsObj, "zenwmBeginDay", DEFAULT_DAY);

         prevBeginHour = PolicyUtil.getIntValue(nsObj, "zenwmBeginHour", DEFAULT_HOUR);
         prevBeginMinute = PolicyUtil.getIntValue(nsObj, "zenwmBeginMinute", DEFAULT_MINUTE);

         // A missing end time defaults to four hours after the begin hour with the same minute, so
         // a begin of 9:30 gives an end of 13:30.
         prevEndHour = PolicyUtil.getIntValue(nsObj, "zenwmEndHour", prevBeginHour + DEFAULT_HOUR_OFFSET);
         prevEndMinute = PolicyUtil.getIntValue(nsObj, "zenwmEndMinute", prevBeginMinute);

         prevRepeatInterval = PolicyUtil.getIntValue(nsObj, "zenwmRepeatInterval", DEFAULT_REPEAT_INTERVAL);

         // A missing session limit reads as -1, which means unlimited.
         prevSessionLimit = PolicyUtil.getIntValue(nsObj, "zenwmSessionLimit", DEFAULT_SESSION_LIMIT);

         // Controls are filled only on this first read. Later calls, while bRead is set, leave any
         // unsaved edits in the widgets untouched.
         populateControls();
      }
   }

   public void actionPerformed(ActionEvent e)
   {
      Object src = e.getSource();
      if (src == startTimeButton)
      {
         // A fresh dialog is built on each click and seeded with currentStartTime, so it opens at
         // the last accepted value, with the same extra arguments as in populateControls.
         startTimeControl = new StartTimeControl(frame, 
            schedulepanel.getString("START_TIME_TITLE"), true, 
            currentStartTime, 0, 5);
         startTimeControl.show();
         fixFocus();
         // The minutes, the text field and the modified flag change only when the dialog reports a
         // change; otherwise the previous start time stays as it was.
         if (startTimeControl.isModified())
         {
            // Start time in minutes
            currentStartTime = startTimeControl.getStartTime();

            startTimeTF.setText(startTimeControl.getStartTimeString());
            propertyBook.setModified(true, pageSnapin);
         }
      }
      else if (src == durationButton)
      {
         // Works the same way as the start time branch, seeded with currentDuration.
         durationControl = new DurationControl(frame, 
            schedulepanel.getString("DURATION_TITLE"), true, currentDuration, 5, 1);
         durationControl.show();
         fixFocus();
         if (durationControl.isModified())
         {
            currentDuration = durationControl.getDuration();
            durationTF.setText(durationControl.getDurationString());
            propertyBook.setModified(true, pageSnapin);
         }
      }
      else if (src == limitCB)
      {
         // Whenever this change occurs, enable Save button
         //  and update the enabled state of the button.
         propertyBook.setModified(true, pageSnapin);
         updateButtonStates();
      }
   }

   public void timeControlChanged(TimeControlEvent e)
   {
      if (e.getSource() == dateControl)
      {
         fixFocus();
         if (dateControl.isModified())
         {
            // Mark the page as modified.
            propertyBook.setModified(true, pageSnapin);
            // Clearing the flag lets the next date change be detected on its own.
            dateControl.setModified(false);
         }
      }
   }

   public boolean saveData()
   {
      // Without write rights, no widget is read and nothing is written, yet the method still
      // returns true.
      if (canModified)
      {
         bRead = false; // force to reread
         try
         {
            // An unparsable year falls back to the year in which the panel was built.
            curBeginYear = yearSpinner.getIntValue();
         }
         catch (NumberFormatException nfe)
         {
            curBeginYear = DEFAULT_YEAR;
         }

         Calendar newCalendar = dateControl.getCalendar();
         curBeginMonth = newCalendar.get(Calendar.MONTH);
         curBeginDay = newCalendar.get(Calendar.DAY_OF_MONTH);

         // The dialogs stay null until populateControls or a button click creates them, and until
         // then the cached minutes are used. For example, a start of 570 plus a duration of 240
         // gives an end of 810.
         int newStartTime = startTimeControl != null ? startTimeControl.getStartTime() : currentStartTime;
         int newEndingTime = newStartTime + (durationControl != null ? durationControl.getDuration() : currentDuration);
         // Integer division and remainder split the minutes back into hour and minute, so 810
         // becomes 13 and 30.
         curBeginHour = newStartTime / 60;
         curBeginMinute = newStartTime % 60;
         curEndHour = newEndingTime / 60;
         curEndMinute = newEndingTime % 60;
         try
         {
            curRepeatInterval = repeatSpinner.getIntValue();
         }
         catch (NumberFormatException nfe)
         {
            curRepeatInterval = DEFAULT_REPEAT_INTERVAL;
         }

         try
         {
            // A cleared check box stores -1 whatever the spinner shows, and an unparsable spinner
            // value also falls back to -1.
            if (!limitCB.isSelected())
            {
               curSessionLimit = DEFAULT_SESSION_LIMIT;
            }
            else
            {
               curSessionLimit = limitSpinner.getIntValue();
            }
         }
         catch (NumberFormatException nfe)
         {
            curSessionLimit = DEFAULT_SESSION_LIMIT;
         }

         // All nine attributes are written together whenever any one differs, so a page with no
         // changes causes no writes.
         if ((curBeginYear != prevBeginYear) ||
             (curBeginMonth != prevBeginMonth) ||
             (curBeginDay != prevBeginDay) ||
             (curBeginHour != prevBeginHour) ||
             (curBeginMinute != prevBeginMinute) ||
             (curEndHour != prevEndHour) ||
             (curEndMinute != prevEndMinute) ||
             (curRepeatInterval != prevRepeatInterval) ||
             (curSessionLimit != prevSessionLimit))
         {
            PolicyUtil.writeIntValue(shell, nsObj, "zenwmBeginYear", curBeginYear);
            PolicyUtil.writeIntValue(shell, nsObj, "zenwmBeginMonth", curBeginMonth);
            PolicyUtil.writeIntValue(shell, nsObj, "zenwmBeginDay", curBeginDay);

            PolicyUtil.writeIntValue(shell, nsObj, "zenwmBeginHour", curBeginHour);
            PolicyUtil.writeIntValue(shell, nsObj, "zenwmBeginMinute", curBeginMinute);

            PolicyUtil.writeIntValue(shell, nsObj, "zenwmEndHour", curEndHour);
            PolicyUtil.writeIntValue(shell, nsObj, "zenwmEndMinute", curEndMinute);
            PolicyUtil.writeIntValue(shell, nsObj, "zenwmRepeatInterval", curRepeatInterval);

            PolicyUtil.writeIntValue(shell, nsObj, "zenwmSessionLimit", curSessionLimit);
         }
      }

      return true;
   }

   private void updateButtonStates()
   {
      // The limit spinner is enabled exactly when the check box is selected.
      if (!limitCB.isSelected())
      {
         limitSpinner.setEnabled(false);
      }
      else
      {
         limitSpinner.setEnabled(true);
      }
   }

   // IntegerSpinnerListener
   public void integerSpinnerChanged(IntegerSpinnerEvent e)
   {
      // Whenever this change occurs, enable Save button
      propertyBook.setModified(true, pageSnapin);
   }
}
