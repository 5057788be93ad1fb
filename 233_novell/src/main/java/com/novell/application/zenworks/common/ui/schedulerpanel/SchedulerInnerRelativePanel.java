/*
 * Lets a user enter a relative schedule as a delay split into days, hours, minutes and seconds,
 * one integer spinner for each unit. Construction builds the spinners, then initPanel splits the
 * schedule's stored delay in seconds across them. saveData later folds the four values back into
 * one delay and marks the schedule as type 2. Any spinner change flags the owner passed in, the
 * admin page or the dialog, as modified.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

final public class SchedulerInnerRelativePanel extends JPanel implements IntegerSpinnerListener {

  private Component frame;

  private Schedule schedule;

  private ScheduleAdminPage adminPage;

  private ScheduleDialog scheduleDlg;

  private IntegerSpinner daysIS;
  private IntegerSpinner hoursIS;
  private IntegerSpinner minutesIS;
  private IntegerSpinner secondsIS;

  /**
   * Each constructor stores one owner and leaves the other null, and change notifications go to
   * whichever owner is non-null.
   */
  public SchedulerInnerRelativePanel(Schedule schedule, ScheduleAdminPage adminPage) {
    super(new BorderLayout(0, 15));
    this.schedule = schedule;
    this.adminPage = adminPage;
    this.scheduleDlg = null;
    frame = adminPage.getComponent();

    layoutControls();
  }

  public SchedulerInnerRelativePanel(Schedule schedule, ScheduleDialog scheduleDlg) {
    super(new BorderLayout(0, 15));
    frame = scheduleDlg.getComponent();
    this.schedule = schedule;
    this.adminPage = null;
    this.scheduleDlg = scheduleDlg;

    layoutControls();
  }

  private void layoutControls() {
    // Each spinner starts at 0 and is bounded to its unit: days 0 to 364, hours 0 to 23, minutes
    // and seconds 0 to 59.
    daysIS = new IntegerSpinner("0", 3, 0, 364);
    hoursIS = new IntegerSpinner("0", 3, 0, 23);
    minutesIS = new IntegerSpinner("0", 3, 0, 59);
    secondsIS = new IntegerSpinner("0", 3, 0, 59);

    JPanel realPanel = new JPanel(new BorderLayout(0, 10));
    realPanel.add(new JLabel(schedulepanel.getString("LABEL_RELATIVE_TIME_TO_RUN")), BorderLayout.NORTH);

    // 2nd row of panels
    {
      JPanel lowRightPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

      JPanel dayPanel = new JPanel(new FlowLayout());
      dayPanel.add(daysIS);
      dayPanel.add(new JLabel(schedulepanel.getString("LABEL_DAYS")));
      lowRightPanel.add(dayPanel);

      JPanel hourPanel = new JPanel(new FlowLayout());
      hourPanel.add(hoursIS);
      hourPanel.add(new JLabel(schedulepanel.getString("LABEL_HOURS")));
      lowRightPanel.add(hourPanel);

      JPanel minutePanel = new JPanel(new FlowLayout());
      minutePanel.add(minutesIS);
      minutePanel.add(new JLabel(schedulepanel.getString("LABEL_MINUTES")));
      lowRightPanel.add(minutePanel);

      JPanel secondPanel = new JPanel(new FlowLayout());
      secondPanel.add(secondsIS);
      secondPanel.add(new JLabel(schedulepanel.getString("LABEL_SECONDS")));
      lowRightPanel.add(secondPanel);

      realPanel.add(lowRightPanel, BorderLayout.CENTER);
    }

    this.add(realPanel, BorderLayout.NORTH);

    // Listeners are attached only after initPanel loads the stored delay, so filling in the
    // starting values cannot reach integerSpinnerChanged and flag the owner.
    initPanel();

    daysIS.addIntegerSpinnerListener(this);
    hoursIS.addIntegerSpinnerListener(this);
    minutesIS.addIntegerSpinnerListener(this);
    secondsIS.addIntegerSpinnerListener(this);

  }// end layoutControls

  /**
   * Overwrites the schedule's type with 2 and its delay with the spinner total in seconds.
   */
  public void saveData() {
    schedule.SetType(2);

    int delay = 0;
    int days = daysIS.getIntValue();
    int hours = hoursIS.getIntValue();
    int minutes = minutesIS.getIntValue();
    int seconds = secondsIS.getIntValue();
    // For 1 day, 2 hours, 3 minutes and 4 seconds: 86400 + 7200 + 180 + 4 = 93784 seconds.
    delay = (days * 24 * 60 * 60) + (hours * 60 * 60) + (minutes * 60) + seconds;

    schedule.SetDelay(delay);

  }

  /**
   * Reverses saveData by repeated division and remainder, taking whole days first, then hours,
   * then minutes.
   */
  public void initPanel() {
    int delay = 0;
    int days = 0;
    int hours = 0;
    int minutes = 0;
    int seconds = 0;
    int holdValue = 0;
    delay = schedule.GetDelay();

    // Tracing 93784: dividing by 86400 gives 1 day with 7384 left, 7384 / 3600 gives 2 hours with
    // 184 left, and 184 / 60 gives 3 minutes with 4 seconds left.
    days = delay / (24 * 60 * 60);
    holdValue = delay % (24 * 60 * 60);
    hours = holdValue / (60 * 60);
    holdValue = holdValue % (60 * 60);
    minutes = holdValue / (60);
    holdValue = holdValue % (60);
    seconds = holdValue;

    daysIS.setIntValue(days);
    hoursIS.setIntValue(hours);
    minutesIS.setIntValue(minutes);
    secondsIS.setIntValue(seconds);
  }

  public void integerSpinnerChanged(IntegerSpinnerEvent e) {
    Object src = e.getSource();

    // Only the four delay spinners count as edits, and adminPage is checked first.
    if (src == daysIS || src == hoursIS || src == minutesIS || src == secondsIS) {
      if (adminPage != null) {
        adminPage.setModified(true);
      } else if (scheduleDlg != null) {
        scheduleDlg.setModified(true);
      }
    }
  }

  private void fixFocus() {
    if (adminPage != null) {
      adminPage.getComponent().requestFocus();
    } else if (scheduleDlg != null) {
      scheduleDlg.getComponent().requestFocus();
    }
  }

} // end class SchedulerInnerRelativePanel
