/*
 * Supplies the Simplified Chinese (zh_CN) text and one dialog font for the schema manager's
 * buttons, wizards, dialogs and menu entries, as a fixed table of key and value pairs.
 * ResourceBundle.getBundle picks this class for a zh_CN locale by its name suffix, calls
 * getContents to get the table, and answers key lookups from it. The table is built once in a
 * static field when the class loads and is shared by every lookup. Keys are matched exactly,
 * including case and punctuation.
 */
package com.novell.admin.ndssnapins.schema;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means this class only has to hand back the table. The parent class
 * does the key lookup, lists the keys, and falls back to any parent bundle that getBundle attaches
 * for keys not found here. getString works for every entry except dialogFontKey, whose value is a
 * Font and must be fetched with getObject, because getString casts the value to String and would
 * throw ClassCastException.
 */
public class SCHMGRResourceBundle_zh_CN extends ListResourceBundle
{
  /**
   * Each row is {key, value}, and keys are case-sensitive, so ASN1IDKey and asn1IDKey are two
   * separate entries and classFlags:Key must be requested with its colon. Some keys appear twice,
   * such as infoKey, attributesLabelKey, availableClassesKey, menuLocationKey and the
   * schemaMenuSnapin keys. ListResourceBundle stores the rows in order, so the later row wins; for
   * example, attributesLabelKey returns the second text, which ends in (&T). dialogFontKey uses
   * style 0 (Font.PLAIN) at size 11. wizardSummaryIndent returns five spaces unchanged. Values
   * such as attributeListLabelFormatKey come back with their {0} slot unfilled.
   */
  static private final Object[][] contents = {{"openFileKey","\u6253\u5f00"},
    /* Button Title */
    {"modifyKey","\u4FEE\u6539"},
    {"showLogKey","\u663E\u793A\u65E5\u5FD7"},
    {"attributeTableKey","\u7279\u6027"},
    {"cancelKey","\u53D6\u6D88"},
    {"closeKey","\u5173\u95ED"},
    {"classNameKey","\u7C7B\u540D(&C)\uFF1A"},
    {"closeWithMnemonicKey","\u5173\u95ED(&S)"},
    {"attributeNameKey","\u7279\u6027\u540D(&M)\uFF1A"},
    {"continueKey","\u662F\u5426\u8981\u7EE7\u7EED\uFF1F"},
    {"dialogFontKey",new Font("\u5BF9\u8BDD\u6846", 0, 11)},
    {"errorCaptionKey","\u9519\u8BEF"},
    {"helpKey","\u5E2E\u52A9"},
    {"helpWithMnemonicKey","\u5E2E\u52A9(&H)"},
    {"okKey","\u786E\u5B9A"},
    {"wizardSummaryIndent","     "},
    {"vetoExceptionError","\u53E6\u4E00\u4E2A\u54AC\u63A5\u6A21\u5757\u963B\u6B62\u4E86\u6B64\u884C\u52A8\u53D6\u5F97\u6210\u529F\u3002"},
      /* Create Attribute */
    {"createAttributeWizardNameKey","\u521B\u5EFA\u7279\u6027"},
    {"createAttribP1IntroKey","\u672C\u5411\u5BFC\u5C06\u5E2E\u52A9\u60A8\u521B\u5EFA\u4E00\u4E2A\u65B0\u7279\u6027\uFF0C\u6B64\u7279\u6027\u5C06\u52A0\u5165\u81F3\u7EB2\u8981\u4E2D\u3002"},
    {"clickNextKey","\u8981\u7EE7\u7EED\uFF0C\u5355\u51FB\u201C\u4E0B\u4E00\u6B65\u201D\u3002"},
    {"createAttribP2IntroKey","\u8F93\u5165\u65B0\u7279\u6027\u7684\u540D\u79F0\u3002"},
    {"createAttrKey","\u521B\u5EFA\u7279\u6027"},
    {"attrNameExistKey","\u5DF2\u6709\u7528\u6B64\u540D\u79F0\u7684\u7279\u6027\u3002"},
    {"ASN1IDKey","&ASN1 ID\uFF1A"},
    {"createAttribP3IntroKey","\u9009\u62E9\u65B0\u7279\u6027\u7684\u8BED\u6CD5\u3002"},
    {"syntaxKey","\u8BED\u6CD5(&S)\uFF1A"},
    {"createAttribP4IntroKey","\u8BBE\u7F6E\u65B0\u7279\u5F81\u7684\u6807\u5FD7\uFF1A"},
    {"publicReadKey","\u516C\u5171\u8BFB(&P)"},
    {"perReplicaKey","\u6BCF\u4E00\u590D\u672C(&R)"},
    {"singleValuedKey","\u5355\u503C(&S)"},
    {"sizedKey","\u5DF2\u5B9A\u5927\u5C0F(&Z)"},
    {"stringKey","\u5B57\u7B26\u4E32"},
    {"synchronizeKey","\u7ACB\u5373\u540C\u6B65(&I)"},
    {"writeManagedKey","\u5DF2\u7BA1\u7406\u7684\u5199(&W)"},
    {"flagsKey","\u7279\u6027\u6807\u5FD7"},
    {"lowerKey","\u5C0F\u5199(&L)\uff1a"},
    {"upperKey","\u5927\u5199(&U)\uff1a"},
    {"attributeFlagsKey","\u7279\u6027\u6807\u5FD7(&F)\uff1a"},
    {"boundsErrorKey","\u4E0B\u9650\u5FC5\u987B\u5C0F\u4E8E\u4E0A\u9650\u3002"},
    {"createAttribP5IntroKey","\u8981\u521B\u5EFA\u7684\u65B0\u7279\u6027\u7684\u6458\u8981\u3002"},
    {"clickFinishAttribKey","\u8981\u521B\u5EFA\u65B0\u7279\u6027\uFF0C\u5355\u51FB\u201C\u5B8C\u6210\u201D\u3002"},
    /* Create Class Wizard Strings */
    {"createClassWizardNameKey","\u521B\u5EFA\u7C7B"},
    {"createClassP1IntroKey","\u672C\u5411\u5BFC\u5C06\u5E2E\u52A9\u60A8\u521B\u5EFA\u4E00\u4E2A\u65B0\u7C7B\uFF0C\u6B64\u7C7B\u5C06\u52A0\u5165\u81F3\u7EB2\u8981\u4E2D\u3002"},
    {"createClassP2IntroKey","\u8F93\u5165\u65B0\u7C7B\u7684\u540D\u79F0\u3002"},
    {"createClassKey","\u521B\u5EFA\u7C7B"},
    {"classNameExistKey","\u5DF2\u6709\u7528\u6B64\u540D\u79F0\u7684\u7C7B\u3002"},
    {"asn1IDKey","&ASN1 ID\uFF1A"},
    {"asn1IDInvalidKey","ASN1 ID \u5B57\u7B26\u4E32\u65E0\u6548\uFF0C\u5E76\u4E14\u4E0D\u80FD\u8F6C\u6362\u4E3A ASN1 ID\u3002\u5982\u679C\u95EE\u9898\u4E0D\u80FD\u89E3\u51B3\uFF0C\u9700\u5220\u9664\u8BE5\u5B57\u6BB5\u624D\u80FD\u7EE7\u7EED\u3002"},
    {"availableClassesKey","\u53EF\u7528\u7C7B(&A)\uFF1A"},
    {"createClassP3IntroKey","\u9009\u62E9\u65B0\u7C7B\u7EE7\u627F\u81EA\u7684\u7C7B\u3002"},
    {"inheritanceInfoKey","\u8F85\u52A9\u7C7B\u4E0D\u8981\u6C42\u7EE7\u627F\u3002\u5141\u8BB8\u591A\u7C7B\u7EE7\u627F\uFF0C\u4F46\u4E00\u822C\u4E0D\u5EFA\u8BAE\u8FD9\u6837\u505A\u3002"},
    {"inheritFromKey","\u7EE7\u627F\u81EA(&I)\uFF1A"},
    {"createClassP4IntroKey","\u8BBE\u5B9A\u7C7B\u7684\u6807\u5FD7\u3002"},
    {"classFlagsKey","\u7C7B\u6807\u5FD7(&F)\uFF1A"},
    {"containerClassKey","\u6811\u679D\u7C7B(&C)"},
    {"effectiveClassKey","\u6709\u6548\u7C7B(&E)"},
    {"nonEffectiveClassKey","\u975E\u6709\u6548\u7C7B(&O)"},
    {"auxilaryClassKey","\u8F85\u52A9\u7C7B(&A)"},
    {"availableAttribKey","\u53EF\u7528\u7279\u6027(&A)\uFF1A"},
    {"addTheseAttribKey","\u6DFB\u52A0\u8FD9\u4E9B\u7279\u6027(&T)\uFF1A"},
    {"createClassP5IntroKey","\u9009\u62E9\u7C7B\u7684\u5FC5\u5907\u7279\u6027\u3002"},
    {"createClassP6IntroKey","\u9009\u62E9\u7C7B\u7684\u53EF\u9009\u7279\u6027\u3002"},
    {"createClassP7IntroKey","\u9009\u62E9\u7C7B\u7684\u547D\u540D\u7279\u6027\u3002"},
    {"resetButtonKey","\u91CD\u8BBE\u7F6E(&R)"},
    {"invalidNamingTitleKey","\u65E0\u6548\u547D\u540D"},
    {"mustHaveNamingKey","\u6709\u6548\u7C7B\u81F3\u5C11\u5FC5\u987B\u6709\u4E00\u4E2A\u547D\u540D\u7279\u6027\u3002\u4EFB\u4F55\u5B57\u7B26\u4E32\u7C7B\u578B\u7684\u7279\u6027\u90FD\u53EF\u7528\u4E8E\u547D\u540D\u3002\u5982\u679C\u6CA1\u6709\u53EF\u7528\u7684\u7279\u6027\u4F9B\u9009\u62E9\uFF0C\u540E\u9000\u5E76\u6DFB\u52A0\u4E00\u4E2A\u6709\u6548\u7684\u547D\u540D\u7279\u6027\u3002"},
    {"chooseAttrsForNamingKey","\u6709\u6548\u7C7B\u81F3\u5C11\u5FC5\u987B\u6709\u4E00\u4E2A\u547D\u540D\u7279\u6027\u3002\u4EFB\u4F55\u5B57\u7B26\u4E32\u7C7B\u578B\u7684\u7279\u6027\u90FD\u53EF\u7528\u4E8E\u547D\u540D\u3002\u540E\u9000\u5E76\u6DFB\u52A0\u4E00\u4E2A\u6709\u6548\u7684\u5FC5\u5907\u6216\u53EF\u9009\u547D\u540D\u7279\u6027\u3002"},
    {"namingNoticeKey","\u4E00\u65E6\u66F4\u6539\u4E86\u547D\u540D\uFF0C\u5C31\u4E0D\u518D\u4F7F\u7528\u7EE7\u627F\u3002\u6309\u201C\u91CD\u8BBE\u7F6E\u201D\u6062\u590D\u7EE7\u627F\u7684\u547D\u540D\u3002"},
    {"containmentNoticeKey","\u4E00\u65E6\u66F4\u6539\u4E86\u5305\u5BB9\uFF0C\u5C31\u4E0D\u518D\u4F7F\u7528\u7EE7\u627F\u3002\u6309\u201C\u91CD\u8BBE\u7F6E\u201D\u6062\u590D\u7EE7\u627F\u7684\u5305\u5BB9\u3002"},
    {"createClassP8IntroKey","\u9009\u62E9\u6B64\u7C7B\u7684\u6811\u679D\u7C7B\u3002"},
    {"availableClassesKey","\u53EF\u7528\u7C7B(&A)\uFF1A"},
    {"useTheseClassesKey","\u4F7F\u7528\u8FD9\u4E9B\u7C7B(&U)\uFF1A"},
    {"invalidContainmentTitleKey","\u65E0\u6548\u7684\u5305\u5BB9"},
    {"containMoreThanSelfKey","\u4E00\u4E2A\u7C7B\u4E0D\u80FD\u53EA\u88AB\u5176\u81EA\u8EAB\u5305\u5BB9\u3002\u81F3\u5C11\u6DFB\u52A0\u53E6\u4E00\u4E2A\u6811\u679D\u3002"},
    {"mustHaveContainmentKey","\u4E00\u4E2A\u6709\u6548\u7C7B\u8981\u6C42\u81F3\u5C11\u6709\u4E00\u4E2A\u6811\u679D\u5BF9\u8C61\u7C7B\u578B\u88AB\u9009\u5B9A\u3002\u9009\u62E9\u81F3\u5C11\u4E00\u4E2A\u6811\u679D\u3002"},
    {"classFlags:Key","\u7C7B\u6807\u5FD7\uFF1A"},
    {"clickFinishClassKey","\u8981\u521B\u5EFA\u7C7B,\u5355\u51FB\u201C\u5B8C\u6210\u201D\u3002"},
    {"containmentKey","\u5305\u5BB9\uFF1A"},
    {"createClassP9IntroKey","\u8981\u521B\u5EFA\u7684\u65B0\u7C7B\u7684\u6982\u8981\uFF1A"},
    {"inheritanceKey","\u7EE7\u627F\uFF1A"},
    {"mandatoryAttribKey","\u5FC5\u5907\u7279\u6027\uFF1A"},
    {"namingAttribKey","\u547D\u540D\u7279\u6027\uFF1A"},
    {"optionalAttribKey","\u53EF\u9009\u7279\u6027\uFF1A"},
    {"creationFailureErrorKey","\u521B\u5EFA\u7C7B\u65F6\u51FA\u9519\u3002\u8BF7\u91CD\u65B0\u68C0\u67E5\u7C7B\u5B9A\u4E49\u3002"},
    /* Attribute Information Dialog box */
    {"attrInfoCaptionKey","\u7279\u6027\u4FE1\u606F"},
    {"attributeColumnHeaderKey","\u7279\u6027\u540D"},
    {"classesUsingAttribKey","\u4F7F\u7528\u7279\u6027\u7684\u7C7B(&C)\uFF1A"},
    {"mandatoryColumnHeaderKey","\u5FC5\u5907"},
    {"namingColumnHeaderKey","\u547D\u540D"},
    {"addAttribKey","\u6DFB\u52A0\u7279\u6027(&D)..."},
    {"attributesLabelKey","\u7279\u6027"},
    {"classInheritKey","\u7C7B\u7EE7\u627F"},
    {"classManagerCaptionKey","\u7C7B\u7BA1\u7406\u5668"},
    {"containedByKey","\u53EF\u96B6\u5C5E\u4E8E\u6811\u679D(&C)\uFF1A"},
    {"infoKey","\u6392\u5E8F\u7279\u6027"},
    {"mandatoryMenuItemKey","\u6309\u5FC5\u5907\u6027\u6392\u5E8F"},
    {"nameMenuItemKey","\u6309\u540D\u5B57\u6392\u5E8F"},
    {"namingMenuItemKey","\u6309\u547D\u540D\u6392\u5E8F"},
    {"objectClassMenuItemKey","\u6309\u5BF9\u8C61\u7C7B\u6392\u5E8F"},
    {"sortAttribKey","\u6392\u5E8F\u7279\u6027(&O)"},
    {"deleteAttrTitleKey","\u5220\u9664\u7279\u6027"},
    {"deleteAttrWarningKey","\u5220\u9664\u4E86\u6B64\u7279\u6027\u5C31\u4E0D\u80FD\u9006\u8F6C\u3002\n\u662F\u5426\u7EE7\u7EED\u6B64\u64CD\u4F5C\uFF1F"},
    {"deleteClassTitleKey","\u5220\u9664\u7C7B"},
    {"deleteClassWarningKey","\u5220\u9664\u4E86\u6B64\u7C7B\u5C31\u4E0D\u80FD\u9006\u8F6C\u3002\n\u662F\u5426\u7EE7\u7EED\u6B64\u64CD\u4F5C\uFF1F"},
    {"deleteClassErrorTitle","\u7C7B\u5220\u9664\u9519\u8BEF"},
    {"deleteAttrErrorTitle","\u7279\u6027\u5220\u9664\u9519\u8BEF"},
    {"classInUseErrorKey","\u8FD9\u4E2A\u7C7B\u6B63\u88AB\u53E6\u4E00\u4E2A\u7C7B\u4F7F\u7528\uFF0C\u4E0D\u80FD\u5220\u9664\u3002"},
    {"attrInUseErrorKey","\u8FD9\u4E2A\u7279\u6027\u6B63\u88AB\u4E00\u4E2A\u7C7B\u5B9A\u4E49\u4F7F\u7528\uFF0C\u4E0D\u80FD\u5220\u9664\u3002"},
    
    /* Schema Snapin */
    {"schemaMenuSnapinKey","\u7EB2\u8981\u7BA1\u7406\u5668(&S)..."},
    {"schemaMenuSnapinNameKey","NDS \u7EB2\u8981"},
    {"schemaMenuSnapinDescriptionKey","NDS \u7EB2\u8981"},
    {"menuLocationKey","\u5DE5\u5177"},
    
    {"createKey","\u521B\u5EFA(&C)..."},
    {"deleteKey","\u5220\u9664(&D)..."},
    {"infoKey","\u4FE1\u606F(&I)..."},
    {"menuLocationKey","\u5DE5\u5177"},
    {"schemaMenuSnapinKey","\u7EB2\u8981\u7BA1\u7406\u5668(&S)..."},
    {"schemaMenuSnapinNameKey","NDS \u7EB2\u8981"},
    {"schemaMenuSnapinDescriptionKey","NDS \u7EB2\u8981"},
    
    {"addKey","\u6DFB\u52A0(&A)..."},
    {"attributeListLabelFormatKey","\u7279\u6027 ({0})(&A)\uFF1A"},
    {"classListLabelFormatKey","\u7C7B ({0})(&L)\uFF1A"},
    {"addAttributeCaptionKey","\u6DFB\u52A0\u53EF\u9009\u7279\u6027"},
    {"attributesLabelKey","\u7279\u6027(&T)"},
    {"classesLabelKey","\u7C7B(&E)"},
    {"schemaDialogTitleKey","\u7EB2\u8981\u7BA1\u7406\u5668"}};

  /**
   * ListResourceBundle calls this to build its lookup table. It returns the static array itself,
   * not a copy, so every caller and every instance of this bundle sees the same rows and the same
   * Font object.
   */
  public Object[][] getContents( )
  {
    // No row has a null key or a null value. This matters because ListResourceBundle throws
    // NullPointerException when it meets a null in either slot while loading the table, and that
    // would fail the first lookup on this bundle.
    return contents;
  }

} // Close ResourceBundle
