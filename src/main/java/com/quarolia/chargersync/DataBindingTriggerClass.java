/*
 * Declares an empty public class with no fields or methods.
 */
package com.quarolia.chargersync;

public class DataBindingTriggerClass {}
