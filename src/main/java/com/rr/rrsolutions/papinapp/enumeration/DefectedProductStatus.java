/*
 * Defect repair states: not fixed, fixed, then fixed and uploaded.
 */
package com.rr.rrsolutions.papinapp.enumeration;

public enum DefectedProductStatus {
    Not_Fixed,
    Fixed,
    Fixed_Uploaded
}
