package com.novell.zenworks.desktop.inventory.storer;

/**
 *
 * DatabaseException includes all the Database exceptions which includes connection problems
 *	and error states.
 */
public class DatabaseException extends Exception
{
  /**
   * Null unless the two-argument constructor was used.
   */
  String state;
  DatabaseException()
  {
  }
  public DatabaseException( String msg )
  {
    super( msg );
  }
  public DatabaseException( String msg,String state )
  {
    super( msg );
    this.state = state;
  }
  public String getSQLState()
  {
  	return state;
  }
}
