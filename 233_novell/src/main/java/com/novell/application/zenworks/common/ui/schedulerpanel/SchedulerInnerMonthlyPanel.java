package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.application.zenworks.common.ui.NSlider;
import com.novell.application.zenworks.common.ui.StartTimeControl;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Panel for the monthly schedule type (5): a chosen day or the last day of the month, a start/end
 * time window in minutes since midnight, and random dispatch.
 */
public final class SchedulerInnerMonthlyPanel extends JPanel implements
        ActionListener, ItemListener, IntegerSpinnerListener {
    //references to visuals
    private Component frame;
    
    //reference to the Schedule object
    private Schedule schedule;
    //reference to the ScheduleAdminPage that's using this, if there is one
    private ScheduleAdminPage adminPage;
    //reference to the ScheduleDialog that's using this, if there is one
    private ScheduleDialog scheduleDlg;

    //visuals
    //Radio buttons and group for "Select A Day Of The Month" panel
    private ButtonGroup radioButtonGroup;
    private JRadioButton dayOfTheMonth;
    private JRadioButton lastDayOfTheMonth;
    //IntegerSpinner that holds the spinner-button combo
    private IntegerSpinner daySpinner;
    //TextField showing the start time and end time
    private JTextField startTimeTF;
    private JTextField endTimeTF;
    //clock buttons that bring up dialogs to select the start and end time
    private JButton startTimeButton;
    private JButton endTimeButton;
    //the JDialog object
    private StartTimeControl startTimeControl;
    //the current start time in minutes
    private int currentStartTime;
    //the JDialog object
    private StartTimeControl endTimeControl;
    //the current end time in minutes
    private int currentEndTime;
    //the random dispatch JCheckBox
    private JCheckBox randomCB;

    /**
     * The adminPage must not be null; its component is the parent frame for the time dialogs.
     */
    public SchedulerInnerMonthlyPanel(Schedule schedule,
        ScheduleAdminPage adminPage) {
        super(new BorderLayout(0, 15));
        this.schedule = schedule;
        this.adminPage = adminPage;
        scheduleDlg = null;
        frame = adminPage.getComponent();

        layoutControls();
    }

    /**
     * The scheduleDlg must not be null; its component is the parent frame for the time dialogs.
     */
    public SchedulerInnerMonthlyPanel(Schedule schedule,
        ScheduleDialog scheduleDlg) {
        super(new BorderLayout(0, 15));
        frame = scheduleDlg.getComponent();

        this.schedule = schedule;
        this.adminPage = null;
        this.scheduleDlg = scheduleDlg;

        layoutControls();
    }

    private void layoutControls() {
        //Radio button group for "Select A Day Of The Month" panel
        radioButtonGroup = new ButtonGroup();

        dayOfTheMonth = new JRadioButton(schedulepanel
            .getString("LABEL_DAY_OF_THE_MONTH"));
        lastDayOfTheMonth = new JRadioButton(schedulepanel
            .getString("LABEL_LAST_DAY_OF_THE_MONTH"));

        radioButtonGroup.add(dayOfTheMonth);
        radioButtonGroup.add(lastDayOfTheMonth);

        //the rest of the widgets
        daySpinner = new IntegerSpinner(4, 1L, 31L);
        startTimeTF = new JTextField(" ", 10);
        endTimeTF = new JTextField(" ", 10);
        startTimeTF.setEditable(false);
        endTimeTF.setEditable(false);
        // The clock buttons are held at 20x20 pixels so the icon does not stretch the row.
        startTimeButton = new JButton(uicommon
            .getImageIcon("Clockup.gif")) {
            public Dimension getPreferredSize() {
                return new Dimension(20, 20);
            }

            public Dimension getMinimumSize() {
                return getPreferredSize();
            }
        };
        endTimeButton = new JButton(uicommon
            .getImageIcon("Clockup.gif")) {
            public Dimension getPreferredSize() {
                return new Dimension(20, 20);
            }

            public Dimension getMinimumSize() {
                return getPreferredSize();
            }
        };
        randomCB = new JCheckBox(schedulepanel
            .getString("LABEL_RANDOM_DISPATCH"));

        //layout it together
        //titled panel for selecting the day
        final NTitledPanel selectDayPanel = new NTitledPanel(
            schedulepanel.getString("LABEL_SELECT_A_DAY"),
            new FlowLayout(FlowLayout.LEFT, 0, 0));

        //put these things in
        final JPanel subSelectDayPanel = new JPanel(new GridLayout(2, 1, 5, 5));
            //this panel holds the "day of the month" radio button, the spinner,
            //and the "of the month" label
            final JPanel subSelectDayPanel2 = new JPanel(
                new FlowLayout(FlowLayout.LEFT, 0, 0));
            subSelectDayPanel2.add(dayOfTheMonth);
            subSelectDayPanel2.add(daySpinner);
            subSelectDayPanel2.add(new JLabel(schedulepanel
                .getString("LABEL_OF_THE_MONTH")));
            //add it in
            subSelectDayPanel.add(subSelectDayPanel2);
            //add a radio
            subSelectDayPanel.add(lastDayOfTheMonth);
        selectDayPanel.add(subSelectDayPanel);

        //this JPanel holds the Start Policy panel and the random dispatch checkbox
        final JPanel middlePanel = new JPanel(new BorderLayout(0, 5));
        middlePanel.add(new JLabel(schedulepanel
            .getString("LABEL_START_POLICY")), BorderLayout.NORTH);

        //this panel holds the Start Time label and the time duration panel
        final JPanel startTimeDurationPanel = new JPanel(new FlowLayout(
            FlowLayout.LEFT, 0, 0));
        startTimeDurationPanel.add(new JLabel(schedulepanel
            .getString("LABEL_START_TIME")));

        //this panel holds the "start time, start button, end duration, end button"
        final JPanel startTimeDurationPanel2 = new JPanel(new FlowLayout(
            FlowLayout.LEFT, 10, 0));
        startTimeDurationPanel2.add(startTimeTF);
        startTimeDurationPanel2.add(startTimeButton);
        startTimeDurationPanel2.add(new JLabel(
            com.novell.application.zenworks.services.scheduler.ui.schedulepanel
                .getString("LABEL_END_TIME_DURATION")));
        startTimeDurationPanel2.add(endTimeTF);
        startTimeDurationPanel2.add(endTimeButton);

        startTimeDurationPanel.add(startTimeDurationPanel2);

        //add this to the setup region
        middlePanel.add(startTimeDurationPanel, BorderLayout.CENTER);

        //this panel holds the randomPanel at the bottom
        final JPanel randomPanel = new JPanel(new FlowLayout(
            FlowLayout.CENTER, 0, 0));
        randomPanel.add(randomCB);
        middlePanel.add(randomPanel, BorderLayout.SOUTH);

        //this is the real master panel
        final JPanel realPanel = new JPanel(new BorderLayout(0, 10));
        realPanel.add(selectDayPanel, BorderLayout.NORTH);
        realPanel.add(middlePanel, BorderLayout.CENTER);

        //add this real master panel to the panel
        add(realPanel, BorderLayout.NORTH);

        //initialize the stuff
        initPanel();

        //add all necessary listeners after initialization
        dayOfTheMonth.addItemListener(this);
        lastDayOfTheMonth.addItemListener(this);
        daySpinner.addIntegerSpinnerListener(this);
        startTimeButton.addActionListener(this);
        endTimeButton.addActionListener(this);
        randomCB.addActionListener(this);

        // This runs after the listeners are added, because selecting a radio button in initPanel
        // does not refresh the spinner.
        updateButtonStates();
    }

    public void initPanel() {
        //select the correct radio button
        int newDay = schedule.GetDay();
        // Days of 31 or less select a specific day; anything larger, such as 32, means the last
        // day and leaves the spinner at its prior value.
        if (newDay <= 31) {
            dayOfTheMonth.setSelected(true);
            daySpinner.setIntValue(newDay);
        } else {
            lastDayOfTheMonth.setSelected(true);
        }

        // Times are kept as minutes since midnight, for example 14:30 is 60*14+30 = 870.
        currentStartTime = 60 * schedule.GetBeginHour()
            + schedule.GetBeginMinute();
        currentEndTime = 60 * schedule.GetEndHour() + schedule.GetEndMinute();
        startTimeTF.setText(NSlider.minutesToStartTime(currentStartTime));
        endTimeTF.setText(NSlider.minutesToStartTime(currentEndTime));
        // The controls are built here as well because saveData reads them even when the user never
        // opens a time dialog.
        startTimeControl = new StartTimeControl(
            frame,
            schedulepanel.getString("START_TIME_TITLE"),
            true,
            currentStartTime,
            0,
            5);
        endTimeControl = new StartTimeControl(
            frame,
            com.novell.application.zenworks.services.scheduler.ui.schedulepanel
                .getString("END_TIME_TITLE"),
            true,
            currentEndTime,
            0,
            0);

        randomCB.setSelected(schedule.GetRandomDispatchBoolean());
    }

    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        if (src == randomCB) {
            if (adminPage != null) {
                adminPage.setModified(true);
            } else if (scheduleDlg != null) {
                scheduleDlg.setModified(true);
            }
        } else if (src == startTimeButton) {
            // A fresh dialog is built on each click so it opens at the current start time; show()
            // is modal, so the result can be read right after it returns.
            startTimeControl = new StartTimeControl(
                frame,
                schedulepanel.getString("START_TIME_TITLE"),
                true,
                currentStartTime,
                0,
                5);
            startTimeControl.show();
            fixFocus();
            // A cancelled or unchanged dialog leaves the time and the modified flag as they were.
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
            endTimeControl = new StartTimeControl(
                frame,
                com.novell.application.zenworks.services.scheduler.ui.schedulepanel
                    .getString("END_TIME_TITLE"),
                true,
                currentEndTime,
                0,
                0);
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
    }

    public void itemStateChanged(ItemEvent e) {
        Object hitComponent = e.getSource();

        if (hitComponent == dayOfTheMonth || hitComponent == lastDayOfTheMonth) {
            if (adminPage != null) {
                adminPage.setModified(true);
            } else if (scheduleDlg != null) {
                scheduleDlg.setModified(true);
            }

            updateButtonStates();
        }
    }

    public void integerSpinnerChanged(IntegerSpinnerEvent e) {
        if (e.getSource() == daySpinner) {
            if (adminPage != null) {
                adminPage.setModified(true);
            } else if (scheduleDlg != null) {
                scheduleDlg.setModified(true);
            }
        }
    }

    /**
     * The day spinner is enabled only while the specific-day option is selected.
     */
    private void updateButtonStates() {
        if (!dayOfTheMonth.isSelected()) {
            daySpinner.setEnabled(false);
        } else {
            daySpinner.setEnabled(true);
        }
    }

    /**
     * Saves type 5, the day with 32 standing for the last day, and the time window.
     */
    public void saveData() {
        //save settings out
        schedule.SetType(5);

        if (dayOfTheMonth.isSelected()) {
            schedule.SetDay(daySpinner.getIntValue());
        } else {
            //32 stands for the last day of the month
            schedule.SetDay(32);
        }

        // Times come from the dialog controls, which initPanel or the last button click created,
        // so the values match the text fields.
        int newStartTime = startTimeControl.getStartTime();
        int newEndingTime = endTimeControl.getStartTime();

        schedule.SetBeginHour(newStartTime / 60);
        schedule.SetBeginMinute(newStartTime % 60);

        // The begin values are read back from the Schedule so the end is compared with what was
        // actually stored.
        int beginHoursInt = schedule.GetBeginHour();
        int beginMinutesInt = schedule.GetBeginMinute();
        // For example 1000 minutes splits into 16 hours and 40 minutes.
        int endMinutesInt = newEndingTime % 60;
        int endHoursInt = newEndingTime / 60;

        //an end before the start or past the day ends at 23:59
        if (endHoursInt < beginHoursInt || (endHoursInt == beginHoursInt
            && endMinutesInt < beginMinutesInt) || endHoursInt >= 24) {
            endHoursInt = 23;
            endMinutesInt = 59;
        }

        schedule.SetEndHour(endHoursInt);
        schedule.SetEndMinute(endMinutesInt);

        schedule.SetRandomDispatch(randomCB.isSelected());
    }

    private void fixFocus() {
        if (adminPage != null) {
            adminPage.getComponent().requestFocus();
        } else if (scheduleDlg != null) {
            scheduleDlg.getComponent().requestFocus();
        }
    }
}
