/*
 * A toolbar snapin class configured per instance by a numeric id string as one of seven buttons:
 * exit, set as root, show My World, stop, refresh, help contents, or find. setInstanceData must
 * run first, because it fills the name, description, tooltip, image and initial enabled state.
 * initSnapin then stores the shell and, for ids 1, 2 and 6, subscribes to shell selection changes.
 * getToolBarItem builds the button, whose clicks go through execute. selectionChanged later
 * enables or disables that button for ids 1, 2 and 6.
 */
package com.novell.application.console.consolesnapins;

import com.novell.application.console.shell.D;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.Template;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ToolBarButtons implements ToolBarSnapin, Template,
                                        ShellSelectionListener
{
    private Shell shell ;

    /**
     * Built only in getToolBarItem; selectionChanged dereferences it, so that method assumes the
     * button already exists.
     */
    private NonFocusButton comp;
    private String SNAPIN_NAME;
    private String SNAPIN_DESCRIPTION;
    private String BUTTON_TOOL_TIP;
    private String IMAGE_BUTTON_KEY_NAME;
    /**
     * True unless setInstanceData sets it false, which it does for ids 1, 2, 3 and 6.
     */
    private boolean ENABLE_INITIALLY = true;
    private long id;

    public void setInstanceData( Object data )
    {
        // The data must be a String of digits, since parseLong throws NumberFormatException
        // otherwise. An id outside 0 to 6 matches no case and leaves the name, tooltip and image
        // fields null.
        id = Long.parseLong( (String)data );
        switch( (int) id )
        {
            case 0:
                SNAPIN_NAME = ConsoleResources.getString( "ExitButtonNameKey" );
                SNAPIN_DESCRIPTION = ConsoleResources.getString( "ExitButtonDescriptionKey" );
                BUTTON_TOOL_TIP = ConsoleResources.getString( "ExitButtonTooltipKey" );
                IMAGE_BUTTON_KEY_NAME = "ConsoleExitButton.gif";
                break;
            case 1:
                SNAPIN_NAME = ConsoleResources.getString( "SetAsRootButtonNameKey" );
                SNAPIN_DESCRIPTION = ConsoleResources.getString( "SetAsRootButtonDescriptionKey" );
                BUTTON_TOOL_TIP = ConsoleResources.getString( "SetAsRootButtonTooltipKey" );
                IMAGE_BUTTON_KEY_NAME = "ConsoleSetAsRootButton.gif";
                ENABLE_INITIALLY = false;
                break;
            case 2:
                SNAPIN_NAME = ConsoleResources.getString( "ShowMyWorldButtonNameKey" );
                SNAPIN_DESCRIPTION = ConsoleResources.getString( "ShowMyWorldButtonDescriptionKey" );
                BUTTON_TOOL_TIP = ConsoleResources.getString( "ShowMyWorldButtonTooltipKey" );
                IMAGE_BUTTON_KEY_NAME = "ConsoleShowMyWorldButton.gif";
                ENABLE_INITIALLY = false;
                break;
            case 3:
                SNAPIN_NAME = ConsoleResources.getString( "StopButtonNameKey" );
                SNAPIN_DESCRIPTION = ConsoleResources.getString( "StopButtonDescriptionKey" );
                BUTTON_TOOL_TIP = ConsoleResources.getString( "StopButtonTooltipKey" );
                IMAGE_BUTTON_KEY_NAME = "ConsoleStopButton.gif";
                ENABLE_INITIALLY = false;
                break;
            case 4:
                SNAPIN_NAME = ConsoleResources.getString( "RefreshButtonNameKey" );
                SNAPIN_DESCRIPTION = ConsoleResources.getString( "RefreshButtonDescriptionKey" );
                BUTTON_TOOL_TIP = ConsoleResources.getString( "RefreshButtonTooltipKey" );
                IMAGE_BUTTON_KEY_NAME = "ConsoleRefreshButton.gif";
                break;
            case 5:
                SNAPIN_NAME = ConsoleResources.getString( "TableOfContentsButtonNameKey" );
                SNAPIN_DESCRIPTION = ConsoleResources.getString( "TableOfContentsButtonDescriptionKey" );
                BUTTON_TOOL_TIP = ConsoleResources.getString( "TableOfContentsButtonTooltipKey" );
                IMAGE_BUTTON_KEY_NAME = "ConsoleTableOfContentsButton.gif";
                break;
            case 6:
                SNAPIN_NAME = ConsoleResources.getString( "FindButtonNameKey" );
                SNAPIN_DESCRIPTION = ConsoleResources.getString( "FindButtonDescriptionKey" );
                BUTTON_TOOL_TIP = ConsoleResources.getString( "FindButtonTooltipKey" );
                IMAGE_BUTTON_KEY_NAME = "ConsoleFindButton.gif";
                ENABLE_INITIALLY = false;
                break;
        }
    }

    private class PrivateActionListener implements ActionListener
    {
        public void actionPerformed( ActionEvent event )
        {
            // Every click on the button is routed through execute, which switches on the stored
            // id.
            execute( event );
        }
    }

    /**
     * Each id maps to one shell action; an id outside 0 to 6 does nothing.
     */
    protected void execute( ActionEvent ae )
    {
        switch ( (int)id )
        {
            case 0:
                shell.exit( 0 );
                break;

            case 1:
                shell.setCurrentSelectionAsRoot();
                break;

            case 2:
                shell.setMyWorldAsRoot();
                break;

            case 3:
                shell.stopBusyObjects();
                break;

            case 4:
                shell.doRefresh();
                // After a refresh the stop button's state is updated through ShellStubs.
                updateStopButtonState();
                break;

            case 5:
                shell.launchHelp( "novellconsoleone", shell.getShellFrame() );
                break;

            case 6:
                shell.launchFind( null );
        }
    }

    private void updateStopButtonState()
    {
        ShellStubs.updateStopButtonState();
    }

    public ToolBarButtons()
    {
    }

    public String getSnapinName()
    {
        return SNAPIN_NAME;
    }

    public String getSnapinDescription()
    {
        return SNAPIN_DESCRIPTION;
    }

    public boolean initSnapin( InitSnapinInfo info )
    {
        shell = info.getShell();

        // Only the ids whose enabled state depends on the selection subscribe; shutdownSnapin
        // checks the same ids so each subscription is removed.
        if ( 1 == id || 2 == id || 6 == id )
        {
            shell.addShellSelectionListener( this );
        }

        return true;
    }

    public void shutdownSnapin()
    {
        if ( 1 == id || 2 == id || 6 == id )
        {
            shell.removeShellSelectionListener( this );
        }
    }

    // ToolBar Menu
    public Component getToolBarItem()
    {
        // Each call creates a new button and replaces comp, so selectionChanged updates the most
        // recently built one.
        comp = new NonFocusButton( getIcon() );
        comp.setPreferredSize( new Dimension(28, 28) );

        comp.setToolTipText( BUTTON_TOOL_TIP );
        comp.addActionListener( new PrivateActionListener() );

        if ( 3 == id )
        {
            // Only the stop button is handed to the shell.
            shell.setStopButton( comp );
        }

        comp.setEnabled( ENABLE_INITIALLY );

        return comp;
    }

    private Icon getIcon()
    {
        Image image = ConsoleResources.getImage( IMAGE_BUTTON_KEY_NAME );

        // A missing image is only logged; the icon is still created from the null image.
        if ( image == null )
        {
            D.out( "Error loading image for console snapin toolbar button " + getSnapinName() );
        }

        return new ImageIcon( image );
    }

    public void selectionChanged( ShellSelectionEvent event )
    {
        // Recomputes the enabled state from the event's selection; ids other than 1, 2 and 6
        // ignore the event.
        ObjectEntryCollection col = event.getObjectCollection();

        switch ( (int)id )
        {
            case 1:
                // For focus state 1, set-as-root needs a non-empty selection whose first element
                // is not named "@My World!". For any other focus state, it needs exactly one
                // selected element whose type is a container.
                if( 1 == event.getFocusState() )
                {
                    if (    !col.hasNoElements() &&
                            !col.getFirstElement().getName().equals( "@My World!" ) )
                    {
                        comp.setEnabled( true );
                    }
                    else
                    {
                        comp.setEnabled( false );
                    }
                }
                else
                {
                    if ( !col.hasSingleElement() )
                    {
                        comp.setEnabled( false );
                    }
                    else
                    {
                        if ( col.getFirstElement().getObjectType().isContainer() )
                        {
                            comp.setEnabled( true );
                        }
                        else
                        {
                            comp.setEnabled( false );
                        }
                    }
                }

                break;

            case 2:
                // Show My World is enabled exactly when the shell reports the tree as re-rooted.
                if ( shell.isTreeReRooted() )
                {
                    comp.setEnabled( true );
                }
                else
                {
                    comp.setEnabled( false );
                }
                break;

            case 6:     // Find button
                // Find is re-evaluated only for focus state 1; other focus states leave it as it
                // was.
                if( 1 == event.getFocusState() )
                {
                    ObjectEntry objEntry = shell.getTreeSelection();
                    String ns = objEntry.getNamespaceUniqueID();
                    Snapin[] s;
                    // For a non-container, result-modifier snapins are looked up by namespace and
                    // type name; for a container, by namespace only.
                    if( false == objEntry.getObjectType().isContainer() )
                    {
                        String objType = objEntry.getObjectType().getName();
                        s = shell.loadSnapins( new NamespaceTypeScope( Shell.SNAPIN_RESULTMODIFIER,
                                                                        ns,
                                                                        objType ) );
                    }
                    else
                    {
                        s = shell.loadSnapins( new NamespaceScope( Shell.SNAPIN_RESULTMODIFIER,
                                                                    ns ) );
                    }

                    // Find is enabled when at least one result-modifier snapin applies to the
                    // selection.
                    if( s.length < 1 )
                    {
                        comp.setEnabled( false );
                    }
                    else
                    {
                        comp.setEnabled( true );
                    }
                }

                break;
        }
    }

}
