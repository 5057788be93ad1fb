/*
 * Panel for schedule type 11: it shows one centered text from schedulepanel and has no inputs, so
 * initPanel has nothing to load.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JLabel;

public final class SchedulerInnerNeverPanel extends SchedulerInnerPanel {
   public SchedulerInnerNeverPanel(Frame parentFrame, Schedule schedule, Integer helpId, SchedulerPanel schedulePanel) {
      super(parentFrame, schedule, helpId);

      setLayout(new BorderLayout(0,15));

      layoutControls();
   }

   private void layoutControls() {
      JLabel label = new JLabel(schedulepanel.getString("LABEL_NEVER_DUE"));
      label.setHorizontalAlignment(JLabel.CENTER);
      label.setVerticalAlignment(JLabel.CENTER);

      add(label, BorderLayout.CENTER);
   }

   public void saveData() {
      // Only the type is written; the day, the times and the other fields of m_schedule are left
      // as they were.
      m_schedule.setType(11);
   }

   public void initPanel() {}

   public int getScheduleType() { return 11; }
}
