/*
 * Shows a modal month-and-day picker seeded from a caller's Calendar and reports which button
 * closed it. The caller calls launch, which shows the dialog and then returns rval, and reads the
 * chosen date with getCalendar. The month combo box, a seven-column grid of DayCell panels rebuilt
 * by setupDays, and the OK, Cancel and Today buttons all report to this dialog's actionPerformed.
 * They share the selected month index, currentDay and newCalendar. The year is never edited here:
 * it comes from the caller's Calendar, or from the current date after Today.
 */
package com.novell.application.zenworks.nal.common.ui;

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

public class NDateDlg extends NDialog implements ActionListener, KeyListener, FocusListener 
{
	
	private Component parentFrame;
	private JComboBox monthCB; 
	private JButton cancelButton,okButton,todayButton;
 
	/**
	 * Result of launch: stays -1 until OK, Cancel or the close box assigns ID_OK or ID_CANCEL.
	 */
	int rval = -1;
	public final static int ID_CANCEL=0;
	public final static int ID_OK=1;
	
	private NTitledPanel dayTitlePanel;
	private JPanel dayPanel;
  	
  	/**
  	 * Selected day of the month, 1-based; setupDays clamps it to the month's length and highlights
  	 * cells[currentDay - 1].
  	 */
  	private int currentDay;  // eg 10
  	
  	private String months[];
  	/**
  	 * Days per month indexed by Calendar month (0 = January); setupDays replaces February's 28
  	 * with 29 when the year divides by 4.
  	 */
  	private int monthLength[];
  	/**
  	 * Indexed 0 = Sunday to 6 = Saturday, which is Calendar's DAY_OF_WEEK minus one; setupDays
  	 * relies on this when rotating the header row.
  	 */
  	private String weekdays[];
  	/**
  	 * Replaced by every setupDays call; index i holds day i + 1 of the displayed month.
  	 */
  	private DayCell[] cells;

  	private Calendar calendar;  // Calendar passed in by user, or today after Today
  	private Calendar originalCalendar;  // Calendar passed in by user
  	private Calendar newCalendar;  // Clone of Calendar based on user's selection
  	
	private DateFormat timeFormat;
	
	public NDateDlg(Component parent, Calendar cal)
	{
		super(parent, commonwidget.getString("NDateDlgCaptionKey"),true/*isModal*/);
		
		parentFrame = parent;
		// calendar and originalCalendar both refer to the caller's object, which the shown code
		// never modifies; edits go only to the clone in newCalendar.
		calendar = cal;		
		originalCalendar = cal;
		newCalendar = (Calendar)cal.clone();	// Clone in case user hits CANCEL
		
		currentDay = newCalendar.get(Calendar.DAY_OF_MONTH);
		
		timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
		timeFormat.setTimeZone(TimeZone.getDefault());
		
		months = new String [] { commonwidget.getString("JanuaryKey"), commonwidget.getString("FebruaryKey"),
								commonwidget.getString("MarchKey"), commonwidget.getString("AprilKey"),
								commonwidget.getString("MayKey"), commonwidget.getString("JuneKey"),
								commonwidget.getString("JulyKey"), commonwidget.getString("AugustKey"),
								commonwidget.getString("SeptemberKey"), commonwidget.getString("OctoberKey"),
								commonwidget.getString("NovemberKey"), commonwidget.getString("DecemberKey")};	
			
		monthLength = new int[] { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
		
		weekdays = new String[] { commonwidget.getString("sundayCharKey"), commonwidget.getString("mondayCharKey"),
									commonwidget.getString("tuesdayCharKey"), commonwidget.getString("wednesdayCharKey"),
									commonwidget.getString("thursdayCharKey"), commonwidget.getString("fridayCharKey"),
									commonwidget.getString("saturdayCharKey") };
		
		// Must run after months and weekdays are filled, because it reads both while building the
		// combo box and the first grid.
		layoutControls();
      	
      	this.pack();
      	
      	this.setResizable(false);
	}
	
	public void show() 
	{
		// Overridden to fail so that every caller goes through launch, which hands back rval.
		throw new RuntimeException ("PROGRAMMING ERROR, Use method launch() not show() in NDateDlg.java");
	}
	
	public int launch() 
	{
		setBackground(commonwidget.bgColor);
		// Calls NDialog's show directly because this class's own show throws.
		super.show();
		
		return rval;
	}

	/**
	 * After OK this holds the chosen year, month and day; after Cancel or the close box it is a
	 * fresh clone of the caller's Calendar. Its other fields, such as the time of day, come from
	 * the caller's Calendar because only year, month and day are ever set.
	 */
	public Calendar getCalendar() 
	{
		return newCalendar;
	}
	
	public void focusLost(FocusEvent fe) 
	{
		Object source = fe.getSource();
	}
	
	public void focusGained(FocusEvent fe) 
	{}


	public void keyReleased (KeyEvent e)
	{}
	
	public void keyTyped(KeyEvent e) 
	{
		// Any typed key counts as a change and enables OK.
		okButton.setEnabled(true);
	}

	public void keyPressed (KeyEvent e) 
	{}
	
	
	public void actionPerformed(ActionEvent e) 
	{
		Object subject = e.getSource();
		
		// A month change rebuilds the grid for the new month, keeping currentDay unless it exceeds
		// the new month's length.
		if (subject == monthCB)
  		{	okButton.setEnabled(true); 
  			setupDays(); 
  			return; 
  		}
  		
		if (subject == cancelButton)
		{  	
            rval = ID_CANCEL;  			
  			// Cancel discards the edits by replacing newCalendar with a clone of the caller's
  			// Calendar, so getCalendar returns the starting date.
  			newCalendar = (Calendar)(originalCalendar.clone());
  			this.dispose(); 
	     	return; 
  		}
  		
		if (subject == todayButton)
		{   
			setToday(); 
	    	return; 
		}
  		
  		if (subject == okButton)
  		{
			
  			int mon = monthCB.getSelectedIndex();
  			
  			// The year comes from calendar, which is the caller's or, after Today, the current
  			// date. Example: caller's year 2023, Today pressed during 2024, then March and day 14
  			// picked gives 2024-03-14.
  			newCalendar.set(calendar.get(Calendar.YEAR), mon, currentDay );
  			rval = ID_OK;  			
			dispose();
	    }
	}
   
	private void setToday() 
  	{
  		// This replaces the base Calendar, so OK then works from today's year; Cancel still
  		// returns the caller's date.
  		calendar = Calendar.getInstance(TimeZone.getDefault());
  		// currentDay is set before the month changes because the grid rebuild triggered by the
  		// selection reads it.
  		currentDay = calendar.get(Calendar.DAY_OF_MONTH);
  		
  		okButton.setEnabled(true);
  		// JComboBox fires an action event on setSelectedIndex, so actionPerformed already rebuilds
  		// the grid once; the explicit setupDays below rebuilds it again from the same state.
  		monthCB.setSelectedIndex(calendar.get(Calendar.MONTH));
  		setupDays();
  	}
  	
       
  	private void layoutControls() 
  	{
  		getContentPane().setLayout(new BorderLayout(0, 10));
  		
  		// ------------------------ NORTH ----------------------------
  		
  		JPanel northPanel = new JPanel(new BorderLayout(0, 10));
  		
  		JPanel yearPanel = new JPanel(new BorderLayout(20, 0));
  		
  		JPanel monthPanel = new JPanel(new BorderLayout(0, 1));
	  		
  		JPanel panel2 = new JPanel(new BorderLayout(0, 1));
	  		
  		monthCB = new JComboBox();
  		monthCB.setRenderer(new MonthCBRenderer(this));
  		// The popup shows six months at a time, half of the twelve.
  		monthCB.setMaximumRowCount(6);
  		
  		int len = months.length;
  		
  		for (int i=0; i < len; i++)
  			monthCB.addItem(new JLabel(months[i]));
  			
  		monthCB.setSelectedIndex(newCalendar.get(Calendar.MONTH));
  		monthCB.setFont(getFont());
  		
  		JLabel monthLabel = new JLabel(commonwidget.getString("monthKey"));
  		monthPanel.add(monthLabel, "North");
  		// The listener is attached only after the initial selection, because an action event at
  		// that point would run setupDays before dayPanel exists.
  		monthCB.addActionListener(this);

  		monthPanel.add(monthCB, "Center");
  		
  		northPanel.add(monthPanel, "North");
  		
  		// ------------------------ CENTER ----------------------------
  		
		dayPanel = new JPanel(new GridLayout(0, 7));
  		dayTitlePanel = new NTitledPanel(commonwidget.getString("dayKey"), new BorderLayout());
  		
  		// dayPanel must exist before this first setupDays, which fills it; the grid has seven
  		// columns and as many rows as the headers, blanks and days need.
  		setupDays();
  		
  		dayTitlePanel.add(dayPanel, "Center");
  		northPanel.add(dayTitlePanel, "Center");
  		
  		new NTitledPanel(commonwidget.getString("timeKey"), new BorderLayout(0, 1));
  		
  		getContentPane().add(northPanel, "Center");
  		
  		// ------------------------ SOUTH ----------------------------

		JPanel panel3 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
 		  		
 		okButton = new JButton(commonwidget.getString("okKey"));
 		okButton.addActionListener(this);
 		// OK starts disabled and is enabled by a month, day, Today or typed change.
 		okButton.setEnabled(false);
		panel3.add(okButton);

 		cancelButton = new JButton(commonwidget.getString("cancelKey"));
 		cancelButton.addActionListener(this);
 		panel3.add(cancelButton);

 		todayButton = new JButton(commonwidget.getString("todayKey"));
 		todayButton.addActionListener(this);
		panel3.add(todayButton);
		
  		getContentPane().add(panel3, "South");

		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) 
			{
				// The close box counts as a cancel and, like the Cancel button, resets newCalendar.
				rval = ID_CANCEL;
				newCalendar = (Calendar)(originalCalendar.clone());
			}
		});
  	}
  	
  	/**
  	 * Rebuilds the grid for the selected month in calendar's year: a header row of seven weekday
  	 * letters starting at the locale's first day of the week, blank cells up to the 1st, then one
  	 * DayCell per day, with currentDay highlighted.
  	 */
  	private void setupDays() 
  	{
  		dayPanel.removeAll();
  		
  		final int m = monthCB.getSelectedIndex();

  		final int y = calendar.get(Calendar.YEAR);
  		
  		// Moving newCalendar to the 1st rather than keeping its day avoids a lenient roll-over
  		// (January 31 moved to February would land in early March) and lets DAY_OF_WEEK below give
  		// the weekday of the 1st.
  		newCalendar.set(y, m, 1);
  		
		int len = 0;
		
		// Example: February 2024 gives 29 cells, February 2023 gives 28.
		if ( (m == Calendar.FEBRUARY) && (y % 4 == 0) )
			len = 29;
		else
  			len = monthLength[m];

		int firstDayOfWeek = newCalendar.getFirstDayOfWeek();
  		
  		int i = 0;
  		
		// Calendar numbers weekdays 1 = Sunday to 7 = Saturday. With Monday first (2), this loop
		// adds indexes 1 to 6, Monday to Saturday, and the next loop wraps round to add Sunday.
		for (i=firstDayOfWeek-1; i < 7; i++)
  			dayPanel.add(new DayNameCell(this, weekdays[i]));
  			
  		if (firstDayOfWeek != 1)
  			for (i=0; i < firstDayOfWeek-1; i++)
  				dayPanel.add(new DayNameCell(this, weekdays[i]));
  				
  		int firstDay = newCalendar.get(Calendar.DAY_OF_WEEK);
  		
  		// Empty cells before the 1st, counted from the locale's first weekday
  		int blanks = (firstDay - firstDayOfWeek + 7) % 7;
  		
  		// Example: the 1st falls on a Wednesday (4) with Monday first (2): (4 - 2 + 7) % 7 = 2
  		// blanks, under Monday and Tuesday.
  		for (i=0; i < blanks; i++)
  			dayPanel.add(new DayNameCell(this, ""));
  			
  		cells = new DayCell[len];
  		
  		for (i=0; i < len; i++)
  		{
  			cells[i] = new DayCell(this, i+1);
  			dayPanel.add(cells[i]);
  		}

		// Example: day 31 selected, then April chosen: currentDay becomes 30 and stays 30 if a
		// 31-day month is chosen afterwards.
		if (currentDay > len)
			currentDay = len;
  			
		cells[currentDay - 1].activate();

  		// The panel's children were replaced while it may already be showing, so layout and
  		// painting are redone.
  		dayPanel.validate();
  		dayPanel.repaint();
  	}
  	
  	/**
  	 * A button showing an icon looked up by name through uicommon, with a preferred size smaller
  	 * than its default.
  	 */
  	static class TimeButton extends JButton 
  	{
		private NDateDlg dialog;
  		
  		TimeButton(NDateDlg nDateDlg, String iconName) 
  		{
  			super(uicommon.getImageIcon(iconName));
  			
  			dialog = nDateDlg;
  		}
  		
  		public Dimension getPreferredSize() 
  		{
  			Dimension size = super.getPreferredSize();
  			// Example: a default of 40 by 24 gives 20 by 18.
  			return new Dimension(size.width / 2, size.height * 3 / 4);
  		}
  	}
  	
  	/**
  	 * Draws each month item with one pixel of padding above and below and five at the sides, white
  	 * on blue when selected and black on white otherwise.
  	 */
  	static class MonthCBRenderer extends JLabel implements ListCellRenderer 
  	{
		private NDateDlg dialog;
  		
  		public MonthCBRenderer(NDateDlg nDateDlg) 
  		{
  			dialog = nDateDlg;
  			setOpaque(true);
  		}
  		
  		public Insets getInsets() 
  		{
  			return new Insets(1, 5, 1, 5);
  		}
  		
  		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) 
  		{
  			// value is one of the JLabels added in layoutControls, so the cast holds for every
  			// item.
  			setText(((JLabel)value).getText());
  			setBackground(isSelected? Color.blue : Color.white);
  			setForeground(isSelected? Color.white : Color.black);
  			return this;
  		}
  	}
  	
  	/**
  	 * One clickable day of the grid; activate and deactivate switch it between the white-on-gray
  	 * selected look and the colors captured at construction.
  	 */
  	static class DayCell extends JPanel 
  	{

		static class CellMouseAdapter extends MouseAdapter 
  		{
			private DayCell dayCell;
          
      		public void mousePressed(MouseEvent e) 
      		{
      			dayCell.requestFocus();
	
	      		// Pressing the day that is already selected changes nothing. Otherwise the
	      		// highlight moves from cells[currentDay - 1] to this cell, which keeps exactly one
	      		// highlighted cell as long as currentDay names it.
	      		if (dayCell.day != dayCell.dialog.currentDay) 
    	  		{
          			dayCell.activate();
          			dayCell.dialog.cells[dayCell.dialog.currentDay - 1].deactivate();
          			dayCell.dialog.currentDay = dayCell.day;
          			dayCell.dialog.okButton.setEnabled(true);
    	  		}

             }
          
             CellMouseAdapter(DayCell cell) 
             {
            	 dayCell = cell;
             }
         
         }
  
  		private NDateDlg dialog;
  		int day;
  		JLabel label;
  		Color regularForeground;
  		Color regularBackground;
  		Color selectedForeground;
  		Color selectedBackground;
  		
  		public DayCell(NDateDlg nDateDlg, int dayOfMonth) 
  		{
			super(new BorderLayout());
  		
  			dialog = nDateDlg;
  			selectedForeground = Color.white;
  			selectedBackground = Color.gray;
  			label = new JLabel(Integer.toString(dayOfMonth), JLabel.CENTER);
  			label.setForeground(Color.black);
  			add(label, "Center");
  
			day = dayOfMonth;
  
  			addMouseListener(new CellMouseAdapter(this));
  			// Captured after the label is set to black, so deactivate restores black text and the
  			// panel's default background.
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
  	

  	/**
  	 * A grid cell with no mouse listener, used for the weekday headers and, with an empty name,
  	 * for the blanks before the 1st.
  	 */
  	static class DayNameCell extends JPanel 
  	{
		private NDateDlg dialog;
  		String day;
  		private JLabel label;
  		
  		public DayNameCell(NDateDlg nDateDlg, String dayName) 
  		{
			super(new BorderLayout());

			dialog = nDateDlg;
  			label = new JLabel(dayName, JLabel.CENTER);
  			add(label, "Center");
			day = dayName;
			
  			setForeground(Color.black);
  		}
  	}
}
