/*
 * Edits four directory attributes of a help desk policy object: two boolean flags, an integer
 * delivery method index and a newline-joined list of ticket subject lines. checkRights fills
 * rights in the order given by getHandledAttributeNames, and layoutControls, readData and saveData
 * index rights 0 to 3 in that same order, so the array must be filled first and the name order
 * must not change. readData copies stored values into the controls with listeners detached and
 * remembers them in the previous fields. The item and Mved listeners mark the property book
 * modified, and saveData writes back only values that differ from the remembered ones, creating
 * any attribute that is absent. updateButtonStates makes the send checkbox depend on the launch
 * checkbox, and the delivery and subject controls depend on the send checkbox.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This is the GUI for HelpDesk Configuration.
 * <br>
 *
 */
public final class HelpDeskPolicyConfigPanel extends AdminPage implements ItemListener, MvedListener {


    /**
     * Java runs the field initializers for oe and ns right after this super call, and they read
     * super.nsObj, so they see whatever the superclass constructor stored there.
     */
    public HelpDeskPolicyConfigPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObjIn) {
		super(info, snapin, nsObjIn);

	} // end of empty HelpDeskPolicyConfigPanel

    /**
     * Detaches this page from each attribute that readData found or a save method created; the
     * null checks cover attributes the user could not read or that the object does not have.
     */
    public void shutdownSnapin() {
        if (allowUserLaunchAttrib != null)
            allowUserLaunchAttrib.removePropertyChangeListener(this);
		if (allowUserSendAttrib != null)
		    allowUserSendAttrib.removePropertyChangeListener(this);
		if (deliveryModeAttrib != null)
		    deliveryModeAttrib.removePropertyChangeListener(this);
		if (subjectLinesAttrib != null)
		    subjectLinesAttrib.removePropertyChangeListener(this);

		super.shutdownSnapin();
	} // end of shutdownSnapin method

	/**
	 * The array position of each name is the index used for rights everywhere in this class: 0
	 * launch, 1 send, 2 delivery method, 3 subject lines.
	 */
	public String[] getHandledAttributeNames() {
		String[] attributes = new String[]{"DM:Allow User Launch", "DM:Allow User Send",
		                                   "DM:TT Delivery Method","DM:TT Subject Lines"};
		return attributes;
	} // end of getHandledAttributeNames method

	/**
	 * Asks the namespace for the logged-in identity's effective rights on each handled attribute,
	 * giving one Rights entry per name in the same order.
	 */
	protected void checkRights() throws SPIException {
	    ObjectEntry user = ns.getAuthenticatedIdentity(oe);
	    rights = ns.getPropertyEffectiveRights(oe, user, getHandledAttributeNames());
	} // end of checkRights method

	/**
	 * Gives the page a fixed 10 pixel margin on every side.
	 */
	public Insets getInsets() {
		return new Insets(10,10,10,10);
	}

    /**
     * Builds a four-row grid placed at the top of the page, then disables each control whose
     * attribute the user may not write.
     */
    protected void layoutControls() {
		setLayout(new BorderLayout(5,5));
		JPanel theRealPanel = new JPanel(new GridLayout(4, 1, 5, 10));

        allowUserLaunchCheckBox = new JCheckBox();
        Loc.setText(allowUserLaunchCheckBox, helpdeskpolicy.getString("LABEL_HELP_DESK_CONFIG_ALLOW_USER_LAUNCH"));
        theRealPanel.add(allowUserLaunchCheckBox);

        allowUserSendCheckBox = new JCheckBox();
        Loc.setText(allowUserSendCheckBox, helpdeskpolicy.getString("LABEL_HELP_DESK_CONFIG_ALLOW_USER_SEND"));
        theRealPanel.add(allowUserSendCheckBox);

        // These static sizes are shared by every instance and are read by the panels that
        // createPanel builds, so they are set before createPanel is called below.
        RIGHT_PANEL_WIDTH     = 450;
        RIGHT_PANEL_HEIGHT    = 20;
        DESCRIPTION_HEIGHT    = 50;

        deliveryModeChoice = new Choice();
        // A choice's position is the integer stored in the delivery method attribute: the first
        // option is 0 and the second is 1.
        for(int i=0; i < DELIVERY_MODE_OPTIONS.length; i++) {
            deliveryModeChoice.addItem(DELIVERY_MODE_OPTIONS[i]);
		}
        theRealPanel.add(createPanel(new JLabel(), deliveryModeChoice,
                                   helpdeskpolicy.getString("LABEL_HELP_DESK_CONFIG_DELIVERY_MODE")));

        ticketSubjectLinesMved = new NSizedMved(63);
        theRealPanel.add(createPanel(new JLabel(), ticketSubjectLinesMved,
                                   helpdeskpolicy.getString("LABEL_HELP_DESK_CONFIG_SUBJECT_LINES")));

		add(theRealPanel, BorderLayout.NORTH);

		// Disabling here lasts only while updateButtonStates is not called, because
		// updateButtonStates sets the enabled state from the checkbox values alone.
		if((rights[0].hasWriteRights()== false))
		    allowUserLaunchCheckBox.setEnabled(false);

		if((rights[1].hasWriteRights()== false))
		    allowUserSendCheckBox.setEnabled(false);

		if((rights[2].hasWriteRights()== false))
		    deliveryModeChoice.setEnabled(false);

		if((rights[3].hasWriteRights()== false)) {
		    ticketSubjectLinesMved.setEditable(false);
		    ticketSubjectLinesMved.setButtonEnabled(false);
		}
	}

	/**
	 * Lets Loc.setText apply the localized text to the label and control, then puts the label on
	 * the left and the control in a fixed-size panel on the right. Only text fields, panels, Mveds
	 * and Choices are placed; for any other control the returned panel is empty. With the sizes
	 * set in layoutControls, the right panel's preferred and minimum size are both 350 by 20 (450
	 * minus 100, by 20).
	 */
	public static JPanel createPanel(final JLabel label, Component control, String ldapName) {
		Loc.setText(label, control, ldapName);
		JPanel panel = new JPanel(new BorderLayout(10,0));
		if((control instanceof NTextField)|| (control instanceof JPanel) ||
                (control instanceof NMved) || (control instanceof Choice)) {
		    JPanel rightPanel = new JPanel(new BorderLayout(0,0)) {
		          public Dimension getPreferredSize() {
		              return new Dimension(RIGHT_PANEL_WIDTH - 100, RIGHT_PANEL_HEIGHT);
		          }
		          public Dimension getMinimumSize() { return getPreferredSize(); }
		    };
			rightPanel.add(control, BorderLayout.CENTER);
			panel.add(label, BorderLayout.WEST);
			panel.add(rightPanel, BorderLayout.EAST);
		}
		return panel;
	}

	/**
	 * Each attribute is loaded only if the user may read it, and only its first value component is
	 * used. An absent boolean attribute reads as false and an absent delivery method as 0. Each
	 * item listener is removed while a control is set, so loading values does not mark the page
	 * modified.
	 */
	protected void readData() {
	    boolean value = false;
		if((rights[0].hasReadRights()== true)) {
		    allowUserLaunchAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("DM:Allow User Launch");
		    if(allowUserLaunchAttrib == null) {
				previousAllowUserLaunch = false;
		    }
		    else {
		        // A stored value of "TRUE" or "true" gives true; any other text gives false.
		        value = allowUserLaunchAttrib.getValueComponents().nextElement().toString().equalsIgnoreCase("true");
		        if(value == true)
		            previousAllowUserLaunch = true;
		        else
		            previousAllowUserLaunch = false;
		    }
		    allowUserLaunchCheckBox.removeItemListener(this);
		    allowUserLaunchCheckBox.setSelected(previousAllowUserLaunch);
		    allowUserLaunchCheckBox.addItemListener(this);
		}

		if((rights[1].hasReadRights()== true)) {
		    allowUserSendAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("DM:Allow User Send");
		    if(allowUserSendAttrib == null) {
				previousAllowUserSend = false;
		    }
		    else {
			    value = allowUserSendAttrib.getValueComponents().nextElement().toString().equalsIgnoreCase("true");
			    if(value == true)
			        previousAllowUserSend = true;
			    else
			        previousAllowUserSend = false;
		    }
		    allowUserSendCheckBox.removeItemListener(this);
		    allowUserSendCheckBox.setSelected(previousAllowUserSend);
		    allowUserSendCheckBox.addItemListener(this);
		}

		if((rights[2].hasReadRights()== true)) {
		    deliveryModeAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("DM:TT Delivery Method");
		    if(deliveryModeAttrib == null)
				previousDeliveryMode = 0;
		    else
		        previousDeliveryMode = Integer.parseInt(deliveryModeAttrib.getValueComponents().nextElement().toString());

		    deliveryModeChoice.removeItemListener(this);
		    deliveryModeChoice.select(previousDeliveryMode);
		    deliveryModeChoice.addItemListener(this);
		}

		if((rights[3].hasReadRights()== true)) {
		    subjectLinesAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("DM:TT Subject Lines");
		    // The list is cleared even when the attribute is absent, so previousSubjectLines stays
		    // null and the list stays empty.
		    ticketSubjectLinesMved.clear();
		    if(subjectLinesAttrib != null) {
				previousSubjectLines = subjectLinesAttrib.getValueComponents().nextElement().toString();
				ticketSubjectLinesMved.removeMvedListener(this);
				ticketSubjectLinesMved.addItems(decomposeSubjectLines(previousSubjectLines));
		    }
		}

		// The launch and send dependencies are applied on load only when all four attributes are
		// writable; otherwise the disabled states from layoutControls stay as they are.
		if((rights[0].hasWriteRights()== true) && (rights[1].hasWriteRights()== true) &&
		               (rights[2].hasWriteRights()== true)  && (rights[3].hasWriteRights()== true))
		    updateButtonStates();
		// The Mved listener is attached after the items are loaded, so filling the list does not
		// mark the page modified.
		ticketSubjectLinesMved.addMvedListener(this);
	} // end of readData method

	/**
	 * Splits the stored text on '\n', the format buildCurrentSubjectLinesString writes. Each piece
	 * before a newline becomes one entry, and text after the last newline is dropped. Only text
	 * with no newline at all is kept whole. For example, "A\nB\n" gives {"A","B"}, "A\nB" gives
	 * {"A"}, "A" gives {"A"} and "" gives {""}.
	 */
	private String[] decomposeSubjectLines(String tempString) {
		Vector previousSubjectLinesVector = new Vector();
		boolean hasEndOfLine = false;
	    int startIndex = 0;
		for(int i = 0; i< tempString.length(); i++) {
			if(tempString.charAt(i) == '\n' ) {
		        previousSubjectLinesVector.addElement(tempString.substring(startIndex, i));
		        startIndex = i + 1;
		        hasEndOfLine = true;
			}
		}

		if(hasEndOfLine == false)
			previousSubjectLinesVector.addElement(tempString);

		String[] returnStrings = new String[previousSubjectLinesVector.size()];
		for(int i=0; i < previousSubjectLinesVector.size(); i++) {
		    returnStrings[i] = (String)previousSubjectLinesVector.elementAt(i);
		}
		return returnStrings;
	}

	/**
	 * Writes only the attributes the user has write rights to. Subject lines are written only when
	 * the Mved reports a change, and the flag is then cleared so the next save skips them. Always
	 * returns true; failures either show a message box or throw AdminError.
	 */
	public boolean saveData() {
	    if((rights[0].hasWriteRights()== true))
		    saveAllowUserLaunch(allowUserLaunchCheckBox.isSelected());

	    if((rights[1].hasWriteRights()== true))
		    saveAllowUserSend(allowUserSendCheckBox.isSelected());

		if((rights[2].hasWriteRights()== true))
		    saveDeliveryMode(deliveryModeChoice.getSelectedIndex());

		if((rights[3].hasWriteRights()== true)) {
		    if(ticketSubjectLinesMved.isModified()) {
				saveSubjectLines(ticketSubjectLinesMved);
				ticketSubjectLinesMved.setModified(false);
		    }
		}

		return true;
	} // end of saveData method

	/**
	 * Does nothing if the checkbox matches the value last read or saved. If the attribute is
	 * absent, it is created with one boolean component and added to the object, and the field
	 * keeps it so later saves take the replace branch. Otherwise the first component is replaced
	 * unless the definition is read-only. previousAllowUserLaunch is updated even when the message
	 * box was shown or the definition is read-only, so the same value is not tried again on the
	 * next save.
	 */
	private void saveAllowUserLaunch(boolean allowUserLaunch) {
	    ValueComponent newVC;

		if (previousAllowUserLaunch != allowUserLaunch) {
            if (allowUserLaunchAttrib == null) {
                try {
                   NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "DM:Allow User Launch");
                   allowUserLaunchAttrib = new NDSObjectAttribute(def);
                   ValueComponent vc = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(allowUserLaunch));
                   allowUserLaunchAttrib.addComponent(vc);
                   super.nsObj.addAttribute(allowUserLaunchAttrib);
                }
                catch(NamespaceException ne) {
                    // Namespace failures become AdminError code 2 and component creation failures
                    // become code 3; only an SPIException is shown to the user and lets the save
                    // go on.
                    throw new AdminError(2, this.getClass());
                }
                catch(SPIException spie) {
                    NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, spie, helpdeskpolicy.getString("INVALID_ENTRY_ERROR"));
                    msg.setVisible(true);
                    fixFocus();
                }
                catch (ComponentCreationException ce) {
                    throw new AdminError(3, this.getClass());
                }
            }
            else if (allowUserLaunchAttrib.getAttributeDefinition().isReadOnly() == false) {
                try {
                    ValueComponent oldVC = (ValueComponent)(allowUserLaunchAttrib.getValueComponents().nextElement());
                    newVC = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(allowUserLaunch));
                    allowUserLaunchAttrib.replaceComponent(oldVC, newVC);
                }
                catch(NamespaceException ne) {
                    throw new AdminError(2, this.getClass());
                }
                catch (ComponentCreationException ce) {
                    throw new AdminError(3, this.getClass());
                }
            }

            previousAllowUserLaunch = allowUserLaunch;
		}
	}

	/**
	 * Works the same way as saveAllowUserLaunch, for the send flag and its attribute.
	 */
	private void saveAllowUserSend(boolean allowUserSend) {
	    ValueComponent newVC;

		if (previousAllowUserSend != allowUserSend) {
            if (allowUserSendAttrib == null) {
                try {
                   NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "DM:Allow User Send");
                   allowUserSendAttrib = new NDSObjectAttribute(def);
                   ValueComponent vc = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(allowUserSend));
                   allowUserSendAttrib.addComponent(vc);
                   super.nsObj.addAttribute(allowUserSendAttrib);
                }
                catch(NamespaceException ne) {
                    throw new AdminError(2, this.getClass());
                }
                catch(SPIException spie) {
                    NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, spie, helpdeskpolicy.getString("INVALID_ENTRY_ERROR"));
                    msg.setVisible(true);
                    fixFocus();
                }
                catch (ComponentCreationException ce) {
                    throw new AdminError(3, this.getClass());
                }
            }
            else if (allowUserSendAttrib.getAttributeDefinition().isReadOnly() == false) {
                try {
                    ValueComponent oldVC = (ValueComponent)(allowUserSendAttrib.getValueComponents().nextElement());
                    newVC = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(allowUserSend));
                    allowUserSendAttrib.replaceComponent(oldVC, newVC);
                }
                catch(NamespaceException ne) {
                    throw new AdminError(2, this.getClass());
                }
                catch (ComponentCreationException ce) {
                    throw new AdminError(3, this.getClass());
                }
            }

            previousAllowUserSend = allowUserSend;
		}
	}

	/**
	 * Works the same way as the boolean savers but stores the Choice index as an integer
	 * component; for example, picking the second option stores 1.
	 */
	private void saveDeliveryMode(int deliveryModeIndex) {
	    ValueComponent newVC;

		if (previousDeliveryMode != deliveryModeIndex) {
            if (deliveryModeAttrib == null) {
                try {
                   NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "DM:TT Delivery Method");
                   deliveryModeAttrib = new NDSObjectAttribute(def);
                   ValueComponent vc = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(deliveryModeIndex));
                   deliveryModeAttrib.addComponent(vc);
                   super.nsObj.addAttribute(deliveryModeAttrib);
                }
                catch(NamespaceException ne) {
                    throw new AdminError(2, this.getClass());
                }
                catch(SPIException spie) {
                    NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, spie, helpdeskpolicy.getString("INVALID_ENTRY_ERROR"));
                    msg.setVisible(true);
                    fixFocus();
                }
                catch (ComponentCreationException ce) {
                    throw new AdminError(3, this.getClass());
                }
            }
            else if (deliveryModeAttrib.getAttributeDefinition().isReadOnly() == false) {
                try {
                    ValueComponent oldVC = (ValueComponent)(deliveryModeAttrib.getValueComponents().nextElement());
                    newVC = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(deliveryModeIndex));
                    deliveryModeAttrib.replaceComponent(oldVC, newVC);
                }
                catch(NamespaceException ne) {
                    throw new AdminError(2, this.getClass());
                }
                catch (ComponentCreationException ce) {
                    throw new AdminError(3, this.getClass());
                }
            }

            previousDeliveryMode = deliveryModeIndex;
		}
	}

	/**
	 * Joins the list's lines into one string. An absent attribute is always created, even when the
	 * list is empty, and the stored string is then "". An existing attribute is replaced only if
	 * it is writable and the text differs ignoring case. So a change from "Printer\n" to
	 * "printer\n" is not written, matching the case-insensitive string syntax used for this
	 * attribute.
	 */
	private void saveSubjectLines(NMved ticketSubjectLinesMved) {
	    ValueComponent newVC;
	    String currentSubjectLinesString = buildCurrentSubjectLinesString(ticketSubjectLinesMved);

        if (subjectLinesAttrib == null) {
            try {
               NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "DM:TT Subject Lines");
               subjectLinesAttrib = new NDSObjectAttribute(def);
               ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(currentSubjectLinesString);
               subjectLinesAttrib.addComponent(vc);
               super.nsObj.addAttribute(subjectLinesAttrib);
            }
            catch(NamespaceException ne) {
                throw new AdminError(2, this.getClass());
            }
            catch(SPIException spie) {
                NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, spie, helpdeskpolicy.getString("INVALID_ENTRY_ERROR"));
                msg.setVisible(true);
                fixFocus();
            }
            catch (ComponentCreationException ce) {
                throw new AdminError(3, this.getClass());
			}
		}
        else if ((subjectLinesAttrib.getAttributeDefinition().isReadOnly() == false) &&
		          (previousSubjectLines.equalsIgnoreCase(currentSubjectLinesString) == false)) {
            try {
                ValueComponent oldVC = (ValueComponent)(subjectLinesAttrib.getValueComponents().nextElement());
                newVC = NDSSyntax.SYN_CI_STRING.createValueComponent(currentSubjectLinesString);
                subjectLinesAttrib.replaceComponent(oldVC, newVC);
            }
            catch(NamespaceException ne) {
                throw new AdminError(2, this.getClass());
            }
            catch (ComponentCreationException ce) {
                throw new AdminError(3, this.getClass());
            }
        }

		// Recorded on every path, including a failed create and a read-only definition, so the
		// next save compares against what the list showed.
		previousSubjectLines = currentSubjectLinesString;
	}

	/**
	 * Ends every line with '\n', including the last: {"A","B"} gives "A\nB\n", and an empty list
	 * gives "". decomposeSubjectLines relies on that trailing newline to keep the final line.
	 */
	private String buildCurrentSubjectLinesString(NMved ticketSubjectLinesMved) {
		String returnString = "";
		String[] tempSubjectLinesString = ticketSubjectLinesMved.getStrings();
		int totalStringLength = tempSubjectLinesString.length;
		for(int i = 0; i < totalStringLength; i++) {
		    returnString += tempSubjectLinesString[i] + '\n';
		}
		return returnString;
	}

	/**
	 * Any toggle of either checkbox counts as a change, whether it is checked or unchecked. For
	 * the Choice, only the SELECTED event marks the page modified. In both cases the dependent
	 * enabled states are then refreshed.
	 */
	public void itemStateChanged(ItemEvent e) {
        Object hitComponent = e.getSource();
		if (hitComponent == deliveryModeChoice) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				super.propertyBook.setModified(true, pageSnapin);
				updateButtonStates();
			}
		}
		else if ((hitComponent == allowUserLaunchCheckBox) || (hitComponent == allowUserSendCheckBox)) {
			super.propertyBook.setModified(true, pageSnapin);
			updateButtonStates();
		}
	}

	/**
	 * Implements the MvedListener interface. Called when the list of
 	 * ticket subject lines is changed.
 	 		 */
	public void mvedChanged(MvedEvent e) {
	    // Only changes to the subject line list are handled; events from other sources are
	    // ignored.
	    if (e.getSource() == ticketSubjectLinesMved) {
        	super.propertyBook.setModified(true, pageSnapin);
        	updateButtonStates();
		}
	}

	/**
	 * Enables send only while launch is checked. Delivery method and subject lines are usable only
	 * while send is both enabled and checked. For example, with launch unchecked and send still
	 * checked, send is disabled, and so the delivery Choice and subject list are disabled too.
	 */
	private void updateButtonStates() {
	    if(allowUserLaunchCheckBox.isSelected() == false)
		    allowUserSendCheckBox.setEnabled(false);
		else
		    allowUserSendCheckBox.setEnabled(true);

	    if((allowUserSendCheckBox.isEnabled() == true) && (allowUserSendCheckBox.isSelected() == true)) {
	        deliveryModeChoice.setEnabled(true);
			ticketSubjectLinesMved.setEditable(true);
			ticketSubjectLinesMved.setButtonEnabled(true);
		} else {
		    deliveryModeChoice.setEnabled(false);
			ticketSubjectLinesMved.setEditable(false);
			ticketSubjectLinesMved.setButtonEnabled(false);
		}
	} // end of updateButtonStates method

	private JCheckBox allowUserLaunchCheckBox;
	private JCheckBox allowUserSendCheckBox;
    private Choice    deliveryModeChoice;
    private NSizedMved ticketSubjectLinesMved;
	/**
	 * Static and shared by all instances; assigned in layoutControls and read when createPanel's
	 * panels are sized.
	 */
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;
    /**
     * Each stays null until readData finds the attribute or a save method creates it; null means
     * the attribute is absent or was not read.
     */
    private NDSObjectAttribute allowUserLaunchAttrib;
    private NDSObjectAttribute allowUserSendAttrib;
    private NDSObjectAttribute deliveryModeAttrib;
    private NDSObjectAttribute subjectLinesAttrib;
    /**
     * The order of these localized names fixes the integer stored for each delivery method.
     */
    private String[] DELIVERY_MODE_OPTIONS =  { helpdeskpolicy.getString("IDS_GROUPWISE"), helpdeskpolicy.getString("IDS_MAPI") };
	/**
	 * Filled by checkRights, one entry per handled attribute name, in the same order as
	 * getHandledAttributeNames.
	 */
	private Rights[] rights;
	/**
	 * Both are derived from nsObj when the page is built. They are used to look up the user's
	 * rights and the attribute definitions needed to create missing attributes.
	 */
	private ObjectEntry oe = super.nsObj.getObjectEntry();
	private NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

    /**
     * These are retrieved in readData from eDir for comparison with the values of the form when saveData is called.  If they are different from the existing data, the changes are saved.
     */
	private boolean previousAllowUserLaunch;
	private boolean previousAllowUserSend;
	/**
	 * Holds 0 when the attribute is absent, which matches the first delivery option.
	 */
	private int     previousDeliveryMode;
	/**
	 * Null until readData finds the attribute; after that it holds the exact newline-joined text
	 * last read or saved.
	 */
	private String  previousSubjectLines;

} // end of HelpDeskPolicyConfigPanel Class
