package com.novell.application.install;

import com.novell.application.install.util.PropertiesMsgFile;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * TranslatableString represents strings which may optionally be translated
 * at runtime.
 *
 */
public class TranslatableString implements Serializable
{
	static final long serialVersionUID =  939622831301339384L;

    /**
     * The raw message, could be a translatable message.
     */
    protected String    message;

    /** The translated message, cached after the first lookup. */
    protected transient String translatedMessage;

    /** The file name portion derived from parsing the message. */
    protected transient String propertyFileRootName;

    /** The key name portion derived from parsing the message. */
    protected transient String keyName;

    /** The default string derived from parsing the message. */
    protected transient String defaultString;

    /** true if the message was found in the property file. */
    protected transient boolean translatedFlag;

    /**
     * Constructor.
     */
    public TranslatableString()
    {
        this("");
    }

    /**
     * Constructor.
     *
     * @param message  the message.
     */
    public TranslatableString(String message)
    {
        setMessage(message);
    }

    /**
     * get the message.
     *
     * @param translateIt  only translate if this is true.
     *
     * @return  the message.
     */
    public String getMessage(boolean translateIt)
    {
        if (!translateIt)
        {
            return(message);
        }
        
        // The result is cached, fallbacks included, so the property file is read at most once
        // until setMessage() or deserialization clears the cache.
        if (translatedMessage != null)
        {
            return(translatedMessage);
        }

        parseMessage();

        // Both root and key are needed for a lookup. Order: property file, then the default part,
        // then the raw message itself.
        if ((propertyFileRootName != null) && (keyName != null))
        {
            // Look up the message in the property file.
            PropertiesMsgFile msgFile = 
                new PropertiesMsgFile(propertyFileRootName);
            String lookup = msgFile.getMessage(keyName, false);
            if (lookup != null)
            {
                translatedMessage = lookup;
				translatedFlag = true;
                return(translatedMessage);
            }
            // A key missing from the file falls back to the default, and translatedFlag stays
            // false.
            if (defaultString != null)
            {
                translatedMessage = defaultString;
                return(translatedMessage);
            }
        }
        translatedMessage = message;
        return(translatedMessage);
    }

    /**
     * get the translated message.  get the untranslated message if
     * the message is not a translatable message.
     *
     * @return  the message.
     */
    public String getMessage()
    {
        return(getMessage(true));
    }

	/**
	 * are we a translatable string, or not.
	 */
	public boolean hasTranslatableMessage()
	{
		// make sure the message is translated, and then retrieve
		// boolean indicator.
		getMessage();
		// True only when the key was found in the property file; a '$' message that falls back to
		// its default still reports false.
		return (translatedFlag);
	}

    /**
     * break apart the message field and store in propertyFileRootName,
     * keyName, and defaultString components.  do nothing if 
     * message does not start with '$'.
     */
    public void parseMessage()
    {
        // Raw text leaves root, key and default as they were, which setMessage() always sets to
        // null.
        if ((message == null) || (!message.startsWith("$")))
        {
            return;
        }

        propertyFileRootName = null;
        keyName = null;
        defaultString = null;

        // Both '$' and ':' are delimiters, and runs of them are skipped; e.g. "$app:title" gives
        // root "app" and key "title". nextToken("") takes the rest of the string, so the default
        // may itself contain ':'.
        StringTokenizer stringTokenizer =  
            new StringTokenizer(message, "$:");
        if (stringTokenizer.hasMoreTokens())
        {
            propertyFileRootName = stringTokenizer.nextToken();
            if (stringTokenizer.hasMoreTokens())
            {
                keyName = stringTokenizer.nextToken();
                if (stringTokenizer.hasMoreTokens())
                {
                    defaultString = stringTokenizer.nextToken("").substring(1);
                }
            }
        }
    }

    /**
     * Convenience method to get the message field.
     */
    public String toString()
    {
        return(message);
    }

    /**
     * get the property file root name that the translated message should 
     * come from.
     *
     * @return  the property file root name.
     */
    public String getPropertyFileRootName()
    {
        if (propertyFileRootName == null)
        {
            parseMessage();
        }
        return(propertyFileRootName);
    }

    /**
     * get the key into the property file to ge the translated message.
     *
     * @return  the key name.
     */
    public String getKeyName()
    {
        if (keyName == null)
        {
            parseMessage();
        }
        return(keyName);
    }

    /**
     * get the default string.
     *
     * $root:key:defaultString
     *
     * or just
     *
     * raw message
     *
     * @return  the default string.
     */
    public String getDefaultString()
    {
        if (defaultString == null)
        {
            parseMessage();
        }
        if (defaultString != null)
        {
            return defaultString;
        }
        // A translatable message without a default returns null, not the raw "$..." text.
        if (propertyFileRootName != null && keyName != null)
        {
            return null;
        }
        return(message);
    }

    /**
     * set the message.
     *
     * @param   propertyFileRootName  the property file root name that the 
                                      translated message should come from.
     * @param   keyName               the key into the property file to ge the 
                                      translated message.
     * @param   defaultString         the default string (used before property 
     *                                file is accessed or if property file does 
     *                                not exist).
     */
    public void setMessage(String propertyFileRootName, String keyName,
        String defaultString)
    {
        // Clearing the cache and flag first makes the next getMessage() look the message up again.
        this.propertyFileRootName = null;
        this.keyName = null;
        this.defaultString = null;
        this.translatedMessage = null;
        this.translatedFlag = false;

        if (propertyFileRootName == null)
        {
            propertyFileRootName = "";
        }
        if (keyName == null)
        {
            keyName = "";
        }
        if (defaultString == null)
        {
            defaultString = "";
        }

        propertyFileRootName = propertyFileRootName.trim();
        keyName = keyName.trim();
        defaultString = defaultString.trim();

        // Blank or whitespace-only parts count as absent.
        if (propertyFileRootName.equals(""))
        {
            propertyFileRootName = null;
        }
        if (keyName.equals(""))
        {
            keyName = null;
        }
        if (defaultString.equals(""))
        {
            defaultString = null;
        }

        // With all three parts blank, message becomes null; e.g. the no-argument constructor
        // leaves message null.
        if ((propertyFileRootName == null) || (keyName == null))
        {
            // Assume it is a raw message
            message = defaultString;
        }
        else if (defaultString == null)
        {
            message = "$" + propertyFileRootName + ":" + keyName;
        }
        else
        {
            message = "$" + propertyFileRootName + ":" + keyName +
                ":" + defaultString;
        }
    }

    /**
     * set the message.
     *
     * @param   propertyFileRootName  the property file root name that the 
                                      translated message should come from.
     * @param   keyName               the key into the property file to ge the 
                                      translated message.
     */
    public void setMessage(String propertyFileRootName, String keyName)
    {
        setMessage(propertyFileRootName, keyName, null);
    }

    /**
     * set the message.
     *
     * @param   message  the message string.
     */
    public void setMessage(String message)
    {
        setMessage(null, null, message);
    }
}
