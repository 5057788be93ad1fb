package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.zenworks.admin.util.NDSScheduleItem;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;

/**
 * Read-only table model whose rows are always built from an NDSScheduleItem: column 0 holds a
 * JLabel whose enabled state carries the flags, columns 1 to 4 hold strings.
 */
public class
		ItemsTableModel
	extends DefaultTableModel
{

	static private Class jLabelClass;
	static private Class stringClass;
	static private Class objectClass;

	ItemsTableModel( ) { }

	ItemsTableModel( Vector objectRows, Vector columnIdentifiers )
	{
		super( objectRows, columnIdentifiers );
	}

	/**
	 * Column types are resolved once and cached in static fields. Column 0 is JLabel, columns 1 to
	 * 4 are String, and anything else is Object.
	 */
	public Class getColumnClass( int columnIndex )
	{
		if ( columnIndex == 0 )
		{
			if ( jLabelClass != null )
			{
				return jLabelClass;
			}
			else
			{
				jLabelClass = loadClass( "javax.swing.JLabel" );
				return jLabelClass;
			}
		}
		else if ( columnIndex == 1 || columnIndex == 2 || columnIndex == 3 || columnIndex == 4 )
		{
			if ( stringClass != null )
			{
				return stringClass;
			}
			else
			{
				stringClass = loadClass( "java.lang.String" );
				return stringClass;
			}
		}

		if ( objectClass != null )
		{
			return objectClass;
		}
		else
		{
			objectClass = loadClass( "java.lang.Object" );
			return objectClass;
		}

	} //getColumnClass( int columnIndex )


	public boolean isCellEditable( int row, int col )
	{

		return false;

	} //isCellEditable( int row, int col )


	public void addRow( NDSScheduleItem rowScheduleItem )
	{

		super.addRow( this.ScheduleItemToDataVector( rowScheduleItem ) );

	} //addRow( NDSScheduleItem rowScheduleItem )


	public void insertRow( int row, NDSScheduleItem rowScheduleItem )
	{
		super.insertRow( row, this.ScheduleItemToDataVector( rowScheduleItem ) );
	}


	/**
	 * Create a Vector of Objects that represent one row in the table

	 * Picture of what is happening here:

	 * The Vector <--> JTable
	 *
	 * Vector.elementAt( 0 ) = column 0
	 * Vector.elementAt( 1 ) = column 1
	 * Vector.elementAt( 2 ) = column 2
	 * Vector.elementAt( 3 ) = column 3
	 * Vector.elementAt( 4 ) = column 4
	 * @return Vector of objects representing one row in the table
	 */
	private Vector ScheduleItemToDataVector( NDSScheduleItem rowScheduleItem )
	{
		//Puts the Objects into the table as a row
		Vector rowVector = new Vector( );

		//Create the JLabel
		JLabel nameLabel = new JLabel( rowScheduleItem.path, new ImageIcon(uicommon.getCachedImage( "scheditem.gif" ) ), JLabel.LEFT );

		//see if the path is disabled
		if ( rowScheduleItem.flags == 0 )
		{
			nameLabel.setEnabled( true );
		}
		else
		{
			nameLabel.setEnabled( false );
		}


		//add the JLabel into the column 0
		rowVector.addElement( nameLabel );

		//column 1 (work dir)
		rowVector.addElement( rowScheduleItem.workDir );

		//column 2 (parms)
		rowVector.addElement( rowScheduleItem.parms );

		//column 3 (Priority)
		switch ( rowScheduleItem.priority )
		{
			//0 = no priority
			case 0:
				rowVector.addElement( scheduledaction.getString( "PRIORITY_NONE" ) );
				break;

			//1 = above normal
			case 1:
				rowVector.addElement( scheduledaction.getString( "PRIORITY_ABOVE_NORMAL" ) );
				break;

			//2 = normal
			case 2:
				rowVector.addElement( scheduledaction.getString( "PRIORITY_NORMAL" ) );
				break;

			//3 = below normal priority
			case 3:
				rowVector.addElement( scheduledaction.getString( "PRIORITY_BELOW_NORMAL" ) );
				break;

			//no information is given... use no priority
			default:
				rowVector.addElement( scheduledaction.getString( "PRIORITY_NONE" ) );
				break;
		}

		//column 4 (Termination time)
		rowVector.addElement( new StringBuffer( ( String.valueOf( new Integer( rowScheduleItem.termTime ).toString( ) ) ) ).append( scheduledaction.getString( "SPACE" ) ).append( scheduledaction.getString( "MINUTES_SPINNER_LABEL" ) ).toString( ) );

		return rowVector;

	} //ScheduleItemToDataVector( NDSScheduleItem rowScheduleItem )


	/**
	 * Get if the schedule item at the selected row is enabled
	 * @param row in the table
	 * @return true if row is enabled
	 */
	public boolean isEnabledAt( int row )
	{
		// Rows outside the table report false rather than throwing.
		if ( row < 0 || row >= this.getRowCount( ) )
		{
			return false; //we have a problem
		}
		else
		{
			JLabel nameLabel = ( JLabel )this.getValueAt( row, 0 );

			return nameLabel.isEnabled( );
		}

	} //isEnabledAt( int row )


	/**
	 * Return a Data object from the data at the specified row
	 * @param row The row in the table to get the data
	 * @return A Data Object representing the path, work dir, parms, as primitives
	 */
	public NDSScheduleItem getDataAtRow( int row )
	{
		// The order comes from the row index, so moving rows renumbers the items. An out-of-range
		// row returns this blank item with only its order set.
		NDSScheduleItem item = new NDSScheduleItem( );
		item.order = row;

		if ( row < 0 || row >= this.getRowCount( ) )
		{
			return item; //we have a problem
		}
		else
		{
			//set enabled or disabled bit
			JLabel nameLabel = ( JLabel )this.getValueAt( row, 0 );
			// Mirrors the mapping in ScheduleItemToDataVector: flags 0 means enabled, and any
			// other value comes back as 1.
			if ( nameLabel.isEnabled( ) )
			{
				item.flags = 0;
			}
			else
			{
				item.flags = 1;
			}

			//set path
			item.path = nameLabel.getText( );

			//set workdir
			item.workDir = ( String )this.getValueAt( row, 1 );

			//set parms
			item.parms = ( String )this.getValueAt( row, 2 );

			//set priority
			String strPriority = ( String )this.getValueAt( row, 3 );
			// Turns the localized display text back into a code, so these keys must match those
			// used when the row was built; unknown text becomes 0.
			if ( strPriority.equalsIgnoreCase( scheduledaction.getString( "PRIORITY_NONE" ) ) )
			{
				item.priority = 0;
			}
			else if ( strPriority.equalsIgnoreCase( scheduledaction.getString( "PRIORITY_ABOVE_NORMAL" ) ) )
			{
				item.priority = 1;
			}
			else if ( strPriority.equalsIgnoreCase( scheduledaction.getString( "PRIORITY_NORMAL" ) ) )
			{
				item.priority = 2;
			}
			else if ( strPriority.equalsIgnoreCase( scheduledaction.getString( "PRIORITY_BELOW_NORMAL" ) ) )
			{
				item.priority = 3;
			}
			else //set to default... NO priority
			{
				item.priority = 0;
			}

			//set terminate value int
			item.termTime = 0;
			String strTime = ( String )this.getValueAt( row, 4 );
			// Parses the number written in front of the SPACE string, e.g. "15 minutes" gives 15.
			// If SPACE is missing, substring throws.
			int ispace = strTime.indexOf( scheduledaction.getString( "SPACE" ) );
			item.termTime = Integer.parseInt( strTime.substring( 0, ispace ) );

		} //else

		return item;

	} //getDataAtRow( int row )


	/**
	 * Enable the row at the selected index
	 * @param row Row to enable
	 */
	public void setEnableAtRow( int row )
	{
		this.setEnableAtRow( row, true );

	} //setEnableAtRow( int row )


	/**
	 * Disable the row at the selected index
	 * @param row Row to disable
	 */
	public void setDisableAtRow( int row )
	{
		this.setEnableAtRow( row, false );

	} //setDisableAtRow( int row )


	private void setEnableAtRow( int row, boolean isEnabled )
	{
		if ( row < 0 || row >= this.getRowCount( ) )
		{
			return; //we have a problem
		}
		else
		{
			JLabel nameLabel = ( JLabel )this.getValueAt( row, 0 );

			//enable/disable row
			nameLabel.setEnabled( isEnabled );

			//special function since we are not using a vector (we use a JLabel)
			super.setValueAt( nameLabel, row, 0 );

		} //else

	} //setEnableAtRow( int row, boolean isEnabled )


	/**
	 * Move the row at the index one row down.
	 * @param row Row of table to move
	 * @return true of there was no error
	 */
	public boolean moveDown( int row )
	{
		//move the selected row down
		if ( row < 0 || row >= ( this.getRowCount( ) - 1 ) )
		{
			return false; //we have a problem
		}
		else
		{
			this.moveRow( row, row, row + 1 );
			return true;
		}

	} //moveDown( int row )


	/**
	 * Move the row at the index one row up.
	 * @param row Row of table to move
	 * @return true of there was no error
	 */
	public boolean moveUp( int row )
	{
		//move the selected row up
		if ( row <= 0 || row >= this.getRowCount( ) )
		{
			return false; //we have a problem
		}
		else
		{
			this.moveRow( row, row, row - 1 );
			return true;
		}

	} //moveUp( int row )


	/**
	 * Get the name of the selected row
	 * @param row Row in table to get the name of
	 * @return Name of the row
	 */
	public String getNameAtRow( int row )
	{
		if ( row < 0 || row >= this.getRowCount( ) )
		{
			return null; //we have a problem
		}
		else
		{
			JLabel nameLabel = ( JLabel )this.getValueAt( row, 0 );

			  return nameLabel.getText( );
		}

	} //getNameAtRow( int row )


	/**
	 * Set the data at the selected row
	 * @param item Schedule item holding the path, work directory, parameters, priority and terminate time
	 * @param row Row to change
	 * @return True if no error
	 */
	public boolean setDataAtRow( NDSScheduleItem item, int row )
	{
		if ( row < 0 || row >= this.getRowCount( ) )
		{
			return false; //we have a problem
		}
		else
		{
			//create the row in vector of objects
			Vector itemVector = this.ScheduleItemToDataVector( item );

			// Any failure while writing the cells returns false, and cells already replaced stay
			// changed.
			try
			{
				//Change the cells separately (makes changing the data easy)
				this.setValueAt( ( JLabel )itemVector.elementAt( 0 ), row, 0 );
				this.setValueAt( ( String )itemVector.elementAt( 1 ), row, 1 );
				this.setValueAt( ( String )itemVector.elementAt( 2 ), row, 2 );
				this.setValueAt( ( String )itemVector.elementAt( 3 ), row, 3 );
				this.setValueAt( ( String )itemVector.elementAt( 4 ), row, 4 );
			}
		    catch ( Exception e )
		    {
		    	return false;
		    }

			return true;

		} //else

	} //setDataAtRow( NDSScheduleItem item, int row )


	/**
	 * Get an array of NDS Schedule Item objects from this model
	 * @return NDS schedule item array
	 */
	public NDSScheduleItem[] getNDSScheduleItemArray( )
	{
		int totalRows = this.getRowCount( );
		NDSScheduleItem[] ndsSchedItemArray = new NDSScheduleItem[ totalRows ];

		//*************************
		//add the stuff from the table to the array
		for ( int count = 0; count < totalRows ; count++ )
		{
			// Converts every row in table order; getDataAtRow sets each item's order to its row
			// index.
			ndsSchedItemArray[count] = this.getDataAtRow( count );
		}

		return ndsSchedItemArray;

	} //getNDSScheduleItemArray( )


	/**
	 * Class.forName failure is rethrown as an Error, since these are core classes that should
	 * always load.
	 */
	static Class loadClass( String className )
	{
		try {
			return Class.forName( className );
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

} //ItemsTableModel
