/*
 * Wizard page where the user picks naming attributes for the class being built in newClassDef[0].
 * Each forward activation (direction 0) rebuilds a dual list. Naming-syntax attributes that the
 * user already chose, or that a superclass names with, go to the target side. Other naming-syntax
 * attributes that the superclasses or the class itself allow as mandatory or optional go to the
 * source side. A reset button rebuilds the lists without the user's earlier choices, and nextPage
 * turns the target names back into schema definitions and stores a new class definition in element
 * 0 of the array.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.common.util.Util;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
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

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Listens to its own reset button and to the dual list; any event whose source is not the reset
 * button counts as a list edit.
 */
public class CreateClassPage7 extends NWizardPage implements ActionListener
{
	private static final int NAMESPACE_EXCEPTION = 2;
	private Shell shell;
	private NWizard wiz;
	private NDualList dList;
	private JButton resetButton;
	/**
	 * Set by any dual-list event and cleared by reset; nextPage converts target names to
	 * definitions only while it is true.
	 */
	private boolean	listChanged = false;
	/**
	 * True only during the rebuild that reset triggers, so that rebuild skips the attributes the
	 * class already has as naming.
	 */
	private boolean resetPushed = false;
	/**
	 * Array received from the caller; replacing element 0 in nextPage is seen by every holder of
	 * the same array.
	 */
	private NDSClassDefinition[] newClassDef;
	/**
	 * Rebuilt on each activation from the current superclasses, and its names show on the target
	 * side.
	 */
	private Hashtable inheritedNaming = new Hashtable();
	private NDSSchemaDefinition schemaDef;
	/**
	 * Node vectors for the two sides, refilled on each rebuild; the empty check in onActivate
	 * reads them even when no rebuild ran.
	 */
	private Vector source = new Vector();
	private Vector target = new Vector();

	public CreateClassPage7(NWizard wiz, NDSClassDefinition[] newClassDef, NDSSchemaDefinition schemaDef, Shell shell)
	{
		super(wiz);
		setLayout(new BorderLayout(0,10));
		this.newClassDef = newClassDef;
		this.schemaDef = schemaDef;
		this.shell = shell;
		this.wiz = wiz;
		String noticeString;
		String nextString;

		NWrapLabel	banner = new NWrapLabel(schema.getString("createClassP7IntroKey"), true);
		nextString =  schema.getString("clickNextKey");
		noticeString = schema.getString("namingNoticeKey");
		NWrapLabel nextLabel = new NWrapLabel(nextString, true);
		// Width is pinned at 400 pixels while height follows the wrapped text, and minimum equals
		// preferred so layout cannot shrink it.
		NWrapLabel noticeLabel = new NWrapLabel(noticeString, true)
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(400, super.getPreferredSize().height);				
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
		
		uicommon.getImage("s_unknowobj.gif");
		
		Vector leftNodes = new Vector();
		Vector rightNodes = new Vector();

		dList = new NDualList(leftNodes, rightNodes, schema.getString("availableAttribKey"), schema.getString("addTheseAttribKey"));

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
		panel3.add(noticeLabel, BorderLayout.NORTH);
		panel3.add(nextLabel, BorderLayout.SOUTH);


		add(banner, BorderLayout.NORTH);
		add(panel2, BorderLayout.CENTER);
		add(panel3, BorderLayout.SOUTH);

	}

	/**
	 * Only direction 0 rebuilds the lists; other directions go straight to the empty check using
	 * what source and target hold from the last rebuild. A NamespaceException from any schema
	 * lookup is rethrown as AdminError.
	 */
	public int onActivate(int direction)
	{
		if(direction == 0)
		{
			try
			{
				// Emptying all four collections first keeps repeated activations or resets from
				// stacking duplicate nodes.
				dList.clearLists();
				source.removeAllElements();
				target.removeAllElements();
				inheritedNaming.clear();
				//Get inherited naming
				Hashtable mandTable = new Hashtable();
				Hashtable optTable = new Hashtable();
				String[] supers = newClassDef[0].getSuperClasses();
				for(int i = 0; i < supers.length; i++)
				{
					//Get naming
					AttributeDefinition[] naming = schemaDef.getNamingAttributes(supers[i]);
					for(int index = 0; index < naming.length; index++)
						inheritedNaming.put(naming[index].getName(), naming[index]);

					//Get mandatories
					AttributeDefinition[] mandatories = schemaDef.getMandatoryAttributes(supers[i]);
					for(int index = 0; index < mandatories.length; index++)
						mandTable.put(mandatories[index].getName(), mandatories[index]);
						
					//Get optionals
					AttributeDefinition[] optionals = schemaDef.getOptionalAttributes(supers[i]);
					for(int index = 0; index < optionals.length; index++)
						optTable.put(optionals[index].getName(), optionals[index]);
				}

				//Put the naming attributes the user selected on the "Add These" side
				AttributeDefinition[] chosenAttribs = newClassDef[0].getNamingAttributes();
				AttributeDefinition[] allAttribs = schemaDef.getAttributeDefinitions();
				for(int i = 0; i < allAttribs.length; i++)
				{
					NDSAttributeDefinition tempAttrib = (NDSAttributeDefinition)allAttribs[i];
					// Only attributes whose syntax reports isNaming are candidates; each schema
					// attribute is cast to NDSAttributeDefinition and its syntax to NDSSyntax, so
					// another type would throw ClassCastException.
					if((((NDSSyntax)tempAttrib.getSyntax()).isNaming() == false))
						continue;
					NListNode node = new NListNode(tempAttrib.getName());
					// Order decides the side: a prior choice (ignored during reset), then
					// inheritance, then the allowed test. During reset, an attribute the user
					// chose that no superclass names falls through to the allowed test.
					if(Util.arrayContains(chosenAttribs, tempAttrib) && !resetPushed)
						target.addElement(node);
					else if(inheritedNaming.containsKey(tempAttrib.getName()))
						target.addElement(node);
					else
					{
						AttributeDefinition[] allClassOpts = newClassDef[0].getOptionalAttributes();
						AttributeDefinition[] allClassMand = newClassDef[0].getMandatoryAttributes();
					
						boolean allowed = false;
						// Hashtable.contains searches values, not keys, so these tests match on
						// equality of the definition objects; an attribute passing none of the
						// four tests appears on neither side.
						if((mandTable.contains(tempAttrib) || optTable.contains(tempAttrib))
							|| 
							Util.arrayContains(allClassOpts, tempAttrib)
									|| 
							Util.arrayContains(allClassMand, tempAttrib))
						{
								allowed = true;
						}
						
						if(allowed)
							source.addElement(node);
					}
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
		// With both sides empty there is nothing to pick: if class flag 2 is set the user is told
		// to choose attributes and 6 is returned, otherwise 9.
		if(source.size() == 0 && target.size() == 0)
		{
			if(newClassDef[0].getClassFlags().isFlagSet(2))
			{
				String txt = schema.getString("invalidNamingTitleKey");
				String msg = schema.getString("chooseAttrsForNamingKey");
				NMsgBox	dlg = new NMsgBox(super.wizard.getWizardParent(), txt, msg, 1, null, null);
				dlg.show();
				return 6;
			}
			else
			{
				return 9;
			}
		}
		return super.onActivate(direction);
	}

	public void help()
	{
		shell.launchHelp("novellconsoleone", "IDH_CreateNameAttrib", wiz);
	}

	public void actionPerformed( ActionEvent ae )
	{
		// The flag is raised only around the rebuild so onActivate(0) sees it, then reset is
		// disabled and the list counts as unchanged.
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
	 * Returns -1 after a message when the target side is empty and class flag 2 is set. When the
	 * list changed, each target name, inherited ones included, is looked up in the schema.
	 */
	public int nextPage()
	{
		String[] checkedChoices = dList.getTargetItems();
		Vector vec = new Vector(5, 5);
		String txt;
		String msg;

		try
		{
			//No naming selected but naming required
			if((checkedChoices.length == 0) && (newClassDef[0].getClassFlags().isFlagSet(2)))
			{
				txt = schema.getString("invalidNamingTitleKey");
				msg = schema.getString("mustHaveNamingKey");

				NMsgBox	dlg = new NMsgBox(super.wizard.getWizardParent(), txt, msg, 1, null, null);
				dlg.show();
				return -1;
			}

			if(listChanged)
			{
				for(int x=0; x < checkedChoices.length; x++)
				{
					String attrName = checkedChoices[x];
					AttributeDefinition def = schemaDef.getAttributeDefinition(attrName);
					vec.addElement(def);
				}
			}
		}
		catch(NamespaceException ne)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, getClass().getName() );
		}

		NDSAttributeDefinition[] chosen = new NDSAttributeDefinition[vec.size()];
		vec.copyInto(chosen);
		// The replacement carries the chosen naming attributes and null containment, copying name,
		// flags, superclasses, mandatory, optional and ASN.1 data from the old definition.
		newClassDef[0] = new NDSClassDefinition(newClassDef[0].getName(),
								newClassDef[0].getClassFlags(),
								null,
								newClassDef[0].getSuperClasses(),
								newClassDef[0].getMandatoryAttributes(),
								chosen,
								newClassDef[0].getOptionalAttributes(),
								newClassDef[0].getASN1Data());

		newClassDef[0].getClassFlags();
		//Bypass container and mandatory attributes pages if creating auxillary class
		if((newClassDef[0].getClassFlags().isFlagSet(32)))
		{
			return 9;
		}
		return super.nextPage();
	}
}
