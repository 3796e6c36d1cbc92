package org.melmevio.helloworld4.client;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * HelloWorldInput - this is the JavaBean that holds the user input items for
 * this Tasklet. Only simple properties are used in this example.
 */
public class HelloWorldInput implements IsSerializable {

    /**
     * DO_NOTHING - this is just a constant to tell the Tasklet that the user
     * wants the Tasklet to work normally
     */
    public static final int DO_NOTHING = 0;

    /**
     * FAILURE - this is just a constant to tell the Tasklet that the user wants
     * the Tasklet to fail by throwing a TaskletFailureException exception
     */
    public static final int FAILURE = 1;

    /**
     * EXIT - this is just a constant to tell the Tasklet that the user wants
     * the Tasklet to exit the Job by throwing a JobExitException exception
     */
    public static final int EXIT = 2;

    /**
     * ERROR - this is just a constant to tell the Tasklet that the user wants
     * the Tasklet to log an error message
     */
    public static final int ERROR = 3;

    /**
     * WARNING - this is just a constant to tell the Tasklet that the user wants
     * the Tasklet to log a warning message
     */
    public static final int WARNING = 4;

    /**
     * Defaults for a new bean: an empty name, zero sleep, the DO_NOTHING action and a null email.
     * The viewers copy these straight into their text boxes.
     */
    private String personName = "";

    /**
     * Sleep is in seconds. There is no range check, so negative values are stored as given.
     */
    private int sleep = 0;

    /**
     * Meant to hold one of the constants 0 to 4, but setActionType does not enforce this. Both
     * forms show any other value as Do Nothing.
     */
    private int actionType = DO_NOTHING;

    private String emailAddress = null;

    /**
     * GWT RPC needs a no-argument constructor to deserialize IsSerializable types.
     */
    public HelloWorldInput() {
    }

    /**
     * setPersonName - sets the value of the persons name
     * 
     * @param pName
     *            - the name of the person as a String
     */
    public void setPersonName(String pName) {
        personName = pName;
    }

    /**
     * getPersonName - gets the value of the persons name
     * 
     * @return String - the name of the person as a string
     */
    public String getPersonName() {
        return personName;
    }

    /**
     * setEmailAddress - sets the user's email address
     * 
     * @param pAddress
     *            - the email address to send the notification to
     */
    public void setEmailAddress(String pAddress) {
        emailAddress = pAddress;
    }

    /**
     * getEmailAddress - gets the user's email address
     * 
     * @return String - the email address to send the notification to
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * setSleep - sets the number of seconds to sleep
     * 
     * @param pSleep
     *            - the number of seconds to sleep
     */
    public void setSleep(int pSleep) {
        sleep = pSleep;
    }

    /**
     * getSleep - gets the number of seconds to sleep
     * 
     * @return int - the number of seconds to sleep
     */
    public int getSleep() {
        return sleep;
    }

    /**
     * setActionType - sets the action type to perform when tasklet runs
     * 
     * @param pValue
     *            - the action type to perform when tasklet runs
     */
    public void setActionType(int pValue) {
        actionType = pValue;
    }

    /**
     * getActionType - gets the action type to perform when tasklet runs
     * 
     * @return int - the action type to perform when tasklet runs
     */
    public int getActionType() {
        return actionType;
    }
}
