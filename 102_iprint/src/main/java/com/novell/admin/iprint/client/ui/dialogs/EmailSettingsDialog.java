/*
 * Builds a modal form for an e-mail account and its mail servers, and converts between that form
 * and an EmailSettings bean. setEmailSettings loads the values and syncs which fields are enabled.
 * OK first runs form validation and then calls onOkClicked, an empty protected hook from which
 * getEmailSettings can be read. The enable check box drives updateFieldStates, which switches
 * every account and server field on or off together. Cancel resets the form and hides the window
 * without calling the hook.
 */
package com.novell.admin.iprint.client.ui.dialogs;

import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.user.client.ui.SimplePanel;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.server.beans.EmailAccessMethod;
import com.novell.admin.iprint.server.beans.EmailSettings;
import com.sencha.gxt.cell.core.client.form.ComboBoxCell;
import com.sencha.gxt.core.client.util.Margins;
import com.sencha.gxt.data.shared.LabelProvider;
import com.sencha.gxt.widget.core.client.Window;
import com.sencha.gxt.widget.core.client.button.TextButton;
import com.sencha.gxt.widget.core.client.container.MarginData;
import com.sencha.gxt.widget.core.client.container.VerticalLayoutContainer;
import com.sencha.gxt.widget.core.client.event.SelectEvent;
import com.sencha.gxt.widget.core.client.form.CheckBox;
import com.sencha.gxt.widget.core.client.form.FieldLabel;
import com.sencha.gxt.widget.core.client.form.FieldSet;
import com.sencha.gxt.widget.core.client.form.FormPanel;
import com.sencha.gxt.widget.core.client.form.NumberField;
import com.sencha.gxt.widget.core.client.form.NumberPropertyEditor;
import com.sencha.gxt.widget.core.client.form.PasswordField;
import com.sencha.gxt.widget.core.client.form.SimpleComboBox;
import com.sencha.gxt.widget.core.client.form.TextField;

public class EmailSettingsDialog extends Window {
  protected CheckBox enablePrivate;
  protected FormPanel form;
  protected VerticalLayoutContainer formContainer;
  protected TextField emailField;
  protected TextField usernameField;
  protected PasswordField passwordField;
  protected TextField incomingServerField;
  protected NumberField<Integer> incomingServerFieldPort;
  protected TextField outgoingServerField;
  protected NumberField<Integer> outgoingServerFieldPort;
  protected SimpleComboBox<EmailAccessMethod> accessMethod;
  protected TextButton cancelBtn;
  protected TextButton okBtn;
  protected SimplePanel simplePanel;
  private ResourceManager rm;

  /**
   * Order matters: rm must be set first because every label comes from it, and initForm creates
   * formContainer, which initFormFields then fills. Field enabled states are not aligned with the
   * check box here, only by a later value change or by setEmailSettings.
   */
  public EmailSettingsDialog(ResourceManager rm ) {
      this.rm = rm;
	  setPixelSize(370, 450);
      setModal(true);
      setBlinkModal(true);
      setHeadingText(rm.getString("printers.dialog.privateEmail.title"));
      initForm();
      initFormFields();
      initBottomButtons();
  }

  private void initForm() {
    // Double-brace initializers run their instance blocks right after construction, so
    // formContainer exists and carries its 8 px margin before initFormFields adds to it.
    add(form = new FormPanel(){{
        add(formContainer = new VerticalLayoutContainer(){{
            setLayoutData(new MarginData(8));
        }});
    }});
  }

  private void initFormFields() {
    // The check box is never disabled by updateFieldStates, so the user can always switch the
    // field group back on.
    formContainer.add(enablePrivate = new CheckBox() {{
      setBoxLabel(rm.getString("printers.dialog.privateEmail.enable"));
      addValueChangeHandler(new ValueChangeHandler<Boolean>() {
          public void onValueChange(ValueChangeEvent<Boolean> event) {
              updateFieldStates();
          }
      });
    }}, new VerticalLayoutContainer.VerticalLayoutData(-1, -1, new Margins(0, 0, 10, 0)));

    formContainer.add(new FieldSet(){{
        setHeadingText(rm.getString("printers.dialog.privateEmail.account.heading"));
        add(new VerticalLayoutContainer() {{
            add(new FieldLabel(emailField = new TextField(){{
                setName("email");
                setAllowBlank(false);
            }}, rm.getString("printers.dialog.privateEmail.emailFieldLabel")));
            add(new FieldLabel(usernameField = new TextField(){{
                setName("username");
                setAllowBlank(false);
            }}, rm.getString("printers.dialog.privateEmail.usernameFieldLabel")));
            add(new FieldLabel(passwordField = new PasswordField(){{
                setName("password");
                setAllowBlank(false);
            }}, rm.getString("printers.dialog.privateEmail.passwordFieldLabel")));
        }});
    }});

    formContainer.add(new FieldSet(){{
        setHeadingText(rm.getString("printers.dialog.privateEmail.server.heading"));
        add(new VerticalLayoutContainer(){{
            add(new FieldLabel(incomingServerField = new TextField(){{
                setName("incomingServer");
                setAllowBlank(false);
            }}, rm.getString("printers.dialog.privateEmail.inMailServerFieldLabel")));
            // IntegerPropertyEditor makes the field parse its text as Integer, which is the type
            // the bean setters receive from getValue.
            add(new FieldLabel(incomingServerFieldPort = new NumberField<Integer>((NumberPropertyEditor)new NumberPropertyEditor.IntegerPropertyEditor()){{
                setName("incomingServerPort");
                setAllowBlank(false);
            }}, rm.getString("printers.dialog.privateEmail.inMailServerPortFieldLabel")));
            add(new FieldLabel(outgoingServerField = new TextField(){{
                setName("outgoingServer");
                setAllowBlank(false);
            }}, rm.getString("printers.dialog.privateEmail.outMailServerFieldLabel")));
            add(new FieldLabel(outgoingServerFieldPort = new NumberField<Integer>((NumberPropertyEditor)new NumberPropertyEditor.IntegerPropertyEditor()){{
                setName("outgoingServerPort");
                setAllowBlank(false);
            }}, rm.getString("printers.dialog.privateEmail.outMailServerPortFieldLabel")));
            // Items are labelled by enum constant name, so the list shows the constant names as
            // they are written.
            add(new FieldLabel(accessMethod = new SimpleComboBox<EmailAccessMethod>(new LabelProvider<EmailAccessMethod>() {
                @Override
                public String getLabel(EmailAccessMethod item) {
                    return item.name();
                }
            }) {{
                // Starting on IMAP with forced selection keeps the value to a listed method.
                // TriggerAction.ALL shows every item when the trigger is clicked, instead of
                // filtering them by the typed text.
                add(EmailAccessMethod.IMAP);
                add(EmailAccessMethod.POP);
                setValue(EmailAccessMethod.IMAP);
                setForceSelection(true);
                setAllowBlank(false);
                setTriggerAction(ComboBoxCell.TriggerAction.ALL);
            }}, rm.getString("printers.dialog.privateEmail.accessMethodFieldLabel")));
        }});
    }});
    // Runs after all fields are added, so the 150 px width applies to the field labels that
    // already exist.
    form.setLabelWidth(150);
  }

  private void initBottomButtons() {
     // One handler serves both buttons and tells them apart by event source identity. This works
     // because the fields hold the same instances that were passed to addButton. OK never hides
     // the window itself, and an invalid form leaves the dialog open with nothing else done.
     SelectEvent.SelectHandler buttonHandler = new SelectEvent.SelectHandler() {
         public void onSelect( SelectEvent event )
         {
            Object source = event.getSource();
            if( source == cancelBtn )
            {
        	 // Cancel discards the edits through a form reset before hiding, and onOkClicked is
        	 // never reached on this path.
        	 form.reset();
                hide();
            }
            else if( source == okBtn )
            {
                if( form.isValid() ) {
                   onOkClicked();
                }
            }
         }
     };

 	addButton( okBtn = new TextButton(rm.getString("messageBox_ok"), buttonHandler) );
     addButton( cancelBtn = new TextButton( rm.getString("messageBox_cancel"), buttonHandler ) );

 
  }

  /**
   * Reads the check box once and applies its value to all eight input fields. It is called from
   * the check box handler and at the end of setEmailSettings, including when the bean passed in is
   * null.
   */
  private void updateFieldStates() {
    boolean privateEnabled = enablePrivate.getValue();
    emailField.setEnabled(privateEnabled);
    passwordField.setEnabled(privateEnabled);
    incomingServerField.setEnabled(privateEnabled);
    incomingServerFieldPort.setEnabled(privateEnabled);
    outgoingServerField.setEnabled(privateEnabled);
    outgoingServerFieldPort.setEnabled(privateEnabled);
    usernameField.setEnabled(privateEnabled);
    accessMethod.setEnabled(privateEnabled);
  }

  /**
   * Creates a fresh bean from the widgets' current values on each call rather than updating the
   * one given to setEmailSettings. Disabled fields are still read, so their values are returned
   * even when the check box is off.
   */
  public EmailSettings getEmailSettings() {
      EmailSettings emailSettings = new EmailSettings();
      emailSettings.setEnabled(enablePrivate.getValue());
      emailSettings.setEmailAddress(emailField.getValue());
      // A blank-allowed password field left empty means the stored password is kept
      if (passwordField.isAllowBlank() && (passwordField.getValue() == null || passwordField.getValue().isEmpty())) {
          emailSettings.setHasPassword(true);
      } else {
          // Reached when a password was typed, or when the field forbids blank and OK only calls
          // onOkClicked after validation, so the value is expected to be non-empty here.
          emailSettings.setPassword(passwordField.getValue().getBytes());
      }
      emailSettings.setIncomingMailServer(incomingServerField.getValue());
      emailSettings.setIncomingMailServerPort(incomingServerFieldPort.getValue());
      emailSettings.setOutgoingMailServer(outgoingServerField.getValue());
      emailSettings.setOutgoingMailServerPort(outgoingServerFieldPort.getValue());
      emailSettings.setUserName(usernameField.getValue());
      emailSettings.setEmailAccessMethod(accessMethod.getValue());
      return emailSettings;
  }

    /**
     * Does nothing here; being protected, it can be overridden to act once OK has passed
     * validation.
     */
    protected void onOkClicked() {
    }

  /**
   * A null bean leaves the field values untouched but still resyncs the enabled states. When a
   * password is already stored, the password field becomes optional, shows a placeholder from the
   * resources and has its value attribute removed, so no password text is loaded into the input.
   * Leaving that field empty then makes getEmailSettings report only the has-password flag.
   */
  public void setEmailSettings(EmailSettings emailSettings) {
      if (emailSettings!=null) {
          enablePrivate.setValue(emailSettings.isEnabled());
          emailField.setValue(emailSettings.getEmailAddress());
          if(emailSettings.isHasPassword()) {
              passwordField.setAllowBlank(true);
              passwordField.getCell().getInputElement(passwordField.getElement()).setAttribute("placeholder", rm.getString("general.email.passwordSet"));
              passwordField.getCell().getInputElement(passwordField.getElement()).removeAttribute("value");
          }
              
          incomingServerField.setValue(emailSettings.getIncomingMailServer());
          incomingServerFieldPort.setValue(emailSettings.getIncomingMailServerPort());
          outgoingServerField.setValue(emailSettings.getOutgoingMailServer());
          outgoingServerFieldPort.setValue(emailSettings.getOutgoingMailServerPort());
          usernameField.setValue(emailSettings.getUserName());
          accessMethod.setValue(emailSettings.getEmailAccessMethod());
      }
      // Runs last, so the enabled states follow the check box value that was just loaded.
      updateFieldStates();
  }


}
