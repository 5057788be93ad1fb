/*
 * Property page that edits the login search settings of a client configuration policy object. It
 * has an enable checkbox, a wildcard search checkbox, a bounded search timeout field with up/down
 * arrows, and two parallel lists of tree names and catalog paths. The constructor binds the page
 * to either param95 or paramNT, chosen by object type name. Every later read and write goes
 * through that object, using parameter ids 18–22 for one kind and 26–30 for the other.
 * layoutControls must build the widgets before readData or enableControls run, because both
 * dereference the widget fields; saveData writes back only when checkRights has set canWrite.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * Registers itself as the listener for all of its own widgets, so each handler below tells events
 * apart by comparing the event source with the widget fields.
 */
public class CxLgnPanel extends AdminPage
    implements ActionListener,
               KeyListener,
               MouseListener,
               ListSelectionListener,
               ChangeListener,
               CaretListener,
               EnableControlsAccessor{

  private JCheckBox EnableCB,
                    WildCardSearchCB;
  private JLabel    SearchTimeoutLabel,
                    ImprovPerfLabel,
                    TreeListLabel,
                    CatalogListLabel;
  private NTextField TreeTF, CatalogTF;
  private RangeTextField SearchTimeoutTF;

  private JList      TreeList,
                     CatalogList;
  private JScrollPane TreeListPane,
                      CatalogListPane;
  /**
   * Parallel vectors in which element i of TreeListData and element i of CatalogListData form one
   * tree/catalog pair; readData replaces both with the vectors the parameter object returns.
   */
  private Vector      TreeListData,
                      CatalogListData;
  private JButton    AddBtn,
                     ReplaceBtn,
                     RemoveBtn;
  /**
   * Picks which of param95 or paramNT is used; the constructor assigns only the one that matches,
   * so the other stays null.
   */
  private boolean    bIs95;

  // Property info stuff
  ClientConfigParameters95 param95;
  ClientConfigParametersNT paramNT;
  /**
   * Stays false until checkRights finds write rights, so before that enableControls disables the
   * settings and saveData writes nothing.
   */
  boolean canWrite;
  /**
   * True only while readData is filling the widgets; actionPerformed then skips marking the
   * property book modified.
   */
  boolean readingData = false;

  public CxLgnPanel(InitSnapinInfo snapinInfo,
                    AdminPageSnapin snapin,
                    NSObject obj)
  {
    super( snapinInfo, snapin, obj );

    setLayout( new BorderLayout());

    // Only this exact type name selects the 95 parameter set; any other object type is treated as
    // NT and its parameter object is cast to ClientConfigParametersNT.
    if ( super.nsObj.getObjectEntry().getObjectType().getName().equals("95 Client Config Policy") )
    {
        bIs95 = true;
        param95 = (ClientConfigParameters95)ClientConfig.getParam(super.nsObj);
    }
    else
    {
        bIs95 = false;
        paramNT = (ClientConfigParametersNT)ClientConfig.getParam(super.nsObj);
    }

    TreeListData = new Vector();
    CatalogListData = new Vector();

  } // CxLgnPanel


  //
  // Action Listener methods
  //


  public void actionPerformed( ActionEvent event )
  {
    // Any action event, including arrow clicks and the list buttons, marks the page modified
    // unless readData is running.
    if ( readingData == false )
      super.propertyBook.setModified(true, super.pageSnapin);

    if ( event.getSource() == SearchUp )
    {
      adjust( KeyEvent.VK_UP, SearchTimeoutTF );
    }
    else if ( event.getSource() == SearchDown )
    {
        adjust( KeyEvent.VK_DOWN, SearchTimeoutTF );
    }
    else if ( event.getSource() == AddBtn )
    {
      if( AddBtn.isEnabled() )
      {
        String tree = TreeTF.getText();
        String catalog = CatalogTF.getText();
        // A pair is added only when both fields have text; otherwise nothing changes and the typed
        // text stays in the fields.
        if ( ((tree.length() > 0) && (catalog.length() > 0)) )
        {
          // User entered a tree and catalog path,
          // so append them to the lists
          TreeListData.addElement( tree );
          CatalogListData.addElement( catalog );
          // The fields are cleared for the next entry, and setListData is called again so each
          // JList shows the vector's new contents.
          TreeTF.setText(null);
          CatalogTF.setText(null);
          TreeList.setListData(TreeListData);
          CatalogList.setListData(CatalogListData);
          TreeTF.requestFocus();
        }
      }
    }
    else if ( event.getSource() == RemoveBtn )
    {
      // Needs a selection in both lists; valueChanged mirrors one list's selection onto the other,
      // so both indices normally point at the same pair.
      if( RemoveBtn.isEnabled() && ((TreeList.getSelectedIndex()) != -1) && ((CatalogList.getSelectedIndex()) != -1) )
      {
        // Entries are removed by the selected index, so the selected pair is dropped from each
        // list.
        TreeListData.removeElementAt( TreeList.getSelectedIndex() );
        CatalogListData.removeElementAt( CatalogList.getSelectedIndex() );

        TreeList.setListData(TreeListData);
        CatalogList.setListData(CatalogListData);
        TreeTF.requestFocus();
      }
    }
    else if ( event.getSource() == ReplaceBtn )
    {
      if( ReplaceBtn.isEnabled() &&  ((TreeList.getSelectedIndex()) != -1) && ((CatalogList.getSelectedIndex()) != -1) )
      {
        String tree = TreeTF.getText();
        String catalog = CatalogTF.getText();
        if ( ((tree.length() > 0) && (catalog.length() > 0)) )
        {
          int treeToReplace = TreeList.getSelectedIndex();
          int catalogToReplace = CatalogList.getSelectedIndex();
          // Replacement is done as insert then remove: with [a,b,c], selected index 1 and new text
          // x, the insert gives [a,x,b,c] and removing index 2 leaves [a,x,c].
          TreeListData.insertElementAt( tree,
                                        treeToReplace);
          CatalogListData.insertElementAt( catalog,
                                           catalogToReplace);
          TreeListData.removeElementAt(treeToReplace + 1);
          CatalogListData.removeElementAt(catalogToReplace + 1);
        }
          // Even when a field is empty and nothing is replaced, both fields are still cleared and
          // the lists refreshed.
          TreeTF.setText(null);
          CatalogTF.setText(null);
          TreeList.setListData(TreeListData);
          CatalogList.setListData(CatalogListData);
          TreeTF.requestFocus();
      }
    }
    // Re-evaluated after every action so that toggling EnableCB at once enables or disables the
    // settings that depend on it.
    enableControls();
  }

  private MiniArrowButton SearchUp, SearchDown;
  private boolean microScrollerWasHit;

  /**
   * Steps the field by one in the direction of keyCode; an empty field is instead set to
   * getDefString, the constructor's default text.
   */
  private void adjust( int keyCode, RangeTextField tf )
  {
    microScrollerWasHit = true;
    if (tf.getText().length() == 0)
    {
      tf.setText(tf.getDefString());
    }
    else if( keyCode == KeyEvent.VK_UP )
    {
      try
      {
        // Steps up and moves the caret to the end; if the field then reports its data invalid, the
        // step is undone, and if that is still invalid the value falls to the lower bound, with a
        // beep either way.
        tf.setLongValue(tf.getLongValue() + 1);
        tf.setCaretPosition(tf.getText().length());
        if( !tf.isDataValid() )
        {
          tf.setLongValue(tf.getLongValue() - 1);
          if( !tf.isDataValid() )
          {
            tf.setLongValue(tf.getLowerBound());
          }
          getToolkit().beep();
        }
      }
      catch( NumberFormatException ex )
      {
        getToolkit().beep();
      }
    }
    else
    { // DOWN
      try
      {
        // Mirror of the up branch: step down, undo if the field reports invalid, fall back to the
        // lower bound if still invalid, then beep.
        tf.setLongValue(tf.getLongValue() - 1);
        tf.setCaretPosition(tf.getText().length());
        if( !tf.isDataValid() == true )
        {
          tf.setLongValue(tf.getLongValue() + 1);
          if( !tf.isDataValid() )
          {
            tf.setLongValue(tf.getLowerBound());
          }
          getToolkit().beep();
        }
      }
      catch( NumberFormatException ex )
      {
        getToolkit().beep();
      }
    }
    microScrollerWasHit = false;
  } // adjust()

  /** Implementation of CaretListener interface method. */
  public void caretUpdate( CaretEvent e )
  {
    // Fires on caret moves in the tree and catalog fields, so enabled states follow typing there.
    enableControls();
  }

  protected void checkRights()
  throws SPIException
  {
    // Reads the effective rights of the authenticated identity on the client parameters attribute;
    // the cast to NDSNamespace fails with ClassCastException for any other namespace.
    ObjectEntry oe = super.nsObj.getObjectEntry();
    // get who am I, so we can check effective rights
    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
    ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);

    Rights[] rights = ns.getPropertyEffectiveRights(oe, currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR);

    // Write access comes only from the first Rights entry; a null entry, or one without write
    // rights, leaves canWrite false.
    canWrite = !(((rights[0] == null) || !rights[0].hasWriteRights()));
  } // checkRights()


  /**
   * Update the enabled states of the widgets on this panel.
   */
  public void enableControls() {
    // EnableCB needs only write rights; the wildcard checkbox, timeout label, timeout field and
    // arrows also need EnableCB to be checked.
    EnableCB.setEnabled(canWrite);
    WildCardSearchCB.setEnabled( canWrite && EnableCB.isSelected());
    SearchTimeoutLabel.setEnabled( canWrite && EnableCB.isSelected());
    if(bIs95)
    {
      // Fonts are refreshed only on enabled controls, so a disabled control keeps whatever font it
      // had. Ids 18, 19 and 20 match the ids readData and saveData use for these settings on the
      // 95 path.
      if (EnableCB.isEnabled()) setDistributionFont(EnableCB, 18);
      if (WildCardSearchCB.isEnabled()) setDistributionFont(WildCardSearchCB, 19);
      if (SearchTimeoutLabel.isEnabled()) setDistributionFont(SearchTimeoutLabel, 20);
      TreeListLabel.setEnabled(canWrite);
      CatalogListLabel.setEnabled(canWrite);
      TreeListLabel.setEnabled(canWrite);
      CatalogListLabel.setEnabled(canWrite);
      if (TreeListLabel.isEnabled())
      {
        // Both list labels take their font from the tree list id, 21 here and 29 on the NT path,
        // the same ids mouseReleased uses for the lists and their fields.
        setDistributionFont(TreeListLabel, 21);
        setDistributionFont(CatalogListLabel, 21);
      }

    }
    else
    {
      if (EnableCB.isEnabled()) setDistributionFont(EnableCB, 26);
      if (WildCardSearchCB.isEnabled()) setDistributionFont(WildCardSearchCB, 27);
      if (SearchTimeoutLabel.isEnabled()) setDistributionFont(SearchTimeoutLabel, 28);
      TreeListLabel.setEnabled(canWrite);
      CatalogListLabel.setEnabled(canWrite);
      TreeListLabel.setEnabled(canWrite);
      CatalogListLabel.setEnabled(canWrite);
      if (TreeListLabel.isEnabled())
      {
        setDistributionFont(TreeListLabel, 29);
        setDistributionFont(CatalogListLabel, 29);
      }

    }
    SearchTimeoutTF.setEnabled(canWrite && EnableCB.isSelected());
    SearchUp.setEnabled(canWrite && EnableCB.isSelected());
    SearchDown.setEnabled(canWrite && EnableCB.isSelected());
  }


  public String[] getHandledAttributeNames ()
  {
    // The same attribute constant checkRights queries for effective rights.
    return ClientConfig.CLIENT_PARAMETERS_ATTR;
  }

  //
  // Key Listener methods
  //

  public void keyPressed(KeyEvent event)
  {
  }

  public void keyReleased(KeyEvent event)
  {
    // Any key release in the timeout, tree or catalog field marks the page modified, including
    // keys that change no text.
    setModified();
  }

  public void keyTyped(KeyEvent event)
  {
  }

  public boolean killActive()
  {
    // Leaving the page always commits the widget values to the parameter object and never blocks
    // the switch, since saveData returns true.
    saveData();

    return true;
  }

  protected void layoutControls()
  {
    JPanel mainPanel = new JPanel( new BorderLayout( 3, 3 ) );
    JPanel enablePanel = new JPanel( new BorderLayout( 8, 3 ) );
    NTitledPanel contentPanel = new NTitledPanel(null, new BorderLayout( 8, 3 ) );
    JPanel SearchPanel = new JPanel( new BorderLayout( 8, 3 ) );
    JPanel SearchPanel2 = new JPanel( new FlowLayout(FlowLayout.LEFT, 0, 3 ) );
    JPanel SearchSpinPanel = new JPanel( new BorderLayout( 0,0 ) );
    JPanel SettingsPanel = new JPanel( new GridLayout( 3,1,8,3 ) );
    JPanel TreePanel = new JPanel( new BorderLayout( 8, 6 ) );
    JPanel CatalogPanel = new JPanel( new BorderLayout( 8, 6 ) );
    JPanel ListPanel = new JPanel( new GridLayout( 1,2,8,6 ) );
    JPanel CenterPanel = new JPanel( new BorderLayout( 8,6 ) );
    JPanel BtnPanel = new JPanel( new FlowLayout( FlowLayout.CENTER,8,8 ) );

    // The 175-pixel empty right border narrows all content of the page.
    mainPanel.setBorder( new EmptyBorder(0, 0, 0, 175) );

    EnableCB = new JCheckBox();
    WildCardSearchCB = new JCheckBox();
    // The timeout field starts at "2", is 3 columns wide and is bounded to 2..999; adjust uses
    // these bounds and this default text.
    SearchTimeoutTF =
         new RangeTextField( "2"/*default*/, 3, 2/*lowerBound*/, 999/*upperBound*/);

    SearchTimeoutLabel = new JLabel();
    // Create the arrow button to increase/decrease the number in the TextField
    SearchUp = new MiniArrowButton( SwingConstants.NORTH );
    SearchDown = new MiniArrowButton( SwingConstants.SOUTH );
    ImprovPerfLabel = new JLabel( ClientConfig.getString("CXLGN_IMPROVED_PERF") );

    TreeList = new JList( TreeListData );
    TreeListPane = new JScrollPane( TreeList );
    CatalogList = new JList( CatalogListData );
    CatalogListPane = new JScrollPane( CatalogList );
    TreeListLabel = new JLabel();
    CatalogListLabel = new JLabel();
    TreeTF = new NTextField( 10 );
    CatalogTF = new NTextField( 15 );
    AddBtn = new JButton();
    ReplaceBtn = new JButton();
    RemoveBtn = new JButton();

    // listeners
    EnableCB.addMouseListener( this );
    WildCardSearchCB.addMouseListener( this );
    SearchTimeoutTF.addMouseListener( this );
    SearchTimeoutLabel.addMouseListener( this );
    TreeTF.addMouseListener( this );
    CatalogTF.addMouseListener( this );
    TreeList.addMouseListener( this );
    CatalogList.addMouseListener( this );

    WildCardSearchCB.addActionListener(this);
    EnableCB.addActionListener(this);
    SearchUp.addActionListener( this );
    SearchDown.addActionListener( this );
    AddBtn.addActionListener( this );
    ReplaceBtn.addActionListener( this );
    RemoveBtn.addActionListener( this );
    // Selection and viewport listeners on both lists keep the pair lists aligned in selection and
    // scroll position.
    TreeList.addListSelectionListener( this );
    CatalogList.addListSelectionListener( this );
    SearchTimeoutTF.addKeyListener(this);
    TreeTF.addKeyListener(this);
    CatalogTF.addKeyListener(this);
    TreeTF.addCaretListener(this);
    CatalogTF.addCaretListener(this);
    TreeListPane.getViewport().addChangeListener( this );
    CatalogListPane.getViewport().addChangeListener( this );

    // setting text
    Loc.setText(WildCardSearchCB, ClientConfig.getString("CXLGN_WILD_CARD_SEARCH") );
    Loc.setText(EnableCB, ClientConfig.getString("CXLGN_ENABLE") );
    Loc.setText(SearchTimeoutLabel, SearchTimeoutTF, ClientConfig.getString("CXLGN_SEARCH_TIMEOUT") );
    Loc.setText(AddBtn, ClientConfig.getString("CLIENT_BUTTON_ADD") );
    Loc.setText(RemoveBtn, ClientConfig.getString("CLIENT_BUTTON_REMOVE") );
    Loc.setText(ReplaceBtn, ClientConfig.getString("CLIENT_BUTTON_REPLACE") );
    Loc.setText(TreeListLabel, TreeList, ClientConfig.getString("CXLGN_TREE") );
    Loc.setText(CatalogListLabel, CatalogList, ClientConfig.getString("CXLGN_CATALOG") );
    // control layout
    enablePanel.add( EnableCB, BorderLayout.WEST );
    mainPanel.add(enablePanel, BorderLayout.NORTH );

    SearchPanel.add( SearchTimeoutLabel, BorderLayout.CENTER );
    SearchPanel2.add( SearchTimeoutTF, BorderLayout.WEST );
    SearchSpinPanel.add( SearchUp, BorderLayout.NORTH );
    SearchSpinPanel.add( SearchDown, BorderLayout.SOUTH );
    SearchPanel2.add( SearchSpinPanel);
    SearchPanel.add( SearchPanel2, BorderLayout.WEST );

    SettingsPanel.add( WildCardSearchCB );
    SettingsPanel.add( SearchPanel );
    SettingsPanel.add( ImprovPerfLabel );

    TreePanel.add( TreeTF, BorderLayout.NORTH );
    TreePanel.add( TreeListPane, BorderLayout.CENTER );
    CatalogPanel.add( CatalogTF, BorderLayout.NORTH );
    CatalogPanel.add( CatalogListPane, BorderLayout.CENTER );

    //Tree & Catalog Labels
    JPanel ListLabelPanel = new JPanel( new GridLayout( 1,2,8,6 ) );
    ListLabelPanel.add(TreeListLabel );
    ListLabelPanel.add(CatalogListLabel );

    ListPanel.add( TreePanel);
    ListPanel.add( CatalogPanel);

    BtnPanel.add( AddBtn );
    BtnPanel.add( RemoveBtn );
    BtnPanel.add( ReplaceBtn );

    //layout the Tree&Catalog bottom space
    CenterPanel.add( ListLabelPanel, BorderLayout.NORTH );
    CenterPanel.add( ListPanel, BorderLayout.CENTER );
    CenterPanel.add( BtnPanel, BorderLayout.SOUTH );

    contentPanel.add(SettingsPanel, BorderLayout.NORTH );
    contentPanel.add(CenterPanel, BorderLayout.CENTER );
    mainPanel.add(contentPanel, BorderLayout.CENTER );

    add( mainPanel );

  }

  //
  // MouseListener methods
  //

  public void mouseClicked(MouseEvent event)
  {
  }

  public void mouseEntered(MouseEvent event)
  {
  }

  public void mouseExited(MouseEvent event)
  {
  }

  public void mousePressed(MouseEvent event)
  {
  }

  public void mouseReleased(MouseEvent event)
  {
    if ( event.isPopupTrigger() )
    {
      // id stays -1 for components not listed below, and the id > 0 check then skips the popup.
      int id = -1;
      JComponent invoker = (JComponent)event.getSource();
      if ( invoker.isEnabled() )
      {
        if ( bIs95 && invoker.isEnabled())
        {
            // The ids map each component to the parameter it edits; the lists and their text
            // fields share the tree list id.
            if( invoker == EnableCB )
                id = 18;
            else if( invoker == WildCardSearchCB )
                id = 19;
            else if(( invoker == SearchTimeoutTF ) || ( invoker == SearchTimeoutLabel ))
                id = 20;
            else if( invoker == TreeList || invoker == CatalogList ||
                     invoker == TreeTF || invoker == CatalogTF )
                id = 21;
            if (id > 0)
                (param95).setPopupMenuDistOps( id, invoker, event.getX(), event.getY(), this);
        }
        else
        {
            if( invoker == EnableCB )
                id = 26;
            else if( invoker == WildCardSearchCB )
                id = 27;
            else if(( invoker == SearchTimeoutTF) || ( invoker == SearchTimeoutLabel ))
                id = 28;
            else if( invoker == TreeList || invoker == CatalogList ||
                     invoker == TreeTF || invoker == CatalogTF )
                id = 29;
            if (id > 0)
                (paramNT).setPopupMenuDistOps(id, invoker, event.getX(), event.getY(), this);
        }
      }
    }
  }

  protected void readData()
  {
    // The flag is set before any widget is changed and cleared only after enableControls, so
    // actions fired while loading do not mark the page modified.
    readingData = true;
    if ( bIs95 )
    {
        EnableCB.setSelected( (param95).createParam(18).getBoolValue());
        WildCardSearchCB.setSelected( (param95).createParam(19).getBoolValue());
        SearchTimeoutTF.setText( (param95).createParam(20).getValue());
        // The list vectors are replaced, not refilled, so after this the JLists and the
        // add/remove/replace code work on the vectors from the parameter object.
        TreeListData = (param95).getParamListData(21);
        CatalogListData = (param95).getParamListData(22);
        TreeList.setListData(TreeListData);
        CatalogList.setListData(CatalogListData);
    }
    else
    {
        EnableCB.setSelected( (paramNT).createParam(26).getBoolValue());
        WildCardSearchCB.setSelected( (paramNT).createParam(27).getBoolValue());
        SearchTimeoutTF.setText( (paramNT).createParam(28).getValue());
        TreeListData = (paramNT).getParamListData(29);
        CatalogListData = (paramNT).getParamListData(30);
        TreeList.setListData(TreeListData);
        CatalogList.setListData(CatalogListData);
    }
    // Refreshes enabled states and the bold/plain fonts for the values just loaded.
    enableControls();
    readingData = false;
  } // end readData()

  /**
   * Commit the user-agreed changes to our data model.
   * @return always true.
   */
  public boolean saveData()
  {
    // Without write rights nothing is written, but true is returned so the user is not stopped
    // from moving on.
    if ( ! canWrite )
    {
      // If true, we "succeeded", and won't stop the user from
      // proceeding.
      return true;
    }

    Vector vTree = new Vector();
    Vector vCatalog = new Vector();

    if ( bIs95 )
    {
        (param95).createParam(18).setBoolValue(EnableCB.isSelected());
        (param95).createParam(19).setBoolValue(WildCardSearchCB.isSelected());
        (param95).createParam(20).setValue(SearchTimeoutTF.getText());
        // The catalog list parameter copies the tree list parameter's distribution op, so both
        // lists of a pair share one distribution setting.
        CCParam tmp1 = (param95).createParam(21);
        CCParam tmp2 = (param95).createParam(22);
        tmp2.setDistOp( tmp1.getDistOp() );
        // Each entry is stored as a two-string array of its index and value, e.g. tree list [A,B]
        // becomes {"0","A"}, {"1","B"}.
        for (int i=0; i < TreeListData.size(); i++)
        {
           vTree.addElement( new String[]{new String(new Integer(i).toString()),
                              (String)TreeListData.elementAt(i)} );
        }
        (param95).setParamValue( 21, vTree );

        for (int i=0; i < CatalogListData.size(); i++)
        {
          vCatalog.addElement( new String[]{new String(new Integer(i).toString()),
                                (String)CatalogListData.elementAt(i)} );
        }
        (param95).setParamValue( 22, vCatalog );
    }
    else
    {
        (paramNT).createParam(26).setBoolValue(EnableCB.isSelected());
        (paramNT).createParam(27).setBoolValue(WildCardSearchCB.isSelected());
        (paramNT).createParam(28).setValue(SearchTimeoutTF.getText());
        // NT path: the same steps as above with ids 26–30.
        CCParam tmp1 = (paramNT).createParam(29);
        CCParam tmp2 = (paramNT).createParam(30);
        tmp2.setDistOp( tmp1.getDistOp() );
        for (int i=0; i < TreeListData.size(); i++)
        {
           vTree.addElement( new String[]{new String(new Integer(i).toString()),
                              (String)TreeListData.elementAt(i)} );
        }
        (paramNT).setParamValue( 29, vTree );

        for (int i=0; i < CatalogListData.size(); i++)
        {
          vCatalog.addElement( new String[]{new String(new Integer(i).toString()),
                                (String)CatalogListData.elementAt(i)} );
        }
        (paramNT).setParamValue( 30, vCatalog );
    }

    return true;
  } // end saveData()

  public void setActive(boolean isFirstTimeShown)
  {
    // On first display the base class handles activation; on later returns readData reloads the
    // widgets from the parameter object, which killActive updated when the page was left.
    if(isFirstTimeShown)
      super.setActive(isFirstTimeShown);
    else
      readData();
  }

  /**
   * Bold marks a parameter that is distributed and plain one that is not; deriveFont keeps the
   * component's font family and size.
   */
  private void setDistributionFont( JComponent title, int id)
  {
    if ( bIs95 )
    {
        if( (param95).isParamDistributed( id ))
            title.setFont( title.getFont().deriveFont( Font.BOLD ) );
        else
            title.setFont( title.getFont().deriveFont( Font.PLAIN ) );
    }
    else
    {
        if( (paramNT).isParamDistributed( id ))
            title.setFont( title.getFont().deriveFont( Font.BOLD ) );
        else
            title.setFont( title.getFont().deriveFont( Font.PLAIN ) );
    }
  }

  public void setModified()
  {
   super.propertyBook.setModified(true, super.pageSnapin);
  }


	/**
	  * Implementation of ChangeListener interface method.
	  */
   public void stateChanged(ChangeEvent e)
   {
      // Copies one list's scroll position to the other so that rows of a pair stay side by side.
      if (e.getSource() == TreeListPane.getViewport()) {
         CatalogListPane.getViewport().setViewPosition(
                     TreeListPane.getViewport().getViewPosition());
      }
      else if (e.getSource() == CatalogListPane.getViewport()) {
         TreeListPane.getViewport().setViewPosition(
                     CatalogListPane.getViewport().getViewPosition());
      }
   }

  //
  // ListSelectionListener
  //

  public void valueChanged(ListSelectionEvent event)
  {
    // Copies one list's selected index to the other, which the remove and replace branches rely on
    // to act on the same pair in both vectors.
    if( event.getSource() == TreeList )
       CatalogList.setSelectedIndex(TreeList.getSelectedIndex());
    else if( event.getSource() == CatalogList )
       TreeList.setSelectedIndex(CatalogList.getSelectedIndex());
    enableControls();
  }

  /**
   * Integer field that also keeps its bounds and default text, which adjust reads; lastValidEntry
   * is assigned only in the constructor, so getDefString always returns the default.
   */
  private static class RangeTextField extends NIntTextField
  {
      private long upperLimit;
      private long lowerLimit;
      private String lastValidEntry = "";

      RangeTextField( String defaultValue, int columns,
                        long lowerBound, long upperBound )
      {
         super( defaultValue, columns, lowerBound, upperBound );
         lastValidEntry = defaultValue;
         lowerLimit = lowerBound;
         upperLimit = upperBound;
      }

      public String getDefString()
      {
         return lastValidEntry;
      }

      public long getLowerBound()
      {
         return lowerLimit;
      }

      public long getUpperBound()
      {
         return upperLimit;
      }
   }

  /**
   * Arrow button with a smaller preferred size, so the up and down buttons can be stacked beside
   * the timeout field.
   */
  private static class MiniArrowButton
    extends BasicArrowButton
  {


	 MiniArrowButton(int direction) {
		super(direction);
	 }


	 public Dimension getPreferredSize() {
		Dimension dm = super.getPreferredSize();
		// Integer math shrinks width to 7/10 and height to 7/11: a 16x16 preferred size becomes
		// 112/10 = 11 wide and 112/11 = 10 high.
		return new Dimension(7*dm.width/10, 7*dm.height/11);
	 }
  }
}
// end CxLgnPanel
