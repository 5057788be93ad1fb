/*
 * Hosts a result-modifier snapin's criteria component above a results list, and runs searches over
 * the children of an object entry through the shell. The constructor initializes the snapin. If
 * the snapin gives no component, it swaps in the first result-modifier snapin loaded for the
 * global scope, then builds the layout. Search rebuilds the result modifier from the snapin,
 * follows the snapin's current context, stores the modifier with the shell and loads the shell's
 * children enumeration into the list. Reset returns to the starting entry and replaces the
 * criteria component. Close hides and disposes the dialog and shuts the snapin down. A static
 * flag, set at the end of construction and cleared in dispose, records that a dialog is open.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.Help;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.context.ResultModifierSnapinContext;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.util.vlist.VList;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

final public class ConsoleSearchDlg
   extends JDialog
   implements ActionListener, KeyListener, ComponentListener
{

   /**
    * Preferred results height in pixels; setDlgLocation also subtracts it from the parent bounds
    * while the results panel is hidden.
    */
   static private final int RESULT_HEIGHT = 200;
   static private final int RESULT_WIDTH = 500;

   static private final String DIALOG_TITLE = Resources.getString( "ConsoleSearchDlgTitleKey" );
   static private final String SEARCH_BUTTON = Resources.getString( "ConsoleSearchButtonKey" );
   static private final String CLOSE_BUTTON = Resources.getString( "CloseButtonKey" );
   static private final String RESET_BUTTON = Resources.getString( "ResetButtonKey" );
   static private final String HELP_BUTTON = Resources.getString( "HelpButtonKey" );
   static private final String RESULTS_TITLE = Resources.getString( "ConsoleSearchResultsTitleKey" );
   static private final String RESULTS_NOTHING_FOUND = Resources.getString( "ConsoleSearchResultsNothingFoundKey" );

   /**
    * Shared by every instance and read through isAlreadyActive; the constructor sets it last and
    * dispose clears it.
    */
   static private boolean m_bDlgAlreadyActive = false;
   private JFrame m_parentFrame;
   /**
    * Criteria component supplied by the snapin; this dialog listens to its key and resize events,
    * and reset replaces it.
    */
   private Component m_findGUI;
   private JPanel m_findGUIPanel;
   private JComboBox m_searchCriteria;
   private VList m_results;
   private JPanel m_resultsPanel;
   private JPanel m_topContainer;
   private JButton m_searchButton = new JButton();
   private JButton m_closeButton = new JButton();
   private JButton m_helpButton = new JButton();
   private JButton m_resetButton = new JButton();

   /**
    * Starts as the shell's stored modifier for this namespace under "Current", is passed to the
    * snapin for its initial component, and is rebuilt by every search.
    */
   private ResultModifier m_rm;
   private ResultModifierSnapin m_rms;
   private String m_namespaceID;
   /**
    * Entry whose children are searched; search may move it to the snapin's current context, and
    * reset restores m_oeOriginal.
    */
   private ObjectEntry m_oe;
   private ObjectEntry m_oeOriginal;
   private Shell m_theShell;
   /**
    * Pairs startWaitCursor with endWaitCursor so the shell's busy state is toggled once: a second
    * start before an end does nothing.
    */
   private boolean m_bWaiting = false;

   public static boolean isAlreadyActive()
   {
      return m_bDlgAlreadyActive;
   }

   @Override
   public void dispose()
   {
      // The flag is cleared before the window is released, so isAlreadyActive reports false for
      // any dispose path, including the one inside close.
      m_bDlgAlreadyActive = false;

      super.dispose();
   }

   @Override
   protected void processEvent( AWTEvent e )
   {
      // Closing the window disposes and then runs close, which hides, clears ShellStubs.searchDlg,
      // disposes again and shuts the snapin down; the event still reaches super afterwards.
      if( e.getID() == WindowEvent.WINDOW_CLOSING )
      {
         dispose();
         close();
      }

      super.processEvent( e );
   }

   /**
    * Needs m_findGUI and m_theShell already set. It puts the criteria panel with a button column
    * to its right in NORTH and the results list in CENTER.
    */
   private void layoutControls()
   {
      Container cp = getContentPane();

      cp.setLayout( new BorderLayout() );

      JPanel searchContainer = new JPanel( new BorderLayout() );

      JPanel topGUIContainer = new JPanel( new BorderLayout() );

      // create the 'top' gui
      m_findGUIPanel = new JPanel( new BorderLayout() );

      // The panel returned by NConeFactory replaces the one passed in, so later children and
      // settings go to the returned panel.
      m_findGUIPanel = NConeFactory.novellJPanel( m_findGUIPanel, "", "" );

      // create the 'top' button panel
      JPanel topButtonCont = new JPanel( new VerticalFlowLayout() );

      topButtonCont = NConeFactory.novellJPanel( topButtonCont, "", "" );

      Container topCont = searchContainer;

      topCont = NConeFactory.novellJPanel( topCont, "", "" );

      // create results panel
      m_resultsPanel = new JPanel( new BorderLayout() );

      m_resultsPanel = NConeFactory.novellJPanel( m_resultsPanel, "", "" );

      // layout the find GUI panel
      m_findGUIPanel.setOpaque( false );

      // An empty panel holds the NORTH slot above the criteria component; reset's removeAll drops
      // it.
      m_findGUIPanel.add( topGUIContainer, BorderLayout.NORTH );
      m_findGUIPanel.add( m_findGUI, BorderLayout.CENTER );

      // layout the button panel
      topButtonCont.setOpaque( false );
      // Empty border of 10 pixels top, bottom and right and none on the left, so the buttons sit
      // off the dialog edge but flush with the criteria.
      topButtonCont.setBorder( BorderFactory.createEmptyBorder( 10, 0, 10, 10 ) );

      Loc.setText( m_searchButton, SEARCH_BUTTON );
      m_searchButton.addActionListener( this );
      m_searchButton.setOpaque( true );
      topButtonCont.add( m_searchButton );

      Loc.setText( m_closeButton, CLOSE_BUTTON );
      m_closeButton.addActionListener( this );
      m_closeButton.setOpaque( true );
      topButtonCont.add( m_closeButton );

      Loc.setText( m_resetButton, RESET_BUTTON );
      m_resetButton.addActionListener( this );
      m_resetButton.setOpaque( true );
      topButtonCont.add( m_resetButton );

      Loc.setText( m_helpButton, HELP_BUTTON );
      m_helpButton.addActionListener( this );
      m_helpButton.setOpaque( true );
      topButtonCont.add( m_helpButton );

      // add the options and buttons to the top container and set the size
      topCont.add( m_findGUIPanel, BorderLayout.CENTER );
      topCont.add( topButtonCont, BorderLayout.EAST );

      // layout the results list
      m_results = new VList();
      m_results.setShell( m_theShell );

      m_results.addMouseListener( new MouseViewListener() );
      // The item count stays off until a search fills the list; search turns it on and reset turns
      // it off again.
      m_results.enableStatusBarCount( false );

      // Initial 500 by 200 size; componentResized later overwrites it with the real size so a user
      // resize survives pack.
      m_resultsPanel.setPreferredSize( new Dimension( RESULT_WIDTH, RESULT_HEIGHT ) );

      m_resultsPanel.setBorder( BorderFactory.createEmptyBorder( 2, 2, 2, 2 ) );
      m_resultsPanel.add( m_results, BorderLayout.CENTER );
      m_resultsPanel.setOpaque( false );

      // add everything to the content pane
      cp.add( topCont, BorderLayout.NORTH );
      cp.add( m_resultsPanel, BorderLayout.CENTER );
   }

   /**
    * Releasing the right button opens the context menu at the pointer; a plain left double-click
    * runs the shell's default action on the entry under the pointer.
    */
   class MouseViewListener extends MouseAdapter
   {
      @Override
      public void mouseReleased( MouseEvent evt )
      {
         // the right mouse button shows the context menu
         if( ( evt.getModifiers() & InputEvent.BUTTON3_MASK ) != 0 )
         {
            showContextMenu( evt.getX(), evt.getY() );
         }
      }

      @Override
      public void mouseClicked( MouseEvent evt )
      {
         boolean left;
         boolean anyextra;

         if( evt.getClickCount() == 2 )
         {
            // check if ONLY the left mouse button is down
            left = ( ( evt.getModifiers() & InputEvent.BUTTON1_MASK ) != 0 );

            // Any held modifier key cancels the default action, so only an unmodified double-click
            // triggers it.
            anyextra = ( evt.isAltDown() || evt.isControlDown() || evt.isMetaDown() || evt.isShiftDown() );

            if( left && !anyextra )
            {
               // locationToObject returns null when the click lands outside every entry, and then
               // nothing happens.
               ObjectEntry oe = ( (VList)evt.getComponent() ).locationToObject( new Point( evt.getX(), evt.getY() ) );
               if( oe != null )
               {
                  m_theShell.executeDefaultPopupMenuItemAction( oe );
               }
            }
         }
      }
   }

   public Shell getShell()
   {
      return m_theShell;
   }

   /**
    * Re-runs the search only when the list exists and is visible; otherwise it does nothing.
    */
   public void refreshResults()
   {
      if( m_results != null )
      {
         if( m_results.isVisible() )
         {
            search();
         }
      }
   }

   ObjectEntryCollection getSelectedObjects()
   {
      return m_results.getSelectedObjects();
   }

   void showContextMenu( int x, int y )
   {
      ObjectEntry oe;

      // No menu when the point is not on an entry or nothing is selected; the menu is built for
      // the whole selection, not just the entry that was clicked.
      if( ( oe = m_results.locationToObject( new Point( x, y ) ) ) == null )
         return;

      ObjectEntryCollection selectedObjects = getSelectedObjects();
      if( selectedObjects.hasNoElements() )
         return;

      JPopupMenu popup = m_theShell.getPopupMenu( selectedObjects );

      // An empty or null menu from the shell is not shown.
      if( popup != null && popup.getComponentCount() > 0 )
      {
         // The popup is placed 2 pixels right of the pointer, relative to the list's content
         // component.
         Utilities.showPopup( popup, m_results.getContentComponent(), x + 1 + 1, y + 0 );
      }
   }

   public void setVisible( boolean bVisible )
   {
      // Position is computed before super.setVisible, so the dialog appears already centered;
      // hiding skips both steps.
      if( bVisible )
      {
         // Set the location of the dialog
         setDlgLocation();

         // must set the focus loc.
         m_searchButton.requestFocus();
      }

      super.setVisible( bVisible );
   }

   /**
    * Centers the dialog over the parent frame, or over the whole screen if the parent is null,
    * hidden or zero-sized, then clamps it to the screen. Example: on a 1024x768 screen with a
    * 600x400 dialog over a parent at (100,100) sized 800x600, x = 100 + 100 = 200 and y = 100 +
    * 100 = 200.
    */
   public void setDlgLocation()
   {
      Rectangle p = new Rectangle();
      Dimension s = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension d = getSize();
      Dimension r = m_resultsPanel.getSize();

      // Figure out the parent frame
      JFrame parent = m_parentFrame;

      if( parent == null || parent.isVisible() == false || parent.getSize().width == 0 || parent.getSize().height == 0 )
      {
         p.setBounds( 0, 0, s.width, s.height );
      }
      else
      {
         //---- The parent is visible
         p = parent.getBounds();

         // If the results panel is not visible, then bite off
         // this little piece.
         if( m_resultsPanel.isVisible() == false )
         {
            // With the results hidden the same example gives height 400, so y = 100 + (400 - 400)
            // / 2 = 100.
            p.height -= RESULT_HEIGHT;
         }
      }

      // Now calculate the view in the center
      int x = Math.max( 0, p.x + ( ( p.width - d.width ) / 2 ) );
      int y = Math.max( 0, p.y + ( ( p.height - d.height ) / 2 ) );

      // Make sure we don't go over the screen.
      x = Math.min( x, s.width - d.width );
      // Pulls the dialog left or up when its right or bottom edge would pass the screen, e.g. x =
      // min(200, 1024 - 600) stays 200.
      y = Math.min( y, s.height - d.height );

      setLocation( x, y );
   }

   /**
    * Reads criteria from the snapin, asks the shell for matching children of m_oe, fills the list
    * and shows a message when there are none.
    */
   private void search()
   {
      ObjectEntryEnumeration ent;
      boolean hasResults = true;
      String slovenName = null;
      String srv = null;

      startWaitCursor();

      // Built fresh from the snapin's current UI state, replacing the modifier obtained in the
      // constructor.
      m_rm = m_rms.buildResultModifier();

      // Check to see if we are still in the original context
      ObjectEntry oe1 = m_rms.getCurrentContext();
      // The check compares object identity. Only a non-null context that differs from m_oe
      // switches the searched entry, namespace ID and title.
      if( oe1 != null && oe1 != m_oe )
      {
         m_oe = oe1;
         m_namespaceID = m_oe.getNamespaceUniqueID();

         this.setTitle( DIALOG_TITLE + m_oe.getFullName() );
      }

      // set the search property
      m_theShell.setSearchResultModifier( m_namespaceID, "Current", m_rm );

      try
      {
         ent = m_theShell.getChildren( m_oe, m_rm );
      }
      catch( SnapinException ex )
      {
         // A failure is reported and treated as an empty result, so the list is cleared and the
         // nothing-found message follows.
         Utilities.handleException( ex );
         ent = new EmptyObjectEntryEnumeration();
      }

      // A null enumeration also counts as no results; it is still handed to setModel.
      if( ent == null || ent.hasMoreElements() == false )
      {
         hasResults = false;
      }

      m_results.setModel( ent );
      m_results.setFiltered( m_rm.getFiltered() );

      // the appropriate text snapin
      if( m_rm.isSubContainerSearch() )
      {
         m_results.setVListEntryTextSnapin( new ConsoleSearchDlgEntryTextAddin( m_theShell, 2 ) );
      }
      else
      {
         m_results.setVListEntryTextSnapin( new ConsoleSearchDlgEntryTextAddin( m_theShell, 1 ) );
      }
      m_results.enableStatusBarCount( true );
      this.pack();
      // The cursor is restored before the nothing-found message box opens, so the user does not
      // see a busy cursor behind it.
      endWaitCursor();

      // restore the focus after reporting that nothing was found
      if( hasResults == false )
      {
         NMsgBox msgBox = new NMsgBox( this, RESULTS_TITLE, RESULTS_NOTHING_FOUND, 1 );
         msgBox.launch();

         /* set focus on the Find ConsoleSearchDlg
         */
         setMyFocus();
      }
   }

   /**
    * Walks up the parent chain from this dialog and gives focus to the first JDialog found,
    * stopping without focus if a JFrame comes first; since this is a JDialog, the first step
    * already succeeds.
    */
   private void setMyFocus()
   {
      Component findFrame = this;
      boolean found = false;

      while( !found )
      {
         if( findFrame instanceof JFrame )
         {
            break;
         }
         if( findFrame instanceof JDialog )
         {
            findFrame.requestFocus();
            found = true;
         }
         else
         {
            findFrame = findFrame.getParent();
         }
      }
   }

   /**
    * The order matters: hide, clear the shared reference in ShellStubs, dispose, and only then
    * shut the snapin down; m_rms must not be used after this.
    */
   private void close()
   {
      // get rid of the launch
      this.setVisible( false );

      /* set the static instance of ConsoleSearchDlg class to null upon closing
      */
      com.novell.application.console.shell.ShellStubs.searchDlg = null;

      this.dispose();

      m_rms.shutdownSnapin();
   }

   /**
    * Restores the starting entry and asks the snapin for a fresh criteria component. The results
    * are cleared only if the snapin returns a component.
    */
   private void reset()
   {
      Component oldFind = null;

      startWaitCursor();

      // revert back to the original context
      if( m_oe != m_oeOriginal )
      {
         m_oe = m_oeOriginal;
         m_namespaceID = m_oe.getNamespaceUniqueID();

         this.setTitle( DIALOG_TITLE + m_oe.getFullName() );
      }

      // (re)create the find gui component
      oldFind = m_findGUI;

      // A null modifier is passed, unlike the constructor, so the new component does not start
      // from the stored criteria.
      m_findGUI = m_rms.getUIComponent( m_oe, null );

      if( m_findGUI != null )
      {
         // Listeners move to the new component so that componentResized's identity check and key
         // handling follow it.
         oldFind.removeComponentListener( this );
         oldFind.removeKeyListener( this );

         m_findGUI.addComponentListener( this );
         m_findGUI.addKeyListener( this );

         // remove the old find GUI and add the new one...
         m_findGUIPanel.removeAll();
         // Added with BorderLayout's default CENTER constraint; removeAll has also dropped the
         // empty NORTH placeholder.
         m_findGUIPanel.add( m_findGUI );
         m_findGUIPanel.revalidate();

         // clean up the results screen etc.
         m_results.setModel( null );
         m_results.setFiltered( 0 );
         m_results.enableStatusBarCount( false );

         this.pack();
      }
      else
      {
         m_findGUI = oldFind;
         D.out( "Find Reset: null component received..." );
      }

      endWaitCursor();
   }

   private void help()
   {
      m_rms.showHelp();
   }

   /**
    * Sets the wait cursor on both the dialog and the shell and marks the shell busy for this
    * dialog, using the same third argument as endWaitCursor.
    */
   void startWaitCursor()
   {
      if( m_bWaiting == false )
      {
         this.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
         m_theShell.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

         m_theShell.setBusy( this, true, 3 );
         m_bWaiting = true;
      }
   }

   void endWaitCursor()
   {
      if( m_bWaiting == true )
      {
         // The flag is cleared first, so a repeated call is ignored even before the cursors are
         // reset.
         m_bWaiting = false;

         this.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
         m_theShell.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );

         m_theShell.setBusy( this, false, 3 );
      }
   }

   /**
    * ActionListener interface
    */
   public void actionPerformed( ActionEvent e )
   {
      Object source = e.getSource();

      // Buttons are told apart by identity. After a search, focus moves to the results list.
      if( source == m_searchButton )
      {
         search();

         m_results.requestFocus();
      }
      else if( source == m_closeButton )
      {
         close();
      }
      else if( source == m_resetButton )
      {
         reset();
      }
      else if( source == m_helpButton )
      {
         help();
      }
   }

   /**
    * KeyListener interface
    */
   public void keyTyped( KeyEvent e )
   {
   }

   public void keyPressed( KeyEvent e )
   {
   }

   /**
    * Receives keys from both the dialog and the criteria component. Escape closes and F1 shows
    * help from either source. Enter searches only when the dialog itself is the source, so Enter
    * typed in the criteria component does not start a search.
    */
   public void keyReleased( KeyEvent e )
   {
      int keylabelNumber;

      keylabelNumber = e.getKeyCode();

      if( keylabelNumber == KeyEvent.VK_ESCAPE )
      {
         close();
      }
      else if( keylabelNumber == KeyEvent.VK_ENTER )
      {
         if( e.getSource() == this )
         {
            search();
         }
      }
      // F1 is KeyEvent.VK_F1
      else if( keylabelNumber == KeyEvent.VK_F1 )
      {
         help();
      }
   }

   /**
    * ComponentListener interface
    */
   public void componentHidden( ComponentEvent e )
   {
   }

   public void componentMoved( ComponentEvent e )
   {
   }

   public void componentShown( ComponentEvent e )
   {
   }

   /**
    * Also receives events from the criteria component and from the dialog. A criteria resize
    * repacks the dialog, and a dialog resize records the results size.
    */
   public void componentResized( ComponentEvent e )
   {
      if( e.getComponent() == m_findGUI )
      {
         // resize/reset the dialog
         this.pack();

         // Want to make sure we don't run off the
         // screen.  Check after we pack to see if it stays
         // in the same place or not.

         Point loc = this.getLocation();
         Dimension d = this.getSize();
         Dimension s = Toolkit.getDefaultToolkit().getScreenSize();

         // Moves the dialog only if packing pushed it past the right or bottom screen edge;
         // otherwise it stays where it is.
         if( loc.x + d.width > s.width || loc.y + d.height > s.height )
         {
            setDlgLocation();
         }
      }
      // keep results panel same size
      else if( e.getComponent() == this )
      {
         if( m_resultsPanel.isVisible() )
         {
            // Pinning the preferred size to the current size keeps a user-chosen results area
            // across later pack calls.
            m_resultsPanel.setPreferredSize( m_resultsPanel.getSize() );
         }
      }
   }

   /**
    * The parent is cast to JFrame and oe is read for the title, so a non-JFrame parent or a null
    * oe fails here. The dialog is modeless.
    */
   public ConsoleSearchDlg( ObjectEntry oe, Shell shell, Frame parent, ResultModifierSnapin rms, Object o )
   {
      super( parent, DIALOG_TITLE + oe.getFullName(), false );

      // Window events must be enabled for processEvent to see WINDOW_CLOSING.
      enableEvents( AWTEvent.WINDOW_EVENT_MASK );

      m_theShell = shell;
      m_parentFrame = (JFrame)parent;

      startWaitCursor();

      m_rms = rms;
      m_oeOriginal = oe;
      m_oe = m_oeOriginal;
      m_namespaceID = oe.getNamespaceUniqueID();
      m_rm = m_theShell.getSearchResultModifier( m_namespaceID, "Current" );

      // Initialize the snapin
      ResultModifierSnapinContext context = new ResultModifierSnapinContext( 2, o, this );

      // The snapin must be initialized before getUIComponent is asked for the criteria component.
      m_rms.initSnapin( new InitSnapinInfo( m_theShell, Shell.SNAPIN_RESULTMODIFIER, context ) );

      // Get the find GUI
      m_findGUI = m_rms.getUIComponent( m_oe, m_rm );

      // Fallback: shut down the given snapin and use the first result-modifier snapin loaded for
      // the global scope, initialized with the same context.
      if( m_findGUI == null )
      {
         m_rms.shutdownSnapin();

         m_rms = (ResultModifierSnapin)m_theShell.loadSnapins( new GlobalScope( Shell.SNAPIN_RESULTMODIFIER ) )[ 0 ];

         m_rms.initSnapin( new InitSnapinInfo( m_theShell, Shell.SNAPIN_RESULTMODIFIER, context ) );

         // Get the find GUI again after loading default snapin.
         m_findGUI = m_rms.getUIComponent( m_oe, m_rm );
      }

      // Add Listeners
      m_findGUI.addKeyListener( this );
      m_findGUI.addComponentListener( this );

      // Got this far, let's run
      layoutControls();

      // set help buttons
      if( m_rms.hasHelp() == true )
      {
         m_helpButton.setEnabled( true );
      }
      else
      {
         m_helpButton.setEnabled( false );
      }

      this.pack();
      // The dialog adds itself as listener only after the first pack, so the size set while
      // packing is not recorded in the results panel.
      this.addComponentListener( this );
      this.addKeyListener( this );

      // new names needed for accessibility checker
      this.setName( "ConsoleSearchDlg" );

      // add automation ids
      C1Hooks.registerWindow( this );

      // Component names give automation and accessibility tools fixed identifiers that do not
      // depend on the localized labels.
      m_results.setName( "Results" );

      m_searchButton.setName( "Find" );
      NConeFactory.novellJButton( m_searchButton, m_searchButton.getName(), "" );

      m_closeButton.setName( "Close" );
      NConeFactory.novellJButton( m_closeButton, m_closeButton.getName(), "" );

      m_helpButton.setName( "Help" );
      NConeFactory.novellJButton( m_helpButton, m_helpButton.getName(), "" );

      m_resetButton.setName( "Reset" );
      NConeFactory.novellJButton( m_resetButton, m_resetButton.getName(), "" );

      setResizable( true );
      // Set last, so isAlreadyActive only reports true once construction has finished.
      m_bDlgAlreadyActive = true;

      endWaitCursor();
   }
}
