/*
 * Property page for an SU directory object. It shows the scope name with an unscoped option,
 * sorted lists of service types and back links, and a refresh interval. checkRights sets the write
 * flags that layoutControls reads when it builds the controls, and readData fills the controls
 * from the object's attributes. saveData writes back only the name and the interval; the two lists
 * are only read. User edits reach the property book through setModified, guarded by readingData.
 */
package com.novell.admin.snapins.slp;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class SUConfigPanel extends AdminPage implements ActionListener,
														DocumentListener, PropertyChangeListener
	{
	/**
	 * Order matters: checkRights treats the rights at index 0 as those for the scope name and at
	 * index 1 as those for the refresh interval.
	 */
	private static String[] attributeNames =
		{
		"SLP Scope Name",
		"slpScopeRefresh",
		"SLP SU Back Link",
		"SLP SU Type",
		"SU"
		};

	private JTextField nameTF;
	private JCheckBox unscopedCB;
	private JList daList;
	private JList typesList;
	private NIntTextField refreshIntervalTF;
	private AttributeWrapper daAttr, typesAttr, nameAttr, suAttr, refreshAttr;
	NDSNamespace ns;
	/**
	 * Set by setModified and cleared by saveData; while false, saveData writes nothing.
	 */
	boolean modified = false;
	/**
	 * True during readData so that filling the fields does not count as a user edit.
	 */
	boolean readingData = false;
	private static int TEXT_WIDTH = ( (Integer)SLP.getObject("TEXT_WIDTH") ).intValue();
	private static int TEXT_HEIGHT = ( (Integer)SLP.getObject("TEXT_HEIGHT") ).intValue();
	/**
	 * Both default to false, so the name and interval controls are built read-only unless
	 * checkRights has set them first.
	 */
	boolean canWriteName;
	boolean canWriteRefreshInterval;
	
	// Category: construction
	//
	// Visibility: public- created by factory
	public SUConfigPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj)
		{
		super(info, snapin, nsObj);
		ns = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
		}

	public void actionPerformed(ActionEvent event)
		{
		// Selecting unscoped empties the name field; clearing it puts back the text of the SU
		// attribute. Every action that reaches here marks the page modified.
		if (event.getSource() == unscopedCB)
			{
			if (unscopedCB.isSelected())
				nameTF.setText("");
			else
				nameTF.setText(suAttr.getStringValue());
			}
		setModified();
		}

	/**
	 * Keeps the model sorted and free of duplicates by inserting before the first larger element.
	 * With a and c present, b goes in at 1, and adding c again changes nothing. The list must use
	 * a DefaultListModel.
	 */
	private void addToList(JList list, String value)
		{
		// add each value in order
		DefaultListModel model = (DefaultListModel)list.getModel();
		int insertIndex;
		for (insertIndex = 0; insertIndex < model.getSize(); insertIndex++)
			{
			int comparison = value.compareTo((String)model.getElementAt(insertIndex));
			if (comparison == 0)
				// already in the list
				return;
			else if (comparison < 0)
				// insert before posn
				break;
			}
		model.insertElementAt(value, insertIndex);
		}

	public void changedUpdate(DocumentEvent event)
		{
		if (!readingData)
			setModified();
		}

	// category: attribute data
	//
	// visibility: protected- overrides but does not use
	protected void checkRights()	throws SPIException
		{
		// Effective rights of the authenticated identity on this object; a null entry counts as no
		// write right.
		ObjectEntry server = super.nsObj.getObjectEntry();
		ObjectEntry user = ns.
			getAuthenticatedIdentity(server);
		Rights[] attributeRights = ns.
			getPropertyEffectiveRights(server, user, attributeNames);
		canWriteName = attributeRights[0] != null
			&& attributeRights[0].hasWriteRights();
		canWriteRefreshInterval = attributeRights[1] != null
			&& attributeRights[1].hasWriteRights();
		}

	// category: attribute data
	//
	// Visibility: public- required by AdminPage
	public String[] getHandledAttributeNames()
		{
		return attributeNames;
		}

	public void insertUpdate(DocumentEvent event)
		{
		changedUpdate(event);
		}

	// category: panel construction
	//
	// visibility: protected- overrides but does not use
	protected void layoutControls()
		{
		setLayout(new NVerticalFlowLayout(true, 10));
		// scope name
		Container namePanel = NConeFactory.novellJPanel(
			new JPanel(new FlowLayout(FlowLayout.LEFT)), "", "Panel");
		nameTF = new JTextField(12);
		nameTF.getDocument().addDocumentListener(this);
		nameTF.setEditable(canWriteName);
		JLabel nameLbl = NConeFactory.novellJLabel(new JLabel(SLP.getString("SU_NAME")),
			Loc.removeHotChar(SLP.getString("SU_NAME")), "Label");
		NConeFactory.makeRelation(nameLbl, nameTF);
		namePanel.add(nameLbl);
		namePanel.add(nameTF);
		namePanel.add(new JLabel("      "));
		unscopedCB = NConeFactory.novellJCheckBox(new JCheckBox(),
			Loc.removeHotChar(SLP.getString("SU_UNSCOPED")), "CheckBox");
		Loc.setText(unscopedCB, SLP.getString("SU_UNSCOPED"));
		unscopedCB.addActionListener(this);
		unscopedCB.setEnabled(canWriteName);
		namePanel.add(unscopedCB);
		add(namePanel, "Left");
		// service types list
		JLabel typesLbl = new JLabel(SLP.getString("SU_TYPES"));
		add(typesLbl);
		typesList = new JList(new DefaultListModel());
		try
			{
			if (typesList.getVisibleRowCount() > 0)
				typesList.setSelectedIndex(0);
			}
			catch (Exception e) {}
		NConeFactory.makeRelation(typesLbl, typesList);
		// Preferred size returns the minimum, so both are 400 by 160.
		add(new JScrollPane(typesList)
			{
				public Dimension getMinimumSize()
					{
					return new Dimension(400, 160);
					}

				public Dimension getPreferredSize()
					{
					return getMinimumSize();
					}
			}, "Left");
		// directory agents list
		JLabel daLbl = new JLabel(SLP.getString("SU_SERVICED_BY"));
		add(daLbl);
		daList = new JList(new DefaultListModel());
		NConeFactory.makeRelation(daLbl, daList);
		add(new JScrollPane(daList)
			{
				public Dimension getMinimumSize()
					{
					return new Dimension(400, 80);
					}

				public Dimension getPreferredSize()
					{
					return getMinimumSize();
					}
			}, "Left");
		try
			{
			if (daList.getVisibleRowCount() > 0)
				daList.setSelectedIndex(0);
			}
		catch (Exception e) {}
		// refresh interval
		refreshIntervalTF = new NIntTextField(5, 1L, 65536L);
		refreshIntervalTF.getDocument().addDocumentListener(this);
		refreshIntervalTF.setEditable(canWriteRefreshInterval);
		NConeFactory.novellJLabel(new JLabel(SLP.
			getString("DA_PURGE_INTERVAL")), Loc.removeHotChar(SLP.
			getString("DA_PURGE_INTERVAL")), "Label");
		add(DAConfigPanel.newTextPanel(SLP.getString("DA_PURGE_INTERVAL"),
				refreshIntervalTF),
													"Left");
		NConeFactory.novellJTextField(refreshIntervalTF, Loc.removeHotChar
			(SLP.getString("DA_PURGE_INTERVAL")), "This is a textfield");
		}

	/**
	 * refreshAttr is created in readData with this panel as a listener. A change here marks the
	 * property book modified without touching the modified field.
	 */
	public void propertyChange(PropertyChangeEvent event)
		{

		super.propertyBook.setModified(true, super.pageSnapin);
		}

	// category: attribute data
	//
	// visibility: protected- overrides but does not call or use
	protected void readData()
		{
		readingData = true;
		daAttr = new AttributeWrapper(super.nsObj, "SLP SU Back Link");
		typesAttr = new AttributeWrapper(super.nsObj, "SLP SU Type");
		nameAttr = new AttributeWrapper(super.nsObj, "SLP Scope Name");
		suAttr = new AttributeWrapper(super.nsObj, "SU");
		// No scope name value means unscoped: the box is selected and the name field left empty.
		if (nameAttr.getComponentCount() == 0)
			unscopedCB.setSelected(true);
		else
			nameTF.setText(nameAttr.getStringValue());
		// load types list- each value in order
		Enumeration types = typesAttr.getValueComponents();
		while (types.hasMoreElements())
			{
			String type = ( (StringValue)types.nextElement()).getValue();
			addToList(typesList, type);
			}
		Enumeration das = daAttr.getValueComponents();
		while (das.hasMoreElements())
			{
			String da = ( (StringValue)das.nextElement()).getValue();
			addToList(daList, da);
			}
		// an unset refresh interval shows the default of 360
		refreshAttr = new AttributeWrapper(super.nsObj, "slpScopeRefresh", this);
		int refreshValue = refreshAttr.getIntegerValue();
		refreshIntervalTF.setIntValue(refreshValue == 0 ? 360 : refreshValue);
		readingData = false;
		}

	public void removeUpdate(DocumentEvent event)
		{
		changedUpdate(event);
		}

	public boolean saveData()
		{
		if (modified)
			{
			// An unscoped page removes all name values instead of storing empty text.
			if (unscopedCB.isSelected())
				nameAttr.removeAllComponents();
			else
				nameAttr.setValue(nameTF.getText());
			if (refreshIntervalTF.isModified())
				{
				int value = refreshIntervalTF.getIntValue();
				// 360, the default readData shows, or 0 removes the attribute, so it reads back as
				// 360 next time.
				if (value == 360 || value == 0)
					refreshAttr.removeAllComponents();
				else
					refreshAttr.setValue(value);
				}
			modified = false;
			}
		return true;
		}

	/**
	 * Notifies the property book only on the first change after a save; later calls do nothing
	 * until saveData clears modified.
	 */
	void setModified()
		{
		if (!modified)
			{
			super.propertyBook.setModified(true, super.pageSnapin);
			modified = true;
			}
		}
	}
