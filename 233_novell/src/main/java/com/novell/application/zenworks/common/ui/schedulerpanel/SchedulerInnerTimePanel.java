/*
 * Lets a user pick a single date and time for a schedule through one date-time control. initPanel
 * loads the schedule's stored time into the control when one is set. saveData writes the control's
 * date back and marks the schedule as type 8. Changes reported by the control flag the owning
 * admin page or dialog as modified.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;

final public class SchedulerInnerTimePanel extends JPanel implements TimeControlListener {

  private Component frame;
  private Schedule schedule;
  private ScheduleAdminPage adminPage;
  private ScheduleDialog scheduleDlg;

  private NDateTimeControl timeTC;

  public SchedulerInnerTimePanel(Schedule schedule, ScheduleAdminPage adminPage) {
    super(new BorderLayout(0, 15));
    this.schedule = schedule;
    this.adminPage = adminPage;
    this.scheduleDlg = null;
    frame = adminPage.getComponent();

    layoutControls();
  }

  public SchedulerInnerTimePanel(Schedule schedule, ScheduleDialog scheduleDlg) {
    super(new BorderLayout(0, 15));
    frame = scheduleDlg.getComponent();
    this.schedule = schedule;
    this.adminPage = null;
    this.scheduleDlg = scheduleDlg;

    layoutControls();
  }

  private void layoutControls() {

    timeTC = new NDateTimeControl(frame);

    JPanel realPanel = new JPanel(new BorderLayout(0, 10));
    realPanel.add(new JLabel(schedulepanel.getString("LABEL_SELECT_A_TIME_TO_RUN")), BorderLayout.NORTH);
    realPanel.add(timeTC, BorderLayout.CENTER);

    this.add(realPanel, BorderLayout.NORTH);

    initPanel();

    // The listener is attached after initPanel, so loading the stored time cannot report a change
    // to the owner.
    timeTC.addTimeControlListener(this);

  }// end layoutControls

  public void initPanel() {
    // A stored time of zero or less means none is set, so the control keeps the date it was
    // created with; otherwise the value is read as milliseconds since the epoch.
    if (schedule.GetDoTime() <= 0) {
      long curtime = System.currentTimeMillis();
    } else {
      Date date = new Date(schedule.GetDoTime());
      timeTC.setDate(date);
    }
    timeTC.reset();

  }

  public void saveData() {
    schedule.SetType(8);
    schedule.SetDoTime(timeTC.getDate());
  }

  public void timeControlChanged(TimeControlEvent e) {
    if (e.getSource() == timeTC) {
      fixFocus();
      // Focus goes back to the owner's component on every event from the control, but only a
      // change the control reports as modified flags the owner.
      if (timeTC.isModified()) {
        if (adminPage != null) {
          adminPage.setModified(true);
        } else if (scheduleDlg != null) {
          scheduleDlg.setModified(true);
        }
        timeTC.setModified(true);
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

} // end class SchedulerInnerTimePanel
