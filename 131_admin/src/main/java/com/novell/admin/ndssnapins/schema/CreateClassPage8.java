/*
 * Wizard page where the user picks containment classes for the class being built in
 * newClassDef[0]. On forward activation (direction 0) it lists each schema class with class flags
 * 1 and 2 both set. Those already chosen or inherited from a superclass go on the target side, the
 * rest on the source side. The new class's own name is also offered when its flag 1 is set. A
 * reset button rebuilds the lists without earlier choices, and nextPage checks the selection and
 * stores a new definition in element 0 of the array.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.common.util.Util;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDualList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

public class CreateClassPage8 extends NWizardPage implements ActionListener
{
	private static final int NAMESPACE_EXCEPTION = 2;
	private Shell shell;
	private NWizard wiz;
	private NDualList dList;
	private JButton resetButton;
	/**
	 * Set by any dual-list event and cleared by reset; while false, nextPage passes null
	 * containment instead of the target names.
	 */
	private boolean	listChanged = false;
	/**
	 * True only while reset rebuilds the lists, so earlier choices return to the source side
	 * unless inherited.
	 */
	private boolean resetPushed = false;
	private NDSClassDefinition[] newClassDef;
	/**
	 * Cleared and refilled on each rebuild, so it holds only containment inherited from the
	 * current superclasses.
	 */
	private Hashtable inheritedContainment = new Hashtable();
	private NDSSchemaDefinition schemaDef;
	private Vector source = new Vector();
	private Vector target = new Vector();


	public CreateClassPage8(NWizard wiz, NDSClassDefinition[] newClassDef, NDSSchemaDefinition schemaDef, Shell shell)
	{
		super(wiz);
		this.wiz = wiz;
		setLayout(new BorderLayout(0,10));
		this.newClassDef = newClassDef;
		this.schemaDef = schemaDef;
		this.shell = shell;
		String contString;
		String nextString;

		NWrapLabel	banner = new NWrapLabel(schema.getString("createClassP8IntroKey"), true);
		nextString =  schema.getString("clickNextKey");
		contString = schema.getString("containmentNoticeKey");
		NWrapLabel nextLabel = new NWrapLabel(nextString, true);
		// Fixed 300-pixel width with height from the wrapped text; minimum equals preferred so
		// layout keeps that width.
		NWrapLabel contLabel = new NWrapLabel(contString, true)
		{
			public Dimension getPreferredSize()
			{
				return new Dimension( 300, super.getPreferredSize().height );
				
			}
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};

		resetButton = NConeFactory.novellJButton(new JButton(schema.getString("resetButtonKey")),Loc.removeHotChar(schema.getString("resetButtonKey")),"This is a Button");
		Loc.setText(resetButton, schema.getString("resetButtonKey"));
		resetButton.addActionListener(this);
		resetButton.setEnabled(false);

		Vector leftNodes = new Vector();
		Vector rightNodes = new Vector();

		dList = new NDualList(leftNodes, rightNodes, schema.getString("availableClassesKey"), schema.getString("useTheseClassesKey"));

		dList.addActionListener(this);

		resetButton.setName("Reset");
		dList.setName("List");

		JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		panel1 = NConeFactory.novellJPanel(panel1,"","This is a Panel");
		panel1.add(resetButton);

		JPanel panel2 = new JPanel(new BorderLayout());
		panel2 = NConeFactory.novellJPanel(panel2,"","This is a Panel");
		panel2.add(dList, BorderLayout.CENTER);
		panel2.add(panel1, BorderLayout.SOUTH);

		JPanel panel3 = new JPanel(new BorderLayout());
		panel3 = NConeFactory.novellJPanel(panel3,"","This is a Panel");
		panel3.add(contLabel, BorderLayout.NORTH);
		panel3.add(nextLabel, BorderLayout.SOUTH);

		add(banner, BorderLayout.NORTH);
		add(panel2, BorderLayout.CENTER);
		add(panel3, BorderLayout.SOUTH);

	}

	/**
	 * Only direction 0 rebuilds; a NamespaceException during the rebuild becomes AdminError.
	 * Unlike the naming page, empty lists do not cut activation short, and every direction ends in
	 * super.onActivate.
	 */
	public int onActivate(int direction)
	{
		if(direction == 0)
		{
			try
			{
				// Clearing first keeps repeated activations and resets from duplicating nodes.
				dList.clearLists();
				source.removeAllElements();
				target.removeAllElements();
				inheritedContainment.clear();
				//Get inherited containments
				String[] supers = newClassDef[0].getSuperClasses();
				// Keyed by class name, so a class that several superclasses can contain is stored
				// once.
				for(int i = 0; i < supers.length; i++)
				{
					ClassDefinition[] containments = schemaDef.getContainmentClasses(supers[i]);
					for(int index = 0; index < containments.length; index++)
						inheritedContainment.put(containments[index].getName(), containments[index]);
				}

				//Put the containment classes the user selected on the "Add These" side
				String[] chosenClasses = newClassDef[0].getContainmentClasses();
				ClassDefinition[] allClasses = schemaDef.getClassDefinitions();
				ImageIcon c_icon;
				for(int i = 0; i < allClasses.length; i++)
				{
					NDSClassDefinition tempClass = (NDSClassDefinition)allClasses[i];
					// A class must have both flags 2 and 1 set to be offered; others appear on
					// neither side, even when a superclass lists them as containment.
					if((tempClass.getClassFlags().isFlagSet(2) != false) &&
					   (tempClass.getClassFlags().isFlagSet(1) != false))
					{
						// Each node's icon is looked up by class name plus .gif, so a class named
						// Foo uses Foo.gif.
						c_icon = uicommon.getImageIcon(tempClass.getName()+".gif");
						NListNode node = new NListNode(tempClass.getName(), c_icon);
						// A prior choice counts only outside a reset; otherwise inheritance puts
						// the node on the target side, and everything else goes to source.
						if(Util.arrayContains(chosenClasses, tempClass) && !resetPushed)
							target.addElement(node);
						else if(inheritedContainment.containsKey(tempClass.getName()))
							target.addElement(node);
						else
							source.addElement(node);
					}
				}
				//If the class being added is a container add self to source list
                if (newClassDef[0].getClassFlags().isFlagSet(1)) {
					String className = newClassDef[0].getName();
					c_icon = uicommon.getImageIcon(className + ".gif");
					NListNode node = new NListNode(className, c_icon);
					// The class's own name only ever goes to the source side, and only when its
					// flag 1 is set and the name is not already in chosenClasses.
					if(!Util.arrayContains(chosenClasses, className))
						source.addElement(node);
				}
				dList.addSourceNodes(source);
				dList.addTargetNodes(target);

				dList.refresh();

				dList.requestFocus();
			}
			catch(NamespaceException ne)
			{
				throw new AdminError(NAMESPACE_EXCEPTION, getClass().getName());
			}
		}
		return super.onActivate(direction);
	}

	public void help()
	{
		shell.launchHelp("novellconsoleone", "IDH_CreateAttrib", wiz);
	}

	public void actionPerformed( ActionEvent ae )
	{
		// Reset reruns the rebuild with resetPushed raised, then disables itself and marks the
		// list unchanged; any other event is a list edit.
		if( ae.getSource() == resetButton )
		{
			resetPushed = true;
			onActivate(0);
			resetPushed = false;
			resetButton.setEnabled(false);
			listChanged = false;
		}
		else
		{
			//Either/both one of the buttons added/removed something
			resetButton.setEnabled(true);
			listChanged = true;
		}
	}

	/**
	 * Returns -1 after a message when the target side is empty and flag 2 is set, or when an
	 * edited list holds only the class's own name.
	 */
	public int nextPage()
	{
		//Make sure containment classes are allowed
		String checkedChoices[];
		checkedChoices = dList.getTargetItems();
		String txt;
		String msg;

		//No containment selected but containment required
		if(((checkedChoices.length == 0) & (newClassDef[0].getClassFlags().isFlagSet(2) != false)))
		{
			txt = schema.getString("invalidContainmentTitleKey");
			msg = schema.getString("mustHaveContainmentKey");

			NMsgBox	dlg = new NMsgBox(super.wizard.getWizardParent(), txt, msg, 1, null, null);
			dlg.show();
			return -1;
		}

		//'Use These' list changed
		if(listChanged)
		{
			//Class can't contain itself
			if((checkedChoices.length == 1) && (checkedChoices[0].equals(newClassDef[0].getName())))
			{
				txt = schema.getString("invalidContainmentTitleKey");
				msg = schema.getString("containMoreThanSelfKey");

				NMsgBox	dlg = new NMsgBox( super.wizard.getWizardParent(), txt, msg, 1, null, null);
				dlg.show();
				return -1;
			}
		}
		else
			checkedChoices = null;

		// The replacement keeps naming, mandatory, optional, superclasses, flags and ASN.1 data
		// from the old definition, so only containment changes.
		newClassDef[0] = new NDSClassDefinition(newClassDef[0].getName(),					// name
		                        				        newClassDef[0].getClassFlags(),											// classFlags
		                        				        checkedChoices,															// containment classes
		                        								newClassDef[0].getSuperClasses(),										// superclasses
		                        								newClassDef[0].getMandatoryAttributes(),		// mandatory attribs
		                        								newClassDef[0].getNamingAttributes(),			// naming attribs
		                        								newClassDef[0].getOptionalAttributes(),		// optional attribs
		                        								newClassDef[0].getASN1Data());											// asn1 data

		return super.nextPage();
	}
}
