package com.novell.application.console.widgets;

import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 *
 * Allows display, editing, selection of dates and times by the end user.
 *
 *	<p>NOTE! Data is not validated until you attempt a get. Use the
 *  isDataValid method to determine if the text field contains invalid data.
 *
 *  <br><br>Example: Create and edit an object with date and time information:
 *  <blockquote><dl>
 *  <li>NDateTimeControl dt = new NDateTimeControl(new Date(), this);
 *  </dl></blockquote></p>
 *
 */
public class NDateTimeControl extends JPanel implements ActionListener, FocusListener {
    /**
     * Read-only text field showing the calendar; values change only through the dialog or the
     * setters.
     */
    private NTextField textField;

    private JButton button;

    private Calendar calendar;
    private DateFormat dateTimeFormat;

    /**
     * Year limits passed to the dialog; -1 means no limit is passed.
     */
    private int maxYear = 2037;
    private int minYear = 1970;

    private Vector listeners; // List of TimeControlListeners of interest
    private boolean modified;
    private boolean enabled = true;

    private Component parentComponent = null;

    /**
     * Makes sure the 'edit' button gets the focus on the NDateTimeControl.
     * This gives focus to the edit button of the JPanel
     */
    public void requestFocus() {

	button.requestFocus();
    }

    /**
     * Determines whether the NDateTimeControl has been modified.
     * @return modified true if the value has been changed through the edit button.
     * @see NDateTimeControl#setModified
     */
    public boolean isModified() {
        return modified;
    }

    /**
     * Modifies the flag based on the supplied parameter.
	 * Call with false when the user resets the form.
     * @param modified true if the control has changed value or false otherwise.
     * @see NDateTimeControl#isModified
     */
    public void setModified(boolean modified) {
        this.modified = modified;
    }

    /**
     * Updates the text field background for the enabled state before painting.
     * @see NDateTimeControl#setEnabled
     * @see java.awt.Component#paint
     */
    public void paint(Graphics g){
		// Background is refreshed on each paint so it follows the flag set by setEnabled.
		textField.changeBackgroundColor(!enabled);
		super.paint(g);
	}

    /**
     * Gets the current date and time in milliseconds as a long.
     * @return long containing the selected date and time in milliseconds.
     * @see NDateTimeControl#getDate
     */
    public long getMilliSeconds() {
        return calendar.getTime().getTime();
    }

    /**
     * Gets the Calendar associated with this instance, first syncing it with
     * the text field if that has been edited.
     * @see NDateTimeControl#setCalendar
     */
    public Calendar getCalendar() {
        try {
            // A parse failure is ignored, so the calendar keeps its previous value.
            syncCalendar();
        }
        catch(ParseException pe) {
            //calendar keeps its previous value
        }
        return calendar;
    }

    /**
     * Sets the Calendar associated with this instance.
     * @param calendar object containing a valid calendar.
     * @see NDateTimeControl#getCalendar
     */
    public void setCalendar(Calendar calendar) {
        // The given Calendar is stored by reference and the text field is not refreshed; call
        // reset to show it.
        this.calendar = calendar;
    }

    /**
     * Gets the current date and time as defined at the 'display' of the control.
     * @return Date object containing the date represented by the edit text component
	 *         of this control. Note that the time zone is the current system defined.
     * @see NDateTimeControl#getMilliSeconds
     * @see NDateTimeControl#setDate
     */
    public Date getDate() {
        try {
            syncCalendar();
        }
        catch(ParseException pe) {
            //calendar keeps its previous value
        }
        return calendar.getTime();
    }

    /**
     * Method to set the date of the control.
	 * NOTE!! This does not update the text field.
     * @param date valid Date value to be set in the control.
     * @see NDateTimeControl#getDate
     */
    public void setDate(Date date) {
        calendar.setTime(date);
    }

    /**
     * Sets the maximum year value the user can enter.
     * @param maxYear Last valid year that can be entered by a user.
     * @see NDateTimeControl#getMaxYear
     */
    public void setMaxYear(int maxYear) {
        this.maxYear = maxYear;
    }

    public int getMaxYear() {
        return maxYear;
    }

    /**
     * Sets the minimum year value the user can enter.
     * @param minYear Minimum value that can be entered by a user.
     * @see NDateTimeControl#getMinYear
     */
    public void setMinYear(int minYear) {
        this.minYear = minYear;
    }

    public int getMinYear() {
        return minYear;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        textField.setEnabled(enabled);
        button.setEnabled(enabled);
        this.repaint();
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Displays the parsing error occurred while editing/typing a date/time.
     * Sets the input focus to the text field.
     */
    public void displayError() {
        String msg =  widgets.getString("timeDateFormatErrorMessageKey");
        // Shows the last good calendar value in the current format as an example of valid input.
        msg +=  "\n\n" + dateTimeFormat.format(calendar.getTime());

        // The constant 3 is passed through to NMsgBox as given.
        NMsgBox msgBox = new NMsgBox(widgets.getFrame(this),widgets.getString("timeDateFormatErrorCaptionKey"), msg, 3);
        getToolkit().beep();

        msgBox.setVisible(true);
        textField.selectAll();
        textField.requestFocus();
    }

    /**
     * Returns true if the data in the text field is valid according to the
     * date format (this.dateTimeFormat).
     * @return true if data is valid; false otherwise.
     */
    public boolean isDataValid() {
        try {
            dateTimeFormat.parse(textField.getText());
        }
        catch(ParseException pe) {
            return false;
        }

        return true;
    }

    /**
     * This method clears the text field of the calendar but it does not change
     * the calendar or date object associated with this component. After clearing
     * user can type data as appropriate to complete the desired date.
     */
    public void clear() {
        textField.setText("");
    }

    /**
     * This method resets the text component.
     */
    public void reset() {
        updateTextField();
    }

    public void setDateTimeFormat(DateFormat dtf) {
        // Takes effect for the displayed text only on the next updateTextField, such as reset or a
        // dialog OK.
        dateTimeFormat = dtf;
    }

    public void addTimeControlListener(TimeControlListener listener) {
        // Duplicates are ignored so each listener gets one event per change.
        if(!listeners.contains(listener))
            listeners.addElement(listener);
    }

    public void removeTimeControlListener(TimeControlListener listener) {
        if(listeners.contains(listener))
            listeners.removeElement(listener);
    }

    public void focusLost(FocusEvent event) {
        if(event.getSource() == textField) {
            if (textField.isModified()) {
                try {
                    syncCalendar();
                }
                catch(ParseException pe) {
                   //calendar remains unchanged
                }
            }
        }
    }

    public void focusGained(FocusEvent event) {
    }

    public void actionPerformed(ActionEvent event) {
        if(event.getSource() == button) {
            NDateTimeDlg calendarDlg  = new NDateTimeDlg(parentComponent, calendar);
            // -1 leaves the dialog's own year limit in place.
            if(maxYear != -1)
                calendarDlg.setMaxYear(maxYear);

            if(minYear != -1)
                calendarDlg.setMinYear(minYear);

            // launch returns the pressed button; 1 is the value that accepts the chosen date here.
            int button = calendarDlg.launch();

            // Returns focus to whatever was supplied in the constructor as the parent component
            parentComponent.requestFocus();

            if(button == 1) {
                // The dialog's calendar replaces ours, so the text is refreshed before listeners
                // see the change.
                calendar = calendarDlg.getCalendar();
                updateTextField();
                dispatch();
                modified = true;
            }
        }
    }

    private void updateTextField() {
        textField.setText(dateTimeFormat.format(calendar.getTime()));
    }

    private void syncCalendar() throws ParseException {
        // Only parses when the field reports a change, so unedited text never overwrites the
        // calendar.
        if(textField.isModified()) //if modified sync the calendar from field
            setDate(dateTimeFormat.parse(textField.getText()));
    }

    private void layoutControls() {
        listeners = new Vector();

        modified = false;

        this.setLayout(new BorderLayout(5, 0));

        // Taking the default locale and the default time zone into account when we
        // are constructing the NDateTimeControl
        dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
        // Format and calendar both use the default time zone so text and value stay in agreement.
        dateTimeFormat.setTimeZone(TimeZone.getDefault());

        // Seconds are cleared.
        calendar.set(Calendar.SECOND, 0);

        // Build the read-only text field showing the date and time
        textField = new NTextField(25);
        // Not user editable; the button opening the dialog is the only input path.
        textField.setEditable(false);
        updateTextField();
        textField.changeBackgroundColor(false);
        textField.addFocusListener(this);

	// Fill the button with the standard Datetime icon
        button = new JButton(widgets.getImageIcon("DateTime.gif"))
		 {
		 	// Always return this size even if with Icon is bigger
		 	public Dimension getPreferredSize(){

		        // Fixed 20x20 size keeps the button small next to the text field whatever the icon
		        // size.
		        return new Dimension(20,20);
	    	}

	    	public Dimension getMinimumSize(){

		        return getPreferredSize();
	    	}
		 };

        button.addActionListener(this);

        this.add(textField, BorderLayout.CENTER);
        this.add(button, BorderLayout.EAST);
    }

    private void dispatch() {
        TimeControlEvent event = new TimeControlEvent(this);
        for(int index = 0; index < listeners.size(); index++)
            ((TimeControlListener)listeners.elementAt(index)).timeControlChanged(event);
    }

    /**
     * The given Calendar is used directly, not copied, so later changes affect the caller's
     * object.
     */
    public NDateTimeControl(Calendar calendar, Component parent) {
        super();
        this.calendar = calendar;
        this.parentComponent = parent;
        layoutControls();
    }

    public NDateTimeControl(long millis, Component parent) {
        super();
        parentComponent = parent;
        calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTime(new Date(millis));
        layoutControls();
    }

    public NDateTimeControl(Date date, Component parent) {
        super();
        calendar = Calendar.getInstance(TimeZone.getDefault());
        parentComponent = parent;
        calendar.setTime(date);
        layoutControls();
    }

    public NDateTimeControl(Component parent) {
        super();
        this.parentComponent = parent;
        calendar = Calendar.getInstance(TimeZone.getDefault());
        layoutControls();
    }

    /** The field that shows the date, for relating a label to it. */
    public NTextField getTextField() {
        return textField;
    }
}
