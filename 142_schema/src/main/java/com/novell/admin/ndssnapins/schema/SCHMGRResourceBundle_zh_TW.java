/*
 * Supplies the Traditional Chinese (zh_TW) text and one dialog font for the schema manager's
 * wizards, dialogs and menus as a ListResourceBundle. The private String constants only name the
 * lookup keys. The table built from them pairs each key string with its localized value, and
 * getContents hands that table to the ResourceBundle machinery, which builds its lookup map from
 * it. Callers look values up by the key string, so what counts is each constant's value, not its
 * Java name: the field wizardSummaryIndentKey resolves under "wizardSummaryIndent", and
 * classFlagsColumKey under "classFlags:Key". Keys missing here fall back to the parent bundles
 * chosen by locale.
 */
package com.novell.admin.ndssnapins.schema;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix is what lets ResourceBundle.getBundle pick this class for a Traditional
 * Chinese (Taiwan) locale under the base name SCHMGRResourceBundle in this package, so renaming or
 * moving the class breaks that match. All keys are private constants, so callers elsewhere must
 * repeat the literal key strings. availableClassesKey and availableClassKey share the string
 * "availableClassesKey", so they are one key. asn1IDKey and asm1IDKey differ only in letter case
 * ("ASN1IDKey" versus "asn1IDKey"), so lookups treat them as two separate keys.
 */
public class SCHMGRResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Key: attributeNameKey
     */
    private static final String attributeNameKey = "attributeNameKey";

    /**
     * Key: cancelKey
     */
    private static final String cancelKey = "cancelKey";

    /**
     * Key: closeKey
     */
    private static final String closeKey = "closeKey";

    /**
     * Key: className
     */
    private static final String classNameKey = "classNameKey";

    /**
     * Key: continueKey
     */
    private static final String continueKey = "continueKey";

    /**
     * Key: dialogFont
     */
    private static final String dialogFontKey = "dialogFontKey";

    /**
     * Key: errorCaption
     */
    private static final String errorCaptionKey = "errorCaptionKey";

    /**
     * Key: helpKey
     */
    private static final String helpKey = "helpKey";

    /**
     * Key: helpWithMnemonicKey
     */
    private static final String helpWithMnemonicKey = "helpWithMnemonicKey";

    /**
     * Key: okKey
     */
    private static final String okKey = "okKey";

    /**
     * Key: wizardSummaryIndentKey
     */
    private static final String wizardSummaryIndentKey = "wizardSummaryIndent";

    /**
     * Key: vetoExceptionError
     */
    private static final String vetoExceptionError = "vetoExceptionError";

    /**
     * Key: createAttributeWizardNameKey
     */
    private static final String createAttributeWizardNameKey = "createAttributeWizardNameKey";

    /**
     * Key: createAttribP1IntroKey
     */
    private static final String createAttribP1IntroKey = "createAttribP1IntroKey";

    /**
     * Key: clickNextKey
     */
    private static final String clickNextKey = "clickNextKey";

    /**
     * Key: createAttribP2IntroKey
     */
    private static final String createAttribP2IntroKey = "createAttribP2IntroKey";

    /**
     * Key: createAttrKey
     */
    private static final String createAttrKey = "createAttrKey";

    /**
     * Key: attrNameExistKey
     */
    private static final String attrNameExistKey = "attrNameExistKey";

    /**
     * Key: asn1IDKey
     */
    private static final String asn1IDKey = "ASN1IDKey";

    /**
     * Key: createAttribP3IntroKey
     */
    private static final String createAttribP3IntroKey = "createAttribP3IntroKey";

    /**
     * Key: syntaxKey
     */
    private static final String syntaxKey = "syntaxKey";

    /**
     * Key: createAttribP4IntroKey
     */
    private static final String createAttribP4IntroKey = "createAttribP4IntroKey";

    /**
     * Key: publicReadKey
     */
    private static final String publicReadKey = "publicReadKey";

    /**
     * Key: perReplicaKey
     */
    private static final String perReplicaKey = "perReplicaKey";

    /**
     * Key: singleValuedKey
     */
    private static final String singleValuedKey = "singleValuedKey";

    /**
     * Key: sizedKey
     */
    private static final String sizedKey = "sizedKey";

    /**
     * Key: stringKey
     */
    private static final String stringKey = "stringKey";

    /**
     * Key: synchronizeKey
     */
    private static final String synchronizeKey = "synchronizeKey";

    /**
     * Key: writeManagedKey
     */
    private static final String writeManagedKey = "writeManagedKey";

    /**
     * Key: flagsKey
     */
    private static final String flagsKey = "flagsKey";

    /**
     * Key: lowerKey
     */
    private static final String lowerKey = "lowerKey";

    /**
     * Key: upperKey
     */
    private static final String upperKey = "upperKey";

    /**
     * Key: attributeFlagsKey
     */
    private static final String attributeFlagsKey = "attributeFlagsKey";

    /**
     * Key: boundsErrorKey
     */
    private static final String boundsErrorKey = "boundsErrorKey";

    /**
     * Key: createAttribP5IntroKey
     */
    private static final String createAttribP5IntroKey = "createAttribP5IntroKey";

    /**
     * Key: clickFinishAttribKey
     */
    private static final String clickFinishAttribKey = "clickFinishAttribKey";

    /**
     * Key: createClassWizardNameKey
     */
    private static final String createClassWizardNameKey = "createClassWizardNameKey";

    /**
     * Key: createClassP1IntroKey
     */
    private static final String createClassP1IntroKey = "createClassP1IntroKey";

    /**
     * Key: createClassP2IntroKey
     */
    private static final String createClassP2IntroKey = "createClassP2IntroKey";

    /**
     * Key: createClassKey
     */
    private static final String createClassKey = "createClassKey";

    /**
     * Key: classNameExistKey
     */
    private static final String classNameExistKey = "classNameExistKey";

    /**
     * Key: asm1IDKey
     */
    private static final String asm1IDKey = "asn1IDKey";

    /**
     * Key: ans1IDInvalidKey
     */
    private static final String ans1IDInvalidKey = "asn1IDInvalidKey";

    /**
     * Key: availableClassesKey
     */
    private static final String availableClassesKey = "availableClassesKey";

    /**
     * Key: createClassP3IntroKey
     */
    private static final String createClassP3IntroKey = "createClassP3IntroKey";

    /**
     * Key: inheritanceInfoKey
     */
    private static final String inheritanceInfoKey = "inheritanceInfoKey";

    /**
     * Key: inheritFromKey
     */
    private static final String inheritFromKey = "inheritFromKey";

    /**
     * Key: createClassP4IntroKey
     */
    private static final String createClassP4IntroKey = "createClassP4IntroKey";

    /**
     * Key: classFlagsKey
     */
    private static final String classFlagsKey = "classFlagsKey";

    /**
     * Key: containerClassKey
     */
    private static final String containerClassKey = "containerClassKey";

    /**
     * Key: effectiveClassKey
     */
    private static final String effectiveClassKey = "effectiveClassKey";

    /**
     * Key: nonEffectiveClassKey
     */
    private static final String nonEffectiveClassKey = "nonEffectiveClassKey";

    /**
     * Key: auxilaryClassKey
     */
    private static final String auxilaryClassKey = "auxilaryClassKey";

    /**
     * Key: availableAttribKey
     */
    private static final String availableAttribKey = "availableAttribKey";

    /**
     * Key: addTheseAttribKey
     */
    private static final String addTheseAttribKey = "addTheseAttribKey";

    /**
     * Key: createClassP5IntroKey
     */
    private static final String createClassP5IntroKey = "createClassP5IntroKey";

    /**
     * Key: createClassP6IntroKey
     */
    private static final String createClassP6IntroKey = "createClassP6IntroKey";

    /**
     * Key: createClassP7IntroKey
     */
    private static final String createClassP7IntroKey = "createClassP7IntroKey";

    /**
     * Key: resetButtonKey
     */
    private static final String resetButtonKey = "resetButtonKey";
	
    /**
     * Key: invalidNamingTitleKey
     */
    private static final String invalidNamingTitleKey = "invalidNamingTitleKey";
	

    /**
     * Key: mustHaveNamingKey
     */
    private static final String mustHaveNamingKey = "mustHaveNamingKey";

    
    /**
     * Key: chooseAttrsForNamingKey
     */
    private static final String chooseAttrsForNamingKey = "chooseAttrsForNamingKey";
    
    /**
     * Key: namingNoticeKey
     */
    private static final String namingNoticeKey = "namingNoticeKey";


    /**
     * Key: containmentNoticeKey
     */
    private static final String containmentNoticeKey = "containmentNoticeKey";
    
    /**
     * Key: createClassP8IntroKey
     */
    private static final String createClassP8IntroKey = "createClassP8IntroKey";

    /**
     * Key: availableClassesKey
     */
    private static final String availableClassKey = "availableClassesKey";

    /**
     * Key: useTheseClassesKey
     */
    private static final String useTheseClassesKey = "useTheseClassesKey";
    
    /**
     * Key: invalidContainmentTitleKey
     */
    private static final String invalidContainmentTitleKey = "invalidContainmentTitleKey";

    
    /**
     * Key: containMoreThanSelfKey
     */
    private static final String containMoreThanSelfKey = "containMoreThanSelfKey";
    
    /**
     * Key: mustHaveContainmentKey
     */
    private static final String mustHaveContainmentKey = "mustHaveContainmentKey";
 
    /**
     * Key: classFlagsColumKey
     */
    private static final String classFlagsColumKey = "classFlags:Key";

    /**
     * Key: clickFinishClassKey
     */
    private static final String clickFinishClassKey = "clickFinishClassKey";

    /**
     * Key: containmentKey
     */
    private static final String containmentKey = "containmentKey";

    /**
     * Key: createClassP9IntroKey
     */
    private static final String createClassP9IntroKey = "createClassP9IntroKey";

    /**
     * Key: inheritanceKey
     */
    private static final String inheritanceKey = "inheritanceKey";

    /**
     * Key: mandatoryAttribKey
     */
    private static final String mandatoryAttribKey = "mandatoryAttribKey";

    /**
     * Key: namingAttribKey
     */
    private static final String namingAttribKey = "namingAttribKey";

    /**
     * Key: optionalAttribKey
     */
    private static final String optionalAttribKey = "optionalAttribKey";

    /**
     * Key: creationFailureErrorKey
     */
    private static final String creationFailureErrorKey = "creationFailureErrorKey";
	
    /**
     * Key: attrInfoCaptionKey
     */
    private static final String attrInfoCaptionKey = "attrInfoCaptionKey";

    /**
     * Key: attributeColumnHeaderKey
     */
    private static final String attributeColumnHeaderKey = "attributeColumnHeaderKey";

    /**
     * Key: classesUsingAttribKey
     */
    private static final String classesUsingAttribKey = "classesUsingAttribKey";

    /**
     * Key: mandatoryColumnHeaderKey
     */
    private static final String mandatoryColumnHeaderKey = "mandatoryColumnHeaderKey";

    /**
     * Key: namingColumnHeaderKey
     */
    private static final String namingColumnHeaderKey = "namingColumnHeaderKey";

    /**
     * Key: addAttribKey
     */
    private static final String addAttribKey = "addAttribKey";

    /**
     * Key: attributesLabelKey
     */
    private static final String attributesLabelKey = "attributesLabelKey";

    /**
     * Key: classInheritKey
     */
    private static final String classInheritKey = "classInheritKey";

    /**
     * Key: classManagerCaptionKey
     */
    private static final String classManagerCaptionKey = "classManagerCaptionKey";

    /**
     * Key: containedByKey
     */
    private static final String containedByKey = "containedByKey";

    /**
     * Key: infoKey
     */
    private static final String infoKey = "infoKey";

    /**
     * Key: mandatoryMenuItemKey
     */
    private static final String mandatoryMenuItemKey = "mandatoryMenuItemKey";

    /**
     * Key: nameMenuItemKey
     */
    private static final String nameMenuItemKey = "nameMenuItemKey";

    /**
     * Key: namingMenuItemKey
     */
    private static final String namingMenuItemKey = "namingMenuItemKey";

    /**
     * Key: objectClassMenuItemKey
     */
    private static final String objectClassMenuItemKey = "objectClassMenuItemKey";

    /**
     * Key: sortAttribKey
     */
    private static final String sortAttribKey = "sortAttribKey";

    /**
     * Key: deleteAttrTitleKey
     */
    private static final String deleteAttrTitleKey = "deleteAttrTitleKey";

    /**
     * Key: deleteAttrWarningKey
     */
    private static final String deleteAttrWarningKey = "deleteAttrWarningKey";

    /**
     * Key: deleteClassTitleKey
     */
    private static final String deleteClassTitleKey = "deleteClassTitleKey";

    /**
     * Key: deleteClassErrorTitle
     */
    private static final String deleteClassErrorTitleKey = "deleteClassErrorTitle";

    /**
     * Key: deleteAttrErrorTitle
     */
    private static final String deleteAttrErrorTitleKey = "deleteAttrErrorTitle";

    /**
     * Key: deleteClassWarningKey
     */
    private static final String deleteClassWarningKey = "deleteClassWarningKey";

    /**
     * Key: classInUseErrorKey
     */
    private static final String classInUseErrorKey = "classInUseErrorKey";

    /**
     * Key: attrInUseErrorKey
     */
    private static final String attrInUseErrorKey = "attrInUseErrorKey";
    
    /**
     * Key: schemaMenuSnapinKey
     */
    private static final String schemaMenuSnapinKey = "schemaMenuSnapinKey";

    /**
     * Key: schemaMenuSnapinNameKey
     */
    private static final String schemaMenuSnapinNameKey = "schemaMenuSnapinNameKey";

    /**
     * Key: schemaMenuSnapinDescriptionKey
     */
    private static final String schemaMenuSnapinDescriptionKey = "schemaMenuSnapinDescriptionKey";

    /**
     * Key: menuLocationKey
     */
    private static final String menuLocationKey = "menuLocationKey";

    /**
     * Key: deleteKey
     */
    private static final String deleteKey = "deleteKey";
    
    /**
     * Key: createkey
     */
    private static final String createKey = "createKey";    

    
    /**
     * Key: attributeListLabelFormatKey
     */
    private static final String attributeListLabelFormatKey = "attributeListLabelFormatKey";


    /**
     * Key: classListLabelFormatKey
     */
    private static final String classListLabelFormatKey = "classListLabelFormatKey";	

    /**
     * Key: addKey
     */
    private static final String addKey = "addKey";
	

    /**
     * Key: addAttributeCaptionKey
     */
    private static final String addAttributeCaptionKey = "addAttributeCaptionKey";
    
    /**
     * Key: classesLabelKey
     */
    private static final String classesLabelKey = "classesLabelKey";
    
    /**
     * Key: schemaDialogTitleKey
     */
    private static final String schemaDialogTitleKey = "schemaDialogTitleKey";
    
    /**
     * Key: noSupervisorRightsKey
     */
    private static final String noSupervisorRightsKey = "noSupervisorRights";
    
    /**
     * Key: noSupervisorCaptionKey
     */
    private static final String noSupervisorCaptionKey = "noSupervisorCaption";
    
    /**
     * Key: errorGetIdentityKey
     */
    private static final String errorGetIdentityKey = "errorGetIdentity";

    /**
     * Key: getPropertyrightsKey
     */
    private static final String getPropertyrightsKey = "getPropertyrights";    

    /**
     * The whole resouce bundle
     */

    private static final Object[][] contents = { 
        {attributeNameKey, "屬性名稱(&N)："},
        {cancelKey, "取消"},
        {closeKey, "關閉"},
        {classNameKey, "類別名稱(&C)："},
        {continueKey, "您要繼續嗎？"},
        {dialogFontKey, new Font("對話方塊", Font.PLAIN, 11)},
        {errorCaptionKey, "錯誤"},
        {helpKey, "說明"},
        {helpWithMnemonicKey, "說明(&H)"},
        {okKey, "確定"},
        {wizardSummaryIndentKey, "     "},
        {vetoExceptionError, "另一個嵌入程式阻止此動作固無法成功執行。"},

        {createAttributeWizardNameKey, "建立屬性"},

        {createAttribP1IntroKey, "此精靈將幫助您建立可加入至綱要的新屬性。"},
        {clickNextKey, "若要繼續，請按下一步。"},

        {createAttribP2IntroKey, "輸入新屬性的名稱。"},
        {createAttrKey, "建立屬性"},
        {attrNameExistKey, "已經存在一個此名稱的屬性。"},

        {asn1IDKey, "ASN1 ID(&A)："},

        {createAttribP3IntroKey, "選擇新屬性所用的語法。"},
        {syntaxKey, "語法(&S)："},

        {createAttribP4IntroKey, "設定新屬性所用的旗標。"},

        {publicReadKey, "公用讀取(&P)"},
        {perReplicaKey, "每個複製本(&R)"},
        {singleValuedKey, "單一值(&S)"},
        {sizedKey, "調整大小(&Z)"},
        {stringKey, "字串"},
        {synchronizeKey, "立即同步(&I)"},
        {writeManagedKey, "寫入管理(&W)"},

        {flagsKey, "屬性旗標"},
        {lowerKey, "往下(&L)："},
        {upperKey, "往上(&U)："},
        {attributeFlagsKey, "屬性旗標(&F)："},
        {boundsErrorKey, "下限必須低於上限。"},

        {createAttribP5IntroKey, "要建立的新屬性之摘要。"},
        {clickFinishAttribKey, "如果要建立屬性，請按一下「完成」。"},

        {createClassWizardNameKey, "建立類別"},

        {createClassP1IntroKey, "此精靈將幫助您建立可加入至綱要的新類別。"},
        
        {createClassP2IntroKey, "鍵入新類別的名稱。"},
        {createClassKey, "建立類別"},
        {classNameExistKey, "已經存在一個此名稱的類別。"},
        {asm1IDKey, "ASN1 ID(&A)："},
        {ans1IDInvalidKey, "ASN1 ID 字串無效，同時無法改變為 ASN1 ID。如果問題無法解除，您必須刪除該欄位以繼續。"},
        
        {availableClassesKey, "可用類別(&A)："},

        {createClassP3IntroKey, "選擇新類別所要承襲的類別。"},
        {inheritanceInfoKey, "輔助類別不需要承襲。允許使用多個類別承襲，但一般不建議使用。"},
        {inheritFromKey, "承襲自(&I)："},

        {createClassP4IntroKey, "設定此類別的旗標。"},
        {classFlagsKey, "類別旗標(&F)"},        
        {containerClassKey, "容器類別(&C)"},
        {effectiveClassKey, "有效的類別(&E)"},
        {nonEffectiveClassKey, "無效的類別(&O)"},
        {auxilaryClassKey, "輔助類別(&A)"},        

        {availableAttribKey, "有效的屬性(&A)："},
        {addTheseAttribKey, "加入這些屬性(&T)："},
        {createClassP5IntroKey, "選擇此類別的強制屬性。"},
       
        {createClassP6IntroKey, "選擇此類別的選擇性屬性。"},
        
        {createClassP7IntroKey, "選擇此類別的命名屬性"},
        {resetButtonKey, "重設(&R)"},
        {invalidNamingTitleKey, "無效的命名"},
        {mustHaveNamingKey, "有效的類別必須至少具有一個命名屬性。所有字串類型的屬性均適用於命名。如果沒有可供選擇的屬性，請返回並新增適用於命名的屬性。"},
        {chooseAttrsForNamingKey, "有效的類別必須至少具有一個命名屬性。所有字串類型的屬性均適用於命名。請返回並新增適用於命名的強制或擇性屬性。"},
        {namingNoticeKey, "一旦改變名稱，便不使用承繼。按一下「重設」以恢復承繼的名稱。"},
        {containmentNoticeKey, "一旦改變包含，便不使用承繼。按一下「重設」以恢復承繼的包含。"},

        {createClassP8IntroKey, "選擇此類別的容器類別。"},
        {availableClassKey, "可用類別(&A)："},
        {useTheseClassesKey, "使用這些類別(&U)："},
        {invalidContainmentTitleKey, "無效的包含"},
        {containMoreThanSelfKey, "類別無法僅包含其本身。請至少新增另一個其他的容器。"},
        {mustHaveContainmentKey, "有效的類別要求至少有一個可供選擇的容器物件類型。請至少選擇一個容器。"},

        {classFlagsColumKey, "類別旗標："},
        {clickFinishClassKey, "要建立此類別，請按「完成」。"},
        {containmentKey, "包含："},
        {createClassP9IntroKey, "將要建立的新類別的摘要："},
        {inheritanceKey, "承襲："},
        {mandatoryAttribKey, "強制屬性："},
        {namingAttribKey, "命名屬性："},
        {optionalAttribKey, "選擇性屬性"},

        {creationFailureErrorKey, "建立類別時發生錯誤。請重新檢查類別的定義。"},

        {attrInfoCaptionKey, "屬性資訊"},

        {attributeColumnHeaderKey, "屬性名稱"},
        {classesUsingAttribKey, "使用屬性的類別(&C)："},
        {mandatoryColumnHeaderKey, "強制"},
        {namingColumnHeaderKey, "命名中"},
        {addAttribKey, "新增屬性(&D)..."},

        {attributesLabelKey, "屬性"},
        {classInheritKey, "類別承襲"},
        {classManagerCaptionKey, "類別管理員"},
        {containedByKey, "能被包含於(&C)："},
        {infoKey, "排序屬性"},
        {mandatoryMenuItemKey, "按照強制性排序"},
        {nameMenuItemKey, "按照名稱排序"},
        {namingMenuItemKey, "按照名稱排序"},
        {objectClassMenuItemKey, "按照物件類別排序"},
        {sortAttribKey, "排序屬性(&S)"},

        // Keys repeated below override the earlier entries when the bundle is loaded
        {deleteAttrTitleKey, "刪除屬性"},
        {deleteAttrWarningKey, "刪除此屬性後便無法恢復。\n您要繼續進行嗎？"},
        {deleteClassTitleKey, "刪除類別"},
        {deleteClassWarningKey, "刪除此類別後便無法恢復。\n您要繼續進行嗎？"},
        {deleteClassErrorTitleKey, "刪除類別發生錯誤"},
        {deleteAttrErrorTitleKey, "刪除屬性發生錯誤"},
        {classInUseErrorKey, "無法刪除此類別因為另一個類別正在使用它。"},
        {attrInUseErrorKey, "無法刪除此屬性因為類別定義正在使用它。"},
        {schemaMenuSnapinKey, "綱要管理員(&S)..."},
        {schemaMenuSnapinNameKey, "NDS 綱要"},
        {schemaMenuSnapinDescriptionKey, "NDS 綱要"},
        {menuLocationKey, "工具"},
        {createKey, "建立(&C)..."},
        {deleteKey, "刪除(&D)..."},
        {infoKey, "資訊(&I)..."},
        {menuLocationKey, "工具"},
        {schemaMenuSnapinKey, "綱要管理員(&S)..."},
        {schemaMenuSnapinNameKey, "NDS 綱要"},
        {schemaMenuSnapinDescriptionKey, "NDS 綱要"},
        {addKey, "新增(&A)..."},
        {attributeListLabelFormatKey, "屬性 ({0})(&A)："},
        {classListLabelFormatKey, "類別 ({0})(&L)："},
        {addAttributeCaptionKey, "新增選擇性的屬性"},
        {attributesLabelKey, "屬性"},
        {classesLabelKey, "類別"},
        {schemaDialogTitleKey, "綱要管理員"},
        {noSupervisorRightsKey, "必須在此網路樹的根部有監督者權限才能修改綱要。"},
        {noSupervisorCaptionKey, "綱要管理員"},
        {errorGetIdentityKey, "無法取得目前使用者的識別資料。"},
        {getPropertyrightsKey, "無法取得網路樹根部的內容權限。"}, 
        {"openFileKey", "\u958b\u555F"},
        {"modifyKey", "\u4FEE\u6539"},
        {"showLogKey", "\u986F\u793A\u8A18\u9304"},
        {"attributeTableKey", "\u5C6C\u6027"},
        {"closeWithMnemonicKey", "\u95DC\u9589(&S)"},
    };


    /**
     * The ResourceBundle superclass calls this when it first needs a key and copies the rows into
     * its map in array order, so for a key listed twice the last row is the one callers see. For
     * example, infoKey first maps to the sort-attributes text and ends up resolving to
     * "資訊(&I)...". A null key or value in any row makes that loading fail with
     * NullPointerException. Most values are Strings, but dialogFontKey maps to a java.awt.Font, so
     * it must be read with getObject and cast, because getString on it throws ClassCastException.
     */
    public Object[][] getContents()
    {
        // Each call returns the one static array built at class initialization, including its
        // single Font instance, rather than a fresh copy. The values for
        // attributeListLabelFormatKey and classListLabelFormatKey keep a {0} placeholder, so they
        // are patterns the caller must fill in, not finished labels.
        return contents;
    }

} /* SCHMGRResourceBundle */
