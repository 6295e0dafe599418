/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.lorronex;

public class DataBindingTriggerClass {
}
