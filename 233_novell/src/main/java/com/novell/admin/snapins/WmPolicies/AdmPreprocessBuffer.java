package com.novell.admin.snapins.WmPolicies;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * A preprocessed ADM File
 */
class AdmPreprocessBuffer implements AdmSyntax {
	
	// Buffer read from adm file
	private byte[] buffer;
	
	// Current position in 'buffer'
	private int bufferPos;
	
	// Current line number in 'buffer'
	private int lineNumber;
	
	// [STRINGS] substitution values if it exists
	Hashtable stringsHashtable = null;

	// starting index of "[STRINGS]" token in 'buffer'
	int stringsStart = -1;
	// end index of the [STRINGS] section in 'buffer'
	int stringsEnd = -1;
	// line number of "[STRINGS]" token
	int stringsLine = -1;
	
	// start index of "CLASS USER"
	int userStart = -1;
	// end index of the CLASS USER section
	int userEnd = -1;
	// line number of "CLASS USER"
	int userLine = -1;

	// start index of "CLASS MACHINE"
	int machineStart = -1;
	// end index of the CLASS MACHINE section
	int machineEnd = -1;
	// line number of "CLASS MACHINE"
	int machineLine = -1;

	/**
	 * @param	in		Stream containing raw adm file data.
	 */
	AdmPreprocessBuffer( InputStream in ) throws IOException, AdmSyntaxException {
		// available() is taken as the whole file size, so the stream must report its full length
		// up front; a single read() fills the buffer.
		int bufsize = in.available();
		buffer = new byte[bufsize];
		in.read( buffer, 0, bufsize );
		System.out.println( new StringBuffer( "Read ").append( bufsize ).append( " bytes of adm file" ).toString() );
		bufferPos = 0;
		lineNumber = 1;
		
		while( bufferPos < bufsize ) {
			// Bytes below 33 are whitespace and control characters; only CR (13) advances the line
			// count, so lines must end in CR.
			if( buffer[bufferPos] < 33 ) {
				if( buffer[bufferPos] == 13 )	
					lineNumber++;
			} else {
				switch( buffer[bufferPos] ) {
					case 35:	// '#'
						// Directive handling rewrites '#' and the lines it drops to ';' in place,
						// so the later tokenizers see them as comments.
						processDirective();
						break;
					case 67:	// 'C'
					case 99:	// 'c'
						processClass();
						break;
					// The [STRINGS] section is taken to run to the end of the file, so scanning
					// stops here and the section end is set by processEOF().
					case 91:	// '['
						processStrings();
						// Setting bufferPos to bufsize and skipping the increment ends the outer
						// loop right away.
						bufferPos = bufsize;
						continue;
				}
				// Bypass the rest of the uninteresting line
				while( bufferPos < bufsize && buffer[bufferPos] != 13 )
					bufferPos++;
				// The skip stops on the CR itself, and the bufferPos++ below steps past it.
				lineNumber++;
			}
			bufferPos++;
		}
		
		// Close whichever section is still open at the end of the buffer
		processEOF();
		
		// Runs after processEOF() so that stringsEnd is already set when the [STRINGS] section is
		// parsed.
		initStringsHashtable();
	}

	/**
	 * Marks line comment by placing a ';' as the second character.
	 * (Called by processDirective())
	 */	
	private final void commentLine() {
		// Go back to beginning of this line
		for( int pos = bufferPos-1; pos >= 0; pos-- ) {
			// On a CRLF line the line text starts two bytes after the CR, so the ';' overwrites
			// the first character of the line; with no earlier CR nothing is marked.
			if( buffer[pos] == 13 ) {
				buffer[pos+2] = 59;	// ';'
				break;
			}}
	}
	
	public void debugDump() {
		System.out.println( new String( buffer, 0, bufferPos-1 ) );
	}
	
	/**
	 * @return Tokenizer for the CLASS MACHINE portion of the .adm file.
	 *			If there is no machine class in this file then <code>null</code>
	 *			is returned.
	 */
	public AdmTokenizer getMachineTokenizer() {
		// machineEnd is set when the next section begins or by processEOF(), so the length stays
		// positive once a CLASS MACHINE line was seen.
		if( machineStart != -1 ) {
			Reader reader = new BufferedReader(
					new InputStreamReader(
					  	new ByteArrayInputStream( buffer, machineStart, machineEnd - machineStart ) ) );
			// machineLine is passed so the tokenizer can report line numbers relative to the whole
			// file.
			return new AdmTokenizer( reader, stringsHashtable, machineLine );
		} else return null;
	}
	
	/**
	 * @return Tokenizer for the CLASS USER portion of the .adm file or <code>null</code>
	 *			if the CLASS USER portion doesnt exist in the .adm File.
	 */
	public AdmTokenizer getUserTokenizer() {
		if( userStart != -1 ) {
			Reader reader = new BufferedReader(
					new InputStreamReader(
					  	new ByteArrayInputStream( buffer, userStart, userEnd - userStart ) ) );
			// The same [STRINGS] table is shared by both tokenizers.
			return new AdmTokenizer( reader, stringsHashtable, userLine );
		} else return null;
	}
	
	/**
	 * Scan the contents of the [STRINGS] section and create a hash mapping
	 * each key to its corresponding value.
	 */
	protected void initStringsHashtable() throws IOException, AdmSyntaxException {
		
		// With no [STRINGS] section, stringsHashtable stays null.
		if( stringsStart == -1 )
			return;
			
		// move to beginning of [STRINGS]
		int pos = stringsStart + "[STRINGS]".length();

		stringsHashtable = new Hashtable();
		String key, val;
		int pk = pos;
		try {
			while( pos < stringsEnd ) {
				// Skip to the beginning of the next key
				for(;;) {
					// Leading whitespace, and any CR/LF left by the previous entry, is skipped
					// before a key.
					if( buffer[pos] < 33 ) {
						if( ++pos == stringsEnd )
							break;
					} else if( buffer[pos] == 59 ) {	// ';'
						// A ';' line is a comment; it is skipped up to its CR.
						for(;;) {
							if( buffer[pos] == 13 )
								break;
							if( ++pos == stringsEnd )
								break;
						}
						break;
					} else {
						pk = pos;
						// A key ends at '=' or a space, so keys cannot hold spaces.
						while( buffer[pk] != 61 && buffer[pk] != 32 ) {
							if( ++pk == stringsEnd )
								break;
						}
						key = new String( buffer, pos, pk - pos );
						// A key with nothing after it stops all parsing; the entries read so far
						// are kept.
						if( (pos = pk+1) >= stringsEnd ) {
							// bad syntax
							return;
						}
						
						// Skip spaces and equals signs
						while( buffer[pos] == 32 || buffer[pos] == 61 ) { // " ", "="
							pos++;
						}
						
						// Scan to the end of the line
						pk = pos;
						while( buffer[pk] != 13 )
							if( ++pk == stringsEnd )
								break;
						// One enclosing double quote is removed from each end. For example "Foo"
						// is stored as Foo, and "Foo without its closing quote is also stored as
						// Foo.
						if( buffer[pos] == 34 ) {
							if( buffer[pk-1] == 34 )
								val = new String( buffer, pos+1, pk - pos - 2 );
							else val = new String( buffer, pos+1, pk - pos - 1 );
						} else {
							if( buffer[pk-1] == 34 )
								val = new String( buffer, pos, pk - pos -1);
							else val = new String( buffer, pos, pk - pos);
						}
						
						pos = pk+1;

						// Keys are stored in upper case, so lookups must upper-case their key as
						// well.
						stringsHashtable.put( key.toUpperCase(), val );
						break;
					}
				}
			}
		}
		catch( ArrayIndexOutOfBoundsException e ) {
			// Malformed adm file!!
			e.printStackTrace();
		}
	}

	/**
	 * When a CLASS line is encountered, start indexes are registered for
	 * 'USER' and 'MACHINE'.  This indicate the beginning of CLASS USER
     * and CLASS MACHINE sections respectively.  When we encounter the next
     * CLASS respective USER/MACHINE, these values may be used to compute the
     * length (endIndex) of the CLASS USER or CLASS MACHINE section.
	 */
	private final void processClass() {
		// Only lines starting with "CL" are treated as CLASS lines; bufferPos+5 skips "CLASS" and
		// looks for a U or M on the rest of the line.
		if( buffer[bufferPos+1] == 'L' || buffer[bufferPos+1] == 'l' ) {
			int temp = bufferPos+5;
			for(;;) {
				if( buffer[temp] == 13 )
					break;
				switch( buffer[temp++] ) {
					case 0x55: case 0x75: // 'U','u'
						userStart = bufferPos;
						userLine = lineNumber;
						if( machineStart != -1 )
							machineEnd = bufferPos-1;
						break;
					case 0x4d: case 0x6d: // 'M','m'
						machineStart = bufferPos;
						machineLine = lineNumber;
						if( userStart != -1 )
							userEnd = bufferPos-1;
						break;
				}
			}
			// bufferPos is left on the CR, which the caller's skip loop needs.
			bufferPos = temp - 1;
		}
	}
	
	/**
	 * Handle preprocessor directives
	 */
	private final void processDirective() throws AdmSyntaxException {
		boolean evaluation = false;
		// The '#' becomes ';' so the directive line reads as a comment.
		buffer[bufferPos] = 59;		// ';'
		bufferPos++;
		StringTokenizer tok = new StringTokenizer( readLine() );
		
		String token = tok.nextToken().toUpperCase();
		if( token.equals( "IF" ) ) {
			token = tok.nextToken().toUpperCase();
			if( token.equals( "VERSION" ) )  {
				token = tok.nextToken().toUpperCase();
				// Only version 1 is known here, so "#if version >= 1" is true and "#if version >
				// 1" is false.
				int version = Integer.parseInt( tok.nextToken() );
				
				// !!! Currently only supporting '1'
				if( token.equals( ">" ) )
					evaluation = 1 > version;
				else if( token.equals( "<" ) )
					evaluation = 1 < version;
				else if( token.equals( "==" ) )
					evaluation = version == 1;
				else if( token.equals( ">=" ) )
					evaluation = 1 >= version;
				else if( token.equals( "<=" ) )
					evaluation = 1 <= version;
				else throw new AdmSyntaxException( "Preprocessor encountered an unrecognized token after #IF VERSION" );
			} else throw new AdmSyntaxException( "Preprocessor encountered an unrecognized token after #IF" );
		} else if( token.equals( "IFDEF" ) ) {
			// No symbols are ever defined, so #ifdef is always false and #ifndef always true.
			evaluation = false;
		} else if( token.equals( "IFNDEF" ) ) {
			evaluation = true;
		} else {
			System.out.println( token );
			throw new AdmSyntaxException( "Preprocessor encountered an unrecognized directive" );
		}
		
		if( evaluation ) {
			while( true ) {
				token = readLine();
				// When the condition is true the block lines are kept, and only the closing
				// directive line gets commented.
				if( token.charAt( 0 ) == '#' )
					break;
			}
			commentLine();
			// Only "#else" opens a second branch; when the condition is true that branch is
			// commented out line by line up to "#endif".
			if( token.substring( 1, "ELSE".length()+1).toUpperCase().equals( "ELSE" ) ) {
				while( true ) {
					token = readLine();
					if( token.charAt( 0 ) == '#' )
						break;
					commentLine();
				}
				commentLine();
			}
		} else {
			while( true ) {
				token = readLine();
				// When the condition is false, each line of the first branch is commented out
				// until the next directive.
				commentLine();
				if( token.charAt( 0 ) == '#' )
					break;
			}
			commentLine();
			if( token.substring( 1, "ELSE".length()+1).toUpperCase().equals( "ELSE" ) ) {
				while( true ) {
					token = readLine();
					if( token.charAt( 0 ) == '#' )
						break;
				}
				commentLine();
			}
		}
	}
	
	/**
	 * Proper cleanup of header members that change branch boundaries.
	 */
	private final void processEOF() {
		// Only one section can still be open at EOF, so at most one end index is set.
		if( userStart != -1 && userEnd == -1 )
			userEnd = bufferPos - 1;
		else if( machineStart != -1 && machineEnd == -1 )
			machineEnd = bufferPos - 1;
		else if( stringsStart != -1 )
			stringsEnd = bufferPos - 1;
	}
	
	/**
	 * When the [STRINGS] section is encountered, it is registered.
	 */
	private final void processStrings() {
		stringsStart = bufferPos;
		stringsLine = lineNumber;
		// [STRINGS] ends whichever CLASS section is still open.
		if( userStart != -1 && userEnd == -1 )
			userEnd = bufferPos - 1;
		else if( machineStart != -1 && machineEnd == -1 )
			machineEnd = bufferPos - 1;
	}
	
	/**
	 * Read the next line contained in 'buffer'.
	 * @return The next line (all text up to CR (inclusive)).
	 */
	private final String readLine() {
		// Scan to the beginning of the next token
		while( buffer[bufferPos] < 33 ) {
			// readLine() never checks the buffer end; the buffer must contain a CR after any
			// directive.
			bufferPos++;
		}
		int pos = bufferPos;
		
		// Scan to the end of the line
		while( buffer[bufferPos] != 13 ) {
			bufferPos++;
		}
		lineNumber++;
		// The returned text includes the terminating CR.
		return new String( buffer, pos, bufferPos - pos + 1 );
	}

} // class AdmPreprocessBuffer
