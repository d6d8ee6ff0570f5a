package com.rr.rrsolutions.papinapp.enumeration;

/**
 * Upload progress of a record: none, pending, or uploaded.
 */
public enum UploadStatus {
    NONE,
    PENDING,
    UPLOADED,
}
