/*
 * Shows the inventory server tree inside a scroll pane and turns mouse actions on its icons into
 * selection, dragging and popup menus for the console shell. updateDisplay supplies the shared
 * vector of ServerInfo nodes and wraps it in a TreeDisplay view. Until then a blank white panel
 * fills the viewport, and the mouse handlers must not run, because they read that vector. Every
 * hit test converts the event point to view coordinates by adding the viewport position, then
 * checks a 64-pixel square around a server or database centre. A press records which icon was
 * gripped and where, dragging draws an outline, and release writes the clamped new centre back
 * into the nodes.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.application.console.shell.Utilities;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.context.ViewSnapinContext;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

/**
 *  This is a custom made display object:
 *  a scroll pane that shows the server tree and lets the user
 *  select, move and open the popup menu of its icons.
 *
 *
 */
public class TheDisplay extends JScrollPane
    implements MouseMotionListener, MouseListener, FocusListener {

  private Shell shell;
  private ViewSnapinContext viewContext;
  /**
   * The current selection reported to the shell. It is null after clearSelection, an empty
   * collection after focus is lost, and replaced by a clicked node's entry in mouseClicked.
   */
  private ObjectEntryCollection selectedObjects;

  /**
   * Offset of the press point from the top-left corner of the pressed icon, in view coordinates.
   * It stays -1 until a press lands on an icon.
   */
  private int diffX, diffY;

  /**
   * clickedImage is true from a press on an icon until the matching release. isDatabaseServer
   * tells whether that icon is the pressed server's database rather than the server itself.
   */
  private boolean clickedImage = false;
  private boolean isDatabaseServer = false;

  /**  Vector of Servers in the Tree */
  private Vector serversReference;

  private TreeDisplay treeDisplay;
  /**
   * Index in serversReference of the server whose own icon, or whose database icon, was pressed.
   */
  private int movingIcon;

  public TheDisplay( Shell shell, ViewSnapinContext viewContext ) {
    
    ObjectEntry objectEntry = viewContext.getObjectEntry();
    // The view's own object entry is the initial selection until a click replaces it.
    this.selectedObjects = new DefaultObjectEntryCollection( objectEntry );

    this.shell = shell;
    this.viewContext = viewContext;
    
    System.out.println("\n\n*MAPTheDisplay.Cons: " + selectedObjects );

    clickedImage = false;
    this.diffY = this.diffX = -1;
    addMouseListener( this );
    addMouseMotionListener( this );
    addFocusListener( this );

    this.getViewport().setPreferredSize( new Dimension( 100, 100 ) );
    JComponent component = new JPanel();
    component.setBackground( Color.white );
    component.setOpaque( true );
    component.setVisible( true );
    // Placeholder view; updateDisplay later puts a TreeDisplay in its place.
    this.getViewport().add( component );

    this.setBackground( Color.white );
    this.setOpaque( true );
    this.setVisible( true );
  }

  /**  this function handles double clicking on the objects */
  public void mouseClicked(MouseEvent e) {
    ObjectEntry oneObj=null;
    ObjectEntry oneObj1=null;
    ObjectEntry returnedObj=null;    
    // Display the popup menu on double click event
    // of the left mouse button.
    
    System.out.println("*MAP TheDisplay.mouseClicked()...");
    // Servers are tested in vector order, and the first server icon hit ends the loop. A database
    // hit selects that database, but the loop goes on, so a later match can replace the selection.
    for( int i=0; i < serversReference.size(); i++ ) {
      ServerInfo server = (ServerInfo) serversReference.elementAt(i);

      System.out.println("@@@@@@@@@*MAP Checking whether clicked on: "+server.getIdentity());
      System.out.println("@@@@@@@@@*MAP e.getX: "+e.getX());
      System.out.println("@@@@@@@@@ *MAP getViewport().getViewPos(): "+this.getViewport().getViewPosition());
      System.out.println("@@@@@@@@@ *MAP Server.getCentre(): "+server.getCentre());
      System.out.println( "Dimension: "+this.getViewport().getViewSize() );
      
      // Hit test in view coordinates with strict bounds. For a centre at (100,100) and the
      // viewport at (0,0), clicks from 69 to 131 on each axis hit.
      if (e.getX()+this.getViewport().getViewPosition().x > server.getCentre().x-32 && 
      		e.getX()+this.getViewport().getViewPosition().x < server.getCentre().x+32 && 
      		e.getY()+this.getViewport().getViewPosition().y > server.getCentre().y-32 && 
      		e.getY()+this.getViewport().getViewPosition().y < server.getCentre().y+32){

        System.out.println("*MAP Server Clicked image : "+server.getIdentity());
        ObjectEntry obj =  server.getInfoObjectEntry();

        oneObj = obj;
        DefaultObjectEntryCollection objs = new DefaultObjectEntryCollection(obj);

        System.out.println("*MAP Setting SelectedObjects with "+server.getIdentity());
        this.setSelectedObjects(objs);
        break;
      }
		else{
        DatabaseInfo db;
        db = server.getDatabase();
        if (db != null && e.getX()+this.getViewport().getViewPosition().x > db.getCentre().x-32 && e.getX()+this.getViewport().getViewPosition().x < db.getCentre().x+32 && e.getY()+this.getViewport().getViewPosition().y > db.getCentre().y-32 && e.getY()+this.getViewport().getViewPosition().y < db.getCentre().y+32){

          System.out.println("*MAP DB clicked image : "+db.getIdentity());
          // The connection status flips on each click event on the database icon, and a double
          // click delivers two such events.
          db.toggleConnectionsStatus();
          //Create an OE with the updated DB Info
          ObjectEntry returnedDB =  db.getInfoObjectEntry();
          oneObj = returnedDB;
          DefaultObjectEntryCollection oeCollection = new DefaultObjectEntryCollection(returnedDB);

          System.out.println("*MAP setting selectedObjects with "+db.getIdentity());
          this.setSelectedObjects(oeCollection);
        }
      }
    }
    
    // Calls the focus handler directly so the new selection is posted to the shell even when the
    // display already has focus.
    FocusEvent fe = new FocusEvent( this, e.getID(),true);
    
	this.focusGained(fe);
	    	
    if(e.getClickCount() == 2) {

      boolean leftButtonEvent =
          (e.getModifiers() & MouseEvent.BUTTON1_MASK) != 0;
      boolean controlPressed = e.isAltDown() || e.isControlDown()
                               || e.isMetaDown() || e.isShiftDown();
      // Only a plain left double click opens the menu, for whatever object the loop last hit. Any
      // modifier key suppresses it.
      if (leftButtonEvent && !controlPressed) {
        showPopupMenu(oneObj, e.getX(), e.getY());
      }
    }
  }

  /** this function handles the press of the left mouse button on the objects */
  public void mousePressed(MouseEvent e) {

    System.out.println("SCREEN LEFT CORNER:"+this.getViewport().getViewPosition().x+","+this.getViewport().getViewPosition().y);
    System.out.println("came to mousePressed with "+e.getX()+","+e.getY());
    for( int i=0; i < serversReference.size(); i++ ) {
      ServerInfo server = (ServerInfo) serversReference.elementAt(i);
      System.out.println("Image centred at "+server.getCentre().x+","+server.getCentre().y);
      if (e.getX()+this.getViewport().getViewPosition().x > server.getCentre().x-32 && 
      		e.getX()+this.getViewport().getViewPosition().x < server.getCentre().x+32 && 
      		e.getY()+this.getViewport().getViewPosition().y > server.getCentre().y-32 && 
      		e.getY()+this.getViewport().getViewPosition().y < server.getCentre().y+32){

        System.out.println("pressed image : "+server.getIdentity());
        clickedImage = true;
        this.movingIcon = i;
        this.isDatabaseServer = false;
        Graphics g = this.getGraphics();
        // The outline is drawn in component coordinates, so the viewport position is subtracted
        // back out.
        g.drawRect(server.getCentre().x-32-this.getViewport().getViewPosition().x, server.getCentre().y-32-this.getViewport().getViewPosition().y, 64, 64);
        // Example: centre (100,100), viewport at (0,0) and a press at (90,80) give diffX 22 and
        // diffY 12, the grip point inside the 64-pixel square.
        diffX = e.getX()+this.getViewport().getViewPosition().x - (server.getCentre().x-32);
        diffY = e.getY()+this.getViewport().getViewPosition().y - (server.getCentre().y-32);
        break;
      }
		else{
        // Check if the database servers are clicked
        Info db;
        db = server.getDatabase();
        // Database icons are checked only when the same server's icon was missed. Unlike
        // mouseClicked, the first hit of either kind ends the search.
        if (db != null && e.getX()+this.getViewport().getViewPosition().x > db.getCentre().x-32 && e.getX()+this.getViewport().getViewPosition().x < db.getCentre().x+32 && e.getY()+this.getViewport().getViewPosition().y > db.getCentre().y-32 && e.getY()+this.getViewport().getViewPosition().y < db.getCentre().y+32){

          System.out.println("pressed image : "+db.getIdentity());
          this.clickedImage = true;
          this.movingIcon = i;
          this.isDatabaseServer = true;
          Graphics g = this.getGraphics();
          g.drawRect(db.getCentre().x-32-this.getViewport().getViewPosition().x, db.getCentre().y-32-this.getViewport().getViewPosition().y, 64, 64);
          diffX = e.getX()+this.getViewport().getViewPosition().x - (db.getCentre().x-32);
          diffY = e.getY()+this.getViewport().getViewPosition().y - (db.getCentre().y-32);
          break;
        }
      }
    }
  }

  /** Function for dragging the icons */
  public void mouseDragged(MouseEvent e) {
    System.out.println("mousedragged with clickedImage="+clickedImage);
    if (this.clickedImage) {
      repaint();
      Graphics g = this.getGraphics();
      // The outline's top-left follows the pointer minus the grip offset, so the grip point stays
      // under the cursor.
      g.drawRect(e.getX()-diffX, e.getY()-diffY, 64, 64);

    }
  }
  
  
  /**
   * Clamps a component-space point to 5 pixels inside the view size on each axis, then shifts it
   * by the viewport position into view coordinates. Example: (-3,50) with the viewport at (40,0)
   * and a view taller than 50 gives (45,50).
   */
  private Point checkBoundary(int ux, int uy) {
    int x=ux;
    int y=uy;
    // Get the dimensions of the view being displayed by this scroll pane.
    Dimension viewSize = this.getViewport().getViewSize();
    
    System.out.println( "### Dimension in checkBoundary(): "+viewSize );
    System.out.println( "### ViewPosX: "+this.getViewport().getViewPosition().x );
    System.out.println( "### ViewPosY: "+this.getViewport().getViewPosition().y );

    if (x <= 0)
      x = 5;
    else if( x >= viewSize.width )
      x = viewSize.width-5;

    if (y <= 0)
      y = 5;
    else if( y >= viewSize.height )
      y = viewSize.height-5;

    return new Point( x + this.getViewport().getViewPosition().x, y + this.getViewport().getViewPosition().y );
  }
  

  /**
   * Returns the largest x and y among all icon centres and the given point, used to grow the
   * display so a moved icon stays reachable. Database centres are counted on each axis as well.
   */
  private Point getMaximumCoordinates(int ux, int uy) {
    int x=ux;
    int y=uy;
    
    //Find out the Max x, y of all the icons on display
    int maxX=0;
    int maxY=0;
    int serversRefLen = serversReference.size();
    ServerInfo ss=null;
    Info dd=null;
    
    // The maxima start at 0, so negative coordinates never lower the result. Example: servers at
    // (100,50) and (300,40), a database at (120,400) and the point (200,60) give (300,400).
    for (int j=0; j<serversRefLen; j++) {
      ss = (ServerInfo)serversReference.elementAt(j);
      dd= ss.getDatabase();
      if (ss.getCentre().x > maxX)
      	maxX = ss.getCentre().x;
      if(dd != null && dd.getCentre().x > maxX)
        maxX = dd.getCentre().x;

      if (ss.getCentre().y > maxY)
      	maxY = ss.getCentre().y;
      if(dd != null && dd.getCentre().y > maxY)
        maxY = dd.getCentre().y;

    }
    if (x > maxX)
    	maxX=x;
    if (y > maxY)
    	maxY=y;
    return new Point(maxX,maxY);
  }

  /**  this function handles release of the left mouse button */
  public void mouseReleased(MouseEvent e) {
    if (this.clickedImage) {
      // Get the dimensions of the view being displayed by this scroll pane.
      Dimension viewSize = this.getViewport().getViewSize();     
      System.out.println( "### MouseReleased -Before checkBoundary: "+e.getPoint() );
      // The grip offset is removed from the dropped point so the new icon centre matches the
      // drawn outline.
      Point newCenter = checkBoundary(e.getX()-diffX+32,e.getY()-diffY+32);
      System.out.println( "### MouseReleased -After checkBoundary: "+newCenter );
      
      System.out.println( "### Dimension: "+viewSize );	
      Point maximumCoordinates = getMaximumCoordinates(newCenter.x,newCenter.y);
      System.out.println( "### max Coordinates: "+maximumCoordinates );
      // The size is computed before the moved node is updated, so its old position still counts
      // toward the maximum.
      this.treeDisplay.setDisplaySize(maximumCoordinates.x,maximumCoordinates.y);

      // depending on which image was moved, store the newCenter in serversReference vector
      if (this.isDatabaseServer == true) {
        // A moved database centre is also copied, through updateDB, to every database with the
        // same identity.
        ServerInfo ss1 = (ServerInfo) serversReference.elementAt(this.movingIcon);
        DatabaseInfo db1 = ss1.getDatabase();
        db1.setCentre(newCenter);
        updateDB(db1);
      }
      else {
        ServerInfo ss = (ServerInfo) serversReference.elementAt(this.movingIcon);
        ss.setCentre(newCenter);
      }

      // Cleared here so that later drags draw nothing until the next press on an icon.
      this.clickedImage = false;

      repaint();
    }

    if(e.isPopupTrigger()) {
      // Right mouse event. Display the popup menu.
      for( int i=0; i < serversReference.size(); i++ ) {
        ServerInfo server = (ServerInfo) serversReference.elementAt(i);

        // Same 64-pixel hit test as the other handlers: a server's icon is checked before its
        // database, and the first icon hit gets the menu at the pointer.
        if (e.getX()+this.getViewport().getViewPosition().x > server.getCentre().x-32 && 
        		e.getX()+this.getViewport().getViewPosition().x < server.getCentre().x+32 && 
        		e.getY()+this.getViewport().getViewPosition().y > server.getCentre().y-32 && 
        		e.getY()+this.getViewport().getViewPosition().y < server.getCentre().y+32){

          System.out.println("double clicked image : "+server.getIdentity());
          ObjectEntry obj =  server.getInfoObjectEntry();
          showPopupMenu(obj,e.getX(),e.getY());
          break;
        }
		  else{
          DatabaseInfo db= server.getDatabase();
          if (db != null && e.getX()+this.getViewport().getViewPosition().x > db.getCentre().x-32 && e.getX()+this.getViewport().getViewPosition().x < db.getCentre().x+32 && e.getY()+this.getViewport().getViewPosition().y > db.getCentre().y-32 && e.getY()+this.getViewport().getViewPosition().y < db.getCentre().y+32){

            System.out.println("double clicked image : "+db.getIdentity());
            ObjectEntry dbObj =  db.getInfoObjectEntry();
            showPopupMenu(dbObj,e.getX(),e.getY());
            break;
          }
        }
      }
    }
  }

  public void mouseMoved(MouseEvent e) {}

  public void mouseEntered(MouseEvent e) {}
  public void mouseExited(MouseEvent e) {}

  public void update(Graphics g) {
    // Paints only the viewport's current view, either the TreeDisplay or the blank panel.
    this.getViewport().getView().paint(g);
  }

  private void executeObjectEntry(ObjectEntry obj) {
    if (obj != null) {
      if (shell.isContainer(obj)) {
        if (!obj.getObjectType().isContainer()) {
          viewContext.promote(obj);
        }
			else {
          viewContext.setContainerSelection(obj);
        }
      }
		else {
        shell.executeDefaultPopupMenuItemAction(obj);
      }
    }
  }

  /** open the popup menu on right click
   */
  private void showPopupMenu(ObjectEntry obj, int x, int y) {
    
    DefaultObjectEntryCollection thisObjectCollection = new DefaultObjectEntryCollection(obj);
    JPopupMenu menu = shell.getPopupMenu(thisObjectCollection);
    // Nothing is shown when the shell offers no menu or an empty one. The menu opens 2 pixels
    // right of the pointer.
    if (menu != null && menu.getComponentCount() > 0) {
      Utilities.showPopup(menu,this,x+2,y);
    }
  }

  /*
   * Selection handling methods.
   */
  public ObjectEntryCollection getSelectedObjects() {
    // Never returns null: a cleared selection comes back as an empty collection.
    if (selectedObjects == null) {
      return new DefaultObjectEntryCollection(new ObjectEntry[0]);
    }
    else {
      return selectedObjects;
    }
  }

  public void setSelectedObjects(ObjectEntryCollection objects) {
    this.selectedObjects = objects;
  }

  public void addSelectedObjects(ObjectEntryCollection objects) {
  }

  public void clearSelection() {
    selectedObjects =  null;
  }

  public void selectAll() {
  }

  public void ensureObjectIsVisible(ObjectEntry obj) {
  }

  /**
   * Method from FocusListener.
   * @param e
   */
  public void focusGained(FocusEvent e) {
    System.out.println("*MAP TDis.focusGained called ");
    shell.viewGainedFocus();
    ObjectEntryCollection oeCollection = getSelectedObjects();

    // The event carries the current collection, and the shell's view selections are then set to
    // the same collection.
    ShellSelectionEvent se = new ShellSelectionEvent(oeCollection, 5, 2);
    shell.postShellSelectionEvent(se);
    shell.setViewSelections(oeCollection);

    // The first element's name is logged only when the collection has one.
    ObjectEntry firstPosted = oeCollection.getFirstElement();
    System.out.println("*MAP TDis.FocusGain:posted selection event with "+(firstPosted != null ? firstPosted.getName() : null));

    ObjectEntry firstCurrent = shell.getCurrentSelections().getFirstElement();
    System.out.println("*MAP TDis.FocusGain:but shell has "+(firstCurrent != null ? firstCurrent.getName() : null));
    System.out.println("*MAP TDis.FocusGain:and is focused on "+shell.getFocusState());
    // Storing the collection back turns a cleared, null selection into an empty one.
    selectedObjects = oeCollection;
  }

  /**
   * Method from FocusListener.
   * @param e
   */
  public void focusLost(FocusEvent e) {
    System.out.println("*MAP TDis.focusLost called");
    // Losing focus empties the selection, so a click's selection lasts only while the display
    // keeps focus.
    selectedObjects = new DefaultObjectEntryCollection(new ObjectEntry[0]);
  }

  /**  make a new treeDisplay from the serversReference vector */
  public void updateDisplay(Vector serversReference) {
    // The vector is kept by reference, so moves write their centres into the same ServerInfo
    // objects the caller holds.
    this.serversReference = serversReference;

    this.treeDisplay = new TreeDisplay(serversReference);
    // A viewport holds one view, so this replaces the placeholder or the previous TreeDisplay.
    this.getViewport().add( this.treeDisplay );
  }

  /**  update DB's position in the serversReference vector */
  public void updateDB(DatabaseInfo db1) {
    ServerInfo s2;
    DatabaseInfo db2;
    String db2dst=null;
    String db1dst=null;

    // Matches databases by identity across all servers, so servers sharing one database draw it at
    // one place. Servers without a database are skipped.
    for (int i = 0; i < serversReference.size() ; i++) {
      s2 = (ServerInfo) serversReference.elementAt(i);
      db2 = s2.getDatabase();
      if (db2 == null) {
        continue;
      }
      String dbName = db2.getIdentity();
      if (dbName.equals(db1.getIdentity())) {
        System.out.println("$MAP "+s2.getIdentity()+" stores to "+dbName);
        db2.setCentre(db1.getCentre());
      }
    }
  }

}
