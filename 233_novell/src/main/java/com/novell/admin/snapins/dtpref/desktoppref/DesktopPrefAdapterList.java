/*
 * Describes each desktop preference group as a text struct of "TYPE Name [size]" lines, parses
 * those lines into parallel name, type and size arrays, and hands them to a new OctetStringAdapter
 * per group, which is then added as a child group of this list. addAdapters drives the work: for
 * each index it calls parseStruct, which replaces the three protected array fields, and then at
 * once passes those fields to the adapter's init. The fields are shared scratch state between the
 * two methods, so parsing and init for one group must stay paired in that order before the next
 * group is parsed.
 */
package com.novell.admin.snapins.dtpref.desktoppref;

import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.snapins.dtpref.common.AttributeList;
import com.novell.admin.snapins.dtpref.common.OctetStringAdapter;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.Vector;

/*
 * Class representing all DesktopPref OctetString types.
 */

public class DesktopPrefAdapterList extends AttributeList {

    /**
     * Field names from the most recently parsed struct, in line order; parseStruct puts a new
     * array here on every call, so entry k lines up with _types[k] and _sizes[k].
     */
    protected String[] _names;
    /**
     * Type words (BOOLEAN, DWORD, WCHAR) of the most recently parsed struct, one per struct line.
     */
    protected String[] _types;
    /**
     * Explicit size for each line of the last parsed struct, or 0 when the line gave only a type
     * and a name; for example the WCHAR lines ending in 261 yield 261, while every BOOLEAN and
     * DWORD line yields 0.
     */
    protected int[] _sizes;

    /**
     * Constructor
     */
    public DesktopPrefAdapterList() {
        super();
    }
    
    /**
     * Add each Octet string separately so that they can be individually
     * marked as 'set', and so that there are reasonably-sized lists to search
     * through if it comes to that.
     */
    public void addAdapters(NDSObject nsObj) {
        // These titles and the structs array below are matched by index, and each holds twenty
        // entries in the same order; the loop runs over the titles' length, so the struct at index
        // i is the one parsed for the title at index i.
        String[] adapterTitles = {
            "WM:PM Accessibility Options",
            "WM:PM Accessibility Sticky Keys",
            "WM:PM Accessibility Filter Keys",
            "WM:PM Accessibility Toggle Keys",
            "WM:PM Accessibility Mouse Keys",
            "WM:PM Accessibility Serial Keys",
            "WM:PM Accessibility Sounds",
            "WM:PM Console Window Options",
            "WM:PM Console Window Size",
            "WM:PM Console Window Position",
            "WM:PM Console Window Colors",
            "WM:PM Console Command History",
            "WM:PM Display Options",
            "WM:PM Display Colors",
            "WM:PM Display Screen Saver",
            "WM:PM Display Wallpaper",
            "WM:PM Keyboard Options",
            "WM:PM Mouse Options",
            "WM:PM Mouse Cursors",
            "WM:PM Windows Sounds",
        };

        // Every line of each struct, the last one included, must end with a newline and none may
        // be blank, because parseStruct records a missing size only when it meets an end of line,
        // and a blank line would add a size entry with no name or type.
        String[] structs = {
            // 0 - WM:PM Accessibility Options
            
            "BOOLEAN  UseAttributeAutoReset\n" +
            "BOOLEAN  EnableTimeout\n" +
            "DWORD    TimeoutPeriod\n" +
            "BOOLEAN  UseAttributeNotify\n" +
            "BOOLEAN  MakeSound\n" +
            "BOOLEAN  GiveWarningMessage\n",
            
            // 1 - WM:PM Accessibility Sticky Keys
            
            "   BOOLEAN  UseStickyKeysAttribute\n" +
            "   BOOLEAN  EnableStickyKeys\n" +
            "   BOOLEAN  EnableStickyKeysShortcut\n" +
            "   BOOLEAN  EnableKeyLock\n" +
            "   BOOLEAN  EnableKeyTurnOff\n" +
            "   BOOLEAN  EnableStickyKeysNotification\n" +
            "   BOOLEAN  ShowStickyKeysStatusIndicator\n",
            
            // 2 - WM:PM Accessibility Filter Keys
            
            "   BOOLEAN  UseFilterKeysAttribute\n" +
            "   BOOLEAN  EnableFilterKeys\n" +
            "   BOOLEAN  EnableFilterKeysShortcut\n" +
            "   BOOLEAN  EnableFilterKeysNotification\n" +
            "   BOOLEAN  IgnoreRepeatedKeys\n" +
            "   BOOLEAN  ShowStatusIndicator\n" +
            "   DWORD    IgnoreRepeatRate\n" +
            "   BOOLEAN  NoKeyboardRepeat\n" +
            "   DWORD    RepeatDelay\n" +
            "   DWORD    RepeatRate\n" +
            "   DWORD    SlowKeys\n",
            
            // 3 - WM:PM Accessibility Toggle Keys
            
            "   BOOLEAN  UseToggleKeysAttribute\n" +
            "   BOOLEAN  EnableToggleKeys\n" +
            "   BOOLEAN  EnableToggleKeysShortcut\n",
            
            // 4 - WM:PM Accessibility Mouse Keys
            
            "   BOOLEAN  UseMouseKeysAttribute\n" +
            "   BOOLEAN  EnableMouseKeys\n" +
            "   BOOLEAN  EnableMouseKeysShortcut\n" +
            "   BOOLEAN  NumLockState\n" +
            "   BOOLEAN  ShowStatusIndicator\n" +
            "   BOOLEAN  KeyModifiers\n" +
            "   DWORD    PointerTopSpeed\n" +
            "   DWORD    PointerAcceleration\n",
            
            // 5 - WM:PM Accessibility Serial Keys
            
            "   BOOLEAN  UseSerialKeyAttribute\n" +
            "   BOOLEAN  EnableSerialKey\n" +
            "   DWORD    ComPort\n" +
            "   DWORD    BaudRate\n",
            
            // 6 - WM:PM Accessibility Sounds
            
            "   BOOLEAN  UseAttributeShowSounds\n" +
            "   BOOLEAN  ShowSounds\n" +
            "   BOOLEAN  UseAttributeSoundSentry\n" +
            "   BOOLEAN  UseSoundSentry\n" +
            "   DWORD    SoundSentryEffect\n" +
            "   DWORD    TextProgramEffect\n",
            
            // 7 - WM:PM Console Window Options
            
            "   BOOLEAN  UseConsoleWindowOptionsAttribute\n" +
            "   DWORD    CursorSize\n" +
            "   BOOLEAN  FullScreenMode\n" +
            "   BOOLEAN  QuickEditMode\n" +
            "   BOOLEAN  InsertMode\n",
            
            // 8 - WM:PM Console Window Size
            
            "   BOOLEAN  UseConsoleWindowSizeAttribute\n" +
            "   DWORD    WindowWidth\n" +
            "   DWORD    WindowHeight\n" +
            "   DWORD    BufferWidth\n" +
            "   DWORD    BufferHeight\n",
            
            // 9 - WM:PM Console Window Position
            
            "   BOOLEAN  UseConsoleWindowPositionAttribute\n" +
            "   DWORD    LeftEdge\n" +
            "   DWORD    TopEdge\n" +
            "   BOOLEAN  SystemPositionWindow\n",
            
            // 10 - WM:PM Console Window Colors
            
            "   BOOLEAN  UseConsoleWindowColorsAttribute\n" +
            "   DWORD    ColorTable00\n" +
            "   DWORD    ColorTable01\n" +
            "   DWORD    ColorTable02\n" +
            "   DWORD    ColorTable03\n" +
            "   DWORD    ColorTable04\n" +
            "   DWORD    ColorTable05\n" +
            "   DWORD    ColorTable06\n" +
            "   DWORD    ColorTable07\n" +
            "   DWORD    ColorTable08\n" +
            "   DWORD    ColorTable09\n" +
            "   DWORD    ColorTable10\n" +
            "   DWORD    ColorTable11\n" +
            "   DWORD    ColorTable12\n" +
            "   DWORD    ColorTable13\n" +
            "   DWORD    ColorTable14\n" +
            "   DWORD    ColorTable15\n" +
            "   DWORD    ScreenText\n" +
            "   DWORD    ScreenBackground\n" +
            "   DWORD    PopupText\n" +
            "   DWORD    PopupBackground\n",
            
            // 11 - WM:PM Console Command History
            
            "   BOOLEAN  UseConsoleCommandHistoryAttribute\n" +
            "   DWORD    BufferSize\n" +
            "   DWORD    NumberOfBuffers\n" +
            "   BOOLEAN  DiscardOldDuplicates\n",
            
            // 12 - WM:PM Display Options
            
            "   BOOLEAN  UseDisplayOptionsAttribute\n" +
            "   BOOLEAN  LargeIcons\n" +
            "   BOOLEAN  DragFullWindow\n" +
            "   BOOLEAN  SmoothFonts\n" +
            "   BOOLEAN  AllColorIcons\n" +
            "   BOOLEAN  StretchWallpaper\n",
            
            // 13 - WM:PM Display Colors
            
            "   BOOLEAN  UseDisplayColorsAttribute\n" +
            "   DWORD    DisplayColorsSchemeNameUsage\n" +
            "   WCHAR    DisplayColorsSchemeName 261 \n" +
            "   DWORD    ActiveBorder\n" +
            "   DWORD    ActiveTitle\n" +
            "   DWORD    AppWorkspace\n" +
            "   DWORD    Background\n" +
            "   DWORD    ButtonDkShadow\n" +
            "   DWORD    ButtonFace\n" +
            "   DWORD    ButtonHilight\n" +
            "   DWORD    ButtonLight\n" +
            "   DWORD    ButtonShadow\n" +
            "   DWORD    ButtonText\n" +
            "   DWORD    GrayText\n" +
            "   DWORD    Hilight\n" +
            "   DWORD    HilightText\n" +
            "   DWORD    InactiveBorder\n" +
            "   DWORD    InactiveTitle\n" +
            "   DWORD    InactiveTitleText\n" +
            "   DWORD    InfoText\n" +
            "   DWORD    InfoWindow\n" +
            "   DWORD    Menu\n" +
            "   DWORD    MenuText\n" +
            "   DWORD    Scrollbar\n" +
            "   DWORD    TitleText\n" +
            "   DWORD    Window\n" +
            "   DWORD    WindowFrame\n" +
            "   DWORD    WindowText\n",
            
            // 14 - WM:PM Display Screen Saver
            
            "   BOOLEAN  UseDisplayScreenSaverAttribute\n" +
            "   BOOLEAN  NoScreenSaver\n" +
            "   BOOLEAN  PasswordProtect\n" +
            "   DWORD    ScreenSaverWait\n" +
            "   WCHAR    ScreenSaver 261 \n" +
            "   WCHAR    DisplayScreenSaverAlternatePath 261 \n" +
            "   BOOLEAN  UseEnergySaver\n" +
            "   BOOLEAN  LowPowerStandby\n" +
            "   BOOLEAN  ShutOffMonitor\n" +
            "   DWORD    LowPowerTimeout\n" +
            "   DWORD    ShutOffTimeout\n",
            
            // 15 - WM:PM Display Wallpaper
            
            "   BOOLEAN  UseDisplayWallpaperAttribute\n" +
            "   BOOLEAN  NoWallpaper\n" +
            "   BOOLEAN  TileWallpaper\n" +
            "   WCHAR    Wallpaper 261 \n" +
            "   WCHAR    AlternatePath 261 \n",
            
            // 16 - WM:PM Keyboard Options
            
            "   BOOLEAN  UseAttributeCharRepeat\n" +
            "   DWORD    RepeatDelay\n" +
            "   DWORD    RepeatRate\n" +
            "   BOOLEAN  UseAttributeNumLockKeyState\n" +
            "   BOOLEAN  NumLockKeyState\n" +
            "   BOOLEAN  UseAttributeBlinkRate\n" +
            "   DWORD    CursorBlinkRate\n",
            
            // 17 - WM:PM Mouse Options
            
            "   BOOLEAN  UseAttributeButtonConfig\n" +
            "   BOOLEAN  SwapButtons\n" +
            "   BOOLEAN  UseAttributeDoubleClickSpeed\n" +
            "   DWORD    DoubleClickSpeed\n" +
            "   BOOLEAN  UseAttributePointerSpeed\n" +
            "   DWORD    PointerSpeed\n" +
            "   BOOLEAN  UseAttributeSnapTo\n" +
            "   BOOLEAN  SnapToDefault\n" +
            "   BOOLEAN  UseAttributeMouseTrails\n" +
            "   BOOLEAN  ShowPointerTrails\n" +
            "   DWORD    MouseTrailsLength\n",
            
            // 18 - WM:PM Mouse Cursors
            
            "   BOOLEAN  UseMouseCursorsAttribute\n" +
            "   DWORD    MouseCursorsSchemeNameUsage\n" +
            "   WCHAR    MouseCursorsSchemeName 261 \n" +
            "   WCHAR    MouseCursorsAlternatePath 261 \n",
            
            // 19 - WM:PM Windows Sounds
            
            "   BOOLEAN  UseWindowSoundsAttribute\n" +
            "   DWORD    WindowSoundsSchemeNameUsage\n" +
            "   WCHAR    WindowSoundsSchemeName 261 \n" +
            "   WCHAR    WindowSoundsAlternatePath 261 \n"
        };
        
        // create a OctetStringAdapter for each setting, add it, and init(). 
        for (int i=0; i<adapterTitles.length; i++) {
        	OctetStringAdapter adapter = new OctetStringAdapter();
            
            // Must run just before init on this iteration: it replaces _names, _types and _sizes
            // with arrays for struct i, and the next iteration puts new arrays in the fields
            // rather than writing into the old ones.
            parseStruct(structs[i]);
            adapter.init(adapterTitles[i], this, nsObj, _names, _types, _sizes);
            addChildGroup(adapter);
        }
    }

    /**
     * parseStruct() takes an individual type and parses it into fields.
     */
    protected void parseStruct(String struct) {
        // The tokenizer keeps its default syntax: letters start a word that continues through
        // digits, so "ColorTable00" is one word token; a number such as 261 comes back as
        // TT_NUMBER with nval set; and leading spaces are skipped as whitespace.
        StringReader sr = new StringReader(struct);
        StreamTokenizer tokenizer = new StreamTokenizer(sr);
        
        // Without end-of-line tokens the parser could not tell where one field line stops, and the
        // 0 size for lines without an explicit size would never be added.
        tokenizer.eolIsSignificant(true);
        
        int type;
        int line=0;
        int tokenNum=0;
        // Vectors are used because the number of lines is known only once the whole string has
        // been read.
        Vector names = new Vector();
        Vector types = new Vector();
        Vector sizes = new Vector();
        
        try {
            // tokenNum counts tokens on the current line and is reset at each newline, so a
            // token's position alone decides whether it is a type, a name or a size.
            while ((type = tokenizer.nextToken()) != StreamTokenizer.TT_EOF) {
                if (type == StreamTokenizer.TT_EOL) {
                    line++;
                    // Trace: "BOOLEAN  MakeSound\n" gives two tokens, so at the newline tokenNum
                    // is 2 and a 0 is stored; "WCHAR    Wallpaper 261 \n" already stored 261 as
                    // its third token, so tokenNum is 3 and nothing is added here.
                    if (tokenNum < 3) { // no explicit size given
                        sizes.addElement(new Integer(0));
                    }
                    tokenNum = 0;
                }
                else {
                    tokenNum++;
                    
                    // The three lists stay parallel only while every line has both a type and a
                    // name; a one-token line would add a type and a size but no name, shifting
                    // each later name against its type.
                    switch(tokenNum) {
                    case 1: // type
                        types.addElement(tokenizer.sval);
                        break;
                    case 2: // name
                        names.addElement(tokenizer.sval);
                        break;
                    case 3: // size
                        // The number arrives as a double in nval and the cast drops any fraction,
                        // so 261 is stored as the int 261.
                        sizes.addElement(new Integer((int)tokenizer.nval));
                        break;
                    default:
                        // A fourth or later token on a line is not stored anywhere; a stack trace
                        // is printed and parsing carries on with the next token.
                        Thread.dumpStack();
                        break;
                    }
                }
            }
        } catch (IOException ioe) { 
            // After a read error, whatever was parsed so far is still copied into the fields
            // below.
            System.err.println(ioe);
            Thread.dumpStack();
        }
        
        // now that we have parsed the struct, store the results on the object
        // for ease of use.
        _names = new String[names.size()]; 
        // Fresh arrays are made on each call, so an adapter that kept the previous arrays is not
        // changed by a later parse.
        names.copyInto(_names); 
        
        _types = new String[types.size()]; 
        types.copyInto(_types); 
        
        _sizes = new int[sizes.size()]; 
        // Unboxes each stored Integer into the primitive int array that init is given alongside
        // the names and types.
        for (int i=0; i<sizes.size(); i++) { _sizes[i] = ((Integer)sizes.elementAt(i)).intValue(); }
    }
}
