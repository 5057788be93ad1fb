/*
 * Builds the two scheduler UIs directly on the event thread and checks what they hand back.
 * SchedulerPanel takes a list of schedule type codes and shows one combo item per code.
 * ScheduleDialog tracks whether its schedule was edited and keeps that state after OK. The daily
 * panel's start time button opens a StartTimeControl whose slider sets the begin time. find walks
 * the component tree, so tests reach widgets by type instead of by field.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import static com.novell.application.console.shell.ConsoleTestSupport.waitForWindow;
import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.zenworks.common.ui.StartTimeControl;
import com.novell.application.zenworks.common.ui.advancedsettingpanels.AdvancedSchedule;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.ui.SchedulerPanel;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The scheduler panels as the policy pages build them (needs a display): the roll-up policy's
 * schedule page panel switches through its types (the day-range panel loaded by name among them),
 * and the policy package's schedule dialog keeps an edited workstation schedule on OK.
 */
class SchedulerPanelsJobsTest
{
	@Test
	void schedulePagePanelOffersItsTypes() throws Exception
	{
		// A type 3 schedule given its default settings as the starting point.
		Schedule schedule = Schedule.createSchedule(3);
		schedule.setDefaults();
		SwingUtilities.invokeAndWait(() -> {
			// The int array gives the schedule types the panel offers, in combo order.
			SchedulerPanel panel = new SchedulerPanel(new JFrame(), schedule, new int[] { 3, 5, 6, 11, 14, 15 }, 0);
			JComboBox types = find(panel, JComboBox.class).get(0);
			assertEquals(6, types.getItemCount());
			for (int i = 0; i < types.getItemCount(); i++)
			{
				types.setSelectedIndex(i);
				// Selecting item i changes the panel's schedule to the i-th code; index 3, for
				// example, gives type 11.
				assertEquals(new int[] { 3, 5, 6, 11, 14, 15 }[i], panel.getSchedule().getType());
			}
		});
	}

	@Test
	void scheduleDialogKeepsTheEditOnOk() throws Exception
	{
		// Written out in full because this package's Schedule differs from the scheduler service's
		// Schedule imported above.
		com.novell.application.zenworks.common.ui.schedulerpanel.Schedule schedule =
			new com.novell.application.zenworks.common.ui.schedulerpanel.Schedule();
		ScheduleDialog[] dlg = new ScheduleDialog[1];
		SwingUtilities.invokeAndWait(() -> {
			dlg[0] = new ScheduleDialog(new JFrame(), null, "Policy Schedule", false, schedule,
				new String[] { schedulepanel.getString("SCHEDULE_TYPE_DAILY"), schedulepanel.getString("SCHEDULE_TYPE_WEEKLY") },
				new EventTypePackage(true), "", new AdvancedSchedule(false, true));
			dlg[0].setVisible(true);
			// A freshly shown dialog counts as unmodified; changing the type combo to the second
			// type flips the flag.
			assertFalse(dlg[0].getModified());
			find(dlg[0].getContentPane(), JComboBox.class).get(0).setSelectedIndex(1);
			assertTrue(dlg[0].getModified());
			for (AbstractButton b : find(dlg[0].getContentPane(), AbstractButton.class))
				if ("OK".equals(b.getText()))
					b.doClick();
		});
		// OK hides the dialog, and the modified flag survives the close so the caller can still
		// read it.
		assertFalse(dlg[0].isShowing());
		assertTrue(dlg[0].getModified());
	}

	@Test
	void dailyStartTimeIsTheTimeSetOnTheSlider() throws Exception
	{
		com.novell.application.zenworks.common.ui.schedulerpanel.Schedule schedule =
			new com.novell.application.zenworks.common.ui.schedulerpanel.Schedule();
		// Type 3 makes the dialog show the daily panel, whose first button opens the start time
		// picker.
		schedule.SetType(3);
		ScheduleDialog[] dlg = new ScheduleDialog[1];
		JButton[] startTime = new JButton[1];
		SwingUtilities.invokeAndWait(() -> {
			dlg[0] = new ScheduleDialog(new JFrame(), null, "Policy Schedule", false, schedule,
				new String[] { schedulepanel.getString("SCHEDULE_TYPE_DAILY"), schedulepanel.getString("SCHEDULE_TYPE_WEEKLY") },
				new EventTypePackage(true), "", new AdvancedSchedule(false, true));
			dlg[0].setVisible(true);
			startTime[0] = find(find(dlg[0].getContentPane(), SchedulerInnerDailyPanel.class).get(0), JButton.class).get(0);
		});
		// Queued instead of run inline, because the picker is awaited from the test thread.
		SwingUtilities.invokeLater(startTime[0]::doClick);
		StartTimeControl picker = waitForWindow(StartTimeControl.class);
		SwingUtilities.invokeAndWait(() -> {
			// 9:00 on the picker's minute slider, then OK in the picker and in the dialog
			find(picker.getContentPane(), JSlider.class).get(0).setValue(9 * 60);
			for (AbstractButton b : find(picker.getContentPane(), AbstractButton.class))
				if ("OK".equals(b.getText()))
					b.doClick();
		});
		SwingUtilities.invokeAndWait(() -> {
			for (AbstractButton b : find(dlg[0].getContentPane(), AbstractButton.class))
				if ("OK".equals(b.getText()))
					b.doClick();
		});
		assertEquals(9, schedule.GetBeginHour());
		assertEquals(0, schedule.GetBeginMinute());
	}

	/**
	 * Depth first, in the order getComponents gives: each match comes before the matches inside
	 * it. A container that is itself a match is still searched, and an empty container gives an
	 * empty list.
	 */
	static <T extends Component> List<T> find(Container c, Class<T> type)
	{
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(find((Container) child, type));
		}
		return found;
	}
}
