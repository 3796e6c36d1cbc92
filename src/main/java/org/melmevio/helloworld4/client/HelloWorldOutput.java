package org.melmevio.helloworld4.client;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * HelloWorldOutput - this is the JavaBean that holds the output items of this
 * Tasklet: the hello world sentence and the email address it is meant for, so
 * that another Tasklet can read them.
 */
public class HelloWorldOutput implements IsSerializable {

    /**
     * Both stay null until the Tasklet completes and stores its output.
     */
    private String message = null;

    /**
     * Every non-transient field here travels over GWT RPC, so a field added later must be of a
     * type GWT can serialize.
     */
    private String emailAddress = null;

    /**
     * GWT RPC needs a no-argument constructor to deserialize IsSerializable types.
     */
    public HelloWorldOutput() {
    }

    /**
     * setMessage - sets the hello world sentence
     * 
     * @param pMessage
     *            - the hello world sentence as a String
     */
    public void setMessage(String pMessage) {
        // Stored as given, with no null or blank check.
        message = pMessage;
    }

    /**
     * getMessage - gets the hello world sentence
     * 
     * @return String - the hello world sentence
     */
    public String getMessage() {
        return message;
    }

    /**
     * setEmailAddress - sets the email address the sentence is meant for
     * 
     * @param pAddress
     *            - the email address to send the notification to
     */
    public void setEmailAddress(String pAddress) {
        emailAddress = pAddress;
    }

    /**
     * getEmailAddress - gets the email address the sentence is meant for
     * 
     * @return String - the email address to send the notification to
     */
    public String getEmailAddress() {
        return emailAddress;
    }
}
