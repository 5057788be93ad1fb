package com.novell.admin.ndscommon.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.snapins.MODObjectListSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.SelectObjectTypeDlg;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellEvent;
import com.novell.application.console.snapin.ShellListener;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JMenuItem;

/**
 * Menu command that opens details pages for a set of objects. The set is the members of a selected
 * template or group, the children of a selected container, or a multi-selection.
 */
public class PropertiesMenuSnapin implements MenuSnapin, ActionListener,
		ShellListener
{

	private Shell shell;

	private JMenuItem multiPropertiesMenuItem;

	/**
	 * Attribute names read from the object details to list group and template members.
	 */
	private final String MEMBER = "Member";
	private final String MEMBERS_OF_TEMPLATE = "Members Of Template";

	public PropertiesMenuSnapin()
	{
	}

	// JMenuItem - menu.List abstract
	@Override
	public JMenuItem[] getMenuItems()
	{
		JMenuItem[] items = new JMenuItem[1];
		items[0] = multiPropertiesMenuItem;

		return items;
	}

	@Override
	public String getMenuLocation()
	{
		return "File";
	}

	// snapin.Snapin abstract
	@Override
	public String getSnapinName()
	{
		return NDSCommonSnapins.getString("s9");
	}

	@Override
	public String getSnapinDescription()
	{
		return NDSCommonSnapins.getString("s10");
	}

	// snapin.Snapin abstract
	@Override
	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		shell = initInfo.getShell();

		shell.addShellListener(this);

		multiPropertiesMenuItem = new javax.swing.JMenuItem();

		// novellJMenuItem replaces the instance created above and gets the label with its hot
		// character removed. Loc.setText then applies the full localized string.
		multiPropertiesMenuItem = NConeFactory.novellJMenuItem(
				multiPropertiesMenuItem, Loc
						.removeHotChar(NDSCommonSnapins.getString("s47")),
				"This is a MenuItem");

		Loc.setText(multiPropertiesMenuItem, NDSCommonSnapins.getString("s47"));
		multiPropertiesMenuItem.addActionListener(this);

		MenuSnapinContext menuSnapinContext = (MenuSnapinContext) initInfo
				.getSnapinContext();
		ObjectEntryCollection oec = menuSnapinContext.getObjectCollection();
		// Sets the starting state from the menu context's collection. Later changes arrive through
		// selectionChanged.
		setMenuState(oec);

		return true;
	}

	// snapin.Snapin abstract
	@Override
	public void shutdownSnapin()
	{
		shell.removeShellListener(this);

		multiPropertiesMenuItem.removeActionListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent ae)
	{
		if (ae.getSource() == multiPropertiesMenuItem)
		{
			ObjectEntryCollection oec = shell.getCurrentSelections();
			// if only one item
			if (oec.hasSingleElement())
			{
				ObjectEntry oe = oec.getFirstElement();

				ObjectType ot = oe.getObjectType();

				String baseTypeName = ot.getName();
				// Template and Group are matched by name before isContainer, so those names always
				// take the member path.
				if (baseTypeName.equals("Template"))
				{
					templateSelected(oe);
				}
				else if (baseTypeName.equals("Group"))
				{
					// then handle groups
					groupSelected(oe);
				}
				else if (ot.isContainer())
				{
					// then handle containers
					containerSelected(oe);
				}
			}
			else if (oec.hasMultipleElements())
			{
				launchMPEC(oec);
			}
		}
	}

	@Override
	public void selectionChanged(ShellEvent se)
	{
		setMenuState(se.getObjectCollection());
	}

	/**
	 * With one entry, the item is enabled for Template, Group or any container. With several,
	 * every entry must share the first entry's type name, and that name must not be Volume. For
	 * example, two Users enable it, while User plus Group or two Volumes disable it. An empty
	 * selection disables it.
	 */
	private void setMenuState(ObjectEntryCollection oec)
	{
		// I can handle one selection from various object types
		// or multiple selections of the same object type
		// (but don't handle numerous selections of volumes objects)
		if (oec.hasSingleElement() == true)
		{
			ObjectType ot0 = oec.getFirstElement().getObjectType();
			String baseTypeName = ot0.getName();
			if (baseTypeName.equals("Template")
					|| baseTypeName.equals("Group") || ot0.isContainer() == true)
			{
				multiPropertiesMenuItem.setEnabled(true);
			}
			else
			{
				multiPropertiesMenuItem.setEnabled(false);
			}
		}
		else if (oec.hasMultipleElements() == true)
		{
			boolean is_enabled = true;
			String baseTypeName = oec.getFirstElement().getObjectType()
					.getName();
			Enumeration oes = oec.elements();
			while (oes.hasMoreElements())
			{
				ObjectType ot = ((ObjectEntry) oes.nextElement())
						.getObjectType();
				if (!(baseTypeName.equals(ot.getName()))
						|| baseTypeName.equals("Volume"))
				{
					is_enabled = false;
					break;
				}
			}
			multiPropertiesMenuItem.setEnabled(is_enabled);
		}
		else
		{
			multiPropertiesMenuItem.setEnabled(false);
		}
	}

	private void templateSelected(ObjectEntry template)
	{
		// try to get members for this template
		// if ok create mples
		// call launched mple
		AdminNamespace ns = (NDSNamespace) template.getObjectType()
				.getNamespace();

		try
		{
			ObjectAttribute templateAttr = (NDSObjectAttribute) ns
					.getDetails(template).getAttribute(MEMBERS_OF_TEMPLATE);

			// A missing attribute means the template has no members, so a message is shown and no
			// pages are opened.
			if (templateAttr == null)
			{
				// this template has no members
				NMsgBox msg = new NMsgBox(shell.getShellFrame(),
						NDSCommonSnapins.getString("s50"), NDSCommonSnapins
								.getString("s51"), 1);
				msg.show();
				// done
				return;
			}

			// Each value is turned into a name with toString and resolved from the template's
			// root. One failed lookup ends the whole launch in the catch below.
			Enumeration members = templateAttr.getValueComponents();
			Vector v = new Vector(20);
			while (members.hasMoreElements())
			{
				String memberName = members.nextElement().toString();
				ObjectEntry memberEntry = ns.getObjectEntry(
						template.getRoot(), memberName);
				v.addElement(memberEntry);
			}

			ObjectEntry[] oes = new ObjectEntry[v.size()];
			v.copyInto(oes);
			launchMPEC(new DefaultObjectEntryCollection(oes));

		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(shell, e, NDSCommonSnapins
					.getString("s56"));
			msgbox.setVisible(true);
		}
	}

	private void groupSelected(ObjectEntry group)
	{
		// try to get members for this group
		// if ok create mples
		// call launched mple
		AdminNamespace ns = (NDSNamespace) group.getObjectType().getNamespace();

		try
		{
			ObjectAttribute groupAttr = (NDSObjectAttribute) ns
					.getDetails(group).getAttribute(MEMBER);

			// A missing Member attribute means an empty group, so a message is shown and no pages
			// are opened.
			if (groupAttr == null)
			{
				// this group has no members
				NMsgBox msg = new NMsgBox(shell.getShellFrame(),
						NDSCommonSnapins.getString("s52"), NDSCommonSnapins
								.getString("s53"), 1);
				msg.show();
				// done
				return;
			}

			Enumeration members = groupAttr.getValueComponents();
			Vector v = new Vector(20);
			while (members.hasMoreElements())
			{
				String memberName = members.nextElement().toString();
				ObjectEntry memberEntry = ns.getObjectEntry(group.getRoot(),
						memberName);
				v.addElement(memberEntry);
			}

			ObjectEntry[] oes = new ObjectEntry[v.size()];
			v.copyInto(oes);
			launchMPEC(new DefaultObjectEntryCollection(oes));

		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(shell, e, NDSCommonSnapins
					.getString("s56"));
			msgbox.setVisible(true);
		}
	}

	private void containerSelected(ObjectEntry containerOE)
	{
		// get all children
		// if have none put up error message and return
		// if have more than one type show select menu
		// if canceled return
		// assemble a list of all children matching that type
		//and add to a new collection

		Enumeration children = null;
		
		try
		{
			children = shell.getChildren(containerOE, null);
		}
		//this should not be an exception in the case of no selected entries
		catch (SnapinException e)
		{
			// Only SPIExceptions get a message box. Any other SnapinException returns with no
			// message.
			if (e instanceof SPIException) {
			    NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(shell,
						(SPIException) e, NDSCommonSnapins.getString("s56"));
				msgbox.setVisible(true);
			}
			return;
		}

		// if have none put up error message and return
		if (children.hasMoreElements() == false)
		{
			NMsgBox msg = new NMsgBox(shell.getShellFrame(),
					NDSCommonSnapins.getString("s54"), NDSCommonSnapins
							.getString("s55"), 1);
			msg.show();
			// done
			return;
		}
		
		// collect the children and their distinct object types
		Vector ots = new Vector(10);			//object types
		Vector myChildren = new Vector(10);		//actual entries
		while (children.hasMoreElements())
		{
			ObjectEntry oe = (ObjectEntry) children.nextElement();
			myChildren.addElement(oe);
			ObjectType ot = oe.getObjectType();
			// Duplicate types are dropped through Vector.contains. Volume children stay in
			// myChildren, but their type is never offered, so they cannot be picked below.
			if (!ots.contains(ot) && !ot.getName().equals("Volume"))
				ots.addElement(ot);
		}

		ObjectType[] objTypes = new ObjectType[ots.size()];
		for (int i = 0; i < ots.size(); i++)
		{
			objTypes[i] = (ObjectType) ots.elementAt(i);
		}

		// if have more than one type show select menu
		ObjectType selectedOT = null;
		// The dialog appears only when there is not exactly one type. A null choice from it means
		// the user cancelled.
		if (objTypes.length == 1)
		{
			// select current type
			selectedOT = objTypes[0];
		}
		else
		{
			SelectObjectTypeDlg dlg = new SelectObjectTypeDlg(shell,
					objTypes);
			dlg.show();

			selectedOT = dlg.getSelectedObjectType();
		}

		// if canceled return
		if (selectedOT == null)
		{
			// done
			return;
		}

		// assemble a list of all children matching that type
		Vector myChildrenMatchingType = new Vector(10);
		for (int i = 0; i < myChildren.size(); i++)
		{
			// Children are matched by type name, not by ObjectType identity.
			if (selectedOT.getName().equals(
					((ObjectEntry) myChildren.elementAt(i)).getObjectType().getName()) == true)
				myChildrenMatchingType
						.addElement((ObjectEntry) myChildren.elementAt(i));
		}

		ObjectEntry[] oes = new ObjectEntry[myChildrenMatchingType.size()];
		for (int i = 0; i < myChildrenMatchingType.size(); i++)
		{
			oes[i] = (ObjectEntry) myChildrenMatchingType.elementAt(i);
		}
		
		launchMPEC(new DefaultObjectEntryCollection(oes));
	}

	/**
	 * Page snapins are loaded for the first entry only and then used for the whole collection.
	 */
	private void launchMPEC(ObjectEntryCollection oec)
	{
		// get the page snapins for this object
		Snapin[] allSnapins = shell.loadPageSnapins(oec.getFirstElement());

		// extract page snapins that derive from AdminPageSnapin
		Vector pages = new Vector(20);

		// The list page always sits at index 0, so a size of 1 or less means no AdminPageSnapin
		// was found.
		pages.addElement(new MODObjectListSnapin());

		for (int i = 0; i < allSnapins.length; i++)
		{
			if (allSnapins[i] instanceof AdminPageSnapin)
			{
				pages.addElement(allSnapins[i]);
			}
		}

		// nothing to do
		if (pages.size() <= 1)
		{
			NMsgBox msg = new NMsgBox(shell.getShellFrame(),
					NDSCommonSnapins.getString("s47"), NDSCommonSnapins
							.getString("s57"), 1);
			msg.show();
			// done
			return;
		}

		// The resulting order is the list page first, then the admin pages in the order they were
		// loaded.
		PageSnapin[] snapins = new PageSnapin[pages.size()];
		for (int i = 0; i < snapins.length; i++)
		{
			snapins[i] = (PageSnapin) pages.elementAt(i);
		}

		// launch the details dlgs
		shell.showDetails(oec, snapins, false);
	}
}
