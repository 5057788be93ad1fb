package com.novell.admin.fssnapins;

import com.novell.admin.common.ui.ImageLoader;
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.SnapinContext;

import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Base for file system toolbar and menu actions. Subclasses fill in texts and the icon in Init,
 * and they narrow hasRights; the shell selection then decides whether the action is enabled.
 */
public abstract class FileSystemBaseSnapin extends AbstractToolBarMenuSnapin implements ShellSelectionListener, KeyListener 
{
    protected String menuName = null;
    protected String toolTip  = null;
    protected String menuLocation = null;
    protected String snapinName = null;
    protected String snapinDescription = null;
    private boolean registeredListener = false;
    public String processGif = null;
    protected Shell shell;
    protected SnapinContext context;

	/**
	 * Initializes the snapin.
	 */
	public boolean initAbstractSnapin(InitSnapinInfo snapinInfo)
	{
    	shell = snapinInfo.getShell();
        context = snapinInfo.getSnapinContext();
        // The selection listener is added on every call, but the key listeners are added only for
        // menu snapins and only once, guarded by the flag.
        shell.addShellSelectionListener(this);
        if (!registeredListener)
        {
            if (snapinInfo.getSnapinType() == Shell.SNAPIN_MENU)
            {
	            shell.addViewKeyListener(this, "Console View");
	            shell.addTreeKeyListener(this);
                registeredListener = true;
            }
        }

        Init();
		return true;
	}
	/**
	 * Shuts down the snapin.
	 */
	public void shutdownAbstractSnapin()
	{
		shell.removeShellSelectionListener(this);
        // Key listeners are removed only if they were added, and the flag is reset so a later init
        // can add them again.
        if (registeredListener)
        {
            shell.removeTreeKeyListener(this);
            shell.removeViewKeyListener(this, "Console View");
            registeredListener = false;
        }

        shutdown();
	}
    
    protected abstract void Init();
	protected void shutdown()
	{
	}
    /**
	 *	Performs the appropraite action.
	 */
	public abstract void execute();
    /**
	 *	Enables or disables the snapin according to the current selection.
	 */
	public void selectionChanged(ShellSelectionEvent event)
    {
		// Focus state 1 enables the action only when the first selected entry is a Directory the
		// user has rights on. The first element is used without a null check.
		if (event.getFocusState() == 1)
        {
			ObjectEntry oe = event.getObjectCollection().getFirstElement();
			if (oe.getObjectType().getName().equals("Directory") && hasRights(oe))
            {
				setEnabled(true);
			}
            else
            {
				setEnabled(false);
			}
		}
        else if (event.getFocusState() == 2)
        {
// Focus state 2 requires every selected entry to pass the rights check, and the first one must be
// a File or a Directory.
ObjectEntryCollection  oec = event.getObjectCollection();
			ObjectEntry oe = oec.getFirstElement();
            if (oe != null)
            {
			if ((!oe.getObjectType().getName().equals("Directory") &&
				!oe.getObjectType().getName().equals("File")) ||
				!hasRights(oec.elements())
				)
				{
					setEnabled(false);
				}
                else
                {
					setEnabled(true);
				}
			}
            else if (!shell.getCurrentSelections().hasNoElements() &&
					 shell.getTreeSelection().getObjectType().isContainer() &&
                     (context == null))
            {
				if (shell.getTreeSelection().getObjectType().getName().equals("Directory") &&
				    hasRights(shell.getTreeSelection()))
                {
					setEnabled(true);
				}
                else
                {
					setEnabled(false);
				}
			}
            else
            {
	            setEnabled(false);
            }
		}
	}

    public void keyPressed(KeyEvent ke)
    {
    }
    public void keyReleased(KeyEvent ke)
    {
    }
    public void keyTyped(KeyEvent ke)
    {
    }

    public Icon getIcon()
    {
	    ImageIcon ig;
    
        ImageLoader loader = new ImageLoader("/com/novell/admin/fssnapins/images/");
        // When the image named by processGif is not found, an empty icon is returned, never null.
        Image image = loader.get(processGif); //grab snapins gif.
		if (image != null) {
			ig = new ImageIcon(image);
		} else {
			ig = new ImageIcon();
		}

	    return ig;
    }
    /**
	 *	Returns the menu name to be displayed for this snapin.
	 */
    public String getMenuName()
    {
        return menuName;
    }

    public String getMenuLocation()
    {
        return menuLocation;
    }
    /**
	 *	Returns the tool tip text to be displayed for this snapin.
	 */
    public String getToolTip()
    {
        return toolTip;
    }
    /**
	 *	Returns the snapin name.
	 */
    public String getSnapinName()
    {
        return snapinName;
    }

	/**
	 *	Returns the snapin description.
	 */
    public String getSnapinDescription()
    {
        return snapinDescription;
    }

	/**
	 * Returns true if the user has the proper rights to access the
	 * file.
	 * Requests can be made to all the files selected.
	 */
    protected boolean hasRights(ObjectEntry[] oes)
    {
        // Returns true only if every entry passes; an empty array gives true.
        for (int i=0;i<oes.length;i++)
        {
		    if (!hasRights(oes[i]))
            {
		        return false;
		    }
		}
        return true;
    }

	/**
	 * @param enumeration List of files
	 * @return boolean - true if there is sufficient rights
	 * Returns true if there is sufficient rights
	 */
    protected boolean hasRights(ObjectEntryEnumeration enumeration)
    {
        while (enumeration.hasMoreElements())
        {
			ObjectEntry oe = enumeration.next();
		    if (!hasRights(oe))
            {
		        return false;
		    }
		}
        return true;
    }
	
	/**
	 * @param oe - ObjectEntry
	 * Returns true if the rights check comes back OK
	 */
    protected boolean hasRights(ObjectEntry oe)
    {
 			// The base grants every right; subclasses override this to check real rights.
 			return true;
    }
}
