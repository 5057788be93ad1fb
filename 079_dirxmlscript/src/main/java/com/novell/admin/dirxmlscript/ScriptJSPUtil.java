/*
 * Describes the items a script editor offers (actions, conditions, tokens and their option lists)
 * as descriptor objects built from an element name such as "do-add-association" or "if-attr". Each
 * descriptor's constructor fills its public fields in one pass. ItemInfo derives a resource-bundle
 * display key and sets integer codes for the kind of name and text the item takes. The
 * constructors add arrays of child descriptors for modes, operators, scopes and similar choices,
 * and for actions an ArgContent that packs each argument slot's multiplicity and kind into one
 * int. ArgContent also turns DOM flag nodes into display text through ScriptDisplay, while static
 * helpers look descriptors up, resolve labels with a fallback key and test flag bits; the only
 * static fields are final int constants, so descriptors share no state.
 */
package com.novell.admin.dirxmlscript;

import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.dirxmlcommon.CommonXMLUtil;
import com.novell.webaccess.common.JSPConduit;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ScriptJSPUtil
{
	/**
	 * Multiplicity flags for an argument slot sit in the top four bits, so they never overlap the
	 * CONTENT_IS_ kind bits and both can be ORed into one slot value; NONE is zero, and because
	 * is() masks with the tag, a test for a zero tag is always true.
	 */
	public final static int CONTENT_FLAG_NONE         = 0x00000000;
	/**
	 * This value is the int sign bit, so any slot holding it is negative; that is harmless because
	 * slots are only read through is(), which masks bits rather than comparing by sign.
	 */
	public final static int CONTENT_FLAG_ONE          = 0x80000000;
	public final static int CONTENT_FLAG_OPTIONAL     = 0x40000000;
	public final static int CONTENT_FLAG_ZERO_OR_MORE = 0x20000000;
	public final static int CONTENT_FLAG_ONE_OR_MORE  = 0x10000000;

	/**
	 * Kinds of content an argument slot accepts, one bit each in the low bits; getXMLTags maps
	 * each kind to the XML element names allowed in that slot. Example: OPTIONAL | DN is
	 * 0x40000000 | 0x04 = 0x40000004.
	 */
	public final static int CONTENT_IS_NONE = 0x00;
	public final static int CONTENT_IS_ACTIONS = 0x01;
	public final static int CONTENT_IS_ASSOCIATION = 0x02;
	public final static int CONTENT_IS_DN = 0x04;
	public final static int CONTENT_IS_DN_OR_ASSOCIATION = 0x08;
	public final static int CONTENT_IS_MATCH_ATTR = 0x10;
	public final static int CONTENT_IS_NODE_SET = 0x20;
	public final static int CONTENT_IS_STRING = 0x40;
	public final static int CONTENT_IS_STRING_NODE_SET_OR_OBJECT = 0x80;
	public final static int CONTENT_IS_VALUE = 0x0100;
	public final static int CONTENT_IS_NAMED_STRING = 0x0200;

	/**
	 * Codes for ItemInfo.m_nameType, compared with == by the isName predicates; they are plain
	 * ordinals, not bits, so an item holds exactly one of them. ItemInfo starts every item at
	 * NAME_IS_NAME.
	 */
	public final static int NAME_IS_UNKNOWN        = -1;
	public final static int NAME_IS_NAME           = 0;
	public final static int NAME_IS_ATTRIBUTE      = 1;
	public final static int NAME_IS_CLASS          = 2;
	public final static int NAME_IS_ENTITLEMENT    = 3;
	public final static int NAME_IS_GVAR           = 4;
	public final static int NAME_IS_LVAR           = 5;
	public final static int NAME_IS_OPERATION      = 6;
	public final static int NAME_IS_STATUS_LEVEL   = 7;
	public final static int NAME_IS_VALUE_TYPE	   = 8;
	public final static int NAME_IS_DN	           = 9;
	public final static int NAME_IS_PASSWORD_NAME  = 10;
	public final static int NAME_IS_OP_PROPERTY   = 11;

	/**
	 * Codes for ItemInfo.m_textType, also ordinals compared with ==. ItemInfo starts every item at
	 * TEXT_IS_NAME, so a constructor that sets m_text without choosing a text type leaves that
	 * default.
	 */
	public final static int TEXT_IS_UNKNOWN                      = -1;
	public final static int TEXT_IS_CLASS_NAME                   = 0;
	public final static int TEXT_IS_LEVEL                        = 1;
	public final static int TEXT_IS_NAME                         = 2;
	public final static int TEXT_IS_NMTOKEN                      = 3;
	public final static int TEXT_IS_SRC_AND_DEST                 = 4;
	public final static int TEXT_IS_XPATH_EXPRESSION             = 5;
	public final static int TEXT_IS_TOKEN_FREE_FORM              = 6;
	public final static int TEXT_IS_TOKEN_REGEXP_AND_REPLACE     = 7;
	public final static int TEXT_IS_TOKEN_START_AND_LENGTH       = 8;
	public final static int TEXT_IS_TOKEN_UNIQUE_NAME_INFO       = 9;
	public final static int TEXT_IS_TOKEN_START_LENGTH_AND_CONVERT       = 10;
	public final static int TEXT_IS_NAME_AND_CLASS_NAME          = 11;
	public final static int TEXT_IS_NMTOKEN_AND_EXPRESSION		 = 12;
	public final static int TEXT_IS_TOKEN_CONVERT                = 13;
	public final static int TEXT_IS_ID                           = 14;
	public final static int TEXT_IS_ID_SERVER_AND_PASSWORD       = 15;
	public final static int TEXT_IS_NDN_TDN_AND_PASSWORD         = 16;
	public final static int TEXT_IS_SRCXPATH_AND_DESTXPATH       = 17;
	public final static int TEXT_IS_TRACE_LEVEL_AND_COLOR        = 18;
	public final static int TEXT_IS_PASSWORD_NAME                = 19;
	public final static int TEXT_IS_NMTOKEN_OP_PROPERTY                = 20;
	public final static int TEXT_IS_TOKEN_PARSE_DN_INFO                = 21;

	/**
	 * Bits for TokenInfo.m_content, tested with is(); unlike the name and text codes they can be
	 * combined, as token-unique-name does with both.
	 */
	public final static int TOKEN_IS_DN_OR_ASSOCIATION = 1;
	public final static int TOKEN_IS_STRINGS = 2;

	/**
	 * Descriptor for one action element. The constructor picks the argument slots, the name and
	 * text codes and the option arrays from the action name, and every field it does not set keeps
	 * its null, false or ItemInfo default.
	 */
	public static class ActionInfo extends ItemInfo
	{
		/**
		 * Option arrays are filled only for the actions that have them: write-backs for
		 * do-set-default-attr-value, colors for do-trace-message, message types for do-send-email,
		 * scopes for do-find-matching-object and severities for do-generate-event. For every other
		 * action they stay null, and m_modes is built by the mode logic at the end of the
		 * constructor.
		 */
		public ActionBooleanInfo[] m_writeBacks;
		public ActionColorInfo[] m_colors;
		public ActionModeInfo[] m_modes;
		public ActionMsgTypeInfo[] m_msgTypes;
		public ActionScopeInfo[] m_scopes;
		public ActionSeverityInfo[] m_severities;
		/**
		 * Argument slots, or null when the action takes none; m_arguments is set from this after
		 * the branch chain, so the two agree right after construction.
		 */
		public ArgContent m_argumentContents;
		public boolean m_arguments;
		/**
		 * True only for the name "do-<unknown>"; a name that matches no branch leaves it false and
		 * keeps all defaults.
		 */
		public boolean m_unknown;

		/**
		 * Names are matched with equalsIgnoreCase, so "DO-VETO" and "do-veto" build the same
		 * descriptor, while m_item and the display key keep the caller's spelling.
		 */
		public ActionInfo(String action)
		{
			super(action, "Script.Editor.Action");

			// Mode and option names are gathered into these locals first and turned into
			// descriptor arrays after the branch chain, so each branch only has to list strings.
			boolean hasModes = false;
			String[] styledModes = null;
			String[] modes = null;
			String[] msgTypes = null;
			String[] writeBacks = null;

			m_arguments = false;
			m_argumentContents = null;
			m_unknown = false;
			m_modes = null;
			m_msgTypes = null;
			m_scopes = null;
			m_severities = null;

			if (action.equalsIgnoreCase("do-add-association"))
			{
				// Slot 0 here is OPTIONAL | DN = 0x40000004 and slot 1 is ONE | ASSOCIATION =
				// 0x80000002; getXMLTags then gives "arg-dn" for slot 0 and "arg-association" for
				// slot 1.
				hasModes = true;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_OPTIONAL, CONTENT_IS_DN },
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_ASSOCIATION } );
			}
			else if (action.equalsIgnoreCase("do-add-dest-attr-value"))
			{
				// The name is edited as an attribute name with a class name beside it; the value
				// slot is ONE | VALUE, so getXMLTags(1) yields "arg-value".
				m_text = true;
				hasModes = true;
				m_nameType = NAME_IS_ATTRIBUTE;
				m_textType = TEXT_IS_NAME_AND_CLASS_NAME;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_OPTIONAL, CONTENT_IS_DN_OR_ASSOCIATION },
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_VALUE } );
			}
			else if (action.equalsIgnoreCase("do-add-dest-object"))
			{
				m_text = true;
				hasModes = true;
				m_nameType = NAME_IS_CLASS;
				m_textType = TEXT_IS_CLASS_NAME;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_DN } );
			}
			else if (action.equalsIgnoreCase("do-add-src-attr-value"))
			{
				m_text = true;
				m_nameType = NAME_IS_ATTRIBUTE;
				m_textType = TEXT_IS_NAME_AND_CLASS_NAME;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_OPTIONAL, CONTENT_IS_DN_OR_ASSOCIATION },
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_VALUE } );
			}
			else if (action.equalsIgnoreCase("do-add-src-object"))
			{
				m_text = true;
				m_nameType = NAME_IS_CLASS;
				m_textType = TEXT_IS_CLASS_NAME;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_DN } );
			}
			else if (action.equalsIgnoreCase("do-append-xml-element"))
			{
				// This action has text but no argument slots, so m_argumentContents stays null and
				// m_arguments ends up false.
				m_text = true;
				m_textType = TEXT_IS_NMTOKEN_AND_EXPRESSION;
			}
			else if (action.equalsIgnoreCase("do-append-xml-text"))
			{
				m_text = true;
				m_textType = TEXT_IS_XPATH_EXPRESSION;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_STRING } );
			}
			else if (action.equalsIgnoreCase("do-break") ||
					 action.equalsIgnoreCase("do-veto"))
			{
				// no data
			}
			else if (action.equalsIgnoreCase("do-clear-dest-attr-value"))
			{
				m_text = true;
				hasModes = true;
				m_nameType = NAME_IS_ATTRIBUTE;
				m_textType = TEXT_IS_NAME_AND_CLASS_NAME;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_OPTIONAL, CONTENT_IS_DN_OR_ASSOCIATION } );
			}
			else if (action.equalsIgnoreCase("do-clear-src-attr-value"))
			{
				m_text = true;
				m_nameType = NAME_IS_ATTRIBUTE;
				m_textType = TEXT_IS_NAME_AND_CLASS_NAME;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_OPTIONAL, CONTENT_IS_DN_OR_ASSOCIATION } );
			}
			else if (action.equalsIgnoreCase("do-clear-op-property"))
			{
				m_text = true;
				m_nameType = NAME_IS_OP_PROPERTY;
				m_textType = TEXT_IS_NMTOKEN_OP_PROPERTY;
			}
			else if (action.equalsIgnoreCase("do-clone-op-attr") ||
					 action.equalsIgnoreCase("do-rename-op-attr"))
			{
				m_text = true;
				m_nameType = NAME_IS_ATTRIBUTE;
				m_textType = TEXT_IS_SRC_AND_DEST;
			}
			else if (action.equalsIgnoreCase("do-clone-xpath"))
			{
				m_text = true;
				m_textType = TEXT_IS_SRCXPATH_AND_DESTXPATH;
			}
			else if (action.equalsIgnoreCase("do-delete-dest-object"))
			{
				hasModes = true;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_OPTIONAL, CONTENT_IS_DN_OR_ASSOCIATION } );
			}
			else if (action.equalsIgnoreCase("do-delete-src-object"))
			{
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_OPTIONAL, CONTENT_IS_DN_OR_ASSOCIATION } );
			}
			else if (action.equalsIgnoreCase("do-find-matching-object"))
			{
				// Slot 1 is ZERO_OR_MORE | MATCH_ATTR = 0x20000010, which getXMLTags maps to
				// "arg-match-attr"; isZeroOrMore(1) is true for it.
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_OPTIONAL, CONTENT_IS_DN },
					new int[] { CONTENT_FLAG_ZERO_OR_MORE, CONTENT_IS_MATCH_ATTR } );
				// Scopes keep this display order; each becomes a key under
				// "Script.Editor.Action.Scope", for example "Script.Editor.Action.Scope.subtree".
				m_scopes = new ActionScopeInfo[] {
					new ActionScopeInfo("entry"),
					new ActionScopeInfo("subordinates"),
					new ActionScopeInfo("subtree") };
			}
			else if (action.equalsIgnoreCase("do-for-each"))
			{
				// Slot 1 is ONE | ACTIONS, the only slot kind that maps to "arg-actions".
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_NODE_SET },
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_ACTIONS } );
			}
			else if (action.equalsIgnoreCase("do-generate-event"))
			{
				m_text = true;
				m_textType = TEXT_IS_ID;
				// ZERO_OR_MORE | NAMED_STRING: the slot may be absent or repeated, and its
				// elements use the "arg-string" tag.
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ZERO_OR_MORE, CONTENT_IS_NAMED_STRING } );
				// Severities keep this order, log-info first, rather than an alphabetical one.
				m_severities = new ActionSeverityInfo[] {
					new ActionSeverityInfo("log-info"),
					new ActionSeverityInfo("log-alert"),
					new ActionSeverityInfo("log-critical"),
					new ActionSeverityInfo("log-debug"),
					new ActionSeverityInfo("log-emergency"),
					new ActionSeverityInfo("log-error"),
					new ActionSeverityInfo("log-notice"),
					new ActionSeverityInfo("log-warning") };
			}
			else if (action.equalsIgnoreCase("do-move-dest-object"))
			{
				hasModes = true;
				// Both slots accept a DN or an association, so getXMLTags returns both tags for
				// index 0 and for index 1; only the first is optional.
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_OPTIONAL, CONTENT_IS_DN_OR_ASSOCIATION },
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_DN_OR_ASSOCIATION } );
			}
			else if (action.equalsIgnoreCase("do-move-src-object"))
			{
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_OPTIONAL, CONTENT_IS_DN_OR_ASSOCIATION },
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_DN_OR_ASSOCIATION } );
			}
			else if (action.equalsIgnoreCase("do-reformat-op-attr"))
			{
				// m_text is set but no text type, so this action keeps TEXT_IS_NAME from ItemInfo;
				// the same holds for do-set-default-attr-value, do-strip-op-attr and
				// do-veto-if-op-attr-not-available.
				m_text = true;
				m_nameType = NAME_IS_ATTRIBUTE;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_VALUE } );
			}
			else if (action.equalsIgnoreCase("do-remove-association"))
			{
				// This action has its own mode list, with "direct.ToEDir" in place of "direct"; it
				// goes through styledModes, which the mode logic below prefers over the shared
				// list.
				styledModes = new String[] {
						"auto", "before", "after", "direct.ToEDir" };
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_ASSOCIATION } );
			}
			else if (action.equalsIgnoreCase("do-remove-dest-attr-value"))
			{
				m_text = true;
				hasModes = true;
				m_nameType = NAME_IS_ATTRIBUTE;
				m_textType = TEXT_IS_NAME_AND_CLASS_NAME;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_OPTIONAL, CONTENT_IS_DN_OR_ASSOCIATION },
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_VALUE } );
			}
			else if (action.equalsIgnoreCase("do-remove-src-attr-value"))
			{
				m_text = true;
				m_nameType = NAME_IS_ATTRIBUTE;
				m_textType = TEXT_IS_NAME_AND_CLASS_NAME;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_OPTIONAL, CONTENT_IS_DN_OR_ASSOCIATION },
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_VALUE } );
			}
			else if (action.equalsIgnoreCase("do-rename-dest-object"))
			{
				hasModes = true;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_OPTIONAL, CONTENT_IS_DN_OR_ASSOCIATION },
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_STRING } );
			}
			else if (action.equalsIgnoreCase("do-rename-src-object"))
			{
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_OPTIONAL, CONTENT_IS_DN_OR_ASSOCIATION },
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_STRING } );
			}
			else if (action.equalsIgnoreCase("do-send-email"))
			{
				// Only this action fills msgTypes; they become ActionMsgTypeInfo entries in
				// m_msgTypes.
				msgTypes = new String[] {
						"text",
						"html" };
				m_text = true;
				m_textType = TEXT_IS_ID_SERVER_AND_PASSWORD;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ZERO_OR_MORE, CONTENT_IS_NAMED_STRING } );
			}
			else if (action.equalsIgnoreCase("do-send-email-from-template"))
			{
				m_text = true;
				m_textType = TEXT_IS_NDN_TDN_AND_PASSWORD;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ZERO_OR_MORE, CONTENT_IS_NAMED_STRING } );
			}
			else if (action.equalsIgnoreCase("do-set-default-attr-value"))
			{
				m_text = true;
				// The strings "false" and "true" are option names, not parsed booleans; each
				// becomes an ActionBooleanInfo with its own display key.
				writeBacks = new String[] {
						"false",
						"true" };
				m_nameType = NAME_IS_ATTRIBUTE;
				// The single slot is ONE_OR_MORE | VALUE = 0x10000100.
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ONE_OR_MORE, CONTENT_IS_VALUE } );
			}
			else if (action.equalsIgnoreCase("do-set-dest-attr-value"))
			{
				m_text = true;
				hasModes = true;
				m_nameType = NAME_IS_ATTRIBUTE;
				m_textType = TEXT_IS_NAME_AND_CLASS_NAME;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_OPTIONAL, CONTENT_IS_DN_OR_ASSOCIATION },
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_VALUE } );
			}
			else if (action.equalsIgnoreCase("do-set-dest-password"))
			{
				hasModes = true;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_STRING } );
			}
			else if (action.equalsIgnoreCase("do-set-op-association"))
			{
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_ASSOCIATION } );
			}
			else if (action.equalsIgnoreCase("do-set-op-class-name"))
			{
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_STRING } );
			}
			else if (action.equalsIgnoreCase("do-set-op-dest-dn"))
			{
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_DN } );
			}
			else if (action.equalsIgnoreCase("do-set-op-property"))
			{
				m_text = true;
				m_nameType = NAME_IS_OP_PROPERTY;
				m_textType = TEXT_IS_NMTOKEN_OP_PROPERTY;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_STRING } );
			}
			else if (action.equalsIgnoreCase("do-set-src-password"))
			{
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_STRING } );
			}
			else if (action.equalsIgnoreCase("do-set-local-variable"))
			{
				m_text = true;
				m_nameType = NAME_IS_LVAR;
				m_textType = TEXT_IS_NMTOKEN;
				// This slot accepts any of three element kinds; getXMLTags returns "arg-string",
				// "arg-node-set" and "arg-object" for it.
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_STRING_NODE_SET_OR_OBJECT } );
			}
			else if (action.equalsIgnoreCase("do-set-src-attr-value"))
			{
				m_text = true;
				m_nameType = NAME_IS_ATTRIBUTE;
				m_textType = TEXT_IS_NAME_AND_CLASS_NAME;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_OPTIONAL, CONTENT_IS_DN_OR_ASSOCIATION },
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_VALUE } );
			}
			else if (action.equalsIgnoreCase("do-set-op-src-dn"))
			{
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_DN } );
			}
			else if (action.equalsIgnoreCase("do-set-op-template-dn"))
			{
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_DN } );
			}
			else if (action.equalsIgnoreCase("do-set-xml-attr"))
			{
				m_text = true;
				m_nameType = NAME_IS_ATTRIBUTE;
				m_textType = TEXT_IS_NMTOKEN_AND_EXPRESSION;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_STRING } );
			}
			else if (action.equalsIgnoreCase("do-status"))
			{
				m_text = true;
				m_textType = TEXT_IS_LEVEL;
				m_nameType = NAME_IS_STATUS_LEVEL;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_STRING } );
			}
			else if (action.equalsIgnoreCase("do-strip-op-attr"))
			{
				m_text = true;
				m_nameType = NAME_IS_ATTRIBUTE;
			}
			else if (action.equalsIgnoreCase("do-strip-xpath"))
			{
				m_text = true;
				m_textType = TEXT_IS_XPATH_EXPRESSION;
			}
			else if (action.equalsIgnoreCase("do-trace-message"))
			{
				m_text = true;
				m_textType = TEXT_IS_TRACE_LEVEL_AND_COLOR;
				m_argumentContents = new ArgContent(
					new int[] { CONTENT_FLAG_ONE, CONTENT_IS_STRING } );
				// Sixteen colors in a fixed order, each turned into an ActionColorInfo keyed under
				// "Script.Editor.Action.Color".
				m_colors = new ActionColorInfo[] {
					new ActionColorInfo("black"),
					new ActionColorInfo("blue"),
					new ActionColorInfo("green"),
					new ActionColorInfo("cyan"),
					new ActionColorInfo("red"),
					new ActionColorInfo("purple"),
					new ActionColorInfo("brown"),
					new ActionColorInfo("grey"),
					new ActionColorInfo("drgrey"),
					new ActionColorInfo("brblue"),
					new ActionColorInfo("brgreen"),
					new ActionColorInfo("brcyan"),
					new ActionColorInfo("brred"),
					new ActionColorInfo("brpurple"),
					new ActionColorInfo("yellow"),
					new ActionColorInfo("white") };
			}
			else if (action.equalsIgnoreCase("do-veto-if-op-attr-not-available"))
			{
				m_text = true;
				m_nameType = NAME_IS_ATTRIBUTE;
			}
			else if (action.equalsIgnoreCase("do-<unknown>"))
			{
				// Marks the placeholder action; it gets no slots, modes or options.
				m_unknown = true;
			}

			// Every action that sets hasModes gets these same four modes.
			if (hasModes)
			{
				modes = new String[] {
						"auto", "before", "after", "direct" };
			}

			// styledModes wins over modes when both are set, so an action with its own list never
			// also gets the shared one; m_modes stays null when neither is set.
			if (null != styledModes)
			{
				m_modes = new ActionModeInfo[styledModes.length];
				for (int i = 0;  i < m_modes.length;  i++)
				{
					m_modes[i] = new ActionModeInfo(styledModes[i]);
				}
			}
			else if (null != modes)
			{
				m_modes = new ActionModeInfo[modes.length];
				for (int i = 0;  i < m_modes.length;  i++)
				{
					m_modes[i] = new ActionModeInfo(modes[i]);
				}
			}

			if (null != msgTypes)
			{
				m_msgTypes = new ActionMsgTypeInfo[msgTypes.length];
				for (int i = 0;  i < m_msgTypes.length;  i++)
				{
					m_msgTypes[i] = new ActionMsgTypeInfo(msgTypes[i]);
				}
			}

			if (null != writeBacks)
			{
				m_writeBacks = new ActionBooleanInfo[writeBacks.length];
				for (int i = 0;  i < m_writeBacks.length;  i++)
				{
					m_writeBacks[i] = new ActionBooleanInfo(writeBacks[i]);
				}
			}

			// Derived last so it reflects whichever branch ran; an unmatched name gives false.
			m_arguments = (null != m_argumentContents);
		}
	}

	/**
	 * Thin descriptors for one option value; the six classes differ only in their bundle base, so
	 * "true" here gets the key "Script.Editor.Action.Boolean.true".
	 */
	public static class ActionBooleanInfo extends ItemInfo
	{
		public ActionBooleanInfo(String item)
		{
			super(item, "Script.Editor.Action.Boolean");
		}
	}

	public static class ActionColorInfo extends ItemInfo
	{
		public ActionColorInfo(String item)
		{
			super(item, "Script.Editor.Action.Color");
		}
	}

	public static class ActionModeInfo extends ItemInfo
	{
		public ActionModeInfo(String item)
		{
			super(item, "Script.Editor.Action.Mode");
		}
	}

	public static class ActionMsgTypeInfo extends ItemInfo
	{
		public ActionMsgTypeInfo(String item)
		{
			super(item, "Script.Editor.Action.MsgType");
		}
	}

	public static class ActionScopeInfo extends ItemInfo
	{
		public ActionScopeInfo(String item)
		{
			super(item, "Script.Editor.Action.Scope");
		}
	}

	public static class ActionSeverityInfo extends ItemInfo
	{
		public ActionSeverityInfo(String item)
		{
			super(item, "Script.Editor.Action.Severity");
		}
	}

	/**
	 * Argument-slot layout for an action: one int per slot combining a multiplicity flag and a
	 * content kind, plus helpers that render a slot's DOM nodes as a separator-joined string for
	 * display.
	 */
	public static class ArgContent
	{
		/**
		 * One packed value per slot, indexed from 0; every index argument below must be within its
		 * length, or an ArrayIndexOutOfBoundsException is thrown.
		 */
		public int[] m_content;

		public ArgContent(
			int count)
		{
			// Starts all count slots at zero, so no flag or kind is set until setContents ORs bits
			// in; a negative count throws NegativeArraySizeException.
			m_content = new int[count];
			for (int i = 0;  i < count;  i++)
			{
				m_content[i] = CONTENT_FLAG_NONE;
			}
		}

		public ArgContent(
			int[] optionalContents)
		{
			// Builds a single slot and ORs every value of the given array into it; a null array
			// leaves the slot at zero.
			this(1);
			setContents(0, optionalContents);
		}

		public ArgContent(
			int[] firstContents,
			int[] secondContents)
		{
			// Slot 0 takes firstContents and slot 1 secondContents, in that order, matching the
			// argument order the action expects.
			this(2);
			setContents(0, firstContents);
			setContents(1, secondContents);
		}

		/**
		 * Collects the names of the child elements that CommonXMLUtil.getAllChildrenOfType returns
		 * for the pattern "do-*" under each flag node, in node order, joined with the
		 * ScriptDisplay separator. A null or empty flagNodes gives an empty result, which is
		 * replaced by noFlagsString when that has text.
		 */
		public String getActionString(
			ScriptDisplay scriptDisplay,
			int index,
			Node[] flagNodes,
			String noFlagsString)
		{
			String actionString = "";

			for (int i = 0,  flagCount = (null == flagNodes) ? 0 : flagNodes.length;  i < flagCount;  i++)
			{
				Node[] children = CommonXMLUtil.getAllChildrenOfType(flagNodes[i], "do-*");
				for (int j = 0,  childCount = (null == children) ? 0 : children.length;  j < childCount;  j++)
				{
					// The separator goes in only before a name that follows existing text, so one
					// child gives just its name, and children "do-veto" and "do-break" give
					// "do-veto", separator, "do-break".
					if (0 < actionString.length())
					{
						actionString += scriptDisplay.m_arg_Separator;
					}
					actionString += children[j].getNodeName();
				}
			}
			// The fallback applies only when nothing was collected; otherwise noFlagsString is
			// ignored, and if it has no text either, the empty string is returned.
			if (!CommonUtil.hasString(actionString) && CommonUtil.hasString(noFlagsString))
			{
				actionString = noFlagsString;
			}

			return (actionString);
		}

		/**
		 * Same walk as getActionString, but over "arg-component" children, and each child
		 * contributes its "name" attribute rather than its element name.
		 */
		public String getComponentString(
			ScriptDisplay scriptDisplay,
			int index,
			Node[] flagNodes,
			String noFlagsString)
		{
			String componentString = "";

			for (int i = 0,  flagCount = (null == flagNodes) ? 0 : flagNodes.length;  i < flagCount;  i++)
			{
				Node[] children = CommonXMLUtil.getAllChildrenOfType(flagNodes[i], "arg-component");
				for (int j = 0,  childCount = (null == children) ? 0 : children.length;  j < childCount;  j++)
				{
					if (0 < componentString.length())
					{
						componentString += scriptDisplay.m_arg_Separator;
					}
					componentString += CommonXMLUtil.getAttributeValue_NonNull(children[j], "name");
				}
			}
			if (!CommonUtil.hasString(componentString) && CommonUtil.hasString(noFlagsString))
			{
				componentString = noFlagsString;
			}

			return (componentString);
		}

		/**
		 * Unlike the two methods above, this reads the "name" attribute of each flag node itself,
		 * not of its children.
		 */
		public String getMatchAttrString(
			ScriptDisplay scriptDisplay,
			int index,
			Node[] flagNodes,
			String noFlagsString)
		{
			String matchAttrString = "";

			for (int i = 0,  count = (null == flagNodes) ? 0 : flagNodes.length;  i < count;  i++)
			{
				// Because the test is on the accumulated length, an empty first name adds no
				// separator: names "", "cn" give "cn", while "cn", "", "sn" give "cn", separator,
				// separator, "sn".
				if (0 < matchAttrString.length())
				{
					matchAttrString += scriptDisplay.m_arg_Separator;
				}
				matchAttrString += CommonXMLUtil.getAttributeValue_NonNull(flagNodes[i], "name");
			}
			if (!CommonUtil.hasString(matchAttrString) && CommonUtil.hasString(noFlagsString))
			{
				matchAttrString = noFlagsString;
			}

			return (matchAttrString);
		}

		/**
		 * Builds its text the same way as getMatchAttrString: it joins the "name" attributes of
		 * the flag nodes themselves.
		 */
		public String getNamedStringString(
			ScriptDisplay scriptDisplay,
			int index,
			Node[] flagNodes,
			String noFlagsString)
		{
			String namedStringString = "";

			for (int i = 0,  count = (null == flagNodes) ? 0 : flagNodes.length;  i < count;  i++)
			{
				if (0 < namedStringString.length())
				{
					namedStringString += scriptDisplay.m_arg_Separator;
				}
				namedStringString += CommonXMLUtil.getAttributeValue_NonNull(flagNodes[i], "name");
			}
			if (!CommonUtil.hasString(namedStringString) && CommonUtil.hasString(noFlagsString))
			{
				namedStringString = noFlagsString;
			}

			return (namedStringString);
		}

		/**
		 * Renders each flag node with scriptDisplay.getArgString and joins the results; each node
		 * must be an org.w3c.dom.Element, or the cast throws ClassCastException.
		 */
		public String getValueListString(
			ScriptDisplay scriptDisplay,
			int index,
			Node[] flagNodes,
			String noFlagsString)
		{
			String valueListString = "";

			for (int i = 0,  count = (null == flagNodes) ? 0 : flagNodes.length;  i < count;  i++)
			{
				if (0 < valueListString.length())
				{
					valueListString += scriptDisplay.m_arg_Separator;
				}
				valueListString += scriptDisplay.getArgString((Element)flagNodes[i]);
			}
			if (!CommonUtil.hasString(valueListString) && CommonUtil.hasString(noFlagsString))
			{
				valueListString = noFlagsString;
			}

			return (valueListString);
		}

		public String getTokenString(
			ScriptDisplay scriptDisplay,
			int index,
			Node[] flagNodes,
			String noFlagsString)
		{
			// The whole node array is rendered by scriptDisplay.getTokensString; this method only
			// adds the noFlagsString fallback when that returns no text.
			String tokenString = scriptDisplay.getTokensString(flagNodes);
			if (!CommonUtil.hasString(tokenString) && CommonUtil.hasString(noFlagsString))
			{
				tokenString = noFlagsString;
			}

			return (tokenString);
		}

		/**
		 * Maps a slot's content kind to the XML element names allowed there. The kinds are tested
		 * in a fixed order and the first match wins; ActionInfo puts one kind in each slot, so the
		 * order matters only if a slot gets several. A slot with no kind bit returns null.
		 */
		public String[] getXMLTags(
			int index)
		{
			String[] xmlTags = null;

			if (is(m_content[index], CONTENT_IS_ACTIONS))
			{
				xmlTags = new String[] { "arg-actions" };
			}
			else if (is(m_content[index], CONTENT_IS_ASSOCIATION))
			{
				xmlTags = new String[] { "arg-association" };
			}
			else if (is(m_content[index], CONTENT_IS_DN))
			{
				xmlTags = new String[] { "arg-dn" };
			}
			else if (is(m_content[index], CONTENT_IS_DN_OR_ASSOCIATION))
			{
				// A DN-or-association slot accepts either element, listed in this order.
				xmlTags = new String[] { "arg-dn", "arg-association" };
			}
			else if (is(m_content[index], CONTENT_IS_MATCH_ATTR))
			{
				xmlTags = new String[] { "arg-match-attr" };
			}
			else if (is(m_content[index], CONTENT_IS_NODE_SET))
			{
				xmlTags = new String[] { "arg-node-set" };
			}
			else if (is(m_content[index], CONTENT_IS_STRING) ||
					 is(m_content[index], CONTENT_IS_NAMED_STRING))
			{
				// Named strings use the same "arg-string" element as plain strings; what tells
				// them apart is the slot kind, not the tag.
				xmlTags = new String[] { "arg-string" };
			}
			else if (is(m_content[index], CONTENT_IS_STRING_NODE_SET_OR_OBJECT))
			{
				xmlTags = new String[] { "arg-string", "arg-node-set", "arg-object" };
			}
			else if (is(m_content[index], CONTENT_IS_VALUE))
			{
				xmlTags = new String[] { "arg-value" };
			}

			return (xmlTags);
		}

		/**
		 * These four predicates test only the slot's multiplicity flag, so exactly one is true for
		 * every slot ActionInfo builds, and none for a slot still at zero.
		 */
		public boolean isOne(
			int index)
		{
			return (is(m_content[index], CONTENT_FLAG_ONE));
		}

		public boolean isOneOrMore(
			int index)
		{
			return (is(m_content[index], CONTENT_FLAG_ONE_OR_MORE));
		}

		public boolean isOptional(
			int index)
		{
			return (is(m_content[index], CONTENT_FLAG_OPTIONAL));
		}

		public boolean isZeroOrMore(
			int index)
		{
			return (is(m_content[index], CONTENT_FLAG_ZERO_OR_MORE));
		}

		public void setContents(
			int index,
			int content)
		{
			// Wraps the single value in an array so both overloads share the OR loop.
			setContents(index, new int[] { content });
		}

		public void setContents(
			int index,
			int[] contents)
		{
			// ORs each value into the slot. Bits are only ever added, so calling this again merges
			// with what is already there rather than replacing it, and a null array changes
			// nothing.
			for (int i = 0,  count = (null == contents) ? 0 : contents.length;  i < count;  i++)
			{
				m_content[index] |= contents[i];
			}
		}
	}

	/**
	 * Descriptor for one condition element: its operators, its optional comparison modes, and
	 * whether it takes a name, component data, PC data or an XPath expression.
	 */
	public static class ConditionInfo extends ItemInfo
	{
		public ConditionModeInfo[] m_modes;
		public ConditionOpInfo[] m_ops;
		/**
		 * m_componentData is true only for the four attribute conditions, which also get the
		 * "structured" mode. m_pcData defaults to true and is cleared for the two password
		 * conditions and the placeholder, and m_xPathExpression is set only for if-xpath.
		 */
		public boolean m_componentData;
		public boolean m_pcData;
		public boolean m_unknown;
		public boolean m_xPathExpression;

		public ConditionInfo(String condition)
		{
			// As in ActionInfo, names match case-insensitively, and an unmatched name keeps the
			// defaults: PC data true, no operators, no modes, not unknown.
			super(condition, "Script.Editor.Condition");

			boolean components = false;
			boolean hasModes = false;
			String[] opItems = null;

			m_componentData = false;
			m_pcData = true;
			m_unknown = false;
			m_modes = null;
			m_ops = null;

			if (condition.equalsIgnoreCase("if-association"))
			{
				// Operator lists keep the order shown and become ConditionOpInfo entries in m_ops
				// after the branch chain.
				opItems = new String[] {
					"associated", "available", "equal", "not-associated", "not-available", "not-equal" };
			}
			else if (condition.equalsIgnoreCase("if-attr"))
			{
				m_text = true;
				m_nameType = NAME_IS_ATTRIBUTE;
				components = true;
				opItems = new String[] {
					"available", "equal", "not-available", "not-equal" };
			}
			else if (condition.equalsIgnoreCase("if-class-name"))
			{
				hasModes = true;
				opItems = new String[] {
					"available", "equal", "not-available", "not-equal" };
			}
			else if (condition.equalsIgnoreCase("if-dest-attr"))
			{
				m_text = true;
				m_nameType = NAME_IS_ATTRIBUTE;
				components = true;
				opItems = new String[] {
					"available", "equal", "not-available", "not-equal" };
			}
			else if (condition.equalsIgnoreCase("if-dest-dn"))
			{
				opItems = new String[] {
					"available", "equal", "in-container", "in-subtree", "not-available", "not-equal", "not-in-container", "not-in-subtree" };
			}
			else if (condition.equalsIgnoreCase("if-entitlement"))
			{
				m_text = true;
				m_nameType = NAME_IS_ENTITLEMENT;
				hasModes = true;
				opItems = new String[] {
					"available", "changing", "changing-from", "changing-to", "equal",
					"not-available", "not-changing", "not-changing-from", "not-changing-to", "not-equal" };
			}
			else if (condition.equalsIgnoreCase("if-global-variable"))
			{
				m_text = true;
				m_nameType = NAME_IS_GVAR;
				m_textType = TEXT_IS_NMTOKEN;
				hasModes = true;
				opItems = new String[] {
					"available", "equal", "not-available", "not-equal" };
			}
			else if (condition.equalsIgnoreCase("if-local-variable"))
			{
				m_text = true;
				m_nameType = NAME_IS_LVAR;
				m_textType = TEXT_IS_NMTOKEN;
				hasModes = true;
				opItems = new String[] {
					"available", "equal", "not-available", "not-equal" };
			}
			else if (condition.equalsIgnoreCase("if-named-password"))
			{
				m_text = true;
				m_nameType = NAME_IS_PASSWORD_NAME;
				m_pcData = false;
				opItems = new String[] {
					"available", "not-available" };
			}
			else if (condition.equalsIgnoreCase("if-op-attr"))
			{
				m_text = true;
				m_nameType = NAME_IS_ATTRIBUTE;
				components = true;
				opItems = new String[] {
					"available", "changing", "changing-from", "changing-to", "equal",
					"not-available", "not-changing", "not-changing-from", "not-changing-to", "not-equal" };
			}
			else if (condition.equalsIgnoreCase("if-op-property"))
			{
				m_text = true;
				m_nameType = NAME_IS_OP_PROPERTY;
				m_textType = TEXT_IS_NMTOKEN_OP_PROPERTY;
				hasModes = true;
				opItems = new String[] {
					"available", "equal", "not-available", "not-equal" };
			}
			else if (condition.equalsIgnoreCase("if-operation"))
			{
				opItems = new String[] {
					"equal", "not-equal" };
			}
			else if (condition.equalsIgnoreCase("if-password"))
			{
				m_pcData = false;
				opItems = new String[] {
					"available", "not-available" };
			}
			else if (condition.equalsIgnoreCase("if-src-attr"))
			{
				m_text = true;
				m_nameType = NAME_IS_ATTRIBUTE;
				components = true;
				opItems = new String[] {
					"available", "equal", "not-available", "not-equal" };
			}
			else if (condition.equalsIgnoreCase("if-src-dn"))
			{
				opItems = new String[] {
					"available", "equal", "in-container", "in-subtree", "not-available", "not-equal", "not-in-container", "not-in-subtree" };
			}
			else if (condition.equalsIgnoreCase("if-xpath"))
			{
				// if-xpath keeps m_text false and TEXT_IS_NAME; its expression is flagged by
				// m_xPathExpression instead.
				m_xPathExpression = true;
				opItems = new String[] {
					"true", "not-true" };
			}
			else if (condition.equalsIgnoreCase("if-<unknown>"))
			{
				m_pcData = false;
				m_unknown = true;
			}

			// Attribute conditions get eight modes, ending with "structured"; other conditions
			// that set hasModes get only the first seven. components is checked first, though no
			// branch sets both.
			if (components)
			{
				m_componentData = true;
				m_modes = new ConditionModeInfo[] {
					new ConditionModeInfo("case"),
					new ConditionModeInfo("nocase"),
					new ConditionModeInfo("regex"),
					new ConditionModeInfo("src-dn"),
					new ConditionModeInfo("dest-dn"),
					new ConditionModeInfo("numeric"),
					new ConditionModeInfo("octet"),
					new ConditionModeInfo("structured") };
			}
			else if (hasModes)
			{
				m_modes = new ConditionModeInfo[] {
					new ConditionModeInfo("case"),
					new ConditionModeInfo("nocase"),
					new ConditionModeInfo("regex"),
					new ConditionModeInfo("src-dn"),
					new ConditionModeInfo("dest-dn"),
					new ConditionModeInfo("numeric"),
					new ConditionModeInfo("octet") };
			}

			// m_ops stays null when a branch lists no operators, which happens only for the
			// placeholder and for unmatched names.
			if (null != opItems)
			{
				m_ops = new ConditionOpInfo[opItems.length];
				for (int i = 0;  i < m_ops.length;  i++)
				{
					m_ops[i] = new ConditionOpInfo(opItems[i]);
				}
			}
		}
	}

	/**
	 * One comparison mode; m_structured marks the "structured" mode, matched case-insensitively.
	 */
	public static class ConditionModeInfo extends ItemInfo
	{
		public boolean m_structured;

		public ConditionModeInfo(String mode)
		{
			super(mode, "Script.Editor.Condition.Mode");
			m_structured = mode.equalsIgnoreCase("structured");
		}
	}

	/**
	 * One condition operator; m_canUseMode says whether a comparison mode applies to it.
	 */
	public static class ConditionOpInfo extends ItemInfo
	{
		public boolean m_canUseMode;

		public ConditionOpInfo(String op)
		{
			super(op, "Script.Editor.Condition.Op");

			// True for operators that compare against a value: equal, the changing-from and
			// changing-to pair, the container and subtree tests, true, and their negations.
			// Presence tests such as "available" and "associated", and bare "changing", give
			// false.
			m_canUseMode =
				  op.equalsIgnoreCase("changing-from") || op.equalsIgnoreCase("changing-to") ||
				  op.equalsIgnoreCase("equal") ||
				  op.equalsIgnoreCase("in-container") || op.equalsIgnoreCase("in-subtree") ||
				  op.equalsIgnoreCase("not-changing-from") || op.equalsIgnoreCase("not-changing-to") ||
				  op.equalsIgnoreCase("not-equal") ||
				  op.equalsIgnoreCase("not-in-container") || op.equalsIgnoreCase("not-in-subtree") ||
				  op.equalsIgnoreCase("not-true") || op.equalsIgnoreCase("true");
		}
	}

	/**
	 * Descriptor for one DN format name, keyed under "Script.Editor.DNFormat"; it keeps the
	 * default name and text codes.
	 */
	public static class DNFormatInfo extends ItemInfo
	{
		public DNFormatInfo(String format)
		{
			super(format, "Script.Editor.DNFormat");
		}
	}

	/**
	 * Common base: holds the item name, derives the bundle keys from it and carries the name and
	 * text codes that subclass constructors set.
	 */
	public static abstract class ItemInfo
	{
		public boolean m_text;
		public String m_item;
		public String m_displayKey;
		public String m_labelBase;
		public int m_nameType;
		public int m_textType;

		/**
		 * Example: ActionInfo("do-veto") gives m_displayKey "Script.Editor.Action.do-veto" and
		 * m_labelBase "Script.Editor.Action.do-veto.label.", so label lookups append a suffix to
		 * that base.
		 */
		public ItemInfo(String item, String base)
		{
			m_item = item;
			m_displayKey = base + "." + item;
			m_labelBase = m_displayKey + ".label.";
			m_text = false;
			m_textType = TEXT_IS_NAME;
			m_nameType = NAME_IS_NAME;
		}

		/**
		 * Looks up m_labelBase plus suffix in the bundle; if that has no text, a second lookup
		 * uses defaultLabel as a bundle key too, not as literal text.
		 */
		public String getLabel(JSPConduit jspConduit, String suffix, String defaultLabel)
		{
			return (ScriptJSPUtil.getLabel(jspConduit, m_labelBase + suffix, defaultLabel));
		}

		/**
		 * Each predicate compares the stored code with ==, so for an item whose code has a
		 * predicate, exactly one isName and one isText predicate holds.
		 */
		public boolean isName()
			{ return (m_nameType == NAME_IS_NAME); }

		public boolean isNameAttribute()
			{ return (m_nameType == NAME_IS_ATTRIBUTE); }

		public boolean isNameClass()
			{ return (m_nameType == NAME_IS_CLASS); }

		public boolean isNameDN()
			{ return (m_nameType == NAME_IS_DN); }

		public boolean isNameEntitlement()
			{ return (m_nameType == NAME_IS_ENTITLEMENT); }

		public boolean isNameGVar()
			{ return (m_nameType == NAME_IS_GVAR); }

		public boolean isNameLVar()
			{ return (m_nameType == NAME_IS_LVAR); }

		public boolean isNameOpProperty()
			{ return (m_nameType == NAME_IS_OP_PROPERTY); }

		public boolean isNameOperation()
			{ return (m_nameType == NAME_IS_OPERATION); }

		public boolean isNamePasswordName()
			{ return (m_nameType == NAME_IS_PASSWORD_NAME); }

		public boolean isNameStatusLevel()
			{ return (m_nameType == NAME_IS_STATUS_LEVEL); }

		public boolean isNameUnknown()
		{
			return (m_nameType == NAME_IS_UNKNOWN);
		}

		public boolean isNameValueType()
			{ return (m_nameType == NAME_IS_VALUE_TYPE); }

		public boolean isTextClassName()
			{ return (m_textType == TEXT_IS_CLASS_NAME); }

		public boolean isTextID()
			{ return (m_textType == TEXT_IS_ID); }

		public boolean isTextIDServerAndPassword()
			{ return (m_textType == TEXT_IS_ID_SERVER_AND_PASSWORD); }

		public boolean isTextLevel()
			{ return (m_textType == TEXT_IS_LEVEL); }

		public boolean isTextName()
			{ return (m_textType == TEXT_IS_NAME); }

		public boolean isTextNameAndClassName()
			{ return (m_textType == TEXT_IS_NAME_AND_CLASS_NAME); }

		public boolean isTextNDNTDNAndPassword()
			{ return (m_textType == TEXT_IS_NDN_TDN_AND_PASSWORD); }

		public boolean isTextNMToken()
			{ return (m_textType == TEXT_IS_NMTOKEN); }

		public boolean isTextNMTokenAndExpression()
			{ return (m_textType == TEXT_IS_NMTOKEN_AND_EXPRESSION); }

		public boolean isTextNMTokenOpProperty()
			{ return (m_textType == TEXT_IS_NMTOKEN_OP_PROPERTY); }

		public boolean isTextSrcAndDest()
			{ return (m_textType == TEXT_IS_SRC_AND_DEST); }

		public boolean isTextTokenConvert()
			{ return (m_textType == TEXT_IS_TOKEN_CONVERT); }

		public boolean isTextTokenFreeForm()
			{ return (m_textType == TEXT_IS_TOKEN_FREE_FORM); }

		public boolean isTextTokenStartAndLength()
			{ return (m_textType == TEXT_IS_TOKEN_START_AND_LENGTH); }

        public boolean isTextTokenStartLengthAndConvert()
	        { return (m_textType == TEXT_IS_TOKEN_START_LENGTH_AND_CONVERT); }

        public boolean isTextTokenRegexpAndReplace()
			{ return (m_textType == TEXT_IS_TOKEN_REGEXP_AND_REPLACE); }

		public boolean isTextTokenUniqueNameInfo()
			{ return (m_textType == TEXT_IS_TOKEN_UNIQUE_NAME_INFO); }

		public boolean isTextUnknown()
		{
			return (m_textType == TEXT_IS_UNKNOWN);
		}

		public boolean isTextXPATHExpression()
			{ return (m_textType == TEXT_IS_XPATH_EXPRESSION); }
	}

	/**
	 * Descriptor for one argument token; besides the name and text codes, it records in m_content
	 * whether the token takes DN-or-association and string arguments.
	 */
	public static class TokenInfo extends ItemInfo
	{
		/**
		 * Bitset of TOKEN_IS_ values, zero by default; only token-dest-attr, token-src-attr and
		 * token-unique-name set bits in it.
		 */
		public int m_content;

		public TokenInfo(String token)
		{
			super(token, "Script.ArgToken.Token");
			m_content = CONTENT_IS_NONE;

			// Tokens are matched with equals, so unlike actions and conditions the name must match
			// the listed spelling exactly; any other spelling keeps all defaults, as these named
			// items do.
			if (token.equals("token-association") ||
				token.equals("token-class-name") ||
				token.equals("token-dest-name") ||
				token.equals("token-escape-for-dest-dn") ||
				token.equals("token-escape-for-src-dn") ||
				token.equals("token-lower-case") ||
				token.equals("token-operation") ||
				token.equals("token-password") ||
				token.equals("token-src-name") ||
				token.equals("token-upper-case"))
			{
				// named item
			}
			else if (token.equals("token-added-entitlement") ||
					 token.equals("token-entitlement") ||
					 token.equals("token-removed-entitlement"))
			{
				// Entitlement tokens take a name of entitlement kind but keep TEXT_IS_NAME.
				m_text = true;
				m_nameType = NAME_IS_ENTITLEMENT;
			}
			else if (token.equals("token-attr") ||
					 token.equals("token-op-attr") ||
					 token.equals("token-removed-attr"))
			{
				m_text = true;
				m_nameType = NAME_IS_ATTRIBUTE;
			}
			else if (token.equals("token-dest-attr") ||
					 token.equals("token-src-attr"))
			{
				// m_content becomes 1, so isDNOrAssociation() is true and isStrings() is false for
				// these two tokens.
				m_content |= TOKEN_IS_DN_OR_ASSOCIATION;
				m_text = true;
				m_nameType = NAME_IS_ATTRIBUTE;
				m_textType = TEXT_IS_NAME_AND_CLASS_NAME;
			}
			else if (token.equals("token-dest-dn") ||
					 token.equals("token-src-dn"))
			{
				// DN tokens have text but keep NAME_IS_NAME.
				m_text = true;
				m_textType = TEXT_IS_TOKEN_START_LENGTH_AND_CONVERT;
			}
			else if (token.equals("token-local-variable"))
			{
				m_text = true;
				m_nameType = NAME_IS_LVAR;
				m_textType = TEXT_IS_NMTOKEN;
			}
			else if (token.equals("token-global-variable"))
			{
				m_text = true;
				m_nameType = NAME_IS_GVAR;
				m_textType = TEXT_IS_NMTOKEN;
			}
			else if (token.equals("token-named-password"))
			{
				m_text = true;
				m_nameType = NAME_IS_PASSWORD_NAME;
				m_textType = TEXT_IS_PASSWORD_NAME;
			}
			else if (token.equals("token-op-property"))
			{
				m_text = true;
				m_nameType = NAME_IS_OP_PROPERTY;
				m_textType = TEXT_IS_NMTOKEN_OP_PROPERTY;
			}
			else if (token.equals("token-replace-all") ||
					 token.equals("token-replace-first"))
			{
				m_text = true;
				m_textType = TEXT_IS_TOKEN_REGEXP_AND_REPLACE;
			}
			else if (token.equals("token-substring"))
			{
				m_text = true;
				m_textType = TEXT_IS_TOKEN_START_AND_LENGTH;
			}
			else if (token.equals("token-text"))
			{
				m_text = true;
				m_textType = TEXT_IS_TOKEN_FREE_FORM;
			}
			else if (token.equals("token-parse-dn"))
			{
				m_text = true;
				m_textType = TEXT_IS_TOKEN_PARSE_DN_INFO;
			}
			else if (token.equals("token-unmatched-src-dn"))
			{
				m_text = true;
				m_textType = TEXT_IS_TOKEN_CONVERT;
			}
			else if (token.equals("token-xpath"))
			{
				m_text = true;
				m_textType = TEXT_IS_XPATH_EXPRESSION;
			}
			else if (token.equals("token-unique-name"))
			{
				// m_content becomes 1 | 2 = 3, so both isDNOrAssociation() and isStrings() are
				// true.
				m_content |= TOKEN_IS_DN_OR_ASSOCIATION | TOKEN_IS_STRINGS;
				m_text = true;
				m_textType = TEXT_IS_TOKEN_UNIQUE_NAME_INFO;
			}
		}

		public boolean isDNOrAssociation()
		{
			return (is(m_content, TOKEN_IS_DN_OR_ASSOCIATION));
		}

		public boolean isStrings()
		{
			return (is(m_content, TOKEN_IS_STRINGS));
		}
	}

	public static ItemInfo findByDisplayKey(
		String item,
		ItemInfo[] items)
	{
		// Linear, case-insensitive search on m_displayKey that returns the first match; a null
		// array or no match gives null, and every element must be non-null.
		for (int i = 0,  count = (null == items) ? 0 : items.length;  i < count;  i++)
		{
			if (items[i].m_displayKey.equalsIgnoreCase(item))
			{
				return (items[i]);
			}
		}

		return (null);
	}

	public static ItemInfo findByItem(
		String item,
		ItemInfo[] items)
	{
		// Same search on m_item, so "EQUAL" finds the ConditionOpInfo built from "equal".
		for (int i = 0,  count = (null == items) ? 0 : items.length;  i < count;  i++)
		{
			if (items[i].m_item.equalsIgnoreCase(item))
			{
				return (items[i]);
			}
		}

		return (null);
	}

	public static ConditionOpInfo findConditionOpInfo(
		String condOp,
		ConditionInfo conditionInfo)
	{
		ConditionOpInfo condOpInfo = null;

		// Returns null when condOp has no text, when conditionInfo is null, or when the condition
		// has no operators; the cast holds because m_ops only ever holds ConditionOpInfo.
		if (CommonUtil.hasString(condOp) && (null != conditionInfo))
		{
			condOpInfo = (ConditionOpInfo)findByItem(condOp, conditionInfo.m_ops);
		}

		return (condOpInfo);
	}

	public static String getLabel(
		JSPConduit jspConduit,
		String primaryBundleKey,
		String secondaryBundleKey)
	{
		// Tries the primary key first and uses the secondary key only when the first lookup gives
		// no text; whatever the second lookup returns is passed back as is.
		String label = jspConduit.string(primaryBundleKey);

		if (!CommonUtil.hasString(label))
		{
			label = jspConduit.string(secondaryBundleKey);
		}

		return (label);
	}

	public static boolean is(
		int content,
		int tag)
	{
		// True when every bit of tag is set in content. Example: content 0x40000004 with tag 0x04
		// gives 0x04 == 0x04, true; tag 0x08 gives 0 != 0x08, false. A zero tag always matches.
		return (tag == (content & tag));
	}
}
