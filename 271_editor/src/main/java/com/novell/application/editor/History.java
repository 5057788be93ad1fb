/*
 * Keeps the editor's undo, redo and macro-recording lists of Command objects and tells the
 * MainPanel when undo or redo becomes available. Each keyword is looked up in a table of bit flags
 * that decides whether add puts it on the undo list, on the recording, or on both; keywords absent
 * from the table go on neither. Recorded commands pass through getSimpleForm, which trims their
 * data and can merge a run of moves or typed text into the previous entry. undo moves entries from
 * the undo list to the redo list, redo only pops them, and add clears the redo list unless told
 * the command is a redo. serializeRecording writes the recording to a file and empties it only
 * when the write succeeded.
 */
package com.novell.application.editor;

import com.objectspace.jgl.adapters.VectorArray;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Hashtable;

final class History
{
  /**
   * Caps undoHistory only: when it already holds this many commands, add drops the oldest before
   * pushing, so it never grows past 1000.
   */
  private final static int  MAX_HISTORY_SIZE = 1000;
  /**
   * Flag bits combined in each keywords entry; CAN_UNDO lets add push the command on undoHistory,
   * and CAN_RECORD lets it go to recordHistory while the panel is recording.
   */
  private final static int  CAN_UNDO         = 1;
  private final static int  CAN_RECORD       = 2;
  /**
   * Without this flag a command's data is cleared before recording; with it, only the text before
   * the first "|" is kept (before the last one for a searched text, which may hold a "|").
   */
  private final static int  HAS_PARAMS       = 4;
  /**
   * With NUM_ADDITIVE a recorded command that follows one of the same keyword is folded into it by
   * adding their numbers; it is tested before ALPHA_ADDITIVE, so it wins if both bits were set.
   */
  private final static int  NUM_ADDITIVE     = 8;
  /**
   * With ALPHA_ADDITIVE consecutive recordings of the same keyword are joined by appending the new
   * data to the previous entry's data.
   */
  private final static int  ALPHA_ADDITIVE   = 16;

  /**
   * Receives the enableUndo and enableRedo calls and is asked isRecording before anything touches
   * recordHistory.
   */
  private MainPanel         panel;
  /**
   * The three lists are used as stacks, with the newest command at the back.
   */
  private VectorArray       undoHistory;
  private VectorArray       redoHistory;
  private VectorArray       recordHistory;
  /**
   * Maps each keyword to an Integer of the flag bits above; it is filled once in the constructor.
   */
  private Hashtable         keywords;

  /**
   * Registers an executed command: undoable ones go on undoHistory, recordable ones on
   * recordHistory while recording, and a call with isRedo false clears redoHistory. Pass isRedo
   * true when re-running a command taken from redo, so the remaining redo entries are kept.
   */
  void add( String keyword, String data, boolean isRedo )
  {
    Command   command = null, lastCommand = null;
    int       last;
    String    lastData, newData, command1, command2;

    if ( canUndo( keyword ) )
    {
      last = undoHistory.size();
      command = new Command( keyword, data );
      // A FindAgain replaces a SelectRange directly before it, on the undo list and, while
      // recording, on the recording too, but only when the undo list already holds two or more
      // entries.
      if ( command.getKeyword().equals( "FindAgain" ) )
      {
        if ( last > 1 )
        {
          lastCommand = (Command) undoHistory.at( last - 1 );
          if ( lastCommand.getKeyword().equals( "SelectRange" ) )
          {
            undoHistory.popBack();
            if ( panel.isRecording() && recordHistory.size() > 0 )
              recordHistory.popBack();
          }
        }
      }
      else if ( command.getKeyword().equals( "SetPos" ) )
      {
        if ( last > 1 )
        {
          lastCommand = (Command) undoHistory.at( last - 1 );
          // A SetPos whose two fields, as read by Util.getData, equal those of the previous SetPos
          // is dropped entirely: the method returns before recording and before clearing redo. For
          // example, two SetPos in a row with fields 3 and 5 leave only the first.
          if ( lastCommand.getKeyword().equals( "SetPos" ) )
          {
            lastData = lastCommand.getData();
            newData = command.getData();
            command1 = Util.getData( lastData, 0 );
            command2 = Util.getData( lastData, 1 );
            // lastData and newData are reused from here on to hold the new command's two fields.
            lastData = Util.getData( newData, 0 );
            newData  = Util.getData( newData, 1 );
            if ( command1.equals( lastData ) &&
                 command2.equals( newData ) )
              return;
          }
        }
      }
      // last was read before the push, so at 1000 the oldest entry is dropped and the size stays
      // at the cap.
      if ( last == MAX_HISTORY_SIZE )
        undoHistory.popFront();
      undoHistory.pushBack( command );
      // Undo is enabled only on the change from empty to one entry.
      if ( last == 0 )
        panel.enableUndo( true );
    }

    if ( panel.isRecording() && canRecord( keyword ) )
    {
      // A record-only keyword such as Save gets here without a Command from the undo branch.
      if ( command == null )
        command = new Command( keyword, data );
      last = recordHistory.size();
      if ( last > 0 )
        lastCommand = (Command) recordHistory.at( last - 1 );
      // getSimpleForm may change lastCommand, which is already stored in recordHistory, in place
      // and then return null, so nothing new is pushed.
      command = getSimpleForm( command, lastCommand );
      if ( command != null )
        recordHistory.pushBack( command );
    }

    // Any new command ends the redo chain; the disable call runs even when the list was already
    // empty.
    if ( !isRedo )
    {
      redoHistory.clear();
      panel.enableRedo( false );
    }
  }

  // Returns the command in recordable form, or null when it was merged into lastCommand
  Command getSimpleForm( Command command, Command lastCommand )
  {
    Integer  value;
    // Works on a clone, so the Command passed in, which may also sit on undoHistory, keeps its
    // full data.
    Command  simpleCommand = (Command) command.clone();
    String   data, lastData, newData;
    int      newDataInt, lastDataInt, data2;

    // The keyword must be registered in keywords; add calls this only after canRecord has found
    // it.
    value = (Integer) keywords.get( command.getKeyword() );
    if ( ( value.intValue() & HAS_PARAMS ) == HAS_PARAMS )
    {
      data = simpleCommand.getData();
      if ( data != null )
      {
        // For example, data "x|y|z" is cut to "x|y" for Find and FindByCase and to "x" for any
        // other keyword with parameters.
        if ( command.getKeyword().equals( "Find" ) ||
             command.getKeyword().equals( "FindByCase" ) )
          data2 = data.lastIndexOf( "|" );
        else
          data2 = data.indexOf( "|" );
        // Data that holds no "|" is kept whole.
        if ( data2 != -1 )
          simpleCommand.setData( data.substring( 0, data2 ) );
      }
    }
    else
      simpleCommand.setData( null );

    if ( ( value.intValue() & NUM_ADDITIVE ) == NUM_ADDITIVE )
    {
      // Merges only with the immediately preceding recorded entry of the same keyword: the two
      // values from Util.intValue are summed and stored back as a string, so if they read as 3 and
      // 2, MoveLeft "3" then MoveLeft "2" leave one MoveLeft "5".
      if ( lastCommand != null &&
           lastCommand.getKeyword().equals( simpleCommand.getKeyword() ) )
      {
        lastDataInt = Util.intValue( lastCommand.getData() );
        newDataInt = Util.intValue( simpleCommand.getData() );
        newDataInt += lastDataInt;
        lastCommand.setData( Integer.toString( newDataInt ) );
        simpleCommand = null;
      }
    }
    else
    if ( ( value.intValue() & ALPHA_ADDITIVE ) == ALPHA_ADDITIVE )
    {
      // Typed text is appended, so InsertText "ab" followed by InsertText "c" becomes one
      // InsertText "abc".
      if ( lastCommand != null &&
           lastCommand.getKeyword().equals( simpleCommand.getKeyword() ) )
      {
        lastData = lastCommand.getData();
        newData = simpleCommand.getData();
        lastCommand.setData( lastData + newData );
        simpleCommand = null;
      }
    }
    // A null result tells add that the command was absorbed into lastCommand.
    return simpleCommand;
  }

  boolean undoHasItems()
  {
    if ( undoHistory.size() > 0 )
      return true;
    return false;
  }

  boolean redoHasItems()
  {
    if ( redoHistory.size() > 0 )
      return true;
    return false;
  }

  /**
   * Moves the newest undo entry to redoHistory and returns it for the caller to reverse, or
   * returns null when there is none. While recording, the last entry of recordHistory is removed
   * as well.
   */
  Command undo()
  {
    Command command;
    int     lastInt;

    lastInt = undoHistory.size();
    if ( lastInt == 0 )
      return null;
    command = (Command) undoHistory.popBack();
    if ( panel.isRecording() && recordHistory.size() > 0 )
      recordHistory.popBack();
    if ( undoHistory.size() == 0 )
      panel.enableUndo( false );
    // Redo is enabled only when the list goes from empty to one entry.
    redoHistory.pushBack( command );
    if ( redoHistory.size() == 1 )
      panel.enableRedo( true );
    return command;
  }

  /**
   * Pops the newest redo entry, or returns null when there is none. Putting it back on undoHistory
   * is left to add, where isRedo true keeps the rest of the redo list.
   */
  Command redo()
  {
    Command command = null;

    if ( redoHistory.size() > 0 )
    {
      command = (Command) redoHistory.popBack();
      if ( redoHistory.size() == 0 )
        panel.enableRedo( false );
    }
    return command;
  }

  /**
   * Keywords missing from the table are neither undoable nor recordable.
   */
  private boolean canUndo( String keyword )
  {
    Integer value = (Integer) keywords.get( keyword );

    if ( value == null )
      return false;
    return ( value.intValue() & CAN_UNDO ) == CAN_UNDO;
  }

  private boolean canRecord( String keyword )
  {
    Integer value = (Integer) keywords.get( keyword );

    if ( value == null )
      return false;
    return ( value.intValue() & CAN_RECORD ) == CAN_RECORD;
  }

  /**
   * Writes one recorded command per line as "keyword" or "keyword data", then empties the
   * recording only if writing succeeded.
   */
  void serializeRecording( String filename )
  {
    Command          command;
    FileOutputStream fos   = null;
    DataOutputStream dos   = null;
    PrintWriter      out   = null;
    String           data, data1, data2;
    int              row0;
    boolean          failed = false;

    try
    {
      fos = new FileOutputStream( filename );
      dos = new DataOutputStream( fos );
      // Autoflush is on, and PrintWriter reports write errors only through checkError, which is
      // why the finally block consults it.
      out = new PrintWriter( new BufferedWriter(
                             new OutputStreamWriter( dos ) ), true );
      for ( int i =0; i<recordHistory.size(); i++ )
      {
        command = (Command)recordHistory.at( i );
        if ( command.getData() == null )
          out.println( command.getKeyword() );
        else
        {
          // rows are written one-based
          if ( command.getKeyword().equals( "SetPos" ) )
          {
            data = command.getData();
            data1 = Util.getData( data, 0 );
            data2 = Util.getData( data, 1 );
            row0 = Util.intValue( data1 );
            // The clone keeps the stored SetPos zero-based, so a failed write that leaves the
            // recording in place does not shift its rows; a row field of 4 is written as 5.
            data = Util.makeDataSet( row0+1, Util.intValue( data2 ) );
            command = (Command) command.clone();
            command.setData( data );
          }
          out.println( command.getKeyword() + " " + command.getData() );
        }
      }
    }
    catch( IOException e )
    {
      // Covers failing to open the file, for example in a missing directory, in which case out
      // stays null.
      failed = true;
    }
    catch( Exception e )
    {
      // Any other exception while walking the list also counts as a failure and keeps the
      // recording.
      failed = true;
    }
    finally
    {
      if ( out != null )
      {
        // close flushes the buffered text before checkError is read, so errors from that last
        // write still mark the save as failed.
        out.close();
        if ( out.checkError() )
          failed = true;
      }
    }
    // The recording is emptied only after a complete write; after a failure it stays for another
    // attempt.
    if ( !failed )
      recordHistory.clear();
  }

  /**
   * Empties the undo and redo lists and disables both actions; the recording is left as it is.
   */
  void clearUndoRedo()
  {
    undoHistory.clear();
    redoHistory.clear();
    panel.enableUndo( false );
    panel.enableRedo( false );
  }

  /**
   * Builds the empty lists and the keyword flag table; any keyword that add should undo or record
   * has to be listed here.
   */
  History( MainPanel panel )
  {
    this.panel = panel;
    undoHistory = new VectorArray();
    redoHistory = new VectorArray();
    recordHistory = new VectorArray();
    keywords = new Hashtable();

    // Text insertion is undoable, is recorded with its data up to the first "|", and is merged by
    // concatenation.
    keywords.put( "InsertText", new Integer( CAN_UNDO |
                                       CAN_RECORD |
                                       HAS_PARAMS |
                                       ALPHA_ADDITIVE ) );
    keywords.put( "InsertTextOver", new Integer( CAN_UNDO |
                                       CAN_RECORD |
                                       HAS_PARAMS |
                                       ALPHA_ADDITIVE ) );
    keywords.put( "DeletePrevChar", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "DeleteChar", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "DeleteSelection", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "DeleteEndLine", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    // Undo and Redo are recorded but never placed on the undo list themselves.
    keywords.put( "Undo", new Integer( CAN_RECORD ) );
    keywords.put( "Redo", new Integer( CAN_RECORD ) );
    keywords.put( "MoveBeginDoc", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "MoveEndDoc", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "MoveBeginLine", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "MoveEndLine", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    // Single-step moves carry a count and are recorded as one summed command.
    keywords.put( "MoveLeft", new Integer( CAN_UNDO |
                                       CAN_RECORD |
                                       NUM_ADDITIVE |
                                       HAS_PARAMS ) );
    keywords.put( "MoveRight", new Integer( CAN_UNDO |
                                       CAN_RECORD |
                                       NUM_ADDITIVE |
                                       HAS_PARAMS ) );
    keywords.put( "CarriageReturn", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "MoveBeginNextLine", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "MoveEndPrevLine", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "MovePrevWord", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "MoveNextWord", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "MoveUp", new Integer( CAN_UNDO |
                                       CAN_RECORD |
                                       NUM_ADDITIVE |
                                       HAS_PARAMS ) );
    keywords.put( "MoveDown", new Integer( CAN_UNDO |
                                       CAN_RECORD |
                                       NUM_ADDITIVE |
                                       HAS_PARAMS ) );
    keywords.put( "SetPos", new Integer( CAN_UNDO |
                                       CAN_RECORD |
                                       HAS_PARAMS ) );
    keywords.put( "MovePageDown", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "MovePageUp", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "TabLeft", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "TabRight", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "TabRightOver", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "Enter", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "Find", new Integer( CAN_UNDO |
                                       CAN_RECORD |
                                       HAS_PARAMS ) );
    keywords.put( "FindByCase", new Integer( CAN_UNDO |
                                       CAN_RECORD |
                                       HAS_PARAMS ) );
    keywords.put( "FindAgain", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "SetSelectOn", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "SetSelectOff", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "SelectAll", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "SelectRange", new Integer( CAN_UNDO |
                                       CAN_RECORD |
                                       HAS_PARAMS ) );
    keywords.put( "Select", new Integer( CAN_UNDO |
                                       CAN_RECORD |
                                       HAS_PARAMS ) );
    keywords.put( "SetCommentHighlightOn", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "SetCommentHighlightOff", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "SetKeywordHighlightOn", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "SetKeywordHighlightOff", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "SetLineNumsOn", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "SetLineNumsOff", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "SetLinesOn", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "SetLinesOff", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "SetZoom", new Integer( CAN_UNDO |
                                       CAN_RECORD |
                                       HAS_PARAMS ) );
    // Open, NewEditor, Save, Saveas, Close and Copy are recorded only; Cut and Paste are undoable
    // as well.
    keywords.put( "Open", new Integer( CAN_RECORD |
                                       HAS_PARAMS ) );
    keywords.put( "NewEditor", new Integer( CAN_RECORD ) );
    keywords.put( "Save", new Integer( CAN_RECORD ) );
    keywords.put( "Saveas", new Integer( CAN_RECORD |
                                       HAS_PARAMS ) );
    keywords.put( "Close", new Integer( CAN_RECORD ) );
    keywords.put( "Copy", new Integer( CAN_RECORD ) );
    keywords.put( "Cut", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
    keywords.put( "Paste", new Integer( CAN_UNDO |
                                       CAN_RECORD ) );
  }
}
