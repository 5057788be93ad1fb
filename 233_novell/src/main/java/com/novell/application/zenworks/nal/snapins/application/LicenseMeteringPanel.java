/*
 * Property page that edits an application object's license metering settings: an integer flag
 * attribute, App:NLSFlags, and a container name held in App:NLSProductContainer. readData fills
 * two check boxes and a name field from those attributes, user actions mark the page modified, and
 * saveData writes the values back. checkRights sets canModify, and enableControls uses it to
 * disable every control. Otherwise the field, its label and the second box follow the first box.
 * readData and enableControls use the widgets built in layoutControls, so that method must have
 * run first.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.DNTextField;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public final class LicenseMeteringPanel extends AdminPage implements ActionListener
{

	public LicenseMeteringPanel(InitSnapinInfo initsnapininfo, AdminPageSnapin adminpagesnapin, NSObject nsobject)
	{
		super(initsnapininfo, adminpagesnapin, nsobject);
		canModify = true;
		paintCalled = false;
		// Bit values of App:NLSFlags; BOTH is 1 | 2 = 3.
		NLS_USE_NLS = 0x00000001;
		NLS_NO_RUN_LSROQ_FAILS = 0x00000002;
		BOTH = NLS_USE_NLS | NLS_NO_RUN_LSROQ_FAILS;
		// saveData uses this namespace to fetch the attribute definition when
		// App:NLSProductContainer has to be created.
		ns = (NDSNamespace)((AdminNamespace)(super.nsObj.getObjectEntry().getObjectType().getNamespace()));
		
		return;
	}

	public void setActive(boolean flag)
	{
		super.setActive(flag);
		useCB.requestFocus();
		return;
	}

	public void paint(Graphics g)
	{
		// Focus goes to the first check box only on the first paint, because paintCalled stays
		// true afterwards.
		if (!paintCalled)
		{
			paintCalled = true;
			useCB.requestFocus();
		}
		super.paint(g);
		return;
	}

	public boolean killActive()
	{
		boolean retval = false;
		// Leaving the page is refused while licensing is ticked but the container name is empty.
		// The message box is shown and false is returned.
		if(useCB.isSelected() && tf.getText().length() == 0)
		{
			NMsgBox msg = new NMsgBox(super.propertyBook.getComponent(), application.getString("ERROR"), application.getString("ID_noLicenseSpecifiedKey"), 3);
			msg.show();
			fixFocus();
		}
		else
			retval = super.killActive();

		return retval;
	}

	public String[] getHandledAttributeNames()
	{
		// Order matters: checkRights reads rights[0] and rights[1] as the rights on these two
		// names in this order.
		String attribs[] = new String[2];
		attribs[0] = "App:NLSFlags";
		attribs[1] = "App:NLSProductContainer";
		return attribs;
	}

	protected void checkRights() throws SPIException
	{
	    ObjectEntry obja = super.nsObj.getObjectEntry();
	    NDSNamespace nsa = (NDSNamespace)((AdminNamespace)obja.getObjectType().getNamespace());
	    currentUser = nsa.getAuthenticatedIdentity(obja);
	    rights = nsa.getPropertyEffectiveRights(obja, currentUser, getHandledAttributeNames());
	    // Editing is allowed only when both attributes can be modified; if either is read-only,
	    // enableControls disables the whole page.
	    if(((NDSPropertyRights)rights[0]).canModify() && ((NDSPropertyRights)rights[1]).canModify())
		canModify = true;
	    else
		canModify = false;
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout(10, 5));
		JPanel p = new JPanel();
		BorderLayout b = new BorderLayout(10, 5);
		p.setLayout(b);
		useCB = new JCheckBox();
		useCB.addActionListener(this);
		Loc.setText(useCB, application.getString("ID_useLicensingKey"));
		p.add(useCB, "North");
		JPanel left = new JPanel();
		p.add(left, "West");
		JPanel center = new JPanel();
		BorderLayout b2 = new BorderLayout(5, 0);
		center.setLayout(b2);
		p.add(center, "Center");
		JPanel formPanel = new JPanel();
		BorderLayout b3 = new BorderLayout(0, 2);
		formPanel.setLayout(b3);
		tf = new DNTextField(super.shell.getShellFrame(), super.nsObj.getObjectEntry(), "", new String[] {
			"NLS:Product Container"
		}, false);
		// tf and noRunCB also send their actions to actionPerformed, which marks the page
		// modified.
		tf.addActionListener(this);
		tf.setFocusComponent(super.propertyBook.getComponent());
		tfLabel = new JLabel();
		Loc.setText(tfLabel, tf.getTextField(), application.getString("ID_associateLicenseKey"));
		formPanel.add(tfLabel, "North");
		formPanel.add(tf, "South");
		JPanel formSouthPanel = new JPanel();
		BorderLayout b4 = new BorderLayout(0, 5);
		formSouthPanel.setLayout(b4);
		formSouthPanel.add(formPanel, "North");
		noRunCB = new JCheckBox();
		noRunCB.addActionListener(this);
		Loc.setText(noRunCB, application.getString("ID_nlsNoRunKey"));
		formSouthPanel.add(noRunCB, "South");
		center.add(formSouthPanel, "Center");
		add(p, "North");
	}

	protected void readData()
	{
		flagsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("App:NLSFlags");
		containerAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("App:NLSProductContainer");
		// App:Flags is only read, so that actionPerformed can test its 0x800000 bit; this page
		// never writes it.
		ndsattrAppFlags = (NDSObjectAttribute)super.nsObj.getAttribute("App:Flags");
		ValueList value;
		Integer flags;
		if(flagsAttrib != null)
		{
			Enumeration enumeration = flagsAttrib.getValueComponents();
			if(enumeration.hasMoreElements())
			{
				LongValue longValue = (LongValue)enumeration.nextElement();
				flags = longValue.getLongValue().intValue();
				int intFlags = flags.intValue();
				useCB.setSelected(false);
				noRunCB.setSelected(false);
				// Only exact values are recognised: 1 ticks the first box, 2 the second and 3
				// both. Any other value, such as 5, leaves both unticked because of the resets
				// just above.
				if(intFlags == NLS_USE_NLS)
				{
					useCB.setSelected(true);
				}
				else if(intFlags == NLS_NO_RUN_LSROQ_FAILS)
				{
					noRunCB.setSelected(true);
				}
				else if(intFlags == BOTH)
				{
					useCB.setSelected(true);
					noRunCB.setSelected(true);
				}
			}

		}
		// Only the first value of the container attribute is shown, as the object name taken from
		// its typed-name facade.
		if(containerAttrib != null)
		{
			Enumeration enumeration1 = containerAttrib.getValueComponents();
			if(enumeration1.hasMoreElements())
			{
				value = (ValueList)enumeration1.nextElement();
				TypedNameFacade value1 = (TypedNameFacade)value.createFacade();
				tf.setText(value1.getObject());
			}

		}
		enableControls();
	}

	public boolean saveData()
	{
		// Inverse of readData: both boxes ticked gives 3, only useCB gives 1, only noRunCB gives
		// 2, and neither gives 0.
		int flags = 0;
		if(useCB.isSelected() && noRunCB.isSelected())
			flags = BOTH;
		else
		if(useCB.isSelected())
			flags = NLS_USE_NLS;
		else
		if(noRunCB.isSelected())
			flags = NLS_NO_RUN_LSROQ_FAILS;
		try
		{
			// A missing flag attribute is created only for a nonzero value; an existing one is
			// always overwritten, even with 0.
			if(flagsAttrib == null)
			{
				if(flags != 0)
				{
					CAttribCreator.createINTEGER(super.nsObj, "App:NLSFlags", flags, null);
				}
			}
			else
			{
				CAttribModifier.modifyINTEGER(flagsAttrib, flags);
			}
			// The container is written only when the field was edited. A new attribute is built
			// from the namespace's definition and added to the object; an existing one has all its
			// components replaced by the single new value.
			if(tf.isModified())
			{
				ValueList value = TypedNameFacade.createValueList(tf.getText(), 0L, 0L);
				if(containerAttrib == null)
				{
					NDSAttributeDefinition attrDef = (NDSAttributeDefinition)ns.getAttributeDefinition(super.nsObj.getObjectEntry(), "App:NLSProductContainer");
					containerAttrib = new NDSObjectAttribute(attrDef);
					containerAttrib.addComponent(value);
					super.nsObj.addAttribute(containerAttrib);
				}
				else
				{
					containerAttrib.removeAllComponents();
					containerAttrib.addComponent(value);
				}
			}
		}
		catch(SPIException spie)
		{
			new NSPIExceptionMsgBox(super.shell, spie).setVisible(true);
			fixFocus();
		}
		catch(NamespaceException namespaceexception)
		{
			// Namespace failures are rethrown as an AdminError, while SPI failures are shown in a
			// message box and focus is restored.
			throw new AdminError(1, getClass().getName());
		}
		return true;
	}

	public void actionPerformed(ActionEvent ae)
	{
		if(ae.getSource() == useCB)
		{
			if(useCB.isSelected())
			{
				try
				{
				    // Flags is parsed from the attribute's toString text. With no App:Flags
				    // attribute it stays 0, so the confirmation is asked.
				    int Flags = 0;
				    if (ndsattrAppFlags != null)
				    {
						Flags = (new Integer(ndsattrAppFlags.toString())).intValue();
				    }

				    // ask for confirmation unless bit 0x800000 of App:Flags is set
				    if ((Flags & 0x800000) == 0)
				    {
						String		Text;

						Text = application.getString("ID_LicMeterReqNetRes");
						Text += "\n\n";
						Text += application.getString("ID_Continue");

						// Answering No unticks the box and returns before enableControls and
						// setModified, so this click does not mark the page modified.
						if (JOptionPane.showConfirmDialog(null,Text + "\n", application.getString("ID_ConfirmDsWrite"), JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE) == JOptionPane.NO_OPTION)
						{
							useCB.setSelected(false);
							return;
						}
					}
				}
				catch (Exception e){}
			}
		}
		enableControls();
		// Every other action from useCB, noRunCB or tf ends here, so any click marks the page
		// modified, even one that restores the earlier state.
		super.propertyBook.setModified(true, super.pageSnapin);
		return;
	}

	private void enableControls()
	{
		// Without modify rights all four controls stay disabled whatever the check box shows.
		if(!canModify)
		{
			useCB.setEnabled(false);
			tfLabel.setEnabled(false);
			tf.setEnabled(false);
			noRunCB.setEnabled(false);
			return;
		}
		if(useCB.isSelected())
		{
			tfLabel.setEnabled(true);
			tf.setEnabled(true);
			noRunCB.setEnabled(true);
		} else
		{
			tfLabel.setEnabled(false);
			tf.setEnabled(false);
			noRunCB.setEnabled(false);
		}
		return;
	}

	private JCheckBox useCB;
	private JCheckBox noRunCB;
	private DNTextField tf;
	private JLabel tfLabel;
	private NDSObjectAttribute flagsAttrib;
	private NDSObjectAttribute containerAttrib;
	private NDSObjectAttribute ndsattrAppFlags;
	private NDSNamespace ns;
	private Rights rights[];
	private ObjectEntry currentUser;
	private boolean canModify;
	private boolean paintCalled;
	private final int NLS_USE_NLS;
	private final int NLS_NO_RUN_LSROQ_FAILS;
	private final int BOTH;
}
