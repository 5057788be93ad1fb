package com.novell.admin.dirxmlscript;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.IOException;
import java.text.MessageFormat;

/**
 * Resource bundle keys for the script editor and helpers to look up and
 * format the localized strings from <code>ScriptResources</code>.
 */
public class ScriptStrings
{
    /**
     * Each constant here is a key into the ScriptResources bundle, not display text; renaming a
     * value breaks the lookup unless the bundle entry is renamed too.
     */
    public static final String SCRIPT_LANGUAGE = "Script.Lang";

    public static final String SCRIPT_NOT_IMPLEMENTED = "Script.InternalError.NotImplemented";

    public static final String AARG_COMPONENT_BUILDER_BOGUS_ACTION = "Script.InternalError.BogusAArgComponentBuilderAction";

    public static final String AARG_COMPONENT_BUILDER_NO_PAGE = "Script.InternalError.NoPageAArgComponentBuilder";

    public static final String AARG_MATCHATTR_BUILDER_BOGUS_ACTION = "Script.InternalError.BogusAArgMatchAttrBuilderAction";

    public static final String AARG_MATCHATTR_BUILDER_NO_PAGE = "Script.InternalError.NoPageAArgMatchAttrBuilder";

    public static final String AARG_NAMEDSTRING_BUILDER_BOGUS_ACTION = "Script.InternalError.BogusAArgNamedStringBuilderAction";

    public static final String AARG_NAMEDSTRING_BUILDER_NO_PAGE = "Script.InternalError.NoPageAArgNamedStringBuilder";

    public static final String AARG_VALUELIST_BUILDER_BOGUS_ACTION = "Script.InternalError.BogusAArgValueListBuilderAction";

    public static final String AARG_VALUELIST_BUILDER_NO_PAGE = "Script.InternalError.NoPageAArgValueListBuilder";

    public static final String ARGBUILDER_BOGUS_ACTION = "Script.InternalError.BogusActionArg";

    public static final String ARGBUILDER_NO_PAGE = "Script.InternalError.NoPageArg";

    public static final String DISPLAY_IF = "Script.Display.if";

    public static final String DSUTIL_PARSE_FAILED = "Script.Java.DSUTIL_PARSE_FAILED";

    public static final String DSUTIL_PARSE_FAILED_PARAM = "Script.Java.DSUTIL_PARSE_FAILED_PARAM";

    public static final String EDITOR_BOGUS_ACTION = "Script.InternalError.BogusAction";

    public static final String EDITOR_NO_ARGUMENTS = "Script.InternalError.NoArguments";

    public static final String EDITOR_NO_INDEX = "Script.InternalError.NoIndex";

    public static final String EDITOR_NO_PAGE = "Script.InternalError.NoPage";

    public static final String EXCEPTION_COMPONENT_CREATION_EXCEPTION = "Script.Java.EXCEPTION_COMPONENT_CREATION_EXCEPTION";

    public static final String EXCEPTION_HEADER = "Script.Java.EXCEPTION_HEADER";

    public static final String EXCEPTION_IO_EXCEPTION = "Script.Java.EXCEPTION_IO_EXCEPTION";

    public static final String EXCEPTION_NAMESPACE_EXCEPTION = "Script.Java.EXCEPTION_NAMESPACE_EXCEPTION";

    public static final String EXCEPTION_SNAPIN_VETO_EXCEPTION = "Script.Java.EXCEPTION_SNAPIN_VETO_EXCEPTION";

    public static final String EXCEPTION_SPI_EXCEPTION = "Script.Java.EXCEPTION_SPI_EXCEPTION";

    public static final String EXCEPTION_UNHANDLED_EXCEPTION = "Script.Java.EXCEPTION_UNHANDLED_EXCEPTION";

    public static final String IMPORTER_FILE_NOT_THERE = "Script.Error.ImportFileNotThere";

    public static final String IMPORTER_IMPORT_NOT_POLICY = "Script.Error.ImportNotPolicy";

    public static final String IMPORTER_IO_ERROR = "Script.Error.IOErrorOnImportFile";

    public static final String IMPORTER_MULTIPART_UPLOAD_ERROR = "Script.InternalError.MultipartUploadError";

    public static final String IMPORTER_NO_CLIENT_IMPORT = "Script.Error.NoClientImport";

    /**
     * Shares its key with EDITOR_NO_PAGE and INCLUDER_NO_PAGE, so all three show the same message.
     */
    public static final String IMPORTER_NO_PAGE = "Script.InternalError.NoPage";

    public static final String INCLUDER_NO_PAGE = "Script.InternalError.NoPage";

    public static final String NSEDIT_BOGUS_ACTION = "Script.InternalError.BogusActionNSEdit";

    public static final String NSEDIT_NO_PAGE = "Script.InternalError.NoPageNSEdit";

    public static final String PAGE_BOGUS_IMPORT_REQUEST = "Script.InternalError.BogusImportReqeust";

    public static final String PAGE_BOGUS_INCLUDE_REQUEST = "Script.InternalError.BogusIncludeReqeust";

    public static final String PAGE_CANT_PASS_XML_DOCUMENT = "Script.Error.CantPassXMLDocument";

    /**
     * Same key as IMPORTER_IMPORT_NOT_POLICY; changing one value without the other makes the two
     * paths report differently.
     */
    public static final String PAGE_IMPORT_NOT_POLICY = "Script.Error.ImportNotPolicy";

    public static final String PAGE_INCLUDE_LINK_TEMPLATE = "Script.Page.IncludeLinkTemplate";

    public static final String PAGE_INVALID_RULE_ACTION = "Script.InternalError.InvalidRuleAction";

    public static final String PAGE_NO_XML = "Script.InternalError.NoXML";

    public static final String PAGE_RULE_LINK_TEMPLATE = "Script.Page.RuleLinkTemplate";

    public static final String ASSERT_BOGUS_ACTION_TOKEN_TYPE_CHANGE_INDEX = "Script.InternalError.BogusActionTokenTypeChangeIndex";

    public static final String ASSERT_BOGUS_ACTION_TOKEN_TYPE_CHANGE_OP = "Script.InternalError.BogusActionTokenTypeChangeOp";

    public static final String ASSERT_COUNT_MISMATCH = "Script.InternalError.CountMismatch";

    public static final String PANEL_NO_XML = "Script.Java.PANEL_NO_XML";

    public static final String PANEL_RAW_EXCEPTION = "Script.Error.RawException";

    public static final String UTIL_ERROR_UNSUPPORTED_BY_DIRXMLCOMMON = "Script.Error.UnsupportedByDirXMLCommon";

    /**
     * Looks up a message format and fills in a single argument.
     * 
     * @param key
     *            is the key of the entry in <code>ScriptResources</code>.
     * @param value
     *            is substituted into <code>key</code>'s resolved message
     *            format.
     * @param context
     *            is used to find which language pack to use.
     * @return the formatted message.
     */
    public static String getFormattedString(String key, Object value, TaskContext context)
    {
        // Wraps the single value in a one-element array so it fills placeholder {0} of the
        // looked-up pattern.
        Object[] values = new Object[1];
        values[0] = value;
        return getFormattedString(key, values, context);
    }

    /**
     * Looks up a message format and fills in the given arguments.
     * 
     * @param key
     *            is the key of the entry in <code>ScriptResources</code>.
     * @param values
     *            are substituted into <code>key</code>'s resolved message
     *            format.
     * @param context
     *            is used to find which language pack to use.
     * @return the formatted message.
     */
    public static String getFormattedString(String key, Object[] values, TaskContext context)
    {
        // The resolved string is parsed as a MessageFormat pattern, so single quotes in the bundle
        // text act as escapes and a literal brace must be quoted. Placeholders with no matching
        // argument are left as written, and extra arguments are ignored.
        return new MessageFormat(getString(key, context)).format(values);
    }

    /**
     * @param key
     *            is the key of the entry in <code>ScriptResources</code>.
     * @param context
     *            is used to find which language pack to use.
     * @return message corresponding to <code>key</code> in the
     *         <code>ResourceBundle</code>.
     */
    public static String getString(String key, TaskContext context)
    {
        // Every key is resolved against the ScriptResources bundle for the language the context
        // selects.
        return eMFrameUtils.getLocalizedString("ScriptResources", key, context);
    }

    /**
     * @param throwable
     *            is an exception that needs mapping to identify the cause.
     * @return the resource bundle key describing the kind of exception.
     */
    public static String mapThrowableToKey(Throwable throwable)
    {
        // The checks run in order and the first match wins, so an exception that is a subtype of
        // more than one listed type gets the key of the earliest test. Reordering the branches can
        // change which message a caller sees.
        String thisThing;

        if (throwable instanceof ComponentCreationException)
        {
            thisThing = EXCEPTION_COMPONENT_CREATION_EXCEPTION;
        }
        else if (throwable instanceof IOException)
        {
            thisThing = EXCEPTION_IO_EXCEPTION;
        }
        else if (throwable instanceof NamespaceException)
        {
            thisThing = EXCEPTION_NAMESPACE_EXCEPTION;
        }
        else if (throwable instanceof SnapinVetoException)
        {
            thisThing = EXCEPTION_SNAPIN_VETO_EXCEPTION;
        }
        else if (throwable instanceof SPIException)
        {
            thisThing = EXCEPTION_SPI_EXCEPTION;
        }
        else
        {
            // Any throwable not matched above, including runtime exceptions and errors, maps to
            // the generic unhandled key, so the result is never null.
            thisThing = EXCEPTION_UNHANDLED_EXCEPTION;
        }

        return thisThing;
    }
}
