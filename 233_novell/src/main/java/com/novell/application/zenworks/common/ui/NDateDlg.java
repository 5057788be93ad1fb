/*
 * Provides a dialog for picking a month and day. The year always comes from the calendar it was
 * given, or from today's date after Today is pressed. The constructor clones the caller's Calendar
 * into newCalendar, and the month combo box and day grid edit only that clone. OK writes the
 * chosen month and day into it and sets rval to ID_OK. Cancel, or closing the window, restores a
 * clone of the original and sets ID_CANCEL. Callers must use launch(), which shows the dialog and
 * returns rval, and then getCalendar().
 */
package com.novell.application.zenworks.common.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;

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
import javax.swing.SwingConstants;

public class NDateDlg extends NDialog 
								implements ActionListener,
								KeyListener,
								FocusListener
{

	
	private Component parentFrame;
	private JComboBox monthCB;
	private JButton cancelButton;
	private JButton okButton;
	private JButton todayButton;
	/**
	 * Stays -1 unless OK, Cancel or the window's close action sets it.
	 */
	int rval = -1;
	public static final int ID_CANCEL = 0;
	public static final int ID_OK = 1;
	private NTitledPanel dayTitlePanel;
	private JPanel dayPanel;
	private int currentDay;
	private String[] months;
	private int[] monthLength;
	private String[] weekdays;
	private DayCell[] cells;
	private Calendar calendar;
	private Calendar originalCalendar;
	private Calendar newCalendar; 
	private DateFormat timeFormat;

	public NDateDlg(Component parent, Calendar c)
	{
		super(parent, commonwidget.getString("NDateDlgCaptionKey"), true);
		this.parentFrame = parent;
		this.calendar = c;
		// calendar and originalCalendar both refer to the caller's object. Only newCalendar, a
		// clone, is changed by setupDays and OK.
		this.originalCalendar = c;
		newCalendar = (Calendar)c.clone();
		currentDay = newCalendar.get(Calendar.DAY_OF_MONTH); 
		timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT); 
		timeFormat.setTimeZone(TimeZone.getDefault());
		months = new String[] { 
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
						commonwidget.getString("DecemberKey")} ;
		// February's 28 is raised to 29 in setupDays when the year is divisible by 4.
		monthLength = 
				new int[] {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31} ;
		weekdays = new String[] {
						commonwidget.getString("sundayCharKey"), 
						commonwidget.getString("mondayCharKey"), 
						commonwidget.getString("tuesdayCharKey"), 
						commonwidget.getString("wednesdayCharKey"), 
						commonwidget.getString("thursdayCharKey"), 
						commonwidget.getString("fridayCharKey"), 
						commonwidget.getString("saturdayCharKey")}; 

		layoutControls();
		this.pack();
		this.setResizable(false);
		
	}

	public void show()
	{
		// Direct show() is blocked so that callers go through launch(), which is the only path
		// that returns rval.
		throw new RuntimeException("PROGRAMMING ERROR, Use method launch() not show() in NDateDlg.java");
	}

	public int launch()
	{
		this.setBackground(commonwidget.bgColor);
		super.show();
		// Returns whatever rval holds once super.show() returns.
		return rval;
	}

	public Calendar getCalendar()
	{
		return newCalendar;
	}

	public void focusLost(FocusEvent e)
	{
		Object src = e.getSource(); 
	}

	public void focusGained(FocusEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
	}

    public void keyTyped(KeyEvent e)
    {
		okButton.setEnabled(true);
    }

    public void keyPressed(KeyEvent e)
    {
    }

	public void actionPerformed(ActionEvent e)
	{
	    Object src = e.getSource();
		if (src == monthCB) {
			okButton.setEnabled(true);
			setupDays();
		} else if (src == cancelButton) {
			rval = ID_CANCEL;
			newCalendar = (Calendar)originalCalendar.clone();
			this.dispose();
		} else if (src == todayButton) {
			setToday();
		} else if (src == okButton) {
			int month = monthCB.getSelectedIndex();
			// The year comes from calendar, which is the caller's date or today after setToday.
			// The month comes from the combo box and the day from the last clicked cell.
			newCalendar.set(calendar.get(Calendar.YEAR), 
							month, 
							currentDay);
			rval = ID_OK;
			this.dispose();
		}
	}

	private void setToday()
	{
        // Today replaces the year reference; Cancel afterwards still restores the caller's date.
        calendar = Calendar.getInstance(TimeZone.getDefault());
		currentDay = calendar.get(Calendar.DAY_OF_MONTH); 
		okButton.setEnabled(true);
		monthCB.setSelectedIndex(calendar.get(Calendar.MONTH));
		setupDays();
	}

	private void layoutControls()
	{
		this.getContentPane().setLayout(new BorderLayout(0, 10));
		JPanel mainPanel = new JPanel(new BorderLayout(0, 10));
			JPanel datePanel = new JPanel(new BorderLayout(20, 0));
				JPanel monthPanel = new JPanel(new BorderLayout(0, 1));
					JPanel monthPanel1 = new JPanel(new BorderLayout(0, 1));
					monthCB = new JComboBox();
                    monthCB.setRenderer(new MonthCBRenderer(this));
					monthCB.setMaximumRowCount(6);
					for (int i=0; i<12; i++) {
						monthCB.addItem(new JLabel(months[i]));
					}
					// The selection is set before the action listener is added, so it fires no
					// actionPerformed while okButton does not yet exist. setupDays is called
					// explicitly further down instead.
					monthCB.setSelectedIndex(newCalendar.get(Calendar.MONTH));
					monthCB.setFont(this.getFont());
					monthCB.addActionListener(this);
					monthPanel.add(new JLabel(commonwidget.getString("monthKey")), 
												BorderLayout.NORTH);
					monthPanel.add(monthCB, BorderLayout.CENTER);
				mainPanel.add(monthPanel, BorderLayout.NORTH);
				// Seven columns: the first row holds the weekday headings, and the days follow row
				// by row.
				dayPanel = new JPanel(new GridLayout(0, 7)); 
				dayTitlePanel 
					= new NTitledPanel(
							commonwidget.getString("dayKey"), 
							new BorderLayout());
				setupDays();
				dayTitlePanel.add(dayPanel, BorderLayout.CENTER);
				mainPanel.add(dayTitlePanel, BorderLayout.CENTER);
				NTitledPanel timePanel 
					= new NTitledPanel(
							commonwidget.getString("timeKey"), 
							new BorderLayout(0, 1));
		this.getContentPane().add(mainPanel, BorderLayout.CENTER);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		okButton = new JButton(commonwidget.getString("okKey"));
		okButton.addActionListener(this);
		// OK starts disabled and is enabled by a month change, a day click, a typed key or Today.
		okButton.setEnabled(false);
		buttonPanel.add(okButton);
		cancelButton = new JButton(commonwidget.getString("cancelKey"));
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);
		todayButton = new JButton(commonwidget.getString("todayKey"));
		todayButton.addActionListener(this);
		buttonPanel.add(todayButton);
		this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		WindowAdapter wa = new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				// Closing the window acts as Cancel and restores the caller's original date.
				rval = ID_CANCEL;
				newCalendar = (Calendar)originalCalendar.clone();
			}
		};
		this.addWindowListener(wa);
	}
	/**
	 * Rebuilds the grid for the selected month: rotated weekday headings, blank cells up to the
	 * month's first weekday, then one DayCell per day, with currentDay highlighted.
	 */
	private void setupDays()
	{
		dayPanel.removeAll();
		int cMonth = monthCB.getSelectedIndex();
		int cYear = calendar.get(Calendar.YEAR);
		// Moves the working copy to the first of the month so DAY_OF_WEEK gives the weekday the
		// grid must start on.
		newCalendar.set(cYear, cMonth, 1);
		int max;
		// For example, month index 1 in 2024 gives 28 + 1 = 29 days.
		if ((cMonth==1)&&((cYear%4)==0))
			max = monthLength[cMonth]+1;
		else
			max = monthLength[cMonth];
		int firstDayOfWeek = newCalendar.getFirstDayOfWeek();
		// Headings start at the locale's first day of the week and wrap around. With Monday (2)
		// first, the order is weekdays[1..6] and then weekdays[0].
		for (int i = firstDayOfWeek-1; i < 7; i++) {
			dayPanel.add(new DayNameCell(this, weekdays[i]));
		}
		if (firstDayOfWeek != Calendar.SUNDAY) {
			for (int i = 0; i < firstDayOfWeek-1; i++) {
				dayPanel.add(new DayNameCell(this, weekdays[i]));
			}
		}
		int weekday = newCalendar.get(Calendar.DAY_OF_WEEK);
		// blank cells before the first day, counted from the first day of the week
		int blanks = (weekday - firstDayOfWeek + 7) % 7;
		for (int i = 0; i < blanks; i++) {
			dayPanel.add(new DayNameCell(this, ""));
		}			
		cells = new DayCell[max];
		for (int i = 0; i < max; i++) {
			dayPanel.add(cells[i] = new DayCell(this, i+1));
		}
		// Keeps the selected day inside the month. A day of 31 becomes 30 when April is chosen, so
		// cells[currentDay-1] stays in range.
		if (currentDay > max) {
			currentDay = max;
		}
		cells[currentDay-1].activate();
		dayPanel.validate();
		dayPanel.repaint();
	}


	static class TimeButton extends JButton 
	{
        private NDateDlg dialog;
        TimeButton(NDateDlg dialog, String imageName)
		    {
        super(uicommon.getImageIcon(imageName));
		this.dialog = dialog;
		}
		
        public Dimension getPreferredSize()
		    {
        Dimension dm = super.getPreferredSize();
        // Shrinks the default size, so a 40x24 button becomes 20x18.
        return new Dimension(dm.width/2, (3*dm.height)/4);
		}
	}

	static class MonthCBRenderer  extends JLabel 
					implements ListCellRenderer
	{
        private NDateDlg dialog;

        public MonthCBRenderer(NDateDlg dialog){
            this.dialog = dialog;
            setOpaque(true);
		}

        public Insets getInsets(){
            return new Insets(1,5,1,5);
		}

        public Component getListCellRendererComponent(JList list,
                                                   Object value,
                                                   int index,
                                                   boolean isSelected,
                                                   boolean cellHasFocus)
		{

			// Combo items are JLabels; only their text is copied. The selected row is white on
			// blue, and the others are black on white.
			String name = ((JLabel)value).getText();
          	setText(name);
           	setBackground(isSelected ? java.awt.Color.blue : java.awt.Color.white);
            setForeground(isSelected ? java.awt.Color.white : java.awt.Color.black);
           	return this;
		}
	}


	static class DayCell extends JPanel 
	{		
		private NDateDlg dialog;
		int day;
		JLabel label;
		Color regularForeground;
		Color regularBackground;
		Color selectedForeground;
		Color selectedBackground;

		static class CellMouseAdapter extends MouseAdapter
		{
			private DayCell dayCell;
			public void mousePressed(MouseEvent e)
			{
				dayCell.requestFocus();
				// Clicking the day already selected only moves focus. Otherwise the new cell is
				// highlighted, the old one is cleared through the dialog's cells array, and the
				// dialog's day is updated.
				if (dayCell.day != dayCell.dialog.currentDay) {
					dayCell.activate();
					dayCell.dialog.cells[dayCell.dialog.currentDay-1].deactivate();
					dayCell.dialog.currentDay = dayCell.day;
					dayCell.dialog.okButton.setEnabled(true);
				}
			}
			CellMouseAdapter(DayCell dayCell)
			{
				this.dayCell = dayCell;
			}
		}

		public DayCell(NDateDlg dialog, int newDay)
		{
			super(new BorderLayout());
			this.dialog = dialog;
			selectedForeground = Color.white;
			selectedBackground = Color.gray;
			label = new JLabel(Integer.toString(newDay),SwingConstants.CENTER); 
			label.setForeground(Color.black);
			add(label,BorderLayout.CENTER);
			day = newDay;
			addMouseListener(new CellMouseAdapter(this));
			// The regular colours are captured after the label is set to black, so deactivate
			// restores black text on the panel's default background.
			regularForeground = label.getForeground();
			regularBackground = getBackground();
		}

		public void activate()
		{
			label.setForeground(selectedForeground); 
			setBackground(selectedBackground);
			repaint();
		}

		public void deactivate()
		{
			label.setForeground(regularForeground); 
			setBackground(regularBackground);
			repaint();
		}
	}

	static class DayNameCell extends JPanel 
	{
		private NDateDlg dialog;
		String day;
		private JLabel label;

		/**
		 * Used both for weekday headings and, with an empty string, for the blank cells before day
		 * 1.
		 */
		public DayNameCell(NDateDlg dialog, String newDay)
		{
			super(new BorderLayout());
			this.dialog = dialog;
			label = new JLabel(newDay,SwingConstants.CENTER); 
			add(label,BorderLayout.CENTER);
			day = newDay;
			setForeground(Color.black);
		}
	}
}
