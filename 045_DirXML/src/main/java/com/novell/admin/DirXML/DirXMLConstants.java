/*
 * Holds the shared names and codes used across the DirXML administration code. These include
 * template keys, directory attribute and class names, request parameter and template variable
 * names, action and command values, numeric state and rule-type codes, and XML element and
 * attribute names. No code here runs or keeps state; each member is a public static final String
 * or int set from a literal. Because every member is a compile-time constant, Java copies its
 * value into each class that reads it, so changing a value means recompiling all of those classes.
 * Several constants in different groups carry the same text or number, so a value alone cannot
 * tell which group it came from.
 */
package com.novell.admin.DirXML;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries nothing beyond the static constants, which are
 * all read through the class name.
 */
public final class DirXMLConstants
{
  // HTT - HTML template constants
  public static final String HTT_CONVERT_DRIVER_INFO = "DirXML.ConvertDriverInfo";
  /**
   * Each template key starts with DirXML. followed by a template name. That prefix is also used by
   * many parameter and variable names below, so the text alone does not show which group a key
   * belongs to; only the constant it came from does.
   */
  public static final String HTT_ALL_DRIVERSETS_VIEW = "DirXML.DirXMLAllDriverSetsViews";
  public static final String HTT_CREATE_DIRXML = "DirXML.DirXMLCreate";
  public static final String HTT_DELETE_DIRXML = "DirXML.DirXMLDelete";
  public static final String HTT_DRIVERSETS_OVERVIEW = "DirXML.DirXMLDriverSetOverview";
  public static final String HTT_EDIT_DIRXML = "DirXML.DirXMLEdit";
  public static final String HTT_OVERVIEW_DIRXML = "DirXML.DirXMLOverview";
  public static final String HTT_DRIVER_OVERVIEW_DIRXML = "DirXML.DirXMLDriverOverview";
  public static final String HTT_EDIT_DRIVER = "DirXML.DirXMLEditDriver";
  public static final String HTT_GET_CLASS_LIST = "DirXML.DirXMLClassList";
  public static final String HTT_GET_ATTRIBUTE_LIST = "DirXML.DirXMLAttributeList";
  public static final String HTT_EDIT_FILTER_DLG = "DirXML.DirXMLEditFilterDlg";
  public static final String HTT_EDIT_XML_DLG = "DirXML.DirXMLEditXMLDlg";
  public static final String HTT_GOTO_URL = "DirXML.DirXMLGotoUrl";
  public static final String HTT_EDIT_GCVDEF_DLG = "DirXML.EditGCVDefDlg";
  public static final String HTT_EMPTY_PAGE = "DirXML.DirXMLEmptyPage";
  public static final String HTT_MIGRATE_INTO_NDS_DLG = "DirXML.DirXMLMigrateIntoNDSDlg";
  public static final String HTT_DIRXML_OVERVIEW_SELECT = "DirXML.DirXMLOverviewSelect";
  public static final String HTT_VALIDATE_GCV_RESULTS = "DirXML.ValidateGCVResults";
  public static final String HTT_VALIDATE_XML_RESULTS = "DirXML.DirXMLValidateXMLResults";

  // Constants which identify known DirXML attributes and classes
  public static final String ATTRIB_ASSOCIATIONS = "DirXML-Associations";
  /**
   * CN, Object Class, XmlData and the two login-property names have no DirXML- prefix, unlike the
   * rest of this group, so a check that only looks for DirXML- names would skip them.
   */
  public static final String ATTRIB_CN = "CN";
  public static final String ATTRIB_COMMAND_TRANSFORM = "DirXML-CommandTransformationRule";
  public static final String ATTRIB_CONFIG_MANIFEST = "DirXML-ConfigManifest";
  public static final String ATTRIB_CONFIG_VALUES = "DirXML-ConfigValues";
  public static final String ATTRIB_CREATE_RULE = "DirXML-CreateRule";
  public static final String ATTRIB_DIRXML_ACT2 = "DirXML-Act2";
  public static final String ATTRIB_DIRXML_LAST_LOG_TIME = "DirXML-LastLogTime";
  public static final String ATTRIB_DIRXML_STATUS_LOG = "DirXML-StatusLog";
  public static final String ATTRIB_DIRXML_DRIVER_IMAGE = "DirXML-DriverImage";
  public static final String ATTRIB_DIRXML_NEXT_XFORM = "DirXML-NextTransformation";
  public static final String ATTRIB_DRIVER_FILTER = "DirXML-DriverFilter";
  public static final String ATTRIB_DRIVER_TRACE_LEVEL = "DirXML-DriverTraceLevel";
  /**
   * ATTRIB_DRIVERSET_SERVER_LIST and ATTRIB_SERVER_LIST both hold DirXML-ServerList, so they are
   * one attribute under two constant names, and a change to one value has to be made to the other
   * as well.
   */
  public static final String ATTRIB_DRIVERSET_SERVER_LIST = "DirXML-ServerList";
  public static final String ATTRIB_ENGINE_CONTROL_VALUES = "DirXML-EngineControlValues";
  public static final String ATTRIB_EVENT_TRANSFORMATION_RULE = "DirXML-EventTransformationRule";
  public static final String ATTRIB_INPUT_TRANSFORM = "DirXML-InputTransform";
  public static final String ATTRIB_JAVA_DEBUG_PORT = "DirXML-JavaDebugPort";
  public static final String ATTRIB_JAVA_MOD = "DirXML-JavaModule";
  public static final String ATTRIB_JAVA_TRACE_FILE = "DirXML-JavaTraceFile";
  public static final String ATTRIB_LOG_LIMIT = "DirXML-LogLimit";
  public static final String ATTRIB_LOG_EVENTS = "DirXML-LogEvents";
  public static final String ATTRIB_MAPPING_RULE = "DirXML-MappingRule";
  public static final String ATTRIB_MATCHING_RULE = "DirXML-MatchingRule";
  public static final String ATTRIB_NATIVE_MOD = "DirXML-NativeModule";
  public static final String ATTRIB_NDS_LOGIN_PROPERTIES = "ndsLoginProperties";
  public static final String ATTRIB_NDS_CONTAINER_LOGIN_PROPERTIES = "ndsContainerLoginProperties"; // $neverI18N
  /**
   * The space inside Object Class is part of the attribute name and must be kept exactly when the
   * name is compared or sent.
   */
  public static final String ATTRIB_OBJECT_CLASS = "Object Class";
  public static final String ATTRIB_OUTPUT_TRANSFORM = "DirXML-OutputTransform";
  public static final String ATTRIB_PLACEMENT_RULE = "DirXML-PlacementRule";
  public static final String ATTRIB_SERVER_LIST = "DirXML-ServerList";
  public static final String ATTRIB_TRACE_FILE = "DirXML-TraceFile";
  public static final String ATTRIB_TRACE_LEVEL = "DirXML-TraceLevel";
  public static final String ATTRIB_TRACE_NAME = "DirXML-TraceName";
  public static final String ATTRIB_TRACE_SIZE_LIMIT = "DirXML-TraceSizeLimit";
  public static final String ATTRIB_XMLDATA = "XmlData";
  public static final String ATTRIB_XSL_TRACE_LEVEL = "DirXML-XSLTraceLevel";

  /**
   * Object class names used when reading or creating directory entries; User and NCP Server sit
   * beside the DirXML- classes, and NCP Server keeps its inner space.
   */
  public static final String DRIVERSET_CLASS_NAME = "DirXML-DriverSet";
  public static final String DRIVER_CLASS_NAME = "DirXML-Driver";
  public static final String USER_CLASS_NAME = "User";
  public static final String PUBLISHER_CLASS_NAME = "DirXML-Publisher";
  public static final String SUBSCRIBER_CLASS_NAME = "DirXML-Subscriber";
  public static final String NCP_SERVER_CLASS_NAME = "NCP Server";
  public static final String RULE_CLASS_NAME = "DirXML-Rule";
  public static final String STYLESHEET_CLASS_NAME = "DirXML-StyleSheet";

  public static final String PARAM_ASSOCIATE_WITH_CONTAINER = "AssociateWithContainer";
  /**
   * The trailing dot makes this a prefix rather than a whole name: appending 2 gives
   * Associations.2, so the dot must stay or the joined names run together.
   */
  public static final String PARAM_ASSOCIATIONS_BASE = "Associations.";
  public static final String PARAM_ASSOCIATIONS_LIST = "AssociationsList";
  /**
   * Parameter names here come in three styles: dotted DirXML. names, DirXML_ names with
   * underscores, and bare names such as DN or Count. Each must be matched exactly, case included,
   * since nothing here normalizes them.
   */
  public static final String PARAM_ACTION = "DirXML.action";
  public static final String PARAM_ATTRIBUTE_FILTER = "DirXML_Hidden_Selected_Attributes";
  public static final String PARAM_AUTOCREATE_PUBSUB = "DirXML.Container.AutoCreatePubSub";
  public static final String PARAM_CHANGED = "Changed";
  public static final String PARAM_COMMAND = "DirXML.command";
  public static final String PARAM_CONTAINER_DN = "DirXML.Container.DN";
  public static final String PARAM_CONTAINER_TYPE = "DirXML.Container.Type";
  public static final String PARAM_COUNT = "Count";
  public static final String PARAM_DRIVERDN = "DriverDN";
  public static final String PARAM_DATA = "Data";
  /**
   * PARAM_DIRXML_NUM_SERVERS holds the same text, DirXML.NumServers, as VAR_DIRXML_NUM_SERVERS and
   * VAR_NUM_SERVERS, so a value stored under any of the three is found under the other two.
   */
  public static final String PARAM_DIRXML_INITIAL_SERVER = "DirXML.InitialServer";
  public static final String PARAM_DIRXML_NUM_SERVERS = "DirXML.NumServers";
  public static final String PARAM_DIRXML_SERVER = "DirXML.Server";
  public static final String PARAM_DN = "DN";
  public static final String PARAM_DRIVERSET_DN = "DriverSetDN";
  public static final String PARAM_DRIVER_MODULE = "DriverModule";
  public static final String PARAM_ERROR = "Error";
  public static final String PARAM_EXCLUSION_RESULTS = "DirXML_Hidden_Exclusions";
  public static final String PARAM_EXCLUSIONS = "Exclusions";
  /**
   * Like PARAM_ASSOCIATIONS_BASE, this ends in a dot and serves as a prefix; appending 0 gives
   * Exclusions.0, while PARAM_EXCLUSIONS just above is the bare name without the dot.
   */
  public static final String PARAM_EXCLUSIONS_BASE = "Exclusions.";
  public static final String PARAM_FILTER_NUM_CLASSES = "DirXML_Hidden_Filter_NumClasses";
  public static final String PARAM_FILTER_NUM_ATTRIBUTES = "DirXML_Hidden_Filter_NumAttributes";
  public static final String PARAM_FILTER = "DirXML_Hidden_Filter_Data";
  public static final String PARAM_FROM_ALL_CLASSES = "DirXML_Hidden_From_All_Classes";
  public static final String PARAM_GCV_ACTION = "gcvAction";
  public static final String PARAM_GCV_DEF = "DirXML.GCV.Def";
  public static final String PARAM_GCV_ERROR = "gcvError";
  public static final String PARAM_GCV_XML = "DirXML.GCV.XML";
  public static final String PARAM_IMAGE_NUMBER = "DirXML.Image.Number";
  public static final String PARAM_LINKAGE_TYPE = "LinkageType";
  public static final String PARAM_MANIFEST_XML_EDITOR = "ManifestXML";
  public static final String PARAM_MERGE_FILE = "merge";
  /**
   * PARAM_NEXT_TRANSFORM and PARAM_NEXT_XFORM are different strings, NextTransform and
   * DirXML_SSNextXForm, so one cannot be used to read a value stored under the other.
   */
  public static final String PARAM_NEXT_TRANSFORM = "NextTransform";
  public static final String PARAM_NEXT_XFORM = "DirXML_SSNextXForm";
  public static final String PARAM_NUM_CLASSES = "DirXML.NumClasses";
  public static final String PARAM_NUM_DRIVERS = "DirXML.NumDrivers";
  public static final String PARAM_NUM_POLICIES = "DirXML.NumPolicies";
  public static final String PARAM_OBJECT_DN = "Object.DN";
  /**
   * PARAM_OBJECT_TYPE has the same text as VAR_OBJECT_CLASS_NAME, DirXML.Object.Type, so a
   * parameter and a template variable of that name share one key.
   */
  public static final String PARAM_OBJECT_TYPE = "DirXML.Object.Type";
  public static final String PARAM_PATH = "Path";
  public static final String PARAM_POLICY_DN = "DirXML.Policy.DN";
  public static final String PARAM_POLICY_IMPL = "DirXML.PolicyImpl";
  public static final String PARAM_POLICY_NAME = "DirXML.Policy.Name";
  public static final String PARAM_PUBLISHER_DN = "PublisherDN";
  public static final String PARAM_RENAME_OBJECT_DN = "DirXML.Rename.Object.DN";
  public static final String PARAM_RENAME_OBJECT_NEWNAME = "DirXML.Rename.Object.NewName";
  public static final String PARAM_RENAME_OBJECT_NEWDN = "DirXML.Rename.Object.NewDN";
  public static final String PARAM_RETRIEVE_EXCLUSIONS = "RetrieveExclusions";
  public static final String PARAM_RETURN_URL = "DirXML_Hidden_Return_Url";
  /**
   * PARAM_RPC_ACTION has the same text as DIRXML_TAG_RPC_ACTION, RPCAction, so one string serves
   * as both a parameter name and a response tag.
   */
  public static final String PARAM_RPC_ACTION = "RPCAction";
  /**
   * PARAM_RULE_DN and VAR_RULE_DN both hold DirXML.Rule.DN.
   */
  public static final String PARAM_RULE_DN = "DirXML.Rule.DN";
  public static final String PARAM_RULE_NAME = "DirXML.Rule.Name";
  public static final String PARAM_RULE_TYPE = "DirXML.Rule.Type";
  public static final String PARAM_SELECTED_CLASS_NAME = "DirXML_Hidden_Selected_Class";
  public static final String PARAM_SERVER_DN = "ServerDN";
  public static final String PARAM_SRC_POLICY_DN = "DirXML.SrcPolicy.DN";
  public static final String PARAM_SS_DN = "DirXML.SS.DN";
  public static final String PARAM_SS_NAME = "DirXML.SS.Name";
  public static final String PARAM_SSCONTAINER_CLASS = "DirXML_SSContainer_Class";
  public static final String PARAM_SSCONTAINER_LINK = "DirXML_SSContainer_Link";
  public static final String PARAM_SSCONTAINER_NAME = "DirXML_SSContainer_Name";
  public static final String PARAM_SSCONTAINER_STATE = "DirXML_SSContainer_State";
  public static final String PARAM_STATE = "State";
  public static final String PARAM_MIGRATE_LIST = "DirXML.MigrateFromNDS.ObjectList";
  public static final String PARAM_VOLUME = "Volume";
  public static final String PARAM_XML_DATA = "XMLData";
  public static final String PARAM_XML_EDITOR = "XMLEditor";
  public static final String PARAM_XML_RULE_TYPE = "XMLRuleType";

  /**
   * There are eight As values, named for the same eight kinds as RULE_TYPE codes 0 to 7; none is
   * named for the DirXML script code 8.
   */
  public static final String VALUE_AS_EVENT = "AsEvent";
  public static final String VALUE_AS_COMMAND = "AsCommand";
  public static final String VALUE_AS_CREATION_RULE = "AsCreationRule";
  public static final String VALUE_AS_INPUT = "AsInput";
  public static final String VALUE_AS_MAPPING_RULE = "AsMappingRule";
  public static final String VALUE_AS_MATCHING_RULE = "AsMatchingRule";
  public static final String VALUE_AS_OUTPUT = "AsOutput";
  public static final String VALUE_AS_PLACEMENT_RULE = "AsPlacementRule";
  /**
   * VALUE_ASSOCIATED, VALUE_CANT_BE_ASSOCIATED and VALUE_NOT_ASSOCIATED are three distinct
   * strings, so a state given as one of them can be matched by equality without overlap.
   */
  public static final String VALUE_ASSOCIATED = "Associated";
  public static final String VALUE_CANT_BE_ASSOCIATED = "CantBeAssociated";
  /**
   * VALUE_GCV_VALIDATE (gcvValidate) differs from ACTION_VALIDATE_GCV_DATA (ValidateGCVData), so
   * the two cannot stand in for each other.
   */
  public static final String VALUE_GCV_VALIDATE = "gcvValidate";
  public static final String VALUE_NOT_ASSOCIATED = "NotAssociated";

  // Template variable names
  public static final String VAR_ATTRIBUTELIST_NUM_ATTRIBUTES = "DirXML.AList.NumAttributes";
  /**
   * The {0} marks where an index is put in, so each attribute in a list gets its own key; index 3
   * gives DirXML.AList.A.3.Name. VAR_ATTRIBUTELIST_NUM_ATTRIBUTES just above gives the count that
   * such indexes run up to.
   */
  public static final String VAR_ATTRIBUTELIST_ATTRIBUTENAME = "DirXML.AList.A.{0}.Name";
  public static final String VAR_CLASSLIST_NUM_CLASSES = "DirXML.ClassList.NumClasses";
  /**
   * The same {0} placeholder scheme applies to classes: index 0 gives DirXML.ClassList.Class.0,
   * with the count held under VAR_CLASSLIST_NUM_CLASSES.
   */
  public static final String VAR_CLASSLIST_CLASSNAME = "DirXML.ClassList.Class.{0}";
  public static final String VAR_CONTEXT = "DirXML.Context";
  public static final String VAR_CURRENT_DATETIME = "DirXML.Current.DateTime";
  /**
   * VAR_DN holds the same text, DN, as PARAM_DN.
   */
  public static final String VAR_DN = "DN";
  public static final String VAR_DRIVER_MANIFEST = "DirXML.Manifest.Data";
  public static final String VAR_DRIVER_MODULE_TYPE = "DirXML.Driver.Module.Type";
  public static final String VAR_DRIVER_MODULE_NAME = "DirXML.Driver.Module.Name";
  public static final String VAR_DIRXML_NUM_SERVERS = "DirXML.NumServers";
  public static final String VAR_DRIVER_OBJ_PWD = "DirXML.Driver.Object.Pwd";
  public static final String VAR_DRIVER_OPTIONS = "DriverOptions";
  public static final String VAR_DRIVER_TRACELEVEL = "DirXML.DriverTraceLevel";
  public static final String VAR_ECV_DATA = "DirXML.ECV.Data";
  public static final String VAR_ECV_ERR_ECV_NAME = "DirXML.ECV.Err.ECV.Name";
  public static final String VAR_ECV_ERR_READING_DATA = "DirXML.ECV.Err.ReadData";
  public static final String VAR_ECV_NUM_SERVERS = "DirXML.ECV.Num.Servers";
  public static final String VAR_ECV_SELECTED_SERVER = "DirXML.ECV.Selected.Server";
  public static final String VAR_ENABLE_LOCAL_LOGIN = "DirXML.EnableLocalLogin";
  public static final String VAR_ERR_DESC = "DirXML.Err.Desc";
  public static final String VAR_FILTER_NUM_CLASSES = "DirXML.Filter.NumClasses";
  public static final String VAR_FILTER_DATA = "DirXML.Filter.Data";
  public static final String VAR_GCV_DATA = "DirXML.GCV.Data";
  public static final String VAR_GCV_ERR_GCV_NAME = "DirXML.GCV.Err.GCV.Name";
  public static final String VAR_GCV_ERR_READING_DATA = "DirXML.GCV.Err.ReadData";
  public static final String VAR_GCV_NUM_SERVERS = "DirXML.GCV.Num.Servers";
  public static final String VAR_GCV_SELECTED_SERVER = "DirXML.GCV.Selected.Server";
  public static final String VAR_IMAGE_PATH = "DirXML.ImagePath";
  public static final String VAR_JAVA_DEBUGPORT = "DirXML.JavaDebugPort";
  public static final String VAR_JAVA_TRACEFILE = "DirXML.JavaTraceFile";
  public static final String VAR_LOG_DRIVERSET_DN = "DirXML.Log.DriverSet.DN";
  public static final String VAR_LOG_LEVEL = "DirXML.Log.Level";
  public static final String VAR_LOG_LEVEL_PARENT = "DirXML.Log.Parent.Level";
  public static final String VAR_LOG_LIMIT = "DirXML.Log.Limit";
  public static final String VAR_LOG_LIMIT_PARENT = "DirXML.Log.Parent.Limit";
  public static final String VAR_LOG_NUM_EVENTS = "DirXML.Log.NumEvents";
  public static final String VAR_LOG_NUM_EVENTS_PARENT = "DirXML.Log.Parent.NumEvents";
  public static final String VAR_LOG_OBJECT_TYPE = "DirXML.Log.Object.Type";
  public static final String VAR_LOG_READ_PARENT_DATA = "DirXML.ReadParentData";
  public static final String VAR_LOG_USE_PARENT_SETTINGS = "DirXML.Log.UseParentSettings";
  /**
   * VAR_NEED_TO_CONVERT_TO_20 carries the DirXML. prefix, while NEED_TO_CONVERT_TO_20 further down
   * is the bare NeedToConvertTo20, so the two strings never compare equal.
   */
  public static final String VAR_NEED_TO_CONVERT_TO_20 = "DirXML.NeedToConvertTo20";
  public static final String VAR_NUM_SERVERS = "DirXML.NumServers";
  public static final String VAR_OBJECT_CLASS_NAME = "DirXML.Object.Type";
  /**
   * VAR_PUBLISHER and VAR_SUBSCRIBER end with a dot and serve as prefixes; appending DN to
   * VAR_PUBLISHER gives DirXML.Publisher.DN.
   */
  public static final String VAR_PUBLISHER = "DirXML.Publisher.";
  public static final String VAR_PUBLISHER_OPTIONS = "PublisherOptions";
  public static final String VAR_PUBSUB_DN = "DirXML.PubSub.DN";
  public static final String VAR_RULE_DN = "DirXML.Rule.DN";
  public static final String VAR_SELECTED_SERVER_DN = "DirXML.Selected.Server.DN";
  public static final String VAR_SUBSCRIBER = "DirXML.Subscriber.";
  public static final String VAR_SUBSCRIBER_OPTIONS = "SubscriberOptions";
  public static final String VAR_TRACEFILE = "DirXML.TraceFile";
  public static final String VAR_TRACEFILESIZELIMIT = "DirXML.TraceFileSizeLimit";
  public static final String VAR_TRACEFILESIZELIMIT_TMP = "DirXML.TraceFileSizeLimit.EditFld";
  public static final String VAR_TRACELEVEL = "DirXML.TraceLevel";
  public static final String VAR_TRACENAME = "DirXML.TraceName";
  public static final String VAR_TREE_NAME = "DirXML.TreeName";
  public static final String VAR_URL = "DirXML.Goto.Url";
  public static final String VAR_XSL_TRACELEVEL = "DirXML.XSLTraceLevel";

  /*
   * Values of the PARAM_RULE_TYPE and PARAM_XML_RULE_TYPE parameters.
   */
  public static final String COMMAND_TRANSFORM_RULE = "CommandTransformRule";
  public static final String CREATE_RULE = "CreateRule";
  public static final String EVENT_TRANSFORM_RULE = "EventTransformRule";
  public static final String INPUT_TRANSFORM = "InputTransform";
  public static final String MAPPING_RULE = "MappingRule";
  public static final String MATCHING_RULE = "MatchingRule";
  public static final String OUTPUT_TRANSFORM = "OutputTransform";
  public static final String PLACEMENT_RULE = "PlacementRule";
  public static final String NEED_TO_CONVERT_TO_20 = "NeedToConvertTo20";

  // DriverModule types
  public static final String MODULE_TYPE_JAVA = "Java";
  public static final String MODULE_TYPE_NATIVE = "Native";
  public static final String MODULE_TYPE_REMOTE = "Remote";
  /**
   * The shim class is held as a fully qualified name in a string, so this constant creates no
   * compile-time link to that class; the class only has to be present when something loads it by
   * name.
   */
  public static final String REMOTE_LOADER_CLASS = "com.novell.nds.dirxml.remote.driver.DriverShimImpl";
  /**
   * REMOTE_KEY ends with an open parenthesis and serves as a prefix, so text has to start with
   * REMOTE( exactly, upper case included, to match it.
   */
  public static final String REMOTE_KEY = "REMOTE(";

  // RPC action values
  public static final String ACTION_ADD_SERVER_TO_DRIVERSET = "AddServerToDriverSet";
  public static final String ACTION_ALL_DRIVERSETS_VIEW = "AllDriverSetsView";
  public static final String ACTION_CONVERT_DN = "ConvertDN";
  public static final String ACTION_CONVERT_DRIVER = "ConvertDriver";
  public static final String ACTION_CONVERT_FILTER = "ConvertFilter";
  public static final String ACTION_CREATE_POLICY = "CreatePolicy";
  public static final String ACTION_CREATE_PUBSUB = "CreatePubSub";
  public static final String ACTION_DELETE_DRIVER = "DeleteDriver";
  public static final String ACTION_DELETE_OBJECT = "DeleteObject";
  public static final String ACTION_DO_NOTHING = "DoNothing";
  public static final String ACTION_DRIVER_OVERVIEW = "DriverOverview";
  public static final String ACTION_DRIVERSET_OVERVIEW = "DriverSetOveriew";
  public static final String ACTION_EDIT_FILTER_DLG = "EditFilterDlg";
  public static final String ACTION_EDIT_NAMEDPWD_DLG = "InvokeEditNamedPwdDlg";
  public static final String ACTION_EDIT_XML_DLG = "EditXMLDlg";
  public static final String ACTION_GET_DRIVER_STATE = "GetDriverState";
  public static final String ACTION_GET_LIST_OF_POLICIES = "GetListOfPolicies";
  public static final String ACTION_GET_POLICY_CHAIN = "GetPolicyChain";
  public static final String ACTION_INVOKE_GCVDEF_DLG = "InvokeEditGCVDefDlg";
  public static final String ACTION_MIGRATE_CLASS_ATTR_DLG = "MigrateClassAttrDlg";
  public static final String ACTION_MIGRATE_FROM_NDS = "MigrateFromNDS";
  public static final String ACTION_MIGRATE_INTO_NDS = "MigrateIntoNDSDlg";
  public static final String ACTION_OVERVIEW_SELECT = "OverviewSelect";
  public static final String ACTION_REMOVE_SERVER_FROM_DRIVERSET = "RemoveServerFromDriverSetList";
  public static final String ACTION_RENAME_POLICY = "RenamePolicy";
  public static final String ACTION_RESTART_DRIVER = "RestartDriver";
  public static final String ACTION_RETRIEVE_POLICY = "RetrievePolicy";
  public static final String ACTION_SET_POLICY_CHAIN = "SetPolicyChain";
  public static final String ACTION_START_DRIVER = "StartDriver";
  public static final String ACTION_SYNC_DRIVER = "SyncDriver";
  public static final String ACTION_STOP_DRIVER = "StopDriver";
  public static final String ACTION_VALIDATE_DN = "ValidateDN";
  public static final String ACTION_VALIDATE_GCV_DATA = "ValidateGCVData";

  // Command values
  public static final String COMMAND_DISPLAY_MAIN_PAGE = "DisplayMainPage";
  public static final String COMMAND_GET_CLASS_LIST = "GetListOfClasses";
  public static final String COMMAND_GET_ATTRIBUTE_LIST = "GetListOfAttributes";
  public static final String COMMAND_GET_BUTTON_FRAME = "GetButtonFrame";
  public static final String COMMAND_GET_FRAME1 = "GetFrame1";
  public static final String COMMAND_INVOKE_DIALOG = "InvokeDlg";
  public static final String COMMAND_READ_DRIVER_FILTER_FROM_NDS = "ReadDriverFilterFromNDS";
  public static final String COMMAND_SUBMIT_CHANGES = "SubmitChanges";
  public static final String COMMAND_VALIDATE_XML = "ValidateXML";
  public static final String COMMAND_START_MIGRATION = "StartMigration";

  // General message
  public static final String KEY_GENERALMSG_TITLE = "GeneralMsg.MsgTitle";
  public static final String KEY_GENERALMSG_MSGBODY = "GeneralMsg.MsgBody";

  // misc. values and keys
  public static final String FILTER_DELIMITER = ".";

  // DirXML driver states
  public static final int DRIVER_STATE_STOPPED = 0;
  public static final int DRIVER_STATE_STARTING = 1;
  public static final int DRIVER_STATE_RUNNING = 2;
  public static final int DRIVER_STATE_SHUTDOWN_PENDING = 3;
  public static final int DRIVER_STATE_UNKNOWN = -1;
  public static final int DRIVER_STATE_UNAVAILABLE = -2;

  // DirXML driver startup options
  public static final int DRIVER_STARTUP_OPTION_DISABLED = 0;
  public static final int DRIVER_STARTUP_OPTION_MANUAL = 1;
  public static final int DRIVER_STARTUP_OPTION_AUTO_START = 2;
  public static final int DRIVER_STARTUP_OPTION_CACHE_OVERFLOW_MANUAL = 3;
  public static final int DRIVER_STARTUP_OPTION_CACHE_OVERFLOW_AUTO = 4;
  public static final int DRIVER_STARTUP_OPTION_UNKNOWN = -1;
  public static final int DRIVER_STARTUP_OPTION_UNAVAILABLE = -2;

  // Association states
  public static final int ASSOCIATION_DISABLED = 0;
  public static final int ASSOCIATION_PROCESSED = 1;
  public static final int ASSOCIATION_PENDING = 2;
  public static final int ASSOCIATION_MANUAL = 3;
  public static final int ASSOCIATION_MIGRATE = 4;
  /**
   * MIGRATE_FLAG equals ASSOCIATION_MIGRATE. As a bit mask, 4 is binary 100, so state &
   * MIGRATE_FLAG is zero for states 0 to 3 and nonzero for 4.
   */
  public static final int MIGRATE_FLAG = 4;

  // RuleType strings
  public static final String RULE_TYPESTR_MAPPING_RULE = "Schema Mapping";
  public static final String RULE_TYPESTR_INPUT_TRANSFORM = "Input Transformation";
  public static final String RULE_TYPESTR_OUTPUT_TRANSFORM = "Output Transformation";
  public static final String RULE_TYPESTR_CREATION_RULE = "Creation";
  public static final String RULE_TYPESTR_EVENT_TRANSFORM_RULE = "Event Transformation";
  public static final String RULE_TYPESTR_MATCHING_RULE = "Matching";
  public static final String RULE_TYPESTR_PLACEMENT_RULE = "Placement";
  public static final String RULE_TYPESTR_COMMAND_TRANSFORM_RULE = "Command Transformation";

  // PolicyImpl strings
  public static final String POLICY_IMPL_POLICYRULES = "PolicyRules";
  public static final String POLICY_IMPL_SCHEMAMAP = "SchemaMap";
  public static final String POLICY_IMPL_XSLT = "XSLT";
  public static final String POLICY_IMPL_COPYPOLICY = "CopyPolicy";

  // Rule type codes
  public static final int ERR_NOT_A_RULE = -2;
  public static final int RULE_TYPE_UNKNOWN = -1;
  public static final int RULE_TYPE_MAPPING_RULE = 0;
  public static final int RULE_TYPE_INPUT_TRANSFORM = 1;
  public static final int RULE_TYPE_OUTPUT_TRANSFORM = 2;
  public static final int RULE_TYPE_CREATION_RULE = 3;
  public static final int RULE_TYPE_EVENT_TRANSFORM_RULE = 4;
  public static final int RULE_TYPE_MATCHING_RULE = 5;
  public static final int RULE_TYPE_PLACEMENT_RULE = 6;
  public static final int RULE_TYPE_COMMAND_TRANSFORM_RULE = 7;
  /**
   * DirXML script is the only rule code with no RULE_TYPESTR display name; its XML root,
   * XML_DIRXML_SCRIPT_ROOT, is policy.
   */
  public static final int RULE_TYPE_DIRXML_SCRIPT = 8;

  // XML element values
  public static final String XML_CREATION_ROOT = "create-rules";
  public static final String XML_MAPPING_ROOT = "attr-name-map";
  public static final String XML_MATCHING_ROOT = "matching-rules";
  public static final String XML_PLACEMENT_ROOT = "placement-rules";
  public static final String XML_DIRXML_SCRIPT_ROOT = "policy";
  public static final String XML_DRIVER_CONFIG = "driver-config";
  public static final String XML_NAME = "name";
  public static final String XML_DRIVER_OPTIONS = "driver-options";
  public static final String XML_SUBSCRIBER_OPTIONS = "subscriber-options";
  public static final String XML_PUBLISHER_OPTIONS = "publisher-options";
  public static final String XML_DISPLAY_NAME = "display-name";

  /**
   * The DN format and delimiter attributes come in three pairs: destination, source, and plain.
   * Each pair's names differ only in their dest-, src- or missing prefix.
   */
  public static final String XML_ATTRIB_DEST_DN_FORMAT = "dest-dn-format";
  public static final String XML_ATTRIB_DEST_DN_DELIMS = "dest-dn-delims";
  public static final String XML_ATTRIB_SRC_DN_FORMAT = "src-dn-format";
  public static final String XML_ATTRIB_SRC_DN_DELIMS = "src-dn-delims";
  public static final String XML_ATTRIB_DN_FORMAT = "dn-format";
  public static final String XML_ATTRIB_DN_DELIMS = "dn-delims";

  public static final String XML_MANIFEST = "manifest";

  // XML Encoding - UTF8 and UTF8 variations
  public static final String XML_UTF8 = "UTF8";
  public static final String XML_UTF_8 = "UTF-8";

  // XML Encoding - UTF16 and UTF16 variations
  public static final String XML_UTF16 = "UTF16";
  public static final String XML_UTF_16 = "UTF-16";

  // XML Encoding declaration - set to UTF8
  public static final String XML_ENCODING = "UTF-8";
  /**
   * The header ends with a single carriage return, not \r\n, so text built from it has no line
   * feed after the declaration unless one is added.
   */
  public static final String XML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\r";

  /*
   * DirXML XML tag names
   */
  public static final String QUERY_TAG_NAME = "query";
  public static final String SCOPE_ATTR_NAME = "scope";
  /**
   * CLASS_NAME_ATTR_NAME and XMLATTRIB_CLASS_NAME both hold class-name. ATTR_NAME_ATTR_NAME and
   * XMLATTRIB_ATTR_NAME both hold attr-name. The query and filter groups therefore share those
   * attribute names.
   */
  public static final String CLASS_NAME_ATTR_NAME = "class-name";
  public static final String DESTDN_ATTR_NAME = "dest-dn";

  public static final String SEARCH_CLASS_TAG_NAME = "search-class";
  public static final String SEARCH_ATTR_TAG_NAME = "search-attr";
  public static final String ATTR_NAME_ATTR_NAME = "attr-name";
  public static final String VALUE_TAG_NAME = "value";

  /**
   * These are the element and attribute names for the driver filter XML: a filter element,
   * allow-class and allow-attr elements, and the class-name and attr-name attributes.
   */
  public static final String XMLTAG_DRIVER_FILTER = "driver-filter";
  public static final String XMLTAG_ALLOW_CLASS = "allow-class";
  public static final String XMLATTRIB_CLASS_NAME = "class-name";
  public static final String XMLTAG_ALLOW_ATTR = "allow-attr";
  public static final String XMLATTRIB_ATTR_NAME = "attr-name";

  // Query scope values
  public static final String SCOPE_SUBORDINATE = "subordinate";
  public static final String SCOPE_SUBTREE = "subtree";

  // Locale properties keys
  public static final String KEY_WEBAPP_HOME_PATH = "WebApp.Home.path";
  public static final String KEY_WEBAPP_HOME_URL = "WebApp.Home.url";

  // RPC response string constants
  public static final String DIRXML_TAG_CREATED_LINK_DN = "CreatedLinkDN";
  public static final String DIRXML_TAG_ERROR = "error";
  /**
   * There are nine link tags: one for each of the eight rule kinds, plus Link_Script for DirXML
   * script. They mirror the RULE_TYPE codes 0 to 8.
   */
  public static final String DIRXML_TAG_LINK_COMMAND_XFORM = "Link_CommandXForm";
  public static final String DIRXML_TAG_LINK_CREATE = "Link_Create";
  public static final String DIRXML_TAG_LINK_EVENT_XFORM = "Link_EventXForm";
  public static final String DIRXML_TAG_LINK_INPUT_XFORM = "Link_InputXForm";
  public static final String DIRXML_TAG_LINK_MAPPING = "Link_Mapping";
  public static final String DIRXML_TAG_LINK_MATCHING = "Link_Matching";
  public static final String DIRXML_TAG_LINK_OUTPUT_XFORM = "Link_OutputXForm";
  public static final String DIRXML_TAG_LINK_PLACEMENT = "Link_Placement";
  public static final String DIRXML_TAG_LINK_SCRIPT = "Link_Script";
  /**
   * DIRXML_TAG_RPC_ACTION holds the same RPCAction text as PARAM_RPC_ACTION.
   */
  public static final String DIRXML_TAG_RPC_ACTION = "RPCAction";
  public static final String DIRXML_TAG_RPC_ERROR = "RPCError";
  public static final String DIRXML_TAG_RPC_ERROR_MESSAGE = "RPCErrorMessage";
  public static final String DIRXML_TEMPLATE_DEV_GENERR = "dev.GenErr";
  public static final String DIRXML_VALUE_CREATE_LINK = "CreateLink";
  /**
   * These lower-case strings equal what String.valueOf gives for a boolean, so
   * String.valueOf(true) matches DIRXML_VALUE_TRUE, while TRUE in capitals would not match under
   * equals.
   */
  public static final String DIRXML_VALUE_FALSE = "false";
  public static final String DIRXML_VALUE_TRUE = "true";
  /**
   * The six widget linkage names all share the Linkage_ prefix, which sets them apart from the
   * Link_ response tags above.
   */
  public static final String DIRXML_WIDGET_LINKAGE_CLASS = "Linkage_Class";
  public static final String DIRXML_WIDGET_LINKAGE_CONTAINER_DN = "Linkage_ContainerDN";
  public static final String DIRXML_WIDGET_LINKAGE_COMMAND = "Linkage_Command";
  public static final String DIRXML_WIDGET_LINKAGE_NAME = "Linkage_Name";
  public static final String DIRXML_WIDGET_LINKAGE_RULE_TYPE = "Linkage_RuleType";
  public static final String DIRXML_WIDGET_LINKAGE_WIDGET = "Linkage_Widget";

  // Parameter names for use in history DNs list
  public static final String PARAM_HISTORY_DNS = "historyDNs";

  /**
   * INVALID_DN is readable text with a space in it, so it cannot itself parse as a valid DN.
   */
  public static final String INVALID_DN = "Invalid DN";
  public static final String EMPTY_STRING = "";
}
