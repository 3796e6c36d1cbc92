/*
 * Shows the contents of a HelloWorldInput bean as a vertical form. All the work happens in the
 * constructor, which casts the given bean, adds labels, spacer panels, text boxes and a radio
 * group in a fixed top-to-bottom order, then copies the bean's values into those widgets. No
 * handlers are attached, so changes made in the widgets are never written back to the bean.
 */
package org.melmevio.helloworld4.client;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RadioButton;
import com.google.gwt.user.client.ui.TextBox;
import com.google.gwt.user.client.ui.VerticalPanel;

/**
 * HelloWorldInputViewer - this is the class used to display the input JavaBean
 * attributes for the HelloWorld Tasklet. It should only be about displaying
 * information rather than allowing modification.
 */
public class HelloWorldInputViewer extends VerticalPanel {
    private TextBox _oNameField = new TextBox();

    private TextBox _oSleepField = new TextBox();

    private TextBox _oEmailAddressField = new TextBox();

    /**
     * The five radio buttons share one group name, so selecting one clears the others and exactly
     * one action shows as chosen.
     */
    private RadioButton _oNothingRadio = new RadioButton("mygrp", "Do Nothing");

    private RadioButton _oFailureRadio = new RadioButton("mygrp", "Throw TaskletFailureException exception");

    private RadioButton _oExitRadio = new RadioButton("mygrp", "Throw JobExitException exception");

    private RadioButton _oErrorRadio = new RadioButton("mygrp", "Log error message");

    private RadioButton _oWarningRadio = new RadioButton("mygrp", "Log warning message");

    /**
     * Set once in the constructor and only read there to fill the widgets.
     */
    private HelloWorldInput _oMyInputBean = null;

    /**
     * Private, so code outside this class has to use the constructor that takes a bean.
     */
    private HelloWorldInputViewer() {

    }

    /**
     * Constructor - Displays the data from the input JavaBean
     * 
     * @param pBean
     *            - java bean object of type conversion to HelloWorldInput
     */
    public HelloWorldInputViewer(IsSerializable pBean) {
        // A bean of another type makes this cast throw ClassCastException. A null bean passes the
        // cast but fails at the first getter call further down.
        _oMyInputBean = (HelloWorldInput) pBean;
        VerticalPanel spacerPanel = null;

        // add a description to the GUI app
        this.add(new Label(
                "Classic hello world example. "
                        + "Constructs a simple hello world sentence " + "and logs it using Java Logging API when the Tasklet is run in a Job. "
                        + "Also saves the sentence to an " + "output JavaBean property."));

        // A new spacer is made for each gap because a GWT widget can have only one parent, and
        // adding the same instance again would move it rather than add a second gap.
        spacerPanel = new VerticalPanel();
        spacerPanel.setHeight("20");
        this.add(spacerPanel);

        // name entry field
        this.add(new Label("(Enter your name to put into hello world sentence)"));
        spacerPanel = new VerticalPanel();
        spacerPanel.setHeight("2");
        this.add(spacerPanel);
        this.add(new Label("Name: "));
        this.add(_oNameField);

        spacerPanel = new VerticalPanel();
        spacerPanel.setHeight("20");
        this.add(spacerPanel);

        // email field
        this.add(new Label(
                "(Enter your email address here. "
                        + "If there is an EMailTask in this Job " + "it can read this property and send you an email)"));
        spacerPanel = new VerticalPanel();
        spacerPanel.setHeight("10");
        this.add(spacerPanel);
        this.add(new Label("email: "));
        this.add(_oEmailAddressField);

        spacerPanel = new VerticalPanel();
        spacerPanel.setHeight("20");
        this.add(spacerPanel);

        // sleep time
        this.add(new Label("(This will allow the Tasklet to sleep a given amount of time)"));
        spacerPanel = new VerticalPanel();
        spacerPanel.setHeight("10");
        this.add(spacerPanel);
        this.add(new Label("Sleep Time: "));
        this.add(_oSleepField);
        this.add(new Label(" seconds"));

        spacerPanel = new VerticalPanel();
        spacerPanel.setHeight("20");
        this.add(spacerPanel);

        // action to perform
        VerticalPanel myPanel = new VerticalPanel();
        // Adding the radios to their own panel keeps the heading and the five choices together as
        // one child of this viewer.
        this.add(myPanel);
        myPanel.add(new Label("Select which action you want the Tasklet to perform when it runs"));
        myPanel.add(_oNothingRadio);
        myPanel.add(_oFailureRadio);
        myPanel.add(_oExitRadio);
        myPanel.add(_oErrorRadio);
        myPanel.add(_oWarningRadio);

        spacerPanel = new VerticalPanel();
        spacerPanel.setHeight("10");
        this.add(spacerPanel);

        // add stuff to the GUI form from the input bean
        _oSleepField.setText(String.valueOf(_oMyInputBean.getSleep()));
        _oNameField.setText(_oMyInputBean.getPersonName());
        // The bean's emailAddress starts as null, and whatever it holds is passed to setText as
        // is.
        _oEmailAddressField.setText(_oMyInputBean.getEmailAddress());

        // Maps the stored action code to a radio button. For example, actionType 2 (EXIT) selects
        // the exit radio, while 0 or any value outside 1 to 4 ends up on the do-nothing radio.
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
}
