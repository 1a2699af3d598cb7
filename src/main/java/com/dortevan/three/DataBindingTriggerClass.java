/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.dortevan.three;

public class DataBindingTriggerClass {

}
