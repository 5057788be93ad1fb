package com.novell.admin.ndssnapins.schema;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Handles the process of displaying the Schema Manager.
 *
 *@see java.lang.Object
 *@see com.novell.application.console.snapin.MenuSnapin
 *@see java.awt.event.ActionListener
 *@see NDSSchemaDefinition
 *@see SchemaDlg
 */
public class NDSSchemaMenuSnapin implements MenuSnapin, Registration, ActionListener
{
	//Instance Data
	private InitSnapinInfo initInfo;
	private MenuSnapinContext context;
	private Shell shell;


	/**
	 * Tells Console what object is selected and what snapin to use.
	 * @return RegistrationItem[] Informs Console Class what snapin to use.
	 */
    public RegistrationItem[] getRegistration()
	{
        // Registers for the Console menu only when the selected object belongs to the NDS
        // namespace, so actionPerformed can cast the namespace to NDSNamespace.
        NamespaceScope scope = new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);
        RegistrationItem[] items =  new RegistrationItem[1];
        items[0] = new RegistrationItem(scope, getClass().getName());
        return items;
     }

	/**
	 * Receives instance data; this snapin does not use it.
	 * @param instance (in) instance data.
	 */
    public void setInstanceData(Object instance){}


    /**
     * Retrieves menu item data for this snapin.
     * @return JMenuItem[] to menu options.
     */
	public JMenuItem[] getMenuItems()
	{
		// Exactly one menu item is returned, and this snapin listens to it itself, so
		// actionPerformed needs no source check.
		JMenuItem[] items = new JMenuItem[1];
		items[0] = new JMenuItem(schema.getString("schemaMenuSnapinKey"));
		// The label is set again through Loc so the localization helper also handles the item's
		// text, not just the constructor.
		Loc.setText(items[0], schema.getString("schemaMenuSnapinKey"));
		items[0].addActionListener(this);
		return items;
	}

    /**
     * Retrieves a menu label.
     * @return String Label for the snapin menu item.
     */
	public String getMenuLocation()
    {
        // This placement string is returned unlocalized, unlike the label and name, which come
        // from the resource bundle.
        return "Tools";
	}

    /**
     * Retrieves the snapin name.
     * @return String Name identifying this object.
     */
	public String getSnapinName()
	{
		return schema.getString("schemaMenuSnapinNameKey");
	}

    /**
     * Retrieves the snapin description.
     * @return String Description of this object.
     */
	public String getSnapinDescription()
	{
		return schema.getString("schemaMenuSnapinDescriptionKey");
	}

	/**
     * Saves the snapin info, the shell object and the snapin context.
     * @param info Current state information for the Console.
     * @return boolean Always <I>True</I>.
     */
	public boolean initSnapin(InitSnapinInfo info) 
	{
		this.initInfo = info;
		// The shell and context are saved here because actionPerformed needs both; an action
		// before initSnapin would hit null fields.
		shell = info.getShell();
		context = (MenuSnapinContext)info.getSnapinContext();
		return true;
	}

    /**
     * Releases resources before shut down.  This method performs no action for
     * this snapin.
     */
	public void shutdownSnapin() {}

	/**
	 * Error code passed to AdminError; the same value is declared in SchemaAttributesPage.
	 */
	private static final int NAMESPACE_EXCEPTION = 2;
     /**
     * Contains code to execute when this class fires an action event.  Saves the
     * Namespace object associated with this snapin and launches the Schema Manager.
     * @param event (in) ActionEvent.
     */
	public void actionPerformed(ActionEvent event)
	{
		try
		{
			// The wait cursor stays up while the schema is read and the modal dialog runs.
			shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// Only the first selected object is used; its namespace supplies the schema
			// definition.
			ObjectEntry entry = context.getObjectCollection().getFirstElement();
			AdminNamespace Namespace = (NDSNamespace)entry.getObjectType().getNamespace();
			NDSSchemaDefinition schema =
				(NDSSchemaDefinition)Namespace.getSchemaDefinition(entry);
			NDialog SchemaD = new SchemaDlg(shell.getShellFrame(),
							initInfo,
							 schema);
			// For a modal dialog this call blocks, so the cursor is reset only after the Schema
			// Manager closes.
			SchemaD.show();
		}
		catch (SPIException e)
		{
			// SPIException is reported to the user and not rethrown, so the reset below still
			// runs; any other exception skips it and leaves the wait cursor up.
			NSPIExceptionMsgBox dlg = new NSPIExceptionMsgBox(shell, e);
			dlg.setVisible(true);
		}
		// Reached both on normal return and after an SPIException.
		shell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
}
