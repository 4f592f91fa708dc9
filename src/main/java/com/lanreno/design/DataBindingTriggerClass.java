/*
 * Declares an empty class, annotated so unused warnings about it are suppressed.
 */
package com.lanreno.design;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {

}
