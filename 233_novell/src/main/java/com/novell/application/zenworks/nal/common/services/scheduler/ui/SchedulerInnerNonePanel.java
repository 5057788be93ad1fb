/*
 * Shows one centered message from schedulepanel and offers no inputs; initPanel is empty because
 * there is nothing to load.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JLabel;

public final class SchedulerInnerNonePanel extends SchedulerInnerPanel {

   public SchedulerInnerNonePanel(Frame parentFrame, Schedule schedule, Integer helpId, SchedulerPanel schedulePanel) {
      super(parentFrame, schedule, helpId);

      setLayout(new BorderLayout(0,15));

      layoutControls();
   }

   private void layoutControls() {
      JLabel label = new JLabel(schedulepanel.getString("LABEL_NO_SCHEDULE"));
      label.setHorizontalAlignment(JLabel.CENTER);
      label.setVerticalAlignment(JLabel.CENTER);

      add(label, BorderLayout.CENTER);
   }

   public void saveData() {
      // Saving only sets type 0, the same value getScheduleType returns, and leaves the other
      // fields of m_schedule untouched.
      m_schedule.setType(0);
   }

   public void initPanel() {}

   public int getScheduleType() { return 0; }
}
