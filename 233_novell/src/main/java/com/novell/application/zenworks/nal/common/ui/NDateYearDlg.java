/*
 * Shows a modal date picker in which month, year and day can all be chosen, and reports which
 * button closed it. launch shows the dialog and returns rval; getCalendar then yields newCalendar.
 * The month combo box, the IntegerSpinner for the year, the day grid cells and the OK, Cancel and
 * Today buttons all feed this class's listener methods. Those methods share the selected month,
 * the spinner's year, currentDay and newCalendar. setupDays rebuilds the grid whenever month or
 * year change, and OK writes the final year, month and day into newCalendar.
 */
package com.novell.application.zenworks.nal.common.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;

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

public class NDateYearDlg extends NDialog implements ActionListener, KeyListener, FocusListener , IntegerSpinnerListener
{
	
	private Component parentFrame;
	private JComboBox monthCB; 
	private JButton cancelButton,okButton,todayButton;
	private IntegerSpinner spnYear;
 
	/**
	 * launch returns this; it is -1 until OK, Cancel or the close box sets ID_OK or ID_CANCEL.
	 */
	int rval = -1;
	public final static int ID_CANCEL=0;
	public final static int ID_OK=1;
	
	private NTitledPanel dayTitlePanel;
	private JPanel dayPanel;
  	
  	/**
  	 * 1-based selected day; setupDays lowers it to the month's length when needed and highlights
  	 * its cell.
  	 */
  	private int currentDay;  // eg 10
  	
  	private String months[];
  	/**
  	 * Month lengths by Calendar month index, January = 0; February is raised to 29 in setupDays
  	 * for years divisible by 4.
  	 */
  	private int monthLength[];
  	/**
  	 * Index 0 is Sunday, matching Calendar's DAY_OF_WEEK minus one, as the header-row rotation in
  	 * setupDays expects.
  	 */
  	private String weekdays[];
  	/**
  	 * A new array on each rebuild; entry i is the cell for day i + 1.
  	 */
  	private DayCell[] cells;

  	/**
  	 * Never reassigned after construction, so Cancel and the close box can always restore from it;
  	 * Today reads the current date into a local instead.
  	 */
  	private Calendar calendar;  // Calendar passed in by user
  	private Calendar newCalendar;  // Clone of Calendar based on user's selection
  	
	private DateFormat timeFormat;
	
	public NDateYearDlg(Component parent, Calendar cal)
	{
		super(parent, commonwidget.getString("NDateDlgCaptionKey"),true/*isModal*/);
		
		parentFrame = parent;
		calendar = cal;		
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
		
		// Runs only after months and weekdays exist, since building the combo box and the first
		// grid reads them.
		layoutControls();
      	
      	this.pack();
      	
      	this.setResizable(false);
	}
	
	public void show() 
	{
		// Always fails, forcing callers to use launch so they receive rval.
		throw new RuntimeException ("PROGRAMMING ERROR, Use method launch() not show() in NDateDlg.java");
	}
	
	public int launch() 
	{
		setBackground(uicommon.bgColor);		
		// Goes to NDialog's show, since this class's show only throws.
		super.show();
		
		return rval;
	}

	/**
	 * Before OK or Cancel this may hold the 1st of the displayed month, because setupDays moves
	 * newCalendar there on each rebuild.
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
		// Typing any key marks the date as changed and enables OK.
		okButton.setEnabled(true);
	}

	public void keyPressed (KeyEvent e) 
	{}
	
	/**
	 * A change to the year rebuilds the grid so the weekday offset and February's length match.
	 * Like a month change, this enables OK.
	 */
	public void integerSpinnerChanged (IntegerSpinnerEvent e) 
	{
		// Events from any spinner other than spnYear are ignored.
		if (e.getSource() == spnYear)
		{
			okButton.setEnabled(true);
			setupDays();
		}
	}
	
	public void actionPerformed(ActionEvent e) 
	{
		Object subject = e.getSource();
		
		// Choosing a month enables OK and redraws the grid, clamping currentDay if the new month
		// is shorter.
		if (subject == monthCB)
  		{	okButton.setEnabled(true); 
  			setupDays(); 
  			return; 
  		}
  		
		if (subject == cancelButton)
		{  	
            rval = ID_CANCEL;  			
  			// Restores the original date, dropping the day-of-month changes made by setupDays.
  			newCalendar = (Calendar)(calendar.clone());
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
  			
  			// Year from the spinner, month from the combo box, day from currentDay. Example:
  			// spinner at 2030, June and day 12 gives 2030-06-12, with the other fields kept from
  			// the caller's Calendar.
  			newCalendar.set(spnYear.getIntValue(), mon, currentDay );
  			rval = ID_OK;  			
			dispose();
	    }
	}
   
	private void setToday() 
  	{
  		// Today is read into a local, so a later Cancel still returns the caller's date.
  		Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
  		// Set before the month and year change so the rebuilds they cause already use today's day.
  		currentDay = calendar.get(Calendar.DAY_OF_MONTH);
  		
  		okButton.setEnabled(true);
  		// The combo box fires an action event here, so setupDays runs while the spinner still
  		// holds the old year; the final setupDays builds the grid from both the new month and the
  		// new year.
  		monthCB.setSelectedIndex(calendar.get(Calendar.MONTH));
  		spnYear.setIntValue(calendar.get(Calendar.YEAR));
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
  		monthCB.setMaximumRowCount(6);
  		
  		int len = months.length;
  		
  		for (int i=0; i < len; i++)
  			monthCB.addItem(new JLabel(months[i]));
  			
  		// Selected before addActionListener below, so no action event reaches setupDays while
  		// dayPanel and spnYear are still null.
  		monthCB.setSelectedIndex(newCalendar.get(Calendar.MONTH));
  		monthCB.setFont(getFont());
  		
  		JLabel monthLabel = new JLabel(commonwidget.getString("monthKey"));
  		
  		monthPanel.add(monthLabel, "North");
  		monthCB.addActionListener(this);

  		monthPanel.add(monthCB, "Center");
		//adding the spinner
		
		spnYear = new IntegerSpinner(calendar.get(Calendar.YEAR), 1, 1970L, 2037L);
        // spnYear is created before the first setupDays because setupDays takes the year from it;
        // this registration routes year changes to integerSpinnerChanged.
        spnYear.addIntegerSpinnerListener(this);
        
        panel2.add(new JLabel(commonwidget.getString("yearKey")), "North");
        panel2.add(spnYear,"Center");
        monthPanel.add(panel2,"South");
        
        
  		northPanel.add(monthPanel, "North");
  		
  		// ------------------------ CENTER ----------------------------
  		
		dayPanel = new JPanel(new GridLayout(0, 7));
  		dayTitlePanel = new NTitledPanel(commonwidget.getString("dayKey"), new BorderLayout());
  		
  		// Fills the freshly created seven-column dayPanel for the month and year chosen so far.
  		setupDays();
  		
  		dayTitlePanel.add(dayPanel, "Center");
  		northPanel.add(dayTitlePanel, "Center");
  		
  		new NTitledPanel(commonwidget.getString("timeKey"), new BorderLayout(0, 1));
  		
  		getContentPane().add(northPanel, "Center");
  		
  		// ------------------------ SOUTH ----------------------------

		//setting the alignment to right
        JPanel panel3 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        
        okButton = new JButton(commonwidget.getString("okKey"));
        okButton.addActionListener(this);
        // OK stays disabled until the month, year, day, Today or typing enables it.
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
				newCalendar = (Calendar)(calendar.clone());
			}
		});
  	}
  	
  	/**
  	 * Redraws the grid for the combo box's month and the spinner's year: a rotated weekday header
  	 * row, blanks before the 1st, then one DayCell per day, with currentDay highlighted.
  	 */
  	private void setupDays() 
  	{
  		dayPanel.removeAll();
  		
  		final int m = monthCB.getSelectedIndex();

  		final int y = spnYear.getIntValue();
  		
  		// Day 1 is used so that a lenient Calendar cannot roll over into the next month (March 31
  		// moved to February would land in March) and so DAY_OF_WEEK below is the weekday of the
  		// 1st.
  		newCalendar.set(y, m, 1);
  		
		int len = 0;
		
		// Example: February in a spinner year of 2028 gives 29 cells, in 2027 it gives 28.
		if ( (m == Calendar.FEBRUARY) && (y % 4 == 0) )
			len = 29;
		else
  			len = monthLength[m];

		int firstDayOfWeek = newCalendar.getFirstDayOfWeek();
  		
  		int i = 0;
  		
		// With Sunday first (1) this loop alone adds all seven headers; with Monday first (2) it
		// adds Monday to Saturday and the loop after it appends Sunday.
		for (i=firstDayOfWeek-1; i < 7; i++)
  			dayPanel.add(new DayNameCell(this, weekdays[i]));
  			
  		if (firstDayOfWeek != 1)
  			for (i=0; i < firstDayOfWeek-1; i++)
  				dayPanel.add(new DayNameCell(this, weekdays[i]));
  				
  		int firstDay = newCalendar.get(Calendar.DAY_OF_WEEK);
  		
  		// Empty cells before the 1st, counted from the locale's first weekday
  		int blanks = (firstDay - firstDayOfWeek + 7) % 7;
  		
  		// Example: the 1st on a Saturday (7) with Sunday first (1): (7 - 1 + 7) % 7 = 6 blanks,
  		// Sunday through Friday.
  		for (i=0; i < blanks; i++)
  			dayPanel.add(new DayNameCell(this, ""));
  			
  		cells = new DayCell[len];
  		
  		for (i=0; i < len; i++)
  		{
  			cells[i] = new DayCell(this, i+1);
  			dayPanel.add(cells[i]);
  		}

		// Example: day 30 selected, then February in a year not divisible by 4: currentDay drops
		// to 28 and does not return to 30 later.
		if (currentDay > len)
			currentDay = len;
  			
		cells[currentDay - 1].activate();

  		// Components were swapped on a panel that may be visible, so it is laid out and painted
  		// again.
  		dayPanel.validate();
  		dayPanel.repaint();
  	}
  	
  	/**
  	 * Icon button whose image comes from uicommon by name, with a preferred size cut down from its
  	 * default.
  	 */
  	static class TimeButton extends JButton 
  	{
		private NDateYearDlg dialog;
  		
  		TimeButton(NDateYearDlg nDateDlg, String iconName) 
  		{
  			super(uicommon.getImageIcon(iconName));
  			
  			dialog = nDateDlg;
  		}
  		
  		public Dimension getPreferredSize() 
  		{
  			Dimension size = super.getPreferredSize();
  			// Halves the width and takes three quarters of the height, e.g. 36 by 28 becomes 18 by
  			// 21.
  			return new Dimension(size.width / 2, size.height * 3 / 4);
  		}
  	}
  	
  	/**
  	 * Renders month items with fixed padding of 1 pixel above and below and 5 at the sides, white
  	 * on blue for the selected row and black on white otherwise.
  	 */
  	static class MonthCBRenderer extends JLabel implements ListCellRenderer 
  	{
		private NDateYearDlg dialog;
  		
  		public MonthCBRenderer(NDateYearDlg nDateYearDlg) 
  		{
  			dialog = nDateYearDlg;
  			setOpaque(true);
  		}
  		
  		public Insets getInsets() 
  		{
  			return new Insets(1, 5, 1, 5);
  		}
  		
  		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) 
  		{
  			// Every item added in layoutControls is a JLabel, so this cast always holds for them.
  			setText(((JLabel)value).getText());
  			setBackground(isSelected? Color.blue : Color.white);
  			setForeground(isSelected? Color.white : Color.black);
  			return this;
  		}
  	}
  	
  	/**
  	 * A single selectable day; activate shows white on gray, and deactivate returns to the colors
  	 * recorded in the constructor.
  	 */
  	static class DayCell extends JPanel 
  	{

		static class CellMouseAdapter extends MouseAdapter 
  		{
			private DayCell dayCell;
          
      		public void mousePressed(MouseEvent e) 
      		{
      			dayCell.requestFocus();
	
	      		// A press on the current day is a no-op; otherwise this cell is lit, the old
	      		// cells[currentDay - 1] is unlit, and currentDay and OK are updated, so one cell
	      		// stays highlighted.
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
  
  		private NDateYearDlg dialog;
  		int day;
  		JLabel label;
  		Color regularForeground;
  		Color regularBackground;
  		Color selectedForeground;
  		Color selectedBackground;
  		
  		public DayCell(NDateYearDlg nDateDlg, int dayOfMonth) 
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
  			// Read after the label is made black, so deactivate brings back black text and the
  			// panel's original background.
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
  	 * A non-clickable grid cell, used for the weekday letters and, with an empty string, for the
  	 * blanks before the 1st.
  	 */
  	static class DayNameCell extends JPanel 
  	{
		private NDateYearDlg dialog;
  		String day;
  		private JLabel label;
  		
  		public DayNameCell(NDateYearDlg nDateDlg, String dayName) 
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
