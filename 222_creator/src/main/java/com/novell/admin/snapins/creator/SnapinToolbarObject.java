/*
 * Provides a toolbar button and an Insert-key shortcut that create a new object under the selected
 * container. initSnapin registers this object as a key listener on the tree and the "Console
 * View", and as a shell selection listener. shutdownSnapin removes the same three listeners.
 * selectionChanged keeps the button's enabled state in step with the selection. Clicks and Insert
 * both resolve the target through Util.getSelectedOE, check rights, and hand the target to a
 * CreatorEngine.
 */
package com.novell.admin.snapins.creator;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;

public final class SnapinToolbarObject  implements ToolBarSnapin,
                                                   ActionListener,
                                                   ShellSelectionListener,
                                                   KeyListener
{
    private Shell                   shell;
    /**
     * Created in getToolBarItem; selectionChanged uses it, so getToolBarItem must have run before
     * any selection event arrives.
     */
    private JButton                 button;

    private boolean                 addRights;

    public SnapinToolbarObject()
    {
    }

    public Component getToolBarItem()
    {
        button = new JButton(uicommon.getImageIcon(Util.OBJECT_IMAGE));
        button.setPreferredSize(new Dimension(28,28));
        button.addActionListener(this);
        button.setToolTipText(Res.getString("NEW_OBJECT_TIP"));

        return button;
    }

    public String getSnapinName()
    {
        return Res.getString("OBJECT_TB_SNAPIN_NAME");
    }

    public String getSnapinDescription()
    {
        return Res.getString("OBJECT_CREATE_SNAPIN_DESC");
    }

    public boolean initSnapin(InitSnapinInfo initInfo)
    {
        this.shell = initInfo.getShell();
        shell.addTreeKeyListener(this);
        // The view name must match the string passed in shutdownSnapin, or the listener is not
        // removed.
        shell.addViewKeyListener(this, "Console View");
        shell.addShellSelectionListener(this);

        return true;
    }

    public void shutdownSnapin()
    {
        shell.removeTreeKeyListener(this);
        shell.removeViewKeyListener(this, "Console View");
        shell.removeShellSelectionListener(this);
    }

    public void actionPerformed( ActionEvent e )
    {
        // The first current selection if there is one, otherwise the tree selection, which may be
        // null.
        ObjectEntry selectedOE = Util.getSelectedOE(shell);

        addRights = Util.getMappedAddRights( shell, selectedOE );
        // When nothing is selected, the no-rights message is shown as well. Container status is
        // not checked here; the enabled state of the button covers that.
        if( addRights && (selectedOE != null) )
        {
            CreatorEngine engine = new CreatorEngine( shell );
            engine.create( selectedOE );
        }
        else
        {
            NMsgBox msgBox = new NMsgBox( shell.getShellFrame(),
                                          Res.getString("OBJECT_TITLE"),
                                          Res.getString("NO_CREATE_RIGHTS"),
                                          1);
            msgBox.show();
        }

    }

    public void selectionChanged(ShellSelectionEvent selEvent)
    {
        ObjectEntryCollection selection = selEvent.getObjectCollection();
        ObjectEntry selectedOE;

        // Order of cases: a non-empty event collection wins. An empty collection falls back to the
        // tree selection. With neither, the button is disabled.
        if( !selection.hasNoElements() )
            selectedOE = selection.getFirstElement();
        else
        if( selection.hasNoElements() &&
            (shell.getTreeSelection() != null) )
            // The tree is selected but no object is.
            selectedOE = shell.getTreeSelection();
        else
        {
          // Nothing is selected.
          button.setEnabled(false);
          return;
        }

        // Disable the item if it's not in an admin namespace.
        if( !(selectedOE.getNamespace() instanceof AdminNamespace) )
        {
          button.setEnabled(false);
          return;
        }

        // Only update the button for the tree or the console view.
        if( (selEvent.getFocusState() == 1) ||
            (selEvent.getFocusState() == 2) )
        {
            // Check if it's a container. If it is, enable the button.
            if( Util.isMappedContainer( shell, selectedOE ) )
                button.setEnabled( true );
            else
                button.setEnabled( false );
        }
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyReleased( KeyEvent e )
    {
    }

    public void keyPressed( KeyEvent e )
    {
        boolean isContainer;
        // This local shadows the field, so the Insert path leaves the field unchanged.
        boolean addRights;

        // Typed and released events are ignored, so each Insert press runs at most one creation.
        if( e.getKeyCode() != KeyEvent.VK_INSERT )
            return;

        ObjectEntry selectedOE = Util.getSelectedOE(shell);
        isContainer = Util.isMappedContainer( shell, selectedOE );
        addRights = Util.getMappedAddRights( shell, selectedOE );
        // Unlike the button click, this requires a container and shows no message when the check
        // fails.
        if( isContainer && addRights )
        {
            CreatorEngine engine = new CreatorEngine( shell );
            engine.create( selectedOE );
        }
    }
}
