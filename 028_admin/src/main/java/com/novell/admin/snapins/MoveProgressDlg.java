/*
 * Runs a modal progress dialog while a worker thread moves each entry of a collection into one
 * destination container, optionally leaving an NDS alias at each old location. The constructor
 * counts the entries, builds the bar and labels, starts UpdateThread and then calls show(), which
 * blocks until the dialog is disposed by the worker finishing or by cancel. moveTheObjects loops
 * until the entries run out or the volatile cancelDelete flag is set, and it posts progress
 * updates to the Swing event thread. createAlias builds the alias object and retries when the name
 * already exists. Failures are reported per object and the loop goes on, except namespace errors,
 * which escape as AdminError.
 */
package com.novell.admin.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

// Move Progress Dialog

public final class MoveProgressDlg extends NDialog implements ActionListener
{

	/**
	 * Upper bound on createAlias retries for one object; the counter is reset before each alias.
	 */
	private static final int MAX_COUNT = 500;
    private static final String HELPSET = "novellconsoleone";
    private static final String HELPFILE = "moveleaf";
	private static final String ALIAS_CLASS_NAME = "Alias";
	private static final String OBJECT_CLASS_ATTR_NAME = "Object Class";
	private static final String ALIAS_ATTR_NAME = "Aliased Object Name";
	/**
	 * Codes passed to AdminError to tell which checked exception was converted.
	 */
	private static final int COMPONENT_CREATION_EXCEPTION = 1;
	private static final int NAMESPACE_EXCEPTION = 2;

	private JFrame parentFrame;

	private JProgressBar             progressBar;

	private JLabel                   progressLabel;

	private JLabel                   countLabel;

  	private JButton                  cancelButton;

	private UpdateThread thread;
	private Timer t;

	private Shell shell;
	private ObjectEntryCollection oeCollection;
	private ObjectEntryEnumeration objEntryEnumeration;
	private ObjectEntry objEntry = null;
	private ObjectEntry savedParentOE = null;
	private ObjectFlags objectFlagsValue = null;
	private AdminNamespace namespace;
	private ObjectEntry objEntries[];
	private ObjectEntry aliasObjectEntry;
	private ObjectEntry newOe;
	private ObjectEntry destObjectEntry;
	private ObjectEntry[] createAliasObjEntries;
	private ObjectEntry objectEntry;
	/**
	 * Written by the worker and read by the Runnable it hands to invokeAndWait; the worker waits
	 * for that Runnable, so the value is not replaced while it is being shown.
	 */
	private SPIException exp;
	private String expMessage;
	/**
	 * Volatile because cancel sets it on the event thread while the worker thread reads it in its
	 * loop condition.
	 */
	private volatile boolean cancelDelete = false;
	private boolean createAliasFlag = false;
	/**
	 * Count shown for the object being moved, starting at 1. It is also incremented for objects
	 * that fail with an SPI or veto error, so the bar advances past them.
	 */
	private int status = 1;
	/**
	 * Filled by the constructor before layoutControls, which uses it as the bar maximum.
	 */
	private int totalObjects = 0;
	private long objFlags = 0;
	private int createAliasCount = 0;

	private void layoutControls(){

		setLayout(new java.awt.BorderLayout(0, 10));

		/* Panel for the names and progress */
		final JPanel nameProgressPanel = new JPanel(
		                                       new java.awt.BorderLayout(0, 10));

		// Blank padding reserves label width until the first update names an object.
		progressLabel = new JLabel("                ");

		nameProgressPanel.add(progressLabel,
		                      java.awt.BorderLayout.NORTH);

    	// Fixed preferred size for the progress bar
    	progressBar = new JProgressBar()
    	{
	    	// Fixed at 300 by 25 pixels so that pack() gives the dialog a steady width.
	    	public Dimension getPreferredSize()
	    	{
        		return new Dimension(300,25);
    		}
		};

		progressBar.setMinimum(0);
		progressBar.setMaximum(totalObjects);

		final JPanel progressCountPanel = new JPanel(
		                                       new java.awt.BorderLayout(0, 1));
		progressCountPanel.add(progressBar,
		                    	java.awt.BorderLayout.NORTH);

		// Starts at zero: countString receives the done count and the total as strings, for
		// example "0" and "3" for three objects.
		final String countMessage = MessageFormat.format(countString,
		                	new Integer(0).toString(),
							new Integer(totalObjects).toString());

		countLabel = new JLabel(countMessage);

		progressCountPanel.add(countLabel,
		                     	java.awt.BorderLayout.SOUTH);

		nameProgressPanel.add(progressCountPanel,
		                   java.awt.BorderLayout.SOUTH);

    	/* Panel to hold the cancel button */
    	final JPanel cancelHelpPanel = new JPanel(new java.awt.FlowLayout(
		                                            java.awt.FlowLayout.CENTER));

	    cancelButton = new JButton(snapins.getString( "CANCEL"));
    	cancelHelpPanel.add(cancelButton);

                cancelButton.addActionListener(this);

    	/* Add window closing listener */
        addWindowListener(new java.awt.event.WindowAdapter()
        {
        	// Closing the window acts like Cancel, so the worker sees the flag either way.
        	public void windowClosing(final WindowEvent e){
               	cancel();
        	}
    	});

		/* Add the panels to the dialog */
		add(nameProgressPanel,
		                java.awt.BorderLayout.NORTH);

		add(cancelHelpPanel,
		                java.awt.BorderLayout.SOUTH);

    	/* Name the components */

		progressBar.setName( "Bar");

		cancelButton.setName( "Cancel");

	}

	public void actionPerformed(ActionEvent e){

	    if (e.getSource() == cancelButton) {

	    	cancel();

    	}
    }

    /**
     * The worker finishes the current move and its alias creation, then leaves the loop.
     */
    final void cancel(){
    	// Set before dispose so the worker loop stops at its next check, while show() in the
    	// constructor returns now.
    	cancelDelete = true;
      	dispose();
    }

	/**
	 * Runs on UpdateThread, not on the event thread.
	 */
	private void moveTheObjects(){

		namespace = (AdminNamespace)oeCollection.getFirstElement()
												.getObjectType().getNamespace();

		Enumeration objEnum = oeCollection.elements();


		ObjectEntry sourceOE =
			oeCollection.getFirstElement().getParent();
		ClassDefinition classDef = null;
		int choice = 0;
		String name = null;
		long objFlags = 0;

		while (objEnum.hasMoreElements() && !cancelDelete) {
			objectEntry= (ObjectEntry)objEnum.nextElement();
			objFlags = objectEntry.getObjectFlags();

			try {
				// The class definition is looked up for each entry, so every object type in a
				// mixed selection is checked against the destination's class.
				classDef =
					namespace.getClassDefinition(objectEntry,
												objectEntry.getObjectType().
												getName());
				// When the class cannot be contained, a message names both objects and both class
				// names, and the entry is skipped without advancing status.
				if (!classDef.canBeContainedBy(
										destObjectEntry.getObjectType().
										getName())) {
					String expMessage =
						snapins.getString("MOVE_OBJ_CONT_PATTERN");
					AdminNamespace destNamespace =
		 				(AdminNamespace) destObjectEntry.getObjectType().
						getNamespace();
					String destObjectParent = "";
					String selectedParent = "";
					// Unrooted names come only from NDS or LDAP; for other namespaces both names
					// stay empty in the message.
					if (destNamespace instanceof NDSNamespace) {
						NDSNamespace ns = (NDSNamespace)destNamespace;
						destObjectParent = ns.getUnrootedName(destObjectEntry);
						selectedParent = ns.getUnrootedName(objectEntry);
					} else if (destNamespace instanceof LDAPNamespace) {
						LDAPNamespace ns = (LDAPNamespace)destNamespace;
						destObjectParent = ns.getUnrootedName(destObjectEntry);
						selectedParent = ns.getUnrootedName(objectEntry);
					} else {
					}
					String formattedExpMessage =
						MessageFormat.format(expMessage, destObjectParent,
											selectedParent,
											destObjectEntry.getObjectType().
											getName(), objectEntry.
											getObjectType().getName());
					NMsgBox msgBox =
						new NMsgBox(parentFrame,
									snapins.getString("MOVE_SNAPIN_TITLE"),
									formattedExpMessage,
									3);
					msgBox.setVisible(true);
				} else {
					// Containers that are not partition roots are not moved here: the user is
					// asked, and a pressed-button code of 16 cancels the whole run, while any
					// other answer skips just this entry.
					if (objectEntry.getObjectType().isContainer() &&
					   (!ObjectFlags.isPartition(objFlags))) {
						NMsgBox messageBox =
							new NMsgBox(parentFrame,
										snapins.getString("MOVE_SNAPIN_TITLE"),
										snapins.getString("MOVE_OBJ_CONTAINER_CHOICE"),
										0);
						messageBox.setVisible(true);
						choice = messageBox.getPressedButton();
						if (choice == 16) {
							cancel();
							break;
						} else {
							continue;
						}
					}// if is container
					// The name is read before the move because createAlias reuses it under the old
					// parent.
					name = objectEntry.getName();
					// The pre-move entry; its parent is where the alias will be created.
					ObjectEntry savedParent = objectEntry;
					// newOe is the entry at its new place, and its unrooted name becomes the alias
					// target.
					newOe = namespace.move(objectEntry, destObjectEntry);
					if (createAliasFlag) {
						// Reset per object so that each alias gets the full MAX_COUNT retries.
						createAliasCount = 0;
						createAlias(savedParent, newOe, name);
					}
					// Swing components are changed only on the event thread; the Runnable reads
					// objectEntry and status when it runs, not when it is posted.
					SwingUtilities.invokeLater(
					 new Runnable() {
						public void run() {
							progressLabel.setText(
							 updateString +
							 objectEntry.getName());
							progressBar.setValue(status);
							final String countMessage =
								MessageFormat.format(countString,
										new Integer(status).toString(),
										new Integer(totalObjects).toString());
							countLabel.setText(countMessage);
						}
					});
					status++;
				}//else
			} catch (SPIException e1) {
				exp = e1;
				final Runnable oneWorker1 =
			 	new Runnable(){
					public void run(){
						NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, exp);
						msgBox.setVisible(true);
					}
				};

				try {
					// Blocks the worker until the error box closes, so errors appear one at a
					// time; a failure of the hand-off itself is ignored.
					SwingUtilities.invokeAndWait(oneWorker1);
				} catch (final Exception e2) {
				}
				status++;
			} catch (SnapinVetoException e3) {
				// A veto without a message falls back to a generic localized text, stored in the
				// field that the Runnable below reads.
				if (e3.getLocalizedMessage() == null) {
					expMessage = snapins.getString("MOVE_NSOBJ_VETOED");
				} else {
					expMessage = e3.getLocalizedMessage();
				}
				final Runnable oneWorker1 =
			 	new Runnable(){
					public void run(){
						NMsgBox msgBox =
							new NMsgBox(parentFrame,
										snapins.getString("MOVE_SNAPIN_TITLE"),
										expMessage,
										1);
						msgBox.setVisible(true);
					}
				};

				try {
					SwingUtilities.invokeAndWait(oneWorker1);
				} catch (final Exception e2) {
				}
				status++;
			} catch (NamespaceException e5) {
				// Namespace errors end the whole loop by escaping as AdminError.
				throw new AdminError(
					 NAMESPACE_EXCEPTION, classDef.getClass());
			}
    	} // while (objEnum.hasMoreElements())
    	// Reached both at the natural end and after a cancel break; UpdateThread disposes the
    	// dialog again afterwards.
    	dispose();
	}// moveTheObjects

	/**
	 * Only NDS gets an alias; for other namespaces nothing is created.
	 */
	private void createAlias(ObjectEntry savedParentOE,
									final ObjectEntry shellOE, String name) {
		try {
			AdminNamespace namespace = (AdminNamespace) savedParentOE.getObjectType().getNamespace();

			// For NDS
			if (namespace instanceof NDSNamespace) {
				NDSNamespace ns = (NDSNamespace)namespace;
				// Put two attribute values there.
				final Vector attributeSet = new Vector();

				// Adding Object Class attribute values
				// Create a NDS Object attribute
				ValueComponent[] attrVal = { NDSSyntax.SYN_CLASS_NAME.createValueComponent(ALIAS_CLASS_NAME) };
				// Object Class is set to Alias, with the attribute definition looked up relative
				// to the old entry.
				NDSObjectAttribute nsObjectAttr =  new NDSObjectAttribute(
				(NDSAttributeDefinition)ns.getAttributeDefinition(
													savedParentOE,
													OBJECT_CLASS_ATTR_NAME), attrVal);

				// Adding Aliased Object Name attribute values
				String unrootedName = ns.getUnrootedName(shellOE);
				ValueComponent[] aliasNameAttrVal =
					{ NDSSyntax.SYN_DIST_NAME.createValueComponent(unrootedName) };
				NDSObjectAttribute aliasNameAttrValue =  new NDSObjectAttribute(
					(NDSAttributeDefinition) namespace.getAttributeDefinition(
					savedParentOE, ALIAS_ATTR_NAME),
					aliasNameAttrVal);

				attributeSet.addElement(aliasNameAttrValue);

				attributeSet.addElement(nsObjectAttr);

				// The alias entry is placed in the old parent container under the object's
				// original name, then created from the two attributes.
				aliasObjectEntry =
					namespace.createObjectEntry(
										savedParentOE.getParent(),
										name,
										ALIAS_CLASS_NAME);
				namespace.create(
						namespace.createNSObject(
								aliasObjectEntry, attributeSet));
			} // if (NDSNamespace)
		} catch (SPIException e1) {
			// Error -606 is the already-exists case. Each such failure retries the same creation
			// recursively and counts up to MAX_COUNT: the first attempt plus 500 retries means the
			// 501st failure shows CREATE_ALIAS_ERROR_PATTERN with the moved object's name.
			if ((e1 instanceof UniqueSPIException) &&
				(((UniqueSPIException)e1).getErrorCode()
				 == -606)){
					 // Object already exists
					 t =
					 	new Timer(20000,
									new ActionListener()
										{
											public void actionPerformed(ActionEvent e) {
												t.stop();
											}
										});
					 	t.start();
					 	if (createAliasCount < MAX_COUNT) {
							createAliasCount++;
							createAlias(savedParentOE,
										shellOE,
										name);
						} else {
							String message =
						snapins.getString("CREATE_ALIAS_ERROR_PATTERN");
							message =
						MessageFormat.format(message, shellOE.getName());
							NSPIExceptionMsgBox msgBox =
						new NSPIExceptionMsgBox(shell, e1, message, 1);
							msgBox.setVisible(true);
					}
			} else {
				// Any other SPI error is shown as it is, and the move stands without an alias.
				NSPIExceptionMsgBox msgBox =
							new NSPIExceptionMsgBox(shell, e1);
				msgBox.setVisible(true);
			}
		} catch (SnapinVetoException e3) {
			String myExpMessage;
			if (e3.getLocalizedMessage() == null) {
				myExpMessage =
					snapins.getString("CREATE_ALIAS_VETOED");
			} else {
				myExpMessage = e3.getLocalizedMessage();
			}
			NMsgBox msgBox =
				new NMsgBox(parentFrame,
							snapins.getString("MOVE_SNAPIN_TITLE"),
							myExpMessage,
							1);
							msgBox.setVisible(true);
		} catch (ComponentCreationException e2) {
			// A failure to build the attribute values or to reach the namespace escapes as
			// AdminError, which also ends the worker's loop.
			throw new AdminError(
					 COMPONENT_CREATION_EXCEPTION, this.getClass());
		} catch (NamespaceException e4) {
			throw new AdminError(
					 NAMESPACE_EXCEPTION, this.getClass());
		}
	}//createAlias

	/**
	 * Instance initializers run right after super() in the constructor, so these strings are set
	 * before layoutControls and the worker use them.
	 */
	private final String updateString = snapins.getString("MOVE_PROGRESS_UPDATING");
	private final String countString = snapins.getString("MOVE_PROGRESS_UPDATE_COUNT");
    public MoveProgressDlg(Shell                  shell,
                           final ObjectEntryCollection oeCollection,
                           final ObjectEntry      	  destObjectEntry,
                           final boolean              createAliasFlag){

        // A modal dialog owned by the shell frame.
        super(shell.getShellFrame(),
              snapins.getString( "MOVE_PROGRESS_TITLE"), true);
        this.parentFrame = shell.getShellFrame();
        this.shell = shell;
        this.oeCollection = oeCollection;
        this.destObjectEntry = destObjectEntry;
        this.createAliasFlag = createAliasFlag;
        // Counted by walking the enumeration; moveTheObjects takes a fresh enumeration of its own.
        Enumeration objEnum = oeCollection.elements();
        while (objEnum.hasMoreElements()) {
			objEnum.nextElement();
			totalObjects++;
		}

		layoutControls();
		pack();

		thread = new UpdateThread(this);

		// The worker starts before show(), and show() on this modal dialog blocks the constructor
		// until dispose.
		thread.start();
		cancelButton.requestFocus();
        show();
    }//MoveProgressDlg

    private static class UpdateThread extends Thread {

		private final MoveProgressDlg dialog;

		public void run(){

			dialog.moveTheObjects();

			dialog.dispose();
		}

		public UpdateThread(final MoveProgressDlg dialog) {

			this.dialog = dialog;
			// Runs one step below normal priority, and as a daemon it does not keep the JVM alive.
			setPriority(Thread.NORM_PRIORITY - 1);
			setDaemon(true);
		}
	}
}
