/*
 * Streams HTML one character at a time, copying it to the output while rewriting links and
 * stripping page-level tags. parseURL fills an HTMLParserConfig that all the handlers share. On
 * each '<' it dispatches on the tag's first letter. Each handler reads ahead through the
 * LookupArray, writes what it keeps and returns the next unwritten character, which the main loop
 * writes. The firstTime flag holds back the '<' until some code decides the tag stays, and
 * finishWhile lets a handler end the tag at end of input.
 */
package com.novell.nps.runtime.serviceProviders;

import com.novell.nps.runtime.http.RemoteProvider;
import com.novell.nps.serviceProviders.LookupArray;
import com.novell.nps.serviceProviders.web.PortalURLException;
import com.novell.nps.sessionManager.PortalSession;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;

/**
 * This is the HTMLParser for the Remote Portal. We extend the base parser for
 * NPS and override the tag handlers that need remote provider handling.
 * 
 */
public class HTMLParser extends com.novell.nps.serviceProviders.HTMLParser
{
	//Check for http:// in the string
	protected static boolean addSlash(int cp, String testString, String pathString, int value, HTMLParserConfig config, Writer out) throws IOException
	{
		boolean relative = false;
		boolean customContent = false;
		
		if (!testString.substring(cp, cp + 5).equals("http:") && !testString.substring(cp, cp + 6).equals("https:")
			&& !testString.substring(cp, cp + 2).equals("//"))
		{
			if (testString.indexOf("CUSTOM_CONTENT") != -1)
			{
				customContent = true;
			}
			
			if (value != '/')
			{
				out.write(pathString);
				
				if (!pathString.substring(pathString.length() - 1).equals("/"))
				{
					out.write("/");
				}
			}
			else
			{
				StringBuffer sb = new StringBuffer();

				//Only add remote provider info for non custom content urls.
				if (config.remoteProvider != null && !customContent)
				{
					sb.append(config.remoteProvider.getRemoteProtocol());
					sb.append("://");
					sb.append(config.remoteProvider.getRemoteHostname());
					
					if (config.remoteProvider.getRemotePort() != 0 && config.remoteProvider.getRemotePort() != 80)
					{
						sb.append(":");
						sb.append(config.remoteProvider.getRemotePort());
					}
				}
				else
				{
					// Custom content URLs, and every URL when there is no provider, keep the
					// portal base. config.host may already hold a port, since BaseContentParser
					// passes host:port.
					sb.append(config.protocol);
					sb.append("://");
					sb.append(config.host);
				}
				
				out.write(sb.toString());
				relative = true;
			}
		}
		
		return relative;
	}

	//Handle the remote portal session parameters.
	private static int addSessionInfo(int cp, String testString, String pathString, int value, HTMLParserConfig config, Writer out, LookupArray theData) throws IOException
	{
		boolean relative = addSlash(cp, testString, pathString, value, config, out);

		//Add if url is relative.
		if (relative && config.remoteProvider != null)
		{
			boolean customContent = false;
			
			if (testString.indexOf("CUSTOM_CONTENT") != -1)
			{
				customContent = true;
			}
			
			// Stops at '?' so the original query can be kept, or at the quote, space or '>' that
			// ends the value.
			while (value != '?' && value != '\'' && value != '\"' && value != ' ' && value != '>')
			{
				value = theData.getNextValue();
			}
			
			//For Custom Content urls we send the portal back to ourselves.  Otherwise send the portal to remote
			if (customContent)
			{
				//TODO see if I need to pass encoding here.
				out.write("/nps/servlet/runtime?" + "FULLPAGE" + "=branding&" + "NPSID" + "=" + config.session.getId() + "&" + "REMOTE_PROVIDER" + "=" + config.remoteProvider.getProviderName());
			}
			else
			{
				out.write(config.remoteProvider.getRemotePath() + "?" + "FULLPAGE" + "=branding&" + "NPSID" + "=" + config.session.getId() + "&" + "REMOTE_PROVIDER" + "=" + config.remoteProvider.getProviderName());
				if ( config.remoteProvider.getRemoteQueryString() != null)
				{
					out.write("&" + config.remoteProvider.getRemoteQueryString());
				}
			}
			
			// The '?' is consumed and replaced by '&', so the original parameters follow the added
			// ones. Any other terminator is returned for the caller to write.
			if (value == '?')
			{
				out.write("&");
				value = theData.getNextValue();
			}
		}
		
		return value;
	}

	//Handle tags starting with 'h': skip head and html tags, rewrite href attributes.
	public static int doLetterH(int previousValue, int value, LookupArray theData, HTMLParserConfig config) throws IOException
	{
		BufferedWriter out = config.out;
		StringBuffer sb = null;

		if (previousValue != '.')
		{
			previousValue = value;
			value = theData.getNextValue();

			switch (value)
			{
				case 'e':
				case 'E':
				{
					String testString = theData.getLookupString();
					int cp = 0;

					//Skip everything up to and including </head>
					if (config.firstTime && (testString.substring(0, 2).compareToIgnoreCase("ad") == 0 || testString.substring(0, 3).compareToIgnoreCase("ad>") == 0))
					{
						//A head without </head> ends where the body starts, or at the end of the page
						while (testString.length() >= 7 && testString.substring(0, 7).compareToIgnoreCase("</head>") != 0 && testString.substring(0, 5).compareToIgnoreCase("<body") != 0)
						{
							value = theData.getNextValue();
							testString = theData.getLookupString();
						}

						//Skip the </head> tag, or up to the <body> tag
						int skip = (testString.length() >= 7 && testString.substring(0, 5).compareToIgnoreCase("<body") == 0) ? 1 : 8;
						for (int i = 0; i < skip; i++)
						{
							value = theData.getNextValue();
						}

						if (value == -1)
						{
							config.finishWhile = true;
						}

						config.firstTime = false;
						break;
					}

					if (config.firstTime)
					{
						out.write("<");
						config.firstTime = false;
					}

					out.write(previousValue);
					break;
				}

				case 'r':
				case 'R':
				{
					String testString = theData.getLookupString();
					int cp = 0;

					if (testString != null)
					{
						// mailto links and any lookahead containing "javascript:" are copied
						// unchanged. The lookahead starts after the 'r', so href= appears as
						// "ef=".
						if (testString.substring(0, 3).equalsIgnoreCase("ef=") && !testString.substring(0, 10).equalsIgnoreCase("ef=\"mailto") && testString.indexOf("javascript:") == -1)
						{
							boolean needsParen = false;

							if (config.launchInSepWin)
							{
								out.write("target=\"_blank\" ");
							}

							// lookupValues lines up with the lookahead string, so index 3 is the
							// character right after "ef=" and shows whether the value is quoted.
							value = theData.lookupValues[3];

							if (value != '\"' && value != '\'')
							{
								if (config.redirURL)
								{
									sb = new StringBuffer();
									sb.append("href=http://");
									sb.append(config.baseDomain);
									out.write(sb.toString());
								}
								else
								{
									out.write("href=");
								}

								// cp is the index of the URL's first character: 3 when the value
								// is unquoted, 4 after a quote. Setting lookupCount to cp + 1
								// makes the next read continue just past that character.
								cp = 3;
							}
							else if (value == '\"')
							{
								out.write("href=\"");
								cp = 4;
							}
							else
							{
								out.write("href='");
								cp = 4;
							}

							value = theData.lookupValues[cp];
							theData.lookupCount = cp + 1;
							value = addSessionInfo(cp, testString, config.pathString, value, config, out, theData);
							break;
						}

						if (config.firstTime)
						{
							out.write("<");
							config.firstTime = false;
						}

						out.write(previousValue);
					}
					break;
				}

				case 't':
				case 'T':
				{
					String testString = theData.getLookupString();
					int cp = 0;

					//Skip the html tag
					if ((testString.substring(0, 2).compareToIgnoreCase("ml") == 0 && config.firstTime) || testString.substring(0, 3).compareToIgnoreCase("ml>") == 0)
					{
						while (theData.getNextValue() != '>')
						{
						}

						value = theData.getNextValue();
						config.firstTime = false;
						break;
					}

					if (config.firstTime)
					{
						out.write("<");
						config.firstTime = false;
					}

					out.write(previousValue);
					break;
				}

				default:
				{
					if (config.firstTime)
					{
						out.write("<");
						config.firstTime = false;
					}

					out.write(previousValue);
					break;
				}
			}
		}

		return value;
	}

	//Handle closing tags: skip </html> and </body>.
	public static int doSlash(int previousValue, int value, LookupArray theData, HTMLParserConfig config) throws IOException
	{
		BufferedWriter out = config.out;
		StringBuffer sb = null;

		if (config.firstTime)
		{
			String testString = theData.getLookupString();

			if (testString.substring(0, 5).compareToIgnoreCase("html>") == 0 || testString.substring(0, 5).compareToIgnoreCase("body>") == 0)
			{
				while (value != '>' && value != -1)
				{
					value = theData.getNextValue();
				}

				// Reading one past '>' keeps the main loop from writing it. Reaching end of input
				// instead sets finishWhile, which stops the tag loop.
				if (value != -1)
				{
					value = theData.getNextValue();
				}

				if (value == -1)
				{
					config.finishWhile = true;
				}

				config.firstTime = false;
			}
		}

		return value;
	}

	//Handle tags starting with 'u': rewrite url= attributes.
	public static int doLetterU(int previousValue, int value, LookupArray theData, HTMLParserConfig config) throws IOException
	{
		BufferedWriter out = config.out;
		StringBuffer sb = null;

		if (previousValue != '.')
		{
			previousValue = value;
			value = theData.getNextValue();

			if (value != 'r' && value != 'R')
			{
				if (config.firstTime)
				{
					out.write("<");
					config.firstTime = false;
				}

				out.write(previousValue);
			}
			else
			{
				String testString = theData.getLookupString();
				int cp = 0;

				if (testString != null)
				{
					if (testString.substring(0, 2).equalsIgnoreCase("l="))
					{
						boolean needsParen = false;
						out.write("url=");
						cp = 2;
						value = theData.lookupValues[cp];
						theData.lookupCount = cp + 1;
						value = addSessionInfo(cp, testString, config.pathString, value, config, out, theData);
					}
					else
					{
						if (config.firstTime)
						{
							out.write("<");
							config.firstTime = false;
						}

						out.write(previousValue);
					}
				}
			}
		}

		return value;
	}

	//Handle tags starting with 'a': rewrite action= attributes.
	public static int doLetterA(int previousValue, int value, LookupArray theData, HTMLParserConfig config) throws IOException
	{
		StringBuffer sb = null;
		BufferedWriter out = config.out;
		previousValue = value;
		value = theData.getNextValue();

		if (value != 'C' && value != 'c')
		{
			if (config.firstTime)
			{
				out.write("<");
				config.firstTime = false;
			}

			out.write(previousValue);
		}
		else
		{
			String testString = theData.getLookupString();

			if (testString != null)
			{
				if (testString.substring(0, 5).equalsIgnoreCase("tion="))
				{
					value = theData.lookupValues[5];
					int cp = 0;

					if (value != '\"' && value != '\'')
					{
						out.write("action=");
						cp = 5;
					}
					else if (value == '\"')
					{
						out.write("action=\"");
						cp = 6;
					}
					else
					{
						out.write("action='");
						cp = 6;
					}

					value = theData.lookupValues[cp];
					theData.lookupCount = cp + 1;
					value = addSessionInfo(cp, testString, config.pathString, value, config, out, theData);
				}
				else
				{
					if (config.firstTime)
					{
						out.write("<");
						config.firstTime = false;
					}

					out.write(previousValue);
				}
			}
		}

		return value;
	}

	//Handle tags starting with 'w': pass "webacc?action=" urls through unchanged.
	public static int doLetterW(int previousValue, int value, LookupArray theData, HTMLParserConfig config) throws IOException
	{
		StringBuffer sb = null;
		BufferedWriter out = config.out;
		previousValue = value;
		value = theData.getNextValue();

		if (value != 'E' && value != 'e')
		{
			if (config.firstTime)
			{
				out.write("<");
				config.firstTime = false;
			}

			out.write(previousValue);
		}
		else
		{
			String testString = theData.getLookupString();

			if (testString != null)
			{
				if (testString.substring(0, 12).equalsIgnoreCase("bacc?action="))
				{
					out.write(previousValue);

					while (value != '\'' && value != '\"' && value != ' ' && value != '>')
					{
						out.write(value);
						value = theData.getNextValue();
					}
				}
				else
				{
					if (config.firstTime)
					{
						out.write("<");
						config.firstTime = false;
					}

					out.write(previousValue);
				}
			}
		}

		return value;
	}
	
	/**
	 * <p>
	 * Parse html data to add/remove clickback URLs.
	 * </p>
	 * 
	 * @param out - where to put the output
	 * @param in - incoming data
	 * @param servletPath - clickback servlet path
	 * @param gadgetInstanceID - gadget instance identifier
	 * @param protocol - base protocol
	 * @param host - base host
	 * @param relativePath - absolute path of the incoming url
	 * @param baseDomain - base domain
	 * @param encoding - Origional Encoding of the data
	 * @param launchInSepWin - set target="_blank"
	 * @param redirURL - set url to full path
	 * @param linkFullPage - Add FULLPAGE parameter on forms
	 * @param wizardEntry - Flag for triggering custom entry
	 * @param forwardCookies - Strip cookies for this portlet
	 * @param session - The current PortalSession to add session parameters to the url.
	 * @param provider - The current remote provider.
	 */
	public static void parseURL(BufferedWriter out, InputStream in, String servletPath, String gadgetInstanceID, String protocol, String host, String relativePath, String baseDomain, String encoding, boolean launchInSepWin, boolean redirURL, boolean linkFullPage, boolean wizardEntry, boolean forwardCookies, PortalSession session, RemoteProvider provider) throws IOException, PortalURLException
	{
		StringBuffer sb = null;
		boolean hasDot = false;
		String pathString = null;
		HTMLParserConfig config = new HTMLParserConfig();

		//Set up the configuration.
		config.out = out;
		config.servletPath = servletPath;
		config.gadgetInstanceID = gadgetInstanceID;
		config.protocol = protocol;
		config.host = host;
		config.launchInSepWin = launchInSepWin;
		config.redirURL = redirURL;
		config.linkFullPage = linkFullPage;
		config.wizardEntry = wizardEntry;
		config.forwardCookies = forwardCookies;
		config.session = session;
		config.baseDomain = baseDomain;
		config.encoding = encoding;
		config.remoteProvider = provider;
		
		// If the relative path is set, use it, else use the default
		if (relativePath != null)
		{
			sb = new StringBuffer();
			sb.append(protocol);
			sb.append("://");
			sb.append(host);
			sb.append(relativePath);
			config.pathString = sb.toString();
		}
		else
		{
			sb = new StringBuffer();
			sb.append(protocol);
			sb.append("://");
			sb.append(host);
			config.pathString = sb.toString();
		}

		// Process the URL
		LookupArray theData = new LookupArray(in, config.encoding);
		int value = theData.getNextValue();
		int previousValue = 0;

		while (value != -1)
		{
			boolean doForm = false;
			String formURL = null;

			//Process for tags
			if (value == '<')
			{
				boolean doWhile = true;
				// Both flags carry over from the previous tag, so they are reset for each new one.
				config.firstTime = true;
				config.finishWhile = false;
				value = theData.getNextValue();

				//if not a comment
				if ((value != '!') && (value != -1))
				{
					//walk through values till we hit a '>' or end of string (-1)
					while ((value != '>') && doWhile == true && (value != -1) && !config.finishWhile)
					{
						//If another '<' sign, reset ant loop through again
						if (value == '<')
						{
							// A '<' inside an unfinished tag, including the one doLetterH stops on
							// before the body tag, starts a new tag with its '<' held back.
							doWhile = true;
							config.firstTime = true;
							config.finishWhile = false;
							value = theData.getNextValue();
						}
						
						switch (value)
						{
							case '/':
							{
								value = doSlash(previousValue, value, theData, config);
								break;
							}
							
							case 'a':
							case 'A':
							{
								value = doLetterA(previousValue, value, theData, config);
								break;
							}
							
							case 'b':
							case 'B':
							{
								value = doLetterB(previousValue, value, theData, config);
								break;
							}
							
							case 'h':
							case 'H':
							{
								value = doLetterH(previousValue, value, theData, config);
								break;
							}
							
							case 'm':
							case 'M':
							{
								value = doLetterM(previousValue, value, theData, config);
								break;
							}

							case 's':
							case 'S':
							{
								value = doLetterS(previousValue, value, theData, config);
								break;
							}
							
							case 'u':
							case 'U':
							{
								value = doLetterU(previousValue, value, theData, config);
								break;
							}
							
							case 'w':
							case 'W':
							{
								value = doLetterW(previousValue, value, theData, config);
								break;
							}
						} //end of switch..
						
						// A tag that no handler wrote out still needs its '<' written before its
						// next character.
						if (config.firstTime)
						{
							out.write("<");
							config.firstTime = false;
						}

						//this is to prevent writing the extra '>' or "/" when doSlash is called with FF = true
						if (value != '>' && !config.finishWhile && value != '<')
						{
							out.write(value);

							previousValue = value;
							value = theData.getNextValue();
						}
					} // end of while

					// When config.doForm is set, the tag's closing character is written first,
					// followed by the hidden GI_ID, optional FULLPAGE and URL inputs, so they
					// appear right after the tag.
					if (config.doForm)
					{
						//write out the last value
						out.write(value);

						//get the next value
						value = theData.getNextValue();

						sb = new StringBuffer();
						sb.append("<input type=\"hidden\" name=\"");
						sb.append("GI_ID");
						sb.append("\" value=\"");
						sb.append(gadgetInstanceID);
						sb.append("\"/>");
						out.write(sb.toString());

						if (linkFullPage)
						{
							sb = new StringBuffer();
							sb.append("<input type=\"hidden\" name=\"");
							sb.append("FULLPAGE");
							sb.append("\" value=\"branding\"/>");
							out.write(sb.toString());
						}

						sb = new StringBuffer();
						sb.append("<input type=\"hidden\" name=\"URL\" value=\"");
						sb.append(config.formURL);
						sb.append("\"/>");
						out.write(sb.toString());

						config.doForm = false;
					} // end of if doForm
				} //end of if not !
				else if (value == -1)
				{
					// End of input right after '<' stops parsing without writing it. For "<!" the
					// else branch writes '<' and the final write below writes '!', so comments are
					// never handled.
					break;
				}
				else
				{
					// < found. Write out the char and continue.
					out.write( '<' );
				}
			} // end of if '<'

			// Writes the character that ended the tag, usually '>', or a plain text character
			// between tags.
			if (value != -1)
			{
				// Write out the char and continue.
				out.write( value );

				value = theData.getNextValue();
			}
		}// end of while value !=-1
	}
}
