package com.novell.admin.common.util;

import com.objectspace.jgl.Array;
import com.objectspace.jgl.DList;
import com.objectspace.jgl.OrderedSet;
import com.objectspace.jgl.PriorityQueue;
import com.objectspace.jgl.Queue;
import com.objectspace.jgl.SList;
import com.objectspace.jgl.Stack;
import com.objectspace.jgl.adapters.ArrayAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class D {

	// Media Type
	public static final int DOSBOX 	= 0x01;
	public static final int WINDOW 	= 0x02;
	public static final int FILE	= 0x04;

	private static int  	media 			   	= DOSBOX;
	private static boolean 	traceOn 			= true;
	private static String 	fileName 			= "trace.txt";
	private static PrintWriter printWriter 		= null;
	private static boolean  stackTraceOn 		= true;

	// single trace window
	static TraceWindow window;

	public static void setTrace( boolean traceOn ){
		D.traceOn = traceOn;

		// Hiding the window does not dispose it; output resumes in the same window when tracing is
		// turned back on.
		if ( window != null ){
			window.setVisible( traceOn );
		}
	}

	public static void closeMedia(){
		if ( ( media & WINDOW ) == WINDOW && window != null ){
			window.dispose();
			window = null;
		}

		if ( ( media &  FILE ) == FILE && printWriter != null ){
			printWriter.close();
			printWriter = null;
		}
	}

	// sets the filename, deletes the old file if it contains no content,
	// or else leaves it alone
	public static void setFileName( String filename ){

		// Only acts when the name changes; setting the same name again keeps the current writer
		// and leaves the file untouched.
		if ( D.fileName.compareTo( filename ) != 0 ){

			File file = new File( D.fileName );

			// An old file with content is left on disk, and its writer is not closed here before
			// the new one replaces it.
			if ( file.length() == 0 ){
				if ( printWriter != null ){
					printWriter.flush();
					printWriter.close();
				}

				file.delete();
			}

		  D.fileName = filename;
		  
		  try{ 
			  // FileWriter truncates any existing file of that name. If opening fails, the
			  // exception is swallowed and printWriter keeps its previous value.
			  printWriter = new PrintWriter( new FileWriter( new File( D.fileName ) ) ); 
		  } catch( IOException e ) {}

		}
	}

	public static void setMedia( int media ){
		D.media = media;

		// closeMedia tests the new mask, not the old one, so a window or file opened under the
		// previous mask stays open when the new mask drops that bit.
		closeMedia();

		if ( ( media & WINDOW ) == WINDOW ){
			window = new TraceWindow();
			window.setVisible( true );
		}

		if ( ( media & FILE ) == FILE ) {   
			try{
			  printWriter = new PrintWriter( new FileWriter( new File( fileName ) ) );
			} catch ( IOException e ) {}
		}
	}

	public static void out( String output ){
		writeToMedia( output );	
	}

	public static void out( int output ){
		out( String.valueOf( output ) );
	}

	public static void out( float output ){
		out( String.valueOf( output ) );
	}

	public static void out( long output ){
	    out( String.valueOf( output ) );	
	}

	public static void out( Object output ){
		if ( output == null ){ out( "null" ); return; }

		// Collections are flattened through their Enumeration, so each element goes out as its own
		// line and nested collections recurse.
		if ( output instanceof Vector )         { out( ( ( Vector )        output ).elements() ); }
		else if ( output instanceof Dictionary )      { out( ( ( Dictionary )    output ).elements() ); }

		else if ( output instanceof ArrayAdapter )    { out( ( ( ArrayAdapter ) output ).elements() ); }
		else if ( output instanceof Array )           { out( ( ( Array )        output ).elements() ); }
		else if ( output instanceof DList )           { out( ( ( DList )        output ).elements() ); }
		else if ( output instanceof SList )           { out( ( ( SList )        output ).elements() ); }
		else if ( output instanceof OrderedSet )      { out( ( ( OrderedSet )   output ).elements() ); }
		else if ( output instanceof Queue )           { out( ( ( Queue )        output ).elements() ); }
		else if ( output instanceof Stack )           { out( ( ( Stack )        output ).elements() ); }
		else if ( output instanceof PriorityQueue )   { out( ( ( PriorityQueue ) output ).elements() ); }

		else if ( output instanceof Throwable ){
			Throwable ex = ( Throwable )output;

			out( ex.toString() );

			// make the stack trace a bit more readable by pushing 
			// it through a string buffer this way
			ByteArrayOutputStream boas = new ByteArrayOutputStream();
			PrintWriter pw = new PrintWriter( boas, false );

			ex.printStackTrace( pw );
			pw.flush();
				
			// Splitting on "\n" alone leaves a trailing '\r' on each line where the platform line
			// separator is "\r\n"; each line is then written as its own trace entry.
			StringTokenizer st = new StringTokenizer( boas.toString(), "\n" );

			int tokens = st.countTokens();

			for ( int i = 0; i < tokens; i++ ){
				out( st.nextToken() );
			}

			return;
		}

		else { out( output.toString() ); }
	}

	public static void out( Enumeration elements ){
		// The enumeration is consumed, so the same Enumeration cannot be traced twice.
		while ( elements.hasMoreElements() ){ out( elements.nextElement() ); }
	}

	public static void setStackTrace( boolean flag ){
		stackTraceOn = flag;
	}

	public static void assert_( boolean assertion, Object sender, String note ){
		if ( !assertion ) {

			// assertion failed.  print out the new object...
			out( "*************************************" );
			out( "ASSERTION FAILURE" );

			// ...any note
			if ( note != null ){ out( "Note: " + note ); }

			// ...the object classname
			if ( sender != null){
				out( "Class: " + sender.getClass().getName() );

			// ...the object itself
				out( "Object: " + sender );
			}

			out( "*************************************" );

			// The exception is thrown and caught at once, only to capture the caller's stack at
			// this point; nothing propagates to the caller.
			if ( stackTraceOn ){
				try{
					if ( note == null ){
						throw new AssertionException();
					} else {
						throw new AssertionException( note );
					}
				} catch ( AssertionException e ){
					out( "Stack Trace..." );

					if ( ( media & DOSBOX ) == DOSBOX ){
						e.printStackTrace();
					}

					if ( ( media & WINDOW ) == WINDOW && window != null ){
						// get the stack trace as text by writing it to a
						// temporary file and reading it back

						try{ 
							// The relative path resolves against the working directory, so two
							// traces failing together share the same file.
							File file = new File( "tmp.txt" );
							PrintWriter pw =  new PrintWriter( new FileWriter( file ) );

							e.printStackTrace( pw );

							pw.flush();
							pw.close();

							FileReader  reader =  new FileReader( file );

							String output = "";

							int input = reader.read();

							// Reads one char at a time until read() returns -1 at end of file.
							while ( input != -1 ){
								char inputChar = ( char )input;

								output += inputChar;

								input = reader.read();
							}

							reader.close();
							window.write( output );
							file.delete(); 
						} catch ( IOException ex ){

						}
					}

					if ( ( media &  FILE ) == FILE && printWriter != null ){
						e.printStackTrace( printWriter );
						printWriter.flush();
					}
				}
			}
		}
	}

	public static void assert__2( boolean assertion ){
		assert_( assertion, null, null );
	}

	public static void assert__3( boolean assertion, String note ){
		assert_( assertion, null, note );
	}

	private static void writeToMedia( String output ){
		// When tracing is off, every media is skipped, including the file.
		if ( D.traceOn ){

			if ( ( media & DOSBOX ) == DOSBOX ){
				System.out.println( output );
			}

			if ( ( media & WINDOW ) == WINDOW && window != null ){
				// Writing also makes the window visible again, even after the user has hidden it.
				window.setVisible( true );
				window.write( output );		
			}

			if ( ( media &  FILE ) == FILE && printWriter != null ){
				printWriter.println( output );
				printWriter.flush();
			}
		}
	}

}
