/*
 * A modal dialog for picking a date from a month list, a year spinner and a grid of day cells. It
 * works on a clone of the caller's Calendar: month and year changes call setupDays, which rebuilds
 * the grid, and clicks on day cells move currentDay. OK writes the year, month and day into the
 * clone. launch() shows the dialog and then returns ID_OK, ID_CANCEL, or -1 if neither was set.
 * getCalendar() then gives the picked date, or a fresh copy of the original after Cancel or window
 * closing.
 */
package com.novell.application.zenworks.common.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

public class NDateYearDlg extends NDialog implements ActionListener,
		KeyListener, FocusListener, IntegerSpinnerListener {
	private java.awt.Component parentFrame;

	private JComboBox monthCB;
	private JButton cancelButton;
	private JButton okButton;
	private JButton todayButton;
	private IntegerSpinner spnYear;
	/**
	 * Result returned by launch(); stays -1 unless OK, Cancel or the window closing handler sets
	 * it.
	 */
	int rval = -1;
	public static final int ID_CANCEL = 0;
	public static final int ID_OK = 1;

	private NTitledPanel dayTitlePanel;
	private JPanel dayPanel;
	/**
	 * Selected day of month, 1-based; setupDays clamps it to the month length and uses it to index
	 * cells, so it must stay between 1 and the number of cells.
	 */
	private int currentDay;
	private String[] months;
	private int monthLength[];
	private String[] weekdays;
	/**
	 * Day cells now shown, at index day-1; replaced on each setupDays call and used by the cell
	 * mouse handler to clear the previous day.
	 */
	private DayCell[] cells;
	private Calendar calendar;
	/**
	 * Working copy the dialog edits, while calendar keeps the caller's original for Cancel and
	 * window closing to copy back.
	 */
	private Calendar newCalendar;
	private DateFormat timeFormat;


       /// *********************
      // BEGIN DATE DIALOG
     /// *********************
	public NDateYearDlg(Component parent, Calendar c) {
		super(parent, commonwidget.getString("NDateDlgCaptionKey"), true);
		parentFrame = parent;
		 calendar = c;
		this.newCalendar =  (Calendar)c.clone();
		currentDay = newCalendar.get(Calendar.DAY_OF_MONTH);
		timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
		timeFormat.setTimeZone(TimeZone.getDefault());

		months = new String[]{
				commonwidget.getString("JanuaryKey"),
				commonwidget.getString("FebruaryKey"),
				commonwidget.getString("MarchKey"),
				commonwidget.getString("AprilKey"),
				commonwidget.getString("MayKey"),
				commonwidget.getString("JuneKey"),
				commonwidget.getString("JulyKey"),
				commonwidget.getString("AugustKey"),
				commonwidget.getString("SeptemberKey"),
				commonwidget.getString("OctoberKey"),
				commonwidget.getString("NovemberKey"),
				commonwidget.getString("DecemberKey") };

		// Days per month with January at index 0; setupDays raises February's 28 to 29 when the
		// year divides by 4.
		monthLength = new int[] { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30,
				31, };
		// Ordered Sunday first, so index i matches Calendar day-of-week constant i+1; setupDays
		// relies on this when it rotates the header row.
		weekdays = new String[]{
				commonwidget.getString("sundayCharKey"),
				commonwidget.getString("mondayCharKey"),
				commonwidget.getString("tuesdayCharKey"),
				commonwidget.getString("wednesdayCharKey"),
				commonwidget.getString("thursdayCharKey"),
				commonwidget.getString("fridayCharKey"),
				commonwidget.getString("saturdayCharKey"),
				};

		layoutControls();

		pack();
		setResizable(false);


	}

	/**
	 * Throws so that callers go through launch(), which returns the result code.
	 */
	public void show() {
		throw new RuntimeException(
				"PROGRAMMING ERROR, Use method launch() not show() in NDateDlg.java");
	}

	/**
	 * Shows the dialog through the superclass, then returns whatever rval the OK, Cancel or
	 * closing handler left.
	 */
	public int launch() {
		setBackground(uicommon.bgColor);
		super.show();
		return rval;
	}
	
	/**
	 * Before OK, setupDays has left this on day 1 of the shown month.
	 */
	public Calendar getCalendar(){
		return(this.newCalendar);
	}

	public void focusLost(FocusEvent e) {
		Object src = e.getSource();
	}
	
	public void focusGained(FocusEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}
	
	public void keyTyped(KeyEvent e) {
		okButton.setEnabled(true);
	}
	
	public void keyPressed(KeyEvent e) {
	}

	/**
	 * A change to the year enables OK and rebuilds the grid so the weekday offset and February's
	 * length match; a year still being typed that does not parse yet leaves it for the next change.
	 */
	public void integerSpinnerChanged(IntegerSpinnerEvent e) {
		okButton.setEnabled(true);
		try {
			setupDays();
		} catch (NumberFormatException nfe) {
		}
	}
	
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
		if (src == monthCB) {
			okButton.setEnabled(true);
			setupDays();
		}
		else if (src == cancelButton) {
			rval = ID_CANCEL;
			// Rebuilds the working copy from the original, so getCalendar() returns the starting
			// date.
			newCalendar = (Calendar)this.calendar.clone();
			dispose();
		} 
		else if (src == todayButton) {
			setToday();
		} 
		else if (src == okButton) {
			int month = monthCB.getSelectedIndex();
			// Called first so currentDay is clamped to the selected month and year before it is
			// written into newCalendar.
			setupDays();
			// Calendar months are 0-based like the combo index, so index 1 is February.
			newCalendar.set(spnYear.getIntValue(), month,currentDay);
			rval = ID_OK;
			this.dispose();
		} 
	}
	
	private void setToday() 
	{
		// This reads the current time into a local, leaving the caller's calendar for Cancel to
		// restore from.
		Calendar calendar = java.util.Calendar.getInstance(java.util.TimeZone.getDefault());
		currentDay = calendar.get(Calendar.DAY_OF_MONTH);
		okButton.setEnabled(true);
		monthCB.setSelectedIndex(calendar.get(Calendar.MONTH));
		// The year is set after the month, so the setupDays call below builds the grid with both
		// new values.
		spnYear.setIntValue(calendar.get(Calendar.YEAR));
		setupDays();
	}

	private void layoutControls() {
		getContentPane().setLayout(new BorderLayout(0, 10));

		JPanel mainPanel = new JPanel(new BorderLayout(0,10));

		JPanel hlPanel = new JPanel(new BorderLayout(20,0));

		JPanel monthPanel = new JPanel(new BorderLayout(0,1));
		JPanel yearPanel = new JPanel(new BorderLayout(0,1));
		monthCB = new JComboBox();
		monthCB.setRenderer(new MonthCBRenderer(this));
		monthCB.setMaximumRowCount(6);

		for (int i = 0; i < 12; i++) {
			monthCB.addItem(new JLabel(months[i]));
		}
		monthCB.setSelectedIndex(newCalendar.get(Calendar.MONTH));
		monthCB.setFont(this.getFont());

		// The listener is added after the initial selection, so that selection does not reach
		// actionPerformed, which uses okButton and dayPanel before they exist.
		monthCB.addActionListener(this);
		
		monthPanel.add(new JLabel(commonwidget.getString("monthKey")), "North");
		monthPanel.add(monthCB, "Center");
		// Starts at the original calendar's year.
		spnYear = new IntegerSpinner(calendar.get(Calendar.YEAR),1,1900L, 3000L);
		spnYear.addIntegerSpinnerListener(this);
		yearPanel.add(new JLabel(commonwidget.getString("yearKey")), "North");
		yearPanel.add(spnYear, "Center");

		monthPanel.add(yearPanel, "South");

		mainPanel.add(monthPanel, "North");

		dayPanel = new JPanel(new GridLayout(0, 7));
		dayTitlePanel = new NTitledPanel(commonwidget.getString("dayKey"), new BorderLayout());
		// Needs dayPanel, monthCB and spnYear to exist, so it must stay after them.
		setupDays();
		dayTitlePanel.add(dayPanel, "Center");

		mainPanel.add(dayTitlePanel, "Center");

		NTitledPanel vlPanelt = new NTitledPanel(commonwidget.getString("timeKey"), new BorderLayout(0,1));

		getContentPane().add(mainPanel, "Center");

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		okButton = new JButton(commonwidget.getString("okKey"));
		okButton.addActionListener(this);
		// OK starts disabled and is enabled only by a key press, a month or year change, Today, or
		// a day click.
		okButton.setEnabled(false);
		buttonPanel.add(okButton);
		cancelButton = new JButton(commonwidget.getString("cancelKey"));
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);
		todayButton = new JButton(commonwidget.getString("todayKey"));
		todayButton.addActionListener(this);
		buttonPanel.add(todayButton);

		getContentPane().add(buttonPanel, "South");

		// add the listeners
		WindowAdapter wa = new WindowAdapter() {
			// Closing the window counts as Cancel: the result and the working calendar are reset
			// just as the Cancel button does.
			public void windowClosing(WindowEvent e) {
				rval = ID_CANCEL;
				newCalendar = (Calendar)calendar.clone();
			}
		};
		this.addWindowListener(wa);

	}


	private void setupDays() {
		int cYear,cMonth;
		int i;
		// The whole grid is rebuilt on each call; the old cells are dropped.
		dayPanel.removeAll();
		cMonth = monthCB.getSelectedIndex();
		cYear = spnYear.getIntValue();
		// Day 1 is set so that DAY_OF_WEEK below gives the weekday the month starts on.
		newCalendar.set(cYear,cMonth, 1);
		int max;
		// Example: February 2024 gives 29, February 2023 gives 28.
		if (cMonth == 1 && ((cYear % 4) == 0))
			max = 29;
		else
			max = monthLength[cMonth];
		// weekday header row, starting at the locale's first day of the week
		int firstDayOfWeek = newCalendar.getFirstDayOfWeek();
		for (i = firstDayOfWeek-1; i < 7; i++)
		{
			dayPanel.add(new DayNameCell(NDateYearDlg.this,weekdays[i]));
		}
		// Example: with Monday first (2), the loop above adds weekdays[1] to [6] and this loop
		// adds weekdays[0], Sunday, last.
		if (firstDayOfWeek != 1)
		{
			for (i = 0; i < firstDayOfWeek-1; i++)
			{
				dayPanel.add(new DayNameCell(NDateYearDlg.this,weekdays[i]));
			}
		}
		// blank cells before the first day of the month
		int weekday = newCalendar.get(Calendar.DAY_OF_WEEK);
		// Example: a month starting Wednesday (4) with Monday first (2) gets (4-2+7)%7 = 2 blanks;
		// Sunday first with a Sunday start gets 0.
		for (i = 0; i < (weekday - firstDayOfWeek + 7) % 7; i++)
		{
			dayPanel.add(new DayNameCell(NDateYearDlg.this,""));
		}
		cells = new DayCell[max];
		for (i = 0; i < max; i++)
		{
			dayPanel.add(
	 	         cells[i] = new DayCell (NDateYearDlg.this,i+1));
		}
		 // set the currentDay value appropriately
		if (currentDay > max)
		{
			// Example: day 31 chosen, then April picked: currentDay becomes 30, so the cells index
			// below stays in range.
			currentDay = max;
		}
		cells[currentDay-1].activate();
		dayPanel.validate();
		dayPanel.repaint();
	}



	static class TimeButton extends JButton {
		TimeButton(NDateYearDlg dialog, String imageName) {
			super(uicommon.getImageIcon(imageName));
			this.dialog = dialog;
		}

		private NDateYearDlg dialog;

		public Dimension getPreferredSize() {
			Dimension dm = super.getPreferredSize();
			// Example: a 40x24 preferred size becomes 20x18.
			return new Dimension(dm.width / 2, 3 * dm.height / 4);
		}

	} // TimeButton

	static class MonthCBRenderer extends JLabel implements ListCellRenderer {
		public MonthCBRenderer(NDateYearDlg dialog) {
			this.dialog = dialog;
			setOpaque(true);
		}

		public Insets getInsets() {
			return new Insets(1, 5, 1, 5);
		}

		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
			// Combo items are JLabels holding month names; only their text is copied onto this
			// single reused label.
			String name = ((JLabel) value).getText();
			setText(name);
			setBackground(isSelected ? Color.blue : Color.white);
			setForeground(isSelected ? Color.white : Color.black);
			return this;
		}

		private NDateYearDlg dialog;
	} // MonthCBRenderer


	static class DayCell extends JPanel {
		public DayCell (NDateYearDlg dialog,int newDay)
		 {
			super(new BorderLayout());
			this.dialog = dialog;
            selectedForeground = Color.white;
            selectedBackground = Color.gray;
			label = new JLabel(Integer.toString(newDay),
				JLabel.CENTER);
			label.setForeground(Color.black);
			add(label, "Center");
			day = newDay;
			// MOUSE LISTENER -- get day selection HERE
			this.addMouseListener(new CellMouseAdapter(this));
            regularForeground = label.getForeground();
            // Captured before any activate call, so deactivate restores the cell's first colors.
            regularBackground = this.getBackground();

		}

		static class CellMouseAdapter extends MouseAdapter {
			public void mousePressed(MouseEvent e) {
				cell.requestFocus();
				// A click on the day already selected does nothing; otherwise the new cell is
				// highlighted, the previous one, found at currentDay-1, is cleared, and OK is
				// enabled.
				if(cell.day != cell.dialog.currentDay) {
					cell.activate();
					cell.dialog.cells[cell.dialog.currentDay-1].deactivate();
					cell.dialog.currentDay = cell.day;
					cell.dialog.okButton.setEnabled(true);
				}
			}
			CellMouseAdapter(DayCell cell) {
				this.cell = cell;
			}
			private DayCell cell;
		}
		
		
		private NDateYearDlg dialog;
		int day;
		JLabel label;
        Color regularForeground;
        Color regularBackground;
        Color  selectedForeground;
        Color selectedBackground;
        public void activate() {
            label.setForeground(selectedForeground);
            this.setBackground(selectedBackground);
            this.repaint();
        }

        public void deactivate() {
            label.setForeground(regularForeground);
            this.setBackground(regularBackground);
            this.repaint();
        }
	}

	static class DayNameCell extends JPanel {
		/**
		 * Used both for the weekday letters and for the empty padding cells before day 1.
		 */
		public DayNameCell (NDateYearDlg dialog,String newDay)
		 {
			super(new BorderLayout());
			this.dialog = dialog;
			label = new JLabel(newDay,
				JLabel.CENTER);
			add(label, "Center");
			day = newDay;
			setForeground(Color.black);
		}
		private NDateYearDlg dialog;
		String day;
		private JLabel label;
	}

}
