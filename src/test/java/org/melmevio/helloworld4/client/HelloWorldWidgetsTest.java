package org.melmevio.helloworld4.client;

import com.google.gwt.dom.client.InputElement;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.TabPanel;
import com.google.gwt.user.client.ui.Widget;

import org.soafaces.bundle.client.rpc.SuccessFailCallback;
import org.soafaces.bundle.client.rpc.TaskletStatus;

/**
 * HelloWorldWidgetsTest - builds the customizer from an input bean and saves
 * it, and shows a step's run in the runtime viewer, as the container does. One
 * class, since GWT compiles the module once for the first test class it runs.
 */
public class HelloWorldWidgetsTest extends GWTTestCase {

    private HelloWorldInput _oBean;

    private HelloWorldCustomizer _oCustomizer;

    /**
     * The last outcome reported to the callback: "success" or "failure".
     */
    private String _oOutcome;

    /**
     * getModuleName - the bundle's module
     */
    @Override
    public String getModuleName() {
        // Must name the GWT module that holds this bundle's client classes, or GWTTestCase cannot
        // compile the tests.
        return "org.melmevio.helloworld4.HelloWorld";
    }

    /**
     * gwtSetUp - a customizer built from a bean with action FAILURE, shown on
     * the page (radios read their state from the page only while attached)
     */
    @Override
    protected void gwtSetUp() {
        _oBean = new HelloWorldInput();
        _oBean.setPersonName("Ann");
        _oBean.setSleep(3);
        _oBean.setEmailAddress("ann@example.org");
        // FAILURE is shown as the second radio, input(4), which testShowsBeanAndSavesEdits checks.
        _oBean.setActionType(HelloWorldInput.FAILURE);
        _oCustomizer = new HelloWorldCustomizer();
        _oCustomizer.setInputBean(_oBean);
        RootPanel.get().add(_oCustomizer);
    }

    /**
     * gwtTearDown - takes the customizer off the page again
     */
    @Override
    protected void gwtTearDown() {
        _oCustomizer.removeFromParent();
    }

    /**
     * input - the customizer's inputs in page order: name, email, sleep, then
     * the radios Do Nothing, Failure, Exit, Error and Warning
     */
    private InputElement input(int pIndex) {
        // Indexes by position only: adding or moving a field in the customizer shifts every index
        // used in these tests.
        return InputElement.as(_oCustomizer.getElement().getElementsByTagName("input").getItem(pIndex));
    }

    /**
     * save - saves the form and records the outcome
     */
    private void save() {
        // Reset first, so a save that calls neither callback method leaves null and fails the
        // asserts, instead of showing an earlier outcome.
        _oOutcome = null;
        _oCustomizer.onSaveInputBean(new SuccessFailCallback() {
            public void returnSuccess() {
                _oOutcome = "success";
            }

            public void returnFailure(String pMessage) {
                _oOutcome = "failure";
            }
        });
    }

    /**
     * The form shows the bean, and a save after edits writes all four fields.
     */
    public void testShowsBeanAndSavesEdits() {
        assertEquals("Ann", input(0).getValue());
        assertEquals("ann@example.org", input(1).getValue());
        assertEquals("3", input(2).getValue());
        // Index 4 is the Failure radio, which matches the bean's FAILURE action.
        assertTrue(input(4).isChecked());

        input(0).setValue("Bob");
        input(1).setValue("bob@example.org");
        input(2).setValue("7");
        // Index 7 is the Warning radio.
        input(7).setChecked(true);
        save();

        assertEquals("success", _oOutcome);
        assertEquals("Bob", _oBean.getPersonName());
        assertEquals("bob@example.org", _oBean.getEmailAddress());
        assertEquals(7, _oBean.getSleep());
        assertEquals(HelloWorldInput.WARNING, _oBean.getActionType());
    }

    /**
     * A blank name, a sleep that is not a whole number and a blank email each
     * report failure; a bad sleep leaves the new name already stored.
     */
    public void testBadInputReportsFailure() {
        // Whitespace alone counts as blank, and the stored name stays Ann.
        input(0).setValue(" ");
        save();
        assertEquals("failure", _oOutcome);
        assertEquals("Ann", _oBean.getPersonName());

        input(0).setValue("Bob");
        // The name is checked and stored before the sleep, so a sleep of 1.5 fails while the sleep
        // keeps 3.
        input(2).setValue("1.5");
        save();
        assertEquals("failure", _oOutcome);
        assertEquals("Bob", _oBean.getPersonName());
        assertEquals(3, _oBean.getSleep());

        input(2).setValue("5");
        input(1).setValue("");
        save();
        assertEquals("failure", _oOutcome);
        assertEquals("ann@example.org", _oBean.getEmailAddress());
    }

    /**
     * A radio click sets the bean's action before any save.
     */
    public void testRadioClickSetsAction() {
        // Index 5 is the Exit radio, and click() runs its handler, so the bean changes without
        // onSaveInputBean.
        input(5).click();
        assertEquals(HelloWorldInput.EXIT, _oBean.getActionType());
    }

    /**
     * outputTab - the Output Status tab of a viewer built for the beans
     */
    private Widget outputTab(HelloWorldOutput pOutputBean) {
        HelloWorldInput input = new HelloWorldInput();
        input.setPersonName("Ann");
        HelloWorldRuntimeViewer viewer = new HelloWorldRuntimeViewer();
        viewer.setBeans(input, pOutputBean, new TaskletStatus());
        // The TabPanel must be the first widget of the main panel, or this cast fails.
        TabPanel tabs = (TabPanel) viewer.getMainPanel().getWidget(0);
        assertEquals(2, tabs.getWidgetCount());
        assertEquals("Input Properties", tabs.getTabBar().getTabHTML(0));
        assertEquals("Output Status", tabs.getTabBar().getTabHTML(1));
        // Index 1: Output Status is the selected tab, not Input Properties.
        assertEquals(1, tabs.getTabBar().getSelectedTab());
        return tabs.getWidget(1);
    }

    /**
     * The viewer has its two tabs with Output Status selected, showing the
     * output message.
     */
    public void testShowsTabsAndOutput() {
        HelloWorldOutput output = new HelloWorldOutput();
        output.setMessage("Hello Ann");
        Widget tab = outputTab(output);
        // The message is expected in the tab's first input element.
        assertEquals("Hello Ann", InputElement.as(tab.getElement().getElementsByTagName("input").getItem(0)).getValue());
    }

    /**
     * A null output bean shows the notice.
     */
    public void testNullOutputShowsNotice() {
        assertEquals("OutputBean JavaBean is not available yet", outputTab(null).getElement().getInnerText().trim());
    }
}
