package com.novell.application.editor;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;

import java.awt.Component;
import java.awt.Cursor;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.text.MessageFormat;

/**
   This provides a document where text can be added.  It is optimized
   for a small amount of reading and writing.  It also does only
   absolute minimal error checking.
*/
final class Document
{
   final static int UNKNOWN_TYPE = 0;
   final static int NETWARE_TYPE = 1;

   /**
      The view.
   */
   private View    view;

   /**
      The contents of the file, stored in a line-list.
   */
   private Array data = new Array();

   /**
      The number of characters where word wrap or scroll takes place.
   */
   private int charsPerLine;

   /**
      The number of spaces a tab is equivalent to.  For files coming in
      with actual tabs, this is the number of spaces assigned to the tab.
   */
   private int tabs;

   /**
      True if the contents are read-only.
   */
   private boolean readOnly;

   /**
      The macro engine.
   */
   private MacroEngine engine;

   /**
      The document type.  See static data members.
   */
   private int docType = NETWARE_TYPE;

   /**
      The name of the object, if it is a file.
   */
   private String name;

   /**
      The document object (file, InputStream, etc).
   */
   private Object object;

   /**
      The definition of an LDAP attribute.
   */
   private AttributeDefinition attrDef;


   /**
      Get chars per line before word wrap.
      @return the max chars per line.
   */
   int getCharsPerLine()
   {
      return charsPerLine;
   }

   /**
      Gets the vector containing the data.
      @return the data vector.
   */
   Array getData()
   {
      return data;
   }

   /**
      Gets the number of lines in the document.
      @return the number of lines.
   */
   int getNumLines()
   {
      // Entry 0 is a placeholder, so real lines are 1..size-1 and this count excludes it.
      return ( data.size()-1 );
   }

   /**
      Gets the spaces-per-tab setting.
      @return the number of spaces assigned to a tab.
   */
   int getTabs()
   {
      return tabs;
   }

   /**
      Gets the document type.
      @return the document type.
   */
   int getDocType()
   {
      return docType;
   }

   /**
      Gets the filename for this document.
      @return the filename.
   */
   String getName()
   {
      return name;
   }

   /**
      Sets the LDAP attribute definition.
   */
   void setAttrDef( AttributeDefinition attrDef)
   {
      this.attrDef = attrDef;
   }

   /**
      Reads in from a file or input stream.  It allows converting
      tabs to spaces.
       @param obj the File, URL, InputStream, or String
       
   */
   void read(Object obj)
   {
      BufferedReader dis = null;
      String s;
      int i,endIndex;
      Cursor cursor = null;
      Component panel = view.getPanel();

      cursor = panel.getCursor();
      panel.setCursor( new Cursor( Cursor.WAIT_CURSOR));

      // setDoc resets charsPerLine from the file type before any line is split below.
      setDoc(obj);
      data.clear();

      if ( obj instanceof InputStream)
      {
         try
         {
            dis = new BufferedReader( new InputStreamReader( (InputStream) obj));
            // Placeholder entry at index 0 keeps line numbers 1-based.
            data.add("");
            do
            {
               if ((s = dis.readLine()) == null) break;
               processTextStream( s, tabs);
            } while (true);
         } // end try

         catch (IOException excp)
         {
            // Say, file could not be read.
            new NMsgBox( view.getFrame(),
                         Res.getString("READ_ERR"),
                         Res.getString("READ_EXCEPTION"),
                         3).setVisible(true);
         }
         catch( Exception excp)
         {
            // Say, file could not be read.
            new NMsgBox( view.getFrame(),
                         Res.getString("READ_ERR"),
                         Res.getString("READ_EXCEPTION"),
                         3).setVisible(true);
         }
         finally
         {
            // dis stays null if the reader could not be created, so this close can throw
            // NullPointerException, which this catch does not handle.
            try
            {  dis.close(); }
            catch (IOException exe) {}
         }
      } // end if
      else
      if( obj instanceof File)
      {  // Assume, for now, if a file is sent in, we need to convert tabs
         dis = null;
         try
         {
            String fname = ((File)obj).getPath();
            dis= new BufferedReader( new InputStreamReader( new DataInputStream( new FileInputStream( fname) ) ) );

            data.add("");
            do
            {
               if ((s = dis.readLine()) == null) break;
               processTextStream( s, tabs);
            } while(true);
            Editor ed = view.getEditor();
            view.updateScrollbars();
            ed.moveBeginLine();
         } // end try

         catch( IOException excp)
         {
            // Say, file could not be read.
            new NMsgBox( view.getFrame(),
                         Res.getString("READ_ERR"),
                         Res.getString("READ_EXCEPTION"),
                         3).setVisible(true);
         }
         catch( Exception excp)
         {
            // Say, file could not be read.
            new NMsgBox( view.getFrame(),
                         Res.getString("READ_ERR"),
                         Res.getString("READ_EXCEPTION"),
                         3).setVisible(true);
         }
         finally
         {
            try
            {
               if( dis != null) dis.close();
            }
            catch( IOException exe) {}
         }
      } // end else if ( obj instanceof File)
      else if ( obj instanceof String)
      {  // Lines are separated by ";"
         data.add("");
         s = (String)obj;
         do
         {
            // In string input each ";" ends a line; a trailing ";" yields a final empty line,
            // stored as null.
            endIndex = s.indexOf( ";");
            if (endIndex != -1)
            {
               String ts = s.substring(0,endIndex);
               processTextStream( ts, tabs);
               s= s.substring( endIndex + 1);
               Editor ed = view.getEditor();
               view.updateScrollbars();
               ed.moveBeginLine();
            }
            else
            { // This means the end of string does not find a ";"; the end of the
              // line is the end of the string ... finish with this last line
              processTextStream( s, tabs);
              break;
            }
         } while( true); // unconditional exit at a failure of indexOf to find ';'
      } // end else if ( obj instanceof String)
      else if ( obj instanceof URL)
      {
         // Read the URL into memory
         InputStream is = null;
         try
         {
            is = ((URL)obj).openStream();
            if (is != null)
            {
               data.add("");

               // Read in the URL
               BufferedReader ur = new BufferedReader( new InputStreamReader( is));
               String s2;
               // The content is decoded as text and each line is added separately.
               while (( s2 = ur.readLine()) != null)
               {
                  processTextStream( s2, tabs);
               }
               is.close();
               is = null;
            }
         }  // end try
         catch (IOException excp) {}
         finally
         {
            try
            {
               if ( is != null)
                  is.close();
            }
            catch (IOException exc) {}
         }
      } // end else if ( obj instanceof URL)
      // Restores the cursor saved before the wait cursor was set.
      panel.setCursor(cursor);
   } // end read()

   /**
      Saves contents of the document to a file.  If successful, the dirty
      flag is cleared.
      @param saveAs if the save is a "Save As..."
   */
   void save( boolean saveAs )
   {
      // An existing file without write access goes through the SaveAs dialog.
      // Pass in the state of the saveAs parm which can be false.
      if ( (object instanceof File) && ((File)object).exists() &&
           !(((File)object).canWrite()) )
      {
         // A non-writable existing file always goes through the Save As dialog, which clears
         // read-only only if it succeeds.
         if ( Util.saveAsDlgImpl( view, saveAs) )
            setReadOnly( false);
         return;
      }
   
      // The save runs on its own thread; the dirty flag is cleared right away, before that thread
      // finishes.
      Thread saveThread = new Thread( new Save( this, view, object, view.getData(), saveAs) );
      saveThread.setPriority( Thread.NORM_PRIORITY - 1);
      saveThread.setDaemon( false);
      saveThread.start();
      view.getEditor().setDirty(false);
   } // end save()

   /**
      Get the text at a given linenumber to end of the line.
      @param lineNum the line number  1..n
      @param position the text start index, 0..n.
      @return a string starting at the position, null if the line number
         or position not inside.
   */
   String getTextAt( int lineNum, int position)
   {
      String s = "";
      String line;
      int index = 0;
   
      // Valid lines are 1..size-1; a null entry, which is stored for an empty line, also returns
      // null.
      if ((lineNum <= 0) || (lineNum > data.size()-1) ||
         (line = (String)data.at( lineNum)) == null)
         return null;
      else
      {
         int lineSize = line.length();
         if ((position < 0) || (position >= lineSize))
            return null;
         else
         {
            s = line.substring(position);
            return s;
         }
      }
   }


   /**
      Get the text between a line number, start position and end position.
      @param lineNum the line number, 1..n
      @param startPosition the starting text index, 0..n
      @param endPosition the ending text index, 0..n
      @return a string starting at the first position, and stopping before the
         ending position.  A null string is returned if the line number or
         positions are not inside.
   */
   String getTextAt( int lineNum, int startPosition, int endPosition)
   {
      String s = "";
      String line;
      int index = 0;

      if ((lineNum <= 0) || (lineNum > data.size()-1) ||
         ((line = (String)data.at( lineNum)) == null))
         return null;
      else
      {
         int lineSize = line.length();
         // endPosition must be below the line length, so the last character can never be included;
         // "hello" with 1,4 gives "ell".
         if ((startPosition < 0) || (startPosition >= lineSize) ||
             (endPosition < 0) || (endPosition >= lineSize) ||
             (endPosition <= startPosition))
            return null;
         else
         {
            s = line.substring(startPosition,endPosition);
            return s;
         }
      }
   }

   /**
      Get text at given line number.
      @param lineNum the line number to get text.
      @return the text at the line number.  
      @return null if line number less than 1 or greater than the number
         of lines.
   */
   String getText( int lineNum)
   {
      String s;
   
      // Index 0 is the placeholder and is never returned.
      if ((lineNum <= 0) || (lineNum > data.size()-1))
      {
         s = null;
         return s;
      }
      s= (String)data.at( lineNum);
      return s;
   }


   /**
      Remove the text at a given line.
      @param lineNum the line number to remove.  No effect if the line number
         is greater than the number of lines.
   */
   void removeText( int lineNum)
   {
      // Only do something if the line number is inside, and the data vector
      // is not empty.  This means there will always be a null blank last
      // string at the end of the vector.
      if ((data.size() > 1) && (lineNum <= data.size() -1))
         data.remove( lineNum);
   }


   /**
      Add text as a new entry to the vector.  Text can be null.
      @param s the string to add.
   */
   void addText( String s)
   {
      data.add(s);
   }


   /**
      Insert text to a specific row in the vector.
      @param lineNum the line number.
      @param s the string to insert.
   */
   void insertText( int lineNum, String s)
   {
   
      // Inserting at size() appends after the last line.
      if ((lineNum <= 0) || (lineNum > data.size()))
         return;
      data.insert( lineNum, s);
   }


   /**
      Processes text stream, "\r"'s basically..., which are added to the
      document vector.  Tabs are changed to spaces while processing of text.
      @param text the string to process.
      @param spaces the number of spaces to assign to a tab.
   */
   private void processTextStream( String text, int spaces)
   {
      String s = "";
      float incToCharsPerLine;
      int i;
      int totalChars;
      int addChars;
      int testTab;
   
      totalChars = text.length();
      // Empty lines are stored as null, not as "".
      if ( totalChars == 0)
      {
         addText( null);
         return;
      }
   
      // Number of display lines the text is split into; 25 characters at 10 per line gives 2.5, so
      // the loop runs three times for slices 0-10, 10-20 and 20-25.
      incToCharsPerLine = (float)totalChars/(float)charsPerLine;
      for( i=0; i < incToCharsPerLine; i++)
      {
         int startIndex = charsPerLine*i;
         int endIndex;
         if ( (startIndex+charsPerLine) > totalChars)
         {
            // The past-the-end index is capped to the text length by the min below.
            if (startIndex > 0)
               endIndex = startIndex+charsPerLine;
            else
               endIndex = totalChars;
         }
         else
            endIndex = startIndex+charsPerLine;
         addChars= Math.min(totalChars,endIndex);
         s= text.substring( startIndex, addChars);

         // Character code 9 is the tab; each one is expanded to spaces, and the search resumes
         // from the replaced position.
         testTab = s.indexOf( 9);
         if ( testTab != -1)
         {
            do
            {
               s = Util.replaceCharWithSpaces( s, testTab, spaces);
               testTab = s.indexOf( 9, testTab);

            } while (testTab != -1);
         }
         addText( s.replace( '\r', '\n'));

      }
   
   } // end processTextStream()

   /**
      Sets whether the document is read-only if the file does not have write access
      permissions.
      @param readOnly true to make a read-only document.
   */
   void setReadOnly( boolean readOnly)
   {
      this.readOnly = readOnly;
      // Sets the name again so the caption picks up or drops the read-only pattern.
      setName( name);
   }

   /**
      Sets name of the document to display on the frame title bar.
      @param name the document name, which will include the path it it's a file.
   */
   void setName( String name)
   {
      // A null name leaves the caption unchanged.
      if (name == null)
         this.name = Res.getString( "DEFAULT_TITLE");
      else
      {
         this.name = name;
         if (readOnly)
         {
            Object[] args = { name };
            String s;
            s = MessageFormat.format(Res.getString( "TITLEBAR_READONLY_PATH_PATTERN"), args );
            view.setFrameCaption( s);
         }
         else
            view.setFrameCaption( name);
      }
   }

   /**
      Sets the document type and other settings for its display.
      @param obj the object, a File object, an InputStream,...
   */
   void setDoc( Object obj)
   {
      String filename = null;
      int typeIndex;

      // First set defaults
      charsPerLine = Res.getInt( "MAX_CHARS_PER_LINE");
   
      // Defaults to unknown; only the ".ncf" extension, matched ignoring case, sets the NetWare
      // type and line width.
      docType = UNKNOWN_TYPE;

      object = obj;
      if ( object instanceof File)
      {
         File fil2 = null;
         String typeString,testFileName;
         fil2 = (File)object;
         testFileName= fil2.getName();
         filename= fil2.getPath();

         typeIndex = testFileName.lastIndexOf( ".");
         if ( typeIndex != -1)
         {  // Get the file extension
            typeString = testFileName.substring(typeIndex+1).toLowerCase();
            if ( typeString.equals( "ncf"))
            {
               // Treat file as NetWare document
               docType = NETWARE_TYPE;
               charsPerLine = Res.getInt( "NETWARE_CHARS_PER_LINE");
            }
            // When other file types are needed, put other specific settings here...
         }
      }
   
      if (filename == null)
         setName( Res.getString( "DEFAULT_TITLE"));
      else
         setName(filename);

      // Try to update Editor as well, if present...
      if (view != null)
      {
         Editor Ed = view.getEditor();
         if (Ed != null)
         {
            Ed.setCharsPerLine( charsPerLine);
         }
      }
   }


   /**
      Gets the bytes belonging to this Document.
      @return the document lines as bytes, or null if the document was not
         read from an InputStream.
   */
   public byte[] getBytes()
   {
      // Only documents read from an InputStream are handled
   
      if (object instanceof InputStream) {
         ByteArrayOutputStream bufOut = null;
         DataOutputStream dataOut = null;
         int vecSize;
         String dataStr = "";

         try
         {
            vecSize = data.size();
            bufOut = new ByteArrayOutputStream();
            dataOut = new DataOutputStream( bufOut);
            PrintWriter pw = new PrintWriter(
                               new BufferedWriter(
                                 new OutputStreamWriter(dataOut)),
                                 true);

              // Read in the data from the vector and save in the parm stream.
              for ( int i = 1; i < vecSize; i++)
              {
                  dataStr = (String)data.at(i);
                  if (dataStr == null)
                     dataStr = "";
                  pw.println( dataStr);

              } // end for
              dataOut.close();
            }
            catch (IOException exc) {System.err.println( exc); }
            catch (Exception exc2) { System.err.println( exc2);}
            // Written with the platform default encoding; on an error, whatever was written so far
            // is returned.
            return( bufOut.toByteArray() );
      }
      else
         return null;

   } // end getBytes()

   /**
      Constructor - Initialize a document
       @param view View object
       @param doc a File, URL, InputStream, or a String object
       @param href the original reference; not used
       @param charsPerLine number of spaces an imported tab represents
       @param readOnly true= document set to read-only
   */
   Document( View view, Object doc, String href, int charsPerLine,
      boolean readOnly)
   {
      this.view = view;
      // The charsPerLine parameter is stored as the tab width, not as the wrap width.
      tabs = charsPerLine;
      this.readOnly = readOnly;
      read(doc);
   
      // Initialize flags
      Editor ed = view.getEditor();
      if ( ed != null)
         ed.setDirty(false);

      view.clearUndoRedo();

   } // end Document( View, Object, String, int, boolean)

   /**
      Constructor - Initialize a document
       @param view View object
   */
   Document( View view)
   {
      this.view = view;
      data.add("");
      // Gives a new document one line holding a space, so the cursor has a character to sit on.
      data.add(" "); // At least a space placeholder for the cursor
   
      setDoc( null);

      // Initialize flags
      Editor ed = view.getEditor();
      if ( ed != null)
         ed.setDirty(false);

      view.clearUndoRedo();

   } // end Document( View)
} // end Document
