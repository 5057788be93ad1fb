/*
 * Edits a monthly schedule: the user picks either one day from 1 to 31 or the last day of the
 * month, a start and an end time of day, and whether dispatch is random. The constructor lays out
 * the widgets, loads them from m_schedule through initPanel and then wires listeners, and each
 * user change ends in notifyListeners(this). The clock buttons open StartTimeControl dialogs that
 * edit times kept as minutes since midnight. saveData writes every choice back into m_schedule,
 * splitting each time into hours and minutes.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.nal.common.ui.IntegerSpinner;
import com.novell.application.zenworks.nal.common.ui.NSlider;
import com.novell.application.zenworks.nal.common.ui.StartTimeControl;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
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
import javax.swing.border.EmptyBorder;

/**
 * Serves as its own listener for the radio buttons, the day spinner, the clock buttons and the
 * random check box.
 */
public final class SchedulerInnerMonthlyPanel extends SchedulerInnerPanel implements ActionListener, ItemListener, IntegerSpinnerListener
{

    // - private data -----------------------------------------------------------


    private Schedule schedule;

    private ButtonGroup radioButtonGroup;
    private JRadioButton dayOfTheMonth;
    private JRadioButton lastDayOfTheMonth;
    /**
     * Allows 1 to 31 and is enabled only while dayOfTheMonth is selected; its value is saved only
     * in that case.
     */
    private IntegerSpinner daySpinner;

    /**
     * These are read-only displays; their text changes only when a time dialog reports a
     * modification.
     */
    private JTextField startTimeTF;
    private JTextField endTimeTF;

    private JButton startTimeButton;
    private JButton endTimeButton;

    private StartTimeControl startTimeControl; // "start time" dialog
    private int currentStartTime; // in minutes, 0 = midnight
    /**
     * Like startTimeControl, it is rebuilt on each press of its button, and saveData reads the
     * time from whichever instance is current.
     */
    private StartTimeControl endTimeControl;
    private int currentEndTime; // in minutes, 0 = midnight

    /**
     * Hidden when hideRandomDispatch() is true, yet it is still loaded and saved, so a hidden box
     * keeps the value the schedule already had.
     */
    private JCheckBox randomCB;

    // - constructors -----------------------------------------------------------

    public SchedulerInnerMonthlyPanel(Frame parentFrame, Schedule schedule, Integer helpId, SchedulerPanel schedulePanel)
        {
        super(parentFrame, schedule, helpId);

        setLayout(new BorderLayout(0,15));

        layoutControls();
        }


    // - private methods --------------------------------------------------------

    private void layoutControls()
        {
        radioButtonGroup = new ButtonGroup();
        dayOfTheMonth = new JRadioButton(schedulepanel.getString("LABEL_DAY_OF_THE_MONTH"));
        lastDayOfTheMonth = new JRadioButton(schedulepanel.getString("LABEL_LAST_DAY_OF_THE_MONTH"));
        radioButtonGroup.add(dayOfTheMonth);
        radioButtonGroup.add(lastDayOfTheMonth);

        // The 1 to 31 range pairs with initPanel and saveData, where any stored day above 31
        // stands for the last day of the month.
        daySpinner = new IntegerSpinner(4, 1L, 31L);
        daySpinner.setBorder(new EmptyBorder(0,0,0,5));


        // initPanel replaces the single space with the formatted times.
        startTimeTF = new JTextField(" ", 10);
        endTimeTF = new JTextField(" ", 10);
        startTimeTF.setEditable(false);
        endTimeTF.setEditable(false);


        // make the buttons small
        startTimeButton = new JButton(uicommon.getImageIcon("Clockup.gif"))
            {
           // Tying the minimum size to the fixed 20 by 20 preferred size keeps the clock button
           // small and square in the flow layout.
           public Dimension getPreferredSize() { return new Dimension(20,20); }
           public Dimension getMinimumSize() { return getPreferredSize(); }
            };

        endTimeButton = new JButton(uicommon.getImageIcon("Clockup.gif"))
            {
           public Dimension getPreferredSize() { return new Dimension(20,20); }
           public Dimension getMinimumSize() { return getPreferredSize(); }
            };



        randomCB = new JCheckBox(schedulepanel.getString("LABEL_RANDOM_DISPATCH"));
        if(hideRandomDispatch())
            randomCB.setVisible(false);

        // make panels

        Container selectDayPanel = new NTitledPanel(schedulepanel.getString("LABEL_SELECT_A_DAY"),
                                           new FlowLayout(FlowLayout.LEFT, 0, 0));

        Container daysSubPanel = new JPanel(new GridLayout(2, 1, 5, 5));
        Container dayOfTheMonthPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));

        dayOfTheMonthPanel.add(dayOfTheMonth);
        dayOfTheMonthPanel.add(daySpinner);
        dayOfTheMonthPanel.add(new JLabel(schedulepanel.getString("LABEL_OF_THE_MONTH")));

        daysSubPanel.add(dayOfTheMonthPanel);
        daysSubPanel.add(lastDayOfTheMonth);

        selectDayPanel.add(daysSubPanel);

        Container startPolicyPanel = new JPanel(new BorderLayout(0, 5));

        startPolicyPanel.add(new JLabel(schedulepanel.getString("LABEL_START_POLICY")), BorderLayout.NORTH);


        Container startTimePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));

        startTimePanel.add(new JLabel(schedulepanel.getString("LABEL_START_TIME")));

        Container startTimeSubPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
        startTimeSubPanel.add(startTimeTF);
        startTimeSubPanel.add(startTimeButton);
        startTimeSubPanel.add(new JLabel(schedulepanel.getString("LABEL_END_TIME_DURATION")));
        startTimeSubPanel.add(endTimeTF);
        startTimeSubPanel.add(endTimeButton);

        startTimePanel.add(startTimeSubPanel);

        startPolicyPanel.add(startTimePanel, BorderLayout.CENTER);


        Container randomPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
        randomPanel.add(randomCB);
        startPolicyPanel.add(randomPanel, BorderLayout.SOUTH);

        Container northPanel = new JPanel(new BorderLayout(0,10));
        northPanel.add(selectDayPanel, BorderLayout.NORTH);
        northPanel.add(startPolicyPanel, BorderLayout.CENTER);

        // Placing the form in NORTH keeps it at its preferred height instead of stretching it over
        // the whole panel.
        add(northPanel, BorderLayout.NORTH);


        // initiate listeners

        initPanel();

        // Listeners are added only after initPanel, so selecting the initial radio button and
        // setting the spinner value does not call notifyListeners.
        dayOfTheMonth.addItemListener(this);
        lastDayOfTheMonth.addItemListener(this);

        daySpinner.addIntegerSpinnerListener(this);

        startTimeButton.addActionListener(this);
        endTimeButton.addActionListener(this);

        randomCB.addActionListener(this);

        // show enabling according to defaults

        updateButtonStates();
        }


    // - overriden methods ------------------------------------------------------

    public void initPanel()
        {
        int dayField = m_schedule.getDay(); // only day 1-31 allowed otherwise
                                            // it defaults to last day of month
        // initialize day fields

        if(dayField<=31)
            {
            // For example, a stored day of 15 selects this button with the spinner at 15, while
            // the 32 written by saveData selects the last-day button.
            dayOfTheMonth.setSelected(true);
            daySpinner.setIntValue(dayField);
            }
        else
            lastDayOfTheMonth.setSelected(true);

        // initialize start time fields

        currentStartTime = m_schedule.getBeginHour()*60 + m_schedule.getBeginMinute();
        // Times become minutes since midnight: an end of 17:45 gives 17*60+45 = 1065, which
        // saveData splits back into 1065/60 = 17 and 1065%60 = 45.
        currentEndTime = m_schedule.getEndHour()*60 + m_schedule.getEndMinute();

        startTimeTF.setText(NSlider.minutesToStartTime(currentStartTime));
        endTimeTF.setText(NSlider.minutesToStartTime(currentEndTime));

        // start up start and end time dialogs

        startTimeControl = new StartTimeControl(m_parentFrame,
                        schedulepanel.getString("START_TIME_TITLE"),
                        true,
                        currentStartTime,
                        0,
                        5
                       );

        // Creating both dialogs here gives saveData controls to read even if the user never
        // presses a clock button.
        endTimeControl = new StartTimeControl(m_parentFrame,
                        schedulepanel.getString("END_TIME_TITLE"),
                        true,
                        currentEndTime,
                        5,
                        1
                       );

        // initialize random check box
        randomCB.setSelected(m_schedule.getRandomDispatch());
        }

    /**
     * Each clock button builds a fresh dialog seeded with the current value, shows it and reads
     * the result as soon as show returns. Only a modified result updates the minute count, the
     * text field and the listeners. The check box only reports a change, because saveData reads
     * its state.
     */
    public void actionPerformed(ActionEvent actionEvent)
        {
        Object source = actionEvent.getSource();

        if(source == randomCB)
            notifyListeners(this);
        else if(source == startTimeButton)
            {
            startTimeControl = new StartTimeControl(m_parentFrame,
                            schedulepanel.getString("START_TIME_TITLE"),
                            true,
                            currentStartTime,
                            0,
                            5
                           );
            startTimeControl.show();

            fixFocus();

            if(startTimeControl.isModified())
                {
                currentStartTime = startTimeControl.getStartTime();
                startTimeTF.setText(startTimeControl.getStartTimeString());
                notifyListeners(this);
                }
            }
        else if(source == endTimeButton)
            {
            endTimeControl = new StartTimeControl(m_parentFrame,
                            schedulepanel.getString("END_TIME_TITLE"),
                            true,
                            currentEndTime,
                            5,
                            1
                           );
            endTimeControl.show();

            fixFocus();

            if(endTimeControl.isModified())
                {
                // The end dialog is also a StartTimeControl, so its value comes from getStartTime
                // and getStartTimeString as well.
                currentEndTime = endTimeControl.getStartTime();
                endTimeTF.setText(endTimeControl.getStartTimeString());
                notifyListeners(this);
                }
            }
        }


    /**
     * this will handle the radio buttons
     */
    public void itemStateChanged(ItemEvent itemEvent)
        {
        Object source = itemEvent.getSource();
            // Switching between the two grouped buttons fires one event for the button being
            // deselected and one for the button being selected. Listeners are therefore told twice
            // per switch, and the spinner state is refreshed each time.
            if(source == dayOfTheMonth || source == lastDayOfTheMonth)
            {
            notifyListeners(this);
            updateButtonStates();
            }
        }

    public void integerSpinnerChanged(IntegerSpinnerEvent spinnerEvent)
        {
        if(spinnerEvent.getSource() == daySpinner)
            notifyListeners(this);
        }



    /**
     * Enables the day spinner only when a specific day of the month is selected.
     */
    private void updateButtonStates()
        {
        if(! dayOfTheMonth.isSelected())  // the user clicked on "last day of month"
            daySpinner.setEnabled(false);
        else
            daySpinner.setEnabled(true);
        }


    /**
     * Relies on initPanel having created both StartTimeControl objects, because the times come
     * from them rather than from currentStartTime and currentEndTime. The type, day, both times
     * and the random flag are all overwritten.
     */
    public void saveData()
        {
        // The type passed here must match the value getScheduleType returns.
        m_schedule.setType(5);

        if(dayOfTheMonth.isSelected())
            m_schedule.setDay(daySpinner.getIntValue());
        else
            m_schedule.setDay(32); // anything greater than 31 - default = last day of month

        int start = startTimeControl.getStartTime();
        int end = endTimeControl.getStartTime();

        m_schedule.setBeginHour(start/60);
        m_schedule.setBeginMinute(start % 60);

        m_schedule.setEndHour(end/60);
        m_schedule.setEndMinute(end % 60);

        m_schedule.setRandomDispatch(randomCB.isSelected());
        }


    /**
     * @return integer that represents the this panel's schedule type
     */
    public int getScheduleType()
        {
        return 5;
        }
    }
