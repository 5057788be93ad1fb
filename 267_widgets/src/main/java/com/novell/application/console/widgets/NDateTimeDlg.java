/*
 * A modal date-and-time picker edits a working copy (newCalendar) of the caller's Calendar. It
 * offers a month combo box, a year field with arrow buttons held within minYear/maxYear, a grid of
 * day cells rebuilt for each month and year, and a short-format time field with hour and minute
 * roll buttons. The caller's calendar is kept only to restore on Cancel. Callers must use
 * launch(), which focuses the current day, shows the dialog and blocks until it closes, then
 * returns the result code; getCalendar() then yields the chosen value.
 */
package com.novell.application.console.widgets;

import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.testing.C1Hooks;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * The dialog itself is the listener for its buttons, the month combo box, the year field's focus
 * and the key events of the year and time fields.
 */
public class NDateTimeDlg extends NDialog implements ActionListener, KeyListener, FocusListener {

    /**
     * Result code returned by launch() when the user cancels or closes the window.
     */
    public static final int ID_CANCEL = 0;

    /**
     * Result code returned by launch() when the user confirms with OK.
     */
    public static final int ID_OK = 1;

    private Component parentFrame;

    private JComboBox monthCB;

    private NIntTextField yearTF;

    private NTextField timeTF;

    private MiniArrowButton yearUp;

    private MiniArrowButton yearDown;

    private TimeButton hourUp;

    private TimeButton hourDown;

    private TimeButton minuteUp;

    private TimeButton minuteDown;

    private JButton cancelButton;

    private JButton okButton;

    private JButton helpButton;

    /**
     * Result of the dialog: -1 until OK, Cancel or a window close sets it, and returned by
     * launch() after the modal show ends.
     */
    int rval;

    private NTitledPanel dayTitlePanel;

    private JPanel dayPanel;

    /**
     * One-based day of the month of the highlighted cell; indexes cells as currentDay - 1, so
     * setupDays clamps it to the month length.
     */
    private int currentDay;

    private String[] months;

    /**
     * Days per month, indexed 0 to 11 like Calendar.MONTH; setupDays uses 29 instead for February
     * in years divisible by 4.
     */
    private int[] monthLength;

    /**
     * Weekday labels starting with Sunday at index 0, so Calendar day constants minus one index
     * this array.
     */
    private String[] weekdays;

    /**
     * Day cells of the month currently shown, replaced on every setupDays call.
     */
    private DayCell[] cells;

    /**
     * The caller's calendar, cloned back into newCalendar on Cancel.
     */
    private Calendar calendar;

    /**
     * Working copy changed by every control and returned by getCalendar().
     */
    private Calendar newCalendar;

    /**
     * A value of -1 turns off the upper bound in isYearValid and enableYearButtons.
     */
    private int maxYear;

    /**
     * A value of -1 turns off the lower bound in isYearValid and enableYearButtons.
     */
    private int minYear;

    private DateFormat timeFormat;

    /**
     * Read at each later check by isYearValid and enableYearButtons.
     */
    public void setMaxYear(int year) {
        maxYear = year;
    }

    public int getMaxYear() {
        return maxYear;
    }

    public void setMinYear(int year) {
        minYear = year;
    }

    public int getMinYear() {
        return minYear;
    }

    @Override
    public Insets getInsets() {
        // Adds a 10-pixel margin on every side of the content.
        Insets insets = super.getInsets();
        return new Insets(insets.top + 10, insets.left + 10, insets.bottom + 10, insets.right + 10);
    }

    @Override
    public void show() {
        // Direct show() is blocked so that every caller goes through launch() and receives the
        // result code.
        throw new RuntimeException("PROGRAMMING ERROR, Use method launch() not show() in NDateTimeDlg.java");
    }

    /**
     * Focus is requested before the modal show because super.show() does not return until the
     * dialog is disposed; rval is read only after that.
     */
    public int launch() {
        cells[currentDay - 1].requestFocus();
        super.show();
        return rval;
    }

    public Calendar getCalendar() {
        return newCalendar;
    }

    /**
     * Only edits to the year field are handled. Text shorter than four digits, such as "99",
     * reverts to newCalendar's year. A valid year refreshes the arrow buttons and rebuilds the day
     * grid; an out-of-range year beeps and reverts.
     */
    public void focusLost(FocusEvent e) {
        if ((e.getSource() == yearTF) && yearTF.isModified()) {
            if (yearTF.getText().length() < 4) {
                yearTF.setIntValue(newCalendar.get(Calendar.YEAR));
            } else {
                if (isYearValid(yearTF.getIntValue())) {
                    enableYearButtons();
                    setupDays();
                } else {
                    getToolkit().beep();
                    yearTF.setIntValue(newCalendar.get(Calendar.YEAR));
                }
            }
        }
    }

    public void focusGained(FocusEvent e) {
    }

    /**
     * Re-parses the time field on every key release. A parse failure is ignored, so partial input
     * leaves newCalendar unchanged. The parsed time is applied to a clone so that only the hour
     * and minute, not the parsed date, are copied into newCalendar.
     */
    public void keyReleased(KeyEvent e) {
        if (e.getSource() == timeTF) {
            try {
                Date timePart = timeFormat.parse(timeTF.getText());
                Calendar temp = (Calendar) newCalendar.clone();
                temp.setTime(timePart);
                newCalendar.set(Calendar.HOUR_OF_DAY, temp.get(Calendar.HOUR_OF_DAY));
                newCalendar.set(Calendar.MINUTE, temp.get(Calendar.MINUTE));
            } catch (ParseException pe) {
            }
        }
    }

    /**
     * Any typed key in the year or time field counts as a change and enables OK.
     */
    public void keyTyped(KeyEvent e) {
        okButton.setEnabled(true);
    }

    public void keyPressed(KeyEvent e) {
    }

    protected void help() {
        ShellStubs.launchHelp("novellconsoleone", "datetimeselector", this);
    }

    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        // The year arrows check the bound before changing the field; a step beyond it only beeps.
        if (source == yearUp) {
            if (isYearValid(yearTF.getIntValue() + 1)) {
                yearTF.setIntValue(yearTF.getIntValue() + 1);
                enableYearButtons();
                okButton.setEnabled(true);
                setupDays();
            } else
                getToolkit().beep();
        } else if (source == yearDown) {
            if (isYearValid(yearTF.getIntValue() - 1)) {
                yearTF.setIntValue(yearTF.getIntValue() - 1);
                enableYearButtons();
                okButton.setEnabled(true);
                setupDays();
            } else
                getToolkit().beep();
        } else if (source == hourUp) {
            // roll() wraps within the field without carrying, so rolling up from 23:xx gives 0:xx
            // on the same day, and minute 59 rolls to 0 without touching the hour.
            newCalendar.roll(Calendar.HOUR_OF_DAY, true);
            updateTimeTF();
            okButton.setEnabled(true);
        } else if (source == hourDown) {
            newCalendar.roll(Calendar.HOUR_OF_DAY, false);
            updateTimeTF();
            okButton.setEnabled(true);
        } else if (source == minuteUp) {
            newCalendar.roll(Calendar.MINUTE, true);
            updateTimeTF();
            okButton.setEnabled(true);
        } else if (source == minuteDown) {
            newCalendar.roll(Calendar.MINUTE, false);
            updateTimeTF();
            okButton.setEnabled(true);
        } else if (source == monthCB) {
            okButton.setEnabled(true);
            setupDays();
        } else if (source == cancelButton) {
            rval = ID_CANCEL;
            // Cancel puts back a fresh copy of the original calendar, so getCalendar() returns the
            // starting values.
            newCalendar = (Calendar) calendar.clone();
            dispose();
        } else if (source == helpButton) {
            help();
        } else if (source == okButton) {
            // The combo index is zero-based like Calendar.MONTH, so it can be passed to set()
            // directly.
            int selectedMonth = monthCB.getSelectedIndex();
            int year = yearTF.getIntValue();
            newCalendar.set(year, selectedMonth, currentDay);
            // The time text is parsed again only if it was edited; otherwise the hour and minute
            // already set by the roll buttons stand.
            if (timeTF.isModified()) {
                try {
                    Date timePart = timeFormat.parse(timeTF.getText());
                    Calendar temp = (Calendar) newCalendar.clone();
                    temp.setTime(timePart);
                    newCalendar.set(Calendar.HOUR_OF_DAY, temp.get(Calendar.HOUR_OF_DAY));
                    newCalendar.set(Calendar.MINUTE, temp.get(Calendar.MINUTE));
                    rval = ID_OK;
                    dispose();
                } catch (ParseException pe) {
                    // On a bad time the message shows an example in the expected format, the
                    // current time formatted, and the dialog stays open with the time field
                    // selected for retyping.
                    String error_msg = widgets.getString("timeFormatErrorMessageKey");
                    error_msg += "\n\n";
                    error_msg += timeFormat.format(newCalendar.getTime());
                    NMsgBox msg = new NMsgBox(parentFrame, widgets.getString("timeFormatErrorCaptionKey"),
                            error_msg, 3);
                    getToolkit().beep();
                    msg.setVisible(true);
                    timeTF.selectAll();
                    timeTF.requestFocus();
                }
            } else {
                rval = ID_OK;
                dispose();
            }
        }
        // Runs for every event, after the handling above.
        super.actionPerformed(e);
    }

    /**
     * Shows newCalendar's hour and minute in the locale's short time format.
     */
    private void updateTimeTF() {
        timeTF.setText(timeFormat.format(newCalendar.getTime()));
    }

    /**
     * Disables an arrow when the year equals that bound and enables it otherwise; a bound of -1
     * leaves that arrow as it is.
     */
    private void enableYearButtons() {
        int year = yearTF.getIntValue();
        if (maxYear != -1) {
            if (year == maxYear) {
                yearUp.setEnabled(false);
            } else {
                yearUp.setEnabled(true);
            }
        }
        if (minYear != -1) {
            if (year == minYear) {
                yearDown.setEnabled(false);
            } else {
                yearDown.setEnabled(true);
            }
        }
    }

    /**
     * Builds every control from fields the constructor must set first: months, weekdays,
     * newCalendar and the year bounds.
     */
    private void layoutControls() {
        getContentPane().setLayout(new BorderLayout(0, 10));

        JPanel mainPanel = new JPanel(new BorderLayout(0, 10));
        JPanel northPanel = new JPanel(new BorderLayout(20, 0));

        JPanel monthPanel = new JPanel(new BorderLayout(0, 3));
        JPanel yearPanel = new JPanel(new BorderLayout(0, 3));

        JPanel yearPanel_sub;

        monthCB = new JComboBox();
        monthCB.setRenderer(new MonthCBRenderer());
        monthCB.setMaximumRowCount(6);

        // The combo items are JLabels; MonthCBRenderer reads their text to draw each row.
        for (int i = 0; i < 12; i++) {
            monthCB.addItem(new JLabel(months[i]));
        }

        monthCB.setSelectedIndex(newCalendar.get(Calendar.MONTH));
        monthCB.setFont(getFont());
        monthCB.addActionListener(this);
        monthCB.setName("Month");
        JLabel label = new JLabel();
        Loc.setText(label, monthCB, widgets.getString("monthKey"));
        monthPanel.add(label, BorderLayout.NORTH);
        monthPanel.add(monthCB, BorderLayout.CENTER);

        // The year field is not editable, so the year normally changes through the arrow buttons.
        yearTF = new NIntTextField(6, minYear, maxYear);
        yearTF.setIntValue(newCalendar.get(Calendar.YEAR));
        yearTF.setEditable(false);
        yearTF.addFocusListener(this);
        yearTF.addKeyListener(this);
        yearTF.setName("YearTextField");

        yearUp = new MiniArrowButton(SwingConstants.NORTH);
        yearUp.setName("YearUP");
        yearUp.addActionListener(this);

        yearDown = new MiniArrowButton(SwingConstants.SOUTH);
        yearDown.addActionListener(this);
        yearDown.setName("YearDown");

        yearPanel_sub = new JPanel(new BorderLayout(0, 0));
        yearPanel_sub.add(yearUp, BorderLayout.NORTH);
        yearPanel_sub.add(yearDown, BorderLayout.SOUTH);

        label = new JLabel();
        Loc.setText(label, yearTF, widgets.getString("yearKey"));
        yearPanel.add(label, BorderLayout.NORTH);
        yearPanel.add(yearTF, BorderLayout.CENTER);
        yearPanel.add(yearPanel_sub, BorderLayout.EAST);

        northPanel.add(monthPanel, BorderLayout.CENTER);
        northPanel.add(yearPanel, BorderLayout.EAST);

        mainPanel.add(northPanel, BorderLayout.NORTH);

        dayPanel = new JPanel(new GridLayout(0, 7));
        dayTitlePanel = new NTitledPanel(widgets.getString("dayKey"), new BorderLayout());
        // setupDays reads monthCB and yearTF, so they must exist before this call.
        setupDays();
        dayTitlePanel.add(dayPanel, BorderLayout.CENTER);
        mainPanel.add(dayTitlePanel, BorderLayout.CENTER);

        JPanel southPanel = new NTitledPanel(widgets.getString("timeKey"), new BorderLayout(0, 1));
        timeTF = new NTextField(15);
        timeTF.addKeyListener(this);
        timeTF.setName("TimeTextField");

        // Fills the time field from newCalendar before any key event can parse it.
        updateTimeTF();

        JPanel timePanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        hourUp = new TimeButton("DoubleRightArrow.gif");
        hourUp.addActionListener(this);
        hourUp.setName("HourUpButton");
        hourDown = new TimeButton("DoubleLeftArrow.gif");
        hourDown.addActionListener(this);
        hourDown.setName("HourDownButton");
        minuteUp = new TimeButton("RightArrow.gif");
        minuteUp.addActionListener(this);
        minuteUp.setName("MinuteUpButton");
        minuteDown = new TimeButton("LeftArrow.gif");
        minuteDown.addActionListener(this);
        minuteDown.setName("MinuteDownButton");

        // Hour buttons sit outermost and minute buttons next to the field: down buttons on the
        // left, up buttons on the right.
        timePanel.add(hourDown);
        timePanel.add(minuteDown);
        timePanel.add(timeTF);
        timePanel.add(minuteUp);
        timePanel.add(hourUp);

        southPanel.add(timePanel, BorderLayout.CENTER);
        mainPanel.add(southPanel, BorderLayout.SOUTH);

        getContentPane().add(mainPanel, BorderLayout.CENTER);

        JPanel buttonBarPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JPanel buttonGrid = new JPanel(new GridLayout(1, 3, 5, 0));

        // OK is the dialog's default button and starts disabled until some control reports a
        // change.
        okButton = new JButton(widgets.getString("okKey")) {

            public boolean isDefaultCapable() {
                return true;
            }
        };

        okButton.addActionListener(this);
        okButton.setEnabled(false);
        okButton.setName("OK");
        buttonGrid.add(okButton);

        cancelButton = new JButton(widgets.getString("cancelKey")) {

            public boolean isDefaultCapable() {
                return false;
            }
        };

        cancelButton.addActionListener(this);
        cancelButton.setName("Cancel");
        buttonGrid.add(cancelButton);

        helpButton = new JButton() {

            public boolean isDefaultCapable() {
                return false;
            }
        };

        Loc.setText(helpButton, widgets.getString("helpKey"));
        helpButton.addActionListener(this);
        helpButton.setName("Help");
        buttonGrid.add(helpButton);

        buttonBarPanel.add(buttonGrid);
        getContentPane().add(buttonBarPanel, BorderLayout.SOUTH);

        // Closing the window records ID_CANCEL as the result.
        addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                rval = ID_CANCEL;
            }
        });
    }

    /**
     * Rebuilds the day grid for the selected month and year. newCalendar is moved to day 1 so
     * DAY_OF_WEEK gives the weekday of the first of the month; the OK handler later sets the
     * chosen day. Month index 1 is February.
     */
    private void setupDays() {
        dayPanel.removeAll();
        int month = monthCB.getSelectedIndex();
        int year = yearTF.getIntValue();

        newCalendar.set(year, month, 1);
        int numberOfDays;
        if ((month == 1) && ((year % 4) == 0))
            numberOfDays = 29;
        else
            numberOfDays = monthLength[month];
        // weekday header row, starting with the locale's first day of the week
        int firstDayOfWeek = newCalendar.getFirstDayOfWeek();
        // Rotates the header to start at the locale's first weekday: with MONDAY (2), this loop
        // adds indexes 1 to 6 and the next loop adds index 0, giving Monday through Sunday.
        for (int i = (firstDayOfWeek - 1); i < 7; i++) {
            dayPanel.add(new DayNameCell(weekdays[i]));
        }
        if (firstDayOfWeek != Calendar.SUNDAY) {
            for (int i = 0; i < (firstDayOfWeek - 1); i++) {
                dayPanel.add(new DayNameCell(weekdays[i]));
            }
        }

        // blank cells before the first day of the month
        for (int i = 0; i < (newCalendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7; i++) {
            // The number of blanks is how far the first of the month falls after the first
            // weekday: a Wednesday (4) with Monday first (2) gives (4 - 2 + 7) % 7 = 2 blanks.
            dayPanel.add(new DayNameCell(""));
        }

        cells = new DayCell[numberOfDays];
        for (int i = 0; i < numberOfDays; i++) {
            dayPanel.add(cells[i] = new DayCell(i + 1));
        }

        // Keeps the selection inside the month: day 31 chosen in January becomes 28 after
        // switching to February in a non-leap year.
        if (currentDay > numberOfDays)
            currentDay = numberOfDays;
        // The cells are new, so only the selected day needs highlighting.
        cells[currentDay - 1].activate();
        // The panel's children were replaced, so it must be laid out and repainted again.
        dayPanel.validate();
        dayPanel.repaint();
    }

    /**
     * Bounds are inclusive: with 1970 and 2037, the year 2037 passes and 2038 fails; -1 skips that
     * side.
     */
    private boolean isYearValid(int year) {

        if ((maxYear == -1) && (minYear == -1))
            return true;

        if (maxYear != -1) {
            if (year > maxYear)
                return false;
        }

        if (minYear != -1) {
            if (year < minYear)
                return false;
        }

        return true;
    }

    /**
     * Every field used by layoutControls is set before it is called. The default year range is
     * 1970 to 2037. The time format is the locale's short style in the default time zone. The size
     * from the widgets resources replaces the size computed by pack().
     */
    public NDateTimeDlg(Component frame, Calendar cal) {
        super(frame, widgets.getString("NDateTimeDlgCaptionKey"), true);
        // Kept as the owner of the time error message box.
        parentFrame = frame;// save it for the NMsgBox

        this.rval = -1; //failed by default
        maxYear = 2037;
        minYear = 1970;
        calendar = cal;
        newCalendar = (Calendar) cal.clone();
        currentDay = newCalendar.get(Calendar.DAY_OF_MONTH);
        timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        timeFormat.setTimeZone(java.util.TimeZone.getDefault());

        months = new String[] { widgets.getString("JanuaryKey"), widgets.getString("FebruaryKey"),
                widgets.getString("MarchKey"), widgets.getString("AprilKey"), widgets.getString("MayKey"),
                widgets.getString("JuneKey"), widgets.getString("JulyKey"), widgets.getString("AugustKey"),
                widgets.getString("SeptemberKey"), widgets.getString("OctoberKey"), widgets.getString("NovemberKey"),
                widgets.getString("DecemberKey") };

        monthLength = new int[] { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

        weekdays = new String[] { widgets.getString("sundayCharKey"), widgets.getString("mondayCharKey"),
                widgets.getString("tuesdayCharKey"), widgets.getString("wednesdayCharKey"),
                widgets.getString("thursdayCharKey"), widgets.getString("fridayCharKey"),
                widgets.getString("saturdayCharKey") };

        layoutControls();
        setResizable(false);
        pack();
        setSize((Dimension) widgets.getObject("NDateTimeDlgSizeKey"));
        C1Hooks.registerWindow(this);
        this.setName("NDateTimeDlg");
    }

    /**
     * One cell per day of the month. It highlights through activate and deactivate, takes keyboard
     * focus and draws a focus rectangle, and routes both mouse presses and keys through the same
     * toggle logic.
     */
    private class DayCell extends JPanel {

        int day;

        JLabel label;

        Color regularForeground;

        Color regularBackground;

        Color selectedForeground;

        Color selectedBackground;

        public void activate() {
            label.setForeground(selectedForeground);
            setBackground(selectedBackground);
            repaint();
        }

        public void deactivate() {
            label.setForeground(regularForeground);
            setBackground(regularBackground);
            repaint();
        }

        /**
         * Set by focus events and read in paint to draw the focus rectangle.
         */
        private boolean hasFocus = false;

        public boolean isFocusTraversable() {
            return true;
        }

        public void processFocusEvent(FocusEvent e) {
            int id = e.getID();
            if (id == FocusEvent.FOCUS_GAINED) {
                hasFocus = true;
                repaint();
            } else if (id == FocusEvent.FOCUS_LOST) {
                hasFocus = false;
                repaint();
            }
        }

        public void paint(Graphics g) {
            super.paint(g);
            if (hasFocus) {
                Dimension d = getSize();
                g.setColor(UIManager.getColor("Button.focus"));
                // Draws the focus rectangle one pixel inside the cell's edge, in the look and
                // feel's button focus color.
                g.drawRect(1, 1, d.width - 3, d.height - 3);
            }
        }

        public DayCell(int day) {
            super(new BorderLayout());

            selectedForeground = Color.white;
            selectedBackground = Color.gray;
            label = new JLabel(Integer.toString(day), SwingConstants.CENTER);
            label.setForeground(Color.black);
            add(label, BorderLayout.CENTER);
            this.day = day;
            mouseAdapter = new CellMouseAdapter();
            keyAdapter = new CellKeyAdapter();

            addMouseListener(mouseAdapter);
            addKeyListener(keyAdapter);
            // Captured after the label is set to black, so deactivate restores these starting
            // colors.
            regularForeground = label.getForeground();
            regularBackground = getBackground();
        }

        private CellMouseAdapter mouseAdapter;

        private CellKeyAdapter keyAdapter;

        private class CellKeyAdapter extends KeyAdapter {

            /**
             * Enter on the already selected day clicks OK; Enter or Space on another day only
             * selects it. The check runs before toggle, so the first Enter on a new day selects it
             * and a second Enter confirms.
             */
            public void keyPressed(KeyEvent e) {
                int code = e.getKeyCode();
                if (code == KeyEvent.VK_ENTER) {
                    if (day == currentDay)
                        okButton.doClick();
                }
                if ((code == KeyEvent.VK_SPACE) || (code == KeyEvent.VK_ENTER)) {
                    mouseAdapter.toggle();
                }
            }
        }

        private class CellMouseAdapter extends MouseAdapter {

            /**
             * The first press selects the day, and a double click also confirms with OK.
             */
            public void mousePressed(MouseEvent e) {
                toggle();
                if (e.getClickCount() > 1) {
                    okButton.doClick();
                }
            }

            /**
             * Always takes focus. Only for a different day does it highlight this cell, clear the
             * previous one through cells[currentDay - 1], record the new day and enable OK;
             * pressing the selected day changes nothing else.
             */
            public void toggle() {
                requestFocus();
                if (day != currentDay) {
                    activate();
                    cells[currentDay - 1].deactivate();
                    currentDay = day;
                    okButton.setEnabled(true);
                }
            }
        }
    }

    /**
     * A plain label cell, used both for the weekday header row and for the blank cells before the
     * first day.
     */
    private class DayNameCell extends JPanel {

        String day;

        private JLabel label;

        public DayNameCell(String day) {
            super(new BorderLayout());
            label = new JLabel(day, SwingConstants.CENTER);
            add(label, BorderLayout.CENTER);
            this.day = day;
            setForeground(Color.black);
        }
    }

    private class MonthCBRenderer extends JLabel implements ListCellRenderer {

        @Override
        public Insets getInsets() {
            return new Insets(1, 5, 1, 5);
        }

        /**
         * Draws each month row from the JLabel item's text, in white on blue when selected and
         * black on white otherwise.
         */
        public Component getListCellRendererComponent(JList list, Object value,
                int index, boolean isSelected, boolean cellHasFocus) {
            setText(((JLabel) value).getText());

            setBackground(isSelected ? Color.blue : Color.white);
            setForeground(isSelected ? Color.white : Color.black);
            return this;
        }

        public MonthCBRenderer() {
            super();
            setOpaque(true);
        }
    }

    /**
     * Icon button for the hour and minute rolls, drawn at half the normal width and three quarters
     * of the height; it never becomes the default button, so Enter does not trigger it.
     */
    private class TimeButton extends JButton {

        @Override
        public Dimension getPreferredSize() {
            Dimension d1 = super.getPreferredSize();
            return new Dimension(d1.width / 2, 3 * d1.height / 4);
        }

        @Override
        public boolean isDefaultCapable() {
            return false;
        }

        TimeButton(String image) {
            super(widgets.getImageIcon(image));

        }
    }

    /**
     * Arrow button for the year, three quarters of the normal size, that takes keyboard focus and
     * draws the same focus rectangle as DayCell.
     */
    private class MiniArrowButton extends BasicArrowButton {

        private boolean hasFocus;

        public boolean isFocusTraversable() {
            return true;
        }

        public void processFocusEvent(FocusEvent e) {
            int id = e.getID();
            if (id == FocusEvent.FOCUS_GAINED) {
                hasFocus = true;
                repaint();
            } else if (id == FocusEvent.FOCUS_LOST) {
                hasFocus = false;
                repaint();
            }
        }

        @Override
        public Dimension getPreferredSize() {
            Dimension ps = super.getPreferredSize();
            return new Dimension(3 * ps.width / 4, 3 * ps.height / 4);
        }

        public void paint(Graphics g) {
            super.paint(g);
            if (hasFocus) {
                Dimension d = getSize();
                g.setColor(UIManager.getColor("Button.focus"));
                g.drawRect(1, 1, d.width - 3, d.height - 3);
            }
        }

        MiniArrowButton(int direction) {
            super(direction);
            hasFocus = false;
        }
    }
}
