package org.melmevio.helloworld4.client;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.IsSerializable;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RadioButton;
import com.google.gwt.user.client.ui.TextBox;
import com.google.gwt.user.client.ui.VerticalPanel;

import org.soafaces.bundle.client.rpc.SuccessFailCallback;
import org.soafaces.bundle.client.ui.SimplePOJOWeblet;

/**
 * HelloWorldCustomizer - the GUI form for user data entry for the HelloWorld
 * Tasklet input bean.
 */
public class HelloWorldCustomizer extends SimplePOJOWeblet implements ClickHandler {
    /**
     * The widgets are created once per instance. buildUI fills them from the bean, and
     * onSaveInputBean reads them back into the same bean.
     */
    private TextBox _oNameField = new TextBox();

    private TextBox _oSleepField = new TextBox();

    private TextBox _oEmailAddressField = new TextBox();

    /**
     * All five radio buttons share the group name "myGrp", so at most one can be selected at a
     * time. The if/else chains in buildUI and onSaveInputBean rely on this.
     */
    private RadioButton _oNothingRadio = new RadioButton("myGrp", "Do Nothing (Just log success message)");

    private RadioButton _oFailureRadio = new RadioButton("myGrp", "Throw TaskletFailureException exception");

    private RadioButton _oExitRadio = new RadioButton("myGrp", "Throw JobExitException exception");

    private RadioButton _oErrorRadio = new RadioButton("myGrp", "Log error message");

    private RadioButton _oWarningRadio = new RadioButton("myGrp", "Log warning message");

    /**
     * Set only by buildUI, and null until then. onSaveInputBean and onClick both write into it, so
     * they assume buildUI has already run.
     */
    private HelloWorldInput _oMyInputBean = null;

    /**
     * Constructor - creates the GUI form for user data entry for the HelloWorld
     * Tasklet
     */
    public HelloWorldCustomizer() {
        for (RadioButton radio : new RadioButton[] { _oNothingRadio, _oFailureRadio, _oExitRadio, _oErrorRadio, _oWarningRadio }) {
            radio.addClickHandler(this);
        }
    }

    /**
     * buildUI - method called with the HelloWorldInput bean type as input. This
     * method converts to the right object type and builds the GUI widgets into
     * the getMainPanel() panel.
     * 
     * @param pBean
     *            - a java bean object to convert to the HelloWorldInput type
     *            object
     */
    @Override
    protected void buildUI(IsSerializable pBean) {
        // A bean of another type throws ClassCastException here. A null bean passes the cast but
        // fails at the first getter call below.
        _oMyInputBean = (HelloWorldInput) pBean;
        VerticalPanel spacerPanel = null;

        // add a description to the GUI app
        getMainPanel().add(new Label(
                "Classic hello world example. "
                        + "Constructs a simple hello world sentence "
                        + "and logs it using Java Logging API when the Tasklet is run in a Job. " + "Also saves the hello world sentence to an "
                        + "output JavaBean property that can then be passed to another email Tasklet (capable of sending emails) "
                        + "to send an email notification."));

        // Spacer pattern: a VerticalPanel of fixed height holding a blank label adds a vertical
        // gap. "20" separates sections, and "2" or "10" sits between a hint and its field.
        spacerPanel = new VerticalPanel();
        spacerPanel.setHeight("20");
        spacerPanel.add(new Label(" "));
        getMainPanel().add(spacerPanel);

        // name entry field
        getMainPanel().add(new Label("(Enter your name to put into hello world sentence)"));
        spacerPanel = new VerticalPanel();
        spacerPanel.setHeight("2");
        spacerPanel.add(new Label(" "));
        getMainPanel().add(spacerPanel);
        getMainPanel().add(new Label("Name: "));
        getMainPanel().add(_oNameField);

        spacerPanel = new VerticalPanel();
        spacerPanel.setHeight("20");
        spacerPanel.add(new Label(" "));
        getMainPanel().add(spacerPanel);

        // email field
        getMainPanel()
                .add(
                        new Label(
                                "(Enter your email address here. If there is an EMailTask in this Job it can read this property and send you an email)"));
        spacerPanel = new VerticalPanel();
        spacerPanel.setHeight("10");
        spacerPanel.add(new Label(" "));
        getMainPanel().add(spacerPanel);
        getMainPanel().add(new Label("email: "));
        getMainPanel().add(_oEmailAddressField);

        spacerPanel = new VerticalPanel();
        spacerPanel.setHeight("20");
        spacerPanel.add(new Label(" "));
        getMainPanel().add(spacerPanel);

        // sleep time
        getMainPanel().add(new Label("(This will allow the Tasklet to sleep a given amount of time)"));
        spacerPanel = new VerticalPanel();
        spacerPanel.setHeight("10");
        spacerPanel.add(new Label(" "));
        getMainPanel().add(spacerPanel);
        getMainPanel().add(new Label("Sleep Time: "));
        getMainPanel().add(_oSleepField);
        getMainPanel().add(new Label(" seconds"));

        spacerPanel = new VerticalPanel();
        spacerPanel.setHeight("20");
        spacerPanel.add(new Label(" "));
        getMainPanel().add(spacerPanel);

        // action to perform
        VerticalPanel myPanel = new VerticalPanel();
        getMainPanel().add(myPanel);
        myPanel.add(new Label("Select which action you want the Tasklet to perform when it runs"));
        myPanel.add(_oNothingRadio);
        myPanel.add(_oFailureRadio);
        myPanel.add(_oExitRadio);
        myPanel.add(_oErrorRadio);
        myPanel.add(_oWarningRadio);

        spacerPanel = new VerticalPanel();
        spacerPanel.setHeight("10");
        spacerPanel.add(new Label(" "));
        getMainPanel().add(spacerPanel);

        // add stuff to the GUI form from the input bean
        _oSleepField.setText(String.valueOf(_oMyInputBean.getSleep()));
        _oNameField.setText(_oMyInputBean.getPersonName());
        _oEmailAddressField.setText(_oMyInputBean.getEmailAddress());

        // Any action value other than FAILURE, EXIT, ERROR or WARNING selects the Do Nothing
        // radio. This covers DO_NOTHING (0) and any unknown number, so exactly one radio always
        // ends up selected.
        if (_oMyInputBean.getActionType() == HelloWorldInput.FAILURE) {
            _oFailureRadio.setValue(true);
        } else if (_oMyInputBean.getActionType() == HelloWorldInput.EXIT) {
            _oExitRadio.setValue(true);
        } else if (_oMyInputBean.getActionType() == HelloWorldInput.ERROR) {
            _oErrorRadio.setValue(true);
        } else if (_oMyInputBean.getActionType() == HelloWorldInput.WARNING) {
            _oWarningRadio.setValue(true);
        } else {
            // cannot tell so set to DO_NOTHING
            _oNothingRadio.setValue(true);
        }

    }

    /**
     * onSaveInputBean - the input bean is updated with the values from the GUI
     * after they have been checked on the client.
     * 
     * @param pCallback
     *            - used to report the success or failure. Call
     *            callback.returnSuccess() if successful or
     *            callback.returnFailure() and an error message if the client
     *            side checks failed.
     */
    @Override
    public void onSaveInputBean(SuccessFailCallback pCallback) {
        // Checks run in order and each failure returns at once, after an alert and returnFailure
        // with an empty message. The name is written to the bean before sleep is parsed, so a bad
        // sleep value leaves the new name already stored.
        try {
            int sleepTime = 0;

            // do some error checking
            if ((_oNameField.getText() == null) || (_oNameField.getText().trim().equals("") == true)) {
                Window.alert("Error: No name specified");
                pCallback.returnFailure("");
                return;
            } else {
                _oMyInputBean.setPersonName(_oNameField.getText());
            }

            try {
                // The text is not trimmed, so " 5", "", "1.5" and values outside the int range all
                // fail. Negative values such as "-5" are accepted.
                sleepTime = Integer.parseInt(_oSleepField.getText());
            } catch (NumberFormatException f) {
                Window.alert("Error: Sleep Time not a valid number");
                pCallback.returnFailure("");
                return;
            }
            _oMyInputBean.setSleep(sleepTime);

            // The email is only checked for being non-blank, not for format. The untrimmed text is
            // what gets stored.
            if ((_oEmailAddressField.getText() == null) || (_oEmailAddressField.getText().trim().equals("") == true)) {
                Window.alert("Error: No email specified");
                pCallback.returnFailure("");
                return;
            } else {
                _oMyInputBean.setEmailAddress(_oEmailAddressField.getText());
            }

            // set the action type
            if (_oFailureRadio.getValue() == true) {
                // If no radio is selected, the action falls through to DO_NOTHING, the same
                // default that buildUI uses.
                _oMyInputBean.setActionType(HelloWorldInput.FAILURE);
            } else if (_oExitRadio.getValue() == true) {
                _oMyInputBean.setActionType(HelloWorldInput.EXIT);
            } else if (_oErrorRadio.getValue() == true) {
                _oMyInputBean.setActionType(HelloWorldInput.ERROR);
            } else if (_oWarningRadio.getValue() == true) {
                _oMyInputBean.setActionType(HelloWorldInput.WARNING);
            } else {
                // cannot tell so set to DO_NOTHING
                _oMyInputBean.setActionType(HelloWorldInput.DO_NOTHING);
            }

            // report success
            pCallback.returnSuccess();

        } catch (Throwable e) {
            // otherwise an error occurred during the updates of the JavaBean
            pCallback.returnFailure("");
        }
    }

    /**
     * onClick - sets the action type in the input bean according to the radio
     * button that was clicked.
     */
    public void onClick(ClickEvent pEvent) {
        // in the case this program needs to handle the click of the button
        if (pEvent.getSource() == _oNothingRadio) {
            // Writes the action straight into the bean on each click, without validation.
            // onSaveInputBean sets the action again from the radio state, so the saved value
            // matches the radios either way. Click sources other than the five radios are ignored.
            _oMyInputBean.setActionType(HelloWorldInput.DO_NOTHING);
        } else if (pEvent.getSource() == _oFailureRadio) {
            _oMyInputBean.setActionType(HelloWorldInput.FAILURE);
        } else if (pEvent.getSource() == _oExitRadio) {
            _oMyInputBean.setActionType(HelloWorldInput.EXIT);
        } else if (pEvent.getSource() == _oErrorRadio) {
            _oMyInputBean.setActionType(HelloWorldInput.ERROR);
        } else if (pEvent.getSource() == _oWarningRadio) {
            _oMyInputBean.setActionType(HelloWorldInput.WARNING);
        }
    }
}
