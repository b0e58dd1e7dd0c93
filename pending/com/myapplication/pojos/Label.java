package com.myapplication.pojos;

/**
 * One text label of a cover theme ("Labels" in ThemeMainPojo). The editor only counts the labels
 * and reads no field of them.
 */
public final class Label {
}
