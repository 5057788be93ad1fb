/*
 * Provides a toolbar button that creates a new directory under the selected file-system location.
 * The button is enabled only when the selection resolves to a volume or directory the user may add
 * to. initSnapin stores the shell and registers this object for selection events, getToolBarItem
 * builds the button, and selectionChanged recomputes its enabled state. A click runs execute,
 * which goes through process(Shell) to a CreatorEngine. Entries outside the file-system namespace
 * are first mapped into it through the shell; if mapping fails or yields null, the button is
 * disabled or the action is dropped.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.snapins.creator.CreatorEngine;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.application.console.snapin.context.SnapinContext;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public final
class FileSystemCreateSnapin
    implements ToolBarSnapin,
               ShellSelectionListener,
               ActionListener
{
    /**
     * Localized text is resolved once, when the snapin is instantiated; the name and description
     * getters return these fields unchanged.
     */
    private String      toolTip = 
        FileSystem.getString( "KEY_FS_CREATE_SNAPIN_TOOLTIP" );
    private String      snapinName =
        FileSystem.getString( "KEY_FS_CREATE_SNAPIN_NAME" );    
    private String      snapinDescription =
        FileSystem.getString( "KEY_FS_CREATE_SNAPIN_DESC" );

    /**
     * Set in initSnapin; execute and selectionChanged read it, so both rely on initSnapin having
     * run first.
     */
    private Shell       shell;
    private SnapinContext context;

    /**
     * Assigned only in getToolBarItem, yet every selectionChanged branch calls setEnabled on it,
     * so the toolbar item must be built before selection events arrive. Each getToolBarItem call
     * replaces it with a new button.
     */
    JButton createButton = null;

    /**
     * Static so other code can trigger directory creation with only a shell. Only the first
     * current selection counts, and an empty selection does nothing.
     */
    public static
    void
    process( Shell shell )
        {
        ObjectEntryCollection oec = shell.getCurrentSelections();
        if (oec.hasNoElements() ) return;

        ObjectEntry oe = oec.getFirstElement();
        if (! (oe.getObjectType().getNamespace() 
                instanceof FSNamespace))
            {
            try
                {
                oe = shell.mapObjectEntryToInstanceOfNamespace(oe,  
                    FSNamespace.class.getName() );
                if (oe == null) return;
                }
            catch (SnapinException e) { return; }
            }

        // A non-container such as a file is replaced by its parent, so selecting a file creates
        // the new directory in its enclosing directory.
        if (!oe.getObjectType().isContainer()) oe = oe.getParent();

        process(shell, oe);
        }

    public static
    void
    process( Shell shell, ObjectEntry oe )
        {
        // A new engine is built on every call; the literal is the object class to create and
        // matches DIRECTORY_CLASS_STRING.
        CreatorEngine engine = new CreatorEngine( shell );
        engine.create(oe, "Directory");
        }

    public 
    void
    execute()
        {
        process( shell );
        }

    public
    boolean
    initSnapin(InitSnapinInfo info)
        {
        shell = info.getShell();
        context = info.getSnapinContext();
        // The listener is removed again in shutdownSnapin; without this registration
        // selectionChanged never runs and the button keeps its initial enabled state.
        shell.addShellSelectionListener( this );
        return true;
        }

    public
    void
    shutdownSnapin()
        {
        shell.removeShellSelectionListener( this );
        }

    /**
     * Both handled focus states reduce to one rule: after mapping into the file-system namespace,
     * enable only for a Volume or Directory entry on which hasRights reports add rights. Any other
     * focus state leaves the button as it was.
     */
    public
    void
    selectionChanged( ShellSelectionEvent evt)
        {
        // Focus state 1 looks only at the event's first entry and requires a container type before
        // the name check.
        if (evt.getFocusState() == 1)
        {
            ObjectEntry oe = evt.getObjectCollection().getFirstElement();
            if( oe == null )
            {
                createButton.setEnabled( false );
                return;
            }

            if (! (oe.getObjectType().getNamespace() 
                instanceof FSNamespace))
            {
                try
                {
                    oe = shell.mapObjectEntryToInstanceOfNamespace(oe,
                            FSNamespace.class.getName());
                    if (oe == null)
                    {
                        createButton.setEnabled( false );
                        return;
                    }
                }
                catch (SnapinException e)
                {
                    createButton.setEnabled( false );
                    return;
                }
            }

            // For example, a mapped Directory entry with add rights enables the button, while a
            // File entry fails isContainer and disables it.
            if( oe.getObjectType().isContainer() ) {
                if( oe.getObjectType().getName().equals("Volume") || 
                    oe.getObjectType().getName().equals(FileSystemGlobalID.DIRECTORY_CLASS_STRING) ) {

                    if( hasRights( oe ) ) {
                        createButton.setEnabled( true );
                    } else {
                        createButton.setEnabled( false );
                    }
                } else {
                    createButton.setEnabled( false );
                }
            } else {
                createButton.setEnabled( false );
            }

        }
        else if (evt.getFocusState() == 2)
        {
            // Focus state 2 falls back to the shell's current selections when the event carries
            // none, and anything other than exactly one entry disables the button.
            ObjectEntryCollection oec = evt.getObjectCollection();
            if (oec.hasNoElements()) oec = shell.getCurrentSelections();
    
            if (oec.hasSingleElement() )
            {
                ObjectEntry oe = oec.getFirstElement();
                if( oe == null )
                {
                    createButton.setEnabled( false );
                    return;
                }

                if (! (oe.getObjectType().getNamespace() 
                    instanceof FSNamespace))
                {
                    try
                    {
                        oe = shell.mapObjectEntryToInstanceOfNamespace(oe,
                                FSNamespace.class.getName());
                        if (oe == null)
                        {
                            createButton.setEnabled( false );
                            return;
                        }
                    }
                    catch (SnapinException e)
                    {
                        createButton.setEnabled( false );
                        return;
                    }
                }

                // Unlike the focus state 1 branch there is no isContainer test here; the type name
                // alone decides.
                if( oe.getObjectType().getName().equals("Volume") ||
                    oe.getObjectType().getName().equals(FileSystemGlobalID.DIRECTORY_CLASS_STRING) ) {

                    if( hasRights( oe ) ) {
                        createButton.setEnabled( true );
                    } else {
                        createButton.setEnabled( false );
                    }
                } else {
                    createButton.setEnabled( false );
                }
            }
            else
            {
                createButton.setEnabled( false );
            }

        }
    }

    public
    Component
    getToolBarItem()
        {
        // The anonymous subclass fixes the preferred size at 28 by 28 pixels, and the minimum size
        // follows it so a layout cannot shrink the button below that.
        createButton = new JButton(uicommon.getImageIcon( FileSystemGlobalID.DIRECTORY_GIF_STRING ))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension( 28, 28 );
            }

            public Dimension getMinimumSize()
            {
                return getPreferredSize();
            }
        };

        createButton.addActionListener( this );
        createButton.setToolTipText( toolTip );
        return createButton;
        }

    public
    String
    getSnapinName()
        { return snapinName; }

    public
    String
    getSnapinDescription()
        { return snapinDescription; }

    /**
     * True only if every entry has add rights; an empty array yields true because the loop body
     * never runs.
     */
    private
    boolean
    hasRights( ObjectEntry[] oes )
        {
        for( int i = 0; i < oes.length; i++ )
        {
            if( ! hasRights(oes[i]) ) return false;
        }

        return true;
        }
      
    /**
     * The cast assumes oe already belongs to an FSNamespace, which the callers here ensure by
     * mapping first. An SPIException while fetching effective rights counts as no rights.
     */
    private
    boolean
    hasRights( ObjectEntry oe)
        {
        FSNamespace fsns = (FSNamespace)oe.getObjectType().getNamespace();
    
        try
            {
            FSRights rights = (FSRights)fsns.getObjectEffectiveRights( oe );

            return rights.hasAddRights();
            }
        catch( SPIException e )
            {
            return false;
            }
        }

    public void actionPerformed(ActionEvent e) {
        // Only clicks from the current button run execute; a button from an earlier getToolBarItem
        // call still has this listener but no longer matches.
        if( e.getSource() == createButton ) {
            execute();
        }
    }
}
