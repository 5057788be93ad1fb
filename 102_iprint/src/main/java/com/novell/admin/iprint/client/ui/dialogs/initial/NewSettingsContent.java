/*
 * Builds the form for a new initial configuration. It holds realm and DNS settings, a fixed admin
 * user with a password typed twice, and a choice between a local and a remote driver store with
 * remote server credentials. The two radios share a ToggleGroup whose change handler calls
 * updateDriverStoreFields, which enables the remote fields and makes them required only while
 * remote is selected. validate combines form validity with a password-match check into
 * ValidationResults. getInitialConfiguration is separate and reads the fields without checking
 * them.
 */
package com.novell.admin.iprint.client.ui.dialogs.initial;

import com.google.gwt.dom.client.Document;
import com.google.gwt.event.dom.client.KeyUpEvent;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HasValue;
import com.google.inject.Inject;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.utils.StringUtils;
import com.novell.admin.iprint.client.utils.ValidationResults;
import com.novell.admin.iprint.server.beans.DriverstoreInfo;
import com.novell.admin.iprint.server.beans.InitialConfigurationInfo;
import com.sencha.gxt.core.client.util.Margins;
import com.sencha.gxt.core.client.util.ToggleGroup;
import com.sencha.gxt.widget.core.client.button.TextButton;
import com.sencha.gxt.widget.core.client.container.VerticalLayoutContainer;
import com.sencha.gxt.widget.core.client.form.FieldLabel;
import com.sencha.gxt.widget.core.client.form.FieldSet;
import com.sencha.gxt.widget.core.client.form.FormPanel;
import com.sencha.gxt.widget.core.client.form.PasswordField;
import com.sencha.gxt.widget.core.client.form.Radio;
import com.sencha.gxt.widget.core.client.form.TextField;

public class NewSettingsContent extends Composite
{
    FieldLabel remoteDrvrAddressLabel;
    FieldLabel remoteDrvrUsernameLabel;
    FieldLabel remoteDrvrPasswordLabel;

	TextField realmField;	
	public TextField psmDnsField;
	TextField adminUsernameField;
	PasswordField adminPasswordField;
	PasswordField retypePasswordField;
	
	TextField remoteDsServerField;
	TextField remoteDsUsernameField;
	PasswordField remoteDsPasswordField;

    Radio localDriverStore;
    Radio remoteDriverStore;

    ToggleGroup toggle;
    
    public TextButton validateDnsBtn;

    protected FormPanel form;
    protected VerticalLayoutContainer formContainer;
  private ResourceManager rm;

	@Inject
	public NewSettingsContent( ResourceManager rm )
	{
      this.rm = rm;
		initForm();
		initFormFields();
		addStyleName("dialogContent");
		updateDriverStoreFields();
	}


  private void initForm()
  {
      // The FormPanel is built on a new form element and becomes this composite's widget.
      // Multipart POST encoding is set on it inside the initializer block.
      initWidget(form = new FormPanel(Document.get().createFormElement(), false)
      {
          {
              setEncoding(Encoding.MULTIPART);
              setMethod(Method.POST);
          }
      });
      form.add(formContainer = new VerticalLayoutContainer());
  }

  private void initFormFields()
  {
      formContainer.add(new FieldSet() {{
          setHeadingText(rm.getString("initial.wizard.new.section.general"));
          add(new VerticalLayoutContainer() {{
              add(new FieldLabel(realmField = new TextField(){{
                  setValue("IPRINT");
                  setAllowBlank(false);
                  setWidth(180);
              }}, rm.getString("initial.wizard.new.realm")));
              // The field may stay blank, with the resource default shown as empty text. Each key
              // release enables the validate button only while the field has text, matching the
              // button's disabled start. validateDnsBtn is created after this field but is only
              // read on a key release, by which time it exists.
              add(new FieldLabel(psmDnsField = new TextField(){{
                  setEmptyText(rm.getString("initial.wizard.new.defaultdns.value"));
                  setAllowBlank(true);
                  setWidth(180);
                  addKeyUpHandler(new KeyUpHandler() {
                      public void onKeyUp( KeyUpEvent event )
                      {
                          String psmDns = psmDnsField.getText();
                          validateDnsBtn.setEnabled( psmDns!=null && psmDns.length()>0 );
                      }
                  });
              }}, rm.getString("initial.wizard.new.psmDns")));
              // An empty label and separator keep the button aligned with the labelled fields
              // above it.
              add(new FieldLabel(validateDnsBtn = new TextButton(rm.getString("initial.wizard.new.validatePsmDns")){{
                  setWidth(180);
                  setEnabled(false);
              }}, ""){{
                  setLabelSeparator("");
              }});
          }});
      }});

      formContainer.add(new FieldSet() {{
          setHeadingText(rm.getString("initial.wizard.new.section.datastore"));
          add(new VerticalLayoutContainer() {{
              add(new FieldLabel(adminUsernameField = new TextField(){{
                  // The admin user name is fixed and read-only; only the two passwords are entered
                  // in this section.
                  setValue("cn=admin,o=iPrintAppliance");
                  setReadOnly(true);
                  setAllowBlank(false);
                  setWidth(180);
              }}, rm.getString("initial.wizard.new.username")));
              add(new FieldLabel(adminPasswordField = new PasswordField(){{
                  setAllowBlank(false);
                  setWidth(180);
              }}, rm.getString("initial.wizard.new.password")));
              // Whether this value matches the first password is checked in validate, not by the
              // field itself.
              add(new FieldLabel(retypePasswordField = new PasswordField(){{
                  setAllowBlank(false);
                  setWidth(180);
              }}, rm.getString("initial.wizard.new.pssword2")));
          }});
      }});

      formContainer.add(new FieldSet() {{
          setHeadingText(rm.getString("initial.wizard.new.ds.title"));
          add(new VerticalLayoutContainer() {{
              add(localDriverStore = new Radio() {{
                  setBoxLabel(rm.getString("initial.wizard.new.ds.local"));
                  setValue(true);
              }});
              add(remoteDriverStore = new Radio() {{
                  setBoxLabel(rm.getString("initial.wizard.new.ds.remote"));
              }});
              add(new VerticalLayoutContainer() {{
                  // The remote fields are created as required. updateDriverStoreFields relaxes
                  // them while local is selected, and the remoteField style marks their labels.
                  add(remoteDrvrAddressLabel = new FieldLabel(remoteDsServerField = new TextField(){{
                      setAllowBlank(false);
                      setWidth(180);
                  }}, rm.getString("initial.wizard.new.ds.dns")){{
                      addStyleName("remoteField");
                  }});
                  add(remoteDrvrUsernameLabel = new FieldLabel(remoteDsUsernameField = new TextField(){{
                      setEmptyText("cn=admin,o=companyname");
                      setAllowBlank(false);
                      setWidth(180);
                  }}, rm.getString("initial.wizard.new.ds.username")){{
                      addStyleName("remoteField");
                  }});
                  add(remoteDrvrPasswordLabel = new FieldLabel(remoteDsPasswordField = new PasswordField(){{
                      setAllowBlank(false);
                      setWidth(180);
                  }}, rm.getString("initial.wizard.new.ds.password")){{
                      addStyleName("remoteField");
                  }});
              }}, new VerticalLayoutData(){{
                  setMargins(new Margins(10, 0, 0, 0));
              }} );
          }});
      }});

      // Grouping the radios makes them mutually exclusive. Any selection change in the group
      // resyncs the remote fields.
      toggle = new ToggleGroup(){{
                      add(localDriverStore);
                      add(remoteDriverStore);
                      addValueChangeHandler(new ValueChangeHandler<HasValue<Boolean>>() {
                          @Override
                          public void onValueChange( ValueChangeEvent<HasValue<Boolean>> event )
                          {
                              updateDriverStoreFields();
                          }
                      });
                  }};
                  
      // Applies the 180 px label width after all the labels exist.
      form.setLabelWidth(180);
  }

	
	/**
	 * Boolean.TRUE.equals treats a null radio value as local. Making the remote fields optional
	 * keeps form.isValid from failing on them while local is chosen. clearInvalid removes any
	 * error marks left over from an earlier remote attempt.
	 */
	private void updateDriverStoreFields()
	{
		final boolean isRemote = Boolean.TRUE.equals(remoteDriverStore.getValue());
		final boolean allowBlank = !isRemote;
		remoteDrvrAddressLabel.setEnabled(isRemote);
		remoteDrvrUsernameLabel.setEnabled(isRemote);
		remoteDrvrPasswordLabel.setEnabled(isRemote);

		remoteDsServerField.setAllowBlank(allowBlank);
		remoteDsUsernameField.setAllowBlank(allowBlank);
		remoteDsPasswordField.setAllowBlank(allowBlank);

        if(!isRemote)
        {
            remoteDsServerField.clearInvalid();
            remoteDsUsernameField.clearInvalid();
            remoteDsPasswordField.clearInvalid();
        }
	}

	/**
	 * Collects errors instead of throwing. An invalid form adds one generic message and skips the
	 * password check. A valid form compares the two passwords with StringUtils.equals, and on a
	 * mismatch marks the retype field and adds that message. When both checks pass, no error is
	 * added.
	 */
	public ValidationResults validate()
	{
		ValidationResults results = new ValidationResults();
		if (form.isValid())
		{
			String password = adminPasswordField.getValue();
			String password2 = retypePasswordField.getValue();
			if (!StringUtils.equals(password,password2)) 
			{
				String msg = rm.getString("initial.wizard.new.error.passwordsDontMatch");
				retypePasswordField.markInvalid(msg);
				results.addError(msg);
			}
		}
		else
		{
			results.addError(rm.getString("initial.wizard.new.error.fillProperly"));
		}
		return results;
	}

	/**
	 * Copies the admin password into a new InitialConfigurationInfo on each call and reads the
	 * remote fields only when the remote radio is selected. It does no validation of its own, so
	 * validate has to be run beforehand.
	 */
	public InitialConfigurationInfo getInitialConfiguration()
	{
		InitialConfigurationInfo initialCfgInfo = new InitialConfigurationInfo();
		initialCfgInfo.setDatabasePassword(adminPasswordField.getValue());
		final boolean isRemote = Boolean.TRUE.equals(remoteDriverStore.getValue());
		if (isRemote)
		{
			DriverstoreInfo dsi = new DriverstoreInfo();
			dsi.setRemoteEnabled(true);
			dsi.setRemoteServer(remoteDsServerField.getValue());
			dsi.setRemoteUsername(remoteDsUsernameField.getValue());
			dsi.setRemotePassword(remoteDsPasswordField.getValue());
		}
		return initialCfgInfo;
	}
}
