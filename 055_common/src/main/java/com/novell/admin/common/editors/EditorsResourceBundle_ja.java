/*
 * Japanese-locale resources for the directory editors, kept as a ListResourceBundle of key and
 * value pairs. Besides translated labels, buttons, ACL rights and error messages, the bundle also
 * holds layout values as objects: a dialog Dimension, hex canvas Insets and Fonts, and Integer
 * gaps and cutoffs. java.util.ResourceBundle.getBundle picks this class by its _ja suffix when the
 * requested locale is Japanese. Keys missing here are looked up in the parent bundle, so every key
 * should match one in the base bundle. Callers must fetch non-string entries with getObject and
 * cast them, since getString on a Dimension, Insets, Font or Integer value throws
 * ClassCastException.
 */
package com.novell.admin.common.editors;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ListResourceBundle;

/********************************************************************
 * This class is used to hold resources for japanese locale
 ********************************************************************/
public class EditorsResourceBundle_ja extends ListResourceBundle
{
    /**
     * Each row is a pair: a String key, then its value. ListResourceBundle reads this array
     * through getContents to build its lookup table, and it rejects a null key or value with
     * NullPointerException. getContents returns this same static array, not a copy. Object values
     * keep AWT argument order. For example, Dimension(300, 400) is 300 wide and 400 high, and
     * Insets(10, 2, 5, 2) sets top 10, left 2, bottom 5 and right 2. INVALID_EDITOR_RANGE holds
     * {0} and {1} placeholders in java.text.MessageFormat style, so callers must pass it two
     * arguments to fill the range bounds.
     */
    private static final Object [][] contents = {
    
		{ "MESSAGE_BOX_ERR" , "エラー"},
		{ "MESSAGE_BOX_WARNING" , "警告"},
		{ "MESSAGE_BOX_EXCEPTION" , "例外"},
		/********************************************************************
		 * The following block of resources define the resources required by
		 * the extended editor support
		 ********************************************************************/
		{ "EX_ED_DLG" , "拡張エディタダイアログ"},
		{ "OK_BUTTON" , "OK"},
		{ "CANCEL_BUTTON" , "キャンセル"},
		{ "HELP_BUTTON" , "ヘルプ(&H)"},
		{ "HELP_BUTTON_HEX" , "ヘルプ(&H)"},
		{ "CANT_READ" , "読み込めません。"},

        /********************************************************************
         * The following resource specify the label that appears in the binary
         * editor.
		 ********************************************************************/
        { "CANT_READ_STREAM" , "このストリームは読み込めません。フォーマットが不明です。"},
		
		/********************************************************************
		 * The following block of resources define the boolean choice of true
		 * or false values
		 ********************************************************************/
        { "TRUE_CHOICE" , "true"},
        { "FALSE_CHOICE" , "false"},

    	/********************************************************************
    	 * This resource defines the ACL flat browser button label
		 ********************************************************************/
		
		{ "FLAT_BROWSER_BUTTON" , "fb"},

		/********************************************************************
		 * The following block of resources define how the ACL list will
		 * appear in the table header
		 ********************************************************************/
		{ "ACL_SUBJECT_NAME" , "サブジェクト名"},
		{ "ACL_PROTECTED_ATTR_NAME" , "保護されている属性名"},
		{ "ACL_PRIVILEGES" , "権利"},

        /********************************************************************
         * The following block of resources define the right abbreviations used
         * in the ACL table values
		 ********************************************************************/
        { "ADD_ENTRY_RIGHT" , "追加"},
        { "BROWSE_ENTRY_RIGHT" , "参照"},
        { "DELETE_ENTRY_RIGHT" , "削除"},
        { "RENAME_ENTRY_RIGHT" , "リネーム"},
        { "SUPERVISOR_RIGHT" , "スーパバイザ"},
        { "ADD_SELF_ATTRIBUTE_RIGHT" , "自己追加"},
        { "COMPARE_ATTRIBUTE_RIGHT" , "比較"},
        { "READ_ATTRIBUTE_RIGHT" , "読む"},
        { "WRITE_ATTRIBUTE_RIGHT" , "書き込み"},
        { "INHERITANCE_RIGHT" , "継承"},

		  
		/********************************************************************
		 * The following block of resources define resources used in the network
		 * address extended editor support
		 ********************************************************************/
		{ "NET_ADDRESS" , "ネットワークアドレス"},
		{ "NET_ADDRESS_TYPE" , "ネットワークアドレスタイプ"},
		
		/********************************************************************
		 * The following block of resources define the routing blockid and
		 * puid types
		 ********************************************************************/
		{ "NET_ADDRESS_BLOCKID" , "ブロックID(3バイト)(&B):"},
		{ "NET_ADDRESS_PUID" , "PUID(5バイト)(&P):"},
		
        /********************************************************************
         * The following block of resources define resources used by various
		 * network address extended editors
         ********************************************************************/
        { "NET_ADDRESS_IP" , "IP"},
        { "NET_ADDRESS_IPX" , "IPX"},
        { "NET_ADDRESS_IPX_NETWORK" , "ネットワーク(4バイト)(&N):"},
        { "NET_ADDRESS_IPX_NODE" , "ノード(6バイト)(&O):"},
        { "NET_ADDRESS_IPX_SOCKET" , "ソケット(2バイト)(&S):"},
        { "NET_ADDRESS_OSI" , "OSI"},
        { "NET_ADDRESS_APPLETALK" , "AppleTalk" },
        { "NET_ADDRESS_SDLC", "SDLC"},
        { "NET_ADDRESS_SDLC_CUA" , "CUA(2バイト)(&C):"},
        { "NET_ADDRESS_OTHER" , "type_"},
		{ "NET_ADDRESS_ET" , "イーサネット/トークンリング"},
		{ "NET_ADDRESS_ET_SAP" , "SAP(2バイト)(&S):"},
		{ "NET_ADDRESS_UDP" , "UDP"},
		{ "NET_ADDRESS_TCP" , "TCP"},
		{ "NET_ADDRESS_TU_PORT" , "ポート(&P):"},
		{ "NET_ADDRESS_TU_ADDRESS" , "IPアドレス(&I):"},
		
		/********************************************************************
         * The following block of resources define resources specific to
		 * appletalk address editing
         ********************************************************************/
		{ "ACL_DLG_SIZE" , new Dimension(300, 400)},
		{ "NET_ADDRESS_APPLETALK_BEGIN" , "ネットワーク開始(&B):"},
		{ "NET_ADDRESS_APPLETALK_END" , "ネットワーク終了(&E):"},
		{ "NET_ADDRESS_APPLETALK_H_TYPE" , "ハードウェアタイプ:"},
		{ "NET_ADDRESS_APPLETALK_H_ADDR" , "ハードウェアアドレス(&A):"},
		{ "APPLETALK_HTYPE_THREE" , "タイプ 3"},
		{ "APPLETALK_HTYPE_FOUR" , "タイプ 4"},
		{ "APPLETALK_HTYPE_FIVE" , "タイプ 5"},
		{ "APPLETALK_HTYPE_SIX" , "タイプ 6"},
			
		{ "HEX_ADDRESS_LABEL" , "アドレス"},
		{ "HEX_HEX_LABEL" , "16進"},
		{ "HEX_ASCII_LABEL" , "ASCII"},
		{ "HEX_DATA_SIZE" , "データサイズ:"},
		{ "HEX_OFFSET_DEC" , "オフセット10進:"},
		{ "HEX_OFFSET_HEX" , "オフセット16進:"},
		{ "HEX_MODE" , "モード:"},

        /********************************************************************
         * The following block of resources define that labels used for various
		 * extended editors
         ********************************************************************/
		{ "EX_ED_NOTATION" , "..."},
		{ "ATTR_BOUNDS_BEGIN" , "バインド: ["},
		{ "ATTR_BOUNDS_END" , "]"},
		{ "ATTR_BOUNDS_SEPARATOR" , ","},
		{ "ATTR_BOUNDS_LOWER" , " [下位バインド ="},
		{ "ATTR_BOUNDS_UPPER" , "上位バインド ="},
		{ "ATTR_BOUNDS_NONE" , "バインドなし"},
        { "CHAR_COUNT" , "文字数:"},
		{ "EXTENDED_CHAR" , ". . . "},
		{ "EDITOR_SCOPE_DESCRIPTION" , "エディタ"},
		{ "FIRST_OCTET" , "1番目のオクテット"},
		{ "SECOND_OCTET" , "2番目のオクテット"},
		{ "THIRD_OCTET" , "3番目のオクテット"},
		{ "FOURTH_OCTET" , "4番目のオクテット"},
		{ "FIFTH_OCTET" , "5番目のオクテット"},
		{ "SIXTH_OCTET" , "6番目のオクテット"},
		
        /********************************************************************
         * The following block of resources define the various error strings
		 * for the extended editor
         ********************************************************************/
		{ "EXTENDED_EDITOR_BUTTON", "拡張エディタダイアログ"},
		{ "VALUE_OUT_OF_BOUNDS", "エディタ値が範囲外です"},
		{ "INVALID_SUBJECT_NAME" , "サブジェクト名が存在しません"},
		{ "INVALID_DIST_NAME" , "識別名が存在しません"},
		{ "INVALID_IP_ADDRESS" , "値は0から255の間でなければなりません"},
		{ "INVALID_PORT_ADDRESS" , "値は0から65535の間でなければなりません"},
		{ "COMPONENT_CREATION_EXCEPTION" , "エディタに無効なデータがあります"},
		{ "NO_PARENT_CONTAINER" , "ペアレントコンテナを取得できません"},
		{ "CLASS_LOCATION_EXCEPTION", "クラスファイルが見つかりません" },
		{ "INVALID_EDITOR_VALUE" , "エディタに無効な文字が使用されています"},
		{ "INVALID_EDITOR_RANGE" , "{0} から {1}の間の範囲を指定してください。"},
		
        /********************************************************************
         * The following block of resources define the various values for
		 * regions in the hex editor
         ********************************************************************/
		{ "HEX_CANVAS_INSETS" , new Insets(10, 2, 5, 2)},

		{ "HEX_CANVAS_FONT_LARGE" , new Font("Monospaced", Font.PLAIN, 12)},
		{ "HEX_CANVAS_FONT_SMALL" , new Font("Monospaced", Font.PLAIN, 10)},
		
		{ "ROW_LAYOUT_H_GAP" , new Integer(5)},
		{ "IPX_V_GAP" , new Integer(15)},
		{ "SDLC_V_GAP" , new Integer(15)},
		{ "ET_V_GAP" , new Integer(15)},
		{ "IP_V_GAP" , new Integer(15)},
		{ "APPLETALK_V_GAP" , new Integer(10)},
		{ "HEX_FONT_CUTOFF" , new Integer(1000)}
    };

    /********************************************************************
     * Returns the items defined in this resource bundle
	 ********************************************************************/
    public Object[][] getContents(){return contents;}
	
}//end EditorsResourceBundle_ja
