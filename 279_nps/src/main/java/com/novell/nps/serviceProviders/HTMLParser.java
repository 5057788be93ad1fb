/*
 * Static handlers rewrite HTML one letter at a time inside tags. Each handler inspects the
 * look-ahead from LookupArray, writes what it keeps to config.out and returns the next character
 * to process. HTMLParserConfig carries the output, the parts of the base link and the flags the
 * handlers share. The most important flag is firstTime, which holds back the tag's '<' until a
 * handler decides to keep the tag.
 */
package com.novell.nps.serviceProviders;

import com.novell.nps.runtime.http.RemoteProvider;
import com.novell.nps.sessionManager.PortalSession;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Rewrites an HTML page for display inside the portal, one tag letter at a
 * time: the tag handlers get the letter read last and the look-ahead, write
 * what they keep and answer the next character. This base leaves out the page's
 * own body tag and makes src= links absolute; the remote portal's parser
 * extends it.
 */
public class HTMLParser
{
	/** The settings and state of one parse. */
	public static class HTMLParserConfig
	{
		public BufferedWriter out;
		public String servletPath;
		public String gadgetInstanceID;
		/**
		 * protocol and host are written in front of root-relative links by addSlash.
		 */
		public String protocol;
		public String host;
		/**
		 * Written in front of links that do not start with '/', with a slash added if it has none.
		 */
		public String pathString;
		public String baseDomain;
		public String encoding;
		public boolean launchInSepWin;
		public boolean redirURL;
		public boolean linkFullPage;
		public boolean wizardEntry;
		public boolean forwardCookies;
		public PortalSession session;
		public RemoteProvider remoteProvider;
		/** true while the '<' of the current tag has not been written yet */
		public boolean firstTime;
		/**
		 * Set by doLetterB when input ends (-1) while it is skipping a body tag.
		 */
		public boolean finishWhile;
		public boolean doForm;
		public String formURL;
	}

	/** Writes the base of a link that is not absolute; true if it was relative to the host. */
	protected static boolean addSlash(int cp, String testString, String pathString, int value, HTMLParserConfig config, Writer out) throws IOException
	{
		boolean relative = false;
		// Links starting with http:, https: or // get nothing written in front; the check is case
		// sensitive.
		if (!testString.substring(cp).startsWith("http:") && !testString.substring(cp).startsWith("https:")
			&& !testString.substring(cp).startsWith("//"))
		{
			if (value != '/')
			{
				out.write(pathString);
				if (!pathString.endsWith("/"))
					out.write("/");
			}
			else
			{
				out.write(config.protocol + "://" + config.host);
				relative = true;
			}
		}
		return relative;
	}

	private static void writeLetter(int letter, HTMLParserConfig config) throws IOException
	{
		// The '<' is written once, just before the tag's first kept letter, so a tag that a
		// handler drops leaves no stray '<'.
		if (config.firstTime)
		{
			config.out.write("<");
			config.firstTime = false;
		}
		config.out.write(letter);
	}

	/** Leaves out the page's body tag, the portal page has its own. */
	public static int doLetterB(int previousValue, int value, LookupArray theData, HTMLParserConfig config) throws IOException
	{
		String testString = theData.getLookupString();
		// Matches "ody" case-insensitively after the b, followed by '>' or white space, so <body>
		// and <BODY onload=...> are dropped but <bold> is kept. firstTime limits this to a b that
		// comes right after '<'.
		if (config.firstTime && testString.regionMatches(true, 0, "ody", 0, 3)
			&& testString.length() > 3 && (testString.charAt(3) == '>' || Character.isWhitespace(testString.charAt(3))))
		{
			// Skips everything up to and including the closing '>' and returns the character after
			// it, so the body tag's attributes are dropped too.
			while (value != '>' && value != -1)
				value = theData.getNextValue();
			if (value != -1)
				value = theData.getNextValue();
			// End of input inside the tag sets finishWhile, and -1 is returned.
			if (value == -1)
				config.finishWhile = true;
			// Clearing firstTime stops any later letter of the dropped tag from writing its '<'.
			config.firstTime = false;
			return value;
		}
		writeLetter(value, config);
		return theData.getNextValue();
	}

	/** Tags and attributes starting with 'm' are kept as they are. */
	public static int doLetterM(int previousValue, int value, LookupArray theData, HTMLParserConfig config) throws IOException
	{
		// The letter is kept as it is, after the pending '<' if any, and the next character is
		// read.
		writeLetter(value, config);
		return theData.getNextValue();
	}

	/** Makes the link of a src= attribute absolute. */
	public static int doLetterS(int previousValue, int value, LookupArray theData, HTMLParserConfig config) throws IOException
	{
		String testString = theData.getLookupString();
		// Only src= is rewritten, matched case-insensitively in the look-ahead, and not when the s
		// follows a '.', as in x.src= inside a script.
		if (previousValue != '.' && testString.regionMatches(true, 0, "rc=", 0, 3))
		{
			writeLetter(value, config);
			int cp = 3;
			// Index 3 is the first character after rc=; a quote there is copied as well, so the
			// link then starts at index 4.
			value = theData.lookupValues[cp];
			if (value == '\"' || value == '\'')
				cp++;
			// Writes rc= and the opening quote, if any, after the s written above.
			config.out.write(testString.substring(0, cp));
			value = theData.lookupValues[cp];
			// lookupCount is set just past the link's first character, which is returned for the
			// caller to continue with, while addSlash writes the base in front of it.
			theData.lookupCount = cp + 1;
			addSlash(cp, testString, config.pathString, value, config, config.out);
			return value;
		}
		writeLetter(value, config);
		return theData.getNextValue();
	}
}
