/*
 * Property page for an application object's App:Contacts attribute, built on AdminPage.
 * layoutControls reads panel dimensions from the application into static fields and places a
 * vertical-flow panel in the page's centre. createPanel builds label-and-component rows whose
 * right cell is sized from those static fields, so layoutControls must run before such rows are
 * laid out. checkRights looks up the logged-in identity and its effective rights to the attribute.
 * Key presses and multi-valued editor changes mark the page modified in the property book;
 * readData loads nothing and saveData writes nothing and returns true.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Contacts property page
 */

public final class ContactsPanel extends AdminPage
	implements FocusListener, ActionListener, KeyListener, MvedListener
{
   
   /**
    * Static, so every ContactsPanel instance shares one width and height; they stay 0 until
    * layoutControls first runs.
    */
   public static int RIGHT_PANEL_WIDTH;
   public static int RIGHT_PANEL_HEIGHT;

   /**
    * Becomes true on the first paint and is never reset.
    */
   private boolean paintCalled = false;
   private static final boolean debug = true;
   private Rights[] rights;    
   private ObjectEntry currentUser;


	public ContactsPanel (InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj)
	{
		
      super (info, snapin, nsObj);

      this.setLayout(new BorderLayout() );
	} // (Info, Snapin, NSObject)

	
 /**
	*	Sets whether this page is active.
	*/
	public void setActive(boolean active)
	{
		super.setActive(active);
		
	} // setActive

	
 /**
	*	Paint the page.
	*/
	public void paint(Graphics g)
	{
		if (!paintCalled)
		{
			paintCalled = true; 
		}

		super.paint(g);

	} // paint

	
 /**
	*	Tests whether the page is ok to leave.
	*/
	public boolean killActive()
	{	
		return super.killActive();
	
	} // killActive
	

/*************************************************************************************************
**	Action performed - called if a button gets pressed.
*************************************************************************************************/
	public void actionPerformed (ActionEvent ae)
	{
	} // actionPerformed
	

/*************************************************************************************************
**	Component events.
*************************************************************************************************/
	public void focusGained(FocusEvent e)
	{
	} // focusGained


   public void focusLost(FocusEvent e)
   {
} // focusLost


 /**
	*	Clean up before exiting.
	*/
  public void shutdownSnapin()
  {
      super.shutdownSnapin();
      
   } // shutdownSnapin
  
   
	/**
	 * Specifies that this snapin handles the App:Contacts attribute.
	 */
	public String[] getHandledAttributeNames()
	{
		String[] a = { "App:Contacts" };		
		return a;
	}
	
	/**
	 * Reads the current user's effective rights to the App:Contacts attribute.
	 */
	protected void checkRights()
		throws SPIException
	{
		// The object being edited supplies both the namespace and the entry that the rights are
		// checked against.
		ObjectEntry selfEntry = nsObj.getObjectEntry();
     
		// get the Namespace, need it to get the current loggedin user.
		NDSNamespace ns = (NDSNamespace) selfEntry.getObjectType().getNamespace();
     
		// The authenticated identity is the subject of the rights query below.
		currentUser = ns.getAuthenticatedIdentity( selfEntry );
		String[] attributes = { "App:Contacts" };
     
		// Asks for the effective rights of currentUser on selfEntry, limited to the App:Contacts
		// property.
		rights = ns.getPropertyEffectiveRights( selfEntry, currentUser, attributes );

	} // checkRights


   protected void layoutControls()
   {
      Container main = new JPanel( new NVerticalFlowLayout( true, 10 ) );

      // The stored values must be Integer objects, or the cast throws ClassCastException; they
      // overwrite the shared static size for all instances.
      RIGHT_PANEL_WIDTH = ((Integer)application.getObject("RIGHT_PANEL_WIDTH")).intValue();
      RIGHT_PANEL_HEIGHT = ((Integer)application.getObject("RIGHT_PANEL_HEIGHT")).intValue();

      Canvas leftSideCanvas = new Canvas();

      main.add( leftSideCanvas, "Left" );
      
      add( main, BorderLayout.CENTER );
        
   } // layoutControls

   
   /**
    * Builds a row with the label on the left and the component on the right.
    */
   private JPanel createPanel( JLabel lbl, Component comp )
   {
      Loc.setText( lbl, comp, lbl.getText() );

      JPanel result = new JPanel( new BorderLayout( 10, 0 ) );

      // Text fields, panels and multi-valued editors get a fixed-size right cell; any other
      // component sits directly in the east cell at its own preferred size.
      if( (comp instanceof NTextField) || (comp instanceof JPanel) || (comp instanceof NMved) )
      {
         JPanel right = new JPanel( new BorderLayout( 0, 0 ) )
         {
            // Reads the static fields at layout time, not when the panel is created, so a later
            // layoutControls call changes the size of rows already built.
            public Dimension getPreferredSize()
            {
               return new Dimension( ContactsPanel.RIGHT_PANEL_WIDTH, 
                                     ContactsPanel.RIGHT_PANEL_HEIGHT );
            }
            public Dimension getMinimumSize()
            {
               // Returning the preferred size as the minimum stops BorderLayout from shrinking the
               // right cell below the configured size.
               return getPreferredSize();
            }
         };

         right.add( comp, BorderLayout.CENTER );
         result.add( lbl, BorderLayout.WEST );
         result.add( right, BorderLayout.EAST );
      }
      else
      {
         // Placing the label in NORTH of its own panel keeps it top-aligned beside a taller
         // component.
         JPanel left = new JPanel( new BorderLayout( 0, 0 ) );
         left.add( lbl, BorderLayout.NORTH );
         result.add( left, BorderLayout.WEST );
         result.add( comp, BorderLayout.EAST );
      }

      return result;
   } // createPanel


   protected void readData()
   {
      
   } // readData
   
   
   public boolean saveData()
   {
      return true;
   } // saveData


   public void keyPressed( KeyEvent ke )
   {
      // Any key press counts as an edit, including keys that do not change text, such as arrow
      // keys.
      super.propertyBook.setModified( true, pageSnapin );
   } // keyPressed
   
   public void keyReleased( KeyEvent ke )
   {
   } // keyReleased 
   
   public void keyTyped( KeyEvent ke )
   {
   } // keyTyped
   

   public void mvedChanged( MvedEvent mve )
   {
      // Any change in a multi-valued editor marks the page modified in the same way as a key
      // press.
      super.propertyBook.setModified( true, pageSnapin );
   } // mvedChanged

} // class ContactsPanel
