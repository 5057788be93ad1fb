/*
 * Edits one integer directory attribute, a refresh interval in seconds, through a checkbox plus
 * day and hour spinners on an admin property page. checkRights loads the user's effective rights
 * for the single handled attribute, and layoutControls, readData and saveData all read rights[0],
 * so it must be filled first. readData splits the stored seconds into days and hours, and saveData
 * joins them back and either creates the attribute or replaces its first value. Any edit of the
 * checkbox or spinners marks the property book modified, and an unchecked box is stored as
 * NOT_REFRESH.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class RefreshSecondsPanel
	extends	AdminPage
	implements	ItemListener, IntegerSpinnerListener
{
	/**
	 * Name of the attribute this page reads and writes; it is also the only entry from
	 * getHandledAttributeNames, so its rights land in rights[0].
	 */
	private final String REFRESH_SECONDS_ATTRIBUTE = "zendmRefreshSeconds";

	/**
	 * Fields with no initializer, such as this one and the other bounds and preferred values, hold
	 * the int default of 0 when the spinners are built.
	 */
	private int DAY_INIT_VALUE;
	private final int DAY_COLUMNS = 4;
	private int DAY_LOW_BOUND;
	private final int DAY_UP_BOUND = 999;
	private int DAY_PREFER_VALUE;
	private final int HOUR_INIT_VALUE = 1;
	private final int HOUR_COLUMNS = 3;
	private int HOUR_LOW_BOUND;
	private final int HOUR_UP_BOUND = 23;
	private int HOUR_PREFER_VALUE;
	private int MINUTE_INIT_VALUE;
	private final int MINUTE_COLUMNS = 3;
	private int MINUTE_LOW_BOUND;
	private final int MINUTE_UP_BOUND = 59;
	private int MINUTE_PREFER_VALUE;
	private int SECOND_INIT_VALUE;
	private final int SECOND_COLUMNS = 3;
	private int SECOND_LOW_BOUND_ZERO;
	private final int SECOND_LOW_BOUND_ONE = 1;
	private final int SECOND_UP_BOUND = 59;
	private int SECOND_PREFER_VALUE;
	/**
	 * Interval used when the attribute is absent or a spinner value cannot be parsed: 3600 seconds
	 * shows as 0 days and 1 hour.
	 */
	private final int DEFAULT_SECONDS = 3600;
	
	/**
	 * Never assigned, so it is 0: a stored value at or below 0 shows as refresh off, and saving
	 * with the box unchecked writes 0.
	 */
	private int NOT_REFRESH;

	private JCheckBox refreshCB;

	private IntegerSpinner daySpinner;
	private IntegerSpinner hourSpinner;
	private JLabel dayLabel;
	private JLabel hourLabel;
	
	private NDSObjectAttribute refreshSecondsAttrib;

	/**
	 * One entry per name from getHandledAttributeNames, in the same order.
	 */
	private Rights[] rights;

	private boolean paintCalled = false;
	
	public RefreshSecondsPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		super(info, pageSnapin, nsObj);
	}

	public void shutdownSnapin()
	{
		if(refreshSecondsAttrib != null)
		{
			// Detaches this page from the attribute fetched in readData; the null check covers
			// pages that had no read rights or found no attribute.
			refreshSecondsAttrib.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames()
	{
		String [] attributes = new String[1];
		attributes[0] = REFRESH_SECONDS_ATTRIBUTE;
		return attributes;
	}

	/**
	 * checkRights -- fetches the effective rights of the current user on the handled attributes.
	 */
	protected void checkRights()
		throws	SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry user = ns.getAuthenticatedIdentity(oe);
		// The result is indexed like getHandledAttributeNames, so rights[0] covers the refresh
		// attribute.
		rights = ns.getPropertyEffectiveRights(oe, user, this.getHandledAttributeNames());
	}

	protected void layoutControls()
	{
		refreshCB = new JCheckBox(searchpolicy.getString("REFRESH_CHECKBOX_LABEL"));
		Loc.setText(refreshCB, searchpolicy.getString("REFRESH_CHECKBOX_LABEL"));

		daySpinner = new IntegerSpinner(DAY_INIT_VALUE, DAY_COLUMNS, DAY_LOW_BOUND, DAY_UP_BOUND, DAY_PREFER_VALUE);
		hourSpinner = new IntegerSpinner(HOUR_INIT_VALUE, HOUR_COLUMNS, HOUR_LOW_BOUND, HOUR_UP_BOUND, HOUR_PREFER_VALUE);

		JPanel mainPanel = new JPanel(new BorderLayout(0, 20));
		mainPanel.add(refreshCB, BorderLayout.NORTH);

		JPanel timePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

		timePanel.add(Box.createHorizontalStrut(10));
		timePanel.add(daySpinner);
		dayLabel = new JLabel();
		Loc.setText(dayLabel, daySpinner, searchpolicy.getString("STRING_DAYS"));
		timePanel.add(dayLabel);

		hourLabel = new JLabel();
		timePanel.add(hourSpinner);
		Loc.setText(hourLabel, hourSpinner, searchpolicy.getString("STRING_HOURS"));
		timePanel.add(hourLabel);

		mainPanel.add(timePanel, BorderLayout.CENTER);

		NTitledPanel descriptionPanel = new NTitledPanel(searchpolicy.getString("DESCRIPTION"), new BorderLayout());

		descriptionPanel.add(new NWrapLabel(searchpolicy.getString("REFRESH_DES_LABEL")), BorderLayout.NORTH);
		mainPanel.add(descriptionPanel, BorderLayout.SOUTH);

		this.setLayout(new BorderLayout());
		this.add(mainPanel, BorderLayout.NORTH);

		daySpinner.addIntegerSpinnerListener(this);
		hourSpinner.addIntegerSpinnerListener(this);

		// Without write rights on the attribute, the checkbox, spinners and labels are all
		// disabled.
		if (!rights[0].hasWriteRights())
		{
			refreshCB.setEnabled(false);
			daySpinner.setEnabled(false);
			dayLabel.setEnabled(false);
			hourSpinner.setEnabled(false);
			hourLabel.setEnabled(false);
		}
	}

	/**
	 * Focus moves to the checkbox every time the page becomes active, after the base class has
	 * handled activation.
	 */
	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
		refreshCB.requestFocus();
	}

	public void paint(Graphics g)
	{
		// The focus request runs only on the first paint; later repaints skip it.
		if(!paintCalled)
		{
			paintCalled = true;
			refreshCB.requestFocus();
		}
		super.paint(g);
	}
	
	/**
	 * readData -- populates the controls
	 */
	protected void readData()
	{
		// Without read rights nothing is loaded and the controls keep the values they were built
		// with.
		if(rights[0].hasReadRights())
		{
			refreshSecondsAttrib = (NDSObjectAttribute)nsObj.getAttribute(REFRESH_SECONDS_ATTRIBUTE);
			int refreshSeconds = DEFAULT_SECONDS;
			if(refreshSecondsAttrib != null)
			{
				// Only the first value component is read, as a LongValue narrowed to int.
				refreshSeconds = (int)((LongValue)refreshSecondsAttrib.getValueComponents().nextElement()).getValue();
			}

			populateControls(refreshSeconds);
		}
	}

	private void populateControls(int refreshSeconds)
	{
		// The item listener is removed while the checkbox is set from stored data, so loading does
		// not fire itemStateChanged and mark the page modified; it is added back at the end.
		refreshCB.removeItemListener(this);
		if(refreshSeconds <= NOT_REFRESH)
		{
			refreshCB.setSelected(false);
			daySpinner.setEnabled(false);
			dayLabel.setEnabled(false);
			hourSpinner.setEnabled(false);
			hourLabel.setEnabled(false);
		}
		else
		{
			refreshCB.setSelected(true);
			daySpinner.setEnabled(true);
			dayLabel.setEnabled(true);
			hourSpinner.setEnabled(true);
			hourLabel.setEnabled(true);

			// Whole days first, then leftover hours; minutes and seconds are dropped. Example:
			// 93600 gives 1 day and (93600 % 86400) / 3600 = 2 hours, and the default 3600 gives 0
			// days and 1 hour.
			daySpinner.setIntValue(refreshSeconds/(24*60*60));
			hourSpinner.setIntValue((refreshSeconds % (24*60*60))/(60*60));
		}
		refreshCB.addItemListener(this);
	}

	private int getRefreshSeconds() throws NumberFormatException
	{
		// Inverse of populateControls: 1 day and 2 hours give 86400 + 7200 = 93600.
		return daySpinner.getIntValue()*24*60*60 +
			hourSpinner.getIntValue()*60*60;
	}

	/**
	 * saveData -- if the attribute is writeable, create it if it was null or 
	 * change it if non-null.
	 */
	public boolean saveData()
	{
		if(rights[0].hasReadRights())
		{
			try
			{
				int refreshSeconds;
				if(!refreshCB.isSelected())
					refreshSeconds = NOT_REFRESH;
				else
				{
					// If a spinner value cannot be read as a number, the default 3600 seconds is
					// saved instead.
					try	{ refreshSeconds = getRefreshSeconds(); }
					catch (NumberFormatException e) { refreshSeconds = DEFAULT_SECONDS; }
				}

				// With no attribute yet, its definition is fetched from the namespace and a new
				// attribute is built; a value is added and the attribute attached to the object
				// only when the definition is not read-only.
				if(refreshSecondsAttrib == null)
				{
					// Get attribute definition
					ObjectEntry oe = nsObj.getObjectEntry();
					NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
					NDSAttributeDefinition def =
						(NDSAttributeDefinition)ns.getAttributeDefinition(
							oe, REFRESH_SECONDS_ATTRIBUTE);

					// create attribute
					refreshSecondsAttrib = new NDSObjectAttribute(def);

					// Add value if the attribute is writeable
					if(!refreshSecondsAttrib.getAttributeDefinition().isReadOnly())
					{
						ValueComponent vc =
							NDSSyntax.SYN_INTEGER.createValueComponent(
								new Integer(refreshSeconds));
						refreshSecondsAttrib.addComponent(vc);
						
						// add attribute to snapin's object
						nsObj.addAttribute(refreshSecondsAttrib);
					}
				}
				else if(!refreshSecondsAttrib.getAttributeDefinition().isReadOnly())
				{
					// An existing attribute has its first value swapped for the new one, so it
					// keeps a single value.
					ValueComponent oldVC = (ValueComponent)refreshSecondsAttrib.getValueComponents().nextElement();
					ValueComponent newVC =
						NDSSyntax.SYN_INTEGER.createValueComponent(
							new Integer(refreshSeconds));
					refreshSecondsAttrib.replaceComponent(oldVC, newVC);
				}
			}
			catch (NamespaceException e) { throw(new AdminError(2, this.getClass())); }
			catch (SPIException e)
			{
				// An SPIException is shown in a message box and focus is restored instead of
				// rethrowing; namespace and component-creation failures become AdminError with
				// codes 2 and 3.
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
					shell, e, searchpolicy.getString("ADD_FAILED"));
				msg.setVisible(true);
				fixFocus();
			}
			catch(ComponentCreationException e)
				{ throw(new AdminError(3, this.getClass())); }
		}
	
		// Returns true on every path that does not throw, including when read rights are missing
		// and nothing is saved.
		return true;
	}

	/**
	 * Only the checkbox is handled: unchecking disables the day and hour controls, checking
	 * enables them, and either way the page is flagged modified in the property book.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if(e.getSource() == refreshCB)
		{
			if(e.getStateChange() == ItemEvent.DESELECTED)
			{
				daySpinner.setEnabled(false);
				dayLabel.setEnabled(false);
				hourSpinner.setEnabled(false);
				hourLabel.setEnabled(false);
			}
			else
			{
				daySpinner.setEnabled(true);
				dayLabel.setEnabled(true);
				hourSpinner.setEnabled(true);
				hourLabel.setEnabled(true);
			}
			propertyBook.setModified(true, pageSnapin);
		}
	}

	/**
	 * Any spinner change flags the page modified; the values themselves are read only at save
	 * time.
	 */
	public void integerSpinnerChanged(IntegerSpinnerEvent e)
	{
		if(e.getSource() instanceof IntegerSpinner)
		{
			propertyBook.setModified(true, pageSnapin);
		}
	}

}
