/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.ixsaria.sapsalesapp;

public class DataBindingTriggerClass {}
