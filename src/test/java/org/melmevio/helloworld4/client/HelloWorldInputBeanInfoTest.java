package org.melmevio.helloworld4.client;

import static org.junit.Assert.assertEquals;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import org.junit.Test;

/**
 * HelloWorldInputBeanInfoTest - what a JavaBeans tool sees of the input bean.
 */
public class HelloWorldInputBeanInfoTest {

    /**
     * Introspector finds the BeanInfo, which describes personName and sleep
     * only.
     */
    @Test
    public void testDescribesNameAndSleep() throws Exception {
        // Only properties the BeanInfo lists are expected, so the bean's email and action setters
        // stay out of this list.
        PropertyDescriptor[] properties = Introspector.getBeanInfo(HelloWorldInput.class).getPropertyDescriptors();

        // Fails as soon as the BeanInfo lists one more property, or when the two come back in the
        // other order.
        assertEquals(2, properties.length);
        assertEquals("personName", properties[0].getName());
        assertEquals(String.class, properties[0].getPropertyType());
        assertEquals("sleep", properties[1].getName());
        assertEquals(int.class, properties[1].getPropertyType());
    }
}
