/*
 * Starts the editor by trying the Windows look and feel and then building, positioning and
 * focusing an EditorFrame, either from main or from run on a Runnable instance.
 */
package com.novell.application.editor;

import javax.swing.UIManager;

public final class Main
        implements Runnable
{
    /**
     * Static, so the last constructor given a standAlone value decides what the next init passes
     * to EditorFrame.
     */
    private static boolean standalone = true;
    String[] args;

    public static void main( String[] args )
    {
        init( args );
        standalone = true;
    }

    private static void init( String[] args )
    {
        try
        {
            javax.swing.UIManager.setLookAndFeel(
                    "com.sun.java.swing.plaf.windows.WindowsLookAndFeel" );
        }
        catch ( Exception e )
        {
            // Where the Windows look and feel is not available the default one is kept.
            e.printStackTrace();
        }
        EditorFrame frame = new EditorFrame( args, standalone );
        frame.setVisible( true );
        frame.setVisible( false );
        frame.setInitPosition();
        frame.setEditorFocus();
    }

    /**
     * Lets a host run the editor on its own thread with the arguments stored by the constructor.
     */
    public void run()
    {
        init( args );
    }

    public Main()
    {
        args = args;
    }

    public Main( boolean standAlone )
    {
        args = args;
        standalone = standAlone;
    }

    public Main( String args[] )
    {
        this.args = args;
    }

    public Main( String args[], boolean standAlone )
    {
        this.args = args;
        standalone = standAlone;
    }
}
