/*
 * Date picker panel that shows the calendar's month and two-digit day, without the year, in a
 * read-only text field beside a button that opens an NDateDlg. Each constructor fills in the
 * calendar and either a Shell or a parent component, then calls layoutControls, which builds the
 * widgets and listener list before anything else uses them. Key presses and button actions notify
 * registered TimeControlListeners through dispatch. Accepting the dialog replaces the calendar and
 * refreshes the text. The calendar field is shared with callers: getters return it and setters
 * store the given one.
 */
package com.novell.application.zenworks.nal.common.ui;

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

/**
* This class implements a GUI control for date
*/
public class NDateControl extends JPanel implements KeyListener, ActionListener
{
	private NTextField textField;
	private JButton button;
	private Calendar calendar;
	private DateFormat dateFormat;
	private Vector listeners;
	/**
	 * Becomes true on a key press or an accepted dialog; layoutControls resets it to false and
	 * setModified sets it directly.
	 */
	private boolean modified;
	private boolean enabled = true;
	private Shell shell;
	/**
	 * Parent for the dialog, used only when shell is null; the Frame and Component constructors
	 * set this and leave shell null.
	 */
	private java.awt.Component frame;
	
	public NDateControl(Calendar _calendar, Shell shell)
	{
		calendar = _calendar; 
		this.shell = shell;
		// layoutControls installs a left-aligned FlowLayout, and the layout set below replaces it
		// with a centered one for this constructor only.
		layoutControls();
			
		setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		setSize(120, 40);
		setFont(new Font("Dialog", Font.PLAIN, 12));
		setForeground(new Color(0));
		setBackground(new Color(0xcccccc));	
				
	}
	
	public NDateControl(long milliseconds, Shell shell)
	{
		this.shell = shell;
		calendar =  Calendar.getInstance(java.util.TimeZone.getDefault());
		calendar.setTime(new Date(milliseconds));
		layoutControls();
	}
	
	public NDateControl(Date date, Shell shell)
	{
		calendar =  Calendar.getInstance(java.util.TimeZone.getDefault());

		this.shell = shell;

		calendar.setTime(date); 
		layoutControls();
	}
	
	public NDateControl(Shell shell)
	{
		this.shell = shell;
		calendar = Calendar.getInstance(java.util.TimeZone.getDefault());
		layoutControls();
	}
	
	public NDateControl(Calendar _calendar, Frame frame)
	{
		calendar = _calendar; 
		this.frame = frame;
		layoutControls();
	}
	
	public NDateControl(long milliseconds, Frame frame)
	{
		this.frame = frame;
		calendar =  Calendar.getInstance(java.util.TimeZone.getDefault());
		calendar.setTime(new Date(milliseconds));
		layoutControls();
	}
	
	public NDateControl(Date date, Frame frame)
	{
		calendar =  Calendar.getInstance(java.util.TimeZone.getDefault());

		this.frame = frame;

		calendar.setTime(date); 
		layoutControls();
	}
	
	public NDateControl(java.awt.Component frame)
	{
		this.frame = frame;
		calendar = Calendar.getInstance(java.util.TimeZone.getDefault());
		layoutControls();
	}
	public boolean isModified()
	{
		return modified;
	}

	public void setModified(boolean modified)
	{
		this.modified = modified;
	}

	/**
	 * Refreshing the field's background before painting keeps its look in step with the enabled
	 * flag on every repaint.
	 */
	public void paint( Graphics g)
	{
		textField.changeBackgroundColor( !enabled);
		super.paint(g);
	}

	public long getMilliSeconds()
	{
		return calendar.getTime().getTime();
	}

	/**
	 * Returns the live calendar rather than a copy, so changes the caller makes to it affect this
	 * control; a ParseException from syncCalendar is ignored.
	 */
	public Calendar getCalendar()
	{
		try
		{
			syncCalendar();
		}
		catch(ParseException _ex) { }
		return calendar;
	}

	/**
	 * The text is rewritten from the new calendar; the display changes only through calls like
	 * this or an accepted dialog.
	 */
	public void setCalendar(Calendar calendar)
	{
		this.calendar = calendar;
		reset();
	}

	public Date getDate()
	{
		try
		{
			syncCalendar();
		}
		catch(ParseException _ex) { }
		return calendar.getTime();
	}

	public void setDate(Date date)
	{
		calendar.setTime(date);
		reset();
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
		textField.setEnabled(enabled);
		button.setEnabled(enabled);
		repaint();
	}

	public boolean isEnabled()
	{
		return enabled;
	}
	
	/**
	 * Shows the localized error with the current month-day text under it, beeps, then selects and
	 * focuses the field so the user can retry.
	 */
	public void displayError()
	{
		String errorMsg = commonwidget.getString("timeDateFormatErrorMessageKey");
		String strDate = stripYearOff(calendar);
		String displayErrorMessage = errorMsg + "\n\n" + strDate;
		String errorTitle = commonwidget.getString("timeDateFormatErrorCaptionKey");
		NMsgBox box = new NMsgBox(commonwidget.getFrame(this), errorTitle, displayErrorMessage, 3);
		getToolkit().beep();
		box.setVisible(true);
		textField.selectAll();
		textField.requestFocus();
	}
	
	public void clear()
	{
		this.textField.setText("");
	}
	

	public void reset()
	{
		updateTextField();
	}

	public void addTimeControlListener(TimeControlListener listener)
	{
		// The contains check keeps a listener from being registered twice, so each one is called
		// once per change.
		if(!listeners.contains(listener))
			listeners.addElement(listener);
		return;
	}

	public void removeTimeControlListener(TimeControlListener listener)
	{
		if(listeners.contains(listener))
			listeners.removeElement(listener);
		return;
	}

	public void keyPressed(KeyEvent evt)
	{
		// Listeners run before modified is set, so during the first key press isModified still
		// reports false.
		dispatch();
		modified = true;
	}

	public void keyTyped(KeyEvent evt)
	{
	}

	public void keyReleased(KeyEvent evt)
	{
	}

	/**
	 * The dialog's parent is the Shell's frame when a Shell was given, else the stored component.
	 * Only a launch result of 1 adopts the dialog's calendar. Listeners are notified on every
	 * action, whatever the dialog returned.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		if(evt.getSource() == button)
		{
			Object obj = null;
			NDateDlg dlg;
			if (shell == null)
			{
				dlg = new NDateDlg(frame, calendar);
			}
			else
			{
				dlg = new NDateDlg(shell.getShellFrame(), calendar);
			}
			if(dlg.launch() == 1)
			{
				calendar = dlg.getCalendar();
				updateTextField();
				modified = true;
			}
		}
		dispatch();
	}

	private void updateTextField()
	{
		String strDate = stripYearOff(calendar);
		textField.setText(strDate);
	}
	
	/**
	 * The month name is a localized string chosen by the zero-based Calendar.MONTH. For example,
	 * MONTH 2 with DAY_OF_MONTH 7 gives the MarchKey string plus " 07". A month outside 0 to 11
	 * keeps the default prefix.
	 */
	public static String stripYearOff(Calendar _calendar)
	{
		String datestr = "UnKnow";
		
		int month = _calendar.get(Calendar.MONTH);
		switch (month)
		{
			case 0:
				datestr = commonwidget.getString("JanuaryKey");
				break;
			case 1:
				datestr = commonwidget.getString("FebruaryKey");
				break;
			case 2:
				datestr = commonwidget.getString("MarchKey");
				break;
			case 3:
				datestr = commonwidget.getString("AprilKey");
				break;
			case 4:
				datestr = commonwidget.getString("MayKey");
				break;
			case 5:
				datestr = commonwidget.getString("JuneKey");
				break;
			case 6:
				datestr = commonwidget.getString("JulyKey");
				break;
			case 7:
				datestr = commonwidget.getString("AugustKey");
				break;
			case 8:
				datestr = commonwidget.getString("SeptemberKey");
				break;
			case 9:
				datestr = commonwidget.getString("OctoberKey");
				break;
			case 10:
				datestr = commonwidget.getString("NovemberKey");
				break;
			case 11:
				datestr = commonwidget.getString("DecemberKey");
				break;				
		}
		
		
		datestr += " " + twoDigitDay(_calendar.get(Calendar.DAY_OF_MONTH)); 
		return datestr; 
	}
	
	/**
	 * Pads single digits only: 7 becomes "07", while 12 stays "12".
	 */
	public static String twoDigitDay(int day)
	{
		String returnValue = Integer.toString(day);
		if((returnValue).length() < 2)
			returnValue = "0" + returnValue;
		return returnValue;
	}
	
	private void syncCalendar() throws ParseException
	{
	}

	
	/**
	 * Runs from every constructor, so the listener list and the field exist early. Seconds are
	 * zeroed on the calendar object itself, which for the Calendar constructors is the caller's
	 * object.
	 */
	private void layoutControls()
	{
		listeners = new Vector();
		modified = false;
		setLayout(new FlowLayout(FlowLayout.LEFT));
		dateFormat = DateFormat.getDateInstance(DateFormat.LONG);
		calendar.set(Calendar.SECOND, 0);
		textField = new NTextField(20);
		textField.setEditable(false);

		updateTextField();
		textField.changeBackgroundColor(false);
		textField.addKeyListener(this);
		// A fixed 20 by 20 size, also used as the minimum, keeps the icon button small in the flow
		// layout.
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

				}
				;
				
		button.addActionListener(this);
		add(textField);
		add(button);
	}

	private void dispatch()
	{
		// One event object, with this control as its source, is shared by all listeners, which are
		// called in registration order.
		TimeControlEvent event = new TimeControlEvent(this);
		for(int i = 0; i < listeners.size(); i++)
		{
			TimeControlListener listener = (TimeControlListener)listeners.elementAt(i);
			listener.timeControlChanged(event);
		}

	}



}
