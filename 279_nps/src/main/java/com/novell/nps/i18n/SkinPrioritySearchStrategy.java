package com.novell.nps.i18n;

import java.util.Iterator;
import java.util.Vector;

/**
 * SkinPrioritySearchStrategy first replaces the device with "default", then steps the
 * language back towards "en", and last replaces the skin with "default".
 */
public class SkinPrioritySearchStrategy
    implements ResourceFileSearchStrategy
{

    /**
     * <tt>modifyToNextDefault</tt> modifies "currentFilePath" to get the next default
     * while searching for a file.
     *
     * @param originalFilePath - this is the original file that is being searched for. It is read only.
     * @param currentFilePath - this is the constantly changing file path that is being searched for. It is modified by this method according to the search strategy.
     * @param resourceFileMap - the map where the files will be searched for.
     */
    @Override
    public void modifyToNextDefault(ResourceFilePath originalFilePath, ResourceFilePath currentFilePath, ResourceFileMap resourceFileMap)
    {
        // With either path null the call leaves everything unchanged, so a caller looping until
        // the path repeats stops at once.
        if (originalFilePath != null && currentFilePath != null)
        {
            String defaultLang = "en";
            String lang        = currentFilePath.getLanguage();
            String skin        = currentFilePath.getSkin();
            String device      = currentFilePath.getDevice();

            // Device is tried first: any non-default device becomes "default" before language or
            // skin are touched.
            if (device != null && ! device.equalsIgnoreCase("default"))
            {
                // Substitute the device with "default"
                currentFilePath.setDevice("default");
            }
            else if (lang != null && !lang.equalsIgnoreCase(defaultLang))
            {
                // Step the language back
                String countryStr = currentFilePath.getCountryCode();
                // Set only when there is no country code and the skin is not "default"; it then
                // makes the skin "default" further down.
                boolean bUseDefaultSkin = false;

                // An empty country code counts the same as none.
                if (countryStr != null && countryStr.length() > 0)
                {
                    // With a country code, fall back to the original's language code
                    currentFilePath.setLanguage(originalFilePath.getLanguageCode());
                }
                else
                {
                    // A missing skin is treated here and below the same as a "default" skin.
                    if (skin == null || skin.equalsIgnoreCase("default"))
                    {
                        // With the skin already "default", language jumps straight to "en" and
                        // skin and device go back to the original's values.
                        currentFilePath.setLanguage(defaultLang);
                        currentFilePath.setSkin(originalFilePath.getSkin());
                        currentFilePath.setDevice(originalFilePath.getDevice());
                    }
                    else
                    {
                        // If there is no country code then default to whatever the parent is.
                        currentFilePath.setLanguage(originalFilePath.getLanguage());
                        bUseDefaultSkin = true;
                    }
                }

                // device was already "default" or missing to reach this branch, so only the skin
                // decides which side runs. A missing device or skin counts as "default".
                if ((device == null || device.equalsIgnoreCase("default"))
                    && (skin == null || skin.equalsIgnoreCase("default")))
                {
                    currentFilePath.setDevice(originalFilePath.getDevice());
                }
                else
                {
                    // Default the Skin
                    if (bUseDefaultSkin)
                        currentFilePath.setSkin("default");
                    else
                        currentFilePath.setSkin(originalFilePath.getSkin());
                    // The device is always put back to the original's, so each new language is
                    // tried again with the specific device first.
                    currentFilePath.setDevice(originalFilePath.getDevice());
                }
            }
            else if (skin != null && ! skin.equalsIgnoreCase("default"))
            {
                // Substitute the skin with the default skin
                currentFilePath.setSkin("default");
                // Skin fallback restarts the device from the original and resets the language to
                // "en".
                currentFilePath.setDevice(originalFilePath.getDevice());
                currentFilePath.setLanguage("en");
            }

        }
    }

    /**
     * Main testing function to see what paths are returned during a search
     */
    public static void main(String[] args) {

        // Each path below is walked and printed. The cases cover different mixes of skin, device,
        // language and country.
        SkinPrioritySearchStrategy searchStrategy = new SkinPrioritySearchStrategy();

        testPath(searchStrategy, "/testing/skins/classic1/devices/pocketpc/myfile_fi_FI.xsl");
        testPath(searchStrategy, "/testing/skins/classic1/devices/default/myfile_fi_FI.xsl");
        testPath(searchStrategy, "/testing/skins/default/devices/pocketpc/myfile_fi_FI.xsl");
        testPath(searchStrategy, "/testing/skins/classic1/devices/pocketpc/myfile.xsl");
        testPath(searchStrategy, "/testing/myfile.xsl");
        testPath(searchStrategy, "/testing/skins/clinic/devices/default/main.xsl");
        testPath(searchStrategy, "/testing/skins/clinic/devices/default/main_ja.xsl");
        testPath(searchStrategy, "/testing/skins/default/devices/default/main_ja.xsl");
        testPath(searchStrategy, "/gadget/skins/classic/devices/ie5/main_ja_JP.xsl");
        testPath(searchStrategy, "/gadget/skins/base/devices/default/main_fr.xsl");
    }

    /**
     * Tests what the search path would be for the given path string...
     * works on any searchStrategy
     * @param searchStrategy - the strategy producing the fallback paths
     * @param pathStr - the requested path
     */
    private static void testPath(ResourceFileSearchStrategy searchStrategy, String pathStr)
    {
        ResourceFilePath path = new ResourceFilePath(pathStr);

        String relativePath = null;

        // Keeps the hash strings in the order they were produced, starting with the original, so
        // the printout shows the search sequence.
        Vector  intermediateKeys = new Vector();
        intermediateKeys.add(path.toHashString());

        // The strategy changes the clone and reads the untouched original, as modifyToNextDefault
        // requires.
        ResourceFilePath intermediatePath = (ResourceFilePath) path.clone();
        while (true) {
            // A null map is passed. This strategy never reads it.
            searchStrategy.modifyToNextDefault(path, intermediatePath, null);
            String hashString = intermediatePath.toHashString();
            // The search ends when a step produces a key already seen, either because the strategy
            // stopped changing the path or because it cycled. Without this check the loop would
            // never end.
            if (intermediateKeys.contains(hashString))
                break;
            intermediateKeys.add(hashString);
        } // End While Not End Marker

        System.out.println("Original path: \n\t" + path.toHashString());
        System.out.println("Intermediate Paths:");

        Iterator iter = intermediateKeys.iterator();

        while( iter.hasNext() ) {
             String hashStr = (String) iter.next();
             System.out.println("\t" + hashStr);
        }
    }

}
