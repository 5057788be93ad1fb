/*
 * Defines the shared string keys, integer panel IDs and template resource names used across the
 * DirXML-Script snapin, and two static lookups that convert between panel IDs and template names.
 * panelIDToName switches on an int and returns the matching template constant, or "*Unknown*" for
 * any other value. panelNameToID walks a chain of case-insensitive comparisons and returns the
 * matching ID, or -1 when nothing matches or the input fails CommonUtil.hasString. The ID
 * constants, the template constants and both methods must change together. The switch uses the
 * literal numbers 0 to 25 instead of the ID constants, so a renumbered ID silently stops matching
 * its template.
 */
package com.novell.admin.dirxmlscript;

import com.novell.admin.dirxmlcommon.CommonUtil;

/**
* Collection of all common constants used by the DirXML-Script snapin.
*/
public final class ScriptConstants {
	/**
	 * Base name that matches the ScriptResources.properties file named in the comment on the
	 * resource bundle constants below.
	 */
	public static final String SCRIPT_RESOURCES = "ScriptResources";

	//Error constants
	public static final String SCRIPT_ERR_ERROR = "Error";
	/**
	 * "Error" and "NoError" form a two-valued status. SCRIPT_ERR_X is a dotted resource key, in
	 * the same Script.Error.* family as the error tags further down, whose comment points to it
	 * for an overview.
	 */
	public static final String SCRIPT_ERR_NOERROR = "NoError";
	public static final String SCRIPT_ERR_X = "Script.Error.X";

	//Property sheet hidden form variables
	public static final String SCRIPT_HIDDEN_AARG_COMPONENT_BUILDER_ACTION = "Script_Hidden_AArgComponentBuilderAction";
	/**
	 * Each of the four argument builders (component, match attribute, named string, value list)
	 * gets the same set of members: one hidden action field here, four panel IDs, four templates
	 * and three frame names. A fifth builder needs an entry in every one of those groups, plus
	 * cases in both lookup methods.
	 */
	public static final String SCRIPT_HIDDEN_AARG_MATCHATTR_BUILDER_ACTION = "Script_Hidden_AArgMatchAttrBuilderAction";
	public static final String SCRIPT_HIDDEN_AARG_NAMEDSTRING_BUILDER_ACTION = "Script_Hidden_AArgNamedStringBuilderAction";
	public static final String SCRIPT_HIDDEN_AARG_VALUELIST_BUILDER_ACTION = "Script_Hidden_AArgValueListBuilderAction";
	/**
	 * Every hidden field value keeps the Script_Hidden_ prefix, which keeps these names apart from
	 * the unprefixed frame, action and tag strings below.
	 */
	public static final String SCRIPT_HIDDEN_ARG_ACTION = "Script_Hidden_ArgAction";
	public static final String SCRIPT_HIDDEN_CACHED_COMMANDS = "Script_Hidden_CachedCommands";
	/**
	 * Disabled and expanded flags are separate fields, so the disabled and expanded state are
	 * posted independently of each other.
	 */
	public static final String SCRIPT_HIDDEN_DISABLED_FLAGS = "Script_Hidden_DisabledFlags";
	public static final String SCRIPT_HIDDEN_DISPLAY_MODE = "Script_Hidden_DisplayMode";
	/**
	 * The constant name and its value differ ("HasErrorDisplayed"), so search for the value, not
	 * the constant name, when tracing this field in a form.
	 */
	public static final String SCRIPT_HIDDEN_DISPLAYED_ERROR = "Script_Hidden_HasErrorDisplayed";
	public static final String SCRIPT_HIDDEN_EDIT_ACTION = "Script_Hidden_EditAction";		//Indicates action - Script_Tag_Action...
	public static final String SCRIPT_HIDDEN_EDITOR_MODE = "Script_Hidden_EditorMode";
	public static final String SCRIPT_HIDDEN_EDITOR_TASK_ID = "Script_Hidden_EditorTaskId";		//Callback "TaskId" value
	/**
	 * This is a separate key from the editor task ID above, so the two task IDs can be carried in
	 * the same form without overwriting each other.
	 */
	public static final String SCRIPT_HIDDEN_EDITOR_ACTIONS_TASK_ID = "Script_Hidden_EditorActionsTaskId";
	public static final String SCRIPT_HIDDEN_EXPANDED_FLAGS = "Script_Hidden_ExpandedFlags";
	public static final String SCRIPT_HIDDEN_IMPORT_POLICY_FNAME = "Script_Hidden_ImportPolicyFName";		//Subordinate page may set remote-file-path here
	/**
	 * The values expected here are SCRIPT_VALUE_IMPORT_MODE_APPEND ("append") and
	 * SCRIPT_VALUE_IMPORT_MODE_REPLACE ("replace").
	 */
	public static final String SCRIPT_HIDDEN_IMPORT_POLICY_MODE = "Script_Hidden_ImportPolicyMode";
	/**
	 * The include index and the included policy DN are kept in two separate fields.
	 */
	public static final String SCRIPT_HIDDEN_INCLUDE_INDEX = "Script_Hidden_IncludeIndex";
	public static final String SCRIPT_HIDDEN_INCLUDE_POLICY_DN = "Script_Hidden_IncludePolicyDN";
	public static final String SCRIPT_HIDDEN_NSEDIT_ACTION = "Script_Hidden_NSEditAction";
	public static final String SCRIPT_HIDDEN_PANEL_ID = "Script_Hidden_PanelID";
	public static final String SCRIPT_HIDDEN_PASTED_RULES = "Script_Hidden_PastedRules";
	public static final String SCRIPT_HIDDEN_PBOOK_TASK_ID = "Script_Hidden_PBookTaskId";
	public static final String SCRIPT_HIDDEN_POLICY_DESCRIPTION = "Script_Hidden_PolicyDescription";
	/**
	 * This differs from SCRIPT_TAG_POLICY_NS ("Policy.Namespace"). The hidden field and the tag
	 * are two different strings.
	 */
	public static final String SCRIPT_HIDDEN_POLICY_NS = "Script_Hidden_PolicyNS";
	public static final String SCRIPT_HIDDEN_RULE_ACTION = "Script_Hidden_RuleAction";
	public static final String SCRIPT_HIDDEN_RULE_COMMENT = "Script_Hidden_RuleComment";
	public static final String SCRIPT_HIDDEN_RULE_DESCRIPTION = "Script_Hidden_RuleDescription";
	public static final String SCRIPT_HIDDEN_RULE_DISABLED = "Script_Hidden_RuleDisabled";
	public static final String SCRIPT_HIDDEN_RULE_INDEX = "Script_Hidden_RuleIndex";
	/**
	 * The spelling "Indicies" is part of the key string itself, so it has to be used exactly as
	 * written.
	 */
	public static final String SCRIPT_HIDDEN_RULE_INDICIES = "Script_Hidden_RuleIndicies";
	/**
	 * The horizontal and vertical scroll offsets each have their own field.
	 */
	public static final String SCRIPT_HIDDEN_SCROLL_X = "Script_Hidden_ScrollX";
	public static final String SCRIPT_HIDDEN_SCROLL_Y = "Script_Hidden_ScrollY";

	//Integral panel ID values.  These are _not_ script panels
	public static final int SCRIPT_ID_AARG_COMPONENT_BUILDER_BANNER = 0;			//Banner for ArgComponentBuilder mode
	/**
	 * IDs run without gaps from 0 to 25. The first sixteen come in blocks of four per builder, in
	 * the order banner, frameset, navigation, submit changes. The single-page IDs follow. For
	 * example, 9 is the named-string builder frameset, and panelIDToName(9) returns
	 * "DirXMLScript.ScriptAArgNamedStringBuilderFrameSet".
	 */
	public static final int SCRIPT_ID_AARG_COMPONENT_BUILDER_FRAMESET = 1;
	public static final int SCRIPT_ID_AARG_COMPONENT_BUILDER_NAVIGATION = 2;		//Returns cached AArg? set
	public static final int SCRIPT_ID_AARG_COMPONENT_BUILDER_SUBMIT_CHANGES = 3;	//Save changes, refresh nav, switch to banner
	public static final int SCRIPT_ID_AARG_MATCHATTR_BUILDER_BANNER = 4;			//Banner for MatchAttrBuilder mode
	public static final int SCRIPT_ID_AARG_MATCHATTR_BUILDER_FRAMESET = 5;
	public static final int SCRIPT_ID_AARG_MATCHATTR_BUILDER_NAVIGATION = 6;		//Returns cached AArg? set
	public static final int SCRIPT_ID_AARG_MATCHATTR_BUILDER_SUBMIT_CHANGES = 7;	//Save changes, refresh nav, switch to banner
	/**
	 * The named-string builder uses the same four-slot layout as the other builders, at 8 to 11.
	 */
	public static final int SCRIPT_ID_AARG_NAMEDSTRING_BUILDER_BANNER = 8;
	public static final int SCRIPT_ID_AARG_NAMEDSTRING_BUILDER_FRAMESET = 9;
	public static final int SCRIPT_ID_AARG_NAMEDSTRING_BUILDER_NAVIGATION = 10;		//Returns cached AArg? set
	public static final int SCRIPT_ID_AARG_NAMEDSTRING_BUILDER_SUBMIT_CHANGES = 11;	//Save changes, refresh nav, switch to banner
	public static final int SCRIPT_ID_AARG_VALUELIST_BUILDER_BANNER = 12;		//Banner for ValueListBuilder mode
	public static final int SCRIPT_ID_AARG_VALUELIST_BUILDER_FRAMESET = 13;
	public static final int SCRIPT_ID_AARG_VALUELIST_BUILDER_NAVIGATION = 14;		//Returns cached AArg? set
	public static final int SCRIPT_ID_AARG_VALUELIST_BUILDER_SUBMIT_CHANGES = 15;	//Save changes, refresh nav, switch to banner
	/**
	 * From 16 onward each ID stands for one page with one template, no longer a block of four.
	 */
	public static final int SCRIPT_ID_DEV_GENERR = 16;				//General error-generating page for script dev
	public static final int SCRIPT_ID_EDITOR = 17;					//Main editor in Policy or Object mode
	public static final int SCRIPT_ID_EDITOR_BANNER = 18;			//Default banner for Script editor
	public static final int SCRIPT_ID_EDITOR_FRAMESET = 19;
	public static final int SCRIPT_ID_EDITOR_MODE = 20;				//Editor mode frame
	public static final int SCRIPT_ID_EDITOR_NAVIGATION = 21;		//Returns the main editor rendering
	public static final int SCRIPT_ID_EDITOR_SUBMIT_CHANGES = 22;	//Save changes, refresh nav, switch to banner
	public static final int SCRIPT_ID_IMPORT_POLICY = 23;			//Import policy from somewhere
	public static final int SCRIPT_ID_INCLUDE_POLICY = 24;			//Reference another policy
	/**
	 * 25 is the highest ID. panelIDToName has no case above it, so any larger value falls to its
	 * default branch.
	 */
	public static final int SCRIPT_ID_PAGE = 25;					//Non-Script page
	/**
	 * -1 lies outside 0 to 25, so it can never collide with a real panel. panelIDToName(-1)
	 * returns "*Unknown*", and panelNameToID("*Unknown*") returns -1 again, so the unknown value
	 * survives a round trip through both methods.
	 */
	public static final int SCRIPT_ID_UNKNOWN = -1;


	//Exception constants

	public static final String SCRIPT_INTERR_MERGE_FILE_MISSING = "Script.InternalError.MergeFileMissing";

	//Panel template names
	public static final String SCRIPT_TEMPLATE_AARG_COMPONENT_BUILDER_BANNER = "DirXMLScript.ScriptAArgComponentBuilderBanner";
	/**
	 * Template names follow the ID order. Every one except dev.genErr and *Unknown* starts with
	 * "DirXMLScript.". panelNameToID ignores case, so "dirxmlscript.scripteditor" still maps to
	 * 17.
	 */
	public static final String SCRIPT_TEMPLATE_AARG_COMPONENT_BUILDER_FRAMESET = "DirXMLScript.ScriptAArgComponentBuilderFrameSet";
	public static final String SCRIPT_TEMPLATE_AARG_COMPONENT_BUILDER_NAVIGATION = "DirXMLScript.ScriptAArgComponentBuilderNavigation";
	public static final String SCRIPT_TEMPLATE_AARG_COMPONENT_BUILDER_SUBMIT_CHANGES = "DirXMLScript.ScriptAArgComponentBuilderSubmitChanges";
	public static final String SCRIPT_TEMPLATE_AARG_MATCHATTR_BUILDER_BANNER = "DirXMLScript.ScriptAArgMatchAttrBuilderBanner";
	public static final String SCRIPT_TEMPLATE_AARG_MATCHATTR_BUILDER_FRAMESET = "DirXMLScript.ScriptAArgMatchAttrBuilderFrameSet";
	public static final String SCRIPT_TEMPLATE_AARG_MATCHATTR_BUILDER_NAVIGATION = "DirXMLScript.ScriptAArgMatchAttrBuilderNavigation";
	public static final String SCRIPT_TEMPLATE_AARG_MATCHATTR_BUILDER_SUBMIT_CHANGES = "DirXMLScript.ScriptAArgMatchAttrBuilderSubmitChanges";
	public static final String SCRIPT_TEMPLATE_AARG_NAMEDSTRING_BUILDER_BANNER = "DirXMLScript.ScriptAArgNamedStringBuilderBanner";
	public static final String SCRIPT_TEMPLATE_AARG_NAMEDSTRING_BUILDER_FRAMESET = "DirXMLScript.ScriptAArgNamedStringBuilderFrameSet";
	public static final String SCRIPT_TEMPLATE_AARG_NAMEDSTRING_BUILDER_NAVIGATION = "DirXMLScript.ScriptAArgNamedStringBuilderNavigation";
	public static final String SCRIPT_TEMPLATE_AARG_NAMEDSTRING_BUILDER_SUBMIT_CHANGES = "DirXMLScript.ScriptAArgNamedStringBuilderSubmitChanges";
	public static final String SCRIPT_TEMPLATE_AARG_VALUELIST_BUILDER_BANNER = "DirXMLScript.ScriptAArgValueListBuilderBanner";
	public static final String SCRIPT_TEMPLATE_AARG_VALUELIST_BUILDER_FRAMESET = "DirXMLScript.ScriptAArgValueListBuilderFrameSet";
	public static final String SCRIPT_TEMPLATE_AARG_VALUELIST_BUILDER_NAVIGATION = "DirXMLScript.ScriptAArgValueListBuilderNavigation";
	public static final String SCRIPT_TEMPLATE_AARG_VALUELIST_BUILDER_SUBMIT_CHANGES = "DirXMLScript.ScriptAArgValueListBuilderSubmitChanges";
	/**
	 * This name has no DirXMLScript. prefix. It is still matched, ignoring case, in the same way
	 * as the others.
	 */
	public static final String SCRIPT_TEMPLATE_DEV_GENERR = "dev.genErr";
	public static final String SCRIPT_TEMPLATE_EDITOR = "DirXMLScript.ScriptEditor";
	public static final String SCRIPT_TEMPLATE_EDITOR_BANNER = "DirXMLScript.ScriptEditorBanner";
	public static final String SCRIPT_TEMPLATE_EDITOR_FRAMESET = "DirXMLScript.ScriptEditorFrameSet";
	public static final String SCRIPT_TEMPLATE_EDITOR_MODE = "DirXMLScript.ScriptEditorMode";
	public static final String SCRIPT_TEMPLATE_EDITOR_NAVIGATION = "DirXMLScript.ScriptEditorNavigation";
	public static final String SCRIPT_TEMPLATE_EDITOR_SUBMIT_CHANGES = "DirXMLScript.ScriptEditorSubmitChanges";
	public static final String SCRIPT_TEMPLATE_IMPORT_POLICY = "DirXMLScript.ScriptImportPolicy";
	public static final String SCRIPT_TEMPLATE_INCLUDE_POLICY = "DirXMLScript.ScriptIncludePolicy";
	/**
	 * This is the last real template. It pairs with ID 25 in both lookup methods.
	 */
	public static final String SCRIPT_TEMPLATE_PAGE = "DirXMLScript.ScriptPage";
	/**
	 * panelNameToID has no branch for this value, so passing it in gives -1.
	 */
	public static final String SCRIPT_TEMPLATE_UNKNOWN = "*Unknown*";

	//Frameset name values
	public static final String SCRIPT_VALUE_AARG_COMPONENT_BUILDER_BANNER = "AArgComponentBuilder_Banner";
	/**
	 * Each builder has only three frame names (banner, content, navigation). Its frameset and
	 * submit-changes panels have no frame name in this group.
	 */
	public static final String SCRIPT_VALUE_AARG_COMPONENT_BUILDER_CONTENT = "AArgComponentBuilder_Content";
	public static final String SCRIPT_VALUE_AARG_COMPONENT_BUILDER_NAVIGATION = "AArgComponentBuilder_Navigation";
	public static final String SCRIPT_VALUE_AARG_MATCHATTR_BUILDER_BANNER = "AArgMatchAttrBuilder_Banner";
	public static final String SCRIPT_VALUE_AARG_MATCHATTR_BUILDER_CONTENT = "AArgMatchAttrBuilder_Content";
	public static final String SCRIPT_VALUE_AARG_MATCHATTR_BUILDER_NAVIGATION = "AArgMatchAttrBuilder_Navigation";
	public static final String SCRIPT_VALUE_AARG_NAMEDSTRING_BUILDER_BANNER = "AArgNamedStringBuilder_Banner";
	public static final String SCRIPT_VALUE_AARG_NAMEDSTRING_BUILDER_CONTENT = "AArgNamedStringBuilder_Content";
	public static final String SCRIPT_VALUE_AARG_NAMEDSTRING_BUILDER_NAVIGATION = "AArgNamedStringBuilder_Navigation";
	public static final String SCRIPT_VALUE_AARG_VALUELIST_BUILDER_BANNER = "AArgValueListBuilder_Banner";
	public static final String SCRIPT_VALUE_AARG_VALUELIST_BUILDER_CONTENT = "AArgValueListBuilder_Content";
	public static final String SCRIPT_VALUE_AARG_VALUELIST_BUILDER_NAVIGATION = "AArgValueListBuilder_Navigation";
	/**
	 * Action values for rule editing: apply, remove, move up or down, and paste.
	 */
	public static final String SCRIPT_VALUE_ACTION_EDIT_APPLY = "Action_EditApply";
	public static final String SCRIPT_VALUE_ACTION_IMPORT_APPLY = "Action_ImportApply";
	public static final String SCRIPT_VALUE_ACTION_INCLUDE_APPLY = "Action_IncludeApply";
	public static final String SCRIPT_VALUE_ACTION_REMOVE = "Action_Remove";
	public static final String SCRIPT_VALUE_ACTION_MOVE_DOWN = "Action_MoveDown";
	public static final String SCRIPT_VALUE_ACTION_MOVE_UP = "Action_MoveUp";
	public static final String SCRIPT_VALUE_ACTION_PASTE = "Action_Paste";
	/**
	 * These two values are action type names, not button actions, despite the shared Action
	 * prefix.
	 */
	public static final String SCRIPT_VALUE_ACTION_TYPE_DN_OR_ASSOCIATION = "dnOrAssociation";
	public static final String SCRIPT_VALUE_ACTION_TYPE_STRING_NODE_SET_OR_OBJECT = "stringNodeSetOrObject";
	/**
	 * The Arg_ values name the parts of the argument editing frames: apply, banner, description,
	 * editor, expression, noun and verb.
	 */
	public static final String SCRIPT_VALUE_ARG_APPLY = "Arg_Apply";
	public static final String SCRIPT_VALUE_ARG_BANNER = "Arg_Banner";
	public static final String SCRIPT_VALUE_ARG_DESCRIPTION = "Arg_Description";
	public static final String SCRIPT_VALUE_ARG_EDITOR = "Arg_Editor";
	public static final String SCRIPT_VALUE_ARG_EXPRESSION = "Arg_Expression";
	public static final String SCRIPT_VALUE_ARG_NOUN = "Arg_Noun";
	public static final String SCRIPT_VALUE_ARG_VERB = "Arg_Verb";
	/**
	 * This value pairs with SCRIPT_VALUE_OR_IN_AND_BETWEEN further down. Each names the connective
	 * placed between items of the opposite grouping.
	 */
	public static final String SCRIPT_VALUE_AND_IN_OR_BETWEEN = "and_In_Or_Between";
	/**
	 * The two grouping modes mirror each other: conditions ANDed inside groups that are ORed, or
	 * the other way round.
	 */
	public static final String SCRIPT_VALUE_CONDITION_AND_GROUP_OR = "ConditionAndGroupOr";
	public static final String SCRIPT_VALUE_CONDITION_OR_GROUP_AND = "ConditionOrGroupAnd";
	public static final String SCRIPT_VALUE_CONVERT_DN = "convertDN";
	/**
	 * The display* values are distinct strings. displayTokens and displayTokens_Shallow differ
	 * only by the suffix.
	 */
	public static final String SCRIPT_VALUE_DISPLAY_ACTIONS = "displayActions";
	public static final String SCRIPT_VALUE_DISPLAY_ARGUMENTS = "displayArguments";
	public static final String SCRIPT_VALUE_DISPLAY_REQUEST = "displayRequest";
	public static final String SCRIPT_VALUE_DISPLAY_TOKENS = "displayTokens";
	public static final String SCRIPT_VALUE_DISPLAY_TOKENS_SHALLOW = "displayTokens_Shallow";
	/**
	 * The Edit_ frame names parallel the NSEdit_ and builder frame names: a banner, a content
	 * frame and a navigation frame, plus mode and cached-command entries.
	 */
	public static final String SCRIPT_VALUE_EDIT_BANNER = "Edit_Banner";
	public static final String SCRIPT_VALUE_EDIT_CACHED_COMMANDS = "Edit_CachedCommands";
	public static final String SCRIPT_VALUE_EDIT_CONTENT = "Edit_Content";
	public static final String SCRIPT_VALUE_EDIT_MODE = "Edit_Mode";
	public static final String SCRIPT_VALUE_EDIT_NAVIGATION = "Edit_Navigation";
	/**
	 * The Edit_Submit_ values name the change being submitted. The action and condition families
	 * each have their own *Changed variants, and each item kind has its own append, move, paste,
	 * remove and toggle values.
	 */
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_ACTION_ARGUMENTS_CHANGED = "Edit_Submit_ActionArgumentsChanged";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_ACTION_CHANGED = "Edit_Submit_ActionChanged";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_ACTION_COLOR_CHANGED = "Edit_Submit_ActionColorChanged";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_ACTION_MODE_CHANGED = "Edit_Submit_ActionModeChanged";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_ACTION_MSGTYPE_CHANGED = "Edit_Submit_ActionMsgTypeChanged";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_ACTION_REFRESH = "Edit_Submit_ActionRefresh";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_ACTION_SCOPE_CHANGED = "Edit_Submit_ActionScopeChanged";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_ACTION_SEVERITY_CHANGED = "Edit_Submit_ActionSeverityChanged";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_ACTION_TEXT_CHANGED = "Edit_Submit_ActionTextChanged";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_ACTION_TOKEN_TYPE_CHANGED = "Edit_Submit_ActionTokenTypeChanged";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_ACTION_VALUE_TYPE_CHANGED = "Edit_Submit_ActionValueTypeChanged";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_ACTION_WRITE_BACK_CHANGED = "Edit_Submit_ActionWriteBackChanged";
	/**
	 * Actions, conditions and condition groups each have their own append value.
	 */
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_APPEND_ACTION = "Edit_Submit_AppendAction";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_APPEND_CONDITION = "Edit_Submit_AppendCondition";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_APPEND_CONDITION_GROUP = "Edit_Submit_AppendConditionGroup";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_CONDITION_ARGUMENTS_CHANGED = "Edit_Submit_ConditionArgumentsChanged";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_CONDITION_ARGUMENTS_REMOVE = "Edit_Submit_ConditionArgumentsRemove";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_CONDITION_CHANGED = "Edit_Submit_ConditionChanged";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_CONDITION_MODE_CHANGED = "Edit_Submit_ConditionModeChanged";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_CONDITION_TEXT_CHANGED = "Edit_Submit_ConditionTextChanged";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_CONDITION_OP_CHANGED = "Edit_Submit_ConditionOpChanged";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_CONDITION_PCDATA_CHANGED = "Edit_Submit_ConditionPCDATAChanged";
	/**
	 * The move values come in up/down pairs for actions, conditions and condition groups.
	 */
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_MOVE_ACTION_DOWN = "Edit_Submit_MoveActionDown";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_MOVE_ACTION_UP = "Edit_Submit_MoveActionUp";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_MOVE_CONDITION_DOWN = "Edit_Submit_MoveConditionDown";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_MOVE_CONDITION_UP = "Edit_Submit_MoveConditionUp";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_MOVE_CONDITION_GROUP_DOWN = "Edit_Submit_MoveConditionGroupDown";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_MOVE_CONDITION_GROUP_UP = "Edit_Submit_MoveConditionGroupUp";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_OK = "Edit_Submit_Ok";
	/**
	 * The paste values are per item kind, just like the remove and toggle values that follow.
	 */
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_PASTE_ACTIONS = "Edit_Submit_PasteActions";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_PASTE_CONDITIONS = "Edit_Submit_PasteConditions";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_PASTE_CONDITION_GROUPS = "Edit_Submit_PasteConditionGroups";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_REMOVE_ACTION = "Edit_Submit_RemoveAction";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_REMOVE_CONDITION = "Edit_Submit_RemoveCondition";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_REMOVE_CONDITION_GROUP = "Edit_Submit_RemoveConditionGroup";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_TOGGLE_ACTION = "Edit_Submit_ToggleAction";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_TOGGLE_CONDITION = "Edit_Submit_ToggleCondition";
	public static final String SCRIPT_VALUE_EDIT_SUBMIT_TOGGLE_CONDITION_GROUP = "Edit_Submit_ToggleConditionGroup";
	/**
	 * Boolean flags are carried as the strings "false" and "true", so they are compared as text
	 * and not parsed.
	 */
	public static final String SCRIPT_VALUE_FALSE = "false";
	/**
	 * The import and include completion values are both "complete". The value alone cannot show
	 * which one finished; only the key it was read under can.
	 */
	public static final String SCRIPT_VALUE_IMPORT_ACTION_COMPLETE = "complete";
	/**
	 * These are the two modes stored under the import policy mode field: add the imported rules to
	 * the existing ones, or replace them.
	 */
	public static final String SCRIPT_VALUE_IMPORT_MODE_APPEND = "append";
	public static final String SCRIPT_VALUE_IMPORT_MODE_REPLACE = "replace";
	public static final String SCRIPT_VALUE_INCLUDE_ACTION_COMPLETE = "complete";
	/**
	 * The NSEdit_ values mirror the Arg_ set: apply, banner, content and navigation.
	 */
	public static final String SCRIPT_VALUE_NSEDIT_APPLY = "NSEdit_Apply";
	public static final String SCRIPT_VALUE_NSEDIT_BANNER = "NSEdit_Banner";
	public static final String SCRIPT_VALUE_NSEDIT_CONTENT = "NSEdit_Content";
	public static final String SCRIPT_VALUE_NSEDIT_NAVIGATION = "NSEdit_Navigation";
	/**
	 * This is the counterpart of and_In_Or_Between above.
	 */
	public static final String SCRIPT_VALUE_OR_IN_AND_BETWEEN = "or_In_And_Between";
	/**
	 * This value has no prefix, unlike most of the others in this group.
	 */
	public static final String SCRIPT_VALUE_SIMPLE_OS = "SimpleOS";
	/**
	 * This is the counterpart of SCRIPT_VALUE_FALSE.
	 */
	public static final String SCRIPT_VALUE_TRUE = "true";

	//Resource bundle constants, back by the same ScriptResources.properties file
	public static final String SCRIPT_WIDGET_NEXT_TRANSFORM = "NextTransform";
	/**
	 * These widget names are resource keys. "RunPBook" also appears as SCRIPT_TAG_RUN_PBOOK, so
	 * the widget key and the tag are the same string.
	 */
	public static final String SCRIPT_WIDGET_EDITOR_MODE = "ScriptEditorMode";
	public static final String SCRIPT_WIDGET_SCRIPT_PB_NAVIGATION = "Script_PB_Navigation";
	/**
	 * Like the other *_BASE values, this ends in a separator, so it works as a prefix and not as a
	 * complete name.
	 */
	public static final String SCRIPT_WIDGET_RULE_CBOX_BASE = "wRule_CBox_";
	public static final String SCRIPT_WIDGET_RUN_PBOOK = "RunPBook";

	//Tag value constants.  The Tag variables appear in the resources as send-commands
	//and/or redirect commands
	public static final String SCRIPT_TAG_ACTION = "A";
	/**
	 * The argActions* keys carry the editor task ID, the index, the item index and the rule index
	 * as four separate tags.
	 */
	public static final String SCRIPT_TAG_ARG_ACTIONS_EDITOR_TASK_ID = "argActionsEditorTaskId";
	public static final String SCRIPT_TAG_ARG_ACTIONS_INDEX = "argActionsIndex";
	public static final String SCRIPT_TAG_ARG_ACTIONS_ITEM_INDEX = "argActionsItemIndex";
	public static final String SCRIPT_TAG_ARG_ACTIONS_RULE_INDEX = "argActionsRuleIndex";
	public static final String SCRIPT_TAG_ARGUMENTS = "arguments";
	public static final String SCRIPT_TAG_BLOCK = "Block";
	/**
	 * The tag strings mix casing styles (camelCase, PascalCase, dotted, hyphenated). Each must be
	 * used exactly as written.
	 */
	public static final String SCRIPT_TAG_BOGUS_XML = "bogusXML";
	public static final String SCRIPT_TAG_CALLBACK_DATA = "callbackData";
	public static final String SCRIPT_TAG_COMMENT = "Comment";
	/**
	 * The action, condition and rule tags are the single letters A, C and R. A new one-letter tag
	 * would have to avoid those three.
	 */
	public static final String SCRIPT_TAG_CONDITION = "C";
	public static final String SCRIPT_TAG_COUNT = "Count";
	public static final String SCRIPT_TAG_DESCRIPTION = "Description";
	/**
	 * This value is lowercase and hyphenated, matching SCRIPT_TAG_SRC_FMT ("src-fmt") further
	 * down.
	 */
	public static final String SCRIPT_TAG_DEST_FMT = "dest-fmt";
	public static final String SCRIPT_TAG_DEV_DOWNLOADABLE_FILES = "dev.DownloadableFiles";
	public static final String SCRIPT_TAG_DISABLED = "Disabled";
	public static final String SCRIPT_TAG_DISPLAY_CALLBACK_DATA = "displayCallbackData";
	public static final String SCRIPT_TAG_DISPLAY_MODE = "displayMode";
	/**
	 * This tag holds the same string as SCRIPT_VALUE_DISPLAY_REQUEST, "displayRequest".
	 */
	public static final String SCRIPT_TAG_DISPLAY_REQUEST = "displayRequest";
	public static final String SCRIPT_TAG_DISPLAY_RESULT = "displayResult";
	public static final String SCRIPT_TAG_DISPLAY_XML = "displayXML";
	/**
	 * "dn" is separate from the more specific DriverDN, Script_DN and Server_DN tags.
	 */
	public static final String SCRIPT_TAG_DN = "dn";
	public static final String SCRIPT_TAG_DRIVER_DN = "DriverDN";
	public static final String SCRIPT_TAG_DRIVER_NAME = "DriverName";
	public static final String SCRIPT_TAG_EDITLINK = "EditLink";
	public static final String SCRIPT_TAG_ERROR = "error";
	/**
	 * These keys belong to the dotted Script.Error.* family, together with SCRIPT_ERR_X.
	 */
	public static final String SCRIPT_TAG_ERROR_MSG_ID = "Script.Error.ErrorMsgID";
	public static final String SCRIPT_TAG_ERROR_STATUS = "Script.Error.Status";


	//Snapin error constants.  These are fake errors that are generated by the snapin
	//on some occasions.  See Script.Error.X in the resources for an overview.
	public static final String SCRIPT_TAG_ERROR_PATCH_BASE = "Script.Error.Patch.";
	/**
	 * The patch base ends in a dot, so it serves as a prefix for keys. "Patches" differs from it
	 * by a single letter, so check which one is meant.
	 */
	public static final String SCRIPT_TAG_ERROR_PATCHES = "Script.Error.Patches";
	/**
	 * This is one more key in the same Script.Error. family as the patch keys.
	 */
	public static final String SCRIPT_TAG_ERROR_WIDGET = "Script.Error.Widget";


	/**
	 * The tags from here on continue the tag group that was interrupted by the snapin error
	 * constants.
	 */
	public static final String SCRIPT_TAG_EXPAND = "Expand";
	public static final String SCRIPT_TAG_FIRSTSHOW = "FirstShow";
	public static final String SCRIPT_TAG_IMPORT_POLICY_FNAME = "ImportPolicyFName";
	public static final String SCRIPT_TAG_IMPORT_POLICY_MODE = "ImportPolicyMode";
	public static final String SCRIPT_TAG_MODE = "Mode";
    /**
     * These two lines use spaces for indentation where the rest of the file uses tabs. The values
     * themselves are ordinary constants.
     */
    public static final String SCRIPT_TAG_MERGE = "merge";
    public static final String SCRIPT_TAG_MULTIPART_UPLOAD_ERROR = "MultiPart.Upload.error";
	public static final String SCRIPT_TAG_NODE_NAME = "NodeName";
	public static final String SCRIPT_TAG_PCDATA = "PCDATA";
	/**
	 * The dotted "Policy.Namespace" is a different string from the hidden field
	 * SCRIPT_HIDDEN_POLICY_NS ("Script_Hidden_PolicyNS").
	 */
	public static final String SCRIPT_TAG_POLICY_NS = "Policy.Namespace";
	/**
	 * This is a prefix ending in a dot, like SCRIPT_TAG_SERVER_BASE ("Server.").
	 */
	public static final String SCRIPT_TAG_POLICY_USAGE_BASE = "PolicyUsage.";
	/**
	 * "relative" and "relative-to" are two distinct tags, not one tag and a variant of it.
	 */
	public static final String SCRIPT_TAG_RELATIVE = "relative";
	public static final String SCRIPT_TAG_RELATIVE_TO = "relative-to";
	/**
	 * The reference attribute and reference class are kept under separate short tags.
	 */
	public static final String SCRIPT_TAG_REFERENCE_ATTRIBUTE = "RefAttr";
	public static final String SCRIPT_TAG_REFERENCE_CLASS = "RefClass";
	/**
	 * This is a dotted tag, unlike most of the other tags in the group.
	 */
	public static final String SCRIPT_TAG_RETURNING_TO_OS_ANCHOR = "OS.ReturningToAnchor";
	/**
	 * The RPC action, the error and the error message each have their own tag.
	 */
	public static final String SCRIPT_TAG_RPC_ACTION = "RPCAction";
	public static final String SCRIPT_TAG_RPC_ERROR = "RPCError";
	public static final String SCRIPT_TAG_RPC_ERROR_MESSAGE = "RPCErrorMessage";
	public static final String SCRIPT_TAG_RULE = "R";
	/**
	 * RunPBook_DN extends the RunPBook tag with a _DN suffix.
	 */
	public static final String SCRIPT_TAG_RUN_PBOOK = "RunPBook";
	public static final String SCRIPT_TAG_RUN_PBOOK_DN = "RunPBook_DN";
	public static final String SCRIPT_TAG_SAVE_AS_FPATH = "Script.SaveAsFPath";
	/**
	 * Each builder, and the general argument builder, has its own error tag. This lets an error be
	 * reported against the frame that raised it.
	 */
	public static final String SCRIPT_TAG_SCRIPT_AARG_COMPONENT_BUILDER_ERROR = "ScriptAArgComponentBuilder_Error";
	public static final String SCRIPT_TAG_SCRIPT_AARG_MATCHATTR_BUILDER_ERROR = "ScriptAArgMatchAttrBuilder_Error";
	public static final String SCRIPT_TAG_SCRIPT_AARG_NAMEDSTRING_BUILDER_ERROR = "ScriptAArgNamedStringBuilder_Error";
	public static final String SCRIPT_TAG_SCRIPT_AARG_VALUELIST_BUILDER_ERROR = "ScriptAArgValueListBuilder_Error";
	public static final String SCRIPT_TAG_SCRIPT_ARGBUILDER_ERROR = "ScriptArgBuilder_Error";
	/**
	 * The container class, DN and name are stored under three tags that share the
	 * Script_Container_ prefix.
	 */
	public static final String SCRIPT_TAG_SCRIPT_CONTAINER_CLASS = "Script_Container_Class";
	public static final String SCRIPT_TAG_SCRIPT_CONTAINER_DN = "Script_Container_DN";
	public static final String SCRIPT_TAG_SCRIPT_CONTAINER_NAME = "Script_Container_Name";
	public static final String SCRIPT_TAG_SCRIPT_DN = "Script_DN";
	/**
	 * The editor, importer, includer and NSEdit error tags follow the same <Part>_Error pattern as
	 * the builder error tags.
	 */
	public static final String SCRIPT_TAG_SCRIPT_EDITOR_ERROR = "ScriptEditor_Error";
	/**
	 * The importer and includer action tags sit beside their error tags.
	 */
	public static final String SCRIPT_TAG_SCRIPT_IMPORTER_ACTION = "ScriptImporter_Action";
	public static final String SCRIPT_TAG_SCRIPT_IMPORTER_ERROR = "ScriptImporter_Error";
	public static final String SCRIPT_TAG_SCRIPT_INCLUDER_ACTION = "ScriptIncluder_Action";
	public static final String SCRIPT_TAG_SCRIPT_INCLUDER_ERROR = "ScriptIncluder_Error";
	public static final String SCRIPT_TAG_SCRIPT_NSEDIT_ERROR = "ScriptNSEdit_Error";
	/**
	 * Script_NextTransform differs from the widget key "NextTransform" by its Script_ prefix.
	 */
	public static final String SCRIPT_TAG_SCRIPT_NEXT_TRANSFORM = "Script_NextTransform";
	public static final String SCRIPT_TAG_SERVER_BASE = "Server.";
	public static final String SCRIPT_TAG_SERVER_DN = "Server_DN";
	public static final String SCRIPT_TAG_SRC_FMT = "src-fmt";
	/**
	 * "Value" and "XML" end the tag group in alphabetical order, the order followed by most of
	 * this group.
	 */
	public static final String SCRIPT_TAG_VALUE = "Value";
	public static final String SCRIPT_TAG_XML = "XML";

	/**
	 * Holds exactly two element names: index 0 is "rule" and index 1 is "include".
	 */
	public static final String[] SCRIPT_RULE_NODES = {"rule", "include"};

	/**
	* Given a panel ID flag, return the resource name of the template parsed to
	* generate that panel.
	*/
	public static String panelIDToName(int id) {
		// This is left unassigned on purpose. Every branch, including default, assigns it, so the
		// compiler's definite-assignment check catches a new case that forgets to set it.
		String name;

		// The cases are literal numbers, not SCRIPT_ID_* constants, so they must stay equal to
		// those constants by hand. For example, 22 gives ScriptEditorSubmitChanges. Any value
		// outside 0 to 25, such as -1 or 26, falls to default.
		switch (id) {
			// Cases 0 to 15 walk the four builders in blocks of four: banner, frameset,
			// navigation, submit changes.
			case 0: name = SCRIPT_TEMPLATE_AARG_COMPONENT_BUILDER_BANNER;
				break;
			case 1: name = SCRIPT_TEMPLATE_AARG_COMPONENT_BUILDER_FRAMESET;
				break;
			case 2: name = SCRIPT_TEMPLATE_AARG_COMPONENT_BUILDER_NAVIGATION;
				break;
			case 3: name = SCRIPT_TEMPLATE_AARG_COMPONENT_BUILDER_SUBMIT_CHANGES;
				break;
			case 4: name = SCRIPT_TEMPLATE_AARG_MATCHATTR_BUILDER_BANNER;
				break;
			case 5: name = SCRIPT_TEMPLATE_AARG_MATCHATTR_BUILDER_FRAMESET;
				break;
			case 6: name = SCRIPT_TEMPLATE_AARG_MATCHATTR_BUILDER_NAVIGATION;
				break;
			case 7: name = SCRIPT_TEMPLATE_AARG_MATCHATTR_BUILDER_SUBMIT_CHANGES;
				break;
			case 8: name = SCRIPT_TEMPLATE_AARG_NAMEDSTRING_BUILDER_BANNER;
				break;
			case 9: name = SCRIPT_TEMPLATE_AARG_NAMEDSTRING_BUILDER_FRAMESET;
				break;
			case 10: name = SCRIPT_TEMPLATE_AARG_NAMEDSTRING_BUILDER_NAVIGATION;
				break;
			case 11: name = SCRIPT_TEMPLATE_AARG_NAMEDSTRING_BUILDER_SUBMIT_CHANGES;
				break;
			case 12: name = SCRIPT_TEMPLATE_AARG_VALUELIST_BUILDER_BANNER;
				break;
			case 13: name = SCRIPT_TEMPLATE_AARG_VALUELIST_BUILDER_FRAMESET;
				break;
			case 14: name = SCRIPT_TEMPLATE_AARG_VALUELIST_BUILDER_NAVIGATION;
				break;
			case 15: name = SCRIPT_TEMPLATE_AARG_VALUELIST_BUILDER_SUBMIT_CHANGES;
				break;
			// 16 is the first single-page ID and maps to "dev.genErr".
			case 16: name = SCRIPT_TEMPLATE_DEV_GENERR;
				break;
			// 17 maps to the main editor template.
			case 17: name = SCRIPT_TEMPLATE_EDITOR;
				break;
			case 18: name = SCRIPT_TEMPLATE_EDITOR_BANNER;
				break;
			case 19: name = SCRIPT_TEMPLATE_EDITOR_FRAMESET;
				break;
			case 20: name = SCRIPT_TEMPLATE_EDITOR_MODE;
				break;
			case 21: name = SCRIPT_TEMPLATE_EDITOR_NAVIGATION;
				break;
			case 22: name = SCRIPT_TEMPLATE_EDITOR_SUBMIT_CHANGES;
				break;
			case 23: name = SCRIPT_TEMPLATE_IMPORT_POLICY;
				break;
			case 24: name = SCRIPT_TEMPLATE_INCLUDE_POLICY;
				break;
			// 25 is the last real ID. There is no case for 26 or higher.
			case 25: name = SCRIPT_TEMPLATE_PAGE;
				break;
			// The default covers every unlisted int, including SCRIPT_ID_UNKNOWN, so the method
			// never returns null.
			default: name = SCRIPT_TEMPLATE_UNKNOWN;
		}

		// The result is always one of the SCRIPT_TEMPLATE_* constants.
		return name;
	}

	/**
	* Given a (hopefully) template value, return the value of the ID flag.
	*/
	public static int panelNameToID(String name) {
		// Starts at -1, so both a rejected input and a name with no match end up returning -1.
		int id = SCRIPT_ID_UNKNOWN;

		// Only names that pass CommonUtil.hasString reach the comparisons. For any other input the
		// -1 default is returned unchanged.
		if (CommonUtil.hasString(name)) {
			// The comparisons ignore case but not whitespace. "DIRXMLSCRIPT.SCRIPTPAGE" gives 25,
			// while " DirXMLScript.ScriptPage" with a leading space gives -1. The template names
			// are distinct even when case is ignored, so the order of the chain does not change
			// the result.
			if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_AARG_COMPONENT_BUILDER_BANNER)) {
				id = SCRIPT_ID_AARG_COMPONENT_BUILDER_BANNER;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_AARG_COMPONENT_BUILDER_FRAMESET)) {
				id = SCRIPT_ID_AARG_COMPONENT_BUILDER_FRAMESET;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_AARG_COMPONENT_BUILDER_NAVIGATION)) {
				id = SCRIPT_ID_AARG_COMPONENT_BUILDER_NAVIGATION;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_AARG_COMPONENT_BUILDER_SUBMIT_CHANGES)) {
				id = SCRIPT_ID_AARG_COMPONENT_BUILDER_SUBMIT_CHANGES;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_AARG_MATCHATTR_BUILDER_BANNER)) {
				id = SCRIPT_ID_AARG_MATCHATTR_BUILDER_BANNER;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_AARG_MATCHATTR_BUILDER_FRAMESET)) {
				id = SCRIPT_ID_AARG_MATCHATTR_BUILDER_FRAMESET;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_AARG_MATCHATTR_BUILDER_NAVIGATION)) {
				id = SCRIPT_ID_AARG_MATCHATTR_BUILDER_NAVIGATION;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_AARG_MATCHATTR_BUILDER_SUBMIT_CHANGES)) {
				id = SCRIPT_ID_AARG_MATCHATTR_BUILDER_SUBMIT_CHANGES;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_AARG_NAMEDSTRING_BUILDER_BANNER)) {
				id = SCRIPT_ID_AARG_NAMEDSTRING_BUILDER_BANNER;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_AARG_NAMEDSTRING_BUILDER_FRAMESET)) {
				id = SCRIPT_ID_AARG_NAMEDSTRING_BUILDER_FRAMESET;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_AARG_NAMEDSTRING_BUILDER_NAVIGATION)) {
				id = SCRIPT_ID_AARG_NAMEDSTRING_BUILDER_NAVIGATION;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_AARG_NAMEDSTRING_BUILDER_SUBMIT_CHANGES)) {
				id = SCRIPT_ID_AARG_NAMEDSTRING_BUILDER_SUBMIT_CHANGES;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_AARG_VALUELIST_BUILDER_BANNER)) {
				id = SCRIPT_ID_AARG_VALUELIST_BUILDER_BANNER;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_AARG_VALUELIST_BUILDER_FRAMESET)) {
				id = SCRIPT_ID_AARG_VALUELIST_BUILDER_FRAMESET;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_AARG_VALUELIST_BUILDER_NAVIGATION)) {
				id = SCRIPT_ID_AARG_VALUELIST_BUILDER_NAVIGATION;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_AARG_VALUELIST_BUILDER_SUBMIT_CHANGES)) {
				id = SCRIPT_ID_AARG_VALUELIST_BUILDER_SUBMIT_CHANGES;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_DEV_GENERR)) {
				id = SCRIPT_ID_DEV_GENERR;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_EDITOR)) {
				id = SCRIPT_ID_EDITOR;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_EDITOR_BANNER)) {
				id = SCRIPT_ID_EDITOR_BANNER;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_EDITOR_FRAMESET)) {
				id = SCRIPT_ID_EDITOR_FRAMESET;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_EDITOR_MODE)) {
				id = SCRIPT_ID_EDITOR_MODE;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_EDITOR_NAVIGATION)) {
				id = SCRIPT_ID_EDITOR_NAVIGATION;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_EDITOR_SUBMIT_CHANGES)) {
				id = SCRIPT_ID_EDITOR_SUBMIT_CHANGES;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_IMPORT_POLICY)) {
				id = SCRIPT_ID_IMPORT_POLICY;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_INCLUDE_POLICY)) {
				id = SCRIPT_ID_INCLUDE_POLICY;
			} else if (name.equalsIgnoreCase(SCRIPT_TEMPLATE_PAGE)) {
				id = SCRIPT_ID_PAGE;
			}
		}

		// Returns an ID from 0 to 25, or -1.
		return id;
	}
}
