package org.melmevio.helloworld4.client;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * HelloWorldInputBeanInfo - this class is used to introspect the HelloWorld
 * Tasklet input bean.
 */
public class HelloWorldInputBeanInfo extends SimpleBeanInfo {

    /**
     * getPropertyDescriptors - method called when the JavaBean tool wants to
     * introspect for PropertyDescriptors
     */
    @Override
    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor myPropertyDescriptors[] = null;

        try {
            // Only personName and sleep are described. emailAddress and actionType are not
            // reported to tools that introspect through this BeanInfo.
            myPropertyDescriptors = new PropertyDescriptor[] { new PropertyDescriptor("personName",
                    Class.forName("org.melmevio.helloworld4.client.HelloWorldInput")),
                    new PropertyDescriptor("sleep", Class.forName("org.melmevio.helloworld4.client.HelloWorldInput")) };
        } catch (ClassNotFoundException ex) {
            // On either lookup failure an empty array is returned rather than null, so callers see
            // no properties.
            myPropertyDescriptors = new PropertyDescriptor[] {};
        } catch (IntrospectionException ex) {
            myPropertyDescriptors = new PropertyDescriptor[] {};
        }

        return myPropertyDescriptors;
    }

}
