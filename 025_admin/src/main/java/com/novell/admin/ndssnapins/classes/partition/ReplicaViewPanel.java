package com.novell.admin.ndssnapins.classes.partition;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

/**
 *  List view with columns form some data
 *
 */
public class ReplicaViewPanel
    extends JPanel
    implements FocusListener, ShellSelectionListener
{
    private ReplicaTable table;
    private Shell shell;
    /**
     * Constructor
     * @param shell shell
     * @param table table
     */
    public ReplicaViewPanel( Shell shell, ReplicaTable table )
    {
        super( new BorderLayout() );
        this.shell = shell;
        this.table = table;
        NConeFactory.novellJTable( this.table, Loc.removeHotChar(partition.getString( "replicaViewMenuNameKey" )), "" );

        table.addFocusListener(this);

        // The scroll pane supplies the table header and scrolling.
        add( new JScrollPane( table ), BorderLayout.CENTER );

        this.shell.addShellSelectionListener(this);

        //Focus
        addFocusListener(new FocusAdapter()
        {
            public void focusGained(FocusEvent e)
            {
              focusFlag = true;
              repaint();
            }
        });

	// Uses the list background so the area below the rows looks like part of the list.
	setBackground(UIManager.getColor("List.background"));
    }

    boolean focusFlag = false;
    /**
     * The focus hand-off happens at paint time. focusFlag is cleared first so focus is requested
     * only once per gain.
     */
    public void paint(Graphics g)
    {
        if (focusFlag == true)
        {
          // pass the focus received by the panel on to the table
          focusFlag = false;
          table.requestFocus();
        }
        super.paint(g);
    }

    /**
     * Focus Gained
     * @param event focus event
     */
    public void focusGained( FocusEvent event )
    {
        processFocusEvent( event );

        // tell the shell that the view has focus again
        shell.viewGainedFocus();

    }

    /**
     * Focus Lost
     * @param event focus event
     */
    public void focusLost( FocusEvent event )
    {
        processFocusEvent( event );
    }

    /**
     * Clears the table's selected row when the shell's selection changes
     * while the shell's focus state is 1.
     *
     * @param event An event indicating the changed selection.
     */
    public void selectionChanged( ShellSelectionEvent event )
    {
        // Focus state 1 is compared as a raw number. Only the single selected row is cleared,
        // since the table allows single selection only.
        if( shell.getFocusState() == 1 ) {
            int row = table.getSelectedRow();
            if( row >= 0 ) {
                table.removeRowSelectionInterval( row, row );
            }
        }
    }

    public ReplicaTable getReplicaTable()
    {
        return table;
    }
}
