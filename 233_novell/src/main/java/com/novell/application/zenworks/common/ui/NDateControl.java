/*
 * Shows a calendar date as a read-only text field with a button beside it that opens the NDateDlg
 * picker. Every constructor stores the date in a Calendar and the parent (a Shell or a Component),
 * then builds the widgets in layoutControls. Choosing OK in the dialog replaces the calendar and
 * rewrites the text. Key presses in the field, and every button action, notify the registered
 * TimeControlListeners. The modified flag records user changes for callers to poll.
 */
package com.novell.application.zenworks.common.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

public class NDateControl extends JPanel implements KeyListener, ActionListener {
	
	private NTextField textField;
	private JButton button;
	private Calendar calendar;
	private DateFormat dateFormat;
	private Vector listeners;
	private boolean modified;
	private boolean enabled = true;
	private Shell shell;
	/**
	 * The dialog's parent, used only when shell is null.
	 */
	private Component frame;

	/**
	 * Only this constructor resets the layout after layoutControls, replacing its left-aligned
	 * FlowLayout with a centred one with 5-pixel gaps, and sets a fixed size, font and colours.
	 */
	public NDateControl(Calendar theCalendar, Shell shell)
	{
		this.calendar = theCalendar;
		this.shell = shell;
		layoutControls();
		setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		setSize(120, 40);
		setFont(new Font("Dialog", Font.PLAIN, 12));
		setForeground(new Color(0));
		setBackground(new Color(0xCCCCCC));
	}

	public NDateControl(long milliSeconds, Shell shell)
	{
		this.shell = shell;
		calendar = Calendar.getInstance(TimeZone.getDefault());
		calendar.setTime(new Date(milliSeconds));
		// layoutControls must run after the calendar has its time, because it zeroes the seconds
		// and fills the text field from the calendar.
		layoutControls();
	}

	public NDateControl(Date date, Shell shell)
	{
		calendar = Calendar.getInstance(TimeZone.getDefault());
      this.shell = shell;
		calendar.setTime(date);
		layoutControls();
	}

	public NDateControl(Shell shell)
	{
		this.shell = shell;
		calendar = Calendar.getInstance(TimeZone.getDefault());
		layoutControls();
	}

	public NDateControl(Calendar theCalendar, Frame frame)
	{
		this.calendar = theCalendar;
		this.frame = frame;
		layoutControls();
	}

	public NDateControl(long milliSeconds, Frame frame)
	{
		this.frame = frame;
		calendar = Calendar.getInstance(TimeZone.getDefault());
		calendar.setTime(new Date(milliSeconds));
		layoutControls();
	}

	public NDateControl(Date date, Frame frame)
	{
		calendar = Calendar.getInstance(TimeZone.getDefault());
		this.frame = frame;
		calendar.setTime(date);
		layoutControls();
	}

	public NDateControl(Component frame)
	{
		this.frame = frame;
		calendar = Calendar.getInstance(TimeZone.getDefault());
		layoutControls();
	}

	public boolean isModified()
	{
		return modified;
	}

	public void setModified(boolean value)
	{
		modified = value;
	}

	public void paint(Graphics g)
	{
      // The field's background follows the enabled flag on every paint, so the repaint in
      // setEnabled is what makes a change of state visible.
      textField.changeBackgroundColor(!enabled);
		super.paint(g);
	}

	public long getMilliSeconds()
	{
		return calendar.getTime().getTime();
	}

	public Calendar getCalendar()
	{

		// A ParseException from syncCalendar is ignored, so the calendar is returned as it stands.
		try{
			syncCalendar();
		}catch (ParseException e){
		}

		return calendar;
	}

	public void setCalendar(Calendar theCalendar)
	{
		calendar = theCalendar;
		reset();
	}

	public Date getDate()
	{
		try{
			syncCalendar();
		}catch (ParseException e){
		}


		return calendar.getTime();
	}

	public void setDate(Date theDate)
	{
		calendar.setTime(theDate);
		reset();
	}

	/**
	 * Keeps its own enabled flag instead of calling the superclass, so isEnabled reports this flag
	 * and both child widgets follow it.
	 */
	public void setEnabled(boolean state)
	{
		enabled = state;
      textField.setEnabled(state);
		button.setEnabled(state);
		repaint();
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public void displayError()
	{
		String message = commonwidget.getString("timeDateFormatErrorMessageKey");
		// The error text ends with the current month and day as formatted by stripYearOff.
		message += "\n\n" + NDateControl.stripYearOff(calendar);
		NMsgBox msg = new NMsgBox(commonwidget.getFrame(this),
					    commonwidget.getString("timeDateFormatErrorCaptionKey"),
					    message,
					    3);
		this.getToolkit().beep();
		msg.setVisible(true);
		// After the message box, all text is selected and focus returns to the field so the user
		// can correct it.
		textField.selectAll();
		textField.requestFocus();
	}

	public void clear()
	{
		textField.setText("");
	}

	public void reset()
	{
		updateTextField();
	}

	public void addTimeControlListener(TimeControlListener l)
    {
	// A listener that is already registered is not added again, so each one is notified once per
	// dispatch.
	if(!listeners.contains(l)) {
	    listeners.addElement(l);
	}
    }

    public void removeTimeControlListener(TimeControlListener l)
    {
	if(listeners.contains(l)) {
	    listeners.removeElement(l);
	}
    }

    public void keyPressed(KeyEvent e)
    {
		// Listeners are notified before modified is set, so a listener that reads isModified
		// during the first key press still sees the old value.
		dispatch();
	modified = true;
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
    }

	public void actionPerformed(ActionEvent e)
	{
	    // On OK the calendar field is replaced by the dialog's own copy rather than updated in
	    // place. On Cancel the text and modified flag are left as they were.
	    if (e.getSource() == button) {
			int rval;
			NDateDlg dlg = null;
			// The dialog is parented to the shell's frame when a Shell was given, and otherwise to
			// the stored Component.
			if (shell == null)
				dlg = new NDateDlg(frame, calendar);
			else
				dlg = new NDateDlg(shell.getShellFrame(), calendar);
			rval = dlg.launch();
			if (rval == NDateDlg.ID_OK) {
			    calendar = dlg.getCalendar();
			    updateTextField();
			    modified = true;
			}
	    }
	    // Runs for every action, including a cancelled dialog, so listeners can be told of a
	    // change that did not happen.
	    dispatch();
	}

	private void updateTextField()
	{
		textField.setText(stripYearOff(calendar));
	}

	/**
	 * Builds "<localized month> <two-digit day>", for example March 5 gives the March text
	 * followed by " 05". The year is never shown. A MONTH value outside January to December gives
	 * "UnKnow".
	 */
	static public String stripYearOff(Calendar calendar)
	{
		String tempStr = null;
		switch (calendar.get(Calendar.MONTH))
			{
			case  Calendar.JANUARY:
				tempStr = commonwidget.getString("JanuaryKey");
				break;
			case  Calendar.FEBRUARY:
				tempStr = commonwidget.getString("FebruaryKey");
				break;
			case  Calendar.MARCH:
				tempStr = commonwidget.getString("MarchKey");
				break;
			case  Calendar.APRIL:
				tempStr = commonwidget.getString("AprilKey");			   
				break;
			case  Calendar.MAY:
				tempStr = commonwidget.getString("MayKey");			   
				break;
			case  Calendar.JUNE:
				tempStr = commonwidget.getString("JuneKey");			   
				break;
			case  Calendar.JULY:
				tempStr = commonwidget.getString("JulyKey");			   
				break;
			case  Calendar.AUGUST:
				tempStr = commonwidget.getString("AugustKey");			   
				break;
			case  Calendar.SEPTEMBER:
				tempStr = commonwidget.getString("SeptemberKey");			   
				break;
			case  Calendar.OCTOBER:
				tempStr = commonwidget.getString("OctoberKey");			   
				break;
			case Calendar.NOVEMBER:
				tempStr = commonwidget.getString("NovemberKey");			   
				break;
			case Calendar.DECEMBER:
				tempStr = commonwidget.getString("DecemberKey");			   
				break;
			default:
				tempStr = "UnKnow";
				break;
			}
		return (tempStr + " " 
			+ twoDigitDay(calendar.get(Calendar.DAY_OF_MONTH)));
	}

	static public String twoDigitDay(int dayOfMonth)
	{
		// Pads a single digit with a leading zero: 7 gives "07", while 23 stays "23".
		String tempStr =  Integer.toString(dayOfMonth); 
		if (tempStr.length () < 2)
			tempStr = "0"+tempStr;
		return tempStr;
	}

	private void syncCalendar() throws ParseException
	{
	}

	private void layoutControls()
	{
		// The listener list and the modified flag are created here, so every constructor starts
		// with no listeners and an unmodified state.
		listeners  = new Vector();
		modified = false;
		setLayout(new FlowLayout(FlowLayout.LEFT));
		dateFormat = DateFormat.getDateInstance(DateFormat.LONG);
		// Seconds are zeroed on the calendar passed in, which also changes the caller's Calendar
		// when one was given.
		calendar.set(Calendar.SECOND, 0);
		textField = new NTextField(20);
      textField.setEditable(false);
		updateTextField();
		textField.changeBackgroundColor(false);
		textField.addKeyListener(this);
		// The icon button reports a fixed 20x20 preferred size, and its minimum size is the same.
		button = new JButton(uicommon.getImageIcon("Date.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(20, 20);
			}
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};
		button.addActionListener(this);
		add(textField);
		add(button);
	}
	private void dispatch()
	{
	    // One event object is shared by all listeners, which are called in the order they were
	    // added.
	    TimeControlEvent e = new TimeControlEvent(this);
	    for(int i=0; i<listeners.size(); i++) {
		((TimeControlListener)listeners.elementAt(i)).timeControlChanged(e);
	    }
	}
}
