package com.novell.emframe.fw;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.rbs.RBSSchemaVerifier;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Task that extends missing RBS schema.
 */
public class ExtendSchemaTask extends Task {
  /**
   * Two-step task: report whether the RBS schema is extended, then extend it on request.
   */
  private static final long serialVersionUID = 1L;
  HttpServletRequest req;
  TaskContext context;
  Properties resultStrings;


public boolean execute ( TaskContext context, Properties resultStrings)
{
  this.context = context;
  this.resultStrings = resultStrings;
  req = context.getRequest();

  String nextState = req.getParameter( "nextState" );
  // A missing or unknown state shows the status form again.
  if ( nextState == null ||
    ( nextState != null && nextState.equalsIgnoreCase( "initialState" ) ) )
  {
  // show initial page
  return showInitialForm();
  }
  else if ( nextState.equalsIgnoreCase( "doExtendSchema" ) )
  {
  return doExtendSchema ();
  }
  else
  {
  return showInitialForm ();
  }
}
/////////////////////////////////////////////////////////////////////////////////
  private boolean showInitialForm ()
  {
      // do not repeat form on browser backup
      setRepeatable( false );
      //Get the RBSSchemaVerifier for the tree connection
      ObjectEntry treeOE = RBSUtil.getTreeOE( context );

      try
      {
          // The verifier is kept in the auth attributes so the extend step reuses the same tree
          // connection.
          RBSSchemaVerifier rbsVerifier = new RBSSchemaVerifier (treeOE);
          context.setAuthAttribute( "RBSSchemaVerifier", rbsVerifier );

          // "Schema.Extended" is "False" when the verifier finds the schema invalid, which tells
          // the page to offer extension.
          if ( ! rbsVerifier.isSchemaValid() )
          {
              resultStrings.put("Schema.Extended", "False");
          }
          else
          {
              resultStrings.put("Schema.Extended", "True");
          }
      }
      catch ( Exception e )
      {
          D.log ( e );
          eMFrameUtils.setErrorMessage( e, context );
          return false;
      }

      return true;
  }
/////////////////////////////////////////////////////////////////////////////////
  private boolean doExtendSchema ()
  {
    // Set context to go to the home page afterwards
      resultStrings.put ("TaskAfterGenConf", "fw.HomePage");
      // Both the task and the merge go to the home page after the confirmation.
      resultStrings.put ("MergeAfterGenConf", "fw.HomePage");

      // Relies on showInitialForm having stored the verifier earlier. Without it the cast yields
      // null, and the resulting exception is reported as an error.
      try
      {
          // Get our reference to the RBS Schema verifier.
          RBSSchemaVerifier rbsVerifier =
              ((RBSSchemaVerifier)context.getAuthAttribute (
                  "RBSSchemaVerifier"));

          // Extend the schema
          rbsVerifier.extendSchema ();
          // the login's attribute list is read again, so that its pages write the attributes just added
          context.getDirUtils().reinitialize();

          // Let the user know that we've successfully extended the schemas.
          resultStrings.put("GeneralMsg.MsgTitle",
            eMFrameUtils.getLocalizedString("FwResources",
            "eMFrameConsts.EXTEND_SCHEMA_SUCCESS", context));
          resultStrings.put("GeneralMsg.MsgBody",
            eMFrameUtils.getLocalizedString("FwResources",
            "eMFrameConsts.EXTEND_SCHEMA", context));
      }
      catch ( Exception e )
      {
          D.log( e );
          eMFrameUtils.setErrorMessage( e, context );
          return false;
      }

      return true;
  }
}
