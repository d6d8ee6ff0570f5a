/*
 * Declares an empty public class in the scheduler package, with no members.
 */
package com.rr.rrsolutions.papinapp.schedular;

public class MyJobCreator {
}
