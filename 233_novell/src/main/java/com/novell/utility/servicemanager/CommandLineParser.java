/*
 * Splits command-line text into words, quoted strings and one-character delimiters. resetSyntax
 * makes letters, characters 160 to 255, digits, '-' and '.' word characters, so numbers come back
 * as words. nextToken remaps quote characters and other ordinary characters to this class's own
 * codes, and getToken returns each token as a String. For `stop "my svc";` it yields stop, then my
 * svc, then ;, then null.
 */
package com.novell.utility.servicemanager;

import java.io.IOException;
import java.io.Reader;
import java.io.StreamTokenizer;

//---------------------------------------------------------------------
public class CommandLineParser extends StreamTokenizer
{
	/**
	 * Remapped code of the last token. The inherited ttype still holds the raw character, which
	 * getToken turns into the text of a delimiter.
	 */
	private int m_ttype;

	public  CommandLineParser( Reader r )
	{
		super(r);
		resetSyntax();
	}

	private boolean[] m_Quotes = new boolean[256];

	public final static int TT_STRING = -255;
	public final static int TT_DELIMITER = -254;
	public final static int TT_NOTHING = -253;


	public void quoteChar(int ch)	{
		super.quoteChar(ch);
		// m_Quotes is still null while the superclass constructor runs, so calls made from there
		// are not recorded. The constructor's own resetSyntax call fills the table afterwards.
		if (m_Quotes != null)
			m_Quotes[ch] = true;
	}

	public void ordinaryChar(int ch)	{
		super.ordinaryChar(ch);
		if (m_Quotes != null)
			m_Quotes[ch] = false;
	}

	public void disableParseNumbers()	{
		ordinaryChar('-');
		ordinaryChar('.');
		ordinaryChars('0', '9');
		wordChars('-', '-');
		wordChars('.', '.');
		wordChars('0', '9');
	}

	public void resetSyntax()	{
		super.resetSyntax();
		if (m_Quotes == null)
			return;
		for (int i = 0; i < 256; i++)
			m_Quotes[i] = false;

		wordChars('a', 'z');
		wordChars('A', 'Z');
		wordChars(160, 255);	// We want unicode chars surrounded by
					// other unicode characters to be
					// treated as words.

		whitespaceChars(0, 32);	// We consider the spaces and any control codes
					// to be whitespace.

		quoteChar('"');
		quoteChar('\'');

		disableParseNumbers();
		eolIsSignificant(false);
		slashSlashComments(true);
		slashStarComments(true);
	}

	public int nextToken() throws IOException	{
		m_ttype = super.nextToken();
		switch (m_ttype)	{
			case StreamTokenizer.TT_EOF:
				break;
			case StreamTokenizer.TT_EOL:
				break;
			case StreamTokenizer.TT_NUMBER:
				break;
			case StreamTokenizer.TT_WORD:
				break;
			default:
				if ((m_ttype >= 0) && (m_ttype < 255))	{
					if (m_Quotes[m_ttype])
						m_ttype = TT_STRING;
					else
						m_ttype = TT_DELIMITER;	// treat all others as delims
				}
				else
					m_ttype = TT_NOTHING;
		}
		return m_ttype;
	}

	public int getTokenType()	{
		return m_ttype;
	}

	public String getToken()	{
		String retval = null;
		try	{
			switch (nextToken())	{
				case TT_STRING:
				case TT_WORD:
					retval = sval;
					break;
				case TT_DELIMITER:
					StringBuffer temp = new StringBuffer();
					temp.append((char)(ttype));
					retval = temp.toString();
					break;
				case TT_NUMBER:
					retval = Double.toString(nval);
					break;
			}
		}
		catch (IOException e)	{
			//	Protect the caller
		}
		// Null at end of input, for TT_NOTHING tokens, or when reading throws.
		return retval;
	}
}
