/*
 * Property page that edits two integer attributes of the selected directory object, "NCS:CRM
 * Quorum" and "NCS:CRM Quorum Timeout". checkRights fetches the effective rights for both
 * attribute names, and layoutControls reads that array, so checkRights must run first. readData
 * fills the two fields from the attributes. The first keystroke marks the property book as
 * modified. saveData then modifies or creates each changed attribute, warns that the cluster must
 * be restarted, and starts listening for keystrokes again.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class ClusterQuorumPanel extends AdminPage implements KeyListener
	{	
	
	/**
	 * Indexed in the same order as getHandledAttributeNames: index 0 is the quorum nodes attribute
	 * and index 1 is the timeout attribute, as layoutControls assumes.
	 */
	private Rights rights [];

	private NIntTextField quorumNodesTF;
	private JLabel quorumNodesLabel;
	private NIntTextField quorumTimeoutTF;
	private JLabel quorumTimeoutLabel;

	/**
	 * Stays null until readData finds the attribute or saveData creates it, and in saveData null
	 * selects creating the attribute over modifying it.
	 */
	private NDSObjectAttribute quorumNodesAttrib;
	private NDSObjectAttribute quorumTimeoutAttrib;

	/**
	 * Constructor.
	 *
	 * @param	info		This is the InitSnapinInfo passed to the snapin.
	 * 			snapin		This is the the parent snapin to this page
	 * 			nso		contains the nso of the selected object by user
	 *
	 */
	public ClusterQuorumPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nso)
		{
		super(info, snapin, nso);

		setLayout(new BorderLayout(0,10));
		}

	public void shutdownSnapin()
		{
		// Either attribute may still be null if the object never had it and nothing was saved, so
		// each is checked before this page is removed as a listener.
		if (quorumNodesAttrib != null )
			{
			quorumNodesAttrib.removePropertyChangeListener(this);
			}
		if (quorumTimeoutAttrib != null )
			{
			quorumTimeoutAttrib.removePropertyChangeListener(this);
			}

		super.shutdownSnapin();
		}

	/**
	 * Only the first keystroke matters: it flags the page as modified and then detaches from both
	 * fields so later keys do not repeat the call. saveData reattaches the listeners after a
	 * successful save.
	 */
	public void keyPressed (KeyEvent ke) {
		this.propertyBook.setModified(true, pageSnapin);
		quorumNodesTF.removeKeyListener(this);
		quorumTimeoutTF.removeKeyListener(this);
		}
	public void keyReleased (KeyEvent ke) {}
	public void keyTyped (KeyEvent ke) {}

	/**
	 * Writes only the fields whose isModified flag is set and returns false on a directory error.
	 * On that path the key listeners are not re-added. If the first write succeeds and the second
	 * fails, the first value stays written.
	 */
	public boolean saveData()
		{
		boolean updateClusterNeeded = false;
		try
			{
			if (quorumNodesTF.isModified())
				{
				updateClusterNeeded = true;
				if (quorumNodesAttrib != null)
					AttributeModifier.modifyInteger (quorumNodesAttrib, quorumNodesTF, NDSSyntax.SYN_INTEGER);
				else
					quorumNodesAttrib = AttributeCreator.createInteger (nsObj, "NCS:CRM Quorum", quorumNodesTF, NDSSyntax.SYN_INTEGER, this);
				// Clearing the flag stops a later save with no edits from writing the same value
				// again.
				quorumNodesTF.setModified(false);
				}
			if (quorumTimeoutTF.isModified())
				{
				updateClusterNeeded = true;
				if (quorumTimeoutAttrib != null)
					AttributeModifier.modifyInteger (quorumTimeoutAttrib, quorumTimeoutTF, NDSSyntax.SYN_INTEGER);
				else
					quorumTimeoutAttrib = AttributeCreator.createInteger (nsObj, "NCS:CRM Quorum Timeout", quorumTimeoutTF, NDSSyntax.SYN_INTEGER, this);
				quorumTimeoutTF.setModified(false);
				}

			} catch (SPIException e)
				{
				// The error box and the focus reset run before returning false, so the dialog
				// stays open with focus back on it.
				new NSPIExceptionMsgBox(shell, e, NCSStrings.getString("DATA_NOT_SAVED")).setVisible(true);
				setMyFocus();
				return false;
				}

			// One restart warning covers both fields, so editing both values still shows a single
			// message.
			if (updateClusterNeeded)
				{
				NMsgBox msg = new NMsgBox(shell.getShellFrame(), NCSStrings.getString("CLUSTER_QUORUM_PAGE_DESCRIPTION"),
					NCSStrings.getString("WARN_RESTART_CLUSTER"), 1);
				msg.setVisible(true);
				setMyFocus();
				}

			// listen again for the next modification of the text fields
			quorumNodesTF.addKeyListener(this);
			quorumTimeoutTF.addKeyListener(this);

		return true;
		}

	// gives the focus back to the enclosing dialog, if there is one below the frame
	private void setMyFocus()
		{
		Component c = getParent();
		// Walks up the parents until it reaches the frame, and gives focus to the first dialog on
		// the way. For a page inside a dialog inside a frame, the dialog gets focus; for a page
		// placed directly in a frame, nothing is focused.
		while (!(c instanceof JFrame))
			{
			if (c instanceof JDialog)
				{
				c.requestFocus();
				break;
				}
			c = c.getParent();
			}
		}

	public String [] getHandledAttributeNames()
		{
		// The order of these names fixes the indexes of the rights array.
		String [] list = new String[2];
		list[0] = "NCS:CRM Quorum";
		list[1] = "NCS:CRM Quorum Timeout";
		return list;
		}

	protected void checkRights() throws SPIException
		{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		rights = ns.getPropertyEffectiveRights(oe,
			ns.getAuthenticatedIdentity(oe),
				getHandledAttributeNames());
		}

	protected void layoutControls()
		{
		quorumNodesTF = new NIntTextField (4, 1, 32);
		quorumNodesLabel = NConeFactory.novellJLabel(new JLabel(NCSStrings.getString("QUORUM_NODES")),
			Loc.removeHotChar(NCSStrings.getString("QUORUM_NODES")), "");
		Loc.setText( quorumNodesLabel, quorumNodesTF, NCSStrings.getString("QUORUM_NODES"));

		quorumTimeoutTF = new NIntTextField (5, 0, 999999);
		quorumTimeoutLabel = NConeFactory.novellJLabel(new JLabel(NCSStrings.getString("QUORUM_TIMEOUT")),
			Loc.removeHotChar(NCSStrings.getString("QUORUM_TIMEOUT")), "");
		Loc.setText( quorumTimeoutLabel, quorumTimeoutTF, NCSStrings.getString("QUORUM_TIMEOUT"));

		NConeFactory.makeRelation(new JLabel(NCSStrings.getString("QUORUM_TRIGGERS")+Loc.removeHotChar(NCSStrings.getString("QUORUM_NODES"))), quorumNodesTF);
		NConeFactory.makeRelation(new JLabel(NCSStrings.getString("QUORUM_TRIGGERS")+Loc.removeHotChar(NCSStrings.getString("QUORUM_TIMEOUT"))), quorumTimeoutTF);

		quorumNodesTF.addKeyListener(this);
		quorumTimeoutTF.addKeyListener(this);

		// Both fields are locked if either attribute lacks write rights. For example, write rights
		// on the nodes attribute but not on the timeout attribute still disable both fields.
		if (!rights[0].hasWriteRights() || 
			!rights[1].hasWriteRights())
			{
			quorumNodesTF.setEditable(false);
			quorumNodesTF.setEnabled(false);
			quorumTimeoutTF.setEditable(false);
			quorumTimeoutTF.setEnabled(false);
			}

		NTitledPanel panel = new NTitledPanel(NCSStrings.getString("QUORUM_TRIGGERS"), new GridLayout(2, 1, 0, 10));

		JPanel quorumNodesPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		quorumNodesPanel.add(quorumNodesLabel);
		quorumNodesPanel.add(quorumNodesTF);

		JPanel quorumTimeoutPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		quorumTimeoutPanel.add(quorumTimeoutLabel);
		quorumTimeoutPanel.add(quorumTimeoutTF);

		// The timeout row is added first, so it appears above the nodes row in the two-row grid.
		panel.add (quorumTimeoutPanel);
		panel.add (quorumNodesPanel);

		JPanel outerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		outerPanel.add (panel);

		add( outerPanel, BorderLayout.NORTH);
		}

	protected void readData()
		{
		// Clearing first means an attribute missing from the object shows as an empty field
		// instead of a value left over from an earlier read.
		quorumNodesTF.setText("");
		quorumTimeoutTF.setText("");

		quorumNodesAttrib = (NDSObjectAttribute) nsObj.getAttribute ("NCS:CRM Quorum");
		quorumTimeoutAttrib = (NDSObjectAttribute) nsObj.getAttribute ("NCS:CRM Quorum Timeout");

		if (quorumNodesAttrib != null)
			AttributeReader.readInteger (quorumNodesAttrib, quorumNodesTF, this);
		if (quorumTimeoutAttrib != null)
			AttributeReader.readInteger (quorumTimeoutAttrib, quorumTimeoutTF, this);
		}
	}
