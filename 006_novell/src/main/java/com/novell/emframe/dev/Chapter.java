package com.novell.emframe.dev;

import java.util.Hashtable;

/**
 * Class representing a chapter item. Chapters are kept in a static
 * registry, so create a chapter once through createChapter and reuse
 * that object instead of recreating it all the time.
 *
 */
public class Chapter
{
    /** The Chapter id */
    protected String m_id = null;

    /**  Resource bundle file. Eg: MyProps.properties. */
    protected String m_resourceBundle = null;

    /**
     * Chapter display name resource key in m_resourceBundle.
     * If no localized string is found for it, the key itself is used
     * as the display name.
     */
    protected String m_displayNameResourceKey = null;

    /**
     *  Chapter display name.
     */
    protected String m_displayName = null;

    /**
     * The user-visible name of this object
     */
    protected String m_name = null;

    /**
     * registry to hold list of created chapters. will be used
     * to share static chapter objects used by different property book
     * pages.
     */
    protected static Hashtable m_chapters = new Hashtable();

    /**
     * Gets the name of this Chapter
     */
    public String getName(TaskContext context)
    {
        // Resolved with each call's context, so the name can differ per request locale; m_name
        // keeps the last result.
        String name = eMFrameUtils.getLocalizedString(
                m_resourceBundle, // resource bundle
                m_displayNameResourceKey, // key
                context); //context

        // Falls back when no localized value exists: to the generic unnamed label if there is no
        // key, otherwise to the key itself.
        if ((name == null) || (name.length() == 0))
        {
            if ((m_displayNameResourceKey == null) || (m_displayNameResourceKey.length() == 0))
            {
                // use UnNamedChapterDisplayName
                name = eMFrameUtils.getLocalizedString("FwResources", "UnNamedChapterDisplayName", context);
                m_name = name;
            }
            else
                // hardcoded displayname
                name = m_displayNameResourceKey;  
                m_name = name;
                
        }

        // Remember the resolved name
		m_name = name;

        return name;
    } // getName

    /**
     * Gets the name of this Chapter
     */
    public String getName()
    {
    	// Null until getName(TaskContext) has run at least once.
    	return m_name;
    }    
    
    /**
     * Gets the name of this Chapter based on the id passed in
     */
    public static String getName(String strChapterId, TaskContext context)
    {
	    // Throws NullPointerException if no chapter has been created with that id.
	    Chapter c = (Chapter) m_chapters.get(strChapterId);

	    return c.getName(context); 
    }

    /**
     * Gets the Chapter ID
     */
    public String getId()
    {
        return m_id;
    }

    /**
     * Gets the name of the resoruce bundle properties file
     */
    public String getResourcePropertiesFile()
    {
        return m_resourceBundle;
    }

    /**
     * Gets the name of the key in the properties file
     */
    public String getDisplayNameKey()
    {
        return m_displayNameResourceKey;
    }

    /**
     * Creates a chapter, or returns the registered one with the same id.
     * @param id - ID for this Chapter for faster identification.
     * Convention is ModuleName.ClassShortName.ChapterName Ex: MonitorView.BasicPage.Assignedsecuritybulk.
     * @param resourceBundleFile - The name of the resource bundle (properties file) of the class
     * @param displayNameResourceKey - The key used to retrieve the display name from the resource
     * bundle in the resoruce bundle properties file.
     */
    public static Chapter createChapter(String id,
        String resourceBundleFile, String displayNameResourceKey)
    {
        // The first registration for an id wins; later calls with other bundle or key values get
        // the existing chapter unchanged.
        Chapter chapter = (Chapter) m_chapters.get(id);  // check if it exists

        if (chapter == null)
        {
            chapter = new Chapter(id, resourceBundleFile,
                    displayNameResourceKey);
            // The registry is static and never emptied, so chapters last as long as the class is
            // loaded.
            addToRegistry(chapter);
        }

        return chapter;
    } // createChapter

    /** 
     * Adds a chapter to the registry.
     */
    private static void addToRegistry(Chapter c)
    {
        m_chapters.put(c.getId(), c);
    }

    /**
     * Private constructor because the createChapter object is the only way
     * to connect to chapters.
     * @param id - ID for this Chapter for faster identification.
     * Convention is ModuleName.ClassShortName.ChapterName Ex: MonitorView.BasicPage.Assignedsecuritybulk.
     * @param resourceBundleFile - The name of the resource bundle (properties file) of the class
     * @param displayNameResourceKey - The key used to retrieve the display name from the resource
     * bundle in the resoruce bundle properties file.
     */
    private Chapter(String id, String resourceBundleFile,
        String displayNameResourceKey)
    {
        super();
        m_id = id;
        m_resourceBundle = resourceBundleFile;
        m_displayNameResourceKey = displayNameResourceKey;
    } // constructor

    /**
     * Determine if two chapters are equal
     */
    @Override
	public boolean equals(Object obj)
    {
        // Equality is by id only; hashCode is not overridden to match.
        if (obj instanceof Chapter)
        {
            Chapter chapter = (Chapter) obj;

            return m_id.equals(chapter.m_id);
        }

        return false;
    } // equals

} // class Chapter
