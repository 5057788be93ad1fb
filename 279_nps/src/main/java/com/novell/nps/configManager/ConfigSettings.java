/*
 * Keeps named configuration settings in a HashMap of Setting objects, each holding a vector of
 * SettingValue entries, and offers typed reads and writes over them: strings, ints, and Java
 * objects stored as the hex text of their serialized bytes. readSettings clears the map and walks
 * the setting elements of an ObjectConfigRecord's XML, parsing names, flags and values with
 * optional per-language display texts; addSettingNode writes the same shape back into a DOM.
 * mergeConfig layers another configuration over this one according to each setting's cumulative
 * and overwriteable flags, and removeParentSettingsFromUserRWSettings strips inherited values
 * afterwards. writeSettings stores the settings in a file when a file-system path is set, and
 * through the user's directory connection otherwise.
 */
package com.novell.nps.configManager;

import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.servlet.FwSession;
import com.novell.nps.authentication.AuthenticationManager;
import com.novell.nps.authentication.PortalConnection;
import com.novell.nps.authentication.PortalDirectoryException;
import com.novell.nps.debug.Debug;
import com.novell.nps.gadgetManager.XmlUtil;
import com.novell.nps.sessionManager.PortalSession;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Implements ConfigData on top of a name-keyed HashMap of Setting objects; copy and clone give a
 * new instance with a Setting.copy of each entry, and an instance can be bound to an
 * ObjectConfigRecord for reading and DOM building and to a file path for writing.
 */
public class ConfigSettings implements ConfigData, Cloneable, Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * Root element name: getDOM's root, the first step of the search path and the default creation
     * element.
     */
    public static final String CONFIG = "config";
    public static final String DIRECTORY_CONFIG = "directory_config";
    /**
     * Element name of each setting written by addSettingNode, and the last step of the search path
     * readSettings() follows.
     */
    public static final String SETTING = "setting";
    /**
     * Hex prefix that getSettingValues tests with startsWith; only actual values beginning with it
     * are deserialized while reading, and others are left for the object getters to decode on
     * demand.
     */
    public static final String OBJECT_STRING_START = "ACED00057372";
    // the classes a stored object setting may hold: the Java platform's and the console's
    private static final ObjectInputFilter OBJECT_FILTER = ObjectInputFilter.Config.createFilter("java.**;javax.**;com.novell.**;!*");
    /**
     * Tag passed to every Debug.log call in this class.
     */
    public static final String DT = "ConfigSettings";
    /**
     * Suffix cut off and appended again when getSettingValues turns a dotted
     * resource-properties-file name into a class-path resource path.
     */
    public static final String EXT_PROPERTIES = ".properties";

    /**
    * default constructor
    */
    public ConfigSettings(){
        m_hmSettings = new HashMap();
        // No record is bound, so readSettings() returns without reading until setOCR supplies one.
        m_ocr = null;
        // The element names are joined with a backslash, giving "config\setting", which
        // readSettings() hands to ObjectConfigRecord.findFirstElement; the creation element stays
        // "config".
        StringBuffer sb = new StringBuffer(17);
        sb.append(CONFIG);
        sb.append("\\");
        sb.append(SETTING);
        m_searchElement = sb.toString();
        m_creationElement = ConfigSettings.CONFIG;
    }


    // Builds the settings from an existing table of Setting objects.
    public ConfigSettings(Hashtable ht)
    {
        // this() runs first so the search and creation elements get their defaults; the new map
        // then holds the same Setting objects as the table, not copies of them.
        this();
        m_hmSettings = new HashMap(ht);
    }

    /**
    * constructor bound to an object config record
    */
    public ConfigSettings(ObjectConfigRecord ocr){
        // Same defaults as the no-argument constructor, but bound to ocr so readSettings() and
        // addSettingsToDOM can reach its XML.
        m_hmSettings = new HashMap();
        m_ocr = ocr;
        StringBuffer sb = new StringBuffer(17);
        sb.append(CONFIG);
        sb.append("\\");
        sb.append(SETTING);
        m_searchElement = sb.toString();
        m_creationElement = ConfigSettings.CONFIG;
    }

    /**
    * constructor bound to an object config record, reading below the given element
    */
    public ConfigSettings(ObjectConfigRecord ocr, String sSearchElement){
        StringBuffer sb = new StringBuffer(30);

        m_hmSettings = new HashMap();
        m_ocr = ocr;
        // A null or empty element falls back to "config\setting"; otherwise it is nested in the
        // path, e.g. "directory_config" gives "config\directory_config\setting", and it becomes
        // the element name that addSettingsToDOM creates and copy passes on.
        if (sSearchElement == null || sSearchElement.length() == 0){
            sb.append(CONFIG);
            sb.append("\\");
            sb.append(SETTING);
            m_searchElement = sb.toString();
            m_creationElement = ConfigSettings.CONFIG;
        } else{
            sb.append(CONFIG);
            sb.append("\\");
            sb.append(sSearchElement);
            sb.append("\\");
            sb.append(SETTING);
            m_searchElement = sb.toString();
            m_creationElement = sSearchElement;
        }
    }


    /**
     * A non-null path makes writeSettings write to that file instead of the directory; copy
     * carries it over and mergeConfig takes over an incoming one.
     */
    public void setFileSystemPath(String sPath){
        m_sPath = sPath;
    }

    public String getFileSystemPath(){
        return(m_sPath);
    }

    /**
     * Returns the keys present at the time of the call as a new array in the map's unordered
     * iteration order; an empty map gives an empty array.
     */
    public String[] getSettingNames(){
        String[] keyNames = null;

        if (m_hmSettings == null){
            return(null);
        }
        // The lock keeps writers that also lock the map from changing the keys while they are
        // copied into the array.
        synchronized(m_hmSettings){
            Set s = m_hmSettings.keySet();
            if (s != null){
                keyNames = new String[s.size()];
                s.toArray(keyNames);
            }//end if Set != null
        }// end synchronized(m_hmSettings)
        return(keyNames);
    }

    /**
     * Collects each SettingValue's raw text in vector order; a null name, an unknown setting or
     * one with no values gives null rather than an empty array.
     */
    public String[] getSetting(String setting){
        Vector values = null;
        SettingValue tempSV = null;
        String[] tempStringArray = null;
        Enumeration e = null;
        int i;
        if (setting == null){
            return(null);
        }

        Setting tempSetting = (Setting)m_hmSettings.get(setting);
        if (tempSetting != null){
            values = tempSetting.getValues();
            if (values != null && values.size() != 0){
                tempStringArray = new String[values.size()];
                tempSV = null;
                i = 0;
                e = values.elements();
                while (e.hasMoreElements()){
                    tempSV = (SettingValue)e.nextElement();
                    tempStringArray[i] = tempSV.getValue();
                    i++;
                }
                return(tempStringArray);
            }//end if Vector values not null
        }//end if tempSetting is not null
        return(null);
    }

    /**
     * Each value uses its cached object when present; otherwise its hex text is turned back into
     * bytes and deserialized through OBJECT_FILTER, and the result is cached on the SettingValue.
     * readvalcount advances only on success, so a value that fails leaves a null slot at the end:
     * three values with the second failing give [obj1, obj3, null]. Failed values are logged at
     * level 3 and not cached, so they are tried again on the next call.
     */
    public Object[] getObjectSetting(String setting){
        Object[] objValues = null;
        Vector values = null;
        SettingValue tempSV = null;
        Object tempObj = null;
        String tempString = null;
        int readvalcount = 0;
        byte[] ba = null;
        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;

        if (setting == null){
            return(null);
        }

        Setting tempSetting = (Setting)m_hmSettings.get(setting);
        if (tempSetting != null){
            values = tempSetting.getValues();
            if (values != null && values.size() != 0){
                objValues = new Object[values.size()];
                tempSV = null;
                for (int valcount = 0; valcount < values.size(); valcount++){
                    tempSV = (SettingValue)values.elementAt(valcount);
                    tempObj = tempSV.getObjectValue();
                    if (tempObj == null){
                        if (Debug.isLoggable(3)){
                            Debug.log(3, ConfigSettings.DT, "Deserialized Object not found in cache.");
                        }
                        //have to deserialize the object
                        tempString = tempSV.getValue();
                        if (tempString != null){
                            // The text is the hex form setObjectSetting writes; a null or empty
                            // byte result skips the value without filling a slot.
                            ba = GUID.HexStringAsByte(tempString);
                            if (ba != null && ba.length != 0){
                                bais = new ByteArrayInputStream(ba);
                                try{
                                    ois = new ObjectInputStream(bais);
                                    // The filter has to be set before readObject; a class outside
                                    // the allowed patterns makes readObject throw
                                    // InvalidClassException, an IOException, so it lands in the
                                    // first catch.
                                    ois.setObjectInputFilter(OBJECT_FILTER);
                                    objValues[readvalcount] = ois.readObject();
                                    //cache the object for the next time
                                    tempSV.setObjectValue(objValues[readvalcount]);
                                    readvalcount++;
                                }catch(IOException ioe){
                                    if (Debug.isLoggable(3)){
                                        Debug.log(ConfigSettings.DT, 3, ioe);
                                    }
                                }catch(ClassNotFoundException cnfe){
                                    if (Debug.isLoggable(3)){
                                        Debug.log(ConfigSettings.DT, 3, cnfe);
                                    }
                                }
                            }
                        }//endif deserialization
                    }else{
                        objValues[readvalcount] = tempObj;
                        readvalcount++;
                    }//end else ObjectValue not null
                }// end for iterating vector of values
                return(objValues);
            }//end if Vector values not null
        }//end if tempSetting is not null
        return(objValues);
    }

    /**
     * Delegates with a null default, so an unknown setting yields null.
     */
    public String getSingleSetting(String setting){
      return(getSingleSetting(setting, null));
    }

    /**
     * Only the first value is returned; a setting whose vector is null or empty falls back to
     * defaultValue like an unknown one, but a first value whose text is null returns null.
     */
    public String getSingleSetting(String setting, String defaultValue){
        Vector values = null;
        SettingValue tempSV = null;
        String tempString = null;
        Setting tempSetting = null;
        if (setting == null){
            return(defaultValue);
        }
        tempSetting = (Setting)m_hmSettings.get(setting);
        if (tempSetting != null){
            values = tempSetting.getValues();
            if (values != null && values.size() != 0){
                tempSV = (SettingValue)values.elementAt(0);
                tempString = tempSV.getValue();
                return(tempString);
            }//end if Vector values not null
        }//end if tempSetting is not null
        return(defaultValue);
    }

    /**
     * Uses the first value's display text for the session and falls back to its raw text when that
     * is null or empty; unlike getSingleSetting there is no default, and an empty name also gives
     * null.
     */
    public String getSingleSettingDisplayValue(String setting, PortalSession session){
        Vector values = null;
        SettingValue tempSV = null;
        String sDisplayValue = null;
        Setting tempSetting = null;
        if (setting == null || setting.length() == 0){
            return(null);
        }
        tempSetting = (Setting)m_hmSettings.get(setting);
        if (tempSetting != null){
            values = tempSetting.getValues();
            if (values != null && values.size() != 0){
                tempSV = (SettingValue)values.elementAt(0);
				sDisplayValue = tempSV.getDisplayValue(session);
                if (sDisplayValue == null || sDisplayValue.length() == 0){
                    sDisplayValue = tempSV.getValue();
                }
            }//end if Vector values not null
        }//end if tempSetting is not null
        return(sDisplayValue);
    }
    /**
     * The given value is the fallback: it comes back unchanged for an empty name, an empty value
     * or an unknown setting; otherwise the Setting decides the display text.
     */
    public String getSettingValueDisplayValue(String setting, String value,PortalSession session){
        String sDisplayValue = value;
        Setting tempSetting = null;
        if (setting == null || setting.length() == 0){
            return(sDisplayValue);
        }
        if (value == null || value.length() == 0){
            return(sDisplayValue);
        }
        tempSetting = (Setting)m_hmSettings.get(setting);
        if (tempSetting != null){
            sDisplayValue = tempSetting.getSettingValueDisplayValue(value, session);
        }//end if tempSetting is not null
        return(sDisplayValue);
    }



    /**
     * Returns the vector just as Setting.getValues gives it, so null can mean either an unknown
     * setting or one without values.
     */
    public Vector getSettingValues(String setting){
        Vector values = null;
        Setting tempSetting = null;

        if (setting == null){
            return(null);
        }

        tempSetting = (Setting)m_hmSettings.get(setting);
        if (tempSetting != null){
            values = tempSetting.getValues();
            return(values);
        }//end if tempSetting is not null
        return(null);
    }

    /**
     * Unknown, empty or unparsable settings read as 0 here.
     */
    public int getSingleIntSetting(String setting){
      return(getSingleIntSetting(setting,0));
    }

    /**
     * Parses the first value as a decimal int: "42" gives 42, while "abc", "4.2" or a null first
     * value give defaultValue, because value starts as the default and the catch resets it.
     */
    public int getSingleIntSetting(String setting, int defaultValue){
        Vector values = null;
        SettingValue tempSV = null;
        int value = defaultValue;
        String tempString = null;
        Setting tempSetting = null;
        if (setting == null){
            return(defaultValue);
        }
        tempSetting = (Setting)m_hmSettings.get(setting);
        if (tempSetting != null){
            values = tempSetting.getValues();
            if (values != null && values.size() != 0){
                tempSV = (SettingValue)values.elementAt(0);
                tempString = tempSV.getValue();
                if (tempString != null){
                    try{
                        value = Integer.parseInt(tempString);
                    } catch (NumberFormatException nfe){
                        value = defaultValue;
                    }
                }//end if tempString != null
                return(value);
            }//end if Vector values not null
        }//end if tempSetting is not null
        return(defaultValue);
    }

    /**
     * Delegates with a null default.
     */
    public Object getSingleObjectSetting(String setting){
      return(getSingleObjectSetting(setting, null));
    }

    /**
     * Works on the first value only: its cached object is returned when set, otherwise the hex
     * text is deserialized through OBJECT_FILTER. Unlike getObjectSetting, the decoded object is
     * not cached back, so each call decodes again. An IOException (a filter rejection included) or
     * an unknown class returns defaultValue, and a null or undecodable text leaves value at
     * defaultValue.
     */
    public Object getSingleObjectSetting(String setting, Object defaultValue){
        Vector values = null;
        SettingValue tempSV = null;
        Object tempObj = null;
        Object value = defaultValue;
        String tempString = null;
        Setting tempSetting = null;
        byte[] ba = null;
        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;

        if (setting == null){
            return(defaultValue);
        }
        tempSetting = (Setting)m_hmSettings.get(setting);
        if (tempSetting != null){
            values = tempSetting.getValues();
            if (values != null && values.size() != 0){
                tempSV = (SettingValue)values.elementAt(0);
                tempObj = tempSV.getObjectValue();
                if (tempObj == null){
                    //have to deserialize the object
                    if (Debug.isLoggable(3)){
                        Debug.log(3, ConfigSettings.DT, "Deserialized Object not found in cache.");
                    }
                    tempString = tempSV.getValue();
                    if (tempString != null){
                        ba = GUID.HexStringAsByte(tempString);
                        if (ba != null && ba.length != 0){
                            bais = new ByteArrayInputStream(ba);
                            try{
                                ois = new ObjectInputStream(bais);
                                ois.setObjectInputFilter(OBJECT_FILTER);
                                value = ois.readObject();
                            }catch (IOException ioe){
                                if (Debug.isLoggable(3)){
                                    Debug.log(ConfigSettings.DT, 3, ioe);
                                }
                                return(defaultValue);
                            }catch(ClassNotFoundException cnfe){
                                if (Debug.isLoggable(3)){
                                    Debug.log(ConfigSettings.DT, 3, cnfe);
                                }
                                return(defaultValue);
                            }
                        }
                    }
                }else{
                    value = tempSV.getObjectValue();
                }//endif value retrieved by deserialization or from cache
                return(value);
            }//end if Vector values not null
        }//end if tempSetting is not null
        return(defaultValue);
    }

    /**
     * Keeps the Setting and its flags but gives it an empty vector; since addSettingNode skips
     * settings without values, an emptied setting is left out of DOMs built afterwards, whereas
     * removeSetting drops the entry itself.
     */
    public void emptySetting(String setting){
        Vector valuesVector = null;

        if (setting == null){
            return;
        }

        Setting tempSetting = (Setting)m_hmSettings.get(setting);
        if (tempSetting != null){
            valuesVector = new Vector();
            tempSetting.setValues(valuesVector);
        }//end if tempSetting is not null
        return;
    }

    /**
     * Replaces the values while reusing SettingValue objects whose text matches exactly
     * (case-sensitive), so their cached display texts and objects survive. Existing [a, b] with
     * input [b, c, b] gives [old b, new c, old b]: order follows the input and repeated strings
     * share one instance. An unknown setting is created through addNewSetting as overwriteable and
     * not cumulative. A null array is ignored; an empty one leaves an existing setting with no
     * values.
     */
    public void setSetting(String setting, String[] values){
        SettingValue tempSV = null;
        Vector valuesVector = null;

        if (setting == null || values == null){
            return;
        }
        Setting tempSetting = (Setting)m_hmSettings.get(setting);
        // Index of reusable SettingValue objects keyed by value text; new ones are added as they
        // are made, so a string repeated in the input maps to one instance.
        HashMap hm = new HashMap();
        if (tempSetting != null){
            Vector vExistingValues = tempSetting.getValues();
            if (vExistingValues != null && vExistingValues.size() != 0){
                Enumeration eExistingValues = vExistingValues.elements();
                while (eExistingValues.hasMoreElements()){
                    tempSV = (SettingValue)eExistingValues.nextElement();
                    hm.put(tempSV.getValue(), tempSV);
                }
            }//end if vExistingValues != null
            valuesVector = new Vector();
            for(int i=0; i < values.length; i++){
                tempSV = (SettingValue)hm.get(values[i]);
                if (tempSV == null){
                    tempSV = new SettingValue(values[i]);
                    hm.put(values[i], tempSV);
                }
                valuesVector.addElement(tempSV);
            }
            tempSetting.setValues(valuesVector);
        }else{//tempSetting == null
            valuesVector = new Vector();
            for(int i=0; i < values.length; i++){
                tempSV = (SettingValue)hm.get(values[i]);
                if (tempSV == null){
                    tempSV = new SettingValue(values[i]);
                    hm.put(values[i], tempSV);
                }
                valuesVector.addElement(tempSV);
            }
            addNewSetting(setting, valuesVector, true, false);
        }
        return;
    }

    /**
     * Wraps the single value, which may be null, in a one-element array and replaces all existing
     * values with it.
     */
    public void setSetting(String setting, String value){
        if (setting == null){
            return;
        }
        String[] saValues = new String[1];
        saValues[0] = value;
        setSetting(setting, saValues);
        return;
    }

    /**
     * Stores each int as its decimal string, the form getSingleIntSetting parses back; {1, -5}
     * becomes ["1", "-5"].
     */
    public void setIntSetting(String setting, int[] values){
        String[] saValues = null;

        if (setting == null || values == null){
            return;
        }
        saValues = new String[values.length];
        for (int i=0; i < values.length; i++){
            saValues[i] = String.valueOf(values[i]);
        }
        setSetting(setting, saValues);
        return;
    }

    /**
     * Single-int form; like the array form it replaces every existing value.
     */
    public void setIntSetting(String setting, int value){
        if (setting == null){
            return;
        }
        String[] saValues = new String[1];
        saValues[0] = String.valueOf(value);
        setSetting(setting, saValues);
        return;
    }

    /**
     * Wraps the object in a one-element array; the array form does the serializing.
     */
    public void setObjectSetting(String setting, Object value){
        if (setting == null){
            return;
        }
        Object[] saValues = new Object[1];
        saValues[0] = value;
        setObjectSetting(setting, saValues);
        return;
    }

    /**
     * Each object is serialized and its bytes appended as hex text via GUID.byteAsHexString; that
     * text is the stored value. A value whose text matches an existing one exactly reuses that
     * SettingValue; otherwise the new SettingValue caches the original object so later reads skip
     * deserialization. An object that fails to serialize, e.g. one that is not Serializable and so
     * throws NotSerializableException, is logged and skipped, so the stored vector can be shorter
     * than the input.
     */
    public void setObjectSetting(String setting, Object[] values){
        byte[] ba = null;
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        SettingValue tempSV = null;
        Vector valuesVector = null;

        if (setting == null || values == null){
            return;
        }
        Setting tempSetting = (Setting)m_hmSettings.get(setting);
        HashMap hm = new HashMap();
        if (tempSetting != null){
            Vector vExistingValues = tempSetting.getValues();
            if (vExistingValues != null && vExistingValues.size() != 0){
                Enumeration eExistingValues = vExistingValues.elements();
                while (eExistingValues.hasMoreElements()){
                    tempSV = (SettingValue)eExistingValues.nextElement();
                    hm.put(tempSV.getValue(), tempSV);
                }
            }
        }
        valuesVector = new Vector();
        for(int valcounter = 0; valcounter < values.length; valcounter++){
            baos = new ByteArrayOutputStream();
            try{
                oos = new ObjectOutputStream(baos);
                oos.writeObject(values[valcounter]);
                oos.flush();
            }catch(IOException ioe){
                if (Debug.isLoggable(3)){
                    Debug.log(ConfigSettings.DT, 3, ioe);
                }
                continue;
            }
            ba = baos.toByteArray();
            // Capacity of two hex characters per byte plus one.
            StringBuffer sb = new StringBuffer(ba.length * 2 + 1);
            for (int i = 0; i < ba.length; i++){
                sb.append(GUID.byteAsHexString(ba[i]));
            }
            tempSV = (SettingValue)hm.get(sb.toString());
            if (tempSV == null){
                tempSV = new SettingValue(sb.toString());
                tempSV.setObjectValue(values[valcounter]);//cache the unserialized object
                hm.put(tempSV.getValue(), tempSV);
            }
            valuesVector.addElement(tempSV);
        }
        if (tempSetting != null){
            tempSetting.setValues(valuesVector);
        }else{
            addNewSetting(setting, valuesVector, true, false);
        }
        return;
    }

    /**
     * Appends the value unless one equal to it ignoring case is already there, so adding "Blue" to
     * [blue] changes nothing. An unknown setting is created with this single value via setSetting;
     * an existing setting whose vector is null is left as it is.
     */
    public void addSettingValue(String setting, String value){
        if (setting == null || value == null){
            return;
        }

        Setting tempSetting = (Setting)m_hmSettings.get(setting);
        if (tempSetting != null){
            Vector valuesVector = tempSetting.getValues();
            if (valuesVector != null){
                Enumeration e = valuesVector.elements();
                SettingValue tempSV = null;
                while (e.hasMoreElements()){
                    tempSV = (SettingValue)e.nextElement();
                    if (tempSV.getValue().equalsIgnoreCase(value)){
                        //it's already there, so don't add it again
                        return;
                    }
                }
                tempSV = new SettingValue(value);
                valuesVector.add(tempSV);
                tempSetting.setValues(valuesVector);
            }//end if vectorValues not null
        }else{ //end if tempSetting is not null
            setSetting(setting, value);
        }// end else tempSetting == null
        return;
    }

    /**
     * Same as addSettingValue, with the int turned into decimal text first, so adding 7 to ["7"]
     * does nothing.
     */
    public void addSettingIntValue(String setting, int value){
        if (setting == null){
            return;
        }

        Setting tempSetting = (Setting)m_hmSettings.get(setting);
        if (tempSetting != null){
            Vector valuesVector = tempSetting.getValues();
            if (valuesVector != null){
                String tempString = String.valueOf(value);
                Enumeration e = valuesVector.elements();
                SettingValue tempSV = null;
                while (e.hasMoreElements()){
                    tempSV = (SettingValue)e.nextElement();
                    if (tempSV.getValue().equalsIgnoreCase(tempString)){
                        //it's already there, so don't add it again
                        return;
                    }
                }
                tempSV = new SettingValue(tempString);
                valuesVector.add(tempSV);
                tempSetting.setValues(valuesVector);
            }//end if vectorValues not null
        }else{ //end if tempSetting is not null
            setIntSetting(setting, value);
        }// end else tempSetting == null
        return;
    }

    /**
     * Drops the whole entry, flags included; afterwards the getters report their defaults, e.g.
     * isSettingOverwriteable returns true.
     */
    public void removeSetting(String setting){
        if (setting == null){
            return;
        }
        synchronized(m_hmSettings){
            m_hmSettings.remove(setting);
        }
        return;
    }


    /**
     * Removes only the first value equal to the given text ignoring case; returning right after
     * the removal keeps the enumeration from going on over the changed vector. Unknown settings
     * and values are ignored.
     */
    public void removeSettingValue(String setting, String value){
        if (setting == null || value == null){
            return;
        }

        Setting tempSetting = (Setting)m_hmSettings.get(setting);
        if (tempSetting != null){
            Vector valuesVector = tempSetting.getValues();
            if (valuesVector != null){
                Enumeration e = valuesVector.elements();
                SettingValue tempSV = null;
                while (e.hasMoreElements()){
                    tempSV = (SettingValue)e.nextElement();
                    if (tempSV.getValue().equalsIgnoreCase(value)){
                        valuesVector.removeElement(tempSV);
                        tempSetting.setValues(valuesVector);
                        return;
                    }
                }
            }//end if vectorValues not null
        }//end if tempSetting is not null
        return;
    }


    /**
     * Int form of removeSettingValue, matching on the decimal text of value.
     */
    public void removeSettingIntValue(String setting, int value){
        if (setting == null){
            return;
        }

        Setting tempSetting = (Setting)m_hmSettings.get(setting);
        if (tempSetting != null){
            Vector valuesVector = tempSetting.getValues();
            if (valuesVector != null){
                String tempString = String.valueOf(value);
                Enumeration e = valuesVector.elements();
                SettingValue tempSV = null;
                while (e.hasMoreElements()){
                    tempSV = (SettingValue)e.nextElement();
                    if (tempSV.getValue().equalsIgnoreCase(tempString)){
                        valuesVector.removeElement(tempSV);
                        tempSetting.setValues(valuesVector);
                        return;
                    }
                }
            }//end if vectorValues not null
        }//end if tempSetting is not null
        return;
    }


    /**
     * Layers newConfig over this configuration. When this map is empty, every incoming setting is
     * added whatever bSettingMustExist says. Otherwise, per incoming name: an unknown name is
     * added only when bSettingMustExist is false; an existing cumulative setting gets the union of
     * values unless bAlwaysOverwrite is set; an existing overwriteable setting, or any existing
     * one under bAlwaysOverwrite, takes the new values; a setting that is neither cumulative nor
     * overwriteable keeps its values and flags.
     */
    public void mergeConfig(ConfigData newConfig, boolean bSettingMustExist, boolean bAlwaysOverwrite){
        Setting newSetting = null;
        Setting oldSetting = null;
        HashMap newSettingHash = null;
        String sKey = null;
        Iterator iter = null;
        Set s = null;

        // The path is taken over before the empty check, so even an empty configuration changes
        // where writeSettings goes.
        if (newConfig != null && newConfig.getFileSystemPath() != null)
        {
            m_sPath = newConfig.getFileSystemPath();
        }

        if (newConfig == null || newConfig.isEmpty()){
            return;
        }

        // merge into the existing settings; settings not present yet are only
        // added when bSettingMustExist is false
        if (m_hmSettings != null && m_hmSettings.isEmpty() == false){
            newSettingHash = newConfig.getSettingsHashMap();
            s = newSettingHash.keySet();
            iter = s.iterator();
            while(iter.hasNext()){
                sKey = (String)iter.next();
                newSetting = (Setting)newSettingHash.get(sKey);
                oldSetting = (Setting)m_hmSettings.get(sKey);
                if (oldSetting == null){
                    if (bSettingMustExist == false){
                        synchronized(m_hmSettings){
                            m_hmSettings.put(sKey, newSetting);
                        }
                    }//end if !bSettingMustExist
                } else {
                    // The union keeps the old values first and appends new ones whose text is not
                    // yet present (exact match): old [a, b] plus new [b, c] gives [a, b, c]; the
                    // flags are then taken from the incoming setting.
                    if (oldSetting.getCumulative() && !bAlwaysOverwrite){

                        Vector tempVector = oldSetting.getValues();
                        if (tempVector == null){
                            tempVector = new Vector();
                        }
                        SettingValue tempSV = null;
                        Hashtable ht = new Hashtable();
                        Enumeration hte = tempVector.elements();

                        while (hte.hasMoreElements()){
                            tempSV = (SettingValue)hte.nextElement();
                            ht.put(tempSV.getValue(), tempSV);
                        }//end copy old settings

                        Vector newConfigVector = newSetting.getValues();
                        if (newConfigVector != null){
                            hte = newConfigVector.elements();
                            while (hte.hasMoreElements()){
                                tempSV = (SettingValue)hte.nextElement();
                                if (ht.get(tempSV.getValue()) == null){
                                    //discard values that are duplicates
                                    tempVector.add(tempSV);
                                    ht.put(tempSV.getValue(), tempSV);
                                }
                            }//end copy new settings
                        }//end if newVector != null
                        oldSetting.setValues(tempVector);
                        oldSetting.setCumulative(newSetting.getCumulative());
                        oldSetting.setOverwriteable(newSetting.getOverwriteable());
                        synchronized(m_hmSettings){
                            m_hmSettings.put(sKey, oldSetting);
                        }
                    }else if (bAlwaysOverwrite || oldSetting.getOverwriteable()){
                        oldSetting.setValues(newSetting.getValues());
                        oldSetting.setCumulative(newSetting.getCumulative());
                        oldSetting.setOverwriteable(newSetting.getOverwriteable());
                        //just put the new setting in the hashmap, overwriting the old values
                        synchronized(m_hmSettings){
                            m_hmSettings.put(sKey, oldSetting);
                        }
                    }// else old setting was marked as non overwriteable
                    // and so we will keep the old setting
                } // end else (not new setting)
            }// end while iterating over new settings
        } else {//end if m_hmSettings != null && !empty

            if (m_hmSettings == null){
                m_hmSettings = new HashMap();
            }
            synchronized(m_hmSettings){
                // Incoming settings are added here without the flag checks of the branch above.
                HashMap hm = newConfig.getSettingsHashMap();
                if (hm != null){
                    m_hmSettings.putAll(hm);
                }
            }
        }
        return;
    }

    /**
     * For each setting the gadget offers for this session, a setting already present here takes
     * over its type and parse-macros flag; offered settings missing here are not added, and
     * settings here that are not offered stay unchanged.
     */
    public void setAvailableSettingsTypes(GadgetConfig gadConfig, PortalSession session){
        Setting availableSetting = null;
        Setting oldSetting = null;
        ConfigSettings availableSettings = null;
        HashMap availableSettingHash = null;
        String sKey = null;
        Iterator iter = null;
        Set s = null;

        if (gadConfig == null){
            return;
        }
        availableSettings = gadConfig.getAvailableConfigSettings(session);
        if (availableSettings == null){
            return;
        }
        availableSettingHash = availableSettings.getSettingsHashMap();
        s = availableSettingHash.keySet();
        iter = s.iterator();
        while(iter.hasNext()){
            sKey = (String)iter.next();
            availableSetting = (Setting)availableSettingHash.get(sKey);
            //find the setting in the current configsettings
            oldSetting = (Setting)m_hmSettings.get(sKey);
            if (oldSetting != null){
                //take over the type and parsemacros of the available setting
                oldSetting.setType(availableSetting.getType());
                oldSetting.setParseMacros(availableSetting.getParseMacros());
                synchronized(m_hmSettings){
                    m_hmSettings.put(sKey, oldSetting);
                }
            } // end if oldsetting != null
        }// end while iterating over new settings
        return;
    }

    /**
     * Returns a new Hashtable holding the same Setting objects, so adding or removing entries in
     * it leaves this map alone, while changes made to a Setting are seen by both.
     */
    public Hashtable getSettingsHash(){
        Hashtable ht = null;
        synchronized(m_hmSettings){
            ht = new Hashtable(m_hmSettings);
        }

        return(ht);
    }

    /**
     * HashMap form of getSettingsHash; mergeConfig and setAvailableSettingsTypes iterate such
     * snapshots of the other configuration.
     */
    public HashMap getSettingsHashMap(){
        HashMap hm = null;
        synchronized(m_hmSettings){
            hm = new HashMap(m_hmSettings);
        }

        return(hm);
    }

    /**
     * True only when the map has no entries; a setting with an empty value vector still counts as
     * content.
     */
    public boolean isEmpty(){
        boolean bRet = false;

        if (m_hmSettings.size() == 0){
            bRet = true;
        }

        return(bRet);

    }

    /**
     * Returns the map's live values view, not a copy; the lock covers only fetching it, not later
     * iteration over it.
     */
    public Collection getSettingsCollection(){
        Collection coRet = null;

            synchronized(m_hmSettings){
                coRet = m_hmSettings.values();
            }

        return(coRet);
    }



// Replaces all existing settings with the given ones.

    public void setSettingsHash(Hashtable settings){
        // Clearing first makes this a replacement rather than a merge, and holding the lock means
        // other code that locks the map never sees it between the clear and the putAll.
        synchronized(m_hmSettings){
            //dump pointers to old objects
            m_hmSettings.clear();

            m_hmSettings.putAll(settings);
        }
    }

    /**
     * Returns the live Setting object, so changes made to it take effect without another put.
     */
    public Setting getSingleSettingObject(String setting){
      Setting returnSetting = null;

      if (setting == null){
          return(null);
      }
      returnSetting = (Setting)m_hmSettings.get(setting);
      return(returnSetting);
    }

    /**
     * Stores the Setting under its own name, replacing any entry with that name; a setting with a
     * null or empty name is ignored.
     */
    public void setSingleSettingObject(Setting tempSetting){
      if (tempSetting != null && tempSetting.getName() != null && tempSetting.getName().length() != 0){
            synchronized(m_hmSettings){
                //dump pointer to old object
                m_hmSettings.put(tempSetting.getName(), tempSetting);
            }//end synchronized
        }//end if name
    }

    /**
     * Reads from the first element the record finds along the search path, e.g. "config\setting";
     * with no record bound nothing happens, not even clearing.
     */
    public void readSettings(){
        if (m_ocr == null){
            return;
        }

        readSettings(m_ocr.findFirstElement(m_searchElement));
    }


    /**
     * Takes the record type from the bound record; type 6 also reads the descriptive attributes.
     */
    public void readSettings(Node tempNode){
        if (m_ocr == null){
            return;
        }

        readSettings(tempNode, m_ocr.getType());
    }

    /**
     * Clears the map first, even when tempNode is null, so a read always replaces rather than
     * merges. From tempNode it walks on with ObjectConfigRecord.findNextElement; each element with
     * a name becomes a Setting stored under that name, a later duplicate name replacing the
     * earlier one.
     */
    public void readSettings(Node tempNode, int iRecordType){
        String tempString = null;
        int value = 0;
        boolean bOverwriteable = true;
        boolean bCumulative = false;
        boolean bAllowMultipleValues = true;
        boolean bAdvanced = false;
        boolean bRequired = false;
        boolean bUserConfigurable = true;
        boolean bAdminConfigurable = true;
        boolean bHideFromUser = false;
        boolean bHideFromAdmin = false;
        boolean bParseMacros = true;
        boolean bTranslatableValues = false;
        Setting tempSetting = null;
        Vector vStr = null;
        Vector vSettingValues = null;
        Hashtable htSettings = null;

        //empty out the settings before reading
        emptyData();

        if (tempNode == null){
            return;
        }
        while(tempNode != null){
            //load each setting
            htSettings = ObjectConfigRecord.getNodeSettingsTable(tempNode);
            vStr = (Vector)htSettings.get("name");
            // An element without a name is skipped, but the walk still moves on to the next
            // element, or the loop would never end.
            if (vStr == null || vStr.size() == 0){
                // error, we need to have names for this to be a setting
                tempNode = ObjectConfigRecord.findNextElement(tempNode);
            } else {//end if name == null || length == 0
                tempSetting = new Setting();
                tempSetting.setName((String)vStr.elementAt(0));
                // Values come from the "value" children via getSettingValues; when there are none
                // the new Setting keeps whatever values it starts with.
                vSettingValues = getSettingValues(tempNode, "value");
                if (vSettingValues != null && vSettingValues.size() != 0){
                    tempSetting.setValues(vSettingValues);
                }
                // Flags are parsed as ints: any non-zero number means true and 0 means false, so
                // "2" gives true; a missing element or non-numeric text keeps the default, which
                // is true for overwriteable.
                bOverwriteable = true;
                vStr = (Vector)htSettings.get("overwriteable");
                if (vStr != null){
                    tempString = (String)vStr.elementAt(0);
                    if (tempString != null){
                        try{
                            value = Integer.parseInt(tempString);
                            if (value != 0){
                                bOverwriteable = true;
                            }else{
                                bOverwriteable = false;
                            }
                        } catch(NumberFormatException nfe){
                            bOverwriteable = true;
                        }
                    }//end if tempString != null
                }
                tempSetting.setOverwriteable(bOverwriteable);

                // Cumulative defaults to false and uses the same rule, so "1" gives true and "yes"
                // gives false.
                bCumulative = false;
                vStr = (Vector)htSettings.get("cumulative");
                if (vStr != null){
                    tempString = (String)vStr.elementAt(0);
                    if (tempString != null){
                        try{
                            value = Integer.parseInt(tempString);
                            if (value != 0){
                                bCumulative = true;
                            }else{
                                bCumulative = false;
                            }
                        } catch(NumberFormatException nfe){
                            bCumulative = false;
                        }
                    }//end if tempString != null
                }//end if vStr != null
                tempSetting.setCumulative(bCumulative);

                //the descriptive attributes are only read for record type 6
                if (iRecordType == 6){
                    vStr = (Vector)htSettings.get("displayname");
                    if (vStr != null){
                        tempSetting.setDisplayName((String)vStr.elementAt(0));
                    }//end if vStr != null
                    vSettingValues = getSettingValues(tempNode, "availablevalue");
                    if (vSettingValues != null && vSettingValues.size() != 0){
                        tempSetting.setAvailableValues(vSettingValues);
                    }//end if vSettingValues != null

                    vStr = (Vector)htSettings.get("description");
                    if (vStr != null){
                        tempSetting.setDescription((String)vStr.elementAt(0));
                    }//end if vStr != null

                    vStr = (Vector)htSettings.get("rangedescription");
                    if (vStr != null){
                        tempSetting.setRangeDescription((String)vStr.elementAt(0));
                    }//end if vStr != null

                    // Range, type and order numbers are stored as 0 when the element text is empty
                    // or not a number, e.g. minimumrange "abc" stores 0; a missing element leaves
                    // the Setting's own value untouched.
                    vStr = (Vector)htSettings.get("minimumrange");
                    if (vStr != null){
                        tempString = (String)vStr.elementAt(0);
                        if (tempString == null || tempString.length() == 0){
                            tempSetting.setMinimumRange(0);
                        } else {//end if tempString == null || tempString.length() == 0
                            try{
                                value = Integer.parseInt(tempString);
                            } catch (NumberFormatException nfe){
                                value = 0;
                            }
                            tempSetting.setMinimumRange(value);
                        }//end else tempString == null ...
                    }//end if vStr != null

                    vStr = (Vector)htSettings.get("maximumrange");
                    if (vStr != null){
                        tempString = (String)vStr.elementAt(0);
                        if (tempString == null || tempString.length() == 0){
                            tempSetting.setMaximumRange(0);
                        } else {//end if tempString == null || tempString.length() == 0
                            try{
                                value = Integer.parseInt(tempString);
                            } catch (NumberFormatException nfe){
                                value = 0;
                            }
                            tempSetting.setMaximumRange(value);
                        }//end else tempString == null ...
                    }//end if vStr != null

                    vStr = (Vector)htSettings.get("type");
                    if (vStr != null){
                        tempString = (String)vStr.elementAt(0);
                        if (tempString == null || tempString.length() == 0){
                            tempSetting.setType(0);
                        } else {//end if tempString == null || tempString.length() == 0
                            try{
                                value = Integer.parseInt(tempString);
                            } catch (NumberFormatException nfe){
                                value = 0;
                            }
                            tempSetting.setType(value);
                        }//end else tempString == null ...
                    }//end if vStr != null

                    vStr = (Vector)htSettings.get("order");
                    if (vStr != null){
                        tempString = (String)vStr.elementAt(0);
                        if (tempString == null || tempString.length() == 0){
                            tempSetting.setOrder(0);
                        } else {//end if tempString == null || tempString.length() == 0
                            try{
                                value = Integer.parseInt(tempString);
                            } catch (NumberFormatException nfe){
                                value = 0;
                            }
                            tempSetting.setOrder(value);
                        }//end else tempString == null ...
                    }//end if vStr != null

                    // Of the remaining flags, allowmultiplevalues, userconfigurable,
                    // adminconfigurable and parsemacros default to true, while advanced, required,
                    // hidefromuser, hidefromadmin and translatablevalues default to false; all
                    // follow the same non-zero rule.
                    bAllowMultipleValues = true;
                    vStr = (Vector)htSettings.get("allowmultiplevalues");
                    if (vStr != null){
                        tempString = (String)vStr.elementAt(0);
                        if (tempString != null){
                            try{
                                value = Integer.parseInt(tempString);
                                if (value != 0){
                                    bAllowMultipleValues = true;
                                }else{
                                    bAllowMultipleValues = false;
                                }
                            } catch(NumberFormatException nfe){
                                bAllowMultipleValues = true;
                            }
                        }//end if tempString != null
                    }//end if vStr != null
                    tempSetting.setAllowMultipleValues(bAllowMultipleValues);

                    bAdvanced = false;
                    vStr = (Vector)htSettings.get("advanced");
                    if (vStr != null){
                        tempString = (String)vStr.elementAt(0);
                        if (tempString != null){
                            try{
                                value = Integer.parseInt(tempString);
                                if (value != 0){
                                    bAdvanced = true;
                                }else{
                                    bAdvanced = false;
                                }
                            } catch(NumberFormatException nfe){
                                bAdvanced = false;
                            }
                        }//end if tempString != null
                    }//end if vStr != null
                    tempSetting.setAdvanced(bAdvanced);

                    bRequired = false;
                    vStr = (Vector)htSettings.get("required");
                    if (vStr != null){
                        tempString = (String)vStr.elementAt(0);
                        if (tempString != null){
                            try{
                                value = Integer.parseInt(tempString);
                                if (value != 0){
                                    bRequired = true;
                                }else{
                                    bRequired = false;
                                }
                            } catch(NumberFormatException nfe){
                                bRequired = false;
                            }
                        }//end if tempString != null
                    }//end if vStr != null
                    tempSetting.setRequired(bRequired);

                    bUserConfigurable = true;
                    vStr = (Vector)htSettings.get("userconfigurable");
                    if (vStr != null){
                        tempString = (String)vStr.elementAt(0);
                        if (tempString != null){
                            try{
                                value = Integer.parseInt(tempString);
                                if (value != 0){
                                    bUserConfigurable = true;
                                }else{
                                    bUserConfigurable = false;
                                }
                            } catch(NumberFormatException nfe){
                                bUserConfigurable = true;
                            }
                        }//end if tempString != null
                    }//end if vStr != null
                    tempSetting.setUserConfigurable(bUserConfigurable);

                    bAdminConfigurable = true;
                    vStr = (Vector)htSettings.get("adminconfigurable");
                    if (vStr != null){
                        tempString = (String)vStr.elementAt(0);
                        if (tempString != null){
                            try{
                                value = Integer.parseInt(tempString);
                                if (value != 0){
                                    bAdminConfigurable = true;
                                }else{
                                    bAdminConfigurable = false;
                                }
                            } catch(NumberFormatException nfe){
                                bAdminConfigurable = true;
                            }
                        }//end if tempString != null
                    }//end if vStr != null
                    tempSetting.setAdminConfigurable(bAdminConfigurable);

                    bHideFromUser = false;
                    vStr = (Vector)htSettings.get("hidefromuser");
                    if (vStr != null){
                        tempString = (String)vStr.elementAt(0);
                        if (tempString != null){
                            try{
                                value = Integer.parseInt(tempString);
                                if (value != 0){
                                    bHideFromUser = true;
                                }else{
                                    bHideFromUser = false;
                                }
                            } catch(NumberFormatException nfe){
                                bHideFromUser = false;
                            }
                        }//end if tempString != null
                    }//end if vStr != null
                    tempSetting.setHideFromUser(bHideFromUser);

                    bHideFromAdmin = false;
                    vStr = (Vector)htSettings.get("hidefromadmin");
                    if (vStr != null){
                        tempString = (String)vStr.elementAt(0);
                        if (tempString != null){
                            try{
                                value = Integer.parseInt(tempString);
                                if (value != 0){
                                    bHideFromAdmin = true;
                                }else{
                                    bHideFromAdmin = false;
                                }
                            } catch(NumberFormatException nfe){
                                bHideFromAdmin = false;
                            }
                        }//end if tempString != null
                    }//end if vStr != null
                    tempSetting.setHideFromAdmin(bHideFromAdmin);

                    bParseMacros = true;
                    vStr = (Vector)htSettings.get("parsemacros");
                    if (vStr != null){
                        tempString = (String)vStr.elementAt(0);
                        if (tempString != null){
                            try{
                                value = Integer.parseInt(tempString);
                                if (value != 0){
                                    bParseMacros = true;
                                }else{
                                    bParseMacros = false;
                                }
                            } catch(NumberFormatException nfe){
                                bParseMacros = true;
                            }
                        }//end if tempString != null
                    }//end if vStr != null
                    tempSetting.setParseMacros(bParseMacros);

                    bTranslatableValues = false;
                    vStr = (Vector)htSettings.get("translatablevalues");
                    if (vStr != null){
                        tempString = (String)vStr.elementAt(0);
                        if (tempString != null){
                            try{
                                value = Integer.parseInt(tempString);
                                if (value != 0){
                                    bTranslatableValues = true;
                                }else{
                                    bTranslatableValues = false;
                                }
                            } catch(NumberFormatException nfe){
                                bTranslatableValues = false;
                            }
                        }//end if tempString != null
                    }//end if vStr != null
                    tempSetting.setTranslatableValues(bTranslatableValues);
                }//end if iRecordType == 6

                synchronized(m_hmSettings){
                    //dump pointer to old object
                    m_hmSettings.put(tempSetting.getName(), tempSetting);
                }//end synchronized
                tempNode = ObjectConfigRecord.findNextElement(tempNode);
            }// end else (name != null)
        }//end while iterating through nodes
    }

    /**
     * Builds a new instance bound to the same record, choosing the constructor so that its search
     * and creation elements match this one's; it then stores a Setting.copy of each setting and
     * carries over the file path. The record itself is shared, not copied.
     */
    public ConfigData copy(){
        Setting oldSetting = null;
        Setting copySetting = null;
        ConfigData newSettings = null;
        Collection co = null;
        Iterator iter = null;

        // "config" in any case maps to the plain constructor; any other creation element is passed
        // on, which rebuilds the same nested search path.
        if (m_creationElement.equalsIgnoreCase(ConfigSettings.CONFIG)){
            newSettings = new ConfigSettings(m_ocr);
        }else{
            newSettings = new ConfigSettings(m_ocr, m_creationElement);
        }

        if (m_hmSettings != null){
            synchronized(m_hmSettings){
                co = m_hmSettings.values();
                if(co != null){
                    iter = co.iterator();
                    while(iter.hasNext()){
                        oldSetting = (Setting)iter.next();
                        copySetting = oldSetting.copy();
                        newSettings.setSingleSettingObject(copySetting);
                    }
                }//end if Collection co not null
            }//end syncronized m_hmSettings
        }//end if m_hmSettings != null

        if (m_sPath != null){
            newSettings.setFileSystemPath(m_sPath);
        }
        return(newSettings);
    }

    /**
     * Delegates to copy instead of Object.clone, so the clone holds its own Setting copies rather
     * than sharing this map.
     */
    protected Object clone() throws CloneNotSupportedException{
        return(copy());
    }

    /**
     * An unknown setting counts as overwriteable, the same default readSettings uses when the flag
     * is absent.
     */
    public boolean isSettingOverwriteable(String name){
        Setting setting = null;
        boolean bReturn = true;

        setting = getSingleSettingObject(name);
        if (setting != null){
            bReturn = setting.getOverwriteable();
        }
        return(bReturn);
    }
    /**
     * An unknown setting counts as not cumulative, matching the readSettings default.
     */
    public boolean isSettingCumulative(String name){
        Setting setting = null;
        boolean bReturn = false;

        setting = getSingleSettingObject(name);
        if (setting != null){
            bReturn = setting.getCumulative();
        }
        return(bReturn);
    }

    /**
     * With no file path, the settings are written through gadgetAssignment using the session's
     * directory connection and user DN, and the session is cast to FwSession for that call, so it
     * must be one. With a path, an ObjectConfigRecord built from this instance writes its DOM to
     * that file. Failures in either branch are only logged at level 3 and never reach the caller.
     */
    public void writeSettings(GadgetAssignment gadgetAssignment, PortalSession session){
        PortalConnection pc = null;
        PortalDirectoryException pde = null;
        IOException ioe = null;
        ObjectConfigRecord ocr = null;

        //allow for the storage of settings on the filesystem
        if (m_sPath == null){
            pc = AuthenticationManager.getConnection(session);
            try{
                gadgetAssignment.writeUserRWConfigSettings(pc, session.getUserDN(), (FwSession) session);
            }catch (PortalDirectoryException pde2){
                pde = pde2;
                if (Debug.isLoggable(3)){
                    Debug.log(ConfigSettings.DT, 3, pde);
                }
            }
        }else{// end if m_sPath == null
            ocr = new ObjectConfigRecord(this);
            try{
                ocr.writeDomData(new File(m_sPath));
            }catch (IOException ioe2){
                ioe = ioe2;
                if (Debug.isLoggable(3)){
                    Debug.log(ConfigSettings.DT, 3, ioe);
                }
            }

        }
    }

 /**
  * A new name gets a Setting with the given values and flags. For an existing name the flags are
  * not changed: missing or empty values are replaced by the vector; otherwise its entries are
  * appended without duplicate checks when the setting allows multiple values, and dropped when it
  * does not. In every case the Setting is put back under the given name.
  */
 public void addNewSetting(String name, Vector valuesVector, boolean bOverwrite, boolean bCumulative){
             Setting tempSetting = getSingleSettingObject(name);
             if (tempSetting == null){
             //create the new setting object
                     tempSetting = new Setting();
                     tempSetting.setName(name);
                     tempSetting.setValues(valuesVector);

                     tempSetting.setOverwriteable(bOverwrite);
                     tempSetting.setCumulative(bCumulative);
             }else{
                     Vector vSettingValues = tempSetting.getValues();
                     if (vSettingValues == null || vSettingValues.size() == 0){
                             tempSetting.setValues(valuesVector);
                     }else{
                             if (tempSetting.getAllowMultipleValues() && (valuesVector != null)){
                                     vSettingValues.addAll(valuesVector);
                             }
                     }
             }
             synchronized(m_hmSettings){
                     m_hmSettings.put(name, tempSetting);
             }
             return;
     }


    /**
     * Removes every setting; readSettings calls this before parsing.
     */
    public void emptyData(){
        synchronized(m_hmSettings){
            //dump all pointers
            m_hmSettings.clear();
        }
        return;
    }

    public ObjectConfigRecord getOCR()
    {
        return m_ocr;
    }

    /**
     * Rebinding changes the record that readSettings and addSettingsToDOM use, but not the search
     * or creation element fixed by the constructor.
     */
    public void setOCR(ObjectConfigRecord ocr)
    {
        m_ocr = ocr;
    }


    /**
     * Builds a new document whose root is a "config" element holding one setting element for each
     * setting that has values, in the map's iteration order; the bound record is not used.
     */
    public Document getDOM()
    {
        Document dom = eMFrameUtils.newDocument();
        Element eRoot = dom.createElement(CONFIG);
        dom.appendChild(eRoot);
        synchronized(m_hmSettings){
            Collection co = m_hmSettings.values();
            if(co != null){
                Setting[] sa = new Setting[co.size()];
                co.toArray(sa);
                Setting setting = null;
                for (int i = 0; i < sa.length; i++){
                    setting = sa[i];
                    addSettingNode(dom, eRoot, setting);
                }
            }//end if co != null
        }//end synchronized(m_hmSettings)
        return dom;
    }

    /**
     * Appends the setting elements directly under the given element of a caller's document; nulls
     * or a node that is not an Element make it do nothing.
     */
    public void addSettingsToDOMAtNode(Document dom, Node node)
    {
        if ((dom == null) || (node == null) || !(node instanceof Element))
        {
            return;
        }
        synchronized(m_hmSettings){
            Collection co = m_hmSettings.values();
            if(co != null){
                Setting[] sa = new Setting[co.size()];
                co.toArray(sa);
                Setting setting = null;
                for (int i = 0; i < sa.length; i++){
                    setting = sa[i];
                    addSettingNode(dom, (Element)node, setting);
                }
            }//end if co != null
        }//end synchronized
    }

    /**
     * Needs a bound record. Under the first "config" element of the record's DOM it appends a new
     * element named after the creation element, e.g. "directory_config", and fills it with setting
     * elements. It returns that new element, or null when the record has no config element; each
     * call appends another such element rather than replacing one.
     */
    public Node addSettingsToDOM()
    {
        //add the settings to the dom under a new creation node
        Node eConfig = null;
        Element eCreationNode = null;

        eConfig = m_ocr.findFirstElement(CONFIG);
        if(eConfig  != null){
            Document dom = m_ocr.getDOM();
            eCreationNode = dom.createElement(m_creationElement);
            eConfig.appendChild(eCreationNode);
            synchronized(m_hmSettings){
                Collection co = m_hmSettings.values();
                if(co != null){
                    Setting[] sa = new Setting[co.size()];
                    co.toArray(sa);

                    Setting setting = null;
                    for (int i = 0; i < sa.length; i++){
                        setting = sa[i];
                        addSettingNode(dom, eCreationNode, setting);
                    }
                }//end if co != null
            }//end synchronized
        }//end if eConfig != null
        return(eCreationNode);
    }


    /**
     * Writes one setting in the shape that readSettings and getSettingValues parse: a setting
     * element holding a CDATA name, one value element per value, then cumulative and overwriteable
     * as "1" or "0". A setting with no values is skipped entirely, flags included, and properties
     * such as display name or type are not written.
     */
    private void addSettingNode(Document dom, Element eRoot, Setting setting){
        Element eSetting = null;
        String sName = null;
        String sValue = null;
        String sLanguageValue = null;
        Text nText = null;
        CDATASection nCData = null;
        Element eNode = null;
        boolean bCum = false;
        boolean bOver = false;
        Vector vValues = null;
        SettingValue tempSV = null;
        Element eActualValue = null;
        Element eDisplayValue = null;
        HashMap hmDisplayValues = null;

        sName = setting.getName();
        vValues = setting.getValues();
        if (vValues == null || vValues.isEmpty()){
            return;
        }
        bCum = setting.getCumulative();
        bOver = setting.getOverwriteable();
        eSetting = dom.createElement(SETTING);
        eRoot.appendChild(eSetting);

        eNode = dom.createElement("name");
        nCData = dom.createCDATASection(sName);
        eNode.appendChild(nCData);
        eSetting.appendChild(eNode);

        for (int i = 0; i < vValues.size(); i++){
            eNode = dom.createElement("value");
            eSetting.appendChild(eNode);
            tempSV = (SettingValue)vValues.elementAt(i);
            // A value with display texts is split into an actualvalue element and displayvalue
            // elements; otherwise its raw text goes straight into the value element as CDATA.
            if (tempSV.areDisplayValuesPresent()){
                eActualValue = dom.createElement("actualvalue");
                eNode.appendChild(eActualValue);
                sValue = tempSV.getValue();
                nCData = dom.createCDATASection(sValue);
                eActualValue.appendChild(nCData);
                hmDisplayValues = tempSV.getDisplayValueMap();
                // Without a per-language map, the single display text from getDisplayValue(null)
                // is written with no language attribute.
                if (hmDisplayValues == null || hmDisplayValues.size() == 0){
                    sLanguageValue = tempSV.getDisplayValue(null);
                    if (sLanguageValue != null && sLanguageValue.length() != 0){
                        eDisplayValue = dom.createElement("displayvalue");
                        eNode.appendChild(eDisplayValue);
                        nCData = dom.createCDATASection(sLanguageValue);
                        eDisplayValue.appendChild(nCData);
                     }//end if sLanguageValue != null
                }else{
                    Collection c = hmDisplayValues.keySet();
                    Iterator iter = c.iterator();
                    while(iter.hasNext()){
                        sValue = (String)iter.next();
                        // A lone map entry is written even with an empty language key, then
                        // without the attribute; when there are several, entries with a null or
                        // empty key are skipped. {"" : "Rot"} writes one untagged displayvalue,
                        // while {"en": "Red", "": "Rot"} writes only the "en" one.
                        if (hmDisplayValues.size() == 1 || (sValue != null && sValue.length() != 0)){
                            sLanguageValue = (String)hmDisplayValues.get(sValue);
                            if (sLanguageValue != null && sLanguageValue.length() != 0){
                                eDisplayValue = dom.createElement("displayvalue");
                                eNode.appendChild(eDisplayValue);
                                nCData = dom.createCDATASection(sLanguageValue);
                                eDisplayValue.appendChild(nCData);
                                if (sValue!= null && sValue.length() != 0){
                                    eDisplayValue.setAttribute("language", sValue);
                                }
                            }//end if sLanguageValue != null
                        }//end if language key usable
                    }//end while iterating through display values Collection
                }//end else display value map present
            }//end if areDisplayValuesPresent()
            else
            {
                sValue = tempSV.getValue();
                nCData = dom.createCDATASection(sValue);
                eNode.appendChild(nCData);
            }
        }//end for iterating through values
        eNode = dom.createElement("cumulative");
        eSetting.appendChild(eNode);
        if (bCum){
            nText = dom.createTextNode("1");
        }else{
            nText = dom.createTextNode("0");
        }
        eNode.appendChild(nText);
        eNode = dom.createElement("overwriteable");
        eSetting.appendChild(eNode);
        if (bOver){
            nText = dom.createTextNode("1");
        }else{
            nText = dom.createTextNode("0");
        }
        eNode.appendChild(nText);
        return;
    }



    /**
     * Sets overwriteable on each Setting in place; the map's entries stay the same.
     */
    public void markAllSettingsOverwriteable(){
        if (m_hmSettings == null){
            return;
        }
        synchronized(m_hmSettings){
            Collection co = m_hmSettings.values();
            if(co != null){
                Setting[] sa = new Setting[co.size()];
                co.toArray(sa);
                for (int i  = 0; i < sa.length; i++){
                    sa[i].setOverwriteable(true);
                }//endfor
            }//end if co != null
        }//end synchronized
        return;
    }

    /**
     * Builds one SettingValue for each child element of node named sParentElement, in any case,
     * that has child nodes; empty ones are skipped. Within each, the first non-empty actualvalue
     * gives the value, and displayvalue elements give display texts keyed by their language
     * attribute or, without one, kept as one default text. Values starting with
     * OBJECT_STRING_START are deserialized at once and the object is cached on the SettingValue.
     */
    public Vector getSettingValues(Node node, String sParentElement)
    {
        NodeList textElementList = null;
        Node textElement = null;
        Node child = null;
        NodeList children = node.getChildNodes();
        Node grandchild = null;
        NodeList grandchildren = null;
        Node greatgrandchild = null;
        NodeList greatgrandchildren = null;
        Vector vSettingValues = new Vector();
        String sName = null;
        String sActualValue = null;
        String sDisplayValue = null;
        String sDisplayLanguage = null;
        String sReadDisplayValue = null;
        // Reused for each value element: cleared at its start and cloned when handed to a
        // SettingValue, so no two values share one map.
        HashMap hmDisplayValues = new HashMap();
        SettingValue tempSV = null;
        Object tempObj = null;
        byte[] ba = null;
        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;

        if (children != null){
            int len = children.getLength();
            for (int i = 0; i < len; i++){
                child = children.item(i);
                if (child.getNodeType() == Node.ELEMENT_NODE){
                    sName = child.getNodeName();
                    if (sName.equalsIgnoreCase(sParentElement)){
                        grandchildren = child.getChildNodes();
                        if (grandchildren != null && grandchildren.getLength() > 0){

                            // reset what was read for the previous value element
                            hmDisplayValues.clear();
                            sActualValue = null;
                            sReadDisplayValue = null;
                            //at this level, we have several kinds of grandchildren.
                            //it is either an actualvalue element, or a displayvalue element
                            int glen = grandchildren.getLength();
                            for (int j = 0; j < glen; j++){
                                grandchild = grandchildren.item(j);
                                if (grandchild.getNodeType() == Node.ELEMENT_NODE){
                                    sName = grandchild.getNodeName();
                                    //if it is an actual value and one is not already set, set it
                                    // don't accept more than one actualvalue node
                                    if (sName.equalsIgnoreCase("actualvalue") && (sActualValue == null || sActualValue.length() == 0)){
                                        textElementList = grandchild.getChildNodes();
                                        if (textElementList != null && textElementList.getLength() > 0){
                                            //should only be one item in this list
                                            textElement = textElementList.item(0);
                                            sActualValue = textElement.getNodeValue();
                                        }//end if textlist not null ...
                                    }// end if "ActualValue"
                                    else if (sName.equalsIgnoreCase("displayvalue")){
                                        sDisplayLanguage = XmlUtil.getNodeAttributeValue(grandchild, "language");
                                        //the display value may be given as a key into a resource properties file
										String sResourcePropertiesFile = null;
										String sDisplayNameKey = null;

                                        sDisplayValue = null;
                                        greatgrandchildren = grandchild.getChildNodes();
                                        if(greatgrandchildren != null && greatgrandchildren.getLength() > 0)
										{
											for(int k=0; k<greatgrandchildren.getLength(); k++)
											{
												greatgrandchild = greatgrandchildren.item(k);
												if(greatgrandchild.getNodeType() == Node.ELEMENT_NODE
													&& "resource-properties-file".equalsIgnoreCase(greatgrandchild.getNodeName()))
												{
														textElementList = greatgrandchild.getChildNodes();
														if (textElementList != null && textElementList.getLength() > 0)
														{
															//should only be one item in this list
															textElement = textElementList.item(0);
															sResourcePropertiesFile = textElement.getNodeValue();
														}
												}//end if resource file element
												else if(greatgrandchild.getNodeType() == Node.ELEMENT_NODE
													&& "display-name-key".equalsIgnoreCase(greatgrandchild.getNodeName()))
												{
														textElementList = greatgrandchild.getChildNodes();
														if (textElementList != null && textElementList.getLength() > 0){
															//should only be one item in this list
															textElement = textElementList.item(0);
															sDisplayNameKey = textElement.getNodeValue();
														}
												}//end if key element
											}//end for iterating over children of display value
											// A display text from resources needs both a key and a
											// file name. The name is taken as a dotted class name
											// plus the suffix, so "a.b.Labels.properties" becomes
											// "a/b/Labels.properties"; it must end in the suffix,
											// since that many characters are cut off unchecked.
											if(sDisplayNameKey != null && sDisplayNameKey.length() != 0 && sResourcePropertiesFile != null && sResourcePropertiesFile.length() != 0)
											{
												sResourcePropertiesFile = sResourcePropertiesFile.substring(0, (sResourcePropertiesFile.length() - EXT_PROPERTIES.length()));
												sResourcePropertiesFile = (sResourcePropertiesFile.replace('.', '/')) + EXT_PROPERTIES;
                                                Properties props = new Properties();
                                                InputStream inputStream = null;
                                                // The class loader is tried first; getResource
                                                // returns null for a missing resource, so the call
                                                // throws, and any Throwable leads to a fixed classes
                                                // directory on the file system, where a missing file
                                                // leaves the stream null.
                                                try
                                                {
                                                    //first try to load it through the class loader of this class
                                                    inputStream = ConfigSettings.class.getClassLoader().getResource(sResourcePropertiesFile).openStream();
                                                }
                                                catch(Throwable t)//catch all throwables, just to make sure
                                                {
                                                    //fall back to the classes directory on the file system
                                                    String sPath = "SYS:/tomcat/4/webapps/nps/WEB-INF/classes/" + sResourcePropertiesFile;
                                                    try
                                                    {
                                                        inputStream = new FileInputStream(sPath);
                                                    }
                                                    catch(FileNotFoundException e)
                                                    {
                                                        inputStream = null;
                                                    }
                                                }

                                                try{
                                                    if (inputStream != null)
                                                    {
                                                        // The whole stream is read in 4096-byte chunks,
                                                        // turned into a String with the platform charset and
                                                        // back into bytes, then given to Properties.load,
                                                        // which reads them as ISO-8859-1; the property for
                                                        // the key, if present, becomes the display text.
                                                        ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
                                                        byte[] ba2 = new byte[4096];
                                                        int iSize;
                                                        while ((iSize = inputStream.read(ba2, 0, ba2.length)) != -1){
                                                            baos2.write(ba2, 0, iSize);
                                                        }
                                                        String sTemp = new String(baos2.toByteArray());
                                                        ByteArrayInputStream bais2 = new ByteArrayInputStream(sTemp.getBytes());
                                                        props.load(bais2);
                                                        inputStream.close();
														sDisplayValue = props.getProperty(sDisplayNameKey);
                                                    }
                                                    else
                                                    {
                                                        // A missing file is logged at level 1 and the
                                                        // display text stays null, so the element's own text
                                                        // is used below.
                                                        Debug.log(ConfigSettings.DT,1,"Cannot find resource file " + sResourcePropertiesFile);
                                                    }
                                                }
                                                catch(Throwable t){
                                                    Debug.log(ConfigSettings.DT,1,"Cannot find resource file " + sResourcePropertiesFile);
                                                }
											}//end if key and file != null ...
										}//end if greatgrandchildren != null ...
										// If the key didn't resolve, fall back to the text of the displayvalue element
										if((sDisplayValue == null) || (sDisplayValue.length() == 0))
										{
	                                        textElementList = grandchild.getChildNodes();
    	                                    sDisplayValue = null;
        	                                if (textElementList != null && textElementList.getLength() > 0){
            	                                //should only be one item in this list
                	                            textElement = textElementList.item(0);
                    	                        sDisplayValue = textElement.getNodeValue();
												// Just in case the config data isn't stripped on the way
												// in
												if ((sDisplayValue != null)
													&& (sDisplayValue.length() != 0))
												{
													sDisplayValue = XmlUtil.stripWhiteSpace(sDisplayValue);
												}
                        	                }//end if textlist not null ...
										}
                                        // A text with a language goes into the map, replacing an
                                        // earlier one for the same language; a text without one
                                        // becomes the default, and the last one read wins.
                                        if (sDisplayLanguage != null && sDisplayLanguage.length() != 0 && sDisplayValue != null && sDisplayValue.length() != 0){
                                            hmDisplayValues.put(sDisplayLanguage, sDisplayValue);
                                        } // end if(sLanguage...
                                        else if (sDisplayValue != null && sDisplayValue.length() != 0 && (sDisplayLanguage == null || sDisplayLanguage.length() == 0)){
                                            sReadDisplayValue = sDisplayValue;
                                        }
                                    }// end else if "DisplayValue Language selection
                                }//end if grandchild.isElementNode()
                            }//end for iterating over children of eValues
                            // Without an actualvalue element, the value is the first child node's
                            // text, so "<value>abc</value>" gives "abc"; if that first child is an
                            // element, its node value is null under DOM rules and no value is
                            // added.
                            if (sActualValue == null || sActualValue.length() == 0){
                                // grab the first childs node value
                                textElementList = child.getChildNodes();
                                if (textElementList != null && textElementList.getLength() > 0){
                                    //should only be one item in this list
                                    textElement = textElementList.item(0);
                                    sActualValue = textElement.getNodeValue();
                                }//end if textlist not null ...
                            }// end if actual value still not retrieved
                            if (sActualValue != null && sActualValue.length() != 0){
                                //check to see if we have any display values for this value
                                //hmDisplayValues will be empty if we don't
                                if (hmDisplayValues.size() == 0){
                                    if (sReadDisplayValue != null && sReadDisplayValue.length() != 0){
                                        tempSV = new SettingValue(sActualValue, sReadDisplayValue);
                                        vSettingValues.add(tempSV);
                                    }else{
                                        tempSV = new SettingValue(sActualValue);
                                        vSettingValues.add(tempSV);
                                    }
                                }else{
                                    //add the entire hashmap of display values to the SettingValue
                                    tempSV = new SettingValue(sActualValue, (HashMap)hmDisplayValues.clone());
                                    vSettingValues.add(tempSV);
                                }//end else (add display values)
                                //build the deserialized object for later use
                                //see if the value is encoded like a serialized Object
                                if (sActualValue != null && sActualValue.startsWith(ConfigSettings.OBJECT_STRING_START)){
                                    //have to deserialize the object
                                    ba = GUID.HexStringAsByte(sActualValue);
                                    if (ba != null && ba.length != 0){
                                        bais = new ByteArrayInputStream(ba);
                                        try{
                                            ois = new ObjectInputStream(bais);
                                            ois.setObjectInputFilter(OBJECT_FILTER);
                                            tempObj = ois.readObject();
                                            //cache the object as well
                                            tempSV.setObjectValue(tempObj);
                                        }catch(IOException ioe){
                                            if (Debug.isLoggable(3)){
                                                Debug.log(ConfigSettings.DT, 3, ioe);
                                            }
                                            tempObj = null;
                                            //cache the object as well
                                            tempSV.setObjectValue(tempObj);
                                        }catch(ClassNotFoundException cnfe){
                                            if (Debug.isLoggable(3)){
                                                Debug.log(ConfigSettings.DT, 3, cnfe);
                                            }
                                            tempObj = null;
                                            //cache the object as well
                                            tempSV.setObjectValue(tempObj);
                                        }
                                    }//end if ba == null ..
                                }//end if actualValue Starts with deserialized Object Identifier
                            }//end if actualValue != null
                        }//end if grandchildren > 0
                    }// end if matches parent Vector
                }//end if child.isElementNode()
            }//end for iterating over children
        }
        return (vSettingValues);
    }

    //for cumulative settings the values inherited from the parent are removed,
    //other settings are removed entirely unless the user changed a value
    public void removeParentSettingsFromUserRWSettings()
    {
        Setting tempSetting = null;
        Collection co = null;
        Iterator iter = null;
        boolean bUserModified = false;
        Vector vRemove = new Vector();
        Vector vValues = null;
        SettingValue tempSV = null;
        Enumeration ve = null;

// The settings to remove are collected first and removed after iterating,
// since the collection cannot be modified while an Iterator is in use.
        synchronized(m_hmSettings){
            co = m_hmSettings.values();
            iter = co.iterator();
            while(iter.hasNext()){
                tempSetting = (Setting)iter.next();
                vValues = tempSetting.getValues();
                // A setting with no values is removed whatever its flags; a cumulative setting
                // stays in the map even when all its values were inherited, leaving an empty
                // vector.
                if (vValues != null && vValues.isEmpty() == false){
                    if (tempSetting.getCumulative()){
                        //remove all the values inherited from the parent
                        ve = vValues.elements();
                        Vector vRemoveValues = new Vector();
                        while(ve.hasMoreElements()){
                            tempSV = (SettingValue)ve.nextElement();
                            if (tempSV.getInheritedFromParent()){
                                vRemoveValues.add(tempSV);
                            }//end if inherited
                        }//end while iterating over values
                        if (vRemoveValues.isEmpty() == false){
                            vValues.removeAll(vRemoveValues);
                            tempSetting.setValues(vValues);
                        }//end if !vRemoveValues.isEmpty
                    }else{//end if cumulative setting
                        //this is not cumulative, so if there are no user values, remove the setting
                        bUserModified = false;
                        ve = vValues.elements();
                        while(ve.hasMoreElements()){
                            tempSV = (SettingValue)ve.nextElement();
                            if (tempSV.getInheritedFromParent() == false){
                                bUserModified = true;
                                break;
                            }//end if not inherited
                        }//end while iterating over values
                        if (bUserModified == false){
                            vRemove.add(tempSetting);
                        }//end if !bUserModified
                    }//end else (not cumulative)
                }else{//end if ValuesVector != null || !isEmpty
                    vRemove.add(tempSetting);
                }//end else
            }//end while iterating over settings
            if (vRemove.isEmpty() == false){
                //we call this method just to be synchronized properly
                Enumeration eRem = vRemove.elements();
                while(eRem.hasMoreElements()){
                    tempSetting = (Setting)eRem.nextElement();
                    // removeSetting locks the same map again; Java monitors are reentrant, so this
                    // does not block inside the outer synchronized block.
                    removeSetting(tempSetting.getName());
                }//end while iterating for elements to remove
            }//endif !vRemove.isEmpty
        }//end synchronize
    }

    /**
     * Does nothing for an unknown name; the flag is set on the live Setting, so no put is needed.
     */
    public void setSettingOverwriteable(String name, boolean bOverwriteable)
    {
        Setting setting = getSingleSettingObject(name);
        if ( setting != null ){
            setting.setOverwriteable(bOverwriteable);
        }
    }
    /**
     * Same for the cumulative flag, which mergeConfig and removeParentSettingsFromUserRWSettings
     * consult.
     */
    public void setSettingCumulative(String name, boolean bCumulative)
    {
        Setting setting = getSingleSettingObject(name);
        if (setting != null){
            setting.setCumulative(bCumulative);
        }
    }


// Variables
    private HashMap m_hmSettings = null;
    /**
     * Record that readSettings reads from and addSettingsToDOM writes into; while it is null both
     * readSettings forms that rely on it return without reading.
     */
    private ObjectConfigRecord m_ocr = null;

    /**
     * Backslash-separated element path passed by readSettings() to findFirstElement; only the
     * constructors set it.
     */
    private String m_searchElement = null;
    /**
     * Element name that addSettingsToDOM creates and copy passes on; "config" unless a constructor
     * was given another.
     */
    private String m_creationElement = null;
    /**
     * When non-null, writeSettings writes the settings to this file instead of the directory.
     */
    private String m_sPath = null;
}
