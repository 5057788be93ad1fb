package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.lib.data.PackagePropertyData;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

/**
 * <p>Extends {@link javax.swing.JTable javax.swing.JTable} to provide support
 * for data objects of the type {@link PackagePropertyData PackagePropertyData}.
 * This class relies heavily on {@link PropertiesTableModel PropertiesTableModel}
 * to store and manage the column data. This class should act almost entirely as
 * a bridge object between <code>PropertiesTable</code> and <code>PropertiesTableModel</code>.
 *
 */
class PropertiesTable extends JTable {

   private String nameHeader;
   private String valueHeader;
   private PropertiesTableModel model;
   private PropertiesTableCellRenderer renderer;

   public PropertiesTable() {

      // The model is built before this table's fields are set, and it is then read back through
      // getModel().
      super( new PropertiesTableModel() );

      this.model = ( PropertiesTableModel) getModel();
      // register ourselves so the JTable can be notified of changes
      // to the model.
      this.model.addTableModelListener( this );

      nameHeader = application.getString( "ID_NAME" );
      valueHeader =  application.getString( "ID_VALUE" );

      setShowGrid( false );
      setBackground( Color.white );
      setColumnSelectionAllowed( false );
      setRowSelectionAllowed( true );
      setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );

      renderer = new PropertiesTableCellRenderer();
      // Columns are looked up by header text, so these strings must match the model's
      // getColumnName results exactly.
      getColumn( nameHeader ).setCellRenderer( renderer );
      getColumn( valueHeader ).setCellRenderer( renderer );

      // Column reordering is turned off so column 0 always shows the name and column 1 the value.
      getTableHeader().setReorderingAllowed( false );

   } // constructor

   /**
    * <p>Registers the listener with the table's selection model.
    */
   public void addListSelectionListener( ListSelectionListener l ) {
      getSelectionModel().addListSelectionListener( l);
   }

   public void removeListSelectionListener( ListSelectionListener l ) {
      getSelectionModel().removeListSelectionListener( l );
   }

   // Commands for the TableModel interface
   public void addNode( PackagePropertyData vc ) {
      model.addNode( vc );
      repaint();
   }

   public void insertNodeAt( PackagePropertyData vc, int index ) {
      model.insertNodeAt( vc, index);
      repaint();
   }

   public void addNodes( PackagePropertyData[] vcArray ) {
      model.addNodes( vcArray);
      repaint();
   }

   /**
    * Calls {@link PropertiesTableModel#addNodes(Vector) PropertiesTableModel.addNodes}
    */
   public void addNodes( Vector vcVector ) {
      model.addNodes( vcVector );
      repaint();
   }

   /**
    * Calls {@link PropertiesTableModel#setNodes(Vector) PropertiesTableModel.setNodes}
    */
   public void setNodes( Vector vcVector )    {
      model.setNodes( vcVector );
      repaint();
   }

   /**
    * Provided as a precheck before committing an addition. If this returns
    * true then the data is allowed in the table. To change the criteria for
    * modifying this table, change the implementation of this method.
    *
    * @param data The {@link PackagePropertyData PackagePropertyData} to check.
    * @return 	true if data may be added, false otherwise
    */
   public boolean canAdd( PackagePropertyData data ) {
      return model.canAdd( data );
   }

   /**
    * Entries follow the selection order of the rows; with nothing selected the array is empty.
    */
   public PackagePropertyData[] getSelectedNodes() {
      int rows[] = getSelectedRows();

      PackagePropertyData rowData[] = new PackagePropertyData[rows.length];
      for( int i=0; i<rows.length; i++ ) {
         rowData[i] = model.getNodeAt( rows[i] );
      }
      return rowData;
   } //end of getSelectedNodes

   public PackagePropertyData getNodeAt(int index) {
      return model.getNodeAt( index );
   }

   public void removeNode( int index ) {
      model.removeNode( index );
      repaint();
   }

   /**
    * Gives back the model's own Vector, not a copy; callers that change it change the table.
    */
   public Vector getAllNodes() {
      return model.getAllNodes();
   }

   public void removeAllNodes() {
      model.removeAllNodes();
      repaint();
   }

}
